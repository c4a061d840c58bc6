/*
 * Shows a GetUserClients reply on screen. onCreate fills a request with a username and password
 * and hands it to LoginGetUserClients with a callback. The callback writes the reply's text into
 * the TextView. The view is looked up before the call and held in a final local so the callback
 * can reach it.
 */
package com.example.samplewithjar;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.widget.TextView;

import com.jaldator.library.login.callback.GetUserClientsCallback;
import com.jaldator.library.login.getuserclient.GetUserClientsReply;
import com.jaldator.library.login.getuserclient.GetUserClientsRequest;
import com.jaldator.library.login.service.LoginGetUserClients;

/**
 * The library's example: signs in to the gateway at JaldaTor's base URL as the sample user and
 * shows the reply.
 */
public class LoginActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		final TextView textViewForResponse = (TextView) findViewById(R.id.textViewForResponse);

		GetUserClientsRequest request = new GetUserClientsRequest();
		request.setUsername("demo");
		request.setPassword("demo1234");
		new LoginGetUserClients().getUserClients(request, new GetUserClientsCallback() {
			@Override
			public void getUserClientsReply(GetUserClientsReply reply) {
				// String.valueOf turns a null reply into the text "null" instead of throwing,
				// since the callback can receive null.
				textViewForResponse.setText(String.valueOf(reply));
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.login, menu);
		return true;
	}
}
