package com.jaldator.library.session.parser;

import com.jaldator.library.session.checksession.CheckSessionReply;
import com.jaldator.library.utility.ReplyParser;

import java.util.Iterator;

import org.json.JSONObject;

/**
 * Builds a CheckSessionReply from the session's state in the datablock. "userfield" is an object of
 * name and value pairs, read after the other keys when present.
 */
public class CheckSessionParser {
	public CheckSessionReply getCheckSessionReply(JSONObject jsonObj, String httpResponse) throws Exception {
		return ReplyParser.parse(new CheckSessionReply(), jsonObj, httpResponse, (reply, datablock) -> {
			if (datablock == null) {
				return;
			}
			ReplyParser.copyKeys(datablock, reply, "sessionid", "completed", "approved", "declinecount", "gateid",
					"transtype", "authcode", "avsreply", "cvv2reply", "declinestr", "cardtype", "cardname", "first6",
					"last4", "keyed", "expmonth", "expyear", "approvedamt", "tip", "bal", "invoiceno",
					"corporatecardindicator", "processor_token", "test_checkbox", "surcharge");
			JSONObject userfield = datablock.optJSONObject("userfield");
			if (userfield != null) {
				for (Iterator<String> names = userfield.keys(); names.hasNext();) {
					String name = names.next();
					reply.getUserfield().put(name, userfield.getString(name));
				}
			}
		});
	}
}
