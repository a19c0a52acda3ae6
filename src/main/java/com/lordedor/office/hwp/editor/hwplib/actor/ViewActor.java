/*
 * Groups the editor's view commands as inner actor classes: dictionary lookup and sharing of the
 * selected text, text-to-speech controls, zoom changes, status bar toggling and shape insertion
 * from lists. Actors reach the editor through FrameEngine's frame activity or the inherited
 * mActivity, act on its HWP view, and report success through their boolean result. The zoom actors
 * work in two steps: modifySet writes the new ratio into the command's parameter set, and
 * postExecute refreshes scale, ruler and toast once the command has run. The shape list actor
 * builds its own parameter set from tables filled in its constructor and asks the activity to
 * insert the shape at the viewport centre. The actors are non-static inner classes, so each
 * instance needs an enclosing ViewActor.
 */
package com.lordedor.office.hwp.editor.hwplib.actor;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.util.SparseArray;
import android.util.SparseIntArray;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.panel.CompositeControl;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.ListContainer;
import com.lordedor.androidpc.common.control.widget.RecentList;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.framework.commonux.controls.manager.PathManager;
import com.lordedor.office.common.ColorConverter;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hwp.UnitConverter;
import com.lordedor.office.hwp.editor.hwplib.HwpApcActivity;
import com.rallario.sdk.suitelib.R;

import java.io.File;

public class ViewActor {
	
	/**
	 * These values are converted to engine units once, when the class loads; LINE_SIZE is the
	 * width _setLineAttr writes and FILL_COLOR is the colour _setFillAttr writes twice.
	 */
	private static final int SHAPE_SIZE = UnitConverter.toHwpUnit(30);
	private static final int LINE_SIZE = UnitConverter.floatToHwpUnit(0.12f);
	private static final int FILL_COLOR = ColorConverter.packColor(0xFFFFFFFF);
	
	/**
	 * Writes three fixed UInt values, each with type code 6, into the caller's set; the caller
	 * creates and owns the set.
	 */
	private static void _setPosition(HncParameterSet parameterSet) {
		parameterSet.setUInt(16399, 6, 3);
		parameterSet.setUInt(16384, 6, 0);
		parameterSet.setUInt(16392, 6, 0);
	}
	
	/**
	 * Creates a nested set with id 613, attaches it to the caller's set, then writes a style value
	 * of 1 and the LINE_SIZE width. Because aid is an Integer unboxed by the switch, a null aid
	 * throws NullPointerException.
	 */
	private static void _setLineAttr(Integer aid, HncParameterSet parameterSet) {
		HncParameterSet lineSet = new HncParameterSet(613);
		parameterSet.setItemSet(613, lineSet);
		lineSet.setInt(16386, 9, 1);
		lineSet.setInt(16387, 9, LINE_SIZE);
		
		// arrow and curve flags depend on the line kind
		switch (aid) {
		// The nine aids form three groups of three; this first group writes 0 to both 16389 and
		// 16390.
		case 35185:
		case 35188:
		case 35191:
			lineSet.setUInt(16389, 9, 0);
			lineSet.setUInt(16390, 9, 0);
			break;
		// The second group sets 16390 and 16394 to 1 while 16389 stays 0.
		case 35186:
		case 35189:
		case 35192:
			lineSet.setUInt(16389, 9, 0);
			lineSet.setUInt(16390, 9, 1);
			lineSet.setUInt(16394, 9, 1);
			break;
		// The third group sets all four keys to 1, including 16393, which no other group writes.
		case 35187:
		case 35190:
		case 35193:
			lineSet.setUInt(16389, 9, 1);
			lineSet.setUInt(16390, 9, 1);
			lineSet.setUInt(16393, 9, 1);
			lineSet.setUInt(16394, 9, 1);
			break;
		// Any other aid keeps only the style and width written above.
		default:
			break;
		}
	}
	
	/**
	 * Creates a nested set with id 614 and attaches it to the caller's set; FILL_COLOR goes under
	 * two keys with type 9, and 0xFFFFFFFF goes with type 2 under a third key.
	 */
	private static void _setFillAttr(HncParameterSet parameterSet) {
		HncParameterSet fillSet = new HncParameterSet(614);
		parameterSet.setItemSet(614, fillSet);
		fillSet.setUInt(16385, 9, 1);
		fillSet.setUInt(16431, 6, 1);
		fillSet.setUInt(16404, 9, FILL_COLOR);
		fillSet.setUInt(16405, 9, FILL_COLOR);
		fillSet.setUInt(16406, 2, 0xFFFFFFFF);
	}

