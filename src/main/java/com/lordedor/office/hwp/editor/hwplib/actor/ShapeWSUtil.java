/*
 * Reads and changes the attributes of the selected drawing object through the HWP action API, and
 * classifies the current selection. Each ShapeObject method gets the frame activity, creates
 * action 35746, and lets isDefault fill a set of kind 518 with the current values. It then reads
 * or edits the nested sets 613, 614 or 615, and setters run execute with the set; every path after
 * createAction ends with releaseAction. getPictureAttr stores the static scaleX/scaleY that
 * setPictureCrop divides by, so it must run first for the same object. The static is* helpers test
 * bits of the view's selection type.
 */
package com.lordedor.office.hwp.editor.hwplib.actor;

import android.app.Activity;
import android.graphics.Color;

import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.panel.Panel;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.engine.StringManager;
import com.lordedor.office.common.ColorConverter;
import com.lordedor.office.common.HncAction;
import com.lordedor.office.common.HncParameterArray;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hwp.HwpAction;
import com.lordedor.office.hwp.UnitConverter;
import com.lordedor.office.hwp.editor.hwplib.HwpApcActivity;
import com.rallario.sdk.suitelib.R;

import java.util.ArrayList;

public class ShapeWSUtil {
	/**
	 * Values stored in mFillType by getFillAttr, which derives them from the bit flags of fill
	 * item 16385.
	 */
	public final static int _EMPTY_FILL = 0;
	public final static int _WINDOWBRUSH_FILL_ = 1;
	public final static int _GRADATION_FILL = 2;
	public final static int _IMAGE_FILL = 3;	
	
	public static class ShapeObject {
		
		/**
		 * Ratio of displayed size to cropped original size, shared by every caller and kept
		 * between calls. Only getPictureAttr assigns it, and only when both size items exist, so
		 * values from an earlier object stay in place until the next successful read (the Java
		 * default is 0).
		 */
		public static float scaleX;
		public static float scaleY;
		
		/**
		 * Returns false without writing pAttr when there is no activity, isDefault fails or
		 * picture subset 615 is absent. Otherwise pAttr gets crop values in displayed units, plus
		 * protection, pattern, effect, brightness, contrast, embedding and alpha.
		 */
		public static boolean getPictureAttr(ShapeFillAttr pAttr)
		{
			HwpApcActivity hwpApcActivity = (HwpApcActivity)FrameEngine.getInstance().getFrameActivity();
			if(hwpApcActivity == null) return false;

			// From here on, each early return releases the action before leaving, so the action is
			// never left open.
			HwpAction action = hwpApcActivity.createAction(35746);

			HncParameterSet objectSet = new HncParameterSet(518);
			if(!action.isDefault(objectSet))
				{ hwpApcActivity.releaseAction(action); return false; }
			if(!objectSet.itemExists(615))
				{ hwpApcActivity.releaseAction(action); return false; }
			HncParameterSet pictureObjectSet = objectSet.getItemSet(615);
			if(pictureObjectSet == null) { hwpApcActivity.releaseAction(action); return false; }
			
			pAttr.mProtected = objectSet.getUInt(16398);	//보호하기(크기//위치)
			
			pAttr.mCropLeft   = pictureObjectSet.getUInt(16421);	//그림자르기(왼쪽)
			pAttr.mCropTop    = pictureObjectSet.getUInt(16423);	//그림자르기(위쪽)
			pAttr.mCropRight  = pictureObjectSet.getUInt(16422);	//그림자르기(오른쪽)
			pAttr.mCropBottom = pictureObjectSet.getUInt(16424);//그림자르기(아래쪽)
			
			// Example: original width 1000 with left and right crops of 100 leaves 800 visible,
			// and a current width of 400 gives scaleX = 400 / 800 = 0.5. A zero visible span gives
			// 0 instead of dividing by zero.
			if(objectSet.itemExists(16395) && objectSet.itemExists(16397)) {
				int curWidth  = objectSet.getUInt(16395);		// 개체의 넓이
				int curHeight = objectSet.getUInt(16397);		// 개체의 높이

				int oriWidth = pictureObjectSet.getUInt(16425);									//그림원래의 넓이
				int oriHeight= pictureObjectSet.getUInt(16426);								//그림원래의 높이
				
				int nTemp = oriWidth - pAttr.mCropLeft - pAttr.mCropRight;
				float height = (float)(oriHeight - pAttr.mCropTop - pAttr.mCropBottom);
				float width = (float)nTemp;
				scaleX = (width != 0.0f)?(float)curWidth / width:0.0f;
				scaleY = (height != 0.0f)?(float)curHeight / height:0.0f;
			}
			
			// Converts crops from original-picture units to displayed units: with scaleX 0.5, a
			// left crop of 100 becomes 50. setPictureCrop divides by the same factor to undo this.
			pAttr.mCropLeft    *= scaleX;
			pAttr.mCropTop     *= scaleY;
			
			pAttr.mCropRight   *= scaleX;
			pAttr.mCropBottom  *= scaleY;
			
			pAttr.mPicPattern = pictureObjectSet.getUInt(16420);//그림 모양
			pAttr.mPicEffect  = pictureObjectSet.getUInt(16416);		// 그림 효과
			
			pAttr.mBrightness = pictureObjectSet.getUInt(16417);	// 그림 효과 밝기
			pAttr.mContrast   = pictureObjectSet.getUInt(16418); 	// 그림 효과 대비
			
			pAttr.mEmbedded = pictureObjectSet.getUInt(16415);
			
			pAttr.mPictureAlpha = pictureObjectSet.getUInt(16435);

			pictureObjectSet.clear();
			objectSet.clear();
			
			hwpApcActivity.releaseAction(action);
			
			return true;
		}
		
