package com.jaldator.library.session.searchsessions;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The sessions of a SearchSessions reply; null until a parser sets them.
 */
public class Sessions implements Serializable {
	private static final long serialVersionUID = 1L;
	private ArrayList<Session> session = null;

	public ArrayList<Session> getSession() {
		return session;
	}

	public void setSession(ArrayList<Session> session) {
		this.session = session;
	}

	@Override
	public String toString() {
		return "Sessions [session=" + session + "]";
	}
}
