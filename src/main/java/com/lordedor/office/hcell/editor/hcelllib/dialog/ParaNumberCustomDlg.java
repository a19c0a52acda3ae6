/*
 * Lets the user choose one custom bullet character, previews it, and hands it back to the parent
 * bullet dialog. show first computes the pixel offsets for the preview text. It then limits the
 * edit to one character and installs an owner-draw painter. Every text change calls redrawPanel,
 * which paints the character over a copy of the panel background and puts the result on the
 * preview label. OK passes the text to ParaNumberDlg, and the symbol button opens InsertSymbolDlg
 * with this dialog as its parent.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IOwnerDraw;
import com.lordedor.androidpc.common.control.util.DisplayUtil;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.hcell.editor.hcelllib.util.ResourceStringUtil;
import com.rallario.sdk.suitelib.R;

public class ParaNumberCustomDlg extends HclDialog implements View.OnClickListener {
	private DialogButton ok;
	private DialogButton cancel;
	private Button	m_btnSymbol;
	private Edit		m_editCustom;
	private Label		m_labelPreview;

	/**
	 * Parent bullet dialog. setParentDlg must set it before OK is pressed, because onClick calls
	 * into it.
	 */
	private ParaNumberDlg parenDlg;
	private boolean isLargeDevice;
	/**
	 * Pixel offsets for the preview text. show computes them from dp values that depend on screen
	 * size, and they stay zero until show has run.
	 */
	private int TEXT_X;
	private int TEXT_Y;
	private float TEXT_Y_DIFFERENT;
	private void initControl() {
		// The length filter caps the edit at one character, so both the preview and the string
		// handed to the parent hold at most one character.
		m_editCustom.setFilters(new InputFilter[] {new InputFilter.LengthFilter(1)});
		m_editCustom.setOwnerDraw(new InputCharEditDraw());
	}
	
	@Override
	public void addListener() {
		ok.setOnClickListener(this);
		cancel.setOnClickListener(this);
		m_btnSymbol.setOnClickListener(this);
		// Every edit change, including the one made by setTextCustomString, repaints the preview
		// at once.
		m_editCustom.addTextChangedListener(new TextWatcher() {
		 	public void afterTextChanged(Editable s) {}
		 	public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
		 	public void onTextChanged(CharSequence s, int start, int before, int count) {
		 		ParaNumberCustomDlg.this.redrawPanel();
		 	}
		 	});	 	
	}

	@Override
	public void getControls() {
		ok  = (DialogButton) findById(R.id.IDC_Ok);
		cancel = (DialogButton) findById(R.id.IDC_Cancel);
		m_btnSymbol = (Button) findById("{HCell___HclActionBase___ActionBase___IDD_NUMBER_USERDEF_BULLET_IDC_BUTTON_USER_CHAR}");
		m_editCustom = (Edit) findById("{HCell___HclActionBase___ActionBase___IDD_NUMBER_USERDEF_BULLET_IDC_STATIC}");
		m_labelPreview = (Label) findById(R.id.HCell___HclActionBase___ActionBase___IDD_NUMBER_USERDEF_BULLET_IDC_STATIC_PREVIEW);
	}

	@Override
	public void init() {
		context = actor.getContext();
		set = actor.getDefault();
		dialog = Loader.getInstance().loadDialog(context, 
				FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "hcell_para_number_custom_dlg.xml"));
	}

	public void onClick(View v) {
		if( v == ok ) {
			// The parent stores this character as its shared custom bullet, and redrawList(false)
			// then selects the custom entry in the parent's list.
			parenDlg.setLastCustomStr(m_editCustom.getText().toString());
			parenDlg.redrawList(false);
			dialog.dismiss();
		}
		else if( v == cancel )
			dialog.dismiss();
		else if( v == m_btnSymbol ) {
			InsertSymbolDlg inSymDlg = new InsertSymbolDlg();
			inSymDlg.setParentDlg(this);
			inSymDlg.show(actor);
		}
	}

	public void redrawPanel() {
		String str = m_editCustom.getText().toString();	        
		Drawable panel_bg = context.getResources().getDrawable(R.drawable.common_para_custom);
		// The resource bitmap is copied to a mutable ARGB_8888 bitmap so the canvas can draw on
		// it.
		Bitmap ret = (((BitmapDrawable) panel_bg).getBitmap()).copy(Bitmap.Config.ARGB_8888, true);
		Canvas can = new Canvas();
		can.setBitmap(ret);
		int drawY = DisplayUtil.pixelFromDP(36);
		int drawX = DisplayUtil.pixelFromDP(6);
		int drawWidth = DisplayUtil.pixelFromDP(19) + drawX;
		int drawHeight = drawY + DisplayUtil.pixelFromDP(160);
		// With an empty edit, the label shows the plain background copy, with no white strip and
		// no characters.
		if(!str.equals("")) {
			Paint painter = new Paint();
			Paint paintBlack = new Paint();
			paintBlack.setColor(Color.BLACK);
			float size = paintBlack.getTextSize();
			paintBlack.setTextSize(size * (isLargeDevice ? 2 : (float) 1.5));
			paintBlack.setTypeface(Typeface.create(
					FrameEngine.getInstance().getSkin().getSymbolEditTypeface(),
					Typeface.BOLD));
			paintBlack.setAntiAlias(true);
			painter.setColor(Color.WHITE);
			Rect rect = new Rect(drawX, drawY, drawWidth, drawHeight);
			can.drawRect(rect, painter);
			// Draws the character five times down the strip, each copy TEXT_Y_DIFFERENT pixels
			// below the one before.
			for(int i = 0; i < 5; ++i)
				can.drawText(str, TEXT_X, TEXT_Y + ((float) TEXT_Y_DIFFERENT * i) , paintBlack);
			Log.d("size", ret.getWidth() + " : " + ret.getHeight());
			can.save();
		}
		m_labelPreview.setBitmap(ret);
		m_labelPreview.invalidateView();
	}

	public void setParentDlg(ParaNumberDlg dlg) {
		parenDlg = dlg;
	}

	public void setTextCustomString(String str) {
		m_editCustom.setText(str);
		// Puts the cursor after the single allowed character. This is skipped for null or empty
		// text, where index 1 would be out of range.
		if( str != null && str.length() > 0 ) 
			m_editCustom.setSelection(1);
	}

	@Override
	public void show() {
		isLargeDevice = ResourceStringUtil.isLargeScreen(context);
		int textXPadding = isLargeDevice ? 12 : 9;
		TEXT_X = DisplayUtil.pixelFromDP(context, textXPadding);
		textXPadding = isLargeDevice ? 54 : 55;
		TEXT_Y = DisplayUtil.pixelFromDP(context, textXPadding);
		
		int firstY = DisplayUtil.pixelFromDP(context,31);
		int differentY = DisplayUtil.pixelFromDP(context, isLargeDevice ? 25 : 60);
		// The vertical step is the 31 dp value plus a hundredth of the second value. For example,
		// with 62 px and 120 px returned, the step is 62 + 1.2 = 63.2 px.
		TEXT_Y_DIFFERENT = firstY + ((float) differentY / 100);
		initControl();
		if(dialog != null) {
			dialog.setBlockingOption(false);
			dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
		}
	}
	/**
	 * Owner-draw hook that hands all painting of the custom edit to the skin's symbol-edit
	 * drawing. It keeps no state, so destroy has nothing to release.
	 */
	public class InputCharEditDraw implements IOwnerDraw 
	{
		private InputCharEditDraw() { }

		public void paint(IControl control, android.graphics.Canvas canvas) 
		{
			FrameEngine.getInstance().getSkin().drawSymbolEdit((Edit)control, canvas);
		}

		public void destroy() { }
	}
}