		/**
		 * Creates the picture subset if it is missing and writes pattern, effect, brightness,
		 * contrast, embedding and alpha from pAttr before executing. Crop values are not written
		 * here; setPictureCrop handles them.
		 */
		public static boolean setPictureAttr(ShapeFillAttr pAttr)
		{
			HwpApcActivity hwpApcActivity = (HwpApcActivity)FrameEngine.getInstance().getFrameActivity();
			if(hwpApcActivity == null) return false;

			HwpAction action = hwpApcActivity.createAction(35746);

			HncParameterSet objectSet = new HncParameterSet(518);
			if(!action.isDefault(objectSet))
				{ hwpApcActivity.releaseAction(action); return false; }
			
			if(!objectSet.itemExists(615))	//없으면 추가후 가져옵니다.
			{
				objectSet.setItemSet(615, new HncParameterSet(615));		
			}
			
			HncParameterSet pictureObjectSet = objectSet.getItemSet(615);
			if(pictureObjectSet == null) { hwpApcActivity.releaseAction(action); return false; }
			
			// Item 613 is taken out of the set so that execute does not receive it with the
			// picture changes.
			if(objectSet.itemExists(613))
				objectSet.removeItem(613);
				
			pictureObjectSet.setUInt(16420, 5, pAttr.mPicPattern);
			pictureObjectSet.setUInt(16416, 5, pAttr.mPicEffect);
			
			pictureObjectSet.setUInt(16417, 5, pAttr.mBrightness);
			pictureObjectSet.setUInt(16418, 5, pAttr.mContrast);
			
			pictureObjectSet.setUInt(16415, 5, pAttr.mEmbedded);
			pictureObjectSet.setUInt(16435, 5, pAttr.mPictureAlpha);
			
			action.execute(objectSet);
			
			pictureObjectSet.clear();
			objectSet.clear();
			
			hwpApcActivity.releaseAction(action);

			return true;
		}
		
