package com.jaldator.library.reports.getopenauths;

import com.jaldator.library.abstracts.AbstractRequest;

/**
 * Credentials and site for the GetOpenAuths service. Field names are the posted parameter names; String fields start as "" and are left out until set.
 */
public class GetOpenAuthsRequest extends AbstractRequest {
	private String username = "";
	private String password = "";
	private int siteid = 0;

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

	public int getSiteid() {
		return siteid;
	}

	public void setSiteid(int siteid) {
		this.siteid = siteid;
	}

	@Override
	public String toString() {
		return "GetOpenAuthsRequest [username=" + username + ", password=" + password + ", siteid=" +
				siteid + "]";
	}
}
