package com.handmark.pulltorefresh.library;

public final class R {
	private R() {}

	public static final class anim {
		public static final int slide_in_bottom = 2130772034;
		public static final int slide_in_from_bottom = 2130772035;
		public static final int slide_in_from_top = 2130772038;
		public static final int slide_out_bottom = 2130772041;
		public static final int slide_out_to_bottom = 2130772044;
		public static final int slide_out_to_top = 2130772047;

		private anim() {}
	}

	public static final class attr {
		public static final int absListViewStyle = 2130968589;
		public static final int accessibilityFocusable = 2130968590;
		public static final int addStatesFromChildren = 2130968626;
		public static final int alpha = 2130968635;
		public static final int alwaysDrawnWithCache = 2130968637;
		public static final int animateLayoutChanges = 2130968639;
		public static final int animationCache = 2130968640;
		public static final int cacheColorHint = 2130968732;
		public static final int choiceMode = 2130968765;
		public static final int clickable = 2130968771;
		public static final int clipChildren = 2130968772;
		public static final int clipToPadding = 2130968773;
		public static final int contentDescription = 2130968808;
		public static final int defaultLinkColor = 2130968850;
		public static final int descendantFocusability = 2130968853;
		public static final int dividerHeight = 2130968863;
		public static final int drawSelectorOnTop = 2130968867;
		public static final int drawingCacheQuality = 2130968870;
		public static final int duplicateParentState = 2130968875;
		public static final int fadeScrollbars = 2130968909;
		public static final int fadingEdge = 2130968910;
		public static final int fadingEdgeLength = 2130968911;
		public static final int fastScrollAlwaysVisible = 2130968912;
		public static final int fastScrollEnabled = 2130968913;
		public static final int filterTouchesWhenObscured = 2130968918;
		public static final int fitsSystemWindows = 2130968920;
		public static final int focusable = 2130968925;
		public static final int focusableInTouchMode = 2130968926;
		public static final int footerDividersEnabled = 2130968938;
		public static final int hapticFeedbackEnabled = 2130968954;
		public static final int headerDividersEnabled = 2130968955;
		public static final int id = 2130968980;
		public static final int importantForAccessibility = 2130968987;
		public static final int isScrollContainer = 2130969003;
		public static final int keepScreenOn = 2130969037;
		public static final int layerType = 2130969048;
		public static final int layoutAnimation = 2130969050;
		public static final int layoutDirection = 2130969051;
		public static final int linkBuilderStyle = 2130969138;
		public static final int listSelector = 2130969150;
		public static final int listViewStyle = 2130969151;
		public static final int longClickable = 2130969154;
		public static final int max_select = 2130969167;
		public static final int minHeight = 2130969201;
		public static final int minWidth = 2130969202;
		public static final int nextFocusDown = 2130969225;
		public static final int nextFocusForward = 2130969226;
		public static final int nextFocusLeft = 2130969227;
		public static final int nextFocusRight = 2130969228;
		public static final int nextFocusUp = 2130969229;
		public static final int onClick = 2130969236;
		public static final int overScrollFooter = 2130969255;
		public static final int overScrollHeader = 2130969256;
		public static final int overScrollMode = 2130969257;
		public static final int padding = 2130969259;
		public static final int paddingBottom = 2130969260;
		public static final int paddingEnd = 2130969262;
		public static final int paddingLeft = 2130969263;
		public static final int paddingRight = 2130969264;
		public static final int paddingStart = 2130969265;
		public static final int paddingTop = 2130969266;
		public static final int persistentDrawingCache = 2130969282;
		public static final int pickerview_dividerColor = 2130969283;
		public static final int pickerview_gravity = 2130969284;
		public static final int pickerview_textColorCenter = 2130969285;
		public static final int pickerview_textColorOut = 2130969286;
		public static final int pickerview_textSize = 2130969287;
		public static final int plaColumnNumber = 2130969288;
		public static final int plaColumnPaddingLeft = 2130969289;
		public static final int plaColumnPaddingRight = 2130969290;
		public static final int plaLandscapeColumnNumber = 2130969291;
		public static final int ptrAdapterViewBackground = 2130969302;
		public static final int ptrAnimationStyle = 2130969303;
		public static final int ptrDrawable = 2130969304;
		public static final int ptrDrawableBottom = 2130969305;
		public static final int ptrDrawableEnd = 2130969306;
		public static final int ptrDrawableStart = 2130969307;
		public static final int ptrDrawableTop = 2130969308;
		public static final int ptrHeaderBackground = 2130969309;
		public static final int ptrHeaderSubTextColor = 2130969310;
		public static final int ptrHeaderTextAppearance = 2130969311;
		public static final int ptrHeaderTextColor = 2130969312;
		public static final int ptrListViewExtrasEnabled = 2130969313;
		public static final int ptrMode = 2130969314;
		public static final int ptrOverScroll = 2130969315;
		public static final int ptrRefreshableViewBackground = 2130969316;
		public static final int ptrRotateDrawableWhilePulling = 2130969317;
		public static final int ptrScrollingWhileRefreshingEnabled = 2130969318;
		public static final int ptrShowIndicator = 2130969319;
		public static final int ptrSubHeaderTextAppearance = 2130969320;
		public static final int ptr_content = 2130969321;
		public static final int ptr_duration_to_back_footer = 2130969322;
		public static final int ptr_duration_to_back_header = 2130969323;
		public static final int ptr_duration_to_back_refresh = 2130969324;
		public static final int ptr_duration_to_close_either = 2130969325;
		public static final int ptr_duration_to_close_footer = 2130969326;
		public static final int ptr_duration_to_close_header = 2130969327;
		public static final int ptr_footer = 2130969328;
		public static final int ptr_header = 2130969329;
		public static final int ptr_keep_header_when_refresh = 2130969330;
		public static final int ptr_mode = 2130969331;
		public static final int ptr_pull_to_fresh = 2130969332;
		public static final int ptr_ratio_of_header_height_to_refresh = 2130969333;
		public static final int ptr_resistance = 2130969334;
		public static final int ptr_resistance_footer = 2130969335;
		public static final int ptr_resistance_header = 2130969336;
		public static final int ptr_rotate_ani_time = 2130969337;
		public static final int requiresFadingEdge = 2130969611;
		public static final int rotation = 2130969623;
		public static final int rotationX = 2130969624;
		public static final int rotationY = 2130969625;
		public static final int saveEnabled = 2130969628;
		public static final int scaleX = 2130969629;
		public static final int scaleY = 2130969630;
		public static final int scrollX = 2130969638;
		public static final int scrollY = 2130969639;
		public static final int scrollbarAlwaysDrawHorizontalTrack = 2130969641;
		public static final int scrollbarAlwaysDrawVerticalTrack = 2130969642;
		public static final int scrollbarDefaultDelayBeforeFade = 2130969643;
		public static final int scrollbarFadeDuration = 2130969644;
		public static final int scrollbarSize = 2130969645;
		public static final int scrollbarStyle = 2130969646;
		public static final int scrollbarThumbHorizontal = 2130969647;
		public static final int scrollbarThumbVertical = 2130969648;
		public static final int scrollbarTrackHorizontal = 2130969649;
		public static final int scrollbarTrackVertical = 2130969650;
		public static final int scrollbars = 2130969651;
		public static final int scrollingCache = 2130969652;
		public static final int smoothScrollbar = 2130969684;
		public static final int soundEffectsEnabled = 2130969687;
		public static final int splitMotionEvents = 2130969692;
		public static final int stackFromBottom = 2130969763;
		public static final int tag = 2130969819;
		public static final int tag_gravity = 2130969821;
		public static final int textAlignment = 2130969822;
		public static final int textDirection = 2130969848;
		public static final int textFilterEnabled = 2130969850;
		public static final int transcriptMode = 2130969896;
		public static final int transformPivotX = 2130969897;
		public static final int transformPivotY = 2130969898;
		public static final int translationX = 2130969899;
		public static final int translationY = 2130969900;
		public static final int verticalScrollbarPosition = 2130969909;
		public static final int visibility = 2130969911;

