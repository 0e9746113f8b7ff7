/*
 * Drives the personal MSISDN pages: createFragment builds the host screen without a view model
 * class, routes results from it to showScreen, and opens MSISDN_OVERVIEW once the binding exists.
 * Each showScreen call first calls closeAll on the controller, then swaps the single container to
 * the fragment for the parsed step. On every resume the binding reads ReauthData: a canceled
 * reauthentication finishes the activity, and a required one starts ReauthActivity.
 */
package quadalia.myo2.authentication.veldeRia;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentTransaction;

import app.base.nav.ArchActivity;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ScreenListener;
import app.screen.binding.ViewModelFragmentBinding;
import app.viewmodel.AbstractViewModel;

import quadalia.myo2.app_navigation.RefreshMode;
import quadalia.myo2.login.ReauthActivity;
import quadalia.myo2.login.ReauthData;

/**
 * Hosts the personal MSISDN pages in one container, switching by VeldeRiaStep ordinal.
 */
public class VeldeRiaActivity extends ArchActivity
{
	/**
	 * index is turned into a step by VeldeRiaStep.parse; a step matching none of the four cases
	 * leaves the transaction without a replace, yet it is still committed and, with addToBackStack
	 * true, still recorded on the back stack.
	 */
	private void showScreen(final int index, boolean addToBackStack, Bundle bundle)
	{
		final VeldeRiaStep step = VeldeRiaStep.parse(index);
		final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

		// Runs before every page switch, including the first one from onBindingCreated.
		getController().closeAll();
		switch (step)
		{
			case MSISDN_OVERVIEW:
				transaction.replace(ResourceIds.fragment_container, OverviewMainNumberFragment.newInstance(bundle), OverviewMainNumberFragment.TAG);
				break;

			case CHANGE_MSISDN:
				transaction.replace(ResourceIds.fragment_container, ConfirmMainNumberFragment.newInstance(bundle), ConfirmMainNumberFragment.TAG);
				break;

			case SET_DSL_SUBSCRIPTION:
				transaction.replace(ResourceIds.fragment_container, SetDslSubscriptionFragment.newInstance(bundle), SetDslSubscriptionFragment.TAG);
				break;

			case CONFIRMATION:
				transaction.replace(ResourceIds.fragment_container, MsisdnConfirmationFragment.newInstance(bundle), MsisdnConfirmationFragment.TAG);
				break;
		}

		if (addToBackStack)
		{
			transaction.addToBackStack(null);
		}

		transaction.commit();
		// Runs the commit immediately so the fragment for the step is attached before showScreen
		// returns.
		getSupportFragmentManager().executePendingTransactions();
	}

	@Override
	public void onBackPressed()
	{
		// The overview page is added with a back-stack entry, so a count of one means only the
		// first page remains; finishing then avoids popping back to an empty container.
		int backStackCount = getSupportFragmentManager().getBackStackEntryCount();
		if (backStackCount == 1)
		{
			finish();
		}
		else
		{
			super.onBackPressed();
		}
	}

	@Override
	public ViewModelFragmentBinding createFragment(ScreenBuilder screenBuilder)
	{
		return screenBuilder.layout(LayoutIds.o2theme_personal_msisdn)
				.arguments(getIntent().getExtras())
				.refreshMode(RefreshMode.REFRESH_DISABLED)
				.setResultListener(this::showScreen)
				.buildFragment(new ScreenListener<AbstractViewModel>()
		{
			@Override
			public void onBindingCreated(AbstractViewModel viewModel, ViewDataBinding viewDataBinding, Bundle bundle)
			{
				super.onBindingCreated(viewModel, viewDataBinding, bundle);
				// Always starts at MSISDN_OVERVIEW with a back-stack entry; the bundle extras are
				// only passed on to that page.
				VeldeRiaActivity.this.showScreen(VeldeRiaStep.MSISDN_OVERVIEW.ordinal(), true, bundle);
			}

			@Override
			public void onBindingResumed(AbstractViewModel viewModel, ViewDataBinding viewDataBinding, Bundle bundle)
			{
				super.onBindingResumed(viewModel, viewDataBinding, bundle);
				// Checked on each resume, so returning from ReauthActivity re-evaluates the state:
				// a cancel ends this flow, and a reauth that is still required starts
				// ReauthActivity again.
				ReauthData reauthHelper = ReauthData.getInstance(getActivityContext());
				if (reauthHelper.isReauthCanceled())
				{
					finish();
				}
				else if (reauthHelper.isMDCReauthRequired())
				{
					startActivity(new Intent(getActivityContext(), ReauthActivity.class));
				}
			}
		});
	}
}
