/*
 * Shows a dialog where the user picks one color from the filter's list of cell colors or font
 * colors, then applies it as a color filter through the parent popup menu's filter data. setParent
 * must run first, because it supplies the context and the cell-or-font mode that getControls,
 * initData and every listener read. show fills the preview button from the current filter, builds
 * a grid of swatch buttons four per row, and marks the swatch that matches the filter. Swatch
 * clicks and the check box rewrite the shared fields m_nFontColor, m_nBackgroundColor and
 * m_nPattenType, and OK passes those three to filterColor.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.panel.ColDef;
import com.lordedor.androidpc.common.control.panel.Grid;
import com.lordedor.androidpc.common.control.panel.GroupBox;
import com.lordedor.androidpc.common.control.panel.Row;
import com.lordedor.androidpc.common.control.panel.VertScrollPanel;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.lordedor.office.hcell.editor.hcelllib.control.FilterColorButton;
import com.lordedor.office.hcell.editor.hcelllib.control.PopupFilterMenu;
import com.rallario.sdk.suitelib.R;

/**
 * Acts as the listener of the check box's native widget, so onCheckedChanged below handles its
 * toggles.
 */
public class DataFilterColorDlg extends HclDialog implements CompoundButton.OnCheckedChangeListener
{
	/**
	 * Side of the square swatch bitmap drawn for each list button; the button itself is ten larger
	 * in each direction.
	 */
	private static final int LIST_COLORBITMAP_MAX_WIDTH = 27;
	/**
	 * Width and height passed to DrawPatten for the larger preview bitmap on the selection button,
	 * whose width is then set to the bitmap's width.
	 */
	private static final int SELECTION_COLORBITMAP_MAX_WIDTH = 90;
	private static final int SELECTION_COLORBITMAP_MAX_HEIGHT = 20;
		
	PopupFilterMenu m_ParentMenu = null;
	/**
	 * True for the cell-color list, false for the font-color list; it picks the list that is read
	 * and the word inserted into the caption, and decides whether the entry's pattern type is
	 * drawn or replaced by 1.
	 */
	private boolean	m_bIsCellColor = false;
	/**
	 * Set once initData has taken the selection from a list entry or from the auto values, so the
	 * cell-mode fallback after the grid loop does not override a match.
	 */
	private boolean	m_bIsGetFilter = false;
	
	GroupBox		m_GroupBox;
	private VertScrollPanel	m_linearButtons;
	private Button	m_SelectionBtn;
	private Check	m_BorderNoneCheck;
	private DialogButton ok;
	private DialogButton cancel;
	
	/**
	 * Current choice read by the OK button; swatch clicks, initSelectionButton, initData and the
	 * check box all overwrite these.
	 */
	public int		m_nFontColor;
	public int		m_nBackgroundColor;
	public int		m_nPattenType;

	/**
	 * Copy of the current choice taken when the check box turns to state 2, so leaving that state
	 * restores the previous swatch.
	 */
	public int		m_nBuffFontColor;
	public int		m_nBuffBackgroundColor;
	public int      m_nBuffPattenType;
	/**
	 * Index of the swatch last chosen, used to refocus that button when the check box leaves state
	 * 2.
	 */
	public int      m_nBuffIndex;
	
	/**
	 * One button per list entry, in the order of the indices passed to getCellColor and
	 * getFontColor; stays null until initData builds them.
	 */
	public FilterColorButton[] m_Colorbuttons = null;
	
	public DataFilterColorDlg()	{
		super();
	}

