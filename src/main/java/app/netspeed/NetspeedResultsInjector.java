package app.netspeed;

import dagger.MembersInjector;

import prefs.Preferences;

import quadalia.myo2.netspeed.NetspeedResultsActivity;

/**
 * Stores the given Preferences in the activity's viewModelFactory field; nothing else is set.
 */
public abstract class NetspeedResultsInjector implements MembersInjector<NetspeedResultsActivity> {

    public static void injectListener(NetspeedResultsActivity object, Preferences value) {
        object.viewModelFactory = value;
    }
}
