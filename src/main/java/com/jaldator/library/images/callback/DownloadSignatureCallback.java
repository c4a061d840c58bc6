package com.jaldator.library.images.callback;

import com.jaldator.library.images.downloadsignature.DownloadSignatureReply;

/**
 * Receives the reply of the DownloadSignature service on the main thread; the reply can be null.
 */
public interface DownloadSignatureCallback {
	void getDownloadSignatureReply(DownloadSignatureReply reply);
}
