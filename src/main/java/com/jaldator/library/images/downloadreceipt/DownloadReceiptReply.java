package com.jaldator.library.images.downloadreceipt;

import com.jaldator.library.images.ImageReply;

/**
 * Reply of the DownloadReceipt service: the image as the gateway keeps it.
 */
public class DownloadReceiptReply extends ImageReply {
	private static final long serialVersionUID = 1L;
}
