/*
 * Holds the username, password and gate id for a transaction-details request on top of
 * AbstractRequest. Username and password start empty, and the gate id starts at zero until it is
 * set.
 */
package com.jaldator.library.reports.gettransactiondetails;

import com.jaldator.library.abstracts.AbstractRequest;

public class GetTransactionDetailsRequest extends AbstractRequest {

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
		return "GetTransactionDetailsRequest [username=" + username + ", password=" + password + ", gateid=" + gateid + "]";
	}
	
}
