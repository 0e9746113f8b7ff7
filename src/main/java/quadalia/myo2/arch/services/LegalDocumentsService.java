/*
 * Opens the legal documents of the user's current product. getProductType derives a ProductType
 * from the app config and subscription state. productDocuments maps that type to four
 * LegalDocument slots, and getDocument picks one slot. openDocument then reads the document's URLs
 * from the CMS. It either launches a switcher URL as a view intent or loads the PDF in the most
 * recently tracked activity.
 */
package quadalia.myo2.arch.services;

import android.content.Intent;
import android.net.Uri;

import app.navigation.NavigationHelper;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.app_requests.download.PDFLoader;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.utils.StringUtils;

import java.util.List;
import java.util.Map;

import java9.util.Lists;
import java9.util.Maps;
import java9.util.Optional;

public class LegalDocumentsService {

    public final CMSResourceHelper cmsHelper;
    /**
     * Supplies the context the PDF loader runs in.
     */
    public final ActivityTracker activityTracker;
    public final AppConfig appConfig;
    public final SubscriptionManager subscriptionManager;
    /**
     * Launches view intents for switcher URLs.
     */
    public final NavigationHelper intentLauncher;

    public LegalDocumentsService(
            CMSResourceHelper cmsHelper,
            ActivityTracker activityTracker,
            AppConfig appConfig,
            SubscriptionManager subscriptionManager,
            NavigationHelper intentLauncher
    ) {
        this.cmsHelper = cmsHelper;
        this.activityTracker = activityTracker;
        this.appConfig = appConfig;
        this.subscriptionManager = subscriptionManager;
        this.intentLauncher = intentLauncher;
    }

    /**
     * Enumeration of product types for legal documents.
     */
    public enum ProductType {
        /**
         * Used when no subscription type matches; its slots are all UNDEFINED.
         */
        UNKNOWN,
        PREPAID_MOBILE,
        POSTPAID_MOBILE,
        POSTPAID_DSL,
        POSTPAID_COAX,
        /**
         * Chosen whenever the app config cache flag is set, before the subscription type is looked
         * at.
         */
        BUSINESS;
    }

    /**
     * Enumeration of legal documents. Each document refers to a product type.
     */
    public enum LegalDocument {

        /**
         * Each entry holds, in order: the CMS group, the CMS field with the PDF URL, an optional
         * CMS field with a switcher URL, and the file name used for the PDF.
         */
        PREPAID_TERMS(
                "legalDocuments_prepaid_mobile",
                "agbURL",
                null,
                "AGB.pdf"),

        PREPAID_REVOCATION_RIGHT(
                "legalDocuments_prepaid_mobile",
                "revocationURL",
                null,
                "Widerrufserklaerung.pdf"),

        PREPAID_SERVICE_DESCRIPTION(
                "legalDocuments_prepaid_mobile",
                "serviceDescriptionURL",
                null,
                "Leistungsbeschreibung.pdf"),

        /**
         * Only the pricing entries name a switcher field; a non-empty switcher value is opened
         * instead of the PDF.
         */
        PREPAID_PRICING(
                "legalDocuments_prepaid_mobile",
                "priceListURL",
                "priceListURLSwitcher",
                "Preisuebersicht.pdf"),

        POSTPAID_MOBILE_TERMS(
                "legalDocuments_postpaid_mobile",
                "agbURL",
                null,
                "AGB.pdf"),

        POSTPAID_MOBILE_REVOCATION_RIGHT(
                "legalDocuments_postpaid_mobile",
                "revocationURL",
                null,
                "Widerrufserklaerung.pdf"),

        POSTPAID_MOBILE_SERVICE_DESCRIPTION(
                "legalDocuments_postpaid_mobile",
                "serviceDescriptionURL",
                null,
                "Leistungsbeschreibung.pdf"),

        POSTPAID_MOBILE_PRICING(
                "legalDocuments_postpaid_mobile",
                "priceListURL",
                "priceListURLSwitcher",
                "Preisuebersicht.pdf"),

        POSTPAID_DSL_TERMS(
                "legalDocuments_postpaid_dsl",
                "agbURL",
                null,
                "AGB.pdf"),

        POSTPAID_DSL_REVOCATION_RIGHT(
                "legalDocuments_postpaid_dsl",
                "revocationURL",
                null,
                "Widerrufserklaerung.pdf"),

