/*
 * Font picker combo that sorts its captions into a basic section and a "more" section, and shows
 * them in a popup beside a list of recently chosen fonts. Every caption added through addItem or
 * addMoreItem goes both into the base combo adapter and into a local caption list. Each change
 * sets needContentsView and clears the cached sizes, so makeContentsView rebuilds the list data
 * and onMeasure measures again. The popup controls are built lazily by createPopupInnerControl,
 * and until the three lists exist, recent names wait in reservedRecentList and are replayed later.
 * Recent choices are stored in the control SharedPreferences: updateView loads them, and a pick
 * from a list saves them.
 */
package com.lordedor.androidpc.common.control.widget;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;

import com.lordedor.androidpc.common.control.ControlPreferenceManager;
import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IControlListener;
import com.lordedor.androidpc.common.control.IKeyboardSupport;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.control.PopupManager;
import com.lordedor.androidpc.common.control.TypefaceManager;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.data.Size;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.panel.ListGroup;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.skin.SizeInfo;
import com.lordedor.androidpc.common.control.util.DebugLog;
import com.lordedor.androidpc.common.shared.suite.SharedPathResolver;
import com.rallario.sdk.suitelib.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;

public class FontListCombo extends Combo implements IFontCombo {
    /**
     * Passed to the recent list as its maximum column count when that list is created.
     */
    private final int RECENT_MAX_ITEMCOUNT = 5;
    /**
     * Captions of the basic section, in insertion order. The same captions also go to the base
     * adapter through super.addItem.
     */
    private ArrayList<String> basicItems = new ArrayList<String>();
    /**
     * Captions of the more section. They are also added to the base adapter, so the adapter holds
     * basic and more captions together and adapter positions span both sections.
     */
    private ArrayList<String> moreItems = new ArrayList<String>();
    /**
     * Recent face names held while the popup lists do not exist yet. addFirst keeps the newest
     * name at the head, and duplicates are not queued twice.
     */
    private LinkedList<String> reservedRecentList = new LinkedList<String>();
    /**
     * Size computed once by onMeasure and reused until it is nulled. Item changes, density changes
     * and some configuration changes set it to null to force a new measurement.
     */
    private Size cachedMeasureSize;
    /**
     * Widest adapter row width that onMeasure has seen since the last reset. makeContentsView uses
     * it as a lower bound for the width of basic rows.
     */
    private int cachedMaxWidth;
    /**
     * True when makeContentsView must rebuild the data sources. It is set back to false only after
     * a full build, which guarantees that the lists exist on the fast path.
     */
    private boolean needContentsView = true;
    private List basicFontList;
    private ListContainer basicFontContainer;
    private LinearPanel basicFontPanel;
    private List moreFontList;
    private ListContainer moreFontContainer;
    private LinearPanel moreFontPanel;
    private RecentList recentFontList;
    private ListContainer recentFontContainer;
    private LinearPanel recentFontPanel;
    private LinearPanel popupInnerLinear;
    private ListGroup fontListGroup;
    /**
     * No-op popup callbacks handed out by getPopupListener; destroy nulls this field.
     */
    private IPopupListener popupListener = new IPopupListener() {
        @Override
        public void onShowPopup() {
        }

        @Override
        public void onCreatePopup() {
        }

        @Override
        public void onDismissPopup() {
        }

    };
    /**
     * Starts at -1 and is only stored and returned through the language-index accessors.
     */
    private int currentLangIndex = -1;
    /**
     * Folder for shared fonts, kept with a trailing slash. addItem with a file path uses it as a
     * prefix test.
     */
    private String sharedPath;

    public FontListCombo(Context context, ISkin skin, PopupManager popupManager) {
        super(context, skin, popupManager);

        sharedPath = SharedPathResolver.resolveFontsPath();
        // Appending the slash makes the prefix test match only files inside the folder. For
        // example, ".../fonts/" is not a prefix of ".../fonts2/a.ttf", but ".../fonts" would be.
        if (sharedPath.lastIndexOf("/") != sharedPath.length() - 1) {
            sharedPath = sharedPath + "/";
        }
    }

    /**
     * Once the lists exist, scans the basic list and then the more list for captions equal to the
     * name, ignoring case, and passes each match to the recent list by source list and row index.
     * A caption found in both lists is passed once for each match. Before the lists exist, the
     * name is queued instead.
     */
    private void addRecent(String item) {
        if (basicFontList != null && basicFontList != null && recentFontList != null) {
            for (int i = 0; i < basicFontList.getItemCount(); i++) {
                List.IListItem ilist = basicFontList.getListItem(i);
                // A null row or a null caption ends the whole call, so later rows and the more
                // list are not searched.
                if (ilist == null || ilist.getCaption() == null) {
                    // error case
                    return;
                }
                // The match ignores case, so "arial" selects the row captioned "Arial".
                if (ilist.getCaption().compareToIgnoreCase(item) == 0) {
                    recentFontList.add(basicFontList, i);
                }
            }

            for (int i = 0; i < moreFontList.getItemCount(); i++) {
                List.IListItem ilist = moreFontList.getListItem(i);
                if (ilist == null || ilist.getCaption() == null) {
                    // error case
                    return;
                }
                if (ilist.getCaption().compareToIgnoreCase(item) == 0) {
                    recentFontList.add(moreFontList, i);
                }
            }
        } else {
            // Stores Recent List
            if (!reservedRecentList.contains(item)) {
                reservedRecentList.addFirst(item);
            }
        }
    }

    /**
     * Replays the queued names from head to tail, newest first, and then empties the queue. The
     * caller invokes it only after the lists exist. Otherwise addRecent would find each name
     * already queued, skip it, and the clear would then drop it.
     */
    private void addReservedRecentList() {
        Iterator<String> iter = reservedRecentList.iterator();
        while (iter.hasNext()) {
            String faceName = iter.next();
            addRecent(faceName);
        }
        // The queue is cleared after the loop, not during it, so the iterator is never
        // invalidated.
        reservedRecentList.clear();
    }

    /**
     * Registers a face with the TypefaceManager singleton. A null or empty name or path is ignored
     * without error.
     */
    private void addTypeface(String faceName, String faceFilePath) {
        if (faceName == null || faceName.length() <= 0) {
            return;
        }
        if (faceFilePath == null || faceFilePath.length() <= 0) {
            return;
        }
        TypefaceManager.getInstance().addTypeface(faceName, faceFilePath);
    }

