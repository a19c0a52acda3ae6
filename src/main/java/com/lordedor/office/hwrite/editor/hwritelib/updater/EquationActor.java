/*
 * Builds the equation toolbox's preview lists. Most nested updaters, the first time they update a
 * List control, supply an ordered list of integer preset ids and call initEquationList or
 * initSymbolList. Those methods ask the native WriteInterface to render each id into a bitmap and
 * add that bitmap as the icon of a new Label. Equation previews are made to fit in one of two
 * ways: the item is widened or heightened, or the font is reduced. Symbols always start at font
 * size 10 and are shrunk until they fit. The isInit flag of EquationInitUpdater makes each updater
 * instance build its list once, while list selection is cleared on every update. A few updaters
 * instead enable a control only when the native selection type equals 206.
 */
package com.lordedor.office.hwrite.editor.hwritelib.updater;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IOwnerDraw;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.skin.ColorInfo;
import com.lordedor.androidpc.common.control.skin.SizeInfo;
import com.lordedor.androidpc.common.control.skin.Skin;
import com.lordedor.androidpc.common.control.util.DisplayUtil;
import com.lordedor.androidpc.common.control.util.LayoutDirectionUtil;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.engine.StringManager;
import com.lordedor.office.hwrite.editor.hwritelib.HWrite;
import com.rallario.sdk.suitelib.R;
import com.tf.common.util.algo.SparseArray;
import com.tf.ni.Bounds;
import com.tf.ni.NativeInterface;
import com.tf.thinkdroid.write.ni.WriteConstants;
import com.tf.thinkdroid.write.ni.WriteInterface;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Has no mutable state of its own, only constants. The updaters are inner classes, so each one
 * must be created through an EquationActor instance, and they reach the private init methods
 * directly.
 */
public class EquationActor {
	private final int PRESET_SIZE_EQUATION_WIDTH		= 350;
	private final int PRESET_SIZE_EQUATION_HEIGHT		= 75;
	
	/**
	 * Side length in dp of every square symbol item; initSymbolList converts it once and uses the
	 * result for both width and height.
	 */
	private final int PRESET_SIZE_SYMBOL				= 32;
	
	private final int PRESET_SIZE_COMMON_1_WIDTH_SMALL	= 80;
	private final int PRESET_SIZE_COMMON_1_WIDTH_MEDIUM	= 162;
	private final int PRESET_SIZE_COMMON_1_WIDTH_LARGE	= 244;
	private final int PRESET_SIZE_COMMON_1_HEIGHT		= 70;
	
	private final int PRESET_SIZE_COMMON_2_WIDTH_SMALL	= 62;
	private final int PRESET_SIZE_COMMON_2_WIDTH_MEDIUM	= 126;
	private final int PRESET_SIZE_COMMON_2_WIDTH_LARGE	= 190;
	private final int PRESET_SIZE_COMMON_2_HEIGHT		= 50;
	
	/**
	 * 심볼 리스트에서 처음 그릴 때 사용하는 글꼴 크기
	 */
	private final int PRESET_DEFAULT_FONT_SIZE	= 10;
	
	/**
	 * sizeType값으로 사용되어 리스트의 아이템 사이즈를 결정하는데 사용
	 */
	private final int SIZE_TYPE_EQUATION = 0;
	/**
	 * Picks the 76/158/240 dp width steps and 66 dp height through the default branch of the size
	 * switch in initEquationList. Any value other than 0 or 2 lands in that same branch.
	 */
	private final int SIZE_TYPE_COMMON_1 = 1;
	/**
	 * Picks the narrower 58/122/186 dp width steps and a 46 dp height.
	 */
	private final int SIZE_TYPE_COMMON_2 = 2;
	
	/**
	 * 수식 목록 초기화
	 * @param list 대상 리스트
	 * @param isCaption 항목 이름을 비트맵 위에 그릴지 여부
	 */
	private void initEquationList(final List list, int fontSize, final int sizeType, ArrayList<Integer> valueList, ArrayList<String> itemNames, boolean isCaption) {
		// Rebuilds the list from scratch. For each index i it renders valueList[i] through the
		// native interface into a bitmap sized from the width and height steps, optionally paints
		// itemNames[i] onto it, and adds an icon Label. fontSize is only the starting size handed
		// to the native drawer. itemNames must be empty or at least as long as valueList, and it
		// must not be empty when isCaption is true.
		final Skin skin = (Skin)FrameEngine.getInstance().getSkin();
		// The context is cast to HWrite without a check; every caller tests c instanceof HWrite
		// first. The document id for every native draw comes from this object.
		final HWrite hwrite = (HWrite) list.getContext();
		final WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
		final SparseArray<WeakReference<Bitmap>> bitmapCache = new SparseArray<WeakReference<Bitmap>>();
		// True for a right-to-left system layout. It mirrors where the caption and the equation
		// preview are placed, and it picks alignment 2 instead of 1 for the equation preview list.
		final boolean isFlipHorizontally = LayoutDirectionUtil.getCurrentSystemLayoutDirection() == LayoutDirectionUtil.LAYOUT_DIRECTION_CONF_RTL;
		
		// 항목이 들어가지 않을 때 단계적으로 넓히기 위한 가로 크기들 (dp)
		int width;
		int mediumWidth;
		int largeWidth;
		// Starting item height in dp. The common branches may grow it in pixels, and it is
		// restored after every item.
		int height;

		// Equation previews use one width for all three steps, so the widening ladder never
		// applies to them. Their base size depends on the container: 650x155 dp in workspace
		// containers, 346x71 dp elsewhere.
		switch(sizeType) {
		case SIZE_TYPE_EQUATION:
			if(list.getContainerType() == Attribute.ContainerType.WorkspaceItem || list.getContainerType() == Attribute.ContainerType.WorkspaceNavigate) {
				largeWidth = 650;
				height = 155;
			} else {
				largeWidth = 346;
				height = 71;
			}
			mediumWidth = largeWidth;
			width = mediumWidth;
			break;
		case SIZE_TYPE_COMMON_2:
			width = 58;
			mediumWidth = 122;
			largeWidth = 186;
			height = 46;
			break;
		default:
			width = 76;
			mediumWidth = 158;
			largeWidth = 240;
			height = 66;
			break;
		}
		
		// Index of the last item. An empty valueList gives -1, so the loop is skipped and the list
		// is just left cleared.
		final int arrItemNum = valueList.size() - 1;
		// Working item size in pixels. It may grow or be rescaled while one item is drawn, and it
		// is reset to these base values at the end of each pass.
		int listItemWidth = DisplayUtil.pixelFromDP(width);
		int listItemHeight = DisplayUtil.pixelFromDP(height);
		
		// Existing items are removed first, so calling this again replaces the list contents
		// instead of appending duplicates.
		list.removeItemAll();
		list.setStyle(List.Style.IconOnly);
		Bounds bounds;
		
		// Becomes true as soon as any equation preview needs a smaller font. It is declared
		// outside the loop, so it also stays true for the captions of every later item.
		boolean isStrechFont = false;
		
		// 수식 미리보기 목록만 레이아웃 방향에 따라 정렬 값을 바꿈
		final int alignment = (sizeType != SIZE_TYPE_EQUATION) ? 0 : (isFlipHorizontally ? 2 : 1);
							  
		// Each pass builds one Label for valueList[i]. fontSize is the parameter itself and is not
		// reset between passes. Outside workspace containers, a font reduced for one preview is
		// therefore the starting size for the next one.
		for (int i = 0; i <= arrItemNum; i++) {
			final Label item = new Label(list.getContext(), list.getSkin());
			item.setContainerType(Attribute.ContainerType.List);
			// An empty name list leaves the caption unset. Otherwise itemNames.get(i) throws
			// IndexOutOfBoundsException when the names list is shorter than valueList.
			if(!itemNames.isEmpty()) {
				item.setCaption(itemNames.get(i));
			}
			
			WeakReference<Bitmap> bitmapCacheRef = (WeakReference<Bitmap>) bitmapCache.get(i);

	        if (bitmapCacheRef != null && bitmapCacheRef.get() != null) {

	        	Bitmap bitmapRef = bitmapCacheRef.get();
	            new BitmapDrawable(hwrite.getResources(), bitmapCacheRef.get());
	        	item.setBitmap(bitmapRef);
	        	
	        } else {
	        	
	        	// The label's left padding is used as a uniform inset on every side, so the bitmap
	        	// is the item size minus two margins in each direction. For example, a 116x92 px
	        	// item with margin 4 gives a 108x84 bitmap. A non-positive result makes
	        	// createBitmap throw IllegalArgumentException.
	        	final int margin = item.getControlPaddingLeft();
				Bitmap bitmap = Bitmap.createBitmap(listItemWidth - margin * 2, listItemHeight - margin * 2, Bitmap.Config.ARGB_8888);
				// One Bounds object is reused across retries. After each native draw the loops
				// read the rendered extent from its left, top, right and bottom fields.
				bounds = new Bounds();
				
				DisplayUtil.pointFromPixel((int)DisplayUtil.pixelFromSp(hwrite, 14));

				// Operator lists keep their font size and enlarge the item until the preview fits.
				// The equation branch below does the opposite: it keeps the item size and reduces
				// the font.
				if(sizeType != SIZE_TYPE_EQUATION) {
					boolean isRetry = false;
					// Repeats until the rendered bounds are strictly smaller than the drawable
					// area in both directions. Each failed pass enlarges the item and draws again
					// into a newly sized bitmap.
					while(!isRetry) {
						ni.drawMathPresetEquation(hwrite.getDocId(), valueList.get(i), alignment, fontSize, bounds, bitmap);
						
						int boundsWidth = bounds.right - bounds.left;
						int boundsHeight = bounds.bottom - bounds.top;
						// Drawable width, meaning the item width minus both side margins; the
						// height test uses the same subtraction inline.
						int widthPlusMargin = listItemWidth - margin * 2;
						
						if(boundsWidth < widthPlusMargin && boundsHeight < listItemHeight - margin * 2) {
							isRetry = true;
						}
						
						// 수식이 들어가지 않으면 항목 크기를 한 단계 키운 뒤 다시 그림
						if(!isRetry) {
							// Width climbs one step per failed pass: small, then medium, then
							// large, then exactly margin*3 + boundsWidth, which leaves one margin
							// of slack. Say the steps convert to 116, 244 and 372 px, the margin
							// is 4 and the preview is 300 wide. Areas of 108 and 236 fail, and 364
							// fits on the third draw.
							if (boundsWidth >= widthPlusMargin) {
								// The current step is found by comparing against freshly converted
								// dp values. Once the width is set to the computed fallback, it
								// matches none of them and stays unchanged on later passes.
								if(listItemWidth == DisplayUtil.pixelFromDP(width)) {
									listItemWidth = DisplayUtil.pixelFromDP(mediumWidth);
								} else if(listItemWidth == DisplayUtil.pixelFromDP(mediumWidth)) {
									listItemWidth = DisplayUtil.pixelFromDP(largeWidth);
								} else if(listItemWidth == DisplayUtil.pixelFromDP(largeWidth)) {
									listItemWidth = margin * 3 + boundsWidth;
								}
							}
							
							// Height grows only when the preview is too tall. If the item is still
							// taller than the preview, it grows by one margin; otherwise it jumps
							// to the preview height plus two margins. Example: item 92, margin 4,
							// preview 88. Area 84 fails, and 92 > 88 makes the item 96; area 88 is
							// still not strictly smaller, so it becomes 100 and area 92 fits.
							if(boundsHeight >= listItemHeight - margin * 2) {
								if(listItemHeight > boundsHeight) {
									listItemHeight += margin;
								} else {
									// After this jump the area equals the preview height exactly,
									// so one more pass adds a margin before the preview fits.
									listItemHeight = margin * 2 + boundsHeight;
								}
							}
							// A new bitmap at the enlarged size replaces the old one before the
							// redraw, because a Bitmap's dimensions are fixed when it is created.
							bitmap = Bitmap.createBitmap(listItemWidth - margin * 2, listItemHeight - margin * 2, Bitmap.Config.ARGB_8888);
						}
					}
				} else {
					// margin2 is 2 dp in pixels and serves as the text inset. x is the preview's
					// left offset inside the item bitmap, obtained by passing 23 minus margin2 to
					// pixelFromDP.
					int margin2 = DisplayUtil.pixelFromDP(hwrite, 2);
					int x = DisplayUtil.pixelFromDP(23 - margin2);
					// This default Paint only measures one text line; nothing is drawn with it.
					// The y expression reduces to 2*textSize + ascent - descent (ascent is
					// negative), plus margin2 and 5 dp. With textSize 12, ascent -11 and descent
					// 3, it gives 24 - 11 - 3 = 10 before the two insets are added.
					Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
					// 캡션 한 줄 아래에 수식을 그림
					int y = (int) (textPaint.getTextSize() - (-textPaint.ascent() + textPaint.descent() - textPaint.getTextSize())) + margin2 + DisplayUtil.pixelFromDP(hwrite, 5);
					
					// In workspace containers the item is narrowed to 288 dp minus two list item
					// margins. The height is scaled by the same ratio so the 650x155 shape is
					// kept, the bitmap is recreated at that size, and the starting font is forced
					// to 8. Example: a 1300x310 px item with fixWidth 560 becomes 310*560/1300 =
					// 133 px high. Multiplying before dividing keeps the integer result close.
					if(list.getContainerType() == Attribute.ContainerType.WorkspaceItem || list.getContainerType() == Attribute.ContainerType.WorkspaceNavigate) {
						int fixWidth = DisplayUtil.pixelFromDP(288) - list.getItemMargin() * 2;
						// 버튼 비율로 맞춤
						listItemHeight = listItemHeight * fixWidth / listItemWidth;
						bitmap = Bitmap.createBitmap(fixWidth - margin * 2, listItemHeight - margin * 2, Bitmap.Config.ARGB_8888);
						fontSize = 8;
						listItemWidth = fixWidth;
					}
					
					// margin3 and margin4 are the width and height left for the preview after the
					// item margins and the x and y offsets. Both must be positive, or
					// Bitmap.createBitmap throws IllegalArgumentException. The preview is rendered
					// into this separate bitmap2 and composited onto the item bitmap afterwards.
					int margin3 = listItemWidth - margin * 2 - x;
					int margin4 = listItemHeight - margin * 2 - y;
					Bitmap bitmap2 = Bitmap.createBitmap(margin3, margin4, Bitmap.Config.ARGB_8888);
					
					boolean isRetry = false;
					// The item size stays fixed here, and fontSize drops by one per failed pass
					// until the bounds are strictly inside bitmap2. The same bitmap2 is handed to
					// every redraw rather than being recreated.
					while(!isRetry) {
						ni.drawMathPresetEquation(hwrite.getDocId(), valueList.get(i), alignment, fontSize, bounds, bitmap2);
						
						int boundsWidth = bounds.right - bounds.left;
						int boundsHeight = bounds.bottom - bounds.top;
						
						if(boundsWidth < margin3 && boundsHeight < margin4) {
							isRetry = true;
						}
						
						// 들어가지 않으면 글꼴을 줄여 다시 그림
						if(!isRetry) {
							fontSize--;
							isStrechFont = true;
						}
					}
					
					// Places the preview at (x, y) in left-to-right layouts and at (0, y) in
					// right-to-left ones. The band above y stays free for the caption painted
					// next.
					Canvas canvas = new Canvas(bitmap);
					int drawRTLAlignX = isFlipHorizontally ? 0 : x;
					canvas.drawBitmap(bitmap2, drawRTLAlignX, y, new Paint());
				}
			
				// Only the preset equation list passes true, and every index must then have a
				// name. The caption is painted into the item bitmap itself, in bold, using the
				// skin's selected toolbox foreground color.
				if(isCaption) {
					Canvas canvas = new Canvas(bitmap);
					
					Context context = list.getContext();
		    	    ColorInfo colorInfo = new ColorInfo(context);
		    	    
		    	    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		    	    paint.setColor(colorInfo.getToolboxButtonForegroundSelectedColor());
		    	    paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
		    	    
		    	    int canvasGap;
		    	    // 수식 글꼴을 줄인 경우 캡션도 조금 작게 그림
		    	    if(!DisplayUtil.isDeXMode(hwrite) && isStrechFont) {
		    	    	// Uses 90 percent of the skin label size, truncated to an int: 30 gives 27
		    	    	// and 25 gives 22. When isDeXMode returns true, the full size is used even
		    	    	// after a font reduction.
		    	    	canvasGap = (int) (FrameEngine.getInstance().getSkin().getSize(SizeInfo.Type.LabelFontSize) * 0.9);
		    	    }
		    	    else {
		    	    	canvasGap = FrameEngine.getInstance().getSkin().getSize(SizeInfo.Type.LabelFontSize);
		    	    }
		    	    paint.setTextSize(canvasGap);
		    	    
		    	    paint.setAntiAlias(true);
		    	    
		    	    // The text bounds are measured only so the caption can be right-aligned in
		    	    // right-to-left layouts.
		    	    Rect textRect = new Rect();
		    	    paint.getTextBounds(itemNames.get(i), 0, itemNames.get(i).length(), textRect);
		    	    
		    	    int margin2 = DisplayUtil.pixelFromDP(hwrite, 2);
					// Baseline of the single caption line. It uses the same formula as the preview
					// offset but with the caption paint, so a larger label size pushes the
					// baseline down.
					int y = (int) (paint.getTextSize() - (-paint.ascent() + paint.descent() - paint.getTextSize())) + margin2;
					int x = margin2;

					// Right-aligns the caption in right-to-left layouts, keeping the same inset. A
					// canvas width of 600, margin2 of 4 and text width of 200 give x = 396.
					if(isFlipHorizontally) {
						x = canvas.getWidth() - x - textRect.width();
					}
		    	    
		    	    canvas.drawText(itemNames.get(i), x, y, paint);
				}
				
			    WeakReference<Bitmap> tmpbitmapCacheRef = new WeakReference<Bitmap>(bitmap);
			    Resources resources = hwrite.getResources();
			    Drawable BitmapDrawable = new BitmapDrawable(resources, bitmap);
			    if(bitmapCache.indexOfKey(i) < 0) {
			    	Drawable drawables[] = new Drawable[2];
					drawables[0] = new ColorDrawable(resources.getColor(android.R.color.transparent));
					drawables[1] = BitmapDrawable;
					TransitionDrawable transitionDrawable = new TransitionDrawable(drawables); 
					transitionDrawable.startTransition(300); // 0.3 Sec
			    }
				
				bitmapCache.put(i, tmpbitmapCacheRef);
				
	        	// The finished bitmap, holding the preview and the optional caption, becomes the
	        	// item's icon.
	        	item.setBitmap(bitmap);
	        	
	        }

			// Items are added in valueList order, so list position i corresponds to valueList[i]
			// and, when present, itemNames[i].
			list.addItem(item);
			
			// Restores the base width and height, because the growth steps and the workspace
			// rescaling changed them for this item only.
			listItemWidth = DisplayUtil.pixelFromDP(width);
			listItemHeight = DisplayUtil.pixelFromDP(height);
		}
	}
	
