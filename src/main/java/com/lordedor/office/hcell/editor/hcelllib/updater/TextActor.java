/*
 * Groups the updaters for the text-effect panels. Most inner classes take a control from the frame
 * engine and either rebuild a list of rendered tiles or sync selection and checked state from the
 * app, which they reach through the current HCell activity's view layout. List builders size items
 * from the skin's list item size scaled by the bitmap scale percent. They have the app paint each
 * tile into a new ARGB bitmap, then set the column count. Selection syncers set the list index
 * from the app's effect UI index. Toggle buttons are put into toggle mode, then checked from
 * whether the selection contains a given effect code.
 */
package com.lordedor.office.hcell.editor.hcelllib.updater;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IOwnerDraw;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.skin.SizeInfo;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.ListContainer;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.rallario.sdk.suitelib.R;

import java.util.Locale;

public class TextActor {
	
	/**
	 * Does nothing on update, so the control keeps whatever state it already has.
	 */
	public class NoTextEffectUpdater implements IUpdater
	{

		@Override
		public void updateView(IControl control, int updateCmd)
		{
		}
		
	}
	public class TextStyleListUpdater implements IUpdater
	{
		@Override
		public void updateView(IControl control, int updateCmd)
		{
			// The style gallery is rebuilt from scratch on every call, whatever updateCmd is.
			List list = (List)control;
			if(list == null)
			{
				return;
			}
			
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			ISkin skin = list.getSkin();
			// The skin gives a percentage, so a value of 150 yields a factor of 1.5.
			float scalePercent = skin.getSize(SizeInfo.Type.BitmapScalePercent)/100.f;

			int w = skin.getSize(SizeInfo.Type.ShapeWorkSpaceListItmeSize);
			int h = skin.getSize(SizeInfo.Type.ShapeWorkSpaceListItmeSize);
			// Bitmaps are painted at the unscaled w by h while labels use the scaled sw by sh;
			// with an item size of 64 at 150 percent, each 64x64 bitmap sits in a 96x96 label.
			int sw = (int)(w*scalePercent);
			int sh = (int)(h*scalePercent);
			
			// Either the Korea country locale or the plain Korean language locale selects the
			// Korean tile text passed to the app.
			boolean bIsKoreanText = FrameEngine.getInstance().equalConfigLocale(Locale.KOREA) || FrameEngine.getInstance().equalConfigLocale(Locale.KOREAN);
			
			// Clearing first keeps repeated updates from appending duplicate tiles.
			list.removeItemAll();
			list.setItemDefaultWidth(sw);
			list.setItemDefaultHeight(sh);
		
			// At most 42 tiles are built, fewer when the list's max count is smaller; at six
			// columns, 42 tiles fill seven rows.
			int nTileCount = 42;
			int nTileCountList = list.getMaxCount();
			nTileCount = Math.min(nTileCount, nTileCountList);
			int i = 0;
			for(i=0; i<nTileCount; i++)
			{
				Label item = new Label(list.getContext(), list.getSkin());
				item.setContainerType(Attribute.ContainerType.List);
				
				item.setControlWidth(sw);
				item.setControlHeight(sh);
				
				Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
				
				// The app paints tile i into the given bitmap in place before it is attached to
				// the label.
				activity.mHclViewLayout.app.getTextStyleTileImage(bitmap, i, w, h, bIsKoreanText);
				item.setBitmap(bitmap);
				list.addItem(item);
			}
			list.setColNum(6);

		}
		
	}
	
