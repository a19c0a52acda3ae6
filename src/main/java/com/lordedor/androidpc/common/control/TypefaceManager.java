/*
 * Maps font keys to font files, lazily loads Android Typefaces for those files, and keeps a
 * rendered bitmap of each key's name per locale, mirrored as PNG files on disk. addTypeface
 * registers a key and its file and reserves an empty Typeface slot for the file. It also pulls any
 * existing PNG for the current locale into memory through CacheHelper. createAllTypefaceCache then
 * draws, through the skin's Label drawing, every key that still lacks a bitmap, and stores the
 * result both in memory and on disk. Typeface lookup sends certain key and file pairs to
 * Typeface.DEFAULT and swaps in two preloaded typefaces for specific keys.
 */
package com.lordedor.androidpc.common.control;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.Pair;
import android.widget.TextView;

import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.data.Size;
import com.lordedor.androidpc.common.control.skin.AlignUtil;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.util.DebugLog;
import com.lordedor.androidpc.common.control.util.DisplayUtil;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.shared.suite.SharedPathResolver;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

/**
 * Held as one static instance; after destroy() the next getInstance() builds a fresh one with
 * empty maps and refilled exception lists.
 */
public class TypefaceManager {
    /**
     * Font key to font file path; the first path added for a key is kept and later ones are
     * ignored.
     */
    private HashMap<String, String> fontMap = new HashMap<String, String>();
    /**
     * Font file path to Typeface; a null value marks a registered path not yet loaded or whose
     * load failed, and createTypeface only fills paths already present as keys.
     */
    private HashMap<String, Typeface> typefaceMap = new HashMap<String, Typeface>();
    /**
     * Cache PNG path, which already contains the locale folder, to an inner map keyed by the
     * locale string; both levels are computed from Locale.getDefault() at call time.
     */
    private HashMap<String, HashMap<String, Bitmap>> cacheMap = new HashMap<String, HashMap<String, Bitmap>>();
    /**
     * Resolves cache paths and reads and writes the PNG and version files; set to null by
     * destroyTypefaceManager.
     */
    private CacheHelper cacheHelper;
    private static TypefaceManager instance;

    /**
     * Filled by setExceptionTypeface from the file registered under HY바탕체 or HYBatangChe, and
     * returned for 한컴바탕 keys on ToolBox100 skins.
     */
    private Typeface typefaceHcrBatang = null;// 한컴바탕
    /**
     * Filled from the file registered under 함초롬돋움 or HCR Dotum and returned for the LGE_Dialfont
     * key.
     */
    private Typeface typefaceHcrDotum = null;// 한컴돋움(LGE_Dialfont 대응)
    /**
     * Each pair holds a font key and a bare file name; a match needs the exact key plus a
     * registered path whose file name equals the second value ignoring case, and it applies for
     * every UI type.
     */
    private ArrayList<Pair<String, String>> exceptionTypeface = new ArrayList<Pair<String, String>>(); // 별도 예외 처리할 폰트
    /**
     * Checked only after exceptionTypeface finds no match and the skin is not ToolBox100.
     */
    private ArrayList<Pair<String, String>> exceptionTypefaceNoToolBox100 = new ArrayList<Pair<String, String>>();// toolBox100이 아닐때만

    /**
     * The maps start empty; creating CacheHelper resolves the cache folder on disk and may wipe
     * outdated cache files before any font is added.
     */
    private TypefaceManager() {
        fontMap.clear();
        typefaceMap.clear();
        cacheMap.clear();
        cacheHelper = new CacheHelper();
        initExceptionTypeface();

    }

    /**
     * Draws caption in typeface as a tight bitmap: a Label set to fit is measured by the skin, its
     * vertical padding is removed from the size, the label is resized to the result and drawn onto
     * a new ARGB_8888 bitmap. Returns null on a null argument or when the width or height comes
     * out zero or less.
     */
    private Bitmap createBitmapCache(Context context, ISkin skin, String caption, Typeface typeface) {
        if (caption == null)
            return null;
        if (typeface == null)
            return null;
        if (skin == null)
            return null;

        Bitmap cache = null;
        // Label 위젯 생성하기
        Label label = new Label(context, skin);
        // Fit sizing is set before measuring so the skin computes the minimum size from the
        // caption itself.
        label.setControlWidth(Attribute.LayoutSize.Fit.getValue());
        label.setControlHeight(Attribute.LayoutSize.Fit.getValue());
        label.setControlVertAlign(Attribute.VertAlign.Middle.getValue());
        label.setControlHorizAlign(Attribute.HorizAlign.Left.getValue());
        label.setControlVisible(Attribute.Visible.Show.getValue());
        label.setDoNotCareRtlLayout(false);
        label.setNeedReloadRtlImage(false);

        label.setCaption(caption);
        label.setVisibleCaption(true);
        // Caption, visibility and typeface must be set before Label_getMinSize, since the measured
        // size is taken from this label.
        label.setTypeface(typeface);

        // 실제 사이즈 구하기
        Size size = skin.Label_getMinSize(label);
        // Only top and bottom padding are removed; horizontal padding stays in the width. For a
        // measured 120x40 with top padding 4 and bottom padding 6, the bitmap becomes 120x30.
        AlignUtil.deflate(size, 0, label.getControlPaddingTop(), 0, label.getControlPaddingBottom());

        if (size == null || size.getWidth() <= 0 || size.getHeight() <= 0) {
            return null;
        }

        // The label is resized to the measured size so the drawn area and the bitmap match.
        label.setControlWidth(size.getWidth());
        label.setControlHeight(size.getHeight());

        // 그리기
        Canvas canvas = new Canvas();
        cache = Bitmap.createBitmap(label.getControlWidth(), label.getControlHeight(), Bitmap.Config.ARGB_8888);
        canvas.setBitmap(cache);
        // Drawing goes through the skin into the bitmap held by the canvas; the label is destroyed
        // afterwards and only the bitmap is kept.
        skin.Label_draw(label, canvas);

        // destroy label
        label.destroy();

        return cache;
    }

