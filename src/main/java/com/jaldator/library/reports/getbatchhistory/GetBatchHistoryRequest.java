package com.jaldator.library.reports.getbatchhistory;

import com.jaldator.library.abstracts.AbstractRequest;

/**
 * Credentials, site and date range for the GetBatchHistory service. Field names are the posted parameter names; String fields start as "" and are left out until set.
 */
public class GetBatchHistoryRequest extends AbstractRequest {
	private String username = "";
	private String password = "";
	private int siteid = 0;
	private String startdate = "";
	private String enddate = "";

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

	public String getStartdate() {
		return startdate;
	}

	public void setStartdate(String startdate) {
		this.startdate = startdate;
	}

	public String getEnddate() {
		return enddate;
	}

	public void setEnddate(String enddate) {
		this.enddate = enddate;
	}

	@Override
	public String toString() {
		return "GetBatchHistoryRequest [username=" + username + ", password=" + password + ", siteid=" +
				siteid + ", startdate=" + startdate + ", enddate=" + enddate + "]";
	}
}
