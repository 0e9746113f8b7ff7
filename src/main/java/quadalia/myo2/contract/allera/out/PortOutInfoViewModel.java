/*
 * Turns a PortOutModel taken from the init bundle into display text for the port-out info screen.
 * processInit loads the row titles from the CMS, records the screen-open event, then builds the
 * headline and the list of PortOutInfoItem rows. Titles must be loaded first because each row
 * copies its title field when it is created. Empty values become a CMS "missing" text in the
 * danger color, and the first one hides the explanation text through textVisibility and shows a
 * danger alert. Dates arrive as yyyy-MM-dd and are reformatted for display.
 */
package quadalia.myo2.contract.allera.out;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.R;
import quadalia.myo2.alerts.AlertService;
import dialogs.AlertLevel;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.arch.util.BackNavigationBehavior;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.contract.allera.data.PortOutModel;
import quadalia.myo2.logging.L;
import quadalia.myo2.utils.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.hitogo.alert.view.ViewAlertBuilder;

public class PortOutInfoViewModel extends ViewModelBase {

    /**
     * CMS section under which all row titles and the missing-info and contract-not-canceled texts
     * are looked up; the key constants below name entries inside it.
     */
    private final static String CMS_PORT_OUT_INFO_KEY = "portOutInfo";
    private final static String CMS_COMPANY_NAME_KEY = "companyName";
    private final static String CMS_COMPANY_ID_KEY = "companyId";
    private final static String CMS_LAST_NAME_KEY = "lastName";
    private final static String CMS_FIRST_NAME_KEY = "firstName";
    private final static String CMS_BIRTHDATE_KEY = "birthdate";
    private final static String CMS_MSISDN_KEY = "msisdn";
    private final static String CMS_SERVICE_PROVIDER_CODE = "serviceProviderCode";
    private final static String CMS_PLANNED_DEACTIVATED_DATE = "plannedDeactivatedDate";
    private final static String CMS_END_DATE = "endDate";
    private final static String CMS_CONTRACT_NOT_CANCELED = "contractNotCanceled";
    private final static String CMS_INFO_IS_MISSING = "infoIsMissing";

    /**
     * Literal tokens in the CMS explanation text, replaced by the model's MSISDN and its remaining
     * day count.
     */
    private static final String CMS_PLACEHOLDER_MSISDN = "{MSISDN}";
    private static final String CMS_PLACEHOLDER_REMAINING_DAYS_FOR_PORT_OUT = "{REMAINING_DAYS_FOR_PORT_OUT}";

    private final CMSResourceHelper cmsResourceHelper;
    private final TextAccessor textAccessor;
    private final AlertService alertService;
    private final GATracker tracker;
    private final ActivityContextProvider activityProvider;

    /**
     * Start empty so the getters do not return null when no model was passed in the bundle.
     */
    private String portOutInfoTitle = "";
    private String portOutInfoExplanationText = "";

    private String companyNameTitle;
    private String companyIdTitle;
    private String lastNameTitle;
    private String firstNameTitle;
    private String birthDateTitle;
    private String msisdnTitle;
    private String serviceProviderCodeTitle;
    private String plannedDeactivatedDateTitle;
    private String endDateTitle;

    /**
     * Rows are only appended, never cleared; the view reads this same list instance through
     * getPortOutInfoItems.
     */
    private final List<PortOutInfoItem> portOutInfoItems = new ArrayList<>();

    /**
     * Limits the alert and the visibility change to the first missing value.
     */
    private boolean errorTriggered = false;

    /**
     * Starts VISIBLE and is switched to GONE once a value is missing; setValue must be called on
     * the main thread.
     */
    private final MutableLiveData<Integer> textVisibility = new MutableLiveData<>(View.VISIBLE);

    @Inject
    public PortOutInfoViewModel(CMSResourceHelper cmsResourceHelper, TextAccessor textAccessor, AlertService alertService, GATracker tracker, ActivityContextProvider contextProvider) {
        this.cmsResourceHelper = cmsResourceHelper;
        this.textAccessor = textAccessor;
        this.alertService = alertService;
        this.tracker = tracker;
        this.activityProvider = contextProvider;
    }

    public String getPortOutInfoExplanationText() {
        return portOutInfoExplanationText;
    }

