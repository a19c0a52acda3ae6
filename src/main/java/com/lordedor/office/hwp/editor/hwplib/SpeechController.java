/*
 * Reads a document aloud one selection at a time. SelectionNavigator moves the selection through
 * the view, either through running text or cell by cell in a table, and returns the selected text.
 * SpeechEngine speaks that text through TtsPlayer, a wrapper around Android TextToSpeech. When an
 * utterance finishes, its done callback calls SpeechRequester.scheduleSpeak, which posts a message
 * to the main-thread handler to run the next step or to reset the selection. setMode(1) must run
 * before any speak method, because it creates the navigator those methods use.
 */
package com.lordedor.office.hwp.editor.hwplib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.util.Log;

import com.lordedor.office.hwp.CaretPosition;
import com.lordedor.office.hwp.HwpView;

import java.util.HashMap;
import java.util.Locale;
import java.util.Stack;
import java.util.concurrent.atomic.AtomicInteger;

public class SpeechController {
    public HwpApcActivity activity;
    public SelectionNavigator navigator;
    public HwpView hwpView;
    public String speechText;
    public SpeechEngine engine;
    public Handler handler;
    public SpeechRequester requester;
    /**
     * Set and read both on the main thread and on TextToSpeech callback threads, so both flags are
     * volatile. Together they decide whether the next chunk is scheduled.
     */
    public volatile boolean speaking;
    public volatile boolean paused;
    /**
     * 1 means read-aloud mode is active, with a navigator in place and editing UI hidden. Any
     * other value restores editing.
     */
    public int mode = 0;

    /**
     * Message codes for the handler. stopAndCancel removes them by their raw values 0, 1 and 16,
     * so those numbers must stay in step with these constants.
     */
    private static class StateMessage {
        final static int SPEECH_NEXT = 0;
        final static int SELECTION_PREV = 1;
        final static int DELAYED_BY_MOVING = 16;
    }

