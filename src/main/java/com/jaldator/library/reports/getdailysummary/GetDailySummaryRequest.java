package com.jaldator.library.reports.getdailysummary;

import com.jaldator.library.abstracts.AbstractRequest;

/**
 * Credentials, site and day for the GetDailySummary service. Field names are the posted parameter names; String fields start as "" and are left out until set.
 */
public class GetDailySummaryRequest extends AbstractRequest {
	private String username = "";
	private String password = "";
	private int siteid = 0;
	private String date = "";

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

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	@Override
	public String toString() {
		return "GetDailySummaryRequest [username=" + username + ", password=" + password + ", siteid=" +
				siteid + ", date=" + date + "]";
	}
}
