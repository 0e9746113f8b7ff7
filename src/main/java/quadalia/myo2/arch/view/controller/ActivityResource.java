/*
 * Creates the activity's view model, hands it the builder bundle and binds it into the inflated
 * layouts. onCreateViewModel should run after onCreateView, because binding and bottomSheetBinding
 * are only set there. Otherwise the view model is created but not attached, and only a log line
 * records it.
 */
package quadalia.myo2.arch.view.controller;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import quadalia.myo2.app_navigation.BaseNavDrawerActivity;
import quadalia.myo2.arch.di.util.ViewModelFactoryKotlin;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.logging.L;

/**
 * Resource object which represents an activity
 */
public class ActivityResource<ViewModel extends ViewModelBase> extends ControllerResource<ViewModel> {

    ActivityResource(@NonNull ControllerBuilder<ViewModel> builder) {
        super(builder);
    }

    private ViewModel viewModel;

    public ViewModel getViewModel() {
        return viewModel;
    }

    public void onCreateViewModel(@NonNull BaseNavDrawerActivity activity, @NonNull ViewModelFactoryKotlin viewModelFactory) {

        // A ViewModelProvider scoped to the activity returns the existing instance across
        // configuration changes, so init may run again on a reused view model.
        viewModel = new ViewModelProvider(activity, viewModelFactory).get(viewModelClass);

        viewModel.setTrackScreenName(activity.getTrackScreenname());

        // Keys in the builder bundle overwrite keys of the same name already in the activity's
        // arguments. When the activity has no arguments, the builder bundle is passed to
        // setArguments instead.
        if (getBundle() != null) {
            if (activity.getArguments() != null) {
                activity.getArguments().putAll(getBundle());
            } else {
                activity.setArguments(getBundle());
            }
        }

        if (!skipViewModelInit) {
            viewModel.init(getBundle());
        }

        // -1 is the builder's default key and means no binding variable was set.
        if (binding != null && bindingKey != -1) {
            binding.setLifecycleOwner(activity);
            binding.setVariable(bindingKey, viewModel);
        } else {
            L.d("ViewModel is not attached to layout. Are you sure about that?");
        }

        if (bottomSheetBinding != null && bottomSheetBindingKey != -1) {
            bottomSheetBinding.setLifecycleOwner(activity);
            bottomSheetBinding.setVariable(bottomSheetBindingKey,viewModel);

        }
    }
}
