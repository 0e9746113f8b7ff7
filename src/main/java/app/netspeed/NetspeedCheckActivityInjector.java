/*
 * Sets an activity's viewModelFactory field directly through a static method. The abstract class
 * declares no instance members of its own.
 */
package app.netspeed;

import quadalia.myo2.netspeed.NetspeedCheckActivity;

import dagger.MembersInjector;

import quadalia.myo2.arch.di.util.ViewModelFactoryKotlin;

public abstract class NetspeedCheckActivityInjector implements MembersInjector<NetspeedCheckActivity> {
  public static void injectViewModelFactory(NetspeedCheckActivity instance, ViewModelFactoryKotlin viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
