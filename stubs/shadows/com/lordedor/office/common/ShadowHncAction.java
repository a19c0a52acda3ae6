// Stand-in for one native of the office engines' action (the engines' libraries are not in the
// checkout): a Robolectric shadow of the native whose default would stop a job. The engine is absent,
// so reading an action's defaults into its parameter set succeeds (false makes every dialog actor give
// up before its dialog opens), and where the engine reads them from the open document it answers as a
// new blank document of the format does (ShadowHncParameterSet): the HWP columns action's (34384)
// section has one column, the spreadsheet cell style action's (53944) book its one "Normal" style,
// the insert (53760) and delete (53559) cells actions no direction chosen yet (item 16385 is -1);
// every other item stays neutral, and every other native of HncAction keeps Robolectric's default.
package com.lordedor.office.common;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(HncAction.class)
public class ShadowHncAction {

    @Implementation
    protected static boolean nativeGetDefault(long action, long parameter) {
        // an action's handle is its action id (the engines' stand-ins)
        if (action == 34384) {
            ShadowHncParameterSet.oneColumn(parameter);
        } else if (action == 53944) {
            ShadowHncParameterSet.newBookStyles(parameter);
        } else if (action == 53760 || action == 53559) {
            ShadowHncParameterSet.noCellShift(parameter);
        }
        return true;
    }
}
