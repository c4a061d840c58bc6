/*
 * Fetches the open batch report from the GetOpenBatch2 service. getOpenBatch stores its arguments
 * in fields, and callWebservice turns them into a GetOpenBatchAsync. That object is started at the
 * same URL that was passed to its constructor.
 */
package com.jaldator.library.reports.service;

import com.jaldator.library.JaldaTor;
import com.jaldator.library.reports.async.GetOpenBatchAsync;
import com.jaldator.library.reports.callback.GetOpenBatchCallback;
import com.jaldator.library.reports.getopenbatch.GetOpenBatchRequest;

public class ReportsGetOpenBatch {
	
	private GetOpenBatchRequest request;
	private GetOpenBatchCallback callback;
	/**
	 * Built when the object is constructed, from the value JaldaTor.getStatsURL() returns at that
	 * moment.
	 */
	private String URL = JaldaTor.getStatsURL() + "/soft/json/jsonscript.asp?service=GetOpenBatch2";
	private int timeout = 600;
	
	public void getOpenBatch(GetOpenBatchRequest reportOpenBatchRequest, int timeout, GetOpenBatchCallback callback){
		
		this.request = reportOpenBatchRequest;
		this.timeout = timeout;
		this.callback = callback;

		callWebservice();
		
	}
	
	/**
	 * No timeout argument here: the field keeps its last value, which is 600 by default.
	 */
	public void getOpenBatch(GetOpenBatchRequest reportOpenBatchRequest, GetOpenBatchCallback callback){
		
		this.request = reportOpenBatchRequest;
		this.callback = callback;
		
		callWebservice();
		
	}
	
	private void callWebservice() {
		
		GetOpenBatchAsync async = new GetOpenBatchAsync(request, URL, callback, timeout);
		async.startService(URL);
		
	}
	
	
	
}
