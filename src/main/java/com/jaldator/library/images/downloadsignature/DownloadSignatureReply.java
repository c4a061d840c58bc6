package com.jaldator.library.images.downloadsignature;

import com.jaldator.library.images.ImageReply;

/**
 * Reply of the DownloadSignature service: the image as the gateway keeps it.
 */
public class DownloadSignatureReply extends ImageReply {
	private static final long serialVersionUID = 1L;
}
