/*
 * Shows call-forwarding settings as an always-redirect row and a conditional row, with busy,
 * not-answered and unreachable entries, plus a mailbox PIN row. newInstance packs the settings
 * into the arguments. onCreate unpacks them and registers an RDMProvider for a Subscription, and
 * onCreateView inflates the layout with its data area hidden. Each Subscription result runs
 * bindViews, which looks up the views, picks greyed-out or active styling, wires clicks for the
 * rows left clickable and then reveals the data area. Row clicks reach the host through
 * CallSettingsCommunicator.openScreen with screen numbers 4, 5 and 6.
 */
package app.callforwarding;

import dialogs.AlertLevel;
import dialogs.AlertManager;

import model.RequestModel;

import quadalia.myo2.app_datamodels.contract.callSettings.CallForwardingSettingsModel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import analytics2.AnalyticsTracker;

import androidx.core.content.ContextCompat;

import app.subscription.model.ManagementAction;

import app.resources.ColorResources;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import quadalia.myo2.app_datamodels.customer.ForbiddenUseCase;
import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.app_requests._base.RDMProvider;
import quadalia.myo2.app_requests._base.RDMResult;
import quadalia.myo2.login.ReauthData;

import java.util.ArrayList;
import java.util.List;

/**
 * Needs a host context that implements CallSettingsCommunicator, which onAttach checks. The
 * forwarding settings must be present before the first Subscription result, because bindViews and
 * the color methods read them without a null check.
 */
public class CallSettingsOverviewFragment extends BaseNavFragment {
    public static final String TAG = CallSettingsOverviewFragment.class.getName();

    /**
     * Bundle key for the serialized CallForwardingSettingsModel, written by newInstance and read in
     * onCreate.
     */
    public static final String ARG_FORWARDING_SETTINGS = "forwarding_settings";

    /**
     * Inflated in onCreateView. The view fields below stay null until bindViews looks them up
     * after the first Subscription result.
     */
    public View rootView;
    public LinearLayout redirectAlwaysLayout, redirectConditionalLayout;
    public LinearLayout alwaysFoldingLayout, conditionalFoldingLayout, busyFoldingLayout, notAnsweredFoldingLayout, unreachableFoldingLayout;
    public TextView alwaysDetailText, busyDetailText, notAnsweredDetailText, unreachableDetailText, alwaysStateText, busyStateText, notAnsweredStateText, unreachableStateText;
    public TextView alwaysRedirectText, conditionalRedirectText, busyHeaderText, notAnsweredHeaderText, unreachableHeaderText;
    public ImageView alwaysLinkImage, conditionalLinkImage, alwaysStateImage, busyStateImage, notAnsweredStateImage, unreachableStateImage;
    public LinearLayout mailboxChangePinLayout;
    /**
     * Taken from the Subscription for the mailbox PIN action. A null value makes the PIN row
     * clickable, and any other value hides the mailbox holder.
     */
    public ForbiddenUseCase pinUseCase;

    /**
     * Read from the arguments in onCreate and stays null when none were passed. The display
     * methods dereference it directly.
     */
    public CallForwardingSettingsModel forwardingSettings;

    /**
     * Set in onAttach from the attaching context and used for every navigation out of this screen.
     */
    public CallSettingsCommunicator communicator;

    /**
     * Created in onCreate by setupProvider.
     */
    public RDMProvider provider;

    @Override
    public void onRefresh(boolean userTriggered) {
        super.onRefresh(userTriggered);
        // Asks the provider to request its registered models, passing userTriggered and
        // isRefreshing() through unchanged.
        provider.requestModels(userTriggered, isRefreshing());
    }

    /**
     * A null argument leaves the fragment without arguments, so onCreate keeps forwardingSettings
     * null.
     */
    public static CallSettingsOverviewFragment newInstance(CallForwardingSettingsModel forwardingSettings) {
        CallSettingsOverviewFragment callSettingsOverviewFragment = new CallSettingsOverviewFragment();
        if (forwardingSettings != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable(ARG_FORWARDING_SETTINGS, forwardingSettings);
            callSettingsOverviewFragment.setArguments(bundle);
        }

        return callSettingsOverviewFragment;
    }

