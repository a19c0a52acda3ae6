package com.example.hancomdocs;

/**
 * Each field maps a view id name to the integer the Android resource table assigns it. Every value
 * is packed as 0xPPTTEEEE: the top byte is the package (0x7f for the app's own resources), the
 * next byte is the resource type, and the low 16 bits are the entry index within that type. All
 * 464 ids here share the 0x7f0a prefix, so they are one type and differ only in the entry index.
 * Values must match the compiled resource table built alongside this class. Changing a number by
 * hand makes findViewById and similar lookups return a different view, or null.
 */
public final class R$id {
  /**
   * The first id here has entry index 0x088d (2189). Each following field is exactly one higher,
   * so the field order is the numbering order. For example, content_frame_layout is 0x088e and
   * content_one_layout is 0x088f.
   */
  public static int content_desc_layout = 0x7f0a088d;
  
  public static int content_frame_layout = 0x7f0a088e;
  
  public static int content_one_layout = 0x7f0a088f;
  
  public static int content_pager_layout = 0x7f0a0890;
  
  public static int content_two_layout = 0x7f0a0891;
  
  /**
   * Names are numbered in case-sensitive ASCII order, so "contiguous" (…0892) follows
   * "content_two_layout" (…0891) because 'e' sorts before 'i' at the fifth letter. A new id slots
   * in by name, not at the end of the list.
   */
  public static int contiguous = 0x7f0a0892;
  
  public static int continue_btn = 0x7f0a0893;
  
  public static int continuousVelocity = 0x7f0a0894;
  
  public static int coordinator = 0x7f0a0895;
  
  public static int cos = 0x7f0a0896;
  
  public static int counterclockwise = 0x7f0a0897;
  
  public static int cradle = 0x7f0a0898;
  
  public static int currentState = 0x7f0a0899;
  
  public static int custom = 0x7f0a089a;
  
  public static int customPanel = 0x7f0a089b;
  
  public static int custom_progress_message = 0x7f0a089c;
  
  public static int cut = 0x7f0a089d;
  
  public static int dark = 0x7f0a089e;
  
  public static int date_picker_actions = 0x7f0a089f;
  
  public static int decelerate = 0x7f0a08a0;
  
  public static int decelerateAndComplete = 0x7f0a08a1;
  
  public static int decor_content_parent = 0x7f0a08a2;
  
  public static int default_activity_button = 0x7f0a08a3;
  
  public static int deltaRelative = 0x7f0a08a4;
  
  public static int denyLayout = 0x7f0a08a5;
  
  public static int dependency_ordering = 0x7f0a08a6;
  
  public static int desc_content = 0x7f0a08a7;
  
  public static int desc_title = 0x7f0a08a8;
  
  public static int design_bottom_sheet = 0x7f0a08a9;
  
  public static int design_menu_item_action_area = 0x7f0a08aa;
  
  public static int design_menu_item_action_area_stub = 0x7f0a08ab;
  
  public static int design_menu_item_text = 0x7f0a08ac;
  
  public static int design_navigation_view = 0x7f0a08ad;
  
  public static int detailImageView = 0x7f0a08ae;
  
  public static int dialog_button = 0x7f0a08af;
  
  public static int dialog_title = 0x7f0a08b0;
  
  public static int dic_ok_btn = 0x7f0a08b1;
  
  public static int dic_parent_layout = 0x7f0a08b2;
  
  public static int dic_progress_bar = 0x7f0a08b3;
  
  public static int dic_scroll_view = 0x7f0a08b4;
  
  public static int dic_web_view = 0x7f0a08b5;
  
  public static int dimensions = 0x7f0a08b6;
  
  public static int direct = 0x7f0a08b7;
  
  public static int disableHome = 0x7f0a08b8;
  
  /**
   * Uppercase letters sort by code point, so disableHome (…08b8) comes before
   * disableIntraAutoTransition (…08b9), then disablePostScroll and disableScroll. The order
   * follows H < I < P < S, with no regard to word length.
   */
  public static int disableIntraAutoTransition = 0x7f0a08b9;
  
  public static int disablePostScroll = 0x7f0a08ba;
  
  public static int disableScroll = 0x7f0a08bb;
  
  public static int disjoint = 0x7f0a08bc;
  
  public static int display_id = 0x7f0a08bd;
  
  public static int document_main = 0x7f0a08be;
  
  public static int dragAnticlockwise = 0x7f0a08bf;
  
  public static int dragClockwise = 0x7f0a08c0;
  
