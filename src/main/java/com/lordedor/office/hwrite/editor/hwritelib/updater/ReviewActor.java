/*
 * Supplies stateless IUpdater implementations for the review, revision-display and text-to-speech
 * commands of the HWrite editor. Each one refreshes a single control's enabled, checked, visible
 * or image state. It reads that state from the HWrite activity behind the control, from native
 * document state queried through WriteInterface by the activity's document id, or from the default
 * shared preferences. No updater keeps fields, so every call re-reads current state and updaters
 * can run in any order. The inner classes are non-static, so creating one needs an enclosing
 * ReviewActor instance. Every updater casts the control's context to HWrite, so it must only be
 * attached to controls hosted in that activity.
 */
package com.lordedor.office.hwrite.editor.hwritelib.updater;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.preference.PreferenceManager;
import android.view.View;

import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.Radio;
import com.lordedor.androidpc.common.control.widget.Separator;
import com.lordedor.androidpc.common.frame.engine.CommandItemFactory;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.hwrite.editor.hwritelib.HWrite;
import com.rallario.sdk.suitelib.R;
import com.tf.ni.NativeInterface;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;

public class ReviewActor {

	public class PlayAndPauseTextToSpeechUpdater implements IUpdater {
		public void updateView(IControl control, int what) {
			// Returns without touching the button unless the activity is in text-to-speech mode.
			HWrite hWrite = (HWrite) ControlUtil.toView(control).getContext();
			if (hWrite.isTextToSpeechMode == false) {
				return;
			}
			Button button = (Button) control;

			// While paused the button shows a play image and sets event mode 2; while playing it
			// shows a stop image and sets mode 4.
			if (hWrite.getWriteActionManager().getTtsHelper().isPaused()) {
				// The phone skin pairs small resource bitmaps with a separate pressed bitmap,
				// while the toolbox skin uses a large bitmap and clears the pressed one.
				if (control.getSkin().isPhoneUI()) {
					Bitmap mainBp = BitmapFactory.decodeResource(control
							.getViewContext().getResources(), R.drawable.sm_play);

					button.setSelectedBitmap(((BitmapDrawable) hWrite
							.getResources().getDrawable(
									R.drawable.sm_play_selected)).getBitmap());
					button.setBitmap(mainBp);
				} else if (control.getSkin().isToolBoxUI()) {
					Bitmap mainBp = BitmapFactory.decodeResource(control
							.getViewContext().getResources(), R.drawable.lg_play);

					button.setSelectedBitmap((Bitmap) null);
					button.setBitmap(mainBp);
				} 
				else {					
					// Other skins resolve the image through the command image manager by the key
					// "{Play}", with the DPI flag taken from whether the container uses small
					// images.
					boolean supportDpi = CommandItemFactory.getInstance().smallImageContainer(control.getContainerType());
					int id = FrameEngine.getInstance().getCommandImageManager().getBitmapId(control.getViewContext(), "{Play}", null, supportDpi);
		    		button.setSelectedBitmap((Bitmap)null);
					button.setBitmapById(id);
					
				}
				// The mode is switched after the image so the event controller matches what the
				// button now offers.
				hWrite.getEventController().setMode((byte) 2);
				
			} else {
				if (control.getSkin().isPhoneUI()) {
					Bitmap mainBp = BitmapFactory.decodeResource(control
							.getViewContext().getResources(), R.drawable.sm_stop);

					button.setSelectedBitmap(((BitmapDrawable) hWrite
							.getResources().getDrawable(
									R.drawable.sm_stop_selected)).getBitmap());
					button.setBitmap(mainBp);
				} else if (control.getSkin().isToolBoxUI()) {
					Bitmap mainBp = BitmapFactory.decodeResource(control
							.getViewContext().getResources(), R.drawable.lg_stop);

					button.setSelectedBitmap((Bitmap) null);
					button.setBitmap(mainBp);
				} 
				else {					
					// Same lookup as the paused branch, but with the "{Stop}" image key.
					boolean supportDpi = CommandItemFactory.getInstance().smallImageContainer(control.getContainerType());
					int id = FrameEngine.getInstance().getCommandImageManager().getBitmapId(control.getViewContext(), "{Stop}", null, supportDpi);
		    		button.setSelectedBitmap((Bitmap)null);
					button.setBitmapById(id);
					
				}
				hWrite.getEventController().setMode((byte) 4);
			}
			// The bitmap setters alone are not relied on to redraw, so the button is invalidated
			// once after both branches.
			button.invalidateView();
		}
	}

