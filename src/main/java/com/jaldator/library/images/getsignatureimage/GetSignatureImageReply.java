package com.jaldator.library.images.getsignatureimage;

import com.jaldator.library.abstracts.AbstractResponse;

/**
 * Reply of the GetSignatureImage service: the image as the gateway keeps it.
 */
public class GetSignatureImageReply extends AbstractResponse {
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
		return "GetSignatureImageReply [fileformat=" + fileformat + ", filetype=" + filetype +
				", imagedata=" + imagedata + ", " + super.toString() + "]";
	}
}
