/*
 * Supplies a SelectionDialogViewModel from AppModule.provideSelectionDialogViewModel, which takes
 * no arguments, so only the module is stored.
 */
package quadalia.myo2.arch.di.module;

import quadalia.myo2.alerts.bindable.selection.SelectionDialogViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideSelectionDialogViewModelFactory
    implements Factory<SelectionDialogViewModel> {
  private final AppModule module;

  public AppModule_ProvideSelectionDialogViewModelFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SelectionDialogViewModel get() {
    // Delegates to provideInstance on every call with no caching, so each injection gets whatever
    // the module returns at that moment, possibly a new view model per call.
    return provideInstance(module);
  }

  public static AppModule_ProvideSelectionDialogViewModelFactory create(AppModule module) {
    return new AppModule_ProvideSelectionDialogViewModelFactory(module);
  }

  public static SelectionDialogViewModel provideInstance(AppModule module) {
    // A null from the module throws NullPointerException with the message below.
    return Preconditions.<SelectionDialogViewModel>checkNotNull(
        module.provideSelectionDialogViewModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SelectionDialogViewModel proxyProvideSelectionDialogViewModel(
      AppModule instance) {
    return Preconditions.<SelectionDialogViewModel>checkNotNull(
        instance.provideSelectionDialogViewModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
