package com.jaldator.library.session.parser;

import com.jaldator.library.session.cancelsession.CancelSessionReply;
import com.jaldator.library.utility.ReplyParser;

import org.json.JSONObject;

/**
 * Builds a CancelSessionReply; the gateway's common fields say whether the session was cancelled.
 */
public class CancelSessionParser {
	public CancelSessionReply getCancelSessionReply(JSONObject jsonObj, String httpResponse) throws Exception {
		return ReplyParser.parse(new CancelSessionReply(), jsonObj, httpResponse, (reply, datablock) -> {
		});
	}
}
