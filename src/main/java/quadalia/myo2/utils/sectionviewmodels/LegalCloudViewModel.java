/*
 * Builds a two-column list of legal document links for the current subscription and opens a chosen
 * link. Construction picks a CMS resource name from the subscription type, parses that resource's
 * JSON into CMSLegalUrls, and pairs each requested LegalTextItem's display text with its URL. The
 * resulting items are split alternately into left and right tables in EnumSet order. The click
 * command logs a tracking event and then opens the passed URL string with an ACTION_VIEW intent.
 * An optional text is shown beneath the cloud when it is not empty.
 */
package quadalia.myo2.utils.sectionviewmodels;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.services.JsonConverter;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.udp.adddevice.LegalCloudItem;
import quadalia.myo2.udp.adddevice.LegalTextItem;
import quadalia.myo2.udp.adddevice.cms.CMSLegalUrls;
import quadalia.myo2.utils.StringUtils;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

public class LegalCloudViewModel extends ViewModelBase {

    @NonNull
    private final BaseSubSelector baseSubSelector;

    @NonNull
    private final CMSResourceHelper cmsResourceHelper;

    @NonNull
    private final NavigationService navigationService;

    @NonNull
    private final GATracker gaTracker;

    @NonNull
    private final JsonConverter jsonConverter;

    @NonNull
    private final TextAccessor textAccessor;

    /**
     * Starts as an empty string; only the constructor that takes textToDisplayUnderneath replaces
     * it.
     */
    @NonNull
    private String textToDisplayUnderneath = "";

    /**
     * Both lists are filled by sortItemsIntoTables during construction: even indexes go left, odd
     * indexes go right.
     */
    private List<LegalCloudItem> leftTableItems;
    private List<LegalCloudItem> rightTableItems;

    @NonNull
    private final String trackScreenName;

    @NonNull
    private final String trackingButtonName;

    /**
     * The parameter is a URL string; after the click is tracked it is parsed with Uri.parse and
     * handed to the navigation service with ACTION_VIEW.
     */
    private final Command<String> legalClick = new Command<String>(){

        @Override
        public void execute(String parameter) {
            gaTracker.trackButtonClick(trackScreenName, trackingButtonName);
            navigationService.navigate(Intent.ACTION_VIEW, Uri.parse(parameter));
        }
    };

    /**
     * Checks postpaid, then prepaid, then postpaid DSL, and the first match wins; within DSL, coax
     * picks its own resource. If no type matches, cmsResourceName keeps its initial value.
     */
    private List<LegalCloudItem> fetchLegalURLsFromCMS(EnumSet<LegalTextItem> legalTextItems) {


        String cmsResourceName = "";

        if (baseSubSelector.isCurrentSubscriptionPostpaid())
            cmsResourceName = "legalDocuments_postpaid_mobile";
        else if (baseSubSelector.isCurrentSubscriptionPrepaid())
            cmsResourceName = "legalDocuments_prepaid_mobile";
        else if (baseSubSelector.isCurrentSubscriptionPostpaidDSL()){
            if(baseSubSelector.isCurrentSubscriptionPostpaidCoax()){
                cmsResourceName = "legalDocuments_postpaid_dsl_coax";
            }
            else{
                cmsResourceName = "legalDocuments_postpaid_dsl";
            }
        }

        String json = cmsResourceHelper.getCMSResource(cmsResourceName);

        // A null parse result produces an empty list, which leaves both tables empty and makes
        // getLegalCloudVisibility false.
        CMSLegalUrls cmsUrls = jsonConverter.convertJsonToObject(json, CMSLegalUrls.class);
        List<LegalCloudItem> legalCloudItems = new ArrayList<>();

        if (cmsUrls != null){
            // EnumSet iterates in enum declaration order, so items come out in that order however
            // the set was built.
            for (LegalTextItem legalItem: legalTextItems) {
                legalCloudItems.add(new LegalCloudItem(
                        textAccessor.getText(legalItem.getLegalItemName()),
                        getCmsForItem(legalItem, cmsUrls)));
            }
        }

        return legalCloudItems;

    }

    /**
     * Maps each legal item to the matching URL getter on the parsed CMS object; any item not
     * matched by a case gets an empty string.
     */
    private String getCmsForItem(LegalTextItem legalItem, CMSLegalUrls cmsUrls){

        String url;

        switch (legalItem) {

            case PRICELIST:
                url = cmsUrls.getPriceListURL();
                break;
            case AGB:
                url = cmsUrls.getAgbURL();
                break;
            case DATASERVICE:
                url = cmsUrls.getServiceDescriptionURL();
                break;
            case DATAPRIVACEPROTECTION:
                url = cmsUrls.getPrivacyProtectionURL();
                break;
            case PRODUCTINFORMATION:
                url = cmsUrls.getProductInformationURL();
                break;
            case REVOCATIONRIGHT:
                url = cmsUrls.getRevocationURL();
                break;
            case DELIVERYCONDITIONS:
                url = cmsUrls.getConditionsOfDeliveryURL();
                break;
            default:
                url = "";
                break;
        }

        return url;
    }

