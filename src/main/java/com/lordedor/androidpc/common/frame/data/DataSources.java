package com.lordedor.androidpc.common.frame.data;

import com.lordedor.androidpc.common.control.DataElements;
import com.lordedor.androidpc.common.control.widget.DataSource;
import com.lordedor.androidpc.common.frame.loader.Loader;

import java.util.HashMap;

/**
 * Stores the DataSource type component that matches datasources element of cml file.  
 * 
 */
public class DataSources extends DataElements {
	/**
	 * Keeps the DataSource data as key-value format. 
	 */
	private HashMap<String, DataSource> dataSources;

	/**
	 * Constructor
	 */
	public DataSources() {
		dataSources = new HashMap<String, DataSource>();
	}

	/**
	 * Adds the DataSource to storage
	 * 
	 * @param dataSource
	 */
	public void add(DataSource dataSource) {
		// A later DataSource with the same name replaces the earlier one. This differs from
		// Commands.add, which keeps the first.
		dataSources.put(dataSource.getName(), dataSource);
	}


	/**
	 * Destroy all data of DataSources
	 */
	@Override
	public void destroy() {
		// The map is null after the first destroy, so a second call returns here.
		if (dataSources == null)
			return;
		for (String key : dataSources.keySet()) {
			if(dataSources.get(key)!=null){ 
				dataSources.get(key).destroy();
			}
		}
		dataSources.clear();
		dataSources = null;
	}

	/**
     * Gets the DataSource as specified by the DataSource key,
     * loading its child elements first if they are still pending.
     * 
     * @return DataSource Data source
     */
	public DataSource get(String key) {
		// Child elements load on the first get. After that they are cleared, so later gets return
		// the DataSource without loading again.
		DataSource dataSource = dataSources.get(key);
		if (dataSource == null)
			return null;
		
		if(dataSource.getChildElements()==null){
			return dataSource;
		}

		Loader.getInstance().loadDataChildElement(
				dataSource.getChildElements().getContext(),
				dataSource.getChildElements().getParser(),
				dataSource.getChildElements().getElements(),
				dataSource);
		// Must follow the load, so the same elements are never loaded twice.
		dataSource.setChildElements(null);

		return dataSource;
	}


	/**
	 * Create child control elements 
	 */
	public void createChildElements() {
		
		// check whether element is done!  
		if(getChildElements()==null) return; 
		
		// else initialize! 
		Loader.getInstance().loadDataChildElement(
				getChildElements().getContext(), 
				getChildElements().getParser(), 
				getChildElements().getElements(),
				this);
		
		// Cleared after loading. trimMemoryUiHidden and changeResource only act once this is null.
		super.setChildElements(null);
	}

	/**
	 * Gets the number of stored DataSource.
	 * 
	 * @return integer the number of DataSource
	 */
	public int count() {
		return dataSources.size();
	}

	/**
	 * Free memories of ui
	 */
	public void trimMemoryUiHidden() {
		// Does nothing while this container's own child elements are still pending.
		if(getChildElements()==null) { 
			if ( dataSources != null) {
				for (String key : dataSources.keySet()) {
					if (dataSources.get(key) != null) {
						DataSource data = dataSources.get(key);
						if (data != null)
							data.trimMemoryUiHidden();
					}
				}
			}
		}
	}
	
	/**
	 * Calls changeResource() on every stored DataSource once child elements are loaded.
	 */
	public void changeResource(){
		// Same rule as trimMemoryUiHidden: no DataSource is touched until child elements are
		// loaded.
		if(getChildElements()==null) { 
			if ( dataSources != null) {
				for (String key : dataSources.keySet()) {
					if (dataSources.get(key) != null) {
						DataSource data = dataSources.get(key);
						if (data != null) {
							data.changeResource();
						}
					}
				}
			}			
		}
	}
}
