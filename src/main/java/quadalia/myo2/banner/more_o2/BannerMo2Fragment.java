/*
 * Shows a second horizontally snapping banner list bound to BannerMo2ViewModel, gated by
 * isMehroBannerEnabled. When the gate is open, binding creation sets up the list and subscribes to
 * the view model's loading LiveData, and each binding resume asks the view model to load banners.
 * A true loading value hides the loading state and opens PriorityWebBridgeActivity.
 */
package quadalia.myo2.banner.more_o2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;

import banner.BannerMo2ViewModel;
import app.base.nav.ArchFragment;
import quadalia.myo2.arch.services.AppConfig;
import quadalia.myo2.banner.more_o2.utils.HorizontalSpacingDecoration;
import quadalia.myo2.priority.PriorityWebBridgeActivity;
import quadalia.myo2.R;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ScreenListener;
import app.screen.binding.ViewModelActivityBinding;
import button.model.BannerImpressionTracker;

public class BannerMo2Fragment extends ArchFragment<BannerMo2ViewModel> {

    /**
     * Read by isMehroBannerEnabled in both the creation and the resume callback, so it must be
     * assigned before either runs.
     */
    public AppConfig appConfig;

    /* Overrides ==================================================================================*/
    @Override
    public ViewModelActivityBinding createBinding(final ScreenBuilder builder) {
        return builder
                // 42 is the data binding variable id of the view model
                .viewModel(BannerMo2ViewModel.class, 42)
                .layout(R.layout.o2theme_banner_mo2_fragment)
                .build(new ScreenListener<BannerMo2ViewModel>() {
                    @Override
                    public void onBindingCreated(BannerMo2ViewModel vm, ViewDataBinding b, Bundle savedInstanceState) {
                        super.onBindingCreated(vm, b, savedInstanceState);
                        // With the gate closed, the list gets no layout manager, decoration or
                        // tracker and loading is never observed; onBindingResumed does not repeat
                        // this setup if the gate opens later.
                        if (isMehroBannerEnabled()) {
                            View root = b.getRoot();
                            initRecyclerView(root);
                            observeData();
                        }
                    }

                    @Override
                    public void onBindingResumed(BannerMo2ViewModel vm, ViewDataBinding b, Bundle savedInstanceState) {
                        super.onBindingResumed(vm, b, savedInstanceState);
                        // Banners are reloaded on every resume, not only the first, while the gate
                        // is open.
                        if (vm != null && isMehroBannerEnabled()) {
                            vm.loadBanners();
                        }
                    }
                });
    }

    /* Implementation =============================================================================*/
    private void initRecyclerView(View root) {
        RecyclerView recyclerView = root.findViewById(R.id.bannerMo2_recyclerView);
        recyclerView.setHasFixedSize(true);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);

        LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);

        // HorizontalSpacingDecoration sets outer margins only on the first and last banners.
        recyclerView.addItemDecoration(new HorizontalSpacingDecoration());

        BannerImpressionTracker tracker = new BannerImpressionTracker(getContext());
        recyclerView.addOnScrollListener(tracker);

        if (getViewModel() != null) {
            // Tracking is on while the adapter-attached value is false and off while it is true;
            // with no view model the tracker is never toggled.
            getViewModel().getAdapterAttached()
                    .observe(getLifecycleOwner(), visible -> tracker.setScrollTracked(!visible));
        }
    }

    private boolean isMehroBannerEnabled(){
        // Example: hybrid mode off, sandbox on and the CMS flag true gives true; either mode with
        // the flag absent gives false, because of the flag's false default.
        return (appConfig.isHybridMode() || appConfig.isSandboxEnabled()) &&
                getCmsFlag("mehro2BannerEnabled", false);
    }

    public final void observeData() {
        // Without a view model or a loading LiveData nothing is observed, so the web bridge is
        // never opened from here.
        if (getViewModel() != null && getViewModel().getLoading() != null) {
            getViewModel().getLoading()
                    .observe(getLifecycleOwner(), this::openPriorityWebBridge);
        }
    }

    public final void openPriorityWebBridge(Boolean openWebBridge) {
        // Only a true value acts: hideLoading runs before the activity starts, and a false value
        // does nothing.
        if (openWebBridge) {
            getViewModel().hideLoading();
            startActivity(new Intent(getContext(), PriorityWebBridgeActivity.class));
        }
    }
}
