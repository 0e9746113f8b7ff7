/*
 * Shows the signed-in customer's personal data screen and lets the user open an editor for each
 * entry. An RDMProvider loads the Customer and AccountSettingsModel models, and a LoginAccountData
 * model in one case, and its onData callback decides what to bind. Customer data goes through
 * updateConsentFlags and updateLayout, which fill the personal, billing, password and consent
 * sections and then reveal the data layout that is hidden at creation. Account settings results go
 * to updateEntries, which binds the login-related entries. Every entry click goes through
 * openEntry, which picks the target screen and analytics event for a ProfileEntryType.
 */
package quadalia.myo2.customer;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import app.verification2.EmailVerificationEligibility;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;

import account.AccountSettingsModel;

import analytics2.AnalyticsTracker;

import analytics3.AppLogger;

import app.navigation.IntentFactory;

import app.prefs.AppSettings;
import app.prefs.FieldDefinitions;

import app.profile.ProfileEntryType;

import app.subscription.model.ManagementAction;

import quadalia.myo2.app_datamodels.customer.Customer;
import quadalia.myo2.app_datamodels.customer.EmailVerificationStatus;
import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.app_navigation.BaseNavActivity;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.app_navigation.RefreshMode;
import quadalia.myo2.app_requests._base.RDMProvider;
import quadalia.myo2.app_requests._base.RDMResult;
import quadalia.myo2.app_requests.login.data.LoginAccountData;
import quadalia.myo2.arch.services.AppConfig;
import quadalia.myo2.arch.services.CustomerFeatureFilter;
import quadalia.myo2.authentication.veldeRia.VeldeRiaActivity;
import quadalia.myo2.authentication.veldeRia.api.PersonalSubscription;
import quadalia.myo2.billing.BillAddressFragment;
import quadalia.myo2.billing.BillBankDataFragment;
import quadalia.myo2.billing.BillNotificationsFragment;
import quadalia.myo2.contract.editContract.EditContractsActivity;
import quadalia.myo2.contract.proofs.ProofChangeNameEntryActivity;
import quadalia.myo2.customer.edit_modules.CDEditActivity;
import quadalia.myo2.customer.edit_modules.CustomerEditType;
import quadalia.myo2.customer.login_email.view.SetEmailActivity;
import quadalia.myo2.login.ChangePasswordActivity;
import quadalia.myo2.login.LoginData;
import quadalia.myo2.pkk.PkkActivity;
import quadalia.myo2.utils.StringUtils;
import quadalia.myo2.webviews.webbridge.WebBridgeConfig;

import velsalix.ExtTextLink;

import java.util.ArrayList;
import java.util.List;

import quadalia.myo2.customer.coms.microfrontend.ComsMicroFrontendService;

import model.RequestModel;

public class CustomerDataMainActivity extends BaseNavActivity {
    public RDMProvider modelProvider;
    public Customer customer;
    public LoginAccountData loginAccount;
	public View rootView;
    public ComsMicroFrontendService consentManager;
    public CustomerFeatureFilter featureFilter;
    /**
     * Null until the first bindConsents call; afterwards it holds the LiveData observed most
     * recently.
     */
    private LiveData<CustomerFeatureFilter.UseCasePredicate> consentFeatures;

    /**
     * Read once in onCreate. When true, the personal data entries become read-only, the password
     * layout is hidden and the password entry is set read-only.
     */
    public boolean subSelectorLocked = false;

    public BillNotificationsFragment notificationsFragment;
    public BillAddressFragment addressFragment;
    public BillBankDataFragment bankDataFragment;
    /**
     * This flag and consentInitialized are sticky: updateConsentFlags recomputes each one only
     * while it is false, so once true it stays true for the life of the activity.
     */
    public boolean consentPending;
    public boolean consentInitialized;
    public AppSettings appSettings;
    public AccountSettingsModel accountSettings;
    public AppConfig appConfig;
    public SubscriptionManager subscriptionManager;

