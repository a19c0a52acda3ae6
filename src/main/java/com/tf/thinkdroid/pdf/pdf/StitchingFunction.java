/*
 * A one-input function made of several subfunctions, each covering one interval of the domain.
 * parse relies on the superclass init for the domain and input count, then reads /Functions,
 * /Bounds and /Encode, checks their sizes and types, surrounds the inner bounds with the two
 * domain ends, and precomputes a slope for each interval. evaluate clips the input to the domain,
 * finds its interval, maps it linearly into that subfunction's encode range, and passes the result
 * to that subfunction.
 */
package com.tf.thinkdroid.pdf.pdf;

public class StitchingFunction extends PdfFunction
{
   /**
    * For k subfunctions, functions and scales hold k entries, bounds holds k+1 and encode holds
    * 2k.
    */
   public int functionCount;
   public PdfFunction functions[];
   /**
    * bounds[0] and bounds[k] are the domain ends; the entries between them come from /Bounds.
    */
   public double bounds[];
   /**
    * The entries encode[2j] and encode[2j+1] give the output range for subfunction j.
    */
   public double encode[];
   /**
    * For each interval, the encode span divided by the bounds width, or 0 when the interval has
    * zero width.
    */
   public double scales[];

   /*====================================================================*
    *  CATEGORY: CREATION AND CLONING
    *====================================================================*/

   /**
    * Creates a new StitchingFunction object
    */
   public StitchingFunction()
   {
   }

   /**
    * Public clone method
    */
   @Override
   public Object clone()
   {
      Object function;
      int i;
      StitchingFunction stitchingFunction;

      // Subfunctions are cloned one by one and null slots stay null; the three double arrays are
      // copied, so the clone shares no arrays with the original.
      stitchingFunction = new StitchingFunction();
      super.copyTo(stitchingFunction);
      stitchingFunction.functionCount = this.functionCount;
      stitchingFunction.functions = new PdfFunction[functions.length];
      for(i = functions.length - 1; i >= 0; --i)
      {
         if(null != (function = functions[i]))
         {
            stitchingFunction.functions[i] = (PdfFunction) functions[i].clone();
         }
      }
      stitchingFunction.bounds = (double[]) bounds.clone();
      stitchingFunction.encode = (double[]) encode.clone();
      stitchingFunction.scales = (double[]) scales.clone();
      return stitchingFunction;
   }

   /*====================================================================*
    *  CATEGORY: EVALUATION
    *====================================================================*/

   /**
    * Public evaluation method
    */
   @Override
   public void evaluate(double in[], double out[])
   {
      // Only slot 0 of this buffer is set, and the buffer is passed to the subfunction as its
      // input. Before the interval is chosen, the input is clamped to domain[0], so with a domain
      // of [0, 1] an input of 1.5 becomes 1.
      double outputBuffer[];
      int function;

      // Buffer holding the input value for the subfunction
      outputBuffer = new double[32];

      // Clip to function domain
      if(in[0] < domain[0][0])
         outputBuffer[0] = domain[0][0];
      else if(in[0] > domain[0][1])
         outputBuffer[0] = domain[0][1];
      else
         outputBuffer[0] = in[0];

      // Find the correct subfunction
      for(function = 0; function < functionCount - 1; ++function)
      {
         // A linear search picks the first interval whose upper bound exceeds x, and the last
         // interval catches the rest. With bounds [0, 0.5, 1], x = 0.5 goes to function 1. If that
         // function's encode is [1, 0], its scale is (0-1)/(1-0.5) = -2, so x = 0.75 maps to 1 +
         // 0.25 * -2 = 0.5.
         if(outputBuffer[0] < bounds[function + 1])
            break;
      }

      // Scale the input value
      outputBuffer[0] = encode[2 * function] + (outputBuffer[0] - bounds[function]) * scales[function];

      // Call the subfunction
      functions[function].evaluate(outputBuffer, out);
   }

   /*====================================================================*
    *  CATEGORY: FACTORY
    *====================================================================*/

