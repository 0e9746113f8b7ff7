/*
 * Final screen of the reserve-cancellation flow. It takes a config model and a cancel reason from
 * its arguments, posts the reservation unless one was made recently, and then shows the
 * confirmation date, a contact number, opening times, and buttons to go back, open a PDF
 * confirmation or dial the number. processInit chooses the path. If the config model reports no
 * recent reservation, sendCancellation hides the content, posts the subscription id and reason,
 * stamps the current date on success and calls initLayout. Otherwise initLayout runs at once.
 */
package quadalia.myo2.contract.cancellation;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.alerts.AlertService;
import quadalia.myo2.app_datamodels.contract.cancellation.ReserveCancellationConfigModel;
import app.cancellation.CancelReason;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.app_requests.download.PDFLoader;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.parameter.ApiParameterKeys;
import quadalia.myo2.arch.repository.ReserveCancellationRepository;
import quadalia.myo2.utils.HtmlUtils;
import quadalia.myo2.utils.StringUtils;
import quadalia.myo2.utils.date.DateFormatter;

import java.util.Date;
import java.util.Iterator;

import javax.inject.Inject;

import telefonica.de.o2business.R;

public class ReserveCancellationFinishFragment extends BaseNavFragment implements View.OnClickListener {
    public static final String TAG = ReserveCancellationFinishFragment.class.getSimpleName();
    /**
     * Bundle keys under which newInstance stores the two Serializable arguments that processInit
     * reads back.
     */
    private static final String CONFIG_MODEL = "CONFIG_MODEL";
    private static final String REASON = "REASON";
    @Inject
    protected AlertService alertService;
    @Inject
    protected BaseSubSelector baseSubSelector;
    @Inject
    protected ReserveCancellationRepository reserveCancellationRepository;
    private View dataContainer;
    private Button backButton;
    private Button pdfButton;
    private ReserveCancellationConfigModel configModel;
    private View mainLayout;
    private View telephoneView;
    private CancelReason reserveCancellationReason;

    /**
     * Builds the POST payload from the subscription currently selected in baseSubSelector, read at
     * call time, with the cancel reason as the data model. The reason is null if the arguments
     * carried no CancelReason.
     */
    private ApiParameter createApiParameter() {
        ApiParameter apiParameter = ApiParameter.create()
                .setValue(ApiParameterKeys.SUBSCRIPTION_ID, this.baseSubSelector.getCurrentSubscriptionId())
                .setDataModel(this.reserveCancellationReason);
        return apiParameter;
    }

    /**
     * AlertService decides whether the dial action runs. ACTION_DIAL only opens the dialer with
     * the number filled in and does not place the call.
     */
    private void doCall() {
        alertService.useTelephonyIfAvailable(() -> {
            Uri number = Uri.parse("tel:" + configModel.getContactNumber().getNumberWithoutCountryCode());
            if (null != number) {
                startActivity(new Intent(Intent.ACTION_DIAL, number));
            }
        });
    }

