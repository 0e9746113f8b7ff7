package quadalia.myo2.netspeed;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

import android.location.Location;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.evtavo.hdauthenticate.HDAuthenticate;
import com.evtavo.hdfeedback.HDFeedback;

import quadalia.myo2.O2Application;

/**
 * The network screen of the navigation drawer: swipeable pages for network info, the coverage map
 * and the speed check, in the order NetspeedFragmentAdapter gives them. As the pages' host it
 * answers their shared NetspeedViewModel's requests: locating the device, the address of a
 * position (the coverage API's geocoder, else the platform's) and the position of a searched address
 * (the platform's geocoder).
 */
public class NetActivity extends MyLocationActivity {

    public ViewPager2 pager;

    private NetspeedViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTrackScreenname("netspeed");
        setContentView(LayoutIds.o2theme_netspeed);

        viewModel = new ViewModelProvider(this, ((O2Application) getApplication()).getComponent().getRepositories()).get(NetspeedViewModel.class);
        viewModel.getStartAutoLocate().observe(this, v -> checkAndStartAutoLocate());
        viewModel.getOnSearchAddress().observe(this, address -> getLocationFromName(address, true));
        viewModel.getAddressFromLocation().observe(this, position -> getAddressFromLatLon(position.latitude, position.longitude, true));

        pager = findViewById(ResourceIds.viewpager);
        pager.setAdapter(new NetspeedFragmentAdapter(this));
    }

    /** The coverage API's geocoder, once its tokens are loaded. */
    private HDFeedback geocoder() {
        HDAuthenticate auth = HDApiAuthenticate.getInstance(this).getHDAuthenticate();
        return auth.tokens == null ? null : new HDFeedback(this, auth);
    }

    @Override
    public String onHDReverseGeocode(float lat, float lon) {
        HDFeedback geocoder = geocoder();
        return geocoder == null ? null : geocoder.getReverseGeocode(lon, lat);
    }

    /** The vendor's forward geocoder puts the address into its URL unencoded, so the platform's geocoder finds positions. */
    @Override
    public String onHDGeocode(String address) {
        return null;
    }

    @Override
    public void onAddress(String address) {
        viewModel.getStatusAddress().setValue(address);
    }

    @Override
    public void onLocation(Location location) {
        if (location != null) {
            viewModel.getLocation().setValue(location);
            getAddressFromLatLon(location.getLatitude(), location.getLongitude(), true);
        }
    }

    @Override
    public void onLocationFromName(Location location, String address) {
        if (location != null) {
            viewModel.getLocation().setValue(location);
            viewModel.getStatusAddress().setValue(address);
        }
    }
}
