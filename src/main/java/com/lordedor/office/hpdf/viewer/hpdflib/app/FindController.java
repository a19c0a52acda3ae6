/*
 * Runs an incremental text search over a paged document, one page at a time, stepping through
 * matches with findNext or findPrevious. Each step calls prepareSearch, fetches the current page's
 * matches through searchAndCount, and moves currentIndex through them. When a page runs out of
 * matches, searchRemainingPages marks it in pageSearched and moves the view to the neighbouring
 * page, wrapping at either end, with a progress dialog shown. Once every page is marked, it shows
 * a toast and clears the search. The cancelled, searching and finished flags and the shared
 * results list tie these calls together.
 */
package com.lordedor.office.hpdf.viewer.hpdflib.app;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.tf.thinkdroid.pdf.blocker.TextFragment;

import java.util.Vector;

public class FindController
{
  public RenderView view;
  public String searchText;
  public boolean matchCase;
  public boolean wholeWord;
  /**
   * Indexed by page number minus one; rebuilt whenever the search text changes.
   */
  public boolean[] pageSearched;
  public int startPage;
  /**
   * -1 means the current page has not been searched yet; reset sets this.
   */
  public int currentIndex;
  /**
   * Sum of match counts over the pages searched; zero at the end selects the no-matches toast.
   */
  public int totalMatches;
  /** Search direction: 1 forward, 2 backward, 0 before any page change. */
  public int direction = 0;
  public Vector results;

  public ProgressDialog progressDialog;
  public Handler dismissHandler;

  public boolean cancelled;
  public boolean searching;
  public boolean finished;

  public FindController(RenderView view)
  {
    this.view = view;
    reset();
  }

  /**
   * Searches only the page in state.pageIndex; matchCase is negated because findText takes an
   * ignore-case flag. Null or empty text returns 0 and leaves results as they were.
   */
  public int searchAndCount(String text)
  {
    int count = 0;
    if (text != null && text.length() > 0)
    {
      ViewerState state = view.getRenderState();
      searchText = text;
      startPage = state.pageIndex;
      results = state.document.findText(startPage, text, !matchCase, wholeWord);
      if (results != null) 
      {
        count = results.size();
      }
    }
    return count;
  }

  /**
   * Leaves searchText, pageSearched and totalMatches intact, so a reset between pages keeps the
   * overall search going.
   */
  public final void reset()
  {
    currentIndex = -1;
    results = null;
  }

  /**
   * With 3 matches on a page, the first call selects index 0, the next two select 1 and 2, and a
   * fourth call hands off to the next page.
   */
  public void findNext(String text)
  {
    if (!prepareSearch(text))
      return;
    if (currentIndex == -1)
    {
      int nResults = searchAndCount(text);
      if (nResults > 0)
      {
        currentIndex = 0;
        totalMatches += nResults;
        view.scrollToHighlight(getMatch(currentIndex), true);
        // Closes the dialog left open from moving between pages once a match is found.
        showProgress(null, false);
      }
      else
        searchRemainingPages(text, 1);
    }
    else
    {
      if (currentIndex < results.size() - 1)
      {
        currentIndex++;
        view.scrollToHighlight(getMatch(currentIndex), true);
      }
      else
        searchRemainingPages(text, 1);
    }
  }

  public void findPrevious(String text)
  {
    if (!prepareSearch(text))
      return;
    if (currentIndex == -1)
    {
      int nResults = searchAndCount(text);
      if (nResults > 0)
      {
        // Going backward, a freshly searched page starts from its last match.
        currentIndex = nResults - 1;
        totalMatches += nResults;
        view.scrollToHighlight(getMatch(currentIndex), true);
        showProgress(null, false);
      }
      else
        searchRemainingPages(text, 2);
    }
    else
    {
      if (currentIndex > 0)
      {
        currentIndex--;
        view.scrollToHighlight(getMatch(currentIndex), true);
      }
      else
        searchRemainingPages(text, 2);
    }
  }

  public int getStartPage()
  {
    return startPage;
  }

  public String getSearchText()
  {
    return searchText;
  }

  public int getDirection()
  {
    return direction;
  }

  public int getCurrentIndex()
  {
    return currentIndex;
  }

  /**
   * An out-of-range index yields null; results must be non-null here.
   */
  public TextFragment getMatch(int index)
  {
    TextFragment frag = null;
    if (index >= 0 && index < results.size())
    {
      frag = (TextFragment)results.elementAt(index);
    }
    return frag;
  }

  public int getResultCount()
  {
    int numResults = 0;
    if (results != null)
    {
      numResults = results.size();
    }
    return numResults;
  }

