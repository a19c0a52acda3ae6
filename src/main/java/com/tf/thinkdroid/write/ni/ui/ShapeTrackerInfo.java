/*
 * Holds the selection-handle state of a shape: its id and tracker type, a line-shape flag, two
 * rotation values, three Bounds (normal, active and crop) and arrays of handle types and handle
 * positions for normal, crop and adjust handles. The copy constructor allocates three fresh Bounds
 * and then calls the private set, which fills them from the source and rebuilds each position
 * array with new Position objects, so a copy never shares arrays or Position instances with its
 * source. Objects made with the no-argument constructor keep null Bounds fields until a caller
 * assigns them.
 */
package com.tf.thinkdroid.write.ni.ui;

import com.tf.ni.Bounds;
import com.tf.ni.Position;

public class ShapeTrackerInfo {
    
    public boolean isLineShape;
    public int trackerType;
    public int shapeId;
    public float rotation;
    public float activatedRotation;
    
    public Bounds bounds;
    public Bounds activeBounds;
    public Bounds cropBounds;
    
    public int[] handleTypeList;
    public Position[] handlePositionList;
    
    public int[] cropHandleTypeList;
    public Position[] cropHandlePositionList;
    
    public Position[] adjustHandlePositionList;
    
    public ShapeTrackerInfo() {
    }
    
    /**
     * Requires the three Bounds fields to be allocated already, as the copy constructor does
     * first; on null Bounds this would throw at the first bounds.set. info must be non-null.
     */
    private void set(ShapeTrackerInfo info){
        isLineShape = info.isLineShape;
        trackerType = info.trackerType;
        shapeId = info.shapeId;

        rotation = info.rotation;
        activatedRotation = info.activatedRotation;

        bounds.set(info.bounds);
        activeBounds.set(info.activeBounds);
        cropBounds.set(info.cropBounds);

        // A null source array and an empty one are both stored as null, so code reading a copy
        // needs only a null check and never sees length 0: a source int[0] yields null here.
        if(info.handleTypeList == null || info.handleTypeList.length == 0){
            handleTypeList = null;
        } else {
            handleTypeList = new int[info.handleTypeList.length];
            for (int i = 0; i < info.handleTypeList.length; i++) {
                handleTypeList[i] = info.handleTypeList[i];
            }
        }
        if (info.handlePositionList == null || info.handlePositionList.length == 0) {
            handlePositionList = null;
        } else {
            handlePositionList = new Position[info.handlePositionList.length];
            for (int i = 0; i < info.handlePositionList.length; i++) {
                // Each Position is created new and given the source's x and y, so moving a handle
                // on the copy leaves the source untouched; a null element in the source array
                // throws NullPointerException at the x read.
                Position p = new Position();
                p.x = info.handlePositionList[i].x;
                p.y = info.handlePositionList[i].y;
                handlePositionList[i] = p;
            }
        }

        if(info.cropHandleTypeList == null || info.cropHandleTypeList.length == 0){
            cropHandleTypeList = null;
        } else {
            cropHandleTypeList = new int[info.cropHandleTypeList.length];
            for (int i = 0; i < info.cropHandleTypeList.length; i++) {
                cropHandleTypeList[i] = info.cropHandleTypeList[i];
            }
        }
        if (info.cropHandlePositionList == null || info.cropHandlePositionList.length == 0) {
            cropHandlePositionList = null;
        } else {
            cropHandlePositionList = new Position[info.cropHandlePositionList.length];
            for (int i = 0; i < info.cropHandlePositionList.length; i++) {
                Position p = new Position();
                p.x = info.cropHandlePositionList[i].x;
                p.y = info.cropHandlePositionList[i].y;
                cropHandlePositionList[i] = p;
            }
        }
        
        // for Adjust.
        if (info.adjustHandlePositionList == null || info.adjustHandlePositionList.length == 0) {
            adjustHandlePositionList = null;
        } else {
            adjustHandlePositionList = new Position[info.adjustHandlePositionList.length];
            for (int i = 0; i < info.adjustHandlePositionList.length; i++) {
                Position p = new Position();
                p.x = info.adjustHandlePositionList[i].x;
                p.y = info.adjustHandlePositionList[i].y;
                adjustHandlePositionList[i] = p;
            }
        }
    }

    /**
     * The Bounds must exist before set runs because set writes into them rather than replacing
     * them.
     */
    public ShapeTrackerInfo(ShapeTrackerInfo info){
        bounds = new Bounds();
        activeBounds = new Bounds();
        cropBounds = new Bounds();
        set(info);
    }

    /**
     * Constants in declaration order, so ordinal() runs from 0 for HANDLE_NONE to 12 for
     * HANDLE_ADJUST; reordering them changes any value derived from ordinal.
     */
    public enum HandleType {

        HANDLE_NONE,
        HANDLE_LEFT_TOP,
        HANDLE_TOP,
        HANDLE_RIGHT_TOP,
        HANDLE_RIGHT,
        HANDLE_RIGHT_BOTTOM,
        HANDLE_BOTTOM,
        HANDLE_LEFT_BOTTOM,
        HANDLE_LEFT,
        HANDLE_ROTATION,
        HANDLE_CENTER,
        HANDLE_OUTLINE,
        HANDLE_ADJUST;
    }

    /**
     * AUTO_SHAPE has ordinal 0 and GROUP_SHAPE ordinal 1.
     */
    public enum TrackerType {
        AUTO_SHAPE,
        GROUP_SHAPE;
    }

}
