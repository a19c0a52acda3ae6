package com.lordedor.androidpc.common.control.data;

import java.io.Serializable;
import java.util.Arrays;

/**
 * multi key hash map key class.
 *
 */
public class MultiHashKey implements Serializable { 
    /**
     * Serialization succeeds only if every element in keys is itself Serializable.
     */
    private static final long serialVersionUID = 4465448607415788805L;
 
    private final Object[] keys;
    private final int hashCode;
    
    /**
     * Constructor.
     * @param key1 first hash key
     * @param key2 second hash key
     */  
    public MultiHashKey(Object key1, Object key2) {
        // The array is built right here and never escapes, so no defensive copy is needed.
        this(new Object[]{key1, key2}, false);
    }
 
    /**
     * Constructor.
     * @param key1 first hash key
     * @param key2 second hash key
     * @param key3 third hash key
     */  
    public MultiHashKey(Object key1, Object key2, Object key3) {
        this(new Object[]{key1, key2, key3}, false);
    }
 
    /**
     * Constructor.
     * @param key1 first hash key
     * @param key2 second hash key
     * @param key3 third hash key
     * @param key4 fourth hash key
     */  
    public MultiHashKey(Object key1, Object key2, Object key3, Object key4) {
        this(new Object[]{key1, key2, key3, key4}, false);
    }     

    /**
     * Constructor.
     * @param key1 first hash key
     * @param key2 second hash key
     * @param key3 third hash key
     * @param key4 fourth hash key
     * @param key5 fifth hash key
     */  
    public MultiHashKey(Object key1, Object key2, Object key3, Object key4, Object key5) {
        this(new Object[]{key1, key2, key3, key4, key5}, false);
    }
 
    /**
     * Constructor.
     * @param keys arguements of hash key
     */    
    public MultiHashKey(Object[] keys) {
        // Copies the caller's array, so later edits to that array cannot change this key's
        // equality or hash.
        this(keys, true);
    }

    /**
     * Constructor.
     * @param keys arguements of hash key
     * @param makeCopy if true hash key make copy
     */      
    public MultiHashKey(Object[] keys, boolean makeCopy) {
        if (keys == null) {
            throw new IllegalArgumentException("The array of keys must not be null");
        }

        if (makeCopy) { 
            // Shallow clone: the element objects are shared, and mutating them still alters
            // equals.
            this.keys = keys.clone();
        } else {
            this.keys = keys;
        }
 
        // initialize hashCode
        int total = 0;
        // XOR of element hashes. Nulls are skipped, the order is ignored, and equal elements
        // cancel out. For example, keys (a, a) hash to 0, and (a, b) and (b, a) share a hash but
        // are not equal.
        for (int i = 0; i < keys.length; ++i) {
            Object key = keys[i];
            if (key != null) {
             total ^=key.hashCode();
            }
        }
        // Cached once here, so with makeCopy false, or with mutable elements, later changes leave
        // hashCode stale while equals sees the change.
        hashCode = total;
    }
 
    /**
     * return  a key object
     * @param idx index of key
     * @return key object
     */    
    public Object getKey(int idx) {
        // An idx outside 0..size()-1 throws ArrayIndexOutOfBoundsException.
        return keys[idx];
    }
    
    /**
     * return  array of key objects
     * @return array of key objects
     */    
    public Object[] getKeys() {
        return keys.clone();
    }
    
    /**
     * Get the hash code.
     */ 
    @Override
    public int hashCode() {
        return hashCode; 
    }
 
    /**
     * Get the size of keys.
     */      
    public int size() {
        return keys.length;
    }
 
    /**
     * Compare the keys with another MultiHashKey.
     */     
    @Override
    public boolean equals(final Object other) { 
 
      if (other == this) { 
          return true; 
      } 
      if (other instanceof MultiHashKey) { 
          final MultiHashKey otherMhk = (MultiHashKey) other; 
          // Element-wise and order-sensitive. It is null-safe per element, and arrays of different
          // lengths are unequal.
          return Arrays.equals(this.keys, otherMhk.keys);
      } 
      return false; 
    } 

    /**
     * Get the String represents of MultiHashKey
     */ 
    @Override
    public String toString() { 
        return "MultiHashKey" + Arrays.asList(this.keys).toString(); 
    } 
}
