/*
 * Shows and hides a progress indicator on whichever screen the ActivityTracker reports as current.
 * Both calls act only when that context is a BaseNavDrawerActivity and do nothing otherwise.
 * showProgress copies the type, title, text and cancellable flag from a ProgressParams. It also
 * attaches a cancel listener that runs the base cancel behaviour and then cancels every call held
 * by the CallProvider, so dismissing the indicator also aborts pending requests.
 */
package quadalia.myo2.arch.api.util;

import android.content.Context;

import androidx.annotation.Nullable;

import quadalia.myo2.app_navigation.BaseNavDrawerActivity;
import quadalia.myo2.app_requests._base.BaseCancelListener;
import quadalia.myo2.arch.services.ActivityTracker;

import javax.inject.Singleton;

@Singleton
public class ProgressController {

  public ActivityTracker contextProvider;
  public CallProvider callProvider;

  public ProgressController(ActivityTracker contextProvider, CallProvider callProvider) {
    this.contextProvider = contextProvider;
    this.callProvider = callProvider;
  }

  public void hideProgress() {
    BaseNavDrawerActivity activity = getActivity();
    if (activity != null) {
      activity.hideProgress();
    }
  }

  @Nullable
  public final BaseNavDrawerActivity getActivity() {
    Context ctx = contextProvider.getCurrentContext();
    if (ctx != null && ctx instanceof BaseNavDrawerActivity) {
      return (BaseNavDrawerActivity)ctx;
    }
    return null;
  }

  /**
   * progressParams is only read when a matching activity exists, so a null argument fails only in
   * that case.
   */
  public void showProgress(ProgressParams progressParams) {
    BaseNavDrawerActivity activity = getActivity();
    if (activity != null) {
      activity.setProgressType(progressParams.getProgressType());
      activity.showProgress(progressParams.getTitleRes(), progressParams.getTextRes(), progressParams.isCancellable(), new BaseCancelListener(activity){
        @Override
        public void onCancel() {
          super.onCancel();
          callProvider.cancelAll();
        }
      });
    }
  }

}
