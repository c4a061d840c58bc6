package com.jaldator.library.transact.async;

import android.os.AsyncTask;

import com.jaldator.library.JaldaTor;
import com.jaldator.library.connection.HttpClientRequest;
import com.jaldator.library.transact.callback.CloseBatchCallback;
import com.jaldator.library.transact.closebatch.CloseBatchReply;
import com.jaldator.library.transact.closebatch.CloseBatchRequest;
import com.jaldator.library.transact.parser.CloseBatchParser;
import com.jaldator.library.utility.Utility;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * This class calls closebatch request through async task.
 * CloseBatchAsync posts the request with help of HttpClientRequest.
 * The reply is delivered asynchronously through CloseBatchCallback.
 */


public class CloseBatchAsync extends AsyncTask<Void, Void, String>{
	
	/**
	 * URL is taken as parameter type here, 
	 * which is fetched while any request is sent to server of parent class.
	 */
	private String url 				  = null;
	
	
	/**
	 * Request data is taken of CloseBatchRequest type parameter here.
	 */
	private CloseBatchRequest request;
	
	
	/**
	 * Reply for Request is taken of CloseBatchCallback type parameter here.
	 */
	private CloseBatchCallback replyCallback;
	
	
	/**
	 * HTTP connection time for wait 
	 */
	private int timeout 			  = 60;


	/**
	 * This method initializes the URL, CloseBatchCallback and CloseBatchRequest parameters to CloseBatchAsync contructor so
	 * it can be passed to CloseBatchAsync class.
	 * @param request This parameter is taken as CloseBatchRequestObject used to send data to server for posting
	 * @param url  	  This parameter is String formatted parameter for submit request to server
	 * @param reply	  This parameter is taken as CloseBatchCallback Object used to get reply from server
	 */
	public CloseBatchAsync(CloseBatchRequest request, String url, CloseBatchCallback reply, int timeout) {
		
		 // startService overwrites url, so the value given there is the one actually posted.
		 this.url 	   	   = url;
		 this.replyCallback    = reply;
		 this.request 		   = request;
		 this.timeout          = timeout;
	}

	/**
	 * Posts the request in the background and returns the raw response,
	 * or the exception message on failure.
	 */
	@Override
	protected String doInBackground(Void... params) {
		
		String httpResponse    = null;
		
		try {
			
			// Runs off the main thread. On any failure the exception message replaces the response
			// body, so errors reach onPostExecute as plain text, or as the exception's class name
			// when it has no message.
			httpResponse       = new HttpClientRequest().getHttpPostResponse(url, Utility.addReqParamOnPostURL(request),timeout);
		}
		catch(final NullPointerException e) {
			e.printStackTrace();
			httpResponse = e.getMessage() != null ? e.getMessage() : e.toString();
		} 
		catch(final Exception e) {
			e.printStackTrace();
			httpResponse = e.getMessage() != null ? e.getMessage() : e.toString();
		}
		return httpResponse;
	}
	
	
	
	/**
	 * Builds a CloseBatchReply from the given message using CloseBatchParser,
	 * without a reply json object.
	 * 
	 * @param httpResponse Error message to be set in the reply
	 * 
	 * @return the result object in object of CloseBatchReply class
	 */

	public CloseBatchReply getCloseBatchError(String httpResponse) throws Exception {

		CloseBatchParser getProcessTransactParser = new CloseBatchParser();
		return getProcessTransactParser.getCloseBatchReply(null,httpResponse);
	}

	
	/**
	 * Parses the response and passes the reply to the callback.
	 */
	@Override
	protected void onPostExecute(String httpResponse) {

		super.onPostExecute(httpResponse);

		CloseBatchReply getCloseBatchReply  = null;

		try { 
			// A null response skips parsing and the callback receives a null reply.
			if(httpResponse != null) { 
				getCloseBatchReply 					   = getCloseBatchReplyObject(httpResponse);
				// Debug only: copies the posted parameters and the raw response onto the reply.
				if((JaldaTor.debug) && (Utility.addReqParamOnPostURL(request)!= null)) {
					getCloseBatchReply.setSentdata(Utility.addReqParamOnPostURL(request).toString());
					getCloseBatchReply.setRecvdata(httpResponse);
				}
			}
		}
		catch(Exception e){ 

			e.printStackTrace();  
		}
		// Runs on the main thread in every case; after a failure caught above the reply may still
		// be null.
		replyCallback.getTransactCloseBatchReply(getCloseBatchReply);
	}


	/**
	 * This method parses the reply string from server and sets the result to a CloseBatchReply.
	 * 
	 * @return result object of CloseBatchReply class
	 */

	private CloseBatchReply getCloseBatchReplyObject(String httpResponse) throws Exception {

		CloseBatchReply 	getCloseBatchReply  	    = null;
		CloseBatchParser	getCloseBatchParser			= new CloseBatchParser();

		try {

			JSONObject jsonObj                     	 		= null;
			// Checks the top-level value first: an array, bare text or an exception message leaves
			// jsonObj null, so the parser gets only the raw text.
			Object ob = new JSONTokener(httpResponse).nextValue(); 

			if (ob instanceof JSONObject) {

				JSONObject jsonObject = new JSONObject(httpResponse);
				// getString throws when "reply" is missing, which ends in the error reply below. A
				// nested object comes back as its JSON text and is parsed again; an explicit JSON
				// null reads as "null" and is skipped.
				String replyJson 	  = jsonObject.getString("reply");
				if(replyJson != null && replyJson.equals("null")!=true){
					jsonObj = new JSONObject(replyJson);
				}
			}

			getCloseBatchReply 	= getCloseBatchParser.getCloseBatchReply(jsonObj,httpResponse);


		}catch(JSONException e) {

			// A parse failure still yields a reply, built from the exception message alone.
			getCloseBatchReply = getCloseBatchError(e.getMessage());
		}catch(Exception e) {

			getCloseBatchReply = getCloseBatchError(e.getMessage());
		}
		return getCloseBatchReply;
	}



	/**
	 * Runs before the request is sent.
	 */

	@Override
	protected void onPreExecute() {

		super.onPreExecute();
	}


	/**
	 * This method executes the request for server
	 * 
	 * @param url This parameter gets the string formatted URL
	 */

	public void startService(String url) {

		this.url = url;
		execute();
	}
}
