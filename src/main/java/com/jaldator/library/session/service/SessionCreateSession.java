package com.jaldator.library.session.service;

import com.jaldator.library.JaldaTor;
import com.jaldator.library.session.async.CreateSessionAsync;
import com.jaldator.library.session.callback.CreateSessionCallback;
import com.jaldator.library.session.createsession.CreateSessionRequest;

/**
 * Call the webservice CreateSession
 * @summary Request ServicesCreateSession WebService is used to create a session.
 */

public class SessionCreateSession {

	/**
	 * Object of Callback Interface to handle callback 
	 */
	private CreateSessionCallback callback;

	
	/**
	 * Object of CreateSessionRequest Class, which is used as input parameters for creating request
	 */
	private CreateSessionRequest request;
	
	/**
	 * String gives the Destination URL for webservice
	 */
	private String URL 	  	   = JaldaTor.getStatsURL() + "/soft/json/jsonscript.asp?service=CreateSession";


	/**
	 * Timeout
	 */
	private int timeout 	   = 600;

	/**
	 * @summary Request ServicesCreateSession WebService and return response is managed
	 * by callbacks.
	 * 
	 * @param sessionCreateRequest This is the Session class type parameter to get session service.
	 *
	 */


	public void getCreateSession(CreateSessionRequest sessionCreateRequest,int timeout,CreateSessionCallback callback) {

		// The timeout is kept in a field, so it carries over to later two-argument calls on this
		// instance.
		this.request  = sessionCreateRequest;
		this.timeout  = timeout;
		this.callback = callback;

		callWebservice();
	}

	public void getCreateSession(CreateSessionRequest sessionCreateRequest,CreateSessionCallback callback) {

		// No timeout is given, so the field keeps 600 or the value from a previous three-argument
		// call here.
		this.request  = sessionCreateRequest;
		this.callback = callback;

		callWebservice();
	}


	/**
	 * @summary Connects to the web service and retrieves data through ServicesCreateSession Async call
	 *
	 */


	private void callWebservice() {

		// Built anew on every call since an AsyncTask may execute only once; the reply is
		// delivered later to the callback.
		CreateSessionAsync createSessionAsync = new CreateSessionAsync(request, URL, callback, timeout);
		createSessionAsync.startService(URL);

	}


}
