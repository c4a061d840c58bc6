package com.jaldator.library.login.service;

import com.jaldator.library.JaldaTor;
import com.jaldator.library.login.async.GetUserClientSitesAsync;
import com.jaldator.library.login.callback.GetUserClientSitesCallback;
import com.jaldator.library.login.getuserclientsite.GetUserClientSitesRequest;

/**
 * <h1>LoginGetUserClientSites class.</h1>
 * LoginGetUserClientSites set call back interface and request time out
 */
public class LoginGetUserClientSites 
{
	/**Variable to define URL*/
	private String URL = JaldaTor.getStatsURL()+"/soft/json/jsonscript.asp?service=GetUserClientSite";
	private GetUserClientSitesCallback callback;
	private GetUserClientSitesRequest request;
	/**Default request time out*/
	private int timeout = 600;

	public void getUserClientSites(GetUserClientSitesRequest loginUserClientSiteRequest, int timeout, GetUserClientSitesCallback callback)
	{
		this.request = loginUserClientSiteRequest;
		this.timeout = timeout;
		this.callback = callback;
		callWebservice();
	}

	/**
	 * This overload keeps the timeout from an earlier call on this instance, or 600 if there was
	 * none.
	 */
	public void getUserClientSites(GetUserClientSitesRequest loginUserClientSiteRequest, GetUserClientSitesCallback callback)
	{
		this.request = loginUserClientSiteRequest;
		this.callback = callback;
		callWebservice();
	}

	private void callWebservice()
	{
		// The URL was built from JaldaTor.getStatsURL() when this object was created, so later
		// changes to the stats URL are not seen. startService sets the URL the task uses.
		GetUserClientSitesAsync loginUserClientRequestAsync = new GetUserClientSitesAsync(request, URL, callback, timeout);
		loginUserClientRequestAsync.startService(URL);
	}
}
