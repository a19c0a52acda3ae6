/*
 * Writes error messages to the Android debug log under the tag PDFError unless the PsConfig
 * instance asks for quiet errors; a negative code drops the bracketed code.
 */
package com.tf.thinkdroid.pdf.pdf;

import android.util.Log;

public abstract class PdfLog {

    static public boolean loggingEnabled;

    public static void log(int code, String message) {
      PsConfig config = PsConfig.instance;
      if (config != null && config.isErrQuiet()) {
        return;
      }
      if (code >= 0) {
        Log.d("PDFError","[" + code + "] Message : " + message);
      } else {
        Log.d("PDFError","Message : " + message);
      }
    }
}
