/*
 * Shows a horizontally scrolling, snapping banner list bound to a SmartBannerViewModel, and uses
 * the view model's UI state as a trigger for a rating prompt. Once the binding exists, the
 * listener creates the RatingPresenter, subscribes to UI state and sets up the list; each UI state
 * emission then runs refreshBanner. When the dynamicContentBannerEnabled flag is on, consent data
 * is loaded and the banners are switched visible after the bindings are bound. Busy signals from
 * BusyListener reach the view model as its suppressed state.
 */
package quadalia.myo2.banner;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;

import app.base.nav.ArchFragment;
import quadalia.myo2.balancecounters.BusyListener;
import quadalia.myo2.banner.utils.BannerItemDecoration;
import app.rating.RatingPresenter;
import res.R;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ScreenListener;
import app.screen.binding.ViewModelActivityBinding;
import app.banner.SmartBannerViewModel;
import button.model.BannerImpressionTracker;

public class BannerFragment extends ArchFragment<SmartBannerViewModel> implements BusyListener {

    /**
     * Assigned only when onBindingCreated gets a non-null view model; with a null view model it
     * stays null and refreshBanner never prompts.
     */
    public RatingPresenter ratingPresenter;

    /* Overrides ==================================================================================*/
    @Override
    public ViewModelActivityBinding createBinding(final ScreenBuilder builder) {
        return builder
                // 42 is the data binding variable id of the view model
                .viewModel(SmartBannerViewModel.class, 42)
                .layout(R.layout.o2theme_banner_fragment)
                .build(new ScreenListener<SmartBannerViewModel>() {
                    @Override
                    public void onBindingCreated(SmartBannerViewModel vm, ViewDataBinding b, Bundle savedInstanceState) {
                        super.onBindingCreated(vm, b, savedInstanceState);
                        if (vm != null) {
                            // The presenter is set before observeData subscribes, because a UI
                            // state value the LiveData already holds can be delivered once the
                            // owner is started, and onBannerChanged then needs the presenter.
                            ratingPresenter = new RatingPresenter(getContext(), vm.getNavigator());
                            observeData(vm);

                            View root = b.getRoot();
                            initRecyclerView(root);
                        }
                    }

                    @Override
                    public void onBindingCreated(SmartBannerViewModel vm, ViewDataBinding b, Bundle savedInstanceState) {
                        super.onBindingCreated(vm, b, savedInstanceState);

                        // Consent data is requested only with the dynamic content flag on; with it
                        // off, nothing is loaded here.
                        if (vm != null && isDynamicContentBannerEnabled()) {
                            vm.loadConsentData();
                        }
                    }

                    @Override
                    public void onBindingsBound(SmartBannerViewModel vm, ViewDataBinding d, ViewDataBinding d1, LifecycleOwner l) {
                        super.onBindingsBound(vm, d, d1, l);

                        // With the flag off, bound bindings leave banner visibility as the view
                        // model already has it.
                        if (!isDynamicContentBannerEnabled()) {
                            return;
                        }

                        if (getActivityView() != null && vm != null) {
                            vm.setBannersVisible(true);
                        }
                    }
                });
    }

    /* Implementation =============================================================================*/
    public final void initRecyclerView(View root) {
        RecyclerView recyclerView = root.findViewById(R.id.banner_recyclerView);
        // Fixed size lets RecyclerView skip measuring itself again when the adapter contents
        // change.
        recyclerView.setHasFixedSize(true);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);

        // LinearSnapHelper settles a scroll or fling with the nearest banner centred.
        LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);

        recyclerView.addItemDecoration(new BannerItemDecoration());

        BannerImpressionTracker tracker = new BannerImpressionTracker(getContext());
        recyclerView.addOnScrollListener(tracker);

        // Scroll tracking follows the inverse of the visible LiveData: false turns tracking on and
        // true turns it off. Without a view model the tracker is still attached but never toggled.
        if (getViewModel() != null) {
            getViewModel().getVisibleLiveData()
                    .observe(getLifecycleOwner(), visible -> tracker.setScrollTracked(!visible));
        }
    }

    public final boolean isDynamicContentBannerEnabled() {
        return getFeatureFlag("dynamicContentBannerEnabled", false);
    }

    public final void observeData(SmartBannerViewModel vm) {
        vm.getUiState()
                .observe(getLifecycleOwner(), this::onBannerChanged);
    }

    /**
     * The Void payload carries nothing; each UI state emission only triggers refreshBanner.
     */
    public final void onBannerChanged(Void ununsed) {
        refreshBanner();
    }

    @Override
    public void setBusy(boolean busy) {
        // Busy maps one to one onto the view model's suppressed state.
        getViewModel().setSuppressed(busy);
    }

    public void refreshBanner() {
        if (ratingPresenter != null // null until the binding is created
                && !ratingPresenter.hasChoiceFragment(getActivity()))
            ratingPresenter.promptIfNeeded();
    }
}
