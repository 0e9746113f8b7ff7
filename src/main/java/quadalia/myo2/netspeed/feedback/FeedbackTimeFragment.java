/*
 * Shows the time choices of the feedback flow by inflating the shared feedback layout and letting
 * the host NetspeedFeedbackActivity fill it with the item set chosen by ID 4.
 */
package quadalia.myo2.netspeed.feedback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import quadalia.myo2.R;
import quadalia.myo2.app_navigation.BaseNavFragment;

public class FeedbackTimeFragment extends BaseNavFragment {
    public static final String TAG = FeedbackTimeFragment.class.getSimpleName();
    /**
     * Chooses this fragment's item set in populateItems; the other list fragments use 0 to 3.
     */
    public static final int ID = 4;

    private View mMainLayout;

    public static FeedbackTimeFragment newInstance() {
        return new FeedbackTimeFragment();
    }

    private void populateFrequencyItems() {
        FragmentActivity activity = getActivity();
        // Passes ID 4, so this fills the time items. A host that is not a NetspeedFeedbackActivity
        // gets the layout without items.
        if (activity instanceof NetspeedFeedbackActivity)
            ((NetspeedFeedbackActivity) activity).populateItems(mMainLayout, ID);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mMainLayout = inflater.inflate(R.layout.o2theme_netspeed_feedback_fragment, null);
        populateFrequencyItems();

        return mMainLayout;
    }
}
