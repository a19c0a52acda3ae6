/*
 * Wraps one native spreadsheet document held by a long handle, and sends almost every call to a
 * private native method with that handle as its first argument. The constructor gets the handle
 * from nativeInit using the owning app's native pointer, and destroy ends the lifecycle: it resets
 * the autosave manager, frees the native document under the app's native lock, zeroes the handle
 * and drops the app. Some methods adapt Java arguments for native code, such as single-element
 * arrays used as out parameters, boolean arrays that bundle flags, StringBuffers refilled from
 * native strings and Vectors copied into int arrays. Native sub-objects come back as long pointers
 * and are wrapped in new Java objects, or null when the pointer is zero. A few values are kept
 * only on the Java side: autoSavePath, localeName and the listener.
 */
package com.lordedor.office.hcell;

import com.lordedor.office.common.HncParameterSet;

import java.util.Vector;

/**
 * 
 * 문서의 데이터를 관리하는 클래스<br>
 * 
 * 문서 데이터를 저장 및 Export 하는 등의 기능들을 제공한다. <br>
 * 
 */
public class HclDoc {
	
	/**
	 * Supplies the native pointer at construction and the mLockNative object that insertPicture
	 * and destroy lock on. destroy sets it to null, and refreshView checks for that before using
	 * it.
	 */
	public HclApp app = null;   // HclApp 참조 저장
	/**
	 * Public, so it is assigned outside this class. Within the class, destroy calls resetAutosave
	 * on it and then clears it, and getAutosaveManager returns it as it stands.
	 */
	public AutosaveManager listener = null;     // AutosaveManager 참조 저장

	/**
	 * Set by nativeInit in the constructor and passed first to every native call. It is 0 before
	 * the constructor's native call returns and again after destroy, so later calls hand native
	 * code a zero handle.
	 */
	public long nativeHandle = 0;
 
	public boolean interactive = true;
	public boolean visible = true;
	public boolean modifiedFlag = false;
	
	/**
	 * Java-side copy of the last path given to setAutoSavePath, so callers can read it without a
	 * native call. It stays null until that method runs.
	 */
	public String autoSavePath = null;

	//HclDoc 생성 , 초기화
	public HclDoc( HclApp app ) {
		// nativeInit runs before this.app is assigned, so the handle exists before the field does.
		// app is dereferenced here, so a null app throws NullPointerException and no native
		// document is created.
		nativeHandle = nativeInit( app.getNativePoint() );

		this.app = app;
	}	

	/**
	 * Both flags go to native code unchanged, and the boolean result is native's own. No Java
	 * state changes here.
	 */
	public boolean endEditMode( boolean bTof, boolean activate  ) {
		return nativeEndEditMode( nativeHandle, bTof, activate );
	}

	/**
	 * getSelectedLocaleIndex calls this once for each index below getLocaleCount, always with the
	 * same token, an empty item string and size 0, and compares each returned name with
	 * localeName.
	 */
	public String getLocaleItem( int nID, int nToken, String pstrItem, int nSize ){
		return nativeGetLocaleItem( nativeHandle, nID, nToken, pstrItem, nSize );
	}

	// 작업을 수행할 수 없는 상태이면 그림을 삽입하지 않는다.
	public boolean insertPicture( String path ) {
		// The field is read once into a local variable for the check and the lock.
		HclApp app = this.app;
		// A refusal here returns false without calling native code, so a false result can mean
		// either that the app refused the action or that the native insert failed.
		if ( app != null && !app.canDoAction() ) {
			return false;
		}
		// Holding the app's native lock keeps this insert from running at the same time as
		// destroy, which frees the native document under the same lock. nativeHandle is read
		// inside the lock, so it is the live handle or 0, never one being freed.
		synchronized ( app.mLockNative ) {
			return nativeInsertPicture( nativeHandle, path );
		}
	}

	/**
	 * The point array and every scalar go to native code in the same order. No check is made on
	 * the length of polyPts, and native code's int result is returned as is.
	 */
	public int addCircleNEllipse( int shapeType, float[] polyPts, float fDist, boolean fillShape, int nShapeId, int worldRotateAng, float angleRatio ) {
		return nativeAddCircleNEllipse( nativeHandle, shapeType, polyPts, fDist, fillShape, nShapeId, worldRotateAng, angleRatio);
	}
	
	/**
	 * Saves through native code directly. Neither the listener nor the Java copy of autoSavePath
	 * is consulted here; native code uses whatever path setAutoSavePath last gave it.
	 */
	public boolean autoSave() {
		return nativeAutoSave( nativeHandle );
	}

	/**
	 * The parameter set crosses the boundary only as its native pointer, so point must be
	 * non-null. Anything native code writes into the set is visible through the same Java object.
	 */
	public boolean setGoalSeek( HncParameterSet point ) {
		return nativeSetGoalSeek( nativeHandle, point.getNativePointer() );
	}
	
	/**
	 * Like addCircleNEllipse, but with a second array of angles beside the points. isLine is
	 * forwarded untouched, and the int result comes straight from native code.
	 */
	public int addLineNArrow( boolean isLine, float[] polyPts, float[] polyAngs, boolean fillShape, int nShapeId, float angleRatio ) {
		return nativeAddLineNArrow( nativeHandle, isLine, polyPts, polyAngs, fillShape, nShapeId, angleRatio);
	}

	/**
	 * start and closed are ints, not booleans, and are passed through without interpretation. Both
	 * float arrays are handed over as they are.
	 */
	public int addFreeFormShape( int start, float[] polyPts, float[] polyAngs, boolean fillShape, int nShapeId, int closed, float angleRatio ) {
		return nativeAddFreeFormShape( nativeHandle, start, polyPts, polyAngs, fillShape, nShapeId, closed, angleRatio);
	}

	public boolean isParaNumBulletShape( boolean isPreview ) { 
		return nativeIsParaNumBulletShape( nativeHandle, isPreview );
	}

	//현재 Arrary fomula 영역이 선택되었는지 여부를 확인 한다.
	public boolean isArrayCellsActive() {
		return nativeIsArrayCellsActive(nativeHandle);
	}

	//현재 MultipleOp결과가 선택되었는지 확인 한다.
	public boolean isOpTableCellsActive() {
		return nativeIsOpTableCellsActive(nativeHandle);
	}

	/**
	 * These selection queries read the native selection when they are called. Nothing is cached on
	 * the Java side, so each call reflects the current selection.
	 */
	public boolean isSingleCellSelected() {
		return nativeIsSingleCellSelected(nativeHandle);
	}

	//현재 선택되어 있는 셀들이 단일 영역 내에 있는지 확인 한다.
	public boolean isSingleRangeSelected() {
		return nativeIsSingleRangeSelected(nativeHandle);
	}

	//현재 선택되어 있는 셀들 내에 병합 셀이 존재하는지 그 여부를 확인 한다.
	public boolean isMergedCellsSelected() {
		return nativeIsMergedCellsSelected(nativeHandle);
	}

	public boolean isSelectedOneTxoShape() {
		return nativeIsSelectedOneTxoShape(nativeHandle);
	}

	public boolean isPivotTableSelected() {
		return nativeIsPivotTableSelected(nativeHandle);
	}

	public boolean isRotateEnabled() {
		return nativeIsRotateEnabled(nativeHandle);
	}

	/**
	 * No Java copy of the title is kept. getDocTitle reads it back from native code.
	 */
	public void setDocTitle( String title ) {	nativeSetDocTitle( nativeHandle, title );}

	/**
	 * The boolean that nativeSetModified returns is dropped, and the public modifiedFlag field is
	 * not touched. isModified and postOpenUpdate work through this same native state.
	 */
	public void setModified(boolean bModified) {
		nativeSetModified(nativeHandle, bModified);
	}

	/**
	 * Paired with getMacroSecurity, which reads the value back from native code. No Java copy is
	 * kept.
	 */
	public void setMacroSecurity( int nObjectSecurity ) {nativeSetMacroSecurity( nativeHandle, nObjectSecurity );}
	
	public void setDVListItem( String input ) {	nativeSetDVListItem( nativeHandle, input ); }
	
	/**
	 * Returns native code's long unchanged. The resize variant below also takes the touched index
	 * and a view name.
	 */
	public long checkSmartTableRange( int action, String range ) { return nativeCheckSmartTableRange( nativeHandle, action, range );}
	
	public long checkSmartTableResizeRange( int touchedIndex, String range, String viewName ) { return nativeCheckSmartTableResizeRange( nativeHandle, touchedIndex, range, viewName );}

