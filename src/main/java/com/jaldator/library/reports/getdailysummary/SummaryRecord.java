package com.jaldator.library.reports.getdailysummary;

import java.io.Serializable;

/**
 * Daily summary totals, all kept as text exactly as set. No field here is parsed, validated or
 * derived from another.
 */
public class SummaryRecord implements Serializable {

	/**
	 * Every field starts as "", so getters return an empty string rather than null until a setter
	 * runs. A setter given null stores null.
	 */
	private String TotalTransactions = "";
	private String SalesAmount = "";
	private String CreditAmount = "";
	/**
	 * NetAmount is stored, not computed from SalesAmount and CreditAmount. Nothing here keeps the
	 * three consistent, and setting one leaves the others unchanged.
	 */
	private String NetAmount = "";
	/**
	 * The per-card and per-tender net values are also independent strings, and their sum is never
	 * checked against NetAmount.
	 */
	private String NetVisa = "";
	private String NetMastercard = "";
	private String NetAmex = "";
	private String NetDiscover = "";
	private String NetDiners = "";
	private String NetJCB = "";
	private String NetPinDebit = "";
	private String NetPaperChecks = "";
	private String NetElectronicChecks = "";
	private String NetGiftCards = "";
	
	/**
	* @return the totalTransactions
	*/
	public String getTotalTransactions() {
		return TotalTransactions;
	}

	/**
	* @param totalTransactions the totalTransactions to set
	*/
	public void setTotalTransactions(String totalTransactions) {
		TotalTransactions = totalTransactions;
	}

	/**
	* @return the salesAmount
	*/
	public String getSalesAmount() {
		return SalesAmount;
	}

	/**
	* @param salesAmount the salesAmount to set
	*/
	public void setSalesAmount(String salesAmount) {
		SalesAmount = salesAmount;
	}

	/**
	* @return the creditAmount
	*/
	public String getCreditAmount() {
		return CreditAmount;
	}

	/**
	* @param creditAmount the creditAmount to set
	*/
	public void setCreditAmount(String creditAmount) {
		CreditAmount = creditAmount;
	}

	/**
	* @return the netAmount
	*/
	public String getNetAmount() {
		return NetAmount;
	}

	/**
	* @param netAmount the netAmount to set
	*/
	public void setNetAmount(String netAmount) {
		NetAmount = netAmount;
	}

	/**
	* @return the netVisa
	*/
	public String getNetVisa() {
		return NetVisa;
	}

	/**
	* @param netVisa the netVisa to set
	*/
	public void setNetVisa(String netVisa) {
		NetVisa = netVisa;
	}

	/**
	* @return the netMastercard
	*/
	public String getNetMastercard() {
		return NetMastercard;
	}

	/**
	* @param netMastercard the netMastercard to set
	*/
	public void setNetMastercard(String netMastercard) {
		NetMastercard = netMastercard;
	}

	/**
	* @return the netAmex
	*/
	public String getNetAmex() {
		return NetAmex;
	}

	/**
	* @param netAmex the netAmex to set
	*/
	public void setNetAmex(String netAmex) {
		NetAmex = netAmex;
	}

	/**
	* @return the netDiscover
	*/
	public String getNetDiscover() {
		return NetDiscover;
	}

	/**
	* @param netDiscover the netDiscover to set
	*/
	public void setNetDiscover(String netDiscover) {
		NetDiscover = netDiscover;
	}

	/**
	* @return the netDiners
	*/
	public String getNetDiners() {
		return NetDiners;
	}

	/**
	* @param netDiners the netDiners to set
	*/
	public void setNetDiners(String netDiners) {
		NetDiners = netDiners;
	}

	/**
	* @return the netJCB
	*/
	public String getNetJCB() {
		return NetJCB;
	}

	/**
	* @param netJCB the netJCB to set
	*/
	public void setNetJCB(String netJCB) {
		NetJCB = netJCB;
	}

	/**
	* @return the netPinDebit
	*/
	public String getNetPinDebit() {
		return NetPinDebit;
	}

	/**
	* @param netPinDebit the netPinDebit to set
	*/
	public void setNetPinDebit(String netPinDebit) {
		NetPinDebit = netPinDebit;
	}

	/**
	* @return the netPaperChecks
	*/
	public String getNetPaperChecks() {
		return NetPaperChecks;
	}

	/**
	* @param netPaperChecks the netPaperChecks to set
	*/
	public void setNetPaperChecks(String netPaperChecks) {
		NetPaperChecks = netPaperChecks;
	}

	/**
	* @return the netElectronicChecks
	*/
	public String getNetElectronicChecks() {
		return NetElectronicChecks;
	}

	/**
	* @param netElectronicChecks the netElectronicChecks to set
	*/
	public void setNetElectronicChecks(String netElectronicChecks) {
		NetElectronicChecks = netElectronicChecks;
	}

	/**
	* @return the netGiftCards
	*/
	public String getNetGiftCards() {
		return NetGiftCards;
	}

	/**
	* @param netGiftCards the netGiftCards to set
	*/
	public void setNetGiftCards(String netGiftCards) {
		NetGiftCards = netGiftCards;
	}

	/**
	 * Prints all fourteen fields in declaration order. A new field must be added here too, or it
	 * will be missing from the output.
	 */
	@Override
	public String toString() {
		return "SummaryRecord [TotalTransactions=" + TotalTransactions + ", SalesAmount=" + SalesAmount
				+ ", CreditAmount=" + CreditAmount + ", NetAmount=" + NetAmount + ", NetVisa=" + NetVisa
				+ ", NetMastercard=" + NetMastercard + ", NetAmex=" + NetAmex + ", NetDiscover=" + NetDiscover
				+ ", NetDiners=" + NetDiners + ", NetJCB=" + NetJCB + ", NetPinDebit=" + NetPinDebit
				+ ", NetPaperChecks=" + NetPaperChecks + ", NetElectronicChecks=" + NetElectronicChecks
				+ ", NetGiftCards=" + NetGiftCards + "]";
	}

}
