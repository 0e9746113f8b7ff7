/*
 * Registers an injector for EmailLoginRetailSMSFragment: a subcomponent declared here, with its
 * builder bound into the factory map under the fragment's class.
 */
package quadalia.myo2.arch.di.module;

import quadalia.myo2.deeplink.email_login.retail.EmailLoginRetailSMSFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributeEmailLoginRetailSMSFragment.EmailLoginRetailSMSFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeEmailLoginRetailSMSFragment {
  private FragmentModule_ContributeEmailLoginRetailSMSFragment() {}

  /**
   * Keying by EmailLoginRetailSMSFragment.class means the injector is found only when that exact
   * class requests injection. A duplicate key for it in the same map fails the Dagger graph.
   */
  @Binds
  @IntoMap
  @ClassKey(EmailLoginRetailSMSFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EmailLoginRetailSMSFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface EmailLoginRetailSMSFragmentSubcomponent extends AndroidInjector<EmailLoginRetailSMSFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EmailLoginRetailSMSFragment> {}
  }
}
