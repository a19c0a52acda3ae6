/*
 * Draws a selection frame around one target shape, with four corner resize handles, an optional
 * rotation handle above the frame and a delete handle below it, and turns touch gestures into
 * moves, resizes and rotations of that frame. A ShapeAdapter finds shapes, supplies their bounds
 * and rotation, and is told the final change. On a down event getTargetMode hit-tests the touch
 * against the frame in its unrotated space, and setMode takes a snapshot of the bounds and
 * rotation. Each scroll rebuilds the tracker from that snapshot plus the total drag, and the up
 * event reports the difference to the adapter and reloads from it. The tracker bounds, rotation
 * and mode are the state that these three steps share.
 */
package com.tf.thinkdroid.common.widget.track;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;

import com.tf.common.util.ShapePool;

import java.awt.geom.AffineTransform;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Rectangle2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;

/**
 * Gesture Drawable that can be used to tracker of a shape object
 *
 */
public class ShapeTracker extends GestureTracker {
  /**
   * Values held in mode; getTargetMode produces every one of them except MODE_TEXTEDIT, and no
   * value 8 is defined.
   */
  protected static final int MODE_NONE = 0;
  protected static final int MODE_MOVE = 1;
  /** North West */
  protected static final int MODE_RESIZE_NW = 2;
  /** North East */
  protected static final int MODE_RESIZE_NE = 3;
  /** South West */
  protected static final int MODE_RESIZE_SW = 4;
  /** South East */
  protected static final int MODE_RESIZE_SE = 5;
  protected static final int MODE_ROTATE = 6;
  protected static final int MODE_TEXTEDIT = 7;
  protected static final int MODE_DELETE = 9;

  /** tracker handler length */
  public int handleLength;
  /** tracker handler radius */
  protected int handleRadius;
  /** the handler padding */
  protected int handlePadding;

  /** the rotation handler image */
  protected Bitmap HANDLER_ROTATION_IMG;
  /** the resize handler image */
  protected Bitmap HANDLER_RESIZE_IMG;
  /** the delete handler image */
  protected Bitmap HANDLER_DELETE_IMG;

  /** the shape adapter */
  protected final ShapeAdapter adapter;

  /**
   * Tracker frame before rotation, shared by drawing and hit testing; setTrackerBounds keeps left
   * <= right and top <= bottom.
   */
  private final RectF bounds = new RectF();

  /**
   * Degrees, applied about the center of the (possibly enlarged) frame, in the same sense as
   * Canvas.rotate.
   */
  private float rotation;
  /** is the rotation of tracker changeable */
  private boolean rotationChangeable;

  /**
   * Set by onDown, read by onScroll to pick move, resize or rotate, and cleared by onUp.
   */
  protected int mode;
  /** the down bounds */
  protected final RectF downBounds = new RectF();
  /**
   * Rotation at the start of the gesture; onUp compares against it and onScroll rotates about the
   * center of downBounds.
   */
  protected float downRotation;

  /** the paint for drawing tracker */
  protected final Paint trackerPaint;

  /** the color of handler lines */
  protected final int HANDLER_LINE_COLOR = 0xFF005247;

  /**
   * The default handle length is 7.5 dp rounded to pixels, for example density 2 gives 15 px and
   * so a radius of 7.
   */
  public ShapeTracker(Context context, ShapeAdapter adapter) {
    this(context, adapter,
        (int) Math.round((context.getResources().getDisplayMetrics().density * 7.5)));
  }