  public boolean isSearching()
  {
    return searching;
  }

  public boolean isDialogShowing()
  {
    return progressDialog != null;
  }

  public boolean isFinished()
  {
    return finished;
  }

  /**
   * Setting finished makes the next prepareSearch clear the old results.
   */
  public void stop()
  {
    showProgress(null, false);
    searching = false;
    cancelled = false;
    finished = true;
  }

  /**
   * Returns false after a user cancel, so the first call following a dialog cancel only clears the
   * search.
   */
  public final boolean prepareSearch(String text)
  {
    if (cancelled)
    {
      cancelSearch();
      return false;
    }
    if (finished)
    {
      reset();
      finished = false;
    }
    searching = true;
    // Unless match case is on, text that differs only in case counts as the same search, so page
    // tracking and the running total are kept.
    if (searchText == null || (matchCase ? !searchText.equals(text) : !searchText.equalsIgnoreCase(text)))
    {
      currentIndex = -1;
      pageSearched = new boolean[view.getNumPages()];
      totalMatches = 0;
    }
    return true;
  }

  /**
   * Searches the current page again and keeps the position only if the match count is unchanged;
   * otherwise the whole search is dropped.
   */
  public void resumeSearch()
  {
    if (searchText != null && searchText.length() > 0
        && results != null && currentIndex >= 0)
    {
      int resultCount = results.size();
      int newResultCount = searchAndCount(searchText);
      if (resultCount == newResultCount && currentIndex < newResultCount)
      {
        searching = true;
        finished = false;
        return;
      }
    }
    cancelSearch();
  }

  /**
   * Dismissal goes through a Handler message instead of a direct call; each hide discards the
   * handler, so the next show creates a new one.
   */
  public final void showProgress(String msg, boolean show)
  {
    if (show)
    {
      if (dismissHandler == null)
      {
        dismissHandler = new Handler()
        {
          @Override
          public void handleMessage(Message msg)
          {
            if (progressDialog != null)
            {
              progressDialog.dismiss();
              progressDialog = null;
            }
          }
        };
      }
      if (progressDialog == null)
      {
        Context context = view.getContext();
        progressDialog = ProgressDialog.show(context, null,
        		ViewerUtils.getResourceReplaced(context,
        		"tfp_finding", "%1", msg), true, true, new DialogInterface.OnCancelListener()
            {
              @Override
              public void onCancel(DialogInterface dialog)
              {
                // The flag takes effect on the next prepareSearch, which then calls cancelSearch.
                cancelled = true;
                progressDialog = null;
                view.gotoPage(view.getPageNum(), null, false, true);
              }
            });
        progressDialog.setCanceledOnTouchOutside(false);
      }
    }
    else if (dismissHandler != null)
    {
      dismissHandler.sendEmptyMessage(0);
      dismissHandler = null;
    }
    
  }

  public void cancelSearch()
  {
    showProgress(null, false);
    searchText = null;
    searching = false;
    cancelled = false;
    finished = false;
    reset();
  }

  /**
   * Page numbers are 1-based here, and pageSearched is 0-based.
   */
  public final void searchRemainingPages(String param, int directionParam)
  {
    direction = directionParam;
    final String text = param;
    final int page = view.getPageNum();
    pageSearched[page - 1] = true;
    int searchFrom;
    // Scans from the last page down; searchFrom ends below 0 only when every page has been marked.
    for (searchFrom = pageSearched.length - 1; searchFrom >= 0
        && pageSearched[searchFrom]; searchFrom--)
    {
      // Look for a page that has not been searched yet.
    }
    if (searchFrom < 0)
    {
      int msgId = totalMatches == 0 ? ResourceHelper.getStringResId("tfp_find_no_matches") : ResourceHelper.getStringResId("tfp_find_complete");
      Toast.makeText(view.getContext(), msgId, Toast.LENGTH_SHORT)
          .show();
      reset();
      searchText = null;
      showProgress(null, false);
      view.gotoPage(page, null, false, true);
    }
    else
    {
      int numPages = view.getNumPages();
      // Default target wraps backward: from page 1 going back, the search moves to the last page.
      searchFrom = numPages;
      if (direction == 1)
      {
        // Forward from the last page, for example page 5 of 5, wraps to page 1.
        if (page < numPages)
          searchFrom = page + 1;
        else
          searchFrom = 1;
      }
      else if (page > 1)
      {
        searchFrom = page - 1;
      }
      // Clearing currentIndex makes the next find call search the new page afresh.
      reset();
      view.gotoPage(searchFrom, null, true, false);
      showProgress(text, true);
    }
  }
}
