/*
 * Maps each string resource name used by the app and its bundled libraries to a fixed int id.
 * Android calls such as Context.getString or Resources.getString take that id in place of the text
 * itself. The class holds only public static final int constants and a private constructor, so it
 * has no instances and no state beyond the constants. Each initializer is a compile-time constant,
 * so Java copies the value into every class that reads it. A change to a number here therefore
 * reaches only callers that are recompiled with it.
 */
package com.gallazo.travelandnavigationradarapp;

/**
 * Serves only as a namespace of named ids. The 314 fields below use every int from 2131820544
 * through 2131820857 exactly once, so no two names here resolve to the same string resource.
 */
public final class R$string {
    /**
     * Starts the first run of ids, in which each line adds one to the last. AMRGo is 2131820544,
     * AMRVersion 2131820545 and AMR_experiment_detail 2131820546, up to number at 2131820781, the
     * 238th entry of the run.
     */
    public static final int AMRGo = 2131820544;
    public static final int AMRVersion = 2131820545;
    public static final int AMR_experiment_detail = 2131820546;
    public static final int AMR_text_ad = 2131820547;
    public static final int AMR_text_ad_all_caps = 2131820548;
    public static final int AMR_text_adv_id = 2131820549;
    public static final int AMR_text_amr_sdk_version = 2131820550;
    public static final int AMR_text_app_id = 2131820551;
    public static final int AMR_text_available_networks = 2131820552;
    public static final int AMR_text_back = 2131820553;
    public static final int AMR_text_c = 2131820554;
    public static final int AMR_text_calculated = 2131820555;
    public static final int AMR_text_deneme = 2131820556;
    public static final int AMR_text_info_big = 2131820557;
    public static final int AMR_text_install = 2131820558;
    public static final int AMR_text_n = 2131820559;
    public static final int AMR_text_network = 2131820560;
    public static final int AMR_text_only_line = 2131820561;
    public static final int AMR_text_panel_popup_info = 2131820562;
    public static final int AMR_text_priority_1 = 2131820563;
    public static final int AMR_text_raw = 2131820564;
    public static final int AMR_text_read_more = 2131820565;
    public static final int AMR_text_s = 2131820566;
    public static final int AMR_text_sdk_information = 2131820567;
    public static final int AMR_text_sdk_version = 2131820568;
    public static final int AMR_text_sponsored = 2131820569;
    public static final int AMR_text_test_i = 2131820570;
    public static final int AMR_text_test_suite_load = 2131820571;
    public static final int AMR_text_test_suite_placement = 2131820572;
    public static final int AMR_text_test_suite_show = 2131820573;
    public static final int AMR_text_test_suite_title = 2131820574;
    public static final int AMR_text_test_suite_zone = 2131820575;
    public static final int AMR_text_weight_fp = 2131820576;
    public static final int AMR_text_x = 2131820577;
    public static final int AdMost_go_text = 2131820578;
    public static final int AdMost_text_skip = 2131820579;
    /**
     * AdMost_text_x at 2131820580 and AMR_text_x at 2131820577 are separate fields with separate
     * ids. Because both are valid ints, a caller that picks the wrong one gets a different string
     * rather than an error.
     */
    public static final int AdMost_text_x = 2131820580;
    /**
     * The lowercase names start here, and their ids keep climbing by one:
     * abc_action_bar_home_description takes 2131820581, right after AdMost_text_x at 2131820580.
     */
    public static final int abc_action_bar_home_description = 2131820581;
    public static final int abc_action_bar_up_description = 2131820582;
    public static final int abc_action_menu_overflow_description = 2131820583;
    public static final int abc_action_mode_done = 2131820584;
    public static final int abc_activity_chooser_view_see_all = 2131820585;
    public static final int abc_activitychooserview_choose_application = 2131820586;
    public static final int abc_capital_off = 2131820587;
    public static final int abc_capital_on = 2131820588;
    public static final int abc_menu_alt_shortcut_label = 2131820589;
    public static final int abc_menu_ctrl_shortcut_label = 2131820590;
    public static final int abc_menu_delete_shortcut_label = 2131820591;
    public static final int abc_menu_enter_shortcut_label = 2131820592;
    public static final int abc_menu_function_shortcut_label = 2131820593;
    public static final int abc_menu_meta_shortcut_label = 2131820594;
    public static final int abc_menu_shift_shortcut_label = 2131820595;
    public static final int abc_menu_space_shortcut_label = 2131820596;
    public static final int abc_menu_sym_shortcut_label = 2131820597;
    public static final int abc_prepend_shortcut_label = 2131820598;
    public static final int abc_search_hint = 2131820599;
    public static final int abc_searchview_description_clear = 2131820600;
    public static final int abc_searchview_description_query = 2131820601;
    public static final int abc_searchview_description_search = 2131820602;
    public static final int abc_searchview_description_submit = 2131820603;
    public static final int abc_searchview_description_voice = 2131820604;
    public static final int abc_shareactionprovider_share_with = 2131820605;
    public static final int abc_shareactionprovider_share_with_application = 2131820606;
    public static final int abc_toolbar_collapse_description = 2131820607;
    /**
     * A reference such as action_password compiles to the literal 2131820608 in the calling class.
     * Renaming the field breaks callers at compile time, while changing only its number leaves
     * already-compiled callers still holding 2131820608.
     */
    public static final int action_password = 2131820608;
    public static final int ad = 2131820609;
    public static final int ad_attribution = 2131820610;
    public static final int ad_settings = 2131820611;
    public static final int adm_tutorial_goto_app = 2131820612;
    public static final int adm_tutorial_next = 2131820613;
    public static final int adm_tutorial_redirecting = 2131820614;
    public static final int admob_app_id = 2131820615;
    public static final int admost_gdpr_no = 2131820616;
    public static final int admost_gdpr_text = 2131820617;
    public static final int admost_gdpr_title = 2131820618;
    public static final int admost_gdpr_yes = 2131820619;
    public static final int answer = 2131820620;
    public static final int app_list_is_loading = 2131820621;
    public static final int app_lock_app_name = 2131820622;
    public static final int app_name = 2131820623;
    public static final int appbar_scrolling_view_behavior = 2131820624;
    public static final int applock_content = 2131820625;
    public static final int applock_ticker = 2131820626;
    public static final int applock_title = 2131820627;
    public static final int apps = 2131820628;
    public static final int barcode = 2131820629;
    /**
     * base_url, like the other configuration-style names ending in _id, _key or _url in this
     * table, is only an int handle here. The configured text is read at run time by passing
     * 2131820630 to a resource lookup, so the value in this file never contains the string itself.
     */
    public static final int base_url = 2131820630;
    public static final int bba_optimized = 2131820631;
    public static final int bba_result = 2131820632;
    public static final int bba_scanning = 2131820633;
    public static final int bottom_sheet_behavior = 2131820634;
    public static final int cancel = 2131820635;
    public static final int character_counter_content_description = 2131820636;
    public static final int character_counter_overflowed_content_description = 2131820637;
    public static final int character_counter_pattern = 2131820638;
    public static final int chip_text = 2131820639;
    public static final int city_street_view = 2131820640;
    public static final int clear_text_end_icon_content_description = 2131820641;
    public static final int click_to_show = 2131820642;
    public static final int com_crashlytics_android_build_id = 2131820643;
    public static final int com_facebook_device_auth_instructions = 2131820644;
    public static final int com_facebook_image_download_unknown_error = 2131820645;
    public static final int com_facebook_internet_permission_error_message = 2131820646;
    public static final int com_facebook_internet_permission_error_title = 2131820647;
    public static final int com_facebook_like_button_liked = 2131820648;
    public static final int com_facebook_like_button_not_liked = 2131820649;
    public static final int com_facebook_loading = 2131820650;
    public static final int com_facebook_loginview_cancel_action = 2131820651;
    public static final int com_facebook_loginview_log_in_button = 2131820652;
    public static final int com_facebook_loginview_log_in_button_continue = 2131820653;
    public static final int com_facebook_loginview_log_in_button_long = 2131820654;
    public static final int com_facebook_loginview_log_out_action = 2131820655;
    public static final int com_facebook_loginview_log_out_button = 2131820656;
    public static final int com_facebook_loginview_logged_in_as = 2131820657;
    public static final int com_facebook_loginview_logged_in_using_facebook = 2131820658;
    public static final int com_facebook_send_button_text = 2131820659;
    public static final int com_facebook_share_button_text = 2131820660;
    public static final int com_facebook_smart_device_instructions = 2131820661;
    public static final int com_facebook_smart_device_instructions_or = 2131820662;
    public static final int com_facebook_smart_login_confirmation_cancel = 2131820663;
    public static final int com_facebook_smart_login_confirmation_continue_as = 2131820664;
    public static final int com_facebook_smart_login_confirmation_title = 2131820665;
    public static final int com_facebook_tooltip_default = 2131820666;
    public static final int common_google_play_services_enable_button = 2131820667;
    public static final int common_google_play_services_enable_text = 2131820668;
    public static final int common_google_play_services_enable_title = 2131820669;
    public static final int common_google_play_services_install_button = 2131820670;
    public static final int common_google_play_services_install_text = 2131820671;
    public static final int common_google_play_services_install_title = 2131820672;
    public static final int common_google_play_services_notification_channel_name = 2131820673;
    public static final int common_google_play_services_notification_ticker = 2131820674;
    public static final int common_google_play_services_unknown_issue = 2131820675;
    public static final int common_google_play_services_unsupported_text = 2131820676;
    public static final int common_google_play_services_update_button = 2131820677;
    public static final int common_google_play_services_update_text = 2131820678;
    public static final int common_google_play_services_update_title = 2131820679;
    public static final int common_google_play_services_updating_text = 2131820680;
    public static final int common_google_play_services_wear_update_text = 2131820681;
    public static final int common_open_on_phone = 2131820682;
    public static final int common_signin_button_text = 2131820683;
    public static final int common_signin_button_text_long = 2131820684;
    public static final int compass = 2131820685;
    public static final int compass_no_sensor = 2131820686;
    public static final int confirm = 2131820687;
    public static final int copied_to_clipboard = 2131820688;
    public static final int copy_toast_msg = 2131820689;
    public static final int count = 2131820690;
    public static final int default_web_client_id = 2131820691;
    public static final int draw_pattern = 2131820692;
    public static final int enable_accessibility_service_guide = 2131820693;
    public static final int enter_password = 2131820694;
    public static final int enter_pin = 2131820695;
    public static final int enter_pin_re = 2131820696;
    public static final int error_icon_content_description = 2131820697;
    public static final int exposed_dropdown_menu_content_description = 2131820698;
    public static final int fab_transformation_scrim_behavior = 2131820699;
    public static final int fab_transformation_sheet_behavior = 2131820700;
    public static final int facebook_app_id = 2131820701;
    public static final int fallback_menu_item_copy_link = 2131820702;
    public static final int fallback_menu_item_open_in_browser = 2131820703;
    public static final int fallback_menu_item_share_link = 2131820704;
    public static final int fcm_fallback_notification_channel_label = 2131820705;
    public static final int firebase_database_url = 2131820706;
    public static final int forget_password = 2131820707;
    public static final int gcm_defaultSenderId = 2131820708;
    public static final int gifs = 2131820709;
    public static final int gifs_download = 2131820710;
    public static final int gifs_downloaded = 2131820711;
    public static final int gifs_open = 2131820712;
    public static final int gifs_powered_by_giphy = 2131820713;
    public static final int gifs_share = 2131820714;
    public static final int giphy_api_key = 2131820715;
    public static final int google_api_key = 2131820716;
    public static final int google_app_id = 2131820717;
    public static final int google_crash_reporting_api_key = 2131820718;
    public static final int google_storage_bucket = 2131820719;
    public static final int grant = 2131820720;
    public static final int grant_permission = 2131820721;
    public static final int hide_bottom_view_on_scroll_behavior = 2131820722;
    public static final int icon_content_description = 2131820723;
    public static final int imgUrl = 2131820724;
    public static final int loading_splash = 2131820725;
    public static final int locker_invalid_password = 2131820726;
    public static final int low_storage_error = 2131820727;
    public static final int map_apps = 2131820728;
    public static final int menu_compass = 2131820729;
    public static final int menu_gif = 2131820730;
    public static final int menu_sticker = 2131820731;
    public static final int messenger_send_button_text = 2131820732;
    /**
     * Neighbouring values such as mtrl_picker_cancel at 2131820739 and mtrl_picker_confirm at
     * 2131820740 are related only by their place in this table. Code should reach each string by
     * its field name rather than by adding an offset to a neighbour's id.
     */
    public static final int mtrl_badge_numberless_content_description = 2131820733;
    public static final int mtrl_chip_close_icon_content_description = 2131820734;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131820735;
    public static final int mtrl_picker_a11y_next_month = 2131820736;
    public static final int mtrl_picker_a11y_prev_month = 2131820737;
    public static final int mtrl_picker_announce_current_selection = 2131820738;
    public static final int mtrl_picker_cancel = 2131820739;
    public static final int mtrl_picker_confirm = 2131820740;
    public static final int mtrl_picker_date_header_selected = 2131820741;
    public static final int mtrl_picker_date_header_title = 2131820742;
    public static final int mtrl_picker_date_header_unselected = 2131820743;
    public static final int mtrl_picker_day_of_week_column_header = 2131820744;
    public static final int mtrl_picker_invalid_format = 2131820745;
    public static final int mtrl_picker_invalid_format_example = 2131820746;
    public static final int mtrl_picker_invalid_format_use = 2131820747;
    public static final int mtrl_picker_invalid_range = 2131820748;
    public static final int mtrl_picker_navigate_to_year_description = 2131820749;
    public static final int mtrl_picker_out_of_range = 2131820750;
    public static final int mtrl_picker_range_header_only_end_selected = 2131820751;
    public static final int mtrl_picker_range_header_only_start_selected = 2131820752;
    public static final int mtrl_picker_range_header_selected = 2131820753;
    public static final int mtrl_picker_range_header_title = 2131820754;
    public static final int mtrl_picker_range_header_unselected = 2131820755;
    public static final int mtrl_picker_save = 2131820756;
    public static final int mtrl_picker_text_input_date_hint = 2131820757;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131820758;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131820759;
    public static final int mtrl_picker_text_input_day_abbr = 2131820760;
    public static final int mtrl_picker_text_input_month_abbr = 2131820761;
    public static final int mtrl_picker_text_input_year_abbr = 2131820762;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131820763;
    public static final int mtrl_picker_toggle_to_day_selection = 2131820764;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131820765;
    public static final int mtrl_picker_toggle_to_year_selection = 2131820766;
    public static final int nav_app_locker = 2131820767;
    public static final int nav_home = 2131820768;
    public static final int nav_notification = 2131820769;
    public static final int nav_password = 2131820770;
    public static final int navigation = 2131820771;
    public static final int navigation_drawer_close = 2131820772;
    public static final int navigation_drawer_open = 2131820773;
    public static final int no = 2131820774;
    public static final int no_browser = 2131820775;
    public static final int no_thanks = 2131820776;
    public static final int not_installed_app = 2131820777;
    public static final int not_valid_link = 2131820778;
    public static final int notification = 2131820779;
    public static final int notification_text = 2131820780;
    public static final int number = 2131820781;
    /**
     * The first run ends at number with 2131820781, and off jumps to 2131820784. The two skipped
     * ids, 2131820782 and 2131820783, belong to obscuredText and obscuredCaption, which are
     * declared near the end of the class.
     */
    public static final int off = 2131820784;
    public static final int offline_topographic = 2131820785;
    /**
     * on takes 2131820786. The next value, 2131820787, is held by obscuredMessage further down,
     * and p1 through p6 take 2131820788 to 2131820793, which is why pass_type_pattern starts at
     * 2131820794.
     */
    public static final int on = 2131820786;
    /**
     * This run climbs by one from pass_type_pattern at 2131820794 to recovery_title at 2131820832,
     * 39 entries with no gap.
     */
    public static final int pass_type_pattern = 2131820794;
    public static final int pass_type_pin = 2131820795;
    public static final int pass_type_text = 2131820796;
    public static final int pass_type_title = 2131820797;
    public static final int password_pattern_draw = 2131820798;
    public static final int password_pattern_redraw = 2131820799;
    public static final int password_retry = 2131820800;
    public static final int password_text = 2131820801;
    public static final int password_toggle_content_description = 2131820802;
    public static final int path_password_eye = 2131820803;
    public static final int path_password_eye_mask_strike_through = 2131820804;
    public static final int path_password_eye_mask_visible = 2131820805;
    public static final int path_password_strike_through = 2131820806;
    public static final int perm_overlay_text = 2131820807;
    public static final int perm_text = 2131820808;
    public static final int perm_title = 2131820809;
    public static final int perm_usage_access_text = 2131820810;
    public static final int permdesc_flashlight = 2131820811;
    public static final int permission_camera = 2131820812;
    public static final int please_rate_us_to_open = 2131820813;
    public static final int popup_rate_us = 2131820814;
    public static final int popup_rate_us_thanks = 2131820815;
    public static final int privacy_policy = 2131820816;
    public static final int project_id = 2131820817;
    public static final int rate = 2131820818;
    public static final int rate_btn_store = 2131820819;
    public static final int rate_header = 2131820820;
    public static final int rate_text_store = 2131820821;
    public static final int rate_text_thanks = 2131820822;
    public static final int rate_title = 2131820823;
    public static final int rate_us = 2131820824;
    public static final int rba_cleared = 2131820825;
    public static final int rba_clearing = 2131820826;
    public static final int rba_result = 2131820827;
    public static final int recovery_button_init = 2131820828;
    public static final int recovery_button_recover = 2131820829;
    public static final int recovery_text_init = 2131820830;
    public static final int recovery_text_recover = 2131820831;
    public static final int recovery_title = 2131820832;
    /**
     * search_menu_title resumes at 2131820840 because the seven values 2131820833 to 2131820839
     * belong to s1 through s7 at the bottom of the class. From here the run rises by one to
     * you_want_go at 2131820857, the highest id in this class.
     */
    public static final int search_menu_title = 2131820840;
    public static final int settings = 2131820841;
    public static final int share = 2131820842;
    public static final int share_app_chooser = 2131820843;
    public static final int statistics = 2131820844;
    public static final int status_bar_notification_info_overflow = 2131820845;
    public static final int sticker_search = 2131820846;
    public static final int title_activity_home = 2131820847;
    public static final int todo = 2131820848;
    public static final int travel_assistant = 2131820849;
    public static final int tutorial = 2131820850;
    public static final int tutorial_1_text = 2131820851;
    public static final int tutorial_2_text = 2131820852;
    public static final int wastickers = 2131820853;
    public static final int weather = 2131820854;
    public static final int weather_menu = 2131820855;
    /**
     * yes at 2131820856 and no at 2131820774 are unrelated numbers despite their paired names.
     * Only the field name links calling code to the right text.
     */
    public static final int yes = 2131820856;
    public static final int you_want_go = 2131820857;
    /**
     * The remaining fields are listed out of value order, and each fills a gap left in the runs
     * above, so declaration order does not give ascending ids. Lookups see only the int, so two
     * fields sharing a number would make both names fetch the same resource.
     */
    public static final int obscuredText = 2131820782;
    /**
     * obscuredCaption at 2131820783 is declared after obscuredText yet holds the higher id.
     * Together the pair closes the gap between number and off.
     */
    public static final int obscuredCaption = 2131820783;
    /**
     * obscuredMessage at 2131820787 fills the single slot between on at 2131820786 and p1 at
     * 2131820788.
     */
    public static final int obscuredMessage = 2131820787;
    /**
     * p1 through p6 use 2131820788 to 2131820793 in step with their digits, so p6 is p1 plus five.
     */
    public static final int p1 = 2131820788;
    public static final int p2 = 2131820789;
    public static final int p3 = 2131820790;
    public static final int p4 = 2131820791;
    public static final int p5 = 2131820792;
    public static final int p6 = 2131820793;
    /**
     * s1 through s7 take 2131820833 to 2131820839, one above the last each time, filling the gap
     * between recovery_title and search_menu_title.
     */
    public static final int s1 = 2131820833;
    public static final int s2 = 2131820834;
    public static final int s3 = 2131820835;
    public static final int s4 = 2131820836;
    public static final int s5 = 2131820837;
    public static final int s6 = 2131820838;
    /**
     * s7 at 2131820839 is the final field, so the constants cover 314 ids in all, from 2131820544
     * to 2131820857.
     */
    public static final int s7 = 2131820839;

    /**
     * The private constructor stops any instance being made outside the class. All use goes
     * through the static fields, which need no object.
     */
    private R$string() {
    }
}
