package com.jaldator.library.images.uploadsignature;

import com.jaldator.library.abstracts.AbstractResponse;

/**
 * Reply of the UploadSignature service; the inherited fields say how it went.
 */
public class UploadSignatureReply extends AbstractResponse {
	private static final long serialVersionUID = 1L;
}
