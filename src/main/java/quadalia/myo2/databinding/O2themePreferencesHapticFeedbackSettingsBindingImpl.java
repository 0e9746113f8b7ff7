/*
 * Binds the category list of a haptic feedback settings view model into a list container, so that
 * one entry layout is shown for each category. Replacing the view model or calling invalidateAll
 * sets a bit in mDirtyFlags and asks for a rebind. The later executeBindings pass reads and clears
 * those bits under the lock, then hands the old and new lists and layout ids to
 * ExtListContainer.bindItems. The new list and layout are then kept as the old values for the next
 * pass. Nothing inside the view model is observed, so changes made to the categories list itself
 * are not picked up until the view model is set again.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.R;
import quadalia.myo2.hapticfeedback.settings.HapticFeedbackConfigurationEntry;
import quadalia.myo2.hapticfeedback.settings.HapticFeedbackSettingsViewModel;

import java.util.List;

public class O2themePreferencesHapticFeedbackSettingsBindingImpl extends O2themePreferencesHapticFeedbackSettingsBinding {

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
    private final subclasses.ExtLinearLayout mboundView0;
    @NonNull
    private final quadalia.myo2.arch.view.list.ExtListContainer mboundView1;
    // old values
    private int mOldAndroidLayoutO2themePreferencesHapticFeedbackSettingsEntry;
    /**
     * Category list passed to bindItems on the previous pass. It is null before the first pass or
     * when the view model was null.
     */
    private List<HapticFeedbackConfigurationEntry> mOldDataContextCategories;
    /**
     * Bit 0x1 marks a new view model and bit 0x2 marks a full invalidate. The constructor's
     * invalidateAll replaces the initial all-ones value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public O2themePreferencesHapticFeedbackSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: the root layout in slot 0 and the list container in slot 1, both
        // found through their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private O2themePreferencesHapticFeedbackSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because this binding registers no observable objects.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (subclasses.ExtLinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (quadalia.myo2.arch.view.list.ExtListContainer) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, so the list is filled once a view model is set or
        // even while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Variable id 10 is the only one this binding accepts. Any other id is reported as not
        // set.
        if (10 == variableId) {
            setDataContext((HapticFeedbackSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable HapticFeedbackSettingsViewModel DataContext) {
        // The field is written before the dirty bit is set, so the next executeBindings pass reads
        // this view model.
        this.mDataContext = DataContext;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every field change is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared in one locked step, so a change made during the pass sets a
        // fresh bit and causes a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<HapticFeedbackConfigurationEntry> dataContextCategories = null;
        HapticFeedbackSettingsViewModel dataContext = mDataContext;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves the list null, and that null is passed on to bindItems.
                if (dataContext != null) {
                    // read dataContext.categories
                    dataContextCategories = dataContext.getCategories();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            quadalia.myo2.arch.view.list.ExtListContainer.bindItems(this.mboundView1, mOldDataContextCategories, mOldAndroidLayoutO2themePreferencesHapticFeedbackSettingsEntry, null, null, false, dataContextCategories, R.layout.o2theme_preferences_haptic_feedback_settings_entry, null, null, false);
        }
        // Saved after binding, so the next bindItems call can compare against what is shown now.
        if ((dirtyFlags & 0x3L) != 0) {
            mOldDataContextCategories = dataContextCategories;
            mOldAndroidLayoutO2themePreferencesHapticFeedbackSettingsEntry = R.layout.o2theme_preferences_haptic_feedback_settings_entry;
        }
    }
}
