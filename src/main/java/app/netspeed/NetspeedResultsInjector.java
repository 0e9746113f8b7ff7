package app.netspeed;

import dagger.MembersInjector;

import quadalia.myo2.arch.di.util.ViewModelFactoryKotlin;

import quadalia.myo2.netspeed.NetspeedResultsActivity;

/**
 * Stores the given ViewModelFactoryKotlin in the activity's viewModelFactory field; nothing else is set.
 */
public abstract class NetspeedResultsInjector implements MembersInjector<NetspeedResultsActivity> {

    public static void injectListener(NetspeedResultsActivity object, ViewModelFactoryKotlin value) {
        object.viewModelFactory = value;
    }
}
