/*
 * Holds constants naming the UI parts of the editor: the resource id of the slide-edit workspace
 * and braced "{IDS_...}" keys for the insert and edit workspaces, the slide workspace tabs
 * (layout, theme, background, transition and the three masters) and the gallery tab.
 */
package com.lordedor.office.hshow.editor.hshowlib.actor;

import com.rallario.sdk.suitelib.R;

public class HslActorDefine {
	// main menu
	public static final int HslEditWS = R.id.IDC_Workspace_SlideEdit;

	public static final String HslInsertWS = "{IDS_Insert}";
	public static final String HslObjectPropertyWS = "{IDS_Edit}";

	// Tab - Slide Workspace
	public static final String HslEditWsLayoutTab = "{IDS_LayoutWs}";
	public static final String HslEditWsThemeTab = "{IDS_ThemeWs}";
	public static final String HslEditWsBackgroundTab = "{IDS_BackgroundWs}";
	public static final String HslEditWsTransitionTab = "{IDS_TransitionWs}";
	public static final String HslEditWsSlideMasterTab = "{IDS_SlideMaster}";
	public static final String HslEditWsNoteMasterTab = "{IDS_NoteMaster}";
	public static final String HslEditWsHandoutMasterTab = "{IDS_HandoutMaster}";

	public static final String HslInsertWsGalleryTab = "{IDS_Picture}";
}
