/*
 * Keeps a SIM card model and the QR image for its activation code, both exposed as LiveData for a
 * screen. processInit reads the card from the extras. A model that is already extended is stored
 * directly. A plain unified model is first matched by ICCID against the list the extended SIM card
 * repository returns. Anything else brings up a warning alert. Each time a card is stored,
 * updateQrCode posts for the activation-code image and passes successful drawables into
 * activationCodeDrawable, and a forced refresh repeats that post.
 */
package quadalia.myo2.esim.sylero;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.R;
import quadalia.myo2.alerts.AlertService;
import dialogs.AlertLevel;
import quadalia.myo2.app_datamodels.contract.syleRoView.SimCardModel;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.parameter.ApiParameterKeys;
import quadalia.myo2.arch.services.ImageLoaderService;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.contract.pin_puk_view.api.ExtendedSimcardRepository;
import quadalia.myo2.esim.util.QRActivationCodeHelper;
import quadalia.myo2.udp.common.ExtendedUnifiedSimCardModel;
import quadalia.myo2.udp.common.UnifiedSimCardModel;
import quadalia.myo2.utils.StringUtils;

import java.util.List;

import javax.inject.Inject;

import org.hitogo.alert.view.ViewAlertBuilder;

public class ESimSyleRoViewModel extends ViewModelBase {

    /**
     * Bundle key under which processInit looks for the card, as either an extended or a plain
     * unified model.
     */
    public static final String EXTRA_SIM_CARD = "EXTRA_SIM_CARD";
    private final MutableLiveData<ExtendedUnifiedSimCardModel> simCard = new MutableLiveData<>();
    /**
     * Gets its values only from sources that updateQrCode adds. A source stays attached once
     * added, because this class never removes one.
     */
    private final MediatorLiveData<Drawable> activationCodeDrawable = new MediatorLiveData<>();

    private final AlertService alertService;
    private final ImageLoaderService imageLoader;
    private final QRActivationCodeHelper activationCodeHelper;
    private final BaseSubSelector baseSubSelector;
    private final ExtendedSimcardRepository extendedSimcardRepository;

    @Inject
    public ESimSyleRoViewModel(final AlertService alertService,
                               final ImageLoaderService imageLoader,
                               final QRActivationCodeHelper activationCodeHelper,
                               final BaseSubSelector baseSubSelector,
                               final ExtendedSimcardRepository extendedSimcardRepository) {
        this.alertService = alertService;
        this.imageLoader = imageLoader;
        this.activationCodeHelper = activationCodeHelper;
        this.baseSubSelector = baseSubSelector;
        this.extendedSimcardRepository = extendedSimcardRepository;
    }

    /**
     * Merges the unified card and its matching repository record into one extended model, then
     * stores it and starts the QR image request.
     */
    private void buildExtendedModelAndUpdateQRCode(final UnifiedSimCardModel unifiedSimCardModel, final SimCardModel extendedSimcardModel) {
        final ExtendedUnifiedSimCardModel.ExtendedBuilder builder = new ExtendedUnifiedSimCardModel.ExtendedBuilder();
        builder.applyUnifiedSimCard(unifiedSimCardModel);
        builder.applyExtendedSimcard(extendedSimcardModel);
        setSimCardAndUpdateQRCode(builder.build());
    }

    /**
     * A null card, or a card whose type reports isMultiCardType, uses the subscription currently
     * selected in baseSubSelector. Any other card uses its own child subscription id. For example,
     * passing null yields the selector's id, not an id read from a card.
     */
    private ApiParameter createParameter(@Nullable final UnifiedSimCardModel unifiedSimCardModel) {
        String subscriptionId;
        if (unifiedSimCardModel == null || unifiedSimCardModel.getSimCardType().isMultiCardType()) {
            subscriptionId = baseSubSelector.getCurrentSubscriptionId();
        } else {
            subscriptionId = unifiedSimCardModel.getChildSubscriptionId();
        }
        return ApiParameter.create().setValue(ApiParameterKeys.SUBSCRIPTION_ID, subscriptionId);
    }

