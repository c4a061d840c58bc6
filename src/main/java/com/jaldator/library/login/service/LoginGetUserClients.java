package com.jaldator.library.login.service;

import com.jaldator.library.JaldaTor;
import com.jaldator.library.login.async.GetUserClientsAsync;
import com.jaldator.library.login.callback.GetUserClientsCallback;
import com.jaldator.library.login.getuserclient.GetUserClientsRequest;

/**
 * <h1>LoginGetUserClients class.</h1>
 * LoginGetUserClients set call back interface and request time out
 */

public class LoginGetUserClients 
{
	/**Variable to define URL*/
	private String URL = JaldaTor.getStatsURL()+"/soft/json/jsonscript.asp?service=GetUserClients";
	private GetUserClientsCallback callback;
	private GetUserClientsRequest request;
	/**Default request time out*/
	private int timeout = 600;

	public void getUserClients(GetUserClientsRequest loginUserClientRequest, int timeout, GetUserClientsCallback callback)
	{
		this.request = loginUserClientRequest;
		this.timeout = timeout;
		this.callback = callback;
		callWebservice();
	}

	/**
	 * The timeout is not reset here: it stays at the last value passed to this instance, or 600 by
	 * default.
	 */
	public void getUserClients(GetUserClientsRequest loginUserClientRequest, GetUserClientsCallback callback)
	{
		this.request = loginUserClientRequest;
		this.callback = callback;
		callWebservice();
	}

	private void callWebservice()
	{
		// The URL is fixed when this object is created from JaldaTor.getStatsURL(). The value passed
		// to startService is the one the task sends to.
		GetUserClientsAsync loginUserClientRequestAsync = new GetUserClientsAsync(request, URL, callback, timeout);
		loginUserClientRequestAsync.startService(URL);
	}
}
