/*
 * Refreshes the transition panel's controls from the HShow activity's current slide transition: a
 * preview check, the transition list, the direction combo, the duration spin, and the play and
 * apply-all buttons. Each inner updater casts its control and view context, disables the control
 * when transitions are off, and otherwise reads getTransitionInfo, whose elements 0, 1 and 2 the
 * code uses as type, direction attribute and duration in milliseconds. Type 100 is treated as type
 * 12 before lookups. The direction combo is rebuilt from the type's direction group, and
 * getUiDirectionIndex turns the stored attribute into a position in that list, so the two switches
 * must keep the same item order.
 */
package com.lordedor.office.hshow.editor.hshowlib.updater;

import android.content.Context;
import android.util.Log;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.skin.SizeInfo;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.office.hshow.editor.hshowlib.HShow;
import com.lordedor.office.hshow.slideshow.transition.HslTransitionHShowDef;
import com.rallario.sdk.suitelib.R;

public class TransitionWSActor implements IUpdater {

	@Override
	public void updateView(IControl control, int bIsEnabled) {

	}

	public class TransitionPreviewCheckUpdater extends HslIsEnabled {

		@Override
		public void updateUI(IControl control) {

			// Casting before the null check still works for null, since a null control casts to
			// null and returns here; a control of another widget type throws ClassCastException
			// instead.
			Check check = (Check) control;
			if (check == null)
				return;

			Context context = control.getViewContext();
			if (context == null)
				return;

			// Every updater in this file casts the context to HShow, so the control must be hosted
			// by that activity or a ClassCastException follows.
			HShow activity = (HShow) context;

			// When transitions are unavailable the control is only disabled; its checked state
			// stays as last set.
			if (activity.isTransitionEnable() == false) {
				check.setControlEnabled(false);
				return;
			}

			// Enabled explicitly because an earlier update may have disabled it.
			check.setControlEnabled(true);

			int VALUE_CONTROL_CHECKBOX_CHECK = 1;
			int VALUE_CONTROL_CHECKBOX_NOCHECK = 2;

			// setControlChecked takes an int state, so the boolean preview flag is mapped to 1
			// when set and 2 when not.
			int isCheck = activity.isCheckTransitionPreview() ? VALUE_CONTROL_CHECKBOX_CHECK
					: VALUE_CONTROL_CHECKBOX_NOCHECK;
			check.setControlChecked(isCheck);
		}
	}

	public class TransitionListUpdater extends HslIsEnabled {

		@Override
		public void updateUI(IControl control) {

			List sc = (List) control;

			if (sc == null)
				return;

			Context context = control.getViewContext();
			if (context == null)
				return;

			HShow activity = (HShow) context;

			if (activity.isTransitionEnable() == false) {
				sc.setControlEnabled(false);
				return;
			}
			sc.setControlEnabled(true);

			// The info array is read fresh on every update; this updater uses only element 0,
			// while the spin and play updaters also need element 2.
			int[] info = activity.getTransitionInfo();

			int transBasicIndex = info[0];

			// transition type 100 is shown as type 12
			if (transBasicIndex == 100) {
				transBasicIndex = 12;
			}

			// indexOfTransition turns the type into a position in the list; a negative result
			// means the type is not listed.
			int index = HslTransitionHShowDef.indexOfTransition(transBasicIndex);

			// An unlisted type selects the entry for type 12, the same one type 100 maps to, so an
			// unknown type still highlights a fallback entry instead of passing a negative index
			// on.
			if (index < 0) {
				index = HslTransitionHShowDef
						.indexOfTransition(12);
			}

			// Phone layouts use three columns at 80 percent scale with the skin's list-item font
			// size; these settings are reapplied on every update, not only once.
			if (sc.getSkin().isPhoneUI()) {
				sc.setColNum(3);
				float fControlRate = 0.8f;
				sc.setScaleRate(fControlRate);

				sc.setFontSizeDp(sc.getSkin().getSize(SizeInfo.Type.BackgroundListItemFontSize));
			}

			sc.setSelectedIndex(index);
			// Scrolling after selecting brings the selected entry into view when it lies beyond
			// the first visible items.
			sc.scrollToIndex(index);
		}
	}

