package com.lordedor.androidpc.common.frame.data;

/**
 * Shortcut의 실제 값을 명시한다. 
 * 
 *
 */
public class ShortCut {
	/** Shortcut 조합키 (META_SHIFT_ON 등) */
	private int metaState;
	/** Shortcut 값 (KEYCODE_SHIFT_LEFT 등) */
	private int keyCode;
	/** CommandName */
	private String commandName;
	/** 다음 shortcut객체의 위치 */
	private ShortCut nextShortCut;
	
	/**
	 * Constructor
	 * 
	 * @param metaState State에 값이 결정되는 Modifier Key(META_SHIFT_ON, META_ALT_ON, META_SYM_ON, 등등)
	 * @param keyCode Key codes(KEYCODE_A, KEYCODE_B 등)
	 * @param commandName Command
	 * @param nextShortCut 다음 ShortCut.(null 일 수 있음)
	 */
	public ShortCut(int metaState, int keyCode, String commandName, ShortCut nextShortCut) {
		// Shortcuts form a singly linked chain through nextShortCut, and null ends the chain.
		this.metaState = metaState;
		this.keyCode = keyCode;
		this.commandName = commandName;
		this.nextShortCut = nextShortCut;
	}
	
	/**
	 * ShortCut 객체와 함께 등록된 Data를 해제(destroy) 한다.
	 */
	public void destroy() {
		// Only this node is cleared. Following nodes are unlinked but not destroyed.
		this.keyCode = 0;
		this.metaState = 0;
		this.commandName = null;
		this.nextShortCut = null;
	}
	
	public String getCommandName() {
		return this.commandName;
	}
	
	public int getKeyCode() {
		return this.keyCode;
	}
	
	public int getMetaState() {
		return this.metaState;
	}
	
	public ShortCut getNextShortCut() {
		return this.nextShortCut;
	}
}
