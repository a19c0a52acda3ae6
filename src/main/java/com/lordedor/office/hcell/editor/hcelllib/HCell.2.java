package com.lordedor.office.hcell.editor.hcelllib;

import android.content.ComponentCallbacks2;
import android.view.MotionEvent;

import com.lordedor.androidpc.common.app.ModuleActivity;
import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.widget.Data;
import com.lordedor.androidpc.common.control.widget.DataSource;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.engine.StringManager;
import com.lordedor.office.common.HspCursor;
import com.lordedor.office.common.TouchPathDrawer;
import com.lordedor.office.hcell.HclDoc;
import com.lordedor.office.hcell.HclView;
import com.lordedor.office.hcell.HclViewLayout;
import com.tf.thinkdroid.recognize.Constants;
import com.tf.thinkdroid.recognize.Recognize;
import java.io.File;

/**
 * Spreadsheet editor activity. It also receives memory callbacks and cursor events.
 */
public class HCell extends ModuleActivity implements ComponentCallbacks2, HspCursor.CursorListener {
    public HclViewLayout mHclViewLayout;
    private Recognize mRecognize;
    private int mChangeToolboxPreviousMenubuttonIndex;
    private int mChangeWorkspacePreviousMenubuttonIndex;

    private void createRecognize() {
        // Each call to create() builds a new Recognize and replaces mRecognize, so the field
        // always refers to the most recently created one. Recognition is set to shapes and
        // enabled.
        HclView.setRecognizeHandlerConstructor(new HclView.RecognizeHandlerFactory() {
            @Override
            public TouchPathDrawer create() {
                mRecognize = new Recognize(HCell.this);
                mRecognize.setRecognizeListener(new RecognizeListener());
                mRecognize.setRecognizeType(Constants.RecognizeType.RECOG_SHAPE);
                mRecognize.setDisableRecognize(false);
                return new RecognizeAdapter(mRecognize);
            }
        });
        // Needs mHclViewLayout to be set before this method runs.
        mHclViewLayout.hclView.setRecognizeView(this);
    }

    /**
     * Deletes children before the directory itself, because File.delete fails on a directory that
     * still has entries. The result reflects only the top directory; results for the children are
     * not checked.
     */
    private boolean deleteDirectory(final File file) {
        if (!file.exists()) return false;

        File[] list = file.listFiles();
        for (File f : list) {
            if (f.isDirectory()) deleteDirectory(f);
            else f.delete();
        }
        return file.delete();
    }

    /**
     * getPreviewRootPath creates the folder when it is missing, so this call may create the
     * directory just before removing it.
     */
    private void deletePreviewCacheFiles() {
        String rootPath = getPreviewRootPath();
        deleteDirectory(new File(rootPath));
    }

    /**
     * Returns false when there is no layout, no document, or no edit in progress. Otherwise it
     * returns the result of endEdit.
     */
    private boolean endEditor(boolean commit, boolean force) {
        if (mHclViewLayout == null) return false;

        HclDoc doc = mHclViewLayout.doc;
        if (doc == null) return false;

        // 편집 중일 때만 입력을 반영하고 편집을 종료
        if (doc.isEditing()) {
            // Pending input from the view is flushed first, so that text still being typed is part
            // of what endEdit commits or discards.
            if (mHclViewLayout.getHclView() != null)
                mHclViewLayout.getHclView().flushInput();
            return mHclViewLayout.doc.endEdit(commit, force);
        }
        return false;
    }