	/**
	 * 심볼 리스트 초기화
	 */
	private void initSymbolList(final List list, final ArrayList<Integer> valueList, final ArrayList<String> itemNames) {
		// Builds square symbol icons. Every item uses the same 32 dp square, and each symbol is
		// drawn at alignment 0 starting from font size 10, shrinking one step at a time until it
		// fits. Unlike initEquationList, this method does not set the list style and paints no
		// caption onto the bitmap.
		final HWrite hwrite = (HWrite) list.getContext();
		final WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
		final Skin skin = (Skin)FrameEngine.getInstance().getSkin();
		final SparseArray<WeakReference<Bitmap>> bitmapCache = new SparseArray<WeakReference<Bitmap>>();
		
		final int arrItemNum = valueList.size() - 1;
		// The inset here is the list's item margin, not the label padding. With a 64 px square and
		// margin 4, the drawable area is 56x56. The item size is never changed, so no per-item
		// reset is needed.
		int margin = list.getItemMargin();
		int listItemWidth = DisplayUtil.pixelFromDP(PRESET_SIZE_SYMBOL);
		int listItemHeight = DisplayUtil.pixelFromDP(PRESET_SIZE_SYMBOL);
		
		list.removeItemAll();
		Bounds bounds;
		
		// Index i keys both the symbol value and the optional caption, so itemNames must be empty
		// or at least as long as valueList.
		for (int i = 0; i <= arrItemNum; i++) {
			final Label item = new Label(list.getContext(), list.getSkin());
			item.setContainerType(Attribute.ContainerType.List);
			if(!itemNames.isEmpty()) {
				item.setCaption(itemNames.get(i));
			}
			WeakReference<Bitmap> bitmapCacheRef = (WeakReference<Bitmap>) bitmapCache.get(i);

	        if (bitmapCacheRef != null && bitmapCacheRef.get() != null) {

	        	Bitmap bitmapRef = bitmapCacheRef.get();
	            new BitmapDrawable(hwrite.getResources(), bitmapCacheRef.get());
	        	item.setBitmap(bitmapRef);
	        	
	        } else {
	        	
	        	DisplayUtil.pixelFromDP(item.getControlPaddingLeft());
				// Both drawable dimensions are the same for every item, so the bitmap is never
				// recreated during retries.
				final int widthPlusMargin = (listItemWidth - margin * 2);
				final int heightPlusMargin = (listItemHeight - margin * 2);
				Bitmap bitmap = Bitmap.createBitmap(widthPlusMargin, heightPlusMargin, Bitmap.Config.ARGB_8888); 
				bounds = new Bounds();
				
				DisplayUtil.pointFromPixel((int)DisplayUtil.pixelFromSp(hwrite, 20));
				// Each symbol restarts from the default size rather than inheriting a reduced
				// size, because fontSize is local to this pass.
				int fontSize = PRESET_DEFAULT_FONT_SIZE;
				boolean isRetry = false;
				// Reduces fontSize by one per pass until the rendered bounds are strictly smaller
				// than the area. For example, a symbol 60 px wide at size 10 in a 56 px area is
				// redrawn at 9, 8 and so on, until its width drops below 56.
				while(!isRetry) {
					ni.drawMathPresetSymbol(hwrite.getDocId(), valueList.get(i), 0, fontSize, bounds, bitmap);
					
					int boundsWidth = bounds.right - bounds.left;
					int boundsHeight = bounds.bottom - bounds.top;
					
					if(boundsWidth < widthPlusMargin && boundsHeight < heightPlusMargin ) {
						isRetry = true;
					}
					
					// 들어가지 않으면 글꼴을 줄여 다시 그림
					if(!isRetry) {
						fontSize--;
					}
				}
					
			    WeakReference<Bitmap> tmpbitmapCacheRef = new WeakReference<Bitmap>(bitmap);
			    Resources resources = hwrite.getResources();
			    Drawable BitmapDrawable = new BitmapDrawable(resources, bitmap);
			    if(bitmapCache.indexOfKey(i) < 0) {
			    	Drawable drawables[] = new Drawable[2];
					drawables[0] = new ColorDrawable(resources.getColor(android.R.color.transparent));
					drawables[1] = BitmapDrawable;
					TransitionDrawable transitionDrawable = new TransitionDrawable(drawables); 
					transitionDrawable.startTransition(300); // 0.3 Sec
			    }
				
				bitmapCache.put(i, tmpbitmapCacheRef);
	        	// The rendered symbol becomes the item icon, and items keep valueList order.
	        	item.setBitmap(bitmap);
	        }
			list.addItem(item);
		}
	}
	
	/**
	 * Owner-draw painter that draws one bitmap with its top-left corner offset by the margin on
	 * both axes. It keeps the bitmap reference it was given, and destroy releases nothing.
	 */
	public class DynamicListItemDraw implements IOwnerDraw {
		private Bitmap mBitmap;
		private int mMargin;
		private Paint mPaint;
		
		public DynamicListItemDraw(Bitmap bitmap, int margin) {
			mBitmap = bitmap;
			mMargin = margin;
			// The paint is set up once, with fill style and anti-aliasing, and reused on every
			// paint call.
			mPaint = new Paint();
			mPaint.setStyle(Paint.Style.FILL);
			mPaint.setAntiAlias(true);
		}

		@Override
		public void paint(IControl control, Canvas canvas) {
			canvas.drawBitmap(mBitmap, mMargin, mMargin, mPaint);
		}
		
		@Override
		public void destroy() {}
	}
	
	/**
	 * 목록을 한 번만 초기화하기 위한 업데이터
	 */												
	public abstract class EquationInitUpdater implements IUpdater {
		/**
		 * Per-instance flag that is false until updateView first sees an HWrite context; after
		 * that, this instance never rebuilds its list. A new updater instance starts at false
		 * again. Subclasses set the flag before building, so a build that throws is not retried.
		 */
		protected boolean isInit;
	}

