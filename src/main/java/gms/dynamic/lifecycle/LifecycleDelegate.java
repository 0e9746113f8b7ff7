/*
 * Lifecycle callbacks that receive forwarded events. DynamicFragmentDelegate calls them only after
 * DelegateCallback has installed an implementation, either directly or by replaying queued
 * actions.
 */
package gms.dynamic.lifecycle;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public interface LifecycleDelegate {

    void onCreate(Bundle savedInstance);

    View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle);

    void onDestroy();

    void onInflate(Activity activity, Bundle attrs, Bundle savedInstance);

    void onLowMemory();

    void onPause();

    void onResume();

    void onSaveInstanceState(Bundle savedInstance);

    void onStart();

    void onStop();

    void onStopAsync();

}
