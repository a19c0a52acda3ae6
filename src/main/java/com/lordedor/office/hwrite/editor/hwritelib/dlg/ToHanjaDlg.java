/*
 * Finds text in or next to the current selection that can be converted between Hangul and Hanja,
 * selects it in the document, and lets the user replace it or skip to the next one. HanjaInfo
 * parses the text returned by the native engine into a candidate plus start and end offsets. The
 * outer class turns those offsets into document ranges through WriteInterface. Construction runs
 * getToHanjaString, which sets the writeinterface field that every later call uses, selects the
 * first candidate and prefetches the following one into nextHanjaInfo. doSkip moves to that
 * prefetched candidate and fetches another one; doIt replaces the current range with
 * getResultString().
 */
package com.lordedor.office.hwrite.editor.hwritelib.dlg;

import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.hwrite.editor.hwritelib.HWrite;
import com.tf.ni.NativeInterface;
import com.tf.ni.Range;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.edit.WriteInputConnection;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;

/**
 * 한자변환 대화상자
 */
public class ToHanjaDlg extends ChangeChinaCommonDlg {

    /**
     * Parses one piece of text into the part to convert. startOffset and endOffset are character
     * offsets into the trimmed text and mark where hanjaText sits; hanjaText is empty when nothing
     * qualifies.
     */
    public class HanjaInfo {
        /**
         * These are the results of scriptType; scriptType also returns -1 for an empty string.
         */
        public final int MIXED_TYPE = 0; /// for mixed string
        public final int HANGUL_TYPE = 1; /// for korean
        public final int HANJA_TYPE = 2; /// for chinese (hangul subset : ascci character, number)

        public int startOffset = 0; /// start position
        public int endOffset = 0;   /// end position
        /**
         * When true, the scan starts at the first Korean character and falls back to the first
         * character. When false, it keeps the trailing run and falls back to the last character.
         */
        public boolean koreanFirst = false; /// korean first or chinese first
        public String originalText; /// original text
        public String hanjaText; /// hanjaText

        /**
         * Field initialisers reset startOffset to 0 before this body runs, so parseText measures
         * from the start of the trimmed text.
         */
        public HanjaInfo(String hanjaOriginalText, boolean korean) {
            super();
            originalText = hanjaOriginalText.trim();
            koreanFirst = korean;
            hanjaText = parseText(originalText);
        }

        /**
         * Returns the longest prefix of text, at least two characters long, that findHanjaStrList
         * accepts, and sets endOffset just after it. For example, 대한민국 is tried as 대한민국, then 대한민,
         * then 대한. If none of these match, a single character is tried: the first one when
         * koreanFirst, otherwise the last one, moving startOffset onto it. Returns an empty string
         * when even that fails.
         */
        public final String findHanjaPrefix(String text) {
            int length = text.length();
            String returnText = "";
            boolean findHanjaStr = false;

            while (length > 1) {
                returnText = text.substring(0, length);

                findHanjaStr = findHanjaStrList(returnText);
                if (findHanjaStr) {
                    break;
                }
                // This endOffset is provisional; every path that returns a match overwrites it
                // below.
                endOffset = startOffset + length - 1;
                length -= 1;
            }

            if (findHanjaStr) {
                endOffset = startOffset + length;
            } else {
                if (koreanFirst) {
                    String lastword = text.substring(0, 1);
                    findHanjaStr = findHanjaStrList(lastword);
                    if (findHanjaStr) {
                        endOffset = startOffset + 1;
                        returnText = lastword;
                    } else {
                        returnText = "";
                    }
                } else {
                    // For the last character, endOffset becomes the end of text and startOffset
                    // one less. For example, startOffset 4 with a three-character text gives 6..7.
                    String lastword = text.substring(text.length() - 1, text.length());
                    findHanjaStr = findHanjaStrList(lastword);
                    if (findHanjaStr) {
                        endOffset = startOffset + text.length();
                        startOffset  = endOffset  - 1;
                        returnText = lastword;
                    } else {
                        returnText = "";
                    }
                }
            }

            return returnText;
        }

        public String getHanjaText() {
            return hanjaText;
        }

