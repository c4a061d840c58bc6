package com.jaldator.library.session.callback;

import com.jaldator.library.session.searchsessions.SearchSessionsReply;

/**
 * Receives the reply of the SearchSessions service on the main thread; the reply can be null.
 */
public interface SearchSessionsCallback {
	void getSearchSessionsReply(SearchSessionsReply reply);
}
