/*
 * Supplies address suggestions to an auto-complete field by geocoding the typed text. getFilter
 * runs findLocations with the current text. On success, publishResults swaps the matches into
 * resultList and notifies the view. getCount, getItem and getView then read resultList to draw one
 * address line per match.
 */
package quadalia.myo2.shopFinder.helper;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import quadalia.myo2.R;
import quadalia.myo2.logging.L;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ShopFinderPlacesAutoCompleteAdapter extends BaseAdapter implements Filterable {
    private Context mContext;
    /**
     * resultList is a raw List because it receives FilterResults.values, which is typed as Object.
     * It is replaced only when a search returns at least one match.
     */
    private List resultList = new ArrayList<>();

    public ShopFinderPlacesAutoCompleteAdapter(Context context) {
        mContext = context;
    }

    private List<ShopFinderGeoSearchResult> findLocations(Context context, String locationName) {
        List<ShopFinderGeoSearchResult> resultList = new ArrayList<>();
        // The Geocoder uses the device configuration's locale. getFromLocationName is a blocking
        // call and asks for at most 15 matches.
        Geocoder geocoder = new Geocoder(context, context.getResources().getConfiguration().locale);

        try {
            List<Address> addressList = geocoder.getFromLocationName(locationName, 15);
            for (int i = 0; i < addressList.size(); i++) {
                Address address = addressList.get(i);
                // Addresses with no address lines (maximum index -1) are dropped.
                if (address.getMaxAddressLineIndex() != -1) {
                    resultList.add(new ShopFinderGeoSearchResult(address));
                }
            }
        } catch (IOException e) {
            // On an I/O failure, only the message is logged, and whatever matches were collected
            // so far (usually none) are returned.
            L.e(e.getMessage());
        }

        return resultList;
    }

    @Override
    public int getCount() {
        return resultList.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                if (constraint != null) {
                    List<ShopFinderGeoSearchResult> results = findLocations(mContext, constraint.toString());

                    filterResults.values = results;
                    filterResults.count = results.size();
                }

                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // When a search finds nothing or fails, the previous resultList is kept and the
                // list is only invalidated.
                if (results != null && results.count > 0) {
                    resultList = (List) results.values;
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        };
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.o2theme_shopfinder_search_result_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.geo_search_result_text)).setText(getItem(position).getAddress());

        return convertView;
    }

    @Override
    public ShopFinderGeoSearchResult getItem(int position) {
        // The cast is unchecked. It holds because resultList is only ever assigned lists built by
        // findLocations.
        return (ShopFinderGeoSearchResult) resultList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
