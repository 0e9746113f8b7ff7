/*
 * Implements Dagger's MembersInjector for O2Application: it holds one Provider per injected field
 * and, in injectMembers, asks each provider for a value and assigns it to the matching field on
 * the given instance. The static inject methods each do a single assignment and can be called on
 * their own; create only forwards to the constructor. Fields are written in a fixed order, the two
 * dispatching injectors first and the current call provider last. Each get() happens at injection
 * time, not at construction.
 */
package quadalia.myo2;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import quadalia.myo2.app_globals.features.FeatureManager;
import quadalia.myo2.app_requests._base.CurrentCallProvider;
import quadalia.myo2.arch.di.AppInjector;
import quadalia.myo2.arch.services.LiveDataCacheRegistry;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class O2Application_MembersInjector implements MembersInjector<O2Application> {
  /**
   * Providers are kept and queried only inside injectMembers; nothing is cached here, so whether
   * the same object is handed out twice is up to each provider.
   */
  private final Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentInjectorProvider;

  private final Provider<AppInjector> appInjectorProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<LiveDataCacheRegistry> liveDataCacheRegistryProvider;

  private final Provider<CurrentCallProvider> currentCallProvider;

  /**
   * Stores the six providers as given; none is called and none is checked for null here.
   */
  public O2Application_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentInjectorProvider,
      Provider<AppInjector> appInjectorProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<LiveDataCacheRegistry> liveDataCacheRegistryProvider,
      Provider<CurrentCallProvider> currentCallProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.dispatchingFragmentInjectorProvider = dispatchingFragmentInjectorProvider;
    this.appInjectorProvider = appInjectorProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.liveDataCacheRegistryProvider = liveDataCacheRegistryProvider;
    this.currentCallProvider = currentCallProvider;
  }

  public static MembersInjector<O2Application> create(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentInjectorProvider,
      Provider<AppInjector> appInjectorProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<LiveDataCacheRegistry> liveDataCacheRegistryProvider,
      Provider<CurrentCallProvider> currentCallProvider) {
    return new O2Application_MembersInjector(dispatchingAndroidInjectorProvider, dispatchingFragmentInjectorProvider, appInjectorProvider, featureManagerProvider, liveDataCacheRegistryProvider, currentCallProvider);
  }

  /**
   * Writes straight to the field, so that field must be accessible from this package; passing null
   * simply stores null.
   */
  public static void injectDispatchingAndroidInjector(O2Application instance,
      DispatchingAndroidInjector<Activity> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectDispatchingFragmentInjector(O2Application instance,
      DispatchingAndroidInjector<Fragment> dispatchingFragmentInjector) {
    instance.dispatchingFragmentInjector = dispatchingFragmentInjector;
  }

  public static void injectAppInjector(O2Application instance, AppInjector appInjector) {
    instance.appInjector = appInjector;
  }

  public static void injectFeatureManager(O2Application instance, FeatureManager featureManager) {
    instance.featureManager = featureManager;
  }

  public static void injectLiveDataCacheRegistry(O2Application instance,
      LiveDataCacheRegistry liveDataCacheRegistry) {
    instance.liveDataCacheRegistry = liveDataCacheRegistry;
  }

  public static void injectCurrentCallProvider(O2Application instance,
      CurrentCallProvider currentCallProvider) {
    instance.currentCallProvider = currentCallProvider;
  }

  @Override
  public void injectMembers(O2Application instance) {
    // Calls each provider's get() once per injection, in this order; a provider that throws leaves
    // its own field and every field after it unset, while earlier ones stay assigned.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectDispatchingFragmentInjector(instance, dispatchingFragmentInjectorProvider.get());
    injectAppInjector(instance, appInjectorProvider.get());
    injectFeatureManager(instance, featureManagerProvider.get());
    injectLiveDataCacheRegistry(instance, liveDataCacheRegistryProvider.get());
    injectCurrentCallProvider(instance, currentCallProvider.get());
  }
}