	public class TransitionDirComboUpdater extends HslIsEnabled {

		@Override
		public void updateUI(IControl control) {

			Combo combo = (Combo) control;

			if (combo == null)
				return;

			Context context = control.getViewContext();
			if (context == null)
				return;

			HShow activity = (HShow) context;

			if (activity.isTransitionEnable() == false) {
				combo.setControlEnabled(false);
				return;
			}

			combo.setControlEnabled(true);

			// Items are rebuilt on every update; clearing first keeps repeated updates from
			// appending a second copy of the direction list.
			if (combo.isEmpty() == false)
				combo.removeAllItems();

			int[] info = activity.getTransitionInfo();

			int transBasicIndex = info[0];
			int transAttrIndex = info[1];

			// transition type 100 is shown as type 12
			if (transBasicIndex == 100) {
				transBasicIndex = 12;
			}

			int index = HslTransitionHShowDef
					.indexOfTransition(transBasicIndex);
			// An unlisted type leaves the combo empty and enabled with no selection; unlike the
			// list updater there is no fallback to type 12.
			if (index < 0) {
				return;
			}

			// values() is indexed with the position from indexOfTransition, which assumes the enum
			// order matches the order indexOfTransition counts in.
			HslTransitionHShowDef.UIDefaultSet def[] = HslTransitionHShowDef.UIDefaultSet.values();
			int dirType = def[index].getDirectionType();

			// Each direction type adds its items in a fixed order, and getUiDirectionIndex returns
			// positions in that same order, so adding, removing or reordering an item here needs
			// the matching change there. For example type 1 gives ToLeft, ToRight, ToTop,
			// ToBottom, and attribute 0x0004 maps to position 3, ToBottom.
			switch (dirType) {
			case 1:
				combo.addItem(activity.getResources().getString(
						R.string.IDS_Transition_Dir_ToLeft));
				combo.addItem(activity.getResources().getString(
						R.string.IDS_Transition_Dir_ToRight));
				combo.addItem(activity.getResources().getString(
						R.string.IDS_Transition_Dir_ToTop));
				combo.addItem(activity.getResources().getString(
						R.string.IDS_Transition_Dir_ToBottom));
				break;
			case 2:
				combo.addItem(activity.getResources().getString(
						R.string.IDS_Transition_Dir_ToLeftTop));
				combo.addItem(activity.getResources().getString(
						R.string.IDS_Transition_Dir_ToRightBottom));
				combo.addItem(activity.getResources().getString(
						R.string.IDS_Transition_Dir_ToRightTop));
				combo.addItem(activity.getResources().getString(
						R.string.IDS_Transition_Dir_ToLeftBottom));
				break;
			// Type 3 lists the four type 1 items followed by the four type 2 items, matching
			// getUiDirectionIndex, where the diagonal attributes become positions 4 to 7.
			case 3:
				combo.addItem(activity.getResources().getString(
						R.string.IDS_Transition_Dir_ToLeft));
				combo.addItem(activity.getResources().getString(
						R.string.IDS_Transition_Dir_ToRight));
				combo.addItem(activity.getResources().getString(
						R.string.IDS_Transition_Dir_ToTop));
				combo.addItem(activity.getResources().getString(
						R.string.IDS_Transition_Dir_ToBottom));
				combo.addItem(activity.getResources().getString(
						R.string.IDS_Transition_Dir_ToLeftTop));
				combo.addItem(activity.getResources().getString(
						R.string.IDS_Transition_Dir_ToRightBottom));
				combo.addItem(activity.getResources().getString(
						R.string.IDS_Transition_Dir_ToRightTop));
				combo.addItem(activity.getResources().getString(
						R.string.IDS_Transition_Dir_ToLeftBottom));
				break;
			// Types 4 and 20 show the same two items, but getUiDirectionIndex reads different
			// attribute codes for them: 2048 and 1024 for type 4, 12 and 11 for type 20.
			case 4:
				combo.addItem(activity.getResources().getString(
						R.string.IDS_Transition_Dir_Length));
				combo.addItem(activity.getResources().getString(
						R.string.IDS_Transition_Dir_Width));
				break;
			case 5:
				combo.addItem(activity.getResources().getString(
						R.string.IDS_Transition_Dir_ToIn));
				combo.addItem(activity.getResources().getString(
						R.string.IDS_Transition_Dir_ToOut));
				break;
			case 6:
				combo.addItem(activity.getResources().getString(
						R.string.IDS_Transition_Dir_FromRightSoft));
				combo.addItem(activity.getResources().getString(
						R.string.IDS_Transition_Dir_FromLeftSoft));
				combo.addItem(activity.getResources().getString(
						R.string.IDS_Transition_Dir_FromRightBlack));
				combo.addItem(activity.getResources().getString(
						R.string.IDS_Transition_Dir_FromLeftBlack));
				break;
			case 7:
				combo.addItem(activity.getResources().getString(
						R.string.IDS_Transition_Dir_Clock));
				combo.addItem(activity.getResources().getString(
						R.string.IDS_Transition_Dir_AntiClock));
				break;
			case 8:
				combo.addItem(activity.getResources().getString(
						R.string.IDS_Transition_Dir_LeftTop_IN));
				combo.addItem(activity.getResources().getString(
						R.string.IDS_Transition_Dir_LeftBottom_IN));
				combo.addItem(activity.getResources().getString(
						R.string.IDS_Transition_Dir_RightTop_IN));
				combo.addItem(activity.getResources().getString(
						R.string.IDS_Transition_Dir_RightBottom_IN));
				combo.addItem(activity.getResources().getString(
						R.string.IDS_Transition_Dir_LeftTop_OUT));
				combo.addItem(activity.getResources().getString(
						R.string.IDS_Transition_Dir_LeftBottom_OUT));
				combo.addItem(activity.getResources().getString(
						R.string.IDS_Transition_Dir_RightTop_OUT));
				combo.addItem(activity.getResources().getString(
						R.string.IDS_Transition_Dir_RightBottom_OUT));
				break;
			case 9:
				combo.addItem(activity.getResources().getString(
						R.string.IDS_Transition_Dir_FromCenter));
				combo.addItem(activity.getResources().getString(
						R.string.IDS_Transition_Dir_FromLeftBottom));
				combo.addItem(activity.getResources().getString(
						R.string.IDS_Transition_Dir_FromRightBottom));
				combo.addItem(activity.getResources().getString(
						R.string.IDS_Transition_Dir_FromRightTop));
				combo.addItem(activity.getResources().getString(
						R.string.IDS_Transition_Dir_FromLeftTop));
				break;
			case 10:
				combo.addItem(activity.getResources().getString(
						R.string.IDS_Transition_Dir_FromLeft6));
				combo.addItem(activity.getResources().getString(
						R.string.IDS_Transition_Dir_FromTop6));
				combo.addItem(activity.getResources().getString(
						R.string.IDS_Transition_Dir_FromRight6));
				combo.addItem(activity.getResources().getString(
						R.string.IDS_Transition_Dir_FromBottom6));
				combo.addItem(activity.getResources().getString(
						R.string.IDS_Transition_Dir_ToRightDiamond));
				combo.addItem(activity.getResources().getString(
						R.string.IDS_Transition_Dir_ToBottomDiamond));
				combo.addItem(activity.getResources().getString(
						R.string.IDS_Transition_Dir_ToLeftDiamond));
				combo.addItem(activity.getResources().getString(
						R.string.IDS_Transition_Dir_ToTopDiamond));
				break;
			case 11:
				combo.addItem(activity.getResources().getString(
						R.string.IDS_Transition_Dir_InSide));
				combo.addItem(activity.getResources().getString(
						R.string.IDS_Transition_Dir_OutSide));
				break;
			case 12:
				combo.addItem(activity.getResources().getString(
						R.string.IDS_Transition_Dir_LeftBase));
				combo.addItem(activity.getResources().getString(
						R.string.IDS_Transition_Dir_RightBase));
				combo.addItem(activity.getResources().getString(
						R.string.IDS_Transition_Dir_TopBase));
				combo.addItem(activity.getResources().getString(
						R.string.IDS_Transition_Dir_BottomBase));
				break;
			case 13:
				combo.addItem(activity.getResources().getString(
						R.string.IDS_Transition_Dir_LeftForward));
				combo.addItem(activity.getResources().getString(
						R.string.IDS_Transition_Dir_RightForward));
				combo.addItem(activity.getResources().getString(
						R.string.IDS_Transition_Dir_TopForward));
				combo.addItem(activity.getResources().getString(
						R.string.IDS_Transition_Dir_BottomForward));
				break;
			// Types 14 and 15 have two items each; for type 14, getUiDirectionIndex maps attribute
			// 2 to ToLeft at position 0 and attribute 1 to ToRight at position 1.
			case 14:
				combo.addItem(activity.getResources().getString(
						R.string.IDS_Transition_Dir_ToLeft));
				combo.addItem(activity.getResources().getString(
						R.string.IDS_Transition_Dir_ToRight));
				break;
			case 15:
				combo.addItem(activity.getResources().getString(
						R.string.IDS_Transition_Dir_ToRight));
				combo.addItem(activity.getResources().getString(
						R.string.IDS_Transition_Dir_ToBottom));
				break;
			case 16:
				combo.addItem(activity.getResources().getString(
						R.string.IDS_Transition_Dir_Shred_Strip_In));
				combo.addItem(activity.getResources().getString(
						R.string.IDS_Transition_Dir_Shred_Strip_Out));
				combo.addItem(activity.getResources().getString(
						R.string.IDS_Transition_Dir_Shred_Rect_In));
				combo.addItem(activity.getResources().getString(
						R.string.IDS_Transition_Dir_Shred_Rect_Out));
				break;
			case 17:
				combo.addItem(activity.getResources().getString(
						R.string.IDS_Transition_Dir_FlyThrough_In));
				combo.addItem(activity.getResources().getString(
						R.string.IDS_Transition_Dir_FlyThrough_Out));
				combo.addItem(activity.getResources().getString(
						R.string.IDS_Transition_Dir_FlyThrough_Bounce_In));
				combo.addItem(activity.getResources().getString(
						R.string.IDS_Transition_Dir_FlyThrough_Bounce_Out));
				break;
			// Types 18 and 19 repeat the item lists of types 1 and 3, but getUiDirectionIndex
			// reads small codes 1 to 8 for them instead of the bit values those types use.
			case 18:
				combo.addItem(activity.getResources().getString(
						R.string.IDS_Transition_Dir_ToLeft));
				combo.addItem(activity.getResources().getString(
						R.string.IDS_Transition_Dir_ToRight));
				combo.addItem(activity.getResources().getString(
						R.string.IDS_Transition_Dir_ToTop));
				combo.addItem(activity.getResources().getString(
						R.string.IDS_Transition_Dir_ToBottom));
				break;
			case 19:
				combo.addItem(activity.getResources().getString(
						R.string.IDS_Transition_Dir_ToLeft));
				combo.addItem(activity.getResources().getString(
						R.string.IDS_Transition_Dir_ToRight));
				combo.addItem(activity.getResources().getString(
						R.string.IDS_Transition_Dir_ToTop));
				combo.addItem(activity.getResources().getString(
						R.string.IDS_Transition_Dir_ToBottom));
				combo.addItem(activity.getResources().getString(
						R.string.IDS_Transition_Dir_ToLeftTop));
				combo.addItem(activity.getResources().getString(
						R.string.IDS_Transition_Dir_ToRightBottom));
				combo.addItem(activity.getResources().getString(
						R.string.IDS_Transition_Dir_ToRightTop));
				combo.addItem(activity.getResources().getString(
						R.string.IDS_Transition_Dir_ToLeftBottom));
				break;
			case 20:
				combo.addItem(activity.getResources().getString(
						R.string.IDS_Transition_Dir_Length));
				combo.addItem(activity.getResources().getString(
						R.string.IDS_Transition_Dir_Width));
				break;
			// Type 0 and any type without its own case get a single None item; getUiDirectionIndex
			// returns 0 for them (type 0 directly, others through its error fallback), so that
			// item is selected.
			case 0:
			default:
				combo.addItem(activity.getResources().getString(
						R.string.IDS_Transition_Dir_None));
				break;
			}
			// The position is chosen after the items exist; an attribute that does not fit the
			// type yields 0, the first item, rather than a negative index.
			index = getUiDirectionIndex(dirType, transAttrIndex);
			combo.setSelectedIndex(index);
			// Only type 0 is disabled here; a type reaching the default case shows None but stays
			// enabled.
			if (dirType == 0) {
				combo.setControlEnabled(false);
			}
			return;
		}
	}

