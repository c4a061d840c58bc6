package com.jaldator.library.reports.getbatchsummary;

import java.io.Serializable;

/**
 * Batch summary totals kept as text. Batches, RecordCount and Amount must be parsed by the caller
 * before any arithmetic.
 */
public class BatchSummaryRecord implements Serializable {

    /**
     * Each value starts as "", so getters return an empty string rather than null until a setter
     * runs.
     */
    private String Batches = "";
    private String RecordCount = "";
    private String Amount = "";

    /**
     * @return the batches
     */
    public String getBatches() {
        return Batches;
    }

    /**
     * @param batches the batches to set
     */
    public void setBatches(String batches) {
        Batches = batches;
    }

    /**
     * @return the recordCount
     */
    public String getRecordCount() {
        return RecordCount;
    }

    /**
     * @param recordCount the recordCount to set
     */
    public void setRecordCount(String recordCount) {
        RecordCount = recordCount;
    }

    /**
     * @return the amount
     */
    public String getAmount() {
        return Amount;
    }

    /**
     * @param amount the amount to set
     */
    public void setAmount(String amount) {
        Amount = amount;
    }

    @Override
    public String toString() {
        return "BatchSummaryRecord [Batches=" + Batches + ", RecordCount=" + RecordCount + ", Amount=" + Amount + "]";
    }

}
