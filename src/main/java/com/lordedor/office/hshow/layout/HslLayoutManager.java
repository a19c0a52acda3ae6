/*
 * Switches between up to eight editing layouts of a presentation editor and routes calls to them.
 * createLayouts builds the normal, slide master, note master, note, handout master, sorter, print
 * preview and outline layouts and adds them as children of this ViewFlipper at fixed indexes. Most
 * other methods forward a call to whichever child getDisplayedChild reports. For indexes 0 and 1,
 * the app's isTouchUI flag picks between the simple and the full variant, and only the chosen pair
 * is ever created. Some methods instead dispatch on a caller-supplied type, some broadcast to
 * every created layout, and a second code scheme (1 to 8) used by switchToLayoutPage,
 * setLayoutActionState and showLayoutItem names the same layouts in a different order. Before
 * createLayouts and after destroyLayouts the layout fields are null, so dispatches do nothing and
 * queries return false, 0 or null.
 */
package com.lordedor.office.hshow.layout;

import android.app.FragmentManager;
import android.content.Context;
import android.renderscript.Int2;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import com.lordedor.office.hshow.HslApp;
import com.lordedor.office.hshow.view.HslPageEditorViewLayout;
import com.lordedor.office.hshow.view.HslRulerManager;
import com.lordedor.office.hshow.view.HslSlidePageOutlineView;
import com.lordedor.office.hshow.view.HslSlidePageSorterView;
import com.lordedor.office.hshow.view.HslSlidePageThumbnailView;

/**
 * As a ViewFlipper it shows one child at a time, and getDisplayedChild returns that child's index.
 * Every switch below assumes the children sit at the indexes createLayouts gives them, so changing
 * the order of the addView calls there would send each call to the wrong layout.
 */
public class HslLayoutManager extends ViewFlipper {

	/**
	 * Supplies isTouchUI, which nearly every method re-reads to choose between the simple and the
	 * full normal and slide master layouts. It is also handed to each layout and to the ruler
	 * manager when they are built.
	 */
	public HslApp app;
	/**
	 * Kept only so it can be passed to the outline layout's constructor in createLayouts.
	 */
	public FragmentManager fragmentManager;
	/**
	 * Created in the constructor and passed to every layout built in createLayouts. destroyLayouts
	 * calls destroyViews on it and then clears the field.
	 */
	public ViewLayoutManager resources = null;
	/**
	 * Child 0 is either normalLayout or normalSimpleLayout, depending on isTouchUI when
	 * createLayouts runs; the other field stays null for the life of the object.
	 */
	public HslLayoutNormal normalLayout = null;
	public HslLayoutNormalSimple normalSimpleLayout = null;
	/**
	 * Child 1 follows the same rule: slideMasterLayout for the full UI and slideMasterSimpleLayout
	 * for the touch UI.
	 */
	public HslLayoutSlideMaster slideMasterLayout = null;
	public HslLayoutSlideMasterSimple slideMasterSimpleLayout = null;
	/**
	 * The fields from here on hold children 2 to 7 and are created in both UI modes.
	 */
	public HslLayoutSlideNoteMaster slideNoteMasterLayout = null;
	public HslLayoutSlideNote slideNoteLayout = null;
	public HslLayoutHandoutMaster handoutMasterLayout = null;
	public HslLayoutSlideSorter slideSorterLayout = null;
	public HslLayoutPrintPreview printPreviewLayout = null;
	public HslLayoutOutline outlineLayout = null;

	/**
	 * Builds only the shared resource manager. No child layout exists until createLayouts is
	 * called, so any dispatch made before then falls through its null checks and does nothing.
	 */
	public HslLayoutManager(Context context, HslApp app, FragmentManager fragmentManager) {
		super(context);
		this.app = app;
		this.fragmentManager = fragmentManager;
		this.resources = new ViewLayoutManager(context, app);
	}

	/**
	 * Installs the menu type plus the editor context menu, thumbnail context menu, tracking
	 * tooltip and hovering tooltip listeners on the slide master layout for the current UI mode.
	 * The normal layout gets its matching set through setThumbnailLayoutListeners. The displayed
	 * child plays no part, and the call is a no-op before createLayouts.
	 */
	public void setCommonEditorListeners(int index,
			HslPageEditorViewLayout.ContextMenuListener oCtxMnListener,
			HslSlidePageThumbnailView.ContextMenuListener oThumbCtxMnListener,
			HslPageEditorViewLayout.TrackingToolTipListener oTrckToolTipLister,
			HslPageEditorViewLayout.HoveringToolTipListener oHvrngToolTipListener) {
		if (this.app.isTouchUI()) {
			if (this.slideMasterSimpleLayout != null) {
				this.slideMasterSimpleLayout
						.setMenuType(index);
				this.slideMasterSimpleLayout
						.setOnEditorViewContextMenuListener(oCtxMnListener);
				this.slideMasterSimpleLayout
						.setOnThumbnailViewContextMenuListener(oThumbCtxMnListener);
				this.slideMasterSimpleLayout
						.setOnEditorViewTrackingToolTipListner(oTrckToolTipLister);
				this.slideMasterSimpleLayout
						.setOnEditorViewHoveringToolTipListner(oHvrngToolTipListener);
			}
		} else {
			if (this.slideMasterLayout != null) {
				this.slideMasterLayout
						.setMenuType(index);
				this.slideMasterLayout
						.setOnEditorViewContextMenuListener(oCtxMnListener);
				this.slideMasterLayout
						.setOnThumbnailViewContextMenuListener(oThumbCtxMnListener);
				this.slideMasterLayout
						.setOnEditorViewTrackingToolTipListner(oTrckToolTipLister);
				this.slideMasterLayout
						.setOnEditorViewHoveringToolTipListner(oHvrngToolTipListener);
			}
		}
	}

	/**
	 * Registers the note layout's menu type and context menu listener whether or not that child is
	 * displayed. Nothing happens if the layout has not been created yet.
	 */
	public void setNoteViewMenuListener(int iType,
			HslPageEditorViewLayout.ContextMenuListener oCtxMenuListener) {
		if (this.slideNoteLayout != null) {
			this.slideNoteLayout
					.setMenuType(iType);
			this.slideNoteLayout
					.setOnNoteViewContextMenuListener(oCtxMenuListener);
		}
	}

	/**
	 * Registers the sorter's menu type and context menu listener, independent of the displayed
	 * child; it is a no-op before createLayouts.
	 */
	public void setSorterViewMenuListener(int iType,
			HslSlidePageSorterView.ContextMenuListener oCtxMenuListener) {
		if (this.slideSorterLayout != null) {
			this.slideSorterLayout
					.setMenuType(iType);
			this.slideSorterLayout
					.setOnSorterViewContextMenuListener(oCtxMenuListener);
		}
	}

	/**
	 * Dispatches on the displayed child and covers all eight indexes. For example, with child 3
	 * displayed only slideNoteLayout receives bFlag, and with child 0 displayed in the touch UI
	 * only normalSimpleLayout does. Any index outside 0 to 7 is ignored.
	 */
	public void setCurrentViewFlag(boolean bFlag) {
		int iCurLayoutType = this.getDisplayedChild();
		switch (iCurLayoutType) {
		case 0:
			if (this.app.isTouchUI()) {
				if (this.normalSimpleLayout != null) {
					this.normalSimpleLayout
							.setViewFlag(bFlag);
				}
			} else {
				if (this.normalLayout != null) {
					this.normalLayout
							.setViewFlag(bFlag);
				}				
			}
			break;
		case 1:
			if (this.app.isTouchUI()) {
				if (this.slideMasterSimpleLayout != null) {
					this.slideMasterSimpleLayout
							.setViewFlag(bFlag);
				}
			} else {
				if (this.slideMasterLayout != null) {
					this.slideMasterLayout
							.setViewFlag(bFlag);
				}				
			}
			break;
		case 2:
			if (this.slideNoteMasterLayout != null) {
				this.slideNoteMasterLayout
						.setViewFlag(bFlag);
			}
			break;
		case 3:
			if (this.slideNoteLayout != null) {
				this.slideNoteLayout
						.setViewFlag(bFlag);
			}
			break;
		case 4:
			if (this.handoutMasterLayout != null) {
				this.handoutMasterLayout
						.setViewFlag(bFlag);
			}
			break;
		case 5:
			if (this.slideSorterLayout != null) {
				this.slideSorterLayout
						.setViewFlag(bFlag);
			}
			break;
		case 6:
			if (this.printPreviewLayout != null) {
				this.printPreviewLayout
						.setViewFlag(bFlag);
			}
			break;
		case 7:
			if (this.outlineLayout != null) {
				this.outlineLayout
						.setViewFlag(bFlag);
			}
			break;

		default:
			break;
		}
	}

	/**
	 * Answers only while child 0 is displayed and reads only normalLayout, which createLayouts
	 * builds just for the full UI. With the touch UI, or with any other child displayed, the
	 * result stays false.
	 */
	public boolean isNormalViewFlagSet() {
		boolean result = false;

		int iCurLayoutType = this.getDisplayedChild();
		switch (iCurLayoutType) {
		case 0:

			if (this.normalLayout != null) {
				result = this.normalLayout.isViewFlagSet();
			}

			break;

		default:
			break;
		}

		return result;
	}

	/**
	 * Returns isNormalOption from the normal layout of the current UI mode, but only while child 0
	 * is displayed. Any other child, or a layout that has not been created, gives false.
	 */
	public boolean isNormalViewOption() {
		boolean bResult = false;
		int iCurLayoutType = this.getDisplayedChild();
		switch (iCurLayoutType) {
		case 0:
			if (this.app.isTouchUI()) {
				if (this.normalSimpleLayout != null) {
					bResult = this.normalSimpleLayout
							.isNormalOption();
				}
			} else {
				if (this.normalLayout != null) {
					bResult = this.normalLayout
							.isNormalOption();
				}				
			}
			break;

		default:
			break;
		}

		return bResult;
	}

	/**
	 * Answers for children 0 and 1 only, asking whichever variant matches the UI mode. All other
	 * children yield the initial false.
	 */
	public boolean isCommonViewOption() {
		boolean bResult = false;
		int iCurLayoutType = this.getDisplayedChild();
		switch (iCurLayoutType) {
		case 0:
			if (this.app.isTouchUI()) {
				if (this.normalSimpleLayout != null) {
					bResult = this.normalSimpleLayout
							.isCommonOption();
				}
			} else {
				if (this.normalLayout != null) {
					bResult = this.normalLayout
							.isCommonOption();
				}				
			}
			break;
		case 1:
			if (this.app.isTouchUI()) {
				if (this.slideMasterSimpleLayout != null) {
					bResult = this.slideMasterSimpleLayout
							.isCommonOption();
				}
			} else {
				if (this.slideMasterLayout != null) {
					bResult = this.slideMasterLayout
							.isCommonOption();
				}				
			}
			break;

		default:
			break;
		}

		return bResult;
	}

	/**
	 * Covers children 0 to 4. With the sorter, print preview or outline displayed, the call has no
	 * effect.
	 */
	public void setCurrentLayoutFlag(boolean bFlag) {
		int iCurLayoutType = this.getDisplayedChild();
		switch (iCurLayoutType) {
		case 0:
			if (this.app.isTouchUI()) {
				if (this.normalSimpleLayout != null) {
					this.normalSimpleLayout
							.setLayoutFlag(bFlag);
				}
			} else {
				if (this.normalLayout != null) {
					this.normalLayout
							.setLayoutFlag(bFlag);
				}				
			}
			break;
		case 1:
			if (this.app.isTouchUI()) {
				if (this.slideMasterSimpleLayout != null) {
					this.slideMasterSimpleLayout
							.setLayoutFlag(bFlag);
				}
			} else {
				if (this.slideMasterLayout != null) {
					this.slideMasterLayout
							.setLayoutFlag(bFlag);
				}				
			}
			break;
		case 2:
			if (this.slideNoteMasterLayout != null) {
				this.slideNoteMasterLayout
						.setLayoutFlag(bFlag);
			}
			break;
		case 3:
			if (this.slideNoteLayout != null) {
				this.slideNoteLayout
						.setLayoutFlag(bFlag);
			}
			break;
		case 4:
			if (this.handoutMasterLayout != null) {
				this.handoutMasterLayout
						.setLayoutFlag(bFlag);
			}
			break;

		default:
			break;
		}
	}

	/**
	 * Dispatches on the caller's iType, not on the displayed child, and acts only when iType is 0.
	 * This lets the normal layout be prepared even while another child is on screen.
	 */
	public void prepareCurrentView(int iType) {
		int iCurLayoutType = iType;
		switch (iCurLayoutType) {
		case 0:
			if (this.app.isTouchUI()) {
				if (this.normalSimpleLayout != null) {
					this.normalSimpleLayout
							.prepareView();
				}
			} else {
				if (this.normalLayout != null) {
					this.normalLayout
							.prepareView();
				}				
			}

			break;

		default:
			break;
		}
	}

