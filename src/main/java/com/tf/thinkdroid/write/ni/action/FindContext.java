/*
 * Tracks the state of one find run for the open document. onStarted and onFinished bracket a
 * search, with onFinished recording the hit total. isEnabled reports whether that total is
 * positive. clearResult drops a finished result and asks WriteInterface to reset its find state
 * for the current document id. onClose forces the search to count as stopped, clears the result,
 * and then restores the caret's handler and blinking if the document has a caret.
 */
package com.tf.thinkdroid.write.ni.action;

import android.view.MenuItem;
import android.widget.SearchView;

import com.tf.thinkdroid.write.ni.Caret;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;

/**
 * Find context value
 */
public class FindContext {
    private AbstractWriteActivity mWriteActivity;
    private WriteInterface mNi;

    private SearchView.OnQueryTextListener mQueryListener;
    private MenuItem.OnMenuItemClickListener mNextListener;
    private MenuItem.OnMenuItemClickListener mPreviousListener;

    private String mFindWhat;
    private boolean mIsWholeWordsOnly;
    private boolean mIsCaseSensitive;

    private boolean mInProgress = false;
    /**
     * -1 means no finished search is recorded, while 0 means a search finished with no matches.
     */
    private int mTotal = -1;

    public FindContext(AbstractWriteActivity aThis, WriteInterface ni) {
        mWriteActivity = aThis;
        mNi = ni;
    }

    public Object getFinderViewAction(int id) {
        return null;
    }

    public void onStarted() {
        mInProgress = true;
    }

    public void onFinished(int type, int total) {
        mInProgress = false;
        mTotal = total;
    }

    public boolean isEnabled() {
        return mTotal > 0;
    }

    public boolean clearResult() {
        boolean result = false;
        // Nothing is reset while a search runs or when no result is recorded, so a reset is sent
        // once per finished search, even one with a total of 0.
        if (!mInProgress && mTotal >= 0) {
            mTotal = -1;
            mNi.resetFindContext(mWriteActivity.getDocId());
            result = true;
        }
        return result;
    }

    public void onClose() {
        AbstractWriteActivity activity = mWriteActivity;
        // In-progress is cleared first so that an unfinished search cannot stop clearResult from
        // resetting.
        mInProgress = false;
        clearResult();

        WriteInterface ni = mNi;
        if (ni.hasCaret(activity.getDocId())) {
            Caret caret = activity.getWriteView().getCaret();
            if (caret != null) {
                activity.getWriteView().setCaretHandlerVisible(true);

                // The caret is restarted only if it is stopped.
                if (!caret.isActive()) {
                    caret.start();
                }
            }
        }
    }
}
