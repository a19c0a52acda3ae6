/*
 * Maps slide-master placeholder command IDs to layout-object type and direction codes. It also
 * holds the actors the frame engine runs for master, layout, handout and note commands. Each
 * Create*PlaceholderActor stores its command ID on the HShow activity, builds a 12291 parameter
 * set from the two mapping methods, runs action 34091, releases it and refreshes the main frame;
 * CreatePlaceholderActor reads that stored ID back, so it repeats the placeholder kind last
 * inserted. The confirmation actors act only inside an OK/Cancel MessageBox callback, and the
 * toggle actors wrap one onCommandAction call in frame-tab update disabling and enabling. Every
 * actor here is a non-static inner class, so creating one needs an enclosing MasterActor instance.
 */
package com.lordedor.office.hshow.editor.hshowlib.actor;

import android.content.Context;
import android.util.SparseArray;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.MessageBoxButton;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.Actor;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hshow.HslActionWrapper;
import com.lordedor.office.hshow.editor.hshowlib.HShow;
import com.rallario.sdk.suitelib.R;

public class MasterActor {

    /* 명령 ID에 따른 레이아웃 개체 종류를 반환한다.
     */
    public static int InsertSlideMasterLayoutObjectType(int nCommandID) {
        // Any ID outside the listed cases falls through to 8, the same code the content cases
        // return, so every caller gets a usable type; for example 34062 returns 10 and an
        // unrelated ID such as 34070 returns 8.
        switch (nCommandID) {
            // 내용, 세로 내용
            case  34058 :
            case  34059 :
                return 8;

            // 본문, 세로 본문
            case  34060 :
            case  34061 :
                return 1;

            // 표
            case  34062 :
                return 10;

            // 그림
            case  34063 :
                return 15;

            // 미디어
            case  34064 :
                return 13;

            // 클립아트
            case  34065 :
                return 11;
        }

        return 8;
    }

    /* 세로 개체 틀이면 1, 아니면 0을 반환한다.
    */
    public static int InsertSlideMasterLayoutObjectDirection(int nCommandID) {
        // Only 34059 and 34061 yield 1; every other ID, including the horizontal 34058 and 34060,
        // takes the default branch and stays 0, so 34061 gives type 1 with direction 1 when paired
        // with InsertSlideMasterLayoutObjectType.
        int nDirection = 0;
        switch (nCommandID) {
            // 세로 본문
            case  34061 : nDirection = 1;
                break;
            // 세로 내용
            case  34059 : nDirection = 1;
                break;
            default :
                nDirection = 0;
        }
        return nDirection;
    }

    /**
     * Used by ResetMasterActor's confirmation callback; it sends command 34093 straight to the
     * activity instead of going through an actor, and returns without doing anything when the
     * context is null.
     */
    public static void runResetMaster(Context context) {
        HShow activity = (HShow)context;
        if(activity == null) return;

        activity.onCommandAction(34093);
    }

    /**
     * Adds nothing to HslCmdActor, so all of its behaviour comes from the base class; the same
     * holds for every other empty actor class in this file.
     */
    public class  CopySelectedSlideActor extends HslCmdActor {}

    /**
     * Runs the base command, then, when the button ends up unchecked and the activity reports no
     * reference master page, asks whether to delete the master and does so only on OK.
     */
    public class  KeepMasterActor extends HslCmdActor {

