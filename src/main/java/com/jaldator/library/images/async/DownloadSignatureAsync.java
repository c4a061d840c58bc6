/*
 * Requests a signature download in the background and delivers a DownloadSignatureReply to its
 * callback on the main thread. The request object supplies the POST parameters through
 * Utility.addReqParamOnPostURL, both when sending and again for debug copies. The raw text from
 * doInBackground flows to onPostExecute, then through getDownloadSignatureReplyObject into
 * DownloadSignatureParser. The callback is called even if parsing fails. startService must be the
 * call that starts the task, and it replaces the constructor's URL.
 */
package com.jaldator.library.images.async;

import android.os.AsyncTask;

import com.jaldator.library.JaldaTor;
import com.jaldator.library.connection.HttpClientRequest;
import com.jaldator.library.images.callback.DownloadSignatureCallback;
import com.jaldator.library.images.downloadsignature.DownloadSignatureReply;
import com.jaldator.library.images.downloadsignature.DownloadSignatureRequest;
import com.jaldator.library.images.parser.DownloadSignatureParser;
import com.jaldator.library.utility.Utility;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class DownloadSignatureAsync extends AsyncTask<Void, Void, String>{
	/**
	 * Given to HttpClientRequest as is; the constructor always replaces the default of 60.
	 */
	private int timeout = 60;
	private String url = null;

	private DownloadSignatureRequest request;
	private DownloadSignatureCallback replyCallback;
	
	public DownloadSignatureAsync(DownloadSignatureRequest request, String url, DownloadSignatureCallback reply, int timeout) {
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
			// Exceptions are caught here and their message is returned, so onPostExecute parses it
			// like any response. An exception with no message gives its class name.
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
	 * Makes an error reply from a message alone, with null JSON data. Exceptions from the parser
	 * propagate to the caller.
	 */
	public DownloadSignatureReply getDownloadSignatureError(String description) throws Exception
	{
		DownloadSignatureParser getDownloadSignatureParser = new DownloadSignatureParser();
		return getDownloadSignatureParser.getDownloadSignatureReply(null, description);
	}
	
	@Override
	protected void onPostExecute(String httpResponse) {
		super.onPostExecute(httpResponse);

		DownloadSignatureReply getDownloadSignatureReply = null;
		
		try
		{
			// A null response skips parsing entirely, and the callback gets null.
			if(httpResponse!=null)
			{
				  getDownloadSignatureReply = getDownloadSignatureReplyObject(httpResponse);
				  
				  // In debug mode, sentdata receives the text of the parameter object and recvdata
				  // receives the untouched response. Both are set only when the parameters are
				  // non-null.
				  if(JaldaTor.debug){
					  if(Utility.addReqParamOnPostURL(request)!=null){
						  getDownloadSignatureReply.setSentdata(Utility.addReqParamOnPostURL(request).toString());
						  getDownloadSignatureReply.setRecvdata(httpResponse);
					  }
				  }
			}
		}
		catch(Exception E)
		{
			// the callback still receives whatever reply was built
			E.printStackTrace();
		}
		
		replyCallback.getDownloadSignatureReply(getDownloadSignatureReply);
	}
	
	private DownloadSignatureReply getDownloadSignatureReplyObject(String httpResponse) throws Exception {
		DownloadSignatureReply getDownloadSignatureReply = null;
		DownloadSignatureParser getDownloadSignatureParser = new DownloadSignatureParser();
		JSONObject jsonObj=null;
		JSONObject jsonObjdata=null;
		
		try {
			// nextValue reads just the first value to decide the shape. For an object, "reply" is
			// required, because getString throws without it. Its text is parsed as the data object
			// unless it is the literal "null". Example: {"reply":{"id":5}} yields data {"id":5},
			// while a top-level array leaves the data null.
			Object json = new JSONTokener(httpResponse).nextValue();
			if (json instanceof JSONObject){
		         jsonObj = new JSONObject(httpResponse);
		         
		         String replyJson =jsonObj.getString("reply");
		         if(replyJson!=null && !replyJson.equals("null")){
					jsonObjdata = new JSONObject(replyJson);		         
		         }
		     }
			
			getDownloadSignatureReply = getDownloadSignatureParser.getDownloadSignatureReply(jsonObjdata, httpResponse);
			
		} catch (JSONException e) {
		    e.printStackTrace();
		    getDownloadSignatureReply = getDownloadSignatureError(e.getMessage());
		}
		catch (Exception e) {
		    e.printStackTrace();
		    getDownloadSignatureReply = getDownloadSignatureError(e.getMessage());
		}

		return getDownloadSignatureReply;
	}
	
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}
 
	/**
	 * Sets the URL actually used, then starts the task; a started AsyncTask cannot be executed
	 * again.
	 */
	public void startService(String url) {
		this.url = url;
        this.execute();
    }
}