		/**
		 * Turns the displayed crops in pAttr back into original units using scaleX/scaleY from an
		 * earlier getPictureAttr. It keeps the visible picture at least
		 * UnitConverter.floatToHwpUnit(2.0f) wide and high, writes the resulting size into each
		 * entry of array 16448 and the crops into subset 615, then executes. pAttr is changed in
		 * place when a crop has to be reduced.
		 */
		public static boolean setPictureCrop(ShapeFillAttr pAttr)
		{
			HwpApcActivity hwpApcActivity = (HwpApcActivity)FrameEngine.getInstance().getFrameActivity();
			if(hwpApcActivity == null ) return false;

			HwpAction action = hwpApcActivity.createAction(35746);

			HncParameterSet objectSet = new HncParameterSet(518);
			if(!action.isDefault(objectSet))
				{ hwpApcActivity.releaseAction(action); return false; }
			
			if(!objectSet.itemExists(615))	//없으면 추가후 가져옵니다.
			{
				objectSet.setItemSet(615, new HncParameterSet(615));		
			}
			
			HncParameterSet pictureObjectSet = objectSet.getItemSet(615);
			if(pictureObjectSet == null) { hwpApcActivity.releaseAction(action); return false; }
			
			pictureObjectSet.getUInt(16421);
			pictureObjectSet.getUInt(16422);
			pictureObjectSet.getUInt(16423);
			pictureObjectSet.getUInt(16424);
			
			if(objectSet.itemExists(16395) && objectSet.itemExists(16397))
			{
				objectSet.getUInt(16395);
				objectSet.getUInt(16397);
				
				int originWidth  = pictureObjectSet.getUInt(16425);	// 삽입된 그림의 원래 넓이
				int originHeight = pictureObjectSet.getUInt(16426);	// 삽입된 그림의 원래 높이
				
				// 배율을 적용하지 않은 그림자르기 값
				float mCropLeft   = pAttr.mCropLeft   / scaleX;
				float mCropRight  = pAttr.mCropRight  / scaleX;
				float mCropTop    = pAttr.mCropTop    / scaleY;
				float mCropBottom = pAttr.mCropBottom / scaleY;
				
				int limit = UnitConverter.floatToHwpUnit(2.0f);
				
				// Visible size in displayed units: the original span minus both crops, times the
				// scale.
				int fixWidth  = (int) ((originWidth  - mCropLeft - mCropRight)  * scaleX);
				int fixHeight = (int) ((originHeight - mCropTop  - mCropBottom) * scaleY);
				
				// Width가 2mm보다 작은 경우 제한을 해야 한다
				if (fixWidth / scaleX < limit / scaleX){
					if (mCropLeft > mCropRight){
						pAttr.mCropLeft = (int) ((originWidth - limit / scaleX - mCropRight) * scaleX);
					} else if (mCropLeft < mCropRight){
						pAttr.mCropRight = (int) ((originWidth - limit / scaleX - mCropLeft) * scaleX);
					} else {
						pAttr.mCropLeft = pAttr.mCropRight = (int) ((originWidth - limit / scaleX) * scaleX) / 2;
					}
					fixWidth = limit;
				}

				// Height가 2mm보다 작은 경우 제한을 해야 한다
				if (fixHeight / scaleY < limit / scaleY){
					if (mCropTop > mCropBottom){
						pAttr.mCropTop = (int) ((originHeight - limit / scaleY - mCropBottom) * scaleY);
					} else if (mCropTop < mCropBottom){
						pAttr.mCropBottom = (int) ((originHeight - limit / scaleY - mCropTop) * scaleY);
					} else {
						pAttr.mCropTop = pAttr.mCropBottom = (int) ((originHeight - limit / scaleY) * scaleY) / 2;
					}
					fixHeight = limit;
				}
				
				// Each set in the array gets the clamped width and height under items 16395/16397,
				// the same ids the outer set uses for the object's size. A null entry releases the
				// action and returns false before any crop is written.
				HncParameterArray paramArray = objectSet.getItemArray(16448);
				if(paramArray == null)
					paramArray = new HncParameterArray(1);
				for(int i = 0; i < paramArray.getCount(); i++) 
				{
					HncParameterSet tempSet = paramArray.getItemSet(i);
					if(tempSet == null) { hwpApcActivity.releaseAction(action); return false; }
					
					tempSet.setInt(16395, 4, fixWidth);
					tempSet.setInt(16397, 4, fixHeight);
				}
			}
		
			// Crops are stored in original units by dividing the displayed values by the scale.
			// When the size items were absent above, pAttr is used unclamped.
			pictureObjectSet.setUInt(16421, 5, (int)(pAttr.mCropLeft / scaleX));
			pictureObjectSet.setUInt(16423, 5, (int)(pAttr.mCropTop / scaleY));
			pictureObjectSet.setUInt(16422, 5, (int)(pAttr.mCropRight / scaleX));
			pictureObjectSet.setUInt(16424, 5, (int)(pAttr.mCropBottom / scaleY));
			
			action.execute(objectSet);
			
			pictureObjectSet.clear();
			objectSet.clear();
			
			hwpApcActivity.releaseAction(action);

			return true;
		}
		