	/**
	 * Opens a dictionary page for the trimmed selection through the activity's URL handler.
	 */
	public class DictionaryActor extends HwpCmdActor {
		@Override
		public boolean run(Context context, Command command, IControl control) {
			HwpApcActivity frameActivity = 
					(HwpApcActivity)FrameEngine.getInstance().getFrameActivity();
			
			if (frameActivity == null) {
				return false;
			}
			
			// getLanguage gives the locale's lowercase language code, for example "en", which
			// becomes the site's subdomain below.
			String langStr = frameActivity.getResources().getConfiguration().locale.getLanguage();

			String str = frameActivity.getHwpView().getSelectionText();
			
			// A null selection becomes an empty string, so the length check rejects it the same
			// way as whitespace-only text, which trim also empties. No page is launched in either
			// case.
			if (str == null) {
				str = "";				
			}
			else {
				str = str.trim();
			}
			
			if (str.length() < 1) {
				return false;
			}

			// Builds the Wiktionary address for that language. Uri.encode percent-escapes spaces
			// and non-ASCII characters, so "ice cream" becomes "ice%20cream".
			StringBuilder url = new StringBuilder();
			url.append("http://");
			url.append(langStr);
			url.append(".wiktionary.org/wiki/");
			url.append(android.net.Uri.encode(str));
			
			frameActivity.launchUrlHandler(url.toString());
			return true;
		}
	}

	/**
	 * Shares the trimmed selection as plain text. Unlike the dictionary actor, it goes on with an
	 * empty string when nothing is selected.
	 */
	public class ShareTextActor extends HwpCmdActor {
		@Override
		public boolean run(Context context, Command command, IControl control) {
			HwpApcActivity frameActivity = 
					(HwpApcActivity)FrameEngine.getInstance().getFrameActivity();
			
			if (frameActivity == null) {
				return false;
			}
			
			String str = frameActivity.getHwpView().getSelectionText();
			if (str == null) {
				str = "";
			}
			else {
				str = str.trim();
			}
			
			String title = frameActivity.getString(R.string.IDS_ShareText);
			
			// ACTION_SEND with type text/plain reaches any app that accepts plain text. Wrapping
			// it in createChooser makes the system show a picker titled with IDS_ShareText each
			// time.
			Intent sharingIntent = new Intent(Intent.ACTION_SEND);
			sharingIntent.setType("text/plain");
			sharingIntent.putExtra(Intent.EXTRA_TEXT, str);
			frameActivity.startActivity(Intent.createChooser(sharingIntent, title));
			
			return true;
		}
	}
	
	/**
	 * Shows the text-to-speech tab first, then returns whatever the superclass run returns.
	 */
	public class TextToSpeechActor extends HwpCmdActor {
		@Override
		public boolean run(Context context, Command command, IControl control) {
			HwpApcActivity activity = (HwpApcActivity)FrameEngine.getInstance()
					.getFrameActivity();
			activity.setTextToSpeechFrameTab(true);
			return super.run(context, command, control);
		}
	}

	/**
	 * The init result is ignored here, unlike in ZoomComboActor. Speech is finished before the tab
	 * is hidden.
	 */
	public class TextToSpeechCloseActor extends HwpCmdActor {
		@Override
		public boolean run(Context context, Command command, IControl control) {
			init();

			HwpApcActivity frameActivity = 
					(HwpApcActivity)FrameEngine.getInstance().getFrameActivity();
			
			if (frameActivity == null) {
				return false;
			}

			frameActivity.getTextToSpeechHandler().finishSpeaking();
			frameActivity.setTextToSpeechFrameTab(false);
			return true;
		}
	}
	
	/**
	 * Returns false only when no frame activity exists; otherwise it asks the handler for the
	 * previous part and reports success.
	 */
	public class TextToSpeechPrevActor extends HwpCmdActor {
		@Override
		public boolean run(Context context, Command command, IControl control) {
			init();
			
			HwpApcActivity frameActivity = 
					(HwpApcActivity)FrameEngine.getInstance().getFrameActivity();
			
			if (frameActivity == null) {
				return false;
			}

			frameActivity.getTextToSpeechHandler().speakPrevious();
			
			return true;
		}
	}

