/*
 * Drives an Arch activity's lifecycle on behalf of a BaseNavActivity: onCreate asks the
 * HasArchActivityBuilder for an ActivityResource, inflates its views, creates the view model and
 * wires refreshing, and later lifecycle calls forward to the resource's layer. Every forwarding
 * method passes the data binding when one exists and the host's plain view otherwise. The
 * activityResource field is shared state assigned only in onCreate, so onCreate must run before
 * any method that reads it. The nested Factory holds the injected services and pairs them with a
 * host activity and a refresh delegate.
 */
package quadalia.myo2.arch.util;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import quadalia.myo2.R;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseNavActivity;
import quadalia.myo2.app_navigation.ConnectionFailedController;
import quadalia.myo2.app_navigation.KeyboardStateCallbacks;
import quadalia.myo2.app_navigation.RefreshType;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ResponseService;
import quadalia.myo2.arch.di.util.ViewModelFactoryKotlin;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.services.ReAuthSelector;
import quadalia.myo2.arch.services.permissions.PermissionService;
import quadalia.myo2.arch.view.controller.ActivityResource;
import quadalia.myo2.arch.view.controller.ControllerBuilder;
import quadalia.myo2.arch.view.controller.HasArchActivityBuilder;
import quadalia.myo2.arch.view.viewmodel.Action;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.logging.L;
import quadalia.myo2.login.ReauthActivity;

import progress.ProgressHandler;
import velsalix.TemporaryTextView;

import java.util.List;

import java9.util.Lists;
import java9.util.stream.Collectors;
import java9.util.stream.StreamSupport;

import javax.inject.Inject;

@SuppressWarnings("SimplifyStreamApiCallChains")
public class ArchActivityBehavior<V extends ViewModelBase> implements KeyboardStateCallbacks {

    /**
     * Request code used when onResume starts ReauthActivity for a result; that result comes back
     * through onActivityResult, which hands every code to the navigation service and the layer.
     */
    public static final int REAUTH_REQUEST = 110;


    private final BaseNavActivity base;
    private final HasArchActivityBuilder<V> hasArchActivityBuilder;
    private final Action<List<RefreshType>> setRefreshingDelegate;
    private final ViewModelFactoryKotlin viewModelFactory;
    private final ResponseService responseService;
    private final ReAuthSelector reAuthSelector;
    private final ConnectionFailedController connectionFailedController;
    private final ProgressHandler refreshElementController;
    private final PermissionService permissionService;
    private final NavigationService navigationService;
    private final GATracker tracker;
    private final BackNavigationService backNavigationService;
    /**
     * Null until onCreate assigns it from the builder; the getters below dereference it, so
     * calling them earlier throws a NullPointerException.
     */
    private ActivityResource<V> activityResource;

    private ArchActivityBehavior(BaseNavActivity base,
                                 HasArchActivityBuilder<V> hasArchActivityBuilder,
                                 Action<List<RefreshType>> setRefreshingDelegate,
                                 ViewModelFactoryKotlin viewModelFactory,
                                 ResponseService responseService,
                                 ReAuthSelector reAuthSelector,
                                 ConnectionFailedController connectionFailedController,
                                 ProgressHandler refreshElementController,
                                 PermissionService permissionService,
                                 NavigationService navigationService, GATracker tracker,
                                 BackNavigationService backNavigationService) {
        this.base = base;
        this.hasArchActivityBuilder = hasArchActivityBuilder;
        this.setRefreshingDelegate = setRefreshingDelegate;
        this.viewModelFactory = viewModelFactory;
        this.responseService = responseService;
        this.reAuthSelector = reAuthSelector;
        this.connectionFailedController = connectionFailedController;
        this.refreshElementController = refreshElementController;
        this.permissionService = permissionService;
        this.navigationService = navigationService;
        this.tracker = tracker;
        this.backNavigationService = backNavigationService;
    }


    /**
     * Shows an error through the response service for each error response the view model's refresh
     * action emits, observed with the host as lifecycle owner so observation ends when the host is
     * destroyed; null and successful responses are ignored. With no view model it logs a warning
     * and sets the refreshing types to a single NONE.
     */
    private void bindRefreshAction(ViewModelBase viewModel) {
        if (viewModel != null) {
            viewModel.getRefreshAction().observe(base, response -> {
                if (response != null && response.isError()) {
                    responseService.showError(response);
                }
            });
        } else {
            L.w("Cannot refresh using a null ViewModel.");
            setRefreshingDelegate.apply(Lists.of(RefreshType.NONE));
        }
    }