  /**
   * handleRadius uses integer division, so an odd length loses half a pixel; handlePadding is not
   * set here and stays 0 unless a subclass sets it.
   */
  public ShapeTracker(Context context, ShapeAdapter adapter, int handleLength) {
    super(context);

    float density = context.getResources().getDisplayMetrics().density;
    Paint trackerPaint = new Paint();
    trackerPaint.setAntiAlias(true);
    trackerPaint.setStyle(Paint.Style.STROKE);
    trackerPaint.setColor(HANDLER_LINE_COLOR);
    trackerPaint.setStrokeWidth(1.0f * density);
    trackerPaint.setStrokeCap(Paint.Cap.BUTT);

    // Runs before adapter, handleLength and handleRadius are assigned, so an override sees them as
    // null and 0.
    prepare(context);

    this.adapter = adapter;
    this.handleRadius = handleLength / 2;

    this.handleLength = handleLength;
    this.trackerPaint = trackerPaint;

    this.rotation = 0;
  }

  public void prepare(Context context) {
  }

  public ShapeAdapter getAdapter() {
    return this.adapter;
  }

  public int getHandleLength() {
    return this.handleLength;
  }

  public int getHandleRadius() {
    return this.handleRadius;
  }

  @Override
  public void onTargetChanged(Object oldTarget, Object newTarget) {
    super.onTargetChanged(oldTarget, newTarget);
    // Reloads bounds and rotation so the frame follows the newly selected shape.
    updateTracker(newTarget);
  }

  /**
   * A null target gives an empty frame at the origin, rotation 0 and no rotation handle; each of
   * the three setters calls invalidateSelf.
   */
  public void updateTracker(Object target) {
    RectF targetBounds = null;
    float rotation = 0;
    boolean rotationChangeable = false;
    if (target != null) {
      ShapeAdapter adapter = this.adapter;
      targetBounds = adapter.getShapeBounds(target);
      rotation = adapter.getShapeRotation(target);
      rotationChangeable = adapter.isRotatationChangeable(target);
    }
    setTrackerBounds(targetBounds);
    setTrackerRotation(rotation);
    setTrackerRotationChangeable(rotationChangeable);
  }

  @Override
  public void onLayout() {
    super.onLayout();
    // A layout change can move the shape on screen, so the frame is read again from the adapter.
    updateTracker(getTarget());
  }

  /**
   * Selects whatever shape the adapter reports at the point, passing null on to setTarget when
   * there is none.
   */
  public void setTarget(float x, float y) {
    ShapeAdapter adapter = this.adapter;
    Object target = adapter.findShapeAt(x, y);
    if (target == null) {
      target = adapter.findShapeAt(x, y);
    }
    setTarget(target);
  }

  @Override
  public void resetTracker() {
    super.resetTracker();

    // Returning to MODE_NONE also clears the down snapshot.
    setMode(MODE_NONE, null);
  }

  @Override
  public void draw(Canvas canvas) {
    if (getTarget() != null) {
      draw(canvas, getTrackerBounds(), rotation, isTrackerRotationChangeable());
    }
  }

