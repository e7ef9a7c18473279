/*
 * Holds login and network state as mutable public static fields, open to any class.
 */
package com.lorvenia.lbs.utils;

public class GlobalValue {
	public static boolean network;
	public static String phone;
	public static String nickname;
	public static String username;
	public static String email;
	public static String statenum;
	public static String session_id;
	public static String userid;
}
