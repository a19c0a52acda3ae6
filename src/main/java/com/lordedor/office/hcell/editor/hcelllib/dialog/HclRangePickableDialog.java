/*
 * Dialog that lets the user pick a cell range on the sheet behind it. While shown it flags the
 * sheet view as running a pick-range dialog; when a PickRangeEdit gains focus the dialog turns
 * non-modal and installs itself as the sheet's editor listener, restoring the previous listener on
 * focus loss or close. A drag on the sheet (onTouchMove then onTouchUp) or the pick button
 * (onPick, pressed twice) collapses the body to an 85dp strip showing only the focused edit,
 * recording hidden views in two lists. A VISIBLE pass plus changeControlInvisibleOrGone restores
 * them, and isMoved and isPicked keep the two collapse paths apart.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.util.DisplayUtil;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Tab;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.hcell.HclView;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.lordedor.office.hcell.editor.hcelllib.control.PickRangeEdit;

import java.util.ArrayList;

/**
 * class name : HclRangePickableDialog
 * description : HclRangePickableDialog
 * */
public class HclRangePickableDialog
		extends HclDialog
		implements HclView.EditorViewListener , View.OnFocusChangeListener ,  Dialog.IDialogListener , View.OnClickListener {
	private static final String TAG = "HclRangePickableDialog";

	/**
	 * Layout params the focused PickRangeEdit had before it was widened during a collapse; given
	 * back to it on the VISIBLE pass.
	 */
	private LinearLayout.LayoutParams mOldLayoutParams;

	/**
	 * Body container params saved before a collapse and put back when it is undone.
	 */
	private ViewGroup.LayoutParams mBeforeParams;

	/**
	 * The edit widened by the last collapse, so the restore pass can find it even after it lost
	 * focus.
	 */
	private PickRangeEdit tempPickRangeEdit;

	/**
	 * True while the dialog is expanded; onFocusChange only swaps listener and modality while it
	 * holds, so focus shifts caused by collapsing are ignored.
	 */
	protected boolean hidePickRangeEditLinear = true;
	protected boolean isMoved = false;
	protected boolean isPicked = false;

	/**
	 * Sheet listener displaced when this dialog installed itself.
	 */
	private HclView.EditorViewListener mOldListener = null;
	/**
	 * Running flag found on the sheet view at show time, so closing clears the flag only when it
	 * was false before.
	 */
	private boolean mOldPickRangeDialog = false;
	
	protected PickRangeEdit lastFocusPickRangeEdit = null;
	/**
	 * Views that were INVISIBLE before a collapse; they are made GONE for the strip and set
	 * INVISIBLE again afterwards.
	 */
	protected ArrayList<View> inVisibleContols = new ArrayList< android.view.View >( );
	/**
	 * Views that were GONE before a collapse; the restore pass shows them, then
	 * changeControlInvisibleOrGone hides them again.
	 */
	protected ArrayList<View> goneVisibleControls = new ArrayList< android.view.View >( );

	@Override
	public void init() {
		// Only context and defaults are set here; dialog stays null unless a subclass loads it,
		// and then show() does nothing.
		context = actor.getContext();
		set = actor.getDefault();
	}

	@Override
	public void getControls() {

	}

	@Override
	public void show() {
		if(dialog != null){
			// The running flag is set before the dialog appears so the sheet already treats
			// touches as range picking.
			setRunningPickRangeDialog(true);
			
			dialog.setDialogListener(this);
			dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
		}
	}

	@Override
	public void addListener() {
		
	}
 

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	public void onClick(View v)
	{
		Log.d("HclRangePickableDialog", "onClick()" + "onClick");
	}

	/* (non-Javadoc)
	 * @see com.lordedor.androidpc.common.control.container.Dialog.IDialogListener#onClickOwnCloseButton(com.lordedor.androidpc.common.control.container.Dialog)
	 */
	public boolean onClickOwnCloseButton(Dialog dialog)
	{
		Log.d("HclRangePickableDialog", "onClickOwnCloseButton()" + "onClickOwnCloseButton");
		return false;
	}

	/**
	 * Depth-first walk: each PickRangeEdit is destroyed, and the focused one first ends its range
	 * pick.
	 */
	private void callEndPickRange(ViewGroup nativeWidget) {
		int count = nativeWidget.getChildCount();
		
		for(int i = 0; i < count; i++) {
			View child = nativeWidget.getChildAt(i);
			if(child instanceof ViewGroup) {
				callEndPickRange((ViewGroup) child);
			} else if(child instanceof PickRangeEdit) {
				if(child.isFocused()) {
					((PickRangeEdit) child).hclPickRangeEdit.endPickRange();
				}
				((PickRangeEdit) child).destroy();
			}
		}
	}
	
	/* (non-Javadoc)
	 * @see com.lordedor.androidpc.common.control.container.Dialog.IDialogListener#onCloseDialog(com.lordedor.androidpc.common.control.container.Dialog)
	 */
	public void onCloseDialog(final Dialog dialog)
	{
		Log.d("HclRangePickableDialog", "onCloseDialog()" + "onCloseDialog");
		// Order: end pick ranges, redraw the sheet, give back the old listener, make the dialog
		// modal again, then clear the running flag.
		callEndPickRange(dialog.getBodyParent().getNativeWidget());
		HclView hclView = ((HCell) context).mHclViewLayout.hclView;
		hclView.invalidateAll();
		// The listener is restored only if this dialog is still installed, so a listener set by
		// other code is not overwritten.
		if(hclView.getListener() == this) {
			if(mOldListener != null) {
				hclView.setListener(mOldListener);
				mOldListener = null;
			}
		}
		dialog.setModal(true);
		setRunningPickRangeDialog(false);
	}

	/**
	 * Always returns an empty rect at the origin.
	 */
	public Rect getEditorViewRect() {
		Rect touchable = new Rect();
		touchable.left 		= 0; 
		touchable.top		= 0; 
		touchable.right 	= 0; 
		touchable.bottom 	= 0; 
		return touchable;
	}

	public void onCaretMoved() {
		
	}

	@Override
	public void onFlingStart() {
		
	}

	@Override
	public void onFlingEnd() {
		
	}

	public void onPageChanged(int currPage, int totalPage) {
		
	}
	@Override
	public void onUpdateCellInfo() {}

	@Override
	public void onScroll() {
		
	}

	@Override
	public void onScaleChanged(float newScale, float frontX, float frontY) {
		
	}

	@Override
	public void onTouchDown(float frontX, float frontY) {
		// Touching the sheet hides the keyboard opened for the last focused range edit.
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm.isActive()) {
			if(lastFocusPickRangeEdit != null) {
				imm.hideSoftInputFromWindow(lastFocusPickRangeEdit.getWindowToken(), 0);
			}
		}
	}

	@Override
	public void onTouchMove(float frontX, float frontY) {
		// The first move of a drag collapses the dialog once; isMoved stops repeats on later move
		// events, and isPicked skips this while the pick button's collapse is active.
		if(!isPicked) {
			if(!isMoved) {
				
				// Cleared before the tree walk so focus changes it triggers do not swap listeners.
				hidePickRangeEditLinear = false;
				isMoved = true;
				
				// The strip keeps the current measured content width and is 85dp high once
				// converted to pixels.
				LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(
						dialog.getContentView().getMeasuredWidth(),
						DisplayUtil.pixelFromDP(85));
	
				ViewGroup bodyParent = dialog.getBodyParent().getNativeWidget();
	
				mBeforeParams = bodyParent.getLayoutParams();
				bodyParent.setLayoutParams(layoutParam);
				// Cleared so that this collapse only records its own INVISIBLE and GONE views.
				inVisibleContols.clear();
				goneVisibleControls.clear();
				recusiveCall(bodyParent, android.view.View.GONE);
			}
		}
	}
	
	/**
	 * Applies mod (GONE to collapse, VISIBLE to restore) to the tree under vgroup and returns
	 * whether it holds the focused PickRangeEdit, or on restore the edit widened earlier. A group
	 * holding that edit is forced VISIBLE; other groups get mod. Tab widgets switch the dialog
	 * type to None on collapse and Tab on restore.
	 */
	private boolean recusiveCall(ViewGroup vgroup, int mod) {
		
		boolean hasPickRangeEdit = false;
		ViewGroup child = null;
		int count = vgroup.getChildCount();
		for(int i = 0; i < count; i++) {
			
			View v = vgroup.getChildAt(i);
			
			if(v instanceof ViewGroup) {
				child = (ViewGroup) v;
				
				boolean recusiveCallHasPickRangeEdit = false;
				
				if(Tab.isNativeWidget((ViewGroup)child)) {
					if(mod == android.view.View.VISIBLE) {
						dialog.setDialogType( com.lordedor.androidpc.common.control.container.Dialog.DialogType.Tab );
					} else if(mod == android.view.View.GONE) {
						dialog.setDialogType( com.lordedor.androidpc.common.control.container.Dialog.DialogType.None );					
					}
				}
				
				recusiveCallHasPickRangeEdit = recusiveCall(child, mod);
				if(recusiveCallHasPickRangeEdit) {
					hasPickRangeEdit = recusiveCallHasPickRangeEdit;
					child.setVisibility(android.view.View.VISIBLE);
				} else {
					child.setVisibility(mod);
				}
			} else if(v instanceof PickRangeEdit) {
				// GONE siblings of the focused edit are shown; on collapse only those after its
				// position are recorded to be hidden again later.
				if(v.isFocused()) {
					ViewGroup parents = (ViewGroup) ((PickRangeEdit) v).getParent();
					int PRCount = parents.getChildCount();
					
					for(int j = 0; j < PRCount; j++) {
						if( parents.getChildAt(j).getVisibility() == View.GONE ) {
							if(mod == android.view.View.GONE && j > i) {
								goneVisibleControls.add(parents.getChildAt(j));
							}
							parents.getChildAt(j).setVisibility(View.VISIBLE);
						}
					}
//					PickRange visible
					
					if(mod == android.view.View.GONE) {
						mOldLayoutParams = (LinearLayout.LayoutParams) v.getLayoutParams();
						
						// Example: if the content is 1000 px wide and pixelFromDP(92) returns 184,
						// the edit becomes 816 px wide and fills the strip's height.
						v.setLayoutParams(
								new LinearLayout.LayoutParams(
										dialog.getContentView().getMeasuredWidth() - DisplayUtil.pixelFromDP(92),
										ViewGroup.LayoutParams.MATCH_PARENT ));
						
						tempPickRangeEdit = (PickRangeEdit) v;
					} else {
						v.setLayoutParams(mOldLayoutParams);
					}
					hasPickRangeEdit = true;
					// The break leaves later siblings in this group untouched by the pass.
					break;
				} else {
					// On restore the edit may have lost focus; matching tempPickRangeEdit still
					// gives back its old params and keeps its group visible.
					if(tempPickRangeEdit != null && tempPickRangeEdit == v) {
						if(mod == android.view.View.VISIBLE) {
							v.setLayoutParams(mOldLayoutParams);
							hasPickRangeEdit = true;
							break;
						}
					}
				}
			} else {
				if(v.getVisibility() == View.VISIBLE ) {
					v.setVisibility(mod);
				} else if(v.getVisibility() == View.GONE ) {

					if(mod == android.view.View.GONE) {
						goneVisibleControls.add(v);
					} else {
						v.setVisibility(View.VISIBLE);
					}
				} else if(v.getVisibility() == View.INVISIBLE ) {
					// INVISIBLE views become GONE so they take no space in the strip; the list
					// later returns them to INVISIBLE.
					v.setVisibility(View.GONE);
					inVisibleContols.add(v);
				}
			}
		}
		
		return hasPickRangeEdit;
	}

	@Override
	public void onTouchUp(float frontX, float frontY) {
		// Only a drag collapse is undone here; the pick-button collapse is undone by a second
		// onPick.
		if(!isPicked) {
			if(isMoved) {
				hidePickRangeEditLinear = true;
				isMoved = false;
	
				ViewGroup bodyParent = dialog.getBodyParent().getNativeWidget();
	
				recusiveCall(bodyParent, View.VISIBLE);
				// Must follow the VISIBLE pass, which showed recorded views, to put back their
				// original INVISIBLE and GONE states.
				changeControlInvisibleOrGone();
				if(mBeforeParams != null) {
					bodyParent.setLayoutParams(mBeforeParams);
				}
			}
		}
	}

	@Override
	public void onFocusChanged(boolean hasFocus, int direction, Rect previouslyFocusedRect)
	{
	}

	
	private void changeControlInvisibleOrGone() {
		for (View v : inVisibleContols) {
			v.setVisibility(View.INVISIBLE);
		}
		
		for (View v : goneVisibleControls) {
			v.setVisibility(View.GONE);
		}
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus)
	{
		Log.d("HclRangePickableDialog", "onFocusChange()" + hasFocus);
		// During a collapse hidePickRangeEditLinear is false, so both branches are skipped.
		if (hasFocus == true && hidePickRangeEditLinear)
		{
			if( v instanceof PickRangeEdit) {
				dialog.setModal(false);
				lastFocusPickRangeEdit = (PickRangeEdit) v;
			}
			 HclView hclView = ((HCell) context).mHclViewLayout.hclView;
			 HclView.EditorViewListener tempListener = hclView.getListener();
			 // The check keeps the dialog from saving itself as the old listener.
			 if(tempListener != this) {
				 mOldListener = tempListener;
				 hclView.setListener(this);
			 }
		}
		else if (hasFocus == false && hidePickRangeEditLinear)
		{
			if( v instanceof PickRangeEdit) {
				dialog.setModal(true);
				lastFocusPickRangeEdit = null;
			}

			HclView hclView = ((HCell) context).mHclViewLayout.hclView;
			if(hclView.getListener() == this) {
				// Restores even when mOldListener is null.
				hclView.setListener(mOldListener);
				mOldListener = null;
			}
		}
	}
	
	@Override
	public void onLayout(boolean changed, int l, int t, int r, int b)
	{
	}

	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		
	}
	
	/**
	 * Toggle: the first press hides the cursor and collapses both body and bottom layouts like a
	 * drag; the second press restores them in reverse order.
	 */
	public void onPick(Button button) {
		Log.d("HclRangePickableDialog", "onPick()" + "onPick");
		if(!isPicked) {
			if(lastFocusPickRangeEdit != null) {
				lastFocusPickRangeEdit.setCursorVisible(false);
			}
			hidePickRangeEditLinear = false;
			isPicked = true;
			
			LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(
					dialog.getContentView().getMeasuredWidth(),
					DisplayUtil.pixelFromDP(85));

			ViewGroup bodyParent = dialog.getBodyParent().getNativeWidget();

			mBeforeParams = bodyParent.getLayoutParams();
			bodyParent.setLayoutParams(layoutParam);
			inVisibleContols.clear();
			goneVisibleControls.clear();
			recusiveCall(bodyParent, android.view.View.GONE);
			// The lists were cleared once above, so both walks record into them and one
			// changeControlInvisibleOrGone restores both.
			recusiveCall(dialog.getBottomLayout().getNativeWidget(), android.view.View.GONE);
			if( dialog.getDialogButtonLayout() == dialog.getBottomLayout()) {
				// The bottom layout is hidden as a whole only when it is also the dialog's button
				// layout.
				dialog.getBottomLayout().setControlVisible(View.GONE);
			}
		} else {
			hidePickRangeEditLinear = true;
			isPicked = false;

			if( dialog.getDialogButtonLayout() == dialog.getBottomLayout()) {
				dialog.getBottomLayout().setControlVisible(View.VISIBLE);
			}
			recusiveCall(dialog.getBodyParent().getNativeWidget(), View.VISIBLE);
			recusiveCall(dialog.getBottomLayout().getNativeWidget(), View.VISIBLE);
			changeControlInvisibleOrGone();
			if(mBeforeParams != null) {
				dialog.getBodyParent().getNativeWidget().setLayoutParams(mBeforeParams);
			}
		}
		// Forces a new layout after the size and visibility changes.
		dialog.getContentView().requestLayout();
	}

	/**
	 * Does nothing without a context. On start it saves the sheet's previous flag and sets it; on
	 * end it clears the flag only if it was false before. It then switches the controls of the
	 * view from getEqView, re-enables every tab on end, and updates all views.
	 */
	public void setRunningPickRangeDialog(boolean IsRunning) {
		
		if(context == null)
			return;
		
		if (IsRunning == true) 
		{
			mOldPickRangeDialog = ((HCell) context).mHclViewLayout.hclView.isRunningPickRangeDialog();
			((HCell) context).mHclViewLayout.hclView.setRunningPickRangeDialog(true);
		}	
		else 
		{
			if(mOldPickRangeDialog == false)// 원래 false 일 경우만 false 처리하도록
				((HCell) context).mHclViewLayout.hclView.setRunningPickRangeDialog(false);
		}

		// Edit Text Focus 해제.
		((HCell) context).mHclViewLayout.getEqView().setEnableControls( !IsRunning );
		
		// Tab 메뉴 
		if ( IsRunning == false )
		{
			((HCell) context).mHclViewLayout.getTabView().setEnabledAll(true);
		}

		((HCell) context).updateViewAll();

	}
}