        @Override
        public boolean run(IControl control) {
            Context context = control.getViewContext();
            if (context == null) {
                return false;
            }
            HShow activity = (HShow)context;
            final Frame frame =  activity.getMainFrame();
            if(frame == null) return false;

            // The base command runs only after the context and main-frame checks pass, so a
            // missing frame skips both the command and the prompt; it also runs before the checked
            // state is read below.
            super.run(control);

            // The control is cast to Button, so this actor must be bound to a Button; any other
            // control type fails the cast with ClassCastException.
            Button v = (Button) control;
            boolean checked = v.getChecked();
            // A checked button goes straight to return true with no prompt; only the unchecked
            // state can lead further.
            if(checked != true) {
                // The prompt appears only when no reference master page exists; if one exists,
                // nothing more happens.
                boolean isExist =  activity.isExistReferenceMasterPage();
                if (isExist == false) {
                    String strText = activity.getResources().getString(R.string.HShowUR_IDS_IDS_REMOVE_NOKEEP_MASTER);
                    MessageBox.Builder builder =
                            new MessageBox.Builder( activity,
                                    frame,
                                    MessageBox.MessageBoxCategory.OkCancelCategory,
                                    MessageBox.MessageBoxIconType.InformationType,
                                    activity.getResources().getString(com.rallario.sdk.hshowlib.R.string.IDS_HShowMessageBoxTitle),
                                    strText);
                    builder.setOnButtonClickListener(new MessageBox.Builder.OnButtonClickListener() {
                        @Override
                        public void onButtonClick(MessageBoxButton mBoxButton, MessageBox.MessageBoxButtonType buttonType) {
                            // The callback runs when the user presses a button, after run has
                            // already returned, so the engine singleton is fetched again here and
                            // a null instance turns the click into a no-op.
                            if(FrameEngine.getInstance() == null) {
                                return;
                            }
                            if (buttonType == MessageBox.MessageBoxButtonType.PositiveType) {
                                // The deletion is looked up by the command name "DeleteMaster" and
                                // run through the actor manager with the activity as context, so
                                // whichever actor the engine binds to that name performs it.
                                Command command = FrameEngine.getInstance().getCommandManager().find("DeleteMaster");
                                FrameEngine.getInstance().getCommandManager().getActorManager().run( activity, command);
                            }
                        }
                    });
                    builder.show();
                }
            }
            // True is returned once the box is shown, before the user answers, so the result does
            // not say whether the master was deleted.
            return true;
        }
    }

    public class  ToggleMasterTitleActor extends HslCmdActor {}

    public class  ToggleMasterFooterActor extends HslCmdActor {}

    public class  ChangeMasterNameActor extends HslDlgActor {}

    /**
     * Unlike KeepMasterActor, this never calls the base run; the reset happens only through
     * runResetMaster when OK is pressed, and run returns true as soon as the box is shown,
     * whatever the answer.
     */
    public class  ResetMasterActor extends HslCmdActor {

        @Override
        public boolean run(IControl control) {
            Context context = control.getViewContext();
            if (context == null) return false;
            HShow activity = (HShow)context;
            Frame frame = activity.getMainFrame();
            if(frame == null) return false;

            String strText = activity.getResources().getString(R.string.IDS_AskToResetMaster);

            MessageBox.Builder builder =
                    new MessageBox.Builder( activity,
                            frame,
                            MessageBox.MessageBoxCategory.OkCancelCategory,
                            MessageBox.MessageBoxIconType.InformationType,
                            activity.getResources().getString(com.rallario.sdk.hshowlib.R.string.IDS_HShowMessageBoxTitle),
                            strText);
            builder.setOnButtonClickListener(new MessageBox.Builder.OnButtonClickListener() {
                @Override
                public void onButtonClick(MessageBoxButton mBoxButton, MessageBox.MessageBoxButtonType buttonType) {
                    if (buttonType == MessageBox.MessageBoxButtonType.PositiveType) {
                        // The captured context is the same HShow activity, so OK sends command
                        // 34093 to it; Cancel leaves the master untouched.
                        runResetMaster(context);
                    }
                }
            });
            builder.show();

            return true;
        }
    }

    public class  DeleteMasterActor extends HslCmdActor {}

    public class  MasterLayoutDlgActor extends HslDlgActor {}

    public class  InsertMasterLayoutActor extends HslCmdActor {}

    /**
     * Turns a selection in one of four layout lists into a layout insertion on the slide master.
     * The list's view ID picks a group index, and the list's selected index picks the item; both
     * go to ExecuteFrameGroupUIAction(34049, group, item).
     */
    public class  InsertMasterLayoutListActor extends Actor {

