/*
 * Adapts a list of SIM cards to rows in one of two layouts, chosen by the ListMode given at
 * construction. DEFAULT inflates a link-style entry bound through DefaultViewHolder, and E2E
 * inflates a subscription row bound through E2EViewHolder. createViewHolder and bindHolder branch
 * on the same mode test, so the holder created matches the cast made when binding. Cancelled cards
 * are rendered disabled in both modes.
 */
package quadalia.myo2.udp.list;

import app.resources.ColorResources;
import app.resources.LayoutIds;

import app.view.list.ViewGroupAdapter;
import app.view.list.ViewHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import quadalia.myo2.udp.common.SimCard;

import devicelist.UdpViewModel;

import java.util.List;

import app.databinding.ExtLinkBindingBase;
import app.databinding.SubscriptionRowBinding;
import androidx.core.content.ContextCompat;

public class DeviceListAdapter extends ViewGroupAdapter {
    /**
     * Raw list that must hold SimCard objects, since bindHolder casts each element; null counts as
     * empty.
     */
    public List items;
    public ListMode mode;
    /**
     * Bound into every DEFAULT row alongside its card; E2E rows do not use it.
     */
    public UdpViewModel viewModel;
    public Context context;

    public DeviceListAdapter(ListMode mode, Context context) {
        this.mode = mode;
        this.context = context;
    }

    /**
     * Replaces the list wholesale and then calls the inherited populate; passing null leaves zero
     * rows.
     */
    public void setItems(List list) {
        this.items = list;
        populate();
    }

    @Override
    public int getItemCount() {
        if (this.items == null) {
            return 0;
        }
        return this.items.size();
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent, View view, int viewType) {
        // Both branches must stay in step with bindHolder, which casts the holder using the same
        // mode test.
        if (this.mode == ListMode.DEFAULT) {
            ExtLinkBindingBase binding = (ExtLinkBindingBase) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.o2theme_udp_device_list_entry, parent, false);
            return new DefaultViewHolder(binding);
        } else {
            SubscriptionRowBinding rowBinding = (SubscriptionRowBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.o2theme_udp_device_list_entry_e2e, parent, false);
            return new E2EViewHolder(rowBinding);
        }
    }

    @Override
    public void bindHolder(ViewHolder viewHolder, int position) {
        // Example: in E2E mode, position 2 casts items.get(2) to SimCard and passes it to an
        // E2EViewHolder created by the matching branch of createViewHolder.
        SimCard card = (SimCard) this.items.get(position);
        if (this.mode == ListMode.DEFAULT) {
            ((DefaultViewHolder)viewHolder).bind(card);
        } else {
            ((E2EViewHolder)viewHolder).bind(card);
        }
    }

    public enum ListMode {
        DEFAULT, E2E;
    }

    public class DefaultViewHolder extends ViewHolder {

        public ExtLinkBindingBase binding;

        public DefaultViewHolder(ExtLinkBindingBase itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        /**
         * Binds the adapter's view model and the card; only for a cancelled card is the link
         * switched to its disabled look, using the adapter's context.
         */
        public void bind(SimCard item) {
            binding.bindViewModel(viewModel);
            binding.bindUdpModel(item);

            if (item.getCancelled()) {
                binding.link.setDisabled(context);
            }
        }
    }

    public class E2EViewHolder extends ViewHolder {

        public SubscriptionRowBinding binding;

        public E2EViewHolder(SubscriptionRowBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        // Cancelled cards are shown greyed out
        public void bind(SimCard item) {
            // The label text is the constant name of the card's SIM type enum, exactly as
            // declared.
            binding.setSubscription(item);
            binding.setLabel(item.getSimCardType().name());
            // The checkbox stays usable only for cards that are not cancelled; the cancelled
            // branch also clears its activated state.
            this.binding.checkBox.setEnabled(!item.getCancelled());
            if (item.getCancelled()) {
                this.binding.footerText.setTextColor(ContextCompat.getColor(context, ColorResources.color_neutral_2));
                this.binding.badgeText.setTextColor(ContextCompat.getColor(context, ColorResources.color_neutral_2));
                this.binding.valueText.setTextColor(ContextCompat.getColor(context, ColorResources.color_neutral_2));
                this.binding.detailText.setTextColor(ContextCompat.getColor(context, ColorResources.color_neutral_2));
                this.binding.titleText.setTextColor(ContextCompat.getColor(context, ColorResources.color_neutral_2));
                this.binding.checkBox.setTextColor(ContextCompat.getColor(context, ColorResources.color_neutral_2));
                this.binding.checkBox.setActivated(false);
            }
        }
    }
}