	public int getMacroSecurity() {return nativeGetMacroSecurity( nativeHandle );};
	
	/**
	 * pSet must be non-null because its native pointer is taken. The boolean result is native's;
	 * any data produced lands in the set.
	 */
	public boolean getName( int nIndex, HncParameterSet pSet) {
		return nativeGetName( nativeHandle, nIndex, pSet.getNativePointer());
	}

	public boolean getAutomaticRecalc(){
		return nativeGetAutomaticRecalc( nativeHandle );
	}

	public void getObjectPos( HncParameterSet pset ) {
		nativeGetObjectPos( nativeHandle, pset.getNativePointer());
	}

	public void setFindGotoOptionStop() {
		nativeSetFindGotoOptionStop( nativeHandle );
	}

	public short getBookProtectionPW() {
		return nativeGetBookProtectionPW( nativeHandle );
	}
	
	public String getCellText() {
		return nativeGetCellText( nativeHandle );
	}

	// 결과가 3이 아니면 버퍼 내용을 네이티브가 돌려준 문자열로 바꾼다.
	public int dataValidateCheckNumber(StringBuffer refers){
		// The buffer's current text is taken as a String snapshot, so native code never sees the
		// StringBuffer itself.
		int nRes = nativeDataValidateCheckNumber( nativeHandle, refers.toString() );
		
		String strRefers = null;
		// Worked case: with refers holding some text, a result of 3 leaves the buffer exactly as
		// it was. Any other result, for example 0, sends the same original text to the string
		// variant, and the buffer then holds only what that call returned. The int result is
		// returned either way.
		if ( nRes !=3 ) {
			strRefers = nativeDataValidateCheckNumberString( nativeHandle, refers.toString() );
			refers.delete(0, refers.length());
			refers.append( strRefers );
		}
		
		return nRes;
	}

	public void unSelectAllShape() {
		nativeUnSelectAllShape( nativeHandle );
	}

	public long getFormatCellShadeAID() {
		return nativeGetFormatCellShadeAID( nativeHandle );
	}


	/**
	 * styleName, oldName, the type and the check-only flag are forwarded in order. Native code
	 * decides the boolean.
	 */
	public boolean checkInputParam( String styleName, String oldName, int nType, boolean bOnlyCheck){
		return nativeCheckInputParam( nativeHandle, styleName, oldName, nType, bOnlyCheck );
	}

	/**
	 * Returns native code's int verdict on the name unchanged. cond is passed through.
	 */
	public int validDefinedName(String Name, boolean cond) 
	{
		return nativeValidDefinedName( nativeHandle, Name, cond );
	}

	/**
	 * The format string is classified by native code. isDate and isTime below work the same way
	 * for their own categories.
	 */
	public boolean isCustom(String strFormat) {
		return nativeIsCustom( nativeHandle, strFormat );
	}

	public boolean isDate(String strFormat) {
		return nativeIsDate( nativeHandle, strFormat );
	}

	public boolean isTime(String strFormat) {
		return nativeIsTime( nativeHandle, strFormat );
	}

	/**
	 * Category and token select the entry in native code. The time variant below takes the same
	 * pair.
	 */
	public String getDateFormatString( int nCategory, int nToken ) {
		return nativeGetDateFormatString( nativeHandle, nCategory, nToken );
	}
	
	public String getTimeFormatString( int nCategory, int nToken ) {
		return nativeGetTimeFormatString( nativeHandle, nCategory, nToken );
	}
	
	//인덱스를 이용한 분수 값을 얻습니다.
	public String getFractionFormatItem( int nToken ) {
		return nativeGetFractionFormatItem( nativeHandle, nToken );
	}

	//인덱스를 이용한 백분율 값을 얻습니다.
	public String getPercentFormatString( int nToken ) {
		return nativeGetPercentFormatString( nativeHandle, nToken );
	}

	//인덱스를 이용한 지수 값을 얻습니다.
	public String getExponentFormatString( int nToken ) {
		return nativeGetExponentFormatString( nativeHandle, nToken );
	}

	//인덱스를 이용한 기타 값을 얻습니다.
	public String getEtcFormatString( int nToken ) {
		return nativeGetEtcFormatString( nativeHandle, nToken );
	}

	public String getStringFormatString() {
		return nativeGetStringFormatString( nativeHandle );
	}
	
	/**
	 * Gives the upper bound of the loop in getSelectedLocaleIndex, so that loop calls
	 * getLocaleItem once per index from 0 to this count minus 1.
	 */
	public int getLocaleCount( ){
		return nativeGetLocaleCount( nativeHandle );
	}
	
	public int getLocaleLCID( ){
		return nativeGetLocaleLCID( nativeHandle );
	}

	public int getSheets() {
		return nativeGetSheets( nativeHandle );
	}

	/**
	 * The name is looked up by native code, and the int it returns is passed back unchanged.
	 */
	public int getSheetIndex( String sheetName ) {
		return nativeGetSheetIndex( nativeHandle, sheetName );
	}
	
	public void setShowRowColHeading( boolean flag ) {
		 nativeSetShowRowColHeading( nativeHandle, flag );
	}
	
	// row[0], col[0]에 활성 셀 위치를 돌려준다.
	public void getActiveCell( int[] row, int[] col )
	{
		// Both arrays must hold at least one element, or an ArrayIndexOutOfBoundsException is
		// thrown before native code is reached. The incoming values are copied in first, in
		// row-then-column order, so native code sees them.
		int[] result = new int[]{ row[0], col[0] };
		nativeGetActiveCell( nativeHandle,  result );
		// Worked case: row {5} and col {2} go in as {5, 2}. If native code writes {7, 3}, the
		// caller sees row[0] = 7 and col[0] = 3. If native code leaves the array alone, the inputs
		// come back unchanged.
		row[0] = result[0];
		col[0] = result[1];
	}
	
	// 현재 선택되어 있고, 포커스가 있는 시트의 인덱스 값을 얻습니다.
	public int getActiveSheet(){
		return nativeGetActiveSheet( nativeHandle );
	}

	public int getHiddenSheets(){
		return nativeGetHiddenSheets( nativeHandle );
	}

	public int getSelectedSheets(){
		return nativeGetSelectedSheets( nativeHandle );
	}

	/**
	 * isModified * @return boolean * *@brief 현재 클래스의 수정 상태를 얻습니다.
	 */
	public boolean isModified() {
		// Reads the native modified state, not the modifiedFlag field. setModified and
		// postOpenUpdate change that same native state.
		return nativeIsModified( nativeHandle );
	}

	//현재 통합 문서가 현재 편집 중인지 얻습니다.
	public boolean isEditingMode(){
		// prepareSave uses this to decide whether an edit must be ended before saving.
		return nativeIsEditingMode( nativeHandle );
	}

	public void toggleSelectionData( boolean flag ) {
		nativeToggleSelectionData( nativeHandle, flag );
	}

	//현재 통합 문서가  Readonly Value인지 얻습니다.
	public boolean isReadOnly(){
		return nativeIsReadOnly( nativeHandle );
	}

	public boolean isSameScenarioName(String name, int space){
		return nativeIsSameScenarioName( nativeHandle, name, space );
	}

	public void  setShowPopList(boolean showPopList)
	{
		nativeSetShowPopList( nativeHandle, showPopList );
	}

	public boolean isDoAskDeleteSheets(){
		return nativeIsDoAskDeleteSheets( nativeHandle );
	}

	public boolean getHaveHiddenRange(){
		return nativeGetHaveHiddenRange( nativeHandle );
	}

	/**
	 * The name and flag are forwarded; the boolean tells whether native code carried out the jump.
	 */
	public  boolean gotoDefinedName(String name, boolean flag)
	{
		return nativeGotoDefinedName(nativeHandle, name, flag);
	}

	public int getCurrencyCount() {
		return nativeGetCurrencyCount( nativeHandle );
	}
	
	public String getCurrencyDescription( int nToken ) {
		return nativeGetCurrencyDescription( nativeHandle, nToken );
	}

	/**
	 * The token and the separator, decimal-place and negative-number settings are forwarded as
	 * four ints. The account variant later drops the negative setting.
	 */
	public String getCurrencyFormatString( int nToken,int nThouSeparator,int nPointNum, int nNegNum  ) {
		return nativeGetCurrencyFormatString( nativeHandle, nToken, nThouSeparator, nPointNum, nNegNum);
	}
	
	public boolean getCurrencyIsFront( int nToken ) {
		return nativeGetCurrencyIsFront( nativeHandle, nToken );
	}
	
	public int getCurrencyMinusPos( int nToken ) {
		return nativeGetCurrencyMinusPos( nativeHandle, nToken );
	}
	