  public static int dragDown = 0x7f0a08c1;
  
  public static int dragEnd = 0x7f0a08c2;
  
  public static int dragLeft = 0x7f0a08c3;
  
  public static int dragRight = 0x7f0a08c4;
  
  public static int dragStart = 0x7f0a08c5;
  
  public static int dragUp = 0x7f0a08c6;
  
  public static int dropdown_menu = 0x7f0a08c7;
  
  public static int easeIn = 0x7f0a08c8;
  
  public static int easeInOut = 0x7f0a08c9;
  
  public static int easeOut = 0x7f0a08ca;
  
  public static int east = 0x7f0a08cb;
  
  public static int edge = 0x7f0a08cc;
  
  public static int edit_query = 0x7f0a08cd;
  
  public static int edit_text_id = 0x7f0a08ce;
  
  public static int elastic = 0x7f0a08cf;
  
  public static int email_report_tv = 0x7f0a08d0;
  
  public static int embed = 0x7f0a08d1;
  
  public static int end = 0x7f0a08d2;
  
  public static int endToStart = 0x7f0a08d3;
  
  public static int end_padder = 0x7f0a08d4;
  
  public static int enterAlways = 0x7f0a08d5;
  
  public static int enterAlwaysCollapsed = 0x7f0a08d6;
  
  public static int exitUntilCollapsed = 0x7f0a08d7;
  
  public static int exo_ad_overlay = 0x7f0a08d8;
  
  public static int exo_artwork = 0x7f0a08d9;
  
  public static int exo_audio_track = 0x7f0a08da;
  
  public static int exo_basic_controls = 0x7f0a08db;
  
  public static int exo_bottom_bar = 0x7f0a08dc;
  
  public static int exo_buffering = 0x7f0a08dd;
  
  public static int exo_center_controls = 0x7f0a08de;
  
  public static int exo_check = 0x7f0a08df;
  
  public static int exo_content_frame = 0x7f0a08e0;
  
  public static int exo_controller = 0x7f0a08e1;
  
  public static int exo_controller_placeholder = 0x7f0a08e2;
  
  public static int exo_controls_background = 0x7f0a08e3;
  
  public static int exo_duration = 0x7f0a08e4;
  
  public static int exo_error_message = 0x7f0a08e5;
  
  public static int exo_extra_controls = 0x7f0a08e6;
  
  public static int exo_extra_controls_scroll_view = 0x7f0a08e7;
  
  public static int exo_ffwd = 0x7f0a08e8;
  
  public static int exo_ffwd_with_amount = 0x7f0a08e9;
  
  public static int exo_fullscreen = 0x7f0a08ea;
  
  public static int exo_icon = 0x7f0a08eb;
  
  public static int exo_main_text = 0x7f0a08ec;
  
  public static int exo_minimal_controls = 0x7f0a08ed;
  
  public static int exo_minimal_fullscreen = 0x7f0a08ee;
  
  public static int exo_next = 0x7f0a08ef;
  
  public static int exo_overflow_hide = 0x7f0a08f0;
  
  public static int exo_overflow_show = 0x7f0a08f1;
  
  public static int exo_overlay = 0x7f0a08f2;
  
  public static int exo_pause = 0x7f0a08f3;
  
  public static int exo_play = 0x7f0a08f4;
  
  public static int exo_play_pause = 0x7f0a08f5;
  
  public static int exo_playback_speed = 0x7f0a08f6;
  
  public static int exo_position = 0x7f0a08f7;
  
  public static int exo_prev = 0x7f0a08f8;
  
  public static int exo_progress = 0x7f0a08f9;
  
  public static int exo_progress_placeholder = 0x7f0a08fa;
  
  public static int exo_repeat_toggle = 0x7f0a08fb;
  
  public static int exo_rew = 0x7f0a08fc;
  
  public static int exo_rew_with_amount = 0x7f0a08fd;
  
  public static int exo_settings = 0x7f0a08fe;
  
  /**
   * The entry index carries across a byte boundary here: exo_settings_listview is 0x08ff, and the
   * next field, exo_shuffle, is 0x0900. The type byte stays 0x0a. A carry in the low 16 bits never
   * touches the type or package bytes.
   */
  public static int exo_settings_listview = 0x7f0a08ff;
  
  /**
   * The first id whose entry index reaches 0x09xx. Comparing only the last two hex digits between
   * fields would wrongly suggest the sequence restarts.
   */
  public static int exo_shuffle = 0x7f0a0900;
  