        POSTPAID_DSL_SERVICE_DESCRIPTION(
                "legalDocuments_postpaid_dsl",
                "serviceDescriptionURL",
                null,
                "Leistungsbeschreibung.pdf"),

        POSTPAID_DSL_PRICING(
                "legalDocuments_postpaid_dsl",
                "priceListURL",
                "priceListURLSwitcher",
                "Preisuebersicht.pdf"),

        POSTPAID_COAX_TERMS(
                "legalDocuments_postpaid_dsl_coax",
                "agbURL",
                null,
                "AGB.pdf"),

        POSTPAID_COAX_REVOCATION_RIGHT(
                "legalDocuments_postpaid_dsl_coax",
                "revocationURL",
                null,
                "Widerrufserklaerung.pdf"),

        POSTPAID_COAX_SERVICE_DESCRIPTION(
                "legalDocuments_postpaid_dsl_coax",
                "serviceDescriptionURL",
                null,
                "Leistungsbeschreibung.pdf"),

        POSTPAID_COAX_PRICING(
                "legalDocuments_postpaid_dsl_coax",
                "priceListURL",
                "priceListURLSwitcher",
                "Preisuebersicht.pdf"),

        /**
         * The business group has no pricing entry; its pricing slot in productDocuments is
         * UNDEFINED.
         */
        O2BUSINESS_TERMS(
                "legalDocuments_business_mobile",
                "agbURL",
                null,
                "AGB.pdf"),

        O2BUSINESS_REVOCATION_RIGHT(
                "legalDocuments_business_mobile",
                "revocationURL",
                null,
                "Widerrufserklaerung.pdf"),

        O2BUSINESS_SERVICE_DESCRIPTION(
                "legalDocuments_business_mobile",
                "serviceDescriptionURL",
                null,
                "Leistungsbeschreibung.pdf"),

        /**
         * All four fields are null. getDocument falls back to this entry for unknown types, bad
         * indexes and failed lookups.
         */
        UNDEFINED(
                null,
                null,
                null,
                null),
        ;

        private final String group;
        private final String url;
        private final String urlSwitcher;
        private final String fileName;

        LegalDocument(
                String group,
                String url,
                String urlSwitcher,
                String fileName
        ) {
            this.group = group;
            this.url = url;
            this.urlSwitcher = urlSwitcher;
            this.fileName = fileName;
        }

        public String getFileName() {
            return fileName;
        }

        public String getGroup() {
            return group;
        }

        public String getUrl() {
            return url;
        }

        public String getUrlSwitcher() {
            return urlSwitcher;
        }
    }

    /**
     * Slot order matters. The open methods read slots 0 to 3 as terms, revocation right, service
     * description and pricing, so every list must keep that order and hold four entries.
     */
    public Map<ProductType, List<LegalDocument>> productDocuments = Maps.of(
            ProductType.PREPAID_MOBILE, Lists.of(
                    LegalDocument.PREPAID_TERMS, LegalDocument.PREPAID_REVOCATION_RIGHT, LegalDocument.PREPAID_SERVICE_DESCRIPTION, LegalDocument.PREPAID_PRICING),
            ProductType.POSTPAID_MOBILE, Lists.of(
                    LegalDocument.POSTPAID_MOBILE_TERMS, LegalDocument.POSTPAID_MOBILE_REVOCATION_RIGHT, LegalDocument.POSTPAID_MOBILE_SERVICE_DESCRIPTION, LegalDocument.POSTPAID_MOBILE_PRICING),
            ProductType.POSTPAID_DSL, Lists.of(
                    LegalDocument.POSTPAID_DSL_TERMS, LegalDocument.POSTPAID_DSL_REVOCATION_RIGHT, LegalDocument.POSTPAID_DSL_SERVICE_DESCRIPTION, LegalDocument.POSTPAID_DSL_PRICING),
            ProductType.POSTPAID_COAX, Lists.of(
                    LegalDocument.POSTPAID_COAX_TERMS, LegalDocument.POSTPAID_COAX_REVOCATION_RIGHT, LegalDocument.POSTPAID_COAX_SERVICE_DESCRIPTION, LegalDocument.POSTPAID_COAX_PRICING),
            ProductType.BUSINESS, Lists.of(
                    LegalDocument.O2BUSINESS_TERMS, LegalDocument.O2BUSINESS_REVOCATION_RIGHT, LegalDocument.O2BUSINESS_SERVICE_DESCRIPTION, LegalDocument.UNDEFINED),
            ProductType.UNKNOWN, Lists.of(
                    LegalDocument.UNDEFINED, LegalDocument.UNDEFINED, LegalDocument.UNDEFINED, LegalDocument.UNDEFINED)
    );

