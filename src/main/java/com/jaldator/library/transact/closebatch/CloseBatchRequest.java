package com.jaldator.library.transact.closebatch;

import com.jaldator.library.abstracts.AbstractRequest;

/**
 * Credentials and site for the CloseBatch service. Field names are the posted parameter names; String fields start as "" and are left out until set.
 */
public class CloseBatchRequest extends AbstractRequest {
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
		return "CloseBatchRequest [username=" + username + ", password=" + password + ", siteid=" + siteid +
				"]";
	}
}
