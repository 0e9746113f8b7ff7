/*
 * Lists the pages of the hotline call flow; only number selection exists.
 */
package quadalia.myo2.help.hotline.navigation;

public enum CallHotlinePage {

  SELECT_NUMBER;
}
