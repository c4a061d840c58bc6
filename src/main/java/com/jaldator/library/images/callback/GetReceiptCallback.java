package com.jaldator.library.images.callback;

import com.jaldator.library.images.getreceipt.GetReceiptReply;

/**
 * Receives the reply of the GetReceipt service on the main thread; the reply can be null.
 */
public interface GetReceiptCallback {
	void getReceiptReply(GetReceiptReply reply);
}