    @Nullable
    private ViewDataBinding getBottomSheetBinding() {
        return activityResource.getBottomSheetBinding();
    }

    @Nullable
    private Bundle getBundle() {
        return activityResource.getBundle();
    }

    /**
     * True only when an initial page is set (-1 means none), no higher login is pending for this
     * resource's re-auth level, and the fragment manager holds no fragments yet. Example: on the
     * first onResume with an initial page and no fragments it returns true; once that page's
     * fragment is added, later onResume calls return false, so the page is not pushed again.
     */
    private boolean shouldNavigateToInitialPage() {
        return activityResource.getInitialPage() != -1
                && !reAuthSelector.showHigherLogin(activityResource.getReAuthLevel())
                && base.getSupportFragmentManager().getFragments().isEmpty();
    }

    @NonNull
    public final ActivityResource<V> getActivityResource() {
        return activityResource;
    }

    @Nullable
    public final ViewDataBinding getBinding() {
        return activityResource.getBinding();
    }

    /**
     * Collects, in fragment manager order, only the fragments that implement HasBackPressBehavior;
     * the list is empty when none do, and it is what the back navigation service weighs in
     * onBackPressed.
     */
    public List<HasBackPressBehavior> getFragments() {
        return StreamSupport.stream(base.getSupportFragmentManager().getFragments())
                .filter(fragment -> fragment instanceof HasBackPressBehavior)
                .map(fragment -> (HasBackPressBehavior) fragment)
                .collect(Collectors.toList());
    }

    @Nullable
    public final V getViewModel() {
        return activityResource.getViewModel();
    }

    /**
     * The navigation service sees the result first, then the layer gets the binding or, without
     * one, the host's view.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        navigationService.onActivityResult(requestCode, resultCode, data);
        if (getBinding() != null) {
            activityResource.getLayer().onActivityResult(getViewModel(), getBinding(), getBundle(), requestCode, resultCode, data);
        } else {
            activityResource.getLayer().onActivityResult(getViewModel(), base.getView(), getBundle(), requestCode, resultCode, data);
        }
    }

    /**
     * Returns false after finishing the host or after asking to discard changes. DISPLAY_DIALOG
     * opens the discard prompt only when the view state changed; with no change it falls to the
     * last branch and returns true, as any behavior other than DO_NOT_GO_BACK does there.
     */
    public boolean onBackPressed() {
        final boolean isChanged = base.isViewStateChanged();
        final V viewModel = getViewModel();
        final BackNavigationBehavior hasBack = backNavigationService.determineBackBehavior(viewModel, isChanged, getFragments());

        if (hasBack == BackNavigationBehavior.FINISH) {
            base.finish();
            return false;
        } else if (hasBack == BackNavigationBehavior.DISPLAY_DIALOG && isChanged) {
            base.askForDiscard();
            return false;
        } else {
            return hasBack != BackNavigationBehavior.DO_NOT_GO_BACK;
        }
    }