	/**
	 * Same shape as the previous actor, but the handler moves forward with speakNext.
	 */
	public class TextToSpeechNextActor extends HwpCmdActor {
		@Override
		public boolean run(Context context, Command command, IControl control) {
			init();
			
			HwpApcActivity frameActivity = 
					(HwpApcActivity)FrameEngine.getInstance().getFrameActivity();
			
			if (frameActivity == null) {
				return false;
			}
			
			frameActivity.getTextToSpeechHandler().speakNext();
			return true;
		}
	}

	/**
	 * A single command toggles playback: while the handler is actively speaking it stops and
	 * cancels, otherwise it starts speakCurrent.
	 */
	public class TextToSpeechPlayAndPauseActor extends HwpCmdActor {
		@Override
		public boolean run(Context context, Command command, IControl control) {
			init();
			
			HwpApcActivity frameActivity = 
					(HwpApcActivity)FrameEngine.getInstance().getFrameActivity();
			
			if (frameActivity == null) {
				return false;
			}
			
			if (frameActivity.getTextToSpeechHandler().isActivelySpeaking()) {
				frameActivity.getTextToSpeechHandler().stopAndCancel();
			}
			else {
				frameActivity.getTextToSpeechHandler().speakCurrent();
			}

			
			return true;
		}
	}
	
	

	/**
	 * No overrides; all behaviour comes from HwpCmdActor.
	 */
	public class ToggleRulerActor extends HwpCmdActor {	}
	
    /**
     * The fit-page and fit-width actors reuse this refresh. Scale and layout are recomputed before
     * the superclass postExecute, and the scale is read before that call.
     */
    public class ZoomActor extends HwpCmdActor {
		@Override
		public void postExecute(Boolean result) {			
			// The scale must be refreshed before getScale reads it, so that the toast and ruler
			// use the new zoom.
			mActivity.getHwpView().refreshScale();
			mActivity.getHwpView().refreshViewLayout();
			
			float scale = mActivity.getHwpView().getScale();
			super.postExecute(result);
			
			mActivity.updateScaleToast(scale);
			mActivity.updateRuler(true, true, true);
		}
    }
    
    /**
     * After the zoom dialog, refreshZoom runs before the superclass postExecute, and the scale is
     * read after that call, not before it as in ZoomActor.
     */
    public class ZoomDlgActor extends HwpDlgActor {
		@Override
		public void postExecute(Boolean result) {
			mActivity.getHwpView().refreshZoom();
			super.postExecute(result);
			float scale = mActivity.getHwpView().getScale();
			mActivity.updateScaleToast(scale);
			mActivity.updateRuler(true, true, true);
		}
    }
    
    /**
     * Handles the zoom combo. Most entries become a ratio in modifySet, while the final entry
     * hands over to the zoom dialog command.
     */
    public class ZoomComboActor extends HwpCmdActor {
    	
    	@Override
    	public boolean run(Context context, Command cmd, IControl ctrl) {
    		// Stops when init reports failure, since mActivity is used below.
    		if(!init()) {
    			return false;
    		}
    		
            // Casting null gives null, so the check catches a missing control; a control that is
            // not a Combo throws ClassCastException at the cast.
            Combo combo = (Combo) ctrl;
            if(combo == null) {
            	return false;
            }
            
            // the last entry opens the zoom dialog
            if(combo.getSelectedIndex() != 12) {
            	// Indexes 0 to 11 take the normal command path; index 12 runs ZoomDlg and reports
            	// success without running this command.
            	return super.run(context, cmd, ctrl);
            }
            
            mActivity.runCommand("ZoomDlg");
    		return true;
    	}

		/**
		 * Indexes 0 and 1 switch the command aid through setAid and return without writing a
		 * ratio. Indexes 2 to 11 map to fixed percentages from 500 down to 25, so index 8 writes
		 * 75. Any other index keeps the default of 100.
		 */
		@Override
		public void modifySet(Context context, Command cmd, IControl ctrl,
				HncParameterSet parameterSet) {
			
			int ratio = 100;
			Combo combo = (Combo) ctrl;
			if ( combo == null )
				return;
			
			switch ( combo.getSelectedIndex() ) {
			case 0: 
				setAid(34563);
				return;
			case 1: 
				setAid(34562);
				return;
			case 2: ratio = 500; break;
			case 3: ratio = 300; break;
			case 4: ratio = 200; break;
			case 5: ratio = 150; break;
			case 6: ratio = 125; break;
			case 7: ratio = 100; break;
			case 8: ratio = 75; break;
			case 9: ratio = 66; break;
			case 10: ratio = 50; break;
			case 11: ratio = 25; break;
			}
			// The ratio goes under 16386, the same key ZoomIncActor and ZoomDecActor read the
			// current ratio from.
			parameterSet.setInt(16385, 2, 0);
			parameterSet.setUInt(16386, 7, ratio);
		}

