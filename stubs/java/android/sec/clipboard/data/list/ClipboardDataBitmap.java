// Stand-in for Samsung's hidden android.sec.clipboard.data.list.ClipboardDataBitmap (Samsung framework class);
// only the members the code calls. No Samsung clipboard exists here, so it carries no data.
package android.sec.clipboard.data.list;

import android.sec.clipboard.data.ClipboardData;

public class ClipboardDataBitmap extends ClipboardData {
    public ClipboardDataBitmap() {
        super(3);
    }

    public CharSequence GetBitmapPath() { return null; }
}
