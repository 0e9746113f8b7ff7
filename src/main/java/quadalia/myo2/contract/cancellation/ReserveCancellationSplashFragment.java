/*
 * Entry screen of the cancellation flow. It decides from subscription and possible-tariff data
 * which text and links to show, then routes taps to the host, a login handover, or in-app
 * navigation. processInit loads the subscription, and a non-null deactivation date marks the
 * contract as already cancelled. If the contract is not extensible, the possible tariffs are
 * loaded next to decide whether it is changeable; otherwise the layout is built at once. The root
 * view stays GONE from onCreateView until initLayout shows it, once the flags are settled.
 */
package quadalia.myo2.contract.cancellation;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import quadalia.myo2.R;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.navigation.NavigationTargets;
import quadalia.myo2.arch.repository.PossibleTariffsRepository;
import quadalia.myo2.arch.repository.SubscriptionRepository;
import quadalia.myo2.login.LoginUtils;
import quadalia.myo2.utils.HtmlUtils;
import quadalia.myo2.utils.date.DateFormatter;

import java.util.Date;

import javax.inject.Inject;

public class ReserveCancellationSplashFragment extends BaseNavFragment implements View.OnClickListener
{

	public static final String TAG = ReserveCancellationSplashFragment.class.getSimpleName();

	@Inject
	protected BaseSubSelector baseSubSelector;

	@Inject
	protected SubscriptionRepository subscriptionRepository;

	@Inject
	protected PossibleTariffsRepository possibleTariffsRepository;

	@Inject
	protected NavigationService navigationService;

	@Inject
	protected LoginUtils loginUtils;

	private View mainLayout, shopLink, contractExtensionLink, contractChangeLink, callbackLink;

	private ReserveCancellationCommunicator communicator;

	private Button continueButton;

	/**
	 * Written in the repository callbacks and read by initLayout and onClick. isContractChangeable
	 * stays false for extensible contracts, because tariffs are not fetched then.
	 */
	private boolean isContractExtensible, isContractChangeable, isContractCanceled;

	private Date deactivationDate;


	private void initLayout()
	{
		final TextView headerView = mainLayout.findViewById(R.id.cancellation_splash_header);
		final TextView textView = mainLayout.findViewById(R.id.text);

		shopLink = mainLayout.findViewById(R.id.shopLink);
		contractExtensionLink = mainLayout.findViewById(R.id.extensionLink);
		contractChangeLink = mainLayout.findViewById(R.id.changeLink);
		callbackLink = mainLayout.findViewById(R.id.callbackLink);


		final TextView subTextView = mainLayout.findViewById(R.id.sub_text);

		final View dividerView = mainLayout.findViewById(R.id.dividerView);

		continueButton = mainLayout.findViewById(R.id.continueButton);

		String headerCmsString;

		// For a cancelled contract the header's ${DATE} placeholder is replaced with the formatted
		// deactivation date.
		if(isContractCanceled)
		{
			final String headerCmsString2 = getCMSString("contractCancellationAlreadyCancelledHeader");
			headerCmsString = headerCmsString2.replace("${DATE}", DateFormatter.formatToDaysMonthsYears(deactivationDate));
		}
		else
		{
			headerCmsString = getCMSString("cancel_contract_step1_header");
		}

		headerView.setText(HtmlUtils.toSpanned(headerCmsString));

		// The offer text is used whenever either offer exists, in its confirmed or active wording;
		// with no offers a single fallback text is used.
		if(isContractExtensible || isContractChangeable)
		{
			textView.setText(HtmlUtils.toSpanned(getCMSString(isContractCanceled ? "cancelContractReservationConfirmed" : "cancelContractReservationActive")));
		}
		else
		{
			textView.setText(HtmlUtils.toSpanned(getCMSString("cancelContractReservationConfirmedNoOffers")));
		}

		shopLink.setVisibility(View.VISIBLE);
		// The extension link takes priority: when a contract is both extensible and changeable,
		// only the extension link shows.
		contractExtensionLink.setVisibility(isContractExtensible ? View.VISIBLE : View.GONE);
		contractChangeLink.setVisibility(isContractChangeable && !isContractExtensible ? View.VISIBLE : View.GONE);

		// Example: not cancelled and no offers gives shop GONE and callback VISIBLE; cancelled and
		// extensible gives shop, extension and callback all VISIBLE.
		shopLink.setVisibility((isContractCanceled || isContractExtensible || isContractChangeable) ? View.VISIBLE : View.GONE);
		callbackLink.setVisibility((isContractCanceled || !isContractExtensible && !isContractChangeable) ? View.VISIBLE : View.GONE);

		// A cancelled contract hides the divider, the sub text and the continue button, so no new
		// notice can be started from this screen.
		dividerView.setVisibility(isContractCanceled ? View.GONE : View.VISIBLE);

		subTextView.setText(HtmlUtils.toSpanned(getCMSString("cancel_contract_step1_sub_text")));
		subTextView.setVisibility(isContractCanceled ? View.GONE : View.VISIBLE);

		continueButton.setVisibility(isContractCanceled ? View.GONE : View.VISIBLE);

		contractExtensionLink.setOnClickListener(this);
		contractChangeLink.setOnClickListener(this);
		shopLink.setOnClickListener(this);
		callbackLink.setOnClickListener(this);
		continueButton.setOnClickListener(this);

		mainLayout.setVisibility(View.VISIBLE);
	}