	public class TransitionDurSpinUpdater extends HslIsEnabled {

		@Override
		public void updateUI(IControl control) {

			Spin spin = (Spin) control;

			if (spin == null)
				return;

			Context context = control.getViewContext();
			if (context == null)
				return;

			HShow activity = (HShow) context;

			if (activity.isTransitionEnable() == false) {
				spin.setControlEnabled(false);
				return;
			}

			int info[] = activity.getTransitionInfo();

			int transBasicIndex = info[0];
			int transDuration = info[2];

			// transition type 100 is shown as type 12
			if (transBasicIndex == 100) {
				transBasicIndex = 12;
			}

			// For type 0 the spin is disabled and keeps whatever value it last showed.
			if (transBasicIndex == 0) {
				spin.setControlEnabled(false);
				return;
			} else {
				spin.setControlEnabled(true);
			}

			// duration is in milliseconds, shown in seconds
			double dRet = transDuration / 1000f;
			// Rounds to three decimals to drop float error: 300 ms gives 0.3f, which widens to
			// about 0.30000001 as a double; times 1000 that rounds to 300, and 300 / 1000d gives
			// 0.3.
			dRet = Math.round(dRet * 1000) / 1000d;

			spin.setCur(dRet);

			return;
		}
	}

	public class TransitionPlayButtonUpdater extends HslIsEnabled {

