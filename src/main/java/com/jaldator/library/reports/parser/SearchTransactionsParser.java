package com.jaldator.library.reports.parser;

import com.jaldator.library.reports.searchtransactions.SearchTransactionsReply;
import com.jaldator.library.reports.searchtransactions.Transaction;
import com.jaldator.library.reports.searchtransactions.Transactions;
import com.jaldator.library.utility.ReplyParser;

import org.json.JSONObject;

/**
 * Builds a SearchTransactionsReply from datablock.RecordCount and datablock.Transactions.Transaction,
 * an array of transactions or one. Every path that returns normally has set a Transactions on the
 * reply.
 */
public class SearchTransactionsParser {

	/**
	 * The keys of a Transaction, in the order they are read.
	 */
	static final String[] TRANSACTION_KEYS = { "gateid", "transactiondate", "transtype", "processor", "city",
			"address", "lastname", "firstname", "remoteip", "requestingip", "voided", "trackindicator",
			"accountnumber", "routeno", "checkno", "checkid", "avsreply", "cvv2reply", "authcode", "amount",
			"cardnumber", "cardid", "proc_code", "cardpresent", "cardtype", "approved", "siteid", "state", "zip",
			"country", "phone", "cashback", "giftbalance", "clienttransref", "tip", "salestaxtype", "salestax", "po",
			"clerkname", "proc_response", "email", "surcharge" };

	public SearchTransactionsReply getSearchTransactionsReply(JSONObject jsonObj, String httpResponse)
			throws Exception {
		return ReplyParser.parse(new SearchTransactionsReply(), jsonObj, httpResponse, (reply, datablock) -> {
			reply.setTransactions(getTransactions(datablock));
			if (datablock != null && datablock.has("RecordCount")) {
				ReplyParser.copyKeys(datablock, reply, "RecordCount");
			}
		});
	}

	static Transactions getTransactions(JSONObject datablock) throws Exception {
		Transactions transactions = new Transactions();
		transactions.setTransaction(ReplyParser.readList(datablock, "Transactions", "Transaction", Transaction::new,
				TRANSACTION_KEYS));
		return transactions;
	}
}
