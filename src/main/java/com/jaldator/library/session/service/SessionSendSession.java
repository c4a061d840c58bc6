package com.jaldator.library.session.service;

import com.jaldator.library.JaldaTor;
import com.jaldator.library.session.async.SendSessionAsync;
import com.jaldator.library.session.callback.SendSessionCallback;
import com.jaldator.library.session.sendsession.SendSessionRequest;

/**
 * Call the webservice SendSession
 * @summary ServicesSendSession webservice is used 
 * 			to send an email, sms, or both for an existing Session.
 */
	
public class SessionSendSession {

	
	/**
	 * Object of Callback Interface to handle callback 
	 */
	private SendSessionCallback callback;
	
	
	/**
	 * Object of SendSessionRequest Class, which is used as input parameters for creating request
	 */
	private SendSessionRequest request;
	
	
	/**
	 * String gives the Destination URL for webservice
	 */
	private String URL 	  	   = JaldaTor.getStatsURL() + "/soft/json/jsonscript.asp?service=SendSession";


	/**
	 * Timeout
	 */
	private int timeout 	   = 600;

	/**
	 * @summary Request ServicesSendSession WebService and return response is managed
	 * by callbacks.
	 * 
	 * @param sessionSendRequest This is the Session class type parameter to get send session service.
	 *
	 */

	public void getSendSession(SendSessionRequest sessionSendRequest, int timeout, SendSessionCallback callback) {

		// The timeout is stored on the instance and also governs later two-argument calls on it.
		this.request  = sessionSendRequest;
		this.timeout  = timeout;
		this.callback = callback;

		callWebservice();
	}

	public void getSendSession(SendSessionRequest sessionSendRequest, SendSessionCallback callback) {

		// Timeout is not reset; it is still 600 or the value from an earlier three-argument call
		// on this object.
		this.request  = sessionSendRequest;
		this.callback = callback;

		callWebservice();
	}

	/**
	 * @summary Connects to the web service and retrieves data through ServicesSendSession Async call
	 *
	 */

	private void callWebservice() {

		// A new task for every request, as an AsyncTask can run only once; the reply is delivered
		// through the callback.
		SendSessionAsync sendSessionAsync = new SendSessionAsync(request, URL, callback, timeout);
		sendSessionAsync.startService(URL);
	}



}
