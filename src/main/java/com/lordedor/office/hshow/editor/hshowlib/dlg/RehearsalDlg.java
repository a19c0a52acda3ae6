/*
 * Runs a non-modal rehearsal timing dialog whose buttons forward to the HShow activity's rehearsal
 * operations. show loads the layout, resolves the controls, registers listeners, places the dialog
 * at the frame's top-left and registers itself with the activity. Closing the dialog ends the
 * rehearsal and unregisters it. updateTimeData does not touch the views directly; it posts a
 * message, and RehearsalHandler then refreshes both time labels and the pause toggle from the
 * activity's current state.
 */
package com.lordedor.office.hshow.editor.hshowlib.dlg;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IControlListener;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.engine.StringManager;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.hshow.editor.hshowlib.HShow;
import com.lordedor.office.hshow.editor.hshowlib.actor.HslDlgActor;

public class RehearsalDlg  extends HslDialog implements IControlListener, Dialog.IDialogListener{

	/**
	 * The what code that RehearsalHandler reacts to; any other code is ignored.
	 */
	private static final int HANDLE_ENGINEMSG_UPDATETIMEDATA = 1;
	
	/**
	 * Created lazily on the first updateTimeData call, so it stays null until then.
	 */
	private RehearsalHandler  handler = null;
	private Dialog dialog;
	private Button nextBtn;
	private Button restartBtn;
	private Button pauseBtn;
	private Button closeBtn;
	private Label slideTimeLabel;
	private Label totalTimeLabel;
	private Context context;

	private void addListener() {
		nextBtn.setControlListener(this);
		restartBtn.setControlListener(this);
		pauseBtn.setControlListener(this);
		closeBtn.setControlListener(this);
		
		dialog.setDialogListener(this);
	}
	
	
	/**
	 * The no-argument Handler constructor binds to the looper of the thread that first calls this,
	 * so the later refreshes run on that thread.
	 */
	private Handler getHandler()
	{
		if( handler == null)
			handler = new RehearsalHandler( );
		
		return handler;
	}
	
	/**
	 * Each control is found by turning a string key into a numeric id through StringManager and
	 * looking that id up in the loaded dialog, so this needs dialog and context, which show sets
	 * first.
	 */
	private void initControl()
	{
		int id;
		StringManager strMngr = FrameEngine.getInstance().getStringManager();
		
		// ID_RehearsalDlg_Next
		id = strMngr.getIdByString(context, "{IDS_RehearseDlg_Next}");
		nextBtn = (Button)dialog.findById(id);
	
		// ID_RehearsalDlg_Pause
		id = strMngr.getIdByString(context, "{IDS_RehearseDlg_Pause}");
		pauseBtn = (Button)dialog.findById(id);
		if (pauseBtn != null) {
			// Making the pause button a toggle lets updatePauseBtnToggle mirror the paused state
			// in its checked state.
			pauseBtn.setToggle(true);
		}
		// ID_RehearsalDlg_Restart
		id = strMngr.getIdByString(context, "{IDS_RehearseDlg_Restart_Rehearsal}");
		restartBtn = (Button)dialog.findById(id);
		
		// ID_RehearsalDlg_Close
		id = strMngr.getIdByString(context, "{IDS_FreeDrawClose}");
		closeBtn = (Button)dialog.findById(id);
		
		// ID_RehearsalDlg_SlideTime
		id = strMngr.getIdByString(context, "{HShow___HslAction___HslAction___IDD_PARA_PAGE_IDC_ALIGN_LEFT}");
		slideTimeLabel = (Label)dialog.findById(id);
		
		// ID_RehearsalDlg_TotalTime
		id = strMngr.getIdByString(context, "{HShow___HslAction___HslAction___IDD_PARA_PAGE_IDC_ALIGN_RIGHT}");
		totalTimeLabel = (Label)dialog.findById(id);
		
	}
	
	private void updatePauseBtnToggle()
	{
		HShow activity = (HShow)FrameEngine.getInstance().getFrameActivity();
		if( activity == null)
			return;
		
		if( activity.isPauseShow())
			pauseBtn.setChecked(true);
		else
			pauseBtn.setChecked(false);
	}
	