  public static int exo_shutter = 0x7f0a0901;
  
  public static int exo_sub_text = 0x7f0a0902;
  
  public static int exo_subtitle = 0x7f0a0903;
  
  public static int exo_subtitles = 0x7f0a0904;
  
  public static int exo_text = 0x7f0a0905;
  
  public static int exo_time = 0x7f0a0906;
  
  public static int exo_track_selection_view = 0x7f0a0907;
  
  public static int exo_vr = 0x7f0a0908;
  
  public static int expand_activities_button = 0x7f0a0909;
  
  public static int expanded_menu = 0x7f0a090a;
  
  public static int fade = 0x7f0a090b;
  
  public static int ffwd = 0x7f0a090c;
  
  public static int field_input = 0x7f0a090d;
  
  public static int fill = 0x7f0a090e;
  
  public static int fill_horizontal = 0x7f0a090f;
  
  public static int fill_vertical = 0x7f0a0910;
  
  public static int filled = 0x7f0a0911;
  
  public static int findview_buttons = 0x7f0a0912;
  
  public static int findview_find_textview = 0x7f0a0913;
  
  public static int findview_message = 0x7f0a0914;
  
  public static int findview_next_btn = 0x7f0a0915;
  
  public static int findview_option_1 = 0x7f0a0916;
  
  public static int findview_option_2 = 0x7f0a0917;
  
  public static int findview_option_btn = 0x7f0a0918;
  
  public static int findview_prev_btn = 0x7f0a0919;
  
  public static int findview_replace_btn = 0x7f0a091a;
  
  public static int findview_replace_textview = 0x7f0a091b;
  
  public static int fingerprint_description = 0x7f0a091c;
  
  public static int fingerprint_error = 0x7f0a091d;
  
  public static int fingerprint_icon = 0x7f0a091e;
  
  public static int fingerprint_subtitle = 0x7f0a091f;
  
  /**
   * The bare name "fit" (…0920) precedes fitCenter, fitEnd, fitStart, fitToContents and fitXY. A
   * name that is a prefix of others always sorts first. Its suffixed forms then run in ASCII
   * order, with 'C' < 'E' < 'S' < 'T' < 'X'.
   */
  public static int fit = 0x7f0a0920;
  
  public static int fitCenter = 0x7f0a0921;
  
  public static int fitEnd = 0x7f0a0922;
  
  public static int fitStart = 0x7f0a0923;
  
  public static int fitToContents = 0x7f0a0924;
  
  public static int fitXY = 0x7f0a0925;
  
  public static int fixed = 0x7f0a0926;
  
  public static int fixed_height = 0x7f0a0927;
  
  public static int fixed_width = 0x7f0a0928;
  
  public static int flip = 0x7f0a0929;
  
  public static int floating = 0x7f0a092a;
  
  public static int forever = 0x7f0a092b;
  
  public static int format_toolbar = 0x7f0a092c;
  
  public static int format_toolbar_button = 0x7f0a092d;
  
  public static int fragment = 0x7f0a092e;
  
  public static int fragment_container_view_tag = 0x7f0a092f;
  
  public static int frame_preview_page_image = 0x7f0a0930;
  
  public static int freedrawdetectshape = 0x7f0a0931;
  
  public static int freedraweraser = 0x7f0a0932;
  
  public static int freedraweraserall = 0x7f0a0933;
  
  public static int freedrawhandorpen = 0x7f0a0934;
  
  public static int freedrawnext = 0x7f0a0935;
  
  public static int freedrawprevious = 0x7f0a0936;
  
  public static int freedrawredo = 0x7f0a0937;
  
  public static int freedrawundo = 0x7f0a0938;
  
  public static int frost = 0x7f0a0939;
  
  public static int fs_freedraw_imgbtn_redo = 0x7f0a093a;
  
  public static int fs_freedraw_imgbtn_undo = 0x7f0a093b;
  
  public static int fullscreen_header = 0x7f0a093c;
  
  public static int gallery_item_count = 0x7f0a093d;
  
  public static int gallery_item_icon = 0x7f0a093e;
  
  public static int gallery_item_margin01 = 0x7f0a093f;
  
  public static int gallery_item_margin02 = 0x7f0a0940;
  
  public static int gallery_item_title = 0x7f0a0941;
  
  public static int gestureresult = 0x7f0a0942;
  
  public static int ghost_view = 0x7f0a0943;
  
  public static int ghost_view_holder = 0x7f0a0944;
  
