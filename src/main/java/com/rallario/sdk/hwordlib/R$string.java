package com.rallario.sdk.hwordlib;

// String resource ID constants.
public final class R$string
{
    /**
     * The fields are static but not final, so each use reads the field at run time instead of
     * inlining a constant, and none of them can be a switch case label. Making the class final
     * only stops subclassing; it does not stop the fields being reassigned. Android reads an id as
     * package byte, type byte and 16-bit entry. For example, 2131961107 is 0x7F132513: package
     * 0x7F, type 0x13, entry 0x2513. Every id shown here shares that 0x7F13 prefix.
     */
    public static int STRINGTABLE_IDS_ERROR_INVALID_IMAGE=2131961107;

    /**
     * Within this series the ids rise in string order of the names, not in numeric order of the
     * suffix. Adding an index to Symbol_UserCode_0 therefore lands on the wrong string for most
     * indexes. Look each field up by name instead.
     */
    public static int Symbol_UserCode_0=2131961108;

    public static int Symbol_UserCode_1=2131961109;

    /**
     * Suffix 10 sorts between 1 and 2 as text, so Symbol_UserCode_10 is 2131961110. That is the
     * value Symbol_UserCode_0 + 2 would give, not Symbol_UserCode_0 + 10.
     */
    public static int Symbol_UserCode_10=2131961110;

    public static int Symbol_UserCode_11=2131961111;

    public static int Symbol_UserCode_12=2131961112;

    public static int Symbol_UserCode_13=2131961113;

    public static int Symbol_UserCode_14=2131961114;

    public static int Symbol_UserCode_15=2131961115;

    public static int Symbol_UserCode_16=2131961116;

    public static int Symbol_UserCode_17=2131961117;

    public static int Symbol_UserCode_18=2131961118;

    public static int Symbol_UserCode_19=2131961119;

    /**
     * Symbol_UserCode_2 is 2131961120, twelve above Symbol_UserCode_0, because the ten two-digit
     * suffixes from 10 to 19 sort ahead of it.
     */
    public static int Symbol_UserCode_2=2131961120;

    public static int Symbol_UserCode_20=2131961121;

    public static int Symbol_UserCode_21=2131961122;

    public static int Symbol_UserCode_22=2131961123;

    public static int Symbol_UserCode_23=2131961124;

    public static int Symbol_UserCode_24=2131961125;

    public static int Symbol_UserCode_25=2131961126;

    public static int Symbol_UserCode_26=2131961127;

    public static int Symbol_UserCode_27=2131961128;

    public static int Symbol_UserCode_28=2131961129;

    public static int Symbol_UserCode_29=2131961130;

    public static int Symbol_UserCode_3=2131961131;

    public static int Symbol_UserCode_30=2131961132;

    public static int Symbol_UserCode_31=2131961133;

    public static int Symbol_UserCode_32=2131961134;

    public static int Symbol_UserCode_33=2131961135;

    public static int Symbol_UserCode_34=2131961136;

    public static int Symbol_UserCode_35=2131961137;

    public static int Symbol_UserCode_36=2131961138;

    public static int Symbol_UserCode_37=2131961139;

    public static int Symbol_UserCode_38=2131961140;

    public static int Symbol_UserCode_39=2131961141;

    public static int Symbol_UserCode_4=2131961142;

    public static int Symbol_UserCode_40=2131961143;

    public static int Symbol_UserCode_41=2131961144;

    public static int Symbol_UserCode_42=2131961145;

    public static int Symbol_UserCode_43=2131961146;

    public static int Symbol_UserCode_44=2131961147;

    public static int Symbol_UserCode_45=2131961148;

    public static int Symbol_UserCode_46=2131961149;

    public static int Symbol_UserCode_5=2131961150;

    public static int Symbol_UserCode_6=2131961151;

    public static int Symbol_UserCode_7=2131961152;

    public static int Symbol_UserCode_8=2131961153;

    public static int Symbol_UserCode_9=2131961154;

    /**
     * The non-numeric suffix sorts after every digit, so this id follows Symbol_UserCode_9
     * directly and sits outside the numbered run 0 to 46.
     */
    public static int Symbol_UserCode_korea=2131961155;

    public static int TextDirection_LTR=2131961156;

