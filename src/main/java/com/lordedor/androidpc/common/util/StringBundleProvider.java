/*
 * Serves UI strings from .properties files stored as raw resources, searching them in a fixed
 * order for each app. The constructor builds that ordered list of file names. getString walks the
 * list and calls find, which loads each file through getResourceBundle and returns the first
 * non-empty value. Loaded bundles are cached in the shared CacheHolder under a key made from the
 * file name and the current language code, so each file is parsed once per language.
 */
package com.lordedor.androidpc.common.util;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.MissingResourceException;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

public class StringBundleProvider extends AbstractStringResProvider {

	private static final String TAG = "StringBundleProvider";
	
    /**
     * Search order for getString: when a key exists in several files, the earlier name wins.
     */
    private ArrayList<String> mPropertiesList;
		
	public static final String[] COMMON_PROPERTIES = {
		"office_strings_engine", "office_strings", "controls_strings"
	};
	
	public static final String[] HCELL_PROPERTIES = {
		"hcell_strings_android", "hcell_strings_engine", "hcell_strings", "hcell_strings_appmain", "hcell_strings_hclbook",
		"hcell_strings_actionbase", "hcell_strings_funcwizres", "hcell_strings_sserror"
	};

	public static final String[] HSHOW_PROPERTIES = {
		"hshow_strings_android", "hshow_strings_engine", "hshow_strings"
	};
	
	public static final String[] Hwp_PROPERTIES = {
		"hwp_strings_android", "hwp_strings_engine", "hwp_strings"
	};
	
	public static final String[] HWORD_PROPERTIES = {
		"hword_strings_engine", "hword_strings"
	};
	
	/**
	 * Every APP_TYPE has a dialog file, but the neo-sort and empty-fill maps have no HWORD entry,
	 * which is why the constructor checks for null.
	 */
	public static final HashMap<APP_TYPE, String> APP_DLG_PROPERTIES = new HashMap<APP_TYPE, String>() {
		{
			put(APP_TYPE.HCELL, "hcell_strings_dlg");
			put(APP_TYPE.HSHOW, "hshow_strings_dlg");
			put(APP_TYPE.HWP, "hwp_strings_dlg");
			put(APP_TYPE.HWORD, "hword_strings_dlg");
			put(APP_TYPE.COMMON, "office_strings_dlg");
		}
	};

    public static final HashMap<APP_TYPE, String> APP_NEOSORT_PROPERTIES = new HashMap<APP_TYPE, String>() {
        {
            put(APP_TYPE.HCELL, "hcell_strings_neo_sort");
            put(APP_TYPE.HSHOW, "hshow_strings_neo_sort");
            put(APP_TYPE.HWP, "hwp_strings_neo_sort");
            put(APP_TYPE.COMMON, "office_strings_neo_sort");
        }
    };
	
	public static final HashMap<APP_TYPE, String> APP_EMPTYFILL_PROPERTIES = new HashMap<APP_TYPE, String>() {
        {
            put(APP_TYPE.HCELL, "hcell_strings_emptyfill");
            put(APP_TYPE.HSHOW, "hshow_strings_emptyfill");
            put(APP_TYPE.HWP, "hwp_strings_emptyfill");
            put(APP_TYPE.COMMON, "office_strings_emptyfill");
        }
    };
	
