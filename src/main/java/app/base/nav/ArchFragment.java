/*
 * Drives a screen that a subclass declares. onCreate asks createBinding for a
 * ViewModelActivityBinding and copies its arguments, extras, refresh types and title into the
 * fragment. onCreateView inflates the layout and header, binds the view model, starts watching for
 * failed responses and returns the delegate's root view. Each later lifecycle hook forwards to the
 * delegate's listener, choosing the binding callback when a data binding exists and the view
 * callback otherwise. navHandler and responseService come from initDependencies and serve view
 * model binding and error display.
 */
package app.base.nav;

import app.di.AppComponent;
import app.screen.binding.ActivityFactory;
import app.screen.binding.ResultListener;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelActivityBinding;
import app.viewmodel.ViewModelBase;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import analytics3.AppLogger;

import quadalia.myo2.app_navigation.BaseNavDrawerActivity;
import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.app_navigation.RefreshMode;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ResponseService;
import quadalia.myo2.arch.di.util.ViewModelFactoryKotlin;

/**
 * Base navigation fragment that builds its screen through a {@link ScreenBuilder},
 * observes the bound ViewModel for failed responses and forwards the fragment
 * lifecycle hooks to the screen lifecycle of the built binding.
 */
public abstract class ArchFragment<V extends ViewModelBase> extends BaseNavFragment
        implements ActivityFactory, ResultListener, ViewStateHolder {

    /**
     * Built in onCreate by the subclass's createBinding; the lifecycle hooks read layout, view
     * model and listener from it, so it is null before onCreate.
     */
    public ViewModelActivityBinding delegate;
    /**
     * Set only in initDependencies and passed to bindViewModel when the view is created.
     */
    public ViewModelFactoryKotlin navHandler;
    /**
     * Set only in initDependencies; handleResponse sends failed responses to it.
     */
    public ResponseService responseService;

    /** Status/navigation mode derived from the ViewModel dialog mode. */
    @Override
    public NavResult getViewState() {
        // With no view model the base class state is used; otherwise the view model decides, given
        // whether the current view state is valid.
        return (getViewModel() != null)
                ? getViewModel().getDialogMode(isViewStateValid())
                : super.getViewState();
    }

    /** Forwards a result to the screen's result listener, if one is set. */
    @Override
    public void onResult(int requestCode, boolean success, Bundle bundle) {
        if (delegate.getResultListener() != null) {
            delegate.getResultListener().onResult(requestCode, success, bundle);
        }
    }

    @Override
    public void postSilentRefresh() {
        super.postSilentRefresh();
        // A non-null data binding selects the binding callback on the listener; layouts without
        // one get the plain view callback. The same choice repeats in the hooks below.
        if (getBinding() != null) {
            delegate.getListener().onBindingRestored(getViewModel(), getBinding(), getFragmentArgs());
        } else {
            delegate.getListener().onViewRestored(getViewModel(), getView(), getFragmentArgs());
        }
    }

    @Override
    public void onRefresh(boolean clearCache) {
        super.onRefresh(clearCache);
        if (getBinding() != null) {
            delegate.getListener().onBindingVisibilityChanged(getViewModel(), getBinding(), clearCache);
        } else {
            delegate.getListener().onViewVisibilityChanged(getViewModel(), getView(), clearCache);
        }
    }

    public final void observeViewModel(ViewModelBase viewModel) {
        if (viewModel != null) {
            // The observer is tied to the view lifecycle owner, so it is removed when that owner
            // is destroyed and registered again on each onCreateView that reaches this call.
            viewModel.getResponse().observe(getViewLifecycleOwner(), response -> handleResponse((ApiResponse) response));
        } else {
            // A null view model cannot be observed, so the error is logged and RefreshMode.NONE is
            // added to the refresh types instead.
            AppLogger.logError("Cannot refresh using a null ViewModel.");
            addRefreshTypes(RefreshMode.NONE);
        }
    }

    public final ViewDataBinding getBinding() {
        return delegate.getDataBinding();
    }

    public ViewDataBinding getSecondaryBinding() {
        return delegate.getHeaderBinding();
    }

    public final Bundle getFragmentArgs() {
        return delegate.getArguments();
    }

    /**
     * Reads the fragment's own arguments rather than the delegate's; with no bundle at all,
     * defaultValue is returned.
     */
    public final boolean getBooleanArg(String key, boolean defaultValue) {
        return getArguments() != null ? getArguments().getBoolean(key, defaultValue) : defaultValue;
    }

    public final V getViewModel() {
        // Unchecked cast: a delegate holding a view model of another class fails only where the
        // result is used as V.
        return (V) delegate.getViewModel();
    }

    public ViewModelFactoryKotlin getNavHandler() {
        return navHandler;
    }

    public final void handleResponse(ApiResponse response) {
        // Null and successful responses are ignored; only failures reach the response service.
        if (response != null && response.isFailure()) {
            responseService.showError(response);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (getBinding() != null) {
            delegate.getListener().onBindingResult(getViewModel(), getBinding(), getFragmentArgs(), requestCode, resultCode, data);
        } else {
            delegate.getListener().onFragmentResult(getViewModel(), getView(), getFragmentArgs(), requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // createBinding is the subclass hook that declares the screen; its result must exist
        // before the other hooks run.
        delegate = createBinding(new ScreenBuilder());
        // Each value is copied only when present, so a null argument bundle or an empty refresh
        // list leaves what newInstance or the base class already set.
        if (delegate.getArguments() != null) {
            setArguments(delegate.getArguments());
        }
        if (delegate.getExtras() != null) {
            setStoredBundle(delegate.getExtras());
        }
        if (!delegate.getRefreshTypes().isEmpty()) {
            setRefreshTypes(delegate.getRefreshTypes());
        }
        // A null or empty title leaves no pending title.
        if (delegate.getTitle() != null && !delegate.getTitle().isEmpty()) {
            setPendingTitle(delegate.getTitle());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The header is inflated with no parent container.
        delegate.inflateView(inflater, container);
        delegate.inflateHeader(inflater, null);
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseNavDrawerActivity) {
            BaseNavDrawerActivity navDrawerActivity = (BaseNavDrawerActivity) activity;
            // A header binding becomes the drawer activity's bottom sheet; without one, any bottom
            // sheet left by a previous screen is removed.
            if (getSecondaryBinding() != null) {
                navDrawerActivity.setBottomSheetView(getSecondaryBinding().getRoot());
            } else {
                navDrawerActivity.removeBottomSheetView();
            }
        }
        // With no view model class declared, binding is skipped and getViewModel returns whatever
        // the delegate already holds.
        if (delegate.getViewModelClass() != null) {
            delegate.bindViewModel(this, navHandler);
        }
        // Responses are observed only when the first refresh type is something other than NONE; an
        // empty list also skips observation.
        if (!delegate.getRefreshTypes().isEmpty() && delegate.getRefreshTypes().get(0) != RefreshMode.NONE) {
            observeViewModel(getViewModel());
        }
        if (getBinding() != null) {
            delegate.getListener().onBindingCreated(getViewModel(), getBinding(), getFragmentArgs());
        } else {
            delegate.getListener().onViewCreated(getViewModel(), delegate.getRootView(), getFragmentArgs());
        }
        return delegate.getRootView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getBinding() != null) {
            delegate.getListener().onBindingDestroyed(getViewModel(), getBinding());
        } else {
            delegate.getListener().onViewDestroyed(getViewModel(), getView());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unlike onCreate, only null is checked here, so an empty title is still applied on each
        // resume.
        if (delegate.getTitle() != null) {
            getActivity().setTitle(delegate.getTitle());
        }
        if (getBinding() != null) {
            delegate.getListener().onBindingResumed(getViewModel(), getBinding(), getFragmentArgs());
        } else {
            delegate.getListener().onViewResumed(getViewModel(), getView(), getFragmentArgs());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getBinding() != null) {
            delegate.getListener().onBindingsBound(getViewModel(), getBinding(), getSecondaryBinding(), this);
        } else {
            delegate.getListener().onViewStarted(getViewModel(), getView());
        }
        // Posting defers ensureViewState until after the current start pass returns; a fragment
        // with no view skips it.
        if (getView() != null) {
            getView().post(() -> refreshView(this));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (getBinding() != null) {
            delegate.getListener().onBindingsUnbound(getViewModel(), getBinding(), getSecondaryBinding());
        } else {
            delegate.getListener().onViewPaused(getViewModel(), getView());
        }
    }

    // Receives the injected dependencies
    @Override
    public void initDependencies(AppComponent component) {
        // Both services are pulled from the component here; nothing else in this class assigns
        // them.
        super.initDependencies(component);
        ViewModelFactoryKotlin repositories = component.getRepositories();
        this.navHandler = repositories;
        this.responseService = component.getResponseService();
    }

    // Posted from onStart() once the view exists
    public static void refreshView(ArchFragment archFragment) {
        archFragment.ensureViewState();
    }
}
