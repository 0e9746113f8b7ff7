/*
 * Turns a usage aggregate passed in the launch Bundle into display strings for a national minutes
 * or SMS detail screen. processInit reads the detail type and UsageAggregator from the extras.
 * setupDetails then fills the title, total, unit and info text, and adds per-row items and an
 * estimate only when usage is above zero. Rows come from MobileUsageDtoFactory, and each one
 * becomes a MinSMSDetailUsageItem with a localized value. The getters just return what that pass
 * stored, so they are meaningful only after processInit has run.
 */
package quadalia.myo2.mibevo.details.minSMSDetail;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.mibevo.MobileUsageDto;
import quadalia.myo2.app_datamodels.mibevo.MobileUsageDtoFactory;
import quadalia.myo2.app_datamodels.mibevo.MibeVo;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.BuildConfigAccessor;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.mibevo.UsageAggregator;
import app.usage2.UsageDetailType;

import java.util.List;

import java9.util.stream.Collectors;
import java9.util.stream.StreamSupport;

import javax.inject.Inject;

public class MinSMSDetailViewModel extends ViewModelBase {
    /**
     * Bundle key for the serialized UsageAggregator; the extras must carry the aggregator under
     * exactly this string for setupDetails to run.
     */
    private static final String EXTRAS_USAGAE_DATA = "EXTRAS_USAGE_DATA";
    private static final String EXTRAS_DETAILS_TYPE = "EXTRAS_DETAILS_TYPE";
    private String infoText;
    private String totalUsage;
    /**
     * Stays null unless a positive estimate exists for the selected kind of usage.
     */
    private String estimatedUsage;
    private String usageUnit;
    /**
     * Stays null when the selected total is zero, because rows are only built in the usage branch
     * of setupDetails.
     */
    private List<MinSMSDetailUsageItem> usageItems;
    private String screenName;
    private String title;
    private String footnoteText;
    private boolean noUsagesMessageVisible;
    private UsageDetailType detailsType;
    private UsageAggregator usageAggregator;
    private final ActivityContextProvider contextProvider;
    private final BuildConfigAccessor buildConfigAccessor;
    private final CMSResourceHelper cmsResourceHelper;
    private final TextAccessor textAccessor;

    @Inject
    public MinSMSDetailViewModel(ActivityContextProvider contextProvider, BuildConfigAccessor buildConfigAccessor, CMSResourceHelper cmsResourceHelper, TextAccessor textAccessor) {
        this.contextProvider = contextProvider;
        this.buildConfigAccessor = buildConfigAccessor;
        this.cmsResourceHelper = cmsResourceHelper;
        this.textAccessor = textAccessor;
    }

    /**
     * Picks the SMS or the voice DTO collection from the factory and maps each entry to one row,
     * keeping the factory's order.
     */
    private List<MinSMSDetailUsageItem> createUsageItems(boolean isSms, MobileUsageDtoFactory mobileUsageDtoFactory) {
        return StreamSupport.stream(isSms ? mobileUsageDtoFactory.buildSMSUsage() : mobileUsageDtoFactory.buildVoiceUsage())
                .map(usageDto -> createUsageItem(isSms, usageDto))
                .collect(Collectors.toList());
    }

    private MinSMSDetailUsageItem createUsageItem(boolean isSms, MobileUsageDto usageDto) {
        // The raw count fills a format string: for SMS with a value of 3, the row shows the
        // UsedSMS text filled with 3. The label is the DTO's display name, unchanged.
        String displayValue = isSms ? textAccessor.getText(R.string.UM_MibevoDetailsItem_UsedSMS, usageDto.getValue()) :
                textAccessor.getText(R.string.UM_MibevoDetailsItem_UsedMinutes, usageDto.getValue());

       return new MinSMSDetailUsageItem(usageDto.getDisplayName(), displayValue);
    }

