/*
 * Exposes the write editor's native document to Android input methods as an InputConnection whose
 * Editable keeps no text of its own. length, charAt and getChars read every character through
 * WriteInterface for the target view's document id, while WriteSpannableStringBuilder stores only
 * span records, such as composing, selection and watcher spans, in a Vector. Edits from
 * BaseInputConnection, such as commitText and setComposingText, arrive in replace. replace gates
 * on viewer mode, shape selection and the view's edit state, forwards the change to
 * WriteInterface.replaceText, and moves the local spans only when that call returns true. The
 * outer class also tracks a composing flag and a modifier-key bit mask that replace passes to the
 * native call, and it reports extracted text from the native selection range.
 */
package com.tf.thinkdroid.write.ni.edit;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputFilter;
import android.text.NoCopySpan;
import android.text.SpanWatcher;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.Log;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;

import com.tf.ni.Range;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.view.WriteEditorView;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.Vector;

public class WriteInputConnection extends BaseInputConnection {
    
    private static final String TAG = "WriteInputConnection";
    private static final boolean DEBUG = false;    
    
    /**
     * Created once in the constructor and returned by getEditable, so the composing and selection
     * spans that the base class attaches are stored in this object's span list.
     */
    private WriteSpannableStringBuilder mEditable;
    private WriteInterface mNi;
    private AbstractWriteActivity mActivity;
    /**
     * Set true by setComposingText and false by commitText and clearComposingText. replace reads
     * it as wasComposing and passes both it and its negation to native replaceText, so it must be
     * set before the base class forwards the text.
     */
    private boolean mIsComposing;

    /**
     * Last language pushed to native through setInputLanguage with apply true; a matching request
     * skips the native call.
     */
    private String mInputLanguage;
    private WriteEditorView mTargetView;
    
    /**
     * Out-parameter holders reused for every native range query. Their mStart and mEnd are
     * meaningful only right after getRange or adjustDeleteRange fills them, and the next such call
     * overwrites them.
     */
    private Range mNativeRange = new Range();
    private Range mAdjustDeleteRange = new Range();    
    
    /**
     * Bit mask of pressed keys: 1 shift, 2 ctrl, 4 back, 8 delete.
     */
    private int modifier;

    /**
     * Character access goes to the native document of the connection's target view on every call,
     * so each charAt is a native round trip. Span offsets are plain ints held in mSpans, and they
     * are moved only by innerInsert, innerDelete and setSpan.
     */
    public class WriteSpannableStringBuilder implements Editable {
        /**
         * Span flags hold the start behaviour in bits 4 to 7 and the end behaviour in bits 0 to 3,
         * with MARK 1, POINT 2 and PARAGRAPH 3; for example, flags 0x21 give start POINT and end
         * MARK.
         */
        private static final int END_MASK = 0xf;
        private static final int START_SHIFT = 4;
        
        private static final int POINT = 2;
        private static final int PARAGRAPH = 3;

        /**
         * Filters are only stored and returned here; setFilters rejects null, so getFilters never
         * returns null.
         */
        private final InputFilter[] NO_FILTERS = new InputFilter[0];
        private InputFilter[] mFilters = NO_FILTERS;
        
        private WriteInputConnection mWriteInputConnection;

        private static final int START_MASK = 0xf0;

        private static final int MARK = 1;

        /**
         * Mutable record of one attached span. setSpan, innerInsert and innerDelete change its
         * fields in place, and every lookup finds it by reference equality on span.
         */
        public class Span {
            Object span;
            int start;
            int end;
            int flags;

            public Span(Object span, int start, int end, int flags) {
                this.span = span;
                this.start = start;
                this.end = end;
                this.flags = flags;
            }

            public String toString() {
                return String.format("%s (start %d end %d flags %s)",
                        span.toString(), start, end, Integer.toHexString(flags));
            }
        }

        /**
         * Holds one entry per span object, because setSpan updates an existing entry instead of
         * adding another. Insertion order is kept, and getSpans uses it as the order among spans
         * of equal priority.
         */
        private Vector<Span> mSpans = new Vector<Span>();
        
        public WriteSpannableStringBuilder(WriteInputConnection writeInputConnection) {
            super();
            this.mWriteInputConnection = writeInputConnection;
        }

        /**
         * Send SpanWatcher changed notifications.
         */
        private void sendSpanChanged(Object span, int s, int e, int st, int en) {
            // Queries the union of the old and new ranges so that watchers covering either
            // position are told; for example, a move from (2,4) to (8,9) asks for watchers over
            // (2,9).
            SpanWatcher[] spanWatchers = getSpans(Math.min(s, st), Math.max(e, en),
                    SpanWatcher.class);

            for (SpanWatcher spanWatcher : spanWatchers) {
                spanWatcher.onSpanChanged(this, span, s, e, st, en);
            }
        }

