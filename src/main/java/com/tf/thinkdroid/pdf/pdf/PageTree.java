/*
 * Gives page-level access to a parsed PDF document. The constructor reads the catalog's page-tree
 * root, page count and optional catalog entries. getPage builds each page's PageAnnotations on
 * first request by walking the tree through loadPage and caches it in pageCache. getPageIndex and
 * getPageNumber work the other way, turning a page reference into its position by climbing /Parent
 * links. findNamedDestination resolves destination names through the catalog's /Dests dictionary
 * first and then through its name tree with lookupNameTree.
 */
package com.tf.thinkdroid.pdf.pdf;

import java.util.Vector;

public class PageTree {
    public PDFDocument document;
    public PDFDict rootPages;
    /**
     * Holds one slot per page, indexed by page number minus one; slots start null and loadPage
     * fills them lazily. Its size is the page count that getPageCount reports.
     */
    public Vector pageCache;
    public PDFDict namedDests;
    public PDFDict nameTreeDests;
    public String baseUri;
    public PdfStream metadata;
    public PDFDict outlines;
    public PDFDict acroForm;
    public PDFDict pageLabels;

    public PageTree(PDFDocument document) throws SyntaxException {
        this(document, false);
    }

    public PageTree(PDFDocument document, boolean empty) throws SyntaxException {
        // The empty form skips the catalog entirely and creates a blank root dictionary and an
        // empty cache, so getPageCount returns 0 and the optional catalog fields stay null.
        if (empty) {
            this.document = document;
            this.rootPages = new PDFDict(this.document);
            this.pageCache = new Vector();
        } else {
            this.document = document;
            Object catalogObj = document.getCatalog();
            if (!(catalogObj instanceof PDFDict)) {
                throw new SyntaxException("Catalog object is wrong type");
            } else {
                PDFDict catalogDict = (PDFDict)catalogObj;
                Object rootPagesObj = catalogDict.lookup("/Pages");
                if (!(rootPagesObj instanceof PDFDict)) {
                    throw new SyntaxException("Top-level pages object is wrong type");
                } else {
                    this.rootPages = (PDFDict)rootPagesObj;
                    Object pageCountObj = this.rootPages.lookup("/Count");
                    if (!(pageCountObj instanceof Number)) {
                        throw new SyntaxException("Page count in top-level pages object is wrong type");
                    } else {
                        // A non-integer /Count is truncated by intValue; a negative value is
                        // rejected.
                        int pageCount = ((Number)pageCountObj).intValue();
                        if (pageCount < 0) {
                            throw new SyntaxException("Page count in top-level pages object is negative");
                        }

                        this.pageCache = new Vector(pageCount);
                        // setSize fills the vector with pageCount null entries, so getPage can
                        // test and set any slot by index.
                        this.pageCache.setSize(pageCount);
                        this.namedDests = null;
                        Object object = catalogDict.lookup("/Dests");
                        if (object instanceof PDFDict) {
                            this.namedDests = (PDFDict)object;
                        }

                        this.nameTreeDests = null;
                        object = catalogDict.lookup("/Names");
                        if (object instanceof PDFDict) {
                            object = ((PDFDict)object).lookup("/Dests");
                            if (object instanceof PDFDict) {
                                this.nameTreeDests = (PDFDict)object;
                            }
                        }

                        this.baseUri = null;
                        object = catalogDict.lookup("/URI");
                        // The base URI is read only from the /Base string inside a /URI
                        // dictionary.
                        if (object instanceof PDFDict) {
                            object = ((PDFDict)object).lookup("/Base");
                            if (object instanceof PDFString) {
                                this.baseUri = ((PDFString)object).getString();
                            }
                        }

                        this.metadata = null;
                        object = catalogDict.lookup("/Metadata");
                        if (object instanceof PdfStream) {
                            this.metadata = (PdfStream)object;
                        }

                        this.outlines = null;
                        object = catalogDict.lookup("/Outlines");
                        if (object instanceof PDFDict) {
                            this.outlines = (PDFDict)object;
                        }

                        this.acroForm = null;
                        object = catalogDict.lookup("/AcroForm");
                        if (object instanceof PDFDict) {
                            this.acroForm = (PDFDict)object;
                            // The raw entry is checked so the form dictionary's indirect reference
                            // is kept. It is stored inside acroForm itself, wrapped as a
                            // NumericValue's objectValue, under a key without the leading slash
                            // that the PDF names looked up here use.
                            NumericValue ref = new NumericValue();
                            object = catalogDict.lookupRaw("/AcroForm");
                            if (object instanceof ObjectRef) {
                                ref.objectValue = object;
                                this.acroForm.set("AcroFormRef", ref);
                            }
                        }

                        this.pageLabels = null;
                        object = catalogDict.lookup("/PageLabels");
                        if (object instanceof PDFDict) {
                            this.pageLabels = (PDFDict)object;
                        }

                    }
                }
            }
        }
    }

