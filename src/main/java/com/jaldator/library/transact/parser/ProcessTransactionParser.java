/*
 * Turns the ProcessTransaction service's JSON into a ProcessTransactionReply in two stages:
 * Utility.getResposneData fills the shared response fields, then setDatablockValue copies the
 * transaction fields from the nested datablock onto the same object. When the JSON object is null,
 * the reply is marked Error with code 2 and the raw HTTP text, and setDatablockValue runs with
 * null, so every transaction field keeps its constructor default. Any failure is printed and
 * rethrown carrying the reply's description.
 */
package com.jaldator.library.transact.parser;

import com.jaldator.library.transact.processtransaction.ProcessTransactionReply;
import com.jaldator.library.utility.Utility;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds a ProcessTransactionReply from the JSON response of the
 * ProcessTransaction service.
 */
public class ProcessTransactionParser {
	public ProcessTransactionReply getProcessTransactionReply(
			JSONObject jsonObj, String httpResponse) throws Exception {
		ProcessTransactionReply getProcessTransReply = new ProcessTransactionReply();
		try {
			if (jsonObj != null) {
				Utility.getResposneData(httpResponse, jsonObj,
						getProcessTransReply);
				if (!jsonObj.getString("datablock").equals("null")) {
					// The datablock arrives as text and is parsed into its own JSONObject; text
					// that is not a JSON object throws here and ends in the catch below.
					JSONObject jsonObj1 = new JSONObject(jsonObj
							.getString("datablock"));
					getProcessTransReply = setDatablockValue(
							getProcessTransReply, jsonObj1);
				} else {
					// With the text "null", no transaction fields are copied, so the reply keeps
					// its defaults beside the response fields already filled.
					getProcessTransReply = setDatablockValue(
							getProcessTransReply, null);
				}

			} else {
				getProcessTransReply.setResponse("Error");
				getProcessTransReply.setResponsecode("2");
				getProcessTransReply.setDescription(httpResponse);
				getProcessTransReply = setDatablockValue(getProcessTransReply,
						null);
			}

		} catch (JSONException e) {
			e.printStackTrace();
			// The description is whatever the reply held when parsing stopped, which may be only
			// what getResposneData set; the original exception message is not passed on.
			throw new JSONException(getProcessTransReply.getDescription());
		} catch (Exception e) {
			e.printStackTrace();
			// Other failures are rethrown as a plain Exception rather than a JSONException, so a
			// caller that catches only JSONException will not catch them.
			throw new Exception(getProcessTransReply.getDescription());
		}
		return getProcessTransReply;
	}

