package com.lordedor.androidpc.common.utils;

import android.content.Context;

import com.lordedor.androidpc.common.provider.SharedPreferencesContentsProvider;

/**
 * Cloud account information the host app keeps for its cloud drives, by cloud id.
 */
public abstract class CloudUtils {

	private static String preferenceName(Context context) {
		return context.getPackageName() + "cloud_info";
	}

	/**
	 * { account name, service type } of the cloud with this id, or null when the host app has not
	 * registered it.
	 */
	public static String[] getCloudInfo(Context context, long cloudId) {
		String name = preferenceName(context);
		String accountName = SharedPreferencesContentsProvider.getString(context, name, cloudId + "_account_name", null);
		String serviceType = SharedPreferencesContentsProvider.getString(context, name, cloudId + "_service_type", null);
		if (accountName == null || serviceType == null) {
			return null;
		}
		return new String[] { accountName, serviceType };
	}
}
