/*
 * Shows a two-tab character-shape dialog that loads values from an HncParameterSet, lets the user
 * edit them, and writes them back before passing the set to the actor or to a parent StyleDlg.
 * show() runs initControl(), which fills the basic tab and builds per-language caches; initControl
 * relies on the controls found by getControlsBasic(). The cached values are m_subsize, m_ratio,
 * m_offset, m_spacing and m_font, with seven language slots plus a combined eighth. The extended
 * tab is built lazily: firstInitExtendTab stays true until tab index 1 is first selected, and
 * until then the click handlers and the OK handler fall back to the basic-tab toggles. Many items
 * are written back only when they already existed in the set or the user switched them on, so
 * absent attributes stay absent.
 */
package com.lordedor.office.hwp.editor.hwplib.dialog;

import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;

import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IControlListener;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.panel.Grid;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.panel.Panel;
import com.lordedor.androidpc.common.control.panel.Row;
import com.lordedor.androidpc.common.control.util.DebugLog;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.ColorButton;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.FontListCombo;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.Radio;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.control.widget.Tab;
import com.lordedor.androidpc.common.font.FontFileChecker;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.engine.StringManager;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.common.ColorConverter;
import com.lordedor.office.common.HncFontList;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hwp.HwpAction;
import com.lordedor.office.hwp.HwpFontFace;
import com.lordedor.office.hwp.UnitConverter;
import com.lordedor.office.hwp.editor.hwplib.ActionUtil;
import com.lordedor.office.hwp.editor.hwplib.FontListItemDraw;
import com.rallario.sdk.suitelib.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Edits the inherited parameter set field set, using the inherited context, actor and dialog; the
 * set is read in initControl and initControlExtend and written in the OK handler set up by
 * addListener.
 */
public class CharShapeDlg extends HwpDialog {
	private HwpAction action;

	/**
	 * Sentinel for a value whose item is missing from the set. It is stored as a double in the
	 * per-language lists and compared after unboxing, so it has to stay outside every spin range;
	 * for example -4444 is far below offset's minimum of -100.
	 */
	private static final int VALUE_DONTCARE 	= -4444;
	private static final int VALUE_ON 			= 1;
	/**
	 * getExistItem checks a toggle for any stored value other than this one, so a stored 2 checks
	 * the button as well.
	 */
	private static final int VALUE_OFF 			= 0;

	/**
	 * Indexes 0..6 hold one value per language, in the order of items 16398+index. Index 7 is
	 * appended by initControl as a copy of index 0 and stands for the combined "all languages"
	 * choice. The same layout holds for the next three lists.
	 */
	private ArrayList<Double> 	m_subsize = new ArrayList<Double>(); 		/* 상대 크기 */
	private ArrayList<Double> 	m_ratio = new ArrayList<Double>(); 			/* 장평 */
	private ArrayList<Double> 	m_offset = new ArrayList<Double>(); 		/* 글자 위치 */
	private ArrayList<Double> 	m_spacing = new ArrayList<Double>(); 		/* 자간 */
	/**
	 * Face names per language as localized captions, with the literal string "VALUE_DONTCARE" for
	 * a missing item. Slot 7 holds the activity's current font name rather than a copy of slot 0.
	 */
	private ArrayList<String> 	m_font = new ArrayList<String>();
	/**
	 * Eight face lists indexed by fontLangCombo position: index 0 is the representative list and
	 * indexes 1..7 belong to languages 0..6, so language lang is read as m_list.get(lang + 1).
	 * buildFont fills them for srcId -1..6.
	 */
	private ArrayList<ArrayList<HwpFontFace>> m_list = new ArrayList<ArrayList<HwpFontFace>>();		/* font lists for all lang */
	private ArrayList<HwpFontFace> m_fontRep = new ArrayList<HwpFontFace>();	/* font representive list */
	private ArrayList<HwpFontFace> m_fontKor = new ArrayList<HwpFontFace>();	/* 한글 */
	private ArrayList<HwpFontFace> m_fontEng = new ArrayList<HwpFontFace>();	/* 영문 */
	private ArrayList<HwpFontFace> m_fontChi = new ArrayList<HwpFontFace>();	/* 한자 */
	private ArrayList<HwpFontFace> m_fontJpn = new ArrayList<HwpFontFace>();	/* 일어 */
	private ArrayList<HwpFontFace> m_fontFrn = new ArrayList<HwpFontFace>();	/* 외국어 */
	private ArrayList<HwpFontFace> m_fontSym = new ArrayList<HwpFontFace>();	/* 기호 */
	private ArrayList<HwpFontFace> m_fontUsr = new ArrayList<HwpFontFace>();	/* 사용자 */
	
	private Tab tabTop;
	/**
	 * True from initControl until the extended tab is first selected. While it is true the
	 * extended-tab fields are still null, so every handler that touches them checks this flag
	 * first, and the OK handler keeps the stored underline, strikeout and shadow details
	 * unchanged.
	 */
	private boolean firstInitExtendTab;

	private Button okBtn;
	private Button cancelBtn;

	// 기본 탭
	private Combo fontLangCombo;
	private FontListCombo fontNameCombo;
	private Spin fontSizeSpin;
	private Spin subsizeSpin;
	private Spin ratioSpin;
	private Spin offsetSpin;
	private Spin spacingSpin;

	private Button boldBtn;
	private Button italicBtn;
	private Button underlineBtn;
	private Button strikeoutBtn;
	private Button outlineBtn;
	private Button shadowBtn;
	private Button embossBtn;
	private Button engraveBtn;
	private Button superscriptBtn;
	private Button subscriptBtn;
	private Button normalBtn;

	private ColorButton textColorBtn;
	private ColorPickerCtrl textColorPicker;
	private ColorButton bgColorBtn;
	private ColorPickerCtrl bgColorPicker;

	// 확장 탭
	private Radio shadowTypeNoneRadio;
	private Radio shadowTypeDropRadio;
	private Radio shadowTypeContinuousRadio;
	private Spin shadowOffsetXSpin;
	private Spin shadowOffsetYSpin;
	private ColorButton shadowColorBtn;
	private ColorPickerCtrl shadowColorPicker;

	private Combo underlineCombo;
	private Button underlineShapeBtn;
	private List underlineStyleList;
	private ColorButton underlineColorBtn;
	private ColorPickerCtrl underlineColorPicker;

	private Button strikeTypeBtn;
	private List strikeShapeList;
	private ColorButton strikeColorBtn;
	private ColorPickerCtrl strikeColorPicker;
	private Button strikeTypeNoneBtn;

	private Button outlineTypeBtn;
	private List outlineTypeList;
	private Button outlineTypeNoneBtn;

	private List emphasisMarkList;
	private Button emphasisMarkBtn;
	private Button emphasisMarkNoneBtn;

	private Check fontSpaceCheck;

	/**
	 * Set only through setParentDlg. When it is non-null, OK hands the edited set to this dialog
	 * instead of executing it, and closing makes the parent's content visible again.
	 */
	private StyleDlg styleDlg;

	StringManager stringManager;

	/**
	 * Makes the three shadow radios act as one group and keeps shadowBtn in step with them; it is
	 * registered only once the extended tab is built. Unchecked events return at once, because
	 * each checked radio clears the other two itself.
	 */
	CompoundButton.OnCheckedChangeListener checkedListener = new CompoundButton.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			if (!isChecked) {
				return;
			}

			if (buttonView == ControlUtil.toView(shadowTypeNoneRadio)) {
				shadowTypeDropRadio.setControlChecked(false);
				shadowTypeContinuousRadio.setControlChecked(false);
			} else if (buttonView == ControlUtil.toView(shadowTypeDropRadio)) {
				shadowTypeNoneRadio.setControlChecked(false);
				shadowTypeContinuousRadio.setControlChecked(false);
			} else if (buttonView == ControlUtil.toView(shadowTypeContinuousRadio)) {
				shadowTypeDropRadio.setControlChecked(false);
				shadowTypeNoneRadio.setControlChecked(false);
			}

			// Only the "none" radio disables the offset spins and the colour button. Drop and
			// continuous enable them, which also puts 10 into any spin that is in do-not-care
			// state.
			if (buttonView  == ControlUtil.toView(shadowTypeNoneRadio) && isChecked) {
				setShadowSpinEnabled(false);
			} else if (buttonView == ControlUtil.toView(shadowTypeDropRadio) && isChecked) {
				setShadowSpinEnabled(true);
			} else if (buttonView == ControlUtil.toView(shadowTypeContinuousRadio) && isChecked) {
				setShadowSpinEnabled(true);
			}