        /**
         * These are the four list view IDs this actor serves; createLayoutListMap maps each one to
         * a group index.
         */
        private final int BODY = R.id.IDC_LayoutBody;
        private final int CONTENTS = R.id.IDC_LayoutContents;
        private final int BODYCONTENTS = R.id.IDC_LayoutBodyContents;
        private final int ETC = R.id.IDC_LayoutEtc;

        /**
         * Keyed by list view ID and holding group indices 0 to 3; it is filled on the first run
         * and kept for the actor's lifetime.
         */
        private SparseArray<Integer> layoutListMap = new SparseArray<>();
        private void createLayoutListMap(Context context) {
            // The non-empty check makes the fill happen only once, so later runs do not append the
            // same four keys again.
            if (layoutListMap.size() != 0) return;

            FrameEngine.getInstance().getStringManager();

            // Group order is IDC_LayoutBody 0, IDC_LayoutContents 1, IDC_LayoutBodyContents 2 and
            // IDC_LayoutEtc 3; ExecuteFrameGroupUIAction receives these numbers, so reordering
            // them changes which group an insertion comes from.
            layoutListMap.append(BODY, 0);
            layoutListMap.append(CONTENTS, 1);
            layoutListMap.append(BODYCONTENTS, 2);
            layoutListMap.append(ETC, 3);
        }

        @Override
        public boolean preview(LivePreviewData previewData) { return false; }

        @Override
        public boolean run(Context context, Command command) { return false; }

        @Override
        public boolean run(IControl control) {
            // The control must be a List, since its selected index names the layout item; a null
            // control gives a null v and returns false before any other call.
            List v = (List)control;
            if (v == null) return false;

            Context context = control.getViewContext();
            if (context == null) return false;
            final HShow activity = (HShow) context;
            final Frame frame = activity.getMainFrame();
            if(frame == null) return false;

            createLayoutListMap(context);

            // A view ID of 0 is rejected before the map lookup.
            if (control.getViewId() == 0) return false;

            int viewId = control.getViewId();

            // Example: a run from the IDC_LayoutContents list with its third item selected gives
            // groupIndex 1 and itemIndex 2.
            final int groupIndex = layoutListMap.get(viewId);

            final int itemIndex = v.getSelectedIndex();

            // A -1 in either index ends the run with false, and nothing is inserted.
            if (groupIndex == -1 || itemIndex == -1) return false;

            boolean bInsert = true;
            // The activity reports whether the master already holds this group and item; if it
            // does, the insertion waits for the user's confirmation instead of running at once.
            boolean bSameLayout = activity.isExistLayoutByMaster(groupIndex, itemIndex);

            if (bSameLayout) { // 동일 레이아웃이 이미 슬라이드 마스터에 있을 때 알림
                // Clearing bInsert stops the direct insertion below, so a duplicate layout is
                // added only from the OK callback.
                bInsert = false;
                // 메시지 등록
                String strText = activity.getResources().getString(R.string.IDS_Exist_Same_Layout);
                MessageBox.Builder builder =
                        new MessageBox.Builder( activity,
                                frame,
                                MessageBox.MessageBoxCategory.OkCancelCategory,
                                MessageBox.MessageBoxIconType.InformationType,
                                activity.getResources().getString(com.rallario.sdk.hshowlib.R.string.IDS_HShowMessageBoxTitle),
                                strText);
                builder.setOnButtonClickListener(new MessageBox.Builder.OnButtonClickListener() {
                    @Override
                    public void onButtonClick(MessageBoxButton mBoxButton, MessageBox.MessageBoxButtonType buttonType) {
                        if(FrameEngine.getInstance() == null) {
                            return;
                        }

                        if (buttonType == MessageBox.MessageBoxButtonType.PositiveType) {
                            // 바로 A/S 호출
                            boolean result = activity.ExecuteFrameGroupUIAction(34049, groupIndex, itemIndex);
                            // A failed action returns before the refresh, so the main frame is
                            // redrawn with update flag 8 only after a successful insert.
                            if (!result) return;

                            FrameEngine.getInstance().getCommandManager().getUpdateManager().updateView(frame, 8);
                        }
                    }
                });
                builder.show();
            }

            if (bInsert) {
                // 바로 A/S 호출
                boolean result = activity.ExecuteFrameGroupUIAction(34049, groupIndex, itemIndex);
                // Here a failed insertion makes run return false; in the confirmed path the same
                // failure goes unreported, because the callback has no result to return.
                if (!result) return false;

                FrameEngine.getInstance().getCommandManager().getUpdateManager().updateView(frame, 8);
            }

            // Reached after a direct insert or once the duplicate prompt is shown, so in the
            // second case true does not mean the layout was added.
            return true;
        }
    }

