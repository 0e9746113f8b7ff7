/*
 * Lists cancellation reasons passed in as a serializable ReserveCancellationReasons argument. Each
 * reason gets one inflated row, with a divider between rows, and the tapped reason is reported to
 * the host through onShowOverview. processInit reads the arguments and builds the rows at once. It
 * relies on the inflater and mainLayout that onCreateView stored earlier. Each row carries its
 * CancelReason as the view tag, which onClick reads back.
 */
package quadalia.myo2.contract.cancellation;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import quadalia.myo2.R;
import app.cancellation.CancelReason;
import quadalia.myo2.app_datamodels.contract.cancellation.ReserveCancellationReasons;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseNavFragment;

import java.util.Iterator;

public class ReserveCancellationReasonFragment extends BaseNavFragment implements View.OnClickListener
{

	public static final String TAG = ReserveCancellationReasonFragment.class.getSimpleName();

	private View mainLayout;

	private LayoutInflater inflater;

	private ReserveCancellationCommunicator communicator;

	private final static String REASONS = "REASONS";

	private ReserveCancellationReasons reasons;


	private void initLayout()
	{
		final ViewGroup container = mainLayout.findViewById(R.id.container);

		// The 10dp vertical margin is converted to pixels and rounded by adding 0.5: density 2.0
		// gives 20.5, which becomes 20 px; density 1.5 gives 15.5, which becomes 15 px.
		final float scale = getContext().getResources().getDisplayMetrics().density;
		// A single params object is shared by every row.
		final LinearLayout.LayoutParams itemLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		itemLayoutParams.setMargins(0, (int) (10 * scale + 0.5f), 0, (int) (10 * scale + 0.5f));

		final Iterator<CancelReason> i = reasons.getReasons().iterator();
		while(i.hasNext())
		{
			final CancelReason reason = i.next();

			final View item = inflater.inflate(R.layout.o2theme_reserve_cancellation_reason_item, null);

			final TextView itemText = item.findViewById(R.id.text);

			itemText.setText(reason.getReason());
			item.setOnClickListener(this);
			item.setLayoutParams(itemLayoutParams);
			// The tag is the only link from a tapped row back to its reason.
			item.setTag(reason);

			container.addView(item);
			// A divider is added only when another reason follows, so 3 reasons produce 3 rows and
			// 2 dividers. Inflating with the container as root attaches the divider directly.
			if(i.hasNext())
			{
				inflater.inflate(R.layout.o2theme_list_divider, container);
			}
		}
	}


	public static ReserveCancellationReasonFragment newInstance(final ReserveCancellationReasons reasons)
	{
		final ReserveCancellationReasonFragment fragment = new ReserveCancellationReasonFragment();
		final Bundle bundle = new Bundle();
		bundle.putSerializable(REASONS, reasons);
		fragment.setArguments(bundle);
		return fragment;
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
		// Every view given this listener is a reason row, so the tag is always the CancelReason
		// set in initLayout.
		final CancelReason item = (CancelReason) view.getTag();

		GATracker.getInstance(getActivityContext()).trackTeaserClick(getTrackScreenname(), "reason_for_termination_clicked", item.getReason());

		communicator.onShowOverview(item);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
	{
		this.inflater = inflater;

		mainLayout = inflater.inflate(R.layout.o2theme_reserve_cancellation_reason_fragment, null);

		return mainLayout;
	}

	@Override
	protected void processInit(@Nullable final Bundle startArguments, @Nullable final Bundle savedInstanceState)
	{
		super.processInit(startArguments, savedInstanceState);

		if(startArguments != null && startArguments.getSerializable(REASONS) instanceof ReserveCancellationReasons)
		{
			this.reasons = (ReserveCancellationReasons) startArguments.getSerializable(REASONS);
		}

		initLayout();
	}
}
