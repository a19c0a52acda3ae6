/*
 * Holds a tiling pattern's settings taken from a PDF pattern stream dictionary: paint and tiling
 * type, bounding box, step sizes, resources, pattern matrix, and the stream whose content fills
 * one cell. parse builds one from a PdfStream and falls back to a default for each entry that is
 * missing or of the wrong type. Each such fallback is logged, except for Matrix, which quietly
 * stays the identity. The constructor and clone give the object its own bbox and matrix arrays but
 * share resources and stream, and the getters hand out the live arrays.
 */
package com.tf.thinkdroid.pdf.pdf;

public class TilingPattern extends Pattern2 {
   public int paintType;
   public int tilingType;
   public float[] bbox = new float[4];
   public float xStep;
   public float yStep;
   public PDFDict resources;
   public float[] matrix = new float[6];
   public PdfStream stream;

   public TilingPattern() {
   }

   /**
    * Copies the first four bbox and first six matrix values, so shorter arrays throw
    * ArrayIndexOutOfBoundsException; later edits to the caller's arrays do not reach this object.
    */
   public TilingPattern(int paintType, int tilingType, float[] bbox, float xStep, float yStep, PDFDict resources, float[] matrix, PdfStream stream) {
      super(1);
      this.paintType = paintType;
      this.tilingType = tilingType;

      for(int i = 0; i < 4; ++i) {
         this.bbox[i] = bbox[i];
      }

      this.xStep = xStep;
      this.yStep = yStep;
      this.resources = resources;

      for(int i = 0; i < 6; ++i) {
         this.matrix[i] = matrix[i];
      }

      this.stream = stream;
   }

   @Override
   public Object clone() {
      // The no-argument constructor does not pass 1 to the superclass, so the base state comes
      // only from copyTo.
      TilingPattern copy = new TilingPattern();
      this.copyTo(copy);
      copy.paintType = this.paintType;
      copy.tilingType = this.tilingType;
      // Arrays are copied so the clone's box and matrix can change independently, while resources
      // and stream stay shared with the original.
      copy.bbox = (float[])this.bbox.clone();
      copy.xStep = this.xStep;
      copy.yStep = this.yStep;
      copy.resources = this.resources;
      copy.matrix = (float[])this.matrix.clone();
      copy.stream = this.stream;
      return copy;
   }

   public float[] getBBox() {
      return this.bbox;
   }

   public PdfStream getStream() {
      return this.stream;
   }

   public float[] getMatrix() {
      return this.matrix;
   }

   public int getPaintType() {
      return this.paintType;
   }

   public PDFDict getResources() {
      return this.resources;
   }

   public float getXStep() {
      return this.xStep;
   }

   public float getYStep() {
      return this.yStep;
   }

   /**
    * Returns null for anything that is not a PdfStream; otherwise it always returns a pattern,
    * even when every entry is missing.
    */
   public static TilingPattern parse(Object obj) {
      int paintType = 1;
      int tilingType = 1;
      float[] bbox = new float[4];
      float xStep = 1.0F;
      float yStep = 1.0F;
      PDFDict resources = null;
      float[] matrix = new float[]{1.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F};
      if (!(obj instanceof PdfStream)) {
         return null;
      } else {
         PdfStream stream = (PdfStream)obj;
         PDFDict dict = stream.getDictionary();
         Object paintTypeObj = dict.get("/PaintType");
         // Only an Integer is accepted, so a real such as 1.0 is logged and the default 1 is kept.
         if (paintTypeObj instanceof Integer) {
            paintType = (Integer)paintTypeObj;
         } else {
            PdfLog.log(-1, "Invalid or missing PaintType in pattern");
         }

         Object tilingTypeObj = dict.get("/TilingType");
         if (tilingTypeObj instanceof Integer) {
            tilingType = (Integer)tilingTypeObj;
         } else {
            PdfLog.log(-1, "Invalid or missing TilingType in pattern");
         }

         // The box defaults to the unit square [0 0 1 1] and is replaced one entry at a time.
         bbox[0] = bbox[1] = 0.0F;
         bbox[2] = bbox[3] = 1.0F;
         Object bboxObj = dict.get("/BBox");
         // An array of any length but 4 is rejected whole; within a 4-entry array a non-number
         // keeps its default, e.g. [0 0 /x 10] gives [0 0 1 10].
         if (bboxObj instanceof PdfArray && ((PdfArray)bboxObj).size() == 4) {
            PdfArray bboxArray = (PdfArray)bboxObj;

            for(int i = 0; i < 4; ++i) {
               Object item = bboxArray.get(i);
               if (item instanceof Number) {
                  bbox[i] = ((Number)item).floatValue();
               }
            }
         } else {
            PdfLog.log(-1, "Invalid or missing BBox in pattern");
         }

         Object xStepObj = dict.get("/XStep");
         if (xStepObj instanceof Number) {
            xStep = ((Number)xStepObj).floatValue();
         } else {
            PdfLog.log(-1, "Invalid or missing XStep in pattern");
         }

         Object yStepObj = dict.get("/YStep");
         if (yStepObj instanceof Number) {
            yStep = ((Number)yStepObj).floatValue();
         } else {
            PdfLog.log(-1, "Invalid or missing YStep in pattern");
         }

         Object resourcesObj = dict.get("/Resources");
         if (resourcesObj instanceof PDFDict) {
            resources = (PDFDict)resourcesObj;
         } else {
            PdfLog.log(-1, "Invalid or missing Resources in pattern");
         }

         Object matrixObj = dict.get("/Matrix");
         if (matrixObj instanceof PdfArray) {
            PdfArray matrixArray = (PdfArray)matrixObj;
            // An array that is not exactly 6 long is ignored without logging, leaving the
            // identity; non-number entries keep their identity values.
            if (matrixArray.size() == 6) {
               for(int i = 0; i < 6; ++i) {
                  matrixObj = matrixArray.get(i);
                  if (matrixObj instanceof Number) {
                     matrix[i] = ((Number)matrixObj).floatValue();
                  }
               }
            }
         }

         return new TilingPattern(paintType, tilingType, bbox, xStep, yStep, resources, matrix, stream);
      }
   }
}
