/*
 * Base class for the image download replies. It adds the image's format, type and data, held as
 * text, to the inherited reply fields, and each subclass only fixes the concrete type. The fields
 * start as "" so that a reply the parser never fills prints empty values rather than null.
 */
package com.jaldator.library.images;

import com.jaldator.library.abstracts.AbstractResponse;

/**
 * The image that a download reply carries, as the gateway keeps it. Fields start as "".
 */
public abstract class ImageReply extends AbstractResponse {
	private static final long serialVersionUID = 1L;
	private String fileformat = "";
	private String filetype = "";
	private String imagedata = "";

	public String getFileformat() {
		return fileformat;
	}

	public void setFileformat(String fileformat) {
		this.fileformat = fileformat;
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
		// getSimpleName prints the subclass's own name, such as DownloadCheckReply, and not
		// ImageReply.
		return getClass().getSimpleName() + " [fileformat=" + fileformat + ", filetype=" + filetype + ", imagedata="
				+ imagedata + ", " + super.toString() + "]";
	}
}