	/**
	 * Operator-structure list with 2 presets at font size 12 on the narrow ladder (58/122/186 dp
	 * wide, 46 dp high). This branch enlarges items rather than reducing the font, so 12 is the
	 * size every preview is drawn at.
	 */
	public class CommonOperatorStructuresListUpdater extends EquationInitUpdater {
		/** {@inheritDoc} */
		@SuppressWarnings("unchecked")
		@Override
		public void updateView(IControl control, int tab) {
			// On every call the control is cast to List (a ClassCastException otherwise) and its
			// selection is cleared with -1. Only the first call with an HWrite context builds the
			// items. A non-HWrite context leaves isInit false, so a later HWrite call still
			// builds.
			List mathList = (List)control;
			Context c = mathList.getContext();
			mathList.setSelectedIndex(-1);
			if((c instanceof HWrite) && isInit == false) {
				isInit = true;
				
				ArrayList<Integer> valueList = getValueList();
				ArrayList<String> itemNames = getNameList(c);
				initEquationList(mathList, 12, SIZE_TYPE_COMMON_2, valueList, itemNames, false);
			}
		}
		
		/**
		 * Returns an empty list, so the built items get no caption, and isCaption must stay false
		 * for this list.
		 */
		private ArrayList<String> getNameList(Context c) {
			ArrayList<String> itemNames = new ArrayList<String>();
			FrameEngine.getInstance().getStringManager();
			return itemNames;
		}
		
		/**
		 * The ids are drawn in list order, and index i here becomes list item i.
		 */
		private ArrayList<Integer> getValueList() {
			ArrayList<Integer> valueList = new ArrayList<Integer>();
			valueList.add(2835);
			valueList.add(2836);
			return valueList;
		}
	}

	/**
	 * Twelve consecutive presets, 2823 to 2834, drawn at font size 10 on the narrow ladder. An
	 * item is widened only when its preview does not fit.
	 */
	public class OperatorStructuresListUpdater extends EquationInitUpdater {
		/** {@inheritDoc} */
		@SuppressWarnings("unchecked")
		@Override
		public void updateView(IControl control, int tab) {
			List mathList = (List)control;
			Context c = mathList.getContext();
			// Selection is cleared before the init check, so each update removes the highlight
			// even after the list has been built.
			mathList.setSelectedIndex(-1);
			if((c instanceof HWrite) && isInit == false) {
				isInit = true;
				
				ArrayList<Integer> valueList = getValueList();
				ArrayList<String> itemNames = getNameList(c);
				initEquationList(mathList, 10, SIZE_TYPE_COMMON_2, valueList, itemNames, false);
			}
		}
		
		/**
		 * Empty name list: the items of this list carry no caption text.
		 */
		private ArrayList<String> getNameList(Context c) {
			ArrayList<String> itemNames = new ArrayList<String>();
			FrameEngine.getInstance().getStringManager();
			return itemNames;
		}
		
		private ArrayList<Integer> getValueList() {
			ArrayList<Integer> valueList = new ArrayList<Integer>();
			valueList.add(2823);
			valueList.add(2824);
			valueList.add(2825);
			valueList.add(2826);
			valueList.add(2827);
			valueList.add(2828);
			valueList.add(2829);
			valueList.add(2830);
			valueList.add(2831);
			valueList.add(2832);
			valueList.add(2833);
			valueList.add(2834);
			return valueList;
		}
	}

	/**
	 * Seven presets, 2816 to 2822, at font size 10 on the narrow 58/122/186 dp ladder.
	 */
	public class BasicOperatorsListUpdater extends EquationInitUpdater {
		
		/** {@inheritDoc} */
		@SuppressWarnings("unchecked")
		@Override
		public void updateView(IControl control, int tab) {
			List mathList = (List)control;
			Context c = mathList.getContext();
			mathList.setSelectedIndex(-1);
			if((c instanceof HWrite) && isInit == false) {
				isInit = true;
				 
				ArrayList<Integer> valueList = getValueList();
				ArrayList<String> itemNames = getNameList(c);
				initEquationList(mathList, 10, SIZE_TYPE_COMMON_2, valueList, itemNames, false);
			}
		}
		
		private ArrayList<String> getNameList(Context c) {
			ArrayList<String> itemNames = new ArrayList<String>();
			FrameEngine.getInstance().getStringManager();
			return itemNames;
		}
		
		private ArrayList<Integer> getValueList() {
			ArrayList<Integer> valueList = new ArrayList<Integer>();
			// The order here is the on-screen order; moving an entry moves its item.
			valueList.add(2816); //+
			valueList.add(2817); //-
			valueList.add(2818); //+-
			valueList.add(2819); //-+
			valueList.add(2820); 
			valueList.add(2821);
			valueList.add(2822);
			return valueList;
		}
	}

	/**
	 * Ten presets, 1561 to 1570, at font size 8 on the narrow ladder. A smaller starting font
	 * keeps more previews within the 58 dp step.
	 */
	public class OtherLargeOperatorsListUpdater extends EquationInitUpdater {
		
		/** {@inheritDoc} */
		@SuppressWarnings("unchecked")
		@Override
		public void updateView(IControl control, int tab) {
			List mathList = (List)control;
			Context c = mathList.getContext();
			mathList.setSelectedIndex(-1);
			if((c instanceof HWrite) && isInit == false) {
				isInit = true;
				
				ArrayList<Integer> valueList = getValueList();
				ArrayList<String> itemNames = getNameList(c);
				initEquationList(mathList, 8, SIZE_TYPE_COMMON_2, valueList, itemNames, false);
			}
		}
		
		private ArrayList<String> getNameList(Context c) {
			ArrayList<String> itemNames = new ArrayList<String>();
			FrameEngine.getInstance().getStringManager();
			return itemNames;
		}
		
		private ArrayList<Integer> getValueList() {
			ArrayList<Integer> valueList = new ArrayList<Integer>();
			valueList.add(1561);
			valueList.add(1562);
			valueList.add(1563);
			valueList.add(1564);
			valueList.add(1565);
			valueList.add(1566);
			valueList.add(1567);
			valueList.add(1568);
			valueList.add(1569);
			valueList.add(1570);
			return valueList;
		}
	}

	/**
	 * Five presets at font size 8 on the narrow ladder. Items appear exactly in the listed order,
	 * which is not numeric.
	 */
	public class CommonLargeOperatorsListUpdater extends EquationInitUpdater {
		
		/** {@inheritDoc} */
		@SuppressWarnings("unchecked")
		@Override
		public void updateView(IControl control, int tab) {
			List mathList = (List)control;
			Context c = mathList.getContext();
			mathList.setSelectedIndex(-1);
			
			if((c instanceof HWrite) && isInit == false) {
				isInit = true;
				ArrayList<Integer> valueList = getValueList();
				ArrayList<String> itemNames = getNameList(c);
				initEquationList(mathList, 8, SIZE_TYPE_COMMON_2, valueList, itemNames, false);
			}
		}
		
		private ArrayList<String> getNameList(Context c) {
			ArrayList<String> itemNames = new ArrayList<String>();
			FrameEngine.getInstance().getStringManager();
			return itemNames;
		}
		
		private ArrayList<Integer> getValueList() {
			ArrayList<Integer> valueList = new ArrayList<Integer>();
			// Item 0 is 1573 and item 4 is 1574, so any code that maps a clicked index back to an
			// id must use this same order.
			valueList.add(1573);
			valueList.add(1572);
			valueList.add(1571);
			valueList.add(1575);
			valueList.add(1574);
			return valueList;
		}
	}

	/**
	 * Ten presets, 1551 to 1560, at font size 8 on the narrow ladder.
	 */
	public class UnionsAndIntersectionsListUpdater extends EquationInitUpdater {
		
		/** {@inheritDoc} */
		@SuppressWarnings("unchecked")
		@Override
		public void updateView(IControl control, int tab) {
			List mathList = (List)control;
			Context c = mathList.getContext();
			mathList.setSelectedIndex(-1);
			if((c instanceof HWrite) && isInit == false) {
				isInit = true;
				ArrayList<Integer> valueList = getValueList();
				ArrayList<String> itemNames = getNameList(c);
				// Builds with captions off, because the name list is empty and initEquationList
				// would otherwise call itemNames.get on it.
				initEquationList(mathList,8, SIZE_TYPE_COMMON_2, valueList, itemNames, false);	
			}
		}
		
		private ArrayList<String> getNameList(Context c) {
			ArrayList<String> itemNames = new ArrayList<String>();
			FrameEngine.getInstance().getStringManager();
			return itemNames;
		}
		
		private ArrayList<Integer> getValueList() {
			ArrayList<Integer> valueList = new ArrayList<Integer>();
			valueList.add(1551);
			valueList.add(1552);
			valueList.add(1553);
			valueList.add(1554);
			valueList.add(1555);
			valueList.add(1556);
			valueList.add(1557);
			valueList.add(1558);
			valueList.add(1559);
			valueList.add(1560);
			return valueList;
		}
	}

	/**
	 * Ten presets, 1541 to 1550, at font size 8 on the narrow ladder.
	 */
	public class ProductsAndCo_ProductsListUpdater extends EquationInitUpdater {
		
		/** {@inheritDoc} */
		@SuppressWarnings("unchecked")
		@Override
		public void updateView(IControl control, int tab) {
			List mathList = (List)control;
			Context c = mathList.getContext();
			mathList.setSelectedIndex(-1);
			if((c instanceof HWrite) && isInit == false) {
				isInit = true;
				ArrayList<Integer> valueList = getValueList();
				ArrayList<String> itemNames = getNameList(c);
				initEquationList(mathList,8, SIZE_TYPE_COMMON_2, valueList, itemNames, false);	
			}
		}
		
		private ArrayList<String> getNameList(Context c) {
			ArrayList<String> itemNames = new ArrayList<String>();
			FrameEngine.getInstance().getStringManager();
			return itemNames;
		}
		
		private ArrayList<Integer> getValueList() {
			ArrayList<Integer> valueList = new ArrayList<Integer>();
			valueList.add(1541);
			valueList.add(1542);
			valueList.add(1543);
			valueList.add(1544);
			valueList.add(1545);
			valueList.add(1546);
			valueList.add(1547);
			valueList.add(1548);
			valueList.add(1549);
			valueList.add(1550);
			return valueList;
		}
	}

	/**
	 * Five presets, 1536 to 1540, at font size 8 on the narrow ladder.
	 */
	public class SummationListUpdater extends EquationInitUpdater {
		
		/** {@inheritDoc} */
		@SuppressWarnings("unchecked")
		@Override
		public void updateView(IControl control, int tab) {
			List mathList = (List)control;
			Context c = mathList.getContext();
			mathList.setSelectedIndex(-1);
			if((c instanceof HWrite) && isInit == false) {
				isInit = true;
				ArrayList<Integer> valueList = getValueList();
				ArrayList<String> itemNames = getNameList(c);
				initEquationList(mathList,8, SIZE_TYPE_COMMON_2, valueList, itemNames, false);	
			}
		}
		
		private ArrayList<String> getNameList(Context c) {
			ArrayList<String> itemNames = new ArrayList<String>();
			FrameEngine.getInstance().getStringManager();
			return itemNames;
		}
		
		private ArrayList<Integer> getValueList() {
			ArrayList<Integer> valueList = new ArrayList<Integer>();
			valueList.add(1536);
			valueList.add(1537);
			valueList.add(1538);
			valueList.add(1539);
			valueList.add(1540);
			return valueList;
		}
	}

	/**
	 * Nine presets, 1280 to 1288, at font size 8 on the narrow ladder.
	 */
	public class IntegralListUpdater extends EquationInitUpdater {
		
		/** {@inheritDoc} */
		@SuppressWarnings("unchecked")
		@Override
		public void updateView(IControl control, int tab) {
			List mathList = (List)control;
			Context c = mathList.getContext();
			mathList.setSelectedIndex(-1);
			if((c instanceof HWrite) && isInit == false) {
				isInit = true;
				ArrayList<Integer> valueList = getValueList();
				ArrayList<String> itemNames = getNameList(c);
				initEquationList(mathList,8, SIZE_TYPE_COMMON_2, valueList, itemNames, false);
			}
		}
		
		private ArrayList<String> getNameList(Context c) {
			ArrayList<String> itemNames = new ArrayList<String>();
			FrameEngine.getInstance().getStringManager();
			return itemNames;
		}
		
