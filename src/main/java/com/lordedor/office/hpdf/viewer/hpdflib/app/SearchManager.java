/*
 * Keeps one shared keyword search over a PDF document and drives every search bar bound to it.
 * startSearch runs a low-priority worker thread. The worker walks pages from a start page to the
 * last one and calls findMatches on each page's text. It posts each page's matches and its status
 * ticks to a main-thread Handler, and handleMessage appends the matches to the results Vector
 * behind ResultAdapter and refreshes each registered SearchBarHolder. attach must run before
 * searching, since page text and match display come from its renderer and view references.
 */
package com.lordedor.office.hpdf.viewer.hpdflib.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tf.thinkdroid.pdf.pdf.PageRenderer;

import java.lang.ref.WeakReference;
import java.text.BreakIterator;
import java.util.Iterator;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Singleton class that manages keyword search in PDF document.
 *
 */
public class SearchManager implements Handler.Callback {
    
    /**
     * One match. page is the page it was found on, and index counts matches from 0 within that
     * page. text is the trimmed sentence around the match, and offset is where the match starts
     * inside text. findMatches builds these; ResultAdapter and selectResult read them.
     */
    public class SearchResult {
        public int page;
        public int index;
        public String keyword;
        public int offset;
        public String text;

        public int getIndex() {
            return this.index;
        }

        public String getKeyword() {
            return this.keyword;
        }

        public int getOffset() {
            return this.offset;
        }

        public int getPage() {
            return this.page;
        }

        public String getText2() {
            return this.text;
        }

        public SearchResult(String keyword, int page, int index, String text, int offset) {
            this.keyword = keyword;
            this.page = page;
            this.index = index;
            this.text = text;
            this.offset = offset;
        }

    }

    /**
     * List row made of two stacked text views: a bold page title and a snippet with the match in
     * bold. ResultAdapter creates one per row and, when the row is recycled, resets its text
     * through setTitle and setHighlightedSnippet.
     */
    public class ResultItemView extends LinearLayout {
        public TextView titleView;
        public TextView snippetView;

        public ResultItemView(Context context, String title, String snippet, int highlightStart, int highlightEnd) {
            super(context);
            this.setOrientation(LinearLayout.VERTICAL);
            ViewerUtils.spToPx(context, 4);
            int padding = ViewerUtils.spToPx(context, 15);
            this.setPadding(padding, padding, padding, padding);
            this.titleView = new TextView(context);
            this.titleView.setPadding(0, 0, 0, 0);
            this.titleView.setTextColor(-11447983);
            this.titleView.setTextSize(ViewerUtils.scaleUp(context,14f));
            this.setTitle(title);
            this.addView(this.titleView, new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
            this.snippetView = new TextView(context);
            snippetView.setTextAlignment(TextView.TEXT_ALIGNMENT_TEXT_START);
            this.snippetView.setPadding(0, 0, 0, 0);
            this.snippetView.setTextColor(-11447983);
            this.snippetView.setTextSize(ViewerUtils.scaleUp(context, 13f));
            // The snippet aligns to the right edge in right-to-left layouts and to the left edge
            // otherwise.
            if (ViewerUtils.isRtlLayout()) {
                snippetView.setGravity(Gravity.RIGHT);
            } else {
                snippetView.setGravity(Gravity.LEFT);
            }
            this.setHighlightedSnippet(snippet, highlightStart, highlightEnd);
            this.addView(this.snippetView, new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
        }

        public void setHighlightedSnippet(String snippet, int highlightStart, int highlightEnd) {
            // The text is set as SPANNABLE so that getText can be cast to Spannable. Flag 33 is
            // SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either end of the match would not turn
            // bold. Each call replaces the text, which drops the previous span.
            this.snippetView.setText(snippet, TextView.BufferType.SPANNABLE);
            ((Spannable)this.snippetView.getText()).setSpan(new StyleSpan(Typeface.BOLD), highlightStart, highlightEnd, 33);
        }

        public void setTitle(String title) {
            TextView titleView = this.titleView;
            titleView.setTypeface(titleView.getTypeface(), Typeface.BOLD);
            this.titleView.setText(title);
        }
    }

    /**
     * Groups the views of one search bar, any of which may be null, and wires their listeners to
     * the shared instance from peekInstance, so getInstance must have run before a holder is
     * built. SearchManager keeps each holder in viewHolders and calls updateStatus on it when a
     * status message arrives.
     */
    public class SearchBarHolder {
        public EditText searchEdit;
        public ListView resultList;
        public ImageButton prevButton;
        public ImageButton nextButton;
        public TextView titleView;
        public TextView subtitleView;
        public ProgressBar progressBar;

        public SearchBarHolder(EditText searchEdit, ListView resultList, ImageButton prevButton, ImageButton nextButton) {
            this.searchEdit = searchEdit;
            this.resultList = resultList;
            this.prevButton = prevButton;
            this.nextButton = nextButton;
            if (searchEdit != null) {
                this.searchEdit.addTextChangedListener(new TextWatcher() {
                    public void afterTextChanged(Editable editable) {
                    }

                    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
                    }

                    // Only a field that is shown reacts. Editing it to a keyword that differs,
                    // ignoring case, from the current one clears the search, and the text is then
                    // copied into the hidden fields. setEditsText writes only to fields that are
                    // not shown, so their own watchers skip this block and the copy does not
                    // bounce back.
                    public void onTextChanged(CharSequence text, int start, int before, int count) {
                        String input = SearchBarHolder.this.searchEdit.getText().toString().trim();
                        if (SearchBarHolder.this.searchEdit.isShown()) {
                            if (!input.equalsIgnoreCase(SearchManager.peekInstance().getKeyword())) {
                                SearchManager.peekInstance().clearSearch();
                            }

                            SearchManager.pushEditText(SearchManager.peekInstance(), input);
                        }
                    }
                });
                this.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                        // actionId 3 is the IME search action. The other test catches an Enter key
                        // press (key code 66, action down) from keyboards that send a key event
                        // instead of an editor action.
                        if (actionId == 3 || event != null && event.getAction() == 0 && event.getKeyCode() == 66) {
                            String input = SearchBarHolder.this.searchEdit.getText().toString().trim();
                            // Keywords shorter than two characters after trimming show an alert
                            // instead. A valid keyword clears any earlier search, restarts the
                            // scan from page 1 and hides the keyboard.
                            if (input.length() >= 2) {
                                SearchManager.peekInstance().clearSearch();
                                SearchManager.peekInstance().startSearch(input, 1);
                                SearchManager.peekInstance().setKeyboardVisible(false);
                            } else {
                                ViewerUtils.showAlertResource(
                                        SearchBarHolder.this.searchEdit.getContext(),
                                        ResourceHelper.getStringResId("tfp_err_search_length"),
                                        false);
                            }
                        }

                        // Returns true for every action, so each one counts as handled here.
                        return true;
                    }
                });
            }

