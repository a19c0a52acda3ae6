package com.lordedor.office.hcell.editor.hcelllib.actor;

/**
 * Holds only NonDlgActor, which adds nothing to HclCmdActor.
 */
public class NonUIActor {
	/*
	 * NonUI 기능 수행
	 */
	public class NonDlgActor extends HclCmdActor {
	}
}
