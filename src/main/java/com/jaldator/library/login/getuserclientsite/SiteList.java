package com.jaldator.library.login.getuserclientsite;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The sites of a GetUserClientSite reply; null until a parser sets them.
 */
public class SiteList implements Serializable {
	private static final long serialVersionUID = 1L;
	private ArrayList<Site> sites = null;

	public ArrayList<Site> getSites() {
		return sites;
	}

	public void setSites(ArrayList<Site> sites) {
		this.sites = sites;
	}

	@Override
	public String toString() {
		return "SiteList [sites=" + sites + "]";
	}
}
