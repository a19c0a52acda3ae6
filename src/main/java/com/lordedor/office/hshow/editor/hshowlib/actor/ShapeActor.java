/*
 * Groups the editor's shape and text formatting handlers as inner actor classes, each tied to a UI
 * control. preview(LivePreviewData) applies a hovered list item or color live, reading the item
 * position or ARGB color from getLParam(). run(IControl) commits the control's current selection
 * and then usually requests a refresh. The handlers written here cast the control's view context
 * to HShow and change the document through it, using ExecuteFrameGroupUIAction(id, group, index),
 * ExecuteFrameColorChangeAction(id, set), SetFrameActionColorEmpty(id), or a createAction,
 * runAction, release sequence on an HslActionWrapper. Controls split into several sub-lists fill a
 * SparseArray from view ID to group number on first use and reuse it afterwards. Free-draw
 * controls are branched off so their values go to HShow's free-draw setters instead of engine
 * actions.
 */
package com.lordedor.office.hshow.editor.hshowlib.actor;

import android.content.Context;
import android.util.SparseArray;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.widget.ColorPaletteCtrl;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.Actor;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hshow.HslActionWrapper;
import com.lordedor.office.hshow.editor.hshowlib.HShow;
import com.lordedor.office.hshow.editor.hshowlib.control.ColorPaletteAdapter;
import com.lordedor.office.hshow.utils.FileTypes;
import com.rallario.sdk.suitelib.R;

/**
 * Holder only: the nested actors are non-static inner classes, so each instance is created through
 * an enclosing ShapeActor object.
 */
public class ShapeActor {

	/**
	 * Applies a text shadow preset from one of three sub-lists. The control's view ID picks the
	 * shadow group: outer 0, inner 1, perspective 2. The list position picks the preset within
	 * that group. Each group goes to its own engine action, with the group number repeated as the
	 * second argument.
	 */
	public class TextShadowListActor extends Actor {
		/**
		 * Maps a control view ID to its shadow group; createShadowMap fills it before the first
		 * lookup in both preview and run.
		 */
		private SparseArray<Integer> shadowMap = new SparseArray<Integer>();

		private void createShadowMap(Context context) {
			// Already filled, so repeated calls keep the same three entries instead of appending
			// them again.
			if (shadowMap.size() != 0)
				return;
			
			shadowMap.append(R.id.IDC_TextOuterShadow,  0);
			shadowMap.append(R.id.IDC_TextInnerShadow,  1);
			shadowMap.append(R.id.IDC_TextPerspectiveShadow,  2);
		}

		@Override
		public boolean preview(LivePreviewData pData) {
			Context context = pData.getControl().getViewContext();
			if (context == null)
				return false;

			// The view context is the HShow editor, which exposes the engine actions and the main
			// frame used below.
			HShow show = (HShow) context;

			createShadowMap(context);

			boolean isOK = false;
			int shadowType = shadowMap.get(pData.getControl().getViewId());
			// During live preview, the hovered item position arrives in the low parameter; -1 is
			// rejected on the next line.
			int index = (int) pData.getLParam();
			// Outer and inner shadows are sent to 45726 and 45727 with the position unchanged;
			// only perspective shadows are reordered first.
			if(shadowType == -1 || index == -1) return false;
			else if(shadowType == 0) isOK = show.ExecuteFrameGroupUIAction( 45726, shadowType, index );
			else if(shadowType == 1) isOK = show.ExecuteFrameGroupUIAction( 45727, shadowType, index );
			else if(shadowType == 2)
			{
				// Perspective list order differs from the engine's order
				if(index == 2) index = 4;
				else if(index == 3) index = 2;
				else if(index == 4) index = 3;
				// After the swap, list item 2 goes out as engine index 4, item 3 as 2, and item 4
				// as 3; items 0, 1 and any above 4 pass through unchanged.
				isOK = show.ExecuteFrameGroupUIAction( 45728, shadowType, index );
			}

			// Repaints the main frame through the engine's update manager right after the action.
			// If HShow has no main frame yet, no repaint is requested.
			Frame frame = show.getMainFrame();
			if (frame != null)
				FrameEngine.getInstance().getCommandManager().getUpdateManager().updateView(frame, 2);
			return isOK;
		}

		@Override
		public boolean run(Context context, Command command) {
			// Command-based dispatch is not handled by this actor; it always reports false.
			return false;
		}

		@Override
		public boolean run(IControl pCtrl) {
			// In a committed click, the List's selected index takes the place of the preview's low
			// parameter; the rest of the path matches preview.
			List cb = (List) pCtrl;
			if (cb == null)
				return false;

			Context context = pCtrl.getViewContext();
			if (context == null)
				return false;

			HShow show = (HShow) context;

			createShadowMap(context);

			boolean isOK = false;
			int shadowType = shadowMap.get(pCtrl.getViewId());
			int index = cb.getSelectedIndex();
			if(shadowType == -1 || index == -1) return false;
			else if(shadowType == 0) isOK = show.ExecuteFrameGroupUIAction( 45726, shadowType, index );
			else if(shadowType == 1) isOK = show.ExecuteFrameGroupUIAction( 45727, shadowType, index );
			else if(shadowType == 2)
			{
				// Perspective list order differs from the engine's order
				if(index == 2) index = 4;
				else if(index == 3) index = 2;
				else if(index == 4) index = 3;
				isOK = show.ExecuteFrameGroupUIAction( 45728, shadowType, index );
			}

			Frame frame = show.getMainFrame();
			if (frame != null)
				FrameEngine.getInstance().getCommandManager().getUpdateManager().updateView(frame, 2);

			return isOK;
		}

	}

	/**
	 * Preview forwards the control to the inherited run, so hovering and clicking take the same
	 * path.
	 */
	public class NoTextShadowActor extends HslCmdActor {
		@Override
		public boolean preview(LivePreviewData pData) {
			return run(pData.getControl());
		}
	}
	
	/**
	 * Applies a text gradient preset through action 45703: the bright list is group 0, the dark
	 * list group 1, and the list position is the preset.
	 */
	public class TextGradationBrushListActor extends HslCmdActor {
		private SparseArray<Integer> gradientListMap = new SparseArray<Integer>();

		private void createListMap(Context context) {
			// 이미 만들어진 경우는 다시 만들지 않는다.
			if (gradientListMap.size() != 0)
				return;

			FrameEngine.getInstance().getStringManager();
			gradientListMap.append(R.id.IDC_TextBrightGradationBrushList, 0);
			gradientListMap.append(R.id.IDC_TextDarkGradationBrushList, 1);
		}

		@Override
		public boolean preview(LivePreviewData pData) {
			IView view = pData.getControl();
			if (view == null)
				return false;

			Context context = pData.getControl().getViewContext();
			if (context == null)
				return false;

			HShow show = (HShow) context;
			createListMap(context);

			// A control without a view ID (0) is turned away before the map lookup.
			if (view.getViewId() == 0)
				return false;

			int id = view.getViewId();
			int type = gradientListMap.get(id);
			int index = (int) pData.getLParam();

			// Both group and position must be non-negative. For example, dark list item 3 sends
			// (1, 3), and bright list item 0 sends (0, 0).
			if (type >= 0 && index >= 0) {
				return show.ExecuteFrameGroupUIAction(
						45703,
						type, index);
			}
			return false;
		}

		@Override
		public boolean run(IControl pCtrl) {
			if( FrameEngine.getInstance() == null) return false;
			List cb = (List) pCtrl;
			if (cb == null)
				return false;

			Context context = pCtrl.getViewContext();
			if (context == null)
				return false;

			HShow show = (HShow) context;

			createListMap(context);

			if (pCtrl.getViewId() == 0)
				return false;

			int id = pCtrl.getViewId();
			int type = gradientListMap.get(id);
			int index = cb.getSelectedIndex();

			if (type >= 0 && index >= 0) {
				boolean isOK = show.ExecuteFrameGroupUIAction(
						45703,
						type, index);
				// Only the committed path calls the inherited updateView helper and
				// HShow.updateFrameTab(true); preview returns the action result without either.
				updateView(context,2);
				show.updateFrameTab(true);
				return isOK;
			}

			return false;
		}
	}
	
