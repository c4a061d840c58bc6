/*
 * Reply for the site lookup: the response fields come from AbstractResponse, and the parsed
 * SiteList is held here, null until the parser sets it.
 */
package com.jaldator.library.login.getuserclientsite;

import com.jaldator.library.abstracts.AbstractResponse;

public class GetUserClientSitesReply extends AbstractResponse {
    private SiteList sitelist = null;

    public SiteList getSitelist() {
        return sitelist;
    }

    public void setSitelist(SiteList sitelist) {
        this.sitelist = sitelist;
    }


    public String toString() {
        return "GetUserClientSiteReply [response=, [sitelist=" + sitelist + "]";
    }
}