		private attr() {}
	}

	public static final class color {
		public static final int bgColor_overlay = 2131099679;
		public static final int common_green = 2131099828;
		public static final int pickerview_bg_topbar = 2131099948;
		public static final int pickerview_timebtn_nor = 2131099949;
		public static final int pickerview_timebtn_pre = 2131099950;
		public static final int pickerview_topbar_title = 2131099951;
		public static final int pickerview_wheelview_textcolor_center = 2131099952;
		public static final int pickerview_wheelview_textcolor_divider = 2131099953;
		public static final int pickerview_wheelview_textcolor_out = 2131099954;
		public static final int white1 = 2131100064;

		private color() {}
	}

	public static final class dimen {
		public static final int header_footer_left_right_padding = 2131165434;
		public static final int header_footer_top_bottom_padding = 2131165435;
		public static final int indicator_corner_radius = 2131165444;
		public static final int indicator_internal_padding = 2131165445;
		public static final int indicator_right_padding = 2131165446;
		public static final int pickerview_textsize = 2131165561;
		public static final int pickerview_topbar_btn_textsize = 2131165562;
		public static final int pickerview_topbar_height = 2131165563;
		public static final int pickerview_topbar_paddingleft = 2131165565;
		public static final int pickerview_topbar_paddingright = 2131165566;
		public static final int pickerview_topbar_title_textsize = 2131165567;

