/*
 * Sets up the fragment for the email registration password screen through ArchFragment's
 * controller builder. provideFragmentResource ties the view model class, layout, fragment
 * arguments, tracking screen name and a no-refresh policy into one resource. It also attaches a
 * layer whose onCreate wires the password info view to the secure-password FAQ. newInstance stores
 * the bundle as arguments, and provideFragmentResource later reads them back with getArguments().
 */
package quadalia.myo2.authentication.registration.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;
import quadalia.myo2.app_navigation.RefreshType;
import quadalia.myo2.arch.util.ArchFragment;
import quadalia.myo2.arch.view.controller.ControllerBuilder;
import quadalia.myo2.arch.view.controller.ControllerLayer;
import quadalia.myo2.arch.view.controller.FragmentResource;
import quadalia.myo2.databinding.O2themeEmailRegistrationPasswordBinding;
import quadalia.myo2.help.faq.FAQType;

public class EmailRegistrationPasswordFragment extends ArchFragment<EmailRegistrationPasswordViewModel> {
   public static final String TAG = EmailRegistrationPasswordFragment.class.getSimpleName();

   @NonNull
   public FragmentResource<EmailRegistrationPasswordViewModel> provideFragmentResource(ControllerBuilder<EmailRegistrationPasswordViewModel> controllerBuilder) {
      // The bundle passed to newInstance reaches the controller here through setBundle, so the
      // arguments must already be set before this method runs.
      return controllerBuilder.setViewModelClass(EmailRegistrationPasswordViewModel.class, 42).setLayoutId(R.layout.o2theme_email_registration_password).setBundle(getArguments()).setTrackScreenName("register_step2_activation_code").setRefreshType(RefreshType.NONE).buildForFragment(new ControllerLayer<EmailRegistrationPasswordViewModel>() {
         public void onCreate(@Nullable EmailRegistrationPasswordViewModel emailRegistrationPasswordViewModel, @NonNull ViewDataBinding viewDataBinding, @Nullable Bundle bundle) {
            super.onCreate(emailRegistrationPasswordViewModel, viewDataBinding, bundle);
            // The cast holds only because the layout set above is
            // o2theme_email_registration_password. Changing that layout id without changing this
            // binding type would throw a ClassCastException at creation.
            EmailRegistrationPasswordFragment.this.configureFaq(((O2themeEmailRegistrationPasswordBinding) viewDataBinding).passwordInfo, R.string.forgotten_password_reset_faq_info_text, FAQType.SECURE_PASSWORD, "register_faq_clicked", EmailRegistrationPasswordFragment.this.getTrackScreenname());
         }
      });
   }

   /**
    * setArguments runs before the fragment is returned, so provideFragmentResource sees the bundle
    * when it calls getArguments().
    */
   public static EmailRegistrationPasswordFragment newInstance(Bundle bundle) {
      EmailRegistrationPasswordFragment emailRegistrationPasswordFragment = new EmailRegistrationPasswordFragment();
      emailRegistrationPasswordFragment.setArguments(bundle);
      return emailRegistrationPasswordFragment;
   }
}
