package com.lordedor.office.common;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * SharedPreferences 대용 클래스. key, value의 type 정보를 가질 수 있다.
 *
 * <p>An object that delivers interface for SharedPreferences. This class can handle values with
 * their corresponding type and key.</p>
 *
 */
public class HspSharedPreferences {
	/**
	 * Two preference files are kept side by side. One holds the values and the other holds each
	 * key's TYPE_* code under the same key. The put and remove methods write both files, and the
	 * key listing and counting methods read only the type file.
	 */
	private static final String PREFS_NAME      = "rallario.prefs";
	private static final String TYPE_PREFS_NAME = "rallario.prefs.type";
	private static final String TAG             = "Hsp";
	private static final String WARNING_MESSAGE = "WARNING: already destroyed. check multiple process/threads synchronization!!!";

	/**
	 * @brief 어떤 유형의 데이터인지에 대한 상수값
	 *		어떤 유형의 데이터를 저장할 지는 key마다 정해져 있음
	 */
	public static final int TYPE_NONE    = 0;
	public static final int TYPE_STRING  = 1;
	public static final int TYPE_BOOLEAN = 2;
	public static final int TYPE_INT     = 3;
	public static final int TYPE_LONG    = 4;
	public static final int TYPE_FLOAT   = 5;

	/**
	 * Counts initialize calls not yet matched by destroy. The shared instance lives until this
	 * count falls to zero.
	 */
	private static int sRef;
	private static HspSharedPreferences hspSharedPreferences;

	private SharedPreferences mPrefs;
	private SharedPreferences mTypePrefs;

	private HspSharedPreferences(SharedPreferences prefs, SharedPreferences typePrefs) {
		mPrefs = prefs;
		mTypePrefs = typePrefs;
	}

	/**
	 * @brief	객체를 해제한다.
	 *
	 * <p>Destroy the object.</p>
	 */
	public static synchronized void destroy() {
		// Only the call that brings the count to zero or below clears the instance and calls
		// nativeFini. Resetting to 0 stops extra destroy calls from driving the count negative, so
		// the next initialize starts again at 1.
		if (--sRef <= 0 ) {
			hspSharedPreferences = null;
			nativeFini();

			sRef = 0;
		}
	}

	/**
	 * @brief key에 해당하는 값을 반환, 값이 없을경우 default값 반환.
	 *
	 * <p>Return the value placed in the key. Will return default value if key is empty.</p>
	 * @param key	가져올 key.
	 * @param defValue	값이 없을경우 사용될 default value.
	 * @return value 
	 */
	public static synchronized boolean getBoolean(String key, boolean defValue) {
		// Every getter returns defValue before initialize or after the final destroy, instead of
		// throwing.
		if (hspSharedPreferences == null) return defValue;
		
		SharedPreferences prefs = hspSharedPreferences.mPrefs;
		return prefs.getBoolean(key, defValue);
	}

	/**
	 * @brief key에 해당하는 값을 반환, 값이 없을경우 default값 반환.
	 *
	 * <p>Return the value placed in the key. Will return default value if key is empty.</p>
	 * @param key	가져올 key.
	 * @param defValue	값이 없을경우 사용될 default value.
	 * @return value 
	 */
	public static synchronized float getFloat(String key, float defValue) {
		if (hspSharedPreferences == null) return defValue;
		
		SharedPreferences prefs = hspSharedPreferences.mPrefs;
		return prefs.getFloat(key, defValue);
	}

	/**
	 * @brief key에 해당하는 값을 반환, 값이 없을경우 default값 반환.
	 *
	 * <p>Return the value placed in the key. Will return default value if key is empty.</p>
	 * @param key	가져올 key.
	 * @param defValue	값이 없을경우 사용될 default value.
	 * @return value 
	 */
	public static synchronized int getInt(String key, int defValue) {
		if (hspSharedPreferences == null) return defValue;
		
		SharedPreferences prefs = hspSharedPreferences.mPrefs;
		return prefs.getInt(key, defValue);
	}

