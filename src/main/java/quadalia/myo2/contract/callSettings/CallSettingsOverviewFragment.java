/*
 * Shows the current call-forwarding settings: unconditional forwarding, the three conditional
 * cases (busy, not answered, unreachable) and an entry for changing the mailbox PIN. The settings
 * model comes in through the fragment arguments in onCreate, while a Subscription is requested
 * through an RDMProvider. Only when a subscription result with data arrives does initLayout bind
 * the views, decide whether the PIN entry is offered, paint the enabled or disabled look and
 * attach click handlers. Until then the data layout hidden in onCreateView stays invisible. Taps
 * are tracked and passed to the hosting activity as screen codes, and the PIN entry first runs
 * reauthentication when it has expired, continuing in onActivityResult.
 */
package quadalia.myo2.contract.callSettings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import quadalia.myo2.R;
import dialogs.AlertLevel;
import quadalia.myo2.alerts.AppAlert;
import model.RequestModel;
import quadalia.myo2.app_datamodels.common.ForbiddenUseCaseEnum;
import quadalia.myo2.app_datamodels.contract.callSettings.CallForwardingSettingsModel;
import quadalia.myo2.app_datamodels.customer.ForbiddenUseCase;
import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.app_requests._base.RDMProvider;
import quadalia.myo2.app_requests._base.RDMResult;
import quadalia.myo2.login.ReauthData;

import java.util.ArrayList;
import java.util.List;

import org.hitogo.alert.core.Alert;

public class CallSettingsOverviewFragment extends BaseNavFragment {
    /**
     * Request code given to startReauth and compared in onActivityResult, so the reauthentication
     * result can be told apart from other activity results.
     */
    public static final int REAUTH = 42;
    /**
     * Screen codes handed to listener.onStartFragment. The communicator decides which screen each
     * value opens: DEFAULT from the unconditional row, CONDITIONAL from the conditional row, PIN
     * from the mailbox PIN row.
     */
    private static final int CONDITIONAL = 5;
    private static final int DEFAULT = 4;
    private static final int PIN = 6;
    /**
     * Bundle key under which newInstance stores the settings model and onCreate reads it back.
     */
    private static final String SETTINGS = "forwarding_settings";
    public static final String TAG = CallSettingsOverviewFragment.class.getSimpleName();
    /**
     * Hosting activity, set in onAttach. Every click handler and startSyleRoFragment call it
     * without a null check.
     */
    private ContractCallSettingsFragmentCommunicator listener;
    /**
     * Read from the arguments in onCreate. initLayout, the check methods and both paint methods
     * read its four entries without null checks, so it must be set before the first subscription
     * result arrives.
     */
    private CallForwardingSettingsModel mCallForwardingSettingsModel;
    /**
     * Non-null means the subscription forbids the mailbox PIN use case, and initLayout then hides
     * the whole PIN section.
     */
    private ForbiddenUseCase mForbiddenUsecaseMailboxPin;
    /**
     * Root inflated in onCreateView. initLayout finds every other view through it, so a
     * subscription result must not be handled before the view exists.
     */
    private View mainLayout;


    // UI
    private TextView title_always;
    /**
     * All view fields below stay null until initLayout runs. They are then rebound each time a
     * subscription result with data arrives.
     */
    private TextView redirect_state_always;
    private TextView redirect_state_text_always;
    private TextView redirect_state_busy;
    private TextView redirect_state_text_busy_header;
    private TextView redirect_state_text_busy;
    private TextView redirect_state_not_answered;
    private TextView redirect_state_text_not_answered_header;
    private TextView redirect_state_text_not_answered;
    private TextView redirect_state_unreachable;
    private TextView redirect_state_text_unreachable_header;
    private TextView redirect_state_text_unreachable;
    private TextView title_conditional;

    /**
     * The two top-level rows. Their clickable flag, set by the paint methods, also decides in
     * configureLinks whether they get a click handler.
     */
    private LinearLayout redirect_always;
    /**
     * Folding layouts hold the detail lines. The check methods make them visible only for entries
     * that are active.
     */
    private LinearLayout redirect_always_folding;
    private LinearLayout redirect_conditional;
    private LinearLayout redirect_conditional_folding;
    private LinearLayout redirect_busy_folding;
    private LinearLayout redirect_not_answered_folding;
    private LinearLayout redirect_unreachable_folding;

