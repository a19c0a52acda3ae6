// Stand-in for Samsung's hidden android.sec.clipboard.data.ClipboardData (Samsung framework class);
// only the members the code calls.
package android.sec.clipboard.data;

public class ClipboardData {
    private final int format;

    protected ClipboardData(int format) {
        this.format = format;
    }

    public int GetFomat() {
        return format;
    }
}
