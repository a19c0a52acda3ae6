/*
 * Wraps values parsed from a PDF into a tree of writable objects, each able to serialize itself in
 * PDF syntax through writeTo. wrap picks the subclass by the Java type of the value. Dictionaries
 * and arrays wrap their members recursively, and streams copy their whole body into memory when
 * wrapped. An optional PdfObjectWriter handles string output and encryption, and IndirectRef
 * frames a top-level object as a numbered "obj ... endobj" block.
 */
package com.tf.thinkdroid.pdf.text;

import com.tf.thinkdroid.pdf.pdf.ByteStream;
import com.tf.thinkdroid.pdf.pdf.BufferedStream;
import com.tf.thinkdroid.pdf.pdf.FlateInputStream;
import com.tf.thinkdroid.pdf.pdf.PDFDict;
import com.tf.thinkdroid.pdf.pdf.PDFString;
import com.tf.thinkdroid.pdf.pdf.PdfArray;
import com.tf.thinkdroid.pdf.pdf.PdfSourceWrapper;
import com.tf.thinkdroid.pdf.pdf.PdfStream;
import com.tf.thinkdroid.pdf.pdf.ObjectRef;

import java.io.ByteArrayOutputStream;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A PDF object which can be written with a {@link PdfObjectWriter}
 */
public abstract class PdfObject {
    /**
     * Keeps the source value; subclasses declare their own converted value field, which hides this
     * one, so getValue returns the original object.
     */
    public Object value;

    public PdfObject(Object v) {
        value = v;
    }

    public Object getValue() {
        return value;
    }

    public abstract void writeTo(DataOutput data, PdfObjectWriter writer) throws IOException;

    public String toString() {
        return value.toString();
    }

    /**
     * If an object conversion is possible an appropriate PdfObject is returned, otherwise null.
     */
    public static PdfObject wrap(Object obj) {
        // Integer and Long become integers, Float and Double reals; any type not listed returns
        // null.
        if (obj instanceof Boolean) {
            return new BooleanObject(obj);
        }
        if (obj instanceof Integer || obj instanceof Long) {
            return new LongObject(obj);
        }
        if (obj instanceof Float || obj instanceof Double) {
            return new DoubleObject(obj);
        }
        if (obj instanceof String || obj instanceof PDFString) {
            String str;
            if (obj instanceof PDFString) {
                str = ((PDFString) obj).getText();
            } else {
                str = (String) obj;
            }
            // leading slash indicates a name
            if (obj instanceof String && str.charAt(0) == '/') {
                return new NameObject(str);
            } else {
                return new StringObject(str);
            }
        }
        if (obj instanceof PDFDict || obj instanceof PdfArray) {
            return CollectionObject.wrap(obj);
        }
        if (obj instanceof PdfStream) {
            PdfStream stream = (PdfStream) obj;
            // Flate and byte streams are wrapped before StreamObject reads their body; other
            // streams are read as they are.
            if (stream instanceof FlateInputStream) {
                stream = new BufferedStream((FlateInputStream) stream);
            } else if (stream instanceof ByteStream) {
                stream = new PdfSourceWrapper((ByteStream)stream);
            }
            return new StreamObject(stream);
        }
        if (obj instanceof ObjectRef) {
            return new IndirectRef(obj);
        }
        return null;
    }

    public static class BooleanObject extends PdfObject {
        /**
         * Stays false when the source is not a Boolean.
         */
        public boolean value;

        public BooleanObject(Object obj) {
            super(obj);
            if (obj instanceof Boolean) {
                value = (Boolean) obj;
            }
        }

        public void writeTo(DataOutput data, PdfObjectWriter writer) throws IOException {
            data.writeBytes(value ? "true" : "false");
        }

        public boolean getBool() {
            return value;
        }

        public String toString() {
            return value ? "true" : "false";
        }
    }

    public static class LongObject extends PdfObject {
        public long value;

        public LongObject(Object obj) {
            super(obj);
            // An Integer is widened to long; any other type leaves the value 0.
            if (obj instanceof Integer) {
                value = ((Integer) obj).intValue();
            } else if (obj instanceof Long) {
                value = (Long) obj;
            }
        }

        public LongObject(long val) {
            super(null);
            value = val;
        }

        public void writeTo(DataOutput data, PdfObjectWriter writer) throws IOException {
            data.writeBytes(Long.toString(value));
        }

        public String toString() {
            return Long.toString(value);
        }
    }

    public static class DoubleObject extends PdfObject {
        public double value;

        public DoubleObject(Object obj) {
            super(obj);
            if (obj instanceof Float) {
                value = ((Float) obj).floatValue();
            } else if (obj instanceof Double) {
                value = (Double) obj;
            }
        }

        public void writeTo(DataOutput data, PdfObjectWriter writer) throws IOException {
            // The value is narrowed to float before formatting with 4 decimals, so precision
            // beyond float is lost on output.
            data.writeBytes(PdfUtils.formatFloat((float) value, 4));
        }

        public String toString() {
            return Double.toString(value);
        }
    }

    public static class StringObject extends PdfObject {
        public String value;

