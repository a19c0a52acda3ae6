/*
 * Updaters that set the state of file, page-setup and debug controls in the HWP editor each time
 * the frame asks them to refresh. Most extend HwpUpdater, so their updateUi runs only after the
 * base class has mapped the control's command to an action and found it enabled or exempt. They
 * then read the current activity from FrameEngine and query its document view, page definition or
 * command restrictions. The page size and margin updaters build a parameter set for action 34336,
 * pass it to isDefault, read item 24576 from it and convert its integer values to millimetres for
 * the Spin and Combo controls. The classes are inner and non-static, so each needs an enclosing
 * FileActor instance.
 */
package com.lordedor.office.hwp.editor.hwplib.updater;

import android.content.Context;
import android.view.View;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.util.DeviceUtil;
import com.lordedor.office.common.HncAction;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hwp.UnitConverter;
import com.lordedor.office.hwp.editor.hwplib.HwpApcActivity;
import com.rallario.sdk.suitelib.R;

import java.lang.reflect.Field;

public class FileActor implements IUpdater {
    /**
     * Using a FileActor itself as an updater leaves the control unchanged on every refresh.
     */
    @Override
    public void updateView(IControl ctrl, int viewMode) {
    }

    /**
     * Leaves its control unchanged on every refresh.
     */
    public class DebugDialogsBtnUpdater implements IUpdater {
        @Override
        public void updateView(IControl ctrl, int viewMode) {
        }
    }

    /**
     * Implements IUpdater directly rather than extending HwpUpdater, so none of the base gating
     * applies and it fills the list even while an actor or async task is busy.
     */
    public class DebugDialogsUpdater implements IUpdater {

        @Override
        public void updateView(IControl ctrl, int viewMode) {
            List list = ((List) ctrl);
            Context ctx = list.getContext();

            // The list is filled only while it is empty, so reflection runs once per list and
            // later refreshes keep the first set of labels.
            if (list.getItemCount() == 0) {
                // list every raw dialog resource except the string tables
                Field[] fields = R.raw.class.getFields();
                // getFields returns public fields in no particular order, so the labels follow
                // that order rather than being sorted by name.
                for (int i = 0; i < fields.length; i++) {
                    String name = fields[i].getName();
                    // A name is listed only if it contains "dlg" and does not contain
                    // "strings_dlg"; a name with neither is ignored.
                    if (name.contains("dlg")) {
                        if (name.contains("strings_dlg"))
                            continue;
                        // Each label takes the list's skin and shows the raw field name as its
                        // caption.
                        com.lordedor.androidpc.common.control.widget.Label label = new com.lordedor.androidpc.common.control.widget.Label(
                                ctx, ctrl.getSkin());
                        label.setCaption(name);
                        list.addItem(label);
                    }
                }
            }
        }
    }

    public class DocInfoDlgUpdater extends HwpUpdater {

        /**
         * Enables the control whenever the base class lets updateUi run.
         */
        public void updateUi(IControl ctrl, int viewMode) {
            ctrl.setControlEnabled(true);
        }
    }

    public class DocPasswordDlgUpdater extends HwpUpdater {

        /**
         * Enabled exactly when the document view reports that it can save; the save, save-as and
         * save-as-PDF updaters use the same rule.
         */
        public void updateUi(IControl ctrl, int viewMode) {
            HwpApcActivity activity = (HwpApcActivity) FrameEngine.getInstance()
                    .getFrameActivity();
            boolean enable = activity.getHwpView().canSaveDocument();
            ctrl.setControlEnabled(enable);
        }
    }

    public class InduceEditorUpdater extends HwpUpdater {
        /**
         * Adds nothing beyond the enable and check handling done by the base class.
         */
        public void updateUi(IControl ctrl, int viewMode) {
        }
    }

