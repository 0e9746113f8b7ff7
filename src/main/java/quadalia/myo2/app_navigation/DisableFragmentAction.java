/*
 * Back-navigation binding that calls postManualRefresh on a fragment only when it is resumed and
 * attached, else does nothing.
 */
package quadalia.myo2.app_navigation;

public class DisableFragmentAction extends BaseNavDrawerActivity.BackNavigationBinding {

  public DisableFragmentAction(BaseNavDrawerActivity target) {
    target.super();
  }

  @Override
  public void onBackNavigableFragment(BaseNavFragment fragment) {
    if (fragment.isResumedAndAttached())
      fragment.postManualRefresh();
  }
}
