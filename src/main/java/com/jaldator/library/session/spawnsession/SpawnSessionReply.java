/*
 * Adds the new session's id to the common reply fields inherited from AbstractResponse; the id
 * starts as "", and toString prints it before the parent's own text.
 */
package com.jaldator.library.session.spawnsession;

import com.jaldator.library.abstracts.AbstractResponse;

/**
 * Reply of the SpawnSession service: the new session's id.
 */
public class SpawnSessionReply extends AbstractResponse {
	private static final long serialVersionUID = 1L;
	private String sessionid = "";

	public String getSessionid() {
		return sessionid;
	}

	public void setSessionid(String sessionid) {
		this.sessionid = sessionid;
	}

	@Override
	public String toString() {
		return "SpawnSessionReply [sessionid=" + sessionid + ", " + super.toString() + "]";
	}
}
