package com.jaldator.library.images.getsignatureimage;

import com.jaldator.library.abstracts.AbstractRequest;

/**
 * Credentials and gateway id for the GetSignatureImage service. Field names are the posted parameter names; String fields start as "" and are left out until set.
 */
public class GetSignatureImageRequest extends AbstractRequest {
	private String username = "";
	private String password = "";
	private int gateid = 0;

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

	public int getGateid() {
		return gateid;
	}

	public void setGateid(int gateid) {
		this.gateid = gateid;
	}

	@Override
	public String toString() {
		return "GetSignatureImageRequest [username=" + username + ", password=" + password + ", gateid=" +
				gateid + "]";
	}
}
