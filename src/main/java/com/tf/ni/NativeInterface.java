package com.tf.ni;

import java.util.ArrayList;
import java.util.List;

/**
 * The bridge class between native code and Java code.
 */
public abstract class NativeInterface implements NativeEventListener, NativeEvent {

    private static final String TAG = "NativeInterface";
    private static final boolean DEBUG = false;

    private boolean delayFontLoading = false;

    private static NativeInterface instance;

    public static final int SYSTEM_FONT = 0;
    public static final int DOCUMENT_FONT = 1;
    public static final int VIRTUAL_FONT = 2;

    /**
     * The resource base path of the application.
     */
    public String resourceBasePath;

    protected List<NativeDocument> documents = new ArrayList<NativeDocument>();
    protected NativeDocument activeDocument;
    protected int activeDocType;

    /**
     * Both accessors are synchronized on the class, so a value set on one thread is seen by
     * others. getInstance() returns null until setInstance() has been called.
     */
    public static synchronized NativeInterface getInstance() {
        return instance;
    }

    public static synchronized void setInstance(NativeInterface instance) {
        NativeInterface.instance = instance;
    }

    /**
     * Returns the document type handled by this interface.
     *
     * @return The document type
     */
    public abstract int getDocType();

    /**
     * Initialize the native core.
     */
    public native void initializeHncBase();

    /**
     * Finalize the native core.
     */
    public native void finalizeHncBase();

    /**
     * Return a number of the document which are opened.
     *
     * @return The number of the document which are opened
     */
    public native int getDocumentOpenCount();

    /**
     * Requests the native filter to stop.
     *
     * @param docType
     * @param docId
     */
    public native void requestStopFiltering(int docType, int docId);

    /**
     * Opens the document.
     *
     * @param document   {@link NativeDocument} object.
     * @param filePath   document path.
     * @param password   document password.
     * @param mode       document open mode.
     * @param libPath    library path.
     * @param fontPath   font path.
     * @param hangulJamo hangul jamo set.
     * @param object     additional open argument passed to the native side.
     */
    public void open(NativeDocument document, String filePath, String password, int mode, String libPath,
                     String fontPath, boolean hangulJamo, Object object) {
        // contains() compares with equals(), so reopening the same document keeps one list entry
        // at its original place.
        if (!documents.contains(document)) {
            documents.add(document);
        }
        // The document becomes active before the native open is requested, so the creation event
        // (44), which is routed to the active document, reaches this one.
        activeDocument = document;
        activeDocType = document.getDocType();
        open(document.getDocType(), filePath, password, mode, libPath, fontPath, hangulJamo, object);
    }

    private native void open(int docType, String filePath, String password, int mode, String libPath, String fontPath,
                             boolean hangulJamo, Object obj);

    /**
     * Returns the file type of the given path.
     *
     * @param document The document object.
     * @param filePath The document path.
     * @return The file type.
     */
    public int getFileType(NativeDocument document, String filePath) {
        return getFileType(document.getDocType(), filePath);
    }

    private native int getFileType(int docType, String filePath);

    /**
     * Sets the path to use basically in library.
     *
     * @param path The library path which is used basically
     */
    public native void setFileStoragePath(String path);

    /**
     * 고정 파일 스토리지 경로를 설정한다.
     *
     * @param path 리소스 path
     */
    public native void setConstantFileStoragePath(String path);

    /**
     * 클립보드 이용 시 사용되는 패스
     *
     * @param path 클립보드 사용시 필요한 캐쉬 path
     */
    public native void setClipboardPath(String path);

    /**
     * Sets the font folder path.
     *
     * @param path The font folder path
     */
    public native void setUserFontDirectoryPath(String path);

    /**
     * Sets a library path.
     *
     * @param path A library path
     */
    public native void setUserFontFileStoragePath(String path);

    /**
     * Sets the UI locale.
     *
     * @param localeString The string of locale.
     */
    public native void setUILocale(String localeString);

    /**
     * Sets the system locale.
     *
     * @param localeString The string of locale.
     */
    public native void setSystemLocale(String localeString);

    /**
     * Sets the application name.
     *
     * @param applicationName The application name
     */
    public native void setApplicationName(String applicationName);

    /**
     * Sets the application locale.
     *
     * @param localeString The string of locale.
     */
    public native void setApplicationLocale(String localeString);

