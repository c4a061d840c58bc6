/*
 * Carries every input of one ProcessTransaction call as a mutable bean: credentials, client and
 * site ids, clerk, transaction type and amount, card and cardholder details, invoice number and an
 * earlier gateid. Each getter returns exactly what its setter stored, with no check or conversion,
 * so format rules are left to the caller and the gateway. The three ids are ints that start at 0,
 * while every other field is text.
 */
package com.jaldator.library.transact.processtransaction;

import com.jaldator.library.abstracts.AbstractRequest;

/**
 * Input of the ProcessTransaction service. Field names are the posted parameter names; String fields start as "" and are left out until set.
 * gateid names an earlier transaction, for a VOID.
 */
public class ProcessTransactionRequest extends AbstractRequest {
	private String username = "";
	private String password = "";
	/**
	 * The ids are ints, so an id that was never set reads as 0, not as an empty string.
	 */
	private int clientid = 0;
	private int siteid = 0;
	private String clerkname = "";
	/**
	 * Any text is accepted here; a VOID is the type that also needs gateid set.
	 */
	private String transtype = "";
	/**
	 * Kept as text, so an amount such as "12.34" is held exactly as the caller wrote it, with no
	 * floating-point rounding.
	 */
	private String amount = "";
	private String cardnumber = "";
	/**
	 * Text rather than int, so a month such as "07" keeps its leading zero.
	 */
	private String expmonth = "";
	private String expyear = "";
	private String cvv2 = "";
	private String firstname = "";
	private String lastname = "";
	private String address = "";
	private String zip = "";
	private String invoiceno = "";
	/**
	 * Stays 0 until a caller names the earlier transaction that a VOID cancels.
	 */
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

	public String getClerkname() {
		return clerkname;
	}

	public void setClerkname(String clerkname) {
		this.clerkname = clerkname;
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

	public String getCardnumber() {
		return cardnumber;
	}

	public void setCardnumber(String cardnumber) {
		this.cardnumber = cardnumber;
	}

	public String getExpmonth() {
		return expmonth;
	}

	public void setExpmonth(String expmonth) {
		this.expmonth = expmonth;
	}

	public String getExpyear() {
		return expyear;
	}

	public void setExpyear(String expyear) {
		this.expyear = expyear;
	}

	public String getCvv2() {
		return cvv2;
	}

	public void setCvv2(String cvv2) {
		this.cvv2 = cvv2;
	}

	public String getFirstname() {
		return firstname;
	}

	public void setFirstname(String firstname) {
		this.firstname = firstname;
	}

	public String getLastname() {
		return lastname;
	}

	public void setLastname(String lastname) {
		this.lastname = lastname;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getZip() {
		return zip;
	}

	public void setZip(String zip) {
		this.zip = zip;
	}

	public String getInvoiceno() {
		return invoiceno;
	}

	public void setInvoiceno(String invoiceno) {
		this.invoiceno = invoiceno;
	}

	public int getGateid() {
		return gateid;
	}

	public void setGateid(int gateid) {
		this.gateid = gateid;
	}

	@Override
	public String toString() {
		// Lists all seventeen fields in their declaration order.
		return "ProcessTransactionRequest [username=" + username + ", password=" + password +
				", clientid=" + clientid + ", siteid=" + siteid + ", clerkname=" + clerkname + ", transtype=" +
				transtype + ", amount=" + amount + ", cardnumber=" + cardnumber + ", expmonth=" + expmonth +
				", expyear=" + expyear + ", cvv2=" + cvv2 + ", firstname=" + firstname + ", lastname=" +
				lastname + ", address=" + address + ", zip=" + zip + ", invoiceno=" + invoiceno + ", gateid=" +
				gateid + "]";
	}
}