	/**
	 * The caption text comes already formatted from the activity; invalidateView forces the label
	 * to redraw with it.
	 */
	private void updateSlideTime()
	{
		HShow activity = (HShow)FrameEngine.getInstance().getFrameActivity();
		if( activity == null)
			return;
		
		String slideTime = activity.getRehearsalSlideTime();
		slideTimeLabel.setCaption(slideTime);
		slideTimeLabel.invalidateView();
	}
	
	private void updateTotalTime()
	{
		HShow activity = (HShow)FrameEngine.getInstance().getFrameActivity();
		if( activity == null)
			return;
		
		String totalTime = activity.getRehearsalTotalTime();
		totalTimeLabel.setCaption(totalTime);
		totalTimeLabel.invalidateView();;
	}
	public void dismiss()
	{
		dialog.dismiss();
	}


	/**
	 * Dispatch compares the source control by identity with the stored buttons. Close only
	 * dismisses the dialog; ending the rehearsal is left to onCloseDialog.
	 */
	@Override
	public void doActor(String strActorId, IControl iControl) {
		
		HShow activity = (HShow)FrameEngine.getInstance().getFrameActivity();
		if( activity == null)
			return;
		
		if( iControl == nextBtn )
		{
			activity.rehearsalGo();
		}
		else if( iControl == pauseBtn )
		{
			activity.rehearsalPause();
		}
		else if( iControl == restartBtn )
		{
			activity.rehearsalRepeat();
		}
		else if( iControl == closeBtn )
		{
			dialog.dismiss();
		}
		
	}


	@Override
	public boolean onClickOwnCloseButton(Dialog dialog) {
		return false;
	}


	@Override
	public void onCloseDialog(Dialog dialog) {
		// Without an activity, nothing is ended or unregistered.
		HShow activity = (HShow)FrameEngine.getInstance().getFrameActivity();
		if( activity == null)
			return;
		
		activity.rehearsalEnd();
		// Clearing the reference keeps the activity from pointing at a closed dialog.
		activity.setRehearsalDlg(null);
	}


	@Override
	public void show(HslDlgActor actor ) {
		
		// context must be stored before initControl, because every id lookup uses it.
		context = actor.getContext();
		int layoutId;
		
		// get activity instance
		HShow activity = (HShow)FrameEngine.getInstance().getFrameActivity();
		if( activity == null)
			return;
		
		// load layout
		StringManager strMngr = FrameEngine.getInstance().getStringManager();
		layoutId = strMngr.getRawIdByUxXmlPath(context,  "hshow_rehearsal_dlg.xml");
		dialog = Loader.getInstance().loadDialog(context,layoutId);
		// If the layout fails to load, show returns before listeners or registration, so the
		// activity never receives a half-built dialog.
		if( dialog == null )
			return;
		
		// init control
		initControl();
		
		// add listener
		addListener();
		
		// show
		dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.TOP | Gravity.LEFT, 0, 0);
		dialog.setModal(false);

		// Registration comes last, after the dialog is shown.
		activity.setRehearsalDlg(this);
		
		
	}


	/**
	 * Does nothing until show has loaded a dialog.
	 */
	public void updateTimeData() 
	{
		if( dialog == null || getHandler() == null)
			return;
		
		 // Message.obtain takes a message from the platform pool instead of allocating one.
		 Message msg = Message.obtain();
		 msg.what = HANDLE_ENGINEMSG_UPDATETIMEDATA;		 
	     getHandler().sendMessage(msg);
		
	}

	/**
	 * As a non-static inner class, this handler reaches the outer dialog's labels and buttons
	 * directly.
	 */
	public class RehearsalHandler extends Handler
    {
		@Override
		public void handleMessage(Message msg )
		{
			
			switch(msg.what)
			{
				// Refreshes slide time, then total time, then the pause toggle, each read fresh
				// from the activity.
				case HANDLE_ENGINEMSG_UPDATETIMEDATA:
				{
					// update slide time
					updateSlideTime();
					
					// update total time
					updateTotalTime();
					
					// update pause button toggle
					updatePauseBtnToggle();
				}
				break;
			}
		}
    };
}