  /**
   * Small frames are widened about their center to at least two radii; with radius 7 a 10 px wide
   * frame gets diff -2, so left moves out by 2 and right by 2, giving width 14.
   */
  public final void draw(Canvas canvas, RectF bounds, float rotation, boolean rotationChangeable) {
    Object target = getTarget();

    if (target != null) {
      float left = bounds.left;
      float top = bounds.top;
      float right = bounds.right;
      float bottom = bounds.bottom;
      int handlerRadius = this.handleRadius;
      float handlerPadding = this.handlePadding;

      float handlerRadiusF = handlerRadius;
      float handlerMarginDiameterF = handlerRadiusF + handlerRadiusF;

      // avoid too small bounds hides handlers
      if ((right - left - handlerMarginDiameterF) < 0) {
        float diff = (right - left - handlerMarginDiameterF) / 2;
        left += diff;
        right -= diff;
      }
      if ((bottom - top - handlerMarginDiameterF) < 0) {
        float diff = (bottom - top - handlerMarginDiameterF) / 2;
        top += diff;
        bottom -= diff;
      }

      float width = right - left;
      float height = bottom - top;
      float centerX = left + width * 0.5f;
      float centerY = top + height * 0.5f;

      // Handles are placed in unrotated coordinates and the canvas turns them about the frame
      // center; restore undoes the rotation for later drawing.
      canvas.save();
      canvas.rotate(rotation, centerX, centerY);
      {
        Paint trackerPaint = this.trackerPaint;
        trackerPaint.setStyle(Paint.Style.STROKE);
        trackerPaint.setColor(HANDLER_LINE_COLOR);

        // draw tracker
        if (width > handlerMarginDiameterF || height > handlerMarginDiameterF) {
          canvas.drawRect(left, top, right, bottom, trackerPaint);
        }
        trackerPaint.setFilterBitmap(true);
        // draw 4 resize handlers
        canvas.drawBitmap(HANDLER_RESIZE_IMG, left - handlerRadiusF, top - handlerRadiusF,
            trackerPaint);
        canvas.drawBitmap(HANDLER_RESIZE_IMG, right - handlerRadiusF, top - handlerRadiusF,
            trackerPaint);
        canvas.drawBitmap(HANDLER_RESIZE_IMG, left - handlerRadiusF, bottom - handlerRadiusF,
            trackerPaint);
        canvas.drawBitmap(HANDLER_RESIZE_IMG, right - handlerRadiusF, bottom - handlerRadiusF,
            trackerPaint);

        // Centered horizontally, with its lower edge handlePadding above the top of the frame.
        if (rotationChangeable) {
          // draw rotation handler
          canvas.drawBitmap(HANDLER_ROTATION_IMG, centerX - handleRadius, top - handlerPadding
              - handleLength, trackerPaint);
        }

        // draw delete handler
        canvas.drawBitmap(HANDLER_DELETE_IMG, centerX - handleRadius, bottom + handlerPadding,
            trackerPaint);
      }
      canvas.restore();
    }
  }

  @Override
  public void setAlpha(int alpha) {
    // do nothing
  }

  @Override
  public void setColorFilter(ColorFilter cf) {
    // do nothing
  }

  @Override
  public int getOpacity() {
    // 0 is PixelFormat.UNKNOWN.
    return 0;
  }

  public RectF getTrackerBounds() {
    return this.bounds;
  }

