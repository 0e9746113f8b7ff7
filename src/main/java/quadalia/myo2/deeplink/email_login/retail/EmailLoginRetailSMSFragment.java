/*
 * Retail SMS step of the email-login flow. It shows the email and a help text naming the mobile
 * number from the EmailVerificationModel in its arguments, then logs in with that number and the
 * SMS code the user enters. Control passes through chained callbacks: validateSMSCode, then
 * startupFlow1, then startupFlowEnd. After login it resets session state and fetches the
 * authorized subscriptions. If the selector accepts them and the user is not blocked, it asks the
 * host for step FLOW_START + 2.
 */
package quadalia.myo2.deeplink.email_login.retail;

import android.app.AlertDialog;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import quadalia.myo2.O2Application;
import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.subscription.SubscriptionsAuthorized;
import quadalia.myo2.app_datamodels.verification.EmailVerificationModel;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_globals.storage.Box7CacheProvider;
import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests.login.LoginRequest;
import quadalia.myo2.app_requests.subscription.SubsAuthorizedRequest;
import quadalia.myo2.app_utils.TestAccManager;
import quadalia.myo2.arch.services.BuildConfigAccessor;
import quadalia.myo2.deeplink.email_login.commen.EmailLoginFlow;
import quadalia.myo2.deeplink.email_login.commen.VerificationCommunicator;
import quadalia.myo2.fcm.FcmSetupService;
import quadalia.myo2.login.LoginData;
import quadalia.myo2.login.ReauthData;
import quadalia.myo2.utils.SimpleTextWatcher;

import javax.inject.Inject;

import subclasses.ExtButton;
import subclasses.FloatLabelInput;

public class EmailLoginRetailSMSFragment extends BaseNavFragment {

    public static final String TAG = EmailLoginRetailSMSFragment.class.getSimpleName();

    private LoginData mLoginData;
    private FloatLabelInput email;
    private FloatLabelInput input;

    private EmailVerificationModel emailVerificationModel;
    private ExtButton button;
    private VerificationCommunicator listener;

    /**
     * Both injected fields are read only in startupFlowEnd, so injection must be done before a
     * login can complete.
     */
    @Inject protected BuildConfigAccessor buildConfigAccessor;
    @Inject protected FcmSetupService fcmSetupService;

