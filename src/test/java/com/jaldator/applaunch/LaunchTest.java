/*
 * Tests the Launch helpers that hand a transaction to another app and read its answer. They cover
 * the x-callback URI built from a config and a request, parsing that URI back into its action,
 * protocol and embedded value, reading a reply from an Intent extra, and detecting the other app's
 * package. The last test round-trips the launch models through Serialize and DeSerialize and sets
 * boxed number fields through Utility.ReflectSet.
 */
package com.jaldator.applaunch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.jaldator.library.utility.Utility;

import java.net.URLEncoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Test
	public void launchUriCarriesTheConfigAndTheTransaction() throws Exception {
		LaunchTransactionRequest request = new LaunchTransactionRequest();
		request.setAmount("1.00");
		request.setInvoiceno("INV 7");
		// The config argument is null, yet the asserts below still find cfg_ values in the URI.
		String uri = Launch.transactionWithJaldaTorApp("myapp", "myapp://done?x=1&y=2", null, request);

		// The success URL is encoded whole (':' as %3A, '/' as %2F, '?' as %3F, '=' as %3D, '&' as
		// %26), so its own query cannot split the outer one.
		assertTrue(uri, uri.startsWith("app.jaldator.com://x-callback-url/ProcessTransaction?x-source=myapp"
				+ "&x-success=myapp%3A%2F%2Fdone%3Fx%3D1%26y%3D2&"));
		assertTrue(uri, uri.contains("&cfg_AmountEditable=0&cfg_InvoiceEditable=0&"));
		assertTrue(uri, uri.contains("&cfg_minimumversion=4.0&"));
		assertTrue(uri, uri.contains("&amount=1.00"));
		// Form encoding turns the space in "INV 7" into '+'.
		assertTrue(uri, uri.contains("&invoiceno=INV+7"));
		// Tip was never set, so no tip parameter appears at all.
		assertFalse(uri, uri.contains("&tip="));

		assertEquals("ProcessTransaction", Launch.GetURIAction(uri));
		assertEquals("app.jaldator.com", Launch.GetURIProtocol(uri));
		// The launch URI is embedded encoded between other parameters; GetEncodedLaunchUriValue
		// must take only its value and decode it back to the exact original.
		String callback = "myapp://x-callback-url/Protocol?foo=1&encodedLaunchUri=" + URLEncoder.encode(uri, "UTF-8")
				+ "&z=9";
		assertEquals(uri, Launch.GetEncodedLaunchUriValue(callback));
	}

	@Test
	public void replyIsTheResponseExtraOnlyWhenItIsALaunchTransactionReply() {
		LaunchTransactionReply sent = new LaunchTransactionReply();
		sent.setApproved("Y");
		Intent intent = new Intent();
		intent.putExtra("response", sent);
		assertSame(sent, Launch.getLaunchTransReply(intent));

		// A String or Bundle under the same key gives null, as does an Intent without the extra,
		// so only a LaunchTransactionReply object is returned.
		intent.putExtra("response", "approved");
		assertNull(Launch.getLaunchTransReply(intent));
		intent.putExtra("response", new Bundle());
		assertNull(Launch.getLaunchTransReply(intent));
		assertNull(Launch.getLaunchTransReply(new Intent()));
	}

	@Test
	public void appIsAvailableOnceItsPackageIsInstalled() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// A fresh Robolectric package manager has no such package installed.
		assertFalse(Launch.isAppAvailable(activity));

		PackageInfo app = new PackageInfo();
		app.packageName = "com.jaldator.slimcdforandroid";
		shadowOf(activity.getPackageManager()).installPackage(app);
		assertTrue(Launch.isAppAvailable(activity));
	}

	@Test
	public void deSerializeReadsBackWhatSerializeWrote() {
		LaunchTransactionRequest request = new LaunchTransactionRequest();
		request.setTranstype("SALE");
		request.setAmount("2.50");
		request.setTip("0.50");
		LaunchTransactionRequest read = new LaunchTransactionRequest();
		// Reading into a separate, empty request shows that Serialize's text alone is enough to
		// rebuild every set field.
		read.DeSerialize(request.Serialize());
		assertEquals(request.toString(), read.toString());
		assertEquals("0.50", read.getTip());

		LaunchConfigRequest config = new LaunchConfigRequest();
		config.setCfg_tip("0");
		// A value with a space checks that text survives the round trip unchanged.
		config.setCfg_minimumversion("5 beta");
		LaunchConfigRequest readConfig = new LaunchConfigRequest();
		readConfig.DeSerialize(config.Serialize());
		assertEquals("0", readConfig.getCfg_tip());
		assertEquals("5 beta", readConfig.getCfg_minimumversion());

		Counts counts = new Counts();
		// 9000000000 is above Integer.MAX_VALUE (2147483647), so it only fits because total is a
		// Long.
		Utility.ReflectSet("count=3&total=9000000000", counts);
		assertEquals(Integer.valueOf(3), counts.count);
		assertEquals(Long.valueOf(9000000000L), counts.total);
	}

	/** A model with boxed number fields, which DeSerialize's Utility call also sets. */
	static class Counts {
		Integer count;
		Long total;
	}
}
