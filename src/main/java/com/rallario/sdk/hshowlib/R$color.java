package com.rallario.sdk.hshowlib;

/**
 * Integer IDs for the color resources this library can reference. Every value has the layout
 * 0xPPTTEEEE: package 0x7f, type 0x06 and a 16-bit entry index, so Color_Palette_AfterImage1 =
 * 0x7f060000 is entry 0. The fields are static but not final, so they are not compile-time
 * constants. They cannot serve as switch case labels or annotation values, and any code that
 * assigns one changes it for every later reader. Treat them as read-only.
 */
public final class R$color {
  /**
   * Each value is a resource ID, not an ARGB color. Resolve it with Resources.getColor or
   * ContextCompat.getColor before drawing. Passed straight to a color setter, 0x7f060000 would be
   * read as alpha 0x7f, red 0x06, green 0x00 and blue 0x00: a half-transparent near-black instead
   * of the palette color.
   */
  public static int Color_Palette_AfterImage1=0x7f060000;

  /**
   * Entries are declared in case-sensitive ASCII name order, and IDs rise with that order. The
   * suffix "10" therefore sorts before "2": AfterImage10 is 0x7f060001, right after AfterImage1 at
   * 0x7f060000. Code that walks a palette by number must look up each name, not add the number to
   * the first ID.
   */
  public static int Color_Palette_AfterImage10=0x7f060001;

  public static int Color_Palette_AfterImage11=0x7f060002;

  public static int Color_Palette_AfterImage12=0x7f060003;

  public static int Color_Palette_AfterImage13=0x7f060004;

  public static int Color_Palette_AfterImage14=0x7f060005;

  public static int Color_Palette_AfterImage15=0x7f060006;

  public static int Color_Palette_AfterImage16=0x7f060007;

  public static int Color_Palette_AfterImage17=0x7f060008;

  public static int Color_Palette_AfterImage18=0x7f060009;

  public static int Color_Palette_AfterImage19=0x7f06000a;

  /**
   * Worked example of the name ordering: AfterImage2 is 0x7f06000b, eleven entries after
   * AfterImage1, because AfterImage10 through AfterImage19 sort between them.
   */
  public static int Color_Palette_AfterImage2=0x7f06000b;

  public static int Color_Palette_AfterImage20=0x7f06000c;

  public static int Color_Palette_AfterImage21=0x7f06000d;

  public static int Color_Palette_AfterImage22=0x7f06000e;

  public static int Color_Palette_AfterImage23=0x7f06000f;

  /**
   * The last suffix in this palette, 24, still sorts before 3. AfterImage24 is 0x7f060010, and
   * AfterImage3 to AfterImage9 follow at 0x7f060011 to 0x7f060017.
   */
  public static int Color_Palette_AfterImage24=0x7f060010;

  public static int Color_Palette_AfterImage3=0x7f060011;

  public static int Color_Palette_AfterImage4=0x7f060012;

  public static int Color_Palette_AfterImage5=0x7f060013;

  public static int Color_Palette_AfterImage6=0x7f060014;

  public static int Color_Palette_AfterImage7=0x7f060015;

  public static int Color_Palette_AfterImage8=0x7f060016;

  public static int Color_Palette_AfterImage9=0x7f060017;

  /**
   * A 24-entry palette spans 0x18 IDs. AfterImage takes 0x7f060000 to 0x7f060017, so BasicColor
   * starts at 0x7f060018.
   */
  public static int Color_Palette_BasicColor1=0x7f060018;

  public static int Color_Palette_BasicColor10=0x7f060019;

  public static int Color_Palette_BasicColor11=0x7f06001a;

  public static int Color_Palette_BasicColor12=0x7f06001b;

  public static int Color_Palette_BasicColor13=0x7f06001c;

  public static int Color_Palette_BasicColor14=0x7f06001d;

  public static int Color_Palette_BasicColor15=0x7f06001e;

  public static int Color_Palette_BasicColor16=0x7f06001f;

  public static int Color_Palette_BasicColor17=0x7f060020;

  public static int Color_Palette_BasicColor18=0x7f060021;

  public static int Color_Palette_BasicColor19=0x7f060022;

  public static int Color_Palette_BasicColor2=0x7f060023;

  public static int Color_Palette_BasicColor20=0x7f060024;

  public static int Color_Palette_BasicColor21=0x7f060025;

  public static int Color_Palette_BasicColor22=0x7f060026;

  public static int Color_Palette_BasicColor23=0x7f060027;

  public static int Color_Palette_BasicColor24=0x7f060028;

  public static int Color_Palette_BasicColor3=0x7f060029;

  public static int Color_Palette_BasicColor4=0x7f06002a;

  public static int Color_Palette_BasicColor5=0x7f06002b;

  public static int Color_Palette_BasicColor6=0x7f06002c;

  public static int Color_Palette_BasicColor7=0x7f06002d;

  public static int Color_Palette_BasicColor8=0x7f06002e;

  public static int Color_Palette_BasicColor9=0x7f06002f;

  /**
   * This palette has only six entries (ContractColor1 to ContractColor6, 0x7f060030 to
   * 0x7f060035). Code that assumes every Color_Palette_ group holds 24 colors will go past its end
   * here.
   */
  public static int Color_Palette_ContractColor1=0x7f060030;

  public static int Color_Palette_ContractColor2=0x7f060031;

  public static int Color_Palette_ContractColor3=0x7f060032;

  public static int Color_Palette_ContractColor4=0x7f060033;

  public static int Color_Palette_ContractColor5=0x7f060034;

  public static int Color_Palette_ContractColor6=0x7f060035;

  /**
   * DeepSea begins at 0x7f060036, directly after the six ContractColor entries: 0x30 + 6 = 0x36.
   */
  public static int Color_Palette_DeepSea1=0x7f060036;

  public static int Color_Palette_DeepSea10=0x7f060037;

  public static int Color_Palette_DeepSea11=0x7f060038;

  public static int Color_Palette_DeepSea12=0x7f060039;

  public static int Color_Palette_DeepSea13=0x7f06003a;

  public static int Color_Palette_DeepSea14=0x7f06003b;

  public static int Color_Palette_DeepSea15=0x7f06003c;

  public static int Color_Palette_DeepSea16=0x7f06003d;

  public static int Color_Palette_DeepSea17=0x7f06003e;

  public static int Color_Palette_DeepSea18=0x7f06003f;

  public static int Color_Palette_DeepSea19=0x7f060040;

  public static int Color_Palette_DeepSea2=0x7f060041;

  public static int Color_Palette_DeepSea20=0x7f060042;

  public static int Color_Palette_DeepSea21=0x7f060043;

  public static int Color_Palette_DeepSea22=0x7f060044;

  public static int Color_Palette_DeepSea23=0x7f060045;

  public static int Color_Palette_DeepSea24=0x7f060046;

  public static int Color_Palette_DeepSea3=0x7f060047;

  public static int Color_Palette_DeepSea4=0x7f060048;

  public static int Color_Palette_DeepSea5=0x7f060049;

  public static int Color_Palette_DeepSea6=0x7f06004a;

  public static int Color_Palette_DeepSea7=0x7f06004b;

  public static int Color_Palette_DeepSea8=0x7f06004c;

  public static int Color_Palette_DeepSea9=0x7f06004d;

  public static int Color_Palette_Dream1=0x7f06004e;

  public static int Color_Palette_Dream10=0x7f06004f;

  public static int Color_Palette_Dream11=0x7f060050;

  public static int Color_Palette_Dream12=0x7f060051;

  public static int Color_Palette_Dream13=0x7f060052;

  public static int Color_Palette_Dream14=0x7f060053;

  public static int Color_Palette_Dream15=0x7f060054;

  public static int Color_Palette_Dream16=0x7f060055;

  public static int Color_Palette_Dream17=0x7f060056;

  public static int Color_Palette_Dream18=0x7f060057;

  public static int Color_Palette_Dream19=0x7f060058;

  public static int Color_Palette_Dream2=0x7f060059;

  public static int Color_Palette_Dream20=0x7f06005a;

  public static int Color_Palette_Dream21=0x7f06005b;

  public static int Color_Palette_Dream22=0x7f06005c;

  public static int Color_Palette_Dream23=0x7f06005d;

  public static int Color_Palette_Dream24=0x7f06005e;

  public static int Color_Palette_Dream3=0x7f06005f;

  public static int Color_Palette_Dream4=0x7f060060;

  public static int Color_Palette_Dream5=0x7f060061;

  public static int Color_Palette_Dream6=0x7f060062;

  public static int Color_Palette_Dream7=0x7f060063;

  public static int Color_Palette_Dream8=0x7f060064;

  public static int Color_Palette_Dream9=0x7f060065;

  public static int Color_Palette_Forest1=0x7f060066;

  public static int Color_Palette_Forest10=0x7f060067;

  public static int Color_Palette_Forest11=0x7f060068;

  public static int Color_Palette_Forest12=0x7f060069;

  public static int Color_Palette_Forest13=0x7f06006a;

  public static int Color_Palette_Forest14=0x7f06006b;

  public static int Color_Palette_Forest15=0x7f06006c;

  public static int Color_Palette_Forest16=0x7f06006d;

  public static int Color_Palette_Forest17=0x7f06006e;

  public static int Color_Palette_Forest18=0x7f06006f;

  public static int Color_Palette_Forest19=0x7f060070;

  public static int Color_Palette_Forest2=0x7f060071;

  public static int Color_Palette_Forest20=0x7f060072;

  public static int Color_Palette_Forest21=0x7f060073;

  public static int Color_Palette_Forest22=0x7f060074;

  public static int Color_Palette_Forest23=0x7f060075;

  public static int Color_Palette_Forest24=0x7f060076;

  public static int Color_Palette_Forest3=0x7f060077;

  public static int Color_Palette_Forest4=0x7f060078;

  public static int Color_Palette_Forest5=0x7f060079;

  public static int Color_Palette_Forest6=0x7f06007a;

  public static int Color_Palette_Forest7=0x7f06007b;

  public static int Color_Palette_Forest8=0x7f06007c;

  public static int Color_Palette_Forest9=0x7f06007d;

  public static int Color_Palette_Light1=0x7f06007e;

  public static int Color_Palette_Light10=0x7f06007f;

  public static int Color_Palette_Light11=0x7f060080;

  public static int Color_Palette_Light12=0x7f060081;

  public static int Color_Palette_Light13=0x7f060082;

  public static int Color_Palette_Light14=0x7f060083;

