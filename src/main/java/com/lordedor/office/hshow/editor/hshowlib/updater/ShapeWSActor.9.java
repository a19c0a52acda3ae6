package com.lordedor.office.hshow.editor.hshowlib.updater;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IOwnerDraw;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.data.Point;
import com.lordedor.androidpc.common.control.skin.AlignUtil;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.skin.SizeInfo;
import com.lordedor.androidpc.common.control.util.DisplayUtil;
import com.lordedor.androidpc.common.control.util.RectObjectPool;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.ListCombo;
import com.lordedor.androidpc.common.control.widget.Slider;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hshow.editor.hshowlib.HShow;
import com.lordedor.office.hshow.editor.hshowlib.control.ColorPaletteAdapter;
import com.rallario.sdk.suitelib.R;

public class ShapeWSActor {

    /**
     * Drives the brightness and contrast sliders and spins and the grayscale, black-and-white and
     * sepia buttons from the image-effect parameter set. Which control is updated depends only on
     * the control's view id.
     */
    public class ImageEffectUpdater extends HslIsEnabled
    {

        public HncParameterSet onGetParameterSet(Context context)
        {
            return getImageEffectSet(context);
        }

        public void updateUI(IControl iControl)
        {
            HncParameterSet hncParameterSet = null;
            Context context = iControl.getViewContext();
            if (context == null)
                return;
            HShow hShow = (HShow)context;
            HncParameterSet hncParameterSet1 = onGetParameterSet(context);
            if (hncParameterSet1 == null)
                return;
            if (hncParameterSet1.itemExists(40967))
                hncParameterSet = hncParameterSet1.getItemSet(40967);
            // Returns early when subset 40967 is missing, so the grayscale, black-and-white and
            // sepia buttons below are also left untouched in that case, even though they read only
            // the outer set.
            if (hncParameterSet == null)
                return;
            int i = R.id.IDC_WS_BrightnessSlider;
            int j = R.id.IDC_WS_ContrastSlider;
            int k = R.id.IDC_WS_Brightness;
            int l = R.id.IDC_WS_Contrast;
            if (i == iControl.getViewId())
            {
                Slider slider = (Slider)iControl;
                // The slider is offset by 100 from the spin. A value of -0.4 gives slider 60, and
                // 0.25 gives slider 125. The spin below shows the same values as -40 and 25.
                if (hncParameterSet.itemExists(40961))
                    slider.setCur(Math.round(100F + 100F * hncParameterSet.getFloat(40961)));
            } else
            if (j == iControl.getViewId())
            {
                Slider slider = (Slider)iControl;
                if (hncParameterSet.itemExists(40962))
                    slider.setCur(Math.round(100F + 100F * hncParameterSet.getFloat(40962)));
            } else
            if (k == iControl.getViewId())
            {
                Spin spin = (Spin)iControl;
                if (hncParameterSet.itemExists(40961))
                    spin.setCur(Math.round(100F * hncParameterSet.getFloat(40961)));
            } else
            if (l == iControl.getViewId())
            {
                Spin spin1 = (Spin)iControl;
                if (hncParameterSet.itemExists(40962))
                    spin1.setCur(Math.round(100F * hncParameterSet.getFloat(40962)));
            } else
            {
                int i1 = R.id.IDC_WS_Grayscale;
                int j1 = R.id.IDC_WS_BlackWhite;
                int k1 = R.id.IDC_WS_Sepia;
                // This reads item 40961 of the outer set, not of subset 40967 used by the sliders.
                // A missing item counts as 0, which matches none of the button cases, so all three
                // buttons become unchecked.
                boolean flag = hncParameterSet1.itemExists(40961);
                int l1;
                if (flag)
                    l1 = hncParameterSet1.getUInt(40961);
                else
                    l1 = 0;
                // These are separate ifs rather than else-ifs. Each compares the control's id with
                // a different resource id, and each branch sets its button both ways.
                if (i1 == iControl.getViewId())
                {
                    Button button2 = (Button)iControl;
                    if (l1 == 2)
                    {
                        button2.setChecked(true);
                    } else
                    {
                        button2.setChecked(false);
                    }
                }
                if (j1 == iControl.getViewId())
                {
                    Button button1 = (Button)iControl;
                    if (l1 == 4)
                    {
                        button1.setChecked(true);
                    } else
                    {
                        button1.setChecked(false);
                    }
                }
                if (k1 == iControl.getViewId())
                {
                    Button button = (Button)iControl;
                    boolean flag2;
                    // Sepia needs mode 3 and also a subset 40965 that HShow accepts as sepia. Mode
                    // 3 alone leaves the button unchecked.
                    if (l1 == 3 && hncParameterSet1.itemExists(40965) && hShow.isSepia(hncParameterSet1.getItemSet(40965)))
                        flag2 = true;
                    else
                        flag2 = false;
                    button.setChecked(flag2);
                }
            }
        }

