/*
 * Provides the app's dialog and alert entry points, each resolved against whichever context the
 * ActivityTracker reports as current at the moment of the call. It builds AlertManager instances
 * for Hitogo alerts. It also builds screen providers whose dialog builders bind a preloaded view
 * model, and plain platform AlertDialogs for missing phone support, no connection and a failed
 * connection. The close methods forward to the controller of a navigation-drawer activity. The
 * most recently constructed service is kept in a static field for static access.
 */
package dialogs;

import app.dialog2.BindingDialogBuilder;
import app.dialog2.DialogBuilder;
import app.navigation.NavigationHelper;
import app.operation.IndexedOperation;
import app.resources.StringResourceIds;
import app.viewmodel.ViewModelBase;

import providers.ScreenProvider;
import quadalia.myo2.arch.di.util.ViewModelFactoryKotlin;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import analytics3.AppLogger;

import quadalia.myo2.app_navigation.BaseNavDrawerActivity;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.login.LoginActivity;

import org.hitogo.alert.core.AlertType;
import org.hitogo.alert.dialog.DialogAlertBuilder;
import org.hitogo.alert.dialog.DialogAlertImpl;
import org.hitogo.core.HitogoContainer;
import org.hitogo.core.HitogoService;

public class DialogService implements HitogoService {
    /**
     * Overwritten by each constructor call; null until the first DialogService is built.
     */
    public static DialogService instance;
    public final ActivityTracker contextProvider;
    public final ViewModelFactoryKotlin screenFactory;

    public static DialogService getInstance(){
        return instance;
    }

    public DialogService(ActivityTracker contextProvider, ViewModelFactoryKotlin screenFactory) {
        this.contextProvider = contextProvider;
        this.screenFactory = screenFactory;
        instance = this;
    }

    @Override
    public AlertManager create() {
        // The cast throws ClassCastException if the current context does not implement
        // HitogoContainer.
        return AlertManager.create(
                (HitogoContainer) contextProvider.getCurrentContext()
        );
    }

    public ScreenProvider createScreenProvider(
            IndexedOperation fragment
    ) {
        final Bundle b = NavigationHelper.toBundle(fragment);
        // The view model is created and reloaded with the operation's bundle once, up front. Every
        // dialog builder from the returned provider shares that same instance.
        final ViewModelBase viewModel = (ViewModelBase) screenFactory.create(fragment.getType());
        viewModel.reloadWith(b);

        return new ScreenProvider() {
            @Override
            public DialogBuilder createDialogBuilder() {
                // Reads the current context when the builder is requested, not when the provider
                // was created.
                return new BindingDialogBuilder(
                        contextProvider.getCurrentContext(),
                        fragment.getIndex(),
                        viewModel,
                        null
                );
            }
        };
    }

    public DialogAlertBuilder newDialogAlert() {
        // Passes ServiceDialog as the implementation class, so dialog alerts from here use that
        // subclass.
        return create().asDialogAlert(
                ServiceDialog.class
        );
    }

