package com.jaldator.library.session.async;

import android.os.AsyncTask;

import com.jaldator.library.JaldaTor;
import com.jaldator.library.connection.HttpClientRequest;
import com.jaldator.library.session.callback.SpawnSessionCallback;
import com.jaldator.library.session.parser.SpawnSessionParser;
import com.jaldator.library.session.spawnsession.SpawnSessionReply;
import com.jaldator.library.session.spawnsession.SpawnSessionRequest;
import com.jaldator.library.utility.Utility;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**  This class get the response from network calls SpawnSession apis.
 */
public class SpawnSessionAsync extends AsyncTask<Void, Void, String>{

	/**
	 * startService may overwrite url before execution. The constructor always sets timeout, so the
	 * initial 60 is never used on its own.
	 */
	private String url=null;
	private SpawnSessionCallback replyCallback;
	private SpawnSessionRequest request;
	private int timeout=60;

	public SpawnSessionAsync(SpawnSessionRequest request, String url, SpawnSessionCallback reply, int timeout){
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
			// Every exception, a null url or request included, is turned into its message and
			// returned as the body. That text is parsed downstream like a normal response. An
			// exception without a message returns its class name.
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
	public SpawnSessionReply getSpawnSessionError(String httpResponse) throws Exception{
		SpawnSessionParser getSpawnSessionParser= new SpawnSessionParser();
		return getSpawnSessionParser.getSpawnSessionReply(null,httpResponse);

	}

	/** Handle the response and send it to client.
	 *  @param String HTTPResponse
	 */

	@Override
	protected void onPostExecute(String httpResponse) {
		super.onPostExecute(httpResponse);
		SpawnSessionReply getSpawnSessionReply= null;
		try{
			if(httpResponse!=null){
				// The callback below fires on the main thread in every case. It gets null if
				// httpResponse is null or if reply construction throws before assignment.
				getSpawnSessionReply=getSpawnSessionReplyObject(httpResponse);
				if(JaldaTor.debug && Utility.addReqParamOnPostURL(request)!= null){
					getSpawnSessionReply.setSentdata(Utility.addReqParamOnPostURL(request).toString());
					getSpawnSessionReply.setRecvdata(httpResponse);
				}
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		replyCallback.getSpawnSessionReply(getSpawnSessionReply);

	}

	/** Converts JSONObject into Object.
	 * @param String HTTPResponse
	 * @return SpawnSessionReply Object
	 * @throws Exception
	 */
	private SpawnSessionReply getSpawnSessionReplyObject(String httpResponse)throws Exception{

		SpawnSessionReply getSpawnSessionReply=null;
		SpawnSessionParser getSpawnSessionParesr= new SpawnSessionParser();
		try{
			JSONObject jsonObj= null;
			// This checks the top-level value first. Plain text or an array skips the "reply"
			// lookup and is passed raw, with a null object, to the parser.
			Object json= new JSONTokener(httpResponse).nextValue();
			if(json instanceof JSONObject) {
				JSONObject responceObj=new JSONObject(httpResponse);
				// "reply" is a JSON string nested inside the body and needs its own parse. If the
				// key is absent, getString throws and the error reply is built from that message.
				// The text "null" keeps jsonObj null.
				String replyJson = responceObj.getString("reply");
				if(replyJson!= null && !replyJson.equals("null")){
					jsonObj=new JSONObject(replyJson);
				}
			}
			getSpawnSessionReply=getSpawnSessionParesr.getSpawnSessionReply(jsonObj, httpResponse);
		}catch(final JSONException e){
			getSpawnSessionReply=getSpawnSessionError(e.getMessage());
		}catch(final Exception e){
			getSpawnSessionReply=getSpawnSessionError(e.getMessage());
		}
		return getSpawnSessionReply;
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
		// An AsyncTask can execute only once and throws IllegalStateException on reuse, so a new
		// instance is needed per call.
		execute();
	}
}