        public StringObject(Object obj) {
            super(obj);
            if (obj instanceof String) {
                value = (String) obj;
            } else if (obj instanceof PDFString) {
                value = ((PDFString) obj).getText();
            }
        }

        public String getString() {
            return value;
        }

        public void setString(String val) {
            value = val;
        }

        public boolean equals(Object obj) {
            if (obj instanceof String) {
                // Only equal to a Java String with the same text, never to another StringObject.
                return value.equals(obj);
            } else {
                return false;
            }
        }

        public void writeTo(DataOutput data, PdfObjectWriter writer) throws IOException {
            // With a writer present its writeString does the output; without one, PdfUtils builds
            // the literal.
            if (writer != null) {
                writer.writeString(value, data);
            } else {
                String text = PdfUtils.toPdfString(value, null, false);
                data.writeBytes(text);
            }
        }

        public String toString() {
            return value;
        }
    }

    public static class NameObject extends StringObject {
        public NameObject(Object obj) {
            super(obj);
            // Stored without the leading slash, so "/Type" and "Type" give the same name.
            if (value.charAt(0) == '/') {
                value = value.substring(1);
            }
        }

        public void writeTo(DataOutput data, PdfObjectWriter writer) throws IOException {
            // The slash is added back and the stored text escaped, so a key written as "Length"
            // comes out as /Length.
            data.writeBytes("/" + PdfUtils.escapeName(value));
        }

        public boolean matchesKey(NameObject key) {
            if (key == null) {
                return false;
            }
            return value.equals(key.getString());
        }

        /**
         * The name may be given with or without its slash.
         */
        public boolean matchesName(String name) {
            if (name == null) {
                return false;
            }
            if (name.charAt(0) == '/') {
                name = name.substring(1);
            }
            return value.equals(name);
        }

        /**
         * Hash of the bare name, matching the keys DictObject stores.
         */
        public int hashCode() {
            return value.hashCode();
        }

        public String toPdfName() {
            return "/" + getString();
        }

        public String toString() {
            return toPdfName();
        }
    }

    public static class StreamObject extends PdfObject {
        public long length = 0;
        public DictObject dict;
        public byte[] data;

        public StreamObject(Object val) {
            super(val);
            // A null source gives an empty dictionary and a zero-length body.
            if (val == null) {
                dict = new DictObject(null);
                data = new byte[0];
            } else if (val instanceof PdfStream) {
                PdfStream strm = (PdfStream) val;
                dict = new DictObject(strm.getDict());
                Object len = strm.getDict().lookup("/Length");
                // When /Length is absent or not a number, the count stays -1 and the body is read
                // until the stream ends.
                int count = -1;
                if (len instanceof Number) {
                    count = ((Number) len).intValue();
                }
                data = readBody(strm, count);
            }
        }

        /**
         * Reads at most count bytes in 4096-byte chunks and stops early when read returns 0 or
         * less. For /Length 10000 it reads 4096, 4096 and then 1808 bytes. A count of 0 reads
         * nothing.
         */
        private static byte[] readBody(PdfStream strm, int count) {
            ByteArrayOutputStream out = new ByteArrayOutputStream(count > 0 ? count : 1024);
            byte[] buf = new byte[4096];
            while (count < 0 || out.size() < count) {
                int want = count < 0 ? buf.length : Math.min(buf.length, count - out.size());
                int n = strm.read(buf, 0, want);
                if (n <= 0) {
                    break;
                }
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }

        public byte[] getData() {
            return data;
        }

        public DictObject getDict() {
            return dict;
        }

        public void setData(byte[] newData) {
            data = newData;
        }

        public void writeTo(DataOutput data, PdfObjectWriter writer) throws IOException {
            // Encryption replaces the stored body with its encrypted bytes and updates /Length;
            // without it, /Length is written as copied from the source dictionary.
            if (writer.isEncrypted()) {
                this.data = writer.encrypt(this.data);
                dict.set("/Length", new LongObject(this.data.length));
            }
            dict.writeTo(data, writer);
            // The body ends with a newline after "endstream", which writeIndirect relies on.
            data.writeBytes("\nstream\n");
            data.write(this.data, 0, this.data.length);
            data.writeBytes("\nendstream\n");
        }

        public String toString() {
            // Returns null for a missing or empty body, or if UTF-8 decoding throws.
            String text = null;
            if (data != null) {
                if (data.length > 0) {
                    try {
                        text = new String(data, "UTF-8").toString();
                    } catch (Exception e) {
                    }
                }
            }
            return text;
        }
    }

    public static class IndirectRef extends PdfObject {
        public int objNum;
        public int genNum;

        public IndirectRef(Object val) {
            super(val);
            if (val instanceof ObjectRef) {
                ObjectRef r = (ObjectRef) val;
                objNum = r.getObjectNumber();
                genNum = r.getGeneration();
            }
        }

        public void setIds(int num, int gen) {
            objNum = num;
            genNum = gen;
        }

        public int getNum() {
            return objNum;
        }

        public int getGen() {
            return genNum;
        }

