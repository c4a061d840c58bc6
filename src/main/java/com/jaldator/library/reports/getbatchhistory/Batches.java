/*
 * Holds a batch history as a list of BatchRecord entries; the list stays null until setBatchrecord
 * is called.
 */
package com.jaldator.library.reports.getbatchhistory;

import java.io.Serializable;
import java.util.ArrayList;

public class Batches implements Serializable {

	private ArrayList<BatchRecord> batchRecord = null;

	/**
	* @return the batchrecord
	*/
	public ArrayList<BatchRecord> getBatchrecord() {
		// Returns the stored list itself, not a copy.
		return batchRecord;
	}

	/**
	* @param batchrecord the batchrecord to set
	*/
	public void setBatchrecord(ArrayList<BatchRecord> batchrecord) {
		this.batchRecord = batchrecord;
	}

	@Override
	public String toString() {
		return "Batches [batchRecord=" + batchRecord + "]";
	}
	
}
