/*
 * Collects the points of one pen stroke and sends them to a shape recognizer chosen by
 * mUsedEngine, then reports the result through a ShapeWrapperCallback if one is set.
 * addStrokePoint fills the raw list, and startRecognize runs the recognition. For the default
 * engine it first resamples the given Path into up to two extra lists when the stroke's ends lie
 * close together: one scaled so the shorter side of the bounds is 300, and one stretched further
 * so the bounds are square. Engine setup is static and counted across instances in engineLoadCnt,
 * so each initialize should be matched by a destroy. When nothing is recognized, or recognition is
 * turned off, the raw stroke is reported instead.
 */
package com.tf.thinkdroid.recognize.shape;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.RectF;

import com.lordedor.tfdrawing.sdk.engine.TFDrawingSDKManager;
import com.tf.thinkdroid.recognize.Constants;

import java.util.ArrayList;
import java.util.List;

public class ShapeWrapper {
	/**
	 * Shared by all instances: set the first time the engine is initialized, and cleared only when
	 * the last counted user destroys it.
	 */
	private static boolean isInitializeEngineTFDrawingShape = false;
	private static boolean isInitializeEngineSPenShape = false;
	/**
	 * Raw stroke points as added; mShapeExStroke holds the resampled, scaled path and
	 * mShapeEx2Stroke the same path after the second, squaring stretch.
	 */
	private List<PointF> mShapeStroke = new ArrayList<PointF>();
	private List<PointF> mShapeExStroke = new ArrayList<PointF>();
	private List<PointF> mShapeEx2Stroke = new ArrayList<PointF>();
	
	private Context mContext;
	private ShapeWrapperCallback mShapeCallback;
	/**
	 * Counts initializeTFDrawingShapeEngine calls across all instances, so finishData runs only
	 * when the count drops back to zero.
	 */
	private static int engineLoadCnt = 0;
	
	public final static int ERR_NONE	=	0;
	public final static int ERR_ERROR	=	1;
	
	private final static int ENGINE_TFDRAWINGSDK	=	0;
	private final static int ENGINE_SPENSDK_VO	=	1;
	private final static int ENGINE_SPENSDK_TFDRAWINGSDK	=	2;
	/**
	 * Picks the branch taken by initialize, destroy and startRecognize.
	 */
	private int mUsedEngine = ENGINE_TFDRAWINGSDK;
	
	private static final String TAG = ShapeWrapper.class.getSimpleName();
	
	/**
	 * When false, the raw stroke is reported unchanged instead of being recognized.
	 */
	private boolean enableShapeRecognize = true;
	
	public boolean getEnableShapeRecognize() {
		return enableShapeRecognize;
	}
	public void setEnableShapeRecognize(boolean enable) {
		this.enableShapeRecognize = enable;
	}
	
	/**
	 * Initializes the engine at once, so each instance adds one to the shared load count.
	 */
	public ShapeWrapper(Context context) {
		mContext = context;
		initialize();
	}
	
	public void startStroke() {
		
	}
	
	/**
	 * Number of points to drop from the end of the raw stroke when it is reported unrecognized.
	 */
	private int mNPoints = 0;
	private boolean isExpensionRecog = false;
	/**
	 * Scale applied to the path before resampling; recognized points are divided by it to map back
	 * to path coordinates.
	 */
	private float scaleX = 1, scaleY = 1;
	private boolean is2ndExpensionRecog = false;
	/**
	 * Second scale, applied on top of scaleX and scaleY, that stretches the shorter side to match
	 * the longer one.
	 */
	private float scaleWidth = 1, scaleHeight = 1;
	