        /**
         * Send TextWatcher before-change notices. Send them before the sender does
         * its actual changes so that the text will still contain the old state.
         */
        private TextWatcher[] sendTextWillChange(
                int start, int before, int after) {
            // Watchers are collected over the region being replaced and returned, so the caller
            // notifies this same set after the change even if the edit moves or drops spans in
            // between.
            TextWatcher[] watchers = getSpans(start, start + before,
                    TextWatcher.class);

            for (TextWatcher watcher : watchers) {
                watcher.beforeTextChanged(this, start, before, after);
            }

            return watchers;
        }

        /**
         * Send TextWatcher after-change notices.
         */
        private void sendTextHasChanged(TextWatcher[] watchers) {
            for (TextWatcher watcher : watchers) {
                watcher.afterTextChanged(this);
            }
        }
    
        /**
         * Send SpanWatcher added notifications.
         */
        private void sendSpanAdded(Object span, int s, int e) {
            // Only watchers overlapping the new span's range are told of the addition.
            SpanWatcher[] spanWatchers = getSpans(s, e, SpanWatcher.class);

            for (SpanWatcher spanWatcher : spanWatchers) {
                spanWatcher.onSpanAdded(this, span, s, e);
            }
        }

        /**
         * Send SpanWatcher removed notifications.
         */
        private void sendSpanRemoved(Object span, int s, int e) {
            SpanWatcher[] spanWatchers = getSpans(s, e, SpanWatcher.class);

            for (SpanWatcher spanWatcher : spanWatchers) {
                spanWatcher.onSpanRemoved(this, span, s, e);
            }
        }

        /**
         * Send TextWatcher on-change notices.
         */
        private void sendTextChange(TextWatcher[] watchers, int start,
                int before, int after) {
            for (TextWatcher watcher : watchers) {
                watcher.onTextChanged(this, start, before, after);
            }
        }

        /**
         * Logs each violation with an IndexOutOfBoundsException attached instead of throwing, so
         * the caller carries on with the given positions. length() here is itself a native call.
         */
        private void checkRange(final String operation, int start, int end) {
            if (end < start) {
                final String message = operation + " " + region(start, end) +
                                " has end before start";
                Log.e(TAG, message, new IndexOutOfBoundsException(message));
            }

            int len = length();
            if (start > len || end > len) {
                final String message = operation + " " + region(start, end) +
                                " ends beyond length " + len;
                Log.e(TAG, message, new IndexOutOfBoundsException(message));                
            }

            if (start < 0 || end < 0) {
                final String message = operation + " " + region(start, end) + 
                        " starts before 0";
                Log.e(TAG, message, new IndexOutOfBoundsException(message));                
            }
            
        }

        private String region(int start, int end) {
            return "(" + start + " ... " + end + ")";
        }

        ////////////////////////////////////////////////////////////////////////
        //
        // CharSequence interface
        //
        ////////////////////////////////////////////////////////////////////////

        public int length() {
            // The length is read from the native story on every call and never cached, so it also
            // reflects edits made directly through WriteInterface.
            int length = this.mWriteInputConnection.mNi.getStoryLength(this.mWriteInputConnection.mTargetView.getDocument().getDocId());
            return length;
        }

        public char charAt(int i) {
            char ch = this.mWriteInputConnection.mNi.getChar(this.mWriteInputConnection.mTargetView.getDocument().getDocId(), i);
            return ch;
        }

        public CharSequence subSequence(int start, int end) {
            // The result is a plain String, so no spans are carried over. An end before start
            // gives a negative array size and fails.
            int length = end - start;
            char[] dest = new char[length];
            getChars(start, end, dest, 0);
            return new String(dest);
        }

        ////////////////////////////////////////////////////////////////////////
        //
        // GetChars interface
        //
        ////////////////////////////////////////////////////////////////////////
        
        public void getChars(int start, int end, char[] dest,
                int destoff) {
            // Makes one native getChar per position and writes from destoff onward, so dest needs
            // room for end - start characters past destoff.
            for(int i=start; i<end; i++) {
                char ch = this.mWriteInputConnection.mNi.getChar(this.mWriteInputConnection.mTargetView.getDocument().getDocId(), i);
                dest[destoff] = ch;
                destoff++;
            } 
        }

        ////////////////////////////////////////////////////////////////////////
        //
        // SpannableStringBuilder
        //
        ////////////////////////////////////////////////////////////////////////

        public void setSpan(Object what, int start, int end, int flags) {
            // The public overload always notifies SpanWatchers; the boolean overload lets internal
            // span copies skip those notices.
            this.setSpan(true, what, start, end, flags);
        }