		private ArrayList<Integer> getValueList() {
			ArrayList<Integer> valueList = new ArrayList<Integer>();
			valueList.add(1280);
			valueList.add(1281);
			valueList.add(1282);
			valueList.add(1283);
			valueList.add(1284);
			valueList.add(1285);
			valueList.add(1286);
			valueList.add(1287);
			valueList.add(1288);
			return valueList;
		}
	}

	/**
	 * Nine presets, 1289 to 1297, continuing directly after the integral list's ids, at font size
	 * 8 on the narrow ladder.
	 */
	public class ContourIntegralListUpdater extends EquationInitUpdater {
		
		/** {@inheritDoc} */
		@SuppressWarnings("unchecked")
		@Override
		public void updateView(IControl control, int tab) {
			List mathList = (List)control;
			Context c = mathList.getContext();
			mathList.setSelectedIndex(-1);
			if((c instanceof HWrite) && isInit == false) {
				isInit = true;
				ArrayList<Integer> valueList = getValueList();
				ArrayList<String> itemNames = getNameList(c);
				initEquationList(mathList,8, SIZE_TYPE_COMMON_2, valueList, itemNames, false);
			}
		}
		
		private ArrayList<String> getNameList(Context c) {
			ArrayList<String> itemNames = new ArrayList<String>();
			FrameEngine.getInstance().getStringManager();
			return itemNames;
		}
		
		private ArrayList<Integer> getValueList() {
			ArrayList<Integer> valueList = new ArrayList<Integer>();
			valueList.add(1289);
			valueList.add(1290);
			valueList.add(1291);
			valueList.add(1292);
			valueList.add(1293);
			valueList.add(1294);
			valueList.add(1295);
			valueList.add(1296);
			valueList.add(1297);
			return valueList;
		}
	}

	/**
	 * Three presets, 1298 to 1300, at font size 8 on the narrow ladder.
	 */
	public class DifferentialListUpdater extends EquationInitUpdater {
		
		/** {@inheritDoc} */
		@SuppressWarnings("unchecked")
		@Override
		public void updateView(IControl control, int tab) {
			List mathList = (List)control;
			Context c = mathList.getContext();
			mathList.setSelectedIndex(-1);
			if((c instanceof HWrite) && isInit == false) {
				isInit = true;
				ArrayList<Integer> valueList = getValueList();
				ArrayList<String> itemNames = getNameList(c);
				initEquationList(mathList,8, SIZE_TYPE_COMMON_2, valueList, itemNames, false);
			}
		}
		
		private ArrayList<String> getNameList(Context c) {
			ArrayList<String> itemNames = new ArrayList<String>();
			FrameEngine.getInstance().getStringManager();
			return itemNames;
		}
		
		private ArrayList<Integer> getValueList() {
			ArrayList<Integer> valueList = new ArrayList<Integer>();
			valueList.add(1298);
			valueList.add(1299);
			valueList.add(1300);
			return valueList;
		}
	}

	/**
	 * Four presets, 768 to 771, at font size 10 on the narrow ladder.
	 */
	public class SubAndSuperscriptsListUpdater extends EquationInitUpdater {
		
		/** {@inheritDoc} */
		@SuppressWarnings("unchecked")
		@Override
		public void updateView(IControl control, int tab) {
			List mathList = (List)control;
			Context c = mathList.getContext();
			mathList.setSelectedIndex(-1);
			if((c instanceof HWrite) && isInit == false) {
				isInit = true;
				ArrayList<Integer> valueList = getValueList();
				ArrayList<String> itemNames = getNameList(c);
				initEquationList(mathList, 10, SIZE_TYPE_COMMON_2, valueList, itemNames, false);
			}
		}
		
		private ArrayList<String> getNameList(Context c) {
			ArrayList<String> itemNames = new ArrayList<String>();
			FrameEngine.getInstance().getStringManager();
			return itemNames;
		}
		
		private ArrayList<Integer> getValueList() {
			ArrayList<Integer> valueList = new ArrayList<Integer>();
			valueList.add(768);
			valueList.add(769);
			valueList.add(770);
			valueList.add(771);
			return valueList;
		}
	}

	/**
	 * Four presets, 772 to 775, at font size 10 on the narrow ladder.
	 */
	public class CommonSubAndSuperscriptsListUpdater extends EquationInitUpdater {
		
		/** {@inheritDoc} */
		@SuppressWarnings("unchecked")
		@Override
		public void updateView(IControl control, int tab) {
			List mathList = (List)control;
			Context c = mathList.getContext();
			mathList.setSelectedIndex(-1);
			if((c instanceof HWrite) && isInit == false) {
				isInit = true;
				 
				ArrayList<Integer> valueList = getValueList();
				ArrayList<String> itemNames = getNameList(c);
				initEquationList(mathList, 10, SIZE_TYPE_COMMON_2, valueList, itemNames, false);
			}
		}
		
		private ArrayList<String> getNameList(Context c) {
			ArrayList<String> itemNames = new ArrayList<String>();
			FrameEngine.getInstance().getStringManager();
			return itemNames;
		}
		
		private ArrayList<Integer> getValueList() {
			ArrayList<Integer> valueList = new ArrayList<Integer>();
			valueList.add(772);
			valueList.add(773);
			valueList.add(774);
			valueList.add(775);
			return valueList;
		}
	}

	/**
	 * Four presets, 512 to 515, at font size 9 on the narrow ladder. Unlike most updaters, this
	 * one also changes the list's margin and enabled state on every update.
	 */
	public class FractionListUpdater extends EquationInitUpdater {
		
		/** {@inheritDoc} */
		@SuppressWarnings("unchecked")
		@Override
		public void updateView(IControl control, int tab) {
			List mathList = (List)control;
			Context c = mathList.getContext();
			mathList.setSelectedIndex(-1);
			// The 2 dp item margin is reapplied on every update, independently of the one-time
			// build. initEquationList reads the list margin only for equation previews in
			// workspace containers, so this margin does not affect item sizing here.
			mathList.setItemMargin(DisplayUtil.pixelFromDP(2));
			if((c instanceof HWrite) && isInit == false) {
				isInit = true;
				ArrayList<Integer> valueList = getValueList();
				ArrayList<String> itemNames = getNameList(c);
				initEquationList(mathList,9, SIZE_TYPE_COMMON_2, valueList, itemNames, false);
			}
			
			// Runs on every update, after the one-time build, so the enabled state follows the
			// current document selection: the list is enabled only when the native selection type
			// equals 206.
			final WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
			int docid = ((HWrite) mathList.getContext()).getDocId();
			// 수식이 선택되어 있을 때만 사용 가능
			mathList.setControlEnabled(ni.getSelectionType(docid) == 206);
		}
		
		private ArrayList<String> getNameList(Context c) {
			ArrayList<String> itemNames = new ArrayList<String>();
			FrameEngine.getInstance().getStringManager();
			return itemNames;
		}
		
		private ArrayList<Integer> getValueList() {
			ArrayList<Integer> valueList = new ArrayList<Integer>();
			valueList.add(512);
			valueList.add(513);
			valueList.add(514);
			valueList.add(515);
			return valueList;
		}
	}
	
	/**
	 * Five presets, 516 to 520, at font size 9 on the narrow ladder. Its 2 dp margin is reapplied
	 * each update, but it has no selection-based enabling.
	 */
	public class CommonFractionListUpdater extends EquationInitUpdater {
		
		/** {@inheritDoc} */
		@SuppressWarnings("unchecked")
		@Override
		public void updateView(IControl control, int tab) {
			List mathList = (List)control;
			Context c = mathList.getContext();
			mathList.setSelectedIndex(-1);
			mathList.setItemMargin(DisplayUtil.pixelFromDP(2));
			if((c instanceof HWrite) && isInit == false) {
				isInit = true;
				
				ArrayList<Integer> valueList = getValueList();
				ArrayList<String> itemNames = getNameList(c);
				initEquationList(mathList, 9, SIZE_TYPE_COMMON_2, valueList, itemNames, false);
			}
		}
		
		private ArrayList<String> getNameList(Context c) {
			ArrayList<String> itemNames = new ArrayList<String>();
			FrameEngine.getInstance().getStringManager();
			return itemNames;
		}
		
		private ArrayList<Integer> getValueList() {
			ArrayList<Integer> valueList = new ArrayList<Integer>();
			valueList.add(516);
			valueList.add(517);
			valueList.add(518);
			valueList.add(519);
			valueList.add(520);
			return valueList;
		}
	}

	/**
	 * Four presets, 1024 to 1027, at font size 10 on the wider 76/158/240 dp ladder, 66 dp high.
	 */
	public class RadicalList_1Updater extends EquationInitUpdater {
		
		/** {@inheritDoc} */
		@SuppressWarnings("unchecked")
		@Override
		public void updateView(IControl control, int tab) {
			List mathList = (List)control;
			Context c = mathList.getContext();
			mathList.setSelectedIndex(-1);
			if((c instanceof HWrite) && isInit == false) {
				isInit = true;
				ArrayList<Integer> valueList = getValueList();
				ArrayList<String> itemNames = getNameList(c);
				initEquationList(mathList,10, SIZE_TYPE_COMMON_1, valueList, itemNames, false);
			}
		}
		
		private ArrayList<String> getNameList(Context c) {
			ArrayList<String> itemNames = new ArrayList<String>();
			FrameEngine.getInstance().getStringManager();
			return itemNames;
		}
		
		private ArrayList<Integer> getValueList() {
			ArrayList<Integer> valueList = new ArrayList<Integer>();
			valueList.add(1024);
			valueList.add(1025);
			valueList.add(1026);
			valueList.add(1027);
			return valueList;
		}
	}

	/**
	 * Two presets, 1028 and 1029, at font size 10 on the wider ladder.
	 */
	public class RadicalList_2Updater extends EquationInitUpdater {
		
		/** {@inheritDoc} */
		@SuppressWarnings("unchecked")
		@Override
		public void updateView(IControl control, int tab) {
			List mathList = (List)control;
			Context c = mathList.getContext();
			mathList.setSelectedIndex(-1);
			if((c instanceof HWrite) && isInit == false) {
				isInit = true;
				ArrayList<Integer> valueList = getValueList();
				ArrayList<String> itemNames = getNameList(c);
				initEquationList(mathList,10, SIZE_TYPE_COMMON_1, valueList, itemNames, false);
			}
		}
		
		private ArrayList<String> getNameList(Context c) {
			ArrayList<String> itemNames = new ArrayList<String>();
			FrameEngine.getInstance().getStringManager();
			return itemNames;
		}
		
		private ArrayList<Integer> getValueList() {
			ArrayList<Integer> valueList = new ArrayList<Integer>();
			valueList.add(1028);
			valueList.add(1029);
			return valueList;
		}
	}

	/**
	 * Two presets, 2072 and 2073, at font size 10 on the wider ladder.
	 */
	public class CommonFuncList_1Updater extends EquationInitUpdater {
		
		/** {@inheritDoc} */
		@SuppressWarnings("unchecked")
		@Override
		public void updateView(IControl control, int tab) {
			List mathList = (List)control;
			Context c = mathList.getContext();
			mathList.setSelectedIndex(-1);
			if((c instanceof HWrite) && isInit == false) {
				isInit = true;
				ArrayList<Integer> valueList = getValueList();
				ArrayList<String> itemNames = getNameList(c);
				initEquationList(mathList,10, SIZE_TYPE_COMMON_1, valueList, itemNames, false);
			}
		}
		
		private ArrayList<String> getNameList(Context c) {
			ArrayList<String> itemNames = new ArrayList<String>();
			FrameEngine.getInstance().getStringManager();
			return itemNames;
		}
		
		private ArrayList<Integer> getValueList() {
			ArrayList<Integer> valueList = new ArrayList<Integer>();
			valueList.add(2072);
			valueList.add(2073);
			return valueList;
		}
	}

	/**
	 * A single preset, 2074, at font size 10 on the wider ladder. With one value, arrItemNum is 0
	 * and the build loop runs once.
	 */
	public class CommonFuncList_2Updater extends EquationInitUpdater {
		
		/** {@inheritDoc} */
		@SuppressWarnings("unchecked")
		@Override
		public void updateView(IControl control, int tab) {
			List mathList = (List)control;
			Context c = mathList.getContext();
			mathList.setSelectedIndex(-1);
			if((c instanceof HWrite) && isInit == false) {
				isInit = true;
				ArrayList<Integer> valueList = getValueList();
				ArrayList<String> itemNames = getNameList(c);
				initEquationList(mathList,10, SIZE_TYPE_COMMON_1, valueList, itemNames, false);
			}
		}
		
