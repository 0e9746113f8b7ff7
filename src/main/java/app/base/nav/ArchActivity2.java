/*
 * Base activity that hands its lifecycle and interaction callbacks to a behavior object, so the
 * screen logic sits in the behavior. The behavior exists only after onCreate builds it from the
 * injected factory. Each forwarding hook runs the platform's super call first and then the
 * matching behavior method. Any hook reached before onCreate, or a getViewModel call made then,
 * dereferences a null behavior.
 */
package app.base.nav;

import app.screen.binding.ResultListener;
import app.screen.binding.ScreenFactory;
import app.viewmodel.ViewModelBase;

import android.content.Intent;
import android.os.Bundle;

import quadalia.myo2.app_navigation.BaseNavActivity;

import java.util.List;

/**
 * <p>Delegates the lifecycle/interaction hooks (start/resume/stop/destroy,
 * result/intent/permissions/back press/keyboard/subscription/data updates) to a
 * NavActivityBehavior. The behavior is created in onCreate from the injected
 * NavActivityBehavior.Factory.
 */
abstract public class ArchActivity2 extends BaseNavActivity
        implements ResultListener, ScreenFactory {

    /**
     * Must be injected before onCreate runs; a null value makes onCreate throw.
     */
    public NavActivityBehavior.Factory behaviorFactory;
    /**
     * Null until onCreate assigns it; every forwarding method below relies on it being set.
     */
    public NavActivityBehavior behavior;

    /**
     * Called from the refresh callback handed to the behavior, passing the behavior's list on to
     * setRefreshing.
     */
    public static void applyRefresh(ArchActivity2 activity, List list) {
        activity.setRefreshing(list);
    }

    @Override
    public void onResult(int requestCode, boolean refresh, Bundle storedBundle) {
        behavior.refreshView(requestCode, refresh, storedBundle);
    }

    public ViewModelBase getViewModel() {
        return behavior.getViewModel();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        behavior.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // A true return from the behavior lets the default back handling run; false swallows the
        // press.
        if (behavior.handleBackPress()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NavActivityBehavior.Factory factory = this.behaviorFactory;
        if (factory == null) {
            throw new RuntimeException("No ArchActivityBehavior.Factory found for " + getClass().getSimpleName() +
                    " . Did you add it to the ActivityBuildersModule?");
        }
        // The lambda gives the behavior a way to push a refresh list back into this activity; the
        // behavior is stored in the field before initialize is called on it.
        NavActivityBehavior createForFragment = factory.createForFragment(this, list -> applyRefresh(this, (List) list));
        this.behavior = createForFragment;
        createForFragment.initialize();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs before the behavior is destroyed.
        behavior.destroy();
    }

    @Override
    public void onKeyboardHidden() {
        super.onKeyboardHidden();
        behavior.onKeyboardHidden();
    }

    @Override
    public void onKeyboardShown() {
        super.onKeyboardShown();
        behavior.onKeyboardShown();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        behavior.handleNewIntent(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        behavior.handlePermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        behavior.resume();
    }

    @Override
    public void onStart() {
        super.onStart();
        behavior.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        behavior.stop();
    }

    @Override
    public void onSubscriptionChanged() {
        super.onSubscriptionChanged();
        behavior.handleSubscriptionChanged();
    }

    @Override
    public void onUpdateData(boolean silent) {
        super.onUpdateData(silent);
        behavior.handleUpdateData(silent);
    }
}
