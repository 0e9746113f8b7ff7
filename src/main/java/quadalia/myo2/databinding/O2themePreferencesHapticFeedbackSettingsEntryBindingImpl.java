/*
 * Connects one switch to a haptic feedback category entry in both directions. The switch text
 * comes from the entry's categoryName, and its checked state comes from the entry's enabled
 * MutableLiveData. That LiveData is registered as observed field 0, so a change to its value
 * arrives in onFieldChange and marks bit 0x1. Setting a new entry marks 0x2, and a full invalidate
 * marks 0x4. executeBindings then updates only what those bits cover. The inverse listener,
 * installed only on a full invalidate, writes user toggles back into the same LiveData.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import quadalia.myo2.arch.view.adapter.CommonAdapter;
import quadalia.myo2.hapticfeedback.settings.HapticFeedbackConfigurationEntry;

public class O2themePreferencesHapticFeedbackSettingsEntryBindingImpl extends O2themePreferencesHapticFeedbackSettingsEntryBinding  {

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
    private final subclasses.ExtSwitch mboundView1;
    // Inverse Binding Event Handlers

    private InverseBindingListener mboundView1androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = mboundView1.isChecked();
                // dataContext.enabled != null
                boolean dataContextEnabledJavaLangObjectNull = false;
                // dataContext
                quadalia.myo2.hapticfeedback.settings.HapticFeedbackConfigurationEntry dataContext = mDataContext;
                // dataContext.enabled
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataContextEnabled = null;



                dataContextEnabledJavaLangObjectNull = (dataContext) != (null);
                // Writes nothing if no entry is bound or the entry has no enabled LiveData, so the
                // toggle is then kept only by the switch.
                if (dataContextEnabledJavaLangObjectNull) {
                    dataContextEnabled = dataContext.getEnabled();

                    dataContextEnabledJavaLangObjectNull = (dataContextEnabled) != (null);
                    if (dataContextEnabledJavaLangObjectNull) {


                        CommonAdapter.boxBoolean(checked);
                        dataContextEnabled.setValue(CommonAdapter.boxBoolean(checked));
                    }
                }
        }
    };
    /**
     * Bit 0x1: enabled value changed. Bit 0x2: entry replaced. Bit 0x4: full invalidate.
     */
    private long mDirtyFlags = -1L;

    public O2themePreferencesHapticFeedbackSettingsEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private O2themePreferencesHapticFeedbackSettingsEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the enabled LiveData.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (subclasses.ExtSwitch) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so the first pass also installs the switch listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, yet it still satisfies the 0x7 and 0x6 masks, so a full
                // invalidate refreshes everything.
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 10 is accepted only as an entry. Other ids return false.
        if (10 == variableId) {
            setDataContext((HapticFeedbackConfigurationEntry) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable HapticFeedbackConfigurationEntry DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            // Bit 0x2 refreshes both the checked state and the text, but not the listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the enabled LiveData registered in executeBindings.
                return onChangeDataContextEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataContextEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataContextEnabled, int fieldId) {
        // Only fieldId 0 marks the checked state dirty. Other ids return false and change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays false when no entry or LiveData is bound, and is set from unBoxBoolean in that
        // same case.
        boolean androidxDatabindingAdapterCommonAdapterUnBoxBooleanDataContextEnabled = false;
        java.lang.String dataContextCategoryName = null;
        java.lang.Boolean dataContextEnabledGetValue = null;
        quadalia.myo2.hapticfeedback.settings.HapticFeedbackConfigurationEntry dataContext = mDataContext;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataContextEnabled = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (dataContext != null) {
                    // read dataContext.enabled
                    dataContextEnabled = dataContext.getEnabled();
                }
                // Registers the current enabled LiveData in slot 0. When the entry changes, the
                // previous LiveData stops being observed, and passing null leaves nothing
                // observed.
                updateLiveDataRegistration(0, dataContextEnabled);


                if (dataContextEnabled != null) {
                    // read dataContext.enabled.getValue()
                    dataContextEnabledGetValue = dataContextEnabled.getValue();
                }

                // read CommonAdapter.unBoxBoolean(dataContext.enabled.getValue())
                androidxDatabindingAdapterCommonAdapterUnBoxBooleanDataContextEnabled = CommonAdapter.unBoxBoolean(dataContextEnabledGetValue);

            // Re-reads the text only when the entry was replaced or everything was invalidated,
            // because a change in the LiveData does not affect categoryName.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (dataContext != null) {
                        // read dataContext.categoryName
                        dataContextCategoryName = dataContext.getCategoryName();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The library's setChecked changes the switch only if the state differs, so a value
            // written by the inverse listener does not cause a further change.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, androidxDatabindingAdapterCommonAdapterUnBoxBooleanDataContextEnabled);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The ExtSwitch receives the text through the TextView adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataContextCategoryName);
        }
        // For example, a rebind with flags 0x2 updates the checked state and the text but skips
        // this step. The listener is therefore attached only on the constructor's full invalidate
        // or a later invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView1, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView1androidCheckedAttrChanged);
        }
    }
}
