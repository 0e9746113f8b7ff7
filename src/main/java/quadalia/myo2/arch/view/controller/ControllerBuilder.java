package quadalia.myo2.arch.view.controller;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import quadalia.myo2.app_navigation.RefreshType;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.login.ReAuthLevel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder class for ControllerResource
 *
 * @param <ViewModel> ViewModel for the controller
 */
public class ControllerBuilder<ViewModel extends ViewModelBase> {
    /**
     * Defaults: -1 for bindingKey and initialPage means "unset"; 0 for layoutId and
     * bottomSheetLayoutRes means no layout.
     */
    private ControllerLayer<ViewModel> layer;
    private int layoutId;
    private int bindingKey = -1;
    private int bottomSheetBindingKey = -1;
    private int bottomSheetLayoutRes;
    private Class<ViewModel> vmClazz;
    private Bundle bundle;
    private Bundle sharedBundle;
    private HasFragmentFlow fragmentFlow;
    private boolean skipViewModelInit;
    private String screenName;
    private String title;
    private ReAuthLevel reAuthLevel = ReAuthLevel.NEVER;
    private int initialPage = -1;
    /**
     * This list is handed to the built resource by reference, not copied. Later setRefreshType
     * calls on this builder therefore show up in resources already built.
     */
    private List<RefreshType> refreshTypes = new ArrayList<>();

    /**
     * Called by every build method. Calling it again replaces the layer, and the default refresh
     * type is added only while the list is still empty.
     */
    private void build(@NonNull ControllerLayer<ViewModel> controllerLayer) {
        layer = controllerLayer;
        if (refreshTypes.isEmpty()) {
            // With no refresh type given, manual refresh is allowed by default.
            refreshTypes.add(RefreshType.REFRESH_MANUAL_ALLOWED);
        }
    }

    /**
     * Builds ActivityResource with given parameters
     *
     * @param archActivityLayer needed
     * @return activity resource
     */
    @NonNull
    public ActivityResource<ViewModel> buildForActivity(@NonNull ControllerLayer<ViewModel> archActivityLayer) {
        // A builder may be built more than once. Each resource then shares the same refresh list
        // and bundles.
        build(archActivityLayer);
        return new ActivityResource<>(this);
    }

    /**
     * Builds FragmentResource with given parameters
     *
     * @param archFragmentLayer needed
     * @return fragment resource
     */
    @NonNull
    public FragmentResource<ViewModel> buildForFragment(@NonNull ControllerLayer<ViewModel> archFragmentLayer) {
        build(archFragmentLayer);
        return new FragmentResource<>(this);
    }

    /**
     * Layer getter
     *
     * @return get layer object
     */
    ControllerLayer<ViewModel> getLayer() {
        return layer;
    }

    /**
     * Layout id getter
     *
     * @return layout id for the layer
     */
    @LayoutRes
    int getLayoutId() {
        return layoutId;
    }

    /**
     * ViewModel binding key
     *
     * @return the key
     */
    int getBindingKey() {
        return bindingKey;
    }

    /**
     * ViewModel bottom sheet binding key
     *
     * @return the key
     */
    int getBottomSheetBindingKey() {
        return bottomSheetBindingKey;
    }

    @LayoutRes
    int getBottomSheetLayoutRes() {
        return bottomSheetLayoutRes;
    }

    /**
     * ViewModel class getter
     *
     * @return vmClazz
     */
    Class<ViewModel> getViewModelClass() {
        return vmClazz;
    }

    /**
     * Bundle getter
     *
     * @return the bundle
     */
    Bundle getBundle() {
        return bundle;
    }

    /**
     * Shared bundle getter
     *
     * @return the bundle
     */
    Bundle getSharedBundle() {
        return sharedBundle;
    }

    /**
     * Getter for skip view model flag
     *
     * @return if skip view model, true, false otherwise
     */
    boolean skipViewModelInit() {
        return skipViewModelInit;
    }

    /**
     * Fragment flow getter
     *
     * @return fragment flow
     */
    HasFragmentFlow getFragmentFlow() {
        return fragmentFlow;
    }

    /**
     * Screen name getter
     *
     * @return screenName
     */
    String getScreenName() {
        return screenName;
    }

    /**
     * Title getter
     *
     * @return title
     */
    String getTitle() {
        return title;
    }

    /**
     * Reauthentication level getter
     *
     * @return reauthentication level
     */
    ReAuthLevel getReAuthLevel() {
        return reAuthLevel;
    }

    /**
     * Initial page getter
     *
     * @return initialPage
     */
    int getInitialPage() {
        return initialPage;
    }

    /**
     * Refresh flags
     *
     * @return flags
     */
    List<RefreshType> getRefreshTypes() {
        return refreshTypes;
    }

