/*
 * Maps each drawable name to a fixed int id through a class of public static fields that holds no
 * methods and no instance state. Callers read a field by name, such as DrawableIds.circle, and
 * pass the number on. The 786 values rise strictly in declaration order, from 2131230841 to
 * 2131231769. That span of 929 numbers leaves 143 numbers unused, spread over 21 gaps, so code
 * must not assume every number in the range names a field here. None of the fields is final, so
 * they are not compile-time constants: they cannot serve as switch case labels or annotation
 * values, and any code can reassign one for every later reader.
 */
package app.resources;

/**
 * Declaring the class abstract stops direct instantiation with new, though a subclass could still
 * be created. Nothing is lost, because the class has only static fields. Java gives it an implicit
 * public no-argument constructor. The first read of any field triggers class initialisation, which
 * runs every initialiser below once, in textual order.
 */
public abstract class DrawableIds {
	/**
	 * Opens a contiguous run of six ids, 2131230841 through 2131230846. The adaptive background
	 * and foreground pair are adjacent, so foreground = background + 1 as written; reassigning
	 * either field breaks that.
	 */
	public static int adaptive_app_icon_background = 2131230841;
	public static int adaptive_app_icon_foreground = 2131230842;
	public static int alert_default = 2131230843;
	public static int app_icon_push = 2131230844;
	public static int app_push_notifications_visual = 2131230845;
	public static int arrow_right = 2131230846;
	/**
	 * Two numbers, 2131230847 and 2131230848, lie between the previous field and this one and
	 * belong to no field here. A numeric lookup for them finds no match. A contiguous run of 21
	 * ids starts here and ends at box_message_option_bg = 2131230869.
	 */
	public static int baseline_fingerprint_black_48 = 2131230849;
	public static int bg_circle_vector = 2131230850;
	/**
	 * Each blau_ name has its own id, separate from the o2-prefixed names further down. For
	 * example, blau_theme_rating_banner_positive_icon_32 is 2131230854, while
	 * o2_theme_rating_banner_positive_icon_32 is 2131231214. Code picking between the two sets
	 * must name the field it wants.
	 */
	public static int blau_ohne_background = 2131230851;
	public static int blau_sunset = 2131230852;
	public static int blau_theme_rating_banner_negative_icon_32 = 2131230853;
	public static int blau_theme_rating_banner_positive_icon_32 = 2131230854;
	public static int blautheme_ic_nav_offers_sl = 2131230855;
	public static int book_date_copy = 2131230856;
	public static int border_selection_for_upload_image_sl = 2131230857;
	/**
	 * The box_bg family spans twelve consecutive ids, from box_bg = 2131230858 to
	 * box_message_option_bg = 2131230869. The checked variants (2131230865–2131230867) come right
	 * after the unchecked shapes because of name order, not because of any pairing the code
	 * enforces.
	 */
	public static int box_bg = 2131230858;
	public static int box_bg_blue_rounded = 2131230859;
	public static int box_bg_framed = 2131230860;
	public static int box_bg_green_fill_rounded = 2131230861;
	public static int box_bg_green_rounded = 2131230862;
	public static int box_bg_no_bottom = 2131230863;
	public static int box_bg_rounded = 2131230864;
	public static int box_checked_bg = 2131230865;
	public static int box_checked_bg_color = 2131230866;
	public static int box_checked_bg_no_bottom = 2131230867;
	public static int box_message_last_option_bg = 2131230868;
	public static int box_message_option_bg = 2131230869;
	/**
	 * Eight numbers, 2131230870 through 2131230877, are skipped before this field. The next run
	 * runs 14 ids to button_rectangle_border_gray = 2131230891.
	 */
	public static int bubble_user = 2131230878;
	public static int bullet_point = 2131230879;
	/**
	 * The button_ fields share a prefix but have nothing else in common in this class. Each is a
	 * separate int, and changing one leaves the others untouched, since no field's value is
	 * computed from another's.
	 */
	public static int button_border_rounded = 2131230880;
	public static int button_dynamic_drawable_left = 2131230881;
	public static int button_layout_vertical_divider = 2131230882;
	public static int button_link_bg = 2131230883;
	public static int button_link_bg_rounded = 2131230884;
	public static int button_link_drawable_right = 2131230885;
	public static int button_link_light_drawable_right = 2131230886;
	public static int button_login_bottom = 2131230887;
	public static int button_pill = 2131230888;
	public static int button_pill_white = 2131230889;
	public static int button_rectangle_border_blue = 2131230890;
	public static int button_rectangle_border_gray = 2131230891;
	/**
	 * One number, 2131230892, is skipped here. From this field a run of 44 consecutive ids
	 * continues through close_white = 2131230936.
	 */
	public static int button_two_line_background = 2131230893;
	public static int button_two_line_background_active = 2131230894;
	public static int button_two_line_background_default = 2131230895;
	public static int call_brand = 2131230896;
	public static int call_brand_kundigung = 2131230897;
	public static int call_copy = 2131230898;
	public static int chatbot_lisa_vector = 2131230899;
	public static int chatbot_lisa_with_circle = 2131230900;
	/**
	 * The chevron family runs from 2131230901 to 2131230933 in name order. Within one colour and
	 * state, the three size-suffixed variants are consecutive: chevron_left_white_16, _24 and _32
	 * are 2131230910, 2131230911 and 2131230912.
	 */
	public static int chevron_down_default_16 = 2131230901;
	public static int chevron_down_default_24 = 2131230902;
	public static int chevron_down_default_32 = 2131230903;
	public static int chevron_left_disabled_16 = 2131230904;
	public static int chevron_left_disabled_24 = 2131230905;
	public static int chevron_left_disabled_32 = 2131230906;
	public static int chevron_left_pressed_16 = 2131230907;
	public static int chevron_left_pressed_24 = 2131230908;
	public static int chevron_left_pressed_32 = 2131230909;
	public static int chevron_left_white_16 = 2131230910;
	public static int chevron_left_white_24 = 2131230911;
	public static int chevron_left_white_32 = 2131230912;
	public static int chevron_right_24 = 2131230913;
	/**
	 * The names with a double underscore (chevron_right__gray_16/24/32 = 2131230914–2131230916)
	 * are different fields from the single-underscore chevron_right_gray_16/24/32
	 * (2131230923–2131230925). Swapping one spelling for the other compiles fine but yields a
	 * different id.
	 */
	public static int chevron_right__gray_16 = 2131230914;
	public static int chevron_right__gray_24 = 2131230915;
	public static int chevron_right__gray_32 = 2131230916;
	public static int chevron_right_default_16 = 2131230917;
	public static int chevron_right_default_24 = 2131230918;
	public static int chevron_right_default_32 = 2131230919;
	public static int chevron_right_disabled_16 = 2131230920;
	public static int chevron_right_disabled_24 = 2131230921;
	public static int chevron_right_disabled_32 = 2131230922;
	public static int chevron_right_gray_16 = 2131230923;
	public static int chevron_right_gray_24 = 2131230924;
	public static int chevron_right_gray_32 = 2131230925;
	public static int chevron_right_white_16 = 2131230926;
	public static int chevron_right_white_24 = 2131230927;
	public static int chevron_right_white_32 = 2131230928;
	public static int chevron_up_default_16 = 2131230929;
	public static int chevron_up_default_24 = 2131230930;
	public static int chevron_up_default_32 = 2131230931;
	/**
	 * Closes the chevron-and-close run; close_white at 2131230936 is its last member before the
	 * largest early gap.
	 */
	public static int circle = 2131230932;
	public static int close_black = 2131230933;
	public static int close_black_circle = 2131230934;
	public static int close_grey = 2131230935;
	public static int close_white = 2131230936;
	/**
	 * Nineteen numbers, 2131230937 through 2131230955, sit between close_white and this field and
	 * map to no name here.
	 */
	public static int currentlocation = 2131230956;
	public static int data_upsell_plus = 2131230957;
	public static int demo_drawable = 2131230958;
	/**
	 * Five numbers, 2131230959 through 2131230963, are skipped first. Then sixteen consecutive ids
	 * start with the eight device_*32 fields (2131230964–2131230971) and continue to
	 * expansion_chevron = 2131230979.
	 */
	public static int device_connected_car32 = 2131230964;
	public static int device_gps_tracker32 = 2131230965;
	public static int device_hotspot32 = 2131230966;
	public static int device_smartphone32 = 2131230967;
	public static int device_sonstiges32 = 2131230968;
	public static int device_surfstick32 = 2131230969;
	public static int device_tablet32 = 2131230970;
	public static int device_wearable32 = 2131230971;
	public static int divider_horizontal_bright = 2131230972;
	public static int document_brand = 2131230973;
	public static int document_brand_success = 2131230974;
	public static int edit_pen_vector = 2131230975;
	public static int empty_state_meine_bestellungen = 2131230976;
	public static int esc_push_note_teaser = 2131230977;
	public static int esim_group = 2131230978;
	public static int expansion_chevron = 2131230979;
	/**
	 * Four numbers, 2131230980 through 2131230983, are skipped. The run from here holds eight ids,
	 * up to ic_anim_svg_test = 2131230991.
	 */
	public static int gradient_movement = 2131230984;
	public static int highspeed_logo = 2131230985;
	public static int hotline_closed_sign_eng = 2131230986;
	public static int hotline_closed_sign_tur = 2131230987;
	/**
	 * The three alert-triangle colours are consecutive (2131230988, 2131230989, 2131230990), in
	 * blue, orange, red order, because the names sort that way.
	 */
	public static int ic_alert_triangle_blue = 2131230988;
	public static int ic_alert_triangle_orange = 2131230989;
	public static int ic_alert_triangle_red = 2131230990;
	public static int ic_anim_svg_test = 2131230991;
	/**
	 * Single number 2131230992 is skipped before this field, and six more (2131230994–2131230999)
	 * follow it, so this id stands alone between two gaps.
	 */
	public static int ic_blue_circle_plus = 2131230993;
	/**
	 * Two numbers (2131231001, 2131231002) follow this field unused. The ic_ fields up to
	 * ic_menu_delete sit in short runs broken by gaps: 2131231009, then 2131231011–2131231013,
	 * then 2131231016–2131231020.
	 */
	public static int ic_chevron_right = 2131231000;
	public static int ic_delivery = 2131231003;
	public static int ic_delivery_active = 2131231004;
	public static int ic_exclanation_mark = 2131231005;
	public static int ic_file_upload = 2131231006;
	public static int ic_gray_circle_plus = 2131231007;
	public static int ic_icon_send = 2131231008;
	public static int ic_logo_o2b = 2131231010;
	public static int ic_maps_indicator_current_position = 2131231014;
	public static int ic_menu_delete = 2131231015;
	/**
	 * A contiguous run of 104 ids starts here at 2131231021 and ends with logo_o2_free =
	 * 2131231124.
	 */
	public static int ic_search_brand = 2131231021;
	/**
	 * The speedtest icons do not all have the same set of state variants. Calendar and
	 * network_type have only a base and an _active form, while download, ping and upload also have
	 * _inactive. Code choosing an icon by state must handle the missing _inactive for the first
	 * two. For download, the three ids are 2131231024, 2131231025 and 2131231026.
	 */
	public static int ic_speedtest_calendar = 2131231022;
	public static int ic_speedtest_calendar_active = 2131231023;
	public static int ic_speedtest_download = 2131231024;
	public static int ic_speedtest_download_active = 2131231025;
	public static int ic_speedtest_download_inactive = 2131231026;
	public static int ic_speedtest_finished_visual = 2131231027;
	public static int ic_speedtest_network_type = 2131231028;
	public static int ic_speedtest_network_type_active = 2131231029;
	public static int ic_speedtest_ping = 2131231030;
	public static int ic_speedtest_ping_active = 2131231031;
	public static int ic_speedtest_ping_inactive = 2131231032;
	public static int ic_speedtest_upload = 2131231033;
	public static int ic_speedtest_upload_active = 2131231034;
	public static int ic_speedtest_upload_inactive = 2131231035;
	public static int ic_stat_notify_msg = 2131231036;
	public static int ic_tef_primary_white_rgb = 2131231037;
	/**
	 * The icn_ fields that come in plain and _pressed forms hold adjacent ids. For example,
	 * icn_result_map = 2131231044 and icn_result_map_pressed = 2131231045, so pressed = plain + 1
	 * for each such pair as written.
	 */
	public static int icn_apps_adressbook = 2131231038;
	public static int icn_apps_adressbook_unselected = 2131231039;
	public static int icn_list_map = 2131231040;
	public static int icn_result_cancel = 2131231041;
	public static int icn_result_cancel_pressed = 2131231042;
	public static int icn_result_close = 2131231043;
	public static int icn_result_map = 2131231044;
	public static int icn_result_map_pressed = 2131231045;
	public static int icn_result_share = 2131231046;
	public static int icn_result_share_pressed = 2131231047;
	public static int icn_resultheader_cancel = 2131231048;
	public static int icn_resultheader_map = 2131231049;
	public static int icn_resultheader_share = 2131231050;
	public static int icn_resultsheader_date = 2131231051;
	public static int icn_resultsheader_download = 2131231052;
	public static int icn_resultsheader_ping = 2131231053;
	public static int icn_resultsheader_type = 2131231054;
	public static int icn_resultsheader_upload = 2131231055;
	public static int icn_resultslist_map = 2131231056;
	public static int icn_resultslist_net = 2131231057;
	public static int icn_resultslist_net_large = 2131231058;
	public static int icn_resultslist_wifi = 2131231059;
	public static int icn_resultslist_wifi_large = 2131231060;
	public static int icn_search_normal = 2131231061;
	public static int icn_search_over = 2131231062;
	public static int icn_speedometer_download = 2131231063;
	public static int icn_speedometer_ping = 2131231064;
	public static int icn_speedometer_upload = 2131231065;
	public static int icn_speedometerlist_map = 2131231066;
	public static int icn_speedometerlist_net = 2131231067;
	public static int icn_speedometerlist_wifi = 2131231068;
	/**
	 * In the ico_chevron up and down sets, each direction has three consecutive ids: down is
	 * 2131231069–2131231071 and up is 2131231072–2131231074.
	 */
	public static int ico_chevron_down_1616 = 2131231069;
	public static int ico_chevron_down_1624 = 2131231070;
	public static int ico_chevron_down_1632 = 2131231071;
	public static int ico_chevron_up_1616 = 2131231072;
	public static int ico_chevron_up_1624 = 2131231073;
	public static int ico_chevron_up_1632 = 2131231074;
	public static int ico_clock = 2131231075;
	public static int ico_distance = 2131231076;
	public static int ico_faq_einstieg = 2131231077;
	public static int ico_faq_error = 2131231078;
	/**
	 * The three cookie navigation states are in active, default, inactive name order: 2131231079,
	 * 2131231080, 2131231081.
	 */
	public static int ico_nav_cookies_active = 2131231079;
	public static int ico_nav_cookies_default = 2131231080;
	public static int ico_nav_cookies_inactive = 2131231081;
	public static int ico_other_512 = 2131231082;
	public static int ico_other_alternative = 2131231083;
	public static int ico_rueckruf = 2131231084;
	public static int ico_service_default16 = 2131231085;
	public static int ico_service_default24 = 2131231086;
	public static int ico_service_default32 = 2131231087;
	public static int ico_shop_default16 = 2131231088;
	public static int ico_shop_default24 = 2131231089;
	public static int ico_shop_default32 = 2131231090;
	public static int ico_shopfinder = 2131231091;
	public static int ico_sim = 2131231092;
	public static int ico_sim_activation = 2131231093;
	public static int ico_standort = 2131231094;
	public static int icon_address = 2131231095;
	public static int icon_basis_mast = 2131231096;
	public static int icon_basis_stationen = 2131231097;
	public static int icon_camera = 2131231098;
	public static int icon_coverage = 2131231099;
	public static int icon_coverage_inverted = 2131231100;
	public static int icon_livecheck_ergebnis = 2131231101;
	public static int icon_livecheck_ergebnis_1 = 2131231102;
	public static int icon_livecheck_ergebnis_2 = 2131231103;
	public static int icon_livecheck_ergebnis_3 = 2131231104;
	public static int icon_locked = 2131231105;
	public static int icon_map_location = 2131231106;
	/**
	 * The datenschutz and impressum navigation icons each come as an _active/_default pair on
	 * adjacent ids, with the active form first, since "active" sorts before "default".
	 */
	public static int icon_nav_datenschutz_active = 2131231107;
	public static int icon_nav_datenschutz_default = 2131231108;
	public static int icon_nav_impressum_active = 2131231109;
	public static int icon_nav_impressum_default = 2131231110;
	public static int icon_netzkarte = 2131231111;
	public static int icon_netzkarte_inverted = 2131231112;
	public static int icon_visibility = 2131231113;
	public static int icon_visibility_off = 2131231114;
	public static int indicator = 2131231115;
	public static int info_icon = 2131231116;
	/**
	 * Names kept as written (kundigung, kuendigung_vormerken) are separate fields with ids
	 * 2131231120 and 2131231119; the two spellings do not refer to one another.
	 */
	public static int kreis_versorgung_frei = 2131231117;
	public static int kreis_versorgung_gebaeude = 2131231118;
	public static int kuendigung_vormerken = 2131231119;
	public static int kundigung = 2131231120;
	public static int kundigung_pop_bg = 2131231121;
	public static int kundigung_pop_bg_blau = 2131231122;
	public static int locateme_button = 2131231123;
	public static int logo_o2_free = 2131231124;
	/**
	 * Eleven numbers, 2131231125 through 2131231135, are skipped. This field starts a six-id run
	 * ending at mastmapicon_white = 2131231141.
	 */
	public static int map_bluebox = 2131231136;
	public static int map_orangebox = 2131231137;
	public static int mark = 2131231138;
	public static int markup_hint_element_background = 2131231139;
	public static int mastmapicon = 2131231140;
	public static int mastmapicon_white = 2131231141;
	/**
	 * This id, 2131231152, is isolated. Ten numbers (2131231142–2131231151) come before it and
	 * thirty-eight (2131231153–2131231190) after, the widest gap in the class.
	 */
	public static int mc_logo = 2131231152;
	/**
	 * The network-debug border and the three netstatus frames fill 2131231191 through 2131231194,
	 * then seven numbers (2131231195–2131231201) are unused.
	 */
	public static int net_debug_text_border = 2131231191;
	public static int netstatus_frame_bad = 2131231192;
	public static int netstatus_frame_good = 2131231193;
	public static int netstatus_frame_maintenance = 2131231194;
	/**
	 * This id, 2131231202, is bordered by gaps on both sides. Five numbers, 2131231203 through
	 * 2131231207, follow before numberpicker_border.
	 */
	public static int notification_gradient = 2131231202;
	/**
	 * The longest contiguous run starts here. It holds 473 ids from 2131231208 to
	 * progressbar_small_red = 2131231680, and it covers the whole o2theme_ block.
	 */
	public static int numberpicker_border = 2131231208;
	public static int o2_3g_unlimited = 2131231209;
	public static int o2_free_logo = 2131231210;
	public static int o2_sunset = 2131231211;
	public static int o2_theme_inputbox_shape_sl_basic = 2131231212;
	public static int o2_theme_rating_banner_negative_icon_32 = 2131231213;
	public static int o2_theme_rating_banner_positive_icon_32 = 2131231214;
	public static int o2businesstheme_ic_nav_offers_sl = 2131231215;
	/**
	 * The alert box shapes sort as danger, hint, success, warning, then alert_info_shape. That
	 * gives ids 2131231216 through 2131231220, with the info shape last because of its name, not
	 * because of its kind.
	 */
	public static int o2theme_alert_box_danger_shape = 2131231216;
	public static int o2theme_alert_box_hint_shape = 2131231217;
	public static int o2theme_alert_box_success_shape = 2131231218;
	public static int o2theme_alert_box_warning_shape = 2131231219;
	public static int o2theme_alert_info_shape = 2131231220;
	public static int o2theme_appsms_historylist_background = 2131231221;
	public static int o2theme_arrowcounter_bg = 2131231222;
	public static int o2theme_arrowcounter_new_bg = 2131231223;
	public static int o2theme_banderole = 2131231224;
	public static int o2theme_banderole_ds = 2131231225;
	public static int o2theme_bg = 2131231226;
	public static int o2theme_brand_logo = 2131231227;
	public static int o2theme_brand_logo_dark = 2131231228;
	/**
	 * The checkbox states form two blocks of five with matching suffixes. Each "on" id is its
	 * "off" id plus 5 as written. For example, o2theme_btn_check_off_pressed = 2131231233 and
	 * o2theme_btn_check_on_pressed = 2131231238, and off_disabled 2131231230 pairs with
	 * on_disabled 2131231235. Reassigning any one field breaks the offset for that pair.
	 */
	public static int o2theme_btn_check_off = 2131231229;
	public static int o2theme_btn_check_off_disabled = 2131231230;
	public static int o2theme_btn_check_off_disabled_focused = 2131231231;
	public static int o2theme_btn_check_off_focused = 2131231232;
	public static int o2theme_btn_check_off_pressed = 2131231233;
	public static int o2theme_btn_check_on = 2131231234;
	public static int o2theme_btn_check_on_disabled = 2131231235;
	public static int o2theme_btn_check_on_disabled_focused = 2131231236;
	public static int o2theme_btn_check_on_focused = 2131231237;
	public static int o2theme_btn_check_on_pressed = 2131231238;
	public static int o2theme_btn_overflow_menu = 2131231239;
	public static int o2theme_bullet_countrylist = 2131231240;
	/**
	 * The action-call and action-edit buttons each take three consecutive ids for their states.
	 * Call uses disabled, normal, pressed (2131231241–2131231243), while edit uses default,
	 * disabled, pressed (2131231244–2131231246), so the state words differ between the two sets.
	 */
	public static int o2theme_button_action_call_disabled = 2131231241;
	public static int o2theme_button_action_call_normal = 2131231242;
	public static int o2theme_button_action_call_pressed = 2131231243;
	public static int o2theme_button_action_edit_default = 2131231244;
	public static int o2theme_button_action_edit_disabled = 2131231245;
	public static int o2theme_button_action_edit_pressed = 2131231246;
	public static int o2theme_button_edit = 2131231247;
	public static int o2theme_button_highlight = 2131231248;
	public static int o2theme_button_highlight_normal = 2131231249;
	public static int o2theme_button_highlight_pressed = 2131231250;
	public static int o2theme_button_info = 2131231251;
	public static int o2theme_button_info_pressed = 2131231252;
	public static int o2theme_button_info_unpressed = 2131231253;
	public static int o2theme_button_normal_default = 2131231254;
	public static int o2theme_button_normal_disabled = 2131231255;
	public static int o2theme_button_normal_pressed = 2131231256;
	/**
	 * The upselling button fields share a prefix but are independent ints; the eyecatching and red
	 * variants fill 2131231257 through 2131231265 in name order only.
	 */
	public static int o2theme_button_upselling = 2131231257;
	public static int o2theme_button_upselling_eyecatching_normal = 2131231258;
	public static int o2theme_button_upselling_eyecatching_pressed = 2131231259;
	public static int o2theme_button_upselling_eyecatching_red_normal = 2131231260;
	public static int o2theme_button_upselling_eyecatching_red_pressed = 2131231261;
	public static int o2theme_button_upselling_normal = 2131231262;
	public static int o2theme_button_upselling_normal_blue = 2131231263;
	public static int o2theme_button_upselling_pressed = 2131231264;
	public static int o2theme_button_upselling_red = 2131231265;
	public static int o2theme_callbackengine_calendar = 2131231266;
	public static int o2theme_card_shape = 2131231267;
	public static int o2theme_card_shipped_circle = 2131231268;
	public static int o2theme_checkmark_dark_sl = 2131231269;
	public static int o2theme_checkmark_ll = 2131231270;
	public static int o2theme_checkmark_sl = 2131231271;
	public static int o2theme_chevron_down = 2131231272;
	public static int o2theme_chevron_right = 2131231273;
	public static int o2theme_chevron_right_bright = 2131231274;
	public static int o2theme_chevron_right_highlight = 2131231275;
	public static int o2theme_chevron_up = 2131231276;
	public static int o2theme_circular_button_shape = 2131231277;
	/**
	 * The circular progress widget and the history progress (further down) each come in alert,
	 * normal and warning forms. They sit on three consecutive ids each: 2131231278–2131231280 and
	 * 2131231303–2131231305.
	 */
	public static int o2theme_circular_progress_widget_alert = 2131231278;
	public static int o2theme_circular_progress_widget_normal = 2131231279;
	public static int o2theme_circular_progress_widget_warning = 2131231280;
	public static int o2theme_close_gray = 2131231281;
	public static int o2theme_condbox_bg = 2131231282;
	public static int o2theme_condbox_bg_highlight = 2131231283;
	public static int o2theme_contentbox = 2131231284;
	public static int o2theme_contentbox_pressed = 2131231285;
	public static int o2theme_contract_termination_ic = 2131231286;
	public static int o2theme_contract_termination_selected_ic = 2131231287;
	public static int o2theme_control_ext_text_link_blob = 2131231288;
	public static int o2theme_delete_grey_default = 2131231289;
	public static int o2theme_delete_sl = 2131231290;
	public static int o2theme_drawer_shadow = 2131231291;
	public static int o2theme_dropdown_body_shape = 2131231292;
	public static int o2theme_dropdown_contact_form_sl = 2131231293;
	public static int o2theme_dropdown_shape_bright_sl = 2131231294;
	public static int o2theme_dropdown_shape_sl = 2131231295;
	public static int o2theme_edit_text = 2131231296;
	public static int o2theme_empty_state_itemised_bill = 2131231297;
	public static int o2theme_expand_toggle_default_sl = 2131231298;
	public static int o2theme_expand_toggle_sl = 2131231299;
	public static int o2theme_fabutton_dark = 2131231300;
	public static int o2theme_fingerprint = 2131231301;
	public static int o2theme_history_limit_line = 2131231302;
	public static int o2theme_history_progress_alert = 2131231303;
	public static int o2theme_history_progress_normal = 2131231304;
	public static int o2theme_history_progress_warning = 2131231305;
	public static int o2theme_hotline_auslastung_closed_sign = 2131231306;
	public static int o2theme_hotline_closed = 2131231307;
	public static int o2theme_hotline_load_ersatz_sim = 2131231308;
	public static int o2theme_hotline_load_high = 2131231309;
	public static int o2theme_hotline_load_low_middle = 2131231310;
	/**
	 * From here the o2theme_ic_ icons run without a break through 2131231555. Any two fields' ids
	 * differ by how far apart they are in this list, which holds only while no field in between is
	 * reassigned.
	 */
	public static int o2theme_ic_add = 2131231311;
	public static int o2theme_ic_add_small = 2131231312;
	public static int o2theme_ic_alert_critical = 2131231313;
	public static int o2theme_ic_alert_info = 2131231314;
	public static int o2theme_ic_alert_warn = 2131231315;
	public static int o2theme_ic_arrow_collapse = 2131231316;
	public static int o2theme_ic_arrow_expand = 2131231317;
	public static int o2theme_ic_arrow_left = 2131231318;
	public static int o2theme_ic_big_add = 2131231319;
	public static int o2theme_ic_big_bill = 2131231320;
	public static int o2theme_ic_big_document = 2131231321;
	public static int o2theme_ic_big_evn = 2131231322;
	public static int o2theme_ic_big_faq = 2131231323;
	public static int o2theme_ic_big_offer = 2131231324;
	public static int o2theme_ic_big_sms = 2131231325;
	public static int o2theme_ic_btn_disabled_internet_paleblue = 2131231326;
	public static int o2theme_ic_btn_disabled_internet_paleorange = 2131231327;
	public static int o2theme_ic_btn_disabled_internet_palered = 2131231328;
	public static int o2theme_ic_btn_normal_internet_lightblue = 2131231329;
	public static int o2theme_ic_btn_normal_internet_orange = 2131231330;
	public static int o2theme_ic_btn_normal_internet_red = 2131231331;
	public static int o2theme_ic_call = 2131231332;
	public static int o2theme_ic_callback_calendar = 2131231333;
	public static int o2theme_ic_cd_address = 2131231334;
	public static int o2theme_ic_cd_bank = 2131231335;
	public static int o2theme_ic_cd_bill_address = 2131231336;
	public static int o2theme_ic_cd_bill_delivery = 2131231337;
	public static int o2theme_ic_cd_mail = 2131231338;
	public static int o2theme_ic_cd_name = 2131231339;
	public static int o2theme_ic_cd_notification = 2131231340;
	public static int o2theme_ic_cd_password = 2131231341;
	public static int o2theme_ic_cd_password_lightgrey = 2131231342;
	public static int o2theme_ic_cd_phone = 2131231343;
	public static int o2theme_ic_cd_sms = 2131231344;
	/**
	 * Checked, checked_dark, confirm and unchecked are four separate ids (2131231345–2131231348).
	 * A toggle must read the checked and unchecked fields by name, since the two are not adjacent.
	 */
	public static int o2theme_ic_check_checked = 2131231345;
	public static int o2theme_ic_check_checked_dark = 2131231346;
	public static int o2theme_ic_check_confirm = 2131231347;
	public static int o2theme_ic_check_unchecked = 2131231348;
	public static int o2theme_ic_close_white = 2131231349;
	public static int o2theme_ic_current_location = 2131231350;
	public static int o2theme_ic_delete_text = 2131231351;
	public static int o2theme_ic_dropdown_arrow_bright = 2131231352;
	public static int o2theme_ic_dropdown_arrow_dark = 2131231353;
	public static int o2theme_ic_dropdown_arrow_highlight = 2131231354;
	public static int o2theme_ic_edit_dark = 2131231355;
	public static int o2theme_ic_edit_dark_pressed = 2131231356;
	public static int o2theme_ic_external_link_white = 2131231357;
	public static int o2theme_ic_headline_call = 2131231358;
	public static int o2theme_ic_headline_entertainment = 2131231359;
	public static int o2theme_ic_headline_international = 2131231360;
	public static int o2theme_ic_headline_internet = 2131231361;
	public static int o2theme_ic_headline_sms = 2131231362;
	public static int o2theme_ic_headline_special = 2131231363;
	public static int o2theme_ic_hotline = 2131231364;
	public static int o2theme_ic_info_blue = 2131231365;
	public static int o2theme_ic_information = 2131231366;
	public static int o2theme_ic_link_calendar = 2131231367;
	public static int o2theme_ic_link_help = 2131231368;
	public static int o2theme_ic_link_information = 2131231369;
	public static int o2theme_ic_link_information_red = 2131231370;
	public static int o2theme_ic_link_international = 2131231371;
	public static int o2theme_ic_link_paper = 2131231372;
	public static int o2theme_ic_link_prioritymoments = 2131231373;
	public static int o2theme_ic_link_security = 2131231374;
	public static int o2theme_ic_link_settings = 2131231375;
	public static int o2theme_ic_link_sms = 2131231376;
	public static int o2theme_ic_link_tariffextras = 2131231377;
	public static int o2theme_ic_link_tipsandtricks = 2131231378;
	/**
	 * The twenty blue list icons follow o2theme_ic_list_blue_icon_NN = 2131231378 + NN as written.
	 * For example, blue_icon_07 is 2131231378 + 7 = 2131231385. An index outside 01–20 matches no
	 * blue field.
	 */
	public static int o2theme_ic_list_blue_icon_01 = 2131231379;
	public static int o2theme_ic_list_blue_icon_02 = 2131231380;
	public static int o2theme_ic_list_blue_icon_03 = 2131231381;
	public static int o2theme_ic_list_blue_icon_04 = 2131231382;
	public static int o2theme_ic_list_blue_icon_05 = 2131231383;
	public static int o2theme_ic_list_blue_icon_06 = 2131231384;
	public static int o2theme_ic_list_blue_icon_07 = 2131231385;
	public static int o2theme_ic_list_blue_icon_08 = 2131231386;
	public static int o2theme_ic_list_blue_icon_09 = 2131231387;
	public static int o2theme_ic_list_blue_icon_10 = 2131231388;
	public static int o2theme_ic_list_blue_icon_11 = 2131231389;
	public static int o2theme_ic_list_blue_icon_12 = 2131231390;
	public static int o2theme_ic_list_blue_icon_13 = 2131231391;
	public static int o2theme_ic_list_blue_icon_14 = 2131231392;
	public static int o2theme_ic_list_blue_icon_15 = 2131231393;
	public static int o2theme_ic_list_blue_icon_16 = 2131231394;
	public static int o2theme_ic_list_blue_icon_17 = 2131231395;
	public static int o2theme_ic_list_blue_icon_18 = 2131231396;
	public static int o2theme_ic_list_blue_icon_19 = 2131231397;
	public static int o2theme_ic_list_blue_icon_20 = 2131231398;
	/**
	 * The twenty white list icons follow o2theme_ic_list_white_icon_NN = 2131231398 + NN. For
	 * example, white_icon_13 is 2131231398 + 13 = 2131231411, which is always 20 above the blue
	 * icon with the same number.
	 */
	public static int o2theme_ic_list_white_icon_01 = 2131231399;
	public static int o2theme_ic_list_white_icon_02 = 2131231400;
	public static int o2theme_ic_list_white_icon_03 = 2131231401;
	public static int o2theme_ic_list_white_icon_04 = 2131231402;
	public static int o2theme_ic_list_white_icon_05 = 2131231403;
	public static int o2theme_ic_list_white_icon_06 = 2131231404;
	public static int o2theme_ic_list_white_icon_07 = 2131231405;
	public static int o2theme_ic_list_white_icon_08 = 2131231406;
	public static int o2theme_ic_list_white_icon_09 = 2131231407;
	public static int o2theme_ic_list_white_icon_10 = 2131231408;
	public static int o2theme_ic_list_white_icon_11 = 2131231409;
	public static int o2theme_ic_list_white_icon_12 = 2131231410;
	public static int o2theme_ic_list_white_icon_13 = 2131231411;
	public static int o2theme_ic_list_white_icon_14 = 2131231412;
	public static int o2theme_ic_list_white_icon_15 = 2131231413;
	public static int o2theme_ic_list_white_icon_16 = 2131231414;
	public static int o2theme_ic_list_white_icon_17 = 2131231415;
	public static int o2theme_ic_list_white_icon_18 = 2131231416;
	public static int o2theme_ic_list_white_icon_19 = 2131231417;
	public static int o2theme_ic_list_white_icon_20 = 2131231418;
	public static int o2theme_ic_mail = 2131231419;
	public static int o2theme_ic_menu_help = 2131231420;
	public static int o2theme_ic_menu_mylocation = 2131231421;
	public static int o2theme_ic_menu_refresh = 2131231422;
	/**
	 * Most navigation icons take four consecutive ids in base, _inactive, _selected, _sl order.
	 * For apptosms that is 2131231430, 2131231431, 2131231432, 2131231433. Not every name has all
	 * four.
	 */
	public static int o2theme_ic_nav_activation_order = 2131231423;
	public static int o2theme_ic_nav_activation_order_inactive = 2131231424;
	public static int o2theme_ic_nav_activation_order_selected = 2131231425;
	public static int o2theme_ic_nav_activation_order_sl = 2131231426;
	public static int o2theme_ic_nav_angebote_default = 2131231427;
	public static int o2theme_ic_nav_angebote_inactive = 2131231428;
	public static int o2theme_ic_nav_angebote_selected = 2131231429;
	public static int o2theme_ic_nav_apptosms = 2131231430;
	public static int o2theme_ic_nav_apptosms_inactive = 2131231431;
	public static int o2theme_ic_nav_apptosms_selected = 2131231432;
	public static int o2theme_ic_nav_apptosms_sl = 2131231433;
	public static int o2theme_ic_nav_balance = 2131231434;
	public static int o2theme_ic_nav_balance_inactive = 2131231435;
	public static int o2theme_ic_nav_balance_selected = 2131231436;
	public static int o2theme_ic_nav_balance_sl = 2131231437;
	public static int o2theme_ic_nav_bill = 2131231438;
	public static int o2theme_ic_nav_bill_inactive = 2131231439;
	public static int o2theme_ic_nav_bill_selected = 2131231440;
	public static int o2theme_ic_nav_bill_sl = 2131231441;
	/**
	 * The contract set has no _inactive, so its three ids are base, _selected, _sl
	 * (2131231442–2131231444). Code looking up an inactive contract icon has no field to read.
	 */
	public static int o2theme_ic_nav_contract = 2131231442;
	public static int o2theme_ic_nav_contract_selected = 2131231443;
	public static int o2theme_ic_nav_contract_sl = 2131231444;
	public static int o2theme_ic_nav_contract_termination_sl = 2131231445;
	public static int o2theme_ic_nav_cookies = 2131231446;
	public static int o2theme_ic_nav_dsl_info = 2131231447;
	public static int o2theme_ic_nav_dsl_info_selected = 2131231448;
	public static int o2theme_ic_nav_dsl_info_sl = 2131231449;
	/**
	 * The guthaben set uses active, default and disabled instead of inactive, selected and sl:
	 * 2131231450, 2131231451, 2131231452.
	 */
	public static int o2theme_ic_nav_guthaben_active = 2131231450;
	public static int o2theme_ic_nav_guthaben_default = 2131231451;
	public static int o2theme_ic_nav_guthaben_disabled = 2131231452;
	public static int o2theme_ic_nav_help = 2131231453;
	public static int o2theme_ic_nav_help_inactive = 2131231454;
	public static int o2theme_ic_nav_help_selected = 2131231455;
	public static int o2theme_ic_nav_help_sl = 2131231456;
	/**
	 * The home set has five forms: base, _active, _default, _disabled and _sl, at 2131231457
	 * through 2131231461. That is the only nav set here mixing both naming schemes.
	 */
	public static int o2theme_ic_nav_home = 2131231457;
	public static int o2theme_ic_nav_home_active = 2131231458;
	public static int o2theme_ic_nav_home_default = 2131231459;
	public static int o2theme_ic_nav_home_disabled = 2131231460;
	public static int o2theme_ic_nav_home_sl = 2131231461;
	public static int o2theme_ic_nav_imprint = 2131231462;
	public static int o2theme_ic_nav_international = 2131231463;
	public static int o2theme_ic_nav_international_inactive = 2131231464;
	public static int o2theme_ic_nav_international_selected = 2131231465;
	public static int o2theme_ic_nav_international_sl = 2131231466;
	public static int o2theme_ic_nav_logout = 2131231467;
	public static int o2theme_ic_nav_manage_sim = 2131231468;
	public static int o2theme_ic_nav_manage_sim_inactive = 2131231469;
	public static int o2theme_ic_nav_manage_sim_selected = 2131231470;
	public static int o2theme_ic_nav_manage_sim_sl = 2131231471;
	public static int o2theme_ic_nav_menu_active = 2131231472;
	public static int o2theme_ic_nav_menu_default = 2131231473;
	public static int o2theme_ic_nav_my_balance_sl = 2131231474;
	public static int o2theme_ic_nav_my_contract_sl = 2131231475;
	public static int o2theme_ic_nav_netmap = 2131231476;
	public static int o2theme_ic_nav_netmap_inactive = 2131231477;
	public static int o2theme_ic_nav_netmap_selected = 2131231478;
	public static int o2theme_ic_nav_netmap_sl = 2131231479;
	public static int o2theme_ic_nav_offers = 2131231480;
	public static int o2theme_ic_nav_offers_inactive = 2131231481;
	public static int o2theme_ic_nav_offers_selected = 2131231482;
	public static int o2theme_ic_nav_offers_sl = 2131231483;
	public static int o2theme_ic_nav_order = 2131231484;
	public static int o2theme_ic_nav_order_selected = 2131231485;
	public static int o2theme_ic_nav_order_sl = 2131231486;
	public static int o2theme_ic_nav_personal_data = 2131231487;
	public static int o2theme_ic_nav_personal_data_inactive = 2131231488;
	public static int o2theme_ic_nav_personal_data_selected = 2131231489;
	public static int o2theme_ic_nav_personal_data_sl = 2131231490;
	public static int o2theme_ic_nav_prefs = 2131231491;
	public static int o2theme_ic_nav_prefs_inactive = 2131231492;
	public static int o2theme_ic_nav_prefs_selected = 2131231493;
	public static int o2theme_ic_nav_prefs_sl = 2131231494;
	public static int o2theme_ic_nav_priority = 2131231495;
	public static int o2theme_ic_nav_priority_inactive = 2131231496;
	public static int o2theme_ic_nav_priority_selected = 2131231497;
	public static int o2theme_ic_nav_priority_sl = 2131231498;
	public static int o2theme_ic_nav_privacy = 2131231499;
	public static int o2theme_ic_nav_tarif_option = 2131231500;
	public static int o2theme_ic_nav_tarif_option_inactive = 2131231501;
	public static int o2theme_ic_nav_tarif_option_selected = 2131231502;
	public static int o2theme_ic_nav_tarif_option_sl = 2131231503;
	public static int o2theme_ic_nav_topup = 2131231504;
	public static int o2theme_ic_nav_topup_inactive = 2131231505;
	public static int o2theme_ic_nav_topup_selected = 2131231506;
	public static int o2theme_ic_nav_topup_sl = 2131231507;
	public static int o2theme_ic_navigation_drawer_back = 2131231508;
	public static int o2theme_ic_navigation_drawer_forward = 2131231509;
	public static int o2theme_ic_navigation_drawer_logo = 2131231510;
	public static int o2theme_ic_navigation_drawer_open = 2131231511;
	/**
	 * The six pack icons (call, internet, roaming, shop, sms, special) sit on 2131231512 through
	 * 2131231517 in alphabetical order.
	 */
	public static int o2theme_ic_pack_call = 2131231512;
	public static int o2theme_ic_pack_internet = 2131231513;
	public static int o2theme_ic_pack_roaming = 2131231514;
	public static int o2theme_ic_pack_shop = 2131231515;
	public static int o2theme_ic_pack_sms = 2131231516;
	public static int o2theme_ic_pack_special = 2131231517;
	public static int o2theme_ic_placeholder_doc = 2131231518;
	public static int o2theme_ic_popup_close = 2131231519;
	public static int o2theme_ic_prolongation_internet = 2131231520;
	public static int o2theme_ic_prolongation_offers = 2131231521;
	public static int o2theme_ic_prolongation_smartphone = 2131231522;
	public static int o2theme_ic_remove_small = 2131231523;
	public static int o2theme_ic_reserve_cancellation_smiley = 2131231524;
	public static int o2theme_ic_shop_empty = 2131231525;
	public static int o2theme_ic_sms_big_lightblue = 2131231526;
	public static int o2theme_ic_success_screen_check = 2131231527;
	/**
	 * The tab icons split into three active_*_darkblue ids (2131231528–2131231530) followed by
	 * three *_lightblue ids (2131231531–2131231533). Within each block the order is call,
	 * internet, sms, so lightblue = darkblue + 3 for the same kind.
	 */
	public static int o2theme_ic_tab_active_call_darkblue = 2131231528;
	public static int o2theme_ic_tab_active_internet_darkblue = 2131231529;
	public static int o2theme_ic_tab_active_sms_darkblue = 2131231530;
	public static int o2theme_ic_tab_call_lightblue = 2131231531;
	public static int o2theme_ic_tab_internet_lightblue = 2131231532;
	public static int o2theme_ic_tab_sms_lightblue = 2131231533;
	/**
	 * The tabbar set mixes _sl, _default and _selected forms. Only bill and tarif_option have
	 * separate default or selected ids here.
	 */
	public static int o2theme_ic_tabbar_balance_sl = 2131231534;
	public static int o2theme_ic_tabbar_bill_default = 2131231535;
	public static int o2theme_ic_tabbar_bill_selected = 2131231536;
	public static int o2theme_ic_tabbar_bill_sl = 2131231537;
	public static int o2theme_ic_tabbar_home_sl = 2131231538;
	public static int o2theme_ic_tabbar_menu_sl = 2131231539;
	public static int o2theme_ic_tabbar_my_contract_sl = 2131231540;
	public static int o2theme_ic_tabbar_offers_sl = 2131231541;
	public static int o2theme_ic_tabbar_tarif_option = 2131231542;
	public static int o2theme_ic_tabbar_tarif_option_selected = 2131231543;
	public static int o2theme_ic_tabbar_tarif_sl = 2131231544;
	public static int o2theme_ic_url = 2131231545;
	public static int o2theme_ic_url_brand2 = 2131231546;
	public static int o2theme_ic_url_sl = 2131231547;
	/**
	 * The seven lightgrey watermark icons take 2131231548 through 2131231554, sorted by the middle
	 * word of their names.
	 */
	public static int o2theme_ic_watermark_call_lightgrey = 2131231548;
	public static int o2theme_ic_watermark_games_lightgrey = 2131231549;
	public static int o2theme_ic_watermark_internet_lightgrey = 2131231550;
	public static int o2theme_ic_watermark_napster_lightgrey = 2131231551;
	public static int o2theme_ic_watermark_shop_lightgrey = 2131231552;
	public static int o2theme_ic_watermark_sms_lightgrey = 2131231553;
	public static int o2theme_ic_watermark_special_lightgrey = 2131231554;
	public static int o2theme_ic_zu_den_angebote = 2131231555;
	public static int o2theme_ico_hint_container = 2131231556;
	public static int o2theme_icon_upselling = 2131231557;
	public static int o2theme_icon_upselling_red = 2131231558;
	public static int o2theme_inputbox_cursor = 2131231559;
	public static int o2theme_inputbox_flat_shape_sl = 2131231560;
	public static int o2theme_inputbox_flat_shape_sl_error = 2131231561;
	/**
	 * The inputbox shapes are distinct ids whose names differ only by suffix (flat, error, basic,
	 * borderless). Choosing the wrong suffix compiles but selects another drawable id.
	 */
	public static int o2theme_inputbox_shape_sl = 2131231562;
	public static int o2theme_inputbox_shape_sl_basic_borderless = 2131231563;
	public static int o2theme_inputbox_shape_sl_borderless = 2131231564;
	public static int o2theme_layout_message_alert_bg = 2131231565;
	public static int o2theme_layout_message_info_bg = 2131231566;
	public static int o2theme_layout_message_warn_bg = 2131231567;
	public static int o2theme_layout_state_sl = 2131231568;
	public static int o2theme_like = 2131231569;
	public static int o2theme_link_bright_shape_sl = 2131231570;
	public static int o2theme_link_highlight_shape_sl = 2131231571;
	public static int o2theme_link_shape_sl = 2131231572;
	public static int o2theme_list_item = 2131231573;
	public static int o2theme_login_logo = 2131231574;
	public static int o2theme_messagebox_border = 2131231575;
	public static int o2theme_messagebox_warn_shape = 2131231576;
	public static int o2theme_migration_logo = 2131231577;
	public static int o2theme_multiple_sim_icon = 2131231578;
	public static int o2theme_nav_header_business_logo = 2131231579;
	public static int o2theme_nav_header_logo = 2131231580;
	public static int o2theme_navdrawer_subselect_check = 2131231581;
	public static int o2theme_offers_loading = 2131231582;
	public static int o2theme_pack_alternative_shape = 2131231583;
	public static int o2theme_pack_booked_shape = 2131231584;
	public static int o2theme_pack_recomm_shape = 2131231585;
	public static int o2theme_pack_shortterm_shape = 2131231586;
	public static int o2theme_pack_standard_shape = 2131231587;
	/**
	 * The pack state circles (activation, active, danger, inactive) are adjacent at
	 * 2131231588–2131231591. The redirect and third-party circles further down stand apart at
	 * 2131231614 and 2131231660.
	 */
	public static int o2theme_pack_state_activation_circle = 2131231588;
	public static int o2theme_pack_state_active_circle = 2131231589;
	public static int o2theme_pack_state_danger_circle = 2131231590;
	public static int o2theme_pack_state_inactive_circle = 2131231591;
	public static int o2theme_packbox_disabled = 2131231592;
	public static int o2theme_packbox_normal = 2131231593;
	public static int o2theme_packbox_pressed = 2131231594;
	/**
	 * The progress drawables for blue, orange and red colours and their horizontal and rounded
	 * forms sit in a block from 2131231595 through 2131231604.
	 */
	public static int o2theme_progress_bg = 2131231595;
	public static int o2theme_progress_blue = 2131231596;
	public static int o2theme_progress_horizontal = 2131231597;
	public static int o2theme_progress_orange = 2131231598;
	public static int o2theme_progress_red = 2131231599;
	public static int o2theme_progress_red_horizontal = 2131231600;
	public static int o2theme_progress_selector = 2131231601;
	public static int o2theme_progressbar_default_rounded = 2131231602;
	public static int o2theme_progressbar_orange_rounded = 2131231603;
	public static int o2theme_progressbar_red_rounded = 2131231604;
	public static int o2theme_rating_cross = 2131231605;
	public static int o2theme_rating_cross_white = 2131231606;
	public static int o2theme_rating_feedback_bg = 2131231607;
	public static int o2theme_rating_thumb_down = 2131231608;
	public static int o2theme_rating_thumb_up = 2131231609;
	public static int o2theme_recharge_valuebutton_shape = 2131231610;
	public static int o2theme_recharge_valuebutton_shape_selected = 2131231611;
	public static int o2theme_recommendation_intense = 2131231612;
	public static int o2theme_recommendation_light = 2131231613;
	public static int o2theme_redirect_state_inactive_circle = 2131231614;
	public static int o2theme_request_letter = 2131231615;
	public static int o2theme_rounded_optionbox_shape = 2131231616;
	public static int o2theme_segmented_shape = 2131231617;
	/**
	 * The shop marker's active and inactive forms are adjacent (2131231618, 2131231619), followed
	 * by the shopfinder set through 2131231630.
	 */
	public static int o2theme_shop_marker_active = 2131231618;
	public static int o2theme_shop_marker_inactive = 2131231619;
	public static int o2theme_shopfinder_business = 2131231620;
	public static int o2theme_shopfinder_business_grey = 2131231621;
	public static int o2theme_shopfinder_business_white = 2131231622;
	public static int o2theme_shopfinder_button_bg = 2131231623;
	public static int o2theme_shopfinder_filter_business = 2131231624;
	public static int o2theme_shopfinder_filter_premium = 2131231625;
	public static int o2theme_shopfinder_parking = 2131231626;
	public static int o2theme_shopfinder_premium = 2131231627;
	public static int o2theme_shopfinder_premium_grey = 2131231628;
	public static int o2theme_shopfinder_premium_white = 2131231629;
	public static int o2theme_shopfinder_search = 2131231630;
	public static int o2theme_shopsearch_bildfoto = 2131231631;
	public static int o2theme_shopsearch_list_divider = 2131231632;
	public static int o2theme_shopsearch_mapsicon = 2131231633;
	public static int o2theme_shopsearch_searchbutton = 2131231634;
	public static int o2theme_snackbar = 2131231635;
	public static int o2theme_spinner_default = 2131231636;
	public static int o2theme_spinner_disabled = 2131231637;
	public static int o2theme_spinner_dropdown_item = 2131231638;
	public static int o2theme_spinner_focused = 2131231639;
	public static int o2theme_spinner_pressed = 2131231640;
	public static int o2theme_stars = 2131231641;
	public static int o2theme_subselector_shape_sl = 2131231642;
	public static int o2theme_success_check = 2131231643;
	/**
	 * The switch set holds three background ids (2131231644–2131231646), then four thumb ids
	 * (2131231647–2131231650). Background and thumb have different state lists, so no single
	 * offset maps one onto the other.
	 */
	public static int o2theme_switch_bg = 2131231644;
	public static int o2theme_switch_bg_disabled = 2131231645;
	public static int o2theme_switch_bg_focused = 2131231646;
	public static int o2theme_switch_thumb = 2131231647;
	public static int o2theme_switch_thumb_activated = 2131231648;
	public static int o2theme_switch_thumb_disabled = 2131231649;
	public static int o2theme_switch_thumb_pressed = 2131231650;
	public static int o2theme_tab_active = 2131231651;
	public static int o2theme_tab_body = 2131231652;
	public static int o2theme_tab_deactive = 2131231653;
	public static int o2theme_telefonica_logo = 2131231654;
	/**
	 * The five textfield states take 2131231655 through 2131231659 in activated, default,
	 * disabled, disabled_focused, focused order.
	 */
	public static int o2theme_textfield_activated = 2131231655;
	public static int o2theme_textfield_default = 2131231656;
	public static int o2theme_textfield_disabled = 2131231657;
	public static int o2theme_textfield_disabled_focused = 2131231658;
	public static int o2theme_textfield_focused = 2131231659;
	public static int o2theme_third_party_state_barred_circle = 2131231660;
	public static int o2theme_toolbar_shadow = 2131231661;
	public static int o2theme_tooltip_shape = 2131231662;
	/**
	 * Name order and value order part here: this field's name sorts after white_box
	 * alphabetically, yet its value 2131231663 sits between tooltip_shape and white_box. Sorting
	 * these fields by name would not match sorting them by id.
	 */
	public static int o2theme_mibevo_perapp_preview = 2131231663;
	public static int o2theme_white_box = 2131231664;
	public static int o2theme_widget_bg_shape = 2131231665;
	public static int o2theme_widget_bg_shape_rounded = 2131231666;
	public static int o2theme_widget_busy_layer_rounded_shape = 2131231667;
	public static int o2theme_widget_busy_layer_shape = 2131231668;
	public static int o2theme_widget_fup_bg_shape = 2131231669;
	/**
	 * Still inside the long run. The next several fields without the o2theme_ prefix continue the
	 * numbering directly from the last o2theme_ widget shape at 2131231669.
	 */
	public static int offerfull02 = 2131231670;
	public static int pack_card_background = 2131231671;
	public static int pack_card_button = 2131231672;
	public static int pack_card_header_background = 2131231673;
	public static int pack_card_state = 2131231674;
	public static int progressbar_bg = 2131231675;
	public static int progressbar_blue = 2131231676;
	public static int progressbar_red = 2131231677;
	public static int progressbar_small_bg = 2131231678;
	public static int progressbar_small_blue = 2131231679;
	/**
	 * Closes the 473-id run at 2131231680. The two numbers 2131231681 and 2131231682 follow
	 * unused.
	 */
	public static int progressbar_small_red = 2131231680;
	/**
	 * Names are used as they stand: reason_sucess (2131231684) is the only field with that
	 * spelling, so code must reference it exactly.
	 */
	public static int reason_fail = 2131231683;
	public static int reason_sucess = 2131231684;
	public static int rectangle_border_blue = 2131231685;
	public static int reload_black = 2131231686;
	public static int result_map_marker = 2131231687;
	public static int results_list = 2131231688;
	public static int search = 2131231689;
	public static int search_default = 2131231690;
	public static int security__default = 2131231691;
	public static int selectable_item = 2131231692;
	public static int sg_mapping_alert_variational_icon_drawable = 2131231693;
	public static int sg_mapping_alert_variational_icon_remove_drawable = 2131231694;
	/**
	 * The eight sg_mapping_ fields fill 2131231693 through 2131231700. The rating pair's negative
	 * form comes before its positive form because of name order.
	 */
	public static int sg_mapping_balance_variational_drawable = 2131231695;
	public static int sg_mapping_link_variational_drawable = 2131231696;
	public static int sg_mapping_prefs_variational_drawable = 2131231697;
	public static int sg_mapping_rating_variational_drawable_negative = 2131231698;
	public static int sg_mapping_rating_variational_drawable_positive = 2131231699;
	public static int sg_mapping_recharge_variational_drawable = 2131231700;
	public static int shape = 2131231701;
	public static int shape_seem = 2131231702;
	public static int shop_card_img_fallback = 2131231703;
	public static int shop_info_copy = 2131231704;
	public static int shop_location_copy = 2131231705;
	/**
	 * The five signal levels follow signal_N = 2131231705 + N as written. For example, signal_3 =
	 * 2131231705 + 3 = 2131231708. A level outside 1–5 has no field.
	 */
	public static int signal_1 = 2131231706;
	public static int signal_2 = 2131231707;
	public static int signal_3 = 2131231708;
	public static int signal_4 = 2131231709;
	public static int signal_5 = 2131231710;
	/**
	 * The skala fields give the plain and ping scales their own selected forms. skala = 2131231711
	 * and skala_selected = 2131231715 are not adjacent, while skala_ping_selected and
	 * skala_ping_unselected sit on 2131231713 and 2131231714.
	 */
	public static int skala = 2131231711;
	public static int skala_ping = 2131231712;
	public static int skala_ping_selected = 2131231713;
	public static int skala_ping_unselected = 2131231714;
	public static int skala_selected = 2131231715;
	public static int small_check_buttonless_off = 2131231716;
	public static int small_check_buttonless_on = 2131231717;
	public static int smscharcounter_background = 2131231718;
	public static int speech_bubble = 2131231719;
	/**
	 * The three speed_reuslts area fields are named exactly as shown; below, mid and top take
	 * 2131231720–2131231722.
	 */
	public static int speed_reuslts_below_area = 2131231720;
	public static int speed_reuslts_mid_area = 2131231721;
	public static int speed_reuslts_top_area = 2131231722;
	public static int speedometer_ping = 2131231723;
	public static int speedometer_sliderbg = 2131231724;
	public static int speedometer_sliderprogress = 2131231725;
	public static int splashscreen_hd = 2131231726;
	/**
	 * One number, 2131231727, is skipped. The three toggle_flat ids follow at 2131231728 through
	 * 2131231730.
	 */
	public static int toggle_flat_bg = 2131231728;
	public static int toggle_flat_off = 2131231729;
	public static int toggle_flat_on = 2131231730;
	/**
	 * Two numbers (2131231731, 2131231732) are skipped. This field and touch_phone then fill
	 * 2131231733 and 2131231734.
	 */
	public static int top_up_listitem_background = 2131231733;
	public static int touch_phone = 2131231734;
	/**
	 * Ten numbers, 2131231735 through 2131231744, are unused before this field. The last run of 25
	 * consecutive ids starts here and ends the class at 2131231769.
	 */
	public static int upload_image_selector = 2131231745;
	public static int usage_divider = 2131231746;
	/**
	 * The usage progress bars pair each base (additional, main) with _danger and _warning forms on
	 * three adjacent ids. For main that is 2131231752, 2131231753, 2131231754.
	 */
	public static int usage_progress_additional = 2131231747;
	public static int usage_progress_additional_danger = 2131231748;
	public static int usage_progress_additional_warning = 2131231749;
	public static int usage_progress_greyed = 2131231750;
	public static int usage_progress_greyed_back = 2131231751;
	public static int usage_progress_main = 2131231752;
	public static int usage_progress_main_danger = 2131231753;
	public static int usage_progress_main_warning = 2131231754;
	public static int usage_progress_unlimited = 2131231755;
	public static int verlauf_hd = 2131231756;
	public static int widget_data = 2131231757;
	public static int widget_data_rm = 2131231758;
	public static int widget_data_warn = 2131231759;
	public static int widget_logo = 2131231760;
	public static int widget_logo_small = 2131231761;
	/**
	 * The five widget previews occupy 2131231762 through 2131231766. The 4x1rm variant directly
	 * follows 4x1.
	 */
	public static int widget_preview_2x1 = 2131231762;
	public static int widget_preview_2x2 = 2131231763;
	public static int widget_preview_3x1 = 2131231764;
	public static int widget_preview_4x1 = 2131231765;
	public static int widget_preview_4x1rm = 2131231766;
	public static int widget_refresh = 2131231767;
	public static int widget_separator = 2131231768;
	/**
	 * This field holds the largest value, 2131231769. It is 16,251,878 below Integer.MAX_VALUE
	 * (2147483647), so every id here fits in a signed int. The full span from 2131230841 is 929
	 * numbers for 786 fields.
	 */
	public static int widget_separator_dark = 2131231769;
}