  public static int glide_custom_view_target_tag = 0x7f0a0945;
  
  public static int gone = 0x7f0a0946;
  
  public static int graph = 0x7f0a0947;
  
  public static int graph_wrap = 0x7f0a0948;
  
  public static int gridcontrol_act_clear_editbox = 0x7f0a0949;
  
  public static int gridcontrol_act_delete_all = 0x7f0a094a;
  
  public static int gridcontrol_act_delete_column = 0x7f0a094b;
  
  public static int gridcontrol_act_delete_row = 0x7f0a094c;
  
  public static int gridcontrol_act_input_cell_data = 0x7f0a094d;
  
  public static int gridcontrol_act_insert_column = 0x7f0a094e;
  
  public static int gridcontrol_act_insert_row = 0x7f0a094f;
  
  public static int gridcontrol_action_exit = 0x7f0a0950;
  
  public static int gridcontrol_action_line = 0x7f0a0951;
  
  public static int group_divider = 0x7f0a0952;
  
  public static int grouping = 0x7f0a0953;
  
  public static int groups = 0x7f0a0954;
  
  public static int handler01 = 0x7f0a0955;
  
  public static int handler02 = 0x7f0a0956;
  
  public static int hardware = 0x7f0a0957;
  
  public static int hcell_autosum_dlg_btn_1 = 0x7f0a0958;
  
  public static int hcell_autosum_dlg_btn_2 = 0x7f0a0959;
  
  public static int hcell_autosum_dlg_btn_3 = 0x7f0a095a;
  
  public static int hcell_autosum_dlg_label = 0x7f0a095b;
  
  public static int hcell_link_external_doc_dlg_list = 0x7f0a095c;
  
  public static int header_title = 0x7f0a095d;
  
  public static int hide_graphics_layer_in_inspector_tag = 0x7f0a095e;
  
  public static int hide_ime_id = 0x7f0a095f;
  
  public static int hide_in_inspector_tag = 0x7f0a0960;
  
  public static int hideable = 0x7f0a0961;
  
  public static int home = 0x7f0a0962;
  
  public static int homeAsUp = 0x7f0a0963;
  
  public static int honorRequest = 0x7f0a0964;
  
  public static int horizontal = 0x7f0a0965;
  
  public static int horizontal_only = 0x7f0a0966;
  
  public static int hwp_toast_tooltip = 0x7f0a0967;
  
  public static int hwrite_viewer_menu_DocumentInformation = 0x7f0a0968;
  
  public static int hwrite_viewer_menu_FindDlg = 0x7f0a0969;
  
  public static int hwrite_viewer_menu_HWriteAbout = 0x7f0a096a;
  
  public static int hwrite_viewer_menu_HomePage = 0x7f0a096b;
  
  public static int hwrite_viewer_menu_Preview = 0x7f0a096c;
  
  public static int hwrite_viewer_menu_PrintDlg = 0x7f0a096d;
  
  public static int hwrite_viewer_menu_SendFileDlg = 0x7f0a096e;
  
  public static int hwrite_viewer_menu_ZoomDlg = 0x7f0a096f;
  
  public static int ia_ad_content = 0x7f0a0970;
  
  public static int ia_b_end_card_call_to_action = 0x7f0a0971;
  
  public static int ia_buffering_overlay = 0x7f0a0972;
  
  public static int ia_click_overlay = 0x7f0a0973;
  
  public static int ia_clickable_close_button = 0x7f0a0974;
  
  public static int ia_close_button = 0x7f0a0975;
  
  public static int ia_close_button_background_item = 0x7f0a0976;
  
  public static int ia_default_endcard_video_overlay = 0x7f0a0977;
  
  public static int ia_endcard_container = 0x7f0a0978;
  
  public static int ia_endcard_tv_app_info_button = 0x7f0a0979;
  
  public static int ia_endcard_video_overlay = 0x7f0a097a;
  
  public static int ia_ext_watermark = 0x7f0a097b;
  
  public static int ia_fl_close_button = 0x7f0a097c;
  
  public static int ia_fyber_identifier_image = 0x7f0a097d;
  
  public static int ia_fyber_identifier_text = 0x7f0a097e;
  
  public static int ia_identifier_overlay = 0x7f0a097f;
  
  public static int ia_inn_texture_view = 0x7f0a0980;
  
  public static int ia_inneractive_vast_endcard_gif = 0x7f0a0981;
  
  public static int ia_inneractive_vast_endcard_html = 0x7f0a0982;
  
