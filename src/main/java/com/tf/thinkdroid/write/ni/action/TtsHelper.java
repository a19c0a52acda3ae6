package com.tf.thinkdroid.write.ni.action;

import android.content.Context;
import android.media.AudioManager;
import android.media.AudioManager.OnAudioFocusChangeListener;
import android.os.AsyncTask;
import android.speech.tts.TextToSpeech;
import android.speech.tts.TextToSpeech.EngineInfo;
import android.speech.tts.TextToSpeech.OnInitListener;
import android.speech.tts.TextToSpeech.OnUtteranceCompletedListener;
import android.view.WindowManager;

import com.tf.ni.Bounds;
import com.tf.ni.Range;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.view.WriteView;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class TtsHelper {
    private WriteInterface mNi;
    private AbstractWriteActivity mActivity;

    /**
     * One parameter map is shared by every speak call. The utterance id is what makes the engine
     * report completion to OnUtteranceCompletedListener, and that report is what advances reading
     * to the next line.
     */
    private final static HashMap<String, String> PARAMS = new HashMap<String, String>(1);
    static {
        PARAMS.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "tfo.write.tts.id");
    }

    private TextToSpeech mTts;
    private boolean mIsTtsAvailable = false;
    private WriteView mView;
    /**
     * Start offset for line scanning, where 0 means not yet chosen. The first prepareLineRangeMap
     * call takes it from the selection, and later calls keep it unless the caret sits at the end
     * of the page.
     */
    private int offset = 0;
    /**
     * mStart and mEnd hold the span being read, and are -1 after a reset. They also serve as the
     * key compared with the current selection, or with the scan span for a caret, to decide
     * whether the line map must be rebuilt.
     */
    private int mStart = -1;
    private int mEnd = -1;

    /**
     * Index into mLineRangeMap of the current line. mTotalLineCount counts the entries, so valid
     * indexes run from 0 to mTotalLineCount - 1.
     */
    private int mCurSpeakLine;
    private int mTotalLineCount = 0;

    private boolean mIsTtsMode;
    /**
     * Set by stop() so that the completion callback for an interrupted utterance does not advance
     * to the next line. That callback clears it again.
     */
    private boolean mIsSpeakStopped = false;
    private boolean mPaused = false;
    /**
     * False while the background task builds the map, and true once the task ends.
     */
    private boolean mIsPrepareLineMap;
    private HashMap<Integer, Range> mLineRangeMap = null;
    /**
     * True when the selection was a collapsed caret. finish() then restores a caret at mStart
     * instead of selecting mStart..mEnd.
     */
    private boolean mHasCaret = false;
    /**
     * Last range spoken, redrawn when updateTtsUnderline is called with null.
     */
    private Range mResult;
    private AudioManager mAudioManager;
    private AudioManager.OnAudioFocusChangeListener mAfChangeListener;

    public TtsHelper(AbstractWriteActivity activity, WriteInterface iface) {
        mNi = iface;
        mActivity = activity;
        mView = mActivity.getWriteView();
        mLineRangeMap = new HashMap<Integer, Range>();
        mAudioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        mAfChangeListener = new OnAudioFocusChangeListener() {
            public void onAudioFocusChange(int focusChange) {
                // Only a permanent focus loss pauses reading; transient losses are ignored here.
                if (AudioManager.AUDIOFOCUS_LOSS == focusChange) {
                    pause();
                }
            }
        };
        // Engine setup is asynchronous. mIsTtsAvailable stays false, and speak() does nothing,
        // until onInit reports SUCCESS.
        initTextToSpeach();
    }

    /**
     * Resets the position, span, map and underline, but leaves mIsTtsMode, the worker and the
     * engine untouched.
     */
    private synchronized void clearAllInfo() {
        mStart = -1;
        mEnd = -1;
        offset = 0;
        mCurSpeakLine = 0;
        mTotalLineCount = 0;
        mLineRangeMap.clear();

        mIsSpeakStopped = false;
        mPaused = false;

        mView.setActiveUnderLineBounds(null);
        mView.postUpdate();
        mHasCaret = false;
    }

    private void initTextToSpeach() {
        // 디폴트 엔진을 사용한다.
        mTts = new TextToSpeech(mActivity, new OnInitListener() {
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    mIsTtsAvailable = true;
                }
            }
        });

        mTts.setOnUtteranceCompletedListener(new OnUtteranceCompletedListener() {
            public void onUtteranceCompleted(String utteranceId) {
                // An utterance that ended through stop() or pause only consumes the stop flag, so
                // the position stays where it is.
                synchronized (TtsHelper.this) {
                    if (mIsSpeakStopped || mPaused) {
                        mIsSpeakStopped = false;
                    } else {
                        // With 5 lines, finishing index 4 makes 4 + 1 == 5, so reading rewinds to 0,
                        // pauses and refreshes the button instead of reading on.
                        if (mCurSpeakLine + 1 == mTotalLineCount) {
                            mCurSpeakLine = 0;
                            mPaused = true;
                            mView.setActiveUnderLineBounds(null);
                            mView.postUpdate();
                            mActivity.updateTtsButtonView(false);
                        } else {
                            readNext(false, false);
                        }
                    }
                }

            }
        });
    }

    private void prepareLineRangeMap() {
        mIsPrepareLineMap = false;
        // Transient exclusive focus on the music stream is requested every time reading starts or
        // resumes.
        mAudioManager.requestAudioFocus(mAfChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE);
        WriteInterface ai = mNi;
        final int docId = mActivity.getDocId();
        int end = ai.getStoryLength(docId);

        mIsSpeakStopped = false;
        Range range = new Range();
        ai.getRange(mActivity.getDocId(), range);
        if (range.mValid) {
            // On the first run, scanning starts at the selection start. A caret reads to the story
            // end, and a real selection stops at its own end.
            if (offset == 0) {
                offset = range.mStart;
                if (range.mStart == range.mEnd) {
                    mHasCaret = true;
                    Range curPageRange = new Range();
                    ai.getCurrentPageRange(docId, curPageRange);
                    // A caret within one character of the page end moves the start back to the
                    // page start. For example, with a page of 200..500 and the caret at 499,
                    // reading starts at 200.
                    if (range.mEnd >= curPageRange.mEnd - 1) {
                        offset = curPageRange.mStart;
                    }
                } else {
                    mHasCaret = false;
                    end = range.mEnd;
                }
            } else {
                // On later runs the earlier offset is kept, so reading resumes from the same
                // start. Only the caret-at-page-end case moves it, and a real selection still
                // narrows the end.
                if (range.mStart == range.mEnd) {
                    mHasCaret = true;
                    Range curPageRange = new Range();
                    ai.getCurrentPageRange(docId, curPageRange);
                    if (range.mEnd >= curPageRange.mEnd - 1) {
                        offset = curPageRange.mStart;
                    }
                } else {
                    mHasCaret = false;
                    end = range.mEnd;
                }
            }
        }

        Object[] params = new Object[3];
        params[0] = offset;
        params[1] = end;
        // The current selection travels with the span so the task can decide whether its cached
        // map still applies.
        params[2] = range;

        mWorker = new AsyncTask<Object, Void, Void>() {
            @Override
            public void onCancelled() {
                super.onCancelled();
            }

            @Override
            public Void doInBackground(Object... params) {
                int s = (Integer) params[0];
                int e = (Integer) params[1];
                Range result = (Range) params[2];

                // The map is reused only when it is non-empty and the selection (for a caret, the
                // span s..e) still equals the stored mStart and mEnd. Otherwise it is rebuilt from s.
                if (mLineRangeMap.size() == 0 || (mHasCaret ? (s != mStart || e != mEnd)
                        : (result.mStart != mStart || result.mEnd != mEnd))) {
                    mStart = s;
                    mEnd = e;

                    synchronized (TtsHelper.this) {
                        mCurSpeakLine = 0;
                        mTotalLineCount = 0;
                        mLineRangeMap.clear();
                    }

                    Range r;
                    // Each getLineRange result is one line starting at s, and s jumps to that
                    // line's end. An invalid or empty result advances s by one. Until the first
                    // line is found, mStart moves with s so that the s == mStart test below still
                    // matches.
                    while (s < mEnd) {
                        // On cancel, the partial map is discarded only if TTS mode has already
                        // ended. Otherwise the lines found so far remain usable.
                        if (isCancelled()) {
                            if (!isTtsMode()) {
                                mLineRangeMap.clear();
                            }
                            break;
                        }

                        r = new Range();
                        mNi.getLineRange(mActivity.getDocId(), s, mEnd, true, r);

                        if (r.mValid && r.mStart != r.mEnd) {
                            synchronized (TtsHelper.this) {
                                mLineRangeMap.put(mTotalLineCount, r);

                                // The first line is spoken as soon as it is found. The rest of the map
                                // keeps growing while it plays.
                                if (s == mStart) {
                                    speakLine(mTotalLineCount, 0);
                                }

                                s = r.mEnd;
                                mTotalLineCount += 1;
                            }
                        } else {
                            s += 1;
                            if (mLineRangeMap.size() == 0) {
                                mStart += 1;
                            }
                        }
                    }
                } else {
                    // A cached map resumes at the saved line without scanning again.
                    if (mLineRangeMap.size() > 0) {
                        speakLine(mCurSpeakLine, 0);
                    }
                }
                // When no readable line was found, the helper is marked paused so the button shows
                // the idle state.
                if (mLineRangeMap.size() < 1) {
                    mPaused = true;
                }
                mIsPrepareLineMap = true;
                mActivity.updateTtsButtonView(false);
                return null;
            }
        };
        mWorker.execute(params);
    }

    private void speakImpl() {
        mView.setDrawUnderLine(true);
        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The default locale is used when the engine has data for it. Otherwise the language falls
        // back to US English.
        Locale l = Locale.getDefault();
        int languageAvailable = mTts.isLanguageAvailable(l);
        if (languageAvailable != TextToSpeech.LANG_MISSING_DATA && languageAvailable != TextToSpeech.LANG_NOT_SUPPORTED) {
            mTts.setLanguage(l);
        } else {
            mTts.setLanguage(Locale.US);
        }

        clearAllInfo();
        mIsTtsMode = true;

        // The zoom change and line scanning run 100 ms later on the activity handler, so lines are
        // measured after the zoom change.
        mActivity.getHandler().postDelayed(new Runnable() {
            public void run() {
                mNi.changeZoom(mActivity, -1.0F);
                prepareLineRangeMap();
            }
        }, 100);
    }

    /**
     * Returns silently when the index has no entry. For example, readNext can set the index to
     * mTotalLineCount, which is one past the last entry.
     */
    private synchronized void speakLine(int line, int queueMode) {
        Range r = mLineRangeMap.get(line);
        if (r != null) {
            // The button is refreshed only near either end, where isFirstLine or isLastLine can
            // change. With 10 lines, that is indexes 0, 1, 8 and 9.
            if (line < 2 || line > mTotalLineCount - 3) {
                mActivity.updateTtsButtonView(false);
            }
            int length = r.mEnd - r.mStart;

            mResult = r;
            updateTtsUnderline(r); // For UnderLine

            String text = mNi.getText(mActivity.getDocId(), r.mStart, length);
            // An empty line becomes "." so the engine still gets a non-empty utterance to queue.
            if (text.equals("")) {
                text = ".";
            }
            mTts.speak(text, queueMode, PARAMS);
        }
    }

    AsyncTask<Object, Void, Void> mWorker;

    /** TextToSpeech 가 진행 중이면 중지한다. */
    private boolean stop() {
        // The flag is set before the engine stops so that the resulting completion callback is
        // ignored. Any running map-building task is cancelled as well. The method returns true
        // only if the engine still reports speaking right after the stop.
        mIsSpeakStopped = true;
        mTts.stop();
        if (mWorker != null) {
            mWorker.cancel(true);
        }
        if (isSpeaking()) {
            mIsSpeakStopped = true;
            return true;
        }
        return false;
    }

    public void destroy() {
        // The engine is released whenever it exists. Afterwards isSpeaking() is false and
        // speak() does nothing.
        if (mTts != null) {
            mTts.shutdown();
            mIsTtsAvailable = false;
            mTts = null;
        }
    }

    public void finish() {
        // The restored selection is a caret at mStart when reading began from a caret, and the
        // full span mStart..mEnd otherwise. It has to be computed before clearAllInfo resets those
        // fields to -1.
        Range line = mLineRangeMap.get(0);
        if (line != null) {
            mNi.getVisibleLineArea(mActivity.getDocId(), line.mStart, line.mEnd);
        }
        if (mHasCaret) {
            mNi.setRange(mActivity.getDocId(), mStart, mStart);
        } else {
            mNi.setRange(mActivity.getDocId(), mStart, mEnd);
        }

        clearAllInfo();
        mView.setDrawUnderLine(false);

        if (mWorker != null) {
            mWorker.cancel(true);
            mWorker = null;
        }
        
        stop();
        mAudioManager.abandonAudioFocus(mAfChangeListener);
        
        mActivity.isTextToSpeechMode = false;
        // mIsTtsMode stays true until this delayed step runs, so a worker cancelled in the
        // meantime keeps its partial map.
        mActivity.getHandler().postDelayed(new Runnable() {
            public void run() {
                mNi.changeZoom(mActivity, -1.0F);
                mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                mIsTtsMode = false;
            }
        }, 100);
    }

    public String getDefaultEngines() {
        // If destroy() has cleared the engine, a new one is created here. Its completion listener
        // does not advance lines. Each completion instead gives up focus when idle and counts
        // mTotalLineCount down, and clears keep-screen-on once the count reaches zero.
        if (mTts == null) {
            // 디폴트 엔진을 사용한다.
            mTts = new TextToSpeech(mActivity, new OnInitListener() {
                @Override
                public void onInit(int status) {
                    if (status == TextToSpeech.SUCCESS) {
                        mIsTtsAvailable = true;
                    }
                }
            });

            mTts.setOnUtteranceCompletedListener(new OnUtteranceCompletedListener() {
                public void onUtteranceCompleted(String utteranceId) {
                    mActivity.getHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!isSpeaking()) {
                                mAudioManager.abandonAudioFocus(mAfChangeListener);
                            }
                            mTotalLineCount -= 1;
                            if (mTotalLineCount <= 0) {
                                mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                            }
                        }
                    }, 100);
                }
            });
        }
        return mTts.getDefaultEngine();
    }

    public List<EngineInfo> getEngines() {
        // Creates an engine the same lazy way as getDefaultEngines, with the same counting
        // completion listener.
        if (mTts == null) {
            // 디폴트 엔진을 사용한다.
            mTts = new TextToSpeech(mActivity, new OnInitListener() {
                @Override
                public void onInit(int status) {
                    if (status == TextToSpeech.SUCCESS) {
                        mIsTtsAvailable = true;
                    }
                }
            });

            mTts.setOnUtteranceCompletedListener(new OnUtteranceCompletedListener() {
                public void onUtteranceCompleted(String utteranceId) {
                    mActivity.getHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!isSpeaking()) {
                                mAudioManager.abandonAudioFocus(mAfChangeListener);
                            }
                            mTotalLineCount -= 1;
                            if (mTotalLineCount <= 0) {
                                mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                            }
                        }
                    }, 100);
                }
            });
        }
        return mTts.getEngines();
    }

    public boolean isFirstLine() {
        // Returns true at index 0 even when the map is empty. isLastLine, by contrast, also
        // requires at least one line.
        return mCurSpeakLine == 0;
    }

    public boolean isLastLine() {
        return mTotalLineCount > 0 && (mCurSpeakLine + 1 == mTotalLineCount);
    }

    public boolean isPaused() {
        return mPaused;
    }

    public boolean isPrepareLineMap() {
        return mIsPrepareLineMap;
    }

    public boolean isSpeaking() {
        return (mIsTtsAvailable && mTts != null && mTts.isSpeaking());
    }

    public boolean isTtsMode() {
        return mIsTtsMode;
    }

    public void pause() {
        if (mIsTtsAvailable && mTts != null) {
            mPaused = true;

            stop();

            mView.setActiveUnderLineBounds(null);
            mView.postUpdate();

            mActivity.updateTtsButtonView(false);
        }
    }

    public void play() {
        // Resumes reading through prepareLineRangeMap, which either reuses the map at
        // mCurSpeakLine or rebuilds it from the current selection.
        mNi.changeZoom(mActivity, -1.0F);
        mPaused = false;
        prepareLineRangeMap();
    }

    /**
     * 다음 라인 읽기 시작
     * 
     * @param stop
     *            true 면 speak stop 한다.
     */
    public synchronized void readNext(boolean stop, final boolean delay) {
        if (stop) {
            stop();
        }

        // The index is capped at mTotalLineCount, one past the last entry, so speakLine finds
        // nothing there. For example, with 3 lines, index 2 becomes 3 and nothing is spoken.
        // QUEUE_ADD appends after anything still queued.
        if (++mCurSpeakLine > mTotalLineCount) {
            mCurSpeakLine = mTotalLineCount;
        }
        speakLine(mCurSpeakLine, TextToSpeech.QUEUE_ADD);
    }

    public synchronized void readPrev(boolean delay) {
        stop();
        if (--mCurSpeakLine < 0) {
            mCurSpeakLine = 0;
        }
        speakLine(mCurSpeakLine, TextToSpeech.QUEUE_ADD);
    }

    public void speak() {
        if (mIsTtsAvailable) {
            speakImpl();
        }
    }

    /**
     * With null, the last spoken range is redrawn, and nothing happens if no line has been spoken
     * yet. The on-screen bounds of the range come from getVisibleLineArea and go to the view.
     */
    public void updateTtsUnderline(Range rang) {
        Range range = rang;
        if (range == null) {
            range = mResult;
            if (range == null) {
                return;
            }
        }
        ArrayList<Bounds> bounds = mNi.getVisibleLineArea(mActivity.getDocId(), range.mStart, range.mEnd);
        mView.setActiveUnderLineBounds(bounds);
        mView.postUpdate();
    }
}