	/**
	 * Sets a solid text fill color through action 45694, passed as a 32772 parameter set holding
	 * the color.
	 */
	public class TextSolidBrushListActor extends HslCmdActor {
		@Override
		public boolean preview(LivePreviewData pData) {
			Context context = pData.getControl().getViewContext();
			if (context == null)
				return false;

			HShow show = (HShow) context;

			HncParameterSet set = new HncParameterSet(32772);
			// In preview, the hovered color arrives as an int in the low parameter, and
			// FileTypes.writeArgbParams splits it into the set's ARGB parts.
			int dwColor = (int) pData.getLParam();
			FileTypes.writeArgbParams(dwColor, set);

			return show.ExecuteFrameColorChangeAction(45694, set);
		}

		@Override
		public boolean run(IControl pCtrl) {
			ColorPickerCtrl cb = (ColorPickerCtrl) pCtrl;
			if (cb == null)
				return false;

			Context context = pCtrl.getViewContext();
			if (context == null)
				return false;

			HShow show = (HShow) context;

			HncParameterSet set = new HncParameterSet(
					32772);
			// A color not tied to a palette cell (no position, or row and column both -1) is
			// written from the picker's own color. A palette cell instead has the
			// ColorPaletteAdapter fill the set for that row and column.
			ColorPaletteCtrl.PalettePosition pps = cb.getColorIndex();
			if (pps == null || (pps.getColumn() == -1 && pps.getRow() == -1)) {// no palette cell: use the color itself
				FileTypes.writeArgbParams(cb.getColor(), set);
			} else {
				ColorPaletteAdapter adapter = (ColorPaletteAdapter) cb
						.getColorPalette();
				// If there is no adapter, the set is left as constructed and is still sent to the
				// action below.
				if (adapter != null) {
					adapter.getColorParameterSet(pps.getRow(), pps.getColumn(),
							set);
				}
			}

			boolean isOK = show.ExecuteFrameColorChangeAction(
					45694, set);

			updateView(context,2);
			show.updateFrameTab(true);

			return isOK;
		}
	}

	/**
	 * Removes the text fill through SetFrameActionColorEmpty(45699). Preview runs this same
	 * method, refresh calls included.
	 */
	public class TextEmptyBrushActor extends HslCmdActor {
		@Override
		public boolean preview(LivePreviewData pData) {
			return run(pData.getControl());
		}

		@Override
		public boolean run(IControl pCtrl) {
			Context context = pCtrl.getViewContext();
			if (context == null)
				return false;

			HShow show = (HShow) context;
			boolean isOK  = show.SetFrameActionColorEmpty(45699);
			updateView(context,2);
			show.updateFrameTab(true);
			
			return isOK;
		}
	}

	/**
	 * Reapplies the text fill color held by the engine. HShow writes engine property 19 into a
	 * fresh color set through its native pointer. If that read fails, the fill is emptied with
	 * 45699 instead of being set.
	 */
	public class TextFillColorActor extends HslCmdActor {
		@Override
		public boolean run(IControl pCtrl) {
			Context context = pCtrl.getViewContext();
			if (context == null)
				return false;

			boolean isOK = false;
			HShow show = (HShow) context;

			HncParameterSet color = new HncParameterSet(
					32772);
			if (!show.getEnginePropertyColorSet(
					19,
					color.getNativePointer())) {
				isOK = show
						.SetFrameActionColorEmpty(45699);
			} else {
				// Nests the color three levels deep. The color becomes item 40962 of a 32783 set.
				// That set becomes item 40963 of a 32788 set, which also gets setUInt(40962, 6,
				// 1). The 32788 set becomes item 16384 of the 616 set passed to action 33820.
				HncParameterSet fill = new HncParameterSet(
						32783);
				fill.setItemSet(40962, color);

				HncParameterSet ghlFillBaseCS = new HncParameterSet(
						32788);
				ghlFillBaseCS.setUInt(
						40962,
						6, 1);
				ghlFillBaseCS.setItemSet(
						40963, fill);

				HncParameterSet ps = new HncParameterSet(
						616);
				ps.setItemSet(16384,
						ghlFillBaseCS);

				// A null wrapper returns false right away, skipping updateView and the frame tab
				// update on that path.
				HslActionWrapper action = show
						.createAction(33820);
				if (action == null)
					return false;

				isOK = action.runAction(ps);
				// A new wrapper is created on each call and released right after its single
				// runAction; the result is captured before release.
				action.release();
			}

			updateView(context,2);
			show.updateFrameTab(true);

			return isOK;
		}
	}

	/**
	 * Outline counterpart of the text fill actor. Engine property 45 feeds action 45710, and a
	 * failed read clears the outline with 45711. Only updateView follows; the frame tab is not
	 * updated.
	 */
	public class TextOutlineColorActor extends HslCmdActor {
		@Override
		public boolean run(IControl pCtrl) {
			Context context = pCtrl.getViewContext();
			if (context == null)
				return false;

			boolean isOK = false;
			HShow show = (HShow) context;

			HncParameterSet color = new HncParameterSet(
					32772);
			if (!show.getEnginePropertyColorSet(
					45,
					color.getNativePointer())) {
				isOK =  show
						.SetFrameActionColorEmpty(45711);
			} else {
				HslActionWrapper action = show
						.createAction(45710);
				if (action == null)
					return false;

				isOK = action.runAction(color);
				action.release();
			}

			updateView(context,2);
			return isOK;
		}
	}

	/**
	 * Clears the text outline with 45711, the same ID that TextOutlineColorActor uses when no
	 * engine color can be read. Preview takes the same path.
	 */
	public class TextEmptyPenActor extends HslCmdActor {
		@Override
		public boolean preview(LivePreviewData pData) {
			return run(pData.getControl());
		}

		@Override
		public boolean run(IControl pCtrl) {
			Context context = pCtrl.getViewContext();
			if (context == null)
				return false;

			HShow show = (HShow) context;
			boolean isOK = show.SetFrameActionColorEmpty(45711);

			updateView(context,2);
			return isOK;
		}
	}

	/**
	 * Text outline counterpart of TextSolidBrushListActor, using action 45693 for both preview and
	 * click; run refreshes the view but not the frame tab.
	 */
	public class TextSolidPenListActor extends HslCmdActor {
		@Override
		public boolean preview(LivePreviewData pData) {
			Context context = pData.getControl().getViewContext();
			if (context == null)
				return false;

			HShow show = (HShow) context;

			HncParameterSet set = new HncParameterSet(32772);
			int dwColor = (int) pData.getLParam();
			FileTypes.writeArgbParams(dwColor, set);

			return show.ExecuteFrameColorChangeAction(45693, set);
		}

		@Override
		public boolean run(IControl pCtrl) {
			ColorPickerCtrl cb = (ColorPickerCtrl) pCtrl;
			if (cb == null)
				return false;

			Context context = pCtrl.getViewContext();
			if (context == null)
				return false;

			HShow show = (HShow) context;

			HncParameterSet set = new HncParameterSet(32772);
			ColorPaletteCtrl.PalettePosition pps = cb.getColorIndex();
			if (pps == null || (pps.getColumn() == -1 && pps.getRow() == -1)) {// no palette cell: use the color itself
				FileTypes.writeArgbParams(cb.getColor(), set);
			} else {
				ColorPaletteAdapter adapter = (ColorPaletteAdapter) cb.getColorPalette();
				if (adapter != null) {
					adapter.getColorParameterSet(pps.getRow(), pps.getColumn(), set);
				}
			}

			boolean isOK = show.ExecuteFrameColorChangeAction(45693, set);

			updateView(context,2);
			return isOK;
		}
	}

