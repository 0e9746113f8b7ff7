/*
 * Renders UnifiedSimCardModel entries as list rows, in one of two data-bound layouts chosen once
 * at construction. createViewHolder inflates the layout for that type and onBindViewHolder casts
 * the holder to the matching class, so both rely on adapterType staying fixed. Items arrive
 * through setItems, which refreshes every row. Default rows also bind a view model given through
 * setViewModel, and cancelled entries are greyed out in either layout.
 */
package quadalia.myo2.udp.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import quadalia.myo2.R;
import quadalia.myo2.arch.view.list.BaseListAdapter;
import quadalia.myo2.arch.view.list.ViewHolder;
import quadalia.myo2.databinding.O2themeUdpDeviceListEntryBinding;
import quadalia.myo2.databinding.O2themeUdpDeviceListEntryE2eBinding;
import quadalia.myo2.udp.common.UnifiedSimCardModel;

import java.util.List;

public class UdpDeviceEntryAdapter extends BaseListAdapter {
    public enum AdapterType {
        DEFAULT,
        E2E
    }

    private AdapterType adapterType;

    /**
     * Bound into each default row as its parent data context; it stays null until setViewModel
     * runs, so it should be set before rows bind. E2E rows never read it.
     */
    private UdpDeviceListViewModel viewModel;
    private Context context;

    /**
     * Kept by reference as passed to setItems, not copied; null means no rows.
     */
    private List<UnifiedSimCardModel> mItems;

    public UdpDeviceEntryAdapter(AdapterType adapterType, Context context) {
        this.adapterType = adapterType;
        this.context = context;
    }

    @Override
    protected boolean supportsRebinding() {
        return false;
    }

    @Override
    public ViewHolder createViewHolder(@NonNull ViewGroup parent, View convertView, int layoutId) {
        // The layout and holder class chosen here must match the cast in onBindViewHolder, which
        // tests the same adapterType.
        if (adapterType == AdapterType.DEFAULT) {
            O2themeUdpDeviceListEntryBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.o2theme_udp_device_list_entry, parent, false);
            return new UdpDeviceEntryViewHolder(mBinding);
        }
        else {
            O2themeUdpDeviceListEntryE2eBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.o2theme_udp_device_list_entry_e2e, parent, false);
            return new UdpDeviceEntryViewHolderE2E(mBinding);
        }
    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only reached for positions below getItemCount, which is zero while mItems is null, so
        // this get never sees a null list.
        UnifiedSimCardModel currentDevice = mItems.get(position);

        if (adapterType == AdapterType.DEFAULT) {
            UdpDeviceEntryViewHolder holderDevice = (UdpDeviceEntryViewHolder)holder;
            holderDevice.bind(currentDevice);
        }
        else {
            UdpDeviceEntryViewHolderE2E holderDevice = (UdpDeviceEntryViewHolderE2E)holder;
            holderDevice.bind(currentDevice);
        }
    }

    /**
     * Replaces the whole list and redraws every row, with no per-item diffing.
     */
    public void setItems(List<UnifiedSimCardModel> items) {
        mItems = items;
        notifyDataSetChanged();
    }

    public void setViewModel(UdpDeviceListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    private class UdpDeviceEntryViewHolder extends ViewHolder {
        private O2themeUdpDeviceListEntryBinding mBinding;

        UdpDeviceEntryViewHolder(O2themeUdpDeviceListEntryBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public void bind(UnifiedSimCardModel item) {
            mBinding.setParentDataContext(viewModel);
            mBinding.setDeviceInfo(item);

            // Cancelled entries have their parent view switched to its disabled look, using the
            // adapter's context.
            if (item.getCancelled())
            {
                mBinding.udpDeviceListEntryParent.setDisabled(context);
            }
        }
    }

    private class UdpDeviceEntryViewHolderE2E extends ViewHolder {
        private O2themeUdpDeviceListEntryE2eBinding mBinding;

        UdpDeviceEntryViewHolderE2E(O2themeUdpDeviceListEntryE2eBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public void bind(UnifiedSimCardModel item) {
            mBinding.setUdpDevice(item);

            // A null SIM card type is bound as an empty string; otherwise the enum constant name
            // is bound, for example DATA_CARD.
            if (item.getSimCardType() != null) {
                mBinding.setSimcardType(item.getSimCardType().name());
            } else {
                mBinding.setSimcardType("");
            }

            // Cancelled entries get all six text fields in neutral grey, and the data-sharing
            // indicator is deactivated.
            if (item.getCancelled())
            {
                mBinding.udpDeviceListEntryLabel.setTextColor(ContextCompat.getColor(context, R.color.color_neutral_2));
                mBinding.udpDeviceListEntryMsisdn.setTextColor(ContextCompat.getColor(context, R.color.color_neutral_2));
                mBinding.udpDeviceListEntryIccid.setTextColor(ContextCompat.getColor(context, R.color.color_neutral_2));
                mBinding.udpDeviceListEntryDeviceType.setTextColor(ContextCompat.getColor(context, R.color.color_neutral_2));
                mBinding.udpDeviceListEntryChildSubscriptionId.setTextColor(ContextCompat.getColor(context, R.color.color_neutral_2));
                mBinding.udpDeviceListEntryDataSharingEnabled.setTextColor(ContextCompat.getColor(context, R.color.color_neutral_2));
                mBinding.udpDeviceListEntryDataSharingEnabled.setActivated(false);
            }
        }
    }
}
