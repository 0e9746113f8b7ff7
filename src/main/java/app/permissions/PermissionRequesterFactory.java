/*
 * Creates a new PermissionRequester on each get() call from a context provider and an activity
 * tracker provider; create and newInstance are static shortcuts for the two constructors.
 */
package app.permissions;

import di.factory.Factory;

import android.content.Context;

import quadalia.myo2.arch.services.ActivityTracker;

import javax.inject.Provider;

public final class PermissionRequesterFactory implements Factory<PermissionRequester> {
  public final Provider<Context> contextProvider;

  public final Provider<ActivityTracker> sourceProvider;

  public PermissionRequesterFactory(Provider<Context> contextProvider,
      Provider<ActivityTracker> sourceProvider) {
    this.contextProvider = contextProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public PermissionRequester get() {
    return newInstance(contextProvider.get(), sourceProvider.get());
  }

  public static PermissionRequesterFactory create(Provider<Context> contextProvider,
      Provider<ActivityTracker> sourceProvider) {
    return new PermissionRequesterFactory(contextProvider, sourceProvider);
  }

  /**
   * The context becomes the requester's appContext argument and the tracker its contextSource.
   */
  public static PermissionRequester newInstance(Context appContext,
      ActivityTracker contextSource) {
    return new PermissionRequester(appContext, contextSource);
  }
}
