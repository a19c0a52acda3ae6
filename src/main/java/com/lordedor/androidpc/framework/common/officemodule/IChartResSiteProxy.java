/*
 * Supplies chart resource strings: default text by key, plus quick-layout, bubble and handle image
 * values.
 */
package com.lordedor.androidpc.framework.common.officemodule;

public interface IChartResSiteProxy {
	String getDefaultString(String key); 
	String getQuickLayoutImage();
	String getBubbleImage();
	String getHandleImage(int nType);
}
