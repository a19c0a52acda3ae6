// Stand-in for Samsung's hidden android.sec.clipboard.data.ClipboardDefine (Samsung framework class);
// the code reads its FORMAT_ALL_ID field by reflection.
package android.sec.clipboard.data;

public class ClipboardDefine {
    public static final int FORMAT_ALL_ID = 1;
}