    public SpeechController(HwpApcActivity param) {
        this.activity = param;
        this.hwpView = param.getHwpView();
        // Bound to the main looper, so view updates and commands run on the UI thread even when
        // the message is posted from a TextToSpeech callback thread.
        this.handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message message) {
                super.handleMessage(message);
                switch (message.what) {
                    case StateMessage.DELAYED_BY_MOVING:
                        // Posted 500 ms after a selection reset, so the caret scroll happens after
                        // the delayed view update has been requested.
                        hwpView.scrollToCaret();
                        break;
                    case StateMessage.SPEECH_NEXT:
                        // Flags are checked again here because a pause or stop may happen between
                        // posting and handling the message.
                        if (!paused && speaking) {
                            activity.runCommand("TextToSpeechNext");
                            activity.updateView(0);
                        }
                        break;
                    case StateMessage.SELECTION_PREV:
                        // When the navigator has hit its boundary, pending SPEECH_NEXT messages
                        // (code 0) are dropped and the original selection is restored. This ends
                        // the read-aloud chain.
                        if (navigator.atStart) {
                            removeMessages(0);
                            navigator.resetSelection();
                            activity.delayedUpdateView(0);
                            sendMessageDelayed(createMessage(StateMessage.DELAYED_BY_MOVING), 500L);
                        } else {
                            activity.updateView(0);
                        }
                        break;
                }
            }
        };
        // The synchronized methods lock this anonymous object, so scheduleSpeak, called from a
        // TextToSpeech thread, and isReady and getText, called inside SpeechEngine.speak, see
        // consistent flag and text values.
        this.requester = new SpeechRequester() {
            @Override
            public synchronized void scheduleSpeak(Runnable runnable) {
                // At the boundary, speaking is cleared so the chain stops and the selection is
                // reset. Otherwise speaking stays true. While paused, nothing is posted, so
                // reading halts until beginSpeaking runs again.
                if (navigator.atStart) {
                    speaking = false;
                    Message message = createMessage(StateMessage.SELECTION_PREV);
                    handler.sendMessage(message);
                } else {
                    speaking = true;
                    if (!paused) {
                        Message message = createMessage(StateMessage.SPEECH_NEXT);
                        handler.sendMessage(message);
                    }
                }
            }

            @Override
            public synchronized boolean isReady() {
                return speaking;
            }

            @Override
            public synchronized String getText() {
                return speechText;
            }
        };
    }

    /**
     * Direction codes passed to selectText: 1 here, 0 in speakCurrent and 2 in speakPrevious.
     * beginSpeaking then reads the chosen text.
     */
    public void speakNext() {
        this.speechText = navigator.selectText(1);
        beginSpeaking();
    }

    /**
     * Besides stopping the engine, this clears every pending handler message, so no queued step or
     * scroll runs afterwards.
     */
    public void stopSpeaking() {
        this.stopAndCancel();
        if (handler != null) {
            handler.removeMessages(StateMessage.SPEECH_NEXT);
            handler.removeMessages(StateMessage.SELECTION_PREV);
            handler.removeMessages(StateMessage.DELAYED_BY_MOVING);
        }
    }

    /**
     * Leaves read-aloud mode first, restoring the saved selection and editing UI, and then stops
     * speech.
     */
    public void finishSpeaking() {
        this.setMode(0);
        this.stopAndCancel();
    }

    public void speakCurrent() {
        this.speechText = navigator.selectText(0);
        beginSpeaking();
    }

    public int getMode() {
        return this.mode;
    }

    /**
     * Entering mode 1 hides the presentation view, the edit state and the keyboard, then builds a
     * fresh navigator. The navigator captures the current selection type and bounds through
     * applySelection. Any other mode restores the saved selection and discards the visit history
     * (history becomes null). It also re-enables editing and the context menu.
     */
    public void setMode(int mode) {
        this.mode = mode;
        if (mode != 1) {
            hwpView.setPresentationViewVisibility(true);
            hwpView.setEditMode(1);
            hwpView.setChangedTextToSpeech(false);
            navigator.resetSelection();
            navigator.clearHistory();
            hwpView.refreshDisplay(true);
            activity.setEnableContextMenu(true);
            activity.updateView(0);
        } else {
            hwpView.setPresentationViewVisibility(false);
            hwpView.clearEditState();
            hwpView.hideSoftInput();
            hwpView.setChangedTextToSpeech(true);
            navigator = new SelectionNavigator();
            navigator.applySelection();
            activity.setEnableContextMenu(false);
            activity.updateView(0);
            hwpView.setCaretVisible(false);
            hwpView.refreshDisplay(true);
        }
    }

    public boolean isAtEnd() {
        return this.navigator.atEnd;
    }

    public boolean isAtStart() {
        return this.navigator.atStart;
    }

    /**
     * True only while a run is in progress and not paused. stopAndCancel leaves speaking set, so
     * after a stop this still returns false.
     */
    public boolean isActivelySpeaking() {
        return this.speaking && !this.paused;
    }

    /**
     * Each call re-enters mode 1, so a new navigator is built from the current selection before
     * the play/pause command runs.
     */
    public void togglePlayPause() {
        this.setMode(1);
        activity.runCommand("TextToSpeechPlayAndPause");
    }

    /**
     * paused is set only if speaking was true. The SPEECH_NEXT handler and scheduleSpeak both
     * check paused, so after this call no further chunk is posted or spoken, even if a done
     * callback is still in flight.
     */
    public void stopAndCancel() {
        if (handler != null) {
            handler.removeMessages(0);
            handler.removeMessages(1);
            handler.removeMessages(16);
        }

        if (speaking) {
            paused = true;
        }

        activity.updateView(0);
        if (engine != null) {
            engine.stopEngine();
        }
    }

    /**
     * Builds a message with only what set, for this handler's switch.
     */
    public Message createMessage(int what) {
        Message message = new Message();
        message.what = what;
        return message;
    }

    public void speakPrevious() {
        this.speechText = navigator.selectText(2);
        beginSpeaking();
    }

    /**
     * speaking is set before engine work, so requester.isReady already returns true when speak is
     * called. If there is no engine, or isEngineChanged returns true, the old engine is released
     * and a new one built. Speech then starts asynchronously from onInit. On an ERROR status only
     * a log line is written and nothing is spoken.
     */
    public void beginSpeaking() {
        speaking = true;
        activity.updateView(0);
        if (engine == null || engine.isEngineChanged()) {
            if (engine != null) {
                engine.release();
                engine = null;
            }

            this.engine = new SpeechEngine(activity.getApplicationContext(), new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    if (status == TextToSpeech.ERROR) {
                        Log.e("ERROR", "TextToSpeech Initialize Error!");
                    } else {
                        playUtterance();
                    }
                }
            });
        } else {
            playUtterance();
        }
    }

    /**
     * Clears paused before speaking so scheduleSpeak will post the next step. speak returns false
     * without speaking if the player's ready flag is not yet 1.
     */
    public void playUtterance() {
        paused = false;
        activity.updateView(0);
        engine.speak(requester);
    }

    /**
     * The link between the engine and the controller: whether to speak, what text to speak, and
     * what to do once an utterance is done.
     */
    public interface SpeechRequester {
        boolean isReady();
        void scheduleSpeak(Runnable runnable);
        String getText();
    }

    /**
     * Holds one TtsPlayer for its lifetime. A change of default engine or language is handled by
     * the controller replacing the whole SpeechEngine.
     */
    public static class SpeechEngine {
        public TtsPlayer player;
        public Context context;

        public SpeechEngine(Context context, TextToSpeech.OnInitListener listener) {
            this.context = context;
            this.player = new TtsPlayer(this.context);
            player.initialize(listener);
        }

        public void release() {
            player.release();
        }

        public boolean isEngineChanged() {
            return player.refreshDefaults();
        }

        public void stopEngine() {
            player.stopSpeech();
        }

        /**
         * Nothing is spoken unless both the player and the requester are ready. Empty text is
         * spoken as a single space with RetryOnDoneListener, so a done callback still arrives and
         * the chain continues past blank selections. The result is true whenever the player is
         * ready, even if the requester declined.
         */
        public synchronized boolean speak(SpeechRequester requester) {
            if (!player.isReady()) {
                return false;
            }

            if (requester != null && requester.isReady()) {
                String text = requester.getText();
                if (!text.isEmpty()) {
                    player.speakText(text, new SpeakOnDoneListener(this, requester));
                } else {
                    player.speakText(" ", new RetryOnDoneListener(this, requester));
                }
            }

            return true;
        }
    }

    /**
     * Non-static inner class that drives the view's selection through the controller's activity
     * and hwpView. curStart and curEnd are the current chunk, and anchorStart and anchorEnd bound
     * the region being read. savedStart and savedEnd hold the selection to restore. lastStart,
     * lastEnd and startCell are used to detect when table moves stop making progress.
     */
    public class SelectionNavigator {
        public int selectionType;
        public boolean atEnd = false;
        public boolean atStart = false;
        public int direction = 1;
        public int viewMode;
        public CaretPosition curStart;
        public CaretPosition curEnd;
        public CaretPosition savedStart;
        public CaretPosition savedEnd;
        public CaretPosition anchorStart;
        public CaretPosition anchorEnd;
        public CaretPosition lastStart;
        public CaretPosition lastEnd;
        public CaretPosition startCell;

        /**
         * Stack of table cells already read, used in cell selection mode (type 8) to skip visited
         * cells and to step back. It is null after clearHistory.
         */
        public Stack<CaretPosition> history;

        // Define constant values for orientation of cursor
        private static final int AHEAD = 1;
        /**
         * compareRect returns BEHIND when the first position comes earlier and AHEAD when it comes
         * later. EXTENDED means the same position, and DISTANCE means the two cannot be ordered.
         */
        private static final int BEHIND = 0;
        private static final int EXTENDED = 2;
        private static final int DISTANCE = 3;

        public SelectionNavigator() {
            this.viewMode = 0;
            this.curStart = new CaretPosition(0, 0, 0, 0);
            this.curEnd = new CaretPosition(0, 0, 0, 0);
            this.savedStart = new CaretPosition(0, 0, 0, 0);
            this.savedEnd = new CaretPosition(0, 0, 0, 0);
            this.anchorStart = new CaretPosition(0, 0, 0, 0);
            this.anchorEnd = new CaretPosition(0, 0, 0, 0);
            this.lastStart = new CaretPosition(0, 0, 0, 0);
            this.lastEnd = new CaretPosition(0, 0, 0, 0);
            this.startCell = new CaretPosition(0, 0, 0, 0);
            this.selectionType = hwpView.getSelectionType();
            this.history = new Stack<>();
            // Selection type 8 is a cell selection. The starting cell is recorded in startCell, and
            // direction 1 compares against it to detect the end.
            if (selectionType == 8) {
                activity.runCommand("ShapeTableSelCell");
                hwpView.getSelectionPos(startCell, startCell);
            }
        }

        /**
         * Ordering only applies within one listId: the paragraph id decides first, then pos.
         * Example: (list 1, para 2, pos 5) against (1, 2, 9) gives BEHIND, and against (1, 1, 30)
         * gives AHEAD. Positions in different lists fall through to isSamePosition and otherwise
         * give DISTANCE.
         */
        public int compareRect(CaretPosition pos1, CaretPosition pos2) {
            if (pos1.listId == pos2.listId
                    && (pos1.paraId < pos2.paraId
                    || (pos1.paraId == pos2.paraId && pos1.pos < pos2.pos))) {
                return BEHIND;
            } else if (pos1.listId == pos2.listId
                    && (pos1.paraId > pos2.paraId
                    || (pos1.paraId == pos2.paraId && pos1.pos > pos2.pos))) {
                return AHEAD;
            } else if (pos1.isSamePosition(pos2)) {
                return EXTENDED;
            } else {
                return DISTANCE;
            }
        }

        /**
         * Copies all four fields in place, so the target object keeps its identity.
         */
        public final void copyRect(CaretPosition lvalue, CaretPosition rvalue) {
            lvalue.set(rvalue.listId, rvalue.paraId, rvalue.pos, rvalue.extra);
        }

        /**
         * Sets history to null, so table navigation in this navigator cannot continue. setMode(1)
         * creates a new navigator with a fresh stack.
         */
        public void clearHistory() {
            if (history != null) {
                history.clear();
                history = null;
            }
        }

        /**
         * Linear scan that matches by position, not by object identity, so a cell is recognised
         * even when read into a new CaretPosition.
         */
        public boolean isInHistory(CaretPosition pos) {
            for (CaretPosition prev : history) {
                if (compareRect(prev, pos) == EXTENDED) {
                    return true;
                }
            }

            return false;
        }

        /**
         * Runs the numeric view action, then reads the resulting selection into pos, passing pos
         * as both start and end.
         */
        public void executeActionAt(int param, CaretPosition pos) {
            activity.executeAction(param);
            hwpView.getSelectionPos(pos, pos);
        }

        /**
         * Returns true when the move left the position unchanged from the previous one, which
         * callers treat as reaching the end. Otherwise it records pos as the new lastEnd.
         */
        public boolean advanceLastEnd(CaretPosition pos) {
            if (compareRect(this.lastEnd, pos) == EXTENDED) {
                return true;
            }

            copyRect(this.lastEnd, pos);
            return false;
        }

        /**
         * An unchanged position counts as the boundary only for direction 2. For other directions
         * it returns false and keeps lastStart as it is. A changed position is recorded and also
         * returns false.
         */
        public boolean advanceLastStart(int param, CaretPosition pos) {
            if (compareRect(pos, this.lastStart) == EXTENDED) {
                if (param == 2) {
                    return true;
                }
            } else {
                copyRect(this.lastStart, pos);
            }

            return false;
        }

        /**
         * Types 8, 16 and 128 are walked as table cells. Every other type is walked as running
         * text between the anchors.
         */
        public String selectText(int direction) {
            switch (this.selectionType) {
                case 8:
                case 16:
                case 128:
                    return moveSelectionTable(direction);
                default:
                    return moveSelectionLinear(direction);
            }
        }

        /**
         * Optionally moves the caret according to direction, then reads candidate start and end
         * positions from view actions. curStart is clamped so it never precedes anchorStart, and
         * curEnd so it never passes anchorEnd, before the chunk is selected and its text returned.
         */
        public String moveSelectionLinear(int direction) {
            if (direction == 1) {
                // In direction 1, a run that had reached the boundary starts over from the
                // restored selection.
                if (this.atStart) {
                    this.resetSelection();
                }
            } else if (compareRect(curEnd, anchorStart) == AHEAD) {
                if (direction == 2 && !atStart) {
                    activity.executeAction(33667);
                    hwpView.scrollToCaret();
                } else if (direction == 0 && !atEnd) {
                    activity.executeAction(33676);
                    activity.executeAction(33670);
                    activity.executeAction(33672);
                    hwpView.scrollToCaret();
                }
            }

            this.direction = direction;
            CaretPosition tempCaret1 = new CaretPosition(0, 0, 0, 0);
            CaretPosition tempCaret2 = new CaretPosition(0, 0, 0, 0);
            CaretPosition tempCaret3 = new CaretPosition(0, 0, 0, 0);
            CaretPosition tempCaret4 = new CaretPosition(0, 0, 0, 0);
            executeActionAt(33676, tempCaret1);
            // If the position read is at or before anchorStart, the chunk starts at the anchor.
            // Example: anchorStart (1, 3, 0) and a reading of (1, 2, 40) gives BEHIND, so curStart
            // becomes (1, 3, 0).
            if (compareRect(tempCaret1, anchorStart) == EXTENDED
                    || compareRect(tempCaret1, anchorStart) == BEHIND) {
                copyRect(curStart, anchorStart);
            } else {
                executeActionAt(33672, tempCaret3);
                executeActionAt(33673, tempCaret4);
                // When the reading lies strictly between the two bounds read by 33672 and 33673,
                // the start snaps to the 33671 position if that lies after the upper bound, and
                // otherwise to the upper bound itself.
                if (compareRect(tempCaret1, tempCaret4) == BEHIND
                        && compareRect(tempCaret1, tempCaret3) == AHEAD) {
                    CaretPosition temp = new CaretPosition(0, 0, 0, 0);
                    executeActionAt(33671, temp);
                    if (compareRect(temp, tempCaret4) == AHEAD) {
                        copyRect(curStart, temp);
                    } else {
                        copyRect(curStart, tempCaret4);
                    }
                } else {
                    copyRect(curStart, tempCaret1);
                }
            }

            executeActionAt(33677, tempCaret2);
            // Mirrors the start clamp: at or past anchorEnd, the chunk ends at the anchor.
            // Strictly inside the bounds from 33672 and 33673, the end snaps to the upper bound.
            if (compareRect(tempCaret2, anchorEnd) == AHEAD
                    || compareRect(tempCaret2, anchorEnd) == EXTENDED) {
                copyRect(curEnd, anchorEnd);
            } else {
                executeActionAt(33672, tempCaret3);
                executeActionAt(33673, tempCaret4);
                if (compareRect(tempCaret2, tempCaret3) == AHEAD
                        && compareRect(tempCaret2, tempCaret4) == BEHIND) {
                    copyRect(curEnd, tempCaret4);
                } else {
                    copyRect(curEnd, tempCaret2);
                }
            }

            // atEnd means the chunk start has reached anchorStart, and atStart means the chunk end
            // has reached anchorEnd. SpeechRequester uses atStart to stop the chain.
            this.atEnd = compareRect(curStart, anchorStart) == EXTENDED;
            this.atStart = compareRect(curEnd, anchorEnd) == EXTENDED;
            hwpView.setSelectionPos(curStart, curEnd);
            String result1 = hwpView.getSelectionText();
            // A selection that is only whitespace returns an empty string, which speak reads as a
            // single space. The follow-up action depends on direction and atEnd.
            if (result1 == null || result1.replaceAll("\\s+", "").length() == 0) {
                if (direction != 0 || atEnd) {
                    activity.executeAction(33687);
                } else {
                    activity.executeAction(33688);
                }

                result1 = "";
            }

            hwpView.scrollToCaret();
            activity.updateView(0);
            return result1;
        }

        /**
         * Moves one table cell per call and returns its text. In type 8 mode, history records
         * visited cells so that stepping right skips them and stepping left returns to the
         * previously read cell. Other table types select the current cell once and set both
         * boundary flags.
         */
        public String moveSelectionTable(int direction) {
            CaretPosition temp;
            if (direction == 0) {
                if (selectionType == 8) {
                    // If the top of history is the cell currently selected, it is popped, so the
                    // left walk stops at the cell read before it.
                    if (!history.empty()) {
                        temp = new CaretPosition(0, 0, 0, 0);
                        hwpView.getSelectionPos(temp, temp);
                        if (compareRect(history.lastElement(), temp) == EXTENDED) {
                            history.pop();
                        }
                    }

                    activity.runCommand("TableMoveLeftCell");
                    temp = new CaretPosition(0, 0, 0, 0);
                    hwpView.getSelectionPos(temp, temp);
                    atStart = advanceLastStart(direction, temp);
                    atEnd = advanceLastEnd(temp);
                    if (!history.empty()) {
                        CaretPosition lastPos = history.lastElement();
                        // Keeps moving left until the top of history is reached, or until a move
                        // leaves the position unchanged (atEnd), which ends the loop at the table
                        // edge.
                        while (!atEnd && compareRect(lastPos, temp) != EXTENDED) {
                            activity.runCommand("TableMoveLeftCell");
                            hwpView.getSelectionPos(temp, temp);
                            atStart = advanceLastStart(direction, temp);
                            atEnd = advanceLastEnd(temp);
                        }
                    }
                }
            } else if (direction == 1) {
                // Type 128 is cancelled first so ShapeTableSelCell starts a fresh cell selection.
                if (hwpView.getSelectionType() == 128) {
                    activity.runCommand("Cancel");
                }

                activity.runCommand("ShapeTableSelCell");
                temp = new CaretPosition(0, 0, 0, 0);
                hwpView.getSelectionPos(temp, temp);
                if (selectionType == 8) {
                    if (!isInHistory(temp)) {
                        history.push(temp);
                    }

                    atStart = advanceLastStart(direction, temp);
                    // Reaching the cell recorded at construction marks the end of the walk.
                    atEnd = compareRect(startCell, temp) == EXTENDED;
                } else {
                    atEnd = atStart = true;
                }
            } else if (direction == 2 && selectionType == 8) {
                activity.runCommand("TableMoveRightCell");
                temp = new CaretPosition(0, 0, 0, 0);
                hwpView.getSelectionPos(temp, temp);
                atStart = advanceLastStart(direction, temp);
                atEnd = advanceLastEnd(temp);
                // Moves right past visited cells and pushes the first new one. If the position
                // stops changing, advanceLastStart reports the boundary and both flags are set.
                while (true) {
                    if (!isInHistory(temp)) {
                        history.push(temp);
                        break;
                    }

                    activity.runCommand("TableMoveRightCell");
                    hwpView.getSelectionPos(temp, temp);
                    atStart = advanceLastStart(direction, temp);
                    atEnd = advanceLastEnd(temp);
                    if (atStart) {
                        atEnd = true;
                        break;
                    }
                }
            }

            this.direction = direction;
            String result = hwpView.getSelectionText();
            // Only cell selection mode skips blank cells. Other table types return whatever text
            // the view holds, unchanged.
            if (selectionType == 8) {
                if (!atStart) {
                    if (result == null || result.replaceAll("\\s+", "").isEmpty()) {
                        // skip blank cells until one with text is found
                        boolean found = false;
                        // The loop exits on an unvisited cell with non-blank text, or once
                        // advanceLastStart reports the boundary, whatever the direction.
                        do {
                            activity.runCommand("TableMoveRightCell");
                            temp = new CaretPosition(0, 0, 0, 0);
                            hwpView.getSelectionPos(temp, temp);
                            atStart = advanceLastStart(2, temp);
                            if (!isInHistory(temp)) {
                                history.push(temp);
                                String result2 = hwpView.getSelectionText();
                                if (result2 != null && !result2.replaceAll("\\s+", "").isEmpty()) {
                                    result = result2;
                                    found = true;
                                    break;
                                }
                            }
                        } while (!atStart);

                        if (!found) {
                            atEnd = true;
                            result = "";
                        }
                    }

                    // Each spoken cell is turned back into a block selection, so the next call
                    // starts from a cell selection.
                    this.selectTableCellBlock();
                } else {
                    // Once the boundary has been reached, the walk ends with empty text and atEnd
                    // set.
                    result = "";
                    atEnd = true;
                }
            }

            activity.updateView(0);
            return result;
        }

        /**
         * For types 16 and 128 nothing is restored and the flags stay as they are. For type 8,
         * Cancel runs only when the view has left cell selection. For running text, the saved
         * selection is restored and both boundary flags are set, so the next direction 1 call
         * starts over.
         */
        public void resetSelection() {
            if (history != null) {
                history.clear();
            }

            if (this.selectionType == 8
                    || this.selectionType == 16
                    || this.selectionType == 128) {
                if (this.selectionType == 8
                        && hwpView.getSelectionType() != 8) {
                    activity.runCommand("Cancel");
                    hwpView.refreshSelection();
                    atEnd = atStart = true;
                }
            } else {
                hwpView.setSelectionPos(this.savedStart, this.savedEnd);
                atEnd = atStart = true;
            }
        }

        /**
         * Must run before any selectText call, because it sets the anchors that
         * moveSelectionLinear clamps to. With type 0, anchorStart is the current position and
         * anchorEnd is the position after action 33683. The saved selection is then restored
         * because that action moved it. With any other type, the anchors are the saved selection's
         * bounds.
         */
        public void applySelection() {
            hwpView.getSelectionPos(savedStart, savedEnd);
            if (this.selectionType == 0) {
                this.viewMode = 0;
                hwpView.getSelectionPos(anchorStart, anchorStart);
                executeActionAt(33683, anchorEnd);
                hwpView.setSelectionPos(savedStart, savedEnd);
            } else {
                this.viewMode = 1;
                copyRect(anchorStart, savedStart);
                copyRect(anchorEnd, savedEnd);
            }
        }

        /**
         * Cancels the current selection and collapses it to the position read after action 33676.
         * It then scrolls there and reselects that cell as a block.
         */
        public void selectTableCellBlock() {
            activity.runCommand("Cancel");
            CaretPosition temp = new CaretPosition(0, 0, 0, 0);
            executeActionAt(33676, temp);
            hwpView.setSelectionPos(temp, temp);
            hwpView.scrollToCaret();
            activity.runCommand("TableCellBlock");
            activity.runCommand("ShapeTableSelCell");
        }
    }

    /**
     * Called when a normal utterance completes. onError2 does nothing, so an utterance error ends
     * the chain.
     */
    private static class SpeakOnDoneListener implements UtteranceCallback {
        private final SpeechController.SpeechRequester requester;
        private final SpeechController.SpeechEngine engine;

        SpeakOnDoneListener(SpeechController.SpeechEngine engine, SpeechController.SpeechRequester requester) {
            this.engine = engine;
            this.requester = requester;
        }

        public void onError2() {
        }

        public void onDone2() {
            requester.scheduleSpeak(new SpeakRunnable(this));
        }
    }

    /**
     * Attached to the single-space utterance used for blank text. It has the same done behaviour,
     * so reading moves past the empty chunk.
     */
    static class RetryOnDoneListener implements UtteranceCallback {
        private final SpeechController.SpeechRequester requester;
        private final SpeechController.SpeechEngine engine;

        RetryOnDoneListener(SpeechController.SpeechEngine engine, SpeechController.SpeechRequester requester) {
            this.engine = engine;
            this.requester = requester;
        }

        public void onError2() {
        }

        @Override
        public void onDone2() {
            requester.scheduleSpeak(new RetryRunnable(this));
        }
    }

    /**
     * Speaks again only when the player is idle, because speakText uses QUEUE_FLUSH and would
     * otherwise cut off current speech.
     */
    static class SpeakRunnable implements Runnable {
        private final SpeakOnDoneListener listener;

        SpeakRunnable(SpeakOnDoneListener listener) {
            this.listener = listener;
        }

        public void run() {
            if (!listener.engine.player.isSpeaking()) {
                listener.engine.speak(listener.requester);
            }
        }
    }

    static class RetryRunnable implements Runnable {
        private final RetryOnDoneListener listener;

        RetryRunnable(RetryOnDoneListener listener) {
            this.listener = listener;
        }

        public void run() {
            if (!listener.engine.player.isSpeaking()) {
                listener.engine.speak(listener.requester);
            }
        }
    }

    /**
     * Done and error events, passed on from the UtteranceProgressListener in TtsPlayer.
     */
    public interface UtteranceCallback {
        void onDone2();
        void onError2();
    }

    /**
     * Wraps one TextToSpeech instance. initialize must run before speakText, isSpeaking or
     * refreshDefaults, since tts and params are created there.
     */
    public static class TtsPlayer {
        public Context context;
        public String engineName;
        public Locale preferredLocale;
        public Locale systemLocale;
        public TextToSpeech tts;
        public HashMap params;
        /**
         * Static, so one flag is shared by every player. Constructing, initializing or releasing
         * any player resets it to 0, and only a finished init sets it to 1.
         */
        public static AtomicInteger readyState = new AtomicInteger();

        public TtsPlayer(Context context) {
            this.context = context;
            this.engineName = "";
            // Korean is the fallback language when the system locale has no voice data.
            this.preferredLocale = Locale.KOREA;
            this.systemLocale = Locale.getDefault();
            readyState.set(0);
        }

        public void release() {
            readyState.set(0);
            if (tts != null && tts.isSpeaking()) {
                tts.stop();
            }

            if (tts != null) {
                tts.shutdown();
                tts = null;
            }

            if (params != null) {
                params.clear();
                params = null;
            }

        }

        public static AtomicInteger getReadyState() {
            return readyState;
        }

        /**
         * Built from the current time in milliseconds, so two calls within the same millisecond
         * give the same id. An utterance id is needed for the progress listener to receive
         * callbacks.
         */
        public final String newUtteranceId() {
            return "TTSPlayer" + '@' + System.currentTimeMillis();
        }

        /**
         * TextToSpeech finishes starting up asynchronously. In onInit the system locale is tried
         * first, falling back to preferredLocale when data is missing or unsupported. readyState
         * is set to 1 before the status is forwarded to the caller's listener, whatever the
         * status.
         */
        public void initialize(TextToSpeech.OnInitListener initListener) {
            readyState.set(0);
            params = new HashMap();
            tts = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    // set locale
                    int result = tts.setLanguage(systemLocale);
                    if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        tts.setLanguage(preferredLocale);
                    }
                    getReadyState().set(1);
                    if (initListener != null) {
                        initListener.onInit(status);
                    }
                }
            });
        }

        /**
         * Compares the stored engine name and the languages, by ISO3 code, with the current
         * TextToSpeech defaults and the system locale. If any differ, it stores the new values and
         * returns true.
         */
        public boolean refreshDefaults() {
            String engine = tts.getDefaultEngine();
            Locale locale = tts.getDefaultLanguage();
            if (engineName.equals(engine) && preferredLocale.getISO3Language().equals(locale.getISO3Language())
                    && systemLocale.getISO3Language().equals(Locale.getDefault().getISO3Language())) {
                return false;
            }
            engineName = engine;
            preferredLocale = locale;
            systemLocale = Locale.getDefault();
            return true;
        }

        public boolean isReady() {
            return readyState.get() == 1;
        }

        public boolean isSpeaking() {
            return tts.isSpeaking();
        }

        public void stopSpeech() {
            if (tts != null && tts.isSpeaking()) {
                tts.stop();
            }

        }

        /**
         * The listener is replaced on each call, so only the latest callback receives events.
         * QUEUE_FLUSH discards anything queued or playing. params is cleared and reused for the
         * fresh utterance id. Nothing happens once tts is null after release.
         */
        public void speakText(String text, final UtteranceCallback callback) {
            if (tts != null) {
                tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                    @Override
                    public void onStart(String utteranceId) {
                    }

                    @Override
                    public void onDone(String utteranceId) {
                        if (callback != null) {
                            callback.onDone2();
                        }
                    }

                    @Override
                    public void onError(String utteranceId) {
                        if (callback != null) {
                            callback.onError2();
                        }
                    }
                });
                params.clear();
                params.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, newUtteranceId());
                tts.speak(text, TextToSpeech.QUEUE_FLUSH, params);
            }

        }
    }
}