    /**
     * Row for changing the mailbox PIN. initLayout makes it clickable only when the PIN use case
     * is not forbidden.
     */
    private LinearLayout mailbox_change_pin;

    private ImageView redirect_state_image_always;
    private ImageView redirect_state_image_busy;
    private ImageView redirect_state_image_not_answered;
    private ImageView redirect_state_image_unreachable;

    private ImageView link_always;
    private ImageView link_conditional;

    // RDM
    private RDMProvider rdmProvider;

    /**
     * The framework recreates fragments through a public no-argument constructor, so settings must
     * be passed through newInstance and the arguments Bundle rather than through constructor
     * parameters.
     */
    public CallSettingsOverviewFragment() {
    }

    /**
     * Acts only when unconditional forwarding is active. It opens the fold, fills in the target
     * and sets the state label to the active text. When forwarding is inactive nothing is touched,
     * so the fold keeps whatever visibility the layout gives it.
     */
    private void checkStateAlways() {

        if (mCallForwardingSettingsModel.getAlways().isActive()) {

            redirect_always_folding.setVisibility(View.VISIBLE);

            // A target number takes precedence over the mailbox. The number is shown without its
            // country code through a format placeholder. If the entry has neither, the text view
            // keeps its previous content.
            if (mCallForwardingSettingsModel.getAlways().hasNumber()) {
                redirect_state_text_always.setText(String.format(getResources().
                                getString(R.string.Cont_SIM_Call_Settings_Redirect_Always_Phone_Placeholder),
                        this.mCallForwardingSettingsModel.getAlways().getPhoneNumber().getNumberWithoutCountryCode()));

            } else if (mCallForwardingSettingsModel.getAlways().isMailbox()) {
                redirect_state_text_always.setText(getResources().
                        getString(R.string.Cont_SIM_Call_Settings_Redirect_Mailbox_Placeholder));
            }
            redirect_state_always.setText(getResources().getString(R.string.Roaming_PackStateActive));
        }
    }

