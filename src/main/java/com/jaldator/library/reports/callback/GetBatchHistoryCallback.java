package com.jaldator.library.reports.callback;

import com.jaldator.library.reports.getbatchhistory.GetBatchHistoryReply;

/**
 * Receives the reply of the GetBatchHistory service on the main thread; the reply can be null.
 */
public interface GetBatchHistoryCallback {
	void getBatchHistoryReply(GetBatchHistoryReply reply);
}
