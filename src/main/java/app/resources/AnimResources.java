/*
 * Holds integer resource identifiers for the theme's fade, grow, shrink and slide animations as
 * public static fields, which are not final and can be reassigned.
 */
package app.resources;

public abstract class AnimResources {
    public static int o2theme_fade_in = 2130772010;
    public static int o2theme_fade_out = 2130772011;
    public static int o2theme_grow_in = 2130772012;
    public static int o2theme_shrink_out = 2130772013;
    public static int o2theme_slide_in_bottom = 2130772014;
    public static int o2theme_slide_in_left = 2130772015;
    public static int o2theme_slide_in_right = 2130772016;
    public static int o2theme_slide_out_left = 2130772017;
    public static int o2theme_slide_out_right = 2130772018;
}
