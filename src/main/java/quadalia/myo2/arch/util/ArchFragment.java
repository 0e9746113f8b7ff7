/*
 * Runs a fragment whose layout, view model, arguments, title, refresh modes and per-screen logic
 * all come from a FragmentResource that the subclass builds in provideFragmentResource. onCreate
 * builds that resource and copies its settings into the base fragment. onCreateView inflates the
 * views, creates the view model and calls the resource's layer, and each later lifecycle, result
 * and refresh callback calls the same layer. Every layer call has two forms: the data-binding form
 * is used whenever getBinding() returns non-null, otherwise the plain View is passed.
 * initDependencies supplies the view model factory and the response service that onCreateView and
 * the refresh observer need.
 */
package quadalia.myo2.arch.util;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import quadalia.myo2.app_navigation.BaseNavDrawerActivity;
import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.app_navigation.RefreshMode;
import quadalia.myo2.app_navigation.RefreshType;
import quadalia.myo2.arch.api.util.ResponseService;
import app.di.AppComponent;
import quadalia.myo2.arch.di.util.ViewModelFactoryKotlin;
import quadalia.myo2.arch.view.controller.ControllerBuilder;
import quadalia.myo2.arch.view.controller.FragmentResource;
import quadalia.myo2.arch.view.controller.HasArchFragmentBuilder;
import quadalia.myo2.arch.view.controller.HasFragmentFlow;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.logging.L;

import java9.util.stream.Collectors;
import java9.util.stream.StreamSupport;

public abstract class ArchFragment<V extends ViewModelBase> extends BaseNavFragment implements HasArchFragmentBuilder<V>, HasFragmentFlow, HasBackPressBehavior
{
    /**
     * Built in onCreate; every other method reads it without a null check, so none may run before
     * onCreate.
     */
    private FragmentResource<V> fragmentResource;
    private ViewModelFactoryKotlin viewModelFactory;
    private ResponseService responseService;

    /**
     * Observes the view model's refresh action under the fragment's view lifecycle and shows each
     * error response through responseService. Null and non-error responses are ignored.
     */
    private void bindRefreshAction(final ViewModelBase viewModel)
    {
        if (viewModel != null)
        {
            viewModel.getRefreshAction().observe(getViewLifecycleOwner(), response ->
            {
                if (response != null && response.isError())
                {
                    responseService.showError(response);
                }
            });
        }
        else
        {
            L.w("Cannot refresh using a null ViewModel.");
            // Without a view model nothing can refresh, so NONE is added to the fragment's refresh
            // modes.
            addRefreshTypes(RefreshMode.NONE);
        }
    }

    @Nullable
    private Bundle getFragmentArgs()
    {
        return fragmentResource.getBundle();
    }

    @Nullable
    public final ViewDataBinding getBinding()
    {
        return fragmentResource.getBinding();
    }

    public ViewDataBinding getBottomSheetBinding()
    {
        return fragmentResource.getBottomSheetBinding();
    }

    @NonNull
    public final FragmentResource<V> getFragmentResource()
    {
        return fragmentResource;
    }

    @Nullable
    public final V getViewModel()
    {
        return fragmentResource.getViewModel();
    }

    protected ViewModelFactoryKotlin getViewModelFactory()
    {
        return viewModelFactory;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        if (getBinding() != null)
        {
            // Results go to the layer with the binding when there is one, otherwise with the root
            // view.
            fragmentResource.getLayer().onActivityResult(getViewModel(), getBinding(), getFragmentArgs(), requestCode, resultCode, data);
        }
        else
        {
            fragmentResource.getLayer().onActivityResult(getViewModel(), getView(), getFragmentArgs(), requestCode, resultCode, data);
        }
    }