    /**
     * Registers a single Subscription request. The builder flags are passed as set here and are
     * interpreted by the request layer.
     */
    private void setupProvider() {
        List<RequestModel> requestModels = new ArrayList<>();
        requestModels.add(
                new Subscription()
                        .setPredeliver(true)
                        .setOnlyManualRefreshable(true)
        );

        // Routes Subscription results to onModelResult and hands any failed result to the base
        // failure handler. The two checks are independent, so a failed Subscription result reaches
        // both paths.
        provider = new RDMProvider(this) {
            @Override
            public void onData(RDMResult result) {
                if (result.isFor(Subscription.class)) {
                    onModelResult(result);
                }
                if (result.isFailed()) {
                    handleRequestResultFailure(result.getRequestResult());
                }
            }
        }.registerModels(requestModels);
    }

    /**
     * Ignores results without a data model, so the data area stays hidden until a Subscription
     * arrives. Otherwise it stores the mailbox PIN ForbiddenUseCase and rebuilds the whole view
     * binding.
     */
    private void onModelResult(RDMResult result) {
        if (result.getDataModel() != null) {
            Subscription subscription = (Subscription) result.getDataModel();
            if (subscription != null) {
                pinUseCase = subscription.getForbiddenUseCase(ManagementAction.SUBSCRIPTION_MAILBOX_PIN);
                bindViews();
            }
        }
    }

    /**
     * Runs on each Subscription result, not once at view creation. The always and conditional rows
     * share one item layout, so their children are found by the same ids under different parents;
     * the three conditional entries work the same way inside the conditional folding layout.
     */
    private void bindViews() {
        redirectAlwaysLayout = rootView.findViewById(ResourceIds.redirect_always);
        redirectConditionalLayout = rootView.findViewById(ResourceIds.redirect_conditional);

        alwaysRedirectText = redirectAlwaysLayout.findViewById(ResourceIds.redirect_text);
        conditionalRedirectText = redirectConditionalLayout.findViewById(ResourceIds.redirect_text);

        alwaysFoldingLayout = redirectAlwaysLayout.findViewById(ResourceIds.folding_layout);
        conditionalFoldingLayout = redirectConditionalLayout.findViewById(ResourceIds.folding_layout);

        alwaysDetailText = alwaysFoldingLayout.findViewById(ResourceIds.redirect_state_text);
        alwaysStateText = alwaysFoldingLayout.findViewById(ResourceIds.redirect_state);
        alwaysStateImage = alwaysFoldingLayout.findViewById(ResourceIds.redirect_state_image);

        busyFoldingLayout = conditionalFoldingLayout.findViewById(ResourceIds.folding_busy);
        notAnsweredFoldingLayout = conditionalFoldingLayout.findViewById(ResourceIds.folding_not_answered);
        unreachableFoldingLayout = conditionalFoldingLayout.findViewById(ResourceIds.folding_unreachable);

        busyHeaderText = busyFoldingLayout.findViewById(ResourceIds.redirect_state_text_header);
        busyDetailText = busyFoldingLayout.findViewById(ResourceIds.redirect_state_text);
        busyStateText = busyFoldingLayout.findViewById(ResourceIds.redirect_state);
        busyStateImage = busyFoldingLayout.findViewById(ResourceIds.redirect_state_image);

        notAnsweredHeaderText = notAnsweredFoldingLayout.findViewById(ResourceIds.redirect_state_text_header);
        notAnsweredDetailText = notAnsweredFoldingLayout.findViewById(ResourceIds.redirect_state_text);
        notAnsweredStateText = notAnsweredFoldingLayout.findViewById(ResourceIds.redirect_state);
        notAnsweredStateImage = notAnsweredFoldingLayout.findViewById(ResourceIds.redirect_state_image);

        unreachableHeaderText = unreachableFoldingLayout.findViewById(ResourceIds.redirect_state_text_header);
        unreachableDetailText = unreachableFoldingLayout.findViewById(ResourceIds.redirect_state_text);
        unreachableStateText = unreachableFoldingLayout.findViewById(ResourceIds.redirect_state);
        unreachableStateImage = unreachableFoldingLayout.findViewById(ResourceIds.redirect_state_image);

        alwaysLinkImage = redirectAlwaysLayout.findViewById(ResourceIds.link_image);
        conditionalLinkImage = redirectConditionalLayout.findViewById(ResourceIds.link_image);

        alwaysRedirectText.setText(StringResourceIds.Cont_SIM_Call_Settings_Redirect_Always_Title);
        conditionalRedirectText.setText(StringResourceIds.Cont_SIM_Call_Settings_Redirect_Conditional_Title);

        final View mailboxSettingsSubscreenLayout = rootView.findViewById(ResourceIds.call_settings_overview_mailbox_holder);
        mailboxChangePinLayout = rootView.findViewById(ResourceIds.call_settings_overview_mailbox_change_pin);

        // When pinUseCase is null, the PIN row gets its title and becomes clickable. Otherwise the
        // mailbox holder is hidden and the PIN row is made non-clickable, so bindClickListeners
        // skips it.
        if (pinUseCase == null) {
            TextView mailboxChangePinTextView = mailboxChangePinLayout.findViewById(ResourceIds.redirect_text);
            mailboxChangePinTextView.setText(StringResourceIds.Cont_SIM_Call_Settings_Mailbox_Pin_Title);
            mailboxChangePinLayout.setClickable(true);
        } else {
            mailboxSettingsSubscreenLayout.setVisibility(View.GONE);
            mailboxChangePinLayout.setClickable(false);
        }

        // Redirects are only editable when none of them is quiescent
        if (forwardingSettings.getAlways().isQuiescent() ||
                forwardingSettings.getIfBusy().isQuiescent() ||
                forwardingSettings.getIfNotAnswered().isQuiescent() ||
                forwardingSettings.getIfUnreachable().isQuiescent()) {

            // Setting the two redirect rows non-clickable here is what stops bindClickListeners
            // from attaching their handlers. The show methods are not called, so the folding
            // sections' visibility is not updated on this path.
            applyInactiveColors();

            showCallBlockedAlert();

        } else {

            // Marks both rows clickable before bindClickListeners runs. showAlwaysRedirect and
            // showConditionalRedirects then fill in the texts and visibilities.
            applyActiveColors();

            showAlwaysRedirect();
            showConditionalRedirects();
        }
        
        // Must follow the color step, because it attaches listeners only to rows whose clickable
        // flag that step left set.
        bindClickListeners();

        // Revealed last, after all texts and states are set; onCreateView hid it.
        rootView.findViewById(ResourceIds.data_layout).setVisibility(View.VISIBLE);
    }