    /**
     * Sets to within system input language.
     *
     * @param inputLang The input languages in system.
     */
    public native void setInputLanguage(String inputLang);

    /**
     * Closes the document and removes it from the open documents.
     *
     * @param document The document object.
     */
    public void close(NativeDocument document) {
        // The load state is reset before the native close and before removal from the list, while
        // getDocument(docId) can still find the document.
        document.setLoadState(0);
        close(document.getDocType(), document.getDocId());
        documents.remove(document);
        // activeDocType keeps its old value. getActiveDocument() returns null until another
        // document is opened or made active.
        if (document == activeDocument) {
            activeDocument = null;
        }
    }

    /**
     * Calling this directly closes only the native side. The document stays in the list, keeps its
     * load state and may stay active.
     */
    public native void close(int docType, int docId);

    /**
     * Returns the active document object.
     *
     * @return The active document object.
     */
    public NativeDocument getActiveDocument() {
        return activeDocument;
    }

    /**
     * Returns the document object proper to identifier.
     *
     * @param docId The document's identifier
     * @return The document object
     */
    public NativeDocument getDocument(int docId) {
        // The active document is checked first. Otherwise the first list entry with a matching id
        // wins, and null is returned when no open document has that id.
        if (null != activeDocument && docId == activeDocument.getDocId()) {
            return activeDocument;
        } else {
            for (NativeDocument doc : documents) {
                if (docId == doc.getDocId()) {
                    return doc;
                }
            }
        }
        return null;
    }

    /**
     * Returns the number of document objects.
     *
     * @return The number of document objects
     */
    public int getDocumentsSize() {
        return documents.size();
    }

    /**
     * 아직 아무 것도 로딩 되지 않은 문서를 가져온다. 없으면 활성 문서를 반환한다.
     *
     * @return 아직 아무것도 로딩되지 않은 문서.
     */
    public NativeDocument getEmptyDocument() {
        NativeDocument emptyDoc = null;

        // A negative docId is taken to mean nothing has been loaded into the document yet.
        if (null != activeDocument && activeDocument.getDocId() < 0) {
            return activeDocument;
        }

        // Scanning from the end picks the most recently added document that is not loaded yet.
        for (int i = documents.size() - 1; i >= 0; --i) {
            NativeDocument doc = documents.get(i);
            if (doc.getDocId() < 0) {
                emptyDoc = doc;
                break;
            }
        }

        // With no unloaded document this falls back to the active one, which is null before any
        // document was made active or after the active one was closed.
        return (emptyDoc == null ? activeDocument : emptyDoc);
    }

    /**
     * Set the active document.
     *
     * @param document The document object.
     */
    public void setActiveDocument(NativeDocument document) {
        // This does the same bookkeeping as open() without the native call. document must be
        // non-null, since its type is read.
        if (!documents.contains(document)) {
            documents.add(document);
        }
        activeDocument = document;
        activeDocType = document.getDocType();
    }

    /**
     * Changes the zoom ratio of the document.
     *
     * @param document The document object.
     */
    public void changeZoom(NativeDocument document, float zoomRatio) {
        // The type and id are read from the document at call time. For a document not loaded yet
        // the id is negative, and it is passed to the native side unchanged.
        changeZoom(document.getDocType(), document.getDocId(), zoomRatio);
    }

    public native void changeZoom(int docType, int docId, float zoomRatio);

    /**
     * Returns the currently scaled value.
     *
     * @param document The document object.
     * @return The document's currently zoom value.
     */
    public float getZoom(NativeDocument document) {
        return getZoom(document.getDocType(), document.getDocId());
    }

    private native float getZoom(int docType, int docId);

    public native void changeToOriginPictureSize(int docType, int docId);

    /**
     * Sets a document view background color.
     *
     * @param xARGB The argb value.
     */
    public native void setDocumentViewBackgroundColor(int docType, int docId, int xARGB);

    /**
     * Returns a document view background color.
     *
     * @return The argb value.
     */
    public native int getDocumentViewBackgroundColor(int docType, int docId);

    /**
     * Returns a document background color.
     *
     * @return The argb value.
     */
    public native int getDocumentBackgroundColor(int docType, int docId);

    /**
     * Set to current scale of document.
     *
     * @param displayMode The current scale of document.
     */
    public native void setMode(int docType, int docId, int displayMode);

    /**
     * Returns the current scale of document.
     *
     * @return The current scale of document.
     */
    public native int getMode(int docType, int docId);

