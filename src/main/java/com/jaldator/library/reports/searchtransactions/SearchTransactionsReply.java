package com.jaldator.library.reports.searchtransactions;

import com.jaldator.library.abstracts.AbstractResponse;

public class SearchTransactionsReply extends AbstractResponse{
	
	/**
	 * Kept as text and starts empty; nothing here ties it to the number of transactions held.
	 */
	private String RecordCount = "";
	private Transactions transactions = null;
	
	/**
	 * @return the recordCount
	 */
	public String getRecordCount() {
		return RecordCount;
	}
	/**
	 * @return the transaction details.
	 */
	public Transactions getTransactions() {
		return transactions;
	}
	/**
	 * @param transactions the transaction details to set.
	 */
	public void setTransactions(Transactions transactions) {
		this.transactions = transactions;
	}
	/**
	 * @param recordCount the recordCount to set
	 */
	public void setRecordCount(String recordCount) {
		RecordCount = recordCount;
	}
	@Override
	public String toString() {
		
		// Prints only the transactions, or "null" when none were set; the record count is left
		// out.
		return "SearchTransactionsReply [transaction="		
				+ transactions
				+ "]";
		
	}

}
