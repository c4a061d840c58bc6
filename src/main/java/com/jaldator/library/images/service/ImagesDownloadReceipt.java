/*
 * Sends a DownloadReceipt request through a DownloadReceiptAsync task. Each public overload saves
 * its request and callback into fields, and callWebservice reads those fields to construct and
 * start the task against the fixed service URL. Nothing is returned to the caller; only the
 * callback is passed on to the task.
 */
package com.jaldator.library.images.service;

import com.jaldator.library.JaldaTor;
import com.jaldator.library.images.async.DownloadReceiptAsync;
import com.jaldator.library.images.callback.DownloadReceiptCallback;
import com.jaldator.library.images.downloadreceipt.DownloadReceiptRequest;

public class ImagesDownloadReceipt {
	private DownloadReceiptRequest request;
	private DownloadReceiptCallback callback;
	/**
	 * Built from JaldaTor.getStatsURL() when the instance is created, so a later change to that
	 * value does not reach this object.
	 */
	private String URL = JaldaTor.getStatsURL()
			+ "/soft/json/jsonscript.asp?service=DownloadReceipt";
	/**
	 * Starts at 600, but a value set by the timeout overload sticks: a later call without a
	 * timeout on the same object sends the earlier value.
	 */
	private int timeout = 600;

	// =========================================================
	// Overloaded method to accept timeout values
	public void getDownloadReceipt(
			DownloadReceiptRequest imagesDownloadReceiptRequest, int timeout,
			DownloadReceiptCallback callback) {

		this.request = imagesDownloadReceiptRequest;
		this.timeout = timeout;
		this.callback = callback;
		callWebservice();

	}

	// =========================================================
	public void getDownloadReceipt(
			DownloadReceiptRequest imagesDownloadReceiptRequest,
			DownloadReceiptCallback callback) {

		this.request = imagesDownloadReceiptRequest;
		this.callback = callback;
		callWebservice();

	}

	// =========================================================
	private void callWebservice() {
		// Each call gets its own task, built from whatever request, callback and timeout the
		// fields hold at this point.
		DownloadReceiptAsync task = new DownloadReceiptAsync(request, URL,
				callback, timeout);
		task.startService(URL);
	}

}