	/**
	 * @brief sub key를 반환.
	 *
	 * <p>Return the sub key name.</p>
	 * @param key	reference key name. 최상위 key를 표기(maxSubKeyLen 대신 사용가능).
	 * @param index	get할 sub key 의 id number( 0 ~ (numSubKey - 1) ).
	 * @return sub key name.
	 */
	public static synchronized String getKeyAt(String key, int index) {
		if (hspSharedPreferences == null) return "";

		// Keys come from the type file, so only keys written through the put methods here are
		// listed.
		Map<String, Integer> map = (Map<String, Integer>)hspSharedPreferences.mTypePrefs.getAll();

		// The TreeMap sorts the keys, and the subMap keeps those starting with key, in sorted
		// order. For example, "a" keeps "a" and "ab" but not "b". Unlike getNumSubKey, this range
		// includes key itself when it is stored.
		SortedMap<String, Integer> subMap = new TreeMap<String, Integer>(map).subMap(key, key + '\uffff');

		String returnedKey = "";
		// An index outside the range, including a negative one, is caught here, and "" is
		// returned.
		try {
			returnedKey = (String)subMap.keySet().toArray()[index];
		} catch (Exception e) {}

		return returnedKey;
	}

	/**
	 * @brief key에 해당하는 값을 반환, 값이 없을경우 default값 반환.
	 *
	 * <p>Return the value placed in the key. Will return default value if key is empty.</p>
	 * @param key	가져올 key.
	 * @param defValue	값이 없을경우 사용될 default value.
	 * @return value 
	 */
	public static synchronized long getLong(String key, long defValue) {
		if (hspSharedPreferences == null) return defValue;
		
		SharedPreferences prefs = hspSharedPreferences.mPrefs;
		return prefs.getLong(key, defValue);
	}

	/**
	 * @brief 주어진 최상위 key와 그 key를 prefix로 가지는 key 중 길이가 가장 긴 key의 길이를 반환.
	 *		즉 최상위 key와 그 key를 prefix로 가지는 key 중 가장 긴 key의 길이를 반환.
	 *
	 * <p>Return the length of longest key among keys contain higher level key.</p>
	 * @param key	기준이 될 key.
	 * @return maxSubKeyLen.
	 */
	public static synchronized int getMaxSubKeyLen(String key) {
		if (hspSharedPreferences == null) return 0;

		int numSubKey;
		int currentKeyLen;
		HspSharedPreferences instance = hspSharedPreferences;

		numSubKey = 0;

		int keyBaseLen = key.length();
		Map<String, ?> preferencesMap = (Map<String, ?>)instance.mTypePrefs.getAll();

		for ( Map.Entry<String, ?> entry : preferencesMap.entrySet() ) {
			String targetKey = entry.getKey();
			currentKeyLen = entry.getKey().length();
			// Only keys that extend key count, and the full key length is returned. For example,
			// key "a" with stored "a", "ab" and "abcd" gives 4. The result is 0 when no key
			// extends it.
			if ( targetKey.startsWith(key) && currentKeyLen > keyBaseLen) {
				if ( currentKeyLen > numSubKey )
					numSubKey = currentKeyLen;
			}
		}

		return numSubKey;
	}

	/**
	 * @brief 주어진 최상위 key와 그 key를 prefix로 가지는 key의 value 중 길이가 가장 긴
	 *		value의 길이를 반환. 즉 주어진 key를 prefix로 가지는 key의 value 중 가장 
	 *		긴 value의 길이를 반환.
	 *
	 * <p>Return the length of longest value among keys contain higher level key.</p>
	 * @param key	기준이 될 key.
	 * @return maxValueLen
	 */
	public static synchronized int getMaxValueLen(String key) {
		if (hspSharedPreferences == null) return 0;

		int numValue;
		int valueLen;
		HspSharedPreferences instance = hspSharedPreferences;

		numValue = 0;

		int keyBaseLen = key.length();
		Map<String, ?> preferencesMap = (Map<String, ?>)instance.mTypePrefs.getAll();

		for ( Map.Entry<String, ?> entry : preferencesMap.entrySet() ) {
			String targetKey = entry.getKey();
			if ( targetKey.startsWith(key) && targetKey.length() > keyBaseLen) {
				
				// Strings report their character count. Other types report a fixed size: boolean
				// 1, int 4, long 8, float 4. TYPE_NONE and unknown codes add nothing.
				int valueType = ((Integer)entry.getValue()).intValue();
				switch (valueType) {
				case TYPE_NONE:
					break;
				case TYPE_STRING:
					// The class lock is already held, and the nested synchronized call re-enters
					// it. A key missing from the value file reads as "", which gives length 0.
					String value = getString(entry.getKey(), "");
					valueLen = value.length();
					if (valueLen > numValue) numValue = valueLen;
					break;
				case TYPE_BOOLEAN:
					valueLen = 1;
					if (valueLen > numValue) numValue = valueLen;
					break;
				case TYPE_INT:
					valueLen = 4;
					if (valueLen > numValue) numValue = valueLen;
					break;
				case TYPE_LONG:
					valueLen = 8;
					if (valueLen > numValue) numValue = valueLen;
					break;
				case TYPE_FLOAT:
					valueLen = 4;
					if (valueLen > numValue) numValue = valueLen;
					break;
				default:
					break;
				}
			}
		}

		return numValue;
	}