    public static int TextDirection_RTL=2131961157;

    /**
     * Lower-case names sort after upper-case ones, which places these ids just above
     * TextDirection_RTL.
     */
    public static int abc_action_bar_home_description=2131961158;

    public static int abc_action_bar_up_description=2131961159;

    public static int abc_action_menu_overflow_description=2131961160;

    public static int abc_action_mode_done=2131961161;

    /**
     * These ids are lower than those declared above them, so declaration order does not match
     * value order. Code that compares or sorts these ints gets numeric order, not the order
     * written here.
     */
    public static int IDS_TemplateDlg=2131960582;

    public static int IDS_Text=2131960583;

    public static int IDS_TextAlign_Vert_Bottom=2131960584;

    public static int IDS_TextAlign_Vert_Bottom_Center=2131960585;

    public static int IDS_TextAlign_Vert_Center=2131960586;

    public static int IDS_TextAlign_Vert_Top=2131960587;

    public static int IDS_TextAlign_Vert_Top_Center=2131960588;

    public static int IDS_TextColor=2131960590;

    public static int IDS_TextDirection=2131960591;

    public static int IDS_TextDirectionHoriz=2131960594;

    public static int IDS_TextDirectionVert=2131960596;

    public static int IDS_TextEffect=2131960597;

    public static int IDS_TextEffects=2131960598;

    public static int IDS_TextFillColor=2131960599;

    public static int IDS_TextOutlineColor=2131960600;

    public static int IDS_TextSearch=2131960601;

    public static int IDS_TextShadow=2131960602;

    public static int IDS_TextStyleList=2131960603;

    public static int IDS_TextToDisplay=2131960604;

    public static int IDS_TextToSpeech=2131960605;

    public static int IDS_TextTransform=2131960610;

    public static int IDS_TextTransformFollowPath=2131960611;

    public static int IDS_TextTransformNone=2131960612;

    public static int IDS_TextTransformOptionDlg=2131960613;

    public static int IDS_TextTransformWarp=2131960614;

    public static int IDS_TextWaterMark=2131960615;

    public static int IDS_TextWrapping=2131960616;

    public static int IDS_Thai=2131960617;

    /**
     * The two-digit zero padding keeps this run in numeric order with no breaks between 01 and 41.
     * IDS_Theme01 + 40 equals IDS_Theme41 (2131960618 + 40 = 2131960658). IDS_ThemeList is not
     * part of the run: it is 2131960661, not the next value.
     */
    public static int IDS_Theme01=2131960618;

    public static int IDS_Theme02=2131960619;

    public static int IDS_Theme03=2131960620;

    public static int IDS_Theme04=2131960621;

    public static int IDS_Theme05=2131960622;

    public static int IDS_Theme06=2131960623;

    public static int IDS_Theme07=2131960624;

    public static int IDS_Theme08=2131960625;

    public static int IDS_Theme09=2131960626;

    public static int IDS_Theme10=2131960627;

    public static int IDS_Theme11=2131960628;

    public static int IDS_Theme12=2131960629;

    public static int IDS_Theme13=2131960630;

    public static int IDS_Theme14=2131960631;

    public static int IDS_Theme15=2131960632;

    public static int IDS_Theme16=2131960633;

    public static int IDS_Theme17=2131960634;

    public static int IDS_Theme18=2131960635;

    public static int IDS_Theme19=2131960636;

    public static int IDS_Theme20=2131960637;

    public static int IDS_Theme21=2131960638;

    public static int IDS_Theme22=2131960639;

    public static int IDS_Theme23=2131960640;

    public static int IDS_Theme24=2131960641;

    public static int IDS_Theme25=2131960642;

    public static int IDS_Theme26=2131960643;

    public static int IDS_Theme27=2131960644;

    public static int IDS_Theme28=2131960645;

    public static int IDS_Theme29=2131960646;

    public static int IDS_Theme30=2131960647;

    public static int IDS_Theme31=2131960648;

    public static int IDS_Theme32=2131960649;

    public static int IDS_Theme33=2131960650;

    public static int IDS_Theme34=2131960651;

    public static int IDS_Theme35=2131960652;

    public static int IDS_Theme36=2131960653;

