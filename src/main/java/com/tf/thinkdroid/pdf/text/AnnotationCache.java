/*
 * Builds and holds, per page number, the list of annotations of a loaded document, and hands out
 * their graphics, visibility-filtered lists and edit state. Pages are filled in two ways. loadPage
 * builds the full list, registers widgets with an AcroForm and attaches matching display-list
 * graphics. getAnnotations builds a lighter list from the page's resolved annotation array.
 * Whichever runs first for a page decides its entry, because both skip pages already cached. Edits
 * only set flags (dirty, deleted) until flushPages drops deleted entries and clears the flags.
 * Almost every public entry point does nothing, or returns an empty result, while the static
 * enabled switch is off.
 */
package com.tf.thinkdroid.pdf.text;

import com.tf.thinkdroid.pdf.pdf.FormField;
import com.tf.thinkdroid.pdf.pdf.FormFieldList;
import com.tf.thinkdroid.pdf.pdf.PDFDict;
import com.tf.thinkdroid.pdf.pdf.PageAnnotations;
import com.tf.thinkdroid.pdf.pdf.PageRenderer;
import com.tf.thinkdroid.pdf.pdf.PdfArray;
import com.tf.thinkdroid.pdf.pdf.ObjectRef;
import com.tf.thinkdroid.pdf.render.GraphicElement;
import com.tf.thinkdroid.pdf.render.PathObject;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

public class AnnotationCache implements Iterable {
    /**
     * Maps an Integer page number to a Vector of PdfAnnotation; filled lazily by loadPage,
     * getAnnotations and addAnnotation.
     */
    public Hashtable cache;
    /**
     * One shared empty Vector stored for every page found without annotations and returned when
     * disabled, so it must never receive elements.
     */
    public Vector empty;
    /**
     * Counter for ids of added annotations; it only decreases, so the first added annotation gets
     * -1, the next -2.
     */
    public int count;
    /**
     * Set by any edit and cleared only by a flushPages pass that completes.
     */
    public boolean dirty;
    public PageRenderer document;
    /**
     * Page whose widget annotations iterator() walks; read when iterator() is called, not later.
     */
    public int pageIndex;
    /**
     * Off by default, so loading, adding, lookups and removePage are no-ops until
     * setEnabled(true).
     */
    public static boolean enabled = false;
    /**
     * Only read through isCachingEnabled; no method in this class consults it.
     */
    public static boolean cachingEnabled = true;

