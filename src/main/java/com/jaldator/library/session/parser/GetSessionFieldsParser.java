/*
 * After ReplyParser.parse has handled the common fields, copies each datablock key and its string
 * value into the reply's fields map.
 */
package com.jaldator.library.session.parser;

import com.jaldator.library.session.getsessionfields.GetSessionFieldsReply;
import com.jaldator.library.utility.ReplyParser;

import java.util.Iterator;

import org.json.JSONObject;

/**
 * Builds a GetSessionFieldsReply: every key of the datablock is one of the session's fields.
 */
public class GetSessionFieldsParser {
	public GetSessionFieldsReply getSessionFieldsReply(JSONObject jsonObj, String httpResponse) throws Exception {
		return ReplyParser.parse(new GetSessionFieldsReply(), jsonObj, httpResponse, (reply, datablock) -> {
			// A null datablock leaves the map empty instead of failing.
			if (datablock != null) {
				for (Iterator<String> names = datablock.keys(); names.hasNext();) {
					String name = names.next();
					// Keys in a JSONObject are unique, so each name is put once; the map's order
					// is HashMap order, not the order in the JSON.
					reply.getFields().put(name, datablock.getString(name));
				}
			}
		});
	}
}