  public static int ia_inneractive_vast_endcard_iframe = 0x7f0a0983;
  
  public static int ia_inneractive_vast_endcard_static = 0x7f0a0984;
  
  public static int ia_inneractive_webview_internal_browser = 0x7f0a0985;
  
  public static int ia_inneractive_webview_mraid = 0x7f0a0986;
  
  public static int ia_inneractive_webview_report_ad = 0x7f0a0987;
  
  public static int ia_inneractive_webview_vast_endcard = 0x7f0a0988;
  
  public static int ia_inneractive_webview_vast_vpaid = 0x7f0a0989;
  
  public static int ia_iv_close_button = 0x7f0a098a;
  
  public static int ia_iv_expand_collapse_button = 0x7f0a098b;
  
  public static int ia_iv_mute_button = 0x7f0a098c;
  
  public static int ia_iv_play_button = 0x7f0a098d;
  
  public static int ia_keep_watching_button = 0x7f0a098e;
  
  public static int ia_paused_video_overlay = 0x7f0a098f;
  
  public static int ia_skip_dialog_sub_title_textview = 0x7f0a0990;
  
  public static int ia_skip_dialog_title_textview = 0x7f0a0991;
  
  public static int ia_texture_view_host = 0x7f0a0992;
  
  public static int ia_tv_app_info_button = 0x7f0a0993;
  
  public static int ia_tv_call_to_action = 0x7f0a0994;
  
  public static int ia_tv_close_button = 0x7f0a0995;
  
  public static int ia_tv_remaining_time = 0x7f0a0996;
  
  public static int ia_tv_skip = 0x7f0a0997;
  
  public static int ia_video_progressbar = 0x7f0a0998;
  
  public static int icon = 0x7f0a0999;
  
  public static int icon_frame = 0x7f0a099a;
  
  public static int icon_group = 0x7f0a099b;
  
  public static int icon_only = 0x7f0a099c;
  
  public static int ifRoom = 0x7f0a099d;
  
  public static int ignore = 0x7f0a099e;
  
  public static int ignoreRequest = 0x7f0a099f;
  
  /**
   * "image" (…09a0) comes before "imageView" (…09a1), which comes before "image_content_root"
   * (…09a2). 'V' (0x56) sorts below '_' (0x5f), so camel-case continuations land ahead of
   * underscore continuations of the same stem.
   */
  public static int image = 0x7f0a09a0;
  
  public static int imageView = 0x7f0a09a1;
  
  public static int image_content_root = 0x7f0a09a2;
  
  public static int image_root = 0x7f0a09a3;
  
  public static int image_view = 0x7f0a09a4;
  
  public static int immediateStop = 0x7f0a09a5;
  
  public static int included = 0x7f0a09a6;
  
  public static int indeterminate = 0x7f0a09a7;
  
  public static int indicator = 0x7f0a09a8;
  
  public static int info = 0x7f0a09a9;
  
  public static int insert_chart_view_id = 0x7f0a09aa;
  
  public static int inspection_slot_table_set = 0x7f0a09ab;
  
  public static int install_state_text = 0x7f0a09ac;
  
  public static int internal_store_content = 0x7f0a09ad;
  
  public static int interstitial_control_button = 0x7f0a09ae;
  
  public static int interstitial_control_view = 0x7f0a09af;
  
  public static int invisible = 0x7f0a09b0;
  
  public static int inward = 0x7f0a09b1;
  
  public static int is_pooling_container_tag = 0x7f0a09b2;
  
  public static int italic = 0x7f0a09b3;
  
  public static int item_touch_helper_previous_elevation = 0x7f0a09b4;
  
  public static int ivCheck = 0x7f0a09b5;
  
  public static int ivColor = 0x7f0a09b6;
  
  public static int ivIcon = 0x7f0a09b7;
  
  public static int ivItemMenu = 0x7f0a09b8;
  
  public static int jumpToEnd = 0x7f0a09b9;
  
  public static int jumpToStart = 0x7f0a09ba;
  
  public static int keyboard_container = 0x7f0a09bb;
  
  public static int keyboard_container_separator = 0x7f0a09bc;
  
  public static int keybord_button_group = 0x7f0a09bd;
  
  public static int label_input_msg = 0x7f0a09be;
  
  public static int labeled = 0x7f0a09bf;
  
  public static int layout = 0x7f0a09c0;
  
  public static int left = 0x7f0a09c1;
  
  public static int leftToRight = 0x7f0a09c2;
  
