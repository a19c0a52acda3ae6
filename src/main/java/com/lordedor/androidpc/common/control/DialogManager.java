/*
 * Keeps open dialogs on a stack whose top is the current dialog, and defers destroying the ones
 * that close. pushDialog adds a dialog once, removes keyboard focus from every other dialog, and
 * then destroys any dialogs queued by earlier popDialog calls. popDialog brings the given dialog
 * to the top, pops it and queues it for later destruction. A separate list holds dialogs whose
 * show-at-location is paused until continueShow runs. After destroy the stack is null, so the
 * methods that check it return early.
 */
package com.lordedor.androidpc.common.control;

import android.view.View;

import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.util.DebugLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Stack;

public class DialogManager {
	
	private Stack<Dialog> dialogs						= null;
	private View reservedRequestFocusView				= null;
	private ArrayList<Dialog> holdOnShowAtLocationDialogs = null;
	private ArrayList<Dialog> reserveDestroyDialogs = null;
	
	public DialogManager(){
		super();
		dialogs = new Stack<Dialog>();
		reserveDestroyDialogs = new ArrayList<Dialog>();
	}

	/**
	 * Destroys every queued dialog and then empties the queue. It runs from pushDialog and
	 * destroy, so a popped dialog stays alive until the next push.
	 */
	private void clearRservedDestroyDialogs(){

		if( reserveDestroyDialogs == null || reserveDestroyDialogs.size() == 0 )
			return;

		Iterator<Dialog> iter = reserveDestroyDialogs.iterator();
		Dialog d = null;

		while( iter.hasNext() ){
			d = iter.next();
			d.destroy();
		}

		reserveDestroyDialogs.clear();

	}

    public void clearDialogs()
    {
        if (dialogs == null) {
            return;
        }

        if (dialogs.empty()) {
            return;
        }
        Dialog dialog = null;
        // Walks a clone of the stack, so the loop is unaffected if a dialog's destroy changes
        // dialogs. Unlike popDialog, this destroys each dialog at once instead of queuing it.
        Object obj = dialogs.clone();
        if (obj instanceof Stack) {
            Stack<?> stack = (Stack<?>) obj;
            for (int i = 0; i < stack.size(); i++) {
                obj = stack.get(i);

                if (obj instanceof Dialog) {
                    dialog = (Dialog) obj;
                    dialog.destroy();
                }
            }
            stack.clear();
        }

        dialogs.clear();
    }

	/**
	 * Resumes each held dialog in the order it was held, skipping null entries, and then empties
	 * the list.
	 */
	public void continueShow(){

		if( holdOnShowAtLocationDialogs == null )
			return ;

		Iterator<Dialog> iter = holdOnShowAtLocationDialogs.iterator();
		Dialog d = null;

		while( iter.hasNext() ){

			d = iter.next();
			if( d != null )
				d.continueShowAtLocation();
		}

		holdOnShowAtLocationDialogs.clear();

	}
	
	public void destroy(){
		DebugLog.d("Control", "DialogManager::destroy call !!!");
		clearDialogs();
		clearRservedDestroyDialogs();
		dialogs 				= null;
		reservedRequestFocusView= null;
		if( holdOnShowAtLocationDialogs != null ){
			holdOnShowAtLocationDialogs.clear();
			holdOnShowAtLocationDialogs	= null;
		}
	}
	
	public Dialog getCurrentDialog(){
		if( dialogs == null )
			return null;
		if( dialogs.empty() )
			return null;		
		return dialogs.peek();
	}
	
	/**
	 * A formId of 0 never matches. The search runs from the bottom of the stack, because Stack
	 * iterates from index 0, so the oldest dialog with the id wins.
	 */
	public Dialog getDialog( final int formId ){
		if( formId == 0 )
			return null;
		
		if( dialogs != null ){		
			for( Dialog d : dialogs ){
				if( d.getFormId() == formId )
					return d;
			}
		}
		return null;
	}
	
	public Stack<Dialog> getDialogs(){
		return this.dialogs;
	}
	
