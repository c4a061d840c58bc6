package com.jaldator.library.reports.callback;

import com.jaldator.library.reports.getbatchsummary.GetBatchSummaryReply;

/**
 * Receives the reply of the GetBatchSummary service on the main thread; the reply can be null.
 */
public interface GetBatchSummaryCallback {
	void getBatchSummaryReply(GetBatchSummaryReply reply);
}
