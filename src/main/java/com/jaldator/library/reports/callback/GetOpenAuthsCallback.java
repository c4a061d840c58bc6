package com.jaldator.library.reports.callback;

import com.jaldator.library.reports.getopenauths.GetOpenAuthsReply;

/**
 * Receives the reply of the GetOpenAuths service on the main thread; the reply can be null.
 */
public interface GetOpenAuthsCallback {
	void getOpenAuthsReply(GetOpenAuthsReply reply);
}
