package com.jaldator.library.reports.callback;

import com.jaldator.library.reports.getclosedbatchtransactions.GetClosedBatchTransactionsReply;

/**
 * Receives the reply of the GetClosedBatchTransactions service on the main thread; the reply can be null.
 */
public interface GetClosedBatchTransactionsCallback {
	void getClosedBatchTransactionsReply(GetClosedBatchTransactionsReply reply);
}
