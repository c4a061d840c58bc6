package com.jaldator.library.reports.parser;

import com.jaldator.library.reports.getopenauths.BatchTransaction;
import com.jaldator.library.reports.getopenauths.GetOpenAuthsReply;
import com.jaldator.library.reports.getopenauths.OpenAuthReport;
import com.jaldator.library.utility.ReplyParser;

import org.json.JSONObject;

/**
 * Builds a GetOpenAuthsReply from datablock.OpenAuthReport.BatchTransaction, an array of rows or
 * one row. Every path that returns normally has set an OpenAuthReport on the reply.
 */
public class GetOpenAuthsParser {
	public GetOpenAuthsReply getOpenAuthReply(JSONObject jsonObj, String httpResponse) throws Exception {
		return ReplyParser.parse(new GetOpenAuthsReply(), jsonObj, httpResponse, (reply, datablock) -> {
			OpenAuthReport report = new OpenAuthReport();
			report.setBatchTransaction(ReplyParser.readList(datablock, "OpenAuthReport", "BatchTransaction",
					BatchTransaction::new, GetOpenBatchParser.BATCH_TRANSACTION_KEYS));
			reply.setOpenAuthsReport(report);
		});
	}
}
