/*
 * Performs a destroy-session HTTP POST on a background thread and returns a parsed
 * DestroySessionReply to a callback on the UI thread. doInBackground produces the response text,
 * or an exception's text when the post throws. onPostExecute parses it with
 * getDestroySessionReplyObject, which unwraps a nested "reply" document, and switches to
 * getDestroySessionError if parsing throws. A null result or any failure building the reply is
 * delivered to the callback as null.
 */
package com.jaldator.library.session.async;

import android.os.AsyncTask;

import com.jaldator.library.JaldaTor;
import com.jaldator.library.connection.HttpClientRequest;
import com.jaldator.library.session.callback.DestroySessionCallback;
import com.jaldator.library.session.destroysession.DestroySessionReply;
import com.jaldator.library.session.destroysession.DestroySessionRequest;
import com.jaldator.library.session.parser.DestroySessionParser;
import com.jaldator.library.utility.Utility;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class DestroySessionAsync extends AsyncTask<Void, Void, String>{
	private String url=null;
	private DestroySessionCallback replyCallback;
	private DestroySessionRequest request;
	/**
	 * The constructor always replaces this default, so 60 is never sent.
	 */
	private int timeout=60;
	
	public DestroySessionAsync(DestroySessionRequest request,String url,DestroySessionCallback reply, int timeout) {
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
	        // Parameters are built on the worker thread, and the catches below convert any
	        // Exception into result text, so nothing escapes.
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
    	// Null only when getHttpPostResponse returns null, and the callback then receives null
    	// without parsing.
    	return httpResponse;
	}
	
	/**
	 * Passes null for the JSON object, so the reply is built from the failure text alone.
	 */
	public DestroySessionReply getDestroySessionError(String result) throws Exception{
		DestroySessionParser getDestroySessionParser=new DestroySessionParser();
		return getDestroySessionParser.getDestroySessionReply(null,result);
	}
	
	@Override
	protected void onPostExecute (String result)
	{
		 super.onPostExecute(result);
		 DestroySessionReply getDestroySessionReply=null;
		 try{
		 if(result!=null){ 	
			 
				 // Should this throw, for example because the error parser failed, the reply
				 // remains null.
				 getDestroySessionReply=getDestroySessionReplyObject(result);
			 	 // In debug mode the sent parameters and raw response text are attached. A null
			 	 // reply throws here and is caught.
			 	 if(JaldaTor.debug){
			 		if(Utility.addReqParamOnPostURL(request)!=null){
						 getDestroySessionReply.setSentdata(Utility.addReqParamOnPostURL(request).toString());
						 getDestroySessionReply.setRecvdata(result);

			 		}
			 	 } 
		 }
		 }
		 catch(Exception e){
				e.printStackTrace();
		 }
		 // Runs after the try whatever happened, so the callback is invoked once per
		 // onPostExecute, possibly with null.
		 replyCallback.getDestroySessionReply(getDestroySessionReply);
	}
	 private DestroySessionReply getDestroySessionReplyObject(String result) throws Exception{
		   DestroySessionReply getDestroySessionReply=null;
			DestroySessionParser getDestroySessionParesr=new DestroySessionParser();
	       try {
	    	 JSONObject jsonObj=null;
             // Checks whether the entire text is a JSON object. Other text, such as an exception
             // message, leaves jsonObj null.
             Object json = new JSONTokener(result).nextValue();
             if(json instanceof JSONObject){
             JSONObject jsonObject = new JSONObject(result);
          	 // The member holds another JSON document as text, so it is parsed again. For example,
          	 // {"reply":"{\"a\":1}"} results in jsonObj {"a":1}. Without the member, getString
          	 // throws JSONException.
          	 String jsonStrRep=jsonObject.getString("reply");
          	 // The text "null" leaves jsonObj null, and the parser uses only the raw result.
          	 if(jsonStrRep!=null && !jsonStrRep.equals("null"))
          	 jsonObj= new JSONObject(jsonStrRep);
             }
            getDestroySessionReply=getDestroySessionParesr.getDestroySessionReply(jsonObj,result);
	       }
	       catch (JSONException e) {
	    	   // Both catches give the error parser the exception message instead of the response
	    	   // text.
	    	   getDestroySessionReply =getDestroySessionError(e.getMessage());
	       }
	       catch(Exception e){
	    	   getDestroySessionReply= getDestroySessionError(e.getMessage());
	       }
			
		   return getDestroySessionReply;
	 }
	
	@Override
	protected void onPreExecute ()
	{
	 super.onPreExecute();
	}
	
	/**
	 * Replaces the constructor's url before executing. AsyncTask runs only once per instance, so a
	 * new request needs a new object.
	 */
	public void startService(String url)
	{
		this.url=url;
		execute();
	}
}
