/*
 * Maps a numeric position to a drawable icon, with UNKNOWN as the fallback entry.
 */
package quadalia.myo2.app_datamodels.contract.swapNumber;

import androidx.annotation.DrawableRes;

import quadalia.myo2.R;

public enum SwapNumeration {

  UNKNOWN(R.drawable.o2theme_ic_list_blue_icon_01, 0),
  NUM1(R.drawable.o2theme_ic_list_blue_icon_01, 1),
  NUM2(R.drawable.o2theme_ic_list_blue_icon_02, 2),
  NUM3(R.drawable.o2theme_ic_list_blue_icon_03, 3);

  @DrawableRes
  private final int drawable;
  private final int index;

  SwapNumeration(@DrawableRes int drawable, int index) {

    this.drawable = drawable;
    this.index = index;
  }

  /**
   * Scans values() in declaration order, so index 0 matches UNKNOWN first. An index with no entry,
   * such as 4 or -1, also returns UNKNOWN, so the result is never null.
   */
  public static SwapNumeration fromIndex(int indexTmp) {

    for (SwapNumeration num : values())
        if (num.getIndex() == indexTmp)
            return num;

    return UNKNOWN;
  }

  @DrawableRes
  public int getDrawable() {

    return drawable;
  }

  public int getIndex() {

    return index;
  }
}
