/*
 * Sends a batch history report request to the GetBatchHistory2 service. Each public overload
 * stores the request, the callback and, if given, the timeout in fields; callWebservice then reads
 * those fields to build a GetBatchHistoryAsync and start it.
 */
package com.jaldator.library.reports.service;

import com.jaldator.library.JaldaTor;
import com.jaldator.library.reports.async.GetBatchHistoryAsync;
import com.jaldator.library.reports.callback.GetBatchHistoryCallback;
import com.jaldator.library.reports.getbatchhistory.GetBatchHistoryRequest;

public class ReportsGetBatchHistory {

	private GetBatchHistoryRequest request;
	private GetBatchHistoryCallback callback;
	/**
	 * The stats base URL is read once, when this instance is created.
	 */
	private String URL = JaldaTor.getStatsURL() + "/soft/json/jsonscript.asp?service=GetBatchHistory2";
	private int timeout = 600;

	public void getBatchHistory(GetBatchHistoryRequest reportBatchHistoryRequest, int timeout,
			GetBatchHistoryCallback callback) {
		this.request = reportBatchHistoryRequest;
		this.timeout = timeout;
		this.callback = callback;

		callWebservice();

	}

	/**
	 * Keeps the current timeout: 600, unless an earlier three-argument call on this instance
	 * changed it.
	 */
	public void getBatchHistory(GetBatchHistoryRequest reportBatchHistoryRequest, GetBatchHistoryCallback callback) {

		this.request = reportBatchHistoryRequest;
		this.callback = callback;

		callWebservice();
	}

	private void callWebservice() {

		GetBatchHistoryAsync async = new GetBatchHistoryAsync(request, URL, callback, timeout);
		async.startService(URL);

	}

}
