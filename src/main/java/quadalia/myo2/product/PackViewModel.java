/*
 * Backs one list row that shows either a booked pack or a purchasable offer, chosen by the item
 * type of the given SubscriptionItem. processInit fetches the pack or offer through PackService or
 * OfferService and stores it. It then fills the observable texts, status and presentation type
 * that the layout binds to, and makes the row visible. The isOffer flag and the loaded pack or
 * offer are shared with detailCommand, so a click is only handled as intended after that load has
 * finished. The command turns the loaded data into a PackDto, records an analytics click and opens
 * the UDO, booking, multi-pack or detail screen.
 */
package quadalia.myo2.product;

import android.os.Bundle;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.common.PacksEntry;
import quadalia.myo2.app_datamodels.subscription.Offer;
import quadalia.myo2.app_datamodels.subscription.PackFamily;
import quadalia.myo2.app_datamodels.subscription.SubscriptionItem;
import quadalia.myo2.app_datamodels.subscription.ItemType;
import quadalia.myo2.app_datamodels.subscription.SubscriptionCategory;
import quadalia.myo2.app_datamodels.subscription.PackStatus;
import quadalia.myo2.app_datamodels.subscription.SubscriptionKind;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_globals.features.FeatureManager;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.app_utils.UdoUtils;
import quadalia.myo2.arch.api.util.ApiResponseStatus;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.navigation.NavigationTargets;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.product.model.PackDto;
import quadalia.myo2.product.service.OfferService;
import quadalia.myo2.product.service.PackDtoService;
import quadalia.myo2.product.service.PackService;
import quadalia.myo2.product.service.PriceService;

import javax.inject.Inject;

public class PackViewModel extends ViewModelBase {

    /**
     * Item to display; its type decides in processInit whether a pack or an offer is fetched.
     */
    private final SubscriptionItem packItem;
    private final PackService packService;
    private final OfferService offerService;
    private final PackDtoService packDtoService;
    private final PriceService priceService;
    private final CMSResourceHelper cms;
    private final TextAccessor textAccessor;
    private final BaseSubSelector baseSubSelector;
    private final GATracker tracker;
    private final NavigationService navigationService;

    /**
     * Screen name sent with every click that detailCommand tracks.
     */
    private final String trackScreenName;

    /**
     * True when the row is presented as an offer. initializeForOffer sets it, and so does
     * initializeForPack when the pack's booking info has a presentation type other than STANDARD.
     * detailCommand reads it to choose the booking path over the detail path.
     */
    private boolean isOffer = false;

    /**
     * processInit fills at most one of pack and offer, depending on the item type; detailCommand
     * builds its PackDto from pack when it is non-null and from offer otherwise.
     */
    private PacksEntry pack;
    private Offer offer;

    /**
     * Not final or private, so member injection can write it; PackViewModel_MembersInjector
     * assigns it again after the constructor has set it.
     */
    @Inject
    FeatureManager featureManager;

    private final ObservableField<String> packStatusText = new ObservableField<>();
    private final ObservableField<String> priceText = new ObservableField<>();
    private final ObservableField<String> pricePeriod = new ObservableField<>();
    private final ObservableField<String> volume = new ObservableField<>();
    private final ObservableField<String> frontendName = new ObservableField<>();
    private final ObservableField<String> additionalInfo = new ObservableField<>();
    private final ObservableField<PackStatus> packStatus = new ObservableField<>();
    private final ObservableField<SubscriptionCategory> presentationType = new ObservableField<>();
    private final ObservableField<String> header = new ObservableField<>();

    /**
     * Starts false; both initialize methods end by setting it true through setButtonIsChevron.
     */
    private final ObservableBoolean buttonIsChevron = new ObservableBoolean();

    /**
     * An ObservableBoolean starts false, so the row stays hidden until a pack or offer loads
     * successfully.
     */
    private final ObservableBoolean visible = new ObservableBoolean();

    public PackViewModel(SubscriptionItem packItem, String trackScreenName, PackService packService,
                         OfferService offerService, PackDtoService packDtoService,
                         PriceService priceService, CMSResourceHelper cms,
                         TextAccessor textAccessor,
                         BaseSubSelector baseSubSelector, GATracker tracker,
                         NavigationService navigationService, FeatureManager featureManager) {

        this.packItem = packItem;
        this.trackScreenName = trackScreenName;
        this.packService = packService;
        this.offerService = offerService;
        this.packDtoService = packDtoService;
        this.priceService = priceService;
        this.cms = cms;
        this.textAccessor = textAccessor;
        this.baseSubSelector = baseSubSelector;
        this.tracker = tracker;
        this.navigationService = navigationService;
        this.featureManager = featureManager;
    }

