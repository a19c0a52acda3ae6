/*
 * Builds PDF functions from dictionaries, streams or the /Identity name, and evaluates them.
 * create checks /FunctionType and hands off to the matching parser; a null result at any step
 * means the function is invalid. ExponentialFunction.parse calls init to fill the shared domain
 * and range fields before reading its own keys. Its clone goes through copyTo, so the base arrays
 * are deep-copied. evaluate clamps its input to the domain and, when a range is present, its
 * outputs to the range.
 */
package com.tf.thinkdroid.pdf.pdf;

/**
 * A PDF function (PDF Reference 3.9): maps inputCount inputs to outputCount outputs. Type 0 is
 * SampledFunction, type 3 StitchingFunction, type 2 the exponential interpolation below; an
 * identity tint transform stands for /Identity.
 */
public abstract class PdfFunction implements Cloneable {

   /**
    * Number of inputs, taken as half the /Domain length.
    */
   public int inputCount;
   /**
    * Number of outputs; init leaves it 0 when /Range is absent, and ExponentialFunction sets it
    * afterwards.
    */
   public int outputCount;
   /** domain[i] = {min, max} of input i. */
   public double[][] domain;
   /** range[i] = {min, max} of output i; only set when hasRange. */
   public double[][] range;
   public boolean hasRange;
   public boolean isSampled;

   /*====================================================================*
    *  CATEGORY: FACTORY
    *====================================================================*/

   /**
    * Builds the function that obj (a dictionary, a stream or the name /Identity) defines, or
    * null when it is not a valid function.
    */
   public static PdfFunction create(Object obj) {
      // /Identity needs no dictionary and becomes an identity tint transform.
      if (obj == (Object) "/Identity") {
         return new IdentityTintTransform();
      }
      PDFDict dict;
      if (obj instanceof PdfStream) {
         // A stream function keeps its keys in the stream dictionary, but obj itself still goes to
         // the sampled and stitching parsers below.
         dict = ((PdfStream) obj).getDict();
      } else if (obj instanceof PDFDict) {
         dict = (PDFDict) obj;
      } else {
         PdfLog.log(-1, "Expected function dictionary or stream");
         return null;
      }
      Object type = dict.lookup("/FunctionType");
      if (!(type instanceof Integer)) {
         PdfLog.log(-1, "Function type is missing or not an integer");
         return null;
      }
      // Only types 0, 2 and 3 are built; any other integer, such as 4, is logged and gives null.
      switch (((Integer) type).intValue()) {
      case 0:
         return SampledFunction.parse(obj, dict);
      case 2:
         return ExponentialFunction.parse(dict);
      case 3:
         return StitchingFunction.parse(obj, dict);
      default:
         PdfLog.log(-1, "Unsupported function type " + type);
         return null;
      }
   }

   /**
    * Reads /Domain (required) and /Range (optional) of dict; false when they are invalid.
    */
   public boolean init(PDFDict dict) {
      Object obj = dict.lookup("/Domain");
      if (!(obj instanceof PdfArray)) {
         PdfLog.log(-1, "Function is missing domain");
         return false;
      }
      PdfArray array = (PdfArray) obj;
      // An odd trailing element is ignored: /Domain [0 1 0 1 0] gives 2 inputs.
      inputCount = array.size() / 2;
      if (inputCount > 32) {
         PdfLog.log(-1, "Functions with more than 32 inputs are unsupported");
         return false;
      }
      domain = new double[inputCount][2];
      for (int i = 0; i < inputCount; i++) {
         for (int j = 0; j < 2; j++) {
            Object value = array.get(2 * i + j);
            if (!(value instanceof Number)) {
               PdfLog.log(-1, "Illegal value in function domain array");
               return false;
            }
            domain[i][j] = ((Number) value).doubleValue();
         }
      }
      // Reset first so that calling init again on the same object does not keep an old range.
      hasRange = false;
      outputCount = 0;
      obj = dict.lookup("/Range");
      if (obj instanceof PdfArray) {
         array = (PdfArray) obj;
         hasRange = true;
         outputCount = array.size() / 2;
         if (outputCount > 32) {
            PdfLog.log(-1, "Functions with more than 32 outputs are unsupported");
            return false;
         }
         range = new double[outputCount][2];
         for (int i = 0; i < outputCount; i++) {
            for (int j = 0; j < 2; j++) {
               Object value = array.get(2 * i + j);
               if (!(value instanceof Number)) {
                  PdfLog.log(-1, "Illegal value in function range array");
                  return false;
               }
               range[i][j] = ((Number) value).doubleValue();
            }
         }
      }
      return true;
   }

