package com.lordedor.office.hshow.editor.hshowlib;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.renderscript.Int2;
import android.util.Log;
import com.lordedor.androidpc.common.app.ModuleActivity;
import com.lordedor.office.api.SlideShowHost;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.common.HspCursor;
import com.lordedor.office.hshow.HslApp;
import com.lordedor.office.hshow.editor.hshowlib.view.SpellingViewManager;
import com.lordedor.office.hshow.layout.HslLayoutManager;
import com.lordedor.office.hshow.slideshow.HslSlideShowEditManager;
import com.lordedor.office.hshow.slideshow.HslSlideShowRunShowView;
import com.rallario.sdk.suitelib.R;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;

/**
 * Activity hosting the presentation editor and slide show. Nearly every getter forwards to mHslApp
 * or mHslSlideShowEditMgr and returns a sentinel (-1, 0, false or null) while that object is still
 * null, so callers must check for the sentinel rather than expect an exception.
 */
public class HShow extends ModuleActivity implements SlideShowHost, AudioManager.OnAudioFocusChangeListener, HspCursor.CursorListener
{
    private static final String LOG_CLASS = "HShow";

    private HslLayoutManager mLayoutManager;
    private HslApp mHslApp;
    private HslSlideShowEditManager mHslSlideShowEditMgr;
    private HslSlideShowRunShowView mHslSlideShowView;

    private int mOrientation = Configuration.ORIENTATION_UNDEFINED;
    private Uri cameraUUIDImageUri = null;

    private ArrayList<String> mUnSupportFontArray = null;
    private String mSelectedKoreanConsonant = "";
    SpellingViewManager mSpellingViewManager;

    public SpellingViewManager getSpellingViewManager() {
        return mSpellingViewManager;
    }

    /**
     * Returns -1 until the slide show edit manager exists. The getters that follow use the same
     * rule for their own backing object.
     */
    public int getRotation(final int shapeID){
        if(mHslSlideShowEditMgr == null) {
            return -1;
        }

        return mHslSlideShowEditMgr.getRotation(shapeID);
    }


    public HslSlideShowRunShowView getRunShowView(){
        return mHslSlideShowView;
    }

    /**
     * The float -1 returned here is a sentinel and must not be read as a scale factor.
     */
    public float getScale(final int shapeID){
        if(mHslSlideShowEditMgr == null){
            return -1;
        }

        return mHslSlideShowEditMgr.getScale(shapeID);
    }

    public int getScaleTarget(final int shapeID){
        if(mHslSlideShowEditMgr == null){
            return -1;
        }

        return mHslSlideShowEditMgr.getScaleTarget(shapeID);
    }

    /**
     * 3D 장면 설정 가져오기.
     *
     * @return HncParameterSet : 3D 장면 정보를 담고 있는 HncParameterSet
     */
    public HncParameterSet getScene3DSet(final int id){
        if(mHslApp == null){
            return null;
        }

        return mHslApp.getScene3DSet(id);
    }

    /**
     * select item .
     *
     *
     * @return int : select item count
     */
    public int getSelectItemCount(){
        if(mHslSlideShowEditMgr == null) {
            return -1;
        }
        return mHslSlideShowEditMgr.getSelectItemCount();
    }

    public int getSelectItemIndex(final int index){
        if(mHslSlideShowEditMgr == null) {
            return -1;
        }

        return mHslSlideShowEditMgr.getSelectItemIndex(index);
    }


    public int getSelectShapeCount(){
        if(mHslApp == null) {
            Log.d(LOG_CLASS , "getSelectShapeCount() mHslApp is null");
            return -1;
        }

        return mHslApp.getSelectShapeCount();
    }

    public int getSelectedChartForm(){
        if(mHslApp == null) {
            Log.d(LOG_CLASS , "getSelectedChartForm() mHslApp is null");
            return -1;
        }
        return mHslApp.getSelectedChartForm();
    }

    public boolean getSelectedContentsProperties(final HncParameterSet CPSet){
        if(mHslApp == null) {
            Log.d(LOG_CLASS , "getSelectedContentsProperties() mHslApp is null");
            return false;
        }

        return mHslApp.getSelectedContentsProperties(CPSet);
    }

    public String getSelectedKoreanConsonantText(){
        // Starts as an empty string and is returned as-is.
        return mSelectedKoreanConsonant;
    }

