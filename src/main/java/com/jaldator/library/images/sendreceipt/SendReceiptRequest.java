/*
 * Bundles credentials, a gate id and the delivery options send_sms, phone, send_email, email,
 * send_cc and ccemail for a receipt send. All string fields start as empty text, some through
 * declaration initializers and the rest through the constructor, and gateid starts at zero.
 */
package com.jaldator.library.images.sendreceipt;

import com.jaldator.library.abstracts.AbstractRequest;

public class SendReceiptRequest extends AbstractRequest {
	private String username = "";
	private String password = "";
	private int gateid = 0;
	
	/**
	 * The send_ options are plain strings, and nothing here ties an option to its address field,
	 * so send_email can be set while email stays empty.
	 */
	private String send_sms;
	private String phone;
	private String send_email;
	private String email;
	private String send_cc = "";
	private String ccemail;

	// =========================================================

	public SendReceiptRequest() {
		send_email = "";
		send_sms = "";
		phone = "";
		email = "";
		ccemail = "";
	}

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

	public String getSend_cc() {
		return send_cc;
	}

	public void setSend_cc(String send_cc) {
		this.send_cc = send_cc;
	}

	public String getCcemail() {
		return ccemail;
	}

	public void setCcemail(String ccemail) {
		this.ccemail = ccemail;
	}

	// =========================================================

	@Override
	public String toString() {
		// Lists every field in declaration order, the password in plain text.
		return "SendReceiptRequest [username=" + username + ", password="
				+ password + ", gateid=" + gateid + ", send_sms=" + send_sms
				+ ", phone=" + phone + ", send_email=" + send_email
				+ ", email=" + email + ", send_cc=" + send_cc + ", ccemail="
				+ ccemail + "]";
	}


}