		private ArrayList<String> getNameList(Context c) {
			ArrayList<String> itemNames = new ArrayList<String>();
			FrameEngine.getInstance().getStringManager();
			return itemNames;
		}
		
		private ArrayList<Integer> getValueList() {
			ArrayList<Integer> valueList = new ArrayList<Integer>();
			valueList.add(2074);
			return valueList;
		}
	}

	/**
	 * Eighteen presets, 1808 to 1825, at font size 8 on the wider ladder; this is one of the
	 * longer lists built at once.
	 */
	public class SingleBracketListUpdater extends EquationInitUpdater {
		
		/** {@inheritDoc} */
		@SuppressWarnings("unchecked")
		@Override
		public void updateView(IControl control, int tab) {
			List mathList = (List)control;
			Context c = mathList.getContext();
			mathList.setSelectedIndex(-1);
			if((c instanceof HWrite) && isInit == false) {
				isInit = true;
				ArrayList<Integer> valueList = getValueList();
				ArrayList<String> itemNames = getNameList(c);
				initEquationList(mathList, 8, SIZE_TYPE_COMMON_1, valueList, itemNames, false);
			}
		}
		
		private ArrayList<String> getNameList(Context c) {
			ArrayList<String> itemNames = new ArrayList<String>();
			FrameEngine.getInstance().getStringManager();
			return itemNames;
		}
		
		private ArrayList<Integer> getValueList() {
			ArrayList<Integer> valueList = new ArrayList<Integer>(); 
			valueList.add(1808);
			valueList.add(1809);
			valueList.add(1810);
			valueList.add(1811);
			valueList.add(1812);
			valueList.add(1813);
			valueList.add(1814);
			valueList.add(1815);
			valueList.add(1816);
			valueList.add(1817);
			valueList.add(1818);
			valueList.add(1819);
			valueList.add(1820);
			valueList.add(1821);
			valueList.add(1822);
			valueList.add(1823);
			valueList.add(1824);
			valueList.add(1825);
			return valueList;
		}
	}

	/**
	 * Twelve presets, 1792 to 1803, at font size 8 on the wider ladder.
	 */
	public class BracketListUpdater extends EquationInitUpdater {
		
		/** {@inheritDoc} */
		@SuppressWarnings("unchecked")
		@Override
		public void updateView(IControl control, int tab) {
			List mathList = (List)control;
			Context c = mathList.getContext();
			mathList.setSelectedIndex(-1);
			if((c instanceof HWrite) && isInit == false) {
				isInit = true;
				ArrayList<Integer> valueList = getValueList();
				ArrayList<String> itemNames = getNameList(c);
				initEquationList(mathList, 8, SIZE_TYPE_COMMON_1, valueList, itemNames, false);
			}
		}
		
		private ArrayList<String> getNameList(Context c) {
			ArrayList<String> itemNames = new ArrayList<String>();
			FrameEngine.getInstance().getStringManager();
			return itemNames;
		}
		
		private ArrayList<Integer> getValueList() {
			ArrayList<Integer> valueList = new ArrayList<Integer>();
			valueList.add(1792);
			valueList.add(1793);
			valueList.add(1794);
			valueList.add(1795);
			valueList.add(1796);
			valueList.add(1797); 
			valueList.add(1798);
			valueList.add(1799);
			valueList.add(1800);
			valueList.add(1801);
			valueList.add(1802);
			valueList.add(1803);
			return valueList;
		}
	}

	/**
	 * Four presets, 1804 to 1807, at font size 8 on the wider ladder.
	 */
	public class BracketsWithSeparatorsListUpdater extends EquationInitUpdater {
		
		/** {@inheritDoc} */
		@SuppressWarnings("unchecked")
		@Override
		public void updateView(IControl control, int tab) {
			List mathList = (List)control;
			Context c = mathList.getContext();
			mathList.setSelectedIndex(-1);
			if((c instanceof HWrite) && isInit == false) {
				isInit = true;
				ArrayList<Integer> valueList = getValueList();
				ArrayList<String> itemNames = getNameList(c);
				initEquationList(mathList, 8, SIZE_TYPE_COMMON_1, valueList, itemNames, false);
			}
		}
		
		private ArrayList<String> getNameList(Context c) {
			ArrayList<String> itemNames = new ArrayList<String>();
			FrameEngine.getInstance().getStringManager();
			return itemNames;
		}
		
		private ArrayList<Integer> getValueList() {
			ArrayList<Integer> valueList = new ArrayList<Integer>();
			valueList.add(1804);
			valueList.add(1805);
			valueList.add(1806);
			valueList.add(1807);
			return valueList;
		}
	}

	/**
	 * Four presets, 1826 to 1829, at font size 8 on the wider ladder.
	 */
	public class CasesAndStacksListUpdater extends EquationInitUpdater {
		
		/** {@inheritDoc} */
		@SuppressWarnings("unchecked")
		@Override
		public void updateView(IControl control, int tab) {
			List mathList = (List)control;
			Context c = mathList.getContext();
			mathList.setSelectedIndex(-1);
			if((c instanceof HWrite) && isInit == false) {
				isInit = true;
				ArrayList<Integer> valueList = getValueList();
				ArrayList<String> itemNames = getNameList(c);
				initEquationList(mathList, 8, SIZE_TYPE_COMMON_1, valueList, itemNames, false);
			}
		}
		
		private ArrayList<String> getNameList(Context c) {
			ArrayList<String> itemNames = new ArrayList<String>();
			FrameEngine.getInstance().getStringManager();
			return itemNames;
		}
		
		private ArrayList<Integer> getValueList() {
			ArrayList<Integer> valueList = new ArrayList<Integer>();
			valueList.add(1826);
			valueList.add(1827);
			valueList.add(1828);
			valueList.add(1829);
			return valueList;
		}
	}
	
	/**
	 * Three presets, 1830 to 1832, at font size 8 on the wider ladder.
	 */
	public class CommonBracketsListUpdater extends EquationInitUpdater {
		
		/** {@inheritDoc} */
		@SuppressWarnings("unchecked")
		@Override
		public void updateView(IControl control, int tab) {
			List mathList = (List)control;
			Context c = mathList.getContext();
			mathList.setSelectedIndex(-1);
			if((c instanceof HWrite) && isInit == false) {
				isInit = true;
				ArrayList<Integer> valueList = getValueList();
				ArrayList<String> itemNames = getNameList(c);
				initEquationList(mathList, 8, SIZE_TYPE_COMMON_1, valueList, itemNames, false);
			}
		}
		
		private ArrayList<String> getNameList(Context c) {
			ArrayList<String> itemNames = new ArrayList<String>();
			FrameEngine.getInstance().getStringManager();
			return itemNames;
		}
		
		private ArrayList<Integer> getValueList() {
			ArrayList<Integer> valueList = new ArrayList<Integer>();
			valueList.add(1830);
			valueList.add(1831);
			valueList.add(1832);
			return valueList;
		}
	}

	/**
	 * Six presets at font size 10 on the wider ladder. The listed order puts 2565 fourth, ahead of
	 * 2563 and 2564.
	 */
	public class LimitAndLogList_1Updater extends EquationInitUpdater {
		
		/** {@inheritDoc} */
		@SuppressWarnings("unchecked")
		@Override
		public void updateView(IControl control, int tab) {
			List mathList = (List)control;
			Context c = mathList.getContext();
			mathList.setSelectedIndex(-1);
			if((c instanceof HWrite) && isInit == false) {
				isInit = true;
				ArrayList<Integer> valueList = getValueList();
				ArrayList<String> itemNames = getNameList(c);
				initEquationList(mathList, 10, SIZE_TYPE_COMMON_1, valueList, itemNames, false);
			}
		}
		
		private ArrayList<String> getNameList(Context c) {
			ArrayList<String> itemNames = new ArrayList<String>();
			FrameEngine.getInstance().getStringManager();
			return itemNames;
		}
		
		/**
		 * Item order follows this list, not the numeric order of the ids.
		 */
		private ArrayList<Integer> getValueList() {
			ArrayList<Integer> valueList = new ArrayList<Integer>();
			valueList.add(2560);
			valueList.add(2561);
			valueList.add(2562);
			valueList.add(2565);
			valueList.add(2563);
			valueList.add(2564);
			return valueList;
		}
	}

	/**
	 * Two presets, 2566 and 2567, at font size 10 on the wider ladder.
	 */
	public class LimitAndLogList_2Updater extends EquationInitUpdater {
		
		/** {@inheritDoc} */
		@SuppressWarnings("unchecked")
		@Override
		public void updateView(IControl control, int tab) {
			List mathList = (List)control;
			Context c = mathList.getContext();
			mathList.setSelectedIndex(-1);
			if((c instanceof HWrite) && isInit == false) {
				isInit = true;
				ArrayList<Integer> valueList = getValueList();
				ArrayList<String> itemNames = getNameList(c);
				initEquationList(mathList, 10, SIZE_TYPE_COMMON_1, valueList, itemNames, false);
			}
		}
		
		private ArrayList<String> getNameList(Context c) {
			ArrayList<String> itemNames = new ArrayList<String>();
			FrameEngine.getInstance().getStringManager();
			return itemNames;
		}
		
		private ArrayList<Integer> getValueList() {
			ArrayList<Integer> valueList = new ArrayList<Integer>();
			valueList.add(2566);
			valueList.add(2567);
			return valueList;
		}
	}

	/**
	 * Twenty presets, 2304 to 2323, at font size 10 on the narrow ladder; this is the longest
	 * hard-coded list here.
	 */
	public class AccentListUpdater extends EquationInitUpdater {
		
		/** {@inheritDoc} */
		@SuppressWarnings("unchecked")
		@Override
		public void updateView(IControl control, int tab) {
			List mathList = (List)control;
			Context c = mathList.getContext();
			mathList.setSelectedIndex(-1);
			if((c instanceof HWrite) && isInit == false) {
				isInit = true;
				ArrayList<Integer> valueList = getValueList();
				ArrayList<String> itemNames = getNameList(c);
				initEquationList(mathList, 10, SIZE_TYPE_COMMON_2, valueList, itemNames, false);
			}
		}
		
		private ArrayList<String> getNameList(Context c) {
			ArrayList<String> itemNames = new ArrayList<String>();
			FrameEngine.getInstance().getStringManager();
			return itemNames;
		}
		
		private ArrayList<Integer> getValueList() {
			ArrayList<Integer> valueList = new ArrayList<Integer>();
			valueList.add(2304);
			valueList.add(2305);
			valueList.add(2306);
			valueList.add(2307);
			valueList.add(2308);
			valueList.add(2309);
			valueList.add(2310);
			valueList.add(2311);
			valueList.add(2312);
			valueList.add(2313);
			valueList.add(2314);
			valueList.add(2315);
			valueList.add(2316);
			valueList.add(2317);
			valueList.add(2318);
			valueList.add(2319);
			valueList.add(2320);
			valueList.add(2321);
			valueList.add(2322);
			valueList.add(2323);
			return valueList;
		}
	}

	/**
	 * Two presets, 2324 and 2325, at font size 10 on the narrow ladder.
	 */
	public class BoxedFormulasListUpdater extends EquationInitUpdater {
		
		/** {@inheritDoc} */
		@SuppressWarnings("unchecked")
		@Override
		public void updateView(IControl control, int tab) {
			List mathList = (List)control;
			Context c = mathList.getContext();
			mathList.setSelectedIndex(-1);
			if((c instanceof HWrite) && isInit == false) {
				isInit = true;
				ArrayList<Integer> valueList = getValueList();
				ArrayList<String> itemNames = getNameList(c);
				initEquationList(mathList, 10, SIZE_TYPE_COMMON_2, valueList, itemNames, false);
			}
		}
		
		private ArrayList<String> getNameList(Context c) {
			ArrayList<String> itemNames = new ArrayList<String>();
			FrameEngine.getInstance().getStringManager();
			return itemNames;
		}
		
		private ArrayList<Integer> getValueList() {
			ArrayList<Integer> valueList = new ArrayList<Integer>();
			valueList.add(2324);
			valueList.add(2325);
			return valueList;
		}
	}

	/**
	 * Two presets, 2326 and 2327, at font size 10 on the narrow ladder.
	 */
	public class OverAndUnderbarsListUpdater extends EquationInitUpdater {
		
