/*
 * Supplies shape resources: a name looked up from a string, plus two catalog XML paths.
 */
package com.lordedor.androidpc.framework.common.officemodule;

public interface IShapeEngineResSiteProxy {
	String getName(String axml);
	String getCatalogXmlPath();
	String getTextWarpCatalogXmlPath();
}
