/*
 * Shows a list of SIM cards with a show-more/less toggle. The view model is created without init.
 * On each resume the fragment removes its old observers, re-runs init and observes the new
 * LiveData. Multi-card responses, data-card responses and the expanded flag all lead to
 * updateSimCards, which merges the successful bodies and caps the list at three rows while
 * collapsed.
 */
package quadalia.myo2.udp.list;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.util.ArchFragment;
import quadalia.myo2.arch.view.controller.ControllerBuilder;
import quadalia.myo2.arch.view.controller.ControllerLayer;
import quadalia.myo2.arch.view.controller.FragmentResource;
import quadalia.myo2.databinding.O2themeUdpDeviceListFragmentBinding;
import quadalia.myo2.udp.common.UnifiedSimCardModel;

import java.util.ArrayList;
import java.util.List;

public class UdpDeviceListFragment extends ArchFragment<UdpDeviceListViewModel> {
    private UdpDeviceEntryAdapter mAdapter;
    private O2themeUdpDeviceListFragmentBinding mBinding;

    @NonNull
    @Override
    public FragmentResource<UdpDeviceListViewModel> provideFragmentResource(ControllerBuilder<UdpDeviceListViewModel> controllerBuilder) {
        // skipViewModelInit(true) leaves init to onResume, so the LiveData observed below exist
        // only after the first resume.
        return controllerBuilder
                .setViewModelClass(UdpDeviceListViewModel.class, 10)
                .setLayoutId(R.layout.o2theme_udp_device_list_fragment)
                .skipViewModelInit(true)
                .buildForFragment(new ControllerLayer<UdpDeviceListViewModel>() {
                    @Override
                    public void onCreate(@Nullable UdpDeviceListViewModel viewModel, @NonNull ViewDataBinding binding, @Nullable Bundle savedInstanceState) {
                        super.onCreate(viewModel, binding, savedInstanceState);

                        // The adapter gets the view model here, before any items arrive, so its
                        // default rows can bind it as their parent data context.
                        mAdapter = new UdpDeviceEntryAdapter(UdpDeviceEntryAdapter.AdapterType.DEFAULT, getContext());
                        mBinding = (O2themeUdpDeviceListFragmentBinding)binding;
                        mBinding.udpDeviceList.setAdapter(mAdapter);
                        mAdapter.setViewModel(viewModel);
                    }

                    @Override
                    public void onResume(@Nullable UdpDeviceListViewModel viewModel, @NonNull ViewDataBinding binding, @Nullable Bundle savedInstanceState) {
                        super.onResume(viewModel, binding, savedInstanceState);

                        removeObservers(viewModel);
                        // init(true) replaces the view model's LiveData, so the observers attached
                        // by init below must come after this call.
                        viewModel.init(true);

                        init(viewModel);
                    }
                });
    }

    /**
     * Drops the observers of an earlier resume before init replaces the LiveData they watch, so
     * each source has a single observer. Before the first init there are none.
     */
    private void removeObservers(UdpDeviceListViewModel viewModel) {
        if (viewModel.getDataCards() != null) {
            viewModel.getDataCards().removeObservers(this);
            viewModel.getMultiCards().removeObservers(this);
            viewModel.isListExpandable().removeObservers(this);
            viewModel.isListExpanded().removeObservers(this);
        }
    }

    private void init(UdpDeviceListViewModel viewModel) {
        // Either response arriving triggers a full rebuild from the current values of both, so the
        // order in which they arrive does not change the result.
        viewModel.getDataCards().observe(this, response -> updateSimCards(viewModel));
        viewModel.getMultiCards().observe(this, response -> updateSimCards(viewModel));

        viewModel.isListExpandable().observe(this, visible -> {
            // A null value, as before the first expandability check, counts as false and hides the
            // toggle.
            boolean visibility = Boolean.TRUE.equals(visible);

            mBinding.udpDeviceListShowMoreLess.setVisibility(visibility ? View.VISIBLE : View.GONE);
        });
        viewModel.isListExpanded().observe(this, visible -> {
            boolean visibility = Boolean.TRUE.equals(visible);

            mBinding.udpDeviceListShowMoreLess.setText(visibility ? R.string.Udp_Device_List_Less : R.string.Udp_Device_List_More);

            // Rebuilding on every expansion change makes the row cap follow the toggle.
            updateSimCards(viewModel);
        });
    }

    /**
     * Builds the shown list from scratch: multi-card entries first, then data cards, skipping any
     * response that is missing, unsuccessful or has no body. Example: 2 multi cards and 3 data
     * cards give 5 entries; collapsed shows the 2 multi cards and the first data card, and
     * expanded shows all 5.
     */
    private void updateSimCards(UdpDeviceListViewModel viewModel) {
        List<UnifiedSimCardModel> allSimCards = new ArrayList<>();

        ApiResponse<List<UnifiedSimCardModel>> dataCards = viewModel.getDataCards().getValue();
        ApiResponse<List<UnifiedSimCardModel>> multiCards = viewModel.getMultiCards().getValue();
        boolean expanded = Boolean.TRUE.equals(viewModel.isListExpanded().getValue());

        if (multiCards != null && multiCards.isSuccessful() && multiCards.getBody() != null) {
            allSimCards.addAll(multiCards.getBody());
        }

        if (dataCards != null && dataCards.isSuccessful() && dataCards.getBody() != null) {
            allSimCards.addAll(dataCards.getBody());
        }

        List<UnifiedSimCardModel> displayedSimCards;
        if (!expanded) {
            // subList is a view over the local list, which is not changed afterward. Math.min
            // keeps the end index valid when there are fewer than 3 cards, so 2 cards give
            // subList(0, 2).
            displayedSimCards = allSimCards.subList(0, Math.min(allSimCards.size(), 3));
        } else {
            displayedSimCards = allSimCards;
        }

        mAdapter.setItems(displayedSimCards);
    }
}
