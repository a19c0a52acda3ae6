/*
 * Keeps the editor's formatting controls in step with the document: each nested updater reads the
 * current font, style, numbering, header/footer, character shape, paragraph shape or chart text
 * state and pushes it into one spin, combo, list, button, check or colour control. Most updaters
 * extend HwpUpdater and do their work in updateUi; the three list-combo updaters and the outer
 * class implement IUpdater.updateView directly. Data moves the same way in nearly every updater:
 * take the HwpApcActivity from the FrameEngine singleton, then fill an HncParameterSet. The set is
 * filled either through ActionUtil.getCharShapeProperties2 or getParaShapeProperties2, or by
 * creating an action, calling isDefault on it and releasing it. The updater tests itemExists
 * before reading a key, then maps the value to a selection index, check state or number. The
 * updaters are inner classes, so each needs an enclosing FormatActor instance to be constructed.
 */
package com.lordedor.office.hwp.editor.hwplib.updater;

import android.content.Context;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.container.Workspace;
import com.lordedor.androidpc.common.control.container.WorkspaceItem;
import com.lordedor.androidpc.common.control.data.Attribute.ContainerType;
import com.lordedor.androidpc.common.control.panel.Panel;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.ColorButton;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.EditCombo;
import com.lordedor.androidpc.common.control.widget.IFontCombo;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.List.IListItem;
import com.lordedor.androidpc.common.control.widget.ListCombo;
import com.lordedor.androidpc.common.control.widget.RecentList;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.control.widget.Tab;
import com.lordedor.androidpc.common.font.FontFileChecker;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.ColorConverter;
import com.lordedor.office.common.HncFontList;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hwp.HwpAction;
import com.lordedor.office.hwp.HwpFontFace;
import com.lordedor.office.hwp.LayoutRecord;
import com.lordedor.office.hwp.UnitConverter;
import com.lordedor.office.hwp.editor.hwplib.ActionUtil;
import com.lordedor.office.hwp.editor.hwplib.FontListItemDraw;
import com.lordedor.office.hwp.editor.hwplib.HwpApcActivity;
import com.lordedor.office.hwp.editor.hwplib.actor.ShapeWSUtil;
import com.rallario.sdk.suitelib.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Acts only as the enclosing instance for the inner updaters; none of them reads anything from it.
 */
public class FormatActor implements IUpdater {

	/**
	 * Refreshes nothing itself; each control is refreshed by the nested updater registered for it.
	 */
	@Override
	public void updateView(IControl c, int chagedId) {
	}

	/*
	 * Common
	 */
	public class FontSizeSpinUpdater extends HwpUpdater {
		/**
		 * Shows the activity's current font size in the spin. A size of exactly 0.0 clears the
		 * text instead, and nothing is touched when there is no frame activity or the spin is
		 * disabled.
		 */
		public void updateUi(IControl c, int chagedId) {

			HwpApcActivity apcActivity = (HwpApcActivity) FrameEngine
					.getInstance().getFrameActivity();
			if (apcActivity == null)
				return;

			Spin spin = (Spin) c;
			if (spin == null || !c.getControlEnabled())
				return;
			float fontSize = apcActivity.getCurrentFontSize();

			if (fontSize != 0.0f)
				spin.setCur(fontSize);
			else
				spin.setCur("");

		}
	}

	public class FontSizeComboUpdater extends HwpUpdater {
		public void updateUi(IControl c, int chagedId) {

			// The frame activity is cast straight to HwpApcActivity, so this updater only works
			// while the word-processor activity is the frame activity.
			HwpApcActivity apcActivity = (HwpApcActivity) FrameEngine
					.getInstance().getFrameActivity();

			if (apcActivity == null)
				return;

			EditCombo combo = (EditCombo) c;

			if (combo == null)
				return;

			// Filtering mode is set on every refresh, not only when the items are first added.
			combo.setFilteringMode(true);

			// The size list is built only while the combo is empty, so repeated refreshes never
			// add the 22 captions twice.
			if (combo.getCount() == 0) {

				combo.setInputType(8194);

				final String sizeName[] = { "5", "6", "7", "8", "9", "10",
						"11", "12", "13", "14", "15", "16", "20", "24", "32",
						"48", "64", "72", "112", "127", "254", "500" };

				// Must match the number of entries in sizeName, which holds 22 captions; a larger
				// count would throw ArrayIndexOutOfBoundsException and a smaller one would drop
				// the last sizes.
				int nSize = 22;

				for (int i = 0; i < nSize; i++)
					combo.addItem(sizeName[i]);

			}

			// The verify listener is attached once; later refreshes find it non-null and keep the
			// same instance.
			if (combo.getOnVerifyTextListener() == null) {

				combo.setOnVerifyTextListener(new EditCombo.OnVerifyTextListener() {

					public boolean isVerifyText(String text) {
						// Empty text passes the check, so the user can clear the field while
						// typing.
						if (text == null || text.length() == 0)
							return true;

						try {
							float fontSize = Float.parseFloat(text);
							// Accepted sizes run from 1 to 1638 inclusive: 1 and 1638 pass, while
							// 0.5 and 1638.5 are rejected.
							if (fontSize < 1.0f || 1638.0f < fontSize)
								return false;
						} catch (Exception e) {
							return true; // string -> float fail
						}

						return true;
					}

					// Builds the warning from the same bounds, formatted by Double.toString as
					// "1.0" and "1638.0".
					public String getNotifyToolTipText(Context context) {

						return String.format(context.getResources()
								.getString(R.string.IDS_AvailableValueRange),
								Double.toString(1.0),
								Double.toString(1638.0));
					}
				});

			}

			// The item list and listener are prepared even for a disabled combo; only the
			// selection step is skipped.
			if (!c.getControlEnabled())
				return;

			float fontSize = apcActivity.getCurrentFontSize();

			if (fontSize != 0.0f) {
				// Whole sizes are shown without a decimal so they match the list captions: 12.0
				// selects "12", while 10.5 selects "10.5", which is not in the list.
				if (fontSize == (int) fontSize)
					combo.setSelectedByCaption(Integer.toString((int) fontSize));
				else
					combo.setSelectedByCaption(Float.toString(fontSize));
			} else {
				// A size of 0 selects by an empty caption, so no list entry is picked.
				combo.setSelectedByCaption("");
			}
		}
	}

	/**
	 * Fills a font combo with every face from the activity and selects the font at the caret,
	 * showing localized family names where they exist.
	 */
	public class FaceNameFontListComboUpdater extends HwpUpdater {
		@Override
		public void updateUi(IControl c, int chagedId) {

			HwpApcActivity apcActivity = (HwpApcActivity) FrameEngine
					.getInstance().getFrameActivity();

			if (apcActivity == null)
				return;

			IFontCombo combo = (IFontCombo) c;

			if (combo == null)
				return;

			// The face list is fetched on every call, although it is only walked when the combo
			// has to be refilled.
			ArrayList<HwpFontFace> list = apcActivity
					.getFontFaceItems(-1);

			// A font-locale change empties the combo so the refill below picks up newly localized
			// names.
			if (apcActivity.getChangeFontLocale())
				combo.removeAllItems();

			// Items are added only to an empty combo, so a refresh without a locale change keeps
			// the existing entries.
			if (combo.isEmpty()) {

				for (HwpFontFace iter : list) {

					final String filePath = HncFontList
							.getFontFilePath(iter.faceName);
					String localizedName = HncFontList
							.getLocalizedFamilyName(iter.faceName);

					// When no localized family name exists, the raw face name becomes the caption.
					if (localizedName == null || localizedName.length() <= 0)
						localizedName = iter.faceName;

					// Faces without a font file path are left out of the combo; their localized
					// name is looked up before this check, but it is not used.
					if (filePath == null)
						continue;

					// The localized name is also stored on the face object before the item is
					// added.
					iter.setLocalizedFaceName(localizedName);

					File file = new File(filePath);
					// Paths whose file name passes isFontFileName go in through addMoreItem with
					// no installed flag; the rest go through addItem with the installed state
					// FontFileChecker reports for that path.
					if (ActionUtil.isFontFileName(file.getName())) {
						combo.addMoreItem(localizedName, filePath);
					} else {
						boolean font_installed = FontFileChecker.instance
								.isInstalled(filePath);
						combo.addItem(localizedName, filePath, font_installed);
					}

				}
			}

			if (c.getControlEnabled()) {
				String text = apcActivity.getCurrentFontName();
				String language_font_name = HncFontList
						.getLocalizedFamilyName(text);

				// The caret's font name is replaced by its localized family name when one exists,
				// so it matches the captions added above.
				if (language_font_name != null
						&& language_font_name.length() > 0) // language
															// faceName
					text = language_font_name;

				// A null or empty font name selects by an empty caption, which leaves no entry
				// chosen.
				if (text != null && text.length() > 0) {
					combo.setSelectedByCaption(text);
				} else
					combo.setSelectedByCaption("");
			}

			// Runs on every refresh, but only items without an owner draw get a FontListItemDraw,
			// so each item receives one drawer.
			int cnt = combo.getCount();
			for (int i = 0; i < cnt; i++) {
				IListItem listItem = combo.getItemByIndex(i);
				if (listItem != null && listItem.getOwnerDraw() == null) {
					FontListItemDraw drawItem = new FontListItemDraw();
					listItem.setOwnerDraw(drawItem);
					drawItem.setFontItemVisible(true);
				}
			}
		}
	}

