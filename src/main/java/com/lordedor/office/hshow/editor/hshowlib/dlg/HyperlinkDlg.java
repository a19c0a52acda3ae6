/*
 * Shows a dialog that edits the hyperlink action of a slide object and hands the result back to
 * the actor. show loads a phone or tablet layout, fills a target tree with jump targets, slides
 * and custom shows, and loads stored email addresses. It then seeds the dialog's fields from the
 * actor's current parameter set and opens the matching panel. The panel helpers and the tree
 * callback overwrite hyperlinkType, isEmail and the index fields, so the last panel shown or tree
 * item picked decides what OK writes. OK, Cancel and closing the dialog each hide the keypad and
 * clear the host's reference to the dialog.
 */
package com.lordedor.office.hshow.editor.hshowlib.dlg;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;

import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.TreeItem;
import com.lordedor.androidpc.common.control.widget.TreeListView;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.androidpc.common.frame.util.DialogUtil;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hshow.editor.hshowlib.HShow;
import com.lordedor.office.hshow.editor.hshowlib.actor.HslDlgActor;
import com.rallario.sdk.suitelib.R;

import java.util.ArrayList;
import java.util.Map;

public class HyperlinkDlg extends HslDialog {
	/**
	 * Name of the private SharedPreferences file for recently used email addresses. It is also the
	 * key prefix for each entry, so the first saved address is stored under "email_record.tmp0".
	 */
	private static final String EMAIL_RECORD = "email_record.tmp";

	private static final String WEB_APPEND_PREFIX = "http://";
	public static final String EMAIL_APPEND_PREFEIX = "mailto:";

	private static final String WEB_PREFIX = "www.";
	private static final String EMAIL_PREFEIX = "@";

	/**
	 * show creates seven top-level nodes in this order: tags 0 to 4 are direct jump targets, and
	 * tags 5 and 6 are the slide and custom-show group headers. pageItems and customShowItems hold
	 * the children of those two groups, indexed by slide or custom-show number.
	 */
	private TreeItem[] parentItems;
	private TreeItem[] pageItems;
	private TreeItem[] customShowItems;

	/**
	 * isPhone picks the layout and decides which selector control is looked up, so only one of
	 * targetCombo and targetList is set by show.
	 */
	private boolean isPhone;
	/**
	 * hyperlinkType chooses the switch branch in the OK handler: 1 writes showJumpType, 2 a slide
	 * ID, 3 a custom-show index, 4 and 5 filePath, and 7 a web or email string. isEmail picks
	 * between web (0) and email (1) inside type 7.
	 */
	private int hyperlinkType;
	private int isEmail;

	/**
	 * A value of -1 means nothing is chosen. visibleDocumentLinear checks pageIndex first, then
	 * showJumpType, then customShowIndex to decide which tree item to preselect.
	 */
	private int pageIndex = -1;
	private int customShowIndex = -1;

	/**
	 * filePath is only read from an existing type 4 or 5 action and written back on OK; no control
	 * in this dialog edits it.
	 */
	private String filePath = "";

	/**
	 * Codes produced in onSelected from the jump items' tags (tag 0→2, 1→3, 2→0, 3→1, 4→5) and
	 * turned back into items in visibleDocumentLinear.
	 */
	private int showJumpType = -1;
	
	/**
	 * These strings are seeded from the existing action, copied into the edit boxes when their
	 * panel opens, and reread from the boxes on OK.
	 */
	private String webStr = "";
	private String emailStr = "";

	private Context context;
	/**
	 * favoriteEmailArray is filled in the same loop that adds rows to fileList, so a row index in
	 * fileList is also an index into this array.
	 */
	private ArrayList<String> favoriteUrlArray;
	private ArrayList<String> favoriteEmailArray;

	private Combo targetCombo;
	private List targetList;

	/**
	 * parentItems has seven slots to match the seven top-level tree nodes that show inserts.
	 */
	public HyperlinkDlg() {
		super();

		favoriteUrlArray = new ArrayList<String>();
		favoriteEmailArray = new ArrayList<String>();
		parentItems = new TreeItem[7];
	}

