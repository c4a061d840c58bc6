/*
 * Posts one GetUserClientsRequest off the UI thread and returns a GetUserClientsReply to a
 * GetUserClientsCallback on the UI thread. The request is turned into POST parameters by
 * Utility.addReqParamOnPostURL and sent with the given timeout. The response, or a failure
 * message, is parsed by GetUserClientsParser. startService may replace the url before calling
 * execute, and AsyncTask allows a single execution per instance.
 */
package com.jaldator.library.login.async;

import android.os.AsyncTask;

import com.jaldator.library.JaldaTor;
import com.jaldator.library.connection.HttpClientRequest;
import com.jaldator.library.login.callback.GetUserClientsCallback;
import com.jaldator.library.login.getuserclient.GetUserClientsReply;
import com.jaldator.library.login.getuserclient.GetUserClientsRequest;
import com.jaldator.library.login.parser.GetUserClientsParser;
import com.jaldator.library.utility.Utility;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class GetUserClientsAsync extends AsyncTask<Void, Void, String> {

    private String url = null;
    private GetUserClientsCallback replyCallback;
    private GetUserClientsRequest request;
    /**
     * Handed unchanged to HttpClientRequest; the constructor always replaces this initial 70.
     */
    private int timeout = 70;
    public GetUserClientsAsync(GetUserClientsRequest request, String url,
                               GetUserClientsCallback reply, int timeout) {

        this.url = url;
        this.replyCallback = reply;
        this.request = request;
        this.timeout = timeout;

    }

    @Override
    protected String doInBackground(Void... params) {

        String httpResponse = null;

        // Failures are not rethrown. The exception message becomes the response text, so it is
        // parsed as if the server sent it. A null message gives the exception's class name instead.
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
     * Gives the parser null JSON and the text alone, so the reply is built from a failure message,
     * which may be null.
     */
    public GetUserClientsReply getUserClientError(String httpResponse) throws Exception{
        GetUserClientsParser  getUserClientParser = new GetUserClientsParser();
        return getUserClientParser.getUserClientReply(null, httpResponse);
    }


    @Override
    protected void onPostExecute(String httpResponse) {
        super.onPostExecute(httpResponse);

        GetUserClientsReply getUserClientReply = null;
        try {
            if (httpResponse != null) {
                getUserClientReply = getUserClientObjectReply(httpResponse);

            }
            // This check sits outside the null test. With a null response the reply is null, the
            // setter call throws, and the catch prints it, so the callback gets null.
            if (JaldaTor.debug && Utility.addReqParamOnPostURL(request) != null) {
                getUserClientReply.setSentdata(Utility.addReqParamOnPostURL(request).toString());
                getUserClientReply.setRecvdata(httpResponse);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        replyCallback.getUserClientsReply(getUserClientReply);
    }

    /**
     * Parses a response whose "reply" value is itself JSON text. For example, a reply value of
     * {"n":2} gives jsonObj {"n":2}. Plain text, or a reply of "null", leaves jsonObj null, and
     * the parser still receives the raw response.
     */
    private GetUserClientsReply getUserClientObjectReply(String httpResponse) throws Exception {

        GetUserClientsParser getUserClientParser = new GetUserClientsParser();
        GetUserClientsReply getUserClientReply = null;
        try {

            JSONObject jsonObj = null;
            JSONTokener tokener = new JSONTokener(httpResponse);
            Object obj = tokener.nextValue();
            // A body that does not open as a JSON object skips the unwrapping and goes straight to
            // the parser with null JSON.
            if (obj instanceof JSONObject) {
                JSONObject jsonObject = new JSONObject(httpResponse);
                // getString throws a JSONException when "reply" is missing, which sends its
                // message down the error path.
                String reply = jsonObject.getString("reply");
                if (reply != null && !reply.equals("null")) {
                    jsonObj = new JSONObject(reply);
                }
            }
            getUserClientReply = getUserClientParser.getUserClientReply(jsonObj, httpResponse);
        }catch (JSONException je) {
            // The exception message, not the body, becomes the parser's text, and any exception
            // from this call reaches onPostExecute's catch.
            getUserClientReply= getUserClientError(je.getMessage());
        } catch (Exception ex) {
            getUserClientReply= getUserClientError(ex.getMessage());
        }
        return getUserClientReply;
    }


    @Override
    protected void onPreExecute() {
        super.onPreExecute();

    }

    /**
     * Sets the url and runs the task; a second call on the same instance makes execute throw
     * IllegalStateException.
     */
    public void startService(String url) {
        this.url = url;
        execute();
    }

}
