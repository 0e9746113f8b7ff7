package quadalia.myo2.arch.view.controller;

import androidx.annotation.NonNull;

import quadalia.myo2.arch.view.viewmodel.ViewModelBase;

/**
 * Interface class for ActivityResource provider
 *
 * @param <ViewModel> view model
 */
public interface HasArchActivityBuilder<ViewModel extends ViewModelBase> {
    /**
     * Provides builder with given layer.
     *
     * @param controllerBuilder builder to use
     * @return built resource
     */
    @NonNull
    ActivityResource<ViewModel> provideActivityResource(ControllerBuilder<ViewModel> controllerBuilder);
}
