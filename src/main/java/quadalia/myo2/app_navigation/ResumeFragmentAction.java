/*
 * Back-navigation binding that always calls resetRefreshTime on the fragment, with no resumed or
 * attached check.
 */
package quadalia.myo2.app_navigation;

public class ResumeFragmentAction extends BaseNavDrawerActivity.BackNavigationBinding {

  public ResumeFragmentAction(BaseNavDrawerActivity target) {
    target.super();
  }

  @Override
  public void onBackNavigableFragment(BaseNavFragment fragment) {
    fragment.resetRefreshTime();
  }
}
