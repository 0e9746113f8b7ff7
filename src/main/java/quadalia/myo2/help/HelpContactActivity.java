/*
 * Builds the help and contact screen. onCreate inflates the layout, writes the app version text,
 * evaluates the hotline button once and hides the root view. Each onUpdateData starts the FAQ and
 * hotline requests, then fills the help, contact, legal and consent sections before making the
 * root visible. Results arrive through LiveData observers: the hotline response stores
 * hotlineData, re-runs applyLoadState(LEGACY) so the call button can appear once a number is
 * known, and rebuilds the layout. The help, contact and legal builders clear their containers
 * first, so rebuilding does not stack duplicates, and separators go only between items that are
 * actually added.
 */
package quadalia.myo2.help;

import app.faq.FaqContent;
import app.feature.FeatureFlag;
import app.navigation.IntentFactory;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import app.resources.ColorResources;
import app.resources.LayoutIds;
import app.subscription.model.BlockReason;
import app.subscription.model.ManagementAction;
import app.support.AppInfo;

import androidx.core.content.ContextCompat;


import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.app_datamodels.customer.ForbiddenUseCase;
import quadalia.myo2.app_datamodels.subscription.SubscriptionInfo;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.repository.DynamicFaqRepository;
import quadalia.myo2.arch.repository.HotlineRepository;
import quadalia.myo2.arch.repository.RetailContractCardRepository;
import quadalia.myo2.arch.services.AppConfig;
import quadalia.myo2.arch.services.CustomerFeatureFilter;
import quadalia.myo2.arch.services.LegalDocumentsService;
import quadalia.myo2.callback_engine.CallbackMainActivity;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.help.archive.ArchiveActivity;
import quadalia.myo2.help.zalvara.api.FrontendCategoriesRequest;
import quadalia.myo2.help.zalvara.api.FrontendCategoriesResponse;
import quadalia.myo2.help.hotline.HotlineCallHelper;
import quadalia.myo2.login.ToExternalBrowserService;
import quadalia.myo2.utils.StringUtils;

import analytics2.AnalyticsTracker;

import email.HotlineInfo;

import quadalia.myo2.help.feedback.FeedbackPage;

import faq2.FaqCategory;

import quadalia.myo2.customer.coms.microfrontend.ComsMicroFrontendService;

import velsalix.ExtTextLink;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import subclasses.ExtButton;

public class HelpContactActivity extends HelpContactFaqBaseActivity
{

    public final AtomicBoolean layoutReady = new AtomicBoolean( false );
    /**
     * Set to true once onHotlineResponse handles a usable or failed response; this class never
     * resets it.
     */
    public final AtomicBoolean responseReceived = new AtomicBoolean( false );
    /**
     * Contract card text view.
     */
    public TextView         contractCardText;
    public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>( Boolean.FALSE );
    public LegalDocumentsService    legalNavigator;
    public AppConfig                appConfig;
    public ComsMicroFrontendService           consentService;
    public SubscriptionManager      subscriptionManager;
    public DynamicFaqRepository     faqRepository;
    public RetailContractCardRepository dataRepository;
    public HotlineCallHelper        hotlineCaller;
    public HotlineRepository hotlineRepository;
    public ToExternalBrowserService externalBrowserService;
    public CustomerFeatureFilter customerFeatureFilter;
    public AnalyticsTracker tracker;
    public FrontendCategoriesRequest zalvaRa;
    public CMSResourceHelper cmsHelper;
    public FrontendCategoriesResponse frontendCategories;
    /**
     * Stays null until a hotline response carries data. Until then getHotlineNumber and
     * getHotlineEmail return empty strings, which hides the call button and the legal e-mail item.
     */
    public HotlineInfo                hotlineData;
    public View rootView;

    @Override
    public void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        // This screen name is also the tracking label passed with every click tracked on this
        // screen.
        setTrackScreenname( "home_help_contact" );

        cmsHelper = CMSResourceHelper.getInstance( this );