		private dimen() {}
	}

	public static final class drawable {
		public static final int bg_1 = 2131230832;
		public static final int bg_dialog = 2131230843;
		public static final int bg_et = 2131230845;
		public static final int btn_cancel = 2131230879;
		public static final int btn_dialog_green_normal = 2131230882;
		public static final int btn_dialog_green_normal1 = 2131230883;
		public static final int btn_dialog_green_press = 2131230884;
		public static final int btn_dialog_green_selector = 2131230885;
		public static final int btn_dialog_green_selector1 = 2131230886;
		public static final int btn_press = 2131230906;
		public static final int btn_red1_selector = 2131230907;
		public static final int btn_red_normal_shape33 = 2131230910;
		public static final int btn_red_normal_shape34 = 2131230911;
		public static final int btn_red_pressed_shape33 = 2131230914;
		public static final int btn_select_pic = 2131230919;
		public static final int btn_selector = 2131230920;
		public static final int btn_unpress = 2131230921;
		public static final int btn_w = 2131230923;
		public static final int cb_bg_selector111 = 2131230934;
		public static final int checkboxs11 = 2131230937;
		public static final int default_ptr_flip = 2131230969;
		public static final int default_ptr_rotate = 2131230970;
		public static final int dialog_bg = 2131230978;
		public static final int dialog_bg1 = 2131230979;
		public static final int dialog_bg2 = 2131230980;
		public static final int ic_load_01 = 2131231134;
		public static final int ic_load_02 = 2131231135;
		public static final int ic_load_03 = 2131231136;
		public static final int ic_load_04 = 2131231137;
		public static final int ic_load_05 = 2131231138;
		public static final int ic_load_06 = 2131231139;
		public static final int ic_load_07 = 2131231140;
		public static final int ic_load_08 = 2131231141;
		public static final int ic_load_09 = 2131231142;
		public static final int ic_load_10 = 2131231143;
		public static final int ic_load_11 = 2131231144;
		public static final int in_choice11 = 2131231424;
		public static final int indicator_arrow = 2131231425;
		public static final int indicator_bg_bottom = 2131231426;
		public static final int indicator_bg_top = 2131231427;
		public static final int lib_back_bg = 2131231486;
		public static final int lib_dotted_line = 2131231487;
		public static final int m_select_box = 2131231490;
		public static final int progress_medium = 2131231548;
		public static final int progress_medium1 = 2131231549;
		public static final int ptr_rotate_arrow = 2131231550;
		public static final int ptr_rotate_arrow_up = 2131231551;
		public static final int pull_refresh_animate_drawable = 2131231553;
		public static final int refresh_icon = 2131231620;
		public static final int selection_box11 = 2131231641;
		public static final int selector_pickerview_btn = 2131231658;
		public static final int txt_normal = 2131231844;
		public static final int v_logo = 2131231860;
		public static final int vxt_pic_select = 2131231861;

		private drawable() {}
	}

