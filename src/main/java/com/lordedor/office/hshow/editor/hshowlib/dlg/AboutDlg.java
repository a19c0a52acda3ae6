package com.lordedor.office.hshow.editor.hshowlib.dlg;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lordedor.androidpc.common.control.container.Dialog;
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
import com.lordedor.office.hshow.editor.hshowlib.HShow;
import com.lordedor.office.hshow.editor.hshowlib.actor.HslDlgActor;
import com.rallario.sdk.suitelib.R;

public class AboutDlg extends HslDialog
{
    /**
     * Created late in show(), so it is null while the dialog is still being assembled.
     */
    private TextView tx;
    private Context context;
    private LicenseChecker license;
    private TabItem tabitemCopyright;

    @Override
    public void show(final HslDlgActor actor) {
        // Without a frame activity nothing is built and the method returns silently.
        final HShow frameActivity = (HShow) FrameEngine.getInstance().getFrameActivity();
        if (frameActivity == null)
            return;

        // Kept in a field because updateTerms() and the layout listener read it after this point.
        context = actor.getContext();
        final Dialog dialog = Loader.getInstance().loadDialog(
            context, FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "hshow_about_dlg.xml"));
        if (dialog == null)
            return;

    	final Tab tabAbout = (Tab) dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_AboutDlg}"));

    	tabitemCopyright = (TabItem) dialog.findById(R.id.IDC_TABITEM_Copyright);
        if (tabAbout != null) {
            tabAbout.setSelectListener(new Tab.OnSelectionChangedListener() {
                @Override
                public void onSelectionChanged(Tab tab, int newSelection, int oldSelection) {
                    // A selection change that arrives before the TextView exists is ignored.
                    if (tx == null)
                        return;
                    boolean isCopyrightTab = tab.getSelectedTabItem() == tabitemCopyright;
                    tx.setLinksClickable(isCopyrightTab);
                }
            });
        }

    	Label imageLabel = (Label)dialog.findById(R.id.IDC_AboutImage);
    	Bitmap aboutImage = null;
        // If the layout has no image label, a new label is inserted at the front of the panel and
        // the splash drawable is decoded for it.
        if(imageLabel == null){
        	LinearPanel 插入实用主义Panel = (LinearPanel) dialog.findById(com.rallario.sdk.hshowlib.R.string.HShow___HslSlideTester___HslApp___HSL_IDD_ABOUT_DLG_IDC_STATIC_1);
        	imageLabel = new Label(context, dialog.getSkin());
        	
        	插入实用主义Panel.insert(0, imageLabel, -2, -2 );
        	aboutImage = BitmapFactory.decodeResource(context.getResources(), com.rallario.sdk.hshowlib.R.drawable.splash_show);
        	
        }else if(imageLabel.getBitmap() == null || imageLabel.getBitmap().isRecycled()){
        	aboutImage = BitmapFactory.decodeResource(context.getResources(), com.rallario.sdk.hshowlib.R.drawable.splash_show);
        }else {
        	aboutImage = imageLabel.getBitmap();
		}
        

        if(aboutImage != null){
        	final float scaleRate = DisplayUtil.getMaximumScaleRate( Math.min(DisplayUtil.getScreenSize(context).getWidth(), DisplayUtil.getScreenSize(context).getHeight()), aboutImage.getWidth());
        	
        	// A rate below 1 is reduced by a further 0.1, so 0.8 becomes 0.7; a rate of 1 or more
        	// is used as is.
        	imageLabel.setBitmap( aboutImage, (scaleRate < 1) ? scaleRate-0.1f : scaleRate );
        }

        Label label = (Label) dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslSlideTester___HslApp___HSL_IDD_ABOUT_DLG_IDC_STATIC_6}"));
        label.setContainerType(Attribute.ContainerType.Dialog);

        Label label2 = (Label) dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context,"{HShow___HslSlideTester___HslApp___HSL_IDD_ABOUT_DLG_IDC_STATIC_3}"));
        label2.setContainerType(Attribute.ContainerType.Dialog);

        Button okbutton = (Button) dialog.findById(R.id.IDC_Ok);
        okbutton.setContainerType(Attribute.ContainerType.Dialog);
        okbutton.setOnClickListener(new View.OnClickListener() {
	        public void onClick(View arg) {
		    	dialog.dismiss();
	        }
	    });
        // Stays empty when the package lookup fails, so the caption then ends with the trailing
        // space only.
        String strVersion = "";
        try {
            PackageInfo i = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            strVersion = i.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        Resources res = context.getResources();
        StringBuilder strBuild = new StringBuilder();

        // Caption is the product string, a space and the version name.
        strBuild.append(res.getString(com.rallario.sdk.hshowlib.R.string.HShow___HslSlideTester___HslApp___HSL_IDD_ABOUT_DLG_IDC_STATIC_6));
        strBuild.append(" ");
        strBuild.append(strVersion);
        label.setCaption(strBuild.toString());

        // The same builder is cleared and reused for each block of text.
        strBuild.delete(0, strBuild.length());
        strBuild.append(res.getString(R.string.terms_title_editor));
        int size = FrameEngine.getInstance().getSkin().getSize(SizeInfo.Type.AboutCopyrightTitle);

        label2.setTextColor(ContextCompat.getColor(context, R.color.hsl_aboutdlg_copyright_title));
        label2.setFontSizePixel(size);
        label2.setTypeface(null, Typeface.BOLD);
        label2.setCaption(strBuild.toString());

        strBuild.delete(0, strBuild.length());
        strBuild.append(res.getString(R.string.terms_description_editor));
        final String licenseStr = context.getResources().getString(R.string.terms_copyright_license);
        strBuild.append("\n");
        strBuild.append(licenseStr);
        // lastIndexOf finds the copy just appended even if the description contains the same text
        // earlier. For example, a 10-character description plus "\n" puts a 3-character license at
        // start 11 and end 14, before the blank line is added.
        final int licenseStart = strBuild.lastIndexOf(licenseStr);
        final int licenseEnd = strBuild.length();
        strBuild.append("\n\n");
        strBuild.append(res.getString(R.string.terms_copyright_hshow));

        final SpannableStringBuilder sp_strBuild = new SpannableStringBuilder(strBuild);
        final String      url = res.getString(R.string.link_about_ack);
        // onClick is overridden so the link opens through the frame activity's handler.
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed at either edge out of the link.
        sp_strBuild.setSpan(new URLSpan(url) {
            @Override
            public void onClick(View widget) {
                if (frameActivity != null) {
                    frameActivity.launchUrlHandler(url);
                }
            }
        }, licenseStart, licenseEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        LinearPanel indigator = (LinearPanel)dialog.findById(com.rallario.sdk.hshowlib.R.string.HShow___HslSlideTester___HslApp___HSL_IDD_ABOUT_DLG_IDC_STATIC_1);

        LinearPanel copyrightPanel = (LinearPanel) dialog.findById(com.rallario.sdk.hshowlib.R.string.HShow___HslSlideTester___HslApp___HSL_IDD_ABOUT_DLG_IDC_STATIC_7);
        // Measuring with spec 0 (UNSPECIFIED) yields the panel's natural size. Its height becomes
        // the scroll area height and its width the text width.
        indigator.measure(0, 0);
        int indiTop = indigator.getMeasuredHeight();
        int width = indigator.getMeasuredWidth();
        tx = new TextView(context);
        tx.setWidth(width);
        tx.setGravity(Gravity.TOP);
        tx.append(sp_strBuild);

        tx.setMovementMethod(LinkMovementMethod.getInstance());
        tx.measure(0,LinearLayout.LayoutParams.WRAP_CONTENT);
        // The height is fixed to the measured value so the text view does not resize after it is
        // added.
        tx.setHeight(tx.getMeasuredHeight());
        tx.setLinksClickable(false);

        copyrightPanel.getNativeWidget().addView(tx);
        if (dialog.getSkin().isPhoneUI()) {
            Configuration configuration = context.getResources().getConfiguration();
            int ori = configuration.orientation;
            if (ori == Configuration.ORIENTATION_PORTRAIT) {
                ((VertScrollPanel) copyrightPanel.getParentView().getParentView()).getNativeWidget().setLayoutParams(new LinearLayout.LayoutParams(-1, indiTop));
            } else {
                ((VertScrollPanel) copyrightPanel.getParentView().getParentView()).getNativeWidget().setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
            }
        } else {
	    	((VertScrollPanel)copyrightPanel.getParentView().getParentView()).getNativeWidget().setLayoutParams(new LinearLayout.LayoutParams(-1,indiTop));
        }
        indigator.setWidth(width);


        // The callbacks are empty. Only isValid() decides the terms: the product terms when valid,
        // 0 otherwise.
        license = new LicenseChecker(context);
        license.setListener(new LicenseChecker.LicenseCallback() {

            public void onSuccessCallback() {
            }

            public void onFailureCallback() {
            }
        });
        if(license.isValid()){
            updateTerms(license.getProductTerms());
        }else{
            updateTerms(0);
        }


        LinearPanel panel = (LinearPanel)copyrightPanel.getParentView().getParentView().getParentView();
        panel.getNativeWidget().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {

            @Override
            public void onLayoutChange(View v, int left, int top,
                    int right, int bottom, int oldLeft, int oldTop,
                    int oldRight, int oldBottom) {
                if (dialog.getSkin().isPhoneUI()) {
                    Configuration configuration = context.getResources().getConfiguration();
                    int ori = configuration.orientation;
                    if (ori == Configuration.ORIENTATION_PORTRAIT) {
                        dialog.resetDialogHeight();
                        indigator.measure(0, 0);
                        int indiTop = indigator.getMeasuredHeight();
                        ((VertScrollPanel) copyrightPanel.getParentView().getParentView()).getNativeWidget().setLayoutParams(new LinearLayout.LayoutParams(-1, indiTop));
                    } else {
                        dialog.resetDialogHeight();
                        ((VertScrollPanel) copyrightPanel.getParentView().getParentView()).getNativeWidget().setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
                    }
                }
            }
        });
        // Shown centered on the main frame with no offset.
        dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);


    }
    /**
     * Values 1 and 3 take the product-id branch; any other value, including the 0 used for an
     * invalid license, takes the default branch. It relies on show() having set context and
     * license.
     */
    public void updateTerms(int terms){
        Resources res = context.getResources();
        switch (terms) {
        default:
            res.getString(R.string.terms_home_edition);
            break;
        case 1:
        case 3:
            license.getProductId();
            break;
        }
    }
}