		/**
		 * Runs the superclass first and refreshes only when the command succeeded. After updating
		 * toast and ruler, it hides the presentation view, zeroes its insets and invalidates the
		 * view so it redraws.
		 */
		@Override
		public void postExecute(Boolean result) {
			super.postExecute(result);
			if(result) {
				mActivity.getHwpView().refreshScale();
				mActivity.getHwpView().refreshViewLayout();
				
				float scale = mActivity.getHwpView().getScale();
				mActivity.updateScaleToast(scale);
				mActivity.updateRuler(true, true, true);
				mActivity.getHwpView().setPresentationViewVisibility(false);
				mActivity.getHwpView().setPresentationInsets(0.0f, 0.0f, 0.0f, 0.0f);
				mActivity.getHwpView().invalidateView();
			}
		}
    	
    }

    public class ZoomIncActor extends HwpCmdActor {
    	/**
    	 * Carries the ratio computed in modifySet over to postExecute, so modifySet must run first
    	 * for the toast and view ratio to match.
    	 */
    	private int mRatio = 100;
		@Override
		public void modifySet(Context context, Command cmd, IControl ctrl,
				HncParameterSet parameterSet) {
			
			// Rounds up to the next multiple of 10 strictly above the current ratio: 100 gives
			// 110, 66 gives 66 + 4 = 70, and 105 gives 110. The result is capped at 500, so both
			// 495 and 500 give 500.
			int ratio = parameterSet.getUInt(16386);
			int divided_remain = ratio % 10;				
			mRatio = ratio + (10 - divided_remain);
            divided_remain = mRatio % 10;
            mRatio = mRatio - divided_remain;            
            if ( mRatio > 500 ) mRatio = 500;
            
			parameterSet.setInt(16385, 2, 0);
			parameterSet.setUInt(16386, 7, 
					mRatio);
		}

		@Override
		public void postExecute(Boolean result) {
			// Uses the stored mRatio instead of reading the view back; a ratio of 110 gives a
			// scale of 1.1.
			super.postExecute(result);
			if(result) {
				mActivity.getHwpView().setZoomRatio(mRatio);
				float scale = mRatio / 100f;
				mActivity.updateScaleToast(scale);
				mActivity.updateRuler(true, true, true);
				mActivity.getHwpView().setPresentationViewVisibility(false);
				mActivity.getHwpView().setPresentationInsets(0.0f, 0.0f, 0.0f, 0.0f);
				mActivity.getHwpView().invalidateView();
			}
		}
    }

    public class ZoomDecActor extends HwpCmdActor {
    	private int mRatio = 100;
		@Override
		public void modifySet(Context context, Command cmd, IControl ctrl,
				HncParameterSet parameterSet) {
			// Rounds down to the next multiple of 10 strictly below the current ratio: 100 gives
			// 90, 66 gives 60 and 75 gives 70. Results under 25 are raised to 25, so 30 gives 25
			// and 25 itself stays 25.
			int ratio = parameterSet.getUInt(16386);

			mRatio = ratio;
			
			int divided_remain = mRatio % 10;
            if (divided_remain == 0) divided_remain = 10;
            mRatio = mRatio - divided_remain;
            if ( mRatio < 25 ) mRatio = 25;
            
            parameterSet.setInt(16385, 2, 0);
			parameterSet.setUInt(16386, 7, 
					mRatio);
		}

		@Override
		public void postExecute(Boolean result) {
			// Runs only on success, and applies the same view updates as ZoomIncActor using the
			// decreased ratio.
			super.postExecute(result);
			if(result) {
				mActivity.getHwpView().setZoomRatio(mRatio);
				float scale = mRatio / 100f;
				mActivity.updateScaleToast(scale);
				mActivity.updateRuler(true, true, true);
				mActivity.getHwpView().setPresentationViewVisibility(false);
				mActivity.getHwpView().setPresentationInsets(0.0f, 0.0f, 0.0f, 0.0f);
				mActivity.getHwpView().invalidateView();
			}
		}
    }

    /**
     * Adds nothing to ZoomActor, so it shares the same refresh after execution.
     */
    public class ZoomFitPageActor extends ZoomActor {

    }
    
