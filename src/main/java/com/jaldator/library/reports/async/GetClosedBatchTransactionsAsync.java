package com.jaldator.library.reports.async;

import android.os.AsyncTask;

import com.jaldator.library.JaldaTor;
import com.jaldator.library.connection.HttpClientRequest;
import com.jaldator.library.reports.callback.GetClosedBatchTransactionsCallback;
import com.jaldator.library.reports.getclosedbatchtransactions.GetClosedBatchTransactionsReply;
import com.jaldator.library.reports.getclosedbatchtransactions.GetClosedBatchTransactionsRequest;
import com.jaldator.library.reports.parser.GetClosedBatchTransactionsParser;
import com.jaldator.library.utility.Utility;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * <h1>GetClosedBatchTransactionsAsync class.</h1>
 * GetClosedBatchTransactionsAsync is used to make the request and receive the response
 */

public class GetClosedBatchTransactionsAsync extends AsyncTask<Void, Void, String> 
{
	private GetClosedBatchTransactionsCallback replyCallback;
	private GetClosedBatchTransactionsRequest request;

	/**Variable URl*/
	private String url = null;
	/**Variable to hold JaldaTorTimeOut*/
	private int timeout = 60;

	public GetClosedBatchTransactionsAsync(GetClosedBatchTransactionsRequest request, String url, GetClosedBatchTransactionsCallback reply, int timeout) 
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
		// Any failure during the request turns into its message, which is returned as the response
		// string. A null message gives the exception's class name instead.
		String httpResponse = null;

		try 
		{
			HttpClientRequest httpRequest = new HttpClientRequest();
			httpResponse = httpRequest.getHttpPostResponse(url, Utility.addReqParamOnPostURL(request), timeout);

		}catch (NullPointerException npe) 
		{
			npe.printStackTrace();
			httpResponse = npe.getMessage() != null ? npe.getMessage() : npe.toString();
		}catch (Exception e)
		{
			e.printStackTrace();
			httpResponse = e.getMessage() != null ? e.getMessage() : e.toString();
		}
		return httpResponse;
	}

	public GetClosedBatchTransactionsReply getClosedBatchTransactionsError(String exception) throws Exception
	{
		GetClosedBatchTransactionsParser getClosedBatchTransactionsParser = new GetClosedBatchTransactionsParser();
		return getClosedBatchTransactionsParser.getClosedBatchTransactionsReply(null, exception);
	}

	@Override
	protected void onPostExecute(String httpResponse) 
	{
		super.onPostExecute(httpResponse);
		GetClosedBatchTransactionsReply getClosedBatchTransactionsReply = null;

		try
		{
			// Without response text there is nothing to parse, but the callback below is still
			// called, with null.
			if(httpResponse!=null)
			{
				getClosedBatchTransactionsReply = getClosedBatchTransactionsReplyObject(httpResponse);
				// Only with JaldaTor.debug set: the request parameters are built again and stored
				// with the raw response for inspection.
				if(JaldaTor.debug && Utility.addReqParamOnPostURL(request) != null)
				{
					getClosedBatchTransactionsReply.setSentdata(Utility.addReqParamOnPostURL(request).toString());
					getClosedBatchTransactionsReply.setRecvdata(httpResponse);
				}
			}
		}catch (Exception e) 
		{
			// A failure here is printed, and the callback still runs with whatever reply was
			// built, possibly null.
			e.printStackTrace();
		}
		//deliver the reply to the callback
		replyCallback.getClosedBatchTransactionsReply(getClosedBatchTransactionsReply);
	}

	/**
	 * This method return a GetClosedBatchTransactionsReply object
	 * @param httpResponse : webservice response
	 */
	private GetClosedBatchTransactionsReply getClosedBatchTransactionsReplyObject(String httpResponse) throws Exception
	{
		JSONObject jsonObj = null;

		//parser initialization
		GetClosedBatchTransactionsReply getClosedBatchTransactionsReply = null;
		GetClosedBatchTransactionsParser getClosedBatchTransactionsParser = new GetClosedBatchTransactionsParser();

		try 
		{
			// The response may be plain text rather than JSON. Only a JSON object is unwrapped,
			// and otherwise the parser is handed null and the raw text.
			Object json = new JSONTokener(httpResponse).nextValue();
			if (json instanceof JSONObject)
			{ //if the response is a JSON object
				JSONObject jsonObject = new JSONObject(httpResponse);
				String replyJson = jsonObject.getString("reply");
				// A JSON null "reply" comes back from getString as the text "null" and is skipped.
				// A missing key throws and produces an error reply.
				if(replyJson!=null && !replyJson.equals("null"))
					jsonObj = new JSONObject(replyJson);
			}
			//call the parser to get desired object 
			getClosedBatchTransactionsReply = getClosedBatchTransactionsParser.getClosedBatchTransactionsReply(jsonObj, httpResponse);
		} 
		catch (JSONException e)
		{  
			e.printStackTrace();
			// The error reply uses the exception message as its description. If the parser throws
			// again, the exception propagates to onPostExecute.
			getClosedBatchTransactionsReply = getClosedBatchTransactionsError(e.getMessage());
		}
		catch (Exception e)
		{
			e.printStackTrace();
			getClosedBatchTransactionsReply = getClosedBatchTransactionsError(e.getMessage());
		}
		return getClosedBatchTransactionsReply;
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
		// An AsyncTask instance cannot be executed twice, so startService may be called only once
		// per object.
		this.url = strWebserviceURL;
		execute(new Void[0]);
	}
}