        public void setSpan(boolean send, Object what, int start, int end, int flags) {
            checkRange("setSpan", start, end);

            // Flags 0x33, for example, give flagsStart 3 (PARAGRAPH), so start must be 0, the
            // story length, or just after a newline. Otherwise a RuntimeException is thrown before
            // any state changes, and the end is checked the same way.
            int flagsStart = (flags & START_MASK) >> START_SHIFT;
            if (flagsStart == PARAGRAPH && start != 0 && start != length() && charAt(start - 1) != '\n') {
                throw new RuntimeException("PARAGRAPH span must start at paragraph boundary");
            }

            int flagsEnd = flags & END_MASK;
            if (flagsEnd == PARAGRAPH && end != 0 && end != length() && charAt(end - 1) != '\n') {
                throw new RuntimeException("PARAGRAPH span must end at paragraph boundary");
            }

            /*
             * check whether the what already exist, 
             * if exist, just set start and end and flags...
             */
            for (int i = mSpans.size() - 1; i >= 0; i--) {
                // Entries are searched newest first and matched by reference. A match reuses the
                // entry and reports the old and new bounds through onSpanChanged.
                Span span = mSpans.elementAt(i);

                if (span.span == what) {
                    int ostart = span.start;
                    int oend = span.end;

                    span.span = what;
                    span.start = start;
                    span.end = end;
                    span.flags = flags;

                    if (send) {
                        sendSpanChanged(what, ostart, oend, start, end);
                    }
                    return;
                }
            }

            /*
             * for new span...
             */
            Span span = new Span(what, start, end, flags);
            // A new object is appended, and when send is true, watchers over its new range get
            // onSpanAdded.
            mSpans.add(span);
            if (send) {
                sendSpanAdded(what, start, end);
            }
        }

        public Editable insert(int where, CharSequence tb) {
            // Insertion is a replace of the empty range at where, so it passes the same gating as
            // any other edit.
            return replace(where, where, tb, 0, tb.length());
        }

        public Editable insert(int where, CharSequence tb,
                int start, int end) {
            return replace(where, where, tb, start, end);
        }

        public Editable delete(int start, int end) {
            // Only deletes longer than one character are offered to native adjustDeleteRange. When
            // it returns true, its bounds in mAdjustDeleteRange replace start and end; otherwise
            // the request is used as given.
            if(end-start > 1) {
                int docId = this.mWriteInputConnection.mTargetView.getDocument().getDocId();
                if (this.mWriteInputConnection.mNi.adjustDeleteRange(docId, start, end, this.mWriteInputConnection.mAdjustDeleteRange)) {
                    start = this.mWriteInputConnection.mAdjustDeleteRange.mStart;
                    end = this.mWriteInputConnection.mAdjustDeleteRange.mEnd;
                }
            }
            // Deletion is a replace with empty text, so it goes through the same gating, native
            // call and watcher notices.
            return replace(start, end, "", 0, 0);
        }

        public Editable append(CharSequence text) {
            // The append position is the native story length, read once before replace runs.
            int length = length();
            return replace(length, length, text, 0, text.length());
        }

        public Editable append(char text) {
            return append(String.valueOf(text));
        }

        public Editable append(CharSequence text, int start, int end) {
            int length = length();
            return replace(length, length, text, start, end);
        }

        public void clear() {
            replace(0, length(), "", 0, 0);
        }

        public void clearSpans() {
            // Removes entries from the end and reports each removal with its last bounds. This
            // also drops composing and selection spans, which is why clearComposingText calls it.
            for (int i = mSpans.size() - 1; i >= 0; i--) {
                Span span = mSpans.remove(i);

                sendSpanRemoved(span.span, span.start, span.end);
            }
        }

        public Editable replace(int st, int en, CharSequence source) {
            return replace(st, en, source, 0, source.length());
        }

        public Editable replace(int start, int end, CharSequence tb,
                int tbstart, int tbend) {
            // The public form always sends TextWatcher notices; the boolean form lets a caller
            // suppress them.
            return replace(true, start, end, tb, tbstart, tbend);
        }

