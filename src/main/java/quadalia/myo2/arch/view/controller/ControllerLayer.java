/*
 * Hooks the controllers call at each lifecycle step, with one overload for plain views and one for
 * data-binding layouts. The class declares no abstract methods, so an empty anonymous subclass is
 * a usable layer. Most hooks are empty. onStart and onStop attach and detach the lifecycle owner
 * on the bindings, while the activity-result, subscription-change and update-data hooks forward to
 * the view model. Every hook is @CallSuper, so overrides must call the base method to keep this
 * behavior.
 */
package quadalia.myo2.arch.view.controller;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import quadalia.myo2.arch.view.viewmodel.ViewModelBase;

/**
 * Lifecycle layer for ArchFragment and ArchActivity
 *
 * @param <ViewModel> view model
 */
public abstract class ControllerLayer<ViewModel extends ViewModelBase> {

    /**
     * All three internal helpers skip a null view model, so their hooks are no-ops until a view
     * model exists.
     */
    private void internalOnActivityResult(@Nullable ViewModel vm, @Nullable Bundle activityArguments, int requestCode, int resultCode, Intent resultData) {
        if (vm != null) {
            vm.notifyActivityResult(activityArguments, requestCode, resultCode, resultData);
        }
    }

    private void internalOnSubscriptionChange(@Nullable ViewModel vm, @Nullable Bundle activityArguments) {
        if (vm != null) {
            vm.notifySubscriptionChange(activityArguments);
        }
    }

    private void internalRefreshViewModel(@Nullable ViewModel vm, boolean force) {
        if (vm != null) {
            vm.refresh(force);
        }
    }

    @CallSuper
    public void onCreate(@Nullable ViewModel vm, @NonNull View root, @Nullable Bundle savedInstanceState) {

    }

    @CallSuper
    public void onCreate(@Nullable ViewModel vm, @NonNull ViewDataBinding root, @Nullable Bundle savedInstanceState) {

    }

    @CallSuper
    public void onStart(@Nullable ViewModel vm, @NonNull ViewDataBinding root, @Nullable ViewDataBinding bottomSheet, @NonNull LifecycleOwner owner) {
        // Setting the owner lets LiveData used in the layout's binding expressions update the
        // views while the owner is active.
        root.setLifecycleOwner(owner);
        if (bottomSheet != null) {
            bottomSheet.setLifecycleOwner(owner);
        }
    }

    @CallSuper
    public void onStart(@Nullable ViewModel vm, @NonNull View root) {

    }

    @CallSuper
    public void onResume(@Nullable ViewModel vm, @NonNull View root, @Nullable Bundle savedInstanceState) {

    }

    @CallSuper
    public void onResume(@Nullable ViewModel vm, @NonNull ViewDataBinding binding, @Nullable Bundle savedInstanceState) {

    }

    @CallSuper
    public void onNewIntent(@Nullable Intent newIntent) {

    }

    /**
     * Both onActivityResult overloads make the same forward. The binding or view argument is
     * unused here and is there for overrides.
     */
    @CallSuper
    public void onActivityResult(@Nullable ViewModel vm, @NonNull ViewDataBinding binding, @Nullable Bundle activityArguments, int requestCode, int resultCode, Intent resultData) {
        internalOnActivityResult(vm, activityArguments, requestCode, resultCode, resultData);
    }

    @CallSuper
    public void onActivityResult(@Nullable ViewModel vm, @NonNull View root, @Nullable Bundle activityArguments, int requestCode, int resultCode, Intent resultData) {
        internalOnActivityResult(vm, activityArguments, requestCode, resultCode, resultData);
    }

    @CallSuper
    public void onSubscriptionChange(@Nullable ViewModel vm, @NonNull ViewDataBinding binding, @Nullable Bundle activityArguments) {
        internalOnSubscriptionChange(vm, activityArguments);
    }

    @CallSuper
    public void onSubscriptionChange(@Nullable ViewModel vm, @NonNull View root, @Nullable Bundle activityArguments) {
        internalOnSubscriptionChange(vm, activityArguments);
    }

    /**
     * Both onUpdateData overloads pass force unchanged to the view model's refresh.
     */
    @CallSuper
    public void onUpdateData(@Nullable ViewModel vm, @NonNull ViewDataBinding binding, boolean force) {
        internalRefreshViewModel(vm, force);
    }

    @CallSuper
    public void onUpdateData(@Nullable ViewModel vm, @NonNull View root, boolean force) {
        internalRefreshViewModel(vm, force);
    }

    @CallSuper
    public void onPause(@Nullable ViewModel vm, @NonNull View root) {

    }

    /**
     * The bottom-sheet binding is nullable because a screen may have no bottom-sheet layout.
     */
    @CallSuper
    public void onPause(@Nullable ViewModel vm, @NonNull ViewDataBinding binding, @Nullable ViewDataBinding bottomSheet) {

    }

    @CallSuper
    public void onStop(@Nullable ViewModel vm, @NonNull View root) {

    }

    @CallSuper
    public void onStop(@Nullable ViewModel vm, @NonNull ViewDataBinding binding, @Nullable ViewDataBinding bottomSheet) {
        // Clearing the owner on stop ends the binding's LiveData observation until onStart sets an
        // owner again.
        binding.setLifecycleOwner(null);
        if (bottomSheet != null) {
            bottomSheet.setLifecycleOwner(null);
        }
    }

    @CallSuper
    public void onDestroy(@Nullable ViewModel vm, @NonNull View root) {

    }

    @CallSuper
    public void onDestroy(@Nullable ViewModel vm, @NonNull ViewDataBinding binding) {

    }
}
