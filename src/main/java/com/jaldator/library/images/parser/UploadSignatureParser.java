package com.jaldator.library.images.parser;

import com.jaldator.library.images.uploadsignature.UploadSignatureReply;
import com.jaldator.library.utility.ReplyParser;

import org.json.JSONObject;

/**
 * Builds a UploadSignatureReply; the gateway's common fields say how it went.
 */
public class UploadSignatureParser {
	public UploadSignatureReply getUploadSignatureReply(JSONObject jsonObj, String httpResponse) throws Exception {
		return ReplyParser.parse(new UploadSignatureReply(), jsonObj, httpResponse, (reply, datablock) -> {
		});
	}
}
