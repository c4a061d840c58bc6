package com.jaldator.applaunch;

import com.jaldator.library.utility.Utility;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * The transaction that the launch asks the payment app to process, sent in the launch query string.
 * All values are held as text; a field left at "" is not sent.
 */
public class LaunchTransactionRequest implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String transtype;
	private String amount;
	private String invoiceno;
	private String tip;
	private String salestax;

	public LaunchTransactionRequest() {
		transtype = "";
		amount = "";
		invoiceno = "";
		tip = "";
		salestax = "";
	}

	public String getTranstype() {
		return transtype;
	}

	public void setTranstype(String transtype) {
		this.transtype = transtype;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getInvoiceno() {
		return invoiceno;
	}

	public void setInvoiceno(String invoiceno) {
		this.invoiceno = invoiceno;
	}

	public String getTip() {
		return tip;
	}

	public void setTip(String tip) {
		this.tip = tip;
	}

	public String getSalestax() {
		return salestax;
	}

	public void setSalestax(String salestax) {
		this.salestax = salestax;
	}

	// create an URI
	// use utility function
	public String Serialize()
	{
		return Utility.ReflectGet(this);
	}

	// inverse of Serialize
	public void DeSerialize(String s)
	{
		Utility.ReflectSet(s, this);
	}

	@Override
	public String toString()
	{
		Map<String, String> requestHashMap = new HashMap<String, String>();
		if (!"".equals(transtype)) requestHashMap.put("transtype", transtype);
		if (!"".equals(amount)) requestHashMap.put("amount", amount);
		if (!"".equals(invoiceno)) requestHashMap.put("invoiceno", invoiceno);
		if (!"".equals(tip)) requestHashMap.put("tip", tip);
		if (!"".equals(salestax)) requestHashMap.put("salestax", salestax);
		return "LaunchTransactionRequest [" + requestHashMap.toString() + "]";
	}
}
