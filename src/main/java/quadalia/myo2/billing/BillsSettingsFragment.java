package quadalia.myo2.billing;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import app.prefs.AppSettings;
import app.prefs.FieldDefinitions;

import analytics2.AnalyticsTracker;

import model.RequestModel;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import quadalia.myo2.app_datamodels.customer.Customer;
import quadalia.myo2.app_datamodels.subscription.UsageLimitState;
import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.app_navigation.RefreshMode;
import quadalia.myo2.app_requests._base.RDMProvider;
import quadalia.myo2.app_requests._base.RDMResult;
import quadalia.myo2.billing.evn_settings.EVNSettingsActivity;
import quadalia.myo2.login.LoginData;

import velsalix.ExtTextLink;

import java.util.ArrayList;
import java.util.List;

// ---------------------------------------------------------------------------
/*
 * Menupunkt Rechnungsversand
 */
public class BillsSettingsFragment extends BaseNavFragment
{
    // fragment's current state
    public View rootView;

    // view holds 3 sub fragments
    public BillAddressFragment addressFragment;
    /**
     * The child fragments are looked up in onCreateView; onData hands them the customer without
     * null checks.
     */
    public BillNotificationsFragment notificationsFragment;
    public BillBankDataFragment bankDataFragment;

    // request data provider
    public RDMProvider rdmProvider;

    // fetched data model
    public Customer customerData;
    /**
     * maskMode and evnEnabled are passed to EVNSettingsActivity. maskMode stays null until
     * updateEvnSection has run for a private customer.
     */
    public UsageLimitState maskMode;

    // stores evn state (enabled/disabled)
    public boolean evnEnabled;

    // settings store holding stored EVN values
    public AppSettings settingsStore;
    
    /**
     * Stays null when the customer has no account and is then passed on as null.
     */
    public String accountId;

    // ------------------------------------------------------------------------

    /*
     * Called to do initial creation of a fragment.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setPendingTitle("invoices_setting");
        // Fetched in onCreate because updateEvnSection reads it on every data delivery.
        settingsStore = AppSettings.getInstance(getHostActivity());

        addRefreshTypes(RefreshMode.REFRESH_BY_DATA, RefreshMode.REFRESH_MANUAL_ALLOWED);
        createDataProvider();
    }

    /*
     * Called to create the content view for this Fragment.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        rootView = inflater.inflate(LayoutIds.o2theme_bill_settings, null);

        // get nested bill fragments
        notificationsFragment = (BillNotificationsFragment) findChildFragment(ResourceIds.billNotificationsFragment);
        addressFragment = (BillAddressFragment) findChildFragment(ResourceIds.billAddressFragment);
        bankDataFragment = (BillBankDataFragment) findChildFragment(ResourceIds.billBankDataFragment);

        // hide data layout
        hideDataLayout();

        return rootView;
    }

    /*
     * Called when data hasn't been delivered yet.
     */
    private void hideDataLayout()
    {
        setDataLayoutVisible(false);
    }

    /*
     * Called when page resumes.
     */
    @Override
    public void onResume()
    {
        super.onResume();
        // track the screen view while the fragment is visible
        if (isVisible())
        {
            AnalyticsTracker.getInstance(getHostActivity().getApplicationContext()).trackScreenView(getTrackingScreenName());
        }
    }

    // ------------------------------------------------------------------------

    /*
     * Called when a silent refresh should be performed.
     */
    @Override
    public void postSilentRefresh()
    {
        super.postSilentRefresh();
        hideDataLayout();
    }

    /*
     * Called when the data should get refreshed.
     *
     * @param force force loading even if data is already loaded
     */
    @Override
    public void onRefresh(boolean force)
    {
        // prio 1: fetch data model values
        super.onRefresh(force);
        // Without isDataLoaded in the condition, data that is loaded and not stale is not
        // requested again.
        if (isDataStale() || canRefresh())
        {
            rdmProvider.requestModels(force, isRefreshing());
        }
    }

    // ------------------------------------------------------------------------

