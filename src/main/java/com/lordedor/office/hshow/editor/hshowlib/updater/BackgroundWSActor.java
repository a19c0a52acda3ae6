/*
 * Refreshes the controls of a background-fill workspace panel so they mirror the current default
 * shape parameter set. Each updater casts the control's view context to HShow, reads nested
 * HncParameterSet items under key 40962 of the set returned by getDefaultShapeSet, and writes
 * colors, positions, check marks, selections or enabled state back into its control. The outer
 * getWorkspace and getDefaultShapeSet are shared by every inner updater. Those helpers fetch fresh
 * state on each call, so the updaters keep no document state except a few cached fields such as
 * slider colors, end-point controls and a theme name. Many updaters also walk the same control
 * path: selected workspace item, its tab, the tab item resolved from "{IDS_BackgroundWs}", and
 * then a child panel.
 */
package com.lordedor.office.hshow.editor.hshowlib.updater;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IOwnerDraw;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.UpdaterFlag;
import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.container.Workspace;
import com.lordedor.androidpc.common.control.container.WorkspaceItem;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.panel.Panel;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.skin.SizeInfo;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.ColorButton;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.GradationSlider;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.ListCombo;
import com.lordedor.androidpc.common.control.widget.ListContainer;
import com.lordedor.androidpc.common.control.widget.Slider;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.control.widget.Tab;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.util.ControlUtil2;
import com.lordedor.office.common.HncParameterArray;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hshow.HslActionWrapper;
import com.lordedor.office.hshow.editor.hshowlib.HShow;
import com.lordedor.office.hshow.editor.hshowlib.control.ColorPaletteAdapter;
import com.rallario.sdk.suitelib.R;

/**
 * Holder for the shared lookup helpers and the non-static inner updater classes. Because the inner
 * classes are not static, each one must be created through an instance of this class, and their
 * calls to getWorkspace and getDefaultShapeSet resolve to that instance.
 */
public class BackgroundWSActor {

    /**
     * Resolves the workspace from the main frame of the HShow behind the context. The cast throws
     * ClassCastException if the context is not an HShow. The method returns null when there is no
     * main frame, and every caller checks for null before walking the workspace.
     */
    public Workspace getWorkspace(Context context) {
        Frame frame = null;
        Object object = context;
        HShow hShow = (HShow) object;

        frame = hShow.getMainFrame();

        // Without a main frame there is no workspace to return, so null is the signal that callers
        // test before navigating panels.
        if (frame == null) {
            return null;
        }

        return frame.getWorkspace();
    }

    /**
     * Fetches parameter set 60 from HShow with both extra arguments at -1. Every updater calls
     * this again on each update rather than caching it, so the controls always reflect the set as
     * it is at update time. Most callers use the result without a null check; only the duotone
     * list tests it for null.
     */
    public HncParameterSet getDefaultShapeSet(Context context) {
        HShow hShow = (HShow) context;
        return hShow.GetParameterSet(60, -1, -1);
    }

