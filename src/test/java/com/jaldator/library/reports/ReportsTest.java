/*
 * Runs each report service against the test gateway that GatewayTest starts and checks what the
 * parsers made of the replies. Before every test, makeTransactions posts the same four
 * transactions and keeps their gate ids, which later assertions compare as text through
 * String.valueOf. Each test fills a request with the same username and password and hands the
 * service call to the inherited reply helper, which runs the queued tasks and returns what the
 * callback received. Tests that read closed batches call closeBatch first, so the expected counts
 * depend on that order.
 */
package com.jaldator.library.reports;

import static org.junit.Assert.assertEquals;

import com.jaldator.library.GatewayTest;
import com.jaldator.library.reports.getbatchhistory.BatchRecord;
import com.jaldator.library.reports.getbatchhistory.GetBatchHistoryReply;
import com.jaldator.library.reports.getbatchhistory.GetBatchHistoryRequest;
import com.jaldator.library.reports.getbatchsummary.BatchSummaryRecord;
import com.jaldator.library.reports.getbatchsummary.GetBatchSummaryReply;
import com.jaldator.library.reports.getbatchsummary.GetBatchSummaryRequest;
import com.jaldator.library.reports.getclosedbatchtransactions.GetClosedBatchTransactionsReply;
import com.jaldator.library.reports.getclosedbatchtransactions.GetClosedBatchTransactionsRequest;
import com.jaldator.library.reports.getdailysummary.GetDailySummaryReply;
import com.jaldator.library.reports.getdailysummary.GetDailySummaryRequest;
import com.jaldator.library.reports.getdailysummary.SummaryRecord;
import com.jaldator.library.reports.getopenauths.GetOpenAuthsReply;
import com.jaldator.library.reports.getopenauths.GetOpenAuthsRequest;
import com.jaldator.library.reports.getopenbatch.BatchTransaction;
import com.jaldator.library.reports.getopenbatch.GetOpenBatchReply;
import com.jaldator.library.reports.getopenbatch.GetOpenBatchRequest;
import com.jaldator.library.reports.gettransactiondetails.GetTransactionDetailsReply;
import com.jaldator.library.reports.gettransactiondetails.GetTransactionDetailsRequest;
import com.jaldator.library.reports.searchtransactions.SearchTransactionsReply;
import com.jaldator.library.reports.searchtransactions.SearchTransactionsRequest;
import com.jaldator.library.reports.searchtransactions.Transaction;
import com.jaldator.library.reports.service.ReportsGetBatchHistory;
import com.jaldator.library.reports.service.ReportsGetBatchSummary;
import com.jaldator.library.reports.service.ReportsGetClosedBatchTransactions;
import com.jaldator.library.reports.service.ReportsGetDailySummary;
import com.jaldator.library.reports.service.ReportsGetOpenAuths;
import com.jaldator.library.reports.service.ReportsGetOpenBatch;
import com.jaldator.library.reports.service.ReportsGetTransactionDetails;
import com.jaldator.library.reports.service.ReportsSearchTransactions;
import com.jaldator.library.transact.TransactTest;
import com.jaldator.library.transact.closebatch.CloseBatchRequest;
import com.jaldator.library.transact.processtransaction.ProcessTransactionRequest;
import com.jaldator.library.transact.service.TransactCloseBatch;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * The gate ids are set again before each test, and GatewayTest starts a new gateway for each test,
 * so every test sees only these transactions and its own.
 */
public class ReportsTest extends GatewayTest {
	private int sale;
	private int voidedSale;
	private int auth;

	/**
	 * A sale by the user whose name is the client id (clerk "admin"), a sale that is then voided, an
	 * open AUTH and a CREDIT on a Mastercard.
	 */
	@Before
	public void makeTransactions() {
		ProcessTransactionRequest request = TransactTest.sale("10.00");
		// Only this sale overrides the username that TransactTest.sale fills in;
		// openBatchShowsTheClerkAndTheVoid expects this row's clerk to be "admin" and the next
		// row's clerk to be "demo".
		request.setUsername("1001");
		sale = TransactTest.process(this, request).getGateid();
		voidedSale = TransactTest.process(this, TransactTest.sale("4.00")).getGateid();
		// The VOID refers to the earlier sale by gate id and has an empty amount. The four-row
		// counts that later tests expect show that it adds no row of its own but marks the 4.00
		// sale voided.
		request = TransactTest.sale("");
		request.setTranstype("VOID");
		request.setGateid(voidedSale);
		TransactTest.process(this, request);
		request = TransactTest.sale("7.00");
		request.setTranstype("AUTH");
		auth = TransactTest.process(this, request).getGateid();
		request = TransactTest.sale("2.00");
		request.setTranstype("CREDIT");
		// The daily summary expects this 2.00 CREDIT to net as -2.00 under Mastercard, while the
		// 10.00 sale nets under Visa.
		request.setCardnumber("5555555555554444");
		TransactTest.process(this, request);
	}

