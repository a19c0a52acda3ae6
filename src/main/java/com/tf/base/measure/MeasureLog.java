/*
 * Logs name/message pairs in a static TreeMap keyed by time in milliseconds, bumping colliding
 * keys so entries keep call order.
 */
package com.tf.base.measure;

import java.util.Map;
import java.util.TreeMap;

public abstract class MeasureLog {
	public static Map records = new TreeMap();

	public static void record(String name, String message) {
		long now = System.currentTimeMillis();
		
		while(records.containsKey(now)) now++;
		
		records.put(now, new String[] { name, message });
	}

}
