package quadalia.myo2.arch.view.controller;

import androidx.annotation.NonNull;

import quadalia.myo2.arch.view.viewmodel.ViewModelBase;

/**
 * Interface class for FragmentResource provider
 *
 * @param <ViewModel> view model
 */
public interface HasArchFragmentBuilder<ViewModel extends ViewModelBase> {
    /**
     * Provides builder with given layer.
     *
     * @param controllerBuilder builder to use
     * @return built resource
     */
    @NonNull
    FragmentResource<ViewModel> provideFragmentResource(@NonNull ControllerBuilder<ViewModel> controllerBuilder);
}