  public static int legacy = 0x7f0a09c3;
  
  public static int libhshow_menu_close = 0x7f0a09c4;
  
  public static int libhshow_menu_finish = 0x7f0a09c5;
  
  public static int libhshow_menu_handout_master_editor_view = 0x7f0a09c6;
  
  public static int libhshow_menu_init = 0x7f0a09c7;
  
  public static int libhshow_menu_master_editor_view = 0x7f0a09c8;
  
  public static int libhshow_menu_open = 0x7f0a09c9;
  
  public static int libhshow_menu_open_file_chooser = 0x7f0a09ca;
  
  public static int libhshow_menu_open_search = 0x7f0a09cb;
  
  public static int libhshow_menu_page_editor_view = 0x7f0a09cc;
  
  public static int libhshow_menu_preference = 0x7f0a09cd;
  
  public static int libhshow_menu_save = 0x7f0a09ce;
  
  public static int libhshow_menu_slide_note_editor_view = 0x7f0a09cf;
  
  public static int libhshow_menu_slide_note_master_editor_view = 0x7f0a09d0;
  
  public static int libhshow_menu_test_AddTable = 0x7f0a09d1;
  
  public static int libhshow_menu_test_ApplyBackGroundAllPage = 0x7f0a09d2;
  
  public static int libhshow_menu_test_ApplyThemeAllPage = 0x7f0a09d3;
  
  public static int libhshow_menu_test_ChangeEllipse = 0x7f0a09d4;
  
  public static int libhshow_menu_test_ChangeRect = 0x7f0a09d5;
  
  public static int libhshow_menu_test_ChangeSlideLayout = 0x7f0a09d6;
  
  public static int libhshow_menu_test_Copy = 0x7f0a09d7;
  
  public static int libhshow_menu_test_CopyProperty = 0x7f0a09d8;
  
  public static int libhshow_menu_test_Cut = 0x7f0a09d9;
  
  public static int libhshow_menu_test_Delete = 0x7f0a09da;
  
  public static int libhshow_menu_test_Duplicate = 0x7f0a09db;
  
  public static int libhshow_menu_test_DuplicateSlide = 0x7f0a09dc;
  
  public static int libhshow_menu_test_FindnReplace = 0x7f0a09dd;
  
  public static int libhshow_menu_test_Font = 0x7f0a09de;
  
  public static int libhshow_menu_test_HeaderFooter = 0x7f0a09df;
  
  public static int libhshow_menu_test_InsertClipArtItem = 0x7f0a09e0;
  
  public static int libhshow_menu_test_InsertHyperLink = 0x7f0a09e1;
  
  public static int libhshow_menu_test_InsertPicture = 0x7f0a09e2;
  
  public static int libhshow_menu_test_InsertRect = 0x7f0a09e3;
  
  public static int libhshow_menu_test_InsertSlide = 0x7f0a09e4;
  
  public static int libhshow_menu_test_InsertTextBox = 0x7f0a09e5;
  
  public static int libhshow_menu_test_InsertVerticalTextBox = 0x7f0a09e6;
  
  public static int libhshow_menu_test_InsertWordShop = 0x7f0a09e7;
  
  public static int libhshow_menu_test_Password = 0x7f0a09e8;
  
  public static int libhshow_menu_test_Paste = 0x7f0a09e9;
  
  public static int libhshow_menu_test_Redo = 0x7f0a09ea;
  
  public static int libhshow_menu_test_RemoveHyperLink = 0x7f0a09eb;
  
  public static int libhshow_menu_test_RemoveSlide = 0x7f0a09ec;
  
  public static int libhshow_menu_test_SelectAll = 0x7f0a09ed;
  
  public static int libhshow_menu_test_SetupPage = 0x7f0a09ee;
  
  public static int libhshow_menu_test_ShapeProperty = 0x7f0a09ef;
  
  public static int libhshow_menu_test_SlideShow = 0x7f0a09f0;
  
  public static int libhshow_menu_test_SlideSlim = 0x7f0a09f1;
  
  public static int libhshow_menu_test_SlideWide = 0x7f0a09f2;
  
  public static int libhshow_menu_test_Undo = 0x7f0a09f3;
  
  public static int libhshow_menu_test_ZoomDlg = 0x7f0a09f4;
  
  public static int libhshow_menu_test_ZoomIn = 0x7f0a09f5;
  
  public static int libhshow_menu_test_ZoomOut = 0x7f0a09f6;
  
