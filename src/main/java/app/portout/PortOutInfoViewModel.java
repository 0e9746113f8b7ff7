/*
 * Turns a PortOutInfo from the load bundle into the port-out data screen: a headline, an
 * explanation text and a list of label/value rows. onLoad reads the labels from CMS first, because
 * fillInfoItems uses them as row titles. Row values then come from the PortOutInfo, with dates
 * reformatted. A row with an empty value gets a missing-info text in the danger color, and the
 * first such row sets alertVisibility and shows a danger alert once.
 */
package app.portout;

import app.base.nav.NavResult;
import app.resources.ColorResources;
import app.resources.StringResourceIds;
import app.viewmodel.ViewModelBase;

import dialogs.AlertLevel;
import dialogs.DialogService;

import analytics2.AnalyticsTracker;
import analytics3.AppLogger;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.contract.allera.data.PortOutInfo;
import quadalia.myo2.utils.StringUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PortOutInfoViewModel extends ViewModelBase {
    public final CMSResourceHelper resourceHelper;
    public final DialogService dialogBuilderFactory;
    public final ActivityTracker activityTracker;
    public final AnalyticsTracker tracker;
    public final List<PortOutInfoItem> infoItems = new ArrayList<>();
    public final StringResourceFormatter textFormatter;
    public final MutableLiveData<Integer> alertVisibility = new MutableLiveData<>(0);
    /**
     * Set on the first missing value, so the alert and the visibility change happen only once per
     * view model.
     */
    public boolean missingInfoAlertShown = false;
    public String explanation = "";
    public String headline = "";
    public String companyName;
    public String companyId;
    public String lastName;
    public String firstName;
    public String birthDate;
    public String msisdn;
    public String providerCode;
    public String plannedDeactivationDate;
    public String endDate;

    public PortOutInfoViewModel(CMSResourceHelper cMSResourceHelper, StringResourceFormatter stringResourceFormatter, DialogService dialogService, AnalyticsTracker analyticsTracker, ActivityTracker activityTracker) {
        this.resourceHelper = cMSResourceHelper;
        this.textFormatter = stringResourceFormatter;
        this.dialogBuilderFactory = dialogService;
        this.tracker = analyticsTracker;
        this.activityTracker = activityTracker;
    }

    /**
     * Returns FINISH whatever the current dialog state is.
     */
    @Override
    public NavResult getDialogMode(boolean currentDialogState) {
        return NavResult.FINISH;
    }

    @Override
    public void onLoad(Bundle savedInstanceState) {
        super.onLoad(savedInstanceState);
        loadLabels();
        this.tracker.trackEvent("open_screen", null, null, null, "mnp_port_out_porting_data", null);
        // Without a bundle, only the labels and the tracking are set, so the headline, explanation
        // and rows stay empty.
        if (savedInstanceState == null) {
            return;
        }
        // The bundle entry must be a serialized PortOutInfo under "PORT_OUT_INFO_MODEL"; a missing
        // entry leaves the screen without data.
        PortOutInfo data = (PortOutInfo) savedInstanceState.getSerializable("PORT_OUT_INFO_MODEL");
        if (data != null) {
            bindPortOutInfo(data);
            fillInfoItems(data);
        }
    }

    public String getExplanation() {
        return this.explanation;
    }

    public List<PortOutInfoItem> getInfoItems() {
        return this.infoItems;
    }

    public String getHeadline() {
        return this.headline;
    }

    public LiveData<Integer> getAlertVisibility() {
        return this.alertVisibility;
    }

    public final void loadLabels() {
        this.companyName = this.resourceHelper.getStringField("portOutInfo", "companyName");
        this.companyId = this.resourceHelper.getStringField("portOutInfo", "companyId");
        this.lastName = this.resourceHelper.getStringField("portOutInfo", "lastName");
        this.firstName = this.resourceHelper.getStringField("portOutInfo", "firstName");
        this.birthDate = this.resourceHelper.getStringField("portOutInfo", "birthdate");
        this.msisdn = this.resourceHelper.getStringField("portOutInfo", "msisdn");
        this.providerCode = this.resourceHelper.getStringField("portOutInfo", "serviceProviderCode");
        this.plannedDeactivationDate = this.resourceHelper.getStringField("portOutInfo", "plannedDeactivatedDate");
        this.endDate = this.resourceHelper.getStringField("portOutInfo", "endDate");
    }

    public final void bindPortOutInfo(PortOutInfo data) {
        this.headline = this.resourceHelper.getString("portOutInfoHeadline");
        String str;
        // For example, 1 or 0 remaining days picks the singular text, while 2 picks the plural; a
        // null count also picks the plural.
        if (data.getRemainingDaysForPortOut() != null && data.getRemainingDaysForPortOut().intValue() <= 1) {
            str = StringUtils.nullToEmpty(this.resourceHelper.getStringField("portOutInfoExplanationText", "singular"));
        } else {
            str = StringUtils.nullToEmpty(this.resourceHelper.getStringField("portOutInfoExplanationText", "plural"));
        }
        this.explanation = str;
        // A null msisdn or day count becomes an empty string, so with null days the text shows
        // nothing where {REMAINING_DAYS_FOR_PORT_OUT} stood.
        this.explanation = this.explanation.replace("{MSISDN}", StringUtils.nullToEmpty(data.getMsisdn()));
        this.explanation = this.explanation.replace("{REMAINING_DAYS_FOR_PORT_OUT}", StringUtils.nullToEmpty(data.getRemainingDaysForPortOut() != null ? data.getRemainingDaysForPortOut().toString() : null));
    }

    /**
     * Null values drop their row entirely through addInfoItem, while empty strings produce a
     * missing-info row. Msisdn and provider code are mapped from null to empty, so they always
     * produce a row.
     */
    public final void fillInfoItems(PortOutInfo data) {
        addInfoItem(this.companyName, data.getCompanyName());
        addInfoItem(this.companyId, data.getCompanyId());
        addInfoItem(this.lastName, data.getLastName());
        addInfoItem(this.firstName, data.getFirstName());
        // formatDate(null) returns null, so a missing birth date drops the row. An empty string
        // fails to parse and comes back empty, which marks the row as missing.
        addInfoItem(this.birthDate, formatDate(data.getBirthDate()));
        addInfoItem(this.msisdn, data.getMsisdn() != null ? data.getMsisdn() : "");
        addInfoItem(this.providerCode, data.getServiceProviderCode() != null ? data.getServiceProviderCode() : "");
        // A null planned date shows as missing. An empty string shows the CMS contractNotCanceled
        // text, and the row is skipped if that field is null. Any other value is formatted as a
        // date.
        if (data.getPlannedDeactivationDate() == null) {
            addInfoItem(this.plannedDeactivationDate, "");
        } else {
            String value = data.getPlannedDeactivationDate().equals("") ? this.resourceHelper.getStringField("portOutInfo", "contractNotCanceled") : formatDate(data.getPlannedDeactivationDate());
            addInfoItem(this.plannedDeactivationDate, value);
        }
        addInfoItem(this.endDate, formatDate(data.getEndDate()));
    }

    public final void addInfoItem(String title, String value) {
        if (value == null) {
            return;
        }
        // Empty values show the CMS missing-info text in the danger color; other values keep their
        // text and get the brand color.
        this.infoItems.add(new PortOutInfoItem(title, value.equals("") ? this.resourceHelper.getStringField("portOutInfo", "infoIsMissing") : value, value.equals("") ? ColorResources.color_danger : ColorResources.color_brand_1));
        // Only the first empty value triggers this; later empty rows are still added but do not
        // show the alert again.
        if (!this.missingInfoAlertShown && value.equals("")) {
            this.missingInfoAlertShown = true;
            // 8 == View.GONE
            this.alertVisibility.setValue(8);
            showMissingInfoAlert();
        }
    }

    public final void showMissingInfoAlert() {
        // Without a current context no alert is shown. Because the flag is already set, the alert
        // is not retried for later empty rows.
        if (activityTracker.getCurrentContext() == null) {
            return;
        }
        this.dialogBuilderFactory.create().asViewAlert().withAnimations().asLayoutChild().setTitle(StringUtils.nullToEmpty(this.resourceHelper.getStringField("portOutInfoAlertForMissingInfo", "title"))).addText(StringUtils.nullToEmpty(this.resourceHelper.getStringField("portOutInfoAlertForMissingInfo", "text"))).setState(AlertLevel.DANGER).show();
    }

    /**
     * Parses yyyy-MM-dd and reformats the date with the friendly date pattern from the string
     * resources in the German locale. Null comes back as null, and text that cannot be parsed
     * comes back unchanged, so an empty string stays empty.
     */
    public final String formatDate(String dateString) {
        if (dateString == null) {
            return dateString;
        }
        DateFormat cmsDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        DateFormat portOutDateFormat = new SimpleDateFormat(this.textFormatter.formatString(StringResourceIds.DataProvider_FriendlyDateFormat), Locale.GERMAN);
        try {
            Date dateTemp = cmsDateFormat.parse(dateString);
            if (dateTemp != null) {
                return portOutDateFormat.format(dateTemp);
            }
            return null;
        } catch (ParseException parseEx) {
            AppLogger.logDebug(parseEx.getMessage());
            // The parse error is only logged at debug level, and the caller gets the original
            // string back.
            return dateString;
        }
    }
}
