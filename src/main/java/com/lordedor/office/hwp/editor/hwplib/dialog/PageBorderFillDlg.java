/*
 * Runs a two-tab page border and page fill dialog that edits a parameter set taken from the actor.
 * init fetches the set, points its item 28685 at the first entry of applyPageIds and loads the
 * layout. show fills the controls from the subset whose id that item holds, and each tab's
 * saveData method writes control state back into that subset and into set. Switching tabs, or
 * picking both/odd/even pages, saves one tab and reloads controls from the subset now chosen, so
 * item 28685 is the state both tabs share. OK saves both tabs, runs action 34032 with the visible
 * tab's apply target, copies its item 28672 into set and passes set to actor.execute.
 */
package com.lordedor.office.hwp.editor.hwplib.dialog;

import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IControlListener;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.data.Attribute.ContainerType;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.ColorButton;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.Radio;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.control.widget.Tab;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.common.ColorConverter;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hwp.HwpAction;
import com.lordedor.office.hwp.UnitConverter;
import com.rallario.sdk.suitelib.R;

public class PageBorderFillDlg extends HwpDialog {
	/**
	 * Colour value the code treats as "no single colour": initControl_Border shows it when the
	 * four sides differ, and the save methods skip writing any colour equal to it.
	 */
	private static final int HCW_COLOR_DONTCARE = 0xC0FFFFFF;
	
	/**
	 * Bit flags for the mask argument of updateBorderAttr, choosing which of line type, weight and
	 * colour a call copies from the controls; update_all is 1|2|4 = 7.
	 */
	private static final int  update_type = 1;
	private static final int  update_weight = 2;
	private static final int  update_color = 4;
	private static final int  update_all = (update_type|update_weight|update_color);
	
	// 양쪽, 홀수쪽, 짝수쪽
	private static int[] applyPageIds = {
		16410,
		16412,
		16411
	};
	
	/**
	 * Returns slot 0 (both pages), 1 (odd) or 2 (even) whose id in applyPageIds equals the
	 * argument, or -1 when none does. The ids are not in ascending order (odd is 16412, even
	 * 16411), so the slot must come from this search rather than from subtracting 16410. On -1 the
	 * init methods leave the page-kind radios unchanged.
	 */
	private static int getApplyPageIndex( int applyPageId ) {
		for(int i=0;i<3;i++) {
			if(applyPageIds[i]==applyPageId)
				return i;
		}
		return -1;
	}

	/**
	 * Tab index 0 is the border tab and 1 the fill tab, as the tab listener and the OK handler
	 * treat them.
	 */
	private Tab tabVisible;

	private Button okBtn;
	private Button cancelBtn;

	private Radio borderBothPageRadio;
	private Radio borderOddPageRadio;
	private Radio borderEvenPageRadio;

	// 선종류
	private List borderLineType;

	// 선굵기
	private List borderLineWeight;
	
	// 선색
	private ColorButton borderLineColorBtn;
	/**
	 * Picker whose chosen colour colorControlListener copies into borderLineColorBtn;
	 * updateBorderAttr reads the button, not this picker.
	 */
	private ColorPickerCtrl borderLineColor;
	
	// 적용위치(방향)
	private Button borderLeftBtn;
	private Button borderRightBtn;
	private Button borderTopBtn;
	private Button borderBottomBtn;
	private Button borderAllBtn;
	
	// 위치 기준
	private Radio posPaperRadio;
	private Radio posTextRadio;
	/**
	 * Margin spins work in millimetres, limited to 0 to 25 with two decimals by defaultControl;
	 * the load and save methods convert them from and to hwp units.
	 */
	private Spin borderPosLeft;
	private Spin borderPosRight;
	private Spin borderPosTop;
	private Spin borderPosBottom;
	private Check includeHeaderCheck;
	private Check includeFooterCheck;
	
	// 적용 쪽
	private Radio borderAllPageRadio;
	private Radio borderNo1stPageRadio;
	private Radio borderOnly1stPageRadio;

	/**
	 * Its selected index is stored in set item 28686 and, when OK is pressed on the border tab,
	 * sent in the action's parameter set.
	 */
	private Combo borderApplyTo;

	// 채우기탭 관련 컨트롤
	private Radio fillBothRadio;
	private Radio fillOddRadio;
	private Radio fillEvenRadio;
	
	private Radio noColorBrushRadio;
	private Radio windowBrushRadio;
	
	private ColorButton fillFaceColorBtn;
	private ColorPickerCtrl fillFaceColor;
	private ColorButton fillHatchColorBtn;
	private ColorPickerCtrl fillHatchColor;
	/**
	 * Only shows the bitmap of the chosen hatch; saveData_Fill reads the hatch index from the
	 * hatchStyle list.
	 */
	private Button hatchStyleBtn;
	
	private List hatchStyle;
	
	private Radio fillAllPageRadio;
	private Radio fillExclude1PageRadio;
	private Radio fillOnly1stPageRadio;
	private Combo fillApplyTo;
	private Combo fillArea;

	//내부 저장 변수들//////////////////
	private int[] mBorderType;
	/**
	 * These arrays and mBorderType hold one value per side, indexed 0 left, 1 right, 2 top, 3
	 * bottom, matching the side buttons passed to updateBorderAttr. A -1, or the sentinel colour,
	 * means the subset had no value or the side was cleared, and saveData_Border skips such
	 * entries.
	 */
	private int[] mBorderWeight;
	private int[] mBorderColor;

	/**
	 * Values as last loaded by initControl_Border; updateBorderAttr copies them back when a side
	 * button is switched off, undoing edits to that side.
	 */
	private int[] mOrgBorderType;
	private int[] mOrgBorderWeight;
	private int[] mOrgBorderColor;
	/**
	 * Both come from set.getItemSet with the id held in item 28685, but each is refreshed only by
	 * its own initControl method, so after a page-kind change on one tab the other tab's reference
	 * follows when that tab is next loaded.
	 */
	private HncParameterSet pbset;  // 테두리 설정
	private HncParameterSet pfset;  // 채우기 설정
	
