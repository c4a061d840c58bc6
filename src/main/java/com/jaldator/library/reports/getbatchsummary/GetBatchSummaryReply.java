/*
 * Extends AbstractResponse with a BatchSummary, which in turn wraps one BatchSummaryRecord; the
 * summary is null until set.
 */
package com.jaldator.library.reports.getbatchsummary;

import com.jaldator.library.abstracts.AbstractResponse;

public class GetBatchSummaryReply extends AbstractResponse {

    private BatchSummary batchSummary = null;

    /**
     * @return the batchSummary
     */
    public BatchSummary getBatchSummary() {
        return batchSummary;
    }

    /**
     * @param batchSummary the batchSummary to set
     */
    public void setBatchSummary(BatchSummary batchSummary) {
        this.batchSummary = batchSummary;
    }

    @Override
    public String toString() {
        // Prints only the summary, not fields inherited from AbstractResponse.
        return "GetBatchSummaryReply [batchSummary=" + batchSummary + "]";
    }

}
