/*
 * Holds viewer and PostScript-output settings plus the tables and caches used to resolve fonts and
 * character names. The constructor sets built-in defaults and tables, registers six encodings by
 * name, then optionally reads a config file: parseFile passes each line to parseLine, which splits
 * it into tokens and dispatches on the first token to a parse method that checks the token count
 * and updates a field or table. Bad or unknown commands are logged and skipped, so earlier values
 * stay. One shared instance is built by initialize and kept in a static field; getters and cache
 * methods synchronize on it, but the parse methods do not.
 */
package com.tf.thinkdroid.pdf.pdf;

import android.graphics.Bitmap;

import com.seltatec.io.IoUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

public class PsConfig {
  /**
   * Shared instance; each call to initialize replaces it with a freshly built configuration.
   */
  public static PsConfig instance;

  /**
   * Maps glyph names to their codes 0..255 in the MacRoman table; read through getNameCode.
   */
  public NameIntMap glyphNames = new NameIntMap();
  public String prefix;
  /**
   * Maps character names to Unicode values, filled from NameToUnicodeTable and then from any
   * nameToUnicode files; read through getUnicodeForName.
   */
  public NameIntMap charNames;

  public Hashtable cidToUnicode;
  public Hashtable unicodeToUnicode;

  /**
   * Encodings keyed by getName(); a later entry with the same name replaces the earlier one.
   */
  public Hashtable fontsByName;
  public Hashtable unicodeMap;

  /**
   * Charset name to a Vector of directory strings, appended in config order by parseCMapDir.
   */
  public Hashtable cMapDirs;
  public Vector toUnicodeDirs;

  /**
   * Page size in PostScript points; setPaperSize("match") sets width and height to -1.
   */
  public int paperWidth;
  public int paperHeight;
  public int imageableBottom;
  public int imageableLeft;
  public int imageableRight;
  public int imageableTop;
  public boolean cropPages;
  public boolean expandSmaller;
  public boolean shrinkLarger;
  public boolean centerPage;
  public boolean duplex;
  /**
   * Numbered 1 to 6 in the order level1, level1sep, level2, level2sep, level3, level3Sep as set by
   * parsePsLevel.
   */
  public int psLevel;
  public String psFile;
  public Hashtable psFonts;
  public Vector psNamedFonts16;
  public Vector psFonts16;

  public boolean embedType1Fonts;
  public boolean embedTrueTypeFonts;
  public boolean embedCidPostScriptFonts;
  public boolean embedCidTrueTypeFonts;
  public boolean preload;
  public boolean opi;
  public boolean asciiHex;
  public String textEncoding;
  /**
   * 1, 2 or 3 for the textEOL values unix, dos and mac.
   */
  public int textEol;
  public boolean textPageBreaks;
  public boolean textKeepTinyChars;
  public Vector fontDirs;
  public boolean mapNumericCharNames;
  public boolean mapUnknownCharNames;
  public boolean printCommands;
  public boolean errQuiet;
  public boolean onlyCurrentPageRenderOnContinuousLayout;
  public boolean singlePageReadMode;
  public boolean renderingEnabled;
  public boolean antialiasing;
  public boolean tinyCharsFlag;
  public boolean sortedOutput;
  public Bitmap.Config bitmapConfig;

  /**
   * fontCache serves getFont and addFont; cidFontCache serves loadFontForCharset only.
   */
  public ObjectCache fontCache;
  public ObjectCache cidFontCache;
  public ResourceSlots charMapCache;
  public FontCache encodingResolver;

  /**
   * Builds the configuration from the given file, or from defaults alone when path is null, and
   * publishes it as the shared instance.
   */
  public static void initialize(String path) {
    instance = new PsConfig(path);
  }