  public static int Color_Palette_Light15=0x7f060084;

  public static int Color_Palette_Light16=0x7f060085;

  public static int Color_Palette_Light17=0x7f060086;

  public static int Color_Palette_Light18=0x7f060087;

  public static int Color_Palette_Light19=0x7f060088;

  public static int Color_Palette_Light2=0x7f060089;

  public static int Color_Palette_Light20=0x7f06008a;

  public static int Color_Palette_Light21=0x7f06008b;

  public static int Color_Palette_Light22=0x7f06008c;

  public static int Color_Palette_Light23=0x7f06008d;

  public static int Color_Palette_Light24=0x7f06008e;

  public static int Color_Palette_Light3=0x7f06008f;

  public static int Color_Palette_Light4=0x7f060090;

  public static int Color_Palette_Light5=0x7f060091;

  public static int Color_Palette_Light6=0x7f060092;

  public static int Color_Palette_Light7=0x7f060093;

  public static int Color_Palette_Light8=0x7f060094;

  public static int Color_Palette_Light9=0x7f060095;

  /**
   * Office runs from 0x7f060096 (Office1) to 0x7f0600ad (Office9). Within it, Office10 is
   * 0x7f060097 and Office2 is 0x7f0600a1, the same name-sort pattern as every 24-entry palette
   * here.
   */
  public static int Color_Palette_Office1=0x7f060096;

  public static int Color_Palette_Office10=0x7f060097;

  public static int Color_Palette_Office11=0x7f060098;

  public static int Color_Palette_Office12=0x7f060099;

  public static int Color_Palette_Office13=0x7f06009a;

  public static int Color_Palette_Office14=0x7f06009b;

  public static int Color_Palette_Office15=0x7f06009c;

  public static int Color_Palette_Office16=0x7f06009d;

  public static int Color_Palette_Office17=0x7f06009e;

  public static int Color_Palette_Office18=0x7f06009f;

  public static int Color_Palette_Office19=0x7f0600a0;

  public static int Color_Palette_Office2=0x7f0600a1;

  public static int Color_Palette_Office20=0x7f0600a2;

  public static int Color_Palette_Office21=0x7f0600a3;

  public static int Color_Palette_Office22=0x7f0600a4;

  public static int Color_Palette_Office23=0x7f0600a5;

  public static int Color_Palette_Office24=0x7f0600a6;

  public static int Color_Palette_Office3=0x7f0600a7;

  public static int Color_Palette_Office4=0x7f0600a8;

  public static int Color_Palette_Office5=0x7f0600a9;

  public static int Color_Palette_Office6=0x7f0600aa;

  public static int Color_Palette_Office7=0x7f0600ab;

  public static int Color_Palette_Office8=0x7f0600ac;

  public static int Color_Palette_Office9=0x7f0600ad;

  public static int Color_Palette_Orange1=0x7f0600ae;

  public static int Color_Palette_Orange10=0x7f0600af;

  public static int Color_Palette_Orange11=0x7f0600b0;

  public static int Color_Palette_Orange12=0x7f0600b1;

  public static int Color_Palette_Orange13=0x7f0600b2;

  public static int Color_Palette_Orange14=0x7f0600b3;

  public static int Color_Palette_Orange15=0x7f0600b4;

  public static int Color_Palette_Orange16=0x7f0600b5;

  public static int Color_Palette_Orange17=0x7f0600b6;

  public static int Color_Palette_Orange18=0x7f0600b7;

  public static int Color_Palette_Orange19=0x7f0600b8;

  public static int Color_Palette_Orange2=0x7f0600b9;

  public static int Color_Palette_Orange20=0x7f0600ba;

  public static int Color_Palette_Orange21=0x7f0600bb;

  public static int Color_Palette_Orange22=0x7f0600bc;

  public static int Color_Palette_Orange23=0x7f0600bd;

  public static int Color_Palette_Orange24=0x7f0600be;

  public static int Color_Palette_Orange3=0x7f0600bf;

  public static int Color_Palette_Orange4=0x7f0600c0;

  public static int Color_Palette_Orange5=0x7f0600c1;

  public static int Color_Palette_Orange6=0x7f0600c2;

  public static int Color_Palette_Orange7=0x7f0600c3;

  public static int Color_Palette_Orange8=0x7f0600c4;

  public static int Color_Palette_Orange9=0x7f0600c5;

  public static int Color_Palette_Sea1=0x7f0600c6;

  public static int Color_Palette_Sea10=0x7f0600c7;

  public static int Color_Palette_Sea11=0x7f0600c8;

  public static int Color_Palette_Sea12=0x7f0600c9;

  public static int Color_Palette_Sea13=0x7f0600ca;

  public static int Color_Palette_Sea14=0x7f0600cb;

  public static int Color_Palette_Sea15=0x7f0600cc;

  public static int Color_Palette_Sea16=0x7f0600cd;

  public static int Color_Palette_Sea17=0x7f0600ce;

  public static int Color_Palette_Sea18=0x7f0600cf;

  public static int Color_Palette_Sea19=0x7f0600d0;

  public static int Color_Palette_Sea2=0x7f0600d1;

  public static int Color_Palette_Sea20=0x7f0600d2;

  public static int Color_Palette_Sea21=0x7f0600d3;

  public static int Color_Palette_Sea22=0x7f0600d4;

  public static int Color_Palette_Sea23=0x7f0600d5;

  public static int Color_Palette_Sea24=0x7f0600d6;

  public static int Color_Palette_Sea3=0x7f0600d7;

  public static int Color_Palette_Sea4=0x7f0600d8;

  public static int Color_Palette_Sea5=0x7f0600d9;

  public static int Color_Palette_Sea6=0x7f0600da;

  public static int Color_Palette_Sea7=0x7f0600db;

  public static int Color_Palette_Sea8=0x7f0600dc;

  public static int Color_Palette_Sea9=0x7f0600dd;

  public static int Color_Palette_Spring1=0x7f0600de;

  public static int Color_Palette_Spring10=0x7f0600df;

  public static int Color_Palette_Spring11=0x7f0600e0;

  public static int Color_Palette_Spring12=0x7f0600e1;

  public static int Color_Palette_Spring13=0x7f0600e2;

  public static int Color_Palette_Spring14=0x7f0600e3;

  public static int Color_Palette_Spring15=0x7f0600e4;

  public static int Color_Palette_Spring16=0x7f0600e5;

  public static int Color_Palette_Spring17=0x7f0600e6;

  public static int Color_Palette_Spring18=0x7f0600e7;

  public static int Color_Palette_Spring19=0x7f0600e8;

  public static int Color_Palette_Spring2=0x7f0600e9;

  public static int Color_Palette_Spring20=0x7f0600ea;

  public static int Color_Palette_Spring21=0x7f0600eb;

  public static int Color_Palette_Spring22=0x7f0600ec;

  public static int Color_Palette_Spring23=0x7f0600ed;

  public static int Color_Palette_Spring24=0x7f0600ee;

  public static int Color_Palette_Spring3=0x7f0600ef;

  public static int Color_Palette_Spring4=0x7f0600f0;

  public static int Color_Palette_Spring5=0x7f0600f1;

  public static int Color_Palette_Spring6=0x7f0600f2;

  public static int Color_Palette_Spring7=0x7f0600f3;

  public static int Color_Palette_Spring8=0x7f0600f4;

  public static int Color_Palette_Spring9=0x7f0600f5;

  public static int Color_Palette_Yesterday1=0x7f0600f6;

  public static int Color_Palette_Yesterday10=0x7f0600f7;

  public static int Color_Palette_Yesterday11=0x7f0600f8;

  public static int Color_Palette_Yesterday12=0x7f0600f9;

  public static int Color_Palette_Yesterday13=0x7f0600fa;

  public static int Color_Palette_Yesterday14=0x7f0600fb;

  public static int Color_Palette_Yesterday15=0x7f0600fc;

  public static int Color_Palette_Yesterday16=0x7f0600fd;

  public static int Color_Palette_Yesterday17=0x7f0600fe;

  public static int Color_Palette_Yesterday18=0x7f0600ff;

  public static int Color_Palette_Yesterday19=0x7f060100;

  public static int Color_Palette_Yesterday2=0x7f060101;

  public static int Color_Palette_Yesterday20=0x7f060102;

  public static int Color_Palette_Yesterday21=0x7f060103;

  public static int Color_Palette_Yesterday22=0x7f060104;

  public static int Color_Palette_Yesterday23=0x7f060105;

  public static int Color_Palette_Yesterday24=0x7f060106;

  public static int Color_Palette_Yesterday3=0x7f060107;

  public static int Color_Palette_Yesterday4=0x7f060108;

  public static int Color_Palette_Yesterday5=0x7f060109;

  public static int Color_Palette_Yesterday6=0x7f06010a;

  public static int Color_Palette_Yesterday7=0x7f06010b;

  public static int Color_Palette_Yesterday8=0x7f06010c;

  public static int Color_Palette_Yesterday9=0x7f06010d;

  /**
   * ZeroGravity is the last Color_Palette_ group. The twelve 24-entry palettes and the 6-entry
   * ContractColor group total 12 * 24 + 6 = 294 = 0x126 entries. That is why the palette IDs fill
   * 0x7f060000 to 0x7f060125.
   */
  public static int Color_Palette_ZeroGravity1=0x7f06010e;

  public static int Color_Palette_ZeroGravity10=0x7f06010f;

  public static int Color_Palette_ZeroGravity11=0x7f060110;

  public static int Color_Palette_ZeroGravity12=0x7f060111;

  public static int Color_Palette_ZeroGravity13=0x7f060112;

  public static int Color_Palette_ZeroGravity14=0x7f060113;

  public static int Color_Palette_ZeroGravity15=0x7f060114;

  public static int Color_Palette_ZeroGravity16=0x7f060115;

  public static int Color_Palette_ZeroGravity17=0x7f060116;

  public static int Color_Palette_ZeroGravity18=0x7f060117;

  public static int Color_Palette_ZeroGravity19=0x7f060118;

  public static int Color_Palette_ZeroGravity2=0x7f060119;

  public static int Color_Palette_ZeroGravity20=0x7f06011a;

  public static int Color_Palette_ZeroGravity21=0x7f06011b;

  public static int Color_Palette_ZeroGravity22=0x7f06011c;

  public static int Color_Palette_ZeroGravity23=0x7f06011d;

  public static int Color_Palette_ZeroGravity24=0x7f06011e;