    /**
     * Builds the popup content once, guarded by popupInnerLinear being null; changeResource and
     * destroy null it so the next call rebuilds. The recent section is created first because the
     * basic and more lists receive recentFontList through setRecentList. For the WorkspaceItem
     * type, each section container is wrapped in its own LinearPanel and the wrapped container is
     * retyped WorkspaceNavigate.
     */
    private void createPopupInnerControl() {
        if (popupInnerLinear == null) {
            popupInnerLinear = new LinearPanel(getContext(), getSkin());

            // In navigation mode the popup column fills its parent; otherwise it wraps its
            // content.
            if (getNavigation() == true) {
                popupInnerLinear.setControlWidth(LayoutParams.MATCH_PARENT);
            } else {
                popupInnerLinear.setControlWidth(LayoutParams.WRAP_CONTENT);
            }
            popupInnerLinear.setControlHeight(LayoutParams.WRAP_CONTENT);
            popupInnerLinear.setVert(true);
            popupInnerLinear.setFrameListener(getFrameListener());

            if (fontListGroup == null) {
                fontListGroup = new ListGroup();
                fontListGroup.setFrameListener(getFrameListener());
                fontListGroup.setParentView(this);
                // A single-select group, so a selection in one section takes part in one selection
                // across the attached lists.
                fontListGroup.setType(ListGroup.Type.SingleSelect);
                fontListGroup.setExpandType(Attribute.ExpandType.All);

                // The recent section is built before the other two so that recentFontList is
                // non-null when they call setRecentList below.
                if (recentFontContainer == null) {
                    recentFontContainer = new ListContainer(getContext(), getSkin());

                    recentFontContainer.setControlWidth(LayoutParams.MATCH_PARENT);
                    recentFontContainer.setControlHeight(LayoutParams.WRAP_CONTENT);
                    recentFontContainer.setWidthFillChildren(true);
                    recentFontContainer.setExpand(true);
                    recentFontContainer.setFrameListener(getFrameListener());
                    recentFontContainer.setContainerType(getContainerType());

                    if (recentFontList == null) {
                        recentFontList = new RecentList(getContext(), getSkin(), this);
                        recentFontList.setFrameListener(getFrameListener());
                        recentFontList.setControlWidth(getListWidth());
                        recentFontList.setControlHeight(getListHeight());
                        recentFontList.setContainerType(Attribute.ContainerType.Combo);
                        recentFontList.setMaxColCount(RECENT_MAX_ITEMCOUNT);
                        recentFontList.setSingleSelect(true);
                        recentFontList.setUseTextOnlyDefaultProperties(true);
                    }
                    recentFontContainer.setCaptionById(R.string.IDS_COMMON_FontListCombo_RecentFont);
                    recentFontContainer.add(recentFontList);

                    // Panels exist only for the WorkspaceItem type; for every other type the bare
                    // container is attached to the group later.
                    if (recentFontPanel == null && getContainerType() == Attribute.ContainerType.WorkspaceItem) {
                        recentFontPanel = new LinearPanel(getViewContext(), getSkin());
                        recentFontPanel.setControlHeight(LayoutParams.WRAP_CONTENT);
                        recentFontPanel.setControlWidth(LayoutParams.MATCH_PARENT);
                        recentFontPanel.setContainerType(getContainerType());
                        recentFontPanel.setFrameListener(getFrameListener());

                        // Inside the panel the container acts as WorkspaceNavigate, while the
                        // panel keeps the combo's own container type.
                        recentFontContainer.setContainerType(Attribute.ContainerType.WorkspaceNavigate);
                        recentFontPanel.add(recentFontContainer);

                        Separator separator = new Separator(getViewContext(), getSkin());
                        separator.setUsePadding(false);
                        recentFontPanel.add(separator);
                    }
                }

                if (basicFontContainer == null) {
                    basicFontContainer = new ListContainer(getContext(), getSkin());
                    basicFontContainer.setControlWidth(LayoutParams.MATCH_PARENT);
                    basicFontContainer.setControlHeight(LayoutParams.WRAP_CONTENT);
                    basicFontContainer.setWidthFillChildren(true);   // whole list has set fill parents option
                    basicFontContainer.setExpand(true);
                    basicFontContainer.setFrameListener(getFrameListener());
                    basicFontContainer.setContainerType(getContainerType());

                    if (basicFontList == null) {
                        // Setting for the list control.
                        basicFontList = new List(getContext(), getSkin(), this);
                        basicFontList.setFrameListener(getFrameListener());
                        basicFontList.setControlWidth(getListWidth());
                        basicFontList.setControlHeight(getListHeight());
                        basicFontList.setContainerType(Attribute.ContainerType.Combo);
                        basicFontList.setRecentList(recentFontList);
                        basicFontList.setSingleSelect(true);
                        // A pick in this list reaches ComboListControlListener.doActor, which
                        // records the recent entry, saves preferences and forwards the pick to
                        // doActorItemSelected.
                        basicFontList.setControlListener(new ComboListControlListener(this));
                    }
                    basicFontContainer.setCaptionById(R.string.IDS_COMMON_FontListCombo_BasicFont);
                    basicFontContainer.add(basicFontList);

                    if (basicFontPanel == null && getContainerType() == Attribute.ContainerType.WorkspaceItem) {
                        basicFontPanel = new LinearPanel(getViewContext(), getSkin());
                        basicFontPanel.setControlHeight(LayoutParams.WRAP_CONTENT);
                        basicFontPanel.setControlWidth(LayoutParams.MATCH_PARENT);
                        basicFontPanel.setContainerType(getContainerType());
                        basicFontPanel.setFrameListener(getFrameListener());

                        basicFontContainer.setContainerType(Attribute.ContainerType.WorkspaceNavigate);
                        basicFontPanel.add(basicFontContainer);

                        Separator separator = new Separator(getViewContext(), getSkin());
                        separator.setUsePadding(false);
                        basicFontPanel.add(separator);
                    }
                }

                if (moreFontContainer == null) {
                    moreFontContainer = new ListContainer(getContext(), getSkin());
                    moreFontContainer.setControlWidth(LayoutParams.MATCH_PARENT);
                    moreFontContainer.setControlHeight(LayoutParams.WRAP_CONTENT);
                    moreFontContainer.setWidthFillChildren(true);
                    // Unlike the basic and recent sections, the more section starts collapsed.
                    moreFontContainer.setExpand(false);
                    moreFontContainer.setFrameListener(getFrameListener());
                    moreFontContainer.setContainerType(getContainerType());

                    if (moreFontList == null) {
                        // Setting for the list control.
                        moreFontList = new List(getContext(), getSkin(), this);
                        moreFontList.setFrameListener(getFrameListener());
                        moreFontList.setControlWidth(getListWidth());
                        moreFontList.setControlHeight(getListHeight());
                        moreFontList.setContainerType(Attribute.ContainerType.Combo);
                        moreFontList.setRecentList(recentFontList);
                        moreFontList.setSingleSelect(true);
                        moreFontList.setControlListener(new ComboListControlListener(this));
                    }
                    moreFontContainer.setCaptionById(R.string.IDS_COMMON_FontListCombo_More);
                    moreFontContainer.add(moreFontList);

                    if (moreFontPanel == null && getContainerType() == Attribute.ContainerType.WorkspaceItem) {
                        moreFontPanel = new LinearPanel(getViewContext(), getSkin());
                        moreFontPanel.setControlHeight(LayoutParams.WRAP_CONTENT);
                        moreFontPanel.setControlWidth(LayoutParams.MATCH_PARENT);
                        moreFontPanel.setContainerType(getContainerType());
                        moreFontPanel.setFrameListener(getFrameListener());

                        moreFontContainer.setContainerType(Attribute.ContainerType.WorkspaceNavigate);
                        moreFontPanel.add(moreFontContainer);
                    }
                    // The section is hidden only if no more items exist at the moment it is built.
                    // A later addMoreItem does not make it visible again from here.
                    if (moreItems.size() == 0) {
                        moreFontContainer.setControlVisible(View.GONE);
                    }
                }

                // With panels, each list is also registered in the group and told its group;
                // without panels, only the container is attached.
                if (recentFontPanel != null) {
                    fontListGroup.attachControl(recentFontPanel);
                    recentFontList.setListGroup(fontListGroup);
                    fontListGroup.addList(recentFontList);
                } else {
                    fontListGroup.attachControl(recentFontContainer);
                }

                if (basicFontPanel != null) {
                    fontListGroup.attachControl(basicFontPanel);
                    basicFontList.setListGroup(fontListGroup);
                    fontListGroup.addList(basicFontList);
                } else {
                    fontListGroup.attachControl(basicFontContainer);
                }

                if (moreFontPanel != null) {
                    fontListGroup.attachControl(moreFontPanel);
                    moreFontList.setListGroup(fontListGroup);
                    fontListGroup.addList(moreFontList);
                } else {
                    fontListGroup.attachControl(moreFontContainer);
                }

                // In navigation mode all three lists share the combo's updater.
                if (getNavigation() == true) {
                    recentFontList.setUpdater(getUpdater());
                    basicFontList.setUpdater(getUpdater());
                    moreFontList.setUpdater(getUpdater());
                }
            }

            // Places the controls attached to the group into the popup column.
            fontListGroup.assignment(popupInnerLinear);
        }
    }

