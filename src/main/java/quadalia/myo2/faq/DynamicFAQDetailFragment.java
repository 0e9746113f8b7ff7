/*
 * Hosts the detail screen for one FAQ item. Through ControllerBuilder it declares the view model,
 * layout, manual-refresh mode and tracked screen name to use.
 */
package quadalia.myo2.faq;

import android.os.Bundle;

import androidx.annotation.NonNull;

import quadalia.myo2.R;
import quadalia.myo2.app_navigation.RefreshType;
import quadalia.myo2.arch.util.ArchFragment;
import quadalia.myo2.arch.view.controller.ControllerBuilder;
import quadalia.myo2.arch.view.controller.FragmentResource;

/**
 * Shows the content of a selected FAQ item.
 */
public class DynamicFAQDetailFragment extends ArchFragment<DynamicFAQDetailViewModel> {
    public static final String TAG = DynamicFAQDetailFragment.class.getName();

    /**
     * The bundle becomes the fragment's arguments and is later passed on by setBundle, so it
     * survives fragment re-creation. It should hold the FAQItem under PARAM_FAQ_ITEM, the key
     * DynamicFAQDetailViewModel reads.
     */
    public static DynamicFAQDetailFragment newInstance(Bundle bundle) {
        DynamicFAQDetailFragment fragment = new DynamicFAQDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    public FragmentResource<DynamicFAQDetailViewModel> provideFragmentResource(ControllerBuilder<DynamicFAQDetailViewModel> builder) {
        return builder
                       .setViewModelClass(DynamicFAQDetailViewModel.class, 42)
                       .setRefreshType(RefreshType.REFRESH_MANUAL_ALLOWED)
                       .setTrackScreenName("dynamicFAQs_item")
                       .setLayoutId(R.layout.o2theme_dynamic_faq_detail)
                       .setBundle(getArguments())
                       .buildForFragment();
    }
}
