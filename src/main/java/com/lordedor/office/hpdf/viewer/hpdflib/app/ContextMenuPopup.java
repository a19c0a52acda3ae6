/*
 * Shows a menu of string-resource labels over an anchor view, either as a plain rounded panel
 * (wide style) or as a bubble placed above or below a given point. The constructor builds a
 * MenuView, whose own constructor computes the content size from the style bits and measured label
 * widths. showNear measures that view, picks a position inside the anchor's window rectangle and,
 * for bubbles, passes the arrow position to the view before showing it. MenuView then draws the
 * items, tracks hovered, pressed and selected indices from touch, hover, trackball and key input,
 * and reports the chosen item's label id and text to the ItemClickListener.
 */
package com.lordedor.office.hpdf.viewer.hpdflib.app;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;
import android.view.View;
import android.widget.PopupWindow;

public class ContextMenuPopup extends PopupWindow {

	public MenuView _menuView;

	public View _anchorView;

	/**
	 * touchble sets both focusability and whether touches outside the popup reach it, while the
	 * popup itself always accepts touches. style is a bit set read by MenuView.isWide and isList.
	 * Label ids must be non-null because every item's label is read from them; icon ids and texts
	 * may be null.
	 */
	public ContextMenuPopup(View anchor, int[] itemLabelIds, int[] itemIconIds, String[] itemTexts, boolean touchble, int style, ItemClickListener listener) {
		super(anchor.getContext());
		_anchorView = anchor;

		setAnimationStyle(android.R.style.Animation_Dialog);
		// MenuView paints its own background and outline, so the window gets none.
		setBackgroundDrawable(null);
		setFocusable(touchble);
		setOutsideTouchable(touchble);
		setTouchable(true);
		_menuView = new MenuView(anchor.getContext(), itemLabelIds, itemIconIds, itemTexts, style, listener);
		setContentView(_menuView);
	}

	/**
	 * above and below are points relative to the anchor view; indent and freeRightEdge are read
	 * only for a wide menu that fits neither below nor above. The final x and y are window
	 * coordinates, built by adding the anchor's window offset.
	 */
	public void showNear(Point above, Point below, int indent, int freeRightEdge) {
		// Measures with UNSPECIFIED specs so onMeasure reports the content size; placement needs
		// that size before the window exists.
		_menuView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		int menuWidth = _menuView.getMeasuredWidth();
		int menuHeight = _menuView.getMeasuredHeight();

		int x;
		int y;

		int[] l = new int[2];
		_anchorView.getLocationInWindow(l);
		int anchorRight = l[0] + _anchorView.getWidth();
		int anchorBottom = l[1] + _anchorView.getHeight();

		if (_menuView.isWide()) {
			// Wide menus try below first, then above, then vertical centring. Example: anchor
			// height 800, below.y 700, menu height 200 gives 900, which is not under 800, so above
			// is tried; above.y 250 gives 250 - 200 = 50 > 0, so the menu sits with its bottom at
			// above.y.
			if (below.y + menuHeight < _anchorView.getHeight()) {
				x = l[0] + below.x - menuWidth / 2;
				y = l[1] + below.y;
			} else if (above.y - menuHeight > 0) {
				x = l[0] + above.x - menuWidth / 2;
				y = l[1] + above.y - menuHeight;
			} else {
				y = l[1] + (_anchorView.getHeight() - menuHeight) / 2;
				// For the centred case, x is at indent if the menu fits there, else right-aligned
				// to freeRightEdge, else centred on the anchor.
				if (indent + menuWidth < _anchorView.getWidth()) {
					x = l[0] + indent;
				} else if (menuWidth < freeRightEdge) {
					x = l[0] + freeRightEdge - menuWidth;
				} else {
					x = l[0] + (_anchorView.getWidth() - menuWidth) / 2;
				}
			}
		} else {
			// use bubble
			boolean arrow = false;
			int arrowPos;
			// Bubbles try above first and fall back to below. arrow is true only in the below
			// case, and MenuView then reserves arrow room on its top edge.
			if (above.y - menuHeight > 0) {
				arrowPos = l[0] + above.x;
				y = l[1] + above.y - menuHeight;
				arrow = false;
			} else {
				arrowPos = l[0] + below.x;
				y = l[1] + below.y;
				arrow = true;
			}

			x = arrowPos;
			// In right-to-left layouts the menu extends leftwards from the arrow point instead of
			// rightwards.
			if (ViewerUtils.isRtlLayout()) {
				x -= menuWidth;
			}

			// Clamps the popup into the anchor's window rectangle. Example: anchor left 0 and
			// right 1080, menu width 400, arrowPos 900: x becomes 680, so px below is 220.
			if (x < l[0]) {
				x = l[0];
			} else if (x > anchorRight - menuWidth) {
				x = anchorRight - menuWidth;
			}
			if (y < l[1]) {
				y = l[1];
			} else if (y > anchorBottom - menuHeight) {
				y = anchorBottom - menuHeight;
			}

			// arrow position relative to the clamped popup
			int px = arrowPos - x;
			// Must run before showAtLocation so the first draw uses this arrow position; setArrow
			// clamps it again away from the corners.
			_menuView.setArrow(arrow, px);
		}

		showAtLocation(_anchorView, Gravity.NO_GRAVITY, x, y);

	}

