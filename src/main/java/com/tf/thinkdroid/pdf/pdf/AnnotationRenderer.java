/*
 * Defines the base drawing back end that a PDF content interpreter drives, passing a GraphicsState
 * to every hook. The hooks cover pages, groups, text, marked content, objects, path painting,
 * clipping and images. The class keeps a current affine matrix with its precomputed inverse, a
 * counter that page and group starts reset, and an optional progress listener used for cancelling
 * and reporting progress. Many hooks default to empty bodies or to false "unsupported" answers, so
 * a subclass overrides only what it handles; the abstract ones must be implemented. The default
 * image hooks read a mask image's bytes through so the stream is left past its data.
 */
package com.tf.thinkdroid.pdf.pdf;

import com.tf.thinkdroid.pdf.render.ImageFillItem;
import com.tf.thinkdroid.pdf.render.ProgressListener;

public abstract class AnnotationRenderer {
   /**
    * Optional; when null, isCancelled answers false and reportProgress does nothing.
    */
   public ProgressListener progressListener;
   /**
    * Affine entries a b c d e f in that order; only setMatrix keeps this and inverseMatrix in
    * step.
    */
   public float[] matrix = new float[6];
   public float[] inverseMatrix = new float[6];
   public PageRenderer pageRenderer;
   /**
    * Set to 0 by beginGroup and beginPage and raised by one per incrementCount call.
    */
   public int count;
   /**
    * Static and not final, so one value is shared by every renderer, and changing it changes
    * isAxisAligned for all of them.
    */
   public static int COORD_LIMIT = 1600;

   public float[] getMatrix() {
      // Returns the live array; writing into it leaves inverseMatrix unchanged and out of step.
      return this.matrix;
   }

   public void incrementCount() {
      ++this.count;
   }

   public boolean isAxisAligned(GraphicsState state) {
      int[] scaled = state.getScaledMatrix();
      // True only when both off-diagonal entries are exactly 0 and at least one diagonal entry
      // lies within ±COORD_LIMIT, e.g. {2000, 0, 0, 1600, ...} passes on index 3 while {2000, 0,
      // 0, -1700, ...} fails.
      return (scaled[3] <= COORD_LIMIT && scaled[3] >= -COORD_LIMIT || scaled[0] <= COORD_LIMIT && scaled[0] >= -COORD_LIMIT) && scaled[1] == 0 && scaled[2] == 0;
   }

   public boolean drawAxialShading(GraphicsState state, AxialShading shading) {
      return false;
   }

   public boolean drawRadialShading(GraphicsState state, RadialShading shading) {
      return false;
   }

   public void setMatrix(float[] values) {
      // Reads exactly six values, so a shorter array throws ArrayIndexOutOfBoundsException
      // partway, after some entries of matrix are already overwritten.
      for(int i = 0; i < 6; ++i) {
         this.matrix[i] = values[i];
      }

      // inverse of the affine matrix
      float det = 1.0F / (this.matrix[0] * this.matrix[3] - this.matrix[1] * this.matrix[2]);
      // det holds the reciprocal of ad - bc; a singular matrix makes it infinite, so the inverse
      // entries become infinite or NaN. Example: [2 0 0 2 10 20] gives det 0.25 and an inverse of
      // [0.5 0 0 0.5 -5 -10].
      this.inverseMatrix[0] = det * this.matrix[3];
      this.inverseMatrix[1] = -det * this.matrix[1];
      this.inverseMatrix[2] = -det * this.matrix[2];
      this.inverseMatrix[3] = det * this.matrix[0];
      // The translation part maps the offset back: 0.25 * (0*20 - 2*10) = -5 in the example above.
      this.inverseMatrix[4] = det * (this.matrix[2] * this.matrix[5] - this.matrix[3] * this.matrix[4]);
      this.inverseMatrix[5] = det * (this.matrix[1] * this.matrix[4] - this.matrix[0] * this.matrix[5]);
   }

   public void beginGroup(int type, GraphicsState state) {
      // A new group starts counting from zero, discarding any count from the enclosing page or
      // group.
      this.count = 0;
   }

   public void beginSmask(GraphicsState state) {
   }

