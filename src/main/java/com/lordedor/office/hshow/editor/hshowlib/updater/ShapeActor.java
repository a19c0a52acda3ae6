/*
 * Keeps the shape and text formatting controls of the editor in step with the current selection by
 * reading state from HShow, which every method obtains by casting the control's view context.
 * Nearly all inner classes extend HslIsEnabled, many with no members, and override updateUI,
 * updateView or small hook methods. The gated updateView overrides share one sequence: stop until
 * the frame is initialised, hand the parameter to HShow while it is progressing, send free-draw
 * controls straight to updateUI, and otherwise derive a command key to look up in HslIsEnabledMap.
 * Only when both isUpdateViewRun and UpdateEnabledActor pass does the control refresh. The list
 * updaters rebuild their items from bitmaps that HShow draws, sized from the skin. Text variants
 * subclass the shape updaters and override only their hooks.
 */
package com.lordedor.office.hshow.editor.hshowlib.updater;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.Pair;
import android.util.SparseArray;
import android.view.View;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IOwnerDraw;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.skin.SizeInfo;
import com.lordedor.androidpc.common.control.util.DisplayUtil;
import com.lordedor.androidpc.common.control.util.RectObjectPool;
import com.lordedor.androidpc.common.control.widget.ColorButton;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.ListContainer;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hshow.editor.hshowlib.HShow;
import com.lordedor.office.hshow.editor.hshowlib.control.ColorPaletteAdapter;
import com.rallario.sdk.suitelib.R;

import java.util.Locale;

/**
 * The outer class's own updateView does nothing, so it mainly holds the inner updaters. Because
 * those are non-static inner classes, an instance of any of them needs an enclosing ShapeActor
 * instance.
 */
public class ShapeActor implements IUpdater {
    @Override
    public void updateView(IControl control, int parameter) {
    }

    /**
     * Declares no members, so every call falls through to the inherited HslIsEnabled behavior.
     */
    public class ShapeStyleGroupUpdater extends HslIsEnabled {
    }

    /**
     * Rebuilds the shape style gallery on each updateUI call, drawing every tile from HShow and
     * then restoring the current selection.
     */
    public class ShapeStyleListUpdater extends HslIsEnabled {

        @Override
        public void updateUI(IControl control) {
            List list = (List)control;
            if (list == null)
                return;
            // The view context also serves as the HShow instance that answers every style query
            // below. The later cast throws ClassCastException if the context is any other kind of
            // Context.
            Context context = (Context)control.getViewContext();
            if (context == null)
                return;

            HShow hshow = (HShow)context;
            /* ListItem */
            ISkin skin = list.getSkin();
            // BitmapScalePercent is a percentage, so 150 gives a scale of 1.5; a
            // ShapeWorkSpaceListItmeSize of 40 then gives square 60 by 60 items, because width and
            // height read the same size entry.
            float scale = (float)skin.getSize(SizeInfo.Type.BitmapScalePercent) / 100f;
            int listItemWidth = (int)((skin.getSize(SizeInfo.Type.ShapeWorkSpaceListItmeSize)) * scale);
            int listItemHeight = (int)((skin.getSize(SizeInfo.Type.ShapeWorkSpaceListItmeSize)) * scale);
            // Half of the display density is passed to getShapeStyleTileImage as its last
            // argument; for example, a density of 3.0 arrives as 1.5.
            float density = DisplayUtil.getDensity()/2f;

            // 툴팁
            String tooltipString = hshow.getResources().getString(R.string.IDS_ShapeStyles);
            // Each line of the tooltip resource belongs to the tile with the same index. A string
            // with three lines labels tiles 0, 1 and 2, and the bounds test in the loop leaves
            // every later tile without a tooltip.
            String tooltipList[] = null;
            if (tooltipString != null)
            tooltipList = tooltipString.split("\n");

            /* ListItem 추가 */
            list.removeItemAll();
            // The default item size is set after the list is emptied and before any item is added,
            // so every new item starts from the scaled size.
            list.setItemDefaultWidth((int)(listItemWidth));
            list.setItemDefaultHeight((int)(listItemHeight));

            // Exactly 42 tiles are built, and the loop index is the style number passed to HShow.
            // With six columns this lays out as seven full rows.
            for (int i = 0; i < 42 ; i++) {
                Label listItem = new Label(list.getContext(), list.getSkin());
                listItem.setContainerType(Attribute.ContainerType.List);
                listItem.setControlWidth((int)(listItemWidth));
                listItem.setControlHeight((int)(listItemHeight));
                // The bitmap has the same scaled pixel size as the label. Drawing it unscaled at
                // the origin during paint therefore fills the item exactly.
                Bitmap bitmap = Bitmap.createBitmap(listItemWidth, listItemHeight, Bitmap.Config.ARGB_8888);
                hshow.getShapeStyleTileImage(bitmap, i, listItemWidth, listItemHeight, density);
                // A separate owner-draw object is created for each tile, so each label paints its
                // own bitmap through the paint method below.
                ShapeStyleListItemDraw draw = new ShapeStyleListItemDraw();
                draw.SetBitmap(bitmap);
                listItem.setOwnerDraw(draw);
                list.addItem(listItem);
                // The list was emptied before the loop, so getListItem(i) is the label added on
                // this pass. That keeps tooltip i and tile i together.
                if (i < tooltipList.length && tooltipList[i] != null) {
                    list.getListItem(i).setToolTipText(tooltipList[i]);
                }
            }
            list.setColNum(6);
            // The selection is applied only after all items exist, so the stored style index
            // points at a real tile.
            final int exeutedSelectedIndex = hshow.getShapeStyleIndex();
            list.setSelectedIndex(exeutedSelectedIndex);
        }

        /**
         * Owner-draw helper holding the prerendered tile bitmap. The checked flag is stored and
         * returned but paint does not read it.
         */
        public class ShapeStyleListItemDraw implements IOwnerDraw
        {
            Bitmap m_bitmap = null;
            private boolean checked;

            /**
             * Although private, this setter is reachable from the enclosing updater because Java
             * allows access to private members of nested classes. It returns the same bitmap it
             * stores.
             */
            private Bitmap SetBitmap(Bitmap bitmap){
                m_bitmap = bitmap;
                return m_bitmap;
            };

            /**
             * Only the reference is dropped; the bitmap itself is not recycled here.
             */
            @Override
            public void destroy() {
                m_bitmap = null;
            }

            public boolean getChecked() {
                return checked;
            }

            /**
             * Paints the tile bitmap at the origin at its own size. Without a bitmap, it fills the
             * label bounds using a fresh Paint's default color.
             */
            @Override
            public void paint(IControl control, Canvas canvas) {
                Label m_zlabel = (Label)control;
                if (m_zlabel == null)
                    return;
                Paint paint = new Paint();
                paint.setStyle(Paint.Style.FILL);
                paint.setAntiAlias(true);
                // The rectangle is borrowed from RectObjectPool and handed back at the end of
                // paint, so it must not be kept beyond this call.
                Rect rc = RectObjectPool.getRect(0,0, m_zlabel.getWidth(), m_zlabel.getHeight());

                if (m_bitmap != null) {
                    canvas.drawBitmap(m_bitmap, 0, 0, null);
                } else {
                    canvas.drawRect(rc, paint);
                }
                RectObjectPool.releaseRect(rc);
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }

    /**
     * Mirrors the shape fill color on a ColorButton. For the free-draw button the color comes from
     * the free-draw fill parameter set; otherwise it comes from engine property 16.
     */
    public class FillColorUpdater extends HslIsEnabled {

        @Override
        public void updateView(IControl control, int parameter) {
            Context context = (Context)control.getViewContext();
            if (context == null)
                return;
            HShow hshow = (HShow)context;
            // Until HShow reports an initialised frame, the button is left untouched.
            if (!hshow.isInitFrame())
                return;

            // While HShow is progressing, the parameter is passed to setProgressingUpdateView and
            // no refresh happens now.
            if (hshow.isProgressing()) {
                hshow.setProgressingUpdateView(parameter);
                return;
            }

            // The free-draw color button skips the command lookup and the enable check. The
            // inherited two-argument updateUI is tried first, and the one-argument override below
            // runs only when that returns false.
            if (control.getViewId() == R.id.IDC_FreeDrawColorButton) {
                if (!updateUI(control, parameter))
                    updateUI(control);
                return;
            }

            // The map key is the control's command or, failing that, the updater's simple class
            // name with the "Updater" suffix removed. For example, "FillColorUpdater" has
            // "Updater" at index 9 of 16 characters, so len is 7 and the key becomes "FillColor".
            String btncmd = control.getCommand();
            if (btncmd == null) {
                    if (control.getUpdater() != null) {
                    btncmd = control.getUpdater().getClass().getSimpleName();
                    int btnpos = btncmd.indexOf("Updater");
                    int len = btncmd.length() - btnpos;
                    if (len > 0)
                        btncmd = btncmd.substring(0, btncmd.length() - len);
                }
            }
            // pair.first is the id handed to UpdateEnabledActor, and pair.second fills the
            // isUpdateViewRun slot that other updaters fill with 65. A key with no entry leaves
            // the control unchanged.
            Pair<Integer, Integer> pair = HslIsEnabledMap.Map.get(btncmd);
            if (pair != null) {
                // The && short-circuits, so UpdateEnabledActor is called only when isUpdateViewRun
                // accepts the parameter. Its boolean result then decides whether the visual state
                // is refreshed.
                if (isUpdateViewRun(parameter, pair.second)
                && HslUpdater.UpdateEnabledActor(control, pair.first)) {
                    if (!updateUI(control, parameter))
                        updateUI(control);
                }
            }
        }

