/*
 * Turns the CloseBatch service's JSON into a CloseBatchReply. Utility.getResposneData fills the
 * shared reply fields, and the datablock is copied as plain text unless it reads "null". A null
 * JSON object instead yields a reply with response Error, code 2 and the raw HTTP text as
 * description.
 */
package com.jaldator.library.transact.parser;

import com.jaldator.library.transact.closebatch.CloseBatchReply;
import com.jaldator.library.utility.Utility;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds a CloseBatchReply from the JSON response of the CloseBatch service.
 */
public class CloseBatchParser {
	public CloseBatchReply getCloseBatchReply(JSONObject jsonObj,
			String httpResponse) throws Exception {
		CloseBatchReply getCloseBatchReply = new CloseBatchReply();
		try {
			if (jsonObj != null) {
				Utility.getResposneData(httpResponse, jsonObj,
						getCloseBatchReply);
				if (!jsonObj.getString("datablock").equals("null")) {
					getCloseBatchReply.setDatablock(jsonObj
							.getString("datablock"));
				}
			} else {
				getCloseBatchReply.setResponse("Error");
				getCloseBatchReply.setResponsecode("2");
				getCloseBatchReply.setDescription(httpResponse);

			}
		} catch (JSONException e) {
			e.printStackTrace();
			// A missing datablock key or any other failure surfaces as a JSONException that holds
			// only the reply's description.
			throw new JSONException(getCloseBatchReply.getDescription());
		} catch (Exception e) {
			e.printStackTrace();
			throw new JSONException(getCloseBatchReply.getDescription());
		}
		return getCloseBatchReply;
	}

}