    /**
     * Fills the given scroll information of the document.
     */
    public native boolean getScrollInfo(int docType, int docId, ScrollInfo scrollInfo);

    /**
     * Return can preview a document
     */
    public native boolean canDocumentBePreviewed(int docType, int docId);

    /**
     * Sets whether floating shapes are updated in real time.
     *
     * @param support true to update floating shapes in real time.
     */
    public native void setSupportRealtimeFloatingShape(boolean support);

    /**
     * Returns whether floating shapes are updated in real time.
     *
     * @return true if floating shapes are updated in real time.
     */
    public native boolean isSupportRealtimeFloatingShape(int docType);

    /**
     * Sets size to canvas.
     */
    public native void onSizeChanged(int docType, int docId, int width, int height);

    /**
     * Stop a background job.
     *
     * @param document The document object.
     */
    public void stopBackgroundJob(NativeDocument document) {
        stopBackgroundJob(document.getDocType(), document.getDocId());
    }

    private native void stopBackgroundJob(int docType, int docId);

    /**
     * Pause a background job.
     *
     * @param document The document object.
     */
    public void pauseBackgroundJob(NativeDocument document) {
        pauseBackgroundJob(document.getDocType(), document.getDocId());
    }

    private native void pauseBackgroundJob(int docType, int docId);

    /**
     * resume a background job.
     *
     * @param document The document object.
     */
    public void resumeBackgroundJob(NativeDocument document) {
        resumeBackgroundJob(document.getDocType(), document.getDocId());
    }

    private native void resumeBackgroundJob(int docType, int docId);

    /**
     * Loads the document.
     */
    public native void load(int docType, int docId, int modifiedOrReadOnly, String libPath, String fontPath,
                            String fileName, String password, boolean hangulJmResourceUsage);

    /**
     * Moves the document view by the given offset.
     *
     * @param document The document object.
     */
    public boolean moveBy(NativeDocument document, float offsetX, float offsetY) {
        return moveBy(document.getDocType(), document.getDocId(), offsetX, offsetY);
    }

    /**
     * Sets the document location.
     *
     * @param document The document object.
     * @param point    The document location.
     */
    public void moveTo(NativeDocument document, Position point) {
        // point must be non-null. Its x and y are passed as the target location.
        moveTo(document.getDocType(), document.getDocId(), point.x, point.y);
    }

    private native boolean moveBy(int docType, int docId, float offsetX, float offsetY);

    private native void moveTo(int docType, int docId, float offsetX, float offsetY);

    /**
     * Sets to remaining in the process of load document.
     *
     * @param delayFontLoading the process of load document.
     */
    public synchronized void setDelayFontLoading(boolean delayFontLoading) {
        // Synchronized so that a change made by the font events in onNativeEvent is visible to
        // callers of isDelayFontLoading() on other threads.
        this.delayFontLoading = delayFontLoading;
    }

    /**
     * Returns to remaining in the process of load document.
     *
     * @return The process of load document.
     */
    public synchronized boolean isDelayFontLoading() {
        return delayFontLoading;
    }

    /**
     * Returns the position of document.
     *
     * @param document The document object.
     * @return The position of document.
     */
    public Position getPosition(NativeDocument document) {
        return getPosition(document.getDocType(), document.getDocId());
    }

    private native Position getPosition(int docType, int docId);

    /**
     * Returns the position of document.
     *
     * @param document The document object.
     * @param point The position of document
     * @return Whether to successfully get hit, not true otherwise.
     */
    public boolean getPosition(NativeDocument document, Position point) {
        // A native method that shares its name with another native method must be bound to the JNI
        // symbol that carries the argument signature. The distinct name getPosition2 keeps this
        // pair on the short form, while callers still use the getPosition overload.
        return getPosition2(document.getDocType(), document.getDocId(), point);
    }

    private native boolean getPosition2(int docType, int docId, Position point);

    /**
     * Whether the document file is large.
     *
     * @param fileName The file name.
     * @param screenWidth The screen width of device.
     * @param screenHeight The screen height of device.
     * @return True if a large file, not false otherwise
     */
    public native boolean isLargeFile(int docType, String fileName, int screenWidth, int screenHeight);

