/*
 * Backs the legal affairs list. On load it builds an ordered list of LegalMenuItem entries, each
 * pairing a localized title with a Runnable, and a click on an entry runs that Runnable through
 * clickHandler. Which entries appear depends on the login and the subscription. Business logins
 * get no price list entry, and the product information entry needs a matching subscription plus a
 * non-empty CMS URL. Actions log a click, navigate to an activity, delegate to
 * LegalDocumentsService or open a URL, and openUrl turns any failure into a short toast.
 */
package app.legal;

import app.operation.ClassOperation;
import app.resources.StringResourceIds;
import app.viewmodel.ViewModelBase;

import action.model.FilteredTrigger;
import action.model.ObservableTrigger;

import analytics2.AnalyticsTracker;

import app.navigation.NavigationHelper;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.LegalDocumentsService;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.arch.services.UriParser;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.help.archive.ArchiveActivity;
import quadalia.myo2.login.LoginData;
import quadalia.myo2.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * View model of the legal affairs list.
 */

public class LegalAffairsViewModel extends ViewModelBase {

    public final LoginData loginData;
    public final StringResourceFormatter resources;
    public final AnalyticsTracker tracker;
    public final NavigationHelper navigator;
    public final CMSResourceHelper cmsHelper;
    public final ActivityTracker contextProvider;
    public final SubscriptionManager subscriptionManager;
    public final LegalDocumentsService legalDocuments;
    public final UriParser uriFactory;

    /**
     * Null until buildItems runs, which onLoad calls. Each run replaces the whole list, and the
     * order of the add calls fixes the order of the entries.
     */
    public List<LegalMenuItem> items;
    /**
     * The trigger passes the clicked item as an Object and the lambda casts it to LegalMenuItem,
     * so binding any other type to this trigger would fail that cast.
     */
    public final ObservableTrigger clickHandler = new FilteredTrigger(item -> handleItemClick((LegalMenuItem) item));

    public LegalAffairsViewModel(@NonNull LoginData storage, @NonNull StringResourceFormatter resources,  @NonNull AnalyticsTracker tracker, @NonNull NavigationHelper navigator,
                                 @NonNull CMSResourceHelper cmsHelper, @NonNull ActivityTracker contextProvider, @NonNull SubscriptionManager subscriptionManager,
                                 @NonNull LegalDocumentsService legalDocuments, @NonNull UriParser uriFactory) {
        this.loginData = storage;
        this.resources = resources;
        this.tracker = tracker;
        this.navigator = navigator;
        this.cmsHelper = cmsHelper;
        this.contextProvider = contextProvider;
        this.subscriptionManager = subscriptionManager;
        this.legalDocuments = legalDocuments;
        this.uriFactory = uriFactory;
    }

    @Override
    public void onLoad(Bundle savedInstanceState) {
        super.onLoad(savedInstanceState);
        // Items are built on every load, so a reload yields a list matching the current login and
        // subscription.
        buildItems();
    }

    public final void buildItems() {

        items = new ArrayList<>();

        // Business logins skip the price list; for every other login it is the first entry.
        if (!isBusinessLogin()) {
            items.add(LegalMenuItem.create(resources.getString(StringResourceIds.HelpContact_LegalItemPrepaidPricingTitle), () -> openPricelist()));
        }
        items.add(LegalMenuItem.create(resources.getString(StringResourceIds.HelpContact_LegalItemPrivacyTitle), () -> openPrivacy()));
        items.add(LegalMenuItem.create(resources.getString(StringResourceIds.HelpContact_LegalItemTermsTitle), () -> openTerms()));
        items.add(LegalMenuItem.create(resources.getString(StringResourceIds.HelpContact_LegalItemTermsDescrTitle), () -> openTermsDescription()));
        items.add(LegalMenuItem.create(resources.getString(StringResourceIds.legalaffairs_label_right_of_withdrawal_instruction), () -> openWithdrawalInfo()));
        // Any of the three subscription checks qualifies. DSL takes priority when choosing the CMS
        // key, so a customer who is both DSL and mobile gets the DSL link.
        if (isMobileCustomer() || isCableCustomer() || isDslCustomer()) {
            String url = isDslCustomer() ? cmsHelper.getString("legalProductInfoDslLink") : cmsHelper.getString("legalProductInfoLink");

            // An empty or missing CMS value drops the entry entirely. The url is effectively
            // final, so the lambda below can capture it.
            if (StringUtils.isNotEmpty(url)) {
              items.add(LegalMenuItem.create(resources.getString(StringResourceIds.legalaffairs_label_production_info), () -> openProductInfo(url)));
            }
        }
        items.add(LegalMenuItem.create(resources.getString(StringResourceIds.HelpContact_LegalItemImprintTitle), () -> openImprint()));
    }

    public List<LegalMenuItem> getItems() {
        return items;
    }

    public ObservableTrigger getClickHandler() {
        return clickHandler;
    }

    private static void handleItemClick(LegalMenuItem data) {
        runAction(data);
    }

    /**
     * Runs the stored action synchronously on the calling thread. An item created with a null
     * action would throw here.
     */
    public static void runAction(LegalMenuItem data) {
        data.getAction().run();
    }

    public boolean isBusinessLogin() {
        return loginData.isLoginBusiness();
    }

    public boolean isDslCustomer() {
        return subscriptionManager.isDsl();
    }

    public boolean isMobileCustomer() {
        return subscriptionManager.isMobile();
    }

    public boolean isCableCustomer() {
        return subscriptionManager.isPrepaid();
    }

    /**
     * Logs the click under the legal_affairs category first, then opens ArchiveActivity through
     * the navigator.
     */
    public final void openPricelist() {
        tracker.trackStandardClick("legal_affairs", "legal_affairs_pricelist");
        navigator.open(new ClassOperation(ArchiveActivity.class));
    }

    public final void openPrivacy() {
        tracker.trackStandardClick("legal_affairs", "legal_affairs_privacy");
        openUrl(cmsHelper.getString("datenschutzURL"), null);
    }

    /**
     * This entry and the two that follow delegate entirely to LegalDocumentsService and log
     * nothing here.
     */
    public final void openTerms() {
        legalDocuments.openTerms();
    }

    public final void openTermsDescription() {
        legalDocuments.openServiceDescription();
    }

    public final void openWithdrawalInfo() {
        legalDocuments.openRevocationRight();
    }

    public final void openProductInfo(String url) {
        tracker.trackStandardClick("legal_affairs", "product_information_sheets_clicked");
        openUrl(url, "legal_affairs");
    }

    public final void openImprint() {
        tracker.trackStandardClick("legal_affairs", "legal_affairs_imprint");
        openUrl(cmsHelper.getString("impressumURL"), "legal_affairs");
    }

    /**
     * Steps run in order: parse, screen view, launch. If parsing throws, nothing is tracked. If
     * launching throws, the screen view has already been logged. Any exception from these steps is
     * caught and shown as a short toast when a current context exists; with no context, the
     * failure is silent.
     */
    public final void openUrl(String url, String trackingName) {
        try {
            Uri uri = uriFactory.parseUri(url);
            tracker.trackScreenView(trackingName);
            navigator.launchUri(Intent.ACTION_VIEW, uri);
        } catch (Exception e){
            if (contextProvider.getCurrentContext() != null) {
                Toast.makeText(contextProvider.getCurrentContext(), resources.getString(StringResourceIds.DataProvider_ActionView_Failed), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
