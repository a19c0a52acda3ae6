package com.tf.thinkdroid.common.helper;

import android.app.Activity;
import android.os.Handler;

import com.tf.base.DebugPrinter;
import com.tf.common.api.Typed;

import java.lang.reflect.Constructor;

/**
 * Creates the single helper instance specific to the type of the Activity,
 * falling back to a {@link BaseALCHelper}.
 */
public abstract class AddOnHelperFactory {

	/**
	 * This instance belongs to the activity that last requested it. A request from another
	 * activity builds a new one; later calls from the same activity return it whatever handler
	 * they pass.
	 */
	public static ActivityLifecycleHelper instance = null;

	private static Activity instanceActivity = null;
	
	public final static ActivityLifecycleHelper getHelper(Activity activity) {
		return getHelperWithHandler(activity, null);
	}
	
	public final static ActivityLifecycleHelper getHelperWithHandler(Activity activity, Handler handler) {
		// The lock stops two activities created at the same time from both building a helper.
		synchronized (AddOnHelperFactory.class) {
			if (instance == null || instanceActivity != activity) {
				instanceActivity = activity;
	     		String className = null;
	    		// Only an application with a description gets an add-on helper. Otherwise the
	    		// plain base helper is used.
	    		if (activity.getApplicationInfo().loadDescription(activity.getPackageManager()) != null) {
	    			try {
	    				if (activity instanceof Typed) {
	    					switch (((Typed)activity).getType()) {
	    						case 1:
	    							className = "com.tf.thinkdroid.calc.CalcAddOnFunctionALCHelper";
	    							break;
	    						case 2:
	    							className = "com.tf.thinkdroid.write.WriteAddOnFunctionALCHelper";
	    							break;
	    						case 3:
	    							className = "com.tf.thinkdroid.show.ShowAddOnFunctionALCHelper";
	    							break;
	    						case 6:
	    							className = "com.tf.thinkdroid.pdf.app.PdfAddOnFunctionALCHelper";
	    							break;
	    					}
	    				}
	    				if (className != null) {
		    				BaseALCHelper.log(className);
		    				Constructor<?> constructor = Class.forName(className).getConstructor(
		    								new Class[]{Activity.class, Handler.class});
		    				// The named class must extend AddOnFunctionALCHelper. A missing class,
		    				// an absent (Activity, Handler) constructor or a failed cast falls
		    				// back to the base helper below.
		    				instance = (AddOnFunctionALCHelper) constructor.newInstance(activity, handler);
		    				BaseALCHelper.log(className + " created.");
		    			} else {
		    				BaseALCHelper.log("BaseALCHelper created.");
		    				// The base fallback is built without the handler argument, so it gets
		    				// a new main-looper handler.
		    				instance = new BaseALCHelper(activity);
		    			}
					} catch (Exception e) {
						if (DebugPrinter.isDebugEnabled()) {
							e.printStackTrace();
						}
	    				BaseALCHelper.log("BaseALCHelper created.");
						instance = new BaseALCHelper(activity);
					}
	    		} else {
                    BaseALCHelper.log("BaseALCHelper created.");
	    			instance = new BaseALCHelper(activity);
	    		}
			}
            return instance;
		}
	}
}
