/*
 * Finds the views of the o2theme_prefs layout and passes them to the base class; it binds no data.
 * The static table maps most view ids to binding slots. The root and two layouts are found through
 * their binding tags instead, and their tags are cleared afterwards. With no variables or observed
 * fields, executeBindings only clears the dirty flags.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.R;

public class O2themePrefsBindingImpl extends O2themePrefsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Assigns slots 3 to 19 by view id. Slots 0, 1 and 2 are absent here because those views
        // are located through binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.prefsSV, 3);
        sViewsWithIds.put(R.id.layout_prefs, 4);
        sViewsWithIds.put(R.id.billSettingsPushNotificationLL, 5);
        sViewsWithIds.put(R.id.prefsPushNotificationSwitch, 6);
        sViewsWithIds.put(R.id.prefsPushNotificationTV, 7);
        sViewsWithIds.put(R.id.prefsSaveLoginLL, 8);
        sViewsWithIds.put(R.id.prefsSaveLoginSwitch, 9);
        sViewsWithIds.put(R.id.prefsSaveLoginTV, 10);
        sViewsWithIds.put(R.id.prefsFingerprintAuthSwitch, 11);
        sViewsWithIds.put(R.id.prefsFingerprintAuthTV, 12);
        sViewsWithIds.put(R.id.prefsFingerprintAuthBGTimeTV, 13);
        sViewsWithIds.put(R.id.prefsFingerprintAuthBGTimeSpinner, 14);
        sViewsWithIds.put(R.id.prefsChangePasswordLL, 15);
        sViewsWithIds.put(R.id.prefsAnalyticsLL, 16);
        sViewsWithIds.put(R.id.prefsAnalyticsSwitch, 17);
        sViewsWithIds.put(R.id.prefsAnalyticsTV, 18);
        sViewsWithIds.put(R.id.cookie_settings_tl, 19);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public O2themePrefsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots, indexed 0 to 19, matching the highest slot in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private O2themePrefsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of its matching constructor parameter. For example, slot 5
        // comes from R.id.billSettingsPushNotificationLL and becomes
        // billSettingsPushNotificationLL, so the table and this argument order must change
        // together.
        super(bindingComponent, root, 0, (subclasses.ExtLinearLayout) bindings[5]
                , (velsalix.ExtTextLink) bindings[19]
                , (subclasses.ExtLinearLayout) bindings[4]
                , (subclasses.ExtLinearLayout) bindings[16]
                , (subclasses.ExtSwitch) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[2]
                , (subclasses.ExtSpinner) bindings[14]
                , (android.widget.TextView) bindings[13]
                , (android.widget.LinearLayout) bindings[1]
                , (subclasses.ExtSwitch) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (subclasses.ExtSwitch) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (subclasses.ExtScrollView) bindings[3]
                , (subclasses.ExtLinearLayout) bindings[8]
                , (subclasses.ExtSwitch) bindings[9]
                , (android.widget.TextView) bindings[10]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tag-located views get their tags cleared, just as the root does. Views found by id keep
        // their tags.
        this.prefsChangePasswordSectionLL.setTag(null);
        this.prefsFingerprintAuthLL.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // No expressions depend on individual bits, so a single bit is enough to mark a
            // pending pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered as observed, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Has no bindings to apply, so it only clears the flags and leaves hasPendingBindings
        // false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