    public static int IDS_Theme37=2131960654;

    public static int IDS_Theme38=2131960655;

    public static int IDS_Theme39=2131960656;

    public static int IDS_Theme40=2131960657;

    public static int IDS_Theme41=2131960658;

    public static int IDS_ThemeList=2131960661;

    public static int IDS_Three=2131960664;

    public static int IDS_Through=2131960665;

    public static int IDS_Tight=2131960666;

    public static int IDS_Tilde=2131960667;

    public static int IDS_Title=2131960668;

    public static int IDS_Title_Indent=2131960669;

    public static int IDS_Title_Page=2131960670;

    public static int IDS_ToHanjaDlg=2131960671;

    public static int IDS_ToTheRightOf=2131960672;

    public static int IDS_TocBodyText=2131960673;

    public static int IDS_TocLevel=2131960674;

    /**
     * TocLevel1 through TocLevel9 take consecutive values 2131960675 to 2131960683, one above
     * IDS_TocLevel. IDS_TocLevel + n gives level n only for n from 1 to 9.
     */
    public static int IDS_TocLevel1=2131960675;

    public static int IDS_TocLevel2=2131960676;

    public static int IDS_TocLevel3=2131960677;

    public static int IDS_TocLevel4=2131960678;

    public static int IDS_TocLevel5=2131960679;

    public static int IDS_TocLevel6=2131960680;

    public static int IDS_TocLevel7=2131960681;

    public static int IDS_TocLevel8=2131960682;

    public static int IDS_TocLevel9=2131960683;

    public static int IDS_TocNoLevel=2131960684;

    public static int IDS_Toc_Check_TOC_Change_Msg=2131960685;

    public static int IDS_Toc_General=2131960686;

    public static int IDS_Toc_Msg_UpdateToc1=2131960687;

    public static int IDS_Toc_Msg_UpdateToc2=2131960688;

    public static int IDS_Toc_No_TOC_Entry_Msg=2131960689;

    public static int IDS_Toc_No_TOC_Entry_Msg_Small_Device=2131960690;

    public static int IDS_Toc_OutlineLevels=2131960691;

    public static int IDS_Toc_RightAlignPageNumbers=2131960692;

    public static int IDS_Toc_ShowLevels=2131960693;

    public static int IDS_Toc_ShowPageNumbers=2131960694;

    public static int IDS_Toc_TabLeader=2131960695;

    public static int IDS_Toc_TabType=2131960696;

    public static int IDS_Toc_TableOfContents=2131960697;

    public static int IDS_Toc_UpdateEntireTable=2131960698;

    public static int IDS_Toc_UpdatePageNumbersOnly=2131960699;

    public static int IDS_ToggleAnnotation=2131960700;

    public static int IDS_ToggleBalloonTip=2131960701;

    public static int IDS_ToggleBullet=2131960704;

    public static int IDS_ToggleFormatSymbol=2131960708;

    public static int IDS_ToggleGrid=2131960709;

    public static int IDS_ToggleGridline=2131960710;

    public static int IDS_ToggleGuideline=2131960711;

    public static int IDS_ToggleHiddenText=2131960713;

    public static int IDS_TogglePageNumber=2131960717;

    public static int IDS_ToggleParaNumber=2131960718;

    public static int IDS_ToggleParagraph=2131960719;

    public static int IDS_ToggleRuler=2131960722;

    public static int IDS_ToggleShapeGuideline=2131960728;

    public static int IDS_ToggleSpace=2131960730;

    public static int IDS_ToggleTab=2131960731;

    public static int IDS_ToggleUserDefineNewLine=2131960732;

    public static int IDS_TooLargeAndCannotPrint=2131960734;

    public static int IDS_TooLargePageHeightMargin=2131960735;

    public static int IDS_TooLargePageWidthMargin=2131960736;

    public static int IDS_Tool=2131960737;

    public static int IDS_ToolBoxTheme=2131960738;

    public static int IDS_ToolBox_DeleteMemo=2131960739;

    public static int IDS_ToolBox_DeleteMemoGroup=2131960740;

    public static int IDS_ToolBox_Fold=2131960741;

    public static int IDS_ToolBox_Group=2131960742;

    public static int IDS_ToolBox_InsertMemo=2131960743;