	private List.OnSelectionChangedListener lineTypeSelectedListener = new List.OnSelectionChangedListener() {
		public void onRightClick(List list, int index) {
		}
		public boolean onSelectionChanged(List list, int index, boolean state) {
			// Acts only when an item becomes selected with a real index, and only when the weight
			// list holds more than 12 items; otherwise no side is updated here.
			if(state ) {
				if(index!=-1 && borderLineWeight.getItemCount()>12) {
					// Picks a matching weight for the new line type: types 1 to 6 choose weight 0,
					// 7 chooses 3, 8 chooses 7, 9 and 10 choose 9, 11 chooses 12; type 0 and
					// higher types keep the current weight.
					if(index>0 && index<7)
						borderLineWeight.setSelectedIndex(0);
					else if(index==7)
						borderLineWeight.setSelectedIndex(3);
					else if(index==8)
						borderLineWeight.setSelectedIndex(7);
					else if(index>8 && index<11)
						borderLineWeight.setSelectedIndex(9);
					else if(index==11)
						borderLineWeight.setSelectedIndex(12);
					
					// Each checked side takes both the type and the weight now selected. Example:
					// choosing type 8 with only the left button checked selects weight 7 and sets
					// mBorderType[0] to 8 and mBorderWeight[0] to 7.
					if(borderLeftBtn.getChecked()) {
						updateBorderAttr(0, 1, update_type|update_weight);
					}
					if(borderRightBtn.getChecked()) {
						updateBorderAttr(1, 1, update_type|update_weight);
					}
					if(borderTopBtn.getChecked()) {
						updateBorderAttr(2, 1, update_type|update_weight);
					}
					if(borderBottomBtn.getChecked()) {
						updateBorderAttr(3, 1, update_type|update_weight);
					}
				}
			}
			return false;
		}
	};
	
	private List.OnSelectionChangedListener lineWeightSelectedListener = new List.OnSelectionChangedListener() {
		public void onRightClick(List list, int index) {
		}
		public boolean onSelectionChanged(List list, int index, boolean state) {
			// Runs without checking state; a deselection leaves the index at -1, which
			// updateBorderAttr skips, so sides keep their weight.
			if(borderLeftBtn.getChecked()) {
				updateBorderAttr(0, 1, update_weight);
			}
			if(borderRightBtn.getChecked()) {
				updateBorderAttr(1, 1, update_weight);
			}
			if(borderTopBtn.getChecked()) {
				updateBorderAttr(2, 1, update_weight);
			}
			if(borderBottomBtn.getChecked()) {
				updateBorderAttr(3, 1, update_weight);
			}
			return false;
		}
	};

	/**
	 * Switches which both/odd/even subset the border tab edits.
	 */
	private View.OnClickListener pageBorderTypeClickListener = new View.OnClickListener() {
		public void onClick(View view) {
			int applyIndex=-1;
			
			if(ControlUtil.toView(borderBothPageRadio)==view) {
				borderBothPageRadio.setControlChecked(true);
				borderOddPageRadio.setControlChecked(false);
				borderEvenPageRadio.setControlChecked(false);
				applyIndex = 0;
			} else if(ControlUtil.toView(borderOddPageRadio)==view) {
				borderBothPageRadio.setControlChecked(false);
				borderOddPageRadio.setControlChecked(true);
				borderEvenPageRadio.setControlChecked(false);
				applyIndex = 1;
			} else if(ControlUtil.toView(borderEvenPageRadio)==view) {
				borderBothPageRadio.setControlChecked(false);
				borderOddPageRadio.setControlChecked(false);
				borderEvenPageRadio.setControlChecked(true);
				applyIndex = 2;
			}

			if( applyIndex!=-1 ) {
				// saveData_Border writes into pbset, which still refers to the subset loaded
				// before this click, so edits land there before item 28685 moves.
				// initControl_Border then reloads pbset and the controls; for example the odd
				// radio sets item 28685 to 16412 and loads subset 16412.
				saveData_Border();
				set.setUInt(28685, 9, applyPageIds[applyIndex]);
				initControl_Border();
			}
		}
	};
	
