/*
 * Shows device and contract details from the host's payment model, and uses the early deactivation
 * status to decide whether the user may continue to the email step. The send button starts
 * disabled and follows the switch: checking the switch enables it, and clicking it asks the host
 * to start screen EMAIL. The payment model comes from the JalveNixPaymentCommunicator stored in
 * onAttach, which must run before onCreateView calls initLayout.
 */
package quadalia.myo2.billingplan;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.subscription.EarlyDeactivationStatus;
import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.utils.StringUtils;

import subclasses.ExtButton;
import subclasses.ExtSwitch;

/**
 * First screen -> Hardware Only Payment flow
 */

public class JalveNixPaymentOverviewFragment extends BaseNavFragment {

    public static final String TAG = JalveNixPaymentOverviewFragment.class.getSimpleName();

    private View mMainLayout;

    private LinearLayout mStateLayout;

    private ExtSwitch mSwitcher;
    private ExtButton mSendButton;

    private JalveNixPaymentCommunicator mListener;

    /**
     * Marker for stateImage meaning that the state image resource is left as it is.
     */
    private static final int NOT_SET = -1;
    /**
     * Screen id passed to mListener.onStartFragment when send is pressed.
     */
    private static final int EMAIL = 2;

    // toggles send button
    private void doButtonToggle(boolean state) {
        mSendButton.setEnabled(state);
    }

    // initializes layout
    private void initLayout() {

        TextView modelName = mMainLayout.findViewById(R.id.model_name);
        final TextView modelImei = mMainLayout.findViewById(R.id.phone_imei);
        final TextView contractNumber = mMainLayout.findViewById(R.id.contract_number);
        final TextView contractDate = mMainLayout.findViewById(R.id.contract_date);
        mStateLayout = mMainLayout.findViewById(quadalia.myo2.R.id.state_layout);
        mSwitcher = mMainLayout.findViewById(R.id.switcher);
        mSendButton = mMainLayout.findViewById(R.id.send_button);

        // Disabled until the switch is checked, whatever the status.
        mSendButton.setEnabled(false);

        // fills model layout with data
        if (mListener.getPaymentModel() != null && mListener.getPaymentModel().getStatus() != null) {
            // Each row is hidden when its view is missing or its value is null; for example, a
            // null IMEI sets imei_layout to GONE.
            if (null != modelName && null != mListener.getPaymentModel().getModelName()) {
                modelName.setText(mListener.getPaymentModel().getModelName());
            } else {
                mMainLayout.findViewById(R.id.name_layout).setVisibility(View.GONE);
            }
            if (null != modelImei && null != mListener.getPaymentModel().getIMEI()) {
                modelImei.setText(mListener.getPaymentModel().getIMEI());
            } else {
                mMainLayout.findViewById(R.id.imei_layout).setVisibility(View.GONE);
            }
            if (null != contractNumber && null != mListener.getPaymentModel().getContractNumber()) {
                contractNumber.setText(mListener.getPaymentModel().getContractNumber());
            } else {
                mMainLayout.findViewById(R.id.contract_number_layout).setVisibility(View.GONE);
            }
            if (null != contractDate && null != mListener.getPaymentModel().getContractStartDate()) {
                contractDate.setText(mListener.getPaymentModel().getContractStartDate());
            } else {
                mMainLayout.findViewById(R.id.contract_date_layout).setVisibility(View.GONE);
            }

            // sets state layout with data
            setState(mListener.getPaymentModel().getStatus());
        }

        if (null != mSwitcher) {
            // Mirrors the switch into the button, so unchecking disables send again.
            mSwitcher.setOnCheckedChangeListener((compoundButton, mChecked) -> doButtonToggle(mChecked));
        }
        if (null != mSendButton) {
            mSendButton.setOnClickListener(view -> mListener.onStartFragment(EMAIL, true));
        }
    }

    public static JalveNixPaymentOverviewFragment newInstance() {
        return new JalveNixPaymentOverviewFragment();
    }

