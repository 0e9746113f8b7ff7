package app.ui.recycler;

/**
 * Integer dimension resource ids for item touch helper dragging and swiping and for fast-scroll
 * sizes; the fields are static and not final.
 */
public abstract class DimenRes {
  public static int item_touch_helper_max_drag_scroll_per_frame = 2131165371;
  public static int item_touch_helper_swipe_escape_velocity = 2131165373;
  public static int item_touch_helper_swipe_escape_max_velocity = 2131165372;
  public static int fastscroll_margin = 2131165361;
  public static int fastscroll_minimum_range = 2131165362;
  public static int fastscroll_default_thickness = 2131165360;

}
