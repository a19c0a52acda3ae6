/*
 * Names entries in a tree of OLE storages and streams, and builds slash-separated paths from the
 * root by walking parent links.
 */
package com.seltatec.ole;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public interface Entry {
    StorageEntry getParent();

    String getName();

    boolean isStream();

    static class Util {
        private Util() {
        }

        public static String getEncodedInternalPath(Entry entry) {
            StorageEntry parent = entry.getParent();
            if (parent == null) {
                return "/";
            }

            try {
                // Only this entry's own name is URL-encoded as UTF-8; its ancestors come from
                // getInternalPath unencoded.
                return getInternalPath(parent) + "/" + URLEncoder.encode(entry.getName(), "utf8");
            } catch (UnsupportedEncodingException ex) {
                throw new RuntimeException(ex);
            }
        }

        public static String getInternalPath(Entry entry) {
            StorageEntry parent = entry.getParent();
            if (parent == null) {
                return "/";
            }

            // Example: the root yields "/", a child "a" yields "//a", and its child "b" yields
            // "//a/b".
            return getInternalPath(parent) + "/" + entry.getName();
        }
    }
}
