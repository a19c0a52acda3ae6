/*
 * Refreshes the state of the character-editing controls. Each inner updater receives one control
 * and reads the current state from one of two places: the frame activity obtained through
 * FrameEngine, or a parameter set filled by ActionUtil.getCharShapeProperties2. It then sets the
 * control's checked flag, selection, color, icon, visibility or enabled flag. The character-shape
 * updaters build a fresh HncParameterSet(515) on every call, so nothing is cached between
 * refreshes and each call reflects the shape at that moment. The updaters are non-static inner
 * classes, so creating one needs an EditActor instance.
 */
package com.lordedor.office.hwp.editor.hwplib.updater;

import android.content.res.Configuration;
import android.graphics.Color;
import android.util.SparseArray;
import android.view.View;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.ColorButton;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.Data;
import com.lordedor.androidpc.common.control.widget.DataSource;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.Tab;
import com.lordedor.androidpc.common.control.widget.TabItem;
import com.lordedor.androidpc.common.control.widget.UndoRedoCtrl;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.ColorConverter;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hwp.UnitConverter;
import com.lordedor.office.hwp.editor.hwplib.ActionUtil;
import com.lordedor.office.hwp.editor.hwplib.HwpApcActivity;
import com.rallario.sdk.suitelib.R;

/**
 * 
 * 문자편집 관련 EditAction Updater 클래스
 *
 */
public class EditActor implements IUpdater
{
	public void updateView(IControl control, int actionIndex)
	{
	}

	/**
	 * Sets which tab items are shown, based on whether page objects are drawn into a bitmap and
	 * whether a header or footer is selected.
	 */
	public class EditTabItemUpdater implements IUpdater
	{
		public void updateView(IControl control, int actionIndex)
		{
			Tab tab = (Tab) control;
			HwpApcActivity activity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();
			if (activity == null)
				return;
			// When drawPageObjectsIntoBitmap returns false, every item is hidden and then only the
			// item at index 5 is shown again.
			if(activity.getHwpView().drawPageObjectsIntoBitmap() == false)
			{
				for(int i=0; i < tab.getTabItemCount(); i++)
					tab.setVisibleTabItem(i, false);
				tab.setVisibleTabItem(5, true);
			}
			else
			{
				for(int i=0; i < tab.getTabItemCount(); i++)
				{
					// Index 3 is skipped, so its visibility stays as it was; index 5 is set
					// visible again after the loop.
					if(i == 3) continue;
					tab.setVisibleTabItem(i, true);
				}
				tab.setVisibleTabItem(5, true);
				TabItem obj = tab.findTabItemById(FrameEngine.getInstance().getStringManager().getIdByString(activity, "{IDS_HeaderFooter}"));
				IControl ChkControl = tab.getSelectPanel().getAt(3);
				// The visibility of the control at index 3 of the selected panel is read before
				// the header/footer item is toggled; a missing control counts as GONE.
				int nVis = View.GONE;
				if(ChkControl != null)
					nVis = ChkControl.getControlVisible();
				tab.setVisibleTabItem(obj, activity.isSelectedHeaderFooter());
				// Switches to tab index 3 only when that control was GONE and a header or footer
				// is selected.
				if(nVis == View.GONE && activity.isSelectedHeaderFooter())
					tab.setSelectTabIndex(3);
			}
		}
	}

	public class FontComboPortraitVisibleUpdater extends HwpUpdater
	{
		public void updateUi(IControl control, int actionIndex)
		{
			// Visible only in portrait. Any other orientation, including undefined, gives GONE, so
			// this updater and the landscape one can both hide their controls at once.
			if(control.getViewContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
			{
				control.setControlVisible(View.VISIBLE);
			}
			else
			{
				control.setControlVisible(View.GONE);
			}
		}
	}

	public class FontComboLandscapeVisibleUpdater extends HwpUpdater
	{
		public void updateUi(IControl control, int actionIndex)
		{
			// Mirror of the portrait check: visible only in landscape.
			if(control.getViewContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
			{
				control.setControlVisible(View.VISIBLE);
			}
			else
			{
				control.setControlVisible(View.GONE);
			}
		}
	}

	public class StrikeOutNoneUpdater extends HwpUpdater
	{
		@Override
		public void updateUi(IControl control, int actionIndex)
		{
			Button button = (Button) control;
			if(button == null)
				return;
			// The container type and the unchecked state are applied before the enabled check, so
			// a disabled button is still reset to unchecked.
			button.setContainerType(Attribute.ContainerType.Dialog);
			button.setChecked(false);
			if(control.getControlEnabled() == false)
				return;
			// A new parameter set is filled with the current character shape on each refresh.
			HncParameterSet param = new HncParameterSet(515);
    		ActionUtil.getCharShapeProperties2(param);
    		// strike-out style present and set to none
    		if(param.itemExists(16443))
    			if(param.getUInt(16443) == 0)
    				button.setChecked(true);
		}
	}

