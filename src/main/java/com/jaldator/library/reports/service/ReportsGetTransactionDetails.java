/*
 * Looks up transaction details through the GetTransactionDetails2 service. Each overload records
 * the request and the callback, and the three-argument one also records the timeout.
 * callWebservice then hands these fields to a new GetTransactionDetailsAsync and starts it.
 */
package com.jaldator.library.reports.service;

import com.jaldator.library.JaldaTor;
import com.jaldator.library.reports.async.GetTransactionDetailsAsync;
import com.jaldator.library.reports.callback.GetTransactionDetailsCallback;
import com.jaldator.library.reports.gettransactiondetails.GetTransactionDetailsRequest;

public class ReportsGetTransactionDetails {
	
	private GetTransactionDetailsRequest request;
	private GetTransactionDetailsCallback callback;
	private String URL = JaldaTor.getStatsURL() + "/soft/json/jsonscript.asp?service=GetTransactionDetails2";
	/**
	 * Shared by both overloads; only the three-argument form changes it, and the new value lasts
	 * for later calls.
	 */
	private int timeout = 600;
	
	
	public void getTransactionDetails(GetTransactionDetailsRequest reportTrnsactionDetailRequest,
			int timeout, GetTransactionDetailsCallback callback) {
		
		this.request = reportTrnsactionDetailRequest;
		this.timeout = timeout;
		this.callback = callback;

		callWebservice();		
		
	}

	public void getTransactionDetails(GetTransactionDetailsRequest reportTrnsactionDetailRequest,
			GetTransactionDetailsCallback callback) {
		this.request = reportTrnsactionDetailRequest;
		this.callback = callback;

		callWebservice();
		
	}
	
	/**
	 * Relies on the fields that an overload set just before calling it.
	 */
	private void callWebservice(){
		
		GetTransactionDetailsAsync async = new GetTransactionDetailsAsync(request, URL, callback, timeout);
		async.startService(URL);
		
	}

}