	/**
	 * Rebuilds a one-column list of style names from the activity and selects the active style.
	 */
	public class HwpStyleListUpdater extends HwpUpdater {
		@Override
		public void updateUi(IControl c, int chagedId) {

			HwpApcActivity apcActivity = (HwpApcActivity) FrameEngine
					.getInstance().getFrameActivity();

			if (apcActivity == null)
				return;

			List list = (List) c;
			// A control whose view id is 0 is left untouched.
			if (list == null || c.getViewId() == 0)
				return;

			// The list is emptied and refilled on every call, so it always holds exactly
			// getStyleCount labels in getStyleName order.
			list.removeItemAll();
			int nStyleCount = apcActivity.getStyleCount();
			for (int i = 0; i < nStyleCount; i++) {
				String styleName = apcActivity.getStyleName(i);
				// Each style is a Label sized 120 by 44 and marked as a list item, with the style
				// name as its caption.
				Label label = new Label(list.getContext(), list.getSkin());
				label.setContainerType(ContainerType.List);
				label.setControlWidth(120);
				label.setControlHeight(44);
				label.setCaption(styleName);
				list.addItem(label);
			}

			list.setColNum(1);
			// The active style index is used as the row index directly, which relies on rows being
			// added in style order above.
			int index = apcActivity.getActiveStyleIndex();
			list.setSelectedIndex(index);
		}

	}

	/**
	 * Refills the combo with the style names and selects the current style number taken from
	 * action 34400.
	 */
	public class StyleListComboUpdater extends HwpUpdater {
		@Override
		public void updateUi(IControl c, int value) {

			HwpApcActivity apcActivity = (HwpApcActivity) FrameEngine
					.getInstance().getFrameActivity();

			if (apcActivity == null)
				return;

			Combo combo = (Combo) c;

			if (combo == null)
				return;

			// Cleared and rebuilt on every call, so item i is always the style name at index i.
			combo.removeAllItems();
			int cnt = apcActivity.getStyleCount();
			for (int i = 0; i < cnt; i++) {
				String styleName = apcActivity.getStyleName(i);
				combo.addItem(styleName);
			}

			// The action is created only so isDefault can fill a parameter set with the action's
			// set id; the action is released right after, and the set is read later.
			HwpAction action = apcActivity
					.createAction(34400);
			HncParameterSet parameterSet = new HncParameterSet(
					action.getSetId());
			action.isDefault(parameterSet);
			action.release();

			// The value under key 28672 is used as the combo index as is, so it must follow the
			// same order as getStyleName.
			int curStyleNum = parameterSet.getInt(28672);
			combo.setSelectedIndex(curStyleNum);
		}

	}

	/**
	 * Sets the selection of an outline-number list, or the check state of one of five heading
	 * buttons, from the paragraph's outline numbering.
	 */
	public class PutOutlineNumberListUpdater extends HwpUpdater {
		@Override
		public void updateUi(IControl c, int value) {

			HwpApcActivity apcActivity = (HwpApcActivity) FrameEngine
					.getInstance().getFrameActivity();

			// Availability of action 34176 drives the enabled state, and a disabled control keeps
			// whatever selection it had.
			boolean isEnabled = apcActivity
					.isEnabledAction(34176);

			c.setControlEnabled(isEnabled);

			if (!isEnabled) {
				return;
			}

			HncParameterSet st = new HncParameterSet(521);
			ActionUtil.getParaShapeProperties2(st);

			// Unless para-shape key 16402 exists and equals 1, nothing is marked: a list drops its
			// selection and a button is unchecked.
			if (!st.itemExists(16402)
					|| st.getUInt(16402) != 1) {
				if (c instanceof List) { // selection off
					List list = (List) c;
					list.setSelectedIndex(-1);
				} else if (c instanceof Button) {
					Button button = (Button) c;
					button.setChecked(false);
				}
				return;
			}

			// Action 34273's default parameter set is what getOutlineNumIndex turns into an index;
			// the action is released before the set is read.
			HwpAction action = apcActivity
					.createAction(34273);
			HncParameterSet parameterSet = new HncParameterSet(
					action.getSetId());
			action.isDefault(parameterSet);
			action.release();

			if (c instanceof List) {

				List list = (List) c;
				list.setSelectedIndex(apcActivity
						.getOutlineNumIndex(parameterSet));

			} else if (c instanceof Button) {
				Button button = (Button) c;
				// Buttons are switched to toggle mode before their check state is set.
				if (!button.getToggle())
					button.setToggle(true);

				int nOutlineNumIndex = apcActivity
						.getOutlineNumIndex(parameterSet);

				// Each of HEAD_1 to HEAD_5 is checked only for its own index, 0 to 4: with index 2
				// only HEAD_3 ends up checked. A button with any other id keeps its state.
				if (button.getId() == R.id.IDC_LIST_CONTROL_HEAD_1) {
					if (nOutlineNumIndex == 0)
						button.setChecked(true);
					else {
						// selection off
						button.setChecked(false);
					}
				} else if (button.getId() == R.id.IDC_LIST_CONTROL_HEAD_2) {
					if (nOutlineNumIndex == 1)
						button.setChecked(true);
					else {
						// selection off
						button.setChecked(false);
					}
				} else if (button.getId() == R.id.IDC_LIST_CONTROL_HEAD_3) {
					if (nOutlineNumIndex == 2)
						button.setChecked(true);
					else
						button.setChecked(false);
				} else if (button.getId() == R.id.IDC_LIST_CONTROL_HEAD_4) {
					if (nOutlineNumIndex == 3)
						button.setChecked(true);
					else
						button.setChecked(false);
				} else if (button.getId() == R.id.IDC_LIST_CONTROL_HEAD_5) {
					if (nOutlineNumIndex == 4)
						button.setChecked(true);
					else
						button.setChecked(false);
				}
			}
		}
	}

	/**
	 * Updates the outline-number list combo: it attaches the recent list on first use, then
	 * selects the paragraph's outline-number index.
	 */
	public class PutOutlineNumberListComboUpdater implements IUpdater {
		@Override
		public void updateView(IControl c, int id) {
			HwpApcActivity apcActivity = (HwpApcActivity) FrameEngine
					.getInstance().getFrameActivity();

			// Computed first but applied at the end of both exit paths, after the selection has
			// been set.
			boolean isEnabled = apcActivity
					.isEnabledAction(34176);

			ListCombo combo = (ListCombo) c;

			// The inner list is found by id and is assumed present; the recent-list check below
			// uses it at once.
			List list = (List) combo.findById(R.id.IDC_LISTCOMBO_OutlineNumberList);

			// On the first call only, the combo's recent list is attached and seeded with
			// getRecentMaxCount entries, added from index cnt-1 down to 0: with a maximum of 3 the
			// calls pass 2, 1, then 0.
			if (list.getRecentList() == null) {
				combo.setRecentToList(list);
				int cnt = combo.getRecentMaxCount();
				for (int i = cnt; i > 0; i--)
					combo.addRecentItem(list, i - 1);
			}

			HncParameterSet st = new HncParameterSet(521);
			ActionUtil.getParaShapeProperties2(st);

			// The same heading-type test as PutOutlineNumberListUpdater: unless key 16402 is 1,
			// the combo shows no selection.
			if (!st.itemExists(16402)
					|| st.getUInt(16402) != 1) {
				if (c instanceof ListCombo) { // selection off
					combo.setSelectedIndex(-1);
				}
				// The enabled state and a redraw are applied before the early return as well, so
				// both exit paths leave the combo consistent.
				combo.setControlEnabled(isEnabled);
				combo.invalidateView();
				return;
			}

			HwpAction action = (HwpAction) apcActivity
					.createAction(34273);
			HncParameterSet parameterSet = new HncParameterSet(
					action.getSetId());
			action.isDefault(parameterSet);
			action.release();

			// The index comes from action 34273's default set, the same source used by the list
			// and button updater.
			combo.setSelectedIndex(apcActivity
					.getOutlineNumIndex(parameterSet));

			combo.setControlEnabled(isEnabled);
			combo.invalidateView();
		}
	}

