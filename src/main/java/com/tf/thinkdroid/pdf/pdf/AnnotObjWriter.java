/*
 * Writes pending annotation and form changes as an incremental update to an opened PDF. For each
 * page with changes, write() serializes annotation objects, page dictionaries and /Annots arrays,
 * then exported form fields, XFA datasets and the Info dictionary, into one OutputBuffer. Each
 * object gets an XRefEntry whose offset is the reader's length plus the buffer length at that
 * moment. The entries are sorted, then written as a classic xref table, a compressed xref stream,
 * or both (hybrid). Last come a trailer whose /Prev is the document's old startxref and the
 * buffer's write to the file. New object numbers are always the xref table size plus the list's
 * count of new objects, so each allocation must be recorded as an entry before the next one is
 * made.
 */
package com.tf.thinkdroid.pdf.pdf;


import com.tf.thinkdroid.pdf.text.AcroForm;
import com.tf.thinkdroid.pdf.text.AnnotationCache;
import com.tf.thinkdroid.pdf.text.FontWrapper;
import com.tf.thinkdroid.pdf.text.PdfAnnotation;
import com.tf.thinkdroid.pdf.text.PdfUtils;
import com.tf.thinkdroid.pdf.text.TextAnnotation;
import com.tf.thinkdroid.pdf.text.WidgetAnnotation;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;
import java.util.zip.Deflater;

public class AnnotObjWriter {
   public PageRenderer renderer;
   public PdfReader reader;
   public AnnotationCache annotationCache;
   /**
    * Entries for every object written in the current write(); applyToDocument nulls it once they
    * are copied into the document.
    */
   public AnnotObjWriter.XRefEntryList xrefEntries;
   /**
    * Offset that the final startxref points to: the xref table or stream, or in the hybrid case
    * the short trailer section written after both.
    */
   public int xrefStart;
   /**
    * In-memory body of the update, created fresh by each write() and copied to the file only after
    * everything has been serialized.
    */
   public AnnotObjWriter.OutputBuffer output;
   public String readerVersion;

   /**
    * The reader is taken from the renderer's document field, so both refer to the same opened
    * file.
    */
   public AnnotObjWriter(PageRenderer renderer, String readerVersion) {
      this.renderer = renderer;
      this.readerVersion = readerVersion;
      this.annotationCache = renderer.getAnnotationCache();
      this.reader = renderer.document;
   }

   /**
    * Called by write() when the document is not to be updated in place, dropping stale annotation
    * entries and cached fonts.
    */
   public static void clearCaches() {
      TextAnnotation.clearStaleEntries();
      FontWrapper.clearCache();
   }

   // Byte widths of the offset and generation fields of the cross-reference stream.
   public final int[] computeFieldWidths(XRefEntryList entries) {
      int[] widths = new int[2];
      // The largest offset is estimated as the current end of the update plus a 10000-byte margin.
      // For example, a 40000-byte file with 5000 bytes buffered gives 55000, which is not below
      // 32768 but is below 8388608, so offsets get 3 bytes.
      int maxOffset = (int)this.reader.getLength() + this.output.getLength() + 10000;
      if (maxOffset < 128) {
         widths[0] = 1;
      } else if (maxOffset < 32768) {
         widths[0] = 2;
      } else if (maxOffset < 8388608) {
         widths[0] = 3;
      } else {
         widths[0] = 4;
      }

      AnnotObjWriter.XRefEntry first = (AnnotObjWriter.XRefEntry)entries.elementAt(0);
      int size = entries.size();
      int maxGeneration = 0;

      for(int i = 0; i < size; ++i) {
         int generation = ((AnnotObjWriter.XRefEntry)entries.elementAt(i)).generation;
         if (maxGeneration < generation) {
            maxGeneration = generation;
         }
      }

      // Generations below 128 fit one byte, those from 128 to 32766 get two, and larger ones get
      // three; the usual generation 0 gives a width of 1.
      int generationWidth = 2;
      if (maxGeneration < 128) {
         generationWidth = 1;
      } else if (maxGeneration >= 32767) {
         generationWidth = 3;
      }

      widths[1] = generationWidth;
      return widths;
   }

   /**
    * Deflates the whole array in one pass with default settings; writeXrefStream uses it for the
    * stream body, which it marks /FlateDecode.
    */
   public final byte[] compress(byte[] data) throws IOException {
      Deflater deflater = new Deflater();
      deflater.setInput(data);
      deflater.finish();
      ByteArrayOutputStream stream = new ByteArrayOutputStream(data.length);
      byte[] buffer = new byte[1024];

      // deflate fills at most 1024 bytes per call, so the loop repeats until the deflater reports
      // all input consumed and flushed.
      while(!deflater.finished()) {
         stream.write(buffer, 0, deflater.deflate(buffer));
      }

      stream.close();
      deflater.end();
      return stream.toByteArray();
   }

   /**
    * Null is mapped to an empty string so that computeFileId never appends the word "null" for a
    * missing key.
    */
   public final String getInfoString(String key) {
      String value = this.renderer.getInfoValueString(key);
      if (value != null) {
         return value;
      }

      return "";
   }

   /**
    * Turns each character into two uppercase hex digits by adding 48 for 0-9 and 55 for 10-15; for
    * example 'A' (65) gives '4' and '1'. writeTrailerEntries uses it to re-emit the first /ID
    * string as a hex string.
    */
   public final String toHex(String text) {
      StringBuffer buffer = new StringBuffer();
      int length = text.length();

      for(int i = 0; i < length; ++i) {
         char ch = text.charAt(i);
         int high = (byte)(ch >> 4);
         if (high < 10) {
            high += 48;
         } else {
            high += 55;
         }

         buffer.append((char)high);
         int low = (byte)(ch & 15);
         if (low < 10) {
            low += 48;
         } else {
            low += 55;
         }

         buffer.append((char)low);
      }

      return buffer.toString();
   }

