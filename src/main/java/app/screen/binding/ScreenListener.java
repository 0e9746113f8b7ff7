/*
 * Lifecycle hooks for a screen, with nothing abstract, so a subclass overrides only what it needs.
 * The restore, visibility and result hooks each have a view variant and a binding variant, and
 * both call the same final helper. Each helper skips a null view model and otherwise passes the
 * event to it. onBindingsBound and onBindingsUnbound set and clear the lifecycle owner on the main
 * binding and on the header binding when there is one. The remaining hooks do nothing by default.
 */
package app.screen.binding;

import app.viewmodel.ViewModelBase;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * Hooks into the lifecycle of a screen; by default restore, visibility and result events are
 * forwarded to the {@link ViewModelBase}.
 */
public abstract class ScreenListener<V extends ViewModelBase> {

    /**
     * An override that does not call super stops the saved state from reaching the view model; the
     * same holds for the visibility and result hooks.
     */
    public void onViewRestored(V viewModel, View view, Bundle savedInstanceState) {
        forwardRestoreState(viewModel, savedInstanceState);
    }

    public void onBindingRestored(V viewModel, ViewDataBinding dataBinding, Bundle savedInstanceState) {
        forwardRestoreState(viewModel, savedInstanceState);
    }

    public void onViewVisibilityChanged(V viewModel, View view, boolean isVisible) {
        forwardVisibility(viewModel, isVisible);
    }

    public void onBindingVisibilityChanged(V viewModel, ViewDataBinding dataBinding, boolean isVisible) {
        forwardVisibility(viewModel, isVisible);
    }

    public void onViewCreated(V viewModel, View view, Bundle savedInstanceState) {
        // implement in child class
    }

    public void onBindingCreated(V viewModel, ViewDataBinding dataBinding, Bundle savedInstanceState) {
        // implement in child class
    }

    public void onViewStarted(V viewModel, View view) {}

    public void onBindingStarted(V viewModel, ViewDataBinding dataBinding) {}

    public void onNewIntent(Intent intent) {
        // implement in child class
    }

    public void onViewPaused(V viewModel, View view) {}

    public void onBindingResumed(V viewModel, ViewDataBinding dataBinding, Bundle savedInstanceState) {}

    public void onViewResumed(V viewModel, View view, Bundle savedInstanceState) {
        // implement in child class
    }

    public void onViewDestroyed(V viewModel, View view) {}

    public void onBindingDestroyed(V viewModel, ViewDataBinding dataBinding) {}

    /**
     * Undoes onBindingsBound. dataBinding must not be null, because it is dereferenced without a
     * check.
     */
    public void onBindingsUnbound(V viewModel, ViewDataBinding dataBinding, ViewDataBinding headerBinding) {
        // release the lifecycle owner of both bindings manually
        dataBinding.setLifecycleOwner(null);
        if (headerBinding != null) {
            headerBinding.setLifecycleOwner(null);
        }
    }

    /**
     * requestCode, resultCode and data keep the Activity result form, and fragmentData is passed
     * alongside them unchanged.
     */
    public void onFragmentResult(V viewModel,  View view, Bundle fragmentData, int requestCode, int resultCode, Intent data) {
        forwardResult(viewModel, fragmentData, requestCode, resultCode, data);
    }

    public void onBindingResult(V viewModel, ViewDataBinding dataBinding, Bundle fragmentData, int requestCode, int resultCode, Intent data) {
        forwardResult(viewModel, fragmentData, requestCode, resultCode, data);
    }

    /**
     * The header binding may be null.
     */
    public void onBindingsBound(V viewModel, ViewDataBinding dataBinding, ViewDataBinding headerBinding, LifecycleOwner owner) {
        // Both bindings receive the single owner passed in.
        // ViewModelActivityBinding.bindViewModel, by contrast, gives the header the fragment's
        // activity as its owner. dataBinding must not be null.
        dataBinding.setLifecycleOwner(owner);
        if (headerBinding != null) {
            headerBinding.setLifecycleOwner(owner);
        }
    }

    /**
     * Final, so subclasses cannot change the forwarding. A null view model is silently ignored.
     */
    public final void forwardVisibility(ViewModelBase viewModel, boolean isVisible) {
        // pass down to child viewmodel
        if (viewModel != null) {
            viewModel.onVisibilityChanged(isVisible);
        }
    }

    /**
     * Passes all five values through unchanged; with a null view model the result is dropped.
     */
    public final void forwardResult(ViewModelBase viewModel,  Bundle fragmentData, int requestCode, int resultCode, Intent data) {
        if (viewModel != null) {
            viewModel.dispatchActivityResult(fragmentData, requestCode, resultCode, data);
        }
    }

    public final void forwardRestoreState(ViewModelBase viewModel, Bundle savedInstanceState) {
        // pass down to child viewmodel
        if (viewModel != null) {
            viewModel.restoreState(savedInstanceState);
        }
    }
}
