package com.jaldator.library.transact.closebatch;

import com.jaldator.library.abstracts.AbstractResponse;

/**
 * Reply of the CloseBatch service. The datablock is kept as the JSON text that the gateway sent.
 */
public class CloseBatchReply extends AbstractResponse {
	private static final long serialVersionUID = 1L;
	private String datablock = "";

	public String getDatablock() {
		return datablock;
	}

	public void setDatablock(String datablock) {
		this.datablock = datablock;
	}

	@Override
	public String toString() {
		return "CloseBatchReply [datablock=" + datablock + ", " + super.toString() + "]";
	}
}
