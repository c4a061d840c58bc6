/*
 * Sends a cancel-session request as an HTTP POST on a background thread and hands the resulting
 * CancelSessionReply to a callback on the UI thread. doInBackground returns the response text, or
 * an exception's text when the post throws. onPostExecute parses that string through
 * getCancelSessionReplyObject, which unwraps a nested "reply" document and falls back to
 * getCancelSessionError on parse failures. The callback gets null when the result is null or
 * building the reply throws.
 */
package com.jaldator.library.session.async;

import android.os.AsyncTask;

import com.jaldator.library.JaldaTor;
import com.jaldator.library.connection.HttpClientRequest;
import com.jaldator.library.session.callback.CancelSessionCallback;
import com.jaldator.library.session.cancelsession.CancelSessionReply;
import com.jaldator.library.session.cancelsession.CancelSessionRequest;
import com.jaldator.library.session.parser.CancelSessionParser;
import com.jaldator.library.utility.Utility;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class CancelSessionAsync extends AsyncTask<Void, Void, String>{
	private String url=null;
	private CancelSessionCallback replyCallback;
	private CancelSessionRequest request;
	/**
	 * The 60 is always replaced by the constructor argument before use.
	 */
	private int timeout=60;
	
	public CancelSessionAsync(CancelSessionRequest request,String url,CancelSessionCallback reply, int timeout) {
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
	        // Parameters are built here on the worker thread, and the catches below turn any
	        // Exception into result text, so none escapes.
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
    	// Null only when getHttpPostResponse returns null, and onPostExecute then skips parsing.
    	return httpResponse;
	}
	
	/**
	 * The parser gets no JSON object, only the failure text as the raw result.
	 */
	public CancelSessionReply getCancelSessionError(String result) throws Exception{
		CancelSessionParser getCancelSessionParser=new CancelSessionParser();
		return getCancelSessionParser.getCancelSessionReply(null,result);
	}
	
	@Override
	protected void onPostExecute (String result)
	{
		 super.onPostExecute(result);
		 CancelSessionReply getCancelSessionReply=null;
		 try{
		 if(result!=null){ 	
			 
				 // If even the error parser throws, the catch below leaves the reply null.
				 getCancelSessionReply=getCancelSessionReplyObject(result);
			 	 // Debug mode attaches the sent parameters and raw received text. A null reply
			 	 // throws here and is caught.
			 	 if(JaldaTor.debug){
			 		if(Utility.addReqParamOnPostURL(request)!=null){
						 getCancelSessionReply.setSentdata(Utility.addReqParamOnPostURL(request).toString());
						 getCancelSessionReply.setRecvdata(result);

			 		}
			 	 } 
		 }
		 }
		 catch(Exception e){
				e.printStackTrace();
		 }
		 // Reached whether parsing worked or not, so the callback runs once per onPostExecute,
		 // possibly with null.
		 replyCallback.getCancelSessionReply(getCancelSessionReply);
	}
	 private CancelSessionReply getCancelSessionReplyObject(String result) throws Exception{
		   CancelSessionReply getCancelSessionReply=null;
			CancelSessionParser getCancelSessionParesr=new CancelSessionParser();
	       try {
	    	 JSONObject jsonObj=null;
             // Peeks at the first value to test whether the whole text is an object. Other text,
             // such as an exception message, leaves jsonObj null.
             Object json = new JSONTokener(result).nextValue();
             if(json instanceof JSONObject){
             JSONObject jsonObject = new JSONObject(result);
          	 // The member holds a second JSON document as text, so it is parsed again. For
          	 // example, {"reply":"{\"a\":1}"} yields jsonObj {"a":1}. A missing member throws
          	 // JSONException.
          	 String jsonStrRep=jsonObject.getString("reply");
          	 // The text "null" leaves jsonObj null, and the parser works from the raw string
          	 // alone.
          	 if(jsonStrRep!=null && !jsonStrRep.equals("null"))
          	 jsonObj= new JSONObject(jsonStrRep);
             }
            getCancelSessionReply=getCancelSessionParesr.getCancelSessionReply(jsonObj,result);
	       }
	       catch (JSONException e) {
	    	   // Both catches hand the exception message to the error parser instead of the
	    	   // response.
	    	   getCancelSessionReply =getCancelSessionError(e.getMessage());
	       }
	       catch(Exception e){
	    	   getCancelSessionReply= getCancelSessionError(e.getMessage());
	       }
			
		   return getCancelSessionReply;
	 }
	
	@Override
	protected void onPreExecute ()
	{
	 super.onPreExecute();
	}
	
	/**
	 * Overrides the constructor's url. AsyncTask allows execute only once per instance, so each
	 * request needs a new object.
	 */
	public void startService(String url)
	{
		this.url=url;
		execute();
	}
}