    public class NetfficeEditUpdater extends HwpUpdater {
        public void updateUi(IControl ctrl, int viewMode) {
            HwpApcActivity frameActivity = (HwpApcActivity) FrameEngine
                    .getInstance().getFrameActivity();
            // With no frame activity the control keeps its state; otherwise it is removed from
            // layout with View.GONE yet still marked enabled, whatever the action reports.
            if (null == frameActivity)
                return;

            ctrl.setControlVisible(View.GONE);
            ctrl.setControlEnabled(true);

        }
    }

    public class PageHeightSpinUpdater extends HwpUpdater {
        public void updateUi(IControl ctrl, int viewMode) {
            HwpApcActivity frameActivity = (HwpApcActivity) FrameEngine
                    .getInstance().getFrameActivity();

            Spin heightSpin = ((Spin) ctrl);
            if (heightSpin == null || frameActivity == null)
                return;
            // The parameter set is handed to isDefault before item 24576 is looked up; when that
            // item is absent the spin keeps its previous value.
            HncAction pageAction = frameActivity
                    .createAction(34336);
            HncParameterSet param = new HncParameterSet(pageAction.getSetId());
            pageAction.isDefault(param);
            if (param.itemExists(24576)) {
                HncParameterSet pageDefSet = param
                        .getItemSet(24576);
                // Key 16387 is the same value the margin updater treats as paper height.
                int HwpUnit = pageDefSet.getInt(16387);

                float heightMmValue = UnitConverter.hwpUnitToMmFloat(HwpUnit);
                // Heights under 20 mm are shown as 20; e.g. a converted 12.5 becomes 20.0, while
                // 297.0 is kept.
                if (heightMmValue < 20.0F) {
                    heightMmValue = 20.0F;
                }
                heightSpin.setCur(heightMmValue);
            }
        }
    }

    /**
     * The margin subclasses add no code; the base margin updater chooses which margin to show from
     * the control's command string, not from the subclass type.
     */
    public class PageMarginBottomSpinUpdater extends PageMarginSpinUpdater {
    }

    public class PageMarginFooterSpinUpdater extends PageMarginSpinUpdater {
    }

    public class PageMarginGutterSpinUpdater extends PageMarginSpinUpdater {
    }

    public class PageMarginHeaderSpinUpdater extends PageMarginSpinUpdater {
    }

    public class PageMarginLeftSpinUpdater extends PageMarginSpinUpdater {
    }

    public class PageMarginRightSpinUpdater extends PageMarginSpinUpdater {
    }