    /*
     * Creates the used data providers with the needed request models for
     * fetching the data.
     */
    private void createDataProvider()
    {
        // initialize all needed request models
        List<RequestModel> requests = new ArrayList<RequestModel>();

        requests.add(new Customer());

        // prepare data automodel updater with models
        rdmProvider = new RDMProvider(this)
        {
            // load data
            @Override
            public void onData(RDMResult result)
            {
                if (result.isFor(Customer.class))
                {
                    // prio 1: set request result
                    if (result.getDataModel() != null)
                    {
                        // prio 2: get typed result object, prepare the layout
                        customerData = (Customer) result.getDataModel();
                        // The child fragments get the customer first. loadAccountId must run after
                        // customerData is assigned, since it reads the account.
                        refreshNotifications();
                        refreshAddress();
                        saveBankData();
                        loadAccountId();
                        
                        // Shown whenever a model arrives, even if the same result also reports a
                        // failure below.
                        setDataLayoutVisible(true);
                    }

                    // prio 3: handle failure case
                    if (result.isFailed())
                    {
                        handleRequestResultFailure(result.getRequestResult());
                    }
                }
            }
        }.registerModels(requests);
    }

    /**
     * Refresh user defined bank data.
     */
    private void saveBankData()
    {
        // Only hands the customer to the bank data fragment; nothing is stored here.
        bankDataFragment.setCustomer(customerData);
    }

    /*
     * Shows various user defined notification details of a bill.
     */
    private void refreshNotifications()
    {
        notificationsFragment.setCustomer(customerData);
    }

    /*
     * Shows various user defined address details of a bill.
     */
    public final void refreshAddress()
    {
        addressFragment.setCustomer(customerData);
    }

