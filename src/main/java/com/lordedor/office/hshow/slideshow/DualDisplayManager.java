/*
 * Shows the running slide show on secondary presentation displays, with one Presentation dialog
 * per display id kept in dualDialogs, and lists those displays in a DisplayAdapter whose rows each
 * have a checkbox and an info button. applySelection opens or closes dialogs row by row through
 * showDualPresentation and dismissDisplay. When the host pauses, saveAndDismissAll parks each
 * dialog's show view in pendingViews under its display id and dismisses the dialog. resume then
 * restores the context and reopens a dialog on every parked display that is still listed, clears
 * pendingViews and registers the display listener again. destroy releases everything and drops the
 * shared instance.
 */
package com.lordedor.office.hshow.slideshow;

import android.app.Activity;
import android.app.Dialog;
import android.app.Presentation;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.SparseArray;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.lordedor.office.hshow.HslApp;
import com.rallario.sdk.suitelib.R;

import java.util.ArrayList;

public class DualDisplayManager {
    /**
     * Shared instance, created lazily by getInstance and reset to null by destroy, so the next
     * getInstance call builds a fresh manager.
     */
    public static DualDisplayManager instance = null;

    /**
     * Show views of dialogs dismissed by saveAndDismissAll, keyed by display id, waiting for
     * restoreDualPresentations to reopen them; a row's checkbox also reads as checked while its id
     * is here.
     */
    public SparseArray<HslSlideShowRunShowView> pendingViews;
    public DisplayManager displayManager;
    public ListView displayList;
    public HslSlideShowRunShowView showView = null;
    /**
     * Open presentation dialogs keyed by display id, at most one per id because
     * showDualPresentation returns early when the id is already present. Every value is a
     * DualPresentation, which destroy, releaseAll and saveAndDismissAll rely on when they cast.
     */
    public final SparseArray<Dialog> dualDialogs = new SparseArray<Dialog>();
    public HslApp app;
    public Context context;
    public LinearLayout container;
    /**
     * The listeners are built once in createListeners and held as Object, so each place that uses
     * one casts it to the interface it needs.
     */
    public Object checkedListener;
    public Object dismissListener;
    public Object infoClickListener;
    public Object displayListener;
    public DisplayAdapter adapter;

    /**
     * Display whose size getPresentationSize reports; -1 matches no display, so the point is left
     * untouched until setTargetDisplayId is called.
     */
    public int targetDisplayId = -1;

    /**
     * The arguments are used only on the first call; later calls return the existing manager
     * whatever context or app is passed.
     */
    public static DualDisplayManager getInstance(Context context, HslApp app) {
        if (instance == null) {
            instance = new DualDisplayManager(context, app);
        }
        return instance;
    }

    public DualDisplayManager(Context context, HslApp app) {
        this.context = context;
        this.app = app;
        initViews(context);
    }

    /**
     * Must complete before any other method runs, since the display manager, listeners and adapter
     * it builds are used without null checks. The display listener is not registered here; only
     * restoreDualPresentations registers it.
     */
    public final void initViews(final Context context) {
        pendingViews = new SparseArray<>();

        displayManager =
                (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);

        createListeners();

        adapter = new DisplayAdapter(context);

        displayList = new ListView(context);
        displayList.setAdapter(adapter);

        container = new LinearLayout(context);
        container.setBackgroundColor(ContextCompat.getColor(context, R.color.color_controllib_common3));
        container.setOrientation(LinearLayout.VERTICAL);
        container.addView(displayList);
    }

    public void setShowView(HslSlideShowRunShowView view) {
        showView = view;
    }

    public void clearShowView() {
        showView = null;
    }

    public void refreshDisplays() {
        adapter.reloadDisplays();
    }

    public void checkDualSupport() {
        app.isSupportDual();
    }

