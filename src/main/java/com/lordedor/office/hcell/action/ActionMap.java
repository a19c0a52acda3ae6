package com.lordedor.office.hcell.action;

import com.lordedor.office.hcell.HclViewLayout;
import com.lordedor.office.hcell.ViewLayoutHandler;
import com.rallario.sdk.suitelib.R;

import java.util.HashMap;

/**
 * Maps menu item ids to their layout handlers; only R.id.menu_action is registered.
 */
public class ActionMap {
	public HashMap actions;
	public ActionMap(HclViewLayout layout) {
		// Sets up the menu actions handled for this layout.
		initActions(layout);
	}
	/**
	 * Returns null for any index without a registered handler.
	 */
	public ViewLayoutHandler getAction(int actionIndex){
		return (ViewLayoutHandler) this.actions.get(actionIndex);
	}

	/**
	 * Replaces the whole map, dropping handlers from any earlier call.
	 */
	public final void initActions(HclViewLayout layout) {
		actions = new HashMap();
		actions.put(R.id.menu_action, new ViewLayoutHandler(53584, layout));
	}
}
