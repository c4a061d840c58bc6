package com.jaldator.library.images.callback;

import com.jaldator.library.images.uploadsignature.UploadSignatureReply;

/**
 * Receives the reply of the UploadSignature service on the main thread; the reply can be null.
 */
public interface UploadSignatureCallback {
	void getUploadSignatureReply(UploadSignatureReply reply);
}
