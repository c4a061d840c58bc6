/*
 * Turns a parsed search-sessions JSON reply into a SearchSessionsReply that holds a Sessions list.
 * getSearchSessionReply reads the "datablock" text and then its "Sessions" object, and branches on
 * whether "Session" is an array or a single object. Arrays go through getSessionsBySessionArray
 * and getSessionList, and single objects go through getSessionsBySession. Both paths end in
 * getSessionValue, which copies named fields into a Session. Missing or "null" blocks still give a
 * Sessions holding one Session with default field values.
 */
package com.jaldator.library.session.parser;

import com.jaldator.library.session.searchsessions.SearchSessionsReply;
import com.jaldator.library.session.searchsessions.Session;
import com.jaldator.library.session.searchsessions.Sessions;
import com.jaldator.library.utility.Utility;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchSessionsParser 
	{
		/**
		 * Key read inside the datablock to reach the object that holds the session entries.
		 */
		private String TAG_Sessions = "Sessions";
		
		/**
		 * Key under the Sessions object whose value is either one session object or an array of
		 * them.
		 */
		private String TAG_Session = "Session";
		
		/// <summary>
		/// This method returns the SearchSessionsReply object.
		/// </summary>
		/// <param name="jsonObj">JSONObject</param>
		/// <param name="httpResponse">String</param>
		/// <returns>SearchSessionsReply</returns>
		public SearchSessionsReply getSearchSessionReply(JSONObject jsonObj, String httpResponse) throws Exception{
			// Created before the try so the catch blocks can use its description as the message of
			// the rethrown exception.
			SearchSessionsReply getSearchSessionReply = new SearchSessionsReply();
			try
			{
				Sessions sessions = null;
				
				if (jsonObj != null)
				{
					// Runs before the datablock is read, and receives the raw response text, the
					// parsed object and this reply.
					Utility.getResposneData(httpResponse, jsonObj,
							getSearchSessionReply);

					// getString throws JSONException when "datablock" is absent, which ends in the
					// rethrow below. A datablock whose text is "null" takes the else branch and
					// gets one default Session.
					if (!jsonObj.getString("datablock").equals("null"))
					{
						// The datablock is held as text, so it is parsed again into its own object
						// before "Sessions" can be read.
						JSONObject jsonObj1 = new JSONObject(jsonObj.getString("datablock"));
						String sessionsStr = jsonObj1.getString(TAG_Sessions);
						
						if (!sessionsStr.equals("null"))
						{
							JSONObject jsonObj2 = new JSONObject(sessionsStr);
							// get throws when "Session" is absent, and the runtime type of its
							// value picks the branch. For example, {"Session":[{...},{...}]}
							// yields two Sessions, while {"Session":{...}} yields one.
							Object session = jsonObj2.get(TAG_Session);
							
							if (session instanceof JSONArray) 
							{
								JSONArray finalJsonObj = jsonObj2.getJSONArray(TAG_Session);
								sessions = getSessionsBySessionArray(finalJsonObj);
							
							} 
							else 
							{						
								// Reads the single object as text and reparses it, so
								// getSessionsBySession receives a JSONObject.
								String sessionStr = jsonObj2.getString(TAG_Session);
								JSONObject finalJsonObj = new JSONObject(sessionStr);
								sessions = getSessionsBySession(finalJsonObj);					
							}	
							
							getSearchSessionReply.setSessions(sessions);
						}
						else
						{
							sessions = getSessionsBySession(null);							
							getSearchSessionReply.setSessions(sessions);
						}
					}			
					else
					{
						sessions = getSessionsBySession(null);						
						getSearchSessionReply.setSessions(sessions);
					}
										
				} 
				else {				
					// With no parsed JSON, the reply is marked as an error with response code "2"
					// and the raw HTTP text as its description. It still gets one default Session
					// below.
					getSearchSessionReply.setResponse("Error");
					getSearchSessionReply.setResponsecode("2");
					getSearchSessionReply.setDescription(httpResponse);
					
					sessions = getSessionsBySession(null);						
					getSearchSessionReply.setSessions(sessions);				
				}				
			} catch (JSONException e) {
				e.printStackTrace();
				// The new exception carries only the reply's description as its message, and the
				// original exception is only printed.
				throw new JSONException(getSearchSessionReply.getDescription());
			} catch (Exception e) {
				e.printStackTrace();
				throw new Exception(getSearchSessionReply.getDescription());
			}
			
			return getSearchSessionReply;
		}
		
		/**
		 * getSession never returns null, so the list here always holds exactly one Session. For
		 * null input, that Session keeps every field at its empty-string default.
		 */
		public Sessions getSessionsBySession(JSONObject finalJsonObj)
		{
			ArrayList<Session> sessionList = new ArrayList<Session>();
			Sessions sessions = new Sessions();
			Session session = getSession(finalJsonObj);			
			
			if (session != null)
			{
				sessionList.add(session);
				sessions.setSession(sessionList);
			}
			
			return sessions;			
		}

		/// <summary>
		/// This method returns the Session object.
		/// </summary>
		/// <param name="jsonValue">JSONObject</param>
		/// <returns>Session</returns>
		public Session getSession(JSONObject jsonValue)
		{		
			return getSessionValue(jsonValue);
			
		}
		
		/// <summary>
		/// This method returns the Session object.
		/// </summary>
		/// <param name="jsonValue">JSONObject</param>
		/// <returns>Session</returns>
		private Session getSessionValue(JSONObject jsonValue)
		{
			Session session = new Session();
			
			try
			{
				// Each key is read in turn and copied only when its text is not "null". A missing
				// key makes getString throw, and the catch below returns the Session with the
				// fields copied so far while all later fields keep their defaults. For example, a
				// reply lacking "Date" still keeps ClientID, SiteID, PriceID and SessionID.
				if (jsonValue != null)
				{					
					//Adding ClientID
					if (!jsonValue.getString("ClientID").equals("null"))
					{
						session.setClientID(jsonValue.getString("ClientID"));
					}				
					
					//Adding SiteID
					if (!jsonValue.getString("SiteID").equals("null"))
					{
						session.setSiteID(jsonValue.getString("SiteID"));
					}
					
					//Adding PriceID
					if (!jsonValue.getString("PriceID").equals("null"))
					{
						session.setPriceID(jsonValue.getString("PriceID"));
					}
					
					//Adding SessionID
					if (!jsonValue.getString("SessionID").equals("null"))
					{
						session.setSessionID(jsonValue.getString("SessionID"));
					}
					
					//Adding Date
					if (!jsonValue.getString("Date").equals("null"))
					{
						session.setDate(jsonValue.getString("Date"));
					}
					
					//Adding FormID
					if (!jsonValue.getString("FormID").equals("null"))
					{
						session.setFormID(jsonValue.getString("FormID"));
					}
					
					//Adding FormName
					if (!jsonValue.getString("FormName").equals("null"))
					{
						session.setFormName(jsonValue.getString("FormName"));
					}
					
					
					//Adding SiteName
					if (!jsonValue.getString("SiteName").equals("null"))
					{
						session.setSiteName(jsonValue.getString("SiteName"));
					}
					
					//Adding TransType
					if (!jsonValue.getString("TransType").equals("null"))
					{
						session.setTransType(jsonValue.getString("TransType"));
					}
					
					//Adding first6
					if (!jsonValue.getString("first6").equals("null"))
					{
						session.setFirst6(jsonValue.getString("first6"));
					}
					
					//Adding last4
					if (!jsonValue.getString("last4").equals("null"))
					{
						session.setLast4(jsonValue.getString("last4"));
					}
					
					//Adding Approved
					if (!jsonValue.getString("Approved").equals("null"))
					{
						session.setApproved(jsonValue.getString("Approved"));
					}
					
					//Adding Amount
					if (!jsonValue.getString("Amount").equals("null"))
					{
						session.setAmount(jsonValue.getString("Amount"));
					}
					
					//Adding ApprovedAmt
					if (!jsonValue.getString("ApprovedAmt").equals("null"))
					{
						session.setApprovedAmt(jsonValue.getString("ApprovedAmt"));
					}
					
					//Adding Reason
					if (!jsonValue.getString("Reason").equals("null"))
					{
						session.setReason(jsonValue.getString("Reason"));
					}
					
					//Adding GateID
					if (!jsonValue.getString("GateID").equals("null"))
					{
						session.setGateID(jsonValue.getString("GateID"));
					}
					
					//Adding AuthCode
					if (!jsonValue.getString("AuthCode").equals("null"))
					{
						session.setAuthCode(jsonValue.getString("AuthCode"));
					}
					
					//Adding AVSReply
					if (!jsonValue.getString("AVSReply").equals("null"))
					{
						session.setAVSReply(jsonValue.getString("AVSReply"));
					}
					
					//Adding CVV2Reply
					if (!jsonValue.getString("CVV2Reply").equals("null"))
					{
						session.setCVV2Reply(jsonValue.getString("CVV2Reply"));
					}
					
					//Adding Cancelled
					if (!jsonValue.getString("Cancelled").equals("null"))
					{
						session.setCancelled(jsonValue.getString("Cancelled"));
					}
					
					//Adding Completed
					if (!jsonValue.getString("Completed").equals("null"))
					{
						session.setCompleted(jsonValue.getString("Completed"));
					}
					
					//Adding processortoken
					if (!jsonValue.getString("processortoken").equals("null"))
					{
						session.setProcessortoken(jsonValue.getString("processortoken"));
					}
					
					//Adding decline_count
					if (!jsonValue.getString("decline_count").equals("null"))
					{
						session.setDecline_count(jsonValue.getString("decline_count"));
					}
					
					//Adding template_flag
					if (!jsonValue.getString("template_flag").equals("null"))
					{
						session.setTemplate_flag(jsonValue.getString("template_flag"));
					}
				}
			}
			catch(Exception ex)
			{
				ex.printStackTrace();
			}
			
			return session;
		}
		
		/**
		 * The list is set only when it is non-empty, and getSessionList returns an empty list only
		 * when the first array element fails to parse.
		 */
		private Sessions getSessionsBySessionArray(JSONArray finalJsonObj)
		{
			Sessions sessions = new Sessions();
			ArrayList<Session> session = getSessionList(finalJsonObj);		
			if (session != null && session.size() > 0)
			{
				sessions.setSession(session);
			}
			
			return sessions;
			
		}

		/// <summary>
		/// This method returns the list of Session object.
		/// </summary>
		/// <param name="sessionArr">JSONArray</param>
		/// <returns>ArrayList</returns>
		public ArrayList<Session> getSessionList(JSONArray sessionArr)
		{
			ArrayList<Session> sessionList = new ArrayList<Session>();
			
			try
			{
				// A null or empty array yields a list with one default Session instead of an empty
				// list.
				if (sessionArr != null && sessionArr.length() > 0)
				{
					// Any failure, such as a non-object element, ends the whole loop through the
					// outer catch, so the list keeps only the elements before it.
					for (int i = 0; i < sessionArr.length(); i++)
					{
						JSONObject jsonValue = sessionArr.getJSONObject(i);					
						Session session = getSessionValue(jsonValue);
						// Inserting at index i is the same as appending, since i always equals the
						// current list size.
						sessionList.add(i, session);
					}
				}
				else
				{
					Session session = new Session();
					sessionList.add(session);
				}
				
			}
			catch(Exception ex)
			{
				ex.printStackTrace();
			}
			
			return sessionList;
		}
	}
