/*
 * Builds a launch URI that asks another installed app to run a card transaction, reads that app's
 * reply back from the returned Intent, checks whether the target package is installed, and takes
 * launch URIs apart. The builder joins an x-source value, an x-success value and the strings made
 * by the config and request objects into one x-callback-url. The reply is expected as a
 * LaunchTransactionReply stored under the "response" extra. The three URI helpers work on plain
 * strings and share no state.
 */
package com.jaldator.applaunch;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

public class Launch
{
	/**
	 * A null config or request falls back to the defaults of a new instance, so both serialized
	 * parts are always present. x_source and x_success must not be null, because URLEncoder.encode
	 * throws on null.
	 */
	public static String transactionWithJaldaTorApp(String x_source, String x_success, LaunchConfigRequest cfg, LaunchTransactionRequest request)
	{
		if (request == null)
			request = new LaunchTransactionRequest();
		
		if (cfg == null)
			cfg = new LaunchConfigRequest();

		String queryString = "";

		// add x-source
		try
		{
			queryString += "x-source=" + URLEncoder.encode(x_source, "UTF-8");
		} catch (UnsupportedEncodingException e1)
		{
			e1.printStackTrace();
		}
		
		// add x-success
		try
		{
			queryString += "&x-success=" + URLEncoder.encode(x_success, "UTF-8");
		} catch (UnsupportedEncodingException e1)
		{
			e1.printStackTrace();
		}

		queryString += "&" + cfg.Serialize();
		queryString += "&" + request.Serialize();
		
		return "app.jaldator.com://x-callback-url/ProcessTransaction?" + queryString;
	}
	
	public static LaunchTransactionReply getLaunchTransReply(Intent intent)
	{
		LaunchTransactionReply launchTransReply = null;

		Object serlizReply = intent.getExtras() == null ? null : intent.getExtras().get("response");
		
		// instanceof is false for null, so no extras, or a missing or other-typed "response" extra,
		// gives null.
		if (serlizReply instanceof LaunchTransactionReply)
		{
			launchTransReply = (LaunchTransactionReply) serlizReply;
		}
		
		return launchTransReply;
	}
	
	public static boolean isAppAvailable(Activity activity)
	{
		PackageManager pm = activity.getPackageManager();
	 	boolean app_installed = false;
	 	
	 	try
	 	{
	 		// getPackageInfo throws NameNotFoundException when the package is absent, so reaching
	 		// the next line means it is installed. The returned info is not used.
	 		pm.getPackageInfo("com.jaldator.slimcdforandroid", PackageManager.GET_ACTIVITIES);
	 		app_installed = true;
		}
	 	catch (PackageManager.NameNotFoundException e)
	 	{
	 		app_installed = false;
	    }
	 	
	 	return app_installed ;
	}
	 
	/**
	 * Returns the decoded value of the first encodedLaunchUri pair. Example:
	 * "/Protocol?encodedLaunchUri=tel%3A123" gives "tel:123". "encodedLaunchUri=" with no value
	 * gives "", because split drops the trailing empty part. With no such key, the text after the
	 * first "?" is returned.
	 */
	public static String GetEncodedLaunchUriValue(String uriString)
	{
		// take off anything before ?
		String uriString2 = uriString;
		if (uriString.contains("?"))
		{
			uriString2 = uriString.substring(uriString.indexOf("?") + 1);
		}
		
		// split on &
		String[] nameValues = uriString2.split("&");
		
		// get encodedLaunchUri
		for(int i=0; i<nameValues.length; i++)
		{
			if (nameValues[i].contains("="))
			{
				String[] pair = nameValues[i].split("=");
				if ("encodedLaunchUri".equals(pair[0]))
				{
					if (pair.length > 1)
					{
						try
						{
							return URLDecoder.decode(pair[1], "UTF-8");
						}
						catch (UnsupportedEncodingException e)
						{
							// skip to the next pair
						}
					}
					else
					{
						return "";
					}
				}
			}
		}
		
		return uriString2;
	}
	
	public static String GetURIProtocol(String uriString)
	{	
		// take off a leading "/Protocol?encodedLaunchUri=" prefix
		String temp = uriString;
		
		// The prefix is 27 characters long. No decoding is done, so
		// "/Protocol?encodedLaunchUri=tel:123" gives "tel", while "tel%3A123" has no colon and
		// gives "".
		if (temp.length() > 27)
		{ 
			if ("/Protocol?encodedLaunchUri=".equals(temp.substring(0, 27)))
			{
				temp = temp.substring(27);
			}
		}

		if (temp.indexOf(":") >= 0)
		{
			int index = temp.indexOf(":");
			temp = temp.substring(0, index);	
			return temp;
		}
		else
		{
			return "";
		}
	}
	
	public static String GetURIAction(String uriString)
	{
		if (uriString.contains("x-callback-url"))
		{
			int index = uriString.indexOf("://") + 3;
			String afterScheme = uriString.substring(index);
			String[] pathParts = afterScheme.split("/");
			String action = pathParts[pathParts.length - 1];
			
			// take off attached parameters
			index = action.indexOf("?");
			if (index > 0)
			{
				action = action.substring(0, index);
			}
			return action;
		}
		else
		{
			return "";
		}
	}
}
