/*
 * Confirmation step of the number swap, where the customer must switch a toggle on before the
 * apply button works. onAttach requires the host to implement SwapNumberCommunicator. onCreateView
 * inflates the layout and wires the disabled apply button, optional CMS ordering text and the
 * toggle. Switching the toggle on enables the button and logs analytics; pressing the button asks
 * the host for step 3. setSwapChecked and setApplyEnabled let outside callers drive the same
 * state.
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
import android.widget.CompoundButton;
import android.widget.TextView;

import analytics2.AnalyticsTracker;
import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.cms.CMSResourceHelper;

import subclasses.ExtButton;
import subclasses.ExtSwitch;

public class SwapNumberApplyFragment extends BaseNavFragment {
    public static final String TAG = "e3.c";

    public View rootView;
    public SwapNumberCommunicator listener;
    public ExtButton applyButton;
    public ExtSwitch swapToggle;

    public static SwapNumberApplyFragment newInstance() {
        return new SwapNumberApplyFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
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
        setPendingTitle("change_phone_number");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(LayoutIds.o2theme_contract_swap_number_apply, null);
        setupViews();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.getInstance(getHostActivity()).trackScreenView(getTrackingScreenName());
        getActivity().setTitle(getResources().getString(StringResourceIds.Cont_SIM_Swap_Number_Name));
    }

    private void setupViews() {
        applyButton = rootView.findViewById(ResourceIds.apply_number_swap_button);
        // The button starts disabled so the swap cannot be applied until the toggle is checked.
        applyButton.setEnabled(false);
        applyButton.setOnClickListener(this::onApplyClicked);

        String orderingText = CMSResourceHelper.getInstance(getHostActivity())
                .getString("numberSwapOrder");
        // When CMS returns null or an empty string, the layout's default price text is kept.
        if (orderingText != null && !orderingText.isEmpty()) {
            ((TextView) rootView.findViewById(ResourceIds.price_info_text)).setText(orderingText);
        }

        swapToggle = rootView.findViewById(ResourceIds.swap_number_toggle);
        // Without a toggle in the layout, the button stays disabled unless setApplyEnabled is
        // called from outside.
        if (swapToggle != null) {
            swapToggle.setOnCheckedChangeListener(this::onSwapToggleChanged);
        }
    }

    private void onApplyClicked(View v) {
        AnalyticsTracker.getInstance(getHostActivity()).trackStandardClick(getTrackingScreenName(), "phone_number_exchange_move_clicked");
        // The intro screen requests step 2 and this screen requests step 3. Both pass true for
        // addToBackStack.
        listener.moveToStep(3, true);
    }

    private void onSwapToggleChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecking disables the button again; only checking sends an analytics event.
        setApplyEnabled(isChecked);
        if (isChecked) {
            AnalyticsTracker.getInstance(getHostActivity()).trackStandardClick(getTrackingScreenName(), "new_number_move");
        }
    }

    /**
     * A real state change here goes through the checked-change listener, which also updates the
     * apply button. Calls made before the views exist are ignored.
     */
    public void setSwapChecked(boolean checked) {
        if (swapToggle != null) {
            swapToggle.setChecked(checked);
        }
    }

    /**
     * The null guard ignores calls made before onCreateView has assigned the button.
     */
    public final void setApplyEnabled(boolean enabled) {
        if (applyButton != null) {
            applyButton.setEnabled(enabled);
        }
    }
}
