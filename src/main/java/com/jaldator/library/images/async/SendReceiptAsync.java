/*
 * Sends a receipt to the server in the background and reports a SendReceiptReply to a
 * SendReceiptCallback on the main thread. doInBackground posts the request's parameters with the
 * timeout and passes on the response text or an exception message. onPostExecute converts that
 * text through getReceiptReplyObject and SendReceiptParser, adds debug copies of the sent and
 * received data, and calls the callback even after a failure. The URL comes from startService,
 * which overrides the constructor's and starts the task.
 */
package com.jaldator.library.images.async;

import android.os.AsyncTask;

import com.jaldator.library.JaldaTor;
import com.jaldator.library.connection.HttpClientRequest;
import com.jaldator.library.images.callback.SendReceiptCallback;
import com.jaldator.library.images.parser.SendReceiptParser;
import com.jaldator.library.images.sendreceipt.SendReceiptReply;
import com.jaldator.library.images.sendreceipt.SendReceiptRequest;
import com.jaldator.library.utility.Utility;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class SendReceiptAsync extends AsyncTask<Void, Void, String>{
	private int timeout = 60;
	private String url = null;

	private SendReceiptRequest request;
	private SendReceiptCallback replyCallback;
	
	public SendReceiptAsync(SendReceiptRequest request, String url, SendReceiptCallback reply, int timeout) {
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
			// A failure becomes its message, or its class name, and is returned as if it were the
			// body, so the parser sees it as text.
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
	 * Error reply: the parser gets no data and the text as its description. A throw here leaves
	 * the callback with null.
	 */
	public SendReceiptReply SendReceiptError(String description) throws Exception
	{
		SendReceiptParser getReceiptParser = new SendReceiptParser();
		return getReceiptParser.getSendReceiptReply(null, description);
	}
	
	@Override
	protected void onPostExecute(String httpResponse) {
		super.onPostExecute(httpResponse);

		SendReceiptReply getReceiptReply = null;
		
		try
		{
			if(httpResponse!=null)
			{
				  getReceiptReply = getReceiptReplyObject(httpResponse);
				  
				  // Debug mode stores the rebuilt parameter text and the raw response on the
				  // reply, only when the parameters are non-null.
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
		
		replyCallback.getSendReceiptReply(getReceiptReply);
	}
	
	private SendReceiptReply getReceiptReplyObject(String httpResponse) throws Exception {
		SendReceiptReply getSendReceiptReply = null;
		SendReceiptParser getSendReceiptParser = new SendReceiptParser();
		JSONObject jsonObj=null;
		JSONObject jsonObjdata=null;
		
		try {
			Object json = new JSONTokener(httpResponse).nextValue();
			if (json instanceof JSONObject){
		         jsonObj = new JSONObject(httpResponse);
		         
		         // The "reply" key must exist, or getString throws and the error reply is built.
		         // Its value is parsed as an object unless it reads "null". Example:
		         // {"reply":{"ok":1}} gives data {"ok":1}, while {"reply":null} passes null data
		         // with the raw text.
		         String replyJson =jsonObj.getString("reply");
		         if(replyJson!=null && !replyJson.equals("null")){
					jsonObjdata = new JSONObject(replyJson);		         
		         }
		     }
			
			getSendReceiptReply = getSendReceiptParser.getSendReceiptReply(jsonObjdata, httpResponse);
			
		} catch (JSONException e) {
		    e.printStackTrace();
		    getSendReceiptReply = SendReceiptError(e.getMessage());
		}
		catch (Exception e) {
		    e.printStackTrace();
		    getSendReceiptReply = SendReceiptError(e.getMessage());
		}

		return getSendReceiptReply;
	}
	
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}
 
	/**
	 * The URL here replaces the constructor's; execute throws if this instance was already
	 * started.
	 */
	public void startService(String url) {
		this.url = url;
        this.execute();
    }
}