  public static int Color_Palette_ZeroGravity3=0x7f06011f;

  public static int Color_Palette_ZeroGravity4=0x7f060120;

  public static int Color_Palette_ZeroGravity5=0x7f060121;

  public static int Color_Palette_ZeroGravity6=0x7f060122;

  public static int Color_Palette_ZeroGravity7=0x7f060123;

  public static int Color_Palette_ZeroGravity8=0x7f060124;

  public static int Color_Palette_ZeroGravity9=0x7f060125;

  /**
   * Lowercase names sort after every uppercase Color_Palette_ name in ASCII order, so the abc_
   * block starts right after ZeroGravity9 (0x7f060125) at 0x7f060126.
   */
  public static int abc_background_cache_hint_selector_material_dark=0x7f060126;

  public static int abc_background_cache_hint_selector_material_light=0x7f060127;

  public static int abc_btn_colored_borderless_text_material=0x7f060128;

  public static int abc_btn_colored_text_material=0x7f060129;

  public static int abc_color_highlight_material=0x7f06012a;

  public static int abc_decor_view_status_guard=0x7f06012b;

  public static int abc_decor_view_status_guard_light=0x7f06012c;

  public static int abc_hint_foreground_material_dark=0x7f06012d;

  public static int abc_hint_foreground_material_light=0x7f06012e;

  public static int abc_primary_text_disable_only_material_dark=0x7f06012f;

  public static int abc_primary_text_disable_only_material_light=0x7f060130;

  public static int abc_primary_text_material_dark=0x7f060131;

  public static int abc_primary_text_material_light=0x7f060132;

  public static int abc_search_url_text=0x7f060133;

  public static int abc_search_url_text_normal=0x7f060134;

  public static int abc_search_url_text_pressed=0x7f060135;

  public static int abc_search_url_text_selected=0x7f060136;

  public static int abc_secondary_text_material_dark=0x7f060137;

  public static int abc_secondary_text_material_light=0x7f060138;

  public static int abc_tint_btn_checkable=0x7f060139;

  public static int abc_tint_default=0x7f06013a;

  public static int abc_tint_edittext=0x7f06013b;

  public static int abc_tint_seek_thumb=0x7f06013c;

  public static int abc_tint_spinner=0x7f06013d;

  public static int abc_tint_switch_track=0x7f06013e;

  public static int accent_material_dark=0x7f06013f;

  public static int accent_material_light=0x7f060140;

  /**
   * The IDs jump here from 0x7f060140 to 0x7f060143, and they jump again further down.
   * Neighbouring fields are not always one apart, so never compute one ID from another by
   * arithmetic.
   */
  public static int alert_dialog_listitem_sub_text=0x7f060143;

  public static int alert_dialog_listitem_text=0x7f060144;

  public static int androidx_core_ripple_material_light=0x7f060145;

  public static int androidx_core_secondary_text_default_material_light=0x7f060146;

  /**
   * Another jump, from 0x7f060146 to 0x7f06015c. Only the field value is reliable for a given
   * name.
   */
  public static int background_floating_material_dark=0x7f06015c;

  public static int background_floating_material_light=0x7f06015d;

  public static int background_material_dark=0x7f06015e;

  public static int background_material_light=0x7f06015f;

  public static int bright_foreground_disabled_material_dark=0x7f060163;

  public static int bright_foreground_disabled_material_light=0x7f060164;

  public static int bright_foreground_inverse_material_dark=0x7f060165;

  public static int bright_foreground_inverse_material_light=0x7f060166;

  public static int bright_foreground_material_dark=0x7f060167;

  public static int bright_foreground_material_light=0x7f060168;

  public static int button_material_dark=0x7f06016d;

  public static int button_material_light=0x7f06016e;

  public static int call_notification_answer_color=0x7f06016f;

  public static int call_notification_decline_color=0x7f060170;

  public static int cardview_dark_background=0x7f060171;

  public static int cardview_light_background=0x7f060172;

  public static int cardview_shadow_end_color=0x7f060173;

  public static int cardview_shadow_start_color=0x7f060174;

  /**
   * Names are case-sensitive and kept exactly as declared, camelCase included. A lookup by string,
   * such as Resources.getIdentifier with type "color", must match this spelling exactly or it gets
   * no ID.
   */
  public static int colorAccent=0x7f060176;

  /**
   * Within the color_controllib_ group, ASCII order puts digits before uppercase letters and
   * uppercase before lowercase. Field order and ID order follow that, not the visual grouping of
   * the names.
   */
  public static int color_controllib_2015_text1T=0x7f060179;

  public static int color_controllib_ListLabelBorderColor=0x7f06017a;

  public static int color_controllib_animationListGroupBarColor=0x7f06017b;

  public static int color_controllib_animationListGroupBarHoverColor=0x7f06017c;

  public static int color_controllib_animationListTimeBarColor=0x7f06017d;

  /**
   * The numeric suffixes here also follow name order: common1 (0x7f06017e), common10 to common13
   * (0x7f06017f to 0x7f060182), then common2 (0x7f060183). They are not a counted range, so look
   * each one up by its exact name.
   */
  public static int color_controllib_common1=0x7f06017e;

  public static int color_controllib_common10=0x7f06017f;

  public static int color_controllib_common11=0x7f060180;

  public static int color_controllib_common12=0x7f060181;

  public static int color_controllib_common13=0x7f060182;

  public static int color_controllib_common2=0x7f060183;

  public static int color_controllib_common3=0x7f060184;

  public static int color_controllib_common4=0x7f060185;

  public static int color_controllib_common5=0x7f060186;

  public static int color_controllib_common7=0x7f060187;

  public static int color_controllib_common8=0x7f060188;

  public static int color_controllib_common9=0x7f060189;

  public static int color_controllib_commonA=0x7f06018a;

  public static int color_controllib_commonB=0x7f06018b;

  public static int color_controllib_commonBlack2T=0x7f06018c;

  public static int color_controllib_commonBlack3S=0x7f06018d;

  public static int color_controllib_commonBlack4T=0x7f06018e;

  public static int color_controllib_commonBlack5S=0x7f06018f;

  public static int color_controllib_commonBlack5T=0x7f060190;

  public static int color_controllib_commonBlack6S=0x7f060191;

  public static int color_controllib_commonBlack7S=0x7f060192;

  public static int color_controllib_commonBlack7T=0x7f060193;

  public static int color_controllib_commonBlack8S=0x7f060194;

  public static int color_controllib_commonBlue3=0x7f060195;

  public static int color_controllib_commonBlue4=0x7f060196;

  public static int color_controllib_commonBlue5=0x7f060197;

  public static int color_controllib_dexChecked=0x7f060198;

  public static int color_controllib_dexMainC1=0x7f060199;

  public static int color_controllib_dexMainC2=0x7f06019a;

  public static int color_controllib_dexMainC3=0x7f06019b;

  public static int color_controllib_dexTextT1=0x7f06019c;

  public static int color_controllib_dexTextT5=0x7f06019d;

  public static int color_controllib_drawerPressedBackgroundColor=0x7f06019e;

  public static int color_controllib_mRadioDisableCheckedColor=0x7f06019f;

  public static int color_controllib_menubarDrawerSelectedButtonBackgroundColor=0x7f0601a0;

  public static int color_controllib_menubarItemButtonImageColor=0x7f0601a1;

  public static int color_controllib_menubarObjectPressdBackgroundColor=0x7f0601a2;

  public static int color_controllib_menubarObjectSelectBackgroundColor=0x7f0601a3;

  public static int color_controllib_preset_black=0x7f0601a4;

  public static int color_controllib_preset_transparent=0x7f0601a5;

  public static int color_controllib_preset_white=0x7f0601a6;

  public static int color_controllib_sliderProgressFourground=0x7f0601a7;

  public static int color_controllib_sliderThumbeDisabledColor=0x7f0601a8;

  public static int color_controllib_theme1=0x7f0601a9;

  public static int color_controllib_theme2=0x7f0601aa;

  public static int color_controllib_theme3=0x7f0601ab;

  public static int color_controllib_theme4=0x7f0601ac;

  public static int color_controllib_theme5=0x7f0601ad;

  public static int color_controllib_theme_a=0x7f0601ae;

  public static int color_controllib_theme_b=0x7f0601af;

  public static int color_controllib_workspaceOverlapEndColor=0x7f0601b0;

  /**
   * The IDs jump from 0x7f0601b0 to 0x7f0601bd at this point. As elsewhere, the stored value is
   * the only valid ID for the name.
   */
  public static int common_old_theme_gray1=0x7f0601bd;

  public static int common_old_theme_gray2=0x7f0601be;

  public static int common_old_theme_gray3=0x7f0601bf;

  public static int common_old_theme_gray4=0x7f0601c0;

  public static int common_old_theme_gray5=0x7f0601c1;

  public static int common_old_theme_gray6=0x7f0601c2;

  public static int common_old_theme_gray7=0x7f0601c3;

  public static int common_tooltipView_background=0x7f0601c4;

  public static int common_tooltipView_border=0x7f0601c5;

  public static int common_tooltipView_text=0x7f0601c6;

  public static int default_alert_dialog_content_text=0x7f0601c7;

  public static int default_button_color=0x7f0601c8;

  public static int default_button_color_inverse=0x7f0601c9;

  public static int default_button_stroke=0x7f0601ca;

  public static int default_button_stroke_inverse=0x7f0601cb;

  public static int default_button_text=0x7f0601cc;

  public static int default_button_text_inverse=0x7f0601cd;

  public static int default_content_text=0x7f0601ce;

  public static int default_layout_background=0x7f0601cf;

  public static int default_linkfy_text=0x7f0601d0;

  public static int default_listitem_sub_text=0x7f0601d1;

  public static int default_listitem_text=0x7f0601d2;

  public static int default_preference_category_text=0x7f0601d3;

  public static int default_preference_summery_text=0x7f0601d4;

  public static int default_preference_title_text=0x7f0601d5;

  public static int default_title_text=0x7f0601d6;

  public static int design_bottom_navigation_shadow_color=0x7f0601d7;

  public static int design_box_stroke_color=0x7f0601d8;

  public static int design_dark_default_color_background=0x7f0601d9;

  public static int design_dark_default_color_error=0x7f0601da;

  public static int design_dark_default_color_on_background=0x7f0601db;

  public static int design_dark_default_color_on_error=0x7f0601dc;

  public static int design_dark_default_color_on_primary=0x7f0601dd;

  public static int design_dark_default_color_on_secondary=0x7f0601de;