    /**
     * Loads only a path that addTypefaceByFilePath registered earlier; unknown paths are left
     * alone. A load failure is logged and the slot stays null, so the next lookup of that path
     * tries to load it again.
     */
    private void createTypeface(String typefacePath) {
        if (typefacePath == null)
            return;

        if (typefaceMap == null)
            return;

        if (typefacePath.length() <= 0)
            return;

        if (!typefaceMap.containsKey(typefacePath)) {
            return;
        }

        try {
            Typeface typeface = Typeface.createFromFile(typefacePath);
            typefaceMap.put(typefacePath, typeface);

            DebugLog.d("TypefaceManager", "TypefaceManager.createTypeface : " + typefacePath);
        } catch (Exception e) {
            DebugLog.d("TypefaceManager", "createTypeface(" + typefacePath + ") Exception : " + e.getMessage());
        }
    }

    /**
     * Clears the current instance's maps and drops it, so the next getInstance() starts with no
     * fonts registered.
     */
    public static void destroy() {
        if (instance != null)
            instance.destroyTypefaceManager();

        instance = null;
    }

    /**
     * 폰트 중 예외처리해야 하는 폰트를 처리함
     */
    private Typeface getExceptionTypeface(ISkin skin, String fontKey) {
        // Resolution order: listed exception pairs give DEFAULT; on ToolBox100 the 한컴바탕 keys get
        // the preloaded batang typeface; LGE_Dialfont gets the preloaded dotum typeface; any other
        // key gets the typeface of its registered file. A null skin or empty key gives DEFAULT.
        if (skin == null)
            return Typeface.DEFAULT;
        if (fontKey == null)
            return Typeface.DEFAULT;
        if (fontKey.length() <= 0)
            return Typeface.DEFAULT;

        // XML과 fontKey 에 해당되는 실제 경로를 비교해서 필터링
        if (isExceptionTypeface(skin, fontKey))
            return Typeface.DEFAULT;

        // If typefaceHcrBatang was never loaded, DEFAULT is returned and the key's own file is not
        // looked up.
        if (skin.getUIType() == Attribute.UIType.ToolBox100) {
            String hcrBatang_fontKey100 = "한컴바탕";
            if (fontKey.compareTo(hcrBatang_fontKey100) == 0 || fontKey.compareTo("Haansoft Batang") == 0) {
                if (typefaceHcrBatang != null)
                    return typefaceHcrBatang;
                else
                    return Typeface.DEFAULT;
            }
        }

        // LGE_Dialfont의 경우, 돋움폰트로 대체 필요
        String hcrDotum_fontKey40 = "LGE_Dialfont";
        // Unlike the batang case, this substitution applies for every UI type.
        if (fontKey.compareTo(hcrDotum_fontKey40) == 0) {
            if (typefaceHcrDotum == null)
                return Typeface.DEFAULT;
            else
                return typefaceHcrDotum;
        }


        // 예외처리가 아닌 일반 폰트 리턴
        String filePath = fontMap.get(fontKey);
        // An unregistered key gives a null path here, and getTypefaceByFilePath then returns null.
        return getTypefaceByFilePath(filePath);
    }

    /**
     * Created on first call and reused until destroy().
     */
    public static TypefaceManager getInstance() {
        if (instance == null) {
            instance = new TypefaceManager();
        }

        return instance;
    }

    /**
     * 폰트 키에 해당되는 Typeface 비트맵 캐시를 가져옴
     *
     * @param filePath
     *            : 폰트 키
     */
    private Bitmap getTypefaceCacheByFilePath(String filePath) {
        // The argument is used as a font key: it becomes the cache PNG path for the current
        // locale, and the bitmap is read from that path's inner map under the current locale
        // string. Returns null when either level is missing or the cache folder is unavailable.
        if (filePath == null)
            return null;

        if (cacheMap == null)
            return null;

        if (fontMap == null)
            return null;

        if (cacheHelper == null)
            return null;

        if (filePath.length() <= 0)
            return null;

        // 이름을 구함
        String cacheFile = cacheHelper.getCacheFilePath(filePath);
        if (cacheFile == null)
            return null;

        // 폴더를 구함
        HashMap<String, Bitmap> map = cacheMap.get(cacheFile);
        if (map == null)
            return null;

        return map.get(Locale.getDefault().toString());
    }

