/*
 * Carries the result of a card transaction back from the launched app. It holds a response text
 * and code, a description and URL, optional echoed sent and received data, and card, approval and
 * amount fields. Launch.getLaunchTransReply takes an instance out of the Intent's "response" extra
 * through Java serialization, so the field set and serialVersionUID must match on the sending
 * side. After construction every field is non-null. Serialize and DeSerialize go through the
 * Utility reflection helpers, and toString shows only non-empty fields.
 */
package com.jaldator.applaunch;

import com.jaldator.library.utility.Utility;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class LaunchTransactionReply implements Serializable
{
		
	/**
	 * Java serialization compares this value with the one in the sender's copy of the class, and a
	 * mismatch makes deserialization fail. Change it only together with the other side.
	 */
	private static final long serialVersionUID = 1L;
	
	
	//required response properties
	private String response = "";
	/**
	 * The constructor assigns these fields again, except description. So response, for one, ends
	 * up as "Unknown" rather than "".
	 */
	private String responsecode = "";
	/**
	 * This is the only field the constructor does not touch, so its "" comes from this initializer
	 * alone.
	 */
	private String description = "";
	private String responseurl = "";

	
	// optionally can be included only when called from another app
	private String sentdata = "";
	private String recvdata = "";
	
	
	// optional properties
	private String authcode;            	// Authorization Code
	private String approved;                // 'Y', 'N', 'V' (void), 'U' (other)
	private String cvv2reply;            	// CVV2 - associate record Reply ('M'=Match, 'N'=No-Match)
	private String avsreply;             	// AVS - associate record Reply ('Y'=Match, 'N'=No-Match)
	private String gateid;               	// TransID for gateway transaction
	private String bankid;               	// TransID for bank transaction
	private String corporatecardindicator;  // 'Y' - corporate/purchase card, 'N' - other
	private String invoiceno;           	// Invoice No
	private String firstname;				// Card First Name
	private String lastname;    			// Card Last Name
	private String cardtype;        		// Card Type (V,M,A,D, etc...)
	private String last4;               	// Card's Last 4 digits
	private String expmonth;				// 2 digit month. May be blank if keyed-in as check or tracktwo data
	private String expyear;       			// 4 digit year. May be blank if keyed-in as check or tracktwo data
	private String processor_token;
	private String approvedhsaamt;         // HSA Approved Amount
	private String approvedamt;            // Approved Amount
	private String bal;                    // Field for balance check. Ex: GC:100.04  (Multiple can be semicolon separated)
	private String returncheckservicecharge; // returns the amount to charge the card for a returned check
	private String keyed;					// Did we use MUS or Keyboard to enter data? 1=mus, 0=other
	private String tip;
	private String salestax;
	private String surcharge;
	private String cashback;	
	

	/**
	 * A fresh reply reads as not yet completed: response is "Unknown", approved is "U", and every
	 * other field is "". Its toString is therefore LaunchTransactionReply [{response=Unknown,
	 * approved=U}], with the two entries in either order, because the empty fields are skipped.
	 */
	public LaunchTransactionReply()
	{
		response = "Unknown";
		recvdata = "";
		responsecode = "";
		responseurl = "";
		sentdata = "";
		authcode = "";  
		approved = "U";        
		cvv2reply = "";       
		avsreply = "";       
		gateid = "";                
		bankid = "";                
		corporatecardindicator = "";
		invoiceno = "";         
		firstname = "";
		lastname = "";                 
		cardtype = "";                   
		last4 = "";                    
		expmonth = ""; 			
		expyear = "";                  
		processor_token = "";
		approvedhsaamt = "";        
		approvedamt = "";              
		bal = "";                     
		returncheckservicecharge = "";
		keyed = "";
		tip = "";
		salestax = "";
		surcharge = "";
		cashback = "";
		
	}
		
	
	
	public String getResponse() {
		return response;
	}



	/**
	 * Setters store any value as given, null included. Nothing checks it against the codes listed
	 * beside the fields.
	 */
	public void setResponse(String response) {
		this.response = response;
	}



	public String getResponsecode() {
		return responsecode;
	}



	public void setResponsecode(String responsecode) {
		this.responsecode = responsecode;
	}



	public String getDescription() {
		return description;
	}



	public void setDescription(String description) {
		this.description = description;
	}



	public String getResponseurl() {
		return responseurl;
	}



	public void setResponseurl(String responseurl) {
		this.responseurl = responseurl;
	}



	public String getSentdata() {
		return sentdata;
	}



	public void setSentdata(String sentdata) {
		this.sentdata = sentdata;
	}



	/**
	 * sentdata and recvdata stay "" from the constructor unless their setters are called.
	 */
	public String getRecvdata() {
		return recvdata;
	}



	public void setRecvdata(String recvdata) {
		this.recvdata = recvdata;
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



	public String getGateid() {
		return gateid;
	}



	public void setGateid(String gateid) {
		this.gateid = gateid;
	}



	public String getBankid() {
		return bankid;
	}



	public void setBankid(String bankid) {
		this.bankid = bankid;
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



	/**
	 * Amounts are kept as strings and never parsed here, so their format and rounding are whatever
	 * the sender wrote.
	 */
	public void setApprovedamt(String approvedamt) {
		this.approvedamt = approvedamt;
	}



	public String getBal() {
		return bal;
	}



	/**
	 * bal may hold several semicolon-separated entries. This class stores the string whole and
	 * never splits it.
	 */
	public void setBal(String bal) {
		this.bal = bal;
	}



	public String getReturncheckservicecharge() {
		return returncheckservicecharge;
	}



	public void setReturncheckservicecharge(String returncheckservicecharge) {
		this.returncheckservicecharge = returncheckservicecharge;
	}



	public String getKeyed() {
		return keyed;
	}



	public void setKeyed(String keyed) {
		this.keyed = keyed;
	}



	public String getTip() {
		return tip;
	}



	public void setTip(String tip) {
		this.tip = tip;
	}



	public String getSalestax() {
		return salestax;
	}



	public void setSalestax(String salestax) {
		this.salestax = salestax;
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



	// create an URI
	// use utility function
	public String Serialize()
	{
		// Passes this reply to the same Utility helper that LaunchConfigRequest uses, so both
		// kinds of object become strings by the same call.
		return Utility.ReflectGet(this);
	}
	
	// inverse of Serialize
	public void DeSerialize(String s)
	{
		// Writes into this instance instead of returning a new one.
		Utility.ReflectSet(s, this);
	} 
	
	
	@Override
	public String toString()
	{
		// Each non-empty field is added to the map under a name key. A null field is still added
		// and prints as null, because "".equals(null) is false.
		Map<String, String> trplyHashMap = new HashMap<String, String>();
		String msg = "LaunchTransactionReply [";
		if (!"".equals(response)) trplyHashMap.put("response", response);
		if (!"".equals(responsecode)) trplyHashMap.put("responsecode", responsecode); 
		if (!"".equals(description)) trplyHashMap.put("description", description);
		if (!"".equals(responseurl)) trplyHashMap.put("responseurl", responseurl); 
		if (!"".equals(sentdata)) trplyHashMap.put("sentdata", sentdata); 
		if (!"".equals(recvdata)) trplyHashMap.put("recvdata", recvdata); 
		if (!"".equals(authcode)) trplyHashMap.put(" authcode", authcode);  
		if (!"".equals(approved)) trplyHashMap.put("approved", approved);        
		if (!"".equals(cvv2reply)) trplyHashMap.put("cvv2reply", cvv2reply);       
		if (!"".equals(avsreply)) trplyHashMap.put("avsreply", avsreply);       
		if (!"".equals(gateid)) trplyHashMap.put("gateid", gateid);                
		if (!"".equals(bankid)) trplyHashMap.put("bankid", bankid);                
		if (!"".equals(corporatecardindicator)) trplyHashMap.put("corporatecardindicator", corporatecardindicator);
		if (!"".equals(invoiceno)) trplyHashMap.put("invoiceno", invoiceno);         
		if (!"".equals(firstname)) trplyHashMap.put("firstname", firstname);
		if (!"".equals(lastname)) trplyHashMap.put("lastname", lastname);                 
		if (!"".equals(cardtype)) trplyHashMap.put("cardtype", cardtype);                   
		if (!"".equals(last4)) trplyHashMap.put("last4", last4);                    
		if (!"".equals(expmonth)) trplyHashMap.put("expmonth", expmonth); 			
		if (!"".equals(expyear)) trplyHashMap.put("expyear", expyear);                  
		if (!"".equals(processor_token)) trplyHashMap.put("processor_token", processor_token);
		if (!"".equals(approvedhsaamt)) trplyHashMap.put("approvedhsaamt", approvedhsaamt);        
		if (!"".equals(approvedamt)) trplyHashMap.put("approvedamt", approvedamt);              
		if (!"".equals(bal)) trplyHashMap.put("bal", bal);                     
		if (!"".equals(returncheckservicecharge)) trplyHashMap.put("returncheckservicecharge", returncheckservicecharge);
		if (!"".equals(keyed)) trplyHashMap.put("keyed", keyed);
		if (!"".equals(tip)) trplyHashMap.put(" tip", tip);
		if (!"".equals(salestax)) trplyHashMap.put("salestax", salestax);
		if (!"".equals(surcharge)) trplyHashMap.put("surcharge", surcharge);
		if (!"".equals(cashback)) trplyHashMap.put("cashback", cashback);
		
		// HashMap fixes no iteration order, so the fields appear in an order unrelated to their
		// declaration. Compare replies through the getters, not through this text.
		msg += trplyHashMap.toString() + "]";
		return msg;
		
	}
	
}