    /**
     * Click handler for the row. It reads pack, offer and isOffer, which processInit's load sets.
     */
    private final Command<Object> detailCommand = new Command<Object>() {
        @Override
        public void execute(Object parameter) {

            PackDto dto;
            if (pack != null) {
                dto = packDtoService.create(pack);
            } else {
                dto = packDtoService.create(offer);
            }

            // Offer path: UDO offers go straight to their own screen. Other offers first fetch the
            // currently booked pack of the same pack class and pass it on to the booking screen.
            if (isOffer) {

                if (UdoUtils.isUdoOffer(dto)) {
                    // UDO Offers
                    tracker.trackButtonClick(trackScreenName, "udo_offer_add_clicked");
                    navigationService.navigate(NavigationTargets.toUdoPack(dto));

                } else {

                    // Only the tracking label depends on the subscription. For example, a postpaid
                    // subscription with a DATA_SNACK pack logs show_datasnac_pack_info, while
                    // prepaid mobile, other postpaid packs and any other subscription log
                    // show_recommended_pack_info.
                    if (baseSubSelector.isCurrentSubscriptionPrepaidMobile()) {
                        tracker.trackButtonClick(trackScreenName, "show_recommended_pack_info");
                    } else if (baseSubSelector.isCurrentSubscriptionPostpaid()) {
                        if (SubscriptionKind.DATA_SNACK.equals(dto.getPackType())) {
                            tracker.trackButtonClick(trackScreenName, "show_datasnac_pack_info");
                        } else {
                            tracker.trackButtonClick(trackScreenName, "show_recommended_pack_info");
                        }
                    } else {
                        tracker.trackButtonClick(trackScreenName, "show_recommended_pack_info");
                    }

                    final PackDto dtoForCallback = dto;
                    bindOnce(packService.getCurrentlyBookedPack(dto.getPackClass()),
                            response -> {
                                // LOADING emissions are ignored. Any other status, successful or
                                // not, navigates and passes three things: the booked pack
                                // converted from the response body, the offer's presentation type
                                // and its changeable flag.
                                if (response.getStatus() != ApiResponseStatus.LOADING) {
                                    navigationService.navigate(NavigationTargets.toPackBooking(dtoForCallback, dtoForCallback.getOfferPresentationType(), packDtoService.create(response.getBody()), dtoForCallback.isChangeableBookableDataPack()));
                                }
                            });
                }
            } else if (pack != null) {

                // Multi-packs open the multi-pack screen. Every other type opens the pack detail
                // screen, with DATA_SNACK tracked under its own label.
                if (pack.getPackType().equals(SubscriptionKind.MULTI_PACK)) {
                    tracker.trackButtonClick(trackScreenName, "TODO");
                    navigationService.navigate(NavigationTargets.toMultiPack(dto));
                } else {
                    if (SubscriptionKind.DATA_SNACK.equals(pack.getPackType())) {
                        tracker.trackButtonClick(trackScreenName, "show_datasnac_pack_info");
                    } else {
                        tracker.trackButtonClick(trackScreenName, "show_booked_pack_info");
                    }
                    navigationService.navigate(NavigationTargets.toPackDetail(dto));
                }
            }
        }
    };

    @Override
    protected void processInit(Bundle bundle) {
        super.processInit(bundle);

        // Picks the source from the item type. A failed response or a null body leaves every field
        // unset and the row hidden, since visible is only set true inside the initialize methods.
        if (ItemType.PACK.equals(packItem.getType())) {
            bindOnce(packService.getPack(packItem),
                    response -> {

                        if (response.isSuccessful() && response.getBody() != null) {
                            this.pack = response.getBody();
                            initializeForPack();
                        }
                    });
        } else if (ItemType.OFFER.equals(packItem.getType())) {
            bindOnce(offerService.getOffer(packItem),
                    response -> {

                        if (response.isSuccessful() && response.getBody() != null) {
                            this.offer = response.getBody();
                            initializeForOffer();
                        }
                    });
        } else {
            // Any other item type is hidden explicitly and gets no chevron.
            visible.set(false);
            buttonIsChevron.set(false);
        }
    }

