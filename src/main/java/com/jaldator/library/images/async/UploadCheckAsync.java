/*
 * Posts a check-image upload on a background thread and passes a parsed reply to a callback on the
 * main thread. doInBackground sends the parameters built by Utility.addReqParamOnPostURL with the
 * stored URL and timeout, and returns either the body or an exception message. onPostExecute turns
 * that string into an UploadCheckReply through getUploadCheckReplyObject, which unwraps a JSON
 * "reply" field before calling UploadCheckParser. In debug mode the sent parameters and received
 * body are also copied onto the reply.
 */
package com.jaldator.library.images.async;

import android.os.AsyncTask;

import com.jaldator.library.JaldaTor;
import com.jaldator.library.connection.HttpClientRequest;
import com.jaldator.library.images.callback.UploadCheckCallback;
import com.jaldator.library.images.parser.UploadCheckParser;
import com.jaldator.library.images.uploadcheck.UploadCheckReply;
import com.jaldator.library.images.uploadcheck.UploadCheckRequest;
import com.jaldator.library.utility.Utility;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Async task for uploading check image.
 */
public class UploadCheckAsync extends AsyncTask<Void, Void, String> {

	private UploadCheckRequest request;
	private UploadCheckCallback replyCallback;
	private String url= null;
	/**
	 * Passed unchanged to getHttpPostResponse; the constructor always overwrites the default of
	 * 60.
	 */
	private int timeout=60;

    public UploadCheckAsync(UploadCheckRequest request,String url,UploadCheckCallback reply,int timeout) {
        this.url=url;
        this.replyCallback=reply;
        this.request=request;
        this.timeout=timeout;
    }

    /**
     * Runs off the main thread. A failed request returns the exception's message in place of the
     * server body, so the post step parses that message like a reply. A null message gives the
     * exception's class name instead.
     */
    protected String doInBackground(Void... args) {

    	String httpResponse = null;
        try {
            // The parameter object is built here and built again in onPostExecute's debug branch,
            // so a change to how it is built affects both.
            httpResponse =  new HttpClientRequest().getHttpPostResponse(url,Utility.addReqParamOnPostURL(request),timeout);
        } catch (NullPointerException npe) {npe.printStackTrace();
        	httpResponse=npe.getMessage() != null ? npe.getMessage() : npe.toString();
        }catch (Exception e) {e.printStackTrace();
        	httpResponse=e.getMessage() != null ? e.getMessage() : e.toString();
        }
        // Null only when getHttpPostResponse itself returns null, because both catches assign a
        // non-null string.
        return httpResponse;
    }
    
    /**
     * Used after a parse failure: the parser gets a null object and only the given text.
     */
    public UploadCheckReply getUploadCheckError(String httpResponse) throws Exception{
        UploadCheckParser getUploadCheckParser = new UploadCheckParser();
        return getUploadCheckParser.getUploadCheckReply(null,httpResponse);
    }
    
    /**
     * Runs on the main thread. The callback is always called: with null when the response is null,
     * and with whatever was built before any exception, which is printed.
     */
    protected void onPostExecute(String httpResponse) {
        super.onPostExecute(httpResponse);

        UploadCheckReply getUploadCheckReply=null;
		try {
		if(httpResponse!=null){
	            getUploadCheckReply=getUploadCheckReplyObject(httpResponse);
	        if(JaldaTor.debug){
		        	 if(Utility.addReqParamOnPostURL(request)!=null){
		        		 // If the parser returned null, this call throws; the catch prints it and
		        		 // the callback then gets null.
		        		 getUploadCheckReply.setSentdata(Utility.addReqParamOnPostURL(request).toString());
		        		 getUploadCheckReply.setRecvdata(httpResponse);
		        	 }
	        }
			}
		}
		catch(Exception e){e.printStackTrace();}
		replyCallback.getUploadCheckReply(getUploadCheckReply);
	}
    
    private UploadCheckReply getUploadCheckReplyObject(String httpResponse) throws Exception {
	    UploadCheckReply getUploadCheckReply=null;
	    UploadCheckParser getUploadCheckParser= new UploadCheckParser();
	    try{
	    	
	    	JSONObject jsonObj=null;
			// Only the first JSON value is read. A body that is not an object, such as plain
			// exception text, leaves jsonObj null.
			Object json = new JSONTokener(httpResponse).nextValue();
	          
	          if (json instanceof JSONObject){
	        		  JSONObject  jObject =  new JSONObject(httpResponse);
	        		  // A missing "reply" key throws JSONException, which leads to the error
	        		  // branch. A nested object comes back as its JSON text, so it is parsed again
	        		  // below.
	        		  String replyJson = jObject.getString("reply");
	                	// A JSON null arrives as the text "null". For example, {"reply":null}
	                	// skips the inner parse and keeps jsonObj null.
	                	if((replyJson!=null) && !((replyJson).equals("null"))){
	                		jsonObj=new JSONObject(replyJson);
	                	}
	          		}
	          
	          getUploadCheckReply=getUploadCheckParser.getUploadCheckReply(jsonObj,httpResponse);
      }
	    catch(JSONException jsone){jsone.printStackTrace();
	     	// On this branch the parser gets the exception message instead of the server body.
	     	getUploadCheckReply=getUploadCheckError(jsone.getMessage());
	    }
	    catch(Exception e){e.printStackTrace();
	    	getUploadCheckReply=getUploadCheckError(e.getMessage());
	    }
	    return getUploadCheckReply;
	}

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

	/**
	 * Replaces the constructor's URL. AsyncTask lets execute run once per instance, so a second
	 * call throws IllegalStateException.
	 */
	public void startService(String url) {
		this.url=url;
        execute();
    }

	
}