	/**
	 * Copies datablock fields in this fixed order onto the same reply object. Values equal to the
	 * text "null" are skipped, and so are a missing surcharge or cashback. Any other missing key or
	 * an unreadable number throws, is printed and rethrown, so the caller gives an error reply.
	 */
	private ProcessTransactionReply setDatablockValue(
			ProcessTransactionReply getProcessTransReply, JSONObject finalJsonObj) throws Exception {
		try {

			// The null check is repeated in every block so that a null datablock skips them all;
			// getString on a key the datablock lacks throws and abandons the whole parse.
			if ((finalJsonObj != null)
					&& !finalJsonObj.getString("approved").equals("null")) {
				getProcessTransReply.setApproved(finalJsonObj
						.getString("approved"));
			}

			if ((finalJsonObj != null)
					&& !finalJsonObj.getString("approvedamt").equals("null")) {
				getProcessTransReply.setApprovedamt(finalJsonObj
						.getString("approvedamt"));
			}
			if ((finalJsonObj != null)
					&& !finalJsonObj.getString("approvedhsaamt").equals("null")) {
				getProcessTransReply.setApprovedhsaamt(finalJsonObj
						.getString("approvedhsaamt"));

			}
			if ((finalJsonObj != null)
					&& !finalJsonObj.getString("authcode").equals("null")) {
				getProcessTransReply.setAuthcode(finalJsonObj
						.getString("authcode"));
			}
			if ((finalJsonObj != null)
					&& !finalJsonObj.getString("avsreply").equals("null")) {
				getProcessTransReply.setAvsreply(finalJsonObj
						.getString("avsreply"));
			}
			if ((finalJsonObj != null)
					&& !finalJsonObj.getString("bal").equals("null")) {
				getProcessTransReply.setBal(finalJsonObj.getString("bal"));
			}
			if ((finalJsonObj != null)
					&& !finalJsonObj.getString("bankid").equals("null")) {
				// Presence is checked as a string but the value is read with getInt. A non-numeric
				// value throws.
				getProcessTransReply.setBankid(finalJsonObj.getInt("bankid"));
			}
			if ((finalJsonObj != null)
					&& !finalJsonObj.getString("cardtype").equals("null")) {
				getProcessTransReply.setCardtype(finalJsonObj
						.getString("cardtype"));
			}
			if ((finalJsonObj != null)
					&& !finalJsonObj.getString("corporatecardindicator").equals(
							"null")) {
				getProcessTransReply.setCorporatecardindicator(finalJsonObj
						.getString("corporatecardindicator"));
			}
			if ((finalJsonObj != null)
					&& !finalJsonObj.getString("cvv2reply").equals("null")) {
				getProcessTransReply.setCvv2reply(finalJsonObj
						.getString("cvv2reply"));
			}
			if ((finalJsonObj != null)
					&& !finalJsonObj.getString("expmonth").equals("null")) {
				getProcessTransReply.setExpmonth(finalJsonObj
						.getString("expmonth"));
			}
			if ((finalJsonObj != null)
					&& !finalJsonObj.getString("expyear").equals("null")) {
				getProcessTransReply.setExpyear(finalJsonObj
						.getString("expyear"));
			}
			if ((finalJsonObj != null)
					&& !finalJsonObj.getString("firstname").equals("null")) {
				getProcessTransReply.setFirstname(finalJsonObj
						.getString("firstname"));
			}
			if ((finalJsonObj != null)
					&& !finalJsonObj.getString("gateid").equals("null")) {
				// Like bankid, gateid is read with getInt, so 7 or "7" gives 7, while text such as
				// "x" throws.
				getProcessTransReply.setGateid(finalJsonObj.getInt("gateid"));
			}
			if ((finalJsonObj != null)
					&& !finalJsonObj.getString("invoiceno").equals("null")) {
				getProcessTransReply.setInvoiceno(finalJsonObj
						.getString("invoiceno"));
			}
			if ((finalJsonObj != null)
					&& !finalJsonObj.getString("last4").equals("null")) {
				getProcessTransReply
						.setLast4(finalJsonObj.getString("last4"));
			}
			if ((finalJsonObj != null)
					&& !finalJsonObj.getString("lastname").equals("null")) {
				getProcessTransReply.setLastname(finalJsonObj
						.getString("lastname"));
			}
			if ((finalJsonObj != null)
					&& !finalJsonObj.getString("processor_token").equals("null")) {
				getProcessTransReply.setProcessor_token(finalJsonObj
						.getString("processor_token"));
			}
			if ((finalJsonObj != null)
					&& !finalJsonObj.getString("returncheckservicecharge")
							.equals("null")) {
				getProcessTransReply.setReturncheckservicecharge(finalJsonObj
						.getString("returncheckservicecharge"));
			}
			// isNull skips a missing key or a JSON null, but unlike the checks above it does not
			// skip the string "null", which would be copied as is.
			if ((finalJsonObj != null) && !finalJsonObj.isNull("surcharge")) {
				getProcessTransReply.setSurcharge(finalJsonObj
						.getString("surcharge"));
			}
			if ((finalJsonObj != null) && !finalJsonObj.isNull("cashback")) {
				getProcessTransReply.setCashback(finalJsonObj
						.getString("cashback"));
			}

		} catch (JSONException e) {
			// Errors are printed and rethrown; a partly filled reply is never returned.
			e.printStackTrace();
			throw e;
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
		// Returns the object it was given, now filled in place, so the caller's reassignment keeps
		// the same reply.
		return getProcessTransReply;
	}

}
