/*
 * Triggers a DownloadSignature service call. The public overloads record the request, the callback
 * and, optionally, a timeout on the instance. callWebservice then constructs a
 * DownloadSignatureAsync from those fields and the URL and starts it. Neither overload returns a
 * result; the callback is handed to the task.
 */
package com.jaldator.library.images.service;

import com.jaldator.library.JaldaTor;
import com.jaldator.library.images.async.DownloadSignatureAsync;
import com.jaldator.library.images.callback.DownloadSignatureCallback;
import com.jaldator.library.images.downloadsignature.DownloadSignatureRequest;

public class ImagesDownloadSignature {
	private DownloadSignatureRequest request;
	private DownloadSignatureCallback callback;
	/**
	 * Built from JaldaTor.getStatsURL() when the instance is created, so a later change to that
	 * value does not reach this object.
	 */
	private String URL = JaldaTor.getStatsURL() + "/soft/json/jsonscript.asp?service=DownloadSignature";
	/**
	 * Initialised to 600 once per instance; the two-argument overload does not reset it, so a
	 * timeout from an earlier three-argument call carries over.
	 */
	private int timeout = 600;
	
	// =========================================================
	// Overloaded method to accept timeout values
	public void getDownloadSignature(
			DownloadSignatureRequest imagesDownloadSignatureRequest,
			int timeout, 
			DownloadSignatureCallback callback) {

		this.request = imagesDownloadSignatureRequest;
		this.timeout = timeout;
		this.callback = callback;
		callWebservice();

	}

	// =========================================================
	public void getDownloadSignature(
			DownloadSignatureRequest imagesDownloadSignatureRequest,
			DownloadSignatureCallback callback) {

		this.request = imagesDownloadSignatureRequest;
		this.callback = callback;
		callWebservice();

	}

	// =========================================================
	private void callWebservice() {
		// The URL goes both into the task's constructor and into startService.
		DownloadSignatureAsync task = new DownloadSignatureAsync(request, URL, callback, timeout);
		task.startService(URL);
	}

}
