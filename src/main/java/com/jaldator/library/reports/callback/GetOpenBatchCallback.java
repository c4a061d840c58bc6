package com.jaldator.library.reports.callback;

import com.jaldator.library.reports.getopenbatch.GetOpenBatchReply;

/**
 * Receives the reply of the GetOpenBatch service on the main thread; the reply can be null.
 */
public interface GetOpenBatchCallback {
	void getOpenBatchReply(GetOpenBatchReply reply);
}