    /**
     * Does nothing while unconditional forwarding is active, so conditional details appear only
     * when "always" is off. If at least one condition is active, the conditional fold opens and
     * each sub-fold is shown or hidden on its own. Example: busy active, not answered inactive,
     * unreachable active gives visible busy and unreachable folds and a GONE not-answered fold. If
     * no condition is active, no visibility is changed.
     */
    private void checkStateConditional() {

        if (!mCallForwardingSettingsModel.getAlways().isActive()) {
            if (mCallForwardingSettingsModel.getIfBusy().isActive() ||
                    mCallForwardingSettingsModel.getIfNotAnswered().isActive() ||
                    mCallForwardingSettingsModel.getIfUnreachable().isActive()) {

                redirect_conditional_folding.setVisibility(View.VISIBLE);

                // Each condition follows the same pattern: show the sub-fold, set its header,
                // write the target, then mark it active, or hide the sub-fold when the condition
                // is inactive.
                if (mCallForwardingSettingsModel.getIfBusy().isActive()) {
                    redirect_busy_folding.setVisibility(View.VISIBLE);

                    redirect_state_text_busy_header.setText(getResources().getString(R.string.Cont_SIM_Call_Settings_Redirect_Busy_Header));
                    if (mCallForwardingSettingsModel.getIfBusy().hasNumber()) {
                        redirect_state_text_busy.setText(String.format(getResources().
                                        getString(R.string.Cont_SIM_Call_Settings_Redirect_Number_Placeholder),
                                this.mCallForwardingSettingsModel.getIfBusy().getPhoneNumber().getNumberWithoutCountryCode()));

                    } else if (mCallForwardingSettingsModel.getIfBusy().isMailbox()) {
                        redirect_state_text_busy.setText(getResources().
                                getString(R.string.Cont_SIM_Call_Settings_Redirect_Mailbox));
                    }
                    redirect_state_busy.setText(getResources().getString(R.string.Roaming_PackStateActive));
                } else {
                    redirect_busy_folding.setVisibility(View.GONE);
                }

                if (mCallForwardingSettingsModel.getIfNotAnswered().isActive()) {
                    redirect_not_answered_folding.setVisibility(View.VISIBLE);

                    redirect_state_text_not_answered_header.setText(getResources().getString(R.string.Cont_SIM_Call_Settings_Redirect_NotAnswered_Header));
                    // The checks run in this order: number, then wait period, then plain mailbox.
                    // Example: no number and a wait period of 20 gives the mailbox-seconds string
                    // formatted with 20, even if the entry is also a mailbox.
                    if (mCallForwardingSettingsModel.getIfNotAnswered().hasNumber()) {
                        redirect_state_text_not_answered.setText(String.format(getResources().
                                        getString(R.string.Cont_SIM_Call_Settings_Redirect_Number_Placeholder),
                                this.mCallForwardingSettingsModel.getIfNotAnswered().getPhoneNumber().getNumberWithoutCountryCode()));
                    } else if (mCallForwardingSettingsModel.getIfNotAnswered().hasWaitPeriod()) {
                        redirect_state_text_not_answered.setText(String.format(getResources().
                                getString(R.string.Cont_SIM_Call_Settings_Redirect_Mailbox_Seconds),
                                this.mCallForwardingSettingsModel.getIfNotAnswered().getWaitPeriod()));
                    } else if (mCallForwardingSettingsModel.getIfNotAnswered().isMailbox()) {
                        redirect_state_text_not_answered.setText(getResources().
                                getString(R.string.Cont_SIM_Call_Settings_Redirect_Mailbox));
                    }
                    redirect_state_not_answered.setText(getResources().getString(R.string.Roaming_PackStateActive));
                } else {
                    redirect_not_answered_folding.setVisibility(View.GONE);
                }

                if (mCallForwardingSettingsModel.getIfUnreachable().isActive()) {
                    redirect_unreachable_folding.setVisibility(View.VISIBLE);
                    redirect_state_text_unreachable_header.setText(getResources().getString(R.string.Cont_SIM_Call_Settings_Redirect_Unreachable_Header));
                    if (mCallForwardingSettingsModel.getIfUnreachable().hasNumber()) {
                        redirect_state_text_unreachable.setText(String.format(getResources().
                                        getString(R.string.Cont_SIM_Call_Settings_Redirect_Number_Placeholder),
                                this.mCallForwardingSettingsModel.getIfUnreachable().getPhoneNumber().getNumberWithoutCountryCode()));
                    } else if (mCallForwardingSettingsModel.getIfUnreachable().isMailbox()) {
                        redirect_state_text_unreachable.setText(getResources().
                                getString(R.string.Cont_SIM_Call_Settings_Redirect_Mailbox));
                    }
                    redirect_state_unreachable.setText(getResources().getString(R.string.Roaming_PackStateActive));
                } else {
                    redirect_unreachable_folding.setVisibility(View.GONE);
                }

            }
        }
    }

    /**
     * Attaches handlers only to rows that are clickable at this moment, so it must run after the
     * paint method and the PIN decision in initLayout. The check matters because
     * View.setOnClickListener makes a view clickable again, which would undo the disabled state.
     */
    private void configureLinks() {
        if (redirect_always.isClickable()) {
            // Tracks the tap under the screen name, then asks the host to open the unconditional
            // forwarding screen.
            redirect_always.setOnClickListener(v -> {
                GATracker.getInstance(getActivityContext()).trackButtonClick(getTrackScreenname(),
                        "forwarding_to_mailbox_or_number_clicked");
                listener.onStartFragment(DEFAULT);
            });
        }
        if (redirect_conditional.isClickable()) {
            // Same pattern for the conditional row, which opens the conditional forwarding screen.
            redirect_conditional.setOnClickListener(v -> {
                GATracker.getInstance(getActivityContext()).trackButtonClick(getTrackScreenname(),
                        "conditional_forwarding_clicked");
                listener.onStartFragment(CONDITIONAL);
            });
        }
        if (mailbox_change_pin.isClickable()) {
            mailbox_change_pin.setOnClickListener(v -> {
                // An expired reauthentication starts the reauth flow with REAUTH, and
                // onActivityResult opens the PIN screen once it returns. Otherwise the PIN screen
                // opens straight away.
                if (ReauthData.getInstance(getActivityContext()).isReauthExpired()) {
                    startReauth(REAUTH);
                } else {
                    startSyleRoFragment();
                }
            });
        }
    }

