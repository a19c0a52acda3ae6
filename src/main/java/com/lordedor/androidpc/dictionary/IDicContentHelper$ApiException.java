package com.lordedor.androidpc.dictionary;

/**
 * Carries no message or cause; only its type tells callers what failed.
 */
public class IDicContentHelper$ApiException extends Exception {
   public IDicContentHelper$ApiException() {
   }
}
