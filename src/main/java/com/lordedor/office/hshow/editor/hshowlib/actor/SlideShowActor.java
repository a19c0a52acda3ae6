/*
 * Groups the slide-show actors that the command frame dispatches: some start the show or toggle
 * presenter mode, several open dialogs, and two stamp actors apply a shape picked from a list.
 * Most actors that need the editor get it by casting the control's view context to HShow. The
 * eight animation dialog actors share one gate on HShow's current AnimationDlg. A change actor
 * refuses while a change-mode dialog is open and closes an open add-mode one, and an add actor
 * does the reverse. Each dialog actor calls init(control) before it builds its dialog and shows it
 * with itself as owner.
 */
package com.lordedor.office.hshow.editor.hshowlib.actor;

import android.content.Context;

import com.lordedor.androidpc.common.IDlgActor;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.Actor;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hshow.HslActionWrapper;
import com.lordedor.office.hshow.editor.hshowlib.HShow;
import com.lordedor.office.hshow.editor.hshowlib.dlg.AnimationDlg;
import com.lordedor.office.hshow.editor.hshowlib.dlg.CustomAnimationDlg;
import com.lordedor.office.hshow.editor.hshowlib.dlg.CustomShowDlg;
import com.lordedor.office.hshow.editor.hshowlib.dlg.RehearsalDlg;
import com.tf.base.apc.ApcFlags;

public class SlideShowActor {
	
	/**
	 * Runs the show action that mActivity creates, after writing the slideshow touch setting into
	 * the caller's parameter set.
	 */
	public class ShowCurrentActor	extends HslCmdActor {
		
		@Override
		public boolean execute(HncParameterSet param) {
			boolean result;
			// The flag is read on every call, so a change to ApcFlags.checkHshowSlideshowTouch
			// takes effect from the next execution.
			boolean enableTouch = ApcFlags.checkHshowSlideshowTouch;
			HslActionWrapper action = mActivity.createAction(53445);
			
			// A null action means the command can't run, so execute reports false and leaves param
			// untouched.
			if (action == null) {
				result = false;
			} 
			else {
				// The flag has to be in param before runAction so that the action sees it; true is
				// stored as 1 and false as 0.
				param.setUInt(16384, 9, enableTouch ? 1 : 0);
				result = action.runAction(param);
				// The action is released right after it runs, on the only path where one exists.
				action.release();
			}			
			return result;
		}
	}
	
	/**
	 * Toggles HShow's dual-check setting instead of running an action, and both run overloads lead
	 * to runAction.
	 */
	public class ShowPresenterModeActor extends HslCmdActor {
		
		/**
		 * Flips getCheckDual, so false becomes true and true becomes false, and it always reports
		 * success.
		 */
		private boolean runAction(HShow hshow) {
			
			boolean ret = true;
			
			boolean checkDual = hshow.getCheckDual();
			hshow.setCheckDual(!checkDual);
				
			return ret;
		}
		
		@Override
		public boolean run (IControl control) {
			Context ctx = control.getViewContext();
			if (ctx == null) {
				return false;
			}
			// The view context must be an HShow, because any other Context type makes this cast
			// throw.
			HShow hshow = (HShow)ctx;
			return runAction(hshow);
		}
		
		@Override
		public boolean run (Context context, Command cmd) {
			// Casting a null context yields null, so this check still catches a missing context.
			HShow hshow = (HShow)context;
			if (hshow == null) {
				return false;
			}
			return runAction(hshow);
		}
	}

	/**
	 * Adds no members, so all of its behavior comes from HslDlgActor.
	 */
	public class	SetupShowDlgActor	extends	HslDlgActor {

	}

	public class	CustomShowDlgActor	extends	HslDlgActor {
		@Override
		public boolean run(IControl control) {
			
			// As in every dialog actor here, init(control) comes before the dialog is created and
			// shown with this actor as its owner.
			init(control);
			CustomShowDlg slideControl = new CustomShowDlg();
			slideControl.show((IDlgActor) this);
			return true;
		}
	}
	
	/**
	 * Empty subclasses: command handling comes entirely from HslCmdActor.
	 */
	public class	HideSlideActor	extends	HslCmdActor {
	}
	
	public class UseTimingsActor extends HslCmdActor {
	}
	
	
	/**
	 * Opens the motion-paths animation dialog in change mode, with addAnimation set to false.
	 */
	public class ChangeAnimationMotionPathsDlgActor extends HslDlgActor {
		
