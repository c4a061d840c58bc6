package com.jaldator.library.session.searchsessions;

import com.jaldator.library.abstracts.AbstractRequest;

/// <summary>
/// This DTO object class used for request type.
/// </summary>
public class SearchSessionsRequest extends AbstractRequest 
	{
		/// <value>Gets the value of username.</value>
		/// <value>Sets the value of username.</value>
		private String username = "";
		
		/// <value>Gets the value of password.</value>
		/// <value>Sets the value of password.</value>
		private String password = "";
		
		/// <value>Gets the value of startdate.</value>
		/// <value>Sets the value of startdate.</value>
		private String startdate = "";
		
		/// <value>Gets the value of enddate.</value>
		/// <value>Sets the value of enddate.</value>
		private String enddate = "";
		
		/// <value>Gets the value of sessionid.</value>
		/// <value>Sets the value of sessionid.</value>
		private String sessionid = "";
		
		/// <value>Gets the value of amount.</value>
		/// <value>Sets the value of amount.</value>
		private String amount = "";
		
		/// <value>Gets the value of approvedamt.</value>
		/// <value>Sets the value of approvedamt.</value>
		private String approvedamt = "";
		
		/// <value>Gets the value of transtype.</value>
		/// <value>Sets the value of transtype.</value>
		private String transtype = "";
		
		/// <value>Gets the value of cardpart.</value>
		/// <value>Sets the value of cardpart.</value>
		private String cardpart = "";
		
		/// <value>Gets the value of approved.</value>
		/// <value>Sets the value of approved.</value>
		private String approved = "";
		
		/// <value>Gets the value of completed.</value>
		/// <value>Sets the value of completed.</value>
		private String completed = "";
		
		/// <value>Gets the value of cancelled.</value>
		/// <value>Sets the value of cancelled.</value>
		private String cancelled = "";
		
		/// <value>Gets the value of reverseorder.</value>
		/// <value>Sets the value of reverseorder.</value>
		private String reverseorder = "";
		
		/// <value>Gets the value of clientid.</value>
		/// <value>Sets the value of clientid.</value>
		private int clientid = 0;
		
		/// <value>Gets the value of siteid.</value>
		/// <value>Sets the value of siteid.</value>
		private int siteid = 0;
		
		/// <value>Gets the value of gateid.</value>
		/// <value>Sets the value of gateid.</value>
		private int gateid = 0;
		
		/// <value>Gets the username.</value>
		/// <value>Sets the username.</value>
		/// <returns>String</returns>
		public String getUsername()
		{
			// All text fields start as "" and the ids start as 0, so getters return non-null
			// values until a setter stores null.
			return username;
		}
		/**
		 * Setters store the value as given, with no trimming or checks.
		 */
		public void setUsername(String username)
		{
			this.username = username;
		}
		
		/// <value>Gets the password.</value>
		/// <value>Sets the password.</value>
		/// <returns>String</returns>
		public String getPassword()
		{
			return password;
		}
		public void setPassword(String password)
		{
			this.password = password;
		}
		
		/// <value>Gets the startdate.</value>
		/// <value>Sets the startdate.</value>
		/// <returns>String</returns>
		public String getStartdate()
		{
			return startdate;
		}
		/**
		 * startdate and enddate are kept as text; no date format is checked here.
		 */
		public void setStartdate(String startdate)
		{
			this.startdate = startdate;
		}
		
		/// <value>Gets the enddate.</value>
		/// <value>Sets the enddate.</value>
		/// <returns>String</returns>
		public String getEnddate()
		{
			return enddate;
		}
		public void setEnddate(String enddate)
		{
			this.enddate = enddate;
		}
		
		/// <value>Gets the sessionid.</value>
		/// <value>Sets the sessionid.</value>
		/// <returns>String</returns>
		public String getSessionid()
		{
			return sessionid;
		}
		public void setSessionid(String sessionid)
		{
			this.sessionid = sessionid;
		}
		
		/// <value>Gets the amount.</value>
		/// <value>Sets the amount.</value>
		/// <returns>String</returns>
		public String getAmount()
		{
			return amount;
		}
		/**
		 * amount and approvedamt are text, so any formatting is kept unchanged.
		 */
		public void setAmount(String amount)
		{
			this.amount = amount;
		}
		
		/// <value>Gets the approvedamt.</value>
		/// <value>Sets the approvedamt.</value>
		/// <returns>String</returns>
		public String getApprovedamt()
		{
			return approvedamt;
		}
		public void setApprovedamt(String approvedamt)
		{
			this.approvedamt = approvedamt;
		}
		
		/// <value>Gets the transtype.</value>
		/// <value>Sets the transtype.</value>
		/// <returns>String</returns>
		public String getTranstype()
		{
			return transtype;
		}
		public void setTranstype(String transtype)
		{
			this.transtype = transtype;
		}
		
		/// <value>Gets the cardpart.</value>
		/// <value>Sets the cardpart.</value>
		/// <returns>String</returns>
		public String getCardpart()
		{
			return cardpart;
		}
		/**
		 * cardpart is free text; its length and characters are not checked.
		 */
		public void setCardpart(String cardpart)
		{
			this.cardpart = cardpart;
		}
		
		/// <value>Gets the approved.</value>
		/// <value>Sets the approved.</value>
		/// <returns>String</returns>
		public String getApproved()
		{
			return approved;
		}
		public void setApproved(String approved)
		{
			this.approved = approved;
		}
		
		/// <value>Gets the completed.</value>
		/// <value>Sets the completed.</value>
		/// <returns>String</returns>
		public String getCompleted()
		{
			return completed;
		}
		public void setCompleted(String completed)
		{
			this.completed = completed;
		}
		
		/// <value>Gets the cancelled.</value>
		/// <value>Sets the cancelled.</value>
		/// <returns>String</returns>
		public String getCancelled()
		{
			return cancelled;
		}
		public void setCancelled(String cancelled)
		{
			this.cancelled = cancelled;
		}
		
		/// <value>Gets the reverseorder.</value>
		/// <value>Sets the reverseorder.</value>
		/// <returns>String</returns>
		public String getReverseorder()
		{
			return reverseorder;
		}
		/**
		 * reverseorder is text, not a boolean, and is kept exactly as given.
		 */
		public void setReverseorder(String reverseorder)
		{
			this.reverseorder = reverseorder;
		}
		
		/// <value>Gets the clientid.</value>
		/// <value>Sets the clientid.</value>
		/// <returns>int</returns>
		public int getClientid()
		{
			return clientid;
		}
		/**
		 * The ids are ints, and 0 is both the initial value and a value a caller can set, so the
		 * two cases cannot be told apart. Session holds ClientID as text, so copying between the
		 * two needs parsing.
		 */
		public void setClientid(int clientid)
		{
			this.clientid = clientid;
		}
		
		/// <value>Gets the siteid.</value>
		/// <value>Sets the siteid.</value>
		/// <returns>int</returns>
		public int getSiteid()
		{
			return siteid;
		}
		public void setSiteid(int siteid)
		{
			this.siteid = siteid;
		}
		
		/// <value>Gets the gateid.</value>
		/// <value>Sets the gateid.</value>
		/// <returns>int</returns>
		public int getGateid()
		{
			return gateid;
		}
		public void setGateid(int gateid)
		{
			this.gateid = gateid;
		}
		
		/// <summary>
		/// This method returns the string.
		/// </summary>
		/// <returns>
		/// String represents the value to SearchSessionsRequest. 
		/// </returns>
		@Override
		public String toString(){
		    // Each field appears twice, once read directly and once through its getter, except the
		    // password, which is masked both times. After them come the runtime class, hashCode()
		    // and the superclass toString(). A null text field prints as "null".
		    return "SearchSessionsRequest [" +
		            "username="+username +
		            ", password=****" +
		            ", startdate="+startdate +
		            ", enddate="+enddate +
		            ", sessionid="+sessionid +
		            ", amount="+amount +
		            ", approvedamt="+approvedamt +
		            ", transtype="+transtype +
		            ", cardpart="+cardpart +
		            ", approved="+approved +
		            ", completed="+completed +
		            ", cancelled="+cancelled +
		            ", reverseorder="+reverseorder +
		            ", clientid="+clientid +
		            ", siteid="+siteid +
		            ", gateid="+gateid +
		            ", getUsername()="+getUsername() +
		            ", getPassword()=****" +
		            ", getStartdate()="+getStartdate() +
		            ", getEnddate()="+getEnddate() +
		            ", getSessionid()="+getSessionid() +
		            ", getAmount()="+getAmount() +
		            ", getApprovedamt()="+getApprovedamt() +
		            ", getTranstype()="+getTranstype() +
		            ", getCardpart()="+getCardpart() +
		            ", getApproved()="+getApproved() +
		            ", getCompleted()="+getCompleted() +
		            ", getCancelled()="+getCancelled() +
		            ", getReverseorder()="+getReverseorder() +
		            ", getClientid()="+getClientid() +
		            ", getSiteid()="+getSiteid() +
		            ", getGateid()="+getGateid() +
		            ", getClass()="+getClass() +
		            ", hashCode()="+hashCode() +
		            ", toString()="+super.toString() +
		    "]"; 
		} 
	}
