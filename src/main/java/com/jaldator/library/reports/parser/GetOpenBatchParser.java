package com.jaldator.library.reports.parser;

import com.jaldator.library.reports.getopenbatch.BatchTransaction;
import com.jaldator.library.reports.getopenbatch.GetOpenBatchReply;
import com.jaldator.library.reports.getopenbatch.OpenBatchReport;
import com.jaldator.library.utility.ReplyParser;

import org.json.JSONObject;

/**
 * Builds a GetOpenBatchReply from datablock.OpenBatchReport.BatchTransaction, an array of rows or
 * one row. Every path that returns normally has set an OpenBatchReport on the reply.
 */
public class GetOpenBatchParser {

	/**
	 * The keys of a BatchTransaction row, in the order they are read; the open-auths and
	 * closed-batch rows have the same keys.
	 */
	static final String[] BATCH_TRANSACTION_KEYS = { "state", "city", "address", "lastname", "firstname", "voided",
			"trackindicator", "avsreply", "cvv2reply", "authcode", "amount", "cardnumber", "cardid", "cardtype",
			"approved", "batchno", "siteid", "processor", "transtype", "transactiondate", "gateid", "cashback",
			"giftbalance", "clienttransref", "tip", "salestaxtype", "salestax", "po", "clerkname", "email", "phone",
			"country", "zip" };

	public GetOpenBatchReply getOpenBatchReply(JSONObject jsonObj, String httpResponse) throws Exception {
		return ReplyParser.parse(new GetOpenBatchReply(), jsonObj, httpResponse, (reply, datablock) -> {
			OpenBatchReport report = new OpenBatchReport();
			report.setBatchTransaction(ReplyParser.readList(datablock, "OpenBatchReport", "BatchTransaction",
					BatchTransaction::new, BATCH_TRANSACTION_KEYS));
			reply.setOpenBatchReport(report);
		});
	}
}
