/*
 * Gets a receipt from the server in the background and returns a GetReceiptReply to a
 * GetReceiptCallback on the main thread. doInBackground posts the request's parameters and returns
 * the response text, or an exception message in its place. onPostExecute parses that text with
 * getReceiptReplyObject and GetReceiptParser, adds debug copies of the sent and received data, and
 * calls the callback even when parsing failed. startService supplies the URL and starts the task.
 */
package com.jaldator.library.images.async;

import android.os.AsyncTask;

import com.jaldator.library.JaldaTor;
import com.jaldator.library.connection.HttpClientRequest;
import com.jaldator.library.images.callback.GetReceiptCallback;
import com.jaldator.library.images.getreceipt.GetReceiptReply;
import com.jaldator.library.images.getreceipt.GetReceiptRequest;
import com.jaldator.library.images.parser.GetReceiptParser;
import com.jaldator.library.utility.Utility;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class GetReceiptAsync extends AsyncTask<Void, Void, String>{
	private int timeout = 60;
	private String url = null;

	private GetReceiptRequest request;
	private GetReceiptCallback replyCallback;
	
	public GetReceiptAsync(GetReceiptRequest request, String url, GetReceiptCallback reply, int timeout) {
		super();
		this.url = url;
		this.replyCallback = reply;
		this.request = request;
		this.timeout = timeout;
	     }

	@Override
	protected String doInBackground(Void... params) {
		String httpResponse = null;
		
		try
		{
			HttpClientRequest client = new HttpClientRequest();
			// Exceptions end up as returned text below, so the main thread sees no exception, only
			// a message to parse. An exception without a message yields its class name.
			httpResponse = client.getHttpPostResponse(url, Utility.addReqParamOnPostURL(request), timeout);
		}
		catch (NullPointerException e) {
			e.printStackTrace();
			httpResponse=e.getMessage() != null ? e.getMessage() : e.toString();
		}
		catch (Exception e) {
			e.printStackTrace();
			httpResponse=e.getMessage() != null ? e.getMessage() : e.toString();
		}
		return httpResponse;
	}
	
	/**
	 * Error replies carry no JSON data, only the text as description, which may be null.
	 */
	public GetReceiptReply getReceiptError(String description) throws Exception
	{
		GetReceiptParser getReceiptParser = new GetReceiptParser();
		return getReceiptParser.getReceiptReply(null, description);
	}
	
	@Override
	protected void onPostExecute(String httpResponse) {
		super.onPostExecute(httpResponse);

		GetReceiptReply getReceiptReply = null;
		
		try
		{
			if(httpResponse!=null)
			{
				  getReceiptReply = getReceiptReplyObject(httpResponse);
				  
				  // The parameters are rebuilt for the debug copy, so their text reflects the
				  // request's state at this point rather than at send time.
				  if(JaldaTor.debug){
					  if(Utility.addReqParamOnPostURL(request)!=null){
						  getReceiptReply.setSentdata(Utility.addReqParamOnPostURL(request).toString());
						  getReceiptReply.setRecvdata(httpResponse);
					  }
				  }
			}
		}
		catch(Exception E)
		{
			// the callback still receives whatever reply was built
			E.printStackTrace();
		}
		
		replyCallback.getReceiptReply(getReceiptReply);
	}
	
	private GetReceiptReply getReceiptReplyObject(String httpResponse) throws Exception {
		GetReceiptReply getReceiptReply = null;
		GetReceiptParser getReceiptParser = new GetReceiptParser();
		JSONObject jsonObj=null;
		JSONObject jsonObjdata=null;
		
		try {
			Object json = new JSONTokener(httpResponse).nextValue();
			if (json instanceof JSONObject){
		         jsonObj = new JSONObject(httpResponse);
		         
		         // A missing "reply" key throws and yields the error reply. A JSON null reads as
		         // "null" and leaves the data null. A nested object reads as JSON text and is
		         // parsed again, e.g. {"reply":{"n":2}} gives data {"n":2}.
		         String replyJson =jsonObj.getString("reply");
		         if(replyJson!=null && !replyJson.equals("null")){
					jsonObjdata = new JSONObject(replyJson);		         
		         }
		     }
			
			getReceiptReply = getReceiptParser.getReceiptReply(jsonObjdata, httpResponse);
			
		} catch (JSONException e) {
		    e.printStackTrace();
		    getReceiptReply = getReceiptError(e.getMessage());
		}
		catch (Exception e) {
		    e.printStackTrace();
		    getReceiptReply = getReceiptError(e.getMessage());
		}

		return getReceiptReply;
	}
	
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}
 
	/**
	 * Overrides the constructor's URL before running. Calling this twice on the same instance
	 * fails in execute.
	 */
	public void startService(String url) {
		this.url = url;
        this.execute();
    }
}