    /**
     * Construct annotation cache
     *
     * @param pdf a loaded PDF document
     */
    public AnnotationCache(PageRenderer pdf) {
        document = pdf;
        cache = new Hashtable();
        empty = new Vector();
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static boolean isCachingEnabled() {
        return cachingEnabled;
    }

    public static void setEnabled(boolean value) {
        enabled = value;
    }

    public static void setCachingEnabled(boolean value) {
        cachingEnabled = value;
    }

    /**
     * Load annotations for the specified page
     *
     * @param pageNumber the page number for which annotations should be loaded
     */
    public void loadPage(int pageNumber, AcroForm acroForm) {
        // Does nothing if the page is already cached, even when getAnnotations cached it first or
        // cached it as empty.
        if (!enabled) return;
        boolean added = false;
        try {
            PageAnnotations page = document.getPage(pageNumber);
            Integer key = pageNumber;
            Object val = cache.get(key);
            if (val == null) {
                // create cached list of annotations from DICT objects..
                FormFieldList annots = page.getAnnotationList();
                // A page with no annotations is not cached here, so a later call tries again.
                if (annots != null && annots.getCount() > 0) {
                    int count = annots.getCount();
                    Vector pageAnnotations = new Vector(count);
                    for (int i = 0; i < count; i++) {
                        FormField annot = annots.getField(i);

                        PdfAnnotation cacheEntry =
                                PdfAnnotation.fromDict(annot.getDict()
                                        , annot.getRef()
                                        , page.getRotation()
                                        , pageNumber
                                        , this);

                        pageAnnotations.addElement(cacheEntry);

                        // Assume AcroForm widget and populate
                        if (acroForm != null) {
                            // Only widget entries are registered, keyed by their object reference,
                            // and only when a form was passed.
                            if (cacheEntry instanceof WidgetAnnotation) {
                                WidgetAnnotation widget = (WidgetAnnotation) cacheEntry;
                                acroForm.putCacheEntry(annot.getRef(), widget);
                            }
                        }
                    }

                    // Field actions run once, after every widget of the page has been registered.
                    if (acroForm != null)
                        acroForm.runFieldActions();
                    // Stored before graphics are attached; the catch block removes this entry so a
                    // failure later in the method leaves no half-built page behind.
                    cache.put(key, pageAnnotations);
                    added = true;
                    Vector renderables = document.getDisplayList().elements;
                    int numRenderables = renderables.size();

                    // attach the page graphics whose marked-content id matches the annotation
                    for (int i = 0; i < pageAnnotations.size(); i++) {
                        PdfAnnotation annot = (PdfAnnotation) pageAnnotations.elementAt(i);
                        // Only tagged or field annotations with a positive struct-parent id are
                        // matched. Type code 1, and fields that already have an appearance, skip
                        // the scan, so found stays false and their children are cleared.
                        if (annot.isTagged() || annot.isField()) {
                            int mcid = annot.getStructParent();
                            boolean found = false;
                            if (mcid > 0) {
                                if (annot.getTypeCode() != 1) {
                                    if (!annot.isField() || !annot.hasAppearance()) {

                                        // Every display-list element whose group id equals the id
                                        // is attached, not just the first.
                                        for (int j = 0; j < numRenderables; j++) {
                                            GraphicElement ge = (GraphicElement) renderables.elementAt(j);
                                            int geMcid = ge.getGroupId();
                                            if (geMcid == mcid) {
                                                annot.addChild(ge);
                                                found = true;
                                            }
                                        }
                                    }
                                }
                                if (!found) {
                                    annot.clearChildren();
                                }
                            }
                        }
                    }

                    // hand the graphics of grouped annotations over to their sibling
                    // and flag the graphics of type 18 annotations
                    for (int i = 0; i < pageAnnotations.size(); i++) {
                        PdfAnnotation annot = (PdfAnnotation) pageAnnotations.elementAt(i);

                        // Any nonzero group kind loses its graphics; kind 1 first copies them to
                        // the annotation named by its parent reference, if that one is on this
                        // page.
                        if (annot.getGroupKind() != 0) {
                            if (annot.getGroupKind() == 1) {
                                PdfAnnotation appearance = findSibling(annot);
                                Vector graphics = annot.getAnnotChildren();
                                int gc = graphics.size();
                                for (int j = 0; appearance != null && j < gc; j++) {
                                    appearance.addChild((GraphicElement) graphics.elementAt(j));
                                }
                            }
                            annot.releaseGraphics();
                        } else {
                            // Assumes every child of a type 18 annotation is a PathObject, or the
                            // cast fails and the page entry is removed.
                            if (annot.getTypeCode() == 18) {
                                Vector graphics = annot.getAnnotChildren();
                                int gc = graphics.size();
                                for (int j = 0; j < gc; j++) {
                                    PathObject graphic = (PathObject) graphics.elementAt(j);
                                    graphic.flags |= 8;
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // added is set only after the put, so a failure while building the list leaves the
            // cache untouched.
            if (added) {
                cache.remove(Integer.valueOf(pageNumber));
            }
        }
    }

    /**
     * Add the specified annotation to the current page
     *
     * @param annot the new annotation
     */
    public void addAnnotation(PdfAnnotation annot) {
        if (!enabled) return;
        Integer key = annot.getPageKey();
        Vector pageAnnotations = (Vector) cache.get(key);

        // A page cached as the shared empty vector gets its own list so the shared one stays empty
        // for other pages.
        if (pageAnnotations == null || pageAnnotations == empty) {
            pageAnnotations = new Vector();
            cache.put(key, pageAnnotations);
        }
        // Children are cleared, so a new annotation draws no page graphics through getRenderable
        // until some are added.
        annot.setId(--count);
        annot.clearChildren();
        pageAnnotations.addElement(annot);
        dirty = true;
    }

    /**
     * Clear cache
     */
    public void clear() {
        // Only the page lists are dropped; the dirty flag and the id counter keep their values.
        cache.clear();
    }

    /**
     * Release any resources used by the cache
     */
    public void releaseResources() {
        // Annotations flagged as created lose their references, dictionary and image; modified
        // ones only their image. Any exception silently ends the pass.
        try {
            Enumeration e = cache.keys();
            while (e.hasMoreElements()) {
                Integer key = (Integer) e.nextElement();
                Vector pageAnnotations = (Vector) cache.get(key);
                int count = pageAnnotations.size();
                for (int i = 0; i < count; i++) {
                    PdfAnnotation ann = (PdfAnnotation) pageAnnotations.elementAt(i);
                    if (ann.isCreated()) {
                        ann.setObjRefs(null, null);
                        ann.setDict(null);
                        ann.setImage(null);
                    } else if (ann.isDirty()) {
                        ann.setImage(null);
                    }
                }

            }
        } catch (Exception e) {
        }
    }

    /**
     * Returns a new Vector, so callers may change it without touching the cached list.
     */
    public final Vector filterVisible(Vector pageAnnotations) {
        Vector visible = new Vector();
        int count = pageAnnotations.size();
        for (int i = 0; i < count; i++) {
            PdfAnnotation a = (PdfAnnotation) pageAnnotations.elementAt(i);
            if (a.isVisible()) {
                visible.addElement(a);
            }
        }

        return visible;
    }

    /**
     * Get annotations for the specified page
     *
     * @param pageNumber the page for which to retrieve annotations
     * @param visible    if true only annotations which are not hidden are returned
     * @return vector containing PdfAnnotations
     */
    public Vector getAnnotations(int pageNumber, boolean visible) {
        // Returns the cached list itself, not a copy, unless visible filtering builds a new one.
        if (!enabled) return empty;
        Integer key = pageNumber;
        Vector pageAnnotations = (Vector) cache.get(key);

        // Built on first request and cached, so the page dictionary is parsed once per page.
        if (pageAnnotations == null) {
            PageAnnotations pdfPage = document.getPage(pageNumber);
            PdfArray annots = (PdfArray) pdfPage.getAnnotsResolved();
            if (annots == null)
                pageAnnotations = empty;
            else {
                pageAnnotations = new Vector();
                int count = annots.size();
                for (int i = 0; i < count; i++) {
                    Object annotation = annots.getElementOrNull(i);
                    // Only entries written as indirect references that resolve to a dictionary are
                    // kept; inline dictionaries are skipped.
                    if (annotation instanceof ObjectRef) {
                        ObjectRef annotRef = (ObjectRef) annotation;
                        Object dictObj = annots.get(i);
                        if (dictObj instanceof PDFDict) {
                            PDFDict annotDict = (PDFDict) dictObj;
                            // A malformed annotation is dropped while the rest of the page still
                            // loads.
                            try {
                                PdfAnnotation cacheEntry =
                                        PdfAnnotation.fromDict(annotDict
                                                , annotRef
                                                , pdfPage.getRotation()
                                                , pageNumber
                                                , this);
                                pageAnnotations.addElement(cacheEntry);
                            } catch (Exception e) {
                                // ignore badly formed annotation
                            }
                        }
                    }
                }
                // A page whose entries were all skipped is stored as the shared empty vector.
                if (pageAnnotations.size() <= 0)
                    pageAnnotations = empty;
            }
            cache.put(key, pageAnnotations);
        }
        if (visible) {
            pageAnnotations = filterVisible(pageAnnotations);
        }
        return pageAnnotations;
    }

    /**
     * Find the sibling of the specified annotation
     *
     * @param annot the annotation for which to find the sibling
     * @return the annotation which matches
     */
    public PdfAnnotation findSibling(PdfAnnotation annot) {
        PdfAnnotation sibling = null;
        // The sibling is the annotation on the same cached page whose own reference equals this
        // one's parent reference; null when there is no parent, page or match.
        ObjectRef ref = annot.getParentRef();
        if (ref != null) {
            Vector pageAnnotations = (Vector) cache.get(annot.getPageKey());
            if (pageAnnotations != null) {
                for (int i = 0, n = pageAnnotations.size(); i < n; i++) {
                    PdfAnnotation a = (PdfAnnotation) pageAnnotations.elementAt(i);
                    if (a.getObjRef().equals(ref)) {
                        sibling = a;
                        break;
                    }
                }
            }
        }
        return sibling;
    }

    public PageRenderer getDocument() {
        return document;
    }

    /**
     * Get a list of graphic elements belonging to rendered annotations on the specified page
     *
     * @param pageNumber the page for which to retrieve graphic elements
     * @return vector containing GraphicElements
     */
    public Vector getRenderable(int pageNumber) {
        // Reads only what is already cached and never loads the page; graphics come out in
        // annotation order, hidden annotations skipped.
        if (!enabled) return new Vector();
        Vector renderable = new Vector();
        Vector pageAnnotations = (Vector) cache.get(pageNumber);
        if (pageAnnotations != null) {
            for (int i = 0, n = pageAnnotations.size(); i < n; i++) {
                PdfAnnotation a = (PdfAnnotation) pageAnnotations.elementAt(i);
                if (a.isVisible()) {
                    Vector graphics = a.getAnnotChildren();
                    for (int j = 0, gc = graphics.size(); j < gc; j++) {
                        renderable.addElement(graphics.elementAt(j));
                    }
                }
            }
        }
        return renderable;
    }

    public Iterator iterator() {
        return new AnnotationIterator(pageIndex);
    }

    public class AnnotationIterator implements Iterator {
        public int index;
        public Vector list;
        public int size;
        public PdfAnnotation current;

        public AnnotationIterator(int pageIndex) {
            // The first matching annotation is found here, so hasNext is true at once when the
            // page has one; an uncached page yields nothing.
            list = (Vector) cache.get(pageIndex);
            if (list != null) {
                size = list.size();
                next();
            }
        }

        public boolean hasNext() {
            return current != null;
        }

        /**
         * Returns the annotation found by the previous call and searches ahead for the next type
         * 21 entry; after the end it returns null.
         */
        public WidgetAnnotation next() {
            WidgetAnnotation nextWidget = (WidgetAnnotation) current;
            current = null;

            while (index < size) {
                PdfAnnotation nextAnnot = (PdfAnnotation) list.elementAt(index++);
                if (nextAnnot.getTypeCode() == 21) {
                    current = nextAnnot;
                    break;
                }
            }

            return nextWidget;
        }

        public void remove() {

        }

    }

    /**
     * Find an annotation in the cache which matches the specified annotation
     *
     * @param annot the annotation to find in the cache
     * @return the cached annotation or null
     */
    public PdfAnnotation findMatch(PdfAnnotation annot) {
        PdfAnnotation match = null;

        // Matching is by object reference on the annotation's page; cached entries with no
        // reference are skipped.
        Vector pageAnnotations = (Vector) cache.get(annot.getPageKey());
        if (pageAnnotations != null) {
            ObjectRef annotRef = annot.getObjRef();
            for (int i = 0, n = pageAnnotations.size(); i < n; i++) {
                PdfAnnotation a = (PdfAnnotation) pageAnnotations.elementAt(i);
                ObjectRef ref = a.getObjRef();
                if (ref != null && annotRef.equals(ref)) {
                    match = a;
                    break;
                }
            }
        }

        return match;
    }

    public boolean hasPage(int pageIndex) {
        if (!enabled) return false;
        return cache.containsKey(pageIndex);
    }

    public boolean isDirty() {
        if (!enabled) return false;
        return dirty;
    }

    public boolean hasPendingChanges(int pageIndex) {
        // The dirty flag is checked first, so after a flush this returns false without scanning.
        if (!dirty) {
            return false;
        }
        Vector pageAnnotations = (Vector) cache.get(pageIndex);
        if (pageAnnotations != null) {
            for (int i = 0, n = pageAnnotations.size(); i < n; i++) {
                PdfAnnotation annotation = (PdfAnnotation) pageAnnotations.elementAt(i);
                if (annotation.isDirty() || annotation.isDeleted()) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Marks the annotation deleted; it is dropped from the cache at the next flushPages.
     */
    public void removeAnnotation(PdfAnnotation annot) {
        // The annotation stays in its page list, still returned by lookups, until flushPages
        // removes it.
        annot.setDeleted(true);
        annot.setStateFlag(true);
        dirty = true;
    }

    public void markDirty() {
        dirty = true;
    }

    /**
     * Remove all deleted annotations from the cache and clear modified flags.
     */
    public void flushPages() {
        try {
            Enumeration e = cache.keys();
            while (e.hasMoreElements()) {
                Integer key = (Integer) e.nextElement();
                Vector pageAnnotations = (Vector) cache.get(key);
                // The sub-list covers the whole vector and writes through to it, so removals
                // through this iterator delete from the cached page list.
                Iterator i = pageAnnotations.subList(0, pageAnnotations.size()).iterator();
                while (i.hasNext()) {
                    PdfAnnotation a = (PdfAnnotation) i.next();
                    if (a.isDeleted()) {
                        i.remove();
                    } else if (a.isDirty()) {
                        a.setStateFlag(false);
                    }
                }
            }
            // Reached only if every page was processed; an exception leaves dirty set and some
            // pages unflushed.
            dirty = false;
        } catch (Exception e) {
        }
    }

    /**
     * Refresh the state of the specified annotation and of its popup.
     *
     * @param annot the annotation to be refreshed
     */
    public void refreshAnnotation(PdfAnnotation annot) {
        if (!enabled) return;
        Integer key = annot.getPageKey();
        Vector pageAnnotations = (Vector) cache.get(key);
        if (pageAnnotations != null) {
            // Only the annotation itself and the first cached entry whose reference equals its
            // popup reference are invalidated, and only when the page is cached.
            annot.invalidate();

            ObjectRef popupRef = annot.getPopupRef();
            if (popupRef != null) {
                for (int i = 0, n = pageAnnotations.size(); i < n; i++) {
                    PdfAnnotation a = (PdfAnnotation) pageAnnotations.elementAt(i);
                    if (a.getObjRef().equals(popupRef)) {
                        a.invalidate();
                        break;
                    }
                }

            }
        }

        // Set even when the page is not cached and nothing was invalidated.
        dirty = true;
    }

    /**
     * Remove all annotations for the specified page
     *
     * @param pageNumber the page for which annotations should be removed
     */
    public void removePage(int pageNumber) {
        if (!enabled) return;
        // A later loadPage or getAnnotations rebuilds the page from the document.
        cache.remove(Integer.valueOf(pageNumber));
    }
}
