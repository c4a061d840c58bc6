package com.jaldator.library.transact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jaldator.library.GatewayTest;
import com.jaldator.library.JaldaTor;
import com.jaldator.library.reports.getopenbatch.GetOpenBatchReply;
import com.jaldator.library.reports.getopenbatch.GetOpenBatchRequest;
import com.jaldator.library.reports.service.ReportsGetOpenBatch;
import com.jaldator.library.transact.closebatch.CloseBatchReply;
import com.jaldator.library.transact.closebatch.CloseBatchRequest;
import com.jaldator.library.transact.processtransaction.ProcessTransactionReply;
import com.jaldator.library.transact.processtransaction.ProcessTransactionRequest;
import com.jaldator.library.transact.service.TransactCloseBatch;
import com.jaldator.library.transact.service.TransactProcessTransaction;

import org.json.JSONObject;
import org.junit.Test;

public class TransactTest extends GatewayTest {

	/** A request for a sale of the amount on a test card. */
	public static ProcessTransactionRequest sale(String amount) {
		ProcessTransactionRequest request = new ProcessTransactionRequest();
		request.setUsername("demo");
		request.setPassword("demo1234");
		request.setClientid(1001);
		request.setSiteid(2001);
		request.setTranstype("SALE");
		request.setAmount(amount);
		request.setCardnumber("4111111111111111");
		request.setExpmonth("12");
		request.setExpyear("2030");
		request.setCvv2("123");
		request.setFirstname("Ann");
		request.setLastname("Lee");
		request.setInvoiceno("INV1");
		return request;
	}

	/** Processes the request against the base URL that JaldaTor holds now. */
	public static ProcessTransactionReply process(GatewayTest test, ProcessTransactionRequest request) {
		return test.reply(cb -> new TransactProcessTransaction().processTransaction(request, cb::accept));
	}

	private CloseBatchReply closeBatch() {
		CloseBatchRequest request = new CloseBatchRequest();
		request.setUsername("demo");
		request.setPassword("demo1234");
		return reply(cb -> new TransactCloseBatch().closeBatch(request, cb::accept));
	}

	@Test
	public void approvedSaleEchoesTheInput() {
		ProcessTransactionReply reply = process(this, sale("1.00"));
		assertEquals("Success", reply.getResponse());
		assertEquals("Y", reply.getApproved());
		assertEquals("1.00", reply.getApprovedamt());
		assertEquals("1111", reply.getLast4());
		assertEquals("VISA", reply.getCardtype());
		assertEquals("M", reply.getCvv2reply());
		assertEquals("Ann", reply.getFirstname());
		assertEquals("Lee", reply.getLastname());
		assertEquals("2030", reply.getExpyear());
		assertEquals("INV1", reply.getInvoiceno());
		assertTrue(reply.getGateid() > 0);
		assertEquals("A" + reply.getGateid(), reply.getAuthcode());
	}

	@Test
	public void clerkNameIsAdminOnlyWhenTheUserNameIsTheClientId() {
		JaldaTor.debug = true;
		ProcessTransactionRequest request = sale("1.00");
		request.setUsername("1001");
		String sent = process(this, request).getSentdata();
		assertTrue(sent, sent.contains("clerkname=admin"));
		assertTrue(sent, sent.contains("clientid=1001"));

		request.setUsername("demo");
		ProcessTransactionReply reply = process(this, request);
		assertTrue(reply.getSentdata(), reply.getSentdata().contains("clerkname=demo"));
		assertTrue(reply.getRecvdata(), reply.getRecvdata().contains("\"approved\":\"Y\""));
	}

	@Test
	public void voidOfTheSaleAndOfAnUnknownGateid() {
		int gateid = process(this, sale("5.00")).getGateid();
		ProcessTransactionRequest request = sale("");
		request.setTranstype("VOID");
		request.setGateid(gateid);
		ProcessTransactionReply voided = process(this, request);
		assertEquals("Success", voided.getResponse());
		assertEquals(gateid, voided.getGateid());

		request.setGateid(999999);
		ProcessTransactionReply unknown = process(this, request);
		assertEquals("Error", unknown.getResponse());
		assertEquals("unknown gateid 999999", unknown.getDescription());
		assertEquals(0, unknown.getGateid());
	}

	@Test
	public void closeBatchCountsAndSumsTheOpenBatch() throws Exception {
		process(this, sale("1.25"));
		process(this, sale("2.50"));
		ProcessTransactionRequest wrongPassword = sale("4.00");
		wrongPassword.setPassword("nope");
		ProcessTransactionReply refused = process(this, wrongPassword);
		assertEquals("Error", refused.getResponse());
		assertEquals("wrong username or password", refused.getDescription());
		CloseBatchReply reply = closeBatch();
		assertEquals("Success", reply.getResponse());
		JSONObject datablock = new JSONObject(reply.getDatablock());
		assertEquals("2", datablock.getString("RecordCount"));
		assertEquals("3.75", datablock.getString("Amount"));

		assertEquals("0", new JSONObject(closeBatch().getDatablock()).getString("RecordCount"));
	}

	@Test
	public void aDatablockWithAnUnreadableGateidIsAnErrorReply() throws Exception {
		JaldaTor.debug = true;
		JSONObject body = new JSONObject(process(this, sale("1.00")).getRecvdata());
		body.getJSONObject("reply").getJSONObject("datablock").put("gateid", "G7");
		JaldaTor.setTransURL(serve(body.toString()));
		ProcessTransactionReply reply = process(this, sale("1.00"));
		assertEquals("Error", reply.getResponse());
		assertEquals("", reply.getApproved());
		assertEquals(0, reply.getGateid());
	}

	@Test
	public void aBodyThatIsNotJsonBecomesAnErrorReply() throws Exception {
		JaldaTor.setTransURL(serve("Service Unavailable"));
		ProcessTransactionReply reply = process(this, sale("1.00"));
		assertEquals("Error", reply.getResponse());
		assertEquals("2", reply.getResponsecode());
		assertEquals("Service Unavailable\r", reply.getDescription());
	}

	@Test
	public void anUnreachableGatewayGivesAnErrorReplyWithTheExceptionMessage() {
		gateway.stop();
		ProcessTransactionReply reply = process(this, sale("1.00"));
		assertEquals("Error", reply.getResponse());
		assertEquals("2", reply.getResponsecode());
		assertTrue(reply.getDescription(), reply.getDescription().contains("Connection refused"));

		GetOpenBatchRequest request = new GetOpenBatchRequest();
		GetOpenBatchReply report = reply(cb -> new ReportsGetOpenBatch().getOpenBatch(request, cb::accept));
		assertEquals("Error", report.getResponse());
		assertEquals(0, report.getOpenBatchReport().getBatchTransaction().size());
	}
}
