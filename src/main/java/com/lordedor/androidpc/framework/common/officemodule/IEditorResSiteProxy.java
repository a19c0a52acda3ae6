/*
 * Supplies one handle image string, chosen by an integer handle type.
 */
package com.lordedor.androidpc.framework.common.officemodule;

public interface IEditorResSiteProxy {
    String getHandleImage(int nType);
}
