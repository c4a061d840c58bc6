/*
 * Issues an UploadSignature service call. The two overloads store the request and callback, the
 * longer one also the timeout, and callWebservice constructs an UploadSignatureAsync from these
 * fields and the URL before starting it. Neither overload returns a result; the callback is handed
 * to the task.
 */
package com.jaldator.library.images.service;

import com.jaldator.library.JaldaTor;
import com.jaldator.library.images.async.UploadSignatureAsync;
import com.jaldator.library.images.callback.UploadSignatureCallback;
import com.jaldator.library.images.uploadsignature.UploadSignatureRequest;

public class ImagesUploadSignature {
	private UploadSignatureRequest request;
	private UploadSignatureCallback callback;
	/**
	 * Built from JaldaTor.getStatsURL() when the instance is created, so a later change to that
	 * value does not reach this object.
	 */
	private String URL = JaldaTor.getStatsURL() + "/soft/json/jsonscript.asp?service=UploadSignature";
	/**
	 * 600 by default; once set through the three-argument overload, the value is kept for later
	 * calls that omit a timeout on the same object.
	 */
	private int timeout = 600;
	
	// =========================================================
	// Overloaded method to accept timeout values
	public void getUploadSignature(
			UploadSignatureRequest imagesUploadSignatureRequest,
			int timeout, 
			UploadSignatureCallback callback) {

		this.request = imagesUploadSignatureRequest;
		this.timeout = timeout;
		this.callback = callback;
		callWebservice();

	}

	// =========================================================
	public void getUploadSignature(
			UploadSignatureRequest imagesUploadSignatureRequest,
			UploadSignatureCallback callback) {

		this.request = imagesUploadSignatureRequest;
		this.callback = callback;
		callWebservice();

	}

	// =========================================================
	private void callWebservice() {
		// A separate task is created per call, so earlier tasks keep the values they were built
		// with.
		UploadSignatureAsync task = new UploadSignatureAsync(request, URL, callback, timeout);
		task.startService(URL);
	}

}
