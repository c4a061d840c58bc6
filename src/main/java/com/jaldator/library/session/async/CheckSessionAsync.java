/*
 * Posts a check-session request over HTTP on a background thread and delivers a CheckSessionReply
 * to a callback on the UI thread. doInBackground yields the response body, or the text of any
 * exception thrown while posting. onPostExecute parses that string with
 * getCheckSessionReplyObject, which unwraps a nested "reply" document, and uses
 * getCheckSessionError when parsing throws. A null result or a failure while building the reply
 * reaches the callback as null.
 */
package com.jaldator.library.session.async;

import android.os.AsyncTask;

import com.jaldator.library.JaldaTor;
import com.jaldator.library.connection.HttpClientRequest;
import com.jaldator.library.session.callback.CheckSessionCallback;
import com.jaldator.library.session.checksession.CheckSessionReply;
import com.jaldator.library.session.checksession.CheckSessionRequest;
import com.jaldator.library.session.parser.CheckSessionParser;
import com.jaldator.library.utility.Utility;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class CheckSessionAsync extends AsyncTask<Void, Void, String>{
	private String url=null;
	private CheckSessionCallback replyCallback;
	private CheckSessionRequest request;
	/**
	 * Always overwritten by the constructor's timeout, so the 60 is never used.
	 */
	private int timeout=60;
	
	public CheckSessionAsync(CheckSessionRequest request,String url,CheckSessionCallback reply, int timeout) {
		this.url=url;
		this.replyCallback = reply;
		this.request=request;

		this.timeout=timeout;
		
	}
	
	@Override
    protected String doInBackground(Void... params) {
		String httpResponse=null;
	    try
	       {
	        HttpClientRequest httpClientConnection = new HttpClientRequest();
	        // Building the parameters happens on the worker thread too. Every Exception from here
	        // becomes the result text instead of escaping.
	        httpResponse=httpClientConnection.getHttpPostResponse(url, Utility.addReqParamOnPostURL(request),timeout);
	   
	        }
	    catch ( NullPointerException e){
	    	e.printStackTrace();
	    	// The exception message becomes the result and is parsed like a reply; a null message
	    	// gives the exception's class name instead.
	    	httpResponse=e.getMessage() != null ? e.getMessage() : e.toString();
	    	}
		catch ( Exception e){
			e.printStackTrace();
			httpResponse=e.getMessage() != null ? e.getMessage() : e.toString();
			}
    	// Null only if getHttpPostResponse returns null, and parsing is then skipped.
    	return httpResponse;
	}
	
	/**
	 * Passes no JSON object, so the parser builds the reply from the failure text alone.
	 */
	public CheckSessionReply getCheckSessionError(String result) throws Exception{
		CheckSessionParser getCheckSessionParser=new CheckSessionParser();
		return getCheckSessionParser.getCheckSessionReply(null,result);
	}
	
	@Override
	protected void onPostExecute (String result)
	{
		 super.onPostExecute(result);
		 CheckSessionReply getCheckSessionReply=null;
		 try{
		 if(result!=null){ 	
			 
				 // A throw from here, including from the error parser, leaves the reply null.
				 getCheckSessionReply=getCheckSessionReplyObject(result);
			 	 // In debug mode the sent parameters and raw reply text are copied onto the reply.
			 	 // A null reply throws here and is caught.
			 	 if(JaldaTor.debug){
			 		if(Utility.addReqParamOnPostURL(request)!=null){
						 getCheckSessionReply.setSentdata(Utility.addReqParamOnPostURL(request).toString());
						 getCheckSessionReply.setRecvdata(result);

			 		}
			 	 } 
		 }
		 }
		 catch(Exception e){
				e.printStackTrace();
		 }
		 // Called after the try regardless of outcome, so the callback fires once per
		 // onPostExecute, perhaps with null.
		 replyCallback.getCheckSessionReply(getCheckSessionReply);
	}
	 private CheckSessionReply getCheckSessionReplyObject(String result) throws Exception{
		   CheckSessionReply getCheckSessionReply=null;
			CheckSessionParser getCheckSessionParesr=new CheckSessionParser();
	       try {
	    	 JSONObject jsonObj=null;
             // Checks whether the text starts an object. Plain text, such as an exception message,
             // leaves jsonObj null.
             Object json = new JSONTokener(result).nextValue();
             if(json instanceof JSONObject){
             JSONObject jsonObject = new JSONObject(result);
          	 // The member carries an inner JSON document as text, so it is parsed a second time.
          	 // For example, {"reply":"{\"a\":1}"} gives jsonObj {"a":1}. An absent member throws
          	 // JSONException.
          	 String jsonStrRep=jsonObject.getString("reply");
          	 // The literal "null" means no inner object, and the parser then sees only the raw
          	 // string.
          	 if(jsonStrRep!=null && !jsonStrRep.equals("null"))
          	 jsonObj= new JSONObject(jsonStrRep);
             }
            getCheckSessionReply=getCheckSessionParesr.getCheckSessionReply(jsonObj,result);
	       }
	       catch (JSONException e) {
	    	   // Either catch builds an error reply from the exception message rather than the
	    	   // response.
	    	   getCheckSessionReply =getCheckSessionError(e.getMessage());
	       }
	       catch(Exception e){
	    	   getCheckSessionReply= getCheckSessionError(e.getMessage());
	       }
			
		   return getCheckSessionReply;
	 }
	
	@Override
	protected void onPreExecute ()
	{
	 super.onPreExecute();
	}
	
	/**
	 * Replaces the url given to the constructor. An AsyncTask can be executed only once, so reuse
	 * needs a fresh instance.
	 */
	public void startService(String url)
	{
		this.url=url;
		execute();
	}
}
