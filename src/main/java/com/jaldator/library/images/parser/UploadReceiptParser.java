package com.jaldator.library.images.parser;

import com.jaldator.library.images.uploadreceipt.UploadReceiptReply;
import com.jaldator.library.utility.ReplyParser;

import org.json.JSONObject;

/**
 * Builds a UploadReceiptReply; the gateway's common fields say how it went.
 */
public class UploadReceiptParser {
	public UploadReceiptReply getUploadReceiptReply(JSONObject jsonObj, String httpResponse) throws Exception {
		return ReplyParser.parse(new UploadReceiptReply(), jsonObj, httpResponse, (reply, datablock) -> {
		});
	}
}