    public static int IDS_ToolBox_InsertTable=2131960744;

    public static int IDS_ToolBox_PasteAll=2131960746;

    public static int IDS_ToolBox_RotateFlip=2131960748;

    public static int IDS_ToolBox_ShapeAlign=2131960749;

    public static int IDS_ToolBox_Unfold=2131960751;

    public static int IDS_Top=2131960761;

    public static int IDS_TopAndBottom=2131960762;

    public static int IDS_TopChartLegend=2131960763;

    public static int IDS_TopChartTitle=2131960764;

    public static int IDS_TopOfTheDocument=2131960765;

    public static int IDS_TotalColumn=2131960766;

    public static int IDS_TotalsRow=2131960767;

    public static int IDS_TouchTheme=2131960768;

    public static int IDS_TrackChanges=2131960772;

    public static int IDS_TrackFormatting=2131960773;

    public static int IDS_TrackMoves=2131960774;

    /**
     * The four FollowPath ids are consecutive, 2131960776 to 2131960779, and end one below
     * IDS_TransformWarp1.
     */
    public static int IDS_TransformFollowPath1=2131960776;

    public static int IDS_TransformFollowPath2=2131960777;

    public static int IDS_TransformFollowPath3=2131960778;

    public static int IDS_TransformFollowPath4=2131960779;

    /**
     * The Warp suffixes are not zero-padded, so text order breaks numeric order here.
     * IDS_TransformWarp1 + 1 is 2131960781, which is IDS_TransformWarp10, while IDS_TransformWarp2
     * is 2131960791.
     */
    public static int IDS_TransformWarp1=2131960780;

    public static int IDS_TransformWarp10=2131960781;

    public static int IDS_TransformWarp11=2131960782;

    public static int IDS_TransformWarp12=2131960783;

    public static int IDS_TransformWarp13=2131960784;

    public static int IDS_TransformWarp14=2131960785;

    public static int IDS_TransformWarp15=2131960786;

    public static int IDS_TransformWarp16=2131960787;

    public static int IDS_TransformWarp17=2131960788;

    public static int IDS_TransformWarp18=2131960789;

    public static int IDS_TransformWarp19=2131960790;

    public static int IDS_TransformWarp2=2131960791;

    public static int IDS_TransformWarp20=2131960792;

    public static int IDS_TransformWarp21=2131960793;

    public static int IDS_TransformWarp22=2131960794;

    public static int IDS_TransformWarp23=2131960795;

    public static int IDS_TransformWarp24=2131960796;

    public static int IDS_TransformWarp25=2131960797;

    public static int IDS_TransformWarp26=2131960798;

    public static int IDS_TransformWarp27=2131960799;

    public static int IDS_TransformWarp28=2131960800;

    public static int IDS_TransformWarp29=2131960801;

    public static int IDS_TransformWarp3=2131960802;

    public static int IDS_TransformWarp30=2131960803;

    public static int IDS_TransformWarp31=2131960804;

    public static int IDS_TransformWarp32=2131960805;

    public static int IDS_TransformWarp33=2131960806;

    public static int IDS_TransformWarp34=2131960807;

    public static int IDS_TransformWarp35=2131960808;

    public static int IDS_TransformWarp36=2131960809;

    public static int IDS_TransformWarp4=2131960810;

    public static int IDS_TransformWarp5=2131960811;

    public static int IDS_TransformWarp6=2131960812;

    public static int IDS_TransformWarp7=2131960813;

    public static int IDS_TransformWarp8=2131960814;

    public static int IDS_TransformWarp9=2131960815;

    public static int IDS_TrigFunc=2131960877;

    public static int IDS_TrigIdentity1=2131960878;

    public static int IDS_TrigIdentity2=2131960879;

    public static int IDS_TripleDot=2131960881;

    public static int IDS_TripleIntegral=2131960882;

    public static int IDS_Turki=2131960883;

    public static int IDS_Turkish=2131960884;

    public static int IDS_Two=2131960885;

    public static int IDS_Type=2131960886;

    public static int IDS_Ukrainian=2131960893;

    public static int IDS_UnKnown=2131960894;

    public static int IDS_UnderBrace=2131960896;

    public static int IDS_Underline=2131960897;

