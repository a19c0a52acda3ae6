/*
 * Edits drop-cap settings held in the actor's parameter set. init loads the layout and takes the
 * set. getControls binds the widgets and addListener wires their handlers. show fills the widgets
 * from the set and then centers the dialog. The user picks one of four style buttons, the spacing,
 * a face name, face and line colors, a line style and a line weight. On OK the widget values go
 * back into the set, with units converted and colors packed, and the set is passed to
 * actor.execute. Style and weight are stored as values taken from list positions, so widget order
 * and weight_tbl order must stay in step.
 */
package com.lordedor.office.hwp.editor.hwplib.dialog;

import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IControlListener;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.ColorButton;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.common.ColorConverter;
import com.lordedor.office.hwp.HwpFontFace;
import com.lordedor.office.hwp.UnitConverter;
import com.lordedor.office.hwp.editor.hwplib.HwpApcActivity;
import com.rallario.sdk.suitelib.R;

import java.util.ArrayList;

public class DropCapDlg extends HwpDialog {
	private Button okBtn;
	private Button cancelBtn;
	private Button m_cDropCapStyle1;
	private Button m_cDropCapStyle2;
	private Button m_cDropCapStyle3;
	private Button m_cDropCapStyle4;
	/**
	 * Holds the four style buttons in the order getControls adds them, first button at index 0. A
	 * button's position here is the value stored in item 28673.
	 */
	private ArrayList<Button> m_cDropCapStyle = new ArrayList<Button>();
	private Spin m_cSpacing;
	private Combo m_cFacename;
	private ColorButton m_cFaceColorButton;
	private ColorPickerCtrl m_cFaceColorPicker;
	private ColorButton m_cLineColorButton;
	private ColorPickerCtrl m_cLineColorPicker;
	private List m_cLineStyle;
	private Button m_cLineWeightButton;
	private List m_cLineWeight;

	/**
	 * weight_tbl is created by its field initializer before this body runs, so all sixteen slots
	 * exist here. Entries ascend, and integer division drops fractions. For example, if
	 * toHwpUnit(1) were 100, indices 0 to 10 would read 10, 12, 15, 20, 25, 30, 40, 50, 60, 70,
	 * 100, and index 11 would be 150.
	 */
	public DropCapDlg() {
		// Selectable line weights, in HWP units
		weight_tbl[0] = UnitConverter.toHwpUnit(1) / 10;
		weight_tbl[1] = UnitConverter.toHwpUnit(1) * 12 / 100;
		weight_tbl[2] = UnitConverter.toHwpUnit(1) * 15 / 100;
		weight_tbl[3] = UnitConverter.toHwpUnit(1) / 5;
		weight_tbl[4] = UnitConverter.toHwpUnit(1) / 4;
		weight_tbl[5] = UnitConverter.toHwpUnit(1) * 3 / 10;
		weight_tbl[6] = UnitConverter.toHwpUnit(1) * 4 / 10;
		weight_tbl[7] = UnitConverter.toHwpUnit(1) / 2;
		weight_tbl[8] = UnitConverter.toHwpUnit(1) * 6 / 10;
		weight_tbl[9] = UnitConverter.toHwpUnit(1) * 7 / 10;
		weight_tbl[10] = UnitConverter.toHwpUnit(1);
		weight_tbl[11] = UnitConverter.toHwpUnit(1) + UnitConverter.toHwpUnit(1) / 2;
		weight_tbl[12] = UnitConverter.toHwpUnit(2);
		weight_tbl[13] = UnitConverter.toHwpUnit(3);
		weight_tbl[14] = UnitConverter.toHwpUnit(4);
		weight_tbl[15] = UnitConverter.toHwpUnit(5);
	}

	/**
	 * Only the weight button and the line color button are toggled. The line style list itself
	 * stays usable, so a style can still be picked to turn them back on.
	 */
	private void enableLineStyle(boolean bEnable) {
		m_cLineWeightButton.setEnabled(bEnable);
		m_cLineColorButton.setEnabled(bEnable);
	}

	private void fillFontList() {

		ArrayList<HwpFontFace> fontFaceItems = ((HwpApcActivity) context)
				.getFontFaceItems(-1);

		// The default face caption is added first, at index 0. The OK handler treats index 0 as no
		// face chosen and then skips writing item 28674.
		m_cFacename.addItem(context.getResources().getString(
				R.string.Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_DEFAULT_FACENAME));

		for (HwpFontFace faceItem : fontFaceItems) {
			m_cFacename.addItem(faceItem.faceName);
		}
	}