   /**
    * Builds a seed from a fixed prefix, the file name, its length, the current time and seven Info
    * values, and hashes it with MD5. The result is a hex string for the second /ID element, so it
    * differs on every save.
    */
   public final String computeFileId(String fileName, int length) {
      StringBuffer buffer = new StringBuffer();
      buffer.append("RepliGo Reader");
      buffer.append(fileName);
      buffer.append(length);
      buffer.append(System.currentTimeMillis());
      buffer.append(this.getInfoString("Producer"));
      buffer.append(this.getInfoString("Keywords"));
      buffer.append(this.getInfoString("Subject"));
      buffer.append(this.getInfoString("Author"));
      buffer.append(this.getInfoString("Title"));
      buffer.append(this.getInfoString("Creator"));
      buffer.append(this.getInfoString("CreationDate"));

      byte[] digest;
      try {
         MessageDigest md5 = MessageDigest.getInstance("MD5");
         md5.update(buffer.toString().getBytes());
         digest = md5.digest();
      } catch (Exception e) {
         // When MD5 cannot be obtained, the hex text of the seed's hashCode is used as the digest
         // bytes. These ASCII bytes are then hex-encoded again below, so "1f" becomes "3166".
         digest = Integer.toHexString(buffer.toString().hashCode()).getBytes();
      }

      buffer.setLength(0);

      // Each byte is masked to 0-255 and padded to two digits, so 0x0A yields "0A" rather than
      // "A".
      for(int i = 0; i < digest.length; ++i) {
         String hex = Integer.toHexString(digest[i] & 255).toUpperCase(Locale.US);
         if ((digest[i] & 255) < 16) {
            buffer.append('0');
         }

         buffer.append(hex);
      }

      return buffer.toString();
   }

   // Start indices of runs of consecutive object numbers, terminated by the list size.
   public final int[] computeSubsectionBreaks(XRefEntryList entries) {
      int size = entries.size();
      int[] breaks = new int[size + 1];
      int index = 0;
      int previousNumber = ((AnnotObjWriter.XRefEntry)entries.elementAt(0)).objectNumber;
      int sectionStart = 0;
      int sectionCount = 0;

      // Reads entries as sorted ascending, and any jump above the previous number plus one starts
      // a new run. For numbers 5, 6, 9 the result is {0, 2, 3, 0}: runs [0,2) and [2,3), with size
      // 3 ending the list. Entries must not be empty, because element 0 is read first.
      while(index < size) {
         AnnotObjWriter.XRefEntry entry = (AnnotObjWriter.XRefEntry)entries.elementAt(index);
         previousNumber++;
         int number = entry.objectNumber;
         if (previousNumber < number) {
            breaks[sectionCount] = sectionStart;
            sectionStart = index;
            sectionCount++;
         }

         index++;
         previousNumber = number;
      }

      breaks[sectionCount] = sectionStart;
      breaks[sectionCount + 1] = size;
      return breaks;
   }

   public final boolean needsAnnotsObject(PageAnnotations page, Vector annotations, int count) {
      // Returns false only when /Annots is already an indirect reference and the unlocked,
      // undeleted annotations match the recorded list one for one, in order. In that case the
      // existing array object is left as it is.
      if (!(page.getAnnotsObject() instanceof ObjectRef)) {
         return true;
      }

      FormFieldList fieldList = page.getAnnotationList();
      if (fieldList == null) {
         return true;
      }

      // count must be the number of unlocked, undeleted annotations. Equal counts keep getField
      // within range in the loop below.
      if (count != fieldList.getCount()) {
         return true;
      }

      int size = annotations.size();
      int fieldIndex = 0;

      // write() has already given every unlocked, undeleted annotation a reference through
      // writeAnnotation, so getObjRef is set for each one compared here.
      for(int i = 0; i < size; ++i) {
         PdfAnnotation annotation = (PdfAnnotation)annotations.elementAt(i);
         if (!annotation.isLocked() && !annotation.isDeleted()) {
            int nextIndex = fieldIndex + 1;
            FormField field = fieldList.getField(fieldIndex);
            if (!annotation.getObjRef().matches(field.getObjectRef())) {
               return true;
            }

            fieldIndex = nextIndex;
         }
      }

      return false;
   }

   /**
    * Arrays.sort on objects is stable, so entries with equal object numbers keep their insertion
    * order. The xref writers need ascending order to find consecutive runs.
    */
   public void sortEntries(AnnotObjWriter.XRefEntryList entries) {
      Object[] sorted = entries.toArray();
      Arrays.sort(sorted, new AnnotObjWriter.EntryComparator());
      entries.removeAllElements();

      for(Object entry : sorted) {
         entries.addElement(entry);
      }
   }

   /**
    * Copies the new startxref and every written entry into the in-memory document so it matches
    * the saved file. Call it only after a successful write(), since it reads xrefEntries and then
    * clears them to null.
    */
   public void applyToDocument() {
      PDFDocument document = this.reader.getDocument();
      document.setStartXref(this.xrefStart);
      int size = this.xrefEntries.size();

      for(int i = 0; i < size; ++i) {
         AnnotObjWriter.XRefEntry entry = (AnnotObjWriter.XRefEntry)this.xrefEntries.elementAt(i);
         document.setXrefEntry(entry.objectNumber, entry.generation, entry.offset);
      }

      this.xrefEntries.clear();
      this.xrefEntries = null;
   }

