package com.jaldator.library.session.async;

import android.os.AsyncTask;

import com.jaldator.library.JaldaTor;
import com.jaldator.library.connection.HttpClientRequest;
import com.jaldator.library.session.callback.SendSessionCallback;
import com.jaldator.library.session.parser.SendSessionParser;
import com.jaldator.library.session.sendsession.SendSessionReply;
import com.jaldator.library.session.sendsession.SendSessionRequest;
import com.jaldator.library.utility.Utility;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**  This class get the response from network calls SendSession apis.
 */
public class SendSessionAsync extends AsyncTask<Void, Void, String>{

	/**
	 * url can be replaced by startService before the task runs. The constructor always overwrites
	 * timeout, so the default of 60 never takes effect.
	 */
	private String url=null;
	private SendSessionCallback replyCallback;
	private SendSessionRequest request;
	private int timeout=60;

	public SendSessionAsync(SendSessionRequest request, String url, SendSessionCallback reply, int timeout){
		this.url=url;
		this.replyCallback=reply;
		this.request=request;
		this.timeout=timeout;
	}

	@Override
	protected String doInBackground(Void... params) {
		String httpResponse = null;
		try{
			HttpClientRequest httpClientReq = new HttpClientRequest();
			// Any failure here, including a null url or request, becomes the exception message.
			// onPostExecute then parses that message as if it were a server body. A null message
			// gives the exception's class name.
			httpResponse = httpClientReq.getHttpPostResponse(url, Utility.addReqParamOnPostURL(request),timeout);
		}catch(NullPointerException e){
			e.printStackTrace();
			httpResponse= e.getMessage() != null ? e.getMessage() : e.toString();
		}catch(Exception e){
			e.printStackTrace();
			httpResponse= e.getMessage() != null ? e.getMessage() : e.toString();
		}
		return httpResponse;
	}

	/** Handles error messages
	 *@param httpResponse error message
	 *@throws Exception
	 */
	public SendSessionReply getSendSessionError(String httpResponse) throws Exception{
		SendSessionParser getSendSessionParser= new SendSessionParser();
		return getSendSessionParser.getSendSessionReply(null,httpResponse);

	}

	/** Handle the response and send it to client.
	 *  @param String HTTPResponse
	 */

	@Override
	protected void onPostExecute(String httpResponse) {
		super.onPostExecute(httpResponse);
		SendSessionReply getSendSessionReply= null;
		try{
			if(httpResponse!=null){
				// The callback below runs on the main thread and always fires. It receives null
				// when httpResponse is null or when building the reply throws.
				getSendSessionReply=getSendSessionReplyObject(httpResponse);
				if(JaldaTor.debug && Utility.addReqParamOnPostURL(request)!= null){
					getSendSessionReply.setSentdata(Utility.addReqParamOnPostURL(request).toString());
					getSendSessionReply.setRecvdata(httpResponse);
				}
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		replyCallback.getSendSessionReply(getSendSessionReply);

	}

	/** Converts JSONObject into Object.
	 * @param String HTTPResponse
	 * @return SendSessionReply Object
	 * @throws Exception
	 */
	private SendSessionReply getSendSessionReplyObject(String httpResponse)throws Exception{

		SendSessionReply getSendSessionReply=null;
		SendSessionParser getSendSessionParesr= new SendSessionParser();
		try{
			JSONObject jsonObj= null;
			// Peeking at the first value lets a body that is not an object, such as plain error
			// text, skip the field lookup. That text reaches the parser with a null object.
			Object json= new JSONTokener(httpResponse).nextValue();
			if(json instanceof JSONObject) {
				JSONObject responceObj=new JSONObject(httpResponse);
				// "reply" holds JSON as a string, so it is parsed a second time. A missing key
				// throws and goes to the error path. The literal "null" leaves jsonObj null.
				String replyJson = responceObj.getString("reply");
				if(replyJson!= null && !replyJson.equals("null")){
					jsonObj=new JSONObject(replyJson);
				}
			}
			getSendSessionReply=getSendSessionParesr.getSendSessionReply(jsonObj, httpResponse);
		}catch(final JSONException e){
			getSendSessionReply=getSendSessionError(e.getMessage());
		}catch(final Exception e){
			getSendSessionReply=getSendSessionError(e.getMessage());
		}
		return getSendSessionReply;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

	/** Each service start calling from here
	 * @param String URL to be hit
	 */
	public void startService(String url){
		this.url=url;
		// An AsyncTask instance runs only once, and a second execute throws IllegalStateException.
		// Each request therefore needs a new instance.
		execute();
	}
}