    /**
     * Releases and dismisses every open dialog, forgets parked views and the target display, and
     * clears the shared instance; unlike saveAndDismissAll, nothing is kept for a later resume.
     */
    public void destroy() {
        displayManager.unregisterDisplayListener(
                (DisplayManager.DisplayListener) displayListener);

        for (int i = 0; i < dualDialogs.size(); i++) {
            DualPresentation presentation =
                    (DualPresentation) dualDialogs.valueAt(i);

            presentation.release(true);
        }

        pendingViews.clear();
        dualDialogs.clear();
        targetDisplayId = -1;

        // Reset instance
        DualDisplayManager.instance = null;
    }

    public int getReservedCount() {
        return 0;
    }

    /**
     * Writes the target display's size into point. The point keeps its old value when no show view
     * is set, when there is no presentation display, or when no display matches targetDisplayId.
     */
    public void getPresentationSize(Point point) {
        if (showView == null) {
            return;
        }

        Display[] displays =
                displayManager.getDisplays(
                        DisplayManager.DISPLAY_CATEGORY_PRESENTATION);

        int count = displays.length;
        if (count < 1) return;

        for (int i = 0; i < count; i++) {
            if (displays[i].getDisplayId() == targetDisplayId) {
                displays[i].getSize(point);
            }
        }
    }

    public int getTargetDisplayId(){
        return targetDisplayId;
    }

    public void setTargetDisplayId(int targetDisplayId) {
        this.targetDisplayId = targetDisplayId;
    }

    /**
     * Does nothing for an id without an open dialog. release(true) detaches the layout and
     * dismisses the dialog, and removing the id afterwards lets a later showDualPresentation open
     * it again.
     */
    public final void dismissDualPresentation(int displayId) {
        Presentation presentation =
                (Presentation) dualDialogs.get(displayId);

        if (presentation == null) {
            return;
        }

        ((DualPresentation) presentation).release(true);
        dualDialogs.delete(displayId);
    }

    public void dismissDisplay(Display display) {
        int displayId = display.getDisplayId();
        dismissDualPresentation(displayId);
    }

