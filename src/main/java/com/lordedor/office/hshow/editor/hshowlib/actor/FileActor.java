/*
 * Groups the actors behind the file commands: new document, template, open, save, save as, PDF,
 * send, print, close, opening the market page and a debug dialog loader. Most of them cast the
 * view context to HShow and end multi-selection and text editing before acting. New, template and
 * open first check whether the current document needs saving. If so, they show an ask-to-save box
 * wired to one of the listener fields on the enclosing FileActor. Each listener either saves in
 * place or opens the save-as dialog, or it deletes the autosave file, and then continues the
 * original command.
 */
package com.lordedor.office.hshow.editor.hshowlib.actor;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.view.Gravity;

import com.lordedor.androidpc.common.IDlgActor;
import com.lordedor.androidpc.common.app.InduceEditorMenu;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.MessageBoxButton;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.Actor;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.androidpc.common.utils.HncMimeTypeMapper;
import com.lordedor.office.hshow.editor.hshowlib.HShow;
import com.lordedor.office.hshow.editor.hshowlib.dlg.OpenDlg;
import com.lordedor.office.hshow.editor.hshowlib.dlg.PrintDlg;
import com.lordedor.office.hshow.editor.hshowlib.dlg.SaveAsDlg;
import com.lordedor.office.hshow.editor.hshowlib.dlg.SaveAsPDFDlg;
import com.lordedor.office.hshow.editor.hshowlib.dlg.SendFileDlg;
import com.lordedor.office.hshow.editor.hshowlib.dlg.TemplateDlg;
import com.lordedor.office.hshow.utils.FileTypes;
import com.rallario.sdk.suitelib.R;

import java.io.File;