    @Override
    public BackNavigationBehavior onBackPressed()
    {
        if (getViewModel() != null)
        {
            // The view model decides the back behaviour and is told whether the current view state
            // is valid.
            return getViewModel().onBackPressed(isViewStateValid());
        }
        else
        {
            // Maps the base fragment's view state onto the back behaviour with the same name.
            // Enum.valueOf throws IllegalArgumentException if a view state has no equally named
            // constant.
            return BackNavigationBehavior.valueOf(super.getViewState().name());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Must come first, because every later step here and in the other callbacks reads this
        // resource.
        fragmentResource = provideFragmentResource(new ControllerBuilder<>());

        // Only a non-null bundle replaces the fragment's arguments, so arguments set by the caller
        // remain when the resource has none.
        if (fragmentResource.getBundle() != null)
        {
            setArguments(fragmentResource.getBundle());
        }

        if (fragmentResource.getSharedBundle() != null)
        {
            setStoredBundle(fragmentResource.getSharedBundle());
        }

        if (!fragmentResource.getRefreshTypes().isEmpty())
        {
            // Each RefreshType becomes the RefreshMode with the same name, e.g. RefreshType.NONE
            // becomes RefreshMode.NONE. A type with no matching mode name makes valueOf throw, and
            // an empty list leaves the base refresh modes untouched.
            setRefreshTypes(StreamSupport.stream(fragmentResource.getRefreshTypes()).map(type -> RefreshMode.valueOf(type.name())).collect(Collectors.toList()));
        }

        // Empty screen names are skipped as well as null ones.
        if (fragmentResource.getScreenName() != null && !fragmentResource.getScreenName().isEmpty())
        {
            setTrackScreenname(fragmentResource.getScreenName());
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        fragmentResource.onCreateView(inflater, container);
        // The bottom-sheet view is inflated with no parent container.
        fragmentResource.onCreateBottomSheetView(inflater, null);

        FragmentActivity parent = getActivity();
        // Only a drawer activity hosts the bottom sheet. It is set when this fragment has a
        // bottom-sheet binding and removed otherwise, so a sheet from an earlier fragment does not
        // stay on screen.
        if (parent instanceof BaseNavDrawerActivity)
        {
            BaseNavDrawerActivity activity = (BaseNavDrawerActivity) parent;
            if (getBottomSheetBinding() != null)
            {
                activity.setBottomSheetView(getBottomSheetBinding().getRoot());
            }
            else
            {
                activity.removeBottomSheetView();
            }
        }

        // A resource with no view model class leaves getViewModel() null, and the layer calls then
        // receive null.
        if (fragmentResource.getViewModelClass() != null)
        {
            fragmentResource.onCreateViewModel(this, viewModelFactory);
        }

        // Only the first refresh type is checked, so a list whose first entry is NONE skips the
        // observer even if other types follow.
        if (!fragmentResource.getRefreshTypes().isEmpty() && fragmentResource.getRefreshTypes().get(0) != RefreshType.NONE)
        {
            bindRefreshAction(getViewModel());
        }

        if (getBinding() != null)
        {
            fragmentResource.getLayer().onCreate(getViewModel(), getBinding(), getFragmentArgs());
        }
        else
        {
            fragmentResource.getLayer().onCreate(getViewModel(), fragmentResource.getView(), getFragmentArgs());
        }

        // Returns the same view the resource inflated and the layer received.
        return fragmentResource.getView();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        if (getBinding() != null)
        {
            fragmentResource.getLayer().onDestroy(getViewModel(), getBinding());
        }
        else
        {
            fragmentResource.getLayer().onDestroy(getViewModel(), getView());
        }
    }

    @Override
    public void initDependencies(AppComponent component)
    {
        super.initDependencies(component);
        // The view model factory and response service must be set here before onCreateView, since
        // view model creation and the refresh observer use them.
        viewModelFactory = component.getRepositories();
        responseService = component.getResponseService();
    }

    @Override
    public void onResume()
    {
        super.onResume();

        if (fragmentResource.getTitle() != null)
        {
            // The activity title is reapplied on every resume, so returning from another screen
            // restores it.
            getActivity().setTitle(fragmentResource.getTitle());
        }

        if (getBinding() != null)
        {
            fragmentResource.getLayer().onResume(getViewModel(), getBinding(), getFragmentArgs());
        }
        else
        {
            fragmentResource.getLayer().onResume(getViewModel(), getView(), getFragmentArgs());
        }
    }

    @Override
    public void onShowNextFragment(int containerId, boolean addToBackStack, @Nullable Bundle bundle)
    {
        // When the resource has no fragment flow, next-fragment requests are dropped.
        if (fragmentResource.getFragmentFlow() != null)
        {
            fragmentResource.getFragmentFlow().onShowNextFragment(containerId, addToBackStack, bundle);
        }
    }

    @Override
    public void onStart()
    {
        super.onStart();

        if (getBinding() != null)
        {
            // The binding form also receives the bottom-sheet binding and this fragment.
            fragmentResource.getLayer().onStart(getViewModel(), getBinding(), getBottomSheetBinding(), this);
        }
        else
        {
            fragmentResource.getLayer().onStart(getViewModel(), getView());
        }

        if (getView() != null)
        {
            // View.post defers ensureViewState to a later pass of the UI thread's message queue,
            // after onStart has returned.
            getView().post(() ->
            {
                ensureViewState();
            });
        }
    }

    @Override
    public void onStop()
    {
        super.onStop();

        if (getBinding() != null)
        {
            fragmentResource.getLayer().onStop(getViewModel(), getBinding(), getBottomSheetBinding());
        }
        else
        {
            fragmentResource.getLayer().onStop(getViewModel(), getView());
        }
    }

    @Override
    public void postSilentRefresh()
    {
        // A silent refresh is reported to the layer as a subscription change.
        super.postSilentRefresh();

        if (getBinding() != null)
        {
            fragmentResource.getLayer().onSubscriptionChange(getViewModel(), getBinding(), getFragmentArgs());
        }
        else
        {
            fragmentResource.getLayer().onSubscriptionChange(getViewModel(), getView(), getFragmentArgs());
        }
    }

    @Override
    public void onRefresh(boolean triggeredByUser)
    {
        // After the base refresh, the layer reloads its data and is told whether the user
        // triggered it.
        super.onRefresh(triggeredByUser);

        if (getBinding() != null)
        {
            fragmentResource.getLayer().onUpdateData(getViewModel(), getBinding(), triggeredByUser);
        }
        else
        {
            fragmentResource.getLayer().onUpdateData(getViewModel(), getView(), triggeredByUser);
        }
    }
}