			// shadowBtn mirrors the radios: it is checked for drop or continuous and cleared for
			// none.
			shadowBtn.setChecked(!(buttonView  == ControlUtil.toView(shadowTypeNoneRadio) && isChecked));
		}
	};

	/**
	 * Handles a pick in one of the four bitmap popup lists. It copies the picked item's bitmap
	 * onto the button that owns the list, turns the matching basic-tab toggle on where there is
	 * one, clears the list's "none" button, and then closes the popup.
	 */
	private IControlListener ListControlListener = new IControlListener() {
		@Override
		public void doActor(String id, IControl ctrl) {
			List list = (List)ctrl;
			List.IListItem item = list.getListItem(list.getSelectedIndex());
			Bitmap bmp = item.getBitmap();

			if (ctrl == underlineStyleList) {
				underlineShapeBtn.setBitmap(bmp);
				underlineShapeBtn.invalidateView();

				// Combo index 0 means no underline, and a negative index means nothing is
				// selected. Picking a style while the combo is in either state moves it to 1 so
				// the chosen style takes effect.
				if (underlineCombo.getSelectedIndex() <= 0) {
					underlineCombo.setSelectedIndex(1);
				}

				underlineBtn.setChecked(true);
				underlineBtn.setEnabled(true);
			} else if (ctrl == strikeShapeList) {
				strikeTypeBtn.setCaption(null);
				strikeTypeBtn.setBitmap(bmp);
				strikeTypeBtn.invalidateView();

				strikeoutBtn.setChecked(true);
				strikeTypeNoneBtn.setChecked(false);
				strikeColorBtn.setEnabled(true);
			} else if (ctrl == outlineTypeList) {
				outlineTypeBtn.setCaption(null);
				outlineTypeBtn.setBitmap(bmp);
				outlineTypeBtn.invalidateView();

				outlineBtn.setChecked(true);
				outlineTypeNoneBtn.setChecked(false);
			} else if (ctrl == emphasisMarkList) {
				emphasisMarkBtn.setCaption(null);
				emphasisMarkBtn.setBitmap(bmp);
				emphasisMarkBtn.invalidateView();

				emphasisMarkNoneBtn.setChecked(false);
			}

			FrameEngine.getInstance().closePopup();
		}
	};
	
	/**
	 * Click handler shared by the eleven basic-tab style toggles. It keeps the exclusive groups
	 * consistent: emboss and engrave against outline and shadow, superscript against subscript,
	 * and normal against all the others. Once the extended tab exists it also mirrors the toggle
	 * into that tab's detailed controls.
	 */
	private View.OnClickListener buttonClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Button btn = (Button)v;
			boolean checked = btn.getChecked();
			
			if (btn == underlineBtn) {		
				// The extended-tab controls are null until the tab is first shown, so the
				// mirroring step is skipped before then; initControlExtend later derives the
				// extended state from these toggles instead.
				if (!firstInitExtendTab) {
					if (checked == true) {
						// Turning underline on changes the combo only when it is at 0 (none), so
						// an earlier non-zero type is kept; the first style is chosen when no
						// style is selected yet.
						if (underlineCombo.getSelectedIndex() == 0) {
							underlineCombo.setSelectedIndex(1);
						
							if (underlineStyleList.getSelectedIndex() < 0) {
								underlineStyleList.setSelectedIndex(0);	
							}
						}
					} else {
						underlineCombo.setSelectedIndex(0);
					}
				}
			} else if (btn == strikeoutBtn) {
				if (!firstInitExtendTab) {
					if (checked == true) {
						// Reuses the last strike shape chosen, or the first list entry when the
						// selection is -1.
						int idx = strikeShapeList.getSelectedIndex();
						if (idx < 0) idx = 0;

						strikeTypeBtn.setCaption(null);

						Bitmap bmp = strikeShapeList.getListItem(idx).getBitmap();
						strikeTypeBtn.setBitmap(bmp);

						strikeShapeList.setSelectedIndex(idx);

						strikeTypeNoneBtn.setChecked(false);
						strikeColorBtn.setEnabled(true);
					} else {
						// Turning strikeout off puts the "none" caption and the default strikeout
						// icon on the type button, disables the colour, and clears the list
						// selection.
						strikeTypeBtn.setVisibleCaption(true);
						strikeTypeBtn.setCaptionById(strikeTypeNoneBtn.getCaptionById());

						strikeTypeNoneBtn.setChecked(true);
						strikeColorBtn.setEnabled(false);

						strikeTypeBtn.setBitmapById(R.drawable.sm_strikeout);
						strikeShapeList.setSelectedIndex(-1);
						strikeTypeBtn.invalidateView();
					}
				}
			} else if (btn == outlineBtn) {
				// Outline cannot be combined with emboss or engrave, so both are cleared whenever
				// outline is clicked, whether it is turned on or off.
				embossBtn.setChecked(false);
				engraveBtn.setChecked(false);

				if (!firstInitExtendTab) {
					if (checked == true) {
						// As with strikeout, the last outline type is reused and index 0 is used
						// when nothing is selected.
						int idx = outlineTypeList.getSelectedIndex();
						if (idx < 0) idx = 0;

						outlineTypeBtn.setCaption(null);

						Bitmap bmp = outlineTypeList.getListItem(idx).getBitmap();
						outlineTypeBtn.setBitmap(bmp);

						outlineTypeList.setSelectedIndex(idx);
						outlineTypeNoneBtn.setChecked(false);
					} else {
						outlineTypeBtn.setVisibleCaption(true);
						outlineTypeBtn.setCaptionById(outlineTypeNoneBtn.getCaptionById());
						outlineTypeBtn.setBitmapById(R.drawable.sm_outline);

						outlineTypeNoneBtn.setChecked(true);
						outlineTypeList.setSelectedIndex(-1);
					}
				}
			} else if (btn == shadowBtn) {
				// Shadow follows the same exclusion rule as outline and clears emboss and engrave.
				embossBtn.setChecked(false);
				engraveBtn.setChecked(false);
				if (!firstInitExtendTab) {
					if (checked) {
						// Drop is the radio chosen when shadow is switched on from the basic tab,
						// and none when it is switched off.
						shadowTypeDropRadio.setControlChecked(true);
					} else {
						shadowTypeNoneRadio.setControlChecked(true);
					}
				}
			} else {
				// Emboss and engrave each exclude the other and also exclude outline and shadow;
				// the exclusion only applies when the clicked toggle ends up checked.
				if (btn == embossBtn) {
					if (checked) {
						outlineBtn.setChecked(false);
						shadowBtn.setChecked(false);
						engraveBtn.setChecked(false);
					}
				} else if (btn == engraveBtn) {
					if (checked) {
						outlineBtn.setChecked(false);
						shadowBtn.setChecked(false);
						embossBtn.setChecked(false);
					}
				} else if (btn == superscriptBtn) {
					if (checked) {
						subscriptBtn.setChecked(false);
					}
				} else if (btn == subscriptBtn) {
					if (checked) {
						superscriptBtn.setChecked(false);
					}
				} else if (btn == normalBtn) {
					// Normal clears every other style toggle; its own state is left as the click
					// set it.
					if (checked) {
						boldBtn.setChecked(false);
						italicBtn.setChecked(false);
						underlineBtn.setChecked(false);
						strikeoutBtn.setChecked(false);
						outlineBtn.setChecked(false);
						shadowBtn.setChecked(false);
						embossBtn.setChecked(false);
						engraveBtn.setChecked(false);
						superscriptBtn.setChecked(false);
						subscriptBtn.setChecked(false);
					}
				}
			}
			
			// Any other toggle that ends up checked ends the normal state.
			if (btn != normalBtn && checked == true) {
				normalBtn.setChecked(false);
			}
		}
	};
	
	/**
	 * Copies a picker's colour onto the button that owns it and closes the popup. The basic-tab
	 * pickers are registered in addListener; the underline, strike and shadow pickers are
	 * registered when the extended tab is built.
	 */
	private IControlListener colorControlListener = new IControlListener() {
		@Override
		public void doActor(String id, IControl ctrl) {
			ColorPickerCtrl colorPicker = (ColorPickerCtrl)ctrl;
			int color = colorPicker.getColor();
			if (ctrl == textColorPicker) {
				textColorBtn.setColor(color);
			} else if (ctrl == bgColorPicker) {
				bgColorBtn.setColor(color);
			} else if (ctrl == underlineColorPicker) {
				underlineColorBtn.setColor(color);
			} else if (ctrl == strikeColorPicker) {
				strikeColorBtn.setColor(color);
			} else if (ctrl == shadowColorPicker) {
				shadowColorBtn.setColor(color);
			}
			FrameEngine.getInstance().closePopup();
		}
	};

	/**
	 * Casting helpers for child lookups; the id must name a control of the expected type,
	 * otherwise the cast throws ClassCastException.
	 */
	private Spin getSpin(LinearPanel view, int id) {
		return (Spin)view.findChildViewById(id);
	}

	private Combo getCombo(LinearPanel view, int id) {
		return (Combo)view.findChildViewById(id);
	}

	private Check getCheck(LinearPanel view, int id) {
		return (Check)view.findChildViewById(id);
	}

	private ColorButton getColorButton(LinearPanel view, int id) {
		return (ColorButton)view.findChildViewById(id);
	}

	private ColorPickerCtrl getColorPicker(LinearPanel view, int id) {
		return (ColorPickerCtrl)view.findById(id);
	}

	/**
	 * Resolves the basic-tab controls from the loaded layout. Some ids come from R.id and others
	 * from string keys that StringManager turns into ids at run time. When there is no workspace
	 * or no string manager it returns early and leaves the fields null, but initControl and
	 * addListener depend on them being set.
	 */
	private void getControlsBasic() {
		if (FrameEngine.getInstance().getFrame().getWorkspace() == null)
			return;

		stringManager = FrameEngine.getInstance().getStringManager();
		if (stringManager == null)
			return;
		
		okBtn = (Button)findById(R.id.IDC_Ok);
		cancelBtn = (Button)findById(R.id.IDC_Cancel);
		okBtn.setContainerType(Attribute.ContainerType.Dialog);
		cancelBtn.setContainerType(Attribute.ContainerType.Dialog);

		tabTop = (Tab)findById("{IDS_CharShapeDlg}");
		// Tab items are found by caption key, and findChildViewFirst takes the panel inside the
		// tab item.
		Panel tabBasic = (LinearPanel)tabTop.findTabItemById(stringManager.getIdByString(context, "{Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_CAPTION}")).findChildViewFirst();

		// 기본탭
		fontSizeSpin = (Spin)((LinearPanel)tabBasic.findById(R.id.Hwp___Group1___ActionGroup1___TEMP_LINEAR_BASIC_SIZE))
				.findChildViewById(stringManager.getIdByString(context, "{Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_SIZE_STATIC}"));

		// The font combos and the subsize, ratio, offset and spacing spins sit in rows of a grid,
		// so each one is found through its row.
		Grid grid = (Grid)tabBasic.findById(R.id.Hwp___Group1___ActionGroup1___TEMP_LINEAR_BASIC_GRID);
		Row row = (Row)grid.findById(R.id.Hwp___Group1___ActionGroup1___TEMP_LINEAR_BASIC_FONT);
		fontLangCombo = (Combo)row.findById(stringManager.getIdByString(context, "{Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_LANGUAGE_STATIC}"));
		fontNameCombo = (FontListCombo)row.findById(stringManager.getIdByString(context, "{Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_FACENAME_STATIC}"));
		
		row = (Row)grid.findById(R.id.Hwp___Group1___ActionGroup1___TEMP_LINEAR_BASIC_SUB1);
		subsizeSpin = (Spin)row.findById(stringManager.getIdByString(context, "{Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_SUBSIZE_STATIC}"));
		ratioSpin = (Spin)row.findById(stringManager.getIdByString(context, "{Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_RATIO_STATIC}"));

		row = (Row)grid.findById(R.id.Hwp___Group1___ActionGroup1___TEMP_LINEAR_BASIC_SUB2);
		offsetSpin = (Spin)row.findById(stringManager.getIdByString(context, "{Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_OFFSET_STATIC}"));
		spacingSpin = (Spin)row.findById(stringManager.getIdByString(context, "{Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_SPACING_STATIC}"));

		LinearPanel linear = (LinearPanel)tabBasic.findById(R.id.Hwp___Group1___ActionGroup1___TEMP_LINEAR_BASIC_BUTTONS);
		boldBtn = (Button)linear.findChildViewById(stringManager.getIdByString(context, "{Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_BOLD}"));
		italicBtn = (Button)linear.findChildViewById(stringManager.getIdByString(context, "{Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_ITALIC}"));
		underlineBtn = (Button)linear.findChildViewById(stringManager.getIdByString(context, "{Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_UNDERLINE}"));
		strikeoutBtn = (Button)linear.findChildViewById(stringManager.getIdByString(context, "{Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_STRIKEOUT}"));
		outlineBtn = (Button)linear.findChildViewById(stringManager.getIdByString(context, "{Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_OUTLINE}"));
		shadowBtn = (Button)linear.findChildViewById(stringManager.getIdByString(context, "{Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_SHADOW}"));
		embossBtn = (Button)linear.findChildViewById(stringManager.getIdByString(context, "{Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_EMBOSS}"));
		engraveBtn = (Button)linear.findChildViewById(stringManager.getIdByString(context, "{Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_ENGRAVE}"));
		superscriptBtn = (Button)linear.findChildViewById(stringManager.getIdByString(context, "{Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_SUPERSCRIPT}"));
		subscriptBtn = (Button)linear.findChildViewById(stringManager.getIdByString(context, "{Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_SUBSCRIPT}"));
		normalBtn = (Button)linear.findChildViewById(stringManager.getIdByString(context, "{Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_NORMAL}"));

		// The colour row holds each colour button together with the picker that sets it.
		linear = (LinearPanel)tabBasic.findById(R.id.Hwp___Group1___ActionGroup1___TEMP_LINEAR_BASIC_COLOR);
		textColorBtn = getColorButton(linear, stringManager.getIdByString(context, "{Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_TEXTCOLOR}"));
		textColorPicker = getColorPicker(linear, R.id.Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_TEXTCOLOR_PICKER);
		bgColorBtn = getColorButton(linear, stringManager.getIdByString(context, "{Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_BKCOLOR}"));
		bgColorPicker = getColorPicker(linear, R.id.Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_BGCOLOR_PICKER);
	}
	
	/**
	 * Resolves the extended-tab controls. It is called once, from the tab selection listener, the
	 * first time tab 1 is shown, and it relies on stringManager and tabTop from getControlsBasic.
	 * The popup lists and their "none" buttons are found inside the button that opens them, and
	 * the underline and strike pickers inside their colour buttons.
	 */
	private void getControlsExtend() {
		if (stringManager == null)
			return;

		// 확장탭
		Panel tabBasic = (LinearPanel)tabTop.findTabItemById(stringManager.getIdByString(context, "{Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_CAPTION}")).findChildViewFirst();

		LinearPanel linear = (LinearPanel)tabBasic.findById(R.id.Hwp___Group1___ActionGroup1___TEMP_LINEAR_BASIC_SHADOW_TYPE);
		shadowTypeNoneRadio = (Radio)linear.findChildViewById(stringManager.getIdByString(context, "{Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_SHADOW_TYPE_NONE}"));	// 그림자 없음
		shadowTypeDropRadio = (Radio)linear.findChildViewById(stringManager.getIdByString(context, "{Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_SHADOW_TYPE_DROP}"));	// 비연속
		shadowTypeContinuousRadio = (Radio)linear.findChildViewById(stringManager.getIdByString(context, "{Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_SHADOW_TYPE_CONTINUOUS}"));	// 연속

		linear = (LinearPanel)tabBasic.findById(R.id.Hwp___Group1___ActionGroup1___TEMP_LINEAR_BASIC_SHADOW_ATTR);
		shadowOffsetXSpin = getSpin(linear, stringManager.getIdByString(context, "{Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_STATIC_SHADOW_OFFSET_X}"));
		shadowOffsetYSpin = getSpin(linear, stringManager.getIdByString(context, "{Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_STATIC_SHADOW_OFFSET_Y}"));
		shadowColorBtn = getColorButton(linear, stringManager.getIdByString(context, "{Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_STATIC_SHADOW_COLOR}"));
		shadowColorPicker = getColorPicker(linear, R.id.Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_SHADOW_COLOR_PICKER);

		linear = (LinearPanel)tabBasic.findById(R.id.Hwp___Group1___ActionGroup1___TEMP_LINEAR_BASIC_UNDERLINE);
		underlineCombo = getCombo(linear, stringManager.getIdByString(context, "{Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_UNDERLINE_TYPE_STATIC}"));
		underlineShapeBtn = (Button)linear.findById(stringManager.getIdByString(context, "{Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_STATIC_UNDERLINE_SHAPE}"));	// 밑줄 선 모양
		underlineStyleList = (List)underlineShapeBtn.findById(R.id.Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_UNDERLINE_LIST);
		underlineColorBtn = getColorButton(linear, stringManager.getIdByString(context, "{Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_STATIC_UNDERLINE_COLOR}"));
		underlineColorPicker = (ColorPickerCtrl)underlineColorBtn.findById(R.id.Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_UNDERLINE_COLOR_PICKER);

		linear = (LinearPanel)tabBasic.findById(R.id.Hwp___Group1___ActionGroup1___TEMP_LINEAR_BASIC_STRIKEOUT);
		strikeTypeBtn = (Button)linear.findById(stringManager.getIdByString(context, "{Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_STATIC_STRIKEOUT_SHAPE}"));
		strikeShapeList = (List)strikeTypeBtn.findById(R.id.Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_STRIKE_LIST);
		strikeColorBtn = getColorButton(linear, stringManager.getIdByString(context, "{Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_STRIKEOUT_COLOR}"));
		strikeColorPicker = (ColorPickerCtrl)strikeColorBtn.findById(R.id.Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_STRIKEOUT_COLOR_PICKER);
		strikeTypeNoneBtn = (Button)strikeTypeBtn.findById(stringManager.getIdByString(context, "{Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_STRIKE_BUTTON}"));

		linear = (LinearPanel)tabBasic.findById(R.id.Hwp___Group1___ActionGroup1___TEMP_LINEAR_BASIC_OUTLINE);
		outlineTypeBtn = (Button)linear.findById(stringManager.getIdByString(context, "{Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_OUTLINE_TYPE_STATIC}"));
		outlineTypeList = (List)outlineTypeBtn.findById(R.id.Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_OUTLINE_LIST);
		outlineTypeNoneBtn = (Button)outlineTypeBtn.findById(stringManager.getIdByString(context, "{Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_OUTLINE_BUTTON}"));

		// The font-space check is looked up in the outline row.
		fontSpaceCheck = getCheck(linear, stringManager.getIdByString(context, "{Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_USE_FONTSPACE}"));

		linear = (LinearPanel)tabBasic.findById(R.id.Hwp___Group1___ActionGroup1___TEMP_LINEAR_BASIC_EMPHASISMARK);
		emphasisMarkBtn = (Button)linear.findById(stringManager.getIdByString(context, "{Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_EMPHASISDOT_TYPE_STATIC}"));
		emphasisMarkList = (List)emphasisMarkBtn.findById(R.id.Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_EMPHASISMARK_LIST);
		emphasisMarkNoneBtn = (Button)emphasisMarkBtn.findById(stringManager.getIdByString(context, "{Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_EMPHASISMARK_BUTTON}"));
	}
	
	/**
	 * Reads an on/off item and shows it on the toggle: any non-zero value checks it and zero
	 * unchecks it. A missing item leaves the toggle as it is and returns VALUE_DONTCARE; the
	 * callers in this class ignore the return value.
	 */
	private int getExistItem(int itemId, Button chkBox) {
		int result = VALUE_DONTCARE;

		if (set.itemExists(itemId)) {
			result = set.getUInt(itemId);
			chkBox.setChecked(result != VALUE_OFF);
		}

		return result;
	}

	/**
	 * Puts the cached per-language values for the language chosen in fontLangCombo into the four
	 * spins and the face combo. Combo index 0 means all languages and maps to slot 7; index n maps
	 * to language n-1, so index 1 gives 0 and index 7 gives 6. A computed lang outside 0..7, for
	 * example -2 when nothing is selected, returns false and changes nothing.
	 */
	private boolean getLangs() {
		int lang = 7;
			
		if (fontLangCombo.getSelectedIndex() == 0)
			lang = 7;
		else
			lang = fontLangCombo.getSelectedIndex() - 1;

		if (lang < 0 || lang > 7)
			return false;

		// For a single language, a sentinel value puts the spin into do-not-care state instead of
		// showing -4444.
		if (lang != 7) {
			if (m_subsize.get(lang) == CharShapeDlg.VALUE_DONTCARE) {
				subsizeSpin.setDoNotCare(true);
			} else {
				subsizeSpin.setCur(m_subsize.get(lang));
			}

			if (m_ratio.get(lang) == CharShapeDlg.VALUE_DONTCARE) {
				ratioSpin.setDoNotCare(true);
			} else {
				ratioSpin.setCur(m_ratio.get(lang));
			}
			
			if (m_offset.get(lang) == CharShapeDlg.VALUE_DONTCARE) {
				offsetSpin.setDoNotCare(true);
			} else {
				offsetSpin.setCur(m_offset.get(lang));
			}
			
			if (m_spacing.get(lang) == CharShapeDlg.VALUE_DONTCARE) {
				spacingSpin.setDoNotCare(true);
			} else {
				spacingSpin.setCur(m_spacing.get(lang));
			}
	
			// A missing face or an empty name clears the combo selection. Otherwise the combo is
			// matched by caption, which works because initControl stored localized names, the same
			// form selectLang2FontCombo uses for captions.
			if (m_font.get(lang)=="VALUE_DONTCARE") {
				fontNameCombo.setSelectedIndex(-1);
			} else {
				ArrayList<HwpFontFace> faceArrayList = m_list.get(lang + 1);
				String fontName = m_font.get(lang);
				
				if (fontName == null || fontName.length() == 0) {
					fontNameCombo.setSelectedIndex(-1);
				} else {
					fontNameCombo.setSelectedByCaption(fontName);
				}
			}
		} else {
			// For the combined choice a spin shows a value only when all seven languages agree
			// (see isAllSame). The face combo is not touched on this path; selectLang2FontCombo
			// picks the representative name for index 0.
			if (isAllSame(m_subsize)) {
				subsizeSpin.setCur(m_subsize.get(0));
			} else {
				subsizeSpin.setDoNotCare(true);
			}

			if (isAllSame(m_ratio)) {
				ratioSpin.setCur(m_ratio.get(0));
			} else {
				ratioSpin.setDoNotCare(true);
			}

			if (isAllSame(m_offset)) {
				offsetSpin.setCur(m_offset.get(0));
			} else {
				offsetSpin.setDoNotCare(true);
			}

			if (isAllSame(m_spacing)) {
				spacingSpin.setCur(m_spacing.get(0));
			} else {
				spacingSpin.setDoNotCare(true);
			}
		}
		
		return true;
	}
				
	/**
	 * Fills the basic tab from the set and builds the per-language caches; show() calls it before
	 * the dialog is displayed. The order matters here. The seven language entries must exist
	 * before the eighth slot is appended from them, and m_list must hold its eight lists before
	 * buildFont fills them and getLangs reads them.
	 */
	private void initControl() {
		int tempShadowtype;

		// Marks the extended tab as not yet built, so the handlers and the OK handler use only the
		// basic-tab state.
		firstInitExtendTab = true;

		// Ten points is used when the set has no base font size item; the stored value is in the
		// form that floatToHundredths writes back on OK.
		float height = 10;

		// 16447: base font size
		if (set.itemExists(16447)) {
			height = UnitConverter.hundredthsToFloat(set.getInt(16447));
		}

		fontSizeSpin.setMin(1);
		fontSizeSpin.setMax(1638);
		fontSizeSpin.setCur(height);
		fontSizeSpin.setUnit(Attribute.Unit.Point);
		
		getExistItem(16426, boldBtn);
		getExistItem(16427, italicBtn);
		getExistItem(16429, embossBtn);
		getExistItem(16430, engraveBtn);
		getExistItem(16431, superscriptBtn);
		getExistItem(16432, subscriptBtn);

		// Outline and underline items carry a type rather than a plain on/off, so any non-zero
		// value checks the toggle; the exact type is applied later in initControlExtend.
		if (set.itemExists(16434)) {
			if (set.getUInt(16434) != 0) {
				outlineBtn.setChecked(true);
			}
		}
		if (set.itemExists(16433)) {
			if (set.getUInt(16433) != 0) {
				underlineBtn.setChecked(true);
			}
		}

		// Item 16443 drives the strikeout toggle here, in initControlExtend and in the OK handler.
		int existUnderlineColor = set.getUInt(16443);

		if (set.itemExists(16443)) {
			if (existUnderlineColor != 0) {
				strikeoutBtn.setChecked(true);
			}
		}

		// A non-zero shadow type checks shadowBtn. The type itself is applied in
		// initControlExtend, where 1 selects drop and any other value continuous.
		tempShadowtype = 0;
		if (set.itemExists(16435)) {
			if (set.getUInt(16435) != 0) {
				tempShadowtype = set.getUInt(16435);
			}
		}
		
		if (tempShadowtype != 0) {
			shadowBtn.setChecked(true);
		}

		// The activity's current font name becomes the face in the combined slot 7.
		String caption = actor.mActivity.getCurrentFontName();

		// The dialog starts on index 0, the all-languages entry.
		fontLangCombo.setSelectedIndex(0);

		subsizeSpin.setMin(10);
		subsizeSpin.setMax(250);
		subsizeSpin.setUnit(Attribute.Unit.Percentage);

		ratioSpin.setMin(50);
		ratioSpin.setMax(200);
		ratioSpin.setUnit(Attribute.Unit.Percentage);

		offsetSpin.setMin(-100);
		offsetSpin.setMax(100);
		offsetSpin.setUnit(Attribute.Unit.Percentage);

		spacingSpin.setMin(-50);
		spacingSpin.setMax(50);
		spacingSpin.setUnit(Attribute.Unit.Percentage);

		// per-language items: typeface 16384+, size 16398+, ratio 16405+, spacing 16412+, offset 16419+
		for (int index = 0; index < 7; index++) {
			// Each of the seven languages starts with every value at the sentinel, and a value is
			// replaced only when its item exists.
			Integer subsize, ratio, offset, spacing;
			subsize = VALUE_DONTCARE;
			ratio = VALUE_DONTCARE;
			offset = VALUE_DONTCARE;
			spacing = VALUE_DONTCARE;
			String font = "VALUE_DONTCARE";
			
			if (set.itemExists(16398 + index)) {
				subsize = set.getUInt(16398 + index);
			}
			
			if (set.itemExists(16405 + index)) {
				ratio = set.getUInt(16405 + index);
			}

			if (set.itemExists(16419 + index)) {
				offset = set.getUInt(16419 + index);
			}

			if (set.itemExists(16412 + index)) {
				spacing = set.getUInt(16412 + index);
			}
			
			// A face item that is present but empty keeps the string sentinel. A known localized
			// family name replaces the stored name, so the cache matches the combo captions built
			// the same way in selectLang2FontCombo.
			if (set.itemExists(16384 + index)) {
				String srcFont = set.getString(16384 + index);

				if (srcFont != null &&
						srcFont.length() > 0) {
					font = srcFont;
				}

				String localizedName = HncFontList.getLocalizedFamilyName(font);

				if (localizedName != null &&
						localizedName.length() > 0) {
					font = localizedName;
				}

				DebugLog.d(font);
			}
			
			m_font.add(font);
			m_subsize.add((double)subsize);
			m_ratio.add((double)ratio);
			m_offset.add((double)offset);
			m_spacing.add((double)spacing);
		}
		
		// Slot 7, the combined selection, starts as a copy of language 0. setLangs later writes
		// all eight slots whenever the user edits with the combined entry selected.
		m_subsize.add(m_subsize.get(0));
		m_ratio.add(m_ratio.get(0));
		m_offset.add(m_offset.get(0));
		m_spacing.add(m_spacing.get(0));
		
		m_font.add(caption);
		
		// Both colours default to the colour unpacked from 0 when the set has no item, and are
		// applied to both button and picker either way.
		int textColor = ColorConverter.unpackColor(0);
		int bgColor = ColorConverter.unpackColor(0);

		if (set.itemExists(16436)) {
			textColor = ColorConverter.unpackColor(set.getUInt(16436));
			textColorBtn.setColor(textColor);
			textColorPicker.setColor(textColor);
		}
		
		textColorBtn.setColor(textColor);
		textColorPicker.setColor(textColor);
		
		if (set.itemExists(16437)) {
			bgColor = ColorConverter.unpackColor(set.getUInt(16437));
			bgColorBtn.setColor(bgColor);
			bgColorPicker.setColor(bgColor);
		}
		
		bgColorBtn.setColor(bgColor);
		bgColorPicker.setColor(bgColor);

		// The order of these adds defines what m_list means: index 0 is the representative list,
		// then one list per language in the order used by items 16384+index in the OK handler.
		m_list.add(m_fontRep);
		m_list.add(m_fontKor);
		m_list.add(m_fontEng);
		m_list.add(m_fontChi);
		m_list.add(m_fontJpn);
		m_list.add(m_fontFrn);
		m_list.add(m_fontSym);
		m_list.add(m_fontUsr);
		
		// srcId -1 fills m_list index 0, and srcId 0..6 fill indexes 1..7.
		for (int index = -1; index < 7; index++) {
			buildFont(index);
		}

		// Shows the combined values in the spins, because the language combo was just set to index
		// 0.
		getLangs();
	}

	/**
	 * Copies the stored extended attributes into the extended tab, using the basic toggles as the
	 * on/off source. For outline, underline, strikeout and shadow it shows the stored style when
	 * the toggle is on, and shows the "none" choice when the item exists but the toggle is off.
	 * When the underline item is absent, the underline combo gets no selection.
	 */
	private void initControlExtend() {
		if (outlineBtn.getChecked()) {
			// Stored outline types start at 1 while list indexes start at 0. Values of 0 or less
			// first become 1, so type 3 selects index 2 and type 0 selects index 0; the latter
			// also covers outline switched on from the basic tab with no stored type.
			int outlineType = set.getUInt(16434);
			if (outlineType <= 0) outlineType = 1;
			outlineType--;

			outlineTypeList.setSelectedIndex(outlineType);
			Bitmap bmp = outlineTypeList.getListItem(outlineType).getBitmap();
			outlineTypeBtn.setBitmap(bmp);
		} else if (set.itemExists(16434)) {
			outlineTypeNoneBtn.setChecked(true);
			outlineTypeBtn.setCaptionById(outlineTypeNoneBtn.getCaptionById());
		}

		int underlineShape = 1;

		if (underlineBtn.getChecked()) {
			// Stored underline types skip a value. 1 and 2 both become combo index 1, 3 becomes 2,
			// and 0 or less becomes 1; the OK handler adds the one back for indexes above 1.
			underlineShape = set.getUInt(16433);
			if (underlineShape > 1) underlineShape--;
			if (underlineShape <= 0) underlineShape = 1;

			// A negative style becomes index 0, the first list entry.
			int underlineStyle = set.getUInt(16438);
			if (underlineStyle <= 0) underlineStyle = 0;

			underlineStyleList.setSelectedIndex(underlineStyle);
			Bitmap bmp = underlineStyleList.getListItem(underlineStyle).getBitmap();
			underlineShapeBtn.setBitmap(bmp);

			// A missing underline colour falls back to opaque black 0xFF000000 instead of the
			// colour unpacked from the missing item.
			int underlineColor = ColorConverter.unpackColor(set.getUInt(16439));

			if (!set.itemExists(16439)) {
				underlineColor = 0xFF000000;
			}

			underlineColorBtn.setColor(underlineColor);
			underlineColorPicker.setColor(underlineColor);
		} else if (set.itemExists(16433)) {
			underlineShape = 0;
			underlineShapeBtn.setEnabled(false);
			underlineColorBtn.setEnabled(false);
		} else {
			// -1 leaves the combo with no selection when the set has no underline item.
			underlineShape = -1;
		}
		underlineCombo.setSelectedIndex(underlineShape);			

		if (strikeoutBtn.getChecked()) {
			int strikeType = set.getUInt(16452);
			// An out-of-range strike shape falls back to the first entry; with a four-item list,
			// for example, a stored 9 selects index 0.
			if (strikeType < 0 || strikeType >= strikeShapeList.getItemCount()) {
				strikeType = 0;
			}
			strikeShapeList.setSelectedIndex(strikeType);
			Bitmap bmp = strikeShapeList.getListItem(strikeType).getBitmap();
			strikeTypeBtn.setBitmap(bmp);

			int strikeColor = ColorConverter.unpackColor(set.getUInt(16453));

			if (!set.itemExists(16453)) {
				strikeColor = 0xFF000000;
			}

			strikeColorBtn.setColor(strikeColor);
			strikeColorPicker.setColor(strikeColor);
			
		} else if (set.itemExists(16443)) {
			strikeTypeNoneBtn.setChecked(true);
			strikeTypeBtn.setCaptionById(strikeTypeNoneBtn.getCaptionById());
			strikeColorBtn.setEnabled(false);
		}

		shadowOffsetXSpin.setMin(-100);
		shadowOffsetXSpin.setMax(100);
		shadowOffsetYSpin.setMin(-100);
		shadowOffsetYSpin.setMax(100);
		
		if (shadowBtn.getChecked()) {
			int shadowType = set.getUInt(16435);
			// Type 1 means drop and any other positive value continuous. A value of 0 or less is
			// treated as 1, which is what a user gets after switching shadow on from the basic tab
			// when the stored type was 0 or missing.
			if (shadowType <= 0) shadowType = 1;

			int tempShadowOffsetX = set.getInt(16440);
			int tempShadowOffsetY = set.getInt(16441);

			int shadowColor = ColorConverter.unpackColor(set.getUInt(16442));

			// A missing offset defaults to 10 on each axis, and a missing colour to opaque black.
			if (!set.itemExists(16440)) {
				tempShadowOffsetX = 10;
			}

			if (!set.itemExists(16441)) {
				tempShadowOffsetY = 10;
			}

			if (!set.itemExists(16442)) {
				shadowColor = 0xFF000000;
			}

			shadowOffsetXSpin.setCur(tempShadowOffsetX);
			shadowOffsetYSpin.setCur(tempShadowOffsetY);

			shadowColorBtn.setColor(shadowColor);
			shadowColorPicker.setColor(shadowColor);

			if (shadowType == 1) {
				shadowTypeDropRadio.setControlChecked(true);
			} else {
				shadowTypeContinuousRadio.setControlChecked(true);
			}
		} else if (set.itemExists(16435)) {
			shadowTypeNoneRadio.setControlChecked(true);
			setShadowSpinEnabled(false);
		}

		// In this code the check uses 1 for on and 2 for off; the OK handler tests for 1.
		if (set.itemExists(16445)) {
			boolean useKerning = (set.getUInt(16445) != 0);
			fontSpaceCheck.setControlChecked(useKerning ? 1 : 2);
		}

		if (set.itemExists(16444)) {
			// 0 shows the "none" choice. Other values are one-based, so 1 selects list index 0;
			// the OK handler writes the selected index + 1, which turns no selection (-1) back
			// into 0.
			int useCharDotType = set.getUInt(16444);
			if (useCharDotType == 0) {
				emphasisMarkNoneBtn.setChecked(true);
				emphasisMarkBtn.setCaptionById(emphasisMarkNoneBtn.getCaptionById());
			} else {
				useCharDotType--;
				emphasisMarkList.setSelectedIndex(useCharDotType);
				Bitmap bmp = emphasisMarkList.getListItem(useCharDotType).getBitmap();
				emphasisMarkBtn.setBitmap(bmp);
			}
		}
	}

	/**
	 * Returns true only when the first seven entries are equal and none of them is the sentinel;
	 * the eighth, combined slot is ignored, and the list must hold at least seven entries. For
	 * example, six entries of 100 followed by 90 give countSame 5, so the result is false.
	 */
	private boolean isAllSame(ArrayList<Double> array) {
		if (array.size() < 1) {
			return false;
		} else {
			double master = array.get(0);
			if (master == CharShapeDlg.VALUE_DONTCARE) {
				return false;
			}

			int countSame = 0;
			for (int i = 1; i < 7; i++) {
				if (array.get(i) == master)
					countSame++;

				if (array.get(i) == CharShapeDlg.VALUE_DONTCARE)
					return false;
			}
			if (countSame == 6)
				return true;
		}
		return false;
	}

	/**
	 * Appends the activity's face list for srcId to m_list.get(srcId + 1); initControl calls it
	 * for srcId -1 through 6.
	 */
	private void buildFont(int srcId) {
		ArrayList<HwpFontFace> faceArrayList = actor.mActivity.getFontFaceItems(srcId);

		ArrayList<HwpFontFace> target = m_list.get(srcId + 1);

		int count = faceArrayList.size();

		for (int index = 0; index < count; index++) {
			target.add(faceArrayList.get(index));
		}
	}

	/**
	 * Refills fontNameCombo with the faces in m_list.get(srcId), where srcId is the fontLangCombo
	 * index, and reselects the cached face for that language. A face without a known file path is
	 * left out. For index 0 the preselected name comes from getRepFontName over the first six
	 * languages' cached names, not from slot 7.
	 */
	private void selectLang2FontCombo(int srcId) {
		ArrayList<HwpFontFace> faceArrayList = m_list.get(srcId);

		int count = faceArrayList.size();
		fontNameCombo.removeAllItems();
		
		fontNameCombo.setSelectedIndex(-1);
		
		String selectedName = null;
		// Index 0 (all languages) reads slot 7 and index n reads language n-1, the same mapping
		// getLangs uses.
		int lang = (srcId == 0) ? 7 : srcId - 1;
		selectedName = m_font.get(lang);

		if (srcId == 0) {
			String[] langNames = new String[6];
			m_font.subList(0, 6).toArray(langNames);
			selectedName = actor.mActivity.getRepFontName(langNames);
		}

		for (int i = 0; i < count; i++) {
			HwpFontFace fontFace = faceArrayList.get(i);
			String facename = fontFace.faceName;

			String path = HncFontList.getFontFilePath(facename);

			if (path != null) {
				File file = new File(path);
				String localizedName = HncFontList.getLocalizedFamilyName(facename);

				if (localizedName != null &&
						localizedName.length() > 0) {
					facename = localizedName;
				}

				// A face goes in as a "more" item when its file name passes isFontFileName;
				// otherwise it goes in as a normal item flagged with FontFileChecker's isSupported
				// result.
				if (ActionUtil.isFontFileName(file.getName()) == true) {
					fontNameCombo.addMoreItem(facename, path);
				} else {
					boolean checkChar = FontFileChecker.instance.isSupported(path);
					fontNameCombo.addItem(facename, path, checkChar);
				}

				// Captions are localized names, so this comparison matches the localized names
				// that initControl cached.
				if (selectedName.compareTo(facename) == 0) {
					fontNameCombo.setSelectedByCaption(facename);
				}
			}
		}

		// Every item without its own drawer gets a FontListItemDraw with the font preview turned
		// on.
		for (int index = 0; index < fontNameCombo.getCount(); index++) {
			List.IListItem item = fontNameCombo.getItemByindex(index);
			if (item != null) {
				if (item.getOwnerDraw() == null) {
					FontListItemDraw draw2 = new FontListItemDraw();
					item.setOwnerDraw(draw2);
					draw2.setFontItemVisible(true);
				}
			}
		}

		fontNameCombo.invalidate();
	}
	
	/**
	 * Copies one edited value into all eight slots; it is used when the combined entry (combo
	 * index 0) is selected. index chooses the field: 0 subsize, 1 ratio, 2 offset, 3 spacing, 4
	 * face taken from face; any other value does nothing. The spin values are read from the spin's
	 * current value at call time.
	 */
	private void setLangs(int index, String face) {
		for (int i = 0; i < 8; i++) {
			switch (index) {
			case 0:
				m_subsize.set(i, subsizeSpin.getCur());
				break;
			case 1:
				m_ratio.set(i, ratioSpin.getCur());
				break;
			case 2:
				m_offset.set(i, offsetSpin.getCur());
				break;
			case 3:
				m_spacing.set(i, spacingSpin.getCur());
				
				break;
			case 4:
				m_font.set(i, face);
				
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Enables or disables both shadow offsets and the shadow colour button. When enabling, a spin
	 * in do-not-care state is given 10, so OK has a usable offset to write.
	 */
	private void setShadowSpinEnabled(boolean enabled) {
		shadowOffsetXSpin.setControlEnabled(enabled);
		shadowOffsetYSpin.setControlEnabled(enabled);
		shadowColorBtn.setEnabled(enabled);

		if (enabled) {
			if (shadowOffsetXSpin.getDoNotCare())
				shadowOffsetXSpin.setCur(10);
			if (shadowOffsetYSpin.getDoNotCare())
				shadowOffsetYSpin.setCur(10);
		}
	}
	
	/**
	 * Wires the OK and cancel buttons and every basic-tab handler. The extended-tab handlers are
	 * attached later inside the tab listener, because their controls are looked up only at that
	 * point.
	 */
	@Override
	public void addListener() {
		okBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				float fontsize;
				int result;
				int tempType;
				int tempColor;
				
				// The font size is always written, converted back to hundredths with
				// floatToHundredths.
				fontsize = (float) fontSizeSpin.getCur();
				result = UnitConverter.floatToHundredths(fontsize);
				set.setInt(16447, 2, result);
				
				tempType = fontLangCombo.getSelectedIndex();
				
				tempColor = set.getUInt(16436);
				// A colour is written when its item already existed or the button holds a real
				// colour rather than none.
				if (set.itemExists(16436) || (textColorBtn.isNoneColor() == false)) {				
					tempColor = ColorConverter.packColor(textColorBtn.getColor());
					set.setUInt(16436, 6, tempColor);
				}

				tempColor = set.getUInt(16437);
				if (set.itemExists(16437) || (bgColorBtn.isNoneColor() == false)) {				
					tempColor = ColorConverter.packColor(bgColorBtn.getColor());
					set.setUInt(16437, 6, tempColor);
				}				
				
				// Writes the seven languages from the caches and skips sentinel values. Slot 7 is
				// not written as such, because edits made in combined mode were already copied
				// into slots 0..6.
				for (int i = 0; i < 7; i++) {
					Double subsize = (Double)(m_subsize.get(i));
					Double ratio = (Double)(m_ratio.get(i));
					Double offset = (Double)(m_offset.get(i));
					Double spacing = (Double)(m_spacing.get(i));
					String font = (String)(m_font.get(i));
					
					// intValue truncates the spin's double, so 99.6 is written as 99.
					if (subsize.intValue() != CharShapeDlg.VALUE_DONTCARE) set.setUInt(16398 + i, 6, subsize.intValue());
					if (ratio.intValue() != CharShapeDlg.VALUE_DONTCARE) set.setUInt(16405 + i, 6, ratio.intValue());
					if (offset.intValue() != CharShapeDlg.VALUE_DONTCARE) set.setInt(16419 + i, 2, offset.intValue());
					if (spacing.intValue() != CharShapeDlg.VALUE_DONTCARE) set.setUInt(16412 + i, 6, spacing.intValue());

					// The cached face is a localized caption, so it is compared with each face's
					// localized name, or its raw name when there is none. The first match stores
					// the raw face name and its type; when nothing matches, that language's face
					// items are not written.
					if (font != "VALUE_DONTCARE") {
						ArrayList<HwpFontFace> faceArrayList = m_list.get(i + 1);
						for (int j = 0; j < faceArrayList.size(); j++) {
							String facename = faceArrayList.get(j).faceName;

							String localizedName = HncFontList.getLocalizedFamilyName(facename);
							if (localizedName == null ||
									localizedName.length() <= 0) {
								localizedName = facename;
							}

							// stores the original face name and its font type
							if (font.compareTo(localizedName) == 0) {
								set.setString(16384 + i, facename);
								set.setUInt(16391 + i, 6, faceArrayList.get(j).type);
								break;
							}
						}
					}					
				}
				
				// On/off styles are written as 1 or 0 only when the item already existed or the
				// style is on, so a style that is off and absent from the set stays absent.
				if (set.itemExists(16426) || boldBtn.getChecked()) {
					set.setUInt(16426, 6, boldBtn.getChecked() ? 1 : 0);
				}
				if (set.itemExists(16427) || italicBtn.getChecked()) {
					set.setUInt(16427, 6, italicBtn.getChecked() ? 1 : 0);
				}
				if (set.itemExists(16429) || embossBtn.getChecked()) { 
					set.setUInt(16429, 6, embossBtn.getChecked() ? 1 : 0);
				}
				if (set.itemExists(16430) || engraveBtn.getChecked()) {
					set.setUInt(16430, 6, engraveBtn.getChecked() ? 1 : 0);
				}
				if (set.itemExists(16431) || superscriptBtn.getChecked()) {
					set.setUInt(16431, 6, superscriptBtn.getChecked() ? 1 : 0);
				}
				if (set.itemExists(16432) || subscriptBtn.getChecked()) {
					set.setUInt(16432, 6, subscriptBtn.getChecked() ? 1 : 0);
				}
				
				// Before the extended tab is built, outline is written as a plain 1 or 0.
				// Afterwards it is the chosen list index + 1, so index 2 gives type 3, and no
				// selection keeps 1.
				int outlineType = 0;
				if (set.itemExists(16434) || outlineBtn.getChecked()) {
					outlineType = outlineBtn.getChecked() ? 1 : 0;
					if (!firstInitExtendTab && outlineBtn.getChecked()) {
						if (outlineTypeList.getSelectedIndex() >= 0) {
							outlineType = outlineTypeList.getSelectedIndex() + 1;
						}
					}
					set.setUInt(16434, 6, outlineType);
				}
				
				// The second condition skips the write when the extended tab was never opened and
				// underline is still on with a non-zero stored type, so the stored type, style and
				// colour are kept exactly.
				if ((set.itemExists(16433) || underlineBtn.getChecked())
						&& !(firstInitExtendTab && underlineBtn.getChecked() && set.itemExists(16433) && set.getUInt(16433) != 0)) {
					int underlineType = underlineBtn.getChecked() ? 1 : 0;
					int tempUnderlineshape = 0;
					int tempUnderlineColor = 0xFF000000;
					boolean hasUnderlineColor = true;
					// These defaults apply when the tab was never opened: type 1 or 0 from the
					// toggle, style 0, opaque black, and the colour treated as chosen.
					if (!firstInitExtendTab) {
						underlineType = underlineCombo.getSelectedIndex();
						tempUnderlineshape = underlineStyleList.getSelectedIndex();
						tempUnderlineColor = underlineColorBtn.getColor();
						hasUnderlineColor = underlineColorBtn.isNoneColor() == false;
					}
					// Style and colour are written only for an active underline. Combo indexes of
					// 2 and above are then raised by one to undo the mapping in initControlExtend,
					// so index 2 stores 3.
					if (underlineType > 0) {
						if (set.itemExists(16438) || tempUnderlineshape >= 0) {
							if (tempUnderlineshape >= 0) {
								set.setUInt(16438, 6, tempUnderlineshape);
							}
						}
						if (set.itemExists(16439) || hasUnderlineColor) {
							tempUnderlineColor = ColorConverter.packColor(tempUnderlineColor);
							set.setUInt(16439, 8, tempUnderlineColor);
						}
						if (underlineType > 1) underlineType++;
					}
					// A combo with no selection (-1) writes no underline type.
					if (underlineType >= 0) {
						set.setUInt(16433, 6, underlineType);
					}
				}

				// The same skip rule as for underline: a strikeout that was already on and never
				// touched in the extended tab keeps its stored shape and colour.
				if ((set.itemExists(16443) || strikeoutBtn.getChecked())
						&& !(firstInitExtendTab && strikeoutBtn.getChecked() && set.itemExists(16443) && set.getUInt(16443) != 0)) {
					// The strikeout item is stored as 1 or 0 from the toggle, while the shape
					// index goes into its own item.
					int strikeType = strikeoutBtn.getChecked() ? 1 : 0;
					int strikeShape = strikeType;
					int tempStrikeColor = 0xFF000000;
					boolean isNoneStrikeColor = true;
					if (!firstInitExtendTab) {
						strikeShape = strikeShapeList.getSelectedIndex();
						tempStrikeColor = strikeColorBtn.getColor();
						isNoneStrikeColor = strikeColorBtn.isNoneColor() == false;
					}
					if (strikeType > 0) {
						if (set.itemExists(16452) || strikeoutBtn.getChecked()) {
							if (strikeShape >= 0) {
								set.setUInt(16452, 6, strikeShape);
							}
						}
						// The colour is written when the item existed or the button holds a colour
						// other than none.
						if (set.itemExists(16453) || isNoneStrikeColor) {
							tempStrikeColor = ColorConverter.packColor(tempStrikeColor);
							set.setUInt(16453, 8, tempStrikeColor);
						}
					}
					if (strikeType >= 0) {
						set.setUInt(16443, 6, strikeType);
					}
				}
				
				// The same skip rule applies to shadow. Without the extended tab, the type is 1 or
				// 0 from the toggle, with offsets of 10 and a fixed default colour.
				if ((set.itemExists(16435) || shadowBtn.getChecked())
						&& !(firstInitExtendTab && shadowBtn.getChecked() && set.itemExists(16435) && set.getUInt(16435) != 0)) {
					int shadowType = shadowBtn.getChecked() ? 1 : 0;
					Double shadowOffsetX = Double.valueOf(10), shadowOffsetY = Double.valueOf(10);
					int shadowColor = ColorConverter.unpackColor(0x00B2B2B2);
					boolean shadowOffsetXNone = true, shadowOffsetYNone = true, shadowColorNone = true;
					if (!firstInitExtendTab) {
						// With the tab built, the radios choose 1 for drop or 2 for continuous;
						// when shadow is on but neither radio is set, the type stays 1.
						if (shadowBtn.getChecked() && shadowTypeDropRadio.getControlChecked()) {
							shadowType = 1;
						} else if (shadowBtn.getChecked() && shadowTypeContinuousRadio.getControlChecked()) {
							shadowType = 2;
						}
						// Each flag becomes true when its control holds a real value, meaning a
						// spin not in do-not-care state or a colour other than none; offsets and
						// colour are written only then, or when the item already existed.
						shadowOffsetXNone = !shadowOffsetXSpin.getDoNotCare();
						shadowOffsetYNone = !shadowOffsetYSpin.getDoNotCare();
						shadowColorNone = !shadowColorBtn.isNoneColor();
						shadowOffsetX = shadowOffsetXSpin.getCur();
						shadowOffsetY = shadowOffsetYSpin.getCur();
						shadowColor = ColorConverter.packColor(shadowColorBtn.getColor());
					}
					set.setUInt(16435, 6, shadowType);
					if (shadowType > 0) {
						if (set.itemExists(16440) || shadowOffsetXNone) {
							set.setInt(16440, 2, shadowOffsetX.intValue());
						}
						if (set.itemExists(16441) || shadowOffsetYNone) {
							set.setInt(16441, 2, shadowOffsetY.intValue());
						}
						if (set.itemExists(16442) || shadowColorNone) {
							set.setUInt(16442, 6, shadowColor);
						}
					}
				}

				// Kerning and emphasis are written only once the extended tab exists, because
				// their controls are created at that point.
				if (!firstInitExtendTab) {
					if (set.itemExists(16445)
							|| fontSpaceCheck.getControlChecked() == 1) {
						set.setUInt(16445, 6, fontSpaceCheck.getControlChecked() == 1 ? 1 : 0);
					}

					// List index -1 (none) gives 0 and index 0 gives 1, the reverse of the
					// decrement in initControlExtend.
					int useCharDotType = emphasisMarkList.getSelectedIndex() + 1;
					if (set.itemExists(16444) || useCharDotType > 0) {
						if (useCharDotType >= 0) {
							set.setUInt(16444, 8, useCharDotType);
						}
					}
				}

				// As a child of StyleDlg, the edited set goes back to the parent, whose content
				// setParentDlg hid and this branch shows again; otherwise the actor executes the
				// set.
				if (styleDlg != null) {
					styleDlg.dialog.getContentView().setControlVisible(View.VISIBLE);
					styleDlg.applyChangeCharShape(set);
					dialog.dismiss();
				} else {
					actor.execute(set);
					dialog.dismiss();
				}
			}
		});
		
		cancelBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		
		boldBtn.setOnClickListener(buttonClickListener);
		italicBtn.setOnClickListener(buttonClickListener);
		underlineBtn.setOnClickListener(buttonClickListener);
		strikeoutBtn.setOnClickListener(buttonClickListener);
		outlineBtn.setOnClickListener(buttonClickListener);
		shadowBtn.setOnClickListener(buttonClickListener);
		embossBtn.setOnClickListener(buttonClickListener);
		engraveBtn.setOnClickListener(buttonClickListener);
		superscriptBtn.setOnClickListener(buttonClickListener);
		subscriptBtn.setOnClickListener(buttonClickListener);		
		normalBtn.setOnClickListener(buttonClickListener);
		
		textColorPicker.setControlListener(colorControlListener);
		bgColorPicker.setControlListener(colorControlListener);

		dialog.setDialogListener(dialogListener);

		// Each spin listener stores the new value in its cache. With the combined entry (combo
		// index 0) selected, setLangs copies it into all eight slots; otherwise only language lang
		// - 1 changes. The size check skips changes made before initControl fills the caches.
		subsizeSpin.setChangeValueListener(new Spin.OnChangeValueListener() {
			@Override
			public boolean onChangeValue(Spin spin, double oldValue, double newValue) {
				if (m_subsize == null) return true;
				if (m_subsize.size() == 0) return true;
				
				boolean result = true;
				int lang = fontLangCombo.getSelectedIndex();
				
				if (lang - 1 == -1) {
					setLangs(0, null);
				} else {
					
					m_subsize.set(lang - 1, Double.valueOf(newValue));
					
				}
				
				return result;
			}
		});
		
		ratioSpin.setChangeValueListener(new Spin.OnChangeValueListener() {
			@Override
			public boolean onChangeValue(Spin spin, double oldValue, double newValue) {
				if (m_ratio == null) return true;
				if (m_ratio.size() == 0) return true;
				
				boolean result = false;
				int lang = fontLangCombo.getSelectedIndex();
				
				if (lang - 1 == -1) {
					setLangs(1, null);
				} else {
					
					m_ratio.set(lang - 1, newValue);
					
				}
				return result;
			}
		});
		
		offsetSpin.setChangeValueListener(new Spin.OnChangeValueListener() {
			@Override
			public boolean onChangeValue(Spin spin, double oldValue, double newValue) {
				if (m_offset == null) {
					return true;
				}
				
				if (m_offset.size() == 0) {
					return true;
				}
				
				boolean result = false;
				int lang;
				lang = fontLangCombo.getSelectedIndex();
				
				if (lang - 1 == -1) {
					setLangs(2, null);
				} else {
					m_offset.set(lang - 1, newValue);
				}
				
				return result;
			}
		});

		spacingSpin.setChangeValueListener(new Spin.OnChangeValueListener() {
			@Override
			public boolean onChangeValue(Spin spin, double oldValue, double newValue) {
				if (m_spacing == null) {
					return true;
				}
				
				if (m_spacing.size() == 0) {
					return true;
				}
				
				boolean result = false;
				int lang = fontLangCombo.getSelectedIndex();
				
				if (lang - 1 == -1) {
					setLangs(3, null);
				} else {
					m_spacing.set(lang - 1, newValue);
				}
				return result;
			}
		});		

		// Changing the language refills the face combo first and then shows that language's cached
		// spin values.
		fontLangCombo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				selectLang2FontCombo(fontLangCombo.getSelectedIndex());
				getLangs();
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});

		// A face picked in combined mode goes into all eight slots, and a cleared combo (-1) is
		// not copied there. For a single language the selected caption goes straight into its
		// slot.
		fontNameCombo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				int lang = fontLangCombo.getSelectedIndex();

				if (lang - 1 == -1) {
					if (fontNameCombo.getSelectedIndex() > -1) {
						setLangs(4, (String)fontNameCombo.getSelectedItem());
					}
				} else {
					m_font.set(lang - 1, (String)fontNameCombo.getSelectedItem());
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
		
		// The first selection of tab 1 builds the extended tab once. Controls are looked up,
		// filled from the set and the basic toggles, and only then given listeners, so the radio
		// and list changes made by initControlExtend do not run these handlers. Clearing the flag
		// first makes the basic-tab click handler mirror into these controls from now on.
		tabTop.setSelectListener(new Tab.OnSelectionChangedListener() {
			@Override
			public void onSelectionChanged(Tab tab, int prevTabIndex, int currentTabIndex) {
				if (firstInitExtendTab && (currentTabIndex == 1)) {
					firstInitExtendTab = false;

					getControlsExtend();
					initControlExtend();					

					shadowTypeNoneRadio.setOnCheckedChangeListener(checkedListener);
					shadowTypeDropRadio.setOnCheckedChangeListener(checkedListener);
					shadowTypeContinuousRadio.setOnCheckedChangeListener(checkedListener);

					underlineColorPicker.setControlListener(colorControlListener);
					shadowColorPicker.setControlListener(colorControlListener);

					underlineStyleList.setControlListener(ListControlListener);
					strikeShapeList.setControlListener(ListControlListener);
					strikeColorPicker.setControlListener(colorControlListener);
					outlineTypeList.setControlListener(ListControlListener);
					emphasisMarkList.setControlListener(ListControlListener);
					
					// Index 0 means no underline: it disables the shape button and colour, clears
					// the style and unchecks underlineBtn. Any other index checks underlineBtn,
					// enables the colour, and shows the last style chosen or the first one.
					underlineCombo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
						@Override
						public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
							int idx = underlineCombo.getSelectedIndex();

							underlineShapeBtn.setEnabled(idx != 0);

							if (idx > 0) {
								underlineBtn.setChecked(true);

								idx = underlineStyleList.getSelectedIndex();
								if (idx < 0) idx = 0;									
								underlineStyleList.setSelectedIndex(idx);
								underlineStyleList.scrollToIndex(idx);
								
								Bitmap bmp = underlineStyleList.getListItem(idx).getBitmap();									
								underlineShapeBtn.setBitmap(bmp);
								
								underlineColorBtn.setEnabled(true);										
							} else {
								underlineStyleList.setSelectedIndex(-1);								
								underlineBtn.setChecked(false);
								underlineColorBtn.setEnabled(false);
							}
						}

						@Override
						public void onNothingSelected(AdapterView<?> arg0) {
						}
					});		

					// The "none" buttons in the strike, outline and emphasis popups reset their
					// owner button to the caption and default icon, clear the list selection, and
					// close the popup; for strike and outline they also uncheck the basic toggle.
					strikeTypeNoneBtn.setControlListener(new IControlListener() {
						@Override
						public void doActor(String id, IControl ctrl) { 
							if (ctrl instanceof Button) {
								Button btn = (Button)ctrl;
								
								if (btn.getChecked()) {
									strikeTypeBtn.setCaptionById(strikeTypeNoneBtn.getCaptionById());
									strikeTypeBtn.setVisibleCaption(true);
									
									strikeShapeList.setSelectedIndex(-1);
									strikeoutBtn.setChecked(false);
									strikeTypeBtn.setBitmapById(R.drawable.sm_strikeout);
	
									strikeTypeBtn.invalidateView();
									
									strikeColorBtn.setEnabled(false);
									
									FrameEngine.getInstance().closePopup();
								}
							}
						}
					});
					
					outlineTypeNoneBtn.setControlListener(new IControlListener() {
						@Override
						public void doActor(String id, IControl ctrl) {									
							if (ctrl instanceof Button) {
								Button btn = (Button)ctrl;
								if (btn.getChecked()) {
									outlineTypeBtn.setCaptionById(outlineTypeNoneBtn.getCaptionById());
									outlineTypeBtn.setVisibleCaption(true);
									
									outlineTypeList.setSelectedIndex(-1);
									outlineTypeList.setFocused(false);									
									outlineBtn.setChecked(false);
									
									outlineTypeBtn.setBitmapById(R.drawable.sm_outline);									
									FrameEngine.getInstance().closePopup();
								}
							}
						}
					});
	
					emphasisMarkNoneBtn.setControlListener(new IControlListener() {
						@Override
						public void doActor(String id, IControl ctrl) {									
							if (ctrl instanceof Button) {
								Button btn = (Button)ctrl;
								if (btn.getChecked()) {
									emphasisMarkBtn.setCaptionById(emphasisMarkNoneBtn.getCaptionById());
									emphasisMarkBtn.setVisibleCaption(true);
									
									emphasisMarkList.setSelectedIndex(-1);
									emphasisMarkBtn.setBitmapById(R.drawable.sm_emphasis_mark);									
									FrameEngine.getInstance().closePopup();
								}
							}
						}
					});				
				}
			}
		});		
	}

	/**
	 * Only the basic tab is resolved here; the extended tab waits for its first selection.
	 */
	@Override
	public void getControls() {
		getControlsBasic();
	}

	/**
	 * Takes the context and the default parameter set from the actor and loads the dialog layout;
	 * setParameter and setParentDlg can replace these before show().
	 */
	@Override
	public void init() {
		this.context = actor.getContext();
		this.set = actor.getDefault();

		dialog = Loader.getInstance().loadDialog(this.context,
				FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "hwp_char_shape_dlg.xml"));
	}
	
	/**
	 * Replaces the set that initControl reads and the OK handler writes; it has to be called
	 * before show() to be displayed.
	 */
	public void setParameter(HncParameterSet set) {
		this.set = set;
	}
	
	/**
	 * Runs this dialog as a child of StyleDlg: it takes the parent's context and actor and hides
	 * the parent's content until OK or close shows it again.
	 */
	public void setParentDlg(StyleDlg styleDlg, HwpAction action) {
		this.styleDlg = styleDlg;
		this.action = action;
		context = styleDlg.context;
		this.actor = styleDlg.actor;
		styleDlg.dialog.getContentView().setControlVisible(View.GONE);
	}

	/**
	 * Fills the basic tab first, then opens the dialog centred on the frame.
	 */
	@Override
	public void show() {
		initControl();
		Dialog dialog = this.dialog;
		if (dialog != null) {
			dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
		}
	}

	/**
	 * When the dialog closes while it has a parent StyleDlg, the parent's content, hidden by
	 * setParentDlg, is made visible again.
	 */
	private Dialog.IDialogListener dialogListener = new Dialog.IDialogListener() {
		
		@Override
		public boolean onClickOwnCloseButton(Dialog dialog) {
			return false;
		}
		
		@Override
		public void onCloseDialog(Dialog dialog) {
			if (styleDlg != null) {
				styleDlg.dialog.getContentView().setControlVisible(View.VISIBLE);
			}
		}
	};
}