  public PsConfig(String initialFile) {
    int i;

    // set up the glyph-names table
    for (i = 255; i >= 0; --i) {
      // Codes with no name in the MacRoman table are skipped, so only named codes get an entry.
      if (FontEncodings.macRomanEncoding[i] != null) {
        glyphNames.put(FontEncodings.macRomanEncoding[i], i);
      }
    }
    prefix = "";

    // allocate the other data structures
    charNames = new NameIntMap();
    cidToUnicode = new Hashtable();
    unicodeToUnicode = new Hashtable();
    fontsByName = new Hashtable();
    unicodeMap = new Hashtable();
    cMapDirs = new Hashtable();
    toUnicodeDirs = new Vector();

    // some default settings
    paperWidth = 612;
    // 612 by 792 points is the same size as setPaperSize("letter"), and the imageable area below
    // covers the whole page.
    paperHeight = 792;
    imageableBottom = 0;
    imageableLeft = 0;
    imageableRight = 612;
    imageableTop = 792;
    cropPages = true;
    expandSmaller = false;
    shrinkLarger = true;
    centerPage = true;
    duplex = false;
    // 3 is the value parsePsLevel gives for "level2".
    psLevel = 3;
    psFile = null;

    // set up the PS font tables
    psFonts = new Hashtable();
    psNamedFonts16 = new Vector();
    psFonts16 = new Vector();

    embedType1Fonts = true;
    embedTrueTypeFonts = true;
    embedCidPostScriptFonts = true;
    embedCidTrueTypeFonts = true;
    preload = false;
    opi = false;
    asciiHex = false;
    textEncoding = "Latin1";
    // 1 is the value parseTextEol gives for "unix".
    textEol = 1;
    textPageBreaks = true;
    textKeepTinyChars = false;
    fontDirs = new Vector();
    mapNumericCharNames = true;
    mapUnknownCharNames = false;
    printCommands = false;
    errQuiet = true;
    onlyCurrentPageRenderOnContinuousLayout = true;
    singlePageReadMode = true;
    renderingEnabled = false;
    antialiasing = true;
    tinyCharsFlag = false;
    sortedOutput = false;
    bitmapConfig = Bitmap.Config.ARGB_8888;
    fontCache = new ObjectCache(4);
    cidFontCache = new ObjectCache(4);
    charMapCache = new ResourceSlots();
    encodingResolver = new FontCache();

    // fill the name-to-Unicode table
    for (i = 0; i < NameToUnicodeTable.entries.length; i++) {
      charNames.put(NameToUnicodeTable.entries[i].name, NameToUnicodeTable.entries[i].unicode);
    }

    BaseFont f;
    // Four tables are registered under fixed names; the last two classes supply their own names
    // through getName.
    f = new CMapEncoding("Latin1", false, FontEncodingTables.latin1);
    fontsByName.put(f.getName(), f);
    f = new CMapEncoding("ASCII7", false, FontEncodingTables.ascii7);
    fontsByName.put(f.getName(), f);
    f = new CMapEncoding("Symbol", false, FontEncodingTables.symbol);
    fontsByName.put(f.getName(), f);
    f = new CMapEncoding("ZapfDingbats", false, FontEncodingTables.zapfDingbats);
    fontsByName.put(f.getName(), f);
    f = new Utf8BaseFont();
    fontsByName.put(f.getName(), f);
    f = new UCS2Encoding();
    fontsByName.put(f.getName(), f);

    // parse the config file(s)
    if (initialFile != null) {
      // Any IOException, including a missing file, is swallowed, so the defaults above stay in
      // force.
      try {
        RandomAccessFile configFile = new RandomAccessFile(initialFile, "r");
        parseFile(initialFile, configFile);
        configFile.close();
      }
      catch (IOException e) {
      }
    }
  }

  /**
   * Expects exactly the command and one level word; the match is case-sensitive, so only the exact
   * spelling "level3Sep" gives 6. An unknown word is logged and psLevel keeps its value.
   */
  public final void parsePsLevel(Vector v, String file, int line) {
    String s;

    if (v.size() != 2) {
      PdfLog.log(-1, "Bad 'psLevel' config file command (" +
                 file + ":" + line + ")");
      return;
    }
    s = (String)(v.elementAt(1));
    if (s.equals("level1")) {
      psLevel = 1;
    }
    else if (s.equals("level1sep")) {
      psLevel = 2;
    }
    else if (s.equals("level2")) {
      psLevel = 3;
    }
    else if (s.equals("level2sep")) {
      psLevel = 4;
    }
    else if (s.equals("level3")) {
      psLevel = 5;
    }
    else if (s.equals("level3Sep")) {
      psLevel = 6;
    }
    else {
      PdfLog.log(-1, "Bad 'psLevel' config file command (" +
                 file + ":" + line + ")");
    }
  }