	private Object Lock = new Object();
	
	
	public StringBundleProvider(String appName) {
		super(appName);
		
		mPropertiesList = new ArrayList<String>();
		
		// There is no COMMON case because the base constructor never sets COMMON. The common files
		// are appended below for every app.
		switch (mAppType) {
		case HCELL:
			mPropertiesList.addAll(Arrays.asList(HCELL_PROPERTIES));
			break;
		case HSHOW:
			mPropertiesList.addAll(Arrays.asList(HSHOW_PROPERTIES));
			break;
		case HWP:
			mPropertiesList.addAll(Arrays.asList(Hwp_PROPERTIES));
			break;
		case HWORD:
			mPropertiesList.addAll(Arrays.asList(HWORD_PROPERTIES));
			break;
		}
		mPropertiesList.addAll(Arrays.asList(COMMON_PROPERTIES));
		
		// For HWORD the final list has nine names: hword_strings_engine, hword_strings, the three
		// common files, hword_strings_dlg, office_strings_dlg, office_strings_neo_sort and
		// office_strings_emptyfill. It has no app-specific neo-sort or empty-fill file.
		mPropertiesList.add(APP_DLG_PROPERTIES.get(mAppType));
		mPropertiesList.add(APP_DLG_PROPERTIES.get(APP_TYPE.COMMON));

        if (APP_NEOSORT_PROPERTIES.get(mAppType) != null) {
            mPropertiesList.add(APP_NEOSORT_PROPERTIES.get(mAppType));
        }
        mPropertiesList.add(APP_NEOSORT_PROPERTIES.get(APP_TYPE.COMMON));
		
		if (APP_EMPTYFILL_PROPERTIES.get(mAppType) != null) {
			mPropertiesList.add(APP_EMPTYFILL_PROPERTIES.get(mAppType));
		}
		mPropertiesList.add(APP_EMPTYFILL_PROPERTIES.get(APP_TYPE.COMMON));
	}
	
	private String find(String resId, String name) {
		String result = null;
		ResourceBundle resBundle = getResourceBundle(name);
		try {
			if (resBundle != null) {
				// An absent key throws MissingResourceException, which is swallowed silently. A
				// present but empty value also yields null, so the search moves on to the next
				// file.
				result = resBundle.getString(resId);
				if (!TextUtils.isEmpty(result)) {
					Log.i(TAG, String.format("find name(%s) id(%s) value(%s)", name, resId, result));
					return result;
				}
			}
		} catch (NullPointerException e) {
			e.printStackTrace();
		} catch (MissingResourceException e) {
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
    private ResourceBundle getResourceBundle(String properties_name)
    {
    	Resources res = AppContextUtil.getResources2();
    	
    	String key = generateKey(properties_name, AppContextUtil.getLanguageCode());
    	
    	// The cache is checked once without the lock and again inside it. Concurrent first
    	// requests through this provider therefore parse a file only once, and cached reads never
    	// block.
    	ResourceBundle result = (ResourceBundle) CacheHolder.getInstance().getCache().get(key);
    	
		if (result != null) {
			return result;
		}
		
		synchronized (Lock) {
			result = (ResourceBundle) CacheHolder.getInstance().getCache().get(key);
			if (result != null) {
				return result;
			}
			
			int resourceId = res.getIdentifier(properties_name, "raw", AppContextUtil.getPackageName2());
			if (resourceId != 0) {
				
				InputStream iostream = null;
				BufferedReader reader = null;
				
				try {
					iostream = res.openRawResource(resourceId);
					// Files are read as UTF-8 text. A missing resource or a parse error is logged
					// and nothing is cached, so the load is tried again on the next request.
					reader = new BufferedReader(new InputStreamReader(iostream, "UTF-8"));
					
					result = new PropertyResourceBundle(reader);
					
					reader.close();
				}
				catch(Resources.NotFoundException e) {
					Log.d(TAG, "Cant open resource stream: " + resourceId);
				}
				catch(Exception e) {
					Log.d(TAG, "Cant find resource string: " + resourceId);
				}
				
				if (result != null) {
					CacheHolder.getInstance().getCache().put(key, result);
				}
			}
		}
		
		
		if (result != null) {
			return result;
		}
		
		Log.d(TAG, "Cant find raw resource string properties : " + properties_name);
	
		return null;
    }

    private String generateKey(String name, String lang) {
    	// With the fallback language code, hwp_strings gives "key_hwp_strings_en_def_resbundle",
    	// so a change of language moves lookups to new cache entries.
    	return String.format("key_%s_%s_resbundle", name, lang);
    }
    
	@Override
	public String getString(String resId) {
		// Returns null when no file in the list has a non-empty value for resId.
		String result = null;
		for (String pName : mPropertiesList) {
			result = find(resId, pName);
			if (!TextUtils.isEmpty(result)) {
				break;
			}
		}
		return result;
	}

}
