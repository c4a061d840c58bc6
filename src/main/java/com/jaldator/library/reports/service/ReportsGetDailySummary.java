/*
 * Requests a daily summary report from the GetDailySummary service, which has no "2" suffix unlike
 * the other report services here. The overloads store the request, the callback and, if given, the
 * timeout in fields; callWebservice then builds and starts a GetDailySummaryAsync from them.
 */
package com.jaldator.library.reports.service;

import com.jaldator.library.JaldaTor;
import com.jaldator.library.reports.async.GetDailySummaryAsync;
import com.jaldator.library.reports.callback.GetDailySummaryCallback;
import com.jaldator.library.reports.getdailysummary.GetDailySummaryRequest;

public class ReportsGetDailySummary {

	private GetDailySummaryRequest request;
	private GetDailySummaryCallback callback;
	private String URL = JaldaTor.getStatsURL() + "/soft/json/jsonscript.asp?service=GetDailySummary";
	private int timeout = 600;

	public void getDailySummary(GetDailySummaryRequest reportDailySummaryRequest, int timeout, GetDailySummaryCallback callback) {
		this.request = reportDailySummaryRequest;
		this.timeout = timeout;
		this.callback = callback;

		callWebservice();

	}

	/**
	 * Reuses the stored timeout, so after getDailySummary(r, 30, cb), a later getDailySummary(r,
	 * cb) also passes 30.
	 */
	public void getDailySummary(GetDailySummaryRequest reportDailySummaryRequest, GetDailySummaryCallback callback) {
		this.request = reportDailySummaryRequest;
		this.callback = callback;

		callWebservice();

	}

	private void callWebservice() {

		GetDailySummaryAsync async = new GetDailySummaryAsync(request, URL, callback, timeout);
		async.startService(URL);

	}

}
