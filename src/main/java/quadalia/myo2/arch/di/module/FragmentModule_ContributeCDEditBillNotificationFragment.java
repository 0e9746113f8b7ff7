/*
 * Gives CDEditBillNotificationFragment its own injector subcomponent. It publishes that
 * subcomponent's builder, typed as AndroidInjector.Factory, into the class-keyed factory map of
 * the installing component.
 */
package quadalia.myo2.arch.di.module;

import quadalia.myo2.customer.edit_modules.CDEditBillNotificationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributeCDEditBillNotificationFragment.CDEditBillNotificationFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeCDEditBillNotificationFragment {
  /**
   * Private and never called: the module holds only abstract declarations, which Dagger reads
   * without needing an instance.
   */
  private FragmentModule_ContributeCDEditBillNotificationFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CDEditBillNotificationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CDEditBillNotificationFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface CDEditBillNotificationFragmentSubcomponent extends AndroidInjector<CDEditBillNotificationFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CDEditBillNotificationFragment> {}
  }
}