        @Override
        public void updateUI(IControl control) {
            Context context = (Context)control.getViewContext();
            if (context == null)
                return;
            // Controls other than ColorButton are ignored here.
            if (control instanceof ColorButton) {
                HShow hshow = (HShow)context;

                // The -1 start value survives when the free-draw fill set is null. That falls into
                // the negative branch below and shows "no color".
                int color = -1;
                if (control.getViewId() == R.id.IDC_FreeDrawColorButton) {
                    HncParameterSet pset = hshow.getFreeDrawFillColor();
                    if (pset != null)
                        color = (int) hshow.getRenderColor(pset.getNativePointer());
                } else {
                    color = hshow.getEnginePropertyColor(16);
                }
                // Any negative value, not only -1, switches the button to the no-color state and
                // keeps its previous color setting.
                if (color < 0) {
                    ((ColorButton)control).setNoneColor(true);
                    return;
                }
                else {
                    // For example, 0x00336699 unpacks to r 0x33, g 0x66 and b 0x99. Color.rgb then
                    // yields the opaque 0xFF336699, so whatever sits in the top byte is ignored.
                    int r = (color >> 16) & 0xFF;
                    int g = (color >> 8) & 0xFF;
                    int b = color & 0xFF;
                    ((ColorButton)control).setColor(Color.rgb(r, g, b));
                }
            }
        }
    }

    /**
     * Sets the checked state of the "empty brush" toggle. Its updateView follows the same gated
     * sequence as FillColorUpdater.
     */
    public class EmptyBrushUpdater extends HslIsEnabled {

        @Override
        public void updateUI(IControl control) {
            Context context = (Context)control.getViewContext();
            if (context == null)
                return;
            HShow hshow = (HShow)context;
            // For the free-draw toggle, "empty" means there is no free-draw fill parameter set at
            // all. Every other instance follows the checked state of action 45442.
            if (control.getViewId() == R.id.IDC_FreeDrawEmptyBrush) {
                HncParameterSet pset = hshow.getFreeDrawFillColor();
                setCheck(control, pset == null ? true : false);
            }
            else
                setCheck(control, hshow.isCheckedAction(45442));
        }

        @Override
        public void updateView(IControl control, int parameter) {
            Context context = (Context)control.getViewContext();
            if (context == null)
                return;
            HShow hshow = (HShow)context;
            if (!hshow.isInitFrame())
                return;

            if (hshow.isProgressing()) {
                hshow.setProgressingUpdateView(parameter);
                return;
            }

            // The free-draw toggle bypasses the map lookup in the same way as the free-draw color
            // button.
            if (control.getViewId() == R.id.IDC_FreeDrawEmptyBrush) {
                if (!updateUI(control, parameter))
                    updateUI(control);
                return;
            }

            // With no command, "EmptyBrushUpdater" is cut at index 10 to the key "EmptyBrush".
            String btncmd = control.getCommand();
            if (btncmd == null) {
                if (control.getUpdater() != null) {
                    btncmd = control.getUpdater().getClass().getSimpleName();
                    int idx = btncmd.indexOf("Updater");
                    int len = btncmd.length() - idx;
                    if (len > 0)
                        btncmd = btncmd.substring(0, btncmd.length() - len);
                }
            }
            Pair<Integer, Integer> pair = HslIsEnabledMap.Map.get(btncmd);
            if (pair != null) {
                if (isUpdateViewRun(parameter, pair.second)
                && HslUpdater.UpdateEnabledActor(control, pair.first)) {
                    if (!updateUI(control, parameter))
                        updateUI(control);
                }
            }
        }
    }

    /**
     * No members; relies on HslIsEnabled. The gradient lists are filled by
     * GradationBrushGroupUpdater below.
     */
    public class GradationBrushListUpdater extends HslIsEnabled {
    }

    /**
     * Expects a LinearPanel whose two children are ListContainers, bright first and dark second,
     * each with a body panel holding a single List. It shows or hides the containers by gradient
     * group type, then refills each visible list with 18 gradient tiles.
     */
    public class GradationBrushGroupUpdater extends HslIsEnabled {
        /**
         * These values are compared with onGetGradientGroupType. GroupTypeNone has no case label,
         * so 0, like any value outside 1 to 4, takes the default branch and shows both containers.
         */
        private static final int GroupTypeNone              = 0;
        private static final int GroupTypeEqualGradientStop = 1;
        private static final int GroupTypeSolidBrush        = 2;
        private static final int GroupTypeBrightOnly        = 3;
        private static final int GroupTypeDarkOnly          = 4;

        /**
         * The parameter is never read, so every updateView call rebuilds both lists. There is no
         * frame or progress check here.
         */
        @Override
        public void updateView(IControl control, int parameter) {
            LinearPanel root_panel = (LinearPanel)control;
            if (root_panel == null)
                return;
            Context context = (Context)control.getViewContext();
            if (context == null)
                return;
            HShow hshow = (HShow)context;

            int count = root_panel.getCount();
            // Any panel that does not have exactly two children is left alone.
            if (count == 2) {
                ListContainer bright_container = (ListContainer)root_panel.getAt(0);
                ListContainer dark_container = (ListContainer)root_panel.getAt(1);
                if (bright_container == null || dark_container == null)
                    return;
                // Each container's body panel must hold exactly one child, the List; otherwise
                // nothing changes.
                if (bright_container.getBodyPanel().getCount() == 1) {
                    if (dark_container.getBodyPanel().getCount() == 1) {
                        List bright_list = (List) bright_container.getBodyPanel().getAt(0);
                        List dark_list = (List) dark_container.getBodyPanel().getAt(0);
                        if (bright_list != null && dark_list != null) {
                            // The group type comes from an overridable hook, which is how
                            // TextGradationBrushGroupUpdater reuses this whole method with a
                            // different source.
                            int group_type = onGetGradientGroupType(context); /* 0 ~ n */
                            int selectedIndex = hshow.getGradationIndex();
                            // Both captions are reset on every pass. This undoes the single-list
                            // caption that the loop below sets for one-container group types when
                            // the group later shows both lists.
                            bright_container.setCaption(
                                hshow.getResources().getString(R.string.IDS_BrightGradationBrushList));
                            dark_container.setCaption(
                                hshow.getResources().getString(R.string.IDS_DarkGradationBrushList));
                            // setExpand(true) runs only when a container goes from hidden to
                            // visible, so one that is already visible keeps whatever expanded
                            // state it has.
                            switch (group_type) {
                            case GroupTypeDarkOnly:
                                bright_container.setControlVisible(View.GONE);
                                if (dark_container.getControlVisible() != View.VISIBLE) {
                                    dark_container.setControlVisible(View.VISIBLE);
                                    dark_container.setExpand(true);
                                }
                                break;

                            case GroupTypeBrightOnly:
                            case GroupTypeEqualGradientStop:
                                if (bright_container.getControlVisible() != View.VISIBLE) {
                                    bright_container.setControlVisible(View.VISIBLE);
                                    bright_container.setExpand(true);
                                }
                                dark_container.setControlVisible(View.GONE);
                                break;

                            case GroupTypeSolidBrush:
                            default:
                                if (bright_container.getControlVisible() != View.VISIBLE) {
                                    bright_container.setControlVisible(View.VISIBLE);
                                    bright_container.setExpand(true);
                                }
                                if (dark_container.getControlVisible() != View.VISIBLE) {
                                    dark_container.setControlVisible(View.VISIBLE);
                                    dark_container.setExpand(true);
                                }
                                break;
                            }

                            /* gradient item skin */
                            ISkin skin = bright_list.getSkin();
                            // Tile bitmaps use the unscaled item size minus the skin padding,
                            // while items use the scaled size. With a size of 40, padding of 4 on
                            // each side and a scale of 1.5, bitmaps are 32 by 32 and items are 60
                            // by 60.
                            Rect padding = bright_list.getSkin().getListItemPaddingRect();
                            float scale = (float)skin.getSize(SizeInfo.Type.BitmapScalePercent) / 100f;
                            int listItemContentWidth 
                                = skin.getSize(SizeInfo.Type.ShapeWorkSpaceListItmeSize) - padding.left - padding.right;
                            int listItemContentHeight 
                                = skin.getSize(SizeInfo.Type.ShapeWorkSpaceListItmeSize) - padding.top - padding.bottom;
                            int listItemWidth 
                                = (int)((skin.getSize(SizeInfo.Type.ShapeWorkSpaceListItmeSize)) * scale);
                            int listItemHeight 
                                = (int)((skin.getSize(SizeInfo.Type.ShapeWorkSpaceListItmeSize)) * scale);

                            // The container index i becomes the gradient_n argument of
                            // onDrawGradientItem, so set 0 fills the bright list and set 1 fills
                            // the dark list. The structure is checked again per container.
                            for (int i = 0; i < 2; ++i) {
                                ListContainer container = (ListContainer)root_panel.getAt(i);
                                if (container == null)
                                    continue;
                                if (container.getBodyPanel().getCount() != 1)
                                    continue;
                                List list = (List) container.getBodyPanel().getAt(0);
                                if (list == null)
                                    continue;
                                // Hidden lists are also emptied and resized, but the continue
                                // below skips adding items. A hidden container therefore ends with
                                // an empty list.
                                list.removeItemAll();
                                list.setItemDefaultWidth((int)(listItemWidth));
                                list.setItemDefaultHeight((int)(listItemHeight));
                                if (container.getControlVisible() != View.VISIBLE)
                                    continue;

                                // Eighteen tiles in four columns give five rows, the last holding
                                // two tiles.
                                for (int j = 0; j < 18; ++j) {
                                    Label listItem 
                                        = new Label(list.getContext(), list.getSkin());
                                    listItem.setContainerType(Attribute.ContainerType.List);
                                    listItem.setControlWidth((int)(listItemWidth));
                                    listItem.setControlHeight((int)(listItemHeight));
                                    Bitmap bitmap 
                                        = Bitmap.createBitmap(listItemContentWidth, listItemContentHeight, Bitmap.Config.ARGB_8888);
                                    onDrawGradientItem(context, bitmap, i, j, listItemContentWidth, listItemContentHeight);
                                    listItem.setBitmap(bitmap);
                                    list.addItem(listItem);
                                }
                                list.setColNum(4);
                                // Group types that show a single container replace its bright or
                                // dark caption with the generic gradation caption.
                                if (group_type == GroupTypeEqualGradientStop 
                                    || group_type == GroupTypeBrightOnly 
                                    || group_type == GroupTypeDarkOnly) {
                                    container.setCaption(
                                        hshow.getResources().getString(R.string.IDS_GradationBrushList));
                                }
                                // The same stored index is applied to each visible list. Anything
                                // negative, or 18 and above with the 18 tiles added, clears the
                                // selection with -1.
                                if (selectedIndex >= 0 && selectedIndex < list.getCount())
                                    list.setSelectedIndex(selectedIndex);
                                else
                                    list.setSelectedIndex(-1);
                            }
                        }
                    }
                }
            }
                }

