package com.jaldator.library.session.service;

import com.jaldator.library.JaldaTor;
import com.jaldator.library.session.async.GetSessionFieldsAsync;
import com.jaldator.library.session.callback.GetSessionFieldsCallback;
import com.jaldator.library.session.getsessionfields.GetSessionFieldsRequest;

/**
 * Call the webservice GetSessionFields
 * @summary ServicesGetSessionFields webservice is used to retrieve the data fields 
 * 			of a Session.
 */
public class SessionGetSessionFields {

	/**
	 * Object of Callback Interface to handle callback 
	 */

	private GetSessionFieldsCallback callback;
	
	/**
	 * Object of GetSessionFieldsRequest Class, which is used as input parameters for creating request
	 */
	private GetSessionFieldsRequest request;
	
	/**
	 * String gives the Destination URL for webservice
	 */
	private String URL 	  	   = JaldaTor.getStatsURL() + "/soft/json/jsonscript.asp?service=GetSessionFields";

	/**
	 * Timeout
	 */
	private int timeout 	   = 600;

	/**
	 * @summary Request ServicesGetSessionFields WebService and return response is managed
	 * by callbacks.
	 * 
	 * @param sessionFieldRequest This is the Session class type parameter to get session fields service.
	 *
	 */

	public void getSessionFields(GetSessionFieldsRequest sessionFieldRequest, int timeout, GetSessionFieldsCallback callback) {

		// Timeout is saved on the instance and keeps applying to later calls of the two-argument
		// overload on this object.
		this.request  = sessionFieldRequest;
		this.timeout  = timeout;
		this.callback = callback;

		callWebservice();
	}

	public void getSessionFields(GetSessionFieldsRequest sessionFieldRequest, GetSessionFieldsCallback callback) {

		// The timeout field is untouched, so it is 600 or the value left by an earlier
		// three-argument call on this instance.
		this.request  = sessionFieldRequest;
		this.callback = callback;

		callWebservice();
	}

	/**
	 * @summary Connects to the web service and retrieves data through ServicesGetSessionFields Async call
	 *
	 */
	private void callWebservice() {

		// A separate task per call because an AsyncTask runs once; the fields are read here, when
		// the call is made, and the reply comes through the callback.
		GetSessionFieldsAsync getSessionFieldsAsync = new GetSessionFieldsAsync(request, URL, callback, timeout);
		getSessionFieldsAsync.startService(URL);
	}
}