    public class  InsertSlideMasterActor extends HslCmdActor {}

    /**
     * Runs command 34230 through the activity instead of the base actor, with frame-tab updating
     * disabled during the call and re-enabled afterwards.
     */
    public class  ToggleBodyActor extends HslCmdActor {

        @Override
        public boolean run(IControl control) {
            Context context = control.getViewContext();
            if(context == null) return false;

            HShow activity = (HShow)context;
            // Updating is disabled before the command and re-enabled with true after it;
            // ToggleSlideAreaActor and the four header and footer toggles below follow the same
            // order with their own command IDs.
            activity.setUpdateFrameTabDisabled();

            boolean result = activity.onCommandAction(34230);

            activity.setUpdateFrameTabEnabled(true);
            // The command's own result is returned, and tab updating is re-enabled whether the
            // command succeeded or not.
            return result;
        }
    }

    /**
     * Same disable, command, enable sequence as ToggleBodyActor, using command 34229.
     */
    public class  ToggleSlideAreaActor extends HslCmdActor {

        @Override
        public boolean run(IControl control) {
            Context context = control.getViewContext();
            if(context == null) return false;

            HShow activity = (HShow)context;
            activity.setUpdateFrameTabDisabled();

            boolean result = activity.onCommandAction(34229);

            activity.setUpdateFrameTabEnabled(true);
            return result;
        }
    }

    /**
     * Calls SetupSlideDirection with setting 0 and form 1. HandoutDirectionVertActor differs only
     * in passing form 2, and the two note actors pass the same pairs, so the handout and note
     * actors reach the activity in the same way.
     */
    public class HandoutDirectionHorizActor extends HslCmdActor {

        @Override
        public boolean run(IControl control) {
            Context context = control.getViewContext();
            if (context == null) {
                return false;
            }

            int nSettingValue = 0;
            int nNotesHForm = 1;

            HShow activity = (HShow)context;
            // Nothing SetupSlideDirection produces is used, so once a context exists the run
            // reports true.
            activity.SetupSlideDirection(nSettingValue, nNotesHForm);

            return true;
        }
    }

    /**
     * Identical to the horizontal actor except that it passes form value 2.
     */
    public class HandoutDirectionVertActor extends HslCmdActor {

        @Override
        public boolean run(IControl control) {
            Context context = control.getViewContext();
            if (context == null) {
                return false;
            }

            int nSettingValue = 0;
            int nNotesHForm = 2;

            HShow activity = (HShow)context;
            activity.SetupSlideDirection(nSettingValue, nNotesHForm);

            return true;
        }
    }

    public class  SlideCount1Actor extends HslCmdActor {}

    public class  SlideCount2Actor extends HslCmdActor {}

    public class  SlideCount3Actor extends HslCmdActor {}

    public class  SlideCount4Actor extends HslCmdActor {}

    public class  SlideCount6Actor extends HslCmdActor {}

    public class  SlideCount9Actor extends HslCmdActor {}

    public class  SlideCountOutlineActor extends HslCmdActor {}


