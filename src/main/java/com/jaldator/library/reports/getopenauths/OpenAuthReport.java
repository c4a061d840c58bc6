/*
 * Holds a list of BatchTransaction entries; with no import, that type resolves to the one in this
 * getopenauths package, not the closed-batch package's.
 */
package com.jaldator.library.reports.getopenauths;

import java.io.Serializable;
import java.util.ArrayList;

public class OpenAuthReport implements Serializable {

    private ArrayList<BatchTransaction> batchTransaction = null;

	/**
	* @return the batchTransaction
	*/
	public ArrayList<BatchTransaction> getBatchTransaction() {
		// Returns the stored list itself; it is null until setBatchTransaction is called.
		return batchTransaction;
	}

	/**
	* @param batchTransaction the batchTransaction to set
	*/
	public void setBatchTransaction(ArrayList<BatchTransaction> batchTransaction) {
		this.batchTransaction = batchTransaction;
	}

	@Override
	public String toString() {
		return "OpenAuthReport [batchTransaction=" + batchTransaction + "]";
	}


}
