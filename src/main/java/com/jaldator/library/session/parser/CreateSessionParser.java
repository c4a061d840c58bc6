package com.jaldator.library.session.parser;

import com.jaldator.library.session.createsession.CreateSessionReply;
import com.jaldator.library.utility.ReplyParser;

import org.json.JSONObject;

/**
 * Builds a CreateSessionReply: the new session's id from the datablock; the page address comes in
 * the common responseurl.
 */
public class CreateSessionParser {
	public CreateSessionReply getCreateSessionReply(JSONObject jsonObj, String httpResponse) throws Exception {
		return ReplyParser.parse(new CreateSessionReply(), jsonObj, httpResponse, (reply, datablock) -> {
			if (datablock != null) {
				ReplyParser.copyKeys(datablock, reply, "sessionid");
			}
		});
	}
}
