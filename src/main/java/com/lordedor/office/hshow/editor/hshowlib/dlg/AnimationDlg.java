/*
 * Builds and runs a non-modal dialog in which the user picks an animation effect for the selected
 * shapes, previews it, and then has the activity insert or change an animation depending on
 * addAnimation. show() loads the layout and wires the controls. It then fills a scrolling panel
 * with one collapsible container per effect category, each holding a single-select list of effect
 * tiles for the current animation type. List selections are debounced through AnimationHandler,
 * which can start a preview in a separate overlay window placed over the preview placeholder, and
 * which enables OK. OK and previews both pass the activity a type code plus the flat position of
 * the selected tile across the visible lists, so the order of categories and tiles is part of what
 * gets applied.
 */
package com.lordedor.office.hshow.editor.hshowlib.dlg;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.panel.ListGroup;
import com.lordedor.androidpc.common.control.panel.VertScrollPanel;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.skin.SizeInfo;
import com.lordedor.androidpc.common.control.util.DisplayUtil;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.ListContainer;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.hshow.HslApp;
import com.lordedor.office.hshow.editor.hshowlib.HShow;
import com.lordedor.office.hshow.editor.hshowlib.actor.HslDlgActor;
import com.lordedor.office.hshow.slideshow.HslSlideShowPreviewAnimationView;
import com.rallario.sdk.suitelib.R;

import java.util.ArrayList;

/**
 * Holds the widgets of one shown dialog plus the state shared between its listeners, its handler
 * and the preview overlay. The listeners are registered only inside show(), which also creates
 * every control they read.
 */
public class AnimationDlg extends HslDialog {

    /**
     * Passed to every effect list as its column number; LIST_MAX_COLUMN below is passed as the
     * maximum column count.
     */
    private static final int LIST_COLUMN = -1;
    private static final int LIST_MAX_COLUMN = 2;
    /**
     * Message codes for AnimationHandler: a refresh of enabled states after the shape selection
     * changes, a debounced list selection, and a queued preview retry.
     */
    private static final int MESSAGE_UPDATESELECTINFO = 10;
    private static final int MESSAGE_UPDATESELECTLISTITEM = 11;
    private static final int MESSAGE_EFFECTPREVIEW = 12;

    /**
     * The loaded dialog; it stays null until show() loads it, and updateSelectInfo() does nothing
     * while it is null.
     */
    private Dialog dialog = null;

    private Button btnOK = null;
    private Button btnCancel = null;

    private Check checkPreview = null;
    private Check checkContinueApplying = null;

    private Combo comboType = null;

    private VertScrollPanel effectLinearScroll = null;

    private LinearPanel effectLinearPanel = null;
    /**
     * Every effect List built so far, for all animation types, in creation order. Lists of hidden
     * types stay here, so hideEffectList() and updateEnabled() also act on lists that are not on
     * screen.
     */
    private ArrayList<List> arrayEffectList = null;

    /**
     * Non-null only while effect containers are being built, in show() and during a type switch,
     * because getCategoryName() and setEffectList() read strings through it; it is set back to
     * null afterwards.
     */
    private Resources resources = null;
    /**
     * Created lazily by getHandler() and dropped when the dialog closes; the next getHandler()
     * call creates a new one.
     */
    private AnimationHandler timeHandle = null;

    /**
     * Copied from the activity in show(). When true, a showing preview disables the controls and
     * keeps OK off until the preview is hidden.
     */
    private boolean previewDisable = false;
    /**
     * Static, so both check states carry over to the next time the dialog is shown in the same
     * process. Preview runs only while its check is 1, and OK closes the dialog only while
     * continue-applying is 2.
     */
    private static int checkPreviewValue = 1;
    private static int checkContinueApplyingValue = 2;

    /**
     * Whether text-only tiles may be chosen. It is refreshed from the activity's
     * isContainsTextObjectShape() in show() and updateSelectInfo(), and read when tiles are built
     * and when updateEnabled() enables lists.
     */
    private boolean enableTextAnimation = false;

    /**
     * Type whose categories are currently visible; setType() may change it before show(), which
     * then builds that type's lists first.
     */
    private AnimationType animationType = AnimationType.Appear;
    /**
     * Selects insertAnimation() when true and changeAnimation() when false, for both OK and
     * preview, and also picks the dialog title.
     */
    private boolean addAnimation = true;
    /**
     * Shared single-select group to which every effect list is attached. It is created in show()
     * before setEffect(), because setEffectList() attaches each new list to it.
     */
    private ListGroup listGroup;

    public enum AnimationType {
        /**
         * Declaration order matches animationTypeToInt() (Appear 0, Exit 1, Emphasis 2,
         * MotionPaths 3). It does not match the combo, whose positions are Appear, Emphasis, Exit,
         * MotionPaths.
         */
        Appear, Exit, Emphasis, MotionPaths;

        /**
         * Returns a new array on each call, in declaration order.
         */
        public static AnimationType[] getAll() {
            return new AnimationType[] {
                    Appear, Exit, Emphasis, MotionPaths
            };
        }
    }

    public enum EffectCategory {
        /**
         * setEffect() uses the first four categories for Appear, Exit and Emphasis, and the last
         * three only for MotionPaths.
         */
        BasicEffect, SubtleEffect, ModerateEffect, ExcitingEffect, BasicPath, StraightAndCurvedPath, OtherPaths;

        public static EffectCategory[] getAll() {
            return new EffectCategory[] {
                    BasicEffect, SubtleEffect, ModerateEffect, ExcitingEffect,
                    BasicPath, StraightAndCurvedPath, OtherPaths
            };
        }
    }

    /**
     * One tile in an effect list. It holds the id that becomes the tile's view id and names its
     * image, the string resource of its caption, and whether the effect applies only to text.
     */
    public class EffectItem {
        public int effectId;
        public int nameResId;
        public boolean textAnimation;

        /**
         * Effects built with this constructor are never treated as text-only.
         */
        public EffectItem(int id, int resId) {
            effectId = id;
            nameResId = resId;
            textAnimation = false;
        }

        public EffectItem(int id, int resId, boolean isTextAnimation) {
            effectId = id;
            nameResId = resId;
            textAnimation = isTextAnimation;
        }

        public int getEffectId() {
            return effectId;
        }

        public int getNameResId() {
            return nameResId;
        }

        public boolean isTextAnimation() {
            return textAnimation;
        }
    }

    /**
     * Wraps one category's list and records which type and category it shows. This lets
     * setEffectList() find and re-show an existing container instead of building it again.
     */
    public class EffectListContainer extends ListContainer {

        private AnimationType containedAnimationType;
        private EffectCategory effectCategory;

        public EffectListContainer(Context context, ISkin skin, AnimationType aniType, EffectCategory category) {
            super(context, skin);
            containedAnimationType = aniType;
            effectCategory = category;
        }

        public AnimationType getAnimationType() {
            return containedAnimationType;
        }

        public EffectCategory getEffectCategory() {
            return effectCategory;
        }
    }

    /**
     * Attached as extra data to text-only tiles; updateEnabled() finds tiles by this class and
     * enables them only while text animation is allowed.
     */
    public class TextAnimationExData implements List.IListItemExData {

        public boolean textAnimation;

        public TextAnimationExData(boolean isTextAnimation) {
            textAnimation = isTextAnimation;
        }

        public boolean isTextAnimation() {
            return textAnimation;
        }

        @Override
        public void destroy() {
            // do nothing.
        }

    }

    /**
     * Both close paths run the same cleanup. They hide any preview overlay, unregister the dialog
     * from the activity, remove every queued message and drop the handler, so a pending debounced
     * selection or preview retry cannot run after close.
     */
    private Dialog.IDialogListener dialogListener = new Dialog.IDialogListener() {

        @Override
        public void onCloseDialog(Dialog dialog) {
            HShow hShowActivity = (HShow)FrameEngine.getInstance().getFrameActivity();
            if (hShowActivity != null) {
                mAnimationView.hidePreview();
                hShowActivity.setAnimationDlg(null);
            }

            if (timeHandle != null) {
                timeHandle.removeCallbacksAndMessages(null);
                timeHandle = null;
            }

        }

        @Override
        public boolean onClickOwnCloseButton(Dialog dialog) {
            HShow hShowActivity = (HShow)FrameEngine.getInstance().getFrameActivity();
            if (hShowActivity != null) {
                mAnimationView.hidePreview();
                hShowActivity.setAnimationDlg(null);
            }

            if (timeHandle != null) {
                timeHandle.removeCallbacksAndMessages(null);
                timeHandle = null;
            }

            return false;
        }

    };

