/*
 * Central entry point for showing and closing user-facing dialogs in whatever context the
 * ActivityContextProvider currently returns. Plain platform AlertDialogs carry the no-connection,
 * connection-failed and no-telephony messages, each shown only when that context is an Activity
 * that is not finishing. Closing calls are forwarded to the controller of a BaseNavDrawerActivity
 * and do nothing for any other context. Bindable dialogs are built by creating and initialising a
 * view model through ViewModelFactoryKotlin, then handing it to either a bottom-sheet builder or a
 * Hitogo dialog-alert builder whose dismissal is wired back to the view model. create() and the
 * dialog-alert builder cast the current context to HitogoContainer, so they require that context
 * to implement it.
 */
package quadalia.myo2.alerts;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.R;
import quadalia.myo2.alerts.bindable.RawBindableDialogBuilder;
import quadalia.myo2.alerts.bindable.alert.BindingDialogAlertBuilder;
import quadalia.myo2.alerts.bindable.alert.BindingDialogAlertBuilderImpl;
import quadalia.myo2.alerts.bindable.alert.BindingDialogAlertImpl;
import quadalia.myo2.alerts.bindable.alert.BindingDialogAlertParams;
import quadalia.myo2.alerts.bindable.bottomsheet.BottomSheetDialogBuilder;
import quadalia.myo2.alerts.bindable.bottomsheet.BottomSheetDialogBuilderImpl;
import quadalia.myo2.alerts.bindable.dismissible.Dismissible;
import app.dialog3.FrontEndNamed;
import quadalia.myo2.alerts.bindable.selection.HasResult;
import quadalia.myo2.alerts.bindable.selection.SelectionDialogViewModel;
import quadalia.myo2.app_navigation.BaseNavDrawerActivity;
import quadalia.myo2.arch.di.util.ViewModelFactoryKotlin;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.navigation.targets.NavigationDialogTarget;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.view.viewmodel.Action;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.logging.L;
import quadalia.myo2.login.LoginActivity;
import quadalia.myo2.utils.HtmlUtils;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.hitogo.alert.core.AlertType;
import org.hitogo.alert.core.VisibilityListener;
import org.hitogo.alert.dialog.DialogAlert;
import org.hitogo.alert.dialog.DialogAlertBuilder;
import org.hitogo.alert.dialog.DialogAlertImpl;
import org.hitogo.alert.dialog.DialogAlertParams;
import org.hitogo.core.HitogoContainer;
import org.hitogo.core.HitogoService;

/**
 * One instance per injection scope; the constructor also publishes itself to the static instance
 * field so code outside injection can reach it.
 */
@Singleton
public class AlertService implements HitogoService<AppAlert> {

    private final ActivityContextProvider activityProvider;

    private final ViewModelFactoryKotlin viewModelFactory;

    /**
     * Holds the most recently constructed service; null until the first construction, and replaced
     * whenever another instance is created.
     */
    @Nullable
    private static AlertService instance;

    /**
     * Simple DialogAlert implementation with support for HTML-Tag in string.
     */
    public static class HtmlDialogAlertImpl extends DialogAlertImpl {

        /**
         * Lets the parent build the layout, then replaces the message with the first text entry
         * rendered as spanned HTML; the params must be DialogAlertParams whose text map has at
         * least one String entry, otherwise the cast or valueAt(0) fails.
         */
        @Override
        protected void buildLayoutContent(final View layout, @NonNull final AlertDialog.Builder builder) {
            super.buildLayoutContent(layout, builder);
            builder.setMessage(HtmlUtils.toSpanned((String) ((DialogAlertParams) getParams()).getTextMap().valueAt(0)));
        }
    }

    @Inject
    public AlertService(ActivityContextProvider activityProvider, ViewModelFactoryKotlin viewModelFactory) {
        this.activityProvider = activityProvider;
        this.viewModelFactory = viewModelFactory;
        instance = this;
    }

    /**
     * Returns null before any AlertService has been constructed, so callers must check the result.
     */
    @Nullable
    public static AlertService getInstance() {
        return instance;
    }

