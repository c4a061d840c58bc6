/*
 * Holds the GetTransactionDetails reply. GetTransactionDetailsParser fills it through
 * setTransactions with the same Transactions model that SearchTransactionsParser builds, so both
 * replies share one row type.
 */
package com.jaldator.library.reports.gettransactiondetails;

import com.jaldator.library.abstracts.AbstractResponse;
import com.jaldator.library.reports.searchtransactions.Transactions;

/**
 * Reply of the GetTransactionDetails service: the transaction, in the search's model.
 */
public class GetTransactionDetailsReply extends AbstractResponse {
	private static final long serialVersionUID = 1L;
	/**
	 * Null until setTransactions is called, so readers must check before calling getTransaction on
	 * it.
	 */
	private Transactions transactions = null;

	public Transactions getTransactions() {
		return transactions;
	}

	public void setTransactions(Transactions transactions) {
		this.transactions = transactions;
	}

	@Override
	public String toString() {
		// Appends the superclass text so the inherited common fields are printed as well.
		return "GetTransactionDetailsReply [transactions=" + transactions + ", " + super.toString() + "]";
	}
}