  public static int design_dark_default_color_on_surface=0x7f0601df;

  public static int design_dark_default_color_primary=0x7f0601e0;

  public static int design_dark_default_color_primary_dark=0x7f0601e1;

  public static int design_dark_default_color_primary_variant=0x7f0601e2;

  public static int design_dark_default_color_secondary=0x7f0601e3;

  public static int design_dark_default_color_secondary_variant=0x7f0601e4;

  public static int design_dark_default_color_surface=0x7f0601e5;

  public static int design_default_color_background=0x7f0601e6;

  public static int design_default_color_error=0x7f0601e7;

  public static int design_default_color_on_background=0x7f0601e8;

  public static int design_default_color_on_error=0x7f0601e9;

  public static int design_default_color_on_primary=0x7f0601ea;

  public static int design_default_color_on_secondary=0x7f0601eb;

  public static int design_default_color_on_surface=0x7f0601ec;

  public static int design_default_color_primary=0x7f0601ed;

  public static int design_default_color_primary_dark=0x7f0601ee;

  public static int design_default_color_primary_variant=0x7f0601ef;

  public static int design_default_color_secondary=0x7f0601f0;

  public static int design_default_color_secondary_variant=0x7f0601f1;

  public static int design_default_color_surface=0x7f0601f2;

  public static int design_error=0x7f0601f3;

  public static int design_fab_shadow_end_color=0x7f0601f4;

  public static int design_fab_shadow_mid_color=0x7f0601f5;

  public static int design_fab_shadow_start_color=0x7f0601f6;

  public static int design_fab_stroke_end_inner_color=0x7f0601f7;

  public static int design_fab_stroke_end_outer_color=0x7f0601f8;

  public static int design_fab_stroke_top_inner_color=0x7f0601f9;

  public static int design_fab_stroke_top_outer_color=0x7f0601fa;

  public static int design_icon_tint=0x7f0601fb;

  public static int design_snackbar_background_color=0x7f0601fc;

  public static int dim_foreground_disabled_material_dark=0x7f0601fd;

  public static int dim_foreground_disabled_material_light=0x7f0601fe;

  public static int dim_foreground_material_dark=0x7f0601ff;

  public static int dim_foreground_material_light=0x7f060200;

  public static int error_color_material_dark=0x7f060203;

  public static int error_color_material_light=0x7f060204;

  public static int foreground_material_dark=0x7f06020e;

  public static int foreground_material_light=0x7f06020f;

  public static int highlighted_text_material_dark=0x7f060220;

  public static int highlighted_text_material_light=0x7f060221;

  public static int hsl_aboutdlg_copyright_title=0x7f060222;

  public static int hsl_simple_cd=0x7f060223;

  public static int hsl_toolbar_background=0x7f060224;

  public static int install_background=0x7f06024c;

  public static int install_desc_content_text=0x7f06024d;

  public static int install_desc_title_text=0x7f06024e;

  public static int install_progress=0x7f06024f;

  public static int install_progress_complate=0x7f060250;

  public static int install_progress_text=0x7f060251;

  public static int label_color=0x7f060252;

  public static int listItemTextColorPrimary=0x7f060253;

  public static int listItemTextColorSecondary=0x7f060254;

  /**
   * The m3_ block starts at 0x7f060255 and, like every block here, its IDs rise in name order.
   * Numbered tones such as neutral10 and neutral100 therefore sit next to each other, ahead of
   * neutral12.
   */
  public static int m3_appbar_overlay_color=0x7f060255;

  public static int m3_assist_chip_icon_tint_color=0x7f060256;

  public static int m3_assist_chip_stroke_color=0x7f060257;

  public static int m3_bottom_sheet_drag_handle_color=0x7f060258;

  public static int m3_button_background_color_selector=0x7f060259;

  public static int m3_button_foreground_color_selector=0x7f06025a;

  public static int m3_button_outline_color_selector=0x7f06025b;

  public static int m3_button_ripple_color=0x7f06025c;

  public static int m3_button_ripple_color_selector=0x7f06025d;

  public static int m3_calendar_item_disabled_text=0x7f06025e;

  public static int m3_calendar_item_stroke_color=0x7f06025f;

  public static int m3_card_foreground_color=0x7f060260;

  public static int m3_card_ripple_color=0x7f060261;

  public static int m3_card_stroke_color=0x7f060262;

  public static int m3_checkbox_button_icon_tint=0x7f060263;

  public static int m3_checkbox_button_tint=0x7f060264;

  public static int m3_chip_assist_text_color=0x7f060265;

  public static int m3_chip_background_color=0x7f060266;

  public static int m3_chip_ripple_color=0x7f060267;

  public static int m3_chip_stroke_color=0x7f060268;

  public static int m3_chip_text_color=0x7f060269;

  public static int m3_dark_default_color_primary_text=0x7f06026a;

  public static int m3_dark_default_color_secondary_text=0x7f06026b;

  public static int m3_dark_highlighted_text=0x7f06026c;

  public static int m3_dark_hint_foreground=0x7f06026d;

  public static int m3_dark_primary_text_disable_only=0x7f06026e;

  public static int m3_default_color_primary_text=0x7f06026f;

  public static int m3_default_color_secondary_text=0x7f060270;

  public static int m3_dynamic_dark_default_color_primary_text=0x7f060271;

  public static int m3_dynamic_dark_default_color_secondary_text=0x7f060272;

  public static int m3_dynamic_dark_highlighted_text=0x7f060273;

  public static int m3_dynamic_dark_hint_foreground=0x7f060274;

  public static int m3_dynamic_dark_primary_text_disable_only=0x7f060275;

  public static int m3_dynamic_default_color_primary_text=0x7f060276;

  public static int m3_dynamic_default_color_secondary_text=0x7f060277;

  public static int m3_dynamic_highlighted_text=0x7f060278;

  public static int m3_dynamic_hint_foreground=0x7f060279;

  public static int m3_dynamic_primary_text_disable_only=0x7f06027a;

  public static int m3_efab_ripple_color_selector=0x7f06027b;

  public static int m3_elevated_chip_background_color=0x7f06027c;

  public static int m3_fab_efab_background_color_selector=0x7f06027d;

  public static int m3_fab_efab_foreground_color_selector=0x7f06027e;

  public static int m3_fab_ripple_color_selector=0x7f06027f;

  public static int m3_filled_icon_button_container_color_selector=0x7f060280;

  public static int m3_highlighted_text=0x7f060281;

  public static int m3_hint_foreground=0x7f060282;

  public static int m3_icon_button_icon_color_selector=0x7f060283;

  public static int m3_navigation_bar_item_with_indicator_icon_tint=0x7f060284;

  public static int m3_navigation_bar_item_with_indicator_label_tint=0x7f060285;

  public static int m3_navigation_bar_ripple_color_selector=0x7f060286;

  public static int m3_navigation_item_background_color=0x7f060287;

  public static int m3_navigation_item_icon_tint=0x7f060288;

  public static int m3_navigation_item_ripple_color=0x7f060289;

  public static int m3_navigation_item_text_color=0x7f06028a;

  public static int m3_navigation_rail_item_with_indicator_icon_tint=0x7f06028b;

  public static int m3_navigation_rail_item_with_indicator_label_tint=0x7f06028c;

  public static int m3_navigation_rail_ripple_color_selector=0x7f06028d;

  public static int m3_popupmenu_overlay_color=0x7f06028e;

  public static int m3_primary_text_disable_only=0x7f06028f;

  public static int m3_radiobutton_button_tint=0x7f060290;

  public static int m3_radiobutton_ripple_tint=0x7f060291;

  public static int m3_ref_palette_black=0x7f060292;

  public static int m3_ref_palette_dynamic_neutral0=0x7f060293;

  public static int m3_ref_palette_dynamic_neutral10=0x7f060294;

  /**
   * Worked example of tone ordering: dynamic_neutral0 is 0x7f060293, dynamic_neutral10 is
   * 0x7f060294 and dynamic_neutral100 is 0x7f060295. The tone number cannot be turned into an ID
   * offset.
   */
  public static int m3_ref_palette_dynamic_neutral100=0x7f060295;

  public static int m3_ref_palette_dynamic_neutral12=0x7f060296;

  public static int m3_ref_palette_dynamic_neutral17=0x7f060297;

  public static int m3_ref_palette_dynamic_neutral20=0x7f060298;

  public static int m3_ref_palette_dynamic_neutral22=0x7f060299;

  public static int m3_ref_palette_dynamic_neutral24=0x7f06029a;

  public static int m3_ref_palette_dynamic_neutral30=0x7f06029b;

  public static int m3_ref_palette_dynamic_neutral4=0x7f06029c;

  public static int m3_ref_palette_dynamic_neutral40=0x7f06029d;

  public static int m3_ref_palette_dynamic_neutral50=0x7f06029e;

  public static int m3_ref_palette_dynamic_neutral6=0x7f06029f;

  public static int m3_ref_palette_dynamic_neutral60=0x7f0602a0;

  public static int m3_ref_palette_dynamic_neutral70=0x7f0602a1;

  public static int m3_ref_palette_dynamic_neutral80=0x7f0602a2;

  public static int m3_ref_palette_dynamic_neutral87=0x7f0602a3;

  public static int m3_ref_palette_dynamic_neutral90=0x7f0602a4;

  public static int m3_ref_palette_dynamic_neutral92=0x7f0602a5;

  public static int m3_ref_palette_dynamic_neutral94=0x7f0602a6;

  public static int m3_ref_palette_dynamic_neutral95=0x7f0602a7;

  public static int m3_ref_palette_dynamic_neutral96=0x7f0602a8;

  public static int m3_ref_palette_dynamic_neutral98=0x7f0602a9;

  public static int m3_ref_palette_dynamic_neutral99=0x7f0602aa;

  public static int m3_ref_palette_dynamic_neutral_variant0=0x7f0602ab;

  public static int m3_ref_palette_dynamic_neutral_variant10=0x7f0602ac;

  public static int m3_ref_palette_dynamic_neutral_variant100=0x7f0602ad;

  public static int m3_ref_palette_dynamic_neutral_variant20=0x7f0602ae;

  public static int m3_ref_palette_dynamic_neutral_variant30=0x7f0602af;

  public static int m3_ref_palette_dynamic_neutral_variant40=0x7f0602b0;

  public static int m3_ref_palette_dynamic_neutral_variant50=0x7f0602b1;

  public static int m3_ref_palette_dynamic_neutral_variant60=0x7f0602b2;

