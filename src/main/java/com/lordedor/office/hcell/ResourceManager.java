/*
 * Maps a few resource ids to files under the engine's app resource directory and falls back to the
 * inherited lookup for all other ids. getInstance creates one shared instance and counts each
 * call, and dispose releases the map and the instance only when that count drops to zero.
 */
package com.lordedor.office.hcell;

import com.lordedor.androidpc.framework.commonux.office.dlg.OfficeFramework;

import java.util.HashMap;

/* Resource manager
 * 
 */
public class ResourceManager extends OfficeFramework
{
	private static ResourceManager instance;
	private static int refCount = 0;
	
	private HashMap resourceMap;

	public synchronized static ResourceManager getInstance()
	{
		if (instance == null)
			instance = new ResourceManager();
		++refCount;
		return instance;
	}

	public ResourceManager()
	{
		resourceMap = new HashMap();
		InitResourceMap();
	}

	private void InitResourceMap()
	{
		resourceMap.put("IDB_PAPER_LIST","Engine/paperlist.bmp");
		resourceMap.put("IDB_AUTOFUNCTION_SMALL","Engine/autocomplete_function_small.bmp");
		resourceMap.put("IDB_AUTONAME_SMALL","Engine/autocomplete_name_small.bmp");
		resourceMap.put("IDB_CONDITIONALFORMAT_ICONSET_HORZ","Engine/conditionalformat_iconset.png");
		resourceMap.put("IDB_AUTO_SCROLL_ALL","Engine/scroll-a.bmp");
		resourceMap.put("IDB_CELLHANDLER","Engine/hclbook_idb_cellhandler.png");
		resourceMap.put("IDB_CELLHANDLER_AUTOFILTER","Engine/hclbook_idb_cellhandler_autofill.png");
		resourceMap.put("XlsBuiltinTableStyles","Engine/xlsbuiltintablestyles.xml");
	}
	
	public void dispose()
	{
		synchronized (ResourceManager.class) {
		if (!isDisposed()) {
			if (--refCount == 0) {
				resourceMap.clear();
				resourceMap = null;
				instance = null;
				super.dispose();
			}
		}
		}
	}

	@Override
	public String getPathName(String resourceid)
	{
		String resRoot = getEngine().getPathManager().getAppResourceDir();
		if (resourceMap != null && resourceMap.containsKey(resourceid)) {
			// e.g. IDB_PAPER_LIST with a resource directory R gives R/Engine/paperlist.bmp; after
			// dispose the map is null and every id takes the inherited lookup.
			return String.format("%s/%s", resRoot, (String)resourceMap.get(resourceid));
		}
		return super.getPathName(resourceid);
	}
}