    /**
     * Reacts to a change in the type combo by mapping the combo position to a type. Only when the
     * type really changes does it hide all current category containers and show or build those of
     * the new type.
     */
    Combo.OnComboItemSelectedActorListener typeSelectedActorListener = new Combo.OnComboItemSelectedActorListener() {

        @Override
        public void onItemSelected(AdapterView parent, View view, int position, long id) {

            AnimationType aniType = AnimationType.Appear;

            // Combo positions are Appear, Emphasis, Exit, MotionPaths; any other position keeps
            // the default Appear. Example: position 1 gives Emphasis, which animationTypeToInt()
            // later turns into 2.
            int index = comboType.getSelectedIndex();
            switch (index) {
            case 0:
                aniType = AnimationType.Appear;
                break;

            case 1:
                aniType = AnimationType.Emphasis;
                break;

            case 2:
                aniType = AnimationType.Exit;
                break;

            case 3:
                aniType = AnimationType.MotionPaths;
                break;

            }

            if (!(animationType == aniType)) {

                // Clears the selection of every list and hides every container before
                // animationType changes, so getSelectedItemIndex() never counts tiles of the old
                // type.
                hideEffectList();

                animationType = aniType;

                boolean setResource = false;
                // show() nulls resources once it has built the first lists, so building containers
                // for a newly chosen type needs it again. setResource records that it was set
                // here, so it is nulled again afterwards.
                if (resources == null) {
                    resources = effectLinearPanel.getViewContext().getResources();
                    setResource = true;
                }
                setEffect(effectLinearPanel.getViewContext());

                // Scrolls back to the top of the effect panel, with custom scrolling switched on
                // only around the scrollTo call.
                effectLinearScroll.setCustomScroll(true);
                effectLinearScroll.scrollTo(0, 0);
                effectLinearScroll.setCustomScroll(false);

                if (setResource) {
                    resources = null;
                }
            }
        }
    };