public class FileActor {
	/**
	 * Starts a new document, but first asks to save when the current document is modified or its
	 * path ends in "hsa".
	 */
	public class NewActor extends HslDlgActor {
		@Override
		public boolean run(Context context, Command command) {
			HShow hsa = (HShow)context;
			if (hsa == null) {
				return false;
			}

			hsa.endMultiSelectionMode();
			hsa.exitTextEdit();

			String path = hsa.getDocumentPathApp();
			// This calls endsWith on the path directly, so it assumes getDocumentPathApp returns
			// non-null here, unlike the listeners, which test for null.
			if(hsa.documentModified() || path.endsWith("hsa"))
			{
				if(hsa.isTemplateFile())
				{
					Resources r = hsa.getResources();
					String docName = r.getString(com.rallario.sdk.hshowlib.R.string.IDS_HShowNewDocumentName);
				}
				hsa.createAskToSaveMessageBoxAndShow(mNewMessageBoxClickListener);
			}
			else
			{
				// The activity is reopened under the MIME type mapped from the "show" extension
				// before the blank document is created.
				hsa.reOpenedDocinActivityNewDoc(HncMimeTypeMapper.getInstance().getMimeType("show"));
				hsa.newDocument(true);
			}
			return true;
		}
	}
	/**
	 * Handles the ask-to-save answer for a new document. Any button type other than positive or
	 * negative does nothing, so the current document stays open.
	 */
	MessageBox.Builder.OnButtonClickListener mNewMessageBoxClickListener = new MessageBox.Builder.OnButtonClickListener()
	{
		@Override
		public void onButtonClick(MessageBoxButton aMessageBoxButton, MessageBox.MessageBoxButtonType aType) {
			Context context = aMessageBoxButton.getContext();
			if(context != null)
			{
				HShow hsa = (HShow)context;
				if(aType == MessageBox.MessageBoxButtonType.PositiveType)//save
				{
					String path = hsa.getDocumentPathApp();
					// Save-as is needed when there is no usable place to write: an empty or null
					// path, an hsbk file, a path in the internal directory, a template, or a path
					// that is not an existing regular file. For example, a path whose file was
					// deleted makes File.isFile false, which leads here.
					if (path == null || path.isEmpty()|| FileTypes.isHsbkFile(path)
							|| hsa.isInternalDir(path) || hsa.isTemplateFile()
							|| !new File(path).isFile()) {
						// This branch does not create the new document; the call passes 2, while
						// the open flow passes 1 and the template flow passes 5.
						SaveAsDlg.showSaveAsDialog(2);
					} else
						hsa.saveFileAndNewDoc(path, true);
				}
				else if(aType == MessageBox.MessageBoxButtonType.NegativeType)//donot save
				{
					// Discarding changes removes the autosave file first, so it is not offered
					// again once the blank document replaces it.
					hsa.deleteAutoSaveFile();
					hsa.newDocument(true);
				}
			}
		}
	};
	//////////////////
	//template
	//////////////////
	public class TemplateDlgActor extends HslDlgActor {
		@Override
		public boolean run(IControl control) {
			Context context = control.getViewContext();
			if (context == null) {
				return false;
			}
			HShow hsa = (HShow)context;

			hsa.endMultiSelectionMode();
			hsa.exitTextEdit();

			String path = hsa.getDocumentPathApp();
			if(hsa.documentModified() || path.endsWith("hsa"))
			{
				hsa.createAskToSaveMessageBoxAndShow(mTemplateDlgMessageBoxClickListener);
			}
			else
			{
				TemplateDlg.showTemplateDialog();
			}
			return true;
		}
	}
	/**
	 * Template flow's answer handler: unlike the new flow, an in-place save calls saveFile and
	 * then shows the template dialog, so saving finishes before the picker opens.
	 */
	MessageBox.Builder.OnButtonClickListener mTemplateDlgMessageBoxClickListener = new MessageBox.Builder.OnButtonClickListener()
	{
		@Override
		public void onButtonClick(MessageBoxButton aMessageBoxButton, MessageBox.MessageBoxButtonType aType) {
            Context context = aMessageBoxButton.getContext();
            if(context != null)
            {
                HShow hsa = (HShow)context;
                if(aType == MessageBox.MessageBoxButtonType.PositiveType)//save
                {
                    String path = hsa.getDocumentPathApp();
        			if (path == null || path.isEmpty()|| FileTypes.isHsbkFile(path)
        					|| hsa.isInternalDir(path) || hsa.isTemplateFile()
        					|| !new File(path).isFile()) {
                        SaveAsDlg.showSaveAsDialog(5);
        			} else{
                        hsa.saveFile(path, true);
                        TemplateDlg.showTemplateDialog();
        			}
                }
                else if(aType == MessageBox.MessageBoxButtonType.NegativeType)//donot save
                {
                    hsa.deleteAutoSaveFile();
                    TemplateDlg.showTemplateDialog();
                }
            }
		}
	};
	//////////////////
	//open
	/////////////////
	public class OpenDlgActor extends HslDlgActor {
		/**
		 * Shows the open dialog directly only when nothing needs saving; otherwise the open dialog
		 * comes from mOpenDlgMessageBoxClickListener after the user answers.
		 */
		@Override
		public boolean run(IControl control) {
			Context context = control.getViewContext();
			if (context == null) {
				return false;
			}
			HShow hsa = (HShow)context;

			hsa.endMultiSelectionMode();
			hsa.exitTextEdit();

			String path = hsa.getDocumentPathApp();
			if(hsa.documentModified() || path.endsWith("hsa"))
			{
				if(hsa.isTemplateFile())
				{
					Resources r = hsa.getResources();
					String docName = r.getString(com.rallario.sdk.hshowlib.R.string.IDS_HShowNewDocumentName);
				}
				hsa.createAskToSaveMessageBoxAndShow(mOpenDlgMessageBoxClickListener);
			}
			else
			{
				// init binds this actor to the control before the actor is handed to the open
				// dialog.
				init(control);
				new OpenDlg().show((IDlgActor) this);
			}
			return true;
		}
	}
	MessageBox.Builder.OnButtonClickListener mOpenDlgMessageBoxClickListener = new MessageBox.Builder.OnButtonClickListener()
	{
		@Override
		public void onButtonClick(MessageBoxButton aMessageBoxButton, MessageBox.MessageBoxButtonType aType) {
			Context context = aMessageBoxButton.getContext();
            if(context != null)
            {
                HShow hsa = (HShow)context;
                if(aType == MessageBox.MessageBoxButtonType.PositiveType)//save
                {
                    String path = hsa.getDocumentPathApp();
        			if (path == null || path.isEmpty()|| FileTypes.isHsbkFile(path)
        					|| hsa.isInternalDir(path) || hsa.isTemplateFile()
        					|| !new File(path).isFile()) {
        					SaveAsDlg.showSaveAsDialog(1);
        			} else{
        				hsa.saveFile(path, true);
        				OpenDlg.showOpenDialog();
        			}
                }
                else if(aType == MessageBox.MessageBoxButtonType.NegativeType)//donot save
                {
                    hsa.deleteAutoSaveFile();
                    OpenDlg.showOpenDialog();
                }
            }
		}
	};