    /**
     * Only SHORTTERM yields a header, the recommendation title text; every other category gives an
     * empty string.
     */
    private String getHeader(SubscriptionCategory presentationType) {
        switch (presentationType) {
            case SHORTTERM:
                return textAccessor.getText(R.string.DataSnack_RecommTitle);
            default:
                return "";
        }
    }

    /**
     * Fills the fields from the loaded offer. An offer has no booking status, so status and status
     * text are cleared, and it is always shown with the SHORTTERM presentation and header.
     */
    private void initializeForOffer() {

        isOffer = true;

        packStatus.set(null);
        packStatusText.set(null);
        header.set(getHeader(SubscriptionCategory.SHORTTERM));
        frontendName.set(offerService.getFrontendName(offer));
        volume.set(offerService.getVolumesForDisplay(offer));
        // The extra info comes from the offer's first pack entry, not from the offer itself.
        additionalInfo.set(offer.getFirstPackEntry().getAdditionalInfo());
        priceText.set(priceService.getPriceForDisplay(offer.getPrice(), true));
        pricePeriod.set(priceService.getPricePeriodForDisplay(offer.getPrice(), offer.getCycleInfo()));
        buttonIsChevron.set(false);
        setButtonIsChevron();
        presentationType.set(SubscriptionCategory.SHORTTERM);
        visible.set(true);
    }

    /**
     * Fills the fields from the loaded pack; PackService formats its price, period, volume and
     * status text.
     */
    private void initializeForPack() {

        packStatusText.set(packService.getStatusText(pack));
        priceText.set(packService.getPriceForDisplay(pack));
        pricePeriod.set(packService.getPricePeriodForDisplay(pack));
        volume.set(packService.getVolumeForDisplay(pack));
        frontendName.set(pack.getFrontendName());
        additionalInfo.set(pack.getAdditionalInfo());
        packStatus.set(pack.getPackStatus());

        // The presentation type from the booking info decides whether a booked pack is still shown
        // as an offer. For example, SHORTTERM gives isOffer true and the recommendation header,
        // while STANDARD gives false. Without booking info the type is STANDARD and isOffer keeps
        // its earlier value, which is false on a fresh instance.
        if (pack.getBookingInfo() != null) {
            isOffer = !SubscriptionCategory.STANDARD.equals(pack.getBookingInfo().getOfferPresentationType());
            presentationType.set(pack.getBookingInfo().getOfferPresentationType());
        } else {
            presentationType.set(SubscriptionCategory.STANDARD);
        }

        if (!isOffer) {
            // Non-offer packs take a CMS header: the additional-data text for DATA_SNACK packs or
            // the stackable family-data family, and the inclusive text otherwise.
            if (SubscriptionKind.DATA_SNACK.equals(pack.getPackType()) || PackFamily.FAMILY_DATA_STACKABLE.equals(pack.getPackFamily())) {
                header.set(cms.getCMSResource("multiPackDataDetailsAdditional"));
            } else {
                header.set(cms.getCMSResource("multiPackDataDetailsInclusive"));
            }
        } else {
            header.set(getHeader(presentationType.get()));
        }

        buttonIsChevron.set(false);
        setButtonIsChevron();
        visible.set(true);
    }

    /**
     * Sets the flag to true with no condition; the initialize methods call it right after clearing
     * the flag, so a loaded row ends with it true.
     */
    public void setButtonIsChevron() {
        buttonIsChevron.set(true);
    }

    public ObservableField<String> getHeader() {
        return header;
    }

    public ObservableField<String> getPackStatusText() {
        return packStatusText;
    }

    public ObservableField<String> getPriceText() {
        return priceText;
    }

    public ObservableField<String> getPricePeriod() {
        return pricePeriod;
    }

    public ObservableField<String> getVolume() {
        return volume;
    }

    public ObservableField<String> getFrontendName() {
        return frontendName;
    }

    public ObservableField<String> getAdditionalInfo() {
        return additionalInfo;
    }

    public ObservableField<SubscriptionCategory> getPresentationType() {
        return presentationType;
    }

    public ObservableField<PackStatus> getPackStatus() {
        return packStatus;
    }

    /**
     * Unlike the other getters, this returns the current value rather than the observable, so a
     * caller gets the value as of the moment it reads.
     */
    public boolean getButtonIsChevron() {
        return buttonIsChevron.get();
    }

    public ObservableBoolean getVisible() {
        return visible;
    }

    /**
     * Returns the same command instance on every call.
     */
    public Command<Object> getDetailCommand() {

        return detailCommand;
    }
}
