/*
 * Tool-menu actors that step between slide memos, open the about dialog, and open the help or home
 * page through HShow's URL handler. The memo and URL actors accept either a control event, taking
 * HShow from the control's view context, or a command, casting the supplied context, and both
 * paths share one private runActor per class. When a memo step reports failure through
 * executeAction, a confirmation box is raised over the main frame and its positive button triggers
 * a second action. Four nested classes declare no members and take all their behaviour from
 * HslCmdActor or HslDlgActor.
 */
package com.lordedor.office.hshow.editor.hshowlib.actor;

import android.content.Context;

import com.lordedor.androidpc.common.IDlgActor;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.widget.MessageBoxButton;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.office.hshow.editor.hshowlib.HShow;
import com.lordedor.office.hshow.editor.hshowlib.dlg.AboutDlg;
import com.rallario.sdk.suitelib.R;

public class ToolActor {

    // --------------------------------------------------------------------------------------------
    // 도구 메뉴 actor 클래스
    // --------------------------------------------------------------------------------------------

    public class NextMemoActor extends HslCmdActor {
        @Override
        public boolean run(IControl control) {
            // The view context must be an HShow instance; any other Context type fails the cast.
            Context context = control.getViewContext();
            if (context == null) {
                return false;
            }

            HShow hShow = (HShow) context;
            return runActor(hShow);
        }

        @Override
        public boolean run(Context context, Command command) {
            HShow hShow = (HShow) context;
            // A null context casts to a null HShow, so this check catches a missing context on the
            // command path.
            if (hShow == null) {
                return false;
            }
            return runActor(hShow);
        }

        private boolean runActor(final HShow hShow) {
            // A false result from executeAction(33491) is the only case that reaches the message
            // box; a true result ends the method with nothing shown. The method returns true in
            // every case, including when no box can be shown.
            if(!hShow.executeAction(33491)) {
                final Frame activeFrame = hShow.getMainFrame();

                // The box needs the main frame as its parent; without one the failed action ends
                // with no prompt.
                if (activeFrame != null) {
                    MessageBox.Builder msgBox = null;
                    // The prompt text is looked up by resource key each time the step fails.
                    String strMsg = hShow.getResourceString("IDS_COMMENT_FIND_END");

                    msgBox = new MessageBox.Builder(hShow, activeFrame,
                            MessageBox.MessageBoxCategory.OkCancelCategory,
                            MessageBox.MessageBoxIconType.InformationType,
                            hShow.getString(com.rallario.sdk.hshowlib.R.string.IDS_HShowMessageBoxTitle),
                            strMsg);

                    // hShow is final so this anonymous listener can capture it for the follow-up
                    // call.
                    msgBox.setOnButtonClickListener(new MessageBox.Builder.OnButtonClickListener() {
                        @Override
                        public void onButtonClick(MessageBoxButton button, MessageBox.MessageBoxButtonType type) {
                            // Only the positive button runs the follow-up action 33504; cancel or
                            // any other button type does nothing further.
                            if (type == MessageBox.MessageBoxButtonType.PositiveType) {
                                hShow.executeAction(33504);
                            }
                        }
                    });

                    msgBox.show();
                }
            }
            return true;
        }
    }

    public class PrevMemoActor extends HslCmdActor {
        @Override
        public boolean run(IControl control) {
            Context context = control.getViewContext();
            if (context == null) {
                return false;
            }

            HShow hShow = (HShow) context;
            return runActor(hShow);
        }

        @Override
        public boolean run(Context context, Command command) {
            HShow hShow = (HShow) context;
            if (hShow == null) {
                return false;
            }
            return runActor(hShow);
        }

        private boolean runActor(final HShow hShow) {
            // Same flow as NextMemoActor but with action 33490, the IDS_COMMENT_FIND_START prompt
            // and follow-up 33505 on the positive button; true is returned whether or not the box
            // appears.
            if(!hShow.executeAction(33490)) {
                final Frame activeFrame = hShow.getMainFrame();

                if (activeFrame != null) {
                    MessageBox.Builder msgBox = null;
                    String strMsg = hShow.getResourceString("IDS_COMMENT_FIND_START");

                    msgBox = new MessageBox.Builder(hShow, activeFrame,
                            MessageBox.MessageBoxCategory.OkCancelCategory,
                            MessageBox.MessageBoxIconType.InformationType,
                            hShow.getString(com.rallario.sdk.hshowlib.R.string.IDS_HShowMessageBoxTitle),
                            strMsg);

                    msgBox.setOnButtonClickListener(new MessageBox.Builder.OnButtonClickListener() {
                        @Override
                        public void onButtonClick(MessageBoxButton button, MessageBox.MessageBoxButtonType type) {
                            if (type == MessageBox.MessageBoxButtonType.PositiveType) {
                                hShow.executeAction(33505);
                            }
                        }
                    });

                    msgBox.show();
                }
            }
            return true;
        }
    }

    public class EditMemoActor extends HslCmdActor {
    }

    public class ShowAllMemoActor extends HslCmdActor {
    }

    public class DeleteAllMemoActor extends HslCmdActor {
    }

    // --------------------------------------------------------------------------------------------
    // Dialog actor 클래스
    // --------------------------------------------------------------------------------------------

    public class ConfigDlgActor extends HslDlgActor {
    }

    public class AboutDlgActor extends HslDlgActor {
        @Override
        public boolean run(IControl control) {
            // init(control) runs before the dialog is created, and the dialog then receives this
            // actor through the IDlgActor interface.
            init(control);
            new AboutDlg().show((IDlgActor) this);
            return true;
        }
    }

    // --------------------------------------------------------------------------------------------
    // Help, Home 메뉴 actor 클래스
    // --------------------------------------------------------------------------------------------

    public class HelpDlgActor extends HslCmdActor {
        @Override
        public boolean run(IControl control) {
            Context context = control.getViewContext();
            if (context == null) {
                return false;
            }

            HShow hShow = (HShow) context;
            return runActor(hShow);
        }

        @Override
        public boolean run(Context context, Command command) {
            HShow hShow = (HShow) context;
            if (hShow == null) {
                return false;
            }
            return runActor(hShow);
        }

        private boolean runActor(HShow hShow) {
            // Repeats the callers' null guard, so a null HShow returns false before any resource
            // lookup.
            if (hShow == null)
                return false;

            String url = hShow.getResources().getString(R.string.link_about_help);
            // An empty help link resource returns false and no URL handler is launched.
            if (url.isEmpty())
                return false;

            hShow.launchUrlHandler(url);
            return true;
        }
    }

    public class HomeDlgActor extends HslCmdActor {
        @Override
        public boolean run(IControl control) {
            Context context = control.getViewContext();
            if (context == null) {
                return false;
            }

            HShow hShow = (HShow) context;
            return runActor(hShow);
        }

        @Override
        public boolean run(Context context, Command command) {
            HShow hShow = (HShow) context;
            if (hShow == null) {
                return false;
            }
            return runActor(hShow);
        }

        /**
         * Unlike HelpDlgActor, this method has no null check of its own and relies on both run
         * overloads to reject a missing HShow.
         */
        private boolean runActor(HShow hShow) {
            String url = hShow.getResources().getString(R.string.IDS_HOME_URL);
            // An empty IDS_HOME_URL string returns false and nothing is opened.
            if (url.isEmpty())
                return false;

            hShow.launchUrlHandler(url);
            return true;
        }
    }
}
