package com.jaldator.library.reports.getbatchhistory;

import java.io.Serializable;

/**
 * Holds one batch from a batch history reply. Every value, counts and amounts included, is kept as
 * the text it was set with; nothing is parsed or checked here.
 */
public class BatchRecord implements Serializable {

	/**
	 * Each field starts as an empty string, so a new record's getters return "" rather than null.
	 * A setter given null stores null.
	 */
	private String ID = "";
	private String BatchDate = "";
	private String MerchantID = "";
	private String BatchNumber = "";
	/**
	 * Counts and amounts are strings, so any arithmetic is up to the caller. For example, adding
	 * SalesAmount "10.00" to RefundAmount "" means handling the blank before parsing.
	 */
	private String RecordCount = "";
	private String Amount = "";
	private String SalesCount = "";
	private String SalesAmount = "";
	private String RefundCount = "";
	private String RefundAmount = "";
	private String ResponseCode = "";
	private String ResponseText = "";
	private String ErrorCodes = "";
	private String ErrorData = "";
	
	/**
	* @return the iD
	*/
	public String getID() {
		return ID;
	}

	/**
	* @param iD the iD to set
	*/
	public void setID(String iD) {
		ID = iD;
	}

	/**
	* @return the batchDate
	*/
	public String getBatchDate() {
		return BatchDate;
	}

	/**
	* @param batchDate the batchDate to set
	*/
	public void setBatchDate(String batchDate) {
		BatchDate = batchDate;
	}

	/**
	* @return the merchantID
	*/
	public String getMerchantID() {
		return MerchantID;
	}

	/**
	* @param merchantID the merchantID to set
	*/
	public void setMerchantID(String merchantID) {
		MerchantID = merchantID;
	}

	/**
	* @return the batchNumber
	*/
	public String getBatchNumber() {
		return BatchNumber;
	}

	/**
	* @param batchNumber the batchNumber to set
	*/
	public void setBatchNumber(String batchNumber) {
		BatchNumber = batchNumber;
	}

	/**
	* @return the recordCount
	*/
	public String getRecordCount() {
		return RecordCount;
	}

	/**
	* @param recordCount the recordCount to set
	*/
	public void setRecordCount(String recordCount) {
		RecordCount = recordCount;
	}

	/**
	* @return the amount
	*/
	public String getAmount() {
		return Amount;
	}

	/**
	* @param amount the amount to set
	*/
	public void setAmount(String amount) {
		Amount = amount;
	}

	/**
	* @return the salesCount
	*/
	public String getSalesCount() {
		return SalesCount;
	}

	/**
	* @param salesCount the salesCount to set
	*/
	public void setSalesCount(String salesCount) {
		SalesCount = salesCount;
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
	* @return the refundCount
	*/
	public String getRefundCount() {
		return RefundCount;
	}

	/**
	* @param refundCount the refundCount to set
	*/
	public void setRefundCount(String refundCount) {
		RefundCount = refundCount;
	}

	/**
	* @return the refundAmount
	*/
	public String getRefundAmount() {
		return RefundAmount;
	}

	/**
	* @param refundAmount the refundAmount to set
	*/
	public void setRefundAmount(String refundAmount) {
		RefundAmount = refundAmount;
	}

	/**
	* @return the responseCode
	*/
	public String getResponseCode() {
		return ResponseCode;
	}

	/**
	* @param responseCode the responseCode to set
	*/
	public void setResponseCode(String responseCode) {
		ResponseCode = responseCode;
	}

	/**
	* @return the responseText
	*/
	public String getResponseText() {
		return ResponseText;
	}

	/**
	* @param responseText the responseText to set
	*/
	public void setResponseText(String responseText) {
		ResponseText = responseText;
	}

	/**
	* @return the errorCodes
	*/
	public String getErrorCodes() {
		return ErrorCodes;
	}

	/**
	* @param errorCodes the errorCodes to set
	*/
	public void setErrorCodes(String errorCodes) {
		ErrorCodes = errorCodes;
	}

	/**
	* @return the errorData
	*/
	public String getErrorData() {
		return ErrorData;
	}

	/**
	* @param errorData the errorData to set
	*/
	public void setErrorData(String errorData) {
		ErrorData = errorData;
	}

	/**
	 * Lists every field in declaration order, ErrorCodes and ErrorData included. Adding a field
	 * means adding it here too, or the output will leave it out.
	 */
	@Override
	public String toString() {
		return "BatchRecord [ID=" + ID + ", BatchDate=" + BatchDate + ", MerchantID=" + MerchantID + ", BatchNumber="
				+ BatchNumber + ", RecordCount=" + RecordCount + ", Amount=" + Amount + ", SalesCount=" + SalesCount
				+ ", SalesAmount=" + SalesAmount + ", RefundCount=" + RefundCount + ", RefundAmount=" + RefundAmount
				+ ", ResponseCode=" + ResponseCode + ", ResponseText=" + ResponseText + ", ErrorCodes=" + ErrorCodes
				+ ", ErrorData=" + ErrorData + "]";
	}

}