    /**
     * Toggles the preview check between 1 and 2 and stores the result in the static field; any
     * other value read from the control is only stored. Example: a state of 1 becomes 2, and
     * effectPreview() then stops previewing.
     */
    private View.OnClickListener checkPreviewClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            checkPreviewValue = checkPreview.getControlChecked();
            if (checkPreviewValue == 1) {
                checkPreviewValue = 2;
                checkPreview.setControlChecked(checkPreviewValue);
            }
            else if (checkPreviewValue == 2) {
                checkPreviewValue = 1;
                checkPreview.setControlChecked(checkPreviewValue);
            }
            checkPreview.invalidateView();
        }

    };

    /**
     * Same toggle for continue-applying: a state of 2 makes OK close the dialog after applying,
     * while 1 keeps it open for further applies.
     */
    private View.OnClickListener checkContinueApplyingClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            checkContinueApplyingValue = checkContinueApplying.getControlChecked();
            if (checkContinueApplyingValue == 1) {
                checkContinueApplyingValue = 2;
                checkContinueApplying.setControlChecked(checkContinueApplyingValue);
            }
            else if (checkContinueApplyingValue == 2) {
                checkContinueApplyingValue = 1;
                checkContinueApplying.setControlChecked(checkContinueApplyingValue);
            }
            checkContinueApplying.invalidateView();
        }
    };

    /**
     * Maps a category to its caption string and needs resources to be non-null, which holds only
     * while containers are built. The empty string after the switch is the fallback when no case
     * returns.
     */
    private String getCategoryName(EffectCategory category) {
        switch (category) {
        case BasicEffect:
            return resources.getString(com.rallario.sdk.hshowlib.R.string.IDS_Animation_Cateogry_BasicEffect);
        case SubtleEffect:
            return resources.getString(com.rallario.sdk.hshowlib.R.string.IDS_Animation_Category_SubtleEffect);
        case ModerateEffect:
            return resources.getString(com.rallario.sdk.hshowlib.R.string.IDS_Animation_Category_ModerateEffect);
        case ExcitingEffect:
            return resources.getString(com.rallario.sdk.hshowlib.R.string.IDS_Animation_Category_ExcitingEffect);
        case BasicPath:
            return resources.getString(com.rallario.sdk.hshowlib.R.string.IDS_Animation_Category_BasicPath);
        case StraightAndCurvedPath:
            return resources.getString(com.rallario.sdk.hshowlib.R.string.IDS_Animation_Category_StraightAndCurvedPaths);
        case OtherPaths:
            return resources.getString(com.rallario.sdk.hshowlib.R.string.IDS_Animation_Category_OtherPaths);
        }

        return "";
    }

    /**
     * Clears effectList, then fills it with the Appear tiles of one category; a path category
     * leaves it empty. The order of entries fixes each tile's position in the flat index that OK
     * and preview pass to the activity, so reordering changes which effect is applied. Entries
     * marked true are text-only.
     */
    private void getEffectList_Appear(ArrayList<EffectItem> effectList, EffectCategory category) {
        effectList.clear();
        switch (category) {
        case BasicEffect:
            effectList.add(new EffectItem(32, R.string.IDS_Animation_Effect_VShape));
            effectList.add(new EffectItem(6, R.string.IDS_Animation_Effect_Strips));
            effectList.add(new EffectItem(3, com.rallario.sdk.hshowlib.R.string.IDS_Animation_Effect_Appear));
            effectList.add(new EffectItem(1, R.string.IDS_Animation_Effect_FlyIn));
            effectList.add(new EffectItem(16, R.string.IDS_Animation_Effect_PeekIn));
            effectList.add(new EffectItem(30, R.string.IDS_Animation_Effect_Diamond));
            effectList.add(new EffectItem(2, R.string.IDS_Animation_Effect_Wipe));
            effectList.add(new EffectItem(28, R.string.IDS_Animation_Effect_Wedge));
            effectList.add(new EffectItem(7, R.string.IDS_Animation_Effect_Checkerboard));
            effectList.add(new EffectItem(4, com.rallario.sdk.hshowlib.R.string.IDS_Animation_Effect_Blinds));
            effectList.add(new EffectItem(33, R.string.IDS_Animation_Effect_Box));
            effectList.add(new EffectItem(24, R.string.IDS_Animation_Effect_SplitVertically));
            effectList.add(new EffectItem(25, R.string.IDS_Animation_Effect_SplitHorizontally));
            effectList.add(new EffectItem(31, R.string.IDS_Animation_Effect_Wheel));
            effectList.add(new EffectItem(19, R.string.IDS_Animation_Effect_RandomBars));
            effectList.add(new EffectItem(26, R.string.IDS_Animation_Effect_Plus));
            effectList.add(new EffectItem(29, R.string.IDS_Animation_Effect_Circle));
            effectList.add(new EffectItem(1000, R.string.IDS_Animation_Effect_RandomEffects));
            effectList.add(new EffectItem(66, R.string.IDS_Animation_Effect_FlashOnce));
            effectList.add(new EffectItem(18, R.string.IDS_Animation_Effect_Dissolve));
            break;
        case SubtleEffect:
            effectList.add(new EffectItem(12, R.string.IDS_Animation_Effect_Zoom));
            effectList.add(new EffectItem(112, R.string.IDS_Animation_Effect_Swivel, true));
            effectList.add(new EffectItem(11, R.string.IDS_Animation_Effect_Fade));
            effectList.add(new EffectItem(43, R.string.IDS_Animation_Effect_BrightenedFlyIn));
            effectList.add(new EffectItem(13, R.string.IDS_Animation_Effect_Expand));
            break;
        case ModerateEffect:
            effectList.add(new EffectItem(14, R.string.IDS_Animation_Effect_FloatDown));
            effectList.add(new EffectItem(17, R.string.IDS_Animation_Effect_Stretch));
            effectList.add(new EffectItem(77, R.string.IDS_Animation_Effect_GrowTurn));
            effectList.add(new EffectItem(55, R.string.IDS_Animation_Effect_RiseUp));
            effectList.add(new EffectItem(60, R.string.IDS_Animation_Effect_EaseIn));
            effectList.add(new EffectItem(56, R.string.IDS_Animation_Effect_Compress));
            effectList.add(new EffectItem(15, R.string.IDS_Animation_Effect_FloatUp));
            effectList.add(new EffectItem(61, R.string.IDS_Animation_Effect_CenterRevolve));
            effectList.add(new EffectItem(113, R.string.IDS_Animation_Effect_ColorTypewriter, true));
            effectList.add(new EffectItem(114, R.string.IDS_Animation_Effect_Upfold, true));
            effectList.add(new EffectItem(10, R.string.IDS_Animation_Effect_ZoomInOut));
            effectList.add(new EffectItem(22, R.string.IDS_Animation_Effect_Spinner));
            break;
        case ExcitingEffect:
            effectList.add(new EffectItem(59, R.string.IDS_Animation_Effect_Magnify));
            effectList.add(new EffectItem(70, R.string.IDS_Animation_Effect_LightSpeed));
            effectList.add(new EffectItem(39, R.string.IDS_Animation_Effect_Glide));
            effectList.add(new EffectItem(27, R.string.IDS_Animation_Effect_Wave));
            effectList.add(new EffectItem(64, R.string.IDS_Animation_Effect_Pinwheel));
            effectList.add(new EffectItem(71, R.string.IDS_Animation_Effect_Bounce));
            effectList.add(new EffectItem(65, R.string.IDS_Animation_Effect_Boomerang));
            effectList.add(new EffectItem(68, R.string.IDS_Animation_Effect_CircularFlight1));
            effectList.add(new EffectItem(69, R.string.IDS_Animation_Effect_CircularFlight2));
            effectList.add(new EffectItem(117, R.string.IDS_Animation_Effect_Sliding, true));
            effectList.add(new EffectItem(57, R.string.IDS_Animation_Effect_Thread));
            effectList.add(new EffectItem(72, R.string.IDS_Animation_Effect_Credits));
            effectList.add(new EffectItem(58, R.string.IDS_Animation_Effect_CurtainCall));
            effectList.add(new EffectItem(116, R.string.IDS_Animation_Effect_Flip, true));
            effectList.add(new EffectItem(21, com.rallario.sdk.hshowlib.R.string.IDS_Animation_Effect_BasicSwivel));
            effectList.add(new EffectItem(20, R.string.IDS_Animation_Effect_SpiralIn));
            effectList.add(new EffectItem(115, R.string.IDS_Animation_Effect_Whip, true));
            effectList.add(new EffectItem(62, R.string.IDS_Animation_Effect_CurveUp));
            break;
        }

    }

    /**
     * Emphasis tiles per category, cleared first, with the same ordering rule as the Appear table.
     * setEffectList() looks up the image of id 501 under id 91.
     */
    private void getEffectList_Emphasis(ArrayList<EffectItem> effectList, EffectCategory category) {
        effectList.clear();
        switch (category) {
        case BasicEffect:
            effectList.add(new EffectItem(98, R.string.IDS_Animation_Effect_ChangeFont, true));
            effectList.add(new EffectItem(101, R.string.IDS_Animation_Effect_FontColor, true));
            effectList.add(new EffectItem(99, R.string.IDS_Animation_Effect_ChangeFontStyle, true));
            effectList.add(new EffectItem(102, R.string.IDS_Animation_Effect_ChangeFontSize, true));
            effectList.add(new EffectItem(46, R.string.IDS_Animation_Effect_Tiny));
            effectList.add(new EffectItem(49, R.string.IDS_Animation_Effect_Huge));
            effectList.add(new EffectItem(501, R.string.IDS_Animation_Effect_FillColor));
            effectList.add(new EffectItem(89, R.string.IDS_Animation_Effect_LineColor));
            effectList.add(new EffectItem(47, R.string.IDS_Animation_Effect_Shrink));
            effectList.add(new EffectItem(48, R.string.IDS_Animation_Effect_Grow));
            effectList.add(new EffectItem(45, R.string.IDS_Animation_Effect_Transparency));
            effectList.add(new EffectItem(40, R.string.IDS_Animation_Effect_Spin));
            break;
        case SubtleEffect:
            effectList.add(new EffectItem(103, R.string.IDS_Animation_Effect_BoldFlash, true));
            effectList.add(new EffectItem(94, R.string.IDS_Animation_Effect_ContrastingColor));
            effectList.add(new EffectItem(104, R.string.IDS_Animation_Effect_Underline, true));
            effectList.add(new EffectItem(95, R.string.IDS_Animation_Effect_ComplementaryColor1));
            effectList.add(new EffectItem(90, R.string.IDS_Animation_Effect_ComplementaryColor2));
            effectList.add(new EffectItem(105, R.string.IDS_Animation_Effect_ColorWave, true));
            effectList.add(new EffectItem(91, R.string.IDS_Animation_Effect_ColorBlend));
            effectList.add(new EffectItem(106, R.string.IDS_Animation_Effect_BrushColor, true));
            effectList.add(new EffectItem(92, R.string.IDS_Animation_Effect_VerticalHighlight));
            effectList.add(new EffectItem(96, R.string.IDS_Animation_Effect_Darken));
            effectList.add(new EffectItem(93, R.string.IDS_Animation_Effect_Lighten));
            effectList.add(new EffectItem(52, R.string.IDS_Animation_Effect_FlashBulb));
            effectList.add(new EffectItem(50, R.string.IDS_Animation_Effect_Desaturate));
            effectList.add(new EffectItem(51, R.string.IDS_Animation_Effect_DesaturateInReverse));
            break;
        case ModerateEffect:
            effectList.add(new EffectItem(54, R.string.IDS_Animation_Effect_Teeter));
            effectList.add(new EffectItem(53, R.string.IDS_Animation_Effect_Flicker));
            effectList.add(new EffectItem(42, R.string.IDS_Animation_Effect_FadedFlyIn));
            effectList.add(new EffectItem(41, R.string.IDS_Animation_Effect_FadedDisappear));
            effectList.add(new EffectItem(109, R.string.IDS_Animation_Effect_GroveWidthClor, true));
            effectList.add(new EffectItem(110, R.string.IDS_Animation_Effect_Embossing, true));
            break;
        case ExcitingEffect:
            effectList.add(new EffectItem(107, R.string.IDS_Animation_Effect_BoldReveal, true));
            effectList.add(new EffectItem(9, com.rallario.sdk.hshowlib.R.string.IDS_Animation_Effect_Blink));
            effectList.add(new EffectItem(111, R.string.IDS_Animation_Effect_Wave, true));
            effectList.add(new EffectItem(97, com.rallario.sdk.hshowlib.R.string.IDS_Animation_Effect_Blast));
            effectList.add(new EffectItem(108, R.string.IDS_Animation_Effect_StyleEmphasis, true));
            break;
        }

    }

    /**
     * Exit tiles per category, cleared first, with the same ordering rule. For id 77, the image
     * lookup in setEffectList() uses 64 instead.
     */
    private void getEffectList_Exit(ArrayList<EffectItem> effectList, EffectCategory category) {
        effectList.clear();
        switch (category) {
        case BasicEffect:
            effectList.add(new EffectItem(32, R.string.IDS_Animation_Effect_VShape));
            effectList.add(new EffectItem(6, R.string.IDS_Animation_Effect_Strips));
            effectList.add(new EffectItem(3, R.string.IDS_Animation_Effect_Disappear));
            effectList.add(new EffectItem(1, R.string.IDS_Animation_Effect_FlyOut));
            effectList.add(new EffectItem(16, R.string.IDS_Animation_Effect_PeekIn));
            effectList.add(new EffectItem(30, R.string.IDS_Animation_Effect_Diamond));
            effectList.add(new EffectItem(2, R.string.IDS_Animation_Effect_Wipe));
            effectList.add(new EffectItem(28, R.string.IDS_Animation_Effect_Wedge));
            effectList.add(new EffectItem(7, R.string.IDS_Animation_Effect_Checkerboard));
            effectList.add(new EffectItem(4, com.rallario.sdk.hshowlib.R.string.IDS_Animation_Effect_Blinds));
            effectList.add(new EffectItem(33, R.string.IDS_Animation_Effect_Box));
            effectList.add(new EffectItem(24, R.string.IDS_Animation_Effect_SplitVertically));
            effectList.add(new EffectItem(25, R.string.IDS_Animation_Effect_SplitHorizontally));
            effectList.add(new EffectItem(31, R.string.IDS_Animation_Effect_Wheel));
            effectList.add(new EffectItem(19, R.string.IDS_Animation_Effect_RandomBars));
            effectList.add(new EffectItem(26, R.string.IDS_Animation_Effect_Plus));
            effectList.add(new EffectItem(29, R.string.IDS_Animation_Effect_Circle));
            effectList.add(new EffectItem(1000, R.string.IDS_Animation_Effect_RandomEffects));
            effectList.add(new EffectItem(75, R.string.IDS_Animation_Effect_FlashOnce));
            effectList.add(new EffectItem(18, R.string.IDS_Animation_Effect_Dissolve));
            break;
        case SubtleEffect:
            effectList.add(new EffectItem(12, R.string.IDS_Animation_Effect_Zoom));
            effectList.add(new EffectItem(112, R.string.IDS_Animation_Effect_Swivel, true));
            effectList.add(new EffectItem(11, R.string.IDS_Animation_Effect_Fade));
            effectList.add(new EffectItem(43, R.string.IDS_Animation_Effect_DimmedFlyOut));
            effectList.add(new EffectItem(13, R.string.IDS_Animation_Effect_Contract));
            break;
        case ModerateEffect:
            effectList.add(new EffectItem(15, R.string.IDS_Animation_Effect_FloatDown));
            effectList.add(new EffectItem(73, R.string.IDS_Animation_Effect_Collapse));
            effectList.add(new EffectItem(77, R.string.IDS_Animation_Effect_GrowTurn));
            effectList.add(new EffectItem(78, R.string.IDS_Animation_Effect_Drop));
            effectList.add(new EffectItem(79, R.string.IDS_Animation_Effect_DisappearSlowly));
            effectList.add(new EffectItem(74, R.string.IDS_Animation_Effect_Stretch));
            effectList.add(new EffectItem(14, R.string.IDS_Animation_Effect_FloatUp));
            effectList.add(new EffectItem(61, R.string.IDS_Animation_Effect_CenterRevolve));
            effectList.add(new EffectItem(113, R.string.IDS_Animation_Effect_ColorTypewriter, true));
            effectList.add(new EffectItem(114, R.string.IDS_Animation_Effect_Upfold, true));
            effectList.add(new EffectItem(10, R.string.IDS_Animation_Effect_ZoomInOut));
            effectList.add(new EffectItem(22, R.string.IDS_Animation_Effect_Spinner));
            break;
        case ExcitingEffect:
            effectList.add(new EffectItem(59, R.string.IDS_Animation_Effect_Magnify));
            effectList.add(new EffectItem(80, R.string.IDS_Animation_Effect_LightSpeed));
            effectList.add(new EffectItem(39, R.string.IDS_Animation_Effect_Glide));
            effectList.add(new EffectItem(27, R.string.IDS_Animation_Effect_Wave));
            effectList.add(new EffectItem(64, R.string.IDS_Animation_Effect_Pinwheel));
            effectList.add(new EffectItem(81, R.string.IDS_Animation_Effect_Bounce));
            effectList.add(new EffectItem(65, R.string.IDS_Animation_Effect_Boomerang));
            effectList.add(new EffectItem(68, R.string.IDS_Animation_Effect_CircularFlight1));
            effectList.add(new EffectItem(69, R.string.IDS_Animation_Effect_CircularFlight2));
            effectList.add(new EffectItem(117, R.string.IDS_Animation_Effect_Sliding, true));
            effectList.add(new EffectItem(57, R.string.IDS_Animation_Effect_Thread));
            effectList.add(new EffectItem(72, R.string.IDS_Animation_Effect_Credits));
            effectList.add(new EffectItem(58, R.string.IDS_Animation_Effect_CurtainCall));
            effectList.add(new EffectItem(116, R.string.IDS_Animation_Effect_Flip, true));
            effectList.add(new EffectItem(21, com.rallario.sdk.hshowlib.R.string.IDS_Animation_Effect_BasicSwivel));
            effectList.add(new EffectItem(20, R.string.IDS_Animation_Effect_SpiralOut));
            effectList.add(new EffectItem(115, R.string.IDS_Animation_Effect_Whip, true));
            effectList.add(new EffectItem(76, R.string.IDS_Animation_Effect_CurveDown));
            break;
        }

    }

    /**
     * Motion path tiles, for the three path categories only; any effect category leaves effectList
     * empty.
     */
    private void getEffectList_MotionPaths(ArrayList<EffectItem> effectList, EffectCategory category) {
        effectList.clear();
        switch (category) {
        case BasicPath:
            effectList.add(new EffectItem(9, com.rallario.sdk.hshowlib.R.string.IDS_Animation_Effect_4PointStar));
            effectList.add(new EffectItem(10, com.rallario.sdk.hshowlib.R.string.IDS_Animation_Effect_5PointStar));
            effectList.add(new EffectItem(11, com.rallario.sdk.hshowlib.R.string.IDS_Animation_Effect_6PointStar));
            effectList.add(new EffectItem(12, com.rallario.sdk.hshowlib.R.string.IDS_Animation_Effect_8PointStar));
            effectList.add(new EffectItem(13, R.string.IDS_Animation_Effect_Diamond));
            effectList.add(new EffectItem(14, R.string.IDS_Animation_Effect_Teardrop));
            effectList.add(new EffectItem(15, R.string.IDS_Animation_Effect_Football));
            effectList.add(new EffectItem(16, R.string.IDS_Animation_Effect_Trapezoid));
            effectList.add(new EffectItem(17, R.string.IDS_Animation_Effect_Pentagon));
            effectList.add(new EffectItem(18, R.string.IDS_Animation_Effect_Circle));
            effectList.add(new EffectItem(19, R.string.IDS_Animation_Effect_Hexagon));
            effectList.add(new EffectItem(20, R.string.IDS_Animation_Effect_Square));
            effectList.add(new EffectItem(21, R.string.IDS_Animation_Effect_EqualTriangle));
            effectList.add(new EffectItem(22, R.string.IDS_Animation_Effect_RightTrangle));
            effectList.add(new EffectItem(23, R.string.IDS_Animation_Effect_CrescentMoon));
            effectList.add(new EffectItem(24, R.string.IDS_Animation_Effect_Octagon));
            effectList.add(new EffectItem(25, R.string.IDS_Animation_Effect_Parallelogram));
            effectList.add(new EffectItem(26, R.string.IDS_Animation_Effect_Heart));
            break;
        case StraightAndCurvedPath:
            effectList.add(new EffectItem(144, R.string.IDS_Animation_Effect_SCurve1));
            effectList.add(new EffectItem(145, R.string.IDS_Animation_Effect_SCurve2));
            effectList.add(new EffectItem(116, R.string.IDS_Animation_Effect_StairsDown));
            effectList.add(new EffectItem(117, R.string.IDS_Animation_Effect_Funnel));
            effectList.add(new EffectItem(118, R.string.IDS_Animation_Effect_Wave));
            effectList.add(new EffectItem(119, R.string.IDS_Animation_Effect_Heartbeat));
            effectList.add(new EffectItem(120, R.string.IDS_Animation_Effect_SineWave));
            effectList.add(new EffectItem(121, R.string.IDS_Animation_Effect_Spring));
            effectList.add(new EffectItem(123, R.string.IDS_Animation_Effect_Down));
            effectList.add(new EffectItem(122, R.string.IDS_Animation_Effect_TurnDown));
            effectList.add(new EffectItem(124, com.rallario.sdk.hshowlib.R.string.IDS_Animation_Effect_ArcDown));
            effectList.add(new EffectItem(126, R.string.IDS_Animation_Effect_DiagonalDownRight));
            effectList.add(new EffectItem(125, R.string.IDS_Animation_Effect_TurnDownRight));
            effectList.add(new EffectItem(128, R.string.IDS_Animation_Effect_DiagonalUpRight));
            effectList.add(new EffectItem(127, R.string.IDS_Animation_Effect_TurnUpRight));
            effectList.add(new EffectItem(129, com.rallario.sdk.hshowlib.R.string.IDS_Animation_Effect_ArcRight));
            effectList.add(new EffectItem(133, R.string.IDS_Animation_Effect_Right));
            effectList.add(new EffectItem(130, R.string.IDS_Animation_Effect_SpiralRight));
            effectList.add(new EffectItem(131, R.string.IDS_Animation_Effect_BounceRight));
            effectList.add(new EffectItem(132, R.string.IDS_Animation_Effect_CurvyRight));
            effectList.add(new EffectItem(134, com.rallario.sdk.hshowlib.R.string.IDS_Animation_Effect_ArcLeft));
            effectList.add(new EffectItem(138, R.string.IDS_Animation_Effect_Left));
            effectList.add(new EffectItem(135, R.string.IDS_Animation_Effect_SpiralLeft));
            effectList.add(new EffectItem(136, R.string.IDS_Animation_Effect_BounceLeft));
            effectList.add(new EffectItem(137, R.string.IDS_Animation_Effect_CurvyLeft));
            effectList.add(new EffectItem(140, R.string.IDS_Animation_Effect_Up));
            effectList.add(new EffectItem(139, R.string.IDS_Animation_Effect_TurnUp));
            effectList.add(new EffectItem(141, com.rallario.sdk.hshowlib.R.string.IDS_Animation_Effect_ArcUp));
            effectList.add(new EffectItem(142, R.string.IDS_Animation_Effect_DecayingWave));
            effectList.add(new EffectItem(143, R.string.IDS_Animation_Effect_Zigzag));
            break;
        case OtherPaths:
            effectList.add(new EffectItem(100, R.string.IDS_Animation_Effect_VerticalFigure8));
            effectList.add(new EffectItem(101, R.string.IDS_Animation_Effect_HorizontalFigure8));
            effectList.add(new EffectItem(102, R.string.IDS_Animation_Effect_LoopDeLoop));
            effectList.add(new EffectItem(105, R.string.IDS_Animation_Effect_CurvedX));
            effectList.add(new EffectItem(103, R.string.IDS_Animation_Effect_CurvedStar));
            effectList.add(new EffectItem(104, R.string.IDS_Animation_Effect_CurvedSquare));
            effectList.add(new EffectItem(106, R.string.IDS_Animation_Effect_Peanut));
            effectList.add(new EffectItem(107, R.string.IDS_Animation_Effect_PointyStar));
            effectList.add(new EffectItem(108, R.string.IDS_Animation_Effect_Swoosh));
            effectList.add(new EffectItem(109, R.string.IDS_Animation_Effect_Plus));
            effectList.add(new EffectItem(110, R.string.IDS_Animation_Effect_Figuare8Four));
            effectList.add(new EffectItem(111, R.string.IDS_Animation_Effect_InvertedSquare));
            effectList.add(new EffectItem(112, R.string.IDS_Animation_Effect_InvertedTriangle));
            effectList.add(new EffectItem(113, R.string.IDS_Animation_Effect_CircularSaw));
            effectList.add(new EffectItem(114, R.string.IDS_Animation_Effect_Neutron));
            effectList.add(new EffectItem(115, com.rallario.sdk.hshowlib.R.string.IDS_Animation_Effect_Bean));
            break;
        }

    }

    /**
     * Creates the handler on first use. The no-argument Handler constructor binds it to the Looper
     * of the calling thread, so the first call must come from a thread that has one.
     */
    private AnimationHandler getHandler() {
        if (timeHandle == null) {
            timeHandle = new AnimationHandler();
        }

        return timeHandle;
    }

    /**
     * Finds the buttons, checks and type combo by ids that the string manager resolves from their
     * string keys, and the scroll and effect panels by resource id. All later code assumes these
     * lookups found their controls.
     */
    private void initializeControl(Context context, Dialog dialog) {

        btnOK = (Button)dialog.findById(FrameEngine.getInstance().getStringManager()
                .getIdByString(context, "{IDS_AnimationDlg_Ok}"));
        btnCancel = (Button)dialog.findById(FrameEngine.getInstance().getStringManager()
                .getIdByString(context, "{IDS_AnimationDlg_Cancel}"));
        checkPreview = (Check)dialog.findById(FrameEngine.getInstance().getStringManager()
                .getIdByString(context, "{IDS_AnimationDlg_Preview}"));
        checkContinueApplying = (Check)dialog.findById(FrameEngine.getInstance().getStringManager()
                .getIdByString(context, "{IDS_AnimationDlg_ContinueApplying}"));

        comboType = (Combo)dialog.findById(FrameEngine.getInstance().getStringManager()
                .getIdByString(context, "{IDS_AnimationDlg_Type}"));

        effectLinearScroll = (VertScrollPanel)dialog.findById(R.id.IDC_Animation_EffectListScroll);
        effectLinearPanel = (LinearPanel)dialog.findById(R.id.IDC_Animation_EffectListPanel);
    }

    private LinearPanel mEffectPreviewPlaceHolder;
    private EffectPreviewLayout mAnimationView;
    /**
     * Places a centred caption and an EffectPreviewLayout inside the placeholder panel. The
     * preview animation view itself is not added here; showPreview() puts it in a separate window
     * over this placeholder's screen area.
     */
    private void initializeEffectPreviewPlaceHolder(Context context, Dialog dialog) {
        mEffectPreviewPlaceHolder = (LinearPanel)dialog.findById(R.id.IDC_Animation_EffectPreviewPlaceHolder);
        HShow hShow = (HShow)FrameEngine.getInstance().getFrameActivity();
        // The activity is passed as the layout's context, so the overlay is managed by the
        // activity's window manager.
        mAnimationView = new EffectPreviewLayout(hShow, hShow.initHslSlideShowPreviewAnimationView());

        // 미리보기 영역에 표시할 캡션 텍스트
        LinearLayout llContent = new LinearLayout(context);
        llContent.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        llContent.setGravity(Gravity.CENTER);
        TextView cPreview = new TextView(context);
        cPreview.setText(context.getString(com.rallario.sdk.hshowlib.R.string.IDS_AnimationDlg_PreviewCaption));
        // Text size comes from the skin's edit-text size, in pixels.
        cPreview.setTextSize(TypedValue.COMPLEX_UNIT_PX, FrameEngine.getInstance().getSkin().getSize(SizeInfo.Type.EditTextSize));
        llContent.addView(cPreview);

        mEffectPreviewPlaceHolder.getNativeWidget().addView(llContent);
        mEffectPreviewPlaceHolder.getNativeWidget().addView(mAnimationView);
    }

    /**
     * Hides the preview overlay before dismissing; both fields must already have been set by
     * show().
     */
    public void dismiss() {
        mAnimationView.hidePreview();
        dialog.dismiss();
    }

    /**
     * Applies the selected effect through the activity after stopping any running animation.
     * Returns false when no tile is selected, and true otherwise, even if the activity is gone.
     * Example: with Appear chosen and Fade selected, classType 0 and itemIndex 22 are passed on
     * (20 Basic tiles plus position 2 in Subtle).
     */
    private boolean apply() {
        boolean ret = false;

        int classType = animationTypeToInt();
        int itemIndex = getSelectedItemIndex(null);

        if ((classType >= 0) && (itemIndex >= 0)) {

            HShow hShow = (HShow)FrameEngine.getInstance().getFrameActivity();
            if (hShow != null) {
                hShow.quitAnimation();
                if (addAnimation) {
                    hShow.insertAnimation(classType, itemIndex, true, false);
                }
                else {
                    hShow.changeAnimation(classType, itemIndex, true, false);
                }
            }

            ret = true;
        }

        return ret;
    }

    /**
     * Starts a preview of the given effect. If the activity still reports a running preview after
     * quitAnimation(), the request is queued as MESSAGE_EFFECTPREVIEW, replacing any earlier
     * queued one, and the handler calls this method again. That repeats until no preview is
     * reported, so only the latest request survives. Otherwise the overlay is shown first, then
     * the effect is inserted or changed in preview mode.
     */
    private void effectPreview(int classType, int itemIndex) {
        HShow hShow = (HShow)FrameEngine.getInstance().getFrameActivity();
        if (hShow != null) {
            hShow.quitAnimation();

            if (hShow.IsPreviewingAnimation()) {
                if (getHandler() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("classType", classType);
                    bundle.putInt("itemIndex", itemIndex);
                    getHandler().removeMessages(MESSAGE_EFFECTPREVIEW);
                    Message msg = getHandler().obtainMessage(MESSAGE_EFFECTPREVIEW, bundle);
                    getHandler().sendMessage(msg);
                }
            }
            else {
                mAnimationView.showPreview();
                if (addAnimation) {
                    hShow.insertAnimation(classType, itemIndex, false, true);
                }
                else {
                    hShow.changeAnimation(classType, itemIndex, false, true);
                }
            }
        }
    }

    /**
     * Previews the list's selected tile only while the preview check is 1. The index passed on is
     * the list's offset plus its selection, as computed by getSelectedItemIndex(list).
     */
    private void effectPreview(List list, int selectedIndex) {
        if (checkPreview.getControlChecked() == 1) {
            int classType = animationTypeToInt();
            int itemIndex = getSelectedItemIndex(list);

            if ((classType >= 0) && (itemIndex != -1)) {
                effectPreview(classType, itemIndex);
            }
        }
    }

    public void setAddAnimation(boolean isAdd) {
        addAnimation = isAdd;
    }

    public boolean isAddAnimation() {
        return addAnimation;
    }

    /**
     * Picks the add or change title from addAnimation.
     */
    private void setTitle(Dialog dialog, Resources resources) {
        int titleId = com.rallario.sdk.hshowlib.R.string.IDS_AnimationDlg_Title_Add;
        if (addAnimation) {
            titleId = com.rallario.sdk.hshowlib.R.string.IDS_AnimationDlg_Title_Add;
        }
        else {
            titleId = com.rallario.sdk.hshowlib.R.string.IDS_AnimationDlg_Title_Change;
        }

        dialog.setTitleById(titleId);
    }

    /**
     * Computes the flat index of a selected tile across the visible containers, in panel order,
     * where each visible list before the match adds its item count. With a list given, the result
     * is that list's offset plus its selected index; with null, the first list holding a selection
     * wins. Hidden containers are skipped, so only the current type counts, and -1 means no match.
     * Example: in Appear, Subtle selected at 2 after the 20-tile Basic list gives 22.
     */
    private int getSelectedItemIndex(List list) {

        int index = 0;
        EffectListContainer listContainer = null;

        for (int i = 0; i < effectLinearPanel.getCount(); i++) {
            listContainer = (EffectListContainer)effectLinearPanel.getAt(i);
            // 0 is the visible state that setEffectList() sets; hideEffectList() sets 8, which
            // excludes the container here.
            if (listContainer.getControlVisible() == 0) {

                int containerItemCount = listContainer.getBodyPanel().getCount();
                for (int j = 0; j < containerItemCount; j++) {
                    if (listContainer.getBodyPanel().getAt(j) instanceof List) {
                        List curList = (List)listContainer.getBodyPanel().getAt(j);
                        if (list != null && curList == list) {
                            return index + curList.getSelectedIndex();
                        }
                        else if (list == null && curList.getSelectedIndex() != -1) {
                            return index + curList.getSelectedIndex();
                        }
                        index += curList.getItemCount();
                    }
                }
            }
        }

        return -1;
    }

    private int animationTypeToInt() {
        switch (animationType) {
        case Appear:
            return 0;

        case Exit:
            return 1;

        case Emphasis:
            return 2;

        case MotionPaths:
            return 3;
        }

        return -1;
    }

    /**
     * Clears the selection of every list built so far and hides every container. The containers
     * are kept and reused when their type is shown again.
     */
    private void hideEffectList() {

        for (List arrayEffectListItem : arrayEffectList) {
            arrayEffectListItem.setSelectedIndex(-1);
        }

        for (int i = 0; i < effectLinearPanel.getCount(); i++) {
            (effectLinearPanel.getAt(i)).setControlVisible(8);
        }
    }

    /**
     * Shows the container for the current type and category, building it on first use. A new
     * container gets one single-select List in the shared group, a caption, and one Label tile per
     * effect, each with an image looked up by name from the type prefix and effect id. Containers
     * are appended to the panel, so their order of creation sets the order in which
     * getSelectedItemIndex() counts.
     */
    private void setEffectList(Context viewContext, EffectCategory category) {

        boolean isExist = false;
        EffectListContainer existListLinear;

        for (int i = 0; i < effectLinearPanel.getCount(); i++) {
            existListLinear = (EffectListContainer)effectLinearPanel.getAt(i);

            // Reuse path: an existing container is made visible and expanded, and keeps its tiles
            // and their enabled states from when they were built or last updated.
            if (existListLinear.getAnimationType() == animationType && existListLinear.getEffectCategory() == category) {
                existListLinear.setControlVisible(0);
                existListLinear.setExpand(true);
                isExist = true;
                break;
            }
        }

        if (!isExist) {
            List listCtrl = null;

            listCtrl = new List(viewContext, FrameEngine.getInstance().getSkin());
            listCtrl.setColNum(LIST_COLUMN);
            listCtrl.setSingleSelect(true);
            listCtrl.setStyle(List.Style.ButtonText);
            listCtrl.setSelectedIndex(-1);
            listCtrl.setListGroup(listGroup);
            listCtrl.setContainerType(Attribute.ContainerType.Combo);
            listCtrl.setMaxColCount(LIST_MAX_COLUMN);
            listCtrl.setControlWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            listCtrl.setControlHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // Selection changes are not handled at once. Any pending update is removed and a new
            // one is posted 200 ms later, so quick successive taps yield a single preview and OK
            // update. arg1 carries the new id, arg2 is 1 for a selection, and obj is the list.
            listCtrl.setSelectListener(new List.OnSelectionChangedListener() {

                @Override
                public boolean onSelectionChanged(List newList, int iNewID, boolean bSelect) {
                    getHandler().removeMessages(MESSAGE_UPDATESELECTLISTITEM);
                    Message message = getHandler().obtainMessage();
                    message.what = MESSAGE_UPDATESELECTLISTITEM;
                    message.arg1 = iNewID;
                    message.arg2 = 0;
                    if (bSelect) {
                        message.arg2 = 1;
                    }
                    message.obj = newList;
                    getHandler().sendMessageDelayed(message, 200);

                    return false;
                }

                @Override
                public void onRightClick(List list, int arg1) {
                }
            });
            // Attaches the list to the shared single-select group, then stores it for
            // hideEffectList() and updateEnabled().
            listGroup.attachControl(listCtrl, false);

            arrayEffectList.add(listCtrl);

            EffectListContainer newListLinear =
                    new EffectListContainer(viewContext, FrameEngine.getInstance().getSkin(), animationType, category);
            newListLinear.setControlWidth(LinearLayout.LayoutParams.MATCH_PARENT);
            newListLinear.setControlHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
            newListLinear.setFrameListener(FrameEngine.getInstance().getFrameListener());
            newListLinear.setControlMargin(0, 0, 0, 0);
            newListLinear.add(listCtrl);

            // getCategoryName() reads resources, so this branch depends on resources being set
            // while containers are built.
            newListLinear.setCaption(getCategoryName(category));
            newListLinear.setExpand(true);

            effectLinearPanel.add(newListLinear);

            ArrayList<EffectItem> effectList = new ArrayList<EffectItem>();

            String effectPrefix = "";
            // Fills the tile table for the current type and keeps the combo in step with it, using
            // the combo positions Appear 0, Emphasis 1, Exit 2, MotionPaths 3. The prefix selects
            // the image set.
            switch (animationType) {
            case Appear:
                getEffectList_Appear(effectList, category);
                comboType.setSelectedIndex(0);
                effectPrefix = "sm_aniamtion_appear_";
                break;

            case Exit:
                getEffectList_Exit(effectList, category);
                comboType.setSelectedIndex(2);
                effectPrefix = "sm_aniamtion_exit_";
                break;

            case Emphasis:
                getEffectList_Emphasis(effectList, category);
                comboType.setSelectedIndex(1);
                effectPrefix = "sm_aniamtion_emphasis_";
                break;

            case MotionPaths:
                getEffectList_MotionPaths(effectList, category);
                comboType.setSelectedIndex(3);
                effectPrefix = "sm_aniamtion_motionpaths_";
                break;
            }

            for (EffectItem item : effectList) {

                Label animationItem = new Label(viewContext, FrameEngine.getInstance().getSkin());

                String effectName = resources.getString(item.getNameResId());
                int effectId = item.getEffectId();

                // Two ids borrow another id's image, while the tile's view id set below keeps the
                // original. Example: Emphasis id 501 looks up sm_aniamtion_emphasis_91.png.
                if (animationType == AnimationType.Emphasis && effectId == 501) {
                    effectId = 91;
                }
                else if (animationType == AnimationType.Exit && effectId == 77) {
                    effectId = 64;
                }

                // The image name is prefix, effect id and .png; for example, Appear Fade with id
                // 11 gives sm_aniamtion_appear_11.png.
                int effectImgId =
                        FrameEngine.getInstance().getStringManager()
                                .getDrawableIdByImagePath(viewContext, effectPrefix + Integer.toString(effectId) + ".png");

                animationItem.setFrameListener(FrameEngine.getInstance().getFrameListener());
                animationItem.setContainerType(Attribute.ContainerType.Combo);
                animationItem.setBitmapById(effectImgId);
                animationItem.setCaption(effectName);
                animationItem.setViewId(item.getEffectId());

                TextAnimationExData extData = null;
                // Text-only tiles get TextAnimationExData so updateEnabled() can find them later.
                // They start disabled when no text shape has been reported.
                if (item.isTextAnimation()) {
                    extData = new TextAnimationExData(item.isTextAnimation());
                    if (!enableTextAnimation) {
                        animationItem.setControlEnabled(false);
                    }
                }

                listCtrl.addItem(animationItem, extData);
            }

            listCtrl.requestLayout();
        }
    }

    /**
     * Shows or builds the four effect categories for Appear, Exit and Emphasis, or the three path
     * categories for MotionPaths. It then disables OK, because newly built lists start with no
     * selection and re-shown lists were cleared by hideEffectList().
     */
    private void setEffect(Context viewContext) {
        if (animationType != AnimationType.MotionPaths) {
            setEffectList(viewContext, EffectCategory.BasicEffect);
            setEffectList(viewContext, EffectCategory.SubtleEffect);
            setEffectList(viewContext, EffectCategory.ModerateEffect);
            setEffectList(viewContext, EffectCategory.ExcitingEffect);
        }
        else {
            setEffectList(viewContext, EffectCategory.BasicPath);
            setEffectList(viewContext, EffectCategory.StraightAndCurvedPath);
            setEffectList(viewContext, EffectCategory.OtherPaths);
        }

        btnOK.setControlEnabled(false);
    }

    /**
     * Loads and shows the dialog, returning early without showing anything when there is no
     * activity or the layout fails to load. The steps run in a fixed order: controls are found
     * before listeners and check states are set, resources and listGroup are set before
     * setEffect() builds the first lists, and resources is cleared only after that.
     */
    @Override
    public void show(HslDlgActor actor) {

        Context context = actor.getContext();

        HShow hShowActivity = (HShow)FrameEngine.getInstance().getFrameActivity();

        if (hShowActivity == null) {
            return;
        }

        Loader loader = Loader.getInstance();

        String fileName = "hshow_animation_dlg.xml";

        // Medium and small screens use the t_ layout; other screen kinds use the default one.
        Attribute.FrameSize frameSize = DisplayUtil.getDeviceScreenKind(context);
        if (frameSize == Attribute.FrameSize.Medium || frameSize == Attribute.FrameSize.Small) {
            fileName = "t_hshow_animation_dlg.xml";
        }
        int resId = FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, fileName);

        dialog = loader.loadDialog(context, resId);

        if (dialog == null) {
            return;
        }

        // The activity is told the dialog is showing here, and told again on dismiss through the
        // user dismiss listener. It also keeps a reference to this dialog until a close path
        // clears it.
        hShowActivity.onNotifyShowDlg();
        dialog.setUserDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                hShowActivity.onNotifyDismissDlg();
            }
        });
        hShowActivity.setAnimationDlg(AnimationDlg.this);

        previewDisable = hShowActivity.IsPreviewDisable();

        arrayEffectList = new ArrayList<List>();

        initializeControl(context, dialog);

        // Restores the static check states left by an earlier dialog.
        checkPreview.setControlChecked(checkPreviewValue);
        checkPreview.setOnClickListener(checkPreviewClickListener);

        checkContinueApplying.setControlChecked(checkContinueApplyingValue);
        checkContinueApplying.setOnClickListener(checkContinueApplyingClickListener);

        btnOK.setControlEnabled(false);

        btnOK.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // apply() returns false when no tile is selected, and the dialog then stays open.
                if (apply()) {
                    //continueApply가 아니면 창닫기
                    if (checkContinueApplying.getControlChecked() == 2) {
                        mAnimationView.hidePreview();
                        dialog.dismiss();
                    }
                }
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mAnimationView.hidePreview();
                dialog.dismiss();
            }
        });

        comboType.setOnComboItemSelectedActorListener(typeSelectedActorListener);

        initializeEffectPreviewPlaceHolder(context, dialog);


        // Read again here because getCategoryName() and setEffectList() need it during the build
        // below; it is nulled once the build is done.
        resources = context.getResources();

        setTitle(dialog, resources);

        listGroup = new ListGroup();
        listGroup.setType(ListGroup.Type.SingleSelect);
        listGroup.setSyncCol(false);

        setEffect(context);

        // The tiles were built before enableTextAnimation is read here, so text-only tiles start
        // disabled and only this updateEnabled() call can enable them. With no selected shapes,
        // updateEnabled() is skipped and the controls keep the states the layout gave them.
        boolean hasSelect = false;
        if (0 != hShowActivity.getSelectShapeCount()) {
            hasSelect = true;
        }

        if (hasSelect) {
            enableTextAnimation = hShowActivity.isContainsTextObjectShape();
            updateEnabled(hasSelect);
        }

        resources = null;

        // Non-modal, so the activity stays usable while the dialog is centred on the frame.
        dialog.setDialogListener(dialogListener);
        dialog.setModal(false);
        dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
    }

    /**
     * Recomputes enabled states for the selection state enable. OK is first disabled, then turned
     * on again if any list holds a selection, except while previewDisable is set and the preview
     * is showing. Disabling clears list selections, except in that locked-preview case. Example:
     * with enable true, previewDisable false and one list selected at 3, OK ends enabled.
     */
    private void updateEnabled(boolean enable) {
        if (btnOK != null) {
            btnOK.setControlEnabled(false);
        }
        if (comboType != null) {
            comboType.setControlEnabled(enable);
        }
        if (checkPreview != null) {
            checkPreview.setControlEnabled(enable);
        }
        if (checkContinueApplying != null) {
            checkContinueApplying.setControlEnabled(enable);
        }
        if (arrayEffectList != null) {
            int count = arrayEffectList.size();
            for (int i = 0; i < count; i++) {
                List list = (List)arrayEffectList.get(i);
                if (list != null) {
                    if (previewDisable) {
                        if (mAnimationView.isPreviewShowing()) { //preview 실행중인 경우 더이상 apply적용할수 없음.
                            btnOK.setControlEnabled(false);
                        }
                        else {
                            if (!enable) { //선택이 불가능할때
                                list.setSelectedIndex(-1);
                            }
                            else { //선택이 가능할때.
                                if (list.getSelectedIndex() != -1) {
                                    btnOK.setControlEnabled(true);
                                }
                            }
                        }
                    }
                    else {
                        if (!enable) {
                            list.setSelectedIndex(-1);
                        }
                        else {
                            if (list.getSelectedIndex() != -1) {
                                btnOK.setControlEnabled(true);
                            }
                        }
                    }
                    list.setControlEnabled(enable);
                    // Runs after the whole list's enabled state is set, so text-only tiles end
                    // with the state that enableTextAnimation gives.
                    if (enable) {
                        // set textAnimation
                        List.IListItem item;
                        List.IListItemExData itemExData;
                        int itemCount = list.getItemCount();
                        for (int j = 0; j < itemCount; j++) {
                            item = list.getListItem(j);
                            if (item != null) {
                                itemExData = item.getExData();
                                if (itemExData instanceof TextAnimationExData) {
                                    if (((TextAnimationExData)itemExData).isTextAnimation()) {
                                        item.setEnabled(enableTextAnimation);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Called when the shape selection changes. The refresh is queued, replacing any pending one;
     * when called on the handler's thread, enableTextAnimation is updated below before the queued
     * updateEnabled() reads it.
     */
    public void updateSelectInfo() {
        if (dialog == null)
            return;

        if (getHandler() != null) {
            getHandler().removeMessages(MESSAGE_UPDATESELECTINFO);
            getHandler().sendEmptyMessage(MESSAGE_UPDATESELECTINFO);
        }
        HShow hShowActivity = (HShow)FrameEngine.getInstance().getFrameActivity();
        if (hShowActivity != null) {
            enableTextAnimation = hShowActivity.isContainsTextObjectShape();
        }

    }

    public void updateWindow() {
    }

    /**
     * Sets the type without rebuilding the lists; only show() or a combo change builds lists for
     * it.
     */
    public void setType(AnimationType type) {
        animationType = type;
    }

    public AnimationType getType() {
        return animationType;
    }

    public void setProgressCurrent(int current) {
    }

    /**
     * Fades the dialog content from one alpha to another, and does nothing unless the dialog is
     * showing. Only fades to below 1 get a 300 ms duration; other targets use the animation's
     * default. An AlphaAnimation without fill-after does not keep its end value, so the final
     * alpha is set on the control when the animation ends, posted to the looper of the thread
     * running that callback.
     */
    public void setAlpha(float from, float to) {

        if (dialog.isShowing()) {
            Animation animation = new AlphaAnimation(from, to);
            if (to < 1.0f) {
                animation.setDuration(300);
            }

            animation.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationEnd(Animation animation) {
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            dialog.getContentView().setControlAlpha(to);
                        }
                    });
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationStart(Animation animation) {
                }
            });
            dialog.getContentView().startAnimation(animation);
        }

    }

    /**
     * The null check allows calling this before show() has created the preview layout.
     */
    public void hideAnimationView() {
        if (mAnimationView != null) {
            mAnimationView.hidePreview();
        }
    }


    /**
     * Runs the three deferred actions on the Looper it was created on; every case uses controls
     * created in show().
     */
    public class AnimationHandler extends Handler {

        public AnimationHandler() {
        }

        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
            // Re-reads whether any shape is selected and updates the control states, returning
            // early when the engine or the activity is missing.
            case MESSAGE_UPDATESELECTINFO:
                if(FrameEngine.getInstance() == null)
                    return;
                HShow hShowActivity = (HShow)FrameEngine.getInstance().getFrameActivity();
                if(hShowActivity == null)
                    return;

                boolean hasSelect = false;
                if (0 != hShowActivity.getSelectShapeCount()) {
                    hasSelect = true;
                }

                updateEnabled(hasSelect);

                break;
            // Arrives only after the 200 ms debounce. A preview runs only for a selection whose
            // index lies within the list. OK is enabled only while some list holds a selection and
            // no locked preview is playing.
            case MESSAGE_UPDATESELECTLISTITEM:
                List list = (List)msg.obj;
                int selectIndex = msg.arg1;
                if (msg.arg2 == 1) {
                    if (selectIndex >= 0 && selectIndex < list.getItemCount()) {
                        effectPreview(list, selectIndex);
                    }
                }

                btnOK.setControlEnabled(getSelectedItemIndex(null) != -1
                        && !(previewDisable && mAnimationView.isPreviewShowing()));
                break;
            // Retry path of effectPreview(int, int); the bundle carries the classType and
            // itemIndex that the request was queued with.
            case MESSAGE_EFFECTPREVIEW:
                Bundle bundle = (Bundle)msg.obj;
                int classType = bundle.getInt("classType");
                int itemIndex = bundle.getInt("itemIndex");
                effectPreview(classType, itemIndex);
                break;

            default:
                break;
            }
        }
    }

    /**
     * Shows the animation preview view in its own window over the preview placeholder.
     */
    public class EffectPreviewLayout extends RelativeLayout {
        /**
         * Window parameters for the overlay; showPreview() fills in the position and size.
         */
        public WindowManager.LayoutParams layoutParams;
        /**
         * True while previewView is attached to the window manager; it prevents adding the view
         * twice or removing it when it is absent.
         */
        public boolean shown = false;
        public HslSlideShowPreviewAnimationView previewView = null;
        /**
         * Reused buffer for the placeholder's screen position.
         */
        public int[] location = new int[2];
        /**
         * Context whose window manager holds the overlay; initializeEffectPreviewPlaceHolder()
         * passes the activity.
         */
        public Context context;

        public EffectPreviewLayout(Context context, HslSlideShowPreviewAnimationView previewAnimationView) {
            super(context);
            initLayoutParams();
            this.context = context;
            this.previewView = previewAnimationView;
        }

        /**
         * The window is neither focusable nor touchable, so key and touch input go to the windows
         * beneath. It is laid out in screen coordinates without limits, and top-left gravity makes
         * x and y offsets from the screen's top-left corner. It is translucent and keeps the
         * screen on while shown.
         */
        public final void initLayoutParams() {
            layoutParams = new WindowManager.LayoutParams();
            layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                    | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_FULLSCREEN;
            layoutParams.format = PixelFormat.TRANSLUCENT;
            layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        }

        public boolean isPreviewShowing() {
            return shown;
        }

        public final WindowManager getWindowManager() {
            return (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        }

        /**
         * Places previewView over the placeholder and shows it, adding it on the first call and
         * only moving and resizing it while it is already shown. Moving the dialog is then
         * disabled so the dialog cannot drift away from the overlay.
         */
        public void showPreview() {

            mEffectPreviewPlaceHolder.getNativeWidget().getLocationOnScreen(location);
            layoutParams.x = location[0];
            layoutParams.y = location[1];
            layoutParams.width = mEffectPreviewPlaceHolder.getWidth();
            layoutParams.height = mEffectPreviewPlaceHolder.getHeight();


            // When isDeXMode() is true, the overlay coordinates are made relative to the dialog
            // frame: x drops the frame's screen x, and y drops the gap between its screen y and
            // window y. Example: placeholder at (300, 400), frame at (100, 250) on screen and (0,
            // 50) in its window, giving x = 200 and y = 400 - 200 = 200.
            boolean isDexMode = DisplayUtil.isDeXMode(getContext());
            if (isDexMode && dialog.getFrame() != null) {
                int[] dialogLocation = new int[2];
                int[] winLocation = new int[2];
                View frame = dialog.getFrame().getNativeWidget();
                frame.getLocationOnScreen(dialogLocation);
                frame.getLocationInWindow(winLocation);

                layoutParams.x -= dialogLocation[0];
                layoutParams.y -= (dialogLocation[1] - winLocation[1]);

            }

            WindowManager windowManager = getWindowManager();
            if (shown) {
                windowManager.updateViewLayout(previewView, layoutParams);
            }
            else {
                shown = true;
                // The size is passed to previewView only when it is first added; later calls
                // change just the window layout.
                previewView.setViewSize(layoutParams.width, layoutParams.height);
                windowManager.addView(previewView, layoutParams);
            }
            dialog.setEnableMove(false);
            // With previewDisable set, the controls are disabled and OK stays off while the
            // preview shows.
            if (previewDisable) {
                updateEnabled(false);
            }
        }

        /**
         * Does nothing unless the preview is shown. The view is removed at once, while the posted
         * activity command runs later, after the removal. Then the controls are re-enabled if
         * previewDisable locked them, the dialog can move again, and the preview's render thread
         * is destroyed.
         */
        public void hidePreview() {
            if (shown) {
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        // Holding HslApp.mLock serialises this command with any other code that
                        // synchronises on the same lock.
                        synchronized (HslApp.mLock) {
                            HShow hShowActivity = (HShow)FrameEngine.getInstance().getFrameActivity();
                            if (hShowActivity != null) {
                                hShowActivity.onCommandAction(34500);
                            }
                        }
                    }
                });
                WindowManager windowManager = getWindowManager();
                windowManager.removeView(previewView);
                shown = false;
                if (previewDisable) {
                    updateEnabled(true);
                }
                dialog.setEnableMove(true);
                destroyRenderThread();
            }
        }

        /**
         * Stops the render thread of previewView when one is set; hidePreview() calls this each
         * time the overlay is hidden.
         */
        public void destroyRenderThread() {
            if (previewView != null) {
                previewView.destroyRenderThread();
            }
        }
    }

}
