/*
 * Maps dimension resource names to integer identifiers held as static fields on an abstract class
 * used only as a holder. None of the fields is final, so any code can reassign them.
 */
package app.ui.resourceids;

public abstract class DimensionIds {
  /**
   * The compat_ and def_drawer_ entries take consecutive values, one apart, in the alphabetical
   * order of their names, so a value's neighbour is its name-order neighbour.
   */
  public static int compat_button_inset_horizontal_material=0x7f070056;
  
  public static int compat_button_inset_vertical_material=0x7f070057;
  
  public static int compat_button_padding_horizontal_material=0x7f070058;
  
  public static int compat_button_padding_vertical_material=0x7f070059;
  
  public static int compat_control_corner_material=0x7f07005a;
  
  public static int compat_notification_large_icon_max_height=0x7f07005b;
  
  public static int compat_notification_large_icon_max_width=0x7f07005c;
  
  public static int def_drawer_elevation=0x7f07005d;
  
  /**
   * The notification_ entries form a second consecutive run, also in alphabetical name order,
   * starting well above the end of the first run.
   */
  public static int notification_action_icon_size=0x7f070314;
  
  public static int notification_action_text_size=0x7f070315;
  
  public static int notification_big_circle_margin=0x7f070316;
  
  public static int notification_content_margin_start=0x7f070317;
  
  public static int notification_large_icon_height=0x7f070318;
  
  public static int notification_large_icon_width=0x7f070319;
  
  public static int notification_main_column_padding_top=0x7f07031a;
  
  public static int notification_media_narrow_margin=0x7f07031b;
  
  public static int notification_right_icon_size=0x7f07031c;
  
  public static int notification_right_side_padding_top=0x7f07031d;
  
  public static int notification_small_icon_background_padding=0x7f07031e;
  
  public static int notification_small_icon_size_as_large=0x7f07031f;
  
  public static int notification_subtext_size=0x7f070320;
  
  public static int notification_top_pad=0x7f070321;
  
  public static int notification_top_pad_large_text=0x7f070322;
}
