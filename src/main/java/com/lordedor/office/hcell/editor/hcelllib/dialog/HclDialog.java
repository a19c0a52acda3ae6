/*
 * Base class for actor-driven dialogs. show(IDlgActor) stores the actor, then runs the subclass
 * steps init, getControls and addListener, registers this object as popup listener, turns blocking
 * off and finally calls the subclass show(). The context and dialog fields are shared state: init
 * is expected to fill them, and every later step reads them. It also offers id lookup that tags
 * found controls as dialog-contained, and a soft keyboard helper.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.lordedor.androidpc.common.ActorDialogShower;
import com.lordedor.androidpc.common.IDlgActor;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.IPopupListener;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.editor.hcelllib.actor.HclDlgActor;

/**
 * class name : HclDialog description : HclDialog abstract class
 */
public abstract class HclDialog implements ActorDialogShower, IPopupListener {
	protected Context context;
	protected HclDlgActor actor;
	protected Dialog dialog;
	protected HncParameterSet set;


	abstract public void init();
	abstract public void getControls();
	abstract public void show();
	abstract public void addListener();

	@Override
	public void show(IDlgActor actor) {
		// The cast requires every caller to pass an HclDlgActor; any other IDlgActor throws
		// ClassCastException here.
		this.actor = (HclDlgActor) actor;
		// Order matters: init normally sets context and dialog, getControls then looks controls up
		// through findById, which reads both, and addListener wires the controls it found.
		init();
		getControls();
		addListener();

		// These run after init so dialog is already assigned; if a subclass leaves dialog null,
		// both steps do nothing.
		setPopupListener();
		setDialogBlockingOption();

		show();
	}

	
	private void setDialogBlockingOption() {
		if(dialog != null){
			dialog.setBlockingOption(false);
		}
	}


	private void setPopupListener() {
		if(dialog != null){
			dialog.setPopupListener(this);
		}
	}


	/**
	 * Resolves the string key to an int id through the frame engine's string manager using
	 * context, then works like the int overload; the found view must be an IControl or the cast
	 * throws.
	 */
	public IView findById(String xmlFileId) {
		int id = FrameEngine.getInstance().getStringManager().getIdByString(context, xmlFileId);
		IView view = dialog.findById(id);
		((IControl) view)
				.setContainerType(Attribute.ContainerType.Dialog);
		return view;
	}

	public IView findById(int id) {
		IView view = dialog.findById(id);
		((IControl) view)
				.setContainerType(Attribute.ContainerType.Dialog);
		return view;
	}
	
	
	/**
	 * Does nothing without a context, and only asks to hide the keyboard while the input method
	 * reports itself active.
	 */
	public void hideSoftKeyboard(Edit edit) {

	       if(context != null) {
	          InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
	          if (imm.isActive()) {
	             imm.hideSoftInputFromWindow(edit.getWindowToken(), 0);
	          }
	       }
	}
	
	/**
	 * The three popup hooks are empty here; subclasses may override them.
	 */
	@Override
	public void onCreatePopup() {
		
	}
	@Override
	public void onShowPopup() {
		
	}
	@Override
	public void onDismissPopup() {
		
	}
}
