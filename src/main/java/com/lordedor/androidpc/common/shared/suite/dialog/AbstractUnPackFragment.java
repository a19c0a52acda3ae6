/*
 * Shows an install-progress screen for unpacking shared archives and drives the unpack task behind
 * it. startInstall loads the asset and installed footprints, lets a subclass build the task from
 * the archives that needsInstall selects, sizes it, and runs it with this fragment as its progress
 * listener. onProgress updates the bar and status text. onSucceeded saves the installed footprint
 * and reports success through the CompletionListener, and onFailed reports failure the same way.
 * Meanwhile a Handler advances a four-page image pager every switchInterval milliseconds, pausing
 * while the user drags, and each page selection swaps the description title and text.
 */
package com.lordedor.androidpc.common.shared.suite.dialog;

import android.app.Fragment;
import android.content.Context;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lordedor.androidpc.common.shared.suite.SharedSuiteUtils;
import com.lordedor.androidpc.common.shared.suite.control.SharedFileInfo;
import com.lordedor.androidpc.common.shared.suite.control.SharedFilesSerialzer;
import com.lordedor.androidpc.common.shared.suite.helper.SharedDataManager;
import com.lordedor.androidpc.common.shared.suite.helper.SharedSuiteHelper;
import com.lordedor.androidpc.common.shared.suite.tasks.UnpackTask;
import com.lordedor.androidpc.common.shared.suite.view.indicator.ViewPagerIndicator;
import com.rallario.sdk.suitelib.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

/**
 * Subclasses supply the archive lists through createInstallTask and computeTotalSize. startInstall
 * calls createInstallTask first, so the size is computed over lists that are already filtered.
 */
public abstract class AbstractUnPackFragment extends Fragment implements UnpackTask.ProgressListener {
    /**
     * Set by startInstall. onCreateView hands it to the pager adapter for inflation, so
     * startInstall must run before the view is created.
     */
    public Context appContext;
    /**
     * Built at most once per fragment instance. Because the instance is retained across
     * configuration changes, a later startInstall finds the same task and returns early while it
     * is running.
     */
    public UnpackTask installTask;
    public SharedDataManager dataManager = null;
    /**
     * When non-null, bundled assets are read through a shared context built for this id, and the
     * id is passed to the task as its password.
     */
    public String userId = null;

    public CompletionListener completionListener;

    public LinearLayout contentFrame;
    public LinearLayout contentPager;
    public ConstraintLayout contentDesc;
    public ViewPager2 pager;
    public ViewPagerIndicator indicator;

    public TextView installStateText;
    public ProgressBar progressBar;
    public TextView descTitle;
    public TextView descContent;

    /**
     * Byte total from computeTotalSize, handed to the task together with this listener.
     */
    public long totalSize;
    public int progress;
    /**
     * Footprint of the archives bundled as assets. needsInstall compares it with
     * installedFootprint to decide what to unpack.
     */
    public SharedFilesSerialzer assetsFootprint;
    /**
     * Footprint of what is installed. recordInstallDates updates it before the task runs, and
     * onSucceeded writes it back through the data manager.
     */
    public SharedFilesSerialzer installedFootprint;

    public final Animation fadeInAnimation = new AlphaAnimation(0.0f, 1.0f);
    public final Animation fadeOutAnimation = new AlphaAnimation(1.0f, 0.0f);

    public Handler handler;
    /**
     * Delay before each automatic page advance, and also the delay before auto-advance resumes
     * once the pager settles after a drag.
     */
    public int switchInterval = 4000; // ms
    public int currentPage = 0;
    /**
     * Advances the pager one page and wraps from the last page to the first. With four pages, item
     * 3 goes to 0 and item 1 goes to 2. The task does not repost itself: the smooth scroll enters
     * the settling state, and pageChangeCallback schedules the next run from there.
     */
    public Runnable autoScrollTask = new Runnable() {
        @Override
        public void run() {
            final int pagerSelectedPage = pager.getCurrentItem();

            // Starts from the pager's actual item rather than the last automatic value, so manual
            // swipes are kept.
            currentPage = pagerSelectedPage;
            if (pager.getAdapter().getItemCount() - 1 == currentPage) {
                currentPage = 0;
            } else {
                currentPage++;
            }
            pager.setCurrentItem(currentPage, true);
        }
    };