	/**
	 * Sets the text outline dash style through action 45713, using a parameter set built by
	 * HShow.GetParameterSet(10, -1, position + 1).
	 */
	public class TextDashStyleListActor extends HslCmdActor {
		@Override
		public boolean preview(LivePreviewData pData) {
			Context context = pData.getControl().getViewContext();
			if (context == null)
				return false;

			HShow show = (HShow) context;
			HslActionWrapper action = show
					.createAction(45713);
			if (action == null)
				return false;

			// The value sent is one above the list position: item 0 goes out as 1, item 4 as 5.
			HncParameterSet hps = show.GetParameterSet(
					10,
					-1,
					(int) pData.getLParam() + 1);
			boolean isOK = action.runAction(hps);
			action.release();

			return isOK;
		}

		@Override
		public boolean run(IControl pCtrl) {
			List cb = (List) pCtrl;
			if (cb == null)
				return false;

			Context context = pCtrl.getViewContext();
			if (context == null)
				return false;

			HShow show = (HShow) context;
			HslActionWrapper action = show
					.createAction(45713);
			if (action == null)
				return false;

			HncParameterSet hps = show.GetParameterSet(
					10,
					-1,
					cb.getSelectedIndex() + 1);
			boolean isOK = action.runAction(hps);
			action.release();

			updateView(context,2);
			return isOK;
		}
	}

	/**
	 * Sets the text outline width through action 45712, choosing from a fixed table of nine widths
	 * in points.
	 */
	public class TextPenWidthStyleListActor extends HslCmdActor {
		/**
		 * Widths in points for list positions 0 to 8; both range checks below are hard-coded to 9,
		 * which matches this length.
		 */
		float[] penWidthValueArray = new float[] { 0.25f, 0.5f, 0.75f, 1.0f,
				1.5f, 2.25f, 3.0f, 4.5f, 6.0f };

		@Override
		public boolean preview(LivePreviewData pData) {
			Context context = pData.getControl().getViewContext();
			if (context == null)
				return false;

			HShow show = (HShow) context;
			int index = (int) pData.getLParam();
			if (index >= 0 && index < 9) {
				// Converts points to EMUs (72 points and 914400 EMU per inch). For example, 1.5 pt
				// gives 1.5 / 72 × 914400 = 19050, 0.25 pt gives 3175, and 6.0 pt gives 76200.
				float floatValue = (penWidthValueArray[index] / 72f)
						* 914400f;
				HslActionWrapper action = show
						.createAction(45712);
				if (action == null)
					return false;

				HncParameterSet hps = new HncParameterSet(
						521);
				hps.setFloat(16384, 10, floatValue );

				boolean isOK = action.runAction(hps);
				action.release();

				return isOK;
			}
			return false;
		}

		@Override
		public boolean run(IControl pCtrl) {
			List cb = (List) pCtrl;
			if (cb == null)
				return false;

			Context context = pCtrl.getViewContext();
			if (context == null)
				return false;

			HShow show = (HShow) context;
			int index = cb.getSelectedIndex();
			// Positions outside 0 to 8, including -1, return false without creating an action or
			// refreshing.
			if (index >= 0 && index < 9) {
				float floatValue = (penWidthValueArray[index] / 72f) * 914400f;
				HslActionWrapper action = show
						.createAction(45712);
				if (action == null)
					return false;

				HncParameterSet hps = new HncParameterSet(
						521);
				hps.setFloat(16384, 10, floatValue );

				boolean isOK = action.runAction(hps);
				action.release();

				updateView(context,2);
				return isOK;
			}
			return false;
		}
	}

	/**
	 * Preview forwards to the inherited run, so removing text effects behaves the same on hover
	 * and on click.
	 */
	public class NoTextEffectActor extends HslCmdActor{
		@Override
		public boolean preview(LivePreviewData pData) {
			return run(pData.getControl());
		}
	}
	
	/**
	 * Applies a text style preset with group 0. The action ID depends on
	 * HShow.isSelectedOneChart(): 47727 when it is true, 45742 otherwise. The check is repeated on
	 * every call.
	 */
	public class TextStyleListActor extends HslCmdActor {
		@Override
		public boolean preview(LivePreviewData pData) {
			Context context = pData.getControl().getViewContext();
			if (context == null)
				return false;
			HShow show = (HShow) context;
			boolean isOK = false;
			int id = (int) pData.getLParam();
			if(show.isSelectedOneChart())
			{
				isOK = show.ExecuteFrameGroupUIAction(47727, 0 , id);
			}else{
				isOK = show.ExecuteFrameGroupUIAction(45742, 0 , id);
			}
			
			return isOK;
		}

		@Override
		public boolean run(IControl pCtrl) {
			List cb = (List) pCtrl;
			if (cb == null)
				return false;

			Context context = pCtrl.getViewContext();
			if (context == null)
				return false;

			HShow show = (HShow) context;
			int index = cb.getSelectedIndex();
			// Negative positions stop here; preview has no such check and passes the low parameter
			// through unchanged.
			if (index < 0)
				return false;

			boolean isOK = false;
			if(show.isSelectedOneChart())
			{
				isOK = show.ExecuteFrameGroupUIAction(47727, 0, index);
			}else{
				isOK = show.ExecuteFrameGroupUIAction(45742, 0, index);
			}
			updateView(context,2);
			show.updateFrameTab(true);

			return isOK;
		}
	}
	
	/**
	 * Applies a text pattern fill preset through action 45702 with group 0; -1 stops both preview
	 * and run.
	 */
	public class TextPatternBrushListActor extends HslCmdActor {
		@Override
		public boolean preview(LivePreviewData pData) {
			Context context = pData.getControl().getViewContext();
			if (context == null)
				return false;

			HShow show = (HShow) context;
			int index = (int) pData.getLParam();
			if (index == -1)
				return false;

			return show
					.ExecuteFrameGroupUIAction(
							45702,
							0, index);
		}

		@Override
		public boolean run(IControl pCtrl) {
			List cb = (List) pCtrl;
			if (cb == null)
				return false;

			Context context = pCtrl.getViewContext();
			if (context == null)
				return false;

			HShow show = (HShow) context;
			int index = cb.getSelectedIndex();
			if (index == -1)
				return false;

			boolean isOK = show
					.ExecuteFrameGroupUIAction(
							45702,
							0, index);
			// After the action, the selection is set to -1, the value the guard above treats as
			// nothing picked, and then the view and frame tab are refreshed.
			cb.setSelectedIndex(-1);
			updateView(context,2);
			show.updateFrameTab(true);

			return isOK;
		}
	}

	/**
	 * The flip and rotate actors add nothing to HslCmdActor; all their behavior is inherited.
	 */
	public class FlipYActor extends HslCmdActor{}

	public class FlipXActor extends HslCmdActor{}

	public class Rotate90Actor extends HslCmdActor{}

	public class Rotate270Actor extends HslCmdActor{}

	/**
	 * Applies a 3D rotation preset through action 45664. The sub-list's view ID picks the group
	 * (parallel 0, perspective 1, oblique 2), and the list position picks the preset.
	 */
	public class Shape3DRotationListActor extends Actor {
		/**
		 * View IDs of the three sub-lists, kept as fields so the same values key the map.
		 */
		private final int PARALLEL = R.id.IDC_3dParallel;
		private final int PERSPECTIVE = R.id.IDC_3dPerspective;
		private final int OBLIQUE = R.id.IDC_3dOblique;
		private SparseArray<Integer> rotationMap = new SparseArray<Integer>();

		private void createRotationMap(Context context) {
			// 이미 만들어진 경우는 다시 만들지 않는다.
			if (rotationMap.size() != 0)
				return;

			FrameEngine.getInstance().getStringManager();
			rotationMap.append(PARALLEL, 0);
			rotationMap.append(PERSPECTIVE, 1);
			rotationMap.append(OBLIQUE, 2);
		}

		/**
		 * Shared by preview and run. It sends (type, index) only when neither is -1; otherwise it
		 * returns false without running anything.
		 */
		private boolean execute(Context context, int type, int index) {
			HShow show = (HShow) context;
			if (show == null)
				return false;

			boolean isOK = false;
			if (type != -1 && index != -1) {
				isOK = show.ExecuteFrameGroupUIAction(
						45664,
						type, index);
			}

			return isOK;
		}

