/*
 * Runs one batch-summary request in the background and passes the parsed GetBatchSummaryReply to a
 * callback on the main thread. The steps run in this order: startService sets the URL and
 * executes, doInBackground posts the request and yields response text or an error message, and
 * onPostExecute parses that text and calls replyCallback. An instance serves a single request,
 * because an AsyncTask can be executed only once.
 */
package com.jaldator.library.reports.async;

import android.os.AsyncTask;

import com.jaldator.library.JaldaTor;
import com.jaldator.library.connection.HttpClientRequest;
import com.jaldator.library.reports.callback.GetBatchSummaryCallback;
import com.jaldator.library.reports.getbatchsummary.GetBatchSummaryReply;
import com.jaldator.library.reports.getbatchsummary.GetBatchSummaryRequest;
import com.jaldator.library.reports.parser.GetBatchSummaryParser;
import com.jaldator.library.utility.Utility;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * <h1>GetBatchSummaryAsync class.</h1>
 * GetBatchSummaryAsync is used to make the request and receive the response
 */

public class GetBatchSummaryAsync extends AsyncTask<Void, Void, String> 
{
	private GetBatchSummaryCallback replyCallback;
	private GetBatchSummaryRequest request;

	/**Variable URl*/
	private String url = null;
	/**Variable to hold JaldaTorTimeOut*/
	private int timeout = 60;

	public GetBatchSummaryAsync(GetBatchSummaryRequest request, String url, GetBatchSummaryCallback reply, int timeout) 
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
			// The request is turned into POST parameters by Utility and sent with the timeout from
			// the constructor.
			httpResponse = httpRequest.getHttpPostResponse(url, Utility.addReqParamOnPostURL(request), timeout);

		}catch (NullPointerException npe) 
		{
			npe.printStackTrace();
			// An exception message may be null, in which case the exception's class name takes its
			// place.
			httpResponse = npe.getMessage() != null ? npe.getMessage() : npe.toString();
		}catch (Exception e)
		{
			e.printStackTrace();
			httpResponse = e.getMessage() != null ? e.getMessage() : e.toString();
		}
		return httpResponse;
	}

	/**
	 * Produces an error reply by calling the parser with a null object and the given message as
	 * the response text.
	 */
	public GetBatchSummaryReply getBatchSummaryError(String exception) throws Exception
	{
		GetBatchSummaryParser getBatchHistoryParser = new GetBatchSummaryParser();
		return getBatchHistoryParser.getBatchSummaryReply(null, exception);
	}

	@Override
	protected void onPostExecute(String httpResponse) 
	{
		super.onPostExecute(httpResponse);
		GetBatchSummaryReply getBatchSummaryReply = null;

		try
		{
			// When the result is null, or parsing throws, the callback receives null, because the
			// exception is only printed.
			if(httpResponse!=null)
			{
				getBatchSummaryReply = getBatchSummaryReplyObject(httpResponse);
				// Debug mode only: the request parameters are rebuilt and kept on the reply next
				// to the raw response.
				if(JaldaTor.debug && Utility.addReqParamOnPostURL(request) != null)
				{
					getBatchSummaryReply.setSentdata(Utility.addReqParamOnPostURL(request).toString());
					getBatchSummaryReply.setRecvdata(httpResponse);
				}
			}
		}catch (Exception e) 
		{
			e.printStackTrace();
		}
		//deliver the reply to the callback
		replyCallback.getBatchSummaryReply(getBatchSummaryReply);
	}

	/**
	 * This method return a GetBatchSummaryReply object
	 * @param httpResponse : webservice response
	 */
	private GetBatchSummaryReply getBatchSummaryReplyObject(String httpResponse) throws Exception
	{
		JSONObject jsonObj = null;

		//parser initialization
		GetBatchSummaryReply getBatchSummaryReply = null;
		GetBatchSummaryParser getBatchSummaryParser = new GetBatchSummaryParser();

		try 
		{
			// Only a top-level JSON object is unwrapped. Plain text, such as an error message from
			// doInBackground, leaves jsonObj null and reaches the parser as the raw response.
			Object json = new JSONTokener(httpResponse).nextValue();
			if (json instanceof JSONObject)
			{ //if the response is a JSON object
				JSONObject jsonObject = new JSONObject(httpResponse);
				// The reply member is taken as text and parsed again. A missing key throws
				// JSONException, which becomes an error reply carrying that message.
				String replyJson = jsonObject.getString("reply");
				if(replyJson!=null && !replyJson.equals("null"))
					jsonObj = new JSONObject(replyJson);
			}
			//call the parser to get desired object 
			getBatchSummaryReply = getBatchSummaryParser.getBatchSummaryReply(jsonObj, httpResponse);
		} 
		catch (JSONException e)
		{  
			e.printStackTrace();
			getBatchSummaryReply = getBatchSummaryError(e.getMessage());
		}
		catch (Exception e)
		{
			e.printStackTrace();
			getBatchSummaryReply = getBatchSummaryError(e.getMessage());
		}
		return getBatchSummaryReply;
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
		// The URL passed here overrides the constructor's. Calling startService twice on one
		// instance makes execute throw IllegalStateException.
		this.url = strWebserviceURL;
		execute(new Void[0]);
	}
}
