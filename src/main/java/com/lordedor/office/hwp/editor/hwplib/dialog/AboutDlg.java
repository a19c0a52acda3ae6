/*
 * Builds and shows the about dialog. init loads the layout through Loader and resets its height,
 * and getControls finds the OK button, the version and title labels and the terms panel. show
 * creates a LicenseChecker, then calls initControl, and shows the dialog centered on the frame.
 * initControl fills the version caption from the package info, scales the splash image and builds
 * a terms TextView whose license line carries a link that launches a URL. addListener resizes the
 * inner scroll view on layout changes in phone UI and dismisses on OK. initControl uses fields set
 * by init and getControls, so those must have run before show.
 */
package com.lordedor.office.hwp.editor.hwplib.dialog;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.panel.VertScrollPanel;
import com.lordedor.androidpc.common.control.skin.SizeInfo;
import com.lordedor.androidpc.common.control.util.DisplayUtil;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.Tab;
import com.lordedor.androidpc.common.control.widget.TabItem;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.androidpc.common.license.LicenseChecker;
import com.lordedor.office.hwp.editor.hwplib.HwpApcActivity;
import com.rallario.sdk.suitelib.R;

public class AboutDlg extends HwpDialog {
	private Button okBtn;
	private Label versionLabel;
	private Label titleLabel;
	private LinearPanel termsLinear;

	/**
	 * Created in show just before initControl, so updateTerms receives 0 from initControl only
	 * when the license is not valid.
	 */
	private LicenseChecker license = null;
	/**
	 * Null until initControl builds it; the tab listener checks for that before toggling link
	 * clicks.
	 */
	private TextView tx;

    private TabItem tabitemCopyright;

	// Control - get and set
	@Override
	public void getControls() {
		okBtn = (Button) dialog.findById(R.id.IDC_Ok);
		okBtn.setContainerType(Attribute.ContainerType.Dialog);

		// The label ids are resolved at run time from string keys through the string manager
		// rather than taken from R.id.
		int idIDC_VABOUT_MOBILE = FrameEngine.getInstance().
				getStringManager().getIdByString(context, "{Hwp___HwpMain___HwpMainViewer___IDD_VABOUT_VERSION_CAPTION}");
		versionLabel = (Label) dialog.findById(idIDC_VABOUT_MOBILE);
		versionLabel.setContainerType(Attribute.ContainerType.Dialog);

        int idIDC_ABOUT_TITLE = FrameEngine.getInstance().getStringManager().getIdByString(context, "{Hwp___HwpMain___HwpMainViewer___IDD_VABOUT_LICENSE_CAPTION}");
		titleLabel = (Label) dialog.findById(idIDC_ABOUT_TITLE);
		titleLabel.setContainerType(Attribute.ContainerType.Dialog);

        termsLinear = (LinearPanel) findById("{terms_home_edition}");
	}