    /**
     * Looks up the list for the current product type and returns its entry at index. A missing
     * list makes Optional.get throw, and an index such as 4 makes List.get throw; both cases are
     * caught and give UNDEFINED. Example: a DSL subscription that is coax, with the cache flag off
     * and index 3, gives POSTPAID_COAX_PRICING.
     */
    public final LegalDocument getDocument(int index) {
        try {
            LegalDocument document = Optional.ofNullable(productDocuments.get(getProductType())).get().get(index);
            return document == null ? LegalDocument.UNDEFINED : document;
        } catch (Exception e) {
            return LegalDocument.UNDEFINED;
        }
    }

    /**
     * @return Type of product which is used when requesting CMS for legal documents. In case product is
     * unknown, {@link ProductType#UNKNOWN} is returned.
     */
    public final ProductType getProductType() {
        // The cache flag overrides the subscription: when set, business documents are used for
        // every subscription type.
        if (appConfig.isCacheEnabled()) {
            return ProductType.BUSINESS;
        }
        // Subscription types not listed below fall to UNKNOWN.
        switch (subscriptionManager.getSubscriptionType()) {
            case PREPAID_MOBILE:
                return ProductType.PREPAID_MOBILE;

            case MOBILE:
            // JALVENIX shares the postpaid mobile documents.
            case JALVENIX:
                return ProductType.POSTPAID_MOBILE;

            // DSL splits on the coax flag, choosing between the coax and plain DSL document
            // groups.
            case DSL:
                if (subscriptionManager.isCurrentCoax()) {
                    return ProductType.POSTPAID_COAX;
                } else {
                    return ProductType.POSTPAID_DSL;
                }

            default:
                return ProductType.UNKNOWN;
        }
    }

    /**
     * Retrieve URLs from CMS. If a switcher URL is set, open it via a view intent, otherwise load the document URL
     * as PDF. In case both URLs are empty, nothing is done.
     */
    public final void openDocument(LegalDocument document) {

        // Stops before any CMS lookup when the group or URL field name fails the isNotEmpty check,
        // as happens for entries without CMS keys.
        if (!StringUtils.isNotEmpty(document.getGroup()) || !StringUtils.isNotEmpty(document.getUrl())) {
            return;
        }

        // The switcher field is read first and decides the branch; documents other than pricing
        // pass a null field name here.
        String switcherUrlActive = cmsHelper.getStringField(document.getGroup(), document.getUrlSwitcher());
        if (StringUtils.isNotEmpty(switcherUrlActive)) {
            // A filled switcher URL wins; the PDF URL field is then never read.
            this.intentLauncher.launchUri(Intent.ACTION_VIEW, Uri.parse(switcherUrlActive));
        } else {
            // Otherwise the PDF URL is read from the same CMS group, and an empty value means
            // nothing is opened.
            String documentUrl = cmsHelper.getStringField(document.getGroup(), document.getUrl());
            if (StringUtils.isNotEmpty(documentUrl)) {
                // open pdf
                new PDFLoader(this.activityTracker.getCurrentContext()) {

                    // The unauthorized callback is empty, so an unauthorized load gets no handling
                    // here.
                    @Override
                    public void onNotAuthorized() {

                    }
                }.showPDFDoc(documentUrl, document.getFileName(), document.getFileName());
            }
        }
    }

    /**
     * Open terms of current product.
     */
    public void openTerms() {
        // Slot 0, the terms, for the current product type.
        openDocument(getDocument(0));

    }

    /**
     * Open revocation right of current product.
     */
    public void openRevocationRight() {
        // Slot 1, the revocation right.
        openDocument(getDocument(1));
    }

    /**
     * Open service description of current product.
     */
    public void openServiceDescription() {
        // Slot 2, the service description.
        openDocument(getDocument(2));
    }

    /**
     * Open pricing of current product.
     */
    public void openPricing() {
        // Slot 3, pricing; business products hold UNDEFINED there.
        openDocument(getDocument(3));
    }

}