	/**
	 * Pressure is ignored, and the caller's PointF is stored as passed.
	 */
	public void addStrokePoint(PointF point, double pressure) {
		mShapeStroke.add(point);
	}
	public void endStroke() {
		
	}
	/**
	 * The Path is used only by the default engine; a null path skips resampling, so only the raw
	 * points are recognized.
	 */
	public void startRecognize(int nPoints, Path path) {
		mNPoints = nPoints;
		if (mUsedEngine == ENGINE_TFDRAWINGSDK) {
			if (path != null) {
				RectF rectF = new RectF();
				path.computeBounds(rectF, true);
				
				isExpensionRecog = false;
				Matrix matrix = new Matrix();
				scaleX = scaleY = 1;
				// Scales so the shorter side becomes 300: bounds of 600x150 give 300/150 = 2,
				// making them 1200x300.
				if (rectF.width() > rectF.height()) {
					scaleX = scaleY = 300 / rectF.height();
				} else {
					scaleX = scaleY = 300 / rectF.width();
				}
				matrix.setScale(scaleX, scaleY);
				Path dst = new Path();
				path.transform(matrix, dst);
				
				PathMeasure pathMeasure = new PathMeasure(dst, false);
				float[] xy = {0f, 0f};
				
				float len = pathMeasure.getLength();
				float x1y1[] = new float[2];
				pathMeasure.getPosTan(0,  x1y1,  null);
				float x2y2[] = new float[2];
				pathMeasure.getPosTan(pathMeasure.getLength(),  x2y2,  null);

				float dx = Math.abs(x1y1[0] - x2y2[0]);
				float dy = Math.abs(x1y1[1] - x2y2[1]);
				
				// start and end lie close together: treat the stroke as a closed shape
				if ((dx < 150) && (dy < 150)) {
					// The 150 limit is measured after scaling, so it is half of the 300-unit short
					// side.
					isExpensionRecog = true;
					// Sampling step is len/1000 + 1, but never below 5. A length of 3200 gives 4,
					// which is raised to 5; a length of 12000 gives 13.
					int incr = (((int)len / 1000) + 1);
					{
						
						int maxIncr = 5;	// minimum step
						if (incr < maxIncr) incr = maxIncr;
						for (int distance = 0; distance < len; distance += incr) {
							pathMeasure.getPosTan(distance,  xy,  null);
							addExStrokePoint(xy[0], xy[1], 0);
						}
						// The end point and then the start point are added, so the sampled list
						// returns to where it began.
						pathMeasure.getPosTan(pathMeasure.getLength(),  xy,  null);
						addExStrokePoint(xy[0], xy[1], 0);
						pathMeasure.getPosTan(0,  xy,  null);
						addExStrokePoint(xy[0], xy[1], 0);
					}
					
					is2ndExpensionRecog = false;
					scaleWidth = scaleHeight = 1;
					// Stretches the shorter side to match the longer: for 600x150 bounds the ratio
					// is 4, so scaleHeight = 4 and the scaled 1200x300 path becomes 1200x1200.
					if ((rectF.width() / rectF.height()) > 1.0f) {
						scaleHeight = (rectF.width() / rectF.height());
						is2ndExpensionRecog = true;
					} else if ((rectF.height() / rectF.width()) > 1.0f) {
						scaleWidth = (rectF.height() / rectF.width());
						is2ndExpensionRecog = true;
					}
					
					// Resamples the squared path with the same step rule and the same
					// end-then-start closing.
					if (is2ndExpensionRecog) {
						Matrix matrix2 = new Matrix();
						matrix2.setScale(scaleWidth, scaleHeight);
						Path dst2 = new Path();
						dst.transform(matrix2, dst2);
						
						PathMeasure pathMeasure2 = new PathMeasure(dst2, false);
						float[] xy2 = {0f, 0f};
						float len2 = pathMeasure2.getLength();
						int incr2 = (((int)len2 / 1000) + 1);
						int maxIncr2 = 5;	// minimum step
						if (incr2 < maxIncr2) incr2 = maxIncr2;
						for (int distance = 0; distance < len2; distance += incr2) {
							pathMeasure2.getPosTan(distance,  xy2,  null);
							addEx2StrokePoint(xy2[0], xy2[1], 0);
						}
						pathMeasure2.getPosTan(pathMeasure2.getLength(),  xy2,  null);
						addEx2StrokePoint(xy2[0], xy2[1], 0);
						pathMeasure2.getPosTan(0,  xy2,  null);
						addEx2StrokePoint(xy2[0], xy2[1], 0);
					}
				}
			}
			// Runs even when path is null or the stroke's ends are far apart; in those cases the
			// raw list is used.
			startRecognizeTFDrawingShapeEngine(path);
		}

		if (mUsedEngine == ENGINE_SPENSDK_VO) {
			startRecognizeSPenShapeEngine();
		}

		if (mUsedEngine == ENGINE_SPENSDK_TFDRAWINGSDK) {
			startRecognizeSPenShapeTFDrawingShapeEngine();
		}
	}
	
