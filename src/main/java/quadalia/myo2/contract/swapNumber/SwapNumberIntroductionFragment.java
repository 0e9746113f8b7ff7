/*
 * Builds the first swap-number screen: a list of conditions from the CMS array
 * numberSwapConditions, three numbered instruction rows and an optional disclaimer, all added to
 * the layout inflated in onCreateView. The apply button either moves straight on or first runs a
 * re-authentication with request code REAUTH_SWAP_NUMBER, whose outcome comes back through
 * onActivityResult. Both paths end in startApplyFragment, which tracks the click and asks the host
 * for step APPLY (2). The host is set in onAttach and must implement SwapNumberCommunicator.
 */
package quadalia.myo2.contract.swapNumber;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.contract.swapNumber.SwapNumeration;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.logging.L;
import quadalia.myo2.login.ReauthData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

import subclasses.ExtButton;

public class SwapNumberIntroductionFragment extends BaseNavFragment {

    public static final String TAG = SwapNumberIntroductionFragment.class.getSimpleName();
    /**
     * Step index sent to the host when the user proceeds to the apply step.
     */
    private static final int APPLY = 2;
    private static final int REAUTH_SWAP_NUMBER = 101;
    /**
     * These fields are package-visible and set in onCreateView; the list builders reuse mInflater
     * and mContainer.
     */
    View mMainLayout;
    LayoutInflater mInflater;
    ViewGroup mContainer;
    SwapNumberCommunicator mListener;

    public SwapNumberIntroductionFragment() {

    }

    private void createConditions() {
        LinearLayout bulletPointsLayout = mMainLayout.findViewById(R.id.conditions_layout);
        JSONArray bps = CMSResourceHelper.getInstance(getActivityContext()).getCMSArray("numberSwapConditions");

        // A missing CMS array leaves the conditions list empty.
        if (null != bps) {
            try {
                // One bullet row is added per array entry; a JSONException stops the loop and is
                // logged, leaving the rows already added in place.
                for (int i = 0; i < bps.length(); ++i) {
                    // Inflating with the container as parent but attachToRoot false lets the row
                    // take layout params from the container while it is added to
                    // bulletPointsLayout instead.
                    final View bulletPointView = this.mInflater.inflate(R.layout.o2theme_conditions_bulletpoints, mContainer, false);
                    ((TextView) bulletPointView.findViewById(R.id.bulletPointsTV)).setText(bps.getString(i));
                    bulletPointsLayout.addView(bulletPointView);
                }
            } catch (JSONException ex) {
                L.e(ex);
            }
        }
    }


    private void createInstructions() {

        /* Create the instructions list */
        LinearLayout sendMethodsLayout = (LinearLayout) this.mMainLayout.findViewById(R.id.number_list);
        ArrayList<String> instructions = new ArrayList<>();

        instructions.add(getResources().getString(R.string.Cont_SIM_Swap_Number_Instruction_1));
        instructions.add(getResources().getString(R.string.Cont_SIM_Swap_Number_Instruction_2));
        instructions.add(getResources().getString(R.string.Cont_SIM_Swap_Number_Instruction_3));

        // The icon index is one-based: the first instruction (i = 0) gets
        // SwapNumeration.fromIndex(1), and the third gets fromIndex(3).
        for (int i = 0; i < instructions.size(); i++) {
            final View sendListItemView = this.mInflater.inflate(R.layout.o2theme_numeration_list_item, mContainer, false);
            ((TextView) sendListItemView.findViewById(R.id.number_text)).setText(instructions.get(i));
            ((ImageView) sendListItemView.findViewById(R.id.number_icon)).setImageResource(SwapNumeration.fromIndex(i + 1).getDrawable());
            sendMethodsLayout.addView(sendListItemView);
        }
        ExtButton applyButton = this.mMainLayout.findViewById(R.id.swapNumberApplyButton);
        applyButton.setOnClickListener(v -> {
            // An expired re-authentication is renewed first, and the apply step then starts from
            // onActivityResult.
            if (ReauthData.getInstance(getActivityContext()).isReauthExpired()) {
                this.startReauth(REAUTH_SWAP_NUMBER);
            } else {
                this.startApplyFragment();
            }
        });

        /** load cms resource string for disclaimer text */
        LinearLayout disclaimer = mMainLayout.findViewById(R.id.price_additional);
        TextView disclaimerText = disclaimer.findViewById(R.id.price_text);
        String discText = CMSResourceHelper.getInstance(getActivityContext()).getCMSResource("numberSwapDisclaimer");
        // Without CMS text the disclaimer text view is hidden rather than left with its layout
        // default text.
        if ((null != discText) && (!discText.isEmpty())) {
            disclaimerText.setText(discText);
        } else {
            disclaimerText.setVisibility(View.GONE);
        }


    }

    private void initLayout() {

        this.createConditions();
        this.createInstructions();
    }

    public static SwapNumberIntroductionFragment newInstance() {

        SwapNumberIntroductionFragment switch_fragment = new SwapNumberIntroductionFragment();

        return switch_fragment;
    }

    private void startApplyFragment() {
        GATracker.getInstance(getActivityContext()).trackButtonClick(getTrackScreenname(), "phone_number_exchange_move_clicked");
        mListener.onStartFragment(APPLY, true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // resultCode and data are ignored; only the reauth state decides whether to continue.
        switch (requestCode) {

            case REAUTH_SWAP_NUMBER:
                // Any outcome other than a cancel, as reported by ReauthData, continues to the
                // apply step.
                if (!ReauthData.getInstance(getActivityContext()).isReauthCanceled()) {
                    this.startApplyFragment();
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onAttach(Context context) {

        super.onAttach(context);

        if (!(context instanceof SwapNumberCommunicator)) {
            throw new RuntimeException(context.toString() + " must implement SwapNumberCommunicator");
        }
        this.mListener = (SwapNumberCommunicator) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setTrackScreenname("change_phone_number_start");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Stored before initLayout, which needs both to inflate the condition and instruction
        // rows.
        this.mContainer = container;
        this.mInflater = inflater;
        this.mMainLayout = inflater.inflate(R.layout.o2theme_contract_swap_number_intro, null);

        this.initLayout();

        return this.mMainLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
        GATracker.getInstance(getActivityContext()).trackScreenView(getTrackScreenname()); // Tracking
        getActivity().setTitle(getResources().getString(R.string.Cont_SIM_Swap_Number_Name));
    }
}