    /**
     * Fills every view from configModel, so configModel must be non-null and mainLayout inflated.
     * It runs either after a successful post, where the date was just set, or directly, where the
     * date line is hidden if no date is stored.
     */
    private void initLayout() {
        TextView header = (TextView) mainLayout.findViewById(R.id.header);
        TextView dateView = (TextView) mainLayout.findViewById(quadalia.myo2.R.id.dateView);
        TextView tvLabel1 = (TextView) mainLayout.findViewById(quadalia.myo2.R.id.label1);
        TextView tvLabel2 = (TextView) mainLayout.findViewById(quadalia.myo2.R.id.label2);
        TextView tvLabel3 = (TextView) mainLayout.findViewById(quadalia.myo2.R.id.label3);
        TextView tvNumber = (TextView) mainLayout.findViewById(quadalia.myo2.R.id.numberView);
        TextView openTimesView = (TextView) mainLayout.findViewById(quadalia.myo2.R.id.openTimesView);
        backButton = (Button) mainLayout.findViewById(quadalia.myo2.R.id.backButton);
        pdfButton = (Button) mainLayout.findViewById(quadalia.myo2.R.id.pdfButton);

        header.setText(HtmlUtils.toSpanned(getCMSString("cancel_contract_step5_header")));
        if (this.configModel.getReserveCancellationDate() != null) {
            // The localized template holds a {DATE} placeholder, which is replaced by the date
            // formatted as day, month and year.
            dateView.setText(getString(quadalia.myo2.R.string.reserve_cancellation_finish_date).replace("{DATE}", DateFormatter.formatToDaysMonthsYears(this.configModel.getReserveCancellationDate())));
            dateView.setVisibility(View.VISIBLE);
        } else {
            dateView.setVisibility(View.GONE);
        }
        tvLabel1.setText(HtmlUtils.toSpanned(getCMSString("cancelContract_step5")));
        tvLabel2.setText(HtmlUtils.toSpanned(getCMSString("reachUsUnderText_step5")));
        tvLabel3.setText(HtmlUtils.toSpanned(getCMSString("cancelContract_step5_hint")));
        telephoneView = (View) mainLayout.findViewById(quadalia.myo2.R.id.telefonView);
        // The number without country code is grouped by formatMsisdnToGroup4 and put into the
        // {NUMBER} placeholder. The dial action uses the same number ungrouped.
        tvNumber.setText(getString(quadalia.myo2.R.string.reserve_cancellation_finish_contact_number).replace("{NUMBER}", StringUtils.formatMsisdnToGroup4(this.configModel.getContactNumber().getNumberWithoutCountryCode())));


        // Joins the opening-time names with line breaks but adds none at the end. For the list
        // "Mon-Fri", "Sat" the text is "Mon-Fri", a line break, then "Sat". An empty list gives an
        // empty text.
        StringBuilder openTimesText = new StringBuilder();
        Iterator<String> openTimesIt = this.configModel.getOpeningTimeFrontendNames().iterator();
        while (openTimesIt.hasNext()) {
            openTimesText.append(openTimesIt.next());

            if (openTimesIt.hasNext()) {
                openTimesText.append("\n");
            }
        }

        openTimesView.setText(openTimesText.toString());

        this.telephoneView.setOnClickListener(this);
        this.backButton.setOnClickListener(this);
        this.pdfButton.setOnClickListener(this);
        // Shows the content again after sendCancellation hid it; on the direct path it just makes
        // sure the content is visible.
        this.dataContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Loads the confirmation document from its request URL and shows it under the given file name.
     */
    private void loadPdf() {
        new PDFLoader(getActivityContext()) {
            @Override
            public void onNotAuthorized() {

            }
        }.showPDFDoc(RequestUrls.getReserveCancellationConfirmationUrl(), "kuendigung-vormerken.pdf", "open_notice_PDF_clicked", true);
    }

    /**
     * Both values must be Serializable for putSerializable; processInit ignores either one if its
     * stored value has another type.
     */
    public static ReserveCancellationFinishFragment newInstance(ReserveCancellationConfigModel configModel, CancelReason reserveCancellationReason) {
        ReserveCancellationFinishFragment fragment = new ReserveCancellationFinishFragment();
        Bundle args = new Bundle();
        args.putSerializable(CONFIG_MODEL, configModel);
        args.putSerializable(REASON, reserveCancellationReason);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Hides the content while the request runs. On a successful response the reservation date is
     * set to the device's current time before the layout is filled. On an unsuccessful one nothing
     * else is done, so the content stays hidden.
     */
    private void sendCancellation() {
        this.dataContainer.setVisibility(View.INVISIBLE);
        bind(this.reserveCancellationRepository.postData(createApiParameter()), response -> {
                    if (response.isSuccessful()) {
                        this.configModel.setReserveCancellationDate(new Date());
                        initLayout();
                    }
                }
        );
    }


    @Override
    public void onClick(View v) {
        // getActivity() is null once the fragment is detached, so back is only forwarded while it
        // is attached.
        if (v.equals(this.backButton)) {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        } else if (v.equals(this.pdfButton)) {
            GATracker.getInstance(getActivityContext()).trackButtonClick(getTrackScreenname(), "open_notice_PDF_clicked");
            this.loadPdf();
        } else if (v.equals(this.telephoneView)) {
            doCall();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mainLayout = inflater.inflate(quadalia.myo2.R.layout.o2theme_reserve_cancellation_finish_fragment, null);
        // Kept in a field so sendCancellation can hide it and initLayout can show it again.
        dataContainer = mainLayout.findViewById(quadalia.myo2.R.id.container);
        return mainLayout;
    }

    @Override
    protected void processInit(@Nullable Bundle args, @Nullable Bundle savedInstanceState) {
        super.processInit(args, savedInstanceState);
        // instanceof is false for null, so a missing or mistyped argument leaves the field null
        // instead of throwing a ClassCastException.
        if (args != null && args.getSerializable(CONFIG_MODEL) instanceof ReserveCancellationConfigModel) {
            this.configModel = (ReserveCancellationConfigModel) args.getSerializable(CONFIG_MODEL);
        }
        if (args != null && args.getSerializable(REASON) instanceof CancelReason) {
            this.reserveCancellationReason = (CancelReason) args.getSerializable(REASON);
        }
        // A reservation is posted only when a config model exists and reports none in recent days.
        // For example, if isDidReserveCancellationInLastDays is true, the post is skipped and the
        // stored data is shown directly.
        if (this.configModel != null && !this.configModel.isDidReserveCancellationInLastDays()) {
            sendCancellation();
        } else {
            initLayout();
        }
    }
}
