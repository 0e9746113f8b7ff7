/*
 * First screen of the number swap. It lists conditions, numbered instructions and a disclaimer,
 * then sends the customer on after a reauthentication check. onCreateView stores the inflater and
 * container so populateConditions and populateNumberList can inflate rows with them. Conditions
 * come from a CMS JSON array, plus one porting condition for FMS contracts. The three instruction
 * strings get step icons 1 to 3. Apply either starts reauthentication, which onActivityResult
 * resumes unless it was canceled, or goes straight to step 2.
 */
package app.swap.ui;

import app.icons.BlueIconType;
import analytics3.AppLogger;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import analytics2.AnalyticsTracker;
import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.login.ReauthData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

import subclasses.ExtButton;

public class SwapNumberIntroFragment extends BaseNavFragment {
    public static final String TAG = "e3.h";

    public View rootView;
    /**
     * container and inflater are stored for row inflation and are only usable once onCreateView
     * has run.
     */
    public ViewGroup container;
    public LayoutInflater inflater;
    public SwapNumberCommunicator listener;

    public static SwapNumberIntroFragment newInstance() {
        return new SwapNumberIntroFragment();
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
        setPendingTitle("change_phone_number_start");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.container = container;
        this.inflater = inflater;
        rootView = inflater.inflate(LayoutIds.o2theme_contract_swap_number_intro, null);
        // setupContent depends on inflater and container having been stored just above.
        setupContent();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.getInstance(getHostActivity()).trackScreenView(getTrackingScreenName());
        getActivity().setTitle(getResources().getString(StringResourceIds.Cont_SIM_Swap_Number_Name));
    }

    private void setupContent() {
        populateConditions();
        populateNumberList();
    }

    public final void populateConditions() {
        LinearLayout conditionsLayout = rootView.findViewById(ResourceIds.conditions_layout);
        JSONArray conditions = CMSResourceHelper.getInstance(getHostActivity())
                .getJsonArray("numberSwapConditions");
        // A missing CMS array means no condition rows at all, not even the porting row, because
        // the method returns before reaching it.
        if (conditions == null) {
            return;
        }
        try {
            for (int i = 0; i < conditions.length(); i++) {
                // Inflating against container with attachToRoot false gives each row that
                // container's layout params, while the row is added to conditionsLayout instead.
                View view = inflater.inflate(LayoutIds.o2theme_conditions_bulletpoints, container, false);
                ((TextView) view.findViewById(ResourceIds.bulletPointsTV)).setText(conditions.getString(i));
                conditionsLayout.addView(view);
            }
            // Non-FMS contracts get an empty string here, so no extra row is added for them.
            if (!getPortingConditions().isEmpty()) {
                View view = inflater.inflate(LayoutIds.o2theme_conditions_bulletpoints, container, false);
                ((TextView) view.findViewById(ResourceIds.bulletPointsTV)).setText(getPortingConditions());
                conditionsLayout.addView(view);
            }
        } catch (JSONException e) {
            // A bad entry stops the loop: if entry 2 fails, rows 0 and 1 stay and the porting row
            // is skipped.
            AppLogger.logException(e);
        }
    }

    public final void populateNumberList() {
        LinearLayout stepsLayout = rootView.findViewById(ResourceIds.number_list);
        ArrayList<String> numberList = new ArrayList<>();
        // List order sets the step numbers, so instruction 1 gets icon 1, instruction 2 gets icon
        // 2 and instruction 3 gets icon 3.
        numberList.add(getResources().getString(StringResourceIds.Cont_SIM_Swap_Number_Instruction_1));
        numberList.add(getResources().getString(StringResourceIds.Cont_SIM_Swap_Number_Instruction_2));
        numberList.add(getResources().getString(StringResourceIds.Cont_SIM_Swap_Number_Instruction_3));

        for (int i = 0; i < numberList.size(); i++) {
            View view = inflater.inflate(LayoutIds.o2theme_numeration_list_item, container, false);
            ((TextView) view.findViewById(ResourceIds.number_text)).setText(numberList.get(i));
            ImageView icon = view.findViewById(ResourceIds.number_icon);
            // Step icons are numbered from 1
            icon.setImageResource(BlueIconType.fromIndex(i + 1).getDrawable());
            stepsLayout.addView(view);
        }

        // The apply button is wired inside this method, so clicks do nothing until
        // populateNumberList has run.
        ExtButton applyButton = rootView.findViewById(ResourceIds.swapNumberApplyButton);
        applyButton.setOnClickListener(this::onApplyClicked);

        LinearLayout priceLayout = rootView.findViewById(ResourceIds.price_additional);
        TextView priceText = priceLayout.findViewById(ResourceIds.price_text);
        String disclaimerText = CMSResourceHelper.getInstance(getHostActivity())
                .getString("numberSwapDisclaimer");
        // A missing or empty disclaimer hides the text view rather than leaving an empty line.
        if (disclaimerText != null && !disclaimerText.isEmpty()) {
            priceText.setText(disclaimerText);
        } else {
            priceText.setVisibility(View.GONE);
        }
    }

    public final String getPortingConditions() {
        // FMS contracts read the CMS key and fall back to a bundled string resource. This lookup
        // uses getActivity, while the others use getHostActivity.
        if (getNavData().isCurrentFms()) {
            return CMSResourceHelper.getInstance(getActivity())
                    .getStringOrRes("fmsPrideLinConditions",
                            StringResourceIds.fms_number_porting_conditions_fallback_value);
        }
        return "";
    }

    /**
     * This request code lets onActivityResult recognise the result of the reauthentication it
     * started.
     */
    private static final int REAUTH_REQUEST_CODE = 101;

    public final void onApplyClicked(View v) {
        // The flow is interrupted only when reauth has expired; otherwise it continues at once.
        if (ReauthData.getInstance(getHostActivity()).isReauthExpired()) {
            startReauth(REAUTH_REQUEST_CODE);
        } else {
            proceedToSwap();
        }
    }

    public final void proceedToSwap() {
        AnalyticsTracker.getInstance(getHostActivity()).trackStandardClick(getTrackingScreenName(), "phone_number_exchange_move_clicked");
        listener.moveToStep(2, true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result code is not inspected; the flow continues whenever ReauthData is not marked
        // canceled.
        if (requestCode == REAUTH_REQUEST_CODE && !ReauthData.getInstance(getHostActivity()).isReauthCanceled()) {
            proceedToSwap();
        }
    }
}
