/*
 * Drives the reserve-cancellation flow from two inputs: the contract details delivered by the
 * injected view model, and a CancellationInfo taken from the intent or loaded from the repository.
 * processInit refreshes the view model and binds onTariffLoaded, which loads the config when
 * needed. routeByState then either opens the contract status activity and finishes, or shows the
 * splash fragment. The fragment callbacks step through the reason, teaser, description and finish
 * screens, keeping the chosen reason for the last one. With the termination feature flag on,
 * onCreate can hand the flow to cancellationService instead.
 */
package quadalia.myo2.contract.cancellation;

import app.resources.LayoutIds;
import app.resources.StringResourceIds;
import app.resources.ResourceIds;

import app.valrerel.CancellationReasonFragment;
import app.valrerel.CancellationSplashFragment;
import app.valrerel.ReserveCancellationCommunicator;
import app.valrerel.ReserveCancellationDescriptionFragment;
import app.valrerel.ReserveCancellationFinishFragment;
import app.valrerel.TeaserTerminationFragment;

import app.cancellation.CancelReason;
import app.cancellation.CancellationInfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import app.feature.FeatureFlag;

import analytics2.AnalyticsTracker;

import app.tariff2.ContractDetails;
import app.tariff2.ContractDetailsViewModel;

import quadalia.myo2.app_navigation.FragmentBackStackActivity;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.repository.ReserveCancellationRepository;
import quadalia.myo2.contract.tariff.CurrentTariffContractStatusActivity;
import quadalia.myo2.utils.CancellationService;

import javax.inject.Inject;

public class ReserveCancellationActivity extends FragmentBackStackActivity implements ReserveCancellationCommunicator
{
	/**
	 * Comes from the EXTRAS_CONFIG_PACK extra or, when that is absent, from the repository in
	 * handleConfigResponse; routing and the reason and finish screens all read it.
	 */
	public CancellationInfo cancellationConfig;
	/**
	 * Stored by onReasonSelected so that onFinishCancellation can pass it to the finish fragment.
	 */
	public CancelReason cancelReason;
	/**
	 * Read from CURRENT_STATUS in onCreate, decides the feature-flag branch there, and is
	 * forwarded unchanged to the status activity.
	 */
	public String currentStatus;

	// tariff status to read out the deactivation at attribute
	@Inject
	public ContractDetailsViewModel tariffStatus;
	@Inject
	public ReserveCancellationRepository repository;
	@Inject
	public SubscriptionManager subscriptionManager;
	@Inject
	public CancellationService cancellationService;

	/**
	 * Each step replaces the container and is added to the back stack, so back returns to the
	 * previous step.
	 */
	@Override
	public void onContinueCancellation()
	{
		final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		ft.replace(ResourceIds.fragment_container, CancellationReasonFragment.newInstance(cancellationConfig.getPossibleReasons()), CancellationReasonFragment.TAG);
		ft.addToBackStack(null);
		ft.commit();
	}

	@Override
	public void onFinishCancellation()
	{
		final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		ft.replace(ResourceIds.fragment_container, ReserveCancellationFinishFragment.newInstance(cancellationConfig, cancelReason), ReserveCancellationFinishFragment.TAG);
		ft.addToBackStack(null);
		ft.commit();
	}

	@Override
	public void onReasonSelected(final CancelReason cancelReason)
	{
		this.cancelReason = cancelReason;
		final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		ft.replace(ResourceIds.fragment_container, TeaserTerminationFragment.newInstance(cancelReason), TeaserTerminationFragment.TAG);
		ft.addToBackStack(null);
		ft.commit();
	}

	/**
	 * A null value is ignored, so nothing is shown until real contract details arrive. The config
	 * is requested only when it did not come with the intent; otherwise routing happens at once.
	 */
	public final void onTariffLoaded(ContractDetails contractDetails)
	{
		if (contractDetails == null)
		{
			return;
		}

		if (cancellationConfig == null)
		{
			// The lambda captures these details, so routing uses them when the repository response
			// arrives.
			bind(repository.readData(subscriptionManager.getTrackingParams(), true), data -> handleConfigResponse(contractDetails, data));
		}
		else
		{
			routeByState(contractDetails);
		}
	}

	/**
	 * A response without data leaves the screen unchanged and does not route at all.
	 */
	public final void handleConfigResponse(ContractDetails details, final ApiResponse data)
	{
		if (data.getData() != null)
		{
			cancellationConfig = (CancellationInfo) data.getData();
			routeByState(details);
		}
	}

