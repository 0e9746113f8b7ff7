/*
 * Prepares display text for a national minutes or SMS usage details screen from a
 * UsageMonitorModel restored from the saved-state bundle. onLoad reads the detail type and data,
 * then loadDetails fills the title, total, unit label and info text, plus the per-entry items and
 * estimated usage only when usage is above zero. The getters expose those fields for binding.
 * delayInfo is fetched from the CMS resource helper on every load, whatever the type.
 */
package app.mibevo;

import app.resources.StringResourceIds;
import app.viewmodel.ViewModelBase;

import app.usage2.UsageDetailType;
import app.usage3.UsageCalculator;
import app.usage3.UsageEntry;
import app.usage3.UsageSubscription;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.AppConfig;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.mibevo.UsageMonitorModel;
import quadalia.myo2.zalnorix.activation.utils.ActivationInfo;

import android.os.Bundle;

import java.util.List;

import java9.util.stream.Collectors;
import java9.util.stream.StreamSupport;

import javax.inject.Inject;

public class UsageDetailsViewModel extends ViewModelBase {

	private final ActivityTracker activityTracker;
	private final AppConfig appConfig;
	private final CMSResourceHelper cmsResources;
	private final StringResourceFormatter strings;

	private UsageDetailType detailsType;
	/**
	 * loadDetails reads this without a null check, so onLoad calls it only after testing that it
	 * is non-null.
	 */
	private UsageMonitorModel usageData;

	private String detailsKey;
	private String detailsTitle;
	private String totalUsage;
	private List items;
	private String unitLabel;
	private boolean noUsage;
	private String infoText;
	private String estimatedUsage;
	private String delayInfo;

	@Inject
	public UsageDetailsViewModel(final ActivityTracker activityTracker, final AppConfig appConfig,
	                             final CMSResourceHelper cmsResources, final StringResourceFormatter strings)
	{
		this.activityTracker = activityTracker;
		this.appConfig = appConfig;
		this.cmsResources = cmsResources;
		this.strings = strings;
	}

	@Override
	public void onLoad(Bundle pSavedInstanceState)
	{
		super.onLoad(pSavedInstanceState);

		// Load usage monitor data by type
		if (pSavedInstanceState != null) {
			detailsType = (UsageDetailType) pSavedInstanceState
					.getSerializable("EXTRAS_DETAILS_TYPE");
			usageData = (UsageMonitorModel) pSavedInstanceState
					.getSerializable("EXTRAS_USAGE_DATA");
		}

		// Any other detail type leaves the detail fields untouched, and only the delay info below
		// is set.
		if (UsageDetailType.DETAILS_NATIONAL_MIN.equals(detailsType) && usageData != null)
			loadDetails(false);
		else if (UsageDetailType.DETAILS_NATIONAL_SMS.equals(detailsType) && usageData != null)
			loadDetails(true);

		delayInfo = cmsResources.getString("usageMonitorDelayInfo");
	}

	private List buildItems(boolean isSmsDetails, UsageCalculator calculator) {
	// Streams the calculator's SMS or voice entries and maps each one, in order, to its label plus
	// a formatted count.
	return (List) StreamSupport.stream(isSmsDetails ? calculator.getSmsUsages() : calculator.getVoiceUsages())
			.map(usage -> createItem(isSmsDetails, (UsageEntry) usage))
			.collect(Collectors.toList());
	}

	public String getEstimatedUsage() {
		return estimatedUsage;
	}

	public String getDelayInfo() {
		return delayInfo;
	}

	public String getInfoText() {
		return infoText;
	}

	public String getDetailsKey() {
		return detailsKey;
	}

	public String getDetailsTitle() {
		return detailsTitle;
	}

	public String getTotalUsage() {
		return totalUsage;
	}

	public List getItems() {
		return items;
	}

	public String getUnitLabel() {
		return unitLabel;
	}

	public boolean isNoUsage() {
		return noUsage;
	}

	private ActivationInfo createItem(boolean smsDetails, UsageEntry usage)
	{
		String desc = smsDetails ? strings.formatString(StringResourceIds.UM_MibevoDetailsItem_UsedSMS,
				usage.getCount()) : strings.formatString(StringResourceIds.UM_MibevoDetailsItem_UsedMinutes,
				usage.getCount());

		return new ActivationInfo(usage.getLabel(), desc);
	}




	private void loadDetails(boolean isSmsDetails)
	{
		UsageSubscription mibeVo = usageData.getMibeVo();
		// Built from the activity tracker's current context and used only to produce the item
		// list.
		UsageCalculator calculator = new UsageCalculator(activityTracker.getCurrentContext(), mibeVo);

		// The same key is also set as the tracked screen name.
		detailsKey = isSmsDetails ? "mibevo_details_sms" : "mibevo_details_min";
		setScreenName(detailsKey);

		detailsTitle = isSmsDetails ? strings.formatString(StringResourceIds.UM_Details_SmsTitle) :
		strings.formatString(
				StringResourceIds.UM_Details_MinTitle);
		// Totals become text by string concatenation; for example, 37 used minutes becomes "37".
		totalUsage = isSmsDetails ? mibeVo.getTotalUsedSMS() + "" : mibeVo.getTotalUsedMinutes()
		+ "";
		unitLabel = isSmsDetails ? strings.formatString(StringResourceIds.UM_MibevoDetails_SMS) :
				strings.formatString(StringResourceIds.Common_Minutes_Abbrevation);

		// Only a positive total for the chosen type counts as usage, so a total of 0 takes the
		// no-usage branch.
		if ((isSmsDetails && mibeVo.getTotalUsedSMS() > 0) ||
				(!isSmsDetails && mibeVo.getTotalUsedMinutes() > 0))
		{
			// When appConfig.isCacheEnabled() is true, the B2B info string is used.
			infoText = appConfig.isCacheEnabled() ? strings.formatString(
					StringResourceIds.UM_MibevoDetails_MinSmsInfoB2B) :
					strings.formatString(
							StringResourceIds.UM_MibevoDetails_MinSmsInfo);
			noUsage = false;

			// items and estimatedUsage are assigned only here, so in the no-usage branch they keep
			// earlier values, which are null on a fresh instance.
			items = buildItems(isSmsDetails, calculator);
			loadEstimatedUsage(isSmsDetails, mibeVo);
		}
		else
		{
			noUsage = true;
			infoText = isSmsDetails ? strings.formatString(StringResourceIds.UM_MibevoDetails_SMSDetailsNoUsage) :
					strings.formatString(StringResourceIds.UM_MibevoDetails_MinutesDetailsNoUsage);
		}
	}

	private void loadEstimatedUsage(boolean isSmsUsage, UsageSubscription mibeVo)
	{
		// isSmsUsage makes the two checks mutually exclusive, and when the matching estimate is 0
		// or less estimatedUsage is left unchanged. For example, an SMS load with
		// getEstimatedSMS() of 5 formats the SMS estimate string with 5.
		if (isSmsUsage && mibeVo.getEstimatedSMS() > 0) {
			estimatedUsage = strings.formatString(StringResourceIds.UM_MibevoDetailsItem_EstimatedUsageSMS,
					mibeVo.getEstimatedSMS());
		}

		if (!isSmsUsage && mibeVo.getTotalEstimatedVoice() > 0) {
			estimatedUsage = strings.formatString(StringResourceIds.UM_MibevoDetailsItem_EstimatedUsageMinutes,
					mibeVo.getTotalEstimatedVoice());
		}
	}
}
