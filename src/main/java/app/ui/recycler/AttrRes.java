/*
 * Integer attribute resource ids, referenced by the StyleableRes.RecyclerView array. The fields
 * are public static and not final, so any code can reassign them at runtime.
 */
package app.ui.recycler;

public abstract class AttrRes {
  public static int layoutManager = 2130969273;
  public static int spanCount = 2130969703;
  public static int reverseLayout = 2130969630;
  public static int stackFromEnd = 2130969714;
  public static int fastScrollEnabled = 2130969088;
  public static int fastScrollHorizontalThumbDrawable = 2130969089;
  public static int fastScrollVerticalThumbDrawable = 2130969091;
  public static int fastScrollHorizontalTrackDrawable = 2130969090;
  public static int fastScrollVerticalTrackDrawable = 2130969092;
  public static int recyclerViewStyle = 2130969622;

}
