/*
 * Holds one transaction of an open-batch report as plain text fields, with a getter and setter
 * pair for each. Every field except gateid starts as an empty string, so a record that is only
 * partly filled still returns non-null text for the properties left unset. Values, including
 * amounts, tips, taxes and dates, are kept exactly as given, with no parsing, checking or
 * formatting. The class is Serializable, and OpenBatchReport holds a list of these records.
 */
package com.jaldator.library.reports.getopenbatch;

import java.io.Serializable;

public class BatchTransaction implements Serializable {


    /**
     * The empty-string defaults are only starting values: each setter stores its argument as
     * given, so passing null replaces the default, and the matching getter then returns null.
     */
    private String state = "";
    private String city = "";
    private String address = "";
    private String lastname = "";
    private String firstname = "";
    /**
     * Flags such as voided and approved are strings, not booleans, so callers compare text; any
     * value is accepted.
     */
    private String voided = "";
    private String trackindicator = "";
    private String avsreply = "";
    private String cvv2reply = "";
    private String authcode = "";
    /**
     * The amount is text, not a number, so any arithmetic or sorting needs the caller to parse it
     * first; the same holds for cashback, giftbalance, tip and salestax below.
     */
    private String amount = "";
    private String cardnumber = "";
    private String cardid = "";
    private String cardtype = "";
    private String approved = "";
    private String batchno = "";
    private String siteid = "";
    private String processor = "";
    private String transtype = "";
    private String transactiondate = "";
    /**
     * Unlike every other field, gateid has no initializer, so it stays null until setGateid is
     * called; getGateid then returns null and toString prints the word null for it.
     */
    private String gateid;
    private String cashback = "";
    private String giftbalance = "";
    private String clienttransref = "";
    private String tip = "";
    private String salestaxtype = "";
    private String salestax = "";
    private String po = "";
    private String clerkname = "";
    private String email = "";
    private String phone = "";
    private String country = "";
    private String zip = "";

