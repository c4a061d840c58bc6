/*
 * Uploads a signature image in the background and returns an UploadSignatureReply to
 * UploadSignatureCallback on the main thread. doInBackground posts the request parameters with the
 * stored URL and timeout. It yields either the response body or the text of a caught exception.
 * onPostExecute passes that string through getUploadSignatureReplyObject, which extracts the JSON
 * "reply" object before calling UploadSignatureParser. In debug mode, the reply is also given the
 * sent parameters and the received body.
 */
package com.jaldator.library.images.async;

import android.os.AsyncTask;

import com.jaldator.library.JaldaTor;
import com.jaldator.library.connection.HttpClientRequest;
import com.jaldator.library.images.callback.UploadSignatureCallback;
import com.jaldator.library.images.parser.UploadSignatureParser;
import com.jaldator.library.images.uploadsignature.UploadSignatureReply;
import com.jaldator.library.images.uploadsignature.UploadSignatureRequest;
import com.jaldator.library.utility.Utility;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Async task for uploading signature image.
 */
public class UploadSignatureAsync extends AsyncTask<Void, Void, String> {

	private UploadSignatureRequest request;
	private UploadSignatureCallback replyCallback;
	private String url= null;
	/**
	 * Sent on to getHttpPostResponse; the default of 60 is replaced by the constructor's argument.
	 */
	private int timeout=60;

    public UploadSignatureAsync(UploadSignatureRequest request,String url,UploadSignatureCallback reply,int timeout) {
        this.url=url;
        this.replyCallback=reply;
        this.request=request;
        this.timeout=timeout;
    }

    /**
     * Runs off the main thread. Failures are not rethrown: the exception's message is returned in
     * place of the server body, and onPostExecute parses it as if it were a reply. A null message
     * yields the exception's class name instead.
     */
    protected String doInBackground(Void... args) {

    	String httpResponse = null;
        try {
            // The same parameter builder runs twice more in onPostExecute when debug is on, so its
            // output should not change between calls.
            httpResponse =  new HttpClientRequest().getHttpPostResponse(url,Utility.addReqParamOnPostURL(request),timeout);
        } catch (NullPointerException npe) {npe.printStackTrace();
        	httpResponse=npe.getMessage() != null ? npe.getMessage() : npe.toString();
        }catch (Exception e) {e.printStackTrace();
        	httpResponse=e.getMessage() != null ? e.getMessage() : e.toString();
        }
        // Null is possible only if getHttpPostResponse returns null, because every catch stores a
        // non-null string.
        return httpResponse;
    }
    
    /**
     * Creates a reply from text alone, with a null parsed object; the catch blocks below use it
     * for parse errors.
     */
    public UploadSignatureReply getUploadSignatureError(String httpResponse) throws Exception{
        UploadSignatureParser getUploadSignatureParser = new UploadSignatureParser();
        return getUploadSignatureParser.getUploadSignatureReply(null,httpResponse);
    }
    
    /**
     * Runs on the main thread. The callback is always called: with null for a null response,
     * otherwise with the parsed reply. Exceptions here are printed and do not stop the callback.
     */
    protected void onPostExecute(String httpResponse) {
        super.onPostExecute(httpResponse);

        UploadSignatureReply getUploadSignatureReply=null;
		try {
		if(httpResponse!=null){
			getUploadSignatureReply=getUploadSignatureReplyObject(httpResponse);
	        if(JaldaTor.debug ){
		        	if(Utility.addReqParamOnPostURL(request)!=null){
		          		 // With a null reply from the parser, this throws; the catch prints the
		          		 // exception and the callback gets null.
		          		 getUploadSignatureReply.setSentdata(Utility.addReqParamOnPostURL(request).toString());
		          		 getUploadSignatureReply.setRecvdata(httpResponse);
		        	 }
	          }
			}
		}
		catch(Exception e){e.printStackTrace();}
		replyCallback.getUploadSignatureReply(getUploadSignatureReply);
	}
    
    private UploadSignatureReply getUploadSignatureReplyObject(String httpResponse) throws Exception {
    	UploadSignatureReply getUploadSignatureReply=null;
        UploadSignatureParser getUploadSignatureParser= new UploadSignatureParser();
	    try{
	    	JSONObject jsonObj=null;
			// Reads the first JSON value only. Plain text such as an exception message is not a
			// JSONObject, so jsonObj stays null.
			Object json = new JSONTokener(httpResponse).nextValue();
	          
	          if (json instanceof JSONObject){
	        		  JSONObject  jObject =  new JSONObject(httpResponse);
	        		  // A missing key raises JSONException and leads to the error reply. An object
	        		  // value is returned as its JSON string and is parsed again on the next
	        		  // lines.
	        		  String replyJson = jObject.getString("reply");
	                	// A JSON null is read back as the text "null". For example, {"reply":null}
	                	// passes a null object to the parser.
	                	if((replyJson!=null) && !((replyJson).equals("null"))){
	                		jsonObj=new JSONObject(replyJson);
	                	}
	          		}
            
	          getUploadSignatureReply=getUploadSignatureParser.getUploadSignatureReply(jsonObj,httpResponse);
      }
	    catch(JSONException jsone){jsone.printStackTrace();
	    	// The error reply is built from the exception's message, not from the server's body.
	    	getUploadSignatureReply=getUploadSignatureError(jsone.getMessage());
	    }
	    catch(Exception e){e.printStackTrace();
	    	getUploadSignatureReply=getUploadSignatureError(e.getMessage());
	    }
	    return getUploadSignatureReply;
	}

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

	/**
	 * Replaces the constructor's URL before starting. Calling execute a second time on the same
	 * task throws IllegalStateException.
	 */
	public void startService(String url) {
		this.url=url;
        execute();
    }

	
}