        public ImageEffectUpdater()
        {
        }
    }

    public class SaturationUpdater extends HslIsEnabled
    {

        public HncParameterSet onGetParameterSet(Context context)
        {
            return getImageEffectSet(context);
        }

        public void updateUI(IControl iControl)
        {
            HncParameterSet hncParameterSet = null;
            Context context = iControl.getViewContext();
            if (context == null)
                return;
            HncParameterSet hncParameterSet1 = onGetParameterSet(context);
            if (hncParameterSet1 == null)
                return;
            if (hncParameterSet1.itemExists(40971))
                hncParameterSet = hncParameterSet1.getItemSet(40971);
            // Only the saturation spin is updated. Any other control, or a missing subset 40971,
            // leaves the control as it was.
            if (hncParameterSet != null && R.id.IDC_WS_Saturation == iControl.getViewId())
            {
                Spin spin = (Spin)iControl;
                if (hncParameterSet.itemExists(40961))
                    spin.setCur(100F * hncParameterSet.getFloat(40961));
            }
        }

        public SaturationUpdater()
        {
        }
    }

    public class SharpenSoftenUpdater extends HslIsEnabled
    {

        public HncParameterSet onGetParameterSet(Context context)
        {
            return getImageEffectSet(context);
        }

        public void updateUI(IControl iControl)
        {
            HncParameterSet hncParameterSet = null;
            Context context = iControl.getViewContext();
            if (context == null)
                return;
            HncParameterSet hncParameterSet1 = onGetParameterSet(context);
            if (hncParameterSet1 == null)
                return;
            if (hncParameterSet1.itemExists(40970))
                hncParameterSet = hncParameterSet1.getItemSet(40970);
            if (hncParameterSet != null && R.id.IDC_WS_SharpenSoften == iControl.getViewId())
            {
                Spin spin = (Spin)iControl;
                // Same scaling as saturation: 0.3 gives 30, unrounded.
                if (hncParameterSet.itemExists(40961))
                    spin.setCur(100F * hncParameterSet.getFloat(40961));
            }
        }

        public SharpenSoftenUpdater()
        {
        }
    }

    public class WsNoImageEffectUpdater extends HslIsEnabled
    {

        public HncParameterSet onGetParameterSet(Context context)
        {
            return getImageEffectSet(context);
        }