	public class PreviousTextToSpeechUpdater implements IUpdater {
		public void updateView(IControl control, int what) {
			HWrite hWrite = (HWrite) ControlUtil.toView(control).getContext();
			if (hWrite.isTextToSpeechMode == false) {
				return;
			}
			Button button = (Button) control;			
			boolean first = hWrite.getWriteActionManager().getTtsHelper()
					.isFirstLine();
			boolean _pause = hWrite.getWriteActionManager().getTtsHelper()
					.isPaused();
			// The button is disabled on the first line or while paused; for example, first=false
			// and paused=true gives false. Both the view's enabled flag and the control's own
			// enabled flag are set.
			button.setEnabled(first == false && _pause==false);
			button.setControlEnabled(first == false && _pause==false);
		}
	}
	

	public class NextTextToSpeechUpdater implements IUpdater {

		public void updateView(IControl control, int what) {
			View view = ControlUtil.toView(control);
			HWrite hWrite = (HWrite) view.getContext();
			if (hWrite.isTextToSpeechMode == false) {
				return;
			}
			Button button = (Button) control;
			boolean last = hWrite.getWriteActionManager().getTtsHelper().isLastLine();
			// Mirrors the previous-line updater, but only the view's enabled flag is set here.
			button.setEnabled(hWrite.getWriteActionManager().getTtsHelper().isPaused() == false && last == false);
		}
	}

	public class TextToSpeechUpdater implements IUpdater {

		public void updateView(IControl control, int what) {
			HWrite hWrite = (HWrite) control.getViewContext();
			WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
			boolean inMath = ni.isInMathContainer(hWrite.getDocId());
			boolean onlyMathSelection = ni.isOnlyMathSelection(hWrite.getDocId());
			// The control is hidden with GONE rather than INVISIBLE, so it takes no layout space
			// while the caret is inside a math container or the selection is only math.
			control.setControlVisible((inMath == true || onlyMathSelection == true) ? View.GONE : View.VISIBLE);
		}
	}

	public class ShowCommentsUpdater implements IUpdater {

		public void updateView(IControl control, int what) {
			Button button = (Button) control;
			// Switches the button to toggle mode before setting its checked state, so the check
			// mark can be displayed.
			if (button.getToggle() == false) {
				button.setToggle(true);
			}
			AbstractWriteActivity aWrite = (HWrite) button.getContext();
			WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
			// The checked state follows the native flag for showing comments in the revision view.
			button.setChecked(ni.isRevisionViewComments(aWrite.getDocId()));
		}

	}

	public class ShowInkUpdater implements IUpdater {

		public void updateView(IControl control, int what) {
			Button button = (Button) control;
			if (button.getToggle() == false) {
				button.setToggle(true);
			}
			AbstractWriteActivity aWrite = (HWrite) button.getContext();
			WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
			// The checked state follows the native flag for showing ink annotations.
			button.setChecked(ni.isRevisionViewInkAnnotation(aWrite.getDocId()));
		}
	}

	public class ShowInsertAndDeleteUpdater implements IUpdater {

		public void updateView(IControl control, int what) {
			Button button = (Button) control;
			if (button.getToggle() == false) {
				button.setToggle(true);
			}
			AbstractWriteActivity aWrite = (HWrite) button.getContext();
			WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
			// The checked state follows the native flag for showing insertions and deletions.
			button.setChecked(ni.isRevisionViewInsDel(aWrite.getDocId()));
		}
	}

	public class ShowFormatChangeUpdater implements IUpdater {

