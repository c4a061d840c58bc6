/*
 * Builds a SpawnSessionReply from a parsed JSON reply. Its sessionid holds the id read from the
 * datablock object, an error text, or an empty string. JSON failures are printed and rethrown with
 * the reply's description as the message.
 */
package com.jaldator.library.session.parser;

import com.jaldator.library.session.spawnsession.SpawnSessionReply;
import com.jaldator.library.utility.Utility;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class SpawnSessionParser 
	{
		private String TAG_SESSION_ID = "sessionid";
				
		/// <summary>
		/// This method returns the SpawnSessionReply object.
		/// </summary>
		/// <param name="jsonObj">JSONObject</param>
		/// <param name="httpResponse">String</param>
		/// <returns>SpawnSessionReply</returns>
		public SpawnSessionReply getSpawnSessionReply(JSONObject jsonObj, String httpResponse) throws Exception{
			SpawnSessionReply getSpawnSessionReply = new SpawnSessionReply();
			
			try
			{
				if (jsonObj != null)
				{
					Utility.getResposneData(httpResponse, jsonObj,
							getSpawnSessionReply);

					
					if (!jsonObj.getString("datablock").equals("null"))
					{
						
						// nextValue reports the datablock's JSON type, and the object itself is
						// parsed again below. A datablock that is a bare string or an array is not
						// an object and goes to the else branch.
						Object json = new JSONTokener(jsonObj.getString("datablock")).nextValue();
						
						if (json instanceof JSONObject)
						{
							JSONObject jsonObj1 = new JSONObject(jsonObj.getString("datablock"));
							
							String sessionid = jsonObj1.getString(TAG_SESSION_ID);
							getSpawnSessionReply.setSessionid(sessionid);
							
						}
						else{
							// The non-object datablock text, prefixed with "Error :", goes into
							// the session id field and not into the description.
							String errorMsg = "Error :"+jsonObj.getString("datablock");
							getSpawnSessionReply.setSessionid(errorMsg);
						}
						
					}
					else
					{
						getSpawnSessionReply.setSessionid("");
					}					
					
				} 
								
				else {				
					// With no parsed JSON, the reply is marked as an error with code "2" and the
					// raw HTTP text as its description, and sessionid is left unset.
					getSpawnSessionReply.setResponse("Error");
					getSpawnSessionReply.setResponsecode("2");
					getSpawnSessionReply.setDescription(httpResponse);
				}				
			} catch (JSONException e) {
				e.printStackTrace();
				throw new JSONException(getSpawnSessionReply.getDescription());
			} catch (Exception e) {
				e.printStackTrace();
				throw new Exception(getSpawnSessionReply.getDescription());
			}
			
			return getSpawnSessionReply;
		}
}