    public int getPageIndex(ObjectRef pageRef) throws SyntaxException {
        // Returns the zero-based position of the first page under pageRef. A node with no indirect
        // /Parent (the root) gives 0; any other node gives its parent's position plus the pages
        // before pageRef among the parent's kids. Each call climbs one level until it reaches the
        // root.
        Object obj = this.document.fetch(pageRef);
        if (!(obj instanceof PDFDict)) {
            return 0;
        } else {
            PDFDict dict = (PDFDict)obj;
            obj = dict.lookupRaw("/Parent");
            if (!(obj instanceof ObjectRef)) {
                return 0;
            } else {
                int startPage = this.getPageIndex((ObjectRef)obj);
                int pageNum = startPage;
                obj = dict.lookup("/Parent");
                if (!(obj instanceof PDFDict)) {
                    return pageNum;
                } else {
                    PDFDict parentDict = (PDFDict)obj;
                    PdfArray kids = (PdfArray)parentDict.lookup("/Kids");
                    int numKids = ((Number)parentDict.lookup("/Count")).intValue();
                    int numberOfElements = kids.size();
                    int i;
                    // When the kids array is as long as the parent's /Count, each kid is taken to
                    // hold one page, so the position is just the index of the matching kid.
                    if (numberOfElements == numKids) {
                        for(i = 0; i < numberOfElements && !((ObjectRef)kids.getElementOrNull(i)).matches(pageRef); ++i) {
                            ++startPage;
                        }
                    } else {
                        // Otherwise each earlier kid adds 1 if it is a page, or its /Count if it
                        // is an intermediate node. Example: a parent at position 0 with kids [node
                        // with /Count 3, page P] puts P at position 3, which is page number 4.
                        // Kids that are not dictionaries add nothing.
                        for(i = 0; i < numberOfElements; ++i) {
                            if (((ObjectRef)kids.getElementOrNull(i)).matches(pageRef)) {
                                break;
                            }

                            obj = kids.get(i);
                            if (obj instanceof PDFDict) {
                                PDFDict child = (PDFDict)obj;
                                if (child.isType("/Page")) {
                                    ++startPage;
                                } else {
                                    obj = child.lookup("/Count");
                                    if (!(obj instanceof Number)) {
                                        throw new SyntaxException("Page count in page kids object is wrong type");
                                    }

                                    startPage += ((Number)obj).intValue();
                                }
                            }
                        }
                    }

                    return startPage;
                }
            }
        }
    }

    public AnnotationDestination findNamedDestination(String name) {
        // The old-style /Dests dictionary is keyed by name objects, so a slash is prefixed when it
        // is missing. The name tree is searched only when this lookup finds nothing, and it uses
        // the name as given.
        Object obj = null;
        if (this.namedDests != null) {
            String key = name.startsWith("/") ? name : ("/" + name).intern();
            obj = this.namedDests.lookup(key);
        }

        if (obj == null && this.nameTreeDests != null) {
            obj = this.lookupNameTree(this.nameTreeDests, name);
        }

        if (obj == null) {
            return null;
        } else {
            try {
                // A destination value is either the explicit array or a dictionary whose /D entry
                // holds it. Any other form, or a SyntaxException while parsing the array, is
                // logged and yields null.
                if (obj instanceof PdfArray) {
                    return new AnnotationDestination((PdfArray)obj);
                } else if (obj instanceof PDFDict) {
                    obj = ((PDFDict)obj).lookup("/D");
                    if (obj instanceof PdfArray) {
                        return new AnnotationDestination((PdfArray)obj);
                    } else {
                        PdfLog.log(-1, "Bad named destination value");
                        return null;
                    }
                } else {
                    PdfLog.log(-1, "Bad named destination value");
                    return null;
                }
            } catch (SyntaxException e) {
                PdfLog.log(-1, e.getMessage());
                return null;
            }
        }
    }

