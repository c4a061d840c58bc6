package com.jaldator.library.login.getuserclient;

import com.jaldator.library.abstracts.AbstractRequest;

/**
 * Credentials for the GetUserClients service. Field names are the posted parameter names; String fields start as "" and are left out until set.
 */
public class GetUserClientsRequest extends AbstractRequest {
	private String username = "";
	private String password = "";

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

	@Override
	public String toString() {
		return "GetUserClientsRequest [username=" + username + ", password=" + password + "]";
	}
}
