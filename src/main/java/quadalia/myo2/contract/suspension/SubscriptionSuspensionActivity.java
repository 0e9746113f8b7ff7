/*
 * Hosts the subscription suspension flow in one fragment container. The screen is built from a
 * ScreenBuilder that starts at the ENTRY_PAGE index and registers showPage as its result listener,
 * so each page the flow requests arrives as an integer. showPage turns that integer into a
 * SuspensionPage by ordinal. createFragment maps the page to a fresh fragment, and the transaction
 * replaces whatever is in the container, putting it on the back stack only when asked.
 */
package quadalia.myo2.contract.suspension;

import app.base.nav.ArchActivity;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelFragmentBinding;
import app.suspension3.SuspensionConfirmationPage;
import app.suspension.SuspensionDateStep;
import suspensionflow.SuspensionPage;
import app.suspension2.SuspensionSummaryFragment;
import app.contract.decommissioning.DecommissioningUploadFragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import quadalia.myo2.contract.suspension.entry.EntryPage;
import quadalia.myo2.contract.suspension.reasons.ReasonInputFragment;

public class SubscriptionSuspensionActivity extends ArchActivity {
    private void showPage(
            final int type,
            final boolean addToBackStack,
            final Bundle arguments) {
        // The type is an ordinal into SuspensionPage.values(), so it must be between 0 and the
        // constant count minus one, or an ArrayIndexOutOfBoundsException is thrown. Reordering the
        // enum changes which page each number opens.
        final SuspensionPage page = SuspensionPage.values()[type];
        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        final Fragment fragment = createFragment(page);
        // Arguments are attached before the commit so the new fragment can read them during its
        // own setup; a null bundle is passed through as given.
        fragment.setArguments(arguments);

        transaction.replace(ResourceIds.fragment_container, fragment);
        if (addToBackStack)
            transaction.addToBackStack(fragment.getClass().getName());

        transaction.commit();
        // Runs the commit at once, so the new fragment is attached by the time showPage returns.
        getSupportFragmentManager().executePendingTransactions();
    }

    /**
     * Returns a new instance on every call. A page with no case falls through to the
     * IllegalArgumentException, while a null page makes the switch itself throw a
     * NullPointerException.
     */
    public final Fragment createFragment(final SuspensionPage page) {
        switch (page) {
            case ENTRY_PAGE:
                return new EntryPage();
            case DATES_ENTRY:
                return new SuspensionDateStep();
            case REASON_SELECTION:
                return new ReasonInputFragment();
            case PROOF_PREVIEW:
                return new DecommissioningUploadFragment();
            case CHECK_E_MAIL:
                return new SuspensionSummaryFragment();
            case CONFIRMATION:
                return new SuspensionConfirmationPage();
        }

        throw new IllegalArgumentException("Unknown page " + page);
    }

    @Override
    public ViewModelFragmentBinding createFragment(final ScreenBuilder builder) {
        return builder
                .layout(LayoutIds.o2theme_subscription_suspension)
                .setIndex(SuspensionPage.ENTRY_PAGE)
                .setResultListener(this::showPage)
                .buildFragment();
    }
}
