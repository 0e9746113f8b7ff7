/*
 * Attribute id array for the RecyclerView styleable, plus the position of each attribute within
 * it. Every RecyclerView_ index is a position in that array, so an index and its entry must change
 * together; for example, RecyclerView_spanCount is 10, and entry 10 is AttrRes.spanCount.
 */
package app.ui.recycler;

public abstract class StyleableRes {
  /**
   * Positions 0 to 2 are read through the three android_ indices, and the remaining nine entries
   * are AttrRes ids.
   */
  public static int[] RecyclerView = {16842948, 16842987, 16842993, AttrRes.fastScrollEnabled, AttrRes.fastScrollHorizontalThumbDrawable, AttrRes.fastScrollHorizontalTrackDrawable, AttrRes.fastScrollVerticalThumbDrawable, AttrRes.fastScrollVerticalTrackDrawable, AttrRes.layoutManager, AttrRes.reverseLayout, AttrRes.spanCount, AttrRes.stackFromEnd};
  public static int RecyclerView_android_orientation = 0;
  public static int RecyclerView_android_clipToPadding = 1;
  public static int RecyclerView_android_descendantFocusability = 2;
  public static int RecyclerView_fastScrollEnabled = 3;
  public static int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
  public static int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
  public static int RecyclerView_fastScrollVerticalThumbDrawable = 6;
  public static int RecyclerView_fastScrollVerticalTrackDrawable = 7;
  public static int RecyclerView_layoutManager = 8;
  public static int RecyclerView_reverseLayout = 9;
  public static int RecyclerView_spanCount = 10;
  public static int RecyclerView_stackFromEnd = 11;

}
