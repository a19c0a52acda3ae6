// Stand-in for Samsung's hidden android.sec.clipboard.data.list.ClipboardDataText (Samsung framework class);
// only the members the code calls. No Samsung clipboard exists here, so it carries no data.
package android.sec.clipboard.data.list;

import android.sec.clipboard.data.ClipboardData;

public class ClipboardDataText extends ClipboardData {
    public ClipboardDataText() {
        super(2);
    }

    public String GetText() { return null; }
}
