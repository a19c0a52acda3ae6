/*
 * Groups the tool-menu command actors as inner classes, and most of them inherit HclDlgActor or
 * HclCmdActor unchanged. The about-dialog actor looks up, through the FrameEngine command manager,
 * the Command named by the control, then initialises itself and shows the dialog. The home and
 * help actors read a URL string resource from the current HCell frame activity and pass it to
 * launchUrlHandler. The memo-edit actor runs the inherited command first and then adjusts the text
 * edit view.
 */
package com.lordedor.office.hcell.editor.hcelllib.actor;

import android.content.Context;
import android.util.Log;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.lordedor.office.hcell.editor.hcelllib.dialog.AboutDlg;
import com.rallario.sdk.suitelib.R;

public class ToolActor {
    public class AboutDlgActor extends HclDlgActor {
        @Override
        public boolean run(IControl control) {
            // Each failed step logs and returns false, so the dialog appears only when the
            // control, its view context and a registered command all exist.
            if( control == null )
            {
                Log.d("App", "DlgActor::init : control이 null입니다.");
                return false;
            }
            Context context = control.getViewContext();
            if( context == null )
            {
                Log.d("App", "DlgActor::init : context를 얻을 수 없습니다.");
                return false;
            }

            String szCmdName = control.getCommand();
            // The control carries only the command name, so the Command object is looked up by
            // that name before the call is handed to the two-argument run.
            Command command = FrameEngine.getInstance().getCommandManager().find(szCmdName);
            if( command == null )
            {
                Log.d("App", "DlgActor::init : CommandManager에서 찾지 못했습니다. Command 명 : " + szCmdName);
                return false;
            }

            return run(context, command);
        }

        @Override
        public boolean run(Context context, Command command) {
            // init runs before show, so the actor passed to the dialog has already been
            // initialised with this context and command.
            init(context, command);
            AboutDlg aboutDlg = new AboutDlg();
            aboutDlg.show(this);
            return true;
        }
    }

    public class ConfigDlgActor extends HclDlgActor{
    }

    public class ProtectionSheetDlgActor extends HclDlgActor{
    }

    public class ProtectionDocDlgActor extends HclDlgActor{
    }

    public class EditMemoActor extends HclCmdActor {
        @Override
        public boolean execute(HncParameterSet parameterSet)
        {
            // The inherited command runs first, and its result is returned unchanged. The
            // selection adjustment on the text edit view comes afterwards and does not affect that
            // result.
            boolean bResult = super.execute(parameterSet);

            mActivity.mHclViewLayout.getTextEditView().setEndSelectionWhenStartEdit();
            return bResult;
        }
    }

    public class PrevMemoActor extends HclCmdActor{
    }

    public class NextMemoActor extends HclCmdActor{
    }

    public class ShowAllMemoActor extends HclCmdActor{
    }

    public class ShowHideMemoActor extends HclCmdActor{
    }

    public class HomeDlgActor extends HclCmdActor{
        @Override
        public boolean run(Context context, Command command, IControl control) {
            HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (activity == null)
                return false;
            // A missing frame activity or an empty URL resource makes the actor report false
            // without launching anything.
            String homeURL = activity.getResources().getString(R.string.IDS_HOME_URL);
            if (homeURL.isEmpty())
                return false;
            activity.launchUrlHandler(homeURL);
            return true;
        }
    }

    public class HelpDlgActor extends HclCmdActor{
        /**
         * Both run overloads share this body and ignore their arguments, so help opens the same
         * resource URL however the actor is triggered.
         */
        private boolean runActor(){
            HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (activity == null)
                return false;
            String helpURL = activity.getResources().getString(R.string.link_about_help);
            if (helpURL.isEmpty())
                return false;
            activity.launchUrlHandler(helpURL);
            return true;
        }

        @Override
        public boolean run(IControl control) {
            return runActor();
        }

        @Override
        public boolean run(Context context, Command command) {
            return runActor();
        }
    }
}
