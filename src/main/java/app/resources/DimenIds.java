/*
 * Holds int identifiers for dimension resources as public static fields of an abstract class, read
 * by field name wherever a size, spacing, padding or weight resource has to be looked up. The
 * fields are not final, so they are not compile-time constants: each read fetches the field's
 * current value, and none of them can serve as a case label in a switch. No two fields in the
 * class share a value, and fields are grouped by name prefix rather than by value.
 */
package app.resources;

/**
 * Res ID's for the dimen resources.
 */
public abstract class DimenIds {
    /**
     * The three netspeed text size IDs are adjacent, 2131165969 to 2131165971, and follow the
     * names sorted as text (big, default, running) rather than the declaration order.
     */
    public static int netspeed_result_running_text_size = 2131165971;
    public static int netspeed_result_big_text_size = 2131165969;
    public static int netspeed_result_default_text_size = 2131165970;
    /**
     * The 23 navdrawer IDs fill 2131166046 to 2131166068 with no gap or repeat. Numeric order
     * follows the alphabetical order of the names, not the order declared here, so divider_height
     * is lowest and width is highest.
     */
    public static int sg_navdrawer_item_height = 2131166060;
    public static int sg_navdrawer_item_paddingLeft = 2131166062;
    public static int sg_navdrawer_item_paddingRight = 2131166063;
    public static int sg_navdrawer_item_paddingTop = 2131166064;
    public static int sg_navdrawer_item_paddingBottom = 2131166061;
    public static int sg_navdrawer_header_paddingTop = 2131166055;
    public static int sg_navdrawer_new_design_item_paddingTop = 2131166067;
    public static int sg_navdrawer_new_design_item_paddingBottom = 2131166066;
    public static int sg_navdrawer_header_paddingLeft = 2131166053;
    public static int sg_navdrawer_header_bottom_margin = 2131166051;
    public static int sg_navdrawer_header_paddingRight = 2131166054;
    public static int sg_navdrawer_header_paddingBottom = 2131166052;
    public static int sg_navdrawer_footer_paddingTop = 2131166050;
    public static int sg_navdrawer_footer_paddingLeft = 2131166048;
    public static int sg_navdrawer_footer_paddingRight = 2131166049;
    public static int sg_navdrawer_footer_paddingBottom = 2131166047;
    public static int sg_navdrawer_multi_sub_image_height = 2131166065;
    public static int sg_navdrawer_itemIcon_paddingLeft = 2131166056;
    public static int sg_navdrawer_itemText_paddingLeft = 2131166059;
    public static int sg_navdrawer_width = 2131166068;
    public static int sg_navdrawer_itemList_paddingTop = 2131166058;
    public static int sg_navdrawer_itemList_paddingBottom = 2131166057;
    public static int sg_navdrawer_divider_height = 2131166046;

    /**
     * The icon size and spacing IDs are consecutive, 2131166043 then 2131166044, sitting just
     * below sg_max_layout_width at 2131166045.
     */
    public static int sg_mapping_reserve_cancellation_variational_icon_size = 2131166043;
    public static int sg_mapping_reserve_cancellation_variational_icon_spacing = 2131166044;

