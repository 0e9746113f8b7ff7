package quadalia.myo2;

import app.resources.LayoutIds;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

// Maps the generated binding layout tags to their layout resource ids.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray maps int keys to int values in sorted parallel arrays with binary-search
   * lookup, so neither keys nor values are boxed. The starting capacity of 388 matches the number
   * of tags that LayoutIdMap fills below. Being static final fixes only the reference; the
   * contents stay mutable.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(388);

  /**
   * The tag table lives in a nested class, so it is built only when LayoutIdMap is first used, not
   * when DataBinderMapperImpl loads. Being abstract, it cannot be instantiated; everything in it
   * is reached through the class.
   */
  public abstract static class LayoutIdMap {
    /**
     * 388 is the exact entry count. HashMap rehashes once its size passes capacity times the load
     * factor, which defaults to 0.75. A map that never rehashes would need a capacity above 388 /
     * 0.75 ≈ 518, so this one may still resize once while the static block fills it. Lookups
     * compare whole strings exactly and are case-sensitive. get returns null for a tag that is not
     * listed, and unboxing that null to int throws NullPointerException. In this class the map is
     * written only in the static initializer. The JVM finishes class initialization before any
     * other thread can read the field, so later concurrent reads see every entry. HashMap is
     * unsynchronized, so a put made after initialization carries no such guarantee.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(388);

    static {
      // Each entry pairs the tag "layout/<name>_0" with LayoutIds.<name>, and the int resource id
      // is autoboxed to Integer. When a layout is added or renamed, change both halves together.
      // The compiler checks only the constant, not the string, so editing just the tag still
      // builds, and lookups with the old tag then return null. The trailing "_0" is part of the
      // key and must appear in every lookup. Entries run in ascending tag order, but HashMap
      // ignores insertion order, so the order only helps reading. A repeated tag would silently
      // replace the earlier value, because put overwrites.
      layoutIds.put("layout/activity_high_bill_web_view_status_0", LayoutIds.activity_high_bill_web_view_status);
      layoutIds.put("layout/contract_list_fragment_0", LayoutIds.contract_list_fragment);
      layoutIds.put("layout/edit_contract_fragment_0", LayoutIds.edit_contract_fragment);
      layoutIds.put("layout/edit_contracts_activity_0", LayoutIds.edit_contracts_activity);
      layoutIds.put("layout/eecc_item_list_0", LayoutIds.eecc_item_list);
      layoutIds.put("layout/fragment_clip_no_screening_0", LayoutIds.fragment_clip_no_screening);
      layoutIds.put("layout/help_price_tariff_archive_layout_0", LayoutIds.help_price_tariff_archive_layout);
      layoutIds.put("layout/list_item_contract_0", LayoutIds.list_item_contract);
      layoutIds.put("layout/mobile_usage_billcap_fragment_0", LayoutIds.mobile_usage_billcap_fragment);
      // This tag is spelled "o2_theme" with an underscore, while the tags that follow use
      // "o2theme". The underscore sorts before "t", which places this entry ahead of that block.
      // Lookups must use this exact spelling.
      layoutIds.put("layout/o2_theme_shopfinder_webbridge_0", LayoutIds.o2_theme_shopfinder_webbridge);
      // The "o2theme_aaa_" tags sort to the head of the o2theme block. Like every other key here,
      // each one needs its own entry and its own LayoutIds constant.
      layoutIds.put("layout/o2theme_aaa_debug_bottom_sheet_dialog_0", LayoutIds.o2theme_aaa_debug_bottom_sheet_dialog);
      layoutIds.put("layout/o2theme_aaa_debug_feature_manager_0", LayoutIds.o2theme_aaa_debug_feature_manager);
      layoutIds.put("layout/o2theme_aaa_debug_feature_manager_feature_0", LayoutIds.o2theme_aaa_debug_feature_manager_feature);
      layoutIds.put("layout/o2theme_aaa_debug_feature_manager_feature_state_0", LayoutIds.o2theme_aaa_debug_feature_manager_feature_state);
      layoutIds.put("layout/o2theme_aaa_debug_webview_0", LayoutIds.o2theme_aaa_debug_webview);
      layoutIds.put("layout/o2theme_activation_order_delivery_documents_0", LayoutIds.o2theme_activation_order_delivery_documents);
      layoutIds.put("layout/o2theme_activation_order_delivery_documents_entry_0", LayoutIds.o2theme_activation_order_delivery_documents_entry);
      layoutIds.put("layout/o2theme_activation_order_delivery_documents_logistics_center_0", LayoutIds.o2theme_activation_order_delivery_documents_logistics_center);
      layoutIds.put("layout/o2theme_activation_order_details_0", LayoutIds.o2theme_activation_order_details);
      layoutIds.put("layout/o2theme_activation_order_details_with_invoice_and_shipping_address_0", LayoutIds.o2theme_activation_order_details_with_invoice_and_shipping_address);
      layoutIds.put("layout/o2theme_activity_base_layout_with_alert_container_0", LayoutIds.o2theme_activity_base_layout_with_alert_container);
      layoutIds.put("layout/o2theme_add_device_0", LayoutIds.o2theme_add_device);
      layoutIds.put("layout/o2theme_add_device_confirmation_0", LayoutIds.o2theme_add_device_confirmation);
      layoutIds.put("layout/o2theme_add_device_device_type_0", LayoutIds.o2theme_add_device_device_type);
      layoutIds.put("layout/o2theme_add_device_device_type_item_0", LayoutIds.o2theme_add_device_device_type_item);
      layoutIds.put("layout/o2theme_add_device_divider_0", LayoutIds.o2theme_add_device_divider);
      layoutIds.put("layout/o2theme_add_device_legal_text_0", LayoutIds.o2theme_add_device_legal_text);
      layoutIds.put("layout/o2theme_add_device_legal_text_element_0", LayoutIds.o2theme_add_device_legal_text_element);
      layoutIds.put("layout/o2theme_add_device_lower_tab_0", LayoutIds.o2theme_add_device_lower_tab);
      layoutIds.put("layout/o2theme_add_device_my_data_0", LayoutIds.o2theme_add_device_my_data);
      layoutIds.put("layout/o2theme_add_device_my_data_legal_0", LayoutIds.o2theme_add_device_my_data_legal);
      layoutIds.put("layout/o2theme_add_device_my_data_schufa_text_0", LayoutIds.o2theme_add_device_my_data_schufa_text);
      layoutIds.put("layout/o2theme_add_device_my_data_withdrawal_0", LayoutIds.o2theme_add_device_my_data_withdrawal);
      layoutIds.put("layout/o2theme_add_device_shopping_card_section_0", LayoutIds.o2theme_add_device_shopping_card_section);
      layoutIds.put("layout/o2theme_add_device_shopping_cart_0", LayoutIds.o2theme_add_device_shopping_cart);
      layoutIds.put("layout/o2theme_add_device_shopping_cart_item_0", LayoutIds.o2theme_add_device_shopping_cart_item);
      layoutIds.put("layout/o2theme_add_device_sim_card_0", LayoutIds.o2theme_add_device_sim_card);
      layoutIds.put("layout/o2theme_add_device_sim_type_0", LayoutIds.o2theme_add_device_sim_type);
      layoutIds.put("layout/o2theme_add_device_udo_pack_0", LayoutIds.o2theme_add_device_udo_pack);
      layoutIds.put("layout/o2theme_add_device_udo_pack_section_0", LayoutIds.o2theme_add_device_udo_pack_section);
      layoutIds.put("layout/o2theme_additional_sim_order_0", LayoutIds.o2theme_additional_sim_order);
      layoutIds.put("layout/o2theme_additional_sim_order_confirmation_0", LayoutIds.o2theme_additional_sim_order_confirmation);
      layoutIds.put("layout/o2theme_additional_sim_order_legal_cloud_0", LayoutIds.o2theme_additional_sim_order_legal_cloud);
      layoutIds.put("layout/o2theme_additional_sim_order_shopping_cart_0", LayoutIds.o2theme_additional_sim_order_shopping_cart);
      layoutIds.put("layout/o2theme_additional_sim_order_shopping_cart_item_0", LayoutIds.o2theme_additional_sim_order_shopping_cart_item);
      layoutIds.put("layout/o2theme_additional_sim_order_shopping_cart_tariff_item_0", LayoutIds.o2theme_additional_sim_order_shopping_cart_tariff_item);
      layoutIds.put("layout/o2theme_additional_sim_order_technology_0", LayoutIds.o2theme_additional_sim_order_technology);
      layoutIds.put("layout/o2theme_address_section_0", LayoutIds.o2theme_address_section);
      layoutIds.put("layout/o2theme_banner_fragment_0", LayoutIds.o2theme_banner_fragment);
      layoutIds.put("layout/o2theme_banner_item_0", LayoutIds.o2theme_banner_item);
      layoutIds.put("layout/o2theme_banner_mo2_fragment_0", LayoutIds.o2theme_banner_mo2_fragment);
      layoutIds.put("layout/o2theme_banner_mo2_item_0", LayoutIds.o2theme_banner_mo2_item);
      layoutIds.put("layout/o2theme_benefits_webbridge_0", LayoutIds.o2theme_benefits_webbridge);
      layoutIds.put("layout/o2theme_bill_0", LayoutIds.o2theme_bill);
      layoutIds.put("layout/o2theme_billing_0", LayoutIds.o2theme_billing);
      layoutIds.put("layout/o2theme_billingplan_summary_0", LayoutIds.o2theme_billingplan_summary);
      layoutIds.put("layout/o2theme_bindable_bulletpoints_checked_0", LayoutIds.o2theme_bindable_bulletpoints_checked);
      layoutIds.put("layout/o2theme_booking_activity_0", LayoutIds.o2theme_booking_activity);
      layoutIds.put("layout/o2theme_bottom_banner_0", LayoutIds.o2theme_bottom_banner);
      layoutIds.put("layout/o2theme_card_activation_0", LayoutIds.o2theme_card_activation);
      layoutIds.put("layout/o2theme_card_activation_activating_0", LayoutIds.o2theme_card_activation_activating);
      layoutIds.put("layout/o2theme_card_activation_success_0", LayoutIds.o2theme_card_activation_success);
      layoutIds.put("layout/o2theme_change_email_confirmation_0", LayoutIds.o2theme_change_email_confirmation);
      layoutIds.put("layout/o2theme_change_email_fragment_0", LayoutIds.o2theme_change_email_fragment);
      layoutIds.put("layout/o2theme_change_email_success_0", LayoutIds.o2theme_change_email_success);
      layoutIds.put("layout/o2theme_change_email_validate_0", LayoutIds.o2theme_change_email_validate);
      layoutIds.put("layout/o2theme_clip_no_screening_activity_0", LayoutIds.o2theme_clip_no_screening_activity);
      layoutIds.put("layout/o2theme_clip_no_screening_time_selection_0", LayoutIds.o2theme_clip_no_screening_time_selection);
      layoutIds.put("layout/o2theme_common_footnote_bindable_0", LayoutIds.o2theme_common_footnote_bindable);
      layoutIds.put("layout/o2theme_common_footnote_bindable_small_0", LayoutIds.o2theme_common_footnote_bindable_small);
      layoutIds.put("layout/o2theme_common_footnote_bindable_with_header_0", LayoutIds.o2theme_common_footnote_bindable_with_header);
      layoutIds.put("layout/o2theme_common_footnote_centered_bindable_0", LayoutIds.o2theme_common_footnote_centered_bindable);
      layoutIds.put("layout/o2theme_coms_webbridge_browser_0", LayoutIds.o2theme_coms_webbridge_browser);
      layoutIds.put("layout/o2theme_confirmation_detail_template_0", LayoutIds.o2theme_confirmation_detail_template);
      layoutIds.put("layout/o2theme_confirmation_detail_template_with_title_0", LayoutIds.o2theme_confirmation_detail_template_with_title);
      layoutIds.put("layout/o2theme_consent_settings_0", LayoutIds.o2theme_consent_settings);
      layoutIds.put("layout/o2theme_consent_settings_editor_0", LayoutIds.o2theme_consent_settings_editor);
      layoutIds.put("layout/o2theme_consent_settings_editor_feature_0", LayoutIds.o2theme_consent_settings_editor_feature);
      layoutIds.put("layout/o2theme_consent_settings_editor_item_0", LayoutIds.o2theme_consent_settings_editor_item);
      layoutIds.put("layout/o2theme_consent_settings_feature_0", LayoutIds.o2theme_consent_settings_feature);
      layoutIds.put("layout/o2theme_consent_settings_group_0", LayoutIds.o2theme_consent_settings_group);
      layoutIds.put("layout/o2theme_consent_settings_item_0", LayoutIds.o2theme_consent_settings_item);
      layoutIds.put("layout/o2theme_contact_call_hotline_foreign_fragment_0", LayoutIds.o2theme_contact_call_hotline_foreign_fragment);
      layoutIds.put("layout/o2theme_contact_form_file_upload_0", LayoutIds.o2theme_contact_form_file_upload);
      layoutIds.put("layout/o2theme_contact_form_fragment_0", LayoutIds.o2theme_contact_form_fragment);
      layoutIds.put("layout/o2theme_contact_form_sim_selection_0", LayoutIds.o2theme_contact_form_sim_selection);
      layoutIds.put("layout/o2theme_contact_select_language_entry_0", LayoutIds.o2theme_contact_select_language_entry);
      layoutIds.put("layout/o2theme_contact_select_language_fragment_0", LayoutIds.o2theme_contact_select_language_fragment);
      layoutIds.put("layout/o2theme_contact_strategy_activity_0", LayoutIds.o2theme_contact_strategy_activity);
      layoutIds.put("layout/o2theme_contact_strategy_manage_subscription_0", LayoutIds.o2theme_contact_strategy_manage_subscription);
      layoutIds.put("layout/o2theme_contact_strategy_manage_subscription_entry_0", LayoutIds.o2theme_contact_strategy_manage_subscription_entry);
      layoutIds.put("layout/o2theme_contact_strategy_module_callback_0", LayoutIds.o2theme_contact_strategy_module_callback);
      layoutIds.put("layout/o2theme_contact_strategy_module_holder_0", LayoutIds.o2theme_contact_strategy_module_holder);
      layoutIds.put("layout/o2theme_contact_strategy_module_hotline_0", LayoutIds.o2theme_contact_strategy_module_hotline);
      layoutIds.put("layout/o2theme_contact_strategy_module_shop_0", LayoutIds.o2theme_contact_strategy_module_shop);
      layoutIds.put("layout/o2theme_contact_strategy_options_fragment_0", LayoutIds.o2theme_contact_strategy_options_fragment);
      layoutIds.put("layout/o2theme_contact_strategy_reason_fragment_0", LayoutIds.o2theme_contact_strategy_reason_fragment);
      layoutIds.put("layout/o2theme_contact_strategy_reason_fragment_category_entry_0", LayoutIds.o2theme_contact_strategy_reason_fragment_category_entry);
      layoutIds.put("layout/o2theme_contract_0", LayoutIds.o2theme_contract);
      layoutIds.put("layout/o2theme_contract_container_0", LayoutIds.o2theme_contract_container);
      layoutIds.put("layout/o2theme_contract_dsl_address_link_0", LayoutIds.o2theme_contract_dsl_address_link);
      layoutIds.put("layout/o2theme_contract_dsl_services_0", LayoutIds.o2theme_contract_dsl_services);
      layoutIds.put("layout/o2theme_contract_dsl_services_entry_0", LayoutIds.o2theme_contract_dsl_services_entry);
      layoutIds.put("layout/o2theme_contract_mobile_dynamic_0", LayoutIds.o2theme_contract_mobile_dynamic);
      layoutIds.put("layout/o2theme_contract_mobile_pack_item_0", LayoutIds.o2theme_contract_mobile_pack_item);
      layoutIds.put("layout/o2theme_contract_mobile_pack_offer_tracking_0", LayoutIds.o2theme_contract_mobile_pack_offer_tracking);
      layoutIds.put("layout/o2theme_contract_mobile_selection_item_0", LayoutIds.o2theme_contract_mobile_selection_item);
      layoutIds.put("layout/o2theme_contract_prolongation_activity_0", LayoutIds.o2theme_contract_prolongation_activity);
      layoutIds.put("layout/o2theme_contract_strategy_options_just_for_hotline_bestell_0", LayoutIds.o2theme_contract_strategy_options_just_for_hotline_bestell);
      layoutIds.put("layout/o2theme_contract_termination_activity_0", LayoutIds.o2theme_contract_termination_activity);
      layoutIds.put("layout/o2theme_contract_termination_fragment_0", LayoutIds.o2theme_contract_termination_fragment);
      layoutIds.put("layout/o2theme_current_tariff_contract_status_fragment_0", LayoutIds.o2theme_current_tariff_contract_status_fragment);
      layoutIds.put("layout/o2theme_dynamic_faq_0", LayoutIds.o2theme_dynamic_faq);
      layoutIds.put("layout/o2theme_dynamic_faq_dead_ends_buttons_0", LayoutIds.o2theme_dynamic_faq_dead_ends_buttons);
      layoutIds.put("layout/o2theme_dynamic_faq_dead_ends_contact_module_holder_0", LayoutIds.o2theme_dynamic_faq_dead_ends_contact_module_holder);
      layoutIds.put("layout/o2theme_dynamic_faq_dead_ends_contact_modules_0", LayoutIds.o2theme_dynamic_faq_dead_ends_contact_modules);
      layoutIds.put("layout/o2theme_dynamic_faq_dead_ends_module_callback_0", LayoutIds.o2theme_dynamic_faq_dead_ends_module_callback);
      layoutIds.put("layout/o2theme_dynamic_faq_dead_ends_module_contact_form_0", LayoutIds.o2theme_dynamic_faq_dead_ends_module_contact_form);
      layoutIds.put("layout/o2theme_dynamic_faq_dead_ends_module_hotline_0", LayoutIds.o2theme_dynamic_faq_dead_ends_module_hotline);
      layoutIds.put("layout/o2theme_dynamic_faq_dead_ends_module_shop_0", LayoutIds.o2theme_dynamic_faq_dead_ends_module_shop);
      layoutIds.put("layout/o2theme_dynamic_faq_detail_0", LayoutIds.o2theme_dynamic_faq_detail);
      layoutIds.put("layout/o2theme_dynamic_faq_error_list_item_0", LayoutIds.o2theme_dynamic_faq_error_list_item);
      layoutIds.put("layout/o2theme_dynamic_faq_list_0", LayoutIds.o2theme_dynamic_faq_list);
      layoutIds.put("layout/o2theme_dynamic_faq_list_item_0", LayoutIds.o2theme_dynamic_faq_list_item);
      layoutIds.put("layout/o2theme_early_selfcare_activation_0", LayoutIds.o2theme_early_selfcare_activation);
      layoutIds.put("layout/o2theme_early_selfcare_activation_confirmation_0", LayoutIds.o2theme_early_selfcare_activation_confirmation);
      layoutIds.put("layout/o2theme_early_selfcare_activation_entry_0", LayoutIds.o2theme_early_selfcare_activation_entry);
      layoutIds.put("layout/o2theme_early_selfcare_activation_error_0", LayoutIds.o2theme_early_selfcare_activation_error);
      layoutIds.put("layout/o2theme_early_selfcare_activation_label_0", LayoutIds.o2theme_early_selfcare_activation_label);
      layoutIds.put("layout/o2theme_early_selfcare_activation_sms_0", LayoutIds.o2theme_early_selfcare_activation_sms);
      layoutIds.put("layout/o2theme_early_selfcare_activation_two_cards_0", LayoutIds.o2theme_early_selfcare_activation_two_cards);
      layoutIds.put("layout/o2theme_early_selfcare_activation_waiting_0", LayoutIds.o2theme_early_selfcare_activation_waiting);
      layoutIds.put("layout/o2theme_early_selfcare_sepa_confirm_0", LayoutIds.o2theme_early_selfcare_sepa_confirm);
      layoutIds.put("layout/o2theme_early_selfcare_sepa_details_0", LayoutIds.o2theme_early_selfcare_sepa_details);
      layoutIds.put("layout/o2theme_early_selfcare_simple_horizontal_two_string_layout_0", LayoutIds.o2theme_early_selfcare_simple_horizontal_two_string_layout);
      layoutIds.put("layout/o2theme_early_selfcare_simple_two_string_layout_0", LayoutIds.o2theme_early_selfcare_simple_two_string_layout);
      layoutIds.put("layout/o2theme_eecc_contact_email_0", LayoutIds.o2theme_eecc_contact_email);
      layoutIds.put("layout/o2theme_eecc_prepaid_postbox_layout_0", LayoutIds.o2theme_eecc_prepaid_postbox_layout);
      layoutIds.put("layout/o2theme_email_registration_activity_0", LayoutIds.o2theme_email_registration_activity);
      layoutIds.put("layout/o2theme_email_registration_benefits_email_login_0", LayoutIds.o2theme_email_registration_benefits_email_login);
      layoutIds.put("layout/o2theme_email_registration_confirm_0", LayoutIds.o2theme_email_registration_confirm);
      layoutIds.put("layout/o2theme_email_registration_dsl_entry_0", LayoutIds.o2theme_email_registration_dsl_entry);
      layoutIds.put("layout/o2theme_email_registration_dsl_login_screen_0", LayoutIds.o2theme_email_registration_dsl_login_screen);
      layoutIds.put("layout/o2theme_email_registration_dsl_token_expired_0", LayoutIds.o2theme_email_registration_dsl_token_expired);
      layoutIds.put("layout/o2theme_email_registration_entry_0", LayoutIds.o2theme_email_registration_entry);
      layoutIds.put("layout/o2theme_email_registration_otp_input_0", LayoutIds.o2theme_email_registration_otp_input);
      layoutIds.put("layout/o2theme_email_registration_otp_msisdn_chooser_0", LayoutIds.o2theme_email_registration_otp_msisdn_chooser);
      layoutIds.put("layout/o2theme_email_registration_otp_msisdn_chooser_item_0", LayoutIds.o2theme_email_registration_otp_msisdn_chooser_item);
      layoutIds.put("layout/o2theme_email_registration_password_0", LayoutIds.o2theme_email_registration_password);
      layoutIds.put("layout/o2theme_email_registration_verified_0", LayoutIds.o2theme_email_registration_verified);
      layoutIds.put("layout/o2theme_email_verification_0", LayoutIds.o2theme_email_verification);
      layoutIds.put("layout/o2theme_esim_activation_0", LayoutIds.o2theme_esim_activation);
      layoutIds.put("layout/o2theme_esim_activation_camera_function_0", LayoutIds.o2theme_esim_activation_camera_function);
      layoutIds.put("layout/o2theme_esim_activation_companion_app_0", LayoutIds.o2theme_esim_activation_companion_app);
      layoutIds.put("layout/o2theme_esim_activation_confirmation_0", LayoutIds.o2theme_esim_activation_confirmation);
      layoutIds.put("layout/o2theme_esim_activation_device_selection_0", LayoutIds.o2theme_esim_activation_device_selection);
      layoutIds.put("layout/o2theme_esim_activation_final_activation_0", LayoutIds.o2theme_esim_activation_final_activation);
      layoutIds.put("layout/o2theme_esim_activation_find_app_0", LayoutIds.o2theme_esim_activation_find_app);
      layoutIds.put("layout/o2theme_esim_activation_for_apple_0", LayoutIds.o2theme_esim_activation_for_apple);
      layoutIds.put("layout/o2theme_esim_activation_profile_install_0", LayoutIds.o2theme_esim_activation_profile_install);
      layoutIds.put("layout/o2theme_esim_activation_qr_hint_item_0", LayoutIds.o2theme_esim_activation_qr_hint_item);
      layoutIds.put("layout/o2theme_esim_activation_qr_profile_0", LayoutIds.o2theme_esim_activation_qr_profile);
      layoutIds.put("layout/o2theme_esim_installation_choose_number_0", LayoutIds.o2theme_esim_installation_choose_number);
      layoutIds.put("layout/o2theme_esim_installation_choose_number_item_0", LayoutIds.o2theme_esim_installation_choose_number_item);
      layoutIds.put("layout/o2theme_esim_legal_cloud_0", LayoutIds.o2theme_esim_legal_cloud);
      layoutIds.put("layout/o2theme_esim_order_basket_0", LayoutIds.o2theme_esim_order_basket);
      layoutIds.put("layout/o2theme_esim_order_basket_section_0", LayoutIds.o2theme_esim_order_basket_section);
      layoutIds.put("layout/o2theme_esim_order_confirmation_0", LayoutIds.o2theme_esim_order_confirmation);
      layoutIds.put("layout/o2theme_esim_order_lower_tab_0", LayoutIds.o2theme_esim_order_lower_tab);
      layoutIds.put("layout/o2theme_esim_order_sim_0", LayoutIds.o2theme_esim_order_sim);
      layoutIds.put("layout/o2theme_esim_order_sim_chooser_0", LayoutIds.o2theme_esim_order_sim_chooser);
      layoutIds.put("layout/o2theme_esim_order_sim_iccid_chooser_item_0", LayoutIds.o2theme_esim_order_sim_iccid_chooser_item);
      layoutIds.put("layout/o2theme_esim_order_sim_udp_chooser_item_0", LayoutIds.o2theme_esim_order_sim_udp_chooser_item);
      layoutIds.put("layout/o2theme_esim_pin_puk_0", LayoutIds.o2theme_esim_pin_puk);
      layoutIds.put("layout/o2theme_esim_profile_0", LayoutIds.o2theme_esim_profile);
      layoutIds.put("layout/o2theme_esim_profile_error_0", LayoutIds.o2theme_esim_profile_error);
      layoutIds.put("layout/o2theme_esim_separated_activation_actvity_0", LayoutIds.o2theme_esim_separated_activation_actvity);
      layoutIds.put("layout/o2theme_esim_separated_activation_confirmation_fragment_0", LayoutIds.o2theme_esim_separated_activation_confirmation_fragment);
      layoutIds.put("layout/o2theme_esim_separated_activation_sim_activation_fragment_0", LayoutIds.o2theme_esim_separated_activation_sim_activation_fragment);
      layoutIds.put("layout/o2theme_feedback_0", LayoutIds.o2theme_feedback);
      layoutIds.put("layout/o2theme_feedback_details_0", LayoutIds.o2theme_feedback_details);
      layoutIds.put("layout/o2theme_feedback_entry_0", LayoutIds.o2theme_feedback_entry);
      layoutIds.put("layout/o2theme_feedback_message_0", LayoutIds.o2theme_feedback_message);
      layoutIds.put("layout/o2theme_feedback_message_feedback_type_0", LayoutIds.o2theme_feedback_message_feedback_type);
      layoutIds.put("layout/o2theme_forgotten_password_0", LayoutIds.o2theme_forgotten_password);
      layoutIds.put("layout/o2theme_forgotten_password_authentication_field_0", LayoutIds.o2theme_forgotten_password_authentication_field);
      layoutIds.put("layout/o2theme_forgotten_password_check_login_name_0", LayoutIds.o2theme_forgotten_password_check_login_name);
      layoutIds.put("layout/o2theme_forgotten_password_password_reset_type_0", LayoutIds.o2theme_forgotten_password_password_reset_type);
      layoutIds.put("layout/o2theme_forgotten_password_password_reset_type_item_0", LayoutIds.o2theme_forgotten_password_password_reset_type_item);
      layoutIds.put("layout/o2theme_forgotten_password_reset_password_layout_0", LayoutIds.o2theme_forgotten_password_reset_password_layout);
      layoutIds.put("layout/o2theme_generic_bottom_sheet_basket_0", LayoutIds.o2theme_generic_bottom_sheet_basket);
      layoutIds.put("layout/o2theme_generic_legal_cloud_0", LayoutIds.o2theme_generic_legal_cloud);
      layoutIds.put("layout/o2theme_help_archive_activity_layout_0", LayoutIds.o2theme_help_archive_activity_layout);
      // "o2theme_home" and "o2theme_home_prepaid" are separate keys. Matching is by whole string
      // only, so a lookup never falls back from one tag to a shorter or longer one.
      layoutIds.put("layout/o2theme_home_0", LayoutIds.o2theme_home);
      layoutIds.put("layout/o2theme_home_prepaid_0", LayoutIds.o2theme_home_prepaid);
      layoutIds.put("layout/o2theme_hotline_bestell_0", LayoutIds.o2theme_hotline_bestell);
      layoutIds.put("layout/o2theme_hotline_call_0", LayoutIds.o2theme_hotline_call);
      layoutIds.put("layout/o2theme_hotline_call_activity_0", LayoutIds.o2theme_hotline_call_activity);
      layoutIds.put("layout/o2theme_hotline_info_0", LayoutIds.o2theme_hotline_info);
      layoutIds.put("layout/o2theme_hotline_load_0", LayoutIds.o2theme_hotline_load);
      layoutIds.put("layout/o2theme_hotline_load_day_0", LayoutIds.o2theme_hotline_load_day);
      layoutIds.put("layout/o2theme_hotline_select_number_entry_0", LayoutIds.o2theme_hotline_select_number_entry);
      layoutIds.put("layout/o2theme_hotline_select_number_fragment_0", LayoutIds.o2theme_hotline_select_number_fragment);
      layoutIds.put("layout/o2theme_inline_hint_container_0", LayoutIds.o2theme_inline_hint_container);
      layoutIds.put("layout/o2theme_invoice_anomaly_reason_entry_0", LayoutIds.o2theme_invoice_anomaly_reason_entry);
      layoutIds.put("layout/o2theme_invoice_anomaly_reason_selection_0", LayoutIds.o2theme_invoice_anomaly_reason_selection);
      layoutIds.put("layout/o2theme_legal_cloud_module_0", LayoutIds.o2theme_legal_cloud_module);
      layoutIds.put("layout/o2theme_legal_cloud_module_item_0", LayoutIds.o2theme_legal_cloud_module_item);
      layoutIds.put("layout/o2theme_legalaffairs_0", LayoutIds.o2theme_legalaffairs);
      layoutIds.put("layout/o2theme_legalaffairs_entry_0", LayoutIds.o2theme_legalaffairs_entry);
      layoutIds.put("layout/o2theme_legalaffairs_entry_item_0", LayoutIds.o2theme_legalaffairs_entry_item);
      layoutIds.put("layout/o2theme_letter_received_fragment_0", LayoutIds.o2theme_letter_received_fragment);
      layoutIds.put("layout/o2theme_login_privacy_0", LayoutIds.o2theme_login_privacy);
      layoutIds.put("layout/o2theme_login_privacy_details_0", LayoutIds.o2theme_login_privacy_details);
      layoutIds.put("layout/o2theme_min_sms_details_0", LayoutIds.o2theme_min_sms_details);
      layoutIds.put("layout/o2theme_min_sms_details_usage_item_0", LayoutIds.o2theme_min_sms_details_usage_item);
      layoutIds.put("layout/o2theme_minutes_sms_usage_fragment_0", LayoutIds.o2theme_minutes_sms_usage_fragment);
      layoutIds.put("layout/o2theme_mobile_data_overview_0", LayoutIds.o2theme_mobile_data_overview);
      layoutIds.put("layout/o2theme_mobile_data_overview_card_0", LayoutIds.o2theme_mobile_data_overview_card);
      layoutIds.put("layout/o2theme_mobile_data_overview_entry_0", LayoutIds.o2theme_mobile_data_overview_entry);
      layoutIds.put("layout/o2theme_mobile_number_porting_provider_data_0", LayoutIds.o2theme_mobile_number_porting_provider_data);
      layoutIds.put("layout/o2theme_mobile_number_porting_provider_data_customer_item_0", LayoutIds.o2theme_mobile_number_porting_provider_data_customer_item);
      layoutIds.put("layout/o2theme_mobile_number_porting_provider_selection_0", LayoutIds.o2theme_mobile_number_porting_provider_selection);
      layoutIds.put("layout/o2theme_mobile_number_porting_provider_selection_item_0", LayoutIds.o2theme_mobile_number_porting_provider_selection_item);
      layoutIds.put("layout/o2theme_multi_pack_0", LayoutIds.o2theme_multi_pack);
      layoutIds.put("layout/o2theme_multi_pack_display_group_entry_0", LayoutIds.o2theme_multi_pack_display_group_entry);
      layoutIds.put("layout/o2theme_multi_pack_pack_entry_0", LayoutIds.o2theme_multi_pack_pack_entry);
      layoutIds.put("layout/o2theme_multi_pack_sub_display_group_entry_0", LayoutIds.o2theme_multi_pack_sub_display_group_entry);
      layoutIds.put("layout/o2theme_multicard_ringing_settings_item_0", LayoutIds.o2theme_multicard_ringing_settings_item);
      layoutIds.put("layout/o2theme_multicard_sms_call_settings_0", LayoutIds.o2theme_multicard_sms_call_settings);
      layoutIds.put("layout/o2theme_multicard_sms_mms_settings_item_0", LayoutIds.o2theme_multicard_sms_mms_settings_item);
      layoutIds.put("layout/o2theme_net_0", LayoutIds.o2theme_net);
      layoutIds.put("layout/o2theme_netspeed_check_0", LayoutIds.o2theme_netspeed_check);
      layoutIds.put("layout/o2theme_neu_browser_activity_0", LayoutIds.o2theme_neu_browser_activity);
      layoutIds.put("layout/o2theme_number_portability_0", LayoutIds.o2theme_number_portability);
      layoutIds.put("layout/o2theme_number_portability_entry_0", LayoutIds.o2theme_number_portability_entry);
      layoutIds.put("layout/o2theme_number_porting_in_out_selection_0", LayoutIds.o2theme_number_porting_in_out_selection);
      layoutIds.put("layout/o2theme_number_porting_out_entry_0", LayoutIds.o2theme_number_porting_out_entry);
      layoutIds.put("layout/o2theme_number_porting_out_entry_terms_section_0", LayoutIds.o2theme_number_porting_out_entry_terms_section);
      layoutIds.put("layout/o2theme_number_porting_out_info_0", LayoutIds.o2theme_number_porting_out_info);
      layoutIds.put("layout/o2theme_number_porting_out_info_section_0", LayoutIds.o2theme_number_porting_out_info_section);
      layoutIds.put("layout/o2theme_number_porting_out_success_0", LayoutIds.o2theme_number_porting_out_success);
      layoutIds.put("layout/o2theme_o2_shop_contact_card_0", LayoutIds.o2theme_o2_shop_contact_card);
      layoutIds.put("layout/o2theme_order_0", LayoutIds.o2theme_order);
      layoutIds.put("layout/o2theme_order_details_0", LayoutIds.o2theme_order_details);
      layoutIds.put("layout/o2theme_order_list_entry_0", LayoutIds.o2theme_order_list_entry);
      layoutIds.put("layout/o2theme_order_list_fragment_0", LayoutIds.o2theme_order_list_fragment);
      layoutIds.put("layout/o2theme_order_meta_layout_0", LayoutIds.o2theme_order_meta_layout);
      layoutIds.put("layout/o2theme_order_qr_code_fragment_0", LayoutIds.o2theme_order_qr_code_fragment);
      layoutIds.put("layout/o2theme_order_qr_code_item_0", LayoutIds.o2theme_order_qr_code_item);
      layoutIds.put("layout/o2theme_order_sim_type_selector_activity_0", LayoutIds.o2theme_order_sim_type_selector_activity);
      layoutIds.put("layout/o2theme_order_sim_type_selector_fragment_0", LayoutIds.o2theme_order_sim_type_selector_fragment);
      layoutIds.put("layout/o2theme_pack_booked_0", LayoutIds.o2theme_pack_booked);
      layoutIds.put("layout/o2theme_pack_content_0", LayoutIds.o2theme_pack_content);
      layoutIds.put("layout/o2theme_pack_content_header_0", LayoutIds.o2theme_pack_content_header);
      layoutIds.put("layout/o2theme_pack_recomm_alternative_0", LayoutIds.o2theme_pack_recomm_alternative);
      layoutIds.put("layout/o2theme_pack_recomm_home_0", LayoutIds.o2theme_pack_recomm_home);
      layoutIds.put("layout/o2theme_pack_recomm_recommendation_0", LayoutIds.o2theme_pack_recomm_recommendation);
      layoutIds.put("layout/o2theme_pack_recomm_shortterm_0", LayoutIds.o2theme_pack_recomm_shortterm);
      layoutIds.put("layout/o2theme_pack_recomm_standard_0", LayoutIds.o2theme_pack_recomm_standard);
      layoutIds.put("layout/o2theme_pack_state_0", LayoutIds.o2theme_pack_state);
      layoutIds.put("layout/o2theme_payment_card_0", LayoutIds.o2theme_payment_card);
      layoutIds.put("layout/o2theme_payments_summary_0", LayoutIds.o2theme_payments_summary);
      layoutIds.put("layout/o2theme_permission_overlay_layout_0", LayoutIds.o2theme_permission_overlay_layout);
      layoutIds.put("layout/o2theme_personal_msisdn_0", LayoutIds.o2theme_personal_msisdn);
      layoutIds.put("layout/o2theme_personal_msisdn_change_0", LayoutIds.o2theme_personal_msisdn_change);
      layoutIds.put("layout/o2theme_personal_msisdn_divider_0", LayoutIds.o2theme_personal_msisdn_divider);
      layoutIds.put("layout/o2theme_personal_msisdn_overview_0", LayoutIds.o2theme_personal_msisdn_overview);
      layoutIds.put("layout/o2theme_personal_msisdn_overview_item_0", LayoutIds.o2theme_personal_msisdn_overview_item);
      layoutIds.put("layout/o2theme_personal_subscription_confirmation_0", LayoutIds.o2theme_personal_subscription_confirmation);
      layoutIds.put("layout/o2theme_personal_subscription_dsl_0", LayoutIds.o2theme_personal_subscription_dsl);
      layoutIds.put("layout/o2theme_pin_puk_activity_0", LayoutIds.o2theme_pin_puk_activity);
      layoutIds.put("layout/o2theme_pin_puk_item_0", LayoutIds.o2theme_pin_puk_item);
      layoutIds.put("layout/o2theme_pin_puk_overview_0", LayoutIds.o2theme_pin_puk_overview);
      layoutIds.put("layout/o2theme_pkk_0", LayoutIds.o2theme_pkk);
      layoutIds.put("layout/o2theme_preferences_haptic_feedback_settings_0", LayoutIds.o2theme_preferences_haptic_feedback_settings);
      layoutIds.put("layout/o2theme_preferences_haptic_feedback_settings_entry_0", LayoutIds.o2theme_preferences_haptic_feedback_settings_entry);
      layoutIds.put("layout/o2theme_prefs_0", LayoutIds.o2theme_prefs);
      layoutIds.put("layout/o2theme_prepaid_confirmation_shopping_cart_0", LayoutIds.o2theme_prepaid_confirmation_shopping_cart);
      layoutIds.put("layout/o2theme_prepaid_order_replacement_0", LayoutIds.o2theme_prepaid_order_replacement);
      layoutIds.put("layout/o2theme_prepaid_order_replacement_reason_0", LayoutIds.o2theme_prepaid_order_replacement_reason);
      layoutIds.put("layout/o2theme_prepaid_order_replacement_reason_type_0", LayoutIds.o2theme_prepaid_order_replacement_reason_type);
      layoutIds.put("layout/o2theme_prepaid_order_replacement_shopping_cart_0", LayoutIds.o2theme_prepaid_order_replacement_shopping_cart);
      layoutIds.put("layout/o2theme_prepaid_sim_activation_0", LayoutIds.o2theme_prepaid_sim_activation);
      layoutIds.put("layout/o2theme_prepaid_sim_management_0", LayoutIds.o2theme_prepaid_sim_management);
      layoutIds.put("layout/o2theme_price_info_default_0", LayoutIds.o2theme_price_info_default);
      layoutIds.put("layout/o2theme_price_info_highlight_0", LayoutIds.o2theme_price_info_highlight);
      layoutIds.put("layout/o2theme_radio_button_as_check_boxes_item_0", LayoutIds.o2theme_radio_button_as_check_boxes_item);
      layoutIds.put("layout/o2theme_request_letter_fragment_0", LayoutIds.o2theme_request_letter_fragment);
      layoutIds.put("layout/o2theme_reserve_cancellation_teaser_finish_fragment_0", LayoutIds.o2theme_reserve_cancellation_teaser_finish_fragment);
      layoutIds.put("layout/o2theme_second_factor_0", LayoutIds.o2theme_second_factor);
      layoutIds.put("layout/o2theme_secure_code_input_fragment_0", LayoutIds.o2theme_secure_code_input_fragment);
      layoutIds.put("layout/o2theme_selection_dialog_0", LayoutIds.o2theme_selection_dialog);
      layoutIds.put("layout/o2theme_selection_dialog_item_0", LayoutIds.o2theme_selection_dialog_item);
      layoutIds.put("layout/o2theme_sim_cancellation_detail_fragment_0", LayoutIds.o2theme_sim_cancellation_detail_fragment);
      layoutIds.put("layout/o2theme_simple_address_section_framed_0", LayoutIds.o2theme_simple_address_section_framed);
      layoutIds.put("layout/o2theme_simple_content_box_with_title_and_text_0", LayoutIds.o2theme_simple_content_box_with_title_and_text);
      layoutIds.put("layout/o2theme_spanned_string_entry_0", LayoutIds.o2theme_spanned_string_entry);
      layoutIds.put("layout/o2theme_status_indicator_0", LayoutIds.o2theme_status_indicator);
      layoutIds.put("layout/o2theme_subscription_list_entry_0", LayoutIds.o2theme_subscription_list_entry);
      layoutIds.put("layout/o2theme_subscription_suspension_0", LayoutIds.o2theme_subscription_suspension);
      layoutIds.put("layout/o2theme_subscription_suspension_confirmation_0", LayoutIds.o2theme_subscription_suspension_confirmation);
      layoutIds.put("layout/o2theme_subscription_suspension_confirmation_hint_0", LayoutIds.o2theme_subscription_suspension_confirmation_hint);
      layoutIds.put("layout/o2theme_subscription_suspension_date_input_0", LayoutIds.o2theme_subscription_suspension_date_input);
      layoutIds.put("layout/o2theme_subscription_suspension_email_0", LayoutIds.o2theme_subscription_suspension_email);
      layoutIds.put("layout/o2theme_subscription_suspension_entry_page_0", LayoutIds.o2theme_subscription_suspension_entry_page);
      layoutIds.put("layout/o2theme_subscription_suspension_entry_page_procedure_item_0", LayoutIds.o2theme_subscription_suspension_entry_page_procedure_item);
      layoutIds.put("layout/o2theme_subscription_suspension_proof_file_source_0", LayoutIds.o2theme_subscription_suspension_proof_file_source);
      layoutIds.put("layout/o2theme_subscription_suspension_proof_preview_0", LayoutIds.o2theme_subscription_suspension_proof_preview);
      layoutIds.put("layout/o2theme_subscription_suspension_reason_input_0", LayoutIds.o2theme_subscription_suspension_reason_input);
      layoutIds.put("layout/o2theme_subscription_suspension_reason_item_0", LayoutIds.o2theme_subscription_suspension_reason_item);
      layoutIds.put("layout/o2theme_subscription_switcher_0", LayoutIds.o2theme_subscription_switcher);
      layoutIds.put("layout/o2theme_subscription_switcher_fragment_0", LayoutIds.o2theme_subscription_switcher_fragment);
      layoutIds.put("layout/o2theme_tariff_countdown_title_fragment_0", LayoutIds.o2theme_tariff_countdown_title_fragment);
      layoutIds.put("layout/o2theme_tariff_current_0", LayoutIds.o2theme_tariff_current);
      layoutIds.put("layout/o2theme_tariff_offer_fragment_0", LayoutIds.o2theme_tariff_offer_fragment);
      layoutIds.put("layout/o2theme_tariff_recomm_details_0", LayoutIds.o2theme_tariff_recomm_details);
      layoutIds.put("layout/o2theme_tariff_recomm_details_default_0", LayoutIds.o2theme_tariff_recomm_details_default);
      layoutIds.put("layout/o2theme_tariff_recomm_highlight_0", LayoutIds.o2theme_tariff_recomm_highlight);
      layoutIds.put("layout/o2theme_tariff_recomm_normal_0", LayoutIds.o2theme_tariff_recomm_normal);
      layoutIds.put("layout/o2theme_tariff_section_0", LayoutIds.o2theme_tariff_section);
      layoutIds.put("layout/o2theme_tariff_section_detail_0", LayoutIds.o2theme_tariff_section_detail);
      layoutIds.put("layout/o2theme_tariff_tile_fragment_0", LayoutIds.o2theme_tariff_tile_fragment);
      // The three tile tags share a stem, yet each maps to its own constant. Dropping one of them
      // makes only that tag resolve to null; the others are unaffected.
      layoutIds.put("layout/o2theme_tariff_tile_fragment_postpaid_0", LayoutIds.o2theme_tariff_tile_fragment_postpaid);
      layoutIds.put("layout/o2theme_tariff_tile_fragment_prepaid_0", LayoutIds.o2theme_tariff_tile_fragment_prepaid);
      layoutIds.put("layout/o2theme_tariff_tile_prepaid_0", LayoutIds.o2theme_tariff_tile_prepaid);
      layoutIds.put("layout/o2theme_tariffpacks_mytariff_0", LayoutIds.o2theme_tariffpacks_mytariff);
      layoutIds.put("layout/o2theme_third_party_history_detail_0", LayoutIds.o2theme_third_party_history_detail);
      layoutIds.put("layout/o2theme_top_up_data_volume_0", LayoutIds.o2theme_top_up_data_volume);
      layoutIds.put("layout/o2theme_top_up_volume_data_items_0", LayoutIds.o2theme_top_up_volume_data_items);
      layoutIds.put("layout/o2theme_udp_activity_0", LayoutIds.o2theme_udp_activity);
      layoutIds.put("layout/o2theme_udp_device_list_entry_0", LayoutIds.o2theme_udp_device_list_entry);
      // The "_e2e" tags are separate layouts with separate ids. A lookup for the plain tag never
      // returns the e2e id, or the reverse.
      layoutIds.put("layout/o2theme_udp_device_list_entry_e2e_0", LayoutIds.o2theme_udp_device_list_entry_e2e);
      layoutIds.put("layout/o2theme_udp_device_list_fragment_0", LayoutIds.o2theme_udp_device_list_fragment);
      layoutIds.put("layout/o2theme_udp_device_list_fragment_e2e_0", LayoutIds.o2theme_udp_device_list_fragment_e2e);
      layoutIds.put("layout/o2theme_udp_min_sms_detail_0", LayoutIds.o2theme_udp_min_sms_detail);
      layoutIds.put("layout/o2theme_udp_min_sms_detail_entry_0", LayoutIds.o2theme_udp_min_sms_detail_entry);
      layoutIds.put("layout/o2theme_udp_multicard_thirdparty_fragment_0", LayoutIds.o2theme_udp_multicard_thirdparty_fragment);
      layoutIds.put("layout/o2theme_udp_overview_0", LayoutIds.o2theme_udp_overview);
      layoutIds.put("layout/o2theme_udp_sim_cancellation_0", LayoutIds.o2theme_udp_sim_cancellation);
      layoutIds.put("layout/o2theme_udp_sim_cancellation_confirmation_fragment_0", LayoutIds.o2theme_udp_sim_cancellation_confirmation_fragment);
      layoutIds.put("layout/o2theme_udp_sim_card_usage_entry_0", LayoutIds.o2theme_udp_sim_card_usage_entry);
      layoutIds.put("layout/o2theme_udp_sim_card_usage_fragment_0", LayoutIds.o2theme_udp_sim_card_usage_fragment);
      layoutIds.put("layout/o2theme_udp_sim_chooser_0", LayoutIds.o2theme_udp_sim_chooser);
      layoutIds.put("layout/o2theme_udp_sim_chooser_fragment_0", LayoutIds.o2theme_udp_sim_chooser_fragment);
      layoutIds.put("layout/o2theme_udp_sim_detail_0", LayoutIds.o2theme_udp_sim_detail);
      layoutIds.put("layout/o2theme_udp_sim_detail_all_multicards_fragment_0", LayoutIds.o2theme_udp_sim_detail_all_multicards_fragment);
      layoutIds.put("layout/o2theme_udp_sim_detail_all_sim_cards_fragment_0", LayoutIds.o2theme_udp_sim_detail_all_sim_cards_fragment);
      layoutIds.put("layout/o2theme_udp_sim_detail_header_fragment_0", LayoutIds.o2theme_udp_sim_detail_header_fragment);
      layoutIds.put("layout/o2theme_udp_sim_detail_selected_card_fragment_0", LayoutIds.o2theme_udp_sim_detail_selected_card_fragment);
      layoutIds.put("layout/o2theme_udp_sim_label_0", LayoutIds.o2theme_udp_sim_label);
      layoutIds.put("layout/o2theme_udp_sim_label_page_0", LayoutIds.o2theme_udp_sim_label_page);
      layoutIds.put("layout/o2theme_udp_sim_label_sim_picker_0", LayoutIds.o2theme_udp_sim_label_sim_picker);
      layoutIds.put("layout/o2theme_udp_sim_label_sim_picker_item_0", LayoutIds.o2theme_udp_sim_label_sim_picker_item);
      layoutIds.put("layout/o2theme_udp_sim_usage_detail_0", LayoutIds.o2theme_udp_sim_usage_detail);
      layoutIds.put("layout/o2theme_udp_usage_device_list_0", LayoutIds.o2theme_udp_usage_device_list);
      layoutIds.put("layout/o2theme_udp_usage_device_list_device_0", LayoutIds.o2theme_udp_usage_device_list_device);
      layoutIds.put("layout/o2theme_udp_usage_device_list_status_0", LayoutIds.o2theme_udp_usage_device_list_status);
      layoutIds.put("layout/o2theme_usage_data_minutes_0", LayoutIds.o2theme_usage_data_minutes);
      layoutIds.put("layout/o2theme_usage_mobile_national_0", LayoutIds.o2theme_usage_mobile_national);
      layoutIds.put("layout/o2theme_usage_mobile_roaming_0", LayoutIds.o2theme_usage_mobile_roaming);
      layoutIds.put("layout/o2theme_mibevo_changedinfo_item_0", LayoutIds.o2theme_mibevo_changedinfo_item);
      layoutIds.put("layout/o2theme_mibevo_data_details_ngocs_0", LayoutIds.o2theme_mibevo_data_details_ngocs);
      layoutIds.put("layout/o2theme_mibevo_dataautomatic_item_0", LayoutIds.o2theme_mibevo_dataautomatic_item);
      layoutIds.put("layout/o2theme_mibevo_datasnack_item_0", LayoutIds.o2theme_mibevo_datasnack_item);
      layoutIds.put("layout/o2theme_mibevo_detail_international_0", LayoutIds.o2theme_mibevo_detail_international);
      layoutIds.put("layout/o2theme_mibevo_detail_international_tab_content_0", LayoutIds.o2theme_mibevo_detail_international_tab_content);
      layoutIds.put("layout/o2theme_mibevo_details_ngocs_data_option_0", LayoutIds.o2theme_mibevo_details_ngocs_data_option);
      layoutIds.put("layout/o2theme_mibevo_details_ngocs_data_option_info_entry_0", LayoutIds.o2theme_mibevo_details_ngocs_data_option_info_entry);
      layoutIds.put("layout/o2theme_mibevo_details_ngocs_data_option_status_entry_0", LayoutIds.o2theme_mibevo_details_ngocs_data_option_status_entry);
      layoutIds.put("layout/o2theme_mibevo_details_ngocs_national_usage_0", LayoutIds.o2theme_mibevo_details_ngocs_national_usage);
      layoutIds.put("layout/o2theme_mibevo_info_item_0", LayoutIds.o2theme_mibevo_info_item);
      layoutIds.put("layout/o2theme_mibevo_minsms_item_0", LayoutIds.o2theme_mibevo_minsms_item);
      layoutIds.put("layout/o2theme_mibevo_new_line_info_item_0", LayoutIds.o2theme_mibevo_new_line_info_item);
      layoutIds.put("layout/o2theme_mibevo_roaming_item_0", LayoutIds.o2theme_mibevo_roaming_item);
      layoutIds.put("layout/o2theme_mibevo_unlimited_item_0", LayoutIds.o2theme_mibevo_unlimited_item);
      layoutIds.put("layout/o2theme_vas_bookable_prepaid_fragment_0", LayoutIds.o2theme_vas_bookable_prepaid_fragment);
      layoutIds.put("layout/o2theme_vas_booked_prepaid_fragment_0", LayoutIds.o2theme_vas_booked_prepaid_fragment);
      layoutIds.put("layout/o2theme_vas_packs_booking_0", LayoutIds.o2theme_vas_packs_booking);
      layoutIds.put("layout/o2theme_vas_prepaid_bookable_0", LayoutIds.o2theme_vas_prepaid_bookable);
      layoutIds.put("layout/o2theme_webbridge_browser_0", LayoutIds.o2theme_webbridge_browser);
      layoutIds.put("layout/o2theme_webbridge_fragment_0", LayoutIds.o2theme_webbridge_fragment);
      layoutIds.put("layout/o2theme_zones_and_fees_0", LayoutIds.o2theme_zones_and_fees);
      // Once the o2theme tags end, the remaining tags continue in ascending order from "p" onward.
      layoutIds.put("layout/product_details_fragment_0", LayoutIds.product_details_fragment);
      layoutIds.put("layout/recommendation_header_0", LayoutIds.recommendation_header);
      layoutIds.put("layout/swap_sim_details_0", LayoutIds.swap_sim_details);
      layoutIds.put("layout/tariff_header_0", LayoutIds.tariff_header);
      // This is the last of the 388 entries, the same count passed to both constructors above.
      // Adding an entry without raising those numbers still works, because both containers grow on
      // demand, but the extra entry is no longer covered by the presizing.
      layoutIds.put("layout/value_added_tax_fragment_0", LayoutIds.value_added_tax_fragment);
    }
  }
}
