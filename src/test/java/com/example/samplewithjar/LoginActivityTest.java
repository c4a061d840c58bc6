/*
 * Runs the sample LoginActivity under Robolectric against the gateway that GatewayTest starts. It
 * checks the text the screen shows for a good reply and for an unreachable gateway, that each id
 * in the committed R resolves to its own resource name and type, and that the options menu offers
 * Settings.
 */
package com.example.samplewithjar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.view.MenuItem;
import android.widget.TextView;

import com.jaldator.library.GatewayTest;
import com.jaldator.library.JaldaTor;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenu;

public class LoginActivityTest extends GatewayTest {

	/** Starts LoginActivity, waits for the gateway's reply and returns what the screen shows. */
	private String start() {
		LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
		// Without running the queued tasks the activity's gateway call never completes, so its
		// reply would not yet be on screen.
		runTasks();
		return ((TextView) activity.findViewById(R.id.textViewForResponse)).getText().toString();
	}

	@Test
	public void showsTheGatewaysReplyForTheSampleUser() {
		String shown = start();
		System.out.println("textViewForResponse: " + shown);
		assertTrue(shown, shown.contains("ClientID=1001, Company=Demo Store"));
		assertTrue(shown, shown.contains("response=Success"));
	}

	@Test
	public void showsTheErrorReplyWhenTheGatewayIsUnreachable() {
		// With the server stopped the HTTP call fails, and the parser's no-JSON branch yields
		// response Error, code 2 and the connection message as description.
		gateway.stop();
		String shown = start();
		assertTrue(shown, shown.contains("response=Error, responsecode=2, description="));
		assertTrue(shown, shown.contains("Connection refused"));
	}

	@Test
	public void everyIdOfTheCommittedRNamesItsResource() throws Exception {
		// Only built, not set up, because this test needs nothing but the activity's Resources.
		Resources resources = Robolectric.buildActivity(LoginActivity.class).get().getResources();
		int count = 0;
		for (Class<?> type : R.class.getClasses()) {
			for (Field field : type.getFields()) {
				// R's fields are static, so getInt takes null as its instance.
				int id = field.getInt(null);
				assertEquals(field.getName(), resources.getResourceEntryName(id));
				assertEquals(type.getSimpleName(), resources.getResourceTypeName(id));
				count++;
			}
		}
		// Adding or removing a resource in R changes this count.
		assertEquals(15, count);
	}

	@Test
	public void optionsMenuHoldsSettings() {
		// Nothing listens on port 1, so any stats call the activity starts during setup cannot
		// reach the test gateway.
		JaldaTor.setStatsURL("http://127.0.0.1:1");
		LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
		RoboMenu menu = new RoboMenu(activity);
		assertTrue(activity.onCreateOptionsMenu(menu));
		MenuItem settings = menu.findItem(R.id.action_settings);
		assertEquals("Settings", settings.getTitle().toString());
	}
}
