package com.jaldator.library.reports.callback;

import com.jaldator.library.reports.getdailysummary.GetDailySummaryReply;

/**
 * Receives the reply of the GetDailySummary service on the main thread; the reply can be null.
 */
public interface GetDailySummaryCallback {
	void getDailySummaryReply(GetDailySummaryReply reply);
}
