/*
 * Gathers a page-tree node's attributes. It starts from the values of a parent node's
 * PageAttributes, or from fixed defaults at the root, and overrides them with entries from the
 * node's own dictionary. Boxes are read through parseBox, which scales coordinates by 100, and
 * every box is clipped to the media box at the end. PageTree builds one instance per tree level
 * while it locates a page, so the last one built for a page holds that page's effective values.
 */
package com.tf.thinkdroid.pdf.pdf;

public class PageAttributes {
    public BBox mediaBox;
    public BBox cropBox;
    public BBox bleedBox;
    public BBox trimBox;
    public BBox artBox;
    public boolean hasCropBox;
    public String lastModified;
    public PDFDict boxColorInfo;
    public PDFDict group;
    public PdfStream metadata;
    public PDFDict pieceInfo;
    public PDFDict separationInfo;
    public PDFDict resources;
    public int rotation;
    public ObjectRef resourcesRef;
    /**
     * True when the resources came from the parent, and cleared once the node supplies its own
     * /Resources dictionary; a root without resources stays false.
     */
    public boolean inherited;
    public ObjectRef parentRef;
    /**
     * Set to -1 for a node under a parent until /StructParents is read; the root keeps 0.
     */
    public int structParents;
    public String tabs;

    public PageAttributes(PageAttributes parent, PDFDict dict) {
        if (parent != null) {
            // mediaBox and resources are shared with the parent object, not copied.
            this.mediaBox = parent.mediaBox;
            // Starting from an unbounded box and clipping it to the parent's crop box gives this
            // node its own crop-box object bounded by the parent's, rather than a reference to the
            // parent's box.
            this.cropBox = new BBox(Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE);
            this.cropBox.clipTo(parent.cropBox);
            this.hasCropBox = parent.hasCropBox;
            this.rotation = parent.rotation;
            this.resources = parent.resources;
            this.structParents = -1;
            this.inherited = true;
        } else {
            // Default media box for the root, on the hundredths scale that parseBox produces, so
            // 612 by 792 once the factor of 100 is removed.
            this.mediaBox = new BBox(0, 0, 61200, 79200);
            this.cropBox = new BBox();
            this.hasCropBox = false;
            this.rotation = 0;
            this.resources = null;
        }

        BBox box = this.parseBox(dict, "/MediaBox");
        if (box != null) {
            this.mediaBox = box;
        }

        box = this.parseBox(dict, "/CropBox");
        if (box != null) {
            this.cropBox = box;
            this.hasCropBox = true;
        }

        // When neither this node nor any ancestor gave a crop box, cropBox becomes the very same
        // object as mediaBox.
        if (!this.hasCropBox) {
            this.cropBox = this.mediaBox;
        }

        // The bleed, trim and art boxes fall back to the crop box object itself, so several fields
        // may refer to one BBox.
        box = this.parseBox(dict, "/BleedBox");
        if (box != null) {
            this.bleedBox = box;
        } else {
            this.bleedBox = this.cropBox;
        }

        box = this.parseBox(dict, "/TrimBox");
        if (box != null) {
            this.trimBox = box;
        } else {
            this.trimBox = this.cropBox;
        }

        box = this.parseBox(dict, "/ArtBox");
        if (box != null) {
            this.artBox = box;
        } else {
            this.artBox = this.cropBox;
        }

        // These calls run after every box has been chosen, so a crop box inherited from a parent
        // is also bounded by a media box that this node overrides.
        this.cropBox.clipTo(this.mediaBox);
        this.bleedBox.clipTo(this.mediaBox);
        this.trimBox.clipTo(this.mediaBox);
        this.artBox.clipTo(this.mediaBox);
        Object obj = dict.lookup("/Rotate");
        if (obj instanceof Integer) {
            this.rotation = (Integer)obj;
        }

        // Brings any integer into 0..359: -90 becomes 270 and 450 becomes 90.
        while(this.rotation < 0) {
            this.rotation += 360;
        }

        while(this.rotation >= 360) {
            this.rotation -= 360;
        }

        obj = dict.lookup("/LastModified");
        if (obj instanceof String) {
            this.lastModified = (String)obj;
        }

        obj = dict.lookup("/BoxColorInfo");
        if (obj instanceof PDFDict) {
            this.boxColorInfo = (PDFDict)obj;
        }

        obj = dict.lookup("/Group");
        if (obj instanceof PDFDict) {
            this.group = (PDFDict)obj;
        }

        obj = dict.lookup("/Metadata");
        if (obj instanceof PdfStream) {
            this.metadata = (PdfStream)obj;
        }

        obj = dict.lookup("/PieceInfo");
        if (obj instanceof PDFDict) {
            this.pieceInfo = (PDFDict)obj;
        }

        obj = dict.lookup("/SeparationInfo");
        if (obj instanceof PDFDict) {
            this.separationInfo = (PDFDict)obj;
        }

        // lookup resolves the value for the type test, while lookupRaw keeps the indirect
        // reference, which is stored only when /Resources was given by reference.
        obj = dict.lookup("/Resources");
        if (obj instanceof PDFDict) {
            this.resources = (PDFDict)obj;
            this.inherited = false;
            obj = dict.lookupRaw("/Resources");
            if (obj instanceof ObjectRef) {
                this.resourcesRef = (ObjectRef)obj;
            }
        }

        // Only an indirect /Parent is recorded; a direct dictionary leaves parentRef null.
        obj = dict.lookupRaw("/Parent");
        if (obj instanceof ObjectRef) {
            this.parentRef = (ObjectRef)obj;
        }

        obj = dict.lookup("/StructParents");
        if (obj instanceof Integer) {
            this.structParents = (Integer)obj;
        }

        obj = dict.lookup("/Tabs");
        // Tabs is kept only when it is a name value, recognised by its leading slash.
        if (obj instanceof String) {
            String str = (String)obj;
            if (str.startsWith("/")) {
                this.tabs = str;
            }
        }

    }

