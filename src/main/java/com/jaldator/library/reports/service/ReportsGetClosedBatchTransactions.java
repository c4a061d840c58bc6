/*
 * Starts a closed-batch transactions report against the GetClosedBatchTransactions2 service. Both
 * overloads write the request, the callback and, in one case, the timeout into instance fields
 * before calling callWebservice. callWebservice builds a fresh GetClosedBatchTransactionsAsync
 * from those fields on every call.
 */
package com.jaldator.library.reports.service;

import com.jaldator.library.JaldaTor;
import com.jaldator.library.reports.async.GetClosedBatchTransactionsAsync;
import com.jaldator.library.reports.callback.GetClosedBatchTransactionsCallback;
import com.jaldator.library.reports.getclosedbatchtransactions.GetClosedBatchTransactionsRequest;

public class ReportsGetClosedBatchTransactions {

	private GetClosedBatchTransactionsRequest request;
	private GetClosedBatchTransactionsCallback callback;
	private String URL = JaldaTor.getStatsURL() + "/soft/json/jsonscript.asp?service=GetClosedBatchTransactions2";
	/**
	 * Used by the two-argument overload; a three-argument call overwrites it for all later calls
	 * on the same instance.
	 */
	private int timeout = 600;

	public void getClosedBatchTransactions(GetClosedBatchTransactionsRequest reportClosedBatchTransactionsRequest, int timeout,
			GetClosedBatchTransactionsCallback callback) {
		
		this.request = reportClosedBatchTransactionsRequest;
		this.timeout = timeout;
		this.callback = callback;

		callWebservice();

	}

	public void getClosedBatchTransactions(GetClosedBatchTransactionsRequest reportClosedBatchTransactionsRequest,
			GetClosedBatchTransactionsCallback callback) {

		this.request = reportClosedBatchTransactionsRequest;
		this.callback = callback;

		callWebservice();

	}

	private void callWebservice() {
		// The same URL goes both to the constructor and to startService.
		GetClosedBatchTransactionsAsync async = new GetClosedBatchTransactionsAsync(request, URL,
				callback, timeout);
		async.startService(URL);
	}
}
