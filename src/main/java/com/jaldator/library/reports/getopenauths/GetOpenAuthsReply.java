/*
 * Extends AbstractResponse with an OpenAuthReport, which holds a list of BatchTransaction entries
 * for the open authorizations report.
 */
package com.jaldator.library.reports.getopenauths;

import com.jaldator.library.abstracts.AbstractResponse;

public class GetOpenAuthsReply extends AbstractResponse {
	
	/**
	 * Has no initializer, so it defaults to null like the other report fields.
	 */
	private OpenAuthReport openAuthsReport;

	/**
	* @return the openAuthsReport
	*/
	public OpenAuthReport getOpenAuthsReport() {
		return openAuthsReport;
	}

	/**
	* @param openAuthsReport the openAuthsReport to set
	*/
	public void setOpenAuthsReport(OpenAuthReport openAuthsReport) {
		this.openAuthsReport = openAuthsReport;
	}

	@Override
	public String toString() {
		return "GetOpenAuthsReply [openAuthsReport=" + openAuthsReport + "]";
	}
		
}