	/**
	 * Marks the paragraph's numbering style on a numbering list or on the HEAD_3 button.
	 */
	public class NumberBulletListUpdater extends HwpUpdater {
		@Override
		public void updateUi(IControl c, int value) {

			HwpApcActivity apcActivity = (HwpApcActivity) FrameEngine
					.getInstance().getFrameActivity();

			boolean isEnabled = apcActivity
					.isEnabledAction(34176);

			c.setControlEnabled(isEnabled);

			if (!isEnabled) {
				return;
			}

			HncParameterSet st = new HncParameterSet(521);
			ActionUtil.getParaShapeProperties2(st);

			// getParaNumIndex reads the numbering position from the paragraph shape set filled
			// just above.
			int nParaNumIndex = apcActivity.getParaNumIndex(st);

			if (c instanceof List) {
				List list = (List) c;

				// Lists inside a workspace item or workspace navigator use an index one lower:
				// numbering index 3 selects row 2 there, and index 0 gives -1, which selects
				// nothing.
				if (list.getContainerType() == ContainerType.WorkspaceItem
						|| list.getContainerType() == ContainerType.WorkspaceNavigate)
					nParaNumIndex--;

				// selection on/off
				list.setSelectedIndex(nParaNumIndex);

			} else {

				// Any control that is not a List is treated as a Button.
				Button button = (Button) c;

				if (!button.getToggle())
					button.setToggle(true);

				// Only the HEAD_3 button reacts here; it is checked when the numbering index is 1,
				// and any other button keeps its state apart from the redraw.
				if (button.getId() == R.id.IDC_LIST_CONTROL_HEAD_3) {
					if (nParaNumIndex == 1) {
						button.setChecked(true);
					} else {
						button.setChecked(false);
					}
				}
				button.invalidateView();
			}
		}
	}

	/**
	 * Same flow as the outline-number combo, for the numbering list: recent list on first use,
	 * then the paragraph's numbering index.
	 */
	public class NumberBulletListComboUpdater implements IUpdater {
		@Override
		public void updateView(IControl c, int id) {
			HwpApcActivity apcActivity = (HwpApcActivity) FrameEngine
					.getInstance().getFrameActivity();

			boolean isEnabled = apcActivity
					.isEnabledAction(34176);

			ListCombo combo = (ListCombo) c;

			List list = (List) combo
					.findById(R.id.IDC_LISTCOMBO_NumberingList);

			// First call only: attaches the recent list and seeds it in reverse index order, as in
			// PutOutlineNumberListComboUpdater.
			if (list.getRecentList() == null) {
				combo.setRecentToList(list);
				int cnt = combo.getRecentMaxCount();
				for (int i = cnt; i > 0; i--)
					combo.addRecentItem(list, i - 1);
			}

			HncParameterSet st = new HncParameterSet(521);
			ActionUtil.getParaShapeProperties2(st);

			int listIndex = apcActivity.getParaNumIndex(st);

			// The phone layout uses an index one lower: numbering index 2 selects item 1 there.
			if (apcActivity.isPhoneUi()) {
				listIndex--;
			}
			combo.setSelectedIndex(listIndex);
			combo.setControlEnabled(isEnabled);
			combo.invalidateView();
		}
	}

	/**
	 * Marks the paragraph's bullet style on a bullet list or on the HEAD_1 and HEAD_2 buttons.
	 */
	public class SymbolBulletListUpdater extends HwpUpdater {
		@Override
		public void updateUi(IControl c, int value) {

			HwpApcActivity apcActivity = (HwpApcActivity) FrameEngine
					.getInstance().getFrameActivity();

			boolean isEnabled = apcActivity.isEnabledAction(34176);

			c.setControlEnabled(isEnabled);

			if (!isEnabled) {
				return;
			}

			HncParameterSet st = new HncParameterSet(521);
			ActionUtil.getParaShapeProperties2(st);

			// getBulletIndex reads the bullet position from the same paragraph shape set.
			int nBulletIndex = apcActivity.getBulletIndex(st);

			if (c instanceof List) {
				List list = (List) c;

				// Lists in workspace item or navigator containers use an index five lower: bullet
				// index 5 selects row 0 and index 7 selects row 2.
				if (list.getContainerType() == ContainerType.WorkspaceItem
						|| list.getContainerType() == ContainerType.WorkspaceNavigate)
					nBulletIndex -= 5;

				// selection on/off
				list.setSelectedIndex(nBulletIndex);

			} else {

				Button button = (Button) c;

				if (!button.getToggle())
					button.setToggle(true);

				// HEAD_1 is checked only when the bullet index is 0 and the numbering index is 0
				// or less, so a numbered paragraph leaves it unchecked.
				if (button.getId() == R.id.IDC_LIST_CONTROL_HEAD_1) {
					if (nBulletIndex == 0
							&& apcActivity.getParaNumIndex(st) <= 0) {
						// selection on
						button.setChecked(true);
					} else {
						button.setChecked(false);
					}
				} else if (button.getId() == R.id.IDC_LIST_CONTROL_HEAD_2) {
					// HEAD_2 is checked for bullet index 5, the same index that maps to row 0 of
					// workspace lists above.
					if (nBulletIndex == 5) { // selection on/off
						button.setChecked(true);
					} else
						button.setChecked(false);
				}
				button.invalidateView();
			}
		}
	}

	/**
	 * Same flow as the numbering combo, for the bullet list, with the selection taken from
	 * getBulletIndex.
	 */
	public class SymbolBulletListComboUpdater implements IUpdater {
		@Override
		public void updateView(IControl c, int id) {
			HwpApcActivity apcActivity = (HwpApcActivity) FrameEngine
					.getInstance().getFrameActivity();

			boolean isEnabled = apcActivity
					.isEnabledAction(34176);

			ListCombo combo = (ListCombo) c;

			List list = (List) combo
					.findById(R.id.IDC_LISTCOMBO_BulletList);

			// First call only: attaches the recent list and seeds it from index cnt-1 down to 0.
			if (list.getRecentList() == null) {
				combo.setRecentToList(list);
				int cnt = combo.getRecentMaxCount();
				for (int i = cnt; i > 0; i--)
					combo.addRecentItem(list, i - 1);
			}

			HncParameterSet st = new HncParameterSet(521);
			ActionUtil.getParaShapeProperties2(st);

			int listIndex = apcActivity.getBulletIndex(st);

			// On the phone layout the bullet index is shifted down by one before it is used as the
			// combo index.
			if (apcActivity.isPhoneUi()) {
				listIndex--;
			}

			combo.setSelectedIndex(listIndex);
			combo.setControlEnabled(isEnabled);
			combo.invalidateView();
		}
	}

	/**
	 * Checks one header or footer type button by comparing its command name with the app's header
	 * and footer type properties.
	 */
	public class HeaderFooterTypeUpdater extends HwpUpdater {

		public void updateUi(IControl c, int value) {

			// The command name picks which property and value the button is compared with.
			String key = c.getCommand();
			HwpApcActivity apcActivity = (HwpApcActivity) FrameEngine
					.getInstance().getFrameActivity();

			// App properties 75 and 76 are read on every call, even though each button needs only
			// one of them.
			int headerType = apcActivity
					.getHwpApp().getProperty(75);
			int footerType = apcActivity
					.getHwpApp().getProperty(76);

			Button button = (Button) c;
			// Every refresh forces toggle mode and the Dialog container type before the check
			// state is set.
			button.setToggle(true);
			button.setContainerType(ContainerType.Dialog);

			// Mapping used by all six buttons: Both matches 0, Odd matches 2 and Even matches 1,
			// so header type 2 checks only HeaderTypeOdd. A command not listed here keeps its
			// check state.
			if (key.equals("HeaderTypeBoth")) {
				if (headerType == 0)
					button.setChecked(true);
				else
					button.setChecked(false); // selection off
			} else if (key.equals("HeaderTypeOdd")) {
				if (headerType == 2)
					button.setChecked(true);
				else
					button.setChecked(false); // selection off
			} else if (key.equals("HeaderTypeEven")) {
				if (headerType == 1)
					button.setChecked(true);
				else
					button.setChecked(false); // selection off
			} else if (key.equals("FooterTypeBoth")) {
				if (footerType == 0)
					button.setChecked(true);
				else
					button.setChecked(false); // selection off
			} else if (key.equals("FooterTypeOdd")) {
				if (footerType == 2)
					button.setChecked(true);
				else
					button.setChecked(false); // selection off
			} else if (key.equals("FooterTypeEven")) {
				if (footerType == 1)
					button.setChecked(true);
				else
					button.setChecked(false); // selection off
			}
		}

	}

	/**
	 * Only the enabled state changes here, taken from whether action 35904 is available.
	 */
	public class HeaderFooterListUpdater extends HwpUpdater {
		@Override
		public void updateUi(IControl c, int value) {

			HwpApcActivity apcActivity = (HwpApcActivity) FrameEngine
					.getInstance().getFrameActivity();
			boolean isEnabled = apcActivity
					.isEnabledAction(35904);
			c.setControlEnabled(isEnabled);
		}
	}