   /**
    * Serializes one annotation and the objects it owns, recording an entry for each. Order: the
    * annotation itself, its appearance objects (child refs), embedded fonts of its text runs, then
    * its page-ref streams.
    */
   public final void writeAnnotation(PdfAnnotation annotation, Vector written, PDFDocument document, AnnotObjWriter.XRefEntryList entries) throws IOException {
      ObjectRef ref = annotation.getObjRef();
      // Next free object number. The refs allocated below take nextNumber, nextNumber+1 and so on,
      // and are only claimed once their entries are added, so no other allocation may run before
      // this method finishes.
      int nextNumber = document.getXrefTable().getSize() + entries.getNewObjectCount();
      if (ref == null) {
         ref = document.newObjectRef(nextNumber);
         nextNumber++;
         annotation.setObjRefs(ref, document);
      }

      // The counts from defaultFlags and extraFlags decide how many fresh references are created
      // for child and page-ref objects; zero leaves the existing ones untouched.
      int childCount = annotation.defaultFlags();
      if (childCount > 0) {
         ObjectRef[] newChildRefs = new ObjectRef[childCount];

         for(int i = 0; i < childCount; ++i) {
            newChildRefs[i] = document.newObjectRef(nextNumber);
            nextNumber++;
         }

         annotation.setChildRefs(newChildRefs);
      }

      int pageRefCount = annotation.extraFlags();
      if (pageRefCount > 0) {
         ObjectRef[] newPageRefs = new ObjectRef[pageRefCount];

         for(int i = 0; i < pageRefCount; ++i) {
            newPageRefs[i] = document.newObjectRef(nextNumber);
            nextNumber++;
         }

         annotation.setPageRefs(newPageRefs);
      }

      // Offsets are counted as if the buffer follows the reader's getLength() bytes, and each
      // entry takes the buffer length just before its object is appended.
      int baseOffset = (int)this.reader.getLength();
      written.addElement(ref);
      entries.addEntry(new AnnotObjWriter.XRefEntry(2, ref.getObjectNumber(), ref.getGeneration(), this.output.getLength() + baseOffset));
      this.output.writeBytes(annotation.serializeObject());
      ObjectRef[] childRefs = annotation.getChildRefs();
      if (childRefs != null) {
         int length = childRefs.length;

         for(int i = 0; i < length; ++i) {
            entries.addEntry(new AnnotObjWriter.XRefEntry(2, childRefs[i].getObjectNumber(), childRefs[i].getGeneration(), this.output.getLength() + baseOffset));
            this.output.writeBytes(annotation.getAppearanceBytes(i));
         }
      }

      ArrayList textRuns = annotation.getTextRuns();
      if (textRuns != null) {
         // A font is written only while isEmbedded is true and is then marked false, so a font
         // shared with later annotations is emitted once per update.
         for(FontWrapper font : (ArrayList<FontWrapper>)textRuns) {
            if (font.isEmbedded()) {
               int count = font.getFontType();

               for(int i = 0; i < count; ++i) {
                  entries.addEntry(new AnnotObjWriter.XRefEntry(2, font.getEntry(i).getObjectNumber(), font.getEntry(i).getGeneration(), this.output.getLength() + baseOffset));
                  this.output.writeBytes(font.toBytes(i));
               }

               font.setEmbedded(false);
            }
         }
      }

      ObjectRef[] pageRefs = annotation.getPageRefs();
      if (pageRefs != null) {
         int length = pageRefs.length;

         for(int i = 0; i < length; ++i) {
            // A page-ref object already recorded in this update, for example by an earlier
            // annotation, is not written a second time.
            if (entries.findEntry(pageRefs[i].getObjectNumber()) == null) {
               entries.addEntry(new AnnotObjWriter.XRefEntry(2, pageRefs[i].getObjectNumber(), pageRefs[i].getGeneration(), this.output.getLength() + baseOffset));
               this.output.writeBytes(annotation.getStreamBytes(i));
            }
         }
      }
   }

   /**
    * Writes the /Annots array object as space-separated references, for example "[12 0 R 15 0 R]",
    * under the given object number and generation.
    */
   public final void writeAnnotsArray(ObjectRef annotsRef, Vector annotations, AnnotObjWriter.XRefEntryList entries) throws IOException {
      int size = annotations.size();
      if (size > 0) {
         StringBuffer buffer = new StringBuffer();
         int count = 0;

         // Only unlocked, undeleted annotations are listed, separated by single spaces. If there
         // are none, nothing is written.
         for(int i = 0; i < size; ++i) {
            PdfAnnotation annotation = (PdfAnnotation)annotations.elementAt(i);
            if (!annotation.isLocked() && !annotation.isDeleted()) {
               ObjectRef ref = annotation.getObjRef();
               if (count != 0) {
                  buffer.append(' ');
               }

               buffer.append(ref.toString());
               ++count;
            }
         }

         if (count > 0) {
            int objectNumber = annotsRef.getObjectNumber();
            short generation = annotsRef.getGeneration();
            // The entry offset is taken before the header "n g obj" is written, so it points at
            // the object's first byte.
            entries.addEntry(new AnnotObjWriter.XRefEntry(2, objectNumber, generation, (int)this.reader.getLength() + this.output.getLength()));
            this.output.writeInt(objectNumber);
            this.output.writeByte(32);
            this.output.writeInt(generation);
            this.output.writeString(" obj\n[");
            this.output.writeString(buffer.toString());
            this.output.writeString("]\n");
            this.output.writeString("endobj\n");
         }
      }
   }

