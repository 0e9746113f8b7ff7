/*
 * Dagger Factory that creates DeviceListNavigationCommandFactory instances from a
 * NavigationService provider. get and provideInstance build a new factory on every call, while
 * newDeviceListNavigationCommandFactory takes a service that is already resolved.
 */
package quadalia.myo2.udp.base;

import quadalia.myo2.arch.navigation.NavigationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceListNavigationCommandFactory_Factory implements Factory<DeviceListNavigationCommandFactory> {
  private final Provider<NavigationService> navigationServiceProvider;

  public DeviceListNavigationCommandFactory_Factory(
      Provider<NavigationService> navigationServiceProvider) {
    this.navigationServiceProvider = navigationServiceProvider;
  }

  @Override
  public DeviceListNavigationCommandFactory get() {
    return provideInstance(navigationServiceProvider);
  }

  public static DeviceListNavigationCommandFactory_Factory create(
      Provider<NavigationService> navigationServiceProvider) {
    return new DeviceListNavigationCommandFactory_Factory(navigationServiceProvider);
  }

  public static DeviceListNavigationCommandFactory newDeviceListNavigationCommandFactory(
      NavigationService navigationService) {
    return new DeviceListNavigationCommandFactory(navigationService);
  }

  public static DeviceListNavigationCommandFactory provideInstance(
      Provider<NavigationService> navigationServiceProvider) {
    // The provider is read here rather than in the constructor, so each instance receives whatever
    // the provider returns at that moment.
    return new DeviceListNavigationCommandFactory(navigationServiceProvider.get());
  }
}
