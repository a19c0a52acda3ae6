/*
 * Applies picture-editing commands from the toolbar to the current document by calling the native
 * write engine. Each nested actor gets the document type and id from the activity behind its
 * control, then makes one WriteInterface call: crop mode, original size, a recolor preset,
 * clearing effects, or a brightness/contrast pair. The brightness and contrast actors share one
 * rule. changeImageEffectsLuminance always takes both values, so each actor reads back the value
 * it is not changing, scales it by 100 and passes it on unchanged. Every preview override returns
 * false and does no work.
 */
package com.lordedor.office.hwrite.editor.hwritelib.actor;

import android.content.Context;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.Actor;
import com.lordedor.office.hwrite.editor.hwritelib.HWrite;
import com.lordedor.office.hwrite.editor.hwritelib.dlg.PictureCompressDlg;
import com.tf.ni.NativeInterface;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;

/**
 * Holder for the picture actors; they are inner (non-static) classes, so an instance of
 * PictureActor is needed to create any of them.
 */
public class PictureActor {
    // 크롭
    public class CropActor extends Actor {
        @Override
        public boolean preview(LivePreviewData parameter) {
            return false;
        }

        @Override
        public boolean run(final Context context, final Command command) {
            return false;
        }

        @Override
        public boolean run(final IControl control) {
            // The actor only acts when the view context is a write activity; otherwise nothing
            // changes, but the call still returns true.
            final Context context = control.getViewContext();
            if (context instanceof AbstractWriteActivity) {
                final AbstractWriteActivity activity = (AbstractWriteActivity) context;
                // The native engine is reached through a process-wide singleton, cast to its
                // write-specific interface.
                WriteInterface write = (WriteInterface) NativeInterface.getInstance();
                int doc_id = activity.getDocId();
                // After the engine changes the crop mode for this document, the write view is
                // invalidated so that the change is redrawn.
                write.changeShapeCropMode(doc_id);
                activity.getWriteView().invalidate();
            }
            // Among the picture actors, this is the only run(IControl) that returns true.
            return true;
        }
    }

    // 사진 압축 대화상자
    public class PictureCompressDlgActor extends DlgActor {
        @Override
        public boolean preview(final LivePreviewData parameter) {
            return false;
        }

        @Override
        public boolean run() {
            // A new dialog is built on every run, and showing it is the only work done here.
            final PictureCompressDlg dlg = new PictureCompressDlg();
            dlg.show(this);
            return false;
        }
    }

    // 원래 사진으로 액터
    public class OriginPictureActor extends Actor {
        @Override
        public boolean preview(final LivePreviewData parameter) {
            return false;
        }

        @Override
        public boolean run(final Context context, final Command command) {
            return false;
        }

        @Override
        public boolean run(final IControl control) {
            final Context context = control.getViewContext();
            if (context instanceof AbstractWriteActivity) {
                final AbstractWriteActivity activity = (AbstractWriteActivity) context;
                WriteInterface write = (WriteInterface) NativeInterface
                        .getInstance();
                // Restores the picture to its original size through the engine using both document
                // type and id; unlike crop, the view is not invalidated here.
                write.changeToOriginPictureSize(activity.getDocType(),
                        activity.getDocId());
            }
            return false;
        }

    }

    // 다시 칠하기: 회색조, 흑백, 세피아
    public class RecolorDefaultListActor extends Actor {

        @Override
        public boolean preview(final LivePreviewData parameter) {
            return false;
        }

        @Override
        public boolean run(final Context context, final Command command) {
            return false;
        }

        @Override
        public boolean run(final IControl control) {
            // The control must be a List whose context is an HWrite; any other type throws
            // ClassCastException at these casts.
            final List listControl = (List) control;
            final AbstractWriteActivity activity = (HWrite) listControl
                    .getContext();
            final WriteInterface write = (WriteInterface) NativeInterface
                    .getInstance();
            // The selected row picks the effect: 0 grayscale, 1 bi-level, 2 sepia. Any other index
            // makes no engine call.
            switch (listControl.getSelectedIndex()) {
            case 0:
                write.changeImageEffectsGrayscale(activity.getDocType(),
                        activity.getDocId());
                break;
            case 1:
                write.changeImageEffectsBiLevelDefault(activity.getDocType(),
                        activity.getDocId());
                break;
            case 2:
                write.changeImageEffectsSepia(activity.getDocType(),
                        activity.getDocId());
                break;
            default:
                break;
            }
            return false;
        }
    }


