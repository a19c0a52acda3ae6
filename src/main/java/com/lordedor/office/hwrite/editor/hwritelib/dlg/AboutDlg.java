package com.lordedor.office.hwrite.editor.hwritelib.dlg;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.lordedor.androidpc.common.StorageDialogHelper;
import com.lordedor.androidpc.common.control.container.Dialog;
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
import com.lordedor.androidpc.common.util.DeviceUtil;
import com.lordedor.androidpc.common.utils.IntentUtils;
import com.lordedor.office.hwrite.editor.hwritelib.HWrite;
import com.lordedor.office.hwrite.editor.hwritelib.actor.DlgActor;
import com.rallario.sdk.suitelib.R;

/**
 * <pre>
 * com.lordedor.office.hwrite.editor.hwritelib.dlg
 * AboutDlg.java
 * </pre>
 * <p>
 * 한글 버전 및 소개 정보 다이얼로그
 *
 */
public class AboutDlg extends HWriteDlg {

    /** The res. */
    private Resources res;
    private TextView tx;
    /**
     * Compared by reference with the selected tab item to decide whether links in tx may be
     * clicked.
     */
    private TabItem tabitemCopyright;

    /** license checker */
    private LicenseChecker license;

    @Override
    public void show(DlgActor actor) {
        final Context context = actor.getContext();
        res = context.getResources();

        // The context is cast to HWrite; the link handler uses it to refresh the write view and to
        // report a failed launch.
        final HWrite editor = (HWrite)context;

        license = new LicenseChecker(context);
        // The callback overrides nothing; license state is read below only through isValid and
        // getProductTerms.
        license.setListener(new LicenseChecker.LicenseCallback() {});

        // The layout path is turned into a raw resource id by the string manager before the dialog
        // is inflated from it.
        Dialog dialog = Loader.getInstance().loadDialog(context, FrameEngine.getInstance().getStringManager()
                .getRawIdByUxXmlPath(context, "hwrite_dlg_about.xml"));
        if (dialog == null) {
            return;
        }

        // The tab's id comes from a string key lookup. If the tab isn't found, no selection
        // listener is set and the links in tx stay unclickable.
        Tab tab = (Tab) dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context,  "{IDS_AboutDlg}"));
        tabitemCopyright = (TabItem) dialog.findById(R.id.IDC_TABITEM_WriteCopyright);
        if (tab != null) {
            tab.setSelectListener(new Tab.OnSelectionChangedListener() {

                @Override
                public void onSelectionChanged(Tab tabWidget, int newTab, int oldTab) {

                    if (tx == null) {
                        return;
                    }
                    if (tabWidget.getSelectedTabItem() == tabitemCopyright) {
                        tx.setLinksClickable(true);
                    } else {
                        tx.setLinksClickable(false);
                    }
                }
            });
        }

        // set popup listener
        setPopupListener(dialog);

        int IDC_CLOSE = R.id.IDC_Ok;
        int IDC_TEXT = R.id.IDC_WriteVersion;
        int IDC_COPYRIGHT = R.id.IDC_WriteCopyrightTitle;

        Label icon = (Label) dialog.findById(R.id.IDC_AboutImage);
        // The scale rate comes from the shorter screen side and the icon bitmap's width. A rate
        // below 1 is cut by a further 0.1, so 0.8 becomes 0.7, while rates of 1 or more stay as
        // they are.
        float scalePixel = DisplayUtil.getMaximumScaleRate(Math.min(DisplayUtil.getScreenSize(context).getWidth(), DisplayUtil.getScreenSize(context).getHeight()), icon.getBitmap().getWidth());
        if (scalePixel < 1)
            scalePixel -= 0.1f;
        icon.setBitmap(icon.getBitmap(), scalePixel);

        Button closeBtn = (Button) dialog.findById(IDC_CLOSE);
        Label textLbl = (Label) dialog.findById(IDC_TEXT);
        Label copyrightLbl = (Label) dialog.findById(IDC_COPYRIGHT);

        // A valid license passes its product terms code; otherwise 0 is passed, which updateTerms
        // handles as the home edition.
        if (license.isValid()) {
            updateTerms(license.getProductTerms());
        } else {
            updateTerms(0);    // set Home Edition
        }

        // version number
        if (textLbl != null) {
            // Stays empty if the package lookup fails, so the caption then ends with the version
            // label and a trailing space.
            String versionName = "";
            PackageManager manager = context.getPackageManager();
            try {
                PackageInfo info = manager.getPackageInfo(
                        context.getPackageName(), 0);
                versionName = info.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            textLbl.setCaption(res.getString(R.string.IDS_WriteVersion) + " " + versionName);
        }

        // copyright terms
        StringBuilder tipBuilder = new StringBuilder();
        int textSize =FrameEngine.getInstance().getSkin().getSize(SizeInfo.Type.AboutCopyrightTitle);

        // CopyrightTitle를 표시한다.
        tipBuilder.delete(0, tipBuilder.length());
        tipBuilder.append(res.getString(R.string.terms_title_editor));
        copyrightLbl.setTextColor(ContextCompat.getColor(context, R.color.color_controllib_theme1));
        copyrightLbl.setFontSizePixel(textSize);
        copyrightLbl.setTypeface(null, Typeface.BOLD);
        copyrightLbl.setCaption(tipBuilder.toString());

        // CopyrightDescription를 표시한다.
        tipBuilder.delete(0, tipBuilder.length());
        tipBuilder.append(context.getResources().getString(R.string.terms_description_editor));
        String strCopyrightString = context.getResources().getString(R.string.terms_copyright_license);
        tipBuilder.append("\n");
        tipBuilder.append(strCopyrightString);
        // The license string was just appended at the end, so lastIndexOf finds that copy. With a
        // 40-character description the newline sits at 40 and the license starts at 41. linkEnd is
        // the length before the following text is added.
        int linkStart = tipBuilder.lastIndexOf(strCopyrightString);
        int linkEnd = tipBuilder.length();

        tipBuilder.append("\n\n").append(res.getString(R.string.terms_copyright_hwrite));
        // The span is set on this copy, so later changes to tipBuilder would not reach the
        // displayed text.
        Spannable spannable = new SpannableStringBuilder(tipBuilder);
        final String aboutUrl = res.getString(R.string.link_about_ack);
        // onClick is overridden, so the URL is opened only through the flow below, not by
        // URLSpan's default handling.
        spannable.setSpan(new URLSpan(aboutUrl) {
            @Override
            public void onClick(View widget) {
                final HWrite activity = editor;
                final Resources res = activity.getResources();

                Intent intent;

                // Without a network, or outside the China sales region, the page opens at once.
                // Only inside that region with a network does the prompt logic run.
                boolean bConnectNetwork = DeviceUtil.isNetworkAvailable(activity);
                if(bConnectNetwork){
                    if(DeviceUtil.isChinaSalesRegion()) {
                        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity);
                        // This local editor shadows the outer HWrite editor for the rest of the
                        // block, so editor here means the preferences editor.
                        final SharedPreferences.Editor editor = sharedPreferences.edit();
                        ConnectivityManager connectionManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
                        // With no connectivity service the click does nothing at all.
                        if (connectionManager != null) {
                            NetworkInfo networkInfo = connectionManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                            String strCbxText = res.getString(R.string.do_not_show_again);
                            String strMsg, strTitle;
                            // Title and message depend on whether isNetworkUnsupported flags the
                            // device and whether Wi-Fi is connected. A connected Wi-Fi gives the
                            // same text in both branches.
                            if(DeviceUtil.isNetworkUnsupported(activity)) {
                                if (networkInfo == null || !networkInfo.isConnected()) {
                                    strMsg = res.getString(R.string.network_connect_not_use_WLAN);
                                    strTitle = res.getString(R.string.network_connect_not_turned_on_WLAN);
                                } else {
                                    strMsg = res.getString(R.string.network_connect_WLAN);
                                    strTitle = res.getString(R.string.network_connect_use_WLAN);
                                }
                            } else {
                                if (networkInfo == null || !networkInfo.isConnected()) {
                                    strMsg = res.getString(R.string.network_connect_mobile_network);
                                    strTitle = res.getString(R.string.network_connect_not_WLAN_use_mobile_network);
                                } else {
                                    strMsg = res.getString(R.string.network_connect_WLAN);
                                    strTitle = res.getString(R.string.network_connect_use_WLAN);
                                }
                            }

                            // The flag saved by the prompt's OK button; once true, the page opens
                            // without asking.
                            if(sharedPreferences.getBoolean("donot_show_again_to_connect_msg", false)){
                                Uri uri = Uri.parse(aboutUrl);
                                // The write view is invalidated and the activity marked hidden
                                // before the viewer starts. If no activity takes the intent, a
                                // failure message box is shown instead.
                                activity.getWriteView().invalidate();
                                intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(uri);
                                activity.SetActivityHided(true);
                                if (!IntentUtils.tryStartActivity(activity, intent, false)) {
                                    activity.showIntentFailMsgBox();
                                }

                            } else {
                                final CheckBox checkBox = new CheckBox(activity);
                                checkBox.setText(strCbxText);
                                // Checked by default, so pressing OK without unticking stores true
                                // and later clicks skip the prompt.
                                checkBox.setChecked(true);
                                AlertDialog.Builder builder;
                                builder = StorageDialogHelper.createCheckboxDialogBuilder(activity, strMsg, checkBox, strTitle);
                                builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        editor.putBoolean("donot_show_again_to_connect_msg", checkBox.isChecked());
                                        // commit writes the flag synchronously before the page is
                                        // opened.
                                        editor.commit();

                                        Uri uri = Uri.parse(aboutUrl);
                                        activity.getWriteView().invalidate();
                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        intent.setData(uri);
                                        activity.SetActivityHided(true);
                                        if (!IntentUtils.tryStartActivity(activity, intent, false)) {
                                            activity.showIntentFailMsgBox();
                                        }
                                    }
                                });
                                // Cancel leaves the preference as it was, so the prompt returns on
                                // the next click.
                                builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                });
                                builder.show();
                            }
                        }
                    } else {
                        Uri uri = Uri.parse(aboutUrl);
                        activity.getWriteView().invalidate();
                        intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(uri);
                        activity.SetActivityHided(true);
                        if (!IntentUtils.tryStartActivity(activity, intent, false)) {
                            activity.showIntentFailMsgBox();
                        }
                    }
                } else {
                    Uri uri = Uri.parse(aboutUrl);
                    activity.getWriteView().invalidate();
                    intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(uri);
                    activity.SetActivityHided(true);
                    if (!IntentUtils.tryStartActivity(activity, intent, false)) {
                        activity.showIntentFailMsgBox();
                    }
                }
            }
        }, linkStart, linkEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // about 공통
        final LinearPanel infoPannel = (LinearPanel) dialog.findById(R.string.IDS_WriteProductInfo);

        final LinearPanel copyrightPannel = (LinearPanel) dialog.findById(R.id.IDC_WriteCopyright);
        infoPannel.measure(0, 0);
        final int scrollPanelHeight = infoPannel.getMeasuredHeight();
        final int panelWidth = infoPannel.getMeasuredWidth();

        // 링크가 포함된 저작권 문구를 별도 TextView로 만들어 panel에 넣는다.
        tx = new TextView(context);
        tx.setWidth(panelWidth);
        tx.setGravity(Gravity.TOP);
        // append keeps the URLSpan, and LinkMovementMethod is what lets a tap on it reach onClick.
        tx.append(spannable);
        tx.setMovementMethod(LinkMovementMethod.getInstance());
        tx.measure(0, LayoutParams.WRAP_CONTENT);
        // The measured height is fixed on the view so the whole text keeps its height inside the
        // panel.
        tx.setHeight(tx.getMeasuredHeight());
        tx.setLinksClickable(false);

        copyrightPannel.getNativeWidget().addView(tx);
        // Phone portrait and non-phone UI fix the scroll panel to the info panel height; phone
        // landscape lets it wrap its content.
        if (dialog.getSkin().isPhoneUI()) {
            if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                ((VertScrollPanel) (copyrightPannel.getParentView().getParentView()))
                        .getNativeWidget().setLayoutParams(
                                new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, scrollPanelHeight));
            } else {
                ((VertScrollPanel) (copyrightPannel.getParentView().getParentView()))
                        .getNativeWidget().setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
        } else {
            ((VertScrollPanel) (copyrightPannel.getParentView().getParentView()))
                    .getNativeWidget().setLayoutParams(
                            new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, scrollPanelHeight));
        }

        infoPannel.setWidth(panelWidth);
        int newWidth = infoPannel.getMeasuredWidth();
        infoPannel.setWidth(newWidth);

        /**
         * tab들이 포함된 LinearPanel의 layout이 변경되면
         * 폰 UI에서 팝업의 높이와 스크롤 패널의 크기를 다시 맞춘다.
         */
        LinearPanel linear = (LinearPanel)(copyrightPannel.getParentView().getParentView().getParentView());
        // Resizes the scroll panel whenever the tab container is laid out again; outside phone UI
        // it does nothing.
        linear.getNativeWidget().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if(dialog.getSkin().isPhoneUI()){
                    // Portrait resets the dialog height and remeasures the info panel for a new
                    // fixed height. Landscape makes the scroll panel fill its parent, unlike the
                    // wrap-content set before showing.
                    if(context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){
                        dialog.resetDialogHeight();
                        infoPannel.measure(0,0);
                        final int panelHeight = infoPannel.getMeasuredHeight();
                        (((VertScrollPanel) (copyrightPannel.getParentView().getParentView()))
                                .getNativeWidget()).setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, panelHeight));
                    } else {
                        dialog.resetDialogHeight();
                        ((VertScrollPanel) (copyrightPannel.getParentView().getParentView()))
                                .getNativeWidget().setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                    }
                }
            }
        });

        if (closeBtn != null) {
            closeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Close only dismisses the dialog; nothing else is saved or changed.
                    dialog.dismiss();
                }
            });
        }

        // Shown last, centered over the frame with no offset, after all sizes and listeners are in
        // place.
        dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
    }

    /**
     * Update terms.
     *
     * @param result the result
     */
    public void updateTerms(int result) {
        // Relies on res and license set by show. Codes 1 and 3 take the product id path; any other
        // value, including the 0 passed for an invalid license, takes the home edition path.
        if (result != 1 && result != 3) {
            res.getString(R.string.terms_home_edition);
            return;
        }
        license.getProductId();
    }
}
