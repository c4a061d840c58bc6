/*
 * Holds a list of BatchTransaction entries, which resolve to this package's own type because there
 * is no import; the list is null until setBatchTransactions supplies one.
 */
package com.jaldator.library.reports.getclosedbatchtransactions;

import java.io.Serializable;
import java.util.ArrayList;

public class CloseBatchReport implements Serializable {

	private ArrayList<BatchTransaction> batchTransactions = null;

	/**
	* @return the batchTransactions
	*/
	public ArrayList<BatchTransaction> getBatchTransactions() {
		// Returns the stored list itself, so caller changes affect this report.
		return batchTransactions;
	}

	/**
	* @param batchTransactions the batchTransactions to set
	*/
	public void setBatchTransactions(ArrayList<BatchTransaction> batchTransactions) {
		this.batchTransactions = batchTransactions;
	}

	@Override
	public String toString() {
		return "CloseBatchReport [batchTransactions=" + batchTransactions + "]";
	}
	
	
}
