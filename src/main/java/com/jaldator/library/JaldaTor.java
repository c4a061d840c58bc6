package com.jaldator.library;

/**
 * Library-wide settings: the gateway's base URLs and the debug switch.
 */
public class JaldaTor {
	/**
	 * When true, each reply also carries the posted parameters (password included) and the raw
	 * response body in sentdata and recvdata.
	 */
	public static boolean debug = false;

	/**
	 * Base URLs, without a trailing "/". Services read them when they are created, so set them
	 * before creating a service.
	 */
	private static String statsURL = "https://stats.jaldator.com";
	private static String transURL = "https://trans.jaldator.com";

	private JaldaTor() {
	}

	public static String getStatsURL() {
		return statsURL;
	}

	public static void setStatsURL(String statsURL) {
		JaldaTor.statsURL = statsURL;
	}

	public static String getTransURL() {
		return transURL;
	}

	public static void setTransURL(String transURL) {
		JaldaTor.transURL = transURL;
	}
}
