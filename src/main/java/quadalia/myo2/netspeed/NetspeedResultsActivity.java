/*
 * Shows the saved speed-test results as a list. In onCreate it inflates the layout, adds vertical
 * dividers, obtains the view model through the factory, and turns each SpeedtestResult from
 * getServiceItems into a display item. Each item carries a connection label, a timestamp, both
 * speeds and the ping. The list is built once in onCreate; results saved later appear only after
 * the activity is created again.
 */
package quadalia.myo2.netspeed;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import quadalia.myo2.app_navigation.FragmentBackStackActivity;
import quadalia.myo2.arch.api.util.ConnectionService;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import analytics2.AnalyticsTracker;

import app.netspeed.SpeedtestResult;
import app.netspeed.NetspeedUploadViewModel;

import quadalia.myo2.arch.di.util.ViewModelFactoryKotlin;

public class NetspeedResultsActivity extends FragmentBackStackActivity {

    /**
     * Must be set before onCreate reaches the ViewModelProvider call.
     */
    public ViewModelFactoryKotlin viewModelFactory;
    public NetspeedUploadViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTrackScreenname("netCheck_speedCheck_allResults");
        View view = getLayoutInflater().inflate(LayoutIds.o2theme_netspeed_results , null);
        setContentView(view);
        RecyclerView resultRecyclerView = findViewById(ResourceIds.netspeed_results_rv);
        resultRecyclerView.addItemDecoration(new DividerItemDecoration(this, RecyclerView.VERTICAL));
        // Scoped to this activity, so this is a different instance from the one the check fragment
        // gets from its own activity.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(NetspeedUploadViewModel.class);
        resultRecyclerView.setAdapter(new NetSpeedResultAdapter(buildListItems()));
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.getInstance(this).trackScreenView(getTrackScreenname());
    }

    public NetSpeedResultAdapter.ResultItem buildListItem(SpeedtestResult item) {
        String mobile = getString(StringResourceIds.netspeed_check_nettype_mobile);
        String wifi = getString(StringResourceIds.netspeed_check_nettype_wifi);

        // Only MOBILE gets the mobile label; every other type, including OFFLINE, gets the Wi‑Fi
        // label.
        String type = item.getConnectionType().equals(ConnectionService.ConnectionType.MOBILE) ? mobile : wifi;
        // Gives day, month and two-digit year followed by 24-hour time, using the device's default
        // locale and time zone.
        String timestamp = new SimpleDateFormat("dd.MM.yy HH:mm").format(new Date(item.getTimestamp()));
        String dateTime = getString(StringResourceIds.netspeed_check_format_timestamp, timestamp);
        String download = formatSpeed(item.getDownload());
        String upload = formatSpeed(item.getUpload());
        // Ping uses the same millisecond pattern as the check screen, and the result is then
        // inserted into the ping template.
        String pingFormatted = new DecimalFormat(getString(StringResourceIds.netspeed_check_format_ms)).format(item.getPing());
        String ping = getString(StringResourceIds.netspeed_check_format_ping, pingFormatted);
        return new NetSpeedResultAdapter.ResultItem(type, dateTime, download, upload, ping);
    }

    public final String formatSpeed(int speed) {
        // Uses the same 1024 threshold as the check screen, but with the combined patterns: 800
        // formats as 800 with the kb pattern, and 3072 as 3.0 with the mb pattern.
        double mb = speed / 1024.0;
        if (mb < 1) {
            return new DecimalFormat(getString(StringResourceIds.netspeed_check_unit_kb_combined)).format(speed);
        } else {
            return new DecimalFormat(getString(StringResourceIds.netspeed_check_unit_mb_combined)).format(mb);
        }
    }

    public List<NetSpeedResultAdapter.ResultItem> buildListItems() {
        List<SpeedtestResult> results = viewModel.getServiceItems();
        List<NetSpeedResultAdapter.ResultItem> listItems = new ArrayList<>();
        for (SpeedtestResult item : results) {
            listItems.add(buildListItem(item));
        }
        return listItems;
    }

}
