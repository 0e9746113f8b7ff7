/*
 * Turns navigation targets into Android intents and starts them against whatever context
 * `ActivityContextProvider` currently returns; it also drives fragment flows, finishing with
 * results and opening URIs. Targets are converted by a visitor that only accepts action and
 * activity targets, and their parameters become intent extras. Activity-for-result calls can
 * register an `Action2` callback under a positive request code. That callback sits in a shared map
 * until `onActivityResult` is handed the same code, then runs once and is dropped.
 */
package quadalia.myo2.arch.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseArray;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import quadalia.myo2.R;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.arch.navigation.parameter.NavigationParameter;
import quadalia.myo2.arch.navigation.targets.NavigationActionTarget;
import quadalia.myo2.arch.navigation.targets.NavigationActivityTarget;
import quadalia.myo2.arch.navigation.targets.NavigationDialogTarget;
import quadalia.myo2.arch.navigation.targets.NavigationFragmentTarget;
import quadalia.myo2.arch.navigation.targets.NavigationTargetBase;
import quadalia.myo2.arch.navigation.targets.visitor.DelegateNavigationTargetVisitor;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.view.controller.HasFragmentFlow;
import quadalia.myo2.arch.view.viewmodel.Action2;
import quadalia.myo2.logging.L;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class NavigationService {

    /**
     * Android's `FLAG_ACTIVITY_CLEAR_TOP` reuses an existing instance of the target and clears the
     * activities above it in the task.
     */
    public static final int DEFAULT_NAVIGATION_FLAGS = Intent.FLAG_ACTIVITY_CLEAR_TOP;
    private final ActivityContextProvider activityContextProvider;
    /**
     * One pending callback per request code: `performNavigation` adds entries and
     * `onActivityResult` removes them. Registering the same code twice replaces the earlier
     * callback.
     */
    private final SparseArray<Action2<Integer, Intent>> callbacks = new SparseArray<>();

    @Inject
    public NavigationService(ActivityContextProvider activityContextProvider) {
        this.activityContextProvider = activityContextProvider;
    }

    @NonNull
    private Intent actionTargetToIntent(@NonNull NavigationActionTarget action) {
        Intent intent = new Intent(action.getAction());
        // A null type leaves the intent untyped rather than setting a null MIME type.
        if (action.getType() !=null) {
            intent.setType(action.getType());
        }
        // The chooser wrapper has a null title and carries the real intent inside it.
        return action.isShowChooser() ? Intent.createChooser(intent, null) : intent;
    }

    @NonNull
    private Intent activityTargetToIntent(@NonNull NavigationActivityTarget target) {
        // An explicit intent for the target class, resolved against the current context's package.
        return new Intent(activityContextProvider.getContext(), target.getTargetClass());
    }

    @NonNull
    public static Bundle createBundle(@NonNull NavigationTargetBase navigationTarget) {
        return createBundle(navigationTarget.getParameters());
    }

    /**
     * Parameters are written in order, so a later parameter with the same key overwrites an
     * earlier one in the `Bundle`. No parameters gives an empty bundle.
     */
    private static Bundle createBundle(@NonNull NavigationParameter... parameters) {
        Bundle bundle = new Bundle();
        for (NavigationParameter parameter : parameters) {
            parameter.putInto(bundle);
        }
        return bundle;
    }

    private boolean performNavigation(NavigationTargetBase target, int requestCode, int flags) {
        return performNavigation(target, requestCode, flags, null);
    }

    private void showToastThatWebSiteCanNotBeShown(Context context) {
        Toast.makeText(context, context.getResources().getString(R.string.DataProvider_ActionView_Failed), Toast.LENGTH_SHORT).show();
    }

    @NonNull
    private Intent toIntent(@NonNull NavigationTargetBase navigationTarget) {
        // Dialog and fragment targets throw `UnsupportedOperationException`, which propagates out
        // of `performNavigation` before anything is started.
        return navigationTarget.accept(new DelegateNavigationTargetVisitor<>(
                this::actionTargetToIntent,
                this::activityTargetToIntent,
                (NavigationDialogTarget navigationDialogTarget) -> {
                    throw new UnsupportedOperationException("Cannot create intent from dialog");
                },
                (NavigationFragmentTarget navigationFragmentTarget) -> {
                    throw new UnsupportedOperationException("Cannot create intent from fragment");
                }
        ));
    }

    public void back(NavigationActivityTarget target) {
        L.d("Going back...");
        // Request code 0 means a plain `startActivity` with no callback. The boolean result is
        // discarded, so a target that resolves to no activity fails silently.
        performNavigation(target, 0, DEFAULT_NAVIGATION_FLAGS);
    }

    public void backToLastFragment() {
        L.d("Going back using the onBackPressed of current activity...");
        // Requires the current context to be an `AppCompatActivity`.
        AppCompatActivity activity = (AppCompatActivity) activityContextProvider.getContext();
        activity.onBackPressed();
    }

    public void finish() {
        Context context = activityContextProvider.getContext();
        // Does nothing when the context is not an `Activity`, for example an application context.
        if (context instanceof Activity)
            ((Activity) context).finish();
    }

    public void finishWithResult(int result) {
        finishWithResult(result, new Bundle());
    }

    public void finishWithResult(int result, NavigationParameter... flowParameters) {
        finishWithResult(result, createBundle(flowParameters));
    }

    /**
     * A result intent is always created, with no extras when `data` is null. Outside an `Activity`
     * neither the result nor the finish happens.
     */
    public void finishWithResult(int result, @Nullable Bundle data) {
        Context context = this.activityContextProvider.getContext();
        Intent returnIntent = new Intent();
        if (data != null) {
            returnIntent.putExtras(data);
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            activity.setResult(result, returnIntent);
            activity.finish();
        }
    }

    public void navigate(NavigationActivityTarget target) {
        navigate(target, 0, DEFAULT_NAVIGATION_FLAGS);
    }

    public void navigate(NavigationActivityTarget target, int flags) {
        navigate(target, 0, flags);
    }

    public void navigate(NavigationActivityTarget target, int requestCode, int flags) {
        // A flags value of 0 is replaced by the default, so this overload cannot launch with no
        // flags. For example, `navigate(t, 5, 0)` starts with `CLEAR_TOP` and request code 5.
        flags = flags == 0 ? DEFAULT_NAVIGATION_FLAGS : flags;
        performNavigation(target, requestCode, flags);
    }

    public void navigate(NavigationFragmentTarget navigationTarget) {
        Context context = this.activityContextProvider.getContext();
        // The activity, not this service, performs the fragment transaction. If the context does
        // not implement `HasFragmentFlow` the call is silently ignored.
        if (context instanceof HasFragmentFlow) {
            ((HasFragmentFlow) context).onShowNextFragment(
                    navigationTarget.getState(),
                    navigationTarget.isAddToBackStack(),
                    createBundle(navigationTarget));
        }
    }

    public void navigate(String action, Uri uri) {

        Context context = this.activityContextProvider.getContext();
        Intent intent = new Intent(action, uri);
        // Any exception from `startActivity`, such as no installed app handling the action and
        // URI, is swallowed and only a short toast is shown.
        try {
            context.startActivity(intent);
        }
        catch (Exception e) {
            showToastThatWebSiteCanNotBeShown(context);
        }
    }

    public void navigate(String action, Uri uri, String pageName) {

        Context context = this.activityContextProvider.getContext();
        Intent intent = new Intent(action, uri);
        try {
            context.startActivity(intent);
            // The screen view is tracked only after `startActivity` returns without throwing.
            GATracker.getInstance(context).trackScreenView(pageName);
        }
        catch (Exception e) {
            showToastThatWebSiteCanNotBeShown(context);
        }
    }

    public boolean navigate(@NonNull NavigationActivityTarget navigationTarget, int requestCode, @Nullable Action2<Integer, Intent> callback) {
        // Flags are passed as 0 here without the default substitution, and `addFlags(0)` leaves
        // the intent's flags untouched.
        return performNavigation(navigationTarget, requestCode, 0, callback);
    }

    public boolean navigate(@NonNull NavigationActionTarget navigationTarget, int requestCode, @Nullable Action2<Integer, Intent> callback) {
        return performNavigation(navigationTarget, requestCode, 0, callback);
    }

    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Results whose request code has no registered callback are ignored.
        Action2<Integer, Intent> callback = callbacks.get(requestCode);
        if (callback != null) {
            // Removed before applying, so a callback that starts another navigation with the same
            // code keeps its new registration.
            callbacks.remove(requestCode);
            callback.apply(resultCode, data);
        }
    }

    public void setFinishResult(int result) {
        Context context = this.activityContextProvider.getContext();
        // Sets the result without finishing, so it only takes effect when the activity later
        // finishes.
        if (context instanceof Activity) {
            ((Activity) context).setResult(result);
        }
    }

    private boolean performNavigation(NavigationTargetBase target, int requestCode, int flags, Action2<Integer, Intent> callback) {
        // A callback with a request code of 0 or less would never be stored, so this fails fast
        // instead.
        if (callback != null && requestCode <= 0) {
            throw new UnsupportedOperationException("requestCode must be > 0 if callback is provided, else the callback will never be called.");
        }

        Intent intent = toIntent(target);
        intent.addFlags(flags);
        // Extras come from the target's parameters and are added after the flags.
        intent.putExtras(NavigationService.createBundle(target));
        Context context = this.activityContextProvider.getContext();
        // Returns false without starting anything or storing the callback when there is no context
        // or no activity resolves the intent.
        if (context != null && intent.resolveActivity(context.getPackageManager()) != null) {
            // A positive code goes through `startActivityForResult`, which requires the context to
            // be an `Activity`.
            if (requestCode > 0) {
                if (callback != null) {
                    // Stored before launching so the entry exists by the time the result comes
                    // back.
                    callbacks.put(requestCode, callback);
                }
                ((Activity) context).startActivityForResult(intent, requestCode);
            } else {
                context.startActivity(intent);
            }
            return true;
        }
        return false;
    }

}