    /**
     * Passes the same values as HandoutDirectionHorizActor: setting 0 and form 1.
     */
    public class  NoteDirectionHorizActor extends HslCmdActor {

        @Override
        public boolean run(IControl control) {
            Context context = control.getViewContext();
            if (context == null) {
                return false;
            }

            int nSettingValue = 0;
            int nNotesHForm = 1;

            HShow activity = (HShow)context;
            activity.SetupSlideDirection(nSettingValue, nNotesHForm);

            return true;
        }
    }

    /**
     * Passes the same values as HandoutDirectionVertActor: setting 0 and form 2.
     */
    public class NoteDirectionVertActor extends HslCmdActor {
        @Override
        public boolean run(IControl control) {
            Context context = control.getViewContext();
            if (context == null) {
                return false;
            }

            int nSettingValue = 0;
            int nNotesHForm = 2;

            HShow activity = (HShow)context;
            activity.SetupSlideDirection(nSettingValue, nNotesHForm);

            return true;
        }
    }

    /**
     * Toggle that runs command 34227 between the frame-tab disable and enable calls, and returns
     * that command's result.
     */
    public class  TogglePageNumActor extends HslCmdActor {

        @Override
        public boolean run(IControl control) {
            Context context = control.getViewContext();
            if(context == null) return false;

            HShow activity = (HShow)context;
            activity.setUpdateFrameTabDisabled();

            boolean result = activity.onCommandAction(34227);

            activity.setUpdateFrameTabEnabled(true);
            return result;
        }
    }

    /**
     * Toggle that runs command 34228 with the same disable and enable sequence.
     */
    public class  ToggleDateTimeActor extends HslCmdActor {

        @Override
        public boolean run(IControl control) {
            Context context = control.getViewContext();
            if(context == null) return false;

            HShow activity = (HShow)context;
            activity.setUpdateFrameTabDisabled();

            boolean result = activity.onCommandAction(34228);

            activity.setUpdateFrameTabEnabled(true);
            return result;
        }
    }

    /**
     * Toggle that runs command 34226 with the same disable and enable sequence.
     */
    public class  ToggleBottomTextActor extends HslCmdActor {

        @Override
        public boolean run(IControl control) {
            Context context = control.getViewContext();
            if(context == null) return false;

            HShow activity = (HShow)context;
            activity.setUpdateFrameTabDisabled();

            boolean result = activity.onCommandAction(34226);

            activity.setUpdateFrameTabEnabled(true);
            return result;
        }
    }

    /**
     * Toggle that runs command 34225 with the same disable and enable sequence.
     */
    public class  ToggleHeaderActor extends HslCmdActor {

        @Override
        public boolean run(IControl control) {
            Context context = control.getViewContext();
            if(context == null) return false;

            HShow activity = (HShow)context;
            activity.setUpdateFrameTabDisabled();

            boolean result = activity.onCommandAction(34225);

            activity.setUpdateFrameTabEnabled(true);
            return result;
        }
    }

    /**
     * Repeats the most recent specific placeholder insertion by reading the command ID that a
     * Create*PlaceholderActor stored on the activity and rebuilding the same parameters from it.
     */
    public class CreatePlaceholderActor extends Actor {

        /**
         * Preview and the command-based run both decline with false; this actor, the layout-list
         * actor and every placeholder actor act only through run(IControl).
         */
        @Override
        public boolean preview(LivePreviewData previewData) { return false; }

        @Override
        public boolean run(Context context, Command command) { return false; }

