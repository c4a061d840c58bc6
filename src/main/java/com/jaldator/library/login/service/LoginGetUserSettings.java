package com.jaldator.library.login.service;

import com.jaldator.library.JaldaTor;
import com.jaldator.library.login.async.GetUserSettingsAsync;
import com.jaldator.library.login.callback.GetUserSettingsCallback;
import com.jaldator.library.login.getusersetting.GetUserSettingsRequest;

/**
 * <h1>LoginGetUserSettings class.</h1>
 * LoginGetUserSettings set call back interface and request time out
 */

public class LoginGetUserSettings 
{
	/**Variable to define URL*/
	private String URL = JaldaTor.getStatsURL()+"/soft/json/jsonscript.asp?service=GetUserSettings";
	private GetUserSettingsCallback callback;
	private GetUserSettingsRequest request;
	/**Default request time out*/
	private int timeout = 600;

	public void getUserSettings(GetUserSettingsRequest loginUserSettingRequest, int timeout, GetUserSettingsCallback callback)
	{
		this.request = loginUserSettingRequest;
		this.timeout = timeout;
		this.callback = callback;
		callWebservice();
	}

	/**
	 * The timeout is left as is: a value from an earlier call on this instance, or 600.
	 */
	public void getUserSettings(GetUserSettingsRequest loginUserSettingRequest, GetUserSettingsCallback callback)
	{
		this.request = loginUserSettingRequest;
		this.callback = callback;
		callWebservice();
	}

	private void callWebservice()
	{
		// The service URL was composed from JaldaTor.getStatsURL() at construction. startService
		// overwrites the task's URL with the same value.
		GetUserSettingsAsync loginUserSettingRequestAsync = new GetUserSettingsAsync(request, URL, callback, timeout);
		loginUserSettingRequestAsync.startService(URL);
	}
}