   /**
    * Called once before the page contents are interpreted, with the page's initial state.
    */
   public void beginPage(int pageNumber, GraphicsState state) {
      this.count = 0;
   }

   /**
    * Called before a page is drawn; returning false skips the page. The default draws every page.
    */
   public boolean render(PageAnnotations page, int dpiX, int dpiY, int rotation, boolean useCropBox, boolean useTransparency, int xPaintStart, int yPaintStart, int xPaintSize, int yPaintSize, boolean adjustColor, PageTree tree) {
      return true;
   }

   public boolean isPrinting() {
      return false;
   }

   /**
    * True when only the page's annotations are wanted, not its contents.
    */
   public boolean isSkipAppearance() {
      return false;
   }

   public abstract void eoFillPath(GraphicsState state, boolean flag);

   public abstract void eoFillStrokePath(GraphicsState state, boolean flag);

   public abstract void endGroup(GraphicsState state);

   public void onTextMove(GraphicsState state, float x, float y) {
   }

   public void onTextMatrix(GraphicsState state, float a, float b, float c, float d, float e, float f) {
   }

   public void beginForm(PdfStream form, PdfStream group) {
   }

   public boolean isCancelled() {
      if (this.progressListener != null) {
         // Cancellation is decided entirely by the listener; without one, rendering is never
         // cancelled from here.
         return this.progressListener.isCancelled();
      }
      return false;
   }

   public boolean drawAnnotation(PageAnnotations annotations, int index, int width, int height, boolean printing, boolean forms, int left, int top, int right, int bottom, boolean crop, PageTree pages) {
      // Default lets every annotation be drawn; subclasses return false to skip one.
      return true;
   }

   public abstract boolean supportsTransparency();

   /**
    * Pushes the state to the back end through 18 hooks in this fixed order; subclasses that depend
    * on an earlier setting, such as the font before the text hooks, can rely on it.
    */
   public void applyState(GraphicsState state) {
      applyFillAlpha(state);
      applyStrokeAlpha(state);
      applyBlendMode(state);
      applyFillRule(state);
      applyClipShape(state);
      applyVisibility(state);
      applyLineStyle(state);
      applyFont(state);
      applyLineWidth(state);
      applyRenderMode(state);
      applyTextState(state);
      applyColorSpace(state);
      applyStrokeWidth(state);
      applyLeading(state);
      applyWordSpacing(state);
      applyTextRise(state);
      applyTextScale(state);
      applyTextRender(state);
   }

   public void applyTextState(GraphicsState state) {
   }

   public void applyLineStyle(GraphicsState state) {
   }

   public void applyLineWidth(GraphicsState state) {
   }

   public void applyColorSpace(GraphicsState state) {
   }

   public void applyStrokeWidth(GraphicsState state) {
   }

   public void applyLeading(GraphicsState state) {
   }

   public void applyWordSpacing(GraphicsState state) {
   }

   public void applyTextRise(GraphicsState state) {
   }

   public void applyTextScale(GraphicsState state) {
   }

   public void applyLineCap(GraphicsState state) {
   }

   public void applyBlendMode(GraphicsState state) {
   }

   public void applyFillAlpha(GraphicsState state) {
   }

   public void applyStrokeAlpha(GraphicsState state) {
   }

   public void applyFillRule(GraphicsState state) {
   }

   public void applyClipShape(GraphicsState state) {
   }

   public void applyVisibility(GraphicsState state) {
   }

   public void reportProgress(int current, int total) {
      // Silently does nothing without a listener, so callers need no null check.
      if (this.progressListener != null) {
         this.progressListener.onProgress(current, total);
      }
   }

   public void onObjectRef(ObjectRef ref) {
   }

   public abstract void saveState(GraphicsState state);

   public abstract void restoreState(GraphicsState state);

   public abstract void paintTransparencyGroup(GraphicsState state, float[] values);

   public abstract void fillPath(GraphicsState state, boolean flag);

   public abstract void fillStrokePath(GraphicsState state, boolean flag);

   public abstract void eoClip(GraphicsState state);

   public abstract void closeSubpath(GraphicsState state);

   public void beginMarkedContent(GraphicsState state) {
   }

   public abstract void endMarkedContent(GraphicsState state);

   public void beginText(GraphicsState state) {
   }

   public void endText(GraphicsState state) {
   }

