/*
 * Shows the ways to end a contract and turns each view-model event into an action: a browser or
 * in-app browser link, an encoded online form, the reservation activity, the dialer, or finishing
 * the host activity. createBinding attaches the observers once the binding exists, and each
 * handler ignores the false or empty value its event starts with. Separately, onCreate may start a
 * delayed popup whose bundle CancellationDialog displays, and onPause removes the pending
 * callback. The online-cancel path fetches a form through onlineFormRepository, and
 * handleOnlineForm puts the encoded data into the form link before opening it.
 */
package profile;

import dialogs.AlertManager;
import dialogs.DialogService;

import app.base.nav.ArchFragment;
import app.cancellation.CancellationInfo;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ScreenListener;
import app.screen.binding.ViewModelActivityBinding;
import app.viewmodel.ViewModelBase;

import encryption.EncodedForm;

import analytics2.AnalyticsTracker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import quadalia.myo2.app_navigation.RefreshMode;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.repository.EncryptionConfigRepository;
import quadalia.myo2.arch.repository.ReserveCancellationRepository;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.contract.cancellation.ReserveCancellationActivity;
import quadalia.myo2.login.LoginUtils;
import quadalia.myo2.utils.StringUtils;

import org.hitogo.core.HitogoContainer;

/**
 * Screen listing the ways to end a contract: online form, web form, reservation, phone, mail and
 * packs. onCreate reads subscriptionManager, so the injected fields must be set before the fragment is
 * created.
 */
public class ContractTerminationFragment extends ArchFragment<ContractTerminationViewModel> {

    public static final String TAG = "h3.l";
    /**
     * Holds the last form received by handleOnlineForm. It stays null until a usable response
     * arrives.
     */
    public EncodedForm encodedForm;

    public DialogService dialogService;
    public SubscriptionManager subscriptionManager;
    public EncryptionConfigRepository onlineFormRepository;
    public ReserveCancellationRepository contractRepository;
    /**
     * startPopupTimer creates this and popupRunnable. Both stay null if the timer never started,
     * which stopPopupTimer checks.
     */
    public Handler handler;
    public Runnable popupRunnable;
    /**
     * Passed unchanged to the reservation activity as EXTRAS_CONFIG_PACK. This class never assigns
     * it.
     */
    public CancellationInfo configPack;

    public static ContractTerminationFragment newInstance() {
        return new ContractTerminationFragment();
    }

