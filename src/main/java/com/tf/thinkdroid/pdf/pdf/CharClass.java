/*
 * Reads the source one byte at a time and uses peek to find where a token ends, so the byte after
 * a number, name or word stays unread for the next token. readToken skips white space and
 * comments, then picks a reader by the first byte. Each reader fills the caller's NumericValue in
 * place: numbers set intValue and floatValue, other tokens set objectValue.
 */
package com.tf.thinkdroid.pdf.pdf;

/**
 * The PDF lexer: classifies characters and turns the bytes of a stream into tokens for
 * ObjectParser.
 *
 * <p>Token types (NumericValue.type): 1 integer, 2 real, 3 boolean, 4 name, 5 keyword or
 * delimiter, 6 string, 11 null, 12 end of file, 13 error. Names keep their leading '/', and names
 * and keywords are interned, so callers compare them with ==.
 *
 * @see ObjectParser
 */
public class CharClass {

   public PDFDocument xref;
   public PdfStream source;

   /** Set after "ID": the next read is inline image data, not syntax. */
   public boolean inlineImage;

   public CharClass(PDFDocument xref, PdfStream source) {
      this.xref = xref;
      this.source = source;
   }

   /*====================================================================*
    *  CATEGORY: CHARACTER CLASSES
    *====================================================================*/

   public static boolean isWhitespace(int c) {
      // NUL is white space here as well.
      return c == ' ' || c == '\t' || c == '\r' || c == '\n' || c == '\f' || c == 0;
   }

   public static boolean isDelimiter(int c) {
      return c == '(' || c == ')' || c == '<' || c == '>' || c == '[' || c == ']' || c == '{'
            || c == '}' || c == '/' || c == '%';
   }

   public static boolean isRegular(int c) {
      // -1 (end of data) is not regular, so the peek loops that collect names and words stop at
      // the end.
      return c != -1 && !isWhitespace(c) && !isDelimiter(c);
   }

   /*====================================================================*
    *  CATEGORY: STREAM ACCESS
    *====================================================================*/

   public PdfStream getSource() {
      return source;
   }

   public int read() {
      return source.read();
   }

   public int peek() {
      return source.peek();
   }

   public int getPosition() {
      return source.getPosition();
   }

   public int getFileLength() {
      return source.getLength();
   }

   public void seek(int pos) {
      source.setPos(pos, 0);
   }

   public void close() {
   }

   /** Skips the end of line (CR, LF or CR LF) that follows the "stream" keyword. */
   public void skipLineBreak() {
      // Peeks first so a byte that is not a line break stays as the first byte of stream data.
      int c = source.peek();
      if (c == '\r') {
         source.read();
         if (source.peek() == '\n') {
            source.read();
         }
      } else if (c == '\n') {
         source.read();
      }
   }

   /** Called after the "ID" keyword: skips the one white-space byte before the image data. */
   public void beginInlineImage() {
      // Only one white-space byte is skipped; the rest belongs to the image data.
      if (isWhitespace(source.peek())) {
         source.read();
      }
      inlineImage = true;
   }

   /*====================================================================*
    *  CATEGORY: TOKENS
    *====================================================================*/

   /** Reads the next token into token. */
   public void readToken(NumericValue token) {
      // Cleared so a number token does not carry the object of an earlier token.
      token.objectValue = null;
      int c;
      // skip white space and comments
      for (;;) {
         c = source.read();
         if (c == -1) {
            token.type = 12;
            return;
         }
         if (c == '%') {
            // A comment runs to CR or LF; the outer loop then skips the line break itself as white
            // space.
            while (c != -1 && c != '\r' && c != '\n') {
               c = source.read();
            }
            if (c == -1) {
               token.type = 12;
               return;
            }
         } else if (!isWhitespace(c)) {
            break;
         }
      }

      // A sign or '.' starts a number too, as in -.5.
      if (c == '+' || c == '-' || c == '.' || (c >= '0' && c <= '9')) {
         readNumber(token, c);
      } else if (c == '/') {
         readName(token);
      } else if (c == '(') {
         readLiteralString(token);
      } else if (c == '<') {
         if (source.peek() == '<') {
            source.read();
            keyword(token, "<<");
         } else {
            readHexString(token);
         }
      } else if (c == '>') {
         if (source.peek() == '>') {
            source.read();
            keyword(token, ">>");
         } else {
            PdfLog.log(getPosition(), "Illegal character '>'");
            // The stray byte is already consumed, so the next call goes on past it.
            token.type = 13;
         }
      } else if (c == '[' || c == ']' || c == '{' || c == '}') {
         keyword(token, String.valueOf((char) c));
      } else if (c == ')') {
         PdfLog.log(getPosition(), "Illegal character ')'");
         token.type = 13;
      } else {
         // Any other byte starts a bare word of regular bytes, such as obj, R or stream.
         StringBuffer buf = new StringBuffer();
         buf.append((char) c);
         while (isRegular(source.peek())) {
            buf.append((char) source.read());
         }
         String word = buf.toString();
         if (word.equals("true")) {
            token.type = 3;
            token.objectValue = Boolean.TRUE;
         } else if (word.equals("false")) {
            token.type = 3;
            token.objectValue = Boolean.FALSE;
         } else if (word.equals("null")) {
            token.type = 11;
            token.objectValue = PDFNull.INSTANCE;
         } else {
            keyword(token, word);
         }
      }
   }

   public final void keyword(NumericValue token, String word) {
      token.type = 5;
      // Interned so callers can compare with == against literals, as CachedFont does with
      // "usecmap".
      token.objectValue = word.intern();
   }

