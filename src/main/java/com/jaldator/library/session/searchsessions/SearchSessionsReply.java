/*
 * Wraps the SearchSessions result in a Sessions holder next to the inherited common fields.
 */
package com.jaldator.library.session.searchsessions;

import com.jaldator.library.abstracts.AbstractResponse;

/**
 * Reply of the SearchSessions service.
 */
public class SearchSessionsReply extends AbstractResponse {
	private static final long serialVersionUID = 1L;
	/**
	 * Null until setSessions is called, so check it before calling getSession.
	 */
	private Sessions sessions = null;

	public Sessions getSessions() {
		return sessions;
	}

	public void setSessions(Sessions sessions) {
		this.sessions = sessions;
	}

	@Override
	public String toString() {
		return "SearchSessionsReply [sessions=" + sessions + ", " + super.toString() + "]";
	}
}