    /**
     * Only a result that carries a data model reaches initLayout. Each such result reads the
     * forbidden mailbox-PIN use case again and rebuilds the whole screen state from it.
     */
    private void handleSubscriptionResult(@NonNull RDMResult result) {
        if (result.getDataModel() != null) {
            Subscription subscription = (Subscription) result.getDataModel();
            if (subscription != null) {
                mForbiddenUsecaseMailboxPin = subscription.getForbiddenUseCase(ForbiddenUseCaseEnum.SUBSCRIPTION_MAILBOX_PIN);
                initLayout();
            }
        }
    }

    /**
     * Order matters: bind the views, decide the PIN row, paint the enabled or disabled state, fill
     * in details, attach handlers, and only then reveal the data layout. configureLinks relies on
     * the clickable flags set by the earlier steps.
     */
    private void initLayout() {
        redirect_always = mainLayout.findViewById(R.id.redirect_always);
        redirect_conditional = mainLayout.findViewById(R.id.redirect_conditional);

        // Both rows use the same row layout, so the same ids are looked up inside each row to get
        // separate views.
        title_always = redirect_always.findViewById(R.id.redirect_text);
        title_conditional = redirect_conditional.findViewById(R.id.redirect_text);

        redirect_always_folding = redirect_always.findViewById(R.id.folding_layout);
        redirect_conditional_folding = redirect_conditional.findViewById(R.id.folding_layout);

        redirect_state_text_always = redirect_always_folding.findViewById(R.id.redirect_state_text);
        redirect_state_always = redirect_always_folding.findViewById(R.id.redirect_state);
        redirect_state_image_always = redirect_always_folding.findViewById(R.id.redirect_state_image);

        // The three sub-folds are nested in the conditional fold. Each repeats the same child ids,
        // which is why every lookup below starts from its own sub-fold.
        redirect_busy_folding = redirect_conditional_folding.findViewById(R.id.folding_busy);
        redirect_not_answered_folding = redirect_conditional_folding.findViewById(R.id.folding_not_answered);
        redirect_unreachable_folding = redirect_conditional_folding.findViewById(R.id.folding_unreachable);

        redirect_state_text_busy_header = redirect_busy_folding.findViewById(R.id.redirect_state_text_header);
        redirect_state_text_busy = redirect_busy_folding.findViewById(R.id.redirect_state_text);
        redirect_state_busy = redirect_busy_folding.findViewById(R.id.redirect_state);
        redirect_state_image_busy = redirect_busy_folding.findViewById(R.id.redirect_state_image);

        redirect_state_text_not_answered_header = redirect_not_answered_folding.findViewById(R.id.redirect_state_text_header);
        redirect_state_text_not_answered = redirect_not_answered_folding.findViewById(R.id.redirect_state_text);
        redirect_state_not_answered = redirect_not_answered_folding.findViewById(R.id.redirect_state);
        redirect_state_image_not_answered = redirect_not_answered_folding.findViewById(R.id.redirect_state_image);

        redirect_state_text_unreachable_header = redirect_unreachable_folding.findViewById(R.id.redirect_state_text_header);
        redirect_state_text_unreachable = redirect_unreachable_folding.findViewById(R.id.redirect_state_text);
        redirect_state_unreachable = redirect_unreachable_folding.findViewById(R.id.redirect_state);
        redirect_state_image_unreachable = redirect_unreachable_folding.findViewById(R.id.redirect_state_image);

        link_always = redirect_always.findViewById(R.id.link_image);
        link_conditional = redirect_conditional.findViewById(R.id.link_image);

        title_always.setText(R.string.Cont_SIM_Call_Settings_Redirect_Always_Title);
        title_conditional.setText(R.string.Cont_SIM_Call_Settings_Redirect_Conditional_Title);

        View mailboxHolder = mainLayout.findViewById(R.id.call_settings_overview_mailbox_holder);
        mailbox_change_pin = mainLayout.findViewById(R.id.call_settings_overview_mailbox_change_pin);
        // A null forbidden use case means the PIN change is allowed: the row gets its title and is
        // made clickable. Otherwise the whole holder is hidden and the row made non-clickable, so
        // configureLinks gives it no handler.
        if (this.mForbiddenUsecaseMailboxPin == null) {
            TextView title = mailbox_change_pin.findViewById(R.id.redirect_text);
            title.setText(R.string.Cont_SIM_Call_Settings_Mailbox_Pin_Title);
            mailbox_change_pin.setClickable(true);
        } else {
            mailboxHolder.setVisibility(View.GONE);
            mailbox_change_pin.setClickable(false);
        }

        // If any one of the four entries is quiescent, the whole screen is painted disabled and
        // the warning banner is shown. The check methods are skipped in that branch, so texts and
        // fold visibility keep their layout defaults. Example: only unreachable quiescent leaves
        // both rows non-clickable and without handlers.
        if (mCallForwardingSettingsModel.getAlways().isQuiescent()
                || mCallForwardingSettingsModel.getIfBusy().isQuiescent()
                || mCallForwardingSettingsModel.getIfNotAnswered().isQuiescent()
                || mCallForwardingSettingsModel.getIfUnreachable().isQuiescent() ) {
            paintDisabledState();
            showCrouton();
        } else {
            paintEnabledState();
            checkStateAlways();
            checkStateConditional();
        }

        configureLinks();

        // Reveals the container hidden in onCreateView, now that every view has been filled in.
        mainLayout.findViewById(quadalia.myo2.R.id.data_layout).setVisibility(View.VISIBLE);
    }

