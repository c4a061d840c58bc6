/*
 * Parses a GetTransactionDetails reply: ReplyParser.parse handles the common fields, and the
 * datablock goes to SearchTransactionsParser.getTransactions.
 */
package com.jaldator.library.reports.parser;

import com.jaldator.library.reports.gettransactiondetails.GetTransactionDetailsReply;
import com.jaldator.library.utility.ReplyParser;

import org.json.JSONObject;

/**
 * Builds a GetTransactionDetailsReply from datablock.Transactions.Transaction, read as
 * SearchTransactionsParser reads it.
 */
public class GetTransactionDetailsParser {
	public GetTransactionDetailsReply getTransactionDetailsReply(JSONObject jsonObj, String httpResponse)
			throws Exception {
		return ReplyParser.parse(new GetTransactionDetailsReply(), jsonObj, httpResponse, (reply, datablock) -> {
			// Reuses the search's reader, so a change to TRANSACTION_KEYS or to its key path
			// changes this reply too; RecordCount is not read here.
			reply.setTransactions(SearchTransactionsParser.getTransactions(datablock));
		});
	}
}
