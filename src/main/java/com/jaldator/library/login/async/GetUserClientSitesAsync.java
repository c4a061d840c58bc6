/*
 * Sends one HTTP POST built from a GetUserClientSitesRequest without blocking the UI thread, and
 * hands the parsed result to a callback. doInBackground posts the parameters that
 * Utility.addReqParamOnPostURL builds from the request. onPostExecute then runs on the UI thread
 * and turns the text into a GetUserClientSitesReply through GetUserClientSitesParser. A caller
 * runs the task through startService, which can swap the url first; AsyncTask allows one execution
 * per instance. The callback is invoked whether or not parsing succeeded.
 */
package com.jaldator.library.login.async;

import android.os.AsyncTask;

import com.jaldator.library.JaldaTor;
import com.jaldator.library.connection.HttpClientRequest;
import com.jaldator.library.login.callback.GetUserClientSitesCallback;
import com.jaldator.library.login.getuserclientsite.GetUserClientSitesReply;
import com.jaldator.library.login.getuserclientsite.GetUserClientSitesRequest;
import com.jaldator.library.login.parser.GetUserClientSitesParser;
import com.jaldator.library.utility.Utility;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class GetUserClientSitesAsync extends AsyncTask<Void, Void, String> {

    private String url = null;
    private GetUserClientSitesCallback replyCallback;
    private GetUserClientSitesRequest request;
    private int timeout = 70;


    public GetUserClientSitesAsync(GetUserClientSitesRequest request, String url,
                          GetUserClientSitesCallback reply, int timeout) {

        this.url = url;
        this.replyCallback = reply;
        this.request = request;
        this.timeout = timeout;

    }

    @Override
    protected String doInBackground(Void... params) {

        String httpResponse = null;

        // Failures are not rethrown. The exception message becomes the response text, so the
        // parser treats it like a server reply. A null message gives the exception's class name
        // instead.
        try {
            HttpClientRequest httpClientRequest = new HttpClientRequest();
            httpResponse = httpClientRequest
                    .getHttpPostResponse(url, Utility.addReqParamOnPostURL(request), timeout);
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
     * Builds a reply with no JSON, passing only the given text to the parser; here that text is an
     * exception message and may be null. A parser exception propagates to the caller.
     */
    public GetUserClientSitesReply getUserClientSitesError(String httpResponse) throws Exception{
        GetUserClientSitesParser  getUsrClientSitesParser = new GetUserClientSitesParser();
        return getUsrClientSitesParser.getUserClientSiteReply(null, httpResponse);
    }


    @Override
    protected void onPostExecute(String httpResponse) {
        super.onPostExecute(httpResponse);

        GetUserClientSitesReply getUserClientSiteReply = null;
        // Any exception from parsing or from the debug fields is printed, and the callback still
        // runs, possibly with null.
        try {
            if (httpResponse != null) {
                getUserClientSiteReply = getUserClientSiteReplyObject(httpResponse);

                // Debug mode only: the posted parameters and the raw response are copied onto the
                // reply; if the reply is null the setter throws, and the catch leaves the callback
                // with null.
                if (JaldaTor.debug && Utility.addReqParamOnPostURL(request) != null) {
                    getUserClientSiteReply.setSentdata(Utility.addReqParamOnPostURL(request).toString());
                    getUserClientSiteReply.setRecvdata(httpResponse);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        replyCallback.getUserClientSitesReply(getUserClientSiteReply);
    }

    /**
     * Unwraps a body whose "reply" field holds JSON as text. A reply value of {"id":1} becomes
     * that object. A reply of "null", or a body that is not a JSON object, leaves jsonObj null, so
     * the parser gets only the raw text.
     */
    private GetUserClientSitesReply getUserClientSiteReplyObject(String httpResponse) throws Exception {
        GetUserClientSitesReply getUserClientSiteReply = null;
        GetUserClientSitesParser getUserClientSitesParser = new GetUserClientSitesParser();
        try {

            JSONObject jsonObj = null;
            // Looks at the first value, so that a body that does not start as a JSON object, such
            // as an exception message from doInBackground, skips the unwrapping.
            JSONTokener tokener = new JSONTokener(httpResponse);
            Object obj = tokener.nextValue();
            if (obj instanceof JSONObject) {
                JSONObject jsonObject = new JSONObject(httpResponse);
                String reply=jsonObject.getString("reply");
                if (reply != null && !reply.equals("null")) {
                    jsonObj = new JSONObject(reply);
                }
            }
            getUserClientSiteReply = getUserClientSitesParser.getUserClientSiteReply(jsonObj, httpResponse);
        }catch (JSONException je) {
            je.printStackTrace();
            getUserClientSiteReply= getUserClientSitesError(je.getMessage());
        } catch (Exception ex) {
            ex.printStackTrace();
            getUserClientSiteReply = getUserClientSitesError(ex.getMessage());
        }
        return getUserClientSiteReply;
    }


    @Override
    protected void onPreExecute() {
        super.onPreExecute();

    }

    /**
     * Replaces the url the constructor set, then starts the task.
     */
    public void startService(String url) {
        this.url = url;
        execute();
    }

}