    public final Object lookupNameTree(PDFDict dict, String name) {
        // A node with /Names is treated as a leaf whose array alternates string keys and values;
        // any other node is searched through /Kids.
        Object obj = dict.lookup("/Names");
        PdfArray a;
        int x;
        if (obj instanceof PdfArray) {
            a = (PdfArray)obj;

            // Leaf node: sorted key/value pairs
            for(int val = 0; val < a.size(); val += 2) {
                Object nameObj = a.get(val);
                if (nameObj instanceof PDFString) {
                    x = name.compareTo(((PDFString)nameObj).getString());
                    if (x == 0) {
                        return a.get(val + 1);
                    }

                    // Keys are in sorted order, so the scan stops once the wanted name sorts
                    // before the current key; keys that are not strings are skipped. Names are
                    // compared with String.compareTo.
                    if (x < 0) {
                        return null;
                    }
                }
            }

            return null;
        } else {
            obj = dict.lookup("/Kids");
            if (obj instanceof PdfArray) {
                a = (PdfArray)obj;

                // Descends into the first kid whose /Limits pair brackets the name, bounds
                // included, and returns that result even when it is null. Kids without usable
                // limits are passed over.
                for(x = 0; x < a.size(); ++x) {
                    Object kidObj = a.get(x);
                    if (kidObj instanceof PDFDict) {
                        PDFDict kidDict = (PDFDict)kidObj;
                        Object limitsObj = kidDict.lookup("/Limits");
                        if (limitsObj instanceof PdfArray) {
                            PdfArray limitsArray = (PdfArray)limitsObj;
                            Object nameObj = limitsArray.get(0);
                            if (nameObj instanceof PDFString && name.compareTo(((PDFString)nameObj).getString()) >= 0) {
                                nameObj = limitsArray.get(1);
                                if (nameObj instanceof PDFString && name.compareTo(((PDFString)nameObj).getString()) <= 0) {
                                    return this.lookupNameTree(kidDict, name);
                                }
                            }
                        }
                    }
                }
            }

            return null;
        }
    }

    public int getPageNumber(ObjectRef pageRef) {
        // Converts the position to a one-based number. A SyntaxException is logged and gives 0,
        // while a reference that getPageIndex places at position 0 by default gives 1.
        try {
            return this.getPageIndex(pageRef) + 1;
        } catch (SyntaxException e) {
            PdfLog.log(-1, e.getMessage());
            return 0;
        }
    }

    public PDFDict getAcroForm() {
        return this.acroForm;
    }

    public String getBaseUri() {
        return this.baseUri;
    }

    public int getPageCount() {
        return this.pageCache.size();
    }

    public PDFDict getOutlines() {
        return this.outlines;
    }

    public PageAnnotations getPage(int pageNum) {
        // pageNum is one-based. A page is loaded from the root only while its slot is still empty;
        // if loading fails or finds nothing, the slot stays null and null is returned.
        if (this.pageCache.size() >= pageNum && this.pageCache.elementAt(pageNum - 1) == null) {
            try {
                this.loadPage(this.rootPages, null, pageNum, 0);
            } catch (SyntaxException e) {
                PdfLog.log(-1, e.getMessage());
            }
        }

        return (PageAnnotations)this.pageCache.elementAt(pageNum - 1);
    }

    public PDFDict getPageLabels() {
        return this.pageLabels;
    }