        /**
         * Hook for the group type; the text subclass overrides it.
         */
        public int onGetGradientGroupType(Context context) {
            return ((HShow)context).getGradientGroupType();
        }

        /**
         * Hook that draws tile cur_n of gradient set gradient_n into the given bitmap; the text
         * subclass routes it to the text drawing call.
         */
        public void onDrawGradientItem(
            Context context, 
            Bitmap bitmap, 
            int gradient_n, 
            int cur_n, 
            int itemWidth, 
            int itemHeight) {
            ((HShow)context).onDrawGradientItem(bitmap, gradient_n, cur_n, itemWidth, itemHeight);
        }
    }

    /**
     * Loads the current fill color into a ColorPickerCtrl. The free-draw picker reads the
     * free-draw fill set, and others read parameter set 2.
     */
    public class SolidBrushListUpdater extends HslIsEnabled {

        @Override
        public void updateUI(IControl control) {
            ColorPickerCtrl colorpick = (ColorPickerCtrl) control;
            if (colorpick == null)
                return;
            Context context = (Context)control.getViewContext();
            if (context == null)
                return;
            HShow hshow = (HShow)context;
            // Every updateUI call installs a newly constructed ColorPaletteAdapter before the
            // color is set.
            colorpick.setColorPalette(new ColorPaletteAdapter(hshow));
            if (control.getViewId() == R.id.IDC_FreeDrawSolidBrushList) {
                HncParameterSet pset = hshow.getFreeDrawFillColor();
                // A missing parameter set shows the picker's empty color instead of a value.
                if ( pset != null ) {
                    // The render color read through the parameter set's native pointer is passed
                    // through UpdateUtil.convertColor before it reaches the picker.
                    colorpick.setColor(HslUpdaterUtil.UpdateUtil.convertColor(hshow.getRenderColor(pset.getNativePointer())));
                } else {
                    colorpick.setEmptyColor();
                }
                return;
            }
            HncParameterSet pset = hshow.GetParameterSet(2, -1, -1);
            if (pset != null)
                colorpick.setColor(HslUpdaterUtil.UpdateUtil.convertColor(hshow.getRenderColor(pset.getNativePointer())));
            else
                colorpick.setEmptyColor();
        }

        @Override
        public void updateView(IControl control, int parameter) {
            Context context = (Context)control.getViewContext();
            if (context == null)
                return;
            HShow hshow = (HShow)context;
            if (!hshow.isInitFrame())
                return;
            if (hshow.isProgressing()) {
                hshow.setProgressingUpdateView(parameter);
                return;
            }

            // The free-draw picker is refreshed directly, without the map lookup and enable check.
            if (control.getViewId() == R.id.IDC_FreeDrawSolidBrushList) {
                if (!updateUI(control, parameter))
                    updateUI(control);
                return;
            }

            String btncmd = control.getCommand();
            if (btncmd == null) {
                if (control.getUpdater() != null) {
                    btncmd = control.getUpdater().getClass().getSimpleName();
                    int btnpos = btncmd.indexOf("Updater");
                    int len = btncmd.length() - btnpos;
                    if (len > 0)
                        btncmd = btncmd.substring(0, btncmd.length() - len);
                }
            }

            Pair<Integer, Integer> pair = HslIsEnabledMap.Map.get(btncmd);
            if (pair != null) {
                if (isUpdateViewRun(parameter, pair.second)
                && HslUpdater.UpdateEnabledActor(control, pair.first)) {
                    if (!updateUI(control, parameter))
                        updateUI(control);
                }
            }
        }
    }

    /**
     * Selects the current dash style, read through an overridable hook that the text subclass
     * replaces.
     */
    public class DashStyleListUpdater extends HslIsEnabled {

        @Override
        public void updateUI(IControl control) {
            Context context = (Context)control.getViewContext();
            if (context == null)
                return;

            List list = (List) control;
            // Everything is unselected first, so a result of -1 leaves no item highlighted.
            list.setUnselectAll();

            final int selectedIndex = onGetSelectedIndex(context);
            // The stored dash index is one greater than the list position. For example, 3 selects
            // position 2, and 0 or any negative value becomes -1.
            final int setindex = (selectedIndex > 0 ? selectedIndex - 1 : -1);
            list.setSelectedIndex(setindex);
        }

        public int onGetSelectedIndex(Context context) {
            return ((HShow)context).getDashStyleIndex();
        }
    }

    /**
     * Selects the current line width. The free-draw list matches an exact point value, and others
     * use the index from an overridable hook.
     */
    public class PenWidthStyleListUpdater extends HslIsEnabled {

        /**
         * List positions are the indices of this array; for example, position 4 is a 1.5 point
         * pen.
         */
        float penWidthValueArray[] =  { 0.25f, 0.5f, 0.75f, 1.0f, 1.5f, 2.25f, 3.0f, 4.5f, 6.0f};

        @Override
        public void updateUI(IControl control) {
            Context context = (Context)control.getViewContext();
            if (context == null)
                return;

            HShow hshow = (HShow)context;
            List list = (List) control;

            if (control.getViewId() == R.id.IDC_FreeDrawPenWidth) {
                // For example, 19050 divided by 12700 is exactly 1.5, which equals entry 4 and
                // selects that item. A width with no exact match in the array, such as 0.3 pt,
                // selects nothing.
                float pt = hshow.getFreeDrawOutlineWidth() / 12700.0f; /* to pt */
                boolean isselected = false;
                // Any exception from the loop is swallowed. isselected stays false in that case,
                // so the list falls back to unselect-all.
                try {
                    for (int i = 0; i < penWidthValueArray.length; i++) {
                        if (pt == penWidthValueArray[i]) {
                            list.setSelectedIndex(i);
                            isselected = true;
                            break;
                        }
                    }
                } catch(Exception e) {}
                if (!isselected)
                    list.setUnselectAll();
                return;
            }
            // Non-free-draw lists clear their selection and then take the hook's index as the list
            // position directly.
            list.setUnselectAll();
            final int selectedIndex = onGetSelectedIndex(context);
            list.setSelectedIndex(selectedIndex);
        }

        @Override
        public void updateView(IControl control, int parameter) {
            Context context = (Context)control.getViewContext();
            if (context == null)
                return;
            HShow hshow = (HShow)context;
            if (!hshow.isInitFrame())
                return;
            if (hshow.isProgressing()) {
                hshow.setProgressingUpdateView(parameter);
                return;
            }

            // The free-draw pen width list bypasses the map lookup and enable check.
            if (control.getViewId() == R.id.IDC_FreeDrawPenWidth) {
                if (!updateUI(control, parameter))
                    updateUI(control);
                return;
            }

            String btncmd = control.getCommand();
            if (btncmd == null) {
                if (control.getUpdater() != null) {
                    btncmd = control.getUpdater().getClass().getSimpleName();
                    int idx = btncmd.indexOf("Updater");
                    int len = btncmd.length() - idx;
                    if (len > 0)
                        btncmd = btncmd.substring(0, btncmd.length() - len);
                }
            }

            Pair<Integer, Integer> pair = HslIsEnabledMap.Map.get(btncmd);
            if (pair != null ){
                if (isUpdateViewRun(parameter, pair.second)
                && HslUpdater.UpdateEnabledActor(control, pair.first)) {
                        if (!updateUI(control, parameter))
                        updateUI(control);
                }
            }
        }

