/*
 * Implements a Type 0 sampled function. parse validates the dictionary: a range is required, there
 * may be at most 16 inputs, and /Size, /BitsPerSample (1 to 32) and the optional /Encode and
 * /Decode are checked. It then reads the packed samples from the stream and scales each to [0,1].
 * evaluate maps inputs onto the sample grid, gathers the 2^m surrounding grid points through
 * computeSampledValue, interpolates them multilinearly, then decodes and clamps each output to its
 * range. evaluate writes into the instance's buffer, so calls on one instance must not overlap.
 */
package com.tf.thinkdroid.pdf.pdf;

import java.io.IOException;

/**
 * A sampled function (Type 0)
 */
public class SampledFunction extends PdfFunction {

    /**
     * Grid points along each input dimension, each at least 1.
     */
    public int[]      size;
    /**
     * Per input, the [low, high] sample-index interval the domain maps onto; the default is [0,
     * size-1].
     */
    public double[][] encode;
    public double[][] decode;

    /**
     * Precomputed (encode high - encode low) / (domain high - domain low) per input; domain [0,1]
     * with encode [0,3] gives 3.
     */
    public double[] encodeScale;
    /**
     * Distance in samples between neighbouring grid points per input. Outputs are interleaved, so
     * with outputCount 3 and size [4,5] the strides are [3,12].
     */
    public int[]    strides;
    /**
     * Samples scaled to [0,1], outputCount values per grid point, in the order set by strides.
     */
    public double[] samples;

    /**
     * Scratch space of 2^inputCount corner values, reused by every evaluate call.
     */
    public double[] buffer;

