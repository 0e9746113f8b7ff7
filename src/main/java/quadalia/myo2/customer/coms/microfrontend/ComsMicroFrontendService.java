/*
 * Sends the user to the consent settings screen and supplies the CMS texts that screen and its
 * error dialog use. performEntry navigates to the consent settings target with no web view
 * configuration. getComsNavigationAction builds an action that takes a ComsConfigDto. If the
 * config has a goto URL, the action navigates with a full WebBridgeConfig whose URL carries
 * default and config query parameters; otherwise it shows an error dialog. The title and error
 * texts come from CMSResourceHelper by key, and each lookup also passes a text built from the key.
 */
package quadalia.myo2.customer.coms.microfrontend;

import android.app.AlertDialog;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.R;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.navigation.NavigationTargets;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.arch.view.viewmodel.Action;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.customer.coms.microfrontend.box7.ComsConfigDto;
import quadalia.myo2.customer.coms.microfrontend.box7.ConsentsConfigurationsRepository;
import quadalia.myo2.webviews.webbridge.WebBridgeConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import java9.util.Maps;
import java9.util.stream.StreamSupport;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * All fields are final and set once in the constructor, so the instance holds no changing state
 * between calls.
 */
@Singleton
public class ComsMicroFrontendService {

    protected static final String CMS_TOGGLE = "comsMicroFrontendEnabled";
    protected static final boolean CMS_TOGGLE_FALLBACK = true;

    protected static final String ACTIVITY_TITLE_CMS_KEY = "comsConsentChangeHeader";
    protected static final String ERROR_ALERT_TITLE_CMS_KEY = "comsPageLoadingErrorTitle";
    protected static final String ERROR_ALERT_MSG_CMS_KEY = "comsPageLoadingErrorText";

    /**
     * These are the default query parameters; a config parameter with the same name overrides any
     * of them.
     */
    private static final String MFVERSION_PARAM = "mfversion";
    private static final String MFVERSION_VALUE = "v2";

    private static final String STYLECONTEXT_PARAM = "stylecontext";
    private static final String STYLECONTEXT_VALUE = "android";

    private static final String GAGRANTED_PARAM = "gagranted";

    private static final String TRACEID_PARAM = "traceid";

    protected static final String TRACK_SCREEN_ID = "comsMicroFrontEnd";

    private final ConsentsConfigurationsRepository consentsConfigurationsRepository;
    private final NavigationService navigationService;
    private final CMSResourceHelper cmsResourceHelper;
    private final ActivityContextProvider activityContextProvider;
    private final TextAccessor textAccessor;

    @Inject
    public ComsMicroFrontendService(ConsentsConfigurationsRepository consentsConfigurationsRepository,
                                    NavigationService navigationService,
                                    CMSResourceHelper cmsResourceHelper,
                                    ActivityContextProvider activityContextProvider,
                                    TextAccessor textAccessor) {
        this.consentsConfigurationsRepository = consentsConfigurationsRepository;
        this.navigationService = navigationService;
        this.cmsResourceHelper = cmsResourceHelper;
        this.activityContextProvider = activityContextProvider;
        this.textAccessor = textAccessor;
    }

    @NonNull
    private String buildParameterSuffix(@NonNull Map<String, String> parameters) {
        // Joins the entries as key=value pairs after a leading '?'. The reduce starts from "",
        // keeps the first pair as is and puts '&' before each later pair. For example,
        // {stylecontext=android, mfversion=v2} gives ?stylecontext=android&mfversion=v2 or the
        // same pairs in the other order, since the map's iteration order decides. An empty map
        // would give a lone '?', which format prevents.
        return "?" + StreamSupport.stream(parameters.entrySet())
                .map(e -> e.getKey() + "=" + e.getValue())
                .reduce("",
                        (a, b) ->
                                !"".equals(a) ?
                                        a = a + "&" + b
                                        :
                                        b);
    }

