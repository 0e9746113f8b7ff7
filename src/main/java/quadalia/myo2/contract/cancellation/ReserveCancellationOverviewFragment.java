/*
 * Shows a read-only summary of the pending cancellation (customer name, account number, tariff,
 * phone number, activation date and the chosen reason) and passes the continue tap on to the host
 * activity. The reason comes from the fragment arguments built by newInstance. The customer and
 * subscription arrive later from the customer repository, once onViewArgumentsReady runs.
 * initLayout fills the views only after both the customer body and the subscription matching the
 * current id are present. The host must implement ReserveCancellationCommunicator, which onAttach
 * checks.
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
import app.cancellation.CancelReason;
import app.valrerel.ReserveCancellationCommunicator;
import quadalia.myo2.app_datamodels.customer.Customer;
import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.repository.CustomerRepository;
import quadalia.myo2.utils.date.DateFormatter;

import javax.inject.Inject;

public class ReserveCancellationOverviewFragment extends BaseNavFragment implements View.OnClickListener
{

	public static final String TAG = ReserveCancellationOverviewFragment.class.getSimpleName();

	@Inject
	protected BaseSubSelector baseSubSelector;

	@Inject
	CustomerRepository customerRepository;

	private View mainLayout;

	private View dataContainer;

	private ReserveCancellationCommunicator communicator;

	/**
	 * Set only inside the repository callback; initLayout reads both and depends on neither being
	 * null.
	 */
	private Customer customer;
	private Subscription subscription;

	private Button continueButton;

	/**
	 * Stays null when the arguments carry no CancelReason, in which case initLayout leaves
	 * reasonView with its layout text.
	 */
	private CancelReason reason;

	private final static String REASON = "REASON";


	/**
	 * Copies customer and subscription data into the text views and wires the button. The account,
	 * activation date and reason are each null-checked, and a view whose value is missing keeps
	 * whatever text the layout gives it.
	 */
	private void initLayout()
	{

		continueButton = mainLayout.findViewById(R.id.continueButton);

		TextView customerView = mainLayout.findViewById(R.id.customerView);
		TextView customerIdView = mainLayout.findViewById(R.id.customerIdView);
		TextView tarifView = mainLayout.findViewById(R.id.tarifView);
		TextView numberView = mainLayout.findViewById(R.id.numberView);
		TextView dateView = mainLayout.findViewById(R.id.dateView);
		TextView reasonView = mainLayout.findViewById(R.id.reasonView);

		customerView.setText(customer.getCustomerName());
		if(customer.getAccount() != null)
			customerIdView.setText(customer.getAccount().getAccountNo());
		tarifView.setText(subscription.getTariffFrontendName());
		numberView.setText(subscription.getDomesticMobileMsisdn());
		if(subscription.getActivationDate() != null)
			dateView.setText(DateFormatter.formatToDaysMonthsYears(subscription.getActivationDate()));
		if(reason != null)
			reasonView.setText(reason.getReason());

		continueButton.setOnClickListener(this);

		// The container is made visible only after every field has been written, so a half-filled
		// summary is never shown.
		dataContainer.setVisibility(View.VISIBLE);
	}


	/**
	 * Stores the reason as a Serializable under REASON; onViewArgumentsReady reads it back with
	 * the same key.
	 */
	public static ReserveCancellationOverviewFragment newInstance(final CancelReason reason)
	{
		final ReserveCancellationOverviewFragment fragment = new ReserveCancellationOverviewFragment();
		final Bundle bundle = new Bundle();
		bundle.putSerializable(REASON, reason);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void onAttach(final Context context)
	{
		super.onAttach(context);
		// Fails at attach time rather than on the first click if the host cannot receive
		// onFinishCancellation.
		if(!(context instanceof ReserveCancellationCommunicator))
		{
			throw new RuntimeException(context.toString() + " must implement ReserveCancellationCommunicator");
		}
		communicator = (ReserveCancellationCommunicator) context;
	}

	@Override
	public void onClick(final View view)
	{
		// continueButton is the only view given this fragment as its listener, so any other view
		// is ignored.
		if(view.equals(continueButton) )
		{
			GATracker.getInstance(getActivityContext()).trackButtonClick(getTrackScreenname(), "now_cancel_notice_clicked");
			communicator.onFinishCancellation(); // navigate to finish screen
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
	{
		mainLayout = inflater.inflate(R.layout.o2theme_reserve_cancellation_overview_fragment, null);

		dataContainer = mainLayout.findViewById(R.id.container);

		return mainLayout;
	}

	@Override
	public void onViewArgumentsReady(@Nullable final Bundle startArguments, @Nullable final Bundle savedInstanceState)
	{
		super.onViewArgumentsReady(startArguments, savedInstanceState);

		// The instanceof test also covers a missing key, since a null value is not an instance of
		// CancelReason.
		if(startArguments != null && startArguments.getSerializable(REASON) instanceof CancelReason)
		{
			this.reason = (CancelReason) startArguments.getSerializable(REASON);
		}

		// The callback picks the subscription with the current id out of the loaded customer, so a
		// customer without that subscription leaves the summary unfilled.
		bind(customerRepository.readData(baseSubSelector.getCurrentSubscriptionIdHolder(), false), apiResponse -> {

			if(apiResponse.getBody() != null)
			{
				customer = apiResponse.getBody();
				subscription = customer.getSubscription(baseSubSelector.getCurrentSubscriptionId());

				if(subscription != null)
				{
					initLayout();
				}
			}
		});
	}
}