    /**
     * Only the first model with an equal ICCID is used, and the loop breaks there. With no match,
     * or an empty list, nothing is stored and no alert appears, so simCard stays without a value.
     */
    private void filterExtendedSimCardModels(final UnifiedSimCardModel unifiedSimCardModel, final List<SimCardModel> models) {
        for (SimCardModel extendedSimcardModel : models) {
            if (StringUtils.equals(extendedSimcardModel.getIccid(), unifiedSimCardModel.getIccid())) {
                buildExtendedModelAndUpdateQRCode(unifiedSimCardModel, extendedSimcardModel);
                break;
            }
        }
    }

    /**
     * readData is called with true as its second argument. The success check and the error check
     * are separate ifs, so a response that passes neither leaves all state unchanged.
     */
    private void makeExtendedSimCard(final UnifiedSimCardModel unifiedSimCardModel) {
        bind(extendedSimcardRepository.readData(createParameter(unifiedSimCardModel), true), response -> {
            if (isCompleteSuccessResponse(response)) {
                // The body is cast unchecked to a list of SimCardModel; a body of another type
                // would fail only when the loop reads its elements.
                filterExtendedSimCardModels(unifiedSimCardModel, (List<SimCardModel>) response.getBody());
            }
            if (isErrorResponse(response)) {
                showDateCouldNotLoadAlert();
            }
        });
    }

    /**
     * The card must be stored before updateQrCode runs, because updateQrCode reads
     * simCard.getValue() and does nothing while it is null. LiveData.setValue also requires the
     * main thread.
     */
    private void setSimCardAndUpdateQRCode(final ExtendedUnifiedSimCardModel simCardModel) {
        simCard.setValue(simCardModel);
        updateQrCode();
    }

    /**
     * Used both when the repository read fails and when the extras hold no usable card. It shows a
     * warning-level view alert with generic error texts.
     */
    private void showDateCouldNotLoadAlert() {
        ((ViewAlertBuilder) alertService.create().asViewAlert().withAnimations()
                .setTitle(R.string.esim_generic_error_title)
                .addText(R.string.esim_generic_error_text).asLayoutChild().setState(AlertLevel.WARNING)).show();
    }

    /**
     * Both the request URI and the POST parameters come from the helper, applied to the current
     * card. Null responses, failed responses and empty bodies are ignored, so the previous
     * drawable stays visible.
     */
    private void updateQrCode() {
        if (simCard.getValue() != null) {
            activationCodeDrawable.addSource(
                    imageLoader.getDrawableByHttpPost(activationCodeHelper.getActivationCodeUri(simCard.getValue()),
                            activationCodeHelper.getActivationCodeParameters(simCard.getValue()),
                            null,
                            null, true),
                    response -> {
                        if (response != null && response.isSuccessful() && response.getBody() != null) {
                            activationCodeDrawable.setValue(response.getBody());
                        }
                    });
        }
    }

    public LiveData<Drawable> getActivationCodeDrawable() {
        return activationCodeDrawable;
    }

    public LiveData<ExtendedUnifiedSimCardModel> getSimCard() {
        return simCard;
    }

    @Override
    protected void processInit(@Nullable final Bundle extras) {
        super.processInit(extras);
        // This check runs after super.processInit, so the base class has already handled the null
        // bundle before the exception is thrown.
        if (extras == null) {
            throw new IllegalArgumentException("bundle cannot be null");
        }
        // The extended type is tested before the plain unified type, so a ready extended model
        // never triggers a repository read.
        if (extras.getSerializable(EXTRA_SIM_CARD) instanceof ExtendedUnifiedSimCardModel) {
            setSimCardAndUpdateQRCode((ExtendedUnifiedSimCardModel) extras.getSerializable(EXTRA_SIM_CARD));
        } else if (extras.getSerializable(EXTRA_SIM_CARD) instanceof UnifiedSimCardModel) {
            makeExtendedSimCard((UnifiedSimCardModel) extras.getSerializable(EXTRA_SIM_CARD));
        } else {
            showDateCouldNotLoadAlert();
        }
    }

    @Override
    public void refresh(boolean forceUpdate) {
        super.refresh(forceUpdate);
        // With forceUpdate false only the base refresh runs. With true, the QR image is requested
        // again for the stored card, if one is set.
        if (forceUpdate) {
            updateQrCode();
        }
    }
}
