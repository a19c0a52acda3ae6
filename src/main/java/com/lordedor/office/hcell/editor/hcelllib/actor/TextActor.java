/*
 * Text-effect actors that extend the framework Actor directly. In every class, run(Context,
 * Command) returns false, so each one acts only through control events. List actors turn the
 * selected item into a group action. Style (45741), gradient (45703), glow (45731) and reflection
 * (45730) go through app.ExecuteFrameGroupUIAction. Transform (45744) and the three shadow ids
 * (45726 to 45728) go through the layout's executeFrameGroupAction. Actors that serve several
 * lists map the control's resource view id to a group index in a SparseArray filled in the
 * constructor. The "No…" actors send one executeAction, and most previews simply call run.
 */
package com.lordedor.office.hcell.editor.hcelllib.actor;

import android.content.Context;
import android.util.SparseArray;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.Actor;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.rallario.sdk.suitelib.R;

public class TextActor {

	/**
	 * Sends action 45741, group 0, with the selected index. Its preview returns false, so hovering
	 * over a style does nothing.
	 */
	public class TextStyleListActor extends Actor {
		@Override
		public boolean run(IControl iControl) {
			List list = (List) iControl;
			// A null control passes the cast, so it is caught here.
			if(list == null)
				return false;

			HCell mainActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if(mainActivity == null)
				return false;

			int index = list.getSelectedIndex();
			// Any negative index, not just -1, counts as no selection.
			if(index < 0)
				return false;

			return mainActivity.mHclViewLayout.app.ExecuteFrameGroupUIAction(45741, 0, index);
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}
	}

	public class TextGradationBrushListActor extends Actor {
		/**
		 * Maps each list's view id to a group: the bright gradient list is 0 and the dark list is
		 * 1.
		 */
		private SparseArray<Integer> gradientListMap = new SparseArray<Integer>();

		public TextGradationBrushListActor() {
			gradientListMap.append(R.id.IDC_TextBrightGradationBrushList, 0);
			gradientListMap.append(R.id.IDC_TextDarkGradationBrushList, 1);
		}

		@Override
		public boolean run(IControl iControl) {
			HCell mainActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if(mainActivity == null)
				return false;
			List list = (List) iControl;
			if(list == null)
				return false;
			if(iControl.getViewId() == 0)
				return false;

			// The group comes from the control's view id. For example, a selection at index 2 in
			// the dark list sends ExecuteFrameGroupUIAction(45703, 1, 2).
			int groupIndex = gradientListMap.get(iControl.getViewId());
			int groupSelectedIndex = list.getSelectedIndex();
			if(groupIndex < 0 || groupSelectedIndex < 0)
				return false;

			return mainActivity.mHclViewLayout.app.ExecuteFrameGroupUIAction(45703, groupIndex, groupSelectedIndex);
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData data) {
			// No live preview for gradients; only an actual selection applies one.
			return false;
		}
	}