  public static int m3_ref_palette_dynamic_neutral_variant70=0x7f0602b3;

  public static int m3_ref_palette_dynamic_neutral_variant80=0x7f0602b4;

  public static int m3_ref_palette_dynamic_neutral_variant90=0x7f0602b5;

  public static int m3_ref_palette_dynamic_neutral_variant95=0x7f0602b6;

  public static int m3_ref_palette_dynamic_neutral_variant99=0x7f0602b7;

  public static int m3_ref_palette_dynamic_primary0=0x7f0602b8;

  public static int m3_ref_palette_dynamic_primary10=0x7f0602b9;

  public static int m3_ref_palette_dynamic_primary100=0x7f0602ba;

  public static int m3_ref_palette_dynamic_primary20=0x7f0602bb;

  public static int m3_ref_palette_dynamic_primary30=0x7f0602bc;

  public static int m3_ref_palette_dynamic_primary40=0x7f0602bd;

  public static int m3_ref_palette_dynamic_primary50=0x7f0602be;

  public static int m3_ref_palette_dynamic_primary60=0x7f0602bf;

  public static int m3_ref_palette_dynamic_primary70=0x7f0602c0;

  public static int m3_ref_palette_dynamic_primary80=0x7f0602c1;

  public static int m3_ref_palette_dynamic_primary90=0x7f0602c2;

  public static int m3_ref_palette_dynamic_primary95=0x7f0602c3;

  public static int m3_ref_palette_dynamic_primary99=0x7f0602c4;

  public static int m3_ref_palette_dynamic_secondary0=0x7f0602c5;

  public static int m3_ref_palette_dynamic_secondary10=0x7f0602c6;

  public static int m3_ref_palette_dynamic_secondary100=0x7f0602c7;

  public static int m3_ref_palette_dynamic_secondary20=0x7f0602c8;

  public static int m3_ref_palette_dynamic_secondary30=0x7f0602c9;

  public static int m3_ref_palette_dynamic_secondary40=0x7f0602ca;

  public static int m3_ref_palette_dynamic_secondary50=0x7f0602cb;

  public static int m3_ref_palette_dynamic_secondary60=0x7f0602cc;

  public static int m3_ref_palette_dynamic_secondary70=0x7f0602cd;

  public static int m3_ref_palette_dynamic_secondary80=0x7f0602ce;

  public static int m3_ref_palette_dynamic_secondary90=0x7f0602cf;

  public static int m3_ref_palette_dynamic_secondary95=0x7f0602d0;

  public static int m3_ref_palette_dynamic_secondary99=0x7f0602d1;

  public static int m3_ref_palette_dynamic_tertiary0=0x7f0602d2;

  public static int m3_ref_palette_dynamic_tertiary10=0x7f0602d3;

  public static int m3_ref_palette_dynamic_tertiary100=0x7f0602d4;

  public static int m3_ref_palette_dynamic_tertiary20=0x7f0602d5;

  public static int m3_ref_palette_dynamic_tertiary30=0x7f0602d6;

  public static int m3_ref_palette_dynamic_tertiary40=0x7f0602d7;

  public static int m3_ref_palette_dynamic_tertiary50=0x7f0602d8;

  public static int m3_ref_palette_dynamic_tertiary60=0x7f0602d9;

  public static int m3_ref_palette_dynamic_tertiary70=0x7f0602da;

  public static int m3_ref_palette_dynamic_tertiary80=0x7f0602db;

  public static int m3_ref_palette_dynamic_tertiary90=0x7f0602dc;

  public static int m3_ref_palette_dynamic_tertiary95=0x7f0602dd;

  public static int m3_ref_palette_dynamic_tertiary99=0x7f0602de;

  /**
   * The m3_ref_palette_error group has 13 tones (0 to 99) at 0x7f0602df to 0x7f0602eb. The neutral
   * groups have more because of their extra tones, so group sizes differ and must not be assumed.
   */
  public static int m3_ref_palette_error0=0x7f0602df;

  public static int m3_ref_palette_error10=0x7f0602e0;

  public static int m3_ref_palette_error100=0x7f0602e1;

  public static int m3_ref_palette_error20=0x7f0602e2;

  public static int m3_ref_palette_error30=0x7f0602e3;

  public static int m3_ref_palette_error40=0x7f0602e4;

  public static int m3_ref_palette_error50=0x7f0602e5;

  public static int m3_ref_palette_error60=0x7f0602e6;

  public static int m3_ref_palette_error70=0x7f0602e7;

  public static int m3_ref_palette_error80=0x7f0602e8;

  public static int m3_ref_palette_error90=0x7f0602e9;

  public static int m3_ref_palette_error95=0x7f0602ea;

  public static int m3_ref_palette_error99=0x7f0602eb;

  public static int m3_ref_palette_neutral0=0x7f0602ec;

  public static int m3_ref_palette_neutral10=0x7f0602ed;

  public static int m3_ref_palette_neutral100=0x7f0602ee;

  public static int m3_ref_palette_neutral12=0x7f0602ef;

  public static int m3_ref_palette_neutral17=0x7f0602f0;

  public static int m3_ref_palette_neutral20=0x7f0602f1;

  public static int m3_ref_palette_neutral22=0x7f0602f2;

  public static int m3_ref_palette_neutral24=0x7f0602f3;

  public static int m3_ref_palette_neutral30=0x7f0602f4;

  public static int m3_ref_palette_neutral4=0x7f0602f5;

  public static int m3_ref_palette_neutral40=0x7f0602f6;

  public static int m3_ref_palette_neutral50=0x7f0602f7;

  public static int m3_ref_palette_neutral6=0x7f0602f8;

  public static int m3_ref_palette_neutral60=0x7f0602f9;

  public static int m3_ref_palette_neutral70=0x7f0602fa;

  public static int m3_ref_palette_neutral80=0x7f0602fb;

  public static int m3_ref_palette_neutral87=0x7f0602fc;

  public static int m3_ref_palette_neutral90=0x7f0602fd;

  public static int m3_ref_palette_neutral92=0x7f0602fe;

  public static int m3_ref_palette_neutral94=0x7f0602ff;

  public static int m3_ref_palette_neutral95=0x7f060300;

  public static int m3_ref_palette_neutral96=0x7f060301;

  public static int m3_ref_palette_neutral98=0x7f060302;

  public static int m3_ref_palette_neutral99=0x7f060303;

  public static int m3_ref_palette_neutral_variant0=0x7f060304;

  public static int m3_ref_palette_neutral_variant10=0x7f060305;

  public static int m3_ref_palette_neutral_variant100=0x7f060306;

  public static int m3_ref_palette_neutral_variant20=0x7f060307;

  public static int m3_ref_palette_neutral_variant30=0x7f060308;

  public static int m3_ref_palette_neutral_variant40=0x7f060309;

  public static int m3_ref_palette_neutral_variant50=0x7f06030a;

  public static int m3_ref_palette_neutral_variant60=0x7f06030b;

  public static int m3_ref_palette_neutral_variant70=0x7f06030c;

  public static int m3_ref_palette_neutral_variant80=0x7f06030d;

  public static int m3_ref_palette_neutral_variant90=0x7f06030e;

  public static int m3_ref_palette_neutral_variant95=0x7f06030f;

  public static int m3_ref_palette_neutral_variant99=0x7f060310;

  public static int m3_ref_palette_primary0=0x7f060311;

  public static int m3_ref_palette_primary10=0x7f060312;

  public static int m3_ref_palette_primary100=0x7f060313;

  public static int m3_ref_palette_primary20=0x7f060314;

  public static int m3_ref_palette_primary30=0x7f060315;

  public static int m3_ref_palette_primary40=0x7f060316;

  public static int m3_ref_palette_primary50=0x7f060317;

  public static int m3_ref_palette_primary60=0x7f060318;

  public static int m3_ref_palette_primary70=0x7f060319;

  public static int m3_ref_palette_primary80=0x7f06031a;

  public static int m3_ref_palette_primary90=0x7f06031b;

  public static int m3_ref_palette_primary95=0x7f06031c;

  public static int m3_ref_palette_primary99=0x7f06031d;

  public static int m3_ref_palette_secondary0=0x7f06031e;

  public static int m3_ref_palette_secondary10=0x7f06031f;

  public static int m3_ref_palette_secondary100=0x7f060320;

  public static int m3_ref_palette_secondary20=0x7f060321;

  public static int m3_ref_palette_secondary30=0x7f060322;

  public static int m3_ref_palette_secondary40=0x7f060323;

  public static int m3_ref_palette_secondary50=0x7f060324;

  public static int m3_ref_palette_secondary60=0x7f060325;

  public static int m3_ref_palette_secondary70=0x7f060326;

  public static int m3_ref_palette_secondary80=0x7f060327;

  public static int m3_ref_palette_secondary90=0x7f060328;

  public static int m3_ref_palette_secondary95=0x7f060329;

  public static int m3_ref_palette_secondary99=0x7f06032a;

  public static int m3_ref_palette_tertiary0=0x7f06032b;

  public static int m3_ref_palette_tertiary10=0x7f06032c;

  public static int m3_ref_palette_tertiary100=0x7f06032d;

  public static int m3_ref_palette_tertiary20=0x7f06032e;

  public static int m3_ref_palette_tertiary30=0x7f06032f;

  public static int m3_ref_palette_tertiary40=0x7f060330;

  public static int m3_ref_palette_tertiary50=0x7f060331;

  public static int m3_ref_palette_tertiary60=0x7f060332;

  public static int m3_ref_palette_tertiary70=0x7f060333;

  public static int m3_ref_palette_tertiary80=0x7f060334;

  public static int m3_ref_palette_tertiary90=0x7f060335;

  public static int m3_ref_palette_tertiary95=0x7f060336;

  public static int m3_ref_palette_tertiary99=0x7f060337;

  public static int m3_ref_palette_white=0x7f060338;

  public static int m3_selection_control_ripple_color_selector=0x7f060339;

  public static int m3_simple_item_ripple_color=0x7f06033a;

  public static int m3_slider_active_track_color=0x7f06033b;

  public static int m3_slider_halo_color=0x7f06033c;

  public static int m3_slider_inactive_track_color=0x7f06033d;

  public static int m3_slider_thumb_color=0x7f06033e;

  public static int m3_switch_thumb_tint=0x7f06033f;

  public static int m3_switch_track_tint=0x7f060340;

  public static int m3_sys_color_dark_background=0x7f060341;

