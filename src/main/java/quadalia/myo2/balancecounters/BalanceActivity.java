/*
 * Drives the prepaid balance and top-up screen. It loads the customer, then the top-up
 * configuration, then the balance counters, and draws the result together with bank-verification
 * messages, recharge fragments, a direct-debit promo banner and a voucher entry form. Data moves
 * through a chain of asynchronous requests: requestCustomer stores customer2, requestTopupConfig
 * refreshes the recharge fragments from the cached configuration, and requestBalanceCounters hands
 * the BalanceInfo to showBalance, which rebuilds every section. Most visibility and permission
 * decisions read the shared state in customer2 and bankState, so both must be set before the views
 * are drawn. The voucher code lives in voucherCode, survives recreation through the saved state
 * bundle, and is sent as a redeem request whose result opens a dialog.
 */
package quadalia.myo2.balancecounters;

import app.model.balance.AmountBalance;
import app.model.balance.BalanceInfo;
import app.model.balance.Capabilities;
import app.resources.ColorResources;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import analytics2.AnalyticsTracker;
import analytics3.AppLogger;
import app.prefs.ResponseCache;
import androidx.core.content.ContextCompat;
import app.subscription.model.ManagementAction;
import quadalia.myo2.app_datamodels.customer.BankData;
import quadalia.myo2.app_datamodels.customer.Customer;
import quadalia.myo2.app_datamodels.customer.CustomerAccount;
import quadalia.myo2.app_navigation.BaseNavActivity;
import quadalia.myo2.app_navigation.RefreshMode;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.app_requests.balancecounters.PrePaidBalanceCountersRequest;
import quadalia.myo2.app_requests.booking.PrePaidVoucherRequest;
import quadalia.myo2.app_requests.customer.CustomerRequest;
import quadalia.myo2.app_requests.recharge.TopupConfigRequest;
import quadalia.myo2.itemised.ConnectionDetailsActivity;
import quadalia.myo2.recharge.AutoRechargeStatusFragmentCan;
import quadalia.myo2.recharge.AutoRechargeStatusFragmentCannot;
import quadalia.myo2.recharge.DirectDebitHistoryActivity;
import quadalia.myo2.recharge.DirectDebitPromoDetailsActivity;
import quadalia.myo2.recharge.SingleRechargeFragment;
import quadalia.myo2.recharge.SmsRechargeStatusFragment;
import quadalia.myo2.utils.SimpleTextWatcher;
import quadalia.myo2.utils.StringUtils;

import faq2.FaqCategory;

import velsalix.ExtTextLink;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

import app.support.JsonUtils;
import app.support.MessageHelper;
import date.DateDiffs;
import date.DateUtils;
import topup.TopupSettings;
import topup.VerificationStatus;

/**
 * Acts as both the balance view callback target and the capability source; both capability answers
 * come from the use cases the customer's account does not forbid.
 */
public class BalanceActivity extends BaseNavActivity implements BalanceCountersView, Capabilities {

    /**
     * Layout inflated in onCreate; every view lookup in this class goes through it, so it must
     * exist before any request callback runs.
     */
    public View rootView;
    /**
     * Voucher text as typed with all spaces removed; null or empty means nothing entered. It is
     * kept across recreation under the "vouchercode" key.
     */
    public String voucherCode;
    public SingleRechargeFragment singleRechargeFragment;
    public AutoRechargeStatusFragmentCan autoRechargeStatusFragmentCan;
    public AutoRechargeStatusFragmentCannot autoRechargeStatusFragmentCannot;
    public SmsRechargeStatusFragment smsRechargeStatusFragment;

    /**
     * Last customer returned by requestCustomer; null until the first successful load, and
     * unchanged by a failed load, so permission checks fall back to allowed while it is null.
     */
    public Customer customer2;
    /**
     * Set to Unknown in onCreate and afterwards changed only by resolveBankState; it drives the
     * bank message, the auto-recharge label, the recharge fragments and the voucher focus.
     */
    public VerificationStatus bankState;
    public BalanceDateFormatter balanceDateFormatter;
    /**
     * Together with voucherGroupSize this sets the input length limit: 16 code characters plus 3
     * group spaces gives a filter of 19.
     */
    public int voucherMaxLength;
    public int voucherGroupSize;
    public String voucherHint;
    /**
     * Watcher currently attached to the voucher field, kept so setupVoucherInput can detach it
     * before attaching a new one.
     */
    private SimpleTextWatcher voucherWatcher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTrackScreenname("balance_and_top_up");
        setTitle(StringResourceIds.Nav_MenuItem_Balance_TB);

        // Starting at Unknown means no bank message shows and recharge status takes the non-Valid
        // branch until customer data resolves the state.
        bankState = VerificationStatus.Unknown;