    /**
     * The model travels in the fragment arguments under the same key the activity uses for its
     * Intent extra, so it survives fragment recreation.
     */
    public static EmailLoginRetailSMSFragment newInstance(EmailVerificationModel model) {

        EmailLoginRetailSMSFragment fragment = new EmailLoginRetailSMSFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(EmailLoginFlow.VERIFICATION_OBJECT_KEY, model);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * One non-cancelable message serves both a failed login and a failed subscription fetch. OK
     * only dismisses it, leaving the user on this step.
     */
    private void showAlert() {
        new AlertDialog.Builder(getActivityContext()).setMessage(getString(R.string.NewLogin_Registration_Failure_Message)).setTitle(getString(R.string.Generic_MsgTitleHint)).setCancelable(false)
                .setPositiveButton(getString(R.string.Generic_MsgButtonOK), (dialog, which) -> dialog.dismiss()).create().show();
    }

    private void startupFlowEnd() {

        GATracker.getInstance(getContext()).updateTariffType();

        // Only post-paid mobile or DSL logins get the silent FCM update.
        if (mLoginData.isLoginPostPaidMobile() || mLoginData.isLoginPostPaidDSL()){
            fcmSetupService.updateSilent();
        }

        if (buildConfigAccessor.isNonProd()){
            TestAccManager.getInstance(getContext()).updateData();
        }

        final SubscriptionManager subSelector = getNavData();
        // A blocked user gets no next step from here, so the flow stays on this screen.
        if (!subSelector.isUserBlocked())
            listener.onStartFragment(EmailLoginFlow.FLOW_START + 2, false);

    }

    private void validateSMSCode() {
        // Turned back on only by the failure branch of startupFlow1 or by new non-empty text in
        // the code field.
        button.setEnabled(false);
        hideKeyboard();
        new LoginRequest(getContext(), true) {
            @Override
            public void onFailure(int code, int subcode, String message) {
                showAlert();
            }

            @Override
            public void onSuccess(int code, int subcode, String message) {
                // The number, not the email, is stored as the login name, and the SMS code becomes
                // the current password, matching the credentials sent to doLogin.
                mLoginData.putPersistentLoginName(emailVerificationModel.getNumber());
                mLoginData.setCurrentPassword(input.getText().toString());

                // Reauth tries, the app session and the Box7 cache are reset before startupFlow1,
                // so the subscription fetch starts from cleared state.
                ReauthData.getInstance(getContext()).resetReauthTries();
                ((O2Application) EmailLoginRetailSMSFragment.this.getActivity().getApplication()).resetSession();
                Box7CacheProvider.getInstance(getContext()).clearEntries();

                startupFlow1();
            }
        }.doLogin(emailVerificationModel.getNumber(), input.getText().toString());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        listener = (VerificationCommunicator)getActivity();
        mLoginData = LoginData.getInstance(getContext());

        // The arguments must carry the model. Without it, emailVerificationModel stays null and
        // reading its number in validateSMSCode throws a NullPointerException.
        if (getArguments() != null && getArguments().containsKey(EmailLoginFlow.VERIFICATION_OBJECT_KEY)) {

            emailVerificationModel = (EmailVerificationModel)  getArguments().getSerializable(EmailLoginFlow.VERIFICATION_OBJECT_KEY);
            email.setText(emailVerificationModel.getEmail());

            // Replaces the #mobile_number# placeholder with the number before the HTML is parsed.
            // The two-argument fromHtml exists only from API 24 (N), so older versions use the
            // one-argument form.
            String helpMsg = getString(R.string.Deep_Link_Email_Retail_SMS_Help_Text).replace("#mobile_number#", emailVerificationModel.getNumber());
            TextView helpText = (TextView) getView().findViewById(R.id.help_text);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                helpText.setText(Html.fromHtml(helpMsg, Html.FROM_HTML_MODE_LEGACY));
            } else {
                helpText.setText(Html.fromHtml(helpMsg));
            }
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.o2theme_login_retail_sms, null);

        email = (FloatLabelInput) view.findViewById(R.id.email_field);
        email.setValidator(FloatLabelInput.getBasicExternalValidator());

        input = (FloatLabelInput) view.findViewById(R.id.sms_code_field);
        input.setValidator(FloatLabelInput.getBasicExternalValidator());

        // Enables the button for any non-empty code; no length or format check is made here.
        input.addTextWatcher(new SimpleTextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.toString().isEmpty()) {
                    button.setEnabled(false);
                } else {
                    if (!button.isEnabled()) {
                        button.setEnabled(true);
                    }
                }

            }

        });

        button = (ExtButton) view.findViewById(R.id.button_continue);
        button.setOnClickListener(v -> validateSMSCode());

        return view;
    }

    public void startupFlow1() {


        // Execute(false) starts the request, and the result arrives in onCancel, onData or
        // onFailure.
        new SubsAuthorizedRequest(getContext(), true) {

            @Override
            public void onCancel(RequestResult requestResult) {
                mLoginData.resetSessionData();
            }

            @Override
            public void onData(RequestResult requestResult) {
                BaseSubSelector subSelector = BaseSubSelector.getInstance(getContext());
                SubscriptionsAuthorized subscriptionsAuthorized = (SubscriptionsAuthorized)requestResult.getDataModel();

                // startupFlowEnd runs only when update returns true. Otherwise nothing more
                // happens, and the button stays disabled.
                if (subSelector.update(subscriptionsAuthorized))
                    startupFlowEnd();

            }

            @Override
            public void onFailure(RequestResult requestResult) {

                final int errCode = requestResult.getWhat();
                // These three result codes, and status 510 below, end the callback without
                // resetting session data, re-enabling the button or showing the alert.
                if (errCode == -111 || errCode == -110 || errCode == -109) {
                    return;
                }

                final int status = requestResult.getStatusCode();
                if (status == 510) {
                    return;
                }

                // Any other failure undoes the login session, lets the user retry and shows the
                // failure alert.
                mLoginData.resetSessionData();
                button.setEnabled(true);
                showAlert();

            }

        }.Execute(false);

    }
}