    public static int sg_max_layout_width = 2131166045;
    /**
     * These fields hold IDs, not sizes: the 15 and 22 appear only in the names, while the values
     * are 2131166078 and 2131166079.
     */
    public static int text_size_15_sp = 2131166078;
    public static int text_size_22_sp = 2131166079;
    /**
     * The 23 teaser-finish IDs fill 2131165987 to 2131166009 without gaps, ordered by the names
     * sorted as text. So 10_dp is lowest, 12_dp comes next and 97_dp is highest. An _sp field sits
     * right after the _dp field with the same number, as with 16_dp at 2131165990 and 16_sp at
     * 2131165991.
     */
    public static int o2_theme_reserve_can_teaser_finish_97_dp = 2131166009;
    public static int o2_theme_reserve_can_teaser_finish_345_dp = 2131166002;
    public static int o2_theme_reserve_can_teaser_finish_250_dp = 2131165997;
    public static int o2_theme_reserve_can_teaser_finish_16_dp = 2131165990;
    public static int o2_theme_reserve_can_teaser_finish_12_dp = 2131165988;
    public static int o2_theme_reserve_can_teaser_finish_4_dp = 2131166005;
    public static int o2_theme_reserve_can_teaser_finish_6_dp = 2131166007;
    public static int o2_theme_reserve_can_teaser_finish_22_dp = 2131165995;
    public static int o2_theme_reserve_can_teaser_finish_10_dp = 2131165987;
    public static int o2_theme_reserve_can_teaser_finish_16_sp = 2131165991;
    public static int o2_theme_reserve_can_teaser_finish_2_dp = 2131165999;
    public static int o2_theme_reserve_can_teaser_finish_181_dp = 2131165993;
    public static int o2_theme_reserve_can_teaser_finish_20_dp = 2131165994;
    public static int o2_theme_reserve_can_teaser_finish_24_dp = 2131165996;
    public static int o2_theme_reserve_can_teaser_finish_32_dp = 2131166001;
    public static int o2_theme_reserve_can_teaser_finish_15_dp = 2131165989;
    public static int o2_theme_reserve_can_teaser_finish_30_dp = 2131166000;
    public static int o2_theme_reserve_can_teaser_finish_17_sp = 2131165992;
    public static int o2_theme_reserve_can_teaser_finish_8_dp = 2131166008;
    public static int o2_theme_reserve_can_teaser_finish_43_dp = 2131166003;
    public static int o2_theme_reserve_can_teaser_finish_47_dp = 2131166004;
    public static int o2_theme_reserve_can_teaser_finish_53_dp = 2131166006;
    public static int o2_theme_reserve_can_teaser_finish_29_dp = 2131165998;

    /**
     * The countdown IDs continue straight after the teaser-finish block, from 2131166010 to
     * 2131166012. They are again in text order of the names, so 18 comes before 26, which comes
     * before 4.
     */
    public static int o2_theme_reserve_countdown_4_dp = 2131166012;
    public static int o2_theme_reserve_countdown_18_dp = 2131166010;
    public static int o2_theme_reserve_countdown_26_dp = 2131166011;

    /**
     * The banner fields, including the mo2 variants, fill 2131166015 to 2131166022.
     * sg_shadow_space is declared among them but lies outside that run at 2131166070.
     */
    public static int sg_banner_height = 2131166017;
    public static int sg_banner_width = 2131166022;
    public static int sg_banner_cardHorizontalSpacing = 2131166016;
    public static int sg_banner_cardCornerRadius = 2131166015;
    public static int sg_shadow_space = 2131166070;
    public static int sg_banner_mo2_height = 2131166020;
    public static int sg_banner_mo2_width = 2131166021;
    public static int sg_banner_mo2_HorizontalSpacing = 2131166018;
    public static int sg_banner_mo2_clickable_area_height = 2131166019;

    /**
     * The four tooltip IDs run from 2131166071 to 2131166074 in text order of the names:
     * elevation, max_textWidth, pointerSize, then strokeWidth.
     */
    public static int sg_tooltip_pointerSize = 2131166073;
    public static int sg_tooltip_strokeWidth = 2131166074;
    public static int sg_tooltip_max_textWidth = 2131166072;
    public static int sg_tooltip_elevation = 2131166071;

    public static int tef_splash_brand_logo_width = 2131166077;
    public static int tef_splash_brand_logo_height = 2131166076;

    /**
     * Although it is declared apart from sg_shadow_space, this ID is its direct predecessor:
     * 2131166069 against 2131166070.
     */
    public static int sg_shadow_light_space = 2131166069;

