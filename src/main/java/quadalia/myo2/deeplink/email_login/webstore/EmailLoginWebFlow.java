/*
 * Shows one of five steps of an e-mail login flow in the inherited fragment container, picking the
 * fragment by step index. Step 0 starts the flow with an overview built from the e-mail in the
 * inherited verificationData, while steps 1 to 4 swap in fragments that take no arguments.
 */
package quadalia.myo2.deeplink.email_login.webstore;

import static app.resources.ResourceIds.fragment_container;

import app.verification.ChangeEmailFragment;
import app.verification.OverviewFragment;
import app.verification.PasswordFragment;
import app.verification.UnknownEmailFragment;
import app.verification.WrongPasswordFragment;

import verification.LoginVerificationActivity;

import androidx.fragment.app.FragmentTransaction;

public class EmailLoginWebFlow extends LoginVerificationActivity {

    @Override
    public void showStep(int step, boolean addToBackStack) {
        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        switch (step) {
            case 0:
                // Step 0 adds rather than replaces, so any fragment already in the container stays
                // underneath it.
                transaction.add(fragment_container, OverviewFragment.newInstance(verificationData.getEmail()), OverviewFragment.TAG);
                break;
            case 1:
                transaction.replace(fragment_container, PasswordFragment.newInstance(), PasswordFragment.TAG);
                break;
            case 2:
                transaction.replace(fragment_container, UnknownEmailFragment.newInstance(), UnknownEmailFragment.TAG);
                break;
            case 3:
                transaction.replace(fragment_container, ChangeEmailFragment.newInstance(), ChangeEmailFragment.TAG);
                break;
            case 4:
                transaction.replace(fragment_container, WrongPasswordFragment.newInstance(), WrongPasswordFragment.TAG);
                break;
        }
        // Only when asked is the step recorded, so that back can undo it; otherwise the replaced
        // screen is simply removed.
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
        // Executes the commit synchronously so the fragment is in place when this method returns.
        getSupportFragmentManager().executePendingTransactions();
    }
}