   /**
    * Rewrites the Info dictionary under its existing reference, copying the standard keys from the
    * current Info object and adding the reader entry and a fresh /ModDate.
    */
   public final void writeInfo(ObjectRef infoRef, AnnotObjWriter.XRefEntryList entries) throws IOException {
      entries.addEntry(new AnnotObjWriter.XRefEntry(2, infoRef.getObjectNumber(), infoRef.getGeneration(), (int)this.reader.getLength() + this.output.getLength()));
      this.output.writeInt(infoRef.getObjectNumber());
      this.output.writeByte(32);
      this.output.writeInt(infoRef.getGeneration());
      this.output.writeString(" obj\n<<");
      this.writeInfoEntry("Producer", infoRef, true);
      this.writeInfoEntry("Keywords", infoRef, true);
      this.writeInfoEntry("Subject", infoRef, true);
      this.writeInfoEntry("Author", infoRef, true);
      this.writeInfoEntry("Title", infoRef, true);
      this.writeInfoEntry("Creator", infoRef, true);
      // CreationDate is passed with escape false, while the other copied keys are escaped.
      this.writeInfoEntry("CreationDate", infoRef, false);
      // In an encrypted document, this entry is encrypted with the Info object's number and
      // generation.
      if (this.readerVersion != null) {
         String readerInfo = "RepliGo Reader " + this.readerVersion;
         if (this.reader.getDocument().isEncrypted()) {
            this.output.writeString("/RepliGoReaderInfo");
            this.output.writeByte(40);
            this.output.writeBytes(this.reader.getDocument().encryptString(readerInfo, infoRef.getObjectNumber(), infoRef.getGeneration()));
            this.output.writeByte(41);
         } else {
            this.writeInfoEntry("RepliGoReaderInfo", readerInfo, false);
         }
      }

      // /ModDate is always the current time formatted with the US locale. In an encrypted document
      // it is written as an encrypted literal in parentheses (40 and 41 are '(' and ')').
      this.output.writeString("/ModDate");
      String date = PdfUtils.formatPdfDate(System.currentTimeMillis(), Locale.US);
      if (this.reader.getDocument().isEncrypted()) {
         this.output.writeByte(40);
         this.output.writeBytes(this.reader.getDocument().encryptString(date, infoRef.getObjectNumber(), infoRef.getGeneration()));
         this.output.writeByte(41);
      } else {
         this.output.writeString(PdfUtils.toPdfString(date, null, false));
      }

      this.output.writeString(">>\n");
      this.output.writeString("endobj\n");
   }

   public final void writeStartXref(int offset) throws IOException {
      this.output.writeString("startxref\n");
      this.output.writeInt(offset);
      this.output.writeByte(10);
      this.output.writeString("%%EOF\n");
   }

   // The source is either the info object's reference (value looked up by key) or a literal string.
   public final void writeInfoEntry(String key, Object source, boolean escape) throws IOException {
      ObjectRef infoRef;
      String value;
      if (source instanceof ObjectRef) {
         infoRef = (ObjectRef)source;
         Object infoValue = this.renderer.getInfoObject(key);
         if (infoValue != null) {
            if (infoValue instanceof String) {
               value = (String)infoValue;
            } else if (infoValue instanceof ObjectRef) {
               value = new StringBuffer().append(' ').append(((ObjectRef)infoValue).toString()).toString();
            } else {
               value = null;
            }
         } else {
            value = null;
         }
      } else if (source instanceof String) {
         value = (String)source;
         infoRef = null;
      } else {
         infoRef = null;
         value = null;
      }

      if (value != null && value.length() > 0) {
         this.output.writeString("/");
         this.output.writeString(key);
         if (this.reader.getDocument().isEncrypted() && infoRef != null) {
            this.output.writeByte(40);
            this.output.writeBytes(this.reader.getDocument().encryptString(value, infoRef.getObjectNumber(), infoRef.getGeneration()));
            this.output.writeByte(41);
            return;
         }

         this.output.writeString(PdfUtils.toPdfString(value, null, escape));
      }
   }

