/*
 * Fetches session fields with an HTTP POST on a background thread and delivers a
 * GetSessionFieldsReply to a callback on the UI thread. doInBackground returns the response body,
 * or the text of an exception raised while posting. onPostExecute parses it through
 * getSessionFieldsReplyObject, which unwraps a nested "reply" document, and uses
 * getSessionFieldsError if parsing throws. The callback receives null when the result is null or
 * building the reply fails.
 */
package com.jaldator.library.session.async;

import android.os.AsyncTask;

import com.jaldator.library.JaldaTor;
import com.jaldator.library.connection.HttpClientRequest;
import com.jaldator.library.session.callback.GetSessionFieldsCallback;
import com.jaldator.library.session.getsessionfields.GetSessionFieldsReply;
import com.jaldator.library.session.getsessionfields.GetSessionFieldsRequest;
import com.jaldator.library.session.parser.GetSessionFieldsParser;
import com.jaldator.library.utility.Utility;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class GetSessionFieldsAsync extends AsyncTask<Void, Void, String>{
	private String url=null;
	private GetSessionFieldsCallback replyCallback;
	private GetSessionFieldsRequest request;
	/**
	 * The constructor always overwrites this, so the 60 is never used.
	 */
	private int timeout=60;
	
	public GetSessionFieldsAsync(GetSessionFieldsRequest request,String url,GetSessionFieldsCallback reply, int timeout) {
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
	        // The parameters are built on the worker thread, and any Exception raised here or in
	        // the post becomes the result text.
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
    	// Null only when getHttpPostResponse returns null, and parsing is then skipped entirely.
    	return httpResponse;
	}
	
	/**
	 * No JSON object is given, so the parser builds the reply from the failure text, for example a
	 * JSONException message.
	 */
	public GetSessionFieldsReply getSessionFieldsError(String result) throws Exception{
		GetSessionFieldsParser getGetSessionFieldsParser=new GetSessionFieldsParser();
		return getGetSessionFieldsParser.getSessionFieldsReply(null,result);
	}
	
	@Override
	protected void onPostExecute (String result)
	{
		 super.onPostExecute(result);
		 GetSessionFieldsReply getSessionFieldsReply=null;
		 try{
			 if(result!=null){ 	
				 
				 // A throw here, even from the error parser, leaves the reply null for the
				 // callback.
				 getSessionFieldsReply=getSessionFieldsReplyObject(result);
				 // Debug mode attaches the sent parameters and raw received text. A null reply
				 // throws on the setters and is caught.
				 if(JaldaTor.debug){
				 if(Utility.addReqParamOnPostURL(request)!=null){
					 getSessionFieldsReply.setSentdata(Utility.addReqParamOnPostURL(request).toString());
					 getSessionFieldsReply.setRecvdata(result);
				 }
				 } 
			 }
		 }
		 catch(Exception e){
			 e.printStackTrace();
		 }
		 // Placed after the try, so the callback fires once per onPostExecute regardless of parse
		 // outcome, possibly with null.
		 replyCallback.getSessionFieldsReply(getSessionFieldsReply);
	}
	private GetSessionFieldsReply getSessionFieldsReplyObject(String result) throws Exception{
		    GetSessionFieldsReply getSessionFieldsReply=null;
			GetSessionFieldsParser getSessionFieldsParser=new GetSessionFieldsParser();
	       try {
	    	 JSONObject jsonObj=null;
             // Tests whether the text is a JSON object. Any other text, such as an exception
             // message, leaves jsonObj null.
             Object json = new JSONTokener(result).nextValue();
             if(json instanceof JSONObject){
             JSONObject jsonObject = new JSONObject(result);
          	 // The member stores an inner JSON document as text, hence the second parse. For
          	 // example, {"reply":"{\"a\":1}"} gives jsonObj {"a":1}. A missing member throws
          	 // JSONException.
          	 String jsonStrRep=jsonObject.getString("reply");
          	 // The literal "null" keeps jsonObj null, so the parser works from the raw string.
          	 if(jsonStrRep!=null && !jsonStrRep.equals("null"))
          	 jsonObj= new JSONObject(jsonStrRep);
             }
            getSessionFieldsReply=getSessionFieldsParser.getSessionFieldsReply(jsonObj,result);
	       }
	       catch (JSONException e) {
	    	   // Both catches build the reply from the exception message instead of the response.
	    	   getSessionFieldsReply =getSessionFieldsError(e.getMessage());
	       }
	       catch(Exception e){
	    	   getSessionFieldsReply= getSessionFieldsError(e.getMessage());
	       }
			
		   return getSessionFieldsReply;
	 }
	
	@Override
	protected void onPreExecute ()
	{
		super.onPreExecute();
	}
	
	/**
	 * Sets a new url and starts the task. AsyncTask allows a single execute per instance, so
	 * repeat requests need new objects.
	 */
	public void startService(String url)
	{
		this.url=url;
		execute();
	}
}