    /**
     * Registers a single Subscription request, marked for predelivery and manual-only refresh. The
     * two checks in onData are independent: a failed Subscription result goes through both, and
     * handleSubscriptionResult ignores it unless it carries a data model.
     */
    private void initRDM() {
        List<RequestModel> requestConfig = new ArrayList<>();
        requestConfig.add(
                new Subscription().setPredeliver(true).setOnlyManualRefreshable(true)
        );
        rdmProvider = new RDMProvider(this) {
            @Override
            protected void onData(@NonNull RDMResult result) {
                if (result.isFor(Subscription.class)) {
                    CallSettingsOverviewFragment.this.handleSubscriptionResult(result);
                }
                if (result.isFailed()) {
                    CallSettingsOverviewFragment.this.genericRequestFailedHandling(result.getRequestResult());
                }
            }
        }.registerModels(requestConfig);
    }

    private void showBlockingInfo(Alert alert, Object usecase) {
        launchBrowser("https://www.carrier-portal.example/ecare/?contentId=simkarten/teilsperren", null);
    }

    /**
     * The model is stored only when non-null. With null no arguments are set, so onCreate leaves
     * mCallForwardingSettingsModel unset.
     */
    public static CallSettingsOverviewFragment newInstance(CallForwardingSettingsModel callForwardingSettingsModel) {
        CallSettingsOverviewFragment fragment = new CallSettingsOverviewFragment();
        if (callForwardingSettingsModel != null) {
            Bundle args = new Bundle();
            args.putSerializable(SETTINGS, callForwardingSettingsModel);
            fragment.setArguments(args);
        }
        return fragment;
    }

