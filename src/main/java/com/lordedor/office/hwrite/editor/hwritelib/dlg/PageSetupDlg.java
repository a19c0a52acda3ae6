/*
 * Builds and shows the page setup dialog for the current document: it reads the document's page
 * info through the native write interface, fills the paper size and margin spins and the size,
 * orientation, gutter and apply-to controls, and then attaches listeners. The fields mPageInfo and
 * mIsPortrait are shared by those listeners, so an orientation click changes what OK later writes.
 * Orientation clicks swap width and height and rotate the four margins, and editing a size spin
 * matches the size combo to a named size again. OK converts the spin values back, checks that the
 * margins fit the page, and only then sends the page info with a scope code and dismisses the
 * dialog.
 */
package com.lordedor.office.hwrite.editor.hwritelib.dlg;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;

import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.MessageBoxButton;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.hwrite.editor.hwritelib.HWrite;
import com.lordedor.office.hwrite.editor.hwritelib.PageSizes;
import com.lordedor.office.hwrite.editor.hwritelib.actor.DlgActor;
import com.rallario.sdk.suitelib.R;
import com.tf.common.util.UnitConverter;
import com.tf.ni.NativeInterface;
import com.tf.ni.Position;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.ui.PageInfo;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;

/**
 * One instance keeps its state across the listeners of a show call; each new call to show reloads
 * mPageInfo from the document and resets mIsPortrait from it.
 */
public class PageSetupDlg extends HWriteDlg {

	/**
	 * Filled in place by getPageInfo in show, then overwritten field by field in the OK handler
	 * before it is passed to changePageInfo; the same object is reused on every show.
	 */
	private PageInfo mPageInfo = new PageInfo();

	/**
	 * Written only by the paper size combo listener, as the selected position minus two, and read
	 * only there.
	 */
	private int mPageSize;

	/**
	 * Orientation as the dialog currently shows it; it decides how a named size is laid out into
	 * width and height, which way the margins rotate, and the orientation written on OK for sizes
	 * other than index 11.
	 */
	private boolean mIsPortrait = true;	// default mode : portrait mode
	
	/**
	 * Wires everything once and returns; all reading back and applying of values happens later in
	 * the button, combo and spin listeners.
	 */
	@Override
	public void show(DlgActor actor) {
		final Context context = actor.getContext();
		Loader loader = Loader.getInstance();
		int rawId = FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "hwrite_dlg_page_setup.xml");

		final Dialog dialog = loader.loadDialog(context, rawId);
		if (dialog == null && !(context instanceof AbstractWriteActivity)) {
			return;
		}
		
		setPopupListener(dialog);

		final WriteInterface wi = (WriteInterface) NativeInterface.getInstance();
		// The actor's context must be an HWrite, otherwise this cast throws ClassCastException.
		final HWrite hwrite = (HWrite) context;
		Button okBtn =  (Button)dialog.findById(R.id.IDC_Ok);
		Button cancelBtn =  (Button)dialog.findById(R.id.IDC_Cancel);

		final Spin paperWidthSpin =  (Spin)dialog.findById(R.id.IDC_SPIN_PaperWidth);
		final Spin paperHeightSpin =  (Spin)dialog.findById(R.id.IDC_SPIN_PaperHeight);

		final Spin	marginTopSpin		= 	(Spin)dialog.findById(R.id.IDC_SPIN_MarginTop);
		final Spin	marginBottomSpin	= 	(Spin)dialog.findById(R.id.IDC_SPIN_MarginBottom);
		final Spin	marginLeftSpin		= 	(Spin)dialog.findById(R.id.IDC_SPIN_MarginLeft);
		final Spin	marginRightSpin		= 	(Spin)dialog.findById(R.id.IDC_SPIN_MarginRight);
		final Spin	marginHeaderSpin	= 	(Spin)dialog.findById(R.id.IDC_SPIN_Header);
		final Spin	marginFooterSpin	= 	(Spin)dialog.findById(R.id.IDC_SPIN_Footer);
		final Spin	marginGutterSpin	= 	(Spin)dialog.findById(R.id.IDC_SPIN_Gutter);
		final Combo	gutterCombo		=	(Combo)dialog.findById(R.id.IDC_COMBO_Gutter);

