/*
 * Binds one feature row: the feature's name label, a text color taken from the parent view model,
 * and a segmented group. The group's items are the parent's status types, and its selection tracks
 * the feature's entry in the parent's featureStates map. The selection flows both ways:
 * executeBindings pushes the entry's FeatureState into the group, and
 * mboundView2selectedItemAttrChanged writes the user's pick back into that same MutableLiveData.
 * Dirty bits are 0x1 for the text color LiveData, 0x2 for the feature's state LiveData, 0x4 for
 * the feature, 0x8 for the parent and 0x10 for a full invalidation.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.R;
import quadalia.myo2.app_globals.features.Feature;
import app.feature.FeatureState;

import java.util.List;
import java.util.Map;

import subclasses.ExtSegmentedGroup;

public class O2themeAaaDebugFeatureManagerFeatureBindingImpl extends O2themeAaaDebugFeatureManagerFeatureBinding  {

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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final ExtSegmentedGroup mboundView2;
    // old variables of ListProperties
    private List<FeatureState> mOldParentDataContextFeatureStatusTypes;
    private int mOldAndroidLayoutO2themeAaaDebugFeatureManagerFeatureState;
    /**
     * Set only to true after a list pass, so it is false before the first one, and it is handed
     * back to bindItems as the old flag.
     */
    private boolean mOldBooleanTrue;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2selectedItemAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of parentDataContext.featureStates[dataContext]
            Object selectedItem =  quadalia.myo2.arch.view.list.SelectedItemAdapter.getSelectedItem(mboundView2);
            // parentDataContext
            quadalia.myo2.app_globals.features.FeatureManagerViewModel parentDataContext = mParentDataContext;
            // dataContext
            Feature dataContext = mDataContext;
            // parentDataContext != null
            boolean parentDataContextJavaLangObjectNull = false;
            // (parentDataContext)?.featureStates
            java.util.Map<Feature,androidx.lifecycle.MutableLiveData<app.feature.FeatureState>> parentDataContextFeatureStates = null;
            // parentDataContext.featureStates != null
            boolean parentDataContextJavaLangObjectNull1 = false;



            parentDataContextJavaLangObjectNull = (parentDataContext) != (null);
            if (parentDataContextJavaLangObjectNull) {


                parentDataContextFeatureStates = parentDataContext.getFeatureStates();

                parentDataContextJavaLangObjectNull1 = (parentDataContextFeatureStates) != (null);
                if (parentDataContextJavaLangObjectNull1) {




                    // Looks up the entry for the current feature. A feature with no entry yields
                    // null, and nothing is written.
                    androidx.lifecycle.MutableLiveData<app.feature.FeatureState> parentDataContextFeatureStatesDataContext = parentDataContextFeatureStates.get(dataContext);
                    boolean parentDataContextFeatureStatesDataContextJavaLangObjectNull = false;

                    parentDataContextFeatureStatesDataContextJavaLangObjectNull = (parentDataContextFeatureStatesDataContext) != (null);
                    if (parentDataContextFeatureStatesDataContextJavaLangObjectNull) {




                        // The selected item must be a FeatureState or null, otherwise the cast
                        // throws. This write fires observer slot 1, which in turn feeds
                        // setSelectedItem on the next bind.
                        parentDataContextFeatureStatesDataContext.setValue(((app.feature.FeatureState) selectedItem));
                    }
                }
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = -1L;

    public O2themeAaaDebugFeatureManagerFeatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three tagged views: the row layout, the name label and the segmented group.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private O2themeAaaDebugFeatureManagerFeatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 watches the parent's text color and slot 1 watches the feature's state LiveData.
        super(bindingComponent, root, 2

            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ExtSegmentedGroup) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 matches every mask in executeBindings, including the 0x10-only mask
                // that attaches the inverse listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 selects the feature and 29 the parent view model. Any other id returns false.
        if (10 == variableId) {
            setDataContext((quadalia.myo2.app_globals.features.Feature) variable);
        }
        else if (29 == variableId) {
            setParentDataContext((quadalia.myo2.app_globals.features.FeatureManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataContext(@Nullable quadalia.myo2.app_globals.features.Feature DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            // Bit 0x4 is in masks 0x1e and 0x14, so the name and the selection refresh, and slot 1
            // moves to the new feature's entry.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setParentDataContext(@Nullable quadalia.myo2.app_globals.features.FeatureManagerViewModel ParentDataContext) {
        this.mParentDataContext = ParentDataContext;
        synchronized(this) {
            // Bit 0x8 is in 0x19, 0x1e and 0x18, so the color, selection and status list refresh,
            // but the name does not.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeParentDataContextTextColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeParentDataContextFeatureStatesDataContext((androidx.lifecycle.MutableLiveData<app.feature.FeatureState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeParentDataContextTextColor(androidx.lifecycle.LiveData<java.lang.Integer> ParentDataContextTextColor, int fieldId) {
        // Only fieldId 0, the LiveData value itself, counts as a change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParentDataContextFeatureStatesDataContext(androidx.lifecycle.MutableLiveData<app.feature.FeatureState> ParentDataContextFeatureStatesDataContext, int fieldId) {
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
            // Reading and clearing together under the lock keeps any bits set mid-pass for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // dataContext
        quadalia.myo2.app_globals.features.Feature dataContext = mDataContext;
        // parentDataContext
        quadalia.myo2.app_globals.features.FeatureManagerViewModel parentDataContext = mParentDataContext;
        // parentDataContext.textColor
        androidx.lifecycle.LiveData<java.lang.Integer> parentDataContextTextColor = null;
        int parentDataContextTextColorGetValue = 0;
        // dataContext.name()
        java.lang.String dataContextName = null;
        // parentDataContext.featureStatusTypes
        java.util.List parentDataContextFeatureStatusTypes = null;
        // parentDataContext.featureStates
        Map<Feature, MutableLiveData<FeatureState>> parentDataContextFeatureStates = null;
        app.feature.FeatureState parentDataContextFeatureStatesDataContextGetValue = null;
        androidx.lifecycle.MutableLiveData<app.feature.FeatureState> parentDataContextFeatureStatesDataContext = null;
        int androidColorGetContextParentDataContextTextColor = 0;

        // Example: a new parent alone gives flags 0x8. 0x8 & 0x19, 0x8 & 0x1e and 0x8 & 0x18 are
        // nonzero, while 0x8 & 0x14 and 0x8 & 0x10 are zero, so the name and the listener stay as
        // they are.
        if ((dirtyFlags & 0x19L) != 0) {

                if (parentDataContext != null) {
                    // read parentDataContext.textColor
                    parentDataContextTextColor = parentDataContext.getTextColor();
                }
                // With no parent this passes null and drops the text color observer.
                updateLiveDataRegistration(0, parentDataContextTextColor);


                if (parentDataContextTextColor != null) {
                    // read parentDataContext.textColor.getValue()
                    parentDataContextTextColorGetValue = ViewDataBinding.safeUnbox(parentDataContextTextColor.getValue());
                }

                if((dirtyFlags & 0x19L) != 0) {
                    // read ContextCompat.getColor(root context, parentDataContext.textColor.getValue())
                    androidColorGetContextParentDataContextTextColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), parentDataContextTextColorGetValue);
                }
        }
        if ((dirtyFlags & 0x1eL) != 0) {

                if ((dirtyFlags & 0x14L) != 0) {

                        // A null feature leaves the label text null.
                        if (dataContext != null) {
                            // read dataContext.name()
                            dataContextName = dataContext.name();
                        }
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

                if (parentDataContext != null) {
                    // read parentDataContext.featureStatusTypes
                    parentDataContextFeatureStatusTypes = parentDataContext.getFeatureStatusTypes();
                }
        }
        if ((dirtyFlags & 0x1eL) != 0) {

                if (parentDataContext != null) {
                    // read parentDataContext.featureStates
                    parentDataContextFeatureStates = parentDataContext.getFeatureStates();
                }


                // read (parentDataContext.featureStates)[dataContext]
                parentDataContextFeatureStatesDataContext = ((parentDataContextFeatureStates)!= null)?(parentDataContextFeatureStates.get(dataContext)):null;
                // Slot 1 is re-pointed whenever the feature or parent changes. Without this, after
                // setDataContext with another feature the row would still observe the previous
                // feature's entry.
                updateLiveDataRegistration(1, parentDataContextFeatureStatesDataContext);


                if (parentDataContextFeatureStatesDataContext != null) {
                    // read (parentDataContext.featureStates)[dataContext].getValue()
                    parentDataContextFeatureStatesDataContextGetValue = parentDataContextFeatureStatesDataContext.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataContextName);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView1.setTextColor(androidColorGetContextParentDataContextTextColor);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // A missing entry or value is passed as a null selection.
            quadalia.myo2.arch.view.list.SelectedItemAdapter.setSelectedItem(this.mboundView2, parentDataContextFeatureStatesDataContextGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The status types are bound as items using the state layout, and the previous list,
            // layout and flag are handed back as the old values.
            quadalia.myo2.arch.view.list.ExtListContainer.bindItems(this.mboundView2, mOldParentDataContextFeatureStatusTypes, mOldAndroidLayoutO2themeAaaDebugFeatureManagerFeatureState, null, null, mOldBooleanTrue, parentDataContextFeatureStatusTypes, R.layout.o2theme_aaa_debug_feature_manager_feature_state, null, null, true);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // This is attached after setSelectedItem in the same pass, so the first selection
            // applied in the constructor's pass is set before the listener exists.
            quadalia.myo2.arch.view.list.SelectedItemAdapter.setOnSelectedItemChangedListener(this.mboundView2, null, mboundView2selectedItemAttrChanged);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // These are saved after bindItems, so the next list pass gets them as its old values.
            mOldParentDataContextFeatureStatusTypes = parentDataContextFeatureStatusTypes;
            mOldAndroidLayoutO2themeAaaDebugFeatureManagerFeatureState = R.layout.o2theme_aaa_debug_feature_manager_feature_state;
            mOldBooleanTrue = true;
        }
    }
}
