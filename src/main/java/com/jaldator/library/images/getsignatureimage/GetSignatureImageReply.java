package com.jaldator.library.images.getsignatureimage;

import com.jaldator.library.images.ImageReply;

/**
 * Reply of the GetSignatureImage service: the image as the gateway keeps it.
 */
public class GetSignatureImageReply extends ImageReply {
	private static final long serialVersionUID = 1L;
}