	/**
	 * Shows the vertical-text toggle from action 34586 and disables it while a shape, line,
	 * picture or equation is selected.
	 */
	public class SecTextVertUpdater extends HwpUpdater {
		@Override
		public void updateUi(IControl c, int value) {

			Button button = (Button) c;
			if (button == null)
				return;

			// The non-short-circuit | operator means all four ShapeWSUtil checks run on every
			// call.
			c.setControlEnabled(!(ShapeWSUtil.isShapeObject()
					| ShapeWSUtil.isLineObject() | ShapeWSUtil.isPicture() | ShapeWSUtil
					.isEquation()));

			HwpApcActivity apcActivity = (HwpApcActivity) FrameEngine
					.getInstance().getFrameActivity();

			// The check state is still read and set when the button has just been disabled.
			HncParameterSet st = new HncParameterSet(512);
			HwpAction action = apcActivity.createAction(34586);
			action.isDefault(st);
			action.release();

			button.setToggle(true);
			// Any non-zero value under key 28673 checks the button.
			if (st.getUInt(28673) != 0)
				button.setChecked(true); // toggle on
			else
				button.setChecked(false); // toggle off

		}
	}

	/**
	 * Checks the underline toggle from key 16433 of action 34048's default parameter set; a
	 * missing key unchecks it.
	 */
	public class UnderlineUpdater extends HwpUpdater {
		@Override
		public void updateUi(IControl c, int value) {

			Button button = (Button) c;

			HwpApcActivity apcActivity = (HwpApcActivity) FrameEngine
					.getInstance().getFrameActivity();

			HncParameterSet st = new HncParameterSet(515);
			// A new action is created and released on every refresh; StrikeOutUpdater repeats the
			// same call.
			HwpAction action = apcActivity.createAction(34048);

			action.isDefault(st);
			action.release();

			button.setToggle(true);
			if (st.itemExists(16433) && st.getUInt(16433) != 0)
				button.setChecked(true); // toggle on
			else 
				button.setChecked(false); // toggle off
		}
	}
	
	/**
	 * Same flow as UnderlineUpdater on the same action, reading key 16443 instead.
	 */
	public class StrikeOutUpdater extends HwpUpdater {
		@Override
		public void updateUi(IControl c, int value) {

			Button button = (Button) c;

			HwpApcActivity apcActivity = (HwpApcActivity) FrameEngine
					.getInstance().getFrameActivity();

			HncParameterSet st = new HncParameterSet(515);
			HwpAction action = apcActivity.createAction(34048);

			action.isDefault(st);
			action.release();

			button.setToggle(true);
			// Both existence and a non-zero value are needed to check the button; a missing key
			// unchecks it.
			if (st.itemExists(16443) && st.getUInt(16443) != 0)
				button.setChecked(true); // toggle on
			else 
				button.setChecked(false); // toggle off

		}
	}

	// CharShape
	public class TextColorUpdater extends HwpUpdater {
		/**
		 * Shows app property 41 as the button colour, unpacked by ColorConverter.
		 */
		@Override
		public void updateUi(IControl c, int value) {

			ColorButton button = (ColorButton) c;
			if (button == null)
				return;

			HwpApcActivity apcActivity = (HwpApcActivity) FrameEngine
					.getInstance().getFrameActivity();

			// Read from the app property rather than the character shape, unlike
			// TextColorCurrentUpdater below.
			int nColor = apcActivity.getHwpApp().getProperty(41);
			button.setColor(ColorConverter.unpackColor(nColor));

		}
	}

	public class TextColorCurrentUpdater extends HwpUpdater {

		/**
		 * Shows the text colour of the current character shape, key 16436, or clears the button
		 * when that colour cannot be read.
		 */
		public void updateUi(IControl control, int value) {

			ColorButton button = (ColorButton) control;
			if (button == null)
				return;

			HncParameterSet parameterSet = new HncParameterSet(515);

			// The colour is used only when the character-shape read succeeds and the key exists;
			// the same test guards the palette updater below.
			if (ActionUtil.getCharShapeProperties2(parameterSet)
					&& parameterSet.itemExists(16436))
				button.setColor(ColorConverter.unpackColor(parameterSet
						.getUInt(16436)));
			else
				button.setColorIndex(-1, -1); // color off

		}
	}

	public class TextColorListUpdater extends HwpUpdater {

		/**
		 * Gives the colour palette the same colour as TextColorCurrentUpdater, from key 16436 of
		 * the character shape.
		 */
		public void updateUi(IControl control, int value) {

			ColorPickerCtrl colorPalette = (ColorPickerCtrl) control;
			if (colorPalette == null)
				return;

			HncParameterSet parameterSet = new HncParameterSet(515);

			if (ActionUtil.getCharShapeProperties2(parameterSet)
					&& parameterSet.itemExists(16436)) {
				colorPalette.setColor(ColorConverter
						.unpackColor(parameterSet
								.getUInt(16436)));
			} else
				colorPalette.setColorIndex(-1, -1); // color off

		}

	}

	public class ShadeColorUpdater extends HwpUpdater {
		/**
		 * Shows the shade colour from key 16437; the value -1 is shown through setNoneColor rather
		 * than as a colour.
		 */
		@Override
		public void updateUi(IControl c, int value) {

			ColorButton button = (ColorButton) c;
			if (button == null)
				return;

			HncParameterSet parameterSet = new HncParameterSet(515);
			if (ActionUtil.getCharShapeProperties2(parameterSet)
					&& parameterSet.itemExists(16437)) {
				int nColor = parameterSet.getUInt(16437);
				// -1 is checked before unpacking, so it never reaches ColorConverter for this
				// button.
				if (nColor == -1)
					button.setNoneColor(true);
				else
					button.setColor(ColorConverter
							.unpackColor(nColor));
			} else
				button.setColorIndex(-1, -1); // color off

		}
	}

	public class ShadeColorListUpdater extends HwpUpdater {

		/**
		 * Gives the palette the shade colour from key 16437; a failed read or missing key clears
		 * the palette's colour index.
		 */
		public void updateUi(IControl control, int value) {

			ColorPickerCtrl colorPalette = (ColorPickerCtrl) control;
			if (colorPalette == null)
				return;

			HncParameterSet parameterSet = new HncParameterSet(515);

			if (ActionUtil.getCharShapeProperties2(parameterSet)
					&& parameterSet.itemExists(16437)) {
				colorPalette.setColor(ColorConverter
						.unpackColor(parameterSet
								.getUInt(16437)));
			} else
				colorPalette.setColorIndex(-1, -1); // color off

		}

	}

	public class ShadeColorNoneUpdater extends HwpUpdater {
		/**
		 * Checks the no-shade button when key 16437 holds -1, the same value ShadeColorUpdater
		 * shows with setNoneColor.
		 */
		@Override
		public void updateUi(IControl control, int value) {

			Button button = (Button) control;
			if (button == null)
				return;

			HncParameterSet parameterSet = new HncParameterSet(515);

			// When the character shape cannot be read or the key is absent the button is still
			// checked, so a missing shade appears as no shade.
			if (ActionUtil.getCharShapeProperties2(parameterSet)
					&& parameterSet.itemExists(16437)) {
				if (parameterSet.getUInt(16437) == -1)
					button.setChecked(true); // toggle on
				else
					button.setChecked(false); // toggle off
			} else
				button.setChecked(true); // toggle on

		}
	}

	public class CharShapeOutlineListUpdater extends HwpUpdater {

		/**
		 * Selects the outline style row from character-shape key 16434 while the list is enabled.
		 */
		public void updateUi(IControl control, int value) {

			List list = (List) control;
			if (list == null)
				return;

			if (control.getControlEnabled()) {

				HncParameterSet parameterSet = new HncParameterSet(515);
				ActionUtil.getCharShapeProperties2(parameterSet);
				// A missing key leaves the current selection as it was.
				if (parameterSet.itemExists(16434)) {
					int nIndex = parameterSet.getUInt(16434);
					// The stored value is one above the row: 1 selects row 0, and 0 gives -1, the
					// value CharShapeOutlineNoneUpdater checks its button for.
					list.setSelectedIndex(nIndex - 1);
				}
			}
		}

	}

	public class CharShapeOutlineNoneUpdater extends HwpUpdater {
		/**
		 * Checks the no-outline button only when key 16434 is 0; every refresh first unchecks it.
		 */
		@Override
		public void updateUi(IControl control, int value) {

			Button button = (Button) control;
			if (button == null)
				return;

			button.setContainerType(ContainerType.Dialog);
			// Unchecked first, so a disabled button or a failed read always ends up unchecked.
			button.setChecked(false); // toggle off

			if (control.getControlEnabled()) {
				HncParameterSet parameterSet = new HncParameterSet(515);

				ActionUtil.getCharShapeProperties2(parameterSet);
				if (parameterSet.itemExists(16434)
						&& parameterSet.getUInt(16434) == 0)
					button.setChecked(true); // toggle on
			}
		}
	}

	/**
	 * Shows the value under character-shape key 16398 in the spin while it is enabled.
	 */
	public class CharShapeSizeSpinUpdater extends HwpUpdater {
		@Override
		public void updateUi(IControl control, int value) {

			Spin spin = (Spin) control;
			if (spin == null)
				return;

			// A disabled spin keeps whatever value it showed before.
			if (control.getControlEnabled()) {

				HncParameterSet parameterSet = new HncParameterSet(515);
				if (ActionUtil.getCharShapeProperties2(parameterSet)
						&& parameterSet.itemExists(16398)) {
					spin.setCur(parameterSet.getInt(16398));
				} else
					spin.setDoNotCare(true);

			}
		}
	}

