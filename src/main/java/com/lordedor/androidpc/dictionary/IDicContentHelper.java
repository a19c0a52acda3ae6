package com.lordedor.androidpc.dictionary;

/**
 * Dictionary content lookup: the languages it serves and the errors it reports.
 */
public interface IDicContentHelper {

   /**
    * Carries no message or cause; only its type tells callers what failed.
    */
   class ApiException extends Exception {
      public ApiException() {
      }
   }

   /**
    * Carries no message or cause; only its type tells callers what failed.
    */
   class ParseException extends Exception {
      public ParseException() {
      }
   }

   /**
    * Declaration order fixes each constant's ordinal, so reordering changes ordinal() values.
    */
   enum Languages {
      ENGLISH,
      KOREAN,
      JAPANESE,
      SPANISH,
      FRENCH,
      PORTUGUESE,
      CHINESE;
   }
}