		/** {@inheritDoc} */
		@SuppressWarnings("unchecked")
		@Override
		public void updateView(IControl control, int tab) {
			List mathList = (List)control;
			Context c = mathList.getContext();
			mathList.setSelectedIndex(-1);
			if((c instanceof HWrite) && isInit == false) {
				isInit = true;
				
				ArrayList<Integer> valueList = getValueList();
				ArrayList<String> itemNames = getNameList(c);
				initEquationList(mathList, 10, SIZE_TYPE_COMMON_2, valueList, itemNames, false);
			}
		}
		
		private ArrayList<String> getNameList(Context c) {
			ArrayList<String> itemNames = new ArrayList<String>();
			FrameEngine.getInstance().getStringManager();
			return itemNames;
		}
		
		private ArrayList<Integer> getValueList() {
			ArrayList<Integer> valueList = new ArrayList<Integer>();
			valueList.add(2326);
			valueList.add(2327);
			return valueList;
		}
	}

	/**
	 * Three presets, 2328 to 2330, at font size 10 on the narrow ladder.
	 */
	public class CommonAccentObjectListUpdater extends EquationInitUpdater {
		
		/** {@inheritDoc} */
		@SuppressWarnings("unchecked")
		@Override
		public void updateView(IControl control, int tab) {
			List mathList = (List)control;
			Context c = mathList.getContext();
			mathList.setSelectedIndex(-1);
			if((c instanceof HWrite) && isInit == false) {
				isInit = true;
				ArrayList<Integer> valueList = getValueList();
				ArrayList<String> itemNames = getNameList(c);
				initEquationList(mathList, 10, SIZE_TYPE_COMMON_2, valueList, itemNames, false);
			}
		}
		
		private ArrayList<String> getNameList(Context c) {
			ArrayList<String> itemNames = new ArrayList<String>();
			FrameEngine.getInstance().getStringManager();
			return itemNames;
		}
		
		private ArrayList<Integer> getValueList() {
			ArrayList<Integer> valueList = new ArrayList<Integer>();
			valueList.add(2328);
			valueList.add(2329);
			valueList.add(2330);
			return valueList;
		}
	}

	/**
	 * Six presets, 2048 to 2053, at font size 10 on the wider ladder.
	 */
	public class TrigFuncListUpdater extends EquationInitUpdater {
		
		/** {@inheritDoc} */
		@SuppressWarnings("unchecked")
		@Override
		public void updateView(IControl control, int tab) {
			List mathList = (List)control;
			Context c = mathList.getContext();
			mathList.setSelectedIndex(-1);
			if((c instanceof HWrite) && isInit == false) {
				isInit = true;
				ArrayList<Integer> valueList = getValueList();
				ArrayList<String> itemNames = getNameList(c);
				initEquationList(mathList, 10, SIZE_TYPE_COMMON_1, valueList, itemNames, false);
			}
		}
		
		private ArrayList<String> getNameList(Context c) {
			ArrayList<String> itemNames = new ArrayList<String>();
			FrameEngine.getInstance().getStringManager();
			return itemNames;
		}
		
		private ArrayList<Integer> getValueList() {
			ArrayList<Integer> valueList = new ArrayList<Integer>();
			valueList.add(2048);
			valueList.add(2049);
			valueList.add(2050);
			valueList.add(2051);
			valueList.add(2052);
			valueList.add(2053);
			return valueList;
		}
	}

	/**
	 * Six presets, 2054 to 2059, at font size 10 on the wider ladder.
	 */
	public class InverseFuncListUpdater extends EquationInitUpdater {
		
		/** {@inheritDoc} */
		@SuppressWarnings("unchecked")
		@Override
		public void updateView(IControl control, int tab) {
			List mathList = (List)control;
			Context c = mathList.getContext();
			mathList.setSelectedIndex(-1);
			if((c instanceof HWrite) && isInit == false) {
				isInit = true;
				ArrayList<Integer> valueList = getValueList();
				ArrayList<String> itemNames = getNameList(c);
				initEquationList(mathList, 10, SIZE_TYPE_COMMON_1, valueList, itemNames, false);
			}
		}
		
		private ArrayList<String> getNameList(Context c) {
			ArrayList<String> itemNames = new ArrayList<String>();
			FrameEngine.getInstance().getStringManager();
			return itemNames;
		}
		
		private ArrayList<Integer> getValueList() {
			ArrayList<Integer> valueList = new ArrayList<Integer>();
			valueList.add(2054);
			valueList.add(2055);
			valueList.add(2056);
			valueList.add(2057);
			valueList.add(2058);
			valueList.add(2059);
			return valueList;
		}
	}

	/**
	 * Six presets, 2060 to 2065, at font size 10 on the wider ladder.
	 */
	public class HyperbolicFuncListUpdater extends EquationInitUpdater {
		
		/** {@inheritDoc} */
		@SuppressWarnings("unchecked")
		@Override
		public void updateView(IControl control, int tab) {
			List mathList = (List)control;
			Context c = mathList.getContext();
			mathList.setSelectedIndex(-1); 
			if((c instanceof HWrite) && isInit == false) {
				isInit = true;
				ArrayList<Integer> valueList = getValueList();
				ArrayList<String> itemNames = getNameList(c);
				initEquationList(mathList, 10, SIZE_TYPE_COMMON_1, valueList, itemNames, false);
			}
		}
		
		private ArrayList<String> getNameList(Context c) {
			ArrayList<String> itemNames = new ArrayList<String>();
			FrameEngine.getInstance().getStringManager();
			return itemNames;
		}
		
		private ArrayList<Integer> getValueList() {
			ArrayList<Integer> valueList = new ArrayList<Integer>();
			valueList.add(2060);
			valueList.add(2061);
			valueList.add(2062);
			valueList.add(2063);
			valueList.add(2064);
			valueList.add(2065);
			return valueList;
		}
	}

	/**
	 * Six presets, 2066 to 2071, at font size 10 on the wider ladder.
	 */
	public class InverseHyperbolicFuncListUpdater extends EquationInitUpdater {
		
		/** {@inheritDoc} */
		@SuppressWarnings("unchecked")
		@Override
		public void updateView(IControl control, int tab) {
			List mathList = (List)control;
			Context c = mathList.getContext();
			mathList.setSelectedIndex(-1);
			if((c instanceof HWrite) && isInit == false) {
				isInit = true;
				ArrayList<Integer> valueList = getValueList();
				ArrayList<String> itemNames = getNameList(c);
				initEquationList(mathList, 10, SIZE_TYPE_COMMON_1, valueList, itemNames, false);
			}
		}
		
		private ArrayList<String> getNameList(Context c) {
			ArrayList<String> itemNames = new ArrayList<String>();
			FrameEngine.getInstance().getStringManager();
			return itemNames;
		}
		
		private ArrayList<Integer> getValueList() {
			ArrayList<Integer> valueList = new ArrayList<Integer>();
			valueList.add(2066);
			valueList.add(2067);
			valueList.add(2068);
			valueList.add(2069);
			valueList.add(2070);
			valueList.add(2071);
			return valueList;
		}
	}

	/**
	 * Symbol list filled from a WriteConstants array through initSymbolList. It uses fixed 32 dp
	 * squares and a font that starts at 10 and shrinks per symbol. All symbol updaters below
	 * follow this same path and differ only in the array they read.
	 */
	public class DoubleStrike_ScriptSymbolListUpdater extends EquationInitUpdater {
		/** {@inheritDoc} */
		@SuppressWarnings("unchecked")
		@Override
		public void updateView(IControl control, int tab) {
			List symbolList = (List)control;
			Context c = symbolList.getContext();
			symbolList.setSelectedIndex(-1);
			if((c instanceof HWrite) && isInit == false) {
				isInit = true;
				ArrayList<Integer> valueList = getValueList();
				ArrayList<String> itemNames = getNameList(c);
				// Only the value list and the empty name list are passed; symbol lists take no
				// font size or size type.
				initSymbolList(symbolList, valueList, itemNames);
			}
		}
		
		private ArrayList<String> getNameList(Context c) {
			ArrayList<String> itemNames = new ArrayList<String>();
			FrameEngine.getInstance().getStringManager();
			return itemNames;
		}
		
		private ArrayList<Integer> getValueList() {
			ArrayList<Integer> valueList = new ArrayList<Integer>();
			// Copies the array element by element, keeping array order. An empty array yields an
			// empty list, and initSymbolList then only clears the control.
			for (int i = 0, arrsize = WriteConstants.MathSymbolValue.DOUBLE_STRIKE_SCRIPT_SYMBOL.length; 
					i < arrsize; i++) {
				valueList.add(WriteConstants.MathSymbolValue.DOUBLE_STRIKE_SCRIPT_SYMBOL[i]);
			}
			return valueList;
		}
	}
	
	/**
	 * Symbol list built from the SCRIPT_SYMBOL array.
	 */
	public class ScriptSymbolListUpdater extends EquationInitUpdater {
		/** {@inheritDoc} */
		@SuppressWarnings("unchecked")
		@Override
		public void updateView(IControl control, int tab) {
			List symbolList = (List)control;
			Context c = symbolList.getContext();
			symbolList.setSelectedIndex(-1);  
			if((c instanceof HWrite) && isInit == false) {
				isInit = true;
				ArrayList<Integer> valueList = getValueList();
				ArrayList<String> itemNames = getNameList(c);
				initSymbolList(symbolList, valueList, itemNames);
			}
		}
		
		private ArrayList<String> getNameList(Context c) {
			ArrayList<String> itemNames = new ArrayList<String>();
			FrameEngine.getInstance().getStringManager();
			return itemNames;
		}
		
		private ArrayList<Integer> getValueList() {
			ArrayList<Integer> valueList = new ArrayList<Integer>();
			// Each array element becomes one item, at the same index.
			for (int i = 0, arrsize = WriteConstants.MathSymbolValue.SCRIPT_SYMBOL.length; 
					i < arrsize; i++) {
				valueList.add(WriteConstants.MathSymbolValue.SCRIPT_SYMBOL[i]);
			}
			return valueList;
		}
	}
	
	/**
	 * Symbol list built from the GERMAN_SCRIPT_SYMBOL array.
	 */
	public class German_ScriptSymbolListUpdater extends EquationInitUpdater {
		/** {@inheritDoc} */
		@SuppressWarnings("unchecked")
		@Override
		public void updateView(IControl control, int tab) {
			List symbolList = (List)control;
			Context c = symbolList.getContext();
			symbolList.setSelectedIndex(-1);
			if((c instanceof HWrite) && isInit == false) {
				isInit = true;
				ArrayList<Integer> valueList = getValueList();
				ArrayList<String> itemNames = getNameList(c);
				initSymbolList(symbolList, valueList, itemNames);
			}
		}
		
		private ArrayList<String> getNameList(Context c) {
			ArrayList<String> itemNames = new ArrayList<String>();
			FrameEngine.getInstance().getStringManager();
			return itemNames;
		}
		
		private ArrayList<Integer> getValueList() {
			ArrayList<Integer> valueList = new ArrayList<Integer>();
			for (int i = 0, arrsize = WriteConstants.MathSymbolValue.GERMAN_SCRIPT_SYMBOL.length; 
					i < arrsize; i++) {
				valueList.add(WriteConstants.MathSymbolValue.GERMAN_SCRIPT_SYMBOL[i]);
			}
			return valueList;
		}
	}
	
	/**
	 * Symbol list built from the NAGATED_RELATIONS_SYMBOL array, spelled as the constant is.
	 */
	public class NagatedRelationsSymbolListUpdater extends EquationInitUpdater {
		/** {@inheritDoc} */
		@SuppressWarnings("unchecked")
		@Override
		public void updateView(IControl control, int tab) {
			List symbolList = (List)control;
			Context c = symbolList.getContext();
			symbolList.setSelectedIndex(-1);
			if((c instanceof HWrite) && isInit == false) {
				isInit = true;
				ArrayList<Integer> valueList = getValueList();
				ArrayList<String> itemNames = getNameList(c);
				initSymbolList(symbolList, valueList, itemNames);
			}
		}
		
		private ArrayList<String> getNameList(Context c) {
			ArrayList<String> itemNames = new ArrayList<String>();
			FrameEngine.getInstance().getStringManager();
			return itemNames;
		}
		
		private ArrayList<Integer> getValueList() {
			ArrayList<Integer> valueList = new ArrayList<Integer>();
			for (int i = 0, arrsize = WriteConstants.MathSymbolValue.NAGATED_RELATIONS_SYMBOL.length; 
					i < arrsize; i++) {
				valueList.add(WriteConstants.MathSymbolValue.NAGATED_RELATIONS_SYMBOL[i]);
			}
			return valueList;
		}
	}
	
