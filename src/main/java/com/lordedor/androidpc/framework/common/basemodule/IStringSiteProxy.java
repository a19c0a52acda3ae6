/*
 * Contract for looking up a string by its identifier.
 */
package com.lordedor.androidpc.framework.common.basemodule;

public interface IStringSiteProxy {
    String getString(final String id);
}
