package app.resources;

/*
 * Numeric identifiers for string resources: app link segments, app names, banners, contact and consent
 * texts, contract and device status labels, DSL registration, dynamic FAQs and eSIM activation.
 */
public abstract class StringResourceIds {

    /**
     * Ids rise by one in the ASCII order of the field names, across all groups, and no two fields
     * share a value. Some numbers are skipped, such as 2131888626 between app_version_label and
     * appcenter_crash_dialog_message. A new field must not reuse a number already taken here.
     */
    public static int app_links_segment_mne = 2131888554;
    public static int app_links_segment_mobile_overview = 2131888555;
    public static int app_links_segment_multicard_configuration = 2131888556;
    public static int app_links_segment_multicard_setting = 2131888557;
    /**
     * app_links_segment_my_data (2131888558) and app_links_segment_mydata (2131888560) are
     * separate ids. Looking up one never yields the other's text, so each spelling has to be kept
     * in step on its own.
     */
    public static int app_links_segment_my_data = 2131888558;
    public static int app_links_segment_myblue = 2131888559;
    public static int app_links_segment_mydata = 2131888560;
    public static int app_links_segment_myhandy = 2131888561;
    public static int app_links_segment_myo2 = 2131888562;
    public static int app_links_segment_myprepaid = 2131888563;
    public static int app_links_segment_name_aendern = 2131888564;
    public static int app_links_segment_names = 2131888565;
    public static int app_links_segment_net = 2131888566;
    public static int app_links_segment_netcoverage = 2131888567;
    public static int app_links_segment_netmap = 2131888568;
    /**
     * The order is by character code, not case-blind. networkAndSpeed (2131888569) sorts before
     * notifications (2131888570) because 'e' comes before 'o'. The capital 'A' plays no part in
     * that comparison.
     */
    public static int app_links_segment_networkAndSpeed = 2131888569;
    public static int app_links_segment_notifications = 2131888570;
    public static int app_links_segment_number_port_formular = 2131888571;
    public static int app_links_segment_number_porting = 2131888572;
    public static int app_links_segment_offers = 2131888573;
    public static int app_links_segment_option = 2131888574;
    public static int app_links_segment_options = 2131888575;
    public static int app_links_segment_order = 2131888576;
    public static int app_links_segment_orders = 2131888577;
    public static int app_links_segment_overview = 2131888578;
    public static int app_links_segment_personal_data = 2131888579;
    /**
     * pin_puk and sylero are two ids, 2131888580 and 2131888581. Removing either one leaves the
     * other in place, and it still resolves.
     */
    public static int app_links_segment_pin_puk = 2131888580;
    public static int app_links_segment_sylero = 2131888581;
    public static int app_links_segment_prepaid_cash = 2131888582;
    public static int app_links_segment_prepaid_charge = 2131888583;
    public static int app_links_segment_prepaid_history = 2131888584;
    public static int app_links_segment_prepaid_packs = 2131888585;
    public static int app_links_segment_prepaid_tarif = 2131888586;
    public static int app_links_segment_prepaidoptions = 2131888587;
    public static int app_links_segment_priority_short = 2131888588;
    public static int app_links_segment_proof = 2131888589;
    public static int app_links_segment_rufnummermitnahme = 2131888590;
    public static int app_links_segment_self_reliant = 2131888591;
    public static int app_links_segment_services = 2131888592;
    /**
     * setting (2131888593) and settings (2131888594) sit next to each other but are independent
     * entries. Swapping one for the other in a lookup changes which text is read.
     */
    public static int app_links_segment_setting = 2131888593;
    public static int app_links_segment_settings = 2131888594;
    public static int app_links_segment_shops = 2131888595;
    public static int app_links_segment_sim = 2131888596;
    public static int app_links_segment_sim_activation = 2131888597;
    public static int app_links_segment_sim_administration = 2131888598;
    public static int app_links_segment_sim_order = 2131888599;
    public static int app_links_segment_simcards = 2131888600;
    public static int app_links_segment_soho = 2131888601;
    public static int app_links_segment_startPage = 2131888602;
    public static int app_links_segment_support = 2131888603;
    /**
     * tarifAndOption (2131888604) comes before tariffdetails (2131888605) because uppercase 'A'
     * (65) has a lower character code than lowercase 'f' (102).
     */
    public static int app_links_segment_tarifAndOption = 2131888604;
    public static int app_links_segment_tariffdetails = 2131888605;
    public static int app_links_segment_telephony = 2131888606;
    public static int app_links_segment_thirdpartyserivces = 2131888607;
    public static int app_links_segment_two = 2131888608;
    public static int app_links_segment_vanity_cancellation = 2131888609;
    public static int app_links_segment_vvl = 2131888610;
    public static int app_links_segment_web = 2131888611;
    /**
     * yearOverview (2131888612) sorts before yearlyoverview (2131888613) because 'O' (79) is lower
     * than 'l' (108). Going by visual or case-insensitive order would reverse these two.
     */
    public static int app_links_segment_yearOverview = 2131888612;
    public static int app_links_segment_yearlyoverview = 2131888613;
    /**
     * young_people (2131888614) and yp (2131888615) are separate ids, used by name as they stand.
     */
    public static int app_links_segment_young_people = 2131888614;
    public static int app_links_segment_yp = 2131888615;
    /**
     * The app_ entries continue straight after the last segment id, from 2131888615 to 2131888616,
     * with no gap.
     */
    public static int app_name = 2131888616;
    public static int app_name_with_suffix = 2131888617;
    public static int app_short_name = 2131888618;
    public static int app_start_via_link_prefix = 2131888619;
    public static int app_start_via_link_scheme = 2131888620;
    public static int app_title = 2131888621;
    public static int app_update_available_open_web = 2131888622;
    public static int app_update_available_show_subscriptions = 2131888623;
    public static int app_update_available_update_app = 2131888624;
    public static int app_version_label = 2131888625;
    /**
     * 2131888626 is not assigned to any field in this class.
     */
    public static int appcenter_crash_dialog_message = 2131888627;
    public static int appcenter_crash_dialog_negativ_button = 2131888628;
    public static int appcenter_crash_dialog_neutral_button = 2131888629;
    public static int appcenter_crash_dialog_positive_button = 2131888630;
    public static int appcenter_crash_dialog_title = 2131888631;
    public static int automatische_aktivierung = 2131888632;
    public static int banner_label = 2131888633;
    public static int banner_lightbox_deleted_fallback_text = 2131888634;
    public static int banner_lightbox_restore_fallback_text = 2131888635;
    public static int banner_loyalty_benefits = 2131888636;
    public static int banner_mo2_label = 2131888637;
    public static int bestellhotline_load_label = 2131888638;
    public static int billing_account_number_text = 2131888639;
    /**
     * Numbers 2131888640 through 2131888645 have no field here, six values in all. brand_ keeps
     * its trailing underscore, and that underscore is part of the field name any reference must
     * use.
     */
    public static int brand_ = 2131888646;
    public static int call_check_cancel = 2131888647;
    public static int call_check_message = 2131888648;
    public static int call_check_ok = 2131888649;
    public static int call_check_title = 2131888650;
    /**
     * Numbers 2131888651 to 2131888657 have no field here, so change_email_intent_name starts at
     * 2131888658. Numbers 2131888659 to 2131888661 are also absent before check_sign.
     */
    public static int change_email_intent_name = 2131888658;
    public static int check_sign = 2131888662;
    public static int city_label = 2131888663;
    /**
     * 2131888664 has no field, so the value jumps from city_label (2131888663) to
     * clip_no_screening_confirm_msg (2131888665).
     */
    public static int clip_no_screening_confirm_msg = 2131888665;
    public static int colon = 2131888666;
    /**
     * These two names follow the com.google.firebase.crashlytics package name with its dots turned
     * into underscores. Renaming them changes every reference by name, not just this field.
     */
    public static int com_google_firebase_crashlytics_mapping_file_id = 2131888667;
    public static int com_google_firebase_crashlytics_version_control_info = 2131888668;
    /**
     * The range 2131888669 to 2131888686 has no field here, 18 values in all. 2131888690 is
     * missing too, so consent_client_app starts at 2131888691.
     */
    public static int compatswitch_text_off = 2131888687;
    public static int compatswitch_text_on = 2131888688;
    public static int coms_mf_label = 2131888689;
    /**
     * Each consent client label is a separate id. consent_client_unknown (2131888696) is one entry
     * among the seven, ordered by name like the rest.
     */
    public static int consent_client_app = 2131888691;
    public static int consent_client_email = 2131888692;
    public static int consent_client_hotline = 2131888693;
    public static int consent_client_shop = 2131888694;
    public static int consent_client_telesales = 2131888695;
    public static int consent_client_unknown = 2131888696;
    public static int consent_client_www = 2131888697;
    public static int consent_failed_call_error_text = 2131888698;
    public static int consent_failed_call_error_title = 2131888699;
    public static int consent_settings = 2131888700;
    public static int consent_settings_editor_discard_changes_text = 2131888701;
    public static int consent_settings_group_header = 2131888702;
    public static int consent_settings_last_change = 2131888703;
    public static int consent_settings_no_consents_granted_text = 2131888704;
    public static int consent_settings_no_permissions_granted_text = 2131888705;
    public static int consent_settings_successfully_saved_text = 2131888706;
    public static int consent_settings_successfully_saved_title = 2131888707;
    public static int cont_order_esim_description_legacy = 2131888708;
    public static int cont_order_esim_description_udp = 2131888709;
    public static int cont_order_esim_faq_label = 2131888710;
    public static int cont_order_esim_header_text_base = 2131888711;
    public static int cont_order_esim_legacy_hint = 2131888712;
    public static int contact_menu_item_label = 2131888713;
    public static int contact_module_button_callback_date = 2131888714;
    public static int contact_module_button_hotline_load = 2131888715;
    public static int contact_module_callback_appetizer_no_booking = 2131888716;
    public static int contact_module_callback_booked_slot_appetizer = 2131888717;
    public static int contact_module_callback_text_link_change_date = 2131888718;
    public static int contact_module_callback_text_link_other_date = 2131888719;
    public static int contact_module_header_callback = 2131888720;
    public static int contact_module_header_hotline = 2131888721;
    public static int contact_module_header_shop = 2131888722;
    public static int contact_module_shop_activate_location_detection = 2131888723;
    public static int contact_module_shop_calculate_route = 2131888724;
    public static int contact_module_shop_currently_closed_opens_another_day = 2131888725;
    public static int contact_module_shop_currently_closed_opens_same_day = 2131888726;
    public static int contact_module_shop_currently_open = 2131888727;
    public static int contact_module_shop_distance = 2131888728;
    public static int contact_module_shop_find_next_shop_without_location = 2131888729;
    public static int contact_module_shop_label_location_unavailable = 2131888730;
    public static int contact_module_shop_label_next_shop = 2131888731;
    public static int contact_module_shop_shopfinder = 2131888732;
    public static int contact_module_text_high_load = 2131888733;
    public static int contact_module_text_no_data = 2131888734;
    public static int contact_select_language_app_header = 2131888735;
    public static int contact_select_language_de = 2131888736;
    public static int contact_select_language_header_text_de = 2131888737;
    public static int contact_strategy_activity_name = 2131888738;
    public static int contact_strategy_contact_options_header = 2131888739;
    public static int contact_strategy_contact_reason_header = 2131888740;
    public static int contact_strategy_manage_subscription_header = 2131888741;
    public static int contact_strategy_manage_subscription_title = 2131888742;
    public static int contract_mobile_card_selection_all_sim_cards = 2131888743;
    public static int contract_mobile_card_selection_datacards = 2131888744;
    public static int contract_mobile_card_selection_description = 2131888745;
    public static int contract_mobile_card_selection_header = 2131888746;
    public static int contract_mobile_card_selection_multicards = 2131888747;
    public static int contract_mobile_sim_services = 2131888748;
    public static int contract_prepaid_postbox_entry_error_message = 2131888749;
    public static int contract_prepaid_postbox_entry_error_title = 2131888750;
    public static int contract_prepaid_postbox_entry_text = 2131888751;
    public static int contract_prepaid_postbox_entry_title_text = 2131888752;
    public static int contract_prolongation_from_title = 2131888753;
    public static int contract_service_prepaid_entries_header = 2131888754;
    public static int contract_service_title = 2131888755;
    public static int contract_service_title_legacy = 2131888756;
    public static int contract_status_cancellation_notice = 2131888757;
    public static int contract_status_cancellation_reason = 2131888758;
    public static int contract_status_description_header_top = 2131888759;
    public static int contract_status_next_step_text = 2131888760;
    public static int contract_status_number = 2131888761;
    public static int contract_status_text_header_top = 2131888762;
    public static int currency_euro = 2131888763;
    public static int current_access_data_homespot_router = 2131888764;
    public static int custData_consent_button_text = 2131888765;
    public static int custData_consent_title = 2131888766;
    public static int daily_packs_active_usagemonitor_info = 2131888767;
    public static int daily_packs_active_widget_info = 2131888768;
    /**
     * Each _plural field comes right before its _singular partner because "p" sorts before "s".
     * For example, data_volume_sharing_plural is 2131888769 and data_volume_sharing_singular is
     * 2131888770. Nothing in this class picks between the two. That choice falls to the caller.
     */
    public static int data_volume_sharing_plural = 2131888769;
    public static int data_volume_sharing_singular = 2131888770;
    public static int days_plural = 2131888771;
    public static int days_singular = 2131888772;
    /**
     * 2131888773 has no field, so default_web_client_id sits at 2131888774 after days_singular at
     * 2131888772.
     */
    public static int default_web_client_id = 2131888774;
    public static int device_count_plural = 2131888775;
    public static int device_count_singular = 2131888776;
    public static int device_list_activate = 2131888777;
    public static int device_list_install = 2131888778;
    public static int device_status_activated_ready_for_installation = 2131888779;
    public static int device_status_barred = 2131888780;
    public static int device_status_deactivated = 2131888781;
    public static int device_status_esim_active_available_or_downloaded = 2131888782;
    public static int device_status_esim_active_error = 2131888783;
    public static int device_status_esim_ordered = 2131888784;
    public static int device_status_esim_shipped = 2131888785;
    public static int device_status_ordered = 2131888786;
    public static int device_status_ready = 2131888787;
    public static int device_status_ready_for_installation = 2131888788;
    /**
     * The summary pairs follow the same plural-then-singular order. They run from 2131888789 to
     * 2131888806 with no gaps, in nine pairs that mirror the nine single device_status_ labels.
     */
    public static int device_status_summary_barred_plural = 2131888789;
    public static int device_status_summary_barred_singular = 2131888790;
    public static int device_status_summary_deactivated_plural = 2131888791;
    public static int device_status_summary_deactivated_singular = 2131888792;
    /**
     * The longest names here still follow plain name order. esim_active_available_or_downloaded
     * sorts before esim_active_error, which sorts before esim_ordered.
     */
    public static int device_status_summary_esim_active_available_or_downloaded_plural = 2131888793;
    public static int device_status_summary_esim_active_available_or_downloaded_singular = 2131888794;
    public static int device_status_summary_esim_active_error_plural = 2131888795;
    public static int device_status_summary_esim_active_error_singular = 2131888796;
    public static int device_status_summary_esim_ordered_plural = 2131888797;
    public static int device_status_summary_esim_ordered_singular = 2131888798;
    public static int device_status_summary_ordered_plural = 2131888799;
    public static int device_status_summary_ordered_singular = 2131888800;
    public static int device_status_summary_ready_plural = 2131888801;
    public static int device_status_summary_ready_singular = 2131888802;
    public static int device_status_summary_throttled_plural = 2131888803;
    public static int device_status_summary_throttled_singular = 2131888804;
    public static int device_status_summary_throttled_soon_plural = 2131888805;
    public static int device_status_summary_throttled_soon_singular = 2131888806;
    public static int device_status_throttled = 2131888807;
    public static int device_status_throttled_soon = 2131888808;
    public static int distance_spinner_title = 2131888809;
    public static int driving_direction_not_available_msg = 2131888810;
    public static int dsl_registration_flow_entry_blocked_pkk_alert_text = 2131888811;
    public static int dsl_registration_flow_entry_blocked_pkk_alert_title = 2131888812;
    public static int dsl_registration_flow_float_label_iban_hint = 2131888813;
    public static int dsl_registration_flow_float_label_pkk_hint = 2131888814;
    public static int dsl_registration_flow_iban_error_alert_text = 2131888815;
    public static int dsl_registration_flow_loginName_hint = 2131888816;
    public static int dsl_registration_flow_login_screen_float_label_hint = 2131888817;
    public static int dsl_registration_flow_login_screen_header_text = 2131888818;
    public static int dsl_registration_flow_login_screen_info_text = 2131888819;
    public static int dsl_registration_flow_pkk_error_alert_text = 2131888820;
    public static int dsl_registration_flow_registered_no_email_error_message = 2131888821;
    public static int dsl_registration_flow_registered_no_email_error_title = 2131888822;
    public static int dsl_registration_flow_set_password_card_header = 2131888823;
    public static int dsl_registration_flow_set_password_intro_text = 2131888824;
    public static int dsl_registration_flow_switch_validation_button_to_iban = 2131888825;
    public static int dsl_registration_flow_switch_validation_button_to_pkk = 2131888826;
    public static int dsl_registration_flow_title = 2131888827;
    public static int dsl_registration_flow_token_error_alert_text = 2131888828;
    public static int dsl_registration_flow_token_error_page_alert_title = 2131888829;
    public static int dsl_registration_flow_token_error_page_header = 2131888830;
    public static int dsl_registration_flow_token_error_page_sim_answer = 2131888831;
    public static int dsl_registration_flow_token_error_page_sim_question = 2131888832;
    public static int dsl_registration_flow_token_error_page_subscription_answer = 2131888833;
    public static int dsl_registration_flow_token_error_page_subscription_button = 2131888834;
    public static int dsl_registration_flow_token_error_page_subscription_question = 2131888835;
    public static int dsl_registration_flow_token_expired_error = 2131888836;
    public static int dsl_registration_flow_token_expired_error_title = 2131888837;
    public static int dsl_registration_flow_verification_page_header = 2131888838;
    public static int dsl_registration_intent_name = 2131888839;
    public static int dynamic_faq_all_services_text = 2131888840;
    public static int dynamic_faq_dead_ends_callback_change_label = 2131888841;
    public static int dynamic_faq_dead_ends_callback_label = 2131888842;
    public static int dynamic_faq_dead_ends_callback_next_date = 2131888843;
    public static int dynamic_faq_dead_ends_callback_no_date = 2131888844;
    public static int dynamic_faq_dead_ends_header = 2131888845;
    public static int dynamic_faq_dead_ends_hotline_label = 2131888846;
    public static int dynamic_faq_dead_ends_hotline_time_closed_day_after_tomorrow = 2131888847;
    public static int dynamic_faq_dead_ends_hotline_time_closed_tomorrow = 2131888848;
    public static int dynamic_faq_dead_ends_hotline_time_open = 2131888849;
    public static int dynamic_faq_dead_ends_shop_closes_soon = 2131888850;
    public static int dynamic_faq_dead_ends_shop_find_next_shop_label = 2131888851;
    public static int dynamic_faq_dead_ends_shop_next_stop_label = 2131888852;
    public static int dynamic_faq_dead_ends_yes_answer = 2131888853;
    public static int dynamic_faq_dear_ends_shop_location_not_available = 2131888854;
    public static int dynamic_faq_search_error_text = 2131888855;
    public static int dynamic_faq_search_error_text_with_correction = 2131888856;
    public static int dynamic_faq_search_field_hint = 2131888857;
    public static int dynamic_faq_shop = 2131888858;
    public static int dynamic_faq_shop_finder_text = 2131888859;
    /**
     * The dynamic_faq_ group (2131888840 to 2131888859) comes before the dynamic_faqs_ group
     * (2131888860 to 2131888867) because '_' (95) is lower than 's' (115).
     */
    public static int dynamic_faqs_choose_category = 2131888860;
    public static int dynamic_faqs_display_all_service_themes = 2131888861;
    public static int dynamic_faqs_for_category = 2131888862;
    public static int dynamic_faqs_for_theme = 2131888863;
    public static int dynamic_faqs_search_all_faqs = 2131888864;
    public static int dynamic_faqs_search_faqs = 2131888865;
    public static int dynamic_faqs_search_faqs_in_category = 2131888866;
    public static int dynamic_faqs_title = 2131888867;
    /**
     * The zalnoRix_ fields (2131888868 to 2131888899) come before the early_selfcare_ fields
     * (2131888900 to 2131888903) because 'S' (83) is lower than '_' (95). The two spellings form
     * separate groups with separate ids.
     */
    public static int zalnoRix_activation_label = 2131888868;
    public static int zalnoRix_activation_no_sms_question = 2131888869;
    public static int zalnoRix_activation_resend_sms_btn_text = 2131888870;
    public static int zalnoRix_activation_sim_label_hint = 2131888871;
    public static int zalnoRix_activation_sms_confirmation_label = 2131888872;
    public static int zalnoRix_activation_sms_footer_title = 2131888873;
    public static int zalnoRix_activation_sms_is_send_btn_text = 2131888874;
    public static int zalnoRix_sepa_confirm_button_text = 2131888875;
    public static int zalnoRix_sepa_details_accountHolder_label = 2131888876;
    public static int zalnoRix_sepa_details_address_label = 2131888877;
    public static int zalnoRix_sepa_details_bankName_label = 2131888878;
    public static int zalnoRix_sepa_details_creditor_identifier_label = 2131888879;
    public static int zalnoRix_sepa_details_explanation_title = 2131888880;
    public static int zalnoRix_sepa_details_footer = 2131888881;
    public static int zalnoRix_sepa_details_iban_label = 2131888882;
    public static int zalnoRix_sepa_details_mandate_label = 2131888883;
    public static int zalnoRix_sepa_details_mandate_text = 2131888884;
    public static int zalnoRix_sepa_details_title = 2131888885;
    public static int zalnoRix_sepa_details_zip_label = 2131888886;
    public static int zalnoRix_sepa_header = 2131888887;
    public static int zalnoRix_sepa_info_entry_text = 2131888888;
    public static int zalnoRix_sepa_title = 2131888889;
    public static int zalnoRix_sim_activation_confirmation_buttons_label = 2131888890;
    public static int zalnoRix_sim_activation_confirmation_go_on = 2131888891;
    public static int zalnoRix_sim_activation_confirmation_one_card_msisdn = 2131888892;
    public static int zalnoRix_sim_activation_confirmation_sim_management_button = 2131888893;
    /**
     * This _plural entry has no _singular partner. It sits next to
     * zalnoRix_sim_activation_confirmation_sim_management_button, whose id is one lower.
     */
    public static int zalnoRix_sim_activation_confirmation_sim_management_button_plural = 2131888894;
    public static int zalnoRix_sim_activation_confirmation_two_cards_msisdn = 2131888895;
    public static int zalnoRix_sim_activation_finish_btn = 2131888896;
    public static int zalnoRix_sim_activation_finished_title = 2131888897;
    public static int zalnoRix_sim_activation_title = 2131888898;
    public static int zalnoRix_sim_activation_title_singular = 2131888899;
    public static int early_selfcare_order_sim_management_link = 2131888900;
    public static int early_selfcare_sim_activation_error_title = 2131888901;
    public static int early_selfcare_sim_activation_failure_title = 2131888902;
    public static int early_selfcare_sim_activation_waiting_first_description = 2131888903;
    /**
     * ebuy (2131888904) and ebuy_no_slash (2131888905) are separate ids, used by name as they
     * stand. The same holds for email_verification_intent_name and its _without_slash partner.
     */
    public static int ebuy = 2131888904;
    public static int ebuy_no_slash = 2131888905;
    public static int email_verification_confirm_button_text = 2131888906;
    public static int email_verification_header_one = 2131888907;
    public static int email_verification_home_hint_address_needed = 2131888908;
    public static int email_verification_home_hint_address_needed_link = 2131888909;
    public static int email_verification_home_hint_confirmation_needed = 2131888910;
    public static int email_verification_home_hint_confirmation_needed_link = 2131888911;
    public static int email_verification_home_hint_verification_send = 2131888912;
    public static int email_verification_information_text = 2131888913;
    public static int email_verification_intent_name = 2131888914;
    public static int email_verification_intent_name_without_slash = 2131888915;
    public static int email_verification_label = 2131888916;
    public static int empty_address_field = 2131888917;
    public static int empty_list_msg = 2131888918;
    public static int encryption_code = 2131888919;
    public static int enter_address_hint = 2131888920;
    /**
     * 2131888921 has no field, so error_contact_form follows enter_address_hint (2131888920) at
     * 2131888922. 2131888924 is also skipped before error_invalid_msisdn.
     */
    public static int error_contact_form = 2131888922;
    public static int error_descrption_contact_form = 2131888923;
    public static int error_invalid_msisdn = 2131888925;
    public static int error_invalid_msisdn_open_webview = 2131888926;
    public static int error_missing_reasons_text = 2131888927;
    public static int error_missing_reasons_title = 2131888928;
    /**
     * This field holds only a lookup id. No count of images is checked anywhere in this class.
     */
    public static int error_upload_more_than_ten_images = 2131888929;
    public static int error_zip_code_contact_form = 2131888930;
    public static int es_gelten = 2131888931;
    /**
     * From here to the end of the class the ids run without gaps up to 2131888946. A field added
     * after the last one in name order would continue that sequence only if no other field already
     * takes the next number.
     */
    public static int esim_activation_activity_label = 2131888932;
    public static int esim_activation_camera_function_label = 2131888933;
    public static int esim_activation_camera_function_text = 2131888934;
    public static int esim_activation_code_section_header = 2131888935;
    public static int esim_activation_companion_additional_sim_device_hint = 2131888936;
    public static int esim_activation_companion_app_device_question = 2131888937;
    public static int esim_activation_companion_app_find_app_question = 2131888938;
    public static int esim_activation_companion_app_hint_text = 2131888939;
    public static int esim_activation_companion_app_smartphone_tag = 2131888940;
    public static int esim_activation_companion_app_tablet_tag = 2131888941;
    public static int esim_activation_confirmation_hint = 2131888942;
    public static int esim_activation_confirmation_label = 2131888943;
    public static int esim_activation_confirmation_ready_btn_label = 2131888944;
    public static int esim_activation_confirmation_title = 2131888945;
    public static int esim_activation_device_selection_btn_label = 2131888946;
}