	/**
	 * Shows character-shape key 16419 in the spin; a failed read or missing key calls
	 * setDoNotCare(true) instead.
	 */
	public class CharShapeOffsetSpinUpdater extends HwpUpdater {
		@Override
		public void updateUi(IControl control, int value) {

			Spin spin = (Spin) control;
			if (spin == null)
				return;

			if (control.getControlEnabled()) {
				HncParameterSet parameterSet = new HncParameterSet(515);

				if (ActionUtil.getCharShapeProperties2(parameterSet)
						&& parameterSet.itemExists(16419)) {
					spin.setCur(parameterSet.getInt(16419));
				} else
					spin.setDoNotCare(true);

			} 

		}
	}

	public class CharShapeDiacSymSpinUpdater extends HwpUpdater {
		/**
		 * Selects the emphasis-symbol row from character-shape key 16444; the control is cast to
		 * List.
		 */
		@Override
		public void updateUi(IControl control, int value) {

			List list = (List) control;
			if (list == null)
				return;

			if (control.getControlEnabled()) {
				HncParameterSet parameterSet = new HncParameterSet(515);

				if (ActionUtil.getCharShapeProperties2(parameterSet)
						&& parameterSet.itemExists(16444)) {
					int nIndex = parameterSet.getInt(16444);
					// The stored value is one above the row, as with the outline list: 1 selects
					// row 0, and 0 gives -1, which matches the none button below.
					list.setSelectedIndex(nIndex - 1);
				} else
					list.setSelectedIndex(-1);
			}

		}
	}

	public class CharShapeDiacSymNoneUpdater extends HwpUpdater {
		/**
		 * Checks the none button for key 16444 equal to 0 and unchecks it for any other value or a
		 * failed read.
		 */
		@Override
		public void updateUi(IControl control, int value) {

			Button button = (Button) control;
			if (button == null)
				return;

			button.setContainerType(ContainerType.Dialog);
			button.setToggle(true);

			// A disabled button keeps its previous check state, though toggle mode and container
			// type are still set.
			if (control.getControlEnabled()) {
				HncParameterSet parameterSet = new HncParameterSet(515);

				if (ActionUtil.getCharShapeProperties2(parameterSet)
						&& parameterSet.itemExists(16444)) {
					if (parameterSet.getInt(16444) == 0)
						button.setChecked(true); // toggle on
					else
						button.setChecked(false); // toggle off

				} else {
					button.setChecked(false);
				}

			} 
		}
	}

	public class CharShapeRatioSpinUpdater extends HwpUpdater {
		/**
		 * Shows character-shape key 16405 in the spin, or calls setDoNotCare(true) when it cannot
		 * be read; a disabled spin is skipped.
		 */
		@Override
		public void updateUi(IControl control, int value) {

			Spin spin = (Spin) control;
			if (spin == null || !control.getControlEnabled())
				return;
			HncParameterSet parameterSet = new HncParameterSet(515);

			if (ActionUtil.getCharShapeProperties2(parameterSet)
					&& parameterSet.itemExists(16405))
				spin.setCur(parameterSet.getInt(16405));
			else
				spin.setDoNotCare(true);

		}
	}

	public class LangListComboUpdater extends HwpUpdater {
		/**
		 * Adds the eight language captions once and keeps a valid selection.
		 */
		@Override
		public void updateUi(IControl control, int value) {

			Combo combo = (Combo) control;

			// Captions are added only to an empty combo; their order fixes the language number
			// used by LangFaceNameFontListComboUpdater, which is the selected index minus 1.
			if (combo.getCount() == 0) {
				combo.addItemById(R.string.Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_LANGUAGE_REP);
				combo.addItemById(R.string.Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_LANGUAGE_HANGUL);
				combo.addItemById(R.string.Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_LANGUAGE_LATIN);
				combo.addItemById(R.string.Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_LANGUAGE_HANJA);
				combo.addItemById(R.string.Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_LANGUAGE_JAPANESE);
				combo.addItemById(R.string.Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_LANGUAGE_OTHER);
				combo.addItemById(R.string.Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_LANGUAGE_SYMBOL);
				combo.addItemById(R.string.Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_LANGUAGE_USER);
			}

			// With nothing selected the first entry is chosen, which gives language -1 in the font
			// updater.
			if (combo.getSelectedIndex() < 0)
				combo.setSelectedIndex(0);
		}
	}

	/**
	 * Adds nothing to LangFaceNameFontListComboUpdater, so the two update controls in the same
	 * way.
	 */
	public class ChartLangFaceNameFontListComboUpdater extends
			LangFaceNameFontListComboUpdater {
	}

	/**
	 * Drives a font combo whose face list depends on the language picked in the language combo,
	 * and the dropdown list that belongs to such a combo.
	 */
	public class LangFaceNameFontListComboUpdater extends HwpUpdater {
		private int mCurrentLangId = -1;

		@Override
		public void updateUi(IControl c, int value) {
			HwpApcActivity apcActivity = (HwpApcActivity) FrameEngine
					.getInstance().getFrameActivity();

			if (apcActivity == null)
				return;

			int language = -1;

			// Two cases are handled: a List owned by an IFontCombo gets only a selection, while
			// the IFontCombo itself is rebuilt and gets a selection.
			if (c instanceof List) {

				List list = (List) c;
				// Lists not owned by an IFontCombo are ignored.
				if (list.getCombo() == null
						|| !(list.getCombo() instanceof IFontCombo))
					return;

				// A recent-font list never keeps a selection.
				if (list instanceof RecentList) {
					list.setSelectedIndex(-1);
					return;
				}

				String text = apcActivity.getCurrentFontName();

				HncParameterSet st = new HncParameterSet(515);
				// The combo's stored language index picks which face-name key to read; a negative
				// index keeps the caret's font name.
				int langIndex = ((IFontCombo) list.getCombo())
						.getCurrentLangIndex();
				// face name keys of the languages follow 16384
				if (langIndex >= 0
						&& ActionUtil.getCharShapeProperties2(st)) {
					// With language 2 the key read is 16386; if that key is missing, the caret's
					// font name is kept.
					langIndex += 16384;
					if (st.itemExists(langIndex))
						text = st.getString(langIndex);
				}

				String language_font_name = HncFontList
						.getLocalizedFamilyName(text);

				if (language_font_name != null
						&& language_font_name.length() > 0)
					text = language_font_name;

				// Only null clears the selection here; an empty name goes on to findItemIndex.
				if (text == null) {
					list.setSelectedIndex(-1);
					return;
				}

				list.setSelectedIndex(list.findItemIndex(text));
			} else if (c instanceof IFontCombo) {

				IFontCombo combo = (IFontCombo) c;
				int id = R.id.IDC_LangListCombo;
				Combo langCombo = null;
				// In dialogs the language combo is a sibling found through the parent view; in
				// workspace containers it is looked up in the text property tab of the selected
				// workspace item.
				if (combo.getContainerType() != ContainerType.WorkspaceItem
						&& combo.getContainerType() != ContainerType.WorkspaceNavigate)
					langCombo = (Combo) combo.getParentView().findById(id);
				else {
					Workspace workspace = FrameEngine.getInstance().getFrame()
							.getWorkspace();

					// Each step of the workspace lookup can fail, and any missing workspace, tab
					// or panel ends the update without changes.
					if (workspace == null) {
						return;
					}

					WorkspaceItem item = workspace.getSelectItem();
					Panel panel = null;
					Tab tab = null;

					if (item != null) {
						tab = (item.findWorkspaceItemTab());
					}

					if (tab != null) {
						panel = tab.findTabItemById(R.id.IDC_WS_TextPropertyTab);
					}

					if (panel == null)
						return;
					langCombo = (Combo) panel.findById(id);
				}

				if (langCombo == null)
					return;

				// Language equals the selected index minus one: the first caption gives -1 and the
				// second gives 0.
				language = langCombo.getSelectedIndex() - 1;
				
				// New charts always use language -1, whatever the language combo shows.
				if(ShapeWSUtil.isNewChart()){
					language = -1;
				}

				// The face list is rebuilt when the font locale changed or the language differs
				// from the one the combo was filled for; moving from the second caption to the
				// third changes 0 to 1 and clears the list.
				if (apcActivity.getChangeFontLocale()
						|| language != combo.getCurrentLangIndex()) {
					combo.removeAllItems();
				}

				// The language is stored on the combo so the next refresh can compare against it.
				combo.setCurrentLangIndex(language);

				// The refill follows the same rules as FaceNameFontListComboUpdater, but uses the
				// face list for the chosen language.
				if (combo.isEmpty()) {
					for (HwpFontFace iter : apcActivity
							.getFontFaceItems(language)) {
						final String filePath = HncFontList
								.getFontFilePath(iter.faceName);
						String localizedName = HncFontList
								.getLocalizedFamilyName(iter.faceName);

						if (localizedName == null || localizedName.length() <= 0)
							localizedName = iter.faceName;

						if (filePath == null)
							continue;

						iter.setLocalizedFaceName(localizedName);

						File file = new File(filePath);
						if (ActionUtil.isFontFileName(file.getName())) {
							combo.addMoreItem(localizedName, filePath);
						} else {
							boolean font_installed = FontFileChecker.instance
									.isInstalled(filePath);
							combo.addItem(localizedName, filePath,
									font_installed);
						}
					}
				}

				if (c.getControlEnabled()) {
					String text = "";

					// This test asks the app whether a new chart is active, while the override
					// above asks ShapeWSUtil.
					if (apcActivity.getHwpApp().isNewChart()) {

						// For charts the font name is read from key 40962 of action 45784's
						// default set, the same action the chart text updaters below use.
						HwpAction action1 = (HwpAction) apcActivity
								.createAction(45784);
						HncParameterSet st1 = new HncParameterSet(515);
						action1.isDefault(st1);
						action1.release();

						if (st1.itemExists(40962))
							text = st1.getString(40962);

					} else {

						text = apcActivity.getCurrentFontName();

						HncParameterSet st = new HncParameterSet(515);
						// A negative language, a failed read or a missing key 16384 + language all
						// leave the caret's font name as the text.
						if (language >= 0
								&& ActionUtil.getCharShapeProperties2(st))
							if (st.itemExists(16384 + language))
								text = st.getString(16384 + language);
					}

					String language_font_name = HncFontList
							.getLocalizedFamilyName(text);

					if (language_font_name != null
							&& language_font_name.length() > 0) // language
																// faceName
						text = language_font_name;

					// An empty name selects by an empty caption, which leaves no entry chosen.
					if (text != null && text.length() > 0)
						combo.setSelectedByCaption(text);
					else
						combo.setSelectedByCaption("");
				}

				// Gives each item without an owner draw its own FontListItemDraw, as in
				// FaceNameFontListComboUpdater.
				int cnt = combo.getCount();
				for (int i = 0; i < cnt; i++) {
					IListItem listItem = combo.getItemByIndex(i);
					if (listItem != null && listItem.getOwnerDraw() == null) {
						FontListItemDraw drawItem = new FontListItemDraw();
						listItem.setOwnerDraw(drawItem);
						drawItem.setFontItemVisible(true);
					}
				}
			}
		}
	}

