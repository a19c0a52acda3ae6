// Stand-in for the "UCS-2" charset name that Android's ICU charsets know and the JVM under
// Robolectric lacks (FontFileParser decodes TrueType name records with it): UCS-2 is read and
// written as big-endian UTF-16.
package hoststubs.charset;

import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.charset.spi.CharsetProvider;
import java.util.Collections;
import java.util.Iterator;

public class Ucs2CharsetProvider extends CharsetProvider {

    static final class Ucs2 extends Charset {
        Ucs2() {
            super("UCS-2", new String[] { "ISO-10646-UCS-2" });
        }

        @Override
        public boolean contains(Charset cs) {
            return cs instanceof Ucs2;
        }

        @Override
        public CharsetDecoder newDecoder() {
            return StandardCharsets.UTF_16BE.newDecoder();
        }

        @Override
        public CharsetEncoder newEncoder() {
            return StandardCharsets.UTF_16BE.newEncoder();
        }
    }

    private static final Charset UCS2 = new Ucs2();

    @Override
    public Iterator<Charset> charsets() {
        return Collections.singletonList(UCS2).iterator();
    }

    @Override
    public Charset charsetForName(String name) {
        return UCS2.name().equalsIgnoreCase(name) || UCS2.aliases().contains(name.toUpperCase()) ? UCS2 : null;
    }
}
