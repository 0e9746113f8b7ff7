/*
 * Back-navigation binding that calls clearViewState on a fragment only when it is resumed and
 * attached, else does nothing.
 */
package quadalia.myo2.app_navigation;

public class ResetFragmentAction extends BaseNavDrawerActivity.BackNavigationBinding {

  public ResetFragmentAction(BaseNavDrawerActivity target) {
    target.super();
  }

  @Override
  public void onBackNavigableFragment(BaseNavFragment fragment) {
    if (fragment.isResumedAndAttached())
      fragment.clearViewState();
  }
}