    public List<PortOutInfoItem> getPortOutInfoItems() {
        return portOutInfoItems;
    }

    public String getPortOutInfoTitle() {
        return portOutInfoTitle;
    }

    @Override
    @NonNull
    public BackNavigationBehavior onBackPressed(boolean isIntercepted) {
        return BackNavigationBehavior.FINISH;
    }

    @Override
    protected void processInit(@Nullable Bundle bundle) {
        super.processInit(bundle);
        // Must run before prepareInfoDisplay, which reads the title fields filled here; otherwise
        // every row would get a null title.
        prepareCMSStrings();
        tracker.trackEvent("openScreen",null, null,null, PortOutInfoFragment.TRACKING_SCREEN_NAME);
        if (bundle != null) {
            // With no entry under this key, no headline or rows are built and the fields keep
            // their defaults; a different Serializable under the key makes the cast throw
            // ClassCastException.
            PortOutModel portOutModel = (PortOutModel) bundle.getSerializable("PORT_OUT_INFO_MODEL");

            if (portOutModel != null) {
                prepareHeadlineDisplay(portOutModel);
                prepareInfoDisplay(portOutModel);
            }
        }
    }

    private void prepareCMSStrings() {
        this.companyNameTitle = cmsResourceHelper.getCMSResourceFrom(CMS_PORT_OUT_INFO_KEY, CMS_COMPANY_NAME_KEY);
        this.companyIdTitle = cmsResourceHelper.getCMSResourceFrom(CMS_PORT_OUT_INFO_KEY, CMS_COMPANY_ID_KEY);
        this.lastNameTitle = cmsResourceHelper.getCMSResourceFrom(CMS_PORT_OUT_INFO_KEY, CMS_LAST_NAME_KEY);
        this.firstNameTitle = cmsResourceHelper.getCMSResourceFrom(CMS_PORT_OUT_INFO_KEY, CMS_FIRST_NAME_KEY);
        this.birthDateTitle = cmsResourceHelper.getCMSResourceFrom(CMS_PORT_OUT_INFO_KEY, CMS_BIRTHDATE_KEY);
        this.msisdnTitle = cmsResourceHelper.getCMSResourceFrom(CMS_PORT_OUT_INFO_KEY, CMS_MSISDN_KEY);
        this.serviceProviderCodeTitle = cmsResourceHelper.getCMSResourceFrom(CMS_PORT_OUT_INFO_KEY, CMS_SERVICE_PROVIDER_CODE);
        this.plannedDeactivatedDateTitle = cmsResourceHelper.getCMSResourceFrom(CMS_PORT_OUT_INFO_KEY, CMS_PLANNED_DEACTIVATED_DATE);
        this.endDateTitle = cmsResourceHelper.getCMSResourceFrom(CMS_PORT_OUT_INFO_KEY, CMS_END_DATE);
    }

    private void prepareHeadlineDisplay(PortOutModel portOutModel) {

        portOutInfoTitle = cmsResourceHelper.getCMSResource("portOutInfoHeadline");

        String explenationText;
        // A day count of 1, 0 or any negative number selects the singular text, while null or 2
        // and above select the plural text. For example, 5 selects the plural text and its day
        // token becomes "5".
        if (portOutModel.getRemainingDaysForPortOut() != null && portOutModel.getRemainingDaysForPortOut() <= 1) {
            explenationText = StringUtils.nullToEmpty(cmsResourceHelper.getCMSResourceFrom("portOutInfoExplanationText", "singular"));
        } else {
            explenationText = StringUtils.nullToEmpty(cmsResourceHelper.getCMSResourceFrom("portOutInfoExplanationText", "plural"));
        }

        portOutInfoExplanationText = explenationText;
        portOutInfoExplanationText = portOutInfoExplanationText.replace(CMS_PLACEHOLDER_MSISDN, StringUtils.nullToEmpty(portOutModel.getMsisdn()));
        portOutInfoExplanationText = portOutInfoExplanationText.replace(CMS_PLACEHOLDER_REMAINING_DAYS_FOR_PORT_OUT, StringUtils.nullToEmpty(portOutModel.getRemainingDaysForPortOut() != null ? portOutModel.getRemainingDaysForPortOut().toString() : null));
    }