    public static int IDS_UnderlineColor=2131960898;

    public static int IDS_UnderlineStyle=2131960899;

    public static int IDS_Undo=2131960916;

    public static int IDS_UnexportableFileFormat=2131960917;

    public static int IDS_Ungroup=2131960918;

    public static int IDS_Union=2131960919;

    public static int IDS_UnionsAndIntersections=2131960920;

    public static int IDS_UnsupportedObjectError=2131960922;

    public static int IDS_UpdateAutomatically=2131960923;

    public static int IDS_UpdateToc=2131960924;

    public static int IDS_UseBalloons=2131960925;

    public static int IDS_UseFullWidthCharacters=2131960926;

    public static int IDS_UseSeparator=2131960927;

    public static int IDS_UsefulSentence=2131960929;

    public static int IDS_UsefulSentenceCentralWord=2131960930;

    public static int IDS_UsefulSentenceCreateDate=2131960931;

    public static int IDS_UsefulSentenceCreatePeople=2131960932;

    public static int IDS_UsefulSentenceDlg=2131960934;

    public static int IDS_UsefulSentenceDocDesc=2131960935;

    public static int IDS_UsefulSentenceDocTitle=2131960936;

    public static int IDS_UsefulSentenceDocTopic=2131960937;

    public static int IDS_UsefulSentenceFileName=2131960938;

    public static int IDS_UsefulSentenceFileNamePath=2131960939;

    public static int IDS_UsefulSentenceLastPrintDate=2131960940;

    public static int IDS_UsefulSentenceLastSaveDate=2131960941;

    public static int IDS_UsefulSentenceLastSavePeople=2131960942;

    public static int IDS_Vctor_A=2131960943;

    public static int IDS_Vee=2131960944;

    public static int IDS_VertBarChart=2131960946;

    /**
     * With zero-padded suffixes, 01 to 19 run consecutively from 2131960947 to 2131960965, one
     * above IDS_VertBarChart. IDS_VertBarChart + n gives chart n for n from 1 to 19.
     */
    public static int IDS_VertBarChart01=2131960947;

    public static int IDS_VertBarChart02=2131960948;

    public static int IDS_VertBarChart03=2131960949;

    public static int IDS_VertBarChart04=2131960950;

    public static int IDS_VertBarChart05=2131960951;

    public static int IDS_VertBarChart06=2131960952;

    public static int IDS_VertBarChart07=2131960953;

    public static int IDS_VertBarChart08=2131960954;

    public static int IDS_VertBarChart09=2131960955;

    public static int IDS_VertBarChart10=2131960956;

    public static int IDS_VertBarChart11=2131960957;

    public static int IDS_VertBarChart12=2131960958;

    public static int IDS_VertBarChart13=2131960959;

    public static int IDS_VertBarChart14=2131960960;

    public static int IDS_VertBarChart15=2131960961;

    public static int IDS_VertBarChart16=2131960962;

    public static int IDS_VertBarChart17=2131960963;

    public static int IDS_VertBarChart18=2131960964;

    public static int IDS_VertBarChart19=2131960965;

    public static int IDS_VertChartAssistGrid=2131960966;

    public static int IDS_VertChartAxis=2131960967;

    public static int IDS_VertChartAxisTitle=2131960968;

    public static int IDS_VertChartAxisTitleDlg=2131960969;

    public static int IDS_VertChartGrid=2131960970;

    public static int IDS_Vertical=2131960973;

    public static int IDS_VerticalAlignment=2131960974;

    public static int IDS_VerticalDots=2131960975;

    public static int IDS_Vertical_Position=2131960977;

    public static int IDS_Vietnamese=2131960979;

    public static int IDS_View=2131960980;

    public static int IDS_ViewNormal=2131960983;

    public static int IDS_ViewOptionMemo=2131960988;

    public static int IDS_VolumeIntegral=2131961001;

    public static int IDS_WS_Bevel=2131961005;

    public static int IDS_WS_LegendPosition_Overlay=2131961008;

    public static int IDS_WS_Neon=2131961009;

    public static int IDS_WS_Reflection=2131961011;

    public static int IDS_WS_Shadow=2131961012;

    public static int IDS_WS_SoftEdge=2131961013;