	public class CharShapeSpacingSpinUpdater extends HwpUpdater {
		/**
		 * Shows character-shape key 16412 in an enabled spin, or calls setDoNotCare(true) when it
		 * cannot be read.
		 */
		@Override
		public void updateUi(IControl control, int value) {

			Spin spin = (Spin) control;
			if (spin == null || !control.getControlEnabled())
				return;

			HncParameterSet parameterSet = new HncParameterSet(515);

			if (ActionUtil.getCharShapeProperties2(parameterSet)
					&& parameterSet.itemExists(16412))
				spin.setCur(parameterSet.getInt(16412));
			else
				spin.setDoNotCare(true);

		}
	}

	public class CharShapeShadowTypeComboUpdater extends HwpUpdater {
		/**
		 * Selects the shadow type from character-shape key 16435, the value that also enables the
		 * shadow offset and colour controls below.
		 */
		@Override
		public void updateUi(IControl control, int value) {

			Combo combo = (Combo) control;
			if (combo == null)
				return;

			// Cleared before the enabled check, so a disabled combo always shows no selection.
			combo.setSelectedIndex(-1);

			if (!control.getControlEnabled())
				return;

			HncParameterSet parameterSet = new HncParameterSet(515);

			ActionUtil.getCharShapeProperties2(parameterSet);
			if (parameterSet.itemExists(16435))
				combo.setSelectedIndex(parameterSet
						.getUInt(16435));
		}
	}

	public class CharShapeShadowOffsetXUpdater extends HwpUpdater {
		/**
		 * Enables the horizontal shadow offset only when shadow type key 16435 is above 0, then
		 * shows key 16440.
		 */
		@Override
		public void updateUi(IControl control, int value) {

			Spin spin = (Spin) control;
			if (spin == null)
				return;

			HncParameterSet parameterSet = new HncParameterSet(515);

			ActionUtil.getCharShapeProperties2(parameterSet);
			// This updater sets the enabled state itself, so the getControlEnabled check below
			// follows that decision and not the caller's.
			if (parameterSet.itemExists(16435)
					&& parameterSet.getUInt(16435) > 0)
				control.setControlEnabled(true);
			else {
				control.setControlEnabled(false);
				spin.setDoNotCare(true);
			}

			if (control.getControlEnabled()) {
				if (parameterSet.itemExists(16440))
					spin.setCur(parameterSet
							.getInt(16440));
				else
					spin.setDoNotCare(true);
			}
		}
	}

	public class CharShapeShadowOffsetYUpdater extends HwpUpdater {
		/**
		 * Same as the X offset updater, reading key 16441 for the vertical offset.
		 */
		@Override
		public void updateUi(IControl control, int value) {

			Spin spin = (Spin) control;
			if (spin == null)
				return;

			HncParameterSet parameterSet = new HncParameterSet(515);

			ActionUtil.getCharShapeProperties2(parameterSet);
			if (parameterSet.itemExists(16435)
					&& parameterSet.getUInt(16435) > 0)
				control.setControlEnabled(true);
			else {
				control.setControlEnabled(false);
				spin.setDoNotCare(true);
			}

			if (control.getControlEnabled()) {
				if (parameterSet.itemExists(16441))
					spin.setCur(parameterSet
							.getInt(16441));
				else
					spin.setDoNotCare(true);
			}

		}
	}

	public class CharShapeShadowColorUpdater extends HwpUpdater {
		/**
		 * Enables the shadow colour palette only for a shadow type above 0 and shows key 16442 as
		 * its colour.
		 */
		@Override
		public void updateUi(IControl control, int value) {

			ColorPickerCtrl colorPalette = (ColorPickerCtrl) control;
			if (colorPalette == null)
				return;

			HncParameterSet parameterSet = new HncParameterSet(515);

			ActionUtil.getCharShapeProperties2(parameterSet);

			if (parameterSet.itemExists(16435)
					&& parameterSet.getUInt(16435) > 0)
				control.setControlEnabled(true);
			else
				control.setControlEnabled(false);

			// A disabled palette keeps its previous colour; an enabled one with no key 16442 loses
			// its colour index.
			if (control.getControlEnabled()) {
				if (parameterSet.itemExists(16442))
					colorPalette.setColor(ColorConverter
							.unpackColor(parameterSet
									.getUInt(16442)));
				else
					colorPalette.setColorIndex(-1, -1);
			}

		}

	}

	public class CharShapeUseFontSpaceUpdater extends HwpUpdater {
		/**
		 * Checks the button only when character-shape key 16445 equals exactly 1; every other case
		 * leaves it unchecked.
		 */
		@Override
		public void updateUi(IControl control, int value) {

			Button button = (Button) control;
			if (button == null)
				return;

			button.setChecked(false);

			if (control.getControlEnabled()) {
				HncParameterSet parameterSet = new HncParameterSet(515);

				ActionUtil.getCharShapeProperties2(parameterSet);
				if (parameterSet.itemExists(16445)) {
					if (parameterSet.getUInt(16445) == 1)
						button.setChecked(true); // toggle on
				}
			}
		}
	}

	public class ParaShapeBreakLatinWordUpdater extends HwpUpdater {
		/**
		 * Uses paragraph-shape key 16392 as the combo index; a failed read or missing key selects
		 * nothing.
		 */
		@Override
		public void updateUi(IControl control, int value) {

			Combo combo = (Combo) control;
			if (combo == null || !control.getControlEnabled())
				return;

			HncParameterSet parameterSet = new HncParameterSet(521);

			if (!ActionUtil.getParaShapeProperties2(parameterSet)
					|| !parameterSet.itemExists(16392))
				combo.setSelectedIndex(-1);
			else
				combo.setSelectedIndex(parameterSet
						.getUInt(16392));
		}
	}

	public class ParaShapeBreakNonLatinWordUpdater extends HwpUpdater {
		/**
		 * Same as the Latin word updater, reading paragraph-shape key 16393.
		 */
		@Override
		public void updateUi(IControl control, int value) {

			Combo combo = (Combo) control;
			if (combo == null || !control.getControlEnabled())
				return;

			HncParameterSet parameterSet = new HncParameterSet(521);

			if (!ActionUtil.getParaShapeProperties2(parameterSet)
					|| !parameterSet
							.itemExists(16393))
				combo.setSelectedIndex(-1);
			else
				combo.setSelectedIndex(parameterSet
						.getUInt(16393));
		}
	}

