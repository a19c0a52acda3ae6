package com.lordedor.androidpc.common.frame.data;

import java.util.HashMap;
import java.util.Iterator;

/**
 * metaKeyCode 를 키값으로 가지는 ShortCut 정보셋 컨테이너 클래스
 *
 *
 */
public class ShortCutSet {

	/**
	 * This map is keyed by keyCode alone, because the meta state is already fixed by metaKeyCode.
	 */
	private HashMap<Integer, ShortCut> shortCuts = new HashMap<>();
	private long metaKeyCode;

	/**
	 * Construct.
	 *
	 * @param metaKeyCode
	 * 
	 */
	public ShortCutSet(long metaKeyCode) {
		this.metaKeyCode = metaKeyCode;
	}

	/**
	 * ShortCut 을 추가한다. 같은 keyCode 가 이미 있으면 추가하지 않는다.
	 *
	 * @param shortCut
	 * 
	 */
	public void add(ShortCut shortCut) {
		// The first shortcut added for a keyCode wins. A later one with the same keyCode is
		// dropped without notice.
		if (shortCuts.containsKey(shortCut.getKeyCode()) == true) {
			return;
		}
		shortCuts.put(shortCut.getKeyCode(), shortCut);
	}

	/**
	 * shortCuts 의 객체 해지 및 각종 변수들의 변수값 삭제
	 *
	 */
	public void destroy() {
		if (shortCuts != null) {
			Iterator<Integer> iter = shortCuts.keySet().iterator();
			while (iter.hasNext()) {
				int nKeyCode = iter.next();
				if (shortCuts.get(nKeyCode) != null) {
					shortCuts.get(nKeyCode).destroy();
				}
			}
			shortCuts.clear();
			// After destroy, shortCuts is null, so any later add or find throws
			// NullPointerException.
			shortCuts = null;
		}
	}

	/**
	 * shortCuts 의 객체 검색
	 *
	 * @param keyCode
	 * @return ShortCut 객체를 반환.
	 */
	public ShortCut find(int keyCode) {
		if (shortCuts.containsKey(keyCode) == false) {
			return null;
		}
		return shortCuts.get(keyCode);
	}

	/**
	 * metaKeyCode 가져오는 함수.
	 *
	 * @return 
	 */
	public long getMetaKeyCode() {
		return metaKeyCode;
	}
}
