/*
 * Injects members into an activity through the injector that its Application exposes.
 * injectActivity requires a non-null activity and an Application that implements
 * HasAndroidInjector, and otherwise throws a RuntimeException naming both classes. It then hands
 * off to injectObject, which rejects a null injector before calling inject.
 */
package app.injection;

import dagger.internal.Preconditions;

import android.app.Activity;
import android.app.Application;

public abstract class AndroidInjection {
  public static void injectActivity(Activity activity) {
    Preconditions.checkNotNull(activity, "activity");
    Application application = activity.getApplication();
    if (!(application instanceof HasAndroidInjector)) {
      throw new RuntimeException(
          String.format(
              "%s does not implement %s",
              application.getClass().getCanonicalName(),
              HasAndroidInjector.class.getCanonicalName()));
    }

    injectObject(activity, (HasAndroidInjector) application);
  }

  public static void injectObject(Object object, HasAndroidInjector hasAndroidInjector) {
    AndroidInjector androidInjector = hasAndroidInjector.androidInjector();
    Preconditions.checkNotNull(
        androidInjector, "%s.androidInjector() returned null", hasAndroidInjector.getClass());

    androidInjector.inject(object);
  }
}
