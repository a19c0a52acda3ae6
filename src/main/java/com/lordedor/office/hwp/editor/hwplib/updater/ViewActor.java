/*
 * Updates the view-related controls from the current document view and the app frame. It covers
 * the zoom combo and zoom buttons, the page label, the recent-shape panel and shape list, the
 * text-to-speech buttons and the status-bar toggle. Most updaters read the HwpView through the
 * frame activity. The speech buttons read the activity's SpeechController, and the status-bar
 * button reads the frame's status bar.
 */
package com.lordedor.office.hwp.editor.hwplib.updater;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.ListContainer;
import com.lordedor.androidpc.common.control.widget.RecentList;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.hwp.editor.hwplib.HwpApcActivity;
import com.lordedor.office.hwp.editor.hwplib.SpeechController;
import com.rallario.sdk.suitelib.R;

import java.util.ArrayList;

public class ViewActor implements IUpdater {

	/**
	 * Left empty; each control is handled by one of the nested HwpUpdater subclasses.
	 */
	@Override
	public void updateView(IControl control, int actionId) {
	}

	public class ZoomComboUpdater extends HwpUpdater {

		@Override
		public void updateUi(IControl control, int actionId) {
			Combo combo = (Combo) control;
			if (combo == null)
				return;
			// The caption is matched with its surrounding spaces and no decimals; a scale of 0.75
			// selects " 75% ".
			combo.setSelectedByCaption(String.format(" %.0f%% ",
					((HwpApcActivity) FrameEngine.getInstance()
							.getFrameActivity()).getHwpView().getScale() * 100));
		}
	}

	public class PageUpdater extends HwpUpdater {

		@Override
		public void updateUi(IControl control, int actionId) {
			Label label = (Label) control;
			if (label == null)
				return;
			HwpApcActivity hwpActivity = (HwpApcActivity) FrameEngine
					.getInstance().getFrameActivity();
			// Produces a caption such as "  3 / 12": two leading spaces, the current page, then
			// the page count.
			label.setCaption(
					"  "
							+ hwpActivity.getHwpView().getCurrentPage()
							+ " / "
							+ hwpActivity.getHwpView().getNumberOfPages());
		}
	}

	
	public class InsertShapeLinearUpdater extends HwpUpdater {
		/**
		 * Position i holds the container for code number i + 1, so code 305 looks up
		 * IDC_BaseShapeListContainer at index 2 and takes item 5 from its list.
		 */
		private int []idList = {
				R.id.IDC_DrawObjectContainer,
				R.id.IDC_LineShapeListContainer,
				R.id.IDC_BaseShapeListContainer,
				R.id.IDC_BlockArrowShapeListContainer,
				R.id.IDC_FlowChartShapeListContainer,
				R.id.IDC_StarShapeListContainer,
		};
		@Override
		public void updateUi(IControl control, int actionId) {
			HwpApcActivity activity = (HwpApcActivity) FrameEngine
					.getInstance().getFrameActivity();
			if(activity == null)
				return;
			ArrayList<Integer> list = activity.getRecentShapeList();
			if (list == null)
				return;

			LinearPanel panel = (LinearPanel) control;
			if (panel == null)
				return;
			
			ListContainer lc = null;
			// The panel's first child is either a nested LinearPanel holding the recent-shape
			// container or that container itself.
			if(panel.getAt(0) instanceof LinearPanel) {
				lc = (ListContainer)((LinearPanel)panel.getAt(0)).getAt(0);
			} else {
				lc = (ListContainer)panel.getAt(0);
			}
				
			if (lc == null)
				return;
			RecentList rec = (RecentList)lc.getBodyPanel().getAt(0);

			if (rec == null)
				return;

			// The recent list is cleared and refilled only when the activity's
			// isRecentShapeListSpecified check passes for it.
			if(!activity.isRecentShapeListSpecified(rec))
				return;
			rec.clear();
			// each code holds the container number in the hundreds and the item index below
			for (int i = list.size(); i > 0; i--) {
				int code = list.get(i - 1);
				int first = code / 100;
				int second = code % 100;
				// A container number must be at least 1 and less than the panel's child count;
				// e.g. 0 or a number equal to the count ends the loop.
				if (panel.getCount() <= first || (first - 1) < 0)
					break;
				ListContainer listCont = (ListContainer) panel
						.findById(idList[first - 1]);
				if (listCont == null)
					break;
				List list2 = (List)listCont.getBodyPanel().getAt(0);
				// A container whose list has not been created yet gets its child elements built on
				// demand, and the list is looked up again.
				if (list2 == null)  {
					listCont.createChildElements();
					list2 = (List)listCont.getBodyPanel().getAt(0);
					if(list2 == null)
						break;
				}
				if (list2.getCount() <= second)
					break;
				rec.add(list2, second);
			}
			// No entry is preselected after the rebuild, and the list follows the same enable rule
			// as InsertShapeListUpdater.
			rec.setSelectedIndex(-1);
			rec.setControlEnabled(activity.getHwpView().canInsertShape()
					&& activity.getHwpView().getListType() != 10);
			activity.setRecentShapeSpecified(rec);
		}
	}

