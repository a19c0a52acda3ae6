/*
 * Callback that refreshes a given control for an integer panel type.
 */
package com.lordedor.androidpc.common.control;

public interface IUpdater {

	void updateView( IControl control, int panelType );
}