        /**
         * Hook that returns the shape line thickness index; TextPenWidthStyleListUpdater returns
         * the text one instead.
         */
        public int onGetSelectedIndex(Context context) {
            return ((HShow)context).getThicknessIndex();
        }
    }

    /**
     * Selects the arrow style from HShow's arrow index, and acts only on List controls.
     */
    public class ArrowStyleListUpdater extends HslIsEnabled {

        @Override
        public void updateUI(IControl control) {
            if (control instanceof List) {
                Context context = (Context)control.getViewContext();
                if (context == null)
                    return;
                List list = (List) control;
                HShow hshow = (HShow)context;
                list.setSelectedIndex(hshow.getArrowInfoIndex());
            }
        }
    }

    /**
     * Mirrors the outline color on a ColorButton. It works like FillColorUpdater but reads the
     * free-draw outline set or engine property 17.
     */
    public class OutlineColorUpdater extends HslIsEnabled {

        @Override
        public void updateView(IControl control, int parameter) {
            Context context = (Context)control.getViewContext();
            if (context == null)
                return;
            HShow hshow = (HShow)context;
            if (!hshow.isInitFrame())
                return;

            if (hshow.isProgressing()) {
                hshow.setProgressingUpdateView(parameter);
                return;
            }
            // The free-draw outline button bypasses the map lookup and enable check.
            if (control.getViewId() == R.id.IDC_FreeDrawOutlineColorButton) {
                if (!updateUI(control, parameter))
                    updateUI(control);
                return;
            }
            String btncmd = control.getCommand();
            if (btncmd == null) {
                if (control.getUpdater() != null) {
                    btncmd = control.getUpdater().getClass().getSimpleName();
                    int btnpos = btncmd.indexOf("Updater");
                    int len = btncmd.length() - btnpos;
                    if (len > 0)
                        btncmd = btncmd.substring(0, btncmd.length() - len);
                }
            }
            Pair<Integer, Integer> pair = HslIsEnabledMap.Map.get(btncmd);
            if (pair != null) {
                if (isUpdateViewRun(parameter, pair.second)
                && HslUpdater.UpdateEnabledActor(control, pair.first)) {
                    if (!updateUI(control, parameter))
                        updateUI(control);
                }
            }
        }

        @Override
        public void updateUI(IControl control) {
            if (control instanceof ColorButton) {
                ColorButton btn = (ColorButton)control;
                Context context = (Context)control.getViewContext();
                if (context == null)
                    return;
                HShow hshow = (HShow)context;
                int color;
                // With no free-draw outline set, color becomes -1 and the button shows no color.
                if (control.getViewId() == R.id.IDC_FreeDrawOutlineColorButton) {
                    HncParameterSet pset = hshow.getFreeDrawOutlineColor();
                    if ( pset != null ) {
                        color = (int)hshow.getRenderColor(pset.getNativePointer());
                    } else {
                        color = -1;
                    }
                } else {
                    color = hshow.getEnginePropertyColor(17);
                }
                // Any negative value turns the button into the no-color state.
                if (color < 0) {
                    ((ColorButton)control).setNoneColor(true);
                    return;
                }
                else {
                    // Only the low 24 bits are used, and Color.rgb makes the result fully opaque.
                    int r = (color >> 16) & 0xFF;
                    int g = (color >> 8) & 0xFF;
                    int b = color & 0xFF;
                    btn.setColor(Color.rgb(r, g, b));
                }
            }
        }
    }

    /**
     * Toggle for "no outline", checked from action 45450. Unlike the other updateView overrides,
     * it has no free-draw shortcut and always goes through the map lookup.
     */
    public class EmptyPenUpdater extends HslIsEnabled {

        @Override
        public void updateView(IControl control, int parameter) {
            Context context = (Context)control.getViewContext();
            if (context == null)
                return;
            HShow hshow = (HShow)context;

            if (!hshow.isInitFrame())
                return;

            if (hshow.isProgressing()) {
                hshow.setProgressingUpdateView(parameter);
                return;
            }

            // With no command, the derived key is "EmptyPen".
            String btncmd = control.getCommand();
            if (btncmd == null) {
                if (control.getUpdater() != null) {
                    btncmd = control.getUpdater().getClass().getSimpleName();
                    int idx = btncmd.indexOf("Updater");
                    int len = btncmd.length() - idx;
                    if (len > 0)
                        btncmd = btncmd.substring(0, btncmd.length() - len);
                }
            }

            Pair<Integer, Integer> pair = HslIsEnabledMap.Map.get(btncmd);
            if (pair != null) {
                if (isUpdateViewRun(parameter, pair.second)
                && HslUpdater.UpdateEnabledActor(control, pair.first)) {
                    if (!updateUI(control, parameter))
                        updateUI(control);
                }
            }
        }

        @Override
        public void updateUI(IControl control) {
            Context context = (Context)control.getViewContext();
            if (context == null)
                return;
            HShow hshow = (HShow)context;
            setCheck(control, hshow.isCheckedAction(45450));
        }
    }

    /**
     * Loads the outline color into a ColorPickerCtrl. The free-draw picker reads the free-draw
     * outline set, and others read parameter set 3.
     */
    public class SolidPenListUpdater extends HslIsEnabled {

        @Override
        public void updateUI(IControl control) {
            ColorPickerCtrl colorpick = (ColorPickerCtrl) control;
            if (colorpick == null)
                return;
            Context context = (Context)control.getViewContext();
            if (context == null)
                return;
            HShow hshow = (HShow)context;
            colorpick.setColorPalette(new ColorPaletteAdapter(hshow));
            // The free-draw outline picker returns early, so parameter set 3 is read only for the
            // other pickers.
            if (control.getViewId() == R.id.IDC_FreeDrawOutlineSolidPenList) {
                HncParameterSet pset = hshow.getFreeDrawOutlineColor();
                if ( pset != null ) {
                    colorpick.setColor(HslUpdaterUtil.UpdateUtil.convertColor(hshow.getRenderColor(pset.getNativePointer())));
                } else {
                    colorpick.setEmptyColor();
                }
                return;
            }
            HncParameterSet pset = hshow.GetParameterSet(3, -1, -1);
            if (pset != null)
                colorpick.setColor(HslUpdaterUtil.UpdateUtil.convertColor(hshow.getRenderColor(pset.getNativePointer())));
            else
                colorpick.setEmptyColor();
        }

        @Override
        public void updateView(IControl control, int parameter) {
            Context context = (Context)control.getViewContext();
            if (context == null)
                return;
            HShow hshow = (HShow)context;
            if (!hshow.isInitFrame())
                return;

            if (hshow.isProgressing()) {
                hshow.setProgressingUpdateView(parameter);
                return;
            }

            // The free-draw outline picker bypasses the map lookup and enable check.
            if (control.getViewId() == R.id.IDC_FreeDrawOutlineSolidPenList) {
                if (!updateUI(control, parameter))
                    updateUI(control);
                return;
            }

            String btncmd = control.getCommand();
            if (btncmd == null) {
                if (control.getUpdater() != null) {
                    btncmd = control.getUpdater().getClass().getSimpleName();
                    int btnpos = btncmd.indexOf("Updater");
                    int len = btncmd.length() - btnpos;
                    if (len > 0)
                        btncmd = btncmd.substring(0, btncmd.length() - len);
                }
            }
            Pair<Integer, Integer> pair = HslIsEnabledMap.Map.get(btncmd);
            if (pair != null) {
                if (isUpdateViewRun(parameter, pair.second)
                && HslUpdater.UpdateEnabledActor(control, pair.first)) {
                    if (!updateUI(control, parameter))
                        updateUI(control);
                }
            }
        }
    }

    /**
     * Enables the ordering group when any of the four order actions 45510 to 45513 is enabled. It
     * runs only when isUpdateViewRun accepts the parameter with 65.
     */
    public class OrderGroupUpdater extends HslIsEnabled {

        @Override
        public void updateView(IControl control, int parameter) {
            if (isUpdateViewRun(parameter, 65)) {
                Context context = (Context)control.getViewContext();
                if (context == null)
                    return;
                HShow hshow = (HShow)context;
                // The non-short-circuit | queries all four actions every time. The result is still
                // true as soon as any one of them is enabled.
                boolean enabled =
                    hshow.isActionEnabledByHslActionId(45510)
                    | hshow.isActionEnabledByHslActionId(45511)
                    | hshow.isActionEnabledByHslActionId(45512)
                    | hshow.isActionEnabledByHslActionId(45513);
                control.setControlEnabled(enabled);
            }
        }
    }

    /**
     * This and the following order, align, rotate and flip updaters declare no members and rely
     * entirely on HslIsEnabled.
     */
    public class OrderFirstUpdater extends HslIsEnabled {
    }

    public class OrderFrontUpdater extends HslIsEnabled {
    }

    public class OrderLastUpdater extends HslIsEnabled {
    }

    public class OrderBackUpdater extends HslIsEnabled {
    }

    public class AlignGroupUpdater extends HslIsEnabled {
    }

    public class AlignLeftUpdater extends HslIsEnabled {
    }

    public class AlignCenterUpdater extends HslIsEnabled {
    }

    public class AlignRightUpdater extends HslIsEnabled {
    };

    public class AlignTopUpdater extends HslIsEnabled {
    }