    /**
     * Fills both exception lists once per instance; several keys share one file name, so each pair
     * only matches when that key is registered with that exact file.
     */
    private void initExceptionTypeface(){

        /*
         * 폰트XML의 second값이랑 filepath 파일명이 비교해서 같다면 -> DEFAULT
         */
        exceptionTypeface.add(new Pair<String, String>("Haan Web","HANWeb.ttf"));
        exceptionTypeface.add(new Pair<String, String>("Haan Wing2","HANWing2.ttf"));
        exceptionTypeface.add(new Pair<String, String>("Haan Wing3", "HANWing3.ttf"));
        exceptionTypeface.add(new Pair<String, String>("Haan Wings", "HANWings.ttf"));
        exceptionTypeface.add(new Pair<String, String>("Lucida Console", "lucon.ttf"));
        exceptionTypeface.add(new Pair<String, String>("MS Mincho", "msmincho.ttc"));
        exceptionTypeface.add(new Pair<String, String>("MS PMincho", "msmincho.ttc"));
        exceptionTypeface.add(new Pair<String, String>("한컴바탕확장", "FZSong_Super.TTF"));
        exceptionTypeface.add(new Pair<String, String>("함초롬바탕 확장B", "HANBatangExtB.ttf"));
        exceptionTypeface.add(new Pair<String, String>("Calibri","calibri.ttf"));
        exceptionTypeface.add(new Pair<String, String>("Cambria Math", "cambria.ttc"));
        exceptionTypeface.add(new Pair<String, String>("Cambria", "cambria.ttc"));
        exceptionTypeface.add(new Pair<String, String>("MS Gothic", "msgothic.ttc"));
        exceptionTypeface.add(new Pair<String, String>("MS PGothic", "msgothic.ttc"));
        exceptionTypeface.add(new Pair<String, String>("MS UI Gothic", "msgothic.ttc"));
        exceptionTypeface.add(new Pair<String, String>("MingLiU", "mingliu.ttc"));
        exceptionTypeface.add(new Pair<String, String>("MingLiU_HKSCS", "mingliu.ttc"));
        exceptionTypeface.add(new Pair<String, String>("PMingLiU", "mingliu.ttc"));
        exceptionTypeface.add(new Pair<String, String>("한컴돋움", "HDOTUM.ttf"));
        exceptionTypeface.add(new Pair<String, String>("Haansoft Dotum", "HDOTUM.TTF"));

        /*
         *  ** ToolBox100이 아닐 경우, 아래 폰트도 기본 폰트(DEFAULT)로 처리함
         */
        exceptionTypefaceNoToolBox100.add(new Pair<String, String>("HY굴림", "Gulim.TTF"));
        exceptionTypefaceNoToolBox100.add(new Pair<String, String>("HYGulim", "Gulim.TTF"));
        exceptionTypefaceNoToolBox100.add(new Pair<String, String>("HY굴림체", "gulimche.ttf"));
        exceptionTypefaceNoToolBox100.add(new Pair<String, String>("HYGulimChe", "gulimche.ttf"));
        exceptionTypefaceNoToolBox100.add(new Pair<String, String>("HY바탕체", "batangche.ttf"));
        exceptionTypefaceNoToolBox100.add(new Pair<String, String>("HYBatangChe", "batangche.ttf"));
        exceptionTypefaceNoToolBox100.add(new Pair<String, String>("한컴바탕", "HBATANG.ttf"));
        exceptionTypefaceNoToolBox100.add(new Pair<String, String>("Haansoft Batang", "HBATANG.ttf"));
        exceptionTypefaceNoToolBox100.add(new Pair<String, String>("휴먼고딕", "HMKMG.TTF"));
        exceptionTypefaceNoToolBox100.add(new Pair<String, String>("휴먼명조", "HMKMM.TTF"));

        // 위와 동일함, 실제 한글 글꼴 명을 사용
        exceptionTypefaceNoToolBox100.add(new Pair<String, String>("굴림", "gulim.ttc"));
        exceptionTypefaceNoToolBox100.add(new Pair<String, String>("Gulim", "gulim.ttc"));
        exceptionTypefaceNoToolBox100.add(new Pair<String, String>("굴림체", "gulim.ttc"));
        exceptionTypefaceNoToolBox100.add(new Pair<String, String>("GulimChe", "gulim.ttc"));
        exceptionTypefaceNoToolBox100.add(new Pair<String, String>("궁서", "batang.ttc"));
        exceptionTypefaceNoToolBox100.add(new Pair<String, String>("Gungsuh", "batang.ttc"));
        exceptionTypefaceNoToolBox100.add(new Pair<String, String>("궁서체", "batang.ttc"));
        exceptionTypefaceNoToolBox100.add(new Pair<String, String>("GungsuhChe", "batang.ttc"));
        exceptionTypefaceNoToolBox100.add(new Pair<String, String>("돋움", "gulim.ttc"));
        exceptionTypefaceNoToolBox100.add(new Pair<String, String>("Dotum", "gulim.ttc"));
        exceptionTypefaceNoToolBox100.add(new Pair<String, String>("돋움체", "gulim.ttc"));
        exceptionTypefaceNoToolBox100.add(new Pair<String, String>("DotumChe", "gulim.ttc"));
        exceptionTypefaceNoToolBox100.add(new Pair<String, String>("바탕", "batang.ttc"));
        exceptionTypefaceNoToolBox100.add(new Pair<String, String>("Batang", "batang.ttc"));
        exceptionTypefaceNoToolBox100.add(new Pair<String, String>("바탕체", "batang.ttc"));
        exceptionTypefaceNoToolBox100.add(new Pair<String, String>("BatangChe", "batang.ttc"));
        exceptionTypefaceNoToolBox100.add(new Pair<String, String>("새굴림", "NGULIM.TTF"));
        exceptionTypefaceNoToolBox100.add(new Pair<String, String>("New Gulim", "NGULIM.TTF"));
    }