		@Override
		public boolean run(IControl control) {
			
			Context ctx = control.getViewContext();
			if (ctx == null) {
				return false;
			}
			HShow hshow = (HShow)ctx;
			
			AnimationDlg oldAnicurrentAnimation = hshow.getAnimationDlg();
			// An open change-mode dialog blocks this actor, which returns false without opening
			// another. An open add-mode dialog is dismissed and cleared from HShow before the new
			// one is built.
			if (oldAnicurrentAnimation != null) {
				if (!oldAnicurrentAnimation.isAddAnimation()) {
					return false;
				} else {
					// 다른 종류의 다이얼로그가 열려 있으면 닫는다.
					oldAnicurrentAnimation.dismiss();
					hshow.setAnimationDlg(null);
				}
			}  
			init(control);
			
			AnimationDlg _currentAnimation = new AnimationDlg();
			// Type and change mode are fixed before show is called.
			_currentAnimation.setType(AnimationDlg.AnimationType.MotionPaths);
			_currentAnimation.setAddAnimation(false);
			_currentAnimation.show(this);
			return true;
		}

	}
	
	/**
	 * Same gate and steps as the motion-paths change actor, with AnimationType.Exit.
	 */
	public class ChangeAnimationExitDlgActor extends HslDlgActor {
		
		@Override
		public boolean run(IControl control) {
			
			Context ctx = control.getViewContext();
			if (ctx == null) {
				return false;
			}
			HShow hshow = (HShow)ctx;
			
			AnimationDlg oldAnicurrentAnimation = hshow.getAnimationDlg();
			if (oldAnicurrentAnimation != null) {
				if (!oldAnicurrentAnimation.isAddAnimation()) {
					return false;
				} else {
					// 다른 종류의 다이얼로그가 열려 있으면 닫는다.
					oldAnicurrentAnimation.dismiss();
					hshow.setAnimationDlg(null);
				}
			}  
			
			init(control);
			
			AnimationDlg _currentAnimation = new AnimationDlg();
			_currentAnimation.setType(AnimationDlg.AnimationType.Exit);
			_currentAnimation.setAddAnimation(false);
			
			_currentAnimation.show(this);

			return true;
		}
	}
	
	
	/**
	 * Same gate and steps as the motion-paths change actor, with AnimationType.Emphasis.
	 */
	public class ChangeAnimationEmphasisDlgActor extends HslDlgActor {
		
		@Override
		public boolean run(IControl control) {
			
			Context ctx = control.getViewContext();
			if (ctx == null) {
				return false;
			}
			HShow hshow = (HShow)ctx;
			
			AnimationDlg oldAnicurrentAnimation = hshow.getAnimationDlg();
			if (oldAnicurrentAnimation != null) {
				if (!oldAnicurrentAnimation.isAddAnimation()) {
					return false;
				} else {
					// 다른 종류의 다이얼로그가 열려 있으면 닫는다.
					oldAnicurrentAnimation.dismiss();
					hshow.setAnimationDlg(null);
				}
			} 
			init(control);
			
			AnimationDlg _currentAnimation = new AnimationDlg();
			_currentAnimation.setType(AnimationDlg.AnimationType.Emphasis);
			_currentAnimation.setAddAnimation(false);
			
			_currentAnimation.show(this);

			return true;
		}

	}
	
	/**
	 * Same gate and steps as the motion-paths change actor, with AnimationType.Appear.
	 */
	public class ChangeAnimationAppearDlgActor extends HslDlgActor {
		
		@Override
		public boolean run(IControl control) {
			
			Context ctx = control.getViewContext();
			if (ctx == null) {
				return false;
			}
			HShow hshow = (HShow)ctx;
			
			AnimationDlg oldAnicurrentAnimation = hshow.getAnimationDlg();
			if (oldAnicurrentAnimation != null) {
				if (!oldAnicurrentAnimation.isAddAnimation()) {
					return false;
				} else {
					// 다른 종류의 다이얼로그가 열려 있으면 닫는다.
					oldAnicurrentAnimation.dismiss();
					hshow.setAnimationDlg(null);
				}
			}   
			
			init(control);
			
			AnimationDlg _currentAnimation = new AnimationDlg();
			_currentAnimation.setType(AnimationDlg.AnimationType.Appear);
			_currentAnimation.setAddAnimation(false);
			
			_currentAnimation.show(this);
			return true;
		}

	}
	
	/**
	 * Opens the motion-paths dialog in add mode, and its gate mirrors the one in the change
	 * actors.
	 */
	public class AddAnimationMotionPathsDlgActor extends HslDlgActor {
		
