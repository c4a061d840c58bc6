package com.jaldator.library.reports.getclosedbatchtransactions;

/**
 * One transaction row of this package's report: the same fields as an open-batch row.
 */
public class BatchTransaction extends com.jaldator.library.reports.getopenbatch.BatchTransaction {
	private static final long serialVersionUID = 1L;
}
