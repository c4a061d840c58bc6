package com.jaldator.library.transact.async;

import android.os.AsyncTask;

import com.jaldator.library.JaldaTor;
import com.jaldator.library.connection.HttpClientRequest;
import com.jaldator.library.transact.callback.ProcessTransactionCallback;
import com.jaldator.library.transact.parser.ProcessTransactionParser;
import com.jaldator.library.transact.processtransaction.ProcessTransactionReply;
import com.jaldator.library.transact.processtransaction.ProcessTransactionRequest;
import com.jaldator.library.utility.Utility;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * This class calls processtransaction request through async task.
 * ProcessTransactionAsync posts the request with help of HttpClientRequest.
 * The reply is delivered asynchronously through ProcessTransactionCallback.
 */


public class ProcessTransactionAsync extends AsyncTask<Void, Void, String>{
	
	/**
	 * URL is taken as parameter type here, 
	 * which is fetched while any request is sent to server of parent class.
	 */
	private String url 				  = null;
	
	
	/**
	 * Request data is taken of ProcessTransactionRequest type parameter here.
	 */
	private ProcessTransactionRequest request;
	
	
	/**
	 * Reply for Request is taken of ProcessTransactionCallback type parameter here.
	 */
	private ProcessTransactionCallback replyCallback;
	
	
	/**
	 * HTTP connection time for wait 
	 */
	private int timeout 			  = 60;


	/**
	 * This method initializes the URL, ProcessTransactionCallback and ProcessTransactionRequest parameters to ProcessTransactionAsync contructor so
	 * it can be passed to ProcessTransactionAsync class.
	 * @param request This parameter is taken as ProcessTransactionRequestObject used to send data to server for posting
	 * @param url  	  This parameter is String formatted parameter for submit request to server
	 * @param reply	  This parameter is taken as ProcessTransactionCallback Object used to get reply from server
	 */
	public ProcessTransactionAsync(ProcessTransactionRequest request, String url, ProcessTransactionCallback reply, int timeout) {
		
		 // The url given here is replaced in startService, so only the startService argument
		 // reaches the server.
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
			
			// Executes on a background thread. Any exception has its message returned in place of
			// the body, so onPostExecute sees failures as ordinary text, or as the exception's class
			// name if the message is null.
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
	 * Builds a ProcessTransactionReply from the given message using ProcessTransactionParser,
	 * without a reply json object.
	 * 
	 * @param httpResponse Error message to be set in the reply
	 * 
	 * @return the result object in object of ProcessTransactionReply class
	 */

	public ProcessTransactionReply getProcessTransactionError(String httpResponse) throws Exception {

		ProcessTransactionParser getProcessTransactParser = new ProcessTransactionParser();
		return getProcessTransactParser.getProcessTransactionReply(null,httpResponse);
	}

	
	/**
	 * Parses the response and passes the reply to the callback.
	 */
	@Override
	protected void onPostExecute(String httpResponse) {

		super.onPostExecute(httpResponse);

		ProcessTransactionReply getProcessTransactionReply  = null;

		try { 
			// With a null response nothing is parsed and the callback is handed a null reply.
			if(httpResponse != null) { 
				getProcessTransactionReply 					   = getProcessTransactionReplyObject(httpResponse);
				// Only in debug mode: stores the sent parameters and the raw received text on the
				// reply.
				if((JaldaTor.debug) && (Utility.addReqParamOnPostURL(request)!= null)) {
					getProcessTransactionReply.setSentdata(Utility.addReqParamOnPostURL(request).toString());
					getProcessTransactionReply.setRecvdata(httpResponse);
				}
			}
		}
		catch(Exception e){ 

			e.printStackTrace();  
		}
		// The callback always fires on the main thread, and the reply can be null if building it
		// failed above.
		replyCallback.getProcessTransactionReply(getProcessTransactionReply);
	}


	/**
	 * This method parses the reply string from server and sets the result to a ProcessTransactionReply.
	 * 
	 * @return result object of ProcessTransactionReply class
	 */

	private ProcessTransactionReply getProcessTransactionReplyObject(String httpResponse) throws Exception {

		ProcessTransactionReply 	getProcessTransactionReply  	    	= null;
		ProcessTransactionParser 	getProcessTransactionParser  		= new ProcessTransactionParser();

		try {

			JSONObject jsonObj                     	 		= null;
			// Looks at the first JSON value: when the body is not an object, such as an array or
			// an error string, jsonObj stays null and the parser works from the raw text only.
			Object ob = new JSONTokener(httpResponse).nextValue(); 

			if (ob instanceof JSONObject) {

				JSONObject jsonObject = new JSONObject(httpResponse);
				// A missing "reply" key makes getString throw and leads to the error reply. An
				// object value is returned as its JSON text and parsed a second time; a JSON null
				// comes back as the string "null" and is left out.
				String replyJson 	  = jsonObject.getString("reply");
				if(replyJson != null && replyJson.equals("null")!=true){
					jsonObj = new JSONObject(replyJson);
				}
			}

			getProcessTransactionReply = getProcessTransactionParser.getProcessTransactionReply(jsonObj,httpResponse);


		}catch(JSONException e) {

			// Malformed JSON still produces a reply, carrying the exception message instead of a
			// parsed reply object.
			getProcessTransactionReply = getProcessTransactionError(e.getMessage());
		}catch(Exception e) {

			getProcessTransactionReply = getProcessTransactionError(e.getMessage());
		}
		return getProcessTransactionReply;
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