		@Override
		public boolean preview(LivePreviewData pData) {
			Context context = pData.getControl().getViewContext();
			if (context == null)
				return false;

			createRotationMap(context);
			int type = rotationMap.get(pData.getControl().getViewId());
			int index = (int) pData.getLParam();

			return execute(context, type, index);
		}

		@Override
		public boolean run(IControl pCtrl) {
			List cb = (List) pCtrl;
			if (cb == null)
				return false;

			Context context = pCtrl.getViewContext();
			if (context == null)
				return false;

			HShow show = (HShow) context;

			createRotationMap(context);

			// run keeps the lookup as an Integer, so a view ID missing from the map returns false
			// instead of reaching execute.
			Integer type = rotationMap.get(pCtrl.getViewId());
			if (type == null)
				return false;

			int index = cb.getSelectedIndex();

			boolean isOK = execute(context, type, index);

			// Only run repaints the main frame; preview returns straight after execute.
			Frame frame = show.getMainFrame();
			if (frame != null)
				FrameEngine.getInstance().getCommandManager().getUpdateManager().updateView(frame, 2);

			return isOK;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

	}


	/**
	 * Applies a shape bevel preset by translating the list position through a five-entry table and
	 * running action 45470 with the result.
	 */
	public class ShapeBevelListActor extends Actor {
		@Override
		public boolean preview(LivePreviewData pData) {
			Context context = pData.getControl().getViewContext();
			if (context == null)
				return false;

			HShow show = (HShow) context;
			int index = (int) pData.getLParam();
			if (index == -1)
				return false;

			// Position-to-engine table: 0 → 2, 1 → 8, 2 → 4, 3 → 0, 4 → 11. The chosen value is
			// stored by setUInt(40961, 6, value) in a 32802 set.
			int[] bevelValue = new int[] { 2, 8, 4, 0, 11 };

			HncParameterSet hps = new HncParameterSet(
					32802);
			hps.setUInt(40961, 6,
					bevelValue[index]);

			HslActionWrapper action = show
					.createAction(45470);
			boolean isOK = action.runAction(hps);
			action.release();

			return isOK;
		}

		@Override
		public boolean run(IControl pCtrl) {
			List cb = (List) pCtrl;
			if (cb == null)
				return false;

			Context context = pCtrl.getViewContext();
			if (context == null)
				return false;

			HShow show = (HShow) context;
			int index = cb.getSelectedIndex();
			if (index == -1)
				return false;

			int[] bevelValue = new int[] { 2, 8, 4, 0, 11 };

			HncParameterSet hps = new HncParameterSet(
					32802);
			hps.setUInt(40961, 6,
					bevelValue[index]);

			// Unlike most list actors here, neither preview nor run refreshes the view after the
			// bevel action.
			HslActionWrapper action = show
					.createAction(45470);
			boolean isOK = action.runAction(hps);
			action.release();

			return isOK;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

	}

	/**
	 * Preview forwards to the inherited run, so bevel removal is applied the same way on hover and
	 * click.
	 */
	public class NoShapeBevelActor extends HslCmdActor {
		@Override
		public boolean preview(LivePreviewData pData) {
			return run(pData.getControl());
		}
	}

	/**
	 * Applies a soft-edge preset through action 45600 with group 0, and repaints the main frame
	 * after both preview and click.
	 */
	public class ShapeSoftEdgeListActor extends Actor {
		@Override
		public boolean preview(LivePreviewData pData) {
			// Checked first because the repaint below goes through FrameEngine.getInstance().
			if( FrameEngine.getInstance() == null) return false;
			
			Context context = pData.getControl().getViewContext();
			if (context == null)
				return false;

			HShow show = (HShow) context;
			int index = (int) pData.getLParam();
			if (index == -1)
				return false;

			boolean isOK = show.ExecuteFrameGroupUIAction(
					45600, 0,
					index);

			Frame frame = show.getMainFrame();
			if (frame != null)
				FrameEngine.getInstance().getCommandManager().getUpdateManager().updateView(frame, 2);
			return isOK;
		}

		@Override
		public boolean run(IControl pCtrl) {
			if( FrameEngine.getInstance() == null) return false;

			List cb = (List) pCtrl;
			if (cb == null)
				return false;

			Context context = pCtrl.getViewContext();
			if (context == null)
				return false;

			HShow show = (HShow) context;
			int index = cb.getSelectedIndex();
			if (index == -1)
				return false;

			boolean isOK = show.ExecuteFrameGroupUIAction(
					45600, 0,
					index);

			Frame frame = show.getMainFrame();
			if (frame != null)
				FrameEngine.getInstance().getCommandManager().getUpdateManager().updateView(frame, 2);

			return isOK;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

	}

	/**
	 * Preview forwards to the inherited run, matching the other "No" actors.
	 */
	public class NoShapeSoftEdgeActor extends HslCmdActor {
		@Override
		public boolean preview(LivePreviewData pData) {
			return run(pData.getControl());
		}
	}
	
	/**
	 * Same structure as the soft-edge actor, using action 45599 for glow presets, with an engine
	 * check first and a main-frame repaint last.
	 */
	public class ShapeGlowListActor extends Actor {
		@Override
		public boolean preview(LivePreviewData pData) {
			if( FrameEngine.getInstance() == null) return false;
			
			Context context = pData.getControl().getViewContext();
			if (context == null)
				return false;

			HShow show = (HShow) context;
			int index = (int) pData.getLParam();
			if (index == -1)
				return false;

			boolean isOK = show.ExecuteFrameGroupUIAction(
					45599, 0, index);

			Frame frame = show.getMainFrame();
			if (frame != null)
				FrameEngine.getInstance().getCommandManager().getUpdateManager().updateView(frame, 2);
			return isOK;
		}

		@Override
		public boolean run(IControl pCtrl) {
			if( FrameEngine.getInstance() == null) return false;
			
			List cb = (List) pCtrl;
			if (cb == null)
				return false;

			Context context = pCtrl.getViewContext();
			if (context == null)
				return false;

			HShow show = (HShow) context;
			int index = cb.getSelectedIndex();
			if (index == -1)
				return false;

			boolean isOK = show.ExecuteFrameGroupUIAction(
					45599, 0, index);

			Frame frame = show.getMainFrame();
			if (frame != null)
				FrameEngine.getInstance().getCommandManager().getUpdateManager().updateView(frame, 2);

			return isOK;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}
	}

	/**
	 * Preview forwards to the inherited run.
	 */
	public class NoShapeGlowActor extends HslCmdActor {
		@Override
		public boolean preview(LivePreviewData pData) {
			return run(pData.getControl());
		}
	}

	/**
	 * Same structure as the soft-edge and glow actors, using action 45598 for reflection presets.
	 */
	public class ShapeReflectionListActor extends Actor {
		@Override
		public boolean preview(LivePreviewData pData) {
			if( FrameEngine.getInstance() == null) return false;
			Context context = pData.getControl().getViewContext();
			if (context == null)
				return false;

			HShow show = (HShow) context;
			int index = (int) pData.getLParam();
			if (index == -1)
				return false;

			boolean isOK = show
					.ExecuteFrameGroupUIAction(
							45598,
							0, index);

			Frame frame = show.getMainFrame();
			if (frame != null)
				FrameEngine.getInstance().getCommandManager().getUpdateManager().updateView(frame, 2);
			return isOK;
		}

		@Override
		public boolean run(IControl pCtrl) {
			if( FrameEngine.getInstance() == null) return false;
			List cb = (List) pCtrl;
			if (cb == null)
				return false;

			Context context = pCtrl.getViewContext();
			if (context == null)
				return false;

			HShow show = (HShow) context;
			int index = cb.getSelectedIndex();
			if (index == -1)
				return false;

			boolean isOK = show
					.ExecuteFrameGroupUIAction(
							45598,
							0, index);

			Frame frame = show.getMainFrame();
			if (frame != null)
				FrameEngine.getInstance().getCommandManager().getUpdateManager().updateView(frame, 2);

			return isOK;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

	}