    /**
     * Resets a picture's image effects from a button, and marks that button checked.
     */
    public class NoRecolorActor extends Actor {
        @Override
        public boolean preview(final LivePreviewData parameter) {
            return false;
        }

        @Override
        public boolean run(final Context context, final Command command) {
            return false;
        }

        @Override
        public boolean run(final IControl control) {
            final Button button = (Button) control;
            final AbstractWriteActivity activity = (HWrite) button
                    .getContext();
            // The button is checked before, and regardless of, the engine call.
            button.setChecked(true);
            final WriteInterface write = (WriteInterface) NativeInterface
                    .getInstance();
            write.clearImageEffects(activity.getDocType(), activity.getDocId());
            return false;
        }
    }

    /**
     * Sets brightness to a preset step chosen from a list while keeping the picture's current
     * contrast.
     */
    public class BrightnessListActor extends Actor {
        @Override
        public boolean preview(final LivePreviewData parameter) {
            return false;
        }

        @Override
        public boolean run(final Context context, final Command command) {
            return false;
        }

        @Override
        public boolean run(final IControl control) {
            final List listControl = (List) control;
            final AbstractWriteActivity activity = (HWrite) listControl
                    .getContext();
            final WriteInterface write = (WriteInterface) NativeInterface
                    .getInstance();

            // Despite its name, this holds the brightness step; it stays 0 for an unknown row.
            int selectedLuminance = 0;

            // 밝기와 대비
            int nBrightness = 0; // brightness
            // Native contrast is scaled by 100 and rounded to the nearest int, e.g. 0.257 becomes
            // 26. The same value is passed back so contrast stays as it was, to the hundredth.
            int nLuminance = (int) Math.round(write.getContrast(activity.getDocId()) * 100); // contrast

            // Rows 0 to 5 map to +5, +10, +20, +30, +40, +50.
            switch (listControl.getSelectedIndex()) {
            case 0:
                selectedLuminance = 5;
                break;
            case 1:
                selectedLuminance = 10;
                break;
            case 2:
                selectedLuminance = 20;
                break;
            case 3:
                selectedLuminance = 30;
                break;
            case 4:
                selectedLuminance = 40;
                break;
            case 5:
                selectedLuminance = 50;
                break;
            default:
                break;
            }

            // Brightness starts at 0, so the step is the absolute value sent, not an offset from
            // the current brightness. For example, row 2 with contrast 0.257 sends (20, 26).
            nBrightness += selectedLuminance;
            write.changeImageEffectsLuminance(activity.getDocType(),
                    activity.getDocId(), nBrightness, nLuminance);
            return false;
        }
    }

    /**
     * Resets brightness to 0 and passes the current contrast back, scaled and rounded the same way
     * as in the list actors.
     */
    public class NoBrightnessActor extends Actor {
        @Override
        public boolean preview(final LivePreviewData parameter) {
            return false;
        }

        @Override
        public boolean run(final Context context, final Command command) {
            return false;
        }

        @Override
        public boolean run(final IControl control) {
            final Button button = (Button) control;
            final AbstractWriteActivity activity = (HWrite) button
                    .getContext();
            button.setChecked(true);
            final WriteInterface write = (WriteInterface) NativeInterface
                    .getInstance();
            int nBrightness = 0;
            int nLuminance = (int) Math.round(write.getContrast(activity.getDocId()) * 100);

            write.changeImageEffectsLuminance(activity.getDocType(),
                    activity.getDocId(), nBrightness, nLuminance);

            return false;
        }

    }

    /**
     * Mirror of the brightness list with negative steps: row 0 gives -5 up to row 5 giving -50. An
     * unknown row sends brightness 0, the same as the reset.
     */
    public class DarknessListActor extends Actor {
        @Override
        public boolean preview(final LivePreviewData parameter) {
            return false;
        }

        @Override
        public boolean run(final Context context, final Command command) {
            return false;
        }

        @Override
        public boolean run(final IControl control) {
            final List listControl = (List) control;
            final AbstractWriteActivity activity = (HWrite) listControl
                    .getContext();
            final WriteInterface write = (WriteInterface) NativeInterface
                    .getInstance();

            int selectedLuminance = 0;

            // 밝기와 대비
            int nBrightness = 0; // brightness
            int nLuminance = (int) Math.round(write.getContrast(activity.getDocId()) * 100); // contrast

            switch (listControl.getSelectedIndex()) {
            case 0:
                selectedLuminance = -5;
                break;
            case 1:
                selectedLuminance = -10;
                break;
            case 2:
                selectedLuminance = -20;
                break;
            case 3:
                selectedLuminance = -30;
                break;
            case 4:
                selectedLuminance = -40;
                break;
            case 5:
                selectedLuminance = -50;
                break;
            default:
                break;
            }

            // For example, row 3 with contrast 0.4 sends (-30, 40), again as an absolute
            // brightness.
            nBrightness += selectedLuminance;
            write.changeImageEffectsLuminance(activity.getDocType(),
                    activity.getDocId(), nBrightness, nLuminance);

            return false;
        }
    }

