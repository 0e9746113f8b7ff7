/*
 * Runs the email-change screen. createFragment reads the caller's origin from the launch extras
 * and builds the screen around an EmailChangeViewModel. Once the binding exists, the callback
 * stores that view model and lets a value from the activity's private preferences override the
 * origin. onBackPressed then routes on cameFrom: 0 goes to customer data, 1 goes to the
 * postpaid/business or prepaid home, and anything else uses default back handling.
 */
package quadalia.myo2.emailverification;

import app.base.nav.ArchActivity;

import app.resources.LayoutIds;

import app.screen.binding.ScreenBuilder;
import app.screen.binding.ScreenListener;
import app.screen.binding.ViewModelFragmentBinding;

import app.verification2.EmailChangeViewModel;
import app.verification2.EmailVerificationConstants;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.app_navigation.RefreshMode;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.customer.CustomerDataMainActivity;
import quadalia.myo2.home.HomeActivity;
import quadalia.myo2.home.PrepaidHomeActivity;
import quadalia.myo2.utils.DefaultValues;

public class EmailVerificationActivity extends ArchActivity {

    public EmailChangeViewModel emailChangeViewModel;
    /**
     * Read only in the cameFrom == 1 branch of onBackPressed, so it must be set before back is
     * pressed from that origin.
     */
    public SubscriptionManager subscriptionManager;
    /**
     * -1 means no known origin and leads to the default branch of onBackPressed. Bundle.getInt
     * returns 0 for a missing key, so any extras bundle without the key still sets this to 0, and
     * back then goes to customer data.
     */
    public int cameFrom = -1;

    @Override
    public boolean isViewStateChanged() {
        // Valid only after bindModel has assigned emailChangeViewModel.
        return emailChangeViewModel.hasEmailChanged();
    }

    @Override
    public void onBackPressed() {
        switch (cameFrom) {
            case 0:
                actionGotoActivity(CustomerDataMainActivity.class);
                break;

            case 1:
                // Postpaid or business subscriptions go to HomeActivity, all others to
                // PrepaidHomeActivity.
                actionGotoActivity(subscriptionManager.isPostpaidOrBusiness() ? HomeActivity.class : PrepaidHomeActivity.class);
                break;

            default:
                super.onBackPressed();
        }
    }

    @NonNull
    @Override
    public ViewModelFragmentBinding createFragment(@NonNull ScreenBuilder builder) {
        Bundle intentBundle = null;
        // Guards against a missing intent so the builder gets a null bundle rather than throwing.
        if (getIntent() != null) {
            intentBundle = getIntent().getExtras();
        }
        if (intentBundle != null) {
            this.cameFrom = DefaultValues.intOrZero(intentBundle.getInt("EMAIL_VERIFICATION_NAVIGATION_PARAM_CAME_FROM_CUSTOMER_DATA_ACTIVITY"));
        }

        return builder
                .layout(LayoutIds.o2theme_email_verification)
                .viewModel(EmailChangeViewModel.class, 42)
                .withExtras(intentBundle)
                .screenName(EmailVerificationConstants.getTrackingPrefix())
                .setTitle(getCMSString("editEmailAddressTitle", "editEmailAddressTitle"))
                .refreshMode(RefreshMode.REFRESH_DISABLED)
                .buildFragment(new ScreenListener<EmailChangeViewModel>() {
                    @Override
                    public void onBindingCreated(EmailChangeViewModel t,
                                          ViewDataBinding binding, Bundle savedInstanceState) {
                        super.onBindingCreated(t, binding, savedInstanceState);

                        emailChangeViewModel = t;

                        // read the origin from the preferences, keeping the current value as default
                        SharedPreferences sharedPref = EmailVerificationActivity.this.getPreferences(Context.MODE_PRIVATE);
                        // The stored preference wins when present. If it is absent, the value set
                        // from the extras, or -1, stays as the default.
                        cameFrom = sharedPref.getInt("EMAIL_VERIFICATION_NAVIGATION_PARAM_CAME_FROM_CUSTOMER_DATA_ACTIVITY", cameFrom);
                    }
                });
    }
}