    /**
     * Makes both rows non-clickable and greys their titles and link icons. For each active entry
     * it also greys the state label and detail text and swaps in the inactive circle. Inactive
     * entries are left unchanged.
     */
    private void paintDisabledState() {

        redirect_always.setClickable(false);
        redirect_conditional.setClickable(false);

        title_always.setTextColor(
                ContextCompat.getColor(
                        getActivityContext(), R.color.color_neutral_3));
        title_conditional.setTextColor(
                ContextCompat.getColor(
                        getActivityContext(), R.color.color_neutral_3));

        link_always.setColorFilter(ContextCompat.getColor(getActivityContext(), R.color.color_neutral_3));
        link_conditional.setColorFilter(ContextCompat.getColor(getActivityContext(), R.color.color_neutral_3));

        // The unconditional entry has no header view, so only its label, icon and text are greyed.
        // The conditional blocks below also grey their headers.
        if (mCallForwardingSettingsModel.getAlways().isActive()) {
            redirect_state_always.setTextColor(
                    ContextCompat.getColor(getActivityContext(),
                            R.color.color_neutral_3));
            redirect_state_image_always.setImageDrawable(
                    ContextCompat.getDrawable(
                            getActivityContext(),
                            R.drawable.o2theme_redirect_state_inactive_circle));
            redirect_state_text_always.setTextColor(
                    ContextCompat.getColor(
                            getActivityContext(),
                            R.color.color_neutral_3));
        }
        if (mCallForwardingSettingsModel.getIfBusy().isActive()) {
            redirect_state_text_busy_header.setTextColor(
                    ContextCompat.getColor(
                            getActivityContext(),
                            R.color.color_neutral_3));
            redirect_state_busy.setTextColor(
                    ContextCompat.getColor(
                            getActivityContext(),
                            R.color.color_neutral_3));
            redirect_state_image_busy.setImageDrawable(
                    ContextCompat.getDrawable(
                            getActivityContext(),
                            R.drawable.o2theme_redirect_state_inactive_circle));
            redirect_state_text_busy.setTextColor(
                    ContextCompat.getColor(
                            getActivityContext(),
                            R.color.color_neutral_3));
        }
        if (mCallForwardingSettingsModel.getIfNotAnswered().isActive()) {
            redirect_state_not_answered.setTextColor(
                    ContextCompat.getColor(
                            getActivityContext(),
                            R.color.color_neutral_3));
            redirect_state_image_not_answered.setImageDrawable(
                    ContextCompat.getDrawable(
                            getActivityContext(),
                            R.drawable.o2theme_redirect_state_inactive_circle));
            redirect_state_text_not_answered.setTextColor(
                    ContextCompat.getColor(
                            getActivityContext(),
                            R.color.color_neutral_3));
            redirect_state_text_not_answered_header.setTextColor(
                    ContextCompat.getColor(
                            getActivityContext(),
                            R.color.color_neutral_3));
        }
        if (mCallForwardingSettingsModel.getIfUnreachable().isActive()) {
            redirect_state_unreachable.setTextColor(
                    ContextCompat.getColor(
                            getActivityContext(),
                            R.color.color_neutral_3));
            redirect_state_image_unreachable.setImageDrawable(
                    ContextCompat.getDrawable(
                            getActivityContext(),
                            R.drawable.o2theme_redirect_state_inactive_circle));
            redirect_state_text_unreachable.setTextColor(
                    ContextCompat.getColor(
                            getActivityContext(),
                            R.color.color_neutral_3));
            redirect_state_text_unreachable_header.setTextColor(
                    ContextCompat.getColor(
                            getActivityContext(),
                            R.color.color_neutral_3));
        }
    }

    /**
     * Restores clickability and gives each active entry the success colour on its state label, the
     * active circle icon and the normal text colour. The null checks on the rows have no
     * counterpart for the other views, which are assumed to be bound.
     */
    private void paintEnabledState() {

        if (redirect_always != null) {
            redirect_always.setClickable(true);
        }
        if (redirect_conditional != null) {
            redirect_conditional.setClickable(true);
        }

        if (mCallForwardingSettingsModel.getAlways().isActive()) {
            redirect_state_always.setTextColor(
                    ContextCompat.getColor(getActivityContext(),
                            R.color.color_success));
            redirect_state_image_always.setImageDrawable(
                    ContextCompat.getDrawable(
                            getActivityContext(),
                            R.drawable.o2theme_pack_state_active_circle));
            redirect_state_text_always.setTextColor(
                    ContextCompat.getColor(
                            getActivityContext(),
                            R.color.color_neutral_1));
        }
        if (mCallForwardingSettingsModel.getIfBusy().isActive()) {
            // Conditional headers are made visible here for active entries only. The check methods
            // later fill in their text.
            redirect_state_text_busy_header.setVisibility(View.VISIBLE);
            redirect_state_text_busy_header.setTextColor(
                    ContextCompat.getColor(
                            getActivityContext(),
                            R.color.color_neutral_1));
            redirect_state_busy.setTextColor(
                    ContextCompat.getColor(
                            getActivityContext(),
                            R.color.color_success));
            redirect_state_image_busy.setImageDrawable(
                    ContextCompat.getDrawable(
                            getActivityContext(),
                            R.drawable.o2theme_pack_state_active_circle));
            redirect_state_text_busy.setTextColor(
                    ContextCompat.getColor(
                            getActivityContext(),
                            R.color.color_neutral_1));
        }
        if (mCallForwardingSettingsModel.getIfNotAnswered().isActive()) {
            redirect_state_text_not_answered_header.setVisibility(View.VISIBLE);
            redirect_state_text_not_answered_header.setTextColor(
                    ContextCompat.getColor(
                            getActivityContext(),
                            R.color.color_neutral_1));
            redirect_state_not_answered.setTextColor(
                    ContextCompat.getColor(
                            getActivityContext(),
                            R.color.color_success));
            redirect_state_image_not_answered.setImageDrawable(
                    ContextCompat.getDrawable(
                            getActivityContext(),
                            R.drawable.o2theme_pack_state_active_circle));
            redirect_state_text_not_answered.setTextColor(
                    ContextCompat.getColor(
                            getActivityContext(),
                            R.color.color_neutral_1));
        }
        if (mCallForwardingSettingsModel.getIfUnreachable().isActive()) {
            redirect_state_text_unreachable_header.setVisibility(View.VISIBLE);
            redirect_state_text_unreachable_header.setTextColor(
                    ContextCompat.getColor(
                            getActivityContext(),
                            R.color.color_neutral_1));
            redirect_state_unreachable.setTextColor(
                    ContextCompat.getColor(
                            getActivityContext(),
                            R.color.color_success));
            redirect_state_image_unreachable.setImageDrawable(
                    ContextCompat.getDrawable(
                            getActivityContext(),
                            R.drawable.o2theme_pack_state_active_circle));
            redirect_state_text_unreachable.setTextColor(
                    ContextCompat.getColor(
                            getActivityContext(),
                            R.color.color_neutral_1));
        }
    }

