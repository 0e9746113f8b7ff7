/*
 * Runs a multi-step activation flow whose current step is driven by a view model: createFragment
 * registers showStep as the view model's result listener and gives it the starting index. showStep
 * turns an index into an ActivationState, swaps the matching fragment into the container, reports
 * the state back to the view model and sets flags. onBackPressed reads those flags to decide
 * whether back is ignored, ends the activity or pops a fragment. After a pop, stepScreens maps the
 * remaining fragment's tag back to a state so the view model follows the screen.
 */
package quadalia.myo2.zalnorix.activation;

import static app.resources.LayoutIds.o2theme_early_selfcare_activation;
import static app.resources.ResourceIds.fragment_container;
import static app.resources.StringResourceIds.zalnoRix_activation_label;

import ensureLoggedIn.ActivationErrorState;

import app.base.nav.ArchActivity;

import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelFragmentBinding;

import zalnorix.activation.ActivationConfirmationFragment;
import zalnorix.activation.ActivationEntryFragment;
import zalnorix.activation.ActivationErrorFragment;
import zalnorix.activation.ActivationWaitingFragment;
import zalnorix.activation.SmsActivationFragment;
import zalnorix.activation.ActivationLabelFragment;
import zalnorix.activation.TwoCardsActivationFragment;

import zalnorix.sepa.SepaConfirmFragment;
import zalnorix.sepa.SepaDetailsFragment;

import zalnorix.activation.vm.ZalviLiaViewModel;

import navigation.commands.ActivationState;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;

import java.util.List;
import java.util.Map;

import java9.util.Maps;

public class ZalnoRixActivationActivity extends ArchActivity {

    /**
     * Tags absent from this map, such as those of the SEPA details, waiting and error fragments,
     * look up as null, and that null is passed on to the view model after a back pop.
     */
    public static final Map<String, ActivationState> stepScreens = Maps.of(
            SepaConfirmFragment.TAG, ActivationState.SEPA_CONFIRM,
            ActivationEntryFragment.TAG, ActivationState.ENTRY,
            TwoCardsActivationFragment.TAG, ActivationState.TWO_CARDS,
            SmsActivationFragment.TAG, ActivationState.SEND_SMS,
            ActivationLabelFragment.TAG, ActivationState.LABEL,
            ActivationConfirmationFragment.TAG, ActivationState.CONFIRMATION
    );

    /**
     * The confirmation, error, waiting and failure flags are only ever set to true in this class,
     * so once one is set, back handling stays switched for the rest of the activity's life.
     */
    public boolean confirmationShown = false;
    public boolean errorShown = false;
    public boolean waitingShown = false;
    public boolean failureShown = false;
    public boolean entryStep = false;
    public boolean twoCardsActive = false;
    public boolean sendSmsActive = false;