  public static int m3_sys_color_dark_error=0x7f060342;

  public static int m3_sys_color_dark_error_container=0x7f060343;

  public static int m3_sys_color_dark_inverse_on_surface=0x7f060344;

  public static int m3_sys_color_dark_inverse_primary=0x7f060345;

  public static int m3_sys_color_dark_inverse_surface=0x7f060346;

  public static int m3_sys_color_dark_on_background=0x7f060347;

  public static int m3_sys_color_dark_on_error=0x7f060348;

  public static int m3_sys_color_dark_on_error_container=0x7f060349;

  public static int m3_sys_color_dark_on_primary=0x7f06034a;

  public static int m3_sys_color_dark_on_primary_container=0x7f06034b;

  public static int m3_sys_color_dark_on_secondary=0x7f06034c;

  public static int m3_sys_color_dark_on_secondary_container=0x7f06034d;

  public static int m3_sys_color_dark_on_surface=0x7f06034e;

  public static int m3_sys_color_dark_on_surface_variant=0x7f06034f;

  public static int m3_sys_color_dark_on_tertiary=0x7f060350;

  public static int m3_sys_color_dark_on_tertiary_container=0x7f060351;

  public static int m3_sys_color_dark_outline=0x7f060352;

  public static int m3_sys_color_dark_outline_variant=0x7f060353;

  public static int m3_sys_color_dark_primary=0x7f060354;

  public static int m3_sys_color_dark_primary_container=0x7f060355;

  public static int m3_sys_color_dark_secondary=0x7f060356;

  public static int m3_sys_color_dark_secondary_container=0x7f060357;

  public static int m3_sys_color_dark_surface=0x7f060358;

  public static int m3_sys_color_dark_surface_bright=0x7f060359;

  public static int m3_sys_color_dark_surface_container=0x7f06035a;

  public static int m3_sys_color_dark_surface_container_high=0x7f06035b;

  public static int m3_sys_color_dark_surface_container_highest=0x7f06035c;

  public static int m3_sys_color_dark_surface_container_low=0x7f06035d;

  public static int m3_sys_color_dark_surface_container_lowest=0x7f06035e;

  public static int m3_sys_color_dark_surface_dim=0x7f06035f;

  public static int m3_sys_color_dark_surface_variant=0x7f060360;

  public static int m3_sys_color_dark_tertiary=0x7f060361;

  public static int m3_sys_color_dark_tertiary_container=0x7f060362;

  public static int m3_sys_color_dynamic_dark_background=0x7f060363;

  public static int m3_sys_color_dynamic_dark_inverse_on_surface=0x7f060364;

  public static int m3_sys_color_dynamic_dark_inverse_primary=0x7f060365;

  public static int m3_sys_color_dynamic_dark_inverse_surface=0x7f060366;

  public static int m3_sys_color_dynamic_dark_on_background=0x7f060367;

  public static int m3_sys_color_dynamic_dark_on_primary=0x7f060368;

  public static int m3_sys_color_dynamic_dark_on_primary_container=0x7f060369;

  public static int m3_sys_color_dynamic_dark_on_secondary=0x7f06036a;

  public static int m3_sys_color_dynamic_dark_on_secondary_container=0x7f06036b;

  public static int m3_sys_color_dynamic_dark_on_surface=0x7f06036c;

  public static int m3_sys_color_dynamic_dark_on_surface_variant=0x7f06036d;

  public static int m3_sys_color_dynamic_dark_on_tertiary=0x7f06036e;

  public static int m3_sys_color_dynamic_dark_on_tertiary_container=0x7f06036f;

  public static int m3_sys_color_dynamic_dark_outline=0x7f060370;

  public static int m3_sys_color_dynamic_dark_outline_variant=0x7f060371;

  public static int m3_sys_color_dynamic_dark_primary=0x7f060372;

  public static int m3_sys_color_dynamic_dark_primary_container=0x7f060373;

  public static int m3_sys_color_dynamic_dark_secondary=0x7f060374;

  public static int m3_sys_color_dynamic_dark_secondary_container=0x7f060375;

  public static int m3_sys_color_dynamic_dark_surface=0x7f060376;

  public static int m3_sys_color_dynamic_dark_surface_bright=0x7f060377;

  public static int m3_sys_color_dynamic_dark_surface_container=0x7f060378;

  public static int m3_sys_color_dynamic_dark_surface_container_high=0x7f060379;

  public static int m3_sys_color_dynamic_dark_surface_container_highest=0x7f06037a;

  public static int m3_sys_color_dynamic_dark_surface_container_low=0x7f06037b;

  public static int m3_sys_color_dynamic_dark_surface_container_lowest=0x7f06037c;

  public static int m3_sys_color_dynamic_dark_surface_dim=0x7f06037d;

  public static int m3_sys_color_dynamic_dark_surface_variant=0x7f06037e;

  public static int m3_sys_color_dynamic_dark_tertiary=0x7f06037f;

  public static int m3_sys_color_dynamic_dark_tertiary_container=0x7f060380;

  public static int m3_sys_color_dynamic_light_background=0x7f060381;

  public static int m3_sys_color_dynamic_light_inverse_on_surface=0x7f060382;

  public static int m3_sys_color_dynamic_light_inverse_primary=0x7f060383;

  public static int m3_sys_color_dynamic_light_inverse_surface=0x7f060384;

  public static int m3_sys_color_dynamic_light_on_background=0x7f060385;

  public static int m3_sys_color_dynamic_light_on_primary=0x7f060386;

  public static int m3_sys_color_dynamic_light_on_primary_container=0x7f060387;

  public static int m3_sys_color_dynamic_light_on_secondary=0x7f060388;

  public static int m3_sys_color_dynamic_light_on_secondary_container=0x7f060389;

  public static int m3_sys_color_dynamic_light_on_surface=0x7f06038a;

  public static int m3_sys_color_dynamic_light_on_surface_variant=0x7f06038b;

  public static int m3_sys_color_dynamic_light_on_tertiary=0x7f06038c;

  public static int m3_sys_color_dynamic_light_on_tertiary_container=0x7f06038d;

  public static int m3_sys_color_dynamic_light_outline=0x7f06038e;

  public static int m3_sys_color_dynamic_light_outline_variant=0x7f06038f;

  public static int m3_sys_color_dynamic_light_primary=0x7f060390;

  public static int m3_sys_color_dynamic_light_primary_container=0x7f060391;

  public static int m3_sys_color_dynamic_light_secondary=0x7f060392;

  public static int m3_sys_color_dynamic_light_secondary_container=0x7f060393;

  public static int m3_sys_color_dynamic_light_surface=0x7f060394;

  public static int m3_sys_color_dynamic_light_surface_bright=0x7f060395;

  public static int m3_sys_color_dynamic_light_surface_container=0x7f060396;

  public static int m3_sys_color_dynamic_light_surface_container_high=0x7f060397;

  public static int m3_sys_color_dynamic_light_surface_container_highest=0x7f060398;

  public static int m3_sys_color_dynamic_light_surface_container_low=0x7f060399;

  public static int m3_sys_color_dynamic_light_surface_container_lowest=0x7f06039a;

  public static int m3_sys_color_dynamic_light_surface_dim=0x7f06039b;

  public static int m3_sys_color_dynamic_light_surface_variant=0x7f06039c;

  public static int m3_sys_color_dynamic_light_tertiary=0x7f06039d;

  public static int m3_sys_color_dynamic_light_tertiary_container=0x7f06039e;

  public static int m3_sys_color_dynamic_on_primary_fixed=0x7f06039f;

  public static int m3_sys_color_dynamic_on_primary_fixed_variant=0x7f0603a0;

  public static int m3_sys_color_dynamic_on_secondary_fixed=0x7f0603a1;

  public static int m3_sys_color_dynamic_on_secondary_fixed_variant=0x7f0603a2;

  public static int m3_sys_color_dynamic_on_tertiary_fixed=0x7f0603a3;

  public static int m3_sys_color_dynamic_on_tertiary_fixed_variant=0x7f0603a4;

  public static int m3_sys_color_dynamic_primary_fixed=0x7f0603a5;

  public static int m3_sys_color_dynamic_primary_fixed_dim=0x7f0603a6;

  public static int m3_sys_color_dynamic_secondary_fixed=0x7f0603a7;

  public static int m3_sys_color_dynamic_secondary_fixed_dim=0x7f0603a8;

  public static int m3_sys_color_dynamic_tertiary_fixed=0x7f0603a9;

  public static int m3_sys_color_dynamic_tertiary_fixed_dim=0x7f0603aa;

  public static int m3_sys_color_light_background=0x7f0603ab;

  public static int m3_sys_color_light_error=0x7f0603ac;

  public static int m3_sys_color_light_error_container=0x7f0603ad;

  public static int m3_sys_color_light_inverse_on_surface=0x7f0603ae;

  public static int m3_sys_color_light_inverse_primary=0x7f0603af;

  public static int m3_sys_color_light_inverse_surface=0x7f0603b0;

  public static int m3_sys_color_light_on_background=0x7f0603b1;

  public static int m3_sys_color_light_on_error=0x7f0603b2;

  public static int m3_sys_color_light_on_error_container=0x7f0603b3;

  public static int m3_sys_color_light_on_primary=0x7f0603b4;

  public static int m3_sys_color_light_on_primary_container=0x7f0603b5;

  public static int m3_sys_color_light_on_secondary=0x7f0603b6;

  public static int m3_sys_color_light_on_secondary_container=0x7f0603b7;

  public static int m3_sys_color_light_on_surface=0x7f0603b8;

  public static int m3_sys_color_light_on_surface_variant=0x7f0603b9;

  public static int m3_sys_color_light_on_tertiary=0x7f0603ba;

  public static int m3_sys_color_light_on_tertiary_container=0x7f0603bb;

  public static int m3_sys_color_light_outline=0x7f0603bc;

  public static int m3_sys_color_light_outline_variant=0x7f0603bd;

  public static int m3_sys_color_light_primary=0x7f0603be;

  public static int m3_sys_color_light_primary_container=0x7f0603bf;

  public static int m3_sys_color_light_secondary=0x7f0603c0;

  public static int m3_sys_color_light_secondary_container=0x7f0603c1;

  public static int m3_sys_color_light_surface=0x7f0603c2;

  public static int m3_sys_color_light_surface_bright=0x7f0603c3;

  public static int m3_sys_color_light_surface_container=0x7f0603c4;

  public static int m3_sys_color_light_surface_container_high=0x7f0603c5;