   public final void readNumber(NumericValue token, int c) {
      boolean negative = false;
      boolean real = false;
      if (c == '+' || c == '-') {
         negative = c == '-';
         c = source.peek();
         if (c == '-') {
            // "--" is read as "-" by common viewers
            source.read();
            c = source.peek();
         }
         // A sign not followed by a digit or '.' reads as integer 0, and the following byte is
         // left unread.
         if (c != '.' && (c < '0' || c > '9')) {
            token.type = 1;
            token.intValue = 0;
            token.floatValue = 0;
            return;
         }
         c = source.read();
      }
      long intPart = 0;
      double value = 0;
      double scale = 0.1;
      // big marks an integer part too large for int, which is then built up in value as a double.
      boolean big = false;
      for (;;) {
         if (c == '.') {
            // A second '.' ends the number, except right after an overflowed integer part.
            if (real && !big) {
               break;
            }
            real = true;
            if (!big) {
               // The integer digits read so far become the whole part; fraction digits then add at
               // 0.1, 0.01 and so on, so 12.34 is 12 + 0.3 + 0.04.
               value = intPart;
            }
            big = false;
         } else if (c >= '0' && c <= '9') {
            if (big) {
               value = value * 10 + (c - '0');
            } else if (real) {
               value += (c - '0') * scale;
               scale /= 10;
            } else {
               intPart = intPart * 10 + (c - '0');
               // Past int range the number turns real: 3000000000 reads as type 2 with value
               // 3.0E9. intPart is a long, so this test can see the overflow.
               if (intPart > Integer.MAX_VALUE) {
                  real = true;
                  big = true;
                  value = intPart;
               }
            }
         } else {
            break;
         }
         int next = source.peek();
         // Peek, so the byte that ends the number, such as the '/' of 12/Name, is left for the
         // next token.
         if (next != '.' && (next < '0' || next > '9')) {
            break;
         }
         c = source.read();
      }
      if (real) {
         token.type = 2;
         token.floatValue = (float) (negative ? -value : value);
      } else {
         token.type = 1;
         token.intValue = (int) (negative ? -intPart : intPart);
         // Integers also carry floatValue so callers can read either.
         token.floatValue = token.intValue;
      }
   }

   public final void readName(NumericValue token) {
      StringBuffer buf = new StringBuffer();
      buf.append('/');
      while (isRegular(source.peek())) {
         int c = source.read();
         // #hh gives one byte: /A#20B reads as "/A B". A '#' with one hex digit gives that digit's
         // value, and one with none stays a literal '#'.
         if (c == '#') {
            int h1 = hexValue(source.peek());
            if (h1 >= 0) {
               source.read();
               int h2 = hexValue(source.peek());
               if (h2 >= 0) {
                  source.read();
                  c = (h1 << 4) | h2;
               } else {
                  c = h1;
               }
            }
         }
         buf.append((char) c);
      }
      token.type = 4;
      token.objectValue = buf.toString().intern();
   }

   public final void readLiteralString(NumericValue token) {
      StringBuffer buf = new StringBuffer();
      // Balanced parentheses nest inside the string and are kept: (a(b)c) reads as a(b)c.
      int depth = 1;
      for (;;) {
         int c = source.read();
         if (c == -1) {
            // An unterminated string keeps what was read.
            PdfLog.log(getPosition(), "Unterminated string");
            break;
         } else if (c == '(') {
            depth++;
         } else if (c == ')') {
            if (--depth == 0) {
               break;
            }
         } else if (c == '\r') {
            // an end of line in a string is read as a single LF
            if (source.peek() == '\n') {
               source.read();
            }
            c = '\n';
         } else if (c == '\\') {
            c = source.read();
            switch (c) {
            case 'n': c = '\n'; break;
            case 'r': c = '\r'; break;
            case 't': c = '\t'; break;
            case 'b': c = '\b'; break;
            case 'f': c = '\f'; break;
            // A backslash before a line break joins the lines; a backslash at the end of data adds
            // nothing.
            case '\r':
               if (source.peek() == '\n') {
                  source.read();
               }
               continue;
            case '\n':
               continue;
            case -1:
               continue;
            default:
               // Up to three octal digits, kept to one byte: \101 is 'A' and \777 gives 0xff. Any
               // other escaped byte, such as \( or \\, stands for itself.
               if (c >= '0' && c <= '7') {
                  int value = c - '0';
                  for (int i = 0; i < 2 && source.peek() >= '0' && source.peek() <= '7'; i++) {
                     value = (value << 3) + (source.read() - '0');
                  }
                  c = value & 0xff;
               }
            }
         }
         buf.append((char) c);
      }
      token.type = 6;
      token.objectValue = new PDFString(buf);
   }

   public final void readHexString(NumericValue token) {
      StringBuffer buf = new StringBuffer();
      int high = -1;
      for (;;) {
         int c = source.read();
         if (c == '>' || c == -1) {
            break;
         }
         int h = hexValue(c);
         // White space and any other non-hex byte are skipped.
         if (h < 0) {
            continue;
         }
         if (high < 0) {
            high = h;
         } else {
            buf.append((char) ((high << 4) | h));
            high = -1;
         }
      }
      if (high >= 0) {
         // An odd last digit is padded with 0: <ABC> gives the bytes 0xAB and 0xC0.
         buf.append((char) (high << 4));
      }
      token.type = 6;
      token.objectValue = new PDFString(buf);
   }

   public static int hexValue(int c) {
      if (c >= '0' && c <= '9') {
         return c - '0';
      } else if (c >= 'a' && c <= 'f') {
         return c - 'a' + 10;
      } else if (c >= 'A' && c <= 'F') {
         return c - 'A' + 10;
      }
      // Any other byte, and -1 at the end of data, is not a hex digit.
      return -1;
   }
}
