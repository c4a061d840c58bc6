package com.jaldator.library.images.uploadreceipt;

import com.jaldator.library.abstracts.AbstractResponse;

/**
 * Reply of the UploadReceipt service; the inherited fields say how it went.
 */
public class UploadReceiptReply extends AbstractResponse {
	private static final long serialVersionUID = 1L;
}
