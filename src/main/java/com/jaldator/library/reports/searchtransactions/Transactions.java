package com.jaldator.library.reports.searchtransactions;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The transactions of a SearchTransactions or GetTransactionDetails reply; null until a parser sets them.
 */
public class Transactions implements Serializable {
	private static final long serialVersionUID = 1L;
	private ArrayList<Transaction> transaction = null;

	public ArrayList<Transaction> getTransaction() {
		return transaction;
	}

	public void setTransaction(ArrayList<Transaction> transaction) {
		this.transaction = transaction;
	}

	@Override
	public String toString() {
		return "Transactions [transaction=" + transaction + "]";
	}
}