    /**
     * Sets the solid-fill color button from the default shape set. It runs only when action 34073
     * is enabled. It then descends fill (40962), the sub-set 40963 and the color set 40962, and
     * converts the native render color into an Android color for the button.
     */
    public class Ws_BG_SolidBrushColorButtonUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int flags) {
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }

            // When the action is disabled the method returns before touching the button, so
            // neither the color nor the repaint is updated.
            if (!HslUpdaterUtil.UpdateUtil.isEnabled(control, 34073))
                return;

            HShow hShow = (HShow) context;
            HncParameterSet parameterSet = getDefaultShapeSet(context);
            HncParameterSet fillSet = null;
            ColorButton colorButton = (ColorButton) control;
            // Key 40962 is reused at every level: it names the fill sub-set here, a UInt selector
            // inside that sub-set, and a color sub-set one level further down.
            if (parameterSet.itemExists(40962)) {
                fillSet = parameterSet.getItemSet(40962);
                if (fillSet == null) {
                    return;
                }
                int value = fillSet.getUInt(40962);

                // Only selector value 1 changes the button color. Any other value leaves the
                // previous color in place but still falls through to the repaint below.
                if (value == 1) {
                    HncParameterSet solidColorSet = null;
                    HncParameterSet colorSet = null;
                    solidColorSet = fillSet.getItemSet(40963);
                    if (solidColorSet.itemExists(40962)) {
                        colorSet = solidColorSet.getItemSet(40962);
                        // Two-step color conversion used throughout this class:
                        // HShow.getRenderColor turns the color set's native pointer into a color
                        // ref, and UpdateUtil.convertColor turns that ref into the int color the
                        // widgets take.
                        int colorRef = hShow.getRenderColor(colorSet.getNativePointer());
                        int color = HslUpdaterUtil.UpdateUtil.convertColor(colorRef);
                        colorButton.setColor(color);
                    }
                }
            }
            // Reached whenever the fill item is absent or the fill sub-set was found, so the
            // button is repainted even when no new color was applied. Only a null fill sub-set
            // skips the repaint.
            control.invalidateView();
        }

    }

    /**
     * Drives the solid-fill alpha slider and its owner-drawn track. The color field is shared with
     * the inner AlphaSliderDraw, so the track is painted in the color that the last updateView
     * found. The slider is enabled on every call, regardless of the fill state.
     */
    public class BG_SolidAlphaSliderUpdater implements IUpdater {

        /**
         * Written by updateView and read by AlphaSliderDraw.paint. If a paint happens before any
         * update has stored a color, the track is drawn with the initial value 0.
         */
        private int color = 0;

        @Override
        public void updateView(IControl control, int flags) {
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }

            HShow hShow = (HShow) context;
            control.setControlEnabled(true);

            // Installs the owner draw only once. Later updates keep the same drawer, which reads
            // this updater's color field at paint time, so changing the field is enough to recolor
            // the track on the next invalidate.
            if (control.getOwnerDraw() == null) {
                control.setOwnerDraw(new AlphaSliderDraw());
            }

            HncParameterSet parameterSet = getDefaultShapeSet(context);
            HncParameterSet fillSet = null;

            if (parameterSet.itemExists(40962)) {
                fillSet = parameterSet.getItemSet(40962);
                if (fillSet == null) {
                    return;
                }
                int value = fillSet.getUInt(40962);
                // Selector value 1 is handled completely inside this branch and always returns.
                // Because of that, the color-picker fallback below runs only when the fill item is
                // missing or the selector is not 1.
                if (value == 1) {
                    HncParameterSet solidColorSet = fillSet.getItemSet(40963);
                    if (solidColorSet.itemExists(40962)) {
                        HncParameterSet colorRefSet = solidColorSet.getItemSet(40962);
                        int colorRef = hShow.getRenderColor(colorRefSet.getNativePointer());
                        // Updates the shared color before the alpha is read, so the repaint
                        // triggered a few lines below already uses the new color.
                        color = HslUpdaterUtil.UpdateUtil.convertColor(colorRef);
                    }
                    if (solidColorSet.itemExists(40961)) {
                        float alphaFactor = solidColorSet.getFloat(40961);
                        Slider slider = (Slider) control;
                        // Maps the stored alpha factor to a 0–100 slider position by rounding. For
                        // example, 0.37 becomes 37, and 0.255 becomes 25.5, which rounds to 26.
                        slider.setCur(Math.round(alphaFactor * 100));
                        control.invalidateView();
                        return;
                    }
                    // When item 40961 is absent the slider keeps its old position and is not
                    // invalidated, although the color field may already have changed.
                    return;
                }
            }

            // no solid fill: take the color from the background color picker
            int pickerId = R.id.IDC_WS_BG_ShapeColorPicker;
            // Fallback path: the track color is copied from the background shape color picker and
            // the slider is reset to 0. If there is no workspace, nothing changes at all.
            Workspace m_workspace = getWorkspace(context);

            if (m_workspace != null) {
                // Navigation shared by many updaters in this class: selected workspace item, then
                // its tab, then the tab item whose id the string manager resolves from
                // "{IDS_BackgroundWs}".
                Panel mainPanel = m_workspace.getSelectItem().findWorkspaceItemTab()
                        .findTabItemById(FrameEngine.getInstance().getStringManager()
                                .getIdByString(context, "{IDS_BackgroundWs}"));
                if (mainPanel != null) {
                    ColorPickerCtrl colorPickerCtrl = (ColorPickerCtrl) mainPanel.findById(pickerId);
                    // A missing background panel leaves the previous color in the field, but the
                    // slider is still reset to 0 and repainted.
                    color = colorPickerCtrl.getColor();
                }
                Slider slider = (Slider) control;
                slider.setCur(0);
                control.invalidateView();
                return;
            }
        }

        /**
         * Owner drawer for the solid alpha slider. Its private constructor means only the
         * enclosing updater can create one. Painting is delegated to the skin's alpha-slider
         * routine together with the enclosing updater's current color.
         */
        public class AlphaSliderDraw implements IOwnerDraw {

            private AlphaSliderDraw() {
            }

            @Override
            public void paint(IControl control, Canvas canvas) {
                FrameEngine fEngine = FrameEngine.getInstance();
                ISkin skin = fEngine.getSkin();
                skin.drawAlphaSlider((Slider) control, color, canvas);
            }

            @Override
            public void destroy() {
            }
        }
    }

    /**
     * Shows the solid-fill alpha as a percentage in a spin. The spin is set to 0 when the fill
     * item is absent. It is left unchanged when the fill sub-set is null, the selector is not 1,
     * or item 40961 is missing.
     */
    public class BG_SolidAlphSpinUpdater extends HslIsEnabled {

        @Override
        public void updateUI(IControl control) {
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }

            HncParameterSet parameterSet = getDefaultShapeSet(context);
            Spin spinControl = (Spin) control;
            if (!parameterSet.itemExists(40962)) {
                spinControl.setCur(0.0);
                control.invalidateView();
                return;
            }

            HncParameterSet fillSet = parameterSet.getItemSet(40962);
            if (fillSet != null && fillSet.getUInt(40962) == 1) {
                HncParameterSet solidColorSet = fillSet.getItemSet(40963);
                if (solidColorSet.itemExists(40961)) {
                    // Same scaling as the alpha slider: a factor of 0.5 becomes 50, and 0.255
                    // rounds to 26.
                    spinControl.setCur(Math.round(solidColorSet.getFloat(40961) * 100.0F));
                    control.invalidateView();
                }
            }
        }
    }

    /**
     * Enables the image-brush insert control unless HShow is in read-only mode. The camera,
     * texture list, gradient direction, gradient alpha and end-point updaters below use the same
     * single rule.
     */
    public class InsertWS_BG_ImageBrushUpdater extends HslIsEnabled {
        @Override
        public void updateView(IControl control, int flags) {
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }
            control.setControlEnabled(!((HShow) context).isReadOnlyMode());
        }
    }

    /**
     * Sets the "empty brush" button check. It is checked when the fill item is absent or its
     * selector is 0; any non-zero selector clears the check.
     */
    public class BG_EmptyBrushCommandUpdater extends HslIsEnabled {

        @Override
        public void updateUI(IControl control) {
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }
            HShow hShow = (HShow) context;
            HncParameterSet parameterSet = getDefaultShapeSet(context);

            Button btn = (Button) control;
            boolean checked = true;
            // Short-circuit evaluation ensures getItemSet is called only after itemExists has
            // confirmed the fill item.
            if (parameterSet.itemExists(40962)
                    && parameterSet.getItemSet(40962).getUInt(40962) != 0) {
                checked = false;
            }

            // fillBG_SubPageChage receives the button before setChecked runs, so whatever it does
            // sees the button in its previous check state.
            if (checked) {
                HslUpdaterUtil.UpdateUtil.fillBG_SubPageChage(btn);
            }
            btn.setChecked(checked);
        }

    }

    /**
     * Same read-only rule as the image-brush insert updater, applied to the camera insert control.
     */
    public class InsertWS_BG_CameraUpdater extends HslIsEnabled {
        @Override
        public void updateView(IControl control, int flags) {
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }
            control.setControlEnabled(!((HShow) context).isReadOnlyMode());
        }
    }

    /**
     * Same read-only rule, applied to the texture list control.
     */
    public class BG_TextureListUpdater extends HslIsEnabled {
        @Override
        public void updateView(IControl control, int flags) {
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }
            control.setControlEnabled(!((HShow) context).isReadOnlyMode());
        }
    }

    /**
     * Links the texture combo's recent-items strip to the texture list in the fill tab. The work
     * is done only once, while the list has no recent list yet.
     */
    public class Ws_BG_TextureListComboUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int flags) {
            ListCombo combo = (ListCombo) control;
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }

            Workspace workspace = getWorkspace(context);
            if (workspace == null) {
                return;
            }

            // Walks to the fill tab container, resolved from "{IDS_ShapeWS_Tab_Fill}", inside the
            // background panel. None of these intermediate lookups is checked for null.
            ListContainer container = (ListContainer) workspace.getSelectItem()
                    .findWorkspaceItemTab()
                    .findTabItemById(FrameEngine.getInstance().getStringManager()
                            .getIdByString(context, "{IDS_BackgroundWs}"))
                    .findById(FrameEngine.getInstance().getStringManager()
                            .getIdByString(context, "{IDS_ShapeWS_Tab_Fill}"));
            List list = (List) container.findById(R.id.IDC_WS_FillTextureList);

            // This guard makes the seeding happen once: after setRecentToList the list reports a
            // recent list, so later updates skip the loop.
            if (list.getRecentList() == null) {
                combo.setRecentToList(list);
                int recentCount = combo.getRecentMaxCount();
                // Adds recent items from the highest index down to 0. For example, a recent
                // maximum of 3 adds items 2, 1 and 0 in that order.
                while (recentCount > 0) {
                    combo.addRecentItem(list, recentCount - 1);
                    recentCount--;
                }
            }
        }
    }

    /**
     * Redraws the gradient preview through UpdateUtil.drawGradientOwnerDraw. The linear flag is
     * false only when the fill selector is 2 and item 40964 exists. The trailing argument is
     * always 2.
     */
    public class Ws_BG_GradientOwnerDrawUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int flags) {
            Context context = control.getViewContext();
            if (context == null)
                return;
            HShow hShow = (HShow) context;

            // The whole update is skipped while HShow reports it is progressing, so the preview
            // keeps its last drawing during that time.
            if (hShow.isProgressing())
                return;

            HncParameterSet parameterSet = getDefaultShapeSet(context);
            HncParameterSet fillSet = null;
            Button forGradientControl = (Button) control;
            boolean isLinear = true;

            if (parameterSet.itemExists(40962)) {
                fillSet = parameterSet.getItemSet(40962);

                // A present but null fill sub-set still draws the preview, using the linear flag.
                if (fillSet == null) {
                    HslUpdaterUtil.UpdateUtil.drawGradientOwnerDraw(forGradientControl.getContext(), true, 2);
                    return;
                }

                if (fillSet.getUInt(40962) == 2 && fillSet.itemExists(40964)) {
                    isLinear = false;
                }
            }
            HslUpdaterUtil.UpdateUtil.drawGradientOwnerDraw(forGradientControl.getContext(), isLinear, 2);
        }
    }

    /**
     * Syncs the gradient color picker with the gradient end-point color button. Each update
     * installs a fresh palette adapter and then copies the button's color into the picker when the
     * button can be found.
     */
    public class BG_GradientColorListUpdater extends HslIsEnabled {
        /**
         * Follows workspace, selected item, tab, background panel, fill tab child and gradient
         * panel down to the gradient color button. It returns null at the first missing step, so
         * callers must accept null.
         */
        private IView getColorButton(Context context) {
            Workspace m_workspace = getWorkspace(context);
            if (m_workspace == null) {
                return null;
            }
            WorkspaceItem workspaceItem = m_workspace.getSelectItem();
            if (workspaceItem == null) {
                return null;
            }
            Tab mainTab = workspaceItem.findWorkspaceItemTab();
            if (mainTab == null) {
                return null;
            }
            Panel mainPanel = mainTab.findTabItemById(FrameEngine.getInstance().
                    getStringManager().getIdByString(context,
                            "{IDS_BackgroundWs}"));
            if (mainPanel == null) {
                return null;
            }
            IView mainChildPanel = mainPanel.findChildViewById(FrameEngine.getInstance().
                    getStringManager().getIdByString(context,
                            "{IDS_ShapeWS_Tab_Fill}"));
            if (mainChildPanel == null) {
                return null;
            }
            IView gradientPanel = mainChildPanel.findById(FrameEngine.getInstance().
                    getStringManager().getIdByString(context,
                            "{IDS_GradationBrushList}"));
            if (gradientPanel == null) {
                return null;
            }
            IView gradientControl = gradientPanel.findById(R.id.IDC_WS_BG_GradientColorButton);
            if (gradientControl == null) {
                return null;
            }
            return gradientControl;
        }

        @Override
        public void updateUI(IControl control) {
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }

            HShow hShow = (HShow) context;
            ColorPickerCtrl colorPicker = (ColorPickerCtrl) control;
            // A new ColorPaletteAdapter is built on every update rather than reused.
            ColorPaletteAdapter colorPak = new ColorPaletteAdapter(hShow);
            colorPicker.setColorPalette(colorPak);

            IView colorButton = getColorButton(context);
            // instanceof also rejects a null result from getColorButton, so a missing button
            // leaves the picker's color unchanged.
            if (colorButton instanceof ColorButton) {
                colorPicker.setColor(((ColorButton) colorButton).getColor());
            }
            control.invalidateView();
        }
    }

    /**
     * Fills the background shape color picker. Unlike most updaters here, it does not use
     * getDefaultShapeSet: it runs action 34073 into a new parameter set and reads 28672, then
     * 40962 (selector 1), then 40963, then 40962.
     */
    public class BG_ShapeColorListUpdater extends HslIsEnabled {

        @Override
        public void updateUI(IControl control) {
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }

            HShow hShow = (HShow) context;
            ColorPickerCtrl colorPicker = (ColorPickerCtrl) control;
            ColorPaletteAdapter colorPak = new ColorPaletteAdapter(hShow);
            colorPicker.setColorPalette(colorPak);

            HslActionWrapper actionWrap = hShow.createAction(34073);
            // The new set is created with the action's own set id, so its layout matches what
            // runAction expects.
            HncParameterSet parameterSet = new HncParameterSet(
                    actionWrap.getSetId());
            actionWrap.runAction(parameterSet);
            // The wrapper is released right after runAction. Everything read below comes from
            // parameterSet, which is still held here.
            actionWrap.release();

            HncParameterSet fsFillSet = null;
            HncParameterSet fillModeSet = null;
            HncParameterSet solidColorSet = null;
            HncParameterSet colorSet = null;

            // colorSet stays null unless every level exists and the selector equals 1, and a null
            // colorSet selects the empty-color branch.
            if (parameterSet.itemExists(28672)) {
                fsFillSet = parameterSet.getItemSet(28672);
                if (fsFillSet.itemExists(40962)) {
                    fillModeSet = fsFillSet.getItemSet(40962);
                    int value = fillModeSet.getUInt(40962);
                    if (value == 1) {
                        solidColorSet = fillModeSet.getItemSet(40963);
                        if (solidColorSet.itemExists(40962)) {
                            colorSet = solidColorSet.getItemSet(40962);
                        }
                    }
                }
            }

            if (colorSet != null) {
                int colorRef = hShow.getRenderColor(colorSet.getNativePointer());
                int color = HslUpdaterUtil.UpdateUtil.convertColor(colorRef);
                colorPicker.setColor(color);
            } else {
                // Any missing level, or a selector other than 1, shows the picker with no color
                // selected instead of keeping a stale one.
                colorPicker.setEmptyColor();
            }
            control.invalidateView();
        }

    }

    /**
     * Syncs the three gradient style buttons and the angle spin with the gradient type stored at
     * 40961 inside sub-set 40964. It returns early unless the fill selector is 2 and both 40964
     * and 40961 exist.
     */
    public class Ws_BG_GradationStyleLinearUpdater extends HslIsEnabled {

        @Override
        public void updateUI(IControl control) {
            Context context = control.getViewContext();
            if (context == null)
                return;

            Frame frame = ((HShow) context).getMainFrame();
            Workspace m_workspace = null;
            if (frame != null && (m_workspace = frame.getWorkspace()) != null) {
                HncParameterSet parameterSet = getDefaultShapeSet(context);
                HncParameterSet fillSet = null;
                Button linearButton = (Button) control;

                if (!parameterSet.itemExists(40962)) {
                    return;
                }
                fillSet = parameterSet.getItemSet(40962);

                if (fillSet == null || fillSet.getUInt(40962) != 2 || !fillSet.itemExists(40964)) {
                    return;
                }

                HncParameterSet grTypeSet = fillSet.getItemSet(40964);
                if (!grTypeSet.itemExists(40961)) {
                    return;
                }
                int type = grTypeSet.getUInt(40961);

                // Each control is found by resource id, its view id is read, and then it is found
                // again by that view id inside the same selected item. This means two lookups per
                // control.
                int linearID = m_workspace.getSelectItem()
                        .findById(R.id.IDC_WS_BG_GradationStyleLinear)
                        .getViewId();
                Button linearBtn = (Button) m_workspace.getSelectItem()
                        .findById(linearID);
                int radialID = m_workspace.getSelectItem()
                        .findById(R.id.IDC_WS_BG_GradationStyleRadial)
                        .getViewId();
                Button radialBtn = (Button) m_workspace.getSelectItem()
                        .findById(radialID);
                int rectID = m_workspace.getSelectItem()
                        .findById(R.id.IDC_WS_BG_GradationStyleRectangular)
                        .getViewId();
                Button rectBtn = (Button) m_workspace.getSelectItem()
                        .findById(rectID);
                int spinGradientAngle = m_workspace.getSelectItem()
                        .findById(R.id.IDC_WS_BG_GradientAngle).getViewId();
                Spin spinAngle = (Spin) m_workspace.getSelectItem()
                        .findById(spinGradientAngle);

                // Type 0, 1 and 2 check the linear, radial and rectangular button respectively,
                // unchecking the other two. Any other type leaves all three check states as they
                // were.
                if (type == 0) {
                    linearBtn.setChecked(true);
                    radialBtn.setChecked(false);
                    rectBtn.setChecked(false);
                } else if (type == 1) {
                    linearBtn.setChecked(false);
                    radialBtn.setChecked(true);
                    rectBtn.setChecked(false);
                } else if (type == 2) {
                    linearBtn.setChecked(false);
                    radialBtn.setChecked(false);
                    rectBtn.setChecked(true);
                }

                // The angle spin is enabled only for type 0. Every other type, including unknown
                // ones, disables it.
                if (type == 0) {
                    spinAngle.setControlEnabled(true);
                } else {
                    spinAngle.setControlEnabled(false);
                }
                // Called for every type value once 40961 is present, including values that matched
                // none of the three buttons.
                HslUpdaterUtil.UpdateUtil.changeGradientList(type, linearButton.getContext(), 2);
            }
        }
    }

    /**
     * Prepares the picture recolor combo and sets its enabled state. The recent-items strip is
     * linked once, as in the texture combo. The combo is enabled only when UpdateUtil.IsImageBrush
     * accepts the default shape set.
     */
    public class BG_EffectPictureRecolorComboUpdater implements IUpdater {

        @Override
        public void updateView(IControl control, int flags) {
            ListCombo combo = (ListCombo) control;
            Context context = control.getViewContext();
            if (context == null)
                return;

            HShow hShow = (HShow) context;
            Workspace workspace = getWorkspace(context);
            if (workspace == null) {
                return;
            }

            // Only the background panel is null-checked. The container under
            // "{IDS_ShapeWS_Picture_Effect}" and the recolor list are used without checks.
            Panel mainPanel = (Panel) workspace.getSelectItem()
                    .findWorkspaceItemTab().findTabItemById(FrameEngine.getInstance().
                            getStringManager().getIdByString(context,
                                    "{IDS_BackgroundWs}"));
            if (mainPanel == null) {
                return;
            }

            ListContainer container = (ListContainer) mainPanel.findById(FrameEngine.getInstance().
                    getStringManager().getIdByString(context, "{IDS_ShapeWS_Picture_Effect}"));

            List list = (List) container.findById(R.id.IDC_WS_BG_EffectPictureRecolorList);

            if (list.getRecentList() == null) {
                // An empty list is filled first through its own updateView with the All flag, so
                // that setRecentToList and addRecentItem have items to draw from.
                if (list.getItemCount() == 0) {
                    list.updateView(UpdaterFlag.All.ordinal());
                }

                // Seeding follows the same once-only guard and descending index order as the
                // texture combo: a recent maximum of 3 adds items 2, 1, 0.
                combo.setRecentToList(list);
                int recentCount = combo.getRecentMaxCount();
                while (recentCount > 0) {
                    combo.addRecentItem(list, recentCount - 1);
                    recentCount--;
                }
            }

            // The enabled state is recomputed on every update, even after the one-time recent
            // seeding has been skipped.
            HncParameterSet shapeDefaultSet = getDefaultShapeSet(context);
            if (HslUpdaterUtil.UpdateUtil.IsImageBrush(shapeDefaultSet)) {
                combo.setControlEnabled(true);
            } else {
                combo.setControlEnabled(false);
            }
        }
    }

    /**
     * Shows the linear gradient angle in a spin and enables it only for gradient type 0. If the
     * fill item is absent, or the fill selector is not 2 with 40964 present, the spin is left
     * unchanged.
     */
    public class Ws_BG_GradientAngleUpdater extends HslIsEnabled {

        @Override
        public void updateUI(IControl control) {
            Context context = control.getViewContext();
            if (context == null)
                return;

            HncParameterSet parameterSet = getDefaultShapeSet(context);
            HncParameterSet fillSet = null;
            Spin spinControl = (Spin) control;
            float angle = 0;

            if (parameterSet.itemExists(40962)) {
                fillSet = parameterSet.getItemSet(40962);
                if (fillSet == null)
                    return;

                if (fillSet.getUInt(40962) != 2 || !fillSet.itemExists(40964)) {
                    return;
                }

                HncParameterSet linearSet = fillSet.getItemSet(40964);
                if (linearSet.itemExists(40961)) {
                    int grType = linearSet.getUInt(40961);

                    // Type 0 reads the angle from 40962 and enables the spin. Any other type
                    // disables the spin and leaves its value as it was.
                    if (grType == 0) {
                        angle = linearSet.getFloat(40962);
                        spinControl.setControlEnabled(true);
                        spinControl.setCur(angle);
                    } else {
                        spinControl.setControlEnabled(false);
                    }
                    // Repaints whenever the type item exists, whether the spin was enabled or
                    // disabled.
                    control.invalidateView();
                }
            }
        }
    }

    /**
     * Selects the entry in the gradient direction list that matches the stored gradient. Type 0
     * maps the angle to a fixed index. Types 1 and 2 compare the stored fill and tile rectangles
     * against the five presets.
     */
    public class Ws_BG_GradientDirectionListUpdater extends HslIsEnabled {

        @Override
        public void updateUI(IControl control) {
            Context context = control.getViewContext();

            if (context == null) {
                return;
            }

            HncParameterSet parameterSet = getDefaultShapeSet(context);
            HncParameterSet fillSet = null;
            List list = (List) control;

            float angle = 0;
            int value = 0;
            HncParameterSet linearSet = null;
            HncParameterSet linearSetAngle = null;
            int grType = 0;

            if (parameterSet.itemExists(40962)) {
                fillSet = parameterSet.getItemSet(40962);
                if (fillSet == null)
                    return;

                value = fillSet.getUInt(40962);

                if (value == 2 && fillSet.itemExists(40964)) {
                    linearSet = fillSet.getItemSet(40964);

                    if (linearSet.itemExists(40961)) {
                        grType = linearSet.getUInt(40961);
                        angle = linearSet.getFloat(40962);

                        if (grType == 0) {
                            // Angle to index table: 45→0, 135→1, 90→2, 315→3, 225→4, 270→5, 0→6,
                            // 180→7. Exact float equality is used, so 45.5 or 60 both fall to the
                            // final else and select index 0.
                            if (angle == 45) {
                                list.setSelectedIndex(0);
                            } else if (angle == 135) {
                                list.setSelectedIndex(1);
                            } else if (angle == 90) {
                                list.setSelectedIndex(2);
                            } else if (angle == 315) {
                                list.setSelectedIndex(3);
                            } else if (angle == 225) {
                                list.setSelectedIndex(4);
                            } else if (angle == 270) {
                                list.setSelectedIndex(5);
                            } else if (angle == 0) {
                                list.setSelectedIndex(6);
                            } else if (angle == 180) {
                                list.setSelectedIndex(7);
                            } else {
                                list.setSelectedIndex(0);
                            }
                        } else if (grType == 1 || grType == 2) {
                            int i;
                            // Both the fill rectangle (40964) and the tile rectangle (40965) are
                            // required. If either is missing, the method returns without
                            // repainting.
                            if (!linearSet.itemExists(40964) || !linearSet.itemExists(40965)) {
                                return;
                            }
                            linearSetAngle = linearSet.getItemSet(40964);
                            HncParameterSet linearSetTile = linearSet.getItemSet(40965);
                            // Each rectangle is filled from keys 40961–40964 as left, top, right
                            // and bottom, in that order, in both sub-sets.
                            RectF rect = new RectF(0, 0, 0, 0);
                            RectF rectTile = new RectF(0, 0, 0, 0);

                            rectTile.left = linearSetTile.getFloat(40961);
                            rectTile.top = linearSetTile.getFloat(40962);
                            rectTile.right = linearSetTile.getFloat(40963);
                            rectTile.bottom = linearSetTile.getFloat(40964);

                            rect.left = linearSetAngle.getFloat(40961);
                            rect.top = linearSetAngle.getFloat(40962);
                            rect.right = linearSetAngle.getFloat(40963);
                            rect.bottom = linearSetAngle.getFloat(40964);

                            // select the preset whose fill and tile rectangles match
                            for (i = 0; i < 5; i++) {
                                // RectF.equals compares all four coordinates exactly. The first
                                // preset where both rectangles match is selected and the method
                                // returns at once, skipping the repaint below. With no match, the
                                // selection is left unchanged and the repaint still runs.
                                RectF presetRect = HslUpdaterUtil.UpdateUtil.getPresetFillRect(i);
                                RectF presetRectT = HslUpdaterUtil.UpdateUtil.getPresetTileRect(i);
                                if (rect.equals(presetRect) && rectTile.equals(presetRectT)) {
                                    list.setSelectedIndex(i);
                                    return;
                                }
                            }
                        }
                        // Reached for type 0, for unmatched types 1 and 2, and for any other type
                        // value, as long as item 40961 existed.
                        control.invalidateView();
                    }
                }
            }
        }
    }

    /**
     * Same read-only rule as the other insert and direction controls, for the radial direction
     * control.
     */
    public class Ws_BG_GradientRadialDirectionUpdater extends HslIsEnabled {
        @Override
        public void updateView(IControl control, int flags) {
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }
            control.setControlEnabled(!((HShow) context).isReadOnlyMode());
        }
    }

    /**
     * Same read-only rule, for the linear direction control.
     */
    public class Ws_BG_GradientLinearDirectionUpdater extends HslIsEnabled {
        @Override
        public void updateView(IControl control, int flags) {
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }
            control.setControlEnabled(!((HShow) context).isReadOnlyMode());
        }
    }

    /**
     * Refreshes all eighteen gradient direction buttons in the fill tab from a single update. Only
     * the call made for the first rectangular button does any work; the calls for the other
     * seventeen return early. The update clears every check, applies the read-only enabled state,
     * and then checks at most one button.
     */
    public class Ws_BG_GradientRectangularDirectionUpdater implements IUpdater {

        @Override
        public void updateView(IControl control, int flags) {
            Context context = control.getViewContext();
            if (context == null)
                return;

            HShow hShow = (HShow) context;
            Button rdoBtn = (Button) control;
            Frame frame = ((HShow) context).getMainFrame();
            Workspace m_workspace = null;
            if (frame != null && (m_workspace = frame.getWorkspace()) != null) {
                Panel mainPanel = (Panel) m_workspace.getSelectItem().
                        findWorkspaceItemTab().
                        findTabItemById(FrameEngine.getInstance().
                                getStringManager().
                                getIdByString(context, "{IDS_BackgroundWs}"));
                ListContainer mainChildPanel = (ListContainer) mainPanel
                        .findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Tab_Fill}"));
                Button dlgBtn1 = (Button) mainChildPanel.findById(R.id.IDC_WS_BackgroundGradientRectangularDirection1);
                // Identity comparison: the work is done only when this updater is bound to the
                // first rectangular direction button, which keeps the eighteen-button refresh from
                // running once per button.
                if (rdoBtn != dlgBtn1)
                    return;
                Button dlgBtn2 = (Button) mainChildPanel.findById(R.id.IDC_WS_BackgroundGradientRectangularDirection2);
                Button dlgBtn3 = (Button) mainChildPanel.findById(R.id.IDC_WS_BackgroundGradientRectangularDirection3);
                Button dlgBtn4 = (Button) mainChildPanel.findById(R.id.IDC_WS_BackgroundGradientRectangularDirection4);
                Button dlgBtn5 = (Button) mainChildPanel.findById(R.id.IDC_WS_BackgroundGradientRectangularDirection5);
                Button dlgBtn6 = (Button) mainChildPanel.findById(R.id.IDC_WS_BackgroundGradientRadialDirection1);
                Button dlgBtn7 = (Button) mainChildPanel.findById(R.id.IDC_WS_BackgroundGradientRadialDirection2);
                Button dlgBtn8 = (Button) mainChildPanel.findById(R.id.IDC_WS_BackgroundGradientRadialDirection3);
                Button dlgBtn9 = (Button) mainChildPanel.findById(R.id.IDC_WS_BackgroundGradientRadialDirection4);
                Button dlgBtn10 = (Button) mainChildPanel.findById(R.id.IDC_WS_BackgroundGradientRadialDirection5);
                Button dlgBtn11 = (Button) mainChildPanel.findById(R.id.IDC_WS_BackgroundGradientLinearDirection1);
                Button dlgBtn12 = (Button) mainChildPanel.findById(R.id.IDC_WS_BackgroundGradientLinearDirection2);
                Button dlgBtn13 = (Button) mainChildPanel.findById(R.id.IDC_WS_BackgroundGradientLinearDirection3);
                Button dlgBtn14 = (Button) mainChildPanel.findById(R.id.IDC_WS_BackgroundGradientLinearDirection4);
                Button dlgBtn15 = (Button) mainChildPanel.findById(R.id.IDC_WS_BackgroundGradientLinearDirection5);
                Button dlgBtn16 = (Button) mainChildPanel.findById(R.id.IDC_WS_BackgroundGradientLinearDirection6);
                Button dlgBtn17 = (Button) mainChildPanel.findById(R.id.IDC_WS_BackgroundGradientLinearDirection7);
                Button dlgBtn18 = (Button) mainChildPanel.findById(R.id.IDC_WS_BackgroundGradientLinearDirection8);
                // Every button is unchecked first, so a stored state that matches no preset leaves
                // all eighteen buttons unchecked.
                dlgBtn1.setChecked(false);
                dlgBtn2.setChecked(false);
                dlgBtn3.setChecked(false);
                dlgBtn4.setChecked(false);
                dlgBtn5.setChecked(false);
                dlgBtn6.setChecked(false);
                dlgBtn7.setChecked(false);
                dlgBtn8.setChecked(false);
                dlgBtn9.setChecked(false);
                dlgBtn10.setChecked(false);
                dlgBtn11.setChecked(false);
                dlgBtn12.setChecked(false);
                dlgBtn13.setChecked(false);
                dlgBtn14.setChecked(false);
                dlgBtn15.setChecked(false);
                dlgBtn16.setChecked(false);
                dlgBtn17.setChecked(false);
                dlgBtn18.setChecked(false);
                // In read-only mode all eighteen buttons are disabled; otherwise all are enabled.
                // The group is never split.
                if (hShow.isReadOnlyMode()) {
                    dlgBtn1.setEnabled(false);
                    dlgBtn2.setEnabled(false);
                    dlgBtn3.setEnabled(false);
                    dlgBtn4.setEnabled(false);
                    dlgBtn5.setEnabled(false);
                    dlgBtn6.setEnabled(false);
                    dlgBtn7.setEnabled(false);
                    dlgBtn8.setEnabled(false);
                    dlgBtn9.setEnabled(false);
                    dlgBtn10.setEnabled(false);
                    dlgBtn11.setEnabled(false);
                    dlgBtn12.setEnabled(false);
                    dlgBtn13.setEnabled(false);
                    dlgBtn14.setEnabled(false);
                    dlgBtn15.setEnabled(false);
                    dlgBtn16.setEnabled(false);
                    dlgBtn17.setEnabled(false);
                    dlgBtn18.setEnabled(false);
                } else {
                    dlgBtn1.setEnabled(true);
                    dlgBtn2.setEnabled(true);
                    dlgBtn3.setEnabled(true);
                    dlgBtn4.setEnabled(true);
                    dlgBtn5.setEnabled(true);
                    dlgBtn6.setEnabled(true);
                    dlgBtn7.setEnabled(true);
                    dlgBtn8.setEnabled(true);
                    dlgBtn9.setEnabled(true);
                    dlgBtn10.setEnabled(true);
                    dlgBtn11.setEnabled(true);
                    dlgBtn12.setEnabled(true);
                    dlgBtn13.setEnabled(true);
                    dlgBtn14.setEnabled(true);
                    dlgBtn15.setEnabled(true);
                    dlgBtn16.setEnabled(true);
                    dlgBtn17.setEnabled(true);
                    dlgBtn18.setEnabled(true);
                }
                // Read-only mode stops here, after the clearing above, so in that mode no button
                // is ever left checked.
                if (hShow.isReadOnlyMode() == true)
                    return;
                HncParameterSet parameterSet = getDefaultShapeSet(context);
                HncParameterSet fillSet = null;
                HncParameterSet grPropSet = null;
                HncParameterSet grFillRect = null;
                HncParameterSet grFillTile = null;

                RectF rectFillTile = new RectF(0, 0, 0, 0);
                RectF rectFillRect = new RectF(0, 0, 0, 0);
                float angle = 0;
                int grType = 0;

                // Any exception thrown while reading the parameter sets ends the update silently.
                // The buttons then stay unchecked but keep the enabled state already applied.
                try {
                    if (parameterSet.itemExists(40962)) {
                        fillSet = parameterSet.getItemSet(40962);

                        if (fillSet.getUInt(40962) == 2 && fillSet.itemExists(40964)) {
                            grPropSet = fillSet.getItemSet(40964);

                            // Without the type item nothing is checked, because every button was
                            // cleared above.
                            if (grPropSet.itemExists(40961) == false) {
                                return;
                            }

                            // gradient type 얻어옴.
                            grType = grPropSet.getUInt(40961);

                            if (grType == 0) {
                                angle = grPropSet.getFloat(40962);

                                // Linear buttons 11 to 18 follow this angle order: 45, 135, 315,
                                // 225, 90, 270, 0 and 180 degrees. Any other angle leaves all of
                                // them unchecked.
                                if (angle == 45) {
                                    dlgBtn11.setChecked(true);
                                } else if (angle == 135) {
                                    dlgBtn12.setChecked(true);
                                } else if (angle == 315) {
                                    dlgBtn13.setChecked(true);
                                } else if (angle == 225) {
                                    dlgBtn14.setChecked(true);
                                } else if (angle == 90) {
                                    dlgBtn15.setChecked(true);
                                } else if (angle == 270) {
                                    dlgBtn16.setChecked(true);
                                } else if (angle == 0) {
                                    dlgBtn17.setChecked(true);
                                } else if (angle == 180) {
                                    dlgBtn18.setChecked(true);
                                }
                            } else if (grType == 1 || grType == 2) {
                                // Unlike the direction list updater, this path does not test that
                                // 40964 and 40965 exist before reading them. A failure from these
                                // reads is absorbed by the surrounding catch.
                                grFillRect = grPropSet.getItemSet(40964);
                                grFillTile = grPropSet.getItemSet(40965);

                                rectFillRect.left = grFillRect.getFloat(40961);
                                rectFillRect.top = grFillRect.getFloat(40962);
                                rectFillRect.right = grFillRect.getFloat(40963);
                                rectFillRect.bottom = grFillRect.getFloat(40964);

                                rectFillTile.left = grFillTile.getFloat(40961);
                                rectFillTile.top = grFillTile.getFloat(40962);
                                rectFillTile.right = grFillTile.getFloat(40963);
                                rectFillTile.bottom = grFillTile.getFloat(40964);

                                int i;
                                // Stops at the first preset whose fill and tile rectangles both
                                // match exactly. With no match the loop ends with i equal to 5,
                                // which no switch case handles, so nothing is checked.
                                for (i = 0; i < 5; i++) {
                                    RectF rectPresetFillRect = HslUpdaterUtil.UpdateUtil.getPresetFillRect(i);
                                    RectF rectPresetTileRect = HslUpdaterUtil.UpdateUtil.getPresetTileRect(i);

                                    if (rectPresetFillRect.left == rectFillRect.left) {
                                        if (rectPresetFillRect.top == rectFillRect.top) {
                                            if (rectPresetFillRect.right == rectFillRect.right) {
                                                if (rectPresetFillRect.bottom == rectFillRect.bottom) {
                                                    if (rectPresetTileRect.left == rectFillTile.left) {
                                                        if (rectPresetTileRect.top == rectFillTile.top) {
                                                            if (rectPresetTileRect.right == rectFillTile.right) {
                                                                if (rectPresetTileRect.bottom == rectFillTile.bottom) {
                                                                    break;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // Preset index to button: type 1 uses radial buttons 6, 7, 10, 8,
                                // 9 for presets 0 to 4. Any other type in this branch (type 2)
                                // uses rectangular buttons 1, 2, 5, 3, 4. Note the order is not
                                // sequential.
                                switch (i) {
                                    case 0: {
                                        if (grType == 1) {
                                            dlgBtn6.setChecked(true);
                                        } else {
                                            dlgBtn1.setChecked(true);
                                        }
                                        break;
                                    }
                                    case 1: {
                                        if (grType == 1) {
                                            dlgBtn7.setChecked(true);
                                        } else {
                                            dlgBtn2.setChecked(true);
                                        }
                                        break;
                                    }
                                    case 2: {
                                        if (grType == 1) {
                                            dlgBtn10.setChecked(true);
                                        } else {
                                            dlgBtn5.setChecked(true);
                                        }
                                        break;
                                    }
                                    case 3: {
                                        if (grType == 1) {
                                            dlgBtn8.setChecked(true);
                                        } else {
                                            dlgBtn3.setChecked(true);
                                        }
                                        break;
                                    }
                                    case 4: {
                                        if (grType == 1) {
                                            dlgBtn9.setChecked(true);
                                        } else {
                                            dlgBtn4.setChecked(true);
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Adds nothing to HslIsEnabled, so the gradient color button gets only the base class
     * behavior.
     */
    public class Ws_BG_GrdientBrushColorButtonUpdater extends HslIsEnabled {
    }

    /**
     * Same read-only rule, for the gradient alpha spin.
     */
    public class Ws_BG_GradientAlphaSpinUpdater extends HslIsEnabled {
        @Override
        public void updateView(IControl control, int flags) {
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }
            control.setControlEnabled(!((HShow) context).isReadOnlyMode());
        }
    }

    /**
     * Same read-only rule, for the delete-end-point control.
     */
    public class Ws_BG_GradientDeleteEndPointUpdater extends HslIsEnabled {
        @Override
        public void updateView(IControl control, int flags) {
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }
            control.setControlEnabled(!((HShow) context).isReadOnlyMode());
        }
    }

    /**
     * Fills the hatch foreground color picker. updateView first gates on action 34073: it disables
     * and stops when the action is disabled, otherwise it enables the picker and calls updateUI.
     */
    public class Ws_BG_HatchForegroundColorListUpdater implements IUpdater {
        public void updateUI(IControl control) {
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }

            HShow hShow = (HShow) context;
            ColorPickerCtrl colorPicker = (ColorPickerCtrl) control;
            ColorPaletteAdapter colorPak = new ColorPaletteAdapter(hShow);
            colorPicker.setColorPalette(colorPak);

            // Uses getItemSet returning null, not itemExists, to detect missing levels. Each
            // missing level clears the picker selection with index -1, -1.
            HncParameterSet fillSet = getDefaultShapeSet(context).getItemSet(40962);
            if (fillSet == null) {
                colorPicker.setColorIndex(-1, -1);
                return;
            }

            HncParameterSet hatchSet = fillSet.getItemSet(40965);
            if (hatchSet == null) {
                colorPicker.setColorIndex(-1, -1);
                return;
            }

            // Foreground color is key 40962 inside the hatch sub-set 40965; the background color
            // updaters read 40963 from the same sub-set.
            HncParameterSet colorSet = hatchSet.getItemSet(40962);
            if (colorSet == null) {
                colorPicker.setColorIndex(-1, -1);
                return;
            }

            int colorRef = hShow.getRenderColor(colorSet.getNativePointer());
            int color = HslUpdaterUtil.UpdateUtil.convertColor(colorRef);
            colorPicker.setColor(color);
        }

        @Override
        public void updateView(IControl control, int flags) {
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }

            // The action check runs before updateUI, so a disabled control never has its color
            // refreshed.
            if (!((HShow) context).isActionEnabledByHslActionId(34073)) {
                control.setControlEnabled(false);
                return;
            }
            control.setControlEnabled(true);
            updateUI(control);
        }
    }

    /**
     * Keeps the gradient end-point slider and its three companion controls (position spin, color
     * button, alpha spin) in sync. updateUI rebuilds the slider's end points from the gradient
     * array. The slider's state listener then copies the chosen end point's value, color and alpha
     * into the companions.
     */
    public class Ws_BG_GradientSliderUpdater extends HslIsEnabled implements AdapterView.OnItemSelectedListener {

        /**
         * The slider bound by initControlListener and reused by updateUI; updateUI assigns it
         * again from the control on every rebuild.
         */
        GradationSlider slider;
        /**
         * Reentrancy guard: it is set before the end points are rebuilt and cleared afterwards, so
         * a nested updateUI call made during the rebuild does nothing.
         */
        boolean isUpdating = false;
        /**
         * Tested by initControlListener before it registers the state listener.
         */
        boolean isStateChangeListener = false;

        /**
         * The three companion controls are cached once found, so later updates skip the panel
         * lookups.
         */
        private Spin endPointPosition = null;
        private ColorButton endPointColor = null;
        private Spin endPointAlpha = null;


        /**
         * Context of the last updateUI call. The rebuild and the catch block use it to resolve the
         * default black and white colors.
         */
        Context mContext = null;

        /**
         * Registers the state-change listener on the control when isStateChangeListener is false
         * and the control is a GradationSlider. Other control types are ignored.
         */
        private void initControlListener(IControl control) {
            if (!isStateChangeListener) {
                if (control instanceof GradationSlider) {
                    slider = (GradationSlider) control;
                    slider.setOnStateChangeListener(
                            new GradationSlider.OnStateChangeListener() {
                                @Override
                                public void onStateChanged(int state_id, GradationSlider.EndPoint point, int value) {
                                    // On state id 3 with a non-null end point, the reported value
                                    // goes to the position spin, and the point's color and alpha
                                    // go to their controls. Each target is skipped while it is
                                    // still null.
                                    if (state_id == 3 && point != null) {
                                        if (endPointPosition != null) {
                                            endPointPosition.setCur(value);
                                        }
                                        if (endPointColor != null) {
                                            endPointColor.setColor(point.getColor());
                                        }
                                        if (endPointAlpha != null) {
                                            endPointAlpha.setCur(point.getAlpha());
                                        }
                                    }
                                }
                            }
                    );
                }
            }
        }

        /**
         * Finds the three companion controls in the gradient panel. The method returns at once
         * when all three are cached. Otherwise it walks workspace, selected item, tab, background
         * panel, fill tab child and gradient panel, and fills only the ones still missing, so a
         * later call retries after a failed walk.
         */
        private void setEndPointControl(Context context) {
            if (endPointPosition != null && endPointColor != null && endPointAlpha != null) {
                return;
            }

            Workspace workspace = getWorkspace(context);
            if (workspace == null) {
                return;
            }

            WorkspaceItem workspaceItem = workspace.getSelectItem();
            if (workspaceItem == null) {
                return;
            }

            Tab tab = workspaceItem.findWorkspaceItemTab();
            if (tab == null) {
                return;
            }
            // Same "{IDS_BackgroundWs}" panel resolution used by the other updaters. Each step
            // returns quietly when it finds nothing.
            Panel panel = (Panel) tab.findTabItemById(FrameEngine.getInstance().
                    getStringManager().getIdByString(context, "{IDS_BackgroundWs}"));
            if (panel == null) {
                return;
            }

            IView mainChildPanel = panel.findChildViewById(FrameEngine.getInstance().
                    getStringManager().getIdByString(context,
                            "{IDS_ShapeWS_Tab_Fill}"));
            if (mainChildPanel == null) {
                return;
            }

            IView gradientPanel = mainChildPanel.findById(FrameEngine.getInstance().
                    getStringManager().getIdByString(context,
                            "{IDS_GradationBrushList}"));
            if (gradientPanel == null) {
                return;
            }


            // The position spin, color button and alpha spin are looked up independently, so one
            // of them failing to resolve does not block the other two.
            if (endPointPosition == null) {
                endPointPosition = (Spin) gradientPanel.findById(R.id.IDC_WS_BG_GradationPosition);
            }

            if (endPointColor == null) {
                endPointColor = (ColorButton) gradientPanel.findById(R.id.IDC_WS_BG_GradientColorButton);
            }

            if (endPointAlpha == null) {
                endPointAlpha = (Spin) gradientPanel.findById(R.id.IDC_WS_BG_GradationAlpha);
            }
        }

        @Override
        public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
                                   long arg3) {
        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {
        }

        /**
         * Rebuild order: remember the selected end point; reset to the black-at-0 and white-at-100
         * defaults; then, when gradient data exists, clear again and add one end point per array
         * entry; finally reselect the previously selected point or the last one.
         */
        @Override
        public void updateUI(IControl control) {
            mContext = control.getViewContext();
            if (mContext == null) {
                return;
            }

            // The listener and companion controls are set up before the rebuild, so selection
            // changes made during the rebuild already reach the companions.
            initControlListener(control);
            setEndPointControl(mContext);

            HncParameterSet parameterSet = getDefaultShapeSet(mContext);
            HncParameterSet fillSet = null;
            HncParameterSet arrayEntrySet = null;
            HShow hShow = (HShow) mContext;

            if (isUpdating == false) {
                isUpdating = true;
                // 기존 슬라이더의 그레디언트 엔드포인트 선택상태 저장
                try {
                    slider = (GradationSlider) control;
                    // Captured before initEndPoint clears the slider; it is used afterwards to
                    // restore an equivalent selection.
                    GradationSlider.EndPoint selectedEndPoint = slider.getSelectedEndPoint();

                    // 무조건 클리어
                    slider.initEndPoint();
                    // These defaults remain whenever the fill item is absent or the selector is
                    // not 2 with 40964 present.
                    slider.addEndPoint(0).setColor(ContextCompat.getColor(mContext, R.color.color_controllib_preset_black));
                    slider.addEndPoint(100).setColor(ContextCompat.getColor(mContext, R.color.color_controllib_preset_white));

                    if (parameterSet.itemExists(40962)) {
                        fillSet = parameterSet.getItemSet(40962);
                        if (fillSet.getUInt(40962) == 2 && fillSet.itemExists(40964)) {
                            // The gradient end points come from array 40968 inside sub-set 40964.
                            // Each entry holds a color set (40961), an alpha (40962) and a
                            // position (40963).
                            HncParameterArray paramterArrayPosArray = fillSet.getItemSet(40964).getItemArray(40968);

                            // 엔드포인트를 추가하기 전에 초기화
                            slider.initEndPoint();

                            for (int index = 0; index < paramterArrayPosArray.getCount(); index++) {
                                arrayEntrySet = paramterArrayPosArray.getItemSet(index);

                                HncParameterSet shColor = arrayEntrySet.getItemSet(40961);
                                float alpha = arrayEntrySet.getFloat(40962);
                                float position = arrayEntrySet.getFloat(40963);

                                // The position factor is scaled to 0–100 and truncated. For
                                // example, 0.455 becomes 45 and 0.999 becomes 99.
                                GradationSlider.EndPoint endPoint = slider.addEndPoint((int) (position * 100));
                                endPoint.setColor(HslUpdaterUtil.UpdateUtil.convertColor(hShow.getRenderColor(shColor.getNativePointer())));
                                // Alpha is rounded rather than truncated, so 0.505 becomes 51
                                // while a position of 0.505 would become 50.
                                endPoint.setAlpha(Math.round(alpha * 100));
                            }

                            // getEqualEndPoint looks for an end point in the rebuilt list that is
                            // equal to the old selection, so the user's choice survives a rebuild
                            // that recreated the points.
                            GradationSlider.EndPoint equalsEndPoint = slider.getEqualEndPoint(selectedEndPoint);
                            if (equalsEndPoint != null) {
                                slider.setSelectedEndPoint(equalsEndPoint);
                            } else {
                                // Without an equal point, the selection moves to the last end
                                // point in the list.
                                slider.setSelectedEndPoint(
                                        slider.getEndPoint(slider.getEndPointList().size() - 1));
                            }

                            slider.invalidateView();
                        }
                    }
                } catch (Exception e) {
                    // On any exception the slider falls back to the two default end points and is
                    // repainted. isUpdating is cleared both here and after the block.
                    isUpdating = false;

                    // 기본값 설정
                    slider.initEndPoint();
                    slider.addEndPoint(0).setColor(ContextCompat.getColor(mContext, R.color.color_controllib_preset_black));
                    slider.addEndPoint(100).setColor(ContextCompat.getColor(mContext, R.color.color_controllib_preset_white));
                    slider.invalidateView();
                }
                isUpdating = false;
            }
        }
    }

    /**
     * Links the gradient preset combo's recent strip to the preset list on the background panel.
     * It uses the same once-only guard and descending order as the texture combo.
     */
    public class Ws_BG_GradientPresetComboUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int flags) {
            ListCombo combo = (ListCombo) control;
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }

            Workspace workspace = getWorkspace(context);
            if (workspace == null) {
                return;
            }
            Panel mainPanel = (Panel) workspace.getSelectItem().
                    findWorkspaceItemTab().
                    findTabItemById(FrameEngine.getInstance().getStringManager().getIdByString(context,
                            "{IDS_BackgroundWs}"));
            if (mainPanel == null) {
                return;
            }
            // Here the list is looked up directly on the background panel rather than inside the
            // fill tab container.
            List list = (List) mainPanel.findById(R.id.IDC_WS_FillGradientPresetList);

            if (list.getRecentList() == null) {
                combo.setRecentToList(list);
                int recentCount = combo.getRecentMaxCount();
                while (recentCount > 0) {
                    combo.addRecentItem(list, recentCount - 1);
                    recentCount--;
                }
            }
        }
    }

    /**
     * Shows the picture-effect control only for image brushes. The value 0 matches View.VISIBLE
     * and 8 matches View.GONE, so the control takes no layout space otherwise.
     */
    public class BG_PictureEffect implements IUpdater {
        @Override
        public void updateView(IControl control, int flags) {
            Context context = control.getViewContext();
            HncParameterSet shapeDefaultSet = getDefaultShapeSet(context);
            if (HslUpdaterUtil.UpdateUtil.IsImageBrush(shapeDefaultSet)) {
                control.setControlVisible(0);
            } else {
                control.setControlVisible(8);
            }
        }
    }

    /**
     * Adds nothing to HslIsEnabled; the apply-to-all control gets only the base class behavior.
     */
    public class BG_ApplyAllUpdater extends HslIsEnabled {
    }

    /**
     * Same read-only rule, for the add-end-point control.
     */
    public class Ws_BG_GradientAddEndPointUpdater extends HslIsEnabled {
        @Override
        public void updateView(IControl control, int flags) {
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }
            control.setControlEnabled(!((HShow) context).isReadOnlyMode());
        }
    }

    /**
     * Decides which brush-type button triggers the fill sub-page switch. For fill selectors 1, 2
     * and 3, the control's view id is compared with the view id of the solid, gradient or image
     * brush button. Only the button that matches calls fillBG_SubPageChage. Any other selector
     * does nothing.
     */
    public class BG_BrushTypeCommandUpdater extends HslIsEnabled {
        @Override
        public void updateUI(IControl control) {
            // The FrameEngine singleton is checked before anything else, because the panel lookups
            // below depend on it.
            if (FrameEngine.getInstance() == null) {
                return;
            }

            Context context = control.getViewContext();
            if (context == null) {
                return;
            }

            Frame mainFrame = ((HShow) context).getMainFrame();
            Workspace m_workspace = null;
            if (mainFrame == null
                    || (m_workspace = mainFrame.getWorkspace()) == null) {
                return;
            }
            HncParameterSet parameterSet = getDefaultShapeSet(context);
            Button gradationBtn = (Button) control;

            // Without the fill item nothing is switched.
            if (!parameterSet.itemExists(40962)) {
                return;
            }

            int value = parameterSet.getItemSet(40962).getUInt(40962);

            switch (value) {
                case 1:
                    int solidIndex = R.id.IDC_WS_BG_SolidBrush;
                    int solidId = m_workspace.getSelectItem().findById(
                            solidIndex).getViewId();
                    // The same updater is attached to several brush buttons. This comparison
                    // limits the sub-page switch to the one button matching the stored selector;
                    // for example, selector 2 acts only through the gradient brush button.
                    if (gradationBtn.getViewId() == solidId) {
                        HslUpdaterUtil.UpdateUtil.fillBG_SubPageChage(gradationBtn);
                    }
                    break;
                case 2:
                    int gradientIndex = R.id.IDC_WS_BG_GradientBrush;
                    int gradientId = m_workspace.getSelectItem()
                            .findById(gradientIndex).getViewId();
                    if (gradationBtn.getViewId() == gradientId) {
                        HslUpdaterUtil.UpdateUtil.fillBG_SubPageChage(gradationBtn);
                    }
                    break;
                case 3:
                    int imageIndex = R.id.IDC_WS_BG_ImageBrush;
                    int imageId = m_workspace.getSelectItem().findById(imageIndex)
                            .getViewId();
                    if (gradationBtn.getViewId() == imageId) {
                        HslUpdaterUtil.UpdateUtil.fillBG_SubPageChage(gradationBtn);
                    }
                    break;
            }
        }
    }

    /**
     * Copies the position of the slider's selected end point into the position spin. It walks the
     * background panel and the fill tab child to the gradation control. Any missing step, or a
     * control that is not a GradationSlider, leaves the spin unchanged.
     */
    public class Ws_BG_GradientPosSpinUpdater extends HslIsEnabled {

        @Override
        public void updateUI(IControl control) {

            Context context = control.getViewContext();
            if (context == null) {
                return;
            }

            HShow hShow = (HShow) context;
            // The main frame check protects the chained getMainFrame().getWorkspace() call on the
            // next line.
            if (hShow == null || hShow.getMainFrame() == null) {
                return;
            }

            Workspace workspace = hShow.getMainFrame().getWorkspace();

            if (workspace == null) {
                return;
            }

            WorkspaceItem workspaceItem = workspace.getSelectItem();
            if (workspaceItem == null) {
                return;
            }

            Tab tab = workspaceItem.findWorkspaceItemTab();
            if (tab == null) {
                return;
            }
            Panel panel = (Panel) tab.findTabItemById(FrameEngine.getInstance().
                    getStringManager().getIdByString(context,
                            "{IDS_BackgroundWs}"));
            if (panel == null) {
                return;
            }

            IView mainChildPanel = panel.findChildViewById(FrameEngine.getInstance().
                    getStringManager().getIdByString(context,
                            "{IDS_ShapeWS_Tab_Fill}"));
            if (mainChildPanel == null) {
                return;
            }

            IView gradientPanel = mainChildPanel.findById(
                    R.id.IDC_WS_BG_GradationControl);

            // The instanceof check also rejects a null lookup result.
            if (gradientPanel instanceof GradationSlider) {
                GradationSlider slider = (GradationSlider) gradientPanel;
                GradationSlider.EndPoint selectedEndPoint = slider.getSelectedEndPoint();
                Spin postionControl = (Spin) control;
                // The spin shows the same 0–100 integer position that the slider rebuild computed
                // from the stored factor.
                postionControl.setCur(selectedEndPoint.getPosition());
            }
        }

    }

    /**
     * Drives the hatch foreground alpha slider and its owner-drawn track. The track color comes
     * from the hatch foreground color 40962, and the position from hatch item 40964.
     */
    public class Ws_BG_HatchForegroundAlphaUpdater implements IUpdater {

        /**
         * Track color shared with this updater's AlphaSliderDraw. It starts at -1 and is replaced
         * once a hatch color is read.
         */
        private int color = -1;

        /**
         * Each missing level (fill, hatch or color set) resets the slider to 0 and keeps the
         * previous track color.
         */
        public void updateUI(IControl control) {

            Context context = control.getViewContext();
            if (context == null) {
                return;
            }

            HShow hShow = (HShow) context;

            // Installs this updater's own drawer once. It reads this class's color field, not the
            // field of the other alpha updaters.
            if (control.getOwnerDraw() == null) {
                control.setOwnerDraw(new AlphaSliderDraw());
            }

            Slider slider = (Slider) control;
            HncParameterSet fillSet = getDefaultShapeSet(context).getItemSet(40962);
            if (fillSet == null) {
                slider.setCur(0);
                return;
            }

            HncParameterSet hatchSet = fillSet.getItemSet(40965);
            if (hatchSet == null) {
                slider.setCur(0);
                return;
            }

            HncParameterSet colorSet = hatchSet.getItemSet(40962);
            if (colorSet == null) {
                slider.setCur(0);
                return;
            }

            int colorRef = hShow.getRenderColor(colorSet.getNativePointer());
            color = HslUpdaterUtil.UpdateUtil.convertColor(colorRef);
            // The position is scaled but not rounded. For example, 0.3 becomes 30.0 and 0.255
            // becomes 25.5, which is handed to setCur as a float.
            slider.setCur(hatchSet.getFloat(40964) * 100.0F);
        }

        /**
         * Same delegation as the solid alpha drawer, but it paints with the hatch foreground color
         * held by the enclosing updater.
         */
        public class AlphaSliderDraw implements IOwnerDraw {

            private AlphaSliderDraw() {
            }

            @Override
            public void paint(IControl control, Canvas canvas) {

                FrameEngine fEngine = FrameEngine.getInstance();
                ISkin skin = fEngine.getSkin();
                skin.drawAlphaSlider((Slider) control, color, canvas);
            }

            @Override
            public void destroy() {

            }
        }

        @Override
        public void updateView(IControl control, int flags) {

            Context context = control.getViewContext();
            if (context == null) {
                return;
            }

            // Gates the slider on action 34073 before refreshing it, in the same way as the hatch
            // color controls.
            if (!((HShow) context).isActionEnabledByHslActionId(34073)) {
                control.setControlEnabled(false);
                return;
            }
            control.setControlEnabled(true);
            updateUI(control);
        }
    }

    /**
     * Mirrors the hatch foreground alpha updater for the background side: the color comes from
     * 40963 and the alpha from 40965 inside the hatch sub-set 40965.
     */
    public class Ws_BG_HatchBackgroundAlphaUpdater implements IUpdater {

        /**
         * Background track color, separate from the foreground updater's field. It starts at -1
         * until a color is read.
         */
        private int color = -1;

        public void updateUI(IControl control) {

            Context context = control.getViewContext();
            if (context == null) {
                return;
            }

            HShow hShow = (HShow) context;

            if (control.getOwnerDraw() == null) {
                control.setOwnerDraw(new AlphaSliderDraw());
            }

            Slider slider = (Slider) control;
            HncParameterSet fillSet = getDefaultShapeSet(context).getItemSet(40962);
            if (fillSet == null) {
                slider.setCur(0);
                return;
            }

            HncParameterSet hatchSet = fillSet.getItemSet(40965);
            if (hatchSet == null) {
                slider.setCur(0);
                return;
            }

            // Background color key 40963; a missing set resets the slider to 0 and keeps the old
            // track color.
            HncParameterSet colorSet = hatchSet.getItemSet(40963);
            if (colorSet == null) {
                slider.setCur(0);
                return;
            }

            int colorRef = hShow.getRenderColor(colorSet.getNativePointer());

            color = HslUpdaterUtil.UpdateUtil.convertColor(colorRef);
            // The background alpha factor is scaled to a 0–100 position without rounding, so 0.6
            // becomes 60.0.
            slider.setCur(hatchSet.getFloat(40965) * 100.0F);
        }

        /**
         * Paints the background alpha track with the enclosing updater's background color.
         */
        public class AlphaSliderDraw implements IOwnerDraw {

            private AlphaSliderDraw() {
            }

            @Override
            public void paint(IControl control, Canvas canvas) {

                FrameEngine fEngine = FrameEngine.getInstance();
                ISkin skin = fEngine.getSkin();
                skin.drawAlphaSlider((Slider) control, color, canvas);
            }

            @Override
            public void destroy() {

            }
        }

        @Override
        public void updateView(IControl control, int flags) {

            Context context = control.getViewContext();
            if (context == null) {
                return;
            }

            if (!((HShow) context).isActionEnabledByHslActionId(34073)) {
                control.setControlEnabled(false);
                return;
            }
            control.setControlEnabled(true);
            updateUI(control);
        }
    }

    /**
     * Reflects the checked state of action 34074 on either a Check or a Button.
     */
    public class BG_HideGraphicsUpdater extends HslIsEnabled {
        @Override
        public void updateUI(IControl control) {

            Context context = control.getViewContext();
            if (context == null) {
                return;
            }
            boolean isHide = ((HShow) context).isCheckedAction(34074);

            // Check controls take an int state, 1 when the action is checked and 2 otherwise. Any
            // control that is not a Check is cast to Button and given the boolean directly.
            if (control instanceof Check) {
                ((Check) control).setControlChecked(isHide ? 1 : 2);
            } else {
                ((Button) control).setChecked(isHide);
            }
        }
    }

    /**
     * Sets the hatch background color button from hatch color 40963. updateView gates the button
     * on action 34073 and then calls updateUI.
     */
    public class Ws_BG_HatchBackColorButtonUpdater implements IUpdater {
        public void updateUI(IControl control) {
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }

            HShow hShow = (HShow) context;
            ColorButton colorButton = (ColorButton) control;

            HncParameterSet fillSet = getDefaultShapeSet(context).getItemSet(40962);
            if (fillSet == null) {
                // Each missing level marks the button as having no color instead of leaving a
                // stale color visible.
                colorButton.setNoneColor(true);
                return;
            }

            HncParameterSet hatchSet = fillSet.getItemSet(40965);
            if (hatchSet == null) {
                colorButton.setNoneColor(true);
                return;
            }

            HncParameterSet colorSet = hatchSet.getItemSet(40963);
            if (colorSet == null) {
                colorButton.setNoneColor(true);
                return;
            }

            int colorRef = hShow.getRenderColor(colorSet.getNativePointer());
            int color = HslUpdaterUtil.UpdateUtil.convertColor(colorRef);
            colorButton.setColor(color);
        }

        @Override
        public void updateView(IControl control, int flags) {
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }

            if (!((HShow) context).isActionEnabledByHslActionId(34073)) {
                control.setControlEnabled(false);
                return;
            }
            control.setControlEnabled(true);
            updateUI(control);
        }
    }

    /**
     * Drives the texture transparency slider. It is enabled only when the fill selector is 3. Its
     * position comes from 40961 inside 40962, inside 40974, inside texture sub-set 40966.
     */
    public class Ws_BG_TextureAlphaUpdater implements IUpdater {

        /**
         * Unlike the other alpha drawers, this one calls drawAlphaSlider without a color, so the
         * track does not depend on any stored fill color.
         */
        public class AlphaSliderDraw implements IOwnerDraw {

            private AlphaSliderDraw() {
            }

            @Override
            public void paint(IControl control, Canvas canvas) {

                FrameEngine fEngine = FrameEngine.getInstance();
                ISkin skin = fEngine.getSkin();
                skin.drawAlphaSlider((Slider) control, canvas);
            }

            @Override
            public void destroy() {

            }
        }

        @Override
        public void updateView(IControl control, int flags) {
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }


            // Installs the drawer once; it keeps no state, so one instance serves every repaint.
            if (control.getOwnerDraw() == null) {
                IOwnerDraw ownerDraw = new AlphaSliderDraw();
                control.setOwnerDraw(ownerDraw);
            }

            HncParameterSet parameterSet = getDefaultShapeSet(context);
            if (!parameterSet.itemExists(40962)) {
                return;
            }

            HncParameterSet fillSet = parameterSet.getItemSet(40962);
            if (fillSet == null)
                return;

            int value = fillSet.getUInt(40962);
            // Only selector 3 can enable the slider. With selector 3 but a missing texture, effect
            // or alpha set, the enabled state and position are left as they were.
            if (value == 3) {
                HncParameterSet texturePropSet = fillSet.getItemSet(40966);

                if (texturePropSet != null && texturePropSet.itemExists(40974)) {
                    HncParameterSet effectSet = texturePropSet.getItemSet(40974);

                    if (effectSet != null && effectSet.itemExists(40962)) {
                        HncParameterSet alphaSet = effectSet.getItemSet(40962);
                        if (alphaSet != null) {
                            float alphaValue = alphaSet.getFloat(40961);
                            Slider slider = (Slider) control;
                            // Rounded like the solid alpha: 0.42 becomes 42 and 0.425 becomes 43.
                            slider.setCur(Math.round(alphaValue * 100));
                            control.setControlEnabled(true);
                            control.invalidateView();
                        }
                    }
                }
            } else {
                // Any selector other than 3 disables the slider without changing its position.
                control.setControlEnabled(false);
            }
        }
    }

    /**
     * Sets the hatch foreground color button from hatch color 40962. Missing levels mark the
     * button as having no color.
     */
    public class Ws_BG_HatchForegroundColorButtonUpdater implements IUpdater {
        public void updateUI(IControl control) {
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }

            HShow hShow = (HShow) context;
            ColorButton colorButton = (ColorButton) control;

            HncParameterSet fillSet = getDefaultShapeSet(context).getItemSet(40962);
            if (fillSet == null) {
                colorButton.setNoneColor(true);
                return;
            }

            HncParameterSet hatchSet = fillSet.getItemSet(40965);
            if (hatchSet == null) {
                colorButton.setNoneColor(true);
                return;
            }

            // Foreground color key 40962; the back color button reads 40963 from the same hatch
            // sub-set.
            HncParameterSet colorSet = hatchSet.getItemSet(40962);
            if (colorSet == null) {
                colorButton.setNoneColor(true);
                return;
            }

            int colorRef = hShow.getRenderColor(colorSet.getNativePointer());
            int color = HslUpdaterUtil.UpdateUtil.convertColor(colorRef);
            colorButton.setColor(color);
        }

        @Override
        public void updateView(IControl control, int flags) {
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }

            if (!((HShow) context).isActionEnabledByHslActionId(34073)) {
                control.setControlEnabled(false);
                return;
            }
            control.setControlEnabled(true);
            updateUI(control);
        }
    }

    /**
     * Fills the hatch background color picker from hatch color 40963. Missing levels clear the
     * selection with index -1, -1, as the foreground picker does.
     */
    public class Ws_BG_HatchBackgroundColorListUpdater implements IUpdater {
        public void updateUI(IControl control) {
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }

            HShow hShow = (HShow) context;
            ColorPickerCtrl colorPicker = (ColorPickerCtrl) control;
            ColorPaletteAdapter colorPak = new ColorPaletteAdapter(hShow);
            colorPicker.setColorPalette(colorPak);

            HncParameterSet fillSet = getDefaultShapeSet(context).getItemSet(40962);
            if (fillSet == null) {
                colorPicker.setColorIndex(-1, -1);
                return;
            }

            HncParameterSet hatchSet = fillSet.getItemSet(40965);
            if (hatchSet == null) {
                colorPicker.setColorIndex(-1, -1);
                return;
            }

            // Background color key 40963; this is the same set that the hatch background alpha
            // updater reads for its track color.
            HncParameterSet colorSet = hatchSet.getItemSet(40963);
            if (colorSet == null) {
                colorPicker.setColorIndex(-1, -1);
                return;
            }

            int colorRef = hShow.getRenderColor(colorSet.getNativePointer());
            int color = HslUpdaterUtil.UpdateUtil.convertColor(colorRef);
            colorPicker.setColor(color);
        }

        @Override
        public void updateView(IControl control, int flags) {
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }

            if (!((HShow) context).isActionEnabledByHslActionId(34073)) {
                control.setControlEnabled(false);
                return;
            }
            control.setControlEnabled(true);
            updateUI(control);
        }
    }

    /**
     * Builds and selects the duotone recolor preset list. initList renders 14 bitmap tiles through
     * HShow. updateView enables the list only for image brushes, rebuilds it when needed, and then
     * selects the entry matching the stored duotone colors.
     */
    public class BG_RecolorDuotoneOwnerDrawListUpdater implements IUpdater {
        /**
         * Clears the list and adds 14 labels in a 7-column grid, giving two rows. Each label's
         * bitmap is filled by HShow.getShapeDuotoneImage for index i, at the padded item size.
         */
        private void initList(List list) {
            Context context = list.getViewContext();
            if (context == null) {
                return;
            }

            HShow hShow = (HShow) context;
            list.removeItemAll();

            ISkin skin = list.getSkin();
            // Skin scale percent to factor: for example, 150 becomes 1.5.
            float scale = (float) skin.getSize(SizeInfo.Type.BitmapScalePercent) / 100.0f; // get bitmap scale percent
            // With a scale of 1.5 and a base bitmap size of 40, each tile is 60 pixels square.
            // Padding of 4 on each side then gives total items of 68 by 68.
            int width = (int) (skin.getSize(SizeInfo.Type.ShapeWorkSpaceRecolorBitmapSize) * scale);
            int height = (int) (skin.getSize(SizeInfo.Type.ShapeWorkSpaceRecolorBitmapSize) * scale);
            // List item padding is added around the bitmap so that the label, its bitmap and the
            // grid cell all use the same outer size.
            Rect rect = list.getSkin().getListItemPaddingRect();
            int widthSpace = rect.left + rect.right;
            int heightSpace = rect.top + rect.bottom;
            int totalWidth = width + widthSpace;
            int totalHeight = height + heightSpace;

            list.setColNum(7);
            list.setItemDefaultWidth(totalWidth);
            list.setItemDefaultHeight(totalHeight);

            for (int i = 0; i < 14; i++) {
                Label item = new Label(list.getContext(), list.getSkin());
                item.setContainerType(Attribute.ContainerType.List);
                item.setControlWidth(totalWidth);
                item.setControlHeight(totalHeight);
                Bitmap bitmap = Bitmap.createBitmap(totalWidth, totalHeight, Bitmap.Config.ARGB_8888);
                // The bitmap is allocated at the padded size and rendered at that size, so the
                // image fills the whole cell, padding included.
                hShow.getShapeDuotoneImage(bitmap, i, totalWidth, totalHeight);
                item.setBitmap(bitmap);
                list.addItem(item);
            }
        }

        @Override
        public void updateView(IControl control, int flags) {

            List list = (List) control;
            if (list == null) {
                return;
            }
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }

            HShow hShow = (HShow) context;

            // The list is left untouched while HShow is progressing, so neither its enabled state
            // nor its items change during that time.
            if (hShow.isProgressing()) {
                return;
            }

            HncParameterSet shapeSet = getDefaultShapeSet(context);
            // The enabled state is recomputed on each update, before any rebuild.
            control.setControlEnabled(HslUpdaterUtil.UpdateUtil.IsImageBrush(shapeSet));

            // The tiles are rebuilt when the list is empty or when the update flags equal 6;
            // otherwise the existing bitmaps are kept.
            if (list.getCount() == 0 || flags == 6 ||
                    flags == 0 && list.getCount() == 0) {
                initList(list);
            }

            for (int i = 0; i < list.getCount(); i++) {
                List.IListItem item = list.getListItem(i);
                if (item == null) {
                    continue;
                }
                StyleListItemDraw draw = ((StyleListItemDraw) item.getOwnerDraw());
            }

            updateUI(control);
        }

        /**
         * Selects the preset matching the stored duotone colors. Each missing level, an effect
         * type other than 3, or a duotone set lacking 40961 or 40962 clears the selection with -1.
         */
        public void updateUI(IControl control) {

            List list = (List) control;
            if (list == null) {
                return;
            }

            Context context = control.getViewContext();
            if (context == null) {
                return;
            }

            HShow hShow = (HShow) context;
            if (hShow.isProgressing()) {
                return;
            }

            HncParameterSet parameterSet = getDefaultShapeSet(context);

            // This is the only updater that tests the default shape set itself for null.
            if (parameterSet == null) {
                list.setSelectedIndex(-1);
                return;
            }

            HncParameterSet fillSet = parameterSet.getItemSet(40962);
            if (fillSet == null) {
                list.setSelectedIndex(-1);
                return;
            }

            HncParameterSet textureSet = fillSet.getItemSet(40966);
            if (textureSet == null) {
                list.setSelectedIndex(-1);
                return;
            }

            HncParameterSet effectSet = textureSet.getItemSet(40974);
            if (effectSet == null) {
                list.setSelectedIndex(-1);
                return;
            }

            // Only effect type 3 carries a duotone color set; the image effect updater treats the
            // same value as the sepia case.
            if (effectSet.getUInt(40961) != 3) {
                list.setSelectedIndex(-1);
                return;
            }

            HncParameterSet duoColorSet = effectSet.getItemSet(40965);
            if (duoColorSet == null) {
                list.setSelectedIndex(-1);
                return;
            }

            if (!duoColorSet.itemExists(40961) ||
                    !duoColorSet.itemExists(40962)) {
                list.setSelectedIndex(-1);
                return;
            }

            // HShow.getDuotoneIndex maps the duotone set's native pointer to a list index, which
            // is passed straight to setSelectedIndex.
            list.setSelectedIndex(hShow.getDuotoneIndex(duoColorSet.getNativePointer()));
        }

        /**
         * Owner drawer for a duotone list item. It paints its bitmap at the origin when one is
         * set, and otherwise fills the label bounds with a default Paint.
         */
        public class StyleListItemDraw implements IOwnerDraw {
            /**
             * Stored check flag; it is only read and written through the accessors below.
             */
            private boolean checked;
            /**
             * Bitmap painted by this drawer; destroy clears the reference.
             */
            Bitmap m_bitmap = null;

            private Bitmap SetBitmap(Bitmap bitmap) {
                m_bitmap = bitmap;
                return bitmap;
            }

            @Override
            public void paint(IControl control, Canvas canvas) {

                Label label = (Label) control;
                if (label == null) {
                    return;
                }

                Paint paintBorder = new Paint();
                paintBorder.setStyle(Paint.Style.FILL);
                paintBorder.setAntiAlias(true);

                Rect outerRect = new Rect(0, 0,
                        label.getWidth(), label.getHeight());

                // With no bitmap, the whole label rectangle is filled using the Paint's default
                // color and fill style.
                if (m_bitmap != null) {
                    canvas.drawBitmap(m_bitmap, 0, 0, null);
                } else {
                    canvas.drawRect(outerRect, paintBorder);
                }
            }

            /**
             * Only drops the reference; the bitmap itself is not recycled here.
             */
            @Override
            public void destroy() {
                m_bitmap = null;
            }

            public boolean getChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        } //StyleListItemDraw
    } //BG_RecolorDuotoneOwnerDrawListUpdater

    /**
     * Enables the gradient preset list unless HShow is read-only. When enabled, the selection is
     * cleared on every update, so no preset stays highlighted.
     */
    public class Ws_BG_GradientPresetListUpdater extends HslIsEnabled {

        @Override
        public void updateView(IControl control, int flags) {

            Context context = control.getViewContext();
            if (context == null) {
                return;
            }

            if (((HShow) context).isReadOnlyMode()) {
                control.setControlEnabled(false);
                return;
            }
            control.setControlEnabled(true);

            List presetList = (List) control;
            presetList.setSelectedIndex(-1);
        }
    }

    /**
     * Builds and selects the hatch pattern list. The 48 tiles are re-rendered when the list is
     * empty or when the current page theme name differs from the one the tiles were built for. The
     * selection comes from hatch preset item 40961.
     */
    public class Ws_BG_HatchPresetListUpdater implements IUpdater {

        /**
         * Name of the page theme the current tiles were rendered for; it is compared on each
         * update to detect a theme change.
         */
        private String themeName = "";

        /**
         * Clears the list and adds 48 square tiles. Each tile is rendered by
         * HShow.getShapeHatchTileImage for pattern index i, at the skin's hatch bitmap size.
         */
        private void initList(List list) {
            Context context = list.getViewContext();
            if (context == null) {
                return;
            }

            HShow hShow = (HShow) context;
            list.removeItemAll();

            int size = list.getSkin().getSize(SizeInfo.Type.ShapeWorkSpaceHatchBitmapSize);

            // Tile i is rendered for pattern index i, so the list position of a tile equals the
            // preset number used for selection below.
            for (int i = 0; i < 48; i++) {
                Label pLabel = new Label(context, list.getSkin());
                pLabel.setContainerType(Attribute.ContainerType.List);
                Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
                hShow.getShapeHatchTileImage(bitmap, i, size, size);
                pLabel.setBitmap(bitmap);
                list.addItem(pLabel);
            }
        }

        public void updateUI(IControl control) {
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }

            HShow hShow = (HShow) context;
            List presetList = (List) control;

            // rebuild the tiles when empty or when the page theme changed
            if (presetList.getCount() == 0 || themeName.compareTo(hShow.getCurrentPageThemeName()) != 0) {
                // The theme name is stored before the rebuild, so the next update does not rebuild
                // again for the same theme.
                themeName = hShow.getCurrentPageThemeName();
                initList(presetList);
            }

            // A missing fill or hatch sub-set clears the selection rather than keeping the
            // previous one.
            HncParameterSet fillSet = getDefaultShapeSet(context).getItemSet(40962);
            if (fillSet == null) {
                presetList.setSelectedIndex(-1);
                return;
            }

            HncParameterSet parameterSet = fillSet.getItemSet(40965);
            if (parameterSet == null) {
                presetList.setSelectedIndex(-1);
                return;
            }

            // The stored preset number is used directly as the list index. For example, preset 5
            // selects the sixth tile.
            int preset = parameterSet.getUInt(40961);
            presetList.setSelectedIndex(preset);
        }

        /**
         * Gates on action 34073 and refreshes only when that action is enabled.
         */
        @Override
        public void updateView(IControl control, int flags) {
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }

            if (!((HShow) context).isActionEnabledByHslActionId(34073)) {
                control.setControlEnabled(false);
                return;
            }
            control.setControlEnabled(true);

            updateUI(control);
        }
    }

    /**
     * One updater shared by the brightness, contrast, soften, saturation, color temperature,
     * preset and recolor controls. It identifies its control by comparing view ids and then writes
     * the matching value from the texture effect sub-set 40974. The control is enabled only for
     * image brushes.
     */
    public class BG_ImageEffectUpdater extends HslIsEnabled {
        @Override
        public void updateUI(IControl control) {

            Context context = control.getViewContext();
            if (context == null) {
                return;
            }

            HShow hShow = (HShow) context;
            Frame frame = hShow.getMainFrame();
            Workspace m_workspace = null;
            if (frame == null
                    || (m_workspace = frame.getWorkspace()) == null) {
                return;
            }

            HncParameterSet parameterSet = getDefaultShapeSet(context);

            // These five ids come from live controls: brightness and contrast are found in the
            // selected workspace item, and the other three in the workspace itself. The remaining
            // ids are raw resource ids compared directly.
            int BrightnessIndex = m_workspace.getSelectItem()
                    .findById(R.id.IDC_WS_BG_Brightness).getViewId();
            int ContrastIndex = m_workspace.getSelectItem()
                    .findById(R.id.IDC_WS_BG_Contrast).getViewId();
            int SoftenIndex = m_workspace.findById(R.id.IDC_WS_BG_SOFTEN)
                    .getViewId();
            int SaturationIndex = m_workspace.findById(R.id.IDC_WS_BG_SATURATION)
                    .getViewId();
            int Color_temperaturIndex = m_workspace
                    .findById(R.id.IDC_WS_BG_COLOR_TEMPERATUR).getViewId();

            int BrightnessSliderIndex = R.id.IDC_WS_BG_BrightnessSlider;
            int ContrastSliderIndex = R.id.IDC_WS_BG_ContrastSlider;
            int BrightnessListIndex = R.id.IDC_WS_BG_BrightnessList;
            int ContrastHLListIndex = R.id.IDC_WS_BG_HighContrastList;
            int DarknessListIndex = R.id.IDC_WS_BG_DarknessList;
            int ContrastLLListIndex = R.id.IDC_WS_BG_LowContrastList;

            int BrightnessListComboIndex = R.id.IDC_WS_BG_BrightnessListCombo;
            int ContrastListComboIndex = R.id.IDC_WS_BG_ContrastListCombo;

            int GrayscaleIndex = R.id.IDC_WS_BG_Grayscale;
            int BlackWhiteIndex = R.id.IDC_WS_BG_BlackWhite;
            int SepiaIndex = R.id.IDC_WS_BG_Sepia;
            m_workspace.getSelectItem().findById(R.id.IDC_WS_BG_No_ImageEffects).getViewId();

            HncParameterSet imageEffectSet = null;
            HncParameterSet brightnessContrastSet = null;
            HncParameterSet softenSet = null;
            HncParameterSet saturationSet = null;
            HncParameterSet colorTemperatureSet = null;

            // Each effect sub-set stays null unless its whole path exists, and every dispatch
            // branch below checks its sub-set for null before reading.
            if (parameterSet.itemExists(40962)) {
                HncParameterSet fillSet = parameterSet.getItemSet(40962);
                if (fillSet.itemExists(40966)) {
                    HncParameterSet textureSet = fillSet.getItemSet(40966);
                    if (textureSet.itemExists(40974)) {
                        imageEffectSet = textureSet.getItemSet(40974);
                        if (imageEffectSet.itemExists(40967)) {
                            brightnessContrastSet = imageEffectSet.getItemSet(40967);
                        }
                        if (imageEffectSet.itemExists(40970)) {
                            softenSet = imageEffectSet.getItemSet(40970);
                        }
                        if (imageEffectSet.itemExists(40971)) {
                            saturationSet = imageEffectSet.getItemSet(40971);
                        }
                        if (imageEffectSet.itemExists(40972)) {
                            colorTemperatureSet = imageEffectSet.getItemSet(40972);
                        }
                    }
                }
            }

            // The enabled state is applied before dispatch, so even controls that no branch
            // matches get it.
            if (HslUpdaterUtil.UpdateUtil.IsImageBrush(parameterSet)) {
                control.setControlEnabled(true);
            } else {
                control.setControlEnabled(false);
            }

            // Only Button controls can take the grayscale, black-and-white or sepia check
            // branches; any other control skips them.
            Button rdoButton = control instanceof Button ? (Button) control : null;

            if (GrayscaleIndex == control.getViewId() && rdoButton != null) {
                // Grayscale is checked when effect type 40961 is 2 and item 40966 is 1.
                rdoButton.setChecked(imageEffectSet != null && imageEffectSet.getUInt(40961) == 2 && imageEffectSet.getUInt(40966) == 1);
                return;
            }

            if (BlackWhiteIndex == control.getViewId() && rdoButton != null) {
                // Black-and-white requires effect type 4 and a threshold of exactly 0.5 in 40961
                // of sub-set 40963; any other threshold leaves the button unchecked.
                rdoButton.setChecked(imageEffectSet != null && imageEffectSet.getUInt(40961) == 4
                        && imageEffectSet.getItemSet(40963).getFloat(40961) == 0.5F);
                return;
            }

            if (SepiaIndex == control.getViewId() && rdoButton != null) {
                boolean isSepia = false;
                if (imageEffectSet != null && imageEffectSet.getUInt(40961) == 3) {
                    HncParameterSet duoColorSet = imageEffectSet.getItemSet(40965);
                    if (duoColorSet != null && duoColorSet.itemExists(40961) && duoColorSet.itemExists(40962)) {
                        // Sepia is decided by HShow from the duotone set's native pointer. It is
                        // consulted only for effect type 3 with both duotone colors present.
                        isSepia = hShow.isSepiaParameterSet(duoColorSet.getNativePointer());
                    }
                }
                rdoButton.setChecked(isSepia);
                return;
            }

            // Spins show factors as percentages: a brightness of 0.2 becomes 20. Color temperature
            // below is shown unscaled as an integer.
            if (BrightnessIndex == control.getViewId() && brightnessContrastSet != null && brightnessContrastSet.itemExists(40961)) {
                float value = brightnessContrastSet.getFloat(40961);
                ((Spin) control).setCur(value * 100.0F);
            }

            if (ContrastIndex == control.getViewId() && brightnessContrastSet != null && brightnessContrastSet.itemExists(40961)) {
                float value = brightnessContrastSet.getFloat(40962);
                ((Spin) control).setCur(value * 100.0F);
            }

            if (SoftenIndex == control.getViewId() && softenSet != null && softenSet.itemExists(40961)) {
                float value = softenSet.getFloat(40961);
                ((Spin) control).setCur(value * 100.0F);
            }

            if (SaturationIndex == control.getViewId() && saturationSet != null && saturationSet.itemExists(40961)) {
                float value = saturationSet.getFloat(40961);
                ((Spin) control).setCur(value * 100.0F);
            }

            if (Color_temperaturIndex == control.getViewId() && colorTemperatureSet != null && colorTemperatureSet.itemExists(40961)) {
                int colorTempValue = colorTemperatureSet.getUInt(40961);
                ((Spin) control).setCur(colorTempValue);
            }

            // Sliders shift the percentage by 100 so that a factor range of -1 to 1 fits 0 to 200.
            // For example, -0.2 becomes 80 and 0.5 becomes 150.
            if (BrightnessSliderIndex == control.getViewId() && brightnessContrastSet != null && brightnessContrastSet.itemExists(40961)) {
                float value = brightnessContrastSet.getFloat(40961);
                ((Slider) control).setCur(value * 100.0F + 100.0F);
            }

            if (ContrastSliderIndex == control.getViewId() && brightnessContrastSet != null && brightnessContrastSet.itemExists(40961)) {
                float value = brightnessContrastSet.getFloat(40962);
                ((Slider) control).setCur(value * 100.0F + 100.0F);
            }

            if (BrightnessListIndex == control.getViewId() && brightnessContrastSet != null && brightnessContrastSet.itemExists(40961)) {
                // Quantizes to two decimals of a percentage: 0.2 becomes 2000 after scaling and
                // truncation, then 20.0, which selects index 2. The six entries are 5, 10, 20, 30,
                // 40 and 50; any other value clears the selection.
                float value = (int) (brightnessContrastSet.getFloat(40961) * 100.0F * 100.0F) * 0.01F;
                List comboLists = (List) control;
                if (value == 5.0F) {
                    comboLists.setSelectedIndex(0);
                } else if (value == 10.0F) {
                    comboLists.setSelectedIndex(1);
                } else if (value == 20.0F) {
                    comboLists.setSelectedIndex(2);
                } else if (value == 30.0F) {
                    comboLists.setSelectedIndex(3);
                } else if (value == 40.0F) {
                    comboLists.setSelectedIndex(4);
                } else if (value == 50.0F) {
                    comboLists.setSelectedIndex(5);
                } else {
                    comboLists.setSelectedIndex(-1);
                }
            }

            // The darkness list reads the same brightness factor but matches the negative steps.
            // For example, -0.3 becomes -3000, then -30.0, which selects index 3.
            if (DarknessListIndex == control.getViewId() && brightnessContrastSet != null && brightnessContrastSet.itemExists(40961)) {
                float value = (int) (brightnessContrastSet.getFloat(40961) * 100.0F * 100.0F) * 0.01F;
                List comboLists = (List) control;
                if (value == -5.0F) {
                    comboLists.setSelectedIndex(0);
                } else if (value == -10.0F) {
                    comboLists.setSelectedIndex(1);
                } else if (value == -20.0F) {
                    comboLists.setSelectedIndex(2);
                } else if (value == -30.0F) {
                    comboLists.setSelectedIndex(3);
                } else if (value == -40.0F) {
                    comboLists.setSelectedIndex(4);
                } else if (value == -50.0F) {
                    comboLists.setSelectedIndex(5);
                } else {
                    comboLists.setSelectedIndex(-1);
                }
            }

            // The high-contrast list uses contrast key 40962 with the positive steps; the
            // low-contrast list below uses the same key with the negative steps.
            if (ContrastHLListIndex == control.getViewId() && brightnessContrastSet != null && brightnessContrastSet.itemExists(40962)) {
                float hightCon = (int) (brightnessContrastSet.getFloat(40962) * 100.0F * 100.0F) * 0.01F;
                List comboLists = (List) control;
                if (hightCon == 5.0F) {
                    comboLists.setSelectedIndex(0);
                } else if (hightCon == 10.0F) {
                    comboLists.setSelectedIndex(1);
                } else if (hightCon == 20.0F) {
                    comboLists.setSelectedIndex(2);
                } else if (hightCon == 30.0F) {
                    comboLists.setSelectedIndex(3);
                } else if (hightCon == 40.0F) {
                    comboLists.setSelectedIndex(4);
                } else if (hightCon == 50.0F) {
                    comboLists.setSelectedIndex(5);
                } else {
                    comboLists.setSelectedIndex(-1);
                }
            }

            if (ContrastLLListIndex == control.getViewId() && brightnessContrastSet != null && brightnessContrastSet.itemExists(40962)) {
                float lowCon = (int) (brightnessContrastSet.getFloat(40962) * 100.0F * 100.0F) * 0.01F;
                List comboLists = (List) control;
                if (lowCon == -5.0F) {
                    comboLists.setSelectedIndex(0);
                } else if (lowCon == -10.0F) {
                    comboLists.setSelectedIndex(1);
                } else if (lowCon == -20.0F) {
                    comboLists.setSelectedIndex(2);
                } else if (lowCon == -30.0F) {
                    comboLists.setSelectedIndex(3);
                } else if (lowCon == -40.0F) {
                    comboLists.setSelectedIndex(4);
                } else if (lowCon == -50.0F) {
                    comboLists.setSelectedIndex(5);
                } else {
                    comboLists.setSelectedIndex(-1);
                }
            }

            // The combo versions apply the same quantization and the same six positive steps to
            // the combo's own selection.
            if (BrightnessListComboIndex == control.getViewId() && brightnessContrastSet != null && brightnessContrastSet.itemExists(40961)) {
                float value = (int) (brightnessContrastSet.getFloat(40961) * 100.0F * 100.0F) * 0.01F;
                ListCombo combo = (ListCombo) control;
                if (value == 5.0F) {
                    combo.setSelectedIndex(0);
                } else if (value == 10.0F) {
                    combo.setSelectedIndex(1);
                } else if (value == 20.0F) {
                    combo.setSelectedIndex(2);
                } else if (value == 30.0F) {
                    combo.setSelectedIndex(3);
                } else if (value == 40.0F) {
                    combo.setSelectedIndex(4);
                } else if (value == 50.0F) {
                    combo.setSelectedIndex(5);
                } else {
                    combo.setSelectedIndex(-1);
                }
            }

            if (ContrastListComboIndex == control.getViewId() && brightnessContrastSet != null && brightnessContrastSet.itemExists(40961)) {
                float value = (int) (brightnessContrastSet.getFloat(40962) * 100.0F * 100.0F) * 0.01F;
                ListCombo combo = (ListCombo) control;
                if (value == 5.0F) {
                    combo.setSelectedIndex(0);
                } else if (value == 10.0F) {
                    combo.setSelectedIndex(1);
                } else if (value == 20.0F) {
                    combo.setSelectedIndex(2);
                } else if (value == 30.0F) {
                    combo.setSelectedIndex(3);
                } else if (value == 40.0F) {
                    combo.setSelectedIndex(4);
                } else if (value == 50.0F) {
                    combo.setSelectedIndex(5);
                } else {
                    combo.setSelectedIndex(-1);
                }
            }
        }
    }

    /**
     * Sets the image tile-mode control. It is enabled only when the fill selector is 3, and it is
     * checked when the texture's tile mode 40966 is 0.
     */
    public class BG_ImageTileModeUpdater extends HslIsEnabled {

        @Override
        public void updateUI(IControl control) {

            Context context = control.getViewContext();
            if (context == null) {
                return;
            }
            HncParameterSet parameterSet = getDefaultShapeSet(context);
            HncParameterSet fillSet = null;
            // Remains false unless selector 3 is found, which keeps the control disabled for every
            // other fill.
            boolean isSetController = false;
            // Defaults to true, so a disabled control is still left checked when there is no fill
            // with selector 3.
            boolean isStretch = true;
            if (parameterSet.itemExists(40962)) {
                fillSet = parameterSet.getItemSet(40962);
                if (fillSet != null) {
                    int bitmapMode = fillSet.getUInt(40962);
                    if (bitmapMode == 3) {
                        HncParameterSet tileSet = fillSet.getItemSet(40966);

                        // Any non-zero tile mode unchecks the control. For example, mode 0 checks
                        // it and mode 1 clears it.
                        int tileMode = tileSet.getUInt(40966);

                        if (tileMode == 0) {
                            isStretch = true;
                        } else {
                            isStretch = false;
                        }

                        isSetController = true;
                    }
                }
            }
            control.setControlEnabled(isSetController);
            // ControlUtil2.setChecked receives the generic control, so the check state is applied
            // without casting to a specific widget type here.
            ControlUtil2.setChecked(control, isStretch);
        }
    }
}