	/**
	 * Builds the dialog, wires every listener, fills the tree and the email list, then restores
	 * the previous action so the right panel and item are selected. Only after that does it
	 * register with the host and show the dialog.
	 */
	@Override
	public void show(final HslDlgActor actor) {
		// If there is no host activity or the layout fails to load, show returns before any
		// listener is set and before the dialog is registered with the host.
		final HShow hShow = (HShow) FrameEngine.getInstance().getFrameActivity();
		if (hShow == null) {
			return;
		}
		isPhone = FrameEngine.getInstance().getSkin().isPhoneUI();
		context = actor.getContext();
		final HncParameterSet param = actor.getDefault();
		final Dialog dialog = Loader.getInstance().loadDialog(context, FrameEngine.getInstance().getStringManager()
				.getRawIdByUxXmlPath(context, isPhone ? "p_hshow_hyperlink_dlg.xml" : "hshow_hyperlink_dlg.xml"));
		if (dialog == null) {
			return;
		}
		Resources res = context.getResources();

		// The enabled state of this display-text box decides two things on OK: whether its text is
		// written under key 16386, and whether key 16387 is set to 1 or 0.
		final Edit pageEdit = (Edit) dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslAction___HslAction___IDD_HYPERLINK_IDC_STATIC}"));
		pageEdit.setContainerType(Attribute.ContainerType.Dialog);