   // Writes the changed objects as an incremental update; if writing fails, the file is deleted
   // and the failure is thrown on to the caller.
   public void write(File file, boolean updateDocument) throws IOException {
      final PDFDocument document = this.reader.getDocument();
      FileOutputStream stream = null;

      try {
         // Each call starts with an empty buffer and an entry list sized from the current xref
         // table, so new-object counting restarts at zero.
         this.output = new AnnotObjWriter.OutputBuffer();
         List fields = new ArrayList<>();
         Vector written = new Vector<>();
         // Each page whose /Annots is rewritten, with its new reference (null for none); the pages
         // take them only once the file is written, so a failed write leaves them as they were.
         Map<PageAnnotations, ObjectRef> annotsChanges = new LinkedHashMap<>();
         this.xrefEntries = new AnnotObjWriter.XRefEntryList(document.getXrefTable().getSize());
         int pageCount = this.reader.getPageCount();

         for(int pageNumber = 1; pageNumber <= pageCount; ++pageNumber) {
            // Only pages the cache marks as changed are touched; other pages keep their original
            // objects.
            if (this.annotationCache.hasPendingChanges(pageNumber)) {
               written.removeAllElements();
               Vector annotations = this.annotationCache.getAnnotations(pageNumber, false);
               int size = annotations.size();
               int count = 0;

               for(int i = 0; i < size; ++i) {
                  PdfAnnotation annotation = (PdfAnnotation)annotations.elementAt(i);
                  if (!annotation.isLocked() && !annotation.isDeleted()) {
                     ++count;
                     // A printed annotation is always rewritten, and a widget's field is kept for
                     // the XFA datasets. A non-printed one is written only if it has no reference
                     // yet, which gives it one before /Annots is built.
                     if (annotation.isPrinted()) {
                        this.writeAnnotation(annotation, written, document, this.xrefEntries);
                        if (annotation instanceof WidgetAnnotation) {
                           fields.add(((WidgetAnnotation)annotation).getField());
                        }
                     } else if (annotation.getObjRef() == null) {
                        this.writeAnnotation(annotation, written, document, this.xrefEntries);
                     }
                  }
               }

               // With at least one annotation left, the page is rewritten only when /Annots is not
               // yet an indirect array. In that case a new object number is allocated for the
               // array and the page is pointed at it.
               PageAnnotations page = this.reader.getCatalog().getPage(pageNumber);
               // With no unlocked, undeleted annotations, the page is rewritten without /Annots.
               if (count == 0) {
                  this.writePage(page, (ObjectRef)null, this.xrefEntries);
                  if (updateDocument) {
                     annotsChanges.put(page, null);
                  }
               } else if (this.needsAnnotsObject(page, annotations, count)) {
                  Object annots = page.getAnnotsObject();
                  ObjectRef annotsRef;
                  // An existing indirect /Annots array keeps its number and only its contents are
                  // rewritten, so the page object needs no change.
                  if (annots instanceof ObjectRef) {
                     annotsRef = (ObjectRef)annots;
                  } else {
                     // The array's number is the next free one; writePage records an existing page
                     // object, which leaves the new-object count unchanged, so writeAnnotsArray
                     // claims this same number right after.
                     annotsRef = document.newObjectRef(document.getXrefTable().getSize() + this.xrefEntries.getNewObjectCount());
                     this.writePage(page, annotsRef, this.xrefEntries);
                     if (updateDocument) {
                        annotsChanges.put(page, annotsRef);
                     }
                  }

                  this.writeAnnotsArray(annotsRef, annotations, this.xrefEntries);
               }
            }
         }

         // Non-terminal fields that carry an export value and have more than one widget are
         // serialized as separate objects, since their widget annotations do not include them.
         AcroForm acroForm = this.renderer.getAcroForm();
         if (acroForm != null) {
            for(com.tf.thinkdroid.pdf.text.FormField field : (Iterable<com.tf.thinkdroid.pdf.text.FormField>)acroForm.iterateFields(new com.tf.thinkdroid.pdf.text.FormField.FieldTreeIterator.FieldFilter() {
               @Override
               public boolean accept(com.tf.thinkdroid.pdf.text.FormField field) {
                  return field.isExportValue() && !field.isSingleWidget();
               }
            })) {
               ObjectRef fieldRef = field.getRef();
               this.xrefEntries.addEntry(new AnnotObjWriter.XRefEntry(2, fieldRef.getObjectNumber(), fieldRef.getGeneration(), (int)this.reader.getLength() + this.output.getLength()));
               this.output.writeBytes(field.serialize());
               fields.add(field);
            }

            // The supplier lets getDatasets allocate the next free number only if it needs a new
            // datasets object.
            ObjectRef datasetsRef = acroForm.getDatasets(new AnnotObjWriter.ObjectSupplier() {
               @Override
               public ObjectRef get() {
                  return document.newObjectRef(document.getXrefTable().getSize() + xrefEntries.getNewObjectCount());
               }
            });
            // Datasets are rebuilt only when some field changed. The datasets object is written
            // only when hasValidFields is false. For dynamic XFA, either the AcroForm object or,
            // failing that and with no datasets reference, the catalog is rewritten as well.
            if (datasetsRef != null && fields.size() > 0) {
               byte[] datasets = acroForm.writeXfaDatasets(datasetsRef, fields);
               if (datasets != null) {
                  if (!acroForm.hasValidFields()) {
                     this.xrefEntries.addEntry(new AnnotObjWriter.XRefEntry(2, datasetsRef.getObjectNumber(), datasetsRef.getGeneration(), (int)this.reader.getLength() + this.output.getLength()));
                     this.output.writeBytes(datasets);
                  }

                  if (acroForm.isDynamicXfa()) {
                     if (acroForm.hasAcroFormRef()) {
                        ObjectRef formRef = acroForm.getAcroFormRef();
                        this.xrefEntries.addEntry(new AnnotObjWriter.XRefEntry(2, formRef.getObjectNumber(), formRef.getGeneration(), (int)this.reader.getLength() + this.output.getLength()));
                        this.output.writeBytes(acroForm.writeForm());
                     } else if (!acroForm.hasDatasetsRef()) {
                        ObjectRef rootRef = document.getRootRef();
                        this.xrefEntries.addEntry(new AnnotObjWriter.XRefEntry(2, rootRef.getObjectNumber(), rootRef.getGeneration(), (int)this.reader.getLength() + this.output.getLength()));
                        this.output.writeBytes(acroForm.writeDocument(rootRef));
                     }
                  }
               }
            }
         }

         // Info is rewritten only when the trailer refers to it indirectly; otherwise no /Info
         // entry is written.
         Object info = document.getInfoRef();
         ObjectRef infoRef;
         if (info instanceof ObjectRef) {
            infoRef = (ObjectRef)info;
            this.writeInfo(infoRef, this.xrefEntries);
         } else {
            infoRef = null;
         }

         // Sorting must precede every xref writer, because they split entries into runs of
         // consecutive object numbers.
         this.sortEntries(this.xrefEntries);
         int baseOffset = (int)this.reader.getLength();
         // Hybrid layout: xref stream, then a classic table with its own startxref, then a short
         // "xref 0 0" trailer whose /XRefStm points to the stream and whose /Prev points to the
         // table. The final startxref then targets that last trailer.
         if (document.isHybridXref()) {
            int streamOffset = this.output.getLength() + baseOffset;
            this.writeXrefStream(document, infoRef, streamOffset, this.xrefEntries);
            this.xrefStart = this.output.getLength() + baseOffset;
            this.writeXrefTable(document, infoRef, this.xrefEntries);
            this.writeStartXref(this.xrefStart);
            int trailerOffset = baseOffset + this.output.getLength();
            this.writeHybridTrailer(document, infoRef, streamOffset, this.xrefStart);
            this.xrefStart = trailerOffset;
         } else if (document.usesXrefStream()) {
            this.xrefStart = baseOffset + this.output.getLength();
            this.writeXrefStream(document, infoRef, this.xrefStart, this.xrefEntries);
         } else {
            this.xrefStart = baseOffset + this.output.getLength();
            this.writeXrefTable(document, infoRef, this.xrefEntries);
         }

         // Everything up to here stays in memory; the file is opened only now, so a failure before
         // this point leaves it unopened but still deletes it in the catch.
         this.writeStartXref(this.xrefStart);
         stream = new FileOutputStream(file);
         this.output.writeTo(stream);
         // Pages take their new /Annots values only after the bytes are written and synced.
         for(Map.Entry<PageAnnotations, ObjectRef> change : annotsChanges.entrySet()) {
            change.getKey().setAnnotsObject(change.getValue());
         }

         if (!updateDocument) {
            clearCaches();
         }
      } catch (Exception e) {
         e.printStackTrace();
         if (stream != null) {
            try {
               stream.close();
            } catch (Throwable ignored) {
            }
         }

         file.delete();
         throw e;
      } catch (Throwable t) {
         if (stream != null) {
            try {
               stream.close();
            } catch (Throwable ignored) {
            }
         }

         file.delete();
         throw t;
      }

      // Reached only on success, when the stream has been opened.
      try {
         stream.close();
      } catch (Throwable ignored) {
      }
   }