  /**
   * Accepts either a named size handled by setPaperSize or two integers; in the two-number form
   * the imageable area is reset to the full page, e.g. "psPaperSize 500 700" gives left 0, bottom
   * 0, right 500, top 700.
   */
  public final void parsePsPaperSize(Vector v, String file, int line) {

    if (v.size() == 2) {
      if (!setPaperSize((String)(v.elementAt(1)))) {
        PdfLog.log(-1, "Bad 'psPaperSize' config file command (" +
                   file + ":" + line + ")");
      }
    }
    else if (v.size() == 3) {
      try {
        // Width is held in a local and stored only after the height parses, so a bad number in
        // either token leaves both sizes unchanged.
        int width = Integer.parseInt((String)(v.get(1)));
        paperHeight = Integer.parseInt((String)(v.get(2)));
        paperWidth = width;
        imageableBottom = 0;
        imageableLeft = 0;
        imageableRight = paperWidth;
        imageableTop = paperHeight;
      }
      catch (NumberFormatException e) {
        PdfLog.log(-1, "Bad 'psPaperSize' config file command (" +
                   file + ":" + line + ")");
      }
    }
    else {
      PdfLog.log(-1, "Bad 'psPaperSize' config file command (" +
                 file + ":" + line + ")");
    }
  }

  public final void parseTextEol(Vector v, String file, int line) {
    String s;

    if (v.size() != 2) {
      PdfLog.log(-1, "Bad 'textEOL' config file command (" +
                 file + ":" + line + ")");
      return;
    }
    s = (String)(v.elementAt(1));
    if (s.equals("unix")) {
      textEol = 1;
    }
    else if (s.equals("dos")) {
      textEol = 2;
    }
    else if (s.equals("mac")) {
      textEol = 3;
    }
    else {
      PdfLog.log(-1, "Bad 'textEOL' config file command (" +
                 file + ":" + line + ")");
    }
  }

  /**
   * Stores any single token as given; the name is not checked against fontsByName here.
   */
  public final void parseTextEncoding(Vector v, String file, int line) {

    if (v.size() != 2) {
      PdfLog.log(-1, "Bad 'textEncoding' config file command (" +
                 file + ":" + line + ")");
      return;
    }
    textEncoding = (String)(v.elementAt(1));
  }

  public final void parseToUnicodeDir(Vector v, String file, int line) {
    if (v.size() != 2) {
      PdfLog.log(-1, "Bad 'toUnicodeDir' config file command (" +
                 file + ":" + line + ")");
      return;
    }
    // Directories accumulate in config order and duplicates are kept.
    toUnicodeDirs.add((String)(v.elementAt(1)));
  }


  public final void parseUnicodeMap(Vector v, String file, int line) {
    String key;
    String value;
    if (v.size() != 3) {
      PdfLog.log(-1, "Bad 'unicodeMap' config file command (" +
              file + ":" + line + ")");
      return;
    }
    key = (String)(v.elementAt(1));
    value = (String)(v.elementAt(2));

    // A repeated key replaces the earlier value, so the last line for a key wins.
    unicodeMap.put(key, value);
  }


  public final void parseUnicodeToUnicode(Vector v, String file, int line) {
    String key;
    String value;

    if (v.size() != 3) {
      PdfLog.log(-1, "Bad 'unicodeToUnicode' config file command (" +
                 file + ":" + line + ")");
      return;
    }

    key = (String)(v.elementAt(1));
    value = (String)(v.elementAt(2));

    unicodeToUnicode.put(key, value);
  }

  /**
   * Returns the value to store: true for "yes", false for "no", and the caller's current value on
   * a wrong token count or any other word, so a bad line leaves the setting untouched. The cmd
   * string is used only in the log message.
   */
  public final boolean parseBooleanCommand(String cmd, boolean val,
                                      Vector v, String file, int line) {
    String s;

    if (v.size() != 2) {
    PdfLog.log(-1, "Bad '" + cmd + "' config file command (" +
                 file + ":" + line + ")");
      return val;
    }
    s = (String)(v.elementAt(1));
    if (s.equals("yes")) {
      return true;
    }
    else if (s.equals("no")) {
      return false;
    }
    else {
    PdfLog.log(-1, "Bad '" + cmd + "' config file command (" +
                 file + ":" + line + ")");
      return val;
    }
  }

