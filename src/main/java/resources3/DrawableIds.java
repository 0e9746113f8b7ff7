/*
 * Holds static int fields named after drawables, each set to a fixed integer when the class
 * initializes. The fields are not final, so they are not compile-time constants: every read
 * fetches the current field value, and any code may reassign one, changing what all later readers
 * see.
 */
package resources3;

public abstract class DrawableIds {
    /**
     * Read through the class, for example DrawableIds.common_full_open_on_phone; no instance is
     * ever needed.
     */
    public static int common_full_open_on_phone = 2131230937;
    public static int common_google_signin_btn_icon_dark = 2131230938;
    public static int common_google_signin_btn_icon_dark_focused = 2131230939;
    public static int common_google_signin_btn_icon_dark_normal = 2131230940;
    public static int common_google_signin_btn_icon_dark_normal_background = 2131230941;
    public static int common_google_signin_btn_icon_disabled = 2131230942;
    public static int common_google_signin_btn_icon_light = 2131230943;
    public static int common_google_signin_btn_icon_light_focused = 2131230944;
    public static int common_google_signin_btn_icon_light_normal = 2131230945;
    public static int common_google_signin_btn_icon_light_normal_background = 2131230946;
    public static int common_google_signin_btn_text_dark = 2131230947;
    public static int common_google_signin_btn_text_dark_focused = 2131230948;
    public static int common_google_signin_btn_text_dark_normal = 2131230949;
    public static int common_google_signin_btn_text_dark_normal_background = 2131230950;
    public static int common_google_signin_btn_text_disabled = 2131230951;
    public static int common_google_signin_btn_text_light = 2131230952;
    public static int common_google_signin_btn_text_light_focused = 2131230953;
    public static int common_google_signin_btn_text_light_normal = 2131230954;
    public static int common_google_signin_btn_text_light_normal_background = 2131230955;
    public static int googleg_disabled_color_18 = 2131230982;
    public static int googleg_standard_color_18 = 2131230983;
}
