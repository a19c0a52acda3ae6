/*
 * Answers questions about the device and environment: the sales region, whether a print app is
 * installed, whether the app runs in a separate user or container, and whether a network is
 * available. Several checks reach hidden platform APIs through reflection, and each reflection
 * failure is printed and turned into a fixed fallback answer instead of being thrown.
 */
package com.lordedor.androidpc.common.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Process;

import com.lordedor.androidpc.common.utils.PackageUtil;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class DeviceUtil {
	
	public static boolean isChinaSalesRegion() {
		try {
			// A file named debug.china.prop at the top of external storage forces true before the
			// system property is read. Any exception in this check is swallowed and the property
			// check still runs.
			File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "debug.china.prop");
			if (file.exists()) {
				return true;
			}
		} catch (Exception e) {
		}
		
		boolean result = false;
		Class<?> c;
		try {
			// SystemProperties is hidden, so its static get(String) is looked up and invoked with
			// a null receiver. Any reflection failure leaves result false.
			c = Class.forName("android.os.SystemProperties");
			Method get = c.getDeclaredMethod("get", String.class);
			String sales_code = (String) get.invoke(null, "ro.csc.sales_code");
			if ("CHZ".equals(sales_code) 
					|| "CHN".equals(sales_code)
					|| "CHM".equals(sales_code) 
					|| "CHU".equals(sales_code)
					|| "CTC".equals(sales_code) 
					|| "CHC".equals(sales_code) 
					|| "BMW".equals(sales_code)
					|| "LHS".equals(sales_code)
					) {
				result = true;
			} else {
				result = false;
			}
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
		
		return result;
	}
	
	/**
     * 디바이스에 APP_MOBILEPRINT 패키지가 설치됐는지 검사한다.
     *
     * @param context Context
     * @return result Boolean (True: 설치되어 있음, False: 설치되어있지 않음)
     */
    public static boolean isMobilePrintInstalled(Context context){
        boolean result = false;
        // Delegates to PackageUtil with a fixed package name and does no other check.
        result = PackageUtil.isPackageInstalled(context,"com.sec.android.app.mobileprint");

        return result;
    }
    
    
	/**
	 * knox 등 보안 컨테이너 내부에서 동작하는지 여부를 알려준다
	 */
	public static boolean isRunningInContainer(Context ctx) {

		if (ctx != null && ctx.getPackageName().startsWith("sec_container_")) {
			return true;
		}

        int myUid = Process.myUid();
        // Android uids are userId * 100000 + appId, so this quotient is the user id. For example,
        // uid 15010123 gives 150 and returns true, while uid 10123 in the main user gives 0 and
        // falls through to false.
        int appid = myUid / 100000;
        
        if (appid >= 100) {
        	return true;
        }

        return false;
	}

	
	
    /**
     * Checks if network connectivity is available.
     *
     * @return true if network is connected; false otherwise
     */
    @SuppressLint("MissingPermission")
	public static boolean isNetworkAvailable(final Context context) {
    	ConnectivityManager manager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE); 
    	
		if (manager != null) {
			// Ethernet, mobile and Wi-Fi are each queried separately, and any one of them being
			// connected is enough. A null manager, or no connected type, gives false.
			NetworkInfo networkInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_ETHERNET);
			
			NetworkInfo mobileInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
			NetworkInfo wifiInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
			
			// Test if mobile, Wi-Fi or Ethernet has connectivity
			if ((mobileInfo != null && mobileInfo.isConnected()) || (wifiInfo != null && wifiInfo.isConnected()) || (networkInfo != null && networkInfo.isConnected())) {
				return true; // Yes, connectivity is up and running on an
								// interface
			} else {
				return false;
			}
		}
		return false;
    }

	// Calls the hidden ConnectivityManager.isNetworkSupported(TYPE_MOBILE) via reflection.
    @SuppressLint("MissingPermission")
	public static boolean isNetworkUnsupported(final Context context) {
        
         boolean result = false;

        ConnectivityManager manager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE); 
	    
         Class<? extends ConnectivityManager> cls = manager.getClass();
         
         try {
            Method method = cls.getDeclaredMethod("isNetworkSupported",int.class);
            // Argument 0 is ConnectivityManager.TYPE_MOBILE. The answer is negated on return, so
            // true means mobile data is not supported. Every reflection failure returns false,
            // which treats mobile as supported.
            result = (boolean)method.invoke(manager,0);
	     
         } catch (NoSuchMethodException e) {
             e.printStackTrace();
             return false;
         } catch (IllegalAccessException e) {
             e.printStackTrace();
             return false;
         } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return false;
         } catch (InvocationTargetException e) {
            e.printStackTrace();
            return false;
         }
         return !result;
  
     }
    
}