    /**
     * fontKey와 filePath가 예외처리가 필요한지 판단함
     *
     * @param skin
     *            : skin
     * @param fontKey
     *            : 사용할 폰트의 Key
     */
    private boolean isExceptionTypeface(ISkin skin, String fontKey) {
        // Example: key Calibri registered as /fonts/CALIBRI.TTF has file name CALIBRI.TTF, which
        // equals calibri.ttf ignoring case, so true results; the same key registered as
        // /fonts/other.ttf does not match and the search goes on. Key comparison is
        // case-sensitive.
        if (skin == null)
            return false;
        if (fontKey == null)
            return false;
        if (fontMap == null)
            return false;

        for (Pair<String, String> p : exceptionTypeface) {
            if (p.first.compareTo(fontKey) != 0)
                continue;

            String filePath = fontMap.get(fontKey);
            if (filePath == null)
                continue;

            File f = new File(filePath);
            if (f.getName().compareToIgnoreCase(p.second) != 0)
                continue;

            DebugLog.d("TypefaceManager", "기본 폰트로 출력하는 폰트 : " + p.toString());
            return true;
        }

        // ToolBox100일 경우, 첫 번째 예외처리 목록만 사용함
        if (skin.getUIType() == Attribute.UIType.ToolBox100) {
            // On ToolBox100 the second list is skipped, so those keys go on to the normal lookup
            // in getExceptionTypeface.
            return false;
        }

        for (Pair<String, String> p : exceptionTypefaceNoToolBox100) {
            if (p.first.compareTo(fontKey) != 0)
                continue;

            String filePath = fontMap.get(fontKey);
            if (filePath == null)
                continue;

            File f = new File(filePath);
            if (f.getName().compareToIgnoreCase(p.second) != 0)
                continue;

            DebugLog.d("TypefaceManager", "기본 폰트로 출력하는 폰트 : " + p.toString());
            return true;
        }

        return false;
    }

    /**
     * 별도 예외처리가 필요한 폰트를 미리 로딩해둠(한컴바탕,한컴돋움)
     */
    private void setExceptionTypeface(String fontKey) {
        // Preloads the two substitute typefaces when their source keys are registered. Nothing is
        // loaded if a bitmap for this key is already cached in the current locale, and each
        // substitute is loaded only while still null, so the first matching key that loads
        // successfully wins.
        if (fontKey == null)
            return;

        Bitmap typefaceCache = getTypefaceCacheByFilePath(fontKey);
        if (typefaceCache != null)
            return;

        // 한컴바탕
        String fontKey40 = "HY바탕체";
        // The batang substitute is read from the HY바탕체 file, but getExceptionTypeface serves it
        // for the 한컴바탕 keys.
        if (fontKey.compareTo(fontKey40) == 0 || fontKey.compareTo("HYBatangChe") == 0) {
            if (typefaceHcrBatang == null) {
                String filePath = fontMap.get(fontKey);
                typefaceHcrBatang = getTypefaceByFilePath(filePath);
            }

            return;
        }

        // LGE_Dialfont의 경우, 돋움폰트로 대응
        if (fontKey.compareTo("함초롬돋움") == 0 || fontKey.compareTo("HCR Dotum") == 0) {
            if (typefaceHcrDotum != null)
                return;

            String fontPath = fontMap.get(fontKey);
            typefaceHcrDotum = getTypefaceByFilePath(fontPath);
        }
    }

    /**
     * 폰트를 추가함, fontKey : 폰트 키(비트맵 캐시 파일명으로 사용됨) fontPath : 폰트 파일 경로
     */
    public void addTypeface(String fontKey, String fontPath) {
        // Steps run in a fixed order: the key is mapped, its file gets a Typeface slot, its cache
        // path gets a placeholder that loadCacheFile replaces with a per-locale map holding any
        // PNG on disk, and only then setExceptionTypeface checks for a cached bitmap. Null or
        // empty arguments are ignored, and exceptions are logged.
        if (fontKey == null)
            return;

        if (fontPath == null)
            return;

        if (fontMap == null)
            return;

        if (fontKey.length() <= 0)
            return;

        if (fontPath.length() <= 0)
            return;

        try {
            // A key added again with another path keeps its first path, yet the new path still
            // gets a Typeface slot below.
            if (!fontMap.containsKey(fontKey)) {
                fontMap.put(fontKey, fontPath);
            }

            if (!typefaceMap.containsKey(fontPath)) {
                addTypefaceByFilePath(fontPath);
            }

            if (cacheHelper != null) {
                // 캐시 파일 경로를 cacheMap에 미리 적어둠
                String cacheFileName = cacheHelper.getCacheFilePath(fontKey);
                if (cacheFileName != null && !cacheMap.containsKey(cacheFileName)) {
                    cacheMap.put(cacheFileName, null);
                }

                // With the null placeholder in place, loadCacheFile takes its first-load branch
                // and reads the PNG if one exists.
                cacheHelper.loadCacheFile(fontKey);
            }

            // 별도 예외 처리가 필요한 부분 폰트 설정
            setExceptionTypeface(fontKey);
        } catch (Exception e) {
            DebugLog.d("TypefaceManager", "TypefaceManager.addTypeface(" + fontKey + ", " + fontPath + ", Exception : " + e.getMessage());
        }
    }

