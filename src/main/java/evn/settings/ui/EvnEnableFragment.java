/*
 * Shows one switch for turning EVN on or off, along with a description, a policy link and a change
 * button. The starting state travels from newInstance through the arguments bundle into evnEnabled
 * in onCreate, and onResume copies it onto the switch and the status line. The change button is
 * enabled only while the switch differs from that starting state. Pressing it passes the switch's
 * value to the host activity, which onAttach requires to implement EvnFragmentController. The CMS
 * helper must be injected before onCreateView, since building the views reads texts from it.
 */
package evn.settings.ui;

import app.prefs.FieldDefinitions;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import analytics2.AnalyticsTracker;

import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.billing.evn_settings.EVNPolicyActivity;
import quadalia.myo2.cms.CMSResourceHelper;

import subclasses.ExtButton;
import subclasses.ExtSwitch;

public class EvnEnableFragment extends BaseNavFragment {
    public static final String TAG = "v2.g";
    public View rootView;
    public TextView statusText;
    public ExtSwitch evnSwitch;
    public ExtButton changeButton;

    /**
     * The starting state the switch is compared against; it stays false when the fragment has no
     * arguments.
     */
    public boolean evnEnabled;
    public EvnFragmentController controller3;

    public CMSResourceHelper cmsHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPendingTitle("evn_receive");

        if(getArguments() != null) {
            this.evnEnabled = getArguments().getBoolean(FieldDefinitions.EVN_ENABLED.getKey());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without a parent, so the container's layout parameters are not applied to the
        // root.
        rootView = inflater.inflate(LayoutIds.o2theme_evn_enable_fragment, null);
        initViews();

        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof EvnFragmentController) {
            controller3 = (EvnFragmentController) context;
        } else {
            // Attaching to a context that does not implement the controller fails at once instead
            // of on the first button press.
            throw new RuntimeException(context.toString() + " must implement EVNFragmentController");
        }
    }

    private void initViews() {
        TextView introText = (TextView) rootView.findViewById(ResourceIds.settings_intro);
        introText.setText(cmsHelper.getStringField("privacyEvnPolicy", "getEvnDescription"));

        // The title, subline and switch are looked up inside the switcher box, not in the whole
        // root view.
        LinearLayout switcherLayout = (LinearLayout) rootView.findViewById(ResourceIds.switcher_box_settings);
        TextView switcherLabel = (TextView) switcherLayout.findViewById(ResourceIds.switcher_title);
        statusText = (TextView) switcherLayout.findViewById(ResourceIds.switcher_title_subline);
        statusText.setVisibility(View.VISIBLE);
        switcherLabel.setText(getResources().getString(StringResourceIds.CustData_EVN_Settings_Switcher_Label));
        evnSwitch = (ExtSwitch) switcherLayout.findViewById(ResourceIds.switcher);

        changeButton = (ExtButton) rootView.findViewById(ResourceIds.change_button);
        // Disabled until the user moves the switch away from evnEnabled.
        changeButton.setEnabled(false);

        TextView policyText = (TextView) rootView.findViewById(ResourceIds.evn_policy_text);
        // The policy view is optional in the layout; when it is present, the whole CMS string,
        // from 0 to its length, becomes one link.
        if (policyText != null) {
            String policy = cmsHelper.getStringField("privacyEvnPolicy", "evnPrivatePolicyLinkNote");
            addClickableLink(policy, policyText, 0, policy.length(), new EVNPolicyActivity(), "privacy_policy");
        }

        // Attached before onResume calls updateSwitchState, so the setChecked calls there also
        // reach onCheckedChanged whenever they change the switch.
        evnSwitch.setOnCheckedChangeListener((button, checked) -> onCheckedChanged(button, checked));
        changeButton.setOnClickListener(v -> onChangeClicked(v));
    }

    public static EvnEnableFragment newInstance(boolean isEvnEnabled) {
        EvnEnableFragment fragment = new EvnEnableFragment();

        Bundle args = new Bundle();
        args.putBoolean(FieldDefinitions.EVN_ENABLED.getKey(), isEvnEnabled);
        fragment.setArguments(args);

        return fragment;
    }

    public final void updateSwitchState() {
        if (evnEnabled) {
            // If this changes the switch, onCheckedChanged runs, logs a click and leaves the
            // button disabled, because the switch now equals evnEnabled.
            evnSwitch.setChecked(true);
            statusText.setText(getResources().getString(StringResourceIds.CustData_EVN_Settings_EVN_Activated_Label));
        } else {
            evnSwitch.setChecked(false);
            statusText.setText(getResources().getString(StringResourceIds.CustData_EVN_Settings_EVN_Deactivated_Label));
        }
    }

    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AnalyticsTracker.getInstance(getHostActivity()).trackStandardClick(getTrackingScreenName(), "evn_settings_change");
        // Example: with evnEnabled true, turning the switch off gives false != true and enables
        // the button; turning it back on disables the button again.
        changeButton.setEnabled(isChecked != evnEnabled);
    }

    public final void onChangeClicked(View view) {
        AnalyticsTracker.getInstance(getHostActivity()).trackStandardClick(getTrackingScreenName(), "update_clicked");
        // Reports the switch's current position; evnEnabled is never updated by this fragment.
        controller3.onEvnToggled(evnSwitch.isChecked());
    }

    @Override
    public void onResume() {
        super.onResume();

        String title = getResources().getString(StringResourceIds.CustData_EVN_Settings_Title);
        getActivity().setTitle(title);
        AnalyticsTracker.getInstance(getHostActivity()).trackScreenView(getTrackingScreenName());
        // Runs on every resume, so the switch and status text return to evnEnabled and any toggle
        // that was not submitted is dropped.
        updateSwitchState();
    }
}
