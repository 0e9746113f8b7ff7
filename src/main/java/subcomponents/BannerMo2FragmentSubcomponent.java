package subcomponents;

import dagger.android.AndroidInjector;

/**
 * The more-O2 banner fragment's injector (BannerMo2Fragment); its factory builds one per fragment
 * and the app component's injector map hands that factory to dagger-android.
 */
public interface BannerMo2FragmentSubcomponent extends AndroidInjector {
}
