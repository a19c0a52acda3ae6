package com.lordedor.androidpc.common.frame.data;

import com.lordedor.androidpc.common.frame.engine.FrameEngine;

/**
 * <pre>
 * 단축키 매핑 정보를 생성하기 위한 함수들이다.
 * </pre>
 *
 */
public class ShortCutMapDefine {
	/**
	 * ShortCutMap 객체를 생성한다.
	 *
	 * @param size ShortCutMap 의 크기
	 * @return ShortCutMap 객체
	 *
	 *
	 */

	public static ShortCutMap SHORTCUT_MAP(int size) {
		// Each call builds a new, separate map; nothing is shared between calls.
		return new ShortCutMap(size);
	}

	/**
	 * ShortCut 객체를 생성한다.
	 *
	 * @param metaState metaState 값
	 * @param keyCode keyCode 값
	 * @param chars ShortCut 문자열
	 * @param nextShortCut 이어지는 ShortCut 객체
	 *
	 * @return ShortCut 객체
	 *
	 *
	 */
	public static ShortCut SHORTCUT(int metaState, int keyCode, String chars, ShortCut nextShortCut) {
		return new ShortCut(metaState, keyCode, chars, nextShortCut);
	}

	/**
	 * 다음 ShortCut 으로 이어지는 ShortCut 객체를 생성한다.
	 *
	 * @param metaState metaState 값
	 * @param keyCode keyCode 값
	 * @param chars ShortCut 문자열
	 * @param nextShortCut 이어지는 ShortCut 객체
	 *
	 * @return ShortCut 객체
	 *
	 *
	 */
	public static ShortCut SHORTCUT_NEXT(int metaState, int keyCode, String chars, ShortCut nextShortCut) {
		// This behaves exactly like SHORTCUT. The different name only marks, in definitions, that
		// a shortcut is a link in a chain.
		return SHORTCUT(metaState, keyCode, chars, nextShortCut);
	}


	/**
	 * ShortCut 을 ShortCutMap 에 등록하고 단축키 문자열을 추가한다.
	 *
	 * @param shortCutMap ShortCutMap 객체
	 * @param shortCut  ShortCut 객체
	 *
	 *
	 */
	public static void SHORTCUT_ADD(ShortCutMap shortCutMap, ShortCut shortCut) {
		ShortCutSet shortCutSet = SHORTCUT_SET(shortCut);
		shortCutMap.add(shortCutSet);

		// The display string is always registered as a long press here. Use the overload below to
		// choose.
		FrameEngine.getInstance().getShortCutManager().addShortCutString(shortCut, true);
	}
	
	public static void SHORTCUT_ADD(ShortCutMap shortCutMap, boolean isLongPress , ShortCut shortCut) {
		ShortCutSet shortCutSet = SHORTCUT_SET(shortCut);
		shortCutMap.add(shortCutSet);
		FrameEngine.getInstance().getShortCutManager().addShortCutString(shortCut, isLongPress);
	}

	/**
	 * ShortCutSet 객체를 생성한다.
	 *
	 * @param shortCut ShortCut 객체
	 *
	 * @return ShortCutSet 객체
	 *
	 *
	 */
	private static ShortCutSet SHORTCUT_SET(ShortCut shortCut) {
		// Each shortcut gets its own new set keyed by its combined meta and key code, so the map
		// receives one set per call.
		long nMetaKeyCode = createMetaKeyCode(shortCut.getMetaState(), shortCut.getKeyCode());
		ShortCutSet shortCutSet = new ShortCutSet(nMetaKeyCode);

		shortCutSet.add(shortCut);

		return shortCutSet;
	}

	/**
	 * metaState 와 keyCode를 한개의 변수에 결합시킨 키
	 *
	 * @param metaState
	 * @param keyCode
	 *
	 * @return long metaKeyCode
	 *
	 *
	 */
	public static long createMetaKeyCode(int metaState, int keyCode) {
		long metaKeyCode = 0;
		metaKeyCode = (long) metaState;
		// metaState goes in the upper 32 bits and keyCode in the lower 32. For example, metaState
		// 0x1 and keyCode 0x20 give 0x0000000100000020.
		metaKeyCode = (metaKeyCode << 32);
		metaKeyCode |= (long) keyCode;

		return metaKeyCode;
	}
}
