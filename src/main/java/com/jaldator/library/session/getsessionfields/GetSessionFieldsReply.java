/*
 * Carries the GetSessionFields result as a name-to-value map, which GetSessionFieldsParser fills
 * key by key through getFields.
 */
package com.jaldator.library.session.getsessionfields;

import com.jaldator.library.abstracts.AbstractResponse;

import java.util.HashMap;

/**
 * Reply of the GetSessionFields service: the session's fields by name.
 */
public class GetSessionFieldsReply extends AbstractResponse {
	private static final long serialVersionUID = 1L;
	/**
	 * Starts empty, so the parser can put into it without a setter call; it stays empty when no
	 * datablock keys are read.
	 */
	private HashMap<String, String> fields = new HashMap<String, String>();

	public HashMap<String, String> getFields() {
		return fields;
	}

	public void setFields(HashMap<String, String> fields) {
		this.fields = fields;
	}

	@Override
	public String toString() {
		return "GetSessionFieldsReply [fields=" + fields + ", " + super.toString() + "]";
	}
}
