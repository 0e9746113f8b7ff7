/*
 * Binds to the given activity as enclosing instance and hands its stored navigation request to any
 * back-navigable fragment passed in.
 */
package quadalia.myo2.app_navigation;

public class ApplyFragmentAction extends BaseNavDrawerActivity.BackNavigationBinding {
  final private NavigationRequest request;

  public ApplyFragmentAction(BaseNavDrawerActivity target, NavigationRequest action) {
    // The base binding is an inner class, so the activity passed here becomes its enclosing
    // instance.
    target.super();
    request = action;
  }

  @Override
  public void onBackNavigableFragment(BaseNavFragment fragment) {
    fragment.postNavigationAction(request);
  }
}
