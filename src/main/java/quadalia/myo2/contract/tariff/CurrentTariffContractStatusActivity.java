/*
 * Shows a contract status screen for a cancellation, filling its views from CMS texts once the
 * cancellation configuration and the contract details have arrived in the intent extras. onCreate
 * inflates the layout and keeps rootView. processInit reads the extras into fields and then calls
 * updateLayout. For a NOT_TERMINATED status, updateLayout hands off straight to the reserve
 * cancellation service; otherwise it sets the title and headline and wires the cancellation
 * button. tracker and cancellationService are public fields read in onResume and updateLayout, so
 * they must be assigned before those run.
 */
package quadalia.myo2.contract.tariff;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import app.cancellation.CancellationInfo;
import app.tariff2.ContractDetails;
import quadalia.myo2.arch.di.util.ViewModelFactoryKotlin;
import billing.BillingEvent;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import analytics2.AnalyticsTracker;

import quadalia.myo2.app_navigation.FragmentBackStackActivity;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.repository.ReserveCancellationRepository2;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.utils.CancellationService;
import quadalia.myo2.utils.HtmlUtils;

import dialogs.DialogService;

public class CurrentTariffContractStatusActivity extends FragmentBackStackActivity {
    public ReserveCancellationRepository2 reserveCancellationRepository;
    public AnalyticsTracker tracker;
    public DialogService dialogService;
    public ViewModelFactoryKotlin viewModelFactory;
    public CancellationService cancellationService;
    public CMSResourceHelper cmsHelper;
    /**
     * rootView and inflater are set in onCreate; cancellationInfo, contractDetails and
     * currentStatus are set in processInit.
     */
    public View rootView;
    public CancellationInfo cancellationInfo;
    public ContractDetails contractDetails;
    public String currentStatus;
    public LayoutInflater inflater;
    public SubscriptionManager subscriptionManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set here so that onResume can report the name through getTrackScreenname.
        setTrackScreenname("contract_status_notice");