		public void updateView(IControl control, int what) {
			Button button = (Button) control;
			if (button.getToggle() == false) {
				button.setToggle(true);
			}
			AbstractWriteActivity aWrite = (HWrite) button.getContext();
			WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
			// The checked state follows the native flag for showing formatting changes.
			button.setChecked(ni.isRevisionViewFormatting(aWrite.getDocId()));
		}
	}

	public class MarkupAreaHighlightUpdater implements IUpdater {

		public void updateView(IControl control, int what) {
			AbstractWriteActivity aWrite;
			Button button = (Button) control;
			if (button.getToggle() == false) {
				button.setToggle(true);
			}
			aWrite = (HWrite) button.getContext();

			WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
			// The checked state follows the native markup-area flag for the revision view.
			button.setChecked(ni.isRevisionViewMarkup(aWrite.getDocId()));
		}
	}

	public class AcceptChangeUpdater implements IUpdater {

		public void updateView(IControl control, int what) {
			View button = (Button) control;
			AbstractWriteActivity aWrite = (HWrite) button
					.getContext();

			WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
			boolean includeRevisions = ni.isIncludeRevisions(aWrite.getDocId());
			// Enabled only when the native side reports that the document contains revisions.
			button.setEnabled(includeRevisions);
		}
	}

	public class AcceptAllChangesShownUpdater implements IUpdater {

		public void updateView(IControl control, int what) {
			View button = (Button) control;
			AbstractWriteActivity aWrite = (HWrite) button
					.getContext();

			WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
			boolean fmt = ni.isRevisionViewFormatting(aWrite.getDocId());
			boolean insDel = ni.isRevisionViewInsDel(aWrite.getDocId());
			// Enabled only when exactly one of the formatting and insert/delete views is on. For
			// example, fmt=true and insDel=false enables it, while both true or both false
			// disables it.
			button.setEnabled(fmt != insDel);
		}
	}

	public class RejectChangeUpdater implements IUpdater {

		public void updateView(IControl control, int what) {
			View button = (Button) control;
			AbstractWriteActivity aWrite = (HWrite) button
					.getContext();
			WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
			boolean includeRevisions = ni.isIncludeRevisions(aWrite.getDocId());
			// Uses the same rule as accepting a change: enabled only when the document includes
			// revisions.
			button.setEnabled(includeRevisions);
		}
	}

	public class RejectAllChangesShownUpdater implements IUpdater {
		public void updateView(IControl control, int what) {
			View button = (Button) control;
			AbstractWriteActivity aWrite = (HWrite) button
					.getContext();
			WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
			boolean fmt = ni.isRevisionViewFormatting(aWrite.getDocId());
			boolean insDel = ni.isRevisionViewInsDel(aWrite.getDocId());
			// Uses the same exclusive-or rule as accepting all shown changes.
			button.setEnabled(fmt != insDel);
		}
	}

	public class ShowRevisionsInBalloonsUpdater implements IUpdater {
		
		public void updateView(IControl control, int what) {
			// The preference key "balloonHelpOption" defaults to 0, so a fresh install shows this
			// option as selected.
			SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(control.getViewContext());
			boolean check = pref.getInt("balloonHelpOption", 0) == 0;
			// The updater can drive either a toggle button or a radio item. Any other control type
			// is left unchanged.
			if (control instanceof Button) {
				Button button = (Button) control;
				if (button.getToggle() == false) {
					button.setToggle(true);
				}
				button.setChecked(check);
			} else if (control instanceof Radio) {
				Radio radio = (Radio)control;
				radio.setControlChecked(check);
			}
		}
	}

	public class ShowAllRevisionsInInlineUpdater implements IUpdater {

		public void updateView(IControl control, int what) {
			SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(control.getViewContext());
			// This option is selected when the stored value is 1; the sibling updaters check 0 and
			// 2, so only one of the three is checked at a time.
			boolean check = pref.getInt("balloonHelpOption", 0) == 1;
			if (control instanceof Button) {
				Button button = (Button) control;
				if (button.getToggle() == false) {
					button.setToggle(true);
				}
				button.setChecked(check);
			} else if (control instanceof Radio) {
				Radio radio = (Radio)control;
				radio.setControlChecked(check);
			}
		}
	}