    /**
     * Mirror of the brightness reset: contrast goes to 0 and the current brightness is read back,
     * e.g. 0.2 becomes 20.
     */
    public class NoContrastActor extends Actor {
        @Override
        public boolean preview(final LivePreviewData parameter) {
            return false;
        }

        @Override
        public boolean run(final Context context, final Command command) {
            return false;
        }

        @Override
        public boolean run(final IControl control) {
            final Button button = (Button) control;
            final AbstractWriteActivity activity = (HWrite) button
                    .getContext();
            button.setChecked(true);
            final WriteInterface write = (WriteInterface) NativeInterface
                    .getInstance();
            int nBrightness = (int) Math.round(write.getBrightness(activity.getDocId()) * 100); // brightness
            int nLuminance = 0; // contrast

            write.changeImageEffectsLuminance(activity.getDocType(),
                    activity.getDocId(), nBrightness, nLuminance);
            return false;
        }
    }

    /**
     * Sets contrast to a positive preset step from a list while keeping the current brightness,
     * scaled and rounded as above.
     */
    public class HighContrastListActor extends Actor {
        @Override
        public boolean preview(final LivePreviewData parameter) {
            return false;
        }

        @Override
        public boolean run(final Context context, final Command command) {
            return false;
        }

        @Override
        public boolean run(final IControl control) {
            final List listControl = (List) control;
            final AbstractWriteActivity activity = (HWrite) listControl
                    .getContext();
            final WriteInterface write = (WriteInterface) NativeInterface
                    .getInstance();

            int selectedLuminance = 0;

            // 밝기와 대비
            int nBrightness = (int) Math.round(write.getBrightness(activity.getDocId()) * 100); // brightness
            int nLuminance = 0; // contrast

            switch (listControl.getSelectedIndex()) {
            case 0:
                selectedLuminance = 5;
                break;
            case 1:
                selectedLuminance = 10;
                break;
            case 2:
                selectedLuminance = 20;
                break;
            case 3:
                selectedLuminance = 30;
                break;
            case 4:
                selectedLuminance = 40;
                break;
            case 5:
                selectedLuminance = 50;
                break;
            default:
                break;
            }

            // Contrast starts at 0, so the step is absolute. For example, row 5 with brightness
            // 0.1 sends (10, 50).
            nLuminance += selectedLuminance;
            write.changeImageEffectsLuminance(activity.getDocType(),
                    activity.getDocId(), nBrightness, nLuminance);
            return false;
        }
    }

    /**
     * Sets contrast to a negative preset step from a list (-5 to -50) while keeping the current
     * brightness.
     */
    public class LowContrastListActor extends Actor {
        @Override
        public boolean preview(final LivePreviewData parameter) {
            return false;
        }

        @Override
        public boolean run(final Context context, final Command command) {
            return false;
        }

        @Override
        public boolean run(final IControl control) {
            final List listControl = (List) control;
            final AbstractWriteActivity activity = (HWrite) listControl
                    .getContext();
            final WriteInterface write = (WriteInterface) NativeInterface
                    .getInstance();

            int selectedLuminance = 0;

            // 밝기와 대비
            int nBrightness = (int) Math.round(write.getBrightness(activity.getDocId()) * 100); // brightness
            int nLuminance = 0; // contrast

            switch (listControl.getSelectedIndex()) {
            case 0:
                selectedLuminance = -5;
                break;
            case 1:
                selectedLuminance = -10;
                break;
            case 2:
                selectedLuminance = -20;
                break;
            case 3:
                selectedLuminance = -30;
                break;
            case 4:
                selectedLuminance = -40;
                break;
            case 5:
                selectedLuminance = -50;
                break;
            default:
                break;
            }

            // For example, row 1 with brightness -0.3 sends (-30, -10); an unknown row sends
            // contrast 0, the same as the contrast reset.
            nLuminance += selectedLuminance;
            write.changeImageEffectsLuminance(activity.getDocType(),
                    activity.getDocId(), nBrightness, nLuminance);
            return false;
        }
    }

}