   /** Copies the fields of this base class into target (deep copies of the arrays). */
   public void copyTo(PdfFunction target) {
      target.inputCount = inputCount;
      target.outputCount = outputCount;
      target.domain = copy(domain);
      target.range = copy(range);
      target.hasRange = hasRange;
      target.isSampled = isSampled;
   }

   public static double[][] copy(double[][] values) {
      if (values == null) {
         return null;
      }
      double[][] result = new double[values.length][];
      for (int i = 0; i < values.length; i++) {
         // Each row is cloned, so changing the copy's bounds leaves the source untouched; a null
         // array stays null.
         result[i] = (double[]) values[i].clone();
      }
      return result;
   }

   @Override
   public abstract Object clone();

   public int getInputSize() {
      return inputCount;
   }

   public int getOutputSize() {
      return outputCount;
   }

   /** Computes out from in. */
   public abstract void evaluate(double[] in, double[] out);

   /**
    * Type 2: out[i] = C0[i] + x^N * (C1[i] - C0[i]) for the single input x.
    */
   public static class ExponentialFunction extends PdfFunction {
      public double[] c0;
      public double[] c1;
      public double exponent;

      public static ExponentialFunction parse(PDFDict dict) {
         ExponentialFunction ret = new ExponentialFunction();
         if (!ret.init(dict)) {
            return null;
         }
         // Type 2 maps exactly one input; any other domain size fails.
         if (ret.inputCount != 1) {
            PdfLog.log(-1, "Exponential function with more than one input");
            return null;
         }
         Object c0 = dict.lookup("/C0");
         Object c1 = dict.lookup("/C1");
         // The output count comes from the C0 length, else the C1 length, else 1, so C0 [0 0 0]
         // gives 3 outputs.
         int n = c0 instanceof PdfArray ? ((PdfArray) c0).size()
               : c1 instanceof PdfArray ? ((PdfArray) c1).size() : 1;
         // A /Range, when present, must declare exactly that many outputs.
         if (ret.hasRange && ret.outputCount != n) {
            PdfLog.log(-1, "Function's C0 array is wrong length");
            return null;
         }
         ret.outputCount = n;
         ret.c0 = new double[n];
         ret.c1 = new double[n];
         for (int i = 0; i < n; i++) {
            // The defaults 0 and 1 apply to each entry that is missing or not a number, so with
            // neither array the single output is x^N.
            ret.c0[i] = 0;
            ret.c1[i] = 1;
            if (c0 instanceof PdfArray && ((PdfArray) c0).get(i) instanceof Number) {
               ret.c0[i] = ((Number) ((PdfArray) c0).get(i)).doubleValue();
            }
            if (c1 instanceof PdfArray && ((PdfArray) c1).get(i) instanceof Number) {
               ret.c1[i] = ((Number) ((PdfArray) c1).get(i)).doubleValue();
            }
         }
         Object exponent = dict.lookup("/N");
         // N has no default, so without it parsing fails.
         if (!(exponent instanceof Number)) {
            PdfLog.log(-1, "Function has missing or invalid N");
            return null;
         }
         ret.exponent = ((Number) exponent).doubleValue();
         return ret;
      }

      @Override
      public Object clone() {
         ExponentialFunction ret = new ExponentialFunction();
         copyTo(ret);
         ret.c0 = (double[]) c0.clone();
         ret.c1 = (double[]) c1.clone();
         ret.exponent = exponent;
         return ret;
      }

      @Override
      public void evaluate(double[] in, double[] out) {
         // The input is clamped into the domain before the power: with domain [0 1], an input of
         // 1.5 evaluates as 1.
         double x = Math.max(domain[0][0], Math.min(domain[0][1], in[0]));
         // Example: N 2 and x 0.5 give t 0.25, and with C0 [0 0 0] and C1 [1 0 0] the output is
         // [0.25, 0, 0].
         double t = Math.pow(x, exponent);
         for (int i = 0; i < outputCount; i++) {
            out[i] = c0[i] + t * (c1[i] - c0[i]);
            if (hasRange) {
               // Each output is clamped to its range pair only when /Range was present.
               out[i] = Math.max(range[i][0], Math.min(range[i][1], out[i]));
            }
         }
      }
   }
}