	/**
	 * Symbol list built from the ARROW_SYMBOL array.
	 */
	public class ArrowSymbolListUpdater extends EquationInitUpdater {
		/** {@inheritDoc} */
		@SuppressWarnings("unchecked")
		@Override
		public void updateView(IControl control, int tab) {
			List symbolList = (List)control;
			Context c = symbolList.getContext();
			symbolList.setSelectedIndex(-1);
			if((c instanceof HWrite) && isInit == false) {
				isInit = true;
				ArrayList<Integer> valueList = getValueList();
				ArrayList<String> itemNames = getNameList(c);
				initSymbolList(symbolList, valueList, itemNames);
			}
		}
		
		private ArrayList<String> getNameList(Context c) {
			ArrayList<String> itemNames = new ArrayList<String>();
			FrameEngine.getInstance().getStringManager();
			return itemNames;
		}
		
		private ArrayList<Integer> getValueList() {
			ArrayList<Integer> valueList = new ArrayList<Integer>();
			for (int i = 0, arrsize = WriteConstants.MathSymbolValue.ARROW_SYMBOL.length; 
					i < arrsize; i++) {
				valueList.add(WriteConstants.MathSymbolValue.ARROW_SYMBOL[i]);
			}
			return valueList;
		}
	}
	
	/**
	 * Symbol list built from SENIORITY_RELATIONAL_OPERATOR_SIMBOL, spelled as the constant is.
	 */
	public class SeniorityRelationalOperatorSymbolListUpdater extends EquationInitUpdater {
		/** {@inheritDoc} */
		@SuppressWarnings("unchecked")
		@Override
		public void updateView(IControl control, int tab) {
			List symbolList = (List)control;
			Context c = symbolList.getContext();
			symbolList.setSelectedIndex(-1);
			if((c instanceof HWrite) && isInit == false) {
				isInit = true;
				ArrayList<Integer> valueList = getValueList();
				ArrayList<String> itemNames = getNameList(c);
				initSymbolList(symbolList, valueList, itemNames);
			}
		}
		
		private ArrayList<String> getNameList(Context c) {
			ArrayList<String> itemNames = new ArrayList<String>();
			FrameEngine.getInstance().getStringManager();
			return itemNames;
		}
		
		private ArrayList<Integer> getValueList() {
			ArrayList<Integer> valueList = new ArrayList<Integer>();
			for (int i = 0, arrsize = WriteConstants.MathSymbolValue.SENIORITY_RELATIONAL_OPERATOR_SIMBOL.length; 
					i < arrsize; i++) {
				valueList.add(WriteConstants.MathSymbolValue.SENIORITY_RELATIONAL_OPERATOR_SIMBOL[i]);
			}
			return valueList;
		}
	}
	
	/**
	 * Symbol list built from SENIORITY_BINARY_OPERATOR_SIMBOL.
	 */
	public class SeniorityBinaryOperatorSymbolListUpdater extends EquationInitUpdater {
		/** {@inheritDoc} */
		@SuppressWarnings("unchecked")
		@Override
		public void updateView(IControl control, int tab) {
			List symbolList = (List)control;
			Context c = symbolList.getContext();
			symbolList.setSelectedIndex(-1);
			if((c instanceof HWrite) && isInit == false) {
				isInit = true;
				ArrayList<Integer> valueList = getValueList();
				ArrayList<String> itemNames = getNameList(c);
				initSymbolList(symbolList, valueList, itemNames);
			}
		}
		
		private ArrayList<String> getNameList(Context c) {
			ArrayList<String> itemNames = new ArrayList<String>();
			FrameEngine.getInstance().getStringManager();
			return itemNames;
		}
		
		private ArrayList<Integer> getValueList() {
			ArrayList<Integer> valueList = new ArrayList<Integer>();
			for (int i = 0, arrsize = WriteConstants.MathSymbolValue.SENIORITY_BINARY_OPERATOR_SIMBOL.length; 
					i < arrsize; i++) {
				valueList.add(WriteConstants.MathSymbolValue.SENIORITY_BINARY_OPERATOR_SIMBOL[i]);
			}
			return valueList;
		}
	}

	/**
	 * Symbol list built from BASIC_INFINITE_OPERATOR_SIMBOL.
	 */
	public class BasicInfiniteOperatorSymbolListUpdater extends EquationInitUpdater {
		/** {@inheritDoc} */
		@SuppressWarnings("unchecked")
		@Override
		public void updateView(IControl control, int tab) {
			List symbolList = (List)control;
			Context c = symbolList.getContext();
			symbolList.setSelectedIndex(-1);
			if((c instanceof HWrite) && isInit == false) {
				isInit = true;
				ArrayList<Integer> valueList = getValueList();
				ArrayList<String> itemNames = getNameList(c);
				initSymbolList(symbolList, valueList, itemNames);
			}
		}
		
		private ArrayList<String> getNameList(Context c) {
			ArrayList<String> itemNames = new ArrayList<String>();
			FrameEngine.getInstance().getStringManager();
			return itemNames;
		}
		
		private ArrayList<Integer> getValueList() {
			ArrayList<Integer> valueList = new ArrayList<Integer>();
			for (int i = 0, arrsize = WriteConstants.MathSymbolValue.BASIC_INFINITE_OPERATOR_SIMBOL.length; 
					i < arrsize; i++) {
				valueList.add(WriteConstants.MathSymbolValue.BASIC_INFINITE_OPERATOR_SIMBOL[i]);
			}
			return valueList;
		}
	}

	/**
	 * Symbol list built from COMMON_RELATIONAL_OPERATOR_SIMBOL.
	 */
	public class CommonRelationalOperatorSymbolListUpdater extends EquationInitUpdater {
		/** {@inheritDoc} */
		@SuppressWarnings("unchecked")
		@Override
		public void updateView(IControl control, int tab) {
			List symbolList = (List)control;
			Context c = symbolList.getContext();
			symbolList.setSelectedIndex(-1);
			if((c instanceof HWrite) && isInit == false) {
				isInit = true;
				ArrayList<Integer> valueList = getValueList();
				ArrayList<String> itemNames = getNameList(c);
				initSymbolList(symbolList, valueList, itemNames);
			}
		}
		
		private ArrayList<String> getNameList(Context c) {
			ArrayList<String> itemNames = new ArrayList<String>();
			FrameEngine.getInstance().getStringManager();
			return itemNames;
		}
		
		private ArrayList<Integer> getValueList() {
			ArrayList<Integer> valueList = new ArrayList<Integer>();
			for (int i = 0, arrsize = WriteConstants.MathSymbolValue.COMMON_RELATIONAL_OPERATOR_SIMBOL.length; 
					i < arrsize; i++) {
				valueList.add(WriteConstants.MathSymbolValue.COMMON_RELATIONAL_OPERATOR_SIMBOL[i]);
			}
			return valueList;
		}
	}

	/**
	 * Symbol list built from COMMON_BINARY_OPERATOR_SYMBOL.
	 */
	public class CommonBinaryOperatorSymbolListUpdater extends EquationInitUpdater {
		/** {@inheritDoc} */
		@SuppressWarnings("unchecked")
		@Override
		public void updateView(IControl control, int tab) {
			List symbolList = (List)control;
			Context c = symbolList.getContext();
			symbolList.setSelectedIndex(-1);
			if((c instanceof HWrite) && isInit == false) {
				isInit = true;
				ArrayList<Integer> valueList = getValueList();
				ArrayList<String> itemNames = getNameList(c);
				initSymbolList(symbolList, valueList, itemNames);
			}
		}
		
		private ArrayList<String> getNameList(Context c) {
			ArrayList<String> itemNames = new ArrayList<String>();
			FrameEngine.getInstance().getStringManager();
			return itemNames;
		}
		
		private ArrayList<Integer> getValueList() {
			ArrayList<Integer> valueList = new ArrayList<Integer>();
			for (int i = 0, arrsize = WriteConstants.MathSymbolValue.COMMON_BINARY_OPERATOR_SYMBOL.length; 
					i < arrsize; i++) {
				valueList.add(WriteConstants.MathSymbolValue.COMMON_BINARY_OPERATOR_SYMBOL[i]);
			}
			return valueList;
		}
	}

	/**
	 * Symbol list built from BASIC_MATH_SYMBOL.
	 */
	public class BasicMathSymbolListUpdater extends EquationInitUpdater {
		/** {@inheritDoc} */
		@SuppressWarnings("unchecked")
		@Override
		public void updateView(IControl control, int tab) {
			List symbolList = (List)control;
			Context c = symbolList.getContext();
			symbolList.setSelectedIndex(-1);
			if((c instanceof HWrite) && isInit == false) {
				isInit = true;
				ArrayList<Integer> valueList = getValueList();
				ArrayList<String> itemNames = getNameList(c);
				initSymbolList(symbolList, valueList, itemNames);
			}
		}
		
		private ArrayList<String> getNameList(Context c) {
			ArrayList<String> itemNames = new ArrayList<String>();
			FrameEngine.getInstance().getStringManager();
			return itemNames;
		}
		
		private ArrayList<Integer> getValueList() {
			ArrayList<Integer> valueList = new ArrayList<Integer>();
			for (int i = 0, arrsize = WriteConstants.MathSymbolValue.BASIC_MATH_SYMBOL.length; 
					i < arrsize; i++) {
				valueList.add(WriteConstants.MathSymbolValue.BASIC_MATH_SYMBOL[i]);
			}
			return valueList;
		}
	}

	/**
	 * Symbol list built from GREEK_UPPER_SYMBOL.
	 */
	public class GreekUpperLettersSymbolListUpdater extends EquationInitUpdater {
		/** {@inheritDoc} */
		@SuppressWarnings("unchecked")
		@Override
		public void updateView(IControl control, int tab) {
			List symbolList = (List)control;
			Context c = symbolList.getContext();
			symbolList.setSelectedIndex(-1);
			if((c instanceof HWrite) && isInit == false) {
				isInit = true;
				
				ArrayList<Integer> valueList = getValueList();
				ArrayList<String> itemNames = getNameList(c);
				initSymbolList(symbolList, valueList, itemNames);
			}
		}
		
		private ArrayList<String> getNameList(Context c) {
			ArrayList<String> itemNames = new ArrayList<String>();
			FrameEngine.getInstance().getStringManager();
			return itemNames;
		}
		
		private ArrayList<Integer> getValueList() {
			ArrayList<Integer> valueList = new ArrayList<Integer>();
			for (int i = 0, arrsize = WriteConstants.MathSymbolValue.GREEK_UPPER_SYMBOL.length; 
					i < arrsize; i++) {
				valueList.add(WriteConstants.MathSymbolValue.GREEK_UPPER_SYMBOL[i]);
			}
			return valueList;
		}
	}

	/**
	 * Symbol list built from GREEK_LOWER_SYMBOL.
	 */
	public class GreekLowerLettersSymbolListUpdater extends EquationInitUpdater {
		/** {@inheritDoc} */
		@SuppressWarnings("unchecked")
		@Override
		public void updateView(IControl control, int tab) {
			List symbolList = (List)control;
			Context c = symbolList.getContext();
			symbolList.setSelectedIndex(-1);
			if((c instanceof HWrite) && isInit == false) {
				isInit = true;
				ArrayList<Integer> valueList = getValueList();
				ArrayList<String> itemNames = getNameList(c);
				initSymbolList(symbolList, valueList, itemNames);
			}
		}
		
		private ArrayList<String> getNameList(Context c) { 
			ArrayList<String> itemNames = new ArrayList<String>();
			FrameEngine.getInstance().getStringManager();
			return itemNames;
		}
		
		private ArrayList<Integer> getValueList() {
			ArrayList<Integer> valueList = new ArrayList<Integer>();
			for (int i = 0, arrsize = WriteConstants.MathSymbolValue.GREEK_LOWER_SYMBOL.length; 
					i < arrsize; i++) {
				valueList.add(WriteConstants.MathSymbolValue.GREEK_LOWER_SYMBOL[i]);
			}
			return valueList;
		}
	}

	/**
	 * Symbol list built from LETTER_LIKE_SYMBOL.
	 */
	public class LetterLikeSymbolListUpdater extends EquationInitUpdater {
		/** {@inheritDoc} */
		@SuppressWarnings("unchecked")
		@Override
		public void updateView(IControl control, int tab) {
			List symbolList = (List)control;
			Context c = symbolList.getContext();
			symbolList.setSelectedIndex(-1);
			if((c instanceof HWrite) && isInit == false) {
				isInit = true;
				ArrayList<Integer> valueList = getValueList();
				ArrayList<String> itemNames = getNameList(c);
				initSymbolList(symbolList,valueList, itemNames);
			}
		}
		
