/*
 * Registers an injector for BillNotificationsFragment: a child subcomponent whose builder is bound
 * into the dagger-android factory map under that fragment's class.
 */
package quadalia.myo2.arch.di.module;

import quadalia.myo2.billing.BillNotificationsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributeBillNotificationsFragment.BillNotificationsFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeBillNotificationsFragment {
  private FragmentModule_ContributeBillNotificationsFragment() {}

  /**
   * Binds the builder as the factory. The dispatching injector looks entries up by the fragment's
   * exact runtime class, so a subclass of BillNotificationsFragment gets no injector from this
   * entry.
   */
  @Binds
  @IntoMap
  @ClassKey(BillNotificationsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BillNotificationsFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface BillNotificationsFragmentSubcomponent extends AndroidInjector<BillNotificationsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BillNotificationsFragment> {}
  }
}