	/**
	 * Uses the same rule as prepareCurrentView: only iType 0 reaches the normal layout, whichever
	 * child is displayed.
	 */
	public void resetCurrentView(int iType) {
		int iCurLayoutType = iType;
		switch (iCurLayoutType) {
		case 0:
			if (this.app.isTouchUI()) {
				if (this.normalSimpleLayout != null) {
					this.normalSimpleLayout
							.resetView();
				}
			} else {
				if (this.normalLayout != null) {
					this.normalLayout
							.resetView();
				}				
			}
			break;

		default:
			break;
		}
	}

	/**
	 * Deactivates the displayed normal or slide master layout by calling setLayoutActive(false).
	 * Children 2 to 7 are left alone.
	 */
	public void setCurrentLayoutFlagOff(boolean bFlag) {
		int iCurLayoutType = this.getDisplayedChild();
		switch (iCurLayoutType) {
		case 0:
			if (this.app.isTouchUI()) {
				if (this.normalSimpleLayout != null) {
					this.normalSimpleLayout
							.setLayoutActive(false);
				}
			} else {
				if (this.normalLayout != null) {
					this.normalLayout
							.setLayoutActive(false);
				}				
			}
			break;
		case 1:
			if (this.app.isTouchUI()) {
				if (this.slideMasterSimpleLayout != null) {
					this.slideMasterSimpleLayout
							.setLayoutActive(false);
				}
			} else {
				if (this.slideMasterLayout != null) {
					this.slideMasterLayout
							.setLayoutActive(false);
				}				
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Passes both booleans unchanged to the displayed normal or slide master layout. How the pair
	 * is read is decided by setLayoutState in those classes.
	 */
	public void setCurrentLayoutState(boolean bStateFlag,
			boolean bStateFlagVal) {
		int iCurLayoutType = this.getDisplayedChild();
		switch (iCurLayoutType) {
		case 0:
			if (this.app.isTouchUI()) {
				if (this.normalSimpleLayout != null) {
					this.normalSimpleLayout
							.setLayoutState(bStateFlag, bStateFlagVal);
				}
			} else {
				if (this.normalLayout != null) {
					this.normalLayout
							.setLayoutState(bStateFlag, bStateFlagVal);
				}				
			}
			break;
		case 1:
			if (this.app.isTouchUI()) {
				if (this.slideMasterSimpleLayout != null) {
					this.slideMasterSimpleLayout
							.setLayoutState(bStateFlag, bStateFlagVal);
				}
			} else {
				if (this.slideMasterLayout != null) {
					this.slideMasterLayout
							.setLayoutState(bStateFlag, bStateFlagVal);
				}				
			}
			break;

		default:
			break;
		}
	}

	/**
	 * Takes a type code, not a child index. A value of 1 sets the title on the normal layout and
	 * also on the sorter and outline layouts; 2 or 3 sets it on the slide master layout only. Any
	 * other value changes nothing. For example, setCurrentLayoutTitle(t, 3) updates only the slide
	 * master variant of the current UI mode, whatever child is displayed.
	 */
	public void setCurrentLayoutTitle(String szTitle, int iType) {
		if (1 == iType) {
			if (this.app.isTouchUI()) {
				if (this.normalSimpleLayout != null) {
					this.normalSimpleLayout
							.setTitle(szTitle);
				}
			} else {
				if (this.normalLayout != null) {
					this.normalLayout
							.setTitle(szTitle);
				}				
			}

			if (this.slideSorterLayout != null) {
				this.slideSorterLayout
						.setTitle(szTitle);
			}

			if (this.outlineLayout != null) {
				this.outlineLayout
						.setTitle(szTitle);
			}
		} else if (2 == iType
				|| 3 == iType) {
			if (this.app.isTouchUI()) {
				if (this.slideMasterSimpleLayout != null) {
					this.slideMasterSimpleLayout
							.setTitle(szTitle);
				}
			} else {
				if (this.slideMasterLayout != null) {
					this.slideMasterLayout
							.setTitle(szTitle);
				}				
			}
		}
	}

	/**
	 * Forwards iType and fScale to the displayed child's setScale for every index except 6.
	 * Scaling while print preview is displayed therefore does nothing here. For instance, with
	 * child 5 displayed the sorter receives the pair as given.
	 */
	public void scaleCurrentLayout(int iType, float fScale) {
		int iCurLayoutType = this.getDisplayedChild();
		switch (iCurLayoutType) {
		case 0:
			if (this.app.isTouchUI()) {
				if (this.normalSimpleLayout != null) {
					this.normalSimpleLayout
							.setScale(iType, fScale);
				}
			} else {
				if (this.normalLayout != null) {
					this.normalLayout
							.setScale(iType, fScale);
				}				
			}
			break;
		case 1:
			if (this.app.isTouchUI()) {
				if (this.slideMasterSimpleLayout != null) {
					this.slideMasterSimpleLayout
							.setScale(iType, fScale);
				}
			} else {
				if (this.slideMasterLayout != null) {
					this.slideMasterLayout
							.setScale(iType, fScale);
				}				
			}
			break;
		case 2:
			if (this.slideNoteMasterLayout != null) {
				this.slideNoteMasterLayout
						.setScale(iType, fScale);
			}
			break;
		case 3:
			if (this.slideNoteLayout != null) {
				this.slideNoteLayout
						.setScale(iType, fScale);
			}
			break;
		case 4:
			if (this.handoutMasterLayout != null) {
				this.handoutMasterLayout
						.setScale(iType, fScale);
			}
			break;
		case 5:
			if (this.slideSorterLayout != null) {
				this.slideSorterLayout
						.setScale(iType, fScale);
			}
			break;
		case 7:
			if (this.outlineLayout != null) {
				this.outlineLayout
						.setScale(iType, fScale);
			}
			break;

		default:
			break;
		}
	}

	/**
	 * Notifies the displayed child that it is paused. Index 5, the sorter, has no case and is
	 * skipped. pauseCurrentLayout is a separate path with different coverage.
	 */
	public void onCurrentLayoutPaused() {
		int iCurLayoutType = this.getDisplayedChild();
		switch (iCurLayoutType) {
		case 0:
			if (this.app.isTouchUI()) {
				if (this.normalSimpleLayout != null) {
					this.normalSimpleLayout
							.onLayoutPaused();
				}
			} else {
				if (this.normalLayout != null) {
					this.normalLayout
							.onLayoutPaused();
				}				
			}
			break;
		case 1:
			if (this.app.isTouchUI()) {
				if (this.slideMasterSimpleLayout != null) {
					this.slideMasterSimpleLayout
							.onLayoutPaused();
				}
			} else {
				if (this.slideMasterLayout != null) {
					this.slideMasterLayout
							.onLayoutPaused();
				}				
			}
			break;
		case 2:
			if (this.slideNoteMasterLayout != null) {
				this.slideNoteMasterLayout
						.onLayoutPaused();
			}
			break;
		case 3:
			if (this.slideNoteLayout != null) {
				this.slideNoteLayout
						.onLayoutPaused();
			}
			break;
		case 4:
			if (this.handoutMasterLayout != null) {
				this.handoutMasterLayout
						.onLayoutPaused();
			}
			break;
		case 6:
			if (this.printPreviewLayout != null) {
				this.printPreviewLayout
						.onLayoutPaused();
			}
			break;
		case 7:
			if (this.outlineLayout != null) {
				this.outlineLayout
						.onLayoutPaused();
			}
			break;

		default:
			break;
		}
	}

	/**
	 * Returns the displayed child's own result for the touch-down event. A false result means
	 * either that the child did not consume the event or that no layout exists at that index. All
	 * indexes 0 to 7 are routed, and each returns directly, so the trailing false is reached only
	 * on a null layout or an unknown index.
	 */
	public boolean onCurrentTouchDown(MotionEvent oEvent, float fScale,
			float fScaleX) {
		int iCurLayoutType = this.getDisplayedChild();
		switch (iCurLayoutType) {
		case 0:
			if (this.app.isTouchUI()) {
				if (this.normalSimpleLayout != null) {
					return this.normalSimpleLayout
							.onTouchDown(oEvent, fScale, fScaleX);
				}
			} else {
				if (this.normalLayout != null) {
					return this.normalLayout
							.onTouchDown(oEvent, fScale, fScaleX);
				}				
			}
			break;
		case 1:
			if (this.app.isTouchUI()) {
				if (this.slideMasterSimpleLayout != null) {
					return this.slideMasterSimpleLayout
							.onTouchDown(oEvent, fScale, fScaleX);
				}
			} else {
				if (this.slideMasterLayout != null) {
					return this.slideMasterLayout
							.onTouchDown(oEvent, fScale, fScaleX);
				}				
			}
			break;
		case 2:
			if (this.slideNoteMasterLayout != null) {
				return this.slideNoteMasterLayout
						.onTouchDown(oEvent, fScale, fScaleX);
			}
			break;
		case 3:
			if (this.slideNoteLayout != null) {
				return this.slideNoteLayout
						.onTouchDown(oEvent, fScale, fScaleX);
			}
			break;
		case 4:
			if (this.handoutMasterLayout != null) {
				return this.handoutMasterLayout
						.onTouchDown(oEvent, fScale, fScaleX);
			}
			break;
		case 5:
			if (this.slideSorterLayout != null) {
				return this.slideSorterLayout
						.onTouchDown(oEvent, fScale, fScaleX);
			}
			break;
		case 6:
			if (this.printPreviewLayout != null) {
				return this.printPreviewLayout
						.onTouchDown(oEvent, fScale, fScaleX);
			}
			break;
		case 7:
			if (this.outlineLayout != null) {
				return this.outlineLayout
						.onTouchDown(oEvent, fScale, fScaleX);
			}
			break;

		default:
			break;
		}

		return false;
	}

	/**
	 * Mirrors onCurrentTouchDown for the touch-up event, with the same routing and the same false
	 * fallback.
	 */
	public boolean onCurrentTouchUp(MotionEvent oEvent, float fScale,
			float fScaleX) {
		int iCurLayoutType = this.getDisplayedChild();
		switch (iCurLayoutType) {
		case 0:
			if (this.app.isTouchUI()) {
				if (this.normalSimpleLayout != null) {
					return this.normalSimpleLayout
							.onTouchUp(oEvent, fScale, fScaleX);
				}
			} else {
				if (this.normalLayout != null) {
					return this.normalLayout
							.onTouchUp(oEvent, fScale, fScaleX);
				}				
			}
			break;
		case 1:
			if (this.app.isTouchUI()) {
				if (this.slideMasterSimpleLayout != null) {
					return this.slideMasterSimpleLayout.onTouchUp(oEvent, fScale,
							fScaleX);
				}
			} else {
				if (this.slideMasterLayout != null) {
					return this.slideMasterLayout
							.onTouchUp(oEvent, fScale, fScaleX);
				}				
			}
			break;
		case 2:
			if (this.slideNoteMasterLayout != null) {
				return this.slideNoteMasterLayout
						.onTouchUp(oEvent, fScale, fScaleX);
			}
			break;
		case 3:
			if (this.slideNoteLayout != null) {
				return this.slideNoteLayout
						.onTouchUp(oEvent, fScale, fScaleX);
			}
			break;
		case 4:
			if (this.handoutMasterLayout != null) {
				return this.handoutMasterLayout
						.onTouchUp(oEvent, fScale, fScaleX);
			}
			break;
		case 5:
			if (this.slideSorterLayout != null) {
				return this.slideSorterLayout
						.onTouchUp(oEvent, fScale, fScaleX);
			}
			break;
		case 6:
			if (this.printPreviewLayout != null) {
				return this.printPreviewLayout
						.onTouchUp(oEvent, fScale, fScaleX);
			}
			break;
		case 7:
			if (this.outlineLayout != null) {
				return this.outlineLayout
						.onTouchUp(oEvent, fScale, fScaleX);
			}
			break;

		default:
			break;
		}

		return false;
	}

	/**
	 * Asks the displayed child to stop text input. The sorter (5) and print preview (6) have no
	 * case and are left untouched.
	 */
	public void stopCurrentEditorInput() {
		int iCurLayoutType = this.getDisplayedChild();
		switch (iCurLayoutType) {
		case 0:
			if (this.app.isTouchUI()) {
				if (this.normalSimpleLayout != null) {
					this.normalSimpleLayout
							.stopEditorInput();
				}
			} else {
				if (this.normalLayout != null) {
					this.normalLayout
							.stopEditorInput();
				}				
			}
			break;
		case 1:
			if (this.app.isTouchUI()) {
				if (this.slideMasterSimpleLayout != null) {
					this.slideMasterSimpleLayout
							.stopEditorInput();
				}
			} else {
				if (this.slideMasterLayout != null) {
					this.slideMasterLayout
							.stopEditorInput();
				}				
			}
			break;
		case 2:
			if (this.slideNoteMasterLayout != null) {
				this.slideNoteMasterLayout
						.stopEditorInput();
			}
			break;
		case 3:
			if (this.slideNoteLayout != null) {
				this.slideNoteLayout
						.stopEditorInput();
			}
			break;
		case 4:
			if (this.handoutMasterLayout != null) {
				this.handoutMasterLayout
						.stopEditorInput();
			}
			break;
		case 7:
			if (this.outlineLayout != null) {
				this.outlineLayout
						.stopEditorInput();
			}
			break;

		default:
			break;
		}
	}

	/**
	 * Starts the displayed child. Indexes 5 and 6 are not started through this method.
	 */
	public void startCurrentLayout() {
		int iCurLayoutType = this.getDisplayedChild();
		switch (iCurLayoutType) {
		case 0:
			if (this.app.isTouchUI()) {
				if (this.normalSimpleLayout != null) {
					this.normalSimpleLayout
							.startLayout();
				}
			} else {
				if (this.normalLayout != null) {
					this.normalLayout
							.startLayout();
				}				
			}
			break;
		case 1:
			if (this.app.isTouchUI()) {
				if (this.slideMasterSimpleLayout != null) {
					this.slideMasterSimpleLayout
							.startLayout();
				}
			} else {
				if (this.slideMasterLayout != null) {
					this.slideMasterLayout
							.startLayout();
				}				
			}
			break;
		case 2:
			if (this.slideNoteMasterLayout != null) {
				this.slideNoteMasterLayout
						.startLayout();
			}
			break;
		case 3:
			if (this.slideNoteLayout != null) {
				this.slideNoteLayout
						.startLayout();
			}
			break;
		case 4:
			if (this.handoutMasterLayout != null) {
				this.handoutMasterLayout
						.startLayout();
			}
			break;
		case 7:
			if (this.outlineLayout != null) {
				this.outlineLayout
						.startLayout();
			}
			break;

		default:
			break;
		}
	}

	/**
	 * Releases the displayed child's resources for every index except the sorter (5).
	 */
	public void releaseCurrentLayout() {
		int iCurLayoutType = this.getDisplayedChild();
		switch (iCurLayoutType) {
		case 0:
			if (this.app.isTouchUI()) {
				if (this.normalSimpleLayout != null) {
					this.normalSimpleLayout
							.releaseLayout();
				}
			} else {
				if (this.normalLayout != null) {
					this.normalLayout
							.releaseLayout();
				}				
			}
			break;
		case 1:
			if (this.app.isTouchUI()) {
				if (this.slideMasterSimpleLayout != null) {
					this.slideMasterSimpleLayout
							.releaseLayout();
				}
			} else {
				if (this.slideMasterLayout != null) {
					this.slideMasterLayout
							.releaseLayout();
				}				
			}
			break;
		case 2:
			if (this.slideNoteMasterLayout != null) {
				this.slideNoteMasterLayout
						.releaseLayout();
			}
			break;
		case 3:
			if (this.slideNoteLayout != null) {
				this.slideNoteLayout
						.releaseLayout();
			}
			break;
		case 4:
			if (this.handoutMasterLayout != null) {
				this.handoutMasterLayout
						.releaseLayout();
			}
			break;
		case 6:
			if (this.printPreviewLayout != null) {
				this.printPreviewLayout
						.releaseLayout();
			}
			break;
		case 7:
			if (this.outlineLayout != null) {
				this.outlineLayout
						.releaseLayout();
			}
			break;

		default:
			break;
		}
	}

	/**
	 * Unlike the down and up handlers, this one takes an action code rather than a MotionEvent and
	 * passes it unchanged to the displayed child. It returns that child's result, or false when
	 * nothing handles the call.
	 */
	public boolean onCurrentTouchMove(int iAction, float fScale,
			float fScaleX) {
		int iCurLayoutType = this.getDisplayedChild();
		switch (iCurLayoutType) {
		case 0:
			if (this.app.isTouchUI()) {
				if (this.normalSimpleLayout != null) {
					return this.normalSimpleLayout
							.onTouchMove(iAction, fScale, fScaleX);
				}
			} else {
				if (this.normalLayout != null) {
					return this.normalLayout
							.onTouchMove(iAction, fScale, fScaleX);
				}				
			}
			break;
		case 1:
			if (this.app.isTouchUI()) {
				if (this.slideMasterSimpleLayout != null) {
					return this.slideMasterSimpleLayout
							.onTouchMove(iAction, fScale, fScaleX);
				}
			} else {
				if (this.slideMasterLayout != null) {
					return this.slideMasterLayout
							.onTouchMove(iAction, fScale, fScaleX);
				}				
			}
			break;
		case 2:
			if (this.slideNoteMasterLayout != null) {
				return this.slideNoteMasterLayout
						.onTouchMove(iAction, fScale, fScaleX);
			}
			break;
		case 3:
			if (this.slideNoteLayout != null) {
				return this.slideNoteLayout
						.onTouchMove(iAction, fScale, fScaleX);
			}
			break;
		case 4:
			if (this.handoutMasterLayout != null) {
				return this.handoutMasterLayout
						.onTouchMove(iAction, fScale, fScaleX);
			}
			break;
		case 5:
			if (this.slideSorterLayout != null) {
				return this.slideSorterLayout
						.onTouchMove(iAction, fScale, fScaleX);
			}
			break;
		case 6:
			if (this.printPreviewLayout != null) {
				return this.printPreviewLayout
						.onTouchMove(iAction, fScale, fScaleX);
			}
			break;
		case 7:
			if (this.outlineLayout != null) {
				return this.outlineLayout
						.onTouchMove(iAction, fScale, fScaleX);
			}
			break;

		default:
			break;
		}

		return false;
	}

	/**
	 * Refreshes every created layout, not just the displayed one. For children 0 and 1 only the
	 * variant for the current UI mode is refreshed, which is also the only variant createLayouts
	 * built.
	 */
	public void refreshAllLayouts() {
		if (this.app.isTouchUI()) {
			if (this.normalSimpleLayout != null) {
				this.normalSimpleLayout
						.refresh();
			}
			if (this.slideMasterSimpleLayout != null) {
				this.slideMasterSimpleLayout
						.refresh();
			}			
		} else {
			if (this.normalLayout != null) {
				this.normalLayout
						.refresh();
			}
			if (this.slideMasterLayout != null) {
				this.slideMasterLayout
						.refresh();
			}			
		}

		if (this.slideNoteMasterLayout != null) {
			this.slideNoteMasterLayout
					.refresh();
		}

		if (this.slideNoteLayout != null) {
			this.slideNoteLayout
					.refresh();
		}

		if (this.handoutMasterLayout != null) {
			this.handoutMasterLayout
					.refresh();
		}

		if (this.slideSorterLayout != null) {
			this.slideSorterLayout
					.refresh();
		}

		if (this.printPreviewLayout != null) {
			this.printPreviewLayout
					.refresh();
		}

		if (this.outlineLayout != null) {
			this.outlineLayout
					.refresh();
		}
	}

	/**
	 * Keyed on the 1-to-8 type code rather than a child index. In that scheme 1 is the normal
	 * layout, as the return value of switchToLayoutPage shows, so updatePage runs only when iType
	 * is 1.
	 */
	public void updateNormalLayoutPage(int iType) {
		int iCurLayoutType = iType;
		switch (iCurLayoutType) {
		case 1:
			if (this.app.isTouchUI()) {
				if (this.normalSimpleLayout != null) {
					this.normalSimpleLayout
							.updatePage();
				}
			} else {
				if (this.normalLayout != null) {
					this.normalLayout
							.updatePage();
				}				
			}
			break;

		default:
			break;
		}
	}

	/**
	 * Only the full-UI normal and slide master layouts get focus here. In the touch UI, or when
	 * children 2 to 7 are displayed, the call does nothing.
	 */
	public void enableCurrentLayoutFocus() {
		int iCurLayoutType = this.getDisplayedChild();
		switch (iCurLayoutType) {
		case 0:
			if (!this.app.isTouchUI()) {
				if (this.normalLayout != null) {
					this.normalLayout
							.setFocusEnabled(true);
				}				
			}
			break;
		case 1:
			if (!this.app.isTouchUI()) {
				if (this.slideMasterLayout != null) {					
					this.slideMasterLayout
							.setFocusEnabled(true);
				}				
			}
			break;

		default:
			break;
		}
	}

	/**
	 * Passes both Int2 objects to the displayed child's layoutPageSize together with iType. With
	 * print preview (6) or an unknown index displayed, no layout is called and the two objects
	 * keep whatever they held.
	 */
	public void layoutCurrentPageSize(int iType, Int2 fOut, Int2 fTempOut) {
		int iCurLayoutType = this.getDisplayedChild();
		switch (iCurLayoutType) {
		case 0:
			if (this.app.isTouchUI()) {
				if (this.normalSimpleLayout != null) {
					this.normalSimpleLayout
							.layoutPageSize(iType, fOut, fTempOut);
				}
			} else {
				if (this.normalLayout != null) {
					this.normalLayout
							.layoutPageSize(iType, fOut, fTempOut);
				}				
			}
			break;
		case 1:
			if (this.app.isTouchUI()) {
				if (this.slideMasterSimpleLayout != null) {
					this.slideMasterSimpleLayout
							.layoutPageSize(iType, fOut, fTempOut);
				}
			} else {
				if (this.slideMasterLayout != null) {
					this.slideMasterLayout
							.layoutPageSize(iType, fOut, fTempOut);
				}				
			}
			break;
		case 2:
			if (this.slideNoteMasterLayout != null) {
				this.slideNoteMasterLayout
						.layoutPageSize(iType, fOut, fTempOut);
			}
			break;
		case 3:
			if (this.slideNoteLayout != null) {
				this.slideNoteLayout
						.layoutPageSize(iType, fOut, fTempOut);
			}
			break;
		case 4:
			if (this.handoutMasterLayout != null) {
				this.handoutMasterLayout
						.layoutPageSize(iType, fOut, fTempOut);
			}
			break;
		case 5:
			if (this.slideSorterLayout != null) {
				this.slideSorterLayout
						.layoutPageSize(iType, fOut, fTempOut);
			}
			break;
		case 7:
			if (this.outlineLayout != null) {
				this.outlineLayout
						.layoutPageSize(iType, fOut, fTempOut);
			}
			break;

		default:
			break;
		}
	}

	/**
	 * Moves the displayed child to page iPageIndex. Print preview (6) is the only index not
	 * handled.
	 */
	public void setCurrentLayoutPage(int iPageIndex) {
		int iCurLayoutType = this.getDisplayedChild();
		switch (iCurLayoutType) {
		case 0:
			if (this.app.isTouchUI()) {
				if (this.normalSimpleLayout != null) {
					this.normalSimpleLayout
							.setPage(iPageIndex);
				}
			} else {
				if (this.normalLayout != null) {
					this.normalLayout
							.setPage(iPageIndex);
				}				
			}
			break;
		case 1:
			if (this.app.isTouchUI()) {
				if (this.slideMasterSimpleLayout != null) {
					this.slideMasterSimpleLayout
							.setPage(iPageIndex);
				}
			} else {
				if (this.slideMasterLayout != null) {
					this.slideMasterLayout
							.setPage(iPageIndex);
				}				
			}
			break;
		case 2:
			if (this.slideNoteMasterLayout != null) {
				this.slideNoteMasterLayout
						.setPage(iPageIndex);
			}
			break;
		case 3:
			if (this.slideNoteLayout != null) {
				this.slideNoteLayout
						.setPage(iPageIndex);
			}
			break;
		case 4:
			if (this.handoutMasterLayout != null) {
				this.handoutMasterLayout
						.setPage(iPageIndex);
			}
			break;
		case 5:
			if (this.slideSorterLayout != null) {
				this.slideSorterLayout
						.setPage(iPageIndex);
			}
			break;
		case 7:
			if (this.outlineLayout != null) {
				this.outlineLayout
						.setPage(iPageIndex);
			}
			break;

		default:
			break;
		}
	}

	/**
	 * Applies iFlag to the normal layout only when iType is 0, whichever child is displayed.
	 */
	public void applyPageFlag(int iType, int iFlag) {
		int iCurLayoutType = iType;
		switch (iCurLayoutType) {
		case 0:
			if (this.app.isTouchUI()) {
				if (this.normalSimpleLayout != null) {
					this.normalSimpleLayout
							.applyPageFlag(iFlag);
				}
			} else {
				if (this.normalLayout != null) {
					this.normalLayout
							.applyPageFlag(iFlag);
				}				
			}
			break;

		default:
			break;
		}
	}

	/**
	 * Reports readiness for children 0 to 4. The sorter, print preview and outline always yield
	 * false here, as does any layout that has not been created.
	 */
	public boolean isCurrentLayoutReady() {
		int iCurLayoutType = this.getDisplayedChild();
		switch (iCurLayoutType) {
		case 0:
			if (this.app.isTouchUI()) {
				if (this.normalSimpleLayout != null) {
					return this.normalSimpleLayout
							.isReady();
				}
			} else {
				if (this.normalLayout != null) {
					return this.normalLayout
							.isReady();
				}				
			}
			break;
		case 1:
			if (this.app.isTouchUI()) {
				if (this.slideMasterSimpleLayout != null) {
					return this.slideMasterSimpleLayout
							.isReady();
				}
			} else {
				if (this.slideMasterLayout != null) {
					return this.slideMasterLayout
							.isReady();
				}				
			}
			break;
		case 2:
			if (this.slideNoteMasterLayout != null) {
				return this.slideNoteMasterLayout
						.isReady();
			}
			break;
		case 3:
			if (this.slideNoteLayout != null) {
				return this.slideNoteLayout
						.isReady();
			}
			break;
		case 4:
			if (this.handoutMasterLayout != null) {
				return this.handoutMasterLayout
						.isReady();
			}
			break;

		default:
			break;
		}

		return false;
	}

	/**
	 * Queries the normal layout's page flag when iType is 0. Any other type, or a missing layout,
	 * returns false.
	 */
	public boolean isCurrentPageFlagSet(int iType, boolean bFlag) {
		int iCurLayoutType = iType;
		switch (iCurLayoutType) {
		case 0:
			if (this.app.isTouchUI()) {
				if (this.normalSimpleLayout != null) {
					return this.normalSimpleLayout
							.isPageFlagSet(bFlag);
				}
			} else {
				if (this.normalLayout != null) {
					return this.normalLayout
							.isPageFlagSet(bFlag);
				}				
			}
			break;

		default:
			break;
		}

		return false;
	}

	/**
	 * Starts an edit on the displayed child for indexes 0 to 4 and 7; the sorter and print preview
	 * have no case. The matching finishCurrentLayoutEdit routes all eight indexes.
	 */
	public void beginCurrentLayoutEdit() {
		int iCurLayoutType = this.getDisplayedChild();
		switch (iCurLayoutType) {
		case 0:
			if (this.app.isTouchUI()) {
				if (this.normalSimpleLayout != null) {
					this.normalSimpleLayout
							.beginEdit();
				}
			} else {
				if (this.normalLayout != null) {
					this.normalLayout
							.beginEdit();
				}				
			}
			break;
		case 1:
			if (this.app.isTouchUI()) {
				if (this.slideMasterSimpleLayout != null) {
					this.slideMasterSimpleLayout
							.beginEdit();
				}
			} else {
				if (this.slideMasterLayout != null) {
					this.slideMasterLayout
							.beginEdit();
				}				
			}
			break;
		case 2:
			if (this.slideNoteMasterLayout != null) {
				this.slideNoteMasterLayout
						.beginEdit();
			}
			break;
		case 3:
			if (this.slideNoteMasterLayout != null) {
				this.slideNoteLayout
						.beginEdit();
			}
			break;
		case 4:
			if (this.handoutMasterLayout != null) {
				this.handoutMasterLayout
						.beginEdit();
			}
			break;
		case 7:
			if (this.outlineLayout != null) {
				this.outlineLayout
						.beginEdit();
			}
			break;

		default:
			break;
		}
	}

	/**
	 * Sets the normal layout's page flag only when iType is 0, whichever child is displayed.
	 */
	public void setPageFlag(int iType, boolean bFlag) {
		int iCurLayoutType = iType;
		switch (iCurLayoutType) {
		case 0:
			if (this.app.isTouchUI()) {
				if (this.normalSimpleLayout != null) {
					this.normalSimpleLayout
							.setPageFlag(bFlag);
				}
			} else {
				if (this.normalLayout != null) {
					this.normalLayout
							.setPageFlag(bFlag);
				}				
			}

			break;

		default:
			break;
		}
	}

	/**
	 * Handled only for the normal, slide master and outline children (0, 1 and 7).
	 */
	public void setCurrentLayoutFlagEnabled(boolean bFlag) {
		int iCurLayoutType = this.getDisplayedChild();
		switch (iCurLayoutType) {
		case 0:
			if (this.app.isTouchUI()) {
				if (this.normalSimpleLayout != null) {
					this.normalSimpleLayout
							.setFlagEnabled(bFlag);
				}
			} else {
				if (this.normalLayout != null) {
					this.normalLayout
							.setFlagEnabled(bFlag);
				}				
			}
			break;
		case 1:
			if (this.app.isTouchUI()) {
				if (this.slideMasterSimpleLayout != null) {
					this.slideMasterSimpleLayout
							.setFlagEnabled(bFlag);
				}
			} else {
				if (this.slideMasterLayout != null) {
					this.slideMasterLayout
							.setFlagEnabled(bFlag);
				}				
			}
			break;
		case 7:
			if (this.outlineLayout != null) {
				this.outlineLayout
						.setFlagEnabled(bFlag);
			}
			break;

		default:
			break;
		}
	}

	/**
	 * Has the same coverage as setCurrentLayoutFlagEnabled: the direction reaches children 0, 1
	 * and 7 only.
	 */
	public void setCurrentLayoutDirection(int iDir) {
		int iCurLayoutType = this.getDisplayedChild();
		switch (iCurLayoutType) {
		case 0:
			if (this.app.isTouchUI()) {
				if (this.normalSimpleLayout != null) {
					this.normalSimpleLayout
							.setDirection(iDir);
				}
			} else {
				if (this.normalLayout != null) {
					this.normalLayout
							.setDirection(iDir);
				}				
			}
			break;
		case 1:
			if (this.app.isTouchUI()) {
				if (this.slideMasterSimpleLayout != null) {
					this.slideMasterSimpleLayout
							.setDirection(iDir);
				}
			} else {
				if (this.slideMasterLayout != null) {
					this.slideMasterLayout
							.setDirection(iDir);
				}				
			}
			break;
		case 7:
			if (this.outlineLayout != null) {
				this.outlineLayout
						.setDirection(iDir);
			}
			break;

		default:
			break;
		}
	}

	/**
	 * Ends an edit on the displayed child. Unlike beginCurrentLayoutEdit, all indexes 0 to 7 are
	 * routed here, so the sorter's and print preview's finishEdit are reached too.
	 */
	public void finishCurrentLayoutEdit() {
		int iCurLayoutType = this.getDisplayedChild();
		switch (iCurLayoutType) {
		case 0:
			if (this.app.isTouchUI()) {
				if (this.normalSimpleLayout != null) {
					this.normalSimpleLayout
							.finishEdit();
				}
			} else {
				if (this.normalLayout != null) {
					this.normalLayout
							.finishEdit();
				}				
			}
			break;
		case 1:
			if (this.app.isTouchUI()) {
				if (this.slideMasterSimpleLayout != null) {
					this.slideMasterSimpleLayout
							.finishEdit();
				}
			} else {
				if (this.slideMasterLayout != null) {
					this.slideMasterLayout
							.finishEdit();
				}				
			}
			break;
		case 2:
			if (this.slideNoteMasterLayout != null) {
				this.slideNoteMasterLayout
						.finishEdit();
			}
			break;
		case 3:
			if (this.slideNoteLayout != null) {
				this.slideNoteLayout
						.finishEdit();
			}
			break;
		case 4:
			if (this.handoutMasterLayout != null) {
				this.handoutMasterLayout
						.finishEdit();
			}
			break;
		case 5:
			if (this.slideSorterLayout != null) {
				this.slideSorterLayout
						.finishEdit();
			}
			break;
		case 6:
			if (this.printPreviewLayout != null) {
				this.printPreviewLayout
						.finishEdit();
			}
			break;
		case 7:
			if (this.outlineLayout != null) {
				this.outlineLayout
						.finishEdit();
			}
			break;

		default:
			break;
		}
	}

	/**
	 * Recycles every created layout, whichever one is displayed. The sorter also recycles its
	 * cache, and it does so after its own recycle call.
	 */
	public void recycleLayoutViews() {
		if (this.app.isTouchUI()) {
			if (this.normalSimpleLayout != null) {
				this.normalSimpleLayout
						.recycle();

			}
			if (this.slideMasterSimpleLayout != null) {
				this.slideMasterSimpleLayout
						.recycle();
			}			
		} else {
			if (this.normalLayout != null) {
				this.normalLayout
						.recycle();

			}
			if (this.slideMasterLayout != null) {
				this.slideMasterLayout
						.recycle();
			}			
		}

		if (this.slideNoteMasterLayout != null) {
			this.slideNoteMasterLayout.recycle();
		}

		if (this.slideNoteLayout != null) {
			this.slideNoteLayout.recycle();
		}

		if (this.handoutMasterLayout != null) {
			this.handoutMasterLayout.recycle();
		}

		if (this.slideSorterLayout != null) {
			this.slideSorterLayout.recycle();
			this.slideSorterLayout.recycleCache();
		}

		if (this.printPreviewLayout != null) {
			this.printPreviewLayout.recycle();
		}

		if (this.outlineLayout != null) {
			this.outlineLayout.recycle();
		}
	}

	/**
	 * Refreshes the normal layout of the current UI mode when iType is 0; other values are
	 * ignored.
	 */
	public void refreshNormalLayout(int iType) {
		int iCurLayoutType = iType;
		switch (iCurLayoutType) {
		case 0:
			if (this.app.isTouchUI()) {
				if (this.normalSimpleLayout != null) {
					this.normalSimpleLayout
							.refreshLayout();
				}
			} else {
				if (this.normalLayout != null) {
					this.normalLayout
							.refreshLayout();
				}				
			}
			break;

		default:
			break;
		}
	}

	/**
	 * Index 5 is handled differently: the sorter recomputes its zoom through updateZoom and
	 * receives no value. Every other routed child gets iZoom through setZoom. For example, with
	 * child 6 displayed, print preview receives iZoom as given.
	 */
	public void setCurrentLayoutZoom(int iZoom) {
		int iCurLayoutType = this.getDisplayedChild();
		switch (iCurLayoutType) {
		case 0:
			if (this.app.isTouchUI()) {
				if (this.normalSimpleLayout != null) {
					this.normalSimpleLayout
							.setZoom(iZoom);
				}
			} else {
				if (this.normalLayout != null) {
					this.normalLayout
							.setZoom(iZoom);
				}				
			}
			break;
		case 1:
			if (this.app.isTouchUI()) {
				if (this.slideMasterSimpleLayout != null) {
					this.slideMasterSimpleLayout
							.setZoom(iZoom);
				}
			} else {
				if (this.slideMasterLayout != null) {
					this.slideMasterLayout
							.setZoom(iZoom);
				}				
			}
			break;
		case 2:
			if (this.slideNoteMasterLayout != null) {
				this.slideNoteMasterLayout
						.setZoom(iZoom);
			}
			break;
		case 3:
			if (this.slideNoteLayout != null) {
				this.slideNoteLayout
						.setZoom(iZoom);
			}
			break;
		case 4:
			if (this.handoutMasterLayout != null) {
				this.handoutMasterLayout
						.setZoom(iZoom);
			}
			break;
		case 5:
			if (this.slideSorterLayout != null) {
				this.slideSorterLayout
						.updateZoom();
			}
			break;
		case 6:
			if (this.printPreviewLayout != null) {
				this.printPreviewLayout
						.setZoom(iZoom);
			}
			break;
		case 7:
			if (this.outlineLayout != null) {
				this.outlineLayout
						.setZoom(iZoom);
			}
			break;

		default:
			break;
		}
	}

	/**
	 * Prepares the normal layout for editing when iType is 0; the displayed child plays no part.
	 */
	public void prepareNormalLayoutEdit(int iType) {
		int iCurLayoutType = iType;
		switch (iCurLayoutType) {
		case 0:
			if (this.app.isTouchUI()) {
				if (this.normalSimpleLayout != null) {
					this.normalSimpleLayout
							.prepareEdit();
				}
			} else {
				if (this.normalLayout != null) {
					this.normalLayout
							.prepareEdit();
				}				
			}
			break;

		default:
			break;
		}
	}

	/**
	 * Returns the normal layout's text for iSubType when iType is 0. Any other type, or a normal
	 * layout that does not exist, returns null, so callers must be ready for null.
	 */
	public String getCurrentLayoutText(int iType, int iSubType) {
		int iCurLayoutType = iType;
		switch (iCurLayoutType) {
		case 0:
			if (this.app.isTouchUI()) {
				if (this.normalSimpleLayout != null) {
					return this.normalSimpleLayout
							.getText(iSubType);
				}
			} else {
				if (this.normalLayout != null) {
					return this.normalLayout
							.getText(iSubType);
				}				
			}
			break;

		default:
			break;
		}

		return null;
	}

	/**
	 * Passes the mode and both flags unchanged to the displayed child. All eight indexes are
	 * routed.
	 */
	public void setCurrentLayoutMode(int iMode, boolean bFlag, boolean bFlagVal) {
		int iCurLayoutType = this.getDisplayedChild();
		switch (iCurLayoutType) {
		case 0:
			if (this.app.isTouchUI()) {
				if (this.normalSimpleLayout != null) {
					this.normalSimpleLayout
							.setMode(iMode, bFlag, bFlagVal);
				}
			} else {
				if (this.normalLayout != null) {
					this.normalLayout
							.setMode(iMode, bFlag, bFlagVal);
				}				
			}
			break;
		case 1:
			if (this.app.isTouchUI()) {
				if (this.slideMasterSimpleLayout != null) {
					this.slideMasterSimpleLayout
							.setMode(iMode, bFlag, bFlagVal);
				}
			} else {
				if (this.slideMasterLayout != null) {
					this.slideMasterLayout
							.setMode(iMode, bFlag, bFlagVal);
				}				
			}
			break;
		case 2:
			if (this.slideNoteMasterLayout != null) {
				this.slideNoteMasterLayout
						.setMode(iMode, bFlag, bFlagVal);
			}
			break;
		case 3:
			if (this.slideNoteLayout != null) {
				this.slideNoteLayout
						.setMode(iMode, bFlag, bFlagVal);
			}
			break;
		case 4:
			if (this.handoutMasterLayout != null) {
				this.handoutMasterLayout
						.setMode(iMode, bFlag, bFlagVal);
			}
			break;
		case 5:
			if (this.slideSorterLayout != null) {
				this.slideSorterLayout
						.setMode(iMode, bFlag, bFlagVal);
			}
			break;
		case 6:
			if (this.printPreviewLayout != null) {
				this.printPreviewLayout
						.setMode(iMode, bFlag, bFlagVal);
			}
			break;
		case 7:
			if (this.outlineLayout != null) {
				this.outlineLayout
						.setMode(iMode, bFlag, bFlagVal);
			}
			break;

		default:
			break;
		}
	}

	/**
	 * Reports the orientation of the displayed normal, slide master or outline child. Any other
	 * index, or a layout that does not exist, returns iResult's starting value of 0.
	 */
	public int getOrientation() {
		int iResult = 0;
		int iCurLayoutType = this.getDisplayedChild();
		switch (iCurLayoutType) {
		case 0:
			if (this.app.isTouchUI()) {
				if (this.normalSimpleLayout != null) {
					return this.normalSimpleLayout
							.getOrientation();
				}
			} else {
				if (this.normalLayout != null) {
					return this.normalLayout
							.getOrientation();
				}				
			}
			break;
		case 1:
			if (this.app.isTouchUI()) {
				if (this.slideMasterSimpleLayout != null) {
					return this.slideMasterSimpleLayout
							.getOrientation();
				}
			} else {
				if (this.slideMasterLayout != null) {
					return this.slideMasterLayout
							.getOrientation();
				}				
			}
			break;
		case 7:
			if (this.outlineLayout != null) {
				return this.outlineLayout
						.getOrientation();
			}
			break;

		default:
			break;
		}

		return iResult;
	}

	/**
	 * Builds every layout and attaches it to this flipper. Call it once after construction and
	 * before the other methods, because every dispatch relies on the fields and child indexes set
	 * here. One HslRulerManager is shared by the normal, slide master, note master, note and
	 * handout master layouts. The sorter, print preview and outline layouts get none.
	 */
	public void createLayouts() {
		Context oApp = this.getContext();
		HslRulerManager oRulerManager = new HslRulerManager(oApp, this.app);
		if (this.app.isTouchUI()) {
			this.normalSimpleLayout = new HslLayoutNormalSimple(oApp, this.app,
					this.resources);
			this.normalSimpleLayout.setRulerManager(oRulerManager);
			this.slideMasterSimpleLayout = new HslLayoutSlideMasterSimple(oApp,
					this.app, this.resources);
			this.slideMasterSimpleLayout.setRulerManager(oRulerManager);
		} else {
			this.normalLayout = new HslLayoutNormal(oApp, this.app,
					this.resources);
			this.normalLayout.setRulerManager(oRulerManager);
			this.slideMasterLayout = new HslLayoutSlideMaster(oApp, this.app,
					this.resources);
			this.slideMasterLayout.setRulerManager(oRulerManager);
		}
		
		// The outline layout is the only one given the fragment manager.
		this.outlineLayout = new HslLayoutOutline(oApp, this.app,
				this.resources, this.fragmentManager);		
		this.slideNoteMasterLayout = new HslLayoutSlideNoteMaster(oApp,
				this.app, this.resources);
		this.slideNoteMasterLayout.setRulerManager(oRulerManager);
		this.slideNoteLayout = new HslLayoutSlideNote(oApp, this.app,
				this.resources);
		this.slideNoteLayout.setRulerManager(oRulerManager);
		this.handoutMasterLayout = new HslLayoutHandoutMaster(oApp, this.app,
				this.resources);
		this.handoutMasterLayout.setRulerManager(oRulerManager);
		this.slideSorterLayout = new HslLayoutSlideSorter(oApp, this.app,
				this.resources);
		this.printPreviewLayout = new HslLayoutPrintPreview(oApp, this.app,
				this.resources);

		// Child index: 0 normal, 1 slide master, 2 note master, 3 note,
		// 4 handout master, 5 sorter, 6 print preview, 7 outline
		LinearLayout.LayoutParams oViewParam;
		// ViewGroup.addView with an index throws if the index exceeds the current child count, and
		// it shifts existing children when the index is lower. Adding the children in ascending
		// order from 0 to 7, as done here, puts each one at its stated index. A fresh LayoutParams
		// object is built for each child, so no two children share a params instance.
		if (this.app.isTouchUI()) {
			oViewParam = new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT, 1);
			this.addView(this.normalSimpleLayout, 0,
					oViewParam);
			oViewParam = new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT, 1);
			this.addView(this.slideMasterSimpleLayout,
					1, oViewParam);
		} else {
			oViewParam = new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT, 1);
			this.addView(this.normalLayout, 0,
					oViewParam);
			oViewParam = new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT, 1);
			this.addView(this.slideMasterLayout,
					1, oViewParam);
		}