    /**
     * 폰트를 파일 경로로만 추가함
     */
    public void addTypefaceByFilePath(String filePath) {
        // Only registers the path with a null Typeface; the file is read later, on the first
        // getTypefaceByFilePath. A path already present, loaded or not, is left as is.
        if (filePath == null)
            return;

        if (typefaceMap == null)
            return;

        if (cacheMap == null)
            return;

        if (filePath.length() <= 0)
            return;

        if (typefaceMap.containsKey(filePath))
            return;

        typefaceMap.put(filePath, null);
    }


    /**
     * 초기화시 각각의 폰트를 그려서 캐시를 생성
     *
     * @param context
     *            : context
     * @param skin
     *            : skin
     * @return : skin 캐시가 1개 이상 생겼는지, false면 생성된게 없음
     */
    public boolean createAllTypefaceCache(Context context, ISkin skin) {
        // For each registered key, a bitmap already in memory is kept; otherwise the resolved
        // typeface draws the key itself as the caption. Returns true once any key needed drawing,
        // even if the drawing gave null.
        if (skin == null)
            return false;
        if (fontMap == null)
            return false;

        boolean createCache = false;

        // 집어넣어둔 전체 폰트 순회함
        Set<String> set = fontMap.keySet();
        Iterator<String> iterator = set.iterator();
        while (iterator.hasNext()) {
            String fontKey = iterator.next();
            if (fontKey == null)
                continue;

            // A null here means no bitmap for this key in the current locale, so the getTypeface
            // call below cannot return null for the cached reason; a null from it means no usable
            // typeface.
            Bitmap cache = getTypefaceCache(fontKey);
            if (cache == null) {
                Typeface typeface = getTypeface(skin, fontKey);
                if (typeface == null)
                    continue;

                cache = createBitmapCache(context, skin, fontKey, typeface);
                createCache = true;
            }

            // Also called for keys that already had a bitmap; setTypefaceCache then returns early
            // because the locale entry is filled, so nothing is rewritten to disk.
            setTypefaceCache(fontKey, cache);
        }

        return createCache;
    }


    /**
     * Afterwards every lookup returns null or does nothing because of its null-map checks;
     * destroy() drops the instance after calling this.
     */
    public void destroyTypefaceManager() {
        if (fontMap != null) {
            fontMap.clear();
            fontMap = null;
        }

        if (typefaceMap != null) {
            typefaceMap.clear();
            typefaceMap = null;
        }

        if (cacheMap != null) {
            cacheMap.clear();
            cacheMap = null;
        }

        if (cacheHelper != null) {
            cacheHelper.destroy();
            cacheHelper = null;
        }

        typefaceHcrBatang = null;

        typefaceHcrDotum = null;

        if (exceptionTypeface != null) {
            exceptionTypeface.clear();
            exceptionTypeface = null;
        }

        if (exceptionTypefaceNoToolBox100 != null) {
            exceptionTypefaceNoToolBox100.clear();
            exceptionTypefaceNoToolBox100 = null;
        }
    }

    /**
     * Returns the typeface a freshly created TextView uses for this context, independent of any
     * registered font.
     */
    public Typeface getTypeface(Context context) {
        TextView textView = new TextView(context);
        return textView.getTypeface();
    }

    /**
     * filePath에 해당됨 Typeface 를 가져옴
     *
     * @param filePath
     *            : Typeface 파일 경로
     */
    public Typeface getTypefaceByFilePath(String filePath) {
        // Loads lazily: a null slot triggers createTypeface and the map is read again. The result
        // is null for an unregistered path or a failed load.
        if (filePath == null)
            return null;

        if (typefaceMap == null)
            return null;

        if (filePath.length() <= 0)
            return null;

        Typeface typeface = typefaceMap.get(filePath);
        if (typeface == null) {
            createTypeface(filePath);
        }

        typeface = typefaceMap.get(filePath);

        return typeface;
    }

    /**
     * 캐시를 가져옴
     *
     * @param fontKey
     *            : 폰트 key(XML에 등록된 폰트 키 값)
     */
    public Bitmap getTypefaceCache(String fontKey) {
        // Returns only what is in memory for the current locale. Disk PNGs are read by
        // addTypeface, so after a locale change this returns null until the key is added again or
        // drawn again.
        if (fontKey == null)
            return null;

        if (fontMap == null)
            return null;

        if (fontKey.length() <= 0)
            return null;

        return getTypefaceCacheByFilePath(fontKey);
    }

    /**
     * 해상도 변경시, 폴더 변경시 캐시 관련 정보 초기화
     */
    public void onChangedDensity() {
        // Re-resolves the cache folder for the current density. cacheMap keeps its old entries,
        // but new paths contain the new density, so lookups miss until fonts are added again or
        // redrawn.
        cacheHelper.refreshDir();
    }

