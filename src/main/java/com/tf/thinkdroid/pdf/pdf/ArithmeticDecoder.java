/*
 * Decodes bits from an arithmetic-coded byte stream, keeping adaptive per-context state in a
 * caller's DualByteBuffer: primary holds each context's state index into the tables below, and
 * secondary holds its more probable (MPS) bit. A caller calls init or initWithLimit, then start,
 * then any of decodeBit, decodeFixedBits, decodeInteger or decodeRuns, which all work on the same
 * register fields. range collects input bits through advanceByte, and code is the interval width
 * that renormalization keeps at or above 0x800000. decodeRuns decodes a whole pixel line as
 * alternating white/black run lengths, predicting each pixel from its own line and two reference
 * lines given as runs.
 */
package com.tf.thinkdroid.pdf.pdf;

public class ArithmeticDecoder {

    public PdfStream source = null;
    /**
     * Input register: advanceByte adds bytes into its low bits and renormalization shifts them up;
     * each decision compares it against code.
     */
    public int range;
    /**
     * Interval width: each decision subtracts a table value from it, and renormalization doubles
     * it until it reaches 0x800000 again.
     */
    public int code;
    public int bitCount;    // bits left before the next byte is shifted in
    public int nextByte;    // byte following the current input byte
    public int symbol;      // current input byte
    public int context;     // context index used by integer decoding
    /**
     * Bytes still allowed from source while useByteLimit is set; readByte decrements it, so it
     * goes negative once reads pass the limit.
     */
    public int pendingBytes = 0;
    public boolean useByteLimit = false;
    /**
     * Per-state amount subtracted from code on each decision, indexed by the state index in a
     * context's primary array.
     */
    public static final int[] qeValues = {
            0x560100, 0x340100, 0x180100, 0x0ac100, 0x052100, 0x022100, 0x560100, 0x540100,
            0x480100, 0x380100, 0x300100, 0x240100, 0x1c0100, 0x160100, 0x560100, 0x540100,
            0x510100, 0x480100, 0x380100, 0x340100, 0x300100, 0x280100, 0x240100, 0x220100,
            0x1c0100, 0x180100, 0x160100, 0x140100, 0x120100, 0x110100, 0x0ac100, 0x09c100,
            0x08a100, 0x052100, 0x044100, 0x02a100, 0x022100, 0x014100, 0x011100, 0x008500,
            0x004900, 0x002500, 0x001500, 0x000900, 0x000500, 0x000100, 0x560100
    };
    /**
     * State index taken after a more probable outcome that needs renormalization.
     */
    public static final byte[] nextIndexMps = {
            1, 2, 3, 4, 5, 38, 7, 8, 9, 10, 11, 12, 13, 29, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24,
            25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 45,
            46
    };
    /**
     * State index taken after a less probable outcome.
     */
    public static final byte[] nextIndexLps = {
            1, 6, 9, 12, 29, 33, 6, 14, 14, 14, 17, 18, 20, 21, 14, 14, 15, 16, 17, 18, 19, 19, 20,
            21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42,
            43, 46};
    /**
     * Nonzero for the states where a less probable outcome also flips the stored MPS bit.
     */
    public static final int[] switchTable = {
            1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0
    };

    /**
     * No byte limit; start must be called before any decoding.
     */
    public void init(PdfStream source) {
        this.source = source;
        this.pendingBytes = 0;
        this.useByteLimit = false;
    }

    /**
     * Once limit bytes have been read, readByte returns 0xff without touching source.
     */
    public void initWithLimit(PdfStream source, int limit) {
        this.source = source;
        this.pendingBytes = limit;
        this.useByteLimit = true;
    }

    /**
     * Primes symbol and nextByte and loads the first bytes into range; the extra shift by 7 is
     * matched by lowering bitCount by 7, and code starts at 0x800000, the smallest normalized
     * width.
     */
    public void start() {
        symbol = readByte();
        nextByte = readByte();
        range = (symbol ^ 0xff) << 8; // Adjust C to be CHigh

        advanceByte();
        range <<= 7;
        bitCount = bitCount - 7; // Adjust BCT accordingly
        code = 0x800000;
    }