  public void setTrackerBounds(RectF bounds) {
    // A null rectangle collapses the frame to a zero-size frame at the origin.
    if (bounds == null) {
      setTrackerBounds(0, 0, 0, 0);
    } else {
      setTrackerBounds(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }
  }

  public void setTrackerBounds(float left, float top, float right, float bottom) {
    // Inverted edges are collapsed instead of swapped: left 50 with right 30 gives a zero-width
    // frame at 50.
    if (left > right) {
      right = left;
    }
    if (top > bottom) {
      bottom = top;
    }
    this.bounds.set(left, top, right, bottom);
    invalidateSelf();
  }

  public float getTrackerRotation() {
    return this.rotation;
  }

  public void setTrackerRotation(float rotation) {
    this.rotation = rotation;

    invalidateSelf();
  }

  public boolean isTrackerRotationChangeable() {
    return this.rotationChangeable;
  }

  public void setTrackerRotationChangeable(boolean rotationChangeable) {
    this.rotationChangeable = rotationChangeable;

    invalidateSelf();
  }

  public int getMode() {
    return this.mode;
  }

  /**
   * The snapshot is taken only when the mode changes, so a repeated call in the same mode keeps
   * the original down state.
   */
  public void setMode(int mode, MotionEvent ev) {
    if (mode != this.mode) {
      if (mode == MODE_NONE) {
        downBounds.setEmpty();
        downRotation = 0;
      } else {
        downBounds.set(getTrackerBounds());
        downRotation = getTrackerRotation();
      }
      this.mode = mode;
    }
  }

  /**
   * Hit-tests against the current frame, rotation and rotation flag.
   */
  public int getTargetMode(MotionEvent ev) {
    RectF bounds = getTrackerBounds();
    return getTargetMode(ev, bounds, getTrackerRotation(), isTrackerRotationChangeable());
  }

  public Object getExtraData() {
    return null;
  }

  /**
   * The touch reach is two radii, and small frames are widened here to four radii rather than the
   * two used by draw; with radius 7 a touch within 14 px counts, and frames narrower than 28 are
   * treated as 28 wide.
   */
  public final int getTargetMode(MotionEvent ev, RectF bounds, float rotation,
      boolean rotationChangeable) {
    Object target = getTarget();
    int targetMode = MODE_NONE;
    if (target != null) {
      float left = bounds.left;
      float top = bounds.top;
      float right = bounds.right;
      float bottom = bounds.bottom;
      int handlerRadius = this.handleRadius;
      float handlerPadding = this.handlePadding;

      float handlerRadiusF = handlerRadius;
      float handlerMinTouchDist = handlerRadiusF + handlerRadiusF;
      float handlerMarginDiameterF = handlerMinTouchDist + handlerMinTouchDist;

      // avoid too small bounds hides handlers
      if ((right - left - handlerMarginDiameterF) < 0) {
        float diff = (right - left - handlerMarginDiameterF) / 2;
        left += diff;
        right -= diff;
      }
      if ((bottom - top - handlerMarginDiameterF) < 0) {
        float diff = (bottom - top - handlerMarginDiameterF) / 2;
        top += diff;
        bottom -= diff;
      }
      float centerX = left + (right - left) * 0.5f;
      float centerY = top + (bottom - top) * 0.5f;

      float x = ev.getX();
      float y = ev.getY();

      // 회전된 좌표계로 좌표 변환
      if (rotation != 0) {
        float[] pts = { x, y };
        Matrix matrix = new Matrix();
        matrix.setRotate(-rotation, centerX, centerY);
        matrix.mapPoints(pts);
        x = pts[0];
        y = pts[1];
      }

      // Bottom corners are checked before top ones, and right before left, so in a frame too small
      // to separate them the south-east handle wins.
      if (Math.abs(y - bottom) < handlerMinTouchDist) {
        if (Math.abs(x - right) < handlerMinTouchDist) {
          targetMode = MODE_RESIZE_SE;
        } else if (Math.abs(x - left) < handlerMinTouchDist) {
          targetMode = MODE_RESIZE_SW;
        }
      } else if (Math.abs(y - top) < handlerMinTouchDist) {
        if (Math.abs(x - right) < handlerMinTouchDist) {
          targetMode = MODE_RESIZE_NE;
        } else if (Math.abs(x - left) < handlerMinTouchDist) {
          targetMode = MODE_RESIZE_NW;
        }
      }

      // The delete handle is tested after the corners and replaces their result; its center lies
      // handlePadding plus one radius below the bottom edge.
      if (Math.abs(y - (bottom + handlerPadding + handlerRadius)) < handlerMinTouchDist
          && Math.abs(x - centerX) < handlerMinTouchDist) {
        targetMode = MODE_DELETE;
      }
      // Strictly inside the frame means a move, but only when no handle matched.
      if (targetMode == MODE_NONE && x > left && x < right && y > top && y < bottom) {
        targetMode = MODE_MOVE;
      }

      // The rotation handle is checked last, so a touch inside the frame near its top edge moves
      // instead of rotating.
      if (targetMode == MODE_NONE && rotationChangeable
          && Math.abs(x - centerX) < handlerMinTouchDist
          && Math.abs(y - (top - handlerPadding)) < handlerMinTouchDist) {
        targetMode = MODE_ROTATE;
      }
    }

    return targetMode;
  }

  @Override
  public boolean onDown(MotionEvent ev) {
    // A touch that misses every handle and the frame reselects the shape under the finger; the
    // returned flag tells whether this tracker took the gesture.
    int targetMode = getTargetMode(ev);
    if (targetMode == MODE_NONE) {
      setTarget(ev.getX(), ev.getY());
    }
    // onScroll 에서 사용할 mode를 결정합니다.
    setMode(targetMode, ev);

    return targetMode != MODE_NONE;
  }

  @Override
  public boolean onScroll(MotionEvent ev1, MotionEvent ev2, float diffX, float diffY) {
    // diffX and diffY are replaced with the offset from ev1 to ev2, taking ev1 as the start of the
    // gesture, so each scroll starts again from downBounds rather than adding up steps.
    int mode = this.mode;
    if (mode != MODE_NONE && getTarget() != null) {
      if (mode == MODE_ROTATE) {
        float x = ev2.getX();
        float y = ev2.getY();
        float centerX = this.downBounds.centerX();
        float centerY = this.downBounds.centerY();
        // atan2 gives 0 for a point to the right of the center, and adding 450 shifts that by 90
        // degrees; a touch straight above gives -90 + 450 = 360, which becomes 0, and a touch to
        // the right gives 450, which becomes 90.
        float newRotation = ((float) ((Math.atan2(y - centerY, x - centerX) * 180) / Math.PI) + 450) % 360;
        setTrackerRotation(newRotation);
      } else {
        diffX = ev2.getX() - ev1.getX();
        diffY = ev2.getY() - ev1.getY();
        float left = this.downBounds.left;
        float top = this.downBounds.top;
        float right = this.downBounds.right;
        float bottom = this.downBounds.bottom;
        // Smallest width and height a resize may leave, measured between opposite edges.
        float minWidth = this.handleRadius * 2;

        if (mode == MODE_MOVE) {
          top += diffY;
          left += diffX;
          bottom += diffY;
          right += diffX;
        } else if (this.rotation != 0) {
          // bounds가 기울어짐에 따른 resize의 상대좌표 처리 지원
          try {
            // rotation 의 중심점은 다운시점의 가운데여야 한다.
            AffineTransform t = AffineTransform.getRotateInstance(Math.toRadians(rotation),
                downBounds.centerX(), downBounds.centerY());
            // The drag is taken into the frame's own unrotated space, so a corner follows the
            // finger along the rotated edges.
            t = t.createInverse();

            // 로컬 좌표로 직교좌표와의 diff 를 구한다.
            Point2D.Float src = new Point2D.Float(ev1.getX(), ev1.getY());
            Point2D.Float dst = new Point2D.Float(ev2.getX(), ev2.getY());
            t.transform(src, src);
            t.transform(dst, dst);
            diffX = (float) dst.getX() - (float) src.getX();
            diffY = (float) dst.getY() - (float) src.getY();

            // Same clamping as the unrotated branch, but driven by the local drag.
            switch (mode) {
              case MODE_RESIZE_NW:
                left = Math.min(left + diffX, right - minWidth);
                top = Math.min(top + diffY, bottom - minWidth);
                break;
              case MODE_RESIZE_NE:
                top = Math.min(top + diffY, bottom - minWidth);
                right = Math.max(right + diffX, left + minWidth);
                break;
              case MODE_RESIZE_SW:
                left = Math.min(left + diffX, right - minWidth);
                bottom = Math.max(bottom + diffY, top + minWidth);
                break;
              case MODE_RESIZE_SE:
                right = Math.max(right + diffX, left + minWidth);
                bottom = Math.max(bottom + diffY, top + minWidth);
                break;
            }

            float newLeft, newTop, newRight, newBottom;
            {
              // The resized frame is turned about the old center to its on-screen place; the
              // center of that box is the new center, and turning back about it gives an
              // axis-aligned frame that, rotated about its own center, lands in the same place.
              Rectangle2D rect = new Rectangle2D.Float(left, top, right - left, bottom - top);
              t = AffineTransform.getRotateInstance(Math.toRadians(rotation), downBounds.centerX(),
                  downBounds.centerY());
              // The path from ShapePool.acquire is handed back with release once the bounds are
              // read.
              GeneralPath shape = ShapePool.acquire(rect);
              shape.transform(t);
              Rectangle2D bounds = shape.getBounds2D();
              t = AffineTransform.getRotateInstance(Math.toRadians(rotation), bounds.getCenterX(), bounds.getCenterY());
              shape.transform(t.createInverse());
              bounds = shape.getBounds2D();
              newLeft = (float) bounds.getX();
              newTop = (float) bounds.getY();
              // Width and height come from the resized rectangle, so only the position changes
              // when it is re-centered.
              newRight = (float) (newLeft + rect.getWidth());
              newBottom = (float) (newTop + rect.getHeight());
              ShapePool.release(shape);
            }
            left = newLeft;
            top = newTop;
            right = newRight;
            bottom = newBottom;
          } catch (NoninvertibleTransformException e) {
            e.printStackTrace();
          }
        } else {
          // Each dragged edge is clamped so opposite edges stay minWidth apart; for SE with left
          // 20, right 100 and minWidth 14, a drag of -90 gives right = max(10, 34) = 34.
          switch (mode) {
            case MODE_RESIZE_NW:
              top = Math.min(top + diffY, bottom - minWidth);
              left = Math.min(left + diffX, right - minWidth);
              break;
            case MODE_RESIZE_NE:
              top = Math.min(top + diffY, bottom - minWidth);
              right = Math.max(right + diffX, left + minWidth);
              break;
            case MODE_RESIZE_SW:
              left = Math.min(left + diffX, right - minWidth);
              bottom = Math.max(bottom + diffY, top + minWidth);
              break;
            case MODE_RESIZE_SE:
              right = Math.max(right + diffX, left + minWidth);
              bottom = Math.max(bottom + diffY, top + minWidth);
              break;
          }
        }

        // Only the tracker moves during the drag; the adapter hears of it in onUp.
        setTrackerBounds(left, top, right, bottom);
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean onUp(MotionEvent ev) {
    // The adapter is told only when something changed, then the tracker is reloaded so it shows
    // what the adapter kept.
    int mode = this.mode;
    if (mode == MODE_ROTATE) {
      Object target = getTarget();
      float oldRotation = this.downRotation;
      float newRotation = getTrackerRotation();
      if (newRotation != oldRotation) {
        adapter.onRotationChanged(target, oldRotation, newRotation);
        updateTracker(target);
      }

      setMode(MODE_NONE, ev);
      return true;
    } else if (mode != MODE_NONE) {
      Object target = getTarget();
      // oldBounds is the downBounds object itself, so the adapter must be called before
      // setMode(MODE_NONE) empties it; both rectangles passed on are this tracker's own objects,
      // which later gestures change.
      RectF oldBounds = this.downBounds;
      RectF newBounds = getTrackerBounds();

      if (newBounds.left != oldBounds.left || newBounds.top != oldBounds.top
          || newBounds.right != oldBounds.right || newBounds.bottom != oldBounds.bottom) {
        adapter.onBoundsChanged(target, oldBounds, newBounds);
        updateTracker(target);
      }

      setMode(MODE_NONE, ev);
      return true;
    }
    return false;
  }

  /** the listener that handles the shape modifications. */
  public interface ShapeAdapter {
    /**
     * A null result leaves the tracker with no target.
     */
    public Object findShapeAt(float x, float y);

    /**
     * Read as the unrotated frame, in the same coordinates as the touch events and the canvas.
     */
    public RectF getShapeBounds(Object shape);

    /**
     * Degrees, turned about the center of the bounds as in draw.
     */
    public float getShapeRotation(Object shape);

    public boolean isRotatationChangeable(Object shape);

    /**
     * Called at most once per gesture, from onUp, when any edge differs from the down snapshot.
     */
    public void onBoundsChanged(Object shape, RectF oldBounds, RectF newBounds);

    /**
     * Called at most once per gesture, from onUp, when the rotation differs from the one at the
     * down event.
     */
    public void onRotationChanged(Object shape, float oldRotation, float newRotation);
  }
}
