/*
 * Holds constant strings read elsewhere: an ad identifier and two developer store page URLs.
 */
package com.renmera.data;

public class MyConfig {
	public final static String AdmobId = "YOUR_ADMOB_ID";
	public final static String Pinlun = "https://play.google.com/store/apps/developer?id=";
	public final static String MoreApp = "https://play.google.com/store/apps/developer?id=ExampleDeveloper";
}