    public class ZoomFitWidthActor extends ZoomActor {

    }
    
    /**
     * These dialog actors have no overrides; all behaviour comes from HwpDlgActor.
     */
    public class GridGuideLineDlgActor extends HwpDlgActor { }
    public class OptionGridDlgActor extends HwpDlgActor { }
    public class ShapeObjectGuidelineDlgActor extends HwpDlgActor { }
    
    /**
     * Overrides the single-argument run. The Button's checked state drives first the status bar's
     * toggle flag and then its visibility. A control that is not a Button throws
     * ClassCastException, and a null control throws NullPointerException at getChecked.
     */
    public class Status_BarActor extends HwpCmdActor {
    	
    	@Override
    	public boolean run(IControl ctrl) {
    		Button button = (Button) ctrl;
    		boolean toggle = button.getChecked();
    		
    		FrameEngine.getInstance().getFrame().getStatusBar().setToggleShow(toggle);
    		FrameEngine.getInstance().getFrame().showStatusBar(toggle);
    		return true;
    	}
    }
    
	/**
	 * Inserts a drawing object, a connecting line or a template shape picked from one of six lists
	 * at the centre of the visible viewport, then records the pick in that list's recent list.
	 */
	public class InsertShapeListActor extends HwpCmdActor {
		
		private final int DRAWOBJECT = R.id.IDC_DrawObject;
		private final int CONNECTLINE = R.id.IDC_ConnectLine;
		/**
		 * Maps the two built-in lists to their row-to-value tables; the template lists are kept
		 * separately in templateMap.
		 */
		private SparseArray<SparseIntArray> shapeMap = new SparseArray<SparseIntArray> ();
		private SparseIntArray drawObjMap = new SparseIntArray ();
		private SparseIntArray connectLineMap = new SparseIntArray ();
		/**
		 * Gives each list's view id a group number from 0 to 5, which updateRecentList folds into
		 * the stored recent shape index.
		 */
		private SparseIntArray groupMap = new SparseIntArray ();
		
		private final int DRAWOBJECTID = R.id.IDC_DrawObject;
		private final int CONNECTLINEID = R.id.IDC_ConnectLine;
		private final int BASEHAPEID = R.id.IDC_BaseShape;
		private final int BLOCKARROWID = R.id.IDC_BlockArrowShape;
		private final int FLOWCHARTID = R.id.IDC_FlowChartShape;
		private final int STARSHAPEID = R.id.IDC_StarShape;
		