	public String getCurrencySymbol( int nToken ) {
		return nativeGetCurrencySymbol( nativeHandle, nToken );
	}
	
	public boolean checkRangeForConvDimension( String range, boolean isConvColtoRow ){
		return nativeCheckRangeForConvDimension(nativeHandle, range, isConvColtoRow );
	}

	/**
	 * pSet is passed by native pointer and must be non-null. Function details end up in that set.
	 */
	public boolean getFuncInfo( HncParameterSet pSet ){
		return nativeGetFuncInfo( nativeHandle, pSet.getNativePointer());
	}

	public boolean getValIsComma(){
		return nativeGetValIsComma( nativeHandle );
	}
	
	public int getValMinusIndex(){
		return nativeGetValMinusIndex( nativeHandle );
	}
	
	public int getValCategoryIndex(){
		return nativeGetValCategoryIndex( nativeHandle );
	}
	
	public int getValFractionPoint() {
		return nativeGetValFractionPoint( nativeHandle );
	}

	public int getValFormatSelIndex(){
		return nativeGetValFormatSelIndex( nativeHandle );
	}

	public int getValCurrencySymbolIndex(){
		return nativeGetValCurrencySymbolIndex( nativeHandle );
	}

	public int getValLocaleSelIndex(){
		return nativeGetValLocaleSelIndex( nativeHandle );
	}

	public int getSymbolIndex(){
		return nativeGetSymbolIndex( nativeHandle );
	}

	/**
	 * The sheet number is passed as given, with no range check on the Java side.
	 */
	public boolean getViewMode(int nSheetNo){
		return nativeGetViewMode( nativeHandle, nSheetNo );
	}

	public String getDocTitle() {
		return nativeGetDocTitle( nativeHandle );
	}
	
	/**
	 * Native code fills the given set, passed by its native pointer.
	 */
	public void loadRecentFuncList( HncParameterSet sRecentFuncList ) {
		nativeLoadRecentFuncList( nativeHandle,  sRecentFuncList.getNativePointer());
	}
	
	/**
	 * 문서를 닫고 네이티브 자원을 해제합니다.
	 */
	public synchronized void destroy() {
		// The listener is reset before the native document is freed, so the autosave manager is
		// shut down while the document still exists.
		if ( listener != null )
		{
			listener.resetAutosave();
			listener = null;
		}
		
		// The app must still be set when this runs, since its lock is taken here. The same lock
		// guards insertPicture.
		synchronized(app.mLockNative) {
			nativeFini( nativeHandle );
			
			// The handle is zeroed and the app dropped while the lock is still held. Code that
			// takes the same lock and then reads nativeHandle therefore sees 0 after teardown, and
			// refreshView becomes a no-op.
			nativeHandle 	= 0;
			app 			= null;
		}
	}

	/**
	 * The name and flag are forwarded, and the int from native code is returned as is.
	 */
	public int findName( String nameIn, int flag ){
		return nativeFindName( nativeHandle, nameIn, flag );
	}
	
	/**
	 * Restore and backup act on the native document only. No Java-side copy is kept by either
	 * method.
	 */
	public void restoreRTEStreamObj()
	{
		nativeRestoreRTEStreamObj( nativeHandle );
	}

	public void backupRTEStreamObj()
	{
		nativeBackupRTEStreamObj( nativeHandle );
	}
	
	/**
	 * Both parameter sets must be non-null, since each is passed by its native pointer. showOrNot
	 * is an int, passed through.
	 */
	public void addScenario(int showOrNot, HncParameterSet pSet, HncParameterSet pCellPos){
		nativeAddScenario( nativeHandle, showOrNot, pSet.getNativePointer(), pCellPos.getNativePointer() );
	}

	public void doScenarioSummary(){
		nativeDoScenarioSummary( nativeHandle );
	}

	/**
	 * The filter name is forwarded, and native code's int result is returned unchanged.
	 */
	public int saveScenarioSummary( String filterName){
		return nativeSaveScenarioSummary( nativeHandle, filterName );
	}

	public void scenarioDisplay( int nIndex, String saFrom ){
		nativeScenarioDisplay( nativeHandle, nIndex, saFrom );
	}


	/**
	 * The export flag is forwarded. clearFileWarningMsg and getLastFileWarningMsg below work on
	 * the same native warning state.
	 */
	public String getFileWarningMsg( String strFilterName, boolean bExport ){
		return nativeGetFileWarningMsg( nativeHandle, strFilterName, bExport);
	}

	public void clearFileWarningMsg(){
		nativeClearFileWarningMsg( nativeHandle );
	}	

	/**
	 * Calls nativeIsCompareValue and returns its int, so the result is a value rather than a
	 * yes-or-no.
	 */
	public int compareValue(String str1, String str2)
	{
		return  nativeIsCompareValue( nativeHandle, str1, str2 );
	}

	/**
	 * size and position are forwarded unchanged. No check ties them to the length of input.
	 */
	public void setEditText(String input, int size, int position) {
		nativeSetEditText( nativeHandle, input, size, position );
	}

	/**
	 * prepareSave calls this with recordUndo true and preventExpressionOnCell false. The boolean
	 * result is native's.
	 */
	public boolean endEdit( boolean recordUndo, boolean preventExpressionOnCell )
	{
		return nativeEndEdit( nativeHandle, recordUndo, preventExpressionOnCell );
	}
	
	/**
	 * startActionPreview, endActionPreview, rollBackAction and setEnablePreview each forward to
	 * their own native call. No preview state is kept in Java.
	 */
	public void startActionPreview() {
		nativeStartActionPreview( nativeHandle );
	}

	public void endActionPreview(){
		nativeEndActionPreview( nativeHandle );
	}

	public boolean rollBackAction(boolean undoLatest)
	{
		return nativeRollBackAction( nativeHandle, undoLatest );
	}

	public void setEnablePreview(boolean bEnable){
		nativeSetEnablePreview( nativeHandle, bEnable );
	}
	
	/**
	 * Native code fills pSet, which must be non-null, with the current font.
	 */
	public boolean getCurrentFont( HncParameterSet pSet ) {
		return nativeGetCurrentFont( nativeHandle, pSet.getNativePointer() );
	}

	public void setComboBoxDropAct(boolean bDropAction){
		nativeSetComboBoxDropAct( nativeHandle, bDropAction );
	}
	
	public void setComboBoxCurSel(int index){
		nativeSetComboBoxCurSel( nativeHandle, index );
	}
	
	/**
	 * Reports native recalculation state at call time; nothing is cached.
	 */
	public boolean checkInRecalcing(){
		return nativeCheckInRecalcing( nativeHandle );
	}

	public boolean parseEditCell(String args, String strFieldName)
	{
		return nativeParseEditCell( nativeHandle, args, strFieldName );
	}

	public void removeShape(){
		nativeRemoveShape( nativeHandle );
	}

	public void setLastSavedBy(String sName){
		nativeSetLastSavedBy( nativeHandle, sName );
	}
	
	/**
	 * The native method behind this is static, yet the document handle is still passed explicitly.
	 */
	public String getLastFileWarningMsg( boolean bGetCodeOnly ){
		return nativeGetLastFileWarningMsg( nativeHandle, bGetCodeOnly );
	}
	
	/**
	 * progHdl and the chart, area and text-box values are native longs passed through untouched,
	 * and no Java objects are built from them.
	 */
	public boolean makeThumbnail( String szPath, long progHdl, long sdwChart, long area, long sdwTxtBox ) {
		return nativeMakeThumbnail( nativeHandle, szPath, progHdl, sdwChart, area, sdwTxtBox );
	}

	// 마지막 두 값은 배열로 묶어 네이티브에 넘긴다.
	public boolean isValidRanges( String range, boolean pvt,boolean acceptSingleCell,boolean acceptMultiCell, boolean isACR,  boolean isQuery, boolean separaterFlag ){
		
		// Index 0 carries isQuery and index 1 carries separaterFlag. Native code reads them by
		// position, so this order must match the native side.
		boolean[] separaterFlagArr = new boolean[2];
		
		separaterFlagArr[0] = isQuery;
		separaterFlagArr[1] = separaterFlag;
		
		// The first four flags go to native code as separate arguments, ahead of the two-element
		// array.
		return nativeIsValidRanges( nativeHandle, range, pvt, acceptSingleCell, acceptMultiCell, isACR, separaterFlagArr );
	}

	public String getFuncParamDesc( String funcName , int index, int nSize )
	{
		return nativeGetFuncParamDesc( nativeHandle, funcName, index, nSize );
	}

