/*
 * Wraps the GetReceipt service: either overload records the request and callback, then
 * callWebservice creates a GetReceiptAsync from them, the URL and the timeout and starts it. The
 * overloads return nothing; the callback is handed to the task.
 */
package com.jaldator.library.images.service;

import com.jaldator.library.JaldaTor;
import com.jaldator.library.images.async.GetReceiptAsync;
import com.jaldator.library.images.callback.GetReceiptCallback;
import com.jaldator.library.images.getreceipt.GetReceiptRequest;

public class ImagesGetReceipt {
	private GetReceiptRequest request;
	private GetReceiptCallback callback;
	/**
	 * Built from JaldaTor.getStatsURL() when the instance is created, so a later change to that
	 * value does not reach this object.
	 */
	private String URL = JaldaTor.getStatsURL() + "/soft/json/jsonscript.asp?service=GetReceipt";
	/**
	 * 600 unless the three-argument overload changed it; the two-argument overload keeps any
	 * earlier value on this instance.
	 */
	private int timeout = 600;

	// =========================================================
	// Overloaded method to accept timeout values
	public void getReceipt(GetReceiptRequest imagesGetReceiptRequest,
			int timeout, 
			GetReceiptCallback callback) {

		this.request = imagesGetReceiptRequest;
		this.timeout = timeout;
		this.callback = callback;
		callWebservice();

	}

	// =========================================================
	public void getReceipt(GetReceiptRequest imagesGetReceiptRequest,
			GetReceiptCallback callback) {

		this.request = imagesGetReceiptRequest;
		this.callback = callback;
		callWebservice();

	}

	// =========================================================
	private void callWebservice() {
		// A fresh task per call reads the fields at this moment, so values stored by the calling
		// overload are the ones used.
		GetReceiptAsync task = new GetReceiptAsync(request, URL, callback, timeout);
		task.startService(URL);
	}

}
