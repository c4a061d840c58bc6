package com.jaldator.library.session.callback;

import com.jaldator.library.session.destroysession.DestroySessionReply;

/**
 * Receives the reply of the DestroySession service on the main thread; the reply can be null.
 */
public interface DestroySessionCallback {
	void getDestroySessionReply(DestroySessionReply reply);
}