   /**
    * Creates a new StitchingFunction from a function dictionary
    * @param obj The function object (unused)
    * @param pdfDictionary The dictionary defining the function
    * @return A new StitchingFunction object, or null if the definition is invalid
    */
   public static StitchingFunction parse(Object obj, PDFDict pdfDictionary)
   {
      // When init reports failure, parse returns null before reading any stitching entries.
      StitchingFunction stitchingFunction;
      Object functionsObj;
      Object tmpObj;
      Object entryObj;
      int i;
      int j;

      // Create a new instance of StitchingFunction
      stitchingFunction = new StitchingFunction();

      // Parse general function parameters
      if(!stitchingFunction.init(pdfDictionary))
         return null;

      // Check input parameters
      if(stitchingFunction.inputCount != 1)
      {
         // Only single-input stitching functions are accepted; any other input count gives null.
         PdfLog.log(-1, "Stitching function with more than one input");
         return null;
      }

      // Get functions obj
      tmpObj = pdfDictionary.lookup("/Functions");
      if(tmpObj instanceof PdfArray)
         functionsObj = (PdfArray) tmpObj;
      else
      {
         PdfLog.log(-1, "Missing 'Functions' entry in stitching function");
         return null;
      }

      // Read subfunction objects
      stitchingFunction.functionCount = ((PdfArray) functionsObj).size();
      // An empty /Functions array makes k = 0, so /Bounds would need -1 entries; no array has that
      // size, so the parse returns null.
      stitchingFunction.functions = new PdfFunction[stitchingFunction.functionCount];
      stitchingFunction.bounds = new double[stitchingFunction.functionCount + 1];
      stitchingFunction.encode = new double[2 * stitchingFunction.functionCount];
      stitchingFunction.scales = new double[stitchingFunction.functionCount];

      for(i = 0; i < stitchingFunction.functionCount; ++i)
      {
         // Any entry that cannot become a function aborts the whole parse.
         stitchingFunction.functions[i] = PdfFunction.create(((PdfArray) functionsObj).get(i));
         if(stitchingFunction.functions[i] == null)
            return (null);
         {
            // Every subfunction must take one input, and each must produce as many outputs as the
            // first one.
            if(stitchingFunction.functions[i].getInputSize() != 1 ||
               (i > 0 && stitchingFunction.functions[i].getOutputSize() != stitchingFunction.functions[0].getOutputSize()))
            {
               PdfLog.log(-1, "Incompatible subfunctions in stitching function");
               return null;
            }
         }
      }

      // Read the bounds array
      tmpObj = pdfDictionary.lookup("/Bounds");
      if(tmpObj instanceof PdfArray)
         tmpObj = (PdfArray) tmpObj;
      else
      {
         PdfLog.log(-1, "Missing or invalid 'Bounds' entry in stitching function");
         return null;
      }
      // /Bounds must have exactly k-1 entries, so 3 subfunctions need 2 bounds.
      if(((PdfArray) tmpObj).size() != stitchingFunction.functionCount - 1)
      {
         PdfLog.log(-1, "Missing or invalid 'Bounds' entry in stitching function");
         return null;
      }
      stitchingFunction.bounds[0] = stitchingFunction.domain[0][0];
      for(i = 1; i < stitchingFunction.functionCount; ++i)
      {
         // The /Bounds entry at i-1 fills bounds[i], keeping slot 0 for the lower domain end.
         entryObj = ((PdfArray) tmpObj).get(i - 1);
         if(entryObj instanceof Number)
            stitchingFunction.bounds[i] = ((Number) entryObj).doubleValue();
         else
         {
            PdfLog.log(-1, "Invalid type in 'Bounds' array in stitching function");
            return null;
         }
      }
      stitchingFunction.bounds[stitchingFunction.functionCount] = stitchingFunction.domain[0][1];

      // Read the encode array
      tmpObj = pdfDictionary.lookup("/Encode");
      if(tmpObj instanceof PdfArray)
         tmpObj = (PdfArray) tmpObj;
      else
      {
         PdfLog.log(-1, "Missing or invalid 'Encode' entry in stitching function");
         return null;
      }
      // /Encode must hold exactly two numbers per subfunction, and any non-number in it gives
      // null.
      if(((PdfArray) tmpObj).size() != 2 * stitchingFunction.functionCount)
      {
         PdfLog.log(-1, "Missing or invalid 'Encode' entry in stitching function");
         return null;
      }
      for(i = 0; i < 2 * stitchingFunction.functionCount; ++i)
      {
         entryObj = ((PdfArray) tmpObj).get(i);
         if(entryObj instanceof Number)
            stitchingFunction.encode[i] = ((Number) entryObj).doubleValue();
         else
         {
            PdfLog.log(-1, "Invalid type in 'Encode' array in stitching function");
            return null;
         }
      }

      // Pre-compute scales
      for(j = 0; j < stitchingFunction.functionCount; ++j)
      {
         // Equal neighbouring bounds get a scale of 0, which avoids dividing by zero; evaluate
         // then maps any input in that interval to encode[2j].
         if(stitchingFunction.bounds[j] == stitchingFunction.bounds[j + 1])
            stitchingFunction.scales[j] = 0.0;
         else
			stitchingFunction.scales[j] = (stitchingFunction.encode[2 * j + 1] - stitchingFunction.encode[2 * j]) / (stitchingFunction.bounds[j + 1] - stitchingFunction.bounds[j]);
      }

      // Return the newly-parsed object
      return stitchingFunction;
   }
}
