/*
 * Fills the rest-of-world roaming section each time it starts, using the same layout as the
 * primary roaming section. When rest-of-world zones exist, it shows their product details and a
 * zones link tracked as country_list_3_4_clicked, then makes the content visible. Otherwise it
 * hides the content.
 */
package quadalia.myo2.mibevo.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.resources.LayoutIds;

import app.usage2.UsageDetailFragment;
import app.usage2.UsageDetailType;

public class DataDetailRoamingSecFragment extends UsageDetailFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.o2theme_mibevo_data_detail_roaming, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        loadRestOfWorldZones();
    }

    private void loadRestOfWorldZones() {
        if (getUsageData().hasRestOfWorldZones()) {
            showProductDetails(UsageDetailType.DETAILS_ROAMING_ROW_DATA);

            showZonesLink(true, getUsageData().getRestOfWorldZones(), "country_list_3_4_clicked");
            setContentVisible(true);
        } else {
            setContentVisible(false);
        }
    }
}
