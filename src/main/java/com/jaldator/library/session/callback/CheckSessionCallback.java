package com.jaldator.library.session.callback;

import com.jaldator.library.session.checksession.CheckSessionReply;

/**
 * Receives the reply of the CheckSession service on the main thread; the reply can be null.
 */
public interface CheckSessionCallback {
	void getCheckSessionReply(CheckSessionReply reply);
}