	public class TextShadowListUpdater extends HclBaseUpdater
	{
		@Override
		public void modifyUI(IControl control, int updateCmd)
		{
			// Only updateCmd 0 resyncs the selection; other commands leave the list as it is.
			if( updateCmd != 0 ) return;
			
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if(activity == null) return;
			
			List list =  (List)control;
			if(list == null) return;

			// Unselecting first means a list whose id matches none of the three shadow ids ends
			// with nothing selected.
			list.setUnselectAll();
			
			// The view id picks which effect code the app is asked about, one per shadow list.
			if(   control.getViewId() == R.id.IDC_TextOuterShadow )
			{
				int effectType = activity.mHclViewLayout.app.getTextEffectUIIndex(45726);
				list.setSelectedIndex(effectType);
			}
			else if( control.getViewId() == R.id.IDC_TextInnerShadow )
			{
				int effectType = activity.mHclViewLayout.app.getTextEffectUIIndex(45727);
				list.setSelectedIndex(effectType);
			}
			else if( control.getViewId() == R.id.IDC_TextPerspectiveShadow )
			{
				// The app's indices 2, 3 and 4 are rotated to list positions 3, 4 and 2, so an app
				// index of 4 selects list index 2; any other value passes through unchanged.
				int effectType = activity.mHclViewLayout.app.getTextEffectUIIndex(45728);
				//예외처리
				if(effectType == 4)
				{
					effectType = 2;
				}
				else if(effectType == 2)
				{
					effectType = 3;
				}
				else if(effectType == 3)
				{
					effectType = 4;
				}
				list.setSelectedIndex(effectType);
			}
		}
	}

	public class NoTextShadowUpdater extends HclUpdater
	{
		@Override
		public void modifyUI(IControl control, int updateCmd)
		{
			// Forces toggle mode only when it is off, then mirrors the app's
			// IsContainsShapesEffect answer for this effect code into the checked state.
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if(activity == null) return;
			Button button = (Button)control;
			if (button != null)
			{
				if (!button.getToggle())
				{
					button.setToggle(true);
				}
				button.setChecked(activity.mHclViewLayout.app.IsContainsShapesEffect(45738));

			}
		}
	}
	
	public class TextReflectionListUpdater extends HclBaseUpdater
	{
		@Override
		public void modifyUI(IControl control, int updateCmd)
		{
			if( updateCmd != 0 ) return;
			
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if(activity == null) return;
			
			List list =  (List)control;
			if(list == null) return;

			
			// This is the same code NoTextReflectionUpdater checks, so when its button is checked
			// the list shows no selection (-1) instead of a reflection item.
			boolean flagNoTextReflection	=	activity.mHclViewLayout.app.IsContainsShapesEffect(45739);
			
			if(flagNoTextReflection)
				list.setSelectedIndex(-1);
			else
			{
				int effectType = activity.mHclViewLayout.app.getTextEffectUIIndex(45730);
				list.setSelectedIndex(effectType);
			}
		}
	}

	public class NoTextReflectionUpdater extends HclUpdater
	{
		@Override
		public void modifyUI(IControl control, int updateCmd)
		{
			// Same pattern as the shadow button, tested against the reflection list's "none" code.
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if(activity == null) return;
			Button button = (Button)control;
			if (button != null)
			{
				if (!button.getToggle())
				{
					button.setToggle(true);
				}
				button.setChecked(activity.mHclViewLayout.app.IsContainsShapesEffect(45739));

			}
		}
	}
	
	public class NoTextGlowUpdater extends HclUpdater
	{
		@Override
		public void modifyUI(IControl control, int updateCmd)
		{
			// Same pattern again; 45740 is also the code TextGlowListUpdater tests before clearing
			// its selection.
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if(activity == null) return;
			Button button = (Button)control;
			if (button != null)
			{
				if (!button.getToggle())
				{
					button.setToggle(true);
				}
				button.setChecked(activity.mHclViewLayout.app.IsContainsShapesEffect(45740));
			}
		}
	}
	
	public class TextGlowListUpdater extends HclBaseUpdater
	{
		/**
		 * Owner-draw for one glow tile: paints the bitmap given to SetBitmap at the label's
		 * origin, or fills a rectangle of the label's size with a default Paint when none is set.
		 */
		public class TextGlowListItemDraw implements IOwnerDraw {

			/**
			 * Only read and written through getChecked and setChecked; paint does not use it.
			 */
			private boolean checked;
			
			Bitmap m_bitmap = null;
			
			private Bitmap SetBitmap( Bitmap bitmap)
			{
				m_bitmap = bitmap;
				// Returns the same bitmap so the call can be chained.
				return m_bitmap;
			}
			@Override
			public void paint(IControl control, Canvas canvas) {
				Label lb = (Label)control;
				
				if(lb==null) return;
				
				Paint paint = new Paint();
				paint.setStyle(Paint.Style.FILL);
				paint.setAntiAlias(true);

				Rect rect = new Rect(0, 0, lb.getWidth(), lb.getHeight());
				if(m_bitmap != null)
				{
					// Drawn unscaled at 0,0, so the tile fills the label only when the bitmap
					// matches the label size; the updater creates it at sw by sh, the label's own
					// size.
					canvas.drawBitmap(m_bitmap, 0,0, null);
					
				}	
				else
				{
					canvas.drawRect(rect, paint);
					
				}
				

			}
			@Override
			public void destroy() {
				// Drops the reference only; the bitmap is not recycled here.
				m_bitmap = null;
				
			}

