package com.jaldator.library.login.callback;

import com.jaldator.library.login.getusersetting.GetUserSettingsReply;

/**
 * Receives the reply of the GetUserSettings service on the main thread; the reply can be null.
 */
public interface GetUserSettingsCallback {
	void getUserSettingsReply(GetUserSettingsReply reply);
}
