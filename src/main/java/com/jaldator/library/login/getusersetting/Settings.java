package com.jaldator.library.login.getusersetting;

import java.io.Serializable;

/**
 * Holds the one Setting of a GetUserSettings reply; null until a parser sets it.
 */
public class Settings implements Serializable {
	private static final long serialVersionUID = 1L;
	private Setting setting = null;

	public Setting getSetting() {
		return setting;
	}

	public void setSetting(Setting setting) {
		this.setting = setting;
	}

	@Override
	public String toString() {
		return "Settings [setting=" + setting + "]";
	}
}
