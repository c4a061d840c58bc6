/*
 * Carries the transaction result parsed from a ProcessTransaction datablock, on top of the
 * response, code, description and request data inherited from AbstractResponse.
 * ProcessTransactionParser creates one per reply and fills it through the setters, skipping values
 * it cannot find. The getters then return either the service's text or the default set up here.
 */
package com.jaldator.library.transact.processtransaction;

import com.jaldator.library.abstracts.AbstractResponse;

public class ProcessTransactionReply extends AbstractResponse {
	private String authcode;
	private String approved;
	private String cvv2reply;
	private String avsreply;
	/**
	 * gateid and bankid are ints because the parser reads them with getInt; a skipped value leaves
	 * 0.
	 */
	private int gateid;
	private int bankid;
	private String corporatecardindicator;
	private String invoiceno;
	/**
	 * firstname and lastname get their empty default here; every other field gets its default in
	 * the constructor.
	 */
	private String firstname = "";
	private String lastname = "";
	private String cardtype;
	private String last4;
	private String expmonth;
	private String expyear;
	private String processor_token;
	private String approvedhsaamt;
	private String approvedamt;
	private String bal;
	private String returncheckservicecharge;
	private String surcharge;
	/**
	 * surcharge and cashback are the two fields the parser copies only when present and not a JSON
	 * null.
	 */
	private String cashback;

	/**
	 * Fixed id for Java serialization of this class.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Gives each field a non-null default, empty text for most Strings and 0 for the two ints, so
	 * on a reply the parser left untouched no getter of this class returns null.
	 */
	public ProcessTransactionReply() {
		this.corporatecardindicator = "";
		this.cardtype = "";
		this.last4 = "";
		this.expmonth = "";
		// expyear alone starts as "0" rather than empty, so a check for an unset expiry must
		// compare expmonth with "" but expyear with "0".
		this.expyear = "0";
		this.processor_token = "";
		this.gateid = 0;
		this.bankid = 0;
		this.approvedhsaamt = "";
		this.approvedamt = "";
		this.bal = "";
		this.returncheckservicecharge = "";
		this.surcharge = "";
		this.cashback = "";

		this.authcode = "";

		this.approved = "";

		this.invoiceno = "";
		this.cvv2reply = "";
		this.avsreply = "";

	}

	public String getAuthcode() {
		return authcode;
	}

	public void setAuthcode(String authcode) {
		this.authcode = authcode;
	}

	public String getApproved() {
		return approved;
	}

	public void setApproved(String approved) {
		this.approved = approved;
	}

	public String getCvv2reply() {
		return cvv2reply;
	}

	public void setCvv2reply(String cvv2reply) {
		this.cvv2reply = cvv2reply;
	}

	public String getAvsreply() {
		return avsreply;
	}

	public void setAvsreply(String avsreply) {
		this.avsreply = avsreply;
	}

	public int getGateid() {
		return gateid;
	}

	public void setGateid(int gateid) {
		this.gateid = gateid;
	}

	public int getBankid() {
		return bankid;
	}

	public void setBankid(int bankid) {
		this.bankid = bankid;
	}

	public String getCorporatecardindicator() {
		return corporatecardindicator;
	}

	public void setCorporatecardindicator(String corporatecardindicator) {
		this.corporatecardindicator = corporatecardindicator;
	}

	public String getInvoiceno() {
		return invoiceno;
	}

	public void setInvoiceno(String invoiceno) {
		this.invoiceno = invoiceno;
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

	public String getCardtype() {
		return cardtype;
	}

	public void setCardtype(String cardtype) {
		this.cardtype = cardtype;
	}

	public String getLast4() {
		return last4;
	}

	public void setLast4(String last4) {
		this.last4 = last4;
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

	public String getProcessor_token() {
		return processor_token;
	}

	public void setProcessor_token(String processor_token) {
		this.processor_token = processor_token;
	}

	public String getApprovedhsaamt() {
		return approvedhsaamt;
	}

	public void setApprovedhsaamt(String approvedhsaamt) {
		this.approvedhsaamt = approvedhsaamt;
	}

	public String getApprovedamt() {
		return approvedamt;
	}

	public void setApprovedamt(String approvedamt) {
		this.approvedamt = approvedamt;
	}

	public String getBal() {
		return bal;
	}

	public void setBal(String bal) {
		this.bal = bal;
	}

	public String getReturncheckservicecharge() {
		return returncheckservicecharge;
	}

	public void setReturncheckservicecharge(String returncheckservicecharge) {
		this.returncheckservicecharge = returncheckservicecharge;
	}

	public String getSurcharge() {
		return surcharge;
	}

	public void setSurcharge(String surcharge) {
		this.surcharge = surcharge;
	}

	public String getCashback() {
		return cashback;
	}

	public void setCashback(String cashback) {
		this.cashback = cashback;
	}

	/**
	 * The text lists the transaction fields through returncheckservicecharge, then the inherited
	 * response, code, description, URL, and sent and received data; surcharge and cashback are not
	 * included.
	 */
	@Override
	public String toString() {
		return "ProcessTransactionReply [authcode=" + authcode + ", approved="
				+ approved + ", cvv2reply=" + cvv2reply + ", avsreply="
				+ avsreply + ", gateid=" + gateid + ", bankid=" + bankid
				+ ", corporatecardindicator=" + corporatecardindicator
				+ ", invoiceno=" + invoiceno + ", firstname=" + firstname
				+ ", lastname=" + lastname + ", cardtype=" + cardtype
				+ ", last4=" + last4 + ", expmonth=" + expmonth + ", expyear="
				+ expyear + ", processor_token=" + processor_token
				+ ", approvedhsaamt=" + approvedhsaamt + ", approvedamt="
				+ approvedamt + ", bal=" + bal + ", returncheckservicecharge="
				+ returncheckservicecharge + ", response=" + getResponse()
				+ ", responsecode=" + getResponsecode() + ", description="
				+ getDescription() + ", responseurl=" + getResponseurl()
				+ ", sentdata=" + getSentdata() + ", recvdata=" + getRecvdata()
				+ "]";
	}

}