	/**
	 * Native code maps the format string to an int and returns it unchanged.
	 */
	public int getCurValueFormat( String strFormat ) {
		return nativeGetCurValueFormat( nativeHandle, strFormat);
	}

	public boolean getParserValueFormat( String formatString ){
		return nativeGetParserValueFormat( nativeHandle, formatString );
	}

	/**
	 * The path is stored in the Java field first and then sent to native code, so after a normal
	 * return both hold the same value. A null path is stored and forwarded as null.
	 */
	public void setAutoSavePath(String path){
		
		autoSavePath = path;
		
		nativeSetAutoSavePath( nativeHandle, path );
	}

	public String getSheetName( int nToken ) {
		return nativeGetSheetName( nativeHandle, nToken );
	}

	public HclPivotLayoutManager getPivotLayoutManager(){
		// Native code returns a pointer. A value of 0 means there is no manager, and the caller
		// gets null.
		long nativeObj = nativeGetPivotLayoutManager( nativeHandle );
		
		// Each call builds a new wrapper around the same native pointer and gives it this
		// document's app. Callers must check for null.
		if(nativeObj != 0)
			return new HclPivotLayoutManager( nativeObj, app );
		else
			return null;
	}

	public boolean hasAutoFilter(){
		return nativeHasAutoFilter( nativeHandle );
	}

	public HclAutoFilterData getAutoFilterData( int row, int col ){
		// row and col go both to the native lookup and to the new wrapper, which gets null when
		// the pointer is 0.
		long nativeObj = nativeGetAutoFilterData( nativeHandle, row, col );
		
		if(nativeObj != 0)
			return new HclAutoFilterData( nativeObj, row, col );
		else
			return null;
	}

	public HclSmartTableAutoFilterData getSmartTableAutoFilterData( int row, int col, int index ){
		// col is used only in the native lookup. The wrapper is built from the pointer, row and
		// index.
		long nativeObj = nativeGetSmartTableAutoFilterData( nativeHandle, row, col, index );
		
		if(nativeObj != 0)
			return new HclSmartTableAutoFilterData( nativeObj, row, index );
		else
			return null;
	}

	/**
	 * eValList must be non-null, and isDlg is forwarded unchanged.
	 */
	public boolean onDataConsolidation( HncParameterSet eValList, boolean isDlg ){
		return nativeOnDataConsolidation( nativeHandle, eValList.getNativePointer(), isDlg );
	}

	/**
	 * The password set goes by native pointer, and the flag is forwarded as native code's
	 * unprotect argument. The workbook variant below works the same way.
	 */
	public boolean onToolProtectSheet( HncParameterSet sPassWord, boolean isUnProtectSheet ){
		return nativeOnToolProtectSheet( nativeHandle, sPassWord.getNativePointer(), isUnProtectSheet );
	}

	public boolean onToolProtectWorkBook( HncParameterSet sPassWord, boolean isUnProtectWorkBook ){
		return nativeOnToolProtectWorkBook( nativeHandle, sPassWord.getNativePointer(), isUnProtectWorkBook );
	}

	public boolean isThisSheetFormParseEditCell( String oleddd, String strFieldName ){
		
		return nativeIsThisSheetFormParseEditCell( nativeHandle, oleddd, strFieldName );
	}
	
	/**
	 * Returns a raw native long that is not wrapped in any Java object.
	 */
	public long getCurChartDataSource(){
		return nativeGetCurChartDataSource( nativeHandle );
	}

	public void setMergeCellString(){
		nativeSetMergeCellString( nativeHandle );
	}
	
	public void setPaymentMode(boolean v){
		nativeSetPaymentMode( nativeHandle, v );
	}

	/**
	 * Parses a reference string into a column number using native code; refParseRow does the same
	 * for the row. The unparse methods below turn numbers back into strings.
	 */
	public int refParseCol( String szRef ){
		return nativeRefParseCol( nativeHandle, szRef );
	}

	public int refParseRow( String szRef ){
		return nativeRefParseRow( nativeHandle, szRef );
	}

	public String refUnParseCol( int col, boolean absolute ){
		return nativeRefUnParseCol( nativeHandle, col, absolute );
	}

	public String refUnParseRow( int row, boolean absolute ){
		return nativeRefUnParseRow( nativeHandle, row, absolute );
	}

	/**
	 * Column comes before row here, and native code receives them in that same order with the
	 * absolute flag.
	 */
	public String refUnparseCell( int col, int row, boolean absolute ){
		return nativeRefUnparseCell( nativeHandle, col, row, absolute );
	}

	/**
	 * Returns native code's int for the new style. updateStyleFormat, getStyleFormat and
	 * deleteStyleFormat take a style id. The set must be non-null in every method that takes one.
	 */
	public int insertStyleFormat( String name, HncParameterSet complexShape ){
		return nativeInsertStyleFormat( nativeHandle, name, complexShape.getNativePointer() );
	}

	public boolean updateStyleFormat( int styleId, HncParameterSet complexShape ){
		return nativeUpdateStyleFormat( nativeHandle, styleId, complexShape.getNativePointer() );
	}

	public boolean getStyleFormat( int styleId, HncParameterSet complexShape ){
		return nativeGetStyleFormat( nativeHandle, styleId, complexShape.getNativePointer() );
	}

	public boolean deleteStyleFormat( int styleId ){
		return nativeDeleteStyleFormat( nativeHandle, styleId );
	}

	public boolean getStyleFormatList( HncParameterSet styleList ){
		return nativeGetStyleFormatList( nativeHandle, styleList.getNativePointer() );
	}

	/**
	 * Forwards to nativeIsOneMoreValueCell and returns its int, not a boolean.
	 */
	public int getOneMoreValueCell(){
		return nativeIsOneMoreValueCell( nativeHandle );
	}
	
	public boolean getCellFormatInfo(HncParameterSet thisSet, boolean isCurCell ) {
		return nativeGetCellFormatInfo( nativeHandle, thisSet.getNativePointer(), isCurCell);
	}

	/**
	 * Native code hashes the password string to a short. The getters for book and sheet protection
	 * also return shorts.
	 */
	public short hashPassword( String sPassword ){
		return nativeHashPassword( nativeHandle, sPassword );
	}

	public boolean getSceCellNames( String filePath, HncParameterSet refos ){
		return nativeGetSceCellNames( nativeHandle,  filePath, refos.getNativePointer());
	}

	public int getSceDataInfo(long refSce, long[] sceName, boolean[] bModifiable, boolean[] bIsShow,long[] sceAddrPC, long[] sceRltAddrPC, long[] sceCellNameC, StringBuffer sceComment){
		
		// A single-element array serves as the int out parameter. It starts at 0, so 0 is returned
		// if native code never writes it.
		int[] result = new int[1];
		
		// The long and boolean arrays are filled by native code in place, and the comment text
		// comes back as the return value.
		String tempComment = nativeGetSceDataInfo( nativeHandle, refSce, sceName, bModifiable, bIsShow,sceAddrPC, sceRltAddrPC, sceCellNameC, result );
		
		// The caller's buffer is cleared before the native comment is appended, so afterwards it
		// holds only that text. StringBuffer appends a null String as the four letters null.
		sceComment.delete(0, sceComment.length());
		sceComment.append( tempComment );
		
		return result[0];
	}
	
	// 결과 문자열은 기존 버퍼 내용 뒤에 덧붙인다.
	public int getSceDataArray(long refSce, long addrName, StringBuffer cellEdits, long rowcount){

		// The int out parameter is a single-element array, and its final value is what this method
		// returns.
		int[] result 		= new int[1];
		
		String tempvalues = nativeGetSceDataArray( nativeHandle, refSce, addrName, result, rowcount);
		
		cellEdits.append( tempvalues );
		
		return result[0];
	}
	
	public boolean getSceCellValues( String regionNames, HncParameterSet refos, boolean bMakeCP ){
		return nativeGetSceCellValues( nativeHandle, regionNames, refos.getNativePointer(), bMakeCP);
	}

	/**
	 * The four long arrays are handed to native code to fill. The int result is returned
	 * unchanged.
	 */
	public int getSceMainInfo( long[] Name, long[] RefScePr, long[] Comment, long[] RefOSheets ){
		return nativeGetSceMainInfo( nativeHandle, Name, RefScePr, Comment, RefOSheets );
	}