    /**
     * True only when the current context is an Activity, the device declares the telephony feature
     * and the phone type is not PHONE_TYPE_NONE. Any exception during the lookup, including one
     * from a missing TelephonyManager, is logged and the method returns false.
     */
    private boolean hasDeviceTelephony() {
        if (!(activityProvider.getContext() instanceof Activity)) {
            return false;
        }

        boolean result = false;

        try {
            PackageManager packageManager =
                    activityProvider.getContext().getApplicationContext().getPackageManager();

            boolean hasTelephonyFeature = packageManager.
                    hasSystemFeature(PackageManager.FEATURE_TELEPHONY);

            TelephonyManager telephonyManager = (TelephonyManager)
                    activityProvider.getContext().getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);

            boolean hasTelephonyService = telephonyManager.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE;


            result = hasTelephonyFeature && hasTelephonyService;
        } catch (Exception e) {
            L.e(e.getMessage(), e);
        }
        return result;
    }

    /**
     * Runs the action when telephony is available; otherwise shows a non-cancelable notice and
     * never runs it. If the context is not a live Activity, neither the action nor the notice
     * happens.
     */
    public void useTelephonyIfAvailable(Runnable runnable) {
        if (hasDeviceTelephony()) {
            runnable.run();
        } else {
            if ((activityProvider.getContext() instanceof Activity) && !((Activity) activityProvider.getContext()).isFinishing()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activityProvider.getContext());
                builder.setMessage(activityProvider.getContext().getResources()
                        .getString(R.string.DataProvider_FeatureCallPhoneNotSupported))
                        .setTitle(activityProvider.getContext().getResources()
                                .getString(R.string.DataProvider_FeatureCallPhoneNotSupportedTitle))
                        .setCancelable(false)
                        .setPositiveButton(activityProvider.getContext().getResources()
                                        .getString(R.string.Generic_MsgButtonOK),
                                (dialog, which) -> {
                                    // On the login screen the OK button also finishes the
                                    // Activity; on any other screen it only dismisses the dialog.
                                    if (activityProvider.getContext() instanceof LoginActivity) {
                                        ((Activity) activityProvider.getContext()).finish();
                                    }
                                });
                AlertDialog alert = builder.create();
                alert.show();
            }
        }
    }

    /**
     * Delegates to the drawer activity's alert controller; for any other context, including a
     * non-Activity one, the call has no effect.
     */
    public void closeAll() {
        Context activity = activityProvider.getContext();
        if (activity instanceof BaseNavDrawerActivity) {
            ((BaseNavDrawerActivity)activity).getController().closeAll();
        }
    }

    /**
     * Same delegation as closeAll, limited to alerts carrying the given tag.
     */
    public void closeByTag(String tag) {
        Context activity = activityProvider.getContext();
        if (activity instanceof BaseNavDrawerActivity) {
            ((BaseNavDrawerActivity)activity).getController().closeByTag(tag);
        }
    }

    /**
     * Same delegation as closeAll, limited to alerts of the given type.
     */
    public void closeByType(AlertType type) {
        Context activity = activityProvider.getContext();
        if (activity instanceof BaseNavDrawerActivity) {
            ((BaseNavDrawerActivity)activity).getController().closeByType(type);
        }
    }

    /**
     * Shows a non-cancelable hint dialog whose OK handler does nothing beyond the default
     * dismissal; skipped when the context is not an Activity or is finishing, so no dialog is
     * attached to a window that is going away.
     */
    public void msgNoConnection() {
        if ((activityProvider.getContext() instanceof Activity) && !((Activity) activityProvider.getContext()).isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activityProvider.getContext());
            builder.setMessage(activityProvider.getContext().getResources()
                                    .getString(R.string.DataProvider_MsgNoConnection))
                    .setTitle(activityProvider.getContext().getResources()
                            .getString(R.string.Generic_MsgTitleHint))
                    .setCancelable(false)
                    .setPositiveButton(activityProvider.getContext().getResources()
                                    .getString(R.string.Generic_MsgButtonOK),
                            (dialog, which) -> {
                            });
            AlertDialog alert = builder.create();
            alert.show();
        }
    }

    /**
     * Same flow as msgNoConnection, differing only in the message text.
     */
    public void msgConnectionFailed() {
        if ((activityProvider.getContext() instanceof Activity) && !((Activity) activityProvider.getContext()).isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activityProvider.getContext());
            builder.setMessage(activityProvider.getContext().getResources()
                                    .getString(R.string.DataProvider_MsgConnectionFailed))
                    .setTitle(activityProvider.getContext().getResources()
                            .getString(R.string.Generic_MsgTitleHint))
                    .setCancelable(false)
                    .setPositiveButton(activityProvider.getContext().getResources()
                                    .getString(R.string.Generic_MsgButtonOK),
                            (dialog, which) -> {
                            });
            AlertDialog alert = builder.create();
            alert.show();
        }
    }

    /**
     * Casts the current context to HitogoContainer, so this throws ClassCastException when that
     * context does not implement it.
     */
    private BindingDialogAlertBuilder createBindableAlertDialogBuilder() {
        return new BindingDialogAlertBuilderImpl(
                BindingDialogAlertImpl.class,
                BindingDialogAlertParams.class,
                (HitogoContainer) activityProvider.getContext());
    }

    /**
     * Binds the view model as data context of the given layout. Only a Dismissible view model
     * makes the alert dismissible: once the alert is created, a dismiss listener lets the view
     * model close the alert itself and, if it also has a result, pass that result to onDismiss.
     * For other view models onDismiss is never called from here.
     */
    @NonNull
    private <T extends FrontEndNamed> DialogAlertBuilder prepareDialogAlertBuilder(@LayoutRes int layout,
                                                                                     final ViewModelBase vm,
                                                                                     final Action<T> onDismiss) {
        final DialogAlertBuilder alertBuilder = createBindableAlertDialogBuilder()
                .setDataContext(vm)
                .setLayout(layout);
        if (vm instanceof Dismissible) {
            alertBuilder
                    .asDismissible();
            alertBuilder.addVisibilityListener(new VisibilityListener<DialogAlert>() {
                @Override
                public void onCreate(DialogAlert alert) {
                    ((Dismissible) vm).addOnDismissListener(() -> {
                        alert.close();
                        if (vm instanceof HasResult && onDismiss != null) {
                            // The cast is unchecked; the result type the view model produces must
                            // match the element type T that the caller's onDismiss expects.
                            onDismiss.apply(((HasResult<T>) vm).getResult());
                        }
                    });
                }
            });
        }
        return alertBuilder;
    }

    /**
     * Builds one SelectionDialogViewModel up front, initialised with a null Bundle and the given
     * options; both presentations of the returned builder share that same view model instance.
     */
    public <T extends FrontEndNamed> RawBindableDialogBuilder createSelectionDialog(final List<T> options,
                                                                                      final Action<T> onDismiss) {
        final SelectionDialogViewModel viewModel = viewModelFactory.create(SelectionDialogViewModel.class);
        viewModel.init(null);
        viewModel.setOptions(options);
        return new RawBindableDialogBuilder() {
            @Override
            public BottomSheetDialogBuilder asBottomSheetDialog() {
                // The bottom sheet receives onDismiss directly, whereas the dialog variant routes
                // it through the Dismissible wiring in prepareDialogAlertBuilder.
                return new BottomSheetDialogBuilderImpl(activityProvider.getContext(), R.layout.o2theme_selection_dialog, viewModel, onDismiss);
            }

            @Override
            public DialogAlertBuilder asDialogAlert() {
                return prepareDialogAlertBuilder(R.layout.o2theme_selection_dialog, viewModel, onDismiss);
            }
        };
    }

    /**
     * Uses HtmlDialogAlertImpl so the first text entry of the built alert is shown as rendered
     * HTML.
     */
    @NonNull
    public DialogAlertBuilder createHtmlDialog() {
        return create().asDialogAlert(HtmlDialogAlertImpl.class);
    }

    /**
     * Creates the target's view model class through the factory and initialises it with the Bundle
     * built from the target before either presentation is chosen; neither presentation passes a
     * dismiss callback.
     */
    public RawBindableDialogBuilder createBindableDialog(final NavigationDialogTarget target) {
        final Bundle args = NavigationService.createBundle(target);
        final ViewModelBase vm = viewModelFactory.create(target.getDataContextClass());
        vm.init(args);
        return new RawBindableDialogBuilder() {
            @Override
            public BottomSheetDialogBuilder asBottomSheetDialog() {
                return new BottomSheetDialogBuilderImpl(activityProvider.getContext(), target.getLayoutRes(), vm, null);
            }

            @Override
            public DialogAlertBuilder asDialogAlert() {
                return prepareDialogAlertBuilder(target.getLayoutRes(), vm, null);
            }
        };
    }

    /**
     * Each call yields a new AppAlert bound to the current context, which must be a
     * HitogoContainer.
     */
    @Override
    @NonNull
    public AppAlert create() {
        return AppAlert.with((HitogoContainer) activityProvider.getContext());
    }
}