    /**
     * Splits alternately by position: with five items at indexes 0 to 4, indexes 0, 2 and 4 go
     * left and 1 and 3 go right, so the left table is never shorter than the right.
     */
    private void sortItemsIntoTables(EnumSet<LegalTextItem> legalTextItems) {

        List<LegalCloudItem> cloudItems = fetchLegalURLsFromCMS(legalTextItems);

        leftTableItems = new ArrayList<>();
        rightTableItems = new ArrayList<>();

        for (int i = 0; i < cloudItems.size(); i++) {
            if (i % 2 == 0){
                leftTableItems.add(cloudItems.get(i));
            }
            else{
                rightTableItems.add(cloudItems.get(i));
            }
        }

    }

    /**
     * Shows only the given legal items, with no text underneath.
     */
    public LegalCloudViewModel(@NonNull BaseSubSelector baseSubSelector,
                               @NonNull CMSResourceHelper cmsResourceHelper,
                               @NonNull NavigationService navigationService,
                               @NonNull EnumSet<LegalTextItem> legalTextItems,
                               @NonNull GATracker gaTracker,
                               @NonNull JsonConverter jsonConverter,
                               @NonNull TextAccessor textAccessor,
                               @NonNull String trackScreenName,
                               @NonNull String trackingButtonName) {

        this.baseSubSelector = baseSubSelector;
        this.cmsResourceHelper = cmsResourceHelper;
        this.navigationService = navigationService;
        this.gaTracker = gaTracker;
        this.jsonConverter = jsonConverter;
        this.textAccessor = textAccessor;
        this.trackScreenName = trackScreenName;
        this.trackingButtonName = trackingButtonName;

        // Must run after all dependencies are assigned, because fetching reads the selector, CMS
        // helper, parser and text accessor.
        sortItemsIntoTables(legalTextItems);
    }

    /**
     * Same as the first constructor, plus a text shown below the cloud.
     */
    public LegalCloudViewModel(@NonNull BaseSubSelector baseSubSelector,
                               @NonNull CMSResourceHelper cmsResourceHelper,
                               @NonNull NavigationService navigationService,
                               @NonNull EnumSet<LegalTextItem> legalTextItems,
                               String textToDisplayUnderneath, GATracker gaTracker,
                               JsonConverter jsonConverter, TextAccessor textAccessor,
                               String trackScreenName, String trackingButtonName) {

        this.baseSubSelector = baseSubSelector;
        this.cmsResourceHelper = cmsResourceHelper;
        this.navigationService = navigationService;
        this.textToDisplayUnderneath = textToDisplayUnderneath;
        this.gaTracker = gaTracker;
        this.jsonConverter = jsonConverter;
        this.textAccessor = textAccessor;
        this.trackScreenName = trackScreenName;
        this.trackingButtonName = trackingButtonName;

        sortItemsIntoTables(legalTextItems);
    }

    /**
     * Without an item set, every LegalTextItem constant is requested via EnumSet.allOf.
     */
    public LegalCloudViewModel(@NonNull BaseSubSelector baseSubSelector,
                               @NonNull CMSResourceHelper cmsResourceHelper,
                               @NonNull NavigationService navigationService,
                               @NonNull GATracker gaTracker,
                               @NonNull JsonConverter jsonConverter,
                               @NonNull TextAccessor textAccessor,
                               @NonNull String trackScreenName,
                               @NonNull String trackingButtonName) {


        this.baseSubSelector = baseSubSelector;
        this.cmsResourceHelper = cmsResourceHelper;
        this.navigationService = navigationService;
        this.gaTracker = gaTracker;
        this.jsonConverter = jsonConverter;
        this.textAccessor = textAccessor;
        this.trackScreenName = trackScreenName;
        this.trackingButtonName = trackingButtonName;

        EnumSet<LegalTextItem> legalList = EnumSet.allOf(LegalTextItem.class);
        sortItemsIntoTables(legalList);
    }

    public List<LegalCloudItem> getLeftTableItems() { return leftTableItems; }

    public Command<String> getLegalClick() { return legalClick; }

    /**
     * True only when the left table has an item; since the left table receives index 0, this is
     * the same as having at least one item overall.
     */
    public boolean getLegalCloudVisibility(){

        return leftTableItems != null && !leftTableItems.isEmpty();
    }

    public List<LegalCloudItem> getRightTableItems() {
        return rightTableItems;
    }

    public String getTextToDisplayUnderneath() { return textToDisplayUnderneath; }

    public boolean hasTextToDisplayUnderneath() {
        return !StringUtils.isEmpty(textToDisplayUnderneath);
    }

}