        // Inflated without a parent and kept in rootView, because nearly every later lookup goes
        // through it rather than the activity.
        rootView = inflater.inflate( LayoutIds.o2theme_helpcontact, null );

        contractCardText = rootView.findViewById( ResourceIds.contractCardTV );
        setContentView( rootView );

        TextView appVersionTV = rootView.findViewById( ResourceIds.appVersionTV );
        // The %APP_VERSION% placeholder in the localized string is replaced by the build version
        // tag.
        appVersionTV.setText( getString( StringResourceIds.HelpContact_AppVersion )
                .replace( "%APP_VERSION%", AppInfo.buildVersionTag( this ) ) );

        // Runs before any hotline data exists. The hotline number is therefore empty and the call
        // button stays hidden; the LEGACY state also hides the occupancy block.
        applyLoadState( LoadState.LEGACY );
        // Shown once the layout has been filled
        rootView.setVisibility(View.GONE );

    }

    /**
     * Rebuilds the help, contact, legal and consent sections from the current state, and only then
     * makes the root visible, so the screen first appears already filled. Called from onUpdateData
     * and again after each handled hotline response.
     */
    private void updateLayout()
    {
        showHelp();
        showContactInformation();
        showLegalInfo();
        showConsents();
        rootView.setVisibility(View.VISIBLE );
    }

    @Override
    public void onUpdateData( boolean isCache )
    {
        super.onUpdateData( isCache );
        // Both requests are asynchronous. updateLayout below runs with whatever hotlineData is
        // already held, and onHotlineResponse rebuilds the layout when the hotline answer arrives.
        loadFaqs();
        loadHotline();
        updateLayout();
        featureManager.isEnabled(FeatureFlag.MAD4G_2146_RETAIL_CONTRACT_CARD_IMPLEMENTATION);
    }

    public final void showConsents()
    {
        LinearLayout consentsLayout = findViewById( ResourceIds.consentsLink);

        // Hidden until the feature state reports that consents are allowed.
        consentsLayout.setVisibility( View.GONE );

        // Each call registers another observer tied to this activity's lifecycle. The layout
        // toggles whenever the customer feature state changes.
        customerFeatureFilter.observeFeatures().observe( this, state -> {
            consentsLayout.setVisibility( isConsentVisible(state) ? View.VISIBLE : View.GONE );
        });

        ( (ExtTextLink) rootView.findViewById( ResourceIds.custData_consent_entry) ).setOnClickListener( this::onConsentEditClick );
    }

    /**
     * Inverts the predicate for SUBSCRIPTION_CONSENTS, so the consents entry shows only while that
     * action is not matched.
     */
    private boolean isConsentVisible(CustomerFeatureFilter.UseCasePredicate state)
    {
        // The predicate matches a forbidden use case, as in CustomerDataMainActivity.
        return !state.test( ManagementAction.SUBSCRIPTION_CONSENTS );
    }

    /**
     * Tracks the click, then hands off to the consent microfrontend service's entry point.
     */
    public final void onConsentEditClick( View ignored )
    {
        AnalyticsTracker.getInstance( getActivityContext() ).trackStandardClick( getTrackScreenname(), "customerdata_change_consent_edit" );
        consentService.performEntry();
    }

    /**
     * Called only from onFaqResponse when the response has FAQ items. It reveals the header and
     * the FAQ layout and wires the button to the ALL category with its click tracking label.
     */
    public final void showFaqSection()
    {
        LinearLayout faqLayout = rootView
                .findViewById( ResourceIds.faqLayoutLL );
        ExtButton faqButton = rootView.findViewById( ResourceIds.faqButton );

        rootView.findViewById( ResourceIds.help_header_tv ).setVisibility( View.VISIBLE );
        faqLayout.setVisibility( View.VISIBLE );

        configureFaq( faqButton, StringResourceIds.HelpContact_ToTheFAQs, FaqCategory.ALL, "help_contact_dynamicFAQs_clicked", getTrackScreenname());
    }

    /**
     * Used by loadFaqs before every request, so the section stays hidden unless the newest
     * response contains items.
     */
    public final void hideFaqSection()
    {
        rootView.findViewById( ResourceIds.help_header_tv ).setVisibility( View.GONE );
        rootView.findViewById( ResourceIds.faqLayoutLL ).setVisibility( View.GONE );
    }

    /**
     * LEGACY evaluates the call button and hides the occupancy block. LOAD and REASON hide the
     * button and show a single occupancy item instead. QUERY hides both.
     */
    public final void applyLoadState( LoadState loadState )
    {
        switch( loadState )
        {
            case LEGACY:
                updateHotlineButton( true );
                updateHotlineOccupancy( loadState );
                break;
            case LOAD:
            case QUERY:
            case REASON:
                updateHotlineButton( false );
                updateHotlineOccupancy( loadState );
                break;
            default:
                break;
        }
    }

    /**
     * Updates the visibility of the hotline button and the hotline charge info.
     * @param accepted {@code true} if the hotline button may be shown.
     */
    public final void updateHotlineButton( boolean accepted )
    {
        ExtButton hotlineButton = rootView.findViewById( ResourceIds.hotlineButton );
        TextView  hotlineCharges = rootView.findViewById( ResourceIds.hotlineChargesTV );
        // The button and charge info are hidden in five cases: this flag is false, the user is
        // logged out, the customer type does not match, or the number is empty.
        if ( !accepted )
        {
            hotlineButton.setVisibility( View.GONE );
            hotlineCharges.setVisibility( View.GONE );
            return;
        }

        // The label is set before the remaining checks, so it is already in place whenever the
        // button becomes visible.
        hotlineButton.setText( StringResourceIds.HelpContact_CallHotline );
        if ( !isLoggedIn() )
        {
            hotlineButton.setVisibility( View.GONE );
            hotlineCharges.setVisibility( View.GONE );
            return;
        }

        // Only postpaid, postpaid JalveNix and prepaid customers get the call button.
        if ( !isPostpaid()
                && !isPostpaidJalveNix()
                && !isPrepaid() )
        {
            hotlineButton.setVisibility( View.GONE );
            hotlineCharges.setVisibility( View.GONE );
            return;
        }

        // The number is empty until hotlineData arrives, so the first pass from onCreate always
        // ends here for eligible users.
        if ( getHotlineNumber().isEmpty() )
        {
            hotlineButton.setVisibility( View.GONE );
            hotlineCharges.setVisibility( View.GONE );
            return;
        }

        // The charge text comes from CMS. An empty value hides only the charge line; the button
        // itself is still shown.
        String hotlineChargeInfo = cmsHelper.getString( "hotline_infotext" );
        if ( StringUtils.isNotEmpty(hotlineChargeInfo) )
        {
            hotlineCharges.setText( hotlineChargeInfo );
            hotlineCharges.setVisibility( View.VISIBLE );
        }
        else
        {
            hotlineCharges.setVisibility( View.GONE );
        }

        hotlineButton.setOnClickListener( this::onHotlineButtonClick );
        hotlineButton.setVisibility( View.VISIBLE );
    }

    /**
     * Shows the hotline load item, unless the load state is {@code LEGACY} or {@code QUERY}.
     * @param loadState the current load state.
     */
    public final void updateHotlineOccupancy( LoadState loadState )
    {
        // The outer view group is toggled as a whole, while the inner container holds the
        // generated item.
        ViewGroup hotlinesContainer = rootView
                .findViewById( ResourceIds.help_contact_hotline_occupancy );
        ViewGroup hotlineContainer = rootView
                .findViewById( ResourceIds.help_contact_hotline_occupancy_container );

        // LEGACY and QUERY hide the occupancy block without touching its old children.
        if ( loadState == LoadState.LEGACY
                || loadState == LoadState.QUERY )
        {
            hotlinesContainer.setVisibility( View.GONE );
            return;
        }

        // Cleared first so that repeated calls leave exactly one item in the container.
        hotlineContainer.removeAllViews();
        View hotlineLoadView = itemView( getString(  StringResourceIds.HelpContact_CallHotline ) );
        // The lambda captures the state in effect now, so a later state change does not alter
        // where this item navigates.
        hotlineLoadView.setOnClickListener( v -> onHotlineLoadClick( loadState, v ) );
        hotlineContainer.addView( hotlineLoadView );
        hotlinesContainer.setVisibility( View.VISIBLE );
    }

    public final void onHotlineButtonClick( View ignored )
    {
        hotlineCaller.onHotlineClicked( getHotlineNumber(), getTrackScreenname() );
    }

    public final void onHotlineLoadClick( LoadState loadState, View v )
    {
        tracker.trackStandardClick(getTrackScreenname() , "help_contact_hotline_load");
        // Only hybrid mode combined with REASON opens the ZalvaRa screen with the stored
        // frontendCategories. Every other combination opens hotline load.
        if ( appConfig.isHybridMode() && loadState == LoadState.REASON )
        {
            navigationService.open( IntentFactory.openZalvaRa( frontendCategories ) );
        }
        else
        {
            navigationService.open( IntentFactory.openHotlineLoad() );
        }
    }

    /**
     * Builds up to three optional help items in a fixed order: DSL, all services, feedback. Each
     * setup method decides visibility, and only visible items are added. A separator is inserted
     * before an item only if something is already present. Example: DSL hidden, the other two
     * visible gives all services, separator, feedback, i.e. three children, and the header is
     * shown.
     */
    public final void showHelp()
    {
        View       helpHeader = rootView.findViewById( ResourceIds.helpTV );
        ViewGroup helpLL     = rootView.findViewById( ResourceIds.helpLL );

        // Cleared so that each updateLayout starts from an empty list.
        helpLL.removeAllViews();

        // Dsl support
        View dslItem = itemView("");
        // Items are created first and added only if their setup left them visible.
        setupDslInterferenceItem( dslItem );
        if ( dslItem.getVisibility() == View.VISIBLE )
        {
            helpLL.addView( dslItem );
        }

        // all services
        View allServicesItem = itemView("");
        setupAllServicesItem( allServicesItem );
        if ( allServicesItem.getVisibility() == View.VISIBLE )
        {
            // Separators go between items, never before the first one.
            if ( helpLL.getChildCount() > 0 )
                helpLL.addView( createSeparator());
            helpLL.addView( allServicesItem );
        }

        // feedback
        View feedbackItem = itemView("");
        setupFeedbackItem( feedbackItem );
        if ( feedbackItem.getVisibility() == View.VISIBLE )
        {
            if ( helpLL.getChildCount() > 0 )
                helpLL.addView( createSeparator());
            helpLL.addView( feedbackItem );
        }

        // check if one item is visible
        if (helpLL.getChildCount() > 0)
            helpHeader.setVisibility( View.VISIBLE );
    }

    public final void setupDslInterferenceItem( View dslItem )
    {
        // The link comes from CMS. When it is empty, the DSL item is hidden even for DSL
        // customers.
        final String URL = getCMSString( "dslFaultClearanceAid-Android" );
        // Coax customers are excluded even when they are also postpaid DSL.
        if ( !isPostpaidCoax() &&
             isPostpaidDSL() && StringUtils.isNotEmpty(URL) )
        {
            dslItem.setVisibility( View.VISIBLE );
            TextView tv = dslItem.findViewById(ResourceIds.item_title );
            tv.setText( StringResourceIds.HelpContact_HelpItemDSLInterference );
            // The URL is captured in the lambda, so later CMS changes do not affect an item that
            // was already built.
            dslItem.setOnClickListener( v ->
                    onDslInterferenceClick( URL, v ) );
        } else
        {
            dslItem.setVisibility( View.GONE );
        }
    }

    public final void onDslInterferenceClick( String URL, View v )
    {
        // Opens the link with any app that handles ACTION_VIEW. If none exists,
        // ActivityNotFoundException is caught and a short toast is shown instead of crashing.
        Intent i = new Intent( Intent.ACTION_VIEW, Uri.parse( URL ) );
        try
        {
            startActivity( i );
        }
        catch( ActivityNotFoundException ignored)
        {
            Toast.makeText(getActivityContext(), getString( StringResourceIds.DataProvider_ActionView_Failed),Toast.LENGTH_SHORT).show();
        }
    }

    public final void setupFeedbackItem( View feedbackItem )
    {
        // When the view is non-null it is always made visible, so feedback is the one help item
        // that has no content condition.
        if ( feedbackItem != null )
        {
            feedbackItem.setVisibility( View.VISIBLE );
            TextView tv = feedbackItem.findViewById(ResourceIds.item_title );
            tv.setText( StringResourceIds.feedback_entry );
            feedbackItem.setOnClickListener( this::onFeedbackClick );
        }
    }

    public final void onFeedbackClick( View ignored )
    {
        tracker.trackStandardClick(getTrackScreenname() , "home_help_contact_feedback");
        navigationService.open(IntentFactory.openFeedback( FeedbackPage.ENTRY, false ) );
    }

    public final void setupAllServicesItem( View allServicesItem )
    {
        final String URL = CMSResourceHelper.getInstance( this ).getString( "allHelpServicesLink" );
        final String TITLE = CMSResourceHelper.getInstance( this ).getString( "dynFaqAllServices" );
        // Both the CMS link and the CMS title must be non-empty; otherwise the item is hidden.
        if ( StringUtils.isNotEmpty(URL) &&
             StringUtils.isNotEmpty(TITLE) )
        {
            allServicesItem.setVisibility( View.VISIBLE );
            TextView tv = allServicesItem.findViewById(ResourceIds.item_title );
            tv.setText( TITLE );
            allServicesItem.setOnClickListener( v ->
                    onAllServicesClick( URL, v ) );
        }
        else
        {
            allServicesItem.setVisibility( View.GONE );
        }
    }

    public final void onAllServicesClick( String URL, View v )
    {
        tracker.trackStandardClick( getTrackScreenname(), "home_help_contact_allservices_clicked");
        // Same launch-and-toast pattern as the DSL link.
        Intent i = new Intent( Intent.ACTION_VIEW, Uri.parse( URL ) );
        try
        {
            startActivity( i );
        }
        catch( ActivityNotFoundException ignored)
        {
            Toast.makeText(getActivityContext(), getString( StringResourceIds.DataProvider_ActionView_Failed),Toast.LENGTH_SHORT).show();
        }
    }

    public final void showContactInformation()
    {
        // Lower contact
        LinearLayout contactLLLower = rootView
                .findViewById( getContactLayoutId() );
        // The layout and its container are made visible before rebuilding, so a previous hide does
        // not persist. setupLowerContact hides them again if nothing gets added.
        contactLLLower.setVisibility( View.VISIBLE );
        contactLLLower.removeAllViews();
        rootView.findViewById( getLowerContactContainerId() ).setVisibility( View.VISIBLE );

        setupLowerContact( contactLLLower );
    }

    /**
     * The callback item goes first, with no separator. The e-mail item gets a separator only when
     * the callback item was added before it.
     */
    public final void setupLowerContact( LinearLayout contactLL )
    {
        // assistant
        boolean callbackAdded = addCallbackItem( contactLL, false );
        // legal email
        boolean emailAdded = addLegalEmailItem( contactLL, callbackAdded );

        // With neither item added, both the container and the contact layout are hidden, so the
        // section leaves no empty block.
        if ( !callbackAdded && !emailAdded )
        {
            View containerView = findViewById( getLowerContactContainerId() );
            containerView.setVisibility( View.GONE );
            View contactLayoutView = findViewById( getContactLayoutId() );
            contactLayoutView.setVisibility( View.GONE );
        }
    }

    public final int getLowerContactContainerId()
    {
        return ResourceIds.help_contact_lower_contact_container;
    }

    public final int getContactLayoutId()
    {
        return ResourceIds.contactLLLower;
    }

    /**
     * Returns whether a callback item was added. The item is available when the callback service
     * is available and at least one subscription either has no forbidden use case for showing
     * callback requests or is blocked only with reason DISABLED. It is greyed out when the
     * qualifying subscription found is DISABLED. Example: [A DISABLED, B unrestricted] stops at B,
     * enabled. [A DISABLED, C blocked for another reason] ends available and disabled.
     */
    public final boolean addCallbackItem( LinearLayout contactLL, boolean separator )
    {
        boolean available = false;
        boolean disabled  = false;

        List<SubscriptionInfo> subscriptions = SubscriptionManager.getInstance( this )
                .getAllSubscriptions();
        if ( CallbackMainActivity
                .isCallbackAvailable( SubscriptionManager.getInstance( getApplicationContext() ), new AppConfig() ) )
        {
            for ( SubscriptionInfo subscription : subscriptions )
            {
                // A null subscription is treated like one without restriction, so it also
                // qualifies.
                ForbiddenUseCase useCase = subscription == null
                        ? null
                        : subscription.getForbiddenUseCase( ManagementAction.SUBSCRIPTION_CALLBACK_REQUEST_SHOW );
                // The blocking reason is compared with the enum constant's name as a string.
                if ( useCase == null
                        || ( useCase.getReason() != null && useCase.getReason()
                                .equals( BlockReason.DISABLED.name() ) ) )
                {
                    available = true;
                    // Only qualifying subscriptions update this flag. A non-qualifying
                    // subscription later in the list leaves the previous value in place.
                    if(useCase != null) {
                        disabled = true;
                    } else {
                        disabled = false;
                    }
                    // keep looking for a subscription where the callback is not disabled
                    if ( !disabled )
                    {
                        // The first unrestricted subscription ends the search.
                        break;
                    }
                }
            }
        }

        if ( available )
        {
            if ( separator  )
            {
                contactLL.addView( createSeparator() );
            }

            View linkView = itemView(getString( StringResourceIds.HelpContact_HelpItemCallbackTitle ) );
            linkView.setOnClickListener( this::onCallbackClick );

            // A disabled item is still added, but it is non-interactive, uses the neutral text
            // colour and hides its image.
            if ( disabled )
            {
                linkView.setEnabled( false );
                TextView linkTV = linkView.findViewById( ResourceIds.item_title );
                linkTV.setTextColor( ContextCompat.getColor( getActivityContext(), ColorResources.color_neutral_3 ) );
                View linkImg = linkView.findViewById( ResourceIds.item_image );
                // INVISIBLE rather than GONE keeps the image's space, so the row keeps its
                // alignment.
                linkImg.setVisibility( View.INVISIBLE );
            }

            contactLL.addView( linkView );
            return true;
        }

        return false;
    }

    public final void onCallbackClick( View ignored )
    {
        tracker.trackStandardClick(getTrackScreenname() , "callback_service_clicked");
        startActivity( new Intent( getApplicationContext(), CallbackMainActivity.class ) );
    }

    public final boolean addLegalEmailItem( LinearLayout contactLL, boolean separator )
    {
        // Offered only on the business stack, and only once hotline data has supplied a non-empty
        // e-mail.
        if ( isBusinessStack() && !getHotlineEmail().isEmpty() )
        {
            View linkView = itemView(getString( StringResourceIds.HelpContact_LegalItemEmailTitle ) );
            linkView.setOnClickListener( this::onEmailClick );
            if ( separator )
            {
                contactLL.addView( createSeparator() );
            }
            contactLL.addView( linkView );
            return true;
        }
        return false;
    }

    public final void onEmailClick( View ignored )
    {
        Intent intent = new Intent( getActivityContext(), EMailContactActivity.class );
        // The e-mail is passed under the "hotline_email" extra for the e-mail contact screen.
        intent.putExtra( "hotline_email", getHotlineEmail() );
        startActivity( intent );
    }

    public final String getHotlineEmail()
    {
        // Returns an empty string rather than null before hotline data arrives; callers test with
        // isEmpty.
        return hotlineData != null ? hotlineData.getHotlineMail() : "";
    }

    public final String getHotlineNumber()
    {
        // Uses the number without its country code. The empty fallback keeps updateHotlineButton
        // from showing the button.
        return hotlineData != null
                ? hotlineData.getHotlinePhoneNumber().getNumberWithoutCountryCode()
                : "";
    }

    /**
     * Builds the legal list in a fixed order: price list (non-business only), privacy, terms,
     * service description, revocation, product info (conditional) and imprint. Each item except
     * the last is followed by a separator.
     */
    public final void showLegalInfo()
    {
        ViewGroup legalLayout = rootView
                .findViewById( ResourceIds.legalMattersLL );
        View      view        = rootView.findViewById( ResourceIds.legalTV );

        legalLayout.removeAllViews();

        // Logged-out users see no legal items. The list was already cleared above, and only the
        // header needs hiding.
        if ( !isLoggedIn() )
        {
            view.setVisibility( View.GONE );
            return;
        }
        // Price list
        if ( !isBusinessStack() )
        {
            // The price list item is shown only outside the business stack.
            View tariffInfoView = itemView(
                                 getString( StringResourceIds.HelpContact_LegalItemPrepaidPricingTitle ) );
            if ( tariffInfoView != null )
            {
                tariffInfoView.setOnClickListener( this::onPricelistClick );
                legalLayout.addView( tariffInfoView );
                legalLayout.addView( createSeparator() );
            }
        }

        // Datenschutz
        View privacyView = itemView(
                                 getString( StringResourceIds.HelpContact_LegalItemPrivacyTitle ) );
        privacyView.setOnClickListener( this::onPrivacyClick );
        legalLayout.addView( privacyView );
        legalLayout.addView( createSeparator() );

        // AGB
        View termsView = itemView(getString( StringResourceIds.HelpContact_LegalItemTermsTitle ) );
        termsView.setOnClickListener( this::onTermsClick );
        legalLayout.addView( termsView );
        legalLayout.addView( createSeparator() );

        // Leistungsbeschreibung
        View termsDescrView = itemView(
                                 getString( StringResourceIds.HelpContact_LegalItemTermsDescrTitle ) );
        termsDescrView.setOnClickListener( this::onTermsDescrClick );
        legalLayout.addView( termsDescrView );
        legalLayout.addView( createSeparator() );

        // Widerruf
        View termsRightsView = itemView(
                                 getString( StringResourceIds.HelpContact_LegalItemTermsRightsTitle ) );
        termsRightsView.setOnClickListener( this::onTermsRightsClick );
        legalLayout.addView( termsRightsView );
        legalLayout.addView( createSeparator() );

        // Product Information
        if ( ( isPostpaidMobile()
                || isPrepaid()
                || isPostpaidDSL() ) )
        {
            // The mobile link is read first. DSL customers get the DSL link instead, even when
            // they are also postpaid mobile or prepaid.
            String productInfoLink = cmsHelper.getString( "legalProductInfoLink" );
            if ( isPostpaidDSL() )
            {
                productInfoLink = cmsHelper.getString( "legalProductInfoDslLink" );
            }
            // The item is skipped when the chosen CMS link is empty.
            if ( StringUtils.isNotEmpty(productInfoLink) )
            {
                View productInfoView = itemView(
                        getString( StringResourceIds.HelpContact_LegalItemTermsProductInfoTitle ) );
                // Copied to a final local so the lambda can capture it, since productInfoLink is
                // reassigned above.
                final String link = productInfoLink;
                productInfoView.setOnClickListener( ( v ) -> onProductInfoClick(
                        link, v ) );
                legalLayout.addView( productInfoView );
                legalLayout.addView( createSeparator() );
            }
        }

        // The imprint is always last, and it has no trailing separator.
        View imprintView = itemView(
                                 getString( StringResourceIds.HelpContact_LegalItemImprintTitle ) );
        imprintView.setOnClickListener( this::onImprintClick );
        legalLayout.addView( imprintView );
    }

    public final void onTermsRightsClick( View ignored )
    {
        legalNavigator.openRevocationRight();
    }

    public final void onProductInfoClick( String productInfoLink, View ignored )
    {
        tracker.trackStandardClick( getTrackScreenname(), "product_information_sheets_clicked" );
        launchBrowser( productInfoLink, getTrackScreenname() );
    }

    public final void onImprintClick( View ignored )
    {
        tracker.trackStandardClick(getTrackScreenname() , "home_help_contact_imprint");
        // The imprint URL is read from CMS at click time, not when the list is built.
        String IMPRINT_URL = CMSResourceHelper.getInstance( getApplicationContext() )
                .getString( "impressumURL" );
        launchBrowser( IMPRINT_URL, getTrackScreenname() );
    }

    public final void onPricelistClick( View ignored )
    {
        tracker.trackStandardClick(getTrackScreenname() , "home_help_contact_pricelist");
        // The price list opens the archive screen rather than an external link.
        startActivity( new Intent( this, ArchiveActivity.class ) );
    }

    public final void onPrivacyClick( View ignored )
    {
        tracker.trackStandardClick(getTrackScreenname() , "home_help_contact_privacy");
        String DATA_PRIVACY_URL = CMSResourceHelper.getInstance( getApplicationContext() )
                .getString( "datenschutzURL" );
        // Unlike the other links, launchBrowser receives null instead of the screen name here.
        launchBrowser( DATA_PRIVACY_URL, null );

    }

    public final void onTermsClick( View ignored )
    {
        legalNavigator.openTerms();
    }

    public final void onTermsDescrClick( View ignored )
    {
        legalNavigator.openServiceDescription();
    }

    public final void loadFaqs()
    {
        hideFaqSection();
        // Each call adds an observer. Its response is cast to the raw ApiResponse type before
        // reaching onFaqResponse.
        faqRepository.readData(subscriptionManager.getTrackingParams(), true ).observe( this, r -> onFaqResponse( (ApiResponse) r ) );
    }

    public final void onFaqResponse( ApiResponse<FaqContent> response )
    {
        // The section is shown only for a usable response with data and at least one FAQ item; in
        // every other case it stays hidden from loadFaqs.
        if ( response != null && response.isUsable() && response.getData() != null )
        {
            if ( !response.getData().getFaqItems().isEmpty() )
            {
                showFaqSection();
            }
        }
    }

    public final void loadHotline()
    {
        hotlineRepository.readData( subscriptionManager.getTrackingParams(), true ).observe( this, r -> onHotlineResponse( (ApiResponse) r ) );
    }

    public final void onHotlineResponse( ApiResponse<HotlineInfo> response )
    {
        // Responses that are neither usable nor failed are ignored, so nothing is rebuilt for
        // them.
        if ( response.isUsable() || response.isFailure() )
        {
            responseReceived.set( true );
            // A failed response without data keeps any hotlineData from an earlier response.
            if ( response.getData() != null )
            {
                hotlineData = response.getData();
                // Re-evaluates the call button now that a number may exist. This also hides the
                // occupancy block.
                applyLoadState( LoadState.LEGACY );
            }
            // The contact and legal sections depend on the hotline e-mail and login state, so the
            // whole layout is rebuilt.
            updateLayout();
        }
    }

    /**
     * The screen selects hotline presentation by state. LEGACY shows the direct call button. LOAD
     * and REASON show an occupancy item, and REASON also routes to ZalvaRa in hybrid mode. QUERY
     * shows neither.
     */
    public enum LoadState {
        LEGACY,
        QUERY,
        LOAD,
        REASON
    }

}
