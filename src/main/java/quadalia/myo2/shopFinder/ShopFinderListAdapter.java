/*
 * Binds a Shops collection to RecyclerView rows, one row per entry of its shop list.
 * onCreateViewHolder inflates a row and caches its views. onBindViewHolder fills the name, street,
 * distance, city, opening hours and the premium and business badges from the Shop at that
 * position. addItems refills the held list from another Shops but does not notify, so the caller
 * must call notifyDataSetChanged afterwards, as ShopFinderListFragment.updateList does.
 */
package quadalia.myo2.shopFinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.customer.ContactAddress;
import quadalia.myo2.app_datamodels.shopFinder.Shop;
import quadalia.myo2.app_datamodels.shopFinder.Shops;

/**
 * List Adapter containing ShopFinder data
 * to be displayed in the RecyclerView.
 */

class ShopFinderListAdapter extends RecyclerView.Adapter<ShopFinderListAdapter.ViewHolder> {
    private Context context;
    /**
     * The row source; getItemCount reads its list without a null check, so it is expected to be
     * non-null.
     */
    private Shops shopList;

    ShopFinderListAdapter(Context context, Shops shopList) {
        this.context = context;
        this.shopList = shopList;
    }

    /**
     * The list is cleared before addAll, so afterwards it holds exactly the shops of items, in
     * their order.
     */
    void addItems(Shops items) {
        shopList.getShops().clear();
        shopList.getShops().addAll(items.getShops());
    }

    @Override
    public long getItemId(int position) {
        // The adapter position doubles as the item id.
        return position;
    }

    @Override
    public int getItemCount() {
        return shopList.getShops().size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        // A null Shops or a null entry hides the row container instead of filling it.
        Shop item = null;
        if (shopList != null) {
            item = shopList.getShops().get(position);
        }

        if (item == null) {
            viewHolder.recyclerListLayout.setVisibility(View.GONE);
        } else {
            String shopName = item.getName();
            String name;
            // The match ignores case and keeps the shop's own casing. Example: "o2 Shop" with city
            // C shows "o2 Shop C"; with no contact or address it shows "o2 Shop " with a trailing
            // space.
            if ("o2 Shop".equalsIgnoreCase(shopName)) {
                ContactAddress addess = item.getContact() != null ? item.getContact().getAddress() : null;
                name = shopName + " " + (addess != null ? addess.getCity() : "");
                viewHolder.nameView.setText(name);
            } else {
                viewHolder.nameView.setText(item.getName());
            }

            // This read expects every shop to have a contact with an address.
            String street = item.getContact().getAddress().getStreet();
            viewHolder.streetView.setText(street);

            String distance = "";
            // Without a location the distance text is set to empty, which overwrites any text left
            // from a previous binding.
            if (item.getLocation() != null) {
                distance = item.getLocation().getDistanceDisplayName();
            }
            viewHolder.distanceView.setText(distance);

            String city = item.getContact().getAddress().getCity();
            viewHolder.cityView.setText(city);

            // Open shops show the short opening info formatted into the "until" string; a missing
            // opening info is shown as closed now.
            if (item.getOpeningInfo() != null && item.getOpeningInfo().isCurrentlyOpen()) {
                viewHolder.hoursView.setText(String.format(context.getResources().getString(R.string.ShopFinder_Opening_Hours_Until),
                        item.getOpeningInfo().getOpeningShortInfo()));
            } else {
                viewHolder.hoursView.setText(context.getResources().getString(R.string.ShopFinder_Opening_Hours_Closed_Now));
            }

            if (item.isPremiumShop()) {
                viewHolder.premium_layout.setVisibility(View.VISIBLE);
            }
            if (item.isBuisnessShop()) {
                viewHolder.business_layout.setVisibility(View.VISIBLE);
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ViewHolder(viewGroup);
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        LinearLayout recyclerListLayout;
        TextView nameView, streetView, distanceView, cityView, hoursView;
        LinearLayout premium_layout, business_layout;

        /**
         * Inflates with attachToRoot false because the RecyclerView attaches the row view itself.
         */
        ViewHolder(ViewGroup viewGroup) {
            super(LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.o2theme_shopfinder_listfragment_row, viewGroup, false));
            recyclerListLayout = itemView.findViewById(R.id.recycler_list_layout);
            nameView = (TextView) itemView.findViewById(R.id.shopName);
            streetView = (TextView) itemView.findViewById(R.id.shopStreet);
            distanceView = (TextView) itemView.findViewById(R.id.shopDistance);
            cityView = (TextView) itemView.findViewById(R.id.shopCity);
            hoursView = (TextView) itemView.findViewById(R.id.shopHours);
            premium_layout = itemView.findViewById(R.id.list_premium_layout);
            business_layout = itemView.findViewById(R.id.list_business_layout);
        }

        @Override
        public void onClick(View v) {

        }
    }
}