		if (isPhone) {
			targetCombo = (Combo) dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslAction___HslAction___IDD_HYPERLINK_CAPTION}"));
			targetCombo.setContainerType(Attribute.ContainerType.Dialog);
		} else {
			targetList = (List) dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslAction___HslAction___IDD_HYPERLINK_IDC_STATIC_2}"));
			targetList.setContainerType(Attribute.ContainerType.Dialog);
		}
		final LinearPanel pageTreePanel = (LinearPanel) dialog.findById(FrameEngine.getInstance().getStringManager()
				.getIdByString(context, "{HShow___HslAction___HslAction___IDD_HYPERLINK_IDC_STATIC_PAGE_TREE}"));
		pageTreePanel.setContainerType(Attribute.ContainerType.Dialog);

		final LinearPanel webPanel = (LinearPanel) dialog.findById(FrameEngine.getInstance().getStringManager()
				.getIdByString(context, "{HShow___HslAction___HslAction___IDD_HYPERLINK_IDC_STATIC_WEB_FAVORITES}"));
		webPanel.setContainerType(Attribute.ContainerType.Dialog);

		final LinearPanel recentEmailPanel = (LinearPanel) dialog.findById(FrameEngine.getInstance().getStringManager()
				.getIdByString(context, "{HShow___HslAction___HslAction___IDD_HYPERLINK_IDC_STATIC_RECENT_EMAIL}"));
		recentEmailPanel.setContainerType(Attribute.ContainerType.Dialog);

		final TreeListView treeView = (TreeListView) dialog.findById(R.id.HShow___HslAction___HslAction___IDD_HYPERLINK_IDC_STATIC_PAGE_TREE1);
		treeView.setContainerType(Attribute.ContainerType.Dialog);

		final Edit webEdit = (Edit) dialog.findById(FrameEngine.getInstance().getStringManager()
				.getIdByString(context, "{HShow___HslAction___HslAction___IDD_HYPERLINK_IDC_STATIC_WEB_ADDRESS}"));
		webEdit.setContainerType(Attribute.ContainerType.Dialog);

		final Button linkBtn = (Button) dialog.findById(R.id.HShow___HslAction___HslAction___IDD_HYPERLINK_IDC_STATIC_LINE);
		linkBtn.setContainerType(Attribute.ContainerType.Dialog);

		final Edit emailEdit = (Edit) dialog.findById(FrameEngine.getInstance().getStringManager()
				.getIdByString(context, "{HShow___HslAction___HslAction___IDD_HYPERLINK_IDC_STATIC_EMAIL_ADDRESS}"));
		emailEdit.setContainerType(Attribute.ContainerType.Dialog);

		final Button emailBtn = (Button) dialog.findById(R.id.HShow___HslAction___HslAction___IDD_HYPERLINK_IDC_PAGE_PREVIEW);
		emailBtn.setContainerType(Attribute.ContainerType.Dialog);

		final List fileList = (List) dialog.findById(R.id.HShow___HslAction___HslAction___IDD_HYPERLINK_IDC_OFN_LIST_FILE);
		fileList.setContainerType(Attribute.ContainerType.Dialog);

		final Button okButton = (Button) dialog.findById(FrameEngine.getInstance().getStringManager()
				.getIdByString(context, "{HShow___HslAction___HslAction___IDD_HYPERLINK_IDOK}"));
		okButton.setContainerType(Attribute.ContainerType.Dialog);
		final Button cancelButton = (Button) dialog.findById(R.id.IDC_Cancel);
		cancelButton.setContainerType(Attribute.ContainerType.Dialog);

		// Both selectors map index 0 to the document tree, 1 to the web panel and 2 to the email
		// panel. The web and email helpers also set hyperlinkType to 7 and set isEmail.
		if(isPhone){
			targetCombo.setOnComboItemSelectedActorListener(new Combo.OnComboItemSelectedActorListener() {
				
				@Override
				public void onItemSelected(AdapterView parent, View view, int position, long id) {
					int selIdx = targetCombo.getSelectedIndex();
					switch (selIdx) {
					case 0:
						visibleDocumentLinear(pageTreePanel, webPanel, recentEmailPanel, okButton, treeView);
						// When the display-text box is disabled, nothing on the document panel
						// takes typing, so the soft keypad is hidden.
						if (!pageEdit.getControlEnabled()) {
							DialogUtil.hideKeypad(context, pageEdit);
						}
						break;
					case 1:
						visibleWebLinear(pageTreePanel, webPanel, recentEmailPanel, okButton, webEdit);
						webEdit.requestFocus();
						break;
					case 2:
						visibleMailLinear(pageTreePanel, webPanel, recentEmailPanel, okButton, emailEdit);
						emailEdit.requestFocus();
						break;
					}
				}
			});
		} else {
			targetList.setSelectListener(new List.OnSelectionChangedListener() {

				@Override
				public boolean onSelectionChanged(List list, int buttonID, boolean check) {
					int selIdx = targetList.getSelectedIndex();
					switch (selIdx) {
					case 0:
						visibleDocumentLinear(pageTreePanel, webPanel, recentEmailPanel, okButton, treeView);
						if (!pageEdit.getControlEnabled()) {
							DialogUtil.hideKeypad(context, pageEdit);
						}
						break;
					case 1:
						visibleWebLinear(pageTreePanel, webPanel, recentEmailPanel, okButton, webEdit);
						webEdit.requestFocus();
						break;
					case 2:
						visibleMailLinear(pageTreePanel, webPanel, recentEmailPanel, okButton, emailEdit);
						emailEdit.requestFocus();
						break;
					}
					return false;
				}

				public void onRightClick(List list, int nID) {

				}
			});
		}
		
		webEdit.setOnKeyListener(new View.OnKeyListener() {

			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if (event.getAction() == KeyEvent.ACTION_UP) {
					if (hShow.isUSBHIDKeyboard()) {
						String editStr = webEdit.getText().toString();
						if (editStr.equalsIgnoreCase(WEB_PREFIX)) {
							webEdit.setText(WEB_APPEND_PREFIX.concat(WEB_PREFIX));
							webEdit.setSelection(webEdit.getText().length());
							return true;
						}
						if (!editStr.toString().toLowerCase().startsWith(EMAIL_APPEND_PREFEIX) && editStr.toString().contains(EMAIL_PREFEIX)) {
							webEdit.setText(EMAIL_APPEND_PREFEIX + editStr);
							webEdit.setSelection(webEdit.getText().length());
						}
					}
				}
				// Returning false lets the edit still handle the key normally.
				return false;
			}
			
		});

		webEdit.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (webEdit.getText().length() == 0) {
					okButton.setControlEnabled(false);
				} else {
					if (!hShow.isUSBHIDKeyboard()) {
						if (s.toString().equalsIgnoreCase(WEB_PREFIX)) {
							webEdit.setText(WEB_APPEND_PREFIX.concat(s.toString()));
							webEdit.setSelection(webEdit.getText().length());
						} else {
							if (!s.toString().toLowerCase().startsWith(EMAIL_APPEND_PREFEIX) && s.toString().contains(EMAIL_PREFEIX)) {
								webEdit.setText(EMAIL_APPEND_PREFEIX + s);
								webEdit.setSelection(webEdit.getText().length());
							}
						}
					}
					okButton.setControlEnabled(true);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		// While the text is shorter than 6 characters and not shrinking, "mailto:" is prepended.
		// Typing "a" into an empty box gives "mailto:a". The nested call from setText sees length
		// 8 and leaves the text alone. Deleting characters makes length smaller than lastLength,
		// so no prefix is added while erasing.
		emailEdit.addTextChangedListener(new TextWatcher() {
			private int lastLength = 0;

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				int length = s.length();
				if (length == 0) {
					okButton.setControlEnabled(false);
				} else {
					if (length < 6 && lastLength <= length) {
						emailEdit.setText(EMAIL_APPEND_PREFEIX + s);
						emailEdit.setSelection(emailEdit.getText().length());
					}
					okButton.setControlEnabled(true);
				}
				lastLength = length;
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		// Only the check event copies an address. buttonID is used directly as an index into
		// favoriteEmailArray, whose order matches the rows added to fileList.
		fileList.setSelectListener(new List.OnSelectionChangedListener() {

			@Override
			public boolean onSelectionChanged(List list, int buttonID, boolean check) {
				if (check) {
					emailEdit.setText(favoriteEmailArray.get(buttonID));
				}
				return false;
			}

			public void onRightClick(List list, int nID) {

			}
		});

		linkBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String linkString = webEdit.getEditText();
				int linkSelectionStart = webEdit.getSelectionEnd();

				if (linkString.startsWith(WEB_APPEND_PREFIX)) {
					return;
				} else {
					webEdit.setEditText(WEB_APPEND_PREFIX + linkString);
					webEdit.setSelection(linkSelectionStart + WEB_APPEND_PREFIX.length());
				}
			}
		});

		// Same rule with "mailto:", which shifts the caret by 7.
		emailBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String emailString = emailEdit.getEditText();
				int emailSelectionStart = emailEdit.getSelectionEnd();

				if (emailString.startsWith(EMAIL_APPEND_PREFEIX)) {
					return;
				}
				emailEdit.setEditText(EMAIL_APPEND_PREFEIX + emailString);
				emailEdit.setSelection(emailSelectionStart + EMAIL_APPEND_PREFEIX.length());
			}
		});

		// OK writes the type, the display text and the display-text flag into the actor's default
		// parameter set. It then adds one nested set for the current type, executes the action and
		// closes the dialog. Unlike Cancel, it does not call actor.release.
		final Button btn = okButton;
		btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				boolean isEnabled = pageEdit.getControlEnabled();

				String strInfo = "";
				if (isEnabled) {
					int resId = FrameEngine.getInstance().getStringManager()
							.getIdByString(context, "{HShow___HslAction___HslAction___IDD_HYPERLINK_IDC_STATIC}");
					Edit view_1 = (Edit) dialog.findById(resId);
					if (view_1 != null) {
						strInfo = view_1.getEditText();
					}
				}
				// The numeric keys and the second setInt argument are passed through exactly as
				// the parameter set expects them; show reads the same keys back when the dialog
				// opens.
				HncParameterSet actionParam = actor.getDefault();
				actionParam.setInt(16384, 8, hyperlinkType);
				actionParam.setString(16386, strInfo);
				actionParam.setInt(16387, 6, isEnabled ? 1 : 0);
				switch (hyperlinkType) {
				case 1:
					HncParameterSet actNext = new HncParameterSet(16393);
					actNext.setInt(16384, 8, showJumpType);
					actionParam.setItemSet(16393, actNext);
					break;
				case 2:
					// The slide is stored by ID rather than by position, so the host converts
					// pageIndex to an ID here, and show converts it back with getSlidePageIndex.
					HncParameterSet actSlide = new HncParameterSet(16392);
					actSlide.setString(16384, hShow.getSlideID(pageIndex));
					actionParam.setItemSet(16392, actSlide);
					break;
				case 3:
					HncParameterSet actCustom = new HncParameterSet(16394);
					actCustom.setInt(16384, 8, customShowIndex);
					actionParam.setItemSet(16394, actCustom);
					break;
				case 4:
					HncParameterSet actFile = new HncParameterSet(16391);
					actFile.setString(16384, filePath);
					actFile.setInt(16385, 8, 0);
					actFile.setString(16386, "");
					actionParam.setItemSet(16391, actFile);
					break;
				case 5:
					HncParameterSet actUrl = new HncParameterSet(16390);
					actUrl.setString(16384, filePath);
					actionParam.setItemSet(16390, actUrl);
					break;
				case 7:
					HncParameterSet actEmailUrl = new HncParameterSet(16395);
					actEmailUrl.setInt(16384, 6, isEmail);
					if (0 == isEmail) {
						webStr = webEdit.getEditText();
						if (webStr.toLowerCase().contains(EMAIL_PREFEIX) && !webStr.toLowerCase().startsWith(EMAIL_APPEND_PREFEIX)) {
							webStr = EMAIL_APPEND_PREFEIX + webStr;
						} else if (!webStr.toLowerCase().startsWith(EMAIL_APPEND_PREFEIX) && !webStr.toLowerCase().startsWith(WEB_APPEND_PREFIX)
								&& !webStr.toLowerCase().startsWith("https://")) {
							webStr = WEB_APPEND_PREFIX + webStr;
						}
						actEmailUrl.setString(16385, webStr);
					} else {
						// The address always gets "mailto:" before it is stored. It is then saved
						// under EMAIL_RECORD plus the number of addresses loaded when the dialog
						// opened: with two loaded, the key is "email_record.tmp2". commit writes
						// the change synchronously.
						emailStr = emailEdit.getEditText();
						if (!emailStr.toLowerCase().startsWith(EMAIL_APPEND_PREFEIX)) {
							emailStr = EMAIL_APPEND_PREFEIX + emailStr;
						}
						actEmailUrl.setString(16385, emailStr);
						SharedPreferences aPref = context.getSharedPreferences(EMAIL_RECORD, Context.MODE_PRIVATE);
						SharedPreferences.Editor editor = aPref.edit();
						String str = EMAIL_RECORD + favoriteEmailArray.size();
						editor.putString(str, emailStr);
						editor.commit();
					}

					actionParam.setItemSet(16395, actEmailUrl);
					break;
				}
				// The action is executed before the dialog is dismissed, while the dialog's state
				// is still intact.
				actor.execute(actionParam);

				DialogUtil.hideKeypad(context, pageEdit);
				dialog.dismiss();
				hShow.setHyperlnkDlg(null);
			}
		});

		// Cancel releases the actor without executing it.
		cancelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				DialogUtil.hideKeypad(context, pageEdit);
				actor.release();
				dialog.dismiss();
				hShow.setHyperlnkDlg(null);
			}
		});

		// Closing through the dialog's own frame also releases the actor and clears the host
		// reference, just as Cancel does.
		dialog.setDialogListener(new Dialog.IDialogListener() {
			@Override
			public void onCloseDialog(Dialog dialog) {
				DialogUtil.hideKeypad(context, pageEdit);
				actor.release();
				hShow.setHyperlnkDlg(null);
			}

			@Override
			public boolean onClickOwnCloseButton(Dialog dialog) {
				return false;
			}
		});

		// Picking a group header (slide list or custom shows) disables OK because a header is not
		// a target. Any other item enables OK and sets the type and index for the array that
		// contains it.
		TreeListView.TreeListViewCallbacks callbacks = new TreeListView.TreeListViewCallbacks() {

			@Override
			public void onSelected(TreeItem selectItem) {
				if (!parentItems[5].equals(selectItem) && !parentItems[6].equals(selectItem)) {
					okButton.setControlEnabled(true);
					for (int i = 0; i < parentItems.length; i++) {
						if (selectItem.equals(parentItems[i])) {
							hyperlinkType = 1;
							// map the tree item tag to the slide show jump type
							int index = (Integer) selectItem.getTag();
							switch (index) {
							case 0:
								showJumpType = 2;
								break;
							case 1:
								showJumpType = 3;
								break;
							case 2:
								showJumpType = 0;
								break;
							case 3:
								showJumpType = 1;
								break;
							case 4:
								showJumpType = 5;
								break;
							}
							break;
						}
					}
					for (int i = 0; i < pageItems.length; i++) {
						if (selectItem.equals(pageItems[i])) {
							hyperlinkType = 2;
							// A slide child's tag is its zero-based slide number, which is also
							// its position in pageItems.
							pageIndex = (Integer) pageItems[i].getTag();
							break;
						}
					}
					for (int i = 0; i < customShowItems.length; i++) {
						if (selectItem.equals(customShowItems[i])) {
							hyperlinkType = 3;
							customShowIndex = (Integer) customShowItems[i].getTag();
							break;
						}
					}
				} else {
					okButton.setControlEnabled(false);
				}
			}

			@Override
			public void onCheckChanged(TreeItem item, int nState) {
			}

			@Override
			public void onExpandCollapseChanged(TreeItem item, boolean bExpanded) {
			}
		};

		// The callbacks are registered before the items are inserted, and check boxes are turned
		// off because the tree only acts as a single-selection list.
		treeView.setExpandCollapsecheckChanged(callbacks);
		treeView.setDrawCheckBoxMode(false);
		
		// Insertion order gives tags 0 to 6 equal to the parentItems indices; onSelected and
		// visibleDocumentLinear both rely on this mapping.
		parentItems[0] = treeView.insertItem(null, res.getString(com.rallario.sdk.hshowlib.R.string.HShow___HslAction___HslAction___IDD_HYPERLINK_NEXT_PAGE), true, Integer.valueOf(0));
		parentItems[1] = treeView.insertItem(null, res.getString(com.rallario.sdk.hshowlib.R.string.HShow___HslAction___HslAction___IDD_HYPERLINK_PREV_PAGE), true, Integer.valueOf(1));
		parentItems[2] = treeView.insertItem(null, res.getString(com.rallario.sdk.hshowlib.R.string.HShow___HslAction___HslAction___IDD_HYPERLINK_FIRST_PAGE), true, Integer.valueOf(2));
		parentItems[3] = treeView.insertItem(null, res.getString(com.rallario.sdk.hshowlib.R.string.HShow___HslAction___HslAction___IDD_HYPERLINK_LAST_PAGE), true, Integer.valueOf(3));
		parentItems[4] = treeView.insertItem(null, res.getString(com.rallario.sdk.hshowlib.R.string.HShow___HslAction___HslAction___IDD_HYPERLINK_QUIT_SHOW), true, Integer.valueOf(4));
		parentItems[5] = treeView.insertItem(null, res.getString(com.rallario.sdk.hshowlib.R.string.HShow___HslAction___HslAction___IDD_HYPERLINK_SLIDE_PAGE), true, Integer.valueOf(5));
		parentItems[6] = treeView.insertItem(null, res.getString(com.rallario.sdk.hshowlib.R.string.HShow___HslAction___HslAction___IDD_HYPERLINK_CUSTOM_SHOW), true, Integer.valueOf(6));

		// Expand icons are cleared on every node and turned back on only for a group that has
		// children.
		for (int i = 0; i < parentItems.length; i++) {
			parentItems[i].setExpendIcon(false);
		}
		
		int pageCount = hShow.getSlidePageCount();
		if (pageCount > 0) {
			parentItems[5].setExpendIcon(true);
		}
		pageItems = new TreeItem[pageCount];
		for (int i = 0; i < pageCount; i++) {
			String sTitle = hShow.getSlidePageTitle(i);
			// The labels number slides from 1 while the tags stay zero-based, so slide index 0 is
			// shown as "1. <title>".
			pageItems[i] = treeView.insertItem(parentItems[5], (i + 1) + ". " + sTitle, true, Integer.valueOf(i));
			pageItems[i].setExpendIcon(false);
		}
		// Both groups are expanded so their children are visible without an extra tap.
		treeView.Expand(parentItems[5], true);
		

		int customCount = hShow.getCustomShowsCount();
		if (customCount > 0) {
			parentItems[6].setExpendIcon(true);
		}
		customShowItems = new TreeItem[customCount];
		for (int i = 0; i < customCount; i++) {
			String sTitle = hShow.getCustomShowsName(i);
			customShowItems[i] = treeView.insertItem(parentItems[6], sTitle, true, Integer.valueOf(i));
			customShowItems[i].setExpendIcon(false);
		}
		treeView.Expand(parentItems[6], true);

		// Every stored value is converted with String.valueOf and empty ones are skipped. getAll
		// returns entries in no defined order, so the list order may differ from the order in
		// which addresses were saved.
		SharedPreferences aPref = context.getSharedPreferences(EMAIL_RECORD, Context.MODE_PRIVATE);
		Map<String, ?> allEntries = aPref.getAll();
		for (Object obj : allEntries.values()) {
			String str = String.valueOf(obj);
			if (str.isEmpty()) {
				continue;
			}
			favoriteEmailArray.add(str);
			Label emailLabel = new Label(context, FrameEngine.getInstance().getSkin());
			emailLabel.setContainerType(Attribute.ContainerType.Dialog);
			emailLabel.setCaption(str);
			fileList.addItem(emailLabel);
		}

		// Restores the existing action. If key 16387 is 1, the display text is shown for editing;
		// otherwise the display-text box is disabled and OK will write an empty display text.
		hyperlinkType = param.getInt(16384);
		String strDisplay = param.getString(16386);
		if (param.getInt(16387) == 1) {
			pageEdit.setText(strDisplay);
		} else {
			pageEdit.setControlEnabled(false);
		}
		// Each known type preselects its panel only when its nested set exists. Types 4 and 5 with
		// an empty path fall back to a type 1 jump with showJumpType 2, and so does any type not
		// listed here.
		if (hyperlinkType == 1) {
			if (param.itemExists(16393)) {
				HncParameterSet actNext = param.getItemSet(16393);
				showJumpType = actNext.getInt(16384);
				if (isPhone) {
					targetCombo.setSelectedIndex(0);
				} else {
					targetList.setSelectedIndex(0);
				}
				visibleDocumentLinear(pageTreePanel, webPanel, recentEmailPanel, okButton, treeView);
			}
		} else if (hyperlinkType == 2) {
			if (param.itemExists(16392)) {
				HncParameterSet actSlide = param.getItemSet(16392);
				String strID = actSlide.getString(16384);
				// An empty slide ID leaves pageIndex at -1, and no panel is chosen in this branch.
				if (!strID.isEmpty()) {
					pageIndex = hShow.getSlidePageIndex(strID);
					if (isPhone) {
						targetCombo.setSelectedIndex(0);
					} else {
						targetList.setSelectedIndex(0);
					}
					visibleDocumentLinear(pageTreePanel, webPanel, recentEmailPanel, okButton, treeView);
				}
			}
		} else if (hyperlinkType == 3) {
			if (param.itemExists(16394)) {
				HncParameterSet actCustom = param.getItemSet(16394);
				customShowIndex = actCustom.getInt(16384);
				if (isPhone) {
					targetCombo.setSelectedIndex(0);
				} else {
					targetList.setSelectedIndex(0);
				}
				visibleDocumentLinear(pageTreePanel, webPanel, recentEmailPanel, okButton, treeView);
			}
		} else if (hyperlinkType == 4) {
			if (param.itemExists(16391)) {
				HncParameterSet actFile = param.getItemSet(16391);
				filePath = actFile.getString(16384);
				if (filePath.isEmpty()) {
					if (isPhone) {
						targetCombo.setSelectedIndex(0);
					} else {
						targetList.setSelectedIndex(0);
					}
					hyperlinkType = 1;
					showJumpType = 2;
					visibleDocumentLinear(pageTreePanel, webPanel, recentEmailPanel, okButton, treeView);
				}
			}
		} else if (hyperlinkType == 5) {
			if (param.itemExists(16390)) {
				HncParameterSet actUrl = param.getItemSet(16390);
				filePath = actUrl.getString(16384);
				if (filePath.isEmpty()) {
					if (isPhone) {
						targetCombo.setSelectedIndex(0);
					} else {
						targetList.setSelectedIndex(0);
					}
					hyperlinkType = 1;
					showJumpType = 2;
					visibleDocumentLinear(pageTreePanel, webPanel, recentEmailPanel, okButton, treeView);
				}
			}
		} else if (hyperlinkType == 7) {
			if (param.itemExists(16395)) {
				HncParameterSet actEmailUrl = param.getItemSet(16395);
				isEmail = actEmailUrl.getInt(16384);
				if (isEmail == 0) {
					webStr = actEmailUrl.getString(16385);
					if (isPhone) {
						targetCombo.setSelectedIndex(1);
					} else {
						targetList.setSelectedIndex(1);
					}
					visibleWebLinear(pageTreePanel, webPanel, recentEmailPanel, okButton, webEdit);
					// Focus moves into the address box only when the display-text box is disabled,
					// so an enabled display-text box keeps the first focus.
					if(!pageEdit.getControlEnabled()){
						webEdit.requestFocus();
					}
				} else {
					emailStr = actEmailUrl.getString(16385);
					if (isPhone) {
						targetCombo.setSelectedIndex(2);
					} else {
						targetList.setSelectedIndex(2);
					}
					visibleMailLinear(pageTreePanel, webPanel, recentEmailPanel, okButton, emailEdit);
					if(!pageEdit.getControlEnabled()){
						emailEdit.requestFocus();
					}
				}
			}
		} else {
			if (isPhone) {
				targetCombo.setSelectedIndex(0);
			} else {
				targetList.setSelectedIndex(0);
			}
			hyperlinkType = 1;
			showJumpType = 2;
			visibleDocumentLinear(pageTreePanel, webPanel, recentEmailPanel, okButton, treeView);
		}
		// The web and email panels get the tree's minimum width, so the dialog keeps the same
		// width when the user switches panels.
		int minWidth = FrameEngine.getInstance().getSkin().getTreeListViewMinSize(treeView).getWidth();
		webPanel.setControlMinimumWidth(minWidth);
		recentEmailPanel.setControlMinimumWidth(minWidth);
		// The host keeps this reference until OK, Cancel or close sets it back to null.
		hShow.setHyperlnkDlg(this);
		// Clears the sentence auto-capitalisation flag so the keyboard does not capitalise the
		// first letter of a web address.
		int inputType = webEdit.getInputType();
		inputType = inputType & ~InputType.TYPE_TEXT_FLAG_CAP_SENTENCES;
		webEdit.setInputType(inputType);
		dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
	}

	/**
	 * Reads the "url" and "title" columns from the rows its loop visits. It appends each URL to
	 * favoriteUrlArray, builds a label from each title and closes the cursor; a null cursor is
	 * ignored.
	 */
	private void makeHyperlinkLabel(Cursor cursor) {
		if (cursor != null) {
			Label uLabel = null;
			cursor.moveToFirst();
			while (cursor.moveToNext()) {
				String url = cursor.getString(cursor.getColumnIndex("url"));
				favoriteUrlArray.add(url);
				String readName = cursor.getString(cursor.getColumnIndex("title"));
				uLabel = new Label(context, FrameEngine.getInstance().getSkin());
				uLabel.setContainerType(Attribute.ContainerType.Dialog);
				uLabel.setCaption(readName);
			}
			cursor.close();
		}
	}

	/**
	 * Shows the tree panel and enables OK, then selects one tree item by priority: slide, then
	 * jump, then custom show, then "next". For example, showJumpType 0 selects parentItems[2], the
	 * item whose tag onSelected maps back to 0.
	 */
	private void visibleDocumentLinear(final LinearPanel pageTreePanel, final LinearPanel webPanel, final LinearPanel recentEmailPanel, final Button okButton, final TreeListView treeView) {
		pageTreePanel.setControlVisible(View.VISIBLE);
		webPanel.setControlVisible(View.GONE);
		recentEmailPanel.setControlVisible(View.GONE);
		okButton.setControlEnabled(true);
		if (pageIndex != -1) {
			// pageIndex is used as an index into pageItems, so it must be below the slide count.
			treeView.SelectItem(pageItems[pageIndex]);
		} else if (showJumpType != -1) {
			// select the tree item that belongs to the slide show jump type
			switch (showJumpType) {
			case 0:
				treeView.SelectItem(parentItems[2]);
				break;
			case 1:
				treeView.SelectItem(parentItems[3]);
				break;
			case 2:
				treeView.SelectItem(parentItems[0]);
				break;
			case 3:
				treeView.SelectItem(parentItems[1]);
				break;
			case 5:
				treeView.SelectItem(parentItems[4]);
				break;
			}

		} else if (customShowIndex != -1) {
			treeView.SelectItem(customShowItems[customShowIndex]);
		} else {
			treeView.SelectItem(parentItems[0]);
		}
	}

	/**
	 * OK starts enabled only if webStr is not empty. The setText call then runs the web text
	 * watcher, which sets OK again from the actual text. Setting hyperlinkType to 7 and isEmail to
	 * 0 is what makes OK take the web branch.
	 */
	private void visibleWebLinear(final LinearPanel pageTreePanel, final LinearPanel webPanel, final LinearPanel recentEmailPanel, final Button okButton, final Edit webEdit) {
		pageTreePanel.setControlVisible(View.GONE);
		webPanel.setControlVisible(View.VISIBLE);
		recentEmailPanel.setControlVisible(View.GONE);

		if (webStr.isEmpty()) {
			okButton.setControlEnabled(false);
		} else {
			okButton.setControlEnabled(true);
		}

		webEdit.setText(webStr);
		hyperlinkType = 7;
		isEmail = 0;
	}

	/**
	 * Same as the web panel, but for email. Setting isEmail to 1 makes OK take the email branch
	 * and save the address. setText runs the email watcher, which can add "mailto:" to a stored
	 * value shorter than 6 characters.
	 */
	private void visibleMailLinear(final LinearPanel pageTreePanel, final LinearPanel webPanel, final LinearPanel recentEmailPanel, final Button okButton, final Edit emailEdit) {
		pageTreePanel.setControlVisible(View.GONE);
		webPanel.setControlVisible(View.GONE);
		recentEmailPanel.setControlVisible(View.VISIBLE);
		if (emailStr.isEmpty()) {
			okButton.setControlEnabled(false);
		} else {
			okButton.setControlEnabled(true);
		}

		emailEdit.setText(emailStr);

		hyperlinkType = 7;
		isEmail = 1;
	}
}