    public static SampledFunction parse(Object funcObj, PDFDict dict){
        SampledFunction ret = new SampledFunction();
        Object obj;
        
        if (!ret.init(dict)){
            return null;
        }
        
        if(!ret.hasRange){
            PdfLog.log(-1, "Type 0 function is missing range");
            return null;
        }
        
        if(ret.inputCount > 16){
            PdfLog.log(-1, "Sampled functions with more than 16 inputs are unsupported");
            return null;
        }
        
        // The 16-input limit above keeps this at no more than 65536 entries.
        ret.buffer = new double[1 << ret.inputCount];
        
        if (funcObj instanceof PdfStream){
            PdfStream str = (PdfStream) funcObj;
            
            ret.size = new int[ret.inputCount];
            PdfArray arr;
            int bitsPerSample;
            int i;
            
            if (!((obj = dict.lookup("/Size")) instanceof PdfArray && (arr = (PdfArray)obj).size() == ret.inputCount)) {
                PdfLog.log(-1, "Function has missing or invalid size array");
                return null;
            }
            
            for (i = 0; i < ret.inputCount; ++i) {
                if (!((obj = arr.get(i)) instanceof Integer)) {
                    PdfLog.log(-1, "Illegal value in function size array");
                    return null;
                }
                ret.size[i] = (Integer)obj;
                if (ret.size[i] < 1) {
                    PdfLog.log(-1, "Illegal value in function size array");
                    return null;
                }
            }
            
            // The product is checked in a long, so the sample count computed again below fits in
            // an int.
            long totalSamples = ret.outputCount;
            for (i = 0; i < ret.inputCount; ++i) {
                totalSamples *= ret.size[i];
                if (totalSamples > Integer.MAX_VALUE) {
                    PdfLog.log(-1, "Illegal value in function size array");
                    return null;
                }
            }
            
            ret.strides = new int[ret.inputCount];
            ret.strides[0] = ret.outputCount;
            
            for (i = 1; i < ret.inputCount; ++i) {
                // Each stride is the previous one times the previous dimension's size.
                ret.strides[i] = ret.strides[i - 1] * ret.size[i - 1];
            }
            
            if (!((obj = dict.lookup("/BitsPerSample"))instanceof Integer)){
                PdfLog.log(-1, "Function has missing or invalid BitsPerSample");
                return null;
            }
            
            bitsPerSample = (Integer)obj;
            if (bitsPerSample < 1 || bitsPerSample > 32) {
                PdfLog.log(-1, "Function has missing or invalid BitsPerSample");
                return null;
            }
            // Scales raw samples to [0,1]; with 8 bits this is 1/255, so a raw 255 becomes 1.0.
            double sampleMul = 1.0 / (Math.pow(2.0, bitsPerSample) - 1);
            // get the encode info
            
            ret.encode = new double[ret.inputCount][2];
            
            // An /Encode of the wrong length falls back to the defaults, but a non-number inside a
            // correctly sized array aborts the parse.
            if ((obj = dict.lookup("/Encode")) instanceof PdfArray
                            && (arr = (PdfArray)obj).size() == 2 * ret.inputCount) {
                for (i = 0; i < ret.inputCount; ++i) {
                    if (!((obj = arr.get(2*i)) instanceof Number)){
                        PdfLog.log(-1, "Illegal value in function encode array");
                        return null;
                    }
                    ret.encode[i][0] = ((Number)obj).doubleValue();
                    if (!((obj = arr.get(2*i + 1)) instanceof Number)){
                        PdfLog.log(-1, "Illegal value in function encode array");
                        return null;
                    }
                    ret.encode[i][1] = ((Number)obj).doubleValue();
                }
            } else {
                for (i = 0; i < ret.inputCount; ++i) {
                    ret.encode[i][0] = 0;
                    ret.encode[i][1] = ret.size[i] - 1;
                }
            }
            
            ret.encodeScale = new double[ret.inputCount];
            for (i = 0; i < ret.inputCount; ++i) {
                ret.encodeScale[i] = (ret.encode[i][1] - ret.encode[i][0]) / (ret.domain[i][1] - ret.domain[i][0]);
            }
        
            // get the decode info
            ret.decode = new double[ret.outputCount][2];
            // /Decode follows the same rules, and without it samples are decoded straight onto the
            // function's range.
            if ((obj = dict.lookup("/Decode")) instanceof PdfArray && (arr = (PdfArray)obj).size() == 2 * ret.outputCount) {
                for (i = 0; i < ret.outputCount; ++i) {
                    if (!((obj = arr.get(2*i)) instanceof Number)){
                        PdfLog.log(-1, "Illegal value in function decode array");
                        return null;
                    }
                    ret.decode[i][0] = ((Number)obj).doubleValue();
                    if (!((obj = arr.get(2*i + 1)) instanceof Number)){
                        PdfLog.log(-1, "Illegal value in function decode array");
                        return null;
                    }
                    ret.decode[i][1] = ((Number)obj).doubleValue();
                }
            } else {
                for (i = 0; i < ret.outputCount; ++i) {
                    ret.decode[i][0] = ret.range[i][0];
                    ret.decode[i][1] = ret.range[i][1];
                }
            }
            
            // get the stream
            int sampNum;
            int buf, bits, value;
            
            sampNum = ret.outputCount;
            for (i = 0; i < ret.inputCount; ++i) {
                sampNum *= ret.size[i];
            }
            
            ret.samples = new double[sampNum];
            
            // Used only on the bit-accumulator path, which never handles 8, 16 or 32 bits.
            int mask = (1 << bitsPerSample) - 1;
            buf = 0;
            bits = 0;
            
            str.reset();
            // Rounds the bit count up to whole bytes: three 12-bit samples take 36 bits, so (36 +
            // 7) / 8 = 5 bytes.
            int len = (int) (((long) sampNum * bitsPerSample + 7) / 8);
            byte[] bytes = new byte[len];
            
            // A read that throws or stops early leaves the rest of bytes as zeros, which decode as
            // zero samples.
            try {
                str.read(bytes, 0, len);
            } catch (RuntimeException e1) {
                // ignored
            }
            
            int cnt = 0;
            
            for (i = 0; i < sampNum; ++i) {
                // Widths of 8, 16 and 32 bits are read as whole big-endian bytes; other widths go
                // through the bit accumulator.
                if (bitsPerSample == 8) {
                    value = bytes[cnt++] & 0xff;
                } else if (bitsPerSample == 16) {
                    value = ((bytes[cnt++] & 0xff) << 8) + (bytes[cnt++] & 0xff);
                } else if (bitsPerSample == 32) {
                    value = ((bytes[cnt++] & 0xff) << 24) + ((bytes[cnt++] & 0xff) << 16) + ((bytes[cnt++] & 0xff) << 8) + (bytes[cnt++] & 0xff);
                } else {
                    
                    // Bits are taken from the top of buf. With 4-bit samples, the first sample
                    // loads one byte and takes its high nibble, and the next takes the low nibble
                    // without reading.
                    while (bits < bitsPerSample) {
                        buf = (buf << 8) | (bytes[cnt++] & 0xff);
                        bits += 8;
                    }
                    
                    bits -= bitsPerSample;
                    value = (buf >> bits) & mask;
                }
                
                // Widening through 0xffffffffL keeps 32-bit samples unsigned, so 0xFFFFFFFF times
                // 1/(2^32 - 1) is 1.0.
                ret.samples[i] = (value & 0xffffffffL) * sampleMul;
            }
            
            str.close();

        } else {
            PdfLog.log(-1, "Type 0 function isn't a stream");
            return null;
        }
        return ret;
    }

