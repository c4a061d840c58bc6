/*
 * Starts a ProcessTransaction web-service call. Either overload stores the request, the callback
 * and optionally a timeout; callWebservice then sets the clerk name on the request and passes it
 * with the fixed URL to a new ProcessTransactionAsync.
 */
package com.jaldator.library.transact.service;

import com.jaldator.library.JaldaTor;
import com.jaldator.library.transact.async.ProcessTransactionAsync;
import com.jaldator.library.transact.callback.ProcessTransactionCallback;
import com.jaldator.library.transact.processtransaction.ProcessTransactionRequest;

/**
 * Sends a ProcessTransaction request asynchronously and passes the reply to
 * the given callback.
 */
public class TransactProcessTransaction {
	/**
	 * Built once per instance from JaldaTor.getTransURL, not the stats URL the CloseBatch service
	 * uses.
	 */
	private String URL = JaldaTor.getTransURL() + "/soft/json/jsonpayment.asp?service=ProcessTransaction";
	private ProcessTransactionRequest request;
	private ProcessTransactionCallback callback;
	/**
	 * As in the CloseBatch service, the two-argument overload keeps whatever timeout an earlier
	 * call on this instance left here, starting at 600.
	 */
	private int timeout=600;

	public void processTransaction(ProcessTransactionRequest transactProcessTransactRequest, int timeout, ProcessTransactionCallback callback) {

		this.request = transactProcessTransactRequest;
		this.timeout=timeout;
		this.callback = callback;
		callWebservice();
		
	}
	
	public void processTransaction(ProcessTransactionRequest transactProcessTransactRequest,
			ProcessTransactionCallback callback) {

		this.request = transactProcessTransactRequest;
		this.callback = callback;
		callWebservice();

	}

	private void callWebservice() {
		
		// A user name equal to the client id is sent with the clerk name "admin"
		if(request.getUsername().equals(String.valueOf(request.getClientid())))
			
			request.setClerkname("admin");
		
		else request.setClerkname(request.getUsername());
		// By now the caller's own request carries the clerk name: client id 1234 with user name
		// "1234" gives "admin", while user name "clerk1" gives "clerk1".
		ProcessTransactionAsync async = new ProcessTransactionAsync(request, URL, callback, timeout);
		async.startService(URL);
	}

	
}