  /**
   * Known names set both sizes and reset the imageable area to the full page; an unknown name
   * returns false and changes nothing. For "match" the imageable right and top also become -1.
   */
  public boolean setPaperSize(String name) {
    synchronized (this) {
      if (name.equals("match")) {
        paperWidth = -1;
        paperHeight = -1;
      }
      else if (name.equals("letter")) {
        paperWidth = 612;
        paperHeight = 792;
      }
      else if (name.equals("legal")) {
        paperWidth = 612;
        paperHeight = 1008;
      }
      else if (name.equals("A4")) {
        paperWidth = 595;
        paperHeight = 842;
      }
      else if (name.equals("A3")) {
        paperWidth = 842;
        paperHeight = 1190;
      }
      else {
        return false;
      }
      imageableBottom = 0;
      imageableLeft = 0;
      imageableRight = paperWidth;
      imageableTop = paperHeight;
    }
    return true;
  }

  public synchronized void addFont(FontCMap font) {
    fontCache.insert(font);
  }

  /**
   * Tries each font directory in order and, within it, each extension in order, returning the
   * first path that opens for reading; e.g. dirs [a, b] and extensions [.pfa, .pfb] try a/X.pfa,
   * a/X.pfb, b/X.pfa, b/X.pfb. Returns null when nothing opens or fontDirs is empty.
   */
  public String findFontFile(String fontName, String[] ext) {
    int i, j;
    RandomAccessFile s;
    String fileName;

    synchronized (this) {
      for (i = 0; i < fontDirs.size(); ++i) {
        for (j = 0; j < ext.length; ++j) {
          fileName = (new File((String)(fontDirs.elementAt(i)),
                               fontName + ext[j])).getPath();
          try {
            s = new RandomAccessFile(fileName, "r");
          }
          catch (FileNotFoundException e) {
            continue;
          }
          try {
            // The file is opened only to prove it exists and is readable, so it is closed at once
            // and a close failure is ignored.
            s.close();
          }
          catch (IOException e) {
          }
          return fileName;
        }
      }
    }
    return null;
  }

  /**
   * Returns a cached font when fontCache has one for this charset and ref. On a miss, only the
   * four Adobe collections named below are loaded with FontCMap.load and inserted; any other
   * charset, or a null one, yields only what the cache held.
   */
  public synchronized FontCMap getFont(String charset, ObjectRef ref) {
    FontCMap font = null;

    // look for a cached font
    font = fontCache.lookup(charset, ref);

    if (charset != null) {
      if (font == null) {
        font = fontCache.lookup(charset, ref);
      }
      if (font == null) {
        if (charset.equals("Adobe-CNS1")) {
          font = FontCMap.load(charset);
          if (font != null) {
            fontCache.insert(font);
          }
        } else if (charset.equals("Adobe-GB1")) {
          font = FontCMap.load(charset);
          if (font != null) {
            fontCache.insert(font);
          }
        } else if (charset.equals("Adobe-Japan1")) {
          font = FontCMap.load(charset);
          if (font != null) {
            fontCache.insert(font);
          }
        } else if (charset.equals("Adobe-Korea1")) {
          font = FontCMap.load(charset);
          if (font != null) {
            fontCache.insert(font);
          }
        }
      }
    }
    return font;
  }

  /**
   * Delegates to encodingResolver under the instance lock.
   */
  public synchronized CachedFont getCMap(String cMapDirsEntry,
                                                  String charset) {
    return encodingResolver.get(cMapDirsEntry, charset);
  }

  public synchronized boolean isRenderingEnabled() {
    return renderingEnabled;
  }

  public synchronized boolean isAntialiasing() {
    return antialiasing;
  }

  public synchronized boolean isSinglePageReadMode() {
    return singlePageReadMode;
  }

  public synchronized Bitmap.Config getBitmapConfig() {
    return bitmapConfig;
  }

  public synchronized boolean isErrQuiet() {
    return errQuiet;
  }

