/*
 * Supplies the SIM card list as LiveData and a command that opens the eSIM detail screen.
 * processInit reads an optional selected card from the bundle and builds the request parameter
 * from it. It then binds the repository data through buildSimCardList, which keeps either every
 * card or only the selected one and turns each into a list item. refresh reuses the same parameter
 * rule, so it relies on processInit having set the selection first.
 */
package quadalia.myo2.contract.pin_puk_view;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.contract.syleRoView.SimCardModel;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.parameter.ApiParameterKeys;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.navigation.NavigationTargets;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.arch.streams.Indexed;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.contract.pin_puk_view.api.ExtendedSimcardRepository;
import quadalia.myo2.contract.pin_puk_view.api.SimCardListItem;
import quadalia.myo2.udp.common.ExtendedUnifiedSimCardModel;
import quadalia.myo2.udp.common.UnifiedSimCardModel;
import quadalia.myo2.utils.StringUtils;

import java.util.Collections;
import java.util.List;

import java9.util.stream.Collectors;

import javax.inject.Inject;

public class SyleRoOverviewViewModel extends ViewModelBase
{
    private final ExtendedSimcardRepository repository;
    private final BaseSubSelector baseSubSelector;
    private final TextAccessor textAccessor;
    private final NavigationService navigationService;
    private final GATracker gaTracker;

    /**
     * Null until processInit binds it.
     */
    private LiveData<List<SimCardListItem>> simCardList;

    /**
     * Null means no card was passed in, so all cards are listed with numbered headers. When set,
     * the list narrows to the matching ICCID and items get setUdp(true).
     */
    private UnifiedSimCardModel selectedSimCard;

    /**
     * Enabled only for a non-null card that reports an eSIM with activation code. On execute it
     * logs a button click under the screen name plus a fixed suffix, then navigates with that
     * card.
     */
    private Command<ExtendedUnifiedSimCardModel> showEBriveDex = new Command<ExtendedUnifiedSimCardModel>()
    {
        @Override
        public boolean canExecute(final ExtendedUnifiedSimCardModel parameter)
        {
            return parameter != null && parameter.isEsimWithActivationCode();
        }

        @Override
        public void execute(final ExtendedUnifiedSimCardModel simcard)
        {
            gaTracker.trackButtonClick(getTrackScreenName(), getTrackScreenName() + "_show_esim_detail_clicked");
            navigationService.navigate(NavigationTargets.toEBriveDex(simcard));
        }
    };

    @Inject
    public SyleRoOverviewViewModel(
            final ExtendedSimcardRepository repository,
            final BaseSubSelector baseSubSelector,
            final TextAccessor textAccessor,
            final NavigationService navigationService,
            final GATracker gaTracker)
    {
        super();
        this.repository = repository;
        this.baseSubSelector = baseSubSelector;
        this.textAccessor = textAccessor;
        this.navigationService = navigationService;
        this.gaTracker = gaTracker;
    }

    /**
     * Built anew on every call, so a change of the current subscription is picked up by the next
     * refresh.
     */
    private ApiParameter createParameter()
    {
        // a single selected SIM card uses its own subscription, otherwise the current one
        String subId = (selectedSimCard != null && !selectedSimCard.getSimCardType().isMultiCardType() ?
                selectedSimCard.getChildSubscriptionId() :
                baseSubSelector.getCurrentSubscriptionId());

        return ApiParameter.create()
                .setValue(ApiParameterKeys.SUBSCRIPTION_ID, subId);
    }

    /**
     * With no selection every card passes; otherwise only cards whose ICCID equals the selected
     * one, compared through StringUtils.equalsNullSafe.
     */
    private boolean isSelectedSim(final Indexed<SimCardModel> simcardModel)
    {
        return selectedSimCard == null || StringUtils.equalsNullSafe(simcardModel.getValue().getIccid(), selectedSimCard.getIccid());
    }

    private SimCardListItem makeSelectedListItem(final Indexed<SimCardModel> simcardModel)
    {
        return makeListItem(simcardModel.getValue(), simcardModel.getIndex());
    }

    /**
     * Indexes are taken over the full body before filtering, so a selected card that is third in
     * the body keeps index 2. A null or unsuccessful response, or a null body, yields an empty
     * list rather than null.
     */
    private List<SimCardListItem> buildSimCardList(ApiResponse<List<SimCardModel>> response)
    {
        return (response != null && response.isSuccessful() && response.getBody() != null ?
                Indexed.streamIndexed(response.getBody())
                        .filter(this::isSelectedSim)
                        .map(this::makeSelectedListItem)
                        .collect(Collectors.toList()) :
                Collections.emptyList());
    }

    /**
     * With a selection, the builder takes the unified card first and the SIM model after it.
     * Headers are set only without a selection, where index 0 shows as 1.
     */
    private SimCardListItem makeListItem(SimCardModel simcardModel, final int index)
    {
        final SimCardListItem listItem = new SimCardListItem();
        final ExtendedUnifiedSimCardModel.ExtendedBuilder extendedBuilder = new ExtendedUnifiedSimCardModel.ExtendedBuilder();
        if (selectedSimCard != null)
        {
            extendedBuilder.applyUnifiedSimCard(selectedSimCard);
        }
        listItem.setSimcardModel(extendedBuilder.applyExtendedSimcard(simcardModel).build());

        if (selectedSimCard == null)
        {
            // A null model falls through to the plain SIM header.
            final String label = (simcardModel != null && simcardModel.isESim() ?
                    textAccessor.getText(R.string.PIN_PUK_VIEW_ESIM_Header, index + 1) :
                    textAccessor.getText(R.string.PIN_PUK_VIEW_SIM_Header, index + 1));

            listItem.setLegacyLabel(label);
        }

        listItem.setUdp(selectedSimCard != null);
        return listItem;
    }

    public Command<ExtendedUnifiedSimCardModel> getShowEBriveDex()
    {
        return showEBriveDex;
    }

    public LiveData<List<SimCardListItem>> getSimCardList()
    {
        return simCardList;
    }

    @Override
    protected void processInit(@Nullable final Bundle savedInstance)
    {
        super.processInit(savedInstance);
        // The selection must be read before createParameter, which depends on it; an absent key
        // leaves it null.
        if (savedInstance != null)
        {
            selectedSimCard = (UnifiedSimCardModel) savedInstance.getSerializable("PARAM_SIM_CARD");
        }
        simCardList = bind(repository.readData(createParameter(), true), this::buildSimCardList);
    }

    @Override
    public void refresh(final boolean forceRefresh)
    {
        // Binds the repository refresh built from the current parameter, passing forceRefresh
        // through unchanged.
        super.refresh(forceRefresh);
        bindRefresh(repository.refresh(createParameter(), forceRefresh));
    }
}