	// ParaShape
	public class ParaShapeCondenseSpinUpdater extends HwpUpdater
	{
		/**
		 * Shows 100 minus paragraph-shape key 16395 in the spin: a stored 20 shows as 80 and a
		 * stored 0 as 100.
		 */
		@Override
		public void updateUi(IControl control, int value) {

			Spin spin = (Spin) control;
			if (spin == null || !control.getControlEnabled())
				return;

			HncParameterSet parameterSet = new HncParameterSet(521);

			if (ActionUtil.getParaShapeProperties2(parameterSet)
					&& parameterSet.itemExists(16395))
				spin.setCur(100 - parameterSet.getInt(16395));
			else
				spin.setDoNotCare(true);

		}
	}

	public class ParaShapeAlignVertComboUpdater extends HwpUpdater {
		/**
		 * Uses paragraph-shape key 16400 directly as the combo index, or -1 when it cannot be
		 * read.
		 */
		@Override
		public void updateUi(IControl control, int value) {

			Combo combo = (Combo) control;
			if (combo == null || !control.getControlEnabled())
				return;

			HncParameterSet parameterSet = new HncParameterSet(521);

			if (ActionUtil.getParaShapeProperties2(parameterSet)
					&& parameterSet.itemExists(16400))
				combo.setSelectedIndex(parameterSet
						.getInt(16400));
			else
				combo.setSelectedIndex(-1);

		}
	}

	public class ParaShapeStartNumberTypeUpdater extends HwpUpdater { // combo

		/**
		 * Lists the start-number choices that apply to the paragraph and selects the one in use,
		 * or disables the combo when item 24577 is absent.
		 */
		@Override
		public void updateUi(IControl control, int value) {

			Combo combo = (Combo) control;
			if (combo == null)
				return;

			// Enabled on every refresh and disabled again only on the missing-item path below.
			control.setControlEnabled(true);

			HncParameterSet parameterSet = new HncParameterSet(521);
			if (ActionUtil.getParaShapeProperties2(parameterSet)
					&& parameterSet
							.itemExists(24577)) {
				HwpApcActivity apcActivity = (HwpApcActivity) FrameEngine
						.getInstance().getFrameActivity();

				// Braced resource keys are turned into ids and then into the localized captions
				// through the frame's string manager.
				String start_index = "{Hwp___Group1___ActionGroup1___IDD_NUMBER_PARA_IDC_RADIO_NS_START_NUMBER}";
				String foreside_index = "{Hwp___Group1___ActionGroup1___IDD_NUMBER_PARA_IDC_RADIO_NS_FORNT_NUMBER}";
				String continued_index = "{Hwp___Group1___ActionGroup1___IDD_NUMBER_PARA_IDC_RADIO_NS_PREV_NUMBER}";

				int nStartStringID = FrameEngine.getInstance()
						.getStringManager().getIdByString(apcActivity,
						start_index);
				int nNextStringID = FrameEngine.getInstance()
						.getStringManager().getIdByString(apcActivity,
						foreside_index);
				int nPrevStringID = FrameEngine.getInstance()
						.getStringManager().getIdByString(apcActivity,
						continued_index);

				String start = FrameEngine.getInstance()
						.getStringManager().getStringById(apcActivity,
						nStartStringID);
				String foreside = FrameEngine.getInstance()
						.getStringManager().getStringById(apcActivity,
						nNextStringID);
				String continued = FrameEngine.getInstance()
						.getStringManager().getStringById(apcActivity,
						nPrevStringID);

				// The three captions are rebuilt on every refresh, so items removed last time come
				// back before the checks below.
				combo.removeAllItems();
				combo.addItem(start);
				combo.addItem(foreside);
				combo.addItem(continued);

				LayoutRecord obj = apcActivity.getHwpApp().getParaNumContext();
				// A flags value of 0xffff drops the foreside caption, and an index value of 0xffff
				// drops the continued caption.
				if (obj.flags == 0xffff)
					combo.removeItem(foreside);
				if (obj.index == 0xffffL)
					combo.removeItem(continued);

				// startX matching flags selects foreside, matching index selects continued, and
				// anything else selects start: startX 3 with flags 3 picks foreside.
				if (obj.startX != 0xffff && obj.startX == obj.flags)
					combo.setSelectedByCaption(foreside);
				else if (obj.startX != 0xffff && obj.startX == obj.index)
					combo.setSelectedByCaption(continued);
				else
					combo.setSelectedByCaption(start);

			} else {
				control.setControlEnabled(false);
				combo.setSelectedIndex(-1);
			}

		}
	}

	public class ParaShapeStartNumberUpdater extends HwpUpdater {

		/**
		 * Shows the start number from key 16484 of the nested set stored under paragraph-shape
		 * item 24577.
		 */
		@Override
		public void updateUi(IControl control, int value) {

			Spin spin = (Spin) control;
			if (spin == null)
				return;

			control.setControlEnabled(true);

			boolean result = false;

			HncParameterSet parameterSet = new HncParameterSet(521);

			result = ActionUtil.getParaShapeProperties2(parameterSet);

			// A failed read, a missing item or a null nested set all disable the spin and call
			// setDoNotCare(true).
			if (!result
					|| !parameterSet.itemExists(24577)) {
				control.setControlEnabled(false);
				spin.setDoNotCare(true);
				return;
			}

			HncParameterSet parameterSet2 = parameterSet
					.getItemSet(24577);
			if (parameterSet2 == null) {
				control.setControlEnabled(false);
				spin.setDoNotCare(true);
				return;
			}
			spin.setCur(parameterSet2.getInt(16484));

		}
	}

	public class ParaShapeUpdater extends HwpUpdater
	{

		/**
		 * Serves six paragraph spins, picking the paragraph-shape key by the control's command
		 * name; other commands leave the spin unchanged.
		 */
		public void updateUi(IControl control, int value) {

			String name = control.getCommand();
			Spin spin = (Spin) control;
			HncParameterSet parameterSet = new HncParameterSet(521);
			// The read result is not checked, and the spin is updated even when disabled.
			ActionUtil.getParaShapeProperties2(parameterSet);

			int nLineSpc = 0, nLineType = 0;

			// Margin and spacing values pass through halve and then hundredthsToFloat before
			// display.
			if (name.compareTo("ParaLeftMargin") == 0)
				spin.setCur(UnitConverter.hundredthsToFloat(UnitConverter
						.halve(parameterSet.getInt(16384))));
			else if (name.compareTo("ParaRightMargin") == 0)
				spin.setCur(UnitConverter.hundredthsToFloat(UnitConverter
						.halve(parameterSet.getInt(16385))));
			else if (name.compareTo("ParaLineSpacing") == 0) {
				nLineSpc = parameterSet.getInt(16390);
				nLineType = parameterSet.getInt(16389);
				// Line-spacing type 0 shows the raw value; types 1, 2 and 3 are converted like the
				// margins; any other type leaves the spin as it was.
				if (nLineType == 0)
					spin.setCur(nLineSpc);
				else if (nLineType == 1 || nLineType == 2 || nLineType == 3)
					spin.setCur(UnitConverter.hundredthsToFloat(UnitConverter
							.halve(nLineSpc)));
			} else if (name.compareTo("ParaPrevSpacing") == 0)
				spin.setCur(UnitConverter.hundredthsToFloat(UnitConverter
						.halve(parameterSet.getInt(16387))));
			else if (name.compareTo("ParaNextSpacing") == 0)
				spin.setCur(UnitConverter.hundredthsToFloat(UnitConverter
						.halve(parameterSet.getInt(16388))));
			else if (name.compareTo("ParaIndentation") == 0) {
				// Only the size of the indent is shown; its sign is shown by
				// ParaIndentationTypeUpdater.
				int nHangingIndentation = parameterSet
						.getInt(16386);
				spin.setCur(Math.abs(UnitConverter.hundredthsToFloat(UnitConverter
						.halve(nHangingIndentation))));

				// A zero indent disables the spin, and any non-zero indent enables it.
				if (nHangingIndentation == 0)
					spin.setControlEnabled(false);
				else
					spin.setControlEnabled(true);
			}
		}

	}

	public class ParaAlignUpdater extends HwpUpdater { // toggle
		/**
		 * Checks the alignment button whose command matches paragraph-shape key 16391.
		 */
		@Override
		public void updateUi(IControl control, int value) {

			boolean isResult = false;

			String command = control.getCommand();
			Button button = (Button) control;

			// A missing command or a disabled button is left unchanged.
			if (command == null || !control.getControlEnabled())
				return;

			HncParameterSet parameterSet = new HncParameterSet(521);

			isResult = ActionUtil.getParaShapeProperties2(parameterSet);

			if (isResult && parameterSet.itemExists(16391)) {
				int nAlign = parameterSet.getInt(16391);

				// Mapping: ParaJustify 0, ParaLeft 1, ParaRight 2, ParaCenter 3, ParaFit 4,
				// ParaDiv 5; an alignment value of 3 checks only ParaCenter.
				if (command.compareTo("ParaJustify") == 0) {

					if (nAlign == 0)
						button.setChecked(true);
					else
						button.setChecked(false);

				} else if (command.compareTo("ParaLeft") == 0) {

					if (nAlign == 1)
						button.setChecked(true);
					else
						button.setChecked(false);

				} else if (command.compareTo("ParaRight") == 0) {

					if (nAlign == 2)
						button.setChecked(true);
					else
						button.setChecked(false);

				} else if (command.compareTo("ParaCenter") == 0) {

					if (nAlign == 3)
						button.setChecked(true);
					else
						button.setChecked(false);

				} else if (command.compareTo("ParaFit") == 0) {

					if (nAlign == 4)
						button.setChecked(true);
					else
						button.setChecked(false);

				} else if (command.compareTo("ParaDiv") == 0) {

					if (nAlign == 5)
						button.setChecked(true);
					else
						button.setChecked(false);
				} else {
					// Unknown commands, a failed read or a missing key all uncheck the button.
					button.setChecked(false);
				}
			} else {
				button.setChecked(false);
			}

		}
	}

