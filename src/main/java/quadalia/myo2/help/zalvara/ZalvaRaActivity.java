/*
 * Hosts the contact flow, swapping its screens in one fragment container. createFragment picks the
 * first screen: the manage-subscriptions screen when the launching intent sets "show_manage_subs",
 * otherwise the contact reason screen. It also registers a result listener, and the hosted screens
 * call it with a screen number, a back-stack flag and arguments. That listener hands them to
 * showFragment, which maps the number to a fragment and swaps it in synchronously.
 */
package quadalia.myo2.help.zalvara;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import app.base.nav.ArchActivity;
import app.zalvara.ZalvaRaType;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelFragmentBinding;

import quadalia.myo2.help.contactform.ContactFormFragment;
import quadalia.myo2.help.zalvara.fragments.ContactCallHotlineFragment;
import quadalia.myo2.help.zalvara.fragments.ContactOptionsFragment;
import quadalia.myo2.help.zalvara.fragments.ContactReasonFragment;
import quadalia.myo2.help.zalvara.fragments.ManageSubscriptionFragment;
import quadalia.myo2.help.zalvara.fragments.SelectContactLanguageFragment;

import java.util.Objects;

import route.HotlineEntryRoute;

public class ZalvaRaActivity extends ArchActivity {

	/**
	 * Every case replaces whatever sits in fragment_container, so at most one of these screens is
	 * shown at a time, and each gets its own tag for later lookup.
	 */
	private void showFragment(int fragmentType, boolean addToBackstack, Bundle args) {

		FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

		// fragmentType is an ordinal of ZalvaRaType. Values outside the enum's range throw
		// ArrayIndexOutOfBoundsException, and reordering the constants changes which screen a
		// stored ordinal opens.
		switch (ZalvaRaType.values()[fragmentType]) {

			case CONTACT_OPTIONS:
				fragmentTransaction.replace(ResourceIds.fragment_container, ContactOptionsFragment.newInstance(args), ContactOptionsFragment.TAG);
				break;
			case CONTACT_FORM:
				fragmentTransaction.replace(ResourceIds.fragment_container, ContactFormFragment.Companion.newInstance(args), ContactFormFragment.Companion.getTAG());
				break;
			case MANAGE_SUBSCRIPTIONS:
				fragmentTransaction.replace(ResourceIds.fragment_container, ManageSubscriptionFragment.newInstance(args), ManageSubscriptionFragment.TAG);
				break;
			case CONTACT_REASON:
				fragmentTransaction.replace(ResourceIds.fragment_container, ContactReasonFragment.newInstance(args), ContactReasonFragment.TAG);
				break;
			case CALL_HOTLINE_FOREIGN:
				fragmentTransaction.replace(ResourceIds.fragment_container, ContactCallHotlineFragment.Companion.newInstance(args), ContactCallHotlineFragment.Companion.getTAG());
				break;
			case SELECT_LANGUAGE:
				// Unlike the other screens, the language picker also receives the
				// manage-subscriptions flag from the intent.
				fragmentTransaction.replace(ResourceIds.fragment_container, SelectContactLanguageFragment.Companion.newInstance(args, isManageSubscriptions()), SelectContactLanguageFragment.Companion.getCLASS_NAME());
				break;
		}

		// A null back-stack name means the entry can only be popped in order, not by name; without
		// this the back button leaves the flow instead of returning to the previous screen.
		if (addToBackstack)
			fragmentTransaction.addToBackStack(null);

		fragmentTransaction.commit();
		// Runs the commit at once rather than on a later frame, so the new fragment is attached
		// when this method returns.
		getSupportFragmentManager().executePendingTransactions();
	}

	/**
	 * The CMS object under "entryCallHotline" must exist: if the lookup returns null,
	 * requireNonNull throws and the screen is never built.
	 */
	public final ZalvaRaType resolveScreen(Bundle bundle) {
		HotlineEntryRoute hotlineRoute = cmsResourceHelper.getObjectOfClass("entryCallHotline", HotlineEntryRoute.class);
		Objects.requireNonNull(hotlineRoute);

		// For example, an intent with "show_manage_subs" set to true starts on
		// MANAGE_SUBSCRIPTIONS, while one without the extra starts on CONTACT_REASON.
		return isManageSubscriptions() ? ZalvaRaType.MANAGE_SUBSCRIPTIONS : ZalvaRaType.CONTACT_REASON;
	}

	public final boolean isManageSubscriptions() {
		// A missing extra, or a missing intent bundle, counts as false.
		return getIntent().getBooleanExtra("show_manage_subs", false);
	}

	@Override
	public ViewModelFragmentBinding createFragment(ScreenBuilder builder) {
		return builder.layout(LayoutIds.o2theme_contact_strategy_activity)
				.withExtras(getIntent().getExtras())
				.setIndex(resolveScreen(getIntent().getExtras()))
				.screenName("contact_strategy")
				.setResultListener((fragmentType, addToBackstack, args) -> showFragment(fragmentType, addToBackstack, args))
				.buildFragment();
	}
}
