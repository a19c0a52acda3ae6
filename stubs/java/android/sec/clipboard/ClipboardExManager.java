// Stand-in for Samsung's hidden android.sec.clipboard.ClipboardExManager (a Samsung framework class, not in
// android-all nor on Maven Central); only the members the code calls, no behaviour.
package android.sec.clipboard;

import android.content.Context;
import android.sec.clipboard.data.ClipboardData;

import java.util.ArrayList;

public class ClipboardExManager {
    public ArrayList<String> getClipedStrings(int metaType, int maxCount) {
        return null;
    }

    public ClipboardData getData(Context context, int format) {
        return null;
    }

    public boolean getData(Context context, int format, IClipboardDataPasteEvent event) {
        return false;
    }
}
