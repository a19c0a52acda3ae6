package com.tf.thinkdroid.write.ni.edit;

import android.graphics.RectF;

import com.tf.thinkdroid.common.widget.track.ShapeTracker;
import com.tf.thinkdroid.write.ni.ui.ShapeInfo;

/**
 * The shape adapter of the editor's bounds tracker: one or several selected shapes of the
 * document, moved, resized, flipped and rotated through the engine.
 */
public interface IWriteMultiShapeBoundsAdapter extends ShapeTracker.ShapeAdapter {

    @Override
    ShapeInfo findShapeAt(float screenX, float screenY);

    int countTargets();

    boolean isMultSelected();

    void onBoundsChanged(ShapeInfo target, RectF oldBounds, RectF newBounds, boolean oldFlipHorizontal,
            boolean oldFlipVertical, boolean newFlipHorizontal, boolean newFlipVertical);

    void setUndoExcepted(boolean undoExcepted);

    void setUpdateCache(boolean updateCache);

    void setInlinePositionMoved(boolean moved);
}
