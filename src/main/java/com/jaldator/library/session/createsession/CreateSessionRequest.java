/*
 * Collects what CreateSession posts: credentials, three int ids, the transaction type and amount
 * as strings, and a map of extra userfield pairs. Getters and setters pass values straight through
 * without checks.
 */
package com.jaldator.library.session.createsession;

import com.jaldator.library.abstracts.AbstractRequest;

import java.util.HashMap;

/**
 * Input of the CreateSession service. Field names are the posted parameter names; String fields start as "" and are left out until set.
 * Each userfield entry is posted as a parameter of its own.
 */
public class CreateSessionRequest extends AbstractRequest {
	private String username = "";
	private String password = "";
	private int clientid = 0;
	private int siteid = 0;
	private int priceid = 0;
	private String transtype = "";
	/**
	 * A String, so the amount's formatting is whatever the caller sets; nothing here parses it.
	 */
	private String amount = "";
	/**
	 * Starts as an empty map rather than null, so callers can put pairs into getUserfield()
	 * without calling the setter first.
	 */
	private HashMap<String, String> userfield = new HashMap<String, String>();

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

	public int getClientid() {
		return clientid;
	}

	public void setClientid(int clientid) {
		this.clientid = clientid;
	}

	public int getSiteid() {
		return siteid;
	}

	public void setSiteid(int siteid) {
		this.siteid = siteid;
	}

	public int getPriceid() {
		return priceid;
	}

	public void setPriceid(int priceid) {
		this.priceid = priceid;
	}

	public String getTranstype() {
		return transtype;
	}

	public void setTranstype(String transtype) {
		this.transtype = transtype;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public HashMap<String, String> getUserfield() {
		// Returns the map this request holds, so a put through the result changes the request's
		// own userfield pairs.
		return userfield;
	}

	public void setUserfield(HashMap<String, String> userfield) {
		// Stores the caller's map itself, so later changes the caller makes to it show up here; a
		// null argument is stored as null.
		this.userfield = userfield;
	}

	@Override
	public String toString() {
		return "CreateSessionRequest [username=" + username + ", password=" + password + ", clientid=" +
				clientid + ", siteid=" + siteid + ", priceid=" + priceid + ", transtype=" + transtype +
				", amount=" + amount + ", userfield=" + userfield + "]";
	}
}
