/*
 * Runs an open-batch report request as an HTTP POST on a background thread and passes the parsed
 * GetOpenBatchReply to a callback on the main thread. The response text from doInBackground flows
 * into onPostExecute, which parses it through getOpenBatchReplyObject. Parse failures are turned
 * into an error reply by getOpenBatchError.
 */
package com.jaldator.library.reports.async;

import android.os.AsyncTask;

import com.jaldator.library.JaldaTor;
import com.jaldator.library.connection.HttpClientRequest;
import com.jaldator.library.reports.callback.GetOpenBatchCallback;
import com.jaldator.library.reports.getopenbatch.GetOpenBatchReply;
import com.jaldator.library.reports.getopenbatch.GetOpenBatchRequest;
import com.jaldator.library.reports.parser.GetOpenBatchParser;
import com.jaldator.library.utility.Utility;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class GetOpenBatchAsync extends AsyncTask<Void, Void, String>{
	private String url = null;
	private GetOpenBatchCallback replyCallback;
	/**
	 * This is a default only; the constructor always replaces it, and doInBackground passes it to
	 * getHttpPostResponse.
	 */
	private int timeout = 60;
	private GetOpenBatchRequest request;
	
	public GetOpenBatchAsync(GetOpenBatchRequest request, String url, GetOpenBatchCallback reply, int timeout) {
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
    		// No exception escapes. The exception's message becomes the result handed to
    		// onPostExecute, or its toString when the message is null.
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
	 * Get the Get Open batch Error
	 * @param httpResponse
	 * @return
	 * @throws Exception
	 */
	public GetOpenBatchReply getOpenBatchError(String httpResponse) throws Exception{
		GetOpenBatchParser getOpenBatchParser= new GetOpenBatchParser();
		return getOpenBatchParser.getOpenBatchReply(null, httpResponse);
	}

    @Override
    protected void onPostExecute(String httpResponse) {
        super.onPostExecute(httpResponse);
        GetOpenBatchReply getOpenBatchReply = null;
        
        try {
            if(httpResponse != null){
            	getOpenBatchReply = getOpenBatchReplyObject(httpResponse);
            	if(JaldaTor.debug){//Only in debug mode sent data should be merged
            		// The parameters are rebuilt from the request each time they are read. They
            		// are stored as sent data, with the raw response as received data.
            		if(Utility.addReqParamOnPostURL(request) != null){
            			getOpenBatchReply.setSentdata(Utility.addReqParamOnPostURL(request).toString());
            			getOpenBatchReply.setRecvdata(httpResponse);
            		}
            	}
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Called whatever happened above, with null when the response was null or building the
        // reply threw.
        replyCallback.getOpenBatchReply(getOpenBatchReply);
    }
    
    /**
	 * Get the object of Get Open batch Reply
	 * @param httpResponse
	 * @throws Exception
	 */
	private GetOpenBatchReply getOpenBatchReplyObject(String httpResponse) throws Exception{
		GetOpenBatchReply getOpenBatchReply = null;
		GetOpenBatchParser getOpenBatchParser= new GetOpenBatchParser();
		try {
			JSONObject jsonObj = null;
			// Reads only the first value, to decide whether the response is a JSON object; the
			// body is then parsed again in full.
			Object obj = new JSONTokener(httpResponse).nextValue();
			if(obj instanceof JSONObject){
				JSONObject jsonObject= new JSONObject(httpResponse);
				// A missing reply key throws JSONException. A JSON null comes back as the string
				// "null" and leaves jsonObj null.
				String replyJson = jsonObject.getString("reply");
				if(replyJson!=null && !replyJson.equals("null")){
					// Example: {"reply":"{\"id\":5}"} parses the inner string into {"id":5}. A
					// nested object is accepted too, because getString returns its text.
					jsonObj= new JSONObject(replyJson);
				}
			}
			getOpenBatchReply = getOpenBatchParser.getOpenBatchReply(jsonObj, httpResponse);
        	
		} catch (JSONException e) {
			getOpenBatchReply = getOpenBatchError(e.getMessage());
		} catch (Exception e) {
			getOpenBatchReply = getOpenBatchError(e.getMessage());
		}
		return getOpenBatchReply;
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
		// Each instance can be executed only once, because AsyncTask throws on a second execute.
		execute();
	}


}
