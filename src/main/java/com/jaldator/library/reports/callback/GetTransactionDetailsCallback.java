package com.jaldator.library.reports.callback;

import com.jaldator.library.reports.gettransactiondetails.GetTransactionDetailsReply;

/**
 * Receives the reply of the GetTransactionDetails service on the main thread; the reply can be null.
 */
public interface GetTransactionDetailsCallback {
	void getTransactionDetailsReply(GetTransactionDetailsReply reply);
}
