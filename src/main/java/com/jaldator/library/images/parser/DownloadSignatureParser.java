/*
 * Parses a DownloadSignatureReply out of a JSON object plus the raw response text. The public
 * entry fills the common response fields through Utility.getResposneData, then inspects the
 * datablock string. When that string is a JSON object, the private helper copies fileformat,
 * filetype and imagedata onto the reply and returns the same instance. A null input object
 * produces an error reply, and failures in the outer step are rethrown with the reply's
 * description as message.
 */
package com.jaldator.library.images.parser;

import com.jaldator.library.images.downloadsignature.DownloadSignatureReply;
import com.jaldator.library.utility.Utility;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class DownloadSignatureParser {

	// =========================================================
	// Parse the Download Signature - Request service
	public DownloadSignatureReply getDownloadSignatureReply(JSONObject jsonObj,
			String httpResponse) throws Exception {

		DownloadSignatureReply getDownloadSignatureReply = new DownloadSignatureReply();

		try {
			if (jsonObj != null) {
				Utility.getResposneData(httpResponse, jsonObj,
						getDownloadSignatureReply);

				// Only the literal text "null" is treated as an empty datablock; a missing key
				// throws from getString and is rethrown by the catch below.
				if (!jsonObj.getString("datablock").equals("null")) {
					Object obj = new JSONTokener(jsonObj.getString("datablock"))
							.nextValue();
					// JSONTokener.nextValue is used just to classify the value; e.g. "[1,2]"
					// yields a JSONArray, so the helper gets null and returns the reply untouched.
					if (obj instanceof JSONObject) {
						JSONObject dblockJsonObj = new JSONObject(jsonObj
								.getString("datablock"));

						getDownloadSignatureReply = getDownloadSignature(
								dblockJsonObj, getDownloadSignatureReply);
					} else {
						getDownloadSignatureReply = getDownloadSignature(null,
								getDownloadSignatureReply);
					}
				}
			} else {

				// Marks the reply as an error with code "2" and keeps the raw HTTP text as the
				// description.
				getDownloadSignatureReply.setResponse("Error");
				getDownloadSignatureReply.setResponsecode("2");
				getDownloadSignatureReply.setDescription(httpResponse);

			}

		} catch (JSONException e) {
			e.printStackTrace();
			// The thrown message is the reply's description, which may still be the default if the
			// failure came before any description was set.
			throw new JSONException(getDownloadSignatureReply.getDescription());
		} catch (Exception e) {
			e.printStackTrace();
			throw new Exception(getDownloadSignatureReply.getDescription());
		}
		return getDownloadSignatureReply;
	}

	// =========================================================
	// Get Top Levl Data
	private DownloadSignatureReply getDownloadSignature(JSONObject finalJsonObj,
			DownloadSignatureReply downloadSignatureReply) {

		try {

			if (finalJsonObj != null) {
				// Each key is read with getString inside a single try, so the first missing key
				// ends the reads that follow; values of "null" leave that field at its default and
				// the next key is still read.
				if (!finalJsonObj.getString("fileformat").equals("null")) {
					downloadSignatureReply.setFileformat(finalJsonObj
							.getString("fileformat"));
				}
			}
			if (finalJsonObj != null) {
				if (!finalJsonObj.getString("filetype").equals("null")) {
					downloadSignatureReply.setFiletype(finalJsonObj
							.getString("filetype"));
				}
			}

			if (finalJsonObj != null) {
				if (!finalJsonObj.getString("imagedata").equals("null")) {
					downloadSignatureReply.setImagedata(finalJsonObj
							.getString("imagedata"));
				}
			}

		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return downloadSignatureReply;
	}

}
