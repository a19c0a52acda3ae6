// Stand-in for one native of the office engines' action (the engines' libraries are not in the
// checkout): a Robolectric shadow of the native whose default would stop a job. The engine is
// absent, so reading an action's defaults into its parameter set succeeds (false makes every dialog
// actor give up before its dialog opens); every other native of HncAction keeps Robolectric's
// default.
package com.lordedor.office.common;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(HncAction.class)
public class ShadowHncAction {

    @Implementation
    protected static boolean nativeGetDefault(long action, long parameter) {
        return true;
    }
}