		@Override
		public void updateUI(IControl control) {

			Button button = (Button) control;

			if (button == null)
				return;

			Context context = control.getViewContext();
			if (context == null)
				return;

			HShow activity = (HShow) context;

			if (activity.isTransitionEnable() == false) {
				button.setControlEnabled(false);
				return;
			}

			int[] info = activity.getTransitionInfo();

			int transBasicIndex = info[0];
			int transDuration = info[2];

			// Play needs both a non-zero type and a positive duration; type 100 is not remapped
			// here, which does not change the result since only 0 is tested.
			if (transBasicIndex == 0
					|| transDuration <= 0) {
				button.setControlEnabled(false);
			} else {
				button.setControlEnabled(true);
			}

			return;
		}
	}

	public class TransitionApplyAllButtonUpdater extends HslIsEnabled {

		@Override
		public void updateUI(IControl control) {

			Button button = (Button) control;

			if (button == null)
				return;

			Context context = control.getViewContext();
			if (context == null)
				return;

			HShow activity = (HShow) context;

			if (activity.isTransitionEnable() == false) {
				button.setControlEnabled(false);
				return;
			}

			// Apply-all depends only on the activity's transition flag, not on the chosen type or
			// duration.
			button.setControlEnabled(true);

			return;
		}
	}

