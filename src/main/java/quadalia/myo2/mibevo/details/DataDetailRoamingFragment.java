/*
 * Hosts the roaming data section and, on each onStart, shows the roaming link, the FAQ link and
 * the delay info. scrollToSecFragment lets the host activity jump to the second, rest-of-world
 * child section by scrolling this fragment's ScrollView to that child's top.
 */
package quadalia.myo2.mibevo.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

import app.usage2.UsageDetailFragment;

public class DataDetailRoamingFragment extends UsageDetailFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.o2theme_mibevo_data_detail_roaming_main, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        loadRoamingData();
    }

    private void loadRoamingData() {
        showRoamingLink(true, null);
        showFaqLink(true, null);
        showDelayInfo();
    }

    public void scrollToSecFragment() {

        // Without a created view or a scroll view the scroll request is dropped.
        final View view = getView();
        if (view != null) {
            final ScrollView scrollLayout = view.findViewById(ResourceIds.scrollView1);
            if (scrollLayout != null) {
                // Posting runs the scroll later on the view's message queue, so the child's top is
                // read after the current layout pass.
                scrollLayout.post(() -> scrollToSection(scrollLayout));
            }
        }
    }

    public final void scrollToSection(ScrollView scrollLayout) {
        // scroll so that the rest-of-world section is at the top
        int top = findChildFragment(ResourceIds.dataDetailRoamingSecFragment).getView().getTop();
        scrollLayout.scrollTo(0, top);
    }

    public void showRoamingData() {
    }
}