        @Override
        public boolean run(IControl control) {
            Context context = control.getViewContext();
            if (context == null) return false;

            HShow activity = (HShow) context;

            // Example: after CreateTablePlaceholderActor stores 34062, this yields type 10 and
            // direction 0; an ID that matches no case gets type 8 and direction 0 from the mapping
            // defaults.
            final int LastCommandID = activity.getLasterSlideMasterLayoutObjectAID();

            // Action 34091 is created before the parameter set is built, and a null action ends
            // the run with false before anything changes.
            HslActionWrapper action = activity.createAction(34091);
            if(action == null) return false;

            int nCommandID = LastCommandID;
            // Parameter set 12291 carries three unsigned values: key 28672 holds the layout-object
            // type, 28673 the direction flag, and 28674 is fixed at 0.
            HncParameterSet spHParaSet = new HncParameterSet(12291);
            spHParaSet.setUInt(28672, 9, InsertSlideMasterLayoutObjectType(nCommandID));
            spHParaSet.setUInt(28673, 9, InsertSlideMasterLayoutObjectDirection(nCommandID));
            spHParaSet.setUInt(28674, 6, 0);

            // run Action
            boolean result = action.runAction(spHParaSet);

            // The action is released right after running, whether runAction succeeded or not, so
            // each run creates and releases its own action.
            activity.releaseAction(action);

            // Update Front
            Frame low = activity.getMainFrame();
            // The main frame is refreshed with flag 8 even when runAction fails, and the refresh
            // is skipped only when no main frame exists; run returns the action's result, not the
            // refresh outcome.
            if (low != null) {
                FrameEngine.getInstance().getCommandManager().getUpdateManager().updateView(low, 8);
            }

            return result;
        }
    }

    /**
     * Fixed to command 34058, which maps to type 8 and direction 0; the other
     * Create*PlaceholderActor classes below repeat these steps with their own IDs.
     */
    public class CreateContentsPlaceholderActor extends Actor {

        @Override
        public boolean preview(LivePreviewData previewData) { return false; }

        @Override
        public boolean run(Context context, Command command) { return false; }

        @Override
        public boolean run(IControl control) {
            Context context = control.getViewContext();
            if (context == null) return false;

            HShow activity = (HShow) context;

            // The ID is stored before the action is created, so it is recorded even if
            // createAction returns null, and CreatePlaceholderActor will then repeat this kind.
            activity.setLasterSlideMasterLayoutObjectAID(34058);

            HslActionWrapper action = activity.createAction(34091);
            if(action == null) return false;

            int nCommandID = 34058;
            HncParameterSet spHParaSet = new HncParameterSet(12291);
            spHParaSet.setUInt(28672, 9, InsertSlideMasterLayoutObjectType(nCommandID));
            spHParaSet.setUInt(28673, 9, InsertSlideMasterLayoutObjectDirection(nCommandID));
            spHParaSet.setUInt(28674, 6, 0);

            // run Action
            boolean result = action.runAction(spHParaSet);

            activity.releaseAction(action);

            // Update Front
            Frame low = activity.getMainFrame();
            if (low != null) {
                FrameEngine.getInstance().getCommandManager().getUpdateManager().updateView(low, 8);
            }

            return result;
        }
    }

    /**
     * Uses 34060, which maps to type 1 with direction 0.
     */
    public class CreateBodyPlaceholderActor extends Actor {

        @Override
        public boolean preview(LivePreviewData previewData) { return false; }

        @Override
        public boolean run(Context context, Command command) { return false; }

        @Override
        public boolean run(IControl control) {
            Context context = control.getViewContext();
            if (context == null) return false;

            HShow activity = (HShow) context;

            activity.setLasterSlideMasterLayoutObjectAID(34060);

            HslActionWrapper action = activity.createAction(34091);
            if(action == null) return false;

            int nCommandID = 34060;
            HncParameterSet spHParaSet = new HncParameterSet(12291);
            spHParaSet.setUInt(28672, 9, InsertSlideMasterLayoutObjectType(nCommandID));
            spHParaSet.setUInt(28673, 9, InsertSlideMasterLayoutObjectDirection(nCommandID));
            spHParaSet.setUInt(28674, 6, 0);

            // run Action
            boolean result = action.runAction(spHParaSet);

            activity.releaseAction(action);

            // Update Front
            Frame low = activity.getMainFrame();
            if (low != null) {
                FrameEngine.getInstance().getCommandManager().getUpdateManager().updateView(low, 8);
            }
            return result;
        }
    }