    private void prepareInfoDisplay(PortOutModel portOutModel) {

        // Rows are added in this fixed order. A null company name, company id, last name, first
        // name or birth date adds no row. MSISDN and service provider code are mapped from null to
        // "", so they always get a row and show as missing when absent.
        prepareInfoDisplay(companyNameTitle, portOutModel.getCompanyName());
        prepareInfoDisplay(companyIdTitle, portOutModel.getCompanyId());
        prepareInfoDisplay(lastNameTitle, portOutModel.getLastName());
        prepareInfoDisplay(firstNameTitle, portOutModel.getFirstName());
        prepareInfoDisplay(birthDateTitle, formattedTime(portOutModel.getBirthDate()));
        prepareInfoDisplay(msisdnTitle, portOutModel.getMsisdn() != null ? portOutModel.getMsisdn() : "");
        prepareInfoDisplay(serviceProviderCodeTitle, portOutModel.getServiceProviderCode() != null ? portOutModel.getServiceProviderCode() : "");

        // Three cases: null becomes "" and shows as missing; "" shows the contract-not-canceled
        // CMS text instead of a date; any other string is reformatted as a date.
        if (portOutModel.getPlannedDeactivationDate() == null) {
            prepareInfoDisplay(plannedDeactivatedDateTitle, "");
        } else {
            prepareInfoDisplay(plannedDeactivatedDateTitle, !portOutModel.getPlannedDeactivationDate().equals("") ? formattedTime(portOutModel.getPlannedDeactivationDate()) : cmsResourceHelper.getCMSResourceFrom(CMS_PORT_OUT_INFO_KEY, CMS_CONTRACT_NOT_CANCELED));
        }
        prepareInfoDisplay(endDateTitle, formattedTime(portOutModel.getEndDate()));
    }

    /**
     * A null value adds nothing. An empty string adds a row with the missing-info CMS text in
     * R.color.color_danger, and any other value is shown as is in R.color.color_brand_1.
     */
    private void prepareInfoDisplay(String infoTitle, String infoValue) {
        if (infoValue != null) {
            portOutInfoItems.add(new PortOutInfoItem(infoTitle, (infoValue.equals("") ? cmsResourceHelper.getCMSResourceFrom(CMS_PORT_OUT_INFO_KEY, CMS_INFO_IS_MISSING) : infoValue), infoValue.equals("") ? R.color.color_danger : R.color.color_brand_1));
            // the first missing value hides the explanation text and shows the alert once
            if (!errorTriggered && infoValue.equals("")) {
                errorTriggered = true;
                textVisibility.setValue(View.GONE);
                showMissingInfoAlert();
            }
        }
    }

    private void showMissingInfoAlert() {
        // Without a context the alert is skipped, but errorTriggered is already true, so later
        // missing values do not try again.
        if(activityProvider.getContext() == null) {
            return;
        }

        ((ViewAlertBuilder) alertService.create().asViewAlert().withAnimations().asLayoutChild()
                .setTitle(StringUtils.nullToEmpty(cmsResourceHelper.getCMSResourceFrom("portOutInfoAlertForMissingInfo", "title")))
                .addText(StringUtils.nullToEmpty(cmsResourceHelper.getCMSResourceFrom("portOutInfoAlertForMissingInfo", "text")))
                .setState(AlertLevel.DANGER))
                .show();
    }

    /**
     * Parses the backend yyyy-MM-dd form and reformats it with the pattern from
     * R.string.DataProvider_FriendlyDateFormat in the German locale. Null input returns null, so
     * the caller adds no row. Unparseable input is logged and returned unchanged, so "unknown"
     * stays "unknown". The backend parser is lenient and ignores trailing text, so "2021-13-01"
     * rolls over into the next year.
     */
    private String formattedTime(String date) {
        if (date != null) {
            SimpleDateFormat formatBackend = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat format = new SimpleDateFormat(textAccessor.getText(R.string.DataProvider_FriendlyDateFormat), Locale.GERMAN);
            try {
                Date d = formatBackend.parse(date);
                if (d == null) {
                    return null;
                }
                return format.format(d);
            } catch (ParseException e) {
                L.e(e.getMessage());
            }
        }
        return date;
    }

    /**
     * Exposes the mutable field as read-only LiveData so observers cannot change it.
     */
    public LiveData<Integer> getTextVisibility() {
        return textVisibility;
    }
}
