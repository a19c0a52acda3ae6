/*
 * Holds PDF dictionary entries in a Hashtable keyed by name strings, tied to the PDFDocument that
 * resolves indirect references. Values are read either raw, possibly as an ObjectRef, or resolved
 * through that document's fetch. Many methods are alternate names for those two reads or for
 * putNumeric.
 */
package com.tf.thinkdroid.pdf.pdf;

import java.util.Enumeration;
import java.util.Hashtable;

public class PDFDict extends Hashtable
{
   private static final long serialVersionUID = 1L;
   /**
    * Owning document. getObject calls its fetch for each ObjectRef, so it must be set before
    * references are read.
    */
   private PDFDocument xref;

   public PDFDict(PDFDocument xref)
   {
      super(8);
      this.xref = xref;
   }

   /**
    * Stores the field that matches value.type: 1 stores intValue, 2 stores floatValue, 14 stores
    * nothing, and any other type stores objectValue. A null key is ignored, and since Hashtable
    * rejects null values, a null objectValue throws NullPointerException.
    */
   public void putNumeric(String key, NumericValue value)
   {
      if(key != null) {
         switch(value.type) {
         case 1:
            this.put(key, value.intValue);
            break;
         case 2:
            this.put(key, value.floatValue);
            break;
         case 14:
            break;
         default:
            this.put(key, value.objectValue);
         }
      }

   }

   /**
    * Skips null keys and null values, both of which Hashtable would reject.
    */
   public void putIfPresent(String key, Object value)
   {
      if(key != null && value != null) {
         this.put(key, value);
      }

   }

   public PDFDocument getDocument()
   {
      return this.xref;
   }

   public boolean isType(String type)
   {
      Object value = this.get("/Type");
      return value == type;
   }

   /**
    * Resolves one level only: an ObjectRef is replaced by the result of fetch with depth 0. Any
    * other value, including null for a missing key, is returned as stored.
    */
   public Object getObject(String key)
   {
      Object value = this.get(key);
      if(value instanceof ObjectRef) {
         value = this.xref.fetch((ObjectRef)value, 0);
      }

      return value;
   }

   /**
    * Same as getObject, but passes the given depth on to fetch.
    */
   public Object getObject(String key, int depth)
   {
      Object value = this.get(key);
      if(value instanceof ObjectRef) {
         value = this.xref.fetch((ObjectRef)value, depth);
      }

      return value;
   }

   public Object getRaw(String key)
   {
      return this.get(key);
   }

   // Callers reach getObject and getRaw under these names too.
   public Object lookup(String key)
   {
      return getObject(key);
   }

   public Object getResolved(String key)
   {
      return getObject(key);
   }

   public Object get(String key, int depth)
   {
      return getObject(key, depth);
   }

   public Object lookupRaw(String key)
   {
      return getRaw(key);
   }

   public Object getUnresolved(String key)
   {
      return getRaw(key);
   }

   public Object getEntry(String key)
   {
      return getRaw(key);
   }

   public Object getValue(String key)
   {
      return getObject(key);
   }

   /**
    * set, putValue and addEntry all store through putNumeric.
    */
   public void set(String key, NumericValue value)
   {
      putNumeric(key, value);
   }

   /**
    * The entry as it stands when it is a reference, otherwise null.
    */
   public ObjectRef lookupRef(String key)
   {
      Object value = this.get(key);
      return value instanceof ObjectRef ? (ObjectRef)value : null;
   }

   public void putValue(String key, NumericValue value)
   {
      putNumeric(key, value);
   }

   public void addEntry(String key, NumericValue value)
   {
      putNumeric(key, value);
   }

   /**
    * The /Length of a stream dictionary, 0 when it is missing or not a number.
    */
   public int getLength()
   {
      Object value = lookup("/Length");
      // Only an Integer counts. Because lookup resolves references, an indirect Integer length
      // counts too.
      return value instanceof Integer ? ((Integer) value).intValue() : 0;
   }

   /**
    * Returns the same document as getDocument.
    */
   public PDFDocument getOwner()
   {
      return this.xref;
   }

   /**
    * Rebinds the document that later reads use to resolve references.
    */
   public void setDocument(PDFDocument xref)
   {
      this.xref = xref;
   }

   /**
    * Writes each key followed by a space and its raw value, in Hashtable order, with nothing
    * between entries. References therefore appear unresolved.
    */
   @Override
   public String toString()
   {
      StringBuffer text = new StringBuffer();
      text.append("<<");
      Enumeration keys = this.keys();

      while(keys.hasMoreElements()) {
         String key = (String)keys.nextElement();
         text.append(key);
         text.append(' ');
         text.append(this.getRaw(key));
      }

      text.append(">>");
      return text.toString();
   }
}