		@Override
		public boolean run(IControl control) {
			
			Context ctx = control.getViewContext();
			if (ctx == null) {
				return false;
			}
			HShow hshow = (HShow)ctx;
			
			AnimationDlg oldAnicurrentAnimation = hshow.getAnimationDlg();
			if (oldAnicurrentAnimation != null) {
				// Here an open add-mode dialog blocks the call, and an open change-mode dialog is
				// dismissed and cleared first.
				if (oldAnicurrentAnimation.isAddAnimation()) {
					return false; 
				} else {
					// 다른 종류의 다이얼로그가 열려 있으면 닫는다.
					oldAnicurrentAnimation.dismiss();
					hshow.setAnimationDlg(null);
				}
			}   
			init(control);
			
			AnimationDlg _currentAnimation = new AnimationDlg();
			_currentAnimation.setType(AnimationDlg.AnimationType.MotionPaths);
			_currentAnimation.setAddAnimation(true);
			_currentAnimation.show(this);
			return true;
		}

	}
	
	/**
	 * Same mirrored gate as the add motion-paths actor, with AnimationType.Exit.
	 */
	public class AddAnimationExitDlgActor extends HslDlgActor {
		
		@Override
		public boolean run(IControl control) {
			
			Context ctx = control.getViewContext();
			if (ctx == null) {
				return false;
			}
			HShow hshow = (HShow)ctx;
			
			AnimationDlg oldAnicurrentAnimation = hshow.getAnimationDlg();
			if (oldAnicurrentAnimation != null) {
				if (oldAnicurrentAnimation.isAddAnimation()) {
					return false; 
				} else {
					// 다른 종류의 다이얼로그가 열려 있으면 닫는다.
					oldAnicurrentAnimation.dismiss();
					hshow.setAnimationDlg(null);
				}
			}   
			init(control);
			
			AnimationDlg _currentAnimation = new AnimationDlg();
			_currentAnimation.setType(AnimationDlg.AnimationType.Exit);
			_currentAnimation.setAddAnimation(true);
			_currentAnimation.show(this);
			return true;
		}

	}
	
	/**
	 * Same mirrored gate as the add motion-paths actor, with AnimationType.Emphasis.
	 */
	public class AddAnimationEmphasisDlgActor extends HslDlgActor {
		
		@Override
		public boolean run(IControl control) {
			
			Context ctx = control.getViewContext();
			if (ctx == null) {
				return false;
			}
			HShow hshow = (HShow)ctx;
			
			AnimationDlg oldAnicurrentAnimation = hshow.getAnimationDlg();
			if (oldAnicurrentAnimation != null) {
				if (oldAnicurrentAnimation.isAddAnimation()) {
					return false; 
				} else {
					// 다른 종류의 다이얼로그가 열려 있으면 닫는다.
					oldAnicurrentAnimation.dismiss();
					hshow.setAnimationDlg(null);
				}
			}   
			init(control);
			
			AnimationDlg _currentAnimation = new AnimationDlg();
			_currentAnimation.setType(AnimationDlg.AnimationType.Emphasis);
			_currentAnimation.setAddAnimation(true);
			_currentAnimation.show(this);
			
			return true;
		}

	}

	
	/**
	 * Same mirrored gate as the add motion-paths actor, with AnimationType.Appear.
	 */
	public class AddAnimationAppearDlgActor extends HslDlgActor {
		
		@Override
		public boolean run(IControl control) {
			
			Context ctx = control.getViewContext();
			if (ctx == null) {
				return false;
			}
			HShow hshow = (HShow)ctx;

			AnimationDlg oldAnicurrentAnimation = hshow.getAnimationDlg();
			if (oldAnicurrentAnimation != null) {
				if (oldAnicurrentAnimation.isAddAnimation()) {
					return false; 
				} else {
					// 다른 종류의 다이얼로그가 열려 있으면 닫는다.
					oldAnicurrentAnimation.dismiss();
					hshow.setAnimationDlg(null);
				}
			}   
			init(control);
			
			AnimationDlg _currentAnimation = new AnimationDlg();
			_currentAnimation.setType(AnimationDlg.AnimationType.Appear);
			_currentAnimation.setAddAnimation(true);
			
			_currentAnimation.show(this);
			return true;
		}

	}
	
	public class CustomAnimationDlgActor extends HslDlgActor {

		@Override
		public boolean run(IControl control) {
			
			Context ctx = control.getViewContext();
			if (ctx == null) {
				return false;
			}
			HShow hshow = (HShow)ctx;
			
			// An already open custom animation dialog counts as success: true is returned and no
			// second dialog is created.
			if (hshow.IsOnCustomAnimationDlg() == true) {
				return true;
			}
			init(control);
			
			CustomAnimationDlg _CutomAnimationDlg = new CustomAnimationDlg();
			_CutomAnimationDlg.show(this);
			return true;
		}
		
	}

	public class RehearsalActor extends HslCmdActor {
	}