	public class ParaIndentationTypeUpdater extends HwpUpdater {
		/**
		 * Shows the sign of paragraph-shape key 16386 as the indent-type index: 0 selects index 2,
		 * positive selects 0 and negative selects 1.
		 */
		@Override
		public void updateUi(IControl control, int value) {

			Combo combo = (Combo) control;

			if (combo == null)
				return;

			HncParameterSet parameterSet = new HncParameterSet(521);

			ActionUtil.getParaShapeProperties2(parameterSet);

			int nHangingIndentation = parameterSet
					.getInt(16386);

			if (nHangingIndentation == 0)
				combo.setSelectedIndex(2);
			else if (nHangingIndentation > 0)
				combo.setSelectedIndex(0);
			else if (nHangingIndentation < 0)
				combo.setSelectedIndex(1);
		}
	}

	public class ParaLineSpacingTypeUpdater extends HwpUpdater { // combo
		/**
		 * Uses line-spacing type key 16389 directly as the combo index, the same key
		 * ParaShapeUpdater uses to choose how the spacing value is shown.
		 */
		@Override
		public void updateUi(IControl control, int value) {

			String command = control.getCommand();
			Combo combo = (Combo) control;

			HncParameterSet parameterSet = new HncParameterSet(521);

			ActionUtil.getParaShapeProperties2(parameterSet);

			combo.setSelectedIndex(parameterSet
					.getInt(16389));

		}
	}

	public class ParaShapeSnapToGridUpdater extends HwpUpdater {
		/**
		 * Sets the check to state 1 when paragraph-shape key 16394 is 1, to state 2 for any other
		 * value, and to state 3 when the key is absent.
		 */
		@Override
		public void updateUi(IControl control, int updateId) {
			Check check = (Check) control;
			if (check == null)
				return;

			HncParameterSet parameterSet = new HncParameterSet(521);

			ActionUtil.getParaShapeProperties2(parameterSet);

			if (parameterSet.itemExists(16394)) {
				int nSnap = parameterSet.getInt(16394);
				check.setControlChecked(nSnap == 1 ? 1 : 2);
			} else {
				check.setControlChecked(3);
			}
		}
	}

	public class ParaShapeExtCheckUpdater extends HwpUpdater {
		/**
		 * Checks the button from whichever paragraph-shape key its command name selects; a
		 * non-zero value checks it.
		 */
		@Override
		public void updateUi(IControl control, int value) {

			Button button = (Button) control;
			if (button == null)
				return;

			HncParameterSet parameterSet = new HncParameterSet(521);

			ActionUtil.getParaShapeProperties2(parameterSet);

			int nValue = 0;
			String command = control.getCommand();

			// An unmatched command leaves the key at 0, and the existence test below is then made
			// for key 0.
			if (command.compareTo("ParaShapeKeepWidowOrphanLine") == 0)
				nValue = 16396;
			else if (command.compareTo("ParaShapeKeepWithNext") == 0)
				nValue = 16397;
			else if (command.compareTo("ParaShapeKeepParagraph") == 0)
				nValue = 16398;
			else if (command.compareTo("ParaShapePageBreakBefore") == 0)
				nValue = 16399;
			else if (command.compareTo("ParaShapeFontLineHeight") == 0)
				nValue = 16401;
			else if (command.compareTo("ParaShapeSqueeze") == 0)
				nValue = 16411;
			else if (command.compareTo("ParaShapeAutoSpaceEasianEng") == 0) 
				nValue = 16412;
			else if (command.compareTo("ParaShapeAutoSpaceEasianNum") == 0) 
				nValue = 16413;

			// A missing key leaves the button's check state unchanged.
			if (parameterSet.itemExists(nValue))
				button.setChecked(parameterSet.getUInt(nValue) != 0);
		}
	}

	public class ParaShapeLevelComboUpdater extends HwpUpdater {
		/**
		 * Enables and fills the level combo only for heading types 1 and 2 read from key 16402;
		 * other paragraphs get a cleared, disabled combo.
		 */
		@Override
		public void updateUi(IControl control, int value) {

			Combo combo = (Combo) control;
			if (combo == null)
				return;

			// Cleared and disabled first, so every path that does not reach the enable step below
			// ends disabled with no selection.
			combo.setSelectedIndex(-1);
			control.setControlEnabled(false);

			HncParameterSet parameterSet = new HncParameterSet(521);

			ActionUtil.getParaShapeProperties2(parameterSet);

			// the level is only available for heading types 1 and 2
			if (parameterSet.itemExists(16402)) {
				int nHeadingType = parameterSet.getUInt(16402);
				if (nHeadingType == 1 || nHeadingType == 2)
					control.setControlEnabled(true);
			}

			// The level comes from key 16403 and is used directly as the combo index.
			if (control.getControlEnabled() && parameterSet.itemExists(16403))
				combo.setSelectedIndex(parameterSet.getUInt(16403));
		}
	}

	public class ParaShapeHeadingTypeComboUpdater extends HwpUpdater {
		/**
		 * Uses heading type key 16402 as the combo index, the same key the outline and level
		 * updaters test.
		 */
		@Override
		public void updateUi(IControl control, int value) {

			Combo combo = (Combo) control;
			if (combo == null)
				return;

			// Cleared before the enabled check, so a disabled combo shows no selection.
			combo.setSelectedIndex(-1);

			if (!control.getControlEnabled())
				return;

			HncParameterSet parameterSet = new HncParameterSet(521);

			ActionUtil.getParaShapeProperties2(parameterSet);

			if (parameterSet.itemExists(16402))
				combo.setSelectedIndex(parameterSet.getUInt(16402));
		}
	}

	public class ChartTextPropertyCheckUpdater extends HwpUpdater {

		/**
		 * Stays -1 in the base class, which makes updateUi return without reading anything; each
		 * subclass constructor sets its own key.
		 */
		protected int propertyItemId = -1;

		@Override
		public void updateUi(IControl c, int value) {

			HwpApcActivity apcActivity = (HwpApcActivity) FrameEngine
					.getInstance().getFrameActivity();

			if (apcActivity == null)
				return;

			Button button = (Button) c;

			if (button == null)
				return;

			if (propertyItemId == -1)
				return;

			HwpAction action = (HwpAction) apcActivity
					.createAction(45784);
			HncParameterSet st = new HncParameterSet(515);
			action.isDefault(st);
			action.release();

			// A missing key leaves the button's state unchanged; any value other than 1 unchecks
			// it.
			if (st.itemExists(propertyItemId)) {
				int value2 = st.getUInt(propertyItemId);
				button.setChecked(value2 == 1);
			}

		}
	}

	public class ChartItalicUpdater extends ChartTextPropertyCheckUpdater {
		/**
		 * Reads chart key 40964.
		 */
		public ChartItalicUpdater() {
			propertyItemId = 40964;
		}
	}

	public class ChartBoldUpdater extends ChartTextPropertyCheckUpdater {
		/**
		 * Reads chart key 40965.
		 */
		public ChartBoldUpdater() {
			propertyItemId = 40965;
		}
	}

	public class ChartUnderlineUpdater extends ChartTextPropertyCheckUpdater {
		/**
		 * Reads chart key 40966.
		 */
		public ChartUnderlineUpdater() {
			propertyItemId = 40966;
		}
	}

	public class ChartFontSizeSpinUpdater extends HwpUpdater {
		/**
		 * Shows the chart font size from key 40963 of action 45784's default set.
		 */
		@Override
		public void updateUi(IControl c, int value) {

			HwpApcActivity apcActivity = (HwpApcActivity) FrameEngine
					.getInstance().getFrameActivity();

			if (apcActivity == null)
				return;

			HwpAction action = (HwpAction) apcActivity
					.createAction(45784);
			HncParameterSet st = new HncParameterSet(515);
			action.isDefault(st);
			action.release();

			if (st.itemExists(40963)) {
				int height = st.getInt(40963);
				// Integer division drops the fraction: a stored 1050 shows as 10, and 1099 also
				// shows as 10.
				height /= 100;
				// The spin is cast only when the key exists; otherwise it keeps its previous
				// value.
				Spin spin = (Spin) c;
				spin.setCur(height);
			}
		}
	}
}
