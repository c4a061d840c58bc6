package com.jaldator.library.session.service;

import com.jaldator.library.JaldaTor;
import com.jaldator.library.session.async.SpawnSessionAsync;
import com.jaldator.library.session.callback.SpawnSessionCallback;
import com.jaldator.library.session.spawnsession.SpawnSessionRequest;

/**
 * Call the webservice SpawnSession
 * @summary ServicesSpawnSession webservice is used to
 * 			spawn a session.	
 */
public class SessionSpawnSession {

	/**
	 * Object of Callback Interface to handle callback 
	 */
	private SpawnSessionCallback callback;
	
	/**
	 * Object of SpawnSessionRequest Class, which is used as input parameters for creating request
	 */
	private SpawnSessionRequest request;
	
	/**
	 * String gives the Destination URL for webservice
	 */
	private String URL  	   = JaldaTor.getStatsURL() + "/soft/json/jsonscript.asp?service=SpawnSession";

	/**
	 * Timeout
	 */
	private int timeout 	   = 600;

	/**
	 * @summary Request ServicesSpawnSession WebService and return response is managed
	 * by callbacks.
	 * 
	 * @param sessionSpawnRequest This is the Session class type parameter to get spawn session service.
	 *
	 */

	public void getSpawnSession(SpawnSessionRequest sessionSpawnRequest, int timeout, SpawnSessionCallback callback) {

		// The stored timeout persists and is reused by any later two-argument call on this
		// instance.
		this.request  = sessionSpawnRequest;
		this.timeout  = timeout;
		this.callback = callback;

		callWebservice();
	}

	public void getSpawnSession(SpawnSessionRequest sessionSpawnRequest, SpawnSessionCallback callback) {

		// The timeout field keeps 600 or the value an earlier three-argument call on this object
		// set.
		this.request  = sessionSpawnRequest;
		this.callback = callback;

		callWebservice();
	}

	/**
	 * @summary Connects to the web service and retrieves data through ServicesSpawnSession Async call
	 *
	 */

	private void callWebservice() {

		// Created per call because an AsyncTask executes only once; the outcome is passed to the
		// callback later.
		SpawnSessionAsync spawnSessionAsync = new SpawnSessionAsync(request, URL, callback, timeout);
		spawnSessionAsync.startService(URL);
	}
}