            if (this.resultList != null) {
                LayoutInflater inflater = (LayoutInflater)this.resultList.getContext().getSystemService("layout_inflater");
                View footerView = inflater.inflate(ResourceHelper.getLayoutResId("tfp_list_status"), null);
                this.progressBar = (ProgressBar)footerView.findViewById(ResourceHelper.getIdResId("tfp_status_progress"));
                this.titleView = (TextView)footerView.findViewById(ResourceHelper.getIdResId("tfp_status_title"));
                this.subtitleView = (TextView)footerView.findViewById(ResourceHelper.getIdResId("tfp_status_subtitle"));
                // The footer holds the progress bar and the two status lines that updateStatus
                // fills in. It is added as not selectable, so tapping it does nothing, and it is
                // added before the adapter is set.
                this.resultList.addFooterView(footerView, null, false);
                this.resultList.setOnTouchListener(new View.OnTouchListener() {
                    public boolean onTouch(View view, MotionEvent event) {
                        // Touching the list hides the soft keyboard. Returning false lets the list
                        // still scroll and handle clicks.
                        if (view.equals(SearchBarHolder.this.resultList)) {
                            SearchManager.peekInstance().setKeyboardVisible(false);
                        }

                        return false;
                    }
                });
                this.resultList.setAdapter(SearchManager.peekInstance().getResultAdapter());
                this.resultList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    public void onItemClick(AdapterView parent, View view, int position, long id) {
                        // The position maps straight into the results Vector. The footer's
                        // position equals the result count, which the range check in selectResult
                        // rejects.
                        SearchManager.peekInstance().selectResult(position);
                    }
                });
            }
        }

        public EditText getSearchEdit() {
            return this.searchEdit;
        }

        public ListView getResultList() {
            return this.resultList;
        }

        public ImageButton getNextButton() {
            return this.nextButton;
        }

        public ImageButton getPrevButton() {
            return this.prevButton;
        }

        /**
         * Enables Previous only past the first match and Next only before the last. With no match
         * selected (currentMatch -1) and 3 results, Next is on because -1 < 2, and its first press
         * selects index 0. With 0 results, -1 < -1 fails and both buttons stay off.
         */
        public void updateStatus() {
            if (this.prevButton != null) {
                boolean prevEnabled = false;
                if (SearchManager.peekInstance().getCurrentMatch() > 0) {
                    prevEnabled = true;
                }

                this.prevButton.setEnabled(prevEnabled);
                this.prevButton.setFocusable(prevEnabled);
            }

            if (this.nextButton != null) {
                boolean nextEnabled = false;
                if (SearchManager.peekInstance().getCurrentMatch() < SearchManager.peekInstance().getResultCount() - 1) {
                    nextEnabled = true;
                }

                this.nextButton.setEnabled(nextEnabled);
                this.nextButton.setFocusable(nextEnabled);
            }

            if (this.resultList != null) {
                boolean searching = SearchManager.peekInstance().isSearching();
                boolean completed = SearchManager.peekInstance().isSearchCompleted();
                String status = "";
                // While the worker runs, the title shows the page being scanned against the page
                // count through the %1 and %2 placeholders. After completion it shows the
                // completed message, and before any search it is blank.
                if (searching) {
                    status = ViewerUtils.getResourceReplaced(this.resultList.getContext(), "tfp_misc_searching", "%1", Integer.toString(SearchManager.peekInstance().getPageIndex()));
                    status = ViewerUtils.replaceAllOccurrences(status, "%2", Integer.toString(SearchManager.peekInstance().getPageCount()));
                } else if (completed) {
                    status = this.resultList.getContext().getResources().getString(ResourceHelper.getStringResId("tfp_misc_search_completed"));
                }

                String matches;
                // The match line appears only while searching or after completion, and it picks
                // the no-match, one-match or counted message. The footer views are touched only
                // when resultList is set, since they come from its footer.
                if (!searching && !completed) {
                    matches = "";
                } else {
                    int count = SearchManager.peekInstance().getResultCount();
                    if (count == 0) {
                        matches = this.resultList.getContext().getResources().getString(ResourceHelper.getStringResId("tfp_misc_no_matches"));
                    } else if (count == 1) {
                        matches = this.resultList.getContext().getResources().getString(ResourceHelper.getStringResId("tfp_misc_one_match"));
                    } else {
                        matches = ViewerUtils.getResourceReplaced(this.resultList.getContext(), "tfp_misc_matches_found", "%1", Integer.toString(count));
                    }
                }

                this.titleView.setText(status);
                this.subtitleView.setText(matches);
            }

        }
    }

    /**
     * Exposes the shared results Vector to every registered ListView. All lists share this one
     * adapter, so a single notifyDataSetChanged refreshes them all. getItem returns the position,
     * not the result.
     */
    public class ResultAdapter extends BaseAdapter {
        public int getCount() {
            return SearchManager.this.results.size();
        }

        public Object getItem(int position) {
            return position;
        }

        public long getItemId(int position) {
            return (long)position;
        }

        /**
         * Builds a new row or reuses convertView. Each time, it fills the row with the page title
         * and the snippet with the match in bold.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            SearchResult result = (SearchResult)SearchManager.this.results.elementAt(position);
            String title = ViewerUtils.getResourceReplaced(parent.getContext(), "tfp_misc_page_num", "%1", Integer.toString(result.getPage()));
            String text = result.getText2();
            int offset = result.getOffset();
            // The bold span ends at the keyword's length past the offset, capped at text.length().
            // Text of length 20 with offset 17 and a 5-character keyword gives 22, capped to
            // 20.
            int highlightEnd = Math.min(offset + result.getKeyword().length(), text.length());
            ResultItemView itemView;
            if (convertView == null) {
                itemView = new ResultItemView(parent.getContext(), title, text, offset, highlightEnd);
            } else {
                itemView = (ResultItemView)convertView;
                itemView.setTitle(title);
                itemView.setHighlightedSnippet(text, offset, highlightEnd);
            }

            // The row of the selected match gets the selected drawable, sized to the row's current
            // bounds. Other rows have their background cleared with resource 0, which a recycled
            // row needs to lose an old highlight.
            if (position == SearchManager.peekInstance().getCurrentMatch()) {
                Drawable selected = parent.getContext().getResources().getDrawable(ResourceHelper.getDrawableResId("tfp_list_selected"));
                selected.setBounds(0, 0, itemView.getWidth(), itemView.getHeight());
                itemView.setBackgroundDrawable(selected);
            } else {
                itemView.setBackgroundResource(0);
            }

            return itemView;
        }
    }

    // static holder
    public static SearchManager manager = null;

    /**
     * Weak references to the RenderView and the PageRenderer passed to attach, so the static
     * instance does not keep them reachable. Both fields are null until attach runs, and get
     * returns null once the referent is collected.
     */
    public WeakReference viewRef;
    public WeakReference docRef;
    /**
     * Current keyword. It is empty after attach or clearSearch, and isSearchCompleted and show
     * treat an empty keyword as no search.
     */
    public String keyword;
    /**
     * Results in page order. handleMessage grows it on the handler's thread, and attach and
     * clearSearch empty it.
     */
    public Vector results;
    public ResultAdapter resultAdapter;
    /**
     * Raised by stopSearch while it waits for the worker. The worker checks it after each page and
     * leaves its loop when it is set.
     */
    public boolean cancelled;
    /**
     * Page the worker is scanning, counted from 1. Once the loop ends it is one past the page
     * count, and that is how isSearchCompleted recognizes a finished search.
     */
    public int pageIndex;
    public Handler handler;
    /**
     * Set by startSearch. The worker resets it to null at its end, and stopSearch also resets it
     * to null.
     */
    public Thread searchThread;
    public Vector viewHolders;
    /**
     * Index into results of the selected match, or -1 when no match is selected.
     */
    public int currentMatch;

    /**
     * Peek instance of an instance of SearchManager if it is already created.
     *
     * @return An instance of the SearchManager.
     */
    public static SearchManager peekInstance() {
        // Returns null until getInstance first runs. The listeners in SearchBarHolder rely on
        // getInstance having been called before them.
        return manager;
    }

    /**
     * Get instance of SearchManager.
     *
     * @return An instance of the SearchManager.
     */
    public static SearchManager getInstance() {
        // Creates the single instance on the first call. Later calls return the same object.
        if (manager == null) {
            manager = new SearchManager();
        }

        return manager;
    }

    public SearchManager() {
        this.resultAdapter = new ResultAdapter();
        this.results = new Vector();
        // A Handler built with only a callback binds to the looper of the constructing thread, so
        // handleMessage runs there. The worker thread reaches the views only through this handler.
        this.handler = new Handler(this);
        this.viewHolders = new Vector();
    }

    /**
     * Attach an RenderView and a PageRenderer to the SearchManager.
     *
     * @param view An RenderView that will be attached to the SearchManager.
     * @param renderer A PageRenderer that will be attached to the SearchManager.
     */
    public void attach(RenderView view, PageRenderer renderer) {
        // Rebinds the document and the view, and resets the search state: no keyword, no results,
        // no selection, no cancellation and page index 0.
        this.viewRef = new WeakReference(view);
        this.docRef = new WeakReference(renderer);
        this.results.clear();
        this.searchThread = null;
        this.pageIndex = 0;
        this.keyword = "";
        this.currentMatch = -1;
        this.cancelled = false;
    }

    /**
     * Check if the keyword search has been completed.
     *
     * @return Whether keyword search has been completed.
     */
    public boolean isSearchCompleted() {
        boolean completed;
        try {
            // A search is complete when a keyword is set, no worker runs and the page index has
            // passed the last page. For a 10-page document the worker leaves pageIndex at 11, and
            // 11 > 10 gives true; a search stopped at page 4 leaves 4 and gives false. A null
            // keyword before attach raises the caught exception and reports true.
            completed = this.keyword.length() > 0 && !this.isSearching() && this.pageIndex > this.getPageCount();
        } catch (NullPointerException e) {
            completed = true;
        }

        return completed;
    }

    /**
     * Check if the search edit field has the focus.
     *
     * @return Whether the search edit field has the focus.
     */
    public boolean hasFocusedField() {
        // True when any registered search field is both on screen and focused.
        Iterator it = this.viewHolders.iterator();

        while(it.hasNext()) {
            SearchBarHolder holder = (SearchBarHolder)it.next();
            View searchEdit = holder.getSearchEdit();
            if (searchEdit != null && searchEdit.isShown() && searchEdit.isFocused()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Check if the search is currently in progress.
     *
     * @return Whether the search is currently in progress.
     */
    public boolean isSearching() {
        boolean searching;
        // A search counts as running while searchThread is set. The worker clears that field
        // itself just before its final status update.
        if (this.searchThread != null) {
            searching = true;
        } else {
            searching = false;
        }

        return searching;
    }

    /**
     * Checks if the search bar is displayed on the screen or not.
     * 
     * @param activity Activity which manages search screens.
     * 
     * @return true if the search bar is displayed.
     */
    public boolean isSearchBarVisible(Activity activity) {
        // find a search bar with the id of tfp_search_bar_phone.
        View searchBar = activity.findViewById(ResourceHelper.getIdResId("tfp_search_bar_phone"));
        if (searchBar != null && searchBar.getVisibility() == View.VISIBLE) {
            return true;
        }

        // The tablet portrait layout is first looked up as one container. Only when that id is
        // absent are the separate portrait bar and list checked, and either one counts when it is
        // visible.
        searchBar = activity.findViewById(ResourceHelper.getIdResId("tfp_search_tablet_port"));
        if (searchBar != null) {
            if (searchBar.getVisibility() == View.VISIBLE) {
                return true;
            }
        } else {
            // find a search bar with the id of tfp_search_bar_tablet_port.
            searchBar = activity.findViewById(ResourceHelper.getIdResId("tfp_search_bar_tablet_port"));
            if (searchBar != null && searchBar.getVisibility() == View.VISIBLE) {
                return true;
            }

            View searchList = activity.findViewById(ResourceHelper.getIdResId("tfp_search_list_tablet_port"));
            if (searchList != null && searchList.getVisibility() == View.VISIBLE) {
                return true;
            }
        }

        // find a search bar with the id of tfp_search_tablet_land.
        searchBar = activity.findViewById(ResourceHelper.getIdResId("tfp_search_tablet_land"));
        if (searchBar != null && searchBar.getVisibility() == View.VISIBLE) {
            return true;
        }

        return false;
    }

    /**
     * Updates the top padding of the visible tablet search bar.
     * 
     * @param activity Activity which manages search screens
     * @param setPadding If true, the padding is set; otherwise it is reset.
     * @param orientation Current screen orientation.
     * @param paddingTop Top padding to set.
     */
    public void updateSearchBarPadding(Activity activity, boolean setPadding, int orientation, int paddingTop) {

        View searchView = null;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            searchView = activity.findViewById(ResourceHelper.getIdResId("tfp_search_tablet_land"));
        } else {
            searchView = activity.findViewById(ResourceHelper.getIdResId("tfp_search_tablet_port"));
        }

        // Only the tablet bar for the given orientation is checked, and only when it is visible. A
        // visible bar with setPadding false goes to resetSearchBarPadding, which zeroes the top
        // padding of both tablet bars, not just this one.
        if (searchView != null) {
            if (searchView.getVisibility() == View.VISIBLE) {
                if (setPadding) {
                    searchView.setPadding(searchView.getPaddingStart(), paddingTop,
                            searchView.getPaddingEnd(), searchView.getPaddingBottom());
                } else {
                    resetSearchBarPadding(activity);
                }
            }
        }
    }

    /**
     * Sets the top padding of both tablet search containers to 0 and keeps their start, end and
     * bottom padding. Containers missing from the layout are skipped.
     */
    public final void resetSearchBarPadding(Activity activity) {
        // find a search bar with the id of tfp_search_tablet_land.
        View searchView = activity.findViewById(ResourceHelper.getIdResId("tfp_search_tablet_land"));
        if (searchView != null) {
            searchView.setPadding(searchView.getPaddingStart(), 0,
                    searchView.getPaddingEnd(), searchView.getPaddingBottom());
        }

        searchView = activity.findViewById(ResourceHelper.getIdResId("tfp_search_tablet_port"));
        if (searchView != null) {
            searchView.setPadding(searchView.getPaddingStart(), 0,
                    searchView.getPaddingEnd(), searchView.getPaddingBottom());
        }

    }

    /**
     * Finds all case-insensitive matches of the keyword on one page and returns them as
     * SearchResult objects, each with the sentence around it. It returns an empty Vector when the
     * keyword is null, the renderer was collected or the page has no text. The keyword is compiled
     * as a regular expression, so its characters keep their regex meaning.
     */
    public final Vector findMatches(String searchKeyword, int page) {
        Vector matches = new Vector();
        if (searchKeyword != null) {
            PageRenderer renderer = (PageRenderer)this.docRef.get();
            if (renderer != null) {
                String pageText = renderer.getPageText(page);
                if (pageText != null) {
                    BreakIterator sentences = BreakIterator.getSentenceInstance();
                    sentences.setText(pageText);
                    // Flags 18 are CASE_INSENSITIVE combined with UNICODE_CASE, so case is ignored
                    // beyond ASCII as well.
                    Matcher matcher = Pattern.compile(searchKeyword, 18).matcher(pageText);

                    int index = 0;
                    while (matcher.find()) {
                        int start;
                        int end;
                        // For keywords of three or more characters, the sentence lookup uses
                        // points one character inside the match. preceding returns the last
                        // boundary strictly before its argument. If a match begins exactly at a
                        // sentence start, preceding(matchStart) reaches back to the previous
                        // sentence, while preceding(matchStart + 1) returns the match's own
                        // sentence start. following works the same way at the match's end.
                        if (searchKeyword.length() >= 3) {
                            start = matcher.start() + 1;
                            end = matcher.end() - 1;
                        } else {
                            start = matcher.start();
                            end = matcher.end();
                        }

                        int sentenceStart = sentences.preceding(start);
                        // -1 from either lookup means there is no boundary in that direction, so
                        // the start or end of the text is used instead.
                        if (sentenceStart == -1) {
                            sentenceStart = 0;
                        }

                        int sentenceEnd = sentences.following(end);
                        if (sentenceEnd == -1) {
                            sentenceEnd = pageText.length();
                        }

                        // offset is measured from the untrimmed sentence. trim() below may remove
                        // leading whitespace, so offset is shifted back by that count.
                        int offset = matcher.start() - sentenceStart;
                        String sentence = pageText.substring(sentenceStart, sentenceEnd);
                        String trimmed = sentence.trim();
                        if (trimmed.length() < sentence.length()) {
                            // shift the offset by the leading whitespace removed by trim()
                            char first = trimmed.charAt(0);
                            // Counts the characters before the first kept one. For the sentence "
                            // Hello world." with a match on "world", offset starts at 8. The loop
                            // steps past two spaces to 6, and "world" begins at index 6 of "Hello
                            // world.".
                            for (int i = 0; first != sentence.charAt(i); ++i) {
                                --offset;
                            }
                        }

                        // index numbers matches within this page from 0. selectResult joins it
                        // with the keyword to tell the view which occurrence on the page to mark.
                        int nextIndex = index + 1;
                        matches.add(this.new SearchResult(searchKeyword, page, index, trimmed, offset));
                        index = nextIndex;
                    }
                }
            }
        }

        return matches;
    }

    /**
     * Show the appropriate Android SearchBar.
     *
     * @param activity Activity which manages search screens.
     * @param initialKeyword The initial search string.
     * @param requestFocus Whether the field will have the focus.
     * @param byTouch Whether the bar is shown due to user's touching.
     */
    public void show(Activity activity, String initialKeyword, boolean requestFocus, boolean byTouch) {
        EditText searchEdit;
        ListView resultList;

        // In multi-window mode the search runs in its own SearchScreen activity instead of a bar
        // in this activity, with the keyword passed as the "keyword" extra.
        if (ViewerUtils.supportsMultiWindow(activity)) {
            Intent intent = new Intent(activity, SearchScreen.class);
            if (initialKeyword != null) {
                intent.putExtra("keyword", initialKeyword);
            }
            activity.startActivity(intent);
            return;
        }
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Portrait is chosen when the width is below the height. A portrait layout may provide one
        // container that holds both field and list, or a separate bar and list, while landscape
        // uses one container.
        if (metrics.widthPixels < metrics.heightPixels) {
            View searchView = activity.findViewById(ResourceHelper.getIdResId("tfp_search_tablet_port"));
            if (searchView != null) {
                searchEdit = (EditText)searchView.findViewById(ResourceHelper.getIdResId("tfp_edit_search"));
                searchView.setVisibility(View.VISIBLE);
                resultList = (ListView)searchView.findViewById(ResourceHelper.getIdResId("tfp_search_list_tablet_port"));
            } else {
                searchView = activity.findViewById(ResourceHelper.getIdResId("tfp_search_bar_tablet_port"));
                searchEdit = (EditText)searchView.findViewById(ResourceHelper.getIdResId("tfp_edit_search"));
                searchView.setVisibility(View.VISIBLE);
                resultList = (ListView)activity.findViewById(ResourceHelper.getIdResId("tfp_search_list_tablet_port"));
                resultList.setVisibility(View.VISIBLE);
            }
        } else {
            View searchView = activity.findViewById(ResourceHelper.getIdResId("tfp_search_tablet_land"));
            searchEdit = (EditText)searchView.findViewById(ResourceHelper.getIdResId("tfp_edit_search"));
            searchView.setVisibility(View.VISIBLE);
            resultList = (ListView)searchView.findViewById(ResourceHelper.getIdResId("tfp_search_list_tablet_land"));
        }

        // Only the result list is registered here. A list that is already registered makes
        // registerViews return without adding a duplicate holder.
        this.registerViews(null, resultList, null, null);
        // With the same keyword or none, a short, finished or running search only refreshes the
        // status and the list, and focuses the field unless the bar was opened by touch. A search
        // that was stopped part way resumes at the saved page index.
        if (initialKeyword == null || initialKeyword.equalsIgnoreCase(this.keyword)) {
            if (this.keyword.length() < 2 || this.isSearchCompleted() || this.isSearching()) {
                if (!byTouch && searchEdit != null) {
                    searchEdit.requestFocus();
                    this.setKeyboardVisible(true);
                }

                this.requestStatusUpdate();
                this.refreshResultViews();
            } else {
                this.startSearch(this.keyword, this.pageIndex);
            }
        } else {
            // A new keyword replaces the old search. setText fires the field's watcher, which sees
            // the cleared keyword and copies the text to the hidden fields. A search starts only
            // for two or more characters.
            this.clearSearch();
            searchEdit.setText(initialKeyword);
            if (initialKeyword.length() >= 2) {
                this.startSearch(initialKeyword, 1);
            }
        }

        // When the bar is opened by touch with focus requested, the caret is placed at the end of
        // the text.
        if (searchEdit != null && requestFocus && byTouch) {
            searchEdit.requestFocus();
            searchEdit.setSelection(searchEdit.getText().length());
        }

        // Asks the activity to rebuild its options menu now that the bar's visibility has changed.
        activity.invalidateOptionsMenu();
    }

    /**
     * Show or hide the soft keyboard.
     *
     * @param visible Whether to show the soft keyboard or not.
     */
    public void setKeyboardVisible(final boolean visible) {
        // Acts on every registered field that is shown. The work is posted 100 ms later on the
        // field's own view queue.
        for (Iterator it = this.viewHolders.iterator(); it.hasNext(); ) {
            SearchBarHolder holder = (SearchBarHolder)it.next();
            final EditText searchEdit = holder.getSearchEdit();
            if (searchEdit != null && searchEdit.isShown()) {
                searchEdit.postDelayed(new Runnable() {
                    public void run() {
                        InputMethodManager inputManager = (InputMethodManager)searchEdit.getContext().getSystemService("input_method");
                        if (visible) {
                            searchEdit.requestFocus();
                            // Focus is requested first so the keyboard targets this field. Flag 1
                            // is SHOW_IMPLICIT.
                            inputManager.showSoftInput(searchEdit, 1);
                            return;
                        }
                        inputManager.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
                    }
                }, 100L);
            }
        }

    }

    /**
     * Start search in progress.
     *
     * @param searchKeyword The search string.
     * @param startPage The page index to start.
     */
    public void startSearch(String searchKeyword, final int startPage) {
        // Each caller in this class either runs clearSearch first or starts only when no search
        // runs, so one worker at a time updates the shared fields.
        this.keyword = searchKeyword;
        this.searchThread = new Thread() {
            public void run() {
                // The page count is read once at the start. Pages are scanned from startPage up to
                // and including that count, one page per loop, with a status update before each
                // page so the footer shows progress.
                int pageCount = SearchManager.this.getPageCount();
                SearchManager.setPageIndexOf(SearchManager.this, startPage);

                do {
                    SearchManager.this.requestStatusUpdate();
                    Vector matches = SearchManager.findMatchesFor(SearchManager.this, SearchManager.keywordOf(SearchManager.this),
                            SearchManager.pageIndexOf(SearchManager.this));
                    // Cancellation is checked after the page's matches are found, so a stop waits
                    // for the current page to finish and that page's matches are dropped.
                    if (SearchManager.isCancelledOf(SearchManager.this)) {
                        break;
                    }

                    // Pages with no match send nothing. Each page with matches goes as one message
                    // with what 1, and handleMessage appends it to results on the handler's
                    // thread.
                    if (matches.size() > 0) {
                        Message message = Message.obtain();
                        message.what = 1;
                        message.obj = matches;
                        SearchManager.handlerOf(SearchManager.this).sendMessage(message);
                    }

                    // The do-while scans startPage once even when it lies past the page count. For
                    // example, a document whose page count reads 0, started at page 1, still calls
                    // findMatches for page 1.
                    SearchManager.incrementPageIndexOf(SearchManager.this);
                } while(SearchManager.pageIndexOf(SearchManager.this) <= pageCount);

                // searchThread is cleared before the final status update so that updateStatus sees
                // the search as finished. A cancelled run also exits the loop to here and clears
                // the field.
                SearchManager.setSearchThread(SearchManager.this, (Thread)null);
                SearchManager.this.requestStatusUpdate();
            }
        };
        // Priority 1 is Thread.MIN_PRIORITY, which keeps the scan behind the UI thread.
        this.searchThread.setPriority(1);
        this.searchThread.start();
    }

    /**
     * Stop search in progress.
     */
    public void stopSearch() {
        // Blocks the caller until the worker leaves its loop. cancelled is raised before the
        // interrupt and the join and lowered afterwards, so the next worker does not start out
        // cancelled. Any exception from join is ignored.
        Thread thread = this.searchThread;
        if (thread != null) {
            this.cancelled = true;
            thread.interrupt();

            try {
                this.searchThread.join();
            } catch (Throwable e) {
            }

            this.cancelled = false;
            this.searchThread = null;
        }
    }

    /**
     * Copies text into every registered field that is not shown, so hidden bars carry the same
     * keyword when they appear. The visible field already holds this text.
     */
    public final void setEditsText(String text) {
        Iterator it = this.viewHolders.iterator();

        while(it.hasNext()) {
            SearchBarHolder holder = (SearchBarHolder)it.next();
            EditText searchEdit = holder.getSearchEdit();
            if (searchEdit != null && !searchEdit.isShown()) {
                searchEdit.setText(text);
            }
        }

    }

    public final void refreshResultViews() {
        // Refreshes all lists through the shared adapter. If a match is selected and lies below
        // the list's row count, which includes the footer, each list scrolls to it after one
        // second. The scroll reads currentMatch when it runs, not when it was posted.
        this.resultAdapter.notifyDataSetChanged();
        if (this.currentMatch >= 0) {
            for (Iterator it = this.viewHolders.iterator(); it.hasNext(); ) {
                SearchBarHolder holder = (SearchBarHolder)it.next();
                ListView resultList = holder.getResultList();
                if (resultList != null && this.currentMatch < resultList.getCount()) {
                    final ListView list = resultList;

                    resultList.postDelayed(new Runnable() {
                        public void run() {
                            list.smoothScrollToPosition(SearchManager.this.currentMatch);
                        }
                    }, 1000L);
                }
            }
        }

    }

    /**
     * Send a message to the handler to tell the one needs to update its status.
     */
    public void requestStatusUpdate() {
        // Message 2 makes handleMessage call updateStatus on every holder on the handler's thread.
        // The worker posts this too, so it is the only way its progress reaches the views.
        this.handler.sendEmptyMessage(2);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean handleMessage(Message message) {
        switch(message.what) {
            case 1:
                boolean selectFirst;
                // The first match is selected automatically only outside multi-window mode and
                // only when results were empty before this batch. The first batch of a fresh
                // search therefore jumps the view to its first hit.
                if (ViewerUtils.supportsMultiWindow(((RenderView)this.viewRef.get()).getContext()) || this.results.size() != 0) {
                    selectFirst = false;
                } else {
                    selectFirst = true;
                }
                // The batch is appended after selectFirst is computed, so the empty check sees the
                // state before the batch.
                this.results.addAll((Vector)message.obj);
                this.resultAdapter.notifyDataSetChanged();
                if (selectFirst) {
                    this.selectResult(0);
                }
                break;
            case 2:
                // Status updates go to every holder, since several bars may be registered at once.
                Iterator it = this.viewHolders.iterator();
                while(it.hasNext()) {
                    SearchBarHolder holder = (SearchBarHolder)it.next();
                    holder.updateStatus();
                }
                break;
        }

        return true;
    }

    /**
     * Register UI elements in the search bar.
     *
     * @param searchEdit Search edit field.
     * @param resultList Search result view.
     * @param prevButton Previous search result item view.
     * @param nextButton Next search result item view.
     */
    public void registerViews(EditText searchEdit, ListView resultList, ImageButton prevButton, ImageButton nextButton) {

        // check if the searchbar of the same view is already registered to SearchManager.
        Iterator it = this.viewHolders.iterator();
        // A holder that shares any non-null view with the new set blocks the whole registration,
        // so the other views passed in are not registered either.
        while(it.hasNext()) {
            SearchBarHolder holder = (SearchBarHolder) it.next();
            if ((searchEdit != null && searchEdit == holder.getSearchEdit()) ||
                (resultList != null && resultList == holder.getResultList()) ||
                (prevButton != null && prevButton == holder.getPrevButton()) ||
                (nextButton != null && nextButton == holder.getNextButton())) {

                return;
            }
        }

        SearchManager.SearchBarHolder holder = new SearchManager.SearchBarHolder(searchEdit, resultList, prevButton, nextButton);
        this.viewHolders.add(holder);
    }

    /**
     * Completely removes current search results and the keyword.
     */
    public void clearSearch() {
        try {
            // Order matters. The worker is stopped first so no new messages arrive, then queued
            // result and status messages are dropped, so a stale batch cannot refill results after
            // they are emptied.
            this.stopSearch();
            this.handler.removeMessages(1);
            this.handler.removeMessages(2);
            this.currentMatch = -1;
            this.keyword = "";
            this.results.removeAllElements();
            this.resultAdapter.notifyDataSetChanged();
            // A fresh status message is posted after the old ones were removed, so the footer
            // shows the cleared state.
            this.requestStatusUpdate();
            // Clears the highlighted match from the view. A view that is unset or collected raises
            // the exception caught below, after the search state has already been reset.
            RenderView view = (RenderView)this.viewRef.get();
            if (view.getFindRange() != null) {
                view.setFindRange(null);
                view.invalidate();
            }
        } catch (NullPointerException e) {
        }

    }

    /**
     * Unregister UI elements in the search bar if it is registered.
     *
     * @param view An UI element in the search bar.
     */
    public void unregisterView(View view) {
        Iterator it = this.viewHolders.iterator();
        while(it.hasNext()) {
            SearchBarHolder holder = (SearchBarHolder)it.next();
            // Removes the first holder that contains the view and returns at once, so the iterator
            // is not advanced after the Vector changed.
            if (view == holder.getSearchEdit() || view == holder.getResultList() || view == holder.getPrevButton()
                    || view == holder.getNextButton()) {
                this.viewHolders.remove(holder);
                return;
            }
        }

    }

    /**
     * Get current selected match index.
     *
     * @return Current selected match index.
     */
    public int getCurrentMatch() {
        return this.currentMatch;
    }

    /**
     * Get current search keyword.
     *
     * @return Current search keyword.
     */
    public String getKeyword() {
        return this.keyword;
    }

    /**
     * Get the result adapter.
     *
     * @return The result adapter.
     */
    public ListAdapter getResultAdapter() {
        return this.resultAdapter;
    }

    /**
     * Get the page count of the PDF document.
     *
     * @return The page count of the PDF document.
     */
    public int getPageCount() {
        int pageCount;
        try {
            // Returns 0 when no renderer is attached or the renderer was collected.
            pageCount = ((PageRenderer)this.docRef.get()).getPageCount();
        } catch (NullPointerException e) {
            pageCount = 0;
        }

        return pageCount;
    }

    /**
     * Get the result count.
     *
     * @return The result count.
     */
    public int getResultCount() {
        return this.results.size();
    }

    /**
     * Get current page index.
     *
     * @return Current page index.
     */
    public int getPageIndex() {
        return this.pageIndex;
    }

    /**
     * Select next result in the results.
     */
    public void selectNext() {
        // Moves one step from the current match. selectResult ignores indexes outside results, so
        // nothing happens at either end. From -1 the first call selects index 0.
        this.selectResult(this.currentMatch + 1);
    }

    /**
     * Select previous result in the results.
     */
    public void selectPrevious() {
        this.selectResult(this.currentMatch - 1);
    }

    /**
     * Select result at the specified index.
     *
     * @param index The index of the result.
     */
    public void selectResult(int index) {
        // Out-of-range indexes, including -1 and the footer position, are ignored.
        if (index >= 0 && index < this.results.size()) {
            RenderView view = (RenderView)this.viewRef.get();
            Activity activity = (Activity)view.getContext();
            SearchManager.SearchResult result = (SearchManager.SearchResult)this.results.elementAt(index);
            // In multi-window mode the phone search bar in the viewer activity is made visible.
            if (ViewerUtils.supportsMultiWindow(view.getContext())) {
                View searchBar = activity.findViewById(ResourceHelper.getIdResId("tfp_search_bar_phone"));
                searchBar.setVisibility(View.VISIBLE);
            }

            // The view gets "index:keyword", for example "2:cat" for the third match of "cat" on
            // its page, and is sent to the result's page with mode 2.
            String findText = Integer.toString(result.getIndex()) + ":" + result.getKeyword();
            view.setFindColor(-16728064);
            view.goToPageWithMode(result.getPage(), 2, findText, 0, false);
            // currentMatch is set before the status update and the list refresh, so the buttons
            // and the highlighted row follow the new selection.
            this.currentMatch = index;
            this.requestStatusUpdate();
            this.refreshResultViews();
            activity.invalidateOptionsMenu();
        }
    }

    /**
     * Close the search bar but do not lose search results.
     * @param activity Activity which manages search screens
     * @param justHide If it's true, hide the search bar only without completely close it.
     */
    public void close(Activity activity, boolean justHide) {

        // With justHide, only the bars are hidden, and the worker and the selection are kept. A
        // full close also syncs the view's page index, stops the worker, hides the keyboard,
        // clears the highlight and deselects. Either way, the results stay for the next show.
        resetSearchBarPadding((activity));

        RenderView view = (RenderView)this.viewRef.get();
        if (!justHide) {
            view.syncPageIndex();
            this.stopSearch();
            this.setKeyboardVisible(false);
            view.invalidate();
        }
        // find a search bar with the id of tfp_search_bar_phone.
        View searchBar = activity.findViewById(ResourceHelper.getIdResId("tfp_search_bar_phone"));
        if (searchBar != null && searchBar.getVisibility() == View.VISIBLE) {
            searchBar.setVisibility(View.GONE);
        }

        // As in isSearchBarVisible, the separate portrait bar and list ids are used only when the
        // portrait container is absent.
        View searchList = activity.findViewById(ResourceHelper.getIdResId("tfp_search_tablet_port"));
        if (searchList != null) {
            if (searchList.getVisibility() == View.VISIBLE) {
                searchList.setVisibility(View.GONE);
            }
        } else {
            // find a search bar with the id of tfp_search_bar_tablet_port.
            searchBar = activity.findViewById(ResourceHelper.getIdResId("tfp_search_bar_tablet_port"));
            if (searchBar != null && searchBar.getVisibility() == View.VISIBLE) {
                searchBar.setVisibility(View.GONE);
            }

            searchList = activity.findViewById(ResourceHelper.getIdResId("tfp_search_list_tablet_port"));
            if (searchList != null && searchList.getVisibility() == View.VISIBLE) {
                searchList.setVisibility(View.GONE);
            }
        }

        // find a search bar with the id of tfp_search_tablet_land.
        searchBar = activity.findViewById(ResourceHelper.getIdResId("tfp_search_tablet_land"));
        if (searchBar != null && searchBar.getVisibility() == View.VISIBLE) {
            searchBar.setVisibility(View.GONE);
        }

        if (!justHide) {
            if (view.getFindRange() != null) {
                view.setFindRange(null);
                view.invalidate();
            }

            // Deselecting and then notifying the adapter removes the selected-row background from
            // the lists.
            this.currentMatch = -1;
            this.resultAdapter.notifyDataSetChanged();
        }

        activity.invalidateOptionsMenu();
    }

    // below methods are for anonymous inner class's method.
    public static int pageIndexOf(SearchManager manager) {
        // These static helpers let the worker thread read and change the manager's fields.
        return manager.pageIndex;
    }

    public static int setPageIndexOf(SearchManager manager, int pageIndex) {
        manager.pageIndex = pageIndex;
        return pageIndex;
    }

    public static int incrementPageIndexOf(SearchManager manager) {
        // Post-increment: returns the value from before the increment, which the worker ignores.
        return manager.pageIndex++;
    }

    public static String keywordOf(SearchManager manager) {
        return manager.keyword;
    }

    public static Vector findMatchesFor(SearchManager manager, String searchKeyword, int page) {
        return manager.findMatches(searchKeyword, page);
    }

    public static boolean isCancelledOf(SearchManager manager) {
        return manager.cancelled;
    }

    public static Thread setSearchThread(SearchManager manager, Thread thread) {
        manager.searchThread = thread;
        return thread;
    }

    public static Handler handlerOf(SearchManager manager) {
        return manager.handler;
    }

    public static void pushEditText(SearchManager manager, String text) {
        // Used by the field watcher to copy typed text into the hidden fields.
        manager.setEditsText(text);
    }
}