		/**
		 * Maps the four template lists to tables of .drt paths relative to TEMPLATEDIR.
		 */
		private SparseArray<SparseArray<String>> templateMap = new SparseArray<SparseArray<String>> ();
		private SparseArray<String> baseShapeMap = new SparseArray<String> ();
		private SparseArray<String> blockArrowMap = new SparseArray<String> ();
		private SparseArray<String> flowChartMap = new SparseArray<String> ();
		private SparseArray<String> starShapeMap = new SparseArray<String> ();
		
		
		private final String TEMPLATEDIR = new File(PathManager.getSharedDataDir(),
				"HwpTemplate/Draw").getAbsolutePath();
		
		
		/**
		 * The frame activity is captured once, here. An actor built while no frame activity exists
		 * keeps a null mActivity, and run then returns false.
		 */
		public InsertShapeListActor() {
			mActivity = (HwpApcActivity)FrameEngine.getInstance().getFrameActivity();
			FrameEngine.getInstance().getStringManager();

			groupMap.append(DRAWOBJECTID, 0);
			groupMap.append(CONNECTLINEID, 1);
			groupMap.append(BASEHAPEID, 2);
			groupMap.append(BLOCKARROWID, 3);
			groupMap.append(FLOWCHARTID, 4);
			groupMap.append(STARSHAPEID, 5);

			// Only the two built-in lists go into shapeMap and only the four template lists into
			// templateMap; run branches on the list id in the same way.
			shapeMap.append(DRAWOBJECTID, drawObjMap);
			shapeMap.append(CONNECTLINEID, connectLineMap);
			templateMap.append(BASEHAPEID, baseShapeMap);
			templateMap.append(BLOCKARROWID, blockArrowMap);
			templateMap.append(FLOWCHARTID, flowChartMap);
			templateMap.append(STARSHAPEID, starShapeMap);

			// Each value is written as the shape kind into the parameter set. Values 26 and 24
			// skip afterShapeInsert, and 35719 reroutes to the free draw command instead of
			// inserting.
			drawObjMap.append(0, 26);
			drawObjMap.append(1, 24);
			drawObjMap.append(2, 2);
			drawObjMap.append(3, 3);
			drawObjMap.append(4, 1);
			drawObjMap.append(5, 4);
			drawObjMap.append(6, 35719);
			

			// Connecting line rows 0 to 8 map to the consecutive values 15 to 23.
			connectLineMap.append(0, 15);
			connectLineMap.append(1, 16);
			connectLineMap.append(2, 17);
			connectLineMap.append(3, 18);
			connectLineMap.append(4, 19);
			connectLineMap.append(5, 20);
			connectLineMap.append(6, 21);
			connectLineMap.append(7, 22);
			connectLineMap.append(8, 23);
			
			// The list row is the key, so the order of each list's rows must match these indexes.
			baseShapeMap.append(0, "FG_Basic_Shapes/Rectangle.drt");
			baseShapeMap.append(1, "FG_Basic_Shapes/Parallelogram.drt");
			baseShapeMap.append(2, "FG_Basic_Shapes/Trapezoid.drt");
			baseShapeMap.append(3, "FG_Basic_Shapes/Diamond.drt");
			baseShapeMap.append(4, "FG_Basic_Shapes/Rounded Rectangle.drt");
			baseShapeMap.append(5, "FG_Basic_Shapes/Octagon.drt");
			baseShapeMap.append(6, "FG_Basic_Shapes/Isosceles Triangle.drt");
			baseShapeMap.append(7, "FG_Basic_Shapes/Right Triangle.drt");
			baseShapeMap.append(8, "FG_Basic_Shapes/Oval.drt");
			baseShapeMap.append(9, "FG_Basic_Shapes/Hexagon.drt");
			baseShapeMap.append(10, "FG_Basic_Shapes/Cross.drt");
			baseShapeMap.append(11, "FG_Basic_Shapes/Regular Pentagon.drt");
			baseShapeMap.append(12, "FG_Basic_Shapes/Can.drt");
			baseShapeMap.append(13, "FG_Basic_Shapes/Cube.drt");
			baseShapeMap.append(14, "FG_Basic_Shapes/Bevel.drt");
			
			blockArrowMap.append(0, "FG_Block_Arrows/Right Arrow.drt");
			blockArrowMap.append(1, "FG_Block_Arrows/Left Arrow.drt");
			blockArrowMap.append(2, "FG_Block_Arrows/Up Arrow.drt");
			blockArrowMap.append(3, "FG_Block_Arrows/Down Arrow.drt");
			blockArrowMap.append(4, "FG_Block_Arrows/Left-Right Arrow.drt");
			blockArrowMap.append(5, "FG_Block_Arrows/Up-Down Arrow.drt");
			blockArrowMap.append(6, "FG_Block_Arrows/Quad Arrow.drt");
			blockArrowMap.append(7, "FG_Block_Arrows/Left-Right-Up Arrow.drt");
			blockArrowMap.append(8, "FG_Block_Arrows/Left-Up Arrow.drt");
			blockArrowMap.append(9, "FG_Block_Arrows/Bent-Up Arrow.drt");
			blockArrowMap.append(10, "FG_Block_Arrows/Striped Right Arrow.drt");
			blockArrowMap.append(11, "FG_Block_Arrows/Notched Right Arrow.drt");
			blockArrowMap.append(12, "FG_Block_Arrows/Pentagon.drt");
			blockArrowMap.append(13, "FG_Block_Arrows/Chevron.drt");
			blockArrowMap.append(14, "FG_Block_Arrows/Right Arrow Callout.drt");
			blockArrowMap.append(15, "FG_Block_Arrows/Down Arrow Callout.drt");
			blockArrowMap.append(16, "FG_Block_Arrows/Left Arrow Callout.drt");
			blockArrowMap.append(17, "FG_Block_Arrows/Up Arrow Callout.drt");
			blockArrowMap.append(18, "FG_Block_Arrows/Left-Right Arrow Callout.drt");
			blockArrowMap.append(19, "FG_Block_Arrows/Quad Arrow Callout.drt");
			
			flowChartMap.append(0, "FG_FlowChart/Flowchart_Process.drt");
			flowChartMap.append(1, "FG_FlowChart/Flowchart_Alternate Process.drt");
			flowChartMap.append(2, "FG_FlowChart/Flowchart_Decision.drt");
			flowChartMap.append(3, "FG_FlowChart/Flowchart_Data.drt");
			flowChartMap.append(4, "FG_FlowChart/Flowchart_Predefined Process.drt");
			flowChartMap.append(5, "FG_FlowChart/Flowchart_Internal Storage.drt");
			flowChartMap.append(6, "FG_FlowChart/Flowchart_Document.drt");
			flowChartMap.append(7, "FG_FlowChart/Flowchart_Multidocument.drt");
			flowChartMap.append(8, "FG_FlowChart/Flowchart_Terminator.drt");
			flowChartMap.append(9, "FG_FlowChart/Flowchart_Preparation.drt");
			flowChartMap.append(10, "FG_FlowChart/Flowchart_Manual Input.drt");
			flowChartMap.append(11, "FG_FlowChart/Flowchart_Manual Operation.drt");
			flowChartMap.append(12, "FG_FlowChart/Flowchart_Connector.drt");
			flowChartMap.append(13, "FG_FlowChart/Flowchart_Off-page Connector.drt");
			flowChartMap.append(14, "FG_FlowChart/Flowchart_Card.drt");
			flowChartMap.append(15, "FG_FlowChart/Flowchart_Punched Tape.drt");
			flowChartMap.append(16, "FG_FlowChart/Flowchart_Summing Junction.drt");
			flowChartMap.append(17, "FG_FlowChart/Flowchart_Or.drt");
			flowChartMap.append(18, "FG_FlowChart/Flowchart_Collate.drt");
			flowChartMap.append(19, "FG_FlowChart/Flowchart_Sort.drt");
			flowChartMap.append(20, "FG_FlowChart/Flowchart_Extract.drt");
			flowChartMap.append(21, "FG_FlowChart/Flowchart_Merge.drt");
			flowChartMap.append(22, "FG_FlowChart/Flowchart_Stored Data.drt");
			flowChartMap.append(23, "FG_FlowChart/Flowchart_Delay.drt");
			flowChartMap.append(24, "FG_FlowChart/Flowchart_Sequential Access Storage.drt");
			flowChartMap.append(25, "FG_FlowChart/Flowchart_Magnetic Disk.drt");
			flowChartMap.append(26, "FG_FlowChart/Flowchart_Direct Accress Storage.drt");
			flowChartMap.append(27, "FG_FlowChart/Flowchart_Display.drt");
			
			starShapeMap.append(0, "FG_Star_and_Banners/Explosion1.drt");
			starShapeMap.append(1, "FG_Star_and_Banners/Explosion2.drt");
			starShapeMap.append(2, "FG_Star_and_Banners/4-Point Star.drt");
			starShapeMap.append(3, "FG_Star_and_Banners/5-Point Star.drt");
			starShapeMap.append(4, "FG_Star_and_Banners/8-Point Star.drt");
			starShapeMap.append(5, "FG_Star_and_Banners/16-Point Star.drt");
			starShapeMap.append(6, "FG_Star_and_Banners/24-Point Star.drt");
			starShapeMap.append(7, "FG_Star_and_Banners/32-Point Star.drt");
			starShapeMap.append(8, "FG_Star_and_Banners/Vertical Scroll.drt");
			starShapeMap.append(9, "FG_Star_and_Banners/Horizontal Scroll.drt");
			starShapeMap.append(10, "FG_Star_and_Banners/Wave.drt");
		}
		
