package com.jaldator.library.images.downloadsignature;

import com.jaldator.library.abstracts.AbstractResponse;

/**
 * Reply of the DownloadSignature service: the image as the gateway keeps it.
 */
public class DownloadSignatureReply extends AbstractResponse {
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
		return "DownloadSignatureReply [fileformat=" + fileformat + ", filetype=" + filetype +
				", imagedata=" + imagedata + ", " + super.toString() + "]";
	}
}
