/*
 * Exercises the three login lookups against the test gateway: a user's clients, the sites of a
 * client and the user's settings. It also covers the error replies for a wrong password and for a
 * client the user does not own. The two helpers build a request from the given credentials and run
 * the service through GatewayTest.reply, which returns what the callback received.
 */
package com.jaldator.library.login;

import static org.junit.Assert.assertEquals;

import com.jaldator.library.GatewayTest;
import com.jaldator.library.login.getuserclient.Client;
import com.jaldator.library.login.getuserclient.GetUserClientsReply;
import com.jaldator.library.login.getuserclient.GetUserClientsRequest;
import com.jaldator.library.login.getuserclientsite.GetUserClientSitesReply;
import com.jaldator.library.login.getuserclientsite.GetUserClientSitesRequest;
import com.jaldator.library.login.getuserclientsite.Site;
import com.jaldator.library.login.getusersetting.GetUserSettingsReply;
import com.jaldator.library.login.getusersetting.GetUserSettingsRequest;
import com.jaldator.library.login.getusersetting.Setting;
import com.jaldator.library.login.service.LoginGetUserClientSites;
import com.jaldator.library.login.service.LoginGetUserClients;
import com.jaldator.library.login.service.LoginGetUserSettings;

import java.util.List;

import org.junit.Test;

public class LoginTest extends GatewayTest {

	private GetUserClientsReply clients(String username, String password) {
		GetUserClientsRequest request = new GetUserClientsRequest();
		request.setUsername(username);
		request.setPassword(password);
		return reply(cb -> new LoginGetUserClients().getUserClients(request, cb::accept));
	}

	/**
	 * clientid is the only non-text input; it picks the client whose sites are listed.
	 */
	private GetUserClientSitesReply sites(String username, String password, int clientid) {
		GetUserClientSitesRequest request = new GetUserClientSitesRequest();
		request.setUsername(username);
		request.setPassword(password);
		request.setClientid(clientid);
		return reply(cb -> new LoginGetUserClientSites().getUserClientSites(request, cb::accept));
	}

	@Test
	public void theUsersClient() {
		GetUserClientsReply reply = clients("demo", "demo1234");
		assertEquals("Success", reply.getResponse());
		// The client list yields one Client through getClient, not a list.
		Client client = reply.getClientList().getClient();
		assertEquals("1001", client.getClientID());
		assertEquals("Demo Store", client.getCompany());
	}

	@Test
	public void theSitesOfTheUsersClient() {
		// Client 1001 has two sites, read back in the order the gateway sent them.
		List<Site> sites = sites("demo", "demo1234", 1001).getSitelist().getSites();
		assertEquals(2, sites.size());
		assertEquals("2001", sites.get(0).getSiteID());
		assertEquals("Main Street", sites.get(0).getSiteName());
		assertEquals("Demo Store", sites.get(0).getClientName());
		// Fields beyond id and name, such as the check route, are copied into each Site too.
		assertEquals("STANDIN-ACH", sites.get(0).getCheckRoute());
		assertEquals("web@demo.example", sites.get(1).getEmail());
	}

	@Test
	public void aSiteListOfOneSiteObject() {
		// A client with a single site still comes back as a list of one.
		List<Site> sites = sites("clerk", "clerk5678", 1002).getSitelist().getSites();
		assertEquals(1, sites.size());
		assertEquals("Corner Cafe", sites.get(0).getSiteName());
		assertEquals("Shelbyville", sites.get(0).getCity());
	}

	@Test
	public void theUsersSettings() {
		GetUserSettingsRequest request = new GetUserSettingsRequest();
		request.setUsername("clerk");
		request.setPassword("clerk5678");
		GetUserSettingsReply reply = reply(cb -> new LoginGetUserSettings().getUserSettings(request, cb::accept));
		Setting setting = reply.getSetttings().getSetting();
		assertEquals("Clerk", setting.getUserType());
		// Permissions arrive as text flags: "1" for this clerk's SALE and "0" for VOID.
		assertEquals("1", setting.getAllowSALE());
		assertEquals("0", setting.getAllowVOID());
	}

	@Test
	public void aWrongPasswordOrAnotherUsersClientIsAnErrorReply() {
		GetUserClientsReply wrong = clients("demo", "nope");
		assertEquals("Error", wrong.getResponse());
		assertEquals("wrong username or password", wrong.getDescription());
		// An error reply still holds a Client, with an empty id, so getClient does not return null
		// here.
		assertEquals("", wrong.getClientList().getClient().getClientID());

		GetUserClientSitesReply other = sites("demo", "demo1234", 1002);
		assertEquals("Error", other.getResponse());
		// demo owns client 1001 but not 1002, so asking for 1002's sites is refused by name.
		assertEquals("clientid 1002 is not a client of demo", other.getDescription());
		// The refused lookup gives an empty site list rather than null.
		assertEquals(0, other.getSitelist().getSites().size());
	}
}