        public void updateUI(IControl iControl)
        {
            Context context = iControl.getViewContext();
            if (context == null)
                return;
            HncParameterSet hncParameterSet = onGetParameterSet(context);
            if (hncParameterSet == null)
                return;
            int i = 1;
            // Any value of item 40961 above 1 clears i. A value of 0 or 1, including an absent
            // item read as 0, keeps i at 1.
            if (hncParameterSet.getUInt(40961) > 1)
                i = 0;
            if (iControl instanceof Check)
            {
                Check check = (Check)iControl;
                // When i is 1, the check state is left as it is, so the page toggle below follows
                // the existing check state. The button path, by contrast, always sets its state.
                if (i == 0)
                    check.setControlChecked(2);
                // The image effects page is switched off exactly when the check is in state 1, or
                // when the button is checked.
                if (check.getControlChecked() == 1)
                    HslUpdaterUtil.UpdateUtil.OnOffImageEffectsPage(check.getViewContext(), false);
                else
                    HslUpdaterUtil.UpdateUtil.OnOffImageEffectsPage(check.getViewContext(), true);
                return;
            }
            if (iControl instanceof Button)
            {
                Button button = (Button)iControl;
                if (i == 0)
                    button.setChecked(false);
                else
                    button.setChecked(true);
                if (button.getChecked())
                    HslUpdaterUtil.UpdateUtil.OnOffImageEffectsPage(button.getViewContext(), false);
                else
                    HslUpdaterUtil.UpdateUtil.OnOffImageEffectsPage(button.getViewContext(), true);
            }
        }

        public WsNoImageEffectUpdater()
        {
        }
    }

    public class TableBorderListContainerUpdater
        implements IUpdater
    {

        public void updateView(IControl iControl, int i)
        {
            Context context = iControl.getViewContext();
            if (context != null)
            {
                // Uses 0 when exactly one table is selected and 8 otherwise. These are the values
                // of Android's View.VISIBLE and View.GONE.
                if (((HShow)context).isSelectedOneTable())
                    iControl.setControlVisible(0);
                else
                    iControl.setControlVisible(8);
            }
        }

        public TableBorderListContainerUpdater()
        {
        }
    }

    public class OutlinePropertyListContainerUpdater
        implements IUpdater
    {

        public void updateView(IControl iControl, int i)
        {
            Context context = iControl.getViewContext();
            if (context != null)
            {
                HShow hShow = (HShow)context;
                if (hShow.isSelectedOLEs())
                    iControl.setControlEnabled(false);
                else
                    iControl.setControlEnabled(true);
                // This is the inverse of the table border container: with one table selected, this
                // container gets 8 and the border container gets 0.
                if (hShow.isSelectedOneTable())
                    iControl.setControlVisible(8);
                else
                    iControl.setControlVisible(0);
            }
        }

        public OutlinePropertyListContainerUpdater()
        {
        }
    }

    public class ImageRotateWithShapeUpdater extends HslIsEnabled
    {

        public HncParameterSet onGetParameterSet(Context context)
        {
            return getBrushSet(context, false);
        }

        public void updateUI(IControl iControl)
        {
            Context context = iControl.getViewContext();
            if (context == null)
                return;
            Check check = (Check)iControl;
            // Any exception here, such as a null brush set or a missing subset 40966, leaves the
            // check in state 2 and disabled.
            try
            {
                HncParameterSet hncParameterSet = onGetParameterSet(context);
                // Only brush type 3 makes the check meaningful. Any other type forces state 2 and
                // disables the control.
                if (hncParameterSet.getUInt(40962) != 3)
                {
                    check.setControlChecked(2);
                    check.setControlEnabled(false);
                    return;
                }
                // On this path the enabled state is not touched.
                if (hncParameterSet.getItemSet(40966).getUInt(40973) == 1)
                    check.setControlChecked(1);
                else
                    check.setControlChecked(2);
            }
            catch (Exception exception)
            {
                check.setControlChecked(2);
                check.setControlEnabled(false);
            }
        }

        public ImageRotateWithShapeUpdater()
        {
        }
    }

    public class ImageTileModeUpdater extends HslIsEnabled
    {

        public HncParameterSet onGetParameterSet(Context context)
        {
            return getBrushSet(context, false);
        }

        public void updateUI(IControl iControl)
        {
            Context context = iControl.getViewContext();
            if (context == null)
                return;
            Check check = (Check)iControl;
            try
            {
                HncParameterSet hncParameterSet = onGetParameterSet(context);
                if (hncParameterSet.getUInt(40962) != 3)
                {
                    check.setControlChecked(2);
                    check.setControlEnabled(false);
                    return;
                }
                // The check goes to state 1 when item 40966 of subset 40966 is 0, and to state 2
                // for any other value.
                if (hncParameterSet.getItemSet(40966).getUInt(40966) == 0)
                    check.setControlChecked(1);
                else
                    check.setControlChecked(2);
            }
            catch (Exception exception)
            {
                check.setControlChecked(2);
                check.setControlEnabled(false);
            }
        }