	/**
	 * The callback's reply is dropped; reply only asserts that the callback ran. Later tests
	 * expect the first close to produce batch number "1".
	 */
	private void closeBatch() {
		CloseBatchRequest request = new CloseBatchRequest();
		request.setUsername("demo");
		request.setPassword("demo1234");
		reply(cb -> new TransactCloseBatch().closeBatch(request, cb::accept));
	}

	private List<Transaction> search(SearchTransactionsRequest request) {
		request.setUsername("demo");
		request.setPassword("demo1234");
		SearchTransactionsReply reply = reply(cb -> new ReportsSearchTransactions().searchTransactions(request, cb::accept));
		// RecordCount is copied as a String, so the list size is turned into text before the two
		// are compared.
		assertEquals(String.valueOf(reply.getTransactions().getTransaction().size()), reply.getRecordCount());
		return reply.getTransactions().getTransaction();
	}

	@Test
	public void openBatchShowsTheClerkAndTheVoid() {
		GetOpenBatchRequest request = new GetOpenBatchRequest();
		request.setUsername("demo");
		request.setPassword("demo1234");
		request.setSiteid(2001);
		GetOpenBatchReply reply = reply(cb -> new ReportsGetOpenBatch().getOpenBatch(request, cb::accept));
		List<BatchTransaction> rows = reply.getOpenBatchReport().getBatchTransaction();
		// The rows are the 10.00 sale, the voided 4.00 sale, the AUTH and the CREDIT, in the order
		// they were posted; the VOID itself adds no row.
		assertEquals(4, rows.size());
		assertEquals(String.valueOf(sale), rows.get(0).getGateid());
		assertEquals("admin", rows.get(0).getClerkname());
		assertEquals("N", rows.get(0).getVoided());
		assertEquals("demo", rows.get(1).getClerkname());
		assertEquals("Y", rows.get(1).getVoided());
		// The batch is still open, so the voided row has an empty batch number.
		assertEquals("", rows.get(1).getBatchno());
	}

	@Test
	public void openAuthsHoldTheOneUnsettledAuth() {
		GetOpenAuthsRequest request = new GetOpenAuthsRequest();
		request.setUsername("demo");
		request.setPassword("demo1234");
		GetOpenAuthsReply reply = reply(cb -> new ReportsGetOpenAuths().getOpenAuths(request, cb::accept));
		List<com.jaldator.library.reports.getopenauths.BatchTransaction> rows = reply.getOpenAuthsReport()
				.getBatchTransaction();
		// The AUTH is the only authorization and was never captured, so it is the only row
		// expected here.
		assertEquals(1, rows.size());
		assertEquals(String.valueOf(auth), rows.get(0).getGateid());
		assertEquals("7.00", rows.get(0).getAmount());
	}

	@Test
	public void closedBatchTransactionsByBatchNumber() {
		closeBatch();
		GetClosedBatchTransactionsRequest request = new GetClosedBatchTransactionsRequest();
		request.setUsername("demo");
		request.setPassword("demo1234");
		request.setBatchno("1");
		GetClosedBatchTransactionsReply reply = reply(
				cb -> new ReportsGetClosedBatchTransactions().getClosedBatchTransactions(request, cb::accept));
		assertEquals(4, reply.getCloseBatchReport().getBatchTransactions().size());
		// Index 3 is the CREDIT, the last transaction posted, so this test relies on the rows
		// coming back in posting order.
		assertEquals("1", reply.getCloseBatchReport().getBatchTransactions().get(3).getBatchno());
		assertEquals("CREDIT", reply.getCloseBatchReport().getBatchTransactions().get(3).getTranstype());

		request.setBatchno("9");
		GetClosedBatchTransactionsReply unknown = reply(
				cb -> new ReportsGetClosedBatchTransactions().getClosedBatchTransactions(request, cb::accept));
		// An unknown batch number gives an Error reply whose description names the number. The
		// report is still set on the reply, so the list is empty rather than null.
		assertEquals("Error", unknown.getResponse());
		assertEquals("unknown batchno 9", unknown.getDescription());
		assertEquals(0, unknown.getCloseBatchReport().getBatchTransactions().size());
	}

	@Test
	public void batchHistoryCountsSalesAndRefunds() {
		GetBatchHistoryRequest request = new GetBatchHistoryRequest();
		request.setUsername("demo");
		request.setPassword("demo1234");
		GetBatchHistoryReply none = reply(cb -> new ReportsGetBatchHistory().getBatchHistory(request, cb::accept));
		// No batch has been closed yet, so the parser yields an empty list rather than null.
		assertEquals(0, none.getBatches().getBatchrecord().size());

		closeBatch();
		GetBatchHistoryReply reply = reply(cb -> new ReportsGetBatchHistory().getBatchHistory(request, cb::accept));
		List<BatchRecord> records = reply.getBatches().getBatchrecord();
		assertEquals(1, records.size());
		assertEquals("1", records.get(0).getBatchNumber());
		// RecordCount counts all four rows, voided ones included, but SalesCount counts only the
		// 10.00 sale. The net amount is 10.00 minus the 2.00 refund, which is 8.00.
		assertEquals("4", records.get(0).getRecordCount());
		assertEquals("1", records.get(0).getSalesCount());
		assertEquals("10.00", records.get(0).getSalesAmount());
		assertEquals("2.00", records.get(0).getRefundAmount());
		assertEquals("8.00", records.get(0).getAmount());
	}

