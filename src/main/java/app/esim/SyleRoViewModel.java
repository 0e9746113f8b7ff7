/*
 * Picks the SIM card shown on an eSIM screen and loads its image. onLoad reads the card from the
 * bundle: a ready SyleRoSimCard is selected at once, while a plain SimCard starts a subscription
 * sim-card read, whose matching entry is found by ICCID and merged with the card into a new
 * SyleRoSimCard. Each selection, and each time the screen becomes visible, starts an image load
 * that feeds simCardImage, and only the latest image source stays attached. Invalid input and
 * error responses show one generic warning alert.
 */
package app.esim;

import app.params.ParamKey;
import app.params.ParamSet;

import app.resources.StringResourceIds;

import app.viewmodel.ViewModelBase;

import simcard.SimCardRequestBuilder;

import dialogs.AlertLevel;
import dialogs.DialogService;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.app_datamodels.contract.syleRoView.SimCardModel;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.services.PicassoImageLoader;
import quadalia.myo2.contract.pin_puk_view.api.ExtendedSimcardRepository;
import quadalia.myo2.udp.common.SyleRoSimCard;
import quadalia.myo2.udp.common.SimCard;
import quadalia.myo2.utils.StringUtils;

import java.util.List;

import org.hitogo.alert.view.ViewAlertBuilder;

public class SyleRoViewModel extends ViewModelBase {

    /**
     * Current selection; every path that selects a card ends in setSimCard, which also reloads the
     * image.
     */
    public final MutableLiveData<SyleRoSimCard> selectedSimCard = new MutableLiveData<>();
    public final MediatorLiveData<Drawable> simCardImage = new MediatorLiveData<>();
    /**
     * Image LiveData currently attached to simCardImage, kept so the next load can detach it
     * before attaching its own.
     */
    private LiveData<?> simCardImageSource;

    public final DialogService alertFactory;
    public final PicassoImageLoader imageLoader;
    public final SimCardRequestBuilder requestBuilder;
    public final SubscriptionManager subscriptionHolder;
    public final ExtendedSimcardRepository simCardRepository;

    public SyleRoViewModel(DialogService alertFactory, PicassoImageLoader imageLoader, SimCardRequestBuilder requestBuilder, SubscriptionManager subscriptionHolder, ExtendedSimcardRepository simCardRepository) {
        this.alertFactory = alertFactory;
        this.imageLoader = imageLoader;
        this.requestBuilder = requestBuilder;
        this.subscriptionHolder = subscriptionHolder;
        this.simCardRepository = simCardRepository;
    }

    // region init

    @Override
    public void onLoad(Bundle safeState) {
        super.onLoad(safeState);

        // We should always get at least some parameters
        if (safeState == null) {
            // Throws instead of falling through, so a missing bundle fails loudly rather than
            // showing the generic error dialog.
            throw new IllegalArgumentException("bundle cannot be null");
        }

        // SyleRoSimCard is tested before SimCard, so a ready SyleRoSimCard never goes through the
        // subscription lookup, even if it is also a SimCard.
        if (safeState.getSerializable("EXTRA_SIM_CARD") instanceof SyleRoSimCard) {
            setSimCard((SyleRoSimCard) safeState.getSerializable("EXTRA_SIM_CARD"));
        } else if (safeState.getSerializable("EXTRA_SIM_CARD") instanceof SimCard) {
            loadSubscriptionSimCards((SimCard) safeState.getSerializable("EXTRA_SIM_CARD"));
        } else {
            // Reached when the extra is absent or of another type, since instanceof is false for
            // null.
            showGenericError();
        }
    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        super.onVisibilityChanged(isVisible);

        if (isVisible) {
            // Requests the image again each time the screen is shown; nothing happens while no
            // card is selected.
            loadSimCardImage();
        }
    }
    //endregion

    //region intercomponent communication
    public final void setSimCard(SyleRoSimCard syleRoSimCard) {
        selectedSimCard.setValue(syleRoSimCard);
        loadSimCardImage();
    }