    /**
     * Reads the saved count under "<control key>.<Count>", defaulting to -1, and then each name
     * under "<control key>.<RecentFaceName>.<i>.<FaceName>" for i from 0 to count-1. Every name
     * goes through addRecentItem, so it is queued if the lists are not built yet. The recent
     * section is shown while it reloads and hidden when nothing ends up in the recent list.
     */
    private void loadPreference() {
        ControlPreferenceManager prefMgr = ControlPreferenceManager.getInstance();
        if (prefMgr != null) {
            SharedPreferences pref = prefMgr.getControlPreference(getContext());
            if (pref != null) {
                int numRecent = pref.getInt(prefMgr.getControlKey(ControlPreferenceManager.ControlKey.FontListCombo) + "." + prefMgr.getProperty(ControlPreferenceManager.ControlProperty.Count), -1);

                // Queued names alone are enough to enter this branch. With a count of -1 the loop
                // below then adds nothing.
                if (reservedRecentList.size() > 0 || numRecent > 0) {
                    // The section is shown before it is refilled; it is hidden again below if the
                    // refill leaves it empty.
                    if (recentFontContainer != null && recentFontContainer.getControlVisible() == View.GONE) {
                        recentFontContainer.setControlVisible(View.VISIBLE);
                        if (recentFontPanel != null) {
                            recentFontPanel.setControlVisible(View.VISIBLE);
                        }
                    }

                    if (recentFontList != null) {
                        // Clearing first makes each load replace the recent rows instead of adding
                        // to them. Since updateView calls this, it runs on every view update.
                        recentFontList.clear();
                    }
                    String keyStr = "";
                    String faceNameKey = "";
                    for (int i = 0; i < numRecent; i++) {
                        keyStr = prefMgr.getControlKey(ControlPreferenceManager.ControlKey.FontListCombo) + "." + prefMgr.getProperty(ControlPreferenceManager.ControlProperty.RecentFaceName) + "." + i;
                        faceNameKey = keyStr + "." + prefMgr.getProperty(ControlPreferenceManager.ControlProperty.FaceName);
                        String faceName = pref.getString(faceNameKey, "");

                        // A missing key returns the empty default and is skipped.
                        if (faceName != null && faceName.length() > 0) {
                            addRecentItem(faceName);
                        }
                    }
                    // When recentFontList is null, every name was queued and the visibility set
                    // above stays as it is.
                    if (recentFontList != null && recentFontList.getItemCount() <= 0) {
                        if (recentFontContainer != null) {
                            recentFontContainer.setControlVisible(View.GONE);
                        }

                        if (recentFontPanel != null) {
                            recentFontPanel.setControlVisible(View.GONE);
                        }
                    }
                } else {
                    // With nothing saved and nothing queued, the recent section stays hidden.
                    if (recentFontContainer != null) {
                        recentFontContainer.setControlVisible(View.GONE);
                    }

                    if (recentFontPanel != null) {
                        recentFontPanel.setControlVisible(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Saves from recentFontList when it exists, otherwise from reservedRecentList. The count is
     * written first. A count of zero commits at once; older name keys stay stored, but
     * loadPreference reads only as many as the count. commit writes synchronously.
     */
    private void savePreference() {

        ControlPreferenceManager prefMgr = ControlPreferenceManager.getInstance();
        if (prefMgr != null) {
            SharedPreferences pref = prefMgr.getControlPreference(getContext());
            if (pref != null) {
                SharedPreferences.Editor editor = pref.edit();
                if (editor != null) {
                    if (recentFontList != null) {
                        // first, saves recent count
                        int recentCount = recentFontList.getItemCount();
                        editor.putInt(prefMgr.getControlKey(ControlPreferenceManager.ControlKey.FontListCombo) + "." + prefMgr.getProperty(ControlPreferenceManager.ControlProperty.Count), recentCount);
                        // No names to write, so the count of zero is committed alone.
                        if (recentCount <= 0) {
                            editor.commit();
                            return;
                        }

                        // saves recent face names
                        String keyStr = "";
                        String faceName = "";
                        String faceNameKey = "";
                        // Walks the list from last to first while the key index counts up, so key
                        // 0 holds the last row.
                        for (int i = recentFontList.getItemCount() - 1, saveI = 0; i >= 0; i--, saveI++) {
                            List.IListItem listItem = recentFontList.getListItem(i);
                            // A null row is skipped but still uses up its key index, and the count
                            // written above still includes it. loadPreference skips the missing
                            // key.
                            if (listItem != null) {
                                keyStr = prefMgr.getControlKey(ControlPreferenceManager.ControlKey.FontListCombo) + "." + prefMgr.getProperty(ControlPreferenceManager.ControlProperty.RecentFaceName) + "." + saveI;
                                faceName = listItem.getCaption();

                                if (faceName != null && faceName.length() > 0) {
                                    faceNameKey = keyStr + "." + prefMgr.getProperty(ControlPreferenceManager.ControlProperty.FaceName);
                                    editor.putString(faceNameKey, faceName);
                                }
                            }
                        }

                        editor.commit();
                    } else if (reservedRecentList != null) {
                        int recentCount = reservedRecentList.size();
                        editor.putInt(prefMgr.getControlKey(ControlPreferenceManager.ControlKey.FontListCombo) + "." + prefMgr.getProperty(ControlPreferenceManager.ControlProperty.Count), recentCount);
                        if (recentCount <= 0) {
                            editor.commit();
                            return;
                        }

                        // saves recent face names
                        String keyStr = "";
                        String faceName = "";
                        String faceNameKey = "";
                        // Example: a queue [C, B, A] with C newest saves A at key 0, B at 1 and C
                        // at 2. loadPreference then addFirsts A, B and C in that order and gets
                        // [C, B, A] back.
                        for (int i = reservedRecentList.size() - 1, saveI = 0; i >= 0; i--, saveI++) {
                            faceName = reservedRecentList.get(i);
                            if (faceName != null && faceName.length() > 0) {
                                keyStr = prefMgr.getControlKey(ControlPreferenceManager.ControlKey.FontListCombo) + "." + prefMgr.getProperty(ControlPreferenceManager.ControlProperty.RecentFaceName) + "." + saveI;
                                faceNameKey = keyStr + "." + prefMgr.getProperty(ControlPreferenceManager.ControlProperty.FaceName);
                                editor.putString(faceNameKey, faceName);
                            }
                        }
                        editor.commit();
                    }
                }
            }
        }
    }

    /**
     * Adds a basic caption. The cache resets below make the next measure and the next popup build
     * see it.
     */
    @Override
    public void addItem(String item) {
        super.addItem(item);
        basicItems.add(item);
        needContentsView = true;
        cachedMeasureSize = null;
        cachedMaxWidth = 0;
    }

    /**
     * Adds a caption to the more section. The base adapter receives it too, so getItem and
     * sendLivePreview positions count it.
     */
    public void addMoreItem(String item) {
        super.addItem(item);
        moreItems.add(item);
        needContentsView = true;
        cachedMeasureSize = null;
        cachedMaxWidth = 0;
    }

    /**
     * If any of the three lists is missing, the name is queued, skipping duplicates. Otherwise
     * earlier queued names are flushed first, so they reach the recent list before this one.
     */
    public void addRecentItem(String item) {
        if (basicFontList == null || moreFontList == null || recentFontList == null) {
            if (!reservedRecentList.contains(item)) {
                reservedRecentList.addFirst(item);
            }
        } else {
            addReservedRecentList();
            addRecent(item);
        }

    }

    /**
     * Lists, containers, the group and the popup are destroyed so the next makeContentsView
     * rebuilds them. The panels are destroyed as well. removeAllItems also clears the adapter and
     * cachedMaxWidth.
     */
    @Override
    public void changeResource() {
        super.changeResource();

        if (basicFontList != null) {
            basicFontList.destroy();
            basicFontList = null;
        }
        if (basicFontContainer != null) {
            basicFontContainer.destroy();
            basicFontContainer = null;
        }
        if (moreFontList != null) {
            moreFontList.destroy();
            moreFontList = null;
        }
        if (moreFontContainer != null) {
            moreFontContainer.destroy();
            moreFontContainer = null;
        }
        if (recentFontList != null) {
            recentFontList.destroy();
            recentFontList = null;
        }
        if (recentFontContainer != null) {
            recentFontContainer.destroy();
            recentFontContainer = null;
        }
        destroyFontPanels();
        if (fontListGroup != null) {
            fontListGroup.destroy();
            fontListGroup = null;
        }
        if (popupInnerLinear != null) {
            popupInnerLinear.destroy();
            popupInnerLinear = null;
        }
        if (basicItems != null) {
            basicItems.clear();
        }
        if (moreItems != null) {
            moreItems.clear();
        }
        // Setting this true keeps makeContentsView off its fast path, which would dereference the
        // lists that were just nulled.
        needContentsView = true;
        cachedMeasureSize = null;
        this.removeAllItems();
    }

    /**
     * Destroys and nulls the three optional panels that createPopupInnerControl makes for the
     * WorkspaceItem type.
     */
    private void destroyFontPanels() {
        if (recentFontPanel != null) {
            recentFontPanel.destroy();
            recentFontPanel = null;
        }
        if (basicFontPanel != null) {
            basicFontPanel.destroy();
            basicFontPanel = null;
        }
        if (moreFontPanel != null) {
            moreFontPanel.destroy();
            moreFontPanel = null;
        }
    }

    /**
     * Reaches Combo's own keyboard handling, bypassing the popup-aware override below.
     */
    public Object comboKeyboardProc(IKeyboardSupport.KeyType keyType) {
        return super.keyboardProc(keyType);
    }

    /**
     * Reaches Combo's focus handling, bypassing the override that propagates focus to the parent
     * and the popup.
     */
    public void comboTouchedKeyboardFocus(IView view, boolean bshow) {
        super.touchedKeyboardFocus(view, bshow);
    }

    /**
     * Releases the same controls as changeResource, but it also nulls the caption lists. After
     * this, makeContentsView returns null instead of building.
     */
    @Override
    public void destroy() {
        super.destroy();

        if (basicFontList != null) {
            basicFontList.destroy();
            basicFontList = null;
        }
        if (basicFontContainer != null) {
            basicFontContainer.destroy();
            basicFontContainer = null;
        }
        if (moreFontList != null) {
            moreFontList.destroy();
            moreFontList = null;
        }
        if (moreFontContainer != null) {
            moreFontContainer.destroy();
            moreFontContainer = null;
        }
        if (recentFontList != null) {
            recentFontList.destroy();
            recentFontList = null;
        }
        if (recentFontContainer != null) {
            recentFontContainer.destroy();
            recentFontContainer = null;
        }
        destroyFontPanels();
        if (popupInnerLinear != null) {
            popupInnerLinear.destroy();
            popupInnerLinear = null;
        }
        if (basicItems != null) {
            basicItems.clear();
            basicItems = null;
        }
        if (moreItems != null) {
            moreItems.clear();
            moreItems = null;
        }

        if (popupListener != null) {
            popupListener = null;
        }
        needContentsView = true;
        cachedMeasureSize = null;
    }

    /**
     * Applies the selection, closes popups according to ClosePopupByActor, runs the control
     * command and then tells the item-selected listener. With All, every popup anchored at this
     * combo is dismissed; with Last, only the frame's last popup is closed.
     */
    @Override
    public void doActorItemSelected(AdapterView<?> parent, View view, int position, long id) {
        this.onItemSelected(parent, view, position, id);

        if (getClosePopupByActor() == Attribute.ClosePopupByActor.All) {
            getPopupManager().requestDismissByAnchor(this);
        } else if (getClosePopupByActor() == Attribute.ClosePopupByActor.Last) {
            if (getFrameListener() != null) {
                getFrameListener().closeLastPopup();
            }
        }
        if (getControlListener() != null && getCommand() != null) {
            getControlListener().doActor(getCommand(), this);

            // Keyboard focus is taken back, and propagated to the parent, only when a command was
            // actually dispatched.
            touchedKeyboardFocus(this, true);
        }
        if (getOnComboItemSelectedActorListener() != null) {
            getOnComboItemSelectedActorListener().onItemSelected(parent, view, position, id);
        }
    }

    @Override
    public Size getCachedMeasureSize() {
        return this.cachedMeasureSize;
    }

    /**
     * Exposes Combo's focused view, which the override at the end of the class replaces with the
     * popup column.
     */
    public IControl getComboFocusedView() {
        return super.getFocusedView();
    }

    /**
     * Returns Combo's focus state through super, unlike getKeyboardFocus below, which reads the
     * field directly.
     */
    public boolean getComboKeyboardFocus() {
        return super.getKeyboardFocus();
    }

    @Override
    public int getCurrentLangIndex() {
        return currentLangIndex;
    }

    /**
     * Reads the base adapter, whose positions cover the basic captions and the more captions in
     * the order they were added.
     */
    @Override
    public String getItem(int position) {
        String item = this.getAdapterForSpinner().getItem(position);
        return item.toString();
    }

    @Override
    public List.IListItem getItemByIndex(int position) {
        return getItemByindex(position);
    }

    /**
     * Maps an adapter position to a popup row by exact, case-sensitive caption match, checking
     * basic rows before more rows. Returns null before the lists are built, for an empty caption,
     * or when nothing matches.
     */
    public List.IListItem getItemByindex(int position) {
        String item = this.getAdapterForSpinner().getItem(position);

        if (item != null && item.length() > 0) {
            if (basicFontList != null) {
                for (int i = 0; i < basicFontList.getItemCount(); i++) {
                    List.IListItem ilist = basicFontList.getListItem(i);
                    if (ilist != null && ilist.getCaption() != null && ilist.getCaption().compareTo(item) == 0) {
                        return ilist;
                    }
                }
            }

            if (moreFontList != null) {
                for (int i = 0; i < moreFontList.getItemCount(); i++) {
                    List.IListItem ilist = moreFontList.getListItem(i);
                    if (ilist != null && ilist.getCaption() != null && ilist.getCaption().compareTo(item) == 0) {
                        return ilist;
                    }
                }
            }
        }
        return null;
    }

    @Override
    public boolean getKeyboardFocus() {
        return this.focus;
    }

    @Override
    public IControl getPopupAnchor() {
        // The combo itself anchors its popup, so makeContentsView's updateView(0) call reaches
        // this class's updateView.
        return this;
    }

    @Override
    public IPopupListener getPopupListener() {
        return popupListener;
    }

    /**
     * Looks the face up in TypefaceManager for the current skin; a null or empty name gives null.
     */
    public Typeface getTypeface(String faceName) {
        if (faceName == null || faceName.length() <= 0) {
            return null;
        }
        TypefaceManager typefaceMgr = TypefaceManager.getInstance();
        return typefaceMgr.getTypeface(getSkin(), faceName);
    }

    /**
     * Left, Right, Tab and ShiftTab close an open popup and clear the frame focus but return null.
     * Up and Down open a closed popup or move within an open one, and are always consumed. Space
     * opens the popup, or is consumed only if the popup handles it. Enter acts only while the
     * popup is open. Esc closes an open popup.
     */
    @Override
    public Object keyboardProc(IKeyboardSupport.KeyType keyType) {
        Object retObj = null;
        switch (keyType) {
            case Tab:
            case Right:
                if (this.isPopupOpened() == true) {
                    if (getPopupManager() != null) {
                        getPopupManager().requestDismissByAnchor(this);
                        if (getFrameListener() != null) {
                            getFrameListener().requestClearFocusFromFrame();
                        }
                    }
                }
                break;
            case ShiftTab:
            case Left:
                if (this.isPopupOpened() == true) {
                    if (getPopupManager() != null) {
                        getPopupManager().requestDismissByAnchor(this);
                        if (getFrameListener() != null) {
                            getFrameListener().requestClearFocusFromFrame();
                        }
                    }
                }
                break;
            case Down:
                if (this.isPopupOpened() == false) {
                    preOpenPopup(false, false);
                    retObj = this;
                } else {
                    if (popupInnerLinear != null) {
                        popupInnerLinear.keyboardProc(IKeyboardSupport.KeyType.Down);
                    }
                    retObj = this;
                }
                break;
            case Up:
                if (this.isPopupOpened() == false) {
                    preOpenPopup(false, false);
                    retObj = this;
                } else {
                    if (popupInnerLinear != null) {
                        popupInnerLinear.keyboardProc(IKeyboardSupport.KeyType.Up);
                    }
                    retObj = this;
                }
                break;
            case Space:
                if (this.isPopupOpened() == false) {
                    preOpenPopup(false, false);
                    retObj = this;
                } else {
                    if (popupInnerLinear != null) {
                        // Unlike Up and Down, Space counts as consumed only if the popup column
                        // returns non-null.
                        retObj = popupInnerLinear.keyboardProc(keyType);
                    }
                }
                break;
            case Enter:
                if (this.isPopupOpened() == true) {
                    if (popupInnerLinear != null) {
                        retObj = popupInnerLinear.keyboardProc(keyType);
                    }

                    // The popup did not handle Enter, so it is treated as confirm-and-close,
                    // provided a popup manager exists.
                    if (retObj == null) {
                        if (getPopupManager() != null) {
                            getPopupManager().requestDismissByAnchor(this);
                            if (getFrameListener() != null) {
                                getFrameListener().requestClearFocusFromFrame();
                            }
                            retObj = this;
                        }
                    } else {
                        retObj = this;
                    }
                }
                break;
            case Esc:
                if (this.isPopupOpened() == true) {
                    if (getPopupManager() != null) {
                        getPopupManager().requestDismissByAnchor(this);
                        retObj = this;
                    }
                }
                break;

            default:
                break;
        }
        // A non-null result is replaced by this, so callers always see the combo as the handler.
        if (retObj == null) {
            return null;
        } else {
            return this;
        }
    }

    /**
     * Returns the popup content, building it only when needContentsView is set. A full build
     * creates a Data row per caption for each section, builds the popup controls and loads the
     * rows into the lists. Otherwise it only reselects the current caption. Either way
     * updateView(0) on the anchor follows, which also reloads recent preferences.
     */
    @Override
    public IControl makeContentsView() {
        if (basicItems == null || moreItems == null) {
            return null;
        }

        // The fast path assumes the lists exist. This holds because only a full build sets
        // needContentsView to false, and every teardown sets it back to true.
        if (needContentsView == false) {
            basicFontList.setUnselectAll();
            moreFontList.setUnselectAll();
            // The basic section takes priority: a caption in both sections selects only its basic
            // row.
            int basicIndex = basicFontList.findItemIndex((String) getSelectedItem());
            if (basicIndex != -1) {
                basicFontList.setSelectedIndex(basicIndex);
            } else {
                int moreIndex = moreFontList.findItemIndex((String) getSelectedItem());
                if (moreIndex != -1) {
                    moreFontList.setSelectedIndex(moreIndex);
                }
            }

            // Make popup size.
            if (getPopupAnchor() != null) {
                getPopupAnchor().updateView(0);
            }

            return popupInnerLinear;
        }

        DataSource basicDataSource = new DataSource("", null, 0, 0);

        for (int i = 0; i < basicItems.size(); i++) {
            String item = basicItems.get(i);
            Data data = new Data(getContext());
            data.setCaption(item);
            data.setDataType(Attribute.DataType.Combo);

            // With no selection, each row keeps its default selected state.
            if (getSelectedItem() != null) {
                if (item.compareTo((String) getSelectedItem()) == 0)
                    data.setSelected(true);
                else
                    data.setSelected(false);
            }

            // Example: an anchor measured at 300 with a 20 margin gives 280. A cachedMaxWidth of
            // 320 is larger, so the row gets 320; with 250 the row gets 280.
            final int maxWidth;
            if (getPopupAnchor() != null && (getPopupAnchor() instanceof View || getPopupAnchor() instanceof android.view.View)) {
                maxWidth = ControlUtil.toView(getPopupAnchor()).getMeasuredWidth() - getSkin().getComboItemMarginWidth();
            } else {
                maxWidth = getCachedMeasureSize().getWidth() - getSkin().getComboItemMarginWidth();
            }
            if (cachedMaxWidth <= maxWidth) {
                data.setWidth(maxWidth);
            } else {
                data.setWidth(cachedMaxWidth);
            }

            basicDataSource.add(data);
        }

        DataSource moreDataSource = new DataSource("", null, 0, 0);

        for (int i = 0; i < moreItems.size(); i++) {
            String item = moreItems.get(i);
            Data data = new Data(getContext());
            data.setCaption(item);
            data.setDataType(Attribute.DataType.Combo);
            if (getSelectedItem() != null) {
                if (item.compareTo((String) getSelectedItem()) == 0)
                    data.setSelected(true);
                else
                    data.setSelected(false);
            }

            // More rows use the cached width minus the margin, without the cachedMaxWidth floor.
            // Before the first measure they keep their default width.
            if (getCachedMeasureSize() != null) {
                data.setWidth(getCachedMeasureSize().getWidth() - getSkin().getComboItemMarginWidth());
            }
            moreDataSource.add(data);
        }

        // The lists must exist before the data sources are set below.
        createPopupInnerControl();

        // Make list.
        basicFontList.setUnselectAll();
        moreFontList.setUnselectAll();
        basicFontList.setDataSource(basicDataSource);
        moreFontList.setDataSource(moreDataSource);
        basicFontList.setScaleRate(1.0F);
        moreFontList.setScaleRate(1.0F);
        recentFontList.setScaleRate(1.0F);
        basicFontList.setFontImageCache(true);
        moreFontList.setFontImageCache(true);
        recentFontList.setFontImageCache(true);
        // Make popup size.
        if (getPopupAnchor() != null) {
            getPopupAnchor().updateView(0);
        }
        // From now on, calls take the fast path until an item change or a teardown resets this
        // flag.
        needContentsView = false;

        return popupInnerLinear;
    }

    /**
     * Sizes in pixels are stale after a density change, so both width caches are dropped.
     */
    @Override
    public void onChangedDensity() {
        super.onChangedDensity();
        cachedMeasureSize = null;
        cachedMaxWidth = 0;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only phone-UI combos in workspace containers measure again after a configuration change.
        if (getSkin().isPhoneUI() == true) {
            if (getContainerType() == Attribute.ContainerType.WorkspaceItem || getContainerType() == Attribute.ContainerType.WorkspaceNavigate) {
                cachedMeasureSize = null;
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getAdapterForSpinner() == null) {
            return;
        }
        // Combo margins are applied before super.onMeasure so that the base measurement uses them.
        if (getSkin() != null) {
            getSkin().setComboMargin(this);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int maxWidth = 0;
        // On a cache miss, each adapter row is measured unconstrained and the widest plus the left
        // padding becomes the width; the height comes from super's measurement. An empty adapter
        // measures the view for position -1 instead.
        if (getCachedMeasureSize() == null) {
            setCachedMeasureSize(new Size(0, 0));
            if (getAdapterForSpinner().getCount() != 0) {
                for (int i = 0; i < getAdapterForSpinner().getCount(); i++) {
                    android.view.View child = getViewToMeasure(i);
                    child.measure(0, 0);
                    maxWidth = Math.max(maxWidth, child.getMeasuredWidth());
                }
                getCachedMeasureSize().setWidth(maxWidth + getControlPaddingLeft());
                getCachedMeasureSize().setHeight(getMeasuredHeight());
            } else {
                android.view.View child = getViewToMeasure(-1);
                child.measure(0, 0);
                getCachedMeasureSize().setWidth(child.getMeasuredWidth() + getControlPaddingLeft());
                getCachedMeasureSize().setHeight(child.getMeasuredHeight());
                maxWidth = child.getMeasuredWidth();
            }
        }
        // On a cache hit, maxWidth stays 0, so cachedMaxWidth keeps its earlier value.
        cachedMaxWidth = Math.max(cachedMaxWidth, maxWidth);

        // The spec clamps the cached object itself, so a later, looser spec cannot widen it until
        // the cache is reset. Example: cached 250 with AT_MOST 200 gives 200; cached 0 with
        // AT_MOST 200 gives max(0, 200) = 200.
        switch (widthMode) {
            case MeasureSpec.AT_MOST:
                if (getCachedMeasureSize().getWidth() != 0 && widthSize != 0) {
                    getCachedMeasureSize().setWidth(Math.min(getCachedMeasureSize().getWidth(), widthSize));
                } else {
                    getCachedMeasureSize().setWidth(Math.max(getCachedMeasureSize().getWidth(), widthSize));
                }
                break;
            case MeasureSpec.EXACTLY:
                getCachedMeasureSize().setWidth(widthSize);
                break;
            case MeasureSpec.UNSPECIFIED:
                break;
        }

        switch (heightMode) {
            case MeasureSpec.AT_MOST:
                getCachedMeasureSize().setHeight(Math.min(getCachedMeasureSize().getHeight(), heightSize));
                break;
            case MeasureSpec.EXACTLY:
                getCachedMeasureSize().setHeight(heightSize);
                break;
            case MeasureSpec.UNSPECIFIED:
                break;
        }

        // Width-limited combos with a positive max width are capped at the skin's workspace
        // font-combo width.
        if (getMaxWidth() > 0 && isWidthLimited()) {
            if (getCachedMeasureSize().getWidth() > getSkin().getSize(SizeInfo.Type.FontComboWorkspaceMaxWidth)) {
                getCachedMeasureSize().setWidth(getSkin().getSize(SizeInfo.Type.FontComboWorkspaceMaxWidth));
            }
        }

        this.setMeasuredDimension(getCachedMeasureSize().getWidth(), getCachedMeasureSize().getHeight());
    }

    @Override
    public void onTrimMemoryUiHidden() {
        super.onTrimMemoryUiHidden();
        // Passes the trim request on to the popup column, if it has been built.
        if (popupInnerLinear != null) {
            popupInnerLinear.onTrimMemoryUiHidden();
        }
    }

    /**
     * Clears both caption lists along with the adapter, so the next popup open rebuilds from
     * empty.
     */
    @Override
    public void removeAllItems() {
        super.removeAllItems();
        basicItems.clear();
        moreItems.clear();
        needContentsView = true;
        cachedMeasureSize = null;
        cachedMaxWidth = 0;
    }

    /**
     * Removes from the adapter and from the basic list only. ArrayList.remove drops just the first
     * equal caption; use removeMoreItem for the more section.
     */
    @Override
    public void removeItem(String item) {
        super.removeItem(item);
        basicItems.remove(item);
        needContentsView = true;
        cachedMeasureSize = null;
        cachedMaxWidth = 0;
    }

    public void removeMoreItem(String item) {
        super.removeItem(item);
        moreItems.remove(item);
        needContentsView = true;
        cachedMeasureSize = null;
        cachedMaxWidth = 0;
    }

    /**
     * The low word of lParam is a row in the hovered list. The row is turned into an adapter
     * position through its caption, and that position is sent on in the low word with 0 in the
     * high word, so the receiver sees a combo-wide index.
     */
    @Override
    public void sendLivePreview(List list, LivePreviewData livePreviewData) {
        if (livePreviewData == null) {
            return;
        }

        int position = LivePreviewData.LoParam(livePreviewData.getLParam());
        if (position < 0) {
            return;
        }

        List.IListItem listItem = list.getListItem(position);
        if (listItem == null || listItem.getCaption() == null) {
            return;
        }

        int pos = getAdapterForSpinner().getPosition(listItem.getCaption());

        if (getFrameListener() != null) {
            livePreviewData.setLivePreviewData(getPopupAnchor(), LivePreviewData.State.ListHoverItem, LivePreviewData.MakeParam(0, pos), livePreviewData.getWParam());
            getFrameListener().onPreview(livePreviewData);
        }
    }

    /**
     * true saves the recent list to preferences; false loads it.
     */
    public void serialize(boolean isUpdate) {
        if (isUpdate) {
            savePreference();
        } else {
            loadPreference();
        }
    }

    @Override
    public void setCachedMeasureSize(Size cachedMeasureSize) {
        this.cachedMeasureSize = cachedMeasureSize;
    }

    public void setComboKeyboardFocus(boolean bfocus) {
        super.setFocus(bfocus);
    }

    @Override
    public void setContainerType(Attribute.ContainerType containerType) {
        super.setContainerType(containerType);
        // In workspace containers, margins are applied before the paddings are read. Example: a
        // skin width of 400 with paddings of 10 and 10 gives a max width of 380.
        if (containerType == Attribute.ContainerType.WorkspaceItem || containerType == Attribute.ContainerType.WorkspaceNavigate) {
            getSkin().setComboMargin(this);
            setMaxWidth(getSkin().getSize(SizeInfo.Type.FontComboWorkspaceMaxWidth) - (getControlPaddingLeft() + getControlPaddingRight()));
        }
    }

    @Override
    public void setCurrentLangIndex(int currentLangIndex) {
        this.currentLangIndex = currentLangIndex;
    }

    @Override
    public void setKeyboardFocus(boolean bfocus) {
        setFocus(bfocus);
    }

    @Override
    public void setSelectedByCaption(String item) {
        // An unknown caption clears the selection with index -1 instead of leaving the previous
        // selection in place.
        if (hasItem(item) == true) {
            super.setSelectedByCaption(item);
        } else {
            super.setSelectedIndex(-1);
        }
    }

    @Override
    public void touchedKeyboardFocus(IView view, boolean bshow) {
        setKeyboardFocus(bshow);
        // Gaining focus propagates up to the parent view; losing it clears focus inside the popup
        // column.
        if (bshow == true) {
            if (getParentView() != null) {
                getParentView().touchedKeyboardFocus(this, true);
            }
        } else {
            if (popupInnerLinear != null) {
                popupInnerLinear.touchedKeyboardFocus(null, false);
            }
        }
    }

    @Override
    public void updateView(int flag) {
        super.updateView(flag);
        // Every view update reloads the recent fonts from preferences, including the updateView(0)
        // calls made by makeContentsView.
        serialize(false);
    }


    @Override
    public IControl getFocusedView() {

        // Returns the popup column while the combo has focus, or null if the popup has not been
        // built.
        if (this.focus == false) {
            return null;
        }

        if (popupInnerLinear != null) {
            return popupInnerLinear;
        }

        return null;
    }

    @Override
    public void addItem(String caption, String fontFilePath, boolean bets) {
        // Rejects a null or empty caption or path before any filtering.
        if (caption == null || fontFilePath == null || caption.length() == 0 || fontFilePath.length() == 0) {
            return;
        }

        // Unless forced, skip filtered fonts and fonts outside the system or shared font folders
        if (bets != true) {
            String[] filterFontList = {"Han Serif Book", "Han Sans Calibri", "Han Sans Century", "Han Sans Lucida", "Han Serif Palatino", "Han Graph Papyrus"};
            for (int i = 0; i < filterFontList.length; i++) {
                if (caption.indexOf(filterFontList[i]) >= 0) {
                    return;
                }
            }

            boolean bSystem = false;
            boolean bShared = false;

            // indexOf(...) == 0 works as a prefix test on the path.
            if (fontFilePath.indexOf("/system/fonts/") == 0)
                bSystem = true;
            else if (fontFilePath.indexOf(sharedPath) == 0)
                bShared = true;

            if (bSystem != true && bShared != true) {
                return;
            }
        }

        // The caption is added before the typeface is registered. If registration throws, the
        // error is logged and the caption stays in the basic list.
        addItem(caption);
        try {
            File file = new File(fontFilePath);
            addTypeface(caption, fontFilePath);
        } catch (Exception ex) {
            DebugLog.d("FontListCombo", "FontListCombo.addItem(" + caption + ", " + fontFilePath + ", Exception : " + ex.getMessage());
        }

        needContentsView = true;
        cachedMeasureSize = null;
        cachedMaxWidth = 0;
    }

    @Override
    public void addMoreItem(String caption, String fontFilePath) {
        this.addMoreItem(caption);
        if (fontFilePath != null) {
            try {
                if (fontFilePath.length() > 0) {
                    File file = new File(fontFilePath);
                    addTypeface(caption, fontFilePath);
                }
            } catch (Exception ex) {
                DebugLog.d("FontListCombo", "FontListCombo.addMoreItem(" + caption + ", " + fontFilePath + ", Exception : " + ex.getMessage());
            }

        }
    }

    /**
     * Listener attached to the basic and more lists. It turns a list pick into a recent entry,
     * saves preferences and runs the combo's item-selected handling.
     */
    public class ComboListControlListener implements IControlListener {
        private FontListCombo combo;

        public ComboListControlListener(FontListCombo combo) {
            this.combo = combo;
        }

        public void destroy() {
            combo = null;
        }

        @Override
        public void doActor(String command, IControl control) {
            // The control is always one of those two lists, so the cast holds.
            List list = (List) control;
            List.IListItem ilist = list.getListItem(list.getSelectedIndex());
            if (ilist != null) {
                int pos = FontListCombo.this.getAdapterForSpinner().getPosition(ilist.getCaption());
                // The pick is acted on only when its caption maps to an adapter position greater
                // than 0.
                if (pos > 0) {
                    if (FontListCombo.this.recentFontList != null) {
                        FontListCombo.this.recentFontList.add(list, list.getSelectedIndex());
                        // The recent list is saved right after each pick, so the choice persists
                        // even if the popup is rebuilt.
                        FontListCombo.this.serialize(true);
                    }
                    combo.doActorItemSelected(combo, list.getChildAt(list.getSelectedIndex()), pos, 0L);
                }
            }
        }
    }
}