	public static final class id {
		public static final int afterDescendants = 2131296301;
		public static final int alertTitle = 2131296302;
		public static final int always = 2131296306;
		public static final int alwaysScroll = 2131296307;
		public static final int anyRtl = 2131296311;
		public static final int auto = 2131296316;
		public static final int beforeDescendants = 2131296331;
		public static final int blocksDescendants = 2131296335;
		public static final int both = 2131296337;
		public static final int btnCancel = 2131296354;
		public static final int btnSubmit = 2131296360;
		public static final int btn_cancel = 2131296367;
		public static final int btn_negative = 2131296376;
		public static final int btn_positive = 2131296381;
		public static final int center = 2131296425;
		public static final int check_box = 2131296439;
		public static final int close = 2131296454;
		public static final int contentPanel = 2131296461;
		public static final int content_container = 2131296465;
		public static final int day = 2131296485;
		public static final int defaultPosition = 2131296490;
		public static final int disabled = 2131296507;
		public static final int et_input = 2131296570;
		public static final int firstStrong = 2131296601;
		public static final int fl_inner = 2131296610;
		public static final int gone = 2131296630;
		public static final int gravity = 2131296631;
		public static final int gridview = 2131296636;
		public static final int gv_people = 2131296650;
		public static final int hardware = 2131296654;
		public static final int high = 2131296659;
		public static final int hour = 2131296665;
		public static final int ifContentScrolls = 2131296690;
		public static final int inherit = 2131296739;
		public static final int insideInset = 2131296741;
		public static final int insideOverlay = 2131296742;
		public static final int invisible = 2131296743;
		public static final int iv_pic = 2131296943;
		public static final int left = 2131297012;
		public static final int ll = 2131297032;
		public static final int ll_1 = 2131297079;
		public static final int loadMore = 2131297177;
		public static final int locale = 2131297186;
		public static final int low = 2131297187;
		public static final int ltr = 2131297188;
		public static final int message = 2131297277;
		public static final int min = 2131297284;
		public static final int month = 2131297294;
		public static final int multipleChoice = 2131297301;
		public static final int multipleChoiceModal = 2131297302;
		public static final int never = 2131297317;
		public static final int no = 2131297320;
		public static final int none = 2131297321;
		public static final int normal = 2131297322;
		public static final int options1 = 2131297338;
		public static final int options2 = 2131297339;
		public static final int options3 = 2131297340;
		public static final int optionspicker = 2131297341;
		public static final int outmost_container = 2131297343;
		public static final int outsideInset = 2131297344;
		public static final int outsideOverlay = 2131297345;
		public static final int parentPanel = 2131297355;
		public static final int progress = 2131297370;
		public static final int ptr_classic_header_rotate_view = 2131297376;
		public static final int ptr_classic_header_rotate_view_header_last_update = 2131297377;
		public static final int ptr_classic_header_rotate_view_header_title = 2131297378;
		public static final int ptr_classic_header_rotate_view_imageview = 2131297379;
		public static final int ptr_classic_header_rotate_view_progressbar = 2131297380;
		public static final int pull_to_refresh_image = 2131297386;
		public static final int pull_to_refresh_progress = 2131297387;
		public static final int pull_to_refresh_sub_text = 2131297388;
		public static final int pull_to_refresh_text = 2131297389;
		public static final int refresh = 2131297433;
		public static final int right = 2131297445;
		public static final int rl_1 = 2131297467;
		public static final int rlt_head_view = 2131297525;
		public static final int rtl = 2131297534;
		public static final int scrollview = 2131297612;
		public static final int singleChoice = 2131297646;
		public static final int software = 2131297658;
		public static final int textEnd = 2131297726;
		public static final int textStart = 2131297733;
		public static final int timepicker = 2131297751;
		public static final int timepicker1 = 2131297752;
		public static final int tipTextView = 2131297754;
		public static final int title_template = 2131297760;
		public static final int topPanel = 2131297764;
		public static final int tvTitle = 2131297966;
		public static final int tv_1 = 2131297991;
		public static final int tv_2 = 2131297992;
		public static final int tv_english_name = 2131298068;
		public static final int tv_name = 2131298118;
		public static final int v1 = 2131298277;
		public static final int view1 = 2131298283;
		public static final int viewEnd = 2131298287;
		public static final int viewStart = 2131298295;
		public static final int visible = 2131298315;
		public static final int webview = 2131298326;
		public static final int xlistview_footer_content = 2131298337;
		public static final int xlistview_footer_hint_textview = 2131298338;
		public static final int xlistview_footer_progressbar = 2131298339;
		public static final int xlistview_header_arrow = 2131298340;
		public static final int xlistview_header_content = 2131298341;
		public static final int xlistview_header_hint_textview = 2131298342;
		public static final int xlistview_header_progressbar = 2131298343;
		public static final int xlistview_header_time = 2131298344;
		public static final int year = 2131298345;
		public static final int yes = 2131298346;

		private id() {}
	}

	public static final class integer {
		public static final int animation_default_duration = 2131361794;

		private integer() {}
	}

	public static final class layout {
		public static final int cube_ptr_classic_default_footer = 2131493077;
		public static final int cube_ptr_classic_default_header = 2131493078;
		public static final int dialog_layout = 2131493119;
		public static final int gridview_option = 2131493239;
		public static final int include_picker_view_topbar_zlibrary = 2131493244;
		public static final int include_picker_view_zlibrary = 2131493245;
		public static final int input_dialog = 2131493248;
		public static final int item_option_gridview = 2131493320;
		public static final int layout_basepickerview = 2131493389;
		public static final int layout_basepickerview1 = 2131493390;
		public static final int layout_basepickerview2 = 2131493391;
		public static final int loading_dialog = 2131493410;
		public static final int pic_dialog = 2131493471;
		public static final int pickerview_options_z = 2131493473;
		public static final int pickerview_time = 2131493474;
		public static final int pickerview_time1 = 2131493475;
		public static final int prompt_layout = 2131493480;
		public static final int pull_to_refresh_header_horizontal = 2131493481;
		public static final int pull_to_refresh_header_vertical = 2131493482;
		public static final int refresh_header = 2131493499;
		public static final int refresh_header2 = 2131493500;
		public static final int waterfall_listview_footer = 2131493533;
		public static final int waterfall_listview_header = 2131493534;

		private layout() {}
	}