    /**
     * ISO is passed straight through to mHslApp, which decides how the selected string is
     * produced.
     */
    public String getSelectedString(final boolean ISO){
        if(mHslApp == null) {
            Log.d(LOG_CLASS , "getSelectedString() mHslApp is null");
            return null;
        }

        return mHslApp.getSelectedString(ISO);
    }

    /**
     * 문자의 시작 및 끝 index 값 얻기.
     *
     * @return int[] : 글자의 시작 및 끝 Index가 담긴 변수
     */
    public int[] getSelectedTextIndex(){
        if(mHslApp == null) {
            Log.d(LOG_CLASS, "getSelectedTextIndex() mHslApp is null");
            return null;
        }

        return mHslApp.getSelectedTextIndex();
    }

    /**
     * Returns false both when mHslApp is missing and when mHslApp itself returns false, so the two
     * cases cannot be told apart.
     */
    public boolean getSepiaParameterSet(final long sepia_value){
        if(mHslApp == null) {
            Log.d(LOG_CLASS , "getSepiaParameterSet() mHslApp is null");
            return false;
        }
        return mHslApp.getSepiaParameterSet(sepia_value);
    }

    public int[] getShape3dRotationIndex(){
        if(mHslApp == null) {
            Log.d(LOG_CLASS , "getShape3dRotateIndex() mHslApp is null");
            return null;
        }

        return mHslApp.getShape3dRotationIndex();
    }

    /**
     * The bitmap is filled in by mHslApp. On a false result it may have been left untouched.
     */
    public boolean getShapeDuotoneImage(final Bitmap bitmap, final int sub, final int right, final int bottom){
        if(mHslApp == null) {
            Log.d(LOG_CLASS , "getShapeDuotoneImage() mHslApp is null");
            return false;
        }

        return mHslApp.getShapeDuotoneImage(bitmap, sub, right, bottom);
    }

    public int getShapeEffectUIIndex(final int shapeId){
        if(mHslApp == null) {
            return -1;
        }

        return mHslApp.getShapeEffectUIIndex(shapeId);
    }

    /**
     * When mHslApp is null this returns without drawing, so the bitmap keeps whatever it held
     * before.
     */
    public void getShapeGlowTileImage(final Bitmap bitmap, final int sub, final int height, final int width, final float radius){
        if(mHslApp == null) {
            Log.d(LOG_CLASS, "getShapeGlowTileImage() mHslApp is null");
            return;
        }
        mHslApp.getShapeGlowTileImage(bitmap,sub,height,width,radius);
    }


    public void getShapeHatchTileImage(final Bitmap bitmap, final int sub, final int height, final int width){
        if(mHslApp == null) {
            Log.d(LOG_CLASS , "getShapeHatchTileImage() mHslApp is null");
            return;
        }

        mHslApp.getShapeHatchTileImage(bitmap, sub, height, width);
    }

    public int getShapeID(final int index){
        if(mHslSlideShowEditMgr == null) {
            return -1;
        }

        return mHslSlideShowEditMgr.getShapeID(index);
    }

    public int[] getShapeShadowIndex(){
        if(mHslApp == null) {
            return null;
        }

        return mHslApp.getShapeShadowIndex();
    }

    public int getShapeStyleIndex(){
        if(mHslApp == null) {
            return -1;
        }

        return mHslApp.getShapeStyleIndex();
    }

    public void getShapeStyleTileImage(final Bitmap bitmap, final int sub, final int height, final int width, final float radius){
        if(mHslApp == null) {
            Log.d(LOG_CLASS , "getShapeStyleTileImage() mHslApp is null");
            return;
        }

        mHslApp.getShapeStyleTileImage(bitmap, sub, height, width, radius);
    }



    /**
     * 새로운 문서에 대한 default 값 불러오기.
     *
     * @return String : default 문서 명
     */
    public String getSharedThemeDefaultName(){return getResources().getString(R.string.IDS_HShowNewDocumentName) + ".pptx";}


    /**
     * 슬라이드 쇼 시작 페이지 index.
     *
     * @return int : 슬라이드 쇼 시작 페이지 index
     */
    @Override
    public int getSlideBeginIndex(){
        // Both the run-show view and mHslApp are needed, because the starting slide is found by
        // looking up the view's first-loaded page GUID in the document.
        if(mHslSlideShowView == null || mHslApp == null){
            return -1;
        }

        return mHslApp.GetSlidePageIndexByGuid(mHslSlideShowView.FirstLoadPageGuid);
    }

