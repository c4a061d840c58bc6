package com.jaldator.library.session.callback;

import com.jaldator.library.session.sendsession.SendSessionReply;

/**
 * Receives the reply of the SendSession service on the main thread; the reply can be null.
 */
public interface SendSessionCallback {
	void getSendSessionReply(SendSessionReply reply);
}
