/*
 * Carries the screen logic of a navigation activity. initialize asks the screen factory for a
 * ViewModelFragmentBinding, inflates and installs its views, binds its view model and wires
 * refresh handling. The later lifecycle methods each forward to that binding's listener. Most of
 * them choose between two callbacks: the binding variant when the screen has a content data
 * binding, otherwise the plain variant with the activity's view. The nested Factory keeps the
 * shared services and combines them with a per-activity activity, screen factory and refresh
 * callback.
 */
package app.base.nav;

import app.navigation.NavigationHelper;
import app.permissions.PermissionRequester;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ScreenFactory;
import app.screen.binding.ViewModelFragmentBinding;
import app.viewmodel.ResponseCallback;
import app.viewmodel.ViewModelBase;

import analytics2.AnalyticsTracker;

import analytics3.AppLogger;

import app.resources.ResourceIds;

import quadalia.myo2.arch.di.util.ViewModelFactoryKotlin;

import progress.ProgressHandler;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import quadalia.myo2.app_navigation.BaseNavActivity;
import quadalia.myo2.app_navigation.KeyboardVisibilityListener;
import quadalia.myo2.app_navigation.NoConnectionAlert;
import quadalia.myo2.app_navigation.RefreshMode;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ResponseService;
import quadalia.myo2.arch.services.ReauthChecker;
import quadalia.myo2.login.ReauthActivity;

import velsalix.TemporaryTextView;

import java.util.List;

import java9.util.Lists;
import java9.util.stream.StreamSupport;
import java9.util.stream.Collectors;

public class NavActivityBehavior implements KeyboardVisibilityListener {
    public final BaseNavActivity activity;
    public final ScreenFactory screenFactory;
    /**
     * Built by initialize and read by nearly every other method, so none of them may run before
     * initialize.
     */
    public ViewModelFragmentBinding state;
    /**
     * Receives the screen's refresh modes from initialize, and a single NONE from observeRefresh
     * when there is no view model.
     */
    public final ResponseCallback responseCallback;
    public final ViewModelFactoryKotlin viewModelFactory;
    public final ResponseService responseService;
    public final ReauthChecker reauthChecker;
    public final NoConnectionAlert noConnectionAlert;
    public final ProgressHandler progressHandler;
    public final PermissionRequester permissionHandler;
    public final NavigationHelper activityResultHandler;
    public final AnalyticsTracker screenTracker;
    /**
     * Decides what a back press does from the view model, the changed view state and the view
     * state fragments.
     */
    public final NavResultResolver navResultResolver;

    public NavActivityBehavior( BaseNavActivity activity,
                                ScreenFactory screenFactory,
                                ResponseCallback responseCallback,
                                ViewModelFactoryKotlin viewModelFactory,
                                ResponseService responseService,
                                ReauthChecker reauthChecker,
                                NoConnectionAlert noConnectionAlert,
                                ProgressHandler progressHandler,
                                PermissionRequester permissionHandler,
                                NavigationHelper activityResultHandler,
                                AnalyticsTracker screenTracker,
                                NavResultResolver navResultResolver) {
        this.activity = activity;
        this.screenFactory = screenFactory;
        this.responseCallback = responseCallback;
        this.viewModelFactory = viewModelFactory;
        this.responseService = responseService;
        this.reauthChecker = reauthChecker;
        this.noConnectionAlert = noConnectionAlert;
        this.progressHandler = progressHandler;
        this.permissionHandler = permissionHandler;
        this.activityResultHandler = activityResultHandler;
        this.screenTracker = screenTracker;
        this.navResultResolver = navResultResolver;
    }

    /**
     * Chooses the listener callback by whether a content binding exists, the same split initialize
     * used when the screen was created.
     */
    public void destroy() {
        if(getContentBinding() != null) {
            state.getListener().onBindingDestroyed(getViewModel(), getContentBinding());
        } else {
            state.getListener().onViewDestroyed(getViewModel(), activity.getView());
        }
    }

    public void handleNewIntent(Intent intent) {
        state.getListener().onNewIntent(intent);
    }