    public EmailVerificationEligibility verificationEligibility;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be assigned before loadModels, because onData reads the login email flag from it.
        appSettings = AppSettings.getInstance(this);
        subSelectorLocked = getSubSelector().isUserBlocked();
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflated with no parent and attached only by setContentView at the end of onCreate; the
        // bind methods look views up both through rootView and through the activity.
        rootView = inflater.inflate(LayoutIds.o2theme_custdata, null);
        notificationsFragment = (BillNotificationsFragment) getFragment(ResourceIds.billNotificationsFragment);
        addressFragment = (BillAddressFragment) getFragment(ResourceIds.billAddressFragment);
        bankDataFragment = (BillBankDataFragment) getFragment(ResourceIds.billBankDataFragment);

        // Lets data be refreshed by threshold and also on a manual trigger; onUpdateData passes
        // the manual flag on to the provider.
        setRefreshing(RefreshMode.REFRESH_BY_TRESHOLD, RefreshMode.REFRESH_MANUAL_ALLOWED);

        // The data layout stays hidden until the first updateLayout, so no half-filled entries are
        // shown.
        initLayout();
        loadModels();

        setContentView(rootView);
    }

    private void initLayout() {
        // Also called from onSubscriptionChanged, so the screen hides again until data for the new
        // subscription is bound.
        rootView.findViewById(ResourceIds.data_layout).setVisibility(View.GONE);
    }

    private void loadModels() {
        List<RequestModel> models = new ArrayList<>();

        // The Customer model is registered with predelivery, and the account settings model
        // refreshes only on manual request.
        models.add(new Customer().setPredeliver(true));
        models.add(new AccountSettingsModel().setOnlyManualRefreshable(true));
        // Until the account settings result arrives, the login email and personal number entries
        // show the not-set text and stay read-only, because both check for null.
        accountSettings = null;

        // onData runs three independent checks, one per model class, and each branch acts only
        // when a data model is present.
        modelProvider =
                new RDMProvider(this) {

                    @Override
                    public void onData(RDMResult rdmResult) {
                        if (rdmResult.isFor(Customer.class)) {
                            if (rdmResult.getDataModel() != null) {
                                customer = (Customer) rdmResult.getDataModel();

                                // Example: a postpaid customer with no email, the login email flag
                                // unset and a first start skips binding here and requests
                                // LoginAccountData. Binding then happens when that result arrives.
                                // In every other case the screen is bound at once.
                                if ((customer != null) && customer.isPostpaid() && !customer.hasEmail()) {
                                    if (!appSettings.getLoginFlag(FieldDefinitions.LOGIN_EMAIL_FLAG) && isFirstStart()) {
                                        requestModel(new LoginAccountData(), false);
                                    } else {
                                        updateConsentFlags();
                                        updateEntries();
                                    }
                                } else {
                                    updateConsentFlags();
                                    updateEntries();
                                }
                            }
                            // Failure is checked separately from the data check, so a result can
                            // both deliver a model and trigger the generic failure handling.
                            if (rdmResult.isFailed()) {
                                genericRequestFailedHandling(rdmResult.getRequestResult());
                            }
                        }
                        if (rdmResult.isFor(AccountSettingsModel.class)) {
                            if (rdmResult.getDataModel() != null) {
                                accountSettings = (AccountSettingsModel) rdmResult.getDataModel();
                                // Only the login-related entries are rebound here; personal data
                                // is rebound only through customer or login account results.
                                updateEntries();
                            }
                        }
                        if (rdmResult.isFor(LoginAccountData.class)) {
                            if (rdmResult.getDataModel() != null) {
                                loginAccount = (LoginAccountData) rdmResult.getDataModel();
                                // A migrated customer is sent straight to the editor for the
                                // migrated contact email, using the customer loaded before. The
                                // screen underneath is still bound afterwards.
                                if (loginAccount != null && loginAccount.isMigratedCustomer()) {
                                    Intent intent = CDEditActivity.createIntent(getActivityContext(),
                                            CustomerEditType.CONTACT_EMAIL_MIGRATED, customer);
                                    startActivity(intent);
                                }

                                updateConsentFlags();
                                updateEntries();
                            }
                        }
                    }
                }
                        .registerModels(models);
    }

    private void showDataLayout() {
        rootView.findViewById(ResourceIds.data_layout).setVisibility(View.VISIBLE);
    }

    @Override
    public void onSubscriptionChanged() {
        super.onSubscriptionChanged();
        // Hides the data layout again, and it stays hidden until the next customer result calls
        // updateLayout.
        initLayout();
    }

    @Override
    public void onResume() {
        super.onResume();
        checkLogin();

        // The screen name has to be set before trackOpenScreen, which reads it back through
        // getTrackScreenname.
        setTrackScreenname("personal_data");
        getGATracker().trackOpenScreen(getTrackScreenname());
    }

    @Override
    public void onUpdateData(boolean isUserTrigger) {
        super.onUpdateData(isUserTrigger);
        // Re-requests every registered model, passing whether the user started the refresh and
        // whether a manual refresh is active.
        modelProvider.requestModels(isUserTrigger, isManualRefresh());
    }

    /**
     * Binds every customer-dependent section and then shows the layout. It is reached only through
     * updateConsentFlags, which first checks that customer is non-null.
     */
    private void updateLayout() {
        bindPersonalData();
        bindBankData();
        bindAddress();
        bindNotifications();
        bindPasswordLayout();
        bindConsents();
        bindPasswordReadOnly();

        showDataLayout();
    }

    public final void bindBankData() {
        bankDataFragment.setCustomer(customer);
    }

    public final void bindConsents() {
        final LinearLayout consentsUrl = (LinearLayout) findViewById(ResourceIds.consentsLink);
        // Hidden first so that the link stays hidden until the feature filter emits a value.
        consentsUrl.setVisibility(View.GONE);
        // observeFeatures returns a new LiveData on each call, so the one observed last is kept
        // to remove its observer before the next bind.
        if (consentFeatures != null) {
            consentFeatures.removeObservers(this);
        }
        consentFeatures = featureFilter.observeFeatures();
        consentFeatures.observe(this, filter -> {
            // Each emission re-evaluates visibility, so the link follows feature changes while the
            // activity is active.
            consentsUrl.setVisibility(isConsentVisible(filter) ? View.VISIBLE : View.GONE);
        });
    }

	  public final void bindAddress() {
        addressFragment.setCustomer(customer);
    }

    public final void bindNotifications() {
        notificationsFragment.setCustomer(customer);
    }

    public final void bindPersonalData() {
        // The entries are read-only if any one of the four conditions holds: a blocked
        // subscription selector, a forbidden data update use case, a non-editable customer, or an
        // edit restriction on the selector.
        boolean isReadOnly =
                subSelectorLocked
                || customer.hasForbiddenUseCase(ManagementAction.CUSTOMER_UPDATE_DATA)
                || customer.isNotEditable()
                || getSubSelector().isEditRestricted();

        // The name stays editable only if a subscription context exists and it does not forbid
        // the verification-based name change.
        Subscription verifSub = customer.getSubscription(SubscriptionManager.getInstance(this).getCurrentSubscriptionId());
        boolean hideVerificationName =
                verifSub == null || verifSub.hasForbiddenUseCase(ManagementAction.SUBSCRIPTION_VERIFICATION_CHANGE_NAME);

        ExtTextLink entryCompany =(ExtTextLink)  rootView.findViewById(ResourceIds.company_entry);
        ExtTextLink entryName = (ExtTextLink) rootView.findViewById(ResourceIds.name_entry);
        ExtTextLink entryEmail = (ExtTextLink) rootView.findViewById(ResourceIds.email_entry);
        ExtTextLink entryPhone = (ExtTextLink) rootView.findViewById(ResourceIds.phone_entry);
        ExtTextLink entryAddress = (ExtTextLink) rootView.findViewById(ResourceIds.address_entry);

        // If any of the five entry views is missing, none of them is bound; the consent entry
        // below is still bound.
        if (entryCompany != null && entryName != null && entryEmail != null && entryPhone != null && entryAddress != null) {

            // The company entry appears only when there is a display name, and it is always
            // read-only.
            if (customer.hasCompanyNameForDisplay()) {
                entryCompany.setLinkText(getString(StringResourceIds.CustData_ItemTitleCompany));
                entryCompany.setMetaVisible(true);
                entryCompany.setStatusVisible(false);
                entryCompany.setMetaText(customer.getCompanyNameForDisplay());
                entryCompany.setVisibility(View.VISIBLE);
                entryCompany.setReadOnly(true);
            } else {
                entryCompany.setVisibility(View.GONE);
            }

            entryName.setLinkText(getString(StringResourceIds.CustData_ItemTitleName));
            entryName.setMetaVisible(true);
            entryName.setStatusVisible(false);
            entryName.setMetaText(customer.getCustomerName());
            entryName.setOnClickListener(this::onNameClick);

            EmailVerificationStatus status = subscriptionManager.getEmailVerificationStatus();
            String email = customer.getEmail();
            // Both links are reset on every bind, before the bottom link is configured depending
            // on the verification state below.
            entryEmail.resetLink();
            entryEmail.resetBottomLink();

            entryEmail.setLinkText(getString(StringResourceIds.CustData_ItemTitleEMail));
            entryEmail.setMetaVisible(true);
            entryEmail.setStatusVisible(false);
            if (StringUtils.isNotEmpty(email)) {
                entryEmail.setMetaText(email);
            } else {
                entryEmail.setMetaText(getString(StringResourceIds.Generic_NotProvided));
            }
            entryEmail.setBottomLinkText(getCMSString("editEmailAddressLink",""));
            // The bottom link settings are applied only when verification should be shown. Within
            // that case the link is enabled and visible unless the status is VERIFIED.
            if(verificationEligibility.shouldShowVerification())
            {
                entryEmail.setBottomLinkEnabled(!status.equals(EmailVerificationStatus.VERIFIED));
                entryEmail.setBottomLinkVisible(!status.equals(EmailVerificationStatus.VERIFIED));
                entryEmail.setOnBottomLinkClickListener(this::onContactEmailConfirmationEdit);
            }
            entryEmail.setOnClickListener(this::onContactEmailEdit);

            entryPhone.setLinkText(getString(StringResourceIds.CustData_ItemTitleContactPhoneNumber));
            entryPhone.setMetaVisible(true);
            entryPhone.setStatusVisible(false);
            // A missing contact phone yields an empty string, so the entry shows the not-provided
            // text instead.
            if (StringUtils.isNotEmpty(contactPhoneNumber())) {
                entryPhone.setMetaText(contactPhoneNumber());
            } else {
                entryPhone.setMetaText(getString(StringResourceIds.Generic_NotProvided));
            }

            bindPhoneMeta(entryPhone);
            entryPhone.setOnClickListener(this::onPhoneClick);

            entryAddress.setLinkText(getString(StringResourceIds.CustData_ItemTitleContactAddress));
            entryAddress.setMetaVisible(true);
            entryAddress.setStatusVisible(false);
            // Example: the street "Main St 5", additional info "Apt 2" and "12345 Town" give three
            // lines: street, additional info, zip and city. Without a contact address both helpers
            // return empty strings, so the text is just a newline.
            String addressMeta = "";
            addressMeta += contactStreet();
            entryAddress.setMetaText(contactStreet());

            if (customer.hasAdditionalContactAddressInfo() && customer.getContactAddress() != null) {
                addressMeta += "\n";
                addressMeta += customer.getContactAddress().getAdditionalInfo();
            }
            addressMeta += "\n";
            addressMeta += contactZipCity();
            entryAddress.setMetaText(addressMeta);
            entryAddress.setOnClickListener(this::onAddressClick);

            // The name entry also becomes read-only when there is no current subscription or it
            // forbids the verification name change.
            entryName.setReadOnly(isReadOnly || hideVerificationName);
            entryEmail.setReadOnly(isReadOnly);
            entryPhone.setReadOnly(isReadOnly);
            entryAddress.setReadOnly(isReadOnly);
        }

        ExtTextLink consentsEntry = (ExtTextLink) rootView.findViewById(ResourceIds.custData_consent_entry);
        if (consentsEntry != null) {
            consentsEntry.setLinkText(getString(StringResourceIds.custData_consent_button_text));
            consentsEntry.setMetaVisible(false);
            consentsEntry.setStatusVisible(false);
            consentsEntry.setOnClickListener(this::onConsentClick);
        }
    }

    // Helpers
    public final boolean isConsentVisible(CustomerFeatureFilter.UseCasePredicate filter) {
        // The consent link is visible only when the filter rejects the consents use case and
        // caching is disabled.
        return !filter.test(ManagementAction.SUBSCRIPTION_CONSENTS) && !appConfig.isCacheEnabled();
    }

    public final void bindPasswordLayout() {
        LinearLayout passwordLayout =(LinearLayout) findViewById(ResourceIds.password_layout);
        // The password layout is shown only for an unblocked selector whose current subscription
        // is the user's own one.
        if (subSelectorLocked || !SubscriptionManager.getInstance(this).isCurrentMySubscription()) {
            if (passwordLayout != null) {
                passwordLayout.setVisibility(View.GONE);
            }
        } else {
            if (passwordLayout != null) {
                passwordLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    public final void bindPasswordReadOnly() {
        // Only the locked case is applied; otherwise the entry's read-only state is left
        // unchanged.
        if (subSelectorLocked) {
            ExtTextLink passwordEntry = (ExtTextLink) findViewById(ResourceIds.password_entry);
            passwordEntry.setReadOnly(true);
        }
    }

    /**
     * Does not depend on customer, so it can run on an account settings result before any customer
     * data has arrived.
     */
    public final void updateEntries() {
        TextView CustData_GroupTitlePasswordData = (TextView)findViewById(ResourceIds.CustData_GroupTitlePasswordData);
        // The group title depends on the cache mode. The edit contracts entry is bound only when
        // caching is off and the subscription is not prepaid.
        if (!appConfig.isCacheEnabled()) {
            CustData_GroupTitlePasswordData.setText(StringResourceIds.CustData_HeaderO2ProfilSettingsTitle);
            if(!subscriptionManager.isPrepaid())
                bindEditContractsEntry();
        } else {
            CustData_GroupTitlePasswordData.setText(StringResourceIds.CustData_HeaderO2LoginTitle);
        }
        bindEmailLoginEntry();
        bindVeldeRiaEntry();
        bindPasswordEntry();
        // The PKK entry is bound or hidden again on every update, so a change in the toggle or
        // display status takes effect at the next update.
        if (isPkkEnabled()) {
            bindPkkEntry();
        } else {
            hidePkkEntry();
        }
    }

    public final void bindPkkEntry() {
        ExtTextLink pkkEntry = (ExtTextLink) findViewById(ResourceIds.pkk_entry);
        String pkkHeader = cmsResourceHelper.getStringField("pkkPersonalCustomerCode", "personal_customer_code_section_header");
        String pkkInfoText = cmsResourceHelper.getStringField("pkkPersonalCustomerCode", "personal_customer_code_section_information_text");
        ObservableField<String> pkkValue = new ObservableField<>("");
        // The CMS information text carries a ${BRAND} placeholder, and every occurrence is
        // replaced with the app's short name.
        pkkValue.set(pkkInfoText.replace("${BRAND}", getString(StringResourceIds.app_short_name)));

        if (pkkEntry != null) {
            pkkEntry.setLinkText(pkkHeader);
            pkkEntry.setMetaVisible(true);
            pkkEntry.setMetaText(pkkValue.get());
            pkkEntry.setOnClickListener(this::onPkkClick);
        }
    }

    public final void hidePkkEntry() {
        ExtTextLink pkkEntry = (ExtTextLink) findViewById(ResourceIds.pkk_entry);
        pkkEntry.setVisibility(View.GONE);
    }

    public final void onPkkClick(View v) {
        openEntry(ProfileEntryType.PKK_ENTRY);
    }

    public final Boolean isPkkEnabled() {
        // Boolean.parseBoolean treats only a case-insensitive "true" as enabled, so a missing or
        // other toggle value disables PKK. A display status must also be present.
        return Boolean.parseBoolean(cmsResourceHelper.getStringField("pkkPersonalCustomerCode", "pkk_entry_toggle")) && subscriptionManager.getPkkCodeDisplayStatus() != null;
    }

    public final void bindEmailLoginEntry() {
        ExtTextLink emailLoginEntry = (ExtTextLink) findViewById(ResourceIds.email_login_entry);
        if (emailLoginEntry != null) {
            // Only in hybrid mode is the entry shown. It displays the current login email or the
            // not-set text, and it is editable only when settings exist and allow setting a login
            // email name.
            if (appConfig.isHybridMode()) {
                emailLoginEntry.setLinkText(getString(StringResourceIds.CustData_ItemEMailLoginTitle));
                emailLoginEntry.setMetaVisible(true);
                emailLoginEntry.setStatusVisible(false);
                emailLoginEntry.setMetaText(
                        accountSettings != null && StringUtils.isNotEmpty(accountSettings.getCurrentLoginEmail())
                                ? accountSettings.getCurrentLoginEmail()
                                : getString(StringResourceIds.Email_Login_Value_Not_Set));
                emailLoginEntry.setOnClickListener(this::onEmailLoginClick);

                emailLoginEntry.setReadOnly(accountSettings == null || !accountSettings.isAllowedToSetEmailLoginName());
            } else {
                emailLoginEntry.setVisibility(View.GONE);
            }
        }
    }

    public final void bindVeldeRiaEntry() {
        ExtTextLink veldeRiaEntry = (ExtTextLink) findViewById(ResourceIds.personal_msisdn_entry);
        if (veldeRiaEntry != null) {
            if (appConfig.isHybridMode()) {
                veldeRiaEntry.setLinkText(getString(StringResourceIds.CustData_ItemVeldeRiaTitle));
                veldeRiaEntry.setMetaVisible(true);
                veldeRiaEntry.setStatusVisible(false);
                // Shows the current personal subscription's frontend name, falling back to the
                // same not-set text as the login email entry.
                veldeRiaEntry.setMetaText(
                        accountSettings != null &&
                                StringUtils.isNotEmpty(accountSettings.getCurrentPersonalSubscription().getFrontendName())
                                ? accountSettings.getCurrentPersonalSubscription().getFrontendName()
                                : getString(StringResourceIds.Email_Login_Value_Not_Set));
                veldeRiaEntry.setOnClickListener(this::onVeldeRiaClick);

                veldeRiaEntry.setReadOnly(accountSettings == null ||
                        !accountSettings.isAllowedToSetPersonalSubscription());
            } else {
                veldeRiaEntry.setVisibility(View.GONE);
            }
        }
    }

    public final void bindPasswordEntry() {
        ExtTextLink passwordEntry = (ExtTextLink) findViewById(ResourceIds.password_entry);
        if (passwordEntry != null) {
            passwordEntry.setLinkText(getString(StringResourceIds.NewLogin_HintText_Password));
            passwordEntry.setMetaVisible(true);
            passwordEntry.setStatusVisible(false);
            passwordEntry.setMetaText(maskedPassword());
            passwordEntry.setOnClickListener(this::onPasswordClick);
        }
    }

    public final String maskedPassword() {
        // Always 30 asterisks, whatever the length of the real password.
        return StringUtils.repeat("*", 30);
    }

    public final void bindEditContractsEntry() {
        ExtTextLink editContractsEntry = (ExtTextLink) findViewById(ResourceIds.edit_contracts_entry);
        editContractsEntry.setVisibility(View.VISIBLE);
        // Both texts come from CMS, with a string resource id as fallback.
        editContractsEntry.setLinkText(getCMSString("fmcRenameSubscriptionLinkLabel", StringResourceIds.fmc_edit_contract_list_title));
        editContractsEntry.setMetaVisible(true);
        editContractsEntry.setMetaText(
               getCMSString("fmcRenameSubscriptionExplanation", StringResourceIds.fmc_subcription_explanation));
        editContractsEntry.setOnClickListener(this::onEditContractsClick);
    }

    public final void bindPhoneMeta(ExtTextLink entry) {
        String info = getCMSString("fmsCustomerContactHint");
        // The second meta line is visible only for postpaid customers with a non-empty CMS hint;
        // the text is set in every case.
        entry.setMeta2Visible(isPostpaid() && !info.isEmpty());
        entry.setMeta2Text(info);
    }

    public final String contactZipCity() {
        // Returns an empty string when there is no contact address, and contactStreet does the
        // same; bindPersonalData relies on this.
        return customer.getContactAddress() != null ? customer.getContactAddress().getZipWithCity() : "";
    }

    public final String contactStreet() {
        return customer.getContactAddress() != null ? customer.getContactAddress().getStreetWithHouseNumber() : "";
    }

    public final String contactPhoneNumber() {
        // Returns an empty string when there is no contact phone number, which makes
        // bindPersonalData show the not-provided text.
        return customer.getContactPhoneNumber() != null ? customer.getContactPhoneNumber().getNumberWithoutCountryCodeButSpace() : "";
    }

    public final void onNameClick(View view) {
        openEntry(ProfileEntryType.NAME_ENTRY);
    }

    public final void onContactEmailEdit(View v) {
        // This click is tracked here and again inside openEntry, which sends its own event for
        // EMAIL_ENTRY.
        getGATracker().trackStandardClick(getTrackScreenname(), "customerdata_change_contactmail_edit");
        openEntry(ProfileEntryType.EMAIL_ENTRY);
    }

    public final void onEmailLoginClick(View view) {
        openEntry(ProfileEntryType.CHANGE_EMAIL_ENTRY);
    }

    public final void onContactEmailConfirmationEdit(View v) {
        getGATracker().trackStandardClick(getTrackScreenname(), "customerdata_contactmail_confirmation_edit");
       // Opens the email verification flow through the navigation service instead of openEntry, so
       // only the event tracked just above is sent.
       navigationService.open(IntentFactory.openEmailVerificationFromCustomerData(0));
    }

    public final void onVeldeRiaClick(View view) {
        openEntry(ProfileEntryType.PERSONAL_MSISDN);
    }

    public final void onEditContractsClick(View view) {
        openEntry(ProfileEntryType.EDIT_CONTRACT_ENTRY);
    }

    public final void onPhoneClick(View view) {
        openEntry(ProfileEntryType.PHONE_ENTRY);
    }

    public final void onAddressClick(View view) {
        openEntry(ProfileEntryType.ADDRESS_ENTRY);
    }

    public final void onConsentClick(View view) {
        consentManager.performEntry();
    }

    public final void onPasswordClick(View view) {
        openEntry(ProfileEntryType.CHANGE_PASSWORD);
    }

    public final void updateConsentFlags() {
        if(customer != null) {
            if(!consentInitialized) {
                // && binds tighter than ||, so this is true outside production mode, or when there
                // is company contact consent without email contact consent. Example: in production
                // with company consent and no email consent it becomes true.
                consentInitialized = appConfig.isNotProdMode() || customer.hasCompanyContactConsent() && !customer.isEmailContactConsent();
            }

            if(!consentPending) {
                // Same pattern as above, but checks phone contact consent instead of email contact
                // consent.
                consentPending = appConfig.isNotProdMode() || customer.hasCompanyContactConsent() && !customer.isPhoneContactConsent();
            }

            // Runs on every non-null customer update, even when both flags are already set.
            updateLayout();
        }
    }

    /**
     * Maps an entry type to a target Intent and an analytics event, tracks the event and starts
     * the Intent if one was built.
     */
    public final void openEntry(ProfileEntryType key) {
        String screenEvent = null;
        AnalyticsTracker tracker = AnalyticsTracker.getInstance(getActivityContext());
        PersonalSubscription personalSubscription = null;
        Intent nextActivity = null;

        switch (key) {
            case NAME_ENTRY:
                nextActivity = new Intent(getApplicationContext(), ProofChangeNameEntryActivity.class);
                screenEvent = "change_name_clicked";
                break;

            case EMAIL_ENTRY:
                nextActivity = CDEditActivity.createIntent(getActivityContext(),
                        CustomerEditType.CONTACT_EMAIL, customer);
                screenEvent = "customerdata_change_contactmail_edit";
                break;

            case PHONE_ENTRY:
                nextActivity = CDEditActivity.createIntent(getActivityContext(),
                        CustomerEditType.CONTACT_PHONE_NUMBER, customer);
                screenEvent = "customerdata_change_contactphone_edit";
                break;

            case ADDRESS_ENTRY:
                nextActivity = CDEditActivity.createIntent(getActivityContext(),
                        CustomerEditType.CONTACT_ADDRESS, customer);
                screenEvent = "customerdata_change_contactaddress_edit";
                break;

            // CHANGE_PASSWORD and EDIT_CONTRACT_ENTRY set no event, so the tracker is called with
            // a null event name.
            case CHANGE_PASSWORD:
                nextActivity = new Intent(getApplicationContext(), ChangePasswordActivity.class);
                break;

            case PERSONAL_MSISDN:
                nextActivity = new Intent(getApplicationContext(), VeldeRiaActivity.class);
                // Without account settings, the extra is the local variable, which is always null
                // here.
                nextActivity.putExtra("current_personal_subscription",
                        (accountSettings != null) ? accountSettings.getCurrentPersonalSubscription() : personalSubscription);
                nextActivity.putExtra("current_login_email_object", LoginData.getInstance(getActivityContext()).getLoginName());
                screenEvent = "customerdata_main_number_edit_clicked";
                break;

            case CHANGE_EMAIL_ENTRY:
                nextActivity = new Intent(getApplicationContext(), SetEmailActivity.class);
                // Without account settings the owner flag is false and the current login email is
                // an empty string.
                nextActivity.putExtra("customer_id_owner_object", accountSettings != null && accountSettings.isCustomerIdOwner());
                nextActivity.putExtra("login_name_object", LoginData.getInstance(getActivityContext()).getLoginName());
                nextActivity.putExtra("current_login_email_object",
                        accountSettings != null && accountSettings.getCurrentLoginEmail() != null ?
                                accountSettings.getCurrentLoginEmail() : "");
                screenEvent = "customerdata_change_login_email_clicked";
                break;

            case EDIT_CONTRACT_ENTRY:
                nextActivity = new Intent(getActivityContext(), EditContractsActivity.class);
                break;
            case PKK_ENTRY:
                screenEvent = "pkk_screen";
                String redirectionUrl = cmsResourceHelper.getValue("pkk_portal_redirection");
                // The status is compared case-insensitively. "APP" opens the native PKK screen and
                // "PORTAL" opens the CMS redirection URL in the web bridge. Any other value builds
                // no Intent but still tracks the event.
                if(subscriptionManager.getPkkCodeDisplayStatus().equalsIgnoreCase("APP")) {
                    nextActivity = new Intent(getActivityContext(), PkkActivity.class);
                } else if(subscriptionManager.getPkkCodeDisplayStatus().equalsIgnoreCase("PORTAL")) {
                    WebBridgeConfig webBridgeConfig = new WebBridgeConfig();
                    webBridgeConfig.setTitle(getResources().getString(StringResourceIds.pkk_webview_screen_title));
                    webBridgeConfig.setUrl(redirectionUrl);
                    app.operation.ClassOperation intent = IntentFactory.openWebBridgeBrowser(webBridgeConfig);
                    navigationService.open(intent);
                    // Returns early, so the PORTAL case skips the click tracking and the activity
                    // start below.
                    return;
                }
                break;

            default:
                break;
            }

        // ga tracking
        tracker.trackStandardClick(getTrackScreenname(), screenEvent);

        if (nextActivity != null) {
            startActivity(nextActivity);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 100 with result code 200 is logged; every result is still passed on to
        // the superclass.
        if (requestCode == 100) {
            if (resultCode == 200) {
                AppLogger.logVerbose("Data has been edited");
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
