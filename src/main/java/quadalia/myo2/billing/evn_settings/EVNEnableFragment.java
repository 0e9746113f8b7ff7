/*
 * Shows an on/off switch for EVN with a status subline, plus a change button enabled only while
 * the switch differs from the evnState passed to newInstance. onCreate reads evnState from the
 * arguments, and onCreateView builds the views and attaches listeners. Every onResume resets the
 * switch and subline to evnState through checkInitialState. Pressing the button tracks the click
 * and sends the switch's current value to the host's EVNFragmentController.
 */
package quadalia.myo2.billing.evn_settings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import quadalia.myo2.R;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_globals.storage.StorageKeys;
import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.cms.CMSResourceHelper;

import javax.inject.Inject;

import subclasses.ExtButton;
import subclasses.ExtSwitch;

public class EVNEnableFragment extends BaseNavFragment {

    public static final String TAG = EVNEnableFragment.class.getSimpleName();

    private static final String ANALYTICS_SCREENNAME = "evn_receive";
    private static final String ANALYTICS_CLICK_SETTINGS_CHANGE = "evn_settings_change";
    private static final String ANALYTICS_CLICK_PRIVACY_POLICY = "privacy_policy";
    private static final String ANALYTICS_CLICK_UPDATE = "update_clicked";

    private static final String CMS_KEY_EVN_OBJECT = "privacyEvnPolicy";
    private static final String CMS_KEY_EVN_DESCRIPTION = "getEvnDescription";
    private static final String CMS_KEY_LINK_NOTE = "evnPrivatePolicyLinkNote";

    @Inject
    protected CMSResourceHelper cmsResourceHelper; //localized Strings for our UI

    private ExtSwitch switcher;
    private TextView switcher_subline;
    private ExtButton change_button;

    /**
     * Baseline state from the arguments. It is never changed here and is what the switch is
     * compared against.
     */
    private boolean evnState;
    /**
     * True only while checkInitialState sets the switch, so the change listener skips click
     * tracking for that change. The button check still runs.
     */
    private boolean restoringState;
    private EVNFragmentController listener;
    private View mainLayout;

    /**
     * Called from each onResume, so an unsent toggle is discarded when the screen resumes. Any
     * listener call this triggers disables the button, since isChecked then equals evnState.
     */
    private void checkInitialState() {
        restoringState = true;
        if(evnState) {
            switcher.setChecked(true);
            switcher_subline.setText(getResources().getString(R.string.CustData_EVN_Settings_EVN_Activated_Label));
        } else {
            switcher.setChecked(false);
            switcher_subline.setText(getResources().getString(R.string.CustData_EVN_Settings_EVN_Deactivated_Label));
        }
        restoringState = false;
    }

    private void initLayout() {
        TextView intro = (TextView) mainLayout.findViewById(R.id.settings_intro);
        intro.setText(cmsResourceHelper.getCMSResourceFrom(CMS_KEY_EVN_OBJECT, CMS_KEY_EVN_DESCRIPTION));
        LinearLayout switcher_box = (LinearLayout) mainLayout.findViewById(R.id.switcher_box_settings);
        // The title, subline and switch are looked up inside switcher_box rather than the whole
        // layout.
        TextView switcher_title = (TextView) switcher_box.findViewById(R.id.switcher_title);
        switcher_subline = (TextView) switcher_box.findViewById(R.id.switcher_title_subline);
        switcher_subline.setVisibility(View.VISIBLE);
        switcher_title.setText(getResources().getString(R.string.CustData_EVN_Settings_Switcher_Label));
        switcher = (ExtSwitch) switcher_box.findViewById(R.id.switcher);

        change_button = mainLayout.findViewById(R.id.change_button);
        // Starts disabled until the switch differs from evnState.
        change_button.setEnabled(false);

        TextView evnPolicyTextView = mainLayout.findViewById(R.id.evn_policy_text);
        if (evnPolicyTextView != null) {
            String evnPrivatePolicyLinkNote = cmsResourceHelper.getCMSResourceFrom(CMS_KEY_EVN_OBJECT, CMS_KEY_LINK_NOTE);
            // The whole link note becomes clickable and opens EVNPolicyActivity, but only when the
            // layout contains the policy text view.
            setClickableText(evnPrivatePolicyLinkNote, evnPolicyTextView, 0, evnPrivatePolicyLinkNote.length(), new EVNPolicyActivity(), ANALYTICS_CLICK_PRIVACY_POLICY); // Call Span
        }

        switcher.setOnCheckedChangeListener((view, isChecked) -> {
            if (!restoringState) {
                GATracker.getInstance(getActivityContext()).trackButtonClick(this.getTrackScreenname(), ANALYTICS_CLICK_SETTINGS_CHANGE);
            }
            // For example, with evnState false, switching on gives true != false and enables the
            // button. Switching back off disables it again.
            change_button.setEnabled(isChecked != evnState);
        });
        change_button.setOnClickListener(v -> {
            GATracker.getInstance(getActivityContext()).trackButtonClick(this.getTrackScreenname(), ANALYTICS_CLICK_UPDATE);
            // Sends the switch's current value, not evnState.
            listener.onChangeEVNSettings(switcher.isChecked());
        });
    }

    public static EVNEnableFragment newInstance(boolean evnState) {
        EVNEnableFragment fragment = new EVNEnableFragment();
        Bundle args = new Bundle();
        args.putBoolean(StorageKeys.EVN_ENABLE_STATE.getKey(), evnState);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws for any host that is not an EVNFragmentController, so listener is set before the
        // button can be pressed.
        if (context instanceof EVNFragmentController) {
            listener = (EVNFragmentController) context;
        }
        else {
            throw new RuntimeException(context.toString()
                    + " must implement EVNFragmentController");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setTrackScreenname(ANALYTICS_SCREENNAME);
        if(getArguments() != null){
            // With no arguments, or no stored key, evnState stays false.
            evnState = getArguments().getBoolean(StorageKeys.EVN_ENABLE_STATE.getKey());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mainLayout = inflater.inflate(R.layout.o2theme_evn_enable_fragment, null);
        initLayout();
        return mainLayout;
    }

    @Override
    public void onResume() {
        super.onResume();

        this.getActivity().setTitle(this.getResources().getString(R.string.CustData_EVN_Settings_Title));

        GATracker.getInstance(getActivityContext()).trackScreenView(this.getTrackScreenname());
        // Runs after the listeners from initLayout exist, so its restoringState flag is what keeps
        // this reset out of click tracking.
        checkInitialState();
    }
}
