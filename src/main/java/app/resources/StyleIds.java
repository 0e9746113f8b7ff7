/*
 * Associates style names with int values through public static fields on an abstract class that
 * declares no methods, so callers read them as StyleIds.name without an instance. No code here
 * reads, resolves or changes these values; the class only holds them. Because the fields are not
 * final, each read fetches the field's current value instead of a constant folded in at compile
 * time, and none of them can serve as a case label in a switch. Each of the 287 fields holds a
 * different number, so any value maps back to exactly one name.
 */
package app.resources;

/**
 * Being abstract stops direct instantiation with new. The implicit constructor still lets a
 * subclass exist, but every member is static, so reading a value never needs an object. Any
 * assignment, for example StyleIds.font = 5, changes what every later reader in the same class
 * loader sees.
 */
public abstract class StyleIds {

    /**
     * These four entries take the consecutive values 2131951922 to 2131951925, far below the main
     * run that starts at cardBase. Code that assumes one unbroken numeric block across the whole
     * class would be wrong from the start.
     */
    public static int MaterialSnackbarTextButtonTheme = 2131951922;
    public static int MaterialSnackbarTextViewTheme = 2131951923;
    public static int MaterialSnackbarTheme = 2131951924;
    public static int MyShapeAppearance = 2131951925;
    /**
     * WideDialog stands alone at 2131952352. It is 427 above MyShapeAppearance and 375 below
     * cardBase, with no neighbour on either side in this class.
     */
    public static int WideDialog = 2131952352;
    /**
     * From here to statefulLayoutBase, the values cover 2131952727 to 2131953008. That is 282
     * values for 282 fields, each used once. In most of this run, a field is exactly one more than
     * the field declared before it, for example cardBase 2131952727, dropdownBodyBase 2131952728
     * and expandToggle 2131952729. The only exceptions are the button entries flagged further
     * down.
     */
    public static int cardBase = 2131952727;
    public static int dropdownBodyBase = 2131952728;
    public static int expandToggle = 2131952729;
    /**
     * The font entries run from 2131952730 for font to 2131952752 for font_title_bold. There are
     * 23 values in declaration order, and the name suffixes follow no numeric pattern of their
     * own.
     */
    public static int font = 2131952730;
    public static int font_copy = 2131952731;
    public static int font_copy_l = 2131952732;
    public static int font_copy_l_bold = 2131952733;
    public static int font_copy_m = 2131952734;
    public static int font_copy_m_bold = 2131952735;
    public static int font_copy_s = 2131952736;
    public static int font_copy_s_bold = 2131952737;
    public static int font_copy_xs = 2131952738;
    public static int font_editTextError = 2131952739;
    public static int font_floatingHint = 2131952740;
    public static int font_floatingHint_secondary = 2131952741;
    public static int font_label = 2131952742;
    public static int font_label_cardTitle = 2131952743;
    public static int font_label_categoryTitle = 2131952744;
    public static int font_label_sectionTab = 2131952745;
    public static int font_label_sectionTitle = 2131952746;
    public static int font_label_sectionTitle2 = 2131952747;
    public static int font_label_titlebarTab = 2131952748;
    public static int font_subtitle = 2131952749;
    public static int font_textLink = 2131952750;
    public static int font_title = 2131952751;
    public static int font_title_bold = 2131952752;
    public static int imageButtonBase = 2131952753;
    public static int inputBoxBase = 2131952754;
    public static int o2Theme = 2131952755;
    public static int roundedOptionboxBase = 2131952756;
    public static int sectionBase = 2131952757;
    /**
     * sg, at 2131952758, sits one below sg_alertBox at 2131952759. The name sg holds a value of
     * its own, independent of the sg_-prefixed fields that follow.
     */
    public static int sg = 2131952758;
    public static int sg_alertBox = 2131952759;
    public static int sg_alertBox_danger = 2131952760;
    public static int sg_alertBox_success = 2131952761;
    public static int sg_alertBox_warning = 2131952762;
    public static int sg_background = 2131952763;
    public static int sg_banner = 2131952764;
    public static int sg_bannerMo2 = 2131952765;
    public static int sg_box = 2131952766;
    public static int sg_box_framed = 2131952767;
    public static int sg_box_white = 2131952768;
    public static int sg_box_white_no_bottom = 2131952769;
    public static int sg_box_white_no_horizontal_padding = 2131952770;
    public static int sg_box_white_no_horizontal_padding_no_bottom = 2131952771;
    public static int sg_bubble = 2131952772;
    public static int sg_busyProgress = 2131952773;
    public static int sg_busyProgress_widget = 2131952774;
    /**
     * The sg_button entries fill 2131952775 to 2131952812, which is 38 values for 38 fields. They
     * are not all in declaration order, because of the two swaps below, so a field's value can't
     * be worked out from its position here.
     */
    public static int sg_button = 2131952775;
    public static int sg_button_arrow = 2131952776;
    public static int sg_button_arrow_inverse = 2131952777;
    public static int sg_button_collapse = 2131952778;
    public static int sg_button_danger = 2131952779;
    public static int sg_button_default = 2131952780;
    public static int sg_button_discreet = 2131952781;
    public static int sg_button_dynamic = 2131952782;
    public static int sg_button_faqFootnote = 2131952783;
    public static int sg_button_flat = 2131952784;
    public static int sg_button_highlight = 2131952785;
    /**
     * Here declaration order and value order part ways. sg_button_highlight_2 is 2131952787 and
     * its no_text variant is 2131952788, while sg_button_highlight_no_text_All_Caps, declared
     * after them, is 2131952786. Sorting these three by value gives highlight_no_text_All_Caps,
     * then highlight_2, then highlight_2_no_text_All_Caps.
     */
    public static int sg_button_highlight_2 = 2131952787;
    public static int sg_button_highlight_2_no_text_All_Caps = 2131952788;
    public static int sg_button_highlight_no_text_All_Caps = 2131952786;
    public static int sg_button_hint = 2131952789;
    public static int sg_button_link = 2131952790;
    /**
     * sg_button_link2 at 2131952798 and sg_button_link3 at 2131952799 are declared before the
     * sg_button_link_ variants but numbered after them. The variants take 2131952791 to
     * 2131952797, from link_alert to link_warning. The step of one per field resumes only at
     * sg_button_login_bottom.
     */
    public static int sg_button_link2 = 2131952798;
    public static int sg_button_link3 = 2131952799;
    public static int sg_button_link_alert = 2131952791;
    public static int sg_button_link_danger = 2131952792;
    public static int sg_button_link_light = 2131952793;
    public static int sg_button_link_rounded_borders = 2131952794;
    public static int sg_button_link_stateful = 2131952795;
    public static int sg_button_link_success = 2131952796;
    public static int sg_button_link_warning = 2131952797;
    /**
     * From this point to the end of the class, value equals the previous field plus one with no
     * further exceptions. sg_button_login_bottom is 2131952800, directly after sg_button_link3 at
     * 2131952799.
     */
    public static int sg_button_login_bottom = 2131952800;
    public static int sg_button_login_bottom_center = 2131952801;
    public static int sg_button_login_default = 2131952802;
    public static int sg_button_login_highlight = 2131952803;
    public static int sg_button_menu = 2131952804;
    public static int sg_button_mutable = 2131952805;
    public static int sg_button_no_text_All_Caps = 2131952806;
    public static int sg_button_pill = 2131952807;
    public static int sg_button_pill_light = 2131952808;
    public static int sg_button_pill_show_more = 2131952809;
    public static int sg_button_shortterm = 2131952810;
    public static int sg_button_success = 2131952811;
    public static int sg_button_warning = 2131952812;
    public static int sg_card = 2131952813;
    public static int sg_checkBox = 2131952814;
    public static int sg_checkBox_no_text_highlight = 2131952815;
    public static int sg_checkBox_no_text_highlight_with_horizontal_spacing = 2131952816;
    public static int sg_checkBox_with_horizontal_spacing = 2131952817;
    public static int sg_circularButton = 2131952818;
    public static int sg_dropdownBody = 2131952819;
    public static int sg_editText = 2131952820;
    public static int sg_floatingHintEditText = 2131952821;
    public static int sg_floatingHintEditText_feedbackMessage = 2131952822;
    public static int sg_floatingHintLayout = 2131952823;
    public static int sg_floatingHintLayout_secondary = 2131952824;
    /**
     * The sg_grid entries span 2131952825 to 2131952844, which is 20 consecutive values. They are
     * split into inner and outer groups, with sg_grid_inner_ at 2131952828 to 2131952833 and
     * sg_grid_outer_ at 2131952835 to 2131952844.
     */
    public static int sg_grid = 2131952825;
    public static int sg_grid_card = 2131952826;
    public static int sg_grid_dialog = 2131952827;
    public static int sg_grid_inner = 2131952828;
    public static int sg_grid_inner_horizontal_spacing = 2131952829;
    public static int sg_grid_inner_horizontal_spacing_left = 2131952830;
    public static int sg_grid_inner_horizontal_spacing_right = 2131952831;
    public static int sg_grid_inner_horizontal_spacing_shadow_compensated = 2131952832;
    public static int sg_grid_inner_no_horizontal_padding = 2131952833;
    public static int sg_grid_list_entry = 2131952834;
    public static int sg_grid_outer = 2131952835;
    public static int sg_grid_outer_full_padding = 2131952836;
    public static int sg_grid_outer_horizontal_spacing = 2131952837;
    public static int sg_grid_outer_horizontal_spacing_left = 2131952838;
    public static int sg_grid_outer_horizontal_spacing_right = 2131952839;
    public static int sg_grid_outer_no_bottom_padding = 2131952840;
    public static int sg_grid_outer_no_top_padding = 2131952841;
    public static int sg_grid_outer_no_top_padding_horizontal_spacing = 2131952842;
    public static int sg_grid_outer_no_top_padding_no_bottom_padding = 2131952843;
    public static int sg_grid_outer_no_vertical_padding = 2131952844;
    public static int sg_inputBox = 2131952845;
    public static int sg_inputBox_basic = 2131952846;
    public static int sg_inputBox_flat = 2131952847;
    public static int sg_inputBox_no_background = 2131952848;
    public static int sg_inputBox_without_padding = 2131952849;
    /**
     * sg_label is the largest group, with 81 fields from 2131952850 to 2131952930. Size words
     * (large, small), weight (bold) and spacing suffixes combine freely in the names. No field
     * holds a value for a missing combination, so only the declared names exist.
     */
    public static int sg_label = 2131952850;
    public static int sg_label_bold = 2131952851;
    public static int sg_label_bold_brand_2 = 2131952852;
    public static int sg_label_bold_brand_2_with_horizontal_spacing = 2131952853;
    public static int sg_label_bold_error = 2131952854;
    public static int sg_label_bold_neutral_1 = 2131952855;
    public static int sg_label_bold_neutral_1_with_horizontal_spacing = 2131952856;
    public static int sg_label_bold_neutral_2 = 2131952857;
    public static int sg_label_bold_neutral_2_with_horizontal_spacing = 2131952858;
    public static int sg_label_bold_neutral_3 = 2131952859;
    public static int sg_label_bold_neutral_3_with_horizontal_spacing = 2131952860;
    public static int sg_label_bold_white = 2131952861;
    public static int sg_label_bold_with_horizontal_spacing = 2131952862;
    public static int sg_label_brand1 = 2131952863;
    public static int sg_label_brand2 = 2131952864;
    public static int sg_label_brand2_with_horizontal_spacing = 2131952865;
    public static int sg_label_cardTitle = 2131952866;
    public static int sg_label_cardTitle_no_left_spacing = 2131952867;
    public static int sg_label_cardTitle_no_left_spacing_bold = 2131952868;
    public static int sg_label_cardTitle_outside = 2131952869;
    public static int sg_label_cardTitle_with_horizontal_spacing = 2131952870;
    public static int sg_label_categoryTitle = 2131952871;
    public static int sg_label_categoryTitle_no_horizontal_spacing = 2131952872;
    public static int sg_label_large = 2131952873;
    public static int sg_label_large_bold = 2131952874;
    public static int sg_label_large_bold_brand_2 = 2131952875;
    public static int sg_label_large_bold_with_horizontal_spacing = 2131952876;
    public static int sg_label_large_brand1 = 2131952877;
    public static int sg_label_large_brand_2 = 2131952878;
    public static int sg_label_large_brand_2_with_horizontal_spacing = 2131952879;
    public static int sg_label_large_neutral_1 = 2131952880;
    public static int sg_label_large_neutral_1_with_horizontal_spacing = 2131952881;
    public static int sg_label_large_neutral_2 = 2131952882;
    public static int sg_label_large_neutral_2_with_horizontal_spacing = 2131952883;
    public static int sg_label_large_neutral_3 = 2131952884;
    public static int sg_label_large_neutral_3_with_horizontal_spacing = 2131952885;
    public static int sg_label_large_white = 2131952886;
    public static int sg_label_large_with_horizontal_spacing = 2131952887;
    public static int sg_label_neutral_1 = 2131952888;
    public static int sg_label_neutral_1_with_horizontal_spacing = 2131952889;
    public static int sg_label_neutral_2 = 2131952890;
    public static int sg_label_neutral_2_with_horizontal_spacing = 2131952891;
    public static int sg_label_neutral_3 = 2131952892;
    public static int sg_label_neutral_3_with_horizontal_spacing = 2131952893;
    public static int sg_label_neutral_4 = 2131952894;
    public static int sg_label_sectionTitle = 2131952895;
    public static int sg_label_sectionTitle_inside = 2131952896;
    public static int sg_label_sectionTitle_inside_with_horizontal_spacing = 2131952897;
    public static int sg_label_sectionTitle_no_left_spacing = 2131952898;
    public static int sg_label_sectionTitle_no_text_All_Caps = 2131952899;
    public static int sg_label_small = 2131952900;
    public static int sg_label_small_bold = 2131952901;
    public static int sg_label_small_bold_neutral_1 = 2131952902;
    public static int sg_label_small_bold_neutral_1_with_horizontal_spacing = 2131952903;
    public static int sg_label_small_bold_neutral_2 = 2131952904;
    public static int sg_label_small_bold_neutral_2_with_horizontal_spacing = 2131952905;
    public static int sg_label_small_bold_neutral_3 = 2131952906;
    public static int sg_label_small_bold_neutral_3_with_horizontal_spacing = 2131952907;
    public static int sg_label_small_bold_with_horizontal_spacing = 2131952908;
    public static int sg_label_small_brand_2 = 2131952909;
    public static int sg_label_small_brand_2_with_horizontal_spacing = 2131952910;
    public static int sg_label_small_neutral_1 = 2131952911;
    public static int sg_label_small_neutral_1_with_horizontal_spacing = 2131952912;
    public static int sg_label_small_neutral_2 = 2131952913;
    public static int sg_label_small_neutral_2_with_horizontal_spacing = 2131952914;
    public static int sg_label_small_neutral_3 = 2131952915;
    public static int sg_label_small_neutral_3_with_horizontal_spacing = 2131952916;
    public static int sg_label_small_with_horizontal_spacing = 2131952917;
    public static int sg_label_subTitle = 2131952918;
    public static int sg_label_subTitle_bold = 2131952919;
    public static int sg_label_title = 2131952920;
    public static int sg_label_title_bold = 2131952921;
    public static int sg_label_title_bold_with_horizontal_spacing = 2131952922;
    public static int sg_label_title_white = 2131952923;
    public static int sg_label_title_white_bold = 2131952924;
    public static int sg_label_title_white_with_horizontal_spacing = 2131952925;
    public static int sg_label_title_with_horizontal_spacing = 2131952926;
    public static int sg_label_white = 2131952927;
    public static int sg_label_white_with_horizontal_spacing = 2131952928;
    public static int sg_label_widget = 2131952929;
    public static int sg_label_with_horizontal_spacing = 2131952930;
    public static int sg_messagebox = 2131952931;
    public static int sg_messagebox_warn = 2131952932;
    /**
     * The six sg_packBox entries take 2131952933 to 2131952938. The base name is one below its
     * five suffixed variants.
     */
    public static int sg_packBox = 2131952933;
    public static int sg_packBox_alternative = 2131952934;
    public static int sg_packBox_booked = 2131952935;
    public static int sg_packBox_recomm = 2131952936;
    public static int sg_packBox_shortterm = 2131952937;
    public static int sg_packBox_standard = 2131952938;
    public static int sg_pkkentry = 2131952939;
    public static int sg_radioButton = 2131952940;
    public static int sg_radioButton_discreet = 2131952941;
    public static int sg_radioButton_redirect = 2131952942;
    public static int sg_roundedOptionbox = 2131952943;
    /**
     * The sg_section entries run 2131952944 to 2131952958. The two sg_sectionTabs entries follow
     * at 2131952959 and 2131952960, so a lookup by value alone cannot tell where one name family
     * ends and the other begins.
     */
    public static int sg_section = 2131952944;
    public static int sg_section_no_bottom_margin = 2131952945;
    public static int sg_section_no_horizontal_padding = 2131952946;
    public static int sg_section_no_horizontal_padding_half_bottom_padding = 2131952947;
    public static int sg_section_no_horizontal_padding_half_bottom_padding_no_bottom_margin = 2131952948;
    public static int sg_section_no_horizontal_padding_half_vertical_padding = 2131952949;
    public static int sg_section_no_horizontal_padding_half_vertical_padding_no_bottom_margin = 2131952950;
    public static int sg_section_no_horizontal_padding_light_bottom_margin = 2131952951;
    public static int sg_section_no_horizontal_padding_no_bottom_margin = 2131952952;
    public static int sg_section_no_horizontal_padding_no_bottom_padding = 2131952953;
    public static int sg_section_no_padding = 2131952954;
    public static int sg_section_no_padding_no_bottom_margin = 2131952955;
    public static int sg_section_no_padding_with_horizontal_spacing = 2131952956;
    public static int sg_section_no_vertical_padding = 2131952957;
    public static int sg_section_shadow_compensated_padding = 2131952958;
    public static int sg_sectionTabs = 2131952959;
    public static int sg_sectionTabs_with_background = 2131952960;
    public static int sg_sectionToggle = 2131952961;
    public static int sg_secureCodeEditText = 2131952962;
    /**
     * The sg_segmentedButton and sg_segmentedGroup entries fill 2131952963 to 2131952968, three of
     * each, with the buttons first.
     */
    public static int sg_segmentedButton = 2131952963;
    public static int sg_segmentedButton_font_small = 2131952964;
    public static int sg_segmentedButton_no_min_width = 2131952965;
    public static int sg_segmentedGroup = 2131952966;
    public static int sg_segmentedGroup_inside_section = 2131952967;
    public static int sg_segmentedGroup_tabs_mapped = 2131952968;
    public static int sg_shopfinderButtonBox = 2131952969;
    public static int sg_speechBubble = 2131952970;
    public static int sg_spinnerDropdown = 2131952971;
    public static int sg_spinnerDropdown_contactForm = 2131952972;
    public static int sg_spinnerDropdown_item = 2131952973;
    public static int sg_spinnerDropdown_list = 2131952974;
    public static int sg_spinnerItem = 2131952975;
    public static int sg_standardHintEditText = 2131952976;
    public static int sg_statefulLayout = 2131952977;
    public static int sg_statefulLayout_with_inner_grid_horizontal_padding = 2131952978;
    public static int sg_statefulLayout_with_inner_grid_vertical_padding = 2131952979;
    public static int sg_statefulListEntry = 2131952980;
    public static int sg_subSelector = 2131952981;
    /**
     * The five sg_switch entries take 2131952982 to 2131952986. sg_switcherBox at 2131952987
     * follows directly but is a separate name.
     */
    public static int sg_switch = 2131952982;
    public static int sg_switch_bold = 2131952983;
    public static int sg_switch_highlight = 2131952984;
    public static int sg_switch_login = 2131952985;
    public static int sg_switch_with_horizontal_spacing = 2131952986;
    public static int sg_switcherBox = 2131952987;
    public static int sg_tariffBox = 2131952988;
    public static int sg_tariffBox_recomm = 2131952989;
    public static int sg_tariffBox_shortterm = 2131952990;
    public static int sg_textLinkBox = 2131952991;
    public static int sg_textLinkBox_with_horizontal_spacing = 2131952992;
    public static int sg_textLinkBox_with_horizontal_spacing_with_half_vertical_spacing = 2131952993;
    public static int sg_textLinkBox_with_horizontal_spacing_without_bottom_margin = 2131952994;
    public static int sg_textLinkBox_without_bottom_margin = 2131952995;
    public static int sg_textView = 2131952996;
    public static int sg_titleBar = 2131952997;
    public static int sg_titleBarTabs = 2131952998;
    public static int sg_toggleFlat = 2131952999;
    public static int sg_toolBar = 2131953000;
    public static int sg_toolBar_title = 2131953001;
    public static int sg_webBridgeBusyProgress = 2131953002;
    /**
     * The sg_mapping_ entries are declared after sg_webBridgeBusyProgress and continue its
     * numbering at 2131953003 to 2131953007. Their place here does not follow the alphabetical
     * spelling of the names, so neither value nor position groups them with other login or button
     * entries.
     */
    public static int sg_mapping_login_variational_help_link_style = 2131953003;
    public static int sg_mapping_login_variational_link_style = 2131953004;
    public static int sg_mapping_login_variational_logo = 2131953005;
    public static int sg_mapping_reauth_variational_button_style = 2131953006;
    public static int sg_mapping_recharge_variational_button_style = 2131953007;
    /**
     * statefulLayoutBase closes the run at 2131953008, the largest value in the class. The
     * statefulLayout fields near it in name are at 2131952977 to 2131952979, 29 to 31 values
     * lower.
     */
    public static int statefulLayoutBase = 2131953008;

}