    public final boolean isTelephonySupported() {
        // A non-activity context reports false without consulting the system.
        if (contextProvider.getCurrentContext() instanceof Activity) {
            try {
                boolean hasVoice = contextProvider.getCurrentContext().getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY);

                TelephonyManager teleMgr = (TelephonyManager) contextProvider.getCurrentContext().getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
                int simState = teleMgr.getPhoneType();
                // Both the telephony feature and a phone type other than NONE are required. For
                // example, a device that declares the feature but reports PHONE_TYPE_NONE gives
                // false.
                boolean simAvail = (simState != TelephonyManager.PHONE_TYPE_NONE);

                return hasVoice && simAvail;
            } catch (Exception e) {
                AppLogger.logDebugError(e.getMessage(), e);
                return false;
            }
        } else {
            return false;
        }
    }

    public final void finishIfLogin(DialogInterface dialog, int which) {
        // Checks the context that is current at click time, so the OK press finishes only a login
        // screen.
        if (contextProvider.getCurrentContext() instanceof LoginActivity) {
            ((Activity) contextProvider.getCurrentContext()).finish();
        }
    }

    /**
     * No action; the positive button dismisses the dialog by itself.
     */
    public static void onNoConnectionOk(DialogInterface dialog, int which) {
    }

    public static void onConnectionFailedOk(DialogInterface dialog, int which) {
    }

    /*
     *  Runs the given Runnable r only if the phone feature is supported
     */
    public void runIfPhoneSupported(Runnable r) {
        if (isTelephonySupported()) {
            r.run();
        } else {
            // Skipped when no activity is current or the activity is finishing, since a dialog
            // window needs a live activity. The runnable is not run in that case either.
            if (contextProvider.getCurrentContext() instanceof Activity && !((Activity) contextProvider.getCurrentContext()).isFinishing()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(contextProvider.getCurrentContext());
                // Not cancelable, so only the OK button closes it; on a login screen, OK also
                // finishes the activity.
                builder
                        .setMessage(contextProvider.getCurrentContext().getResources().getString(StringResourceIds.DataProvider_FeatureCallPhoneNotSupported))
                        .setTitle(contextProvider.getCurrentContext().getResources().getString(StringResourceIds.DataProvider_FeatureCallPhoneNotSupportedTitle))
                        .setCancelable(false)
                        .setPositiveButton(contextProvider.getCurrentContext().getResources().getString(StringResourceIds.Generic_MsgButtonOK),
                                (dialog, which) -> finishIfLogin(dialog, which));

                AlertDialog alert = builder.create();
                alert.show();
            }
        }
    }

    public void showNoConnection() {
        // Same guard as the phone-support dialog: nothing is shown for a non-activity or finishing
        // context.
        if (contextProvider.getCurrentContext() instanceof Activity && !((Activity) contextProvider.getCurrentContext()).isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(contextProvider.getCurrentContext());
            builder
                    .setMessage(contextProvider.getCurrentContext().getResources().getString(StringResourceIds.DataProvider_MsgNoConnection))
                    .setTitle(contextProvider.getCurrentContext().getResources().getString(StringResourceIds.Generic_MsgTitleHint))
                    .setCancelable(false)
                    .setPositiveButton(contextProvider.getCurrentContext().getResources().getString(StringResourceIds.Generic_MsgButtonOK),
                            (dialog, which) -> onNoConnectionOk(dialog, which));

            AlertDialog alert = builder.create();
            alert.show();
        }
    }

    public void showConnectionFailed() {
        // Differs from showNoConnection only in its message text and OK handler.
        if (contextProvider.getCurrentContext() instanceof Activity && !((Activity) contextProvider.getCurrentContext()).isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(contextProvider.getCurrentContext());
            builder
                    .setMessage(contextProvider.getCurrentContext().getResources().getString(StringResourceIds.DataProvider_MsgConnectionFailed))
                    .setTitle(contextProvider.getCurrentContext().getResources().getString(StringResourceIds.Generic_MsgTitleHint))
                    .setCancelable(false)
                    .setPositiveButton(contextProvider.getCurrentContext().getResources().getString(StringResourceIds.Generic_MsgButtonOK),
                            (dialog, which) -> onConnectionFailedOk(dialog, which));

            AlertDialog dialog = builder.create();
            dialog.show();
        }
    }

    /**
     * Empty subclass that serves as the concrete dialog implementation handed to asDialogAlert.
     */
    public static class ServiceDialog extends DialogAlertImpl {

    }

    public void closeAllAlerts() {
        Context context = contextProvider.getCurrentContext();
        // Only a navigation-drawer activity exposes the controller used here; any other current
        // context makes this a no-op.
        if (context instanceof BaseNavDrawerActivity) {
            BaseNavDrawerActivity baseNavDrawerActivity = (BaseNavDrawerActivity) context;
            baseNavDrawerActivity.getController().closeAll();
        }
    }

    public void closeAlertsByType(
            AlertType type
    ) {
        Context context = contextProvider.getCurrentContext();
        if (context instanceof BaseNavDrawerActivity) {
            BaseNavDrawerActivity baseNavDrawerActivity = (BaseNavDrawerActivity) context;
            // Closes only alerts of the given type, through the same controller.
            baseNavDrawerActivity.getController().closeByType(type);
        }
    }

    public void closeAlertsByTag(
            String tag
    ) {
        Context context = contextProvider.getCurrentContext();
        if (context instanceof BaseNavDrawerActivity) {
            BaseNavDrawerActivity baseNavDrawerActivity = (BaseNavDrawerActivity) context;
            // The controller's closeByTag does the tag matching.
            baseNavDrawerActivity.getController().closeByTag(tag);
        }
    }
}