    public class AlignMiddleUpdater extends HslIsEnabled {
    }

    public class AlignBottomUpdater extends HslIsEnabled {
    }

    public class AlignHorizSpaceEqualUpdater extends HslIsEnabled {
    }

    public class AlignVertSpaceEqualUpdater extends HslIsEnabled {
    }

    public class RotateGroupUpdater extends HslIsEnabled {
    }

    public class Rotate270Updater extends HslIsEnabled {
    }

    public class Rotate90Updater extends HslIsEnabled {
    }

    public class FlipYUpdater extends HslIsEnabled {
    }

    public class FlipXUpdater extends HslIsEnabled {
    }

    /**
     * Always shows the page-align toggle. When action 33639 is not enabled, it unchecks and
     * disables the toggle; otherwise it copies that action's checked state.
     */
    public class PageAlignModeUpdater extends HslIsEnabled {

        @Override
        public void updateUI(IControl control) {
            Context context = (Context)control.getViewContext();
            if (context == null)
                return;
            HShow hshow = (HShow)context;
            control.setControlVisible(View.VISIBLE);
            if (!hshow.isActionEnabledByHslActionId(33639)) {
                setCheck(control, false);
                control.setControlEnabled(false);
            } else {
                setCheck(control, hshow.isCheckedAction(33639));
            }
        }
    }

    /**
     * The object-align toggle stays checkable only when action 33638 passes both
     * isPreEnabledAction and isActionEnabledByHslActionId. If either check fails, the toggle is
     * unchecked and disabled.
     */
    public class ObjectAlignModeUpdater extends HslIsEnabled {

        @Override
        public void updateUI(IControl control) {
            Context context = (Context)control.getViewContext();
            if (context == null)
                return;
            HShow hshow = (HShow)context;
            control.setControlVisible(View.VISIBLE);
            if (hshow.isPreEnabledAction(33638)){
                if (!hshow.isActionEnabledByHslActionId(33638)) {
                    setCheck(control, false);
                    control.setControlEnabled(false);
                } else {
                    setCheck(control, hshow.isCheckedAction(33638));
                }
            } else {
                setCheck(control, false);
                control.setControlEnabled(false);
            }
        }
    }

    /**
     * Uses the fixed key "ChangeShapeGroup" whatever the parameter. Visibility follows whether
     * HShow contains a shape, and the enabled state follows UpdateEnabledActor's result; with no
     * map entry, nothing changes.
     */
    public class ChangeShapeGroupUpdater extends HslIsEnabled {

        @Override
        public void updateView(IControl control, int parameter) {
            Context context = (Context)control.getViewContext();
            if (context == null)
                return;
            HShow hshow = (HShow)context;
            Pair<Integer, Integer> pair = HslIsEnabledMap.Map.get("ChangeShapeGroup");
            if (pair != null) {
                boolean _flag = HslUpdater.UpdateEnabledActor(control, pair.first);
                if (hshow.isContainShape())
                    control.setControlVisible(View.VISIBLE);
                else
                    control.setControlVisible(View.GONE);
                control.setControlEnabled(_flag);
            }
        }
    }

    /**
     * Adjusts the change-shape lists by mapping each list's view id to a category position. Only
     * the BaseShape list is actually changed.
     */
    public class ChangeShapeListUpdater extends HslIsEnabled {
        /**
         * Maps a list's view id to its category position. It is filled once per updater instance.
         */
        private SparseArray<Integer> shapeMap = new SparseArray<Integer>();

        /**
         * Builds the map lazily on the first updateUI call; later calls return at the size check.
         * The append order fixes the positions, from RectShape as 0 to ExecuteButtonShape as 7.
         * The context argument is not used.
         */
        private void createShapeMap(Context context) {
            if (shapeMap.size() != 0)
                return;
            int list_index = 0;
            shapeMap.append(R.id.IDC_RectShape, list_index++);
            shapeMap.append(R.id.IDC_BaseShape, list_index++);
            shapeMap.append(R.id.IDC_BlockArrowShape, list_index++);
            shapeMap.append(R.id.IDC_MathShape, list_index++);
            shapeMap.append(R.id.IDC_FlowChartShape, list_index++);
            shapeMap.append(R.id.IDC_StarShape, list_index++);
            shapeMap.append(R.id.IDC_CalloutShape, list_index++);
            shapeMap.append(R.id.IDC_ExecuteButtonShape, list_index++);
        }