	private void initControl() {
		fillFontList();
		m_cSpacing.setMin(0);
		m_cSpacing.setMax(100);
		m_cSpacing.setUnit(Attribute.Unit.Millimeter);
		// The stored spacing is converted to millimetres for the spin, which is limited to 0 to
		// 100.
		m_cSpacing.setCur(UnitConverter
				.hwpUnitToMmFloat(set.getUInt(28679)));
		// Each color is unpacked into both its button and its picker, so the picker popup opens on
		// the current color.
		m_cLineColorButton
				.setColor(ColorConverter
						.unpackColor(set.getUInt(28677)));
		m_cLineColorPicker
				.setColor(ColorConverter
						.unpackColor(set.getUInt(28677)));
		m_cFaceColorButton
				.setColor(ColorConverter
						.unpackColor(set.getUInt(28678)));
		m_cFaceColorPicker
				.setColor(ColorConverter
						.unpackColor(set.getUInt(28678)));

		// All style buttons are cleared first, then the one at the stored index is checked. The
		// stored value must be 0 to 3 for get to succeed.
		int typeIndex = set.getInt(28673);
		for (Button dropcapstyle : m_cDropCapStyle) {
			dropcapstyle.setChecked(false);
		}

		m_cDropCapStyle.get(typeIndex).setChecked(true);
		// If the set has no face name, the default entry at index 0 is selected.
		if (set.itemExists(28674) == true) {
			String facename = set.getString(28674);
			m_cFacename.setSelectedByCaption(facename);
		} else {
			m_cFacename.setSelectedIndex(0);
		}

		if (set.itemExists(28675) == true) {
			int lineStyleIndex = set.getUInt(28675);
			m_cLineStyle.setSelectedIndex(lineStyleIndex);
		}

		// Finds the list position whose weight_tbl value exactly equals item 28676. A stored
		// weight that is not in the table leaves index 0, the thinnest entry, selected.
		int selectedWeightIndex = 0;
		for (int i = 0; i < weight_tbl.length; i++) {
			if (weight_tbl[i] == set.getInt(28676)) {
				selectedWeightIndex = i;
				break;
			}
		}
		m_cLineWeight.setSelectedIndex(selectedWeightIndex);
		enableLineStyle(m_cLineStyle.getSelectedIndex() != -1);
	}