        public ImageTileModeUpdater()
        {
        }
    }

    public class WsGradientAngleUpdater extends HslIsEnabled
    {

        public HncParameterSet onGetParameterSet(Context context)
        {
            return getBrushSet(context, false);
        }

        public void updateUI(IControl iControl)
        {
            Context context = iControl.getViewContext();
            if (context == null)
                return;
            HncParameterSet hncParameterSet = onGetParameterSet(context);
            if (hncParameterSet == null)
                return;
            Spin spin = (Spin)iControl;
            HncParameterSet hncParameterSet1 = hncParameterSet.getItemSet(40964);
            // Without subset 40964 or its item 40961, the spin keeps its previous value and
            // enabled state, and no redraw is requested.
            if (hncParameterSet1 != null && hncParameterSet1.itemExists(40961))
            {
                // The angle is shown and editable only when item 40961 is 0. Otherwise the spin is
                // disabled and keeps its old value.
                if (hncParameterSet1.getUInt(40961) == 0)
                {
                    float f = hncParameterSet1.getFloat(40962);
                    spin.setControlEnabled(true);
                    spin.setCur(f);
                } else
                {
                    spin.setControlEnabled(false);
                }
                iControl.invalidateView();
            }
        }

        public WsGradientAngleUpdater()
        {
        }
    }

    public class GradientColorListUpdater extends HslIsEnabled
    {

        public void updateUI(IControl iControl)
        {
            Context context = iControl.getViewContext();
            if (context == null)
            {
                return;
            } else
            {
                HShow hShow = (HShow)context;
                ColorPickerCtrl colorpickerctrl = (ColorPickerCtrl)iControl;
                // A new palette adapter is attached on every update.
                colorpickerctrl.setColorPalette(new ColorPaletteAdapter(hShow));
                iControl.invalidateView();
                return;
            }
        }

        public GradientColorListUpdater()
        {
        }
    }

    public class WsTextEffectNeonColorButtonUpdater extends WsNeonColorButtonUpdater
    {

        public boolean isEnabled(IControl iControl)
        {
            return HslUpdaterUtil.UpdateUtil.isEnabled(iControl, 45462);
        }

        public boolean isNone(Context context)
        {
            HShow hShow = (HShow)context;
            // A null context casts to a null HShow and is treated as none.
            if (hShow == null)
                return true;
            if (hShow.isCheckedAction(45740))
                return true;
            return false;
        }

        public HncParameterSet onGetParameterSet(Context context)
        {
            return ((HShow)context).GetParameterSet(31, -1, -1);
        }

        public WsTextEffectNeonColorButtonUpdater()
        {
        }
    }

    public class OutlineColorListUpdater extends HslIsEnabled
    {

        public void updateUI(IControl iControl)
        {
            Context context = iControl.getViewContext();
            if (context == null)
                return;
            HShow hShow = (HShow)context;
            // With one table selected, the control is disabled before any palette or color is set,
            // and returns early.
            if (hShow.isSelectedOneTable())
            {
                iControl.setControlEnabled(false);
                return;
            }
            ColorPickerCtrl colorpickerctrl = (ColorPickerCtrl)iControl;
            ColorPaletteAdapter colorpaletteadapter = new ColorPaletteAdapter(hShow);
            colorpickerctrl.setColorPalette(colorpaletteadapter);
            HncParameterSet hncParameterSet = hShow.GetParameterSet(3, -1, -1);
            if (hncParameterSet != null)
            {
                colorpickerctrl.setColor(HslUpdaterUtil.UpdateUtil.convertColor(hShow.getRenderColor(hncParameterSet.getNativePointer())));
                return;
            }
            // Without parameter set 3, the picker shows the empty color rather than a stale one.
            colorpickerctrl.setEmptyColor();
        }