    /**
     * Moves nextByte into symbol, adds it into range and sets bitCount to the number of shifts
     * allowed before the next call.
     */
    public void advanceByte() {
        if (symbol == 0xff) {
            // A byte above 0x8f after 0xff is not consumed: nothing is added, so the next 8 shifts
            // bring in zero bits.
            if (nextByte > 0x8f) {
                bitCount = 8; // Don't advance bytein
            } else {
                // After 0xff only 7 bits of the new byte count, so its term is added one bit
                // higher and bitCount is 7.
                symbol = nextByte;
                nextByte = readByte();
                range += 0xfe - (symbol << 1);
                bitCount = 7;
            }
        } else {
            symbol = nextByte;
            nextByte = readByte();
            range += 0xff - symbol;
            bitCount = 8;
        }
    }

    /**
     * Reads and drops input until the limit is used up; the loop ends because readByte decrements
     * pendingBytes. Without a limit it does nothing.
     */
    public void flushPending() {
        if (useByteLimit) {
            while (pendingBytes > 0) {
                symbol = nextByte;
                nextByte = readByte();
            }
        }
    }

    /**
     * Decodes one bit in context idx and updates that context's state index and MPS bit in place.
     */
    public int decodeBit(int idx, DualByteBuffer contexts) {
        byte[] qeTableIndices;
        byte[] mpsValues;
        int i;
        int bit;

        qeTableIndices = contexts.primary;
        mpsValues = contexts.secondary;
        i = qeTableIndices[idx];

        bit = mpsValues[idx];
        int Qe = qeValues[i];
        code = code - Qe;

        // Example: code 0x900000 and Qe 0x10000 leave code 0x8F0000; if range is below that, the
        // MPS bit returns at once and the context state does not change.
        if (range < code) {
            // interval still large enough: no renormalization needed
            if (code >= 0x800000) return bit;

            // MPS_EXCHANGE
            if (code < Qe) {
                // The MPS share has become smaller than Qe, so the meanings swap and the less
                // probable bit is returned.
                bit = 1 - bit;
                qeTableIndices[idx] = nextIndexLps[i];
                // bit already holds the flipped value: with switchTable set it becomes the new
                // MPS, otherwise the old MPS (1 - bit) is kept.
                if (switchTable[i] != 0) mpsValues[idx] = (byte) bit;
                else mpsValues[idx] = (byte) (1 - bit);
            } else {
                qeTableIndices[idx] = nextIndexMps[i];
                mpsValues[idx] = (byte) bit;
            }

            // Renormalize: double both registers until code is back at 0x800000 or above, fetching
            // a byte whenever bitCount reaches 0.
            do {
                if (bitCount == 0) advanceByte();

                code <<= 1;
                range <<= 1;
                bitCount--;
            } while (code < 0x800000);
        } else {
            // LPS_EXCHANGE
            range -= code;

            // The less probable part was chosen, but it is the larger one when code < Qe, so the
            // MPS bit is returned.
            if (code < Qe) {
                qeTableIndices[idx] = nextIndexMps[i];
                mpsValues[idx] = (byte) bit;
            } else {
                bit = 1 - bit;
                qeTableIndices[idx] = nextIndexLps[i];
                if (switchTable[i] != 0) mpsValues[idx] = (byte) bit;
                else mpsValues[idx] = (byte) (1 - bit);
            }

            // RENORM_DECODE:
            code = Qe;
            // code was set to Qe, the width of the chosen part, before this loop restores it to at
            // least 0x800000.
            do {
                if (bitCount == 0) advanceByte();
                code <<= 1;
                range <<= 1;
                bitCount--;
            } while (code < 0x800000);
        }

        return bit;
    }

