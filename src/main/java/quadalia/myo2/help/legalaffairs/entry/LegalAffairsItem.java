/*
 * Pairs a menu title with the action run when it is tapped. The private constructor forces
 * creation through initWithTitleAndClickCallback, and since there are no setters an item stays
 * fixed once built.
 */
package quadalia.myo2.help.legalaffairs.entry;

import quadalia.myo2.arch.view.viewmodel.Callback;

public class LegalAffairsItem {

  private String title;
  private Callback clickCallback;

  private LegalAffairsItem() {}

  public static LegalAffairsItem initWithTitleAndClickCallback(
      String title, Callback clickCallback) {
    final LegalAffairsItem item = new LegalAffairsItem();
    item.title = title;
    item.clickCallback = clickCallback;
    return item;
  }

  public Callback getClickCallback() {
    return clickCallback;
  }

  public String getTitle() {
    return title;
  }
}
