/*
 * Injectable holder of the six dependencies a LegalCloudViewModel needs, so callers supply only
 * tracking names, an optional item set and an optional text. Each overload constructs a new view
 * model. Because the view model fetches and splits its legal items in its constructor, every call
 * performs a fresh CMS lookup and JSON parse.
 */
package quadalia.myo2.utils.sectionviewmodels;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.services.JsonConverter;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.udp.adddevice.LegalTextItem;

import java.util.EnumSet;

import javax.inject.Inject;

public class LegalCloudViewModelProvider {

    private final BaseSubSelector baseSubSelector;

    private final CMSResourceHelper cmsResourceHelper;
    private final GATracker gaTracker;
    private final NavigationService navigationService;
    private final JsonConverter jsonConverter;
    private final TextAccessor textAccessor;

    @Inject
    public LegalCloudViewModelProvider(BaseSubSelector baseSubSelector,
                                       CMSResourceHelper cmsResourceHelper,
                                       GATracker gaTracker,
                                       NavigationService navigationService,
                                       JsonConverter jsonConverter,
                                       TextAccessor textAccessor) {

        this.baseSubSelector = baseSubSelector;
        this.cmsResourceHelper = cmsResourceHelper;
        this.gaTracker = gaTracker;
        this.navigationService = navigationService;
        this.jsonConverter = jsonConverter;
        this.textAccessor = textAccessor;
    }

    /**
     * Shows only the listed items, with no text underneath; the screen name is first here and the
     * button name last, matching their relative order in the view model constructor.
     */
    public LegalCloudViewModel provideLegalCloudViewModel(String trackingScreenName,
                                                          EnumSet<LegalTextItem> legalItems,
                                                          String trackingButtonName) {

        return new LegalCloudViewModel(baseSubSelector, cmsResourceHelper, navigationService,
                legalItems, gaTracker, jsonConverter,textAccessor, trackingScreenName, trackingButtonName);
    }

    /**
     * Without an item set, the view model requests every LegalTextItem.
     */
    public LegalCloudViewModel provideLegalCloudViewModel(String trackingScreenName,
                                                          String trackingButtonName) {

        return new LegalCloudViewModel(baseSubSelector, cmsResourceHelper, navigationService,
                gaTracker, jsonConverter, textAccessor, trackingScreenName, trackingButtonName);
    }

    /**
     * textUnderCloud sits between the item set and the button name and becomes the view model's
     * text underneath; an empty value hides it through hasTextToDisplayUnderneath.
     */
    public LegalCloudViewModel provideLegalCloudViewModel(String trackingScreenName,
                                                          EnumSet<LegalTextItem> legalItems,
                                                          String textUnderCloud,
                                                          String trackingButtonName) {

        return new LegalCloudViewModel(baseSubSelector, cmsResourceHelper, navigationService,
                legalItems, textUnderCloud, gaTracker,  jsonConverter,textAccessor,
                trackingScreenName, trackingButtonName);

    }

}