    public final void loadPage(PDFDict dict, PageAttributes parentAttrs, int pageNum, int currentPageNum) throws SyntaxException {
        // Each call layers this node's attributes over parentAttrs, so inheritable values pass
        // from the root down to the page. currentPageNum is the number of pages that come before
        // this node's first page.
        PageAttributes pageAttrs = new PageAttributes(parentAttrs, dict);
        Object obj = dict.lookup("/Kids");
        if (!(obj instanceof PdfArray)) {
            throw new SyntaxException("Kids object (page " + (currentPageNum + 1) + ") is wrong type");
        } else {
            PdfArray kids = (PdfArray)obj;
            int pageCount = ((Number)dict.lookup("/Count")).intValue();
            int numberOfElements = kids.size();
            // Fast path for when the kid count equals /Count: the kid is picked by index, so
            // currentPageNum 0 and pageNum 3 select index 2.
            if (numberOfElements == pageCount) {
                int index = pageNum - currentPageNum - 1;
                PDFDict child = null;
                Object childRef = null;
                obj = kids.get(index);
                if (obj instanceof PDFDict) {
                    child = (PDFDict)obj;
                    childRef = kids.getElementOrNull(index);
                    boolean xrefBefore = false;
                    // A page gets one more attribute layer from its own dictionary before it is
                    // cached at slot pageNum - 1.
                    if (child.isType("/Page")) {
                        pageAttrs = new PageAttributes(pageAttrs, child);
                        PageAnnotations page = new PageAnnotations(this.document, pageNum, (ObjectRef)childRef, child, pageAttrs);
                        this.pageCache.setElementAt(page, pageNum - 1);
                    } else {
                        Object grandchildren = child.lookup("/Kids");
                        if (grandchildren instanceof PdfArray) {
                            PdfArray grandchildArray = (PdfArray)grandchildren;
                            ObjectRef gcRef = (ObjectRef)grandchildArray.getElementOrNull(0);
                            // Guards against a node that refers back to itself
                            xrefBefore = ((ObjectRef)childRef).matches(gcRef);
                        }

                        if (!xrefBefore) {
                            // The child is entered with pageNum - 1 as the running count, so when
                            // its kids also match its /Count the wanted page is taken at index 0.
                            this.loadPage(child, pageAttrs, pageNum, pageNum - 1);
                        }
                    }
                }
            } else {
                // Slow path: thisPageNum counts the pages passed so far. Example: with kids [node
                // /Count 5, node /Count 4] and pageNum 7, the first node ends at 5 and is skipped;
                // the second would end at 9, so its kids replace the list, the scan restarts,
                // counts its pages as 6 and 7, and stops at the second.
                int thisPageNum = currentPageNum;
                boolean repeatSearch = true;

                // Restart the scan over the kids of a subtree whenever the wanted page lies inside it
                while(repeatSearch) {
                    repeatSearch = false;

                    for(int i = 0; i < kids.size(); ++i) {
                        obj = kids.get(i);
                        if (obj instanceof PDFDict) {
                            PDFDict node = (PDFDict)obj;
                            if (node.isType("/Page")) {
                                ++thisPageNum;
                                if (thisPageNum == pageNum) {
                                    pageAttrs = new PageAttributes(pageAttrs, node);
                                    ObjectRef objectLocation = (ObjectRef)kids.getElementOrNull(i);
                                    PageAnnotations page = new PageAnnotations(this.document, pageNum, objectLocation, node, pageAttrs);
                                    this.pageCache.setElementAt(page, pageNum - 1);
                                    return;
                                }
                            } else {
                                obj = node.lookup("/Count");
                                if (!(obj instanceof Number)) {
                                    throw new SyntaxException("Page count in page kids object is wrong type");
                                }

                                // A node is entered once the pages before it plus its /Count reach
                                // pageNum, and its attributes are layered on before its kids are
                                // scanned.
                                int nextPageNum = ((Number)obj).intValue() + thisPageNum;
                                if (nextPageNum >= pageNum) {
                                    obj = node.lookup("/Kids");
                                    if (!(obj instanceof PdfArray)) {
                                        throw new SyntaxException("Kids object (page " + (thisPageNum + 1) + ") is wrong type");
                                    }

                                    pageAttrs = new PageAttributes(pageAttrs, node);
                                    kids = (PdfArray)obj;
                                    repeatSearch = true;
                                    break;
                                }

                                thisPageNum = nextPageNum;
                            }
                        } else {
                            // A kid that is not a dictionary is logged and skipped without
                            // advancing the count. If the scan ends without a match, nothing is
                            // cached.
                            PdfLog.log(-1, "Kid object (page " + (thisPageNum + 1) + ") is wrong type");
                        }
                    }
                }
            }

        }
    }
}
