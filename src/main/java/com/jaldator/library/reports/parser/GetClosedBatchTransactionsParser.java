package com.jaldator.library.reports.parser;

import com.jaldator.library.reports.getclosedbatchtransactions.BatchTransaction;
import com.jaldator.library.reports.getclosedbatchtransactions.CloseBatchReport;
import com.jaldator.library.reports.getclosedbatchtransactions.GetClosedBatchTransactionsReply;
import com.jaldator.library.utility.ReplyParser;

import org.json.JSONObject;

/**
 * Builds a GetClosedBatchTransactionsReply from datablock.CloseBatchReport.BatchTransaction, an
 * array of rows or one row. Every path that returns normally has set a CloseBatchReport on the reply.
 */
public class GetClosedBatchTransactionsParser {
	public GetClosedBatchTransactionsReply getClosedBatchTransactionsReply(JSONObject jsonObj, String httpResponse)
			throws Exception {
		return ReplyParser.parse(new GetClosedBatchTransactionsReply(), jsonObj, httpResponse, (reply, datablock) -> {
			CloseBatchReport report = new CloseBatchReport();
			report.setBatchTransactions(ReplyParser.readList(datablock, "CloseBatchReport", "BatchTransaction",
					BatchTransaction::new, GetOpenBatchParser.BATCH_TRANSACTION_KEYS));
			reply.setCloseBatchReport(report);
		});
	}
}