	/**
	 * Scenario name, comment and address values are native longs passed through, and umode is a
	 * String.
	 */
	public int setSceDataInfo( long Name, long Comment, boolean bModifiable, boolean bIsShow, long sceAddrPr, long sceChangCellPr, long sceResultCellPr, String umode ){
		return nativeSetSceDataInfo( nativeHandle, Name, Comment, bModifiable, bIsShow, sceAddrPr, sceChangCellPr, sceResultCellPr, umode );
	}

	public int setSceDataArray(long Name, long Comment, String cellEdits, long dmode){
		return nativeSetSceDataArray( nativeHandle, Name, Comment, cellEdits, dmode );
	}

	public int deleteSceData( long refSce ){
		return nativeDeleteSceData( nativeHandle, refSce );
	}

	public boolean getEnableBookProtection(){
		return nativeGetEnableBookProtection( nativeHandle );
	}

	/**
	 * 1 while the sheet's protection may be changed, 0 while a protected workbook keeps its
	 * sheets as they are.
	 */
	public int getSheetProtectState() {
		// Worked case: with book protection on, the result is 0; with it off, the result is 1.
		// getEnableSheetProtection is not consulted.
		return getEnableBookProtection() ? 0 : 1;
	}

	/** The locale name last chosen in the number format locale list. */
	public String localeName = null;

	/**
	 * Only stores the name on the Java side; nothing is sent to native code.
	 * getSelectedLocaleIndex is what reads it.
	 */
	public void setLocaleName(String name) {
		localeName = name;
	}

	/** The position of the chosen locale among getLocaleItem's names; the current one if none matches. */
	public int getSelectedLocaleIndex() {
		// Worked case: if localeName equals the name at index 2 and no earlier index matches, the
		// result is 2. When localeName is null or no name matches, the result is the native
		// current index.
		if (localeName != null) {
			int count = getLocaleCount();
			for (int i = 0; i < count; i++) {
				// equals is called on localeName, so a null name from native code simply fails to
				// match. If two entries share a name, the lower index wins.
				if (localeName.equals(getLocaleItem(i, 32, "", 0)))
					return i;
			}
		}
		return getLocaleIndex();
	}

	public boolean getEnableSheetProtection(){
		return nativeGetEnableSheetProtection( nativeHandle );
	}

	public void setPreviewRun(boolean bOnShow)
	{
		nativeSetPreviewRun( nativeHandle, bOnShow );
	}

	public int getChartFormIndex(){
		return nativeGetChartFormIndex( nativeHandle );
	}

	public int getChartPropertyIndex()
	{
		return nativeGetChartPropertyIndex( nativeHandle );
	}
	
	public int getChartSubMenuID()
	{
		return nativeGetChartSubMenuID( nativeHandle );
	}
	
	/**
	 * The int array is handed to native code, which receives regionNames alongside it.
	 */
	public boolean checkSceChangeCells( String regionNames, int[] changeCellPositionArray){
		return nativeCheckSceChangeCells( nativeHandle, regionNames, changeCellPositionArray );
	}

	/**
	 * Header text, positions and the footer flag are forwarded. The getter below reads one
	 * position back, chosen by the header flag.
	 */
	public void setFilePageSetupHeadFootString( int nLeftTop, String strHeader, int nRightBottom, boolean bFooter ){
		nativeSetFilePageSetupHeadFootString( nativeHandle, nLeftTop, strHeader, nRightBottom, bFooter );		
	}

	public String getFilePageSetupHeadFootString( int whereIs, boolean bHeader ){
		return nativeGetFilePageSetupHeadFootString( nativeHandle, whereIs, bHeader );		
	}

	public boolean getShowRowColHeading( )
	{
		return nativeGetShowRowColHeading( nativeHandle );
	}

	public boolean isShowMemo(){
		return nativeIsShowMemo( nativeHandle );
	}

	public boolean isShowSheetTabs(){
		return nativeIsShowSheetTabs( nativeHandle );
	}

	/**
	 * Backed by a static native method that still takes the handle. The array comes straight from
	 * native code.
	 */
	public String[] getSheetList(){
		return nativeGetSheetList( nativeHandle );
	}

	public boolean isMemoBoxEdited(){
		return nativeIsMemoBoxEdited( nativeHandle );
	}

	public boolean isGroupingEnabled(){
		return nativeIsGroupingEnabled( nativeHandle );
	}

	public int getCellNameCount( ){
		return nativeGetCellNameCount( nativeHandle );
	}

	public HclConditionalFormatManager getCFManager( int nActiveSheetIdx, boolean showinstatebar ){
		// Native code gets the sheet index and the state-bar flag. A zero pointer gives null.
		long nativeObj = nativeGetCFManager( nativeHandle, nActiveSheetIdx, showinstatebar );

		if(nativeObj != 0) {
			// The wrapper keeps the same sheet index that was used for the lookup.
			return new HclConditionalFormatManager( nativeObj, nActiveSheetIdx );
		}else {
			return null;
		}		
	}

	/**
	 * The index array and last are forwarded; native code's int result is returned.
	 */
	public int deleteDefineNames( int[] numarray, int last ){
		return nativeDeleteDefineNames(nativeHandle, numarray, last );
	}

	/**
	 * The same settings as the currency variant, minus the negative-number choice.
	 */
	public String getAccountFormatString( int nToken,int nThouSeparator,int nPointNum ){
		return nativeGetAccountFormatString( nativeHandle, nToken, nThouSeparator, nPointNum );		
	}

	public String getNumberFormatString( int nThouSeparator,int nPointNum, boolean hasNegFormat ){
		return nativeGetNumberFormatString( nativeHandle, nThouSeparator, nPointNum, hasNegFormat );		
	}

	public String getGeneralFormatString( ){
		return nativeGetGeneralFormatString( nativeHandle );		
	}

	public int getFuncGroupIndex(int afuncGroupOfCellForm)
	{
		return nativeGetFuncGroupIndex( nativeHandle, afuncGroupOfCellForm );		
	}

	/**
	 * Native code builds and returns the String array directly.
	 */
	public String[] refreshList(int param)
	{
		return nativeRefreshList( nativeHandle, param);
	}

	public String getSimpleDateList(int id, int ad){
		return nativeGetSimpleDateList(nativeHandle, id, ad);
	}

	public boolean onEditGoto(HncParameterSet pSre1, Boolean pMode){
		// pMode is unboxed to the native boolean parameter, so a null Boolean throws
		// NullPointerException before native code runs. pSre1 must also be non-null.
		return nativeOnEditGoto(nativeHandle, pSre1.getNativePointer(),  pMode);
	}

	public int getSceMainRltArray(String nSCID, long rowCount){
		// Only the int that native code stores in result[0] is returned. It stays 0 if native code
		// does not write it.
		int[] result = new int[1];
		nativeGetSceMainRltArray( nativeHandle, result, rowCount );
		return result[0];
	}

	public int getPageDirection(){
		return  nativeGetPageDirection( nativeHandle );
	}

	public void getPageInfoSet( HncParameterSet pset ){
		nativeGetPageInfoSet( nativeHandle, pset.getNativePointer() );
	}

	//Gets the current state or information of a document. 
	public String getStatusValue(int statusID){
		
		// The status id selects what native code reports, always as a String.
		return nativeGetStatusValue( nativeHandle, statusID );
	}

	public boolean isRanges( String strArg ){
		return nativeIsRanges( nativeHandle, strArg );
	}

	/**
	 * Both paths go to native code, and its int result is returned unchanged.
	 */
	public int fileToImage( String srcPath, String destPath ){
		return nativeFileToImage( nativeHandle, srcPath, destPath );
	}

	/**
	 * Count and item methods pair up: valid indices for the matching item method run from 0 to the
	 * count minus 1. The date variants below follow the same pattern.
	 */
	public int getLocaleTimeFormatCount( int nLocale ){
		return nativeGetLocaleTimeFormatCount( nativeHandle, nLocale );
	}

	public String getLocaleTimeFormatItem( int nLocale, int nIndex ){
		return nativeGetLocaleTimeFormatItem( nativeHandle, nLocale, nIndex );
	}

	public int getLocaleDateFormatCount( int nLocale ){
		return nativeGetLocaleDateFormatCount( nativeHandle, nLocale );
	}

	public String getLocaleDateFormatItem( int nLocale, int nIndex ){
		return nativeGetLocaleDateFormatItem( nativeHandle, nLocale, nIndex );
	}

	public String getLocaleDateItem( int nIndex ){
		return nativeGetLocaleDateItem( nativeHandle, nIndex );
	}

	/**
	 * getSelectedLocaleIndex falls back to this value when no name matches.
	 */
	public int getLocaleIndex(){
		return nativeGetLocaleIndex( nativeHandle );
	}