    public static int IDS_Waiting=2131961014;

    public static int IDS_WarningDocumentPasswordRemoved=2131961015;

    public static int IDS_WarningToSaveDocFormat=2131961017;

    public static int IDS_WarningToSaveTxtFormat=2131961018;

    public static int IDS_Washout=2131961019;

    public static int IDS_WaterMarkDlg=2131961020;

    public static int IDS_WebAddress=2131961021;

    public static int IDS_WebAddressMenu=2131961022;

    public static int IDS_Wedge=2131961023;

    public static int IDS_Western=2131961024;

    public static int IDS_Width=2131961026;

    public static int IDS_WidthAndSpacing=2131961027;

    public static int IDS_WidthUnitCm=2131961028;

    public static int IDS_WidthUnitPer=2131961029;

    public static int IDS_Words=2131961031;

    public static int IDS_Wordshop=2131961032;

    public static int IDS_Workspaces=2131961034;

    public static int IDS_WrapText=2131961036;

    public static int IDS_WrappingStyle=2131961037;

    public static int IDS_WriteAbout=2131961038;

    public static int IDS_WriteAboutTitle=2131961039;

    public static int IDS_WriteCopyright=2131961040;

    public static int IDS_WriteCopyrightText=2131961041;

    public static int IDS_WriteDocumentType=2131961042;

    public static int IDS_WriteHomepage=2131961043;

    public static int IDS_WriteInsert=2131961044;

    public static int IDS_WritePassword=2131961045;

    public static int IDS_WritePasswordCaption=2131961046;

    public static int IDS_WritePasswordIdReadOnly=2131961047;

    public static int IDS_WritePasswordText=2131961048;

    public static int IDS_WriteProductInfo=2131961049;

    public static int IDS_WriteStyleList=2131961050;

    public static int IDS_WriteVersion=2131961051;

    public static int IDS_X_XOR_Y_With_Overbar=2131961055;

    public static int IDS_Yields=2131961057;

    public static int IDS_Zoom=2131961058;

    public static int IDS_Zoom100=2131961059;

    public static int IDS_ZoomCombo=2131961060;

    public static int IDS_ZoomDataTestLabel=2131961061;

    public static int IDS_ZoomDec=2131961062;

    public static int IDS_ZoomDlg=2131961063;

    public static int IDS_ZoomFit=2131961064;

    public static int IDS_ZoomInc=2131961066;

    public static int IDS_ZoomPageWidth=2131961067;

    public static int IDS_ZoomTo=2131961068;

    public static int IDS_ZoomWidth=2131961069;

    /**
     * The five message box ids are consecutive, 2131961070 to 2131961074, in text order of the
     * button names: CANCEL, CLOSE, NO, OK, YES. That order is not a button or result order, so do
     * not map a result code onto them by offset.
     */
    public static int IDS__COMMON__BASIC__MESSAGEBOX__CANCEL=2131961070;

    public static int IDS__COMMON__BASIC__MESSAGEBOX__CLOSE=2131961071;

    public static int IDS__COMMON__BASIC__MESSAGEBOX__NO=2131961072;

    public static int IDS__COMMON__BASIC__MESSAGEBOX__OK=2131961073;

    public static int IDS__COMMON__BASIC__MESSAGEBOX__YES=2131961074;

    /**
     * Lower-case suffixes after IDS_ sort after every upper-case one, so these ids come after the
     * message box run rather than beside the matching upper-case names.
     */
    public static int IDS_dictionary_caption=2131961090;

    public static int IDS_msg_dictionary_invalid_response=2131961096;

    public static int IDS_msg_dictionary_no_results=2131961097;

    public static int IDS_msg_do_not_putin_object=2131961098;

    public static int IDS_msg_error_activity_not_found=2131961099;

    public static int IDS_msg_mathformat_do_not_putin_entermark=2131961100;

    public static int IDS_msg_mathformat_do_not_putin_object=2131961101;

    public static int IDS_msg_open_fail_already_open=2131961102;

    /**
     * This is the highest value declared after the first field, yet it is lower than every
     * Symbol_UserCode id. Neither the first nor the last declared field marks the bounds of the
     * range.
     */
    public static int InProgress_msg=2131961104;

}
