/*
 * Base activity that hands almost every lifecycle and input callback to a NavActivityBehavior,
 * always after running the superclass version. The behavior is built in onCreate from the injected
 * factory, which must be assigned before onCreate runs. From then on every forwarded callback uses
 * that behavior, so a callback arriving before onCreate would meet a null behavior. Back presses
 * follow the behavior's verdict instead of always going back.
 */
package app.base.nav;

import app.screen.binding.ResultListener;
import app.screen.binding.ScreenFactory;
import app.viewmodel.ViewModelBase;

import android.content.Intent;
import android.os.Bundle;

import quadalia.myo2.app_navigation.FragmentBackStackActivity;

import java.util.List;

public abstract class ArchActivity extends FragmentBackStackActivity implements ResultListener, ScreenFactory {

    public NavActivityBehavior behavior;

    public NavActivityBehavior.Factory behaviorFactory;

    /**
     * Gives the refresh callback handed to the behavior a way to reach setRefreshing, with an
     * unchecked cast of the value to List.
     */
    public static void applyRefreshing(ArchActivity archActivity, List list) {
        archActivity.setRefreshing(list);
    }

    @Override
    public void onResult(int requestId, boolean result, Bundle params) {
        behavior.refreshView(requestId, result, params);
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
    public void onUpdateData(boolean force) {
        super.onUpdateData(force);
        behavior.handleUpdateData(force);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        behavior.handleNewIntent(intent);
    }

    @Override
    public void onBackPressed() {
        // The behavior returns false when it has already finished the activity, asked to discard
        // changes or decided to stay, so the default back handling runs only on true.
        if(behavior.handleBackPress()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fails fast here; without a factory the behavior would stay null and every later callback
        // would throw a less telling NullPointerException.
        if(behaviorFactory == null) {
            throw new RuntimeException("No ArchActivityBehavior.Factory found for " + getClass().getSimpleName() + " . Did you add it to the ActivityBuildersModule?");
        }
        // The lambda receives the refresh modes the screen declares during initialize and forwards
        // them to setRefreshing.
        behavior = behaviorFactory.createForActivity(this, value -> applyRefreshing(this, (List)value));
        behavior.initialize();;
    }

    @Override
    public void onStart() {
        super.onStart();
        behavior.start();
    }

    @Override
    public void onSubscriptionChanged() {
        super.onSubscriptionChanged();
        behavior.handleSubscriptionChanged();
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
    public void onResume() {
        super.onResume();
        behavior.resume();
    }

    @Override
    public void onStop() {
        super.onStop();
        behavior.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        behavior.destroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        behavior.handlePermissionsResult(requestCode, permissions, grantResults);
    }
}
