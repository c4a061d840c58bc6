package com.jaldator.library.reports.getclosedbatchtransactions;

import com.jaldator.library.abstracts.AbstractRequest;

/**
 * Credentials, site and batch number for the GetClosedBatchTransactions service. Field names are the posted parameter names; String fields start as "" and are left out until set.
 */
public class GetClosedBatchTransactionsRequest extends AbstractRequest {
	private String username = "";
	private String password = "";
	private int siteid = 0;
	private String batchno = "";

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

	public String getBatchno() {
		return batchno;
	}

	public void setBatchno(String batchno) {
		this.batchno = batchno;
	}

	@Override
	public String toString() {
		return "GetClosedBatchTransactionsRequest [username=" + username + ", password=" + password +
				", siteid=" + siteid + ", batchno=" + batchno + "]";
	}
}