    /**
     * Only fills the always section when that redirect is active; an inactive one is left
     * untouched rather than hidden. The detail shows the number without its country code when one
     * exists, otherwise the mailbox text. With neither, the detail text keeps its previous
     * content.
     */
    public final void showAlwaysRedirect() {
        if (forwardingSettings.getAlways().isActive()) {
            alwaysFoldingLayout.setVisibility(View.VISIBLE);

            if (forwardingSettings.getAlways().hasNumber()) {
                alwaysDetailText.setText(String.format(getResources().getString(StringResourceIds.Cont_SIM_Call_Settings_Redirect_Always_Phone_Placeholder), forwardingSettings.getAlways().getPhoneNumber().getNumberWithoutCountryCode()));
            } else if( forwardingSettings.getAlways().isMailbox() ) {
                alwaysDetailText.setText(getResources().getString(StringResourceIds.Cont_SIM_Call_Settings_Redirect_Mailbox_Placeholder));
            }

            alwaysStateText.setText(getResources().getString(StringResourceIds.Roaming_PackStateActive));
        }
    }

    /**
     * Skipped entirely while the always redirect is active, so the conditional section shows only
     * when always is off and at least one condition is on. Example: with busy active and the other
     * two inactive, the conditional section and busy row become visible, while the not-answered
     * and unreachable rows become GONE.
     */
    public final void showConditionalRedirects() {
        if (!forwardingSettings.getAlways().isActive()) {
            if (forwardingSettings.getIfBusy().isActive() || forwardingSettings.getIfNotAnswered().isActive() || forwardingSettings.getIfUnreachable().isActive()) {
                conditionalFoldingLayout.setVisibility(View.VISIBLE);

                if (forwardingSettings.getIfBusy().isActive()) {
                    busyFoldingLayout.setVisibility(View.VISIBLE);

                    busyHeaderText.setText(getResources().getString(StringResourceIds.Cont_SIM_Call_Settings_Redirect_Busy_Header));

                    if (forwardingSettings.getIfBusy().hasNumber()) {
                        busyDetailText.setText(String.format(getResources().getString(StringResourceIds.Cont_SIM_Call_Settings_Redirect_Number_Placeholder), forwardingSettings.getIfBusy().getPhoneNumber().getNumberWithoutCountryCode()));
                    } else if (forwardingSettings.getIfBusy().isMailbox()) {
                        busyDetailText.setText(getResources().getString(StringResourceIds.Cont_SIM_Call_Settings_Redirect_Mailbox));
                    }

                    busyStateText.setText(getResources().getString(StringResourceIds.Roaming_PackStateActive));
                } else {
                    busyFoldingLayout.setVisibility(View.GONE);
                }

                if (forwardingSettings.getIfNotAnswered().isActive()) {
                    notAnsweredFoldingLayout.setVisibility(View.VISIBLE);

                    notAnsweredHeaderText.setText(getResources().getString(StringResourceIds.Cont_SIM_Call_Settings_Redirect_NotAnswered_Header));

                    // The not-answered detail takes the number first, then the wait period, then
                    // the mailbox. A wait period of 20 with no number is formatted into the
                    // seconds placeholder.
                    if (forwardingSettings.getIfNotAnswered().hasNumber()) {
                        notAnsweredDetailText.setText(String.format(getResources().getString(StringResourceIds.Cont_SIM_Call_Settings_Redirect_Number_Placeholder), forwardingSettings.getIfNotAnswered().getPhoneNumber().getNumberWithoutCountryCode()));
                    } else if (forwardingSettings.getIfNotAnswered().hasWaitPeriod()) {
                        notAnsweredDetailText.setText(String.format(getResources().getString(StringResourceIds.Cont_SIM_Call_Settings_Redirect_Mailbox_Seconds), forwardingSettings.getIfNotAnswered().getWaitPeriod()));
                    } else if (forwardingSettings.getIfNotAnswered().isMailbox()) {
                        notAnsweredDetailText.setText(getResources().getString(StringResourceIds.Cont_SIM_Call_Settings_Redirect_Mailbox));
                    }

                    notAnsweredStateText.setText(getResources().getString(StringResourceIds.Roaming_PackStateActive));
                } else {
                    notAnsweredFoldingLayout.setVisibility(View.GONE);
                }

                if (forwardingSettings.getIfUnreachable().isActive()) {
                    unreachableFoldingLayout.setVisibility(View.VISIBLE);

                    unreachableHeaderText.setText(getResources().getString(StringResourceIds.Cont_SIM_Call_Settings_Redirect_Unreachable_Header));

                    if (forwardingSettings.getIfUnreachable().hasNumber()) {
                        unreachableDetailText.setText(String.format(getResources().getString(StringResourceIds.Cont_SIM_Call_Settings_Redirect_Number_Placeholder), forwardingSettings.getIfUnreachable().getPhoneNumber().getNumberWithoutCountryCode()));
                    } else if (forwardingSettings.getIfUnreachable().isMailbox()) {
                        unreachableDetailText.setText(getResources().getString(StringResourceIds.Cont_SIM_Call_Settings_Redirect_Mailbox));
                    }

                    unreachableStateText.setText(getResources().getString(StringResourceIds.Roaming_PackStateActive));
                } else {
                    unreachableFoldingLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Attaches handlers only to rows that are currently clickable, so calling it before the color
     * step would read stale flags.
     */
    private void bindClickListeners() {
        if (redirectAlwaysLayout.isClickable()) { redirectAlwaysLayout.setOnClickListener(this::onMailboxOrNumberClicked); }
        if (redirectConditionalLayout.isClickable()) { redirectConditionalLayout.setOnClickListener(this::onConditionalClicked); }
        if (mailboxChangePinLayout.isClickable()) { mailboxChangePinLayout.setOnClickListener(this::onChangePinClicked); }
    }

    /**
     * Records the click for analytics, then asks the host to open screen 4. What that number opens
     * is decided by the host.
     */
    public final void onMailboxOrNumberClicked(View view) {
        AnalyticsTracker.getInstance( getHostActivity() ).trackStandardClick( getTrackingScreenName(), "forwarding_to_mailbox_or_number_clicked" );

        communicator.openScreen(4);
    }

    /**
     * Follows the same pattern as the always row but opens screen 5.
     */
    public final void onConditionalClicked(View view) {
        AnalyticsTracker.getInstance( getHostActivity() ).trackStandardClick( getTrackingScreenName(), "conditional_forwarding_clicked" );

        communicator.openScreen(5);
    }

    /**
     * Request code 42 ties the re-authentication result back to onActivityResult.
     */
    public final void onChangePinClicked(View v) {
        // An expired re-authentication must be renewed before the PIN screen opens
        if ( ReauthData.getInstance( getHostActivity() ).isReauthExpired() ) {
            startReauth( 42 );
        } else {
            openMailboxChangeSecret();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the re-authentication request is handled, and resultCode is not read. The PIN
        // screen opens unless ReauthData reports the re-authentication as canceled.
        if( requestCode == 42 ) {
            if( !ReauthData.getInstance( getHostActivity() ).isReauthCanceled() ) {
                openMailboxChangeSecret();
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Fails fast with a RuntimeException when the host context lacks the callbacks, since
        // every click path goes through communicator.
        if ( context instanceof CallSettingsCommunicator ) {
            communicator = (CallSettingsCommunicator) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement ContractCallSettingsFragmentCommunicator");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments are optional; without the key, forwardingSettings stays null.
        if ( getArguments() != null ) {
            if (getArguments().containsKey(ARG_FORWARDING_SETTINGS)) {
                forwardingSettings = (CallForwardingSettingsModel) getArguments().getSerializable(ARG_FORWARDING_SETTINGS);
            }
        }

        // bindViews uses rootView, so Subscription results can only be shown after onCreateView
        // has run.
        setupProvider();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent. The data area starts GONE, so nothing shows until bindViews
        // has filled it.
        rootView = inflater.inflate(LayoutIds.o2theme_call_settings_overview, null);
        rootView.findViewById(ResourceIds.data_layout).setVisibility(View.GONE);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-sets the activity title on every resume.
        getActivity().setTitle(getResources().getString(StringResourceIds.Cont_SIM_Call_Settings_Name));
    }

    /**
     * Makes both rows non-clickable and greys out their titles and link icons. Each active
     * redirect's state icon is swapped for the inactive circle and its texts are greyed; inactive
     * entries are left as they are.
     */
    public final void applyInactiveColors() {
        redirectAlwaysLayout.setClickable(false);
        redirectConditionalLayout.setClickable(false);

        alwaysRedirectText.setTextColor(ContextCompat.getColor(getHostActivity(), ColorResources.color_neutral_3));
        conditionalRedirectText.setTextColor(ContextCompat.getColor(getHostActivity(), ColorResources.color_neutral_3));

        alwaysLinkImage.setColorFilter(ContextCompat.getColor(getHostActivity(), ColorResources.color_neutral_3));
        conditionalLinkImage.setColorFilter(ContextCompat.getColor(getHostActivity(), ColorResources.color_neutral_3));

        if (forwardingSettings.getAlways().isActive()) {
            alwaysStateText.setTextColor(ContextCompat.getColor(getHostActivity(), ColorResources.color_neutral_3));
            alwaysStateImage.setImageDrawable(ContextCompat.getDrawable(getHostActivity(), DrawableIds.o2theme_redirect_state_inactive_circle));
            alwaysDetailText.setTextColor(ContextCompat.getColor(getHostActivity(), ColorResources.color_neutral_3));
        }

        if (forwardingSettings.getIfBusy().isActive()) {
            busyHeaderText.setTextColor(ContextCompat.getColor(getHostActivity(), ColorResources.color_neutral_3));
            busyStateText.setTextColor(ContextCompat.getColor(getHostActivity(), ColorResources.color_neutral_3));
            busyStateImage.setImageDrawable(ContextCompat.getDrawable(getHostActivity(), DrawableIds.o2theme_redirect_state_inactive_circle));
            busyDetailText.setTextColor(ContextCompat.getColor(getHostActivity(), ColorResources.color_neutral_3));
        }

        if (forwardingSettings.getIfNotAnswered().isActive()) {
            notAnsweredStateText.setTextColor(ContextCompat.getColor(getHostActivity(), ColorResources.color_neutral_3));
            notAnsweredStateImage.setImageDrawable(ContextCompat.getDrawable(getHostActivity(), DrawableIds.o2theme_redirect_state_inactive_circle));
            notAnsweredDetailText.setTextColor(ContextCompat.getColor(getHostActivity(), ColorResources.color_neutral_3));
            notAnsweredHeaderText.setTextColor(ContextCompat.getColor(getHostActivity(), ColorResources.color_neutral_3));
        }

        if (forwardingSettings.getIfUnreachable().isActive()) {
            unreachableStateText.setTextColor(ContextCompat.getColor(getHostActivity(), ColorResources.color_neutral_3));
            unreachableStateImage.setImageDrawable(ContextCompat.getDrawable(getHostActivity(), DrawableIds.o2theme_redirect_state_inactive_circle));
            unreachableDetailText.setTextColor(ContextCompat.getColor(getHostActivity(), ColorResources.color_neutral_3));
            unreachableHeaderText.setTextColor(ContextCompat.getColor(getHostActivity(), ColorResources.color_neutral_3));
        }
    }

    /**
     * The null checks guard only the two rows; the per-entry views are used directly, so bindViews
     * must have found them first. Each active entry gets the success color, the active circle and
     * a visible header.
     */
    public final void applyActiveColors() {
        if (redirectAlwaysLayout != null) { redirectAlwaysLayout.setClickable(true); }
        if (redirectConditionalLayout != null) {redirectConditionalLayout.setClickable(true);}

        if (forwardingSettings.getAlways().isActive()) {
            alwaysStateText.setTextColor(ContextCompat.getColor(getHostActivity(), ColorResources.color_success));
            alwaysStateImage.setImageDrawable(ContextCompat.getDrawable(getHostActivity(), DrawableIds.o2theme_pack_state_active_circle));
            alwaysDetailText.setTextColor(ContextCompat.getColor(getHostActivity(), ColorResources.color_neutral_1));
        }

        if (forwardingSettings.getIfBusy().isActive()) {
            busyHeaderText.setVisibility(View.VISIBLE);
            busyHeaderText.setTextColor(ContextCompat.getColor(getHostActivity(), ColorResources.color_neutral_1));
            busyStateText.setTextColor(ContextCompat.getColor(getHostActivity(), ColorResources.color_success));
            busyStateImage.setImageDrawable(ContextCompat.getDrawable(getHostActivity(), DrawableIds.o2theme_pack_state_active_circle));
            busyDetailText.setTextColor(ContextCompat.getColor(getHostActivity(), ColorResources.color_neutral_1));
        }

        if (forwardingSettings.getIfNotAnswered().isActive()) {
            notAnsweredHeaderText.setVisibility(View.VISIBLE);
            notAnsweredHeaderText.setTextColor(ContextCompat.getColor(getHostActivity(), ColorResources.color_neutral_1));
            notAnsweredStateText.setTextColor(ContextCompat.getColor(getHostActivity(), ColorResources.color_success));
            notAnsweredStateImage.setImageDrawable(ContextCompat.getDrawable(getHostActivity(), DrawableIds.o2theme_pack_state_active_circle));
            notAnsweredDetailText.setTextColor(ContextCompat.getColor(getHostActivity(), ColorResources.color_neutral_1));
        }

        if (forwardingSettings.getIfUnreachable().isActive()) {
            unreachableHeaderText.setVisibility(View.VISIBLE);
            unreachableHeaderText.setTextColor(ContextCompat.getColor(getHostActivity(), ColorResources.color_neutral_1));
            unreachableStateText.setTextColor(ContextCompat.getColor(getHostActivity(), ColorResources.color_success));
            unreachableStateImage.setImageDrawable(ContextCompat.getDrawable(getHostActivity(), DrawableIds.o2theme_pack_state_active_circle));
            unreachableDetailText.setTextColor(ContextCompat.getColor(getHostActivity(), ColorResources.color_neutral_1));
        }
    }

    /**
     * Shows a dismissible danger-level alert with the blocked-calls text, delayed by the 1000L
     * passed to showDelayed.
     */
    public final void showCallBlockedAlert() {
        AlertManager.create(this)
                .asViewAlert()
                .asDismissible()
                .addText(getString(StringResourceIds.Cont_SIM_Call_Settings_Call_Blocked_Info_Text))
                .asLayoutChild()
                .withAnimations()
                .setState(AlertLevel.DANGER)
                .showDelayed(1000L);
    }

    /**
     * Reached from the PIN row directly or after a re-authentication that was not canceled. It
     * records the click and asks the host for screen 6.
     */
    public final void openMailboxChangeSecret() {
        AnalyticsTracker.getInstance( getHostActivity() ).trackStandardClick( getTrackingScreenName(), "mailbox_change_secret_clicked" );

        communicator.openScreen(6);
    }
}
