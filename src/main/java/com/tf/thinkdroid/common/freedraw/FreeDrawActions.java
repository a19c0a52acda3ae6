package com.tf.thinkdroid.common.freedraw;

/**
 * Provides Interface for common features of free draw
 */
public interface FreeDrawActions {

	/**
	 * DetectShape action.
	 */
	public void detectShapeAction();

	/**
	 * endAction is called when the freedraw's action mode is destroyed.
	 */
	public void endAction();

	/**
	 * init action mode status while call start action mode.
	 */
	public void initAcitonModeStatus();

	/**
	 * next action.
	 */
	public void nextAction();

	/**
	 * previous action.
	 */
	public void prevAction();

	/**
	 * redo action.
	 */
	public void redoAction();

	/**
	 * undo action.
	 */
	public void undoAction();
	
}
