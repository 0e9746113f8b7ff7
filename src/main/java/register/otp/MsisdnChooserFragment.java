/*
 * Creates the msisdn chooser screen of the OTP registration flow. newInstance stores the caller's
 * Bundle as the fragment arguments. createBinding later passes those same arguments, with an
 * OtpPasswordViewModel and the chooser layout, through the ScreenBuilder under a fixed screen
 * name.
 */
package register.otp;

import app.base.nav.ArchFragment;
import app.resources.LayoutIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelActivityBinding;

import android.os.Bundle;

public class MsisdnChooserFragment extends ArchFragment<OtpPasswordViewModel> {
    public static final String TAG = "k2.i";

    public static MsisdnChooserFragment newInstance(Bundle bundle) {
        MsisdnChooserFragment msisdnChooserFragment = new MsisdnChooserFragment();
        msisdnChooserFragment.setArguments(bundle);
        return msisdnChooserFragment;
    }

    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder builder) {
        return builder.screenName("register_otp_choose_msisdn").arguments(getArguments()).viewModel(OtpPasswordViewModel.class, 42).layout(LayoutIds.o2theme_email_registration_otp_msisdn_chooser).build();
    }
}
