/*
 * Shows one step of an e-mail login flow in the inherited fragment container, choosing the
 * fragment by step index. Steps 0 and 1 build their fragments from the inherited verificationData,
 * and step 2 resets the screen before showing the password fragment.
 */
package quadalia.myo2.deeplink.email_login.retail;

import static app.resources.ResourceIds.fragment_container;
import static app.resources.StringResourceIds.Deep_Link_Email_Retail_Password_Title;

import fragments.EmailNumberFragment;
import fragments.EmailVerificationFragment;
import fragments.SetPasswordFragment;

import verification.LoginVerificationActivity;

import androidx.fragment.app.FragmentTransaction;

public class EmailLoginRetailFlow extends LoginVerificationActivity {

    @Override
    public void showStep(int step, boolean addToBackStack) {
        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Any other step value commits an empty transaction, so the current fragment stays.
        switch (step) {
            case 0:
                transaction.replace(fragment_container, EmailNumberFragment.newInstance(verificationData), EmailNumberFragment.TAG);
                break;
            case 1:
                transaction.replace(fragment_container, EmailVerificationFragment.newInstance(verificationData), EmailVerificationFragment.TAG);
                break;
            case 2:
                // Clearing the back stack first drops the entries that earlier steps added before
                // the password step appears.
                clearFragmentBackStack();
                disableHomeButton();
                setTitle(Deep_Link_Email_Retail_Password_Title);
                transaction.replace(fragment_container, SetPasswordFragment.newInstance(), SetPasswordFragment.TAG);
                break;
        }
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
        // Runs the commit at once so the new fragment can be found by its tag as soon as this
        // method returns.
        getSupportFragmentManager().executePendingTransactions();
    }
}