    //subscription sim cards
    public final void setSelectedSimCard(SimCard simCard, SimCardModel syleRoModel) {
        // Combines the plain card with the matched list entry into one SyleRoSimCard, applied in
        // that order, then selects it through setSimCard so the image reload follows.
        SyleRoSimCard.SyleRoSimCardBuilder syleRoSimCardBuilder = new SyleRoSimCard.SyleRoSimCardBuilder();
        syleRoSimCardBuilder.fromSimCard(simCard);
        syleRoSimCardBuilder.fromSyleRoView(syleRoModel);

        setSimCard(syleRoSimCardBuilder.build());
    }

    public final ParamSet buildSubscriptionParams(SimCard simCard) {
        // Null card or multi-card type uses the holder's current subscription id, otherwise the
        // card's child id; the null test comes first, so a null card never reaches getSimCardType.
        // Example: a single card with child id "c1" sends "c1".
        String subscriptionId = simCard == null || simCard.getSimCardType().isMultiCardType() ?
                subscriptionHolder.getCurrentSubscriptionId() :
                simCard.getChildSubscriptionId();

        return ParamSet.builder().putString(ParamKey.SUBSCRIPTION_ID, subscriptionId);
    }

    public final void loadSubscriptionSimCards(final SimCard simCard) {
        // The lambda captures the original card so the response can be matched against its ICCID
        // once it arrives.
        observeAndTrack(simCardRepository.readData(buildSubscriptionParams(simCard), true), apiResponse -> handleSubscriptionResponse(simCard, (ApiResponse) apiResponse));
    }

    public final void findMatchingSimCard(SimCard simCard, List<SimCardModel> syleRoList) {
        for (SimCardModel syleRoModel : syleRoList) {
            // Comparison is null-safe and the loop stops at the first match, so of two entries
            // sharing an ICCID only the earlier is used; with no match the current selection and
            // image stay unchanged.
            if (StringUtils.equalsNullSafe(syleRoModel.getIccid(), simCard.getIccid())) {
                setSelectedSimCard(simCard, syleRoModel);
                break;
            }
        }
    }
    //endregion

    //region rest

    private void loadSimCardImage() {
        if (selectedSimCard.getValue() != null) {
            // URL and cache key both come from the same selected card, and the result goes through
            // replaceImageSource before it is attached.
            simCardImage.addSource(replaceImageSource(imageLoader.loadImageWithDefaults(requestBuilder.getImageUrl(selectedSimCard.getValue()), requestBuilder.getImageCacheKey(selectedSimCard.getValue()), null, null, true)), apiResponse -> handleSimCardImage(apiResponse));
        }
    }

    /**
     * The previous source is removed from simCardImage before the new one is recorded, so a slower
     * earlier load cannot overwrite the image of a newer selection.
     */
    private <S> LiveData<S> replaceImageSource(LiveData<S> source) {
        if (simCardImageSource != null) {
            simCardImage.removeSource(simCardImageSource);
        }
        simCardImageSource = source;
        return source;
    }
    //endregion

    //region internal
    public final void handleSubscriptionResponse(SimCard simCard, ApiResponse<List<SimCardModel>> apiResponse) {
        // Validity and error are tested separately, so a response can lead to matching, to the
        // alert, or to neither.
        if (isResponseValid(apiResponse)) {
            findMatchingSimCard(simCard, apiResponse.getData());
        }

        if (isResponseError(apiResponse)) {
            showGenericError();
        }
    }

    public final void handleSimCardImage(ApiResponse<Drawable> apiResponse) {
        // Null, unusable or empty responses are ignored, so the last image stays on screen.
        if (apiResponse != null && apiResponse.isUsable() && apiResponse.getData() != null) {
            simCardImage.setValue(apiResponse.getData());
        }
    }

    /**
     * Builds and shows at once a warning-level view alert with the eSIM generic error title and
     * text.
     */
    public final void showGenericError() {
        ((ViewAlertBuilder) alertFactory.create().asViewAlert()
                .withAnimations().setTitle(StringResourceIds.esim_generic_error_title)
                .addText(StringResourceIds.esim_generic_error_text).asLayoutChild()
                .setState(AlertLevel.WARNING)).show();
    }
    //endregion

    //region trans
    public LiveData<Drawable> getSimCardImage() {
        // Returned as read-only LiveData, so observers cannot set the image themselves.
        return simCardImage;
    }

    public LiveData<SyleRoSimCard> getSelectedSimCardData() {
        return selectedSimCard;
    }
    //endregion
}
