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

/**
 * Fragment that shows the dynamic FAQ list with pull-to-refresh disabled.
 */
public class FaqListFragment extends ArchFragment<FaqViewModel> {
    public static final String TAG = "R3.n";

    @Override
    public ViewModelActivityBinding buildScreen(ScreenBuilder screenBuilder) {
        return screenBuilder.withViewModel(FaqViewModel.class, 42).withRefreshMode(RefreshMode.REFRESH_DISABLED)
                .withLayout(LayoutIds.o2theme_dynamic_faq_list)
                .withArguments(getArguments())
                .withListener(new ScreenListener<FaqViewModel>() {
                    @Override
                    public void onBindView(ViewModelBase vm, ViewDataBinding viewBinding, Bundle bundle) {
                        FaqViewModel viewModel = (FaqViewModel) vm;
                        super.onBindView(viewModel, viewBinding, bundle);

                        if (viewModel != null) {
                            // The activity is the lifecycle owner, so this observer lives as long
                            // as the activity. Focus is cleared on every loading change, whatever
                            // its value.
                            viewModel.loadingLive.observe(requireActivity(), isLoading -> {
                                ((AutoCompleteFormBinding) viewBinding).emailInput.clearFocus();
                            });
                            // This runs after the observer is attached, so loading changes from
                            // the search are caught.
                            viewModel.submitPendingSearch();
                        }
                    }
                });
    }

    /**
     * The arguments given here reach the view model through withArguments(getArguments()).
     */
    public static FaqListFragment newInstance(Bundle args) {
        FaqListFragment fragment = new FaqListFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