	/**
	 * @brief 주어진 최상위 key와 그 key를 prefix로 가지는 key의 길이를 반환.
	 *		즉 최상위 key와 그 key를 prefix로 가지는 key 이름의 길이를 반환.
	 *
	 * <p>Return the length of key among keys contain higher level key.</p>
	 * @param key	기준이 될 key.
	 * @return maxValueNameLen.
	 */
	public static synchronized int getMaxValueNameLen(String key) {
		if (hspSharedPreferences == null) return 0;

		int numValue;
		int currentKeyLen;
		HspSharedPreferences instance = hspSharedPreferences;
    
		numValue = 0;
    
		int keyBaseLen = key.length();
		Map<String, ?> preferencesMap = (Map<String, ?>)instance.mTypePrefs.getAll();
    
		for ( Map.Entry<String, ?> entry : preferencesMap.entrySet() ) {
			String targetKey = entry.getKey();
			currentKeyLen = entry.getKey().length();
			// This is the same calculation as getMaxSubKeyLen: the longest full key name among
			// keys that extend key.
			if ( targetKey.startsWith(key) && currentKeyLen > keyBaseLen) {
				if ( currentKeyLen > numValue )
					numValue = currentKeyLen;
			}
		}
    
		return numValue;
	}

	/**
	 * @brief 해당하는 최상위 key 수를 반환.
	 *
	 * <p>Return the number of keys contain higher level key.</p>
	 * @param key	기준이 될 key.
	 * @return numSubKey.
	 */
	public static synchronized int getNumSubKey(String key) {
		if (hspSharedPreferences == null) return 0;

		int numSubKey;
		HspSharedPreferences instance = hspSharedPreferences;

		numSubKey = 0;

		int keyBaseLen = key.length();
		Map<String, ?> preferencesMap = (Map<String, ?>)instance.mTypePrefs.getAll();

		for ( Map.Entry<String, ?> entry : preferencesMap.entrySet() ) {
			String targetKey = entry.getKey();
			// Counts keys that have key as a proper prefix, excluding key itself. An empty key
			// counts every non-empty stored key.
			if ( targetKey.startsWith(key) && targetKey.length() > keyBaseLen) {
				numSubKey++;
			}
		}

		return numSubKey;
	}

	/**
	 * @brief 주어진 key를 prefix로 갖는 value sub key 수를 반환.
	 *
	 * @param key	기준이 될 key.
	 * @return numValue.
	 */
	public static synchronized int getNumValue(String key) {
		if (hspSharedPreferences == null) return 0;

		int numValue;
		HspSharedPreferences instance = hspSharedPreferences;

		numValue = 0;

		int keyBaseLen = key.length();
		Map<String, ?> preferencesMap = (Map<String, ?>)instance.mTypePrefs.getAll();

		for ( Map.Entry<String, ?> entry : preferencesMap.entrySet() ) {
			String targetKey = entry.getKey();
			if ( targetKey.startsWith(key) && targetKey.length() > keyBaseLen) {

				// Same set of keys as getNumSubKey, except entries whose type code is TYPE_NONE
				// are not counted.
				int valueType = ((Integer)entry.getValue()).intValue();
				switch (valueType) {
				case TYPE_NONE:
					break;
				default:
					numValue++;
					break;
				}
			}
		}

		return numValue;
	}

	/**
	 * @brief key에 해당하는 값을 반환, 값이 없을경우 default값 반환.
	 *
	 * <p>Return the value placed in the key. Will return default value if key is empty.</p>
	 * @param key	가져올 key.
	 * @param defValue	값이 없을경우 사용될 default value.
	 * @return value 
	 */
	public static synchronized String getString(String key, String defValue) {
		if (hspSharedPreferences == null) return defValue;
		
		SharedPreferences prefs = hspSharedPreferences.mPrefs;
		return prefs.getString(key, defValue);
	}
    
	/**
	 * @brief 주어진 key가 어떤 유형의 값을 갖는지 인덱스 번호를 반환.
	 *
	 * <p>Return the type of key. The type number will be between 0 and 5.</p>
	 * @param key
	 * @return type.
	 */
	public static synchronized  int getType(String key) {
		if (hspSharedPreferences == null) return TYPE_NONE;
		
		// A key never written through a put method reports TYPE_NONE.
		return hspSharedPreferences.mTypePrefs.getInt(key, TYPE_NONE);
	}
    
    

	
	/**
	 * @brief	객체를 반환한다.
	 *
	 * <p>Return the object.</p>
	 * @return	객체.
	 */
	public static synchronized HspSharedPreferences hspSharedPreferences() {
		// Null before initialize and after the final destroy.
		return hspSharedPreferences;
	}
	
