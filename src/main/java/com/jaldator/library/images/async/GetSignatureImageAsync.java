/*
 * Retrieves a signature image reply in the background and delivers it through a
 * GetSignatureImageCallback on the main thread. The request supplies POST parameters via
 * Utility.addReqParamOnPostURL. doInBackground returns the raw response, or an exception message
 * instead. onPostExecute builds a GetSignatureImageReply from that text through
 * getSignatureImageReplyObject and GetSignatureImageParser, and then calls the callback, passing
 * null when no text arrived. startService replaces the URL and starts the single run the task
 * allows.
 */
package com.jaldator.library.images.async;

import android.os.AsyncTask;

import com.jaldator.library.JaldaTor;
import com.jaldator.library.connection.HttpClientRequest;
import com.jaldator.library.images.callback.GetSignatureImageCallback;
import com.jaldator.library.images.getsignatureimage.GetSignatureImageReply;
import com.jaldator.library.images.getsignatureimage.GetSignatureImageRequest;
import com.jaldator.library.images.parser.GetSignatureImageParser;
import com.jaldator.library.utility.Utility;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class GetSignatureImageAsync extends AsyncTask<Void, Void, String>{
	private int timeout = 60;
	private String url = null;

	private GetSignatureImageRequest request;
	private GetSignatureImageCallback replyCallback;
	
	public GetSignatureImageAsync(GetSignatureImageRequest request, String url, GetSignatureImageCallback reply, int timeout) {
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
			// Both catches below return the exception's message, or its class name when there is
			// none. Error text is thus handed on as if it were a response body.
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
	 * Creates the error reply from a description alone, with the JSON data left null.
	 */
	public GetSignatureImageReply getSignatureImageError(String description) throws Exception
	{
		GetSignatureImageParser getSignatureImageParser = new GetSignatureImageParser();
		return getSignatureImageParser.getSignatureImageReply(null, description);
	}
	
	@Override
	protected void onPostExecute(String httpResponse) {
		super.onPostExecute(httpResponse);

		GetSignatureImageReply getSignatureImageReply = null;
		
		try
		{
			// Without response text nothing is parsed, and the callback receives null.
			if(httpResponse!=null)
			{
				  getSignatureImageReply = getSignatureImageReplyObject(httpResponse);
				  
				  if(JaldaTor.debug){
					  if(Utility.addReqParamOnPostURL(request)!=null){
						  getSignatureImageReply.setSentdata(Utility.addReqParamOnPostURL(request).toString());
						  getSignatureImageReply.setRecvdata(httpResponse);
					  }
				  }
			}
		}
		catch(Exception E)
		{
			// the callback still receives whatever reply was built
			E.printStackTrace();
		}
		
		replyCallback.getSignatureImageReply(getSignatureImageReply);
	}
	
	private GetSignatureImageReply getSignatureImageReplyObject(String httpResponse) throws Exception {
		GetSignatureImageReply getSignatureImageReply = null;
		GetSignatureImageParser getSignatureImageParser = new GetSignatureImageParser();
		JSONObject jsonObj=null;
		JSONObject jsonObjdata=null;
		
		try {
			Object json = new JSONTokener(httpResponse).nextValue();
			// Only an object at the top level is read for "reply". A string, array or number skips
			// to the parser with null data and the raw text.
			if (json instanceof JSONObject){
		         jsonObj = new JSONObject(httpResponse);
		         
		         // getString throws JSONException when "reply" is absent, which leads to the error
		         // reply. It returns a nested object as JSON text, which is parsed again, and
		         // returns a JSON null as "null", which is skipped.
		         String replyJson =jsonObj.getString("reply");
		         if(replyJson!=null && !replyJson.equals("null")){
					jsonObjdata = new JSONObject(replyJson);		         
		         }
		     }
			
			getSignatureImageReply = getSignatureImageParser.getSignatureImageReply(jsonObjdata, httpResponse);
			
		} catch (JSONException e) {
		    e.printStackTrace();
		    getSignatureImageReply = getSignatureImageError(e.getMessage());
		}
		catch (Exception e) {
		    e.printStackTrace();
		    getSignatureImageReply = getSignatureImageError(e.getMessage());
		}

		return getSignatureImageReply;
	}
	
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}
 
	/**
	 * Run only once per instance, since an AsyncTask rejects a second execute. The URL set here is
	 * the one doInBackground posts to.
	 */
	public void startService(String url) {
		this.url = url;
        this.execute();
    }
}
