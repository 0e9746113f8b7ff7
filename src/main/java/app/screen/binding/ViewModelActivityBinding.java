package app.screen.binding;

import analytics3.AppLogger;

import quadalia.myo2.arch.di.util.ViewModelFactoryKotlin;

import app.base.nav.ArchFragment;
import app.viewmodel.ViewModelBase;

import androidx.lifecycle.ViewModelProvider;

public class ViewModelActivityBinding extends ScreenBase {

    public ViewModelBase viewModel;

    public ViewModelActivityBinding(ScreenBuilder builder) {
        super(builder);
    }

    public ViewModelBase getViewModel() {
        return viewModel;
    }

    /**
     * Binds view model, header and regular binding to lifecycle guarded by provided fragment.
     *
     * @param fragment The {@link ArchFragment} providing the lifecycle to the bindings.
     */
    public void bindViewModel(ArchFragment fragment, ViewModelFactoryKotlin preferences) {

        // acquire the view model from the fragment's view model store, created by the given factory
        viewModel = (ViewModelBase) new ViewModelProvider(fragment, preferences).get(viewModelClass);
        // Held in the fragment's own store, so it lives as long as the fragment, not its activity.
        viewModel.setScreenName(fragment.getTrackingScreenName());

        // Loads only when reload is false.
        if (!reload) {
            viewModel.reloadWith(getArguments());
        }

        // use fragment as lifecycle owner for data binding
        if (dataBinding != null && viewModelVariableId != -1) {
            dataBinding.setLifecycleOwner(fragment);
            dataBinding.setVariable(viewModelVariableId, viewModel);
        } else {
            AppLogger.logVerbose("ViewModel is not attached to layout. Are you sure about that?");
        }

        // Unlike the main binding, the header follows the activity's lifecycle. Without a header
        // variable id it stays unbound with no log.
        if (dataBindingHeader != null && headerViewModelVariableId != -1) {
            // use the fragment's activity as lifecycle owner for header data binding
            dataBindingHeader.setLifecycleOwner(fragment.getActivity());
            dataBindingHeader.setVariable(headerViewModelVariableId, viewModel);
        }
    }
}