	/**
	 * @brief	객체를 생성한다.
	 *
	 * <p>Create the object</p>
	 * @param context	입력 객체.
	 */
	public static synchronized void initialize(Context context)
	{
		// The count rises on every call, even when the instance already exists, so each initialize
		// needs its own destroy.
		sRef++;

		if (hspSharedPreferences == null ) {
			SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
			SharedPreferences typePrefs = context.getSharedPreferences(TYPE_PREFS_NAME, Context.MODE_PRIVATE);

			hspSharedPreferences = new HspSharedPreferences(prefs, typePrefs);

			// nativeInit runs only when a new instance is created, after the field is assigned.
			nativeInit();
		}
	}
    
    
	
	/**
	 * @brief key가 존재하는지 확인한다.
	 *
	 * <p>Check if the key is exist.</p>
	 * @param key	확인할 key.
	 * @return 존재할 경우 true.
	 */
	public static synchronized boolean isExist(String key){
		if (hspSharedPreferences == null) return false;
		
		SharedPreferences prefs = hspSharedPreferences.mPrefs;
		// Looks only at the value file, not the type file.
		return prefs.contains(key);
	}
	
	
	
	/**
	 * @brief 숫자로 표시된 type의 boolean type value를 key에 담는다.
	 *
	 * <p>Contain boolean type value at the key.</p>
	 * @param key	가져올 key.
	 * @param value	넣을 값.
	 * @return 성공했을 경우 true.
	 */
	public static synchronized boolean putBoolean(String key, boolean value) {
		if (hspSharedPreferences == null) return false;
		
		boolean ret = false;
		
		// Each put commits the type file first, then the value file. The result is true only when
		// both commits succeed. Because && short-circuits, a failed type commit skips the value
		// commit.
		SharedPreferences.Editor typeEditor = hspSharedPreferences.mTypePrefs.edit();
		SharedPreferences.Editor preferenceEditor = HspSharedPreferences.hspSharedPreferences.mPrefs.edit();

		typeEditor.putInt(key, HspSharedPreferences.TYPE_BOOLEAN);
		preferenceEditor.putBoolean(key, value);

		if ( typeEditor.commit() && preferenceEditor.commit() ) ret = true;

		return ret;

	}
	
	/**
	 * @brief 숫자로 표시된 type의 float type value를 key에 담는다.
	 *
	 * <p>Contain float type value at the key.</p>
	 * @param key	가져올 key.
	 * @param value	넣을 값.
	 * @return 성공했을 경우 true.
	 */
	public static synchronized boolean putFloat(String key, float value) {
		if (hspSharedPreferences == null) return false;
		
		boolean ret = false;
    	
		SharedPreferences.Editor typeEditor = hspSharedPreferences.mTypePrefs.edit();
		SharedPreferences.Editor preferenceEditor = HspSharedPreferences.hspSharedPreferences.mPrefs.edit();

		typeEditor.putInt(key, HspSharedPreferences.TYPE_FLOAT);
		preferenceEditor.putFloat(key, value);

		if ( typeEditor.commit() && preferenceEditor.commit() ) ret = true;

		return ret;
	}
	
	/**
	 * @brief 숫자로 표시된 type의 int type value를 key에 담는다.
	 *
	 * <p>Contain int type value at the key.</p>
	 * @param key	넣을 key.
	 * @param value	넣을 값.
	 * @return 성공했을 경우 true.
	 */
	public static synchronized boolean putInt(String key, int value) {
		if (hspSharedPreferences == null) return false;
		
		boolean ret = false;

		SharedPreferences.Editor typeEditor = hspSharedPreferences.mTypePrefs.edit();
		SharedPreferences.Editor preferenceEditor = HspSharedPreferences.hspSharedPreferences.mPrefs.edit();

		typeEditor.putInt(key, HspSharedPreferences.TYPE_INT);
		preferenceEditor.putInt(key, value);

		if ( typeEditor.commit() && preferenceEditor.commit() ) ret = true;

		return ret;
	}
	