    /**
     * Uses 34059, which maps to type 8 with direction 1; it differs from the contents actor only
     * in the direction flag.
     */
    public class CreateVertContentsPlaceholderActor extends Actor {

        @Override
        public boolean preview(LivePreviewData previewData) { return false; }

        @Override
        public boolean run(Context context, Command command) { return false; }

        @Override
        public boolean run(IControl control) {
            Context context = control.getViewContext();
            if (context == null) return false;

            HShow activity = (HShow) context;

            activity.setLasterSlideMasterLayoutObjectAID(34059);

            HslActionWrapper action = activity.createAction(34091);
            if(action == null) return false;

            int nCommandID = 34059;
            HncParameterSet spHParaSet = new HncParameterSet(12291);
            spHParaSet.setUInt(28672, 9, InsertSlideMasterLayoutObjectType(nCommandID));
            spHParaSet.setUInt(28673, 9, InsertSlideMasterLayoutObjectDirection(nCommandID));
            spHParaSet.setUInt(28674, 6, 0);

            // run Action
            boolean result = action.runAction(spHParaSet);

            activity.releaseAction(action);

            // Update Front
            Frame low = activity.getMainFrame();
            if (low != null) {
                FrameEngine.getInstance().getCommandManager().getUpdateManager().updateView(low, 8);
            }
            return result;
        }
    }

    /**
     * Uses 34061, which maps to type 1 with direction 1.
     */
    public class CreateVertBodyPlaceholderActor extends Actor {

        @Override
        public boolean preview(LivePreviewData previewData) { return false; }

        @Override
        public boolean run(Context context, Command command) { return false; }

        @Override
        public boolean run(IControl control) {
            Context context = control.getViewContext();
            if (context == null) return false;

            HShow activity = (HShow) context;

            activity.setLasterSlideMasterLayoutObjectAID(34061);

            HslActionWrapper action = activity.createAction(34091);
            if(action == null) return false;

            int nCommandID = 34061;
            HncParameterSet spHParaSet = new HncParameterSet(12291);
            spHParaSet.setUInt(28672, 9, InsertSlideMasterLayoutObjectType(nCommandID));
            spHParaSet.setUInt(28673, 9, InsertSlideMasterLayoutObjectDirection(nCommandID));
            spHParaSet.setUInt(28674, 6, 0);

            // run Action
            boolean result = action.runAction(spHParaSet);

            activity.releaseAction(action);

            // Update Front
            Frame low = activity.getMainFrame();
            if (low != null) {
                FrameEngine.getInstance().getCommandManager().getUpdateManager().updateView(low, 8);
            }
            return result;
        }
    }

    /**
     * Uses 34062, which maps to type 10 with direction 0.
     */
    public class CreateTablePlaceholderActor extends Actor {

        @Override
        public boolean preview(LivePreviewData previewData) { return false; }

        @Override
        public boolean run(Context context, Command command) { return false; }

        @Override
        public boolean run(IControl control) {
            Context context = control.getViewContext();
            if (context == null) return false;

            HShow activity = (HShow) context;

            activity.setLasterSlideMasterLayoutObjectAID(34062);

            HslActionWrapper action = activity.createAction(34091);
            if(action == null) return false;

            int nCommandID = 34062;
            HncParameterSet spHParaSet = new HncParameterSet(12291);
            spHParaSet.setUInt(28672, 9, InsertSlideMasterLayoutObjectType(nCommandID));
            spHParaSet.setUInt(28673, 9, InsertSlideMasterLayoutObjectDirection(nCommandID));
            spHParaSet.setUInt(28674, 6, 0);

            // run Action
            boolean result = action.runAction(spHParaSet);

            activity.releaseAction(action);

            // Update Front
            Frame low = activity.getMainFrame();
            if (low != null) {
                FrameEngine.getInstance().getCommandManager().getUpdateManager().updateView(low, 8);
            }
            return result;
        }
    }

