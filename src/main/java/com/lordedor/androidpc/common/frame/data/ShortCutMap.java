package com.lordedor.androidpc.common.frame.data;

import java.util.ArrayList;
import java.util.HashMap;

/**
 *  단축키를 metaKeyCode별 ShortCutSet 리스트로 저장한다.
 * 
 *
 */
public class ShortCutMap {
	/** keyCode Type(Modifier Key...) */
	private int flag;
	/** Shortcut Set */
	private HashMap<Long, ArrayList<ShortCutSet>> shortCutSets;
	
	/**
	 * Shortcut sets are grouped by getMetaKeyCode. Several sets may share a key, and they are kept
	 * in the order added.
	 */
	public ShortCutMap(int flag) {
		shortCutSets = new HashMap<Long, ArrayList<ShortCutSet>>(); 
		this.flag = flag;
	}
	
	/**
	 * HashMap 객체인 ShortCutSets에 metaKeyCode별 ShortCutSet ArrayList를 추가한다.
	 * 
	 * @param shortCutSet
	 */
	public void add(ShortCutSet shortCutSet) {
		// The first set for a key creates its list, and later sets are appended, so find returns
		// them in insertion order.
		if (this.shortCutSets.containsKey(shortCutSet.getMetaKeyCode())) {
			this.shortCutSets.get(shortCutSet.getMetaKeyCode()).add(shortCutSet);
		} else {
			ArrayList<ShortCutSet> shortCutSets = new ArrayList<ShortCutSet>();
			shortCutSets.add(shortCutSet);
			this.shortCutSets.put(shortCutSet.getMetaKeyCode(), shortCutSets);
		}
	}
	
	/**
	 * shortCutSets의 Data를 해제(destroy) 한다.
	 */
	public void destroy() {
		if (this.shortCutSets == null)
			return;
		
		// Every set is destroyed and every list emptied before the map is cleared. A second
		// destroy returns at the null check.
		for (Long key : this.shortCutSets.keySet()) {
			if (this.shortCutSets.get(key) != null) {
				ArrayList<ShortCutSet> shortCutSetList = this.shortCutSets.get(key);
				for (int i=0; i < shortCutSetList.size(); i++) {
					if (shortCutSetList.get(i) != null)
						shortCutSetList.get(i).destroy();
				}
				shortCutSetList.clear();
			}
		}
		shortCutSets.clear();
		shortCutSets = null;
	}
	
	/**
	 * Key값에 해당하는 ShortCutSet 리스트를 찾아 리턴한다.
	 * 
	 * @param key
	 * @return ArrayList<ShortCutSet>
	 */
	public ArrayList<ShortCutSet> find(long key) {
		// Returns null, not an empty list, for an unknown key. After destroy the map is null and
		// this throws NullPointerException.
		if (this.shortCutSets.containsKey(key) == false) {
			return null;
		}
		return this.shortCutSets.get(key);
	}

	/**
	 * ShortCut 단축키 Flag를 반환한다.
	 * 
	 * @return
	 */
	public int getFlag() {
		return this.flag;
	}
}
