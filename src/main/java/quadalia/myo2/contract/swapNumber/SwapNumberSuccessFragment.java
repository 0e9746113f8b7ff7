/*
 * Shows the final swap-number screen and returns to the overview when its close button is clicked.
 * onAttach requires the host to implement SwapNumberCommunicator and stores it. onCreateView
 * inflates the layout and wires the button through initLayout, and onResume reports the screen
 * view and sets the activity title.
 */
package quadalia.myo2.contract.swapNumber;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import quadalia.myo2.R;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseNavFragment;

import subclasses.ExtButton;

public class SwapNumberSuccessFragment extends BaseNavFragment {

    public static final String TAG = SwapNumberSuccessFragment.class.getSimpleName();


    private View mMainLayout;

    private SwapNumberCommunicator mListener;

    public SwapNumberSuccessFragment() {

    }


    private void initLayout() {

        ExtButton closeButton = this.mMainLayout.findViewById(R.id.close_button);
        // Without a close_button view in the layout, the listener is skipped rather than failing.
        if (null != closeButton) {
            closeButton.setOnClickListener(v -> {
                GATracker.getInstance(getActivityContext()).trackButtonClick(getTrackScreenname(), "close_clicked");
                // The click is tracked before the host is asked to return to the overview.
                mListener.returnToOverview();
            });
        }
    }

    /**
     * @return SwapNumberSuccessFragment
     */
    public static SwapNumberSuccessFragment newInstance() {

        SwapNumberSuccessFragment switch_fragment = new SwapNumberSuccessFragment();
        return switch_fragment;
    }

    @Override
    public void onAttach(Context context) {

        super.onAttach(context);

        // Throws at attach time when the host cannot take the returnToOverview call, instead of
        // failing later on click.
        if (!(context instanceof SwapNumberCommunicator)) {
            throw new RuntimeException(context.toString() + " must implement SwapNumberCommunicator");
        }
        this.mListener = (SwapNumberCommunicator) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setTrackScreenname("change_phone_number_end");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        this.mMainLayout = inflater.inflate(R.layout.o2theme_contract_swap_number_success, null);

        initLayout();

        return this.mMainLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
        GATracker.getInstance(getActivityContext()).trackScreenView(getTrackScreenname()); // Tracking
        getActivity().setTitle(getResources().getString(R.string.Cont_SIM_Swap_Number_Name));
    }
}
