/*
 * Holds one screen's configuration, copied from a ControllerBuilder at construction, plus the
 * views inflated for it. onCreateView inflates the main layout, preferring a data binding and
 * falling back to a plain view. onCreateBottomSheetView can inflate a second bound layout. The
 * subclasses then create the view model and bind it to these bindings using bindingKey and
 * bottomSheetBindingKey.
 */
package quadalia.myo2.arch.view.controller;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.app_navigation.RefreshType;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.logging.L;
import quadalia.myo2.login.ReAuthLevel;

import java.util.List;

/**
 * Base class for ActivityResource and FragmentResource.
 *
 * @param <ViewModel> ViewModel for the resource
 */
public abstract class ControllerResource<ViewModel extends ViewModelBase> {
    private final Bundle bundle;
    private final Bundle sharedBundle;
    final protected ControllerLayer<ViewModel> layer;
    protected final int layoutId;
    protected final int bindingKey;
    protected final int bottomSheetBindingKey;
    protected final int bottomSheetLayoutRes;
    final protected Class<ViewModel> viewModelClass;
    final protected HasFragmentFlow fragmentFlow;
    final protected boolean skipViewModelInit;
    final protected String screenName;
    final protected String title;
    protected ReAuthLevel reAuthLevel;
    protected int initialPage;
    /**
     * This is the builder's own list, not a copy. After ControllerBuilder.build it holds at least
     * REFRESH_MANUAL_ALLOWED, and later setRefreshType calls on the same builder change it too.
     */
    final protected List<RefreshType> refreshTypes;

    /**
     * These stay null until the onCreate*View methods run. binding also stays null when the layout
     * has no data binding.
     */
    protected View view;
    protected ViewDataBinding binding;
    protected ViewDataBinding bottomSheetBinding;


    ControllerResource(@NonNull ControllerBuilder<ViewModel> builder) {
        layer = builder.getLayer();
        layoutId = builder.getLayoutId();
        bottomSheetLayoutRes = builder.getBottomSheetLayoutRes();
        bindingKey = builder.getBindingKey();
        bottomSheetBindingKey = getBottomSheetBindingKey(builder);
        viewModelClass = builder.getViewModelClass();
        bundle = builder.getBundle();
        sharedBundle = builder.getSharedBundle();
        fragmentFlow = builder.getFragmentFlow();
        skipViewModelInit = builder.skipViewModelInit();
        refreshTypes = builder.getRefreshTypes();
        screenName = builder.getScreenName();
        title = builder.getTitle();
        reAuthLevel = builder.getReAuthLevel();
        initialPage = builder.getInitialPage();
    }

    /**
     * An explicit bottom-sheet key wins. Otherwise, when the bottom-sheet layout value is anything
     * but -1, the main bindingKey is reused so the same view model variable is bound in both
     * layouts. For example, a key of -1 with a layout id set gives bindingKey.
     */
    private int getBottomSheetBindingKey(@NonNull ControllerBuilder<ViewModel> builder) {
        int builderData = builder.getBottomSheetBindingKey();
        if (builderData != -1) {
            return builderData;
        } else {
            builderData = builder.getBottomSheetLayoutRes();
            return builderData != -1 ? builder.getBindingKey() : -1;
        }
    }


    /**
     * Data binding getter
     *
     * @param <B> Casts data binding to this type
     * @return binding
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public <B extends ViewDataBinding> B getBinding() {
        // The cast is unchecked: asking for the wrong binding subclass fails with
        // ClassCastException at the caller's assignment, not here.
        return (B) binding;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public <B extends ViewDataBinding> B getBottomSheetBinding() {
        return (B) bottomSheetBinding;
    }

    @Nullable
    public Bundle getBundle() {
        return bundle;
    }

    @Nullable
    public HasFragmentFlow getFragmentFlow() {
        return fragmentFlow;
    }

    public int getInitialPage() {
        return initialPage;
    }

    @NonNull
    public ControllerLayer<ViewModel> getLayer() {
        return layer;
    }

    public ReAuthLevel getReAuthLevel() {
        return reAuthLevel;
    }

    public List<RefreshType> getRefreshTypes() {
        return refreshTypes;
    }

    public String getScreenName() {
        return screenName;
    }

    @Nullable
    @SuppressWarnings("unused")
    public Bundle getSharedBundle() {
        return sharedBundle;
    }

    public String getTitle() {
        return title;
    }

    /**
     * View getter
     *
     * @return view from onCreateView
     */
    @NonNull
    public View getView() {
        // Valid only after onCreateView has run.
        return view;
    }

    /**
     * View model class getter
     *
     * @return the ViewModel class
     */
    @Nullable
    public Class<ViewModel> getViewModelClass() {
        return viewModelClass;
    }

    public void onCreateBottomSheetView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // 0 means no bottom-sheet layout. The binding is reset to null so an earlier inflation
        // does not linger and the subclasses skip binding it.
        if (bottomSheetLayoutRes != 0) {
            bottomSheetBinding = DataBindingUtil.inflate(inflater, bottomSheetLayoutRes, container, false);
        } else {
            bottomSheetBinding = null;
        }
    }

    @NonNull
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // attachToRoot is false, so the caller must add the returned view to its container.
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false);
        // DataBindingUtil.inflate returns null for a layout without a <layout> root. The fallback
        // gives a plain view and leaves binding null, so the subclasses do not bind the view
        // model.
        if (binding == null) {
            L.d("Did you forget to define your layout using <layout>...</layout>? Using fallback...");
            view = inflater.inflate(layoutId, container, false);
        } else {
            view = binding.getRoot();
        }
        return view;
    }
}
