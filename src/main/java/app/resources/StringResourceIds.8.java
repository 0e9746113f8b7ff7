package app.resources;

/**
 * Generated resource-constants of internationalized String
 */
public abstract class StringResourceIds {

    /**
     * Every field is public static int but not final, so none is a compile-time constant. None of
     * them can serve as a case label in a switch, and callers read the field's current value at
     * run time rather than a copy fixed into their own code. A value copied into another variable
     * keeps the old number if the field is later reassigned.
     */
    public static  int UM_MibevoDetails_ForeignNet = 2131888199;
    public static  int UM_MibevoDetails_MinSmsInfo = 2131888200;
    public static  int UM_MibevoDetails_MinSmsInfoB2B = 2131888201;
    public static  int UM_MibevoDetails_MinutesDetailsNoUsage = 2131888202;
    public static  int UM_MibevoDetails_Other = 2131888203;
    public static  int UM_MibevoDetails_OtherDomesticNet = 2131888204;
    public static  int UM_MibevoDetails_SMS = 2131888205;
    public static  int UM_MibevoDetails_SMSDetailsNoUsage = 2131888206;
    public static  int UM_MibevoDetails_Sum = 2131888207;
    public static  int UM_MibevoDetails_TelekomNet = 2131888208;
    public static  int UM_MibevoDetails_UsedMinutes = 2131888209;
    public static  int UM_MibevoDetails_UsedSMS = 2131888210;
    public static  int UM_MibevoDetails_VodafoneNet = 2131888211;
    /**
     * Names are sorted by character code, not case-insensitively. Lowercase letters sort after all
     * uppercase ones, so "o2Net" (2131888212) comes after "VodafoneNet" (2131888211) rather than
     * before "Other".
     */
    public static  int UM_MibevoDetails_o2Net = 2131888212;
    public static  int UM_MibevoEstimatedUsage = 2131888213;
    public static  int UM_MibevoExcludedRoamingProgressTitle = 2131888214;
    public static  int UM_MibevoExcludedRoamingProgressTitleToday = 2131888215;
    /**
     * The underscore sorts after uppercase letters, so "_RT" (2131888216) follows "Today"
     * (2131888215). A name ending in a suffix after an underscore can sit several lines away from
     * its base name once other uppercase continuations exist.
     */
    public static  int UM_MibevoExcludedRoamingProgressTitle_RT = 2131888216;
    public static  int UM_MibevoFaqLink = 2131888217;
    public static  int UM_MibevoIncludedRoamingProgressTitle = 2131888218;
    public static  int UM_MibevoIncludedRoamingProgressTitleForWZ1 = 2131888219;
    public static  int UM_MibevoIncludedRoamingProgressTitleForWZ1Widget = 2131888220;
    public static  int UM_MibevoMSISDNText = 2131888221;
    public static  int UM_MibevoMinSmsTitle = 2131888222;
    public static  int UM_MibevoMulticardTitle = 2131888223;
    public static  int UM_MibevoNationalGroupTitle = 2131888224;
    public static  int UM_MibevoNationalRoamingGroupTitle1 = 2131888225;
    public static  int UM_MibevoNationalRoamingGroupTitle2 = 2131888226;
    public static  int UM_MibevoNoProgressMax = 2131888227;
    public static  int UM_MibevoOutOfNationalBalerianTitle = 2131888228;
    public static  int UM_MibevoOutOfNationalEstimatedUsage = 2131888229;
    public static  int UM_MibevoOutOfNationalLegacyTitle = 2131888230;
    public static  int UM_MibevoPackChangeButton = 2131888231;
    public static  int UM_MibevoPackCycle = 2131888232;
    public static  int UM_MibevoPackCycleDays = 2131888233;
    public static  int UM_MibevoPackCycleLastDay = 2131888234;
    public static  int UM_MibevoPackCycleOneDay = 2131888235;
    public static  int UM_MibevoPackInfoLink = 2131888236;
    public static  int UM_MibevoPackInfoText = 2131888237;
    public static  int UM_MibevoPackTitle = 2131888238;
    public static  int UM_MibevoPackUsage1 = 2131888239;
    public static  int UM_MibevoPackUsage2 = 2131888240;
    public static  int UM_MibevoPackUsage3 = 2131888241;
    public static  int UM_MibevoPackUsageNational = 2131888242;
    public static  int UM_MibevoPackValidNational = 2131888243;
    public static  int UM_MibevoPackValidNationalRoamLikeHome1 = 2131888244;
    public static  int UM_MibevoPackValidNationalRoamLikeHome2 = 2131888245;
    public static  int UM_MibevoPackVolumeNational = 2131888246;
    public static  int UM_MibevoPackVolumeRoaming = 2131888247;
    public static  int UM_MibevoPackZoneRoaming = 2131888248;
    public static  int UM_MibevoProgressDivider = 2131888249;
    public static  int UM_MibevoProgressMax = 2131888250;
    public static  int UM_MibevoProgressMaxShort = 2131888251;
    public static  int UM_MibevoRMPack24HourlyCycleInfo_RT = 2131888252;
    public static  int UM_MibevoRMPack24HourlyZonesInfo_RT = 2131888253;
    public static  int UM_MibevoRMPackCalendarMonthlyCycleInfo_RT = 2131888254;
    public static  int UM_MibevoRMPackDailyCycleInfo_RT = 2131888255;
    public static  int UM_MibevoRMPackDailyShortUsageInfo_RT = 2131888256;
    public static  int UM_MibevoRMPackDailyUsageInfo_RT = 2131888257;
    public static  int UM_MibevoRMPackDailyUsage_RT = 2131888258;
    public static  int UM_MibevoRMPackDailyZonesInfo_RT = 2131888259;
    public static  int UM_MibevoRMPackMonthlyCycleInfo_RT = 2131888260;
    public static  int UM_MibevoRMPackMonthlyZonesInfo_RT = 2131888261;
    public static  int UM_MibevoRMPackPayPerUsage_RT = 2131888262;
    public static  int UM_MibevoRMPackWeeklyCycleInfo_RT = 2131888263;
    public static  int UM_MibevoRMPackWeeklyZonesInfo_RT = 2131888264;
    public static  int UM_MibevoRMPackYearlyCycleInfo_RT = 2131888265;
    public static  int UM_MibevoRMPackYearlyZonesInfo_RT = 2131888266;
    public static  int UM_MibevoRoamingGroupTitle = 2131888267;
    public static  int UM_MibevoRoamingGroupTitle1 = 2131888268;
    public static  int UM_MibevoRoamingGroupTitle2 = 2131888269;
    public static  int UM_MibevoRoamingGroupTitleShort = 2131888270;
    public static  int UM_MibevoRoamingLink = 2131888271;
    public static  int UM_MibevoSmsTextEstimated = 2131888272;
    public static  int UM_MibevoSmsTextIncluded = 2131888273;
    public static  int UM_MibevoSmsTextUsed = 2131888274;
    public static  int UM_MibevoSmsTextUsedFlat = 2131888275;
    public static  int UM_MibevoSmsTextUsedNoFlat = 2131888276;
    public static  int UM_MibevoSmsTitle = 2131888277;
    public static  int UM_MibevoSnackLink = 2131888278;
    public static  int UM_MibevoSnackTitle = 2131888279;
    public static  int UM_MibevoSpecialWSelectROWBottomText = 2131888280;
    public static  int UM_MibevoTitle1 = 2131888281;
    public static  int UM_MibevoTitle2 = 2131888282;
    public static  int UM_MibevoTitleSub = 2131888283;
    public static  int UM_MibevoUnlimitedLink = 2131888284;
    public static  int UM_MibevoUnlimitedProgressTitle = 2131888285;
    public static  int UM_MibevoVoiceTextEstimated = 2131888286;
    public static  int UM_MibevoVoiceTextIncluded = 2131888287;
    public static  int UM_MibevoVoiceTextUsed = 2131888288;
    public static  int UM_MibevoVoiceTextUsedFlat = 2131888289;
    public static  int UM_MibevoVoiceTextUsedNoFlat = 2131888290;
    public static  int UM_MibevoVoiceTitle = 2131888291;
    public static  int UM_MibevoZonesLink = 2131888292;
    /**
     * "UM_Vodafone_Mobile" falls between the Mibevo and WidgetInfo groups because "Vo" sorts
     * after "Us" and before "Wi". Its number 2131888293 is therefore wedged between the two groups
     * rather than grouped with either.
     */
    public static  int UM_Vodafone_Mobile = 2131888293;
    /**
     * "UM_WidgetInfoFairUse" sorts before "UM_WidgetInfo_" because 'F' is below '_' in character
     * order. That is why the FairUse cycle texts (2131888294 to 2131888296) precede
     * UM_WidgetInfo_AutomaticTitle (2131888297).
     */
    public static  int UM_WidgetInfoFairUse_CycleText1_S = 2131888294;
    public static  int UM_WidgetInfoFairUse_CycleText2_S = 2131888295;
    public static  int UM_WidgetInfoFairUse_CycleText3_S = 2131888296;
    public static  int UM_WidgetInfo_AutomaticTitle = 2131888297;
    /**
     * Each CycleText entry is immediately followed by its "_S" variant, so the pair differs by
     * one. For example, 0 is 2131888298 and 0_S is 2131888299, while 3 is 2131888304 and 3_S is
     * 2131888305.
     */
    public static  int UM_WidgetInfo_CycleText0 = 2131888298;
    public static  int UM_WidgetInfo_CycleText0_S = 2131888299;
    public static  int UM_WidgetInfo_CycleText1 = 2131888300;
    public static  int UM_WidgetInfo_CycleText1_S = 2131888301;
    public static  int UM_WidgetInfo_CycleText2 = 2131888302;
    public static  int UM_WidgetInfo_CycleText2_S = 2131888303;
    public static  int UM_WidgetInfo_CycleText3 = 2131888304;
    public static  int UM_WidgetInfo_CycleText3_S = 2131888305;
    public static  int UM_WidgetInfo_Error_Logout = 2131888306;
    public static  int UM_WidgetInfo_Exception = 2131888307;
    public static  int UM_WidgetInfo_ExternalText = 2131888308;
    public static  int UM_WidgetInfo_ExternalTitle = 2131888309;
    public static  int UM_WidgetInfo_LoadDataFailed = 2131888310;
    public static  int UM_WidgetInfo_LoadDataFailedAccessDenied = 2131888311;
    public static  int UM_WidgetInfo_LoadDataFailedMaintenance = 2131888312;
    public static  int UM_WidgetInfo_LoadDataNoConnection = 2131888313;
    public static  int UM_WidgetInfo_LoadingData = 2131888314;
    public static  int UM_WidgetInfo_LoggedOut = 2131888315;
    public static  int UM_WidgetInfo_LoginFailed = 2131888316;
    public static  int UM_WidgetInfo_NationalTitle = 2131888317;
    public static  int UM_WidgetInfo_NationalWithEUTitle = 2131888318;
    public static  int UM_WidgetInfo_NationalWithRLHTitle = 2131888319;
    public static  int UM_WidgetInfo_NoAccess = 2131888320;
    public static  int UM_WidgetInfo_NoData = 2131888321;
    public static  int UM_WidgetInfo_NotPostpaid = 2131888322;
    public static  int UM_WidgetInfo_Note_Title = 2131888323;
    public static  int UM_WidgetInfo_SnackTitle = 2131888324;
    public static  int UM_WidgetInfo_Text1_1 = 2131888325;
    public static  int UM_WidgetInfo_Text1_2 = 2131888326;
    public static  int UM_WidgetInfo_Text2_1 = 2131888327;
    public static  int UM_WidgetInfo_Text2_2 = 2131888328;
    public static  int UM_WidgetInfo_Text2_3 = 2131888329;
    public static  int UM_WidgetInfo_Text2_4 = 2131888330;
    public static  int UM_WidgetInfo_Unlimited = 2131888331;
    public static  int UM_WidgetInfo_Unlimited_Short = 2131888332;
    public static  int UM_WidgetInfo_Value0Extension = 2131888333;
    public static  int UM_WidgetInfo_Value0Extension2 = 2131888334;
    public static  int UM_WidgetInfo_Value1Extension = 2131888335;
    public static  int UM_WidgetInfo_Value1Extension_Flat = 2131888336;
    public static  int UM_WidgetInfo_Value2Extension = 2131888337;
    public static  int UM_WidgetInfo_Value2Extension_Flat = 2131888338;
    public static  int UM_WidgetInfo_Widget_Usage = 2131888339;
    public static  int UM_WidgetInfo_Widget_Volume = 2131888340;
    public static  int UM_WidgetInfo_Widget_v2_Error = 2131888341;
    public static  int UM_WidgetInfo_Widget_v2_Name = 2131888342;
    public static  int UM_WidgetInfo_Widget_v2_Usage = 2131888343;
    public static  int UM_WidgetInfo_Widget_valid_until = 2131888344;
    public static  int UM_WidgetInfo_Widget_volume_used = 2131888345;
    /**
     * "UM_pack_exchange_hint_text" comes after every "UM_W..." name because lowercase 'p' sorts
     * after uppercase 'W'. This makes it the last UM_ entry at 2131888346, ahead of the "Udp"
     * names.
     */
    public static  int UM_pack_exchange_hint_text = 2131888346;
    /**
     * "Udp" sorts after every "UM_" name because 'd' is above 'M' in character order. The Udp pair
     * (2131888347, 2131888348) therefore comes only after the whole UM_ block.
     */
    public static  int Udp_Device_List_Less = 2131888347;
    public static  int Udp_Device_List_More = 2131888348;
    public static  int Usage_pack_exchange_aggregated_usage_info = 2131888349;
    public static  int Usage_pack_exchange_usage_label = 2131888350;
    public static  int WebBridgeFailedText = 2131888351;
    public static  int WebBridgeFailedTitle = 2131888352;
    public static  int WebBridgeLoadingText = 2131888353;
    public static  int WebBridgeTimeoutText = 2131888354;
    /**
     * This is the last uppercase-initial name, at 2131888355. The lowercase block starts at
     * 2131888383, so the next value in this run, 2131888356, is not taken by anything listed here.
     */
    public static  int Wrong_App_Redirect_Button = 2131888355;
    /**
     * The numbering skips 27 values here, 2131888356 through 2131888382. Code that walks the ids
     * by adding one from the uppercase block cannot reach this name.
     */
    public static  int access_data_homespot_router = 2131888383;
    public static  int access_point_name = 2131888384;
    public static  int activation_order_delivery_documents_description = 2131888385;
    public static  int activation_order_delivery_documents_header = 2131888386;
    public static  int activation_order_delivery_documents_label = 2131888387;
    public static  int activation_order_delivery_documents_link_logistic_center = 2131888388;
    public static  int activation_order_delivery_documents_link_logistic_center_overview = 2131888389;
    public static  int activation_order_delivery_documents_link_logistic_center_post = 2131888390;
    public static  int activation_order_description_no_orders = 2131888391;
    public static  int activation_order_description_not_possible = 2131888392;
    public static  int activation_order_description_with_orders = 2131888393;
    public static  int activation_order_details_label = 2131888394;
    public static  int activation_order_details_order_data_date = 2131888395;
    public static  int activation_order_details_order_data_delivery_documents = 2131888396;
    public static  int activation_order_details_order_data_delivery_documents_logistics_center = 2131888397;
    public static  int activation_order_details_order_data_id = 2131888398;
    public static  int activation_order_details_order_invoice_address = 2131888399;
    public static  int activation_order_details_order_shipping_address = 2131888400;
    public static  int activation_order_details_status_status = 2131888401;
    public static  int activation_order_details_status_tracking = 2131888402;
    public static  int activation_order_details_status_tracking_number = 2131888403;
    public static  int activation_order_details_title_data = 2131888404;
    public static  int activation_order_details_title_order = 2131888405;
    public static  int activation_order_details_title_status = 2131888406;
    public static  int activation_order_dsl_order_state_link_label = 2131888407;
    public static  int activation_order_faq = 2131888408;
    public static  int activation_order_faq_title = 2131888409;
    public static  int activation_order_header_no_orders = 2131888410;
    public static  int activation_order_label = 2131888411;
    public static  int activation_order_meta_sim_card_device_name = 2131888412;
    public static  int activation_order_meta_text_dsl_order_action = 2131888413;
    public static  int activation_order_meta_text_iccid_esim_long = 2131888414;
    public static  int activation_order_meta_text_iccid_esim_short = 2131888415;
    public static  int activation_order_meta_text_iccid_plastic = 2131888416;
    public static  int activation_order_meta_text_order_id = 2131888417;
    /**
     * The add_device names sort by their full text, so "add_device_book_error_..." (2131888418 to
     * 2131888421) comes before "add_device_confirmation_..." even though both belong to the same
     * prefix group.
     */
    public static  int add_device_book_error_cancel_flow = 2131888418;
    public static  int add_device_book_error_close = 2131888419;
    public static  int add_device_book_error_text = 2131888420;
    public static  int add_device_book_error_title = 2131888421;
    public static  int add_device_confirmation_done = 2131888422;
    public static  int add_device_confirmation_step_1 = 2131888423;
    public static  int add_device_confirmation_step_2 = 2131888424;
    public static  int add_device_confirmation_step_3 = 2131888425;
    public static  int add_device_confirmation_step_4 = 2131888426;
    public static  int add_device_confirmation_steps_title = 2131888427;
    public static  int add_device_confirmation_subtitle = 2131888428;
    public static  int add_device_confirmation_title = 2131888429;
    public static  int add_device_datacard_single = 2131888430;
    public static  int add_device_device_type_desc = 2131888431;
    public static  int add_device_device_type_limited_include = 2131888432;
    public static  int add_device_device_type_no_prices_error_text = 2131888433;
    public static  int add_device_device_type_order_call_error_text = 2131888434;
    public static  int add_device_device_type_order_call_error_title = 2131888435;
    public static  int add_device_device_type_subtitle = 2131888436;
    public static  int add_device_legal_text_title = 2131888437;
    public static  int add_device_lower_tab_daily_price = 2131888438;
    public static  int add_device_lower_tab_monthly_price = 2131888439;
    public static  int add_device_lower_tab_shopping_cart_btn_text = 2131888440;
    public static  int add_device_lower_tab_sim_btn_text = 2131888441;
    public static  int add_device_lower_tab_single_price = 2131888442;
    public static  int add_device_lower_tab_subtitle = 2131888443;
    public static  int add_device_lower_tab_title = 2131888444;
    public static  int add_device_lower_tab_weekly_price = 2131888445;
    public static  int add_device_lower_tab_yearly_price = 2131888446;
    public static  int add_device_monthly_price = 2131888447;
    public static  int add_device_multicard_plural = 2131888448;
    public static  int add_device_multicard_single = 2131888449;
    public static  int add_device_my_data_agb_legal = 2131888450;
    public static  int add_device_my_data_button_change_address = 2131888451;
    public static  int add_device_my_data_conditions_of_delivery_legal = 2131888452;
    public static  int add_device_my_data_legal_info_title = 2131888453;
    public static  int add_device_my_data_payment_info_text = 2131888454;
    public static  int add_device_my_data_payment_info_title = 2131888455;
    public static  int add_device_my_data_pricelist_legal = 2131888456;
    public static  int add_device_my_data_privacy_protection_legal = 2131888457;
    public static  int add_device_my_data_product_information_legal = 2131888458;
    public static  int add_device_my_data_revocation_legal = 2131888459;
    public static  int add_device_my_data_service_legal = 2131888460;
    public static  int add_device_my_data_subtitle = 2131888461;
    public static  int add_device_my_data_title = 2131888462;
    public static  int add_device_shopping_cart_type = 2131888463;
    public static  int add_device_sim_card_desc = 2131888464;
    public static  int add_device_sim_card_no_button_hint = 2131888465;
    public static  int add_device_sim_card_no_button_text = 2131888466;
    public static  int add_device_sim_card_other_device_type_name = 2131888467;
    public static  int add_device_sim_card_price_title = 2131888468;
    public static  int add_device_sim_card_subtitle = 2131888469;
    public static  int add_device_sim_card_title = 2131888470;
    public static  int add_device_sim_card_yes_button_hint = 2131888471;
    public static  int add_device_single_price = 2131888472;
    public static  int add_device_udo_pack_button_text = 2131888473;
    public static  int add_device_udo_pack_footnote_header = 2131888474;
    public static  int add_device_udo_pack_price_title = 2131888475;
    public static  int add_device_udo_pack_rumtime_title = 2131888476;
    public static  int add_device_udo_pack_runtime_value = 2131888477;
    public static  int add_device_udo_pack_title = 2131888478;
    /**
     * "additional_sim" follows every "add_device" name because the character after "add" is 'i'
     * against '_', and 'i' sorts higher. That places additional_sim_max_cards_reached_text at
     * 2131888479, after the whole add_device run.
     */
    public static  int additional_sim_max_cards_reached_text = 2131888479;
    public static  int additional_sim_order_shopping_cart_address_label = 2131888480;
    public static  int additional_sim_order_shopping_cart_confirmation_button_text = 2131888481;
    public static  int additional_sim_order_shopping_cart_esim_price_label = 2131888482;
    public static  int additional_sim_overview_title = 2131888483;
    public static  int additional_sim_replacement_overview_title = 2131888484;
    public static  int additional_sim_shopping_cart_esim_title = 2131888485;
    public static  int additional_sim_shopping_cart_plastic_sim_title = 2131888486;
    public static  int address_title = 2131888487;
    public static  int alert_checkbox_text = 2131888488;
    public static  int allow_autolocate = 2131888489;
    /**
     * One value, 2131888490, is skipped between allow_autolocate (2131888489) and this field
     * (2131888491). The numbering is not contiguous across this point either.
     */
    public static  int app_links_dsl_pre_registration_segment = 2131888491;
    public static  int app_links_error_message = 2131888492;
    public static  int app_links_error_title = 2131888493;
    public static  int app_links_portal_banner = 2131888494;
    public static  int app_links_priority_tab_cinema = 2131888495;
    public static  int app_links_priority_tab_deals = 2131888496;
    public static  int app_links_priority_tab_music = 2131888497;
    public static  int app_links_priority_tab_mypriority = 2131888498;
    public static  int app_links_priority_tab_specials = 2131888499;
    public static  int app_links_registration_segment = 2131888500;
    /**
     * The "seg_" names sort before every "segment_" name because '_' is below 'm'. So
     * app_links_seg_welcome (2131888505) comes right before app_links_segment_activate
     * (2131888506).
     */
    public static  int app_links_seg_contract = 2131888501;
    public static  int app_links_seg_dataVolume = 2131888502;
    public static  int app_links_seg_option = 2131888503;
    public static  int app_links_seg_order = 2131888504;
    public static  int app_links_seg_welcome = 2131888505;
    /**
     * From here on, the app_links_segment names occupy one unbroken run up to
     * app_links_segment_masterData at 2131888553. That is 48 consecutive values with no gaps.
     */
    public static  int app_links_segment_activate = 2131888506;
    public static  int app_links_segment_address = 2131888507;
    public static  int app_links_segment_administrate = 2131888508;
    public static  int app_links_segment_adventskalender = 2131888509;
    public static  int app_links_segment_asc = 2131888510;
    public static  int app_links_segment_automatic_charge = 2131888511;
    public static  int app_links_segment_balance = 2131888512;
    public static  int app_links_segment_balance_auto = 2131888513;
    /**
     * "bankaccount" and "bankverbindung" are separate fields with separate values, 2131888514 and
     * 2131888515. Code matching on either must test each one.
     */
    public static  int app_links_segment_bankaccount = 2131888514;
    public static  int app_links_segment_bankverbindung = 2131888515;
    public static  int app_links_segment_benefits = 2131888516;
    public static  int app_links_segment_bills = 2131888517;
    public static  int app_links_segment_billsemail = 2131888518;
    public static  int app_links_segment_bottom_banner = 2131888519;
    public static  int app_links_segment_cancellation = 2131888520;
    public static  int app_links_segment_cash_prepaidcard = 2131888521;
    public static  int app_links_segment_change_bankaccount = 2131888522;
    /**
     * "charge" (2131888523) sorts before "charge_once" (2131888524) because a shorter name that is
     * a prefix of a longer one always sorts first.
     */
    public static  int app_links_segment_charge = 2131888523;
    public static  int app_links_segment_charge_once = 2131888524;
    public static  int app_links_segment_combi = 2131888525;
    public static  int app_links_segment_consents = 2131888526;
    public static  int app_links_segment_contact = 2131888527;
    public static  int app_links_segment_contract = 2131888528;
    public static  int app_links_segment_customerdata_index = 2131888529;
    public static  int app_links_segment_data = 2131888530;
    public static  int app_links_segment_dataProtection = 2131888531;
    public static  int app_links_segment_discover = 2131888532;
    public static  int app_links_segment_dispatch = 2131888533;
    public static  int app_links_segment_drittanbieterdienste_verwalten = 2131888534;
    /**
     * "ecare" (2131888535) and "ecare_prepaid" (2131888536) are separate adjacent ids, and the
     * same holds for "evn" and "evn_prepaid". Handling the base name does not cover the "_prepaid"
     * one.
     */
    public static  int app_links_segment_ecare = 2131888535;
    public static  int app_links_segment_ecare_prepaid = 2131888536;
    public static  int app_links_segment_email_address = 2131888537;
    public static  int app_links_segment_evn = 2131888538;
    public static  int app_links_segment_evn_aggreement = 2131888539;
    public static  int app_links_segment_evn_prepaid = 2131888540;
    public static  int app_links_segment_evn_settings = 2131888541;
    public static  int app_links_segment_foreign_countries = 2131888542;
    public static  int app_links_segment_full_screen_teaser = 2131888543;
    public static  int app_links_segment_goto = 2131888544;
    public static  int app_links_segment_help = 2131888545;
    public static  int app_links_segment_help_and_contact = 2131888546;
    public static  int app_links_segment_imprint = 2131888547;
    public static  int app_links_segment_invoice = 2131888548;
    public static  int app_links_segment_invoice_address = 2131888549;
    public static  int app_links_segment_invoice_archive = 2131888550;
    public static  int app_links_segment_legitimation = 2131888551;
    /**
     * "manageSim" and "masterData" keep their internal capitals, and uppercase letters sort below
     * lowercase. Even so, these two stay in plain order here because they already differ at the
     * third letter, 'n' against 's'.
     */
    public static  int app_links_segment_manageSim = 2131888552;
    public static  int app_links_segment_masterData = 2131888553;

}
