/*
 * Shows SIM cards in the E2E list layout, using a UdpViewModel that the screen builder keeps
 * alive. When the binding is created, it attaches a DeviceListAdapter in E2E mode to the list
 * container. When loading completes, it forces a load and observes the model's primary and
 * secondary responses. Every response from either source rebuilds the whole adapter list from the
 * current values of both.
 */
package quadalia.myo2.udp.list;

import app.base.nav.ArchFragment;

import app.resources.LayoutIds;

import app.screen.binding.ScreenBuilder;
import app.screen.binding.ScreenListener;
import app.screen.binding.ViewModelActivityBinding;

import app.databinding.ListContainerBinding2;

import app.viewmodel.ViewModelBase;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.arch.api.util.ApiResponse;

import devicelist.UdpViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class UdpDeviceListFragmentE2E extends ArchFragment<UdpViewModel> {

    public DeviceListAdapter adapter;

    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder screenBuilder) {
        // Kept so the anonymous listener can call this fragment's methods and get its host
        // activity.
        UdpDeviceListFragmentE2E listener = this;

        return screenBuilder
                .viewModel(UdpViewModel.class, -1)
                .setKeepAlive(true)
                .layout(LayoutIds.o2theme_udp_device_list_fragment_e2e)
                .build(new ScreenListener() {
                    @Override
                    public void onBindingCreated(ViewModelBase model, ViewDataBinding binding, Bundle savedInstanceState) {
                        bindViewModel((UdpViewModel) model, binding, savedInstanceState);
                    }

                    public void bindViewModel(UdpViewModel model, ViewDataBinding binding, Bundle savedInstanceState) {
                        super.onBind(model, binding, savedInstanceState);
                        ListContainerBinding2 dataBinding = (ListContainerBinding2) binding;
                        // The host activity becomes the context the adapter later uses for the
                        // colours of cancelled rows.
                        adapter = new DeviceListAdapter(DeviceListAdapter.ListMode.E2E, listener.getHostActivity());
                        dataBinding.listContainer.setAdapter(adapter);
                    }

                    @Override
                    public void onLoaded(ViewModelBase model, ViewDataBinding binding, Bundle savedInstanceState) {
                        bindLoaded((UdpViewModel) model, binding, savedInstanceState);
                    }

                    public void bindLoaded(final UdpViewModel model, ViewDataBinding dataBinding, Bundle savedInstanceState) {
                        super.onLoaded(model, dataBinding, savedInstanceState);

                        // With a null model, nothing is loaded or observed.
                        if (model != null) {
                            model.loadForced(true);
                            listener.observeResponses(model);
                        }
                    }
                });
    }

    public final void observeResponses(UdpViewModel model) {
        // Both observers are tied to this fragment and run the same refresh, so the list always
        // merges the latest value of both responses.
        model.getPrimaryResponses().observe(this, apiResponse -> onPrimaryResponse(model, apiResponse));
        model.getSecondaryResponses().observe(this, apiResponse -> onSecondaryResponse(model, apiResponse));
    }

    public final void onPrimaryResponse(UdpViewModel model, ApiResponse simCards) {
        refreshAdapterList(model);
    }

    public final void onSecondaryResponse(UdpViewModel model, ApiResponse simCards) {
        refreshAdapterList(model);
    }

    // Secondary entries are listed before the primary ones
    public final void refreshAdapterList(UdpViewModel model) {
        // Example: if secondary holds 2 cards and primary holds 3, the list has 5 entries with the
        // 2 secondary ones first; a null, unusable or data-less response adds nothing.
        List cards = new ArrayList<>();
        ApiResponse primary = (ApiResponse) model.getPrimaryResponses().getValue();
        ApiResponse secondary = (ApiResponse) model.getSecondaryResponses().getValue();
        if (secondary != null && secondary.isUsable() && secondary.getData() != null) {
            cards.addAll((Collection) secondary.getData());
        }
        if (primary != null && primary.isUsable() && primary.getData() != null) {
            cards.addAll((Collection) primary.getData());
        }
        // adapter is only assigned when the binding is created, so this must not run before that.
        adapter.setItems(cards);
    }
}
