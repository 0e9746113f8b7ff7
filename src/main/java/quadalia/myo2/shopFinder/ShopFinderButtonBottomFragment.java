/*
 * A bottom panel with a list button and a filter button, each passing its click to the hosting
 * activity through ShopFinderFragmentCommunicator. The host is captured in onAttach and released
 * in onDetach.
 */
package quadalia.myo2.shopFinder;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;

import quadalia.myo2.R;
import quadalia.myo2.app_navigation.BaseNavFragment;

@Deprecated
public class ShopFinderButtonBottomFragment extends BaseNavFragment
{


	public static final String TAG = ShopFinderButtonBottomFragment.class.getSimpleName();
	ShopFinderFragmentCommunicator listener;


	@Override
	public void onAttach(Activity activity)
	{

		super.onAttach(activity);

		// Attaching to a host without the interface fails at once with ClassCastException, rather
		// than at the first click.
		if (activity instanceof ShopFinderFragmentCommunicator)
		{
			listener = (ShopFinderFragmentCommunicator) activity;
		}
		else
		{
			throw new ClassCastException(activity.toString() + " must implement ShopFinderFragmentCommunicator");
		}

	}


	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
	{

		View view = inflater.inflate(R.layout.o2theme_shopfinder_buttonbottomfragment, container, false);

		Button listButton = view.findViewById(R.id.shopfinder_list_button);
		Button filterButton = view.findViewById(R.id.shopfinder_filter_button);

		// A button missing from the inflated layout is skipped. The click lambdas read listener
		// when clicked, so they rely on the fragment still being attached.
		if (listButton != null)
		{
			listButton.setOnClickListener(view1 -> listener.onListButtonClick());
		}

		if (filterButton != null)
		{
			filterButton.setOnClickListener(view1 -> listener.onFilterButtonClick());
		}

		return view;

	}


	@Override
	public void onDetach()
	{
		listener = null;
		super.onDetach();
	}

}
