/*
 * Holds one piece of receipt text alongside the response fields inherited from AbstractResponse.
 */
package com.jaldator.library.images.getreceipt;

import com.jaldator.library.abstracts.AbstractResponse;

public class GetReceiptReply extends AbstractResponse {
	/**
	 * Starts empty, so a reply whose text is never set returns an empty string rather than null.
	 */
	private String receiptText = "";
	// =========================================================

	public String getReceiptText() {
		return receiptText;
	}

	public void setReceiptText(String receiptText) {
		this.receiptText = receiptText;
	}

	// =========================================================

	@Override
	public String toString() {
		return "GetReceiptReply [receiptText=" + receiptText + "]";
	}

}
