/*
 * Sends one daily-summary request on a background thread and delivers the parsed
 * GetDailySummaryReply to a callback. startService stores the URL and executes the task.
 * doInBackground posts the request and returns the response text, or an exception's message in its
 * place. onPostExecute parses that string with GetDailySummaryParser and calls replyCallback with
 * the result. Each instance can run only once, as AsyncTask allows a single execute.
 */
package com.jaldator.library.reports.async;

import android.os.AsyncTask;

import com.jaldator.library.JaldaTor;
import com.jaldator.library.connection.HttpClientRequest;
import com.jaldator.library.reports.callback.GetDailySummaryCallback;
import com.jaldator.library.reports.getdailysummary.GetDailySummaryReply;
import com.jaldator.library.reports.getdailysummary.GetDailySummaryRequest;
import com.jaldator.library.reports.parser.GetDailySummaryParser;
import com.jaldator.library.utility.Utility;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * <h1>GetDailySummaryAsync class.</h1>
 * GetDailySummaryAsync is used to make the request and receive the response
 */

public class GetDailySummaryAsync extends AsyncTask<Void, Void, String> 
{
	private GetDailySummaryCallback replyCallback;
	private GetDailySummaryRequest request;

	/**Variable URl*/
	private String url = null;
	/**Variable to hold JaldaTorTimeOut*/
	private int timeout = 60;

	public GetDailySummaryAsync(GetDailySummaryRequest request, String url, GetDailySummaryCallback reply, int timeout) 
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
			// Utility builds the POST parameters from the request, and the timeout from the
			// constructor is applied to the call.
			httpResponse = httpRequest.getHttpPostResponse(url, Utility.addReqParamOnPostURL(request), timeout);

		}catch (NullPointerException npe) 
		{
			npe.printStackTrace();
			// The message of a NullPointerException may be null; its class name then stands in.
			httpResponse = npe.getMessage() != null ? npe.getMessage() : npe.toString();
		}catch (Exception e)
		{
			e.printStackTrace();
			httpResponse = e.getMessage() != null ? e.getMessage() : e.toString();
		}
		return httpResponse;
	}

	/**
	 * Creates an error reply by handing the parser a null JSON object along with the message as
	 * the response text.
	 */
	public GetDailySummaryReply getDailySummaryError(String exception) throws Exception
	{
		GetDailySummaryParser getDailySummaryParser = new GetDailySummaryParser();
		return getDailySummaryParser.getDailySummaryReply(null, exception);
	}

	@Override
	protected void onPostExecute(String httpResponse) 
	{
		super.onPostExecute(httpResponse);
		GetDailySummaryReply getDailySummaryReply = null;

		try
		{
			// The callback still runs when the result is null or parsing throws, and in those
			// cases it receives null.
			if(httpResponse!=null)
			{
				getDailySummaryReply = getDailySummaryReplyObject(httpResponse);
				// Only when debug is on are the request parameters rebuilt and stored with the raw
				// response on the reply.
				if(JaldaTor.debug && Utility.addReqParamOnPostURL(request) != null)
				{
					getDailySummaryReply.setSentdata(Utility.addReqParamOnPostURL(request).toString());
					getDailySummaryReply.setRecvdata(httpResponse);
				}
			}
		}catch (Exception e) 
		{
			e.printStackTrace();
		}
		//deliver the reply to the callback
		replyCallback.getDailySummaryReply(getDailySummaryReply);
	}

	/**
	 * This method return a GetDailySummaryReply object
	 * @param httpResponse : webservice response
	 */
	private GetDailySummaryReply getDailySummaryReplyObject(String httpResponse) throws Exception
	{
		JSONObject jsonObj = null;

		//parser initialization
		GetDailySummaryReply getDailySummaryReply = null;
		GetDailySummaryParser getDailySummaryParser = new GetDailySummaryParser();

		try 
		{
			// The first value is inspected so that non-object text, such as an exception message
			// from doInBackground, bypasses unwrapping. jsonObj then stays null and the parser
			// works from the raw text.
			Object json = new JSONTokener(httpResponse).nextValue();
			if (json instanceof JSONObject)
			{ //if the response is a JSON object
				JSONObject jsonObject = new JSONObject(httpResponse);
				// If the reply key is absent, getString throws JSONException and the catch turns
				// its message into an error reply.
				String replyJson = jsonObject.getString("reply");
				if(replyJson!=null && !replyJson.equals("null"))
					jsonObj = new JSONObject(replyJson);
			}
			//call the parser to get desired object 
			getDailySummaryReply = getDailySummaryParser.getDailySummaryReply(jsonObj, httpResponse);
		} 
		catch (JSONException e)
		{  
			// Unlike the other steps, these two handlers print no stack trace before building the
			// error reply.
			getDailySummaryReply = getDailySummaryError(e.getMessage());
		}
		catch (Exception e)
		{
			getDailySummaryReply = getDailySummaryError(e.getMessage());
		}
		return getDailySummaryReply;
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
		// This URL replaces the constructor's value. A second call on the same instance throws
		// IllegalStateException from execute.
		this.url = strWebserviceURL;
		execute(new Void[0]);
	}
}