		final Button portraitBtn = (Button)dialog.findById(R.id.IDC_BUTTON_Portrait);
		final Button landscapeBtn = (Button)dialog.findById(R.id.IDC_BUTTON_Landscape);

		final Combo applyToCombo = (Combo)dialog.findById(R.id.IDC_COMBO_PaperApplyTo);
		
		// Every starting value below (orientation, size, margins, gutter side) comes from this
		// snapshot of the document.
		wi.getPageInfo(((HWrite)context).getDocId(), mPageInfo);
		
		mIsPortrait = mPageInfo.portrait;
		if (mIsPortrait) {
			portraitBtn.setChecked(true);
		} else {
			landscapeBtn.setChecked(true);
		}
		// Document values are converted from unit code 0 to unit code 2, the unit the spins show;
		// the OK handler converts back with the two codes reversed.
		final float mm_width = UnitConverter.convertUnit(0, mPageInfo.width, 2);
		final float mm_height = UnitConverter.convertUnit(0, mPageInfo.height, 2);

	        marginTopSpin.setCur (UnitConverter.convertUnit (0, mPageInfo.marginTop, 2));
	        marginBottomSpin.setCur (UnitConverter.convertUnit (0, mPageInfo.marginBottom, 2));
	        marginLeftSpin.setCur (UnitConverter.convertUnit (0, mPageInfo.marginLeft, 2));
	        marginRightSpin.setCur (UnitConverter.convertUnit (0, mPageInfo.marginRight, 2));
	        marginHeaderSpin.setCur (UnitConverter.convertUnit (0, mPageInfo.marginHeader, 2));
	        marginFooterSpin.setCur (UnitConverter.convertUnit (0, mPageInfo.marginFooter, 2));
	        marginGutterSpin.setCur (UnitConverter.convertUnit (0, mPageInfo.marginGutter, 2));
	        
	        int idx = (mPageInfo.gutterAtTop) ? 1 : 0; // 0:left side, 1:top

	        // The gutter combo is optional in the layout, so it is only touched when present, here
	        // and in the OK handler.
	        if (gutterCombo!=null) {
	        	gutterCombo.setSelectedIndex(idx);
	        }

		// 용지 규격 설정 구성
		final Combo paperSizeCombo = (Combo) dialog.findById(R.id.IDC_COMBO_PaperSize);

		// Combo items are added in array order, so an index into paperSize is also a combo index,
		// which the name matching below relies on.
		final String[] paperSize = PageSizes.getPageSizeNames(context);
		for(int i = 0; i < paperSize.length; i++) {
			paperSizeCombo.addItem(paperSize[i]);
		}
		// Rounds to one decimal place before matching, e.g. 209.96 becomes 2099.6 plus 0.5 =
		// 2100.1, cast to 2100, then 210.0.
		float fwidth = ((float)((int)(mm_width * 10 + 0.5f))) / 10.0f;
		float fheight = ((float)((int)(mm_height * 10 + 0.5f)))/ 10.0f;

		// paperSize check
		int curPageSizeID = PageSizes.matchPageSize(new float [] { fwidth, fheight }, mPageInfo.portrait);
		final Resources resources = context.getResources();
		String curPageSizeName = (curPageSizeID == -1) ? null : resources.getString(curPageSizeID);

		int idxSize = -1;
		// There is no break, so if several names are equal the last one wins; with no match
		// idxSize stays -1.
		for(int i = 0; i < paperSize.length; i++) {
			if(paperSize[i].equals(curPageSizeName)) {
				idxSize = i;
			}
		}
		final String strApplyWholeDocument = resources.getString(R.string.IDS_ApplyWholeDocument);
		final String strApplyThisPointForward = resources.getString(R.string.IDS_ApplyThisPointForward);
		final String strApplySelectedText = resources.getString(R.string.IDS_ApplySelectedText);	// 선택 영역을 포함한 문단
		final String strApplyThisSection = resources.getString(R.string.IDS_ApplyThisSection); // 현재 구역
		final String strApplySelectedSections = resources.getString(R.string.IDS_ApplySelectedSections); // 선택한 구역
		
		
		// Each returned code adds one label; codes outside 0 to 4 add nothing, so combo order
		// follows the order of the returned codes.
		int[] features = wi.getChangeColumnApplyToList(((HWrite)context).getDocId());
		
