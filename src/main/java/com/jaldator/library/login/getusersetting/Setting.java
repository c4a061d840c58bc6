/*
 * Serializable record of one user setting: a setting name, a user type and its ID, five permission
 * strings for sale, auth, force, void and credit, and five message lines. All thirteen fields
 * start as empty strings and have plain get/set pairs with no validation or conversion. Only
 * toString does more, producing a long diagnostic dump that includes the object's identity.
 */
package com.jaldator.library.login.getusersetting;

import java.io.Serializable;

public class Setting implements Serializable {
    /**
     * The "" defaults mean a Setting built without input returns empty text, never null, from
     * every getter.
     */
    private String Setting = "";
    private String UserType = "";
    private String UserTypeID = "";
    /**
     * Permission flags are stored as strings, not booleans, so callers must compare the text
     * themselves; nothing here defines which values mean allowed.
     */
    private String AllowSALE = "";
    private String AllowAUTH = "";
    private String AllowFORCE = "";
    private String AllowVOID = "";
    private String AllowCREDIT = "";
    /**
     * Exactly five message lines exist as separate fields; a sixth would need a new field, its
     * accessors and a toString entry.
     */
    private String MessageLine1 = "";
    private String MessageLine2 = "";
    private String MessageLine3 = "";
    private String MessageLine4 = "";
    private String MessageLine5 = "";

    public String getSetting() {
        return Setting;
    }

    public void setSetting(String setting) {
        Setting = setting;
    }

    public String getUserType() {
        return UserType;
    }

    public void setUserType(String userType) {
        UserType = userType;
    }

    public String getUserTypeID() {
        return UserTypeID;
    }

    public void setUserTypeID(String userTypeID) {
        UserTypeID = userTypeID;
    }

    public String getAllowSALE() {
        return AllowSALE;
    }

    public void setAllowSALE(String allowSALE) {
        AllowSALE = allowSALE;
    }

    public String getAllowAUTH() {
        return AllowAUTH;
    }

    public void setAllowAUTH(String allowAUTH) {
        AllowAUTH = allowAUTH;
    }

    public String getAllowFORCE() {
        return AllowFORCE;
    }

    public void setAllowFORCE(String allowFORCE) {
        AllowFORCE = allowFORCE;
    }

    public String getAllowVOID() {
        return AllowVOID;
    }

    public void setAllowVOID(String allowVOID) {
        AllowVOID = allowVOID;
    }

    public String getAllowCREDIT() {
        return AllowCREDIT;
    }

    public void setAllowCREDIT(String allowCREDIT) {
        AllowCREDIT = allowCREDIT;
    }

    public String getMessageLine1() {
        return MessageLine1;
    }

    public void setMessageLine1(String messageLine1) {
        MessageLine1 = messageLine1;
    }

    public String getMessageLine2() {
        return MessageLine2;
    }

    public void setMessageLine2(String messageLine2) {
        MessageLine2 = messageLine2;
    }

    public String getMessageLine3() {
        return MessageLine3;
    }

    public void setMessageLine3(String messageLine3) {
        MessageLine3 = messageLine3;
    }

    public String getMessageLine4() {
        return MessageLine4;
    }

    public void setMessageLine4(String messageLine4) {
        MessageLine4 = messageLine4;
    }

    public String getMessageLine5() {
        return MessageLine5;
    }

    public void setMessageLine5(String messageLine5) {
        MessageLine5 = messageLine5;
    }


    /**
     * Prints each field twice, once read directly and once through its getter, then the runtime
     * class, the default hashCode and Object's toString, which is the class name plus a hex hash.
     * super.toString() reaches Object's version, not this override, so there is no recursion;
     * overriding hashCode would change what both tail entries show.
     */
    public String toString() {
        return "Setting [Setting=" + Setting + ", UserType=" + UserType
                + ", UserTypeID=" + UserTypeID + ", AllowSALE=" + AllowSALE
                + ", AllowAUTH=" + AllowAUTH + ", AllowFORCE=" + AllowFORCE
                + ", AllowVOID=" + AllowVOID + ", AllowCREDIT=" + AllowCREDIT
                + ", MessageLine1=" + MessageLine1 + ", MessageLine2="
                + MessageLine2 + ", MessageLine3=" + MessageLine3
                + ", MessageLine4=" + MessageLine4 + ", MessageLine5="
                + MessageLine5 + ", getSetting()=" + getSetting()
                + ", getUserType()=" + getUserType() + ", getUserTypeID()="
                + getUserTypeID() + ", getAllowSALE()=" + getAllowSALE()
                + ", getAllowAUTH()=" + getAllowAUTH() + ", getAllowFORCE()="
                + getAllowFORCE() + ", getAllowVOID()=" + getAllowVOID()
                + ", getAllowCREDIT()=" + getAllowCREDIT()
                + ", getMessageLine1()=" + getMessageLine1()
                + ", getMessageLine2()=" + getMessageLine2()
                + ", getMessageLine3()=" + getMessageLine3()
                + ", getMessageLine4()=" + getMessageLine4()
                + ", getMessageLine5()=" + getMessageLine5() + ", getClass()="
                + getClass() + ", hashCode()=" + hashCode() + ", toString()="
                + super.toString() + "]";
    }
}
