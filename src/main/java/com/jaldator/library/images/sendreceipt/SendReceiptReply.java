package com.jaldator.library.images.sendreceipt;

import com.jaldator.library.abstracts.AbstractResponse;

/**
 * Reply of the SendReceipt service; the inherited fields say how it went.
 */
public class SendReceiptReply extends AbstractResponse {
	private static final long serialVersionUID = 1L;
}