    /**
     * fontKey에 해당되는 Typeface 비트맵 캐시를 저장
     *
     * @param fontKey
     *            : 폰트 Key(XML 등록된 key값)
     * @param cache
     *            : 그려진 폰트의 캐시 비트맵 이미지
     */
    public void setTypefaceCache(String fontKey, Bitmap cache) {
        // Stores a bitmap for a registered key under the current locale and then writes it to its
        // PNG path. An existing bitmap for that locale is never replaced, and in that case nothing
        // is written to disk.
        if (fontKey == null)
            return;

        if (cache == null)
            return;

        if (fontMap == null)
            return;

        if (cacheMap == null)
            return;

        if (cacheHelper == null)
            return;

        if (fontKey.length() <= 0)
            return;

        if (!fontMap.containsKey(fontKey))
            return;

        // 이름을 구함
        String filePath = cacheHelper.getCacheFilePath(fontKey);
        if (filePath == null)
            return;

        // 폴더를 구함
        HashMap<String, Bitmap> map = cacheMap.get(filePath);
        if (map != null) {
            Bitmap c = map.get(Locale.getDefault().toString());
            if (c != null)
                return;

            map.put(Locale.getDefault().toString(), cache);
        } else {
            // A path with no inner map yet, such as one that changed with density, gets a new map
            // here.
            map = new HashMap<String, Bitmap>();
            map.put(Locale.getDefault().toString(), cache);
            cacheMap.put(filePath, map);
        }

        // 파일로 쓰기
        cacheHelper.saveCacheFile(fontKey);
    }

    /**
     * 캐시가 없는 폰트의 Typeface를 가져옴(캐시가 있으면 null)
     */
    public Typeface getTypeface(ISkin skin, String fontKey) {
        if (fontKey == null)
            return null;

        if (fontMap == null)
            return null;

        if (fontKey.length() <= 0)
            return null;

        // 캐시가 있는지 판단함
        Bitmap cache = getTypefaceCacheByFilePath(fontKey);
        if (cache != null) {
            return null;
        }

        return getExceptionTypeface(skin, fontKey);
    }

    /**
     * Non-static inner class, so its methods read the outer fontMap and cacheMap and call
     * getTypefaceCacheByFilePath directly. Files live under shared path/FontCache/densityDpi, with
     * one folder per locale and a CacheVersion file beside them.
     */
    public class CacheHelper {

        private static final String CACHE_VERSION_FILENAME = "CacheVersion";
        private static final String CACHEVERSION_PREFIX = "CacheVersion=";
        /**
         * Means no readable version; because refreshDir resets cacheVersion to this first, any
         * read or parse failure in loadCacheVersion leaves this value.
         */
        private static final int CACHE_NOVERSION = 0;   // CacheVersion 파일이 존재하지 않음
        /**
         * Version written into the file; a stored nonzero version lower than this makes refreshDir
         * wipe the cache folders.
         */
        private static final int CACHE_VERSION = 2;     // Default Cache Version.
        /**
         * Upper bound in bytes for the length prefix read from the version file; the string that
         * saveVersionInfo writes is 16 bytes.
         */
        private static final int CACHE_VERSION_LENGTH = 100;// 버전 문자열을 String으로 변환하기 위한 길이 제한

        private static final String DIR_CACHE = "/FontCache";

        private int cacheVersion;   // 캐시 버전(버전별 캐시 여부를 판단하기 위함)
        /**
         * Null when the shared path did not exist at refreshDir, or after destroy; either way
         * every cache read and write becomes a no-op.
         */
        private File cacheDir;      // 서체 캐시 파일이 저장될 디렉터리

        private CacheHelper() {
            refreshDir();
        }

        /**
         * Needs cacheDir set first. A missing file keeps existing caches and writes the current
         * version; a lower version rewrites the file and returns true so the caller wipes the
         * caches; an equal or higher one returns false. Example: a stored CacheVersion={1} gives 1
         * < 2, so true.
         */
        private boolean checkNewAppVersion() {
            loadCacheVersion();     //버전 파일 로딩

            int curVersion = cacheVersion;
            if (curVersion == CACHE_NOVERSION) {
                // 기존 버전 파일 없는 경우 버전 파일 생성 후 기존 cache 정상 사용.
                saveVersionInfo();
                return false;
            } else if (curVersion < CACHE_VERSION) {
                // 캐시 버전이 변경됨 -> 기존의 캐시 폴더를 모두 삭제하고, 캐시폴더 사용 필요
                // 버전 파일 최신으로 변경 저장
                saveVersionInfo();
                return true;
            } else {
                // 마지막 실행과 동일한 버전 수행 -> 기존 캐시 사용.
                return false;
            }
        }

        /**
         * 기존 버전 캐시파일을 담고 있는 디렉터리 삭제
         */
        private synchronized void deleteCacheDirectory() {
            // Removes every locale folder and loose file in the density folder, keeping only the
            // CacheVersion file that checkNewAppVersion has just rewritten.
            if (cacheDir == null)
                return;

            if (!cacheDir.exists())
                return;

            File cacheFiles[] = cacheDir.listFiles();
            for (File f : cacheFiles) {
                // 캐시 파일(png) or 디렉터리 삭제
                if (f.isDirectory()) {
                    deleteDir(f);
                } else if (f.getName().compareTo(CACHE_VERSION_FILENAME) != 0) {
                    // 버전 파일 제외
                    f.delete();
                }
            }
        }