	public class ShowOnlyMemoAndFormatUpdater implements IUpdater {

		public void updateView(IControl control, int what) {
			SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(control.getViewContext());
			// This option is selected when the stored value is 2.
			boolean check = pref.getInt("balloonHelpOption", 0) == 2;
			if (control instanceof Button) {
				Button button = (Button) control;
				if (button.getToggle() == false) {
					button.setToggle(true);
				}
				button.setChecked(check);
			} else if (control instanceof Radio) {
				Radio radio = (Radio)control;
				radio.setControlChecked(check);
			}
		}
	}

	public class TrackChangesUpdater implements IUpdater {

		public void updateView(IControl control, int what) {
			Button button = (Button) control;
			if (button.getToggle() == false) {
				button.setToggle(true);
			}
			AbstractWriteActivity aWrite = (HWrite) button
					.getViewContext();

			WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
			// The checked state reflects whether the native side is currently tracking changes for
			// this document.
			button.setChecked(ni.isTracking(aWrite.getDocId()));
		}
	}


	public class AllReviewersUpdater implements IUpdater {

		public void updateView(IControl control, int what) {
			Button button = (Button) control;
			if (button.getToggle() == false) {
				button.setToggle(true);
			}
			AbstractWriteActivity aWrite = (HWrite) button
					.getViewContext();
			WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
			String[] names = ni.getAuthorNames(aWrite.getDocId());

			// The loop keeps the last answer and stops at the first unchecked author, so the
			// result is true only if every author is checked. With no authors, the loop never runs
			// and the button stays unchecked.
			boolean allChecked = false;
			for (String name : names) {
				allChecked = ni.isCheckedAuthor(aWrite.getDocId(), name);
				if (!allChecked) {
					break;
				}
			}
			button.setChecked(allChecked);
		}

	}

	public class ReviewersListUpdater implements IUpdater {

		public void updateView(IControl control, int what) {
			AbstractWriteActivity aWrite = (HWrite) control
					.getViewContext();

			WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
			String[] authorNames = ni.getAuthorNames(aWrite.getDocId());
			if (control instanceof List) {
				List list = (List) control;
				// The list is cleared first so that repeated updates rebuild it instead of
				// appending duplicate rows.
				list.removeItemAll();
				for (int i = 0, m = authorNames.length; i < m; i++) {
					Label label = new Label(list.getContext(), list.getSkin());
					String authorName = authorNames[i];
					// Null names get no row, so list positions can differ from array positions.
					if (authorName == null) {
						continue;
					}
					label.setCaption(authorName);
					// Each label is coloured with that author's colour as reported by the native
					// side.
					label.setTextColor(ni.getAuthorColor(aWrite.getDocId(),
							authorName));
					list.addItem(label);
				}

				// The row counter advances only for non-null names, so it matches the list
				// positions. For example, with names [A, null, B] and B checked, i=2 selects row
				// 1.
				for (int i = 0, row = 0, m = authorNames.length; i < m; i++) {
					if (authorNames[i] == null) {
						continue;
					}
					boolean checked = ni.isCheckedAuthor(aWrite.getDocId(),
							authorNames[i]);
					if (checked) {
						// Every checked author's row is passed to setSelectedIndex in order.
						list.setSelectedIndex(row);
					}
					row++;
				}

			} else if (control instanceof Separator) {
				// The separator is shown only when at least one author name exists; a null or
				// empty array hides it.
				boolean visible = authorNames == null
						|| authorNames.length == 0 ? false : true;
				control.setControlVisible(visible ? View.VISIBLE : View.GONE);
			}

		}

	}

	public class DisplayForReviewOptionComboUpdater implements IUpdater {

		/**
		 * Maps the native display option to a combo index one-to-one for 0 to 3; any other value
		 * falls back to index 0. For example, option 2 gives index 2 and option 7 gives index 0.
		 */
		private int getIndex(int option) {
			int index = 0;
			switch (option) {
			case 0:
				index = 0;
				break;
			case 1:
				index = 1;
				break;
			case 2:
				index = 2;
				break;
			case 3:
				index = 3;
				break;
			}
			return index;
		}