	public void clearRecognize() {
		mShapeStroke.clear();
		mShapeExStroke.clear();
		mShapeEx2Stroke.clear();
	}
	
	/**
	 * Always returns ERR_NONE, and empties all three point lists after engine setup.
	 */
	public int initialize() {
		if (mUsedEngine == ENGINE_TFDRAWINGSDK) {
			initializeTFDrawingShapeEngine();
		}
		
		if (mUsedEngine == ENGINE_SPENSDK_VO) {
			initializeSPenShapeEngine();
		}
		
		if (mUsedEngine == ENGINE_SPENSDK_TFDRAWINGSDK) {
			initializeTFDrawingShapeEngine();
			initializeSPenShapeEngine();
		}
		
		mShapeStroke.clear();
		mShapeExStroke.clear();
		mShapeEx2Stroke.clear();
		return ERR_NONE;
	}
	public int destroy() {
		if (mUsedEngine == ENGINE_TFDRAWINGSDK) {
			destroyTFDrawingShapeEngine();
		}
		if (mUsedEngine == ENGINE_SPENSDK_VO) {
			destroySPenShapeEngine();
		}
		if (mUsedEngine == ENGINE_SPENSDK_TFDRAWINGSDK) {
			destroyTFDrawingShapeEngine();
			destroySPenShapeEngine();
		}
		
		return ERR_NONE;
	}
	
	/**
	 * The engine argument is ignored; the same string is always returned.
	 */
	public String getVersion(int engine) {
		return "Shape Engine version: 1.0";
	}
	
	/**
	 * The SDK data is loaded only once across instances, but every call raises the count.
	 */
	private int initializeTFDrawingShapeEngine() {
		if (!isInitializeEngineTFDrawingShape) {
			TFDrawingSDKManager.initializeData();
			isInitializeEngineTFDrawingShape = true;
		}
		engineLoadCnt++;
		return ERR_NONE;
	}
	
	/**
	 * The count never goes below zero, and finishData runs whenever it is zero after the
	 * decrement.
	 */
	private int destroyTFDrawingShapeEngine() {
		if (engineLoadCnt > 0) {
			engineLoadCnt--;
		}
		
		if (engineLoadCnt == 0) {
			TFDrawingSDKManager.finishData();
			isInitializeEngineTFDrawingShape = false;
		}
		return ERR_NONE;
	}
	
	private int initializeSPenShapeEngine() {
		return ERR_NONE;
	}
	
	private int destroySPenShapeEngine() {
		isInitializeEngineSPenShape = false;
		return ERR_NONE;
	}
	
