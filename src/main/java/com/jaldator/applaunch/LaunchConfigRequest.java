/*
 * Holds eight string settings sent along with a transaction launch. The constructor gives each
 * setting a default, and its setter can change it. Serialize and DeSerialize hand this object to
 * the Utility reflection helpers to turn it into a string or to fill it from one. toString lists
 * the settings that are not empty.
 */
package com.jaldator.applaunch;

import com.jaldator.library.utility.Utility;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class LaunchConfigRequest implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	private String cfg_Signature;
	private String cfg_Receipt;
	private String cfg_AmountEditable;
	private String cfg_InvoiceEditable;
	private String cfg_salestax;
	private String cfg_tip;
	private String cfg_minimumversion;
	private String cfg_debug;

	/**
	 * Flags default to "1" or "0" and the minimum version to "4.0". Launch sends these values when
	 * it is given no config.
	 */
	public LaunchConfigRequest() {
		cfg_Signature = "1";
		cfg_Receipt = "1";
		cfg_AmountEditable = "0";
		cfg_InvoiceEditable = "0";
		cfg_salestax = "1";
		cfg_tip = "1";
		cfg_minimumversion = "4.0";
		cfg_debug = "0";
	}
	
	
	
	public String getCfg_minimumversion() {
		return cfg_minimumversion;
	}



	/**
	 * Setters store any string as given, null included. Nothing here checks for the "1"/"0" form.
	 */
	public void setCfg_minimumversion(String cfg_minimumversion) {
		this.cfg_minimumversion = cfg_minimumversion;
	}



	public String getCfg_debug() {
		return cfg_debug;
	}



	public void setCfg_debug(String cfg_debug) {
		this.cfg_debug = cfg_debug;
	}



	public String getCfg_Signature() {
		return cfg_Signature;
	}

	public void setCfg_Signature(String cfg_Signature) {
		this.cfg_Signature = cfg_Signature;
	}

	public String getCfg_Receipt() {
		return cfg_Receipt;
	}

	public void setCfg_Receipt(String cfg_Receipt) {
		this.cfg_Receipt = cfg_Receipt;
	}

	public String getCfg_AmountEditable() {
		return cfg_AmountEditable;
	}

	public void setCfg_AmountEditable(String cfg_AmountEditable) {
		this.cfg_AmountEditable = cfg_AmountEditable;
	}

	public String getCfg_InvoiceEditable() {
		return cfg_InvoiceEditable;
	}

	public void setCfg_InvoiceEditable(String cfg_InvoiceEditable) {
		this.cfg_InvoiceEditable = cfg_InvoiceEditable;
	}

	public String getCfg_salestax() {
		return cfg_salestax;
	}

	public void setCfg_salestax(String cfg_salestax) {
		this.cfg_salestax = cfg_salestax;
	}
	
	public String getCfg_tip() {
		return cfg_tip;
	}

	public void setCfg_tip(String cfg_tip) {
		this.cfg_tip = cfg_tip;
	}

	// create an URI
	// use utility function
	public String Serialize()
	{
		// Launch.transactionWithJaldaTorApp joins this result into the launch URI after "&".
		return Utility.ReflectGet(this);
	}
	
	// inverse of Serialize
	public void DeSerialize(String s)
	{
		// Writes into this instance instead of returning a new one.
		Utility.ReflectSet(s, this);
	}
	
	@Override
	public String toString()
	{
		// Empty settings are left out. A null setting is still listed, because "".equals(null) is
		// false. HashMap fixes no order, so the defaults print as LaunchConfigRequest [{cfg_tip=1,
		// ...}] with the entries in no set order.
		Map<String, String> cfgHashMap = new HashMap<String, String>();
		String msg = "LaunchConfigRequest [";
		if (!"".equals(cfg_Signature)) cfgHashMap.put("cfg_Signature", cfg_Signature);
		if (!"".equals(cfg_Receipt)) cfgHashMap.put("cfg_Receipt", cfg_Receipt);
		if (!"".equals(cfg_AmountEditable)) cfgHashMap.put("cfg_AmountEditable", cfg_AmountEditable);
		if (!"".equals(cfg_InvoiceEditable)) cfgHashMap.put("cfg_InvoiceEditable", cfg_InvoiceEditable);
		if (!"".equals(cfg_salestax)) cfgHashMap.put("cfg_salestax", cfg_salestax);
		if (!"".equals(cfg_tip)) cfgHashMap.put("cfg_tip", cfg_tip);
		if (!"".equals(cfg_minimumversion)) cfgHashMap.put("cfg_minimumversion", cfg_minimumversion);
		if (!"".equals(cfg_debug)) cfgHashMap.put("cfg_debug", cfg_debug);
		msg += cfgHashMap.toString() + "]";
		return msg;
		
	}
}
