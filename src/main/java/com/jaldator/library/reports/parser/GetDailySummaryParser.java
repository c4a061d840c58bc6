package com.jaldator.library.reports.parser;

import com.jaldator.library.reports.getdailysummary.GetDailySummaryReply;
import com.jaldator.library.reports.getdailysummary.Summary;
import com.jaldator.library.reports.getdailysummary.SummaryRecord;
import com.jaldator.library.utility.ReplyParser;

import org.json.JSONObject;

/**
 * Builds a GetDailySummaryReply from datablock.Summary.SummaryRecord, one object. A null datablock
 * gives a Summary without a record; a null Summary or SummaryRecord throws, and the error is
 * rethrown carrying the reply's description.
 */
public class GetDailySummaryParser {
	public GetDailySummaryReply getDailySummaryReply(JSONObject jsonObj, String httpResponse) throws Exception {
		return ReplyParser.parse(new GetDailySummaryReply(), jsonObj, httpResponse, (reply, datablock) -> {
			Summary summary = new Summary();
			if (datablock != null) {
				JSONObject record = new JSONObject(new JSONObject(datablock.getString("Summary"))
						.getString("SummaryRecord"));
				summary.setSummaryRecord(ReplyParser.copyKeys(record, new SummaryRecord(), "TotalTransactions",
						"SalesAmount", "CreditAmount", "NetAmount", "NetVisa", "NetMastercard", "NetAmex",
						"NetDiscover", "NetDiners", "NetJCB", "NetPinDebit", "NetPaperChecks",
						"NetElectronicChecks", "NetGiftCards"));
			}
			reply.setSummary(summary);
		});
	}
}