	/**
	 * Shows the rehearsal dialog; execute accepts any parameter set and reports success without
	 * doing anything.
	 */
	public class RehearsalDlgActor extends HslDlgActor {

		@Override
		public boolean run(IControl control) {

			init(control);

			RehearsalDlg dlg = new RehearsalDlg();
			dlg.show((IDlgActor) this);

			return true;
		}

		@Override
		public boolean execute(HncParameterSet param) {
			return true;
		}
	}
	
	
	/**
	 * <pre>
	 * 	스템프 생성
	 * </pre>
	 */
	public class Stamp1ListActor extends Actor {
		
		/**
		 * Only the control overload does any work, and this command overload and preview both
		 * report false.
		 */
		@Override
		public boolean run(Context context, Command command) {

			return false;
		}

		@Override
		public boolean preview(LivePreviewData data) {

			return false;
		}

		@Override
		public boolean run (IControl control) {
			
			// A null control casts to a null List and is rejected here.
			List list = (List)control;
			if (list == null) {
				return false;
			}
			int nIndex = list.getSelectedIndex();
			// With no selection there is no stamp to apply, so nothing is created.
			if (nIndex == -1) {
				return false;
			}
			
			boolean ret=true;			
			
			Context context = control.getViewContext();
			if (context == null) {
				return false;
			}
			HShow hshow = (HShow)context;
		
			// From here on, every exit releases the action through HShow, including the isDefault
			// failure path.
			HslActionWrapper action = hshow.createAction(34322);
			if (action == null) {
				return false;
			}
			
			// isDefault fills param with the action's defaults, and a false result aborts the
			// call.
			HncParameterSet param = new HncParameterSet(571);
			ret = action.isDefault(param);
			if (ret == false) {
				hshow.releaseAction(action);
				return false;
			}
			
			HncParameterSet item = null;
			
			// Reuses the item set that isDefault may have filled, or creates an empty one and
			// attaches it so the writes below reach param.
			if(param.itemExists(16397)) {
				item = param.getItemSet(16397);
			} else {
				item = new HncParameterSet(16397);
				param.setItemSet(16397, item);
			}
			
			// Maps each list position to a shape code, even codes first and then odd ones. The
			// table has eight entries, so only indexes 0 to 7 map to a shape; for example, index 5
			// writes 3.
			int [] nShapes = {0, 2, 4, 6, 1, 3, 5, 7};
			
			item.setInt(16386, 4, nShapes[nIndex]);
			
			// The first four items use style 130 and the rest use 46, written to both 16387 and
			// 16388. For example, index 2 gives shape 4 with style 130, and index 6 gives shape 5
			// with style 46.
			int style =  130;
			if (nIndex > 3) style = 46;
			item.setInt(16387, 4, style);
			item.setInt(16388, 4, style);			
			
			// The action is released after it runs, whatever the result, and that result is
			// returned.
			ret = action.runAction(param);
			
			hshow.releaseAction(action);
			return ret;
		}

		
		
		
	}
	

	/**
	 * Follows the same steps as Stamp1ListActor, but the shape and style go into item set 16398
	 * instead of 16397.
	 */
	public class Stamp2ListActor extends Actor {

		@Override
		public boolean run(Context context, Command command) {

			return false;
		}

		@Override
		public boolean preview(LivePreviewData data) {

			return false;
		}

		@Override
		public boolean run (IControl control) {
			
			List list = (List)control;
			if (list == null) {
				return false;
			}
			int nIndex = list.getSelectedIndex();
			if (nIndex == -1) {
				return false;
			}
			
			boolean ret=true;			
			
			Context context = control.getViewContext();
			if (context == null) {
				return false;
			}
			HShow hshow = (HShow)context;
		
			HslActionWrapper action = hshow.createAction(34322);
			if (action == null) {
				return false;
			}
			
			HncParameterSet param = new HncParameterSet(571);
			ret = action.isDefault(param);
			if (ret == false) {
				hshow.releaseAction(action);
				return false;
			}
			
			HncParameterSet item = null;
			
			// Same reuse-or-attach step as in Stamp1ListActor, keyed by 16398.
			if(param.itemExists(16398)) {
				item = param.getItemSet(16398);
			} else {
				item = new HncParameterSet(16398);
				param.setItemSet(16398, item);
			}
			
			int [] nShapes = {0, 2, 4, 6, 1, 3, 5, 7};
			
			item.setInt(16386, 4, nShapes[nIndex]);	
			
			int style =  130;
			if (nIndex > 3) style = 46;
			
			item.setInt(16387, 4, style);
			item.setInt(16388, 4, style);
			
			ret = action.runAction(param);
			
			hshow.releaseAction(action);
			return ret;
		}

		
		
		
	}
		
}
