package com.tf.ni;

/**
 * A document opened in the native engine, as NativeInterface sees it: its type and id, its load
 * state, and the callbacks through which the engine's events reach it.
 */
public interface NativeDocument {

    int getDocType();

    int getDocId();

    void setLoadState(int state);

    void onDocumentCreated(int docId);

    void onFontDelayLoadEnded();

    void onFilterStarted(int type, int subType, int taskId, int targetId);

    void onFiltering(int task, int type, int subType, int error);

    void onFilterEnded(int task, int type, int subType, int error);

    void onRendered();

    void onZoomChanged();

    void onMoved();

    void onMovedBy(float moveX, float moveY);

    void onTextSearchSucessed();

    void onTextSearchFailed();

    void onNextTextSearchItem(boolean indexChanged);

    void onPreviousTextSearchItem(boolean indexChanged);

    void onPositionSelected();

    void onDocumentModified();

    void onDrawingCached();

    void onChartLoading();

    void onChartLoaded();

    void onActionErrorHappened(int error, int action);

    void onUndoRedo(boolean undo, int lastHappenedAction);

    void onPasted();

    void onHyperlinkRemoved();

    void onLowNativeMemory();

    void onPasteFailed(int reason);
}