  public synchronized int getNameCode(String name) {
    return(glyphNames.get(name));
  }

  public synchronized boolean isMapNumericCharNames() {
    return mapNumericCharNames;
  }

  public synchronized boolean isMapUnknownCharNames() {
    return mapUnknownCharNames;
  }

  public synchronized boolean isOnlyCurrentPageRender() {
    return onlyCurrentPageRenderOnContinuousLayout;
  }

  /**
   * Scans unicodeToUnicode for a key that occurs anywhere inside the given name and loads the
   * charset that key maps to, caching it in cidFontCache. E.g. with a key "Mincho" mapped to
   * "Adobe-Japan1", the name "MS-Mincho" loads Adobe-Japan1. Hashtable enumeration order is not
   * defined, so when several keys match, which one is used is not fixed. Returns null when no key
   * matches or loading fails.
   */
  public synchronized FontCMap loadFontForCharset(String charsetForFontMapKey) {
    String realCharsetToLoad = null;
    Enumeration unicodeToUnicodeKeys = unicodeToUnicode.keys();
    String charsetMatchingKey;
    FontCMap font = null;

    // use the mapping of the first key contained in the given name
    while (unicodeToUnicodeKeys.hasMoreElements()) {
      charsetMatchingKey = (String) unicodeToUnicodeKeys.nextElement();
      if (charsetForFontMapKey.indexOf(charsetMatchingKey) >= 0) {
        realCharsetToLoad = (String) unicodeToUnicode.get(charsetMatchingKey);
        break;
    }
    }

    if (realCharsetToLoad != null) {
      // A null ref is passed because these entries are keyed by charset alone.
      font = cidFontCache.lookup(realCharsetToLoad, null);
      if (font == null) {
        font = FontCMap.load(realCharsetToLoad);
        if (font != null) {
          cidFontCache.insert(font);
        }
      }
    }

    return font;
  }

  public synchronized int getUnicodeForName(String name) {
    return(charNames.get(name));
  }

  public final void parseCidToUnicode(Vector v, String file, int line) {
    String key;
    String value;
    if (v.size() != 3) {
      PdfLog.log(-1, "Bad 'cidToUnicode' config file command (" +
                 file + ":" + line + ")");
      return;
    }
    key = (String)(v.elementAt(1));
    value = (String)(v.elementAt(2));

    cidToUnicode.put(key, value);
  }

  public final void parseCMapDir(Vector v, String file, int line) {
    String charset;
    String dir;
    Vector dirs;
    if (v.size() != 3) {
      PdfLog.log(-1, "Bad 'cMapDir' config file command (" +
                 file + ":" + line + ")");
      return;
    }
    charset = (String)(v.elementAt(1));
    dir = (String)(v.elementAt(2));
    // The first directory for a charset creates its Vector; later ones are appended, e.g. two
    // lines for one charset with dirs x then y give [x, y].
    if ((dirs = (Vector)(cMapDirs.get(charset))) == null) {
      dirs = new Vector();
      cMapDirs.put(charset, dirs);
    }
    dirs.add(dir);
  }

  /**
   * Line numbers start at 1 and are used only in log messages. RandomAccessFile.readLine turns
   * each byte into one char. An IOException part-way logs and stops reading, and settings from
   * earlier lines remain.
   */
  public final void parseFile(String file, RandomAccessFile s) {
    String line;
    int num;

    try {
      num = 1;
      while ((line = s.readLine()) != null) {
        parseLine(line, file, num);
        ++num;
      }
    }
    catch (IOException e) {
      PdfLog.log(-1, e.getMessage());
    }
  }

  public final void parseFontDir(Vector v, String file, int line) {

    if (v.size() != 2) {
      PdfLog.log(-1, "Bad 'fontDir' config file command (" +
                 file + ":" + line + ")");
      return;
    }
    // Order matters: findFontFile searches these directories first to last.
    fontDirs.add((String)(v.elementAt(1)));
  }

