package com.tf.thinkdroid.pdf.pdf;

/**
 * One-time set-up of the engine's shared settings, run when a document object is created.
 */
public class Initializer {
   public static boolean initialized;

   /**
    * Creates the shared render settings; a heap under 64 MB counts as low memory.
    */
   public static synchronized void init() {
      if (initialized) {
         return;
      }
      if (RenderSettings.instance == null) {
         RenderSettings.instance = new RenderSettings(Runtime.getRuntime().maxMemory() < 64L * 1024 * 1024);
      }
      initialized = true;
   }
}
