package com.lordedor.office.hcell.editor.hcelllib.actor;

/**
 * Only groups table actors; each one inherits all its behavior from HclCmdActor.
 */
public class TableActor {

	/*
	 * 열 뒤에 삽입
	 */
	public class InsertColNextActor extends HclCmdActor {
	}

	/*
	 * 열 앞에 삽입
	 */	
	public class InsertColPrevActor extends HclCmdActor {
	}
	
	/*
	 * 행 뒤에 삽입
	 */
	public class InsertRowNextActor extends HclCmdActor {
	}
	
	/*
	 * 행 앞에 삽입
	 */
	public class InsertRowPrevActor extends HclCmdActor {
	}
	
	/*
	 * 열 삭제
	 */
	public class RemoveColActor extends HclCmdActor {
	}
	/*
	 * 행 삭제
	 */
	public class RemoveRowActor extends HclCmdActor {
	}
	
}
