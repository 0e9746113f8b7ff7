/*
 * Back-navigation binding that always calls postSilentRefresh on the fragment, with no resumed or
 * attached check.
 */
package quadalia.myo2.app_navigation;

public class StopFragmentAction extends BaseNavDrawerActivity.BackNavigationBinding {

  public StopFragmentAction(BaseNavDrawerActivity target) {
    target.super();
  }

  @Override
  public void onBackNavigableFragment(BaseNavFragment fragment) {
    fragment.postSilentRefresh();
  }
}
