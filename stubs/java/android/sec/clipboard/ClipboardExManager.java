// Stand-in for Samsung's hidden android.sec.clipboard.ClipboardExManager (a Samsung framework class, not in
// android-all nor on Maven Central); only the members the code calls, no behaviour.
package android.sec.clipboard;

import java.util.ArrayList;

public class ClipboardExManager {
    public ArrayList<String> getClipedStrings(int metaType, int maxCount) {
        return null;
    }
}
