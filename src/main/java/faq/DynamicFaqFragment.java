/*
 * Builds the binding for a FAQ detail screen: a FaqViewModel3 registered under id 42, manual
 * refresh allowed, a fixed screen name and layout, with the fragment's own arguments passed
 * through.
 */
package faq;

import android.os.Bundle;

import app.base.nav.ArchFragment;
import app.resources.LayoutIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelActivityBinding;
import quadalia.myo2.app_navigation.RefreshMode;

public class DynamicFaqFragment extends ArchFragment<FaqViewModel3> {

    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder builder) {
        return builder
                .viewModel(FaqViewModel3.class, 42)
                .refreshMode(RefreshMode.REFRESH_MANUAL_ALLOWED)
                .screenName("dynamicFAQs_item")

                .layout(LayoutIds.o2theme_dynamic_faq_detail)
                .arguments(getArguments())
                .build();
    }

    /**
     * The bundle set here is what createBinding later forwards through getArguments, so callers
     * must put the screen arguments in it.
     */
    static public DynamicFaqFragment newInstance(Bundle arguments) {
        DynamicFaqFragment fragment = new DynamicFaqFragment();
        fragment.setArguments(arguments);
        return fragment;
    }


    public static final String TAG = "R3.e";


}