    @NonNull
    private String format(@NonNull String baseUrl,
                          @Nullable Map<String, String> parameters) {
        // A null or empty map leaves the base URL unchanged; otherwise the suffix is appended
        // straight to baseUrl.
        return baseUrl + ((parameters == null || parameters.entrySet().isEmpty()) ?
                ""
                :
                buildParameterSuffix(parameters));
    }

    private Action<ComsConfigDto> getComsNavigationAction() {
        // The lambda does nothing until the Action is run with a config. The context and the trace
        // id are read at that moment, so every run gets its own random UUID.
        return comsConfigDto -> {
            Context ctx = activityContextProvider.getContext();
            // Maps.of gives an immutable map, so it is copied into a HashMap because the merge
            // below writes into it.
            HashMap<String, String> params = new HashMap<>(Maps.of(
                    STYLECONTEXT_PARAM, STYLECONTEXT_VALUE,
                    MFVERSION_PARAM, MFVERSION_VALUE,
                    TRACEID_PARAM, UUID.randomUUID().toString(),
                    GAGRANTED_PARAM, Boolean.TRUE.toString()
            ));

            // Config parameters are merged only when there is a goto URL; a config without one
            // never reaches format.
            if (comsConfigDto.hasGotoUrl()) {
                StreamSupport.stream(comsConfigDto.getParameters().entrySet())
                        .forEach(e -> {
                            // A config entry such as mfversion=v3 replaces the v2 default, and new
                            // keys are added next to the four defaults.
                            String result =
                                    // merge both parameter sets, duplicates overwrite default params
                                    params.put(e.getKey(), e.getValue());
                        })
                ;

                // Failure and timeout use the same CMS title and message, so the user sees the
                // same text for both errors.
                navigationService
                        .navigate(
                                NavigationTargets.toConsentSettings(
                                        new WebBridgeConfig()
                                                .setTitle(getTitle())
                                                .setUrl(
                                                        format(
                                                                comsConfigDto.getGotoUrl(),
                                                                params
                                                        )
                                                )
                                                .setTrackScreenId(TRACK_SCREEN_ID)
                                                .setBridgeEnabled(true)
                                                .setRetryAfter401Enabled(true)
                                                .setFailedMessage(getErrorAlertMsg())
                                                .setFailedMessageTitle(getErrorAlertTitle())
                                                .setTimeoutMessage(getErrorAlertMsg())
                                                .setTimeoutMessageTitle(getErrorAlertTitle())
                                        )
                        );
            } else if (ctx != null) {

                // Without a goto URL the user sees this dialog, but only when an activity context
                // exists; with a null context the action ends without any feedback. The OK
                // listener is empty, so tapping OK only closes the dialog.
                new AlertDialog.Builder(ctx)
                        .setMessage(getErrorAlertMsg())
                        .setTitle(getErrorAlertTitle())
                        .setCancelable(true)
                        .setPositiveButton(textAccessor.getText(R.string.Generic_MsgButtonOK), (dialog, which) ->
                                {
                                }
                        )
                        .show();
            }
        };
    }

    @NonNull
    private String getSafeCMSString(String key) {
        // The key is passed twice: once for the lookup, and once inside text such as
        // 'comsPageLoadingErrorTitle (not in cms)'.
        return cmsResourceHelper.getCMSResource(key, key + " (not in cms)");
    }

    @NonNull
    public String getErrorAlertMsg() {
        return getSafeCMSString(ERROR_ALERT_MSG_CMS_KEY);
    }

    @NonNull
    public String getErrorAlertTitle() {
        return getSafeCMSString(ERROR_ALERT_TITLE_CMS_KEY);
    }

    @NonNull
    public String getTitle() {
        return getSafeCMSString(ACTIVITY_TITLE_CMS_KEY);
    }

    public void performEntry() {
        // Passes a null WebBridgeConfig, unlike the action above, which always builds a full one
        // with title, URL and error texts.
        navigationService.navigate(NavigationTargets.toConsentSettings(null));
    }
}
