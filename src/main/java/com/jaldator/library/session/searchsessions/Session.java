package com.jaldator.library.session.searchsessions;

import java.io.Serializable;

/// <summary>
/// This DTO object class used for Session object.
/// </summary>
public class Session implements Serializable 
	{
		/// <value>Gets the value of SessionID.</value>
		/// <value>Sets the value of SessionID.</value>
		private String SessionID = "";
		
		/// <value>Gets the value of Date.</value>
		/// <value>Sets the value of Date.</value>
		private String Date = "";
		
		/// <value>Gets the value of FormID.</value>
		/// <value>Sets the value of FormID.</value>
		private String FormID = "";
		
		/// <value>Gets the value of FormName.</value>
		/// <value>Sets the value of FormName.</value>
		private String FormName = "";
		
		/// <value>Gets the value of ClientID.</value>
		/// <value>Sets the value of ClientID.</value>
		private String ClientID = "";
		
		/// <value>Gets the value of SiteID.</value>
		/// <value>Sets the value of SiteID.</value>
		private String SiteID = "";
		
		/// <value>Gets the value of SiteName.</value>
		/// <value>Sets the value of SiteName.</value>
		private String SiteName = "";
		
		/// <value>Gets the value of PriceID.</value>
		/// <value>Sets the value of PriceID.</value>
		private String PriceID = "";
		
		/// <value>Gets the value of TransType.</value>
		/// <value>Sets the value of TransType.</value>
		private String TransType = "";
		
		/// <value>Gets the value of first6.</value>
		/// <value>Sets the value of first6.</value>
		private String first6 = "";
		
		/// <value>Gets the value of last4.</value>
		/// <value>Sets the value of last4.</value>
		private String last4 = "";
		
		/// <value>Gets the value of Approved.</value>
		/// <value>Sets the value of Approved.</value>
		private String Approved = "";
		
		/// <value>Gets the value of Amount.</value>
		/// <value>Sets the value of Amount.</value>
		private String Amount = "";
		
		/// <value>Gets the value of ApprovedAmt.</value>
		/// <value>Sets the value of ApprovedAmt.</value>
		private String ApprovedAmt = "";
		
		/// <value>Gets the value of Reason.</value>
		/// <value>Sets the value of Reason.</value>
		private String Reason = "";
		
		/// <value>Gets the value of GateID.</value>
		/// <value>Sets the value of GateID.</value>
		private String GateID = "";
		
		/// <value>Gets the value of AuthCode.</value>
		/// <value>Sets the value of AuthCode.</value>
		private String AuthCode = "";
		
		/// <value>Gets the value of AVSReply.</value>
		/// <value>Sets the value of AVSReply.</value>
		private String AVSReply = "";
		
		/// <value>Gets the value of CVV2Reply.</value>
		/// <value>Sets the value of CVV2Reply.</value>
		private String CVV2Reply = "";
		
		/// <value>Gets the value of Cancelled.</value>
		/// <value>Sets the value of Cancelled.</value>
		private String Cancelled = "";
		
		/// <value>Gets the value of Completed.</value>
		/// <value>Sets the value of Completed.</value>
		private String Completed = "";
		
		/// <value>Gets the value of processortoken.</value>
		/// <value>Sets the value of processortoken.</value>
		private String processortoken = "";
		
		/// <value>Gets the value of decline_count.</value>
		/// <value>Sets the value of decline_count.</value>
		private String decline_count = "";
		
		/// <value>Gets the value of template_flag.</value>
		/// <value>Sets the value of template_flag.</value>
		private String template_flag = "";
		
		/// <value>Gets the value of SessionID.</value>
		/// <value>Sets the value of SessionID.</value>
		/// <returns>String</returns>
		public String getSessionID()
		{
			// Every field is text and starts as "". A Session built from null JSON, or whose key
			// held JSON null, reads "" from the matching getters.
			return SessionID;
		}
		
		/// <value>Gets the value of SessionID.</value>
		/// <value>Sets the value of SessionID.</value>
		/// <returns>void</returns>
		public void setSessionID(String SessionID)
		{
			// Setters store the value as given. The parser only calls them with text other than
			// "null".
			this.SessionID = SessionID;
		}
		
		/// <value>Gets the value of Date.</value>
		/// <value>Sets the value of Date.</value>
		/// <returns>String</returns>
		public String getDate()
		{
			return Date;
		}
		
		/// <value>Gets the value of Date.</value>
		/// <value>Sets the value of Date.</value>
		/// <returns>void</returns>
		public void setDate(String Date)
		{
			// Date is kept as the text it was given; nothing here parses it or checks its format.
			this.Date = Date;
		}
		
		/// <value>Gets the value of FormID.</value>
		/// <value>Sets the value of FormID.</value>
		/// <returns>String</returns>
		public String getFormID()
		{
			return FormID;
		}
		
		/// <value>Gets the value of FormID.</value>
		/// <value>Sets the value of FormID.</value>
		/// <returns>void</returns>
		public void setFormID(String FormID)
		{
			this.FormID = FormID;
		}
		
		/// <value>Gets the value of FormName.</value>
		/// <value>Sets the value of FormName.</value>
		/// <returns>String</returns>
		public String getFormName()
		{
			return FormName;
		}
		
		/// <value>Gets the value of FormName.</value>
		/// <value>Sets the value of FormName.</value>
		/// <returns>void</returns>
		public void setFormName(String FormName)
		{
			this.FormName = FormName;
		}
		
		/// <value>Gets the value of ClientID.</value>
		/// <value>Sets the value of ClientID.</value>
		/// <returns>String</returns>
		public String getClientID()
		{
			return ClientID;
		}
		
		/// <value>Gets the value of ClientID.</value>
		/// <value>Sets the value of ClientID.</value>
		/// <returns>void</returns>
		public void setClientID(String ClientID)
		{
			// ClientID, SiteID and GateID are text here but ints in SearchSessionsRequest. Reusing
			// one as a search value needs Integer parsing, which throws on "".
			this.ClientID = ClientID;
		}
		
		/// <value>Gets the value of SiteID.</value>
		/// <value>Sets the value of SiteID.</value>
		/// <returns>String</returns>
		public String getSiteID()
		{
			return SiteID;
		}
		
		/// <value>Gets the value of SiteID.</value>
		/// <value>Sets the value of SiteID.</value>
		/// <returns>void</returns>
		public void setSiteID(String SiteID)
		{
			this.SiteID = SiteID;
		}
		
		/// <value>Gets the value of SiteName.</value>
		/// <value>Sets the value of SiteName.</value>
		/// <returns>String</returns>
		public String getSiteName()
		{
			return SiteName;
		}
		
		/// <value>Gets the value of SiteName.</value>
		/// <value>Sets the value of SiteName.</value>
		/// <returns>void</returns>
		public void setSiteName(String SiteName)
		{
			this.SiteName = SiteName;
		}
		
		/// <value>Gets the value of PriceID.</value>
		/// <value>Sets the value of PriceID.</value>
		/// <returns>String</returns>
		public String getPriceID()
		{
			return PriceID;
		}
		
		/// <value>Gets the value of PriceID.</value>
		/// <value>Sets the value of PriceID.</value>
		/// <returns>void</returns>
		public void setPriceID(String PriceID)
		{
			this.PriceID = PriceID;
		}
		
		/// <value>Gets the value of TransType.</value>
		/// <value>Sets the value of TransType.</value>
		/// <returns>String</returns>
		public String getTransType()
		{
			return TransType;
		}
		
		/// <value>Gets the value of TransType.</value>
		/// <value>Sets the value of TransType.</value>
		/// <returns>void</returns>
		public void setTransType(String TransType)
		{
			this.TransType = TransType;
		}
		
		/// <value>Gets the value of first6.</value>
		/// <value>Sets the value of first6.</value>
		/// <returns>String</returns>
		public String getFirst6()
		{
			return first6;
		}
		
		/// <value>Gets the value of first6.</value>
		/// <value>Sets the value of first6.</value>
		/// <returns>void</returns>
		public void setFirst6(String first6)
		{
			// first6 and last4 are stored as given; their lengths are not checked.
			this.first6 = first6;
		}
		
		/// <value>Gets the value of last4.</value>
		/// <value>Sets the value of last4.</value>
		/// <returns>String</returns>
		public String getLast4()
		{
			return last4;
		}
		
		/// <value>Gets the value of last4.</value>
		/// <value>Sets the value of last4.</value>
		/// <returns>void</returns>
		public void setLast4(String last4)
		{
			this.last4 = last4;
		}
		
		/// <value>Gets the value of Approved.</value>
		/// <value>Sets the value of Approved.</value>
		/// <returns>String</returns>
		public String getApproved()
		{
			return Approved;
		}
		
		/// <value>Gets the value of Approved.</value>
		/// <value>Sets the value of Approved.</value>
		/// <returns>void</returns>
		public void setApproved(String Approved)
		{
			// Approved, Cancelled, Completed and template_flag are held as text, so compare them
			// as strings; no boolean conversion happens here.
			this.Approved = Approved;
		}
		
		/// <value>Gets the value of Amount.</value>
		/// <value>Sets the value of Amount.</value>
		/// <returns>String</returns>
		public String getAmount()
		{
			return Amount;
		}
		
		/// <value>Gets the value of Amount.</value>
		/// <value>Sets the value of Amount.</value>
		/// <returns>void</returns>
		public void setAmount(String Amount)
		{
			// Amount and ApprovedAmt are text, with no rounding or numeric parsing. For example,
			// "10.0" and "10.00" differ as strings, so parse them before comparing amounts.
			this.Amount = Amount;
		}
		
		/// <value>Gets the value of ApprovedAmt.</value>
		/// <value>Sets the value of ApprovedAmt.</value>
		/// <returns>String</returns>
		public String getApprovedAmt()
		{
			return ApprovedAmt;
		}
		
		/// <value>Gets the value of ApprovedAmt.</value>
		/// <value>Sets the value of ApprovedAmt.</value>
		/// <returns>void</returns>
		public void setApprovedAmt(String ApprovedAmt)
		{
			this.ApprovedAmt = ApprovedAmt;
		}
		
		/// <value>Gets the value of Reason.</value>
		/// <value>Sets the value of Reason.</value>
		/// <returns>String</returns>
		public String getReason()
		{
			return Reason;
		}
		
		/// <value>Gets the value of Reason.</value>
		/// <value>Sets the value of Reason.</value>
		/// <returns>void</returns>
		public void setReason(String Reason)
		{
			// Reason stays "" when its key held JSON null, so "" does not tell a missing reason
			// apart from an empty one.
			this.Reason = Reason;
		}
		
		/// <value>Gets the value of GateID.</value>
		/// <value>Sets the value of GateID.</value>
		/// <returns>String</returns>
		public String getGateID()
		{
			return GateID;
		}
		
		/// <value>Gets the value of GateID.</value>
		/// <value>Sets the value of GateID.</value>
		/// <returns>void</returns>
		public void setGateID(String GateID)
		{
			this.GateID = GateID;
		}
		
		/// <value>Gets the value of AuthCode.</value>
		/// <value>Sets the value of AuthCode.</value>
		/// <returns>String</returns>
		public String getAuthCode()
		{
			return AuthCode;
		}
		
		/// <value>Gets the value of AuthCode.</value>
		/// <value>Sets the value of AuthCode.</value>
		/// <returns>void</returns>
		public void setAuthCode(String AuthCode)
		{
			this.AuthCode = AuthCode;
		}
		
		/// <value>Gets the value of AVSReply.</value>
		/// <value>Sets the value of AVSReply.</value>
		/// <returns>String</returns>
		public String getAVSReply()
		{
			return AVSReply;
		}
		
		/// <value>Gets the value of AVSReply.</value>
		/// <value>Sets the value of AVSReply.</value>
		/// <returns>void</returns>
		public void setAVSReply(String AVSReply)
		{
			// AVSReply and CVV2Reply are kept as the text given, with no mapping to other values.
			this.AVSReply = AVSReply;
		}
		
		/// <value>Gets the value of CVV2Reply.</value>
		/// <value>Sets the value of CVV2Reply.</value>
		/// <returns>String</returns>
		public String getCVV2Reply()
		{
			return CVV2Reply;
		}
		
		/// <value>Gets the value of CVV2Reply.</value>
		/// <value>Sets the value of CVV2Reply.</value>
		/// <returns>void</returns>
		public void setCVV2Reply(String CVV2Reply)
		{
			this.CVV2Reply = CVV2Reply;
		}
		
		/// <value>Gets the value of Cancelled.</value>
		/// <value>Sets the value of Cancelled.</value>
		/// <returns>String</returns>
		public String getCancelled()
		{
			return Cancelled;
		}
		
		/// <value>Gets the value of Cancelled.</value>
		/// <value>Sets the value of Cancelled.</value>
		/// <returns>void</returns>
		public void setCancelled(String Cancelled)
		{
			this.Cancelled = Cancelled;
		}
		
		/// <value>Gets the value of Completed.</value>
		/// <value>Sets the value of Completed.</value>
		/// <returns>String</returns>
		public String getCompleted()
		{
			return Completed;
		}
		
		/// <value>Gets the value of Completed.</value>
		/// <value>Sets the value of Completed.</value>
		/// <returns>void</returns>
		public void setCompleted(String Completed)
		{
			this.Completed = Completed;
		}
		
		/// <value>Gets the value of processortoken.</value>
		/// <value>Sets the value of processortoken.</value>
		/// <returns>String</returns>
		public String getProcessortoken()
		{
			return processortoken;
		}
		
		/// <value>Gets the value of processortoken.</value>
		/// <value>Sets the value of processortoken.</value>
		/// <returns>void</returns>
		public void setProcessortoken(String processortoken)
		{
			// processortoken is stored exactly as given.
			this.processortoken = processortoken;
		}
		
		/// <value>Gets the value of decline_count.</value>
		/// <value>Sets the value of decline_count.</value>
		/// <returns>String</returns>
		public String getDecline_count()
		{
			return decline_count;
		}
		
		/// <value>Gets the value of decline_count.</value>
		/// <value>Sets the value of decline_count.</value>
		/// <returns>void</returns>
		public void setDecline_count(String decline_count)
		{
			// decline_count is held as text; parse it before any arithmetic, keeping in mind that
			// a Session with no data holds "".
			this.decline_count = decline_count;
		}
		
		/// <value>Gets the value of template_flag.</value>
		/// <value>Sets the value of template_flag.</value>
		/// <returns>String</returns>
		public String getTemplate_flag()
		{
			return template_flag;
		}
		
		/// <value>Gets the value of template_flag.</value>
		/// <value>Sets the value of template_flag.</value>
		/// <returns>void</returns>
		public void setTemplate_flag(String template_flag)
		{
			this.template_flag = template_flag;
		}
		
		@Override
		public String toString(){
		    // Lists all 24 fields in declaration order, each once. Unlike
		    // SearchSessionsRequest.toString(), there are no getter repeats and no hash code.
		    return "Session [" +
		            "SessionID="+SessionID +
		            ", Date="+Date +
		            ", FormID="+FormID +
		            ", FormName="+FormName +
		            ", ClientID="+ClientID +
		            ", SiteID="+SiteID +
		            ", SiteName="+SiteName +
		            ", PriceID="+PriceID +
		            ", TransType="+TransType +
		            ", first6="+first6 +
		            ", last4="+last4 +
		            ", Approved="+Approved +
		            ", Amount="+Amount +
		            ", ApprovedAmt="+ApprovedAmt +
		            ", Reason="+Reason +
		            ", GateID="+GateID +
		            ", AuthCode="+AuthCode +
		            ", AVSReply="+AVSReply +
		            ", CVV2Reply="+CVV2Reply +
		            ", Cancelled="+Cancelled +
		            ", Completed="+Completed +
		            ", processortoken="+processortoken +
		            ", decline_count="+decline_count +
		            ", template_flag="+template_flag +
		    "]"; 
		} 
	}
