package com.jaldator.library.session.callback;

import com.jaldator.library.session.cancelsession.CancelSessionReply;

/**
 * Receives the reply of the CancelSession service on the main thread; the reply can be null.
 */
public interface CancelSessionCallback {
	void getCancelSessionReply(CancelSessionReply reply);
}