    /**
     * Decodes nRemaining pixels and writes the run lengths into runs_white, alternating white (0)
     * and black (1) and starting with white, so a line that begins black gets a first run of 0.
     * runs_black holds the line above and tbl the line above that, in the same form. arg 0 selects
     * the 16-bit context layout (fullContext 0xffff), and any other value selects the 10-bit one
     * (0x3ff).
     */
    public int decodeRuns(short[] runs_white, short[] runs_black, short[] tbl, int arg,
                          int nRemaining, DualByteBuffer contexts) {
        byte[] i_arr = contexts.primary;
        byte[] mpsArr = contexts.secondary;
        int contextMask;
        int line2Bit;
        int line1Bit;
        int bothLinesBits;
        int fullContext;
        if (arg == 0) {
            // contextMask clears bit 0, where the new pixel goes, and the positions where line2Bit
            // (from tbl) and line1Bit (from runs_black) are ORed in.
            contextMask = 0xf7ee;
            line2Bit = 0x800;
            line1Bit = 0x10;
            bothLinesBits = 0x810;
            fullContext = 0xffff;
        } else {
            contextMask = 0x37a;
            line2Bit = 0x80;
            bothLinesBits = 0x84;
            fullContext = 0x3ff;
            line1Bit = 4;
        }
        // The *Remaining counters hold the pixels left in the current reference run, and colors
        // start white because run arrays start with a white run.
        int line2Remaining = tbl[0];
        int line1Remaining = runs_black[0];
        int line1Count = 3;
        int line2Count = arg == 0 ? 3 : 2;
        int k = 0;
        int line2Color = 0;
        int line2Run = 0;

        // initial context bits taken from the runs in tbl
        for (int j = 0; j < line2Count; j++) {
            // Takes line2Count pixels from tbl into k; a used-up run switches color and loads the
            // next run before its pixel is taken.
            k <<= 1;
            if (line2Remaining == 0) {
                line2Color = 1 - line2Color;
                line2Run++;
                line2Remaining = tbl[line2Run];
            }

            line2Remaining--;
            k = k | line2Color;
        }

        int lookupIndex;
        // The shifts leave zero bits between the tbl and runs_black groups.
        if (arg == 0) {
            lookupIndex = k << 3;
            line1Count = 4;
        } else {
            lookupIndex = k << 2;
        }

        // further context bits taken from the runs in runs_black
        int line1Color = 0;
        int line1Run = 0;
        // Takes line1Count pixels from runs_black the same way, so both reference positions end up
        // ahead of the current pixel.
        for (int j = 0; j < line1Count; j++) {
            lookupIndex <<= 1;

            if (line1Remaining == 0) {
                line1Color = 1 - line1Color;
                line1Run++;
                line1Remaining = runs_black[line1Run];
            }

            line1Remaining--;
            lookupIndex = lookupIndex | line1Color;
        }

        // Makes room for the current line's pixels, which start as zero.
        int twoDContext = arg == 0 ? lookupIndex << 4 : lookupIndex << 2;
        int pendingRun = 0;
        int currentColor = 0;
        int iRun = 0;
        int step;
        // process the line in stretches where both reference colors stay constant
        for (; nRemaining > 0; nRemaining -= step) {
            // step is the shorter remaining reference run, capped at nRemaining, so both reference
            // colors and lineBits stay fixed inside it. A step of 0 happens when setup used up a
            // run, and it only moves on to the next reference run below.
            if (line1Remaining < line2Remaining) {
                step = line1Remaining;
            } else {
                step = line2Remaining;
            }
            if (step > nRemaining) {
                step = nRemaining;
            }
            int lineBits;
            // Example: a black pixel only in runs_black gives line1Bit.
            if (line2Color == 0) {
                if (line1Color == 0) {
                    lineBits = 0;
                } else {
                    lineBits = line1Bit;
                }
            } else if (line1Color == 0) {
                lineBits = line2Bit;
            } else {
                lineBits = bothLinesBits;
            }
            int left = step;
            while (left > 0) {
                // Inline copy of decodeBit for twoDContext, using the same tables and registers.
                byte qeIndex = i_arr[twoDContext];
                int bit = mpsArr[twoDContext];
                int qe = qeValues[qeIndex];
                int interval = code - qe;
                code = interval;
                int savedRange = range;
                // MPS without renormalization: the context state is unchanged.
                if (savedRange < interval && interval >= 0x800000) {
                    // MPS without renormalization
                    if (bit == 0) {
                        // A color change stores the black run, then starts a white run of 1;
                        // continue skips the fast paths.
                        if (currentColor != 0) {
                            runs_white[iRun] = (short) pendingRun;
                            iRun++;
                            left--;
                            twoDContext = ((twoDContext << 1) & contextMask) | lineBits;
                            currentColor = 0;
                            pendingRun = 1;
                            continue;
                        }
                        pendingRun++;
                        left--;
                        // Only context 0 with no reference bits stays 0 after a white pixel, so
                        // every later decision uses context 0 until a black one.
                        if (twoDContext == 0 && lineBits == 0) {
                            // all-white context: skip as many MPS decisions as the interval allows
                            while (left > 0) {
                                int currentCode = code;
                                int reduced = currentCode - qe;
                                int rangeNow = range;
                                if (rangeNow < reduced && reduced >= 0x800000 && bit == 0) {
                                    int count;
                                    // count is how many further subtractions of qe keep code at or
                                    // above 0x800000 and above range. Example: code 0x850000, qe
                                    // 0x10000, range below 0x800000 gives count 5 and leaves code
                                    // at 0x800000.
                                    if (rangeNow < 0x800000) {
                                        count = (currentCode - 0x800000) / qe;
                                    } else {
                                        count = (currentCode - rangeNow - 1) / qe;
                                    }
                                    if (count > left) {
                                        count = left;
                                    }
                                    code = currentCode - qe * count;
                                    pendingRun += count;
                                    left -= count;
                                    continue;
                                }
                                // Otherwise decode normally; after a white bit, reload context 0's
                                // state because decodeBit may have changed it.
                                if (decodeBit(twoDContext, contexts) == 0) {
                                    pendingRun++;
                                    left--;
                                    qeIndex = i_arr[0];
                                    bit = mpsArr[0];
                                    qe = qeValues[qeIndex];
                                    continue;
                                }
                                // A black pixel ends the white run, and context 0 shifted with bit
                                // 1 is 1.
                                runs_white[iRun] = (short) pendingRun;
                                iRun++;
                                left--;
                                twoDContext++;
                                pendingRun = 1;
                                currentColor = 1;
                                break;
                            }
                        } else {
                            twoDContext = ((twoDContext << 1) & contextMask) | lineBits;
                        }
                    } else {
                        // A change from white stores the white run; the +1 puts the black pixel
                        // into the context.
                        if (currentColor != 1) {
                            runs_white[iRun] = (short) pendingRun;
                            iRun++;
                            left--;
                            twoDContext = (((twoDContext << 1) & contextMask) | lineBits) + 1;
                            pendingRun = 1;
                            currentColor = 1;
                            continue;
                        }
                        pendingRun++;
                        left--;
                        // Only fullContext with both reference bits set maps back to itself after
                        // a black pixel, e.g. ((0x3ff << 1) & 0x37a) | 0x84 is 0x3fe, plus 1 is
                        // 0x3ff.
                        if (twoDContext != fullContext || lineBits != bothLinesBits) {
                            twoDContext = (((twoDContext << 1) & contextMask) | lineBits) + 1;
                            continue;
                        }
                        // all-black context: skip as many MPS decisions as the interval allows
                        while (left > 0) {
                            int currentCode = code;
                            int reduced = currentCode - qe;
                            int rangeNow = range;
                            // Same skip as the white case, for black MPS decisions.
                            if (rangeNow < reduced && reduced >= 0x800000 && bit == 1) {
                                int count;
                                if (rangeNow < 0x800000) {
                                    count = (currentCode - 0x800000) / qe;
                                } else {
                                    count = (currentCode - rangeNow - 1) / qe;
                                }
                                if (count > left) {
                                    count = left;
                                }
                                code = currentCode - qe * count;
                                pendingRun += count;
                                left -= count;
                            } else {
                                if (decodeBit(twoDContext, contexts) != 1) {
                                    runs_white[iRun] = (short) pendingRun;
                                    iRun++;
                                    left--;
                                    // The all-ones context shifted with a white pixel equals
                                    // fullContext with bit 0 cleared.
                                    twoDContext = fullContext & 0xfffe;
                                    currentColor = 0;
                                    pendingRun = 1;
                                    break;
                                }
                                pendingRun++;
                                left--;
                                // decodeBit may have moved this context's state, so reload it.
                                qeIndex = i_arr[twoDContext];
                                bit = mpsArr[twoDContext];
                                qe = qeValues[qeIndex];
                            }
                        }
                    }
                } else {
                    // Same exchange as decodeBit, but bit still holds the old MPS when mpsArr is
                    // written, so flipped and bit here match bit and 1 - bit there.
                    if (savedRange < interval) {
                        // MPS_EXCHANGE
                        if (interval < qe) {
                            int flipped = 1 - bit;
                            i_arr[twoDContext] = nextIndexLps[qeIndex];
                            if (switchTable[qeIndex] != 0) {
                                mpsArr[twoDContext] = (byte) flipped;
                            } else {
                                mpsArr[twoDContext] = (byte) bit;
                            }
                            bit = flipped;
                        } else {
                            i_arr[twoDContext] = nextIndexMps[qeIndex];
                            mpsArr[twoDContext] = (byte) bit;
                        }
                        do {
                            if (bitCount == 0) advanceByte();
                            code <<= 1;
                            range <<= 1;
                            bitCount--;
                        } while (code < 0x800000);
                    } else {
                        // LPS_EXCHANGE
                        range = savedRange - interval;
                        if (interval < qe) {
                            i_arr[twoDContext] = nextIndexMps[qeIndex];
                            mpsArr[twoDContext] = (byte) bit;
                        } else {
                            int flipped = 1 - bit;
                            i_arr[twoDContext] = nextIndexLps[qeIndex];
                            if (switchTable[qeIndex] != 0) {
                                mpsArr[twoDContext] = (byte) flipped;
                            } else {
                                mpsArr[twoDContext] = (byte) bit;
                            }
                            bit = flipped;
                        }
                        code = qe;
                        do {
                            if (bitCount == 0) advanceByte();
                            code <<= 1;
                            range <<= 1;
                            bitCount--;
                        } while (code < 0x800000);
                    }

                    /* add bit to pendingrun or start new one */
                    if (bit == currentColor) {
                        pendingRun++;
                    } else {
                        runs_white[iRun] = (short) pendingRun;
                        iRun++;
                        currentColor = bit;
                        pendingRun = 1;
                    }
                    left--;
                    // Shift the pixel in, with lineBits in their fixed positions; every pixel the
                    // fast paths skip passes through here.
                    twoDContext = (((twoDContext << 1) & contextMask) | lineBits) + bit;
                }
            }

            // The reference run that ran out switches color and loads its next entry, so each run
            // array needs an entry after the run that reaches the line's end.
            line2Remaining -= step;
            if (line2Remaining == 0) {
                line2Run++;
                short next = tbl[line2Run];
                line2Color = 1 - line2Color;
                line2Remaining = next;
            }
            line1Remaining -= step;
            if (line1Remaining == 0) {
                line1Run++;
                short next = runs_black[line1Run];
                line1Color = 1 - line1Color;
                line1Remaining = next;
            }
        }

        // A white last run is stored with 8 added; a black one is stored as is and followed by an
        // entry of 8. Both branches return iRun + 1.
        if (currentColor == 0) {
            runs_white[iRun] = (short) (pendingRun + 8);
            return iRun + 1;
        }
        int last = iRun + 1;
        runs_white[iRun] = (short) pendingRun;
        runs_white[last] = 8;
        return last;
    }