    public void onCreate() {
        ControllerBuilder<V> builder = new ControllerBuilder<>();
        // The resource is built from a fresh ControllerBuilder before anything else, since every
        // later step reads it.
        activityResource = hasArchActivityBuilder.provideActivityResource(builder);

        // Arguments, shared bundle and screen name reach the host before any view is inflated; a
        // null or empty screen name leaves the tracked name as it was, and onResume reports
        // whichever name the host then holds.
        if (activityResource.getBundle() != null) {
            base.setArguments(activityResource.getBundle());
        }

        if (activityResource.getSharedBundle() != null) {
            base.setSharedBundle(activityResource.getSharedBundle());
        }

        if (activityResource.getScreenName() != null && !activityResource.getScreenName().isEmpty()) {
            base.setTrackScreenname(activityResource.getScreenName());
        }


        // Both layouts are inflated with no parent container; the bottom sheet may yield no
        // binding, which the check below turns into removing the sheet.
        LayoutInflater inflater = base.getLayoutInflater();
        activityResource.onCreateView(inflater, null);
        activityResource.onCreateBottomSheetView(inflater, null);

        // Set the content view: the binding's root, or the plainly inflated view of a layout
        // without a binding (the same view for both)
        base.setContentView(activityResource.getView());

        if (getBottomSheetBinding() != null) {
            // If the activity requires a bottom sheet, set the bottom sheet view accordingly.
            base.setBottomSheetView(getBottomSheetBinding().getRoot());
        } else {
            // Remove the bottom sheet.
            base.removeBottomSheetView();
        }

        // A view model is created here only when the resource names a class; otherwise the layer
        // calls below may receive null from getViewModel.
        if (activityResource.getViewModelClass() != null) {
            activityResource.onCreateViewModel(base, viewModelFactory);
        }

        // The refresh types reach the host's delegate first; only the first entry decides binding,
        // so a list starting with NONE sets the types but never observes the refresh action. This
        // step runs after view model creation so bindRefreshAction sees the new view model.
        if (!activityResource.getRefreshTypes().isEmpty()) {
            setRefreshingDelegate.apply(activityResource.getRefreshTypes());

            if (activityResource.getRefreshTypes().get(0) != RefreshType.NONE) {
                bindRefreshAction(getViewModel());
            }
        }

        // The layer's onCreate runs last, once views, view model and refresh wiring are in place.
        if (getBinding() != null) {
            activityResource.getLayer().onCreate(getViewModel(), getBinding(), getBundle());
        } else {
            activityResource.getLayer().onCreate(getViewModel(), base.getView(), getBundle());
        }
    }

    public void onDestroy() {
        if (getBinding() != null) {
            activityResource.getLayer().onDestroy(getViewModel(), getBinding());
        } else {
            activityResource.getLayer().onDestroy(getViewModel(), base.getView());
        }
    }

    /**
     * Keyboard callbacks only set the view model's keyboardVisible value, which LiveData requires
     * on the main thread; with no view model they do nothing.
     */
    @Override
    public void onKeyboardHidden() {
        if (getViewModel() != null) {
            getViewModel().getKeyboardVisible().setValue(false);
        }
    }

    @Override
    public void onKeyboardShown() {
        if (getViewModel() != null) {
            getViewModel().getKeyboardVisible().setValue(true);
        }
    }

