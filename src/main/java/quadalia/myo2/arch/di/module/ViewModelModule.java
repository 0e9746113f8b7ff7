package quadalia.myo2.arch.di.module;

/**
 * The view model bindings that AppModule includes. The view models of the screens are built by
 * their own factories, so the module holds no binding of its own.
 */
@dagger.Module
public abstract class ViewModelModule {
}