	public static ReserveCancellationSplashFragment newInstance()
	{
		return new ReserveCancellationSplashFragment();
	}

	@Override
	public void onAttach(final Context context)
	{
		super.onAttach(context);
		if(!(context instanceof ReserveCancellationCommunicator))
		{
			throw new RuntimeException(context.toString() + " must implement ReserveCancellationCommunicator");
		}
		communicator = (ReserveCancellationCommunicator) context;
	}

	@Override
	public void onClick(final View view)
	{
		if(view.equals(continueButton) )
		{
			GATracker.getInstance(getActivityContext()).trackButtonClick(getTrackScreenname(), "cancel_notice_clicked");

			communicator.onShowDescription();
		}
		else if(view.equals(contractExtensionLink))
		{
			GATracker.getInstance(getActivityContext()).trackButtonClick(getTrackScreenname(), "linkout_tariff_offers_clicked");

			// The CMS key for the handover target depends on whether the contract is already
			// cancelled.
			loginUtils.startLoginHandover(getCMSString(isContractCanceled ? "vvlCancelContractReservationConfirmed" : "vvl_active"));
		}
		else if(view.equals(contractChangeLink))
		{
			GATracker.getInstance(getActivityContext()).trackButtonClick(getTrackScreenname(), "linkout_tariff_offers_clicked");

			loginUtils.startLoginHandover(getCMSString(isContractCanceled ? "twCancelContractReservationConfirmed" : "twActive"));
		}
		else if(view.equals(shopLink))
		{
			GATracker.getInstance(getActivityContext()).trackButtonClick(getTrackScreenname(), "home_help_contact_shopfinder");

			navigationService.navigate(NavigationTargets.toShopFinder());
		}
		else if(view.equals(callbackLink))
		{
			GATracker.getInstance(getActivityContext()).trackButtonClick(getTrackScreenname(), "TODO");

			navigationService.navigate(NavigationTargets.toCallbackEngine());
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
	{
		mainLayout = inflater.inflate(R.layout.o2theme_reserve_cancellation_splash_fragment, null);

		mainLayout.setVisibility(View.GONE);

		return mainLayout;
	}

	@Override
	protected void processInit(@Nullable final Bundle startArguments, @Nullable final Bundle savedInstanceState)
	{
		super.processInit(startArguments, savedInstanceState);

		// Every later step waits for this response; with no body the screen stays hidden.
		bind(subscriptionRepository.readData(baseSubSelector.getCurrentSubscriptionIdHolder(), false), apiResponse -> {
			if(apiResponse.getBody() != null)
			{
				isContractExtensible = apiResponse.getBody().isContractExtensible();
				deactivationDate = apiResponse.getBody().getDeactivationDate();
				isContractCanceled = deactivationDate != null;

				// Tariffs are fetched only when an extension is impossible, because the change
				// link is shown only in that case.
				if(!isContractExtensible)
				{
					bind(possibleTariffsRepository.readData(baseSubSelector.getCurrentSubscriptionIdHolder(), true), possibleTariffsApiResponse -> {
						if(possibleTariffsApiResponse.getBody() != null)
						{
							// An empty tariff list means the contract is not changeable.
							isContractChangeable = !possibleTariffsApiResponse.getBody().isEmpty();
							initLayout();
						}
						else if(possibleTariffsApiResponse.isError())
						{
							initLayout();
						}

					});
				}
				else
					initLayout();
			}
		});
	}
}