	@Override
	public void init() {
		context = actor.getContext();
		set = actor.getDefault();
		dialog =  Loader.getInstance().loadDialog(context, FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "hwp_about_dlg.xml"));
		dialog.resetDialogHeight();
	}

	private void initControl() {
		String versionName = "";
		// If the package lookup fails, the stack trace is printed and the version caption ends
		// with an empty name after the space.
		try {
			PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			versionName = packageInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		int idTab = FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_AboutDlg}");
		Tab tabMainView = (Tab) dialog.findById(idTab);
		tabitemCopyright = (TabItem) dialog.findById(R.id.IDC_TABITEM_Copyright);

		if (tabMainView != null) {
			tabMainView.setSelectListener(new Tab.OnSelectionChangedListener() {

				@Override
				public void onSelectionChanged(Tab tab, int oldIndex, int newIndex) {
					if (tx == null)return;

					TabItem currentSeledTabitem = tab.getSelectedTabItem();

					boolean isCopyRight = currentSeledTabitem == tabitemCopyright;

					tx.setLinksClickable(isCopyRight);
				}
			});
		}

		Label ViewImg = null;
		int idAboutImage = R.id.IDC_AboutImage;
		ViewImg = (Label) dialog.findById(idAboutImage);
		// If the layout has no image label, a new one is inserted at position 0 of the product
		// info panel.
		if(ViewImg == null) {
			ViewImg = new Label(context, dialog.getSkin());
			((LinearPanel) findById("{Hwp___HwpMain___HwpMainViewer___IDD_VABOUT_PRODUCT_INFO_CAPTION}")).insert(0, ViewImg,
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		}

		Bitmap bm_ = null;
		// The smaller screen side is the reference for scaling, so the same limit applies in
		// either orientation.
		int bm_Mindisplay = Math.min(DisplayUtil.getScreenSize(context).getWidth(), DisplayUtil.getScreenSize(context).getHeight());

		bm_ = ViewImg.getBitmap();
		// Falls back to the splash resource when the label has no bitmap or its bitmap was
		// recycled.
		if(bm_ == null || bm_.isRecycled()) {
			bm_ = BitmapFactory.decodeResource(context.getResources(), R.drawable.splash_hwp);
		}
		
		float tmpImageRate = DisplayUtil.getMaximumScaleRate(bm_Mindisplay, bm_.getWidth());

		// When the image must shrink, the rate is lowered by a further 0.1. For example, 0.8
		// becomes 0.7, while a rate of 1.0 or more is kept as is.
		if (tmpImageRate < 1.0f) {
			tmpImageRate = tmpImageRate - 0.1f;
		}

		ViewImg.setBitmap(bm_, tmpImageRate);

		final Resources res = context.getResources();

		StringBuilder buf = new StringBuilder();
		buf.append(res.getString(R.string.Hwp___HwpMain___HwpMainViewer___IDD_VABOUT_VERSION_CAPTION));
		buf.append(" ");
		buf.append(versionName);

		versionLabel.setCaption(buf.toString());

		// The builder is emptied and reused, and titleCaption is the same builder object, now
		// holding only the title string.
		buf.delete(0, buf.length());
		StringBuilder titleCaption = buf.append(res.getString(R.string.terms_title_editor));

		int fontSize = FrameEngine.getInstance().getSkin().getSize(SizeInfo.Type.AboutCopyrightTitle);
        titleLabel.setTextColor(ContextCompat.getColor(context, R.color.color_controllib_theme1));
        titleLabel.setFontSizePixel(fontSize);
        titleLabel.setTypeface(null, android.graphics.Typeface.BOLD);
        titleLabel.setCaption(titleCaption.toString());

        String copyrightDesc = res.getString(R.string.terms_description_editor);
        String copyrightLicense = res.getString(R.string.terms_copyright_license);
        copyrightDesc += "\n" + copyrightLicense;
        // The link range covers the license string appended last. Its start comes from
        // lastIndexOf, and its end is the length before the trailing text is added. For example, a
        // 10-character description and a 7-character license give start 11 and end 18.
        int copyrightLicenseStart = copyrightDesc.lastIndexOf(copyrightLicense);
        int copyrightLicenseEnd = copyrightDesc.length();
        copyrightDesc += "\n\n" + context.getResources().getString(R.string.terms_copyright_hword) + "\n";

        // URL 액션
        SpannableStringBuilder ssb = new SpannableStringBuilder(copyrightDesc);
        final String ack_url = res.getString(R.string.link_about_ack);
        // onClick is overridden, so a tap calls launchUrlHandler with the link URL instead of the
        // default URLSpan handling.
        URLSpan uspan = new URLSpan(ack_url)
        {
			@Override
		    public void onClick(View widget)
		    {
				HwpApcActivity frameActivity = (HwpApcActivity)FrameEngine.getInstance().getFrameActivity();
				frameActivity.launchUrlHandler(ack_url);
		    }
        };
        ssb.setSpan(uspan, copyrightLicenseStart, copyrightLicenseEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		LinearPanel panelView = (LinearPanel) findById("{Hwp___HwpMain___HwpMainViewer___IDD_VABOUT_PRODUCT_INFO_CAPTION}");

		// measure(0, 0) uses unspecified specs, so the panel reports its natural size. That size
		// then sets the text width and the scroll view height.
		panelView.measure(0, 0);
		final int panelHeight = panelView.getMeasuredHeight();
		final int panelWidth = panelView.getMeasuredWidth();

		tx = new TextView(context);
		tx.setWidth(panelWidth);
		tx.setGravity(Gravity.TOP);
		tx.append(ssb);
		tx.setMovementMethod(LinkMovementMethod.getInstance());
		// The text is measured and its height fixed explicitly before it is added to the terms
		// panel.
		tx.measure(0, LayoutParams.WRAP_CONTENT);
		tx.setHeight(tx.getMeasuredHeight());
    	tx.setLinksClickable(false);
		termsLinear.getNativeWidget().addView(tx);
	
		// Phone portrait and non-phone layouts cap the scroll view at the measured panel height;
		// phone landscape lets it wrap its content.
		if (dialog.getSkin().isPhoneUI() == true) {
			if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                VertScrollPanel innerScrollView = (VertScrollPanel)(termsLinear.getParentView().getParentView());
                innerScrollView.getNativeWidget().setLayoutParams(
						new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, panelHeight));
			} else {
                VertScrollPanel innerScrollView = (VertScrollPanel)(termsLinear.getParentView().getParentView());
                innerScrollView.getNativeWidget().setLayoutParams(
						new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
			}
		} else {
			VertScrollPanel innerScrollView = (VertScrollPanel)(termsLinear.getParentView().getParentView());
            innerScrollView.getNativeWidget().setLayoutParams(
					new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, panelHeight));
		}
		
		panelView.setWidth(panelWidth);

		if (license != null && license.isValid()) {
			int code = license.getProductTerms();

            updateTerms(code);
        }
        else {
        	updateTerms(0);
        }
	}

	/**
	 * Codes 1 and 3 query the license for its product id when one exists; every other code,
	 * including the 0 passed for an invalid license, reads the home edition terms string.
	 */
	public void updateTerms(int errorCode){
		final Resources res = context.getResources();
		if (errorCode == 1
			|| errorCode == 3) {
			if (license != null) {
				license.getProductId();
			}
		} else {
			res.getString(R.string.terms_home_edition);
		}

	}

	@Override
	public void addListener() {
		// The listener sits on the panel three levels above termsLinear, one level above the
		// scroll view resized here and in initControl.
		LinearPanel rl = (LinearPanel)termsLinear.getParentView().getParentView().getParentView();
		rl.getNativeWidget().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
			@Override
			public void onLayoutChange(View v, int left, int top, int right,
										int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
				// Only phone UI reacts. Portrait re-measures the product info panel and caps the
				// scroll view at its height. Landscape uses MATCH_PARENT, unlike the WRAP_CONTENT
				// used in initControl.
				if (dialog.getSkin().isPhoneUI() == true) {
					if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
						dialog.resetDialogHeight();
						LinearPanel panelView = (LinearPanel) findById("{Hwp___HwpMain___HwpMainViewer___IDD_VABOUT_PRODUCT_INFO_CAPTION}");
						panelView.measure(0, 0);
						final int panelHeight = panelView.getMeasuredHeight();
						VertScrollPanel innerScrollView = (VertScrollPanel)(termsLinear.getParentView().getParentView());
						innerScrollView.getNativeWidget().setLayoutParams(
								new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, panelHeight));
					} else {
						dialog.resetDialogHeight();
						VertScrollPanel innerScrollView = (VertScrollPanel)(termsLinear.getParentView().getParentView());
						innerScrollView.getNativeWidget().setLayoutParams(
								new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
					}
				}
			}
		});

		okBtn.setOnClickListener(new View.OnClickListener() {
        	@Override
        	public void onClick(View v) {
				dialog.dismiss();
        	}
        });
	}

	@Override
	public void show() {
		// license checker
		license = new LicenseChecker(context);
		// The callback is an anonymous instance with no overrides.
		license.setListener(new LicenseChecker.LicenseCallback() {});
		// The license is created first because initControl reads it to choose the terms code.
		initControl();

		if( dialog != null ) {
			dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
		}
	}
}