    /**
     * step is an ActivationState ordinal; an index outside values() throws
     * ArrayIndexOutOfBoundsException.
     */
    private void showStep(int step, boolean addToBackStack, Bundle passedData) {
        getController().closeAll();
        final ActivationState state = ActivationState.values()[step];
        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // The view model learns the new state and navigation is locked before the fragment is
        // swapped in.
        updateFragmentStep(state);
        disableNavigationFor(state);

        switch (state) {
            case SEPA_CONFIRM:
                transaction.replace(fragment_container, SepaConfirmFragment.newInstance(passedData), SepaConfirmFragment.TAG);
                break;
            case SEPA_DETAILS:
                transaction.replace(fragment_container, SepaDetailsFragment.newInstance(passedData), SepaDetailsFragment.TAG);
                break;
            case ENTRY:
                transaction.replace(fragment_container, ActivationEntryFragment.newInstance(passedData), ActivationEntryFragment.TAG);
                break;
            case TWO_CARDS:
                // Stays true until the WAITING step clears it, and back is swallowed meanwhile.
                twoCardsActive = true;
                transaction.replace(fragment_container, TwoCardsActivationFragment.newInstance(passedData), TwoCardsActivationFragment.TAG);
                break;
            case SEND_SMS:
                sendSmsActive = true;
                transaction.replace(fragment_container, SmsActivationFragment.newInstance(passedData), SmsActivationFragment.TAG);
                break;
            case LABEL:
                // Moving on to the label step clears the SMS flag, so back is no longer swallowed
                // on its account.
                sendSmsActive = false;
                transaction.replace(fragment_container, ActivationLabelFragment.newInstance(passedData), ActivationLabelFragment.TAG);
                break;
            case CONFIRMATION:
                confirmationShown = true;
                transaction.replace(fragment_container, ActivationConfirmationFragment.newInstance(passedData), ActivationConfirmationFragment.TAG);
                break;
            case WAITING:
                waitingShown = true;
                twoCardsActive = false;
                transaction.replace(fragment_container, ActivationWaitingFragment.newInstance(passedData), ActivationWaitingFragment.TAG);
                break;
            case FAILURE:
                failureShown = true;
                // FAILURE and ERROR share the error fragment; only their flag differs, and it
                // decides the alert kind sent on back.
                transaction.replace(fragment_container, ActivationErrorFragment.newInstance(passedData), ActivationErrorFragment.TAG);
                break;
            case ERROR:
                errorShown = true;
                transaction.replace(fragment_container, ActivationErrorFragment.newInstance(passedData), ActivationErrorFragment.TAG);
                break;
            default:
                break;
        }

        // Recomputed on every step, so it is true only while ENTRY is the current step.
        this.entryStep = ActivationState.ENTRY.equals(state);

        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    public final ActivationState initialStep() {
        // A missing extra counts as true, so the flow starts at SEPA_CONFIRM unless the caller
        // asks otherwise.
        return getIntent().getBooleanExtra("need_sepa_confirmation", true) ? ActivationState.SEPA_CONFIRM : ActivationState.ENTRY;
    }

    public final void disableNavigationFor(ActivationState activationState) {
        // Only these five states lock navigation and the home button; nothing in this class
        // unlocks them again.
        if (activationState.equals(ActivationState.WAITING) ||
                activationState.equals(ActivationState.ERROR) ||
                activationState.equals(ActivationState.FAILURE) ||
                activationState.equals(ActivationState.TWO_CARDS) ||
                activationState.equals(ActivationState.SEND_SMS)) {
            disableNavigation();
            disableHomeButton();
        }
    }

    @Override
    public void onBackPressed() {
        // Branches are checked in order, so a shown confirmation takes precedence over every other
        // flag.
        if (confirmationShown) {
            cancelConfirmation();
        } else if (twoCardsActive || sendSmsActive) {
            // back navigation is ignored during these steps
        } else if (errorShown || waitingShown || failureShown) {
            // Example: with both waitingShown and failureShown set, waiting is checked first and
            // the alert is HINT; failure alone gives WARNING, and error alone gives ERROR.
            final ActivationErrorState activationErrorState = waitingShown ? ActivationErrorState.HINT : this.failureShown ? ActivationErrorState.WARNING : ActivationErrorState.ERROR;
            final Bundle passedData = new Bundle();
            passedData.putSerializable("esc_alert", activationErrorState);
            navigationService.setResultAndFinish(666, passedData);
        } else if (entryStep) {
            navigationService.finishActivity();
        } else {
            super.onBackPressed();
            // After the normal pop, the first fragment the manager holds is taken as the current
            // step and its state is sent to the view model.
            final List<Fragment> fragments = getSupportFragmentManager().getFragments();
            if (!fragments.isEmpty()) {
                final Fragment fragment = fragments.get(0);
                final ActivationState activationState = stepScreens.get(fragment.getTag());
                updateFragmentStep(activationState);
            }
        }
    }

    @Override
    public ViewModelFragmentBinding createFragment(ScreenBuilder builder) {
        // The result listener routes every index the view model reports into showStep, and
        // setIndex gives it the starting step from initialStep.
        return builder.viewModel(ZalviLiaViewModel.class, 42)
            .layout(o2theme_early_selfcare_activation)
            .withExtras(getIntent().getExtras())
            .setTitle(getString(zalnoRix_activation_label))
            .setIndex(initialStep())
            .setResultListener(this::showStep)
            .buildFragment();
    }

    public final void cancelConfirmation() {
        // Does nothing until the view model exists.
        if (getViewModel() != null) {
            ((ZalviLiaViewModel) getViewModel()).closeFlow();
        }
    }

    public final void updateFragmentStep(final ActivationState state) {
        // Same guard: state updates made before the view model exists are dropped.
        if (getViewModel() != null) {
            ((ZalviLiaViewModel) getViewModel()).setState(state);
        }
    }
}
