/*
 * Provides a drop-down selector built on the platform Spinner that opens its own List control
 * instead of the Spinner's built-in dropdown. A tap, a hover or a key press builds that List from
 * the adapter's items and hands it to the popup manager, or to the frame listener in navigation
 * mode. The backing adapter is set up with two reserved entries first: a blank "do not care" slot
 * at position 0 and, at position 1, a slot for a caption that matches no item. Public indexes are
 * therefore shifted by INTERNAL_ARRAY_BEGIN on the way in and out. A row picked in the list
 * returns through ComboListControlListener into doActorItemSelected, which selects it, closes
 * popups, runs the command and notifies listeners. Items added by resource id keep that id in a
 * parallel list so changeResource can reload their text, and every item change clears the cached
 * sizes that onMeasure and makeContentsView use.
 */
package com.lordedor.androidpc.common.control.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.lordedor.androidpc.common.control.ChildElements;
import com.lordedor.androidpc.common.control.Control;
import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IControlListener;
import com.lordedor.androidpc.common.control.IFrameListener;
import com.lordedor.androidpc.common.control.IKeyboardSupport;
import com.lordedor.androidpc.common.control.IMnemonic;
import com.lordedor.androidpc.common.control.IOwnerDraw;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.control.PopupManager;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.container.Popup;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.data.Size;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.skin.SizeInfo;
import com.lordedor.androidpc.common.control.util.ControlExpandUtil;
import com.lordedor.androidpc.common.control.util.DisplayUtil;
import com.lordedor.androidpc.common.control.util.RTLUtils;

import java.util.ArrayList;

/**
 * Callers of getCount, getItem, getSelectedIndex and setSelectedIndex work in shifted indexes: 0
 * is the first real item, -1 the blank slot and -2 the user-defined slot.
 */
public class Combo extends Spinner implements IControl, AdapterView.OnItemSelectedListener, IConnectListWithCombo {

	/**
	 * Called on each touch event while the combo is enabled, before the combo records the action
	 * or opens a popup.
	 */
	public interface OnComboTouchListener {
		void onComboTouch(Combo combo, MotionEvent event);
	}

	/**
	 * Bridges the popup List back to the combo: when the list fires its actor, the list's selected
	 * row is mapped to an adapter position and routed through doActorItemSelected.
	 */
	public class ComboListControlListener implements IControlListener {
		private Combo combo;

		public ComboListControlListener(Combo combo) {
			this.combo = combo;
		}

		/**
		 * List rows hold only real items, so adding INTERNAL_ARRAY_BEGIN gives the adapter
		 * position; row 0 becomes position 2.
		 */
		private int convertComboArrayIndex(int index) {
			return index + INTERNAL_ARRAY_BEGIN;
		}

		public void destroy() {
			this.combo = null;
		}

		/**
		 * The control is cast to List, so this listener only works when attached to a List such as
		 * the one built in makeContentsView.
		 */
		@Override
		public void doActor(String command, IControl control) {
			List list = (List) control;

			ComboListControlListener.this.combo.doActorItemSelected(ComboListControlListener.this.combo, list.getChildAt(list.getSelectedIndex()),
					convertComboArrayIndex(((List) control).getSelectedIndex()), 0);
		}
	}

	/**
	 * Adapter whose item views are Label controls; the two reserved entries are rendered like any
	 * other entry.
	 */
	public class ComboArrayAdapter<T> extends ArrayAdapter<T> {

		// Created Label instances are kept so that they can be destroyed later.
		private ArrayList<Label> itemCache;
		/**
		 * The owning combo; its enabled state and skin padding are copied into each label.
		 */
		private final IControl adaptee;
		private ISkin skin;

		/**
		 * The platform layout id only satisfies ArrayAdapter's constructor; getView builds labels
		 * itself and never inflates it.
		 */
		public ComboArrayAdapter(Context context, ISkin skin, Combo adaptee) {
			super(context, android.R.layout.simple_spinner_item);

			this.skin = skin;
			this.adaptee = adaptee;

			this.itemCache = new ArrayList<Label>();
		}

		/**
		 * Applies skin padding, container type, centered text and enabled state to one label. The
		 * EditCombo check reads the combo's own parent view field, and workspace containers also
		 * get the skin's pressed phone-UI text color.
		 */
		private void initAdapterView(View view) {
			Label label = (Label) ControlUtil.toControl(view);
			Rect paddingRect = skin.getComboLabelPaddingRect((Combo) this.adaptee);

			label.setControlPadding(paddingRect.left, paddingRect.top, paddingRect.right, paddingRect.bottom);

			if (parent instanceof EditCombo) {
				label.setContainerType(Attribute.ContainerType.EditCombo);
			} else {
				label.setContainerType(Attribute.ContainerType.Combo);
			}

			label.setControlHorizAlign(Attribute.HorizAlign.Center.getValue());
			label.setControlEnabled(this.adaptee.getControlEnabled());
			
			if(Combo.this.getContainerType()==Attribute.ContainerType.WorkspaceItem||
					Combo.this.getContainerType()==Attribute.ContainerType.WorkspaceNavigate){
				label.setTextColor(Combo.this.getSkin().getColorInfo().getComboPressedTextPhoneUIColor());
			}
		}
		
		/**
		 * Destroys every label this adapter created and drops the skin; after this the cache is
		 * null, so no new views may be requested.
		 */
		public void destroy(){
			this.skin = null;
			
			if(this.itemCache!=null){
				for(Label label : this.itemCache){
					label.destroy();
				}
				this.itemCache.clear();
				this.itemCache = null;
			}
		}

		/**
		 * A label is created only when no view is recycled. A recycled view is re-initialized only
		 * when parent is null, which is how getViewToMeasure calls it, so the shared measuring
		 * label picks up current padding and enabled state. Position -1, used when measuring an
		 * empty adapter, shows the placeholder text "0"; valid positions get the item text with
		 * cropping on.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			Label label = null;
			View returnView = null;

			if (convertView == null) {
				// This label keeps its cropped caption in its own field and recomputes it from the
				// padding width and the new width only when cropping is on and a caption exists; a
				// null result leaves the previous cropped text.
				label = new Label(getContext(), this.skin){
					String croppedCaption = null;
					
					@Override
					public String getCroppedCaption() {
						return this.croppedCaption;
					}

					@Override
					public void setCroppedCaption(String longCaption) {
						this.croppedCaption = longCaption;
					}

					@Override
					public void updateCroppedCaption(int newWidth, Rect paddingRect) {
						if (!isCropped() || getCaption() == null)
							return;

						String croppedCaption = ControlExpandUtil.getCroppedCaption(paddingRect.width() , newWidth,
								getCaption(), getTypeface());
						if (croppedCaption != null)
							setCroppedCaption(croppedCaption);
					}
				};
				// Each new label is remembered so destroy can release it.
				this.itemCache.add(label);
				returnView = ControlUtil.toView(label);
				initAdapterView(returnView);
			} else {
				if (parent == null) {
					returnView = convertView;
					initAdapterView(returnView);
					label = (Label) ControlUtil.toControl(convertView);
				} else {
					returnView = convertView;
					label = (Label) ControlUtil.toControl(convertView);
				}
			}

			if (label != null) {
				if (position < 0) {
					label.setCaption("0");
				} else if (position < getCount())  {
					if(getItem(position) != null){
						label.setCaption(getItem(position).toString());
						
						// For Dynamic text cropping 
						label.setCropped(true);
						// The width cap from maxWidth applies only in toolbox or touch skins, or
						// the phone skin in landscape.
						if (isWidthLimited()) {
							setLabelMax(label);
						}
					}
				}
			}
			return ControlUtil.toView(label);
		}
	}

	/**
	 * A listener of this type is notified last by doActorItemSelected, after the combo has applied
	 * the selection and run its command.
	 */
	public interface OnComboItemSelectedActorListener extends OnComboItemSelectedListener {

	}

	public interface OnComboItemSelectedListener {
		void onItemSelected(AdapterView<?> parent, View view, int position, long id);
	}

	/**
	 * Number of reserved adapter entries before the first real item; every conversion between
	 * public indexes and adapter positions adds or subtracts this value.
	 */
	public static final int INTERNAL_ARRAY_BEGIN = 2;

	private IView parent;

	/**
	 * lastCaption holds the text placed in the user-defined slot; an empty string means that slot
	 * is blank and restoreAdapter has nothing to do.
	 */
	private String caption, dontCareCaption, lastCaption, command;
	/**
	 * Resource ids behind caption and dontCareCaption, or -1 when the text was set directly, so
	 * changeResource knows whether to reload.
	 */
	private int captionId, dontCareCaptionId;
	private boolean needReloadRtlImage;

