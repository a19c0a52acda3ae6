package com.lordedor.office.hcell.editor.hcelllib.dialog;

import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.panel.VertScrollPanel;
import com.lordedor.androidpc.common.control.skin.SizeInfo;
import com.lordedor.androidpc.common.control.util.DisplayUtil;
import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.Tab;
import com.lordedor.androidpc.common.control.widget.TabItem;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.androidpc.common.license.LicenseChecker;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.rallario.sdk.suitelib.R;

public class AboutDlg extends HclDialog implements View.OnClickListener {
    private DialogButton ok;
    private Label version;
    private LinearPanel termsLinear;
    private TextView tx;
    private TabItem tabitemCopyright;
    private LicenseChecker license;
    private Label copyrightTitleLabel;

    @Override
    public void addListener() {
        ok.setOnClickListener(this);

        // On phones, resize the terms scroller whenever the layout changes
        final LinearPanel imgPanel = (LinearPanel)termsLinear.getParentView().getParentView().getParentView();
        // The listener is attached to the native widget of termsLinear's great-grandparent, so any
        // relayout of that outer panel reapplies the scroller size set below; the scroll panel
        // itself is termsLinear's grandparent.
        LinearLayout nativeWidget = (LinearLayout) ((LinearPanel)imgPanel).getNativeWidget();
        nativeWidget.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Tablet skins are ignored here, so the height set once in show stays.
                if(dialog.getSkin().isPhoneUI()) {
                    int orientation = context.getResources().getConfiguration().orientation;
                    if(orientation == Configuration.ORIENTATION_PORTRAIT) {
                        dialog.resetDialogHeight();

                        // In portrait the scroller takes the about-product panel's height,
                        // measured with spec 0 (unspecified) in both directions, which gives that
                        // panel's natural size.
                        LinearPanel panel = (LinearPanel) findById(R.string.HCell___HclBookRes___HclBook___STRINGTABLE_IDS_ABOUT_PRODUCT);
                        panel.measure(0, 0);
                        int height = panel.getMeasuredHeight();
                        VertScrollPanel scrollPanel = (VertScrollPanel) termsLinear.getParentView().getParentView();
                        View nativeWidget1 = scrollPanel.getNativeWidget();
                        nativeWidget1.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
                    }
                    else {
                        // In landscape the scroller fills its parent, while show uses WRAP_CONTENT
                        // for the same case.
                        dialog.resetDialogHeight();

                        VertScrollPanel scrollPanel = (VertScrollPanel) termsLinear.getParentView().getParentView();
                        View nativeWidget1 = scrollPanel.getNativeWidget();
                        nativeWidget1.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                    }
                }
            }
        });
    }

    @Override
    public void getControls() {
        ok = (DialogButton) findById(R.id.IDC_Ok);
        // version and termsLinear are looked up by string keys, and the button and title label by
        // resource ids.
        version = (Label) findById("{hcell_build_number}");
        copyrightTitleLabel = (Label) findById(R.string.HCell___HclBookRes___HclBook___STRINGTABLE_IDS_LICENSE_COPYRIGHT);
        termsLinear = (LinearPanel) findById("{terms_home_edition}");
    }

    @Override
    public void init() {
        // context must come from the actor first, because both the loader and the raw-id lookup
        // need it; the phone skin selects the p_ prefixed layout.
        context = actor.getContext();
        dialog = Loader.getInstance().loadDialog(
                context,
                FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context,
                        FrameEngine.getInstance().getSkin().isPhoneUI() ?
                                "p_dlg_hcell___hclactionbase___actionbase___idd_about_.xml" :
                                "dlg_hcell___hclactionbase___actionbase___idd_about_.xml"));
    }

    @Override
    public void onClick(View v) {
        if (v == ok) {
            // The actor is released before the dialog is dismissed; OK is the only control this
            // listener handles.
            actor.release();
            dialog.dismiss();
        }
    }

    @Override
    public void show() {
        // Both catches only print the stack trace, and the setup steps after the failing one are
        // skipped, but the dialog is still shown below if it was loaded.
        try {
            license = new LicenseChecker(context);
            license.setListener(new LicenseChecker.LicenseCallback() {});
            // A valid license passes its product terms code to updateTerms; otherwise 0 is passed.
            if(license.isValid()) {
                updateTerms(license.getProductTerms());
            }
            else {
                updateTerms(0);
            }

            int aboutDlgId = FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_AboutDlg}");
            Tab aboutDlgTab = (Tab) dialog.findById(aboutDlgId);
            tabitemCopyright = (TabItem) dialog.findById(R.id.IDC_TABITEM_Copyright);
            if (aboutDlgTab != null) {
                // This listener can fire before tx is created later in this method, which is why
                // it checks tx for null.
                aboutDlgTab.setSelectListener(new Tab.OnSelectionChangedListener() {
                    @Override
                    public void onSelectionChanged(Tab source, int nFocused, int nUnfocused) {
                        if(tx == null)
                            return;
                        TabItem tabItem = source.getSelectedTabItem();
                        boolean nowSelectedIsCopyright = (tabItem == tabitemCopyright);
                        tx.setLinksClickable(nowSelectedIsCopyright);
                    }
                });
            }

            int imageId = R.id.IDC_AboutImage;
            Label imageView = (Label) dialog.findById(imageId);

            // If the layout has no image label, a new one is inserted at index 0 of the
            // about-product panel with -2 for both sizes, the same value then given to
            // setControlWidth.
            if (imageView == null) {
                imageView = new Label(context, dialog.getSkin());
                LinearPanel aboutProduct = (LinearPanel) findById(R.string.HCell___HclBookRes___HclBook___STRINGTABLE_IDS_ABOUT_PRODUCT);
                ((LinearPanel) aboutProduct).insert(0, imageView, -2, -2);
            }

            imageView.setControlWidth(-2);
            int min = Math.min(DisplayUtil.getScreenSize(context).getWidth(), DisplayUtil.getScreenSize(context).getHeight());
            Bitmap img = imageView.getBitmap();
            // The splash drawable is decoded when the label has no usable bitmap, whether it has
            // none or its bitmap is already recycled.
            if (img == null || img.isRecycled()) {
                img = BitmapFactory.decodeResource(context.getResources(), R.drawable.splash_cell);
            }
            // The rate comes from the shorter screen side and the bitmap width; a rate below 1 is
            // lowered by a further 0.1, so 0.8 becomes 0.7, while 1 or more is kept.
            float mRatio = DisplayUtil.getMaximumScaleRate(min, img.getWidth());
            if (mRatio < 1.0f) mRatio -= 0.1f;
            imageView.setBitmap(img, mRatio);

            // getPackageInfo throws NameNotFoundException, which the first catch handles.
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            version.setCaption(versionName);

            String title = context.getResources().getString(R.string.terms_title_editor);
            int size = FrameEngine.getInstance().getSkin().getSize(SizeInfo.Type.AboutCopyrightTitle);
            copyrightTitleLabel.setTextColor(ContextCompat.getColor(context, R.color.hcl_aboutdlg_copyright_title));
            copyrightTitleLabel.setFontSizePixel(size);
            copyrightTitleLabel.setTypeface(null, Typeface.BOLD);
            copyrightTitleLabel.setCaption(title);

            String info = context.getResources().getString(R.string.terms_description_editor);
            String info2 = context.getResources().getString(R.string.terms_copyright_license);

            String total = info + "\n";
            total += info2;
            int ss = total.lastIndexOf(info2);
            int ee = total.length();
            total += "\n\n";
            total += context.getResources().getString(R.string.terms_copyright_hcell);

            SpannableStringBuilder spannable = new SpannableStringBuilder(total);

            String link;
            link = context.getResources().getString(R.string.link_about_ack);
            // Clicking the license text opens the link through the HCell activity's
            // launchUrlHandler instead of URLSpan's default handling; nothing happens when there
            // is no frame activity.
            URLSpan urlSpan = new URLSpan(link) {
                @Override
                public void onClick(View widget) {
                    HCell lordedorMobileMainActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
                    if(lordedorMobileMainActivity != null) {
                        lordedorMobileMainActivity.launchUrlHandler(link);
                    }
                }
            };

            spannable.setSpan(urlSpan, ss, ee, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);

            LinearPanel aboutProductParent = (LinearPanel) findById(R.string.HCell___HclBookRes___HclBook___STRINGTABLE_IDS_ABOUT_PRODUCT);
            // The measured width becomes the TextView's width, and the measured height becomes the
            // scroller's height on tablets and in phone portrait.
            aboutProductParent.measure(0, 0); //horizontal, vertical
            int vertParentsHeight = aboutProductParent.getMeasuredHeight();
            int vertParentsWidth = aboutProductParent.getMeasuredWidth();
            tx = new TextView(context);
            tx.setWidth(vertParentsWidth);

            tx.setGravity(Gravity.TOP);
            tx.append(spannable);
            tx.setMovementMethod(LinkMovementMethod.getInstance());

            // The text's natural height is measured and fixed with setHeight, so the scroller has
            // the full text to scroll over.
            tx.measure(0, ViewGroup.LayoutParams.WRAP_CONTENT);//horizontal, vertical
            int vertChildHeight = tx.getMeasuredHeight();
            tx.setHeight(vertChildHeight);

            // Links stay disabled until the copyright tab is selected
            tx.setLinksClickable(false);

            // The text goes into termsLinear's native LinearLayout, while the VertScrollPanel two
            // levels up does the scrolling.
            LinearLayout aboutContentsScroller = (LinearLayout) termsLinear.getNativeWidget();
            aboutContentsScroller.addView(tx);

            // Phone portrait uses the same rule as the layout-change listener; phone landscape
            // wraps its content here, and tablets always use the about-product height.
            if(dialog.getSkin().isPhoneUI()) {
                int orientation = context.getResources().getConfiguration().orientation;
                if(orientation == Configuration.ORIENTATION_PORTRAIT) {
                    VertScrollPanel scrollPanel2 = (VertScrollPanel) termsLinear.getParentView().getParentView();
                    View nativeWidget = scrollPanel2.getNativeWidget();
                    nativeWidget.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, vertParentsHeight));
                }
                else {
                    VertScrollPanel scrollPanel2 = (VertScrollPanel) termsLinear.getParentView().getParentView();
                    View nativeWidget = scrollPanel2.getNativeWidget();
                    nativeWidget.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                }
            }
            else {
                VertScrollPanel scrollPanel2 = (VertScrollPanel) termsLinear.getParentView().getParentView();
                View nativeWidget = scrollPanel2.getNativeWidget();
                nativeWidget.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, vertParentsHeight));
            }

            // The about-product panel is fixed to the width measured before the text was added.
            aboutProductParent.setWidth(vertParentsWidth);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (ClassCastException cce) {
            cce.printStackTrace();
        }

        // The dialog is centered on the frame, and this runs even when a step above threw.
        if (dialog != null) {
            dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
        }
    }

    public void updateTerms(int type) {
        Resources res = this.context.getResources();

        if (type == 1 || type == 3) {
            license.getProductId();
        }
        else {
            res.getString(R.string.terms_home_edition);
        }
    }
}