  /**
   * Splits the line on whitespace, except that a token opened with ' or " runs to the matching
   * quote, so psFile "my file.ps" gives [psFile, my file.ps]. A quote never closed takes the rest
   * of the line, and "" gives an empty token. A line is ignored when it has no tokens or its first
   * token starts with "#"; a "#" after the first token is just another token.
   */
  public void parseLine(String line, String file, int lineNum) {
    Vector v;
    int pos, start, len;
    String token;
    String cmd;
    RandomAccessFile s;
    char quote;

    // break the line into tokens
    v = new Vector();
    pos = 0;
    while (pos < line.length()) {
      // skip leading whitespace
      while (pos < line.length() && CharClass.isWhitespace(line.charAt(pos))) {
        ++pos;
      }
      if (pos == line.length()) {
        break;
      }

      // handle quote characters
      if (line.charAt(pos) == '\"' ||
          line.charAt(pos) == '\'') {
        quote = line.charAt(pos);
        ++pos;
        start = pos;
        while (pos < line.length() && line.charAt(pos) != quote) {
          ++pos;
        }
        len = pos - start;
        // Steps past the closing quote; with an unclosed quote pos ends beyond the line length and
        // the outer loop stops.
        ++pos;

        // handle normal characters
      } else {
        start = pos;
        while (pos < line.length() && !CharClass.isWhitespace(line.charAt(pos))) {
          ++pos;
        }
        len = pos - start;
      }
      token = line.substring(start, start + len);
      v.add(token);
    }
    if (v.size() > 0 && !((String)(v.elementAt(0))).startsWith("#")) {
      cmd = (String)(v.elementAt(0));

      // general config file commands
      if (cmd.equals("include")) {
        // Included files run through the same parseFile and parseLine, with their own names and
        // line numbers in messages, and their settings apply at this point in the including file.
        if (v.size() == 2) {
          String includeFile = (String)(v.elementAt(1));
          try {
            s = new RandomAccessFile(includeFile, "r");
            parseFile(includeFile, s);
            s.close();
          } catch (FileNotFoundException e) {
            PdfLog.log(-1, "Couldn't find included config file: '" +
                    includeFile + "' (" +
                    file + ":" + lineNum + ")");
          } catch (IOException e) {
            PdfLog.log(-1, e.getMessage());
          }
        } else {
          PdfLog.log(-1, "Bad 'include' config file command (" +
                  file + ":" + lineNum + ")");
        }

      } else if (cmd.equals("nameToUnicode")) {
        parseNameToUnicode(v, file, lineNum);
      } else if (cmd.equals("cidToUnicode")) {
        parseCidToUnicode(v, file, lineNum);
      } else if (cmd.equals("unicodeToUnicode")) {
        parseUnicodeToUnicode(v, file, lineNum);
      } else if (cmd.equals("unicodeMap")) {
        parseUnicodeMap(v, file, lineNum);

      } else if (cmd.equals("cMapDir")) {
        parseCMapDir(v, file, lineNum);
      } else if (cmd.equals("toUnicodeDir")) {
        parseToUnicodeDir(v, file, lineNum);

      } else if (cmd.equals("psFile")) {
        parsePsFile(v, file, lineNum);
      } else if (cmd.equals("psFont")) {
        parsePsFont(v, file, lineNum);
      } else if (cmd.equals("psNamedFont16")) {
        parsePsFont16("psNamedFont16", psNamedFonts16, v, file, lineNum);
      } else if (cmd.equals("psFont16")) {
        parsePsFont16("psFont16", psFonts16, v, file, lineNum);
      } else if (cmd.equals("psPaperSize")) {
        parsePsPaperSize(v, file, lineNum);
      } else if (cmd.equals("psImageableArea")) {
        parsePsImageableArea(v, file, lineNum);
      } else if (cmd.equals("psCrop")) {
        cropPages = parseBooleanCommand("psCrop", cropPages, v, file, lineNum);
      } else if (cmd.equals("psExpandSmaller")) {
        expandSmaller = parseBooleanCommand("psExpandSmaller", expandSmaller, v, file, lineNum);
      } else if (cmd.equals("psShrinkLarger")) {
        shrinkLarger = parseBooleanCommand("psShrinkLarger", shrinkLarger, v, file, lineNum);
      } else if (cmd.equals("psCenter")) {
        centerPage = parseBooleanCommand("psCenter", centerPage, v, file, lineNum);
      } else if (cmd.equals("psDuplex")) {
        duplex = parseBooleanCommand("psDuplex", duplex, v, file, lineNum);
      } else if (cmd.equals("psLevel")) {
        parsePsLevel(v, file, lineNum);
      } else if (cmd.equals("psEmbedType1Fonts")) {
        embedType1Fonts = parseBooleanCommand("psEmbedType1", embedType1Fonts, v, file, lineNum);
      } else if (cmd.equals("psEmbedTrueTypeFonts")) {
        embedTrueTypeFonts = parseBooleanCommand("psEmbedTrueType", embedTrueTypeFonts, v, file, lineNum);
      } else if (cmd.equals("psEmbedCIDPostScriptFonts")) {
        embedCidPostScriptFonts = parseBooleanCommand("psEmbedCIDPostScript", embedCidPostScriptFonts, v, file, lineNum);
      } else if (cmd.equals("psEmbedCIDTrueTypeFonts")) {
        embedCidTrueTypeFonts = parseBooleanCommand("psEmbedCIDTrueType", embedCidTrueTypeFonts, v, file, lineNum);
      } else if (cmd.equals("psPreload")) {
        preload = parseBooleanCommand("psPreload", preload, v, file, lineNum);
      } else if (cmd.equals("psOPI")) {
        opi = parseBooleanCommand("psOPI", opi, v, file, lineNum);
      } else if (cmd.equals("psASCIIHex")) {
        asciiHex = parseBooleanCommand("psASCIIHex", asciiHex, v, file, lineNum);
      } else if (cmd.equals("textEncoding")) {
        parseTextEncoding(v, file, lineNum);
      } else if (cmd.equals("textEOL")) {
        parseTextEol(v, file, lineNum);
      } else if (cmd.equals("textPageBreaks")) {
        textPageBreaks = parseBooleanCommand("textPageBreaks", textPageBreaks, v, file, lineNum);
      } else if (cmd.equals("textKeepTinyChars")) {
        textKeepTinyChars = parseBooleanCommand("textKeepTinyChars", textKeepTinyChars, v, file, lineNum);
      } else if (cmd.equals("fontDir")) {
        parseFontDir(v, file, lineNum);
      } else if (cmd.equals("mapNumericCharNames")) {
        mapNumericCharNames = parseBooleanCommand("mapNumericCharNames", mapNumericCharNames, v, file, lineNum);
      } else if (cmd.equals("mapUnknownCharNames")) {
        mapUnknownCharNames = parseBooleanCommand("mapUnknownCharNames", mapUnknownCharNames, v, file, lineNum);
      } else if (cmd.equals("printCommands")) {
        printCommands = parseBooleanCommand("printCommands", printCommands, v, file, lineNum);
      } else if (cmd.equals("errQuiet")) {
        errQuiet = parseBooleanCommand("errQuiet", errQuiet, v, file, lineNum);
      } else if (cmd.equals("onlyCurrentPageRenderOnContinuousLayout")) {
        onlyCurrentPageRenderOnContinuousLayout = parseBooleanCommand("onlyCurrentPageRenderOnContinuousLayout", onlyCurrentPageRenderOnContinuousLayout, v, file, lineNum);
      } else if (cmd.equals("enableRenderingSinglePageForReadMode")) {
        singlePageReadMode = parseBooleanCommand("enableRenderingSinglePageForReadMode", singlePageReadMode, v, file, lineNum);
      } else if (cmd.equals("fontpath") || cmd.equals("fontmap")) {
        // These two command names get a message without the command name or file position.
        PdfLog.log(-1, "Unknown config file command");
      }
      else {
        PdfLog.log(-1, "Unknown config file command '" +
                   cmd + "' (" + file + ":" + lineNum + ")");
      }
    }
  }

