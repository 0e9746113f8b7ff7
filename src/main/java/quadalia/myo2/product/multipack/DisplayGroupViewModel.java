/*
 * Presents one display group of bookable packs. Its items become pack view models, and its nested
 * groups become child DisplayGroupViewModels built through the same factory, so the group tree is
 * mirrored level by level. processInit also asks DisplayGroupService for the offer display group
 * of the same type. Once a response is no longer loading, a non-null body shows a more-options
 * link whose text comes from getMorePacksLinkText, and a null body hides it. The more-options
 * command reads the current subscription again and navigates to the pack offer screen with the
 * stored offer group. Until processInit runs, type, both lists and the link text stay null and the
 * link stays hidden.
 */
package quadalia.myo2.product.multipack;

import android.os.Bundle;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.subscription.DisplayGroup;
import quadalia.myo2.app_datamodels.subscription.OfferType;
import quadalia.myo2.app_datamodels.subscription.SubscriptionItem;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.api.util.ApiResponseStatus;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.navigation.NavigationTargets;
import quadalia.myo2.arch.repository.SubscriptionRepository;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.product.PackViewModel;

import java.util.List;

import java9.util.stream.Collectors;
import java9.util.stream.StreamSupport;

public class DisplayGroupViewModel extends ViewModelBase {

    /**
     * Handed unchanged to every pack and sub-group view model that this group creates.
     */
    private final String trackScreenName;

    private final DisplayGroup displayGroup;

    private OfferType type;

    /**
     * Holds the body of the last non-loading lookup response. The command below navigates with
     * whatever value this holds at the moment it runs.
     */
    private DisplayGroup offerGroup;

    /**
     * Null rather than empty when the group has no item list, and subGroups behaves the same way
     * when there is no group list.
     */
    private List<PackViewModel> packs;

    private List<DisplayGroupViewModel> subGroups;

    private String moreOptionsText;

    /**
     * Defaults to false, so the link stays hidden until a lookup returns a group.
     */
    private boolean moreOptionsVisible;

    private final Command<Object> moreOptionsCommand = new Command<Object>() {
        @Override
        public void execute(Object parameter) {
            // Navigates only when the response succeeded and has a body, and any other response
            // does nothing.
            bindOnce(subscriptionRepository.readData(baseSubSelector.getCurrentSubscriptionIdHolder(), false), response -> {
                if (response.isSuccessful() && response.getBody() != null) {
                    navigationService.navigate(NavigationTargets.toPackOffer(offerGroup, response.getBody()));
                }
            });
        }
    };

    private final PackViewModelFactory packViewModelFactory;

    private final DisplayGroupViewModelFactory displayGroupViewModelFactory;

    private final DisplayGroupService displayGroupService;

    private final NavigationService navigationService;

    private final SubscriptionRepository subscriptionRepository;

    private final BaseSubSelector baseSubSelector;

    private final TextAccessor textAccessor;

    DisplayGroupViewModel(DisplayGroup displayGroup, String trackScreenName, PackViewModelFactory packViewModelFactory,
                          DisplayGroupViewModelFactory displayGroupViewModelFactory, DisplayGroupService displayGroupService,
                          NavigationService navigationService, SubscriptionRepository subscriptionRepository,
                          BaseSubSelector baseSubSelector, TextAccessor textAccessor) {
        this.displayGroup = displayGroup;
        this.trackScreenName = trackScreenName;
        this.packViewModelFactory = packViewModelFactory;
        this.displayGroupViewModelFactory = displayGroupViewModelFactory;
        this.displayGroupService = displayGroupService;
        this.navigationService = navigationService;
        this.subscriptionRepository = subscriptionRepository;
        this.baseSubSelector = baseSubSelector;
        this.textAccessor = textAccessor;
    }

    /**
     * ENTERTAINMENT_MISC gets a fixed text, and any other type gets the bookable-link text with
     * the group's frontend name filled in.
     */
    private String getMorePacksLinkText(DisplayGroup offerGroup) {
        if (offerGroup.getType() == OfferType.ENTERTAINMENT_MISC) {
            return textAccessor.getText(R.string.Packs_Bookable_Display_Group_Misc);
        }

        return textAccessor.getText(R.string.Packs_Bookable_Link, offerGroup.getFrontendName());
    }

    public DisplayGroup getDisplayGroup() {
        return displayGroup;
    }

    public Command<Object> getMoreOptionsCommand() {
        return moreOptionsCommand;
    }

    public String getMoreOptionsText() {
        return moreOptionsText;
    }

    public boolean getMoreOptionsVisible() {
        return moreOptionsVisible;
    }

    public List<PackViewModel> getPacks() {
        return packs;
    }

    public List<DisplayGroupViewModel> getSubGroups() {
        return subGroups;
    }

    public OfferType getType() {
        return type;
    }

    @Override
    protected void processInit(Bundle savedInstanceState) {
        super.processInit(savedInstanceState);

        // With no group, nothing is built and no lookup starts.
        if (displayGroup != null) {
            type = displayGroup.getType();
            if (displayGroup.getItems() != null) {
                // Keeps the group's item order.
                packs = StreamSupport.stream(displayGroup.getItems())
                        .map(this::createPackViewModel)
                        .collect(Collectors.toList());
            }

            if (displayGroup.getGroups() != null) {
                subGroups = StreamSupport.stream(displayGroup.getGroups())
                        .map(this::createSubGroupViewModel)
                        .collect(Collectors.toList());
            }

            bindOnce(displayGroupService.getOfferDisplayGroup(displayGroup.getType()), response -> {
                // Loading responses change nothing, so the link keeps its previous state until a
                // final response arrives.
                if (response.getStatus() != ApiResponseStatus.LOADING) {
                    offerGroup = response.getBody();
                    if (offerGroup != null) {
                        moreOptionsText = getMorePacksLinkText(offerGroup);
                        moreOptionsVisible = true;
                    } else {
                        moreOptionsVisible = false;
                    }
                }
            });
        }
    }

    /**
     * Every pack gets this group's screen name.
     */
    public PackViewModel createPackViewModel(SubscriptionItem pack) {
        return packViewModelFactory.create(pack, trackScreenName);
    }

    /**
     * Each child runs its own offer lookup for its own type when it is initialized.
     */
    public DisplayGroupViewModel createSubGroupViewModel(DisplayGroup group) {
        return displayGroupViewModelFactory.create(group, trackScreenName);
    }

}
