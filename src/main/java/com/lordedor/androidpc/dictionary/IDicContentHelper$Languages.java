package com.lordedor.androidpc.dictionary;

/**
 * Declaration order fixes each constant's ordinal, so reordering changes ordinal() values.
 */
public enum IDicContentHelper$Languages {
   ENGLISH,
   KOREAN,
   JAPANESE,
   SPANISH,
   FRENCH,
   PORTUGUESE,
   CHINESE;
}
