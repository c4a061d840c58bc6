/*
 * Serializable record of one site's identifiers, routes, card settings, names, address and contact
 * details, filled field by field through its setters. Every field starts as an empty string, and
 * the sites parser sets a field only when its JSON text is not "null", so unset or null values
 * read as "" rather than null. The class holds no logic beyond the accessors and a toString that
 * lists all twenty-one fields.
 */
package com.jaldator.library.login.getuserclientsite;

import java.io.Serializable;

public class Site implements Serializable {
    /**
     * The "" defaults keep every getter from returning null unless a caller explicitly passes null
     * to a setter.
     */
    private String ClientID = "";
    private String SiteID = "";
    private String PriceID = "";
    private String MerchantID = "";
    private String BusinessType = "";

    /**
     * Route, card type and mask values are kept as raw strings; nothing here parses them or checks
     * their format.
     */
    private String CreditRoute = "";
    private String CheckRoute = "";
    private String GiftRoute = "";
    private String CardTypes = "";
    private String CheckMask = "";
    /**
     * Name, address and contact fields are likewise free text, with no length or format rule
     * enforced here.
     */
    private String ClientName = "";
    private String SiteName = "";
    private String DBA = "";
    private String Address = "";
    private String Address2 = "";
    private String City = "";
    private String State = "";
    private String Zip = "";
    private String Country = "";
    private String Phone = "";

    public String getClientID() {
        return ClientID;
    }

    public void setClientID(String clientID) {
        ClientID = clientID;
    }

    public String getSiteID() {
        return SiteID;
    }

    public void setSiteID(String siteID) {
        SiteID = siteID;
    }

    public String getPriceID() {
        return PriceID;
    }

    public void setPriceID(String priceID) {
        PriceID = priceID;
    }

    public String getMerchantID() {
        return MerchantID;
    }

    public void setMerchantID(String merchantID) {
        MerchantID = merchantID;
    }

    public String getBusinessType() {
        return BusinessType;
    }

    public void setBusinessType(String businessType) {
        BusinessType = businessType;
    }

    public String getCreditRoute() {
        return CreditRoute;
    }

    public void setCreditRoute(String creditRoute) {
        CreditRoute = creditRoute;
    }

    public String getCheckRoute() {
        return CheckRoute;
    }

    public void setCheckRoute(String checkRoute) {
        CheckRoute = checkRoute;
    }

    public String getGiftRoute() {
        return GiftRoute;
    }

    public void setGiftRoute(String giftRoute) {
        GiftRoute = giftRoute;
    }

    public String getCardTypes() {
        return CardTypes;
    }

    public void setCardTypes(String cardTypes) {
        CardTypes = cardTypes;
    }

    public String getCheckMask() {
        return CheckMask;
    }

    public void setCheckMask(String checkMask) {
        CheckMask = checkMask;
    }

    public String getClientName() {
        return ClientName;
    }

    public void setClientName(String clientName) {
        ClientName = clientName;
    }

    public String getSiteName() {
        return SiteName;
    }

    public void setSiteName(String siteName) {
        SiteName = siteName;
    }

    public String getDBA() {
        return DBA;
    }

    public void setDBA(String dBA) {
        DBA = dBA;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getAddress2() {
        return Address2;
    }

    public void setAddress2(String address2) {
        Address2 = address2;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public String getState() {
        return State;
    }

    public void setState(String state) {
        State = state;
    }

    public String getZip() {
        return Zip;
    }

    public void setZip(String zip) {
        Zip = zip;
    }

    public String getCountry() {
        return Country;
    }

    public void setCountry(String country) {
        Country = country;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    /**
     * Email's accessors sit above its field declaration, which is legal Java; the field is still
     * initialised before any constructor code runs.
     */
    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    /**
     * Declared last but set to "" at construction like the others, so getEmail returns "" for a
     * Site whose email was never set.
     */
    private String Email = "";


    /**
     * Lists every field with Email last; a field set to null prints as the text "null", while an
     * untouched field prints nothing after its equals sign.
     */
    public String toString() {
        return "Site [ClientID=" + ClientID + ", SiteID=" + SiteID
                + ", PriceID=" + PriceID + ", MerchantID=" + MerchantID
                + ", BusinessType=" + BusinessType + ", CreditRoute="
                + CreditRoute + ", CheckRoute=" + CheckRoute + ", GiftRoute="
                + GiftRoute + ", CardTypes=" + CardTypes + ", CheckMask="
                + CheckMask + ", ClientName=" + ClientName + ", SiteName="
                + SiteName + ", DBA=" + DBA + ", Address=" + Address
                + ", Address2=" + Address2 + ", City=" + City + ", State="
                + State + ", Zip=" + Zip + ", Country=" + Country + ", Phone="
                + Phone + ", Email=" + Email + "]";
    }

}
