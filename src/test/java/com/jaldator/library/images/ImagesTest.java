/*
 * Checks the image services end to end against the test gateway: a check, receipt or signature
 * uploaded for a sale downloads back unchanged, and receipt text and emailing depend on that sale.
 * Each test first makes a sale in the @Before method and uses its gateid, then runs each service
 * call through GatewayTest.reply, which hands the service a callback, runs the queued tasks and
 * returns what the callback got. The error tests cover a gateid with nothing uploaded, an unknown
 * gateid, and a reply whose datablock is not a JSON object.
 */
package com.jaldator.library.images;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jaldator.library.GatewayTest;
import com.jaldator.library.JaldaTor;
import com.jaldator.library.images.downloadcheck.DownloadCheckReply;
import com.jaldator.library.images.downloadcheck.DownloadCheckRequest;
import com.jaldator.library.images.downloadreceipt.DownloadReceiptReply;
import com.jaldator.library.images.downloadreceipt.DownloadReceiptRequest;
import com.jaldator.library.images.downloadsignature.DownloadSignatureReply;
import com.jaldator.library.images.downloadsignature.DownloadSignatureRequest;
import com.jaldator.library.images.getreceipt.GetReceiptReply;
import com.jaldator.library.images.getreceipt.GetReceiptRequest;
import com.jaldator.library.images.getsignatureimage.GetSignatureImageReply;
import com.jaldator.library.images.getsignatureimage.GetSignatureImageRequest;
import com.jaldator.library.images.sendreceipt.SendReceiptReply;
import com.jaldator.library.images.sendreceipt.SendReceiptRequest;
import com.jaldator.library.images.service.ImagesDownloadCheck;
import com.jaldator.library.images.service.ImagesDownloadReceipt;
import com.jaldator.library.images.service.ImagesDownloadSignature;
import com.jaldator.library.images.service.ImagesGetReceipt;
import com.jaldator.library.images.service.ImagesGetSignatureImage;
import com.jaldator.library.images.service.ImagesSendReceipt;
import com.jaldator.library.images.service.ImagesUploadCheck;
import com.jaldator.library.images.service.ImagesUploadReceipt;
import com.jaldator.library.images.service.ImagesUploadSignature;
import com.jaldator.library.images.uploadcheck.UploadCheckReply;
import com.jaldator.library.images.uploadcheck.UploadCheckRequest;
import com.jaldator.library.images.uploadreceipt.UploadReceiptReply;
import com.jaldator.library.images.uploadreceipt.UploadReceiptRequest;
import com.jaldator.library.images.uploadsignature.UploadSignatureReply;
import com.jaldator.library.images.uploadsignature.UploadSignatureRequest;
import com.jaldator.library.transact.TransactTest;

import org.junit.Before;
import org.junit.Test;

public class ImagesTest extends GatewayTest {
	/**
	 * Fixed image text; the tests only check that it comes back unchanged.
	 */
	private static final String IMAGE = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk";
	private int gateid;

	@Before
	public void makeSale() {
		// GatewayTest starts a new gateway before every test, so each test makes its own 12.34
		// sale and gets a gateid that the images attach to.
		gateid = TransactTest.process(this, TransactTest.sale("12.34")).getGateid();
	}

	@Test
	public void uploadedSignatureDownloadsAndShowsAsSignatureImage() {
		UploadSignatureRequest upload = new UploadSignatureRequest();
		upload.setUsername("demo");
		upload.setPassword("demo1234");
		upload.setGateid(gateid);
		upload.setFiletype("png");
		upload.setImagedata(IMAGE);
		// cb::accept adapts reply()'s consumer to the service's callback type.
		UploadSignatureReply uploaded = reply(cb -> new ImagesUploadSignature().getUploadSignature(upload, cb::accept));
		assertEquals("Success", uploaded.getResponse());

		DownloadSignatureRequest download = new DownloadSignatureRequest();
		download.setUsername("demo");
		download.setPassword("demo1234");
		download.setGateid(gateid);
		DownloadSignatureReply reply = reply(cb -> new ImagesDownloadSignature().getDownloadSignature(download, cb::accept));
		// The signature download returns the uploaded data, the uploaded file type and BASE64 as
		// its format.
		assertEquals(IMAGE, reply.getImagedata());
		assertEquals("png", reply.getFiletype());
		assertEquals("BASE64", reply.getFileformat());

		GetSignatureImageRequest image = new GetSignatureImageRequest();
		image.setUsername("demo");
		image.setPassword("demo1234");
		image.setGateid(gateid);
		// A second service reads the same stored signature, so both must return identical data.
		GetSignatureImageReply shown = reply(cb -> new ImagesGetSignatureImage().getSignatureImage(image, cb::accept));
		assertEquals(IMAGE, shown.getImagedata());
	}