        if (getIntent().hasExtra("HIGHBILL_INFO")) {
            // When present, the extra must be a BillingEvent, or the cast fails.
            BillingEvent highbillInfo = (BillingEvent) getIntent().getSerializableExtra("HIGHBILL_INFO");
            highbillInfo.getResult();
        }

        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // updateLayout finds every view through rootView, so it depends on this inflation having
        // happened first.
        rootView = inflater.inflate(LayoutIds.o2theme_current_tariff_contract_status_fragment, null);
        setContentView(rootView);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs the screen name set in onCreate each time the screen comes to the front.
        tracker.trackOpenScreen(getTrackScreenname());
    }

    @Override
    public void processInit(Bundle state, Bundle requestParams) {

        super.processInit(state, requestParams);

        Bundle b = getIntent().getExtras();
        // Each extra is taken only if it has the expected type. A missing or mistyped extra leaves
        // the field unchanged, and updateLayout then stops early if that field is still null.
        if (b != null) {
            if (b.getSerializable("RESERVE_CANCELLATION_CONFIG_MODEL") instanceof CancellationInfo) {
                this.cancellationInfo = (CancellationInfo) b.getSerializable("RESERVE_CANCELLATION_CONFIG_MODEL");
            }
            if (b.getSerializable("TARIFF_INFORMATION") instanceof ContractDetails) {
                this.contractDetails = (ContractDetails) b.getSerializable("TARIFF_INFORMATION");
            }

            this.currentStatus = b.getString("CURRENT_STATUS");
        }
        // Called even when there are no extras at all; updateLayout itself decides whether there
        // is enough data to draw.
        updateLayout();
    }

    /**
     * Needs both cancellationInfo and contractDetails, and returns without touching any view if
     * either is null. Once both are present, a null currentStatus is treated as a status other
     * than "NOT_TERMINATED".
     */
    private void updateLayout() {
        if (cancellationInfo == null) {
            return;
        }
        if (contractDetails == null) {
            return;
        }
        if ("NOT_TERMINATED".equals(currentStatus)) {
            // For NOT_TERMINATED the status page is skipped. The cancellation reservation starts
            // and this activity closes, so none of the view setup below runs.
            cancellationService.reserveCancellation();
            finish();
            return;
        }
        // The title is a fixed string resource, and the menu is hidden for this status view.
        setTitle(
                StringResourceIds.udp_sim_details_header_vertag_status
        );
        showMenu(false);

        LinearLayout llIcon = rootView.findViewById(ResourceIds.contract_status_icon_container);
        TextView tvHeaderTop = rootView.findViewById(ResourceIds.contract_status_tv_header_top);
        // The headline comes from the reserveCancellation CMS group under contractStateHeadLine
        // and is converted through HtmlUtils.toSpanned, so markup in the CMS text appears as
        // styled text.
        tvHeaderTop.setText(
                HtmlUtils.toSpanned(getCMSStringFrom("reserveCancellation", "contractStateHeadLine"))
        );
        TextView tvTextTop = rootView.findViewById(ResourceIds.contract_status_tv_text_top);
        LinearLayout llLayoutNumberTop = rootView.findViewById(ResourceIds.contract_status_tv_layout_number_top);
        TextView tvNumberTop = rootView.findViewById(ResourceIds.contract_status_tv_number_top);
        TextView tvTerminationPeriod = rootView.findViewById(ResourceIds.contract_status_tv_cancel_peroid_title);
        TextView tvTerminatonPeriodText = rootView.findViewById(ResourceIds.contract_status_tv_cancel_peroid_text);
        LinearLayout llCancellationReason = rootView.findViewById(ResourceIds.contract_status_tv_layout_cancellation_reason_title);
        TextView tvCancellationReason = rootView.findViewById(ResourceIds.contract_status_tv_cancellation_reason_title);
        TextView tvCancellationReasonText = rootView.findViewById(ResourceIds.contract_status_tv_cancellation_reason_text);
        LinearLayout llTerminationDate = rootView.findViewById(ResourceIds.llDeactivatetionDate);
        LinearLayout llSeparator = rootView.findViewById(ResourceIds.empty_divider);
        TextView tvMiddleHeader = rootView.findViewById(ResourceIds.contract_status_tv_middle_header);
        TextView tvMiddleText = rootView.findViewById(ResourceIds.contract_status_tv_middle_text);
        LinearLayout llHint = rootView.findViewById(ResourceIds.contract_status_tv_middle_hint);
        TextView tvHintHeader = rootView.findViewById(ResourceIds.contract_status_tv_middle_hint_header);
        TextView tvHintText = rootView.findViewById(ResourceIds.contract_status_tv_middle_hint_text);
        LinearLayout llLayoutCall = rootView.findViewById(ResourceIds.contract_status_tv_middle_call_layout);
        TextView tvLabelCall = rootView.findViewById(ResourceIds.contract_status_tv_label_call);
        TextView tvNumber = rootView.findViewById(ResourceIds.contract_status_numberView);
        LinearLayout llPhoneNumberCall = rootView.findViewById(ResourceIds.contract_status_telefonView);
        TextView tvCallTime = rootView.findViewById(ResourceIds.contract_status_openTimesView);
        TextView tvLabelSuccessFootnaote = rootView.findViewById(ResourceIds.contract_status_tv_label_sucess_footnaote);
        TextView tvBottomHeader = rootView.findViewById(ResourceIds.contract_status_tv_bottom_header);
        TextView tvBottomText = rootView.findViewById(ResourceIds.contract_status_tv_bottom_text);
        TextView tvBottomLink = rootView.findViewById(ResourceIds.contract_status_tv_bottom_link);
        // If the layout lacks this id, findViewById returns null and the listener call below
        // throws a NullPointerException.
        TextView btnCancellation = rootView.findViewById(ResourceIds.btnKundigung);

        // For every other status the cancellation button leads to reserveCancellation.
        btnCancellation.setOnClickListener(v -> cancellationService.reserveCancellation());
    }
}
