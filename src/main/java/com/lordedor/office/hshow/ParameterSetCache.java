/*
 * Memoizes parameter sets fetched from a UI helper so that each set is built once per key. Single
 * sets live in fields and keyed sets in maps indexed by an int id. Each getter returns the stored
 * set or asks the helper and stores its answer. clearAll drops everything, so the next calls fetch
 * again.
 */
package com.lordedor.office.hshow;

import com.lordedor.office.common.HncParameterSet;

import java.util.HashMap;
import java.util.Map;

public class ParameterSetCache {

    public HncParameterSet baseParams = null;
    public HncParameterSet extraParams = null;
    public HncParameterSet secondaryParams = null;

    public HslUIHelper uiHelper = null;
    public Map codeCache = null;
    /**
     * Effect sets keyed by index; getEffectSet recreates the map if it has been set to null.
     */
    public Map indexedCache = null;
    public HncParameterSet defaultParams = null;
    public HncParameterSet alternateParams = null;
    public Map rangeCache = null;

    public ParameterSetCache(HslUIHelper _uiHelper) {
        uiHelper = _uiHelper;
        indexedCache = new HashMap();
        codeCache = new HashMap();
        rangeCache = new HashMap();
    }

    /**
     * Keeps a separate slot for each flag value, so true and false each cause at most one helper
     * call while the stored result is non-null.
     */
    public HncParameterSet getBrushSet(boolean alt) {
        if (alt) {
            if (alternateParams != null) {
                return alternateParams;
            }
            alternateParams = uiHelper.getBrushSet(alt);
            return alternateParams;
        }

        if (defaultParams != null) {
            return defaultParams;
        }
        defaultParams = uiHelper.getBrushSet(alt);
        return defaultParams;
    }

    public HncParameterSet getEffectSet(int idx) {
        if (indexedCache == null) {
            indexedCache = new HashMap();
        }

        Integer key = new Integer(idx);
        HncParameterSet params = (HncParameterSet)indexedCache.get(key);

        // A null from the helper is stored too, but it fails this test, so the helper is asked
        // again on the next call with that index.
        if (params != null) {
            return params;
        }
        params = uiHelper.getEffectSet(idx);
        indexedCache.put(key, params);
        return params;
    }

    public HncParameterSet getImageEffectSet() {
        if (baseParams != null) {
            return baseParams;
        }
        baseParams = uiHelper.getImageEffectSet();
        return baseParams;
    }

    public HncParameterSet getScene3DSet(int nRangeId) {
        if (rangeCache == null) {
            rangeCache = new HashMap();
        }
        // Boxing gives an Integer key with value equality, so equal ids hit the same entry.
        Integer range = new Integer(nRangeId);
        HncParameterSet params = (HncParameterSet)rangeCache.get(range);
        if (params != null) {
            return params;
        }
        params = uiHelper.getScene3DSet(nRangeId);
        rangeCache.put(range, params);
        return params;
    }

    public HncParameterSet getSp3DSet(int code) {
        if (codeCache == null) {
            codeCache = new HashMap();
        }

        Integer codeNum = new Integer(code);
        HncParameterSet params = (HncParameterSet)codeCache.get(codeNum);
        if (params != null) {
            return params;
        }
        params = uiHelper.getSp3DSet(code);
        codeCache.put(codeNum, params);
        return params;
    }

    public HncParameterSet getTransformationSet() {
        if (extraParams != null) {
            return extraParams;
        }
        extraParams = uiHelper.getTransformationSet();
        return extraParams;
    }

    /**
     * No getter here fills secondaryParams; this method only drops it.
     */
    public void clearSecondary() {
        secondaryParams = null;
    }

    public void clearAll() {
        defaultParams = null;
        alternateParams = null;
        baseParams = null;
        secondaryParams = null;
        extraParams = null;

        // The maps are cleared rather than replaced, so they stay non-null for later lookups.
        indexedCache.clear();
        codeCache.clear();
        rangeCache.clear();
    }
}