    public final void createListeners() {
        checkedListener =
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton button,
                                                 boolean isChecked) {

                    }
                };

        // Shows an alert describing the Display stored in the clicked view's tag; getView puts
        // that tag on every row's info button, so the cast holds for rows built there.
        infoClickListener =
                new Button.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Context ctx = view.getContext();
                        AlertDialog.Builder builder =
                                new AlertDialog.Builder(ctx);

                        Display display =
                                (Display) view.getTag();

                        int displayId = display.getDisplayId();

                        AlertDialog infoDia =
                                builder.setTitle("presentation_info_display: " + displayId)
                                        .setMessage(display.toString())
                                        .setNeutralButton("dismiss",
                                                new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialogInterface, int which) {
                                                        dialogInterface.dismiss();
                                                    }
                                                })
                                        .create();

                        infoDia.show();
                    }
                };

        // Any added, changed or removed display reloads the whole adapter list rather than
        // updating one row.
        displayListener =
                new DisplayManager.DisplayListener() {
                    @Override
                    public void onDisplayAdded(int displayId) {
                        adapter.reloadDisplays();
                    }

                    @Override
                    public void onDisplayChanged(int displayId) {
                        adapter.reloadDisplays();
                    }

                    @Override
                    public void onDisplayRemoved(int displayId) {
                        adapter.reloadDisplays();
                    }
                };

        dismissListener =
                new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface di) {
                        // Runs whenever a dialog closes. It releases without dismissing again
                        // because the dialog is already closing, drops the id from dualDialogs and
                        // refreshes the rows so that display's checkbox unticks.
                        if (di == null) return;

                        int displayId =
                                ((DualPresentation) di)
                                        .getDisplay().getDisplayId();

                        ((DualPresentation) di).release(false);
                        dualDialogs.delete(displayId);

                        adapter.notifyDataSetChanged();
                    }
                };
    }

    public boolean isEnabled() {
        return true;
    }

    public boolean hasPresentationDisplays() {
        Display[] displays =
                displayManager.getDisplays(
                        DisplayManager.DISPLAY_CATEGORY_PRESENTATION);

        return displays.length > 0;
    }

    /**
     * Clears the stored context only if it is the one being detached, then parks and dismisses all
     * dialogs either way; while context is null, showDualPresentation opens nothing until resume
     * sets it again.
     */
    public void detachContext(Context ctx) {
        if (context == ctx) {
            context = null;
        }

        saveAndDismissAll(ctx);
    }

    public void saveAndDismissAll(Context ctx) {
        displayManager.unregisterDisplayListener(
                (DisplayManager.DisplayListener) displayListener);

        for (int i = 0; i < dualDialogs.size(); i++) {
            DualPresentation presentation =
                    (DualPresentation) dualDialogs.valueAt(i);

            int displayId = dualDialogs.keyAt(i);

            // The view must be saved before release, because release nulls the dialog's view
            // field; swapping these two steps would park null.
            pendingViews.put(displayId, presentation.view);

            presentation.release(true);
        }

        dualDialogs.clear();
    }

    /**
     * The context is set first because showDualPresentation returns early while it is null.
     * Handler() binds to the calling thread's looper, so the page refresh runs only after this
     * call returns.
     */
    public void resume(Context ctx) {
        context = ctx;

        restoreDualPresentations(ctx);

        Handler handler = new Handler();
        handler.post(
                new Runnable() {
                    @Override
                    public void run() {
                        if (showView != null) {
                            showView.updateForceResetPage(false);
                        }
                    }
                });
    }

    /**
     * Reloads the list first so only displays still attached are considered; a view parked for a
     * display that has gone is discarded when pendingViews is cleared. Example: with views parked
     * for ids 2 and 5 and only display 2 present, 2 reopens and 5 is dropped. A null handler makes
     * the display callbacks run on the calling thread's looper.
     */
    public void restoreDualPresentations(Context ctx) {
        adapter.reloadDisplays();

        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            Display display =
                    (Display) adapter.getItem(i);

            int displayId = display.getDisplayId();

            HslSlideShowRunShowView view =
                    (HslSlideShowRunShowView) pendingViews.get(displayId);

            if (view != null) {
                showDualPresentation(display, view);
            }
        }

        pendingViews.clear();

        displayManager.registerDisplayListener(
                (DisplayManager.DisplayListener) displayListener, null);
    }

    /**
     * Like destroy, but keeps targetDisplayId and the shared instance; the display listener stays
     * unregistered until restoreDualPresentations runs again.
     */
    public void releaseAll() {
        displayManager.unregisterDisplayListener(
                (DisplayManager.DisplayListener) displayListener);

        for (int i = 0; i < dualDialogs.size(); i++) {
            DualPresentation presentation =
                    (DualPresentation) dualDialogs.valueAt(i);

            presentation.release(true);
        }

        pendingViews.clear();
        dualDialogs.clear();
    }

    /**
     * Does nothing when dual display is unsupported, when the display already has a dialog, or
     * when no context is attached. showView must be set, since it is notified right after the
     * dialog is shown.
     */
    public void showDualPresentation(Display display,
                                     HslSlideShowRunShowView view) {
        if(app.isSupportDual()) {
            int displayId = display.getDisplayId();

            if (dualDialogs.get(displayId) != null || context == null) {
                return;
            }

            Dialog dialog =
                    new DualPresentation(context, display, view, displayId);

            dialog.show();
            showView.UpdateByDualView();
            dialog.setOnDismissListener(
                    (DialogInterface.OnDismissListener) dismissListener);

            dualDialogs.put(displayId, dialog);
        }
    }

    /**
     * flags is matched to adapter rows by position, so it needs at least getCount entries.
     * Example: rows [A, B] with flags [true, false] opens A with showView and closes B, and
     * ticking a display that already has a dialog changes nothing.
     */
    public void applySelection(ArrayList<Boolean> flags) {
        int count = adapter.getCount();

        for (int i = 0; i < count; i++) {
            Display display =
                    (Display) adapter.getItem(i);

            if (flags.get(i)) {
                showDualPresentation(display, showView);
            } else {
                dismissDisplay(display);
            }
        }
    }

    /**
     * Presentation that shows a layout borrowed from the show view for one display id; the
     * constructor takes the layout and release hands it back.
     */
    public static final class DualPresentation
            extends Presentation {

        public int displayId;
        public AbsoluteLayout dualLayout;
        public HslSlideShowRunShowView view;

        public DualPresentation(Context ctx,
                                Display display,
                                HslSlideShowRunShowView dualView,
                                int displayId) {
            super(ctx, display);
            view = dualView;
            this.displayId = displayId;
            dualLayout = view.getShowDualLayout(displayId, true);
        }

        /**
         * The layout is handed back at most once, because view is nulled after the first call.
         * Pass false from code that is already inside a dismissal, such as the dismiss listener.
         */
        public void release(boolean dismiss) {
            if (view != null) {
                view.removeShowDualLayout(dualLayout, displayId, true);
                view = null;
            }

            dualLayout = null;

            if (dismiss) {
                this.dismiss();
            }
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // dualLayout is already set here because the constructor fills it before show()
            // triggers onCreate.
            this.setContentView(dualLayout);
        }
    }

    /**
     * Displays in the presentation category; reloadDisplays is the only method here that fills it.
     */
    public final class DisplayAdapter
            extends ArrayAdapter<Display> {

        public final Context context;

        public DisplayAdapter(Context ctx) {
            super(ctx, R.layout.presentation_list_item);
            context = ctx;
        }

        public final String getPresentationCategory() {
            return android.hardware.display
                    .DisplayManager.DISPLAY_CATEGORY_PRESENTATION;
        }

        /**
         * Replaces the contents wholesale; with ArrayAdapter's default notify-on-change, both
         * clear and addAll refresh any attached list view.
         */
        public void reloadDisplays() {
            this.clear();

            String category =
                    getPresentationCategory();

            Display[] displays =
                    displayManager.getDisplays(category);

            addAll(displays);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // The cast requires the adapter's context to be an Activity.
                LayoutInflater inflater =
                        ((Activity) context).getLayoutInflater();

                convertView =
                        inflater.inflate(R.layout.presentation_list_item, null);
            }

            Display display = getItem(position);
            int displayId = display.getDisplayId();

            CheckBox checkbox =
                    (CheckBox) convertView
                            .findViewById(R.id.checkbox_presentation);

            checkbox.setTag(display);
            checkbox.setOnCheckedChangeListener(
                    (CompoundButton.OnCheckedChangeListener) checkedListener);

            // Checked when the display has an open dialog or a view parked for restore, so a
            // paused presentation still shows as selected.
            checkbox.setChecked(
                    dualDialogs.indexOfKey(displayId) >= 0
                            || pendingViews.indexOfKey(displayId) >= 0);

            TextView idView =
                    (TextView) convertView.findViewById(R.id.display_id);

            // The id and the name are joined with no separator: display 2 named Screen reads
            // "presentation_display_id: 2Screen".
            CharSequence idStr =
                    "presentation_display_id: " + displayId + display.getName();

            idView.setText(idStr);

            Button info =
                    (Button) convertView.findViewById(R.id.info);

            info.setTag(display);
            info.setOnClickListener(
                    (Button.OnClickListener) infoClickListener);

            return convertView;
        }
    }

    /**
     * Each of these static accessors returns the matching field of the given manager unchanged.
     */
    public static HslSlideShowRunShowView getShowView(DualDisplayManager manager) {
        return manager.showView;
    }

    public static Object getCheckedListener(DualDisplayManager manager) {
        return manager.checkedListener;
    }

    public static SparseArray getDualDialogs(DualDisplayManager manager) {
        return manager.dualDialogs;
    }

    public static SparseArray getPendingViews(DualDisplayManager manager) {
        return manager.pendingViews;
    }

    public static Object getInfoClickListener(DualDisplayManager manager) {
        return manager.infoClickListener;
    }

    public static DisplayManager getDisplayManager(DualDisplayManager manager) {
        return manager.displayManager;
    }

    public static DisplayAdapter getAdapter(DualDisplayManager manager) {
        return manager.adapter;
    }
}
