/*
 * Fills the roaming usage screen from a subscription and its usage data. onCreateView must run
 * first: it inflates and hides mainLayout. Each onUpdateLayout builds a fresh UsageAggregator and
 * sets the multicard title, the roaming progress visualizer, the daily-pack or bill-cycle info,
 * the B2B rest-of-world row and the optional data-card section. It then dims the sections on
 * failed data and calls applyPendingNavigation. animateDone limits animation to the first update,
 * and usageVisualizer stays null until then, which onNavigation checks.
 */
package quadalia.myo2.mibevo;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.app_datamodels.mibevo.MibeVo;
import quadalia.myo2.app_navigation.NavDest;
import quadalia.myo2.app_navigation.NavIntent;
import quadalia.myo2.mibevo.details.detailsNg.DetailsNgActivity;
import quadalia.myo2.mibevo.details.detailsNg.international.WorldZoneDetailPage;

import velsalix.StatusText;
import velsalix.ToggleContainer;
import velsalix.UsageVisualizer;

public class MobileUsageNgRoamingFragment extends BaseMobileUsageFragment
{
	private UsageVisualizer usageVisualizer;
	/**
	 * False until the first onUpdateLayout finishes, so only the first fill animates.
	 */
	private boolean animateDone;
	private View mainLayout;

	private void initLayout()
	{
		mainLayout.setVisibility(View.GONE);
	}

	/**
	 * Opens roaming details (detailPageType false) on the world-zone 1–2 page; the next handler
	 * differs only in starting on zones 3–4.
	 */
	private void onRoamingWz12Clicked(UsageAggregator usageAggregator, View btn)
	{
		Intent intent = new Intent(getContext(), DetailsNgActivity.class);
		intent.putExtra("usageAggregator", usageAggregator);
		intent.putExtra("detailPageType", false);
		intent.putExtra("initialWorldZonePage", WorldZoneDetailPage.WZ1_2);
		startActivity(intent);
	}

	private void onRoamingWz34Clicked(UsageAggregator usageAggregator, View btn)
	{
		Intent intent = new Intent(getContext(), DetailsNgActivity.class);
		intent.putExtra("usageAggregator", usageAggregator);
		intent.putExtra("detailPageType", false);
		intent.putExtra("initialWorldZonePage", WorldZoneDetailPage.WZ3_4);
		startActivity(intent);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// lets do the inflation here
		mainLayout = inflater.inflate(R.layout.o2theme_usage_ng_mobile_roaming, container, false);

		initLayout();

		return mainLayout;
	}

	@Override
	public void onNavigation(NavIntent intent)
	{
		super.onNavigation(intent);

		// Marks TU_INTERNATIONAL done only when a visualizer exists to click; before the first
		// update it is left unmarked.
		if (intent.hasDest(NavDest.TU_INTERNATIONAL))
		{
			if (usageVisualizer != null)
			{
				usageVisualizer.performDetailsClick();
				intent.setDone(NavDest.TU_INTERNATIONAL);
			}
		}
	}

