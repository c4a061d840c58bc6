package com.jaldator.library.images.parser;

import com.jaldator.library.images.getsignatureimage.GetSignatureImageReply;
import com.jaldator.library.utility.ReplyParser;

import org.json.JSONObject;

/**
 * Builds a GetSignatureImageReply from the datablock's fileformat, filetype and imagedata, as
 * DownloadSignatureParser does.
 */
public class GetSignatureImageParser {
	public GetSignatureImageReply getSignatureImageReply(JSONObject jsonObj, String httpResponse) throws Exception {
		return ReplyParser.parse(new GetSignatureImageReply(), jsonObj, httpResponse, (reply, datablock) -> {
			if (datablock != null) {
				ReplyParser.copyKeys(datablock, reply, "fileformat", "filetype", "imagedata");
			}
		});
	}
}