	/**
	 * Picking a line style enables the weight and color controls. When the weight list has more
	 * than 12 items, it also snaps the weight: styles 1 to 6 pick 0, style 7 picks 3, style 8
	 * picks 7, styles 9 and 10 pick 9, style 11 picks 12. Style 0 and styles above 11 leave the
	 * weight unchanged. For example, style 8 selects position 7, which is stored as weight_tbl[7],
	 * toHwpUnit(1) / 2.
	 */
	private List.OnSelectionChangedListener lineStyleSelectedListener = new List.OnSelectionChangedListener() {

		@Override
		public boolean onSelectionChanged(List sender, int index,
				boolean selected) {
			enableLineStyle(true);
			if (selected == true && index != -1) {
				if (m_cLineWeight.getItemCount() > 12) {
					if (index > 0 && index < 7)
						m_cLineWeight.setSelectedIndex(0);
					else if (index == 7)
						m_cLineWeight.setSelectedIndex(3);
					else if (index == 8)
						m_cLineWeight.setSelectedIndex(7);
					else if (index > 8 && index < 11)
						m_cLineWeight.setSelectedIndex(9);
					else if (index == 11)
						m_cLineWeight.setSelectedIndex(12);
				}
			}

			return false;
		}

		@Override
		public void onRightClick(List sender, int index) {
		}
	};
	/**
	 * Shared by both pickers. It copies the picked color onto the matching button, redraws that
	 * button and closes the popup. OK reads colors from the buttons, so a pick counts only once it
	 * has been copied here.
	 */
	private IControlListener colorControlListener = new IControlListener() {
		@Override
		public void doActor(String id, IControl control) {
			int colorCode = ((ColorPickerCtrl) control).getColor();

			if (control == m_cLineColorPicker) {
				m_cLineColorButton.setColor(colorCode);
				m_cLineColorButton.invalidateView();
				FrameEngine.getInstance().closePopup();
			} else if (control == m_cFaceColorPicker) {
				m_cFaceColorButton.setColor(colorCode);
				m_cFaceColorButton.invalidateView();
				FrameEngine.getInstance().closePopup();
			}
		}
	};
	/**
	 * Makes the four style buttons act as a radio group. Clearing all of them before checking the
	 * clicked one leaves exactly one checked.
	 */
	private View.OnClickListener DropCapStyleClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			for (Button dropcapStyle : m_cDropCapStyle) {
				dropcapStyle.setChecked(false);
			}
			((Button) v).setChecked(true);
		}

	};
	/**
	 * List position i in m_cLineWeight stands for weight_tbl[i], both when item 28676 is read and
	 * when it is written.
	 */
	private int weight_tbl[] = new int[16];

	@Override
	public void addListener() {
		okBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// The spin's millimetre value goes back through floatToHwpUnit, and both colors
				// are packed into the set's form.
				set.setUInt(28679, 5,
						UnitConverter.floatToHwpUnit((float) m_cSpacing
								.getCur()));
				set.setUInt(
						28677,
						8,
						ColorConverter
								.packColor(m_cLineColorButton.getColor()));
				set.setUInt(28678, 8,
						ColorConverter
								.packColor(m_cFaceColorButton.getColor()));

				// Each checked button's position is written in turn. Because the click listener
				// keeps one button checked, the value stored is that button's position.
				for (int i = 0; i < m_cDropCapStyle.size(); i++) {
					if (m_cDropCapStyle.get(i).getChecked()) {
						set.setInt(28673, 9, i);
					}
				}

				if (m_cFacename.getSelectedIndex() != 0)
					set.setString(28674, m_cFacename
							.getSelectedItem().toString());
				set.setUInt(28675, 9,
						m_cLineStyle.getSelectedIndex());
				// A weight is written only for a selected position. With no selection, item 28676
				// keeps the value it already had.
				int weightIndex = m_cLineWeight.getSelectedIndex();
				if (weightIndex != -1)
					set.setInt(28676, 9,
							weight_tbl[weightIndex]);
				// The set goes to the actor before the dialog closes. Cancel only dismisses, so
				// nothing is executed on that path.
				actor.execute(set);
				dialog.dismiss();
			}
		});
		cancelBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		m_cDropCapStyle1.setOnClickListener(DropCapStyleClickListener);
		m_cDropCapStyle2.setOnClickListener(DropCapStyleClickListener);
		m_cDropCapStyle3.setOnClickListener(DropCapStyleClickListener);
		m_cDropCapStyle4.setOnClickListener(DropCapStyleClickListener);
		m_cLineStyle.setSelectListener(lineStyleSelectedListener);
		m_cLineColorPicker.setControlListener(colorControlListener);
		m_cFaceColorPicker.setControlListener(colorControlListener);

	}

	@Override
	public void getControls() {
		okBtn = (Button) findById(R.id.IDC_Ok);
		okBtn.setContainerType(Attribute.ContainerType.Dialog);

		cancelBtn = (Button) findById(R.id.IDC_Cancel);
		cancelBtn.setContainerType(Attribute.ContainerType.Dialog);
		m_cDropCapStyle1 = (Button) findById("{IDS_None}");
		m_cDropCapStyle2 = (Button) findById("{HCell___HclActionBase___ActionBase___IDD_DROP_CAP_IDC_DROPCAP_TEMPLATE2}");
		m_cDropCapStyle3 = (Button) findById("{HCell___HclActionBase___ActionBase___IDD_DROP_CAP_IDC_DROPCAP_TEMPLATE3}");
		m_cDropCapStyle4 = (Button) findById("{HCell___HclActionBase___ActionBase___IDD_DROP_CAP_IDC_DROPCAP_TEMPLATE4}");
		m_cDropCapStyle.add(m_cDropCapStyle1);
		m_cDropCapStyle.add(m_cDropCapStyle2);
		m_cDropCapStyle.add(m_cDropCapStyle3);
		m_cDropCapStyle.add(m_cDropCapStyle4);

		m_cSpacing = (Spin) findById("{HCell___HclActionBase___ActionBase___IDD_DROP_CAP_IDC_STATIC_DROPCAP_SPACING}");
		m_cFacename = (Combo) findById("{HCell___HclActionBase___ActionBase___IDD_DROP_CAP_IDC_STATIC_DROPCAP_FACENAME}");
		m_cLineColorButton = (ColorButton) findById(R.id.IDC_COLORBUTTON_LineColor);
		m_cLineColorPicker = (ColorPickerCtrl) findById(R.id.IDC_COLORPICKER_LineColor);
		m_cFaceColorButton = (ColorButton) findById(R.id.IDC_COLORBUTTON_FaceColor);
		m_cFaceColorPicker = (ColorPickerCtrl) findById(R.id.IDC_COLORPICKER_FaceColor);
		m_cLineStyle = (List) findById(R.id.IDC_LIST_LineType);
		m_cLineWeightButton = (Button) findById(R.id.IDC_BUTTON_LineWeight);
		m_cLineWeight = (List) findById(R.id.IDC_LIST_LineWeight);
	}

	@Override
	public void init() {
		// The set taken here is the same object that initControl reads and that the OK handler
		// fills and passes to actor.execute.
		context = actor.getContext();
		set = actor.getDefault();
		dialog = Loader.getInstance().loadDialog(
				context,
				FrameEngine.getInstance().getStringManager()
						.getRawIdByUxXmlPath(context, "hwp_drop_cap_dlg.xml"));
	}

	@Override
	public void show() {
		initControl();
		if (dialog != null) {
			// The dialog appears only when the set holds item 28673. Otherwise it is dismissed
			// without being shown.
			if (set.itemExists(28673) == true) {
				dialog.showAtLocation(
						FrameEngine.getInstance().getFrame(),
						Gravity.CENTER, 0, 0);
			} else {
				dialog.dismiss();
			}
		}

	}

}
