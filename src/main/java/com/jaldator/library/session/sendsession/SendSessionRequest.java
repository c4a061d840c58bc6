/*
 * Holds the SendSession parameters: credentials, the session to send, and two delivery channels,
 * each a flag string with its target, send_email with email and send_sms with phone. Values pass
 * through the getters and setters unchecked.
 */
package com.jaldator.library.session.sendsession;

import com.jaldator.library.abstracts.AbstractRequest;

/**
 * Session and delivery for the SendSession service. Field names are the posted parameter names; String fields start as "" and are left out until set.
 */
public class SendSessionRequest extends AbstractRequest {
	private String username = "";
	private String password = "";
	private String sessionid = "";
	/**
	 * The flags are Strings, so an unset "" stays distinct from any value the caller sets.
	 */
	private String send_email = "";
	private String email = "";
	private String send_sms = "";
	/**
	 * Nothing here ties phone to send_sms or email to send_email; each is stored on its own.
	 */
	private String phone = "";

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

	public String getSend_email() {
		return send_email;
	}

	public void setSend_email(String send_email) {
		this.send_email = send_email;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getSend_sms() {
		return send_sms;
	}

	public void setSend_sms(String send_sms) {
		this.send_sms = send_sms;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	@Override
	public String toString() {
		// Prints every field in declaration order.
		return "SendSessionRequest [username=" + username + ", password=" + password + ", sessionid=" +
				sessionid + ", send_email=" + send_email + ", email=" + email + ", send_sms=" + send_sms +
				", phone=" + phone + "]";
	}
}
