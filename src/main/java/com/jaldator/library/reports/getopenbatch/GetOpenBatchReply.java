/*
 * Carries an open-batch report inside a response based on AbstractResponse; the report is null
 * until setOpenBatchReport is called.
 */
package com.jaldator.library.reports.getopenbatch;

import com.jaldator.library.abstracts.AbstractResponse;

public class GetOpenBatchReply extends AbstractResponse {

    private OpenBatchReport openBatchReport =  null;

    public OpenBatchReport getOpenBatchReport() {
        return openBatchReport;
    }

    public void setOpenBatchReport(OpenBatchReport openBatchReport) {
        this.openBatchReport = openBatchReport;
    }


    /**
     * Prints only the report, whose own text lists its transactions.
     */
    @Override
    public String toString() {
        return "GetOpenBatchReply [openBatchReport=" + openBatchReport + "]";
    }
}
