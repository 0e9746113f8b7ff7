/*
 * Fills a national mobile-usage screen from a subscription and its usage data. onCreateView must
 * run first: it inflates mainLayout, puts the child device list into national mode and hides the
 * layout. Each onUpdateLayout builds a fresh UsageAggregator and fills the progress visualizer,
 * the hint texts, the daily-pack expiry text, the bill-cycle and estimate lines and the
 * minutes/SMS section. It then dims everything when the data failed, shows the layout and calls
 * applyPendingNavigation. animateDone means only the first update animates, and usageVisualizer
 * stays null until that first update.
 */
package quadalia.myo2.mibevo;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.R;
import app.alerts.model.ButtonAction;
import quadalia.myo2.app_datamodels.subscription.DataAutomatic;
import quadalia.myo2.app_datamodels.subscription.DataAutomaticStep;
import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.app_datamodels.mibevo.MibeVo;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.NavDest;
import quadalia.myo2.app_navigation.NavIntent;
import quadalia.myo2.help.faq.FAQMibevoId;
import quadalia.myo2.mibevo.details.detailsNg.DetailsNgActivity;
import quadalia.myo2.utils.HtmlUtils;
import quadalia.myo2.utils.StringUtils;
import quadalia.myo2.utils.cast.CastEqual;

import velsalix.ProgressBarType;
import velsalix.UsageVisualizer;

import subclasses.ExtButton;

public class MobileUsageNgNationalFragment extends BaseMobileUsageFragment
{
	/**
	 * Assigned only in onUpdateLayout, so onNavigation checks it for null before using it.
	 */
	private UsageVisualizer usageVisualizer;
	/**
	 * False until the first onUpdateLayout ends, so only the first fill animates the progress
	 * bars; later refreshes draw them without animation.
	 */
	private boolean animateDone;
	private View mainLayout;
	private LayoutInflater inflater;
	/**
	 * Kept from the last update because the data-automatic click listener reads it when clicked,
	 * not when the listener is attached.
	 */
	private Subscription subscription;

	private void initLayout()
	{
		// The layout starts GONE; onUpdateLayout sets it visible once usage data is filled in.
		mainLayout.setVisibility(View.GONE);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// lets do the inflation here
		mainLayout = inflater.inflate(R.layout.o2theme_usage_ng_mobile_national, container, false);
		this.inflater = inflater;

		// The device-list child fragment is switched to national mode here, and the tooltip lambda
		// below captures this same instance.
		UdpUsageDeviceListFragment f = (UdpUsageDeviceListFragment) getFragment(R.id.usage_ng_device_list_national);
		f.setNational(true);

		// Tooltip "23" acts only on a NAVIGATE action whose destination is "sim_card_labeling";
		// any other action or destination is ignored.
		addTooltipListener("23", tip -> {
			if (tip.getAction() == ButtonAction.NAVIGATE && tip.getDestinationId().equals("sim_card_labeling"))
			{
				f.navigateToSimLabeling();
			}
		});

		initLayout();

		return mainLayout;
	}

	/**
	 * A null subscription returns before tracking, so no click is recorded and nothing opens.
	 * detailPageType true selects the national details page; the roaming fragment passes false.
	 */
	private void onNationalDetailsClicked(Subscription subscription, UsageAggregator usageAggregator, View btn)
	{
		if (subscription == null)
		{
			return;
		}
		// Tracking
		GATracker.getInstance(getActivityContext()).trackButtonClick(this.getTrackScreenname(), "national_details_clicked");
		Intent intent = new Intent(getContext(), DetailsNgActivity.class);
		intent.putExtra("usageAggregator", usageAggregator);
		intent.putExtra("detailPageType", true);
		startActivity(intent);
	}

	/**
	 * Runs on every update and always hides the automatic section, whatever the aggregator holds.
	 */
	private void setUpDataAutomatic(final UsageAggregator usageAggregator)
	{
		View automaticLayout = mainLayout.findViewById(R.id.um_ng_automatic_layout);
		automaticLayout.setVisibility(View.GONE);
	}

	/**
	 * Shows the info link only when the subscription, its current data pack and that pack's
	 * DataAutomatic are all non-null; otherwise the link is hidden.
	 */
	private void setUpDataAutomaticButton()
	{
		ExtButton infoButton = mainLayout.findViewById(R.id.um_ng_automatic_info_link);

		if (subscription != null && subscription.getCurrentDataPack() != null && subscription.getCurrentDataPack().getDataAutomatic() != null)
		{
			infoButton.setVisibility(View.VISIBLE);
			infoButton.setOnClickListener(view -> {
				Intent intent = new Intent(getContext(), DataAutomaticActivity.class);
				intent.putExtra("EXTRAS_TARGET", FAQMibevoId.INFO_DATAAUTOMATIC);

				DataAutomatic dataProtect = subscription.getCurrentDataPack().getDataAutomatic();
				// With no steps the activity opens with only the FAQ target. Otherwise times is
				// the step count and volume and price come from the first step, e.g. three steps
				// of 500 MB give times=3, dataVolumeMB=500.
				if (!dataProtect.getSteps().isEmpty())
				{
					DataAutomaticStep step = dataProtect.getSteps().get(0);
					intent.putExtra("times", dataProtect.getSteps().size());
					intent.putExtra("dataVolumeMB", step.getVolumeMB());
					intent.putExtra("price", step.getAmount());
				}

				startActivity(intent);
			});
		}
		else
		{
			infoButton.setVisibility(View.GONE);
		}
	}