	@Override
	public void addListener() {
		if(ok != null)
		{
			ok.setContainerType(Attribute.ContainerType.Dialog);
			ok.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Applies the current choice as a filter and repaints the sheet; context is
					// cast to HCell, so the parent popup's context must be an HCell.
					m_ParentMenu.mfilterData.filterColor(m_nFontColor, m_nBackgroundColor, m_nPattenType, m_bIsCellColor);
					((HCell) context).mHclViewLayout.hclView.invalidateAll();
					((HCell) context).updateViewAll();
					dialog.dismiss();
				}
			});
		}
		
		if(cancel != null)
		{
			cancel.setContainerType(Attribute.ContainerType.Dialog);
			cancel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					dialog.dismiss();
				}
			});
		}
		
		if(m_BorderNoneCheck != null)
		{
			((Check.CheckImpl) m_BorderNoneCheck.getNativeWidget()).setOnCheckedChangeListener(this);
		}
	}

	@Override
	public void getControls() {
		m_GroupBox = (GroupBox) findById("{HCell___HclActionBase___ActionBase___IDD_FILTER_COLOR_IDC_STATIC1}");
		
		m_linearButtons = (VertScrollPanel) findById(R.id.HCell___HclActionBase___ActionBase___IDD_FILTER_COLOR_LINEAR_BUTTONS);
		
		m_SelectionBtn = (Button) findById(R.id.HCell___HclActionBase___ActionBase___IDD_FILTER_COLOR_BUTTON_SELECTION);
		ok = (DialogButton) findById(R.id.IDC_Ok);
		cancel = (DialogButton) findById(R.id.IDC_Cancel);

		m_BorderNoneCheck = (Check) findById(R.id.HCell___HclActionBase___ActionBase___IDD_FILTER_COLOR_CHECK_BORDERNONE);
		// The check box stays hidden unless initData finds that the list has a default color.
		m_BorderNoneCheck.setControlVisible(View.GONE);
		
		// The group caption is used as a format string, so its text must hold a placeholder for
		// the cell or font word; the title below is formatted the same way.
		String str = m_GroupBox.getCaption();
		if(m_bIsCellColor)
			str = String.format(str, context.getResources().getString(R.string.IDS_FILTER_CellAdd_ColorFilter_Cell));
		else
			str = String.format(str, context.getResources().getString(R.string.IDS_FILTER_FontAdd_ColorFilter_Font));
		m_GroupBox.setCaption(str);	
		
		str = dialog.getTitle();
		if(m_bIsCellColor)
			str = String.format(str, context.getResources().getString(R.string.IDS_FILTER_CellAdd_ColorFilter_Cell));
		else
			str = String.format(str, context.getResources().getString(R.string.IDS_FILTER_FontAdd_ColorFilter_Font));
		dialog.setTitle(str);		
		
		if( m_SelectionBtn != null)
		{
			// Returning true consumes every touch, so the preview button never gets a click and
			// only drops focus; it just displays the current choice.
			m_SelectionBtn.setOnTouchListener( new View.OnTouchListener(){
				@Override
				public boolean onTouch(View view, MotionEvent motionEvent) {
					m_SelectionBtn.setFocus(false);
					return true;
				}
			});
		}

	}

	@Override
	public void init() {
		Loader loader = Loader.getInstance();
		int resId = FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath
		(
			context,
			"dlg_hcell___hclactionbase___actionbase___idd_filter_color_dlg_.xml"
		);
		
		dialog =  loader.loadDialog(context,resId);
	}
	
	/**
	 * Builds the swatch grid and picks the swatch that starts selected, comparing each list entry
	 * with the filter's current color from getFilteredColor.
	 */
	public void initData() {
		int colotButtonCount;
		
		if (m_bIsCellColor)
			colotButtonCount = m_ParentMenu.mfilterData.getCellColorListCount();
		else
			colotButtonCount = m_ParentMenu.mfilterData.getFontColorListCount();
		
		// With an empty list the dialog closes at once and no buttons are built, so m_Colorbuttons
		// stays null.
		if(colotButtonCount <= 0) {
			dialog.dismiss();
			return;
		}

		m_Colorbuttons = new FilterColorButton[colotButtonCount];
		
		int color[] = new int[4];// 0 : font, 1 : back, 2 : patten type, 3 : site
		boolean isSet = m_ParentMenu.mfilterData.getFilteredColor(color);

		// The check box is shown only when the list reports a default color, and its caption
		// depends on the mode.
		if (m_bIsCellColor)
		{
			if (m_ParentMenu.mfilterData.hasCellDefColor())
			{
				m_BorderNoneCheck.setCaption(context.getResources().getString(R.string.IDS_ShapeWS_Drawing_Fill_NoFill));
				m_BorderNoneCheck.setControlVisible(View.VISIBLE);
			}
		}
		else
		{
			if (m_ParentMenu.mfilterData.hasFontDefColor())
			{
				m_BorderNoneCheck.setCaption(context.getResources().getString(R.string.IDS_CellBorderDefaultColor));
				m_BorderNoneCheck.setControlVisible(View.VISIBLE);
			}
		}

		int real_verti, real_hori;
		int colorIndex = 0;
		// Rows are the count divided by four, rounded up: for 10 colors, 10 / 4 = 2, plus 1 for
		// the remainder of 2, gives 3 rows.
		real_hori = (colotButtonCount / 4) + (((colotButtonCount % 4) == 0) ? 0 : 1);

		for (int i = 0; i < real_hori; i++)
		{
			Grid layout = new Grid(context, FrameEngine.getInstance().getSkin());
			for (int iLoop = 0; iLoop < 4; iLoop++)
			{
				ColDef colDef = new ColDef(context, FrameEngine.getInstance().getSkin());
				layout.addColDef(colDef);
			}
			Row row = new Row(context, FrameEngine.getInstance().getSkin());
			layout.addRow(row);

			// Every row holds four buttons except possibly the last: with 10 colors, the third row
			// (i = 2) gets 10 - 8 = 2.
			if (i * 4 + 4 <= colotButtonCount)
				real_verti = 4;
			else
				real_verti = colotButtonCount - i * 4;

			// colorIndex advances with j, so it equals j and numbers the buttons across all rows.
			for (int j = i * 4; j < i * 4 + real_verti; j++)
			{
				int color2[] = new int[4];
				
				if (m_bIsCellColor)
					m_ParentMenu.mfilterData.getCellColor(colorIndex, color2);// 0 : font, 1 : back, 2 : patten type
				else
					m_ParentMenu.mfilterData.getFontColor(colorIndex, color2);// 0 : font, 1 : back, 2 : patten type
				
				Bitmap picture;
				// Font-color swatches are always drawn with pattern type 1, while cell swatches
				// use the entry's own pattern.
				if (m_bIsCellColor)
					picture = m_ParentMenu.DrawPatten(color2[0], color2[1], color2[2], LIST_COLORBITMAP_MAX_WIDTH, LIST_COLORBITMAP_MAX_WIDTH);
				else
					picture = m_ParentMenu.DrawPatten(color2[0], color2[1], 1, LIST_COLORBITMAP_MAX_WIDTH, LIST_COLORBITMAP_MAX_WIDTH);
				
				m_Colorbuttons[colorIndex] = new FilterColorButton(context, FrameEngine.getInstance().getSkin(), null);
				FilterColorButton colorButton = m_Colorbuttons[colorIndex];
				colorButton.setFrameListener(FrameEngine.getInstance().getFrameListener());
				colorButton.setContainerType(Attribute.ContainerType.Dialog);
				colorButton.setBitmap(picture);
				// Button size is the bitmap plus 10 in each direction; a 27-wide swatch gives a 37
				// by 37 button.
				colorButton.setControlWidth(picture.getWidth() + 10);
				colorButton.setControlHeight(picture.getHeight() + 10);	

				Bitmap selectionPicture;
				if (m_bIsCellColor)
				{
					selectionPicture = m_ParentMenu.DrawPatten(color2[0], color2[1], color2[2], SELECTION_COLORBITMAP_MAX_WIDTH, SELECTION_COLORBITMAP_MAX_HEIGHT);
				
					// A cell filter matches when its site value is 1 and both its font color and
					// pattern type equal this entry's; the background is not compared.
					if((color[3] == 1) && (color[0] == color2[0]) && (color[2] == color2[2]))
					{
						m_nBuffIndex = colorIndex;
						m_SelectionBtn.setBitmap(selectionPicture);
						m_SelectionBtn.setControlWidth(selectionPicture.getWidth());

						m_nFontColor = color2[0];
						m_nBackgroundColor = color2[1];
						m_nPattenType = color2[2];

						// Button 0 may have been focused by the no-filter rule, so it loses focus
						// when a later entry matches.
						if(colorIndex != 0)
							m_Colorbuttons[0].setFocus(false);
						colorButton.setFocus(true);

						m_bIsGetFilter = true;
					}
					else if(!isSet && (((color[0] == -1) || (colorIndex == 0)) && (colorIndex == 0)))
					{
						m_nBuffIndex = colorIndex;
						m_nFontColor = color2[0];
						m_nBackgroundColor = color2[1];
						m_nPattenType = color2[2];

						m_SelectionBtn.setBitmap(selectionPicture);
						m_SelectionBtn.setControlWidth(selectionPicture.getWidth());

						colorButton.setFocus(true);

						m_bIsGetFilter = true;
					}
				}
				else
				{
					selectionPicture = m_ParentMenu.DrawPatten(color2[0], color2[1], 1, SELECTION_COLORBITMAP_MAX_WIDTH, SELECTION_COLORBITMAP_MAX_HEIGHT);

					// A font filter matches when its site value is 0 and its font color equals
					// this entry's.
					if((color[3] == 0) && (color[0] == color2[0]))
					{
						m_nBuffIndex = colorIndex;
						m_nFontColor = color2[0];
						m_nBackgroundColor = color2[1];
						m_nPattenType = color2[2];

						if(colorIndex != 0)
							m_Colorbuttons[0].setFocus(false);

						m_SelectionBtn.setBitmap(selectionPicture);
						m_SelectionBtn.setControlWidth(selectionPicture.getWidth());

						colorButton.setFocus(true);

						m_bIsGetFilter = true;
					}
					else if(!isSet && (((color[0] == 0) || (colorIndex == 0)) && (colorIndex == 0))) 
					{
						m_nBuffIndex = colorIndex;
						m_nFontColor = color2[0];
						m_nBackgroundColor = color2[1];
						m_nPattenType = color2[2];

						m_SelectionBtn.setBitmap(selectionPicture);
						m_SelectionBtn.setControlWidth(selectionPicture.getWidth());

						colorButton.setFocus(true);

						m_bIsGetFilter = true;
					}
				}
				// With no filter set, the first button gets focus in either mode.
				if((!isSet) && (colorIndex == 0))
				{
					colorButton.setFocus(true);
				}
					
				colorButton.init(color2[0], color2[1], color2[2], colorIndex, m_bIsCellColor);
				// colorButton is a new local on each pass, so each listener reads its own button's
				// values, which init set just above.
				colorButton.setOnClickListener(new View.OnClickListener() 
				{
					@Override
					public void onClick(View view) 
					{
						// Choosing a swatch moves the check box from state 1 to state 2 before
						// this swatch's values are taken.
						if (m_BorderNoneCheck.getControlChecked() == 1)
							m_BorderNoneCheck.setControlChecked(2);

						m_nFontColor = colorButton.m_nFontColor;
						m_nBackgroundColor = colorButton.m_nBackgroundColor;
						m_nPattenType = colorButton.m_nFilPatten;
						m_nBuffIndex = colorButton.m_nIndex;

						Bitmap selectionPicture;
						if(m_bIsCellColor)
							selectionPicture = m_ParentMenu.DrawPatten(colorButton.m_nFontColor, colorButton.m_nBackgroundColor, colorButton.m_nFilPatten, SELECTION_COLORBITMAP_MAX_WIDTH, SELECTION_COLORBITMAP_MAX_HEIGHT);
						else 
							selectionPicture = m_ParentMenu.DrawPatten(colorButton.m_nFontColor, colorButton.m_nBackgroundColor, 1, SELECTION_COLORBITMAP_MAX_WIDTH, SELECTION_COLORBITMAP_MAX_HEIGHT);

						m_SelectionBtn.setBitmap(selectionPicture);
						m_SelectionBtn.setControlWidth(selectionPicture.getWidth());
						m_SelectionBtn.invalidate();
					}
				});
				
				row.addColumn(m_Colorbuttons[colorIndex]);
				colorIndex++;
			}
			m_linearButtons.add(layout);
		}

		// When a cell filter is set but no swatch matched, the fixed value below in slot 0 selects
		// the auto setting: the check box is set to state 1 and button 0 loses focus.
		if (m_bIsCellColor && isSet)	// Auto Filter에 Cell 색 설정이 있는 경우
		{
			if (!m_bIsGetFilter)
			{
				if (color[0] == -536870913)
				{
					m_bIsGetFilter = true;
					m_nFontColor = -536870913;	// Auto 설정
					m_nBackgroundColor = -1;
					m_nPattenType = 1;

					Bitmap selectionPicture = m_ParentMenu.DrawPatten(-536870913, -1, 1, SELECTION_COLORBITMAP_MAX_WIDTH, SELECTION_COLORBITMAP_MAX_HEIGHT);
					
					m_BorderNoneCheck.setControlChecked(1);

					// The preview is drawn with pattern type 1 first, then the stored type drops
					// to 0, so OK sends 0 with these auto colors.
					m_nPattenType--;
					m_SelectionBtn.setBitmap(selectionPicture);
					m_SelectionBtn.setControlWidth(selectionPicture.getWidth());
					m_Colorbuttons[0].setFocus(false);
					m_SelectionBtn.invalidate();
				}
			}
		}
		else
		{
			// This branch runs in font mode and also in cell mode when no filter is set; an
			// unmatched filtered font color of 0 falls back to the auto values.
			if (!m_bIsGetFilter && color[0] == 0)
			{
				m_bIsGetFilter = true;
				m_nFontColor = -16777216;	// Auto 설정
				m_nBackgroundColor = 0;
				m_nPattenType = 1;
				Bitmap selectionPicture = m_ParentMenu.DrawPatten(-16777216, 0, 1, SELECTION_COLORBITMAP_MAX_WIDTH, SELECTION_COLORBITMAP_MAX_HEIGHT);
				
				// The font value always equals the constant just assigned, so it becomes 0; after
				// the decrement, OK would send font 0, background 0 and pattern 0.
				if(m_nFontColor ==  -16777216)
					m_nFontColor = 0;
				
				m_nPattenType--;
				m_SelectionBtn.setBitmap(selectionPicture);
				m_SelectionBtn.setControlWidth(selectionPicture.getWidth());
				m_SelectionBtn.invalidate();
				m_Colorbuttons[0].setFocus(false);
				m_BorderNoneCheck.setControlChecked(1);
			}
			else if(color[0] == -16777216)
			{
				// The same auto values are applied whenever the filtered font color equals this
				// constant, even when a swatch matched earlier, so its selection is replaced.
				m_bIsGetFilter = true;
				m_nFontColor = -16777216;	// Auto 설정
				m_nBackgroundColor = 0;
				m_nPattenType = 1;
				Bitmap selectionPicture = m_ParentMenu.DrawPatten(-16777216, 0, 1, SELECTION_COLORBITMAP_MAX_WIDTH, SELECTION_COLORBITMAP_MAX_HEIGHT);
				
				if(m_nFontColor ==  -16777216)
					m_nFontColor = 0;
				
				m_nPattenType--;
				m_SelectionBtn.setBitmap(selectionPicture);
				m_SelectionBtn.setControlWidth(selectionPicture.getWidth());
				m_SelectionBtn.invalidate();
				m_Colorbuttons[0].setFocus(false);
				m_BorderNoneCheck.setControlChecked(1);
			}
		}
	}
	
	/**
	 * Sets a first preview and choice before initData runs: the filter's own color when its site
	 * value fits the mode (1 for cell, 0 for font), otherwise list entry 0, which getCellColor or
	 * getFontColor writes into the same array.
	 */
	public void initSelectionButton()
	{
		Bitmap selectionPicture;
		int color[] = new int[4];// 0 : font, 1 : back, 2 : patten type, 3 : site
		boolean isSet = m_ParentMenu.mfilterData.getFilteredColor(color);
		
		if(!isSet)
		{
			if (m_bIsCellColor)
			{
				m_ParentMenu.mfilterData.getCellColor(0, color);
				selectionPicture = m_ParentMenu.DrawPatten(color[0], color[1], color[2], SELECTION_COLORBITMAP_MAX_WIDTH, SELECTION_COLORBITMAP_MAX_HEIGHT);
			}
			else
			{
				m_ParentMenu.mfilterData.getFontColor(0, color);
				selectionPicture = m_ParentMenu.DrawPatten(color[0], color[1], 1, SELECTION_COLORBITMAP_MAX_WIDTH, SELECTION_COLORBITMAP_MAX_HEIGHT);
			}
		}
		else
		{
			if (m_bIsCellColor)
			{
				if(color[3] == 1)
					selectionPicture = m_ParentMenu.DrawPatten(color[0], color[1], color[2], SELECTION_COLORBITMAP_MAX_WIDTH, SELECTION_COLORBITMAP_MAX_HEIGHT);
				else
				{
					m_ParentMenu.mfilterData.getCellColor(0, color);
					selectionPicture = m_ParentMenu.DrawPatten(color[0], color[1], color[2], SELECTION_COLORBITMAP_MAX_WIDTH, SELECTION_COLORBITMAP_MAX_HEIGHT);
				}
			}
			else
			{
				if(color[3] == 0)
					selectionPicture = m_ParentMenu.DrawPatten(color[0], color[1], 1, SELECTION_COLORBITMAP_MAX_WIDTH, SELECTION_COLORBITMAP_MAX_HEIGHT);
				else
				{
					m_ParentMenu.mfilterData.getFontColor(0, color);
					selectionPicture = m_ParentMenu.DrawPatten(color[0], color[1], 1, SELECTION_COLORBITMAP_MAX_WIDTH, SELECTION_COLORBITMAP_MAX_HEIGHT);
				}
			}
		}

		m_SelectionBtn.setBitmap(selectionPicture);
		m_SelectionBtn.setControlWidth(selectionPicture.getWidth());
		
		// In font mode the stored pattern type is the entry's own value, even though the preview
		// was drawn with 1.
		m_nFontColor = color[0];
		m_nBackgroundColor = color[1];
		m_nPattenType = color[2];
	}
	
	/**
	 * Must be called before init, getControls and show, because they all use the context and mode
	 * set here.
	 */
	public void setParent(PopupFilterMenu popup,  boolean bIsIsCellColor)
	{
		this.m_ParentMenu = popup;
		this.context = popup.context;
		this.m_bIsCellColor = bIsIsCellColor;
	}
	
	@Override
	public void show() {
		initSelectionButton();
		initData();
		if(dialog != null)
		{
			dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
		}
	}
	@Override
	public void onCheckedChanged(CompoundButton compoundButton, boolean b)
	{
		if (m_BorderNoneCheck.getControlChecked() == 2)	// noFill 되었을때 뒤로가기 변수 저장
		{
			m_nBuffFontColor = m_nFontColor;
			m_nBuffBackgroundColor = m_nBackgroundColor;
			m_nBuffPattenType = m_nPattenType;

			if (m_bIsCellColor)
			{
				m_nFontColor = -536870913;	// Auto 설정
				m_nBackgroundColor = -1;
				m_nPattenType = 1;
			}
			else
			{
				m_nFontColor = -16777216;	// Auto 설정
				m_nBackgroundColor = 0;
				m_nPattenType = 1;
			}
			Bitmap selectionPicture;
			// Both branches draw with the same arguments; the mode matters only for the values set
			// above.
			if(m_bIsCellColor)
				selectionPicture = m_ParentMenu.DrawPatten(m_nFontColor, m_nBackgroundColor, m_nPattenType, SELECTION_COLORBITMAP_MAX_WIDTH, SELECTION_COLORBITMAP_MAX_HEIGHT);
			else
				selectionPicture = m_ParentMenu.DrawPatten(m_nFontColor, m_nBackgroundColor, m_nPattenType, SELECTION_COLORBITMAP_MAX_WIDTH, SELECTION_COLORBITMAP_MAX_HEIGHT);
			
			// Only the font-mode value matches here, so the font color becomes 0; then pattern 1
			// drops to 0, as in initData's auto case.
			if(m_nFontColor ==  -16777216)
				m_nFontColor = 0;
			
			m_nPattenType--;
			m_SelectionBtn.setBitmap(selectionPicture);
			m_SelectionBtn.setControlWidth(selectionPicture.getWidth());
			m_SelectionBtn.invalidate();
		}
		else	// noFill 해지 했을때
		{
			m_nFontColor = m_nBuffFontColor;
			m_nBackgroundColor = m_nBuffBackgroundColor;
			m_nPattenType = m_nBuffPattenType;
			// Font mode always restores pattern type 1, so OK then sends 1 rather than the saved
			// value.
			if(!m_bIsCellColor)
				m_nPattenType = 1;
			
			Bitmap selectionPicture = m_ParentMenu.DrawPatten(m_nFontColor, m_nBackgroundColor, m_nPattenType, SELECTION_COLORBITMAP_MAX_WIDTH, SELECTION_COLORBITMAP_MAX_HEIGHT);
			// m_nBuffIndex indexes m_Colorbuttons, so this relies on initData having built the
			// buttons.
			m_Colorbuttons[m_nBuffIndex].setFocus(true);
			m_SelectionBtn.setBitmap(selectionPicture);
			m_SelectionBtn.setControlWidth(selectionPicture.getWidth());
			m_SelectionBtn.invalidate();
		}
	}
}
