/*
 * Resolves path strings by calling no-argument getters, chosen by name through reflection, on the
 * SharedDataManager instance. That instance is itself fetched reflectively through its static
 * getInstance(Context), using the context from AppHolder. Each reflection failure is printed and
 * turns into a null result, so every resolve method returns null when the manager or the getter
 * cannot be reached.
 */
package com.lordedor.androidpc.common.shared.suite;

import android.content.Context;

import com.lordedor.androidpc.common.AppHolder;
import com.lordedor.androidpc.common.shared.suite.helper.SharedDataManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class SharedPathResolver {
  /**
   * Returns null when no manager instance is obtained, or when the named getter is missing or
   * throws.
   */
  public static String invokePathGetter(String methodName) {

    Context context = AppHolder.getContext();
    Object sharedDataManager = getSharedDataManagerInstance(context);
    return getSharedDataManagerInstance(context) != null ?
      invokeStringMethod(context, sharedDataManager, methodName) : null;
  }

  public static String resolveBinPath() {
    return invokePathGetter("getBinPath");
  }

  public static String resolveFontInfoPath() {
    return invokePathGetter("getFontInfoPath");
  }

  public static String resolveFontsPath() {
    return invokePathGetter("getFontsPath");
  }

  public static String resolveHncPath() {
    return invokePathGetter("getHncPath");
  }

  /**
   * getInstance is looked up as a public static method taking a Context, so it is invoked with a
   * null receiver.
   */
  public static Object getSharedDataManagerInstance(Context context) {
    Method method = null;
    try {
      SharedDataManager instance = SharedDataManager.INSTANCE;
      method = SharedDataManager.class.getMethod("getInstance", Context.class);
      method.setAccessible(true);
      return method.invoke(null, context);
    } catch (NoSuchMethodException e) {
      e.printStackTrace();
    } catch (InvocationTargetException e) {
      e.printStackTrace();
    } catch (IllegalAccessException e) {
      e.printStackTrace();
    }
    return null;
  }

  public static String resolveSharedPath() {
    return invokePathGetter("getSharedPath");
  }

  /**
   * getMethod finds only public methods, inherited ones included, and the getter's result is cast
   * to String, so the named method must return a String.
   */
  public static String invokeStringMethod(Context context, Object obj, String methodName) {
    if (obj != null) {
      Method method = null;
      try {
        method = obj.getClass().getMethod(methodName);
        method.setAccessible(true);
        return (String) method.invoke(obj);
      } catch (NoSuchMethodException e) {
        e.printStackTrace();
      } catch (InvocationTargetException e) {
        e.printStackTrace();
      } catch (IllegalAccessException e) {
        e.printStackTrace();
      }
    }
    return null;
  }
}