        public Editable replace(boolean send, int start, int end,
                CharSequence tb, int tbstart, int tbend) {
            
            // In viewer mode the document is left untouched, and no watcher is told anything.
            if (mWriteInputConnection.mActivity.isViewer() == true)
                return this;

            boolean isTextInShape = false;
            // 201: the selection is text inside a shape
            if (WriteInputConnection.this.mActivity.getWriteInterface().getSelectionType(
                    WriteInputConnection.this.mActivity.getDocId()) == 201) {
                // When the selection is text inside a shape, the edit goes ahead only if the
                // native side agrees to edit it. Its range is then taken from the native selection
                // instead of the given start and end.
                isTextInShape = WriteInputConnection.this.mNi.editTextInShape(
                        WriteInputConnection.this.mActivity.getDocType(),
                        WriteInputConnection.this.mActivity.getDocId());
                if (!isTextInShape) {
                    return this;
                }
            }

            // With nothing to delete and nothing to insert, there is no native call and no watcher
            // notice.
            if ((end == start) && (tbend == tbstart)) {
                return this;
            }

            // Edits are dropped without notices unless the view is enabled and allows editing and
            // the event controller's mode equals 1.
            if (!mWriteInputConnection.mTargetView.isEnabledEdit()
                    || !mWriteInputConnection.mTargetView.isEnabled()
                    || ((WriteEventController) mWriteInputConnection.mActivity.getEventHandler()).getMode() != 1) {
                return this;
            }

            int selectedLength = end - start;
            int insertTextLength = tbend - tbstart;
            
            // An installed TextInterceptor may consume the edit by setting res.done, or it may
            // move its range. Only start and end are read back, so the inserted text and its
            // length stay as passed in.
            TextInterceptor.Result res = null;
            if (mTextInterceptor != null) {
                res = new TextInterceptor.Result();
                res.text = mEditable;
                res.newText = tb;
                res.start = start;
                res.end = end;
                mTextInterceptor.interceptText(res);
                if (res.done) {
                    return this;
                }

                start = res.start;
                end = res.end;
                selectedLength = end - start;
            }
            
            int docId = mWriteInputConnection.mTargetView.getDocument().getDocId();
            // Inside a shape, the native selection wins over both the caller's range and the
            // interceptor's range.
            if (isTextInShape) {
                mWriteInputConnection.mNi.getRange(docId, mWriteInputConnection.mNativeRange);
                start = mWriteInputConnection.mNativeRange.mStart;
                end = mWriteInputConnection.mNativeRange.mEnd;
                selectedLength = end - start;
            }

            // Before-change notices go out while the native text still holds the old content,
            // using the final range and the insert length.
            TextWatcher[] textWatchers = sendTextWillChange(start, selectedLength, insertTextLength);
            // Captured once so all three branches pass the same composing state; applyComposing is
            // its negation in each branch.
            boolean wasComposing = mWriteInputConnection.mIsComposing;
            

            // Three cases by length: a pure delete, a pure insert at start, or a replacement. Each
            // case calls WriteInterface.replaceText with the current modifier bits and moves local
            // spans only if that call returns true, so span positions follow what the native story
            // actually changed.
            if (insertTextLength == 0 && selectedLength > 0) {

                boolean applyComposing = !wasComposing;
                boolean isImeMode = false;
                boolean startComposing = false;

                // The delete case passes empty text with insert length 0 and also hands over
                // whether the back key is held.
                if (mWriteInputConnection.mNi.replaceText(docId, start, end, "", 0, modifier, wasComposing,
                        applyComposing, false, isImeMode, startComposing, false, isBackPressPressed(), false)) {
                    innerDelete(start, selectedLength);
                }
            } else if (insertTextLength > 0 && selectedLength == 0) {

                boolean flag = false;
                boolean supportMultiReplace = false;
                boolean pathContinuousIMEInput = false;
                boolean applyComposing = !wasComposing;
                boolean isImeMode = false;
                boolean multiReplace = false;

                String stringToBeReplaced = tb.toString();
                if (mWriteInputConnection.mNi.replaceText(docId, start, start, stringToBeReplaced, insertTextLength,
                        modifier, wasComposing, applyComposing, supportMultiReplace,
                        isImeMode, multiReplace, flag,
                        pathContinuousIMEInput, false)) {
                    // Spans anchored at start are adjusted for the inserted length, and any spans
                    // carried by tb are copied in.
                    innerInsert(start, tb, tbstart, tbend);
                }
            } else {

                boolean flag = false;
                boolean supportMultiReplace = false;
                boolean pathContinuousIMEInput = false;
                boolean applyComposing = !wasComposing;
                boolean isImeMode = false;
                boolean multiReplace = false;

                String stringToBeReplaced = tb.toString();

                if (mWriteInputConnection.mNi.replaceText(docId, start, end, stringToBeReplaced, insertTextLength,
                        modifier, wasComposing, applyComposing, supportMultiReplace, isImeMode, multiReplace, flag,
                        pathContinuousIMEInput, false)) {
                    // The delete adjustment runs first and the insert adjustment second, both at
                    // the same start, matching a replacement of (start,end) by the new text.
                    innerDelete(start, selectedLength);
                    innerInsert(start, tb, tbstart, tbend);
                }
            }

            // The interceptor gets the native selection after the edit in res.start and res.end.
            // res is non-null here because it was created under the same null check.
            if (mTextInterceptor != null) {
                WriteInterface fpf = mWriteInputConnection.mNi;
                fpf.getRange(docId, mWriteInputConnection.mNativeRange);
                res.start = mWriteInputConnection.mNativeRange.mStart;
                res.end = mWriteInputConnection.mNativeRange.mEnd;                
                mTextInterceptor.afterTextIntercepted(res);
            }
            // onTextChanged and afterTextChanged reach the watchers gathered before the edit. They
            // are sent whenever send is true, whether or not the native call reported success.
            if (send) {
                sendTextChange(textWatchers, start, end - start, insertTextLength);
                sendTextHasChanged(textWatchers);
            }
            return this;
        }