	/**
	 * @brief 숫자로 표시된 type의 long type value를 key에 담는다.
	 *
	 * <p>Contain long type value at the key.</p>
	 * @param key	넣을 key.
	 * @param value	넣을 값.
	 * @return 성공했을 경우 true.
	 */
	public static synchronized boolean putLong(String key, long value) {
		if (hspSharedPreferences == null) return false;

		boolean ret = false;
    	
		SharedPreferences.Editor typeEditor = hspSharedPreferences.mTypePrefs.edit();
		SharedPreferences.Editor preferenceEditor = HspSharedPreferences.hspSharedPreferences.mPrefs.edit();

		typeEditor.putInt(key, HspSharedPreferences.TYPE_LONG);
		preferenceEditor.putLong(key, value);

		if ( typeEditor.commit() && preferenceEditor.commit() ) ret = true;

		return ret;
	}
	
	/**
	 * @brief 숫자로 표시된 type의 String type value를 key에 담는다.
	 *
	 * <p>Contain String type value at the key.</p>
	 * @param key	넣을 key.
	 * @param value	넣을 값.
	 * @return 성공했을 경우 true.
	 */
	public static synchronized boolean putString(String key, String value) {
		if (hspSharedPreferences == null) return false;
		
		boolean ret = false;
    	
		SharedPreferences.Editor typeEditor = hspSharedPreferences.mTypePrefs.edit();
		SharedPreferences.Editor preferenceEditor = HspSharedPreferences.hspSharedPreferences.mPrefs.edit();

		typeEditor.putInt(key, HspSharedPreferences.TYPE_STRING);
		preferenceEditor.putString(key, value);

		if ( typeEditor.commit() && preferenceEditor.commit() ) ret = true;

		return ret;
	}
	
	/**
	 * @brief key에 담긴 값을 제거한다.
	 *
	 * <p>Remove the value placed in the key.</p>
	 * @param key	제거할 key.
	 * @return 성공했을 경우 true.
	 */
	public static synchronized boolean remove(String key) {
		if (hspSharedPreferences == null) return false;

		boolean ret = false;
    	
		SharedPreferences.Editor typeEditor = hspSharedPreferences.mTypePrefs.edit();
		SharedPreferences.Editor preferenceEditor = HspSharedPreferences.hspSharedPreferences.mPrefs.edit();

		// The key is dropped from both files, so its value and its type code go together.
		typeEditor.remove(key);
		preferenceEditor.remove(key);

		if ( typeEditor.commit() && preferenceEditor.commit() ) ret = true;

		return ret;
	}
	
	/**
	 * @brief 주어진 key와 그 key를 prefix로 가지는 모든 key의 값을 제거한다.
	 *
	 * <p>Recursively remove the prefs. It may be LONG-TIME processing for deep key
	 * structure.</p>
	 * @param key	기준이 될 key.
	 * @return 성공했을 경우 true.
	 */
	public static synchronized boolean removeRecursive(String key) {
		if (hspSharedPreferences == null) return false;

		boolean ret = false;

		SharedPreferences.Editor typeEditor = hspSharedPreferences.mTypePrefs.edit();
		SharedPreferences.Editor preferenceEditor = HspSharedPreferences.hspSharedPreferences.mPrefs.edit();

		Map<String, Integer> map = (Map<String, Integer>)hspSharedPreferences.mTypePrefs.getAll();

		// Same prefix range as getKeyAt, so key itself is removed along with every key that
		// extends it.
		SortedMap<String, Integer> subMap = new TreeMap<String, Integer>(map).subMap(key, key + '\uffff');

		// Each key is committed separately. ret ends up holding only the result of the last key's
		// commits, and an empty range returns false.
		for (Iterator<String> it = subMap.keySet().iterator(); it.hasNext(); ) {

			String tempKey = it.next();
			typeEditor.remove(tempKey);
			preferenceEditor.remove(tempKey);

			// we have to commit one by one.
			if ( typeEditor.commit() && preferenceEditor.commit() ) ret = true;
			else {
				ret = false;
			}
		}

		return ret;
	}
	
	
	/**
	 * @brief	SharedPreferences객체를 반환한다.
	 *
	 * <p>Return the SharedPreferences object.</p>
	 * @return	SharedPreferences 객체.
	 */
	public static SharedPreferences sharedPreferences() {
		// Locks the same class monitor as the synchronized static methods. Returns null when not
		// initialized.
		synchronized (HspSharedPreferences.class) {
			HspSharedPreferences instance = HspSharedPreferences.hspSharedPreferences;

			if (instance != null) {
				return instance.mPrefs;
			}
			else {
				return null;
			}
		}
	}
	
	

	/**
	 * Called once when the instance is created and once when the count reaches zero.
	 */
	private static native void nativeInit();
	private static native void nativeFini();
    
}
//end of HspSharedPreferences
