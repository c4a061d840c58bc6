/*
 * Holds the username, password and gate id for a check-download request and extends
 * AbstractRequest. The strings start empty and the gate id starts at 0 until a setter changes
 * them.
 */
package com.jaldator.library.images.downloadcheck;

import com.jaldator.library.abstracts.AbstractRequest;

/**
 * Model class Download check Request
 */
public class DownloadCheckRequest extends AbstractRequest {

	private String username  = "";
	private String password = "";
	/**
	 * None of the setters checks the range of this value, so 0 stays until setGateid is called.
	 */
	private int gateid=0;
	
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
		// Includes every field's current value.
		return "DownloadCheckRequest [username=" + username + ", password="
				+ password + ", gateid=" + gateid + "]";
	}
	
}
