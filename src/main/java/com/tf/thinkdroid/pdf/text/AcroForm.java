/*
 * Wraps an interactive form dictionary and its field tree. It can also hold an XFA template read
 * from /XFA, and it serializes the form back to bytes. create() loads the tree under a synthetic
 * root field and, when XFA is present, runs validate() to check every fillable field name against
 * the XFA data names. The writers use hasValidFields() to choose between dropping /XFA and
 * patching its packets with updateXfaPackets(). getDatasets() must run before a writer for a newly
 * allocated datasets reference to be patched in. Widget annotations can be cached per object
 * reference in a lazily created map.
 */
package com.tf.thinkdroid.pdf.text;

import com.tf.thinkdroid.pdf.pdf.AnnotObjWriter;
import com.tf.thinkdroid.pdf.pdf.ObjectRef;
import com.tf.thinkdroid.pdf.pdf.PDFDict;
import com.tf.thinkdroid.pdf.pdf.PDFDocument;
import com.tf.thinkdroid.pdf.pdf.PdfArray;
import com.tf.thinkdroid.pdf.pdf.PdfStream;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AcroForm {
    public PDFDict dict;
    public PdfObject.DictObject xfaDocument;
    public FormField root = null;
    public Map cache = null;
    public XfaTemplate xfaProcessor = null;
    public ObjectRef xfaRef = null;
    public ObjectRef acroFormRef = null;
    public ObjectRef datasetsRef;
    public PdfObjectWriter fieldDataHeader = null;
    public boolean valid;

    public class CacheEntry {
        public WidgetAnnotation data;
        public boolean valid;

        public CacheEntry(WidgetAnnotation widgetAnnotation) {
            this.data = widgetAnnotation;
        }

        public boolean isValid() {
            return this.valid;
        }

        public void setValid(boolean z) {
            this.valid = z;
        }

        public WidgetAnnotation getData() {
            return this.data;
        }
    }

    public AcroForm(PDFDict pDFDict) {
        this.dict = pDFDict;
        // The AcroFormRef entry is taken out of the dictionary before the dictionary is wrapped
        // below. Its object and generation numbers seed fieldDataHeader, which writeForm needs, so
        // fieldDataHeader exists only when this entry was present.
        this.acroFormRef = (ObjectRef) pDFDict.lookupRaw("AcroFormRef");
        if (this.acroFormRef != null) {
            pDFDict.remove("AcroFormRef");
            this.fieldDataHeader = new PdfObjectWriter(pDFDict.getDocument(), this.acroFormRef.getObjectNumber(), this.acroFormRef.getGeneration());
        }
        // The writers edit this wrapper: they remove /XFA or rewrite its packets before
        // serializing it.
        this.xfaDocument = (PdfObject.DictObject) PdfObject.wrap(pDFDict);
        // The raw lookup keeps an indirect reference unresolved, so xfaRef records whether /XFA
        // was stored by reference. The resolved lookup below yields the value itself, and only an
        // array or stream value builds a template.
        Object i = pDFDict.lookupRaw("/XFA");
        if (i instanceof ObjectRef) {
            this.xfaRef = (ObjectRef) i;
        }
        Object f = pDFDict.lookup("/XFA");
        if (f instanceof PdfArray || f instanceof PdfStream) {
            this.xfaProcessor = new XfaTemplate(this, f);
        }
    }

    public static AcroForm create(PDFDict pDFDict) {
        // Returns null when the dictionary is null or /Fields is not a non-empty array. validate()
        // dereferences xfaProcessor, so it only runs when a template was built.
        if (pDFDict != null) {
            Object f = pDFDict.lookup("/Fields");
            if (f instanceof PdfArray) {
                PdfArray pdfArray = (PdfArray) f;
                if (pdfArray.size() > 0) {
                    AcroForm acroForm = new AcroForm(pDFDict);
                    acroForm.root = new FormField(null, 0, null);
                    acroForm.root.loadAcroForm(pDFDict);
                    if (acroForm.root == null || acroForm.xfaProcessor == null) {
                        return acroForm;
                    }
                    acroForm.validate();
                    return acroForm;
                }
            }
        }
        return null;
    }

    /**
     * Keeps the last dot-separated segment and strips one trailing index, for example
     * "form1.sub[0].name[2]" becomes "name[2]" and then "name". A name without brackets such as
     * "a.b" yields "b".
     */
    public static String toPartialName(String str) {
        String[] split = str.split("\\.");
        if (split.length > 1) {
            str = split[split.length - 1];
        }
        Matcher matcher = Pattern.compile("(.+)\\[[0-9]+\\]$").matcher(str);
        return matcher.matches() ? matcher.group(1) : str;
    }

    /**
     * Collects, in tree order, the full names of every field that has a non-zero type and is not a
     * push button. Validation passes only if each name is either in the first XFA set as a full
     * name or in the second set as a partial name. The first miss returns with valid still false,
     * and an empty list passes.
     */
    public final void validate() {
        this.valid = false;
        ArrayList arrayList = new ArrayList();
        for (FormField formField : (Iterable<FormField>) new FormField.FieldTreeIterator(this.root, null)) {
            if (formField.getFieldType() != 0 && !formField.isPushButton()) {
                arrayList.add(formField.getFullName());
            }
        }
        // The first collected name is dropped before matching, so it is never checked against the
        // XFA names.
        if (!arrayList.isEmpty()) {
            arrayList.remove(0);
        }
        HashSet hashSet = new HashSet();
        HashSet hashSet2 = new HashSet();
        this.xfaProcessor.collectDataNames(hashSet, hashSet2);
        Iterator it = arrayList.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            String str = (String) it.next();
            if (!hashSet.contains(str) && !hashSet2.contains(toPartialName(str))) {
                return;
            }
        }
        this.valid = true;
    }

    /**
     * Wraps the caller's filter so the synthetic root is always skipped; a null filter accepts
     * every other field.
     */
    public Iterable iterateFields(final FormField.FieldTreeIterator.FieldFilter fieldFilter) {
        return new FormField.FieldTreeIterator(this.root, new FormField.FieldTreeIterator.FieldFilter() {
            @Override // com.tf.thinkdroid.pdf.text.FormField.FieldTreeIterator.FieldFilter
            public boolean accept(FormField formField) {
                return formField != AcroForm.this.root && (fieldFilter == null || fieldFilter.accept(formField));
            }
        });
    }

    /**
     * Only the root's direct children get attachWidget here.
     */
    public void runFieldActions() {
        Iterator it = this.root.getChildren().iterator();
        while (it.hasNext()) {
            ((FormField.ChildEntry) it.next()).getField().attachWidget(this);
        }
    }

    public PDFDict getDict() {
        return this.dict;
    }

    public ObjectRef getAcroFormRef() {
        return this.acroFormRef;
    }

    /**
     * datasetsRef is reset on each call. If the template has no "datasets" object, a fresh
     * reference is taken from the supplier and remembered, so that updateXfaPackets points the
     * datasets packet at it. With no template the result is null.
     */
    public ObjectRef getDatasets(AnnotObjWriter.ObjectSupplier objectSupplier) {
        ObjectRef object = null;
        this.datasetsRef = null;
        XfaTemplate xfaTemplate = this.xfaProcessor;
        if (xfaTemplate != null) {
            object = xfaTemplate.getObject("datasets");
            if (object == null) {
                this.datasetsRef = objectSupplier.get();
                return this.datasetsRef;
            }
        }
        return object;
    }

    public boolean hasXfa() {
        return this.xfaProcessor != null;
    }

    public boolean hasAcroFormRef() {
        return this.acroFormRef != null;
    }

    /**
     * Returns whether /XFA was stored as an indirect reference (xfaRef), not whether a datasets
     * object exists.
     */
    public boolean hasDatasetsRef() {
        return this.xfaRef != null;
    }

    /**
     * An entry that is present but marked valid is reported as null, the same as a missing one.
     * Keys are the reference's string form.
     */
    public CacheEntry getCacheEntry(ObjectRef objectRef) {
        Map map = this.cache;
        if (map == null) {
            return null;
        }
        CacheEntry cacheEntry = (CacheEntry) map.get(objectRef.toString());
        if (cacheEntry == null || cacheEntry.isValid()) {
            return null;
        }
        return cacheEntry;
    }

    public void putCacheEntry(ObjectRef objectRef, WidgetAnnotation widgetAnnotation) {
        if (this.cache == null) {
            this.cache = new HashMap();
        }
        // A later put for the same reference string replaces the earlier entry with a new one
        // whose valid flag is false.
        this.cache.put(objectRef.toString(), new CacheEntry(widgetAnnotation));
    }

    /**
     * Only acts when /XFA is an array of alternating packet names and values.
     */
    public final void updateXfaPackets() {
        Object xfa = this.xfaDocument.get("/XFA");
        if (!(xfa instanceof PdfObject.ArrayObject)) {
            return;
        }
        PdfObject.ArrayObject arrayObject = (PdfObject.ArrayObject) xfa;
        int i = 0;
        int i2 = -1;
        // Renames the preamble and postamble entries and remembers the index of the last "form"
        // name. The element after "datasets" is cast to an indirect reference and repointed at
        // datasetsRef, when getDatasets allocated one.
        for (PdfObject pdfObject : (Iterable<PdfObject>) arrayObject) {
            if (pdfObject instanceof PdfObject.StringObject) {
                PdfObject.StringObject stringObject = (PdfObject.StringObject) pdfObject;
                if (stringObject.equals("preamble")) {
                    stringObject.setString("xdp:xdp");
                } else if (stringObject.equals("postamble")) {
                    stringObject.setString("</xdp:xdp>");
                } else if (stringObject.equals("form")) {
                    i2 = i;
                } else if (stringObject.equals("datasets") && this.datasetsRef != null) {
                    ((PdfObject.IndirectRef) arrayObject.get(i + 1)).setIds(this.datasetsRef.getObjectNumber(), this.datasetsRef.getGeneration());
                }
            }
            i++;
        }
        // Removing twice at the same index drops the "form" name and then the value that shifts
        // into its place. For example, [.., "form", ref, ..] with "form" at 4 loses the entries at
        // 4 and 5.
        if (i2 != -1) {
            arrayObject.removeAt(i2);
            arrayObject.removeAt(i2);
        }
    }

    public boolean isDynamicXfa() {
        // True when XFA is present, /XFA is not an indirect reference, AcroFormRef exists, and
        // either the template reports a postamble or field validation failed.
        return hasXfa() && !hasDatasetsRef() && hasAcroFormRef() && (this.xfaProcessor.isPostamble() || hasValidFields());
    }

    public boolean hasValidFields() {
        // True when a field tree and a template exist but validate() did not pass, which leads the
        // writers to strip /XFA entirely.
        return this.root != null && hasXfa() && !this.valid;
    }

    /**
     * Fetches the dictionary at objectRef, embeds the edited form dictionary directly under
     * /AcroForm, and writes the result as an indirect object with that reference's numbers. The
     * removal or patching of /XFA stays on xfaDocument after the call.
     */
    public byte[] writeDocument(ObjectRef objectRef) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
        PDFDocument d = this.dict.getDocument();
        PdfObject.DictObject dictObject = (PdfObject.DictObject) PdfObject.wrap((PDFDict) d.fetch(objectRef));
        if (hasValidFields()) {
            this.xfaDocument.remove("/XFA");
        } else {
            updateXfaPackets();
        }
        dictObject.set("/AcroForm", this.xfaDocument);
        new PdfObject.IndirectRef(objectRef).writeIndirect(dataOutputStream, new PdfObjectWriter(d, objectRef.getObjectNumber(), objectRef.getGeneration()), dictObject);
        dataOutputStream.flush();
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * Serializes the form dictionary as its own indirect object under AcroFormRef, using
     * fieldDataHeader.
     */
    public byte[] writeForm() throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
        if (hasValidFields()) {
            this.xfaDocument.remove("/XFA");
        } else {
            updateXfaPackets();
        }
        new PdfObject.IndirectRef(this.acroFormRef).writeIndirect(dataOutputStream, this.fieldDataHeader, this.xfaDocument);
        dataOutputStream.flush();
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * Any exception while writing yields null. Without a template the result is an empty array.
     */
    public byte[] writeXfaDatasets(ObjectRef objectRef, List list) {
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
            if (this.xfaProcessor != null) {
                this.xfaProcessor.writeStream(dataOutputStream, iterateFields(null), list, objectRef);
            }
            return byteArrayOutputStream.toByteArray();
        } catch (Exception e) {
            return null;
        }
    }
}