	/**
	 * No override: this updater uses only the inherited HslIsEnabled behaviour.
	 */
	public class TransitionOptionDlgUpdater extends HslIsEnabled {}

	// Maps a direction type and a transition attribute to the index of the
	// matching direction combo item; unknown pairs fall back to 0.
	public int getUiDirectionIndex(int indexBasic, int indexDir) {
		int idxUiDir = 5;
		// indexBasic is the direction type taken from UIDefaultSet, not the transition type, and
		// indexDir is the attribute from getTransitionInfo; each inner switch lists attributes in
		// the order of that type's combo items.
		switch (indexBasic) {
		case 0:
			idxUiDir = 0;
			break;
		case 1:
			switch (indexDir) {
			// For type 1, bit values 0x0002, 0x0001, 0x0008 and 0x0004 select positions 0 to 3; a
			// combined value such as 0x0003, or any other value, falls to -1 and so to position 0.
			case 0x0002:
				idxUiDir = 0;
				break;
			case 0x0001:
				idxUiDir = 1;
				break;
			case 0x0008:
				idxUiDir = 2;
				break;
			case 0x0004:
				idxUiDir = 3;
				break;
			default:
				idxUiDir = -1;
				break;
			}
			break;
		case 2:
			switch (indexDir) {
			case 0x0020:
				idxUiDir = 0;
				break;
			case 0x0010:
				idxUiDir = 1;
				break;
			case 0x0080:
				idxUiDir = 2;
				break;
			case 0x0040:
				idxUiDir = 3;
				break;
			default:
				idxUiDir = -1;
				break;
			}
			break;
		case 3:
			switch (indexDir) {
			case 0x0002:
				idxUiDir = 0;
				break;
			case 0x0001:
				idxUiDir = 1;
				break;
			case 0x0008:
				idxUiDir = 2;
				break;
			case 0x0004:
				idxUiDir = 3;
				break;
			case 0x0020:
				idxUiDir = 4;
				break;
			case 0x0010:
				idxUiDir = 5;
				break;
			case 0x0080:
				idxUiDir = 6;
				break;
			case 0x0040:
				idxUiDir = 7;
				break;
			default:
				idxUiDir = -1;
				break;
			}
			break;
		case 4:
			switch (indexDir) {
			case 2048:
				idxUiDir = 0;
				break;
			case 1024:
				idxUiDir = 1;
				break;
			default:
				idxUiDir = -1;
				break;
			}
			break;
		case 5:
			switch (indexDir) {
			case 0x100:
				idxUiDir = 0;
				break;
			case 0x200:
				idxUiDir = 1;
				break;
			default:
				idxUiDir = -1;
				break;
			}
			break;
		case 6:
			// Types 6, 8, 9, 10, 16 and 17 read consecutive codes in item order; for example type
			// 8 maps 33 to 40 onto positions 0 to 7, and type 9 maps 45 to 49 onto 0 to 4.
			switch (indexDir) {
			case 41:
				idxUiDir = 0;
				break;
			case 42:
				idxUiDir = 1;
				break;
			case 43:
				idxUiDir = 2;
				break;
			case 44:
				idxUiDir = 3;
				break;
			default:
				idxUiDir = -1;
				break;
			}
			break;
		case 7:
			switch (indexDir) {
			// Type 7 reads 0x10 and 0x11, so 0x10 selects Clock and 0x11 AntiClock.
			case 0x10:
				idxUiDir = 0;
				break;
			case 0x11:
				idxUiDir = 1;
				break;
			default:
				idxUiDir = -1;
				break;
			}
			break;
		case 8:
			switch (indexDir) {
			case 33:
				idxUiDir = 0;
				break;
			case 34:
				idxUiDir = 1;
				break;
			case 35:
				idxUiDir = 2;
				break;
			case 36:
				idxUiDir = 3;
				break;
			case 37:
				idxUiDir = 4;
				break;
			case 38:
				idxUiDir = 5;
				break;
			case 39:
				idxUiDir = 6;
				break;
			case 40:
				idxUiDir = 7;
				break;
			default:
				idxUiDir = -1;
				break;
			}
			break;
		case 9:
			switch (indexDir) {
			case 45:
				idxUiDir = 0;
				break;
			case 46:
				idxUiDir = 1;
				break;
			case 47:
				idxUiDir = 2;
				break;
			case 48:
				idxUiDir = 3;
				break;
			case 49:
				idxUiDir = 4;
				break;
			default:
				idxUiDir = -1;
				break;
			}
			break;
		case 10:
			switch (indexDir) {
			case 50:
				idxUiDir = 0;
				break;
			case 51:
				idxUiDir = 1;
				break;
			case 52:
				idxUiDir = 2;
				break;
			case 53:
				idxUiDir = 3;
				break;
			case 54:
				idxUiDir = 4;
				break;
			case 55:
				idxUiDir = 5;
				break;
			case 56:
				idxUiDir = 6;
				break;
			case 57:
				idxUiDir = 7;
				break;
			default:
				idxUiDir = -1;
				break;
			}
			break;
		case 11:
			switch (indexDir) {
			case 9:
				idxUiDir = 0;
				break;
			case 10:
				idxUiDir = 1;
				break;
			default:
				idxUiDir = -1;
				break;
			}
			break;
		case 12:
		// Types 12 and 13 share this mapping: attributes 1 to 4 select the Base or Forward item at
		// positions 0 to 3.
		case 13:
			switch (indexDir) {
			case 1:
				idxUiDir = 0;
				break;
			case 2:
				idxUiDir = 1;
				break;
			case 3:
				idxUiDir = 2;
				break;
			case 4:
				idxUiDir = 3;
				break;
			default:
				idxUiDir = -1;
				break;
			}
			break;
		case 14:
			switch (indexDir) {
			case 1:
				idxUiDir = 1;
				break;
			case 2:
				idxUiDir = 0;
				break;
			default:
				idxUiDir = -1;
				break;
			}
			break;
		case 15:
			switch (indexDir) {
			case 11:
				idxUiDir = 0;
				break;
			case 12:
				idxUiDir = 1;
				break;
			default:
				idxUiDir = -1;
				break;
			}
			break;
		case 16:
			switch (indexDir) {
			case 58:
				idxUiDir = 0;
				break;
			case 59:
				idxUiDir = 1;
				break;
			case 60:
				idxUiDir = 2;
				break;
			case 61:
				idxUiDir = 3;
				break;
			default:
				idxUiDir = -1;
				break;
			}
			break;
		case 17:
			switch (indexDir) {
			case 62:
				idxUiDir = 0;
				break;
			case 63:
				idxUiDir = 1;
				break;
			case 64:
				idxUiDir = 2;
				break;
			case 65:
				idxUiDir = 3;
				break;
			default:
				idxUiDir = -1;
				break;
			}
			break;
		case 18:
			switch (indexDir) {
			case 1:
				idxUiDir = 0;
				break;
			case 2:
				idxUiDir = 1;
				break;
			case 3:
				idxUiDir = 2;
				break;
			case 4:
				idxUiDir = 3;
				break;
			default:
				idxUiDir = -1;
				break;
			}
			break;
		case 19:
			switch (indexDir) {
			case 1:
				idxUiDir = 0;
				break;
			case 2:
				idxUiDir = 1;
				break;
			case 3:
				idxUiDir = 2;
				break;
			case 4:
				idxUiDir = 3;
				break;
			// For type 19, attribute 5 maps to the last item, position 7 (ToLeftBottom), while 6,
			// 7 and 8 map to positions 4, 5 and 6.
			case 6:
				idxUiDir = 4;
				break;
			case 7:
				idxUiDir = 5;
				break;
			case 8:
				idxUiDir = 6;
				break;
			case 5:
				idxUiDir = 7;
				break;
			default:
				idxUiDir = -1;
				break;
			}
			break;
		case 20:
			switch (indexDir) {
			// Type 20 reads 12 before 11, the reverse of type 15, so 12 selects the Length item.
			case 12:
				idxUiDir = 0;
				break;
			case 11:
				idxUiDir = 1;
				break;
			default:
				idxUiDir = -1;
				break;
			}
			break;
		default:
			idxUiDir = -1;
			break;
		}
		// Any -1 from an unmatched type or attribute is logged and replaced by 0, so the result is
		// never negative.
		if (idxUiDir < 0) {
			Log.d("Transi", "Dir Index1 Error!!~");
			return 0;
		}
		return idxUiDir;
	}
}