        /**
         * Adjusts only spans whose start or end sits exactly at the insertion point: a POINT side
         * moves forward by the inserted length, and a MARK side stays. For example, inserting 3
         * characters at 4 turns a span (4,9) with flags 0x21 into (7,9), while a span with flags
         * 0x12 keeps start 4. NoCopySpan.Concrete spans are skipped.
         */
        public void innerInsert(int start, CharSequence tb, int tbstart,
                int tbend) {

            int len = tbend - tbstart;
            if (len <= 0) {
                return;
            }
            
            /*
             * if spans is appending text, expand region of spans
             */
            for (int i = mSpans.size() - 1; i >= 0; i--) {
                Span span = mSpans.get(i);
                Object o = span.span;

                if (o instanceof NoCopySpan.Concrete) {
                    continue;
                }

                boolean changed = false;
                int flags = span.flags;
                int spanStart = span.start;
                int spanEnd = span.end;

                if (spanStart == start && (flags & START_MASK) >> START_SHIFT == POINT) {
                    span.start = spanStart + len;
                    changed = true;
                }

                if (spanEnd == start && (flags & END_MASK) == POINT) {
                    span.end = spanEnd + len;
                    changed = true;
                }

                updateSpan(span, changed);
            }

            // Spans carried by a Spanned source are copied and shifted from source offsets to
            // document offsets, unless they are already attached here. For example, a source span
            // (2,5) with tbstart 1 inserted at 10 lands at (11,14). The copies skip SpanWatcher
            // notices.
            if (tb instanceof Spanned) {
                Spanned sp = (Spanned)tb;
                Object[] spans = sp.getSpans(tbstart, tbend, Object.class);

                for (int i = 0; i < spans.length; i++) {
                    if (getSpanStart(spans[i]) < 0) {
                        int st = sp.getSpanStart(spans[i]);
                        int en = sp.getSpanEnd(spans[i]);

                        int copyStart = st - tbstart + start;
                        int copyEnd = en - tbstart + start;

                        int copyFlags = sp.getSpanFlags(spans[i]);
                        setSpan(false, spans[i], copyStart, copyEnd,
                                copyFlags);
                    }
                }
            }
        }

        public void innerDelete(int start, int len) {
            if (len <= 0) {
                return;
            }

            int end = start + len;

            for (int i = mSpans.size() - 1; i >= 0; i--) {
                Span span = mSpans.get(i);
                Object o = span.span;

                if (o instanceof NoCopySpan.Concrete) {
                    continue;
                }

                int copyStart = span.start;
                int copyEnd = span.end;

                boolean changed = false;

                /*
                 * positions inside the deleted region collapse to its start,
                 * positions after it move back by the deleted length
                 */
                if ((copyStart > start) && (copyStart <= end)) {
                    span.start = start;
                    changed = true;
                } else if (copyStart > end) {
                    span.start = copyStart - len;
                    changed = true;
                }

                // Deleting with start 5 and len 3 (end 8), for example, leaves (3,10) as (3,7) and
                // turns (6,12) into (5,9). A position equal to start never moves.
                if ((copyEnd > start) && (copyEnd <= end)) {
                    span.end = start;
                    changed = true;
                } else if (copyEnd > end) {
                    span.end = copyEnd - len;
                    changed = true;
                }

                updateSpan(span, changed);
            }
        }

        /**
         * A span whose end now lies before its start is removed. A changed span is stored again
         * through setSpan with notices, which also rechecks its range against the native length
         * and the PARAGRAPH boundary rule.
         */
        private void updateSpan(Span span, boolean changed) {
            int st = span.start;
            int en = span.end;

            int span_len = en-st;
            boolean isPoint = false;            

            // empty SPAN_EXCLUSIVE_EXCLUSIVE spans are dropped
            if ((span_len == 0)) {
                if ((span.flags & 0x33) == 0x21) {
                    isPoint = true;
                }
            }        
            if (span_len < 0 || isPoint) {
                removeSpan(span.span);
            } else if (changed) {
                setSpan(true, span.span, st, en, span.flags);
            }
        }

        public void removeSpan(Object what) {
            removeSpan(true, what);
        }
        
        /**
         * Removes only the newest entry for the object, found by reference; an object that is not
         * attached is ignored.
         */
        public void removeSpan(boolean send, Object what) {
            for (int i = mSpans.size() - 1; i >= 0; i--) {
                Span span = mSpans.get(i);
                if (span.span == what) {
                    mSpans.remove(i);
                    if (send) {
                        sendSpanRemoved(what, span.start, span.end);
                    }
                    return;
                }
            }
        }

