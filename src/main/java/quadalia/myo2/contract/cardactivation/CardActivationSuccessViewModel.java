/*
 * Backs the activation success screen. On init it vibrates and reads the screen name and SIM card
 * from the bundle. It then fills three step texts and an info box from CMS JSON, chosen by whether
 * the card is a multicard, invalidates cached customer, order and SIM card data, and sets an OK
 * finish result. The done command logs a button click and finishes navigation. The getters expose
 * the observable fields, so values set during init reach any bound view.
 */
package quadalia.myo2.contract.cardactivation;

import android.app.Activity;
import android.os.Bundle;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.arch.api.util.LiveDataCacheManager;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.services.JsonConverter;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.cms.models.TitleMessageModel;
import quadalia.myo2.contract.cardactivation.cms.SimCardActivationSuccessNumerationModel;
import quadalia.myo2.hapticfeedback.HapticFeedbackService;
import quadalia.myo2.hapticfeedback.HapticFeedbackType;
import quadalia.myo2.udp.common.UnifiedSimCardModel;

import javax.inject.Inject;

public class CardActivationSuccessViewModel extends ViewModelBase {

    /**
     * The three step texts stay null unless all three CMS strings are present, so they are filled
     * either all together or not at all.
     */
    private final ObservableField<String> firstField = new ObservableField<>();
    private final ObservableField<String> secondField = new ObservableField<>();
    private final ObservableField<String> thirdField = new ObservableField<>();
    private final ObservableField<String> infoTitle = new ObservableField<>();
    private final ObservableField<String> infoText = new ObservableField<>();
    /**
     * Starts as true. Only a null info model from the converter switches it off.
     */
    private final ObservableBoolean infoBoxVisibility = new ObservableBoolean(true);

    /**
     * Assigned in processInit and used as the screen label in the done-button tracking event. It
     * is null if the bundle has no SCREEN_NAME_KEY.
     */
    private String screenName;

    private final LiveDataCacheManager cacheManager;
    private final CMSResourceHelper cmsResourceHelper;
    private final GATracker gaTracker;
    private final HapticFeedbackService hapticFeedbackService;
    private final JsonConverter jsonConverter;
    private final NavigationService navigationService;

    /**
     * Tracking runs before finish(). The finish result was already set to RESULT_OK in
     * processInit.
     */
    private final Command doneButton = new Command() {
        @Override
        public void execute(Object param) {
            gaTracker.trackButtonClick(screenName, "sim_activiation_success");
            navigationService.finish();
        }
    };

    @Inject
    public CardActivationSuccessViewModel(LiveDataCacheManager cacheManager, CMSResourceHelper cmsResourceHelper, GATracker gaTracker, HapticFeedbackService hapticFeedbackService, JsonConverter jsonConverter, NavigationService navigationService) {
        this.cacheManager = cacheManager;
        this.cmsResourceHelper = cmsResourceHelper;
        this.gaTracker = gaTracker;
        this.hapticFeedbackService = hapticFeedbackService;
        this.jsonConverter = jsonConverter;
        this.navigationService = navigationService;
    }

    /**
     * Drops the cached customer data, orders, both SIM card entries and the inactive card list, so
     * later requests for them are not answered from the cache after activation.
     */
    private void cleanCacheAfterSuccessfulActivation(){
        cacheManager.invalidate(RequestUrls.getCustomerDataCacheId());
        cacheManager.invalidate(RequestUrls.getOrdersCacheId());
        cacheManager.invalidate(RequestUrls.getSIMCARD_CACHEID());
        cacheManager.invalidate(RequestUrls.getEXTENDED_SIMCARD_CACHEID());
        cacheManager.invalidate(RequestUrls.getINACTIVE_SIMCARDS_CACHEID());
    }

    /**
     * simCard must be non-null because its type is read first. The multicard flag selects both the
     * third step text and the info CMS key.
     */
    private void initLayout(UnifiedSimCardModel simCard) {
        boolean isMulticard = simCard.getSimCardType().isMultiCardType();
        SimCardActivationSuccessNumerationModel numerationModel = jsonConverter.convertJsonToObject(cmsResourceHelper.getCMSResource("simCardActivationNumeration"), SimCardActivationSuccessNumerationModel.class);
        if (numerationModel != null) {
            String firstDesc = numerationModel.getFirst();
            String secondDesc = numerationModel.getSecond();
            String thirdDesc = isMulticard ? numerationModel.getThirdMulticard() : numerationModel.getThird();
            // For example, with a multicard SIM and CMS JSON that has no multicard third text,
            // thirdDesc is null and none of the three fields is set.
            if (firstDesc != null && secondDesc != null && thirdDesc != null) {
                firstField.set(firstDesc);
                secondField.set(secondDesc);
                thirdField.set(thirdDesc);
            }
        }

        String infoCmsKey = isMulticard ? "simCardActivationMultiCardInfo" : "simCardActivationDataCardInfo";
        TitleMessageModel infoModel = jsonConverter.convertJsonToObject(cmsResourceHelper.getCMSResource(infoCmsKey), TitleMessageModel.class);
        if (infoModel != null) {
            String title = infoModel.getTitle();
            String message = infoModel.getMessage();
            // The title needs both values to be non-null, but the message is set even when it is
            // null. The box stays visible in both cases.
            if (title != null && message != null) {
                infoTitle.set(title);
            }
            infoText.set(message);
        }else{
            infoBoxVisibility.set(false);
        }

    }


    public Command getDoneButton() {
        return doneButton;
    }

    public ObservableField<String> getFirstField() {
        return firstField;
    }

    public ObservableBoolean getInfoBoxVisibility() {
        return infoBoxVisibility;
    }

    public ObservableField<String> getInfoText() {
        return infoText;
    }

    public ObservableField<String> getInfoTitle() {
        return infoTitle;
    }

    public ObservableField<String> getSecondField() {
        return secondField;
    }

    public ObservableField<String> getThirdField() {
        return thirdField;
    }

    /**
     * The steps run in this order: vibrate, read params, fill layout, clear caches, set result.
     * initParams must be non-null and carry PARAM_SIM_CARD as a UnifiedSimCardModel. Otherwise the
     * cast or initLayout throws before the caches are cleared or the result is set.
     */
    @Override
    protected void processInit(Bundle initParams) {
        super.processInit(initParams);
        hapticFeedbackService.vibrate(HapticFeedbackType.SUCCESS_CONFIRMATION);

        screenName = initParams.getString("SCREEN_NAME_KEY");

        UnifiedSimCardModel simCard = (UnifiedSimCardModel) initParams.getSerializable("PARAM_SIM_CARD");
        initLayout(simCard);

        cleanCacheAfterSuccessfulActivation();
        navigationService.setFinishResult(Activity.RESULT_OK);
    }
}
