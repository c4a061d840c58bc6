/*
 * Holds the outcome of a call as plain strings: a response value, a response code, a description,
 * the URL used, and copies of the data sent and received. The class is abstract, stores values
 * only through unchecked getters and setters, and is Serializable so an instance can be written
 * out whole.
 */
package com.jaldator.library.abstracts;

import java.io.Serializable;

public abstract class AbstractResponse implements Serializable{

    private static final long serialVersionUID = 1L;
    /**
     * Each field starts as an empty string, so a getter returns "" until its setter runs, but a
     * setter may still store null.
     */
    private String response = "";
    private String responsecode = "";
    private String description = "";
    
    private String responseurl="";
    private String sentdata="";
    private String recvdata="";

    
    public String getResponse() {
		return response;
	}

	public void setResponse(String response) {
		this.response = response;
	}

	public String getResponsecode() {
		return responsecode;
	}

	public void setResponsecode(String responsecode) {
		this.responsecode = responsecode;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
	
	

	public String getResponseurl() {
		return responseurl;
	}

	public void setResponseurl(String responseurl) {
		this.responseurl = responseurl;
	}


	public String getSentdata() {
		return sentdata;
	}

	public void setSentdata(String sentdata) {
		this.sentdata = sentdata;
	}

	public String getRecvdata() {
		return recvdata;
	}

	public void setRecvdata(String recvdata) {
		this.recvdata = recvdata;
	}


	/*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    public String toString() {
	// Lists all six fields in declaration order under the fixed label "AbstractResponse", even for
	// a subclass.
	StringBuilder builder = new StringBuilder();
	builder.append("AbstractResponse [response=");
	builder.append(response);
	builder.append(", responsecode=");
	builder.append(responsecode);
	builder.append(", description=");
	builder.append(description);
	builder.append(", responseurl=");
	builder.append(responseurl);
	builder.append(", sentdata=");
	builder.append(sentdata);
	builder.append(", recvdata=");
	builder.append(recvdata);
	builder.append("]");
	return builder.toString();
    }
}