	/**
	 * Does nothing, not even clearing the lists, unless the shared init flag is set.
	 */
	private int startRecognizeTFDrawingShapeEngine(Path path) {
		if (isInitializeEngineTFDrawingShape) {
			ShapeAttributes pt;
			
			// ret 0 means a result was reported; 1 means the raw stroke should be reported
			// instead.
			int ret = 1;
			if (enableShapeRecognize) {
				if (isExpensionRecog && path != null) {
					ShapeAttributes pt2 = null;
					if (is2ndExpensionRecog && mShapeEx2Stroke.size() > 0) {
						pt2 = TFDrawingSDKManager.recognizeShape2(mShapeEx2Stroke.toArray(), mShapeEx2Stroke.size());
					}
					// A rectangle found on the squared path is reported as the path's own bounding
					// box, not as the recognizer's points.
					if (is2ndExpensionRecog && (mShapeCallback != null) && pt2.getShapeType() == Constants._ShapeType.S_RECTANGLE) {
						RectF rectF = new RectF();
						path.computeBounds(rectF, true);
						ArrayList<PointF> points = new ArrayList<PointF>();
						// If points 0 and 2 of the result share an x or y, the five points run
						// through the box's edge midpoints (top, left, bottom, right, top);
						// otherwise they run through its corners and close at the top left.
						if (pt2.getPoints().get(0).x == pt2.getPoints().get(2).x || pt2.getPoints().get(0).y == pt2.getPoints().get(2).y) {
							points.add(new PointF(rectF.left + Math.abs(rectF.right - rectF.left)/2, rectF.top));
							points.add(new PointF(rectF.left, rectF.top + Math.abs(rectF.bottom - rectF.top)/2));
							points.add(new PointF(rectF.left + Math.abs(rectF.right - rectF.left)/2, rectF.bottom));
							points.add(new PointF(rectF.right, rectF.top + Math.abs(rectF.bottom - rectF.top)/2));
							points.add(new PointF(rectF.left + (rectF.right - rectF.left)/2, rectF.top));
						} else {
							points.add(new PointF(rectF.left, rectF.top));
							points.add(new PointF(rectF.left, rectF.bottom));
							points.add(new PointF(rectF.right, rectF.bottom));
							points.add(new PointF(rectF.right, rectF.top));
							points.add(new PointF(rectF.left, rectF.top));
						}
						mShapeCallback.run("TFDRAWING-EX2-RECT : " + pt2.getShapeType(), null, pt2.getShapeType(), new PointF(0, 0), 0, 0, 0, 5, points);
						ret = 0;
					} else if (!is2ndExpensionRecog || pt2.getShapeType() != Constants._ShapeType.S_UNKNOWN) {
						pt = TFDrawingSDKManager.recognizeShape2(mShapeExStroke.toArray(), mShapeExStroke.size());
						if ((mShapeCallback != null) && (pt.getShapeType() != Constants._ShapeType.S_UNKNOWN)) {
							ArrayList<PointF> points = new ArrayList<PointF>();
							for (int i = 0; i < pt.getPoints().size(); i++) {
								// Maps back to path coordinates: with scale 2, a recognized point
								// (400,100) becomes (200,50).
								points.add(new PointF(pt.getPoints().get(i).x * 1/scaleX, pt.getPoints().get(i).y * 1/scaleY));
							}
							mShapeCallback.run("TFDRAWING-EX-SHAPE : " + pt.getShapeType(), null, pt.getShapeType(), new PointF(pt.getMiddlePoint().x * 1/scaleX, pt.getMiddlePoint().y * 1/scaleY), pt.getAxisA_Y() * 1/scaleY, pt.getAxisB_X() * 1/scaleX, pt.getAngle(), points.size(), points);
							ret = 0;
						} else {
							ret = 1;
						}
					} else {
						ret = 1;
					}
					
				} else {
					// Open stroke or no path: the raw points are recognized as given.
					pt = TFDrawingSDKManager.recognizeShape2(mShapeStroke.toArray(), mShapeStroke.size());
					if ((mShapeCallback != null) && (pt.getShapeType() != Constants._ShapeType.S_UNKNOWN)) {
						mShapeCallback.run("TFDRAWING-SHAPE : " + pt.getShapeType(), null, pt.getShapeType(), pt.getMiddlePoint(), pt.getAxisA_Y(), pt.getAxisB_X(), pt.getAngle(), pt.getPointCount(), pt.getPoints());
						ret = 0;
					} else {
						ret = 1;
					}
				}
			} else {
				ret = 0;
			}
			// nothing recognized (or recognition disabled): hand back the raw stroke
			if (!enableShapeRecognize || ret != 0) {
				// Drops the last mNPoints points only if more than one would remain: size 50 with
				// mNPoints 10 gives 40, but size 10 with mNPoints 9 keeps all 10.
				int nTrace = (mShapeStroke.size() - mNPoints > 1) ? mShapeStroke.size() - mNPoints : mShapeStroke.size();
				pt = new ShapeAttributes(0, 0, 0, 0, 0, 0, nTrace);
				for (int i = 0; i < nTrace; i++) {
					PointF p = mShapeStroke.get(i);
					pt.setPoints(p.x, p.y);
				}
				// A single point gets three more points half a unit around it, and the count is
				// reread from the list so the reported shape has some extent.
				if (nTrace == 1) {
					PointF p = mShapeStroke.get(0);
					pt.setPoints(p.x + 0.5f, p.y + 0.5f);
					pt.setPoints(p.x - 0.5f, p.y + 0.5f);
					pt.setPoints(p.x, p.y);
					pt.setPointCount(pt.getPoints().size());
				}
				if (mShapeCallback != null) {
					mShapeCallback.run("TFDRAWING-SHAPE : " + pt.getShapeType(), null, pt.getShapeType(), pt.getMiddlePoint(), pt.getAxisA_Y(), pt.getAxisB_X(), pt.getAngle(), pt.getPointCount(), pt.getPoints());
				}
			}
			// Clears all lists, so the next stroke starts empty.
			clearRecognize();
		}
		return ERR_NONE;
	}
	