        // Restores the voucher typed before recreation; it is pushed into the field later by
        // setupVoucherInput, once a balance response arrives.
        if (savedInstanceState != null) {
            voucherCode = savedInstanceState.getString("vouchercode");
        }

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(LayoutIds.o2theme_balancecounters_balance, null);

        // The data section stays hidden until requestBalanceCounters calls showLayout.
        rootView.findViewById(ResourceIds.data_layout).setVisibility(View.GONE);

        setContentView(rootView);

        balanceDateFormatter = BalanceDateFormatter.getInstance(this);

        // Each recharge fragment is expected to be declared in the inflated layout; all start
        // hidden and are shown or refreshed later from updateRechargeStatus.
        singleRechargeFragment = (SingleRechargeFragment)getSupportFragmentManager().findFragmentById(ResourceIds.single_recharge_fragment);
        singleRechargeFragment.hideRoot();

        autoRechargeStatusFragmentCan = (AutoRechargeStatusFragmentCan)getSupportFragmentManager().findFragmentById(ResourceIds.auto_recharge_status_fragment_can);
        autoRechargeStatusFragmentCan.hide();

        autoRechargeStatusFragmentCannot = (AutoRechargeStatusFragmentCannot)getSupportFragmentManager().findFragmentById(ResourceIds.auto_recharge_status_fragment_cannot);
        autoRechargeStatusFragmentCannot.hide();

        smsRechargeStatusFragment = (SmsRechargeStatusFragment)getSupportFragmentManager().findFragmentById(ResourceIds.sms_recharge_status_fragment);
        smsRechargeStatusFragment.hideView();

        // Promo banner starts hidden; setupPromo never hides it on an inactive promo, so it stays
        // hidden unless a promo is active.
        hidePromoLayout();

        voucherMaxLength = 16;
        voucherGroupSize = 3;

        // Hint text is read once here and reapplied each time setupVoucherInput runs.
        voucherHint = getResources().getString(StringResourceIds.Balance_VoucherInfoHint);

