/*
 * Keeps an ordered list of DataSources groups and passes lifecycle calls on to each group:
 * resource changes, memory trimming while the UI is hidden, and teardown. find resolves a braced
 * reference such as "{id}" by searching the groups in the order they were added. destroy ends the
 * manager's use by destroying every group and dropping the list.
 */
package com.lordedor.androidpc.common.frame.engine;

import com.lordedor.androidpc.common.control.util.DebugLog;
import com.lordedor.androidpc.common.control.widget.DataSource;
import com.lordedor.androidpc.common.frame.data.DataSources;

import java.util.ArrayList;

public class DataSourceManager {

	/**
	 * Groups in insertion order; add accepts null, and every loop in this class skips null
	 * entries.
	 */
	private ArrayList<DataSources> dataSourceses = new ArrayList<DataSources>();
	
	public void add(DataSources dataSources) {
		this.dataSourceses.add(dataSources);
	}
	
	public void changeResource() {
		if (this.dataSourceses != null) {
			for (int i = 0; i < this.dataSourceses.size(); i++) {
				if (this.dataSourceses.get(i) == null)
					continue;
				DataSources resources = this.dataSourceses.get(i);
				if (resources == null)
					continue;
				resources.changeResource();
			}
		}
	}
	
	public void destroy() {
		if (this.dataSourceses != null) {
			for (int i = 0; i < this.dataSourceses.size(); i++) {
				if (this.dataSourceses.get(i) == null)
					continue;
				this.dataSourceses.get(i).destroy();
			}
			// Cleared and set to null, so changeResource and trimMemoryUiHidden do nothing
			// afterwards.
			this.dataSourceses.clear();
			this.dataSourceses = null;
		}
	}
	
	public DataSource find(String name) {
		if (name == null) {
			DebugLog.d("Frame", "DataSourceManager::find "
					+ "name 전달되지 않았습니다.");
			return null;
		} else if (!(name.startsWith("{") && name.endsWith("}"))) {
			DebugLog.d("Frame", "DataSourceManager::find "
					+ "실패 : { } prefix가 붙지 않았습니다." + name);
			return null;
		}
		
		// 가져올 ID 문자열 추출
		String id = name.substring(1, name.length() - 1);
		if (id == null) {
			DebugLog.d("Frame", "DataSourceManager::find "
					+ "실패 : " + name);
			return null;			
		}
		
		// The first group that holds the id wins, so an id present in several groups resolves to
		// the earliest added one.
		for (int i = 0; i < this.dataSourceses.size(); i++) {
			DataSources datasources = this.dataSourceses.get(i);
			if (datasources == null)
				continue;
			
			// Whenever a group has child elements, createChildElements is called on it before get
			// is tried, on every find.
			if (datasources.getChildElements() != null)
				datasources.createChildElements();
		
			DataSource datasource = datasources.get(id);
			if (datasource == null)
				continue;
			return datasource;
		}
		
		DebugLog.d("Frame", "DataSourceManager::find "
				+ "(" + name + ") 을 가진 DataSource가 없습니다.");
		return null;
	}
	
	public void trimMemoryUiHidden() {
		if (this.dataSourceses != null) {
			for (int i = 0; i < this.dataSourceses.size(); i++) {
				if (this.dataSourceses.get(i) == null)
					continue;
				DataSources resources = this.dataSourceses.get(i);
				if (resources == null)
					continue;
				resources.trimMemoryUiHidden();
			}
		}		
	}
	
}
