/*
 * Runs the confirmation step of reserving a contract cancellation. It reads a CancellationInfo and
 * a CancelReason from its arguments, then either posts the reservation through
 * ReserveCancellationRepository2 or, when a reservation was made in recent days, shows the stored
 * state directly. While the request runs, the content container is INVISIBLE. A usable response
 * stamps the current date on the CancellationInfo, and bindViews then fills the texts and reveals
 * the container. onCreateView must have run first, because both paths use the rootView and
 * contentContainer it sets, and every click is routed through onClick.
 */
package app.valrerel;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.cancellation.CancelReason;
import app.cancellation.CancellationInfo;
import app.params.ParamKey;
import app.params.ParamSet;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import analytics2.AnalyticsTracker;

import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.app_requests._urls.Box7;
import quadalia.myo2.app_requests.download.PDFLoader;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.repository.ReserveCancellationRepository2;
import quadalia.myo2.utils.HtmlUtils;
import quadalia.myo2.utils.StringUtils;

import dialogs.DialogService;
import date.DateUtils;

import java.util.Date;
import java.util.Iterator;

public class ReserveCancellationConfirmationFragment extends BaseNavFragment implements View.OnClickListener {
    public ReserveCancellationRepository2 repository;

    public SubscriptionManager subscriptionManager;

    /**
     * Gates the dial action: postTaskCall hands dialContactNumber to runIfPhoneSupported, so the
     * dialer opens only when this service reports phone support.
     */
    public DialogService taskRunner;

    public View rootView;
    public View contentContainer;
    public View telephoneView;

    public CancellationInfo configModel;
    public CancelReason reasonModel;
    public Button backButton;
    public Button pdfButton;

    private void postTaskCall() {
        taskRunner.runIfPhoneSupported(() -> dialContactNumber());
    }

