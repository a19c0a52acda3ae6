// Stand-in for one native of the tf document engine's bridge (libTfoWrite, not in the checkout): a
// Robolectric shadow of NativeInterface.getFileType, whose default (0, a text file) would send every
// document down the text-encoding path. The engine tells a file's type from its content: an OOXML
// package (a zip, "PK\3\4") is a Word document (3); anything else is read as text (0). Every other
// native of NativeInterface keeps Robolectric's default.
package com.tf.ni;

import java.io.FileInputStream;
import java.io.IOException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(NativeInterface.class)
public class ShadowNativeInterface {

    @Implementation
    protected int getFileType(int docType, String filePath) {
        byte[] head = new byte[4];
        try (FileInputStream in = new FileInputStream(filePath)) {
            if (in.read(head) == 4 && head[0] == 'P' && head[1] == 'K' && head[2] == 3 && head[3] == 4) {
                return 3;
            }
        } catch (IOException e) {
            return 17;
        }
        return 0;
    }
}
