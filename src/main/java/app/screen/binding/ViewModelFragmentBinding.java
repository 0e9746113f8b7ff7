package app.screen.binding;

import analytics3.AppLogger;

import quadalia.myo2.arch.di.util.ViewModelFactoryKotlin;

import app.viewmodel.ViewModelBase;

import androidx.lifecycle.ViewModelProvider;

import quadalia.myo2.app_navigation.BaseNavDrawerActivity;

public class ViewModelFragmentBinding extends ScreenBase {

    public ViewModelBase viewModel;

    public ViewModelFragmentBinding(ScreenBuilder builder) {
        super(builder);
    }

    public ViewModelBase getViewModel() {
        return viewModel;
    }

    /**
     * Binds view model, header binding and regular binding to lifecycle guarded by provided activity.
     *
     * @param activity The {@link BaseNavDrawerActivity} providing the lifecycle to the bindings.
     */
    public void bindViewModel(BaseNavDrawerActivity activity, ViewModelFactoryKotlin preferences) {

        // acquire the view model from the activity's view model store, created by the given factory
        viewModel = (ViewModelBase) new ViewModelProvider(activity, preferences).get(viewModelClass);
        // The view model comes from the activity's store, so every fragment of that activity
        // asking for the same class shares it.
        viewModel.setScreenName(activity.getTrackScreenname());

        // Fragment arguments merge into the activity's, overwriting equal keys. If the activity
        // has none, this same Bundle is handed over.
        if (getArguments() != null) {
            if (activity.getArguments() != null)
                activity.getArguments().putAll(getArguments());
            else
                activity.setArguments(getArguments());
        }

        // Loads only when reload is false; with reload true nothing is loaded here.
        if (!reload) {
            viewModel.reloadWith(getArguments());
        }

        // use activity as lifecycle owner for data binding
        if (dataBinding != null && viewModelVariableId != -1) {
            // Needs both a binding and a variable id other than -1. Otherwise the layout gets no
            // view model and only a log line follows.
            dataBinding.setLifecycleOwner(activity);
            dataBinding.setVariable(viewModelVariableId, viewModel);
        } else {
            AppLogger.logVerbose("ViewModel is not attached to layout. Are you sure about that?");
        }

        // The header needs its own variable id; without one it is left unbound with no log.
        if (dataBindingHeader != null && headerViewModelVariableId != -1) {
            // use activity as lifecycle owner for header data binding
            dataBindingHeader.setLifecycleOwner(activity);
            dataBindingHeader.setVariable(headerViewModelVariableId, viewModel);
        }
    }
}
