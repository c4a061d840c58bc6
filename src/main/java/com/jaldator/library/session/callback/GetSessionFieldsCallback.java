package com.jaldator.library.session.callback;

import com.jaldator.library.session.getsessionfields.GetSessionFieldsReply;

/**
 * Receives the reply of the GetSessionFields service on the main thread; the reply can be null.
 */
public interface GetSessionFieldsCallback {
	void getSessionFieldsReply(GetSessionFieldsReply reply);
}
