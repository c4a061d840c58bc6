package com.jaldator.library.images.callback;

import com.jaldator.library.images.downloadreceipt.DownloadReceiptReply;

/**
 * Receives the reply of the DownloadReceipt service on the main thread; the reply can be null.
 */
public interface DownloadReceiptCallback {
	void getDownloadReceiptReply(DownloadReceiptReply reply);
}
