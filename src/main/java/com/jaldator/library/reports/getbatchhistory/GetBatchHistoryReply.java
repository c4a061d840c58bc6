/*
 * Reply that adds a Batches value to the inherited fields. The value stays null until a parser
 * sets it, and toString then prints "batches=null".
 */
package com.jaldator.library.reports.getbatchhistory;

import com.jaldator.library.abstracts.AbstractResponse;

/**
 * Reply of the GetBatchHistory service.
 */
public class GetBatchHistoryReply extends AbstractResponse {
	private static final long serialVersionUID = 1L;
	private Batches batches = null;

	public Batches getBatches() {
		return batches;
	}

	public void setBatches(Batches batches) {
		this.batches = batches;
	}

	@Override
	public String toString() {
		// super.toString() appends the inherited fields after batches.
		return "GetBatchHistoryReply [batches=" + batches + ", " + super.toString() + "]";
	}
}