  public static int m3_sys_color_light_surface_container_highest=0x7f0603c6;

  public static int m3_sys_color_light_surface_container_low=0x7f0603c7;

  public static int m3_sys_color_light_surface_container_lowest=0x7f0603c8;

  public static int m3_sys_color_light_surface_dim=0x7f0603c9;

  public static int m3_sys_color_light_surface_variant=0x7f0603ca;

  public static int m3_sys_color_light_tertiary=0x7f0603cb;

  public static int m3_sys_color_light_tertiary_container=0x7f0603cc;

  public static int m3_sys_color_on_primary_fixed=0x7f0603cd;

  public static int m3_sys_color_on_primary_fixed_variant=0x7f0603ce;

  public static int m3_sys_color_on_secondary_fixed=0x7f0603cf;

  public static int m3_sys_color_on_secondary_fixed_variant=0x7f0603d0;

  public static int m3_sys_color_on_tertiary_fixed=0x7f0603d1;

  public static int m3_sys_color_on_tertiary_fixed_variant=0x7f0603d2;

  public static int m3_sys_color_primary_fixed=0x7f0603d3;

  public static int m3_sys_color_primary_fixed_dim=0x7f0603d4;

  public static int m3_sys_color_secondary_fixed=0x7f0603d5;

  public static int m3_sys_color_secondary_fixed_dim=0x7f0603d6;

  public static int m3_sys_color_tertiary_fixed=0x7f0603d7;

  public static int m3_sys_color_tertiary_fixed_dim=0x7f0603d8;

  public static int m3_tabs_icon_color=0x7f0603d9;

  public static int m3_tabs_icon_color_secondary=0x7f0603da;

  public static int m3_tabs_ripple_color=0x7f0603db;

  public static int m3_tabs_ripple_color_secondary=0x7f0603dc;

  public static int m3_tabs_text_color=0x7f0603dd;

  public static int m3_tabs_text_color_secondary=0x7f0603de;

  public static int m3_text_button_background_color_selector=0x7f0603df;

  public static int m3_text_button_foreground_color_selector=0x7f0603e0;

  public static int m3_text_button_ripple_color_selector=0x7f0603e1;

  public static int m3_textfield_filled_background_color=0x7f0603e2;

  public static int m3_textfield_indicator_text_color=0x7f0603e3;

  public static int m3_textfield_input_text_color=0x7f0603e4;

  public static int m3_textfield_label_color=0x7f0603e5;

  public static int m3_textfield_stroke_color=0x7f0603e6;

  public static int m3_timepicker_button_background_color=0x7f0603e7;

  public static int m3_timepicker_button_ripple_color=0x7f0603e8;

  public static int m3_timepicker_button_text_color=0x7f0603e9;

  public static int m3_timepicker_clock_text_color=0x7f0603ea;

  public static int m3_timepicker_display_background_color=0x7f0603eb;

  public static int m3_timepicker_display_ripple_color=0x7f0603ec;

  public static int m3_timepicker_display_text_color=0x7f0603ed;

  public static int m3_timepicker_secondary_text_button_ripple_color=0x7f0603ee;

  public static int m3_timepicker_secondary_text_button_text_color=0x7f0603ef;

  public static int m3_timepicker_time_input_stroke_color=0x7f0603f0;

  public static int m3_tonal_button_ripple_color_selector=0x7f0603f1;

  public static int material_blue_grey_800=0x7f0603f2;

  public static int material_blue_grey_900=0x7f0603f3;

  public static int material_blue_grey_950=0x7f0603f4;

  public static int material_cursor_color=0x7f0603f5;

  public static int material_deep_teal_200=0x7f0603f6;

  public static int material_deep_teal_500=0x7f0603f7;

  public static int material_divider_color=0x7f0603f8;

  public static int material_dynamic_neutral0=0x7f0603f9;

  public static int material_dynamic_neutral10=0x7f0603fa;

  public static int material_dynamic_neutral100=0x7f0603fb;

  public static int material_dynamic_neutral20=0x7f0603fc;

  public static int material_dynamic_neutral30=0x7f0603fd;

  public static int material_dynamic_neutral40=0x7f0603fe;

  public static int material_dynamic_neutral50=0x7f0603ff;

  public static int material_dynamic_neutral60=0x7f060400;

  public static int material_dynamic_neutral70=0x7f060401;

  public static int material_dynamic_neutral80=0x7f060402;

  public static int material_dynamic_neutral90=0x7f060403;

  public static int material_dynamic_neutral95=0x7f060404;

  public static int material_dynamic_neutral99=0x7f060405;

  public static int material_dynamic_neutral_variant0=0x7f060406;

  public static int material_dynamic_neutral_variant10=0x7f060407;

  public static int material_dynamic_neutral_variant100=0x7f060408;

  public static int material_dynamic_neutral_variant20=0x7f060409;

  public static int material_dynamic_neutral_variant30=0x7f06040a;

  public static int material_dynamic_neutral_variant40=0x7f06040b;

  public static int material_dynamic_neutral_variant50=0x7f06040c;

  public static int material_dynamic_neutral_variant60=0x7f06040d;

  public static int material_dynamic_neutral_variant70=0x7f06040e;

  public static int material_dynamic_neutral_variant80=0x7f06040f;

  public static int material_dynamic_neutral_variant90=0x7f060410;

  public static int material_dynamic_neutral_variant95=0x7f060411;

  public static int material_dynamic_neutral_variant99=0x7f060412;

  public static int material_dynamic_primary0=0x7f060413;

  public static int material_dynamic_primary10=0x7f060414;

  public static int material_dynamic_primary100=0x7f060415;

  public static int material_dynamic_primary20=0x7f060416;

  public static int material_dynamic_primary30=0x7f060417;

  public static int material_dynamic_primary40=0x7f060418;

  public static int material_dynamic_primary50=0x7f060419;

  public static int material_dynamic_primary60=0x7f06041a;

  public static int material_dynamic_primary70=0x7f06041b;

  public static int material_dynamic_primary80=0x7f06041c;

  public static int material_dynamic_primary90=0x7f06041d;

  public static int material_dynamic_primary95=0x7f06041e;

  public static int material_dynamic_primary99=0x7f06041f;

  public static int material_dynamic_secondary0=0x7f060420;

  public static int material_dynamic_secondary10=0x7f060421;

  public static int material_dynamic_secondary100=0x7f060422;

  public static int material_dynamic_secondary20=0x7f060423;

  public static int material_dynamic_secondary30=0x7f060424;

  public static int material_dynamic_secondary40=0x7f060425;

  public static int material_dynamic_secondary50=0x7f060426;

  public static int material_dynamic_secondary60=0x7f060427;

  public static int material_dynamic_secondary70=0x7f060428;

  public static int material_dynamic_secondary80=0x7f060429;

  public static int material_dynamic_secondary90=0x7f06042a;

  public static int material_dynamic_secondary95=0x7f06042b;

  public static int material_dynamic_secondary99=0x7f06042c;

  public static int material_dynamic_tertiary0=0x7f06042d;

  public static int material_dynamic_tertiary10=0x7f06042e;

  public static int material_dynamic_tertiary100=0x7f06042f;

  public static int material_dynamic_tertiary20=0x7f060430;

  public static int material_dynamic_tertiary30=0x7f060431;

  public static int material_dynamic_tertiary40=0x7f060432;

  public static int material_dynamic_tertiary50=0x7f060433;

  public static int material_dynamic_tertiary60=0x7f060434;

  public static int material_dynamic_tertiary70=0x7f060435;

  public static int material_dynamic_tertiary80=0x7f060436;

  public static int material_dynamic_tertiary90=0x7f060437;

  public static int material_dynamic_tertiary95=0x7f060438;

  public static int material_dynamic_tertiary99=0x7f060439;

  public static int material_grey_100=0x7f06043a;

  public static int material_grey_300=0x7f06043b;

  public static int material_grey_50=0x7f06043c;

  public static int material_grey_600=0x7f06043d;

  public static int material_grey_800=0x7f06043e;

  public static int material_grey_850=0x7f06043f;

  public static int material_grey_900=0x7f060440;

  public static int material_harmonized_color_error=0x7f060441;

  public static int material_harmonized_color_error_container=0x7f060442;

  public static int material_harmonized_color_on_error=0x7f060443;

  public static int material_harmonized_color_on_error_container=0x7f060444;

  public static int material_on_background_disabled=0x7f060445;

  public static int material_on_background_emphasis_high_type=0x7f060446;

  public static int material_on_background_emphasis_medium=0x7f060447;

  public static int material_on_primary_disabled=0x7f060448;

  public static int material_on_primary_emphasis_high_type=0x7f060449;

  public static int material_on_primary_emphasis_medium=0x7f06044a;

  public static int material_on_surface_disabled=0x7f06044b;

  public static int material_on_surface_emphasis_high_type=0x7f06044c;

  public static int material_on_surface_emphasis_medium=0x7f06044d;

  public static int material_on_surface_stroke=0x7f06044e;

  public static int material_personalized__highlighted_text=0x7f06044f;

  public static int material_personalized__highlighted_text_inverse=0x7f060450;

  public static int material_personalized_color_background=0x7f060451;

  public static int material_personalized_color_control_activated=0x7f060452;

  public static int material_personalized_color_control_highlight=0x7f060453;

  public static int material_personalized_color_control_normal=0x7f060454;

  public static int material_personalized_color_error=0x7f060455;

  public static int material_personalized_color_error_container=0x7f060456;

  public static int material_personalized_color_on_background=0x7f060457;

  public static int material_personalized_color_on_error=0x7f060458;

  public static int material_personalized_color_on_error_container=0x7f060459;

  public static int material_personalized_color_on_primary=0x7f06045a;

  public static int material_personalized_color_on_primary_container=0x7f06045b;

  public static int material_personalized_color_on_secondary=0x7f06045c;

  public static int material_personalized_color_on_secondary_container=0x7f06045d;

  public static int material_personalized_color_on_surface=0x7f06045e;

  public static int material_personalized_color_on_surface_inverse=0x7f06045f;

  public static int material_personalized_color_on_surface_variant=0x7f060460;

  public static int material_personalized_color_on_tertiary=0x7f060461;

  public static int material_personalized_color_on_tertiary_container=0x7f060462;

  public static int material_personalized_color_outline=0x7f060463;

  public static int material_personalized_color_outline_variant=0x7f060464;

  public static int material_personalized_color_primary=0x7f060465;

