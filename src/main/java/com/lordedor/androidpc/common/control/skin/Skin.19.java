package com.lordedor.androidpc.common.control.skin;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import com.lordedor.androidpc.common.control.util.DisplayUtil;

public class Skin implements ISkin {

    public static class BitmapUtil {

        private static Alpha75 alpha75;

        public static Alpha75 getAlpha75() {
            if (null == alpha75) {
                alpha75 = new Alpha75();
            }
            return alpha75;
        }

        public static void destroy() {
            if (null != alpha75) {
                alpha75.destroy();
                alpha75 = null;
            }
        }

        /**
         * Only the color channels are lightened, and the masks keep every table index within
         * 0..255.
         */
        public static int getDisableColor(int color) {
            return getAlpha75().GetAt(color >> 24 & 0xff, color >> 16 & 0xff, color >> 8 & 0xff, color & 0xff);
        }

        public static Bitmap getDisableBitmap(Bitmap bitmap) {
            if (null == bitmap) {
                return null;
            }

            int w = bitmap.getWidth();
            int h = bitmap.getHeight();

            Bitmap mutableBitmap = Bitmap.createBitmap(DisplayUtil.getDisplayMetrics(), w, h, bitmap.getConfig());
            Canvas canvas = new Canvas(mutableBitmap);
            // Matching the source density keeps drawBitmap from rescaling the image.
            canvas.setDensity(bitmap.getDensity());

            final Paint paint = new Paint();
            // A fully opaque pixel ends with alpha of about 64.
            float a = .25f;
            float[] matrix = { // Keeps the colors and scales the alpha channel
                    1, 0, 0, 0, 0,
                    0, 1, 0, 0, 0,
                    0, 0, 1, 0, 0,
                    0, 0, 0, a, 0
            };
            ColorMatrix colorscale = new ColorMatrix(matrix);
            ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(colorscale);
            paint.setColorFilter(colorFilter);

            canvas.drawBitmap(bitmap, 0, 0, paint);

            return mutableBitmap;
        }

        public static Bitmap getOpacityBitmap(Bitmap bitmap, float alpha) {

            int w = bitmap.getWidth();
            int h = bitmap.getHeight();

            // Clamped so the alpha scale stays between 0 and 1.
            if (alpha > 1) {
                alpha = 1;
            } else if (alpha < 0) {
                alpha = 0;
            }

            // alpha is treated as transparency, so 0.3 draws the bitmap at 0.7 opacity.
            float drawingAlpha = 1 - alpha;

            Bitmap mutableBitmap = Bitmap.createBitmap(w, h, bitmap.getConfig());
            Canvas canvas = new Canvas(mutableBitmap);
            canvas.setDensity(bitmap.getDensity());

            final Paint paint = new Paint();
            float[] matrix = { // Keeps the colors and scales the alpha channel
                    1, 0, 0, 0, 0,
                    0, 1, 0, 0, 0,
                    0, 0, 1, 0, 0,
                    0, 0, 0, drawingAlpha, 0
            };
            ColorMatrix colorscale = new ColorMatrix(matrix);
            ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(colorscale);
            paint.setColorFilter(colorFilter);

            canvas.drawBitmap(bitmap, 0, 0, paint);

            return mutableBitmap;
        }

        public static class Alpha75 {
            private int[] alpha = new int[256];

            private Alpha75() {
                // Maps each channel value 0..255 into the lighter range 191..255
                int mul = 255 * 64; // 16320
                // offset equals 191 * 65025, so i = 0 gives 191, i = 255 gives 255, and i = 128
                // gives 14508735 / 65025 = 223.
                int offset = 12419775;

                int div = 255 * 255;

                for (int i = 0; i < 256; i++) {
                    alpha[i] = (i * mul + offset) / div;
                }
            }

            /**
             * The r, g and b values must lie in 0..255 to index the table, and a is passed through
             * unchanged.
             */
            public int GetAt(int a, int r, int g, int b) {
                return (a << 24) + (alpha[r] << 16) + (alpha[g] << 8) + alpha[b];
            }

            /**
             * Afterwards GetAt on this instance throws, but BitmapUtil.getAlpha75 builds a new
             * table.
             */
            public void destroy() {
                alpha = null;
            }
        }
    }
}