	/**
	 * Fills one additional-usage row inside the given view. It animates only before the first
	 * update, turns off the warning colouring and still passes the national warning state.
	 */
	private void setupAdditionalUsage(View view, UsageAggregator.AdditionalUsage additionalUsage, UsageAggregator usageAggregator)
	{
		UsageVisualizer visualizer = view.findViewById(R.id.usage_visualizer);
		visualizer.setAnimate(!animateDone);
		visualizer.setEnableWarning(false);

		visualizer.setMaxMB(additionalUsage.getDataVolumeMB());
		visualizer.setUsageMB(additionalUsage.getDataUsageMB());
		visualizer.setProgressWarningState(usageAggregator.getNationalWarningState());

		TextView priceInfo = view.findViewById(R.id.um_price_info);
		// The cycle price text is requested twice, once to test for emptiness and once to render
		// it as HTML; empty text hides the label.
		if (StringUtils.isNotEmpty(additionalUsage.getCyclePriceInfo(true)))
		{
			priceInfo.setText(HtmlUtils.toSpanned(additionalUsage.getCyclePriceInfo(true)));
			priceInfo.setVisibility(View.VISIBLE);
		}
		else
		{
			priceInfo.setVisibility(View.GONE);
		}
		// A row with zero used MB is shown at half opacity, e.g. 0 MB used gives 0.5 and 12 MB
		// used gives 1.
		view.setAlpha(CastEqual.isZero(additionalUsage.getDataUsageMB()) ? 0.5f : 1);
	}

	@Override
	public void onNavigation(@NonNull NavIntent intent)
	{
		super.onNavigation(intent);
		// The destination is marked done only when a visualizer exists to click. Before the first
		// update it stays unmarked.
		if (intent.hasDest(NavDest.TU_NATIONAL))
		{
			if (usageVisualizer != null)
			{
				usageVisualizer.performDetailsClick();
				intent.setDone(NavDest.TU_NATIONAL);
			}
		}
	}