        /**
         * Deletes the children first, recursing into subfolders, because File.delete does not
         * remove a non-empty directory.
         */
        private synchronized void deleteDir(File targetDir) {
            if (targetDir == null)
                return;

            if (!targetDir.exists()) {
                return;
            }

            File targetDirFiles[] = targetDir.listFiles();
            // 디렉터리 내의 파일/디렉터리 삭제
            for (File f : targetDirFiles) {
                if (f.isDirectory())
                    deleteDir(f);
                else
                    f.delete();
            }

            // 디렉터리 삭제
            targetDir.delete();
        }

        /**
         * Only forgets the folder; files on disk stay. refreshDir calls this first, so a missing
         * shared path leaves cacheDir null.
         */
        private void destroy() {
            cacheDir = null;
        }

        /**
         * 폰트 캐시 파일 load -> cacheMap에 추가된상태
         */
        private synchronized void loadCacheFile(String fontKey) {
            // Loads the current locale's PNG for a registered key into cacheMap. If the path
            // already has an inner map, the file is read only when that locale has no bitmap yet.
            // Otherwise a new inner map is made, filled if the PNG exists, and stored even when
            // empty.
            if (fontKey == null)
                return;

            if (fontMap == null)
                return;

            if (cacheMap == null)
                return;

            if (cacheDir == null)
                return;

            if (fontKey.length() <= 0)
                return;

            if (!cacheDir.exists())
                return;

            if (!fontMap.containsKey(fontKey))
                return;

            // 이름을 구함(cacheDir+locale+fontkey)
            String filePath = getCacheFilePath(fontKey);
            if (filePath == null)
                return;

            // 이전에 사용한 흔적이 있는지 확인함
            HashMap<String, Bitmap> map = cacheMap.get(filePath);
            if (map != null) {

                Bitmap c = map.get(Locale.getDefault().toString());
                if (c != null)
                    return;

                // 이미 map이 존재하지만 처음 찾는 언어인 경우 캐시 파일을 읽음
                File file = new File(filePath);
                if (!file.exists())
                    return;
                c = BitmapFactory.decodeFile(filePath);
                map.put(Locale.getDefault().toString(), c);

                return;
            }

            // 처음으로 찾는 폰트
            // 새로 생성
            map = new HashMap<String, Bitmap>();

            File cacheFile = new File(filePath);
            if (cacheFile.exists()) {
                Bitmap cache = BitmapFactory.decodeFile(filePath);
                if (cache != null) {
                    map.put(Locale.getDefault().toString(), cache);
                }
            }
            cacheMap.put(filePath, map);
        }

