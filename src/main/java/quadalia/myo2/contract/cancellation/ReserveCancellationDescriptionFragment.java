/*
 * Shows an explanatory page of the reserve-cancellation flow: three heading and text pairs filled
 * from CMS strings rendered as HTML, and a continue button. The hosting activity must implement
 * ReserveCancellationCommunicator, which onAttach checks. A click on continue is tracked and then
 * handed to that communicator's onShowReason. onCreateView inflates the view and processInit fills
 * it, which depends on mainLayout already being set.
 */
package quadalia.myo2.contract.cancellation;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import quadalia.myo2.R;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.utils.HtmlUtils;

public class ReserveCancellationDescriptionFragment extends BaseNavFragment implements View.OnClickListener {
    public static final String TAG = ReserveCancellationDescriptionFragment.class.getSimpleName();
    private View mainLayout;
    private Button continueButton;
    private ReserveCancellationCommunicator communicator;

    /**
     * Looks up every view in mainLayout, so onCreateView must have run first. Each CMS key is
     * converted to styled text by HtmlUtils.toSpanned before it is shown.
     */
    private void initLayout() {
        continueButton = (Button) mainLayout.findViewById(R.id.continueButton);
        TextView tvDescHead1 = (TextView) mainLayout.findViewById(R.id.descriptionHead1);
        TextView tvDescLabel1 = (TextView) mainLayout.findViewById(R.id.descriptionLabel1);
        TextView tvDescHead2 = (TextView) mainLayout.findViewById(R.id.descriptionHead2);
        TextView tvDescLabel2 = (TextView) mainLayout.findViewById(R.id.descriptionLabel2);
        TextView tvDescHead3 = (TextView) mainLayout.findViewById(R.id.descriptionHead3);
        TextView tvDescLabel3 = (TextView) mainLayout.findViewById(R.id.descriptionLabel3);

        tvDescHead1.setText(HtmlUtils.toSpanned(getCMSString("cancel_contract_step2_header")));

        tvDescLabel1.setText(HtmlUtils.toSpanned(getCMSString("cancel_contract_step2_subheader")));

        tvDescHead2.setText(HtmlUtils.toSpanned(getCMSString("cancel_contract_step2_header_2")));

        tvDescLabel2.setText(HtmlUtils.toSpanned(getCMSString("cancel_contract_step2_subheader_2")));

        tvDescHead3.setText(HtmlUtils.toSpanned(getCMSString("cancel_contract_step2_header_3")));

        tvDescLabel3.setText(HtmlUtils.toSpanned(getCMSString("cancel_contract_step2_subheader_3")));

        continueButton.setOnClickListener(this);
    }

    public static ReserveCancellationDescriptionFragment newInstance() {
        return new ReserveCancellationDescriptionFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time with a RuntimeException that names the host, instead of failing
        // later when continue is clicked.
        if (!(context instanceof ReserveCancellationCommunicator)) {
            throw new RuntimeException(context.toString() + " must implement ReserveCancellationCommunicator");
        }
        this.communicator = (ReserveCancellationCommunicator) context;
    }

    @Override
    public void onClick(View v) {
        // Only the continue button is given this listener, but the check still keeps any other
        // view from moving the flow on.
        if (v.equals(continueButton)) {
            GATracker.getInstance(getActivityContext()).trackButtonClick(getTrackScreenname(), "cancel_notice_clicked");
            communicator.onShowReason();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root element's layout parameters are not resolved
        // against the container.
        mainLayout = inflater.inflate(R.layout.o2theme_reserve_cancellation_description_fragment, null);
        return mainLayout;
    }

    @Override
    protected void processInit(@Nullable Bundle args, @Nullable Bundle savedInstanceState) {
        super.processInit(args, savedInstanceState);
        initLayout();
    }
}