    // sets state layout with data according to payment status
    private void setState(EarlyDeactivationStatus status) {

        // Defaults: no text, the inactive image, and the state, switcher and button all hidden.
        String stateText = "";
        int textColor = -1;
        int stateImage = R.drawable.o2theme_pack_state_inactive_circle;
        int switcherViewVisibility = View.GONE;
        int sendButtonVisibility = View.GONE;
        int stateVisibility = View.GONE;
        int imageVisibility = View.VISIBLE;
        final LinearLayout mSwitcherLayout = mMainLayout.findViewById(R.id.switcher_layout);

        switch (status) {
            // In progress and created share the warning text and show only the state, with no
            // switch.
            case SUBMITTED_INPROGRESS:
            case CREATED:
                stateText = getString(R.string.Cont_JalveNix_Payment_Status_In_Progress_Title);
                textColor = ContextCompat.getColor(getActivityContext(), R.color.color_warning);
                stateVisibility = View.VISIBLE;
                break;
            // Cancelled shows the state text without an image and also shows the switcher and
            // button, so the flow can be continued.
            case CANCELLED:
                stateText = getString(R.string.Cont_JalveNix_Payment_Status_Cancelled_Title);
                textColor = ContextCompat.getColor(getActivityContext(), R.color.color_brand_1);
                stateImage = NOT_SET;
                imageVisibility = View.GONE;
                switcherViewVisibility = View.VISIBLE;
                sendButtonVisibility = View.VISIBLE;
                stateVisibility = View.VISIBLE;
                break;
            // Failed uses the same title and warning colour as the in-progress cases.
            case FAILED:
                stateText = getString(R.string.Cont_JalveNix_Payment_Status_In_Progress_Title);
                textColor = ContextCompat.getColor(getActivityContext(), R.color.color_warning);
                stateVisibility = View.VISIBLE;
                break;
            // Completed shows the state with the active image.
            case SUCCESSFUL_COMPLETED:
                stateText = getString(R.string.Cont_JalveNix_Payment_Status_Completed_Title);
                textColor = ContextCompat.getColor(getActivityContext(), R.color.color_success);
                stateImage = R.drawable.o2theme_pack_state_active_circle;
                stateVisibility = View.VISIBLE;
                break;
            // Any other status hides the state and image and shows the switcher and button.
            default:
                stateImage = NOT_SET;
                imageVisibility = View.GONE;
                switcherViewVisibility = View.VISIBLE;
                sendButtonVisibility = View.VISIBLE;
                break;
        }

        // shows state layout
        mStateLayout.setVisibility(stateVisibility);
        mStateLayout.findViewById(quadalia.myo2.R.id.state_image).setVisibility(imageVisibility);

        mSwitcherLayout.setVisibility(switcherViewVisibility);
        mSendButton.setVisibility(sendButtonVisibility);

        // Sets an image only when a case picked one; in the NOT_SET cases the image view is also
        // hidden.
        if (NOT_SET != stateImage) {
            ((ImageView) mStateLayout.findViewById(quadalia.myo2.R.id.state_image)).setImageResource(stateImage);
        }

        // In the default case stateText stays empty, so state_text keeps its layout text and
        // textColor -1 is never applied.
        if (null != stateText && StringUtils.isNotEmpty(stateText)) {
            ((TextView) mStateLayout.findViewById(quadalia.myo2.R.id.state_text)).setText(stateText);

            ((TextView) mStateLayout.findViewById(quadalia.myo2.R.id.state_text)).setTextColor(textColor);
        }

    }

    @Override
    public void onAttach(Context ctx) {
        super.onAttach(ctx);
        // Fails fast when the host cannot provide the payment model that initLayout reads.
        if (!(ctx instanceof JalveNixPaymentCommunicator)) {
            throw new RuntimeException(ctx.toString() + " must implement JalveNixPaymentCommunicator");
        }
        mListener = (JalveNixPaymentCommunicator) ctx;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // initLayout runs immediately after inflation and depends on mListener already being set.
        mMainLayout = inflater.inflate(R.layout.o2theme_myhandy_payment_overview, null);

        initLayout();

        return mMainLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().setTitle(R.string.Billingplan_MyHandy_Payment_Name);
    }
}