	/**
	 * Every path returns false, so this group control triggers no action.
	 */
	public class TextGradationBrushGroupActor extends Actor {
		@Override
		public boolean run(IControl iControl) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}
	}

	public class NoTextEffectActor extends Actor {
		@Override
		public boolean run(IControl iControl) {
			// Sends action 45743 through the layout; its preview sends the same action.
			return ((HCell)FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.executeAction(45743);
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return run(data.getControl());
		}
	}

	public class TextTransformListActor extends Actor {
		/**
		 * The follow-path list is group 0 and the warp list is group 1, both under action 45744.
		 */
		private SparseArray<Integer> transformMap = new SparseArray<Integer>();

		public TextTransformListActor() {
			transformMap.append(R.id.IDC_TextTransformFollowPathList, 0);
			transformMap.append(R.id.IDC_TextTransformWarpList, 1);
		}

		@Override
		public boolean run(IControl iControl) {
			HCell mainActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if(mainActivity == null)
				return false;
			List list = (List) iControl;
			if(list == null)
				return false;

			int groupIndex = transformMap.get(iControl.getViewId());
			int groupSelectedIndex = list.getSelectedIndex();
			// -1 in either value stops the call before any action is sent.
			if(groupIndex == -1 || groupSelectedIndex == -1)
				return false;

			return mainActivity.mHclViewLayout.executeFrameGroupAction(45744, groupIndex, groupSelectedIndex);
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return run(data.getControl());
		}
	}

	public class NoTextTransformActor extends Actor {
		@Override
		public boolean run(IControl iControl) {
			HCell mainActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if(mainActivity == null)
				return false;

			return mainActivity.mHclViewLayout.executeAction(45745);
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return run(data.getControl());
		}
	}

	/**
	 * Glow list: ExecuteFrameGroupUIAction(45731, 0, index). Its preview applies the hovered item
	 * through run.
	 */
	public class TextGlowListActor extends Actor {
		@Override
		public boolean run(IControl iControl) {
			List list = (List) iControl;
			if(list == null)
				return false;
			HCell mainActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if(mainActivity == null)
				return false;

			int index = list.getSelectedIndex();
			if(index < 0)
				return false;

			return mainActivity.mHclViewLayout.app.ExecuteFrameGroupUIAction(45731, 0, index);
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return run(data.getControl());
		}
	}

	public class NoTextGlowActor extends Actor {
		@Override
		public boolean run(IControl iControl) {
			HCell mainActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if(mainActivity == null)
				return false;

			// Action 45740 on the view layout; its preview runs the same call.
			return mainActivity.mHclViewLayout.executeAction(45740);
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return run(data.getControl());
		}
	}

	public class TextShadowListActor extends Actor {
		/**
		 * Outer shadows are group 0, inner shadows 1 and perspective shadows 2. Each group has its
		 * own action id (45726, 45727, 45728) and always sends group 0.
		 */
		private SparseArray<Integer> shadowMap = new SparseArray<Integer>();

		public TextShadowListActor() {
			shadowMap.append(R.id.IDC_TextOuterShadow, 0);
			shadowMap.append(R.id.IDC_TextInnerShadow, 1);
			shadowMap.append(R.id.IDC_TextPerspectiveShadow, 2);
		}

		@Override
		public boolean run(IControl iControl) {
			HCell mainActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if(mainActivity == null)
				return false;
			List list = (List) iControl;
			if(list == null)
				return false;

			int groupIndex = shadowMap.get(iControl.getViewId());
			int groupSelectedIndex = list.getSelectedIndex();
			if(groupIndex == -1 || groupSelectedIndex == -1)
				return false;
			// Stays false when the group is not 0, 1 or 2, so no action is sent.
			boolean flag = false;
			if (groupIndex == 0)
				flag = mainActivity.mHclViewLayout.executeFrameGroupAction(45726, 0, groupSelectedIndex);
			else if (groupIndex == 1)
				flag = mainActivity.mHclViewLayout.executeFrameGroupAction(45727, 0, groupSelectedIndex);
			else if (groupIndex == 2) {
				// 원근 그림자 목록의 표시 순서를 엔진 인덱스로 변환
				if (groupSelectedIndex == 2) 
					groupSelectedIndex = 4;
				else if (groupSelectedIndex == 3) 
					groupSelectedIndex = 2;
				else if (groupSelectedIndex == 4) 
					groupSelectedIndex = 3;
			// Example: the third perspective item (index 2) is sent as 4, index 3 as 2 and index 4
			// as 3; indexes 0 and 1 pass through unchanged.
			flag = mainActivity.mHclViewLayout.executeFrameGroupAction(45728, 0, groupSelectedIndex);
			}

			return flag;

		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return run(data.getControl());
		}
	}

	public class NoTextShadowActor extends Actor {
		@Override
		public boolean run(IControl iControl) {
			HCell mainActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if(mainActivity == null)
				return false;

			// Action 45738 on the view layout; its preview runs the same call.
			return mainActivity.mHclViewLayout.executeAction(45738);
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return run(data.getControl());
		}
	}

	/**
	 * Reflection list: ExecuteFrameGroupUIAction(45730, 0, index), with the same null and
	 * negative-index guards as the glow list.
	 */
	public class TextReflectionListActor extends Actor {
		@Override
		public boolean run(IControl iControl) {
			List list = (List) iControl;
			if(list == null)
				return false;
			HCell mainActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if(mainActivity == null) return false;

			int index = list.getSelectedIndex();
			if(index < 0)
				return false;

			return mainActivity.mHclViewLayout.app.ExecuteFrameGroupUIAction(45730, 0, index);
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return run(data.getControl());
		}
	}

	public class NoTextReflectionActor extends Actor {
		@Override
		public boolean run(IControl iControl) {
			HCell mainActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if(mainActivity == null)
				return false;

			// Action 45739 on the view layout; its preview runs the same call.
			return mainActivity.mHclViewLayout.executeAction(45739);
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return run(data.getControl());
		}
	}
}