   /**
    * Rewrites a page dictionary from its parsed values under the page's own number, with /Annots
    * set to annotsRef or left out when it is null.
    */
   public final void writePage(PageAnnotations page, ObjectRef annotsRef, AnnotObjWriter.XRefEntryList entries) throws IOException {
      ObjectRef pageRef = page.getPageRef();
      int objectNumber = pageRef.getObjectNumber();
      short generation = pageRef.getGeneration();
      entries.addEntry(new AnnotObjWriter.XRefEntry(2, objectNumber, generation, (int)this.reader.getLength() + this.output.getLength()));
      this.output.writeInt(objectNumber);
      this.output.writeByte(32);
      this.output.writeInt(generation);
      this.output.writeString(" obj\n<<");
      this.output.writeString("/Type/Page");
      this.output.writeString("/Parent ");
      // /Parent is written unconditionally, so every page passed here must have a parent
      // reference.
      this.output.writeString(page.getParentRef().toString());
      Object contents = page.getContents();
      if (contents != null) {
         if (contents instanceof ObjectRef) {
            this.output.writeString("/Contents ");
            this.output.writeString(((ObjectRef)contents).toString());
         } else if (contents instanceof PdfArray) {
            this.output.writeString("/Contents");
            this.output.writeString(((PdfArray)contents).toString());
         }
      }

      if (annotsRef != null) {
         this.output.writeString("/Annots ");
         this.output.writeString(annotsRef.toString());
      }

      // /LastModified, /Tabs and similar values are appended as stored text, without a separating
      // space after the key.
      if (page.getLastModified() != null) {
         this.output.writeString("/LastModified");
         this.output.writeString(page.getLastModified());
      }

      int rotation = page.getRotation();
      if (rotation != 0) {
         this.output.writeString("/Rotate ");
         this.output.writeInt(rotation);
      }

      BBox mediaBox = page.getMediaBox();
      if (mediaBox != null) {
         this.output.writeString("/MediaBox");
         this.output.writeString(mediaBox.toString());
      }

      BBox cropBox = page.getCropBox();
      if (cropBox != null) {
         this.output.writeString("/CropBox");
         this.output.writeString(cropBox.toString());
      }

      BBox bleedBox = page.getBleedBox();
      // Bleed, trim and art boxes equal to the media box are omitted; crop and media boxes are
      // written whenever present.
      if (bleedBox != null && !bleedBox.equals(mediaBox)) {
         this.output.writeString("/BleedBox");
         this.output.writeString(bleedBox.toString());
      }

      BBox trimBox = page.getTrimBox();
      if (trimBox != null && !trimBox.equals(mediaBox)) {
         this.output.writeString("/TrimBox");
         this.output.writeString(trimBox.toString());
      }

      BBox artBox = page.getArtBox();
      if (artBox != null && !artBox.equals(mediaBox)) {
         this.output.writeString("/ArtBox");
         this.output.writeString(artBox.toString());
      }

      // /Resources is written only when the page does not inherit it, preferring the reference form.
      if (!page.isResourcesInherited()) {
         if (page.getResourcesRef() != null) {
            this.output.writeString("/Resources ");
            this.output.writeString(page.getResourcesRef().toString());
         } else if (page.getResources() != null) {
            this.output.writeString("/Resources");
            this.output.writeString(page.getResources().toString());
         }
      }

      if (page.hasStructParents()) {
         this.output.writeString("/StructParents ");
         this.output.writeInt(page.getStructParent());
      }

      if (page.getTabs() != null) {
         this.output.writeString("/Tabs");
         this.output.writeString(page.getTabs());
      }

      if (page.getBoxColorInfo() != null) {
         this.output.writeString("/BoxColorInfo");
         this.output.writeString(page.getBoxColorInfo().toString());
      }

      if (page.getGroup() != null) {
         this.output.writeString("/Group");
         this.output.writeString(page.getGroup().toString());
      }

      if (page.getPieceInfo() != null) {
         this.output.writeString("/PieceInfo");
         this.output.writeString(page.getPieceInfo().toString());
      }

      page.getMetadata();
      this.output.writeString(">>\n");
      this.output.writeString("endobj\n");
   }

   /**
    * /Size is the original object count plus objects new in this update. /Prev links to the
    * previous cross-reference section so readers still find unchanged objects.
    */
   public final void writeTrailerEntries(PDFDocument document, ObjectRef infoRef, String fileName, int previousXref) throws IOException {
      this.output.writeString("/Size ");
      this.output.writeInt(document.getObjectCount() + this.xrefEntries.getNewObjectCount());
      this.output.writeString("/Prev ");
      this.output.writeInt(previousXref);
      this.output.writeString("/Root ");
      this.output.writeString(document.getRootRef().toString());
      if (infoRef != null) {
         this.output.writeString("/Info ");
         this.output.writeString(infoRef.toString());
      }

      if (document.isEncrypted()) {
         Object encrypt = document.getTrailer().getEntry("/Encrypt");
         // /Encrypt is copied only when it is an indirect reference; a direct dictionary is not
         // re-emitted.
         if (encrypt != null && encrypt instanceof ObjectRef) {
            ObjectRef encryptRef = (ObjectRef)encrypt;
            this.output.writeString("/Encrypt " + encryptRef);
         }
      }

      // /ID is written only when the old trailer has an array whose first item is a string. The
      // first element is kept as hex and the second is replaced by a new computeFileId value.
      Object id = document.getTrailer().getValue("/ID");
      if (id instanceof PdfArray) {
         Object firstId = ((PdfArray)id).get(0);
         if (firstId instanceof PDFString) {
            this.output.writeString("/ID[");
            this.output.writeString("<");
            this.output.writeString(this.toHex(((PDFString)firstId).getValue()));
            this.output.writeString(">");
            this.output.writeString("<");
            this.output.writeString(this.computeFileId(fileName, (int)this.reader.getLength()));
            this.output.writeString(">");
            this.output.writeString("]");
         }
      }
   }