	@Override
	protected void onUpdateLayout(@Nullable Subscription subscription, @NonNull MibeVo mibeVo)
	{
		// Subscription may be null; a new aggregator is built on every update, so nothing from the
		// previous update carries over.
		final UsageAggregator usageAggregator = new UsageAggregator(subscription, mibeVo);
		boolean failed = mibeVo.isFailed();
		// Stored before any view work so that setUpDataAutomaticButton's listener sees the current
		// subscription.
		this.subscription = subscription;

		// +-------------------------------+
		usageVisualizer = mainLayout.findViewById(R.id.usage_visualizer);
		usageVisualizer.setTitle(usageAggregator.getNationalGroupTitle());
		// Unlimited plans get no max, usage or animation values. The free logo shows only when the
		// CMS string is exactly "true" and the plan is not a dataspot.
		if (usageAggregator.hasUnlimitedData())
		{
			usageVisualizer.setProgressBarType(ProgressBarType.UNLIMITED);
			usageVisualizer.showUnlimitedVolumeLogo("true".equals(getCMSString("usageUnlimitedFreeLogoVisible")) && !usageAggregator.isDataspot());
			usageVisualizer.setHasUnlimitedVolumeText(getCMSString("usageUnlimitedLabel"));
		}
		else
		{
			usageVisualizer.setProgressBarType(ProgressBarType.MAIN);
			usageVisualizer.setAnimate(!animateDone);
			usageVisualizer.setMaxMB(usageAggregator.getDataVolumeMB());
			usageVisualizer.setUsageMB(usageAggregator.getDataUsageMB());
			usageVisualizer.setMaxText(usageAggregator.getDisplayUsageVolumeInfo());
			// Warning colouring is suppressed for 3G-unlimited plans.
			usageVisualizer.setEnableWarning(!usageAggregator.has3GUnlimited());
			configureUpsellButton(usageVisualizer, usageAggregator);
		}
		// +-------------------------------+

		usageVisualizer.showDetailsButton(false);
		View dataMinutesLayout = mainLayout.findViewById(R.id.usage_data_minutes);
		provideDataMinutesLayout(dataMinutesLayout, usageAggregator);

		TextView bottom_additional_info = mainLayout.findViewById(R.id.um_bottom_additional_info);
		TextView top_additional_info = mainLayout.findViewById(R.id.um_top_additional_info);

		// Priority for the bottom hint: a counter reset in the current bill cycle wins, then
		// additional usage, otherwise the hint is hidden.
		if (usageAggregator.isCounterResetInCurrentBillCycle())
		{
			// show simcard total usage
			String bottom_additional_info_format = getString(R.string.UM_pack_exchange_hint_text);
			bottom_additional_info.setTextAppearance(getActivityContext(), R.style.font_copy_m);
			// The format's placeholder receives the SIM card's total usage with its unit.
			String text = String.format(bottom_additional_info_format, usageAggregator.getSimcardTotalUsageWithUnit());
			bottom_additional_info.setText(HtmlUtils.toSpanned(text));

			bottom_additional_info.setVisibility(View.VISIBLE);
		}
		// set text to actual text
		else if (usageAggregator.shouldShowUsageAdditional())
		{
			// The $USAGE$ token is replaced literally with the additional usage and its unit.
			bottom_additional_info.setText(getString(R.string.UM_MibevoAdditionalUsage)
					.replace("$USAGE$", usageAggregator.getDisplayUsageAdditionalWithUnit()));
			bottom_additional_info.setVisibility(View.VISIBLE);
		}
		else
		{
			bottom_additional_info.setVisibility(View.GONE);
		}

		// +----- DAILY UNLIMITED PACKS SECTION ---+
		if (usageAggregator.hasActiveDailyUnlimitedDataPackDto() && usageAggregator.getActiveDailyUnlimitedDataPackDto().getFrontendDeactivationDate() != null)
		{
			View spaceToAvoidBumping = mainLayout.findViewById(R.id.spacer_to_avoid_bumping);
			spaceToAvoidBumping.setVisibility(View.GONE);

			top_additional_info.setVisibility(View.VISIBLE);
			String expirationTime = usageAggregator.getActiveDailyUnlimitedDataPackDto().getFrontendDeactivationDate();
			String cmsInfoText = getCMSString("dailyPacksActiveUsageMonitorInfo");
			String androidLocalInfoText = getString(R.string.daily_packs_active_usagemonitor_info, usageAggregator.getNationalGroupTitle(), expirationTime);

			// A non-blank CMS text is preferred, with ${date} and ${nationalRegionGroupTitle}
			// replaced; the replace chain binds to the CMS branch only. A blank CMS text falls
			// back to the resource, which takes title and expiry as format arguments.
			top_additional_info.setText(HtmlUtils.toSpanned(
					StringUtils.isBlank(cmsInfoText)
							? androidLocalInfoText
							: cmsInfoText
							.replace("${date}", expirationTime)
							.replace("${nationalRegionGroupTitle}", usageAggregator.getNationalGroupTitle())));
		}
		else
		{
			mainLayout.findViewById(R.id.spacer_to_avoid_bumping).setVisibility(View.VISIBLE);
			top_additional_info.setVisibility(View.GONE);
		}
		// ---- END DAILY UNLIMITED PACKS SECTION - +

		TextView info1 = mainLayout.findViewById(R.id.um_info1);
		info1.setText(usageAggregator.getDisplayBillCycleInfo());

		TextView info2 = mainLayout.findViewById(R.id.um_info2);

		if (usageAggregator.shouldShowEstimatedUsage())
		{
			info2.setText(HtmlUtils.toSpanned(getString(R.string.UM_MibevoEstimatedUsage)
					.replace("$USAGE$", usageAggregator.getDisplayUsageEstimatedWithUnit())));
			info2.setVisibility(View.VISIBLE);
		}
		else
		{
			info2.setVisibility(View.GONE);
		}

		setUpDataAutomatic(usageAggregator);

		// display usage minutes and usage messages
		View minSmsLayout = mainLayout.findViewById(R.id.minsms_layout);
		provideMinSmsLayout(minSmsLayout, usageAggregator);

		// Recomputed on every update, so a later successful update resets a dimmed 0.4 screen back
		// to full opacity.
		float alpha = failed ? 0.4f : 1;

		usageVisualizer.setAlpha(alpha);
		dataMinutesLayout.setAlpha(alpha);
		bottom_additional_info.setAlpha(alpha);
		top_additional_info.setAlpha(alpha);
		info1.setAlpha(alpha);
		info2.setAlpha(alpha);
		minSmsLayout.setAlpha(alpha);

		mainLayout.setVisibility(View.VISIBLE);

		// Set after the first full fill, so later updates skip the animation.
		animateDone = true;

		// Called last, after usageVisualizer is assigned and the layout is visible.
		applyPendingNavigation();
	}
}