  /**
   * Reads the named file as lines of a hex code and a name, e.g. "0041 A" maps A to 65; extra
   * tokens are ignored. A line with fewer than two tokens, including a blank one, or with a
   * non-hex code is logged and skipped, and reading continues.
   */
  public final void parseNameToUnicode(Vector v, String file, int line) {
    int u;
    RandomAccessFile s;
    String fileName2;
    int line2;
    String line3;
    String tok1, tok2;

    if (v.size() != 2) {
      PdfLog.log(-1, "Bad 'nameToUnicode' config file command (" +
                 file + ":" + line + ")");
      return;
    }
    fileName2 = (String)(v.elementAt(1));
    try {
      s = new RandomAccessFile(fileName2, "r");
    }
    catch (FileNotFoundException e) {
      PdfLog.log(-1, "Couldn't open 'nameToUnicode' file '" +
                 fileName2 + "'");
      return;
    }
    line2 = 1;
    try {
      while ((line3 = s.readLine()) != null) {
        StringTokenizer t = new StringTokenizer(line3," \t\r\n");
        if (t.countTokens() >= 2) {
          tok1 = t.nextToken();
          tok2 = t.nextToken();
          try {
            u = Integer.parseInt(tok1, 16);
            charNames.put(tok2, u);
          } catch (NumberFormatException e) {
            PdfLog.log(-1, "Bad line in 'nameToUnicode' file (" +
                       fileName2 + ":" + line2 + ")");
          }
        } else {
          PdfLog.log(-1, "Bad line in 'nameToUnicode' file (" +
                     fileName2 + ":" + line2 + ")");
        }
        ++line2;
      }
      s.close();
    }
    catch (IOException e) {
      PdfLog.log(-1, e.getMessage());
      // On a read error the file is closed here, since the normal close above was skipped.
      IoUtil.closeQuietly(s);
    }
  }

