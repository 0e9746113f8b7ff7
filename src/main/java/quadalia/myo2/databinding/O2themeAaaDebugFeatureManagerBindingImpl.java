/*
 * Binds a debug screen of features to a view model that exposes a text color, an app info string,
 * a feature list, an apply command and an app info click handler. Setting the view model, or a
 * change in either observed LiveData, ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the object lock and refreshes only the
 * views whose masks match. Bit 0x1 marks the text color LiveData, 0x2 the app info LiveData, 0x4 a
 * new view model and 0x8 a full invalidation. The feature list goes to a list container together
 * with the values from the previous pass, which are saved at the end of each list pass.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;
import quadalia.myo2.app_globals.features.Feature;
import quadalia.myo2.app_globals.features.FeatureManagerViewModel;

import java.util.List;

public class O2themeAaaDebugFeatureManagerBindingImpl extends O2themeAaaDebugFeatureManagerBinding {

    /**
     * There are no included layouts and no views looked up by id, so all five views are found
     * through their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    // variables
    private OnClickListenerImpl mDataContextOnAppInfoClickAndroidViewViewOnClickListener;
    // old variables of ListProperties
    private List<Feature> mOldDataContextFeatures;
    /**
     * This is the item layout handed back as the old layout on the next bindItems call. It stays 0
     * until the first list pass has run.
     */
    private int mOldAndroidLayoutO2themeAaaDebugFeatureManagerFeature;
    private FeatureManagerViewModel mOldDataContext;
    // dirty flags
    private long mDirtyFlags = -1L;

    public O2themeAaaDebugFeatureManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects five tagged views into the array, in the index order the private
        // constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private O2themeAaaDebugFeatureManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local observable slots: slot 0 for the text color LiveData and slot 1 for
        // the app info LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2

            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once its view has been captured in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // This runs only after every view field is assigned, because the first bind pass touches
        // each of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which also replaces the initial -1. Bit 0x8 alone
                // matches all three masks 0xd, 0xe and 0xc, so every view is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the -1 start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the id that maps to dataContext. Any other id returns false and leaves the binding
        // unchanged.
        if (10 == variableId) {
            setDataContext((quadalia.myo2.app_globals.features.FeatureManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataContext(@Nullable quadalia.myo2.app_globals.features.FeatureManagerViewModel DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            // Bit 0x4 is in all three masks, so a new view model refreshes every view and moves
            // both LiveData observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateLiveDataRegistration calls in executeBindings. An
        // unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataContextTextColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeDataContextAppInfo((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataContextTextColor(androidx.lifecycle.LiveData<java.lang.Integer> DataContextTextColor, int fieldId) {
        // Only fieldId 0, the LiveData value itself, marks the text color dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextAppInfo(androidx.lifecycle.LiveData<java.lang.String> DataContextAppInfo, int fieldId) {
        // The same rule applies to app info, which marks bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags together means a change that arrives mid-pass sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // dataContext.textColor
        androidx.lifecycle.LiveData<java.lang.Integer> dataContextTextColor = null;
        int dataContextTextColorGetValue = 0;
        // dataContext.features
        List dataContextFeatures = null;
        android.view.View.OnClickListener dataContextOnAppInfoClickAndroidViewViewOnClickListener = null;
        // dataContext.appInfo
        androidx.lifecycle.LiveData<java.lang.String> dataContextAppInfo = null;
        java.lang.String dataContextAppInfoGetValue = null;
        quadalia.myo2.arch.view.command.Command dataContextApply = null;
        int androidColorGetContextDataContextTextColor = 0;
        quadalia.myo2.app_globals.features.FeatureManagerViewModel dataContext = mDataContext;

        android.content.Context dataContextTextColorAndroidViewViewGetContext = null;

        // Example: a lone text color change gives flags 0x1. 0x1 & 0xd is nonzero, so the colors
        // are reapplied. 0x1 & 0xe and 0x1 & 0xc are zero, so the app info text, list, command and
        // listener are left alone.
        if ((dirtyFlags & 0xdL) != 0) {



                    // read dataContext.textColor
                    dataContextTextColor = ((dataContext != null) ? dataContext.getTextColor() : null);
                    // This moves observer slot 0 to the current view model's LiveData. With no
                    // view model it passes null and stops observing.
                    updateLiveDataRegistration(0, dataContextTextColor);

                    // read ((dataContext != null) ? dataContext.getTextColor() : null) != null ? ((dataContext != null) ? dataContext.getTextColor().getValue() : null) : null
                    dataContextTextColorGetValue = ViewDataBinding.safeUnbox(((dataContextTextColor != null) ? dataContextTextColor.getValue() : null));

                if((dirtyFlags & 0xdL) != 0) {
                    // read ContextCompat.getColor(root context, dataContext.textColor.getValue())
                    dataContextTextColorAndroidViewViewGetContext = getRoot().getContext();
                    // The LiveData value is a color resource id, resolved to a color int against
                    // the root view's context. A missing LiveData or value is unboxed to 0 first.
                    androidColorGetContextDataContextTextColor = androidx.core.content.ContextCompat.getColor(dataContextTextColorAndroidViewViewGetContext, dataContextTextColorGetValue);
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {



                    // read dataContext.appInfo
                    dataContextAppInfo = ((dataContext != null) ? dataContext.getAppInfo() : null);
                    // Slot 1 is re-registered the same way. If app info is missing, the button
                    // text is set to null.
                    updateLiveDataRegistration(1, dataContextAppInfo);


                    // read ((dataContext != null) ? dataContext.appInfo : null) != null ? ((dataContext != null) ? dataContext.appInfo.getValue() : null) : null
                    dataContextAppInfoGetValue = ((dataContextAppInfo != null) ? dataContextAppInfo.getValue() : null);
        }
        // These three are plain getters with no observer. They refresh only when the view model is
        // set or everything is invalidated, not when their contents change.
        if ((dirtyFlags & 0xcL) != 0) {



                    // read dataContext.features
                    dataContextFeatures = ((dataContext != null) ? dataContext.getFeatures() : null);

                    // read dataContext.getApply()
                    dataContextApply = ((dataContext != null) ? dataContext.getApply() : null);

                    // read dataContext.onAppInfoClick(android.view.View)
                    if (dataContext != null) {
                        // One listener object is reused across passes and pointed at the current
                        // view model. With no view model the local stays null, so the button's
                        // click listener is cleared.
                        dataContextOnAppInfoClickAndroidViewViewOnClickListener = ((mDataContextOnAppInfoClickAndroidViewViewOnClickListener == null) ? (mDataContextOnAppInfoClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDataContextOnAppInfoClickAndroidViewViewOnClickListener).setValue(dataContext);
                    }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // The previous list, item layout and view model are passed alongside the current ones.
            quadalia.myo2.arch.view.list.ExtListContainer.bindItems(this.mboundView1, mOldDataContextFeatures, mOldAndroidLayoutO2themeAaaDebugFeatureManagerFeature, null, mOldDataContext, false, dataContextFeatures, R.layout.o2theme_aaa_debug_feature_manager_feature, null, dataContext, false);
            // The apply command is bound to the button at index 2, with the remaining arguments
            // null.
            quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.mboundView2, dataContextApply, null, null, null);
            this.mboundView4.setOnClickListener(dataContextOnAppInfoClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Views 3 and 4 share the one resolved color.
            this.mboundView3.setTextColor(androidColorGetContextDataContextTextColor);
            this.mboundView4.setTextColor(androidColorGetContextDataContextTextColor);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Button 4 shows the app info text and also carries the click listener set above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataContextAppInfoGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // These are saved only after bindItems has used the old values, so the next list pass
            // receives what this pass bound.
            mOldDataContextFeatures = dataContextFeatures;
            mOldAndroidLayoutO2themeAaaDebugFeatureManagerFeature = R.layout.o2theme_aaa_debug_feature_manager_feature;
            mOldDataContext = dataContext;
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private quadalia.myo2.app_globals.features.FeatureManagerViewModel value;
        /**
         * Returns null for a null view model, so the result can go straight to setOnClickListener
         * and clear the click.
         */
        public OnClickListenerImpl setValue(quadalia.myo2.app_globals.features.FeatureManagerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model from the last setValue.
            this.value.onAppInfoClick(arg0);
        }
    }
}
