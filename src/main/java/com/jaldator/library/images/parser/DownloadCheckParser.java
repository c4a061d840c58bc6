/*
 * A parsed JSON reply becomes a DownloadCheckReply in two passes. The public method fills the
 * common fields through Utility.getResposneData. Then, when the datablock text holds a JSON
 * object, the private helper copies fileformat, filetype and imagedata onto that same reply. A
 * null JSON object yields an error reply instead.
 */
package com.jaldator.library.images.parser;

import com.jaldator.library.images.downloadcheck.DownloadCheckReply;
import com.jaldator.library.utility.Utility;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class DownloadCheckParser {

	// =========================================================
	// Parse the Download Check - Request service
	public DownloadCheckReply getDownloadCheckReply(JSONObject jsonObj,
			String httpResponse) throws Exception {

		DownloadCheckReply getDownloadCheckReply = new DownloadCheckReply();

		try {
			if (jsonObj != null) {

				Utility.getResposneData(httpResponse, jsonObj,
						getDownloadCheckReply);

				// The check is against the text "null", so a datablock of JSON null leaves only
				// the common fields set; a missing datablock key makes getString throw into the
				// catch below.
				if (!jsonObj.getString("datablock").equals("null")) {
					Object obj = new JSONTokener(jsonObj.getString("datablock"))
							.nextValue();
					// nextValue only tells an object apart from other values: "[]" gives a
					// JSONArray, the else branch passes null, and the reply comes back unchanged.
					if (obj instanceof JSONObject) {
						JSONObject dblockJsonObj = new JSONObject(jsonObj
								.getString("datablock"));

						getDownloadCheckReply = getDownloadCheck(
								dblockJsonObj, getDownloadCheckReply);
					} else {
						getDownloadCheckReply = getDownloadCheck(null,
								getDownloadCheckReply);
					}
				}
			} else {
				getDownloadCheckReply.setResponse("Error");
				getDownloadCheckReply.setResponsecode("2");
				getDownloadCheckReply.setDescription(httpResponse);
			}

		} catch (JSONException e) {
			e.printStackTrace();
			// The rethrown message is the reply's current description, not the original error
			// text, which is only printed.
			throw new JSONException(getDownloadCheckReply.getDescription());
		} catch (Exception e) {
			e.printStackTrace();
			throw new Exception(getDownloadCheckReply.getDescription());
		}
		return getDownloadCheckReply;
	}

	// =========================================================
	// Get Top Levl Data
	private DownloadCheckReply getDownloadCheck(JSONObject finalJsonObj,
			DownloadCheckReply downloadCheck) {

		try {

			if (finalJsonObj != null) {
				// All three reads share one try, so a missing fileformat throws before filetype
				// and imagedata are read and all three stay at their defaults; a value of "null"
				// is skipped without stopping the rest.
				if (!finalJsonObj.getString("fileformat").equals("null")) {
					downloadCheck
							.setFileformat(finalJsonObj.getString("fileformat"));
				}
			}
			if (finalJsonObj != null) {
				if (!finalJsonObj.getString("filetype").equals("null")) {
					downloadCheck
							.setFiletype(finalJsonObj.getString("filetype"));
				}
			}

			if (finalJsonObj != null) {
				if (!finalJsonObj.getString("imagedata").equals("null")) {
					downloadCheck
							.setImagedata(finalJsonObj.getString("imagedata"));
				}
			}

		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return downloadCheck;
	}
}