	public class InsertShapeListUpdater extends HwpUpdater {

		@Override
		public void updateUi(IControl control, int actionId) {

			HwpApcActivity activity = (HwpApcActivity) FrameEngine
					.getInstance().getFrameActivity();

			control.setControlEnabled(activity.getHwpView().canInsertShape()
					&& activity.getHwpView().getListType() != 10);
		}
	}


	/**
	 * The button stays enabled only while the scale is strictly below 5.0, so at exactly 5.0 it is
	 * disabled.
	 */
	public class ZoomIncUpdater extends HwpUpdater {
		
		private final static float MAX_SCALE_VALUE = 5.0f;

		@Override
		public void updateUi(IControl control, int actionId) {
			
			control.setControlEnabled(((HwpApcActivity)FrameEngine.getInstance()
				.getFrameActivity()).getHwpView().getScale() < MAX_SCALE_VALUE);
		}
	}
	
	
	/**
	 * The button stays enabled only while the scale is strictly above 0.25, so at exactly 0.25 it
	 * is disabled.
	 */
	public class ZoomDecUpdater extends HwpUpdater {
		private final static float MIN_SCALE_VALUE = 0.25f;

		@Override
		public void updateUi(IControl control, int actionId) {
			
			control.setControlEnabled(((HwpApcActivity)FrameEngine.getInstance()
					.getFrameActivity()).getHwpView().getScale() > MIN_SCALE_VALUE);
		}
	}
		
	/**
	 * Shows the stop icon while speech is active and the play icon otherwise; without a speech
	 * controller the button is left as it is.
	 */
	public class TextToSpeechPlayAndPauseUpdater extends HwpUpdater {
		@Override
		public void updateUi(IControl control, int actionId) {
			HwpApcActivity activity = (HwpApcActivity) FrameEngine
					.getInstance().getFrameActivity();
			if(activity == null)
				return;
			SpeechController textToSpeech = activity.getTextToSpeechHandler();
			if(textToSpeech != null) {
				Button btn = (Button)control;
				if(textToSpeech.isActivelySpeaking())
					btn.setBitmapById(R.drawable.lg_stop);
				else
					btn.setBitmapById(R.drawable.lg_play);
			}
		}
	}
	
	
	/**
	 * Without a speech controller the button's enabled state is left unchanged.
	 */
	public class TextToSpeechPrevUpdater extends HwpUpdater {

		@Override
		public void updateUi(IControl control, int actionId) {

			HwpApcActivity activity = (HwpApcActivity) FrameEngine
					.getInstance().getFrameActivity();
			if(activity == null)
				return;
			SpeechController textToSpeech = activity.getTextToSpeechHandler();
			if(textToSpeech != null) {
				((Button)control).setControlEnabled(!textToSpeech.isAtEnd());
			}
		}

	}	


	
	

	/**
	 * Without a speech controller the button's enabled state is left unchanged.
	 */
	public class TextToSpeechNextUpdater extends HwpUpdater {

		@Override
		public void updateUi(IControl control, int actionId) {

			HwpApcActivity activity = (HwpApcActivity) FrameEngine
					.getInstance().getFrameActivity();
			if(activity == null)
				return;
			SpeechController textToSpeech = activity.getTextToSpeechHandler();
			if(textToSpeech != null) {
				((Button)control).setControlEnabled(!textToSpeech.isAtStart());
			}
		}

	}

	
	/**
	 * The button is made a toggle before setChecked, so its checked state can mirror whether the
	 * frame's status bar is shown.
	 */
	public class  Status_BarUpdater extends HwpUpdater {

		@Override
		public void updateUi(IControl control, int actionId) {
			Button btn_control = (Button) control;
			if(!btn_control.getToggle())
				btn_control.setToggle(true);
			btn_control.setChecked(FrameEngine.getInstance().getFrame().getStatusBar().getToggleShow());
		}
	}

	
}
