/*
 * Navigation through whatever context an ActivityTracker currently reports. createIntent turns an
 * OperationNode into an Intent with a visitor. startScreenForResult adds flags and the node's
 * parameters as extras, starts the intent, and keeps any result callback by request code until
 * deliverResult hands the result back once. Other methods set results on the current Activity or
 * finish it, hand enum operations to a ResultListener context, and launch URIs with a toast on
 * failure.
 */
package app.navigation;

import app.operation.ClassOperation;
import app.operation.EnumOperation;
import app.operation.IndexedOperation;
import app.operation.OperationDefinition;
import app.operation.OperationNode;
import app.resources.StringResourceIds;
import app.screen.binding.ResultListener;
import app.state.args.BundleArg;
import app.viewmodel.BiCallback;

import analytics2.AnalyticsTracker;
import analytics3.AppLogger;
import quadalia.myo2.arch.services.ActivityTracker;
import mapping.ResultMapperImpl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseArray;
import android.widget.Toast;

public class NavigationHelper {
    /**
     * Keyed by request code. An entry lives from a successful start until deliverResult removes
     * it, and a later start with the same code replaces it.
     */
    public final SparseArray<BiCallback> resultCallbacks = new SparseArray<>();
    public final ActivityTracker contextProvider;

    public NavigationHelper(ActivityTracker contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static Bundle toBundle(OperationNode spec) {
        return bundleFromArguments(spec.getParameters());
    }

    /**
     * Each argument writes itself into a fresh Bundle; no arguments give an empty bundle.
     */
    public static Bundle bundleFromArguments(BundleArg... args) {
        Bundle bundle = new Bundle();
        for (BundleArg arg : args) {
            arg.putInto(bundle);
        }
        return bundle;
    }

    public static Intent dialogIntent(IndexedOperation spec) {
        throw new UnsupportedOperationException("Cannot create intent from dialog");
    }

    public static Intent fragmentIntent(EnumOperation spec) {
        throw new UnsupportedOperationException("Cannot create intent from fragment");
    }

    public void setResult(int resultCode) {
        Context context = this.contextProvider.getCurrentContext();
        // Does nothing when the context is null or not an Activity.
        if (context instanceof Activity) {
            ((Activity) context).setResult(resultCode);
        }
    }

    public final void showActionViewError(Context context) {
        Resources resources = context.getResources();
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(context, resources.getString(StringResourceIds.DataProvider_ActionView_Failed), 0).show();
    }


    public final Intent createIntent(OperationNode spec) {
        // Each node kind reaches one mapper. The dialog and fragment kinds throw, so only
        // definitions and class operations can become intents.
        return (Intent) spec.accept(new ResultMapperImpl(
                other -> buildIntentFromSpec((OperationDefinition) other),
                other -> buildTargetIntent((ClassOperation) other),
                other -> dialogIntent((IndexedOperation) other),
                other -> fragmentIntent((EnumOperation) other)
        ));
    }

    public final Intent buildIntentFromSpec(OperationDefinition definition) {
        // The name becomes the intent action and the description, when present, its MIME type. An
        // optional definition is wrapped in a chooser with no title.
        Intent intent = new Intent(definition.getName());
        if (definition.getDescription() != null) {
            intent.setType(definition.getDescription());
        }
        if (definition.isOptional()) {
            return Intent.createChooser(intent, null);
        }
        return intent;
    }

    public final Intent buildTargetIntent(ClassOperation spec) {
        return new Intent(contextProvider.getCurrentContext(),
                spec.getType());
    }

    public void goBack(ClassOperation activity) {
        AppLogger.logVerbose("Going back...");
        // Request code 0 means a plain start with no result. CLEAR_TOP closes any activities above
        // an existing instance of the target.
        startScreen(activity, 0, Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    public void finishActivity() {
        Context context = contextProvider.getCurrentContext();
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    public void finishWithResult(int resultCode) {
        setResultAndFinish(resultCode, new Bundle());
    }

    public void setResultAndFinish(int resultCode, Bundle bundle) {
        Context context = contextProvider.getCurrentContext();
        Intent intent = new Intent();
        // A null bundle still sets the result, just with an intent that carries no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            activity.setResult(resultCode, intent);
            activity.finish();
        }
    }

    public void finishWithArguments(int resultCode, BundleArg... args) {
        Bundle bundle = bundleFromArguments(args);
        setResultAndFinish(resultCode, bundle);
    }

    public void open(ClassOperation spec) {
        int flags = Intent.FLAG_ACTIVITY_CLEAR_TOP;
        openWithFlags(spec, 0, flags);
    }

    public void openWithIntentFlags(ClassOperation spec, int flags) {
        openWithFlags(spec, 0, flags);
    }

    public void openWithFlags(ClassOperation spec, int result, int flags) {
        // A flags value of 0 becomes CLEAR_TOP, so this path never starts with no flags. result is
        // passed on as the request code, without a callback.
        if (flags == 0) {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP;
        }

        startScreen(spec, result, flags);
    }

    public void navigate(EnumOperation spec) {
        Context context = contextProvider.getCurrentContext();
        // Enum operations never become intents; the current context handles them. Nothing happens
        // if that context is not a ResultListener.
        if (context instanceof ResultListener) {
            ((ResultListener) context)
                    .onResult(
                            spec.getIndex(),
                            spec.isFlag(),
                            toBundle(spec)
                    );
        }
    }

    public void launchUri(String action, Uri uri) {
        Context context = contextProvider.getCurrentContext();
        Intent intent = new Intent(action, uri);
        // Any failure is caught, including when no activity matches. A null context also fails
        // here, and then no toast is shown.
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            if (context != null) {
                showActionViewError(context);
            }
        }
    }

    public void launchUriAndTrack(String action, Uri uri, String trackerLabel) {
        Context context = contextProvider.getCurrentContext();
        Intent intent = new Intent(action, uri);
        try {
            // Tracking runs only after a successful start, and an error from tracking also shows
            // the failure toast.
            context.startActivity(intent);
            AnalyticsTracker.getInstance(context).trackScreenView(trackerLabel);
        } catch (Exception e) {
            if (context != null) {
                showActionViewError(context);
            }
        }
    }

    public boolean navigateForResult(OperationDefinition spec, int requestCode, BiCallback callback) {
        // Passes flags 0, so unlike open, no CLEAR_TOP is added.
        return startScreenForResult(spec, requestCode, 0, callback);
    }

    public boolean openForResult(ClassOperation spec, int requestCode, BiCallback callback) {
        return startScreenForResult(spec, requestCode, 0, callback);
    }

    public void deliverResult(int requestCode, int resultCode, Intent data) {
        BiCallback stored = resultCallbacks.get(requestCode);
        if (stored != null) {
            // Removed before the callback runs, so each callback fires at most once. A callback
            // that starts a new screen with the same code keeps its new entry.
            resultCallbacks.remove(requestCode);
            stored.apply(resultCode, data);
        }
    }

    public final boolean startScreen(
            OperationNode operation, int result, int flags
    ) {
        return startScreenForResult(operation, result, flags, null);
    }

    public final boolean startScreenForResult(
            OperationNode operation, int requestCode, int flags,
            BiCallback callback
    ) {
        // Request code 0 takes the plain start path and never stores a callback. So code 0 with a
        // callback throws, while code 5 without one starts for result and stores nothing.
        if (callback != null && requestCode <= 0) {
            throw new UnsupportedOperationException("requestCode must be > 0 if callback is provided, else the callback will never be called.");
        }

        Intent intent = createIntent(operation);

        intent.addFlags(flags);
        intent.putExtras(toBundle(operation));

        Context context = contextProvider.getCurrentContext();

        // With no context, or when no activity resolves the intent, the method returns false and
        // stores no callback.
        if (context != null && intent.resolveActivity(context.getPackageManager()) != null) {
            // A positive code needs the context to be an Activity, because it is cast for
            // startActivityForResult.
            if (requestCode > 0) {
                if (callback != null) {
                    resultCallbacks.put(requestCode, callback);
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