			public boolean getChecked() {
				return checked;
			}

			public void setChecked(boolean checked) {
				this.checked = checked;
			}
			
		}
		@Override
		public void modifyUI(IControl control, int updateCmd)
		{
			if( updateCmd != 0 ) return;
			
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if(activity == null) return;
			
			List list =  (List)control;
			if(list == null) return;

			ISkin skin = control.getSkin();
			float scalePercent = skin.getSize(SizeInfo.Type.BitmapScalePercent)/100.f;
			int w = skin.getSize(SizeInfo.Type.ShapeWorkSpaceListItmeSize);
			int h = skin.getSize(SizeInfo.Type.ShapeWorkSpaceListItmeSize);
			int sw = (int)(w*scalePercent);
			int sh = (int)(h*scalePercent);
		
			// IDS_EffectNeons holds one tooltip per line, and line i becomes the tooltip of tile
			// i.
			String strTips = activity.getResources().getString(R.string.IDS_EffectNeons);
			String[] tips = null;
			if (strTips != null)
			{
				tips = strTips.split("\n");
			}

			list.removeItemAll();
			list.setItemDefaultWidth(sw);
			list.setItemDefaultHeight(sh);
		
			int i = 0;
			// There is no upper bound: tiles are added until the app's draw call returns false, so
			// the app decides how many glow items exist.
			for(i=0; ; i++)
			{
				Label item = new Label(control.getViewContext(), FrameEngine.getInstance().getSkin());
				item.setContainerType(Attribute.ContainerType.List);
				
				item.setControlWidth(sw);
				item.setControlHeight(sh);
				
				// Unlike the style list, the bitmap is created at the scaled size because the
				// owner-draw paints it at 1:1.
				Bitmap bitmap = Bitmap.createBitmap(sw, sh, Bitmap.Config.ARGB_8888);
				
				if( this.mActivity.mHclViewLayout.app.onDrawTextGlowItem(bitmap, i, sw, sh) )
				{
					TextGlowListItemDraw ownerDraw = new TextGlowListItemDraw();
					ownerDraw.SetBitmap(bitmap);
					item.setOwnerDraw(ownerDraw);
					list.addItem(item);
					
					// Tiles beyond the number of tooltip lines get no tooltip; getListItem(i)
					// finds tile i because items are added in order after removeItemAll.
					if (i < tips.length && tips[i] != null)
					{
						list.getListItem(i).setToolTipText(tips[i]);					
					}
				}
				else
				{
					break;
				}
			}
			list.setColNum(6);
			
			// When the selection carries the code NoTextGlowUpdater checks, -1 leaves no glow item
			// selected.
			if(  activity.mHclViewLayout.app.IsContainsShapesEffect(45740) == true)
			{
				list.setSelectedIndex(-1);
			}
			else
			{
				int effectType = activity.mHclViewLayout.app.getTextEffectUIIndex(45731);
				list.setSelectedIndex(effectType);
			}
		}
		
	}

	
	public class TextGradationBrushListUpdater implements IUpdater
	{
		@Override
		public void updateView(IControl control, int updateCmd) {
		}
	}

	public class NoTextTransformUpdater extends HclUpdater
	{
		@Override
		public void modifyUI(IControl control, int updateCmd)
		{
		}
	}
	/**
	 * Only clears the selection on updateCmd 0; no items are built here.
	 */
	public class TextTransformListUpdater extends HclBaseUpdater
	{
		
		@Override
		public void modifyUI(IControl control, int updateCmd)
		{
			if( updateCmd != 0 ) return;
			
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if(activity == null) return;
			
			List list =  (List)control;
			if(list == null) return;

			list.setUnselectAll();
		}
	}
	