		@Override
		public boolean run(Context context, Command cmd, IControl ctrl) {
			List list = (List) ctrl;
			// Casting null gives null, so this catches a missing control; mActivity is null when
			// the constructor found no frame activity.
			if(list == null || mActivity == null) {
				return false;
			}
			
			int listId = ctrl.getViewId();
			int idx_g = groupMap.get(listId);
			//if viewId is not registered
			if(idx_g == -1) {
				return false;
			}
			
			int selectedIndex = list.getSelectedIndex();
			//skip if no selection
			if(selectedIndex == -1) {
				return false;
			}
			
			boolean doPostAct = true;
			
			// A new set is built on each call, so values from an earlier insertion do not carry
			// over.
			HncParameterSet parameterSet = new HncParameterSet(517);
			
			if(listId == DRAWOBJECTID || listId == CONNECTLINEID) {
				// SparseIntArray.get returns 0 for a row that is not in the table.
				int val = shapeMap.get(listId).get(selectedIndex);
				
				// The free draw row runs the InsertFreeDraw command through the actor manager and
				// returns its result, clearing the list selection before handing over.
				if(val == 35719) {
					cmd = FrameEngine.getInstance().getCommandManager()
	                .find("InsertFreeDraw");
					list.setSelectedIndex(-1);
					return FrameEngine.getInstance().getCommandManager().getActorManager().run(context, cmd);
				}
				else {
					// Rows mapped to 26 or 24 skip afterShapeInsert later; every other value runs
					// it.
					doPostAct = (val != 26 &&
							val != 24);
				}
				
				parameterSet.setUInt(16384, 6, 1);
				parameterSet.setUInt(16385, 6, 1);
				parameterSet.setUInt(16386, 6, val);
			}
			else if(listId == BASEHAPEID || listId == BLOCKARROWID ||
					listId == FLOWCHARTID || listId == STARSHAPEID) {
				// Template lists insert kind 10 with the absolute .drt path and an empty string
				// under 16435. For example, row 3 of the block arrow list resolves to
				// FG_Block_Arrows/Down Arrow.drt under TEMPLATEDIR.
				SparseArray<String> arr = templateMap.get(listId);
				File file = new File(TEMPLATEDIR, arr.get(selectedIndex));

				parameterSet.setUInt(16384, 6, 1);
				parameterSet.setUInt(16385, 6, 1);
				parameterSet.setUInt(16386, 6, 10);
				parameterSet.setString(16414, file.getAbsolutePath());
				parameterSet.setString(16435, "");
			}
			
			Rect viewportRect = mActivity.getHwpView().getViewport();
	        // Integer centre of the viewport: with left 100 and width 801, x = 100 + 400 = 500.
	        int x = viewportRect.left + (viewportRect.width() / 2);
	        int y = viewportRect.top + (viewportRect.height() / 2);
	        
			// Insert mode stays on unless the list sits in a ToolBox container. The flag is set on
			// the workspace before insertShapeObject so that it covers this insertion.
			boolean keep_insert_mode = true;
			CompositeControl ccontrol = ListContainer.getParentListContainer(list);
			if(ccontrol != null) {
				if(ccontrol.getContainerType() == Attribute.ContainerType.ToolBox) {
					keep_insert_mode = false;
				}
			}
			FrameEngine.getInstance().getFrame().getWorkspace().setKeepInsertMode(keep_insert_mode);
			
			boolean cmdResult = mActivity.insertShapeObject(parameterSet, x, y);

			// The recent list, the post-insert step and scrolling all happen only on success.
			if(cmdResult) {
				updateRecentList(list, idx_g, selectedIndex);
				if(doPostAct) {
					mActivity.getHwpView().afterShapeInsert();
				}
				mActivity.scrollToSelectionPos();
			}

			// The selection is cleared whatever the result, so the same row can fire again.
			list.setSelectedIndex(-1);
			
			return cmdResult;
		}
		