	public static final class string {
		public static final int Did_not_download = 2131755008;
		public static final int Download_the_pictures = 2131755009;
		public static final int Download_the_pictures_new = 2131755010;
		public static final int Failed_to_download_file = 2131755011;
		public static final int File_does_not_exist = 2131755012;
		public static final int Have_downloaded = 2131755013;
		public static final int Is_download_voice_click_later = 2131755014;
		public static final int Is_moved_into_blacklist = 2131755015;
		public static final int Making_sure_your_location = 2131755016;
		public static final int Move_into_blacklist_failure = 2131755017;
		public static final int Move_into_blacklist_success = 2131755018;
		public static final int Network_error = 2131755019;
		public static final int Recording_without_permission = 2131755020;
		public static final int Send_voice_need_sdcard_support = 2131755021;
		public static final int The_recording_time_is_too_short = 2131755022;
		public static final int Whether_to_empty_all_chats = 2131755023;
		public static final int address_book = 2131755063;
		public static final int app_name = 2131755127;
		public static final int attach_location = 2131755132;
		public static final int attach_picture = 2131755133;
		public static final int attach_take_pic = 2131755134;
		public static final int button_pushtotalk = 2131755148;
		public static final int button_send = 2131755149;
		public static final int cancel = 2131755151;
		public static final int cant_find_pictures = 2131755152;
		public static final int confirm_resend = 2131755174;
		public static final int cube_ptr_hours_ago = 2131755176;
		public static final int cube_ptr_last_update = 2131755177;
		public static final int cube_ptr_load_complete = 2131755178;
		public static final int cube_ptr_loading = 2131755179;
		public static final int cube_ptr_minutes_ago = 2131755180;
		public static final int cube_ptr_pull_down = 2131755181;
		public static final int cube_ptr_pull_down_to_refresh = 2131755182;
		public static final int cube_ptr_pull_up = 2131755183;
		public static final int cube_ptr_pull_up_to_load = 2131755184;
		public static final int cube_ptr_refresh_complete = 2131755185;
		public static final int cube_ptr_refreshing = 2131755186;
		public static final int cube_ptr_release_to_load = 2131755187;
		public static final int cube_ptr_release_to_refresh = 2131755188;
		public static final int cube_ptr_seconds_ago = 2131755189;
		public static final int downwaiting = 2131755190;
		public static final int dynamic_expression = 2131755191;
		public static final int file = 2131755204;
		public static final int gorup_not_found = 2131755207;
		public static final int is_down_please_wait = 2131755229;
		public static final int loading = 2131755235;
		public static final int location_message = 2131755237;
		public static final int location_prefix = 2131755238;
		public static final int location_recv = 2131755239;
		public static final int mm_prompt3 = 2131755258;
		public static final int mm_prompt4 = 2131755259;
		public static final int move_up_to_cancel = 2131755266;
		public static final int no_more_messages = 2131755270;
		public static final int not_download = 2131755272;
		public static final int ok = 2131755274;
		public static final int pickerview_cancel = 2131755285;
		public static final int pickerview_day = 2131755286;
		public static final int pickerview_hours = 2131755287;
		public static final int pickerview_minutes = 2131755288;
		public static final int pickerview_month = 2131755289;
		public static final int pickerview_submit = 2131755291;
		public static final int pickerview_year = 2131755292;
		public static final int picture = 2131755293;
		public static final int please_check = 2131755294;
		public static final int prompt = 2131755296;
		public static final int pull_to_refresh_from_bottom_pull_label = 2131755297;
		public static final int pull_to_refresh_from_bottom_refreshing_label = 2131755298;
		public static final int pull_to_refresh_from_bottom_release_label = 2131755299;
		public static final int pull_to_refresh_pull_label = 2131755300;
		public static final int pull_to_refresh_refreshing_label = 2131755301;
		public static final int pull_to_refresh_release_label = 2131755302;
		public static final int recoding_fail = 2131755305;
		public static final int release_to_cancel = 2131755306;
		public static final int resend = 2131755308;
		public static final int sd_card_does_not_exist = 2131755310;
		public static final int search = 2131755311;
		public static final int search_header = 2131755312;
		public static final int search_new = 2131755314;
		public static final int send_failure_please = 2131755316;
		public static final int setting = 2131755318;
		public static final int text_ack_msg = 2131755545;
		public static final int text_delivered_msg = 2131755546;
		public static final int unable_to_get_loaction = 2131755555;
		public static final int video = 2131755556;
		public static final int video_call = 2131755557;
		public static final int voice_call = 2131755559;
		public static final int voice_prefix = 2131755562;
		public static final int xlistview_footer_hint_normal = 2131755573;
		public static final int xlistview_footer_hint_ready = 2131755574;
		public static final int xlistview_header_hint_loading = 2131755575;
		public static final int xlistview_header_hint_normal = 2131755576;
		public static final int xlistview_header_hint_ready = 2131755577;
		public static final int xlistview_header_last_time = 2131755578;
		public static final int you_are_group = 2131755580;