    /**
     * Slide Show의 Page 개수 가져오기.
     *
     * @return int : Page 개수 가져오기
     */
    @Override
    public int getSlideCount(){
        if(mHslSlideShowView == null){
            if(mHslApp == null){
                return -1;
            }

            // Used only when no slide show view exists, so the count can still be read before a
            // show starts.
            return mHslApp.B2BGetTotalPage();
        }

        // While the run-show view exists, the count is one less than the view's page count, e.g. a
        // view reporting 11 pages gives 10. Without the view, the document's total page count from
        // mHslApp is returned unchanged, so the two paths are not interchangeable.
        return mHslSlideShowView.getPageCount() - 1;
    }


    public String getSlideID(final int index){
        if(mHslApp == null){
            Log.d(LOG_CLASS, "getSlideID() mHslApp is null");
            return null;
        }
        return mHslApp.getSlideID(index);
    }

    public int getSlideLayoutCount(final int guidLayoutIndex){
        if ( mHslApp == null) {
            Log.d(LOG_CLASS, "getMasterCount() mHslApp is null");
            return -1;
        }

        return mHslApp.getSlideLayoutCount(guidLayoutIndex);
    }

    /**
     * 슬라이드 별 노트 스트링 가져오기.
     *
     * @return String : 해당 노트의 문자열
     */
    @Override
    public String getSlideNote(final int slideIndex){
        if(mHslApp == null) {
            return null;
        }

        return mHslApp.GetSlideNoteString(slideIndex);
    }

    public int getSlidePageCount(){
        if(mHslApp == null) {
            Log.d(LOG_CLASS, "getSlidePageCount() mHslApp is null");
            return -1;
        }
        return mHslApp.getSlidePageCount();
    }

    public int getSlidePageIndex(final String guid){
        if(mHslApp == null) {
            Log.d(LOG_CLASS, "getSlidePageIndex() mHslApp is null");
            return  -1;
        }

        return mHslApp.getSlidePageIndex(guid);
    }

    @Override
    public Bitmap getSlidePageShot(final int pos, final int wi, final int hi){

        if(mHslApp == null){
            return null;
        }

        Int2 thumbSize = mHslApp.getThumbSize();

        // -1 in either dimension keeps both default thumbnail sizes. A caller must pass real
        // values for width and height together, because passing one of them alone has no effect.
        if(wi != -1 && hi != -1){
            // The Int2 returned by getThumbSize() is written to directly before it is passed on.
            thumbSize.x = wi;
            thumbSize.y = hi;
        }

        // Page shots are rendered at the final thumbSize for page pos. The remaining arguments are
        // fixed at null and false.
        return mHslApp.B2BGetPageShot(thumbSize.x, thumbSize.y, pos, null, false, false, null);

    }

    public String getSlidePageTitle(final int pos){
        if(mHslApp == null) {
            Log.d(LOG_CLASS, "getSlidePageTitle() mHslApp is null");
            return null;
        }

        return mHslApp.getSlidePageTitle(pos);
    }

    @Override
    public int getSlideRealIndex(final String SlideID){
        if(mHslApp == null){
            return -1;
        }
        // Converts a slide GUID into its position in the document. It returns -1 only when mHslApp
        // is missing; other results come from mHslApp.
        return mHslApp.GetSlidePageIndexByGuid(SlideID);
    }

    public int getSlideStartPageNumber(){
        if(mHslApp == null) {
            Log.d(LOG_CLASS, "getSlideStartPageNumber() mHslApp is null");
            return -1;
        }
        return mHslApp.getFirstSlideNum();
    }

    /**
     * 3D효과 설정 가져오기.
     *
     * @return HncParameterSet : 3D효과 정보를 담고 있는 HncParameterSet
     */
    public HncParameterSet getSp3DSet(final int id){
        if(mHslApp == null){
            return null;
        }

        return mHslApp.getSp3DSet(id);
    }


    @Override
    public String getSplashImagePath(){
        return "splash_show";
    }

