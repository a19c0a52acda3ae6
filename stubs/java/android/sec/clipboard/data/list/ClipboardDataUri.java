// Stand-in for Samsung's hidden android.sec.clipboard.data.list.ClipboardDataUri (Samsung framework class);
// only the members the code calls. No Samsung clipboard exists here, so it carries no data.
package android.sec.clipboard.data.list;

import android.sec.clipboard.data.ClipboardData;

public class ClipboardDataUri extends ClipboardData {
    public ClipboardDataUri() {
        super(5);
    }

    public android.net.Uri GetUri() { return null; }
}