    // left, right, top, bottom, header, footer, gutter
    public class PageMarginSpinUpdater extends HwpUpdater {
        /**
         * Each margin's upper bound is the paper dimension minus the other margins on the same
         * axis: top, bottom, header and footer use the height from key 16387, while left, right
         * and gutter use the width from key 16386.
         */
        public void updateUi(IControl ctrl, int viewMode) {
            HwpApcActivity frameActivity = (HwpApcActivity) FrameEngine
                    .getInstance().getFrameActivity();

            Spin marginSpin = ((Spin) ctrl);
            if (marginSpin == null || frameActivity == null)
                return;
            HncAction pageAction = frameActivity
                    .createAction(34336);
            HncParameterSet param = new HncParameterSet(pageAction.getSetId());
            pageAction.isDefault(param);

            if (param.itemExists(24576)) {
                HncParameterSet pageDefSet = param
                        .getItemSet(24576);
                int paperHeight = pageDefSet
                        .getInt(16387);
                int paperWidth = pageDefSet
                        .getInt(16386);
                int PAGEDEF_TOPSIZE = pageDefSet
                        .getInt(16391);
                int PAGEDEF_BOTTOMSIZE = pageDefSet
                        .getInt(16392);
                int PAGEDEF_LEFTSIZE = pageDefSet
                        .getInt(16389);
                int PAGEDEF_RIGHTSIZE = pageDefSet
                        .getInt(16390);
                int PAGEDEF_HEADERSIZE = pageDefSet
                        .getInt(16393);
                int PAGEDEF_FOOTERSIZE = pageDefSet
                        .getInt(16394);
                int PAGEDEF_GUTTERSIZE = pageDefSet
                        .getInt(16395);

                // If the command matches none of the seven names, max and cur stay 0, so the spin
                // gets a range of 0 to 0 and shows 0.
                int max = 0;
                int cur = 0;

                String command = ctrl.getCommand();

                // Example: height 1000, header 100, footer 100 and bottom 200 give a top maximum
                // of 1000 - 100 - 100 - 200 = 600 units before conversion to mm.
                if (command.compareTo("PageMarginTopSpin") == 0) {
                    max = paperHeight - PAGEDEF_HEADERSIZE
                            - PAGEDEF_FOOTERSIZE - PAGEDEF_BOTTOMSIZE;
                    cur = PAGEDEF_TOPSIZE;
                } else if (command.compareTo("PageMarginBottomSpin") == 0) {
                    max = paperHeight - PAGEDEF_HEADERSIZE
                            - PAGEDEF_FOOTERSIZE - PAGEDEF_TOPSIZE;
                    cur = PAGEDEF_BOTTOMSIZE;
                } else if (command.compareTo("PageMarginLeftSpin") == 0) {
                    // Horizontal example: width 800, gutter 50 and right 100 give a left maximum
                    // of 800 - 50 - 100 = 650 units.
                    max = paperWidth - PAGEDEF_GUTTERSIZE - PAGEDEF_RIGHTSIZE;
                    cur = PAGEDEF_LEFTSIZE;
                } else if (command.compareTo("PageMarginRightSpin") == 0) {
                    max = paperWidth - PAGEDEF_GUTTERSIZE - PAGEDEF_LEFTSIZE;
                    cur = PAGEDEF_RIGHTSIZE;
                } else if (command.compareTo("PageMarginHeaderSpin") == 0) {
                    max = paperHeight - PAGEDEF_TOPSIZE - PAGEDEF_FOOTERSIZE
                            - PAGEDEF_BOTTOMSIZE;
                    cur = PAGEDEF_HEADERSIZE;
                } else if (command.compareTo("PageMarginFooterSpin") == 0) {
                    max = paperHeight - PAGEDEF_HEADERSIZE - PAGEDEF_TOPSIZE
                            - PAGEDEF_BOTTOMSIZE;
                    cur = PAGEDEF_FOOTERSIZE;
                } else if (command.compareTo("PageMarginGutterSpin") == 0) {
                    max = paperWidth - PAGEDEF_LEFTSIZE - PAGEDEF_RIGHTSIZE;
                    cur = PAGEDEF_GUTTERSIZE;
                }

                // Limits and step are reset on every refresh because each maximum depends on the
                // other margins, which may have changed since the last refresh.
                marginSpin.setMin(0.0);
                marginSpin.setMax(UnitConverter.hwpUnitToMmFloat(max));
                marginSpin.setIncrease(0.1);
                marginSpin.setCur(UnitConverter.hwpUnitToMmFloat(cur));

            }
        }
    }

    public class PageWidthSpinUpdater extends HwpUpdater {
        public void updateUi(IControl ctrl, int viewMode) {
            HwpApcActivity frameActivity = (HwpApcActivity) FrameEngine
                    .getInstance().getFrameActivity();

            Spin widthSpin = ((Spin) ctrl);
            if (widthSpin == null || frameActivity == null)
                return;
            HncAction pageAction = frameActivity
                    .createAction(34336);
            HncParameterSet param = new HncParameterSet(pageAction.getSetId());
            pageAction.isDefault(param);
            if (param.itemExists(24576)) {
                HncParameterSet pageDefSet = param
                        .getItemSet(24576);
                // Follows the height spin's flow but reads key 16386, the value the margin updater
                // uses as paper width, with the same 20 mm floor.
                int HwpUnit = pageDefSet.getInt(16386);
                float widthMmValue = UnitConverter.hwpUnitToMmFloat(HwpUnit);
                if (widthMmValue < 20.0F) {
                    widthMmValue = 20.0F;
                }
                widthSpin.setCur(widthMmValue);
            }
        }
    }

