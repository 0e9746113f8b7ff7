/*
 * Hooks ContactReasonFragment into Dagger Android injection. The subcomponent here injects the
 * fragment, and its builder is registered in the class-keyed factory map, so injection requests
 * for this fragment class reach it.
 */
package quadalia.myo2.arch.di.module;

import quadalia.myo2.help.zalvara.fragments.ContactReasonFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributesContactReasonFragment.ContactReasonFragmentSubcomponent.class)
public abstract class FragmentModule_ContributesContactReasonFragment{

    private FragmentModule_ContributesContactReasonFragment() {
    }

    /**
     * The subcomponent has no modules of its own. It resolves the fragment's dependencies entirely
     * from its parent component.
     */
    @Subcomponent
    public interface ContactReasonFragmentSubcomponent extends AndroidInjector<ContactReasonFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ContactReasonFragment> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(ContactReasonFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ContactReasonFragmentSubcomponent.Builder builder);
}
