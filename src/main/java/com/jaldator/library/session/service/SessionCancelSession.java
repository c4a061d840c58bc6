package com.jaldator.library.session.service;

import com.jaldator.library.JaldaTor;
import com.jaldator.library.session.async.CancelSessionAsync;
import com.jaldator.library.session.callback.CancelSessionCallback;
import com.jaldator.library.session.cancelsession.CancelSessionRequest;

/**
 * Call the webservice CancelSession
 * @summary ServicesCancelSession WebService is used to cancel a session.
 */
public class SessionCancelSession {

	/**
	 * Object of Callback Interface to handle callback 
	 */
	private CancelSessionCallback callback;
	/**
	 * Object of CancelSessionRequest class, which is used as input parameters for creating request
	 */
	private CancelSessionRequest request;
	/**
	 * String gives the Destination URL for webservice
	 */
	private String URL 	  	   = JaldaTor.getStatsURL() + "/soft/json/jsonscript.asp?service=CancelSession";

	/**
	 * Timeout
	 */
	private int timeout 	   = 600;

	/**
	 * @summary Request ServicesCancelSession WebService and return response is managed
	 * by callbacks.
	 * 
	 * @param sessionCancelRequest This is the Session class type parameter to get cancel session service.
	 *
	 */

	public void getCancelSession(CancelSessionRequest sessionCancelRequest, int timeout, CancelSessionCallback callback) {

		// These fields persist on this instance, so the timeout set here also applies to later
		// two-argument calls on the same object.
		this.request  = sessionCancelRequest;
		this.timeout  = timeout;
		this.callback = callback;

		callWebservice();
	}

	public void getCancelSession(CancelSessionRequest sessionCancelRequest, CancelSessionCallback callback) {

		// Timeout is left as is: 600 unless an earlier three-argument call on this instance
		// changed it.
		this.request  = sessionCancelRequest;
		this.callback = callback;

		callWebservice();
	}

	/**
	 * @summary Connects to the web service and retrieves data through ServicesCancelSession Async call
	 *
	 */

	private void callWebservice() {

		// A new task for every call, since an Android AsyncTask can run only once; the reply
		// arrives later through the callback.
		CancelSessionAsync cancelSessionAsync = new CancelSessionAsync(request, URL, callback, timeout);
		cancelSessionAsync.startService(URL);
	}
}