    public class PageSizeComboUpdater extends HwpUpdater {
        public void updateUi(IControl ctrl, int viewMode) {
            HwpApcActivity frameActivity = (HwpApcActivity) FrameEngine
                    .getInstance().getFrameActivity();
            Combo paperList = ((Combo) ctrl);
            if (paperList == null || frameActivity == null)
                return;
            int paperCount = frameActivity.getPaperTypeCount();
            // Items are rebuilt only when the activity's paper type count differs from the
            // combo's, so a combo with an equal count keeps its existing names.
            if (paperCount != paperList.getCount()) {
                paperList.removeAllItems();
                for (int i = 0; i < paperCount; i++) {
                    paperList.addItem(frameActivity.getPaperTypeName(i));
                }
            }

            HncAction pageAction = frameActivity
                    .createAction(34336);
            HncParameterSet param = new HncParameterSet(pageAction.getSetId());
            pageAction.isDefault(param);

            // The index comes from the activity's mapping of the whole parameter set; without item
            // 24576 the previous selection is kept.
            if (param.itemExists(24576))
                paperList.setSelectedIndex(frameActivity
                        .getPageDefIndex(param));
        }
    }

    public class PrintDlgUpdater extends HwpUpdater {
        public void updateUi(IControl ctrl, int viewMode) {
            HwpApcActivity frameActivity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();

            // A restriction type of 1 disables the control and 0 hides and disables it; any other
            // value falls through to the normal check below.
            int restrictType = frameActivity.isRestrictCommandbyType("PrintDlg");
            if (restrictType == 1) {
                ctrl.setControlEnabled(false);
                return;
            } else if (restrictType == 0) {
                ctrl.setControlVisible(View.GONE);
                ctrl.setControlEnabled(false);
                return;
            }

            // Otherwise printing is enabled only outside a container and while action 33024 is
            // enabled; inside a container it stays disabled even when the action is enabled.
            boolean runningInContainer = DeviceUtil.isRunningInContainer(frameActivity);
            boolean actionEnabled = frameActivity.isEnabledAction(33024);
            boolean bEnable = !runningInContainer && actionEnabled;
            ctrl.setControlEnabled(bEnable);
        }
    }

    public class SaveDlgUpdater extends HwpUpdater {
        /**
         * Enabled exactly when the document view can save.
         */
        public void updateUi(IControl ctrl, int viewMode) {
            HwpApcActivity activity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();
            boolean enable = activity.getHwpView().canSaveDocument();
            ctrl.setControlEnabled(enable);
        }
    }

    public class SaveAsDlgUpdater extends HwpUpdater {

        /**
         * Enabled exactly when the document view can save.
         */
        public void updateUi(IControl ctrl, int viewMode) {
            HwpApcActivity activity = (HwpApcActivity) FrameEngine.getInstance()
                    .getFrameActivity();
            boolean enable = activity.getHwpView().canSaveDocument();
            ctrl.setControlEnabled(enable);
        }
    }
    
    public class SaveAsPDFDlgUpdater extends HwpUpdater {

        /**
         * Enabled exactly when the document view can save.
         */
        public void updateUi(IControl ctrl, int viewMode) {
            HwpApcActivity activity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();
            boolean enable = activity.getHwpView().canSaveDocument();
            ctrl.setControlEnabled(enable);
        }
    }
    
    public class SendFileDlgUpdater extends HwpUpdater {

        public void updateUi(IControl ctrl, int viewMode) {
        	// Only view mode 0 changes the control; in any other mode, or with no activity, it
        	// keeps the state the base class left it in.
        	if (viewMode == 0) {
	            HwpApcActivity activity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();
	            if (null != activity) {
	            	// New and template files disable sending; every other file enables it.
	            	if ( !( activity.isNewFile() || activity.isTemplateFile() ) ) {
			            ctrl.setControlEnabled(true);
	            	} else {
			            ctrl.setControlEnabled(false);
	            	}
	            }
        	}
        }
    }
}
