/*
 * Gives a BaseNavActivity the same behavior wiring as the back-navigation activity. onCreate
 * obtains an ArchActivityBehavior from the injected factory, and every later callback calls the
 * superclass first and then hands the same arguments to that behavior. The behavior owns the view
 * model, which subclasses reach through getViewModel, so no forwarding method may run before
 * onCreate has created it.
 */
package quadalia.myo2.arch.util;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.app_navigation.BaseNavActivity;
import quadalia.myo2.arch.view.controller.HasArchActivityBuilder;
import quadalia.myo2.arch.view.controller.HasFragmentFlow;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;

import javax.inject.Inject;

public abstract class ArchNavActivity<V extends ViewModelBase> extends BaseNavActivity implements HasFragmentFlow, HasArchActivityBuilder<V>
{
    /**
     * Filled in through member injection; a null value here means no injector ran for this
     * subclass.
     */
    @Inject
    ArchActivityBehavior.Factory behaviorFactory;

    /**
     * Assigned only in onCreate; every other method dereferences it without checking.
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
        // Returning false lets the behavior consume the back press; only true falls through to the
        // superclass.
        if (behavior.onBackPressed())
        {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Checked right after super.onCreate, so a missing injection stops the launch with a
        // readable message instead of a later NullPointerException.
        if (behaviorFactory == null)
        {
            throw new RuntimeException("No ArchActivityBehavior.Factory found for " + getClass().getSimpleName() + " . Did you add it to the ActivityBuildersModule?");
        }

        // Refresh requests from the behavior are routed back into this activity's setRefreshing.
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
        // Delegated without calling super, so the behavior alone decides the fragment flow.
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
