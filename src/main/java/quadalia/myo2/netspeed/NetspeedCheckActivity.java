package quadalia.myo2.netspeed;

import app.resources.ResourceIds;

import android.os.Bundle;
import android.widget.FrameLayout;

import quadalia.myo2.app_navigation.BaseNavActivity;
import quadalia.myo2.arch.di.util.ViewModelFactoryKotlin;

/**
 * Opens the speed check on its own, outside the swipeable network screen. The page is the same
 * NetspeedCheckFragment that NetActivity shows.
 */
public class NetspeedCheckActivity extends BaseNavActivity {

    public ViewModelFactoryKotlin viewModelFactory;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTrackScreenname("netCheck_speedCheck");
        FrameLayout container = new FrameLayout(this);
        container.setId(ResourceIds.fragment_container);
        setContentView(container);

        // A recreated activity keeps the page the fragment manager restored.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(ResourceIds.fragment_container, new NetspeedCheckFragment())
                    .commit();
        }
    }
}