    public final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);

            // Handler for when the state of the pager changes
            switch (state) {
                case ViewPager2.SCROLL_STATE_DRAGGING:
                    // Stop pager scrolling as the user drags the pages
                    handler.removeCallbacks(autoScrollTask);
                    break;

                case ViewPager2.SCROLL_STATE_SETTLING:
                    // Resume pager scrolling after the switch interval once the user lifts a finger
                    handler.removeCallbacks(autoScrollTask);
                    handler.postDelayed(autoScrollTask, switchInterval);
                    break;
            }
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);

            // Set the appropriate description for page
            if (position < -1) {
                return;
            }

            fadeOutAnimation.setDuration(1000);
            fadeInAnimation.setDuration(1000);

            descTitle.startAnimation(fadeOutAnimation);
            descContent.startAnimation(fadeOutAnimation);

            // The position indexes straight into the description lists. These hold four entries to
            // match the four images in ProgressPagerAdapter, so more pages would need more entries
            // here.
            descTitle.setText((Integer) titleResIds.get(position));
            descContent.setText((Integer) contentResIds.get(position));

            descTitle.startAnimation(fadeInAnimation);
            descContent.startAnimation(fadeInAnimation);
        }
    };

    /**
     * String resource ids for page titles. They line up by position with contentResIds and with
     * the adapter's image list.
     */
    public final static ArrayList titleResIds = new ArrayList<>(Arrays.asList(
            R.string.progress_desc_title_01,
            R.string.progress_desc_title_02,
            R.string.progress_desc_title_03,
            R.string.progress_desc_title_04));

    public final static ArrayList contentResIds = new ArrayList<>(Arrays.asList(
            R.string.progress_desc_content_01,
            R.string.progress_desc_content_02,
            R.string.progress_desc_content_03,
            R.string.progress_desc_content_04));


    /**
     * Supplies one image page per entry in imageResIds, so the pager, the indicator and the
     * auto-scroll wrap all work with four pages.
     */
    public static class ProgressPagerAdapter extends RecyclerView.Adapter {
        public Context context;
        public final static ArrayList imageResIds = new ArrayList<>(Arrays.asList(
                R.drawable.img_install_01,
                R.drawable.img_install_02,
                R.drawable.img_install_03,
                R.drawable.img_install_04));

        public ProgressPagerAdapter(Context context) {
            this.context = context;
        }

        public void bindItem(ProgressPageHolder holder, int position) {
            int resId = (int) imageResIds.get(position);
            holder.setImageResource(resId, position);
        }

        @Override
        public ProgressPageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates against the parent for layout params without attaching, because
            // RecyclerView attaches the holder view itself.
            return new ProgressPageHolder(LayoutInflater.from(context)
                    .inflate(R.layout.progress_pager_item, parent, false));
        }

        @Override
        public int getItemCount() {
            return imageResIds.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItem((ProgressPageHolder) holder, position);
        }
    }

    /**
     * Holds the single ImageView of a pager page, looked up once when the holder is created.
     */
    public static class ProgressPageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ProgressPageHolder(View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.progress_img);
        }

        public void setImageResource(int resId, int position) {
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setBackgroundResource(resId);
        }
    }

    /**
     * Receives a percentage from the task, and values above 100 are stored but not shown. For 37,
     * the bar moves to 37 and the status shows the localized install-state string followed by
     * "...37%". At exactly 100 the bar switches to the completed drawable.
     */
    @Override
    public void onProgress(int progress) {
        this.progress = progress;

        if (this.progress <= 100) {
            String p = String.format("%d", this.progress) + "%";
            progressBar.setProgress(this.progress);

            if (this.progress == 100) {
                progressBar.setProgressDrawable(appContext.getResources().
                        getDrawable(R.drawable.progress_bar_complete));
            }

            if (appContext != null) {
                installStateText.setText(appContext.
                        getString(R.string.unpacked_dialog_install_state_text) + "..." + p);
            }
        }
    }

    @Override
    public void onFailed() {
        // Nothing happens without a listener. With one, the failure is reported, and onDestroy is
        // called directly while the fragment is still attached to an activity.
        if (completionListener != null) {
            completionListener.onFinished(false);
            if (!isDetached() && getActivity() != null) {
                onDestroy();
            }
        }
    }

    @Override
    public void onSucceeded() {
        // Saves the installed footprint, which recordInstallDates updated before the task started,
        // before the listener hears of success.
        if (completionListener != null) {
            if (dataManager != null) {
                dataManager.writeSharedFilesFootprint(installedFootprint);
            }

            completionListener.onFinished(true);
            if (!isDetached() && getActivity() != null) {
                onDestroy();
            }
        }
    }

    /**
     * Called by startInstall right after createInstallTask. Returns the byte total that the task
     * measures progress against.
     */
    public abstract long computeTotalSize();

    /**
     * Expected to narrow the archive lists with filterNeedInstall and record install dates before
     * building the task.
     */
    public abstract UnpackTask createInstallTask(SharedDataManager instance);

    public boolean needsUpdate(SharedFileInfo assetFileInfo, SharedFileInfo instFileInfo) {
        return needsUpdateForced(assetFileInfo, instFileInfo, false);
    }

    /**
     * Delegates to the shared helper. forced is true only for the font info archive, and only once
     * it has been verified.
     */
    public boolean needsUpdateForced(SharedFileInfo assetFileInfo, SharedFileInfo instFileInfo, boolean forced) {
        return SharedSuiteHelper.needUpdateShared(assetFileInfo, instFileInfo, forced);
    }

    public final View inflateProgressView(LayoutInflater inflater) {
        // No parent is passed, so the attach flag has no effect and the view comes back unattached
        // for the fragment to attach.
        return inflater.inflate(R.layout.progress_dialog_install_gnine, null, true);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // All three orientation values take the same path. updateLayoutOrientation treats anything
        // other than landscape as vertical.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
            case Configuration.ORIENTATION_PORTRAIT:
            case Configuration.ORIENTATION_UNDEFINED:
                updateLayoutOrientation(newConfig.orientation);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps this instance, and with it the running task and footprints, across activity
        // recreation, so only the view is rebuilt.
        setRetainInstance(true);

        // Created on the thread running onCreate, normally the main thread, so autoScrollTask runs
        // where it may touch views.
        handler = new Handler();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view = inflateProgressView(inflater);

        contentFrame = view.findViewById(R.id.content_frame_layout);
        contentPager = view.findViewById(R.id.content_pager_layout);
        contentDesc = view.findViewById(R.id.content_desc_layout);

        pager = view.findViewById(R.id.pager);
        indicator = view.findViewById(R.id.indicator);

        installStateText = view.findViewById(R.id.install_state_text);
        progressBar = view.findViewById(R.id.progress_bar);

        descTitle = view.findViewById(R.id.desc_title);
        descContent = view.findViewById(R.id.desc_content);

        // Uses appContext rather than the inflater's context, which relies on startInstall having
        // run already.
        ProgressPagerAdapter adapter = new ProgressPagerAdapter(appContext);
        pager.setAdapter(adapter);
        indicator.setViewPager(pager);

        // Paired with the unregister in onDestroyView, since the retained fragment outlives each
        // view it creates.
        pager.registerOnPageChangeCallback(pageChangeCallback);

        // Mirrors the bar so it fills from the right in right-to-left locales.
        if (SharedSuiteUtils.isRtlLocale()) {
            progressBar.setRotation(180);
        }

        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Consumes the back key so it does not leave the screen during the install. Other
                // keys pass through.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    Log.d("jhlee", "KEYCODE_BACK");
                    return true;
                }
                Log.d("jhlee", "KEYCODE_BACK2");
                return false;
            }
        });

        // Applies the starting orientation once, since onConfigurationChanged only covers later
        // changes.
        updateLayoutOrientation(getResources().getConfiguration().orientation);

        // Schedules the first auto-advance. Later ones are rescheduled through pageChangeCallback.
        handler.postDelayed(autoScrollTask, switchInterval);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (pager != null && pageChangeCallback != null)
            pager.unregisterOnPageChangeCallback(pageChangeCallback);

        // Remove the auto slider
        handler.removeCallbacks(autoScrollTask);
    }

    public void startInstall(Context context) {
        appContext = context;

        // Both footprints are reloaded on every call, even when the task already exists.
        dataManager = SharedDataManager.getInstance(appContext);
        // With a user id, the bundled footprint is read through a shared context. If that context
        // cannot be created, assetsFootprint keeps its earlier value, which may be null, and
        // needsInstall then selects every archive.
        if (hasUserId()) {
            Context sharedContext = SharedSuiteUtils.createSharedContext(appContext, userId);
            if (sharedContext != null) {
                assetsFootprint = dataManager.getAsstsSharedFilesFootprint(sharedContext);
            }
        } else {
            assetsFootprint = dataManager.getAsstsSharedFilesFootprint(appContext);
        }
        installedFootprint = dataManager.getInstalledSharedFilesFootprint();

        // Only the first call builds the task. createInstallTask must come before computeTotalSize
        // because it narrows the archive lists that the size is summed over.
        if (installTask == null) {
            installTask = createInstallTask(dataManager);

            totalSize = computeTotalSize();
        } else if (installTask.getStatus() == AsyncTask.Status.RUNNING) {
            Log.w("SharedSuite", "Already Suite shared install task running...");
            return;
        }

        // Reached after first creation, or when an existing task is not running.
        if (installTask != null) {
            installTask.setProgressListener(this, totalSize);
            installTask.execute();
        }
    }

    public boolean hasUserId() {
        return (userId != null) ? true : false;
    }

    /**
     * Returns a new list, in input order, holding only the archives for which needsInstall is
     * true. The input list is left unchanged.
     */
    public ArrayList filterNeedInstall(ArrayList archives) {
        ArrayList needInstallArchives = new ArrayList();

        for (Object archiveName : archives) {
            if (needsInstall((String) archiveName)) {
                needInstallArchives.add(archiveName);
                Log.d("SharedSuite", "need install : " + (String) archiveName);
            } else {
                Log.d("SharedSuite", "need not install : " + (String) archiveName);
            }
        }

        return needInstallArchives;
    }

    /**
     * Defaults to installing: the result is true when either footprint is missing or the name is
     * not one of the six known archives. The font info archive is always installed until the data
     * manager reports it verified. After that it is compared with forced set, while the others
     * compare their matching footprint entries normally.
     */
    public boolean needsInstall(String archiveName) {
        boolean res = false;

        if (assetsFootprint != null && installedFootprint != null) {
            if (archiveName.equals("APC_Shared_FontInfo.7z")) {
                boolean isVerify = SharedDataManager.getInstance(appContext).isVerifySharedFontInfo();
                if (!isVerify) {
                    res = true;
                } else {
                    res = needsUpdateForced(assetsFootprint.fontInfo, installedFootprint.fontInfo, true);
                }
            } else if (archiveName.equals("APC_Shared_DefaultFonts.7z")) {
                res = needsUpdate(assetsFootprint.defaultFonts, installedFootprint.defaultFonts);
            } else if (archiveName.equals("APC_Shared_DefaultOther.7z")) {
                res = needsUpdate(assetsFootprint.defaultOther, installedFootprint.defaultOther);
            } else if (archiveName.equals("APC_Shared_ExFonts.7z")) {
                res = needsUpdate(assetsFootprint.expansionFonts, installedFootprint.expansionFonts);
            } else if (archiveName.equals("APC_Shared_ExOther.7z")) {
                res = needsUpdate(assetsFootprint.expansionOther, installedFootprint.expansionOther);
            } else if (archiveName.equals("APC_Shared_AppData.7z")) {
                res = needsUpdate(assetsFootprint.appData, installedFootprint.appData);
            } else {
                res = true;
            }
        } else {
            res = true;
        }

        return res;
    }

    /**
     * Landscape places the pager and the description side by side, each weighted to half the
     * width. Any other value stacks them at full width. Both children share one LayoutParams
     * object.
     */
    public final void updateLayoutOrientation(int orientation) {

        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            contentFrame.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    0.5f);
            contentPager.setLayoutParams(layoutParams);
            contentDesc.setLayoutParams(layoutParams);

        } else {
            contentFrame.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            contentPager.setLayoutParams(layoutParams);
            contentDesc.setLayoutParams(layoutParams);
        }
    }

    /**
     * Receives true from onSucceeded and false from onFailed.
     */
    public interface CompletionListener {
        void onFinished(boolean isDone);
    }

    public void setCompletionListener(CompletionListener completionListener) {
        this.completionListener = completionListener;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Fills in each listed archive's installed entry from the asset entry and stamps it with one
     * timestamp, so all archives from one run share the same date. Without an asset footprint
     * nothing is recorded, although an empty installed footprint is still created. Unknown names
     * are ignored.
     */
    public void recordInstallDates(ArrayList archives) {
        if (installedFootprint == null) {
            installedFootprint = new SharedFilesSerialzer();
        }

        if (assetsFootprint == null) {
            Log.e("SharedSuite", "mSharedFilesfp is null");
            return;
        }

        // The shared group always follows the bundled footprint, even when the archive list is
        // empty.
        installedFootprint.sharedGroup = assetsFootprint.sharedGroup;

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        String dateStr = simpleDateFormat.format(new Date());

        for (Object archive : archives) {
            if (((String) archive).equals("APC_Shared_FontInfo.7z")) {
                // Assigns the asset entry object itself, so setting installdate also changes the
                // matching entry in assetsFootprint.
                installedFootprint.fontInfo = assetsFootprint.fontInfo;
                installedFootprint.fontInfo.installdate = dateStr;
            } else if (((String) archive).equals("APC_Shared_DefaultFonts.7z")) {
                installedFootprint.defaultFonts = assetsFootprint.defaultFonts;
                installedFootprint.defaultFonts.installdate = dateStr;
            } else if (((String) archive).equals("APC_Shared_DefaultOther.7z")) {
                installedFootprint.defaultOther = assetsFootprint.defaultOther;
                installedFootprint.defaultOther.installdate = dateStr;
            } else if (((String) archive).equals("APC_Shared_ExFonts.7z")) {
                installedFootprint.expansionFonts = assetsFootprint.expansionFonts;
                installedFootprint.expansionFonts.installdate = dateStr;
            } else if (((String) archive).equals("APC_Shared_ExOther.7z")) {
                installedFootprint.expansionOther = assetsFootprint.expansionOther;
                installedFootprint.expansionOther.installdate = dateStr;
            } else if (((String) archive).equals("APC_Shared_AppData.7z")) {
                installedFootprint.appData = assetsFootprint.appData;
                installedFootprint.appData.installdate = dateStr;
            }
        }
    }

    static {
        // Loads the native libraries when the class is first initialized, before any instance
        // exists. A missing library fails class initialization with UnsatisfiedLinkError.
        System.loadLibrary("tfexternal");
        System.loadLibrary("fontbase");
        System.loadLibrary("hncfont");
    }
}