        /**
         * Keeps only the last space-separated word and advances startOffset past the words and
         * single spaces before it. For example, 대한민국 만세 gives prefixLength 5 and works on 만세. A
         * word of one script goes straight to findHanjaPrefix, and a non-Hangul word also sets
         * changeHanjaMode. A mixed word is first cut to its Korean part or to its trailing run,
         * depending on koreanFirst.
         */
        public final String parseText(String text) {

            if (text.isEmpty() == false) {
                String[] str = text.split(" ");
                String lastword = str[str.length - 1];

                int prefixLength = 0;
                for (int i = 0; i < str.length - 1; i++) {
                    prefixLength = prefixLength + str[i].length() + 1;
                }
                startOffset += prefixLength;

                int type = scriptType(lastword);

                String returnText = "";
                // Once the mixed case is ruled out, anything other than HANJA_TYPE is handled as
                // Hangul.
                int normalHanjaType = MIXED_TYPE;
                if (type == HANGUL_TYPE) {
                    normalHanjaType = HANGUL_TYPE;
                } else if (type == HANJA_TYPE) {
                    normalHanjaType = HANJA_TYPE;
                } else {
                    normalHanjaType = HANGUL_TYPE;
                }

                if (type == MIXED_TYPE) {
                    if (koreanFirst) {
                        returnText = takeFromFirstKorean(lastword);
                        returnText = findHanjaPrefix(returnText);
                    } else {
                        // The last character of text is also the last character of lastword, so
                        // its script decides which trailing run is kept. A non-Hangul ending
                        // (HANJA_TYPE) turns changeHanjaMode on.
                        String lastStr = text.substring(text.length() - 1, text.length());
                        type = scriptType(lastStr);
                        if (type == HANJA_TYPE) {
                            changeHanjaMode = true;
                        }
                        returnText = takeTrailingRun(lastword, type);
                        returnText = findHanjaPrefix(returnText);
                    }
                } else if (normalHanjaType == HANGUL_TYPE) {
                    returnText = findHanjaPrefix(lastword);
                } else if (normalHanjaType == HANJA_TYPE) {
                    changeHanjaMode = true;
                    returnText = findHanjaPrefix(lastword);
                }

                return returnText;
            }
            return "";
        }

        /**
         * Classifies characters by Unicode block. The first character sets HANGUL_TYPE (any of the
         * three Hangul blocks) or HANJA_TYPE (any other block, including ASCII and digits). The
         * first character of the other kind returns MIXED_TYPE at once. For example, 漢字가 becomes
         * HANJA_TYPE, then MIXED_TYPE at 가.
         */
        public final int scriptType(String str) {
            int lastScript = -1;
            Character.UnicodeBlock block = null;
            for(int i = 0; i < str.length(); i++) {
                block = Character.UnicodeBlock.of(str.charAt(i));
                if(block == Character.UnicodeBlock.HANGUL_COMPATIBILITY_JAMO
                    || block == Character.UnicodeBlock.HANGUL_JAMO
                    || block == Character.UnicodeBlock.HANGUL_SYLLABLES) {
                    if(lastScript == -1) {
                        lastScript = HANGUL_TYPE;
                    } else if(lastScript == HANJA_TYPE) {
                        lastScript = MIXED_TYPE;
                        break;
                    }
                } else {
                    if(lastScript == -1) {
                        lastScript = HANJA_TYPE;
                    } else if(lastScript == HANGUL_TYPE) {
                        lastScript = MIXED_TYPE;
                        break;
                    }
                }
            }

            return lastScript;
        }

        /**
         * Returns the longest suffix whose characters all have scriptType equal to type, and moves
         * startOffset and endOffset onto it. For example, 漢字가나 with HANGUL_TYPE stops at 字 (i =
         * 2), adds 2 to startOffset and returns 가나. If every character matches, it returns an
         * empty string and leaves startOffset unchanged.
         */
        public final String takeTrailingRun(String str, int type) {
            endOffset = startOffset + str.length();

            for (int i = str.length(); i > 0; i--) {
                if (scriptType(str.substring(i - 1, i)) != type) {
                    startOffset += i;
                    endOffset = startOffset + str.substring(i, str.length()).length();
                    return str.substring(i, str.length());
                }
            }

            return "";
        }


        /// 한글로 된 부분을 추출 하는 메소드
        public final String takeFromFirstKorean(String str) {

            // Cuts str at the first character that isKorean accepts and adds its index to
            // startOffset. For example, AB한글 gives 한글 and startOffset + 2. Returns an empty string
            // when no such character is found.
            String checkStr = "";
            for (int i = 0; i < str.length(); i++) {
                checkStr = str.substring(i, i + 1);
                if (isKorean(checkStr) == true) {
                    startOffset += i;
                    return str.substring(i, str.length());
                }
            }
            return "";
        }

    }