	/**
	 * Preview forwards to the inherited run.
	 */
	public class NoShapeReflectionActor extends HslCmdActor {
		@Override
		public boolean preview(LivePreviewData pData) {
			return run(pData.getControl());
		}
	}

	/**
	 * Applies a shape style preset through action 45440 with group 0. run rejects negative
	 * positions and refreshes the view and frame tab; preview sends the low parameter as it is.
	 */
	public class ShapeStyleListActor extends HslCmdActor {
		@Override
		public boolean preview(LivePreviewData pData) {
			Context context = pData.getControl().getViewContext();
			if (context == null)
				return false;

			HShow show = (HShow) context;
			int index = (int) pData.getLParam();
			boolean isOK = show.ExecuteFrameGroupUIAction(
					45440, 0, index);

			return isOK;
		}

		@Override
		public boolean run(IControl pCtrl) {
			List cb = (List) pCtrl;
			if (cb == null)
				return false;

			Context context = pCtrl.getViewContext();
			if (context == null)
				return false;

			HShow show = (HShow) context;
			int index = cb.getSelectedIndex();
			if (index < 0)
				return false;

			boolean isOK = show.ExecuteFrameGroupUIAction(
					45440, 0, index);

			updateView(context,2);
			show.updateFrameTab(true);

			return isOK;
		}
	}

	/**
	 * Shape fill color picker. Ordinary pickers run action 45581. The free-draw picker
	 * (IDC_FreeDrawSolidBrushList) instead hands its color to HShow.setFreeDrawFillColor and gets
	 * no live preview.
	 */
	public class SolidBrushListActor extends HslCmdActor {
		@Override
		public boolean preview(LivePreviewData pData) {
			IView view = pData.getControl();
			if (view == null)
				return false;

			Context context = view.getViewContext();
			if (context == null)
				return false;

			HShow show = (HShow) context;

			// The free-draw picker opts out of preview by returning false before any parameter set
			// is built.
			if (view.getViewId() == R.id.IDC_FreeDrawSolidBrushList)
				return false;

			HncParameterSet set = new HncParameterSet(
					32772);
			int dwColor = (int) pData.getLParam();
			FileTypes.writeArgbParams(dwColor, set);

			return show.ExecuteFrameColorChangeAction(
					45581, set );
		}

		@Override
		public boolean run(IControl pCtrl) {
			if( FrameEngine.getInstance() == null) return false;
			ColorPickerCtrl cb = (ColorPickerCtrl) pCtrl;
			if (cb == null)
				return false;

			Context context = pCtrl.getViewContext();
			if (context == null)
				return false;

			HShow show = (HShow) context;

			HncParameterSet set = new HncParameterSet(
					32772);
			ColorPaletteCtrl.PalettePosition pps = cb.getColorIndex();
			if (pps == null || (pps.getColumn() == -1 && pps.getRow() == -1)) {// no palette cell: use the color itself
				FileTypes.writeArgbParams(cb.getColor(), set);
			} else {
				ColorPaletteAdapter adapter = (ColorPaletteAdapter) cb
						.getColorPalette();
				if (adapter != null) {
					adapter.getColorParameterSet(pps.getRow(), pps.getColumn(),
							set);
				}
			}

			boolean isOK = false;
			// Both branches use the color set built above. The free-draw branch reports success
			// without any engine result, and both then refresh.
			if (pCtrl.getViewId() == R.id.IDC_FreeDrawSolidBrushList)
			{
				show.setFreeDrawFillColor(set);
				isOK = true;
			}else
			{
				isOK = show.ExecuteFrameColorChangeAction(
						45581, set);
			}

			updateView(context,2);
			show.updateFrameTab(true);

			return isOK;
		}
	}

	/**
	 * Clears the shape fill with 45442. For the free-draw empty button, it resets HShow's
	 * free-draw fill through setFreeDrawFillColorEmpty instead. That button is excluded from
	 * preview.
	 */
	public class EmptyBrushActor extends HslCmdActor {
		@Override
		public boolean preview(LivePreviewData pData) {
			IView view = pData.getControl();
			if (view == null)
				return false;

			if( FrameEngine.getInstance() == null) return false;

			Context context = view.getViewContext();
			if (context == null)
				return false;

			if (view.getViewId() == R.id.IDC_FreeDrawEmptyBrush)
				return false;

			return run(pData.getControl());
		}
		@Override
		public boolean run(IControl pCtrl) {
			Context context = pCtrl.getViewContext();
			if (context == null)
				return false;

			HShow show = (HShow) context;
			boolean isOK = false;
			if (pCtrl.getViewId() == R.id.IDC_FreeDrawEmptyBrush)
			{
				show.setFreeDrawFillColorEmpty();
				isOK = true;
			}else
			{
				isOK = show.SetFrameActionColorEmpty(45442);
			}

			updateView(context,2);
			show.updateFrameTab(true);
			return isOK;
		}
	}

	/**
	 * Shape outline dash style, using the same scheme as the text version but with action 45453;
	 * list item 0 goes out as 1.
	 */
	public class DashStyleListActor extends HslCmdActor {
		@Override
		public boolean preview(LivePreviewData pData) {
			Context context = pData.getControl().getViewContext();
			if (context == null)
				return false;

			HShow show = (HShow) context;
			HslActionWrapper action = show
					.createAction(45453);
			if (action == null)
				return false;

			HncParameterSet hps = show.GetParameterSet(
					10,
					-1,
					(int) pData.getLParam() + 1);
			boolean isOK = action.runAction(hps);
			action.release();

			return isOK;
		}

		@Override
		public boolean run(IControl pCtrl) {
			List cb = (List) pCtrl;
			if (cb == null)
				return false;

			Context context = pCtrl.getViewContext();
			if (context == null)
				return false;

			HShow show = (HShow) context;
			HslActionWrapper action = show
					.createAction(45453);
			if (action == null)
				return false;

			HncParameterSet hps = show.GetParameterSet(
					10,
					-1,
					cb.getSelectedIndex() + 1);
			boolean isOK = action.runAction(hps);
			action.release();

			updateView(context,2);
			return isOK;
		}
	}

	/**
	 * Arrow style presets through action 45593 with group 0, limited to positions 0 through 10 in
	 * both preview and run.
	 */
	public class ArrowStyleListActor extends HslCmdActor {
		@Override
		public boolean preview(LivePreviewData pData) {
			if( FrameEngine.getInstance() == null) return false;
			Context context = pData.getControl().getViewContext();
			if (context == null)
				return false;

			HShow show = (HShow) context;
			int index = (int) pData.getLParam();
			if (index >= 0 && index < 11)
				return show.ExecuteFrameGroupUIAction(
						45593, 0, index);

			return false;
		}

		@Override
		public boolean run(IControl pCtrl) {
			if( FrameEngine.getInstance() == null) return false;
			List cb = (List) pCtrl;
			if (cb == null)
				return false;

			Context context = pCtrl.getViewContext();
			if (context == null)
				return false;

			HShow show = (HShow) context;
			int index = cb.getSelectedIndex();
			if (index < 0 || index >= 11)
				return false;

			boolean isOK = show.ExecuteFrameGroupUIAction(
					45593, 0, index);

			updateView(context,2);
			return isOK;
		}
	}

	/**
	 * Shape outline color, split the same way as SolidBrushListActor. Ordinary pickers use action
	 * 45588. IDC_FreeDrawOutlineSolidPenList goes to setFreeDrawOutlineColor and has no preview.
	 */
	public class SolidPenListActor extends HslCmdActor {
		@Override
		public boolean preview(LivePreviewData pData) {
			if( FrameEngine.getInstance() == null) return false;
			IView view = pData.getControl();
			if (view == null)
				return false;
			
			Context context = view.getViewContext();
			if (context == null)
				return false;

			HShow show = (HShow) context;

			if (view.getViewId() == R.id.IDC_FreeDrawOutlineSolidPenList)
			{
				return false;
			}else
			{
				HncParameterSet set = new HncParameterSet(
						32772);
				int dwColor = (int) pData.getLParam();
				FileTypes.writeArgbParams(dwColor, set);

				return show.ExecuteFrameColorChangeAction(
						45588, set);
			}
		}

