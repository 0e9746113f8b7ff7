/*
 * Fragment that shows the dynamic FAQ list through the project's controller framework. newInstance
 * attaches the caller's arguments, and provideFragmentResource passes them to a
 * DynamicFAQListViewModel with refresh disabled and the list layout. The controller layer forwards
 * each resume to the view model.
 */
package quadalia.myo2.faq;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;
import quadalia.myo2.app_navigation.RefreshType;
import quadalia.myo2.arch.util.ArchFragment;
import quadalia.myo2.arch.view.controller.ControllerBuilder;
import quadalia.myo2.arch.view.controller.ControllerLayer;
import quadalia.myo2.arch.view.controller.FragmentResource;

public class DynamicFAQListFragment extends ArchFragment<DynamicFAQListViewModel> {

    /**
     * The fully qualified class name, usable as a fragment transaction tag that is unique to this
     * class.
     */
    public static final String TAG = DynamicFAQListFragment.class.getName();

    /**
     * Passing the arguments through setArguments rather than a constructor keeps them in the
     * fragment's saved state, so they survive the system re-creating the fragment.
     */
    public static DynamicFAQListFragment newInstance(final Bundle parameters) {
        final DynamicFAQListFragment fragment = new DynamicFAQListFragment();
        fragment.setArguments(parameters);
        return fragment;
    }

    /**
     * The bundle read from getArguments() here is the one set by newInstance, and it is forwarded
     * to the view model through setBundle.
     */
    @NonNull
    @Override
    public FragmentResource<DynamicFAQListViewModel> provideFragmentResource(ControllerBuilder<DynamicFAQListViewModel> builder) {
        return builder
                .setViewModelClass(DynamicFAQListViewModel.class, 42)
                .setRefreshType(RefreshType.REFRESH_DISABLED)
                .setLayoutId(R.layout.o2theme_dynamic_faq_list)
                .setBundle(getArguments())
                .buildForFragment(new ControllerLayer<DynamicFAQListViewModel>() {
                    // super.onResume runs first so the framework's own resume handling finishes
                    // before the view model reacts.
                    @Override
                    public void onResume(@Nullable DynamicFAQListViewModel vm, @NonNull ViewDataBinding binding, @Nullable Bundle savedInstanceState) {
                        super.onResume(vm, binding, savedInstanceState);
                        // The view model is nullable in this callback, so the resume hook is
                        // skipped when none is attached.
                        if (vm != null) {
                            vm.handleOnResume();
                        }
                    }
                });
    }
}
