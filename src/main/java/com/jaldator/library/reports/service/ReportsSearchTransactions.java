/*
 * Searches transactions through the SearchTransactions2 service. The overloads store the request,
 * the callback and, if given, the timeout. callWebservice then creates a SearchTransactionsAsync
 * from those fields and starts it at the service URL.
 */
package com.jaldator.library.reports.service;

import com.jaldator.library.JaldaTor;
import com.jaldator.library.reports.async.SearchTransactionsAsync;
import com.jaldator.library.reports.callback.SearchTransactionsCallback;
import com.jaldator.library.reports.searchtransactions.SearchTransactionsRequest;

public class ReportsSearchTransactions {

	private SearchTransactionsRequest request;
	private SearchTransactionsCallback callback;
	private String URL = JaldaTor.getStatsURL() + "/soft/json/jsonscript.asp?service=SearchTransactions2";
	private int timeout = 600;

	public void searchTransactions(SearchTransactionsRequest reportSearchTransactionsRequest, int timeout, SearchTransactionsCallback callback) {
		this.request = reportSearchTransactionsRequest;
		this.timeout = timeout;
		this.callback = callback;

		callWebservice();

	}

	/**
	 * Keeps the timeout left by the last three-argument call, or 600 if there was none.
	 */
	public void searchTransactions(SearchTransactionsRequest reportSearchTransactionsRequest, SearchTransactionsCallback callback) {

		this.request = reportSearchTransactionsRequest;
		this.callback = callback;

		callWebservice();
	}

	/**
	 * This method is public, so it can be called again to resend with the last stored request,
	 * callback and timeout. Before any overload runs, request and callback are still null.
	 */
	public void callWebservice() {
		SearchTransactionsAsync async = new SearchTransactionsAsync(request, URL, callback, timeout);
		async.startService(URL);
	}
}
