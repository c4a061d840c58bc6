package com.jaldator.library.session.sendsession;

import com.jaldator.library.abstracts.AbstractResponse;

/**
 * @summary Reply of the SendSession webservice, holding the email and sms results.
 */
public class SendSessionReply extends AbstractResponse{

	
	/**Response value for email data*/
	private SendSessionResult email_result  = null;
	
	/**Response value for sms data*/
	private SendSessionResult sms_result    = null;


	/**
	 * Both results start as null and stay so until set; toString prints a missing one as "null"
	 * instead of throwing.
	 */
	public SendSessionResult getEmail_result() {
		return email_result;
	}

	public void setEmail_result(SendSessionResult email_result) {
		this.email_result = email_result;
	}

	public SendSessionResult getSms_result() {
		return sms_result;
	}

	public void setSms_result(SendSessionResult sms_result) {
		this.sms_result = sms_result;
	}

	@Override
	public String toString() {
		return "SendSessionReply [email_result=" + email_result + ", sms_result="
				+ sms_result + "]";
	}


}
