/*
 * Back-navigation binding that calls postRefreshFromPending on a fragment only when it is resumed
 * and attached, else does nothing.
 */
package quadalia.myo2.app_navigation;

public class ClearFragmentAction extends BaseNavDrawerActivity.BackNavigationBinding {

  public ClearFragmentAction(BaseNavDrawerActivity target) {
    target.super();
  }

  @Override
  public void onBackNavigableFragment(BaseNavFragment fragment) {
    if (fragment.isResumedAndAttached())
      fragment.postRefreshFromPending();
  }
}
