// Stand-in for two natives of the Word engine (libTfoWrite, not in the checkout): a Robolectric
// shadow of the natives whose default (null) would stop a job: getSelectedText (the find and
// replace commands trim the selection) and getDocInfo (a save compares the author field). The
// engine is absent, so nothing is selected and the document's info fields are empty; every other
// native of WriteInterface keeps Robolectric's default. It extends the bridge's shadow, as
// WriteInterface extends NativeInterface (a document's one shadow serves both).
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
}
