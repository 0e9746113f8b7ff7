/*
 * Fills the national data section each time it starts, from the shared usage data. It shows the
 * national product details and, only when included roaming zones exist, both the zones link
 * (tracked as country_list_1_2_clicked) and the roaming link. The FAQ link and the delay info are
 * shown in every case.
 */
package quadalia.myo2.mibevo.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.resources.LayoutIds;

import app.usage2.UsageDetailFragment;
import app.usage2.UsageDetailType;

public class DataDetailNationalFragment extends UsageDetailFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.o2theme_mibevo_data_detail_national, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        loadNationalData();
    }

    private void loadNationalData() {
        showProductDetails(UsageDetailType.DETAILS_NATIONAL_DATA);

        // The zones link and the roaming link are shown or hidden together, depending on included
        // roaming zones.
        if (getUsageData().hasIncludedRoamingZones()) {
            showZonesLink(true, getUsageData().getIncludedRoamingZones(), "country_list_1_2_clicked");
            showRoamingLink(true, null);
        } else {
            showZonesLink(false, null, null);
            showRoamingLink(false, null);
        }

        showFaqLink(true, null);

        showDelayInfo();
    }
}