        public OutlineColorListUpdater()
        {
        }
    }

    public class WsTextEffectNeonColorListUpdater extends NeonColorListUpdater
    {

        public HncParameterSet onGetParameterSet(Context context)
        {
            return ((HShow)context).GetParameterSet(31, -1, -1);
        }

        public WsTextEffectNeonColorListUpdater()
        {
        }
    }

    public class NeonColorListUpdater
        implements IUpdater
    {

        public HncParameterSet onGetParameterSet(Context context)
        {
            return ((HShow)context).GetParameterSet(5, -1, -1);
        }

        public void updateView(IControl iControl, int i)
        {
            Context context = iControl.getViewContext();
            if (context == null)
            {
                return;
            } else
            {
                HShow hShow = (HShow)context;
                ColorPickerCtrl colorpickerctrl = (ColorPickerCtrl)iControl;
                HncParameterSet hncParameterSet = onGetParameterSet(context);
                // When the set is null, the picker keeps whatever color it had.
                if (hncParameterSet != null)
                    colorpickerctrl.setColor(HslUpdaterUtil.UpdateUtil.convertColor(hShow.getRenderColor(hncParameterSet.getNativePointer())));
                return;
            }
        }

        public NeonColorListUpdater()
        {
        }
    }

    public class WsTextEffectNeonSizeUpdater extends HslIsEnabled
    {

        public void updateUI(IControl iControl)
        {
            Context context = iControl.getViewContext();
            if (context == null)
                return;
            Spin spin = (Spin)iControl;
            // Resets to 0 first, so a disabled or missing glow effect never leaves an earlier
            // value showing.
            spin.setCur(0.0D);
            if (((HShow)context).isCheckedAction(45740))
            {
                spin.setControlEnabled(false);
                return;
            }
            spin.setControlEnabled(true);
            HncParameterSet hncParameterSet = getEffectSet(context, 58);
            if (hncParameterSet != null)
                // EMU to points
                spin.setCur(hncParameterSet.getFloat(40963) / 12700F);
        }

        public WsTextEffectNeonSizeUpdater()
        {
        }
    }

    public class WsTextEffectNeonCommandUpdater extends HslIsEnabled
    {

        public void updateUI(IControl iControl)
        {
            Context context = iControl.getViewContext();
            if (context == null)
                return;
            ((Spin)iControl).setCur(0.0D);
            if (((HShow)context).isCheckedAction(45740))
            {
                ((Spin)iControl).setControlEnabled(false);
                return;
            }
            ((Spin)iControl).setControlEnabled(true);
            HncParameterSet hncParameterSet = getEffectSet(context, 58);
            if (hncParameterSet == null)
                return;
            if (R.id.IDC_WS_TextEffectNeonAlpha == ((Spin)iControl).getViewId())
            {
                ((Spin)iControl).setCur(Math.round(100F * hncParameterSet.getFloat(40962)));
                return;
            }
            if (((Spin)iControl).getViewId() == R.id.IDC_WS_TextEffectNeonSize)
                // EMU to points
                ((Spin)iControl).setCur(hncParameterSet.getFloat(40963) / 12700F);
        }

        public WsTextEffectNeonCommandUpdater()
        {
        }
    }

