/*
 * Holds one process-wide LruCache with capacity 10, created on first getInstance call by a null
 * check repeated inside a lock on a shared object.
 */
package com.lordedor.androidpc.common.util;

import android.util.LruCache;

public class CacheHolder {
	public static CacheHolder instance;
	public static Object lock = new Object();
	public int cacheSize = 10;
    public LruCache cache = new LruCache(cacheSize);
    
    public static CacheHolder getInstance(){
    	if(instance==null){
    		synchronized(lock){
    			if(instance==null){
    				instance = new CacheHolder();
    			}
    		}
    	}
    	return instance;
    }
    public LruCache getCache(){
    	return cache;
    }

}