    /**
     * Holds the first candidate found during construction, or an empty string.
     */
    String text = "";
    /**
     * The document position where the search for the next candidate resumes; it moves to the end
     * of each accepted candidate.
     */
    int offset = 0;
    /**
     * The span the dialog walks: the selection when one exists, otherwise the range the engine
     * reported for the word at the caret.
     */
    Range totalRange = new Range();

    /**
     * Offsets of the prefetched candidate within the text returned for it, as passed to
     * updateHanjaRange.
     */
    int nextChrIndex = 0;
    int nextChrCount = 0;
    /**
     * The document range of the prefetched candidate, filled by the engine calls in
     * updateNextHanjaInfo.
     */
    Range nextRange = new Range();

    /**
     * nextHanjaInfo is the lookahead used by Skip and is null when nothing further was found;
     * hanjaInfo belongs to the first candidate.
     */
    private HanjaInfo nextHanjaInfo = null;
    private HanjaInfo hanjaInfo = null;

    /**
     * Set by getToHanjaString and null until then.
     */
    private WriteInterface writeinterface = null;

    /**
     * After the first candidate is found, findHanjaStrList runs on it again; its return value is
     * not used.
     */
    public ToHanjaDlg() {
        text = getToHanjaString();
        if (text != null && !text.isEmpty())
            findHanjaStrList(text);
    }

    /**
     * Prefetches the next candidate after offset within totalRange, always parsing Korean-first.
     * On success, nextRange holds its document range and offset advances to nextRange.mEnd, so
     * repeated calls walk forward. On any failure, nextHanjaInfo becomes null and false is
     * returned.
     */
    private boolean updateNextHanjaInfo() {
        // Reaching the end of totalRange means there is no further candidate.
        if (offset >= totalRange.mEnd) {
            nextHanjaInfo = null;
            return false;
        }

        AbstractWriteActivity writeActivity = (HWrite) FrameEngine.getInstance().getFrameActivity();
        String nextText = writeinterface.getChangableHanjaText(writeActivity.getDocId(), offset, totalRange, nextRange);
        boolean bResult = false;
        if (nextText != null && !nextText.isEmpty()) {
            nextHanjaInfo = new HanjaInfo(nextText, true);

            String hanjaText = nextHanjaInfo.getHanjaText();
            if (!hanjaText.isEmpty()) {
                hanjaText = findHanjaStrList(hanjaText) ? hanjaText : "";
                if (!hanjaText.isEmpty()) {
                    nextChrIndex = nextHanjaInfo.startOffset;
                    nextChrCount = nextHanjaInfo.endOffset - nextHanjaInfo.startOffset;
                    bResult = writeinterface.updateHanjaRange(writeActivity.getDocId(), nextChrIndex, nextChrCount, nextRange);
                }
            }
        }

        if (bResult == true) {
            offset = nextRange.mEnd;
        } else {
            nextHanjaInfo = null;
        }

        return bResult;
    }

    /**
     * Skip is possible only when a prefetched candidate exists and its hanjaText is non-empty.
     */
    @Override
    public boolean checkSkipEnabled() {
        if (nextHanjaInfo == null) {
            return false;
        }

        String tmpText = nextHanjaInfo.getHanjaText();
        if (!tmpText.isEmpty()) {
            return true;
        }

        return false;
    }

    @Override
    public void doIt() {

        // Replaces the document's current range with getResultString(), then calls
        // onPositionSelected on the activity.
        AbstractWriteActivity writeActivity = (HWrite) FrameEngine.getInstance().getFrameActivity();
        NativeInterface nativeInterface = NativeInterface.getInstance();
        WriteInterface writeInterface = (WriteInterface) nativeInterface;

        int docId = writeActivity.getDocId();

        Range range = new Range();
        writeInterface.getRange(docId, range);

        writeInterface.replaceText(docId, range.mStart, range.mEnd, getResultString(),
                getResultString().length(),
                0,
                false, true, false, false, false, false,
                false, false);

        writeActivity.onPositionSelected();
    }

