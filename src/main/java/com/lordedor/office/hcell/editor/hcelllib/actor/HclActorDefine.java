/*
 * Integer IDs for editor workspaces, a workspace type and the insert workspace's tabs. Values
 * repeat across groups (HclCellPropertyWS and HclPivotTableWS are both 3), so each is meaningful
 * only within its own group.
 */
package com.lordedor.office.hcell.editor.hcelllib.actor;

public class HclActorDefine {
	public static final int HclInsertWS = 0;
	public static final int HclObjectPropertyWS = 2;
	public static final int HclCellPropertyWS = 3;

	public static final int HclCellWsType = 0;
	public static final int HclPivotTableWS = 3;
	
	public static final int HclInsertWsChartTab = 0;
	public static final int HclInsertWsGalleryTab = 1;
	public static final int HclInsertWsShapeTab = 2;
}