		if (applyToCombo != null) {
			for (int feature : features) {
				switch (feature) {
				case 0: // this section
					applyToCombo.addItem(strApplyThisSection); break;
				case 1: // point forward
					applyToCombo.addItem(strApplyThisPointForward); break;
				case 2: // selected text
					applyToCombo.addItem(strApplySelectedText); break;
				case 3: // select sections
					applyToCombo.addItem(strApplySelectedSections); break;
				case 4: // entire document
					applyToCombo.addItem(strApplyWholeDocument); break;
				}
				
			}
			applyToCombo.setSelectedIndex(0);
		}
		
		// idxSize can be -1 here when the page matched no named size.
		paperSizeCombo.setSelectedIndex(idxSize);
		final Spin paperWidthRef = paperWidthSpin;
		final Spin paperHeightRef = paperHeightSpin;

		paperWidthRef.setCur(fwidth);
		paperHeightRef.setCur(fheight);

		// For index 11 the buttons follow the actual shape instead of the stored flag: 300 wide
		// and 200 high checks landscape, while mIsPortrait itself is left unchanged.
		if (idxSize == 11) {
			portraitBtn.setChecked(fwidth > fheight ? false : true);
			landscapeBtn.setChecked(fwidth > fheight ? true : false);
		}

		paperSizeCombo.setOnComboItemSelectedActorListener(new Combo.OnComboItemSelectedActorListener() {
			
			@Override
			public void onItemSelected(AdapterView parent, View view, int position, final long id) {
				
				// Combo positions are two ahead of the size numbers passed to getPageSizeMm; when
				// it returns null the spins keep their values.
				mPageSize = position - 2;
				
				float[] size = PageSizes.getPageSizeMm(mPageSize);
				if (size != null) {
					// A named size is taken as [width, height] for portrait and swapped for
					// landscape, e.g. {210, 297} gives width 297 and height 210 in landscape.
					paperWidthRef.setCur(mIsPortrait ? size[0] : size[1]);
					paperHeightRef.setCur(mIsPortrait ? size[1] : size[0]);
					paperWidthRef.invalidateView();
					paperHeightRef.invalidateView();
				}
			
			}
		});

