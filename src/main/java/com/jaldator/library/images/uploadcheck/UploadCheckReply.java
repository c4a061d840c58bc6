package com.jaldator.library.images.uploadcheck;

import com.jaldator.library.abstracts.AbstractResponse;

/**
 * Reply of the UploadCheck service; the inherited fields say how it went.
 */
public class UploadCheckReply extends AbstractResponse {
	private static final long serialVersionUID = 1L;
}