    /**
     * Layout id setter
     *
     * @param layoutId layout resource id
     */
    @NonNull
    public ControllerBuilder<ViewModel> setLayoutId(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    /**
     * This method sets binding key, for binding the view model to UI
     *
     * @param bindingKey resource id (BR.x)
     */
    @NonNull
    public ControllerBuilder<ViewModel> setViewModelClass(Class<ViewModel> vmClazz, int bindingKey) {
        // bindingKey also becomes the bottom sheet key when no separate bottom sheet key is set
        // (see ControllerResource).
        this.vmClazz = vmClazz;
        this.bindingKey = bindingKey;
        return this;
    }

    /**
     * bottom sheet binding key, for binding the view model to UI
     *
     * @param newBindingKey resource id (BR.x)
     */
    @NonNull
    public ControllerBuilder<ViewModel> setBottomSheetBindingKey(int newBindingKey) {
        this.bottomSheetBindingKey = newBindingKey;
        return this;
    }

    /**
     * bottom sheet layout
     *
     * @param newBottomSheetLayoutRes resource id
     */
    @NonNull
    public ControllerBuilder<ViewModel> setBottomSheetLayoutId(@LayoutRes int newBottomSheetLayoutRes) {
        this.bottomSheetLayoutRes = newBottomSheetLayoutRes;
        return this;
    }

    /**
     * This bundle will be assigned to existing bundle.
     * If existing bundle is null, new bundle will be assigned from given
     *
     * @param bundle for vm initialisation
     */
    @NonNull
    public ControllerBuilder<ViewModel> setBundle(Bundle bundle) {
        // The bundle is stored by reference. ActivityResource merges it into the activity
        // arguments, or passes it as-is when the activity has none.
        this.bundle = bundle;
        return this;
    }

    /**
     * Sets the shared bundle.
     *
     * @param bundle shared bundle
     */
    @NonNull
    public ControllerBuilder<ViewModel> setSharedBundle(Bundle bundle) {
        this.sharedBundle = bundle;
        return this;
    }

    /**
     * Sets fragment flow
     *
     * @param fragmentFlow flow
     */
    @NonNull
    public ControllerBuilder<ViewModel> setFragmentFlow(HasFragmentFlow fragmentFlow) {
        this.fragmentFlow = fragmentFlow;
        return this;
    }

    /**
     * Use when you do not want to init vm.
     *
     * @param shouldSkip should skip or not
     */
    @NonNull
    public ControllerBuilder<ViewModel> skipViewModelInit(boolean shouldSkip) {
        this.skipViewModelInit = shouldSkip;
        return this;
    }

    /**
     * Sets screen name for tracking
     *
     * @param screenName track name
     */
    @NonNull
    public ControllerBuilder<ViewModel> setTrackScreenName(String screenName) {
        this.screenName = screenName;
        return this;
    }

    /**
     * Sets screen title
     *
     * @param title screen title
     */
    @NonNull
    public ControllerBuilder<ViewModel> setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Sets level for reauthentication
     *
     * @param reAuthLevel level
     */
    @NonNull
    public ControllerBuilder<ViewModel> setReAuthLevel(ReAuthLevel reAuthLevel) {
        this.reAuthLevel = reAuthLevel;
        return this;
    }

    /**
     * Sets initial page from flow, using the enum's ordinal
     */
    @NonNull
    public <T extends Enum<T>> ControllerBuilder<ViewModel> setInitialPage(T initialPage) {
        // The enum's ordinal is stored, so reordering the enum's constants changes the page. A
        // null value throws.
        return setInitialPage(initialPage.ordinal());
    }

    /**
     * Sets initial page from flow
     */
    @NonNull
    public ControllerBuilder<ViewModel> setInitialPage(int initialPage) {
        this.initialPage = initialPage;
        return this;
    }

    /**
     * Sets refresh support
     *
     * @param refreshTypes refresh flags
     */
    @NonNull
    public ControllerBuilder<ViewModel> setRefreshType(RefreshType... refreshTypes) {
        // Values are appended, not replaced, and duplicates are kept. Once anything is added,
        // build() no longer adds the manual-refresh default.
        Collections.addAll(this.refreshTypes, refreshTypes);
        return this;
    }

    @NonNull
    public ActivityResource<ViewModel> buildForActivity() {
        // The empty anonymous layer gives only the base-class lifecycle behaviour.
        build(new ControllerLayer<ViewModel>() {
        });
        return new ActivityResource<>(this);
    }

    @NonNull
    public FragmentResource<ViewModel> buildForFragment() {
        build(new ControllerLayer<ViewModel>() {
        });
        return new FragmentResource<>(this);
    }
}
