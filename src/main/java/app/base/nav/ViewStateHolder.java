/*
 * Implemented by fragments that report a NavResult, which NavActivityBehavior collects for
 * back-press decisions.
 */
package app.base.nav;

public interface ViewStateHolder {
   NavResult getViewState();
}