    /*
     * Decodes an nBits-wide unsigned value, most significant bit first.
     */
    public int decodeFixedBits(int nBits, DualByteBuffer contexts) {
        // context is a leading 1 followed by the bits so far, giving each prefix its own context.
        // Example: nBits 3 with bits 1,0,1 gives 1, 3, 6, 13 and returns 13 - 8 = 5.
        int idx = 1;
        context = 1;

        for (int i = 0; i < nBits; i++) {
            int bit = decodeBit(idx, contexts);
            context = (context << 1) | bit;
            idx = context;
        }
        return context - (1 << nBits);
    }

    /**
     * Reads a sign bit, then a prefix: 0 gives 2 value bits (0 to 3), 10 gives 4 bits plus 4, 110
     * 6 plus 20, 1110 8 plus 84, 11110 12 plus 340, and 11111 32 plus 4436. Example: sign 0,
     * prefix 10 and bits 0011 give 3 + 4 = 7.
     */
    public int decodeInteger(DualByteBuffer contexts) {
        int sign, bits, offset;
        long result;

        context = 1;

        sign = decodeContextBit(contexts);
        bits = decodeContextBit(contexts);
        if (bits == 0) {
            result = decodeContextBit(contexts);
            result = (result << 1) + decodeContextBit(contexts);
        } else {
            bits = decodeContextBit(contexts);
            if (bits == 0) {
                result = 0;
                offset = 4;
            } else {
                bits = decodeContextBit(contexts);
                if (bits == 0) {
                    result = 0;
                    offset = 6;
                } else {
                    bits = decodeContextBit(contexts);
                    if (bits == 0) {
                        result = 0;
                        offset = 8;
                    } else {
                        bits = decodeContextBit(contexts);
                        if (bits == 0) {
                            result = 0;
                            offset = 12;
                        } else {
                            result = 0;
                            offset = 32;
                        }
                    }
                }
            }
            // offset is the number of value bits that follow the prefix
            for (int i = 0; i < offset; i++) result = (result << 1) | decodeContextBit(contexts);
            result += offset == 32 ? 4436 : offset == 12 ? 340 : offset == 8 ? 84 : offset == 6 ? 20
                    : 4;
        }
        // Only the 2-bit form can yield 0, and with the sign set it returns Integer.MAX_VALUE.
        if (sign != 0) {
            if (result == 0) return Integer.MAX_VALUE;
            else return (int) -result;
        }
        return (int) result;
    }

    /**
     * Uses and advances the shared context field: below 256 the bit is appended, and from 256 up
     * only the low 8 bits plus 256 remain, so context stays under 512. Example: 300 with bit 1
     * gives (601 & 511) | 256 = 345.
     */
    public int decodeContextBit(DualByteBuffer contexts) {
        int bit = decodeBit(context, contexts);

        if (context < 256) context = (context << 1) | bit;
        else context = (((context << 1) | bit) & 511) | 256;

        return bit;
    }

    public int readByte() {
        if (useByteLimit) {
            pendingBytes--;
            if (pendingBytes < 0) {
                return 0xff;
            }
        }
        return source.readByte();
    }

    /**
     * The last read always lands in nextByte and the one before it in symbol. An old count of -1
     * means nextByte got a 0xff filler, and -2 or lower means both did, so those are read again
     * under the new count.
     */
    public void setPendingCount(int pendingCount) {
        final int oldCount = pendingBytes;
        pendingBytes = pendingCount;
        if (oldCount == -1) {
            this.nextByte = readByte();
        } else if (oldCount <= -2) {
            this.symbol = readByte();
            this.nextByte = readByte();
        }
    }

}