        /**
         * Returns -1 when the object is not attached; innerInsert uses this to decide whether to
         * copy a source span.
         */
        public int getSpanStart(Object what) {
            for (int i = mSpans.size() - 1; i >= 0; i--) {
                Span span = mSpans.get(i);

                if (span.span == what) {
                    return span.start;
                }
            }
            return -1;
        }

        public int getSpanEnd(Object what) {
            for (int i = mSpans.size() - 1; i >= 0; i--) {
                Span span = mSpans.get(i);

                if (span.span == what) {
                    return span.end;
                }
            }
            return -1;
        }

        /**
         * Returns 0 for an object that is not attached, the same as a span with no flags set.
         */
        public int getSpanFlags(Object what) {
            for (int i = mSpans.size() - 1; i >= 0; i--) {
                Span span = mSpans.get(i);

                if (span.span == what) {
                    return span.flags;
                }
            }
            return 0;
        }

        @SuppressWarnings("unchecked")
        public <T> T[] getSpans(int queryStart, int queryEnd, Class<T> kind) {
            Object[] ret = null;
            int count = 0;
            Object ret1 = null;
            int spanCount = mSpans.size();

            for (int i = 0; i < spanCount; i++) {
                Span span = mSpans.get(i);
                Object spanObj = span.span;
                int spanStart = span.start; 
                int spanEnd = span.end;
                
                if (spanStart > queryEnd) {
                    continue;
                }

                if (spanEnd < queryStart) {
                    continue;
                }

                // span has a 0 length
                if ((spanStart != spanEnd) && (queryStart != queryEnd)) {
                    if (spanStart == queryEnd) {
                        continue;
                    }

                    if (spanEnd == queryStart) {
                        continue;
                    }
                }

                if ((kind != null) && !(kind.isInstance(spanObj))) {
                    continue;
                }

                if (count == 0) {
                    ret1 = spanObj;
                    count++;
                } else {
                    if (count == 1) {
                        // Sized on the second match to hold the first match plus every remaining
                        // entry from i, which is the most that can still match; with 5 entries and
                        // the second match at i 2, for example, the capacity is 4.
                        ret = (Object[]) Array.newInstance(kind, spanCount - i + 1);
                        ret[0] = ret1;
                    }

                    /*
                     * insert into a mid position
                     */
                    int prio = span.flags & 0xff0000;
                    if (prio != 0) {
                        int j;

                        // Stops at the first stored span with lower priority so the new one goes
                        // before it. Spans of equal priority keep list order, and priority 0 spans
                        // are appended at the end.
                        for (j = 0; j < count; j++) {
                            int prio2 = getSpanFlags(ret[j]) &
                                    0xff0000;
                            /*
                             * Note that order is reversed
                             */
                            if (prio > prio2) {
                                break;
                            }
                        }

                        System.arraycopy(ret, j, ret, j + 1, count - j);
                        ret[j] = spanObj;
                    } else {
                        ret[count] = spanObj;
                    }

                    count++;
                }
            }

            if (count == 0) {
                // An empty result still comes back as an array of kind, never null.
                T[] emptyArray = (T[])  Array.newInstance(kind, 0);
                return emptyArray;
            }

            if (count == 1) {
                Object[] single = (Object[]) Array.newInstance(kind, 1);
                single[0] = ret1;
                return (T[]) single;
            }

            // The array is trimmed to count unless every reserved slot was filled.
            if (count == ret.length) {
                return (T[]) ret;
            }

            Object[] ret2 = (Object[]) Array.newInstance(kind, count);
            System.arraycopy(ret, 0, ret2, 0, count);
            return (T[]) ret2;
        }
        
        /**
         * Returns the smallest span start or end of the given kind that lies strictly after start
         * and below limit, or limit if there is none; a null kind means any span. For example,
         * start 3 and limit 20 with spans (5,9) and (2,7) give 5.
         */
        public int nextSpanTransition(int start, int limit, Class kind) {
            int spanCount = mSpans.size();
            int next = limit;
            
            if (kind == null) {
                kind = Object.class;
            }

            for (int i = 0; i < spanCount; i++) {
                Span span = mSpans.get(i);
                int spanStart = span.start;
                int spanEnd = span.end;

                if (spanStart > start && spanStart < next
                        && kind.isInstance(span.span)) {
                    next = spanStart;
                }

                if (spanEnd > start && spanEnd < next
                        && kind.isInstance(span.span)) {
                    next = spanEnd;
                }
            }
            return next;
        }

        @Override
        public InputFilter[] getFilters() {
            return this.mFilters;
        }

        @Override
        public void setFilters(InputFilter[] filters) {
            if (filters == null) {
                throw new IllegalArgumentException();
            }
            this.mFilters = filters;
        }
    }

