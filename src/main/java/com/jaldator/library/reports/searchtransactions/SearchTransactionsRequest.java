/*
 * Holds the SearchTransactions filters. username and password identify the caller, siteid and
 * gateid are int filters, and the rest are strings, including startdate and enddate. Each getter
 * returns the field unchanged and each setter stores its argument with no check, so any value,
 * null included, is kept as given.
 */
package com.jaldator.library.reports.searchtransactions;

import com.jaldator.library.abstracts.AbstractRequest;

/**
 * Filters of the SearchTransactions service. Field names are the posted parameter names; String fields start as "" and are left out until set.
 * An int filter left at 0 matches all.
 */
public class SearchTransactionsRequest extends AbstractRequest {
	private String username = "";
	private String password = "";
	private int siteid = 0;
	/**
	 * An int like siteid, unlike the string filters around it, so it cannot be left empty; 0 is
	 * its unset value.
	 */
	private int gateid = 0;
	/**
	 * No date format is checked here; whatever text is set is what is held.
	 */
	private String startdate = "";
	private String enddate = "";
	private String transtype = "";
	private String cardtype = "";
	/**
	 * approved and voided are Strings rather than booleans, so they can stay "" and be left out,
	 * which a boolean could not express.
	 */
	private String approved = "";
	private String voided = "";
	/**
	 * Kept as text with no parsing, so "10" and "10.00" stay as the caller wrote them.
	 */
	private String amount = "";
	private String lastname = "";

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

	public int getGateid() {
		return gateid;
	}

	public void setGateid(int gateid) {
		this.gateid = gateid;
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

	public String getTranstype() {
		return transtype;
	}

	public void setTranstype(String transtype) {
		this.transtype = transtype;
	}

	public String getCardtype() {
		return cardtype;
	}

	public void setCardtype(String cardtype) {
		this.cardtype = cardtype;
	}

	public String getApproved() {
		return approved;
	}

	public void setApproved(String approved) {
		this.approved = approved;
	}

	public String getVoided() {
		return voided;
	}

	public void setVoided(String voided) {
		this.voided = voided;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getLastname() {
		return lastname;
	}

	public void setLastname(String lastname) {
		this.lastname = lastname;
	}

	@Override
	public String toString() {
		// Lists every field in declaration order, with the int filters shown as numbers.
		return "SearchTransactionsRequest [username=" + username + ", password=" + password + ", siteid=" +
				siteid + ", gateid=" + gateid + ", startdate=" + startdate + ", enddate=" + enddate +
				", transtype=" + transtype + ", cardtype=" + cardtype + ", approved=" + approved + ", voided=" +
				voided + ", amount=" + amount + ", lastname=" + lastname + "]";
	}
}
