/*
 * Turns a JSON reply into a GetUserClientsReply holding a ClientList with at most one Client.
 * After Utility.getResposneData receives the raw response, the JSON and the reply, the nested text
 * datablock, ClientList, Client is parsed level by level and the Client's two fields are copied. A
 * "null" datablock or a null JSON object still yields a ClientList holding a blank Client, and a
 * null JSON object also marks the reply as an error.
 */
package com.jaldator.library.login.parser;

import android.util.Log;

import com.jaldator.library.login.getuserclient.Client;
import com.jaldator.library.login.getuserclient.ClientList;
import com.jaldator.library.login.getuserclient.GetUserClientsReply;
import com.jaldator.library.utility.Utility;

import org.json.JSONException;
import org.json.JSONObject;

public class GetUserClientsParser {
    private String TAG_CLIENT_LIST  = "ClientList";
    private String TAG_CLIENT = "Client";

    /**
     * A null client leaves the new ClientList without a client set.
     */
    public ClientList getUserClientList(Client loginClient) {
        ClientList loginClientList = new ClientList();

        if(loginClient != null) {
            loginClientList.setClient(loginClient);
        }

        return loginClientList;
    }

    public GetUserClientsReply getUserClientReply(JSONObject jsonObj, String httpResponse) throws Exception {
        GetUserClientsReply getUserClientReply = new GetUserClientsReply();
        Client loginClient = null;
        ClientList loginClientList = null;
        try {
            if (jsonObj != null) {
                Utility.getResposneData(httpResponse,jsonObj,getUserClientReply);
                if(!jsonObj.getString("datablock").equals("null")) {
                    JSONObject jsonObj1 = new JSONObject(jsonObj.getString("datablock"));
                    // Unlike the sites parser, ClientList and Client are not checked for "null":
                    // new JSONObject("null") throws JSONException, as does a Client sent as an
                    // array, and either ends in the rethrow below.
                    String clientList = jsonObj1.getString(TAG_CLIENT_LIST);
                    JSONObject jsonObj2 = new JSONObject(clientList);
                    String client = jsonObj2.getString(TAG_CLIENT);
                    JSONObject finalJsonObj = new JSONObject(client);
                    Log.i("GetUserClientParser", "gr -" + getUserClientReply.toString());
                    loginClient = getUserClient(finalJsonObj);
                    loginClientList = getUserClientList(loginClient);
                }else {
                    loginClientList = getUserClientList(getUserClient(null));
                }
                getUserClientReply.setClientList(loginClientList);
            } else {
                // Same error marking as the sites parser: "Error", code "2", and the raw response
                // as the description.
                getUserClientReply.setResponse("Error");
                getUserClientReply.setResponsecode("2");
                getUserClientReply.setDescription(httpResponse);
                loginClientList = getUserClientList(getUserClient(null));
                getUserClientReply.setClientList(loginClientList);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            throw new JSONException(getUserClientReply.getDescription());
        } catch (Exception e) {
            e.printStackTrace();
            throw new Exception(getUserClientReply.getDescription());
        }
        return getUserClientReply;
    }

    /**
     * A missing ClientID key throws before Company is read, leaving both fields ""; a null
     * argument gives a blank Client, so the result is never null.
     */
    Client getUserClient(JSONObject finalJsonObj) {
        Client loginClient = new Client();
        try {
            if (finalJsonObj != null) {
                if (!finalJsonObj.getString("ClientID").equals("null")) {
                    loginClient.setClientID(finalJsonObj.getString("ClientID"));
                }
                if (finalJsonObj != null && !finalJsonObj.getString("Company").equals("null")) {
                    loginClient.setCompany(finalJsonObj.getString("Company"));
                }
            }
        }catch(JSONException e){
            e.printStackTrace();
        }catch(Exception e){
            e.printStackTrace();
        }
        return loginClient;
    }

}
