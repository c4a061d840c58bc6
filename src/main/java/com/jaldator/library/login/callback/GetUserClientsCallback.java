package com.jaldator.library.login.callback;

import com.jaldator.library.login.getuserclient.GetUserClientsReply;

/**
 * Receives the reply of the GetUserClients service on the main thread; the reply can be null.
 */
public interface GetUserClientsCallback {
	void getUserClientsReply(GetUserClientsReply reply);
}
