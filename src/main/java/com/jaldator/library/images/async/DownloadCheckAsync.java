/*
 * Posts a download-check request in the background and passes the parsed reply to a callback on
 * the main thread. doInBackground sends the parameters built by Utility.addReqParamOnPostURL and
 * returns the raw text or an exception message. onPostExecute turns that text into a
 * DownloadCheckReply through getDownloadCheckReplyObject and DownloadCheckParser, and then calls
 * the callback even after a failure. The URL given to the constructor is replaced by the one
 * passed to startService, which starts the task.
 */
package com.jaldator.library.images.async;

import android.os.AsyncTask;

import com.jaldator.library.JaldaTor;
import com.jaldator.library.connection.HttpClientRequest;
import com.jaldator.library.images.callback.DownloadCheckCallback;
import com.jaldator.library.images.downloadcheck.DownloadCheckReply;
import com.jaldator.library.images.downloadcheck.DownloadCheckRequest;
import com.jaldator.library.images.parser.DownloadCheckParser;
import com.jaldator.library.utility.Utility;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class DownloadCheckAsync extends AsyncTask<Void, Void, String>{
	/**
	 * Passed unchanged to HttpClientRequest; the constructor always overwrites this default.
	 */
	private int timeout = 60;
	private String url = null;

	private DownloadCheckRequest request;
	private DownloadCheckCallback replyCallback;
	
	public DownloadCheckAsync(DownloadCheckRequest request, String url, DownloadCheckCallback reply, int timeout) {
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
			// A failure turns into its message, which onPostExecute then treats as the response
			// body. An exception with no message gives its class name.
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
	 * Builds an error reply by giving the parser no JSON data and the text as its description. The
	 * description is null when the exception carried no message.
	 */
	public DownloadCheckReply getDownloadCheckError(String description) throws Exception
	{
		DownloadCheckParser getDownloadCheckParser = new DownloadCheckParser();
		return getDownloadCheckParser.getDownloadCheckReply(null, description);
	}
	
	@Override
	protected void onPostExecute(String httpResponse) {
		super.onPostExecute(httpResponse);

		DownloadCheckReply getDownloadCheckReply = null;
		
		try
		{
			if(httpResponse!=null)
			{
				  getDownloadCheckReply = getDownloadCheckReplyObject(httpResponse);
				  
				  if(JaldaTor.debug){
					  // In debug mode the request parameters are built again and, when non-null,
					  // their text and the raw response are stored on the reply.
					  if(Utility.addReqParamOnPostURL(request)!=null){
						  getDownloadCheckReply.setSentdata(Utility.addReqParamOnPostURL(request).toString());
						  getDownloadCheckReply.setRecvdata(httpResponse);
					  }
				  }
			}
		}
		catch(Exception E)
		{
			// the callback still receives whatever reply was built
			E.printStackTrace();
		}
		
		replyCallback.getDownloadCheckReply(getDownloadCheckReply);
	}
	
	private DownloadCheckReply getDownloadCheckReplyObject(String httpResponse) throws Exception {
		DownloadCheckReply getDownloadCheckReply = null;
		DownloadCheckParser getDownloadCheckParser = new DownloadCheckParser();
		JSONObject jsonObj=null;
		JSONObject jsonObjdata=null;
		
		try {
			Object json = new JSONTokener(httpResponse).nextValue();
			if (json instanceof JSONObject){
		         jsonObj = new JSONObject(httpResponse);
		         
		         // getString throws JSONException when "reply" is missing, which leads to the
		         // error reply. A nested object comes back as its JSON text and is parsed again,
		         // while a JSON null comes back as "null" and is skipped. Example:
		         // {"reply":{"a":1}} gives data {"a":1}, but {"reply":null} gives null data with
		         // the raw text.
		         String replyJson =jsonObj.getString("reply");
		         if(replyJson!=null && !replyJson.equals("null")){
					jsonObjdata = new JSONObject(replyJson);		         
		         }
		     }
			
			getDownloadCheckReply = getDownloadCheckParser.getDownloadCheckReply(jsonObjdata, httpResponse);
			
		} catch (JSONException e) {
		    e.printStackTrace();
		    getDownloadCheckReply = getDownloadCheckError(e.getMessage());
		}
		catch (Exception e) {
		    e.printStackTrace();
		    getDownloadCheckReply = getDownloadCheckError(e.getMessage());
		}

		return getDownloadCheckReply;
	}
	
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}
 
	/**
	 * An AsyncTask runs only once, so a second call on the same instance fails inside execute.
	 */
	public void startService(String url) {
		this.url = url;
        this.execute();
    }
}