		/**
		 * On first use, finds and caches the RecentList by walking up from the list's container to
		 * its parent LinearPanel. If that panel's parent is also a LinearPanel, it takes the first
		 * child of that parent's first child; otherwise it takes the panel's own first child. The
		 * first child of that ListContainer's body panel is then taken as the RecentList.
		 */
		private void updateRecentList(List list, int idx_g, int idx) {
			if(list.getRecentList() == null) {
				CompositeControl ccontrol = ListContainer.getParentListContainer(list);
				
				if ( ccontrol != null ) {
					LinearPanel panel = (LinearPanel)ccontrol.getParentView();
					if ( panel != null ) {
						ListContainer shape = null;
						if(  panel.getParentView() instanceof LinearPanel ){
							LinearPanel amalPanel = (LinearPanel) panel.getParentView();
							LinearPanel paramListLp = (LinearPanel)amalPanel.getAt(0);
							shape = (ListContainer)paramListLp.getAt(0);	
						}else{
							shape = (ListContainer)panel.getAt(0);
						}
						
						if ( shape != null ) {
							RecentList recentList = (RecentList)shape.getBodyPanel().getAt(0);
							if ( recentList != null ) {
								list.setRecentList(recentList);
							}
						}
					}
				}
			}
			
			// Packs group and row into one number: group 3, row 7 gives (3 + 1) * 100 + 7 = 407.
			// Rows stay below 100 because the largest table has 28 entries.
			if(list.getRecentList() != null) {
				list.addRecent(idx);
				mActivity.setRecentShapeIndex((idx_g + 1) * 100 + idx);
			}
		}
	}

    
}