  public final void parsePsFile(Vector v, String file, int line) {
    if (v.size() != 2) {
      PdfLog.log(-1, "Bad 'psFile' config file command (" +
                 file + ":" + line + ")");
      return;
    }
    psFile = (String)(v.elementAt(1));
  }

  /**
   * The entry is stored under the PsFontParam's name field, so a later entry with the same name
   * replaces it. 0 goes in the position where parsePsFont16 passes its H/V mode, and null in the
   * last.
   */
  public final void parsePsFont(Vector v, String file, int line) {
    PsFontParam psFont;

    if (v.size() != 3) {
      PdfLog.log(-1, "Bad 'psFont' config file command (" +
                 file + ":" + line + ")");
      return;
    }
    psFont = new PsFontParam((String)(v.elementAt(1)), 0, (String)(v.elementAt(2)), null);
    psFonts.put(psFont.name, psFont);
  }

  /**
   * Shared by psNamedFont16 and psFont16: the caller picks the target Vector and the name used in
   * messages. Expects five tokens with "H" or "V" third, giving mode 0 or 1; anything else is
   * logged and nothing is added.
   */
  public final void parsePsFont16(String cmdName, Vector psNamedFonts16or16, Vector v,
                             String file, int line) {
    PsFontParam psFont;
    int wMode;

    if (v.size() != 5) {
      PdfLog.log(-1, "Bad '" + cmdName + "' config file command (" +
                 file + ":" + line + ")");
      return;
    }
    if (((String)(v.elementAt(2))).equals("H")) {
      wMode = 0;
    }
    else if (((String)(v.elementAt(2))).equals("V")) {
      wMode = 1;
    }
    else {
      PdfLog.log(-1, "Bad '" + cmdName + "' config file command (" +
                 file + ":" + line + ")");
      return;
    }
    psFont = new PsFontParam((String)(v.elementAt(1)), wMode,
                             (String)(v.elementAt(3)), (String)(v.elementAt(4)));
    psNamedFonts16or16.add(psFont);
  }

  /**
   * Expects left, bottom, right and top as integers. Each value is stored as soon as it parses, so
   * a bad later token leaves the earlier ones already changed.
   */
  public void parsePsImageableArea(Vector v, String file, int line) {
    try {
      if (v.size() != 5) {
        PdfLog.log(-1, "Bad 'psImageableArea' config file command (" +
                   file + ":" + line + ")");
        return;
      }
      imageableLeft = Integer.parseInt((String)(v.elementAt(1)));
      imageableBottom = Integer.parseInt((String)(v.elementAt(2)));
      imageableRight = Integer.parseInt((String)(v.elementAt(3)));
      imageableTop = Integer.parseInt((String)(v.elementAt(4)));
    }
    catch (NumberFormatException e) {
      PdfLog.log(-1, "Bad 'psImageableArea' config file command (" +
                 file + ":" + line + ")");
    }
  }

}
