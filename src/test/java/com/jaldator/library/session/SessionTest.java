package com.jaldator.library.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.jaldator.library.GatewayTest;
import com.jaldator.library.session.cancelsession.CancelSessionReply;
import com.jaldator.library.session.cancelsession.CancelSessionRequest;
import com.jaldator.library.session.checksession.CheckSessionReply;
import com.jaldator.library.session.checksession.CheckSessionRequest;
import com.jaldator.library.session.createsession.CreateSessionReply;
import com.jaldator.library.session.createsession.CreateSessionRequest;
import com.jaldator.library.session.destroysession.DestroySessionReply;
import com.jaldator.library.session.destroysession.DestroySessionRequest;
import com.jaldator.library.session.getsessionfields.GetSessionFieldsReply;
import com.jaldator.library.session.getsessionfields.GetSessionFieldsRequest;
import com.jaldator.library.session.searchsessions.SearchSessionsReply;
import com.jaldator.library.session.searchsessions.SearchSessionsRequest;
import com.jaldator.library.session.searchsessions.Session;
import com.jaldator.library.session.sendsession.SendSessionReply;
import com.jaldator.library.session.sendsession.SendSessionRequest;
import com.jaldator.library.session.service.SessionCancelSession;
import com.jaldator.library.session.service.SessionCheckSession;
import com.jaldator.library.session.service.SessionCreateSession;
import com.jaldator.library.session.service.SessionDestroySession;
import com.jaldator.library.session.service.SessionGetSessionFields;
import com.jaldator.library.session.service.SessionSearchSessions;
import com.jaldator.library.session.service.SessionSendSession;
import com.jaldator.library.session.service.SessionSpawnSession;
import com.jaldator.library.session.spawnsession.SpawnSessionReply;
import com.jaldator.library.session.spawnsession.SpawnSessionRequest;

import java.util.HashMap;
import java.util.List;

import org.junit.Test;

public class SessionTest extends GatewayTest {

	private String create() {
		CreateSessionRequest request = new CreateSessionRequest();
		request.setUsername("demo");
		request.setPassword("demo1234");
		request.setClientid(1001);
		request.setSiteid(2001);
		request.setTranstype("SALE");
		request.setAmount("5.00");
		HashMap<String, String> userfield = new HashMap<String, String>();
		userfield.put("order", "A-17");
		request.setUserfield(userfield);
		CreateSessionReply reply = reply(cb -> new SessionCreateSession().getCreateSession(request, cb::accept));
		assertTrue(reply.getResponseurl(), reply.getResponseurl().endsWith("sessionid=" + reply.getSessionid()));
		return reply.getSessionid();
	}

	private CheckSessionReply check(String sessionid) {
		CheckSessionRequest request = new CheckSessionRequest();
		request.setUsername("demo");
		request.setPassword("demo1234");
		request.setSessionid(sessionid);
		return reply(cb -> new SessionCheckSession().getCheckSession(request, cb::accept));
	}

	private List<Session> search(int clientid, String sessionid) {
		SearchSessionsRequest request = new SearchSessionsRequest();
		request.setUsername("demo");
		request.setPassword("demo1234");
		request.setClientid(clientid);
		request.setSessionid(sessionid);
		assertFalse(request.toString(), request.toString().contains("demo1234"));
		SearchSessionsReply reply = reply(cb -> new SessionSearchSessions().getSearchSessions(request, cb::accept));
		return reply.getSessions().getSession();
	}

	@Test
	public void createdSessionChecksWithItsUserfield() {
		CheckSessionReply reply = check(create());
		assertEquals("Success", reply.getResponse());
		assertEquals("no", reply.getCompleted());
		assertEquals("SALE", reply.getTranstype());
		assertEquals("A-17", reply.getUserfield().get("order"));
		assertEquals(1, reply.getUserfield().size());
	}

	@Test
	public void sessionFieldsAreWhatWasPosted() {
		GetSessionFieldsRequest request = new GetSessionFieldsRequest();
		request.setUsername("demo");
		request.setPassword("demo1234");
		request.setSessionid(create());
		GetSessionFieldsReply reply = reply(cb -> new SessionGetSessionFields().getSessionFields(request, cb::accept));
		assertEquals("5.00", reply.getFields().get("amount"));
		assertEquals("2001", reply.getFields().get("siteid"));
		assertEquals("A-17", reply.getFields().get("order"));
	}

	@Test
	public void spawnedSessionIsFoundBesideItsSource() {
		String source = create();
		SpawnSessionRequest request = new SpawnSessionRequest();
		request.setUsername("demo");
		request.setPassword("demo1234");
		request.setSessionid(source);
		SpawnSessionReply spawned = reply(cb -> new SessionSpawnSession().getSpawnSession(request, cb::accept));
		assertNotEquals(source, spawned.getSessionid());
		assertEquals("A-17", check(spawned.getSessionid()).getUserfield().get("order"));

		List<Session> both = search(1001, "");
		assertEquals(2, both.size());
		assertEquals(source, both.get(0).getSessionID());
		assertEquals(spawned.getSessionid(), both.get(1).getSessionID());

		List<Session> one = search(0, spawned.getSessionid());
		assertEquals(1, one.size());
		assertEquals("5.00", one.get(0).getAmount());
		assertEquals("no", one.get(0).getCancelled());

		List<Session> none = search(1002, "");
		assertEquals(1, none.size());
		assertEquals("", none.get(0).getSessionID());
	}

	@Test
	public void cancelledSessionChecksAsCancelled() {
		String sessionid = create();
		CancelSessionRequest request = new CancelSessionRequest();
		request.setUsername("demo");
		request.setPassword("demo1234");
		request.setSessionid(sessionid);
		CancelSessionReply reply = reply(cb -> new SessionCancelSession().getCancelSession(request, cb::accept));
		assertEquals("Success", reply.getResponse());
		assertEquals("session " + sessionid + " is cancelled", check(sessionid).getDescription());
	}

	@Test
	public void destroyedSessionIsUnknown() {
		String sessionid = create();
		DestroySessionRequest request = new DestroySessionRequest();
		request.setUsername("demo");
		request.setPassword("demo1234");
		request.setSessionid(sessionid);
		DestroySessionReply reply = reply(cb -> new SessionDestroySession().getDestroySession(request, cb::accept));
		assertEquals("Success", reply.getResponse());

		CheckSessionReply gone = check(sessionid);
		assertEquals("Error", gone.getResponse());
		assertEquals("unknown sessionid " + sessionid, gone.getDescription());
		assertEquals("", gone.getSessionid());
	}

	@Test
	public void sendSessionReportsEachDelivery() {
		SendSessionRequest request = new SendSessionRequest();
		request.setUsername("demo");
		request.setPassword("demo1234");
		request.setSessionid(create());
		request.setSend_email("yes");
		request.setEmail("ann@example.com");
		SendSessionReply reply = reply(cb -> new SessionSendSession().getSendSession(request, cb::accept));
		assertEquals("Success", reply.getEmail_result().getResponse());
		assertTrue(reply.getEmail_result().getDescription().endsWith("sent to ann@example.com"));
		assertEquals("not requested", reply.getSms_result().getDescription());
	}
}