	/**
	 * Receives the resource id of the chosen label and the matching itemTexts entry, or "" when no
	 * texts were given.
	 */
	public interface ItemClickListener {
		void onItemClick(int label, String text);
	}

	/**
	 * The popup's content view. Its constructor computes every size field once, and onMeasure,
	 * onDraw and itemBounds all reuse them.
	 */
	public class MenuView extends View {

		public Paint _p;

		public int _itemLabelIds[];
		
		public int _itemIconIds[];
		public Bitmap icons[];
		
		public String _itemTexts[];

		/**
		 * -1 means no item; the same holds for _selectedIndex and _pressedIndex.
		 */
		public int _hoveredIndex = -1;

		/**
		 * The highlighted item, and the one reported on touch up, trackball up, or Enter.
		 */
		public int _selectedIndex = -1;

		public ItemClickListener _listener;

		/**
		 * True when the arrow room is on the top edge (menu below the point); set only by
		 * setArrow.
		 */
		public boolean _arrowed;
		public int _arrowX;

		public Resources _res;

		/**
		 * For the wide style this already includes _padding on both sides; for bubble styles it
		 * excludes it and onMeasure adds it.
		 */
		public int cntWidth;

		public int cntHeight;

		public int _radius;

		public int _padding;

		/**
		 * Bit 0x4 selects the wide panel and bit 0x1 a horizontal row of items; with neither bit
		 * set the bubble is a vertical list.
		 */
		public int _style;
		public int _textSize;

		/**
		 * The item that received ACTION_DOWN, used while moving to restore the selection when the
		 * finger returns to it.
		 */
		public int _pressedIndex = -1;

		public MenuView(Context context, int[] itemLabelIds, int[] itemIconIds, String[] texts, int style, ItemClickListener listener) {
			super(context);

			_itemLabelIds = itemLabelIds;
			_itemIconIds = itemIconIds;
			_itemTexts = texts;
			_style = style;
			_listener = listener;
			// onDraw draws a path with setShadowLayer, which hardware-accelerated canvases honour
			// only for text on older platform versions, hence the software layer.
			setLayerType(View.LAYER_TYPE_SOFTWARE, null);

			_res = context.getResources();
			// Only an RTL horizontal row with more than one item is reversed, so the first item
			// lands on the right. The caller's arrays are reversed in place.
			if (ViewerUtils.isRtlLayout() && _style == 1 && _itemLabelIds.length > 1) {
				reverseInts(_itemLabelIds);
				reverseInts(_itemIconIds);
				reverseStrings(_itemTexts);
			}

			_p = new Paint();
			_p.setAntiAlias(true);
			if (isWide()) {
				// wide layout;
				_itemHeight = ViewerUtils.spToPx(context, 30);

				_radius = ViewerUtils.spToPx(context, 3);

				_padding = ViewerUtils.spToPx(context, 8);
				_itemGap = ViewerUtils.spToPx(context, 7);

				_textSize = (int) ViewerUtils.scaleUp(context, ViewerUtils.spToPx(context, 12));

				_p.setTextSize(_textSize);
				int maxLabelWidth=0;
				for (int i = 0; i < _itemLabelIds.length; i++) {
					String label = _res.getString(_itemLabelIds[i]);
					int w = Math.round(_p.measureText(label));
					if (w > maxLabelWidth) {
						maxLabelWidth = w;
					}
				}
				
				// Only the first icon's width is added to the widest label, so all icons are taken
				// to be that wide.
				if(_itemIconIds != null && _itemIconIds.length > 0) {
					icons = new Bitmap[_itemIconIds.length];
					for (int i = 0; i < _itemIconIds.length; i++) {
						Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), _itemIconIds[i]);
						icons[i] = bitmap;
					}
					
					maxLabelWidth += icons[0].getWidth();
				}