		private string() {}
	}

	public static final class style {
		public static final int MyButton1 = 2131820816;
		public static final int customer_progress_dialog = 2131821212;
		public static final int loading_dialog = 2131821219;
		public static final int myDialogTheme = 2131821222;
		public static final int theme_customer_progress_dialog = 2131821232;

		private style() {}
	}

	public static final class styleable {
		public static final int[] AbsListView;
		public static final int AbsListView_cacheColorHint = 0x00000000;
		public static final int AbsListView_choiceMode = 0x00000001;
		public static final int AbsListView_drawSelectorOnTop = 0x00000002;
		public static final int AbsListView_fastScrollAlwaysVisible = 0x00000003;
		public static final int AbsListView_fastScrollEnabled = 0x00000004;
		public static final int AbsListView_listSelector = 0x00000005;
		public static final int AbsListView_scrollingCache = 0x00000006;
		public static final int AbsListView_smoothScrollbar = 0x00000007;
		public static final int AbsListView_stackFromBottom = 0x00000008;
		public static final int AbsListView_textFilterEnabled = 0x00000009;
		public static final int AbsListView_transcriptMode = 0x0000000a;
		public static final int[] LinkBuilder;
		public static final int LinkBuilder_defaultLinkColor = 0x00000000;
		public static final int[] ListView;
		public static final int ListView_dividerHeight = 0x00000000;
		public static final int ListView_footerDividersEnabled = 0x00000001;
		public static final int ListView_headerDividersEnabled = 0x00000002;
		public static final int ListView_onItemClickCommand = 0x00000003;
		public static final int ListView_overScrollFooter = 0x00000004;
		public static final int ListView_overScrollHeader = 0x00000005;
		public static final int[] PickerView_Library;
		public static final int PickerView_Library_pickerview_dividerColor = 0x00000000;
		public static final int PickerView_Library_pickerview_gravity = 0x00000001;
		public static final int PickerView_Library_pickerview_textColorCenter = 0x00000002;
		public static final int PickerView_Library_pickerview_textColorOut = 0x00000003;
		public static final int PickerView_Library_pickerview_textSize = 0x00000004;
		public static final int[] PinterestLikeAdapterView;
		public static final int PinterestLikeAdapterView_plaColumnNumber = 0x00000000;
		public static final int PinterestLikeAdapterView_plaColumnPaddingLeft = 0x00000001;
		public static final int PinterestLikeAdapterView_plaColumnPaddingRight = 0x00000002;
		public static final int PinterestLikeAdapterView_plaLandscapeColumnNumber = 0x00000003;
		public static final int[] PtrClassicHeader;
		public static final int PtrClassicHeader_ptr_rotate_ani_time = 0x00000000;
		public static final int[] PtrFrameLayout;
		public static final int PtrFrameLayout_ptr_content = 0x00000000;
		public static final int PtrFrameLayout_ptr_duration_to_back_footer = 0x00000001;
		public static final int PtrFrameLayout_ptr_duration_to_back_header = 0x00000002;
		public static final int PtrFrameLayout_ptr_duration_to_back_refresh = 0x00000003;
		public static final int PtrFrameLayout_ptr_duration_to_close_either = 0x00000004;
		public static final int PtrFrameLayout_ptr_duration_to_close_footer = 0x00000005;
		public static final int PtrFrameLayout_ptr_duration_to_close_header = 0x00000006;
		public static final int PtrFrameLayout_ptr_footer = 0x00000007;
		public static final int PtrFrameLayout_ptr_header = 0x00000008;
		public static final int PtrFrameLayout_ptr_keep_header_when_refresh = 0x00000009;
		public static final int PtrFrameLayout_ptr_mode = 0x0000000a;
		public static final int PtrFrameLayout_ptr_pull_to_fresh = 0x0000000b;
		public static final int PtrFrameLayout_ptr_ratio_of_header_height_to_refresh = 0x0000000c;
		public static final int PtrFrameLayout_ptr_resistance = 0x0000000d;
		public static final int PtrFrameLayout_ptr_resistance_footer = 0x0000000e;
		public static final int PtrFrameLayout_ptr_resistance_header = 0x0000000f;
		public static final int[] PullToRefresh;
		public static final int PullToRefresh_ptrAdapterViewBackground = 0x00000000;
		public static final int PullToRefresh_ptrAnimationStyle = 0x00000001;
		public static final int PullToRefresh_ptrDrawable = 0x00000002;
		public static final int PullToRefresh_ptrDrawableBottom = 0x00000003;
		public static final int PullToRefresh_ptrDrawableEnd = 0x00000004;
		public static final int PullToRefresh_ptrDrawableStart = 0x00000005;
		public static final int PullToRefresh_ptrDrawableTop = 0x00000006;
		public static final int PullToRefresh_ptrHeaderBackground = 0x00000007;
		public static final int PullToRefresh_ptrHeaderSubTextColor = 0x00000008;
		public static final int PullToRefresh_ptrHeaderTextAppearance = 0x00000009;
		public static final int PullToRefresh_ptrHeaderTextColor = 0x0000000a;
		public static final int PullToRefresh_ptrListViewExtrasEnabled = 0x0000000b;
		public static final int PullToRefresh_ptrMode = 0x0000000c;
		public static final int PullToRefresh_ptrOverScroll = 0x0000000d;
		public static final int PullToRefresh_ptrRefreshableViewBackground = 0x0000000e;
		public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 0x0000000f;
		public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 0x00000010;
		public static final int PullToRefresh_ptrShowIndicator = 0x00000011;
		public static final int PullToRefresh_ptrSubHeaderTextAppearance = 0x00000012;
		public static final int[] TagFlowLayout1;
		public static final int TagFlowLayout1_max_select = 0x00000000;
		public static final int TagFlowLayout1_tag_gravity = 0x00000001;
		public static final int[] View;
		public static final int View_accessibilityFocusable = 0x00000002;
		public static final int View_alpha = 0x00000003;
		public static final int View_android_focusable = 0x00000001;
		public static final int View_android_theme = 0x00000000;
		public static final int View_clickable = 0x00000004;
		public static final int View_contentDescription = 0x00000005;
		public static final int View_currentView = 0x00000006;
		public static final int View_drawingCacheQuality = 0x00000007;
		public static final int View_duplicateParentState = 0x00000008;
		public static final int View_fadeScrollbars = 0x00000009;
		public static final int View_fadingEdge = 0x0000000a;
		public static final int View_fadingEdgeLength = 0x0000000b;
		public static final int View_filterTouchesWhenObscured = 0x0000000c;
		public static final int View_fitsSystemWindows = 0x0000000d;
		public static final int View_focusable = 0x0000000e;
		public static final int View_focusableInTouchMode = 0x0000000f;
		public static final int View_hapticFeedbackEnabled = 0x00000010;
		public static final int View_id = 0x00000011;
		public static final int View_importantForAccessibility = 0x00000012;
		public static final int View_isScrollContainer = 0x00000013;
		public static final int View_isThrottleFirst = 0x00000014;
		public static final int View_keepScreenOn = 0x00000015;
		public static final int View_layerType = 0x00000016;
		public static final int View_layoutDirection = 0x00000017;
		public static final int View_longClickable = 0x00000018;
		public static final int View_minHeight = 0x00000019;
		public static final int View_minWidth = 0x0000001a;
		public static final int View_nextFocusDown = 0x0000001b;
		public static final int View_nextFocusForward = 0x0000001c;
		public static final int View_nextFocusLeft = 0x0000001d;
		public static final int View_nextFocusRight = 0x0000001e;
		public static final int View_nextFocusUp = 0x0000001f;
		public static final int View_onClick = 0x00000020;
		public static final int View_onClickCommand = 0x00000021;
		public static final int View_onFocusChangeCommand = 0x00000022;
		public static final int View_onLongClickCommand = 0x00000023;
		public static final int View_onTouchCommand = 0x00000024;
		public static final int View_overScrollMode = 0x00000025;
		public static final int View_padding = 0x00000026;
		public static final int View_paddingBottom = 0x00000027;
		public static final int View_paddingEnd = 0x00000028;
		public static final int View_paddingLeft = 0x00000029;
		public static final int View_paddingRight = 0x0000002a;
		public static final int View_paddingStart = 0x0000002b;
		public static final int View_paddingTop = 0x0000002c;
		public static final int View_requiresFadingEdge = 0x0000002d;
		public static final int View_rotation = 0x0000002e;
		public static final int View_rotationX = 0x0000002f;
		public static final int View_rotationY = 0x00000030;
		public static final int View_saveEnabled = 0x00000031;
		public static final int View_scaleX = 0x00000032;
		public static final int View_scaleY = 0x00000033;
		public static final int View_scrollX = 0x00000034;
		public static final int View_scrollY = 0x00000035;
		public static final int View_scrollbarAlwaysDrawHorizontalTrack = 0x00000036;
		public static final int View_scrollbarAlwaysDrawVerticalTrack = 0x00000037;
		public static final int View_scrollbarDefaultDelayBeforeFade = 0x00000038;
		public static final int View_scrollbarFadeDuration = 0x00000039;
		public static final int View_scrollbarSize = 0x0000003a;
		public static final int View_scrollbarStyle = 0x0000003b;
		public static final int View_scrollbarThumbHorizontal = 0x0000003c;
		public static final int View_scrollbarThumbVertical = 0x0000003d;
		public static final int View_scrollbarTrackHorizontal = 0x0000003e;
		public static final int View_scrollbarTrackVertical = 0x0000003f;
		public static final int View_scrollbars = 0x00000040;
		public static final int View_soundEffectsEnabled = 0x00000041;
		public static final int View_tag = 0x00000042;
		public static final int View_textAlignment = 0x00000043;
		public static final int View_textDirection = 0x00000044;
		public static final int View_theme = 0x00000045;
		public static final int View_transformPivotX = 0x00000046;
		public static final int View_transformPivotY = 0x00000047;
		public static final int View_translationX = 0x00000048;
		public static final int View_translationY = 0x00000049;
		public static final int View_verticalScrollbarPosition = 0x0000004a;
		public static final int View_visibility = 0x0000004b;
		public static final int[] ViewGroup;
		public static final int ViewGroup_addStatesFromChildren = 0x00000000;
		public static final int ViewGroup_alwaysDrawnWithCache = 0x00000001;
		public static final int ViewGroup_animateLayoutChanges = 0x00000002;
		public static final int ViewGroup_animationCache = 0x00000003;
		public static final int ViewGroup_clipChildren = 0x00000004;
		public static final int ViewGroup_clipToPadding = 0x00000005;
		public static final int ViewGroup_descendantFocusability = 0x00000006;
		public static final int ViewGroup_itemView = 0x00000007;
		public static final int ViewGroup_layoutAnimation = 0x00000008;
		public static final int ViewGroup_observableList = 0x00000009;
		public static final int ViewGroup_persistentDrawingCache = 0x0000000a;
		public static final int ViewGroup_splitMotionEvents = 0x0000000b;