   public abstract void showText(GraphicsState state, String text);

   public abstract void beginTransparencyGroup(GraphicsState state, float[] components, ColorSpace colorSpace, boolean isolated, boolean knockout, boolean forSoftMask);

   public abstract void endFill(GraphicsState state);

   public void fillRect(GraphicsState state) {
   }

   public abstract void strokePath(GraphicsState state);

   public abstract void beginObject(GraphicsState state);

   public void fillAndStroke(GraphicsState state) {
   }

   public abstract void clip(GraphicsState state);

   public abstract void flush();

   public boolean supportsPatterns() {
      return false;
   }

   public boolean isShadingSupported() {
      return false;
   }

   public abstract void strokePathWithColor(GraphicsState state, RgbColor color);

   public abstract void concatMatrix(GraphicsState state, float a, float b, float c, float d, float e, float f);

   public ImageFillItem drawImage(GraphicsState state, Object ref, PdfStream stream, int width, int height, ColorLookupTable colorMap, int[] maskColors, boolean mask, boolean interpolate) {
      // Only a mask image is read here; otherwise the stream is left untouched and nothing is
      // drawn.
      if (mask) {
         // skip over the image data
         stream.reset();
         // Rows are padded to whole bytes: width 10, 3 components at 8 bits gives (240+7)/8 = 30
         // bytes per row, times height 4 gives 120 bytes.
         int size = height * ((width * colorMap.getComponentCount() * colorMap.getBitsPerComponent() + 7) / 8);

         for(int j = 0; j < size; ++j) {
            stream.read();
         }

         // The stream is closed after skipping, so the caller must not read it again.
         stream.close();
      }

      // The default never produces a fill item, whether or not the data was skipped.
      return null;
   }

   /**
    * Like drawImage, but at 1 bit per pixel. Example: width 10 gives (10+7)/8 = 2 bytes
    * per row.
    */
   public ImageFillItem drawImageMask(GraphicsState state, Object ref, PdfStream stream, int width, int height, boolean inline, boolean mask, boolean shadeMask) {
      if (mask) {
         // skip over the image data
         stream.reset();
         int size = height * ((width + 7) / 8);

         for(int j = 0; j < size; ++j) {
            stream.read();
         }

         stream.close();
      }

      return null;
   }

   public abstract ImageFillItem drawMaskedImage(GraphicsState state, Object ref, PdfStream stream, int width, int height, ColorLookupTable colorMap, PdfStream maskStream, int maskWidth, int maskHeight, boolean flag1, boolean flag2);

   public ImageFillItem drawFunctionImage(GraphicsState state, float[] values, boolean flag, PdfFunction function, FunctionStack stack) {
      return null;
   }

   /**
    * Ends a soft mask group: the items drawn since beginTransparencyGroup become the mask of the
    * state, with the backdrop transfer function and colour.
    */
   public void endSoftMask(GraphicsState state, float[] bbox, boolean alpha, PdfFunction transfer, FunctionStack backdrop) {
   }

   public abstract ImageFillItem drawSoftMaskedImage(ProgressListener listener, GraphicsState state, Object ref, PdfStream stream, int width, int height, ColorLookupTable colorMap, PdfStream maskStream, int maskWidth, int maskHeight, ColorLookupTable maskColorMap, boolean flag);

   public boolean supportsShading(GraphicsState state, FunctionShading shading) {
      return false;
   }

   public abstract void applyLineWidthValue(GraphicsState state);

   public abstract void drawCharacters(GraphicsState state, char[] chars, char[] codes, float[] widths, float size, int count);

   public abstract void endObject(GraphicsState state);

   public abstract void finish();

   public abstract boolean canFill();

   public abstract boolean supportsClipping();

   public abstract void showGlyph(GraphicsState state, float x, float y, float dx, float dy, float originX, float originY, char code, int length, char unicode);

   public abstract void showGlyphWithAdvance(GraphicsState state, float x, float y, float dx, float dy, float originX, float originY, char code, int length, char unicode, float[] advance);

   public abstract void applyTextRender(GraphicsState state);

   public abstract void applyFont(GraphicsState state);

   public abstract void applyRenderMode(GraphicsState state);

   public abstract boolean isStrokeEnabled();
}