    /**
     * Moves to the prefetched candidate and prefetches the one after it. Relies on nextHanjaInfo
     * being set, which is what checkSkipEnabled reports.
     */
    @Override
    public void doSkip() {
        HWrite action = (HWrite) (FrameEngine.getInstance().getFrameActivity());
        // Index, count and range are copied first because updateNextHanjaInfo overwrites
        // nextChrIndex, nextChrCount and nextRange with the following candidate.
        int index = nextChrIndex;
        int count = nextChrCount;
        String infoText = nextHanjaInfo.getHanjaText();

        Range tempRange = new Range();
        tempRange.mStart = nextRange.mStart;
        tempRange.mEnd = nextRange.mEnd;
        tempRange.mValid = nextRange.mValid;

        updateNextHanjaInfo();

        // findHanjaStrList runs on infoText after the prefetch, so its last call is for the
        // candidate being moved to, not the one after it.
        if (findHanjaStrList(infoText)) {
            boolean bResult = writeinterface.updateHanjaRange(action.getDocId(), index, count, tempRange);

            if (bResult) {
                // On success the candidate range goes to gotoRange, the view is redrawn and the
                // list reloaded; otherwise none of these happen.
                writeinterface.gotoRange(action.getDocId(), tempRange.mStart, tempRange.mEnd);
                action.getWriteView().invalidate();
                ReloadList();
            }

            checkSkipBtnEnabled();
        }
    }

    public String getText() {
        return text;
    }

    /**
     * Finds the first candidate from the current range, passes it to gotoRange and returns its
     * text. On failure it restores the original range and returns an empty string. It also assigns
     * writeinterface, so it must run before updateNextHanjaInfo or doSkip.
     */
    public String getToHanjaString() {

        HWrite action = (HWrite) (FrameEngine.getInstance().getFrameActivity());
        writeinterface = action.getWriteInterface();

        WriteInputConnection writeInputConnection = action.getWriteView().getInputConnection();
        // Any input-method composition in progress is cleared before the range is read.
        if(writeInputConnection.isComposing()) {
            writeInputConnection.clearComposingText();
        }

        Range range = new Range();
        writeinterface.getRange(action.getDocId(), range);
        int oldRangeStart = range.mStart;
        int oldRangeEnd = range.mEnd;

        Range hanjaChrRange = new Range();

        // hanjaChrRange is filled by this call and later narrowed by updateHanjaRange.
        String hanjaStr = writeinterface.getChangableHanjaText(action.getDocId(), range.mStart, range, hanjaChrRange);

        if (hanjaStr != null && !hanjaStr.isEmpty()) {
            boolean bResult = false;
            boolean kor;
            // A collapsed caret walks the range the engine found and parses trailing-run first. A
            // real selection walks the selection and parses Korean-first.
            if(range.mStart == range.mEnd) {
                totalRange.mStart = hanjaChrRange.mStart;
                totalRange.mEnd = hanjaChrRange.mEnd;
                totalRange.mValid = hanjaChrRange.mValid;
                kor = false;
            } else {
                totalRange.mStart = oldRangeStart;
                totalRange.mEnd = oldRangeEnd;
                totalRange.mValid = hanjaChrRange.mValid;
                kor = true;
            }

            hanjaInfo = new HanjaInfo(hanjaStr, kor);
            String hanjaText = hanjaInfo.getHanjaText();

            if (!hanjaText.isEmpty()) {
                hanjaText = findHanjaStrList(hanjaText) ? hanjaText : "";
                if (!hanjaText.isEmpty()) {
                    // For example, a selection whose text is 대한민국 만세, with 만세 accepted, gives
                    // index 5 and count 2.
                    int index = hanjaInfo.startOffset;
                    int count = hanjaInfo.endOffset - hanjaInfo.startOffset;
                    bResult = writeinterface.updateHanjaRange(action.getDocId(), index, count, hanjaChrRange);
                }
            }

            if (bResult) {
                // Prefetching happens only when the candidate ends before totalRange does;
                // otherwise nextHanjaInfo stays null and checkSkipEnabled returns false.
                if(hanjaChrRange.mEnd < totalRange.mEnd) {
                    offset = hanjaChrRange.mEnd;
                    updateNextHanjaInfo();
                }
                writeinterface.gotoRange(action.getDocId(), hanjaChrRange.mStart, hanjaChrRange.mEnd);

                return hanjaText;
            } else {
                // On failure the range read at the start is put back.
                writeinterface.setRange(action.getDocId(), oldRangeStart, oldRangeEnd);
                return "";
            }
        }

        return "";
    }
}