    public class WsTextEffectNeonListUpdater
        implements IUpdater
    {
        /**
         * Owner draw for one neon preview cell. It paints the tile bitmap prepared by initList.
         * The checked flag is only stored and returned, never drawn.
         */
        public class WsTextEffectNeonListItemDraw
            implements IOwnerDraw
        {

            private boolean checked;
            Bitmap m_bitmap;

            private Bitmap SetBitmap(Bitmap bitmap)
            {
                m_bitmap = bitmap;
                return bitmap;
            }

            public void destroy()
            {
                m_bitmap = null;
            }

            public boolean getChecked()
            {
                return checked;
            }

            public void paint(IControl iControl, Canvas canvas)
            {
                Label label = (Label)iControl;
                // Casting a null control yields null, so this also guards against a null iControl.
                if (label == null)
                    return;
                Paint paint = new Paint();
                paint.setStyle(android.graphics.Paint.Style.FILL);
                paint.setAntiAlias(true);
                // Pooled rect. It must be returned by releaseRect after drawing, on both branches.
                Rect rect = RectObjectPool.getRect(0, 0, label.getWidth(), label.getHeight());
                if (m_bitmap != null)
                {
                    Point point = AlignUtil.align(rect, m_bitmap.getWidth(), m_bitmap.getHeight(), 1, 1);
                    canvas.drawBitmap(m_bitmap, point.getX(), point.getY(), null);
                } else
                {
                    // Without a bitmap, the cell is filled using the Paint's default color.
                    canvas.drawRect(rect, paint);
                }
                RectObjectPool.releaseRect(rect);
            }

            public void setChecked(boolean flag)
            {
                checked = flag;
            }

            public WsTextEffectNeonListItemDraw()
            {
                m_bitmap = null;
            }
        }


        /**
         * Rebuilds the 18 neon preview items from scratch. removeItemAll comes first so repeated
         * calls do not append duplicates.
         */
        private void initList(List list)
        {
            Context context = list.getViewContext();
            if (context == null)
                return;
            HShow hShow = (HShow)context;
            list.removeItemAll();
            ISkin iskin = list.getSkin();
            float f = (float)iskin.getSize(SizeInfo.Type.BitmapScalePercent) / 100F;
            // Item size is the skin size scaled by the bitmap scale percent: 60 at 150 gives 90,
            // and the width and height are equal.
            int i = (int)((float)iskin.getSize(SizeInfo.Type.ShapeWorkSpaceListItmeSize) * f);
            int j = (int)((float)iskin.getSize(SizeInfo.Type.ShapeWorkSpaceListItmeSize) * f);
            String s1 = context.getResources().getString(R.string.IDS_EffectNeons);
            String as[] = null;
            if (s1 != null)
                as = s1.split("\n");
            // 18 items in 6 columns give 3 rows.
            list.setColNum(6);
            list.setItemDefaultWidth(i);
            list.setItemDefaultHeight(j);
            // Half the display density is passed to the tile renderer: density 3.0 gives 1.5.
            float f1 = DisplayUtil.getDensity() / 2.0F;
            for (int k = 0; k < 18; k++)
            {
                Label label = new Label(context, list.getSkin());
                label.setContainerType(com.lordedor.androidpc.common.control.data.Attribute.ContainerType.List);
                label.setControlWidth(i);
                label.setControlHeight(j);
                // One ARGB_8888 bitmap per item, sized to the item, filled by HShow for tile index
                // k.
                Bitmap bitmap = Bitmap.createBitmap(i, j, android.graphics.Bitmap.Config.ARGB_8888);
                hShow.getShapeGlowTileImage(bitmap, k, i, j, f1);
                WsTextEffectNeonListItemDraw wstexteffectneonlistitemdraw = new WsTextEffectNeonListItemDraw();
                wstexteffectneonlistitemdraw.SetBitmap(bitmap);
                label.setOwnerDraw(wstexteffectneonlistitemdraw);
                list.addItem(label);
                // Only items with a matching line in the split string get a tooltip. If there are
                // fewer lines than 18, the later items have none.
                if (k < as.length && as[k] != null)
                    list.getListItem(k).setToolTipText(as[k]);
            }
        }

        public void updateView(IControl iControl, int i)
        {
            List list = (List)iControl;
            if (list == null)
                return;
            Context context = iControl.getViewContext();
            if (context == null)
                return;
            HShow hShow = (HShow)context;
            // The list is rebuilt when empty or when called with i == 6. Otherwise the existing
            // items are kept and only the selection is refreshed.
            if (list.getCount() == 0 || 6 == i || 0 == i && list.getCount() == 0)
                initList(list);
            list.setSelectedIndex(hShow.getTextEffectUIIndex(45723));
            for (int j = 0; j < list.getCount(); j++)
            {
                com.lordedor.androidpc.common.control.widget.List.IListItem ilistitem = list.getListItem(j);
                if (ilistitem != null)
                    ((WsTextEffectNeonListItemDraw)ilistitem.getOwnerDraw()).getChecked();
            }
        }


        public WsTextEffectNeonListUpdater()
        {
        }
    }