		static {
			AbsListView = new int[] {
				2130968732, 2130968765, 2130968867, 2130968912,
				2130968913, 2130969150, 2130969652, 2130969684,
				2130969763, 2130969850, 2130969896
			};
			LinkBuilder = new int[] { 2130968850 };
			ListView = new int[] {
				2130968863, 2130968938, 2130968955, 2130969240,
				2130969255, 2130969256
			};
			PickerView_Library = new int[] {
				2130969283, 2130969284, 2130969285, 2130969286,
				2130969287
			};
			PinterestLikeAdapterView = new int[] {
				2130969288, 2130969289, 2130969290, 2130969291
			};
			PtrClassicHeader = new int[] { 2130969337 };
			PtrFrameLayout = new int[] {
				2130969321, 2130969322, 2130969323, 2130969324,
				2130969325, 2130969326, 2130969327, 2130969328,
				2130969329, 2130969330, 2130969331, 2130969332,
				2130969333, 2130969334, 2130969335, 2130969336
			};
			PullToRefresh = new int[] {
				2130969302, 2130969303, 2130969304, 2130969305,
				2130969306, 2130969307, 2130969308, 2130969309,
				2130969310, 2130969311, 2130969312, 2130969313,
				2130969314, 2130969315, 2130969316, 2130969317,
				2130969318, 2130969319, 2130969320
			};
			TagFlowLayout1 = new int[] { 2130969167, 2130969821 };
			View = new int[] {
				16842752, 16842970, 2130968590, 2130968635,
				2130968771, 2130968808, 2130968842, 2130968870,
				2130968875, 2130968909, 2130968910, 2130968911,
				2130968918, 2130968920, 2130968925, 2130968926,
				2130968954, 2130968980, 2130968987, 2130969003,
				2130969006, 2130969037, 2130969048, 2130969051,
				2130969154, 2130969201, 2130969202, 2130969225,
				2130969226, 2130969227, 2130969228, 2130969229,
				2130969236, 2130969237, 2130969239, 2130969243,
				2130969252, 2130969257, 2130969259, 2130969260,
				2130969262, 2130969263, 2130969264, 2130969265,
				2130969266, 2130969611, 2130969623, 2130969624,
				2130969625, 2130969628, 2130969629, 2130969630,
				2130969638, 2130969639, 2130969641, 2130969642,
				2130969643, 2130969644, 2130969645, 2130969646,
				2130969647, 2130969648, 2130969649, 2130969650,
				2130969651, 2130969687, 2130969819, 2130969822,
				2130969848, 2130969857, 2130969897, 2130969898,
				2130969899, 2130969900, 2130969909, 2130969911
			};
			ViewGroup = new int[] {
				2130968626, 2130968637, 2130968639, 2130968640,
				2130968772, 2130968773, 2130968853, 2130969026,
				2130969050, 2130969232, 2130969282, 2130969692
			};
		}

		private styleable() {}
	}
}