	/**
	 * Reports the raw stroke only when recognition is disabled; either way the lists are cleared
	 * if the flag is set.
	 */
	private int startRecognizeSPenShapeEngine() {
		if (isInitializeEngineSPenShape) {
			ShapeAttributes pt;
			
			if (!enableShapeRecognize) {
				pt = new ShapeAttributes(0, 0, 0, 0, 0, 0, mShapeStroke.size());
				for (int i = 0; i < mShapeStroke.size(); i++) {
					PointF p = mShapeStroke.get(i);
					pt.setPoints(p.x, p.y);
				}
				if (mShapeCallback != null) {
					mShapeCallback.run("SPEN-SHAPE : " + pt.getShapeType(), null, pt.getShapeType(), pt.getMiddlePoint(), pt.getAxisA_Y(), pt.getAxisB_X(), pt.getAngle(), pt.getPointCount(), pt.getPoints());
				}
			}
			clearRecognize();
		}
		return ERR_NONE;
	}
	
	private int startRecognizeSPenShapeTFDrawingShapeEngine() {
		if (isInitializeEngineSPenShape) {
			ShapeAttributes pt;
			
			if (!enableShapeRecognize) {
				pt = new ShapeAttributes(0, 0, 0, 0, 0, 0, mShapeStroke.size());
				for (int i = 0; i < mShapeStroke.size(); i++) {
					PointF p = mShapeStroke.get(i);
					pt.setPoints(p.x, p.y);
				}
				if (mShapeCallback != null) {
					mShapeCallback.run("SPEN-SHAPE : " + pt.getShapeType(), null, pt.getShapeType(), pt.getMiddlePoint(), pt.getAxisA_Y(), pt.getAxisB_X(), pt.getAngle(), pt.getPointCount(), pt.getPoints());
				}
			}
			clearRecognize();
		} else {
			// Without the flag, falls back to the default engine with no path, so only the raw
			// list is recognized.
			startRecognizeTFDrawingShapeEngine(null);
		}
		return ERR_NONE;
	}
	
	private void addExStrokePoint(float x, float y, double pressure) {
		PointF point = new PointF(x, y);
		mShapeExStroke.add(point);
	}
	
	private void addEx2StrokePoint(float x, float y, double pressure) {
		PointF point = new PointF(x, y);
		mShapeEx2Stroke.add(point);
	}
	
	public void setShapeWrapperCallback(ShapeWrapperCallback callback) {
		mShapeCallback = callback;
	}
	
	/**
	 * Gets a tag string, a window list (null in every call here), the shape type, the center, the
	 * two axes, the angle, the point count and the points.
	 */
	public interface ShapeWrapperCallback {
		public void run(String message, List<String> window_list, Constants._ShapeType shape_id, PointF point, float ab_y, float ab_x, float rot_angle, int anyList, ArrayList<PointF> anyPoints);
		
	}
}
