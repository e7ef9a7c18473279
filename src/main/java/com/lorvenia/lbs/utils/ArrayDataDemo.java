/*
 * Supplies a fixed two-level sample table, from an experience label to a service name to a list of
 * three price strings. The table is built once, on the first call to getAll, and each call hands
 * out a copy.
 */
package com.lorvenia.lbs.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class ArrayDataDemo {

	private static final Map<String, Map<String, List<String>>> DATAs = new LinkedHashMap<>();
	private static Random random = new Random();

	private static void init() {
		// The emptiness check makes repeat calls skip the build, so the lists are filled only
		// once.
		if (DATAs.isEmpty()) {
			List<String> data1 = new ArrayList<String>();
			List<String> data2 = new ArrayList<String>();
			data1.add("100元");
			data1.add("200元");
			data1.add("300元");
			data2.add("150元");
			data2.add("250元");
			data2.add("350元");
			Map<String, List<String>> services = new HashMap<String, List<String>>();
			services.put("全身按摩", data2);
			services.put("全身推油", data1);
			DATAs.put("有经验", services);
			// Both labels point at the same services map, so a change made through either key
			// shows under both.
			DATAs.put("无经验", services);
		}
	}

	private static String getRandomText() {
		// nextInt(20) yields 0 to 19, and one character is already in place, so the result is 1 to
		// 20 characters long.
		int num = random.nextInt(20);
		String str = "五";
		for (int i = 0; i < num; i++) {
			str += "五";
		}
		return str;
	}

	public static Map<String, Map<String, List<String>>> getAll() {
		init();
		// The copy is shallow and a plain HashMap, so DATAs' insertion order is lost, while the
		// inner maps and lists stay shared with DATAs.
		return new HashMap<String, Map<String, List<String>>>(DATAs);
	}
}