        /**
         * Reads the length-prefixed format written by saveVersionInfo. Example: length 16 and
         * bytes CacheVersion={2} strip to {2}, then to 2. A missing file, a length outside 1..100,
         * a wrong prefix or missing braces leave cacheVersion unchanged.
         */
        private synchronized void loadCacheVersion() {
            if (cacheDir == null)
                return;

            if (!cacheDir.exists())
                return;

            File versionFile = new File(cacheDir, CACHE_VERSION_FILENAME);
            if (!versionFile.exists())
                return;

            // 2. 버전 파일로부터 String Version 정보를 읽어옴
            FileInputStream fileInputStream = null;
            DataInputStream dataInputStream = null;
            try {
                // 3-1. FileInputStream 준비
                fileInputStream = new FileInputStream(versionFile);

                // 3-2. 버전 문자열을 읽기 위한 DataInputStream 준비
                dataInputStream = new DataInputStream(fileInputStream);

                // 4. byte[]로 버전 정보 읽기
                int length = dataInputStream.readInt();     // 버전 정보를 담은 인덱스 정보를 ReadInt로 read 한 바이트 길이
                if (0 >= length || CACHE_VERSION_LENGTH < length)
                    return;

                // 5. byte[] -> String으로 변경
                byte[] data = new byte[length];
                dataInputStream.read(data, 0, length);
                // Decoded with the platform default charset, matching the getBytes calls in
                // saveVersionInfo.
                String versionStr = new String(data);
                // 6. 버전 정보 파싱
                if (versionStr.startsWith(CACHEVERSION_PREFIX)) {
                    String str = versionStr.substring(CACHEVERSION_PREFIX.length(), versionStr.length());
                    if (str.startsWith("{") && str.endsWith("}")) {
                        cacheVersion = Integer.parseInt(str.substring(1, str.length() - 1));
                    }
                }

            } catch (Exception exec) {
                exec.printStackTrace();
            } finally {
                try {
                    if (dataInputStream != null) {
                        dataInputStream.close();
                    }
                    if (fileInputStream != null) {
                        fileInputStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * fontKey에 해당되는 Typeface 비트맵 캐시를 파일로 저장함
         */
        private void saveCacheFile(String fontKey) {
            // Writes the current locale's in-memory bitmap of a registered key to its PNG path; it
            // does nothing without such a bitmap or when the file already exists.
            if (fontKey == null)
                return;

            if (fontMap == null)
                return;

            if (cacheMap == null)
                return;

            if (cacheDir == null)
                return;

            if (fontKey.length() <= 0)
                return;

            if (!cacheDir.exists())
                return;

            String typefacePath = fontMap.get(fontKey);
            if (typefacePath == null)
                return;

            Bitmap cache = getTypefaceCacheByFilePath(fontKey);
            if (cache == null)
                return;

            // 이름을 구함
            String cacheName = getCacheFilePath(fontKey);
            if (cacheName == null)
                return;

            saveCacheFile(cacheName, cache);
        }

        /**
         * 캐시 파일에 버전 정보 저장
         */
        private synchronized void saveVersionInfo() {
            // The old file is deleted and created again so its content is fully replaced; if
            // createNewFile returns false, nothing is written.
            if (cacheDir == null)
                return;

            if (!cacheDir.exists())
                return;

            // 1. 기존 버전 파일이 있으면 삭제
            File versionFile = new File(cacheDir, CACHE_VERSION_FILENAME);
            if (versionFile.exists())
                versionFile.delete();

            // 2. String Version 정보를 Byte Array로 변환하여 버전 파일에 저장
            FileOutputStream fileOutputStream = null;
            DataOutputStream dataOutputStream = null;
            try {
                // 2-0. 버전 파일 생성
                if (!versionFile.createNewFile())
                    return;

                // 2-1. 버전 파일에 write 하기 위한 FileOutputStream 생성
                fileOutputStream = new FileOutputStream(versionFile);

                // 2-2. 버전 문자열을 쓰기 위해 DataOutputStream 생성
                dataOutputStream = new DataOutputStream(fileOutputStream);

                // 3. 버전 정보를 String -> byte Array로 변환하여 분할 저장
                //      [int(길이)][내용] 형태로 저장
                // 3-1. 버전 정보를 byte Array로 변환
                String version = CACHEVERSION_PREFIX + "{" + CACHE_VERSION + "}";
                // The length counts bytes in the default charset, which is what loadCacheVersion
                // reads back before the string.
                int length = version.getBytes().length;

                // 4. [int(버전 문자열 길이)][버전 문자열] 형태로 쓰기
                dataOutputStream.writeInt(length);
                dataOutputStream.write(version.getBytes());

            } catch (Exception exec) {
                exec.printStackTrace();
            } finally    // 5. data/file Output-Stream 해제
            {
                try {
                    if (dataOutputStream != null) {
                        dataOutputStream.close();
                    }
                    if (fileOutputStream != null) {
                        fileOutputStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Builds cacheDir/locale/fontKey-fontFileName.png and creates the locale folder if needed,
         * so even a lookup has this side effect. Example: key Batang with file /fonts/batang.ttc
         * in locale ko_KR gives cacheDir/ko_KR/Batang-batang.ttc.png. Returns null for an
         * unregistered key or a missing cacheDir.
         */
        public String getCacheFilePath(String fontKey) {
            if (fontKey == null)
                return null;

            if (fontMap == null)
                return null;

            if (cacheMap == null)
                return null;

            if (cacheDir == null)
                return null;

            if (fontKey.length() <= 0)
                return null;

            if (!cacheDir.exists())
                return null;

            // 캐시 폴더를 구함
            String dirName = cacheDir.getAbsolutePath() + "/" + Locale.getDefault().toString();
            File dir = new File(dirName);
            // mkdir creates only the last level, which works because cacheDir was checked to exist
            // above.
            if (!dir.exists())
                dir.mkdir();

            // 폰트 파일명을 구한다.
            String typefacePath = fontMap.get(fontKey);
            if (typefacePath == null)
                return null;

            File file = new File(typefacePath);
            String fileName = file.getName();
            fileName = fontKey + "-" + fileName;
            // 끝에 .png를 붙임
            fileName = fileName + ".png";

            return dirName + "/" + fileName;
        }

        /**
         * Resets the version, then points cacheDir at shared path/FontCache/densityDpi, creating
         * it if needed, and wipes its contents when checkNewAppVersion reports an older version.
         * If the shared path does not exist, cacheDir stays null.
         */
        public void refreshDir() {
            destroy();
            cacheVersion = CACHE_NOVERSION;

            String profilePath = SharedPathResolver.resolveSharedPath();
            File f = new File(profilePath);
            if (f.exists()) {
                String cacheDirName = profilePath + DIR_CACHE + "/" + DisplayUtil.getDensityDpi();
                File cacheDir = new File(cacheDirName);
                this.cacheDir = cacheDir;
                if (!cacheDir.exists())
                    cacheDir.mkdirs();

                if(checkNewAppVersion()){
                    // 버전 변경 확인 -> 버전 변경된 경우 기존 캐시 폴더 모두 비움.
                    deleteCacheDirectory();     // 폴더 삭제
                }
            }
        }

        /**
         * Never overwrites an existing file, so an older PNG stays until a version change wipes
         * the folder. PNG is lossless, so the quality value of 100 does not change the output.
         */
        private synchronized void saveCacheFile(String fileName, Bitmap cache) {
            if (fileName == null)
                return;

            if (cache == null)
                return;

            if (fileName.length() <= 0)
                return;

            File file = new File(fileName);
            if (file.exists())
                return;

            FileOutputStream fop = null;
            try {
                file.createNewFile();

                fop = new FileOutputStream(file);
                cache.compress(Bitmap.CompressFormat.PNG, 100, fop);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (fop != null) {
                    try {
                        fop.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