		@Override
		public boolean run(IControl pCtrl) {
			if( FrameEngine.getInstance() == null) return false;
			ColorPickerCtrl cb = (ColorPickerCtrl) pCtrl;
			if (cb == null)
				return false;

			Context context = pCtrl.getViewContext();
			if (context == null)
				return false;

			HShow show = (HShow) context;

			HncParameterSet set = new HncParameterSet(
					32772);
			ColorPaletteCtrl.PalettePosition pps = cb.getColorIndex();
			if (pps == null || (pps.getColumn() == -1 && pps.getRow() == -1)) {// no palette cell: use the color itself
				FileTypes.writeArgbParams(cb.getColor(), set);
			} else {
				ColorPaletteAdapter adapter = (ColorPaletteAdapter) cb
						.getColorPalette();
				if (adapter != null) {
					adapter.getColorParameterSet(pps.getRow(), pps.getColumn(),
							set);
				}
			}
			boolean isOK = false;

			if (pCtrl.getViewId() == R.id.IDC_FreeDrawOutlineSolidPenList)
			{
				show.setFreeDrawOutlineColor(set);
				isOK=true;
			}else
			{
				isOK = show.ExecuteFrameColorChangeAction(45588, set);
			}
			updateView(context,2);
			return isOK;
		}

	}
/**
 * Clears the shape outline with 45450. Preview returns false for a null control and otherwise runs
 * the same path.
 */
public class EmptyPenActor extends HslCmdActor {
	@Override
	public boolean preview(LivePreviewData pData) {
		if (pData.getControl() == null)
			return false;
		return run(pData.getControl());
	}

	@Override
	public boolean run(IControl pCtrl) {
		Context context = pCtrl.getViewContext();
		if (context == null)
			return false;

		HShow show = (HShow) context;
		boolean isOK = show.SetFrameActionColorEmpty(45450);

		updateView(context,2);

		return isOK;
	}
}
/**
 * Reapplies the engine's shape outline color. Engine property 17, read into a 32772 set, feeds
 * action 45451. A failed read clears the outline with 45450, as EmptyPenActor does. The free-draw
 * outline color button returns true without any action or refresh.
 */
public class OutlineColorActor extends HslCmdActor {
	@Override
	public boolean run(IControl pCtrl) {
		if( FrameEngine.getInstance() == null) return false;
		Context context = pCtrl.getViewContext();
		if (context == null)
			return false;

		HShow show = (HShow) context;

		if (pCtrl.getViewId() == R.id.IDC_FreeDrawOutlineColorButton)
		{
			return true;
		}else
		{
		
			HncParameterSet color = new HncParameterSet(
					32772);
			boolean isOK = false;

			/*
			 * 속성패널의 값을 가져오지 않고 엔진의 값을 직접 받아서 사용.
			 */
			if (!show.getEnginePropertyColorSet(
					17, color.getNativePointer())) {
				isOK = show.SetFrameActionColorEmpty(45450);
			} else {
				HslActionWrapper action = show.createAction(45451);
				if (action == null)
					return false;

				isOK = action.runAction(color);
				action.release();
			}

			updateView(context,2);

			return isOK;
		}
	}
}
/**
 * Shape outline width from the same nine-entry point table as the text version, through action
 * 45452. The free-draw width list skips preview, and in run it hands the EMU value to
 * setFreeDrawOutlineWidth.
 */
public class PenWidthStyleListActor extends HslCmdActor {
	float[] panWidthValueArray = new float[] { 0.25f, 0.5f, 0.75f, 1.0f,
			1.5f, 2.25f, 3.0f, 4.5f, 6.0f };

	@Override
	public boolean preview(LivePreviewData pData) {
		if( FrameEngine.getInstance() == null) return false;
		IView view = pData.getControl();
		if (view == null)
			return false;
		
		Context context = view.getViewContext();
		if (context == null)
			return false;

		HShow show = (HShow) context;

		if (view.getViewId() == R.id.IDC_FreeDrawPenWidth)
		{
			return false;
		}else
		{
		
			int index = (int) pData.getLParam();
			if (index >= 0 && index < 9) {
				float floatValue = (panWidthValueArray[index] / 72f)
						* 914400f;
				HslActionWrapper action = show
						.createAction(45452);
				if (action == null)
					return false;

				HncParameterSet hps = new HncParameterSet(
						521);
				hps.setFloat(16384, 10, floatValue );

				boolean isOK = action.runAction(hps);
				action.release();

				return isOK;
			}

			return false;
		}
	}

	@Override
	public boolean run(IControl pCtrl) {
		if( FrameEngine.getInstance() == null) return false;
		List cb = (List) pCtrl;
		if (cb == null)
			return false;

		Context context = pCtrl.getViewContext();
		if (context == null)
			return false;

		HShow show = (HShow) context;

		int index = cb.getSelectedIndex();
		if (index >= 0 && index < 9) {
			// For example, position 3 gives 1.0 pt, which is 1.0 / 72 × 914400 = 12700 EMU; either
			// branch below receives that value.
			float floatValue = (panWidthValueArray[index] / 72f) * 914400f;
			
			if (pCtrl.getViewId() == R.id.IDC_FreeDrawPenWidth)
			{
				// Returns without updateView, so the free-draw branch does no refresh.
				show.setFreeDrawOutlineWidth(floatValue);
				return true;
			}else
			{
				HslActionWrapper action = show
						.createAction(45452);
				if (action == null)
					return false;

				HncParameterSet hps = new HncParameterSet(
						521);
				hps.setFloat(16384, 10, floatValue );

				boolean isOK = action.runAction(hps);
				action.release();

				updateView(context,2);
				return isOK;
			}
		}
		return false;
	}
}

/**
 * Shape shadow presets with a separate action per group: outer 45595, inner 45596, perspective
 * 45597. Besides the three per-group lists, IDC_AllShadow (group 3) shows every group in one list
 * and is split back into a group and position before dispatch.
 */
public class ShapeShadowListActor extends Actor {
	private SparseArray<Integer> shadowMap = new SparseArray<Integer>();

	private void createShadowMap(Context context) {
		if (shadowMap.size() != 0)
			return;
		
		shadowMap.append(R.id.IDC_OuterShadow,  0);
		shadowMap.append(R.id.IDC_InnerShadow,  1);
		shadowMap.append(R.id.IDC_PerspectiveShadow,  2);
		shadowMap.append(R.id.IDC_AllShadow,  3);
	}

	@Override
	public boolean preview(LivePreviewData pData) {
		Context context = pData.getControl().getViewContext();
		if (context == null)
			return false;

		HShow show = (HShow) context;

		createShadowMap(context);

		boolean isOK = false;
		int shadowType = shadowMap.get(pData.getControl().getViewId());
		int index = (int) pData.getLParam();
		// Switch To One-Level
		if(shadowType == 3 && index >= 0)
		{
			// The combined list holds nine outer presets, then nine inner, then the perspective
			// ones. Position 20 becomes perspective position 2, which the swap below turns into
			// engine index 4. Position 12 becomes inner 3, and position 5 stays outer 5.
			if(index >= 18) { shadowType = 2; index -= 18; }
			else if(index >= 9) { shadowType = 1; index -= 9; }
			else shadowType = 0;
		}
		// A combined-list position of -1 skips the split, keeps group 3 and stops here, so group 3
		// itself never reaches an action.
		if(shadowType == -1 || index == -1) return false;
		else if(shadowType == 0) isOK = show.ExecuteFrameGroupUIAction( 45595, shadowType, index );
		else if(shadowType == 1) isOK = show.ExecuteFrameGroupUIAction( 45596, shadowType, index );
		else if(shadowType == 2)
		{
			// Perspective list order differs from the engine's order
			if(index == 2) index = 4;
			else if(index == 3) index = 2;
			else if(index == 4) index = 3;
			isOK = show.ExecuteFrameGroupUIAction( 45597, shadowType, index );
		}

		Frame frame = show.getMainFrame();
		if (frame != null)
			FrameEngine.getInstance().getCommandManager().getUpdateManager().updateView(frame, 2);
		return isOK;
	}