	public class StrikeOutListUpdater extends HwpUpdater
	{
		@Override
		public void updateUi(IControl control, int actionIndex)
		{
			List list = (List) control;
			if(list == null)
				return;
			HncParameterSet param = new HncParameterSet(515);
    		ActionUtil.getCharShapeProperties2(param);
    		// When the strike-out style is 0, the list keeps its previous selection; when item
    		// 16452 is absent, index 0 is selected.
    		if(param.getUInt(16443) == 0)
    			return;
    		if(param.itemExists(16452))
    			list.setSelectedIndex(param.getUInt(16452));
    		else
    			list.setSelectedIndex(0);
		}
	}

	public class UnderlineTypeUpdater extends HwpUpdater
	{
		// underline type -> combo index
		private SparseArray<Integer> type_tbl = new SparseArray<Integer>();
		/**
		 * Underline type 0 maps to index 0, type 1 to index 1 and type 3 to index 2; no other type
		 * has an entry.
		 */
		public UnderlineTypeUpdater()
		{
			type_tbl.append(0, 0);
			type_tbl.append(1, 1);
			type_tbl.append(3, 2);
		}

		@Override
		public void updateUi(IControl control, int actionIndex)
		{
			Combo combo = (Combo) control;
			if(combo == null)
				return;
			HncParameterSet param = new HncParameterSet(515);
    		ActionUtil.getCharShapeProperties2(param);
    		int valUnderlineType = param.getUInt(16433);
    		// SparseArray.get returns null for types without an entry, such as type 2, and the
    		// combo selection is then left unchanged.
    		Integer index = type_tbl.get(valUnderlineType);
    		if (index != null)
    			combo.setSelectedIndex(index);
		}
	}

	public class UnderlineColorUpdater extends HwpUpdater
	{
		@Override
		public void updateUi(IControl control, int actionIndex)
		{
			HncParameterSet param = new HncParameterSet(515);
    		ActionUtil.getCharShapeProperties2(param);
    		
    		// Black is used when item 16433 is 0 or item 16439 is absent; otherwise the stored
    		// value is unpacked by ColorConverter.
    		int color = Color.BLACK;
    		if(param.getUInt(16433) != 0 && 
    			param.itemExists(16439))
    				color = ColorConverter.unpackColor(param.getUInt(16439));
    		
			// Only ColorButton and ColorPickerCtrl receive the color; controls of other types are
			// left untouched.
			if(control instanceof ColorButton)
			{
				((ColorButton)control).setColor(color);
				return;
			}
			
			if(control instanceof ColorPickerCtrl)
			{
				((ColorPickerCtrl)control).setColor(color);
				return;
			}
		}
	}

	public class UnderlineListUpdater extends HwpUpdater
	{
		@Override
		public void updateUi(IControl control, int actionIndex)
		{
			List list = (List) control;
			if(list == null)
				return;
			HncParameterSet param = new HncParameterSet(515);
    		ActionUtil.getCharShapeProperties2(param);
    		// Same pattern as StrikeOutListUpdater, with item 16433 as the guard and item 16438 as
    		// the index.
    		if(param.getUInt(16433) == 0)
    			return;
    		if(param.itemExists(16438))
    			list.setSelectedIndex(param.getUInt(16438));
    		else
    			list.setSelectedIndex(0);
		}
	}

	public class KeyboardLockUpdater extends HwpUpdater
	{
		@Override
		public void updateUi(IControl control, int actionIndex)
		{
			Button button = (Button) control;
			if(button == null)
				return;
			// Without a frame, the button keeps its current icon.
			if(FrameEngine.getInstance().getFrame() == null)
				return;
			if(FrameEngine.getInstance().getFrame().isKeyboardLock())
				button.setBitmapById(R.drawable.ic_keyboard_locked);
			else
				button.setBitmapById(R.drawable.ic_keyboard_unlocked);
		}
	}

	public class StrikeOutColorUpdater extends HwpUpdater
	{
		@Override
		public void updateUi(IControl control, int actionIndex)
		{
			HncParameterSet param = new HncParameterSet(515);
    		ActionUtil.getCharShapeProperties2(param);
    		
    		// Same rules as UnderlineColorUpdater, with item 16443 as the guard and item 16453 as
    		// the color.
    		int color = Color.BLACK;
    		if(param.getUInt(16443) != 0 && 
    			param.itemExists(16453))
    				color = ColorConverter.unpackColor(param.getUInt(16453));
    		
			if(control instanceof ColorButton)
			{
				((ColorButton)control).setColor(color);
				return;
			}
			
			if(control instanceof ColorPickerCtrl)
			{
				((ColorPickerCtrl)control).setColor(color);
				return;
			}
		}
	}

	public class BlockCalculationUpdater extends HwpUpdater
	{
		@Override
		public void updateUi(IControl control, int actionIndex)
		{
			// Enabled exactly when drawPageObjectsIntoBitmap returns true;
			// LockShapeObjectMenuUpdater below applies the same rule.
			HwpApcActivity activity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();
			if(activity.getHwpView().drawPageObjectsIntoBitmap()== true)
				control.setControlEnabled(true);
			else
				control.setControlEnabled(false);
		}
	}

