/*
 * Holds the gateway's answer to sending a session by email or sms as two text fields, response and
 * description, which a caller fills through the setters and reads back unchanged.
 */
package com.jaldator.library.session.sendsession;

import java.io.Serializable;

/**
 * How the gateway delivered a session by email or sms.
 */
public class SendSessionResult implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Both fields start as "", so a result that was never filled prints empty values rather than
	 * null.
	 */
	private String response = "";
	private String description = "";

	public String getResponse() {
		return response;
	}

	public void setResponse(String response) {
		this.response = response;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	@Override
	public String toString() {
		return "SendSessionResult [response=" + response + ", description=" + description + "]";
	}
}
