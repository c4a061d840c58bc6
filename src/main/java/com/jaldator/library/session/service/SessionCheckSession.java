package com.jaldator.library.session.service;

import com.jaldator.library.JaldaTor;
import com.jaldator.library.session.async.CheckSessionAsync;
import com.jaldator.library.session.callback.CheckSessionCallback;
import com.jaldator.library.session.checksession.CheckSessionRequest;

/**
 * Call the webservice CheckSession
 * @summary ServicesCheckSession WebService is used to check an existing Session.
 */

public class SessionCheckSession {


	/**
	 * Object of Callback Interface to handle callback 
	 */

	private CheckSessionCallback callback;
	
	
	/**
	 * Object of CheckSessionRequest Class, which is used as input parameters for creating request
	 */
	private CheckSessionRequest request;
	
	
	/**
	 * String gives the Destination URL for webservice
	 */
	
	private String URL 	  	   = JaldaTor.getStatsURL() + "/soft/json/jsonscript.asp?service=CheckSession";
	
	
	/**
	 * Timeout
	 */
	
	private int timeout 	   = 600;
	

	/**
	 * @summary Request ServicesCheckSession WebService and return response is managed
	 * by callbacks.
	 * 
	 * @param sessionCheckRequest This is the Session class type parameter to get session service.
	 *
	 */


	public void getCheckSession(CheckSessionRequest sessionCheckRequest, int timeout,CheckSessionCallback callback) {
		
		// The timeout stored here stays on the instance and is reused by any later two-argument
		// call on it.
		this.request  = sessionCheckRequest;
		this.timeout  = timeout;
		this.callback = callback;
		
		callWebservice();
	}

	public void getCheckSession(CheckSessionRequest sessionCheckRequest,CheckSessionCallback callback) {
		
		// Timeout is not reset here; it remains 600 or whatever an earlier three-argument call on
		// this object set.
		this.request  = sessionCheckRequest;
		this.callback = callback;
		
		callWebservice();
	}
	
	/**
	 * @summary Connects to the web service and retrieves data through ServicesCheckSession Async call
	 *
	 */
	
	private void callWebservice() {

		// A fresh task per call, because an AsyncTask instance executes only once; results come
		// back only through the callback.
		CheckSessionAsync checkSessionAsync = new CheckSessionAsync(request, URL, callback, timeout);
		checkSessionAsync.startService(URL);

	}
}
