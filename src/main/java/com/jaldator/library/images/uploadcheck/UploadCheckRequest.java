/*
 * Holds the parameters of one upload-check call as a mutable bean extending AbstractRequest:
 * credentials, two integer ids, a file type and the image content as a String. Callers fill it
 * through the setters before sending it, and no setter checks or changes its input.
 */
package com.jaldator.library.images.uploadcheck;

import com.jaldator.library.abstracts.AbstractRequest;

public class UploadCheckRequest extends AbstractRequest {

	/**
	 * Every field starts as an empty string or zero, so a getter returns null only after a caller
	 * has passed null to the matching setter.
	 */
	private String username = "";
	private String password = "";
	private int gateid = 0;
	private int siteid = 0;
	private String filetype = "";
	private String imagedata = "";


    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

	public int getGateid() {
		return gateid;
	}

	public void setGateid(int gateid) {
		this.gateid = gateid;
	}

	public int getSiteid() {
		return siteid;
	}

	public void setSiteid(int siteid) {
		this.siteid = siteid;
	}

	public String getFiletype() {
		return filetype;
	}

	public void setFiletype(String filetype) {
		this.filetype = filetype;
	}

	public String getImagedata() {
		return imagedata;
	}

	public void setImagedata(String imagedata) {
		this.imagedata = imagedata;
	}

	@Override
	public String toString() {
		// Prints all six fields in declaration order, with imagedata printed in full however long
		// it is.
		return "UploadCheckRequest"+" [username=" + username + ", password="
				+ password + ", gateid=" + gateid + ", siteid=" + siteid
				+ ", filetype=" + filetype  + ", imagedata="
				+ imagedata + "]"+"";
	}

}
