/*
 * Launches a GetSignatureImage service call. The request and callback passed to either public
 * overload are kept in fields, and callWebservice turns them, with the URL and timeout, into a
 * GetSignatureImageAsync that it starts right away. Neither overload returns a result; the
 * callback is handed to the task.
 */
package com.jaldator.library.images.service;

import com.jaldator.library.JaldaTor;
import com.jaldator.library.images.async.GetSignatureImageAsync;
import com.jaldator.library.images.callback.GetSignatureImageCallback;
import com.jaldator.library.images.getsignatureimage.GetSignatureImageRequest;

public class ImagesGetSignatureImage {
	private GetSignatureImageRequest request;
	private GetSignatureImageCallback callback;
	/**
	 * Built from JaldaTor.getStatsURL() when the instance is created, so a later change to that
	 * value does not reach this object.
	 */
	private String URL = JaldaTor.getStatsURL() + "/soft/json/jsonscript.asp?service=GetSignatureImage";
	/**
	 * Stays at 600 until the timeout overload runs; from then on, calls without a timeout on this
	 * object reuse the value it set.
	 */
	private int timeout = 600;
	
	// =========================================================
	// Overloaded method to accept timeout values
	public void getSignatureImage(
			GetSignatureImageRequest imagesGetSignatureImageRequest,
			int timeout, 
			GetSignatureImageCallback callback) {

		this.request = imagesGetSignatureImageRequest;
		this.timeout = timeout;
		this.callback = callback;
		callWebservice();

	}

	// =========================================================
	public void getSignatureImage(
			GetSignatureImageRequest imagesGetSignatureImageRequest,
			GetSignatureImageCallback callback) {

		this.request = imagesGetSignatureImageRequest;
		this.callback = callback;
		callWebservice();

	}

	// =========================================================
	private void callWebservice() {
		// A new task is built every call, so each request runs in its own task object.
		GetSignatureImageAsync task = new GetSignatureImageAsync(request, URL, callback, timeout);
		task.startService(URL);
	}

}
