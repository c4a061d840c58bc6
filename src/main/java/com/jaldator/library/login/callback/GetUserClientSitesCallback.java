package com.jaldator.library.login.callback;

import com.jaldator.library.login.getuserclientsite.GetUserClientSitesReply;

/**
 * Receives the reply of the GetUserClientSites service on the main thread; the reply can be null.
 */
public interface GetUserClientSitesCallback {
	void getUserClientSitesReply(GetUserClientSitesReply reply);
}
