package quadalia.myo2.hapticfeedback;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;
import android.view.View;

import androidx.annotation.NonNull;

import quadalia.myo2.app_globals.storage.DataStorage;
import quadalia.myo2.arch.services.ActivityContextProvider;
import app.haptic.HapticCategory;
import quadalia.myo2.hapticfeedback.settings.HapticFeedbackSettings;
import quadalia.myo2.utils.AutoResetBoolean;

import java.util.EnumSet;
import java.util.Set;

import javax.inject.Inject;

/**
 * To use this service you need to either provide a {@link View}, when you have a classic view or a {@link Activity}.
 * These can be provided using the provided getInstance() Methods.
 */
public class HapticFeedbackService {

    /**
     * Null when the service was created from a view.
     */
    private final ActivityContextProvider activityContextProvider;
    // only set when created from a view; otherwise the view is taken from the activity context provider
    private final View view;
    private final Vibrator vibrator;
    private final HapticFeedbackSettings hapticFeedbackSettings;
    /**
     * Static, so the recent-vibration state is shared by every instance of the service.
     */
    private static final AutoResetBoolean HAS_VIBRATED_RECENTLY = new AutoResetBoolean();

    /**
     * Alert categories that do not vibrate while the shared reset timer is still running.
     */
    private static final Set<HapticCategory> LIMITED_CATEGORIES
            = EnumSet.of(HapticCategory.DANGER_ALERT, HapticCategory.SUCCESS_ALERT);

    /**
     * The view comes from the activity context provider. That context must be an Activity when
     * vibrate is called, or getView fails on the cast.
     */
    @Inject
    public HapticFeedbackService(Context context, ActivityContextProvider activityContextProvider, HapticFeedbackSettings hapticFeedbackSettings) {
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        this.activityContextProvider = activityContextProvider;
        this.view = null;
        this.hapticFeedbackSettings = hapticFeedbackSettings;
    }

    private HapticFeedbackService(View view, HapticFeedbackSettings hapticFeedbackSettings) {
        vibrator = (Vibrator) view.getContext().getSystemService(Context.VIBRATOR_SERVICE);
        this.activityContextProvider = null;
        this.hapticFeedbackSettings = hapticFeedbackSettings;
        this.view = view;
    }

    /**
     * Creates a new provider and new settings on every call.
     */
    public static HapticFeedbackService getInstance(Activity activity) {
        ActivityContextProvider provider = new ActivityContextProvider();
        provider.setContext(activity);
        return new HapticFeedbackService(activity, provider, new HapticFeedbackSettings(DataStorage.getInstance(activity)));
    }

    public static HapticFeedbackService getInstance(View view) {
        return new HapticFeedbackService(view, new HapticFeedbackSettings(DataStorage.getInstance(view.getContext())));
    }

    /**
     * A provider takes precedence over a stored view. Only one of them is ever set.
     */
    private View getView() {
        if (activityContextProvider != null) {
            return ((Activity) activityContextProvider.getContext()).getWindow().getDecorView().getRootView();
        }
        return view;
    }

    /**
     * Triggers a vibration on the feedback view or the context provided beforehand.
     */
    public void vibrate(@NonNull HapticFeedbackType type) {
        vibrate(type.getCategory(), type.getVibration());
    }

    /**
     * Triggers a vibration on the feedback view or the context provided beforehand.
     */
    public void vibrate(@NonNull HapticCategory category, @NonNull VibrationType type) {
        // Nothing happens unless the user setting enables this category.
        if (hapticFeedbackSettings.isHapticFeedbackEnabled(category)) {
            // for limited categories a recent vibration suppresses this one
            if (LIMITED_CATEGORIES.contains(category) && HAS_VIBRATED_RECENTLY.get()) {
                return;
            } else {
                type.apply(vibrator, getView());
                // Non-limited categories always restart the timer, and so do limited ones when it
                // has run out.
                HAS_VIBRATED_RECENTLY.set(200);
            }
        }
    }
}