    @Override
    public Object clone() {
        SampledFunction ret = new SampledFunction();
        super.copyTo(ret);
        ret.size = (int[]) this.size.clone();
        ret.encode = (double[][]) this.encode.clone();
        ret.decode = (double[][]) this.decode.clone();
        ret.encodeScale = (double[]) this.encodeScale.clone();
        ret.strides = (int[]) this.strides.clone();
        ret.samples = (double[]) this.samples.clone();
        ret.buffer = (double[]) this.buffer.clone();
        return ret;
    }

    @Override
    public void evaluate(double[] in, double[] out) {
        int[][] sample = new int[this.inputCount][2];
        double[] efrac0 = new double[this.inputCount];
        double[] efrac1 = new double[this.inputCount];
        double sampledValue, arg, s;

        int i, j, t;

        // map input values into sample array
        for (i = 0; i < this.inputCount; ++i) {
            // The result is in sample-index units and is clamped to [0, size-1] so lookups stay
            // inside the grid.
            arg = (in[i] - this.domain[i][0]) * this.encodeScale[i] + this.encode[i][0];
            if (arg < 0) {
                arg = 0;
            } else if (arg > this.size[i] - 1) {
                arg = this.size[i] - 1;
            }

            // Lower neighbour by truncation; the upper one is clamped to the last index, so a size
            // of 1 uses the same point twice.
            sample[i][0] = (int) arg;
            sample[i][1] = sample[i][0] + 1;
            if (sample[i][1] >= this.size[i]) {
              sample[i][1] = sample[i][0];
            }

            // efrac0 weights the upper neighbour: arg 2.25 picks points 2 and 3 with weights 0.75
            // and 0.25.
            efrac0[i] = arg - sample[i][0];
            efrac1[i] = 1 - efrac0[i];
        }

        // for each output, do m-linear interpolation
        for (i = 0; i < this.outputCount; ++i) {
            // pull 2^m values out of the sample array
            for (j = 0; j < (1 << this.inputCount); ++j) {
                // Bit k of j selects the lower (0) or upper (1) neighbour along input k, so the
                // loop visits every corner of the cell.
                sampledValue = this.computeSampledValue(i, sample, j);
                this.buffer[j] = sampledValue;
            }

            // Each pass blends pairs along one input and writes them into the front half. For two
            // inputs, buffer[0..3] collapses to buffer[0..1], then to buffer[0].
            for (j = 0, t = (1 << this.inputCount); j < this.inputCount; ++j, t >>= 1) {
                for (int q = 0; q < t; q += 2) {
                  this.buffer[q >> 1] = efrac1[j] * this.buffer[q] + efrac0[j] * this.buffer[q + 1];
                }
            }

            // map output value to range
            s = this.buffer[0] * (this.decode[i][1] - this.decode[i][0]) + this.decode[i][0];
            // The interpolated value is in [0,1], so this maps it linearly onto decode[i] before
            // clamping to range[i].
            out[i] = s;

            if (out[i] < this.range[i][0]) {
              out[i] = this.range[i][0];
            } else if (out[i] > this.range[i][1]) {
              out[i] = this.range[i][1];
            }
        }
    }

    /**
     * Starts from output because outputs are interleaved, then adds strides[k] times the chosen
     * neighbour index for each input. With strides [3,12], output 1 at grid point (2,1) is
     * samples[1 + 6 + 12].
     */
    private double computeSampledValue(final int output, final int[][] sample, final int index) {
        int mask;
        int k, idx;

        idx = output;
        mask = index;

        for (k = 0; k < this.inputCount; ++k) {
          idx += this.strides[k] * sample[k][mask & 1];

          mask >>= 1;
        }

        return this.samples[idx];
    }
}
