package app.resources;

/**
 * Holds integer ids for string resources; it is abstract and has only static fields, so it is
 * never instantiated and every member is read as StringResourceIds.name. The fields are public
 * static but not final, so any code can reassign one and every later reader sees the new value.
 * Because they are not compile-time constants, they cannot serve as case labels in a switch, and
 * each use reads the field at runtime instead of being inlined.
 */
public abstract class StringResourceIds {

	// string
	public static int esim_activation_device_selection_ext_btn_label = 2131888947;
	/**
	 * Fields run in alphabetical order by name, and the ids rise in that same order. The first id
	 * is 2131888947 and the last is 2131889412, a span of 466 values held by 351 fields, so 115
	 * values in that range belong to no field here. An id therefore cannot be found by counting
	 * fields or adding an offset to a neighbour. Always refer to the named field.
	 */
	public static int esim_activation_device_selection_header = 2131888948;
	public static int esim_activation_device_selection_int_btn_label = 2131888949;
	public static int esim_activation_device_selection_text = 2131888950;
	public static int esim_activation_dynamic_btn_clicked = 2131888951;
	public static int esim_activation_dynamic_btn_reset = 2131888952;
	public static int esim_activation_dynamic_btn_unclicked = 2131888953;
	public static int esim_activation_faq_esim_activation = 2131888954;
	public static int esim_activation_faq_esim_installation = 2131888955;
	public static int esim_activation_faq_sms_evailability = 2131888956;
	public static int esim_activation_final_activation_subtext = 2131888957;
	public static int esim_activation_final_activation_swap_hint = 2131888958;
	public static int esim_activation_mce_alert_text = 2131888959;
	public static int esim_activation_mce_alert_title = 2131888960;
	public static int esim_activation_next_step_btn_label = 2131888961;
	public static int esim_activation_profile_install_step_one = 2131888962;
	public static int esim_activation_profile_install_step_one_text = 2131888963;
	public static int esim_activation_profile_install_step_three = 2131888964;
	public static int esim_activation_profile_install_step_three_text = 2131888965;
	public static int esim_activation_profile_install_step_two = 2131888966;
	public static int esim_activation_profile_install_to_apple_activation_text = 2131888967;
	public static int esim_activation_profile_install_whole_code_btn_label = 2131888968;
	public static int esim_activation_profile_title_apple = 2131888969;
	public static int esim_activation_qr_alert_text = 2131888970;
	public static int esim_activation_qr_alert_title = 2131888971;
	public static int esim_activation_qr_code_camera_hint = 2131888972;
	public static int esim_activation_qr_code_companion_hint = 2131888973;
	public static int esim_activation_qr_code_scan_not_possible = 2131888974;
	public static int esim_activation_swap_alert_text = 2131888975;
	public static int esim_activation_swap_alert_title = 2131888976;
	public static int esim_basket_payment_hint_text = 2131888977;
	public static int esim_basket_replacement_label = 2131888978;
	public static int esim_estop_activation_order_activate_btn_label = 2131888979;
	public static int esim_fraud_prevention_to_activation = 2131888980;
	public static int esim_fraud_prevention_to_installation = 2131888981;
	public static int esim_generic_error_text = 2131888982;
	public static int esim_generic_error_title = 2131888983;
	public static int esim_installation_title = 2131888984;
	public static int esim_label_pin = 2131888985;
	public static int esim_label_puk = 2131888986;
	public static int esim_order_activate_sim_btn_label = 2131888987;
	public static int esim_order_confirmation_button_text = 2131888988;
	public static int esim_order_confirmation_further_point_one = 2131888989;
	public static int esim_order_confirmation_further_point_three = 2131888990;
	public static int esim_order_confirmation_further_point_two = 2131888991;
	public static int esim_order_confirmation_header = 2131888992;
	public static int esim_order_confirmation_hint_text = 2131888993;
	public static int esim_order_confirmation_page_title = 2131888994;
	public static int esim_order_confirmation_points_header = 2131888995;
	public static int esim_order_show_profile_btn_label = 2131888996;
	public static int esim_order_sim_go_to_esim_profil_btn_label = 2131888997;
	public static int esim_order_sim_go_to_swap_sim_btn_label = 2131888998;
	public static int esim_order_sim_in_activation_btn_label = 2131888999;
	/**
	 * The step from 2131888999 here to 2131889000 on the next field is an ordinary increase of 1.
	 * It does not mark a group boundary.
	 */
	public static int esim_order_sim_pending_activation_dialog_title = 2131889000;
	public static int esim_pin_puk_description = 2131889001;
	public static int esim_pin_puk_qr_code_box_label = 2131889002;
	public static int esim_pin_puk_section_profile_code = 2131889003;
	public static int esim_profile_error_iccid_label = 2131889004;
	public static int esim_profile_error_label = 2131889005;
	public static int esim_profile_error_replacement_esim_label = 2131889006;
	public static int esim_profile_label = 2131889007;
	public static int esim_qrcode_section_header = 2131889008;
	public static int exit_map_menu_item_label = 2131889009;
	public static int exit_msg = 2131889010;
	/**
	 * exit_msg is 2131889010 and this is 2131889014, a step of 4, not 1.
	 */
	public static int fax_label = 2131889014;
	public static int feedback_app_version_label = 2131889015;
	public static int feedback_date_label = 2131889016;
	public static int feedback_date_time_label = 2131889017;
	public static int feedback_device_label = 2131889018;
	public static int feedback_entry = 2131889019;
	public static int feedback_label = 2131889020;
	public static int feedback_menu_item_label = 2131889021;
	public static int feedback_message_hint = 2131889022;
	public static int feedback_message_no_email = 2131889023;
	public static int feedback_message_your_email_hint = 2131889024;
	public static int feedback_msisdn_label = 2131889025;
	public static int feedback_os_label = 2131889026;
	public static int feedback_time_label = 2131889027;
	public static int fetching_last_known_location = 2131889028;
	public static int fetching_location_from_gps = 2131889029;
	/**
	 * fetching_location_from_gps is 2131889029 and this is 2131889037, a step of 8.
	 */
	public static int finished_orders_empty_info = 2131889037;
	/**
	 * This and the google_* and gcm_* fields below hold only resource ids, not the URL, key or id
	 * text. The text exists only after the id is resolved as a string at runtime, and a plain int
	 * here gives no compile-time check that it names a string.
	 */
	public static int firebase_database_url = 2131889038;
	public static int fiveg_plus_active = 2131889039;
	public static int fiveg_plus_inactive = 2131889040;
	public static int fmc_edit_contract_edit_title = 2131889041;
	public static int fmc_edit_contract_header = 2131889042;
	public static int fmc_edit_contract_hint = 2131889043;
	public static int fmc_edit_contract_hint_header_error = 2131889044;
	public static int fmc_edit_contract_hint_header_success = 2131889045;
	public static int fmc_edit_contract_hint_msg_error = 2131889046;
	public static int fmc_edit_contract_hint_msg_success = 2131889047;
	public static int fmc_edit_contract_label = 2131889048;
	public static int fmc_edit_contract_list_title = 2131889049;
	public static int fmc_subcription_explanation = 2131889050;
	public static int fmc_validation_empty = 2131889051;
	public static int fmc_validation_error = 2131889052;
	public static int fmc_validation_warning = 2131889053;
	public static int fms_mobile_number = 2131889054;
	public static int fms_number_porting_conditions_fallback_value = 2131889055;
	public static int fms_number_porting_fallback_value = 2131889056;
	public static int fms_text_inland = 2131889057;
	public static int forgotten_password_birth_date_flow_date_picker_entry_button = 2131889058;
	public static int forgotten_password_birth_date_flow_date_picker_positive_button = 2131889059;
	public static int forgotten_password_birth_date_flow_float_label_hint = 2131889060;
	public static int forgotten_password_check_login_name_float_label_hint_blau = 2131889061;
	public static int forgotten_password_check_login_name_float_label_hint_o2_new = 2131889062;
	public static int forgotten_password_check_login_name_float_label_hint_o2_old = 2131889063;
	public static int forgotten_password_check_login_name_header = 2131889064;
	public static int forgotten_password_check_login_name_infoText_blau = 2131889065;
	public static int forgotten_password_check_login_name_infoText_o2 = 2131889066;
	public static int forgotten_password_check_login_name_o2_business_link_text = 2131889067;
	public static int forgotten_password_check_login_name_o2_link_text = 2131889068;
	public static int forgotten_password_check_login_name_o2_link_text_small = 2131889069;
	public static int forgotten_password_email_flow_back_press_text = 2131889070;
	public static int forgotten_password_email_flow_verification_link_expired_title = 2131889071;
	public static int forgotten_password_factor_type_cmsKeyForAuthInfo_birth_date = 2131889072;
	public static int forgotten_password_factor_type_cmsKeyForAuthInfo_direct = 2131889073;
	public static int forgotten_password_factor_type_cmsKeyForAuthInfo_iban = 2131889074;
	public static int forgotten_password_factor_type_cmsKeyForAuthInfo_pkk = 2131889075;
	public static int forgotten_password_factor_type_cmsKeyForAuthInfo_sms = 2131889076;
	public static int forgotten_password_factor_type_label_email = 2131889077;
	public static int forgotten_password_factor_type_label_iban = 2131889078;
	public static int forgotten_password_factor_type_label_pkk = 2131889079;
	public static int forgotten_password_factor_type_label_sms = 2131889080;
	public static int forgotten_password_general_back_press_text = 2131889081;
	public static int forgotten_password_pkk_flow_error_message_invalid_pkk = 2131889082;
	public static int forgotten_password_pkk_flow_float_label_hint = 2131889083;
	public static int forgotten_password_reset_activationCode_failed_invalid = 2131889084;
	public static int forgotten_password_reset_activationCode_failed_invalid_expired = 2131889085;
	public static int forgotten_password_reset_base_field_hint = 2131889086;
	public static int forgotten_password_reset_failed_generic_msg = 2131889087;
	public static int forgotten_password_reset_faq_info_text = 2131889088;
	public static int forgotten_password_reset_header = 2131889089;
	public static int forgotten_password_reset_loginName_failed_invalid_brand = 2131889090;
	public static int forgotten_password_reset_loginName_failed_invalid_loginName = 2131889091;
	public static int forgotten_password_reset_loginName_failed_invalid_notRegistered = 2131889092;
	public static int forgotten_password_reset_password_hint_text = 2131889093;
	public static int forgotten_password_reset_success_crouton_text = 2131889094;
	public static int forgotten_password_reset_success_crouton_title = 2131889095;
	public static int forgotten_password_reset_switch_text = 2131889096;
	public static int forgotten_password_reset_system_failed_invalid = 2131889097;
	public static int forgotten_password_reset_text = 2131889098;
	public static int forgotten_password_reset_token_failed_invalid_expired = 2131889099;
	public static int forgotten_password_reset_type_channel_label = 2131889100;
	public static int forgotten_password_reset_type_send_email_alert_text = 2131889101;
	public static int forgotten_password_reset_type_send_email_alert_title = 2131889102;
	public static int forgotten_password_reset_validator_error_message = 2131889103;
	public static int forgotten_password_sms_flow_float_label_hint = 2131889104;
	public static int forgotten_password_sms_flow_hint_text = 2131889105;
	public static int forgotten_password_sms_flow_resend_sms_dialog_text = 2131889106;
	public static int forgotten_password_sms_flow_resend_sms_dialog_title = 2131889107;
	public static int forgotten_password_sms_send_again_btn = 2131889108;
	public static int forgotten_password_title = 2131889109;
	public static int friday = 2131889110;
	public static int gcm_defaultSenderId = 2131889111;
	public static int generic_activity_cancelled = 2131889112;
	public static int generic_android_version_format = 2131889113;
	public static int generic_blau_host = 2131889114;
	public static int generic_call_hotline_show_number_text = 2131889115;
	/**
	 * generic_call_hotline_show_number_text is 2131889115 and this is 2131889118, a step of 3. The
	 * next field steps by 2 to 2131889120.
	 */
	public static int generic_error_title = 2131889118;
	public static int generic_generic_error = 2131889120;
	public static int generic_login_not_supported = 2131889121;
	public static int generic_o2online_host = 2131889122;
	public static int generic_o2online_host_ecare = 2131889123;
	public static int generic_permission_denied = 2131889124;
	public static int generic_plastic_technology_label = 2131889125;
	public static int generic_repeat_password_hint = 2131889126;
	public static int generic_shopping_cart_activation_price = 2131889127;
	public static int generic_shopping_cart_daily_price = 2131889128;
	public static int generic_shopping_cart_monthly_price = 2131889129;
	public static int generic_shopping_cart_payment_label = 2131889130;
	public static int generic_shopping_cart_shipping_price = 2131889131;
	public static int generic_shopping_cart_single_price = 2131889132;
	public static int generic_shopping_cart_subtitle = 2131889133;
	public static int generic_shopping_cart_title = 2131889134;
	public static int generic_shopping_cart_unknown_cycle_price = 2131889135;
	public static int generic_shopping_cart_unknown_price_text = 2131889136;
	public static int generic_shopping_cart_weekly_price = 2131889137;
	public static int generic_shopping_cart_yearly_price = 2131889138;
	public static int generic_technology_esim_label = 2131889139;
	public static int generic_to_webview_button = 2131889140;
	public static int get_driving_directions_label = 2131889141;
	public static int google_api_key = 2131889142;
	public static int google_app_id = 2131889143;
	public static int google_crash_reporting_api_key = 2131889144;
	public static int google_storage_bucket = 2131889145;
	public static int gps_points_not_available_msg = 2131889146;
	public static int haptic_feedback_category_call_to_action = 2131889147;
	public static int haptic_feedback_category_danger_alert = 2131889148;
	public static int haptic_feedback_category_danger_popup = 2131889149;
	public static int haptic_feedback_category_danger_validation = 2131889150;
	public static int haptic_feedback_category_dialog = 2131889151;
	public static int haptic_feedback_category_pull_down_refresh = 2131889152;
	public static int haptic_feedback_category_success_alert = 2131889153;
	public static int haptic_feedback_category_success_confirmation = 2131889154;
	public static int haptic_feedback_category_success_popup = 2131889155;
	public static int haptic_feedback_settings_description = 2131889156;
	public static int haptic_feedback_settings_header = 2131889157;
	public static int hello_blank_fragment = 2131889158;
	public static int help_menu_item_label = 2131889159;
	/**
	 * help_menu_item_label is 2131889159 and this is 2131889161, a step of 2.
	 */
	public static int high_bill_web_view_title = 2131889161;
	public static int homespot_config_head = 2131889162;
	public static int homespot_config_msg = 2131889163;
	public static int homespot_router_title_text = 2131889164;
	public static int hotline_call_button_label_next = 2131889165;
	public static int hotline_call_label = 2131889166;
	public static int hotline_call_select_number_alert_text = 2131889167;
	public static int hotline_call_select_number_hint = 2131889168;
	public static int hotline_call_select_number_label = 2131889169;
	public static int hotline_call_select_number_list_title = 2131889170;
	public static int hotline_call_select_number_other_label = 2131889171;
	public static int hotline_call_select_number_title = 2131889172;
	public static int hotline_load_call_now = 2131889173;
	public static int hotline_load_callback = 2131889174;
	public static int hotline_load_check = 2131889175;
	public static int hotline_load_closed = 2131889176;
	public static int hotline_load_current_load_title = 2131889177;
	public static int hotline_load_current_load_title_closed = 2131889178;
	public static int hotline_load_current_waitingtime_title = 2131889179;
	public static int hotline_load_currently_closed = 2131889180;
	public static int hotline_load_hotline_times = 2131889181;
	public static int hotline_load_label = 2131889182;
	public static int hotline_load_level_closed_description = 2131889183;
	public static int hotline_load_level_closed_title = 2131889184;
	public static int hotline_load_level_high_description = 2131889185;
	public static int hotline_load_level_high_title = 2131889186;
	public static int hotline_load_level_low_description = 2131889187;
	public static int hotline_load_level_low_title = 2131889188;
	public static int hotline_load_level_medium_description = 2131889189;
	public static int hotline_load_level_medium_title = 2131889190;
	public static int hotline_load_level_waiting_time = 2131889191;
	public static int hotline_load_now = 2131889192;
	public static int hotline_load_other_time = 2131889193;
	/**
	 * hotline_load_other_time is 2131889193 and this is 2131889195, a step of 2.
	 */
	public static int improper_manual_input = 2131889195;
	public static int inclusiveText = 2131889196;
	public static int input_btn = 2131889197;
	public static int invoice24_not_itemised_bill_description = 2131889198;
	public static int invoice24_not_itemised_bill_description_for_old = 2131889199;
	public static int invoice24_not_itemised_bill_headline = 2131889200;
	public static int invoice24_not_itemised_bill_headline_for_old = 2131889201;
	/**
	 * invoice24_not_itemised_bill_headline_for_old is 2131889201 and this is 2131889203, a step of
	 * 2.
	 */
	public static int kundigugn_title = 2131889203;
	public static int legal_product_info_paper = 2131889204;
	public static int legalaffairs_label = 2131889205;
	public static int legalaffairs_label_production_info = 2131889206;
	public static int legalaffairs_label_right_of_withdrawal_instruction = 2131889207;
	public static int lisa_billing_teaser = 2131889208;
	public static int lisa_help_and_contact_teaser = 2131889209;
	public static int lisa_input_hint = 2131889210;
	public static int lisa_label = 2131889211;
	public static int location_provider_disabled_alert = 2131889212;
	public static int location_settings_alert = 2131889213;
	public static int login_privacy_header = 2131889214;
	public static int login_privacy_imprint_label = 2131889215;
	public static int login_privacy_link_label = 2131889216;
	public static int login_privacy_send_data_header = 2131889217;
	public static int login_privacy_send_data_label = 2131889218;
	public static int login_privacy_title = 2131889219;
	public static int login_privacy_vertrage_label = 2131889220;
	/**
	 * login_privacy_vertrage_label is 2131889220 and this is 2131889236, a step of 16.
	 */
	public static int map_mode_menu_item_label = 2131889236;
	/**
	 * map_mode_menu_item_label is 2131889236 and this is 2131889259, a step of 23.
	 */
	public static int max_length_msg = 2131889259;
	public static int max_length_msg_title_number = 2131889260;
	public static int max_length_msg_title_password = 2131889261;
	public static int meter_unit_label = 2131889262;
	/**
	 * Singular and plural are two separate string ids, not one quantity-based resource. Code
	 * picking between them must choose the id itself, by count.
	 */
	public static int minutes_plural = 2131889263;
	public static int minutes_singular = 2131889264;
	public static int mobile_number_porting_eligibility_check_different_provider_error_text = 2131889265;
	public static int mobile_number_porting_eligibility_check_different_provider_error_title = 2131889266;
	public static int mobile_number_porting_eligibility_check_same_provider_error_text = 2131889267;
	public static int mobile_number_porting_eligibility_check_same_provider_error_title = 2131889268;
	public static int mobile_number_porting_provider_data_header = 2131889269;
	public static int mobile_number_porting_provider_data_second_header = 2131889270;
	public static int mock_record_mock_name_msg = 2131889271;
	public static int mock_record_mock_name_result = 2131889272;
	public static int mock_record_mock_name_title = 2131889273;
	public static int mock_recorder_anonymizer_status = 2131889274;
	public static int mock_recorder_anonymizer_status_no = 2131889275;
	public static int mock_recorder_anonymizer_status_yes = 2131889276;
	public static int mock_recorder_login_alert_stop_msg = 2131889277;
	public static int mock_recorder_login_alert_title = 2131889278;
	public static int monday = 2131889279;
	public static int more_less_text_container_less = 2131889280;
	public static int more_less_text_container_more = 2131889281;
	/**
	 * more_less_text_container_more is 2131889281 and this is 2131889344, a step of 63, the widest
	 * jump in this class.
	 */
	public static int multicard_settings_entry_label = 2131889344;
	public static int multicard_sms_call_settings_global_description = 2131889345;
	public static int multicard_sms_call_settings_label = 2131889346;
	public static int multicard_sms_call_settings_ringing_description = 2131889347;
	public static int multicard_sms_call_settings_ringing_label = 2131889348;
	public static int multicard_sms_call_settings_sms_mms_description = 2131889349;
	public static int multicard_sms_call_settings_sms_mms_label = 2131889350;
	public static int my_handy_rechnung = 2131889351;
	public static int my_handy_retourenrechnung = 2131889352;
	/**
	 * The with_eu and without_eu texts are distinct ids one apart. Choosing between them is up to
	 * the caller; nothing here links the two.
	 */
	public static int national_details_ngocs_data_option_info_text_with_eu = 2131889353;
	public static int national_details_ngocs_data_option_info_text_without_eu = 2131889354;
	public static int national_details_ngocs_data_option_label_with_payGo = 2131889355;
	public static int national_details_ngocs_data_option_state_info_multi_options = 2131889356;
	public static int national_details_ngocs_mobile_data_overview_details_header = 2131889357;
	public static int national_details_ngocs_mobile_data_overview_estimated_usage_info = 2131889358;
	public static int national_details_ngocs_mobile_data_overview_header = 2131889359;
	public static int national_details_ngocs_mobile_data_overview_title = 2131889360;
	public static int national_details_ngocs_mobile_data_overview_usage_detail_usage_eu = 2131889361;
	public static int net_debug_button_text_hide = 2131889362;
	public static int net_debug_button_text_show = 2131889363;
	public static int net_debug_clear_button_text = 2131889364;
	public static int net_debug_clear_filtered_button_text = 2131889365;
	public static int net_debug_copy_toast_text = 2131889366;
	public static int net_debug_filter_button_text = 2131889367;
	public static int net_debug_filter_show_all = 2131889368;
	public static int net_debug_filter_std_regex = 2131889369;
	public static int net_debug_filter_text_view = 2131889370;
	public static int net_debug_share_button_text = 2131889371;
	public static int net_debug_share_error_toast_text = 2131889372;
	public static int net_debug_title = 2131889373;
	public static int net_debug_title_with_placeholder = 2131889374;
	public static int netspeed_check_alert_network_msg = 2131889375;
	public static int netspeed_check_button_cancel_test = 2131889376;
	public static int netspeed_check_button_restart_test = 2131889377;
	public static int netspeed_check_button_start_test = 2131889378;
	public static int netspeed_check_completed_message = 2131889379;
	public static int netspeed_check_continue = 2131889380;
	public static int netspeed_check_current_location = 2131889381;
	/**
	 * The format_* and unit_* ids for kb, mb and ms are separate fields, 22 apart for kb
	 * (2131889382 and 2131889404). Changing how one unit is shown may need both its format and its
	 * unit string.
	 */
	public static int netspeed_check_format_kb = 2131889382;
	public static int netspeed_check_format_mb = 2131889383;
	public static int netspeed_check_format_ms = 2131889384;
	public static int netspeed_check_format_ping = 2131889385;
	public static int netspeed_check_format_timestamp = 2131889386;
	public static int netspeed_check_legal_hint_body = 2131889387;
	public static int netspeed_check_legal_hint_head = 2131889388;
	public static int netspeed_check_link_all_results = 2131889389;
	public static int netspeed_check_nettype_mobile = 2131889390;
	public static int netspeed_check_nettype_offline = 2131889391;
	public static int netspeed_check_nettype_wifi = 2131889392;
	public static int netspeed_check_result_download_title = 2131889393;
	public static int netspeed_check_result_ping_title = 2131889394;
	public static int netspeed_check_result_upload_title = 2131889395;
	public static int netspeed_check_start_progress_text = 2131889396;
	public static int netspeed_check_start_progress_title = 2131889397;
	public static int netspeed_check_status_permission = 2131889398;
	public static int netspeed_check_test_disabled = 2131889399;
	public static int netspeed_check_test_failed = 2131889400;
	public static int netspeed_check_test_permission = 2131889401;
	public static int netspeed_check_text_test_running = 2131889402;
	public static int netspeed_check_title = 2131889403;
	public static int netspeed_check_unit_kb = 2131889404;
	/**
	 * Each unit has a plain id and a *_combined id next to it. kb is 2131889404 and 2131889405,
	 * and mb is 2131889406 and 2131889407, so the two forms cannot be mixed up by value.
	 */
	public static int netspeed_check_unit_kb_combined = 2131889405;
	public static int netspeed_check_unit_mb = 2131889406;
	public static int netspeed_check_unit_mb_combined = 2131889407;
	public static int netspeed_check_unit_ms = 2131889408;
	public static int netspeed_results_header = 2131889409;
	public static int netspeed_results_header_date = 2131889410;
	public static int netspeed_results_header_download = 2131889411;
	public static int netspeed_results_header_ping = 2131889412;
}
