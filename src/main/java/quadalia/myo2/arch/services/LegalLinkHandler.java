/*
 * Opens the legal document that fits the current app flavor and subscription: terms, revocation
 * right, service description or pricing. Each public handler passes a fixed slot index.
 * getLinkSourceSafe resolves the current LinkType through getLinkType and takes the LinkSource at
 * that slot from the mapping table. handleLink then looks up the CMS values named by that source:
 * a non-empty switcher value is opened as a view intent through NavigationService, and otherwise
 * the plain URL value is shown as a PDF. Flavor and subscription are read again on every call, so
 * nothing is cached between clicks.
 */
package quadalia.myo2.arch.services;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.app_requests.download.PDFLoader;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.utils.StringUtils;

import java.util.List;
import java.util.Map;

import java9.util.Lists;
import java9.util.Maps;
import java9.util.Optional;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LegalLinkHandler {

    /**
     * CMS group names, one per LinkType that has documents; every LinkSource of a type reads its
     * keys from that same group.
     */
    private static final String PREPAID_MOBILE_CMS_GROUP_KEY = "legalDocuments_prepaid_mobile";
    private static final String POSTPAID_MOBILE_CMS_GROUP_KEY = "legalDocuments_postpaid_mobile";
    private static final String POSTPAID_DSL_CMS_GROUP_KEY = "legalDocuments_postpaid_dsl";
    private static final String POSTPAID_COAX_CMS_GROUP_KEY = "legalDocuments_postpaid_dsl_coax";
    private static final String O2BUSINESS_CMS_GROUP_KEY = "legalDocuments_business_mobile";

    /**
     * Each document has a CMS key for its URL and a file name passed to the PDF viewer; only
     * pricing also has a switcher key, which handleLink checks first.
     */
    private static final String AGB_FILENAME = "AGB.pdf";
    private static final String AGB_URL_KEY = "agbURL";
    private static final String REVOCATION_FILENAME = "Widerrufserklaerung.pdf";
    private static final String REVOCATION_URL_KEY = "revocationURL";
    private static final String SERVICE_DESCRIPTION_FILENAME = "Leistungsbeschreibung.pdf";
    private static final String SERVICE_DESCRIPTION_URL_KEY = "serviceDescriptionURL";
    private static final String PRICELIST_FILENAME = "Preisuebersicht.pdf";
    private static final String PRICELIST_URL_KEY = "priceListURL";
    private static final String PRICELIST_SWITCHER_URL_KEY = "priceListURLSwitcher";

    private final CMSResourceHelper cmsResourceHelper;
    private final ActivityContextProvider activityContextProvider;
    private final BuildConfigAccessor buildConfigAccessor;
    private final BaseSubSelector baseSubSelector;
    private final NavigationService navigationService;

    /**
     * Each list holds four sources in a fixed slot order: 0 terms, 1 revocation right, 2 service
     * description, 3 pricing, matching the indices the public handlers pass. BUSINESS has
     * UNDEFINED in slot 3, so handlePricingLink has no effect in that flavor, and UNKNOWN has
     * UNDEFINED in every slot. A type without an entry here makes every lookup fall back to
     * UNDEFINED.
     */
    private Map<LinkType, List<LinkSource>> mapping = Maps.of(
            LinkType.PREPAID_MOBILE, Lists.of(
                    LinkSource.PREPAID_TERMS,
                    LinkSource.PREPAID_REVOCATION_RIGHT,
                    LinkSource.PREPAID_SERVICE_DESCRIPTION,
                    LinkSource.PREPAID_PRICING
            ),
            LinkType.POSTPAID_MOBILE, Lists.of(
                    LinkSource.POSTPAID_MOBILE_TERMS,
                    LinkSource.POSTPAID_MOBILE_REVOCATION_RIGHT,
                    LinkSource.POSTPAID_MOBILE_SERVICE_DESCRIPTION,
                    LinkSource.POSTPAID_MOBILE_PRICING
            ),
            LinkType.POSTPAID_DSL, Lists.of(
                    LinkSource.POSTPAID_DSL_TERMS,
                    LinkSource.POSTPAID_DSL_REVOCATION_RIGHT,
                    LinkSource.POSTPAID_DSL_SERVICE_DESCRIPTION,
                    LinkSource.POSTPAID_DSL_PRICING
            ),
            LinkType.POSTPAID_COAX, Lists.of(
                    LinkSource.POSTPAID_COAX_TERMS,
                    LinkSource.POSTPAID_COAX_REVOCATION_RIGHT,
                    LinkSource.POSTPAID_COAX_SERVICE_DESCRIPTION,
                    LinkSource.POSTPAID_COAX_PRICING
            ),
            LinkType.BUSINESS, Lists.of(
                    LinkSource.O2BUSINESS_TERMS,
                    LinkSource.O2BUSINESS_REVOCATION_RIGHT,
                    LinkSource.O2BUSINESS_SERVICE_DESCRIPTION,
                    LinkSource.UNDEFINED
            ),
            LinkType.UNKNOWN, Lists.of(
                    LinkSource.UNDEFINED,
                    LinkSource.UNDEFINED,
                    LinkSource.UNDEFINED,
                    LinkSource.UNDEFINED
            )
    );

    @Inject
    public LegalLinkHandler(CMSResourceHelper cmsResourceHelper,
                            ActivityContextProvider activityContextProvider,
                            BuildConfigAccessor buildConfigAccessor,
                            BaseSubSelector baseSubSelector,
                            NavigationService navigationService) {

        this.cmsResourceHelper = cmsResourceHelper;
        this.activityContextProvider = activityContextProvider;
        this.buildConfigAccessor = buildConfigAccessor;
        this.baseSubSelector = baseSubSelector;
        this.navigationService = navigationService;
    }

    /**
     * Uses slot 0 of the current type's list; the three handlers below use slots 1 to 3 in the
     * same way.
     */
    public void handleTermsLink() {
        handleLink(getLinkSourceSafe(0));
    }

    public void handleRevocationRightLink() {
        handleLink(getLinkSourceSafe(1));
    }

    public void handleServiceDescriptionLink() {
        handleLink(getLinkSourceSafe(2));
    }

    public void handlePricingLink() {
        handleLink(getLinkSourceSafe(3));
    }

    /**
     * Turns any lookup failure into UNDEFINED, which handleLink ignores. A type with no mapping
     * entry makes Optional.get throw, an index past the list end throws, and a null subscription
     * type makes the switch in getLinkType throw. For example, a prepaid customer with index 3
     * gets PREPAID_PRICING, while a business build with index 3 gets UNDEFINED.
     */
    @NonNull
    private LinkSource getLinkSourceSafe(int index) {
        try {
            LinkSource linkSource = Optional.ofNullable(mapping.get(getLinkType())).get().get(index);
            return linkSource != null ? linkSource : LinkSource.UNDEFINED;
        } catch (Exception e) {
            return LinkSource.UNDEFINED;
        }
    }

    /**
     * The business flavor takes priority over any subscription type, so a business build never
     * reaches the switch. JALVENIX and MOBILE both map to postpaid mobile, DSL splits on the coax
     * check, and any other subscription type yields UNKNOWN.
     */
    @NonNull
    private LinkType getLinkType() {
        if (buildConfigAccessor.isFlavorO2Business()) {
            return LinkType.BUSINESS;
        }

        switch (baseSubSelector.getSubscriptionType()) {
            case PREPAID_MOBILE:
                return LinkType.PREPAID_MOBILE;

            case JALVENIX:
            case MOBILE:
                return LinkType.POSTPAID_MOBILE;

            case DSL: {
                if (baseSubSelector.isCurrentSubscriptionPostpaidCoax()) {
                    return LinkType.POSTPAID_COAX;
                } else {
                    return LinkType.POSTPAID_DSL;
                }
            }

            default:
                return LinkType.UNKNOWN;
        }
    }

    /**
     * Requires both a group and a URL key; UNDEFINED has neither, so it returns at once with no
     * visible effect.
     */
    private void handleLink(@NonNull LinkSource linkSource) {
        if (!StringUtils.isNotEmpty(linkSource.getGroup()) || !StringUtils.isNotEmpty(linkSource.getUrl())) {
            return;
        }

        // Example: PREPAID_PRICING asks the prepaid group for priceListURLSwitcher; a non-empty
        // answer is opened as a link, and the PDF path below is skipped.
        String urlSwitcher = cmsResourceHelper.getCMSResourceFrom(linkSource.getGroup(), linkSource.getUrlSwitcher());

        if (StringUtils.isNotEmpty(urlSwitcher)) {
            navigationService.navigate(Intent.ACTION_VIEW, Uri.parse(urlSwitcher));

        } else {
            // Without a switcher value, the document's URL key is read instead, and an empty
            // result shows nothing. The file name is passed as both the second and the third
            // argument of showPDFDoc.
            String url = cmsResourceHelper.getCMSResourceFrom(linkSource.getGroup(), linkSource.getUrl());
            if (StringUtils.isNotEmpty(url)) {
                // A new loader is built on each click, using the context that
                // ActivityContextProvider holds at that moment.
                new PDFLoader(activityContextProvider.getContext()) {
                    @Override
                    public void onNotAuthorized() {

                    }
                }.showPDFDoc(url, linkSource.getFileName(), linkSource.getFileName());
            }
        }
    }

    /**
     * Selects which document set applies; getLinkType chooses it, and it is also the key into the
     * mapping table.
     */
    private enum LinkType {
        UNKNOWN,
        PREPAID_MOBILE,
        POSTPAID_MOBILE,
        POSTPAID_DSL,
        POSTPAID_COAX,
        BUSINESS

    }

    /**
     * Each constant bundles the CMS group, URL key, optional switcher key and PDF file name for
     * one document; UNDEFINED carries only nulls and acts as the no-op source.
     */
    public enum LinkSource {

        PREPAID_TERMS(PREPAID_MOBILE_CMS_GROUP_KEY, AGB_URL_KEY, null, AGB_FILENAME),
        PREPAID_REVOCATION_RIGHT(PREPAID_MOBILE_CMS_GROUP_KEY, REVOCATION_URL_KEY, null, REVOCATION_FILENAME),
        PREPAID_SERVICE_DESCRIPTION(PREPAID_MOBILE_CMS_GROUP_KEY, SERVICE_DESCRIPTION_URL_KEY, null, SERVICE_DESCRIPTION_FILENAME),
        PREPAID_PRICING(PREPAID_MOBILE_CMS_GROUP_KEY, PRICELIST_URL_KEY, PRICELIST_SWITCHER_URL_KEY, PRICELIST_FILENAME),

        POSTPAID_MOBILE_TERMS(POSTPAID_MOBILE_CMS_GROUP_KEY, AGB_URL_KEY, null, AGB_FILENAME),
        POSTPAID_MOBILE_REVOCATION_RIGHT(POSTPAID_MOBILE_CMS_GROUP_KEY, REVOCATION_URL_KEY, null, REVOCATION_FILENAME),
        POSTPAID_MOBILE_SERVICE_DESCRIPTION(POSTPAID_MOBILE_CMS_GROUP_KEY, SERVICE_DESCRIPTION_URL_KEY, null, SERVICE_DESCRIPTION_FILENAME),
        POSTPAID_MOBILE_PRICING(POSTPAID_MOBILE_CMS_GROUP_KEY, PRICELIST_URL_KEY, PRICELIST_SWITCHER_URL_KEY, PRICELIST_FILENAME),

        POSTPAID_DSL_TERMS(POSTPAID_DSL_CMS_GROUP_KEY, AGB_URL_KEY, null, AGB_FILENAME),
        POSTPAID_DSL_REVOCATION_RIGHT(POSTPAID_DSL_CMS_GROUP_KEY, REVOCATION_URL_KEY, null, REVOCATION_FILENAME),
        POSTPAID_DSL_SERVICE_DESCRIPTION(POSTPAID_DSL_CMS_GROUP_KEY, SERVICE_DESCRIPTION_URL_KEY, null, SERVICE_DESCRIPTION_FILENAME),
        POSTPAID_DSL_PRICING(POSTPAID_DSL_CMS_GROUP_KEY, PRICELIST_URL_KEY, PRICELIST_SWITCHER_URL_KEY, PRICELIST_FILENAME),

        POSTPAID_COAX_TERMS(POSTPAID_COAX_CMS_GROUP_KEY, AGB_URL_KEY, null, AGB_FILENAME),
        POSTPAID_COAX_REVOCATION_RIGHT(POSTPAID_COAX_CMS_GROUP_KEY, REVOCATION_URL_KEY, null, REVOCATION_FILENAME),
        POSTPAID_COAX_SERVICE_DESCRIPTION(POSTPAID_COAX_CMS_GROUP_KEY, SERVICE_DESCRIPTION_URL_KEY, null, SERVICE_DESCRIPTION_FILENAME),
        POSTPAID_COAX_PRICING(POSTPAID_COAX_CMS_GROUP_KEY, PRICELIST_URL_KEY, PRICELIST_SWITCHER_URL_KEY, PRICELIST_FILENAME),

        O2BUSINESS_TERMS(O2BUSINESS_CMS_GROUP_KEY, AGB_URL_KEY, null, AGB_FILENAME),
        O2BUSINESS_REVOCATION_RIGHT(O2BUSINESS_CMS_GROUP_KEY, REVOCATION_URL_KEY, null, REVOCATION_FILENAME),
        O2BUSINESS_SERVICE_DESCRIPTION(O2BUSINESS_CMS_GROUP_KEY, SERVICE_DESCRIPTION_URL_KEY, null, SERVICE_DESCRIPTION_FILENAME),

        UNDEFINED(null, null, null, null);


        private final String group;
        private final String url;
        private final String urlSwitcher;
        private final String fileName;

        LinkSource(@Nullable String group, @Nullable String url, @Nullable String urlSwitcher, @Nullable String fileName) {
            this.group = group;
            this.url = url;
            this.urlSwitcher = urlSwitcher;
            this.fileName = fileName;
        }

        @Nullable
        String getGroup() {
            return group;
        }

        @Nullable
        String getUrl() {
            return url;
        }

        @Nullable
        String getFileName() {
            return fileName;
        }

        @Nullable
        String getUrlSwitcher() {
            return urlSwitcher;
        }
    }
}
