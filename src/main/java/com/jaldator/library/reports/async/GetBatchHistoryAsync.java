/*
 * Runs one batch-history request off the main thread and hands the parsed reply to a callback.
 * startService sets the URL and executes the task. doInBackground posts the request parameters and
 * returns either the response text or an exception's message. onPostExecute then parses that
 * string through GetBatchHistoryParser and passes the result to replyCallback. As with any
 * AsyncTask, an instance can be executed only once.
 */
package com.jaldator.library.reports.async;

import android.os.AsyncTask;

import com.jaldator.library.JaldaTor;
import com.jaldator.library.connection.HttpClientRequest;
import com.jaldator.library.reports.callback.GetBatchHistoryCallback;
import com.jaldator.library.reports.getbatchhistory.GetBatchHistoryReply;
import com.jaldator.library.reports.getbatchhistory.GetBatchHistoryRequest;
import com.jaldator.library.reports.parser.GetBatchHistoryParser;
import com.jaldator.library.utility.Utility;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * <h1>GetBatchHistoryAsync class.</h1>
 * GetBatchHistoryAsync is used to make the request and receive the response
 */

public class GetBatchHistoryAsync extends AsyncTask<Void, Void, String> 
{
	private GetBatchHistoryCallback replyCallback;
	private GetBatchHistoryRequest request;
	/**Variable URl*/
	private String url = null;
	/**Variable to hold JaldaTorTimeOut*/
	private int timeout = 60;

	public GetBatchHistoryAsync(GetBatchHistoryRequest request, String url, GetBatchHistoryCallback reply, int timeout) 
	{
		super();
		this.url = url;
		this.replyCallback = reply;
		this.request = request;
		this.timeout = timeout;
	}

	@Override
	protected String doInBackground(Void... params) 
	{
		String httpResponse = null;

		try 
		{
			HttpClientRequest httpRequest = new HttpClientRequest();
			// Utility builds the POST parameters from the request. They are sent with the timeout
			// given to the constructor, and the response text becomes the task's result.
			httpResponse = httpRequest.getHttpPostResponse(url, Utility.addReqParamOnPostURL(request), timeout);

		}catch (NullPointerException npe) 
		{
			npe.printStackTrace();
			// A NullPointerException message can be null; its class name then stands in.
			httpResponse = npe.getMessage() != null ? npe.getMessage() : npe.toString();
		}catch (Exception e)
		{
			e.printStackTrace();
			httpResponse = e.getMessage() != null ? e.getMessage() : e.toString();
		}
		return httpResponse;
	}

	/**
	 * Builds an error reply by passing a null JSON object and the message text to the parser, the
	 * same call made when the response holds no JSON object.
	 */
	public GetBatchHistoryReply getBatchHistoryError(String exception) throws Exception
	{
		GetBatchHistoryParser getBatchHistoryParser = new GetBatchHistoryParser();
		return getBatchHistoryParser.getBatchHistoryReply(null, exception);
	}

	@Override
	protected void onPostExecute(String httpResponse) 
	{
		super.onPostExecute(httpResponse);
		GetBatchHistoryReply getBatchHistoryReply = null;

		try
		{
			// A null result gives the callback a null reply. The callback also gets null if
			// parsing throws, because that exception is only printed.
			if(httpResponse!=null)
			{
				getBatchHistoryReply = getBatchHistoryReplyObject(httpResponse);
				// In debug mode only, the request parameters are rebuilt and stored, together with
				// the raw response, on the reply.
				if(JaldaTor.debug && Utility.addReqParamOnPostURL(request) != null)
				{
					getBatchHistoryReply.setSentdata(Utility.addReqParamOnPostURL(request).toString());
					getBatchHistoryReply.setRecvdata(httpResponse);
				}
			}
		}catch (Exception e) 
		{
			e.printStackTrace();
		}
		//deliver the reply to the callback
		replyCallback.getBatchHistoryReply(getBatchHistoryReply);
	}

	/**
	 * This method return a GetBatchHistoryReply object
	 * @param httpResponse : webservice response
	 */
	private GetBatchHistoryReply getBatchHistoryReplyObject(String httpResponse) throws Exception
	{
		JSONObject jsonObj = null;

		//parser initialization
		GetBatchHistoryReply getBatchHistoryReply = null;
		GetBatchHistoryParser getBtchHistoryParser = new GetBatchHistoryParser();

		try 
		{
			// Peeking with JSONTokener separates a JSON object from other text, such as an
			// exception message returned by doInBackground. Any other value leaves jsonObj null,
			// so the parser sees only the raw text.
			Object json = new JSONTokener(httpResponse).nextValue();
			if (json instanceof JSONObject)
			{ //if the response is a JSON object
				JSONObject jsonObject = new JSONObject(httpResponse);
				// A missing reply key throws JSONException, and the catch below turns that message
				// into an error reply.
				String replyJson = jsonObject.getString("reply");
				if(replyJson!=null && !replyJson.equals("null"))
					jsonObj = new JSONObject(replyJson);
			}
			//call the parser to get desired object 
			getBatchHistoryReply = getBtchHistoryParser.getBatchHistoryReply(jsonObj, httpResponse);
		} 
		catch (JSONException e)
		{  
			e.printStackTrace();
			getBatchHistoryReply = getBatchHistoryError(e.getMessage());
		}
		catch (Exception e)
		{
			e.printStackTrace();
			getBatchHistoryReply = getBatchHistoryError(e.getMessage());
		}
		return getBatchHistoryReply;
	}

	@Override
	protected void onPreExecute() 
	{
		super.onPreExecute();
	}

	/**
	 * <p>startService</p>
	 * Method starts the background task
	 */
	public void startService(String strWebserviceURL)
	{
		// The URL given here replaces the one from the constructor. A second startService call on
		// the same instance makes execute throw IllegalStateException.
		this.url = strWebserviceURL;
		execute(new Void[0]);
	}
}