	/**
	 * The rectangle is given as left, top, right, bottom, passed unchanged.
	 */
	public void invalidateRange( int left, int top, int right, int bottom ){
		nativeInvalidateRange( nativeHandle, left, top, right, bottom );
	}

	public boolean isFormatParaAlign( int align ){
		return nativeIsFormatParaAlign( nativeHandle, align );
	}

	public HclBookWordTraceWorker getBookWordTraceWorker(){
		// Same pattern as the other sub-object getters: a new wrapper when native code returns a
		// nonzero pointer, otherwise null.
		long nativeObj = nativeGetBookWordTraceWorker( nativeHandle );

		if(nativeObj != 0)
			return new HclBookWordTraceWorker( nativeObj );
		else
			return null;
	}

	/**
	 * Native code fills pSet for the given list index. The margin setter below takes its own set
	 * plus an apply flag.
	 */
	public boolean getPaperMarginListIndex( int nIndex, HncParameterSet pSet ){
		return nativeGetPaperMarginListIndex( nativeHandle, nIndex, pSet.getNativePointer() );
	}

	public int getCurrentPageMarginIndex(){
		return nativeGetCurrentPageMarginIndex( nativeHandle );
	}

	public boolean setPageMargin( HncParameterSet pSet, boolean apply ){
		return nativeSetPageMargin( nativeHandle, pSet.getNativePointer(), apply );
	}

	public boolean isObjectSelected( int objectType, boolean option ){
		return nativeIsObjectSelected( nativeHandle, objectType, option );
	}

	public void setSTListItem( int index ){
		nativeSetSTListItem( nativeHandle, index );
	}

	/**
	 * The sheet comes first, then the two corners as column then row. type is passed through.
	 */
	public void setSelection( int sheet, int col1, int row1, int col2, int row2, int type ){
		nativeSetSelection( nativeHandle, sheet, col1, row1, col2, row2, type );
	}

	/**
	 * The reference string is forwarded, and native code's int result is returned.
	 */
	public int setSelectionRefIntf( String ref ){
		return nativeSetSelectionRefIntf( nativeHandle, ref );
	}

	public String getSelection(){
		return nativeGetSelection( nativeHandle );
	}

	public void setSheetPicture( String path ){
		nativeSetSheetPicture( nativeHandle, path );
	}

	public boolean isSetSheetPicture(){
		return nativeIsSetSheetPicture( nativeHandle );
	}

	public short getSheetProtectionPW(){
		return nativeGetSheetProtectionPW( nativeHandle );
	}

	public void setViewer( boolean viewer ){
		nativeSetViewer( nativeHandle, viewer );
	}

	public String getDefValueFormat( int index ){
		return nativeGetDefValueFormat( nativeHandle, index );
	}

	public boolean charShapeIsEnable(){
		return nativeCharShapeIsEnable( nativeHandle );
	}

	/**
	 * Backed by a static native method that still receives the handle.
	 */
	public boolean findExportFilter( String filterName ){
		return nativeFindExportFilter( nativeHandle, filterName );
	}

	/** Redraws the view showing this document. */
	public void refreshView() {
		// After destroy the app is null, so this does nothing instead of throwing.
		if (app != null)
			app.invalidateView();
	}

	/** Commits a cell still being edited, so the saved file holds it. */
	public void prepareSave() {
		// Worked case: while a cell is in edit mode, endEdit(true, false) runs with undo recording
		// on; otherwise nothing happens. The result of endEdit is ignored.
		if (isEditingMode())
			endEdit(true, false);
	}

	/** Called once a file has been opened: the document starts with the given modified state. */
	public void postOpenUpdate(boolean modified) {
		// Goes through setModified, so the native flag is changed and modifiedFlag is not.
		setModified(modified);
	}

	/**
	 * Whether formulas refer to other workbooks. The engine keeps no such list for this document,
	 * so none are reported.
	 */
	public boolean hasOtherBookReferences() {
		return false;
	}

	/**
	 * Returns null after destroy, or whenever no outside code has set the listener.
	 */
	public AutosaveManager getAutosaveManager(){
		return listener;
	}

	public String getText( long start, long end, boolean option ){
		return nativeGetText( nativeHandle, start, end, option );
	}

	public HclFormulaAnalyzer getFormulaAnalyzer( int sheet, int col, int row ){
		// The sheet, column and row locate the cell. A zero pointer gives null, and each call
		// builds a new wrapper.
		long nativeObj = nativeGetFormulaAnalyzer( nativeHandle, sheet, col, row );

		if(nativeObj != 0)
			return new HclFormulaAnalyzer( nativeObj );
		else
			return null;
	}

	public HclFindReplace getFindReplace(){
		// Same pattern with no arguments besides the handle.
		long nativeObj = nativeGetFindReplace( nativeHandle );

		if(nativeObj != 0)
			return new HclFindReplace( nativeObj );
		else
			return null;
	}

	/**
	 * type selects the list in native code. runUndoRedoItem takes the same type together with an
	 * index into that list.
	 */
	public String[] getUndoRedoString( int type ){
		return nativeGetUndoRedoString( nativeHandle, type );
	}

	public void runUndoRedoItem( int type, int index ){
		nativeRunUndoRedoItem( nativeHandle, type, index );
	}

	/**
	 * Column comes before row, matching the other column-row calls in this class.
	 */
	public String getFormattedText( int col, int row, boolean option ){
		return nativeGetFormattedText( nativeHandle, col, row, option );
	}

	// 결과 문자열은 result에 담고, 네이티브가 채운 세 번째 플래그를 반환한다.
	public boolean getFormulaResult( String formula, StringBuffer result, String cellRef, boolean firstOption, boolean secondOption ){
		// Indices 0 and 1 carry the two options into native code, and index 2 is reserved for
		// native code's answer.
		boolean[] flags = new boolean[3];
		flags[0] = firstOption;
		flags[1] = secondOption;
		// The buffer is cleared first, so it ends up holding only the native result string.
		result.delete(0, result.length());
		result.append( nativeGetFormulaResult( nativeHandle, formula, cellRef, flags ) );
		// flags[2] starts as false, so the method returns false unless native code sets it.
		return flags[2];
	}

	public void processSparkLineData( String dataRange, String locationRange, String type, HncParameterSet pSet ){
		nativeProcessSparkLineData( nativeHandle, dataRange, locationRange, type, pSet.getNativePointer() );
	}

	public String convertFuncName( String funcName, boolean toLocal ){
		return nativeConvertFuncName( nativeHandle, funcName, toLocal );
	}

	public int createAdvancedFilter( String listRange, String criteriaRange, String copyTo, boolean copyToOther, boolean uniqueOnly, boolean option ){
		return nativeCreateAdvancedFilter( nativeHandle, listRange, criteriaRange, copyTo, copyToOther, uniqueOnly, option );
	}

	public String getFuncResString( int id ){
		return nativeGetFuncResString( nativeHandle, id );
	}

	// 두 Vector의 Integer 값을 배열로 옮겨 네이티브에 넘긴다.
	public void deleteAllRecogShapes( Vector shapeIds, Vector shapeTypes ){
		// The length is taken from shapeTypes, so shapeIds must hold at least that many elements.
		// Both lists must contain Integer objects.
		int size = shapeTypes.size();
		int[] ids = new int[size];
		int[] types = new int[size];
		for ( int i = 0; i < size; i++ ) {
			// Each element is cast to Integer and unboxed. A null element throws
			// NullPointerException, and any other type throws ClassCastException.
			ids[i] = (Integer) shapeIds.get(i);
			types[i] = (Integer) shapeTypes.get(i);
		}
		// The two arrays have equal length and line up by index, so ids[i] pairs with types[i].
		nativeDeleteAllRecogShapes( nativeHandle, ids, types );
	}

	public String getValueFormat( int index, String format, int size ){
		return nativeGetValueFormat( nativeHandle, index, format, size );
	}

	/**
	 * The value, format, locale, type and option are forwarded, and the formatted text comes back
	 * from native code.
	 */
	public String getValueFormatedText( double value, String format, String locale, int type, boolean option ){
		return nativeGetValueFormatedText( nativeHandle, value, format, locale, type, option );
	}

	public int getValueFormats(){
		return nativeGetValueFormats( nativeHandle );
	}

	public boolean deleteValueFormat( int index ){
		return nativeDeleteValueFormat( nativeHandle, index );
	}

	/**
	 * The sheet and option are forwarded unchanged.
	 */
	public void removeAllShapes( int sheet, boolean option ){
		nativeRemoveAllShapes( nativeHandle, sheet, option );
	}

