/*
 * Wraps one SummaryRecord of daily totals, including net amounts per card and payment type, all
 * kept as strings; the record reference starts as null.
 */
package com.jaldator.library.reports.getdailysummary;

import java.io.Serializable;

public class Summary implements Serializable {

	private SummaryRecord summaryRecord = null;

	/**
	* @return the summaryRecord
	*/
	public SummaryRecord getSummaryRecord() {
		return summaryRecord;
	}

	/**
	* @param summaryRecord the summaryRecord to set
	*/
	public void setSummaryRecord(SummaryRecord summaryRecord) {
		this.summaryRecord = summaryRecord;
	}

	@Override
	public String toString() {
		return "Summary [summaryRecord=" + summaryRecord + "]";
	}

}