		/**
		 * Executes with a fresh set that holds only a fill subset whose item 16385 is 0. That
		 * value decodes as _EMPTY_FILL in getFillAttr. No isDefault read is made, and the method
		 * returns true once the activity exists.
		 */
		public static boolean fillDontcareColor()
		{
			HwpApcActivity hwpApcActivity = (HwpApcActivity)FrameEngine.getInstance().getFrameActivity();
			if(hwpApcActivity == null) return false;

			HwpAction action = hwpApcActivity.createAction(35746);

			HncParameterSet objectSet = new HncParameterSet(518);
			
			HncParameterSet fillSet = new HncParameterSet(614);
			objectSet.setItemSet(614, fillSet);
			
			fillSet.setUInt(16385, 9, 0);
			action.execute(objectSet);
			objectSet.clear();
			hwpApcActivity.releaseAction(action);
			return true;
		}
		
		public static boolean getFillAttr(ShapeFillAttr pAttr)
		{
			HwpApcActivity hwpApcActivity = (HwpApcActivity)FrameEngine.getInstance().getFrameActivity();
			if(hwpApcActivity == null) return false;

			HwpAction action = hwpApcActivity.createAction(35746);

			HncParameterSet objectSet = new HncParameterSet(518);
			HncParameterSet fillSet = new HncParameterSet(614);

			// The empty fill subset is attached before isDefault so the action fills it in place
			// with the object's current fill.
			objectSet.setItemSet(614, fillSet);

			if(!action.isDefault(objectSet))
				{ hwpApcActivity.releaseAction(action); return false; }

			int nFillType = fillSet.getUInt(16385);
		
			// The bits are tested in priority order image (2), gradation (4), brush (1). For
			// example, 3 yields _IMAGE_FILL and 5 yields _IMAGE_FILL too, while 0 yields
			// _EMPTY_FILL.
			if((nFillType & 2) != 0)
				pAttr.mFillType = _IMAGE_FILL;
			else if((nFillType & 4) != 0)
				pAttr.mFillType = _GRADATION_FILL;
			else if((nFillType & 1) != 0)
				pAttr.mFillType = _WINDOWBRUSH_FILL_;
			else
				pAttr.mFillType = _EMPTY_FILL;
			
			// Colors, pattern and alpha are read only for brush fills, so the other fill types
			// leave those fields of pAttr as they were.
			if(pAttr.mFillType == _WINDOWBRUSH_FILL_)
			{
				pAttr.mFillColor    = fillSet.getUInt(16404);
				pAttr.mPatternColor = fillSet.getUInt(16405);						//패턴 색상
				pAttr.mPatternType  = fillSet.getUInt(16406);
				// Scales a 0–255 alpha to a percentage with integer division: 255 gives 100 and
				// 128 gives 50.
				pAttr.mAlpha        = fillSet.getUInt(16408) * 100 / 255;
			}
			
			objectSet.clear();
			
			hwpApcActivity.releaseAction(action);
			
			return true;
		}
		
