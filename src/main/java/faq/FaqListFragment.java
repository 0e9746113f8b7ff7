/*
 * Hosts the FAQ list screen. createBinding configures a FaqViewModel screen with refresh disabled,
 * the list layout and the fragment arguments. Once the binding exists, it clears focus whenever
 * loading changes and then submits any pending search. newInstance sets the arguments that
 * createBinding later hands to the screen builder.
 */
package faq;

import app.base.nav.ArchFragment;
import app.databinding.AutoCompleteFormBinding;
import app.resources.LayoutIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ScreenListener;
import app.screen.binding.ViewModelActivityBinding;
import app.viewmodel.ViewModelBase;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.app_navigation.RefreshMode;

public class FaqListFragment extends ArchFragment<FaqViewModel> {
    public static final String TAG = "R3.n";

    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder screenBuilder) {
        return screenBuilder.viewModel(FaqViewModel.class, 42).refreshMode(RefreshMode.REFRESH_DISABLED)
                .layout(LayoutIds.o2theme_dynamic_faq_list)
                .arguments(getArguments())
                .build(new ScreenListener() {
                    @Override
                    public void onBindingCreated(ViewModelBase vm, ViewDataBinding viewBinding, Bundle bundle) {
                        // The callback receives the base view model type; the cast relies on the
                        // FaqViewModel class requested from the builder above.
                        FaqViewModel viewModel = (FaqViewModel) vm;
                        super.onBindingCreated(viewModel, viewBinding, bundle);

                        // A null view model skips both the observer and the search submission,
                        // leaving only the base binding work.
                        if (viewModel != null) {
                            // The fragment view is the lifecycle owner, so this observer is removed
                            // with the view. Focus is cleared on every loading change, whatever
                            // its value.
                            viewModel.loadingLive.observe(getViewLifecycleOwner(), isLoading -> {
                                viewBinding.getRoot().clearFocus();
                            });
                            // Called on each binding creation, after the loading observer is
                            // registered.
                            viewModel.submitPendingSearch();
                        }
                    }
                });
    }

    /**
     * Arguments set here are what createBinding later passes to the screen builder through
     * getArguments.
     */
    public static FaqListFragment newInstance(Bundle args) {
        FaqListFragment fragment = new FaqListFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
