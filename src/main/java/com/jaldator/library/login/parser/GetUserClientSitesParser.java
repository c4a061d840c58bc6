/*
 * Turns a JSON reply into a GetUserClientSitesReply holding a SiteList. The entry method first
 * hands the raw response, the JSON and the reply to Utility.getResposneData, then unwraps the
 * nested text in the order datablock, SiteList, Site, where Site may be one object or an array.
 * Each site object is copied into a Site field by field, skipping values whose text is "null". A
 * null datablock or SiteList still gives the reply a SiteList holding an empty list, and a null
 * JSON object also marks the reply as an error.
 */
package com.jaldator.library.login.parser;

import com.jaldator.library.login.getuserclientsite.GetUserClientSitesReply;
import com.jaldator.library.login.getuserclientsite.Site;
import com.jaldator.library.login.getuserclientsite.SiteList;
import com.jaldator.library.utility.Utility;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetUserClientSitesParser {
    /**
     * Keys of the SiteList wrapper inside the datablock and of the site entry inside that wrapper.
     */
    private String TAG_SITELIST = "SiteList";
    private String TAG_SITE = "Site";

    /**
     * Any exception in the body, including a missing key, is rethrown as a new exception whose
     * message is only the reply's description; no partial reply is returned then.
     */
    public GetUserClientSitesReply getUserClientSiteReply(JSONObject jsonObj,String Repsonse) throws Exception {
        GetUserClientSitesReply getUserClientSiteReply = new GetUserClientSitesReply();

        try {
            SiteList loginSiteList = null;
            if (jsonObj != null) {
                Utility.getResposneData(Repsonse,jsonObj,getUserClientSiteReply);
                // getString yields the text "null" both for a JSON null and for a literal "null"
                // string, so either case skips parsing; a missing datablock key throws
                // JSONException instead.
                if (!jsonObj.getString("datablock").equals("null")) {
                    // The datablock is read as text and parsed again, so this works whether the
                    // server sent a nested object or a string holding JSON.
                    JSONObject jsonObj1 = new JSONObject(jsonObj.getString("datablock"));

                    String siteList = jsonObj1.getString(TAG_SITELIST);
                    if (!siteList.equals("null")) {
                        JSONObject jsonObj2 = new JSONObject(siteList);

                        // "Site" is either a single object or an array of objects
                        Object siteName = jsonObj2.get(TAG_SITE);
                        // An array goes to getUserClientSitelistBySiteArray; any other value is
                        // turned to text and parsed as one object, so a non-object string here
                        // throws JSONException.
                        if (siteName instanceof JSONArray) {
                            JSONArray finalJsonObj = jsonObj2.getJSONArray(TAG_SITE);
                            loginSiteList = getUserClientSitelistBySiteArray(finalJsonObj);
                        }else{
                            String site = jsonObj2.getString(TAG_SITE);
                            JSONObject finalJsonObj = new JSONObject(site);
                            loginSiteList = getUserClientSiteListbySite(finalJsonObj);
                        }

                        getUserClientSiteReply.setSitelist(loginSiteList);
                    } else {
                        // A null SiteList still yields a SiteList holding an empty list, so
                        // callers get a non-null list.
                        loginSiteList = getUserClientSiteListbySite(null);
                        getUserClientSiteReply.setSitelist(loginSiteList);
                    }
                } else {
                    // Same empty SiteList for a null datablock; whatever Utility.getResposneData
                    // put on the reply stays.
                    loginSiteList = getUserClientSiteListbySite(null);
                    getUserClientSiteReply.setSitelist(loginSiteList);

                }
            }else {
                // Without JSON the reply is marked "Error" with code "2", the raw response becomes
                // the description, and an empty SiteList is attached.
                getUserClientSiteReply.setResponse("Error");
                getUserClientSiteReply.setResponsecode("2");
                getUserClientSiteReply.setDescription(Repsonse);
                loginSiteList = getUserClientSiteListbySite(null);
                getUserClientSiteReply.setSitelist(loginSiteList);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            throw new JSONException(getUserClientSiteReply.getDescription());
        } catch (Exception e) {
            e.printStackTrace();
            throw new Exception(getUserClientSiteReply.getDescription());
        }
        return getUserClientSiteReply;
    }

    /**
     * Builds a SiteList of at most one Site: null input gives a SiteList holding an empty list,
     * otherwise a list with the single parsed Site.
     */
    public SiteList getUserClientSiteListbySite(JSONObject finalJsonObj) {
        ArrayList<Site> siteList = new ArrayList<>();
        SiteList sitelist = new SiteList();
        if (finalJsonObj != null) {
            Site site = getUserSite(finalJsonObj);
            if(site!=null) {
                siteList.add(site);
            }
        }
        sitelist.setSites(siteList);
        return sitelist;
    }

    /**
     * Public entry for parsing one site object, delegating to the private field-by-field copier.
     */
    public Site getUserSite(JSONObject jsonValue) {
        return getUserClientSiteValue(jsonValue);
    }

    /**
     * Reads keys in a fixed order and sets a field only when its text is not "null". A missing key
     * throws, the catch below swallows it, and the partly filled Site is returned: if "CheckRoute"
     * is absent, ClientID through CreditRoute are set and every later field stays "". A null input
     * returns an all-blank Site, so this method never returns null.
     */
    private Site getUserClientSiteValue(JSONObject jsonValue)  {
        Site site = new Site();
        try {
            if (jsonValue != null) {

                if (!jsonValue.getString("ClientID").equals("null")) {
                    site.setClientID(jsonValue
                            .getString("ClientID"));
                }

                if (!jsonValue.getString("SiteID").equals("null")) {
                    site.setSiteID(jsonValue.getString("SiteID"));
                }

                if (!jsonValue.getString("PriceID").equals("null")) {
                    site.setPriceID(jsonValue
                            .getString("PriceID"));
                }

                if (!jsonValue.getString("MerchantID").equals("null")) {
                    site.setMerchantID(jsonValue
                            .getString("MerchantID"));
                }

                if (!jsonValue.getString("BusinessType").equals("null")) {
                    site.setBusinessType(jsonValue
                            .getString("BusinessType"));
                }

                if (!jsonValue.getString("CreditRoute").equals("null")) {
                    site.setCreditRoute(jsonValue
                            .getString("CreditRoute"));
                }

                if (!jsonValue.getString("CheckRoute").equals("null")) {
                    site.setCheckRoute(jsonValue
                            .getString("CheckRoute"));
                }

                if (!jsonValue.getString("GiftRoute").equals("null")) {
                    site.setGiftRoute(jsonValue
                            .getString("GiftRoute"));
                }

                if (!jsonValue.getString("CardTypes").equals("null")) {
                    site.setCardTypes(jsonValue
                            .getString("CardTypes"));
                }

                if (!jsonValue.getString("CheckMask").equals("null")) {
                    site.setCheckMask(jsonValue
                            .getString("CheckMask"));
                }

                if (!jsonValue.getString("ClientName").equals("null")) {
                    site.setClientName(jsonValue
                            .getString("ClientName"));
                }

                if (!jsonValue.getString("SiteName").equals("null")) {
                    site.setSiteName(jsonValue
                            .getString("SiteName"));
                }

                if (!jsonValue.getString("DBA").equals("null")) {
                    site.setDBA(jsonValue.getString("DBA"));
                }

                if (!jsonValue.getString("Address").equals("null")) {
                    site.setAddress(jsonValue
                            .getString("Address"));
                }

                if (!jsonValue.getString("Address2").equals("null")) {
                    site.setAddress2(jsonValue
                            .getString("Address2"));
                }

                if (!jsonValue.getString("City").equals("null")) {
                    site.setCity(jsonValue.getString("City"));
                }

                if (!jsonValue.getString("State").equals("null")) {
                    site.setState(jsonValue.getString("State"));
                }

                if (!jsonValue.getString("Zip").equals("null")) {
                    site.setZip(jsonValue.getString("Zip"));
                }

                if (!jsonValue.getString("Country").equals("null")) {
                    site.setCountry(jsonValue.getString("Country"));
                }

                if (!jsonValue.getString("Phone").equals("null")) {
                    site.setPhone(jsonValue.getString("Phone"));
                }

                if (!jsonValue.getString("Email").equals("null")) {
                    site.setEmail(jsonValue.getString("Email"));
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return site;
    }

    /**
     * Sites are set only when the parsed list is non-empty; otherwise the SiteList keeps its own
     * default for sites.
     */
    private SiteList getUserClientSitelistBySiteArray(JSONArray finalJsonObj) {
        SiteList loginSiteList = new SiteList();

        ArrayList<Site> sitesList = getUserSiteLists(finalJsonObj);
        if (sitesList != null && sitesList.size() > 0) {
            loginSiteList.setSites(sitesList);
        }

        return loginSiteList;
    }

    /**
     * A null or empty array yields a list with one blank Site rather than an empty list. add(i,
     * ...) appends, since i always equals the current size. If element i is not an object,
     * getJSONObject throws and the loop stops: for a three-element array whose second entry is a
     * string, one Site is returned.
     */
    public ArrayList<Site> getUserSiteLists(JSONArray site) {
        ArrayList<Site> siteList = new ArrayList<>();

        try {
            if (site != null && site.length() > 0) {
                for (int i = 0; i < site.length(); i++) {
                    JSONObject jsonValue = site.getJSONObject(i);
                    Site loginSite = getUserClientSiteValue(jsonValue);
                    siteList.add(i, loginSite);
                }
            } else {
                Site loginSite = new Site();
                siteList.add(loginSite);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return siteList;
    }
}