    /**
     * The 20 grid IDs fill 2131166023 to 2131166042 with no repeats. A field such as
     * sg_grid_horizontal_spacing_negativ still holds a positive ID; any sign appears only in the
     * name.
     */
    public static int sg_grid_inner_spacingTop = 2131166031;
    public static int sg_grid_inner_spacingLeft = 2131166029;
    public static int sg_grid_inner_spacingRight = 2131166030;
    public static int sg_grid_inner_spacingBottom = 2131166027;
    public static int sg_grid_inner_spacingTopHalf = 2131166032;
    public static int sg_grid_inner_spacingBottomHalf = 2131166028;
    public static int sg_grid_outer_spacingTop = 2131166036;
    public static int sg_grid_outer_spacingLeft = 2131166034;
    public static int sg_grid_outer_spacingRight = 2131166035;
    public static int sg_grid_outer_spacingBottom = 2131166033;
    public static int sg_grid_vertical_layout_spacing_1x = 2131166039;
    public static int sg_grid_vertical_layout_spacing_2x = 2131166040;
    public static int sg_grid_vertical_layout_spacing_half = 2131166042;
    public static int sg_grid_vertical_layout_spacing_3x = 2131166041;
    public static int sg_grid_horizontal_spacing = 2131166023;
    public static int sg_grid_horizontal_spacing_negativ = 2131166024;
    public static int sg_grid_vertical_container_spacing = 2131166038;
    public static int sg_grid_horizontal_spacing_shadow_compensated = 2131166025;
    public static int sg_grid_horizontal_spacing_shadow_compensated_inner = 2131166026;
    public static int sg_grid_vertical_container_inner_spacing = 2131166037;

    /**
     * Weight fields are looked up like the other dimension IDs. The four tariff weights take
     * 2131166122 to 2131166125, and weight_map_search_field sits just below them at 2131166121.
     */
    public static int weight_sum_main_container_tariff = 2131166125;
    public static int weight_sub_container_tariff = 2131166123;
    public static int weight_sub_container_chevron_tariff = 2131166122;
    public static int weight_sub_container_with_chevron_tariff = 2131166124;

    public static int weight_map_search_field = 2131166121;

    /**
     * The 32 dimen_ fields fill 2131165326 to 2131165357 in text order of the names, so dimen_10dp
     * (2131165327) comes before dimen_1dp (2131165335), and the two minus fields come last. Each
     * value is an ID, so dimen_16dp holds 2131165333, not 16, and dimen_minus_8dp holds a positive
     * ID.
     */
    public static int dimen_0dp = 2131165326;
    public static int dimen_1dp = 2131165335;
    public static int dimen_2dp = 2131165340;
    public static int dimen_3dp = 2131165343;
    public static int dimen_4dp = 2131165347;
    public static int dimen_5dp = 2131165349;
    public static int dimen_6dp = 2131165350;
    public static int dimen_7dp = 2131165353;
    public static int dimen_8dp = 2131165355;
    public static int dimen_10dp = 2131165327;
    public static int dimen_12dp = 2131165328;
    public static int dimen_13dp = 2131165329;
    public static int dimen_14dp = 2131165330;
    public static int dimen_15dp = 2131165332;
    public static int dimen_16dp = 2131165333;
    public static int dimen_30dp = 2131165341;
    public static int dimen_40dp = 2131165344;
    public static int dimen_minus_8dp = 2131165357;
    public static int dimen_minus_12dp = 2131165356;
    public static int dimen_20dp = 2131165336;
    public static int dimen_25dp = 2131165338;
    public static int dimen_48dp = 2131165346;
    public static int dimen_72dp = 2131165351;
    public static int dimen_24dp = 2131165337;
    public static int dimen_28dp = 2131165339;
    public static int dimen_35dp = 2131165342;
    public static int dimen_42dp = 2131165345;
    public static int dimen_56dp = 2131165348;
    public static int dimen_75dp = 2131165352;
    public static int dimen_80dp = 2131165354;
    public static int dimen_14sp = 2131165331;
    public static int dimen_16sp = 2131165334;

    /**
     * The 12 widget IDs fill 2131166126 to 2131166137, with font_size lowest and vertical_padding
     * highest.
     */
    public static int widget_vertical_padding = 2131166137;
    public static int widget_horizontal_padding = 2131166131;
    public static int widget_height = 2131166130;
    public static int widget_font_size = 2131166126;
    public static int widget_header_font_size = 2131166128;
    public static int widget_header_big_font_size = 2131166127;
    public static int widget_logo_top_padding = 2131166133;
    public static int widget_logo_size = 2131166132;
    public static int widget_text_height = 2131166136;
    public static int widget_header_text_height = 2131166129;
    public static int widget_progressbar_height = 2131166134;
    public static int widget_progressbar_top_padding = 2131166135;

    /**
     * This ID, 2131166075, falls between the last tooltip ID and the splash logo IDs.
     */
    public static int show_more_margin_top = 2131166075;

}
