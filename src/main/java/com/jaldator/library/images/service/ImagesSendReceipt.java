/*
 * Dispatches a SendReceipt service call. Each overload stores its request and callback, and
 * callWebservice builds a SendReceiptAsync from them plus the URL and timeout, then starts it.
 * Neither overload returns a result; the callback is handed to the task.
 */
package com.jaldator.library.images.service;

import com.jaldator.library.JaldaTor;
import com.jaldator.library.images.async.SendReceiptAsync;
import com.jaldator.library.images.callback.SendReceiptCallback;
import com.jaldator.library.images.sendreceipt.SendReceiptRequest;

public class ImagesSendReceipt {
	private SendReceiptRequest request;
	private SendReceiptCallback callback;
	/**
	 * Built from JaldaTor.getStatsURL() when the instance is created, so a later change to that
	 * value does not reach this object.
	 */
	private String URL = JaldaTor.getStatsURL() + "/soft/json/jsonscript.asp?service=SendReceipt";
	/**
	 * Default 600; a value given through the three-argument overload persists for later
	 * two-argument calls on the same instance.
	 */
	private int timeout = 600;

	// =========================================================
	// Overloaded method to accept timeout values
	public void getSendReceipt(SendReceiptRequest imagesSendReceiptRequest,
			int timeout, 
			SendReceiptCallback callback) {

		this.request = imagesSendReceiptRequest;
		this.timeout = timeout;
		this.callback = callback;
		callWebservice();

	}

	// =========================================================
	public void getSendReceipt(SendReceiptRequest imagesSendReceiptRequest,
			SendReceiptCallback callback) {

		this.request = imagesSendReceiptRequest;
		this.callback = callback;
		callWebservice();

	}

	// =========================================================
	private void callWebservice() {
		// The task is created anew each time from the current field values.
		SendReceiptAsync task = new SendReceiptAsync(request, URL, callback, timeout);
		task.startService(URL);
	}

}
