/*
 * Screen-size category codes and a debug switch; interface fields are implicitly final.
 */
package com.pellatra.catrider;

public interface Config {

	public static int SCREEN_TYPE_USE = 1;
	public static int SCREEN_TYPE_SMALL = 0;
	public static int SCREEN_TYPE_NORMAL = 1;
	public static int SCREEN_TYPE_LARGE = 2;
	public static int SCREEN_TYPE_XLARGE = 3;
	public static boolean _DEBUG = true;
}
