/*
 * Adapts a back-navigation activity to a pluggable ArchActivityBehavior that holds the view model
 * and the screen logic. onCreate builds the behavior from the injected factory. After that, each
 * lifecycle, keyboard, permission, result, subscription and data-update callback runs the
 * base-class handler first and then passes the same arguments to the behavior. Every forwarding
 * method therefore needs onCreate to have finished.
 */
package quadalia.myo2.arch.util;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.app_navigation.BaseBackNavActivity;
import quadalia.myo2.arch.view.controller.HasArchActivityBuilder;
import quadalia.myo2.arch.view.controller.HasFragmentFlow;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;

import javax.inject.Inject;

public abstract class ArchBackActivity<V extends ViewModelBase> extends BaseBackNavActivity implements HasFragmentFlow, HasArchActivityBuilder<V>
{
    /**
     * The injector sets this before onCreate. It stays null when no injection ran, and onCreate
     * turns that into an immediate failure.
     */
    @Inject
    ArchActivityBehavior.Factory behaviorFactory;

    /**
     * Created once in onCreate and read by every other callback without a null check; null until
     * then.
     */
    private ArchActivityBehavior<V> behavior;

    protected V getViewModel()
    {
        return behavior.getViewModel();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        behavior.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed()
    {
        // A true result means the behavior did not consume the press, so default back handling
        // runs; false swallows the press.
        if (behavior.onBackPressed())
        {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        if (behaviorFactory == null)
        {
            // Fails fast with the concrete subclass name, so a missing binding shows up at launch
            // rather than as a NullPointerException in a later callback.
            throw new RuntimeException("No ArchActivityBehavior.Factory found for " + getClass().getSimpleName() + " . Did you add it to the ActivityBuildersModule?");
        }

        // The lambda passes whatever refresh types the behavior reports straight to this
        // activity's setRefreshing.
        behavior = behaviorFactory.create(this, refreshTypes -> setRefreshing(refreshTypes));
        behavior.onCreate();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        behavior.onDestroy();
    }

    @Override
    public void onKeyboardHidden()
    {
        super.onKeyboardHidden();
        behavior.onKeyboardHidden();
    }

    @Override
    public void onKeyboardShown()
    {
        super.onKeyboardShown();
        behavior.onKeyboardShown();
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        behavior.onNewIntent(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        behavior.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        behavior.onResume();
    }

    @Override
    public void onShowNextFragment(int containerId, boolean addToBackStack, @Nullable Bundle bundle)
    {
        // There is no base call here, so showing the next fragment is left entirely to the
        // behavior.
        behavior.onShowNextFragment(containerId, addToBackStack, bundle);
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        behavior.onStart();
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        behavior.onStop();
    }

    @Override
    public void onSubscriptionChanged()
    {
        super.onSubscriptionChanged();
        behavior.onSubscriptionChanged();
    }

    @Override
    public void onUpdateData(boolean triggeredByUser)
    {
        super.onUpdateData(triggeredByUser);
        behavior.onUpdateData(triggeredByUser);
    }
}
