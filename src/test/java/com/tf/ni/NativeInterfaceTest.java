/*
 * Drives NativeInterface as the engine would. Documents are dynamic proxies that log every
 * callback as "name.method[args]", and they are opened through the bridge. onNativeEvent calls
 * must then reach only the document whose id they name, or every open document for font loading. A
 * second test checks that closing the only document leaves none active and none counted.
 */
package com.tf.ni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The bridge to the native document engine: the engine is a host here (its natives return
 * defaults), and the events it posts are routed to the documents opened through the bridge.
 */
@RunWith(RobolectricTestRunner.class)
public class NativeInterfaceTest {

    /**
     * Shared log of proxy calls; each test instance gets a fresh list.
     */
    private final List<String> calls = new ArrayList<>();

    private NativeDocument document(String name, int docId) {
        // getDocId, getDocType, equals and hashCode get real answers; every other method is logged
        // and returns null.
        return (NativeDocument) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] { NativeDocument.class },
                (proxy, m, args) -> {
                    switch (m.getName()) {
                        case "getDocId": return docId;
                        case "getDocType": return 1;
                        // Identity equality, so two distinct proxies never compare equal.
                        case "equals": return proxy == args[0];
                        case "hashCode": return System.identityHashCode(proxy);
                        default:
                            calls.add(name + "." + m.getName() + (args == null ? "" : java.util.Arrays.toString(args)));
                            return null;
                    }
                });
    }

    /**
     * The bridge subclass reports type 1, the same type the proxies return.
     */
    private final NativeInterface ni = new NativeInterface() {
        @Override
        public int getDocType() {
            return 1;
        }
    };

    @Test
    public void engineEventsReachTheDocumentTheyNameAndFontLoadingReachesAll() {
        NativeDocument a = document("a", 7), b = document("b", 8);
        ni.open(a, "/docs/a.docx", null, 0, "/lib", "/fonts", false, null);
        ni.open(b, "/docs/b.docx", null, 0, "/lib", "/fonts", false, null);
        calls.clear(); // what the engine stand-in's opens posted

        // Going by the expected log, the first argument picks the callback and the second the
        // document id. So 44 for 8 reaches b, 4 for 7 reaches a, and 5 for 8 passes on the two
        // floats.
        ni.onNativeEvent(44, 8, 0, 0);
        ni.onNativeEvent(4, 7, 0, 0);
        ni.onNativeEvent(5, 8, 1.5f, -2f);
        // Carries no document id and reaches a then b, in opening order.
        ni.onNativeEvent(10001, 0, 0, 0);
        // No open document has id 99, so nothing is logged.
        ni.onNativeEvent(4, 99, 0, 0);

        assertEquals(List.of("b.onDocumentCreated[8]", "a.onRendered", "b.onMovedBy[1.5, -2.0]",
                "a.onFontDelayLoadEnded", "b.onFontDelayLoadEnded"), calls);
        assertSame(b, ni.getActiveDocument());
    }

    @Test
    public void closingTheActiveDocumentLeavesNoneActive() {
        NativeDocument a = document("a", 7);
        ni.open(a, "/docs/a.docx", null, 0, "/lib", "/fonts", false, null);
        calls.clear();
        // Closing logs setLoadState with 0 on the document.
        ni.close(a);

        assertEquals(List.of("a.setLoadState[0]"), calls);
        assertNull(ni.getActiveDocument());
        assertEquals(0, ni.getDocumentsSize());
    }
}