		public static boolean getLineAttr(ShapeLineAttr pAttr)
		{
			HwpApcActivity hwpApcActivity = (HwpApcActivity)FrameEngine.getInstance().getFrameActivity();
			if(hwpApcActivity == null) return false;

			HwpAction action = hwpApcActivity.createAction(35746);

			HncParameterSet objectSet = new HncParameterSet(518);
			if(!action.isDefault(objectSet))
				{ hwpApcActivity.releaseAction(action); return false; }

			// If the object has no set 613, getLineSet adds one with WS_ShapeLineActor defaults,
			// so pAttr then gets those defaults rather than failing.
			HncParameterSet lineSet = WS_ShapeLineActor.getLineSet(objectSet);
			
			pAttr.mLineStyle = lineSet.getUInt(16386);		//선 종류
			pAttr.mColor     = lineSet.getUInt(16385);		//선 색상
			// Same 0–255 to percent scaling as the fill alpha.
			pAttr.mAlpha     = lineSet.getUInt(16396) * 100 / 255;
			
			pAttr.mWidth     = lineSet.getInt(16387); //선 굵기
			pAttr.mEndCap    = lineSet.getInt(16388); //선 끝

			pAttr.mHeadStyle = lineSet.getInt(16389);	//시작 화살표 모양
			pAttr.mHeadSize  = lineSet.getInt(16391);	//시작 화살표 크기
			pAttr.mTailStyle = lineSet.getInt(16390);	//끝 화살표 모양
			pAttr.mTailSize  = lineSet.getInt(16392);	//끝 화살표 크기
			
			objectSet.clear();
			
			hwpApcActivity.releaseAction(action);

			return true;
		}
	}
	
	/**
	 * getFillSet returns the existing subset 614 or attaches a new one filled with defaults. In
	 * these defaults fill type 1 reads as _WINDOWBRUSH_FILL_ in getFillAttr, the face is white,
	 * the pattern color is black, the pattern is -1 and alpha is 0.
	 */
	public static class WS_ShapeSolidBrushActor extends HwpCmdActor {

		public static HncParameterSet getFillSet(HncParameterSet objectSet)
		{
			if(objectSet.itemExists(614))
			{
				HncParameterSet fillSet = objectSet.getItemSet(614);
				
				return fillSet;
			}
			else
			{
				HncParameterSet fillSet = new HncParameterSet(614);
				objectSet.setItemSet(614, fillSet);

				getDefaultSet(fillSet);

				return fillSet;
			}
		}
		
		/**
		 * Writes defaults into the given set in place; it returns nothing.
		 */
		public static void getDefaultSet(HncParameterSet fillSet)
		{
			fillSet.setUInt(16385, 9, 1);
			fillSet.setUInt(16431, 9, 1);
			
			fillSet.setUInt(16404  ,     9, ColorConverter.packColor(Color.WHITE));
			fillSet.setUInt(16405,    9, ColorConverter.packColor(Color.BLACK));
			fillSet.setInt(16406  ,   5, -1);
			fillSet.setUInt(16408, 6, 0);
		}
	}

	/**
	 * Same lookup as the solid brush, but new sets are filled with fill type 2 (read as
	 * _IMAGE_FILL), an empty string under 16414, and 1 under 16433 and 16415.
	 */
	public static class WS_ShapeImageBrushActor extends HwpCmdActor {

		public static HncParameterSet getFillSet(HncParameterSet objectSet)
		{
			if(objectSet.itemExists(614))
			{
				HncParameterSet fillSet = objectSet.getItemSet(614);

				return fillSet;
			}
			else
			{
				HncParameterSet fillSet = new HncParameterSet(614);

				objectSet.setItemSet(614, fillSet);
				getDefaultSet(fillSet);

				return fillSet;
			}
		}
		
		public static void getDefaultSet(HncParameterSet fillSet)
		{
			fillSet.setUInt(16385, 9, 2);
			
			fillSet.setUInt(16433, 6, 1);
			fillSet.setString(16414, "");
			
			fillSet.setUInt(16415, 6, 1);
		}
	}
	
	public static class WS_ShapeLineActor extends HwpCmdActor {
		
		/**
		 * List order sets the index used with checkButton and getCheckedButtonIndex: index 0 is
		 * IDC_WS_OutlinePenCap2 and index 1 is IDC_WS_OutlinePenCap1. The list is static, so it is
		 * shared by all users.
		 */
		public static ArrayList<Integer> arrPenCap = new ArrayList<Integer>();
		