		public void updateView(IControl control, int what) {
			Combo combo = (Combo) control;
			AbstractWriteActivity aWrite = (HWrite) combo
					.getViewContext();
			WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
			int displayForReviewOption = ni.getTrackChangeDisplayOption(aWrite
					.getDocId());
			int index = getIndex(displayForReviewOption);
			combo.setSelectedIndex(index);
		}
	}

	public class DisplayFinalMarkupUpdater implements IUpdater {

		public void updateView(IControl control, int what) {
			Button button = (Button) control;
			if (button.getToggle() == false) {
				button.setToggle(true);
			}
			AbstractWriteActivity aWrite = (HWrite) button
					.getViewContext();

			WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
			int displayForReviewOption = ni.getTrackChangeDisplayOption(aWrite
					.getDocId());

			// Option 0 is the same value the combo shows at index 0, so this button and the combo
			// agree.
			button.setChecked(displayForReviewOption == 0);
		}
	}

	public class DisplayFinalUpdater implements IUpdater {

		public void updateView(IControl control, int what) {
			Button button = (Button) control;
			if (button.getToggle() == false) {
				button.setToggle(true);
			}
			AbstractWriteActivity aWrite = (HWrite) button
					.getViewContext();

			WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
			int displayForReviewOption = ni.getTrackChangeDisplayOption(aWrite
					.getDocId());

			// This button is checked for display option 1.
			button.setChecked(displayForReviewOption == 1);
		}
	}

	public class DisplayOriginalMarkupUpdater implements IUpdater {

		public void updateView(IControl control, int what) {
			Button button = (Button) control;
			if (button.getToggle() == false) {
				button.setToggle(true);
			}
			AbstractWriteActivity aWrite = (HWrite) button
					.getViewContext();

			WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
			int displayForReviewOption = ni.getTrackChangeDisplayOption(aWrite
					.getDocId());
			// This button is checked for display option 2.
			button.setChecked(displayForReviewOption == 2);
		}
	}

	public class DisplayOriginalUpdater implements IUpdater {

		public void updateView(IControl control, int what) {
			Button button = (Button) control;
			if (button.getToggle() == false) {
				button.setToggle(true);
			}
			AbstractWriteActivity aWrite = (HWrite) button
					.getViewContext();

			WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
			int displayForReviewOption = ni.getTrackChangeDisplayOption(aWrite
					.getDocId());
			// This button is checked for display option 3.
			button.setChecked(displayForReviewOption == 3);
		}
	}

	public class PreviousChangeUpdater implements IUpdater {
		public void updateView(IControl control, int what) {
			Button button = (Button) control;
			HWrite aWrite = (HWrite) button.getViewContext();
			if (aWrite.isRTL() == true) {
				// In right-to-left layouts the arrow images are mirrored
				button.setBitmap(((BitmapDrawable) aWrite.getResources().getDrawable(R.drawable.lg_nextchange)).getBitmap());
			}
			int docId = aWrite.getDocId();
			WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
			// The button is always enabled, whatever the document state.
			button.setControlEnabled(true);
		}
	}

	public class NextChangeUpdater implements IUpdater {
		public void updateView(IControl control, int what) {
			Button button = (Button) control;
			HWrite aWrite = (HWrite) button.getViewContext();
			if (aWrite.isRTL() == true) {
				// In right-to-left layouts the arrow images are mirrored
				button.setBitmap(((BitmapDrawable) aWrite.getResources().getDrawable(R.drawable.lg_previouschange)).getBitmap());
			}
			
			int docId = aWrite.getDocId();
			WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
			// The button is always enabled, as in the previous-change updater.
			button.setControlEnabled(true);
		}
	}

	public class AutoButtonUpdater implements IUpdater {

        public void updateView(IControl control, int what) {
            Button button = (Button)control;
            // Forces the button into the ToolBox container type on every update, whatever
            // container it was created in.
            button.setContainerType( Attribute.ContainerType.ToolBox );
        }

    }
}
