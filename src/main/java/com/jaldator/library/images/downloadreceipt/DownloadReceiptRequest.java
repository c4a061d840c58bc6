/*
 * Holds the username, password and gate id for a receipt-download request and extends
 * AbstractRequest. Both strings start empty and the gate id starts at 0 until it is set.
 */
package com.jaldator.library.images.downloadreceipt;

import com.jaldator.library.abstracts.AbstractRequest;

/**
 * Model class Download Receipt Request
 */
public class DownloadReceiptRequest extends AbstractRequest {
	
	private String username="";
	private String password="";
	/**
	 * setGateid accepts any int without checking it, so the value is 0 only until it is set.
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
		// Lists all three fields with their current values.
		return "DownloadRceiptRequest [username=" + username + ", password=" + password + ", gateid=" + gateid + "]";
	}
	

}
