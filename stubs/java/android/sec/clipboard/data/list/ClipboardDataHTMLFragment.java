// Stand-in for Samsung's hidden android.sec.clipboard.data.list.ClipboardDataHTMLFragment (Samsung framework class);
// only the members the code calls. No Samsung clipboard exists here, so it carries no data.
package android.sec.clipboard.data.list;

import android.sec.clipboard.data.ClipboardData;

public class ClipboardDataHTMLFragment extends ClipboardData {
    public ClipboardDataHTMLFragment() {
        super(4);
    }

    public String getText() { return null; }
}
