/*
 * Displays one consent feature: the root row is visible only while the feature is granted, and the
 * inner TextView shows its text, parsed by ConsentMarkupParser and set as HTML. The feature is
 * observed as local field 0. setDataContext and property notifications set dirty bits, and
 * executeBindings consumes them. It reparses the text only when the feature itself changes, but
 * refreshes the row's visibility on any change.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.arch.view.adapter.CommonAdapter;
import quadalia.myo2.customer.coms.nativefrontend.ConsentMarkupParser;
import quadalia.myo2.customer.coms.nativefrontend.data.ConsentFeature;

public class O2themeConsentSettingsFeatureBindingImpl extends O2themeConsentSettingsFeatureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * 0x1 means feature replaced or all properties changed, 0x2 means feature field 16 and 0x4
     * means full invalidation, which the constructor sets.
     */
    private long mDirtyFlags = -1L;

    public O2themeConsentSettingsFeatureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged views: the root LinearLayout and the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private O2themeConsentSettingsFeatureBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // One observable local field, the feature.
        super(bindingComponent, rootView,
            1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both masks (0x7 and 0x5), so visibility and text are both refreshed.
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
        // Only id 10 is known; any other id returns false without changing anything.
        if (10 == variableId) {
            setDataContext((quadalia.myo2.customer.coms.nativefrontend.data.ConsentFeature) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable quadalia.myo2.customer.coms.nativefrontend.data.ConsentFeature DataContext) {
        // Observes the new feature as local field 0 so its notifications reach onFieldChange.
        updateRegistration(0, DataContext);
        this.mDataContext = DataContext;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataContext((quadalia.myo2.customer.coms.nativefrontend.data.ConsentFeature) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataContext(quadalia.myo2.customer.coms.nativefrontend.data.ConsentFeature DataContext, int fieldId) {
        // fieldId 0 means all properties changed and marks the whole feature dirty. Field 16 sets
        // only 0x2, which re-reads the granted state without reparsing the text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 16) {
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
        // Snapshot and clear under the lock, so changes made during binding schedule a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConsentFeature dataContext = mDataContext;
        String dataContextText = null;
        boolean dataContextGranted = false;
        int dataContextGrantedVisibility = 0;
        String parsedDataContextText = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                // With no feature the text stays null and granted stays false, so the row is
                // hidden.
                if (dataContext != null) {
                    dataContextText = dataContext.getText();
                }
                parsedDataContextText = ConsentMarkupParser.parse(dataContextText);
            }

            if (dataContext != null) {
                dataContextGranted = dataContext.isGranted();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                // These bits live only in the local copy and record the branch taken.
                if(dataContextGranted) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            dataContextGrantedVisibility = dataContextGranted ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: a feature with granted false makes the whole row GONE, so its text may be
            // set but is not seen.
            this.mboundView0.setVisibility(dataContextGrantedVisibility);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The text is reset only when the feature is replaced or everything is invalidated,
            // not on a field-16 change.
            CommonAdapter.setHtml(this.mboundView1, parsedDataContextText, false);
        }
    }
}
