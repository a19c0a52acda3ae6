/*
 * Finds a file name to show for a document URI by trying three lookups in turn, each only if the
 * previous ones found nothing. It tries the provider's display name column first, then mail
 * attachment rows or the URI's own last path segment, then a media store data path. Every
 * candidate must end in .pdf, ignoring case; if none does, a localised unknown name string is
 * returned. Exceptions from each query are printed and swallowed, and its cursor is closed in
 * finally.
 */
package com.lordedor.office.hpdf.viewer.hpdflib.app;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public abstract class UriNameResolver {
   public static String getDisplayName(Context context, Uri uri) {
      String displayName = null;
      ContentResolver resolver = context.getContentResolver();
      // Holds the whole URI string, which the prefix and suffix checks below test.
      String scheme = uri.toString();

      // First try the provider's display name column.
      Cursor c = null;
      try {
         c = resolver.query(uri, new String[]{"_display_name"}, null, null, null);
         if (c != null && c.moveToFirst()) {
            String name = c.getString(c.getColumnIndex("_display_name"));
            // A null name throws here and is caught below, leaving the next lookups to run.
            if (name.toLowerCase().endsWith(".pdf")) {
               displayName = name;
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         if (c != null) {
            c.close();
         }
      }

      // Mail attachments, or a URI that itself ends with the file name.
      if (displayName == null) {
         c = null;
         try {
            if (scheme.startsWith("content://mail/")) {
               // Queries every column, then reads the display name only if such a column exists.
               c = resolver.query(uri, null, null, null, null);
               if (c != null) {
                  int idx = c.getColumnIndex("_display_name");
                  if (idx != -1 && c.moveToFirst()) {
                     String name = c.getString(idx);
                     if (name.toLowerCase().endsWith(".pdf")) {
                        displayName = name;
                     }
                  }
               }
            } else if (scheme.toLowerCase().endsWith(".pdf")) {
               displayName = uri.getLastPathSegment();
            }
         } catch (Exception e) {
            e.printStackTrace();
         } finally {
            if (c != null) {
               c.close();
            }
         }
      }

      // Media store entries: take the file name from the data path.
      if (displayName == null) {
         c = null;
         try {
            if (scheme.startsWith("content://media/")) {
               c = resolver.query(uri, new String[]{"_data"}, null, null, null);
               if (c != null && c.moveToFirst()) {
                  String path = c.getString(c.getColumnIndex("_data"));
                  if (path.toLowerCase().endsWith(".pdf")) {
                     // 47 is '/', so /sdcard/Download/a.pdf yields a.pdf; a path with no slash is
                     // kept whole.
                     displayName = path.substring(path.lastIndexOf(47) + 1);
                  }
               }
            }
         } catch (Exception e) {
            e.printStackTrace();
         } finally {
            if (c != null) {
               c.close();
            }
         }
      }

      return displayName == null ? context.getResources().getString(ResourceHelper.getStringResId("tfp_unknown_name")) : displayName;
   }
}
