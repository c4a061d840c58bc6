/*
 * Reply that adds a Summary to the inherited fields. The value stays null until a parser sets it,
 * and toString then prints "summary=null".
 */
package com.jaldator.library.reports.getdailysummary;

import com.jaldator.library.abstracts.AbstractResponse;

/**
 * Reply of the GetDailySummary service.
 */
public class GetDailySummaryReply extends AbstractResponse {
	private static final long serialVersionUID = 1L;
	private Summary summary = null;

	public Summary getSummary() {
		return summary;
	}

	public void setSummary(Summary summary) {
		this.summary = summary;
	}

	@Override
	public String toString() {
		// super.toString() appends the inherited fields after summary.
		return "GetDailySummaryReply [summary=" + summary + ", " + super.toString() + "]";
	}
}
