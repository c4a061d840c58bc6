/*
 * Posts an open-auths report request off the main thread and delivers a parsed reply to a
 * callback. doInBackground turns the request into POST parameters with
 * Utility.addReqParamOnPostURL and returns the response text, or an exception message.
 * onPostExecute then parses that text on the main thread through getOpenAuthsReplyObject and
 * GetOpenAuthsParser, and calls the callback. startService sets the URL and starts the task.
 */
package com.jaldator.library.reports.async;

import android.os.AsyncTask;

import com.jaldator.library.JaldaTor;
import com.jaldator.library.connection.HttpClientRequest;
import com.jaldator.library.reports.callback.GetOpenAuthsCallback;
import com.jaldator.library.reports.getopenauths.GetOpenAuthsReply;
import com.jaldator.library.reports.getopenauths.GetOpenAuthsRequest;
import com.jaldator.library.reports.parser.GetOpenAuthsParser;
import com.jaldator.library.utility.Utility;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class GetOpenAuthsAsync extends AsyncTask<Void, Void, String>{
	/**
	 * Replaced by startService just before execute, so the URL given there is the one posted to.
	 */
	private String url = null;
	private GetOpenAuthsCallback replyCallback;
	private int timeout = 60;
	private GetOpenAuthsRequest request;
	
	public GetOpenAuthsAsync(GetOpenAuthsRequest request, String url, GetOpenAuthsCallback reply, int timeout) {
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
    		// Exceptions are not rethrown. Their message becomes the result string, and a null
    		// message gives the exception's class name instead.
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
	 * Get the Open Auth Error
	 * @param httpResponse
	 * @return
	 * @throws Exception
	 */
	public GetOpenAuthsReply getOpenAuthsError(String httpResponse) throws Exception{
		GetOpenAuthsParser getOpenAuthsParser= new GetOpenAuthsParser();
		// The parser gets no JSON object, only the text, which is an exception message when called
		// from getOpenAuthsReplyObject.
		return getOpenAuthsParser.getOpenAuthReply(null, httpResponse);
	}

    @Override
    protected void onPostExecute(String httpResponse) {
        super.onPostExecute(httpResponse);
        GetOpenAuthsReply getOpenAuthsReply = null;
        
        try {
            // A null response skips parsing, so the callback receives null.
            if(httpResponse != null){
            	getOpenAuthsReply = getOpenAuthsReplyObject(httpResponse);
            	if(JaldaTor.debug){//Only in debug mode sent data should be merged
            		if(Utility.addReqParamOnPostURL(request) != null){
            			getOpenAuthsReply.setSentdata(Utility.addReqParamOnPostURL(request).toString());
            			getOpenAuthsReply.setRecvdata(httpResponse);
            		}
            	}
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached on every path, so the callback runs once per execution, with null if building
        // the reply threw.
        replyCallback.getOpenAuthsReply(getOpenAuthsReply);
    }
    
    /**
	 * Get the object of Get Open Auth Reply
	 * @param httpResponse
	 * @throws Exception
	 */
	private GetOpenAuthsReply getOpenAuthsReplyObject(String httpResponse) throws Exception{
		GetOpenAuthsReply getOpenAuthsReply = null;
		GetOpenAuthsParser getOpenAuthsParser= new GetOpenAuthsParser();
		try {
			JSONObject jsonObj = null;
			// If the first top-level value is not an object, jsonObj stays null and the parser
			// works from the raw text alone.
			Object obj = new JSONTokener(httpResponse).nextValue();
			if(obj instanceof JSONObject){
				JSONObject jsonObject= new JSONObject(httpResponse);
				String replyJson = jsonObject.getString("reply");
				// getString returns "null" for a JSON null, which is skipped. Example:
				// {"reply":"{\"a\":1}"} gives jsonObj {"a":1}. A missing reply key throws and
				// takes the error path.
				if(replyJson!=null && !replyJson.equals("null")){
					jsonObj= new JSONObject(replyJson);
				}
			}
			getOpenAuthsReply = getOpenAuthsParser.getOpenAuthReply(jsonObj, httpResponse);
        	
		} catch (JSONException e) {
			// If building the error reply also throws, the exception reaches onPostExecute, which
			// logs it.
			getOpenAuthsReply = getOpenAuthsError(e.getMessage());
		} catch (Exception e) {
			getOpenAuthsReply = getOpenAuthsError(e.getMessage());
		}
		return getOpenAuthsReply;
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
		// AsyncTask runs execute only once per instance, so each call needs a new object.
		execute();
	}
}
