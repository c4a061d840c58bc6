/*
 * Holds the values of a check-session reply as strings plus a map of user fields, with one getter
 * and setter per value. Nothing here parses, checks or converts data. Values change only through
 * the setters, and toString renders them in one line.
 */
package com.jaldator.library.session.checksession;

import com.jaldator.library.abstracts.AbstractResponse;

import java.util.HashMap;

/**
 * This class acts as variable holder of the reply data for check session.
 */
public class CheckSessionReply extends AbstractResponse{
	/**
	 * Every string field starts as "", so an unset field reads as "" rather than null.
	 */
	private String sessionid="";
	private String completed="";
	private String approved="";
	private String declinecount="";
	private String gateid="";
	private String transtype="";
	private String authcode="";
	private String avsreply="";
	private String cvv2reply="";
	private String declinestr="";
	private String cardtype="";
	private String cardname="";
	/**
	 * first6 and last4 are kept exactly as set; no length or digit rule is applied in this class.
	 */
	private String first6="";
	private String last4="";
	private String keyed="";
	private String expmonth="";
	private String expyear="";
	/**
	 * approvedamt, tip and bal are plain strings, so any arithmetic must parse them first and
	 * handle "" from a reply where they were never set.
	 */
	private String approvedamt="";
	private String tip="";
	private String bal="";
	private String invoiceno="";
	private String corporatecardindicator="";
	private String processor_token="";
	private String test_checkbox="";
	private String surcharge="";
	/**
	 * Each instance gets its own empty map, so getUserfield never returns null unless
	 * setUserfield(null) was called.
	 */
	private HashMap <String ,String> userfield = new HashMap<String, String>();

	public String getSessionid(){
		return sessionid;
	}
	/**
	 * Setters store whatever they get, null included, so after setSessionid(null) the getter
	 * returns null instead of the "" default; the same holds for every setter below.
	 */
	public void setSessionid(String sessionid){
		this.sessionid=sessionid;
	}
	public String getCompleted(){
		return completed;
	}
	public void setCompleted(String completed){
		this.completed=completed;
	}
	public String getApproved(){
		return approved;
	}
	public void setApproved(String approved){
		this.approved=approved;
	}
	public String getDeclinecount(){
		return declinecount;
	}
	public void setDeclinecount(String declinecount){
		this.declinecount=declinecount;
	}
	public String getGateid(){
		return gateid;
	}
	public void setGateid(String gateid){
		this.gateid=gateid;
	}
	public String getTranstype(){
		return transtype;
	}
	public void setTranstype(String transtype){
		this.transtype=transtype;
	}
	public String getAuthcode(){
		return authcode;
	}
	public void setAuthcode(String authcode){
		this.authcode=authcode;
	}
	public String getAvsreply(){
		return avsreply;
	}
	public void setAvsreply(String avsreply){
		this.avsreply=avsreply;
	}
	public String getCvv2reply(){
		return cvv2reply;
	}
	public void setCvv2reply(String cvv2reply){
		this.cvv2reply=cvv2reply;
	}
	public String getDeclinestr(){
		return declinestr;
	}
	public void setDeclinestr(String declinestr){
		this.declinestr=declinestr;
	}
	public String getCardtype(){
		return cardtype;
	}
	public void setCardtype(String cardtype){
		this.cardtype=cardtype;
	}
	public String getCardname(){
		return cardname;
	}
	public void setCardname(String cardname){
		this.cardname=cardname;
	}
	public String getFirst6(){
		return first6;
	}
	public void setFirst6(String first6){
		this.first6=first6;
	}
	public String getLast4(){
		return last4;
	}
	public void setLast4(String last4){
		this.last4=last4;
	}
	public String getKeyed(){
		return keyed;
	}
	public void setKeyed(String keyed){
		this.keyed=keyed;
	}
	public String getExpmonth(){
		return expmonth;
	}
	public void setExpmonth(String expmonth){
		this.expmonth=expmonth;
	}
	public String getExpyear(){
		return expyear;
	}
	public void setExpyear(String expyear){
		this.expyear=expyear;
	}
	public String getApprovedamt(){
		return approvedamt;
	}
	public void setApprovedamt(String approvedamt){
		this.approvedamt=approvedamt;
	}
	public String getTip(){
		return tip;
	}
	public void setTip(String tip){
		this.tip=tip;
	}
	public String getBal(){
		return bal;
	}
	public void setBal(String bal){
		this.bal=bal;
	}
	public String getInvoiceno(){
		return invoiceno;
	}
	public void setInvoiceno(String invoiceno){
		this.invoiceno=invoiceno;
	}
	public String getCorporatecardindicator(){
		return corporatecardindicator;
	}
	public void setCorporatecardindicator(String corporatecardindicator){
		this.corporatecardindicator=corporatecardindicator;
	}
	public String getProcessor_token(){
		return processor_token;
	}
	public void setProcessor_token(String processor_token){
		this.processor_token=processor_token;
	}
	public String getTest_checkbox(){
		return test_checkbox;
	}
	public void setTest_checkbox(String test_checkbox){
		this.test_checkbox=test_checkbox;
	}
	/**
	 * Returns the stored map itself, so a put on the result changes this reply's user fields
	 * directly.
	 */
	public HashMap<String, String> getUserfield() {
		return userfield;
	}
	/**
	 * Replaces the reference instead of copying entries, so later changes to the caller's map show
	 * up here and the old map is dropped.
	 */
	public void setUserfield(HashMap<String, String> userfield) {
		this.userfield = userfield;
	}
	
	
	public String getSurcharge() {
		return surcharge;
	}
	public void setSurcharge(String surcharge) {
		this.surcharge = surcharge;
	}


	/**
	 * Builds the text by plain concatenation, so a null field prints as "null" and the map prints
	 * in HashMap form, for example {a=1}, with entries in no fixed order.
	 */
	@Override
	public String toString() {
		return "CheckSessionReply [sessionid=" + sessionid + ", completed="
				+ completed + ", approved=" + approved + ", declinecount="
				+ declinecount + ", gateid=" + gateid + ", transtype="
				+ transtype + ", authcode=" + authcode + ", avsreply="
				+ avsreply + ", cvv2reply=" + cvv2reply + ", declinestr="
				+ declinestr + ", cardtype=" + cardtype + ", cardname="
				+ cardname + ", first6=" + first6 + ", last4=" + last4
				+ ", keyed=" + keyed + ", expmonth=" + expmonth + ", expyear="
				+ expyear + ", approvedamt=" + approvedamt + ", tip=" + tip
				+ ", bal=" + bal + ", invoiceno=" + invoiceno
				+ ", corporatecardindicator=" + corporatecardindicator
				+ ", test_checkbox=" + test_checkbox + ", userfield="
				+ userfield + ", surcharge=" + surcharge + "]";
	}
}
