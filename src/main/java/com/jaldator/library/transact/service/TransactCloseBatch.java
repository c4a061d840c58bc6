/*
 * Starts a CloseBatch web-service call. Each closeBatch overload stores the request, the callback
 * and, in one case, a timeout in fields; callWebservice then hands them with the fixed URL to a
 * new CloseBatchAsync and starts it.
 */
package com.jaldator.library.transact.service;

import com.jaldator.library.JaldaTor;
import com.jaldator.library.transact.async.CloseBatchAsync;
import com.jaldator.library.transact.callback.CloseBatchCallback;
import com.jaldator.library.transact.closebatch.CloseBatchRequest;

public class TransactCloseBatch {
	/**
	 * Built once per instance from JaldaTor.getStatsURL(); later changes to that base URL do not
	 * reach an existing instance.
	 */
	private String URL = JaldaTor.getStatsURL() + "/soft/json/jsonscript.asp?service=CloseBatch";
	private CloseBatchRequest request;
	private CloseBatchCallback callback;
	/**
	 * The two-argument overload uses 600, or the timeout from an earlier three-argument call on
	 * the same instance, since it never resets this field.
	 */
	private int timeout=600;

	public void closeBatch(CloseBatchRequest transactCloseBatchRequest, int timeout, CloseBatchCallback callback) {

		this.request = transactCloseBatchRequest;
		this.timeout=timeout;
		this.callback = callback;
		callWebservice();
		
	}
	
	public void closeBatch(CloseBatchRequest transactCloseBatchRequest,
			CloseBatchCallback callback) {

		this.request = transactCloseBatchRequest;
		this.callback = callback;
		callWebservice();

	}

	private void callWebservice() {
		CloseBatchAsync async = new CloseBatchAsync(request, URL, callback, timeout);
		async.startService(URL);
	}

	
}