    @Override
    public int getStatusInfo(final int nTag, final int nValue){
        switch(nTag) {
            // Tag 102 returns 0 once the file is open and also when mHslApp is null. It returns 1
            // only while an app exists whose file is not open yet, so 0 does not by itself prove a
            // document is loaded.
            case 102: // 파일 열기 진행 상태 얻기.
                if ( mHslApp == null)
                    return 0;

                if ( mHslApp.isFileOpen() ) {
                    return 0;
                } else {
                    return 1;
                }

            // Tag 103 returns 1 only while the run-show view reports it is showing, and 0 when
            // there is no view. Any other tag returns 0.
            case 103: // 슬라이드 쇼 재생 상태 얻기.
                if(mHslSlideShowView == null){
                    return 0;
                }

                if(mHslSlideShowView.isNowShowing()){
                    return 1;
                } else {
                    return 0;
                }

            default:
                return 0;
        }
    }

    public String getStringLoading(){
        return getString(R.string.IDS_MESSAGE_LOAD_PAGE);
    }

    public int getSymbolBulletIndex(){
        if(mHslApp == null) {
            Log.d(LOG_CLASS, "getSymbolBulletIndex() mHslApp is null");
            return -1;
        }

        return mHslApp.getSymbolBulletIndex();
    }

    public boolean getTableBorderListChecked(final int id){
        if(mHslApp == null) {
            Log.d(LOG_CLASS, "getTableBorderListChecked() mHslApp is null");
            return false;
        }

        return mHslApp.getTableBorderListChecked(id);
    }

    public boolean getTableBorderListEanbled(final int id){
        if(mHslApp == null) {
            Log.d(LOG_CLASS, "getTableBorderListEanbled() mHslApp is null");
            return false;
        }

        return mHslApp.getTableBorderListEanbled(id);
    }

    public int getTableBorderStyleIndex(){
        if(mHslApp == null) {
            Log.d(LOG_CLASS , "getTableBorderStyleIndex() mHslApp is null");
            return -1;
        }

        return mHslApp.getTableBorderStyleIndex();
    }


    public int getTableCellMarginIndex(){
        if(mHslApp == null) {
            Log.d(LOG_CLASS, "getTableCellMarginIndex() mHslApp is null");
            return -1;
        }

        return mHslApp.getTableCellMarginIndex();
    }

    public int getTableDashStyleIndex(){
        if(mHslApp == null) {
            Log.d(LOG_CLASS , "getTableDashStyleIndex() mHslApp is null");
            return -1;
        }

        return mHslApp.getTableDashStyleIndex();
    }


    public int getTablePenThicknessIndex(){
        if(mHslApp == null) {
            Log.d(LOG_CLASS, "getTablePenThicknessIndex() mHslApp is null");
            return -1;
        }

        return mHslApp.getTablePenThicknessIndex();
    }

    public int getTableStyleIndex(){
        if(mHslApp == null) {
            Log.d(LOG_CLASS , "getTableStyleIndex() mHslApp is null");
            return -1;
        }

        return mHslApp.getTableStyleIndex();
    }

    public File getTempDir(){
        // Only builds the path "tmp" under the app-specific external files directory; the
        // directory is not created here.
        return new File(getExternalFilesDir(null), "tmp");
    }

    public int getTextBoxAutoFit(){
        if(mHslApp == null) {
            return -1;
        }

        return mHslApp.getTextBoxAutoFit();
    }


    public HncParameterSet getTextBrushSet(final boolean bCheckCurrent){
        if(mHslApp == null){
            return null;
        }

        return mHslApp.getTextBrushSet(bCheckCurrent);
    }

    /**
     * 글자 dash 스타일 index.
     *
     * @return int : 해당하는 index 값
     */
    public int getTextDashStyleIndex(){
        if(mHslApp == null) {
            return -1;
        }
        return mHslApp.getTextDashStyleIndex();
    }

    public int getTextDirection(){
        if(mHslApp == null) {
            // Unlike most getters here, this returns 0 rather than -1 when mHslApp is missing.
            return 0;
        }
        return mHslApp.getTextDirection();
    }

    public int getTextEffectUIIndex(final int shapeId){
        if(mHslApp == null) {
            return -1;
        }

        return mHslApp.getTextEffectUIIndex(shapeId);
    }

