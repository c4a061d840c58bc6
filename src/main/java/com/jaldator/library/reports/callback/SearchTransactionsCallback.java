package com.jaldator.library.reports.callback;

import com.jaldator.library.reports.searchtransactions.SearchTransactionsReply;

/**
 * Receives the reply of the SearchTransactions service on the main thread; the reply can be null.
 */
public interface SearchTransactionsCallback {
	void getSearchTransactionsReply(SearchTransactionsReply reply);
}
