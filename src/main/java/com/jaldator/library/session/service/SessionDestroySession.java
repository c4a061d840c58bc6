package com.jaldator.library.session.service;

import com.jaldator.library.JaldaTor;
import com.jaldator.library.session.async.DestroySessionAsync;
import com.jaldator.library.session.callback.DestroySessionCallback;
import com.jaldator.library.session.destroysession.DestroySessionRequest;

/**
 * Call the webservice DestroySession
 * @summary Request ServicesDestroySession WebService to destroy a session.
 */
public class SessionDestroySession {

	/**
	 * Object of Callback Interface to handle callback 
	 */
	private DestroySessionCallback callback;
	
	/**
	 * Object of DestroySessionRequest Class, which is used as input parameters for creating request
	 */
	private DestroySessionRequest request;
	
	/**
	 * String gives the Destination URL for webservice
	 */
	private String URL 	  	   = JaldaTor.getStatsURL() + "/soft/json/jsonscript.asp?service=DestroySession";

	/**
	 * Timeout
	 */
	private int timeout 	   = 600;

	/**
	 * @summary Request ServicesDestroySession WebService and return response is managed
	 * by callbacks.
	 * 
	 * @param sessionDestroyRequest This is the Session class type parameter to get destroy session service.
	 *
	 */

	public void getDestroySession(DestroySessionRequest sessionDestroyRequest, int timeout, DestroySessionCallback callback) {

		// The stored timeout outlives this call and applies to any later two-argument call on the
		// same instance.
		this.request  = sessionDestroyRequest;
		this.timeout  = timeout;
		this.callback = callback;

		callWebservice();
	}

	public void getDestroySession(DestroySessionRequest sessionDestroyRequest, DestroySessionCallback callback) {

		// Timeout stays at 600 unless an earlier three-argument call on this instance replaced it.
		this.request  = sessionDestroyRequest;
		this.callback = callback;

		callWebservice();
	}

	/**
	 * @summary Connects to the web service and retrieves data through ServicesDestroySession Async call
	 *
	 */
	private void callWebservice() {

		// One new task per request, as an Android AsyncTask cannot be executed twice; the outcome
		// reaches the caller only through the callback.
		DestroySessionAsync destroySessionAsync = new DestroySessionAsync(request, URL, callback, timeout);
		destroySessionAsync.startService(URL);
	}


}
