package quadalia.myo2.netspeed;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

import android.os.Bundle;

import androidx.viewpager2.widget.ViewPager2;

import quadalia.myo2.app_navigation.BaseNavActivity;

/**
 * The network screen of the navigation drawer: swipeable pages for network info, the coverage map
 * and the speed check, in the order NetspeedFragmentAdapter gives them.
 */
public class NetActivity extends BaseNavActivity {

    public ViewPager2 pager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTrackScreenname("netspeed");
        setContentView(LayoutIds.o2theme_netspeed);

        pager = findViewById(ResourceIds.viewpager);
        pager.setAdapter(new NetspeedFragmentAdapter(this));
    }
}