        setRefreshing(RefreshMode.REFRESH_BY_TRESHOLD, RefreshMode.REFRESH_MANUAL_ALLOWED);
    }

    @Override
    public void refresh() {
    }


    @Override
    public void onResume() {
        super.onResume();
        checkLogin();

        // The login check runs on every resume, before the screen view is tracked.
        AnalyticsTracker.getInstance(getApplicationContext()).trackScreenView(getTrackScreenname());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString("vouchercode", voucherCode);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {

        super.onStart();
    }

    @Override
    public void onStop() {

        super.onStop();
    }

    /**
     * Entry point of the load chain: customer, then top-up config, then balance counters.
     */
    @Override
    public void onUpdateData(boolean forceRefresh) {
        super.onUpdateData(forceRefresh);

        refreshCustomer(forceRefresh);
    }

    private void refreshCustomer(boolean forceRefresh) {
        requestCustomer(forceRefresh);
    }

    /**
     * When the error state is shown, the retry starts at the top-up config step with the balance
     * counters marked as done. A successful config load then only refreshes the recharge views,
     * while a failed one still requests the balance counters.
     */
    @Override
    public void setErrorVisible(boolean visible) {
        if (visible) {
            requestTopupConfig(true, true, true);
        }
    }

    /**
     * The empty state triggers a forced reload that starts again at the customer step.
     */
    @Override
    public void setEmptyVisible(boolean visible) {
        if (visible) {
            requestCustomer(true);
        }
    }

    /**
     * When data changed, the cached balance counters are dropped so the forced reload does not
     * reuse them.
     */
    @Override
    public void setDataVisible(boolean changed) {
        if (changed) {
            ResponseCache.getInstance(this).invalidateBalanceCounters();
            refreshCustomer(true);
        }
    }

    @Override
    public Customer getCustomer() {
        return customer2;
    }

    /**
     * Reported as unlimited exactly when the account does not forbid changing recharge options;
     * this is true while no customer is loaded.
     */
    @Override
    public boolean isUnlimited() {
        return isUseCaseAllowed(ManagementAction.ACCOUNT_UPDATE_RECHARGE_OPTIONS);
    }

    /**
     * Second step of the load chain. Success refreshes the recharge views from the cached
     * configuration and goes on to the balance counters unless the caller already has them.
     * Failure always goes on to the balance counters, so the balance still shows without a
     * configuration.
     */
    public final void requestTopupConfig(final boolean forceRefresh,final boolean balanceCounterRequestDone, final boolean showError) {
        new TopupConfigRequest(this, true) {
            @Override
            public void onData(RequestResult requestResult) {
                updateRechargeViews();

                if (!balanceCounterRequestDone) {
                    requestBalanceCounters(forceRefresh);
                }
            }

            @Override
            public void onFailure(RequestResult requestResult) {
                requestBalanceCounters(forceRefresh);
            }
        }.Execute(showError);
    }

    /**
     * Reads the top-up configuration from the response cache rather than from a request result, so
     * it reflects whatever was last stored there. Three outcomes: green active text when any
     * top-up is active; red inactive or no-account text when direct debit registration is allowed;
     * otherwise, or with nothing cached, the label is hidden.
     */
    public final void updateAutoRechargeLabel() {
        TextView lblActive = (TextView)rootView.findViewById(ResourceIds.lbl_balance_automatic_active);

        TopupSettings topupSettings;

        String configString = ResponseCache.getInstance(this).getData(RequestUrls.getTopUpConfigCacheId());

        if (configString != null) {
            topupSettings = new TopupSettings();

            topupSettings.parseSettings(configString);

            if (topupSettings.isAnyActive()) {
                lblActive.setTextColor(ContextCompat.getColor(this, ColorResources.color_success));
                lblActive.setText(getResources().getString(StringResourceIds.Recharge_AutoRechargeActive));
                lblActive.setVisibility(View.VISIBLE);
            } else {
                if (isUseCaseAllowed(ManagementAction.ACCOUNT_REGISTER_FOR_DIRECT_DEBIT)) {
                    lblActive.setTextColor(ContextCompat.getColor(this, ColorResources.color_danger));

                    // NoAccount is set by resolveBankState, which showBalance runs through
                    // showBankMessage just before this method, so the wording matches the current
                    // customer.
                    if (bankState == VerificationStatus.NoAccount) {
                        lblActive.setText(getResources().getString(StringResourceIds.Recharge_AutoRechargeNoAccount));
                    } else {
                        lblActive.setText(getResources().getString(StringResourceIds.Recharge_AutoRechargeInActive));
                    }

                    lblActive.setVisibility(View.VISIBLE);
                } else {
                    // hide it....
                    lblActive.setVisibility(View.GONE);
                }
            }
        } else {
            lblActive.setVisibility(View.GONE);
        }

    }

    /**
     * Rebuilds the whole data section from one balance response. The calls after the balance block
     * run even when the response has no balance account, so the bank message, voucher form and
     * links still update.
     */
    public final void showBalance(BalanceInfo balance) {

        TextView lblBalanceDate = (TextView)rootView.findViewById(ResourceIds.balance_date);
        TextView lblBalance = (TextView)rootView.findViewById(ResourceIds.balance_sum);

        TextView lblBonusDate = (TextView)rootView.findViewById(ResourceIds.balance_bonus_date);
        TextView lblBonusSum = (TextView)rootView.findViewById(ResourceIds.balance_bonus_sum);

        View bonusLayout = rootView.findViewById(ResourceIds.balance_bonus_layout);

        // use resource color everywhere
        int brand1Color = ContextCompat.getColor(this, ColorResources.color_brand_1);
        int warningColor = ContextCompat.getColor(this, ColorResources.color_warning);
        int errorColor = ContextCompat.getColor(this, ColorResources.color_danger);

        // No data from server?
        AmountBalance balanceAccount = balance.getBalance();

        if (balanceAccount != null) {


            // Amount is mandatory, so if missing - use no data info
            if (balanceAccount.getAmount() != null && balanceAccount.getAmountExpiresAt() != null) {
                lblBalance.setText(balanceAccount.getAmount().getPriceForDisplay());

                // Low-balance threshold: an amount below 4, for example 3, gets the warning
                // colour, and 4 or more gets the brand colour.
                if (balanceAccount.getAmount().getAmount() < 4 ) {
                    lblBalance.setTextColor(warningColor);
                } else {
                    lblBalance.setTextColor(brand1Color);
                }

                // The date formatter picks the expiry wording and one of the three colours passed
                // in.
                balanceDateFormatter.applyColoredText(balanceAccount.getAmountExpiresAt(), lblBalanceDate, brand1Color, warningColor, errorColor);
            } else {
                lblBalance.setText(this.getString(StringResourceIds.Generic_NoDataAvailableShort));
                lblBalanceDate.setText(this.getString(StringResourceIds.Generic_NoDataAvailableShort));
            }


            // Bonus exist?
            if (balanceAccount.hasBonus()) {
                String bonusSumText = this.getString(StringResourceIds.Balance_BalanceBonusTextWithValue);

                // Fills the $SUM$ placeholder of the localized text with the display price of the
                // bonus.
                bonusSumText = bonusSumText.replace("$SUM$", balanceAccount.getBonus().getPriceForDisplay());

                lblBonusSum.setText(bonusSumText);

                // A negative day count means the bonus expiry is already past, so the expired
                // wording is used; today or later gets the active-until wording. Both replace
                // $DATE$ with the formatted expiry.
                if (DateDiffs.daysUntil(balanceAccount.getBonusExpiresAt()) < 0) {
                    lblBonusDate.setText(this.getString(StringResourceIds.Balance_ActiveDateGone).replace("$DATE$", DateUtils.formatDate(balanceAccount.getBonusExpiresAt())));
                } else {
                    lblBonusDate.setText(this.getString(StringResourceIds.Balance_ActiveDateLong).replace("$DATE$", DateUtils.formatDate(balanceAccount.getBonusExpiresAt())));
                }

                bonusLayout.setVisibility(View.VISIBLE);
                lblBonusDate.setVisibility(View.VISIBLE);
            } else {
                bonusLayout.setVisibility(View.GONE);
                lblBonusDate.setVisibility(View.GONE);
            }
        }


        // bank state
        showBankMessage();

        // update the "active" label
        updateAutoRechargeLabel();

        // layout voucher
        setupVoucherInput();

        setupHistoryLayout();
        setupAdditionalPayments();
        setupEvnLayout();

        configureFaqLink();
    }

    /**
     * Derives bankState from customer2. Missing bank data and bank data flagged unavailable both
     * become NoAccount; otherwise the server's state is taken. With no customer or no account the
     * previous value is kept, which is Unknown on a fresh screen.
     */
    public final void resolveBankState() {

        if (customer2 != null) {

            CustomerAccount customerAccount = customer2.getAccount();

            if (customerAccount != null) {
                BankData bankData = customerAccount.getBankData();

                if (bankData != null) {
                    if (!bankData.isBankDataAvailable()) {
                        bankState = VerificationStatus.NoAccount;
                    } else {
                        bankState = bankData.getBankState();
                    }
                } else {
                    bankState = VerificationStatus.NoAccount;
                }
            }
        }
    }


    /**
     * Only Failed (warning) and InVerification (info) produce a message; every other state shows
     * nothing here.
     */
    public final void showBankMessage() {
        resolveBankState();

        View containerView = rootView.findViewById(ResourceIds.layout_message_container);

        if (bankState == VerificationStatus.Failed) {
            MessageHelper.showMessage(this, containerView, getString(StringResourceIds.Recharge_BankFailedText), MessageHelper.MessageType.WARN);
        } else if (bankState == VerificationStatus.InVerification) {
            MessageHelper.showMessage(this, containerView, getString(StringResourceIds.Recharge_BankValidationTextBalance), MessageHelper.MessageType.INFO);
        }

    }

    /**
     * The history entry is always visible, and a tap opens the direct debit history screen.
     */
    public final void setupHistoryLayout() {
        View historyLayout = rootView.findViewById(ResourceIds.layout_history);
        View lblTextHistory = rootView.findViewById(ResourceIds.layout_history);

        historyLayout.setVisibility(View.VISIBLE);

        lblTextHistory.setOnClickListener(v -> {
            AnalyticsTracker.getInstance(getApplicationContext()).trackStandardClick(getTrackScreenname(), "show_topup_history");

            Intent detailsIntent = new Intent(this, DirectDebitHistoryActivity.class);
            startActivity(detailsIntent);
        });
    }


    /**
     * Shown only when the account has connection details enabled; no customer or no account counts
     * as disabled. The click listener is attached in both cases.
     */
    public final void setupEvnLayout() {
        // EVN if customer has connection details enabled
        View evnLayout = rootView.findViewById(ResourceIds.layout_evn);
        View evnSeparator = rootView.findViewById(ResourceIds.layout_evn_separator);

        boolean hasConnection = false;

        if (customer2 != null) {
            CustomerAccount customerAccount = customer2.getAccount();

            if (customerAccount != null) {
                hasConnection = customerAccount.getConnectionDetailsEnabled();
            }
        }

        if (hasConnection) {
            evnSeparator.setVisibility(View.VISIBLE);
            evnLayout.setVisibility(View.VISIBLE);
        } else {
            evnLayout.setVisibility(View.GONE);
            evnSeparator.setVisibility(View.GONE);
        }

        evnLayout.setOnClickListener(v -> {
            AnalyticsTracker.getInstance(getApplicationContext()).trackStandardClick(getTrackScreenname(), "evn_clicked");

            Intent detailsIntent = new Intent(getApplicationContext(), ConnectionDetailsActivity.class);
            startActivity(detailsIntent);
        });

    }

    /**
     * Always visible; the target address is read from the CMS string "additional_topups" on each
     * tap, not at setup.
     */
    public final void setupAdditionalPayments() {
        View additionalPayments = rootView.findViewById(ResourceIds.layout_AdditionalPayments);
        View additionalPaymentsDivider = rootView.findViewById(ResourceIds.layout_AdditionalPaymentsDivider);

        additionalPayments.setVisibility(View.VISIBLE);
        additionalPaymentsDivider.setVisibility(View.VISIBLE);

        additionalPayments.setOnClickListener(v -> {
            AnalyticsTracker.getInstance(getApplicationContext()).trackStandardClick(getTrackScreenname(), "more_topup_possibilities");

            //
            // Fetch the url from CMS dynamisc
            //

            launchBrowser(getCMSString("additional_topups"), null);
        });
    }

    /**
     * Runs on every showBalance and after a successful voucher, so it must be repeatable. The
     * saved code is put into the field and the buttons are updated before the watcher is replaced.
     */
    public final void setupVoucherInput() {
        final EditText etvoucher = (EditText)rootView.findViewById(ResourceIds.voucher_edit1);
        final ImageButton clearVoucherBtn = (ImageButton)rootView.findViewById(ResourceIds.voucher_clear_text);


        Button voucherButton = (Button)rootView.findViewById(ResourceIds.voucher_button);

        InputFilter fArray[] = new InputFilter[1];
        fArray[0] = new InputFilter.LengthFilter(voucherMaxLength + voucherGroupSize);

        etvoucher.setFilters(fArray);
        etvoucher.setHint(voucherHint);

        etvoucher.setText(voucherCode);
        doButtonLogic();

        // Focus goes to the voucher field only when bank data is not Valid and direct debit
        // registration is forbidden.
        if (bankState != VerificationStatus.Valid && !isUseCaseAllowed(ManagementAction.ACCOUNT_REGISTER_FOR_DIRECT_DEBIT)) {
            etvoucher.requestFocus();
        }


        // Removing the old watcher keeps exactly one attached; otherwise every showBalance would
        // add another, and each would react to the same edit.
        if (voucherWatcher != null) {
            etvoucher.removeTextChangedListener(voucherWatcher);
        }

        voucherWatcher = new SimpleTextWatcher() {
            // Set before each edit: true when the change inserts nothing (after is 0), so the
            // formatter does not add back a space the user just deleted.
            public boolean deleting;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                deleting = after < 1;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // skip if no text
                if (s == null) {
                    return;
                }

                // Grouping counts only non-space characters. Typing the fourth character gives a
                // length of 4; 4 % 4 == 0, the text does not end with a space and this is not a
                // deletion, so a space is appended to make "1234 ". That append re-enters this
                // watcher, and because the text now ends with a space, no second space is added.
                String text = s.toString().replace(" ", "");

                // format
                // insert a space after every group of 4 characters
                if (text.length() % 4 == 0 && (text.length() != 12 || text.length() != 16)) {
                    if (!s.toString().endsWith(" ")) {
                        if (!deleting) {
                            s.append(" ");
                        }
                    } else if (deleting) {
                        s.delete(s.length(), s.length());
                    }
                }

                // Runs after any formatting, so voucherCode and the buttons see the final text.
                applyVoucherInput();
            }
        };
        etvoucher.addTextChangedListener(voucherWatcher);


        // specific button functions

        clearVoucherBtn.setOnClickListener(v -> {
            etvoucher.setText("");
            applyVoucherInput();
        });

        voucherButton.setOnClickListener(v -> {
            AnalyticsTracker.getInstance(getApplicationContext()).trackStandardClick(getTrackScreenname(), "start_cashing");

            submitVoucher();
        });


    }

    /**
     * Copies the field text into voucherCode with every space stripped; for example, "1234 5678
     * 9012" becomes the 12-character "123456789012". The buttons are then refreshed.
     */
    public final void applyVoucherInput() {
        EditText etvoucher = (EditText)rootView.findViewById(ResourceIds.voucher_edit1);

        String text = etvoucher.getText().toString();
        text = text.replace(" ", "");

        voucherCode = text;

        doButtonLogic();
    }


    /**
     * Redeem is enabled only for a code of exactly 12 or 16 characters, so lengths 13 to 15 stay
     * disabled. The clear button is made invisible, keeping its space in the layout, when the code
     * is null or empty.
     */
    public final void doButtonLogic() {

        final ImageButton clearVoucherBtn = (ImageButton)rootView.findViewById(ResourceIds.voucher_clear_text);
        Button voucherButton = (Button)rootView.findViewById(ResourceIds.voucher_button);

        if (voucherCode == null || (voucherCode.length() != 12 && voucherCode.length() != 16)) {
            voucherButton.setEnabled(false);
        } else {
            voucherButton.setEnabled(true);
        }

        if (voucherCode == null || voucherCode.length() < 1) {
            clearVoucherBtn.setVisibility(View.INVISIBLE);
        } else {
            clearVoucherBtn.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Sends voucherCode as stored. Failures are sorted by value: two connection statuses, HTTP
     * status 510, status -40 and status -10 each get their own handling, and any other failure is
     * tracked and shown as a dialog built from the server response.
     */
    public final void submitVoucher() {
        new PrePaidVoucherRequest(this, true) {
            @Override
            public void onFailure(int status, int statusCode, String responseText) {

                // These two status values both lead to the connection failure message and are
                // checked before the HTTP status is looked at.
                if (status == -111 || status == -110) {
                    msgConnectionFailed();
                } else {
                    if (statusCode == 510) {  // maintenance
                        msgMaintenance(responseText);
                    } else if (status == -40) {
                        msgNotAuthorized();
                    } else if (status == -10) {
                        // This status triggers a fresh login check instead of a dialog.
                        checkLogin();
                    } else {
                        trackVoucherFailed(statusCode, responseText);

                        showWriteDataFailed(statusCode, responseText);
                    }
                }

            }

            @Override
            public void onSuccess(RequestResult requestResult) {
                trackVoucherSuccess();
                showVoucherSuccess(requestResult.getJson());
            }


            // Cancelling leaves the form and voucherCode unchanged.
            @Override
            public void onCancel() {
            }
        }.Execute(voucherCode);
    }

    /**
     * Prefers the server's Message field mapped to a local text. Without it, the generic failure
     * text is used and, for an HTTP status of 400 or above, the code is added; for example, 404
     * adds a second line "(404)".
     */
    private void showWriteDataFailed(int statusCode, String responseText) {
        String msg = extractMceMessage(responseText);

        if (msg != null) {
            msg = mapVoucherError(msg);
        } else {
            msg = getResources().getString(StringResourceIds.DataProvider_MsgWriteDataFailed);

            if (statusCode >= 400) {
                msg += "\n(" + statusCode + ")";
            }
        }

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

        dialogBuilder
                .setMessage(msg)
                .setTitle(this.getString(StringResourceIds.DataProvider_MsgWriteDataFailedTitle))
                .setCancelable(false)
                .setPositiveButton(getResources().getString(StringResourceIds.Generic_MsgButtonOK), (dialog, id) -> onDialogOkClicked(dialog, id));

        AlertDialog dialog = dialogBuilder.create();
        dialog.show();
    }

    /**
     * OK adds no action of its own; the alert dialog closes through the standard button behaviour.
     */
    public static void onDialogOkClicked(DialogInterface dialog, int id) {

    }


    /**
     * Returns null when the response is not a JSON object or has no Message field.
     */
    private String extractMceMessage(String responseText) {
        // try to load json and extract MCE string
        String msg = null;

        JSONObject obj = JsonUtils.parseJsonObject(responseText);

        if (obj != null) {
            msg = JsonUtils.getStringOrNull(obj, "Message");
        }

        return msg;
    }

    /**
     * The tracking value is the server message in brackets, or the status code in brackets when
     * the message is missing or empty, for example "(500)".
     */
    private void trackVoucherFailed(int statusCode, String responseText) {
        String trackingValue = extractMceMessage(responseText);

        if (trackingValue == null || trackingValue.length() <= 0) {
            trackingValue = "("+statusCode+")";
        } else {
            trackingValue = "(" + trackingValue + ")";
        }

        AnalyticsTracker.getInstance(getApplicationContext())
                .trackCustomEventWithInfo(getTrackScreenname(), "topup_voucher_failed", trackingValue);
    }

    private void trackVoucherSuccess() {
        AnalyticsTracker.getInstance(getApplicationContext()).trackCustomEvent(getTrackScreenname(), "topup_voucher_succes");
    }


    /**
     * Maps known server error codes to localized texts by exact match; any other code gets the
     * generic not-possible text.
     */
    private String mapVoucherError(String error) {
        if (error.equals("MCE_DRC_VOUCHERCODE_INVALID")) {
            return this.getString(StringResourceIds.Balance_Voucher_MsgErrorVoucherInvalid);
        } else if (error.equals("MCE_DRC_VOUCHER_USED_UP")) {
            return this.getString(StringResourceIds.Balance_Voucher_MsgErrorVoucherUsedUp);
        } else if (error.equals("MCE_DRC_DUPLICATED")) {
            return this.getString(StringResourceIds.Balance_Voucher_MsgErrorVoucherDuplicated);
        } else if (error.equals("MCE_DRC_VOUCHER_EXPIRED")) {
            return this.getString(StringResourceIds.Balance_Voucher_MsgErrorVoucherExpired);
        } else if (error.equals("MCE_DRC_IN_ACCOUNT_FOR_MSISDN_EXPIRED_OR_INVALID")) {
            return this.getString(StringResourceIds.Balance_Voucher_MsgErrorVoucherMSISDNBlocked);
        } else {
            return this.getString(StringResourceIds.Balance_Voucher_MsgErrorNotPossible);
        }
    }

    /**
     * With an amount node, the $AMOUNT$ placeholder is filled; if formatting returns null, the
     * text keeps the placeholder. Without the node, the no-amount message is used instead.
     */
    private void showVoucherSuccess(String json) {
        String normalData = this.getString(StringResourceIds.Balance_Voucher_MsgSuccess);
        JSONObject root = JsonUtils.parseJsonObject(json);
        JSONObject amountNode = JsonUtils.getJsonObjectOrNull(root, "amount");

        if (amountNode != null) {
            String amountString = JsonUtils.formatAmount(amountNode, getResources().getString(StringResourceIds.Generic_Currency_Format));

            if (amountString != null) {
                normalData = normalData.replace("$AMOUNT$", amountString);
            }
        } else {
            normalData = this.getString(StringResourceIds.Balance_Voucher_MsgSuccessNoAmount);
        }

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

        dialogBuilder
                .setMessage(normalData)
                .setTitle(this.getString(StringResourceIds.Balance_Voucher_MsgSuccessTitle))
                .setCancelable(false)
                .setPositiveButton(this.getString(StringResourceIds.Generic_MsgButtonOK), (dialog, id) -> onVoucherSuccessOk(dialog, id));

        AlertDialog dialog = dialogBuilder.create();
        dialog.show();
    }

    /**
     * The dialog is not cancelable, so the reload happens only when the user confirms the success
     * dialog.
     */
    private void onVoucherSuccessOk(DialogInterface dialog, int id) {
        clearCachesAndRefresh();
    }

    /**
     * Drops the cached balance counters so the forced reload does not reuse the old balance. It
     * then clears the code and rebuilds the form, and restarts the load chain from the customer
     * step.
     */
    private void clearCachesAndRefresh() {
        ResponseCache.getInstance(this).invalidateBalanceCounters();

        voucherCode = null;
        setupVoucherInput();
        refreshCustomer(true);
    }

    /**
     * The FAQ link is optional in the layout; nothing happens when it is absent.
     */
    private void configureFaqLink() {
        ExtTextLink lblFaqs = (ExtTextLink)rootView.findViewById(ResourceIds.faqsLL);
        if (lblFaqs != null) {
            configureFaq(lblFaqs, StringResourceIds.Balance_FAQ, FaqCategory.BALANCE_PREPAID, "balance_help", null);
        }
    }

    /**
     * Last step of the load chain. A data model is shown and the data layout revealed; with no
     * model, the failure handling runs with the value 5. A result that carries data but is flagged
     * as failed still shows the data and then also runs the failure handling.
     */
    public final void requestBalanceCounters(final boolean forceRefresh) {
        new PrePaidBalanceCountersRequest(this, true) {
            @Override
            public void onData(RequestResult requestResult) {
                if (requestResult.getDataModel() != null) {
                    showBalance((BalanceInfo)requestResult.getDataModel());

                    showLayout(rootView, requestResult.getWhat());

                } else {
                    // data not available -> show not available
                    genericRequestFailedHandling(5);
                }

                if (requestResult.isFailed()) {
                    genericRequestFailedHandling(requestResult);
                }
            }

            @Override
            public void onFailure(RequestResult requestResult) {
                genericRequestFailedHandling(requestResult);
                showLayout(rootView, requestResult.getWhat());
            }
        }.Execute(forceRefresh);
    }

    /**
     * First step of the load chain. The config request runs after both success and failure; on
     * failure customer2 keeps its previous value.
     */
    public final void requestCustomer(boolean forceRefresh) {
        new CustomerRequest(this, true) {
            @Override
            public void onData(RequestResult requestResult) {
                customer2 = (Customer)requestResult.getDataModel();
                requestTopupConfig(forceRefresh, false, true);
            }

            @Override
            public void onFailure(RequestResult requestResult) {
                requestTopupConfig(forceRefresh, false, true);
            }
        }.Execute(forceRefresh);
    }

    /**
     * Stackable exactly when on-demand top-up is not forbidden; this is true while no customer is
     * loaded.
     */
    @Override
    public boolean isStackable() {
        return isUseCaseAllowed(ManagementAction.ACCOUNT_TOP_UP_ON_DEMAND);
    }

    /**
     * Defaults to allowed when no customer or account is loaded, so permission-gated views appear
     * until account data forbids them.
     */
    public final boolean isUseCaseAllowed(ManagementAction useCase) {
        boolean allowed = true;
        if (customer2 != null) {
            CustomerAccount account = customer2.getAccount();
            if (account != null) {
                allowed = !account.hasForbiddenUseCase(useCase);
            }
        }
        return allowed;
    }

    public final void hidePromoLayout() {
        View promoLayout = rootView.findViewById(ResourceIds.layout_promo);
        promoLayout.setVisibility(View.GONE);
    }

    /**
     * Runs after the top-up config request succeeds and does nothing without a loaded customer
     * account. The flag passed on is true when direct debit registration is forbidden.
     */
    public final void updateRechargeViews() {
        resolveBankState();
        if (customer2 != null && customer2.getAccount() != null) {
            updateRechargeStatus(customer2.getAccount().hasForbiddenUseCase(ManagementAction.ACCOUNT_REGISTER_FOR_DIRECT_DEBIT));
        }
    }

    /**
     * With Valid bank data, a fragment is refreshed only for the top-up types in the cached
     * configuration; on-demand also needs the use case allowed and then sets up the promo. With
     * any other bank state, the cannot fragment is shown when direct debit registration is not
     * forbidden.
     */
    public final void updateRechargeStatus(boolean status) {
        if (bankState == VerificationStatus.Valid) {
            TopupSettings topupSettings = loadTopupSettings();
            if (topupSettings != null) {
                if (autoRechargeStatusFragmentCan != null && topupSettings.hasAnyTopup()) {
                    autoRechargeStatusFragmentCan.loadStatus();
                }
                if (smsRechargeStatusFragment != null && topupSettings.hasSms()) {
                    smsRechargeStatusFragment.refreshStatus();
                }
                if (singleRechargeFragment != null && topupSettings.hasOnDemand() && isUseCaseAllowed(ManagementAction.ACCOUNT_TOP_UP_ON_DEMAND)) {
                    singleRechargeFragment.refreshBalance();
                    setupPromo();
                }
            }
        } else if (autoRechargeStatusFragmentCannot != null && !status) {
            autoRechargeStatusFragmentCannot.show();
        }
    }

    /**
     * Shows the banner only when the promo window is current and the CMS title is non-empty. An
     * inactive promo leaves the layout as it is: hidden since onCreate, unless an earlier call
     * showed it.
     */
    public final void setupPromo() {
        boolean isDDPomoActive = isDirectDebitPromoActive();

        View promoLayout = rootView.findViewById(ResourceIds.layout_promo);
        if (isDDPomoActive) {
            String promoTitle = getCMSString("DirectDebitPromoMessageEnabled");
            if (StringUtils.isNotEmpty(promoTitle)) {
                TextView lblPromo = rootView.findViewById(ResourceIds.lbl_promo);
                lblPromo.setText(promoTitle);

                TextView detailBtn = rootView.findViewById(ResourceIds.lbl_promo_details);
                detailBtn.setOnClickListener(v -> onPromoDetailsClicked(v));
                promoLayout.setVisibility(View.VISIBLE);
            } else {
                promoLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Both bounds are exclusive: the current time must be after the start and before the end. A
     * missing or unparsable date makes the promo inactive.
     */
    public final boolean isDirectDebitPromoActive() {
        Date startDate = parseCmsDate("DirectDebitPromoStartDate");
        Date endDate = parseCmsDate("DirectDebitPromoEndDate");
        Date currentDate = new Date();

        return startDate != null && endDate != null && currentDate.before(endDate) && currentDate.after(startDate);
    }

    /**
     * Returns null for an empty key, an empty CMS value, or a value that fails to parse; parse
     * errors are only logged. The pattern expects a date, a literal T, a time to the second, and a
     * time zone right after it.
     */
    @Nullable
    public final Date parseCmsDate(String key) {
        Date parsedDate = null;

        if (StringUtils.isEmpty(key)) {
            return parsedDate;
        }
        String dateString = getCMSString(key);
        if (StringUtils.isNotEmpty(dateString)) {
            try {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssz");
                parsedDate = format.parse(dateString);
            } catch (ParseException e) {
                AppLogger.logDebugError(e.getMessage(), e);
            }
        }
        return parsedDate;
    }

    /**
     * Parses the cached top-up configuration; it returns null when nothing is cached, so
     * updateRechargeStatus skips all fragment updates.
     */
    public final TopupSettings loadTopupSettings() {
        TopupSettings topupSettings = null;

        String configString = ResponseCache.getInstance(this).getData(RequestUrls.getTopUpConfigCacheId());
        if (configString != null) {
            topupSettings = new TopupSettings();
            topupSettings.parseSettings(configString);
        }

        return topupSettings;
    }

    public final void onPromoDetailsClicked(View v) {
        AnalyticsTracker.getInstance(getApplicationContext()).trackStandardClick(getTrackScreenname(), "dd_promo_details_clicked");
        startActivity(new Intent(this, DirectDebitPromoDetailsActivity.class));
    }
}
