package com.jaldator.library.session.service;

import com.jaldator.library.JaldaTor;
import com.jaldator.library.session.async.SearchSessionsAsync;
import com.jaldator.library.session.callback.SearchSessionsCallback;
import com.jaldator.library.session.searchsessions.SearchSessionsRequest;

/**
 * Call the webservice SearchSessions
 * @summary ServicesSearchSessions webserice is used to search
 * 			for Sessions.
 */
public class SessionSearchSessions {

	/**
	 * Object of Callback Interface to handle callback 
	 */
	private SearchSessionsCallback callback;
	
	
	/**
	 * Object of SearchSessionsRequest Class, which is used as input parameters for creating request
	 */
	private SearchSessionsRequest request;
	
	
	/**
	 * String gives the Destination URL for webservice
	 */
	private String URL 	  	   = JaldaTor.getStatsURL() + "/soft/json/jsonscript.asp?service=SearchSessions";

	/**
	 * Timeout
	 */
	private int timeout 	   = 600;

	/**
	 * @summary Request ServicesSearchSessions WebService and return response is managed
	 * by callbacks.
	 * 
	 * @param sessionSearchRequest This is the Session class type parameter to get search sessions service.
	 *
	 */

	public void getSearchSessions(SearchSessionsRequest sessionSearchRequest, int timeout, SearchSessionsCallback callback) {

		// This timeout remains in the field and is used again by later two-argument calls on this
		// instance.
		this.request  = sessionSearchRequest;
		this.timeout  = timeout;
		this.callback = callback;

		callWebservice();
	}

	public void getSearchSessions(SearchSessionsRequest sessionSearchRequest, SearchSessionsCallback callback) {

		// Without a timeout argument the field keeps 600 or what a previous three-argument call on
		// this object stored.
		this.request  = sessionSearchRequest;
		this.callback = callback;

		callWebservice();
	}

	/**
	 * @summary Connects to the web service and retrieves data through ServicesSearchSessions Async call
	 *
	 */
	private void callWebservice() {

		// Each call needs its own task since an AsyncTask executes only once; the result is handed
		// to the callback, not returned.
		SearchSessionsAsync searchSessionsAsync = new SearchSessionsAsync(request, URL, callback, timeout);
		searchSessionsAsync.startService(URL);
	}
}
