/*
 * Serializable holder for one client's ID and company name; both start as empty strings, so a
 * Client that the parser fills only in part still reads blank rather than null.
 */
package com.jaldator.library.login.getuserclient;

import java.io.Serializable;

public class Client implements Serializable {
    private String ClientID = "";
    private String Company = "";

    public String getClientID() {
        return ClientID;
    }

    public void setClientID(String clientID) {
        ClientID = clientID;
    }

    public String getCompany() {
        return Company;
    }

    public void setCompany(String company) {
        Company = company;
    }

    public String toString() {
        return "Client [ClientID=" + ClientID + ", Company=" + Company + "]";
    }
}