    public int getTextGradientGroupType(final boolean nAlawsDefaultReturn){
        if(mHslApp == null){
            return -1;
        }

        return mHslApp.getTextGradientGroupType(nAlawsDefaultReturn);
    }


    public int[] getTextShadowIndex(){
        if ( mHslApp == null) {
            return null;
        }

        return mHslApp.getTextShadowIndex();
    }

    /**
     * 글자 style.
     *
     * @return int : 해당하는 index 값
     */
    public int getTextStyleIndex(){
        if(mHslApp == null){
            return -1;
        }

        return mHslApp.getTextStyleIndex();
    }


    public void getTextStyleTileImage(final Bitmap bitmap, final int sub, final int height, final int width, final boolean direction){
        if(mHslApp == null) {
            Log.d(LOG_CLASS, "getTextStyleTileImage() mHslApp is null");
            return;
        }


        mHslApp.getTextStyleTileImage(bitmap, sub, height, width, direction);
    }


    public int getTextThicknessIndex(){
        if(mHslApp == null) {
            return -1;
        }

        return mHslApp.getTextThicknessIndex();
    }

    public String getThemeFontName(final String FontName, final boolean BoldTag) {
        if( mHslApp == null ) {
            Log.d(LOG_CLASS , "getThemeFontName() mHslApp is null");
            return null;
        }
        return mHslApp.getThemeFontName(FontName, BoldTag);
    }

    public int getThicknessIndex(){
        if(mHslApp == null) {
            return -1;
        }
        return mHslApp.getThicknessIndex();
    }

    public byte[] getThumbnail(final int pageNumber, final int width, final int height) {
        // Checked before allocating, so no bitmap is created when there is no app to draw it.
        if( mHslApp == null ) {
            Log.d(LOG_CLASS , "getThumbnail() mHslApp is null");
            return null;
        }

        // ARGB_8888 uses 4 bytes per pixel, so a 200 x 150 request allocates 120,000 bytes before
        // compression. Bitmap.createBitmap throws if width or height is zero or negative, and
        // there is no mHslApp guard for that case.
        final Bitmap b = Bitmap.createBitmap( width, height, Bitmap.Config.ARGB_8888);
        // The thumbnail is drawn with 0 as its second argument. The result is encoded only when
        // drawing reports success; otherwise null is returned.
        if (mHslApp.onDrawSlideThumbnail(b, 0, width, height)) {
            final ByteArrayOutputStream os = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value 100 does not change the output.
            b.compress(Bitmap.CompressFormat.PNG, 100, os);
            return os.toByteArray();

        }
        return null;
    }

    public int getThumbnailViewState(){
        int nActiveLayout = getActiveLayout();

        // Only layouts 0, 1 and 7 produce a thumbnail state. Every other layout gives 0, as does a
        // missing layout manager.
        switch(nActiveLayout){
            case 0:
            case 1:
            case 7:
                if(mLayoutManager == null){
                    return 0;
                }

                // States: 1 = common view option in landscape, 3 = common view option otherwise, 2
                // = no common view option in landscape, 4 = no common view option otherwise.
                // mOrientation starts as ORIENTATION_UNDEFINED, so until it is set the
                // non-landscape values 3 or 4 are returned.
                if(mLayoutManager.isCommonViewOption()){
                    if(mOrientation == Configuration.ORIENTATION_LANDSCAPE){
                        return 1;
                    }else{
                        return 3;
                    }
                }else{
                    if(mOrientation == Configuration.ORIENTATION_LANDSCAPE){
                        return 2;
                    }else{
                        return 4;
                    }
                }

            default:
                return 0;
        }
    }

    public HncParameterSet getTransformationSet(){
        if(mHslApp == null){
            return null;
        }

        return mHslApp.getTransformationSet();
    }

    /**
     * 음악 절대 경로 가져오기.
     *
     * @return String : 음악파일의 절대경로
     */
    public String getTransitionGetSoundFilePath(){
        if(mHslApp == null) {
            Log.d(LOG_CLASS, "getTransitionGetSoundFilePath() mHslApp is null");
            return null;
        }

        return mHslApp.getTransitionGetSoundFilePath();
    }

    public int[] getTransitionInfo(){
        if(mHslApp == null) {
            Log.d(LOG_CLASS, "getTransitionInfo() mHslApp is null");
            return null;
        }

        return mHslApp.getTransitionInfo();
    }

