/*
 * Offers paragraph numbering and bullet styles and writes the chosen style into the actor's
 * parameter set on OK. The bullet list keeps a custom entry at index 7. redrawList draws it from
 * the static lastCustomString, and ParaNumberCustomDlg replaces that string through
 * setLastCustomStr. Because the string is static, the last custom bullet carries over to later
 * instances of this dialog. Choosing any bullet other than index 0 enables the custom button,
 * which opens the custom dialog prefilled with that bullet's character.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;

import com.lordedor.androidpc.common.control.util.DisplayUtil;
import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.Tab;
import com.lordedor.androidpc.common.dlg.InsertSymbolCommonDlg;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.editor.hcelllib.util.ResourceStringUtil;
import com.rallario.sdk.suitelib.R;

public class ParaNumberDlg extends HclDialog implements View.OnClickListener, List.OnSelectionChangedListener {
	public final static int HWPPHD_NONE		= 0;
	public final static int HWPPHD_NUMBER	= 2;
	public final static int HWPPHD_BULLET	= 3;
	
	/**
	 * Entry i holds the character for list index i+1. The last entry takes lastCustomString's
	 * value when the object is built, and setLastCustomStr keeps it in step.
	 */
	private String bullets[] = {
		"\u25CF", "\u2022" ,"\u25A0", "\u25AA", "\u25C6", "", lastCustomString
	};
	/**
	 * Preview text offsets in pixels, computed once when the class loads. TEXT_X adds a hundredth
	 * of the 25 dp value to the 4 dp value.
	 */
	public static final float TEXT_X = DisplayUtil.pixelFromDP(4) + ((float) DisplayUtil.pixelFromDP(25) / 100);
	public static final float TEXT_Y = DisplayUtil.pixelFromDP(13);
	public static final float TEXT_Y_DIFF = DisplayUtil.pixelFromDP(21);
	
	private static String lastCustomString = "\u25B6";
	private DialogButton ok;
	private DialogButton cancel;
	private List		m_listBullet;
	private List		m_listNumber;
	private Button	m_btnCustom;
	private Tab		m_tab;
	private boolean isLargeDevice = false;
	
	private void initControl() {
		m_listBullet.setSelectedIndex(0);
		m_listNumber.setSelectedIndex(0);
		// Starts disabled because index 0 is selected just above. onSelectionChanged enables it
		// for any other bullet.
		m_btnCustom.setEnabled(false);
		redrawList(true);
	}

	@Override
	public void addListener() {
		ok.setOnClickListener(this);
		cancel.setOnClickListener(this);
		m_btnCustom.setOnClickListener(this);
		m_listBullet.setSelectListener(this);
	}

	@Override
	public void getControls() {
		ok  = (DialogButton) findById(R.id.IDC_Ok);
		cancel = (DialogButton) findById(R.id.IDC_Cancel);
		m_tab = (Tab) findById("{HCell___HclActionBase___ActionBase___IDD_NUMBER_PARA_CAPTION}");
		m_listNumber = (List) findById("{HCell___HclActionBase___ActionBase___IDD_NUMBER_PARA_IDC_STATIC_PARANUM_FORMAT}");
		m_listBullet = (List) findById("{HCell___HclActionBase___ActionBase___IDD_NUMBER_BULLET_IDC_NUMBUL_BULLET_TYPELIST_STATIC}");
		m_btnCustom = (Button) findById("{HCell___HclActionBase___ActionBase___IDD_NUMBER_BULLET_IDC_PS_BULLET_USER_DEFINE}");
	}

	@Override
	public void init() {
		context = actor.getContext();
		set = actor.getDefault();
		dialog = Loader.getInstance().loadDialog(context, 
				FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "hcell_para_number_dlg.xml"));
	}

	public void onClick(View v) {
		if( v == ok ) {
			// Tab 1 is numbering, and every other tab is handled as bullets. In both lists, index
			// 0 stores HWPPHD_NONE.
			if( m_tab.getSelectTabIndex() == 1 ) {
				int	num = m_listNumber.getSelectedIndex();
				if( num == 0 )
					set.setUInt(16416, 6, HWPPHD_NONE);
				else {
					set.setUInt(16416, 6, HWPPHD_NUMBER);
					HncParameterSet numSet = new HncParameterSet(1282);
					numSet.setUInt(16497, 7, 1);
					// Indexes 1 to 6 become the flags 1, 2, 4, 8, 16 and 32, and any higher index
					// becomes 8192.
					switch (num) {
						case	1:	numSet.setUInt(16499, 6, 1); break;
						case	2:	numSet.setUInt(16499, 6, 2); break;
						case	3:	numSet.setUInt(16499, 6, 4); break;
						case	4:	numSet.setUInt(16499, 6, 8); break;
						case	5:	numSet.setUInt(16499, 6, 16); break;
						case	6:	numSet.setUInt(16499, 6, 32); break;
						default:	numSet.setUInt(16499, 6, 8192); break;
					}
					set.setItemSet(16435, numSet);
				}
			} else {
				int	bull = m_listBullet.getSelectedIndex();
				if( bull == 0 )
					set.setUInt(16416, 6, HWPPHD_NONE);
				else {
					set.setUInt(16416, 6, HWPPHD_BULLET);
					switch(bull) {
					// Indexes 1 to 6 map to fixed codes. Index 7, the custom entry, and any higher
					// index fall to the default branch.
					case	1:	set.setUInt(16393, 7, 0xF06c); break;
					case	2:	set.setUInt(16393, 7, 0xF09f); break;
					case	3:	set.setUInt(16393, 7, 0xF06e); break;
					case	4:	set.setUInt(16393, 7, 0xF0a7); break;
					case	5:	set.setUInt(16393, 7, 0xF075); break;
					case	6:	set.setUInt(16393, 7, 0xF077); break;
					default:
						try {
							// The custom character is decoded and parsed as hexadecimal. If this
							// throws, the trace is printed and no code is written, though the
							// bullet kind was already set to HWPPHD_BULLET.
							int value = Integer.parseInt(
									InsertSymbolCommonDlg.decode(lastCustomString), 16);
							set.setUInt(16393, 7, value);
						} catch (final NumberFormatException exception) {
							exception.printStackTrace();
						} catch(Exception e) {
							e.printStackTrace();
						}
						break;
					}
				}
			}
			actor.executeAndDismiss(set, dialog);
		} else if (v == cancel) {
			// Cancel releases the actor before closing.
			actor.release();
			dialog.dismiss();
		} else if( v == m_btnCustom ) {
			ParaNumberCustomDlg dlg = new ParaNumberCustomDlg();
			dlg.setParentDlg(this);
			dlg.show(actor);
			int bull = m_listBullet.getSelectedIndex();
			// Maps the list index to the array one slot lower. Index 1 reads bullets[0], and index
			// 7 reads bullets[6], the custom string.
			String tmp = bullets[bull-1];
			dlg.setTextCustomString(tmp);
		}
	}

	@Override
	public void onRightClick(List list, int index) {
	}

	@Override
	public boolean onSelectionChanged(List list, int index, boolean selection) {
		if( list == m_listBullet ) {
			if( index == 0 )
				m_btnCustom.setEnabled(false);
			else
				m_btnCustom.setEnabled(true);
		}
		return false;
	}
	/**
	 * Rebuilds the custom entry at list index 7. With a custom string, it draws the string twice,
	 * TEXT_Y_DIFF apart, on a mutable copy of the list-item background; otherwise it reuses the
	 * bitmap of the list's last item. flag true selects index 0, as on first show, and false
	 * selects the new custom entry, as after OK in the custom dialog.
	 */
	public void redrawList(boolean flag) {
		Label myLabel = new Label(context, FrameEngine.getInstance().getSkin());
		if(lastCustomString != null) {
			Drawable listItem = context.getResources().getDrawable(
					R.drawable.common_para_custom_list);
			Bitmap ret = ((BitmapDrawable) listItem).getBitmap().copy(
					Bitmap.Config.ARGB_8888, true);
			Paint painter = new Paint();
			painter.setColor(Color.argb(255, 85, 85, 85));
			float size = painter.getTextSize();
			// Text size is 1.7x the Paint default on large screens and 1.3x elsewhere, truncated
			// to whole pixels.
			painter.setTextSize((int) (size * (isLargeDevice ? 1.7 : 1.3)));
			painter.setAntiAlias(true);
			painter.setTypeface(Typeface.DEFAULT_BOLD);
			Canvas can = new Canvas();
			can.setBitmap(ret);
			can.drawColor(Color.RED, PorterDuff.Mode.DST);
			can.drawText(lastCustomString, TEXT_X, TEXT_Y, painter);
			can.drawText(lastCustomString, TEXT_X, TEXT_Y + TEXT_Y_DIFF, painter);

			can.save();
			myLabel.setBitmap(ret);
		}
		else {
			int index = m_listBullet.getCount() - 1;
			myLabel.setBitmap(m_listBullet.getListItem(index).getBitmap());
		}
		
		// Removing index 7 before appending keeps a single custom entry. With seven other items in
		// the list, the appended label lands back at index 7.
		m_listBullet.removeItemByIndex(7);
		m_listBullet.addItem(myLabel);
		if (flag) {
			m_listBullet.setSelectedIndex(0);
		} else {
			m_listBullet.setSelectedIndex(7);
		}
	}
	public void setLastCustomStr(String str) {
		lastCustomString = str;
		// Updates both the static string and this instance's array, so the list preview and the
		// custom button see the same character.
		bullets[bullets.length-1] = str;
	}

	@Override
	public void show() {
		
		// The screen size is read before initControl because redrawList uses it to size the
		// preview text.
		isLargeDevice = ResourceStringUtil.isLargeScreen(context);
		initControl();
		if( dialog != null ) {
			dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
		}
			
	}

}
