package com.jaldator.library.session.createsession;

import com.jaldator.library.abstracts.AbstractResponse;

/**
 * Reply of the CreateSession service. The session page's address comes in the inherited responseurl.
 */
public class CreateSessionReply extends AbstractResponse {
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
		return "CreateSessionReply [sessionid=" + sessionid + ", " + super.toString() + "]";
	}
}