  public static int libhshow_toast_tooltip = 0x7f0a09f7;
  
  public static int license_group = 0x7f0a09f8;
  
  public static int license_product_id = 0x7f0a09f9;
  
  public static int license_text = 0x7f0a09fa;
  
  public static int license_user = 0x7f0a09fb;
  
  public static int light = 0x7f0a09fc;
  
  /**
   * line1 (…09fd) and line3 (…09fe) are adjacent, with no slot between them. Adding an id named
   * line2 would take …09fe and push line3 and every later field up by one. An int copied out of
   * this class and kept beyond one build's lifetime would then point at a different name.
   */
  public static int line1 = 0x7f0a09fd;
  
  public static int line3 = 0x7f0a09fe;
  
  public static int linear = 0x7f0a09ff;
  
  /**
   * The entry index here is 0x0a00, which repeats the digits of the type byte in 0x7f0a0a00. Only
   * the third byte is the type. The trailing 0x0a00 is entry 2560, one past linear (…09ff).
   */
  public static int linearLayout = 0x7f0a0a00;
  
  public static int link_text = 0x7f0a0a01;
  
  /**
   * listMode (…0a02) and listView (…0a03) come before list_item (…0a04). This is the same ASCII
   * rule as imageView versus image_content_root: uppercase letters sort below the underscore.
   */
  public static int listMode = 0x7f0a0a02;
  
  public static int listView = 0x7f0a0a03;
  
  public static int list_item = 0x7f0a0a04;
  
  public static int listview_actions = 0x7f0a0a05;
  
  public static int locale = 0x7f0a0a06;
  
  public static int lottie_layer_name = 0x7f0a0a07;
  
  public static int ltr = 0x7f0a0a08;
  
  public static int lv_permission_confirm = 0x7f0a0a09;
  
  public static int m3_side_sheet = 0x7f0a0a0a;
  
  public static int mainLayout = 0x7f0a0a0b;
  
  public static int marquee = 0x7f0a0a0c;
  
  public static int masked = 0x7f0a0a0d;
  
  public static int match_constraint = 0x7f0a0a0e;
  
  public static int match_parent = 0x7f0a0a0f;
  
  public static int material_clock_display = 0x7f0a0a10;
  
  public static int material_clock_display_and_toggle = 0x7f0a0a11;
  
  public static int material_clock_face = 0x7f0a0a12;
  
  public static int material_clock_hand = 0x7f0a0a13;
  
  public static int material_clock_level = 0x7f0a0a14;
  
  public static int material_clock_period_am_button = 0x7f0a0a15;
  
  public static int material_clock_period_pm_button = 0x7f0a0a16;
  
  public static int material_clock_period_toggle = 0x7f0a0a17;
  
  public static int material_hour_text_input = 0x7f0a0a18;
  
  public static int material_hour_tv = 0x7f0a0a19;
  
  public static int material_label = 0x7f0a0a1a;
  
  public static int material_minute_text_input = 0x7f0a0a1b;
  
  public static int material_minute_tv = 0x7f0a0a1c;
  
  public static int material_textinput_timepicker = 0x7f0a0a1d;
  
  public static int material_timepicker_cancel_button = 0x7f0a0a1e;
  
  public static int material_timepicker_container = 0x7f0a0a1f;
  
  public static int material_timepicker_mode_button = 0x7f0a0a20;
  
  public static int material_timepicker_ok_button = 0x7f0a0a21;
  
  public static int material_timepicker_view = 0x7f0a0a22;
  
  public static int material_value_index = 0x7f0a0a23;
  
  public static int matrix = 0x7f0a0a24;
  
  public static int media_actions = 0x7f0a0a25;
  
  public static int media_controller_compat_view_tag = 0x7f0a0a26;
  
  public static int mediacontroller_progress = 0x7f0a0a27;
  
  public static int menu_action = 0x7f0a0a28;
  
  public static int menu_action_popup = 0x7f0a0a29;
  
  public static int menu_batch_open = 0x7f0a0a2a;
  
  public static int menu_extra_action_1 = 0x7f0a0a2b;
  
  public static int menu_finish = 0x7f0a0a2c;
  
  public static int menu_invalidate = 0x7f0a0a2d;
  
  public static int menu_open = 0x7f0a0a2e;
  
  public static int menu_open_file_chooser = 0x7f0a0a2f;
  
  public static int menu_open_search = 0x7f0a0a30;
  
  public static int menu_save = 0x7f0a0a31;
  
