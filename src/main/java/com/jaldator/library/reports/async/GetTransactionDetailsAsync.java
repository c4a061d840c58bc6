/*
 * Fetches transaction details with an HTTP POST built from a GetTransactionDetailsRequest and
 * reports a GetTransactionDetailsReply through a callback. The background step returns the raw
 * response, or an exception message, as plain text. onPostExecute on the main thread turns that
 * text into a reply with getTransactionDetailsreplyObject and GetTransactionDetailsParser, then
 * calls the callback. startService sets the URL and starts the task.
 */
package com.jaldator.library.reports.async;

import android.os.AsyncTask;

import com.jaldator.library.JaldaTor;
import com.jaldator.library.connection.HttpClientRequest;
import com.jaldator.library.reports.callback.GetTransactionDetailsCallback;
import com.jaldator.library.reports.gettransactiondetails.GetTransactionDetailsReply;
import com.jaldator.library.reports.gettransactiondetails.GetTransactionDetailsRequest;
import com.jaldator.library.reports.parser.GetTransactionDetailsParser;
import com.jaldator.library.utility.Utility;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class GetTransactionDetailsAsync extends AsyncTask<Void, Void, String>{
	/**
	 * Overwritten by startService just before execute.
	 */
	private String url = null;
	private GetTransactionDetailsCallback replyCallback;
	private int timeout = 60;
	private GetTransactionDetailsRequest request;
	
	public GetTransactionDetailsAsync(GetTransactionDetailsRequest request, String url, GetTransactionDetailsCallback reply, int timeout) {
		this.url = url;
		this.replyCallback = reply;
		this.request= request;
		this.timeout=timeout;
	}

	@Override
    protected String doInBackground(Void... params) {
    	String httpResponse = null;
    	try {
    		HttpClientRequest httpRequest = new HttpClientRequest();
    		// Request parameters come from Utility.addReqParamOnPostURL. Any exception turns into
    		// its message, or its toString when the message is null, so the task still returns
    		// text.
    		httpResponse = httpRequest.getHttpPostResponse(url, Utility.addReqParamOnPostURL(request), this.timeout);
    	} catch (NullPointerException e) {
    		e.printStackTrace();
    		httpResponse = e.getMessage() != null ? e.getMessage() : e.toString();
    	} catch (Exception e) {
			e.printStackTrace();
			httpResponse = e.getMessage() != null ? e.getMessage() : e.toString();
		}
		return httpResponse;
    }
	
	/**
	 * get the Get Transactions Error
	 * @param httpResponse
	 * @return
	 * @throws Exception
	 */
	public GetTransactionDetailsReply getTransactionDetailsError(String httpResponse) throws Exception{
		GetTransactionDetailsParser getTransactionDetailsParser = new GetTransactionDetailsParser();
		// Passing null instead of a JSON object leaves the parser only the given text to build the
		// reply from.
		return getTransactionDetailsParser.getTransactionDetailsReply(null, httpResponse);
	}

    @Override
    protected void onPostExecute(String httpResponse) {
        super.onPostExecute(httpResponse);
        GetTransactionDetailsReply getTransactionDetailsReply = null;
        
        try {
            if(httpResponse != null){
            	getTransactionDetailsReply = getTransactionDetailsreplyObject(httpResponse);
            	if(JaldaTor.debug){//Only in debug mode sent data should be merged
            		// In debug mode the reply also records the rebuilt request parameters and the
            		// raw response text.
            		if(Utility.addReqParamOnPostURL(request) != null){
            			getTransactionDetailsReply.setSentdata(Utility.addReqParamOnPostURL(request).toString());
            			getTransactionDetailsReply.setRecvdata(httpResponse);
            		}
            	}
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after any exception above as well, with null when the response was null or no reply
        // could be built.
        replyCallback.getTransactionDetailsReply(getTransactionDetailsReply);
    }
    
    /**
	 * Object of the GetTransactionDetailsReply
	 * @param httpResponse
	 * @throws Exception
	 */
	private GetTransactionDetailsReply getTransactionDetailsreplyObject(String httpResponse) throws Exception{
		GetTransactionDetailsReply getTransactionDetailsReply = null;
		GetTransactionDetailsParser getTransactionDetailsParser= new GetTransactionDetailsParser();
		try {
			JSONObject jsonObj = null;
			// Only a top-level JSON object is searched for a reply. Any other first value leaves
			// jsonObj null, so the parser sees just the raw text.
			Object obj = new JSONTokener(httpResponse).nextValue();
			if(obj instanceof JSONObject){
				JSONObject jsonObject= new JSONObject(httpResponse);
				String replyJson = jsonObject.getString("reply");
				// A JSON null reply reads as the string "null" and is not parsed. Example:
				// {"reply":"{\"n\":2}"} yields jsonObj {"n":2}.
				if(replyJson!=null && !replyJson.equals("null")){
					jsonObj= new JSONObject(replyJson);
				}
			}
			getTransactionDetailsReply = getTransactionDetailsParser.getTransactionDetailsReply(jsonObj, httpResponse);
        	
		} catch (JSONException e) {
			// Any exception, including a missing reply key, becomes an error reply built from its
			// message.
			getTransactionDetailsReply = getTransactionDetailsError(e.getMessage());
		} catch (Exception e) {
			getTransactionDetailsReply = getTransactionDetailsError(e.getMessage());
		}
		return getTransactionDetailsReply;
	}

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    /**
	 * To start fetching the json from the url
	 * @param serviceurl
	 */
	public void startService(String serviceurl){
		this.url = serviceurl;
		// A second call on the same instance throws, since AsyncTask runs only once.
		execute();
	}


}
