package com.jaldator.library.images.callback;

import com.jaldator.library.images.sendreceipt.SendReceiptReply;

/**
 * Receives the reply of the SendReceipt service on the main thread; the reply can be null.
 */
public interface SendReceiptCallback {
	void getSendReceiptReply(SendReceiptReply reply);
}
