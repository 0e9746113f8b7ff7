/*
 * Fills the primary roaming section each time it starts. When the usage data has roaming zones, it
 * shows the roaming product details and a zones link tracked as country_list_1_2_clicked, then
 * makes the content visible. Otherwise it hides the content entirely.
 */
package quadalia.myo2.mibevo.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.resources.LayoutIds;

import app.usage2.UsageDetailFragment;
import app.usage2.UsageDetailType;

public class DataDetailRoamingPrimFragment extends UsageDetailFragment {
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
        loadRoamingZones();
    }

    private void loadRoamingZones() {
        if (getUsageData().hasRoamingZones()) {
            showProductDetails(UsageDetailType.DETAILS_ROAMING_DATA);

            showZonesLink(true, getUsageData().getRoamingZones(), "country_list_1_2_clicked");
            setContentVisible(true);
        } else {
            setContentVisible(false);
        }
    }
}