	@Override
	public boolean run(Context context, Command command) {
		return false;
	}

	@Override
	public boolean run(IControl pCtrl) {
		if( FrameEngine.getInstance() == null) return false;
		List cb = (List) pCtrl;
		if (cb == null)
			return false;

		Context context = pCtrl.getViewContext();
		if (context == null)
			return false;

		HShow show = (HShow) context;

		createShadowMap(context);

		boolean isOK = false;
		int shadowType = shadowMap.get(pCtrl.getViewId());
		int index = cb.getSelectedIndex();
		// Same split as in preview, applied to the committed selection instead of the hovered
		// position.
		if(shadowType == 3 && index >= 0) //switch to one-level
		{
			if(index >= 18) { shadowType = 2; index -= 18; }
			else if(index >= 9) { shadowType = 1; index -= 9; }
			else shadowType = 0;
		}
		if(shadowType == -1 || index == -1) return false;
		else if(shadowType == 0) isOK = show.ExecuteFrameGroupUIAction( 45595, shadowType, index );
		else if(shadowType == 1) isOK = show.ExecuteFrameGroupUIAction( 45596, shadowType, index );
		else if(shadowType == 2)
		{
			// Perspective list order differs from the engine's order
			if(index == 2) index = 4;
			else if(index == 3) index = 2;
			else if(index == 4) index = 3;
			isOK = show.ExecuteFrameGroupUIAction( 45597, shadowType, index );
		}

		Frame frame = show.getMainFrame();
		if (frame != null)
			FrameEngine.getInstance().getCommandManager().getUpdateManager().updateView(frame, 2);

		return isOK;
	}

}

/**
 * Preview forwards to the inherited run.
 */
public class NoShapeShadowActor extends HslCmdActor {
	@Override
	public boolean preview(LivePreviewData pData) {
		return run(pData.getControl());
	}
}
	/**
	 * The connector and point or segment editing actors rely entirely on inherited HslCmdActor
	 * behavior.
	 */
	public class StraightConnectionActor extends HslCmdActor{}

	public class BentConnectionActor extends HslCmdActor{}

	public class CurvedConnectionActor extends HslCmdActor{}

	public class ResetConnectionActor extends HslCmdActor{}

	public class StartSegmentEditActor extends HslCmdActor{}

	public class InsertPointActor extends HslCmdActor{}

	public class RemovePointActor extends HslCmdActor{}

	public class RemoveSegmentActor extends HslCmdActor{}

	public class OpenPathSegmentActor extends HslCmdActor{}

	public class ClosePathSegmentActor extends HslCmdActor{}

	public class SoftPointActor extends HslCmdActor{}

	public class LinePointActor extends HslCmdActor{}

	public class EdgePointActor extends HslCmdActor{}


	public class LineSegmentActor extends HslCmdActor{}

	public class CurveSegmentActor extends HslCmdActor{}

	public class EndSegmentEditActor extends HslCmdActor{}
	
	/**
	 * No overrides; dialog handling comes entirely from HslDlgActor.
	 */
	public class MediaSetupDlgActor extends HslDlgActor
	{
		
	}

	/**
	 * Marked asynchronous in the constructor through setAsyncActor(true), so the flag is in place
	 * before any run.
	 */
	public class GroupActor extends HslCmdActor{
		public GroupActor(){
			setAsyncActor(true);
		}
	}

	/**
	 * Set up the same way as GroupActor, with setAsyncActor(true) in the constructor.
	 */
	public class UngroupActor extends HslCmdActor{
		public UngroupActor(){
			setAsyncActor(true);
		}
	}

	/**
	 * The ordering, alignment and alignment-mode actors likewise add nothing to HslCmdActor.
	 */
	public class OrderFirstActor extends HslCmdActor{}

	public class OrderFrontActor extends HslCmdActor{}

	public class OrderLastActor extends HslCmdActor{}

	public class OrderBackActor extends HslCmdActor{}

	public class AlignLeftActor extends HslCmdActor{}

	public class AlignCenterActor extends HslCmdActor{}

	public class AlignRightActor extends HslCmdActor{}

	public class AlignTopActor extends HslCmdActor{}

	public class AlignMiddleActor extends HslCmdActor{}

	public class AlignBottomActor extends HslCmdActor{}

	public class AlignHorizSpaceEqualActor extends HslCmdActor{}

	public class AlignVertSpaceEqualActor extends HslCmdActor{}

	/**
	 * Text glow presets through action 45731, with the same structure as the shape glow actor,
	 * main-frame repaint included.
	 */
	public class TextGlowListActor extends Actor {
		@Override
		public boolean preview(LivePreviewData pData) {
			if( FrameEngine.getInstance() == null) return false;
			Context context = pData.getControl().getViewContext();
			if (context == null)
				return false;

			HShow show = (HShow) context;
			int index = (int) pData.getLParam();
			if (index == -1)
				return false;

			boolean isOK = show
					.ExecuteFrameGroupUIAction(
							45731,
							0, index);

			Frame frame = show.getMainFrame();
			if (frame != null)
				FrameEngine.getInstance().getCommandManager().getUpdateManager().updateView(frame, 2);
			return isOK;
		}

		@Override
		public boolean run(IControl pCtrl) {
			if( FrameEngine.getInstance() == null) return false;
			List cb = (List) pCtrl;
			if (cb == null)
				return false;

			Context context = pCtrl.getViewContext();
			if (context == null)
				return false;

			HShow show = (HShow) context;
			int index = cb.getSelectedIndex();
			if (index == -1)
				return false;

			boolean isOK = show
					.ExecuteFrameGroupUIAction(
							45731,
							0, index);

			Frame frame = show.getMainFrame();
			if (frame != null)
				FrameEngine.getInstance().getCommandManager().getUpdateManager().updateView(frame, 2);

			return isOK;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}
	}

	/**
	 * Preview forwards to the inherited run.
	 */
	public class NoTextGlowActor extends HslCmdActor {
		@Override
		public boolean preview(LivePreviewData pData) {
			return run(pData.getControl());
		}
	}

	/**
	 * Text reflection presets through action 45730, with the same structure as the shape
	 * reflection actor.
	 */
	public class TextReflectionListActor extends Actor {
		@Override
		public boolean preview(LivePreviewData pData) {
			if( FrameEngine.getInstance() == null) return false;
			Context context = pData.getControl().getViewContext();
			if (context == null)
				return false;

			HShow show = (HShow) context;
			int index = (int) pData.getLParam();
			if (index == -1)
				return false;

			boolean isOK = show
					.ExecuteFrameGroupUIAction(
							45730,
							0, index);

			Frame frame = show.getMainFrame();
			if (frame != null)
				FrameEngine.getInstance().getCommandManager().getUpdateManager().updateView(frame, 2);
			return isOK;
		}

		@Override
		public boolean run(IControl pCtrl) {
			if( FrameEngine.getInstance() == null) return false;
			List cb = (List) pCtrl;
			if (cb == null)
				return false;

			Context context = pCtrl.getViewContext();
			if (context == null)
				return false;

			HShow show = (HShow) context;
			int index = cb.getSelectedIndex();
			if (index == -1)
				return false;

			boolean isOK = show
					.ExecuteFrameGroupUIAction(
							45730,
							0, index);

			Frame frame = show.getMainFrame();
			if (frame != null)
				FrameEngine.getInstance().getCommandManager().getUpdateManager().updateView(frame, 2);

			return isOK;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

	}

	/**
	 * Preview forwards to the inherited run.
	 */
	public class NoTextReflectionActor extends HslCmdActor {
		@Override
		public boolean preview(LivePreviewData pData) {
			return run(pData.getControl());
		}
	}

