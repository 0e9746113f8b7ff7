/*
 * Final screen of the number swap. It shows the success layout and a close button that hands
 * closing back to the host activity. Like the other steps, it requires the host to implement
 * SwapNumberCommunicator and sets its title and records a screen view on each resume. A click
 * event is recorded before the close is requested.
 */
package app.swap.ui;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import analytics2.AnalyticsTracker;
import quadalia.myo2.app_navigation.BaseNavFragment;

import subclasses.ExtButton;

public class SwapNumberSuccessFragment extends BaseNavFragment {
    public static final String TAG = "e3.j";

    public View rootView;
    public SwapNumberCommunicator listener;

    public static SwapNumberSuccessFragment newInstance() {
        return new SwapNumberSuccessFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Failing at attach time exposes a host without SwapNumberCommunicator before any click
        // can reach listener.
        if (context instanceof SwapNumberCommunicator) {
            listener = (SwapNumberCommunicator) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement SwapNumberCommunicator");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPendingTitle("change_phone_number_end");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means container layout params are not applied to the root.
        rootView = inflater.inflate(LayoutIds.o2theme_contract_swap_number_success, null);
        setupCloseButton();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Title and screen view are refreshed on every resume, so they are correct again when the
        // fragment returns to the foreground.
        AnalyticsTracker.getInstance(getHostActivity()).trackScreenView(getTrackingScreenName());
        getActivity().setTitle(getResources().getString(StringResourceIds.Cont_SIM_Swap_Number_Name));
    }

    private void setupCloseButton() {
        ExtButton closeButton = rootView.findViewById(ResourceIds.close_button);
        // If the layout has no close button, nothing here can reach the host's onCloseRequested.
        if (closeButton != null) {
            closeButton.setOnClickListener(this::onCloseClicked);
        }
    }

    private void onCloseClicked(View v) {
        // The click is recorded before the host is told to close the flow.
        AnalyticsTracker.getInstance(getHostActivity()).trackStandardClick(getTrackingScreenName(), "close_clicked");
        listener.onCloseRequested();
    }
}
