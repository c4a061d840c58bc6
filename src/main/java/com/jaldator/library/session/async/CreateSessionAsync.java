/*
 * Runs a create-session HTTP POST on a background thread and passes the parsed CreateSessionReply
 * to a callback on the UI thread. doInBackground returns the response text, or an exception's text
 * if posting fails. onPostExecute converts the string with getCreateSessionReplyObject, which
 * unwraps a nested "reply" document, and falls back to getCreateSessionError when parsing throws.
 * The callback sees null if the result is null or building the reply fails.
 */
package com.jaldator.library.session.async;

import android.os.AsyncTask;

import com.jaldator.library.JaldaTor;
import com.jaldator.library.connection.HttpClientRequest;
import com.jaldator.library.session.callback.CreateSessionCallback;
import com.jaldator.library.session.createsession.CreateSessionReply;
import com.jaldator.library.session.createsession.CreateSessionRequest;
import com.jaldator.library.session.parser.CreateSessionParser;
import com.jaldator.library.utility.Utility;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class CreateSessionAsync extends AsyncTask<Void, Void, String>{
	private String url=null;
	private CreateSessionCallback replyCallback;
	private CreateSessionRequest request;
	/**
	 * Replaced by the constructor argument every time, so 60 never reaches the post.
	 */
	private int timeout=60;
	
	public CreateSessionAsync(CreateSessionRequest request,String url,CreateSessionCallback reply, int timeout) {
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
	        // The request parameters are assembled on the worker thread, and the catches turn any
	        // Exception here into the returned text.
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
    	// Null only when getHttpPostResponse itself returns null, and onPostExecute then passes
    	// null on.
    	return httpResponse;
	}
	
	/**
	 * With no JSON object given, the parser builds the reply from the failure text, such as a
	 * JSONException message.
	 */
	public CreateSessionReply getCreateSessionError(String result) throws Exception{
		CreateSessionParser getCreateSessionParser=new CreateSessionParser();
		return getCreateSessionParser.getCreateSessionReply(null,result);
	}
	
	@Override
	protected void onPostExecute (String result)
	{
		 super.onPostExecute(result);
		 CreateSessionReply getCreateSessionReply=null;
		 try{
		 if(result!=null){ 	
			 
				 // If this throws, including through the error parser, the reply stays null.
				 getCreateSessionReply=getCreateSessionReplyObject(result);
			 	 // Debug mode records the sent parameters and raw received text on the reply. A
			 	 // null reply throws here and is caught.
			 	 if(JaldaTor.debug){
			 		if(Utility.addReqParamOnPostURL(request)!=null){
						 getCreateSessionReply.setSentdata(Utility.addReqParamOnPostURL(request).toString());
						 getCreateSessionReply.setRecvdata(result);

			 		}
			 	 } 
		 }
		 }
		 catch(Exception e){
				e.printStackTrace();
		 }
		 // Outside the try, so the callback runs once per onPostExecute even when parsing failed,
		 // possibly with null.
		 replyCallback.getCreateSessionReply(getCreateSessionReply);
	}
	 private CreateSessionReply getCreateSessionReplyObject(String result) throws Exception{
		   CreateSessionReply getCreateSessionReply=null;
			CreateSessionParser getCreateSessionParesr=new CreateSessionParser();
	       try {
	    	 JSONObject jsonObj=null;
             // Tests whether the text is a JSON object. Non-object text, such as an exception
             // message, leaves jsonObj null.
             Object json = new JSONTokener(result).nextValue();
             if(json instanceof JSONObject){
             JSONObject jsonObject = new JSONObject(result);
          	 // The member is an embedded JSON document stored as text and parsed again. For
          	 // example, {"reply":"{\"a\":1}"} gives jsonObj {"a":1}. A missing member throws
          	 // JSONException.
          	 String jsonStrRep=jsonObject.getString("reply");
          	 // The text "null" keeps jsonObj null, so the parser relies on the raw string.
          	 if(jsonStrRep!=null && !jsonStrRep.equals("null"))
          	 jsonObj= new JSONObject(jsonStrRep);
             }
             getCreateSessionReply=getCreateSessionParesr.getCreateSessionReply(jsonObj,result);
	       }
	       catch (JSONException e) {
	    	   // Both catches route the exception message, not the response, to the error parser.
	    	   getCreateSessionReply =getCreateSessionError(e.getMessage());
	       }
	       catch(Exception e){
	    	   getCreateSessionReply= getCreateSessionError(e.getMessage());
	       }
			
		   return getCreateSessionReply;
	 }
	
	@Override
	protected void onPreExecute ()
	{
	 super.onPreExecute();
	}
	
	/**
	 * Overrides url, then starts the task. AsyncTask permits one execute per instance, so each
	 * call needs a new object.
	 */
	public void startService(String url)
	{
		this.url=url;
		execute();
	}
}
