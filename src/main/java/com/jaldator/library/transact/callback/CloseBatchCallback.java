package com.jaldator.library.transact.callback;

import com.jaldator.library.transact.closebatch.CloseBatchReply;

/**
 * Receives the reply of TransactCloseBatch on the main thread; the reply can be null.
 */
public interface CloseBatchCallback {
	void getTransactCloseBatchReply(CloseBatchReply reply);
}