	@Test
	public void uploadedCheckDownloads() {
		UploadCheckRequest upload = new UploadCheckRequest();
		upload.setUsername("demo");
		upload.setPassword("demo1234");
		upload.setGateid(gateid);
		upload.setFiletype("tif");
		upload.setImagedata("front of check #1001");
		UploadCheckReply uploaded = reply(cb -> new ImagesUploadCheck().getUploadCheck(upload, cb::accept));
		// On success the description names the gateid the check was stored for.
		assertEquals("check stored for gateid " + gateid, uploaded.getDescription());

		DownloadCheckRequest download = new DownloadCheckRequest();
		download.setUsername("demo");
		download.setPassword("demo1234");
		download.setGateid(gateid);
		DownloadCheckReply reply = reply(cb -> new ImagesDownloadCheck().getDownloadCheck(download, cb::accept));
		assertEquals("front of check #1001", reply.getImagedata());
		// This check reports TEXT as its format, unlike the BASE64 of the signature test.
		assertEquals("TEXT", reply.getFileformat());
	}

	@Test
	public void uploadedReceiptDownloads() {
		UploadReceiptRequest upload = new UploadReceiptRequest();
		upload.setUsername("demo");
		upload.setPassword("demo1234");
		upload.setGateid(gateid);
		upload.setFiletype("jpg");
		upload.setImagedata(IMAGE);
		UploadReceiptReply uploaded = reply(cb -> new ImagesUploadReceipt().getUploadReceipt(upload, cb::accept));
		assertEquals("Success", uploaded.getResponse());

		DownloadReceiptRequest download = new DownloadReceiptRequest();
		download.setUsername("demo");
		download.setPassword("demo1234");
		download.setGateid(gateid);
		DownloadReceiptReply reply = reply(cb -> new ImagesDownloadReceipt().getDownloadReceipt(download, cb::accept));
		assertEquals(IMAGE, reply.getImagedata());
		assertEquals("jpg", reply.getFiletype());
	}

	@Test
	public void receiptTextCarriesTheSale() {
		GetReceiptRequest request = new GetReceiptRequest();
		request.setUsername("demo");
		request.setPassword("demo1234");
		request.setGateid(gateid);
		GetReceiptReply reply = reply(cb -> new ImagesGetReceipt().getReceipt(request, cb::accept));
		// The receipt shows the sale's type and amount and a masked card number that ends in 1111.
		assertTrue(reply.getReceiptText(), reply.getReceiptText().contains("SALE 12.34"));
		assertTrue(reply.getReceiptText(), reply.getReceiptText().contains("****1111"));
	}

	@Test
	public void receiptIsSentToTheEmailOnlyWhenAsked() {
		SendReceiptRequest request = new SendReceiptRequest();
		request.setUsername("demo");
		request.setPassword("demo1234");
		request.setGateid(gateid);
		request.setEmail("ann@example.com");
		// Without send_email set, the gateway answers Error and sends nothing.
		SendReceiptReply notAsked = reply(cb -> new ImagesSendReceipt().getSendReceipt(request, cb::accept));
		assertEquals("Error", notAsked.getResponse());

		// Setting send_email to "yes" on the same request turns the refused call into a sent
		// receipt.
		request.setSend_email("yes");
		SendReceiptReply reply = reply(cb -> new ImagesSendReceipt().getSendReceipt(request, cb::accept));
		assertEquals("Success", reply.getResponse());
		assertEquals("receipt of gateid " + gateid + " sent to email ann@example.com", reply.getDescription());
	}

	@Test
	public void downloadWithNothingUploadedOrAnUnknownGateid() {
		DownloadCheckRequest request = new DownloadCheckRequest();
		request.setUsername("demo");
		request.setPassword("demo1234");
		request.setGateid(gateid);
		// A real sale with no check uploaded is an Error whose description names the gateid.
		DownloadCheckReply nothing = reply(cb -> new ImagesDownloadCheck().getDownloadCheck(request, cb::accept));
		assertEquals("Error", nothing.getResponse());
		assertEquals("no check uploaded for gateid " + gateid, nothing.getDescription());
		// The image field keeps its initial "" on an error reply rather than becoming null.
		assertEquals("", nothing.getImagedata());

		// 100 above the sale's gateid is an id the new gateway has never issued, so it is reported
		// as unknown.
		request.setGateid(gateid + 100);
		DownloadCheckReply unknown = reply(cb -> new ImagesDownloadCheck().getDownloadCheck(request, cb::accept));
		assertEquals("unknown gateid " + (gateid + 100), unknown.getDescription());
	}

	@Test
	public void aDatablockThatIsNotAnObjectLeavesTheImageEmpty() throws Exception {
		// The datablock is a JSON string, not an object, so ReplyParser.parse hands its reader
		// null while still copying response and description.
		JaldaTor.setStatsURL(serve("{\"reply\":{\"response\":\"Success\",\"responsecode\":\"0\",\"description\":\"ok\","
				+ "\"responseurl\":\"\",\"datablock\":\"no image\"}}"));
		GetSignatureImageRequest request = new GetSignatureImageRequest();
		request.setUsername("demo");
		// No gateid is set, because the fixed server returns the same body for any request.
		request.setPassword("demo1234");
		GetSignatureImageReply reply = reply(cb -> new ImagesGetSignatureImage().getSignatureImage(request, cb::accept));
		assertEquals("Success", reply.getResponse());
		assertEquals("ok", reply.getDescription());
		// With a null datablock the image data is left at its initial "".
		assertEquals("", reply.getImagedata());
	}
}
