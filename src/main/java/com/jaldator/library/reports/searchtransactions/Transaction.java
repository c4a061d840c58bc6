package com.jaldator.library.reports.searchtransactions;

import java.io.Serializable;

/**
 * One transaction record from a search. Every field is a String, which is why this class
 * serializes with no extra code; adding a field of a type that is not Serializable would make
 * serialization throw NotSerializableException.
 */
public class Transaction implements Serializable  {
	
	/**
	 * All fields start as empty strings, so a getter on a field that was never set returns ""
	 * rather than null. A null only appears if a setter was given null, and no setter rejects it.
	 */
	private String gateid = "";
	/**
	 * Stored as text with no parsing, so the date format is whatever the setter received.
	 */
	private String transactiondate = "";
	private String transtype = "";
	private String processor = "";
	private String city = "";
	private String address = "";
	private String lastname = "";
	private String firstname = "";
	private String remoteip = "";
	private String requestingip = "";
	/**
	 * Flags such as voided, approved and cardpresent are kept as the raw text given; nothing here
	 * interprets them, so callers must compare the exact strings themselves.
	 */
	private String voided = "";
	private String trackindicator = "";
	private String accountnumber = "";
	private String routeno = "";
	private String checkno = "";
	private String checkid = "";
	private String avsreply = "";
	private String cvv2reply = "";
	private String authcode = "";
	/**
	 * Money values such as amount, cashback, tip, salestax, surcharge and giftbalance are text, so
	 * no parsing or rounding happens here: "12.50" comes back exactly as "12.50", and "" means
	 * never set, not zero.
	 */
	private String amount = "";
	/**
	 * Card and account numbers are stored exactly as given; this class neither masks nor checks
	 * them.
	 */
	private String cardnumber = "";
	private String cardid = "";
	/**
	 * Accessor names copy the field names verbatim, underscore included, as in getProc_code and
	 * setProc_response.
	 */
	private String proc_code = "";
	private String cardpresent = "";
	private String cardtype = "";
	private String approved = "";
	private String siteid = "";
	private String state = "";
	private String zip = "";
	private String country = "";
	private String phone = "";
	private String cashback = "";
	private String giftbalance = "";
	private String clienttransref = "";
	private String tip = "";
	private String salestaxtype = "";
	private String salestax = "";
	private String po	= "";
	private String clerkname = "";
	private String proc_response = "";
	private String email = "";
	private String surcharge = "";
	/**
	 * @return the gateid
	 */
	public String getGateid() {
		return gateid;
	}
	/**
	 * @param gateid the gateid to set
	 */
	public void setGateid(String gateid) {
		// Setters store the argument as is, with no checks or trimming, and each call replaces the
		// earlier value.
		this.gateid = gateid;
	}
	/**
	 * @return the transactiondate
	 */
	public String getTransactiondate() {
		return transactiondate;
	}
	/**
	 * @param transactiondate the transactiondate to set
	 */
	public void setTransactiondate(String transactiondate) {
		this.transactiondate = transactiondate;
	}
	/**
	 * @return the transtype
	 */
	public String getTranstype() {
		return transtype;
	}
	/**
	 * @param transtype the transtype to set
	 */
	public void setTranstype(String transtype) {
		this.transtype = transtype;
	}
	/**
	 * @return the processor
	 */
	public String getProcessor() {
		return processor;
	}
	/**
	 * @param processor the processor to set
	 */
	public void setProcessor(String processor) {
		this.processor = processor;
	}
	/**
	 * @return the city
	 */
	public String getCity() {
		return city;
	}
	/**
	 * @param city the city to set
	 */
	public void setCity(String city) {
		this.city = city;
	}
	/**
	 * @return the address
	 */
	public String getAddress() {
		return address;
	}
	/**
	 * @param address the address to set
	 */
	public void setAddress(String address) {
		this.address = address;
	}
	/**
	 * @return the lastname
	 */
	public String getLastname() {
		return lastname;
	}
	/**
	 * @param lastname the lastname to set
	 */
	public void setLastname(String lastname) {
		this.lastname = lastname;
	}
	/**
	 * @return the firstname
	 */
	public String getFirstname() {
		return firstname;
	}
	/**
	 * @param firstname the firstname to set
	 */
	public void setFirstname(String firstname) {
		this.firstname = firstname;
	}
	/**
	 * @return the remoteip
	 */
	public String getRemoteip() {
		return remoteip;
	}
	/**
	 * @param remoteip the remoteip to set
	 */
	public void setRemoteip(String remoteip) {
		this.remoteip = remoteip;
	}
	/**
	 * @return the requestingip
	 */
	public String getRequestingip() {
		return requestingip;
	}
	/**
	 * @param requestingip the requestingip to set
	 */
	public void setRequestingip(String requestingip) {
		this.requestingip = requestingip;
	}
	/**
	 * @return the voided
	 */
	public String getVoided() {
		return voided;
	}
	/**
	 * @param voided the voided to set
	 */
	public void setVoided(String voided) {
		this.voided = voided;
	}
	/**
	 * @return the trackindicator
	 */
	public String getTrackindicator() {
		return trackindicator;
	}
	/**
	 * @param trackindicator the trackindicator to set
	 */
	public void setTrackindicator(String trackindicator) {
		this.trackindicator = trackindicator;
	}
	/**
	 * @return the accountnumber
	 */
	public String getAccountnumber() {
		return accountnumber;
	}
	/**
	 * @param accountnumber the accountnumber to set
	 */
	public void setAccountnumber(String accountnumber) {
		this.accountnumber = accountnumber;
	}
	/**
	 * @return the routeno
	 */
	public String getRouteno() {
		return routeno;
	}
	/**
	 * @param routeno the routeno to set
	 */
	public void setRouteno(String routeno) {
		this.routeno = routeno;
	}
	/**
	 * @return the checkno
	 */
	public String getCheckno() {
		return checkno;
	}
	/**
	 * @param checkno the checkno to set
	 */
	public void setCheckno(String checkno) {
		this.checkno = checkno;
	}
	/**
	 * @return the checkid
	 */
	public String getCheckid() {
		return checkid;
	}
	/**
	 * @param checkid the checkid to set
	 */
	public void setCheckid(String checkid) {
		this.checkid = checkid;
	}
	/**
	 * @return the avsreply
	 */
	public String getAvsreply() {
		return avsreply;
	}
	/**
	 * @param avsreply the avsreply to set
	 */
	public void setAvsreply(String avsreply) {
		this.avsreply = avsreply;
	}
	/**
	 * @return the cvv2reply
	 */
	public String getCvv2reply() {
		return cvv2reply;
	}
	/**
	 * @param cvv2reply the cvv2reply to set
	 */
	public void setCvv2reply(String cvv2reply) {
		this.cvv2reply = cvv2reply;
	}
	/**
	 * @return the authcode
	 */
	public String getAuthcode() {
		return authcode;
	}
	/**
	 * @param authcode the authcode to set
	 */
	public void setAuthcode(String authcode) {
		this.authcode = authcode;
	}
	/**
	 * @return the amount
	 */
	public String getAmount() {
		return amount;
	}
	/**
	 * @param amount the amount to set
	 */
	public void setAmount(String amount) {
		this.amount = amount;
	}
	/**
	 * @return the cardnumber
	 */
	public String getCardnumber() {
		return cardnumber;
	}
	/**
	 * @param cardnumber the cardnumber to set
	 */
	public void setCardnumber(String cardnumber) {
		this.cardnumber = cardnumber;
	}
	/**
	 * @return the cardid
	 */
	public String getCardid() {
		return cardid;
	}
	/**
	 * @param cardid the cardid to set
	 */
	public void setCardid(String cardid) {
		this.cardid = cardid;
	}
	/**
	 * @return the proc_code
	 */
	public String getProc_code() {
		return proc_code;
	}
	/**
	 * @param proc_code the proc_code to set
	 */
	public void setProc_code(String proc_code) {
		this.proc_code = proc_code;
	}
	/**
	 * @return the cardpresent
	 */
	public String getCardpresent() {
		return cardpresent;
	}
	/**
	 * @param cardpresent the cardpresent to set
	 */
	public void setCardpresent(String cardpresent) {
		this.cardpresent = cardpresent;
	}
	/**
	 * @return the cardtype
	 */
	public String getCardtype() {
		return cardtype;
	}
	/**
	 * @param cardtype the cardtype to set
	 */
	public void setCardtype(String cardtype) {
		this.cardtype = cardtype;
	}
	/**
	 * @return the approved
	 */
	public String getApproved() {
		return approved;
	}
	/**
	 * @param approved the approved to set
	 */
	public void setApproved(String approved) {
		this.approved = approved;
	}
	/**
	 * @return the siteid
	 */
	public String getSiteid() {
		return siteid;
	}
	/**
	 * @param siteid the siteid to set
	 */
	public void setSiteid(String siteid) {
		this.siteid = siteid;
	}
	/**
	 * @return the state
	 */
	public String getState() {
		return state;
	}
	/**
	 * @param state the state to set
	 */
	public void setState(String state) {
		this.state = state;
	}
	/**
	 * @return the zip
	 */
	public String getZip() {
		return zip;
	}
	/**
	 * @param zip the zip to set
	 */
	public void setZip(String zip) {
		this.zip = zip;
	}
	/**
	 * @return the country
	 */
	public String getCountry() {
		return country;
	}
	/**
	 * @param country the country to set
	 */
	public void setCountry(String country) {
		this.country = country;
	}
	/**
	 * @return the phone
	 */
	public String getPhone() {
		return phone;
	}
	/**
	 * @param phone the phone to set
	 */
	public void setPhone(String phone) {
		this.phone = phone;
	}
	/**
	 * @return the cashback
	 */
	public String getCashback() {
		return cashback;
	}
	/**
	 * @param cashback the cashback to set
	 */
	public void setCashback(String cashback) {
		this.cashback = cashback;
	}
	/**
	 * @return the giftbalance
	 */
	public String getGiftbalance() {
		return giftbalance;
	}
	/**
	 * @param giftbalance the giftbalance to set
	 */
	public void setGiftbalance(String giftbalance) {
		this.giftbalance = giftbalance;
	}
	/**
	 * @return the clienttransref
	 */
	public String getClienttransref() {
		return clienttransref;
	}
	/**
	 * @param clienttransref the clienttransref to set
	 */
	public void setClienttransref(String clienttransref) {
		this.clienttransref = clienttransref;
	}
	/**
	 * @return the tip
	 */
	public String getTip() {
		return tip;
	}
	/**
	 * @param tip the tip to set
	 */
	public void setTip(String tip) {
		this.tip = tip;
	}
	/**
	 * @return the salestaxtype
	 */
	public String getSalestaxtype() {
		return salestaxtype;
	}
	/**
	 * @param salestaxtype the salestaxtype to set
	 */
	public void setSalestaxtype(String salestaxtype) {
		this.salestaxtype = salestaxtype;
	}
	/**
	 * @return the salestax
	 */
	public String getSalestax() {
		return salestax;
	}
	/**
	 * @param salestax the salestax to set
	 */
	public void setSalestax(String salestax) {
		this.salestax = salestax;
	}
	/**
	 * @return the po
	 */
	public String getPo() {
		return po;
	}
	/**
	 * @param po the po to set
	 */
	public void setPo(String po) {
		this.po = po;
	}
	/**
	 * @return the clerkname
	 */
	public String getClerkname() {
		return clerkname;
	}
	/**
	 * @param clerkname the clerkname to set
	 */
	public void setClerkname(String clerkname) {
		this.clerkname = clerkname;
	}
	/**
	 * @return the proc_response
	 */
	public String getProc_response() {
		return proc_response;
	}
	/**
	 * @param proc_response the proc_response to set
	 */
	public void setProc_response(String proc_response) {
		this.proc_response = proc_response;
	}
	/**
	 * @return the email
	 */
	public String getEmail() {
		return email;
	}
	/**
	 * @param email the email to set
	 */
	public void setEmail(String email) {
		this.email = email;
	}
	/**
	 * @return the surcharge
	 */
	public String getSurcharge() {
		return surcharge;
	}
	/**
	 * @param surcharge the surcharge to set
	 */
	public void setSurcharge(String surcharge) {
		this.surcharge = surcharge;
	}
	/**
	 * Lists every field in declaration order as name=value, with values as stored. An unset field
	 * prints as nothing after the equals sign, as in "tip=,", and a field set to null prints
	 * "null". A new field only shows up here if it is added to this string by hand.
	 */
	@Override
	public String toString() {
		return "Transaction [gateid=" + gateid + ", transactiondate="
				+ transactiondate + ", transtype=" + transtype + ", processor="
				+ processor + ", city=" + city + ", address=" + address
				+ ", lastname=" + lastname + ", firstname=" + firstname
				+ ", remoteip=" + remoteip + ", requestingip=" + requestingip
				+ ", voided=" + voided + ", trackindicator=" + trackindicator
				+ ", accountnumber=" + accountnumber + ", routeno=" + routeno
				+ ", checkno=" + checkno + ", checkid=" + checkid
				+ ", avsreply=" + avsreply + ", cvv2reply=" + cvv2reply
				+ ", authcode=" + authcode + ", amount=" + amount
				+ ", cardnumber=" + cardnumber + ", cardid=" + cardid
				+ ", proc_code=" + proc_code + ", cardpresent=" + cardpresent
				+ ", cardtype=" + cardtype + ", approved=" + approved
				+ ", siteid=" + siteid + ", state=" + state + ", zip=" + zip
				+ ", country=" + country + ", phone=" + phone + ", cashback="
				+ cashback + ", giftbalance=" + giftbalance
				+ ", clienttransref=" + clienttransref + ", tip=" + tip
				+ ", salestaxtype=" + salestaxtype + ", salestax=" + salestax
				+ ", po=" + po + ", clerkname=" + clerkname
				+ ", proc_response=" + proc_response + ", email=" + email
				+ ", surcharge=" + surcharge + "]";
	}

}