    /**
     * Passes true to BaseInputConnection as a full editor. The view's context must be an
     * AbstractWriteActivity, or the cast fails. mTargetView and mNi are set before the Editable is
     * built, because every text access goes through them.
     */
    public WriteInputConnection(WriteEditorView targetView) {
        super(targetView, true);
        this.mActivity = (AbstractWriteActivity) targetView.getContext();
        this.mTargetView = targetView;
        this.mNi = targetView.getWriteInterface();
        this.mEditable = new WriteSpannableStringBuilder(this);
        updateInputLanguage();
    }

    /**
     * Reads the locale of the current input method subtype, if there is one, and hands it on with
     * apply false. setInputLanguage acts only when apply is true, so a language reaches native
     * only through the public setInputLanguage(String).
     */
    private void updateInputLanguage() {
       InputMethodManager inputMethodManger = (InputMethodManager)mTargetView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
       InputMethodSubtype sub = inputMethodManger.getCurrentInputMethodSubtype();
       if(sub!=null) {
           setInputLanguage(sub.getLocale(), false/*don't apply vs. apply*/);
       }
    }

    public void clearInputLanguage() {
        updateInputLanguage();
    }

    public void setInputLanguage(String language) {
        setInputLanguage(language, true);
    }

    private void setInputLanguage(String language, boolean apply) {
        // language must not be null when apply is true; an equal language skips the native call.
        if (apply && !language.equals(mInputLanguage)) {
            mInputLanguage = new String(language);
            mNi.setInputLanguage(language);
        }
    }
    
    @Override
    public boolean performContextMenuAction(int arg0) {
        // Maps select all, cut, copy and paste to write action manager commands. The base class
        // handling still runs afterwards for every id, these four included.
        if(arg0 == android.R.id.selectAll) {
            mActivity.getWriteActionManager().performAction(9999063, null);
        } else if(arg0 == android.R.id.cut) {
            mActivity.getWriteActionManager().performAction(8888023, null);
        } else if(arg0 == android.R.id.copy) {
            mActivity.getWriteActionManager().performAction(8888022, null);
        } else if(arg0 == android.R.id.paste) {
            mActivity.getWriteActionManager().performAction(8888024, null);
        }
        
        return super.performContextMenuAction(arg0);
    }
    
    @Override
    public boolean commitText(CharSequence text, int newCursorPosition) {
      // Composing is marked over before the base class replaces the composing region, so replace
      // sees wasComposing false and applyComposing true.
      this.mIsComposing = false;
      
      Context context = this.mActivity.getApplicationContext();
      String curInputMethodId = Settings.Secure.getString(context.getContentResolver(),
              Settings.Secure.DEFAULT_INPUT_METHOD);
      
      if (curInputMethodId != null) {
          "com.sec.android.inputmethod/.SamsungKeypad".equals(curInputMethodId);
      }
      
      InputMethodManager inputMethodManager = (InputMethodManager)
              this.mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
      
      // A lone newline is first offered to the native special-key handler along with the ctrl and
      // shift state. If the handler takes it, nothing is committed.
      if (text.equals("\n") && mActivity.getWriteInterface().processSpecialKey(mActivity.getDocId(), 1,
              isCtrlPressed(), false, isShiftPressed())) {
          return true;
      }

      // Queries the accessory keyboard state where the platform provides it; failures are ignored.
      try {
          Method getAccessoryKeyboardState = inputMethodManager.getClass().getMethod("isAccessoryKeyboardState");
          Object object = getAccessoryKeyboardState.invoke(inputMethodManager, new Object[0]);
          ((Integer)object).intValue();
      } catch (NoSuchMethodException e) {
          e.printStackTrace();
      } catch (Exception e) {
      }
      
      // Otherwise the base class writes the text into getEditable(), replacing the composing text
      // or the selection, which lands in WriteSpannableStringBuilder.replace.
      return super.commitText(text, newCursorPosition);
    }

    public void clearComposingText() {
      // Does nothing while the activity is finishing.
      if(this.mActivity.isFinishing()) {
        return;
      }    

      this.mIsComposing = false;
      Context context = this.mActivity.getApplicationContext();
      
      String curInputMethodId = Settings.Secure.getString(context.getContentResolver(),
              Settings.Secure.DEFAULT_INPUT_METHOD);
      if (curInputMethodId != null) {
          if ("com.sec.android.inputmethod/.SamsungKeypad".equals(curInputMethodId)) {
              Intent imeAction = new Intent();
              imeAction.setAction("imeAction:initComposing");
              context.sendBroadcast(imeAction);
          }
      }
      
      if(mEditable != null) {
          // Dropping every span removes the composing span and the selection spans kept here.
          // restartInput then makes the input method start again from fresh state.
          mEditable.clearSpans();
      }
      
    InputMethodManager imm = (InputMethodManager)this.mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.restartInput(this.mActivity.getWriteView());
    }

    public boolean setComposingRegion(int start, int end) {
        return super.setComposingRegion(start, end);
    }

    public boolean setComposingText(CharSequence text, int newCursorPosition) {
        // The flag is set before the base class replaces the composing region, so replace passes
        // wasComposing true and applyComposing false to native.
        this.mIsComposing = true;
        return super.setComposingText(text, newCursorPosition);
    }
    
