/*
 * Holds one lazily built table of digit strings and tags date patterns with a marker naming a row
 * of it. WriteDateTimeFormat reads the marker back, fetches that row through getNumDB and strips
 * the marker before formatting. The table is only filled by the first getInstance call, so
 * getNumDB depends on that call having happened.
 */
package com.tf.thinkdroid.write.ni.format;

public class NumDBList {
    /**
     * Never assigned here, so it holds the int default 0, which is the index of the only table
     * row.
     */
    public static int TYPE_CHINESE_CHARACTOR;
    public static String NumDB_Prefix = "'NumDB";
    public static String NumDB_Postfix = "'";

    private static String[][] numDB;

    // singleton
    private static NumDBList instance = null;
    public synchronized static NumDBList getInstance()
    {
        if (instance == null) {
            instance = new NumDBList();
            init();
        }
        return instance;
    }

    // internal initializer
    private static void init()
    {
        numDB = new String[][] {// Kanji digit
                                  { "\u3007", "\u4e00", "\u4e8c", "\u4e09", "\u56db", "\u4e94", "\u516d", "\u4e03", "\u516b", "\u4e5d" },
                                };
    }

    public String createNumDBString(String source, int type)
    {
        // Produces "'NumDB" + type + "'" + source, e.g. type 0 gives "'NumDB0'yyyy". The quotes
        // make the marker a literal for SimpleDateFormat, and the reader takes a single character
        // as the type, so type must be 0 to 9.
        return new StringBuilder(NumDB_Prefix).append(String.valueOf(type)).append(NumDB_Postfix).append(source).toString();
    }

    public String[] getNumDB(int type) {
        return numDB[type];
    }
}
