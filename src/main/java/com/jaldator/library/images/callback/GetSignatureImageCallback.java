package com.jaldator.library.images.callback;

import com.jaldator.library.images.getsignatureimage.GetSignatureImageReply;

/**
 * Receives the reply of the GetSignatureImage service on the main thread; the reply can be null.
 */
public interface GetSignatureImageCallback {
	void getSignatureImageReply(GetSignatureImageReply reply);
}