	/**
	 * Committed without addToBackStack, so the splash becomes the base screen that back does not
	 * pop.
	 */
	public final void showNoticeFragment()
	{
		final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		ft.replace(ResourceIds.fragment_container, CancellationSplashFragment.newInstance(), CancellationSplashFragment.TAG);
		ft.commit();
	}

	/**
	 * A deactivation date always opens the status screen. Without one, and with both reasons and a
	 * contact number present, a recent reserve cancellation opens the status screen and no recent
	 * cancellation shows the splash. If reasons or the contact number are missing, nothing
	 * happens.
	 */
	public final void routeByState(ContractDetails details)
	{
		if (details.getDeactivationDate() != null)
		{
			openStatusActivity(details);
		}
		else if (cancellationConfig.getPossibleReasons() != null
				&& cancellationConfig.getContactNumber() != null)
		{
			if (!cancellationConfig.isDidReserveCancellationInLastDays())
			{
				showNoticeFragment();
			}
			else
			{
				openStatusActivity(details);
			}
		}
	}

	/**
	 * Passes the config, details and status as extras, then finishes, so back from the status
	 * screen does not return here.
	 */
	public final void openStatusActivity(ContractDetails details)
	{
		Intent statusIntent = new Intent(this, CurrentTariffContractStatusActivity.class);
		statusIntent.putExtra("RESERVE_CANCELLATION_CONFIG_MODEL", cancellationConfig);
		statusIntent.putExtra("TARIFF_INFORMATION", details);
		statusIntent.putExtra("CURRENT_STATUS", currentStatus);
		startActivity(statusIntent);

		finish();
	}

	/**
	 * This pushes the description fragment as a new back stack entry rather than popping one.
	 */
	@Override
	public void onBackPressed2()
	{
		final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		ft.replace(ResourceIds.fragment_container, ReserveCancellationDescriptionFragment.newInstance(), ReserveCancellationDescriptionFragment.TAG);
		ft.addToBackStack(null);
		ft.commit();
	}

	/**
	 * Every back press is tracked as a process abort. On the visible finish screen the activity
	 * ends at once instead of popping back through earlier steps.
	 */
	@Override
	public void onBackPressed()
	{
		AnalyticsTracker.getInstance(getActivityContext())
				.trackCustomInteraction(getTrackScreenname(), "back", "interaction", "process abort");

		ReserveCancellationFinishFragment c = (ReserveCancellationFinishFragment) getSupportFragmentManager().findFragmentByTag(ReserveCancellationFinishFragment.TAG);
		if ((null != c) && c.isVisible())
		{
			finish();
		}
		else
		{
			super.onBackPressed();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setTrackScreenname("cancel_notice");

		LayoutInflater inflater = (LayoutInflater) getSystemService("layout_inflater");
		View view = inflater.inflate(LayoutIds.o2theme_reserve_cancellation,
				null);
		setContentView(view);

		final Bundle extras = getIntent().getExtras();
		if (extras != null)
		{
			cancellationConfig = (CancellationInfo) extras.getSerializable("EXTRAS_CONFIG_PACK");
			currentStatus = extras.getString("CURRENT_STATUS");
		}

		// With the flag on, a missing or NOT_TERMINATED status is passed to cancellationService; any
		// other status keeps this screen with the status link title.
		if (featureManager.isEnabled(FeatureFlag.MA_CONTRACT_TERMINATION_SR))
		{
			if (currentStatus == null || currentStatus.equals("NOT_TERMINATED"))
			{
				cancellationService.reserveCancellation();
				// The screen closes right after the hand-off to cancellationService.
				finish();
			}
			else
			{
				setTitle(getResources().getString(StringResourceIds.Cont_SIM_Reserve_Cancellation_VertageStatus_Link));
			}
		}
		else
		{
			// Without the flag, the title comes from the resource id instead of the status link
			// text.
			setTitle(StringResourceIds.Reserve_Cancellation_Title);
		}
	}

	/**
	 * refresh runs before binding, and every delivery of the contract live data calls
	 * onTariffLoaded, so a later update routes again.
	 */
	@Override
	public void processInit(Bundle savedInstanceState, Bundle extrasFromRedirect)
	{
		super.processInit(savedInstanceState, extrasFromRedirect);

		// bind to the activity specific viewmodel (loaded here unless it holds the current line's contract already)
		tariffStatus.refresh();
		bind(tariffStatus.getContractLiveData(), this::onTariffLoaded);
	}
}
