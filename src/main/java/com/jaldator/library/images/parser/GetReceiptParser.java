/*
 * Passes a new GetReceiptReply to ReplyParser.parse. The lambda copies receiptText from the
 * datablock only when a datablock is passed, so a null one leaves just the common fields.
 */
package com.jaldator.library.images.parser;

import com.jaldator.library.images.getreceipt.GetReceiptReply;
import com.jaldator.library.utility.ReplyParser;

import org.json.JSONObject;

/**
 * Builds a GetReceiptReply from the datablock's receiptText.
 */
public class GetReceiptParser {
	public GetReceiptReply getReceiptReply(JSONObject jsonObj, String httpResponse) throws Exception {
		return ReplyParser.parse(new GetReceiptReply(), jsonObj, httpResponse, (reply, datablock) -> {
			if (datablock != null) {
				ReplyParser.copyKeys(datablock, reply, "receiptText");
			}
		});
	}
}
