/*
 * Submits an UploadReceipt request. Either overload writes the request and callback into fields,
 * and callWebservice passes them with the URL and timeout into a new UploadReceiptAsync that it
 * starts. The overloads return nothing; the callback goes to the task.
 */
package com.jaldator.library.images.service;

import com.jaldator.library.JaldaTor;
import com.jaldator.library.images.async.UploadReceiptAsync;
import com.jaldator.library.images.callback.UploadReceiptCallback;
import com.jaldator.library.images.uploadreceipt.UploadReceiptRequest;

public class ImagesUploadReceipt {
	private UploadReceiptRequest request;
	private UploadReceiptCallback callback;
	/**
	 * Built from JaldaTor.getStatsURL() when the instance is created, so a later change to that
	 * value does not reach this object.
	 */
	private String URL = JaldaTor.getStatsURL() + "/soft/json/jsonscript.asp?service=UploadReceipt";
	/**
	 * Holds 600 until the timeout overload assigns it; calls without a timeout afterward on this
	 * instance keep the assigned value.
	 */
	private int timeout = 600;
	
	// =========================================================
	// Overloaded method to accept timeout values
	public void getUploadReceipt(
			UploadReceiptRequest imagesUploadReceiptRequest, 
			int timeout, 
			UploadReceiptCallback callback) {

		this.request = imagesUploadReceiptRequest;
		this.timeout = timeout;
		this.callback = callback;
		callWebservice();

	}

	// =========================================================
	public void getUploadReceipt(
			UploadReceiptRequest imagesUploadReceiptRequest,
			UploadReceiptCallback callback) {

		this.request = imagesUploadReceiptRequest;
		this.callback = callback;
		callWebservice();

	}

	// =========================================================
	private void callWebservice() {
		// Every call builds its own task from the current request, callback and timeout, and
		// startService also receives the URL.
		UploadReceiptAsync task = new UploadReceiptAsync(request, URL, callback, timeout);
		task.startService(URL);
	}

}