	public void removeAllUndoStack()	
	{
		nativeRemoveAllUndoStack( nativeHandle );
	}

	/**
	 * Every native method below takes the document handle first. As native methods, their bodies
	 * are bound at run time, and a call that cannot be bound throws UnsatisfiedLinkError.
	 */
	private native int nativeAddCircleNEllipse(long handle, int shapeType, float[] polyPts, float dist, boolean fillShape, int shapeId, int rotateAngle,
			float angleRatio);

	private native int nativeAddFreeFormShape(long handle, int start, float[] polyPts, float[] polyAngs, boolean fillShape, int shapeId, int closed,
			float angleRatio);

	private native int nativeAddLineNArrow(long handle, boolean isLine, float[] polyPts, float[] polyAngs, boolean fillShape, int shapeId, float angleRatio);

	private native void nativeAddScenario(long handle, int showOrNot, long set, long cellPos);

	private native boolean nativeAutoSave(long handle);

	private native void nativeBackupRTEStreamObj(long handle);

	private native boolean nativeCharShapeIsEnable(long handle);

	private native boolean nativeCheckInRecalcing(long handle);

	private native boolean nativeCheckInputParam(long handle, String styleName, String oldName, int type, boolean onlyCheck);

	private native boolean nativeCheckRangeForConvDimension(long handle, String range, boolean convColToRow);

	private native boolean nativeCheckSceChangeCells(long handle, String regionNames, int[] positions);

	private native long nativeCheckSmartTableRange(long handle, int action, String range);

	private native long nativeCheckSmartTableResizeRange(long handle, int touchedIndex, String range, String viewName);

	private native void nativeClearFileWarningMsg(long handle);

	private native String nativeConvertFuncName(long handle, String funcName, boolean toLocal);

	private native int nativeCreateAdvancedFilter(long handle, String listRange, String criteriaRange, String copyTo, boolean copyToOther, boolean uniqueOnly,
			boolean option);

	private native int nativeDataValidateCheckNumber(long handle, String refers);

	private native String nativeDataValidateCheckNumberString(long handle, String refers);

	private native void nativeDeleteAllRecogShapes(long handle, int[] ids, int[] types);

	private native int nativeDeleteDefineNames(long handle, int[] indices, int last);

	private native int nativeDeleteSceData(long handle, long refSce);

	private native boolean nativeDeleteStyleFormat(long handle, int styleId);

	private native boolean nativeDeleteValueFormat(long handle, int index);

	private native void nativeDoScenarioSummary(long handle);

	private native void nativeEndActionPreview(long handle);

	private native boolean nativeEndEdit(long handle, boolean recordUndo, boolean preventExpression);

	private native boolean nativeEndEditMode(long handle, boolean flag, boolean activate);

	private native int nativeFileToImage(long handle, String srcPath, String destPath);

	/**
	 * A static native method with no instance, so the handle must be passed explicitly.
	 */
	private static native boolean nativeFindExportFilter(long handle, String filterName);

	private native int nativeFindName(long handle, String name, int flag);

	/**
	 * destroy ignores the int this returns.
	 */
	private native int nativeFini(long handle);

	private native String nativeGetAccountFormatString(long handle, int token, int thouSeparator, int pointNum);

	/**
	 * Reads and writes the two-element array that getActiveCell builds.
	 */
	private native void nativeGetActiveCell(long handle, int[] cell);

	private native int nativeGetActiveSheet(long handle);

	private native long nativeGetAutoFilterData(long handle, int row, int col);

	private native boolean nativeGetAutomaticRecalc(long handle);

	private native short nativeGetBookProtectionPW(long handle);

	private native long nativeGetBookWordTraceWorker(long handle);

	private native long nativeGetCFManager(long handle, int sheetIndex, boolean showInStateBar);

	private native boolean nativeGetCellFormatInfo(long handle, long set, boolean curCell);

	private native int nativeGetCellNameCount(long handle);

	private native String nativeGetCellText(long handle);

	private native int nativeGetChartFormIndex(long handle);

	private native int nativeGetChartPropertyIndex(long handle);

	private native int nativeGetChartSubMenuID(long handle);

	private native long nativeGetCurChartDataSource(long handle);

	private native int nativeGetCurValueFormat(long handle, String format);

	private native int nativeGetCurrencyCount(long handle);

	private native String nativeGetCurrencyDescription(long handle, int token);

	private native String nativeGetCurrencyFormatString(long handle, int token, int thouSeparator, int pointNum, int negNum);

	private native boolean nativeGetCurrencyIsFront(long handle, int token);

	private native int nativeGetCurrencyMinusPos(long handle, int token);

	private native String nativeGetCurrencySymbol(long handle, int token);

	private native boolean nativeGetCurrentFont(long handle, long set);

	private native int nativeGetCurrentPageMarginIndex(long handle);

	private native String nativeGetDateFormatString(long handle, int category, int token);

	private native String nativeGetDefValueFormat(long handle, int index);

	private native String nativeGetDocTitle(long handle);

	private native boolean nativeGetEnableBookProtection(long handle);

	private native boolean nativeGetEnableSheetProtection(long handle);

	private native String nativeGetEtcFormatString(long handle, int token);

	private native String nativeGetExponentFormatString(long handle, int token);

	private native String nativeGetFilePageSetupHeadFootString(long handle, int whereIs, boolean header);

	private native String nativeGetFileWarningMsg(long handle, String filterName, boolean export);

	private native long nativeGetFindReplace(long handle);

	private native long nativeGetFormatCellShadeAID(long handle);

	private native String nativeGetFormattedText(long handle, int col, int row, boolean option);

	private native long nativeGetFormulaAnalyzer(long handle, int sheet, int col, int row);

	/**
	 * The flags array has three elements, and index 2 is the slot whose value getFormulaResult
	 * returns.
	 */
	private native String nativeGetFormulaResult(long handle, String formula, String cellRef, boolean[] flags);

	private native String nativeGetFractionFormatItem(long handle, int token);

	private native int nativeGetFuncGroupIndex(long handle, int funcGroup);

	private native boolean nativeGetFuncInfo(long handle, long set);

	private native String nativeGetFuncParamDesc(long handle, String funcName, int index, int size);

	private native String nativeGetFuncResString(long handle, int id);

	private native String nativeGetGeneralFormatString(long handle);

	private native boolean nativeGetHaveHiddenRange(long handle);

	private native int nativeGetHiddenSheets(long handle);

	private static native String nativeGetLastFileWarningMsg(long handle, boolean codeOnly);

	private native int nativeGetLocaleCount(long handle);

	private native int nativeGetLocaleDateFormatCount(long handle, int locale);

	private native String nativeGetLocaleDateFormatItem(long handle, int locale, int index);

	private native String nativeGetLocaleDateItem(long handle, int index);

	private native int nativeGetLocaleIndex(long handle);

	private native String nativeGetLocaleItem(long handle, int id, int token, String item, int size);

	private native int nativeGetLocaleLCID(long handle);

	private native int nativeGetLocaleTimeFormatCount(long handle, int locale);

	private native String nativeGetLocaleTimeFormatItem(long handle, int locale, int index);

	private native int nativeGetMacroSecurity(long handle);

	private native boolean nativeGetName(long handle, int index, long set);

	private native String nativeGetNumberFormatString(long handle, int thouSeparator, int pointNum, boolean hasNegFormat);

	private native void nativeGetObjectPos(long handle, long set);

	private native int nativeGetPageDirection(long handle);

	private native void nativeGetPageInfoSet(long handle, long set);

	private native boolean nativeGetPaperMarginListIndex(long handle, int index, long set);

	private native boolean nativeGetParserValueFormat(long handle, String format);

	private native String nativeGetPercentFormatString(long handle, int token);

	private native long nativeGetPivotLayoutManager(long handle);

	private native boolean nativeGetSceCellNames(long handle, String filePath, long set);

	private native boolean nativeGetSceCellValues(long handle, String regionNames, long set, boolean makeCP);

	/**
	 * result is the single-element out array whose value getSceDataArray returns.
	 */
	private native String nativeGetSceDataArray(long handle, long refSce, long addrName, int[] result, long rowCount);

	private native String nativeGetSceDataInfo(long handle, long refSce, long[] sceName, boolean[] modifiable, boolean[] isShow, long[] sceAddr,
			long[] sceRltAddr, long[] sceCellName, int[] result);

	private native int nativeGetSceMainInfo(long handle, long[] name, long[] refScePr, long[] comment, long[] refOSheets);

