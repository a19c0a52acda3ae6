/*
 * Exposes a single getter that returns the insert-image path string.
 */
package com.lordedor.androidpc.framework.common.officemodule;

public interface IDiagramEngineResSite {
	String getInsertImagePath();
}