		private ArrayList<String> getNameList(Context c) {
			ArrayList<String> itemNames = new ArrayList<String>();
			FrameEngine.getInstance().getStringManager();
			return itemNames;
		}
		
		private ArrayList<Integer> getValueList() {
			ArrayList<Integer> valueList = new ArrayList<Integer>();
			for (int i = 0, arrsize = WriteConstants.MathSymbolValue.LETTER_LIKE_SYMBOL.length; 
					i < arrsize; i++) {
				valueList.add(WriteConstants.MathSymbolValue.LETTER_LIKE_SYMBOL[i]);
			}
			return valueList;
		}
	}

	/**
	 * Symbol list built from GEOMETRY_SYMBOL.
	 */
	public class GeometrySymbolListUpdater extends EquationInitUpdater {
		/** {@inheritDoc} */
		@SuppressWarnings("unchecked")
		@Override
		public void updateView(IControl control, int tab) {
			List symbolList = (List)control;
			Context c = symbolList.getContext();
			symbolList.setSelectedIndex(-1);
			if((c instanceof HWrite) && isInit == false) {
				isInit = true;
				ArrayList<Integer> valueList = getValueList();
				ArrayList<String> itemNames = getNameList(c);
				initSymbolList(symbolList,valueList, itemNames);
			}
		}
		
		private ArrayList<String> getNameList(Context c) {
			ArrayList<String> itemNames = new ArrayList<String>();
			FrameEngine.getInstance().getStringManager();
			return itemNames;
		}
		
		private ArrayList<Integer> getValueList() {
			ArrayList<Integer> valueList = new ArrayList<Integer>();
			for (int i = 0, arrsize = WriteConstants.MathSymbolValue.GEOMETRY_SYMBOL.length; 
					i < arrsize; i++) {
				valueList.add(WriteConstants.MathSymbolValue.GEOMETRY_SYMBOL[i]);
			}
			return valueList;
		}
	}

	/**
	 * 수식 미리보기 리스트
	 */
	public class EquationPresetListUpdater extends EquationInitUpdater { 
		/** {@inheritDoc} */
		@SuppressWarnings("unchecked")
		@Override
		public void updateView(IControl control, int tab) {
			// The only caller that uses SIZE_TYPE_EQUATION with captions on. Nine previews start
			// at font size 9, and the font shrinks per item until each one fits below its caption.
			// The reduced size then carries into later items.
			List mathList = (List)control;
			Context c = mathList.getContext();
			mathList.setSelectedIndex(-1);
			if((c instanceof HWrite) && isInit == false) {
				isInit = true;
				ArrayList<Integer> valueList = getValueList();
				ArrayList<String> itemNames = getNameList(c);
				initEquationList(mathList, 9, SIZE_TYPE_EQUATION, valueList, itemNames, true);
			}
			
			// Applied after the build, and only outside workspace containers. The build itself
			// reads the list margin only inside workspace containers, so this 10 dp margin never
			// changes the preview sizes.
			if(mathList.getContainerType() != Attribute.ContainerType.WorkspaceItem && mathList.getContainerType() != Attribute.ContainerType.WorkspaceNavigate) 
				mathList.setItemMargin(DisplayUtil.pixelFromDP(10));
		}
		
		/**
		 * Supplies nine localized names, one per preset id, in the same order. This is required
		 * because isCaption is true, so initEquationList reads itemNames.get(i) for every index.
		 */
		private ArrayList<String> getNameList(Context c) {
			ArrayList<String> itemNames = new ArrayList<String>();
			StringManager sm = FrameEngine.getInstance().getStringManager();
			itemNames.add(sm.getStringById(c, R.string.IDS_QuadraticFormula));
			itemNames.add(sm.getStringById(c, R.string.IDS_TrigIdentity1));
			itemNames.add(sm.getStringById(c, R.string.IDS_TrigIdentity2));
			itemNames.add(sm.getStringById(c, R.string.IDS_AreaOfCircle));
			itemNames.add(sm.getStringById(c, R.string.IDS_BinomialTheorem));  
			itemNames.add(sm.getStringById(c, R.string.IDS_TaylorExpansion));
			itemNames.add(sm.getStringById(c, R.string.IDS_FourierSeries));
			itemNames.add(sm.getStringById(c, R.string.IDS_PythagoreanTheorem));
			itemNames.add(sm.getStringById(c, R.string.IDS_ExpansionOfASum));
			return itemNames;
		}
		
		/**
		 * Nine ids, 256 to 264, matching the nine names above by position. Adding an id here
		 * without adding a name would throw while painting its caption.
		 */
		private ArrayList<Integer> getValueList() {
			ArrayList<Integer> valueList = new ArrayList<Integer>();
			valueList.add(256);
			valueList.add(257);
			valueList.add(258);
			valueList.add(259);
			valueList.add(260);
			valueList.add(261);
			valueList.add(262);
			valueList.add(263);
			valueList.add(264);
			return valueList;
		}
	}

	/**
	 * 수식 입력메뉴
	 */
	public class EmptyEquationUpdater extends EquationInitUpdater {
		/** {@inheritDoc} */
		@Override
		public void updateView(IControl control, int tab) { 
			// Ignores isInit and does its work on every call. The control must be a Button and its
			// context an HWrite, because both casts are unchecked. The button is enabled only
			// while the native selection type for the document equals 206.
			Button button = (Button) control;
			
			// 수식이 선택되어 있을때만 사용가능해야 함.
			int docid = ((HWrite) button.getContext()).getDocId();
			final WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
            button.setEnabled((ni.getSelectionType(docid) == 206) ? true : false);
		}
	}
	
	/**
	 * 수식 입력메뉴
	 */
	public class EquationGroupUpdater extends EquationInitUpdater {
		/** {@inheritDoc} */
		@Override
		public void updateView(IControl control, int tab) { 
			// Applies the same rule to any control through setControlEnabled. The document id
			// comes from the control's view context, which must be an HWrite.
			final WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
			int docid = ((HWrite) control.getViewContext()).getDocId();
			
			// 수식이 선택되어 있을때만 사용가능해야 함.
			control.setControlEnabled((ni.getSelectionType(docid) == 206) ? true : false);
		}
	}

	/**
	 * Two presets, 3092 and 3093, at font size 6 on the wider ladder; the small starting font
	 * leaves room for larger previews.
	 */
	public class SparseMatricesListUpdater extends EquationInitUpdater {
		/** {@inheritDoc} */
		@SuppressWarnings("unchecked")
		@Override
		public void updateView(IControl control, int tab) {
			List mathList = (List)control;
			Context c = mathList.getContext();
			mathList.setSelectedIndex(-1);
			if((c instanceof HWrite) && isInit == false) {
				isInit = true;
				ArrayList<Integer> valueList = getValueList();
				ArrayList<String> itemNames = getNameList(c);
				initEquationList(mathList, 6, SIZE_TYPE_COMMON_1, valueList, itemNames, false);
			}
		}
		
		private ArrayList<String> getNameList(Context c) {
			ArrayList<String> itemNames = new ArrayList<String>();
			FrameEngine.getInstance().getStringManager();
			return itemNames;
		}
		
		private ArrayList<Integer> getValueList() {
			ArrayList<Integer> valueList = new ArrayList<Integer>();
			valueList.add(3092);
			valueList.add(3093);
			return valueList;
		}
	}
	
	/**
	 * Four presets, 3088 to 3091, at font size 6 on the wider ladder.
	 */
	public class MatricesWidthBracketsListUpdater extends EquationInitUpdater {
		/** {@inheritDoc} */
		@SuppressWarnings("unchecked")
		@Override
		public void updateView(IControl control, int tab) {
			List mathList = (List) control;
			Context c = mathList.getContext();
			mathList.setSelectedIndex(-1);
			if ((c instanceof HWrite) && isInit == false) {
				isInit = true;
				ArrayList<Integer> valueList = getValueList();
				ArrayList<String> itemNames = getNameList(c);
				initEquationList(mathList, 6, SIZE_TYPE_COMMON_1, valueList,
						itemNames, false);
			}
		}

		private ArrayList<String> getNameList(Context c) {
			ArrayList<String> itemNames = new ArrayList<String>();
			FrameEngine.getInstance().getStringManager();
			return itemNames;
		}

		private ArrayList<Integer> getValueList() {
			ArrayList<Integer> valueList = new ArrayList<Integer>();
			valueList.add(3088);
			valueList.add(3089);
			valueList.add(3090);
			valueList.add(3091);
			return valueList;
		}
	}
	
	/**
	 * Four presets, 3084 to 3087, at font size 8 on the wider ladder.
	 */
	public class IdentityMatricesListUpdater extends EquationInitUpdater {
		/** {@inheritDoc} */
		@SuppressWarnings("unchecked")
		@Override
		public void updateView(IControl control, int tab) {
			List mathList = (List) control;
			Context c = mathList.getContext();
			mathList.setSelectedIndex(-1);
			if ((c instanceof HWrite) && isInit == false) {
				isInit = true;
				ArrayList<Integer> valueList = getValueList();
				ArrayList<String> itemNames = getNameList(c);
				initEquationList(mathList, 8, SIZE_TYPE_COMMON_1, valueList,
						itemNames, false);
			}
		}

		private ArrayList<String> getNameList(Context c) {
			ArrayList<String> itemNames = new ArrayList<String>();
			FrameEngine.getInstance().getStringManager();
			return itemNames;
		}

		private ArrayList<Integer> getValueList() {
			ArrayList<Integer> valueList = new ArrayList<Integer>();
			valueList.add(3084);
			valueList.add(3085);
			valueList.add(3086);
			valueList.add(3087);
			return valueList;
		}
	}
	
	/**
	 * Four presets, 3080 to 3083, at font size 10 on the wider ladder.
	 */
	public class DotsListUpdater extends EquationInitUpdater {
		/** {@inheritDoc} */
		@SuppressWarnings("unchecked")
		@Override
		public void updateView(IControl control, int tab) {
			List mathList = (List) control;
			Context c = mathList.getContext();
			mathList.setSelectedIndex(-1);
			if ((c instanceof HWrite) && isInit == false) {
				isInit = true;
				ArrayList<Integer> valueList = getValueList();
				ArrayList<String> itemNames = getNameList(c);
				initEquationList(mathList, 10, SIZE_TYPE_COMMON_1, valueList,
						itemNames, false);
			}
		}

		private ArrayList<String> getNameList(Context c) {
			ArrayList<String> itemNames = new ArrayList<String>();
			FrameEngine.getInstance().getStringManager();
			return itemNames;
		}

		private ArrayList<Integer> getValueList() {
			ArrayList<Integer> valueList = new ArrayList<Integer>();
			valueList.add(3080);
			valueList.add(3081);
			valueList.add(3082);
			valueList.add(3083);
			return valueList;
		}
	}
	
	/**
	 * Eight presets, 3072 to 3079, at font size 6 on the wider ladder. Any item whose preview
	 * exceeds the large step gets a width computed from its own bounds.
	 */
	public class EmptyMatricesListUpdater extends EquationInitUpdater {
		/** {@inheritDoc} */
		@SuppressWarnings("unchecked")
		@Override
		public void updateView(IControl control, int tab) {
			List mathList = (List)control;
			Context c = mathList.getContext();
			mathList.setSelectedIndex(-1);
			if((c instanceof HWrite) && isInit == false) {
				isInit = true;
				ArrayList<Integer> valueList = getValueList();
				ArrayList<String> itemNames = getNameList(c);
				initEquationList(mathList, 6, SIZE_TYPE_COMMON_1, valueList, itemNames, false);
			}
		}
		
		private ArrayList<String> getNameList(Context c) {
			ArrayList<String> itemNames = new ArrayList<String>();
			FrameEngine.getInstance().getStringManager();
			return itemNames;
		}
		
		private ArrayList<Integer> getValueList() {
			ArrayList<Integer> valueList = new ArrayList<Integer>();
			// Items appear in this order, the first id becoming item 0.
			valueList.add(3072);
			valueList.add(3073);
			valueList.add(3074);
			valueList.add(3075);
			valueList.add(3076);
			valueList.add(3077);
			valueList.add(3078);
			valueList.add(3079);
			return valueList;
		}
	}
}