				// Example with 16px padding, 60px rows and 14px gaps: widest label 150 plus a 48px
				// icon gives 198, raised to a 100sp minimum of 200, so width is 232. For three
				// items the height is 16 + 180 + 28 + 16 = 240.
				cntWidth = _padding + Math.max(maxLabelWidth, ViewerUtils.spToPx(context, 100)) + _padding;
				cntHeight = _padding + _itemHeight * _itemLabelIds.length + _itemGap * (_itemLabelIds.length - 1) + _padding;
			} else {
				_radius = ViewerUtils.spToPx(context, 5);
				_padding = ViewerUtils.spToPx(context, 10);
				setPadding(_padding, _padding, _padding, _padding);
				// In a row each item is _textSize + label + _textSize wide. The loop lowers the sp
				// size from 12 one step at a time until the row plus padding fits the screen
				// width. The height of 4 * _textSize covers the 3 * _textSize item row plus
				// _textSize of arrow room.
				if (isList()) {
					// context must be an Activity here, or the cast throws.
					DisplayMetrics displayMetrics = new DisplayMetrics();
					((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
					// shrink the text until the row fits the screen width
					for (int w = 12; ; w--) {
						_textSize = (int) ViewerUtils.scaleUp(context, ViewerUtils.spToPx(context, w));
						_p.setTextSize(_textSize);
						cntWidth = 0;
						for (int i = 0; i < _itemLabelIds.length; i++) {
							String label = _res.getString(_itemLabelIds[i]);
							cntWidth += _textSize;
							cntWidth += Math.round(_p.measureText(label));
							cntWidth += _textSize;
						}
						cntHeight = 4 * _textSize;
						if (cntWidth + _padding * 2 <= displayMetrics.widthPixels)
							break;
					}
				} else {
					// Vertical list: width is the widest label with _textSize of margin on each
					// side, and height is 2 * _textSize per item plus 2 * _textSize. For example,
					// three items at 24px give 192.
					_textSize =  (int) ViewerUtils.scaleUp(context, ViewerUtils.spToPx(context, 12));
					_p.setTextSize(_textSize);
					cntWidth = 0;
					for (int i = 0; i < _itemLabelIds.length; i++) {
						String label = _res.getString(_itemLabelIds[i]);
						cntWidth = Math.max(cntWidth, Math.round(_p.measureText(label)));
					}
					cntWidth += _textSize * 2;
					cntHeight = 2 * _textSize * _itemLabelIds.length + 2 * _textSize;
				}
			}
		}

		/**
		 * Reverses in place and ignores null. With an odd length the middle element stays where it
		 * is.
		 */
		public final void reverseInts(int[] array) {
			if (array == null) return;
			int size = array.length;
			int maxIndex = size - 1;
			for (int i = 0; i < (size / 2); ++i) {
				int tmp = array[i];
				array[i] = array[maxIndex - i];
				array[maxIndex - i] = tmp;
			}
		}

		public final void reverseStrings(String[] array) {
			if (array == null) return;
			int size = array.length;
			int maxIndex = size - 1;
			for (int i = 0; i < (size / 2); ++i) {
				String tmp = array[i];
				array[i] = array[maxIndex - i];
				array[maxIndex - i] = tmp;
			}
		}

		@Override
		public void onDraw(Canvas canvas) {
			// Distance from a row's centre to the text baseline (ascent is negative). Example:
			// ascent -22 and descent 6 give (22 - 6) / 2 + 1 = 9.
			int textHalfHeight = Math.round((-_p.ascent() - _p.descent()) / 2) + 1;
			if (!isWide()) {
				Path path = new Path();
				int w = cntWidth - 2 * _radius;
				int h = cntHeight - _textSize - 2 * _radius;
				// Both branches trace the same rounded rectangle, x from _padding to cntWidth +
				// _padding, in opposite directions. Each starts and ends _textSize either side of
				// _arrowX, and the body gives up _textSize of height on the arrow side: the top
				// when _arrowed, the bottom otherwise.
				if (_arrowed) {
					path.moveTo(_arrowX + _textSize, _textSize + _arrowY);
					path.rLineTo(cntWidth + _padding - _radius - _textSize - _arrowX, 0);
					path.rQuadTo(_radius, 0, _radius, _radius);
					path.rLineTo(0, h);
					path.rQuadTo(0, _radius, -_radius, _radius);
					path.rLineTo(-w, 0);
					path.rQuadTo(-_radius, 0, -_radius, -_radius);
					path.rLineTo(0, -h);
					path.rQuadTo(0, -_radius, _radius, -_radius);
					path.rLineTo(_arrowX - _textSize - _radius - _padding, 0);
					path.close();
				} else {
					path.moveTo(_arrowX - _textSize, -_textSize + _arrowY);
					path.rLineTo(-(_arrowX - _textSize - _radius - _padding), 0);
					path.rQuadTo(-_radius, 0, -_radius, -_radius);
					path.rLineTo(0, -h);
					path.rQuadTo(0, -_radius, _radius, -_radius);
					path.rLineTo(w, 0);
					path.rQuadTo(_radius, 0, _radius, _radius);
					path.rLineTo(0, h);
					path.rQuadTo(0, _radius, -_radius, _radius);
					path.rLineTo(-(cntWidth + _padding - _radius - _textSize - _arrowX), 0);
					path.close();
				}
				// The path is filled twice: first with the shadow layer, then plainly so the
				// second fill covers the inside.
				_p.setStyle(Style.FILL);
				_p.setColor(0xfff0a0b5);
				_p.setShadowLayer(_padding - 1, 0, 0, Color.BLACK);
				canvas.drawPath(path, _p);
				_p.clearShadowLayer();

				_p.setColor(Color.WHITE);
				_p.setStyle(Style.FILL);
				canvas.drawPath(path, _p);

				_p.setShader(null);

				// selected item;
				if (_selectedIndex >= 0) {
					// Filling the whole path through a clip of the item bounds makes the highlight
					// follow the rounded outline where an item meets the edge.
					Rect r = itemBounds(_selectedIndex);
					r.inset(1, 1);

					_p.setStyle(Style.FILL);
					_p.setColor(0xffc5d5ff);
					canvas.save();
					canvas.clipRect(r);
					canvas.drawPath(path, _p);
					_p.setShader(null);
					canvas.restore();
				}

				// items;
				if (isList()) {
					// draw list of item;
					_p.setTextAlign(Paint.Align.CENTER);
					for (int i = 0; i < _itemLabelIds.length; i++) {
						String label = _res.getString(_itemLabelIds[i]);

						Rect r = itemBounds(i);

						// Each item after the first gets a vertical separator at its left edge,
						// inset _textSize / 4 from the top and bottom.
						if (i > 0) {
							int d = _textSize / 4;
							_p.setColor(0xffb5b5b5);
							canvas.drawLine(r.left - .5f, r.top + d, r.left - .5f, r.bottom - d, _p);
						}
						_p.setColor(0xff515151);
						canvas.drawText(label, r.centerX(), r.centerY() + textHalfHeight, _p);
					}
				} else {
					// draw list of item;
					_p.setTextAlign(Paint.Align.LEFT);

					_p.setColor(0xff515151);
					for (int i = 0; i < _itemLabelIds.length; i++) {
						String label = _res.getString(_itemLabelIds[i]);

						Rect r = itemBounds(i);
						canvas.drawText(label, r.left + _textSize, r.centerY() + textHalfHeight, _p);
					}
				}
			} else {
				// Wide style: a filled rounded rectangle, then a 1sp outline over the same bounds.
				RectF r = new RectF(0, 0, cntWidth, cntHeight);
				_p.setStrokeWidth(ViewerUtils.spToPx(getContext(), 1));
				int iconPadding = ViewerUtils.spToPx(getContext(), 6);
				_p.setStyle(Style.FILL);
				_p.setColor(Color.WHITE);
				canvas.drawRoundRect(r, _radius, _radius, _p);
				_p.setStyle(Style.STROKE);
				_p.setColor(0xffb4b4b4);
				canvas.drawRoundRect(r, _radius, _radius, _p);

				_p.setStyle(Style.FILL);
				for (int i = 0; i < _itemLabelIds.length; i++) {
					Rect ir = itemBounds(i);
					
					// Hover takes precedence over selection. The negative inset widens the
					// highlight by _padding minus the stroke width; with 16px padding and a 2px
					// stroke it grows 14px on each side and stops 2px short of the outline.
					if (i == _hoveredIndex) {
						RectF hoverItem = new RectF(ir);
						hoverItem.inset(-_padding + _p.getStrokeWidth(), 0);
						_p.setStyle(Style.FILL);
						_p.setColor(0xffe1e8fb);
						canvas.drawRoundRect(hoverItem, _radius, _radius, _p);

						_p.setColor(0xff515151);
					} else if (i == _selectedIndex) {
						RectF hoverItem = new RectF(ir);
						hoverItem.inset(-_padding + _p.getStrokeWidth(), 0);
						_p.setStyle(Style.FILL);
						_p.setColor(0xffc5d5ff);
						canvas.drawRoundRect(hoverItem, _radius, _radius, _p);
						_p.setColor(0xff6182d6);
					} else {
						_p.setColor(0xff515151);
					}

					// In RTL layouts the icon, the iconPadding gap and the right-aligned text run
					// leftwards from the item's right edge.
					int xPos;
					if (ViewerUtils.isRtlLayout()) {
						xPos = ir.right;
					} else {
						xPos = ir.left;
					}

					if(icons != null) {
						Bitmap bitmap = icons[i];
						if (bitmap != null) {
							if(ViewerUtils.isRtlLayout()) {
								xPos -= bitmap.getWidth();
							}
							// The icon is centred vertically within the item row.
							canvas.drawBitmap(bitmap, xPos, ir.top + (ir.height() - bitmap.getHeight())/2, _p);
							
							if(!ViewerUtils.isRtlLayout()) {
								xPos += bitmap.getWidth();
							}
						}
					}
					
					if (ViewerUtils.isRtlLayout()) {
						xPos -= iconPadding;
					} else {
						xPos += iconPadding;
					}

					String label = _res.getString(_itemLabelIds[i]);

					_p.setStyle(Style.FILL);
					if (ViewerUtils.isRtlLayout()) {
						_p.setTextAlign(Paint.Align.RIGHT);
					} else {
						_p.setTextAlign(Paint.Align.LEFT);
					}
					canvas.drawText(label, xPos, ir.centerY() + textHalfHeight, _p);

					// Separators are drawn between items only, halfway through the gap below each.
					if (i < _itemLabelIds.length - 1) {
						_p.setColor(0xffe1e1e1);
						float y = ir.bottom + _itemGap/2;
						canvas.drawLine(ir.left + _p.getStrokeWidth(), y, ir.right - _p.getStrokeWidth(), y, _p);
					}
				}
			}
		}

		/**
		 * Returns item rectangles in view coordinates. Drawing and itemAt share them, so layout
		 * changes stay consistent. Wide example: index 2 with 16px padding, 60px rows and 14px
		 * gaps has top 16 + 120 + 28 = 164.
		 */
		public final Rect itemBounds(int index) {
			Rect result = new Rect();
			if (isWide()) {
				result.left = _padding;
				result.top = _padding + _itemHeight * index + _itemGap * index;
				result.right = cntWidth - _padding;
				result.bottom = result.top + _itemHeight;
			} else if (isList()) {
				// result.right is the running x: each pass moves left to the previous right and
				// adds that item's width, so the cost grows with the index.
				result.right = _padding;

				int top = _padding;
				if (_arrowed) {
					top += _textSize;
				}
				result.top = top;
				result.bottom = top + 3 * _textSize;

				int w;
				for (int i = 0; i <= index; i++) {
					result.left = result.right;
					w = _textSize;
					String label = _res.getString(_itemLabelIds[i]);
					w += Math.round(_p.measureText(label));
					w += _textSize;
					result.right += w;
				}
			} else {
				int left = _padding;
				int top = _padding;
				if (_arrowed) {
					top += _textSize;
				}
				result.left = left;
				// Rows are 2 * _textSize tall, starting _textSize / 2 below the top. Example:
				// _textSize 24, _padding 20, arrowed, index 1: top = 44 + 48 + 12 = 104 and bottom
				// = 152.
				result.top = top + index * _textSize * 2 + _textSize / 2;
				result.right = left + cntWidth;
				result.bottom = result.top + _textSize * 2;
			}
			return result;
		}

		public int _itemHeight;

		public int _itemGap;

		/**
		 * Returns the first item whose bounds contain the point, or -1 for padding, gaps and arrow
		 * room.
		 */
		public final int itemAt(int px, int py) {
			int result = -1;
			for (int i = 0; i < _itemLabelIds.length; i++) {
				Rect r = itemBounds(i);
				if (r.contains(px, py)) {
					return i;
				}
			}
			return result;
		}

		public final boolean isWide() {
			return (_style & 0x4) == 0x4;
		}

		public final boolean isList() {
			return (_style & 0x1) == 0x1;
		}

		/**
		 * below is true when the arrow room is on the top edge. A single item centres the arrow on
		 * that item and ignores arrowX; otherwise arrowX is clamped to [margin, cntWidth -
		 * margin]. Example: radius 10, padding 20 and _textSize 24 give a margin of 78, so with
		 * cntWidth 300 an arrowX of 250 becomes 222.
		 */
		public void setArrow(boolean below, int arrowX) {
			_arrowed = below;
			int margin = _radius + _padding + _textSize * 2;
			if (_itemLabelIds.length == 1) {
				_arrowX = itemBounds(0).centerX();
			} else {
				if (arrowX < margin) {
					_arrowX = margin;
				} else if (arrowX > cntWidth - margin) {
					_arrowX = cntWidth - margin;
				} else {
					_arrowX = arrowX;
				}
			}
			// _arrowY is the edge onDraw starts the path from: the top padding line, or the bottom
			// at cntHeight + _padding.
			if (below) {
				_arrowY = _padding;
			} else {
				_arrowY = cntHeight + _padding;
			}
		}

		public int _arrowY;

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			int x = (int) event.getX();
			int y = (int) event.getY();
			int pressedButton = itemAt(x, y);

			// isTouchable belongs to the enclosing popup, which the constructor always makes
			// touchable. So any event outside every item, including a drag off an item, dismisses
			// it.
			if (isTouchable() && pressedButton == -1) {
				dismiss();
				return false;
			} else {
				if (event.getAction() == MotionEvent.ACTION_DOWN && pressedButton >= 0) {
					_selectedIndex = pressedButton;
					_pressedIndex = pressedButton;
					invalidate();
					return true;
				} else if (event.getAction() == MotionEvent.ACTION_MOVE && _pressedIndex >= 0) {
					if (pressedButton != _pressedIndex) {
						_selectedIndex = -1;
						invalidate();
					} else if (_selectedIndex != _pressedIndex) {
						_selectedIndex = _pressedIndex;
						invalidate();
					}
					return true;
				} else if (event.getAction() == MotionEvent.ACTION_UP) {

					// Nothing here dismisses the popup after reporting the click.
					if (_selectedIndex >= 0) {
						if(_listener != null) {
							playSoundEffect(SoundEffectConstants.CLICK);
							_listener.onItemClick(_itemLabelIds[_selectedIndex], _itemTexts == null ? "" : _itemTexts[_selectedIndex]);
						}

						return true;
					} else {
						_pressedIndex = -1;
					}
				}
			}

			return false;
		}