		oViewParam = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT, 1);
		this.addView(this.slideNoteMasterLayout,
				2, oViewParam);
		oViewParam = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT, 1);
		this.addView(this.slideNoteLayout, 3,
				oViewParam);
		oViewParam = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT, 1);
		this.addView(this.handoutMasterLayout,
				4, oViewParam);
		oViewParam = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT, 1);
		this.addView(this.slideSorterLayout, 5,
				oViewParam);
		oViewParam = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT, 1);
		this.addView(this.printPreviewLayout,
				6, oViewParam);
		oViewParam = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT, 1);
		this.addView(this.outlineLayout, 7,
				oViewParam);
	}

	/**
	 * Syncs the displayed normal or slide master layout only; children 2 to 7 are not synced.
	 */
	public void syncCurrentLayout() {
		int iCurLayoutType = this.getDisplayedChild();
		switch (iCurLayoutType) {
		case 0:
			if (this.app.isTouchUI()) {
				if (this.normalSimpleLayout != null) {
					this.normalSimpleLayout
							.sync();
				}
			} else {
				if (this.normalLayout != null) {
					this.normalLayout
							.sync();
				}				
			}
			break;
		case 1:
			if (this.app.isTouchUI()) {
				if (this.slideMasterSimpleLayout != null) {
					this.slideMasterSimpleLayout
							.sync();
				}
			} else {
				if (this.slideMasterLayout != null) {
					this.slideMasterLayout
							.sync();
				}				
			}
			break;

		default:
			break;
		}
	}

	/**
	 * Destroys the touch and full variants of children 0 and 1 alike; only one of each pair
	 * exists, and the null checks skip the other. Each field is nulled after destroy, so a second
	 * call does nothing to the layouts, and every later dispatch becomes a no-op.
	 */
	public void destroyLayouts() {
		if (this.slideMasterLayout != null) {
			this.slideMasterLayout.destroy();
			this.slideMasterLayout = null;
		}
		if (this.slideMasterSimpleLayout != null) {
			this.slideMasterSimpleLayout.destroy();
			this.slideMasterSimpleLayout = null;
		}
		if (this.slideNoteMasterLayout != null) {
			this.slideNoteMasterLayout.destroy();
			this.slideNoteMasterLayout = null;
		}
		if (this.slideNoteLayout != null) {
			this.slideNoteLayout.destroy();
			this.slideNoteLayout = null;
		}
		if (this.handoutMasterLayout != null) {
			this.handoutMasterLayout.destroy();
			this.handoutMasterLayout = null;
		}
		if (this.slideSorterLayout != null) {
			this.slideSorterLayout.destroy();
			this.slideSorterLayout = null;
		}
		if (this.printPreviewLayout != null) {
			this.printPreviewLayout.destroy();
			this.printPreviewLayout = null;
		}
		if (this.normalLayout != null) {
			this.normalLayout.destroy();
			this.normalLayout = null;
		}
		if (this.normalSimpleLayout != null) {
			this.normalSimpleLayout.destroy();
			this.normalSimpleLayout = null;
		}
		if (this.outlineLayout != null) {
			this.outlineLayout.destroy();
			this.outlineLayout = null;
		}

		// The shared resources are torn down only after every layout that received them has been
		// destroyed.
		if (this.resources != null) {
			this.resources.destroyViews();
			this.resources = null;
		}

		// destroyDrawingCache is a View method that frees this flipper's own cached drawing.
		this.destroyDrawingCache();
	}

	/**
	 * Refreshes the selection of the normal and slide master layouts for the current UI mode and
	 * of the outline layout, whether or not they are displayed.
	 */
	public void refreshCurrentSelection() {
		if (this.app.isTouchUI()) {
			if (this.normalSimpleLayout != null) {
				this.normalSimpleLayout
						.refreshSelection();
			}
			if (this.slideMasterSimpleLayout != null) {
				this.slideMasterSimpleLayout
						.refreshSelection();
			}			
		} else {
			if (this.normalLayout != null) {
				this.normalLayout
						.refreshSelection();
			}
			if (this.slideMasterLayout != null) {
				this.slideMasterLayout
						.refreshSelection();
			}			
		}

		if (this.outlineLayout != null) {
			this.outlineLayout
					.refreshSelection();
		}
	}

	/**
	 * For the displayed child, first resets its drawing and then returns its isChanged result, so
	 * the change state is read after the reset. All eight indexes are routed. The result is false
	 * when no layout handles the call.
	 */
	public boolean handleCurrentLayoutKey() {
		int iCurLayoutType = this.getDisplayedChild();
		switch (iCurLayoutType) {
		case 0:
			if (this.app.isTouchUI()) {
				if (this.normalSimpleLayout != null) {
					this.normalSimpleLayout.resetDrawing();
					return this.normalSimpleLayout.isChanged();
				}
			} else {
				if (this.normalLayout != null) {
					this.normalLayout.resetDrawing();
					return this.normalLayout.isChanged();
				}				
			}
			break;
		case 1:
			if (this.app.isTouchUI()) {
				if (this.slideMasterSimpleLayout != null) {
					this.slideMasterSimpleLayout.resetDrawing();
					return this.slideMasterSimpleLayout.isChanged();
				}
			} else {
				if (this.slideMasterLayout != null) {
					this.slideMasterLayout.resetDrawing();
					return this.slideMasterLayout.isChanged();
				}				
			}
			break;
		case 2:
			if (this.slideNoteMasterLayout != null) {
				this.slideNoteMasterLayout
						.resetDrawing();
				return this.slideNoteMasterLayout
						.isChanged();
			}
			break;
		case 3:
			if (this.slideNoteLayout != null) {
				this.slideNoteLayout
						.resetDrawing();
				return this.slideNoteLayout
						.isChanged();
			}
			break;
		case 4:
			if (this.handoutMasterLayout != null) {
				this.handoutMasterLayout
						.resetDrawing();
				return this.handoutMasterLayout
						.isChanged();
			}
			break;
		case 5:
			if (this.slideSorterLayout != null) {
				this.slideSorterLayout.resetDrawing();
				return this.slideSorterLayout
						.isChanged();
			}
			break;
		case 6:
			if (this.printPreviewLayout != null) {
				this.printPreviewLayout
						.resetDrawing();
				return this.printPreviewLayout
						.isChanged();
			}
			break;
		case 7:
			if (this.outlineLayout != null) {
				this.outlineLayout.resetDrawing();
				return this.outlineLayout
						.isChanged();
			}
			break;

		default:
			break;
		}

		return false;
	}

	/**
	 * Clears edit focus on the displayed child. Only the sorter (5) has no case.
	 */
	public void clearCurrentLayoutFocus() {
		int iCurLayoutType = this.getDisplayedChild();
		switch (iCurLayoutType) {
		case 0:
			if (this.app.isTouchUI()) {
				if (this.normalSimpleLayout != null) {
					this.normalSimpleLayout
							.clearEditFocus();
				}
			} else {
				if (this.normalLayout != null) {
					this.normalLayout.clearEditFocus();
				}				
			}
			break;
		case 1:
			if (this.app.isTouchUI()) {
				if (this.slideMasterSimpleLayout != null) {
					this.slideMasterSimpleLayout
							.clearEditFocus();
				}
			} else {
				if (this.slideMasterLayout != null) {
					this.slideMasterLayout.clearEditFocus();
				}				
			}
			break;
		case 2:
			if (this.slideNoteMasterLayout != null) {
				this.slideNoteMasterLayout
						.clearEditFocus();
			}
			break;
		case 3:
			if (this.slideNoteLayout != null) {
				this.slideNoteLayout
						.clearEditFocus();
			}
			break;
		case 4:
			if (this.handoutMasterLayout != null) {
				this.handoutMasterLayout
						.clearEditFocus();
			}
			break;
		case 6:
			if (this.printPreviewLayout != null) {
				this.printPreviewLayout
						.clearEditFocus();
			}
			break;
		case 7:
			if (this.outlineLayout != null) {
				this.outlineLayout.clearEditFocus();
			}
			break;

		default:
			break;
		}
	}

	/**
	 * Returns the normal layout's free-draw shape count when iType is 0, otherwise 0. A 0 result
	 * therefore cannot by itself tell an empty drawing apart from an unhandled type.
	 */
	public int getNormalLayoutShapeCount(int iType) {
		int iCurLayoutType = iType;
		switch (iCurLayoutType) {
		case 0:
			if (this.app.isTouchUI()) {
				if (this.normalSimpleLayout != null) {
					return this.normalSimpleLayout
							.getFreeDrawAllShapeCount();
				}
			} else {
				if (this.normalLayout != null) {
					return this.normalLayout
							.getFreeDrawAllShapeCount();
				}				
			}
			break;

		default:
			break;
		}

		return 0;
	}

	/**
	 * Takes the 1-to-8 type code, not a child index: 1 normal, 4 slide master, 8 outline, 3 note,
	 * 5 handout master, 6 note master. Codes 2 and 7, which switchToLayoutPage returns for the
	 * sorter and print preview, have no case here and are ignored.
	 */
	public void setLayoutActionState(int iActionState) {
		switch (iActionState) {
		case 1:
			if (this.app.isTouchUI()) {
				if (this.normalSimpleLayout != null) {
					this.normalSimpleLayout
							.onActivated();
				}
			} else {
				if (this.normalLayout != null) {
					this.normalLayout.onActivated();
				}				
			}
			break;
		case 4:
			if (this.app.isTouchUI()) {
				if (this.slideMasterSimpleLayout != null) {
					this.slideMasterSimpleLayout
							.onActivated();
				}
			} else {
				if (this.slideMasterLayout != null) {
					this.slideMasterLayout.onActivated();
				}				
			}
			break;
		case 8: {
			if (this.outlineLayout != null) {
				this.outlineLayout.onActivated();
			}
			break;
		}
		case 3:
			if (this.slideNoteLayout != null) {
				this.slideNoteLayout
						.onActivated();
			}
			break;
		case 5:
			if (this.handoutMasterLayout != null) {
				this.handoutMasterLayout
						.onActivated();
			}
			break;
		case 6:
			if (this.slideNoteMasterLayout != null) {
				this.slideNoteMasterLayout
						.onActivated();
			}
			break;

		default:
			break;
		}
	}

	/**
	 * Reports the normal layout's free-draw mode when iType is 0; every other value returns 0.
	 */
	public int getNormalLayoutDrawMode(int iType) {
		int iCurLayoutType = iType;
		switch (iCurLayoutType) {
		case 0:
			if (this.app.isTouchUI()) {
				if (this.normalSimpleLayout != null) {
					return this.normalSimpleLayout
							.getFreeDrawMode();
				}
			} else {
				if (this.normalLayout != null) {
					return this.normalLayout.getFreeDrawMode();
				}				
			}
			break;

		default:
			break;
		}

		return 0;
	}

	/**
	 * Resets drawing on the displayed child for every index 0 to 7. handleCurrentLayoutKey
	 * performs the same reset before it reads isChanged.
	 */
	public void resetCurrentLayoutDrawing() {
		int iCurLayoutType = this.getDisplayedChild();
		switch (iCurLayoutType) {
		case 0:
			if (this.app.isTouchUI()) {
				if (this.normalSimpleLayout != null) {
					this.normalSimpleLayout
							.resetDrawing();
				}
			} else {
				if (this.normalLayout != null) {
					this.normalLayout
							.resetDrawing();
				}				
			}
			break;
		case 1:
			if (this.app.isTouchUI()) {
				if (this.slideMasterSimpleLayout != null) {
					this.slideMasterSimpleLayout
							.resetDrawing();
				}
			} else {
				if (this.slideMasterLayout != null) {
					this.slideMasterLayout
							.resetDrawing();
				}				
			}
			break;
		case 2:
			if (this.slideNoteMasterLayout != null) {
				this.slideNoteMasterLayout
						.resetDrawing();
			}
			break;
		case 3:
			if (this.slideNoteLayout != null) {
				this.slideNoteLayout
						.resetDrawing();
			}
			break;
		case 4:
			if (this.handoutMasterLayout != null) {
				this.handoutMasterLayout
						.resetDrawing();
			}
			break;
		case 5:
			if (this.slideSorterLayout != null) {
				this.slideSorterLayout.resetDrawing();
			}
			break;
		case 6:
			if (this.printPreviewLayout != null) {
				this.printPreviewLayout
						.resetDrawing();
			}
			break;
		case 7:
			if (this.outlineLayout != null) {
				this.outlineLayout
						.resetDrawing();
			}
			break;

		default:
			break;
		}
	}

	/**
	 * Returns the normal layout's free-draw page count when iType is 0, otherwise 0.
	 */
	public int getNormalLayoutPageCount(int iType) {
		int iCurLayoutType = iType;
		switch (iCurLayoutType) {
		case 0:
			if (this.app.isTouchUI()) {
				if (this.normalSimpleLayout != null) {
					return this.normalSimpleLayout
							.getFreeDrawPageCount();
				}
			} else {
				if (this.normalLayout != null) {
					return this.normalLayout
							.getFreeDrawPageCount();
				}				
			}
			break;

		default:
			break;
		}

		return 0;
	}

	/**
	 * Updates the displayed child's cache. The sorter (5) has no case and is left as it is.
	 */
	public void updateCurrentLayoutCache() {
		int iCurLayoutType = this.getDisplayedChild();
		switch (iCurLayoutType) {
		case 0:
			if (this.app.isTouchUI()) {
				if (this.normalSimpleLayout != null) {
					this.normalSimpleLayout
							.updateCache();
				}
			} else {
				if (this.normalLayout != null) {
					this.normalLayout
							.updateCache();
				}				
			}
			break;
		case 1:
			if (this.app.isTouchUI()) {
				if (this.slideMasterSimpleLayout != null) {
					this.slideMasterSimpleLayout
							.updateCache();
				}
			} else {
				if (this.slideMasterLayout != null) {
					this.slideMasterLayout
							.updateCache();
				}				
			}
			break;
		case 2:
			if (this.slideNoteMasterLayout != null) {
				this.slideNoteMasterLayout
						.updateCache();
			}
			break;
		case 3:
			if (this.slideNoteLayout != null) {
				this.slideNoteLayout
						.updateCache();
			}
			break;
		case 4:
			if (this.handoutMasterLayout != null) {
				this.handoutMasterLayout
						.updateCache();
			}
			break;
		case 6:
			if (this.printPreviewLayout != null) {
				this.printPreviewLayout
						.updateCache();
			}
			break;
		case 7:
			if (this.outlineLayout != null) {
				this.outlineLayout
						.updateCache();
			}
			break;

		default:
			break;
		}
	}

	/**
	 * Returns the normal layout's item index for iSubType when iType is 0; other types, or a
	 * missing layout, return 0.
	 */
	public int getLayoutItemIndex(int iType, int iSubType) {
		int iCurLayoutType = iType;
		switch (iCurLayoutType) {
		case 0:
			if (this.app.isTouchUI()) {
				if (this.normalSimpleLayout != null) {
					return this.normalSimpleLayout
							.getItemIndex(iSubType);
				}
			} else {
				if (this.normalLayout != null) {
					return this.normalLayout
							.getItemIndex(iSubType);
				}				
			}
			break;

		default:
			break;
		}

		return 0;
	}

	/**
	 * Sets the outline layout's outline title directly, whether or not the outline child is
	 * displayed.
	 */
	public void setOutlineTitle(String szTitle) {
		if (this.outlineLayout != null) {

			this.outlineLayout
					.setOutlineTitle(szTitle);
		}
	}

	/**
	 * Returns the normal layout's free-draw redo count when iType is 0, otherwise 0.
	 */
	public int getNormalLayoutRedoCount(int iType) {
		int iCurLayoutType = iType;
		switch (iCurLayoutType) {
		case 0:
			if (this.app.isTouchUI()) {
				if (this.normalSimpleLayout != null) {
					return this.normalSimpleLayout
							.getFreeDrawRedoCount();
				}
			} else {
				if (this.normalLayout != null) {
					return this.normalLayout
							.getFreeDrawRedoCount();
				}				
			}
			break;

		default:
			break;
		}

		return 0;
	}

	/**
	 * Activates the displayed child, moves it to iPageIndex and returns its code in the 1-to-8
	 * scheme. Child 0 gives 1, 1 gives 4, 2 gives 6, 3 gives 3, 4 gives 5, 5 gives 2, 6 gives 7
	 * and 7 gives 8. For instance, with the note master displayed it returns 6, which
	 * showLayoutItem(6) and setLayoutActionState(6) map back to that same layout. An index outside
	 * 0 to 7 returns 0.
	 */
	public int switchToLayoutPage(int iPageIndex) {
		int iCurLayoutType = this.getDisplayedChild();
		int iLayoutType = 0;
		switch (iCurLayoutType) {
		case 0:
			if (this.app.isTouchUI()) {
				if (this.normalSimpleLayout != null) {
					this.normalSimpleLayout
							.setActive(true);
					this.normalSimpleLayout
							.moveToPage(iPageIndex);
				}
			} else {
				if (this.normalLayout != null) {
					this.normalLayout
							.setActive(true);
					this.normalLayout
							.moveToPage(iPageIndex);
				}				
			}
			// The code is set even when the layout field is null, so the return value reflects the
			// displayed index, not whether any layout did work.
			iLayoutType = 1;
			break;
		case 1:
			if (this.app.isTouchUI()) {
				if (this.slideMasterSimpleLayout != null) {
					this.slideMasterSimpleLayout
							.setActive(true);
					this.slideMasterSimpleLayout
							.moveToPage(iPageIndex);
				}
			} else {
				if (this.slideMasterLayout != null) {
					this.slideMasterLayout
							.setActive(true);
					this.slideMasterLayout
							.moveToPage(iPageIndex);
				}				
			}
			iLayoutType = 4;
			break;
		case 2:
			if (this.slideNoteMasterLayout != null) {
				this.slideNoteMasterLayout
						.activate();
				this.slideNoteMasterLayout
						.moveToPage(iPageIndex);
			}
			iLayoutType = 6;
			break;
		case 3:
			if (this.slideNoteLayout != null) {
				this.slideNoteLayout
						.activate();
				this.slideNoteLayout
						.moveToPage(iPageIndex);
			}
			iLayoutType = 3;
			break;
		case 4:
			if (this.handoutMasterLayout != null) {
				this.handoutMasterLayout
						.activate();
				this.handoutMasterLayout
						.moveToPage(iPageIndex);
			}
			iLayoutType = 5;
			break;
		// The sorter is moved through moveToCurrentPage, which takes no page index.
		case 5:
			if (this.slideSorterLayout != null) {
				this.slideSorterLayout
						.activate();
				this.slideSorterLayout
						.moveToCurrentPage();
			}
			iLayoutType = 2;
			break;
		case 6:
			if (this.printPreviewLayout != null) {
				this.printPreviewLayout
						.activate();
				this.printPreviewLayout
						.moveToPage(iPageIndex);
			}
			iLayoutType = 7;
			break;
		case 7:
			if (this.outlineLayout != null) {
				this.outlineLayout
						.setActive(true);
				this.outlineLayout
						.moveToPage(iPageIndex);
			}
			iLayoutType = 8;
			break;

		default:
			break;
		}

		return iLayoutType;
	}

	/**
	 * Returns the normal layout's item count for iSubType when iType is 0, otherwise 0.
	 */
	public int getLayoutItemCount(int iType, int iSubType) {
		int iCurLayoutType = iType;
		switch (iCurLayoutType) {
		case 0:
			if (this.app.isTouchUI()) {
				if (this.normalSimpleLayout != null) {
					return this.normalSimpleLayout
							.getItemCount(iSubType);
				}
			} else {
				if (this.normalLayout != null) {
					return this.normalLayout
							.getItemCount(iSubType);
				}				
			}
			break;

		default:
			break;
		}

		return 0;
	}

	/**
	 * Children 0, 1 and 7 receive bFlag through setActive. Children 2 to 6 are called through
	 * activate(), which takes no argument, so they are activated for either value of bFlag.
	 */
	public void setCurrentLayoutEnabled(boolean bFlag) {
		int iCurLayoutType = this.getDisplayedChild();
		switch (iCurLayoutType) {
		case 0:
			if (this.app.isTouchUI()) {
				if (this.normalSimpleLayout != null) {
					this.normalSimpleLayout
							.setActive(bFlag);
				}
			} else {
				if (this.normalLayout != null) {
					this.normalLayout
							.setActive(bFlag);
				}				
			}
			break;
		case 1:
			if (this.app.isTouchUI()) {
				if (this.slideMasterSimpleLayout != null) {
					this.slideMasterSimpleLayout
							.setActive(bFlag);
				}
			} else {
				if (this.slideMasterLayout != null) {
					this.slideMasterLayout
							.setActive(bFlag);
				}				
			}
			break;
		case 2:
			if (this.slideNoteMasterLayout != null) {
				this.slideNoteMasterLayout
						.activate();
			}
			break;
		case 3:
			if (this.slideNoteLayout != null) {
				this.slideNoteLayout
						.activate();
			}
			break;
		case 4:
			if (this.handoutMasterLayout != null) {
				this.handoutMasterLayout
						.activate();
			}
			break;
		case 5:
			if (this.slideSorterLayout != null) {
				this.slideSorterLayout.activate();
			}
			break;
		case 6:
			if (this.printPreviewLayout != null) {
				this.printPreviewLayout
						.activate();
			}
			break;
		case 7:
			if (this.outlineLayout != null) {
				this.outlineLayout
						.setActive(bFlag);
			}
			break;

		default:
			break;
		}
	}

	/**
	 * Looks up item info for iSubType and iInfoIndex in the normal layout when iType is 0,
	 * otherwise returns 0.
	 */
	public int getLayoutItemInfo(int iType, int iSubType, int iInfoIndex) {
		int iCurLayoutType = iType;
		switch (iCurLayoutType) {
		case 0:
			if (this.app.isTouchUI()) {
				if (this.normalSimpleLayout != null) {
					return this.normalSimpleLayout
							.getItemInfo(iSubType, iInfoIndex);
				}
			} else {
				if (this.normalLayout != null) {
					return this.normalLayout
							.getItemInfo(iSubType, iInfoIndex);
				}				
			}
			break;

		default:
			break;
		}

		return 0;
	}

	/**
	 * Refreshes the state of the displayed normal or slide master layout only; other children are
	 * not touched.
	 */
	public void refreshCurrentLayoutState() {
		int iCurLayoutType = this.getDisplayedChild();
		switch (iCurLayoutType) {
		case 0:
			if (this.app.isTouchUI()) {
				if (this.normalSimpleLayout != null) {
					this.normalSimpleLayout
							.refreshState();
				}
			} else {
				if (this.normalLayout != null) {
					this.normalLayout
							.refreshState();
				}				
			}
			break;
		case 1:
			if (this.app.isTouchUI()) {
				if (this.slideMasterSimpleLayout != null) {
					this.slideMasterSimpleLayout
							.refreshState();
				}
			} else {
				if (this.slideMasterLayout != null) {
					this.slideMasterLayout
							.refreshState();
				}				
			}

		default:
			break;
		}
	}

	/**
	 * Returns the normal layout's free-draw undo count when iType is 0, otherwise 0.
	 */
	public int getNormalLayoutUndoCount(int iType) {
		int iCurLayoutType = iType;
		switch (iCurLayoutType) {
		case 0:
			if (this.app.isTouchUI()) {
				if (this.normalSimpleLayout != null) {
					return this.normalSimpleLayout
							.getFreeDrawUndoCount();
				}
			} else {
				if (this.normalLayout != null) {
					return this.normalLayout
							.getFreeDrawUndoCount();
				}				
			}
			break;

		default:
			break;
		}

		return 0;
	}

	/**
	 * Applies the normal layout's page when iType is 0, whichever child is displayed.
	 */
	public void applyCurrentLayoutPage(int iType) {
		int iCurLayoutType = iType;
		switch (iCurLayoutType) {
		case 0:
			if (this.app.isTouchUI()) {
				if (this.normalSimpleLayout != null) {
					this.normalSimpleLayout
							.applyPage();
				}
			} else {
				if (this.normalLayout != null) {
					this.normalLayout
							.applyPage();
				}				
			}
			break;

		default:
			break;
		}
	}

	/**
	 * Returns the view at a child index without calling getDisplayedChild; for 0 and 1 it picks
	 * the variant matching the UI mode. The result is null before createLayouts, after
	 * destroyLayouts, or for an index outside 0 to 7.
	 */
	public View getLayoutViewAt(int iLayoutType) {
		switch (iLayoutType) {
		case 0:
			if (this.app.isTouchUI()) {
				return this.normalSimpleLayout;
			} else {
				return this.normalLayout;
			}			
		case 1:
			if (this.app.isTouchUI()) {
				return this.slideMasterSimpleLayout;
			} else {
				return this.slideMasterLayout;
			}			
		case 2:
			return this.slideNoteMasterLayout;
		case 3:
			return this.slideNoteLayout;
		case 4:
			return this.handoutMasterLayout;
		case 5:
			return this.slideSorterLayout;
		case 6:
			return this.printPreviewLayout;
		case 7:
			return this.outlineLayout;

		default:
			break;
		}

		return null;
	}

	/**
	 * Takes the 1-to-8 type code: 1 normal, 2 sorter, 3 note, 4 slide master, 5 handout master, 6
	 * note master, 7 print preview, 8 outline. Passing the value returned by switchToLayoutPage
	 * reaches the layout that was displayed. The 0 that switchToLayoutPage returns for an unknown
	 * index matches no case.
	 */
	public void showLayoutItem(int iType) {
		switch (iType) {
		case 1:
			if (this.app.isTouchUI()) {
				if (this.normalSimpleLayout != null) {
					this.normalSimpleLayout
							.showLayout();
				}
			} else {
				if (this.normalLayout != null) {
					this.normalLayout
							.showLayout();
				}				
			}
			break;
		case 2:
			if (this.slideSorterLayout != null) {
				this.slideSorterLayout.showLayout();
			}
			break;
		case 3:
			if (this.slideNoteLayout != null) {
				this.slideNoteLayout
						.showLayout();
			}
			break;
		case 4:
			if (this.app.isTouchUI()) {
				if (this.slideMasterSimpleLayout != null) {
					this.slideMasterSimpleLayout
							.showLayout();
				}
			} else {
				if (this.slideMasterLayout != null) {
					this.slideMasterLayout
							.showLayout();
				}				
			}
			break;
		case 5:
			if (this.handoutMasterLayout != null) {
				this.handoutMasterLayout
						.showLayout();
			}
			break;
		case 6:
			if (this.slideNoteMasterLayout != null) {
				this.slideNoteMasterLayout
						.showLayout();
			}
			break;
		case 7:
			if (this.printPreviewLayout != null) {
				this.printPreviewLayout
						.showLayout();
			}
			break;
		case 8:
			if (this.outlineLayout != null) {
				this.outlineLayout.showLayout();
			}
			break;

		default:
			break;
		}
	}

	/**
	 * Pauses the displayed child for indexes 0 to 4 and 7. onCurrentLayoutPaused is a separate
	 * path that also covers print preview.
	 */
	public void pauseCurrentLayout() {
		int iCurLayoutType = this.getDisplayedChild();
		switch (iCurLayoutType) {
		case 0:
			if (this.app.isTouchUI()) {
				if (this.normalSimpleLayout != null) {
					this.normalSimpleLayout
							.pause();
				}
			} else {
				if (this.normalLayout != null) {
					this.normalLayout
							.pause();
				}				
			}
			break;
		case 1:
			if (this.app.isTouchUI()) {
				if (this.slideMasterSimpleLayout != null) {
					this.slideMasterSimpleLayout
							.pause();
				}
			} else {
				if (this.slideMasterLayout != null) {
					this.slideMasterLayout
							.pause();
				}				
			}
			break;
		case 2:
			if (this.slideNoteMasterLayout != null) {
				this.slideNoteMasterLayout
						.pause();
			}
			break;
		case 3:
			if (this.slideNoteLayout != null) {
				this.slideNoteLayout.pause();
			}
			break;
		case 4:
			if (this.handoutMasterLayout != null) {
				this.handoutMasterLayout
						.pause();
			}
			break;
		case 7:
			if (this.outlineLayout != null) {
				this.outlineLayout.pause();
			}
			break;

		default:
			break;
		}
	}

	/**
	 * Saves state for the normal, slide master and sorter children only.
	 */
	public void saveCurrentLayoutState() {
		int iCurLayoutType = this.getDisplayedChild();
		switch (iCurLayoutType) {
		case 0:
			if (this.app.isTouchUI()) {
				if (this.normalSimpleLayout != null) {
					this.normalSimpleLayout
							.saveState();
				}
			} else {
				if (this.normalLayout != null) {
					this.normalLayout
							.saveState();
				}				
			}
			break;
		case 1:
			if (this.app.isTouchUI()) {
				if (this.slideMasterSimpleLayout != null) {
					this.slideMasterSimpleLayout
							.saveState();
				}
			} else {
				if (this.slideMasterLayout != null) {
					this.slideMasterLayout
							.saveState();
				}				
			}
			break;
		case 5:
			if (this.slideSorterLayout != null) {
				this.slideSorterLayout.saveState();
			}
			break;

		default:
			break;
		}
	}

	/**
	 * Registers the handout master layout's menu type and context menu listener, independent of
	 * the displayed child.
	 */
	public void setHandoutMasterMenuListener(int iType,
			HslPageEditorViewLayout.ContextMenuListener oCtxMnListener) {
		if (this.handoutMasterLayout != null) {
			this.handoutMasterLayout
					.setMenuType(iType);
			this.handoutMasterLayout
					.setOnHandoutMasterViewContextMenuListener(oCtxMnListener);
		}
	}

	/**
	 * Passes the outline page to the displayed normal, slide master or outline child; other
	 * indexes ignore it.
	 */
	public void setOutlineLayoutPage(int iPage) {
		int iCurLayoutType = this.getDisplayedChild();
		switch (iCurLayoutType) {
		case 0:
			if (this.app.isTouchUI()) {
				if (this.normalSimpleLayout != null) {
					this.normalSimpleLayout
							.setOutlinePage(iPage);
				}
			} else {
				if (this.normalLayout != null) {
					this.normalLayout
							.setOutlinePage(iPage);
				}				
			}
			break;
		case 1:
			if (this.app.isTouchUI()) {
				if (this.slideMasterSimpleLayout != null) {
					this.slideMasterSimpleLayout
							.setOutlinePage(iPage);
				}
			} else {
				if (this.slideMasterLayout != null) {
					this.slideMasterLayout
							.setOutlinePage(iPage);
				}				
			}
			break;
		case 7:
			if (this.outlineLayout != null) {
				this.outlineLayout
						.setOutlinePage(iPage);
			}
			break;

		default:
			break;
		}
	}

	/**
	 * Installs every listener on the normal layout of the current UI mode. This includes the
	 * thumbnail button listener, which the slide master path in setCommonEditorListeners does not
	 * take.
	 */
	public void setThumbnailLayoutListeners(int iType,
			HslPageEditorViewLayout.ContextMenuListener oCtxMnListener,
			HslSlidePageThumbnailView.ContextMenuListener oThumbCtxMnListener,
			HslPageEditorViewLayout.TrackingToolTipListener oTrckToolTipLister,
			HslPageEditorViewLayout.HoveringToolTipListener oHvrngToolTipListener,
			HslThumbnailPane.ThumbnailButtonListener oThumbBtnListener) {
		if (this.app.isTouchUI()) {
			if (this.normalSimpleLayout != null) {
				this.normalSimpleLayout
						.setMenuType(iType);
				this.normalSimpleLayout
						.setOnEditorViewContextMenuListener(oCtxMnListener);
				this.normalSimpleLayout
						.setOnThumbnailViewContextMenuListener(oThumbCtxMnListener);
				this.normalSimpleLayout
						.setOnEditorViewTrackingToolTipListner(oTrckToolTipLister);
				this.normalSimpleLayout
						.setOnEditorViewHoveringToolTipListner(oHvrngToolTipListener);
				this.normalSimpleLayout
						.setOnThumbnailButtonContextMenuListener(oThumbBtnListener);
			}
		} else {
			if (this.normalLayout != null) {
				this.normalLayout
						.setMenuType(iType);
				this.normalLayout
						.setOnEditorViewContextMenuListener(oCtxMnListener);
				this.normalLayout
						.setOnThumbnailViewContextMenuListener(oThumbCtxMnListener);
				this.normalLayout
						.setOnEditorViewTrackingToolTipListner(oTrckToolTipLister);
				this.normalLayout
						.setOnEditorViewHoveringToolTipListner(oHvrngToolTipListener);
				this.normalLayout
						.setOnThumbnailButtonContextMenuListener(oThumbBtnListener);
			}			
		}
	}

	/**
	 * Registers the note master layout's menu type and context menu listener, whether or not it is
	 * displayed.
	 */
	public void setNoteMasterMenuListener(int iType,
			HslPageEditorViewLayout.ContextMenuListener oCtxMnListener) {
		if (this.slideNoteMasterLayout != null) {
			this.slideNoteMasterLayout
					.setMenuType(iType);
			this.slideNoteMasterLayout
					.setOnNoteMasterViewContextMenuListener(oCtxMnListener);
		}
	}

	/**
	 * Sets the outline layout's menu type and its outline-view context menu listener.
	 */
	public void setOutlineMenuListener(int iType,
			HslSlidePageOutlineView.ContextMenuListener oCtxMnListener,
			HslSlidePageThumbnailView.ContextMenuListener oThumbCtxMnListener) {
		if (this.outlineLayout != null) {
			this.outlineLayout
					.setMenuType(iType);
			this.outlineLayout
					.setOnOutlineViewContextMenuListener(oCtxMnListener);
		}
	}

	/**
	 * Sets the menu type of the print preview layout to iIndex; no other layout is touched.
	 */
	public void setOutlineLayoutIndex(int iIndex) {
		if (this.printPreviewLayout != null) {
			this.printPreviewLayout
					.setMenuType(iIndex);
		}
	}

	/**
	 * Resumes every created layout except the sorter and the print preview, whichever child is
	 * displayed.
	 */
	public void resumeCurrentLayout() {
		if (this.app.isTouchUI()) {
			if (this.normalSimpleLayout != null) {
				this.normalSimpleLayout
						.resume();
			}
			if (this.slideMasterSimpleLayout != null) {
				this.slideMasterSimpleLayout
						.resume();
			}			
		} else {
			if (this.normalLayout != null) {
				this.normalLayout
						.resume();
			}
			if (this.slideMasterLayout != null) {
				this.slideMasterLayout
						.resume();
			}			
		}

		if (this.slideNoteMasterLayout != null) {
			this.slideNoteMasterLayout.resume();
		}

		if (this.slideNoteLayout != null) {
			this.slideNoteLayout.resume();
		}

		if (this.handoutMasterLayout != null) {
			this.handoutMasterLayout.resume();
		}

		if (this.outlineLayout != null) {
			this.outlineLayout.resume();
		}
	}

	/**
	 * Reads iType as a child index from 0 to 7, so the edit view of a child that is not displayed
	 * can be changed too. iVisibilty is passed through unchanged.
	 */
	public void setEditViewVisibilty(int iType, int iVisibilty) {
		int iCurLayoutType = iType;
		switch (iCurLayoutType) {
		case 0:
			if (this.app.isTouchUI()) {
				if (this.normalSimpleLayout != null) {
					this.normalSimpleLayout
							.setEditViewVisibilty(iVisibilty);
				}
			} else {
				if (this.normalLayout != null) {
					this.normalLayout
							.setEditViewVisibilty(iVisibilty);
				}				
			}
			break;
		case 1:
			if (this.app.isTouchUI()) {
				if (this.slideMasterSimpleLayout != null) {
					this.slideMasterSimpleLayout
							.setEditViewVisibilty(iVisibilty);
				}
			} else {
				if (this.slideMasterLayout != null) {
					this.slideMasterLayout
							.setEditViewVisibilty(iVisibilty);
				}				
			}
			break;
		case 2:
			if (this.slideNoteMasterLayout != null) {
				this.slideNoteMasterLayout
						.setEditViewVisibilty(iVisibilty);
			}
			break;
		case 3:
			if (this.slideNoteLayout != null) {
				this.slideNoteLayout
						.setEditViewVisibilty(iVisibilty);
			}
			break;
		case 4:
			if (this.handoutMasterLayout != null) {
				this.handoutMasterLayout
						.setEditViewVisibilty(iVisibilty);
			}
			break;
		case 5:
			if (this.slideSorterLayout != null) {
				this.slideSorterLayout
						.setEditViewVisibilty(iVisibilty);
			}
			break;
		case 6:
			if (this.printPreviewLayout != null) {
				this.printPreviewLayout
						.setEditViewVisibilty(iVisibilty);
			}
			break;
		case 7:
			if (this.outlineLayout != null) {
				this.outlineLayout
						.setEditViewVisibilty(iVisibilty);
			}
			break;

		default:
			break;
		}
	}

	/**
	 * Sets the normal layout's free-draw mode when iType is 0; the displayed child plays no part.
	 */
	public void setFreeDrawMode(int iType, int iMode) {
		int iCurLayoutType = iType;
		switch (iCurLayoutType) {
		case 0:
			if (this.app.isTouchUI()) {
				if (this.normalSimpleLayout != null) {
					this.normalSimpleLayout
							.setFreeDrawMode(iMode);
				}
			} else {
				if (this.normalLayout != null) {
					this.normalLayout
							.setFreeDrawMode(iMode);
				}				
			}
			break;

		default:
			break;
		}
	}

	/**
	 * Live preview reaches children 0 to 5; the print preview and outline children are not
	 * included.
	 */
	public void setLivePreview(boolean bEnable) {
		int iCurLayoutType = this.getDisplayedChild();
		switch (iCurLayoutType) {
		case 0:
			if (this.app.isTouchUI()) {
				if (this.normalSimpleLayout != null) {
					this.normalSimpleLayout
							.setLivePreview(bEnable);
				}
			} else {
				if (this.normalLayout != null) {
					this.normalLayout
							.setLivePreview(bEnable);
				}				
			}
			break;
		case 1:
			if (this.app.isTouchUI()) {
				if (this.slideMasterSimpleLayout != null) {
					this.slideMasterSimpleLayout
							.setLivePreview(bEnable);
				}
			} else {
				if (this.slideMasterLayout != null) {
					this.slideMasterLayout
							.setLivePreview(bEnable);
				}				
			}
			break;
		case 2:
			if (this.slideNoteMasterLayout != null) {
				this.slideNoteMasterLayout
						.setLivePreview(bEnable);
			}
			break;
		case 3:
			if (this.slideNoteLayout != null) {
				this.slideNoteLayout
						.setLivePreview(bEnable);
			}
			break;
		case 4:
			if (this.handoutMasterLayout != null) {
				this.handoutMasterLayout
						.setLivePreview(bEnable);
			}
			break;
		case 5:
			if (this.slideSorterLayout != null) {
				this.slideSorterLayout
						.setLivePreview(bEnable);
			}
			break;

		default:
			break;
		}
	}

	/**
	 * Acts only while the normal child (0) is displayed; with any other child displayed, nothing
	 * changes.
	 */
	public void setNoteTextViewVisible(boolean bVisible) {
		int iCurLayoutType = this.getDisplayedChild();
		switch (iCurLayoutType) {
		case 0:
			if (this.app.isTouchUI()) {
				if (this.normalSimpleLayout != null) {
					this.normalSimpleLayout
							.setNoteTextViewVisible(bVisible);
				}
			} else {
				if (this.normalLayout != null) {
					this.normalLayout
							.setNoteTextViewVisible(bVisible);
				}				
			}
			break;

		default:
			break;
		}
	}

	/**
	 * Same rule as setNoteTextViewVisible: only the displayed normal child receives the notes view
	 * state.
	 */
	public void setNotesViewState(boolean bState) {
		int iCurLayoutType = this.getDisplayedChild();
		switch (iCurLayoutType) {
		case 0:
			if (this.app.isTouchUI()) {
				if (this.normalSimpleLayout != null) {
					this.normalSimpleLayout
							.setNotesViewState(bState);
				}
			} else {
				if (this.normalLayout != null) {
					this.normalLayout
							.setNotesViewState(bState);
				}				
			}
			break;

		default:
			break;
		}
	}

	/**
	 * Applies to the normal layout of the current UI mode, whichever child is displayed.
	 */
	public void setPopupTextContextMenu(boolean bFlag) {
		if (this.app.isTouchUI()) {
			if (this.normalSimpleLayout != null) {
				this.normalSimpleLayout
						.setPopupTextContextMenu(bFlag);
			}
		} else {
			if (this.normalLayout != null) {
				this.normalLayout
						.setPopupTextContextMenu(bFlag);
			}			
		}
	}

	/**
	 * Passes iState and fPercent to the normal layout when iType is 0; other types are ignored.
	 */
	public void setRecognizeProperty(int iType, int iState, float fPercent) {
		int iCurLayoutType = iType;
		switch (iCurLayoutType) {
		case 0:
			if (this.app.isTouchUI()) {
				if (this.normalSimpleLayout != null) {
					this.normalSimpleLayout
							.setRecognizeProperty(iState, fPercent);
				}
			} else {
				if (this.normalLayout != null) {
					this.normalLayout
							.setRecognizeProperty(iState, fPercent);
				}				
			}
			break;

		default:
			break;
		}
	}

	/**
	 * The thumbnail view state goes only to the displayed normal or slide master child.
	 */
	public void setThumbnailViewState(boolean bState) {
		int iCurLayoutType = this.getDisplayedChild();
		switch (iCurLayoutType) {
		case 0:
			if (this.app.isTouchUI()) {
				if (this.normalSimpleLayout != null) {
					this.normalSimpleLayout
							.setThumbnailViewState(bState);
				}
			} else {
				if (this.normalLayout != null) {
					this.normalLayout
							.setThumbnailViewState(bState);
				}				
			}
			break;
		case 1:
			if (this.app.isTouchUI()) {
				if (this.slideMasterSimpleLayout != null) {
					this.slideMasterSimpleLayout
							.setThumbnailViewState(bState);
				}
			} else {
				if (this.slideMasterLayout != null) {
					this.slideMasterLayout
							.setThumbnailViewState(bState);
				}				
			}
			break;

		default:
			break;
		}
	}

	/**
	 * Sets ruler visibility on the five layouts that createLayouts gave the shared ruler manager,
	 * whether or not they are displayed. Any of them that currently has no children is skipped.
	 * The sorter, print preview and outline are never touched.
	 */
	public void setVisibleRuler(boolean visibility) {
		if (this.app.isTouchUI()) {
			if (this.normalSimpleLayout != null && this.normalSimpleLayout.getChildCount() > 0) {
				this.normalSimpleLayout.setVisibleRuler(visibility);
			}
			if (this.slideMasterSimpleLayout != null && this.slideMasterSimpleLayout.getChildCount() > 0) {
				this.slideMasterSimpleLayout.setVisibleRuler(visibility);
			}
		} else {
			if (this.normalLayout != null && this.normalLayout.getChildCount() > 0) {
				this.normalLayout.setVisibleRuler(visibility);
			}
			if (this.slideMasterLayout != null && this.slideMasterLayout.getChildCount() > 0) {
				this.slideMasterLayout.setVisibleRuler(visibility);
			}
		}
		
		if (this.slideNoteMasterLayout != null && this.slideNoteMasterLayout.getChildCount() > 0) {
			this.slideNoteMasterLayout.setVisibleRuler(visibility);
		}
		if (this.slideNoteLayout != null && this.slideNoteLayout.getChildCount() > 0) {
			this.slideNoteLayout.setVisibleRuler(visibility);
		}
		if (this.handoutMasterLayout != null && this.handoutMasterLayout.getChildCount() > 0) {
			this.handoutMasterLayout.setVisibleRuler(visibility);
		}
			
	}

	/**
	 * Tells the displayed layout that the document layout is about to change.
	 */
	public void setWillChangeLayout(){
		// Covers every index except print preview (6).
		int curLayoutType = getDisplayedChild();
		switch (curLayoutType) {
		case 0:
			if (this.app.isTouchUI()) {
				if (this.normalSimpleLayout != null) {
					this.normalSimpleLayout
					.setWillChangeLayout();
				}
			} else {
				if (this.normalLayout != null) {
					this.normalLayout
					.setWillChangeLayout();
				}				
			}
			break;
		case 1:
			if (this.app.isTouchUI()) {
				if (this.slideMasterSimpleLayout != null) {
					this.slideMasterSimpleLayout
					.setWillChangeLayout();
				}
			} else {
				if (this.slideMasterLayout != null) {
					this.slideMasterLayout
					.setWillChangeLayout();
				}				
			}
			break;
		case 2:
			if (this.slideNoteMasterLayout != null) {
				this.slideNoteMasterLayout
				.setWillChangeLayout();
			}
			break;
		case 3:
			if (this.slideNoteLayout != null) {
				this.slideNoteLayout
				.setWillChangeLayout();
			}
			break;
		case 4:
			if (this.handoutMasterLayout != null) {
				this.handoutMasterLayout
				.setWillChangeLayout();
			}
			break;
		case 5:
			if (this.slideSorterLayout != null) {
				this.slideSorterLayout
				.setWillChangeLayout();
			}
			break;
		case 7:
			if (this.outlineLayout != null) {
				this.outlineLayout
				.setWillChangeLayout();
			}
			break;
	
		default:
			break;
		}		
		
	}
}