	/**
	 * getSceMainRltArray uses only the int written into result.
	 */
	private native String nativeGetSceMainRltArray(long handle, int[] result, long rowCount);

	private native int nativeGetSelectedSheets(long handle);

	private native String nativeGetSelection(long handle);

	private native int nativeGetSheetIndex(long handle, String sheetName);

	private static native String[] nativeGetSheetList(long handle);

	private native String nativeGetSheetName(long handle, int index);

	private native short nativeGetSheetProtectionPW(long handle);

	private native int nativeGetSheets(long handle);

	private native boolean nativeGetShowRowColHeading(long handle);

	private native String nativeGetSimpleDateList(long handle, int id, int ad);

	private native long nativeGetSmartTableAutoFilterData(long handle, int row, int col, int index);

	private native String nativeGetStatusValue(long handle, int statusId);

	private native String nativeGetStringFormatString(long handle);

	private native boolean nativeGetStyleFormat(long handle, int styleId, long set);

	private native boolean nativeGetStyleFormatList(long handle, long set);

	private native int nativeGetSymbolIndex(long handle);

	private native String nativeGetText(long handle, long start, long end, boolean option);

	private native String nativeGetTimeFormatString(long handle, int category, int token);

	private static native String[] nativeGetUndoRedoString(long handle, int type);

	private native int nativeGetValCategoryIndex(long handle);

	private native int nativeGetValCurrencySymbolIndex(long handle);

	private native int nativeGetValFormatSelIndex(long handle);

	private native int nativeGetValFractionPoint(long handle);

	private native boolean nativeGetValIsComma(long handle);

	private native int nativeGetValLocaleSelIndex(long handle);

	private native int nativeGetValMinusIndex(long handle);

	private native String nativeGetValueFormat(long handle, int index, String format, int size);

	private native String nativeGetValueFormatedText(long handle, double value, String format, String locale, int type, boolean option);

	private native int nativeGetValueFormats(long handle);

	private native boolean nativeGetViewMode(long handle, int sheetNo);

	private native boolean nativeGotoDefinedName(long handle, String name, boolean flag);

	private native boolean nativeHasAutoFilter(long handle);

	private native short nativeHashPassword(long handle, String password);

	/**
	 * Takes the app's native pointer and returns the handle that the constructor stores.
	 */
	private native long nativeInit(long appHandle);

	private native boolean nativeInsertPicture(long handle, String path);

	private native int nativeInsertStyleFormat(long handle, String name, long set);

	private native void nativeInvalidateRange(long handle, int left, int top, int right, int bottom);

	private native boolean nativeIsArrayCellsActive(long handle);

	private native int nativeIsCompareValue(long handle, String str1, String str2);

	private native boolean nativeIsCustom(long handle, String format);

	private native boolean nativeIsDate(long handle, String format);

	private native boolean nativeIsDoAskDeleteSheets(long handle);

	private native boolean nativeIsEditingMode(long handle);

	private native boolean nativeIsFormatParaAlign(long handle, int align);

	private native boolean nativeIsGroupingEnabled(long handle);

	private native boolean nativeIsMemoBoxEdited(long handle);

	private native boolean nativeIsMergedCellsSelected(long handle);

	private native boolean nativeIsModified(long handle);

	private native boolean nativeIsObjectSelected(long handle, int objectType, boolean option);

	private native int nativeIsOneMoreValueCell(long handle);

	private native boolean nativeIsOpTableCellsActive(long handle);

	private native boolean nativeIsParaNumBulletShape(long handle, boolean preview);

	private native boolean nativeIsPivotTableSelected(long handle);

	private native boolean nativeIsRanges(long handle, String ranges);

	private native boolean nativeIsReadOnly(long handle);

	private native boolean nativeIsRotateEnabled(long handle);

	private native boolean nativeIsSameScenarioName(long handle, String name, int space);

	private native boolean nativeIsSelectedOneTxoShape(long handle);

	private native boolean nativeIsSetSheetPicture(long handle);

	private native boolean nativeIsShowMemo(long handle);

	private native boolean nativeIsShowSheetTabs(long handle);

	private native boolean nativeIsSingleCellSelected(long handle);

	private native boolean nativeIsSingleRangeSelected(long handle);

	private native boolean nativeIsThisSheetFormParseEditCell(long handle, String args, String fieldName);

	private native boolean nativeIsTime(long handle, String format);

	/**
	 * flags holds isQuery and then the separator flag, in that order.
	 */
	private native boolean nativeIsValidRanges(long handle, String range, boolean pvt, boolean acceptSingleCell, boolean acceptMultiCell, boolean isACR,
			boolean[] flags);

	private native void nativeLoadRecentFuncList(long handle, long set);

	private native boolean nativeMakeThumbnail(long handle, String path, long progHdl, long chart, long area, long txtBox);

	private native boolean nativeOnDataConsolidation(long handle, long set, boolean isDlg);

	/**
	 * mode is a primitive, so the Boolean given to onEditGoto is unboxed before this call.
	 */
	private native boolean nativeOnEditGoto(long handle, long set, boolean mode);

	private native boolean nativeOnToolProtectSheet(long handle, long set, boolean unprotect);

	private native boolean nativeOnToolProtectWorkBook(long handle, long set, boolean unprotect);

	private native boolean nativeParseEditCell(long handle, String args, String fieldName);

	private native void nativeProcessSparkLineData(long handle, String dataRange, String locationRange, String type, long set);

	private native int nativeRefParseCol(long handle, String ref);

	private native int nativeRefParseRow(long handle, String ref);

	private native String nativeRefUnParseCol(long handle, int col, boolean absolute);

	private native String nativeRefUnParseRow(long handle, int row, boolean absolute);

	private native String nativeRefUnparseCell(long handle, int col, int row, boolean absolute);

	private native String[] nativeRefreshList(long handle, int param);

	private native void nativeRemoveAllShapes(long handle, int sheet, boolean option);

	private native void nativeRemoveAllUndoStack(long handle);

	private native void nativeRemoveShape(long handle);

	private native void nativeRestoreRTEStreamObj(long handle);

	private native boolean nativeRollBackAction(long handle, boolean undoLatest);

	private native void nativeRunUndoRedoItem(long handle, int type, int index);

	private native int nativeSaveScenarioSummary(long handle, String filterName);

	private native void nativeScenarioDisplay(long handle, int index, String from);

	private native void nativeSetAutoSavePath(long handle, String path);

	private native void nativeSetComboBoxCurSel(long handle, int index);

	private native void nativeSetComboBoxDropAct(long handle, boolean dropAction);

	private native void nativeSetDVListItem(long handle, String input);

	private native void nativeSetDocTitle(long handle, String title);

	private native void nativeSetEditText(long handle, String input, int size, int position);

	private native void nativeSetEnablePreview(long handle, boolean enable);

	private native void nativeSetFilePageSetupHeadFootString(long handle, int leftTop, String header, int rightBottom, boolean footer);

	private native void nativeSetFindGotoOptionStop(long handle);

	private native boolean nativeSetGoalSeek(long handle, long set);

	private native void nativeSetLastSavedBy(long handle, String name);

	private native void nativeSetMacroSecurity(long handle, int security);

	private native void nativeSetMergeCellString(long handle);

	/**
	 * Returns a boolean that setModified does not use.
	 */
	private native boolean nativeSetModified(long handle, boolean modified);

	private native boolean nativeSetPageMargin(long handle, long set, boolean apply);

	private native void nativeSetPaymentMode(long handle, boolean mode);

	private native void nativeSetPreviewRun(long handle, boolean onShow);

	private native void nativeSetSTListItem(long handle, int index);

	private native int nativeSetSceDataArray(long handle, long name, long comment, String cellEdits, long mode);

	private native int nativeSetSceDataInfo(long handle, long name, long comment, boolean modifiable, boolean isShow, long sceAddr, long changeCell,
			long resultCell, String mode);

	private native void nativeSetSelection(long handle, int sheet, int col1, int row1, int col2, int row2, int type);

	private native int nativeSetSelectionRefIntf(long handle, String ref);

	private native void nativeSetSheetPicture(long handle, String path);

	private native void nativeSetShowPopList(long handle, boolean show);

	private native void nativeSetShowRowColHeading(long handle, boolean show);

	private native void nativeSetViewer(long handle, boolean viewer);

	private native void nativeStartActionPreview(long handle);

	private native void nativeToggleSelectionData(long handle, boolean flag);

	private native void nativeUnSelectAllShape(long handle);

	private native boolean nativeUpdateStyleFormat(long handle, int styleId, long set);

	private native int nativeValidDefinedName(long handle, String name, boolean cond);
}