  public static int material_personalized_color_primary_container=0x7f060466;

  public static int material_personalized_color_primary_inverse=0x7f060467;

  public static int material_personalized_color_primary_text=0x7f060468;

  public static int material_personalized_color_primary_text_inverse=0x7f060469;

  public static int material_personalized_color_secondary=0x7f06046a;

  public static int material_personalized_color_secondary_container=0x7f06046b;

  public static int material_personalized_color_secondary_text=0x7f06046c;

  public static int material_personalized_color_secondary_text_inverse=0x7f06046d;

  public static int material_personalized_color_surface=0x7f06046e;

  public static int material_personalized_color_surface_bright=0x7f06046f;

  public static int material_personalized_color_surface_container=0x7f060470;

  public static int material_personalized_color_surface_container_high=0x7f060471;

  public static int material_personalized_color_surface_container_highest=0x7f060472;

  public static int material_personalized_color_surface_container_low=0x7f060473;

  public static int material_personalized_color_surface_container_lowest=0x7f060474;

  public static int material_personalized_color_surface_dim=0x7f060475;

  public static int material_personalized_color_surface_inverse=0x7f060476;

  public static int material_personalized_color_surface_variant=0x7f060477;

  public static int material_personalized_color_tertiary=0x7f060478;

  public static int material_personalized_color_tertiary_container=0x7f060479;

  public static int material_personalized_color_text_hint_foreground_inverse=0x7f06047a;

  public static int material_personalized_color_text_primary_inverse=0x7f06047b;

  public static int material_personalized_color_text_primary_inverse_disable_only=0x7f06047c;

  public static int material_personalized_color_text_secondary_and_tertiary_inverse=0x7f06047d;

  public static int material_personalized_color_text_secondary_and_tertiary_inverse_disabled=0x7f06047e;

  public static int material_personalized_hint_foreground=0x7f06047f;

  public static int material_personalized_hint_foreground_inverse=0x7f060480;

  public static int material_personalized_primary_inverse_text_disable_only=0x7f060481;

  public static int material_personalized_primary_text_disable_only=0x7f060482;

  public static int material_slider_active_tick_marks_color=0x7f060483;

  public static int material_slider_active_track_color=0x7f060484;

  public static int material_slider_halo_color=0x7f060485;

  public static int material_slider_inactive_tick_marks_color=0x7f060486;

  public static int material_slider_inactive_track_color=0x7f060487;

  public static int material_slider_thumb_color=0x7f060488;

  public static int material_timepicker_button_background=0x7f060489;

  public static int material_timepicker_button_stroke=0x7f06048a;

  public static int material_timepicker_clock_text_color=0x7f06048b;

  public static int material_timepicker_clockface=0x7f06048c;

  public static int material_timepicker_modebutton_tint=0x7f06048d;

  /**
   * The mtrl_ entries follow the m3_ and material_ blocks with no change in ID layout. The same
   * type byte 0x06 marks them as entries of this class.
   */
  public static int mtrl_btn_bg_color_selector=0x7f06048e;

  public static int mtrl_btn_ripple_color=0x7f06048f;

  public static int mtrl_btn_stroke_color_selector=0x7f060490;

  public static int mtrl_btn_text_btn_bg_color_selector=0x7f060491;

  public static int mtrl_btn_text_btn_ripple_color=0x7f060492;

  public static int mtrl_btn_text_color_disabled=0x7f060493;

  public static int mtrl_btn_text_color_selector=0x7f060494;

  public static int mtrl_btn_transparent_bg_color=0x7f060495;

  public static int mtrl_calendar_item_stroke_color=0x7f060496;

  public static int mtrl_calendar_selected_range=0x7f060497;

  public static int mtrl_card_view_foreground=0x7f060498;

  public static int mtrl_card_view_ripple=0x7f060499;

  public static int mtrl_chip_background_color=0x7f06049a;

  public static int mtrl_chip_close_icon_tint=0x7f06049b;

  public static int mtrl_chip_surface_color=0x7f06049c;

  public static int mtrl_chip_text_color=0x7f06049d;

  public static int mtrl_choice_chip_background_color=0x7f06049e;

  public static int mtrl_choice_chip_ripple_color=0x7f06049f;

  public static int mtrl_choice_chip_text_color=0x7f0604a0;

  public static int mtrl_error=0x7f0604a1;

  public static int mtrl_fab_bg_color_selector=0x7f0604a2;

  public static int mtrl_fab_icon_text_color_selector=0x7f0604a3;

  public static int mtrl_fab_ripple_color=0x7f0604a4;

  public static int mtrl_filled_background_color=0x7f0604a5;

  public static int mtrl_filled_icon_tint=0x7f0604a6;

  public static int mtrl_filled_stroke_color=0x7f0604a7;

  public static int mtrl_indicator_text_color=0x7f0604a8;

  public static int mtrl_navigation_bar_colored_item_tint=0x7f0604a9;

  public static int mtrl_navigation_bar_colored_ripple_color=0x7f0604aa;

  public static int mtrl_navigation_bar_item_tint=0x7f0604ab;

  public static int mtrl_navigation_bar_ripple_color=0x7f0604ac;

  public static int mtrl_navigation_item_background_color=0x7f0604ad;

  public static int mtrl_navigation_item_icon_tint=0x7f0604ae;

  public static int mtrl_navigation_item_text_color=0x7f0604af;

  public static int mtrl_on_primary_text_btn_text_color_selector=0x7f0604b0;

  public static int mtrl_on_surface_ripple_color=0x7f0604b1;

  public static int mtrl_outlined_icon_tint=0x7f0604b2;

  public static int mtrl_outlined_stroke_color=0x7f0604b3;

  public static int mtrl_popupmenu_overlay_color=0x7f0604b4;

  public static int mtrl_scrim_color=0x7f0604b5;

  public static int mtrl_switch_thumb_icon_tint=0x7f0604b6;

  public static int mtrl_switch_thumb_tint=0x7f0604b7;

  public static int mtrl_switch_track_decoration_tint=0x7f0604b8;

  public static int mtrl_switch_track_tint=0x7f0604b9;

  public static int mtrl_tabs_colored_ripple_color=0x7f0604ba;

  public static int mtrl_tabs_icon_color_selector=0x7f0604bb;

  public static int mtrl_tabs_icon_color_selector_colored=0x7f0604bc;

  public static int mtrl_tabs_legacy_text_color_selector=0x7f0604bd;

  public static int mtrl_tabs_ripple_color=0x7f0604be;

  public static int mtrl_text_btn_text_color_selector=0x7f0604bf;

  public static int mtrl_textinput_default_box_stroke_color=0x7f0604c0;

  public static int mtrl_textinput_disabled_color=0x7f0604c1;

  public static int mtrl_textinput_filled_box_default_background_color=0x7f0604c2;

  public static int mtrl_textinput_focused_box_stroke_color=0x7f0604c3;

  public static int mtrl_textinput_hovered_box_stroke_color=0x7f0604c4;

  /**
   * The IDs jump from 0x7f0604c4 to 0x7f0604c7 here, and later from 0x7f0604dc upward in uneven
   * steps. Do not use ID distance to infer how many colors lie between two names.
   */
  public static int notification_action_color_filter=0x7f0604c7;

  public static int notification_icon_bg_color=0x7f0604c8;

  public static int primary_dark_material_dark=0x7f0604d3;

  public static int primary_dark_material_light=0x7f0604d4;

  public static int primary_material_dark=0x7f0604d5;

  public static int primary_material_light=0x7f0604d6;

  public static int primary_text_default_material_dark=0x7f0604d7;

  public static int primary_text_default_material_light=0x7f0604d8;

  public static int primary_text_disabled_material_dark=0x7f0604d9;

  public static int primary_text_disabled_material_light=0x7f0604da;

  public static int ripple_material_dark=0x7f0604db;

  public static int ripple_material_light=0x7f0604dc;

  public static int save_fail_banner_action_text=0x7f0604dd;

  public static int save_fail_banner_button_background=0x7f0604de;

  public static int save_fail_banner_button_stroke=0x7f0604df;

  public static int save_fail_banner_card_background=0x7f0604e0;

  public static int save_fail_banner_card_stroke=0x7f0604e1;

  public static int save_fail_banner_close_icon=0x7f0604e2;

  public static int save_fail_banner_message=0x7f0604e3;

  public static int save_fail_banner_title=0x7f0604e4;

  public static int save_fail_banner_warning_gradient_end=0x7f0604e5;

  public static int save_fail_banner_warning_gradient_start=0x7f0604e6;

  public static int secondary_label_color=0x7f0604e7;

  public static int secondary_system_background_color=0x7f0604e8;

  public static int secondary_text_default_material_dark=0x7f0604e9;

  public static int secondary_text_default_material_light=0x7f0604ea;

  public static int secondary_text_disabled_material_dark=0x7f0604eb;

  public static int secondary_text_disabled_material_light=0x7f0604ec;

  public static int selected_indicator_color=0x7f0604ed;

  public static int snackbar_actiontext_color=0x7f0604ee;

  public static int snackbar_text_color=0x7f0604ef;

  public static int statusbar_default_color=0x7f0604f7;

  public static int switch_thumb_disabled_material_dark=0x7f0604f8;

  public static int switch_thumb_disabled_material_light=0x7f0604f9;

  public static int switch_thumb_material_dark=0x7f0604fa;

  public static int switch_thumb_material_light=0x7f0604fb;

  public static int switch_thumb_normal_material_dark=0x7f0604fc;

  public static int switch_thumb_normal_material_light=0x7f0604fd;

  public static int system_background_color=0x7f0604fe;

  /**
   * These five entries differ only in the suffix after the underscore. Their IDs run 0x7f060500 to
   * 0x7f060504 in ASCII order of that suffix: HCell, HShow, HWP, HWord, PDF.
   */
  public static int toolbarBackground_HCell=0x7f060500;

  public static int toolbarBackground_HShow=0x7f060501;

  public static int toolbarBackground_HWP=0x7f060502;

  public static int toolbarBackground_HWord=0x7f060503;

  public static int toolbarBackground_PDF=0x7f060504;

  public static int tooltip_background_dark=0x7f060505;

  public static int tooltip_background_light=0x7f060506;

  /**
   * This is the highest ID in the class, 0x7f060517. A check such as (id >>> 16) == 0x7f06 tells a
   * color ID from this table apart from IDs of other resource types. It does not prove that an
   * entry with that ID is declared here.
   */
  public static int unselected_indicator_color=0x7f060517;
}
