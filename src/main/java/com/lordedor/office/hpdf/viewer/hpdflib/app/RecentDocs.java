/*
 * Keeps a most-recent-first list of opened documents and their view positions in
 * SharedPreferences. Each RecentDocInfo becomes a pipe-separated string through toString and is
 * parsed back by its string constructor. Entries are stored under keys tfp_recent_doc_info_1, _2
 * and so on, in list order. addRecent loads the whole list, moves or inserts the entry at the
 * front, trims it to the configured limit and rewrites all keys through saveRecentList. Paths are
 * matched ignoring case.
 */
package com.lordedor.office.hpdf.viewer.hpdflib.app;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;
import java.util.regex.Pattern;

public abstract class RecentDocs
{
    public static final class RecentDocInfo
    {

        @Override
        public String toString()
        {
            // If encoding fails, the path field is written empty while the other fields are still
            // written.
            String s = "";
            try
            {
                s = HexCodec.encode(filePath.getBytes(), 16);
            }
            catch(IOException ioexception) { }
            // Field order is path|page|readMode|zoom|scrollY|pageOffsetX|pageOffsetY|rotation. The
            // parsing constructor depends on this order.
            return (new StringBuilder()).append(s).append("|").append(page).append("|").append(readMode).append("|").append(zoom).append("|").append(scrollY).append("|").append(pageOffsetX).append("|").append(pageOffsetY).append("|").append(rotation).toString();
        }

        public String filePath;
        public int page;
        public boolean readMode;
        public int zoom;
        public int scrollY;
        public int pageOffsetX;
        public int pageOffsetY;
        public int rotation;

        public RecentDocInfo()
        {
        }

        public RecentDocInfo(String s)
        {
            // Fields 1 to 6 are required. Fewer fields throw ArrayIndexOutOfBoundsException, and
            // non-numeric values throw NumberFormatException. Field 7 is optional, and rotation
            // stays 0 without it.
            String as[] = Pattern.compile("[|]").split(s);
            filePath = "";
            try
            {
                // Both this and getBytes in toString use the platform default charset. If decoding
                // throws, filePath stays empty.
                filePath = new String(HexCodec.decode(as[0], 16));
            }
            catch(IOException ioexception) { }
            page = Integer.parseInt(as[1]);
            // parseBoolean never throws: anything other than "true", in any case, gives false.
            readMode = Boolean.parseBoolean(as[2]);
            zoom = Integer.parseInt(as[3]);
            scrollY = Integer.parseInt(as[4]);
            pageOffsetX = Integer.parseInt(as[5]);
            pageOffsetY = Integer.parseInt(as[6]);
            if(as.length > 7)
                rotation = Integer.parseInt(as[7]);
        }
    }


    /**
     * Example with a limit of 3: adding B to [A, B, C] gives [B, A, C]. Adding D then gives [D, B,
     * A, C], trimmed to [D, B, A]. A limit of 0 or less empties the list.
     */
    public static void addRecent(Context context, RecentDocInfo recentdocinfo)
    {
        Vector vector = loadRecentList(context);
        RecentDocInfo recentdocinfo1 = findByPath(vector, recentdocinfo.filePath);
        if(recentdocinfo1 != null)
            vector.remove(recentdocinfo1);
        vector.insertElementAt(recentdocinfo, 0);
        int i = ViewerPrefs.getNumRecentDocs(context);
        // Entries beyond the limit are trimmed from the end.
        while(vector.size() > i)
            vector.removeElementAt(vector.size() - 1);
        saveRecentList(context, vector);
    }

    public static RecentDocInfo getRecentDocInfo(Context context, String s)
    {
        return findByPath(loadRecentList(context), s);
    }

    /**
     * Returns the first entry whose path equals s ignoring case, or null when none does; a null s
     * matches nothing.
     */
    public static RecentDocInfo findByPath(Vector vector, String s)
    {
        Enumeration enumeration = vector.elements();
        RecentDocInfo recentdocinfo;
        do
        {
            if(!enumeration.hasMoreElements())
                return null;
            recentdocinfo = (RecentDocInfo)enumeration.nextElement();
        } while(!recentdocinfo.filePath.equalsIgnoreCase(s));
        return recentdocinfo;
    }

    /**
     * Reading stops at the first missing key, so entries after a gap are never loaded. A malformed
     * entry throws out of this method, as the parsing constructor does.
     */
    public static Vector loadRecentList(Context context)
    {
        Vector vector = new Vector();
        SharedPreferences sharedpreferences = ViewerPrefs.getPrefs(context);
        int i = 1;
        for(String s = (new StringBuilder()).append("tfp_recent_doc_info_").append(i).toString(); sharedpreferences.contains(s); s = (new StringBuilder()).append("tfp_recent_doc_info_").append(i).toString())
        {
            RecentDocInfo recentdocinfo = new RecentDocInfo(sharedpreferences.getString(s, ""));
            vector.add(recentdocinfo);
            i++;
        }

        return vector;
    }

    public static void saveRecentList(Context context, Vector vector)
    {
        SharedPreferences.Editor editor = ViewerPrefs.getPrefs(context).edit();
        int i = 1;
        // Only keys 1 to size are written. Consecutive keys with higher numbers are removed.
        for(Enumeration enumeration = vector.elements(); enumeration.hasMoreElements();)
        {
            RecentDocInfo recentdocinfo = (RecentDocInfo)enumeration.nextElement();
            String s = (new StringBuilder()).append("tfp_recent_doc_info_").append(i).toString();
            editor.putString(s, recentdocinfo.toString());
            i++;
        }

        SharedPreferences sharedpreferences = ViewerPrefs.getPrefs(context);
        // contains checks the stored preferences, which the uncommitted editor has not changed
        // yet, so the old keys are still found. Example: with 5 entries stored and 3 written, keys
        // 4 and 5 are removed.
        for(; sharedpreferences.contains("tfp_recent_doc_info_" + i); i++)
            editor.remove("tfp_recent_doc_info_" + i);
        // commit writes synchronously on the calling thread, and its result is ignored.
        editor.commit();
    }
}