    public class WsTextEffectNeonComboUpdater extends HslIsEnabled
    {

        public void updateUI(IControl iControl)
        {
            Context context = iControl.getViewContext();
            if (context == null)
                return;
            HShow hShow = (HShow)context;
            ListCombo listcombo = (ListCombo)iControl;
            // Clears the selection first, so an out-of-range index leaves nothing selected rather
            // than a stale entry.
            listcombo.setUnselectAll();
            if (hShow.isCheckedAction(45740))
            {
                // When action 45740 is checked, the combo shows entry 0 and the glow index is not
                // consulted.
                listcombo.setSelectedIndex(0);
                return;
            }
            // A UI index of 0 selects combo entry 1, because entry 0 is reserved.
            int i = hShow.getTextEffectUIIndex(45723);
            // index 0 of the combo is the "none" entry
            if (-1 < i && i < listcombo.getCountOfList())
                listcombo.setSelectedIndex(i + 1);
        }

        public WsTextEffectNeonComboUpdater()
        {
        }
    }

    public class WsTextEffectReflectionCommandUpdater extends WsEffectReflectionCommandUpdater
    {

        /**
         * Returns -1 rather than a resource id for alpha and blur. Only distance and size ids are
         * given for text reflection.
         */
        public int getAlphaID()
        {
            return -1;
        }

        public int getBlurID()
        {
            return -1;
        }

        public int getDistanceID()
        {
            return R.id.IDC_WS_TextEffectReflectionDistance;
        }

        public int getSizeID()
        {
            return R.id.IDC_WS_TextEffectReflectionSize;
        }

        public boolean isNone(Context context)
        {
            HShow hShow = (HShow)context;
            // A null context casts to a null HShow and is treated as none.
            if (hShow == null)
                return true;
            if (hShow.isCheckedAction(45739))
                return true;
            return false;
        }

        public HncParameterSet onGetParameterSet(Context context)
        {
            return getEffectSet(context, 57);
        }

        public WsTextEffectReflectionCommandUpdater()
        {
        }
    }

    public class WsTextEffectReflectionListUpdater extends HslIsEnabled
    {

        public void updateUI(IControl iControl)
        {
            List list = (List)iControl;
            if (list == null)
                return;
            Context context = iControl.getViewContext();
            if (context == null)
            {
                return;
            } else
            {
                // The index from HShow is passed straight to the list without a range check,
                // unlike the combo updater.
                int i = ((HShow)context).getTextEffectUIIndex(45722);
                list.setSelectedIndex(i);
                return;
            }
        }

        public WsTextEffectReflectionListUpdater()
        {
        }
    }

    public class WsTextEffectReflectionComboUpdater extends HslIsEnabled
    {

        public void updateUI(IControl iControl)
        {
            Context context = iControl.getViewContext();
            if (context == null)
                return;
            HShow hShow = (HShow)context;
            ListCombo listcombo = (ListCombo)iControl;
            listcombo.setUnselectAll();
            // When action 45739 is checked, entry 0 is selected and the reflection index is not
            // read.
            if (hShow.isCheckedAction(45739))
            {
                listcombo.setSelectedIndex(0);
                return;
            }
            int i = hShow.getTextEffectUIIndex(45722);
            // index 0 of the combo is the "none" entry
            if (-1 < i && i < listcombo.getCountOfList())
                listcombo.setSelectedIndex(i + 1);
        }

        public WsTextEffectReflectionComboUpdater()
        {
        }
    }

}
