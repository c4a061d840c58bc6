/*
 * Turns a settings web-service reply into a GetUserSettingsReply that holds a Settings wrapper
 * around one Setting. getUserSettingReply drives the work. It unwraps the datablock, Settings and
 * Setting levels in turn, hands the innermost object to getUserSetting, and wraps the result with
 * getUserSettings. When the datablock is the word null, or no JSON object is passed at all, the
 * reply still returns with a Settings holding an empty Setting. Any exception is rethrown carrying
 * the reply's description as its message.
 */
package com.jaldator.library.login.parser;

import com.jaldator.library.login.getusersetting.GetUserSettingsReply;
import com.jaldator.library.login.getusersetting.Setting;
import com.jaldator.library.login.getusersetting.Settings;
import com.jaldator.library.utility.Utility;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <h1>GetUserSettingsParser class.</h1>
 * GetUserSettingsParser parses the GetUserSettings webservice response
 */

public class GetUserSettingsParser 
{
	/**
	 * Key of the level inside datablock. Its value is read with getString and parsed again with
	 * new JSONObject, as is each nested level below it.
	 */
	private String TAG_SETTINGS = "Settings";
	private String TAG_SETTING = "Setting";

	/**
	 * Method return a GetUserSettingsReply object
	 * @param jsonObj : JSONObject of webservice response
	 * @param httpResponse : webservice http response
	 **/
	public GetUserSettingsReply getUserSettingReply(JSONObject jsonObj, String httpResponse) throws Exception
	{
		// The reply is created before the try so that its description can serve as the message of
		// any rethrown exception.
		GetUserSettingsReply getUserSettingReply = new GetUserSettingsReply();
		Setting loginSetting = null;
		Settings loginSettings = null;
		try 
		{
			if(jsonObj!=null)
			{// if jsonobject is not null
				// The common response fields are filled from the raw text and the object before
				// any settings are parsed.
				Utility.getResposneData(httpResponse, jsonObj, getUserSettingReply);
				// A datablock whose text is the word null takes the else branch and yields an
				// empty Setting. A missing datablock key makes getString throw JSONException,
				// which is rethrown below.
				if(!jsonObj.getString("datablock").equals("null"))
				{
					JSONObject datablockObj = new JSONObject(jsonObj.getString("datablock"));
					String settings = datablockObj.getString(TAG_SETTINGS);
					
					JSONObject settingsObj = new JSONObject(settings);
					String setting = settingsObj.getString(TAG_SETTING);
					
					JSONObject finalJsonObj = new JSONObject(setting);
					loginSetting = getUserSetting(finalJsonObj);
					loginSettings = getUserSettings(loginSetting);
				}
				else
				{
					loginSettings = getUserSettings(getUserSetting(null));
				}
				getUserSettingReply.setSetttings(loginSettings);
			}
			else
			{
				// With no JSON object at all, the reply is marked as an error with code 2 and the
				// raw response as its description, but it still gets an empty Setting.
				getUserSettingReply.setResponse("Error");
				getUserSettingReply.setResponsecode("2");
				getUserSettingReply.setDescription(httpResponse);

				loginSettings = getUserSettings(getUserSetting(null));
				getUserSettingReply.setSetttings(loginSettings);
			}
		} 
		catch (JSONException e) 
		{
			e.printStackTrace();
			// The original exception's message is dropped, and only the reply's description
			// travels on to the caller.
			throw new JSONException(getUserSettingReply.getDescription());
		}catch(Exception ex){
			ex.printStackTrace();
			throw new Exception(getUserSettingReply.getDescription());
		}
		return getUserSettingReply;
	}

	/**
	 * Method return a Settings object
	 * @param loginSetting : Setting object
	 **/
	public Settings getUserSettings(Setting loginSetting)
	{
		// A null Setting leaves the new Settings without a setting rather than failing.
		Settings loginSettings = new Settings();
		if(loginSetting!=null)
			loginSettings.setSetting(loginSetting);

		return loginSettings;
	}

	/**
	 * Method return a Setting object
	 * @param finalJsonObj : JSONObject
	 **/
	public Setting getUserSetting(JSONObject finalJsonObj)
	{
		Setting loginSetting = new Setting();
		// A missing key makes getString throw, which stops the copying at that point. Fields read
		// before it keep their values, later ones stay unset, and the partly filled Setting is
		// still returned.
		try 
		{
			// Each key is copied only when its text is not the word null. With a null argument
			// every test is false, so an empty Setting comes back.
			if(finalJsonObj!=null && !finalJsonObj.getString("UserType").equals("null") )
				loginSetting.setUserType(finalJsonObj.getString("UserType"));
			
			if(finalJsonObj!=null && !finalJsonObj.getString("UserTypeID").equals("null") )
				loginSetting.setUserTypeID(finalJsonObj.getString("UserTypeID"));
			
			if(finalJsonObj!=null && !finalJsonObj.getString("AllowSALE").equals("null") )
				loginSetting.setAllowSALE(finalJsonObj.getString("AllowSALE"));
			
			if(finalJsonObj!=null && !finalJsonObj.getString("AllowAUTH").equals("null") )
				loginSetting.setAllowAUTH(finalJsonObj.getString("AllowAUTH"));
			
			if(finalJsonObj!=null && !finalJsonObj.getString("AllowVOID").equals("null") )
				loginSetting.setAllowVOID(finalJsonObj.getString("AllowVOID"));
			
			if(finalJsonObj!=null && !finalJsonObj.getString("AllowFORCE").equals("null") )
				loginSetting.setAllowFORCE(finalJsonObj.getString("AllowFORCE"));
			
			if(finalJsonObj!=null && !finalJsonObj.getString("AllowCREDIT").equals("null") )
				loginSetting.setAllowCREDIT(finalJsonObj.getString("AllowCREDIT"));
			
			if(finalJsonObj!=null && !finalJsonObj.getString("MessageLine1").equals("null") )
				loginSetting.setMessageLine1(finalJsonObj.getString("MessageLine1"));
			
			if(finalJsonObj!=null && !finalJsonObj.getString("MessageLine2").equals("null") )
				loginSetting.setMessageLine2(finalJsonObj.getString("MessageLine2"));
			
			if(finalJsonObj!=null && !finalJsonObj.getString("MessageLine3").equals("null") )
				loginSetting.setMessageLine3(finalJsonObj.getString("MessageLine3"));
			
			if(finalJsonObj!=null && !finalJsonObj.getString("MessageLine4").equals("null") )
				loginSetting.setMessageLine4(finalJsonObj.getString("MessageLine4"));
			
			if(finalJsonObj!=null && !finalJsonObj.getString("MessageLine5").equals("null") )
				loginSetting.setMessageLine5(finalJsonObj.getString("MessageLine5"));
			
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return loginSetting;
	}
}
