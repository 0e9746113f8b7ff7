package app.resources;

// String resource identifiers, from netspeed onward.
public abstract class StringResourceIds {
	/**
	 * Each field holds the integer id for the string resource of the same name. The fields are
	 * static but not final, so they are not compile-time constants. Javac reads them at run time
	 * instead of inlining them, and they cannot be used as case labels in a switch; compare with
	 * if/else or look them up in a map instead. Any code can assign a new value to one, and every
	 * later read then sees that value. The class is abstract and has only static members, so it is
	 * used through the class name and never instantiated.
	 */
	public static int netspeed_results_header_type = 2131889413;
	public static int netspeed_results_header_upload = 2131889414;
	public static int newLogin_wrong_subscriptionType = 2131889415;
	public static int nine_sec_timeout_alert = 2131889416;
	public static int no_current_location_availabel_msg = 2131889417;
	public static int no_itemised_bill_title = 2131889418;
	public static int no_shops_onManualSearch = 2131889419;
	public static int no_shops_onMap = 2131889420;
	public static int no_to_autolocate = 2131889421;
	public static int not_avaible_msg = 2131889422;
	public static int notification_channel_name = 2131889423;
	public static int notification_channel_silent_name = 2131889424;
	public static int number_portability_business_form_company_hint = 2131889425;
	public static int number_portability_business_form_customer_number_hint = 2131889426;
	public static int number_portability_business_form_header_input = 2131889427;
	public static int number_portability_business_form_headline = 2131889428;
	public static int number_portability_business_form_info = 2131889429;
	public static int number_portability_dialog_negative_btn = 2131889430;
	public static int number_portability_email_btn = 2131889431;
	public static int number_portability_email_desc = 2131889432;
	public static int number_portability_email_title = 2131889433;
	public static int number_portability_entry_btn = 2131889434;
	public static int number_portability_entry_desc = 2131889435;
	public static int number_portability_entry_title = 2131889436;
	public static int number_portability_error_header = 2131889437;
	public static int number_portability_error_text = 2131889438;
	public static int number_portability_faq = 2131889439;
	public static int number_portability_form_birthday_hint = 2131889440;
	public static int number_portability_form_company_hint = 2131889441;
	public static int number_portability_form_day_hint = 2131889442;
	public static int number_portability_form_desc = 2131889443;
	public static int number_portability_form_forename_hint = 2131889444;
	public static int number_portability_form_header = 2131889445;
	public static int number_portability_form_month_hint = 2131889446;
	public static int number_portability_form_name_hint = 2131889447;
	public static int number_portability_form_number_hint = 2131889448;
	public static int number_portability_form_provider_desc = 2131889449;
	public static int number_portability_form_provider_header = 2131889450;
	public static int number_portability_form_provider_header_2 = 2131889451;
	public static int number_portability_form_provider_header_3 = 2131889452;
	public static int number_portability_form_same_phone_number_alert_text = 2131889453;
	public static int number_portability_form_same_phone_number_box_alert_text = 2131889454;
	public static int number_portability_form_second_header_3 = 2131889455;
	public static int number_portability_form_second_list_option_1 = 2131889456;
	public static int number_portability_form_second_list_option_2 = 2131889457;
	public static int number_portability_form_second_ndc_hint = 2131889458;
	public static int number_portability_form_second_number_hint = 2131889459;
	public static int number_portability_form_second_provider = 2131889460;
	public static int number_portability_form_third_desc_1 = 2131889461;
	public static int number_portability_form_third_desc_2 = 2131889462;
	public static int number_portability_form_third_desc_header_1 = 2131889463;
	public static int number_portability_form_third_desc_header_2 = 2131889464;
	public static int number_portability_form_third_header = 2131889465;
	public static int number_portability_form_third_list_option_1 = 2131889466;
	public static int number_portability_form_third_list_option_2 = 2131889467;
	public static int number_portability_form_title = 2131889468;
	public static int number_portability_form_year_hint = 2131889469;
	public static int number_portability_price_info_error_header = 2131889470;
	public static int number_portability_price_info_error_text = 2131889471;
	public static int number_portability_success_header = 2131889472;
	public static int number_portability_success_text = 2131889473;
	public static int number_porting_in_out_header = 2131889474;
	public static int number_porting_in_out_title = 2131889475;
	public static int number_porting_price_with_currency = 2131889476;
	/**
	 * "o2_reserve..." comes before "o2map..." because '_' has a lower character code than 'm'.
	 * Names with digits and underscores sort by code too, not by how they read.
	 */
	public static int o2_reserve_can_kundigu_text = 2131889477;
	public static int o2map_shoplist_btn_label = 2131889478;
	public static int o2map_shoplist_dialog_cancel_btn = 2131889479;
	public static int o2map_shoplist_dialog_driving_direction_btn = 2131889480;
	public static int o2map_shoplist_dialog_ok_btn = 2131889481;
	public static int o2map_shoplist_dialog_title = 2131889482;
	public static int o2theme_reserve_can_teaser_finish_error_header = 2131889483;
	public static int ok_btn = 2131889484;
	public static int open_external_browser_no_supported_browser_hint_ok_playStore = 2131889485;
	public static int open_external_browser_no_supported_browser_hint_text = 2131889486;
	public static int open_external_browser_no_supported_browser_hint_title = 2131889487;
	public static int open_orders_empty_info = 2131889488;
	public static int open_orders_filled_info = 2131889489;
	public static int order_active_finished = 2131889490;
	public static int order_activity_label = 2131889491;
	public static int order_esim_replace_legacy_description = 2131889492;
	public static int order_esim_replace_title = 2131889493;
	public static int order_esim_replace_udp_description = 2131889494;
	public static int order_esim_subtitle = 2131889495;
	public static int order_esim_title = 2131889496;
	public static int order_iccid_determine = 2131889497;
	public static int order_inactive_finished = 2131889498;
	public static int order_replacement_reason_select_hint = 2131889499;
	public static int order_replacement_sim_title = 2131889500;
	public static int order_sim_type_selector_title = 2131889501;
	public static int order_triple_sim_subtitle = 2131889502;
	public static int order_triple_sim_title = 2131889503;
	/**
	 * The value jumps from 2131889503 on the line above to 2131889509 here. The five numbers
	 * 2131889504 to 2131889508 belong to no field in this class, so an id one above
	 * order_triple_sim_title is not payments_charge_count_label.
	 */
	public static int payments_charge_count_label = 2131889509;
	public static int payments_date_due = 2131889510;
	public static int payments_date_from = 2131889511;
	public static int payments_error_text = 2131889512;
	public static int payments_label = 2131889513;
	public static int payments_label_details_screen = 2131889514;
	public static int payments_label_device_myhandy = 2131889515;
	public static int payments_last_charge_label = 2131889516;
	public static int personal_msisdn_alert_text = 2131889517;
	public static int personal_msisdn_alert_title = 2131889518;
	public static int personal_msisdn_change_description = 2131889519;
	public static int personal_msisdn_change_hint = 2131889520;
	public static int personal_msisdn_change_input_error = 2131889521;
	public static int personal_msisdn_flow_title = 2131889522;
	public static int personal_msisdn_overview_button = 2131889523;
	public static int personal_msisdn_overview_list_title = 2131889524;
	public static int personal_msisdn_overview_single_msisdn_error_text = 2131889525;
	public static int personal_msisdn_overview_single_msisdn_error_title = 2131889526;
	public static int personal_subscription_confirmation_header = 2131889527;
	public static int personal_subscription_dsl_description = 2131889528;
	public static int personal_subscription_dsl_pkk_hint = 2131889529;
	public static int phone_label = 2131889530;
	public static int pkk_manifest_label = 2131889531;
	public static int pkk_webview_screen_title = 2131889532;
	/**
	 * pleaseEnterAValue (2131889533) comes before please_wait (2131889534) because 'E' has a lower
	 * character code than '_'. Renaming a field to a different case or separator changes where it
	 * falls in this order.
	 */
	public static int pleaseEnterAValue = 2131889533;
	public static int please_wait = 2131889534;
	public static int plz_fill_all_compulsory_feilds_msg = 2131889535;
	public static int positionfinder_menu_item_label = 2131889536;
	public static int postcode_label = 2131889537;
	public static int precontractual_generic_error_text = 2131889538;
	public static int precontractual_timeout_error_text = 2131889539;
	public static int prepaid_identity_check_info_text = 2131889540;
	public static int prepaid_identity_check_info_title = 2131889541;
	public static int progress_dialog_msg = 2131889542;
	public static int project_id = 2131889543;
	public static int proof_change_name_entry_forename = 2131889544;
	public static int proof_change_name_entry_header = 2131889545;
	public static int proof_change_name_entry_header_text = 2131889546;
	public static int proof_change_name_entry_name = 2131889547;
	public static int proof_change_name_entry_switcher = 2131889548;
	public static int proof_change_name_photo_entry_header = 2131889549;
	public static int proof_photo_entry_button = 2131889550;
	public static int proof_photo_entry_card_label = 2131889551;
	public static int proof_photo_entry_card_text = 2131889552;
	public static int proof_photo_preview_not_available = 2131889553;
	public static int proof_select_card_label = 2131889554;
	public static int proof_soho_entry_button = 2131889555;
	public static int proof_soho_entry_card_label = 2131889556;
	public static int proof_soho_entry_card_text = 2131889557;
	public static int proof_soho_entry_header = 2131889558;
	public static int proof_upload_no_camera = 2131889559;
	public static int proof_upload_permission_denied = 2131889560;
	public static int proof_young_entry_card_label = 2131889561;
	public static int proof_young_entry_header = 2131889562;
	public static int proof_young_entry_header_text = 2131889563;
	public static int pw_forgotten_intent_name = 2131889564;
	/**
	 * These ids follow name order, not time order. day_before_yesterday is 2131889565 and comes
	 * before today (2131889568) and yesterday (2131889569), so "today minus one" cannot be worked
	 * out from the numbers.
	 */
	public static int refresh_elem_info_text_day_before_yesterday = 2131889565;
	public static int refresh_elem_info_text_no_internet_connection = 2131889566;
	public static int refresh_elem_info_text_success = 2131889567;
	public static int refresh_elem_info_text_today = 2131889568;
	public static int refresh_elem_info_text_yesterday = 2131889569;
	public static int report_an_issue = 2131889570;
	public static int reserve_cancellation_finish_contact_number = 2131889571;
	public static int reserve_cancellation_finish_date = 2131889572;
	public static int roaming_nice_journey = 2131889573;
	public static int roaming_segmented_data = 2131889574;
	public static int roaming_segmented_multi = 2131889575;
	public static int rooted_device_dialog = 2131889576;
	public static int router_name = 2131889577;
	public static int satellite_mode_menu_item_label = 2131889578;
	/**
	 * Weekday ids are not consecutive and are not in week order. saturday is 2131889579, sunday
	 * 2131889670, thursday 2131889681, tuesday 2131889687 and wednesday 2131889791, so map each
	 * day to its own field rather than adding an offset to one of them.
	 */
	public static int saturday = 2131889579;
	public static int schedule_activation_popup_text = 2131889580;
	public static int schedule_automatische_aktivierung = 2131889581;
	public static int search_menu_item_label = 2131889582;
	/**
	 * The ids skip from 2131889582 on the line above to 2131889587, so 2131889583 to 2131889586
	 * have no field here.
	 */
	public static int second_factor_esim_installation_title = 2131889587;
	public static int second_factor_letter_received_via_mail_service_label = 2131889588;
	public static int second_factor_letter_received_via_o2_shop_label = 2131889589;
	public static int second_factor_no_factor_page_title = 2131889590;
	public static int second_factor_no_letter_received = 2131889591;
	public static int second_factor_no_sms_arrival = 2131889592;
	public static int second_factor_powered_by_label = 2131889593;
	public static int second_factor_qr_code_received = 2131889594;
	public static int second_factor_sms_resend_hint = 2131889595;
	public static int second_factor_technical_error_message = 2131889596;
	public static int second_factor_to_esim_activation_btn_label = 2131889597;
	public static int second_factor_to_hotline_button_label = 2131889598;
	public static int separated_esim_activation_estop_no_activation_code_description = 2131889599;
	public static int separated_esim_activation_estop_no_activation_code_question = 2131889600;
	public static int separated_esim_activation_fragment_header = 2131889601;
	public static int separated_esim_activation_fragment_swap_details = 2131889602;
	public static int separated_esim_activation_fragment_title = 2131889603;
	public static int separated_esim_activation_replacement_button_text = 2131889604;
	public static int sh_clear_fields_btn_label_gr = 2131889605;
	public static int shop_addr_progress_dialog_msg = 2131889606;
	public static int shop_checkbox_text = 2131889607;
	public static int shop_distance_label = 2131889608;
	public static int shop_finder_empty_fields_msg = 2131889609;
	public static int shop_finder_nomap = 2131889610;
	public static int shop_finder_segment_list = 2131889611;
	public static int shop_finder_segment_map = 2131889612;
	public static int shop_finder_title = 2131889613;
	public static int shop_myNearest = 2131889614;
	public static int shop_name_label = 2131889615;
	public static int shop_plz_ort_label = 2131889616;
	public static int shop_search = 2131889617;
	public static int shop_state_label = 2131889618;
	public static int shopfinder_tab_list = 2131889619;
	public static int shopfinder_tab_map = 2131889620;
	public static int show_shop_on_map_label = 2131889621;
	public static int show_sims_for_activation_intent_name = 2131889622;
	/**
	 * The ids skip from 2131889622 on the line above to 2131889625, so 2131889623 and 2131889624
	 * have no field here.
	 */
	public static int sim_card_activation_insite_alert_text = 2131889625;
	public static int simcard_type_data_card = 2131889626;
	public static int simcard_type_multi_card = 2131889627;
	public static int simcard_type_unknown = 2131889628;
	public static int smartbanner_webview_description = 2131889629;
	/**
	 * The ids skip from 2131889629 on the line above to 2131889631, so 2131889630 has no field
	 * here.
	 */
	public static int status_text_active = 2131889631;
	public static int status_text_inDeactivation = 2131889632;
	public static int status_text_inDeactivation_world = 2131889633;
	public static int status_text_multi_option_inActivation = 2131889634;
	public static int status_text_single_option_inActivation = 2131889635;
	public static int street_label = 2131889636;
	public static int subscription_frontend_name_dsl = 2131889637;
	public static int subscription_frontend_name_hw_only = 2131889638;
	public static int subscription_frontend_name_mobile = 2131889639;
	public static int subscription_frontend_name_unknown = 2131889640;
	public static int subscription_overview_description = 2131889641;
	public static int subscription_suspension_dates_header = 2131889642;
	public static int subscription_suspension_dates_hint_header = 2131889643;
	public static int subscription_suspension_dates_text = 2131889644;
	public static int subscription_suspension_email_header = 2131889645;
	public static int subscription_suspension_email_hint = 2131889646;
	public static int subscription_suspension_email_label = 2131889647;
	public static int subscription_suspension_end_date_label = 2131889648;
	public static int subscription_suspension_entry_cost_info = 2131889649;
	public static int subscription_suspension_entry_next = 2131889650;
	public static int subscription_suspension_faq_title = 2131889651;
	public static int subscription_suspension_label = 2131889652;
	public static int subscription_suspension_last_step = 2131889653;
	public static int subscription_suspension_next_step = 2131889654;
	public static int subscription_suspension_price = 2131889655;
	public static int subscription_suspension_price_with_currency = 2131889656;
	public static int subscription_suspension_procedure_header = 2131889657;
	public static int subscription_suspension_procedure_step_label = 2131889658;
	public static int subscription_suspension_proof_source_camera = 2131889659;
	public static int subscription_suspension_proof_source_gallery = 2131889660;
	public static int subscription_suspension_reason_header = 2131889661;
	public static int subscription_suspension_reason_text = 2131889662;
	public static int subscription_suspension_start_date_label = 2131889663;
	public static int subscription_suspension_subscription_suspension_label = 2131889664;
	public static int subscription_suspension_summary_header = 2131889665;
	public static int subscription_suspension_summary_msisdn = 2131889666;
	public static int subscription_suspension_summary_period = 2131889667;
	public static int subscription_suspension_tax_info = 2131889668;
	public static int subscription_suspension_total_price_label = 2131889669;
	public static int sunday = 2131889670;
	/**
	 * The ids skip from 2131889670 (sunday) to 2131889674, so 2131889671 to 2131889673 have no
	 * field here. The singular and plural texts below have separate ids, 2131889674 and
	 * 2131889675. Code must pick one or the other by count, because there is no shared id that
	 * chooses the form.
	 */
	public static int tariff_option_remaining_day = 2131889674;
	public static int tariff_option_remaining_days = 2131889675;
	public static int tariff_webview_title_tw = 2131889676;
	public static int tariff_webview_title_vvl = 2131889677;
	public static int task_affinity = 2131889678;
	public static int terminated_value = 2131889679;
	public static int text_internet = 2131889680;
	public static int thursday = 2131889681;
	public static int title_today = 2131889682;
	public static int topup_text_button = 2131889683;
	public static int topup_title = 2131889684;
	public static int topup_volume_data_title = 2131889685;
	public static int traffic_mode_menu_item_label = 2131889686;
	public static int tuesday = 2131889687;
	public static int udp_detail_activate_sim = 2131889688;
	public static int udp_detail_order_replacement_esim = 2131889689;
	public static int udp_detail_remove_device = 2131889690;
	public static int udp_detail_selected_card_only = 2131889691;
	public static int udp_detail_show_pin_puk = 2131889692;
	public static int udp_device_list_label = 2131889693;
	public static int udp_min_sms_detail_header = 2131889694;
	public static int udp_min_sms_detail_minutes_header = 2131889695;
	public static int udp_min_sms_detail_minutes_short = 2131889696;
	public static int udp_min_sms_detail_sms_header = 2131889697;
	public static int udp_min_sms_detail_sms_short = 2131889698;
	public static int udp_min_sms_detail_subheader = 2131889699;
	public static int udp_min_sms_estimated_usage = 2131889700;
	public static int udp_min_sms_no_usage_minutes = 2131889701;
	public static int udp_min_sms_no_usage_minutes_with_datacards = 2131889702;
	public static int udp_min_sms_no_usage_sms = 2131889703;
	public static int udp_min_sms_no_usage_sms_with_datacards = 2131889704;
	public static int udp_min_sms_usage_disclaimer_no_datacards = 2131889705;
	public static int udp_min_sms_usage_disclaimer_with_datacards = 2131889706;
	public static int udp_sim_cancellation_confirm_crouton_text = 2131889707;
	public static int udp_sim_cancellation_confirm_crouton_title = 2131889708;
	public static int udp_sim_cancellation_confirmation_label = 2131889709;
	public static int udp_sim_cancellation_deactivation_label = 2131889710;
	public static int udp_sim_cancellation_delete_btn_label = 2131889711;
	public static int udp_sim_cancellation_delete_button = 2131889712;
	public static int udp_sim_cancellation_failure_text = 2131889713;
	public static int udp_sim_cancellation_failure_title = 2131889714;
	public static int udp_sim_cancellation_faq_link = 2131889715;
	public static int udp_sim_cancellation_ok_btn_label = 2131889716;
	public static int udp_sim_cancellation_status_label = 2131889717;
	public static int udp_sim_cancellation_title = 2131889718;
	public static int udp_sim_card_usage_datacard_header = 2131889719;
	public static int udp_sim_card_usage_upsell_hint = 2131889720;
	public static int udp_sim_card_usage_zones = 2131889721;
	public static int udp_sim_chooser_card_status = 2131889722;
	public static int udp_sim_chooser_datacard_header = 2131889723;
	public static int udp_sim_chooser_description = 2131889724;
	public static int udp_sim_chooser_multicard_header = 2131889725;
	public static int udp_sim_chooser_title = 2131889726;
	public static int udp_sim_detail_header_activation_date = 2131889727;
	public static int udp_sim_detail_header_data_sharing = 2131889728;
	public static int udp_sim_detail_header_datacard_description = 2131889729;
	public static int udp_sim_detail_header_esim_iccid = 2131889730;
	public static int udp_sim_detail_header_iccid = 2131889731;
	public static int udp_sim_detail_header_multicard_description = 2131889732;
	public static int udp_sim_detail_header_sim_type = 2131889733;
	public static int udp_sim_detail_title = 2131889734;
	public static int udp_sim_details_all_multicards = 2131889735;
	public static int udp_sim_details_all_sim_cards = 2131889736;
	public static int udp_sim_details_call_and_mailbox_settings = 2131889737;
	public static int udp_sim_details_header_datasharing_disabled = 2131889738;
	public static int udp_sim_details_header_datasharing_enabled = 2131889739;
	public static int udp_sim_details_header_date_format = 2131889740;
	public static int udp_sim_details_header_smsprimary_no = 2131889741;
	public static int udp_sim_details_header_smsprimary_title = 2131889742;
	public static int udp_sim_details_header_unlimited3g_no = 2131889743;
	public static int udp_sim_details_header_vertag_status = 2131889744;
	public static int udp_sim_details_mobile_number_porting = 2131889745;
	public static int udp_sim_details_mobile_number_swap = 2131889746;
	public static int udp_sim_details_reserve_cancellation = 2131889747;
	public static int udp_sim_details_sms_and_call_priority_settings = 2131889748;
	public static int udp_sim_details_third_party_services = 2131889749;
	public static int udp_sim_label_hint = 2131889750;
	/**
	 * The "_Esim_" variant sorts before the "_sim_" variant because 'E' has a lower character code
	 * than 's'. The two fields are distinct ids, 2131889751 and 2131889752, and differ only in
	 * that letter and its case.
	 */
	public static int udp_sim_label_overlay_dialog_Esim_number_text = 2131889751;
	public static int udp_sim_label_overlay_dialog_sim_number_text = 2131889752;
	public static int udp_sim_label_sim_picker_title = 2131889753;
	public static int udp_sim_label_title = 2131889754;
	public static int udp_sim_usage_days_left_in_billing_cycle = 2131889755;
	public static int udp_sim_usage_header = 2131889756;
	public static int udp_subscription_switcher_headline = 2131889757;
	public static int udp_subscription_switcher_title = 2131889758;
	public static int udp_subscription_type_mobile = 2131889759;
	public static int udp_subscription_type_my_handy = 2131889760;
	public static int udp_usage_detail_national_with_eu = 2131889761;
	public static int udp_usage_detail_national_without_eu = 2131889762;
	public static int udp_usage_detail_roaming_with_eu = 2131889763;
	public static int udp_usage_detail_roaming_without_eu = 2131889764;
	public static int udp_usage_detail_sim_and_contract = 2131889765;
	public static int udp_usage_detail_title = 2131889766;
	public static int udp_usage_detail_usage = 2131889767;
	public static int udp_usage_detail_usage_eu = 2131889768;
	public static int udp_usage_detail_usage_national = 2131889769;
	public static int udp_usage_detail_usage_total = 2131889770;
	public static int udp_usage_detail_usage_worldzone = 2131889771;
	public static int udp_usage_upsell = 2131889772;
	public static int udp_usage_upsell_info = 2131889773;
	public static int um_minutes_sms_label = 2131889774;
	public static int um_my_options_all_cards_label = 2131889775;
	public static int um_my_options_label = 2131889776;
	public static int um_tariff_tile_details_btn_label = 2131889777;
	public static int um_tariff_tile_my_tariff_label = 2131889778;
	public static int um_total_minutes_count = 2131889779;
	public static int um_total_sms_count = 2131889780;
	public static int unlimited_text = 2131889781;
	public static int unlock_account_title = 2131889782;
	public static int unsupported_android_version_dialog = 2131889783;
	public static int upload_success_contact_form_button_ok = 2131889784;
	public static int upload_success_contact_form_description = 2131889785;
	public static int upload_success_contact_form_header = 2131889786;
	public static int usage_monitor_high_speed_data_title_fms = 2131889787;
	public static int web_2_app = 2131889788;
	public static int web_contract_renew_label = 2131889789;
	public static int web_tariff_change_label = 2131889790;
	public static int wednesday = 2131889791;
	public static int widget_roaming_not_included_info_text = 2131889792;
	public static int without_turkey = 2131889793;
	public static int without_usaCanada = 2131889794;
	public static int zoom_in_btn_label = 2131889795;
	public static int zoom_out_btn_label = 2131889796;
	/**
	 * This is the highest value in the class at 2131889797. It still fits in a signed int, whose
	 * maximum is 2147483647, but it does not fit in a short or char. Keep these ids in int or long
	 * wherever they are stored or passed on.
	 */
	public static int zur_bestellung = 2131889797;
}