    public boolean getTransitionIsCacheSoundIndex(){
        // Every transition-sound boolean getter returns false without an app, which reads the same
        // as the sound feature being off.
        if(mHslApp == null) {
            Log.d(LOG_CLASS, "getTransitionIsCacheSoundIndex() mHslApp is null");
            return false;
        }

        return mHslApp.getTransitionIsCacheSoundIndex();
    }


    public boolean getTransitionIsRepeatSound(){
        if(mHslApp == null) {
            Log.d(LOG_CLASS, "getTransitionIsRepeatSound() mHslApp is null");
            return false;
        }

        return mHslApp.getTransitionIsRepeatSound();
    }

    public boolean getTransitionIsUseSound(){
        if(mHslApp == null) {
            Log.d(LOG_CLASS, "getTransitionIsUseSound() mHslApp is null");
            return false;
        }

        return mHslApp.getTransitionIsUseSound();
    }

    public boolean getTransitionIsUseSoundIndex(){
        if(mHslApp == null) {
            Log.d(LOG_CLASS, "getTransitionIsUseSoundIndex() mHslApp is null");
            return false;
        }

        return mHslApp.getTransitionIsUseSoundIndex();
    }
    public String getTransitionSoundFileName(){
        if(mHslApp == null) {
            Log.d(LOG_CLASS, "getTransitionSoundFileName() mHslApp is null");
            return null;
        }

        return mHslApp.getTransitionSoundFileName();
    }

    /**
     * sound file index 가져 오기
     *
     * @return int : SoundFileIndex
     */
    public int getTransitionSoundIndex(){
        if(mHslApp == null) {
            Log.d(LOG_CLASS, "getTransitionSoundIndex() mHslApp is null");
            return -1;
        }

        return mHslApp.getTransitionSoundIndex();
    }


    public float getTransparency(final int index){
        if(mHslSlideShowEditMgr == null) {
            return -1;
        }
        return mHslSlideShowEditMgr.getTransparency(index);
    }

    public int[] getTwoColor(final int id){
        return mHslSlideShowEditMgr.getTwoColor(id);
    }

    public Uri getUUIDImageUri(){
        // Holds the camera image Uri and stays null until it is assigned.
        return cameraUUIDImageUri;
    }

    public ArrayList<String> getUnSupportFonts(){
        // Stays null until the list of unsupported fonts is assigned, so callers must handle null.
        return mUnSupportFontArray;
    }

    /**
     * undo, redo list를 가져오다.
     *
     * @return String[] : redo, undo list가 담겨있는 string 배열 객체
     */
    public String[] getUndoList(){
        if(mHslApp == null){
            Log.d(LOG_CLASS, "getUndoList() mHslApp is null");
            return null;
        }

        return mHslApp.getUndoList();
    }



    @Override
    public String getUpdaterPackageName() {
        return "com.lordedor.office.hshow.editor.hshowlib.updater";
    }

    public String getUriPath(final Uri uri){
        Cursor cursor;

        String[] proj = {MediaStore.Images.Media.DATA};
        String result = null;

        cursor = getContentResolver().query(uri, proj, null, null, null);

        // A null cursor means the query could not be run for this uri, so there is nothing to
        // close.
        if(cursor == null){
            return null;
        }else{
            // The result of moveToFirst() is ignored. On an empty cursor the getString call below
            // throws, and the catch block turns that into null.
            cursor.moveToFirst();
        }

        int column_index = 0;
        int colCount = cursor.getColumnCount();

        if(colCount == 0){
            cursor.close();
            return null;
        }else{
            // getColumnIndex returns -1 when the DATA column is missing. getString(-1) then throws
            // and is also reported as null.
            column_index = cursor.getColumnIndex(proj[0]);
        }

        // The cursor is closed on every exit path after the query: no columns, read failure and
        // success.
        try{
            result = cursor.getString(column_index);
        }catch(Exception e){
            cursor.close();
            return null;
        }
        cursor.close();

        return  result;
    }

    public int getUserSoundCacheIndex(final String FilePath){
        if(mHslApp == null) {
            Log.d(LOG_CLASS, "getUserSoundCacheIndex() mHslApp is null");
            return -1;
        }

        return mHslApp.getUserSoundCacheIndex(FilePath);
    }
}
