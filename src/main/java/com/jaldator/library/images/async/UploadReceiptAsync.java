/*
 * Uploads a receipt image in the background and delivers an UploadReceiptReply to
 * UploadReceiptCallback on the main thread. The worker step posts the request parameters to the
 * stored URL with the stored timeout. Its result is the body, or an exception's text when the
 * request fails. onPostExecute hands that text to getUploadReceiptReplyObject, which takes the
 * inner "reply" JSON object and gives it to UploadReceiptParser together with the raw text. When
 * JaldaTor.debug is set, the reply also records what was sent and received.
 */
package com.jaldator.library.images.async;

import android.os.AsyncTask;

import com.jaldator.library.JaldaTor;
import com.jaldator.library.connection.HttpClientRequest;
import com.jaldator.library.images.callback.UploadReceiptCallback;
import com.jaldator.library.images.parser.UploadReceiptParser;
import com.jaldator.library.images.uploadreceipt.UploadReceiptReply;
import com.jaldator.library.images.uploadreceipt.UploadReceiptRequest;
import com.jaldator.library.utility.Utility;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Async task for uploading receipt image.
 */
public class UploadReceiptAsync extends AsyncTask<Void, Void, String> {

	private UploadReceiptRequest request;
	private UploadReceiptCallback replyCallback;
	private String url= null;
	/**
	 * Handed to getHttpPostResponse as given; any value from the constructor replaces this 60.
	 */
	private int timeout=60;

    public UploadReceiptAsync(UploadReceiptRequest request,String url,UploadReceiptCallback reply,int timeout) {
        this.url=url;
        this.replyCallback=reply;
        this.request=request;
        this.timeout=timeout;
    }

    /**
     * Runs off the main thread. Any failure is turned into its exception message and returned as
     * the response body, so onPostExecute parses it like server output. A null message gives the
     * exception's class name instead.
     */
    protected String doInBackground(Void... args) {

    	String httpResponse = null;
        try {
            // Utility.addReqParamOnPostURL(request) is also called twice in the debug branch of
            // onPostExecute.
            httpResponse =  new HttpClientRequest().getHttpPostResponse(url,Utility.addReqParamOnPostURL(request),timeout);
        } catch (NullPointerException npe) {npe.printStackTrace();
        	httpResponse=npe.getMessage() != null ? npe.getMessage() : npe.toString();
        }catch (Exception e) {e.printStackTrace();
        	httpResponse=e.getMessage() != null ? e.getMessage() : e.toString();
        }
        // Both catch blocks store a non-null string, so null comes back only if the HTTP call
        // returns null.
        return httpResponse;
    }
    
    /**
     * Builds a reply without a parsed object; the parse failures in getUploadReceiptReplyObject
     * route here.
     */
    public UploadReceiptReply getUploadReceiptError(String httpResponse) throws Exception{
        UploadReceiptParser getUploadCheckParser = new UploadReceiptParser();
        return getUploadCheckParser.getUploadReceiptReply(null,httpResponse);
    }
    
    /**
     * Runs on the main thread. The callback is always invoked: with null if the response is null.
     * Exceptions while building the reply are printed, and whatever reply exists by then is
     * passed on.
     */
    protected void onPostExecute(String httpResponse) {
        super.onPostExecute(httpResponse);

        UploadReceiptReply getUploadReceiptReply=null;
		try {
		if(httpResponse!=null){
	            getUploadReceiptReply=getUploadReceiptReplyObject(httpResponse);
	        if(JaldaTor.debug){
		        	 if(Utility.addReqParamOnPostURL(request)!=null){
		          		 // A null reply from the parser makes this line throw; the exception is
		          		 // printed, and the callback receives null.
		          		 getUploadReceiptReply.setSentdata(Utility.addReqParamOnPostURL(request).toString());
		          		 getUploadReceiptReply.setRecvdata(httpResponse);
		        	 }
	        }
			}
		}
		catch(Exception e){e.printStackTrace();}
		replyCallback.getUploadReceiptReply(getUploadReceiptReply);
	}
    
    private UploadReceiptReply getUploadReceiptReplyObject(String httpResponse) throws Exception {
    	UploadReceiptReply getUploadReceiptReply=null;
    	UploadReceiptParser getUploadReceiptParser= new UploadReceiptParser();
	    try{
	    	
	    	JSONObject jsonObj=null;
			// nextValue reads only the first value of the text. Anything that is not a JSON
			// object, such as exception text, leaves jsonObj null for the parser.
			Object json = new JSONTokener(httpResponse).nextValue();
	          
	          if (json instanceof JSONObject){
	        		  JSONObject  jObject =  new JSONObject(httpResponse);
	        		  // getString throws JSONException when the key is absent. It returns an inner
	        		  // object as JSON text, which is why that text is parsed a second time.
	        		  String replyJson = jObject.getString("reply");
	                	// A JSON null value reads as the string "null". For example,
	                	// {"reply":null} leaves jsonObj null.
	                	if((replyJson!=null) && !((replyJson).equals("null"))){
	                		jsonObj=new JSONObject(replyJson);
	                	}
	          		}
	          
	          getUploadReceiptReply=getUploadReceiptParser.getUploadReceiptReply(jsonObj,httpResponse);
      }
	    catch(JSONException jsone){jsone.printStackTrace();
	    	// The parser gets the exception's message here, not the server body.
	    	getUploadReceiptReply=getUploadReceiptError(jsone.getMessage());
	    }
	    catch(Exception e){e.printStackTrace();
	    	getUploadReceiptReply=getUploadReceiptError(e.getMessage());
	    }
	    return getUploadReceiptReply;
	}


    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

	public void startService(String url) {
		this.url=url;
        // Overwrites the URL given to the constructor. An AsyncTask instance runs once, and
        // calling execute again throws IllegalStateException.
        execute();
    }
	
}
