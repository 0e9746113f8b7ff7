/*
 * Back-navigation binding that always calls postRefreshAndRecheck on the fragment, with no resumed
 * or attached check.
 */
package quadalia.myo2.app_navigation;

public class PauseFragmentAction extends BaseNavDrawerActivity.BackNavigationBinding {

  public PauseFragmentAction(BaseNavDrawerActivity target) {
    target.super();
  }

  @Override
  public void onBackNavigableFragment(BaseNavFragment fragment) {
    fragment.postRefreshAndRecheck();
  }
}