    private int getActionIndex(MotionEvent event) {
        // Keeps only the pointer-index bits of the action and shifts them down. For a second
        // finger going down, action 0x0105 masked with 0xff00 gives 0x0100, and shifting by 8
        // gives index 1.
        return (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
    }

    // 미리보기 이미지 저장경로 생성
    private String getPreviewRootPath() {
        // getExternalFilesDir returns null when shared storage is unavailable, and in that case
        // internal cache storage is used instead.
        File cacheDir = getExternalFilesDir(null);

        if (cacheDir == null) cacheDir = getCacheDir();

        // Preview images live in their own subfolder, so clearing it removes nothing else from the
        // cache directory.
        File previewDir = new File(cacheDir, "PreviewImages");
        if (!previewDir.exists()) previewDir.mkdirs();

        String rootPath = previewDir.getAbsolutePath();
        return rootPath;
    }

    /**
     * Maps a MIME type to a file suffix by substring match. A null type returns ".cell".
     */
    private String getSuffixFromMimeType(String mimeType) {
        final String DEFAULT_EXT = ".cell";

        String ext = DEFAULT_EXT;
        if(mimeType == null)
            return DEFAULT_EXT;

        // The plain "ms-excel" test must stay last, because every macro-enabled type also contains
        // "ms-excel" and would otherwise map to ".xls". A type that matches no pattern keeps the
        // ".cell" default.
        if(mimeType.contains("openxmlformats-officedocument.spreadsheetml.sheet"))
            ext = ".xlsx";
        else if(mimeType.contains("openxmlformats-officedocument.spreadsheetml.template"))
            ext = ".xltx";
        else if(mimeType.contains("ms-excel.sheet.macroEnabled.12") || mimeType.contains("ms-excel.sheet.macroenabled.12"))
            ext = ".xlsm";
        else if(mimeType.contains("ms-excel.template.macroEnabled.12") || mimeType.contains("ms-excel.template.macroenabled.12"))
            ext = ".xltm";
        else if(mimeType.contains("ms-excel.addin.macroEnabled.12"))
            ext = ".xlam";
        else if(mimeType.contains("ms-excel.sheet.binary.macroEnabled.12") || mimeType.contains("ms-excel.sheet.binary.macroenabled.12"))
            ext = ".xlsb";
        else if(mimeType.contains("ms-excel"))
            ext = ".xls";

        return ext;
    }

    // 이전에 선택된 메뉴 버튼 인덱스에 해당하는 툴박스 문자열 ID 반환
    private String getToolboxStringById(boolean isWordList) {
        // When the frame, menu bar or engine is unavailable, the result is an empty string rather
        // than the Edit fallback.
        if(this.mMainFrame == null)
            return "";

        if(this.mMainFrame.getMenuBar() == null)
            return "";

        if(FrameEngine.getInstance() == null || FrameEngine.getInstance().getStringManager() == null)
            return "";

        Frame mainFrame = FrameEngine.getInstance().getFrame();
        StringManager sm = FrameEngine.getInstance().getStringManager();
        if(mainFrame == null || sm == null)
            return "";

        int selMenuBtnIdx;
        String[] listToolboxs;

        // The word list and the workspace list each have their own candidate IDs and their own
        // remembered button index.
        if (isWordList) {
            selMenuBtnIdx = mChangeToolboxPreviousMenubuttonIndex;

            listToolboxs = new String[]{
                    "{IDS_Edit}",
                    "{IDS_View}",
                    "{IDS_Insert}",
                    "{IDS_Format}",
                    "{IDS_Equation}",
                    "{IDS_Data}",
                    "{IDS_Tool}"
            };
        }
        else {
            selMenuBtnIdx = mChangeWorkspacePreviousMenubuttonIndex;

            listToolboxs = new String[]{
                    "{IDS_Edit}",
                    "{IDS_Insert}",
                    "{IDS_Data}"
            };
        }

        String toolboxString = new String();
        // Turns the stored menu-button index back into a string ID by comparing it with the ID the
        // string manager gives for each candidate. The first match wins.
        for(int i=0; i<listToolboxs.length; i++) {
            int idx = sm.getIdByString(mainFrame.getViewContext(), listToolboxs[i]);
            if(selMenuBtnIdx == idx) {
                toolboxString = listToolboxs[i];
                break;
            }
        }

        // When no candidate matches the stored index, the Edit toolbox is used.
        if(toolboxString.isEmpty()) {
            toolboxString = "{IDS_Edit}";
        }

        return toolboxString;
    }

    private void initFuncNames() {
        String[] titles = {
                "{IDD_FinanceFunction}",
                "{IDD_StringFunction}",
                "{IDD_SearchFunction}",
                "{IDD_LogicalFunction}",
                "{IDD_DateTimeFunction}",
                "{IDD_MathFunction}",
                "{IDD_TrigonometricFunction}",
                "{IDD_StatisticFunction}",
                "{IDD_InformationFunction}",
                "{IDD_ScienceFunction}",
                "{IDD_DatabaseFunction}",
        };

        String[][] strIDs = {
                {"IDS_FN_ACCRINT", "IDS_FN_ACCRINTM", "IDS_FN_AMORDEGRC", "IDS_FN_AMORLINC", "IDS_FN_COUPDAYBS", "IDS_FN_COUPDAYS",
                        "IDS_FN_COUPDAYSNC", "IDS_FN_COUPNCD", "IDS_FN_COUPNUM", "IDS_FN_COUPPCD", "IDS_FN_CUMIPMT", "IDS_FN_CUMPRINC",
                        "IDS_FN_DB", "IDS_FN_DDB", "IDS_FN_DISC", "IDS_FN_DOLLARDE", "IDS_FN_DOLLARFR", "IDS_FN_DURATION",
                        "IDS_FN_EFFECT", "IDS_FN_FV", "IDS_FN_FVSCHEDULE", "IDS_FN_INTRATE", "IDS_FN_IPMT", "IDS_FN_IRR",
                        "IDS_FN_ISPMT", "IDS_FN_MDURATION", "IDS_FN_MIRR", "IDS_FN_NOMINAL", "IDS_FN_NPER", "IDS_FN_NPV",
                        "IDS_FN_ODDFPRICE", "IDS_FN_ODDFYIELD", "IDS_FN_ODDLPRICE", "IDS_FN_ODDLYIELD", "IDS_FN_PMT", "IDS_FN_PPMT",
                        "IDS_FN_PRICE", "IDS_FN_PRICEDISC", "IDS_FN_PRICEMAT", "IDS_FN_PV", "IDS_FN_RATE", "IDS_FN_RECEIVED",
                        "IDS_FN_SLN", "IDS_FN_SYD", "IDS_FN_TBILLEQ", "IDS_FN_TBILLPRICE", "IDS_FN_TBILLYIELD", "IDS_FN_VDB",
                        "IDS_FN_XIRR", "IDS_FN_XNPV", "IDS_FN_YIELD", "IDS_FN_YIELDDISC", "IDS_FN_YIELDMAT"},
                {"IDS_FN_ASC", "IDS_FN_CHAR", "IDS_FN_CLEAN", "IDS_FN_CODE", "IDS_FN_CONCATENATE", "IDS_FN_USDOLLAR", "IDS_FN_EXACT",
                        "IDS_FN_FIND", "IDS_FN_FINDB", "IDS_FN_FIXED", "IDS_FN_DBCS", "IDS_FN_LEFT", "IDS_FN_LEFTB", "IDS_FN_LEN",
                        "IDS_FN_LENB", "IDS_FN_LOWER", "IDS_FN_MID", "IDS_FN_MIDB", "IDS_FN_NUMBERSTRING", "IDS_FN_PROPER",
                        "IDS_FN_REPLACE", "IDS_FN_REPLACEB", "IDS_FN_REPT", "IDS_FN_RIGHT", "IDS_FN_RIGHTB", "IDS_FN_SEARCH",
                        "IDS_FN_SEARCHB", "IDS_FN_SUBSTITUTE", "IDS_FN_T", "IDS_FN_TEXT", "IDS_FN_TRIM", "IDS_FN_UPPER", "IDS_FN_VALUE",
                        "IDS_FN_DOLLAR"},
                {"IDS_FN_ADDRESS", "IDS_FN_AREAS", "IDS_FN_CHOOSE", "IDS_FN_COLUMN", "IDS_FN_COLUMNS", "IDS_FN_GETPIVOTDATA",
                        "IDS_FN_HLOOKUP", "IDS_FN_HYPERLINK", "IDS_FN_INDEX", "IDS_FN_INDIRECT", "IDS_FN_LOOKUP", "IDS_FN_MATCH",
                        "IDS_FN_OFFSET", "IDS_FN_ROW", "IDS_FN_ROWS", "IDS_FN_TRANSPOSE", "IDS_FN_VLOOKUP"},
                {"IDS_FN_AND", "IDS_FN_FALSE", "IDS_FN_IF", "IDS_FN_XLFN_IFERROR", "IDS_FN_NOT", "IDS_FN_OR", "IDS_FN_TRUE"},
                {"IDS_FN_DATE", "IDS_FN_DATEDIF", "IDS_FN_DATEVALUE", "IDS_FN_DAY", "IDS_FN_DAYS360", "IDS_FN_EDATE", "IDS_FN_EOMONTH",
                        "IDS_FN_HOUR", "IDS_FN_MINUTE", "IDS_FN_MONTH", "IDS_FN_NETWORKDAYS", "IDS_FN_NOW", "IDS_FN_SECOND", "IDS_FN_TIME"
                        , "IDS_FN_TIMEVALUE", "IDS_FN_TODAY", "IDS_FN_WEEKDAY", "IDS_FN_WEEKNUM", "IDS_FN_WORKDAY", "IDS_FN_YEAR",
                        "IDS_FN_YEARFRAC"},
                {"IDS_FN_ABS", "IDS_FN_CEILING", "IDS_FN_COMBIN", "IDS_FN_DEGREES", "IDS_FN_EVEN", "IDS_FN_EXP", "IDS_FN_FACT",
                        "IDS_FN_FACTDOUBLE", "IDS_FN_FLOOR", "IDS_FN_GCD", "IDS_FN_INT", "IDS_FN_LCM", "IDS_FN_LN", "IDS_FN_LOG",
                        "IDS_FN_LOG10", "IDS_FN_MDETERM", "IDS_FN_MINVERSE", "IDS_FN_MMULT", "IDS_FN_MOD", "IDS_FN_MROUND",
                        "IDS_FN_MULTINOMIAL", "IDS_FN_ODD", "IDS_FN_PI", "IDS_FN_POWERFUNC", "IDS_FN_PRODUCT", "IDS_FN_QUOTIENT",
                        "IDS_FN_RADIANS", "IDS_FN_RAND", "IDS_FN_RANDBETWEEN", "IDS_FN_ROMAN", "IDS_FN_ROUND", "IDS_FN_ROUNDDOWN",
                        "IDS_FN_ROUNDUP", "IDS_FN_SERIESSUM", "IDS_FN_SIGN", "IDS_FN_SQRT", "IDS_FN_SQRTPI", "IDS_FN_SUBTOTAL",
                        "IDS_FN_SUBTOTALA", "IDS_FN_SUM", "IDS_FN_SUMIF", "IDS_FN_XLFN_SUMIFS", "IDS_FN_SUMPRODUCT", "IDS_FN_SUMSQ",
                        "IDS_FN_SUMX2MY2", "IDS_FN_SUMX2PY2", "IDS_FN_SUMXMY2", "IDS_FN_TRUNC"},
                {"IDS_FN_ACOS", "IDS_FN_ACOSH", "IDS_FN_ASIN", "IDS_FN_ASINH", "IDS_FN_ATAN", "IDS_FN_ATAN2", "IDS_FN_ATANH",
                        "IDS_FN_COS", "IDS_FN_COSH", "IDS_FN_SIN", "IDS_FN_SINH", "IDS_FN_TAN", "IDS_FN_TANH"},
                {"IDS_FN_AVEDEV", "IDS_FN_AVERAGE", "IDS_FN_AVERAGEA", "IDS_FN_XLFN_AVERAGEIF", "IDS_FN_XLFN_AVERAGEIFS",
                        "IDS_FN_BETADIST", "IDS_FN_BETAINV", "IDS_FN_BINOMDIST", "IDS_FN_CHIDIST", "IDS_FN_CHIINV", "IDS_FN_CHITEST",
                        "IDS_FN_CONFIDENCE", "IDS_FN_CORREL", "IDS_FN_COUNT", "IDS_FN_COUNTA", "IDS_FN_COUNTBLANK",
                        "IDS_FN_COUNTIF", "IDS_FN_XLFN_COUNTIFS", "IDS_FN_COVAR", "IDS_FN_CRITBINOM", "IDS_FN_DEVSQ",
                        "IDS_FN_EXPONDIST", "IDS_FN_FDIST", "IDS_FN_FINV", "IDS_FN_FISHER", "IDS_FN_FISHERINV", "IDS_FN_FORECAST",
                        "IDS_FN_FREQUENCY", "IDS_FN_FTEST", "IDS_FN_GAMMADIST", "IDS_FN_GAMMAINV", "IDS_FN_GAMMALN", "IDS_FN_GEOMEAN",
                        "IDS_FN_GROWTH", "IDS_FN_HARMEAN", "IDS_FN_HYPGEOMDIST", "IDS_FN_INTERCEPT", "IDS_FN_KURT", "IDS_FN_LARGE",
                        "IDS_FN_LINEST", "IDS_FN_LOGEST", "IDS_FN_LOGINV", "IDS_FN_LOGNORMDIST", "IDS_FN_MAX", "IDS_FN_MAXA",
                        "IDS_FN_MEDIAN", "IDS_FN_MIN", "IDS_FN_MINA", "IDS_FN_MODE", "IDS_FN_NEGBINOMDIST", "IDS_FN_NORMDIST",
                        "IDS_FN_NORMINV", "IDS_FN_NORMSDIST", "IDS_FN_NORMSINV", "IDS_FN_PEARSON", "IDS_FN_PERCENTILE",
                        "IDS_FN_PERCENTRANK", "IDS_FN_PERMUT", "IDS_FN_POISSON", "IDS_FN_PROB", "IDS_FN_QUARTILE", "IDS_FN_RANK",
                        "IDS_FN_XLFN_RANKEQ", "IDS_FN_XLFN_RANKAVG", "IDS_FN_RSQ", "IDS_FN_SKEW", "IDS_FN_SLOPE", "IDS_FN_SMALL",
                        "IDS_FN_STANDARDIZE", "IDS_FN_STDEV", "IDS_FN_STDEVA", "IDS_FN_STDEVP", "IDS_FN_STDEVPA", "IDS_FN_STEYX",
                        "IDS_FN_TDIST", "IDS_FN_TINV", "IDS_FN_TREND", "IDS_FN_TRIMMEAN", "IDS_FN_TTEST", "IDS_FN_VAR", "IDS_FN_VARA",
                        "IDS_FN_VARP", "IDS_FN_VARPA", "IDS_FN_WEIBULL", "IDS_FN_ZTEST"},
                {"IDS_FN_CELL", "IDS_FN_ERROR_TYPE", "IDS_FN_INFO", "IDS_FN_ISBLANK", "IDS_FN_ISERR", "IDS_FN_ISERROR",
                        "IDS_FN_ISEVEN", "IDS_FN_ISLOGICAL", "IDS_FN_ISNA", "IDS_FN_ISNONTEXT", "IDS_FN_ISNUMBER", "IDS_FN_ISODD",
                        "IDS_FN_ISREF", "IDS_FN_ISTEXT", "IDS_FN_N", "IDS_FN_NA", "IDS_FN_TYPE"},
                {"IDS_FN_BESSELI", "IDS_FN_BESSELJ", "IDS_FN_BESSELK", "IDS_FN_BESSELY", "IDS_FN_BIN2DEC", "IDS_FN_BIN2HEX",
                        "IDS_FN_BIN2OCT", "IDS_FN_COMPLEX", "IDS_FN_CONVERT", "IDS_FN_CONVERTK", "IDS_FN_DEC2BIN", "IDS_FN_DEC2HEX",
                        "IDS_FN_DEC2OCT", "IDS_FN_DELTA", "IDS_FN_ERF", "IDS_FN_ERFC", "IDS_FN_GESTEP","IDS_FN_HEX2BIN", "IDS_FN_HEX2DEC",
                        "IDS_FN_HEX2OCT", "IDS_FN_IMABS", "IDS_FN_IMAGINARY", "IDS_FN_IMARGUMENT", "IDS_FN_IMCONJUGATE", "IDS_FN_IMCOS",
                        "IDS_FN_IMDIV", "IDS_FN_IMEXP", "IDS_FN_IMLN", "IDS_FN_IMLOG10", "IDS_FN_IMLOG2", "IDS_FN_IMPOWER",
                        "IDS_FN_IMPRODUCT", "IDS_FN_IMREAL", "IDS_FN_IMSIN", "IDS_FN_IMSQRT", "IDS_FN_IMSUB", "IDS_FN_IMSUM",
                        "IDS_FN_OCT2BIN", "IDS_FN_OCT2DEC", "IDS_FN_OCT2HEX"},
                {"IDS_FN_DAVERAGE", "IDS_FN_DCOUNT", "IDS_FN_DCOUNTA", "IDS_FN_DGET", "IDS_FN_DMAX", "IDS_FN_DMIN", "IDS_FN_DPRODUCT",
                        "IDS_FN_DSTDEV", "IDS_FN_DSTDEVP", "IDS_FN_DSUM", "IDS_FN_DVAR", "IDS_FN_DVARP"},
        };

        // titles and strIDs are parallel arrays. Row i of strIDs fills the data source named by
        // titles[i], so both must keep the same order and length.
        for(int i=0; i<titles.length; i++) {
            DataSource ds = FrameEngine.getInstance().getDataSourceManager().find(titles[i]);

            for(int j=0; j<strIDs[i].length; j++) {
                String str = mHclViewLayout.app.getResourceString(strIDs[i][j]);

                Data data;
                // Reuses the entry already at position j and creates one only when the source is
                // shorter. The source can only grow here, and entries past strIDs[i].length are
                // left as they are.
                if(ds.count() > j) {
                    data = ds.get(j);
                } else {
                    data = null;
                }

                if(data == null) {
                    data = new Data(HCell.this);
                    ds.add(data);
                }

                // A null or empty resource string leaves the caption that the entry already had.
                if(str != null && !str.isEmpty()) {
                    // Drops a leading "_xlfn." so the caption shows the bare function name. For
                    // example, a 12-character string starting with "_xlfn." becomes its last 6
                    // characters.
                    String prefix = "_xlfn.";
                    if(str.startsWith(prefix)) {
                        str = str.substring(prefix.length());
                    }

                    data.setCaption(str);
                }
            }
        }
    }
}
