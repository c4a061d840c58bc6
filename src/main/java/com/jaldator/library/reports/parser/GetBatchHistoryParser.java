/*
 * Turns a batch-history JSON response into a GetBatchHistoryReply holding a Batches object with a
 * list of BatchRecord entries. getBatchHistoryReply is the entry point: it passes the reply and
 * the raw response to Utility.getResposneData, then unwraps datablock, Batches and BatchRecord,
 * reading each nested value as JSON text and parsing it again. An array of records goes to
 * getBatchHistoryByBatchRecordsArray and a single object goes to getBatchRecordsByBatchRecords,
 * and both build each record with getBatchRecordValue. Every path that does not throw sets a
 * Batches on the reply.
 */
package com.jaldator.library.reports.parser;

import android.util.Log;

import com.jaldator.library.reports.getbatchhistory.BatchRecord;
import com.jaldator.library.reports.getbatchhistory.Batches;
import com.jaldator.library.reports.getbatchhistory.GetBatchHistoryReply;
import com.jaldator.library.utility.Utility;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetBatchHistoryParser {

    private String TAG_BATCHES = "Batches";
    private String TAG_BATCH_RECORD = "BatchRecord";

    /**
     * A null jsonObj is treated as a failed response. A non-null one must contain datablock,
     * because getString throws on a missing key and that exception leaves through the
     * JSONException catch.
     */
    public GetBatchHistoryReply getBatchHistoryReply(JSONObject jsonObj, String httpResponse) throws Exception {

        GetBatchHistoryReply getBatchHistoryReply = new GetBatchHistoryReply();


        try {
            Batches batch = null;

            if (jsonObj != null) {
                Utility.getResposneData(httpResponse, jsonObj, getBatchHistoryReply);

                // getString returns the text null for a JSON null, so this test catches both a
                // JSON null and the literal string; either one gives an empty record list.
                if (!jsonObj.getString("datablock").equals("null")) {
                    // The nested object is fetched as JSON text and parsed again, so a datablock
                    // that is a plain non-object string makes this constructor throw.
                    JSONObject jsonObj1 = new JSONObject(jsonObj.getString("datablock"));
                    String batches = jsonObj1.getString(TAG_BATCHES);


                    if (!batches.equals("null")) {

                        JSONObject jsonObj2 = new JSONObject(batches);

                        Log.i("tag", "gr -" + getBatchHistoryReply.toString());

                        // BatchRecord is either an array of records or a single record object
                        Object batchRecordObj = jsonObj2.get(TAG_BATCH_RECORD);
                        // A single record arrives as an object and several arrive as an array. For
                        // example, an array of three objects gives three records, while a single
                        // object gives a list of one.
                        if (batchRecordObj instanceof JSONArray) {
                            JSONArray finalJsonObj = jsonObj2.getJSONArray(TAG_BATCH_RECORD);
                            batch = getBatchHistoryByBatchRecordsArray(finalJsonObj);
                        } else {
                            // A JSON null or a plain string here cannot be parsed as an object, so
                            // the JSONException path is taken.
                            String batchrecord = jsonObj2.getString(TAG_BATCH_RECORD);
                            JSONObject finalJsonObj = new JSONObject(batchrecord);
                            batch = getBatchRecordsByBatchRecords(finalJsonObj);
                        }


                        getBatchHistoryReply.setBatches(batch);
                    } else {
                        batch = getBatchRecordsByBatchRecords(null);
                        getBatchHistoryReply.setBatches(batch);
                    }
                } else {
                    batch = getBatchRecordsByBatchRecords(null);
                    getBatchHistoryReply.setBatches(batch);
                }
            } else {
                // Response code 2, with the raw response as the description, marks the missing
                // JSON; the reply still gets a Batches with an empty list.
                getBatchHistoryReply.setResponse("Error");
                getBatchHistoryReply.setResponsecode("2");
                getBatchHistoryReply.setDescription(httpResponse);
                batch = getBatchRecordsByBatchRecords(null);
                getBatchHistoryReply.setBatches(batch);
            }


        } catch (JSONException e) {

            // The caught exception is printed and replaced by a new one whose message is the
            // reply's description, not the parse error.
            e.printStackTrace();
            throw new JSONException(getBatchHistoryReply.getDescription());

        } catch (Exception e) {
            // Any other exception is replaced the same way, which keeps to the checked Exception
            // type the method declares.
            e.printStackTrace();
            throw new Exception(getBatchHistoryReply.getDescription());

        }

        return getBatchHistoryReply;

    }


    /**
     * With null it returns a Batches with an empty list; otherwise the list holds the single
     * record built from the object.
     */
    public Batches getBatchRecordsByBatchRecords(JSONObject finalJsonObj) {

        ArrayList<BatchRecord> batchRecordList = new ArrayList<BatchRecord>();
        Batches batch = new Batches();

        if (finalJsonObj != null) {

            BatchRecord batcheRecord = getUserBatchRecord(finalJsonObj);

            if (batcheRecord != null) {
                batchRecordList.add(batcheRecord);
            }
        }
        batch.setBatchrecord(batchRecordList);

        return batch;

    }

    public BatchRecord getUserBatchRecord(JSONObject jsonValue) {

        return getBatchRecordValue(jsonValue);
    }


    /**
     * Reads each key with getString in a fixed order and copies it unless its text is null. A
     * missing key throws; the catch prints it and returns the record with the earlier keys filled
     * and the rest left at BatchRecord's defaults. For example, an object lacking RecordCount
     * keeps only ID, BatchDate, MerchantID and BatchNumber.
     */
    private BatchRecord getBatchRecordValue(JSONObject jsonValue) {


        BatchRecord batchRecord = new BatchRecord();

        try {

            if (jsonValue != null) {

                if (!jsonValue.getString("ID").equals("null")) {
                    batchRecord.setID(jsonValue.getString("ID"));
                }

                if (!jsonValue.getString("BatchDate").equals("null")) {
                    batchRecord.setBatchDate(jsonValue.getString("BatchDate"));
                }

                if (!jsonValue.getString("MerchantID").equals("null")) {
                    batchRecord.setMerchantID(jsonValue.getString("MerchantID"));
                }

                if (!jsonValue.getString("BatchNumber").equals("null")) {
                    batchRecord.setBatchNumber(jsonValue.getString("BatchNumber"));
                }

                if (!jsonValue.getString("RecordCount").equals("null")) {
                    batchRecord.setRecordCount(jsonValue.getString("RecordCount"));
                }

                if (!jsonValue.getString("Amount").equals("null")) {
                    batchRecord.setAmount(jsonValue.getString("Amount"));
                }

                if (!jsonValue.getString("SalesCount").equals("null")) {
                    batchRecord.setSalesCount(jsonValue.getString("SalesCount"));
                }

                if (!jsonValue.getString("SalesAmount").equals("null")) {
                    batchRecord.setSalesAmount(jsonValue.getString("SalesAmount"));
                }

                if (!jsonValue.getString("RefundCount").equals("null")) {
                    batchRecord.setRefundCount(jsonValue.getString("RefundCount"));
                }

                if (!jsonValue.getString("RefundAmount").equals("null")) {
                    batchRecord.setRefundAmount(jsonValue.getString("RefundAmount"));
                }

                if (!jsonValue.getString("ResponseCode").equals("null")) {
                    batchRecord.setResponseCode(jsonValue.getString("ResponseCode"));
                }

                if (!jsonValue.getString("ResponseText").equals("null")) {
                    batchRecord.setResponseText(jsonValue.getString("ResponseText"));
                }

                if (!jsonValue.getString("ErrorCodes").equals("null")) {
                    batchRecord.setErrorCodes(jsonValue.getString("ErrorCodes"));
                }

                if (!jsonValue.getString("ErrorData").equals("null")) {
                    batchRecord.setErrorData(jsonValue.getString("ErrorData"));
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return batchRecord;
    }

    /**
     * The list is set only if it is non-empty. It can be empty only when the first element failed
     * to read, and in that case Batches keeps its own default.
     */
    private Batches getBatchHistoryByBatchRecordsArray(JSONArray finalJsonObj) {

        Batches batch = new Batches();

        ArrayList<BatchRecord> batchRecordList = getBatchRecordList(finalJsonObj);

        if ((batchRecordList != null) && (batchRecordList.size() > 0)) {
            batch.setBatchrecord(batchRecordList);
        }
        return batch;
    }


    /**
     * Builds one record per array element, in order; adding at index i always appends, because i
     * equals the list size on each pass. A non-object element makes getJSONObject throw, and the
     * catch absorbs it, so the list holds only the earlier records. For example, a three-element
     * array whose third entry is a number gives records for elements 0 and 1.
     */
    public ArrayList<BatchRecord> getBatchRecordList(JSONArray batchrecord) {
        JSONObject jsonValue;
        ArrayList<BatchRecord> batchRecordList = new ArrayList<BatchRecord>();
        try {

            if (batchrecord != null && batchrecord.length() > 0) {

                for (int i = 0; i < batchrecord.length(); i++) {

                    jsonValue = batchrecord.getJSONObject(i);

                    BatchRecord batchRecord = getBatchRecordValue(jsonValue);

                    batchRecordList.add(i, batchRecord);

                }
            } else {

                // an empty array still yields one blank record
                BatchRecord batchRecord = new BatchRecord();

                // A null array takes this branch too.
                batchRecordList.add(batchRecord);

            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        return batchRecordList;
    }


}
