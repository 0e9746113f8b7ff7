/*
 * Presents the swap-number confirmation step. The apply button starts disabled and is enabled only
 * by checking the switch, and a click on it asks the host for step EMAIL (3). onAttach requires
 * the host activity to implement SwapNumberCommunicator and keeps it as mListener, which the click
 * handler uses later. onCreateView inflates the layout and wires the views through initLayout, so
 * mApplyButton and mSwitcher stay null until then. toggleSwitcher lets the host set the switch
 * state from outside.
 */
package quadalia.myo2.contract.swapNumber;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import quadalia.myo2.R;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.cms.CMSResourceHelper;

import subclasses.ExtButton;
import subclasses.ExtSwitch;

public class SwapNumberApplyFragment extends BaseNavFragment {

    public static final String TAG = SwapNumberApplyFragment.class.getSimpleName();
    /**
     * Step index passed to the host's onStartFragment when the apply button is clicked.
     */
    private static final int EMAIL = 3;

    private View mMainLayout;

    private ExtButton mApplyButton;

    private ExtSwitch mSwitcher;

    private SwapNumberCommunicator mListener;

    public SwapNumberApplyFragment() {

    }

    private void initLayout() {

        this.mApplyButton = mMainLayout.findViewById(R.id.apply_number_swap_button);
        // Stays disabled until the switch is checked; only the switch listener below, through
        // toggleButton, enables it.
        this.mApplyButton.setEnabled(false);
        this.mApplyButton.setOnClickListener(v -> {
            GATracker.getInstance(getActivityContext()).trackButtonClick(getTrackScreenname(), "phone_number_exchange_move_clicked");
            mListener.onStartFragment(EMAIL, true);
        });

        /** load cms resource string for info text */
        String priceInfo = CMSResourceHelper.getInstance(getActivityContext()).getCMSResource("numberSwapOrder");
        // The price text keeps its layout default when the CMS entry is null or empty.
        if ((null != priceInfo) && (!priceInfo.isEmpty())) {
            ((TextView) this.mMainLayout.findViewById(R.id.price_info_text)).setText(priceInfo);
        }

        /** Init switch toggle */
        this.mSwitcher = mMainLayout.findViewById(R.id.swap_number_toggle);
        if (null != this.mSwitcher) {
            // Unchecking disables the button again, and only a change to checked is tracked.
            this.mSwitcher.setOnCheckedChangeListener((buttonView, isChecked) -> {
                toggleButton(isChecked);
                if (isChecked) {
                    GATracker.getInstance(getActivityContext()).trackButtonClick(getTrackScreenname(), "new_number_move");
                }
            });
        }
    }

    public static SwapNumberApplyFragment newInstance() {

        SwapNumberApplyFragment switch_fragment = new SwapNumberApplyFragment();
        return switch_fragment;
    }

    /**
     * toggle the button to enabled or disabled
     *
     * @param enable
     */
    private void toggleButton(boolean enable) {
        if (null != this.mApplyButton) {
            this.mApplyButton.setEnabled(enable);
        }

    }

    @Override
    public void onAttach(Context context) {

        super.onAttach(context);

        // Fails at attach time when the host cannot receive step requests, instead of failing
        // later on the first click.
        if (!(context instanceof SwapNumberCommunicator)) {
            throw new RuntimeException(context.toString() + " must implement SwapNumberCommunicator");
        }
        this.mListener = (SwapNumberCommunicator) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setTrackScreenname("change_phone_number");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        this.mMainLayout = inflater.inflate(R.layout.o2theme_contract_swap_number_apply, null);

        this.initLayout();

        return this.mMainLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
        GATracker.getInstance(getActivityContext()).trackScreenView(getTrackScreenname()); // Tracking
        getActivity().setTitle(getResources().getString(R.string.Cont_SIM_Swap_Number_Name));
    }


    /**
     * Sets the checked state of the switcher
     */
    public void toggleSwitcher(boolean active) {

        // Does nothing when called before onCreateView has run, because mSwitcher is still null
        // then.
        if (null != this.mSwitcher) {
            this.mSwitcher.setChecked(active);
        }
    }
}
