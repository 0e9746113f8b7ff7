/*
 * Dagger factory that builds HapticFeedbackService through its injectable constructor, with one
 * provider for each of the three constructor arguments. That constructor sets no view, so services
 * made here find their view through the ActivityContextProvider, whose context is cast to an
 * Activity when vibrating. get() and provideInstance() build a new service per call. create() and
 * newHapticFeedbackService() are the static entry points for wrapping providers or building from
 * ready values.
 */
package quadalia.myo2.hapticfeedback;

import android.content.Context;

import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.hapticfeedback.settings.HapticFeedbackSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class HapticFeedbackService_Factory implements Factory<HapticFeedbackService> {
    // Supplies the Context from which the service looks up the system vibrator.
    private final Provider<Context> contextProvider;

    private final Provider<ActivityContextProvider> activityContextProvider;

    private final Provider<HapticFeedbackSettings> hapticFeedbackSettingsProvider;

    public HapticFeedbackService_Factory(
            Provider<Context> contextProvider,
            Provider<ActivityContextProvider> activityContextProvider,
            Provider<HapticFeedbackSettings> hapticFeedbackSettingsProvider) {
        this.contextProvider = contextProvider;
        this.activityContextProvider = activityContextProvider;
        this.hapticFeedbackSettingsProvider = hapticFeedbackSettingsProvider;
    }

    @Override
    public HapticFeedbackService get() {
        // Nothing is cached: every get() resolves all three providers again and constructs a new
        // service. The static HAS_VIBRATED_RECENTLY throttle is still shared by all instances.
        return provideInstance(contextProvider, activityContextProvider, hapticFeedbackSettingsProvider);
    }

    public static HapticFeedbackService provideInstance(Provider<Context> contextProvider,
                                                        Provider<ActivityContextProvider> activityContextProvider,
                                                        Provider<HapticFeedbackSettings> hapticFeedbackSettingsProvider) {
        return new HapticFeedbackService(contextProvider.get(), activityContextProvider.get(), hapticFeedbackSettingsProvider.get());
    }

    public static HapticFeedbackService_Factory create(Provider<Context> contextProvider,
                                                       Provider<ActivityContextProvider> activityContextProvider,
                                                       Provider<HapticFeedbackSettings> hapticFeedbackSettingsProvider) {
        return new HapticFeedbackService_Factory(contextProvider, activityContextProvider, hapticFeedbackSettingsProvider);
    }

    public static HapticFeedbackService newHapticFeedbackService(Context context,
                                                                 ActivityContextProvider activityContextProvider,
                                                                 HapticFeedbackSettings hapticFeedbackSettings) {
        return new HapticFeedbackService(context, activityContextProvider, hapticFeedbackSettings);
    }
}