    /**
     * Fills every text from the CMS and configModel, wires the three click targets and finally
     * shows the container. It needs a non-null configModel with a contact number, and it runs
     * either directly or after a usable response.
     */
    private void bindViews() {
        ((TextView)rootView.findViewById(ResourceIds.header)).setText(HtmlUtils.toSpanned(getCmsString("cancel_contract_step5_header")));
        TextView tvDateView = (TextView)rootView.findViewById(ResourceIds.dateView);
        // The finish-date line appears only when a reservation date exists, with {DATE} in the
        // resource string replaced by the formatted date. Otherwise the view is GONE and takes no
        // space.
        if(this.configModel.getReserveCancellationDate() != null) {
            tvDateView.setText(getString(StringResourceIds.reserve_cancellation_finish_date).replace("{DATE}", DateUtils.formatDate(this.configModel.getReserveCancellationDate())));
            tvDateView.setVisibility(View.VISIBLE);
        } else {
            tvDateView.setVisibility(View.GONE);
        }
        ((TextView)rootView.findViewById(ResourceIds.label1)).setText(HtmlUtils.toSpanned(getCmsString("cancelContract_step5")));
        ((TextView)rootView.findViewById(ResourceIds.label2)).setText(HtmlUtils.toSpanned(getCmsString("reachUsUnderText_step5")));
        ((TextView)rootView.findViewById(ResourceIds.label3)).setText(HtmlUtils.toSpanned(getCmsString("cancelContract_step5_hint")));
        telephoneView = rootView.findViewById(ResourceIds.telefonView);
        ((TextView)rootView.findViewById(ResourceIds.numberView)).setText(getString(StringResourceIds.reserve_cancellation_finish_contact_number).replace("{NUMBER}", StringUtils.formatGrouped(this.configModel.getContactNumber().getNumberWithoutCountryCode())));
        TextView remindView = (TextView)rootView.findViewById(ResourceIds.openTimesView);
        backButton = (Button) rootView.findViewById(ResourceIds.backButton);
        pdfButton = (Button) rootView.findViewById(ResourceIds.pdfButton);

        // Joins the opening-time names one per line with no trailing newline. For example, the
        // names A and B give A, a line break, then B. An empty list gives an empty text.
        StringBuilder sb = new StringBuilder();

        for (Iterator<String> it = configModel.getOpeningTimeFrontendNames().iterator(); it.hasNext(); ) {
            String s = it.next();
            sb.append(s);
            if(it.hasNext()) {
                sb.append("\n");
            }
        }

        remindView.setText(sb.toString());

        telephoneView.setOnClickListener(this);
        backButton.setOnClickListener(this);
        pdfButton.setOnClickListener(this);

        // Shown last, so the screen appears only after every field is set; sendCancelRequest hid
        // it before the request.
        this.contentContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onViewArgumentsReady(Bundle arguments, Bundle savedInstanceState) {
        super.onViewArgumentsReady(arguments, savedInstanceState);

        // Each argument is taken only if it is present and of the expected type; otherwise the
        // field keeps its current value.
        if (arguments != null && arguments.getSerializable("CONFIG_MODEL") instanceof CancellationInfo) {
            this.configModel = (CancellationInfo) arguments.getSerializable("CONFIG_MODEL");
        }

        if (arguments != null && arguments.getSerializable("REASON") instanceof CancelReason) {
            this.reasonModel = (CancelReason) arguments.getSerializable("REASON");
        }

        // The request is sent only when configModel exists and no reservation was made in recent
        // days; otherwise, when configModel exists, the stored state is shown at once.
        if(this.configModel != null && !this.configModel.isDidReserveCancellationInLastDays()) {
            sendCancelRequest();
        } else if(this.configModel != null) {
            bindViews();
        }
    }

    /**
     * The request carries the current subscription id under SUBSCRIPTION_ID and the selected
     * reason as its data model.
     */
    public final ParamSet buildCancelRequest() {
        return ParamSet.builder()
                .putString(ParamKey.SUBSCRIPTION_ID, subscriptionManager.getCurrentSubscriptionId())
                .setDataModel(this.reasonModel);
    }

    public final void dialContactNumber() {
        // The tel: scheme with ACTION_DIAL opens the dialer with the number filled in, without
        // placing the call.
        Uri uri = Uri.parse("tel:" + this.configModel.getContactNumber().getNumberWithoutCountryCode());
        if(uri != null) {
            Intent in = new Intent(Intent.ACTION_DIAL, uri);
            startActivity(in);
        }
    }

    /**
     * Only a usable response updates the screen: setting the reservation date to now makes
     * bindViews show the date line. Any other response leaves the container invisible.
     */
    public final void onCancelResponse(ApiResponse response) {
        if(response.isUsable()) {
            this.configModel.setReserveCancellationDate(new Date());
            bindViews();
        }
    }

    /**
     * Opens the confirmation PDF from the Box7 URL under a fixed file name and tracking label. The
     * onNotAuthorized override has an empty body.
     */
    public final void openPdfDocument() {
        new PDFLoader(getHostActivity()){
            @Override
            public void onNotAuthorized() {
            }
        }.showPDFDoc(Box7.getReserveCancellationConfirmationUrl(), "kuendigung-vormerken.pdf","open_notice_PDF_clicked",true);
    }

    public final void sendCancelRequest() {
        // INVISIBLE rather than GONE keeps the layout's space while the request is pending.
        contentContainer.setVisibility(View.INVISIBLE);
        bind(
                repository.postData(buildCancelRequest()),
                response -> onCancelResponse(response));
    }

    @Override
    public void onClick(View view) {
        // Views are matched by identity against the fields set in bindViews, so clicks resolve
        // only after bindViews has run.
        if(view.equals(backButton)) {
            if(getActivity() != null) {
                getActivity().onBackPressed();
            }
        } else if(view.equals(pdfButton)) {
            AnalyticsTracker.getInstance(getHostActivity()).trackStandardClick(getTrackingScreenName(), "open_notice_PDF_clicked");
            openPdfDocument();
        } else if(view.equals(telephoneView)) {
            postTaskCall();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent. contentContainer is looked up here so that sendCancelRequest
        // and bindViews can hide or show it.
        rootView = inflater.inflate(LayoutIds.o2theme_reserve_cancellation_finish_fragment, null);
        this.contentContainer = rootView.findViewById(ResourceIds.container);
        return rootView;
    }
}