    /**
     * Receives the native core event.
     *
     * @param what  The type of event.
     * @param docId The document identifier.
     * @param parm0 The event's parameter.
     * @param parm1 The event's parameter.
     */
    @Override
    public void onNativeEvent(int what, int docId, int parm0, int parm1) {

        // Event 44 goes to the active document and is not looked up by docId. activeDocument must
        // therefore be set through open() or setActiveDocument() before the native core raises
        // this event.
        if (what == 44) {
            activeDocument.onDocumentCreated(docId);
        } else if (what == 10000) { // FontLoad
            setDelayFontLoading(true);
        } else if (what == 10001) { // FontLoad
            setDelayFontLoading(false);
            // The end of font loading is sent to every open document, not only to the one named by
            // docId.
            for (NativeDocument doc : documents) {
                doc.onFontDelayLoadEnded();
            }
        } else {
            // Every other event is routed by docId. An id with no open document drops the event
            // silently, and so does an event code with no case below.
            NativeDocument targetDoc = getDocument(docId);
            if (targetDoc != null) {
                switch (what) {
                    // Cases 0-2 and 23-25 call the same three filter callbacks, told apart only by
                    // the leading 0 or 1. The docId is forwarded as the third argument.
                    case 0:
                        targetDoc.onFilterStarted(0, parm0, docId, parm1);
                        break;
                    case 1:
                        targetDoc.onFiltering(0, parm0, docId, parm1);
                        break;
                    case 2:
                        targetDoc.onFilterEnded(0, parm0, docId, parm1);
                        break;
                    case 4:
                        targetDoc.onRendered();
                        break;
                    case 8:
                        targetDoc.onZoomChanged();
                        break;
                    case 12:
                        targetDoc.onMoved();
                        break;
                    case 13:
                        targetDoc.onTextSearchSucessed();
                        break;
                    case 14:
                        targetDoc.onTextSearchFailed();
                        break;
                    case 15:
                        // A parm0 of 1 becomes true; any other value, such as 0, 2 or -1, becomes
                        // false.
                        targetDoc.onNextTextSearchItem(parm0 == 1);
                        break;
                    case 16:
                        targetDoc.onPreviousTextSearchItem(parm0 == 1);
                        break;
                    case 21:
                        targetDoc.onPositionSelected();
                        break;
                    case 22:
                        targetDoc.onDocumentModified();
                        break;
                    case 23:
                        targetDoc.onFilterStarted(1, parm0, docId, parm1);
                        break;
                    case 24:
                        targetDoc.onFiltering(1, parm0, docId, parm1);
                        break;
                    case 25:
                        targetDoc.onFilterEnded(1, parm0, docId, parm1);
                        break;
                    case 27:
                        targetDoc.onDrawingCached();
                        break;
                    case 32:
                        targetDoc.onChartLoading();
                        break;
                    case 33:
                        targetDoc.onChartLoaded();
                        break;
                    case 34:
                        targetDoc.onActionErrorHappened(parm0, parm1);
                        break;
                    case 35:
                        // The flag is true when parm0 is 0, the opposite sense from events 15 and
                        // 16.
                        targetDoc.onUndoRedo(parm0 == 0, parm1);
                        break;
                    case 42:
                        targetDoc.onPasted();
                        break;
                    case 43:
                        targetDoc.onHyperlinkRemoved();
                        break;
                    case 45:
                        targetDoc.onLowNativeMemory();
                        break;
                    case 48:
                        targetDoc.onPasteFailed(parm0);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public void onNativeEvent(int what, int docId, float parm0, float parm1) {
        // Float-payload events are routed by docId in the same way. Only event 5 is acted on, and
        // parm0 and parm1 are passed on as given.
        NativeDocument targetDoc = getDocument(docId);
        if (targetDoc != null) {
            switch (what) {
                case 5:
                    targetDoc.onMovedBy(parm0, parm1);
                    break;
            }
        }
    }

    /**
     * Five-int events are accepted and ignored.
     */
    public void onNativeEvent(int what, int docId, int parm0, int parm1, int parm2) {

    }

    public native void initChartManager(long drawable, long textTool, long shapeTool, long imageTool, long objectTool,
                                        long oleObjectTool);

    public native void deleteChartManager();

    public native void setChartAxis(int docType, int docId, int type, Object chartAxis);

    public native void setChartDataLabel(int docType, int docId, int type, Object chartDataLabel);

    public native void setChartLegend(int docType, int docId, Object chartLegend);

    public native void getChartTitleProperty(int docType, int docId, Object chartTitleProperty, int type);

    public native void setChartTitleProperty(int docType, int docId, Object chartTitleProperty, int type);

    public native void cloneChartData(int docType, int docId, int docIdSrc, int chartId, int chartIdSrc);

    public native String[][] getChartData(int docType, int docId);

    public native void setChartData(int docType, int docId, String[][] cellData);

    public native void switchChartRowColumnData(int docType, int docId);

    public native void changeChartFormat(int docType, int docId);

    public native void changeChartElement(int docType, int docId, int chartElementID);

    public native void changeChartColor(int docType, int docId, int chartSeriesID, int chartColor);

    public native void changeChartLayout(int docType, int docId, int chartLayoutTypeID);

    public native void changeChartStyle(int docType, int docId, int chartStyleTypeID);

    public native boolean getChartElementStatus(int docType, int docId, int chartElement);

    public native boolean getChartStyleTileImage(int docType, int docId, Object jpegImage, int chartStyleTypeId, int width,
                                                 int height);

    public native boolean getChartQuickLayoutTileImage(int docType, int docId, Object jpegImage, int chartQuickLayoutId,
                                                       int width, int height);

    public native boolean getChartSeriesChangeColorTileImage(int docType, int docId, Object jpegImage, int seriesID,
                                                             int chartColor, int annotationID, int chartElement);

    public native boolean changeChartType(int docType, int docId, int seriesID, int chartType);

    public native void insertChart(int docType, int docId, int chartType);

    public native void updateChart(int docType, int docId, int chartId);

    public native void addStringToStringTable(int docType, String text);

    public native void addTextInShape(int docType, int docId);

    public native void alignShape(int docType, int docId, int alignType, int alignOption);

    public native void changeAllCaps(int docType, int docId, boolean allCaps);

    public native void changeBold(int docType, int docId, boolean bold);

    public native void changeDisplayFormattingMarks(int docType, int docId, int marks);

    public native void changeDisplayTableGridLines(int docType, int docId, boolean show);

    public native void changeDoubleStrike(int docType, int docId, boolean doubleStrike);

    public native void changeEmboss(int docType, int docId, boolean emboss);

    public native void changeEmphasis(int docType, int docId, int emphasis);

    public native void changeFontColor(int docType, int docId, boolean isAuto, int color);

    public native void changeFontName(int docType, int docId, String fontName);

    public native void changeFontPosition(int docType, int docId, float position);

    public native void changeFontSize(int docType, int docId, float size);

    public native void changeFontSpacing(int docType, int docId, float spacing);

    public native void changeFontWidth(int docType, int docId, float width);

    public native void changeHighlightColor(int docType, int docId, int color);

    public native void changeImageEffect(int docType, int docId, int effect, int value);

    public native void changeImageEffectsBiLevel(int docType, int docId, int threshold);

    public native void changeImageEffectsBiLevelDefault(int docType, int docId);

    public native void changeImageEffectsDuotone(int docType, int docId, int color1, int color2);

    public native void changeImageEffectsDuotoneByIndex(int docType, int docId, int index);

    public native void changeImageEffectsGrayscale(int docType, int docId);

    public native void changeImageEffectsLuminance(int docType, int docId, int brightness, int contrast);

    public native void changeImageEffectsSepia(int docType, int docId);

    public native boolean changeImageSourceRectangle(int docType, int docId, float left, float top, float right,
                                                     float bottom, boolean commit);

    public native void changeImageStyle(int docType, int docId, int style);

    public native void changeImprint(int docType, int docId, boolean imprint);

    public native void changeItalic(int docType, int docId, boolean italic);

    public native void changeMargin(int docType, int docId, int marginType, int value, int unit);

    public native void changeOutline(int docType, int docId, boolean outline);

    public native void changeParagraphAlign(int docType, int docId, int align);

    public native void changeParagraphDirection(int docType, int docId, boolean rightToLeft);

    public native void changeParagraphSpacingAfter(int docType, int docId, int spacingType, int value, int unit);

    public native void changeParagraphSpacingBefore(int docType, int docId, int spacingType, int value, int unit);

    public native void changeParagraphSpacingLine(int docType, int docId, int lineType, int value);

    public native void changePicture(int docType, int docId, String imagePath);

    public native void changeShadow(int docType, int docId, boolean shadow);

    public native void changeShapeBottomBevelByIndex(int docType, int docId, int index);

    public native void changeShapeFillColor(int docType, int docId, int color);

    public native void changeShapeFillGradientByIndex(int docType, int docId, int index, int color, int variation);

    public native void changeShapeFillGradientByIndexEx(int docType, int docId, int index, int color);

    public native void changeShapeFillGradientStopsByIndex(int docType, int docId, int index);

    public native void changeShapeFillImage(int docType, int docId, String imagePath);

    public native void changeShapeFillLinearGradient(int docType, int docId, int angle, boolean scaleWithShape);

    public native void changeShapeGlow(int docType, int docId, int color, float size);

    public native void changeShapeGlowByIndex(int docType, int docId, int index);

    public native void changeShapeInnerShadow(int docType, int docId, int color, float blur, float distance, int angle);

    public native void changeShapeInnerShadowByIndex(int docType, int docId, int index);

    public native void changeShapeLineColor(int docType, int docId, int color);

    public native void changeShapeLineEnd(int docType, int docId, int capType, int joinType);

    public native void changeShapeLineEndArrow(int docType, int docId, int type, int width, int length);

    public native void changeShapeLineGradientByIndex(int docType, int docId, int index, int color);

    public native void changeShapeLineGradientStopsByIndex(int docType, int docId, int index);

    public native void changeShapeLineLinearGradient(int docType, int docId, int angle, boolean scaleWithShape);

    public native void changeShapeLinePairArrow(int docType, int docId, int startType, int startWidth, int startLength,
                                                int endType, int endWidth, int endLength);

    public native void changeShapeLineStartArrow(int docType, int docId, int type, int width, int length);

    public native void changeShapeLineStyle(int docType, int docId, int compoundType, int dashType, int capType,
                                            int joinType);

    public native void changeShapeLineWidth(int docType, int docId, float width);

    public native void changeShapeLockAspectRatio(int docType, int docId, boolean lock);

    public native void changeShapeOuterShadow(int docType, int docId, int color, float blur, float distance, int angle,
                                              int transparency, int sizeX, int sizeY, boolean rotateWithShape);

    public native void changeShapeOuterShadowByIndex(int docType, int docId, int index);

    public native void changeShapePresetStyle(int docType, int docId, int index);

    public native void changeShapeReflection(int docType, int docId, int transparency, int size, float distance);

    public native void changeShapeReflectionByIndex(int docType, int docId, int index);

    public native void changeShapeSoftEdge(int docType, int docId, float size);

    public native void changeShapeSoftEdgeByIndex(int docType, int docId, int index);

    public native void changeShapeStyle(int docType, int docId, int style);

    public native void changeShapeTopBevelByIndex(int docType, int docId, int index);

    public native void changeSmallCaps(int docType, int docId, boolean smallCaps);

    public native void changeStrike(int docType, int docId, boolean strike);

    public native void changeUnderline(int docType, int docId, int underlineType, int color, int position);

    public native void changeVertAlign(int docType, int docId, int align);

    public native boolean checkHyperlink(int docType, int docId, float x, float y);

    public native void clearImageEffects(int docType, int docId);

    public native void clearShapeBevel(int docType, int docId);

    public native void clearShapeFill(int docType, int docId);

    public native void clearShapeGlow(int docType, int docId);

    public native void clearShapeInnerShadow(int docType, int docId);

    public native void clearShapeLine(int docType, int docId);

    public native void clearShapeOuterShadow(int docType, int docId);

    public native void clearShapeReflection(int docType, int docId);

    public native void clearShapeSoftEdge(int docType, int docId);

    public native boolean compressPictures(int docType, int docId, boolean selectedOnly, boolean deleteCroppedAreas,
                                           boolean lowResolution);

    public native boolean convertFileToFile(int docType, String sourcePath, String targetPath);

    public native boolean convertFileToFileWithPassword(int docType, String sourcePath, String targetPath,
                                                        String password);

    public native void copyContents(int docType, int docId);

    public native void copyFormat(int docType, int docId);

    public native void cutContents(int docType, int docId);

    public native void decreaseFontPosition(int docType, int docId, int step);

    public native void decreaseFontSize(int docType, int docId, int step);

    public native void decreaseFontSpacing(int docType, int docId, int step);

    public native void decreaseFontWidth(int docType, int docId, int step);

    public native void deleteHyperlink(int docType, int docId);

    public native void distributeShape(int docType, int docId, int direction);

    public native boolean editTextInShape(int docType, int docId);

    public native void getCaretBounds(int docType, int docId, Bounds bounds);

    public native void getCaretBoundsByPos(int docType, int docId, int start, int end, Bounds bounds);

    public native boolean getCaretBoundsOnHit(int docType, int docId, float x, float y, Bounds bounds);

    public native String[] getFontNames(int docType, int docId, int fontNameType);

    public native HyperlinkInfo getHyperlinkInfo(int docType, int docId, boolean forEdit);

    public native void getModifiedBounds(int docType, int docId, Bounds bounds);

    public native HyperlinkInfo getShapeHyperlinkInfo(int docType, int docId);

    public native String getSubstitutionFontName(int docType, int docId, String fontName);

    public native int getUndoCount(int docType, int docId);

    public native ArrayList<UndoActionEdit> getUndoableActionEditList(int docType, int docId);

    public native void getWordCountInfo(int docType, int docId, boolean selectionOnly, WordCountInfo info);

    public native void goToWhatNumber(int docType, int docId, int target, int number, int option);

    public native boolean hasWritePassword(int docType, int docId);

    public native void increaseFontPosition(int docType, int docId, int step);

    public native void increaseFontSize(int docType, int docId, int step);

    public native void increaseFontSpacing(int docType, int docId, int step);

    public native void increaseFontWidth(int docType, int docId, int step);

    public native void indent(int docType, int docId);

    public native boolean informPosition(int docType, int docId, float x, float y, boolean select, int touchType,
                                         boolean extend);

    public native void insertAutoShape(int docType, int docId, int shapeType);

    public native void insertHyperlink(int docType, int docId, boolean isUrl, String address, String displayText,
                                       String tooltip);

    public native void insertPicture(int docType, int docId, String imagePath, int width, int height);

    public native void insertScribbleShape(int docType, int docId, float width, float height, String pathData,
                                           int color, boolean closed);

    public native void insertScribbleShapeEx(int docType, int docId, float width, float height, String pathData,
                                             int color, int transparency, float lineWidth, boolean closed,
                                             boolean highlighter, boolean grouped, int penType);

    public native void insertText(int docType, int docId, String text);

    public native void insertTextbox(int docType, int docId, int orientation);

    public native boolean isCaretVisible(int docType, int docId);

    public native boolean isComposingText(int docType, int docId);

    public native boolean isHyperlink(int docType, int docId);

    public native boolean isOverwriteMode();

    public native boolean isPreviewUndoMode(int docType, int docId);

    public native void navigate(int docType, int docId, int direction, boolean select, boolean byWord);

    public native void outdent(int docType, int docId);

    public native boolean password(int docType, int docId, String password, int passwordType);

    public native void pasteContents(int docType, int docId, int pasteType, String text);

    public native void pasteFormat(int docType, int docId);

    public native void redo(int docType, int docId, int count, boolean preview);

    public native boolean removeText(int docType, int docId);

    public native void save(int docType, int docId, String filePath, int format, boolean overwrite);

    public native int saveAsPDF(int docType, int docId, String filePath, int startPage, int endPage,
                                boolean withMarkup);

    public native int saveAsPDFPage(int docType, int docId, String filePath, int[] pages, boolean withMarkup);

    public native void selectAll(int docType, int docId);

    public native void selectParagraph(int docType, int docId);

    public native void selectPosition(int docType, int docId);

    public native void selectWord(int docType, int docId);

    public native void setCaretBlink(int docType, int docId, boolean blink);

    public native void setDisplayCaret(int docType, int docId, boolean display);

    public native void setDisplaySelection(int docType, int docId, boolean display);

    public native void setLocale(String language, String country, String variant);

    public native void setMainUndoMode(int docType, int docId, boolean mainUndoMode);

    public native void setPreviewUndoMode(int docType, int docId);

    /**
     * This native overload shares its name with setSystemLocale(String), so both must be bound to
     * JNI symbols that carry the argument signature.
     */
    public native void setSystemLocale(int docType, int docId, boolean useSystemLocale);

    public native void setUndoMode(int docType, int docId, boolean undoMode);

    public native void undo(int docType, int docId, int count, boolean preview);

    public native void unload();

    public native void updateHyperlink(int docType, int docId, boolean isUrl, String address, String displayText,
                                       String tooltip);

    public native void visitHyperlink(int docType, int docId);

}