	@Test
	public void batchSummaryOfTheClosedBatchesOfOneSiteOrAll() {
		// A 3.00 sale at site 2002 is added before the close, so the site-2001 summary keeps only
		// the four rows from makeTransactions.
		ProcessTransactionRequest otherSite = TransactTest.sale("3.00");
		otherSite.setSiteid(2002);
		TransactTest.process(this, otherSite);
		closeBatch();
		GetBatchSummaryRequest request = new GetBatchSummaryRequest();
		request.setUsername("demo");
		request.setPassword("demo1234");
		request.setSiteid(2001);
		GetBatchSummaryReply reply = reply(cb -> new ReportsGetBatchSummary().getBatchSummary(request, cb::accept));
		BatchSummaryRecord record = reply.getBatchSummary().getBatchSummaryRecord();
		assertEquals("1", record.getBatches());
		assertEquals("4", record.getRecordCount());
		assertEquals("8.00", record.getAmount());

		// Site 0 covers every site: 4 + 1 = 5 rows, and 8.00 + 3.00 = 11.00.
		request.setSiteid(0);
		GetBatchSummaryReply all = reply(cb -> new ReportsGetBatchSummary().getBatchSummary(request, cb::accept));
		assertEquals("5", all.getBatchSummary().getBatchSummaryRecord().getRecordCount());
		assertEquals("11.00", all.getBatchSummary().getBatchSummaryRecord().getAmount());
	}

	@Test
	public void dailySummaryNetsByCardType() {
		GetDailySummaryRequest request = new GetDailySummaryRequest();
		request.setUsername("demo");
		request.setPassword("demo1234");
		// The date is today's date in yyyy-MM-dd format, the same day on which makeTransactions
		// posted the four transactions.
		request.setDate(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
		GetDailySummaryReply reply = reply(cb -> new ReportsGetDailySummary().getDailySummary(request, cb::accept));
		SummaryRecord record = reply.getSummary().getSummaryRecord();
		// Four transactions are counted, but SalesAmount is only the 10.00 sale. The voided 4.00
		// sale and the 7.00 AUTH are left out, and the 2.00 CREDIT gives a net of 8.00.
		assertEquals("4", record.getTotalTransactions());
		assertEquals("10.00", record.getSalesAmount());
		assertEquals("2.00", record.getCreditAmount());
		assertEquals("8.00", record.getNetAmount());
		assertEquals("10.00", record.getNetVisa());
		assertEquals("-2.00", record.getNetMastercard());
	}

	@Test
	public void transactionDetailsByGateid() {
		GetTransactionDetailsRequest request = new GetTransactionDetailsRequest();
		request.setUsername("demo");
		request.setPassword("demo1234");
		request.setGateid(sale);
		GetTransactionDetailsReply reply = reply(
				cb -> new ReportsGetTransactionDetails().getTransactionDetails(request, cb::accept));
		Transaction transaction = reply.getTransactions().getTransaction().get(0);
		assertEquals("Lee", transaction.getLastname());
		assertEquals("admin", transaction.getClerkname());
		// The card number comes back masked, showing only its last four digits.
		assertEquals("XXXXXXXXXXXX1111", transaction.getCardnumber());

		// The gateway never issued this gate id, so the reply carries an error description and an
		// empty, non-null list.
		request.setGateid(42);
		GetTransactionDetailsReply unknown = reply(
				cb -> new ReportsGetTransactionDetails().getTransactionDetails(request, cb::accept));
		assertEquals("unknown gateid 42", unknown.getDescription());
		assertEquals(0, unknown.getTransactions().getTransaction().size());
	}

	@Test
	public void searchTransactionsByFilter() {
		SearchTransactionsRequest request = new SearchTransactionsRequest();
		request.setTranstype("SALE");
		List<Transaction> sales = search(request);
		// Both SALE transactions match, including the voided one, in posting order. The AUTH, the
		// CREDIT and the VOID are left out.
		assertEquals(2, sales.size());
		assertEquals(String.valueOf(voidedSale), sales.get(1).getGateid());

		// The SALE filter stays set on the reused request, so this search needs both filters to
		// match and finds only the voided 4.00 sale.
		request.setVoided("Y");
		List<Transaction> voided = search(request);
		assertEquals(1, voided.size());
		assertEquals("4.00", voided.get(0).getAmount());
	}
}
