/*
 * Builds a named analytics event with a Bundle of parameters and sends it to Firebase Analytics
 * through reflection. Builder prefixes the name and collects parameters, build hands the name and
 * that same Bundle to an AnalyticsEvent, and send looks up the Firebase instance and calls its
 * logEvent. Because the Firebase class and methods are found by name at run time, a missing class
 * or method is printed and the event is dropped instead of being thrown to the caller.
 */
package com.lordedor.androidpc.common.firebase;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.lordedor.androidpc.common.api.OfficeAPIConstants;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class AnalyticsEvent {
    public String eventName;
    public Bundle params;

    public AnalyticsEvent(Builder builder)  {
        this.eventName = builder.eventName;
        this.params = builder.params;
    }

    public String getEventName() {
        return eventName;
    }

    public Bundle getParams() {
        return params;
    }

    public void send(Context context) {
        // getAnalytics returns null on any caught reflection failure, and then nothing is sent.
        Object firebaseAnalytics = getAnalytics(context);
        if( firebaseAnalytics != null )
            sendEvent(firebaseAnalytics, getEventName(), getParams());
    }

    /**
     * Resolves getInstance(Context) on the Firebase class by name and invokes it as a static
     * method with a null receiver; each caught failure is printed and ends in a null result.
     */
    public static Object getAnalytics(Context context) {
        try {
            Class<?> clazz = Class.forName("com.google.firebase.analytics.FirebaseAnalytics");
            final Class[] types = {Context.class};
            Method method = clazz.getMethod("getInstance", types);
            // Overcome Java access checks
            method.setAccessible(true);

            return method.invoke(null, context);

        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Calls logEvent(String, Bundle) on the given object by reflection; a null object is ignored,
     * and lookup or invocation failures are printed, not rethrown.
     */
    public static void sendEvent(Object object, String eventName, Bundle params) {
        if( object == null )
            return;

        try {
            Method method = object.getClass().getMethod("logEvent", String.class, Bundle.class);
            method.setAccessible(true);
            method.invoke(object, eventName, params);

        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    public static class Builder {
        public String eventName;
        public Bundle params;

        public Builder(String inputEventName) {
            String prefix = getPrefix();
            // A non-empty ANALYTICS_PREFIX P turns "document_new" into "P_document_new"; a null or
            // empty prefix leaves the name unchanged.
            eventName = prefix + inputEventName;

            params = new Bundle();
        }

        /**
         * Returns this so puts can be chained before build.
         */
        public Builder putLong(String key, long value) {
            params.putLong(key, value);
            return this;
        }

        public Builder putString(String key, String value) {
            params.putString(key, value);
            return this;
        }

        public AnalyticsEvent build() {
            return new AnalyticsEvent(this);
        }

        public static String getPrefix() {
            if ( !TextUtils.isEmpty(OfficeAPIConstants.ANALYTICS_PREFIX) ) {
                return OfficeAPIConstants.ANALYTICS_PREFIX + "_";
            }
            else {
                return "";
            }
        }
    }
}
