package com.jaldator.library.images.parser;

import com.jaldator.library.images.uploadcheck.UploadCheckReply;
import com.jaldator.library.utility.ReplyParser;

import org.json.JSONObject;

/**
 * Builds a UploadCheckReply; the gateway's common fields say how it went.
 */
public class UploadCheckParser {
	public UploadCheckReply getUploadCheckReply(JSONObject jsonObj, String httpResponse) throws Exception {
		return ReplyParser.parse(new UploadCheckReply(), jsonObj, httpResponse, (reply, datablock) -> {
		});
	}
}