    public String getState() {
        return state;
    }
    /**
     * Setters do no validation or trimming; the matching getter returns the value exactly as it
     * was passed in.
     */
    public void setState(String state) {
        this.state = state;
    }
    public String getCity() {
        return city;
    }
    public void setCity(String city) {
        this.city = city;
    }
    public String getAddress() {
        return address;
    }
    public void setAddress(String address) {
        this.address = address;
    }
    public String getLastname() {
        return lastname;
    }
    public void setLastname(String lastname) {
        this.lastname = lastname;
    }
    public String getFirstname() {
        return firstname;
    }
    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }
    public String getVoided() {
        return voided;
    }
    public void setVoided(String voided) {
        this.voided = voided;
    }
    public String getTrackindicator() {
        return trackindicator;
    }
    public void setTrackindicator(String trackindicator) {
        this.trackindicator = trackindicator;
    }
    public String getAvsreply() {
        return avsreply;
    }
    public void setAvsreply(String avsreply) {
        this.avsreply = avsreply;
    }
    public String getCvv2reply() {
        return cvv2reply;
    }
    public void setCvv2reply(String cvv2reply) {
        this.cvv2reply = cvv2reply;
    }
    public String getAuthcode() {
        return authcode;
    }
    public void setAuthcode(String authcode) {
        this.authcode = authcode;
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
    public String getCardid() {
        return cardid;
    }
    public void setCardid(String cardid) {
        this.cardid = cardid;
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
    public String getBatchno() {
        return batchno;
    }
    public void setBatchno(String batchno) {
        this.batchno = batchno;
    }
    public String getSiteid() {
        return siteid;
    }
    public void setSiteid(String siteid) {
        this.siteid = siteid;
    }
    public String getProcessor() {
        return processor;
    }
    public void setProcessor(String processor) {
        this.processor = processor;
    }
    public String getTranstype() {
        return transtype;
    }
    public void setTranstype(String transtype) {
        this.transtype = transtype;
    }
    public String getTransactiondate() {
        return transactiondate;
    }
    public void setTransactiondate(String transactiondate) {
        this.transactiondate = transactiondate;
    }
    public String getGateid() {
        return gateid;
    }
    public void setGateid(String gateid) {
        this.gateid = gateid;
    }
    public String getCashback() {
        return cashback;
    }
    public void setCashback(String cashback) {
        this.cashback = cashback;
    }
    public String getGiftbalance() {
        return giftbalance;
    }
    public void setGiftbalance(String giftbalance) {
        this.giftbalance = giftbalance;
    }
    public String getClienttransref() {
        return clienttransref;
    }
    public void setClienttransref(String clienttransref) {
        this.clienttransref = clienttransref;
    }
    public String getTip() {
        return tip;
    }
    public void setTip(String tip) {
        this.tip = tip;
    }
    public String getSalestaxtype() {
        return salestaxtype;
    }
    public void setSalestaxtype(String salestaxtype) {
        this.salestaxtype = salestaxtype;
    }
    public String getSalestax() {
        return salestax;
    }
    public void setSalestax(String salestax) {
        this.salestax = salestax;
    }
    public String getPo() {
        return po;
    }
    public void setPo(String po) {
        this.po = po;
    }
    public String getClerkname() {
        return clerkname;
    }
    public void setClerkname(String clerkname) {
        this.clerkname = clerkname;
    }
    public String getEmail() {
        return email;
    }
    public void setEmail(String email) {
        this.email = email;
    }
    public String getPhone() {
        return phone;
    }
    public void setPhone(String phone) {
        this.phone = phone;
    }
    public String getCountry() {
        return country;
    }
    public void setCountry(String country) {
        this.country = country;
    }
    public String getZip() {
        return zip;
    }
    public void setZip(String zip) {
        this.zip = zip;
    }


    /**
     * Prints each of the 33 fields twice, once read from the field and once through its getter;
     * since each getter returns its field unchanged, both copies match. It then appends
     * getClass(), hashCode() and Object's own toString. The class overrides neither equals nor
     * hashCode, so these show the identity hash, and the last part is the class name, an at sign
     * and that same hash in hex. Null fields, such as an unset gateid, print as null rather than
     * failing.
     */
    @Override
    public String toString() {
        return "BatchTransaction [state=" + state + ", city=" + city + ", address=" + address + ", lastname=" + lastname + ", firstname=" + firstname + ", voided=" + voided + ", trackindicator=" + trackindicator + ", avsreply=" + avsreply + ", cvv2reply=" + cvv2reply + ", authcode=" + authcode + ", amount=" + amount + ", cardnumber=" + cardnumber + ", cardid=" + cardid + ", cardtype=" + cardtype + ", approved=" + approved + ", batchno=" + batchno + ", siteid=" + siteid + ", processor=" + processor + ", transtype=" + transtype + ", transactiondate=" + transactiondate + ", gateid=" + gateid + ", cashback=" + cashback + ", giftbalance=" + giftbalance + ", clienttransref=" + clienttransref + ", tip=" + tip + ", salestaxtype=" + salestaxtype + ", salestax=" + salestax + ", po=" + po + ", clerkname=" + clerkname + ", email=" + email + ", phone=" + phone + ", country=" + country + ", zip=" + zip + ", getState()=" + getState() + ", getCity()=" + getCity() + ", getAddress()=" + getAddress() + ", getLastname()=" + getLastname() + ", getFirstname()=" + getFirstname() + ", getVoided()=" + getVoided() + ", getTrackindicator()=" + getTrackindicator() + ", getAvsreply()=" + getAvsreply() + ", getCvv2reply()=" + getCvv2reply() + ", getAuthcode()=" + getAuthcode() + ", getAmount()=" + getAmount() + ", getCardnumber()=" + getCardnumber() + ", getCardid()=" + getCardid() + ", getCardtype()=" + getCardtype() + ", getApproved()=" + getApproved() + ", getBatchno()=" + getBatchno() + ", getSiteid()=" + getSiteid() + ", getProcessor()=" + getProcessor() + ", getTranstype()=" + getTranstype() + ", getTransactiondate()=" + getTransactiondate() + ", getGateid()=" + getGateid() + ", getCashback()=" + getCashback() + ", getGiftbalance()=" + getGiftbalance() + ", getClienttransref()=" + getClienttransref() + ", getTip()=" + getTip() + ", getSalestaxtype()=" + getSalestaxtype() + ", getSalestax()=" + getSalestax() + ", getPo()=" + getPo() + ", getClerkname()=" + getClerkname() + ", getEmail()=" + getEmail() + ", getPhone()=" + getPhone() + ", getCountry()=" + getCountry() + ", getZip()=" + getZip() + ", getClass()=" + getClass() + ", hashCode()=" + hashCode() + ", toString()=" + super.toString() + "]";
    }
}