    // Box coordinates are stored in hundredths of a unit, normalized so x1 <= x2 and y1 <= y2
    public BBox parseBox(PDFDict dict, String name) {
        // Returns null when the entry is missing, is not a four-element array, or holds a
        // non-numeric element, so the caller keeps its inherited box. Scaled values are truncated
        // toward zero: [0 0 612.5 -10.257] gives x2 = 61250 and y1 = -1025, and the y pair is then
        // swapped to y1 = -1025, y2 = 0.
        Object obj = dict.lookup(name);
        if (!(obj instanceof PdfArray)) {
            return null;
        } else {
            PdfArray a = (PdfArray)obj;
            if (a.size() != 4) {
                return null;
            } else {
                int x1 = 0;
                obj = a.get(0);
                if (obj instanceof Number) {
                    x1 = (int)(((Number)obj).doubleValue() * 100.0);
                } else {
                    return null;
                }

                int y1 = 0;
                obj = a.get(1);
                if (obj instanceof Number) {
                    y1 = (int)(((Number)obj).doubleValue() * 100.0);
                } else {
                    return null;
                }

                int x2 = 0;
                obj = a.get(2);
                if (obj instanceof Number) {
                    x2 = (int)(((Number)obj).doubleValue() * 100.0);
                } else {
                    return null;
                }

                int y2 = 0;
                obj = a.get(3);
                if (obj instanceof Number) {
                    y2 = (int)(((Number)obj).doubleValue() * 100.0);
                } else {
                    return null;
                }

                if (x1 > x2) {
                    int t = x1;
                    x1 = x2;
                    x2 = t;
                }

                if (y1 > y2) {
                    int t = y1;
                    y1 = y2;
                    y2 = t;
                }

                return new BBox(x1, y1, x2, y2);
            }
        }
    }

    public BBox getArtBox() {
        return this.artBox;
    }

    public BBox getBleedBox() {
        return this.bleedBox;
    }

    public PDFDict getBoxColorInfo() {
        return this.boxColorInfo;
    }

    public BBox getCropBox() {
        return this.cropBox;
    }

    public PDFDict getGroup() {
        return this.group;
    }

    public String getLastModified() {
        return this.lastModified;
    }

    public BBox getMediaBox() {
        return this.mediaBox;
    }

    public PdfStream getMetadata() {
        return this.metadata;
    }

    public PDFDict getPieceInfo() {
        return this.pieceInfo;
    }

    public PDFDict getResources() {
        return this.resources;
    }

    public int getRotation() {
        return this.rotation;
    }

    public BBox getTrimBox() {
        return this.trimBox;
    }
}
