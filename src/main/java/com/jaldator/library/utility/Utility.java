/*
 * Converts between request/response objects and text forms, using reflection over each object's
 * own declared fields. getStrngFromResponse reads a stream into one string. addReqParamOnPostURL
 * turns a request's fields into name-value pairs for a POST body. getResposneData copies four JSON
 * keys into a response object. ReflectGet and ReflectSet convert an object's fields to and from an
 * ampersand-joined, UTF-8 URL-encoded query string. All methods are static and share no state.
 */
package com.jaldator.library.utility;

import com.jaldator.library.abstracts.AbstractRequest;
import com.jaldator.library.abstracts.AbstractResponse;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class Utility {
	/**
	 * get string from response
	 * @param InputStream
	 * @return String
	 * @throws IOException
	 */	
	public static String getStrngFromResponse(InputStream inputStream)
			throws IOException {
		String htpresponse = null;
		// A null stream gives a null result.
		if (inputStream != null) {
			// The reader decodes with the platform default charset, because no charset is passed.
			BufferedReader buffRd = new BufferedReader(new InputStreamReader(
					inputStream));
			StringBuffer response = new StringBuffer();
			String line;
			try {
				while ((line = buffRd.readLine()) != null) {
					response.append(line);
					// Each line's terminator is replaced by '\r', so the input "a\nb" becomes
					// "a\rb\r".
					response.append('\r');
				}
				htpresponse = response.toString();
			} finally {
				// The reader and the stream are closed even when reading throws, so callers must
				// not reuse the stream afterwards.
				buffRd.close();
				inputStream.close();
			}
			return htpresponse;
		}
		return htpresponse;
	}

	public static List<NameValuePair> addReqParamOnPostURL(
			AbstractRequest request) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		// getDeclaredFields returns only fields declared in the request's own class, not inherited
		// ones.
		Field fields[] = request.getClass().getDeclaredFields();
		for (Field f : fields) {
			f.setAccessible(true);
			try {
				if (f.get(request) != "") {
					// For a field named userfield that holds a HashMap, the field name is not
					// sent. Each map entry becomes its own pair instead, so {"a":"1"} adds a=1.
					if(f.getName().equals("userfield")){
						Object obje = f.get(request);
						if(obje != "" && obje instanceof HashMap){
							HashMap<String, String> hashmap = (HashMap<String, String>)obje;
							Set<Map.Entry<String, String>> set = hashmap.entrySet();
							 Iterator<Map.Entry<String, String>> iterator = set.iterator();
							 while(iterator.hasNext()) {
								 Map.Entry<String, String> mapEntry = iterator.next();
								 params.add(new BasicNameValuePair( mapEntry.getKey().toString(), mapEntry.getValue().toString()));
							 }
							}
					}else{
						params.add(new BasicNameValuePair(f.getName(), f.get(request).toString()));
					}
				}
			} catch (IllegalArgumentException e) {
				// An access failure is printed, that field is left out, and the loop goes on to
				// the next field.
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
		}
		return params;
	}

	/**
	 * Read the Response Data and save it in the response object
	 * 
	 * @param String
	 *            Response string
	 * @param JSONObject
	 *            parsed response
	 * @return AbstractResponse Object
	 */

	public static AbstractResponse getResposneData(String httpResponse,
			JSONObject jsonObj, AbstractResponse responseObj) {
		try {
			if (jsonObj != null) {
				// getString throws on a missing key. The catch below then stops copying, so later
				// keys stay unset. The literal text "null" is never copied.
				if (!jsonObj.getString("response").equals("null")) {
					responseObj.setResponse(jsonObj.getString("response"));
				}

				if (!jsonObj.getString("responsecode").equals("null")) {
					responseObj
							.setResponsecode(jsonObj.getString("responsecode"));
				}
				if (!jsonObj.getString("description").equals("null")) {
					responseObj
							.setDescription(jsonObj.getString("description"));
				}
				if (!jsonObj.getString("responseurl").equals("null")) {
					responseObj.setResponseurl(jsonObj.getString("responseurl"));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return responseObj;
	}

	// Builds a URL-encoded query string from the object's declared fields of simple types
	public static String ReflectGet(Object o)
	{
		String delim   = "";
		StringBuffer buffer = new StringBuffer();

		Class oClass = o.getClass();
		if(oClass != null)
		{
			Field[] fields = oClass.getDeclaredFields();
			for(int i=0;i<fields.length;i++)
			{
				fields[i].setAccessible(true);
				try {
					Object value = fields[i].get(o);
					
					if(value != null)
					{
						if(value != "")
						{
							// Only Long, String, Integer and Boolean values are written. Fields of
							// other types, such as maps, are skipped.
							if(value.getClass().isPrimitive() || value.getClass() == Long.class || value.getClass() == String.class || value.getClass() == Integer.class || value.getClass() == Boolean.class)
							{
								buffer.append(delim);
								// The delimiter is empty for the first pair only, so '&' falls
								// between pairs. For example, id 5 and name "a b" give
								// "id=5&name=a+b".
								delim = "&";
								buffer.append(fields[i].getName());
								buffer.append("=");
								String encodedData = URLEncoder.encode(value.toString(), "UTF-8");
								buffer.append(encodedData);
								
							}
						}	
					}
					
					
				} catch (IllegalAccessException e) {
					// An access failure writes the exception message into the output text.
					buffer.append(e.getMessage());
					
				}catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
			}

		}

		
		return buffer.toString();
		
		
	}
	
	// Sets the object's declared fields from a URL-encoded query string
	public static void ReflectSet(String query, Object o)
	{
		Class oClass = o.getClass();
		for (String q : query.split("&"))
		{
		    // The value is decoded only when the pair has exactly two parts. So "x" and "x=a=b"
		    // leave the value empty, and the field is not set.
		    String[] qa = q.split("=");
		    String name = "";
			try{
			    name = URLDecoder.decode(qa[0], "UTF-8");
			} catch(UnsupportedEncodingException e2)
			{
				name = "";
			}

		    String value = "";
		    if(qa.length==2)
		    {
				try{
		    		value = URLDecoder.decode(qa[1], "UTF-8");
				} catch(UnsupportedEncodingException e3)
				{
					value = "";
				}
		    }
		    
		    Field fS = null;
		    if(name != "")
		    {
				try{
					// Names that match no declared field are silently ignored.
					fS = oClass.getDeclaredField(name);
				}catch (NoSuchFieldException e) {
					
				}
		    }
		    
		    if(fS != null && value != "")
			{
				fS.setAccessible(true);		
				if(fS.getType() == Integer.class)
				{
					// Parse errors are not caught here, so a non-numeric value throws
					// NumberFormatException to the caller.
					int num = Integer.parseInt(value);
					try{
						fS.set(o,num);
					}catch(IllegalArgumentException | IllegalAccessException e)
					{
						
					}
				}
				if(fS.getType() == Long.class)
				{
					Long num = Long.parseLong(value);
					try{
						fS.set(o,num);
					}catch(IllegalArgumentException | IllegalAccessException e)
					{
						
					}
				}
				else if(fS.getType() == String.class)
				{
					try{
						fS.set(o,value);
					}catch(IllegalArgumentException | IllegalAccessException e)
					{
						
					}
				}
			}
		}
	}
}