        @Override
        public void updateUI(IControl control) {
            List list = (List) control;
            // A view id of 0 stops here before the map is consulted.
            if (list == null || control.getViewId() == 0)
                return;
            Context context = (Context)control.getViewContext();
            if (context == null)
                return;
            createShapeMap(context);

            int shapeIndex = shapeMap.get(control.getViewId());
            if (shapeIndex == -1)
                return;
            switch (shapeIndex) {
                case 1/*ChangeShape_BaseShape*/:
                    // Only a BaseShape list holding exactly 50 items loses its first two, leaving
                    // 48. A second call sees 48 and leaves the list alone, so the trim happens
                    // once per fill.
                    int list_count = list.getCount();
                    if (list_count == 50) {
                        list.removeItemByIndex(0);
                        list.removeItemByIndex(0);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public class ShapeEffetGroupUpdater extends HslIsEnabled {
    }

    /**
     * Selects the current shadow preset in whichever shadow list is being updated. shadow_index[0]
     * picks the category checked per list, 0 outer, 1 inner and 2 perspective, and shadow_index[1]
     * is the preset within it.
     */
    public class ShapeShadowListUpdater extends HslIsEnabled {

        @Override
        public void updateUI(IControl control) {
            List list = (List) control;
            if (list == null)
                return;

            if(control.getViewId() == -1)
                return;
            // index stays -1 unless the category matches this list, so lists of the other
            // categories get their selection cleared.
            int index = -1;
            Context context = (Context)control.getViewContext();
            if (context == null)
                return;
            HShow hshow = (HShow)context;
            int shadow_index[] = hshow.getShapeShadowIndex();
            if(shadow_index == null)
                return;
            if(control.getViewId() == R.id.IDC_OuterShadow) {
                if(shadow_index[0] == 0)
                    index = shadow_index[1];
                list.setSelectedIndex(index);
            }
            else if(control.getViewId() == R.id.IDC_InnerShadow) {
                // The inner shadow list is enabled or disabled from action 45596 on every refresh.
                if(!hshow.isActionEnabledByHslActionId(45596))
                    control.setControlEnabled(false);
                else
                    control.setControlEnabled(true);
                if(shadow_index[0] == 1)
                    index = shadow_index[1];
                list.setSelectedIndex(index);
            }
            else if(control.getViewId() == R.id.IDC_PerspectiveShadow) {
                // Perspective presets are reordered for the list: 4 becomes 2, 2 becomes 3 and 3
                // becomes 4, while 0, 1 and anything else keep their value.
                if(shadow_index[0] == 2) {
                    int tempidx = shadow_index[1];
                    if(tempidx == 4)
                        tempidx = 2;
                    else if(tempidx == 2)
                        tempidx = 3;
                    else if(tempidx == 3)
                        tempidx = 4;
                    index = tempidx;
                }
                list.setSelectedIndex(index);
            }
            else if(control.getViewId() == FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDC_AllShadow}")) {
                // In the combined list, positions 9 to 17 hold the inner presets, so they are
                // enabled together from action 45596. This is done only when the list has at least
                // 18 items.
                if(list.getItemCount() >= 18) {
                    boolean isEnabled = hshow.isActionEnabledByHslActionId(45596);
                    for(int i = 9; i < 18; i++) {
                        list.setEnabledItem(i, isEnabled);
                    }
                }
                // The combined list offsets each category by 9. For example, inner preset 3
                // selects position 12 and perspective preset 1 selects 19. Perspective values are
                // not reordered here as they are for the separate list.
                if(shadow_index[0] == 0)
                    index = shadow_index[1];
                else if(shadow_index[0] == 1)
                    index = shadow_index[1] + 9;
                else if(shadow_index[0] == 2)
                    index = shadow_index[1] + 18;
                list.setSelectedIndex(index);
            }
        }
    }

    /**
     * Toggle for "no shadow", checked from action 45464.
     */
    public class NoShapeShadowUpdater extends HslIsEnabled {

        @Override
        public void updateUI(IControl control) {
            Context context = (Context)control.getViewContext();
            if (context == null)
                return;
            HShow hshow = (HShow)context;
            setCheck(control, hshow.isCheckedAction(45464));
        }
    }

    /**
     * Implements IUpdater directly, so none of HslIsEnabled's helpers apply. It rebuilds the glow
     * gallery on every call whose parameter is 0 or 1.
     */
    public class ShapeGlowListUpdater implements IUpdater {

        @Override
        public void updateView(IControl control, int parameter) {
            // Any other parameter value returns at once without touching the list.
            if (parameter != 0 && parameter != 1)
                return;
            List list = (List)control;
            if (list == null)
                return;
            Context context = (Context)control.getViewContext();
            if (context == null)
                return;

            HShow hshow = (HShow)context;

            /* ListItem */
            ISkin skin = list.getSkin();
            float scale = (float)skin.getSize(SizeInfo.Type.BitmapScalePercent) / 100f;
            int listItemWidth = (int)((skin.getSize(SizeInfo.Type.ShapeWorkSpaceListItmeSize)) * scale);
            int listItemHeight = (int)((skin.getSize(SizeInfo.Type.ShapeWorkSpaceListItmeSize)) * scale);

            // 툴팁
            String tooltipString = hshow.getResources().getString(R.string.IDS_EffectNeons);
            String tooltipList[] = null;
            if (tooltipString != null)
            tooltipList = tooltipString.split("\n");

            /* ListItem 추가 */
            list.removeItemAll();
            list.setItemDefaultWidth((int)(listItemWidth));
            list.setItemDefaultHeight((int)(listItemHeight));

            // The loop has no fixed bound. It stops at the first index for which onDrawGlowItem
            // returns false, so HShow decides how many items exist, and the label and bitmap made
            // for that failing index are discarded.
            for (int i = 0; ; i++) {
                // These labels take the FrameEngine skin and the view context instead of the
                // list's own context and skin.
                Label listItem = new Label(control.getViewContext(), FrameEngine.getInstance().getSkin());
                listItem.setContainerType(Attribute.ContainerType.List);
                listItem.setControlWidth((int)(listItemWidth));
                listItem.setControlHeight((int)(listItemHeight));
                Bitmap bitmap = Bitmap.createBitmap(listItemWidth, listItemHeight, Bitmap.Config.ARGB_8888);
                boolean result = hshow.onDrawGlowItem(bitmap, i, listItemWidth, listItemHeight);
                if (!result)
                    break;

                ShapeGlowListItemDraw draw = new ShapeGlowListItemDraw();
                draw.SetBitmap(bitmap);
                listItem.setOwnerDraw(draw);
                list.addItem(listItem);
                // Tooltips come from the same neon-effect resource as the text glow list, one line
                // per index.
                if (i < tooltipList.length && tooltipList[i] != null) {
                    list.getListItem(i).setToolTipText(tooltipList[i]);
                }
            }
            list.setColNum(6);

            // The selection comes from effect 45461, and UpdateEnabledActor is then called with
            // the same id. Its return value is not used here.
            final int exeutedSelectedIndex = hshow.getShapeEffectUIIndex(45461);
            list.setSelectedIndex(exeutedSelectedIndex);
            HslUpdater.UpdateEnabledActor(control, 45461);
        }

        /**
         * Same owner-draw behavior as the shape style tile drawer, except paint allocates a new
         * Rect on each call instead of borrowing one from the pool.
         */
        public class ShapeGlowListItemDraw implements IOwnerDraw
        {
            Bitmap m_bitmap = null;
            private boolean checked;

            private Bitmap SetBitmap(Bitmap bitmap){
                m_bitmap = bitmap;
                return m_bitmap;
            };

            @Override
            public void destroy() {
                m_bitmap = null;
            }

            public boolean getChecked() {
                return checked;
            }

            @Override
            public void paint(IControl control, Canvas canvas) {
                Label m_zlabel = (Label)control;
                if (m_zlabel == null)
                    return;
                Paint paint = new Paint();
                paint.setStyle(Paint.Style.FILL);
                paint.setAntiAlias(true);
                Rect rc = new Rect(0,0, m_zlabel.getWidth(), m_zlabel.getHeight());

                if (m_bitmap != null) {
                    canvas.drawBitmap(m_bitmap, 0, 0, null);
                } else {
                    canvas.drawRect(rc, paint);
                }
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }

    /**
     * Toggle for "no glow", checked from action 45466.
     */
    public class NoShapeGlowUpdater extends HslIsEnabled {

        @Override
        public void updateUI(IControl control) {
            Context context = (Context)control.getViewContext();
            if (context == null)
                return;
            HShow hshow = (HShow)context;
            setCheck(control, hshow.isCheckedAction(45466));
        }
    }

    public class ShapeSoftEdgeGroupUpdater extends HslIsEnabled {
    }

    /**
     * Toggle for "no soft edge", checked from action 45467.
     */
    public class NoShapeSoftEdgeUpdater extends HslIsEnabled {

        @Override
        public void updateUI(IControl control) {
            Context context = (Context)control.getViewContext();
            if (context == null)
                return;
            HShow hshow = (HShow)context;
            setCheck(control, hshow.isCheckedAction(45467));
        }
    }

    /**
     * Enables the soft-edge control from action 45463 and, when it is a List, selects the index
     * reported for that effect.
     */
    public class ShapeSoftEdgeListUpdater extends HslIsEnabled {

        @Override
        public void updateUI(IControl control) {
            Context context = (Context)control.getViewContext();
            if (context == null)
                return;
            HShow hshow = (HShow)context;

            if(!hshow.isActionEnabledByHslActionId(45463))
                control.setControlEnabled(false);
            else
                control.setControlEnabled(true);

            if (control instanceof List) {
                List list = (List) control;
                int softedge = hshow.getShapeEffectUIIndex(45463);
                list.setSelectedIndex(softedge);
            }
        }
    }

    /**
     * Selects the reflection preset reported for effect 45460 and does nothing else.
     */
    public class ShapeReflectionListUpdater extends HslIsEnabled {

        @Override
        public void updateUI(IControl control) {
            List list = (List) control;
            if (list == null)
                return;
            Context context = (Context)control.getViewContext();
            if (context == null)
                return;
            HShow hshow = (HShow)context;
            int selectedReflection = hshow.getShapeEffectUIIndex(45460);
            list.setSelectedIndex(selectedReflection);
        }
    }

    /**
     * Toggle for "no reflection", checked from action 45465.
     */
    public class NoShapeReflectionUpdater extends HslIsEnabled {

        @Override
        public void updateUI(IControl control) {
            Context context = (Context)control.getViewContext();
            if (context == null)
                return;
            HShow hshow = (HShow)context;
            setCheck(control, hshow.isCheckedAction(45465));
        }
    }

    public class ShapeBevelGroupUpdater extends HslIsEnabled {
    }

    /**
     * Toggle for "no bevel", checked from action 45480.
     */
    public class NoShapeBevelUpdater extends HslIsEnabled {

        @Override
        public void updateUI(IControl control) {
            Context context = (Context)control.getViewContext();
            if (context == null)
                return;
            HShow hshow = (HShow)context;
            setCheck(control, hshow.isCheckedAction(45480));
        }
    }

    /**
     * Selects the bevel preset for effect 45470. The reported value must be translated to a list
     * position first.
     */
    public class ShapeBevelListUpdater extends HslIsEnabled {

        @Override
        public void updateUI(IControl control) {
            List list = null;
            if (control instanceof List)
                list = (List)control;
            if (list == null)
                return;
            Context context = (Context)control.getViewContext();
            if (context == null)
                return;
            HShow hshow = (HShow)context;

            // map the engine's bevel index to the list position
            int selectedIndex = hshow.getShapeEffectUIIndex(45470);
            // For example, 5 selects the second item and 1 selects the third. The value 3, like
            // any unlisted value, maps to -1 and clears the selection.
            switch (selectedIndex) {
            case 5:
                selectedIndex = 1;
                break;
            case 0:
                selectedIndex = 0;
                break;
            case 1:
                selectedIndex = 2;
                break;
            case 2:
                selectedIndex = 3;
                break;
            case 4:
                selectedIndex = 4;
                break;
            default:
                selectedIndex = -1;
                break;
            }
            list.setSelectedIndex(selectedIndex);
        }
    }

    /**
     * GroupUpdater and UngroupUpdater declare no members and rely on HslIsEnabled.
     */
    public class GroupUpdater extends HslIsEnabled {
    }

    public class UngroupUpdater extends HslIsEnabled {
    }

    /**
     * Enables the group menu when action 45498 or action 45499 is enabled. It runs only when
     * isUpdateViewRun accepts the parameter with 65.
     */
    public class GroupMenuUpdater extends HslIsEnabled {

        @Override
        public void updateView(IControl control, int parameter) {
            if (isUpdateViewRun(parameter, 65)) {
                Context context = (Context)control.getViewContext();
                if (context == null)
                    return;
                HShow hshow = (HShow)context;
                boolean enabled 
                    = hshow.isActionEnabledByHslActionId(45498) 
                    | hshow.isActionEnabledByHslActionId(45499);
                control.setControlEnabled(enabled);
            }
        }
    }

    /**
     * The point and segment editing updaters up to EndSegmentEditUpdater declare no members and
     * rely on HslIsEnabled.
     */
    public class LinePointUpdater extends HslIsEnabled {
    }

    public class SoftPointUpdater extends HslIsEnabled {
    }

    public class EdgePointUpdater extends HslIsEnabled {
    }

    public class LineSegmentUpdater extends HslIsEnabled {
    }

    public class CurveSegmentUpdater extends HslIsEnabled {
    }

    public class EndSegmentEditUpdater extends HslIsEnabled {
    }

    /**
     * Enables segment editing from action 45669 alone, under the same isUpdateViewRun test with 65
     * as the group menu.
     */
    public class StartSegmentEditUpdater extends HslIsEnabled {

        @Override
        public void updateView(IControl control, int parameter) {
            if (isUpdateViewRun(parameter, 65)) {
                Context context = (Context)control.getViewContext();
                if (context == null)
                    return;
                HShow hshow = (HShow)context;
                control.setControlEnabled(
                    hshow.isActionEnabledByHslActionId(45669));
            }
        }
    }

    /**
     * This and the following point and path updaters declare no members and rely on HslIsEnabled.
     */
    public class MediaSetupDlgUpdater extends HslIsEnabled {
    }

    public class RemovePointUpdater extends HslIsEnabled {
    }

    public class InsertPointUpdater extends HslIsEnabled {
    }

    public class RemoveSegmentUpdater extends HslIsEnabled {
    }

    public class OpenPathSegmentUpdater extends HslIsEnabled {
    }

    public class ClosePathSegmentUpdater extends HslIsEnabled {
    }

    /**
     * Rebuilds the text glow gallery. It differs from ShapeGlowListUpdater in drawing bitmaps at
     * the unscaled skin size, attaching them with setBitmap instead of an owner-draw object, and
     * reading effect 45723.
     */
    public class TextGlowListUpdater implements IUpdater {

        @Override
        public void updateView(IControl control, int parameter) {
            // Only parameters 0 and 1 trigger a rebuild; any other value leaves the list as it is.
            if (parameter != 0 && parameter != 1)
                return;
            List list = (List) control;
            if (list == null)
                return;
            Context context = (Context)control.getViewContext();
            if (context == null)
                return;
            HShow hshow = (HShow)context;
            // 스킨 데이터
            ISkin skin = list.getSkin();
            float scale = (float)skin.getSize(SizeInfo.Type.BitmapScalePercent) / 100f;
            // For example, a skin size of 40 with a scale of 1.5 gives 40 by 40 bitmaps inside 60
            // by 60 items.
            int BitmapWidth = skin.getSize(SizeInfo.Type.ShapeWorkSpaceListItmeSize);
            int BitmapHeight = skin.getSize(SizeInfo.Type.ShapeWorkSpaceListItmeSize);
            int listItemWidth = (int)(BitmapWidth * scale);
            int listItemHeight = (int)(BitmapHeight * scale);
            // 툴팁
            String tooltipString = hshow.getResources().getString(R.string.IDS_EffectNeons);
            String tooltipList[] = null;
            if (tooltipString != null)
                tooltipList = tooltipString.split("\n");
            // 리스트 새로 그림
            list.removeItemAll();
            list.setItemDefaultWidth(listItemWidth);
            list.setItemDefaultHeight(listItemHeight);
            
            // As with the shape glow list, the item count is whatever HShow draws before
            // onDrawGlowItem first returns false.
            for (int i = 0; ; i++) {
                Label listItem
                    = new Label(control.getViewContext(), FrameEngine.getInstance().getSkin());
                listItem.setContainerType(Attribute.ContainerType.List);
                listItem.setControlWidth(listItemWidth);
                listItem.setControlHeight(listItemHeight);

                // 각 아이템이 생성되고 추가되는 영역
                Bitmap bitmap = Bitmap.createBitmap(
                        BitmapWidth,
                        BitmapHeight,
                        Bitmap.Config.ARGB_8888);

                boolean result 
                    = hshow.onDrawGlowItem(bitmap, i, BitmapWidth, BitmapHeight);
                if (!result)
                    break;

                listItem.setBitmap(bitmap);
                list.addItem(listItem);
                
                // 툴팁
                if (i < tooltipList.length && tooltipList[i] != null) {
                    list.getListItem(i).setToolTipText(tooltipList[i]);
                }
            }
            list.setColNum(6);
            // The selection comes from text effect 45723, and the enable update uses the same id;
            // its result is not used.
            final int exeutedSelectedIndex = hshow.getTextEffectUIIndex(45723);
            list.setSelectedIndex(exeutedSelectedIndex);
            HslUpdater.UpdateEnabledActor(control, 45723);
        }
    }

    /**
     * Toggle for "no text glow", checked from action 45740.
     */
    public class NoTextGlowUpdater extends HslIsEnabled {

        @Override
        public void updateUI(IControl control) {
            Context context = (Context)control.getViewContext();
            if (context == null)
                return;
            HShow hshow = (HShow)context;
            setCheck(control, hshow.isCheckedAction(45740));
        }
    }

    public class TextEffetGroupUpdater extends HslIsEnabled {
    }

    /**
     * Selects the text reflection preset reported for effect 45722.
     */
    public class TextReflectionListUpdater extends HslIsEnabled {

        @Override
        public void updateUI(IControl control) {
            List list = (List) control;
            if (list == null)
                return;
            Context context = (Context)control.getViewContext();
            if (context == null)
                return;
            HShow hshow = (HShow)context;
            int selectedReflection = hshow.getTextEffectUIIndex(45722);
            list.setSelectedIndex(selectedReflection);
        }
    }

    /**
     * Toggle for "no text reflection", checked from action 45739.
     */
    public class NoTextReflectionUpdater extends HslIsEnabled {

        @Override
        public void updateUI(IControl control) {
            Context context = (Context)control.getViewContext();
            if (context == null)
                return;
            HShow hshow = (HShow)context;
            setCheck(control, hshow.isCheckedAction(45739));
        }
    }

    /**
     * Text counterpart of the shape shadow lists, with separate outer, inner and perspective lists
     * and no combined list. Each list whose category does not match is explicitly cleared with -1.
     */
    public class TextShadowListUpdater extends HslIsEnabled {

        @Override
        public void updateUI(IControl control) {
            List list = (List) control;
            if (list == null)
                return;

            if(control.getViewId() == -1)
                return;
            Context context = (Context)control.getViewContext();
            if (context == null)
                return;
            HShow hshow = (HShow)context;
            int shadow_index[] = hshow.getTextShadowIndex();
            if(shadow_index == null)
                return;
            if(control.getViewId() == R.id.IDC_TextOuterShadow) {
                if(shadow_index[0] == 0) {
                    list.setSelectedIndex(shadow_index[1]);
                }
                else {
                    list.setSelectedIndex(-1);
                }
            }
            else if(control.getViewId() == R.id.IDC_TextInnerShadow) {
                if(shadow_index[0] == 1) {
                    list.setSelectedIndex(shadow_index[1]);
                }
                else {
                    list.setSelectedIndex(-1);
                }
            }
            else if(control.getViewId() == R.id.IDC_TextPerspectiveShadow) {
                if(shadow_index[0] == 2) {
                    // Perspective presets use the same reordering as the shape list: 4 becomes 2,
                    // 2 becomes 3 and 3 becomes 4.
                    int tempidx = shadow_index[1];
                    if(tempidx == 4)
                        tempidx = 2;
                    else if(tempidx == 2)
                        tempidx = 3;
                    else if(tempidx == 3)
                        tempidx = 4;
                    list.setSelectedIndex(tempidx);
                }
                else {
                    list.setSelectedIndex(-1);
                }
            }
        }
    }

    /**
     * Toggle for "no text shadow", checked from action 45738.
     */
    public class NoTextShadowUpdater extends HslIsEnabled {

        @Override
        public void updateUI(IControl control) {
            Context context = (Context)control.getViewContext();
            if (context == null)
                return;
            HShow hshow = (HShow)context;
            setCheck(control, hshow.isCheckedAction(45738));
        }
    }

    public class TextStyleGroupUpdater extends HslIsEnabled {
    }

    /**
     * Rebuilds the text style gallery with bitmaps drawn at the unscaled skin size, passes a
     * locale flag to HShow, then restores the current style index.
     */
    public class TextStyleListUpdater extends HslIsEnabled {

        @Override
        public void updateUI(IControl control) {
            List list = (List) control;
            if (list == null)
                return;
            Context context = (Context)control.getViewContext();
            if (context == null)
                return;
            HShow hshow = (HShow)context;

            /* ListItem */
            ISkin skin = list.getSkin();
            // 스킨
            float scale = (float)skin.getSize(SizeInfo.Type.BitmapScalePercent) / 100f;
            int BitmapWidth = skin.getSize(SizeInfo.Type.ShapeWorkSpaceListItmeSize);
            int BitmapHeight = skin.getSize(SizeInfo.Type.ShapeWorkSpaceListItmeSize);
            int listItemWidth = (int)(BitmapWidth * scale);
            int listItemHeight = (int)(BitmapHeight * scale);

            // The flag is true when either equalConfigLocale check passes, one for Locale.KOREA
            // and one for Locale.KOREAN.
            boolean isKorean
                = (FrameEngine.getInstance().equalConfigLocale(Locale.KOREA)
                    || FrameEngine.getInstance().equalConfigLocale(Locale.KOREAN)) ? true : false;

            /* ListItem 추가 */
            list.removeItemAll();
            list.setItemDefaultWidth(listItemWidth);
            list.setItemDefaultHeight(listItemHeight);

            // The tile count is capped by the list's maximum. A maximum of 30 builds 30 tiles and
            // a maximum of 100 still builds 42.
            final int min_count = Math.min(42, list.getMaxCount());
            for (int i = 0; i < min_count ; i++) {
                Label listItem = new Label(list.getContext(), list.getSkin());
                listItem.setContainerType(Attribute.ContainerType.List);
                listItem.setControlWidth(listItemWidth);
                listItem.setControlHeight(listItemHeight);

                Bitmap bitmap = Bitmap.createBitmap(BitmapWidth, BitmapHeight, Bitmap.Config.ARGB_8888);
                hshow.getTextStyleTileImage(bitmap, i, BitmapWidth, BitmapHeight, isKorean);
                listItem.setBitmap(bitmap);
                list.addItem(listItem);
            }
            list.setColNum(6);
            final int exeutedSelectedIndex = hshow.getTextStyleIndex();
            list.setSelectedIndex(exeutedSelectedIndex);
        }
    }

    /**
     * Toggle for "no text effect", checked from action 45743.
     */
    public class NoTextEffectUpdater extends HslIsEnabled {

        @Override
        public void updateUI(IControl control) {
            Context context = (Context)control.getViewContext();
            if (context == null)
                return;
            HShow hshow = (HShow)context;

            setCheck(control, hshow.isCheckedAction(45743));
        }
    }

    /**
     * No members; the text gradient lists are filled by TextGradationBrushGroupUpdater.
     */
    public class TextGradationBrushListUpdater extends HslIsEnabled {
    }

    /**
     * Reuses the whole container and list handling of GradationBrushGroupUpdater. Only the group
     * type source and the tile drawing call are replaced.
     */
    public class TextGradationBrushGroupUpdater extends GradationBrushGroupUpdater {

        @Override
        public int onGetGradientGroupType(Context context) {
            // The group type comes from getTextGradientGroupType with false as its argument.
            return ((HShow)context).getTextGradientGroupType(false);
        }

        @Override
        public void onDrawGradientItem(Context context, Bitmap bitmap, int type, int cur_n, int bitmapWidth, int bitmapHeight) {
            ((HShow)context).onDrawTextGradientItem(bitmap, type, cur_n, bitmapWidth, bitmapHeight);
        }
    }

    /**
     * Loads the text fill color from parameter set 28 into a ColorPickerCtrl. It has no free-draw
     * branch and no updateView override.
     */
    public class TextSolidBrushListUpdater extends HslIsEnabled {

        @Override
        public void updateUI(IControl control) {
            ColorPickerCtrl colorpick = (ColorPickerCtrl) control;
            if (colorpick == null)
                return;
            Context context = (Context)control.getViewContext();
            if (context == null)
                return;
            HShow hshow = (HShow)context;
            colorpick.setColorPalette(new ColorPaletteAdapter(hshow));
            HncParameterSet pset = hshow.GetParameterSet(28, -1, -1);
            if ( pset != null ) {
                colorpick.setColor(HslUpdaterUtil.UpdateUtil.convertColor(hshow.getRenderColor(pset.getNativePointer())));
            } else {
                colorpick.setEmptyColor();
            }
        }
    }

    /**
     * Toggle for "no text fill", checked from action 45699.
     */
    public class TextEmptyBrushUpdater extends HslIsEnabled {

        @Override
        public void updateUI(IControl control) {
            Context context = (Context)control.getViewContext();
            if (context == null)
                return;
            HShow hshow = (HShow)context;
            setCheck(control, hshow.isCheckedAction(45699));
        }
    }

    /**
     * Shows the text fill color from engine property 19. The control must be a ColorButton, since
     * it is cast without the instanceof test that FillColorUpdater uses.
     */
    public class TextFillColorUpdater extends HslIsEnabled {

        @Override
        public void updateUI(IControl control) {
            Context context = (Context)control.getViewContext();
            if (context == null)
                return;
            HShow hshow = (HShow)context;

            int color = hshow.getEnginePropertyColor(19);
            if (color < 0) {
                ((ColorButton)control).setNoneColor(true);
                return;
            }
            else {
                int r = (color >> 16) & 0xFF;
                int g = (color >> 8) & 0xFF;
                int b = color & 0xFF;
                ((ColorButton)control).setColor(Color.rgb(r, g, b));
            }
        }
    }

    /**
     * Keeps the parent's one-based to list-position translation and changes only where the dash
     * index comes from.
     */
    public class TextDashStyleListUpdater extends DashStyleListUpdater {

        @Override
        public int onGetSelectedIndex(Context context) {
            return ((HShow)context).getTextDashStyleIndex();
        }
    }

    /**
     * Inherits the parent's whole updateView and updateUI, including the free-draw branch. The
     * derived map key therefore comes from this runtime class name, "TextPenWidthStyleList".
     */
    public class TextPenWidthStyleListUpdater extends PenWidthStyleListUpdater {

        @Override
        public int onGetSelectedIndex(Context context) {
            return ((HShow)context).getTextThicknessIndex();
        }
    }

    /**
     * Shows the text outline color from engine property 45, with the same unpacking and no-color
     * handling as the fill button.
     */
    public class TextOutlineColorUpdater extends HslIsEnabled {

        @Override
        public void updateUI(IControl control) {
            Context context = (Context)control.getViewContext();
            if (context == null)
                return;
            HShow hshow = (HShow)context;

            int color = hshow.getEnginePropertyColor(45);
            if (color < 0) {
                ((ColorButton)control).setNoneColor(true);
                return;
            } else {
                int r = (color >> 16) & 0xFF;
                int g = (color >> 8) & 0xFF;
                int b = color & 0xFF;
                ((ColorButton)control).setColor(Color.rgb(r, g, b));
            }
        }
    }

    /**
     * Toggle for "no text outline", checked from action 45711.
     */
    public class TextEmptyPenUpdater extends HslIsEnabled {

        @Override
        public void updateUI(IControl control) {
            Context context = (Context)control.getViewContext();
            if (context == null)
                return;
            HShow hshow = (HShow)context;
            setCheck(control, hshow.isCheckedAction(45711));
        }
    }

    /**
     * Loads the text outline color from parameter set 27 into a ColorPickerCtrl, or the empty
     * color when the set is missing.
     */
    public class TextSolidPenListUpdater extends HslIsEnabled {

        @Override
        public void updateUI(IControl control) {
            ColorPickerCtrl colorpick = (ColorPickerCtrl) control;
            if (colorpick == null)
                return;
            Context context = (Context)control.getViewContext();
            if (context == null)
                return;
            HShow hshow = (HShow)context;
            colorpick.setColorPalette(new ColorPaletteAdapter(hshow));
            HncParameterSet pset = hshow.GetParameterSet(27, -1, -1);
            if (pset != null)
                colorpick.setColor(HslUpdaterUtil.UpdateUtil.convertColor(hshow.getRenderColor(pset.getNativePointer())));
            else
                colorpick.setEmptyColor();
        }
    }

    /**
     * CurvedConnectionUpdater and the two updaters below each check their toggle from their own
     * connector action: 45517 curved, 45516 bent and 45515 straight.
     */
    public class CurvedConnectionUpdater extends HslIsEnabled {

        @Override
        public void updateUI(IControl control) {
            Context context = (Context)control.getViewContext();
            if (context == null)
                return;
            HShow hshow = (HShow)context;
            setCheck(control, hshow.isCheckedAction(45517));
        }
    }

    public class BentConnectionUpdater extends HslIsEnabled {

        @Override
        public void updateUI(IControl control) {
            Context context = (Context)control.getViewContext();
            if (context == null)
                return;
            HShow hshow = (HShow)context;
            setCheck(control, hshow.isCheckedAction(45516));
        }
    }

    public class StraightConnectionUpdater extends HslIsEnabled {

        @Override
        public void updateUI(IControl control) {
            Context context = (Context)control.getViewContext();
            if (context == null)
                return;
            HShow hshow = (HShow)context;
            setCheck(control, hshow.isCheckedAction(45515));
        }
    }

    /**
     * Three 3D rotation lists, parallel, perspective and oblique, share this updater. Only the
     * list whose view id matches the reported rotation category gets a selection.
     */
    public class Shape3DRotationListUpdater extends HslIsEnabled {

        /**
         * Negative or out-of-range indices clear the list. For example, with 12 items, index 12
         * unselects everything while index 11 selects the last item.
         */
        private void selectListItem(List list, int index) {
            if (index < 0)
                list.setUnselectAll();
            else if (index < list.getCount())
                list.setSelectedIndex(index);
            else
                list.setUnselectAll();
        }

        @Override
        public void updateUI(IControl control) {
            List list = (List) control;
            if (list == null)
                return;
            Context context = (Context)control.getViewContext();
            if (context == null)
                return;
            HShow hshow = (HShow)context;

            // The category values compared with the first entry of getShape3dRotationIndex.
            final int UIShapeRotationTypeParallel      = 0;
            final int UIShapeRotationTypePerspective   = 1;
            final int UIShapeRotationTypeOblique       = 2;

            final int StringShapeRotationParallel      = R.id.IDC_3dParallel;
            final int StringShapeRotationPerspective   = R.id.IDC_3dPerspective;
            final int StringShapeRotationOblique       = R.id.IDC_3dOblique;

            int rotIndex[] = hshow.getShape3dRotationIndex();

            // The list is cleared before the null check. A null result, or a category meant for
            // another list, therefore leaves this list with nothing selected.
            list.setUnselectAll();
            if (rotIndex == null)
                return;
            switch(rotIndex[0]) {
            case UIShapeRotationTypeParallel:
                if (list.getViewId() == StringShapeRotationParallel) {
                    selectListItem(list, rotIndex[1]);
                }
                break;
            case UIShapeRotationTypePerspective:
                if (list.getViewId() == StringShapeRotationPerspective) {
                    selectListItem(list, rotIndex[1]);
                }
                break;
            case UIShapeRotationTypeOblique:
                if (list.getViewId() == StringShapeRotationOblique) {
                    selectListItem(list, rotIndex[1]);
                }
                break;
            case -1:
            default:
                break;
            }
        }
    }

 }