    /**
     * Uses 34063, which maps to type 15 with direction 0.
     */
    public class CreatePicturePlaceholderActor extends Actor {

        @Override
        public boolean preview(LivePreviewData previewData) { return false; }

        @Override
        public boolean run(Context context, Command command) { return false; }

        @Override
        public boolean run(IControl control) {
            Context context = control.getViewContext();
            if (context == null) return false;

            HShow activity = (HShow) context;

            activity.setLasterSlideMasterLayoutObjectAID(34063);

            HslActionWrapper action = activity.createAction(34091);
            if(action == null) return false;

            int nCommandID = 34063;
            HncParameterSet spHParaSet = new HncParameterSet(12291);
            spHParaSet.setUInt(28672, 9, InsertSlideMasterLayoutObjectType(nCommandID));
            spHParaSet.setUInt(28673, 9, InsertSlideMasterLayoutObjectDirection(nCommandID));
            spHParaSet.setUInt(28674, 6, 0);

            // run Action
            boolean result = action.runAction(spHParaSet);

            activity.releaseAction(action);

            // Update Front
            Frame low = activity.getMainFrame();
            if (low != null) {
                FrameEngine.getInstance().getCommandManager().getUpdateManager().updateView(low, 8);
            }
            return result;
        }
    }

    /**
     * Uses 34064, which maps to type 13 with direction 0.
     */
    public class CreateMediaPlaceholderActor extends Actor {

        @Override
        public boolean preview(LivePreviewData previewData) { return false; }

        @Override
        public boolean run(Context context, Command command) { return false; }

        @Override
        public boolean run(IControl control) {
            Context context = control.getViewContext();
            if (context == null) return false;

            HShow activity = (HShow) context;

            activity.setLasterSlideMasterLayoutObjectAID(34064);

            HslActionWrapper action = activity.createAction(34091);
            if(action == null) return false;

            int nCommandID = 34064;
            HncParameterSet spHParaSet = new HncParameterSet(12291);
            spHParaSet.setUInt(28672, 9, InsertSlideMasterLayoutObjectType(nCommandID));
            spHParaSet.setUInt(28673, 9, InsertSlideMasterLayoutObjectDirection(nCommandID));
            spHParaSet.setUInt(28674, 6, 0);

            // run Action
            boolean result = action.runAction(spHParaSet);

            activity.releaseAction(action);

            // Update Front
            Frame low = activity.getMainFrame();
            if (low != null) {
                FrameEngine.getInstance().getCommandManager().getUpdateManager().updateView(low, 8);
            }
            return result;
        }
    }

    /**
     * Uses 34065, which maps to type 11 with direction 0.
     */
    public class CreateClipartPlaceholderActor extends Actor {

        @Override
        public boolean preview(LivePreviewData previewData) { return false; }

        @Override
        public boolean run(Context context, Command command) { return false; }

        @Override
        public boolean run(IControl control) {
            Context context = control.getViewContext();
            if (context == null) return false;

            HShow activity = (HShow) context;

            activity.setLasterSlideMasterLayoutObjectAID(34065);

            HslActionWrapper action = activity.createAction(34091);
            if(action == null) return false;

            int nCommandID = 34065;
            HncParameterSet spHParaSet = new HncParameterSet(12291);
            spHParaSet.setUInt(28672, 9, InsertSlideMasterLayoutObjectType(nCommandID));
            spHParaSet.setUInt(28673, 9, InsertSlideMasterLayoutObjectDirection(nCommandID));
            spHParaSet.setUInt(28674, 6, 0);

            // run Action
            boolean result = action.runAction(spHParaSet);

            activity.releaseAction(action);

            // Update Front
            Frame low = activity.getMainFrame();
            if (low != null) {
                FrameEngine.getInstance().getCommandManager().getUpdateManager().updateView(low, 8);
            }
            return result;
        }
    }
}