   /**
    * The empty "0 0" table gives a classic reader a valid section, and /XRefStm sends stream-aware
    * readers to the xref stream written first.
    */
   public final void writeHybridTrailer(PDFDocument document, ObjectRef infoRef, int xrefStreamOffset, int previousXref) throws IOException {
      this.output.writeString("xref\n");
      this.output.writeString("0 0\n");
      this.output.writeString("trailer\n");
      this.output.writeString("<<");
      this.writeTrailerEntries(document, infoRef, this.reader.getFileName(), previousXref);
      this.output.writeString("/XRefStm ");
      this.output.writeInt(xrefStreamOffset);
      this.output.writeString(">>\n");
   }

   /**
    * The xref stream is itself a new object: its entry is added with the given offset before
    * widths and runs are computed, so it lists itself.
    */
   public final void writeXrefStream(PDFDocument document, ObjectRef infoRef, int offset, AnnotObjWriter.XRefEntryList entries) throws IOException {
      int objectNumber = document.getXrefTable().getSize() + entries.getNewObjectCount();
      short generation = document.newObjectRef(objectNumber).getGeneration();
      entries.addEntry(new AnnotObjWriter.XRefEntry(2, objectNumber, generation, offset));
      this.output.writeInt(objectNumber);
      this.output.writeByte(32);
      this.output.writeInt(generation);
      this.output.writeString(" obj\n");
      int[] widths = this.computeFieldWidths(entries);
      int[] breaks = this.computeSubsectionBreaks(entries);
      int section = 0;
      // Each row is one type byte, then the offset and generation fields; with widths {3, 1} a row
      // is 5 bytes.
      int entrySize = widths[0] + 1 + widths[1];
      int size = entries.size();
      byte[] data = new byte[size * entrySize];
      int position = 0;

      // Runs are packed back to back; the loop ends when a break equals the entry count, which is
      // always the value after the last run.
      while(true) {
         int start = breaks[section];
         if (start >= size) {
            break;
         }

         section++;
         int end = breaks[section];
         this.fillXrefBytes(entries, start, end, widths, data, position);
         position += (end - start) * entrySize;
      }

      byte[] compressed = this.compress(data);
      this.output.writeString("<<");
      this.writeXrefStreamDict(entries, breaks, widths, compressed.length);
      // The xref stream dictionary also carries the trailer keys, with /Prev set to the document's
      // old startxref.
      this.writeTrailerEntries(document, infoRef, this.reader.getFileName(), document.getStartXref());
      this.output.writeString(">>\n");
      this.output.writeString("stream\n");
      this.output.writeBytes(compressed);
      this.output.writeString("\n");
      this.output.writeString("endstream\n");
      this.output.writeString("endobj\n");
   }

   public final void writeXrefStreamDict(AnnotObjWriter.XRefEntryList entries, int[] breaks, int[] widths, int length) throws IOException {
      this.output.writeString("/Type/XRef");
      // The first width is fixed at 1 for the type byte, then the computed offset and generation
      // widths follow, closed by ']' (93).
      this.output.writeString("/W[1 ");
      int section = 0;
      this.output.writeInt(widths[0]);
      this.output.writeByte(32);
      this.output.writeInt(widths[1]);
      this.output.writeByte(93);
      this.output.writeString("/Filter/FlateDecode");
      this.output.writeString("/Index[");
      int size = entries.size();

      // /Index pairs each run's first object number with its length; for numbers 5, 6, 9 this
      // gives "[5 2 9 1]".
      while(breaks[section] < size) {
         if (section != 0) {
            this.output.writeByte(32);
         }

         int start = breaks[section];
         AnnotObjWriter.XRefEntry entry = (AnnotObjWriter.XRefEntry)entries.elementAt(start);
         this.output.writeInt(entry.objectNumber);
         this.output.writeByte(32);
         section++;
         this.output.writeInt(breaks[section] - start);
      }

      this.output.writeString("]");
      this.output.writeString("/Length ");
      this.output.writeInt(length);
   }

   // Each entry: type 1, then the offset and the generation big-endian in the given widths.
   public final void fillXrefBytes(AnnotObjWriter.XRefEntryList entries, int start, int end, int[] widths, byte[] data, int position) {
      while(start < end) {
         AnnotObjWriter.XRefEntry entry = (AnnotObjWriter.XRefEntry)entries.elementAt(start);
         data[position++] = 1;
         int offset = entry.offset;

         // Shifts go from the highest byte down. With widths {2, 1}, offset 300 (0x012C) and
         // generation 0, the row is 1, 0x01, 0x2C, 0x00.
         for(int shift = (widths[0] - 1) * 8; shift >= 0; shift -= 8) {
            data[position++] = (byte)(offset >> shift & 255);
         }

         int generation = entry.generation;

         for(int shift = (widths[1] - 1) * 8; shift >= 0; shift -= 8) {
            data[position++] = (byte)(generation >> shift & 255);
         }

         start++;
      }
   }

