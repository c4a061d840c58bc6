package com.jaldator.library.images.parser;

import com.jaldator.library.images.sendreceipt.SendReceiptReply;
import com.jaldator.library.utility.ReplyParser;

import org.json.JSONObject;

/**
 * Builds a SendReceiptReply; the gateway's common fields say how it went.
 */
public class SendReceiptParser {
	public SendReceiptReply getSendReceiptReply(JSONObject jsonObj, String httpResponse) throws Exception {
		return ReplyParser.parse(new SendReceiptReply(), jsonObj, httpResponse, (reply, datablock) -> {
		});
	}
}
