package com.jaldator.library.session.callback;

import com.jaldator.library.session.createsession.CreateSessionReply;

/**
 * Receives the reply of the CreateSession service on the main thread; the reply can be null.
 */
public interface CreateSessionCallback {
	void getCreateSessionReply(CreateSessionReply reply);
}