    /**
     * The CMS button text is stored under "number", so it is both the button label and what the
     * dialog dials.
     */
    private void showCancelOnlinePopup() {
        String title = CMSResourceHelper
                .getInstance(requireContext())
                .getStringField("contractTerminationPopup", "cancel_online_popup_header");
        String popupInfo = CMSResourceHelper
                .getInstance(requireContext())
                .getStringField("contractTerminationPopup", "cancel_online_popup_text");
        String btnText = CMSResourceHelper
                .getInstance(requireContext())
                .getStringField("contractTerminationPopup", "cancel_online_popup_button");

        Bundle data = new Bundle();
        data.putString("subtitle", title);
        data.putString("popupText", popupInfo);
        data.putString("number", btnText);
        data.putString("screenName", getTrackingScreenName());

        // When either check is true, the mobile opening-time text is used; otherwise the fixnet
        // text is used.
        if (isNavReady() || isDataStale())
            data.putString("openingTime",
                    CMSResourceHelper
                            .getInstance(requireContext())
                            .getStringField(
                                    "contractTerminationPopup",
                                    "cancel_online_popup_opening_time_mobile"
                            )
            );
        else data.putString("openingTime",
                CMSResourceHelper
                        .getInstance(requireContext())
                        .getStringField("contractTerminationPopup",
                                "cancel_online_popup_opening_time_fixnet"
                        )
        );

        // The lifecycle owner is cast to the alert container type, so it must implement that type
        // or a ClassCastException is thrown. The dialog class reads the bundle built above.
        AlertManager.create((((HitogoContainer) getLifecycleOwner())))
                .asDialogAlert(CancellationDialog.class)
                .setBundle(data)
                .build()
                .show();
    }

    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder screenBuilder) {
        // Refresh is disabled for this screen. The observers are attached in onBindingCreated,
        // after the base class has set up the binding.
        return screenBuilder
                .viewModel(ContractTerminationViewModel.class, 42)
                .layout(LayoutIds.o2theme_contract_termination_fragment)
                .refreshMode(RefreshMode.REFRESH_DISABLED)
                .build(new ScreenListener() {

                    @Override
                    public void onBindingCreated(ViewModelBase baseViewModel, ViewDataBinding binding, Bundle savedInstance) {
                        final ContractTerminationViewModel viewModel = (ContractTerminationViewModel) baseViewModel;

                        super.onBindingCreated(baseViewModel, binding, savedInstance);


                        // With a null view model, no observers are attached and no option reacts.
                        if (viewModel != null) {

                            ImageView ivKundigungIcon = (ImageView) binding.getRoot().findViewById(ResourceIds.ivKundigung);
                            ImageView ivDiallerIcon = (ImageView) binding.getRoot().findViewById(ResourceIds.ivDialler);
                            TextView openTimesView = binding.getRoot().findViewById(ResourceIds.contract_status_openTimesView);
                            ivKundigungIcon.setImageDrawable(getResources().getDrawable(DrawableIds.kundigung, null));

                            // Each event is observed with the fragment as lifecycle owner, so
                            // handlers run only while it is at least started. The initial false or
                            // "" value is delivered on observe and dropped by each handler's early
                            // return.
                            viewModel.getOnlineEvent().observe(ContractTerminationFragment.this, value -> onOnlineCancelClick(viewModel, value));
                            viewModel.getFixnetEvent().observe(ContractTerminationFragment.this, value -> onPrepaidLinkClick(viewModel, value));
                            viewModel.getFormEvent().observe(ContractTerminationFragment.this, this::onFormClick);
                            viewModel.getReserveEvent().observe(ContractTerminationFragment.this, this::onReserveClick);
                            viewModel.getPhoneEvent().observe(ContractTerminationFragment.this, this::onPhoneClick);
                            viewModel.getPacksEvent().observe(ContractTerminationFragment.this, this::onPacksClick);
                            // Boolean.valueOf(String) is true only for "true" in any letter case.
                            // So "TRUE" enables the toggle, while "yes", an empty string or a
                            // missing field (null) leaves it false.
                            viewModel.setConnectionsToggle(Boolean.valueOf(CMSResourceHelper
                                    .getInstance(ContractTerminationFragment.this.requireContext())
                                    .getStringField("contractTerminationPopup",
                                            "cancel_connections_online_toggle")));
                            viewModel.getMailSectionEvent().observe(ContractTerminationFragment.this, value -> onMailSectionClick(viewModel, value));

                        }
                    }

                    private void onOnlineCancelClick(ContractTerminationViewModel viewModel, Boolean value) {
                        // Only false is skipped. True, and also null, go on to start the online
                        // cancellation.
                        if (Boolean.FALSE.equals(value)) return;

                        // This starts the asynchronous form fetch before tracking. The browser
                        // opens later from handleOnlineForm, and only if a usable form arrives.
                        startOnlineCancel(ContractTerminationFragment.this, viewModel);

                        (AnalyticsTracker.getInstance(ContractTerminationFragment.this.requireContext())).trackContractEvent(ContractTerminationFragment.this.getTrackingScreenName(), "click - to online cancellation", "interaction", "-");
                    }

                    private void onPrepaidLinkClick(ContractTerminationViewModel viewModel, Boolean value) {
                        if (Boolean.FALSE.equals(value)) return;

                        // The prepaid termination link opens in the external browser with no extra
                        // arguments.
                        openTerminationLink(ContractTerminationFragment.this, LoginUtils.getContractTerminationLinkPrepaidAsPerAppEnv(viewModel.getTerminationCms()), null);
                    }

                    private void onFormClick(Boolean value) {
                        if (Boolean.FALSE.equals(value)) return;

                        (AnalyticsTracker.getInstance(ContractTerminationFragment.this.requireContext())).trackContractEvent(ContractTerminationFragment.this.getTrackingScreenName(), "click - to the cancellation form", "interaction", "-");


                        // Unlike the prepaid link, the form opens in the in-app browser, with the
                        // localized title as header and no navigation title.
                        openWebLink(ContractTerminationFragment.this, LoginUtils.getContractTerminationLinkAsPerAppEnv(getCmsText(ContractTerminationFragment.this, "contractTermination")), null, getString(StringResourceIds.kundigugn_title));
                    }

                    private void onReserveClick(Boolean value) {
                        if (Boolean.FALSE.equals(value)) return;
                        Intent intent = new Intent(getActivity(), ReserveCancellationActivity.class);
                        intent.putExtra("EXTRAS_CONFIG_PACK", getConfigPack    (ContractTerminationFragment.this));
                        // The activity starts only when a current status has been recorded in
                        // CancellationState. When the status is null, the click does nothing.
                        String status = CancellationState.currentStatus;
                        if (status != null) {
                            intent.putExtra("CURRENT_STATUS", status);
                            startActivity(intent);
                        }
                    }

                    private void onPhoneClick(String value) {
                        // An empty number, which is this event's initial value, is ignored.
                        if (value.isEmpty()) return;

                        (AnalyticsTracker.getInstance(ContractTerminationFragment.this.requireContext())).trackContractEvent(ContractTerminationFragment.this.getTrackingScreenName(), "click - to telephone cancellation", "interaction", "-");

                        scheduleDial(ContractTerminationFragment.this, value);
                    }

                    private void onPacksClick(Boolean value) {
                        if (Boolean.FALSE.equals(value)) return;

                        (AnalyticsTracker.getInstance(ContractTerminationFragment.this.requireContext())).trackContractEvent(ContractTerminationFragment.this.getTrackingScreenName(), "click - to my packs & options", "interaction", "-");

                        // The activity that launched this screen receives RESULT_OK in its result
                        // callback, and this screen closes.
                        requireActivity().setResult(Activity.RESULT_OK);
                        requireActivity().finish();
                    }

                    private void onMailSectionClick(ContractTerminationViewModel viewModel, Boolean value) {
                        if (Boolean.FALSE.equals(value)) return;
                        // Boolean.TRUE.equals treats a null prepaid flag as not prepaid, so the po
                        // mail link is opened.
                        if (Boolean.TRUE.equals(subscriptionManager.isPrepaid())) {
                            openPpMailLink(ContractTerminationFragment.this, viewModel.getTerminationCms().getCancel_contract_pp_mail_link(), null);
                        } else {
                            openPoMailLink(ContractTerminationFragment.this, viewModel.getTerminationCms().getCancel_contract_po_mail_link(), null);
                        }
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The popup timer runs only when the CMS display toggle reads "true" and the subscription
        // is postpaid/business or DSL. subscriptionManager must already be injected here.
        if (Boolean.parseBoolean(CMSResourceHelper
                .getInstance(ContractTerminationFragment.this.requireContext())
                .getStringField("contractTerminationPopup",
                        "cancel_online_popup_display_toggle")) && (subscriptionManager.isPostpaidOrBusiness() || subscriptionManager.isDsl())) {
            startPopupTimer();
        }
    }

    public final void startPopupTimer() {
        // Handler() binds to the calling thread's looper. Because onCreate runs on the main
        // thread, the popup is shown there.
        handler = new Handler();
        popupRunnable = this::onPopupTimeout;
        String fieldTime = CMSResourceHelper.getInstance(requireContext()).getStringField("contractTerminationPopup",
                "cancel_online_popup_display_time");
        // Without a configured delay (in seconds) the popup appears after five seconds
        if (StringUtils.isEmpty(fieldTime)) {
            handler.postDelayed(popupRunnable, 5000);
        } else {
            // The CMS value is in seconds, so "30" posts the popup 30000 ms later. A non-numeric
            // value makes parseLong throw NumberFormatException.
            long configDefinedTime = Long.parseLong(fieldTime);
            handler.postDelayed(popupRunnable, (configDefinedTime * 1000));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removing the pending callback stops the popup from appearing after pause. This class
        // starts the timer only in onCreate, so a popup cancelled here is not rescheduled on
        // resume.
        stopPopupTimer();
    }

    public final void stopPopupTimer() {
        // Both fields are null when onCreate skipped the timer, and this guard avoids a
        // NullPointerException in that case.
        if (handler != null && popupRunnable != null) {
            handler.removeCallbacks(popupRunnable);
        }
    }

    public final void onPopupTimeout() {
        showCancelOnlinePopup();
    }

    private void dialNumberOnUi(final String number) {
        // The dialer is opened only when dialogService reports phone support.
        dialogService.runIfPhoneSupported(() -> dialNumber(number));
    }

    public final void fetchOnlineForm(final ContractTerminationViewModel viewModel) {
        if (null != onlineFormRepository) {
            // The form is requested with the subscription's tracking params. With a null
            // repository, the online-cancel click does nothing.
            LiveData<ApiResponse<EncodedForm>> onlineFormLiveData = onlineFormRepository.readData(subscriptionManager.getTrackingParams(), true);
            // bind observes for this screen, and every emission, unusable ones included, goes to
            // handleOnlineForm, which filters them.
            bind(onlineFormLiveData, new Observer<ApiResponse<EncodedForm>>() {
                @Override
                public void onChanged(ApiResponse<EncodedForm> apiResponse) {
                    handleOnlineForm(viewModel, apiResponse);
                }
            });
        }
    }

    public final void dialNumber(String number) {
        Uri uri = Uri.parse("tel:" + number);
        if (uri == null) {
            return;
        }

        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL, uri);

        try {
            startActivity(intent);

        } catch (SecurityException e) {
            // A SecurityException from starting the dialer is shown as a long toast with its
            // message instead of crashing the screen.
            Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * These static helpers only forward to the fragment's own methods and pass their arguments
     * unchanged.
     */
    private static void openTerminationLink(ContractTerminationFragment parent, String url, String args) {
        parent.openBrowser(url, args);
    }

    private static void openWebLink(ContractTerminationFragment parent, String url, String navTitle, String headerTitle) {
        parent.openInAppBrowser(url, navTitle, headerTitle);
    }

    public final void handleOnlineForm(ContractTerminationViewModel viewModel, ApiResponse<EncodedForm> apiResponse) {
        // An unusable response ends here before encodedForm changes. A usable response with null
        // data still overwrites encodedForm with null, then stops without opening anything.
        if (!apiResponse.isUsable()) return;
        this.encodedForm = apiResponse.getData();
        if (this.encodedForm == null) return;

        // The form link carries a placeholder that is replaced by the encoded customer data
        openBrowser(LoginUtils.getPrefilledLinkAsPerAppEnv(viewModel.getTerminationCms().getCancel_online_link_to_form())
                .replace(getString(StringResourceIds.encryption_code), encodedForm.getEncoded()), null);
    }

    private static void startOnlineCancel(ContractTerminationFragment parent, ContractTerminationViewModel viewModel) {
        parent.fetchOnlineForm(viewModel);
    }

    private static void scheduleDial(ContractTerminationFragment parent, String number) {
        parent.dialNumberOnUi(number);
    }

    private static void openPoMailLink(ContractTerminationFragment parent, String url, String navTitle) {
        parent.openBrowser(url, navTitle);
    }

    private static void openPpMailLink(ContractTerminationFragment parent, String url, String navTitle) {
        parent.openBrowser(url, navTitle);
    }

    private static CancellationInfo getConfigPack(ContractTerminationFragment parent) {
        return parent.configPack;
    }

    private static String getCmsText(ContractTerminationFragment parent, String name) {
        return parent.getCmsString(name);
    }

}
