/*
 * Wraps a single BatchSummaryRecord that holds batch count, record count and amount as strings;
 * the record reference starts as null.
 */
package com.jaldator.library.reports.getbatchsummary;

import java.io.Serializable;

public class BatchSummary implements Serializable {

    private BatchSummaryRecord batchSummaryRecord = null;

    /**
     * @return the batchSummaryRecord
     */
    public BatchSummaryRecord getBatchSummaryRecord() {
        return batchSummaryRecord;
    }

    /**
     * @param batchSummaryRecord the batchSummaryRecord to set
     */
    public void setBatchSummaryRecord(BatchSummaryRecord batchSummaryRecord) {
        this.batchSummaryRecord = batchSummaryRecord;
    }

    @Override
    public String toString() {
        // Prints null when no record is set, otherwise the record's three fields.
        return "BatchSummary [batchSummaryRecord=" + batchSummaryRecord + "]";
    }

}
