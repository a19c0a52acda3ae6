/*
 * Holds one shape's description as plain public fields: identity and parent links, position and
 * size with extents and crop insets, rotation angle and flips, z-order, wrap type and text flow,
 * plus several boolean flags. Callers read and write the fields directly. set copies every field
 * from another instance, and the copy constructor is built on it, so a copy shares nothing mutable
 * with its source. The two check methods compare only chosen groups of fields with exact equality,
 * and isInline classifies the shape by its wrap type alone.
 */
package com.tf.thinkdroid.write.ni.ui;

public class ShapeInfo {

    public int mType;
    public int mId;
    public int mParentId;
    public int mContainerId;

    public float mX;
    public float mY;
    public float mW;
    public float mH;
    public float mExtentW;
    public float mExtentH;
    public float mCropTop;
    public float mCropLeft;
    public float mCropBottom;
    public float mCropRight;

    public float mDeg;
    public boolean mFlipH;
    public boolean mFlipV;

    public int mZOrder;
    public int mWrapType;
    public int mTextFlow;

    public boolean mRotateOK;
    public boolean mLockAspectRatio;
    public boolean mHasTextbox;
    public boolean mIsGrpSp;
    public boolean mIsInTextbox;
    public boolean mIsWaterMark;
    public boolean mIsEmbeddedObject;
    public boolean mIsGifFormat;

    public ShapeInfo() {
        super();
    }

    /**
     * Compares position, size and the two extent values with exact float equality; crop insets,
     * rotation and all flags are ignored. Because == is exact, 10.0f against 10.000001f gives
     * false, and a NaN in either shape makes the result false even against itself. A null argument
     * throws NullPointerException.
     */
    public boolean checkSameBounds(ShapeInfo doc) {
        // Starts true and each &= can only clear it; &= does not short-circuit, so all six
        // comparisons always run.
        boolean result = true;
        result &= (mX == doc.mX);
        result &= (mY == doc.mY);
        result &= (mW == doc.mW);
        result &= (mH == doc.mH);
        result &= (mExtentW == doc.mExtentW);
        result &= (mExtentH == doc.mExtentH);
        return result;
    }

    /**
     * Same pattern as checkSameBounds for the angle and both flip flags: equal angles with a
     * different mFlipH still give false.
     */
    public boolean checkSameRotation(ShapeInfo doc) {
        boolean result = true;
        result &= (mDeg == doc.mDeg);
        result &= (mFlipH == doc.mFlipH);
        result &= (mFlipV == doc.mFlipV);
        return result;
    }

    /**
     * Only wrap type 0 counts as inline; every other value, negative ones included, returns false.
     */
    public boolean isInline() {
        return (mWrapType == 0);
    }
    
    /**
     * Overwrites every field of this object with the value from doc, which must be non-null; all
     * fields are primitives, so later edits to either object do not affect the other.
     */
    public void set(ShapeInfo doc){
        this.mType = doc.mType;
        this.mId = doc.mId;
        this.mParentId = doc.mParentId;
        this.mContainerId = doc.mContainerId;

        this.mZOrder = doc.mZOrder;
        this.mWrapType = doc.mWrapType;
        this.mTextFlow = doc.mTextFlow;

        this.mX = doc.mX;
        this.mY = doc.mY;
        this.mW = doc.mW;
        this.mH = doc.mH;
        this.mExtentW = doc.mExtentW;
        this.mExtentH = doc.mExtentH;
        this.mCropTop = doc.mCropTop;
        this.mCropLeft = doc.mCropLeft;
        this.mCropBottom = doc.mCropBottom;
        this.mCropRight = doc.mCropRight;
        this.mDeg = doc.mDeg;
        this.mFlipH = doc.mFlipH;
        this.mFlipV = doc.mFlipV;

        this.mRotateOK = doc.mRotateOK;
        this.mLockAspectRatio = doc.mLockAspectRatio;
        this.mHasTextbox = doc.mHasTextbox;
        this.mIsGrpSp = doc.mIsGrpSp;
        this.mIsInTextbox = doc.mIsInTextbox;
        this.mIsWaterMark = doc.mIsWaterMark;
        this.mIsEmbeddedObject = doc.mIsEmbeddedObject;
        this.mIsGifFormat = doc.mIsGifFormat;
    }
    
    public ShapeInfo(ShapeInfo doc) {
        set(doc);
    }
    
    @Override
    public String toString() {
        // Lists every field as name=value separated by commas, in a fixed order that puts geometry
        // before layering and flags.
        String s = "mType="
                + mType +
                ", mId=" + mId +
                ", mParentId=" + mParentId +
                ", mContainerId=" + mContainerId +
                ", mX=" + mX +
                ", mY=" + mY +
                ", mW=" + mW +
                ", mH=" + mH +
                ", mExtentW=" + mExtentW +
                ", mExtentH=" + mExtentH +
                ", mCropTop=" + mCropTop +
                ", mCropLeft=" + mCropLeft +
                ", mCropBottom=" + mCropBottom +
                ", mCropRight=" + mCropRight +
                ", mDeg=" + mDeg +
                ", mFlipH=" + mFlipH +
                ", mFlipV=" + mFlipV +
                ", mZOrder=" + mZOrder +
                ", mWrapType=" + mWrapType +
                ", mTextFlow=" + mTextFlow +
                ", mRotateOK=" + mRotateOK +
                ", mLockAspectRatio=" + mLockAspectRatio +
                ", mHasTextbox=" + mHasTextbox +
                ", mIsGrpSp=" + mIsGrpSp +
                ", mIsInTextbox=" + mIsInTextbox +
                ", mIsWaterMark=" + mIsWaterMark +
                ", mIsEmbeddedObject=" + mIsEmbeddedObject +
                ", mIsGifFormat=" + mIsGifFormat;
        return s;
    }
}
