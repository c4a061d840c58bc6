/*
 * Asks the GetOpenAuths2 service for an open-auths report. The request, the callback and, in the
 * three-argument overload, the timeout are kept in fields. callWebservice reads those fields to
 * create a GetOpenAuthsAsync and start it.
 */
package com.jaldator.library.reports.service;

import com.jaldator.library.JaldaTor;
import com.jaldator.library.reports.async.GetOpenAuthsAsync;
import com.jaldator.library.reports.callback.GetOpenAuthsCallback;
import com.jaldator.library.reports.getopenauths.GetOpenAuthsRequest;

public class ReportsGetOpenAuths {

	private GetOpenAuthsRequest request;
	private GetOpenAuthsCallback callback;
	private String URL = JaldaTor.getStatsURL() + "/soft/json/jsonscript.asp?service=GetOpenAuths2";
	private int timeout = 600;

	public void getOpenAuths(GetOpenAuthsRequest reportOpenAuthRequest, int timeout, GetOpenAuthsCallback callback) {
		this.request = reportOpenAuthRequest;
		this.timeout = timeout;
		this.callback = callback;

		callWebservice();

	}

	public void getOpenAuths(GetOpenAuthsRequest reportOpenAuthRequest, GetOpenAuthsCallback callback) {
		this.request = reportOpenAuthRequest;
		this.callback = callback;

		callWebservice();

	}

	/**
	 * A new async object is built on each call from the fields as they are at that moment.
	 */
	private void callWebservice() {

		GetOpenAuthsAsync async = new GetOpenAuthsAsync(request, URL, callback, timeout);
		async.startService(URL);

	}

}
