/*
 * Describes how a progress indicator should look: a title and text string resource id, a
 * NavigationStyle, and whether the user may cancel it. ProgressController reads these values
 * through the getters. Four shared presets cover the common cases, and the three-argument
 * constructor leaves cancellable at true.
 */
package quadalia.myo2.arch.api.util;

import app.resources.StringResourceIds;

import quadalia.myo2.app_navigation.NavigationStyle;

public class ProgressParams {

  /**
   * Constants
   */
  public static final ProgressParams DEFAULT = new ProgressParams(StringResourceIds.DataProvider_Progress_Title, StringResourceIds.DataProvider_Progress_Text, NavigationStyle.SWIPE);
  public static final ProgressParams LAYER = new ProgressParams(StringResourceIds.DataProvider_Progress_Title, StringResourceIds.DataProvider_Progress_Text, NavigationStyle.LAYER);
  /**
   * Differs from LAYER only in using the write variant of the progress text.
   */
  public static final ProgressParams LAYER_WRITE = new ProgressParams(StringResourceIds.DataProvider_Progress_Title, StringResourceIds.DataProvider_Progress_TextWrite, NavigationStyle.LAYER);
  /**
   * Passes 0 for both resource ids, so this preset carries no title or text, only the SILENT
   * style.
   */
  public static final ProgressParams SILENT = new ProgressParams(0, 0, NavigationStyle.SILENT);

  public int titleRes;
  public int textRes;
  public NavigationStyle progressType;
  /**
   * Starts at true, and only the four-argument constructor can change it at creation.
   */
  public boolean cancellable = true;

  public ProgressParams(int titleRes, int textRes, NavigationStyle progressType) {
    this.titleRes = titleRes;
    this.textRes = textRes;
    this.progressType = progressType;
  }

  public ProgressParams(int titleRes, int textRes, NavigationStyle progressType, boolean cancellable) {
    this.titleRes = titleRes;
    this.textRes = textRes;
    this.progressType = progressType;
    this.cancellable = cancellable;
  }


  public boolean isCancellable() {
    return cancellable;
  }

  public NavigationStyle getProgressType() {
    return progressType;
  }

  public int getTextRes() {
    return textRes;
  }

  public int getTitleRes() {
    return titleRes;
  }

}