		static {
			arrPenCap.add(R.id.IDC_WS_OutlinePenCap2);
			arrPenCap.add(R.id.IDC_WS_OutlinePenCap1);
		}

		/**
		 * Adds a default line subset to objectSet when none exists, so the caller's set changes as
		 * a side effect.
		 */
		public static HncParameterSet getLineSet(HncParameterSet objectSet)
		{
			if(objectSet.itemExists(613))
			{
				HncParameterSet lineSet = objectSet.getItemSet(613);

				return lineSet;
			}
			else
			{
				HncParameterSet lineSet = new HncParameterSet(613);

				objectSet.setItemSet(613, lineSet);

				getDefaultSet(lineSet);

				return lineSet;
			}
		}
		
		public static void getDefaultSet(HncParameterSet lineSet)
		{
			lineSet.setUInt(16386, 9, 1);
			lineSet.setUInt(16385, 9, ColorConverter.packColor(Color.BLACK));
			lineSet.setUInt(16396, 6, 0);
			// The default width goes through UnitConverter, so 0.12 is stored in HWP units rather
			// than as a float.
			lineSet.setInt(16387, 5, UnitConverter.floatToHwpUnit(0.12f));
			lineSet.setInt(16388 ,  5, 0);
			
			lineSet.setInt(16389 , 5, 0); //시작 화살표 모양
			lineSet.setInt(16391 , 5, 0); //시작 화살표 크기
			lineSet.setInt(16390 , 5, 0); //끝 화살표 모양
			lineSet.setInt(16392 , 5, 0); //끝 화살표 크기
		}
	}
	
	/**
	 * Tests bit 0x4 of the view's selection type. The is* helpers below use the same pattern with
	 * other masks.
	 */
	public static boolean isPicture()
	{
		boolean isPicture = false;
		HwpApcActivity activity = (HwpApcActivity)FrameEngine.getInstance().getFrameActivity();
		
		int selectionType = activity.getHwpView().getSelectionType();
		if((selectionType & 0x4) != 0)
			isPicture = true;
		return isPicture;
	}
	
	public static boolean isLineObject()
	{
		boolean isLineObj = false;
		HwpApcActivity activity = (HwpApcActivity)FrameEngine.getInstance().getFrameActivity();
		
		int selectionType = activity.getHwpView().getSelectionType();
		if((selectionType & 0x40) != 0)
			isLineObj = true;
		
		return isLineObj;
	}
	
	public static boolean isEquation()
	{
		boolean isEquation = false;
		HwpApcActivity activity = (HwpApcActivity)FrameEngine.getInstance().getFrameActivity();
		
		int selectionType = activity.getHwpView().getSelectionType();
		if((selectionType & 0x80) != 0)
			isEquation = true;
		
		return isEquation;
	}
	
	
	public static boolean isShapeObject()
	{
		boolean isShapeObj = false;
		HwpApcActivity activity = (HwpApcActivity)FrameEngine.getInstance().getFrameActivity();

		int selectionType = activity.getHwpView().getSelectionType();
		// Mask 0x22 is true when either bit 0x20 or bit 0x02 is set.
		if((selectionType & 0x22) != 0)
			isShapeObj = true;
			
		return isShapeObj;
	}
	
	public static boolean isTable()
	{
		boolean isTable = false;
		HwpApcActivity activity = (HwpApcActivity)FrameEngine.getInstance().getFrameActivity();

		int selectionType = activity.getHwpView().getSelectionType();

				
		int details = activity.getHwpView().getSelectionType();

		// Either bit 0x10 or bit 0x08 marks a table. details holds the same value as
		// selectionType, so the second branch holds only when the selection type is exactly 1.
		if((selectionType & 0x18) != 0)
			isTable = true;
		else if((selectionType == 0 
				|| selectionType == 1)
				&&(details & 0x1) != 0)
			isTable = true;
		
		return isTable;
	}
	
