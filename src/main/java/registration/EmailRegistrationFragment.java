/*
 * Screen that binds RegistrationViewModel to the email registration layout and shows a dialog when
 * the view model reports an invalid MSISDN. createBinding declares the view model, layout,
 * arguments and screen name. onViewArgumentsReady then fetches the view model and subscribes to
 * its invalidMsisdn LiveData. Each true emission goes through handleShowDialog to
 * showForgottenPasswordDialog. The dialog's positive button opens a web page in an in-app browser.
 * That button reads cmsResourceHelper and navigator, so both fields must be set by
 * EmailRegistrationFragment_MembersInjector before the user taps it.
 */
package registration;

import app.resources.StringResourceIds;
import app.resources.LayoutIds;
import app.resources.ColorResources;

import app.base.nav.ArchFragment;
import app.navigation.IntentFactory;
import app.navigation.NavigationHelper;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelActivityBinding;

import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import quadalia.myo2.app_navigation.RefreshMode;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.webviews.webbridge.WebBridgeConfig;

import androidx.core.content.ContextCompat;

public class EmailRegistrationFragment extends ArchFragment<RegistrationViewModel> {
    public static final String TAG = "h2.o";

    public RegistrationViewModel viewModel;

    public CMSResourceHelper cmsResourceHelper;

    public NavigationHelper navigator;

    /**
     * Static listener for the Cancel button; it closes the dialog and ignores which button was
     * pressed.
     */
    public static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static EmailRegistrationFragment newInstance(Bundle arguments) {
        EmailRegistrationFragment fragment = new EmailRegistrationFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onViewArgumentsReady(Bundle viewExtras, Bundle viewModelExtras) {
        super.onViewArgumentsReady(viewExtras, viewModelExtras);

        // Observation starts only when the base class supplies a view model; with null, the dialog
        // can never appear.
        viewModel = (RegistrationViewModel)getViewModel();
        if (viewModel != null) {
            // Passing the fragment as lifecycle owner ties delivery to the fragment's lifecycle,
            // and each value is cast to Boolean before it is handled.
            viewModel.invalidMsisdn.observe(this, (b) -> this.handleShowDialog((Boolean) b));
        }
    }

    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder screenBuilder) {
        // Screen name register_step1 and RefreshMode.NONE are fixed here, and the fragment's own
        // arguments are forwarded to the binding.
        return screenBuilder.viewModel(RegistrationViewModel.class, 42)
                .layout(LayoutIds.o2theme_email_registration_entry)
                .arguments(getArguments())
                .refreshMode(RefreshMode.NONE)
                .screenName("register_step1")
                .build();
    }

    public final void showForgottenPasswordDialog() {
        // getContext() is called several times without a null check, so this must run while the
        // fragment is attached.
        AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setTitle(getContext().getString(StringResourceIds.NewLoginGeneric_Msg_Title))
                .setMessage(StringResourceIds.error_invalid_msisdn_open_webview)
                .setPositiveButton(
                        String.format(getContext().getString(StringResourceIds.forgotten_password_check_login_name_o2_link_text_small),
                                getString(StringResourceIds.brand_)),
                        new DialogInterface.OnClickListener() {
                    @Override
                            public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Opens the web browser screen with the bridge disabled, loading the URL
                        // stored under the CMS key pwRegisterAuthLink.
                        navigator.open(IntentFactory.openWebBridgeBrowser(new WebBridgeConfig()
                                .setBridgeEnabled(false)
                                .setTitle(getString(StringResourceIds.NewLoginReg_Title_Register))
                                .setUrl(cmsResourceHelper.getString("pwRegisterAuthLink"))));
                    }
                })
                .setNegativeButton(getString(StringResourceIds.Generic_MsgButtonCancel), (dialog12, which) -> dismissDialog(dialog12,which))
                .show();
        // AlertDialog buttons exist only after show(), so styling has to follow it; -1 and -2 are
        // DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE.
        dialog.getButton(-1).setAllCaps(false);
        TextView negativeButton = dialog.getButton(-2);
        negativeButton.setAllCaps(false);
        negativeButton.setTextColor(ContextCompat.getColor(getContext(), ColorResources.grey5));
    }

    public final void handleShowDialog(Boolean showDialog) {
        // The Boolean is unboxed here, so each emission must be non-null; false leaves the screen
        // unchanged.
        if (showDialog){

            showForgottenPasswordDialog();
        }
    }
}