	private CompoundButton.OnCheckedChangeListener pageBorderPosCheckedListener = new CompoundButton.OnCheckedChangeListener() {
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			// Reacts only when a radio becomes checked. Header and footer checks are enabled only
			// when the text area is the base; with paper as base they are disabled.
			if(isChecked) {
				if(ControlUtil.toView(posPaperRadio)==buttonView) {
					posPaperRadio.setControlChecked(true);
					posTextRadio.setControlChecked(false);
					includeHeaderCheck.setControlEnabled(false);
					includeFooterCheck.setControlEnabled(false);
				} else if(ControlUtil.toView(posTextRadio)==buttonView) {
					posPaperRadio.setControlChecked(false);
					posTextRadio.setControlChecked(true);
					includeHeaderCheck.setControlEnabled(true);
					includeFooterCheck.setControlEnabled(true);
				}
			}
		}
	};

	private View.OnClickListener pageBorderApplyPosClickListener = new View.OnClickListener() {
		public void onClick(View view) {
			// Turning a side button on stores the current type, weight and colour into that side;
			// turning it off restores the values loaded for it. Any single-side change unchecks
			// the All button.
			if(view == borderLeftBtn) {
				int enable = (borderLeftBtn.getChecked() ? 1 : 0);
				borderAllBtn.setChecked(false);
				updateBorderAttr(0, enable, update_all);
			} else if(view == borderRightBtn) {
				int enable = (borderRightBtn.getChecked()?1:0);
				borderAllBtn.setChecked(false);
				updateBorderAttr(1, enable, update_all);
			} else if(view == borderTopBtn) {
				int enable = (borderTopBtn.getChecked()?1:0);
				borderAllBtn.setChecked(false);
				updateBorderAttr(2, enable, update_all);
			} else if(view == borderBottomBtn) {
				int enable = (borderBottomBtn.getChecked()?1:0);
				borderAllBtn.setChecked(false);
				updateBorderAttr(3, enable, update_all);
			} else if(view == borderAllBtn) {
				// All toggles the four sides together: when all four are already on it turns them
				// off and restores their loaded values, otherwise it turns all on and applies the
				// current selection to each. Example: with left and top on, pressing All turns all
				// four on and each takes the current type, weight and colour.
				if( borderLeftBtn.getChecked() && borderRightBtn.getChecked()
						&& borderTopBtn.getChecked() && borderBottomBtn.getChecked() ) {
					borderLeftBtn.setChecked(false);
					borderRightBtn.setChecked(false);
					borderTopBtn.setChecked(false);
					borderBottomBtn.setChecked(false);
					borderAllBtn.setChecked(false);

					for(int i=0;i<4;i++)
						updateBorderAttr(i, 0, update_all);
				} else {
					borderLeftBtn.setChecked(true);
					borderRightBtn.setChecked(true);
					borderTopBtn.setChecked(true);
					borderBottomBtn.setChecked(true);
					borderAllBtn.setChecked(true);

					for(int i=0;i<4;i++)
						updateBorderAttr(i, 1, update_all);
				}
			}
		}
	};

	private View.OnClickListener pageBFApplyPageClickListener = new View.OnClickListener() {
		public void onClick(View view) {
			// Keeps exactly one of the three apply-page radios checked; their state reaches set
			// only through saveData_Border.
			if(ControlUtil.toView(borderAllPageRadio)==view) {
				borderAllPageRadio.setControlChecked(true);
				borderNo1stPageRadio.setControlChecked(false);
				borderOnly1stPageRadio.setControlChecked(false);
			} else if(ControlUtil.toView(borderNo1stPageRadio)==view) {
				borderAllPageRadio.setControlChecked(false);
				borderNo1stPageRadio.setControlChecked(true);
				borderOnly1stPageRadio.setControlChecked(false);
			} else if(ControlUtil.toView(borderOnly1stPageRadio)==view) {
				borderAllPageRadio.setControlChecked(false);
				borderNo1stPageRadio.setControlChecked(false);
				borderOnly1stPageRadio.setControlChecked(true);
			}
		}
	};

	private IControlListener colorControlListener = new IControlListener() {
		public void doActor( String slot, IControl ctrl ) {
			// Registered only on the three colour pickers, so the cast holds; the ctrl comparisons
			// below pick which button the colour goes to.
			ColorPickerCtrl colorPicker=(ColorPickerCtrl)ctrl;
			int color = colorPicker.getColor();
			
			if(ctrl==borderLineColor) {
				borderLineColorBtn.setColor(color);
				borderLineColorBtn.invalidateView();

				// The popup closes before the colour is pushed into the checked sides;
				// updateBorderAttr reads it from the button set just above.
				FrameEngine.getInstance().closePopup();
				if(borderLeftBtn.getChecked())
					updateBorderAttr(0, 1, update_color);
				if(borderRightBtn.getChecked())
					updateBorderAttr(1, 1, update_color);
				if(borderTopBtn.getChecked())
					updateBorderAttr(2, 1, update_color);
				if(borderBottomBtn.getChecked())
					updateBorderAttr(3, 1, update_color);
			} else if(ctrl==fillFaceColor) {
				// Fill colours stay only in their buttons until saveData_Fill reads them.
				fillFaceColorBtn.setColor(color);
				fillFaceColorBtn.invalidateView();

				FrameEngine.getInstance().closePopup();
			} else if(ctrl==fillHatchColor) {
				fillHatchColorBtn.setColor(color);
				fillHatchColorBtn.invalidateView();

				FrameEngine.getInstance().closePopup();
			}
		}
	};

	private IControlListener hatchControlListener = new IControlListener() {
		public void doActor( String slot, IControl ctrl ) {
			List hatchList=(List)ctrl;
			// The selected index stays in the list for saveData_Fill; only its bitmap is copied to
			// the button.
			Bitmap bitmap = hatchList.getListItem(hatchList.getSelectedIndex()).getBitmap();
			hatchStyleBtn.setBitmap(bitmap);
			hatchStyleBtn.invalidateView();
			
			FrameEngine.getInstance().closePopup();
		}
	};

	/**
	 * Same switch as the border page-kind listener, but for the fill tab. Because item 28685 is
	 * shared, this choice also decides which subset the border tab loads next.
	 */
	private View.OnClickListener bgTypeClickListener = new View.OnClickListener() {
		public void onClick(View view) {
			int applyIndex=-1;
			
			if(ControlUtil.toView(fillBothRadio)==view) {
				fillBothRadio.setControlChecked(true);
				fillOddRadio.setControlChecked(false);
				fillEvenRadio.setControlChecked(false);
				applyIndex = 0;
			} else if(ControlUtil.toView(fillOddRadio)==view) {
				fillBothRadio.setControlChecked(false);
				fillOddRadio.setControlChecked(true);
				fillEvenRadio.setControlChecked(false);
				applyIndex = 1;
			} else if(ControlUtil.toView(fillEvenRadio)==view) {
				fillBothRadio.setControlChecked(false);
				fillOddRadio.setControlChecked(false);
				fillEvenRadio.setControlChecked(true);
				applyIndex = 2;
			}

			if( applyIndex!=-1 ) {
				// Saving before item 28685 changes writes the edits into the fill subset loaded
				// earlier; initControl_Fill then loads the newly chosen one.
				saveData_Fill();
				set.setUInt(28685, 9, applyPageIds[applyIndex]);
				initControl_Fill();
			}
		}
	};
	
	private CompoundButton.OnCheckedChangeListener fillCheckedListener = new CompoundButton.OnCheckedChangeListener() {
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			if(isChecked) {
				// Choosing no colour disables the face colour, hatch colour and hatch style
				// buttons and their labels; the window brush radio enables them.
				if(ControlUtil.toView(noColorBrushRadio)==buttonView) {
					noColorBrushRadio.setControlChecked(true);
					windowBrushRadio.setControlChecked(false);
					setFillColorEnable(false);
				} else if(ControlUtil.toView(windowBrushRadio)==buttonView) {
					noColorBrushRadio.setControlChecked(false);
					windowBrushRadio.setControlChecked(true);
					setFillColorEnable(true);
				}
			}
		}
	};

	private View.OnClickListener fillApplyPageListener = new View.OnClickListener() {
		public void onClick(View view) {
			// Keeps exactly one fill apply-page radio checked; saveData_Fill stores the choice in
			// items 16398 and 16403.
			if(ControlUtil.toView(fillAllPageRadio)==view) {
				fillAllPageRadio.setControlChecked(true);
				fillExclude1PageRadio.setControlChecked(false);
				fillOnly1stPageRadio.setControlChecked(false);
			} else if(ControlUtil.toView(fillExclude1PageRadio)==view) {
				fillAllPageRadio.setControlChecked(false);
				fillExclude1PageRadio.setControlChecked(true);
				fillOnly1stPageRadio.setControlChecked(false);
			} else if(ControlUtil.toView(fillOnly1stPageRadio)==view) {
				fillAllPageRadio.setControlChecked(false);
				fillExclude1PageRadio.setControlChecked(false);
				fillOnly1stPageRadio.setControlChecked(true);
			}
		}
	};

	/**
	 * getControls must run before addListener and show, because both dereference the fields it
	 * assigns; init must run before show, since initControl reads set and context.
	 */
	@Override
	public void getControls() {
		tabVisible = (Tab)findById("{IDS_PageBorderFillDlg}");
		okBtn = (Button)findById(R.id.IDC_Ok);
		okBtn.setContainerType(ContainerType.Dialog);
		cancelBtn = (Button)findById(R.id.IDC_Cancel);
		cancelBtn.setContainerType(ContainerType.Dialog);
		
		// getControls_Boder also allocates the per-side arrays that initControl_Border fills.
		getControls_Boder();
		getControls_Fill();
	}
	
	private void getControls_Boder() {
		// Four slots each, one per side, for the current and the loaded values.
		mBorderType = new int[4];
		mOrgBorderType = new int[4];
		mBorderWeight = new int[4];
		mOrgBorderWeight = new int[4];
		mBorderColor = new int[4];
		mOrgBorderColor = new int[4];
		
		borderBothPageRadio = (Radio)findById("{Hwp___Group3___ActionGroup3___IDD_PAGE_BORDER_IDC_RADIO_PAGEBF_BOTHPAGE}");
		borderBothPageRadio.setContainerType(ContainerType.Dialog);
		borderOddPageRadio = (Radio)findById("{Hwp___Group3___ActionGroup3___IDD_PAGE_BORDER_IDC_RADIO_PAGEBF_ODDPAGE}");
		borderOddPageRadio.setContainerType(ContainerType.Dialog);
		borderEvenPageRadio = (Radio)findById("{Hwp___Group3___ActionGroup3___IDD_PAGE_BORDER_IDC_RADIO_PAGEBF_EVENPAGE}");
		borderEvenPageRadio.setContainerType(ContainerType.Dialog);

		borderLineType = (List)findById(R.id.IDC_LIST_LineType);
		borderLineWeight = (List)findById(R.id.IDC_LIST_LineWeight);

		borderLineColorBtn = (ColorButton)findById(R.id.Hwp___Group3___ActionGroup3___IDC_PAGEBF_LINE_COLOR);
		borderLineColor = (ColorPickerCtrl)findById(R.id.Hwp___Group3___ActionGroup3___IDC_PAGEBF_COLORPICKCTRL_LineColor);

		borderLeftBtn = (Button)findById("{Hwp___Group3___ActionGroup3___IDD_PAGE_BORDER_IDC_BTN_PAGEBF_LINE_LEFT}");
		borderRightBtn = (Button)findById("{Hwp___Group3___ActionGroup3___IDD_PAGE_BORDER_IDC_BTN_PAGEBF_LINE_RIGHT}");
		borderTopBtn = (Button)findById("{Hwp___Group3___ActionGroup3___IDD_PAGE_BORDER_IDC_BTN_PAGEBF_LINE_TOP}");
		borderBottomBtn = (Button)findById("{Hwp___Group3___ActionGroup3___IDD_PAGE_BORDER_IDC_BTN_PAGEBF_LINE_BOTTOM}");
		borderAllBtn = (Button)findById("{Hwp___Group3___ActionGroup3___IDD_PAGE_BORDER_IDC_BTN_PAGEBF_LINE_ALL}");

		posPaperRadio = (Radio)findById("{Hwp___Group3___ActionGroup3___IDD_PAGE_BORDER_IDC_RADIO_PAGEBF_POS_PAPER}");
		posPaperRadio.setContainerType(ContainerType.Dialog);
		posTextRadio = (Radio)findById("{Hwp___Group3___ActionGroup3___IDD_PAGE_BORDER_IDC_RADIO_PAGEBF_POS_TEXT}");
		posTextRadio.setContainerType(ContainerType.Dialog);
		borderPosLeft = (Spin)findById(R.id.Hwp___Group3___ActionGroup3___IDD_PAGE_BORDER_IDC_COMBOSPIN_PAGEBF_POS_LEFT);
		borderPosRight = (Spin)findById(R.id.Hwp___Group3___ActionGroup3___IDD_PAGE_BORDER_IDC_COMBOSPIN_PAGEBF_POS_RIGHT);
		borderPosTop = (Spin)findById(R.id.Hwp___Group3___ActionGroup3___IDD_PAGE_BORDER_IDC_COMBOSPIN_PAGEBF_POS_TOP);
		borderPosBottom = (Spin)findById(R.id.Hwp___Group3___ActionGroup3___IDD_PAGE_BORDER_IDC_COMBOSPIN_PAGEBF_POS_BOTTOM);

		includeHeaderCheck = (Check)findById("{Hwp___Group3___ActionGroup3___IDD_PAGE_BORDER_IDC_CHECK_PAGEBF_INCLUDE_HEADER}");
		includeHeaderCheck.setContainerType(ContainerType.Dialog);
		includeFooterCheck = (Check)findById("{Hwp___Group3___ActionGroup3___IDD_PAGE_BORDER_IDC_CHECK_PAGEBF_INCLUDE_FOOTER}");
		includeFooterCheck.setContainerType(ContainerType.Dialog);

		borderAllPageRadio = (Radio)findById("{Hwp___Group3___ActionGroup3___IDD_PAGE_BORDER_IDC_RADIO_PAGEBF_ALLPAGE}");
		borderAllPageRadio.setContainerType(ContainerType.Dialog);
		borderNo1stPageRadio = (Radio)findById("{Hwp___Group3___ActionGroup3___IDD_PAGE_BORDER_IDC_RADIO_PAGEBF_NO1STPAGE}");
		borderNo1stPageRadio.setContainerType(ContainerType.Dialog);
		borderOnly1stPageRadio = (Radio)findById("{Hwp___Group3___ActionGroup3___IDD_PAGE_BORDER_IDC_RADIO_PAGEBF_ONLY1STPAGE}");
		borderOnly1stPageRadio.setContainerType(ContainerType.Dialog);

		borderApplyTo = (Combo)findById(R.id.Hwp___Group3___ActionGroup3___IDC_COMBO_PAGEBORDER_APPLYTO);
		borderApplyTo.setContainerType(ContainerType.Dialog);
	}
	
	private void getControls_Fill() {
		fillBothRadio = (Radio)findById("{Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_FILL_IDC_RADIO_PAGEBF_APPLYPAGE_BOTH}");
		fillBothRadio.setContainerType(ContainerType.Dialog);
		fillOddRadio = (Radio)findById("{Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_FILL_IDC_RADIO_PAGEBF_APPLYPAGE_ODD}");
		fillOddRadio.setContainerType(ContainerType.Dialog);
		fillEvenRadio = (Radio)findById("{Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_FILL_IDC_RADIO_PAGEBF_APPLYPAGE_EVEN}");
		fillEvenRadio.setContainerType(ContainerType.Dialog);
		
		noColorBrushRadio = (Radio)findById("{Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_FILL_IDC_RADIO_NO_COLOR_BRUSH}");
		noColorBrushRadio.setContainerType(ContainerType.Dialog);
		windowBrushRadio = (Radio)findById("{Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_FILL_IDC_RADIO_WINDOW_BRUSH}");
		windowBrushRadio.setContainerType(ContainerType.Dialog);
		fillFaceColorBtn = (ColorButton)findById(R.id.Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_FILL_IDC_BUTTON_FILL_FACECOLOR);
		fillFaceColorBtn.setContainerType(ContainerType.Dialog);
		fillFaceColor = (ColorPickerCtrl)findById(R.id.Hwp___Group3___ActionGroup3___IDC_PAGEBF_COLORPICKCTRL_FaceColor);
		fillHatchColorBtn = (ColorButton)findById(R.id.Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_FILL_IDC_BUTTON_FILL_HATCHCOLOR);
		fillHatchColorBtn.setContainerType(ContainerType.Dialog);
		fillHatchColor = (ColorPickerCtrl)findById(R.id.Hwp___Group3___ActionGroup3___IDC_PAGEBF_COLORPICKCTRL_HatchColor);
		hatchStyleBtn = (Button)findById(R.id.Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_FILL_IDC_BUTTON_FILL_HATCHSTYLE);
		hatchStyleBtn.setContainerType(ContainerType.Dialog);

		hatchStyle = (List)findById(R.id.IDC_WS_HatchStyleList);

		fillAllPageRadio = (Radio)findById("{Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_FILL_IDC_RADIO_PAGEBG_ALLPAGE}");
		fillAllPageRadio.setContainerType(ContainerType.Dialog);
		fillExclude1PageRadio = (Radio)findById("{Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_FILL_IDC_RADIO_PAGEBG_EXCLUDE_1STPAGE}");
		fillExclude1PageRadio.setContainerType(ContainerType.Dialog);
		fillOnly1stPageRadio =(Radio)findById("{Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_FILL_IDC_RADIO_PAGEBG_ONLY1STPAGE}");
		fillOnly1stPageRadio.setContainerType(ContainerType.Dialog);
		fillApplyTo = (Combo)findById(R.id.Hwp___Group3___ActionGroup3___IDC_COMBO_PAGEFILL_APPLYTO);
		fillApplyTo.setContainerType(ContainerType.Dialog);
		fillArea = (Combo)findById(R.id.Hwp___Group3___ActionGroup3___IDC_COMBO_FILLAREA);
	}

	@Override
	public void addListener() {
		okBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				
				// Both tabs write their control state before the action runs; saveData_Fill runs
				// second, so its apply-target and page-kind values are the ones left in items
				// 28686 and 28685.
				saveData_Border();
				saveData_Fill();

				// aset carries only the apply-target index of the visible tab, stored under item
				// 28674 with a second argument of 5 for the border tab and 9 for the fill tab.
				HncParameterSet aset = new HncParameterSet(12296);
				if (tabVisible.getSelectTabIndex() == 0) {
					aset.setInt(28674, 5, borderApplyTo.getSelectedIndex());
				} else {
					aset.setInt(28674, 9, fillApplyTo.getSelectedIndex());
				}
				
				// If createAction returns null, set is not executed and the dialog is only closed.
				// The action is released right after it executes.
				HwpAction action = actor.mActivity.createAction(34032);
				if(action!=null) {
					action.execute(aset);
					action.release();
					
					// Item 28672 produced by the action in aset is copied into set before
					// actor.execute receives it.
					set.setUInt(28672, 6, aset.getUInt(28672));
					actor.execute(set);
				}

				dialog.dismiss();
			}
		});
		cancelBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				dialog.dismiss();
			}
		});

		tabVisible.setSelectListener(new Tab.OnSelectionChangedListener() {
			public void onSelectionChanged(Tab tab, int oldItem, int newItem) {
				// Saves the tab being left and loads the tab being shown: moving to index 0 saves
				// fill and loads border, moving to 1 does the reverse.
				if(newItem==0) {
					saveData_Fill();
					initControl_Border();
				} else if(newItem==1) {
					saveData_Border();
					initControl_Fill();
				}
			}
		});
		borderBothPageRadio.setOnClickListener(pageBorderTypeClickListener);
		borderOddPageRadio.setOnClickListener(pageBorderTypeClickListener);
		borderEvenPageRadio.setOnClickListener(pageBorderTypeClickListener);

		posPaperRadio.setOnCheckedChangeListener(pageBorderPosCheckedListener);
		posTextRadio.setOnCheckedChangeListener(pageBorderPosCheckedListener);
		borderLineType.setSelectListener(lineTypeSelectedListener);
		borderLineWeight.setSelectListener(lineWeightSelectedListener);
		borderLineColor.setControlListener(colorControlListener);
		borderLeftBtn.setOnClickListener(pageBorderApplyPosClickListener);
		borderRightBtn.setOnClickListener(pageBorderApplyPosClickListener);
		borderTopBtn.setOnClickListener(pageBorderApplyPosClickListener);
		borderBottomBtn.setOnClickListener(pageBorderApplyPosClickListener);
		borderAllBtn.setOnClickListener(pageBorderApplyPosClickListener);
		
		borderAllPageRadio.setOnClickListener(pageBFApplyPageClickListener);
		borderNo1stPageRadio.setOnClickListener(pageBFApplyPageClickListener);
		borderOnly1stPageRadio.setOnClickListener(pageBFApplyPageClickListener);

		fillBothRadio.setOnClickListener(bgTypeClickListener);
		fillOddRadio.setOnClickListener(bgTypeClickListener);
		fillEvenRadio.setOnClickListener(bgTypeClickListener);

		noColorBrushRadio.setOnCheckedChangeListener(fillCheckedListener);
		windowBrushRadio.setOnCheckedChangeListener(fillCheckedListener);
		
		fillFaceColor.setControlListener(colorControlListener);
		fillHatchColor.setControlListener(colorControlListener);
		hatchStyle.setControlListener(hatchControlListener);

		fillAllPageRadio.setOnClickListener(fillApplyPageListener);
		fillExclude1PageRadio.setOnClickListener(fillApplyPageListener);
		fillOnly1stPageRadio.setOnClickListener(fillApplyPageListener);
	}

	@Override
	public void init() {
		// Context is fetched first because loadDialog and the colour lookups in defaultControl
		// need it.
		context = actor.getContext();
		
		set = actor.getDefault();
		// Item 28685 starts at 16410, which is applyPageIds[0] (both pages), and item 28686 at 0,
		// so the first show loads the both-pages subset with the first apply target.
		set.setUInt(28685, 9, 16410);
		set.setUInt(28686, 9, 0);

		// The layout is located by its xml file name through the string manager; if loading fails
		// dialog stays null and show displays nothing.
		dialog = Loader.getInstance().loadDialog(context, FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "hwp_page_border_dlg.xml"));
	}

	@Override
	public void show() {
		// Controls are reloaded from set before each display, so reopening shows the values
		// currently in set.
		initControl();
		if(dialog != null) {
			dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
		}
	}

	private void defaultControl() {
		// Each margin spin is limited to 0 to 25 mm with two decimals.
		borderPosLeft.setUnit(Attribute.Unit.Millimeter);
		borderPosLeft.setMin(0.0);
		borderPosLeft.setMax(25.0);
		borderPosLeft.setDecimal(2);
		borderPosRight.setUnit(Attribute.Unit.Millimeter);
		borderPosRight.setMin(0.0);
		borderPosRight.setMax(25.0);
		borderPosRight.setDecimal(2);
		borderPosTop.setUnit(Attribute.Unit.Millimeter);
		borderPosTop.setMin(0.0);
		borderPosTop.setMax(25.0);
		borderPosTop.setDecimal(2);
		borderPosBottom.setUnit(Attribute.Unit.Millimeter);
		borderPosBottom.setMin(0.0);
		borderPosBottom.setMax(25.0);
		borderPosBottom.setDecimal(2);

		// Side buttons become toggles here, which pageBorderApplyPosClickListener relies on when
		// reading getChecked.
		borderLeftBtn.setToggle(true);
		borderRightBtn.setToggle(true);
		borderTopBtn.setToggle(true);
		borderBottomBtn.setToggle(true);
		borderAllBtn.setToggle(true);

		borderLeftBtn.setChecked(false);
		borderRightBtn.setChecked(false);
		borderTopBtn.setChecked(false);
		borderBottomBtn.setChecked(false);
		borderAllBtn.setChecked(false);
		
		// Default fill colours and hatch index; initControl_Fill replaces them when the brush
		// subset holds values.
		fillFaceColorBtn.setColor(ColorConverter.unpackColor(ContextCompat.getColor(context, R.color.color_controllib_preset_white)));
		fillHatchColorBtn.setColor(ColorConverter.unpackColor(ContextCompat.getColor(context, R.color.common_old_theme_gray3)));
		hatchStyle.setSelectedIndex(0);
	}

	private void initControl() {
		// Defaults run first so the per-tab loads can overwrite them; border loads before fill.
		defaultControl();
		initControl_Border();
		initControl_Fill();
	}
	
	private void initControl_Border() {
		// The subset is chosen by the id stored in item 28685.
		pbset = set.getItemSet(set.getUInt(28685));
		
		// 쪽구분
		switch (getApplyPageIndex(set.getUInt(28685))) {
		case 0:
			borderBothPageRadio.setControlChecked(true);
			borderOddPageRadio.setControlChecked(false);
			borderEvenPageRadio.setControlChecked(false);
			break;
		case 1:
			borderBothPageRadio.setControlChecked(false);
			borderOddPageRadio.setControlChecked(true);
			borderEvenPageRadio.setControlChecked(false);
			break;
		case 2:
			borderBothPageRadio.setControlChecked(false);
			borderOddPageRadio.setControlChecked(false);
			borderEvenPageRadio.setControlChecked(true);
			break;
		}
		
		// 파라미터셋에서 값을 참조한다.(선, 위치)
		for(int i=0;i<4;i++) {
			// A side with no stored type or weight gets -1; a side with no stored colour gets the
			// sentinel passed through unpackColor. Current and loaded arrays start equal.
			mOrgBorderType[i] = mBorderType[i] = pbset.itemExists(16484+i) ? pbset.getUInt(16484+i) : -1;
			mOrgBorderWeight[i] = mBorderWeight[i] = pbset.itemExists(16488+i) ? pbset.getUInt(16488+i) : -1;
			mOrgBorderColor[i] = mBorderColor[i] = ColorConverter.unpackColor(pbset.itemExists(16492+i) ? pbset.getUInt(16492+i) : 0xC0FFFFFF);
		}
		
		// 선종류
		if(mBorderType[0]!=mBorderType[1] || mBorderType[1]!=mBorderType[2] || mBorderType[2]!=mBorderType[3]) borderLineType.setSelectedIndex(-1);
		else borderLineType.setSelectedIndex(mBorderType[0]);

		// Each list shows the value shared by all four sides, or -1 when any two differ; for
		// example types {1,1,1,2} leave the type list at -1 while weights {3,3,3,3} select weight
		// 3.
		if(mBorderWeight[0]!=mBorderWeight[1] || mBorderWeight[1]!=mBorderWeight[2] || mBorderWeight[2]!=mBorderWeight[3]) borderLineWeight.setSelectedIndex(-1);
		else borderLineWeight.setSelectedIndex(mBorderWeight[0]);

		// 선색
		if(mBorderColor[0]!=mBorderColor[1] || mBorderColor[1]!=mBorderColor[2] || mBorderColor[2]!=mBorderColor[3]) {
			// When the sides' colours differ, both the picker and the button show the sentinel
			// colour.
			borderLineColor.setColor(0xC0FFFFFF);
			borderLineColorBtn.setColor(0xC0FFFFFF);
		} else {
			borderLineColor.setColor(mBorderColor[0]);
			borderLineColorBtn.setColor(mBorderColor[0]);
		}

		// 위치기준
		if(pbset.getUInt(16996) == 0) posPaperRadio.setControlChecked(true);
		else posTextRadio.setControlChecked(true);

		// A missing margin puts the spin in don't-care state; a present one is converted from hwp
		// units to millimetres.
		if(pbset.itemExists(17000)) {
			float hValue = UnitConverter.hwpUnitToMmFloat(pbset.getInt(17000));
			borderPosLeft.setCur(hValue);
		} else
			borderPosLeft.setDoNotCare(true);
		
		if(pbset.itemExists(17001)) {
			float hValue = UnitConverter.hwpUnitToMmFloat(pbset.getInt(17001));
			borderPosRight.setCur(hValue);
		} else
			borderPosRight.setDoNotCare(true);
		
		if(pbset.itemExists(17002)) {
			float hValue = UnitConverter.hwpUnitToMmFloat(pbset.getInt(17002));
			borderPosTop.setCur(hValue);
		} else
			borderPosTop.setDoNotCare(true);

		if(pbset.itemExists(17003)) {
			float hValue = UnitConverter.hwpUnitToMmFloat(pbset.getInt(17003));
			borderPosBottom.setCur(hValue);
		} else
			borderPosBottom.setDoNotCare(true);
		
		// The checks are set or cleared from the current subset.
		includeHeaderCheck.setControlChecked(pbset.getUInt(16997) == 1 ? 1 : 0);
		// A check is on only when its item equals 1.
		includeFooterCheck.setControlChecked(pbset.getUInt(16998) == 1 ? 1 : 0);

		// 적용 쪽
		int no1stPage = set.itemExists(16397) ? set.getUInt(16397) : -1;
		// Missing flags read as -1. Both 0 selects all pages; otherwise a positive no-first flag
		// wins over only-first; any other mix, such as both missing, leaves the radios as they
		// were.
		int only1stPage = set.itemExists(16402) ? set.getUInt(16402) : -1;
		
		if(no1stPage==0 && only1stPage==0) {
			borderAllPageRadio.setControlChecked(true);
			borderNo1stPageRadio.setControlChecked(false);
			borderOnly1stPageRadio.setControlChecked(false);
		} else if(no1stPage > 0) {
			borderAllPageRadio.setControlChecked(false);
			borderNo1stPageRadio.setControlChecked(true);
			borderOnly1stPageRadio.setControlChecked(false);
		} else if(only1stPage > 0) {
			borderAllPageRadio.setControlChecked(false);
			borderNo1stPageRadio.setControlChecked(false);
			borderOnly1stPageRadio.setControlChecked(true);
		}

		// 적용대상
		int sel = set.getUInt(28686);
		// Item 28686 is shared with the fill tab, so both combos start at the same apply target.
		borderApplyTo.setSelectedIndex(sel);
	}

	private void initControl_Fill()  {
		// The fill tab reads the same subset as the border tab; the brush settings sit in its
		// nested set 16503.
		pfset = set.getItemSet(set.getUInt(28685));
		HncParameterSet fillBrush = pfset.getItemSet(16503);

		// 겹쪽			
		switch (getApplyPageIndex(set.getUInt(28685))) {
		case 0:
			fillBothRadio.setControlChecked(true);
			fillOddRadio.setControlChecked(false);
			fillEvenRadio.setControlChecked(false);
			break;
		case 1:
			fillBothRadio.setControlChecked(false);
			fillOddRadio.setControlChecked(true);
			fillEvenRadio.setControlChecked(false);
			break;
		case 2:
			fillBothRadio.setControlChecked(false);
			fillOddRadio.setControlChecked(false);
			fillEvenRadio.setControlChecked(true);
			break;
		}

		// 채우기 탭종류
		int flag=7;

		// flag starts at 7 and a present zero in 16431, 16433 or 16432 clears bit 1, 2 or 4. All
		// three zero gives 0 and selects no colour; bit 1 still set selects the colour branch.
		// Example: only 16431 equal to 0 gives 6, so neither branch runs and those controls keep
		// their earlier state.
		if(fillBrush.itemExists(16431) && fillBrush.getUInt(16431)==0) flag &= ~1;
		if(fillBrush.itemExists(16432) && fillBrush.getUInt(16432)==0) flag &= ~4;
		if(fillBrush.itemExists(16433) && fillBrush.getUInt(16433)==0) flag &= ~2;
		
		if(flag==0) {
			noColorBrushRadio.setControlChecked(true);
			hatchStyle.setSelectedIndex(0);
			
			Bitmap bitmap = hatchStyle.getListItem(0).getBitmap();
			hatchStyleBtn.setBitmap(bitmap);
		} else if((flag & 1)!=0) {
			int FaceNHatchColor = ColorConverter.unpackColor(ContextCompat.getColor(context, R.color.color_controllib_preset_white));
			int HatchColor = ColorConverter.unpackColor(ContextCompat.getColor(context, R.color.common_old_theme_gray3));

			if(fillBrush.itemExists(16404)) FaceNHatchColor = fillBrush.getUInt(16404);
			if(fillBrush.itemExists(16405)) HatchColor = fillBrush.getUInt(16405);
			
			// The stored hatch type is shifted up by one for the list, the inverse of the minus
			// one in saveData_Fill: stored -1 selects list item 0. When 16406 is missing idx stays
			// -1.
			int idx=-1;
			if(fillBrush.itemExists(16406))
				idx = fillBrush.getInt(16406)+1;
			
			fillFaceColorBtn.setColor(ColorConverter.unpackColor(FaceNHatchColor));
			fillHatchColorBtn.setColor(ColorConverter.unpackColor(HatchColor));
			hatchStyle.setSelectedIndex(idx);
			
			Bitmap bitmap = hatchStyle.getListItem(idx).getBitmap();
			hatchStyleBtn.setBitmap(bitmap);
			// The window brush radio is checked only when 16431 exists; otherwise it is left as it
			// was.
			if(fillBrush.itemExists(16431)) windowBrushRadio.setControlChecked(true);
		}
		
		// 적용 쪽
		int no1stPage = set.itemExists(16398) ? set.getUInt(16398) : -1;
		// Same rule as the border tab, using items 16398 and 16403.
		int only1stPage = set.itemExists(16403) ? set.getUInt(16403) : -1;
		
		if(no1stPage==0 && only1stPage==0) {
			fillAllPageRadio.setControlChecked(true);
			fillExclude1PageRadio.setControlChecked(false);
			fillOnly1stPageRadio.setControlChecked(false);
		} else if(no1stPage > 0) {
			fillAllPageRadio.setControlChecked(false);
			fillExclude1PageRadio.setControlChecked(true);
			fillOnly1stPageRadio.setControlChecked(false);
		} else if(only1stPage > 0) {
			fillAllPageRadio.setControlChecked(false);
			fillExclude1PageRadio.setControlChecked(false);
			fillOnly1stPageRadio.setControlChecked(true);
		}

		// 적용대상
		int sel = set.getUInt(28686);
		fillApplyTo.setSelectedIndex(sel);
		// Fill area comes from this subset's item 16999, which saveData_Fill writes back.
		fillArea.setSelectedIndex(pfset.getUInt(16999));
	}

	/**
	 * Writes border control state into pbset and set. Per-side entries that are -1 or the sentinel
	 * colour are skipped, so the subset keeps its stored values for them; colours are packed
	 * before storing.
	 */
	private void saveData_Border() {
		int color;
		
		for(int i=0;i<4;i++) {
			if(mBorderType[i]!=-1)
				pbset.setUInt(16484+i, 7, mBorderType[i]);
			
			if(mBorderWeight[i]!=-1)
				pbset.setUInt(16488+i, 6, mBorderWeight[i]);

			if(mBorderColor[i]!=0xC0FFFFFF) {
				color = ColorConverter.packColor(mBorderColor[i]);
				pbset.setUInt(16492+i, 8, color);
			}
		}
		
		// 위치
		pbset.setInt(17000, 5, UnitConverter.floatToHwpUnit((float)borderPosLeft.getCur()));
		// All four margins are written from the spins, converted from millimetres to hwp units.
		pbset.setInt(17001, 5, UnitConverter.floatToHwpUnit((float)borderPosRight.getCur()));
		pbset.setInt(17002, 5, UnitConverter.floatToHwpUnit((float)borderPosTop.getCur()));
		pbset.setInt(17003, 5, UnitConverter.floatToHwpUnit((float)borderPosBottom.getCur()));

		pbset.setUInt(16997, 6, includeHeaderCheck.getControlChecked() == 1 ? 1 : 0);
		pbset.setUInt(16998, 6, includeFooterCheck.getControlChecked()==1 ? 1 : 0);
		// Stores 0 when paper is the base and 1 otherwise, the inverse of the test in
		// initControl_Border.
		pbset.setUInt(16996, 6, posPaperRadio.getControlChecked() ? 0 : 1);

		// Records the apply target in item 28686 and the id of the checked both/odd/even radio in
		// item 28685.
		set.setUInt(28686, 9, borderApplyTo.getSelectedIndex());
		if(borderBothPageRadio.getControlChecked()) set.setUInt(28685, 9, applyPageIds[0]);
		else if(borderOddPageRadio.getControlChecked()) set.setUInt(28685, 9, applyPageIds[1]);
		else if(borderEvenPageRadio.getControlChecked()) set.setUInt(28685, 9, applyPageIds[2]);

		// The no-first and only-first flags are written as pairs: (0,0) all pages, (1,0) skip
		// first page, (0,1) first page only.
		if(borderAllPageRadio.getControlChecked()) {
			set.setUInt(16397, 6, 0);
			set.setUInt(16402, 6, 0);
		} else if(borderNo1stPageRadio.getControlChecked()) {
			set.setUInt(16397, 6, 1);
			set.setUInt(16402, 6, 0);
		} else if(borderOnly1stPageRadio.getControlChecked()) {
			set.setUInt(16397, 6, 0);
			set.setUInt(16402, 6, 1);
		}
	}
	
	private void saveData_Fill() {
		// This local pfset is the nested brush set 16503; this.pfset is the page subset holding
		// it.
		HncParameterSet pfset = this.pfset.getItemSet(16503);
		
		// 채우기탭 설정
		this.pfset.setUInt(16999, 9, fillArea.getSelectedIndex());
		
		// The fill is enabled only when the window brush is checked and either the face colour is
		// not the sentinel or a hatch beyond list item 0 is chosen. Example: a white face with
		// hatch 0 enables it; a sentinel face with hatch 0 does not.
		boolean isEnable = (windowBrushRadio.getControlChecked() && (ColorConverter.packColor(fillFaceColorBtn.getColor()) != 0xC0FFFFFF || hatchStyle.getSelectedIndex() > 0));

		// The enable flag in item 16385 is written in both cases.
		pfset.setUInt(16385, 9, isEnable ? 1 : 0);
		if(isEnable) {
			int FaceColor = fillFaceColorBtn.getColor();
			int HatchColor = fillHatchColorBtn.getColor();
			int HatchType = hatchStyle.getSelectedIndex();
			
			if(ColorConverter.packColor(FaceColor) != 0xC0FFFFFF)
				pfset.setUInt(16404, 9, ColorConverter.packColor(FaceColor));
			
			if(ColorConverter.packColor(HatchColor) != 0xC0FFFFFF)
				pfset.setUInt(16405, 9, ColorConverter.packColor(HatchColor));

			// Stores the list index minus one, so list item 3 becomes 2 and item 0 becomes -1.
			if(HatchType!=-1)
				pfset.setInt(16406, 5, HatchType-1);
			
			// initControl_Fill reads item 16431 to pick between no colour and window brush, so it
			// is set to 1 here and 0 below.
			pfset.setUInt(16431, 6, 1);
		} else {
			pfset.setUInt(16431, 6, 0);			
		}
		
		
		// On OK this runs after saveData_Border, so these values for items 28686 and 28685 are the
		// ones left in set.
		set.setUInt(28686, 9, fillApplyTo.getSelectedIndex());
		if(fillBothRadio.getControlChecked()) set.setUInt(28685, 9, applyPageIds[0]);
		else if(fillOddRadio.getControlChecked()) set.setUInt(28685, 9, applyPageIds[1]);
		else if(fillEvenRadio.getControlChecked()) set.setUInt(28685, 9, applyPageIds[2]);

		if(fillAllPageRadio.getControlChecked()) {
			set.setUInt(16398, 6, 0);
			set.setUInt(16403, 6, 0);
		} else if(fillExclude1PageRadio.getControlChecked()) {
			set.setUInt(16398, 6, 1);
			set.setUInt(16403, 6, 0);
		} else if(fillOnly1stPageRadio.getControlChecked()) {
			set.setUInt(16398, 6, 0);
			set.setUInt(16403, 6, 1);
		}
	}
	
	/**
	 * The three labels are looked up by id on each call.
	 */
	private void setFillColorEnable(boolean enable) {
		fillFaceColorBtn.setEnabled(enable);
		fillHatchColorBtn.setEnabled(enable);
		hatchStyleBtn.setEnabled(enable);

		((Label)findById("{IDS_FaceColor_}")).setControlEnabled(enable);
		((Label)findById("{Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_FILL_IDC_STATIC_FILL_HATCHCOLOR}")).setControlEnabled(enable);
		((Label)findById("{Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_FILL_IDC_STATIC_HATCHSTYLE}")).setControlEnabled(enable);
	}

	
	/**
	 * flag 0 restores the side's loaded values, 1 copies the controls' current values for the bits
	 * set in mask, 2 marks the side unknown; other flags change nothing. Example: mask 3 copies
	 * type and weight but not colour.
	 */
	private void updateBorderAttr( int idx, int flag, int mask ) {
		if( flag==0 ) {
			mBorderType[idx] = mOrgBorderType[idx];
			mBorderWeight[idx] = mOrgBorderWeight[idx];
			mBorderColor[idx] = mOrgBorderColor[idx];
		} else if( flag==1 ) {
			if((mask & update_type) != 0) {
				// A list at -1, as after loading mixed sides, leaves the side's value unchanged.
				if(borderLineType.getSelectedIndex()!=-1) 
					mBorderType[idx] = borderLineType.getSelectedIndex();
			}
			if((mask & update_weight) != 0) {
				if(borderLineWeight.getSelectedIndex()!=-1) 
					mBorderWeight[idx] = borderLineWeight.getSelectedIndex();
			}
			if((mask & update_color)!=0) {
				// A button holding no colour leaves the side's colour unchanged.
				if(!borderLineColorBtn.isNoneColor()) {
					int index = borderLineColorBtn.getColor();
					mBorderColor[idx] = index;
				}
			}
		} else if( flag==2 ) {
			// An unknown side is skipped by saveData_Border, so the subset keeps its stored values
			// for it.
			mBorderType[idx] = -1;
			mBorderWeight[idx] = -1;
			mBorderColor[idx] = 0xC0FFFFFF;
		}
	}
}
