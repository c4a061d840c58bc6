package com.jaldator.library;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jaldator.stub.GatewayStub;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Starts the gateway stand-in for each test, points JaldaTor at it, and runs the services'
 * AsyncTasks to their callbacks.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GatewayTest {
	protected GatewayStub gateway;
	private PausedExecutorService executor;
	private HttpServer fixed;

	@Before
	public void startGateway() throws Exception {
		gateway = GatewayStub.start(0);
		JaldaTor.setStatsURL(gateway.url());
		JaldaTor.setTransURL(gateway.url());
		JaldaTor.debug = false;
		executor = new PausedExecutorService();
		ShadowPausedAsyncTask.overrideExecutor(executor);
	}

	@After
	public void stopGateway() {
		gateway.stop();
		executor.shutdownNow();
		if (fixed != null) {
			fixed.stop(0);
		}
	}

	/** Starts a server that answers every request with this body, and returns its base URL. */
	protected String serve(String body) throws Exception {
		fixed = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		fixed.createContext("/", exchange -> {
			byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, bytes.length);
			exchange.getResponseBody().write(bytes);
			exchange.close();
		});
		fixed.start();
		return "http://127.0.0.1:" + fixed.getAddress().getPort();
	}

	/** Runs the pending AsyncTasks: the HTTP calls, then their callbacks on the main looper. */
	protected void runTasks() {
		executor.runAll();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Starts a service call with a callback and returns what the callback was handed. */
	public <R> R reply(Consumer<Consumer<R>> call) {
		AtomicReference<R> reply = new AtomicReference<R>();
		boolean[] called = { false };
		call.accept(r -> {
			called[0] = true;
			reply.set(r);
		});
		runTasks();
		assertTrue("the callback was not called", called[0]);
		return reply.get();
	}
}
