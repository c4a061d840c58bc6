package com.jaldator.library.reports.service;

import com.jaldator.library.JaldaTor;
import com.jaldator.library.reports.async.GetBatchSummaryAsync;
import com.jaldator.library.reports.callback.GetBatchSummaryCallback;
import com.jaldator.library.reports.getbatchsummary.GetBatchSummaryRequest;

public class ReportsGetBatchSummary {
	
	private GetBatchSummaryRequest request;
	private GetBatchSummaryCallback callback;
	/**
	 * Built once, when the object is constructed, from the stats URL at that moment; a later
	 * change to the stats URL is not seen by this instance.
	 */
	private String URL = JaldaTor.getStatsURL() + "/soft/json/jsonscript.asp?service=GetBatchSummary2";
	private int timeout = 600;
	
	/**
	 * This method is used to generate an reports request to get the batch summary details.
	 * @param reportBatchSummaryRequest (a request with all the necessary parameter)
	 * @param timeout (the timeout for the request to return)
	 * @param callback (a callback method to get result from, you can implement it to get the
	 * result, else you can just call this method and ignore the return result)
	 */
	public void getBatchSummary(GetBatchSummaryRequest reportBatchSummaryRequest, int timeout,
			GetBatchSummaryCallback callback) {

		this.request = reportBatchSummaryRequest;
		this.timeout = timeout;
		this.callback = callback;

		callWebservice();

	}

	/**
	 * This method is just another flavor of getBatchSummary method.
	 * If you do not want to specify the timeout here,
	 * instead you can just use the default timeout set
	 * at the beginning. Here
	 * you are just responsible to pass in a valid request
	 * and a callback if you want to return result from that
	 * request.
	 */
	public void getBatchSummary(GetBatchSummaryRequest reportBatchSummaryRequest, GetBatchSummaryCallback callback) {
		// The timeout is not reset here: after a call with an explicit timeout, this overload
		// keeps using that value instead of 600.
		this.request = reportBatchSummaryRequest;
		this.callback = callback;

		callWebservice();
	}

	/**
	 * This method should only be called privately.
	 */
	private void callWebservice() {
		GetBatchSummaryAsync async = new GetBatchSummaryAsync(request, URL, callback, timeout);
		async.startService(URL);

	}

}