	public static boolean isTextbox()
	{
		boolean isTextbox = false;
		HwpApcActivity activity = (HwpApcActivity)FrameEngine.getInstance().getFrameActivity();
		
		int selectionType = activity.getHwpView().getSelectionType();
		int listType = activity.getHwpView().getListType();
		// Requires list type 2 together with a selection type of 0 or 1, or one of the shape bits
		// from isShapeObject.
		if(((selectionType == 0) 
				|| (selectionType == 1)
				|| (isShapeObject()))
			&& (listType == 2))
			isTextbox = true;
		return isTextbox;
	}
	
	public static boolean isOleObject()
	{
		HwpApcActivity activity = (HwpApcActivity)FrameEngine.getInstance().getFrameActivity();
		return (activity.getHwpApp().isOleObject());
	}
	
	public enum ChartType
	{
		All,
		OldChart,
		NewChart
	}
	
	public static boolean isChart()
	{
		HwpApcActivity activity = (HwpApcActivity)FrameEngine.getInstance().getFrameActivity();

		int selectionType = activity.getHwpView().getSelectionType();
		
		// Only bit 0x100 is tested. Which chart kind is selected comes from isNewChart.
		if((selectionType & 0x100) != 0)
			return true;
		
		return false;
	}
	
	public static boolean isNewChart()
	{
		HwpApcActivity activity = (HwpApcActivity)FrameEngine.getInstance().getFrameActivity();
		return (activity.getHwpApp().isNewChart());
	}
	
	// 목록의 버튼을 토글 버튼으로 만들고 index 위치의 버튼만 체크한다
	public static void checkButton(ArrayList<Integer> list, int index)
	{
		int size = list.size();
		for(int i = 0; i < size; i++)
		{
			Button button = (Button)getControlByString(null, list.get(i).intValue());
			button.setToggle(true);
			if(i == index)
				button.setChecked(true);
			else
				button.setChecked(false);
		}
	}
	
	/**
	 * Returns the first checked index. It also returns 0 when nothing is checked, which looks the
	 * same as the first button being checked.
	 */
	public static int getCheckedButtonIndex(ArrayList<Integer> list)
	{
		int size = list.size();
		for(int i = 0; i < size; i++)
		{
			if(((Button)getControlByString(null, list.get(i).intValue())).getChecked())
				return i;
		}
		return 0;
	}
	
	/**
	 * Returns null for an id of 0 or less. When name maps to a positive string id, the search runs
	 * inside that child view; otherwise it covers the whole selected tab. The workspace tab is
	 * looked up before the id check.
	 */
	public static IView getControlByString(String name, int id)
	{
		Activity frameActivity = FrameEngine.getInstance().getFrameActivity();
		StringManager stringManager = FrameEngine.getInstance().getStringManager();
		Panel selectedTabItem = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem()
				.findWorkspaceItemTab().getSelectedTabItem();
		if(id <= 0)
			return null;
		
		int idByString = stringManager.getIdByString(frameActivity, name);
		if(name != null && idByString > 0)
			return selectedTabItem.findChildViewById(idByString).findById(id);
		
		return selectedTabItem.findById(id);
	}
	
	public static int getIdByString(String name)
	{
		Activity frameActivity = FrameEngine.getInstance().getFrameActivity();
		return FrameEngine.getInstance().getStringManager().getIdByString(frameActivity, name);
	}
	
	/**
	 * Reads the object's current values and releases the action before returning. Returns null
	 * when there is no activity, createAction gives null or isDefault fails.
	 */
	public static HncParameterSet getShapeObjectSet()
	{
		HwpApcActivity hwpApcActivity = (HwpApcActivity)FrameEngine.getInstance().getFrameActivity();
		if(hwpApcActivity == null) return null;
		
		HwpAction action = hwpApcActivity.createAction(35746);
		if(action == null) return null;
		
		HncParameterSet objectSet = new HncParameterSet(518);
		boolean isDefault = action.isDefault(objectSet);
		hwpApcActivity.releaseAction(action);
		if(!isDefault)
			return null;
		
		return objectSet;
	}
}
