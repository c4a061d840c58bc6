/*
 * Searches transactions by posting a SearchTransactionsRequest in the background and handing a
 * SearchTransactionsReply to a callback on the main thread. Data moves from the request through
 * Utility.addReqParamOnPostURL and HttpClientRequest to a response string. From there it passes
 * through getSearchTransactionsReplyObject and SearchTransactionsParser to the callback.
 * startService calls execute, so it can be used at most once per instance.
 */
package com.jaldator.library.reports.async;

import android.os.AsyncTask;

import com.jaldator.library.JaldaTor;
import com.jaldator.library.connection.HttpClientRequest;
import com.jaldator.library.reports.callback.SearchTransactionsCallback;
import com.jaldator.library.reports.parser.SearchTransactionsParser;
import com.jaldator.library.reports.searchtransactions.SearchTransactionsReply;
import com.jaldator.library.reports.searchtransactions.SearchTransactionsRequest;
import com.jaldator.library.utility.Utility;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class SearchTransactionsAsync extends AsyncTask<Void, Void, String>{
	private String url = null;
	private SearchTransactionsCallback replyCallback;
	/**
	 * Replaced in the constructor; the value is handed to getHttpPostResponse unchanged.
	 */
	private int timeout = 60;
	private SearchTransactionsRequest request= null;


	public SearchTransactionsAsync(SearchTransactionsRequest request, String url, 
			SearchTransactionsCallback reply, int timeout) {
		this.url = url;
		this.replyCallback = reply;
		this.request = request;
		this.timeout=timeout;
	}

	@Override
	protected String doInBackground(Void... params) {
		String httpResponse = null;
		try {
			HttpClientRequest httpRequest = new HttpClientRequest();
			// A failure here still yields a result: the exception message, or its class name when
			// the exception has none.
			httpResponse = httpRequest.getHttpPostResponse(url, Utility.addReqParamOnPostURL(request), this.timeout);
		} catch (NullPointerException e) {
			e.printStackTrace();
			httpResponse = e.getMessage() != null ? e.getMessage() : e.toString();
		} catch (Exception e) {
			e.printStackTrace();
			httpResponse = e.getMessage() != null ? e.getMessage() : e.toString();
		}
		return httpResponse;
	}

	/**
	 * Get the Search Transactions error
	 * @param httpResponse
	 * @return
	 * @throws Exception
	 */
	public SearchTransactionsReply getSearchTransactionsError(String httpResponse) throws Exception{
		SearchTransactionsParser getSearchTransParser= new SearchTransactionsParser();
		// With no JSON object, the parser builds the reply from the given text, which is an
		// exception message when called from getSearchTransactionsReplyObject.
		return getSearchTransParser.getSearchTransactionsReply(null, httpResponse);
	}

	@Override
	protected void onPostExecute(String httpResponse) {
		super.onPostExecute(httpResponse);
		SearchTransactionsReply getSearchTransactionsReply = null;

		try {
			// Parsing and the debug data both need a response; without one the callback gets null.
			if(httpResponse != null){
				getSearchTransactionsReply = getSearchTransactionsReplyObject(httpResponse);
				if(JaldaTor.debug){//Only in debug mode sent data should be merged
					// When JaldaTor.debug is set, the reply carries the request parameters,
					// rebuilt from the request, and the raw response text.
					if(Utility.addReqParamOnPostURL(request) != null){
						getSearchTransactionsReply.setSentdata(Utility.addReqParamOnPostURL(request).toString());
						getSearchTransactionsReply.setRecvdata(httpResponse);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Reached after any exception above as well, so the caller always hears back, possibly
		// with null.
		replyCallback.getSearchTransactionsReply(getSearchTransactionsReply);
	}

	/**
	 * Get the object of SearchTransactionsReply
	 * @param httpResponse
	 * @throws Exception
	 */
	private SearchTransactionsReply getSearchTransactionsReplyObject(String httpResponse) throws Exception{
		SearchTransactionsReply getSearchTransactionsReply = null;
		SearchTransactionsParser getSearchTransactionsParser= new SearchTransactionsParser();
		try {
			JSONObject jsonObj = null;
			// nextValue reads just the first top-level value. Only an object is searched for a
			// reply; otherwise the parser gets null and the raw text.
			Object obj = new JSONTokener(httpResponse).nextValue();
			if(obj instanceof JSONObject){
				JSONObject jsonObject= new JSONObject(httpResponse);
				// Throws JSONException when the reply key is missing, which leads to the error
				// path below.
				String replyJson = jsonObject.getString("reply");
				// A JSON null arrives as the text "null" and is skipped. Example:
				// {"reply":"{\"count\":3}"} gives jsonObj {"count":3}.
				if(replyJson!=null && !replyJson.equals("null")){
					jsonObj= new JSONObject(replyJson);
				}
			}
			getSearchTransactionsReply = getSearchTransactionsParser.getSearchTransactionsReply(jsonObj, httpResponse);

		} catch (JSONException e) {
			getSearchTransactionsReply = getSearchTransactionsError(e.getMessage());
		} catch (Exception e) {
			// If the error reply itself fails, the exception propagates to the catch in
			// onPostExecute.
			getSearchTransactionsReply = getSearchTransactionsError(e.getMessage());
		}
		return getSearchTransactionsReply;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

	/**
	 * To start fetching the json from the url
	 * @param serviceurl
	 */
	public void startService(String serviceurl){
		this.url = serviceurl;
		execute();
	}


}