    /**
     * Binding screens are unbound together with the bottom sheet binding, which is null when the
     * screen has no header binding.
     */
    public void stop() {
        if(getContentBinding() != null) {
            state.getListener().onBindingsUnbound(getViewModel(), getContentBinding(), getBottomSheetBinding());
        } else {
            state.getListener().onViewPaused(getViewModel(), activity.getView());
        }
    }

    /**
     * Passes a result to the screen's result listener; without one the result is dropped.
     */
    public void refreshView(int requestCode, boolean isDataFromApi, Bundle params) {
        if (state.getResultListener() != null) {
            state.getResultListener().onResult(requestCode, isDataFromApi, params);
        }
    }

    public void start() {
        if(getContentBinding() != null) {
            state.getListener().onBindingsBound(getViewModel(), getContentBinding(), getBottomSheetBinding(), activity);
        } else {
            state.getListener().onViewStarted(getViewModel(), activity.getView());
        }
        // Deferred with post so that view state monitoring starts on a later main-thread message
        // rather than inside start, and only when a content view exists.
        if(activity.getContentView() != null) {
            activity.getContentView().post(this::monitorViewState);
        }
    }

    /**
     * Permission results go only to the permission requester, not to the screen listener.
     */
    public void handlePermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        permissionHandler.onPermissionsResult(requestCode, permissions, grantResults);
    }

    public void initialize() {
        final ScreenBuilder builder = new ScreenBuilder();
        // The factory fills a fresh builder and returns the binding that describes this screen;
        // its arguments, extras and screen name are then copied onto the activity.
        state = screenFactory.createFragment(builder);
        if(state.getArguments() != null) {
            activity.setArguments(state.getArguments());
        }
        if(state.getExtras() != null) {
            activity.setSharedBundle(state.getExtras());
        }
        // An empty screen name counts as missing, so the activity keeps whatever tracked name it
        // already had.
        if(state.getScreenName() != null && !state.getScreenName().isEmpty()) {
            activity.setTrackScreenname(state.getScreenName());
        }
        LayoutInflater inflater = activity.getLayoutInflater();
        // Both views are inflated without a parent. The root view becomes the activity content,
        // and a header binding, if any, becomes the bottom sheet; otherwise any bottom sheet view
        // is removed.
        state.inflateView(inflater, null);
        state.inflateHeader(inflater, null);
        activity.setContentView(state.getRootView());
        if(getBottomSheetBinding() != null) {
            activity.setBottomSheetView(getBottomSheetBinding().getRoot());
        } else {
            activity.removeBottomSheetView();
        }
        // Screens without a view model class skip binding, so getViewModel can return null
        // afterwards; the keyboard handlers and observeRefresh allow for that.
        if(state.getViewModelClass() != null) {
            state.bindViewModel(activity, viewModelFactory);
        }
        // Only the first refresh mode decides whether responses are observed. Example: [NONE] is
        // still passed to the callback but nothing is observed, while a list starting with any
        // other mode starts observing the view model's responses.
        if(!state.getRefreshTypes().isEmpty()) {
            responseCallback.apply(state.getRefreshTypes());
            if(state.getRefreshTypes().get(0) != RefreshMode.NONE) {
                observeRefresh(getViewModel());
            }
        }
        // Runs last so the listener receives the bound view model and the inflated views.
        if(getContentBinding() != null) {
            state.getListener().onBindingCreated(getViewModel(), getContentBinding(), getArguments());
        } else {
            state.getListener().onViewCreated(getViewModel(), activity.getView(), getArguments());
        }
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent intent) {
        // The navigation helper gets the result before the screen listener, which receives the
        // same request code, result code and intent.
        activityResultHandler.deliverResult(requestCode, resultCode, intent);
        if(getContentBinding() != null) {
            state.getListener().onBindingResult(getViewModel(), getContentBinding(), getArguments(), requestCode, resultCode, intent);
        } else {
            state.getListener().onFragmentResult(getViewModel(), activity.getView(), getArguments(), requestCode, resultCode, intent);
        }
    }

    public void resume() {
        // Tracks the name stored on the activity, which initialize replaced with the screen's own
        // name when that name was non-empty.
        screenTracker.trackScreenView(activity.getTrackScreenname());
        if(state.getTitle() != null) {
            activity.setTitle(state.getTitle());
        }
        if(getContentBinding() != null) {
            state.getListener().onBindingResumed(getViewModel(), getContentBinding(), getArguments());
        } else {
            state.getListener().onViewResumed(getViewModel(), activity.getView(), getArguments());
        }
        // If the screen's level needs reauthentication and the activity is not finishing, a
        // cancelled reauthentication finishes the activity. Otherwise, when reauthentication is
        // required, ReauthActivity is started with request code 110; for ArchActivity its result
        // comes back through handleActivityResult.
        if (reauthChecker.isReauthNeeded(state.getReAuthLevel())) {
            if (!activity.isFinishing()) {
                if (reauthChecker.isReauthCanceled()) {
                    activity.finish();
                } else if (reauthChecker.isReauthRequired(state.getReAuthLevel())) {
                    activity.startActivityForResult(new Intent(activity, ReauthActivity.class), 110);
                }
            }
        }
        // Hands the progress handler the refresh date view from the current layout; findViewById
        // returns null when the layout has no such view.
        if(activity.getView() != null) {
            TemporaryTextView textView = activity.getView().findViewById(ResourceIds.refresh_date_container);
            progressHandler.setRefreshDateView(textView);
        }
        // On every resume a replaceable screen is refreshed with its own index, isDataFromApi set
        // to false and its arguments.
        if(canReplaceContent()) {
            refreshView(state.getIndex(), false, getArguments());
        }
    }

    public void handleUpdateData(boolean force) {
        // Resets the no connection alert and notifies the progress handler before the listener
        // hears about the update, passing force through unchanged.
        noConnectionAlert.reset();
        progressHandler.onDataUpdate();
        if(getContentBinding() != null) {
            state.getListener().onBindingVisibilityChanged(getViewModel(), getContentBinding(), force);
        } else {
            state.getListener().onViewVisibilityChanged(getViewModel(), activity.getView(), force);
        }
    }

    /**
     * Returns whether the activity's default back handling should still run. Example: FINISH
     * finishes the activity and returns false; DISPLAY_DIALOG with changed view state asks to
     * discard and returns false; DISPLAY_DIALOG with unchanged state returns true, as does any
     * result other than DO_NOT_GO_BACK.
     */
    public boolean handleBackPress() {
        boolean viewStateChanged = activity.isViewStateChanged();
        NavResult result = navResultResolver.resolveResult(getViewModel(), viewStateChanged, getViewStateFragments());
        if(result == NavResult.FINISH) {
            activity.finish();
            return false;
        }
        if(result == NavResult.DISPLAY_DIALOG && viewStateChanged) {
            activity.askForDiscard();
            return false;
        }
        return result != NavResult.DO_NOT_GO_BACK;
    }

    public void handleSubscriptionChanged() {
        if(getContentBinding() != null) {
            state.getListener().onBindingRestored(getViewModel(), getContentBinding(), getArguments());
        } else {
            state.getListener().onViewRestored(getViewModel(), activity.getView(), getArguments());
        }
    }

    /**
     * Keyboard visibility is mirrored into the view model's loading state, true when shown and
     * false when hidden; screens without a view model ignore it.
     */
    @Override
    public void onKeyboardHidden() {
        if (getViewModel() != null) {
            getViewModel().getLoadingState().setValue(false);
        }
    }

    @Override
    public void onKeyboardShown() {
        if (getViewModel() != null) {
            getViewModel().getLoadingState().setValue(true);
        }
    }

    /**
     * Responses are observed for the activity's lifecycle; with no view model an error is logged
     * and the callback is told NONE, overriding the modes initialize sent.
     */
    private void observeRefresh(ViewModelBase viewModel) {
        if (viewModel != null) {
            viewModel.getResponse().observe(activity, response -> onResponse((ApiResponse) response));
        } else {
            AppLogger.logError("Cannot refresh using a null ViewModel.");
            responseCallback.apply(Lists.of(RefreshMode.NONE));
        }
    }

    public final ViewModelBase getViewModel() {
        return state.getViewModel();
    }

    private ViewDataBinding getBottomSheetBinding() {
        return state.getHeaderBinding();
    }

    public final ViewDataBinding getContentBinding() {
        return state.getDataBinding();
    }

    /**
     * True only when the screen index is not -1, reauthentication is not required and the fragment
     * manager holds no fragments, so a screen with fragments on top is left alone.
     */
    public final boolean canReplaceContent() {
        return state.getIndex() != -1 && !reauthChecker.isReauthRequired(state.getReAuthLevel()) && activity.getSupportFragmentManager().getFragments().isEmpty();
    }

    public final void monitorViewState() {
        activity.startViewStateMonitoring();
    }

    private Bundle getArguments() {
        return state.getArguments();
    }

    /**
     * Only failed responses reach the response service; null responses and those not marked as
     * failures are ignored.
     */
    private void onResponse(ApiResponse response) {
        if(response != null && response.isFailure()) {
            responseService.showError(response);
        }
    }

    /**
     * Keeps only fragments implementing ViewStateHolder, in fragment manager order, for the
     * back-press decision.
     */
    public List getViewStateFragments() {
        return StreamSupport.stream(activity.getSupportFragmentManager().getFragments())
                        .filter(NavActivityBehavior::isViewStateFragment)
                        .map(NavActivityBehavior::asViewStateFragment)
                        .collect(Collectors.toList());
    }

    public static boolean isViewStateFragment(Fragment fragment) {
        return fragment instanceof ViewStateHolder;
    }

    public static ViewStateHolder asViewStateFragment(Fragment fragment) {
        return (ViewStateHolder)fragment;
    }

    /**
     * Holds the services shared by every behavior and builds one behavior per activity; both
     * create methods pass the same object as the activity and the screen factory, and they differ
     * only in its type.
     */
    public static class Factory {
        public final ViewModelFactoryKotlin viewModelFactory;
        public final ResponseService responseService;
        public final ReauthChecker reauthChecker;
        public final NoConnectionAlert noConnectionAlert;
        public final ProgressHandler progressHandler;
        public final PermissionRequester permissionHandler;
        public final NavigationHelper activityResultHandler;
        public final AnalyticsTracker screenTracker;
        public final NavResultResolver navResultResolver;

        public Factory(ViewModelFactoryKotlin viewModelFactory,
                       ResponseService responseService,
                       ReauthChecker reauthChecker,
                       NoConnectionAlert noConnectionAlert,
                       ProgressHandler progressHandler,
                       PermissionRequester permissionHandler,
                       NavigationHelper activityResultHandler,
                       AnalyticsTracker screenTracker,
                       NavResultResolver navResultResolver) {
            this.viewModelFactory = viewModelFactory;
            this.responseService = responseService;
            this.reauthChecker = reauthChecker;
            this.noConnectionAlert = noConnectionAlert;
            this.progressHandler = progressHandler;
            this.permissionHandler = permissionHandler;
            this.activityResultHandler = activityResultHandler;
            this.screenTracker = screenTracker;
            this.navResultResolver = navResultResolver;
        }

        public NavActivityBehavior createForActivity(ArchActivity activity, ResponseCallback onRefreshChanged) {
            return createBehavior(activity, activity, onRefreshChanged);
        }

        public NavActivityBehavior createForFragment(ArchActivity2 activity2, ResponseCallback onRefreshChanged) {
            return createBehavior(activity2, activity2, onRefreshChanged);
        }

        public NavActivityBehavior createBehavior(BaseNavActivity activity, ScreenFactory screenFactory, ResponseCallback onRefreshReceived) {
            return new NavActivityBehavior(activity, screenFactory, onRefreshReceived, viewModelFactory, responseService, reauthChecker, noConnectionAlert, progressHandler, permissionHandler, activityResultHandler, screenTracker, navResultResolver);
        }
    }
}