	/**
	 * Saves in place when possible and falls back to the save-as dialog when saveDocument reports
	 * failure. It returns true for any non-null context, whichever path is taken.
	 */
	public class SaveDlgActor extends HslDlgActor {
		@Override
		public boolean run(Context context, Command command) {
			HShow hsa = (HShow)context;
			if (hsa == null) {
				return false;
			}

			hsa.endMultiSelectionMode();
			hsa.exitTextEdit();

			// Under low memory it skips the in-place save and runs the actor registered as
			// "SaveAsDlg" by name.
			if (hsa.isMemoryLow()) {
				hsa.runActor("SaveAsDlg");
			} else {
				if(hsa.saveDocument())
				{
					return true;
				}
				else
				{
					init(context, command);
					new SaveAsDlg().show((IDlgActor) this);
				}
			}
			return true;
		}
	}

	public class SaveAsDlgActor extends HslDlgActor {
		@Override
		public boolean run(IControl control) {
			Context context = control.getViewContext();
			if (context == null) {
				return false;
			}
			HShow hsa = (HShow)context;

			hsa.endMultiSelectionMode();
			hsa.exitTextEdit();

			init(control);
			new SaveAsDlg().show((IDlgActor) this);
			return true;
		}
	}

	public class SaveAsPDFDlgActor extends HslDlgActor {
		@Override
		public boolean run(IControl control) {
			Context context = control.getViewContext();
			if (context == null) {
				return false;
			}
			HShow hsa = (HShow)context;

			hsa.endMultiSelectionMode();
			hsa.exitTextEdit();

			init(control);
			new SaveAsPDFDlg().show((IDlgActor) this);
			return true;
		}
	}

	/**
	 * Unlike the other dialog actors, it neither checks the context nor ends selection or text
	 * editing before showing its dialog.
	 */
	public class SendFileDlgActor extends HslDlgActor {
		@Override
		public boolean run(IControl control) {
			init(control);
			new SendFileDlg().show((IDlgActor) this);
			return true;
		}
	}

	public class PrintDlgActor extends HslDlgActor {
		@Override
		public boolean run(Context context, Command command) {
			// On the command path a failed init stops the print and logs the command name; both
			// paths enable KitKat printing on the dialog.
			if (!init(context, command)) {
				Log.d("App", "DlgActor::run : init 실패. command 명 : " + command.getName());
				return false;
			}

			PrintDlg pd = new PrintDlg();
			pd.setKitKatPrint(true);
			pd.show(this);
			return true;
		}
		@Override
		public boolean run(IControl control) {
			init(control);
			PrintDlg pd = new PrintDlg();
			pd.setKitKatPrint(true);
			pd.show(this);
			return true;
		}
	}

	public class DocInfoDlgActor extends HslDlgActor {
	}

	public class DocPasswordDlgActor extends HslDlgActor {
	}

	public class SetupPageDlgActor extends HslDlgActor {
	}

	/**
	 * Closing first sends a back press to the frame engine and then tells HShow the document is
	 * closing. Only the control path checks that the engine exists.
	 */
	public class CloseDocumentActor extends HslCmdActor {
		@Override
		public boolean run(IControl control) {
			Context context = control.getViewContext();
			if (context == null) {
				return false;
			}
			
			if(FrameEngine.getInstance() == null){
				return false;
			}
			HShow hsa = (HShow)context;
			FrameEngine.getInstance().onBackPressed();
			hsa.onCloseDocument();
			return true;
		}
		@Override
		public boolean run(Context context, Command command) {
			if (context == null) {
				return false;
			}
			
			HShow hsa = (HShow)context;
			FrameEngine.getInstance().onBackPressed();
			hsa.onCloseDocument();
			return true;
		}
	}

	public class InduceEditorActor extends Actor {
		@Override
		public boolean run(IControl control) {
			Context context = control.getViewContext();
			if (context == null) {
				return false;
			}
			HShow hshow = (HShow) context;
			InduceEditorMenu.INSTANCE.openMarketPage(hshow);

			return true;
		}
	}

	/**
	 * The control must be a List. The selected item's text plus ".xml" is resolved to a raw
	 * resource id, so an item "Foo" loads "Foo.xml" as a dialog centred on the engine frame.
	 */
	public class DebugDialogsActor extends Actor {
		@Override
		public boolean run(IControl control) {
			List list = (List) control;
			Context context = list.getContext();

			Loader loader = Loader.getInstance();
			int idValue = FrameEngine.getInstance().getStringManager()
					.getRawIdByUxXmlPath(context, list.getItem(list.getSelectedIndex()) + ".xml");
			loader.loadDialog(context, idValue)
					.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);

			return false;
		}
	}
}
