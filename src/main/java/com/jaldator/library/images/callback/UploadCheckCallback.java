package com.jaldator.library.images.callback;

import com.jaldator.library.images.uploadcheck.UploadCheckReply;

/**
 * Receives the reply of the UploadCheck service on the main thread; the reply can be null.
 */
public interface UploadCheckCallback {
	void getUploadCheckReply(UploadCheckReply reply);
}
