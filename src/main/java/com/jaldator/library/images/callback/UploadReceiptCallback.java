package com.jaldator.library.images.callback;

import com.jaldator.library.images.uploadreceipt.UploadReceiptReply;

/**
 * Receives the reply of the UploadReceipt service on the main thread; the reply can be null.
 */
public interface UploadReceiptCallback {
	void getUploadReceiptReply(UploadReceiptReply reply);
}
