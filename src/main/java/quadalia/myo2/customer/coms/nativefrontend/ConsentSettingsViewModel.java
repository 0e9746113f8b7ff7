/*
 * Backs the consent settings screen. It loads consent settings into a LiveData, flags load
 * failures, supplies CMS header and footer texts and fallback overview texts, and turns an edit
 * tap into an analytics event followed by navigation. Loading and refreshing both wait on the
 * forbidden-use-case check and touch the repository only when subscription consents are not
 * forbidden. Neither happens when baseSubSelector.isNewZalnoRixCustomer returns true.
 */
package quadalia.myo2.customer.coms.nativefrontend;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.common.ForbiddenUseCaseEnum;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_globals.features.FeatureManager;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.parameter.ApiParameterKeys;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.navigation.NavigationTargets;
import quadalia.myo2.arch.services.ForbiddenUseCaseService;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.arch.util.LiveDataUtil;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.customer.coms.nativefrontend.cms.ComsCmsService;
import quadalia.myo2.customer.coms.nativefrontend.data.ConsentGroup;
import quadalia.myo2.customer.coms.nativefrontend.data.ConsentSettings;
import quadalia.myo2.utils.StringUtils;

import javax.inject.Inject;

public class ConsentSettingsViewModel extends ViewModelBase {

    /**
     * Analytics screen category for the event sent by the edit command.
     */
    private static final String SCREEN_NAME = "customerdata";

    protected final GATracker gaTracker;
    protected final BaseSubSelector baseSubSelector;
    protected final ConsentSettingsRepository consentSettingsRepository;
    protected final NavigationService navigationService;
    private final FeatureManager featureManager;
    /**
     * True only while the latest response is an error. A success, a null response or any other
     * non-error state sets it back to false.
     */
    private final ObservableBoolean isLoadFailed = new ObservableBoolean();
    /**
     * Expects a non-null group, because its id is read for the analytics event before navigating
     * to the editor for that group.
     */
    private final Command<ConsentGroup> edit = new Command<ConsentGroup>() {
        @Override
        public void execute(ConsentGroup item) {
            gaTracker.trackEventExtraInfo(SCREEN_NAME, "customerdata_consent_settings_edit_clicked", item.getId());

            navigationService.navigate(NavigationTargets.toConsentSettingsEditor(item));
        }
    };
    /**
     * Assigned only in processInit and only in the not-new-customer branch, so getSettings returns
     * null before init and for new customers.
     */
    private LiveData<ConsentSettings> settings;
    private final ForbiddenUseCaseService forbiddenUseCaseService;
    private final ComsCmsService comsCmsService;
    private Bundle bundle;
    private TextAccessor textAccessor;

    @Inject
    public ConsentSettingsViewModel(final FeatureManager featureManager,
                                    final BaseSubSelector baseSubSelector,
                                    final ConsentSettingsRepository consentSettingsRepository,
                                    final GATracker gaTracker,
                                    final NavigationService navigationService,
                                    final ForbiddenUseCaseService forbiddenUseCaseService,
                                    final ComsCmsService comsCmsService,
                                    final TextAccessor textAccessor
                                    ) {
        super();
        this.featureManager = featureManager;
        this.baseSubSelector = baseSubSelector;
        this.consentSettingsRepository = consentSettingsRepository;
        this.gaTracker = gaTracker;
        this.navigationService = navigationService;
        this.forbiddenUseCaseService = forbiddenUseCaseService;
        this.comsCmsService = comsCmsService;
        this.textAccessor = textAccessor;
    }

    /**
     * Reads the current subscription holder again on each call instead of caching it, and sets
     * FAILURE_SELF_HANDLED to false on it.
     */
    private ApiParameter getApiParameter() {
        return baseSubSelector.getCurrentSubscriptionIdHolder().setValue(ApiParameterKeys.FAILURE_SELF_HANDLED, false);
    }

    public String getConsentFooter(String tilgroup) {
        return comsCmsService.getStaticFooter(tilgroup);
    }


    public String getConsentHeader(String tilgroup) {
        return comsCmsService.getStaticSubHeader(tilgroup);
    }

    public Command<ConsentGroup> getEdit() {
        return edit;
    }

    public ObservableBoolean getIsLoadFailed() {
        return isLoadFailed;
    }

    public LiveData<ConsentSettings> getSettings() {
        return settings;
    }

    /**
     * Falls back only when the overview text is empty: id PSEUDO_CONSENTS gets the no-permissions
     * text, and any other id gets the no-consents text. The id must be non-null in that case,
     * because equals is called on it.
     */
    public String mapConsentOverViewText(ConsentGroup consentGroup) {
        if (StringUtils.isEmpty(consentGroup.getConsentOverViewText())) {
            return consentGroup.getId().equals("PSEUDO_CONSENTS")
                    ? textAccessor.getText(R.string.consent_settings_no_permissions_granted_text)
                    : textAccessor.getText(R.string.consent_settings_no_consents_granted_text);
        }
        return consentGroup.getConsentOverViewText();
    }

    @Override
    protected void processInit(@Nullable final Bundle arg) {
        super.processInit(arg);
        this.bundle = arg;

        if (!baseSubSelector.isNewZalnoRixCustomer()) {

            // switchMap re-evaluates on each emission of the forbidden-use-case check. When
            // SUBSCRIPTION_CONSENTS is forbidden, the settings become null and no read is issued.
            settings = Transformations.switchMap(forbiddenUseCaseService.check(),
                    useCases -> {
                        if (!useCases.has(ForbiddenUseCaseEnum.SUBSCRIPTION_CONSENTS)) {
                            return bind(consentSettingsRepository.readData(getApiParameter(), true),
                                    response -> {
                                        // The flag is set before the body is chosen. An error
                                        // response gives true and null settings, a successful one
                                        // gives false and its body, and anything else gives false
                                        // and null.
                                        isLoadFailed.set(response != null && response.isError());
                                        return response != null && response.isSuccessful() ? response.getBody() : null;
                                    }
                            );
                        } else {
                            return LiveDataUtil.liveDataOf(null);
                        }
                    }
            );
        }
    }

    @Override
    public void refresh(boolean failureSelfHandled) {
        super.refresh(failureSelfHandled);

        if (!baseSubSelector.isNewZalnoRixCustomer()) {
            bindRefresh(Transformations.switchMap(forbiddenUseCaseService.check(), useCases -> {
                if (!useCases.has(ForbiddenUseCaseEnum.SUBSCRIPTION_CONSENTS)) {
                    return consentSettingsRepository.refresh(getApiParameter(), failureSelfHandled);
                } else {
                    return LiveDataUtil.liveDataOf(null);
                }
            }));
        }
    }
}
