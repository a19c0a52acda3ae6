/*
 * Command actors for picture commands, most of them empty subclasses that keep HwpCmdActor's
 * inherited behavior. The list actors read the chosen index from a List control, clear the
 * selection, and pass the index to the frame activity's executeFrameGroupUIAction, using the
 * number that getCmdActorMap holds for the command name. The brightness and contrast list actors
 * also pass a 0 or 1 flag taken from the control's view id. The combo actors instead write a Spin
 * value into the nested item set 615.
 */
package com.lordedor.office.hwp.editor.hwplib.actor;

import android.content.Context;
import android.util.SparseArray;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hwp.editor.hwplib.HwpApcActivity;
import com.rallario.sdk.suitelib.R;

public class PictureActor {

    /**
     * Empty bodies: these commands run only what HwpCmdActor provides.
     */
    public class PictureNoEffectActor extends HwpCmdActor {}

    public class PictureBlackAndWhiteActor extends HwpCmdActor {}

    public class PictureGrayscaleActor extends HwpCmdActor {}

    public class PictureWatermarkActor extends HwpCmdActor {}

    public class PictureBorderStyleNoneActor extends HwpCmdActor {}

    public class PictureBorderStyleListActor extends HwpCmdActor {
        @Override
        public boolean run(Context c, Command cmd, IControl ctrl) {
            HwpApcActivity frame = (HwpApcActivity)FrameEngine.getInstance().getFrameActivity();
            // A null control passes the cast, so the null check below still catches it.
            List list = (List)ctrl;
            if(list == null || frame == null)
                return false;

            // A view id of 0 is rejected before the selection is read.
            if(ctrl.getViewId() == 0 ){
                return false;
            }
            int idx = list.getSelectedIndex();
            if(idx == -1) {
                return false;
            }
            // The index is already held in idx, so the selection is cleared before the action
            // runs.
            list.setSelectedIndex(-1);
            // Passes 0 as the flag and returns the action's own result, unlike the brightness and
            // contrast lists, which always return true after running.
            return frame.executeFrameGroupUIAction((int)getCmdActorMap().get(cmd.getName()), 0, idx);
        }

    }

    public class OriginPictureActor extends HwpCmdActor {}

    public class CropActor extends HwpCmdActor {}


    public class BrightnessListActor extends HwpCmdActor {
        private final int BRIGHTNESS = R.id.IDC_Bright;
        private final int DARKNESS = R.id.IDC_Dark;
        /**
         * Keyed by view id: IDC_Bright gives flag 0 and IDC_Dark gives flag 1.
         */
        private SparseArray<Integer> brightnessMap = new SparseArray<>();

        public BrightnessListActor() {
            FrameEngine.getInstance().getFrameActivity();
            FrameEngine.getInstance().getStringManager();

            brightnessMap.append(BRIGHTNESS, 0);
            brightnessMap.append(DARKNESS, 1);
        }

        @Override
        public boolean run(Context c, Command cmd, IControl ctrl) {
            HwpApcActivity frame = (HwpApcActivity)FrameEngine.getInstance().getFrameActivity();
            List list = (List)ctrl;
            if(list == null || frame == null)
                return false;

            if(ctrl.getViewId() == 0 )
                return false;

            // The flag chosen here becomes the second argument to the frame action, e.g. IDC_Dark
            // sends 1.
            int flag = brightnessMap.get(ctrl.getViewId());

            int idx = list.getSelectedIndex();
            if(flag == -1 || idx== -1)
                return false;

            list.setSelectedIndex(-1);

            // The action's return value is not checked; once the guards pass, the method reports
            // success.
            frame.executeFrameGroupUIAction((int)getCmdActorMap().get(cmd.getName()), flag, idx);
            return true;
        }

    }

    public class NoBrightnessActor extends HwpCmdActor {}

    public class ContrastListActor extends HwpCmdActor {
        private final int HIGHCONTRAST = R.id.IDC_HightContrast;
        private final int LOWCONTRAST = R.id.IDC_LowContrast;
        /**
         * Keyed by view id: IDC_HightContrast gives flag 0 and IDC_LowContrast gives flag 1.
         */
        private SparseArray<Integer> contrastMap = new SparseArray<>() ;

        public ContrastListActor() {
            FrameEngine.getInstance().getFrameActivity();
            FrameEngine.getInstance().getStringManager();

            contrastMap.append(HIGHCONTRAST, 0);
            contrastMap.append(LOWCONTRAST, 1);
        }

        @Override
        public boolean run(Context c, Command cmd, IControl ctrl) {
            HwpApcActivity frame = (HwpApcActivity)FrameEngine.getInstance().getFrameActivity();
            List list = (List)ctrl;

            if(list == null || frame == null)
                return false;

            if(ctrl.getViewId() == 0)
                return false;

            int flag = contrastMap.get(ctrl.getViewId());

            int idx = list.getSelectedIndex();
            if(flag == -1 || idx == -1)
                return false;

            list.setSelectedIndex(-1);

            // Same as the brightness list: the action runs with the contrast flag and the
            // selection index, and the method returns true.
            frame.executeFrameGroupUIAction((int)getCmdActorMap().get(cmd.getName()), flag, idx);
            return true;
        }

    }

    public class NoContrastActor extends HwpCmdActor {}

    public class BrightnessComboActor extends HwpCmdActor {
        @Override
        public void modifySet(Context c, Command cmd, IControl ctrl, HncParameterSet set) {
            int percent = 0;
            // The spin's current value is cast to int and written under key 16417, only when item
            // set 615 exists; otherwise the set is left unchanged.
            Spin spin = (Spin)ctrl;
            if(spin != null){
                percent = (int)spin.getCur();

                if (set.itemExists(615)) {
                    set.getItemSet(615).setInt(16417, 2, percent);
                }
            }
        }
    }

    public class ContrastComboActor extends HwpCmdActor {
        @Override
        public void modifySet(Context c, Command cmd, IControl ctrl, HncParameterSet set) {
            int percent = 0;
            // Same as the brightness spin, but the value goes under key 16418 of item set 615.
            Spin spin = (Spin)ctrl;
            if(spin != null){
                percent = (int)spin.getCur();

                if (set.itemExists(615)) {
                    set.getItemSet(615).setInt(16418, 2, percent);
                }
            }
        }
    }
}