	public class LockShapeObjectMenuUpdater extends HwpUpdater
	{
		@Override
		public void updateUi(IControl control, int actionIndex)
		{
			HwpApcActivity activity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();
			if(activity.getHwpView().drawPageObjectsIntoBitmap()== true)
				control.setControlEnabled(true);
			else
				control.setControlEnabled(false);
		}
	}

	public class UndoListUpdater extends HwpUpdater
	{
		@Override
		public void updateUi(IControl control, int actionIndex)
		{
			HwpApcActivity activity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();
			if(activity == null)
				return;
			
			UndoRedoCtrl undoList = (UndoRedoCtrl) control;
			if(undoList == null)
				return;

	    	// The list is cleared before the history is read, so an empty or null history leaves
	    	// it with no items.
	    	undoList.removeItemAll();

	    	DataSource source = new DataSource("UserStr", null, 0, 0);
	    	Object[] item = activity.getHwpApp().getUndoItemStrings();
	    	if(item == null || item.length == 0)
	    		return;

	    	for(Object aa : item)
	    	{
	    		Data dat = new Data();
	    		String str = (String)aa;
	    		// Captions longer than 20 characters are cut to 16 plus "...". A 25-character
	    		// entry becomes 19 characters, while entries of 17 to 20 characters stay whole.
	    		if(str.length() > 20)
	    			dat.setCaption(str.substring(0, 16) + "...");
	    		else
	    			dat.setCaption(str);
	    		source.add(dat);
	    	}
	    	// Deselects the control and sets index -1 after loading, so no entry appears chosen.
	    	undoList.setControlSelected(false);
	    	undoList.setDataSource(source);
	    	undoList.setSelectedIndex(-1);
		}
	}

	public class RedoListUpdater extends HwpUpdater
	{
		@Override
		public void updateUi(IControl control, int actionIndex)
		{
			HwpApcActivity activity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();
			if(activity == null)
				return;
			
			UndoRedoCtrl redoList = (UndoRedoCtrl) control;
			if(redoList == null)
				return;

			// Same steps as UndoListUpdater, fed from getRedoItemStrings instead.
			redoList.removeItemAll();

	    	DataSource source = new DataSource("UserStr", null, 0, 0);
	    	Object[] item = activity.getHwpApp().getRedoItemStrings();
	    	if(item == null || item.length == 0)
	    		return;

	    	for(Object aa : item)
	    	{
	    		Data dat = new Data();
	    		String str = (String)aa;
	    		if(str.length() > 20)
	    			dat.setCaption(str.substring(0, 16) + "...");
	    		else
	    			dat.setCaption(str);
	    		source.add(dat);
	    	}
	    	redoList.setControlSelected(false);
	    	redoList.setDataSource(source);
	    	redoList.setSelectedIndex(-1);
		}
	}

	public class PastePropertyUpdater extends HwpUpdater
	{
    	@Override
		public void updateUi(IControl control, int actionIndex)
		{
    		HwpApcActivity activity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();
    		// Enabled only when the selection type shares a bit with 0x11 and
    		// drawPageObjectsIntoBitmap returns true; otherwise disabled.
    		if( ( activity.getHwpView().getSelectionType() & 0x11 ) != 0 )
    		{
    			if(activity.getHwpView().drawPageObjectsIntoBitmap() == true)
    				control.setControlEnabled(true);
    			else
    				control.setControlEnabled(false);
    		
    		}
    		else
    			control.setControlEnabled(false);
		}
	}

	public class CopyPropertyUpdater extends HwpUpdater
	{
		public void updateUi(IControl control, int actionIndex)
		{
			HwpApcActivity activity = (HwpApcActivity)FrameEngine.getInstance().getFrameActivity();
			// Enabled only for selection type 0; any other value disables the control.
			if(activity.getHwpView().getSelectionType() == 0)
				control.setControlEnabled(true);
			else
				control.setControlEnabled(false);
		}
	}

	public class FontSizeIncUpdater extends HwpUpdater
	{
		@Override
		public void updateUi(IControl control, int actionIndex)
		{
			HncParameterSet param = new HncParameterSet(515);
    		ActionUtil.getCharShapeProperties2(param);

    		// Item 16447 is read as an int and converted by UnitConverter.hundredthsToFloat before
    		// the limit check.
    		float valBaseSize = UnitConverter.hundredthsToFloat(param.getInt(16447));
    		
			// Disabled once the converted size reaches 1638.0 or more.
			if(valBaseSize >= 1638.0F)
				control.setControlEnabled(false);
			else
				control.setControlEnabled(true);
		}
	}

	public class FontSizeDecUpdater extends HwpUpdater
	{
		@Override
		public void updateUi(IControl control, int actionIndex)
		{
			HncParameterSet param = new HncParameterSet(515);
    		ActionUtil.getCharShapeProperties2(param);

    		float valBaseSize = UnitConverter.hundredthsToFloat(param.getInt(16447));
    		// Disabled for values of 1 or below, except exactly 0, which leaves the control
    		// enabled. For example, 1.0 disables it, while 0 and 1.5 enable it.
    		if(valBaseSize <= 1 && valBaseSize != 0)
				control.setControlEnabled(false);
			else
				control.setControlEnabled(true);
		}
	}
}