	private final String doNotCareObject = "";
	private final String userDefinedObject = "";
	
	/**
	 * Public values for the two reserved slots and the adapter positions they map to: -1 maps to
	 * position 0, -2 to position 1, and real items start at position 2.
	 */
	private final int selectedIndexDefaultValue = -1;
	private final int userDefinedDefaultValue = -2;
	
	private final int doNotCareArrayIndex = 0;
	private final int userDefinedArrayIndex = 1;
	private final int startArrayIndex = 2;

	private Combo.ComboArrayAdapter<String> adapterForSpinner;
	private ISkin skin;
	private IFrameListener frameListener;
	private IControlListener controlListener;
	private IUpdater updater;
	/**
	 * One label reused by onMeasure to measure every entry.
	 */
	private View viewToMeasure;
	private ToolTip tooltip = null;
	private int controlWidth, controlHeight, listWidth, listHeight;
	private Size maxLimitSize;
	/**
	 * Reused across onMeasure calls; set to null whenever items change so the next pass measures
	 * every entry again.
	 */
	private Size cachedMeasureSize;
	/**
	 * Widest measured entry since the last reset; makeContentsView widens list rows to it so no
	 * row is narrower than the longest item.
	 */
	private int cachedMaxWidth;

	private IOwnerDraw ownerDraw;
	private IMnemonic mnemonic;
	private PopupManager popupManager;
	private ChildElements childElements;
	private OnComboItemSelectedActorListener selectedActorListener;
	/**
	 * Last MotionEvent action seen by touch or hover handling, read back through getState.
	 */
	private int state;
	/**
	 * Set when a popup request succeeds or a hover popup opens and cleared by setPopupDismissed;
	 * touch and key handling branch on it.
	 */
	private boolean popupOpened;
	private Attribute.Type attributeType;
	/**
	 * Keyboard-focus flag; hasFocus is overridden to return it instead of the platform view focus.
	 */
	boolean focus;
	private boolean navigation;
	private String navigationCaption = null;
	private int navigationCaptionById = -1;
	private Attribute.ContainerType containerType;
	private int vertAlign;
	private int horizAlign;
	private Attribute.ClosePopupByActor closePopupByActor;
	private boolean doNotCareRtlLayout;

	private OnComboTouchListener onComboTouchListener;

	/**
	 * Cap for item label width in pixels; the default -1, or any value not above 0, turns the cap
	 * off in setLabelMax.
	 */
	private int maxWidth;

	// 키보드에 의한 팝업메뉴 제어를 위해서, Combo는 다음과 같이 declare해야 함.
	private List focusedList;

	/**
	 * Parallel to the real items (adapter position minus INTERNAL_ARRAY_BEGIN): a string resource
	 * id, or -1 for text added as a plain string.
	 */
	private ArrayList<Integer> itemCaptionIdList;

	/**
	 * setDefaultValues runs before initCombo so initLayoutParams sees WRAP_CONTENT sizes. The skin
	 * is stored before both initCombo and the adapter, since both use it. The two blank adapter
	 * entries create the reserved slots before any item is added.
	 */
	public Combo(Context context, ISkin skin, PopupManager popupManager) {
		super(context);

		this.onComboTouchListener = null;

		this.maxLimitSize = null;
		this.tooltip = null;
		this.lastCaption = "";
		this.state = 1;
		this.popupOpened = false;
		this.attributeType = Attribute.Type.MiddleCenter;
		this.focus = false;
		this.navigation = false;
		this.containerType = Attribute.ContainerType.None;
		this.vertAlign = Attribute.VertAlign.Top.getValue();
		this.horizAlign = Attribute.HorizAlign.Left.getValue();
		this.closePopupByActor = Attribute.ClosePopupByActor.All;
		this.doNotCareRtlLayout = false;
		this.needReloadRtlImage = false;

		this.maxWidth = -1;

		this.focusedList = null;

		this.skin = skin;
		this.popupManager = popupManager;

		setDefaultValues();
		initCombo();

		adapterForSpinner = new ComboArrayAdapter<String>(context, skin, this);
		adapterForSpinner.add(""); // for null caption
		adapterForSpinner.add(""); // for userDefinedObject

		setAdapter(adapterForSpinner);
		itemCaptionIdList = new ArrayList<Integer>();
		setBackgroundResource(0);

		setBackgroundColor(Color.TRANSPARENT);
		
		setWillNotDraw(false);
		// The combo listens to its own selection events so each selection change refreshes the
		// TalkBack description.
		setOnItemSelectedListener(this);
		connectListener();

		// combo text가 center 정렬
		this.setGravity(Attribute.HorizAlign.Center.getValue());
		setDefaultFocusHighlightEnabled(false);
	}

	/**
	 * Selects an adapter position without animation, then sets the content description to the
	 * current item text, falling back to the caption when that text is null or empty, as for a
	 * blank reserved slot.
	 */
	private void callSuperSetSelection(int position) {
		// animation 없이 선택한다.
		super.setSelection(position, false);

		String text = getCurItem();

		// for TalkBack
		if (text != null && text.length() != 0) {
			this.setContentDescription(text);
		} else {
			this.setContentDescription(getCaption());
		}
	}

