/*
 * Wires ShopFinderWebBridgeActivity into dagger.android injection by pairing a dedicated
 * subcomponent with a map entry whose key is the activity class and whose value is that
 * subcomponent's builder.
 */
package quadalia.myo2.arch.di.module;

import quadalia.myo2.shopFinder.ShopFinderWebBridgeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeShopFinderWebBridgeActivity.ShopFinderWebBridgeActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeShopFinderWebBridgeActivity {

    /**
     * The private constructor keeps the module from being instantiated; Dagger only reads its
     * abstract binding and its subcomponents list.
     */
    private ActivityBuildersModule_ContributeShopFinderWebBridgeActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(ShopFinderWebBridgeActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(ShopFinderWebBridgeActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface ShopFinderWebBridgeActivitySubcomponent extends AndroidInjector<ShopFinderWebBridgeActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ShopFinderWebBridgeActivity> {
        }
    }
}
