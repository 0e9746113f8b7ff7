/*
 * Shows the details of the current tariff: name, number, style and conditions. Prepaid mobile
 * subscriptions also get a price list link that opens a PDF located through the CMS. A change
 * button passes the tariff to TPTariffChangeActivity, and it is hidden unless there are possible
 * tariffs. The tariff comes from the intent, or from saved state when present, and it is saved
 * again in onSaveInstanceState.
 */
package quadalia.myo2.product.tariffpacks;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import app.support.LayoutHelper;

import app.tariffs.TariffDto;

import analytics2.AnalyticsTracker;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import quadalia.myo2.app_navigation.FragmentBackStackActivity;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.utils.HtmlUtils;

public class TPTariffDetailsActivity extends FragmentBackStackActivity {

    private TariffDto tariffDetails = null;

    private View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTrackScreenname("show_current_tariff_info");
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            tariffDetails = (TariffDto) extras.getSerializable("tariffdetails");
        }
        // recover data from previous instance
        if (savedInstanceState != null) {
            tariffDetails = (TariffDto) savedInstanceState.getSerializable("tariffdetails");
        }

        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = layoutInflater.inflate(LayoutIds.o2theme_tariffpacks_tariffdetails, null);

        setContentView(rootView);

        updateLayout();
    }

    /**
     * When tariffDetails is null the header views stay untouched and only the change button is
     * hidden.
     */
    private void updateLayout() {

        // fill header
        if (tariffDetails != null) {
            String tariffName = tariffDetails.getTariffName();

            TextView tariffNameTV = rootView.findViewById(ResourceIds.tariff_name);
            tariffNameTV.setText(tariffName);

            String msisdn = tariffDetails.getMsisdn();
            TextView tariffMsisdnTV = rootView.findViewById(ResourceIds.tariff_msisdn);
            tariffMsisdnTV.setText(msisdn);

            LayoutHelper.setViewStyleNoAnim(getContentView(), tariffDetails);

            // add elements
            LinearLayout detailsHolder = rootView.findViewById(ResourceIds.tariff_details_holder);
            LayoutHelper.setGroupStyle(detailsHolder, tariffDetails.getConditions(), 0, false);

            // packslegalLink
            TextView packsLink = rootView.findViewById(ResourceIds.price_link);
            // Only prepaid mobile subscriptions see the price link. For any other subscription it
            // is removed from the layout.
            if (SubscriptionManager.getInstance(getActivityContext()).isPrepaidMobile()) {
                packsLink.setText(HtmlUtils.toSpanned(getResources().getString(StringResourceIds.TariffPacks_PacklegalLink4_Title)));

                packsLink.setOnClickListener(v -> showPriceListDoc(packsLink));
            } else {
                packsLink.setVisibility(View.GONE);
            }

        }
        // The change screen lists only possible tariffs, so the button is offered only when there
        // are some.
        if (tariffDetails == null || !tariffDetails.hasPossibleTariffs()) {
            // hide button

            Button changeButton = rootView.findViewById(ResourceIds.tariff_button);
            changeButton.setVisibility(View.GONE);

        } else {
            setupChangeButton();
        }
    }

    /**
     * The URL and filename come from the prepaid mobile legal documents entry in the CMS, with a
     * fixed filename used when none is set. The view argument is not used.
     */
    private void showPriceListDoc(View v) {
        CMSResourceHelper cmsHelper = CMSResourceHelper.getInstance(getActivityContext());
        String pdfUrl = cmsHelper.getStringField("legalDocuments_prepaid_mobile", "priceListURL");
        String pdfFilename = cmsHelper.getStringField("legalDocuments_prepaid_mobile", "priceListFilename");
        if (pdfFilename == null)
            pdfFilename = "Preisuebersicht.pdf";
        showPDFDoc(pdfUrl, pdfFilename, "show_legal_hint");
    }

    private void setupChangeButton() {
        Button changeButton = rootView.findViewById(ResourceIds.tariff_button);

        changeButton.setOnClickListener(this::openChangeTariff);
    }

    @SuppressWarnings("unused")
    private void openChangeTariff(View unused) {
        // The click is tracked under the change screen's screen name, not this screen's.
        AnalyticsTracker.getInstance(getApplicationContext()).trackStandardClick(
                "show_current_change_tariff_info", "change_tariff");

        Intent intent = new Intent(getApplicationContext(), TPTariffChangeActivity.class);
        // TPTariffChangeActivity reads the tariff back under the same key.
        intent.putExtra("tariffdetails", tariffDetails);
        startActivity(intent);

    }

    @Override
    public void onResume() {
        super.onResume();
        checkLogin();
        AnalyticsTracker.getInstance(getApplicationContext()).trackScreenView(getTrackScreenname());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // onCreate restores from this key, overriding the intent extra.
        outState.putSerializable("tariffdetails", tariffDetails);
        super.onSaveInstanceState(outState);
    }
}