		/**
		 * Counts consecutive horizontal trackball moves in one direction and resets on a change of
		 * direction. The fourth move in a row (beyond ±3) shifts the selection by one item.
		 */
		public int _trackballSteps = 0;

		@Override
		public boolean onHoverEvent(MotionEvent event) {
			int action = event.getAction();
			int hoveredIndex = itemAt((int) event.getX(), (int) event.getY());
			if (action == MotionEvent.ACTION_HOVER_ENTER) {
				_hoveredIndex = hoveredIndex;
				invalidate();
			} else if (action == MotionEvent.ACTION_HOVER_MOVE) {
				if (hoveredIndex != _hoveredIndex) {
					_hoveredIndex = hoveredIndex;
					invalidate();
				}
			} else if (action == MotionEvent.ACTION_HOVER_EXIT) {
				_hoveredIndex = -1;
				invalidate();
			}
			System.out.println("onHoverEvent");
			return super.onHoverEvent(event);
		}

		@Override
		public boolean onTrackballEvent(MotionEvent event) {

			// A trackball release reports the current selection, with no click sound.
			if (event.getAction() == MotionEvent.ACTION_UP) {
				if(_listener != null && _selectedIndex != -1) {
					_listener.onItemClick(_itemLabelIds[_selectedIndex], _itemTexts == null ? "" : _itemTexts[_selectedIndex]);
				}
			} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
				if (event.getX() < 0) {
					if (_trackballSteps > 0) {
						_trackballSteps = 0;
					}
					_trackballSteps--;
					if (_trackballSteps < -3) {
						// With no selection, leftward steps jump to the last item and rightward
						// steps to the first. Steps stop at the ends without wrapping.
						if (_selectedIndex == -1) {
							_selectedIndex = _itemLabelIds.length - 1;
							invalidate();
						} else if (_selectedIndex > 0) {
							_selectedIndex--;
							invalidate();
						}
						_trackballSteps = 0;
					}
				} else if (event.getX() > 0) {
					if (_trackballSteps < 0) {
						_trackballSteps = 0;
					}
					_trackballSteps++;
					if (_trackballSteps > 3) {
						if (_selectedIndex == -1) {
							_selectedIndex = 0;
							invalidate();
						} else if (_selectedIndex < _itemLabelIds.length - 1) {
							_selectedIndex++;
							invalidate();
						}
						_trackballSteps = 0;
					}
				}
			}
			return true;
		}

		@Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
			if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
				if (_selectedIndex == -1) {
					_selectedIndex = _itemLabelIds.length - 1;
					invalidate();
				} else if (_selectedIndex > 0) {
					_selectedIndex--;
					invalidate();
				}
			} else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
				if (_selectedIndex == -1) {
					_selectedIndex = 0;
					invalidate();
				} else if (_selectedIndex < _itemLabelIds.length - 1) {
					_selectedIndex++;
					invalidate();
				}
			}
			return true;
		}
		
		@Override
		public boolean onKeyUp(int keyCode, KeyEvent event) {
			if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
				if(_listener != null && _selectedIndex != -1) {
					_listener.onItemClick(_itemLabelIds[_selectedIndex], _itemTexts == null ? "" : _itemTexts[_selectedIndex]);
				}
			} else if (keyCode == KeyEvent.KEYCODE_BACK) {
				dismiss();
			}
			return true;
		}

		@Override
		public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
			if (isWide()) {
				setMeasuredDimension(cntWidth, cntHeight);
			} else {
				setMeasuredDimension(this.cntWidth + _padding * 2, this.cntHeight + _padding * 2);
			}
		}
	}

}
