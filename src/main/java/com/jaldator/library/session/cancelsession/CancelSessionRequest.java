package com.jaldator.library.session.cancelsession;

import com.jaldator.library.abstracts.AbstractRequest;

/**
 * Credentials and session id for the CancelSession service. Field names are the posted parameter names; String fields start as "" and are left out until set.
 */
public class CancelSessionRequest extends AbstractRequest {
	private String username = "";
	private String password = "";
	private String sessionid = "";

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getSessionid() {
		return sessionid;
	}

	public void setSessionid(String sessionid) {
		this.sessionid = sessionid;
	}

	@Override
	public String toString() {
		return "CancelSessionRequest [username=" + username + ", password=" + password + ", sessionid=" +
				sessionid + "]";
	}
}