	public class TextGradationBrushGroupUpdater extends HclBaseUpdater
	{
		@Override
		public void modifyUI(IControl control, int updateCmd)
		{
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if(activity == null) return;
			
			LinearPanel rootPanel =  (LinearPanel)control;
			if(rootPanel == null) return;
			
			// Expects exactly two children, the bright container and then the dark container; any
			// other layout is left untouched.
			if(rootPanel.getCount() != 2)
			{
				return;
			}
		
			
			ListContainer brightListContainer = (ListContainer)rootPanel.getAt(0);
			ListContainer darkListContainer = (ListContainer)rootPanel.getAt(1);
			
			if(brightListContainer == null || darkListContainer == null)
			{
				return;
			}
			
			// Both are reset to visibility 0 first, so a container hidden with 8 on an earlier
			// update comes back when the group count changes.
			brightListContainer.setControlVisible(0);
			darkListContainer.setControlVisible(0);
			
			brightListContainer.setCaption(activity.getResources().getString(R.string.IDS_BrightGradationBrushList));
			darkListContainer.setCaption(activity.getResources().getString(R.string.IDS_DarkGradationBrushList));
		
			// With a single gradient group, the bright list takes the generic caption and the dark
			// container is hidden; its list is still cleared below but gets no items.
			if(activity.mHclViewLayout.app.GetGradientGroupCount() == 1)
			{
				brightListContainer.setCaption(activity.getResources().getString(R.string.IDS_GradationBrushList));
				darkListContainer.setControlVisible(8);
			}
			
			if(brightListContainer.getBodyPanel().getCount() != 1 || darkListContainer.getBodyPanel().getCount() != 1 )
			{
				return;
			}

			List brightList = (List)brightListContainer.getBodyPanel().getAt(0);
			List darkList = (List)darkListContainer.getBodyPanel().getAt(0);
			
			if(brightList == null || darkList == null)
			{
				return;
			}
			
			ISkin skin = control.getSkin();
			
			// w and h subtract the list item padding so the drawn bitmap fits inside the padded
			// item, while sw and sh size the item from the unpadded size; an item size of 64 with
			// padding of 4 on every side at 100 percent gives 56x56 bitmaps in 64x64 items.
			Rect rect= brightList.getSkin().getListItemPaddingRect();
			float scalePercent = skin.getSize(SizeInfo.Type.BitmapScalePercent)/100.f;
			int w = skin.getSize(SizeInfo.Type.ShapeWorkSpaceListItmeSize) - rect.left - rect.right ;
			int h = skin.getSize(SizeInfo.Type.ShapeWorkSpaceListItmeSize) - rect.top - rect.bottom;
			int sw = (int)( skin.getSize(SizeInfo.Type.ShapeWorkSpaceListItmeSize)*scalePercent);
			int sh = (int)( skin.getSize(SizeInfo.Type.ShapeWorkSpaceListItmeSize)*scalePercent);
			
			// k is 0 for the bright group and 1 for the dark group, and it is passed to
			// onDrawGradientItem as the group index.
			for(int k=0; k<2; k++)
			{
				ListContainer listContainer = (ListContainer)rootPanel.getAt(k);
				if(listContainer == null)
				{
					continue;
				}
				if(listContainer.getBodyPanel().getCount() != 1 )
				{
					continue;
				}
				
				List list = (List)listContainer.getBodyPanel().getAt(0);
				if(list == null)
				{
					continue;
				}
				
				// Cleared and resized before the visibility check, so a hidden container's list is
				// emptied instead of keeping stale tiles.
				list.removeItemAll();
				list.setItemDefaultWidth(sw);
				list.setItemDefaultHeight(sh);
				
				// only visible containers get items
				if(listContainer.getControlVisible() != 0)
				{
					continue;
				}
				
				int i = 0;
				// Eighteen tiles per group in 4 columns gives five rows, the last holding two.
				for ( i = 0; i<18; i++) 
				{
					Label item = new Label(list.getContext(), list.getSkin());
					item.setContainerType(Attribute.ContainerType.List);
					
					item.setControlWidth(sw);
					item.setControlHeight(sh);
					
					Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
					
					activity.mHclViewLayout.app.onDrawGradientItem(bitmap, k , i, w, h);
					item.setBitmap(bitmap);
					list.addItem(item);
				}

				list.setColNum(4);
			}
			
			

		}
	}
	
}
