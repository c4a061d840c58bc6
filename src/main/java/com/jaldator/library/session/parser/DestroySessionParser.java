package com.jaldator.library.session.parser;

import com.jaldator.library.session.destroysession.DestroySessionReply;
import com.jaldator.library.utility.ReplyParser;

import org.json.JSONObject;

/**
 * Builds a DestroySessionReply; the gateway's common fields say whether the session was destroyed.
 */
public class DestroySessionParser {
	public DestroySessionReply getDestroySessionReply(JSONObject jsonObj, String httpResponse) throws Exception {
		return ReplyParser.parse(new DestroySessionReply(), jsonObj, httpResponse, (reply, datablock) -> {
		});
	}
}