	public View getReservedRequestFocus(){
		return reservedRequestFocusView;
	}
	
	public boolean hasDialog(){
		if( dialogs == null )
			return false;	
		return !dialogs.empty();
	}
	
	public boolean hasDialogByFormId( final int formId ){		
		boolean result	= false;
		
		if( getDialog( formId ) != null )
			result	= true;		
		return result;
	}
	
	public boolean hasHoldOnShowDialog(){
		if( holdOnShowAtLocationDialogs == null )
			return false;
		
		return !holdOnShowAtLocationDialogs.isEmpty();
	}
	
	/**
	 * Creates the list on first use. A dialog already held is not added a second time.
	 */
	public void holdOnShow( Dialog dialog ){
		if( holdOnShowAtLocationDialogs == null )
			holdOnShowAtLocationDialogs = new ArrayList<Dialog>();
		
		if( holdOnShowAtLocationDialogs.indexOf( dialog ) >= 0 )
			return;
		
		holdOnShowAtLocationDialogs.add( dialog );
	}

	public boolean isShowModalDialogs(){
		if( dialogs != null ){		
			for( Dialog d : dialogs ){
				if( d != null && d.isModal() ){
                    return true;
                }
			}
		}
		return false;
	}
	
	public void popDialog( Dialog dialog ){		
		if( dialogs == null )
			return;
		
		if( dialogs.empty() )
			return;	
				
		// Shift the dialogs above the given one down so it ends up on top before popping
		if( !dialogs.peek().equals( dialog ) ){
			final int max			= dialogs.size();
			Dialog d 				= null;
			boolean startReorder	= false;
			
			// Example: with the stack [A, B, C] and B given, A is passed over and B starts the
			// shift. C is then written to index 1, giving [A, C, C], and the pop leaves [A, C].
			for( int i = 0 ; i < max ; i++ ){
				d = dialogs.get( i );				
				if( startReorder )
					dialogs.set( i - 1, d );
				else{
					if( d.equals( dialog ) )
						startReorder = true;
				}
			}
		}		
		
		dialogs.pop();

		// The popped dialog is not destroyed here. It is destroyed on the next pushDialog or on
		// destroy.
		reserveDestroyDialogs.add( dialog );
	}

	public void pushDialog( Dialog dialog ){
		if (dialogs == null || dialog == null)
			return;
		
		// A dialog already on the stack is not pushed again, but the focus clearing and the
		// queued-dialog cleanup still run.
		if( !dialogs.contains( dialog ) )
			dialogs.push( dialog );
		setUnFocusedDialog( dialog );
		clearRservedDestroyDialogs();
		System.gc();

	}

	public void setReservedRequestFocus( View view ){
		reservedRequestFocusView	= view;
	}
	
	/**
	 * Only the given dialog, compared by identity, keeps its keyboard focus. Null entries are
	 * skipped.
	 */
	public void setUnFocusedDialog( Dialog exceptionDlg ){
		if( exceptionDlg == null )
			return;
		
		if( dialogs != null ){		
			for( Dialog d : dialogs ){
				if( d == null )
					continue;
				if( d == exceptionDlg )
					continue;
				d.setKeyboardFocus(false);
			}
		}
	}

	/**
	 * Hit test that returns the first dialog, from the bottom of the stack, whose content
	 * rectangle contains (x, y). Left and top edges count as inside, right and bottom edges do
	 * not. For example, posX 100 and width 50 match x from 100 to 149.
	 */
	public Dialog getDialog(int x, int y, Dialog except) {
		if (dialogs != null) {
			for (Dialog d : dialogs) {
				
				if( except != null && except.equals( d ) )
					continue;
				
				final int posX	= d.getAbsolutePositionX(); 
				final int width	= d.getContentView().getWidth() + posX;
				
				if( x < posX || width <= x )
					continue;
				else
				{
					final int posY	= d.getAbsolutePositionY();
					final int height	= d.getContentView().getHeight() + posY;
					
					if( y < posY || height <= y )
						continue;
				}
				
				return d;
			}
		}
		return null;
	}
}
