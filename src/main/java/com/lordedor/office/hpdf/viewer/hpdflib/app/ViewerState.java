/*
 * Holds the state of one document view: its source, permissions, load and render flags, zoom
 * tables and scroll position. The constructor sets the permission flags from its arguments, fills
 * the zoom tables and reads the text-to-speech setting. All other fields are public and keep Java
 * defaults unless the constructor sets them. getPageCount, isMarkupAllowed and setRenderInvalid
 * read or update these fields.
 */
package com.lordedor.office.hpdf.viewer.hpdflib.app;

import android.net.Uri;

import com.tf.thinkdroid.pdf.blocker.TaggedValue;
import com.tf.thinkdroid.pdf.pdf.PageRenderer;
import com.tf.thinkdroid.pdf.render.Point2;

import java.io.File;

public class ViewerState
{

    /**
     * i becomes viewId. The six flags are, in order, the copy, print, save, edit, share and
     * form-fill permissions.
     */
    public ViewerState(int i, boolean flag, boolean flag1, boolean flag2, boolean flag3, boolean flag4, boolean flag5)
    {
        scrollRequest = new TaggedValue();
        pageRotation = 0;
        scrollPosition = new Point2();
        scaleMode = 2;
        // These are thirteen ascending levels; zoomLevelsWithZero is the same list with a leading
        // 0.
        int ai[] = {
            2500, 3300, 4000, 5000, 6600, 7500, 9000, 10000, 12500, 15000, 
            20000, 30000, 40000
        };
        zoomLevels = ai;
        int ai1[] = {
            0, 2500, 3300, 4000, 5000, 6600, 7500, 9000, 10000, 12500, 
            15000, 20000, 30000, 40000
        };
        zoomLevelsWithZero = ai1;
        // With 13 levels the index is (1 + 13) / 2 = 7, so defaultZoom is 10000, one step above
        // the middle entry 9000. Changing the table's length moves this choice.
        defaultZoom = zoomLevels[(1 + zoomLevels.length) / 2];
        viewId = i;
        allowCopy = flag;
        allowPrint = flag1;
        allowSave = flag2;
        allowEdit = flag3;
        allowShare = flag4;
        allowFormFill = flag5;
        // The property is read once here. Only the value "enabled", in any case, turns it on, and
        // a missing property counts as "disabled".
        String s = System.getProperty("com.seltatec.ttspolicy", "disabled");
        if(s.equalsIgnoreCase("enabled")) {
            ttsEnabled=true;
        } else {
            ttsEnabled=false;
        }
        isFirstPage = true;
        // the document is opened at the view's first draw
        loadPending = true;
        isActive = true;
        isBusy = false;
        mode = 0;
        readMode = false;
    }

    public int getPageCount()
    {
        // Returns 0 while no document is attached.
        if(document != null)
            return document.getPageCount();
        else
            return 0;
    }

    /** Comments (markup annotations) can be selected and edited. */
    public boolean isMarkupAllowed()
    {
        // This needs edit permission and a document not marked read-only.
        return allowEdit && !isReadOnly;
    }

    /** Drops the pages rendered so far, e.g. after the page colours changed. */
    public void setRenderInvalid(boolean invalid)
    {
        // Both flags move together: true cancels rendering and clears pageShown, and false
        // reverses both.
        cancelRendering = invalid;
        pageShown = !invalid;
    }

    public RenderMessageHandler messageHandler;
    public PageRenderer document;
    /**
     * DrawableShape scales the shape stroke width by this view's zoomFactor and dpiX.
     */
    public com.tf.thinkdroid.pdf.render.PageView pageView;
    public Uri uri;
    public String filePath;
    public String title;
    public String password;
    public File tempFile;
    /**
     * DrawableShape maps touches and draws shapes through this page index.
     */
    public int pageIndex;
    public boolean isLoaded;
    public boolean isDirty;
    public boolean isClosed;
    public boolean isSaving;
    public boolean isOpen;
    public boolean isSelectable;
    public boolean isTextSearchable;
    public boolean isFullscreen;
    public boolean isZoomEnabled;
    public boolean isEncrypted;
    public boolean isReadOnly;
    public TaggedValue scrollRequest;
    public int viewId;
    public boolean allowCopy;
    public boolean allowPrint;
    public boolean allowSave;
    public boolean allowEdit;
    public boolean allowShare;
    public boolean allowFormFill;
    public boolean ttsEnabled;
    public boolean isFirstPage;
    public boolean isActive;
    public boolean isBusy;
    public int mode;
    public boolean readMode;
    public Point2 scrollPosition;
    public int pageRotation;
    public int scaleMode;
    public int zoomLevels[];
    public int zoomLevelsWithZero[];
    public int defaultZoom;
    public String originalPath;
    public String documentKey;
    public boolean initialLoad;
    public boolean continuous;
    public boolean useRecentInfo;
    public boolean canSave;
    public boolean isEditable;
    public boolean showAnnotations;
    public boolean showProgressBar;
    public boolean showBusyIndicator;
    public boolean progressInLayout;
    public boolean readContinuously;
    public boolean loadPending;
    public boolean loadFailed;
    public boolean cancelRendering;
    /** A save or share in progress; another is not started meanwhile. */
    public Thread pendingTask;
    public boolean pageShown;
    public boolean textExtracted;
    public boolean linksLoaded;
    public boolean annotsLoaded;
    public boolean formsLoaded;
    public int rotation;
    public int layoutMode;
    public int fitMode;
    public int cachedFitMode;
}