  public static int menu_search = 0x7f0a0a32;
  
  public static int message = 0x7f0a0a33;
  
  public static int messageTextView = 0x7f0a0a34;
  
  public static int message_body = 0x7f0a0a35;
  
  public static int message_title = 0x7f0a0a36;
  
  public static int middle = 0x7f0a0a37;
  
  public static int mini = 0x7f0a0a38;
  
  public static int modal_content_root = 0x7f0a0a39;
  
  public static int modal_root = 0x7f0a0a3a;
  
  public static int moloco_fullscreen_ad_view_id = 0x7f0a0a3b;
  
  public static int month_grid = 0x7f0a0a3c;
  
  public static int month_navigation_bar = 0x7f0a0a3d;
  
  public static int month_navigation_fragment_toggle = 0x7f0a0a3e;
  
  public static int month_navigation_next = 0x7f0a0a3f;
  
  public static int month_navigation_previous = 0x7f0a0a40;
  
  public static int month_title = 0x7f0a0a41;
  
  public static int motion_base = 0x7f0a0a42;
  
  public static int mraid_video_view = 0x7f0a0a43;
  
  public static int mrec_ad_view_container = 0x7f0a0a44;
  
  public static int mrec_control_button = 0x7f0a0a45;
  
  public static int mrec_control_view = 0x7f0a0a46;
  
  public static int mtrl_anchor_parent = 0x7f0a0a47;
  
  public static int mtrl_calendar_day_selector_frame = 0x7f0a0a48;
  
  /**
   * Because the fields are static but not final, javac does not treat them as constant
   * expressions. Code reading them goes through the field at run time, and they cannot serve as
   * case labels in a switch statement. Comparisons against them have to use if/else chains
   * instead.
   */
  public static int mtrl_calendar_days_of_week = 0x7f0a0a49;
  
  public static int mtrl_calendar_frame = 0x7f0a0a4a;
  
  public static int mtrl_calendar_main_pane = 0x7f0a0a4b;
  
  public static int mtrl_calendar_months = 0x7f0a0a4c;
  
  public static int mtrl_calendar_selection_frame = 0x7f0a0a4d;
  
  public static int mtrl_calendar_text_input_frame = 0x7f0a0a4e;
  
  public static int mtrl_calendar_year_selector_frame = 0x7f0a0a4f;
  
  public static int mtrl_card_checked_layer_id = 0x7f0a0a50;
  
  public static int mtrl_child_content_container = 0x7f0a0a51;
  
  /**
   * Underscore-separated names sort segment by segment only through ASCII.
   * mtrl_internal_children_alpha_tag (…0a52) falls between mtrl_child_content_container (…0a51)
   * and mtrl_motion_snapshot_view (…0a53) because 'c' < 'i' < 'm' at the first differing letter.
   */
  public static int mtrl_internal_children_alpha_tag = 0x7f0a0a52;
  
  public static int mtrl_motion_snapshot_view = 0x7f0a0a53;
  
  /**
   * mtrl_picker_fullscreen (…0a54) precedes mtrl_picker_header (…0a55) by its first differing
   * letter, 'f' < 'h'. mtrl_picker_header then precedes mtrl_picker_header_selection_text (…0a56)
   * because it is a strict prefix.
   */
  public static int mtrl_picker_fullscreen = 0x7f0a0a54;
  
  public static int mtrl_picker_header = 0x7f0a0a55;
  
  public static int mtrl_picker_header_selection_text = 0x7f0a0a56;
  
  public static int mtrl_picker_header_title_and_selection = 0x7f0a0a57;
  
  public static int mtrl_picker_header_toggle = 0x7f0a0a58;
  
  /**
   * mtrl_picker_text_input_range_end (…0a5a) comes before mtrl_picker_text_input_range_start
   * (…0a5b) only because 'e' < 's'. The order of ids says nothing about how the views relate on
   * screen.
   */
  public static int mtrl_picker_text_input_date = 0x7f0a0a59;
  
  public static int mtrl_picker_text_input_range_end = 0x7f0a0a5a;
  
  public static int mtrl_picker_text_input_range_start = 0x7f0a0a5b;
  
  /**
   * The last field has entry index 0x0a5c (2652). Across the class that gives 2652 − 2189 + 1 =
   * 464 consecutive entries with no gaps. The low 16 bits cap one type at 65536 entries, so there
   * is ample room before the type byte would be reached.
   */
  public static int mtrl_picker_title_text = 0x7f0a0a5c;
}