    private void setupDetails(boolean isSms) {
        MibeVo mibeVo = usageAggregator.getMibeVo();
        // The DTO factory needs the current context from contextProvider, so setupDetails must run
        // while that provider can supply one.
        MobileUsageDtoFactory mobileUsageDtoFactory = new MobileUsageDtoFactory(contextProvider.getContext(), mibeVo);
        // The screen name is stored for getScreenName and also passed to the base class tracking
        // setter, so both always carry the same value.
        screenName = isSms ? "mibevo_details_sms" : "mibevo_details_min";
        setTrackScreenName(screenName);

        title = isSms ? textAccessor.getText(R.string.UM_Details_SmsTitle) :
                textAccessor.getText(R.string.UM_Details_MinTitle);

        // Concatenating with an empty string turns the count into text; for example, 42 used
        // minutes becomes "42".
        totalUsage = isSms ? mibeVo.getTotalUsedSMS() + "" : mibeVo.getTotalUsedMinutes() + "";
        usageUnit = isSms ? textAccessor.getText(R.string.UM_MibevoDetails_SMS) :
                textAccessor.getText(R.string.Common_Minutes_Abbrevation);

        // Only the selected kind's total matters: an SMS screen with 0 messages sent takes the
        // no-usage branch, even if minutes were used.
        if ((isSms && mibeVo.getTotalUsedSMS() > 0) || (!isSms && mibeVo.getTotalUsedMinutes() > 0)) {
            // In the usage branch the info text also depends on the build flavor; the no-usage
            // branch ignores the flavor.
            infoText = buildConfigAccessor.isFlavorO2Business() ? textAccessor.getText(R.string.UM_MibevoDetails_MinSmsInfoB2B) :
                    textAccessor.getText(R.string.UM_MibevoDetails_MinSmsInfo);

            noUsagesMessageVisible = false;
            usageItems = createUsageItems(isSms, mobileUsageDtoFactory);
            // The estimate is only computed when there is usage, so a zero total never shows an
            // estimate.
            updateEstimatedUsage(isSms, mibeVo);
        } else {
            noUsagesMessageVisible = true;
            infoText = isSms ? textAccessor.getText(R.string.UM_MibevoDetails_SMSDetailsNoUsage) :
                    textAccessor.getText(R.string.UM_MibevoDetails_MinutesDetailsNoUsage);
        }
    }

    private void updateEstimatedUsage(boolean isSms, MibeVo mibeVo) {
        // The two checks exclude each other through isSms, so at most one assignment runs. With an
        // estimate of 0 the field keeps its previous value, which is null on first setup.
        if(isSms && mibeVo.getEstimatedSMS() > 0) {
            estimatedUsage = textAccessor.getText(R.string.UM_MibevoDetailsItem_EstimatedUsageSMS, mibeVo.getEstimatedSMS());
        }
        if(!isSms && mibeVo.getTotalEstimatedVoice() > 0) {
            estimatedUsage = textAccessor.getText(R.string.UM_MibevoDetailsItem_EstimatedUsageMinutes, mibeVo.getTotalEstimatedVoice());
        }
    }

    public String getEstimatedUsage() {
        return estimatedUsage;
    }

    public String getFootnoteText() {
        return footnoteText;
    }

    public String getInfoText() {
        return infoText;
    }

    public String getScreenName() {
        return screenName;
    }

    public String getTitle() {
        return title;
    }

    public String getTotalUsage() {
        return totalUsage;
    }

    public List<MinSMSDetailUsageItem> getUsageItems() {
        return usageItems;
    }

    public String getUsageUnit() {
        return usageUnit;
    }

    public boolean isNoUsagesMessageVisible() {
        return noUsagesMessageVisible;
    }

    /**
     * Null extras, an unknown UsageDetailType or a missing aggregator skip setupDetails entirely. Only
     * footnoteText is then set, and all other getters return null or false.
     */
    @Override
    protected void processInit(@Nullable Bundle extras) {
        super.processInit(extras);
        if(extras != null) {
            detailsType = (UsageDetailType) extras.getSerializable(EXTRAS_DETAILS_TYPE);
            usageAggregator = (UsageAggregator) extras.getSerializable(EXTRAS_USAGAE_DATA);
        }
        // Calling equals on the enum constant lets a null detailsType fall through both branches
        // without throwing.
        if(UsageDetailType.DETAILS_NATIONAL_MIN.equals(detailsType)&& usageAggregator != null) {
            setupDetails(false);
        } else if(UsageDetailType.DETAILS_NATIONAL_SMS.equals(detailsType) && usageAggregator != null) {
            setupDetails(true);
        }
        // Fetched from the CMS key usageMonitorDelayInfo after the setup step, so it is filled
        // whichever branch ran.
        this.footnoteText = cmsResourceHelper.getCMSResource("usageMonitorDelayInfo");
    }

    /**
     * Exposes the private createUsageItem so tests can check one row's formatting without a full
     * MibeVo.
     */
    @VisibleForTesting
    public MinSMSDetailUsageItem buildUsageItem(boolean isSms, MobileUsageDto usageDto) {
        return createUsageItem(isSms, usageDto);
    }


}
