/*
 * Runs one HTTP POST for a GetUserSettingsRequest on a background thread and passes the parsed
 * GetUserSettingsReply to a GetUserSettingsCallback on the UI thread. doInBackground posts the
 * parameters that Utility.addReqParamOnPostURL builds from the request, using the given timeout.
 * onPostExecute parses the response, or a failure message, through GetUserSettingsParser. A caller
 * runs the task once through startService, which may replace the url first.
 */
package com.jaldator.library.login.async;

import android.os.AsyncTask;

import com.jaldator.library.JaldaTor;
import com.jaldator.library.connection.HttpClientRequest;
import com.jaldator.library.login.callback.GetUserSettingsCallback;
import com.jaldator.library.login.getusersetting.GetUserSettingsReply;
import com.jaldator.library.login.getusersetting.GetUserSettingsRequest;
import com.jaldator.library.login.parser.GetUserSettingsParser;
import com.jaldator.library.utility.Utility;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class GetUserSettingsAsync extends AsyncTask<Void, Void, String> {

    private String url = null;
    private GetUserSettingsCallback replyCallback;
    private GetUserSettingsRequest request;
    /**
     * Passed as is to HttpClientRequest; the constructor always sets it, so 70 applies only until
     * then.
     */
    private int timeout = 70;
    public GetUserSettingsAsync(GetUserSettingsRequest request, String url,
                                GetUserSettingsCallback reply, int timeout) {

        this.url = url;
        this.replyCallback = reply;
        this.request = request;
        this.timeout = timeout;


    }

    @Override
    protected String doInBackground(Void... params) {

        String httpResponse = null;

        // Failures are not rethrown. The exception message becomes the response text for the
        // parser. A null message gives the exception's class name instead.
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
     * Builds a reply with null JSON and only the given text, which here is an exception message
     * that may be null.
     */
    public GetUserSettingsReply getSettingError(String httpResponse) throws Exception{
        GetUserSettingsParser  getUserSettingParser = new GetUserSettingsParser();
        return getUserSettingParser.getUserSettingReply(null, httpResponse);
    }


    @Override
    protected void onPostExecute(String httpResponse) {
        super.onPostExecute(httpResponse);

        GetUserSettingsReply getUserSettingReply = null;
        // Any exception from parsing or from the debug fields is printed, and the callback still
        // runs, possibly with null.
        try {
            if (httpResponse != null) {
                getUserSettingReply = getUserSettingReplyObject(httpResponse);

                // Only in debug mode are the posted parameters and the raw text copied onto the
                // reply; a null reply makes the setter throw, the catch prints it, and the
                // callback receives null.
                if (JaldaTor.debug && Utility.addReqParamOnPostURL(request) != null) {
                    getUserSettingReply.setSentdata(Utility.addReqParamOnPostURL(request).toString());
                    getUserSettingReply.setRecvdata(httpResponse);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        replyCallback.getUserSettingsReply(getUserSettingReply);
    }

    /**
     * Unwraps a body whose "reply" field carries JSON as a string. A reply value of {"k":"v"}
     * gives jsonObj {"k":"v"}. A reply of "null", or a non-object body, leaves jsonObj null, so
     * the parser works from the raw text alone.
     */
    private GetUserSettingsReply getUserSettingReplyObject(String httpResponse) throws Exception {
        GetUserSettingsReply getUserSettingReply = null;
        GetUserSettingsParser getUserSettingParser = new GetUserSettingsParser();
        try {

            JSONObject jsonObj = null;
            JSONTokener tokener = new JSONTokener(httpResponse);
            Object obj = tokener.nextValue();
            // Checks the first value so that text that does not start as a JSON object, such as a
            // failure message from doInBackground, is not unwrapped.
            if (obj instanceof JSONObject) {
                JSONObject jsonObject = new JSONObject(httpResponse);
                String reply = jsonObject.getString("reply");
                if (reply != null && !reply.equals("null")) {
                    jsonObj = new JSONObject(reply);
                }
            }
            getUserSettingReply = getUserSettingParser.getUserSettingReply(jsonObj, httpResponse);
        }catch (JSONException je) {
            // A missing "reply" key or malformed JSON lands here, and its message replaces the
            // body as the parser's input.
            getUserSettingReply= getSettingError(je.getMessage());
        } catch (Exception ex) {
            getUserSettingReply= getSettingError(ex.getMessage());
        }
        return getUserSettingReply;
    }


    @Override
    protected void onPreExecute() {
        super.onPreExecute();

    }

    /**
     * Replaces the url, then starts the task; calling execute a second time on one instance throws
     * IllegalStateException.
     */
    public void startService(String url) {
        this.url = url;
        execute();
    }

}