	@Override
	protected void onUpdateLayout(@Nullable Subscription subscription, @NonNull MibeVo mibeVo)
	{
		final UsageAggregator usageAggregator = new UsageAggregator(subscription, mibeVo);
		boolean failed = mibeVo.isFailed();

		TextView multicardTitle = mainLayout.findViewById(R.id.usage_multicard_title);
		// The title shows only when a subscription exists and UDP is possible, with ${MSISDN}
		// replaced by the domestic mobile number. INVISIBLE keeps its space in the layout, unlike
		// GONE.
		if (subscription != null && !subscription.isUdpNotPossible())
		{
			multicardTitle.setText(getCMSString("usageMonitorMulticardsTitle").replace("${MSISDN}", subscription.getDomesticMobileMsisdn()));
			multicardTitle.setVisibility(View.VISIBLE);
		}
		else
		{
			multicardTitle.setVisibility(View.INVISIBLE);
		}

		// +-------------------------------+
		usageVisualizer = mainLayout.findViewById(R.id.usage_visualizer);
		// Roaming always uses MB-based progress, with no unlimited branch as on the national tab.
		usageVisualizer.setTitle(usageAggregator.getRoamingDataProgressTitle());

		usageVisualizer.setMaxText(usageAggregator.getRoamingDataDisplayUsageVolumeInfo());
		usageVisualizer.setAnimate(!animateDone);
		usageVisualizer.setMaxMB(usageAggregator.getRoamingDataVolumeMB());
		usageVisualizer.setUsageMB(usageAggregator.getRoamingDataUsageMB());
		usageVisualizer.showDetailsButton(false);
		// +-------------------------------+
		configureUpsellButton(usageVisualizer, usageAggregator, ActiveTabType.INTERNATIONAL);

		TextView info1 = mainLayout.findViewById(R.id.um_info1);
		TextView info2 = mainLayout.findViewById(R.id.um_info2);

		// A daily roaming pack with volume shows two CMS texts; otherwise info1 shows the bill
		// cycle and info2 is hidden.
		if (usageAggregator.hasDailyRoamingDataPackWithVolume())
		{
			info1.setText(getCMSString("usageMonitorDailyUsageInfo"));
			info1.setVisibility(View.VISIBLE);

			info2.setText(getCMSString("usageMonitorDailyDurationInfo"));
			info2.setVisibility(View.VISIBLE);
		}
		else
		{
			info1.setText(usageAggregator.getDisplayBillCycleInfo());
			info1.setVisibility(View.VISIBLE);
			info2.setVisibility(View.GONE);
		}

		View restOfWorldLayout = mainLayout.findViewById(R.id.usage_restofworld_layout);
		// rest of world usage
		if (!usageAggregator.hasB2BRestOfWorldUsage())
		{
			// Title and link are filled only when there is B2B rest-of-world usage.
			restOfWorldLayout.setVisibility(View.GONE);
		}
		else
		{
			// Title and usage with its unit are set only in this branch, when B2B rest-of-world
			// usage exists.
			TextView restOfWorldTitle = mainLayout.findViewById(R.id.usage_restofworld_title);
			restOfWorldTitle.setText(usageAggregator.getRestOfWorldDataProgressTitleNG());

			StatusText restOfWorldLink = mainLayout.findViewById(R.id.usage_restofworld_link);
			restOfWorldLink.setText(usageAggregator.getRestOfWorldDataDisplayUsageWithUnit());
			restOfWorldLayout.setVisibility(View.VISIBLE);
		}

		// ok lets do the datacard
		View datacardLayout = mainLayout.findViewById(R.id.datacards_layout);
		// Data cards need both UDP enabled and at least one UDP data card in the aggregator;
		// otherwise the whole section is hidden.
		if (isUdpEnabled() && usageAggregator.hasUdpDataCards())
		{
			final ToggleContainer datacardToggle = mainLayout.findViewById(R.id.datacards_toggle);

			final TextView datacardToggleTitle = mainLayout.findViewById(R.id.datacards_toggle_title);
			final View datacardExpandable = mainLayout.findViewById(R.id.datacards_expandable_layout);

			final TextView datacardTitle = mainLayout.findViewById(R.id.usage_datacard_title);

			datacardToggleTitle.setText(getCMSString("usageMonitorDatacardsToggleTitle"));
			datacardTitle.setText(getCMSString("usageMonitorDatacardsTitle"));

			// The expandable part follows the toggle: checked shows it, unchecked hides it.
			datacardToggle.addOnCheckedChangedListener((v, isChecked) -> datacardExpandable.setVisibility(isChecked ? View.VISIBLE : View.GONE));

			TextView datacardInfo1 = mainLayout.findViewById(R.id.datacards_info1);
			datacardInfo1.setText(Html.fromHtml(getCMSString("usageMonitorDatacardsRoamingInfo1")));
			TextView datacardInfo2 = mainLayout.findViewById(R.id.datacards_info2);
			datacardInfo2.setText(Html.fromHtml(getCMSString("usageMonitorDatacardsRoamingInfo2")));

			datacardLayout.setVisibility(View.VISIBLE);
			// The first info line is shown only when the plan has EU inclusion; the second is
			// always shown with the section.
			datacardInfo1.setVisibility(usageAggregator.hasEuInclusion() ? View.VISIBLE : View.GONE);
		}
		else
		{
			datacardLayout.setVisibility(View.GONE);
		}

		// A failed load dims these sections to 0.4; the multicard title keeps full opacity.
		float alpha = failed ? 0.4f : 1;

		usageVisualizer.setAlpha(alpha);
		info1.setAlpha(alpha);
		info2.setAlpha(alpha);
		restOfWorldLayout.setAlpha(alpha);
		datacardLayout.setAlpha(alpha);

		animateDone = true;

		// Called last, after usageVisualizer is assigned.
		applyPendingNavigation();

	}
}