    /*
     * Set data layout to visible.
     * 
     * @param visible boolean indicating if the layout is visible
     */
    private void setDataLayoutVisible(boolean visible)
    {
        rootView.findViewById(ResourceIds.data_layout).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /*
     * Stores the account id and updates the EVN section.
     */
    public final void loadAccountId()
    {
        // Without an account, accountId keeps its previous value.
        if(customerData.getAccount() != null)
        {
            accountId = customerData.getAccount().getAccountId();
        }
        // The EVN section is updated even when the customer has no account.
        updateEvnSection();
    }
    
    /*
     * Updates the EVN section with the current EVN activation state and the
     * mask display setting.
     */
    public final void updateEvnSection()
    {
        LinearLayout evnLayoutLL = (LinearLayout) rootView.findViewById(ResourceIds.evn_layout);

        // evn status section
        ExtTextLink evnExtTextLinkEvn = (ExtTextLink) rootView.findViewById(ResourceIds.evn_settings);
        ExtTextLink evnNumExtTextLinkEvn = (ExtTextLink) rootView.findViewById(ResourceIds.evn_number_display);

        // only private customer get the EVN section
        if (!LoginData.getInstance(getHostActivity()).isLoginBusiness())
        {
            // update texts of ExtTextlink
            if (null != evnExtTextLinkEvn && null != evnNumExtTextLinkEvn)
            {
                // Texts and listeners are set only when both links exist in the layout.
                evnExtTextLinkEvn.setLinkText(getString(StringResourceIds.CustData_Billing_Link_EVN_Headline));
                evnExtTextLinkEvn.setMetaVisible(true);
                evnExtTextLinkEvn.setStatusVisible(false);
                evnExtTextLinkEvn.setOnClickListener(view -> onEvnEnableClicked(view));

                // prefer the stored value, else use the account's setting
                if (settingsStore.containsValue(FieldDefinitions.SECURE_STORE_EVN_ACTIVATED))
                {
                    // load value from securestore
                    evnEnabled = settingsStore.getBoolean(FieldDefinitions.SECURE_STORE_EVN_ACTIVATED);
                }
                else if (customerData.getAccount() != null)
                {
                    // The account setting is used only when the store holds no value. With
                    // neither, evnEnabled keeps its previous value, false on first load.
                    evnEnabled = customerData.getAccount().getConnectionDetailsEnabled();
                }
                // The mask mode starts as CLEAR; a stored value takes precedence over the
                // subscription setting.
                maskMode = UsageLimitState.CLEAR;
                if (settingsStore.containsValue(FieldDefinitions.SECURE_STORE_USAGE_LIMIT_STATE))
                {
                    maskMode = UsageLimitState.fromValue(settingsStore.getValue(FieldDefinitions.SECURE_STORE_USAGE_LIMIT_STATE));
                }
                else
                {
                    if (customerData != null && customerData.getSubscription() != null)
                    {
                        maskMode = customerData.getSubscription().getConnectionDetailsSettings().getMaskMode();
                    }
                }
                if (evnEnabled)
                {
                    evnExtTextLinkEvn.setMetaText(getResources().getString(StringResourceIds.CustData_EVN_Settings_EVN_Activated_Label));
                    // Without a valid session both links become read-only. This method never sets
                    // them back to editable.
                    if (!isSessionValid())
                    {
                        evnExtTextLinkEvn.setReadOnly(true);
                        evnNumExtTextLinkEvn.setReadOnly(true);
                    }
                    evnNumExtTextLinkEvn.setVisibility(View.VISIBLE);
                    evnNumExtTextLinkEvn.setMetaVisible(true);
                    evnNumExtTextLinkEvn.setStatusVisible(false);
                    evnNumExtTextLinkEvn.setLinkText(getResources().getString(StringResourceIds.CustData_Billing_EVN_Number_Settings));
                    evnNumExtTextLinkEvn.setOnClickListener(view -> onEvnDisplayClicked(view));
                    // Mask modes other than CLEAR and PARTIAL leave the meta text unchanged.
                    if (maskMode.equals(UsageLimitState.CLEAR))
                    {
                        evnNumExtTextLinkEvn.setMetaText(getResources().getString(StringResourceIds.CustData_EVN_Settings_Mask_Clear));
                    }
                    else if (maskMode.equals(UsageLimitState.PARTIAL))
                    {
                        evnNumExtTextLinkEvn.setMetaText(getResources().getString(StringResourceIds.CustData_EVN_Settings_Mask_Partial));
                    }
                }
                else
                {
                    evnExtTextLinkEvn.setMetaText(getResources().getString(StringResourceIds.CustData_EVN_Settings_EVN_Deactivated_Label));
                    // The number display link is hidden while EVN is off.
                    evnNumExtTextLinkEvn.setVisibility(View.GONE);
                }
            }
        }
        else
        {
            // hide EVN section for business customers
            evnLayoutLL.setVisibility(View.GONE);
        }
    }

    /*
     * Listener when the EVN item is clicked.
     * 
     * @param view
     */
    public final void onEvnEnableClicked(View view)
    {
        openEvnSettings("evn_enable");
    }

    /**
     * Open EVN settings screen
     */
    public final void onEvnDisplayClicked(View view)
    {
        openEvnSettings("evn_display");
    }

    /**
     * Open EVN settings screen
     */
    public final void openEvnSettings(String evnStatus)
    {
        Intent intent = new Intent(getHostActivity(), EVNSettingsActivity.class);
        // generate different intent based on parameter
        switch (evnStatus)
        {
            // The "evn_settings" extra tells the activity which entry was opened. Other values add
            // no such extra and track no click.
            case "evn_enable":
                intent.putExtra("evn_settings", "evn_enable");
                AnalyticsTracker.getInstance(getHostActivity()).trackStandardClick(getTrackingScreenName(), "evn_receive_clicked");
                break;
            case "evn_display":
                intent.putExtra("evn_settings", "evn_display");
                AnalyticsTracker.getInstance(getHostActivity()).trackStandardClick(getTrackingScreenName(), "evn_display_clicked");
                break;
            default:
                break;
        }
        // The state extras are always sent, with values from the last updateEvnSection run;
        // accountId and maskMode may be null.
        intent.putExtra(FieldDefinitions.SECURE_STORE_EVN_ACTIVATED.getName(), evnEnabled);
        intent.putExtra(FieldDefinitions.SECURE_STORE_ACCOUNT_ID.getName(), accountId);
        intent.putExtra(FieldDefinitions.SECURE_STORE_USAGE_LIMIT_STATE.getName(), maskMode);
        startActivity(intent);
    }

    // ------------------------------------------------------------------------

    /**
     * Set the Fragment's UI visibility to the given value.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        super.setUserVisibleHint(isVisibleToUser);

        // track the screen view when the fragment becomes visible
        if (isVisibleToUser)
        {
            // Both this and onResume track a screen view, so one appearance can be tracked twice.
            AnalyticsTracker.getInstance(getHostActivity().getApplicationContext()).trackScreenView(getTrackingScreenName());
        }
    }
}
