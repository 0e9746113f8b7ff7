/*
 * Hosts the eSIM activation flow. createFragment configures the screen: its layout, title, screen
 * name, re-auth level ALWAYS, SIM_ACTIVATION as its index and the launch intent's extras. Step
 * results from the built screen are routed into showStep, which swaps the SIM or confirmation
 * fragment into the container.
 */
package quadalia.myo2.additionalsimorder.separatedactivation;

import app.base.nav.ArchActivity;
import app.confirm.ConfirmationKind;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelFragmentBinding;
import esim.activation.EsimActivationConfirmationFragment;
import esim.activation.EsimActivationSimFragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import quadalia.myo2.login.ReAuthLevel;

public class SeparatedEZalviLiaActivity extends ArchActivity {
    @Override
    public ViewModelFragmentBinding createFragment(ScreenBuilder screenBuilder) {
        // The result listener is bound to showStep, so each step the built screen reports drives
        // the fragment switching below.
        return screenBuilder
                .layout(LayoutIds.o2theme_esim_separated_activation_actvity)
                .setTitle(getString(StringResourceIds.esim_activation_activity_label))
                .screenName("esim_activation")
                .setReAuthLevel(ReAuthLevel.ALWAYS)
                .setIndex(ConfirmationKind.SIM_ACTIVATION)
                .withExtras(getIntent().getExtras())
                .setResultListener(this::showStep)
                .buildFragment();
    }

    /**
     * Show selected step based on args
     *
     * @param kindCode       the step position
     * @param insertAsFirst  not used here
     * @param selectedSubId  arguments for the sim activation step
     */
    private void showStep(int kindCode, boolean insertAsFirst, Bundle selectedSubId) {
        // kindCode is used as an ordinal into ConfirmationKind.values(), so a value outside 0 to
        // values().length - 1 throws ArrayIndexOutOfBoundsException.
        ConfirmationKind kind = ConfirmationKind.values()[kindCode];
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (ConfirmationKind.SIM_ACTIVATION.equals(kind)) {
            // replace removes whatever fragment the container holds and registers the new one
            // under its TAG, passing the bundle on as the fragment's arguments.
            ft.replace(ResourceIds.fragment_container,
                            EsimActivationSimFragment.newInstance(selectedSubId),
                            EsimActivationSimFragment.TAG);
        } else if (ConfirmationKind.CONFIRMATION.equals(kind)) {
            // clear the whole back stack before showing the confirmation step
            this.clearFragmentBackStack();
            ft.replace(ResourceIds.fragment_container,
                            EsimActivationConfirmationFragment.newInstance(),
                            EsimActivationConfirmationFragment.TAG);
        }
        // For any kind other than the two handled above, an empty transaction is committed and the
        // current fragment stays.
        ft.commit();
    }
}