    /**
     * Shows a dismissible alert at DANGER level with the blocked-info text, placed inside the
     * layout with animations. It appears after a 1000 ms delay.
     */
    private void showCrouton() {
        AppAlert.with(this).asViewAlert()
                .asDismissible()
                .addText(getString(R.string.Cont_SIM_Call_Settings_Call_Blocked_Info_Text))
                .asLayoutChild()
                .withAnimations()
                .setState(AlertLevel.DANGER)
                .showDelayed(1000);
    }

    /**
     * Shared by the direct PIN-row tap and the return from reauthentication. It tracks the click
     * and then asks the host to open the PIN screen.
     */
    private void startSyleRoFragment() {
        GATracker.getInstance(getActivityContext()).trackButtonClick(getTrackScreenname(),
                "mailbox_change_secret_clicked");
        listener.onStartFragment(PIN);
    }

    /**
     * Only REAUTH results are handled. resultCode and data are ignored, and whether to continue
     * depends only on the cancel flag in ReauthData.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REAUTH) {
            if (!ReauthData.getInstance(getActivityContext()).isReauthCanceled()) {
                startSyleRoFragment();
            }
        }
    }

    /**
     * The host activity must implement the communicator. Any other context makes attachment fail
     * with a RuntimeException naming the context.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ContractCallSettingsFragmentCommunicator) {
            listener = (ContractCallSettingsFragmentCommunicator) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement ContractCallSettingsFragmentCommunicator");
        }
    }

    /**
     * Reads the settings model, then creates the provider. rdmProvider must exist before
     * onUpdateData calls it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null && getArguments().containsKey(SETTINGS)) {
            mCallForwardingSettingsModel = (CallForwardingSettingsModel) getArguments()
                    .getSerializable(SETTINGS);
        }
        initRDM();
    }

    /**
     * Inflates without a parent. The data layout starts hidden so nothing half-filled shows before
     * initLayout reveals it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mainLayout = inflater.inflate(R.layout.o2theme_call_settings_overview, null);
        View dataLayout = mainLayout.findViewById(quadalia.myo2.R.id.data_layout);
        dataLayout.setVisibility(View.GONE);
        return mainLayout;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Sets the activity title again on every resume, so it is restored when returning from the
        // sub-screens.
        getActivity().setTitle(this.getResources().getString(R.string.Cont_SIM_Call_Settings_Name));
    }

    /**
     * Passes the create flag and the manual-refresh state to the provider. The subscription result
     * then arrives through onData and drives initLayout.
     */
    @Override
    public void onUpdateData(boolean isOnCreate) {
        super.onUpdateData(isOnCreate);
        rdmProvider.requestModels(isOnCreate, isManualRefresh());
    }
}
