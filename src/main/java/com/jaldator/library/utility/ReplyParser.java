package com.jaldator.library.utility;

import com.jaldator.library.abstracts.AbstractResponse;

import java.util.ArrayList;
import java.util.function.Supplier;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The steps that the parsers share: the reply's common fields, its datablock, the records in it,
 * and the error reply.
 */
public class ReplyParser {

	/**
	 * Reads a reply's datablock. The datablock is null when no JSON reply came, or when the
	 * gateway sent a JSON null or anything other than an object.
	 */
	public interface DatablockReader<T extends AbstractResponse> {
		void read(T reply, JSONObject datablock) throws Exception;
	}

	/**
	 * A null jsonObj gives response "Error", response code "2" and httpResponse as the
	 * description, and the reader gets a null datablock. Otherwise the common fields are copied and
	 * the "datablock" key, which must be present, goes to the reader. A failure is rethrown
	 * carrying only the reply's description.
	 */
	public static <T extends AbstractResponse> T parse(T reply, JSONObject jsonObj, String httpResponse,
			DatablockReader<T> reader) throws Exception {
		try {
			if (jsonObj != null) {
				Utility.getResposneData(httpResponse, jsonObj, reply);
				String datablock = jsonObj.getString("datablock");
				reader.read(reply, datablock.trim().startsWith("{") ? new JSONObject(datablock) : null);
			} else {
				reply.setResponse("Error");
				reply.setResponsecode("2");
				reply.setDescription(httpResponse);
				reader.read(reply, null);
			}
		} catch (JSONException e) {
			e.printStackTrace();
			throw new JSONException(reply.getDescription());
		} catch (Exception e) {
			e.printStackTrace();
			throw new Exception(reply.getDescription());
		}
		return reply;
	}

	/**
	 * Copies the keys, in this order, through the target's String setters ("set" and the key
	 * with its first letter in upper case). A value whose text is "null" is skipped. The first
	 * missing key stops the copy; the keys read before it stay set.
	 */
	public static <R> R copyKeys(JSONObject json, R target, String... keys) {
		try {
			for (String key : keys) {
				String value = json.getString(key);
				if (!value.equals("null")) {
					target.getClass()
							.getMethod("set" + Character.toUpperCase(key.charAt(0)) + key.substring(1), String.class)
							.invoke(target, value);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return target;
	}

	/**
	 * Reads the records under datablock[wrapper][item], where item is an array of records or one
	 * record. A null datablock or a JSON null wrapper gives an empty list; a missing key throws.
	 * An array element that is not an object ends the list there.
	 */
	public static <R> ArrayList<R> readList(JSONObject datablock, String wrapper, String item,
			Supplier<R> record, String... keys) throws JSONException {
		ArrayList<R> list = new ArrayList<R>();
		if (datablock == null || datablock.getString(wrapper).equals("null")) {
			return list;
		}
		JSONObject wrapperObj = new JSONObject(datablock.getString(wrapper));
		if (wrapperObj.get(item) instanceof JSONArray) {
			JSONArray array = wrapperObj.getJSONArray(item);
			for (int i = 0; i < array.length() && array.optJSONObject(i) != null; i++) {
				list.add(copyKeys(array.getJSONObject(i), record.get(), keys));
			}
		} else {
			list.add(copyKeys(new JSONObject(wrapperObj.getString(item)), record.get(), keys));
		}
		return list;
	}
}
