/*
 * Starts one DownloadCheck web-service call per invocation. Either public method stores the
 * request and callback on the instance, then callWebservice builds a DownloadCheckAsync from those
 * fields, the service URL and the timeout, and starts it. The methods return nothing; the callback
 * goes to the task.
 */
package com.jaldator.library.images.service;

import com.jaldator.library.JaldaTor;
import com.jaldator.library.images.async.DownloadCheckAsync;
import com.jaldator.library.images.callback.DownloadCheckCallback;
import com.jaldator.library.images.downloadcheck.DownloadCheckRequest;

public class ImagesDownloadCheck {
	private DownloadCheckRequest request;
	private DownloadCheckCallback callback;
	/**
	 * Built from JaldaTor.getStatsURL() when the instance is created, so a later change to that
	 * value does not reach this object.
	 */
	private String URL = JaldaTor.getStatsURL() + "/soft/json/jsonscript.asp?service=DownloadCheck";
	/**
	 * Defaults to 600; after the three-argument overload sets it, later two-argument calls on the
	 * same instance reuse that value rather than 600.
	 */
	private int timeout = 600;

	// =========================================================
	// Overloaded method to accept timeout values
	public void getDownloadCheck(
			DownloadCheckRequest imagesDownloadCheckRequest,
			int timeout, 
			DownloadCheckCallback callback) {

		this.request = imagesDownloadCheckRequest;
		this.timeout = timeout;
		this.callback = callback;
		callWebservice();

	}

	// =========================================================
	public void getDownloadCheck(
			DownloadCheckRequest imagesDownloadCheckRequest,
			DownloadCheckCallback callback) {

		this.request = imagesDownloadCheckRequest;
		this.callback = callback;
		callWebservice();

	}

	// =========================================================
	private void callWebservice() {
		// A new task is created on each call from the fields as they stand now.
		DownloadCheckAsync task = new DownloadCheckAsync(request, URL, callback, timeout);
		task.startService(URL);
	}

}
