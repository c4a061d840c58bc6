package com.jaldator.library.images.downloadcheck;

import com.jaldator.library.images.ImageReply;

/**
 * Reply of the DownloadCheck service: the image as the gateway keeps it.
 */
public class DownloadCheckReply extends ImageReply {
	private static final long serialVersionUID = 1L;
}
