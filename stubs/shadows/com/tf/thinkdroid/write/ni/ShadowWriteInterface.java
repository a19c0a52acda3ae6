// Stand-in for four natives of the Word engine (libTfoWrite, not in the checkout): a Robolectric
// shadow of the natives whose default (null) would stop a job: getSelectedText (the find and
// replace commands trim the selection), getDocInfo (a save compares the author field),
// getChangeColumnApplyToList (the page setup and column dialogs list where they apply), and checkShape
// (a touch on the page asks for the shape under it; an id of 0 would be taken as a shape). The engine
// is absent, so nothing is selected, the document's info fields are empty, a setting goes, as in a new
// blank document of one section with the caret in it, to the whole document (4) or from this point
// forward (1), and no shape lies under a touch (id -1); every other native of
// WriteInterface keeps Robolectric's default. It extends the bridge's shadow, as WriteInterface
// extends NativeInterface (a document's one shadow serves both).
package com.tf.thinkdroid.write.ni;

import com.tf.ni.ShadowNativeInterface;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(WriteInterface.class)
public class ShadowWriteInterface extends ShadowNativeInterface {

    @Implementation
    protected String getSelectedText(int docAddr) {
        return "";
    }

    @Implementation
    protected String getDocInfo(int docAddr, int type) {
        return "";
    }

    @Implementation
    protected int[] getChangeColumnApplyToList(int docAddr) {
        return new int[] { 4, 1 };
    }

    @Implementation
    protected boolean checkShape(int docAddr, float x, float y, com.tf.thinkdroid.write.ni.ui.ShapeInfo info) {
        info.mId = -1;
        return false;
    }
}