    /**
     * Unlike the other forwards, this passes only the intent to the layer, with no view model or
     * view.
     */
    public void onNewIntent(Intent intent) {
        activityResource.getLayer().onNewIntent(intent);
    }

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        permissionService.onRequestPermissionResult(requestCode, permissions, grantResults);
    }


    public void onResume() {
        // The screen view is reported on every resume, then the title is applied and the layer
        // resumes before any re-auth check.
        tracker.trackScreenView(base.getTrackScreenname());

        if (activityResource.getTitle() != null) {
            base.setTitle(activityResource.getTitle());
        }

        if (getBinding() != null) {
            activityResource.getLayer().onResume(getViewModel(), getBinding(), getBundle());
        } else {
            activityResource.getLayer().onResume(getViewModel(), base.getView(), getBundle());
        }

        // If the activity is finishing then do not start other activities.
        if (reAuthSelector.isCheckForReAuthNeeded(activityResource.getReAuthLevel()) && !base.isFinishing()) {
            // A cancelled re-auth finishes the host; otherwise a pending higher login starts
            // ReauthActivity, whose result arrives with REAUTH_REQUEST. Both are skipped while the
            // host is already finishing.
            if (reAuthSelector.isReAuthCanceled()) {
                base.finish();
            } else if (reAuthSelector.showHigherLogin(activityResource.getReAuthLevel())) {
                base.startActivityForResult(new Intent(base, ReauthActivity.class), REAUTH_REQUEST);
            }
        }
        // findViewById returns null when the layout lacks refresh_date_container, and that null is
        // passed on to the progress handler; a view of another type would fail the cast.
        if (base.getView() != null) {
            TemporaryTextView temporaryView = (TemporaryTextView) base.getView().findViewById(R.id.refresh_date_container);
            refreshElementController.setRefreshDateView(temporaryView);
        }
        // Initial navigation comes after the re-auth check, and shouldNavigateToInitialPage also
        // refuses while a higher login is pending, so no page is pushed during re-auth.
        if (shouldNavigateToInitialPage()) {
            onShowNextFragment(activityResource.getInitialPage(), false, getBundle());
        }

    }

    /**
     * Does nothing when the resource has no fragment flow.
     */
    public void onShowNextFragment(int layoutId, boolean clearHistory, @Nullable Bundle bundle) {
        if (activityResource.getFragmentFlow() != null) {
            activityResource.getFragmentFlow().onShowNextFragment(layoutId, clearHistory, bundle);
        }
    }

    public void onStart() {
        // The binding path also passes the bottom sheet binding, which may be null, and the host
        // itself.
        if (getBinding() != null) {
            activityResource.getLayer().onStart(getViewModel(), getBinding(), getBottomSheetBinding(), base);
        } else {
            activityResource.getLayer().onStart(getViewModel(), base.getView());
        }

        // View state monitoring is posted to the content view, so it starts later on the main
        // thread after the current message, including this onStart, has finished.
        if (base.getContentView() != null) {
            base.getContentView().post(() -> base.startViewStateMonitoring());
        }

    }

    public void onStop() {
        if (getBinding() != null) {
            activityResource.getLayer().onStop(getViewModel(), getBinding(), getBottomSheetBinding());
        } else {
            activityResource.getLayer().onStop(getViewModel(), base.getView());
        }
    }

    public void onSubscriptionChanged() {
        if (getBinding() != null) {
            activityResource.getLayer().onSubscriptionChange(getViewModel(), getBinding(), getBundle());
        } else {
            activityResource.getLayer().onSubscriptionChange(getViewModel(), base.getView(), getBundle());
        }
    }

    public void onUpdateData(boolean refreshData) {
        // Connection-failure state is reset and the progress handler notified before the layer
        // updates; the refreshData flag reaches the layer unchanged.
        connectionFailedController.reset();
        refreshElementController.onDataUpdate();

        if (getBinding() != null) {
            activityResource.getLayer().onUpdateData(getViewModel(), getBinding(), refreshData);
        } else {
            activityResource.getLayer().onUpdateData(getViewModel(), base.getView(), refreshData);
        }
    }

    /**
     * Holds the injected shared services once, so each activity supplies only itself and its
     * refresh delegate to get a behavior.
     */
    public static class Factory {
        private final ViewModelFactoryKotlin viewModelFactory;
        private final ResponseService responseService;
        private final ReAuthSelector reAuthSelector;
        private final ConnectionFailedController connectionFailedController;
        private final ProgressHandler refreshElementController;
        private final PermissionService permissionService;
        private final NavigationService navigationService;
        private final GATracker tracker;
        private final BackNavigationService backNavigationService;

        @Inject
        public Factory(ViewModelFactoryKotlin viewModelFactory,
                       ResponseService responseService,
                       ReAuthSelector reAuthSelector,
                       ConnectionFailedController connectionFailedController,
                       ProgressHandler refreshElementController,
                       PermissionService permissionService,
                       NavigationService navigationService,
                       GATracker tracker, BackNavigationService backNavigationService) {
            this.viewModelFactory = viewModelFactory;
            this.responseService = responseService;
            this.reAuthSelector = reAuthSelector;
            this.connectionFailedController = connectionFailedController;
            this.refreshElementController = refreshElementController;
            this.permissionService = permissionService;
            this.navigationService = navigationService;
            this.tracker = tracker;
            this.backNavigationService = backNavigationService;
        }

        /**
         * The nav and back overloads pass the same activity as both host and resource builder.
         */
        public <V extends ViewModelBase> ArchActivityBehavior<V> create(ArchNavActivity<V> navActivity, Action<List<RefreshType>> setRefreshingDelegate) {
            return create(navActivity, navActivity, setRefreshingDelegate);
        }

        public <V extends ViewModelBase> ArchActivityBehavior<V> create(ArchBackActivity<V> backActivity, Action<List<RefreshType>> setRefreshingDelegate) {
            return create(backActivity, backActivity, setRefreshingDelegate);
        }

        public <V extends ViewModelBase> ArchActivityBehavior<V> create(BaseNavActivity base, HasArchActivityBuilder<V> hasArchActivityBuilder, Action<List<RefreshType>> setRefreshingDelegate) {
            return new ArchActivityBehavior<>(
                    base,
                    hasArchActivityBuilder, setRefreshingDelegate,
                    viewModelFactory,
                    responseService,
                    reAuthSelector,
                    connectionFailedController,
                    refreshElementController,
                    permissionService,
                    navigationService,
                    tracker,
                    backNavigationService
            );
        }
    }
}