	/**
	 * Switches HShow into multi-selection mode, then calls popupContextMenu with 0 as the first
	 * argument and -1.0f for both coordinates. It returns true whenever a context exists.
	 */
	public class MultiSelectionActor extends HslCmdActor{
        @Override
        public boolean run(IControl pCtrl) {
            Context context = pCtrl.getViewContext();
            if (context == null)
                return false;

            HShow show = (HShow) context;
            show.setMultiSelectionMode();
            show.popupContextMenu(0, -1.0f, -1.0f, 0, false, true, false);
            
            return true;
        }
	}

	/**
	 * Leaves multi-selection mode, then calls popupContextMenu with 26 as the first argument and
	 * the same remaining arguments as MultiSelectionActor.
	 */
	public class EndMultiSelectionActor extends HslCmdActor{
		@Override
		public boolean run(IControl pCtrl) {
            Context context = pCtrl.getViewContext();
            if (context == null)
                return false;

            HShow show = (HShow) context;
            show.endMultiSelectionMode();
            show.popupContextMenu(26, -1.0f, -1.0f, 0, false, true, false);
            
            return true;
		}
	}
	
	public class PageAlignModeActor extends HslCmdActor{}
	
	public class ObjectAlignModeActor extends HslCmdActor{}
	/**
	 * Runs action 45574 for a shape picked from one of eight category lists. The list's view ID
	 * gives the category, from 0 (IDC_RectShape) to 7 (IDC_ExecuteButtonShape), and the list
	 * position gives the shape within it.
	 */
	public class ChangeShapeListActor extends Actor
	{
		private SparseArray<Integer> shapeMap = new SparseArray<Integer>();

		private void createShapeMap(Context context){
			if (shapeMap.size() != 0)
				return;
			
			shapeMap.append(R.id.IDC_RectShape,  0);
			shapeMap.append(R.id.IDC_BaseShape,  1);
			shapeMap.append(R.id.IDC_BlockArrowShape,  2);
			shapeMap.append(R.id.IDC_MathShape,  3);
			shapeMap.append(R.id.IDC_FlowChartShape,  4);
			shapeMap.append(R.id.IDC_StarShape,  5);
			shapeMap.append(R.id.IDC_CalloutShape,  6);
			shapeMap.append(R.id.IDC_ExecuteButtonShape,  7);
		}

		@Override
		public boolean preview(LivePreviewData pData) {
			
			// No live preview for shape lists, so hovering never runs an action.
			return false;
		}

		@Override
		public boolean run(IControl pCtrl) {
			if( FrameEngine.getInstance() == null) return false;
			
			List cb = (List) pCtrl;
			if (cb == null)
				return false;

			Context context = pCtrl.getViewContext();
			if (context == null)
				return false;

			HShow show = (HShow) context;

			createShapeMap(context);

			if (pCtrl.getViewId() == 0)
				return false;

			int id = pCtrl.getViewId();
			int shapeType = shapeMap.get(id);
			int index = cb.getSelectedIndex();

			if (shapeType == -1 || index == -1)
				return false;
			
			boolean isOK = show.ExecuteFrameGroupUIAction(
					45574,
					shapeType, index);

			// The selection is cleared after the action, leaving the list with nothing picked; the
			// category has already been read from the map.
			cb.setSelectedIndex(-1);
			
			Frame frame = show.getMainFrame();
			if (frame != null)
				FrameEngine.getInstance().getCommandManager()
						.getUpdateManager()
						.updateView(frame, 2);
            // Action buttons open the action settings dialog after insertion
            if (shapeType == 7)
            {
            	// Category 7 is IDC_ExecuteButtonShape. The actor is started by name only after
            	// the repaint request, whatever the action returned.
            	show.runActor("SetActionDlg");
            }
			return isOK;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}
	}

	/**
	 * Shape fill counterpart of OutlineColorActor. Engine property 16 feeds action 45443, and a
	 * failed read clears the fill with 45442. The free-draw color button returns true at once.
	 */
	public class FillColorActor extends HslCmdActor {
		@Override
		public boolean run(IControl pCtrl) {
			if( FrameEngine.getInstance() == null) return false;
			Context context = pCtrl.getViewContext();
			if (context == null)
				return false;

			HShow show = (HShow) context;

			if (pCtrl.getViewId() == R.id.IDC_FreeDrawColorButton)
			{
				return true;
			}else
			{
			
				HncParameterSet color = new HncParameterSet(
						32772);
				boolean isOK = false;
	
				/*
				 * 속성패널의 값을 가져오지 않고 엔진의 값을 직접 받아서 사용.
				 */
				if (!show.getEnginePropertyColorSet(
						16, color.getNativePointer())) {
					isOK = show.SetFrameActionColorEmpty(45442);
				} else {
					HslActionWrapper action = show
							.createAction(45443);
					if (action == null)
						return false;
	
					isOK = action.runAction(color);
					action.release();
				}
	
				updateView(context,2);
	            show.updateFrameTab(true);
				return isOK;
			}
		}
	}

	/**
	 * Shape pattern presets through action 45446 with group 0. Like the text version, run clears
	 * the list selection afterwards.
	 */
	public class PatternBrushListActor extends HslCmdActor {
		@Override
		public boolean preview(LivePreviewData pData) {
			Context context = pData.getControl().getViewContext();
			if (context == null)
				return false;

			HShow show = (HShow) context;
			int index = (int) pData.getLParam();
			if (index == -1)
				return false;

			return show
					.ExecuteFrameGroupUIAction(
							45446,
							0, index);
		}

		@Override
		public boolean run(IControl pCtrl) {
			List cb = (List) pCtrl;
			if (cb == null)
				return false;

			Context context = pCtrl.getViewContext();
			if (context == null)
				return false;

			HShow show = (HShow) context;
			int index = cb.getSelectedIndex();
			if (index == -1)
				return false;

			boolean isOK = show
					.ExecuteFrameGroupUIAction(
							45446,
							0, index);
			cb.setSelectedIndex(-1);
			updateView(context,2);
			show.updateFrameTab(true);

			return isOK;
		}
	}

	/**
	 * Shape gradient presets through action 45582. The bright list is group 0 and the dark list
	 * group 1; both group and position must be non-negative.
	 */
	public class GradationBrushListActor extends HslCmdActor {
		private SparseArray<Integer> gradientListMap = new SparseArray<Integer>();

		private void createListMap(Context context) {
			// 이미 만들어진 경우는 다시 만들지 않는다.
			if (gradientListMap.size() != 0)
				return;

			gradientListMap.append(R.id.IDC_BrightGradationBrushList, 0);
			gradientListMap.append(R.id.IDC_DarkGradationBrushList, 1);
		}

		@Override
		public boolean preview(LivePreviewData pData) {
			IView view = pData.getControl();
			if (view == null)
				return false;

			Context context = view.getViewContext();
			if (context == null)
				return false;

			HShow show = (HShow) context;
			createListMap(context);

			if (view.getViewId() == 0)
				return false;

			int id = view.getViewId();
			int type = gradientListMap.get(id);
			int index = (int) pData.getLParam();

			// For example, bright list item 5 sends (0, 5); a negative preview parameter sends
			// nothing and returns false.
			if (type >= 0 && index >= 0) {
				return show.ExecuteFrameGroupUIAction(
						45582,
						type, index);
			}
			return false;
		}

		@Override
		public boolean run(IControl pCtrl) {
			List cb = (List) pCtrl;
			if (cb == null)
				return false;

			Context context = pCtrl.getViewContext();
			if (context == null)
				return false;

			HShow show = (HShow) context;

			createListMap(context);

			if (pCtrl.getViewId() == 0)
				return false;

			int id = pCtrl.getViewId();
			int type = gradientListMap.get(id);
			int index = cb.getSelectedIndex();

			if (type >= 0 && index >= 0) {
				boolean isOK = show.ExecuteFrameGroupUIAction(
						45582,
						type, index);
				updateView(context,2);
				show.updateFrameTab(true);
				return isOK;
			}

			return false;
		}
	}


}
