/*
 * Extends AbstractResponse with one CloseBatchReport, whose BatchTransaction list carries the
 * report data; the report is null until setCloseBatchReport is called.
 */
package com.jaldator.library.reports.getclosedbatchtransactions;

import com.jaldator.library.abstracts.AbstractResponse;

public class GetClosedBatchTransactionsReply extends AbstractResponse {

	private CloseBatchReport closeBatchReport = null;

	/**
	* @return the closeBatchReport
	*/
	public CloseBatchReport getCloseBatchReport() {
		return closeBatchReport;
	}

	/**
	* @param closeBatchReport the closeBatchReport to set
	*/
	public void setCloseBatchReport(CloseBatchReport closeBatchReport) {
		this.closeBatchReport = closeBatchReport;
	}

	@Override
	public String toString() {
		// Prints only the report, not inherited response fields.
		return "GetClosedBatchTransactionsReply [closeBatchReport=" + closeBatchReport + "]";
	}
	
}
