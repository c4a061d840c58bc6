/*
 * Fetches a receipt download reply off the main thread and hands it to a DownloadReceiptCallback.
 * doInBackground posts the request's parameters with the timeout and returns either the response
 * text or an exception's message. On the main thread, onPostExecute parses that text through
 * getDownloadReceiptReplyObject and DownloadReceiptParser and attaches debug copies of the
 * traffic. It then calls the callback, passing null when no text came back. startService sets the
 * URL, overriding the constructor's, and runs the task.
 */
package com.jaldator.library.images.async;

import android.os.AsyncTask;

import com.jaldator.library.JaldaTor;
import com.jaldator.library.connection.HttpClientRequest;
import com.jaldator.library.images.callback.DownloadReceiptCallback;
import com.jaldator.library.images.downloadreceipt.DownloadReceiptReply;
import com.jaldator.library.images.downloadreceipt.DownloadReceiptRequest;
import com.jaldator.library.images.parser.DownloadReceiptParser;
import com.jaldator.library.utility.Utility;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class DownloadReceiptAsync extends AsyncTask<Void, Void, String>{
	private int timeout = 60;
	private String url = null;

	private DownloadReceiptRequest request;
	private DownloadReceiptCallback replyCallback;
	
	public DownloadReceiptAsync(DownloadReceiptRequest request, String url, DownloadReceiptCallback reply, int timeout) {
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
			// A failure is caught below and its message, or the class name if it has none, is
			// returned in place of a body. onPostExecute therefore parses error text just like a
			// reply. A null result comes only from the HTTP client itself.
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
	 * Error path: the parser gets null data and the text as the description. If the parser throws
	 * here, the exception reaches onPostExecute's catch and the callback receives null.
	 */
	public DownloadReceiptReply getDownloadReceiptError(String description) throws Exception
	{
		DownloadReceiptParser getDownloadCheckParser = new DownloadReceiptParser();
		return getDownloadCheckParser.getDownloadReceiptReply(null, description);
	}
	
	@Override
	protected void onPostExecute(String httpResponse) {
		super.onPostExecute(httpResponse);

		DownloadReceiptReply getDownloadReceiptReply = null;
		
		try
		{
			// When there is no text, the reply stays null and the callback receives null.
			if(httpResponse!=null)
			{
				  getDownloadReceiptReply = getDownloadReceiptReplyObject(httpResponse);
				  
				  if(JaldaTor.debug){
					  if(Utility.addReqParamOnPostURL(request)!=null){
						  getDownloadReceiptReply.setSentdata(Utility.addReqParamOnPostURL(request).toString());
						  getDownloadReceiptReply.setRecvdata(httpResponse);
					  }
				  }
			}
		}
		catch(Exception E)
		{
			// the callback still receives whatever reply was built
			E.printStackTrace();
		}
		
		replyCallback.getDownloadReceiptReply(getDownloadReceiptReply);
	}
	
	private DownloadReceiptReply getDownloadReceiptReplyObject(String httpResponse) throws Exception {
		DownloadReceiptReply getDownloadReceiptReply = null;
		DownloadReceiptParser getDownloadReceiptParser = new DownloadReceiptParser();
		JSONObject jsonObj=null;
		JSONObject jsonObjdata=null;
		
		try {
			// Only a top-level JSON object is examined further. Any other value leaves jsonObjdata
			// null, so the parser receives just the raw text, and a tokenizing error goes to the
			// error reply.
			Object json = new JSONTokener(httpResponse).nextValue();
			if (json instanceof JSONObject){
		         jsonObj = new JSONObject(httpResponse);
		         
		         // A JSON null under "reply" reads as the string "null" and is skipped, while an
		         // object reads as its JSON text and is parsed again.
		         String replyJson =jsonObj.getString("reply");
		         if(replyJson!=null && !replyJson.equals("null")){
					jsonObjdata = new JSONObject(replyJson);		         
		         }
		     }
			
			getDownloadReceiptReply = getDownloadReceiptParser.getDownloadReceiptReply(jsonObjdata, httpResponse);
			
		} catch (JSONException e) {
		    e.printStackTrace();
		    getDownloadReceiptReply = getDownloadReceiptError(e.getMessage());
		}
		catch (Exception e) {
		    e.printStackTrace();
		    getDownloadReceiptReply = getDownloadReceiptError(e.getMessage());
		}

		return getDownloadReceiptReply;
	}
	
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}
 
	/**
	 * Each instance runs once, because execute throws if the task was already started.
	 */
	public void startService(String url) {
		this.url = url;
        this.execute();
    }
}