		if (portraitBtn!=null) {
			portraitBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					portraitBtn.setFocus(false);
					landscapeBtn.setFocus(false);
					// Clicking the orientation already active only rechecks the buttons and
					// changes no value.
					if (mIsPortrait) {
						portraitBtn.setChecked(mIsPortrait);
						landscapeBtn.setChecked(!mIsPortrait);
					} else {
						mIsPortrait = true;
						portraitBtn.setChecked(mIsPortrait);
						landscapeBtn.setChecked(!mIsPortrait);
						
						// rotate margins
						float mtop = (float)marginTopSpin.getCur();
						float mbottom = (float)marginBottomSpin.getCur();
						float mleft = (float)marginLeftSpin.getCur();
						float mright = (float)marginRightSpin.getCur();
						marginTopSpin.setCur(mright);
						marginBottomSpin.setCur(mleft);
						marginLeftSpin.setCur(mtop);
						marginRightSpin.setCur(mbottom);
						
						// swap width/height
						float width = (float)paperWidthRef.getCur();
						float height = (float)paperHeightRef.getCur();
						paperWidthRef.setCur(height);
						paperHeightRef.setCur(width);
						paperWidthRef.invalidateView();
						paperHeightRef.invalidateView();
					}
				}
			});
		}
		if (landscapeBtn!=null) {
			landscapeBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					portraitBtn.setFocus(false);
					landscapeBtn.setFocus(false);
					if (!mIsPortrait) {
						portraitBtn.setChecked(mIsPortrait);
						landscapeBtn.setChecked(!mIsPortrait);
					} else {
						// Landscape maps top from left, bottom from right, left from bottom and
						// right from top.
						mIsPortrait = false;
						portraitBtn.setChecked(mIsPortrait);
						landscapeBtn.setChecked(!mIsPortrait);

						// rotate margins
						float mtop = (float)marginTopSpin.getCur();
						float mbottom = (float)marginBottomSpin.getCur();
						float mleft = (float)marginLeftSpin.getCur();
						float mright = (float)marginRightSpin.getCur();
						marginTopSpin.setCur(mleft);
						marginBottomSpin.setCur(mright);
						marginLeftSpin.setCur(mbottom);
						marginRightSpin.setCur(mtop);
						
						// swap width/height
						float width = (float)paperWidthRef.getCur();
						float height = (float)paperHeightRef.getCur();
						paperWidthRef.setCur(height);
						paperHeightRef.setCur(width);
						paperWidthRef.invalidateView();
						paperHeightRef.invalidateView();
					}
				}
			});
		}

		if (okBtn!=null) {
			okBtn.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// Margins go back from unit code 2 to unit code 0; values are read from the
					// spins at click time, so any earlier rotation is already included.
					mPageInfo.marginTop = UnitConverter.convertUnit(2, (float) marginTopSpin.getCur(), 0);
					mPageInfo.marginBottom = UnitConverter.convertUnit(2, (float) marginBottomSpin.getCur(), 0);
				    mPageInfo.marginLeft = UnitConverter.convertUnit(2, (float) marginLeftSpin.getCur(), 0);
				    mPageInfo.marginRight = UnitConverter.convertUnit(2, (float) marginRightSpin.getCur(), 0);
				    mPageInfo.marginHeader = UnitConverter.convertUnit(2, (float) marginHeaderSpin.getCur(), 0);
				    mPageInfo.marginFooter = UnitConverter.convertUnit(2, (float) marginFooterSpin.getCur(), 0);
				    mPageInfo.marginGutter = UnitConverter.convertUnit(2, (float) marginGutterSpin.getCur(), 0);
				    
				    // If the combo is absent the gutter side loaded from the document is kept.
				    if (gutterCombo!=null)
				    	mPageInfo.gutterAtTop = gutterCombo.getSelectedIndex()==1;

					// page size check
					float tw = 0.0f;
					float th = 0.0f;
					tw = UnitConverter.convertUnit(2, (float) paperWidthRef.getCur(), 0);
					th = UnitConverter.convertUnit(2, (float) paperHeightRef.getCur(), 0);

					// For index 11 the orientation is derived from the entered shape (wider than
					// high means landscape); otherwise the dialog's orientation flag is used, and
					// both paths write the same width and height.
					if (paperSizeCombo.getSelectedIndex() == 11) {
						mPageInfo.width = tw;
						mPageInfo.height = th;

						if (tw > th) { // landscape mode..
							mPageInfo.portrait = false;
						} else {
							mPageInfo.portrait = true;
						}
					} else {
						mPageInfo.portrait = mIsPortrait;
						
						mPageInfo.width = tw;
						mPageInfo.height = th;
					}

					// The gutter counts toward the height check when it is at the top, and toward
					// the width check when it is at the left.
					float uTop = 0.0f;
					float uBottom = 0.0f;
					
					// if gutter at top
					if (mPageInfo.gutterAtTop) {
						uTop = (float) marginGutterSpin.getCur();
					} else { // gutter at left
						uBottom = (float) marginGutterSpin.getCur();
					}

					int changeColumnScope = 0;
					String applyTo = null;
					// A missing selection or an exception falls back to the first item's label.
					try {
						if (applyToCombo.getSelectedItem() == null) {
							applyTo = applyToCombo.getItem(0).toString();
						} else {
							applyTo = applyToCombo.getSelectedItem().toString();
						}
					} catch (Exception e) {
						applyTo = applyToCombo.getItem(0).toString();
						e.printStackTrace();
					}

					// Maps the label back to the code used when the combo was filled; text that
					// matches no label leaves scope 0.
					if (applyTo != null) {
						if (applyTo.equals(strApplyWholeDocument)) {
							changeColumnScope = 4; // entire document
						} else if (applyTo.equals(strApplyThisPointForward)) {
							changeColumnScope = 1; // point forward
						} else if (applyTo.equals(strApplySelectedText)) {
							changeColumnScope = 2; // selected text
						} else if (applyTo.equals(strApplyThisSection)) {
							changeColumnScope = 0; // this section
						} else if (applyTo.equals(strApplySelectedSections)) {
							changeColumnScope = 3; // select sections
						}
					}
					
					// Checked in spin units: with height 297 and top and bottom of 150 each, 300
					// >= 297 shows the warning and the dialog stays open.
					float pageHeight = (float) paperHeightRef.getCur();
					if (Math.abs(
							(float)marginTopSpin.getCur())+
							Math.abs((float)marginBottomSpin.getCur())+
							Math.abs(uTop)>=pageHeight) {
						MessageBox.Builder err = hwrite.getMsgDialog(MessageBox.MessageBoxCategory.OkCategory, MessageBox.MessageBoxIconType.WarningType, resources.getString(R.string.IDS_TooLargePageHeightMargin));
						
						// The warning's button does nothing, so closing it returns the user to the
						// still-open dialog to correct the values.
						err.setOnButtonClickListener(new MessageBox.Builder.OnButtonClickListener() {
							@Override
							public void onButtonClick(MessageBoxButton btn,
									MessageBox.MessageBoxButtonType btnType) {
								// NOTHING TODO
							}
						});
						err.show();
					} else if (Math.abs(
							(float)marginLeftSpin.getCur())+
							Math.abs((float)marginRightSpin.getCur())+
							Math.abs(uBottom)+
							12.6>=(float) paperWidthRef.getCur()) {
						MessageBox.Builder err = hwrite.getMsgDialog(MessageBox.MessageBoxCategory.OkCategory, MessageBox.MessageBoxIconType.WarningType, resources.getString(R.string.IDS_TooLargePageWidthMargin));
						
						err.setOnButtonClickListener(new MessageBox.Builder.OnButtonClickListener() {
							@Override
							public void onButtonClick(MessageBoxButton btn,
									MessageBox.MessageBoxButtonType btnType) {
								// NOTHING TODO
							}
						});
						err.show();
					} else {
						// Trackers are hidden before the page change and only shown again in a
						// posted runnable, which runs after the view's queued work, followed by a
						// redraw.
						hwrite.getWriteView().setVisibleTrackers(false);
						wi.changePageInfo(((AbstractWriteActivity)context).getDocId(), mPageInfo, changeColumnScope);
						// Reads the current position and moves to it again once the page info has
						// changed.
						Position pos = new Position();
						wi.getPosition((AbstractWriteActivity)context, pos);
						wi.moveTo((AbstractWriteActivity)context, pos);
						dialog.dismiss();
						hwrite.getWriteView().post(new Runnable() {
							@Override
							public void run() {
								hwrite.getWriteView().setVisibleTrackers(true);
								hwrite.getWriteView().invalidate();
							}
						});
					}
				}
			});
		}
		
		if (cancelBtn!=null) {
			cancelBtn.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// Cancel only dismisses; nothing reaches the document, because changePageInfo
					// is called only from OK.
					dialog.dismiss();
				}
			});
		}
		// page size check

		final Spin	paperWidthSpin2 = paperWidthRef;
		final Spin	paperHeightSpin2 = paperHeightRef;

		paperWidthSpin.setChangeValueListener(new Spin.OnChangeValueListener() {
			@Override
			public boolean onChangeValue(Spin spin, double oldValue, double newValue) {
				// Matches again with the new width and the current height under the dialog's
				// orientation; no match selects -1.
				int idx = -1;
				int curPageSizeID = PageSizes.matchPageSize(new float [] { (float)newValue, (float)paperHeightSpin2.getCur() }, mIsPortrait);
				String curPageSizeName = (curPageSizeID == -1) ? null : resources.getString(curPageSizeID);
				for(int i = 0; i < paperSize.length; i++) {
					if(paperSize[i].equals(curPageSizeName)) {
						idx = i;
					}
				}
				paperSizeCombo.setSelectedIndex(idx);
				return false;
			}
		});
		paperHeightSpin.setChangeValueListener(new Spin.OnChangeValueListener() {
			@Override
			public boolean onChangeValue(Spin spin, double oldValue, double newValue) {
				// Same as the width listener, but with the new height and the current width.
				int idx = -1;
				int curPageSizeID = PageSizes.matchPageSize(new float [] { (float)paperWidthSpin2.getCur(), (float)newValue }, mIsPortrait);
				String curPageSizeName = (curPageSizeID == -1) ? null : resources.getString(curPageSizeID);
				for(int i = 0; i < paperSize.length; i++) {
					if(paperSize[i].equals(curPageSizeName)) {
						idx = i;
					}
				}
				paperSizeCombo.setSelectedIndex(idx);
				return false;
			}
		});

		dialog.setBlockingOption(false);
		// Shown centred on the engine frame with zero offset.
		dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
	}

}
