/*
 * Carries the username, password and gate id sent with a download-signature call. Each field
 * starts as empty text or zero, so a field never set reads back as that default rather than null.
 */
package com.jaldator.library.images.downloadsignature;

import com.jaldator.library.abstracts.AbstractRequest;

public class DownloadSignatureRequest extends AbstractRequest {
	private String username = "";
	private String password = "";
	/**
	 * Zero until setGateid is called; the setter accepts any int without a range check.
	 */
	private int gateid = 0;

	// =========================================================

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

	// =========================================================

	@Override
	public String toString() {
		// Renders every field, the password included, as plain text.
		return "DownloadSignatureRequest [username=" + username + ", password="
				+ password + ", gateid=" + gateid + "]";
	}

}