    /**
     * Lets other code set the composing state directly, which changes what the next replace passes
     * to native.
     */
    public void setComposing(boolean isComposing) {
        this.mIsComposing = isComposing;
    }

    public boolean finishComposingText() {
        return super.finishComposingText();
    }

    public Editable getEditable() {
        return this.mEditable;
    }

    /**
     * Returns null, offering no text, unless the default input method is one specific voice input
     * method id. In that case the base class reads from the Editable one native character at a
     * time.
     */
    public CharSequence getTextAfterCursor(int length, int flags) {
        String curInputMethodId = Settings.Secure.getString(this.mActivity.getApplicationContext().getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
        if (curInputMethodId != null) {
            if ("com.samsung.android.svoiceime/.SamsungVoiceReco".equals(curInputMethodId)) {
                return super.getTextAfterCursor(length, flags);
            }
        }
        return null;
    }

    /**
     * Uses the same input method id check as getTextAfterCursor, so any other input method gets
     * null.
     */
    public CharSequence getTextBeforeCursor(int length, int flags) {
        String curInputMethodId = Settings.Secure.getString(this.mActivity.getApplicationContext().getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
        if (curInputMethodId != null) {
            if ("com.samsung.android.svoiceime/.SamsungVoiceReco".equals(curInputMethodId)) {
                return super.getTextBeforeCursor(length, flags);
            }
        }
        return null;
    }

    public void onDelKeyDown() {
      this.modifier |= 8;
    }
    
    public void onDelPressKeyUp() {
      this.modifier &= ~8;
    }    

    public void onShiftKeyDown() {
        this.modifier |= 1;
    }

    public void onShiftKeyUp() {
        this.modifier &= ~1;
    }

    public boolean isShiftPressed() {
        return (this.modifier & 1) != 0 ? true : false;
    }

    public void onBackPressKeyDown() {
        this.modifier |= 4;
    }

    public void onBackPressKeyUp() {
        this.modifier &= ~4;
    }

    /**
     * The delete branch of replace passes this state to native replaceText next to the full
     * modifier mask.
     */
    public boolean isBackPressPressed() {
        return (this.modifier & 4) != 0 ? true : false;
    }

    public boolean isDelPressPressed() {
        return (this.modifier & 8) != 0 ? true : false;
    }

    public void onCtrlKeyDown() {
        this.modifier |= 2;
    }

    public void onCtrlKeyUp() {
        this.modifier &= ~2;
    }

    public boolean isCtrlPressed() {
        return (this.modifier & 2) != 0 ? true : false;
    }

    /**
     * Optional; when it is null, replace skips both interceptor calls, and
     * setTextInterceptor(null) removes an installed interceptor.
     */
    private TextInterceptor mTextInterceptor;

    public void setTextInterceptor(TextInterceptor textInterceptor) {
        mTextInterceptor = textInterceptor;
    }

    public boolean isComposing() {
        return mIsComposing;
    }


    @Override
    public ExtractedText getExtractedText(ExtractedTextRequest request, int flags) {
        // Both values are -1 when mEditable holds no composing span.
        int composingSpanStart = BaseInputConnection.getComposingSpanStart(mEditable);
        int composingSpanEnd = BaseInputConnection.getComposingSpanEnd(mEditable);
      
        int docId = mTargetView.getDocument().getDocId();
        mNi.getRange(docId, mNativeRange);
      
        ExtractedText result = new ExtractedText();
      
        // Without composing text, the characters from 0 to the native selection end are returned
        // with the caret at that end; for example, a native range (4,9) gives 9 characters and
        // selection 9. The -1 partial offsets mark a full result.
        if (composingSpanStart == -1 || composingSpanEnd == -1) {
            result.text = mEditable.subSequence(0, mNativeRange.mEnd);
            result.startOffset = 0;
            result.selectionStart = mNativeRange.mEnd;
            result.selectionEnd = mNativeRange.mEnd;
            result.partialStartOffset = -1;
            result.partialEndOffset = -1;
            return result;
        }  
      
        // With composing text, only the composed characters are returned. For example, a composing
        // span (10,13) with native range (13,13) gives startOffset 10 and selection 0 + 3 = 3,
        // which puts the caret after the composed text, counted from startOffset.
        int composingTextLength = composingSpanEnd - composingSpanStart;
        int composingStart = mNativeRange.mEnd - mNativeRange.mStart + composingTextLength;
          
        result.text = mEditable.subSequence(composingSpanStart, composingSpanEnd);
        result.startOffset = mNativeRange.mStart - composingTextLength;
        result.selectionStart = composingStart;
        result.selectionEnd = composingStart;
        result.partialStartOffset = -1;
        result.partialEndOffset = -1;
        return result;
    }      
}
