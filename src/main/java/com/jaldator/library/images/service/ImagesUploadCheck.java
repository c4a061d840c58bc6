/*
 * Runs an UploadCheck service request. Both public methods save the request and callback to fields
 * before calling callWebservice, which builds an UploadCheckAsync from those, the URL and the
 * timeout and starts it. Nothing is returned to the caller; the callback is handed to the task.
 */
package com.jaldator.library.images.service;

import com.jaldator.library.JaldaTor;
import com.jaldator.library.images.async.UploadCheckAsync;
import com.jaldator.library.images.callback.UploadCheckCallback;
import com.jaldator.library.images.uploadcheck.UploadCheckRequest;

public class ImagesUploadCheck {
	private UploadCheckRequest request;
	private UploadCheckCallback callback;
	/**
	 * Built from JaldaTor.getStatsURL() when the instance is created, so a later change to that
	 * value does not reach this object.
	 */
	private String URL = JaldaTor.getStatsURL() + "/soft/json/jsonscript.asp?service=UploadCheck";
	/**
	 * Begins at 600; the two-argument overload leaves it as is, so an earlier explicit timeout on
	 * this instance is reused.
	 */
	private int timeout = 600;
	
	// =========================================================
	// Overloaded method to accept timeout values
	public void getUploadCheck(UploadCheckRequest imagesUploadCheckRequest,
			int timeout,  
			UploadCheckCallback callback) {

		this.request = imagesUploadCheckRequest;
		this.timeout = timeout;
		this.callback = callback;
		callWebservice();

	}

	// =========================================================
	public void getUploadCheck(UploadCheckRequest imagesUploadCheckRequest,
			UploadCheckCallback callback) {

		this.request = imagesUploadCheckRequest;
		this.callback = callback;
		callWebservice();

	}

	// =========================================================
	private void callWebservice() {
		// One task per call, built from the fields as just set by the calling overload.
		UploadCheckAsync task = new UploadCheckAsync(request, URL, callback, timeout);
		task.startService(URL);
	}

}