        public void writeTo(DataOutput data, PdfObjectWriter writer) throws IOException {
            // Writes a reference, for example "12 0 R" for object 12, generation 0.
            data.writeBytes(String.format("%d %d R", objNum, genNum));
        }

        public void writeIndirect(DataOutput data, PdfObjectWriter writer, PdfObject obj) throws IOException {
            data.writeBytes(String.format("%d %d obj\n", objNum, genNum));
            obj.writeTo(data, writer);
            // A stream already ends with a newline, so only other objects get one before "endobj".
            if (!(obj instanceof StreamObject)) {
                data.write('\n');
            }
            data.writeBytes("endobj\n");
        }
    }

    public static abstract class CollectionObject extends PdfObject implements Iterable {

        public CollectionObject(Object obj) {
            super(obj);
        }

        /**
         * If an object conversion is possible an appropriate PdfObject is returned, otherwise null.
         */
        public static PdfObject wrap(Object obj) {
            // Returns null for anything other than a PdfArray or PDFDict.
            if (obj instanceof PdfArray) {
                return new ArrayObject(obj);
            }
            if (obj instanceof PDFDict) {
                return new DictObject(obj);
            }
            return null;
        }
    }

    public static class DictObject extends CollectionObject {
        /**
         * Keys are bare names without the slash, mapped to wrapped values.
         */
        public Map entries = new HashMap();

        public DictObject(Object obj) {
            super(obj);
            if (obj instanceof PDFDict) {
                PDFDict dict = (PDFDict) obj;
                Set<String> keys = (Set<String>) dict.keySet();
                for (String key: keys) {
                    Object val = dict.get(key);
                    // A value of a type that wrap cannot convert is stored as null.
                    put(new NameObject(key), PdfObject.wrap(val));
                }
            }
        }

        public void put(NameObject key, PdfObject obj) {
            entries.put(key.getString(), obj);
        }

        /**
         * get, set and remove all strip a leading slash, so set("/Length") and get("Length") reach
         * the same entry.
         */
        public PdfObject get(String name) {
            NameObject obj = new NameObject(name);
            return (PdfObject) entries.get(obj.getString());
        }

        public Iterable keys() {
            return entries.keySet();
        }

        public void remove(String name) {
            NameObject obj = new NameObject(name);
            entries.remove(obj.getString());
        }

        public void set(String name, PdfObject value) {
            NameObject obj = new NameObject(name);
            entries.put(obj.getString(), value);
        }

        public void writeTo(DataOutput data, PdfObjectWriter writer) throws IOException {
            // Entries follow HashMap order, not source order, each written as name, space, value
            // with nothing between entries, e.g. "<</Length 5 >>".
            data.writeBytes("<<");
            for (Object key: entries.keySet()) {
                NameObject k = new NameObject(key);
                PdfObject obj = (PdfObject) entries.get(key);
                k.writeTo(data, writer);
                data.writeBytes(" ");
                obj.writeTo(data, writer);
            }
            data.writeBytes(" >>");
        }

        public String toString() {
            StringBuffer sb = new StringBuffer();
            sb.append("{");
            PdfUtils.DelimitedJoiner join = new PdfUtils.DelimitedJoiner(", ");
            for (Object key: entries.keySet()) {
                sb.append(join);
                sb.append(key);
                sb.append(":");
                sb.append(((PdfObject) entries.get(key)).toString());
            }
            sb.append("}");
            return sb.toString();
        }

        /**
         * Iterates the values only; keys come from keys().
         */
        @Override
        public Iterator iterator() {
            return entries.values().iterator();
        }
    }

    public static class ArrayObject extends CollectionObject {
        public List items = new ArrayList();

        public ArrayObject(Object obj) {
            super(obj);
            if (obj instanceof PdfArray) {
                PdfArray array = (PdfArray) obj;
                for (int i = 0; i < array.size(); i++) {
                    // Every element is wrapped, with types wrap cannot convert kept as null
                    // entries so positions are preserved.
                    add(null, PdfObject.wrap(array.getElementOrNull(i)));
                }
            }
        }

        public ArrayObject(PdfObject[] objects) {
            super(null);
            for (PdfObject o : objects) {
                add(null, o);
            }
        }

        /**
         * The key is ignored; values are appended in order.
         */
        public void add(NameObject key, PdfObject value) {
            items.add(value);
        }

        public PdfObject get(int index) {
            return (PdfObject) items.get(index);
        }

        public void removeAt(int index) {
            items.remove(index);
        }

        public void writeTo(DataOutput data, PdfObjectWriter writer) throws IOException {
            data.writeBytes("[");
            for (int i = 0; i < items.size(); i++) {
                PdfObject obj = (PdfObject) items.get(i);
                if (i > 0) {
                    data.write(' ');
                }
                // A null entry is written as the PDF null keyword.
                if (obj == null) {
                    data.writeBytes("null");
                } else {
                    obj.writeTo(data, writer);
                }
            }
            data.writeBytes("]");
        }

        public String toString() {
            return PdfUtils.DelimitedJoiner.joinIterable("[", "]", items, ", ");
        }

        @Override
        public Iterator iterator() {
            return items.iterator();
        }

        public int size() {
            return items.size();
        }
    }
}