   /**
    * Writes one subsection per run of consecutive object numbers, followed by a trailer dictionary
    * whose /Prev is the document's old startxref.
    */
   public final void writeXrefTable(PDFDocument document, ObjectRef infoRef, AnnotObjWriter.XRefEntryList entries) throws IOException {
      this.output.writeString("xref\n");
      int[] breaks = this.computeSubsectionBreaks(entries);
      int size = entries.size();
      int section = 0;

      while(true) {
         int start = breaks[section];
         if (start >= size) {
            break;
         }

         section++;
         this.writeXrefSubsection(entries, start, breaks[section]);
      }

      this.output.writeString("trailer\n");
      this.output.writeString("<<");
      this.writeTrailerEntries(document, infoRef, this.reader.getFileName(), document.getStartXref());
      this.output.writeString(">>\n");
   }

   /**
    * Each subsection header is "first count", followed by one 20-byte line per entry: ten offset
    * digits, a space, five generation digits, a space, 'n' and CRLF.
    */
   public final void writeXrefSubsection(AnnotObjWriter.XRefEntryList entries, int start, int end) throws IOException {
      StringBuffer buffer = new StringBuffer();
      AnnotObjWriter.XRefEntry first = (AnnotObjWriter.XRefEntry)entries.elementAt(start);
      this.output.writeInt(first.objectNumber);
      this.output.writeByte(32);
      this.output.writeInt(end - start);
      this.output.writeString("\n");

      for(; start < end; ++start) {
         AnnotObjWriter.XRefEntry entry = (AnnotObjWriter.XRefEntry)entries.elementAt(start);
         buffer.setLength(0);
         // Padding is made by truncating a zero prefix to the needed length. For offset 1234,
         // "0000000000" becomes "000000" and then "0000001234"; generation 0 extends the line to
         // "0000001234 00000".
         buffer.append("0000000000");
         String offset = Integer.toString(entry.offset);
         buffer.setLength(10 - offset.length());
         buffer.append(offset);
         buffer.append(' ');
         buffer.append("00000");
         String generation = Integer.toString(entry.generation);
         buffer.setLength(16 - generation.length());
         buffer.append(generation);
         buffer.append(" n\r\n");
         this.output.writeString(buffer.toString());
      }
   }

   /**
    * A Vector of XRefEntry that also counts how many recorded objects are new, meaning numbered at
    * or above the original table size.
    */
   public class XRefEntryList extends Vector {
      private static final long serialVersionUID = 1L;
      private int numNewObjects;
      /**
       * Original xref table size, fixed at construction; object numbers from here up are new in
       * this update.
       */
      private int numXRefEntries;

      public XRefEntryList(int numXRefEntries) {
         this.numXRefEntries = numXRefEntries;
      }

      /**
       * Every new object must pass through here, since the count it keeps determines the next free
       * object number used across the writer.
       */
      public void addEntry(AnnotObjWriter.XRefEntry entry) {
         super.addElement(entry);
         if (entry.objectNumber >= this.numXRefEntries) {
            ++this.numNewObjects;
         }
      }

      /**
       * Linear scan that returns the first entry with the number, or null.
       */
      public AnnotObjWriter.XRefEntry findEntry(int objectNumber) {
         Enumeration enumeration = this.elements();

         while(enumeration.hasMoreElements()) {
            AnnotObjWriter.XRefEntry entry = (AnnotObjWriter.XRefEntry)enumeration.nextElement();
            if (entry.objectNumber == objectNumber) {
               return entry;
            }
         }

         return null;
      }

      public int getNewObjectCount() {
         return this.numNewObjects;
      }
   }

   /**
    * Byte sink that tracks its own length so callers can take object offsets without flushing.
    * DataOutputStream.writeBytes emits one byte per character, so the character counts added below
    * match the bytes written.
    */
   public class OutputBuffer {
      public ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      public DataOutputStream stream = new DataOutputStream(this.bytes);
      public int length = 0;

      /**
       * Closes the in-memory streams, then writes all bytes at once and syncs the file descriptor
       * so the data reaches the device before write() updates the pages.
       */
      public void writeTo(FileOutputStream out) throws IOException {
         this.stream.flush();
         this.stream.close();
         this.bytes.flush();
         this.bytes.close();
         out.write(this.bytes.toByteArray());
         out.flush();
         out.getFD().sync();
      }

      public int getLength() {
         return this.length;
      }

      public void writeBytes(byte[] data) throws IOException {
         this.stream.write(data);
         this.length += data.length;
      }

      public void writeByte(int value) throws IOException {
         this.stream.writeByte(value);
         ++this.length;
      }

      /**
       * Writes the number as decimal ASCII text, not as four binary bytes, as PDF syntax needs.
       */
      public void writeInt(int value) throws IOException {
         String text = Integer.toString(value);
         this.stream.writeBytes(text);
         this.length += text.length();
      }

      public void writeString(String text) throws IOException {
         this.stream.writeBytes(text);
         this.length += text.length();
      }
   }

   /**
    * One cross-reference row: object number, generation and byte offset in the updated file.
    */
   public static class XRefEntry {
      public int type;
      public int objectNumber;
      public int generation;
      public int offset;

      public XRefEntry(int type, int objectNumber, int generation, int offset) {
         this.type = type;
         this.objectNumber = objectNumber;
         this.generation = generation;
         this.offset = offset;
      }
   }

   /**
    * Hands out an object reference on request, letting the callee decide whether a new number is
    * needed.
    */
   public interface ObjectSupplier {
      ObjectRef get();
   }

   /**
    * Orders entries by ascending object number; subtraction cannot overflow for non-negative
    * numbers.
    */
   public class EntryComparator implements Comparator {
      public EntryComparator() {
      }

      @Override
      public int compare(Object first, Object second) {
         return ((AnnotObjWriter.XRefEntry)first).objectNumber - ((AnnotObjWriter.XRefEntry)second).objectNumber;
      }
   }
}