	/**
	 * A disabled combo leaves touch events unconsumed; otherwise every event is consumed after
	 * notifying the touch listener and recording the action as the state.
	 */
	private void connectListener() {
		this.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				Combo v_ = (Combo) v;

				if (getControlEnabled() == false)
					return false;

				// on Touch Event
				if (Combo.this.onComboTouchListener != null) {
					Combo.this.onComboTouchListener.onComboTouch(v_, event);
				}

				int action = event.getAction();
				v_.setState(action);
				v_.invalidateView();

				Rect rect = new Rect(0, 0, v.getWidth(), v.getHeight());

				// Only a release inside the combo's bounds acts; a release dragged outside does
				// nothing beyond the state update.
				if (action == MotionEvent.ACTION_UP) {
					if (rect.contains((int) event.getX(), (int) event.getY())) {
						{ // comobo가 포함된 부모 Dialog가 Control들의 Focus가 완료된 Dialog이면, Combo도 Focus가
						  // 완료된 상태로 간주하여 Popup Menu를 열어주기 위한 조치.

							IView parentView = v_.getParentView();
							Dialog targetDialog = null;

							// Walks up the parent chain to the nearest Dialog, stopping at the top
							// when there is none.
							while (true) {
								if (parentView == null)
									break;

								if (parentView instanceof Dialog) {
									targetDialog = (Dialog) parentView;
									break;
								} else {
									parentView = parentView.getParentView();
									continue;
								}
							}

							// While an edit in that dialog has focus and the soft keyboard is
							// shown, a tap only moves keyboard focus to the combo, with a click
							// sound, and does not open the list.
							if (targetDialog != null && targetDialog.getFocusedEdit() != null) {
								if (getFrameListener() != null && getFrameListener().isShownSoftKeyboard()) {
									v_.touchedKeyboardFocus(v_, true);
									playSoundEffect(SoundEffectConstants.CLICK);
									return true;
								}
							}

						}

						// A second tap on an open combo closes its popup and every other popup but
						// keeps keyboard focus on the combo.
						if (isPopupOpened()) {
							setPopupDismissed();

							if (getPopupManager() != null) {
								getPopupManager().requestAllDismiss();
							}

							v_.touchedKeyboardFocus(v_, true);
							return true;
						}
						// Otherwise the list opens, then touchedKeyboardFocus with false clears
						// the combo's focus flag and unfocuses and drops whatever list focusedList
						// holds at that point.
						preOpenPopup(false, true);
						v_.touchedKeyboardFocus(v_, false);
					}
				} else if (action == MotionEvent.ACTION_CANCEL) {

					// A cancelled gesture closes only the popup anchored to this combo.
					if (isPopupOpened()) {
						getPopupManager().requestDismissByAnchor(v_.getPopupAnchor());
					}
				}

				return true;
			}
		});
	}

	/**
	 * The cast holds while the layout params are the LinearLayout.LayoutParams set in
	 * initLayoutParams or another MarginLayoutParams; every margin getter and setter depends on
	 * it.
	 */
	private MarginLayoutParams getMargin() {
		return (MarginLayoutParams) this.getLayoutParams();
	}

	private void initCombo() {
		initLayoutParams();
		skin.initDrawCombo(this);
	}

	/**
	 * Uses controlWidth and controlHeight as they are now; later calls to setControlWidth or
	 * setControlHeight only change the fields, not these params.
	 */
	private void initLayoutParams() {
		setLayoutParams(new LinearLayout.LayoutParams(this.controlWidth, this.controlHeight));
	}

	// 선택한 caption이 column caption list에서 없는 경우에 대비 해서 adapter에 추가한 내용을 삭제한다.
	private void restoreAdapter() {
		// ArrayAdapter.remove drops the first match, so the first "" is slot 0. For example ["",
		// "X", a, b] with lastCaption "X" becomes [a, b] after both removals and ["", "", a, b]
		// after the two inserts, leaving real items at their positions.
		if ("".compareTo(lastCaption) == 0)
			return;
		adapterForSpinner.remove("");
		adapterForSpinner.remove(lastCaption);
		adapterForSpinner.insert("", doNotCareArrayIndex);
		adapterForSpinner.insert("", userDefinedArrayIndex);
		lastCaption = "";
	}

	/**
	 * Both the control and the list start at WRAP_CONTENT and padding at zero; must run before
	 * initLayoutParams, which reads controlWidth and controlHeight.
	 */
	private void setDefaultValues() {
		controlWidth = LayoutParams.WRAP_CONTENT;
		controlHeight = LayoutParams.WRAP_CONTENT;

		listWidth = LayoutParams.WRAP_CONTENT;
		listHeight = LayoutParams.WRAP_CONTENT;

		setControlPadding(0, 0, 0, 0);
		setVisibility(VISIBLE);
	}

	/**
	 * Fixes the label width to maxWidth only when the caption, measured in the skin's label font
	 * size, is wider than maxWidth minus the left padding. For example maxWidth 200, left padding
	 * 12 and caption width 210 gives 210 > 188, so the label becomes 200 wide.
	 */
	private void setLabelMax(Label label) {
		int maxWidth = getMaxWidth();

		if (maxWidth > 0) {
			Rect paddingRect = skin.getComboLabelPaddingRect(this);
			int paddingWidth = paddingRect.left;
			int captionWidth = getSkin().getTextBoundSize(label.getCaption(), getSkin().getSize(SizeInfo.Type.LabelFontSize), false).getWidth();

			if (captionWidth > (maxWidth - paddingWidth)) {
				label.setWidth(maxWidth);
			}
		}
	}

	/**
	 * Puts a caption that matches no item into slot 1 and selects it. Removing the first "" and
	 * lastCaption normally takes out both reserved slots. If the count dropped by only 1, slot 1
	 * did not hold lastCaption, so the remembered slot-1 entry is removed too. For example ["",
	 * "", a] with lastCaption "X": removing "" leaves ["", a], "X" is not found, so the other ""
	 * goes and [a] remains before the inserts.
	 */
	private void setUserDefinedCaptionIntoAdapter(String userDefinedCaption) {
		int comboItemCount = adapterForSpinner.getCount();
		String secondItemInAdapter = adapterForSpinner.getItem(userDefinedArrayIndex);

		adapterForSpinner.remove("");
		adapterForSpinner.remove(lastCaption);

		if ((comboItemCount - adapterForSpinner.getCount()) == 1) {
			adapterForSpinner.remove(secondItemInAdapter);
		}

		adapterForSpinner.insert("", doNotCareArrayIndex);
		adapterForSpinner.insert(userDefinedCaption, userDefinedArrayIndex);

		// attribute에서 셋팅한 caption
		lastCaption = userDefinedCaption;

		// Reset Selected Item Index
		callSuperSetSelection(userDefinedArrayIndex);
	}

	/**
	 * String이 float형으로 파싱 가능한지 확인한다.
	 */
	private boolean tryParseFloat(String caption) {
		try {
			Float.parseFloat(caption);
			return true;
		} catch (NumberFormatException nfe) {
			return false;
		}
	}

	/**
	 * Appends after the real items and records -1 in the id list so both lists stay aligned;
	 * clears the measure caches so the new text is measured.
	 */
	@Override
	public void addItem(String item) {
		this.adapterForSpinner.add(item);
		// Item 추가시 리소스 ID도 추가해야 함
		this.itemCaptionIdList.add(-1);
		this.cachedMeasureSize = null;
		this.cachedMaxWidth = 0;
	}

	/**
	 * Needs a frame listener to resolve the text; the id is kept so changeResource can reload the
	 * text later.
	 */
	public void addItemById(int itemStringId) {
		String item = getFrameListener().getStringById(getContext(), itemStringId);

		this.adapterForSpinner.add(item);
		// Item 추가시 리소스 ID도 추가해야 함
		this.itemCaptionIdList.add(itemStringId);
		this.cachedMeasureSize = null;
		this.cachedMaxWidth = 0;
	}

	/**
	 * The caption reloads only when captionId is above 0, since setCaptionById ignores other
	 * values. Items are rebuilt only if at least one has an id: the current real items are copied,
	 * the adapter is cleared back to the two blank slots, and each position gets its reloaded
	 * text, or its old text when its id is -1. Text that was in the user-defined slot is not
	 * carried over.
	 */
	@Override
	public void changeResource() {
		// 현재 Caption의 resource 를 변경 한다.
		setCaptionById(captionId);

		// Combo Item의 resource를 변경한다.
		if (this.itemCaptionIdList != null) {
			int size = itemCaptionIdList.size();
			boolean isUsedString = false;

			for (int i = 0; i < size; i++) {
				// stringId가 하나라도 사용된 경우, Resourece를 갱신한다.
				if (isUsedString == false && this.itemCaptionIdList.get(i) != -1) {
					isUsedString = true;
				}
			}

			// string이 하나라도 사용된경우만 업데이트를 수행한다.
			if (isUsedString) {
				// 현재 combo item의 List를 임시로 보관한다.
				ArrayList<String> tempList = new ArrayList<String>();

				// This is the combo's own getItem, which shifts by INTERNAL_ARRAY_BEGIN, so
				// tempList holds only real items.
				for (int i = 0; i < getCount(); i++) {
					tempList.add(getItem(i));
				}

				// 기존 내용을 초기화 후, 미리 정의된 Resource ID를 기반하여 갱신한다.
				this.adapterForSpinner.clear();
				this.adapterForSpinner.add("");
				this.adapterForSpinner.add("");

				for (int i = 0; i < size; i++) {
					// resource id가 -1이 아닌경우 표시할 텍스트를 갱신하고,
					// id가 사용되지 않은 경우( -1 ) 기존에 추가 되어 있던 텍스트를 유지한다.
					if (i < this.itemCaptionIdList.size() && this.itemCaptionIdList.get(i) != -1) {
						String newString = getFrameListener().getStringById(getContext(), this.itemCaptionIdList.get(i));

						this.adapterForSpinner.add(newString);
					} else if (i < tempList.size()) {
						this.adapterForSpinner.add(tempList.get(i));
					}

					this.cachedMeasureSize = null;
					this.cachedMaxWidth = 0;
				}
			}
			
			// Goes through the updater, when one is set, so the anchor redraws with the new texts.
			this.getPopupAnchor().updateView(0);
		}

		// apply caption resource of Navigation Control
		if (this.navigationCaptionById != -1) {
			setNavigationCaption(getFrameListener().getStringById(getContext(), this.navigationCaptionById));
			this.getPopupAnchor().updateView(0);
		}
	}

	/**
	 * Maps a public index to an adapter position: -2 to 1, -1 to 0, and anything else to n + 2, so
	 * 3 becomes 5. Other negative values take the default branch, for example -3 becomes -1.
	 */
	public int convertComboArrayIndexFromUserInputIndex(int userInputIndex) {
		int convertIndex = 0;
		
		switch (userInputIndex) {
		case userDefinedDefaultValue:
			convertIndex = userDefinedArrayIndex;
			break;			

		case selectedIndexDefaultValue:
			convertIndex = doNotCareArrayIndex;
			break;			

		default:
			convertIndex = userInputIndex + startArrayIndex;
			break;			
		}

		return convertIndex;
	}

	/**
	 * Lets the frame listener build the pending child controls, then drops the description so they
	 * are built once; without child elements or a frame listener nothing happens.
	 */
	@Override
	public void createChildElements() {
		if (this.getChildElements() == null)
			return;

		if (this.getFrameListener() == null)
			return;

		IFrameListener frameListener = getFrameListener();

		frameListener.createChildControl(this);

		this.childElements = null;
	}

	/**
	 * Destroys what the combo owns: the tooltip, the shared measuring label, every adapter label,
	 * child elements, owner draw and mnemonic. Listeners, skin and popup manager are only dropped.
	 * Afterwards the adapter reference is null, so item methods cannot be used and onMeasure
	 * returns early.
	 */
	@Override
	public void destroy() {
		if (this.tooltip != null) {
			this.tooltip.destroy();
			this.tooltip = null;
		}

		this.parent = null;
		this.lastCaption = null;
		this.skin = null;
		this.controlListener = null;
		this.frameListener = null;
		this.cachedMeasureSize = null;
		this.cachedMaxWidth = 0;

		if (this.viewToMeasure != null) {
			IView view = ControlUtil.toControl(this.viewToMeasure);
			if (null != view) {
				view.destroy();
			}
			this.viewToMeasure = null;
		}
		
		
		if(this.adapterForSpinner!=null){
			this.adapterForSpinner.clear();
			this.adapterForSpinner.destroy();
			this.adapterForSpinner=null;
		}
		
		if(this.popupManager!=null){
			this.popupManager=null;
		}
		
		if (this.childElements != null) {
			this.childElements.destroy();
			this.childElements = null;
		}

		this.command = null;
		this.updater = null;

		if (this.ownerDraw != null) {
			this.ownerDraw.destroy();
			this.ownerDraw = null;
		}

		if (this.mnemonic != null) {
			this.mnemonic.destroy();
			this.mnemonic = null;
		}
		
	}

	/**
	 * Order: apply the selection, close popups according to closePopupByActor, run the command
	 * through the control listener when both are set, then notify the actor listener. All closes
	 * the popup anchored here, Last asks the frame to close its top popup, and other values close
	 * nothing.
	 */
	public void doActorItemSelected(AdapterView<?> parent, View view, int position, long id) {
		onItemSelected(parent, view, position, id);
		
		if(this.getClosePopupByActor() == Attribute.ClosePopupByActor.All) {
			this.popupManager.requestDismissByAnchor(this);			
		}
		else if(this.getClosePopupByActor() == Attribute.ClosePopupByActor.Last) {
			if (getFrameListener() != null) {
				getFrameListener().closeLastPopup();				
			}
		}
		
		if (getControlListener() != null && this.getCommand() != null) {
			getControlListener().doActor(this.getCommand(), this);
		}
		
		if (this.selectedActorListener != null) {
			this.selectedActorListener.onItemSelected(parent, view, position, id);
		}
	}
	

	/**
	 * A mnemonic only gives keyboard focus; it does not open the list.
	 */
	@Override
	public void doMnemonic() {
		touchedKeyboardFocus(this, true);
	}

	/**
	 * Matches only this control's id; on a miss it builds pending child controls as a side effect
	 * and still returns null.
	 */
	@Override
	public IView findById(int viewId) {
		if (getViewId() == viewId)
			return this;

		this.createChildElements();

		return null;
	}

	public ArrayAdapter<String> getAdapterForSpinner() {
		return adapterForSpinner;
	}

	public Attribute.Type getAttributeType() {
		return attributeType;
	}

	/**
	 * @return the cachedMeasureSize
	 */
	public Size getCachedMeasureSize() {
		return cachedMeasureSize;
	}

	public String getCaption() {
		return caption;
	}

	@Override
	public ChildElements getChildElements() {
		return this.childElements;
	}

	@Override
	public Attribute.ClosePopupByActor getClosePopupByActor() {
		return closePopupByActor;
	}

	@Override
	public String getCommand() {
		return command;
	}

	@Override
	public Attribute.ContainerType getContainerType() {
		return this.containerType;
	}

	@Override
	public float getControlAlpha() {
		return super.getAlpha();
	}

	@Override
	public boolean getControlEnabled() {
		return super.isEnabled();
	}

	@Override
	public int getControlHeight() {
		return this.controlHeight;
	}

	@Override
	public int getControlHorizAlign() {
		return this.horizAlign;
	}

	public IControlListener getControlListener() {
		return this.controlListener;
	}

	@Override
	public int getControlMarginBottom() {
		return getMargin().bottomMargin;
	}

	@Override
	public int getControlMarginLeft() {
		return getMargin().leftMargin;
	}

	@Override
	public int getControlMarginRight() {
		return getMargin().rightMargin;
	}

	@Override
	public int getControlMarginTop() {
		return getMargin().topMargin;
	}

	@Override
	public int getControlMinimumHeight() {
		return super.getMinimumHeight();
	}

	@Override
	public int getControlMinimumWidth() {
		return super.getMinimumWidth();
	}

	@Override
	public int getControlPaddingBottom() {
		return super.getPaddingBottom();
	}

	@Override
	public int getControlPaddingLeft() {
		return super.getPaddingStart();
	}

	@Override
	public int getControlPaddingRight() {
		return super.getPaddingEnd();
	}

	@Override
	public int getControlPaddingTop() {
		return super.getPaddingTop();
	}

	@Override
	public int getControlVertAlign() {
		return this.vertAlign;
	}

	@Override
	public int getControlVisible() {
		return super.getVisibility();
	}

	@Override
	public int getControlWidth() {
		return controlWidth;
	}

	@Override
	public float getControlX() {
		return super.getX();
	}

	@Override
	public float getControlY() {
		return super.getY();
	}

	/**
	 * Counts real items only; the two reserved entries are subtracted, so a fresh combo returns 0.
	 */
	@Override
	public int getCount() {
		return super.getCount() - INTERNAL_ARRAY_BEGIN;
	}

	/**
	 * @return current item text.
	 */
	public String getCurItem() {
		// Slot 0 yields the empty do-not-care text and slot 1 yields lastCaption. A position
		// outside the adapter, such as no selection, falls back to lastCaption, or to the empty
		// text when lastCaption is null.
		int atsInternalIndex = getSelectedItemPosition();
		
		if (atsInternalIndex == doNotCareArrayIndex) {
			// 선택 안함
			return doNotCareObject;
		}
		
		if (atsInternalIndex == userDefinedArrayIndex) {
			// 선택한 값의 Caption이 column caption list에 없는 경우
			return lastCaption;
		}
		
		if (atsInternalIndex >=0 &&  atsInternalIndex < adapterForSpinner.getCount()) {
			return adapterForSpinner.getItem(atsInternalIndex);
		}

		return (null != lastCaption) ? lastCaption : doNotCareObject;
	}

	public int getDoNotCareArrayIndex() {
		return doNotCareArrayIndex;
	}

	public String getDoNotCareObject() {
		return doNotCareObject;
	}

	@Override
	public boolean getDoNotCareRtlLayout() {
		return doNotCareRtlLayout;
	}

	public String getDontCareCaption() {
		return dontCareCaption;
	}

	public List getFocusedList() {
		return focusedList;
	}

	public IFrameListener getFrameListener() {
		return frameListener;
	}

	/**
	 * Takes a public index: 0 is the first real item, and -1 or -2 read the reserved slots. An
	 * index past the end returns an empty string.
	 */
	@Override
	public String getItem(int index) {
		int atsIndex = convertComboArrayIndexFromUserInputIndex(index);

		return (atsIndex < adapterForSpinner.getCount() && adapterForSpinner.getItem(atsIndex) != null) 
				? adapterForSpinner.getItem(atsIndex).toString() : ""; 
	}

	@Override
	public boolean getKeyboardFocus() {
		return this.focus;
	}

	public String getLastCaption() {
		return lastCaption;
	}

	public int getListHeight() {
		return this.listHeight;
	}

	public int getListWidth() {
		return this.listWidth;
	}

	public Size getMaxLimitSize() {
		return this.maxLimitSize;
	}

	public int getMaxWidth() {
		return this.maxWidth;
	}

	@Override
	public IMnemonic getMnemonic() {
		return mnemonic;
	}

	/**
	 * Only an enabled, visible combo offers its mnemonic.
	 */
	@Override
	public void getMnemonicList(java.util.List<IMnemonic> mnemonicList) {
		if (this.mnemonic != null && this.getControlEnabled() == true && this.getControlVisible() == View.VISIBLE) {
			mnemonicList.add(this.mnemonic);
		}
	}

	/**
	 * @return the navigation
	 */
	public boolean getNavigation() {
		return this.navigation;
	}

	/**
	 * @return the navigationCaption
	 */
	public String getNavigationCaption() {
		return navigationCaption;
	}

	public int getNavigationCaptionById() {
		return navigationCaptionById;
	}

	@Override
	public boolean getNeedReloadRtlImage() {
		return this.needReloadRtlImage;
	}

	public OnComboItemSelectedActorListener getOnComboItemSelectedActorListener() {
		return this.selectedActorListener;
	}

	@Override
	public IOwnerDraw getOwnerDraw() {
		return ownerDraw;
	}

	@Override
	public IView getParentView() {
		return this.parent;
	}

	public IControl getPopupAnchor() {
		return this;
	}

	/**
	 * No popup listener is supplied, so openPopup passes null to requestPopup.
	 */
	public IPopupListener getPopupListener() {
		return null;
	}

	public PopupManager getPopupManager() {
		return this.popupManager;
	}

	/**
	 * @return selected item index.
	 */
	@Override
	public int getSelectedIndex() {
		// Inverse of convertComboArrayIndexFromUserInputIndex: position 0 gives -1, position 1
		// gives -2 and position 5 gives 3. With no selection the Spinner reports -1, which comes
		// out as -3.
		int atsInternalIndex = getSelectedItemPosition();
		
		if (atsInternalIndex == doNotCareArrayIndex) {
			// 선택 안함
			return getSelectedIndexDefaultValue();
		}
		
		if (atsInternalIndex == userDefinedArrayIndex) {
			// 선택한 값의 Caption이 column caption list에 없는 경우
			return getUserDefinedDefaultValue();
		}

		atsInternalIndex -= startArrayIndex;
		
		return atsInternalIndex;
	}

	public int getSelectedIndexDefaultValue() {
		return selectedIndexDefaultValue;
	}

	@Override
	public ISkin getSkin() {
		return skin;
	}

	public int getStartArrayIndex() {
		return startArrayIndex;
	}

	public int getState() {
		return state;
	}

	@Override
	public IUpdater getUpdater() {
		return updater;
	}

	public int getUserDefinedArrayIndex() {
		return userDefinedArrayIndex;
	}

	public int getUserDefinedDefaultValue() {
		return userDefinedDefaultValue;
	}

	public String getUserDefinedObject() {
		return userDefinedObject;
	}

	@Override
	public Context getViewContext() {
		return getContext();
	}

	@Override
	public int getViewId() {
		return this.getId();
	}

	/**
	 * Passes a null parent on purpose so getView re-initializes the one shared label before
	 * filling in the entry at pos.
	 */
	public View getViewToMeasure(int pos) {
		if (this.viewToMeasure == null) {
			this.viewToMeasure = ControlUtil.toView(new Label(getContext(), this.skin));
		}
		return this.adapterForSpinner.getView(pos, this.viewToMeasure, null);
	}

	/**
	 * Reports the keyboard-focus flag, not the platform view focus.
	 */
	@Override
	public boolean hasFocus() {
		return focus;
	}

	/**
	 * Searches every adapter entry, the two reserved slots included.
	 */
	public boolean hasItem(String item) {
		return (adapterForSpinner.getPosition(item) >= 0);
	}

	@Override
	public void invalidateView() {
		invalidate();
	}

	@Override
	public boolean isControlSelected() {
		return super.isSelected();
	}

	/**
	 * True when only the two reserved entries remain.
	 */
	public boolean isEmpty() {
		return (adapterForSpinner.getCount() == INTERNAL_ARRAY_BEGIN) ? true : false;
	}

	public boolean isPopupOpened() {
		return popupOpened;
	}

	// 폰 UI phone tablet check
	public boolean isWidthLimited() {
		// True for toolbox and touch skins in any orientation, and for the phone skin only in
		// landscape.
		return ((getSkin().isToolBoxUI() || getSkin().isTouchUI() || (getSkin().isPhoneUI() && DisplayUtil.getOrientation(getViewContext()) == Configuration.ORIENTATION_LANDSCAPE)));
	}

	/**
	 * 키보드 focus에 의해 invoke되는 procedure
	 */
	@Override
	public Object keyboardProc(IKeyboardSupport.KeyType keyType) {
		
		// Returns this when the combo handled the key itself, the list's result when the key was
		// forwarded to the open list, and null otherwise so the caller can keep handling it. Up,
		// Down and Space open the list while it is closed; Enter is forwarded only while a list
		// has focus.
		switch (keyType) {
		case Esc:
			if (isPopupOpened()  && popupManager != null) {
				popupManager.requestDismissByAnchor(this);
				return this;
			}
			break;
			
		case Up:
			if (isPopupOpened()) {
				if (focusedList != null) {
					return focusedList.keyboardProc(IKeyboardSupport.KeyType.Up);
					
				}
			} else {
				preOpenPopup(false, false);
			
				return this;
			}
			break;
			
			case Down:
				if (isPopupOpened()) {
					if (focusedList != null) {
						return focusedList.keyboardProc(IKeyboardSupport.KeyType.Down);
					}
					
				} else {
					preOpenPopup(false, false);

					return this;
				}
			break;

		case Left:
		case ShiftTab:
		case Right:
		case Tab:
			// Moving focus away closes this combo's popup and asks the frame to clear its focus;
			// the key still returns null.
			if (isPopupOpened()  && popupManager != null) {
				popupManager.requestDismissByAnchor(this);
				if (getFrameListener() != null) {
					getFrameListener().requestClearFocusFromFrame();
				}
			}
			break;

		case Space:
			if (!isPopupOpened()) {
				preOpenPopup(false, false);
				return this;
			} else {
				if (focusedList != null) {
					return focusedList.keyboardProc(keyType);
				}
			}
			break;
			
		case Enter:
			if (focusedList != null) {
				return focusedList.keyboardProc(keyType);
			}
			break;
			
		default:
			break;
		}

		return null;
	}

	/**
	 * Combo의 처리내역을 기반하여, level 2 Popup View (List View)를 생성해 준다.
	 * 
	 * @return List view 생성 정보를 셋팅해서 반환
	 */
	public IControl makeContentsView() {

		// One Data row is built for each real item; the loop starts past the two reserved entries.
		DataSource comboListData = new DataSource("", null, 0, 0);

		for (int i = INTERNAL_ARRAY_BEGIN; i < adapterForSpinner.getCount(); i++) {
			// Data 생성
			String itemCaption = adapterForSpinner.getItem(i);
			Data comboItemData = new Data(getContext());

			comboItemData.setCaption(itemCaption);
			comboItemData.setDataType(Attribute.DataType.Combo);

			// getSelectedIndex() + INTERNAL_ARRAY_BEGIN is the adapter position of the selection;
			// for the reserved slots it is 1 or 0 and with no selection -1, all below the loop
			// start, so no row is marked.
			if (i == getSelectedIndex() + INTERNAL_ARRAY_BEGIN)
				// 표시 대상 List item이 현재 선택한 combo item인 경우
				comboItemData.setSelected(true);

			int _width;

			// The row width is the anchor's measured width minus the skin's item margin, widened
			// to cachedMaxWidth when an item is wider so dynamic cropping has the full item width.
			if (getPopupAnchor() != null && (getPopupAnchor() instanceof View || getPopupAnchor() instanceof Control)) {
				View anchorView = ControlUtil.toView(getPopupAnchor());
				_width = anchorView.getMeasuredWidth() - skin.getComboItemMarginWidth();
			} else {
				_width = getMeasuredWidth() - skin.getComboItemMarginWidth();
			}

			// 동적으로 caption이 바뀌므로, 모든 아이템 중에서 어떤것이 가장 길이가 길지 모른다
			// 가로 픽셀 사이즈를 기준으로 하여, 전체 넓이/ 최대 item사이의 길이가 넘치는 경우
			// 내부 item의 dynamic cropping 이 유효하다면 , 이를 처리해야 한다.
			if (this.cachedMaxWidth <= _width) {
				comboItemData.setWidth(_width);
			} else {
				comboItemData.setWidth(this.cachedMaxWidth);
			}

			comboListData.add(comboItemData);
		}

		// UI 생성
		List list = new List(getContext(), skin, this);
		// The list is bound to this combo through ComboListControlListener so a picked row comes
		// back to doActorItemSelected.
		list.setControlWidth(this.listWidth);
		list.setControlHeight(this.listHeight);
		list.setContainerType(Attribute.ContainerType.Combo);
		list.setControlListener(new ComboListControlListener(this));
		list.setDataSource(comboListData);

		// 선택한 아이템이 화면에 보이도록 위치 offset 조정
		list.scrollToIndex(getSelectedIndex());
		this.getPopupAnchor().updateView(0);
		
		// 생성된 list 반환
		return list;
	}

	@Override
	public void onChangeBTKeyboard(boolean open) {
		

	}

	/**
	 * A density change invalidates pixel sizes: caches are cleared, the skin re-initializes
	 * drawing, item views refresh through notifyDataSetChanged and minimum sizes drop to 0 before
	 * the next measure.
	 */
	@Override
	public void onChangedDensity() {
		
		this.cachedMeasureSize = null;
		this.cachedMaxWidth = 0;
		
		if (this.getSkin() != null) {
			this.getSkin().initDrawCombo(this);
		}

		if (this.getAdapterForSpinner() != null) {
			this.getAdapterForSpinner().notifyDataSetChanged();
		}

		this.setMinimumWidth(0);
		this.setMinimumHeight(0);
	}

	/**
	 * On the phone skin, workspace combos refresh their item views after a configuration change;
	 * isWidthLimited depends on orientation there, so the label width cap can change.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		if (getSkin().isPhoneUI()) {
			if (this.getContainerType() == Attribute.ContainerType.WorkspaceItem ||
					this.getContainerType() == Attribute.ContainerType.WorkspaceNavigate) {
				adapterForSpinner.notifyDataSetChanged();
			}
		}
	}

	/**
	 * An owner draw, when set, replaces the skin's drawing entirely; super.onDraw is not called
	 * either way.
	 */
	@Override
	public void onDraw(Canvas canvas) {
		if (getOwnerDraw() != null) {
			getOwnerDraw().paint(this, canvas);
		} else {
			skin.drawCombo(this, canvas);
		}
	}

	/**
	 * The tooltip gets hover events from stylus or mouse and only exit events from other tools;
	 * with TalkBack on it gets only exit events. A disabled combo consumes nothing unless TalkBack
	 * is on, in which case the platform handling runs. Hover enter on a toolbar or toolbox root
	 * may open the popup through the frame listener, which reports whether it did.
	 */
	@SuppressLint("NewApi")
	@Override
	public boolean onHoverEvent(MotionEvent event) {

		boolean isTalkBackEnable = false;

		if (this.getFrameListener() != null) {
			isTalkBackEnable = this.getFrameListener().isTalkBackEnabled();
		}

		if (tooltip != null) {
			if (isTalkBackEnable == false) {
				if (event.getToolType(0) == MotionEvent.TOOL_TYPE_STYLUS) {
					tooltip.onHover(this, event);
				} else if (event.getToolType(0) == MotionEvent.TOOL_TYPE_MOUSE) {
					tooltip.onHover(this, event);
				} else if (event.getAction() == MotionEvent.ACTION_HOVER_EXIT) {
					tooltip.onHover(this, event);
				}
			} else if (event.getAction() == MotionEvent.ACTION_HOVER_EXIT) {
				tooltip.onHover(this, event);
			}
		}

		if (isEnabled() == false) {
			if (isTalkBackEnable == true) {
				return super.onHoverEvent(event);
			}
			return false;
		}

		int action = event.getAction();

		this.setState(event.getAction());
		this.invalidateView();

		if (action == MotionEvent.ACTION_HOVER_ENTER) {
			switch (getContainerType()) {
			case ToolBarRoot:
			case ToolBoxRoot:
				if (getFrameListener() != null) {
					if (getFrameListener().showPopupByHover(this, null, isPopupOpened())) {
						setPopupOpened(true);
					}
				}
				break;

			default:
				break;
			}
		}

		if (isTalkBackEnable == true) {
			return super.onHoverEvent(event);
		}
		return true;
	}

	/**
	 * Re-applies the selection so the content description follows each selection change.
	 */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		callSuperSetSelection(position);
	}

	/**
	 * The skin margin is applied before super.onMeasure. Every adapter entry, reserved slots
	 * included, is measured with the shared label, and the padded widest width with the Spinner's
	 * measured height is kept in cachedMeasureSize.
	 */
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (getAdapterForSpinner() == null) {
			return;
		}

		if (this.getSkin() != null) {
			this.getSkin().setComboMargin(this);
		}

		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);
		int width = 0, height = 0, maxWidth = 0;
		
		// Entries are measured only after the cache was cleared; otherwise maxWidth stays 0 and
		// cachedMaxWidth below is unchanged.
		if (cachedMeasureSize == null) {
			cachedMeasureSize = new Size(0, 0);

			// With no adapter entries the placeholder label from position -1 is measured, and its
			// height is used too.
			if (this.getAdapterForSpinner().getCount() == 0) {
				View view = getViewToMeasure(-1);
				view.measure(0, 0);
				width += view.getMeasuredWidth();
				width += getControlPaddingLeft();
				width += getControlPaddingRight();
				height = view.getMeasuredHeight();
				maxWidth = view.getMeasuredWidth();

			} else {
				for (int i = 0; i < this.getAdapterForSpinner().getCount(); i++) {
					View view = getViewToMeasure(i);
					view.measure(0, 0);
					maxWidth = Math.max(maxWidth, view.getMeasuredWidth());
				}

				// For example padding 8 on each side with a widest entry of 120 gives 136.
				width = getControlPaddingLeft() + maxWidth + getControlPaddingRight();

				height = getMeasuredHeight();

			}

			cachedMeasureSize.setWidth(width);
			cachedMeasureSize.setHeight(height);
		}

		// 전체 콤보 아이템의 가장 넓은 너비중에서 가장 max outter view width를 확보한다.
		// 이는 Combo view 넓이보다 길면 유효한 사이즈가 된다.
		this.cachedMaxWidth = Math.max(this.cachedMaxWidth, maxWidth);
		
		// Inside a dialog the width is capped by the skin's maximum, and the cap is written into
		// the cache.
		if (getContainerType() == Attribute.ContainerType.Dialog) {
			width = getSkin().getSize(SizeInfo.Type.ComboMaxWidthInDialog);
			if (width < cachedMeasureSize.getWidth())
				cachedMeasureSize.setWidth(width);
		}

		// The cache is overwritten by the spec, so a clamped width carries into later passes until
		// a reset. AT_MOST takes the smaller of cache and limit, so 240 and 200 give 200; if
		// either is 0 the larger wins, so 0 and 200 give 200. UNSPECIFIED keeps the cached width.
		switch (widthMode) {
            case MeasureSpec.EXACTLY:
                cachedMeasureSize.setWidth(widthSize);
                break;
            case MeasureSpec.AT_MOST:
                if(cachedMeasureSize.getWidth()==0 || widthSize==0) {
                    cachedMeasureSize.setWidth(Math.max(cachedMeasureSize.getWidth(), widthSize));
                }else {
                    cachedMeasureSize.setWidth(Math.min(cachedMeasureSize.getWidth(), widthSize));
                }
                break;
            case MeasureSpec.UNSPECIFIED:
                break;
		}

		switch (heightMode) {
		case MeasureSpec.EXACTLY:
			cachedMeasureSize.setHeight(heightSize);
			break;
		case MeasureSpec.AT_MOST:
			// A nonzero AT_MOST limit keeps the smaller height; a zero limit leaves the cached
			// height.
			if (heightSize != 0) {
				// height은 default height과 가장 minimium height와 비교하여 가장 작은것을 반환한다.
				cachedMeasureSize.setHeight(Math.min(cachedMeasureSize.getHeight(), heightSize));
			}
			break;
		case MeasureSpec.UNSPECIFIED:
			break;
		}

		setMeasuredDimension(cachedMeasureSize.getWidth(), cachedMeasureSize.getHeight());
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}

	@Override
	public void onTrimMemoryUiHidden() {
		

	}

	/**
	 * The popup anchored here is flagged before requestAllDismiss so the flags apply to that
	 * dismissal. In navigation mode the list goes to the frame listener and popupOpened is not
	 * set. Otherwise popupOpened is set only when the manager accepts the request, and the list
	 * then gets keyboard focus.
	 */
	public void openPopup(boolean forcePopup) {
		// 열려있는 Popup이 있는 경우, 이를 닫아 주어야 한다.
		// request the dismiss all popups.
		if (getPopupManager() != null) {

			// Anchor UI의 Popup을 미리 찾아서, End Point에서의 해제 처리를 설정해 둔다.
			Popup popup = getPopupManager().getPopupFromControl((IControl) this);
			if (popup != null) {
				popup.setEndPointDismiss(true);
				popup.setEndPointMaintainPopup(true);
			}

			getPopupManager().requestAllDismiss();
		}

		// emulate the action of client's open method call.(open list and
		// container)
		IControl listView = makeContentsView();

		if (listView != null) {
			if (navigation) {
				this.getFrameListener().requestWorkspaceNavigation(this, listView, getNavigationCaption());
			} else {
				if (getPopupManager().requestPopup(listView, getPopupAnchor(), getPopupListener(), forcePopup, getMaxLimitSize(), true)) {
					setPopupOpened(true);

					// 키보드 focus 처리.
					if (listView instanceof List) {
						listView.touchedKeyboardFocus(listView, true);
					}
				}
			}
		}

	}

	/**
	 * The accessibility click action is not handled here.
	 */
	@Override
	public boolean performAccessibilityAction(int action, Bundle arguments) {
		// Reports the click action as not performed, so it does not reach performClick through
		// this path; other actions keep the Spinner's handling.
		if (action == AccessibilityNodeInfo.ACTION_CLICK) {
			return false;
		}
		return super.performAccessibilityAction(action, arguments);
	}

	/*
	 * @see android.widget.Spinner#performClick()
	 */
	@Override
	public boolean performClick() {

		// Consumes the click without calling the Spinner's version, so the built-in dropdown is
		// not opened; the touch listener opens the combo's own list instead.
		return true;
	}

	/**
	 * The click sound plays after openPopup returns, whether or not a popup was shown.
	 */
	public void preOpenPopup(boolean forcePopup, boolean isTouchEvent) {

		// emulate the action of client's open method call.(open list and container)
		openPopup(forcePopup);

		// listview가 열릴때 키보드 효과 발생.
		int event_action = SoundEffectConstants.CLICK;
		this.playSoundEffect(event_action);
	}

	/**
	 * Resets the adapter to the two blank reserved entries; lastCaption is kept, so a later
	 * user-defined caption first tries to remove the old text.
	 */
	public void removeAllItems() {
		this.adapterForSpinner.clear();
		this.adapterForSpinner.add(""); // for doNotCare
		this.adapterForSpinner.add(""); // for userDefined
		this.itemCaptionIdList.clear();
		this.cachedMeasureSize = null;
		this.cachedMaxWidth = 0;
	}

	/**
	 * Removes the first adapter entry equal to item and the id at the matching offset. A caption
	 * matching a reserved slot resolves to position 0 or 1, giving a negative offset, so no id is
	 * removed. The measure caches reset even when nothing was removed.
	 */
	public void removeItem(String item) {
		// 아이템을 삭제할때 해당 아이템의 리소스 ID도 제거해야 한다.
		if (this.hasItem(item)) {
			int adapaterPosition = adapterForSpinner.getPosition(item);
			this.adapterForSpinner.remove(item);

			// itemCaptionIdList에는 내부용 앞쪽 항목이 없으므로 위치를 보정한다.
			int captionIdIndex = adapaterPosition - INTERNAL_ARRAY_BEGIN;
			if (captionIdIndex >= 0 && captionIdIndex < itemCaptionIdList.size()) {
				itemCaptionIdList.remove(captionIdIndex);
			}
		}

		this.cachedMeasureSize = null;
		this.cachedMaxWidth = 0;
	}

	@Override
	public void removeItemAll() {
		removeAllItems();
	}

	/**
	 * Resolves the index to text and removes by text, so with duplicate captions the first copy
	 * goes, whatever index was passed.
	 */
	@Override
	public void removeItemByIndex(int index) {
		removeItem(getItem(index));
	}

	@Override
	public void resetChildElements() {
		this.childElements = null;

	}

	/**
	 * Retags the data as a list-hover preview anchored on this combo, keeping its two params, and
	 * passes it to the frame listener; without one nothing happens.
	 */
	public void sendLivePreview(List listView, LivePreviewData livePreviewData) {
		if (this.getFrameListener() != null) {

			livePreviewData.setLivePreviewData(this.getPopupAnchor(), LivePreviewData.State.ListHoverItem, livePreviewData.getLParam(), livePreviewData.getWParam());
			this.getFrameListener().onPreview(livePreviewData);

		}
	}

	public void setAttributeType(Attribute.Type type) {
		attributeType = type;
	}

	/**
	 * @param cachedMeasureSize
	 *            the cachedMeasureSize to set
	 */
	public void setCachedMeasureSize(Size cachedMeasureSize) {
		this.cachedMeasureSize = cachedMeasureSize;
	}

	/**
	 * Clears captionId, so setCaptionById must store its id after this call. A non-empty caption
	 * enables the tooltip, creating it on first use, except on phone-skin workspace items; null or
	 * empty disables an existing tooltip.
	 */
	public void setCaption(String caption) {
		this.caption = caption;
		this.captionId = -1;

		// for TalkBack
		if (this.caption != null) {
			this.setContentDescription(this.caption);
		}
		if (this.caption != null && this.caption.length() != 0) {
			if (this.tooltip == null) {
				this.tooltip = new ToolTip(this, false);
			}
			this.tooltip.setCaption(this.caption);
			this.tooltip.setEnable(true);
			
			// Phone UI의 Workspace Item에서는 tooltip을 사용하지 않는다.
			if(getSkin().isPhoneUI()	&&	getContainerType()==Attribute.ContainerType.WorkspaceItem)
			{
				this.tooltip.setEnable(false);				
			}
		} else {
			if (this.tooltip != null) {
				this.tooltip.setEnable(false);
			}
		}
	}

	public void setCaptionById(int captionId) {
		// Ignored without a frame listener or for ids 0 or below, which is how changeResource
		// skips captions set as plain text.
		if (this.getFrameListener() == null)
			return;
		if (captionId <= 0)
			return;

		// resource id를 기반하여 Text를 설정하고, resource id를 저장한다.
		setCaption(this.getFrameListener().getStringById(this.getContext(), captionId));
		// Stored after setCaption, which resets captionId to -1.
		this.captionId = captionId;
	}

	/**
	 * An empty description is ignored, leaving any earlier one in place.
	 */
	@Override
	public void setChildElements(ChildElements childElements) {
		if (childElements.getCount() <= 0)
			return;

		this.childElements = childElements;
	}

	@Override
	public void setClosePopupByActor(Attribute.ClosePopupByActor closePopupByActor) {
		this.closePopupByActor = closePopupByActor;
	}

	@Override
	public void setCommand(String command) {
		this.command = command;
	}

	/**
	 * Workspace containers align text to the end side, right in left-to-right layouts and left in
	 * right-to-left ones; action bars align to the start side. Other types keep the current
	 * gravity.
	 */
	@Override
	public void setContainerType(Attribute.ContainerType type) {
		this.containerType = type;
		
		if(type == Attribute.ContainerType.WorkspaceItem
				||
				type == Attribute.ContainerType.WorkspaceNavigate
				
				) {
			if(RTLUtils.isRTLLayout(this.getViewContext())) {
				this.setGravity(Attribute.HorizAlign.Left.getValue());					
			} else {
				this.setGravity(Attribute.HorizAlign.Right.getValue());					
			}
		} else if (type == Attribute.ContainerType.ActionBar) {
			
			if(RTLUtils.isRTLLayout(this.getViewContext())) {
				this.setGravity(Attribute.HorizAlign.Right.getValue());					
			} else {
				this.setGravity(Attribute.HorizAlign.Left.getValue());			
			}			
		}
		
	}

	@Override
	public void setControlAlpha(float alpha) {
		super.setAlpha(alpha);
	}

	/**
	 * Also updates the currently shown item view so it reflects the new state.
	 */
	@Override
	public void setControlEnabled(boolean enabled) {
		super.setEnabled(enabled);

		if (getSelectedView() != null) {
			getSelectedView().setEnabled(enabled);
		}
	}

	@Override
	public void setControlHeight(int height) {
		this.controlHeight = height;
	}

	/**
	 * Needs LinearLayout.LayoutParams; layout gravity combines the stored vertical and horizontal
	 * values, so setting one keeps the other.
	 */
	@Override
	public void setControlHorizAlign(int horizAlign) {
		Attribute.HorizAlign.isValid(horizAlign);
		this.horizAlign = horizAlign;

		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) getLayoutParams();
		lp.gravity = this.vertAlign | this.horizAlign;
	}

	public void setControlListener(IControlListener listener) {
		this.controlListener = listener;
	}

	@Override
	public void setControlMargin(int left, int top, int right, int bottom) {

		getMargin().setMargins(left, top, right, bottom);
	}

	@Override
	public void setControlMinimumHeight(int height) {
		setMinimumHeight(height);
	}

	@Override
	public void setControlMinimumWidth(int width) {
		setMinimumWidth(width);
	}

	/**
	 * Relative padding: left and right act as start and end, matching getControlPaddingLeft and
	 * getControlPaddingRight, which read start and end.
	 */
	@Override
	public void setControlPadding(int left, int top, int right, int bottom) {
		super.setPaddingRelative(left, top, right, bottom);
	}

	@Override
	public void setControlSelected(boolean selected) {

		super.setSelected(selected);
	}

	@Override
	public void setControlVertAlign(int vertAlign) {
		Attribute.VertAlign.isValid(vertAlign);
		this.vertAlign = vertAlign;

		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) getLayoutParams();
		lp.gravity = this.vertAlign | this.horizAlign;
	}

	@Override
	public void setControlVisible(int visible) {
		Attribute.Visible.isValid(visible);
		setVisibility(visible);
	}

	@Override
	public void setControlWidth(int width) {
		this.controlWidth = width;
	}

	@Override
	public void setControlX(float x) {
		super.setX(x);
	}

	@Override
	public void setControlY(float y) {
		super.setY(y);

	}

	/**
	 * Appends each caption as a plain item without clearing existing ones; no resource ids are
	 * kept.
	 */
	@Override
	public void setDataSource(DataSource dataSource) {

		for (int i = 0; i < dataSource.count(); i++) {
			addItem(dataSource.get(i).getCaption());
		}
	}

	@Override
	public void setDoNotCareRtlLayout(boolean doNotCareRtlLayout) {
		this.doNotCareRtlLayout = doNotCareRtlLayout;
	}

	/**
	 * Shares the one tooltip with setCaption, so whichever was set last decides its text; unlike
	 * setCaption there is no phone workspace exception.
	 */
	public void setDontCareCaption(String dontCareCaption) {
		this.dontCareCaption = dontCareCaption;
		this.dontCareCaptionId = -1;

		if (this.dontCareCaption != null) {
			this.setContentDescription(this.dontCareCaption);
		}

		if (this.dontCareCaption != null && this.dontCareCaption.length() != 0) {
			if (this.tooltip == null) {
				this.tooltip = new ToolTip(this, false);
			}
			this.tooltip.setCaption(this.dontCareCaption);
			this.tooltip.setEnable(true);
		} else {
			if (this.tooltip != null) {
				this.tooltip.setEnable(false);
			}
		}
	}

	public void setDontCareCaptionById(int dontCareCaptionId) {
		if (this.getFrameListener() == null)
			return;
		if (dontCareCaptionId <= 0)
			return;

		// resource id를 기반하여 Text를 설정하고, resource id를 저장한다.
		setDontCareCaption(this.getFrameListener().getStringById(this.getContext(), dontCareCaptionId));
		this.dontCareCaptionId = dontCareCaptionId;
	}

	/**
	 * Routed through setControlEnabled so the shown item view follows as well.
	 */
	@Override
	public void setEnabled(boolean enabled) {
		setControlEnabled(enabled);
	}

	/**
	 * Mirrors the flag onto the open list, if any, and redraws so the skin can show focus.
	 */
	public void setFocus(boolean focus) {
		this.focus = focus;
		
		if(focusedList != null) {
			focusedList.setFocused(focus);
		}

		invalidateView();
	}

	public void setFocusedList(List focusedList) {
		this.focusedList = focusedList;
	}

	/**
	 * The first listener set stays; later calls are ignored until destroy clears it.
	 */
	public void setFrameListener(IFrameListener listener) {
		if (this.frameListener != null)
			return;
		this.frameListener = listener;
	}

	@Override
	public void setKeyboardFocus(boolean focus) {
		setFocus(focus);
	}

	public void setListHeight(int height) {
		this.listHeight = height;
	}

	public void setListWidth(int width) {
		this.listWidth = width;
	}

	/**
	 * Use max size of Popup list view.
	 */
	public void setMaxLimitSize(Size maxLimitedSize) {
		this.maxLimitSize = maxLimitedSize;
	}

	public void setMaxWidth(int maxWidth) {
		this.maxWidth = maxWidth;
	}

	@Override
	public void setMnemonic(IMnemonic mnemonic) {
		this.mnemonic = mnemonic;
	}

	/**
	 * @param navigation
	 *            the navigation to set
	 */
	public void setNavigation(boolean navigation) {
		// Navigation lists stretch to the parent's width; switching back resets listWidth to
		// WRAP_CONTENT, overwriting any setListWidth value.
		this.navigation = navigation;

		listWidth = (navigation ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT);
	}

	/**
	 * @param navigationCaption
	 *            the navigationCaption to set
	 */
	public void setNavigationCaption(String navigationCaption) {
		this.navigationCaption = navigationCaption;
	}

	public void setNavigationCaptionById(int navigationCaptionById) {
		if (this.getFrameListener() == null)
			return;
		if (navigationCaptionById <= 0)
			return;

		// resource id를 기반하여 Text를 설정하고, resource id를 저장한다.
		setNavigationCaption(getFrameListener().getStringById(getViewContext(), navigationCaptionById));
		this.navigationCaptionById = navigationCaptionById;
	}

	@Override
	public void setNeedReloadRtlImage(boolean needReloadRtlImage) {
		this.needReloadRtlImage = needReloadRtlImage;
	}

	public void setOnComboItemSelectedActorListener(OnComboItemSelectedActorListener onComboItemActorListener) {
		this.selectedActorListener = onComboItemActorListener;
	}

	// listener when Combo is touched.
	public void setOnComboTouchListener(OnComboTouchListener onComboTouchListener) {
		this.onComboTouchListener = onComboTouchListener;
	}

	@Override
	public void setOwnerDraw(IOwnerDraw ownerDraw) {
		this.ownerDraw = ownerDraw;
	}

	@Override
	public void setParentView(IView parent) {
		this.parent = parent;
	}

	/**
	 * Destroys the list that held keyboard focus, so keys stop going to it.
	 */
	@Override
	public void setPopupDismissed() {
		setPopupOpened(false);

		// 키보드 이벤트 destroy 처리.
		if (focusedList != null) {
			
			focusedList.destroy();
			focusedList = null;
		}

		invalidateView();
	}

	public void setPopupOpened(boolean opened) {
		this.popupOpened = opened;

		invalidateView();
	}

	/**
	 * Searches every adapter entry. A missing numeric caption ending in ".0" is retried without
	 * the suffix, so "2.0" can select "2"; if it is still missing it goes into the user-defined
	 * slot.
	 */
	public void setSelectedByCaption(String caption) {
		int selectedIndex = adapterForSpinner.getPosition(caption);
		// caption이 소수(예 : 1.0)이고 항목에 없으면 소수점 이하를 제거한 값으로 다시 찾는다.
		if (selectedIndex < 0 ) {
			if (tryParseFloat(caption) && caption.endsWith(".0")) {
				String newcaption = caption.substring(0, caption.lastIndexOf("."));
				selectedIndex = adapterForSpinner.getPosition(newcaption);
			}
		}
		if (selectedIndex < 0) {
			setUserDefinedCaptionIntoAdapter(caption);
			return;
		}

		callSuperSetSelection(selectedIndex);
	}

	/**
	 * Only -1 and above are accepted; -2 and lower return at once, so the user-defined slot cannot
	 * be chosen this way. After selecting, any user-defined caption is cleared from slot 1.
	 */
	@Override
	public void setSelectedIndex(int selectedIndex) {

		if (selectedIndex < selectedIndexDefaultValue) {
			return;
		}

		int atsIndex = convertComboArrayIndexFromUserInputIndex(selectedIndex);
		callSuperSetSelection(atsIndex);
		restoreAdapter();
	}

	public void setState(int state) {
		this.state = state;
	}

	@Override
	public void setUpdater(IUpdater updater) {
		this.updater = updater;
	}

	@Override
	public void setViewId(int viewId) {
		this.setId(viewId);
	}

	/**
	 * touchedKeyboardFocus is called when the object getting the state of focus.
	 */
	@Override
	public void touchedKeyboardFocus(IView iView, boolean bKeyboardFocus) {
		// Gaining focus propagates up the parent chain, and the parent must implement
		// IKeyboardSupport for the cast to succeed. Losing focus unfocuses the open list and drops
		// the reference without destroying it.
		setKeyboardFocus(bKeyboardFocus);

		if (bKeyboardFocus) {
			// 최상단 control까지 focus 전파.
			if (this.parent != null) {
				IKeyboardSupport parentKeyboardSupport = (IKeyboardSupport) this.parent;
				parentKeyboardSupport.touchedKeyboardFocus(this, true);
			}
		} else {
			if (focusedList != null) {
				focusedList.touchedKeyboardFocus(null, false);
				
				focusedList = null;
			}
		}
	}

	/**
	 * Does nothing without an updater, so the updateView(0) calls in changeResource and
	 * makeContentsView only redraw when one is set.
	 */
	@Override
	public void updateView(int which) {
		if (getUpdater() != null) {
			getUpdater().updateView(this, which);
			invalidateView();
		}
	}

	/**
	 * Returns the open list only while the combo holds keyboard focus.
	 */
	@Override
	public IControl getFocusedView() {
		if(focus) {
			return this.focusedList;
		}
		
		return null;
	}
}
