/*
 * Refreshes the theme gallery and the apply-to-all toggle from the HShow context.
 * ThemeWsListUpdater first adjusts the list for phone skins. It then replaces each item's caption
 * with a version cropped to the item's bitmap width and keeps the full caption as the tooltip.
 * ThemeApplyAllCheckUpdater copies HShow's apply-all flag into either a Check or a Button. The
 * outer class's own updateView is empty.
 */
package com.lordedor.office.hshow.editor.hshowlib.updater;

import android.content.Context;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.skin.SizeInfo;
import com.lordedor.androidpc.common.control.util.ControlExpandUtil;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.office.hshow.editor.hshowlib.HShow;

public class ThemeWsActor implements IUpdater {

	public ThemeWsActor() {

	}

	@Override
	public void updateView(IControl iControl, int priority) {

	}

	public class ThemeWsListUpdater extends HslIsEnabled {

		@Override
		public void updateUI(IControl iControl) {
			List list = (List) iControl;

			if (list == null) {
				return;
			}

			Context context = iControl.getViewContext();
			if (context == null) {
				return;
			}

			HShow hShow = (HShow) context;
			Frame MainFrame = hShow.getMainFrame();
			// Returns before any change to the list when the main frame or its workspace is
			// missing.
			if(MainFrame == null || MainFrame.getWorkspace() == null){
				return;
			}

	    	// phone ui일 때 list의 col 값 변경하는 부분
	    	// 해당 부분 이후에 tooltip 셋팅하는 부분이 존재함따라서 이 순서가 틀어지면 안된다.
	        if (list.getSkin().isPhoneUI()) {
	        	list.setColNum(3);
	        	list.setScaleRate((float)0.8);
	        	list.setFontSizeDp((int)(list.getSkin().getSize(SizeInfo.Type.BackgroundListItemFontSize)));
	        }

			// Captions are read from the data source rather than from the items, so the full text
			// is recovered even after an earlier refresh cropped the item captions.
			int itemCount = list.getItemCount();
			for (int i = 0 ; i < itemCount ; i++) {
	    		// The label is created only to supply a typeface for measuring the caption.
	    		Label label = new Label(iControl.getViewContext(), list.getSkin());
				label.setContainerType(Attribute.ContainerType.List);
				String wholeText = list.getDataSource().get(i).getCaption();
				float newFontSize = iControl.getSkin().getSize(SizeInfo.Type.LabelFontSize);
				// The crop width is the item bitmap's width and the font size is the skin's label
				// size; a null result means the whole caption is used.
				String croppedText = ControlExpandUtil.getCroppedCaption(list.getListItem(i).getBitmap().getWidth(), (int) newFontSize, wholeText, label.getTypeface());
				list.getListItem(i).setCaption(croppedText != null ? croppedText : wholeText);
				list.getListItem(i).setToolTipText(wholeText);
	    	}
		}
	}

	public class ThemeApplyAllCheckUpdater extends HslIsEnabled {

		@Override
		public void updateUI(IControl iControl) {
			// Returns without changing the control when it has no view context.
			Context context = iControl.getViewContext();
			if (context == null) {
				return;
			}
			boolean bChecked = ((HShow) context).isCheckThemeApplyAll();
			if (iControl instanceof Check) {
				// 1 = checked, 2 = unchecked
				((Check) iControl).setControlChecked(bChecked ? 1 : 2);
			} else if (iControl instanceof Button) {
				((Button) iControl).setChecked(bChecked);
			}
		}
	}
}
