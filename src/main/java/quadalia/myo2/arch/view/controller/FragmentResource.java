/*
 * Creates the fragment's view model, scoped to the fragment, and binds it into the layouts
 * inflated by onCreateView and onCreateBottomSheetView. Unlike ActivityResource, it does not merge
 * the builder bundle into any arguments, so the bundle reaches the view model only through init.
 */
package quadalia.myo2.arch.view.controller;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import quadalia.myo2.arch.di.util.ViewModelFactoryKotlin;
import quadalia.myo2.arch.util.ArchFragment;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.logging.L;

/**
 * Resource object which represents a fragment
 */
public class FragmentResource<ViewModel extends ViewModelBase> extends ControllerResource<ViewModel> {

    FragmentResource(@NonNull ControllerBuilder<ViewModel> builder) {
        super(builder);
    }

    private ViewModel viewModel;

    public ViewModel getViewModel() {
        return viewModel;
    }

    public void onCreateViewModel(@NonNull ArchFragment<ViewModel> fragment, @NonNull ViewModelFactoryKotlin viewModelFactory) {
        // The provider returns the same instance for this fragment across configuration changes,
        // so init may run again on an existing view model.
        viewModel = new ViewModelProvider(fragment, viewModelFactory).get(viewModelClass);

        viewModel.setTrackScreenName(fragment.getTrackScreenname());

        if (!skipViewModelInit) {
            viewModel.init(getBundle());
        }

        if (binding != null && bindingKey != -1) {
            binding.setLifecycleOwner(fragment);
            binding.setVariable(bindingKey, viewModel);
        } else {
            L.d("ViewModel is not attached to layout. Are you sure about that?");
        }
        if (bottomSheetBinding != null && bottomSheetBindingKey != -1) {
            // The bottom sheet observes with the host activity's lifecycle rather than the
            // fragment's, unlike the main binding above.
            bottomSheetBinding.setLifecycleOwner(fragment.getActivity());
            bottomSheetBinding.setVariable(bottomSheetBindingKey,viewModel);

        }
    }
}
