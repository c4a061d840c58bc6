/*
 * Turns a batch-summary JSON response into a GetBatchSummaryReply holding one BatchSummary with
 * one BatchSummaryRecord. getBatchSummaryReply passes the reply and the raw response to
 * Utility.getResposneData, then unwraps datablock, BatchSummary and BatchSummaryRecord, parsing
 * each again from JSON text. It builds the record with getBatchSummaryRecord and wraps it with
 * getBatchSummary. Every path that does not throw sets a summary on the reply.
 */
package com.jaldator.library.reports.parser;

import com.jaldator.library.reports.getbatchsummary.BatchSummary;
import com.jaldator.library.reports.getbatchsummary.BatchSummaryRecord;
import com.jaldator.library.reports.getbatchsummary.GetBatchSummaryReply;
import com.jaldator.library.utility.Utility;

import org.json.JSONException;
import org.json.JSONObject;

public class GetBatchSummaryParser {

    private  String TAG_BATCH_SUMMARY = "BatchSummary";
    private  String TAG_BATCH_SUMMARY_RECORD = "BatchSummaryRecord";



    /**
     * A null record leaves the new BatchSummary without one. Within this class the argument always
     * comes from getBatchSummaryRecord, which never returns null.
     */
    public BatchSummary getBatchSummary(BatchSummaryRecord batchSummaryRecord) {

        BatchSummary batchSummary = new BatchSummary();

        if( batchSummaryRecord != null){
            batchSummary.setBatchSummaryRecord(batchSummaryRecord);
        }

        return batchSummary;

    }
    public  GetBatchSummaryReply getBatchSummaryReply(JSONObject jsonObj, String httpResponse) throws Exception {

       GetBatchSummaryReply getBatchSummaryReply = new  GetBatchSummaryReply();

        BatchSummaryRecord batchSummaryRecord = null;
        BatchSummary batchSummary = null;

        try {

            if(jsonObj != null) {
                Utility.getResposneData(httpResponse,jsonObj, getBatchSummaryReply);

                // Only datablock is tested for the text null. BatchSummary and BatchSummaryRecord
                // must both be objects, because a null or missing value there throws and leaves
                // through the JSONException catch.
                if(!jsonObj.getString("datablock").equals("null")) {

                    JSONObject jsonObj1 =new JSONObject(jsonObj.getString("datablock"));
                    String batchSummaryObj = jsonObj1.getString(TAG_BATCH_SUMMARY);

                    JSONObject jsonObj2 = new JSONObject(batchSummaryObj);
                    String batchSummaryRecordObj = jsonObj2.getString(TAG_BATCH_SUMMARY_RECORD);
                    JSONObject finalJsonObj = new JSONObject(batchSummaryRecordObj);

                    batchSummaryRecord = getBatchSummaryRecord(finalJsonObj);
                    batchSummary = getBatchSummary(batchSummaryRecord);

                } else{
                    batchSummary = getBatchSummary(getBatchSummaryRecord(null));
                }
                getBatchSummaryReply.setBatchSummary(batchSummary);

            }else { // No JSON object: report the raw response as an error.


                // Response code 2, with the raw response as the description; the summary is still
                // set, holding a blank record.
                getBatchSummaryReply.setResponse("Error");
                getBatchSummaryReply.setResponsecode("2");
                getBatchSummaryReply.setDescription(httpResponse);

                batchSummary = getBatchSummary(getBatchSummaryRecord(null));

                getBatchSummaryReply.setBatchSummary(batchSummary);
            }



        } catch (JSONException e) {
            e.printStackTrace();
            // The exception is rethrown with the reply's description as its message, not the parse
            // error.
            throw new JSONException(getBatchSummaryReply.getDescription());
        }catch (Exception e) {
            e.printStackTrace();
            throw new Exception(getBatchSummaryReply.getDescription());
        }

        return getBatchSummaryReply;
    }

    /**
     * A null object gives a blank record, because each test stops at the null check. Otherwise
     * Batches, RecordCount and Amount are read in that order, and a missing key ends the reading
     * while keeping the fields already set. For example, an object with only Batches gives a
     * record with just Batches filled.
     */
    public BatchSummaryRecord getBatchSummaryRecord(JSONObject finalJsonObj)
    {
        BatchSummaryRecord batchSummaryRecord = new BatchSummaryRecord();

        try {

            if( finalJsonObj!= null && !finalJsonObj.getString("Batches").equals("null")) {
                batchSummaryRecord.setBatches(finalJsonObj.getString("Batches"));
            }

            if( finalJsonObj!= null &&  !finalJsonObj.getString("RecordCount").equals("null")) {
                batchSummaryRecord.setRecordCount(finalJsonObj.getString("RecordCount"));
            }

            if( finalJsonObj!= null &&  !finalJsonObj.getString("Amount").equals("null")) {
                batchSummaryRecord.setAmount(finalJsonObj.getString("Amount"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return batchSummaryRecord;
    }

}
