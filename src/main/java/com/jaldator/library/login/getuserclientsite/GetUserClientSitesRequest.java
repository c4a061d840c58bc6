package com.jaldator.library.login.getuserclientsite;

import com.jaldator.library.abstracts.AbstractRequest;

/**
 * Credentials and client for the GetUserClientSite service. Field names are the posted parameter names; String fields start as "" and are left out until set.
 */
public class GetUserClientSitesRequest extends AbstractRequest {
	private String username = "";
	private String password = "";
	private int clientid = 0;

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

	public int getClientid() {
		return clientid;
	}

	public void setClientid(int clientid) {
		this.clientid = clientid;
	}

	@Override
	public String toString() {
		return "GetUserClientSitesRequest [username=" + username + ", password=" + password +
				", clientid=" + clientid + "]";
	}
}
