/*
 * Static integer layout helpers for skinned controls: align places an item of a given size inside
 * an Android Rect, and the rest shift or resize Rects, Points and Sizes in place. Horizontal and
 * vertical constants share the values 0 to 2, so align tells them apart only by argument position.
 */
package com.lordedor.androidpc.common.control.skin;

import android.graphics.Rect;

import com.lordedor.androidpc.common.control.data.Point;
import com.lordedor.androidpc.common.control.data.Size;

public class AlignUtil {
	public static final int LEFT	= 0;
	public static final int CENTER	= 1;
	public static final int RIGHT	= 2;
	
	public static final int TOP		= 0;
	public static final int MIDDLE	= 1;
	public static final int BOTTOM	= 2;

	/**
	 * Returns a new Point for the item's top-left corner. For example, with a container running
	 * from 10 to 110 and w=40, CENTER gives 10+(100-40)/2=40 and RIGHT gives 110-40=70. An
	 * alignment value other than the three constants leaves that axis at the container's left or
	 * top edge.
	 */
	public static Point align(Rect container, int w, int h, int alignH, int alignV) {
		Point point = new Point(container.left, container.top);
		// Horizontal alignment
		switch (alignH) {
			case AlignUtil.LEFT:
				// Do nothing
				break;
			case AlignUtil.CENTER:
				point.setX(container.left + AlignUtil.getStartForCenter(container.width(), w));
				break;
			case AlignUtil.RIGHT:
				point.setX(container.right - w);
				break;
		}
		// Vertical alignment
		switch (alignV) {
			case AlignUtil.TOP:
				// Do nothing
				break;
			case AlignUtil.MIDDLE:
				point.setY(container.top + AlignUtil.getStartForCenter(container.height(), h));
				break;
			case AlignUtil.BOTTOM:
				point.setY(container.bottom - h);
				break;
		}
		
		return point;
	}

	// 안드로이드에는 지원되지 않는 구조체 Rect에 대한 메소드 구현
	public static void setRectFromLTWH(Rect rect, int left, int top, int width, int height) {
		rect.set(left, top, left + width, top + height);
	}

	public static void inflate(Size size, int dx, int dy)
	{
		size.setWidth(size.getWidth() + dx);
		size.setHeight(size.getHeight() + dy);
	}

	public static void deflate(Size size, int dx, int dy)
	{
		size.setWidth(size.getWidth() - dx);
		size.setHeight(size.getHeight() - dy);
	}

	/**
	 * Both side amounts add to the same dimension: width 100 with dLeft=2 and dRight=3 becomes
	 * 105.
	 */
	public static void inflate(Size size, int dLeft, int dTop, int dRight, int dBottom)
	{
		size.setWidth(size.getWidth() + dLeft + dRight);
		size.setHeight(size.getHeight() + dTop + dBottom);
	}

	public static void deflate(Size size, int dLeft, int dTop, int dRight, int dBottom)
	{
		size.setWidth(size.getWidth() - dLeft - dRight);
		size.setHeight(size.getHeight() - dTop - dBottom);
	}

	/**
	 * Positive values move every edge inward, shrinking the Rect; negative values grow it. Nothing
	 * stops right from passing left.
	 */
	public static void inset(Rect rect, int dLeft, int dTop, int dRight, int dBottom)
	{
		rect.left += dLeft;
		rect.top += dTop;
		rect.right -= dRight;
		rect.bottom -= dBottom;
	}

	public static void offset(Rect rect, int dx, int dy)
	{
		rect.left += dx;
		rect.top += dy;
		rect.right += dx;
		rect.bottom += dy;
	}

	public static void offset(Point point, int dx, int dy)
	{
		point.setX(point.getX() + dx);
		point.setY(point.getY() + dy);
	}
	
	public static int getStartForCenter(int container, int itemSize)
	{
		// Integer division truncates toward zero: container 101 and item 40 give 30. An item
		// larger than the container gives a negative start, for example 10 and 15 give -2, so it
		// overhangs both sides.
		return((container - itemSize) / 2);
	}
}
