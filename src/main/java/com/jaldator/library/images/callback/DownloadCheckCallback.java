package com.jaldator.library.images.callback;

import com.jaldator.library.images.downloadcheck.DownloadCheckReply;

/**
 * Receives the reply of the DownloadCheck service on the main thread; the reply can be null.
 */
public interface DownloadCheckCallback {
	void getDownloadCheckReply(DownloadCheckReply reply);
}
