/*
 * Reply for the user settings lookup, adding a Settings object to the response fields inherited
 * from AbstractResponse.
 */
package com.jaldator.library.login.getusersetting;

import com.jaldator.library.abstracts.AbstractResponse;

public class GetUserSettingsReply extends AbstractResponse {
    private Settings setttings = null;

    public Settings getSetttings() {
        return setttings;
    }

    public void setSetttings(Settings setttings) {
        this.setttings = setttings;
    }

    /**
     * Reads the inherited fields through their getters; a Settings that was never set prints as
     * "null".
     */
    public String toString() {
        return "gr - Response=[" + getResponse() + "] ResponseCode=["
                + getResponsecode() + "] ResponseURL=[" + getResponseurl()
                + "] LoginSetting=[" + getSetttings() + "]";
    }
}
