package com.lordedor.androidpc.common.control.skin;

/**
 * Size table for the phone skin (UIType.Phone100). The phone layouts read their own keys of
 * SizeInfo (the *Phone* entries), so every key falls through to SizeInfo.
 */
public class SizeInfoPhone100 extends SizeInfo {
	@Override
	public int get(Type key, boolean force) {
		return super.get(key, force);
	}
}
