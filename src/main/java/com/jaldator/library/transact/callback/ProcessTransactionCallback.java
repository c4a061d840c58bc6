package com.jaldator.library.transact.callback;

import com.jaldator.library.transact.processtransaction.ProcessTransactionReply;

/**
 * Receives the reply of TransactProcessTransaction on the main thread; the reply can be null.
 */
public interface ProcessTransactionCallback {
	void getProcessTransactionReply(ProcessTransactionReply reply);
}
