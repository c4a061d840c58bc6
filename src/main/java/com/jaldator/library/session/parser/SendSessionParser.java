package com.jaldator.library.session.parser;

import com.jaldator.library.session.sendsession.SendSessionReply;
import com.jaldator.library.session.sendsession.SendSessionResult;
import com.jaldator.library.utility.ReplyParser;

import org.json.JSONObject;

/**
 * Builds a SendSessionReply: "email_result" and "sms_result" each hold a response and a
 * description. A result that is missing or not an object stays null.
 */
public class SendSessionParser {
	public SendSessionReply getSendSessionReply(JSONObject jsonObj, String httpResponse) throws Exception {
		return ReplyParser.parse(new SendSessionReply(), jsonObj, httpResponse, (reply, datablock) -> {
			if (datablock == null) {
				return;
			}
			reply.setEmail_result(getResult(datablock.optJSONObject("email_result")));
			reply.setSms_result(getResult(datablock.optJSONObject("sms_result")));
		});
	}

	private SendSessionResult getResult(JSONObject result) {
		return result == null ? null : ReplyParser.copyKeys(result, new SendSessionResult(), "response", "description");
	}
}
