/*
 * Wraps the list of BatchTransaction records for an open batch; the list is null until set, and
 * the setter keeps the caller's own list, so later changes to it show here.
 */
package com.jaldator.library.reports.getopenbatch;

import java.io.Serializable;
import java.util.ArrayList;

public class OpenBatchReport implements Serializable {
    private ArrayList<BatchTransaction> batchTransaction = null;

    @Override
    public String toString() {
        return "OpenBatchReport [listBatchTransaction=" + batchTransaction + "]";
    }

    public ArrayList<BatchTransaction> getBatchTransaction() {
        return batchTransaction;
    }

    public void setBatchTransaction(ArrayList<BatchTransaction> batchTransaction) {
        this.batchTransaction = batchTransaction;
    }
}
