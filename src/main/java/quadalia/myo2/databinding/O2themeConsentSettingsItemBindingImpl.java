/*
 * Binds one consent item to a row. The row root is shown only while the item is granted, two text
 * views render markup from the short info and the scope, four list containers show the channel,
 * data type, product type and purpose feature lists, and a last-change line shows the update date
 * and client. The item is registered as an observed field, so its change notifications set dirty
 * bits through onFieldChange: field id 0 sets 0x1 and refreshes everything, and field id 16 sets
 * 0x2 and refreshes only the granted visibility. executeBindings takes and clears the bits and
 * updates only the matching views, keeping each container's previous list for the next pass.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;

public class O2themeConsentSettingsItemBindingImpl extends O2themeConsentSettingsItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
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
    private final android.widget.TextView mboundView2;
    @NonNull
    private final quadalia.myo2.arch.view.list.ExtListContainer mboundView3;
    @NonNull
    private final quadalia.myo2.arch.view.list.ExtListContainer mboundView4;
    @NonNull
    private final quadalia.myo2.arch.view.list.ExtListContainer mboundView5;
    @NonNull
    private final quadalia.myo2.arch.view.list.ExtListContainer mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    // OldValue, NewValue, ...
    private java.util.List<quadalia.myo2.customer.coms.nativefrontend.data.ConsentFeature> mOldDataContextChannels;
    private int mOldAndroidLayoutO2themeConsentSettingsFeature;
    private java.util.List<quadalia.myo2.customer.coms.nativefrontend.data.ConsentFeature> mOldDataContextDataTypes;
    private java.util.List<quadalia.myo2.customer.coms.nativefrontend.data.ConsentFeature> mOldDataContextProductTypes;
    private java.util.List<quadalia.myo2.customer.coms.nativefrontend.data.ConsentFeature> mOldDataContextPurposeTypes;
    // Dirty Flag
    private long mDirtyFlags = -1L;
    public O2themeConsentSettingsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private O2themeConsentSettingsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, and slot 0 observes the bound item.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (quadalia.myo2.arch.view.list.ExtListContainer) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (quadalia.myo2.arch.view.list.ExtListContainer) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (quadalia.myo2.arch.view.list.ExtListContainer) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (quadalia.myo2.arch.view.list.ExtListContainer) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to 0x4 only. Because 0x4 falls in both the 0x5 and 0x7 masks,
                // the next pass refreshes every view.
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
        // Only variable id 10 is accepted; any other id returns false, and a non-ConsentItem value
        // fails the cast.
        if (10 == variableId) {
            setDataContext((quadalia.myo2.customer.coms.nativefrontend.data.ConsentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable quadalia.myo2.customer.coms.nativefrontend.data.ConsentItem DataContext) {
        // Moves the change listener from the previous item to this one before the field is stored.
        // A null item just drops the old registration.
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
        // Slot 0 is the only observed field, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataContext((quadalia.myo2.customer.coms.nativefrontend.data.ConsentItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataContext(quadalia.myo2.customer.coms.nativefrontend.data.ConsentItem DataContext, int fieldId) {
        // Field id 0 sets 0x1, which rereads every item property. Id 16 sets 0x2, which rereads
        // only the granted flag and the row visibility. Returning true lets the base class
        // schedule a rebind, while any other id returns false and nothing is redrawn.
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
        // The flags are copied and cleared under the lock, so a notification that arrives during
        // the pass sets new bits for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        quadalia.myo2.customer.coms.nativefrontend.data.ConsentItem dataContext = mDataContext;
        java.util.List<quadalia.myo2.customer.coms.nativefrontend.data.ConsentFeature> dataTypesAsC = null;
        int dataContextToVisible = 0;
        java.util.List<quadalia.myo2.customer.coms.nativefrontend.data.ConsentFeature> channelsAsC = null;
        String dataContextShortInfo = null;
        String stringResourceConsentSettingsLastChangePlaceHolder = null;
        boolean dataContextHasClientAndDate = false;
        java.util.List<quadalia.myo2.customer.coms.nativefrontend.data.ConsentFeature> dataContextPurposeTypesAsF = null;
        java.util.Date dataContextLastUpdate = null;
        java.util.List<quadalia.myo2.customer.coms.nativefrontend.data.ConsentFeature> dataContextProductTypesAsF = null;
        quadalia.myo2.customer.coms.nativefrontend.data.ConsentClient dataContextClient = null;
        java.lang.String dataContextShortInfoMarkup = null;
        int dataContextToInvisible = 0;
        String dataContextScope = null;
        java.lang.String dataContextScopeMarkup = null;
        int dataContextClientDisplayName = 0;
        java.lang.String dataContextClientDisplayNameBinding = null;
        boolean dataContextIsGranted = false;

        // Item properties other than granted are read on 0x1 or 0x4. For example, a field-16
        // notification leaves the flags at 0x2, and 0x2 & 0x5 = 0, so these reads and the views
        // they feed are skipped.
        if ((dirtyFlags & 0x7L) != 0) {
                if((dirtyFlags & 0x5L) != 0) {
                    // With a null item all reads are skipped. The lists stay null, the parser
                    // receives null texts, and hasClientAndDate stays false, so the last-change
                    // line is gone.
                    if(dataContext != null) {
                        // read dataContext.dataTypes
                        dataTypesAsC = dataContext.getDataTypes();
                        // read dataContext.hasClientAndDate
                        dataContextHasClientAndDate = dataContext.hasClientAndDate();
                        // read dataContext.productTypes
                        dataContextProductTypesAsF = dataContext.getProductTypes();
                        // read dataContext.client
                        dataContextClient = dataContext.getClient();
                        // read dataContext.scope
                        dataContextScope = dataContext.getScope();
                        // read dataContext.channels
                        channelsAsC = dataContext.getChannels();
                        // read dataContext.purposeTypes
                        dataContextPurposeTypesAsF = dataContext.getPurposeTypes();
                        // read dataContext.shortInfo
                        dataContextShortInfo = dataContext.getShortInfo();
                        // read dataContext.lastUpdate
                        dataContextLastUpdate = dataContext.getLastUpdate();
                    }
            if ((dirtyFlags & 0x5L) != 0) {
                if(dataContextHasClientAndDate) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                    // read dataContext.hasClientAndDate ? View.VISIBLE : View.GONE
                    dataContextToInvisible = ((dataContextHasClientAndDate) ? (View.VISIBLE) : (View.GONE));
                    // read ConsentMarkupParser.parse(dataContext.scope)
                    dataContextScopeMarkup = quadalia.myo2.customer.coms.nativefrontend.ConsentMarkupParser.parse(dataContextScope);
                    // read ConsentMarkupParser.parse(dataContext.shortInfo)
                    dataContextShortInfoMarkup = quadalia.myo2.customer.coms.nativefrontend.ConsentMarkupParser.parse(dataContextShortInfo);

                // Without a client the display name stays 0, and it is still converted and
                // formatted together with the last update date.
                if (dataContextClient != null) {
                    // read dataContext.client.displayName
                    dataContextClientDisplayName = dataContextClient.getDisplayName();
                }
                    // read BindingUtil.string(dataContext.client.displayName)
                    dataContextClientDisplayNameBinding = quadalia.myo2.arch.view.binding.BindingUtil.string(dataContextClientDisplayName);
                    // read @string/consent_settings_last_change
                    stringResourceConsentSettingsLastChangePlaceHolder = mboundView7.getResources().getString(R.string.consent_settings_last_change, dataContextLastUpdate, dataContextClientDisplayNameBinding);
                }

                // The granted flag is read on any of the three bits, so the 0x2 path from a
                // field-16 change still reaches it. A null item leaves it false, which hides the
                // row.
                if(dataContext != null) {
                    // read dataContext.granted
                    dataContextIsGranted = dataContext.isGranted();
            }

            if ((dirtyFlags & 0x7L) != 0) {
                if(dataContextIsGranted) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                    // read dataContext.granted ? View.VISIBLE : View.GONE
                    dataContextToVisible = ((dataContextIsGranted) ? (View.VISIBLE) : (View.GONE));
        }
        // Row visibility follows every bit: a granted item shows the row, and a non-granted or
        // null item collapses it with View.GONE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView0.setVisibility(dataContextToVisible);
        }
        // These are the views fed by the 0x5 reads. Each container receives its old list and the
        // shared old layout before those values are replaced below.
        if ((dirtyFlags & 0x5L) != 0) {

            quadalia.myo2.arch.view.adapter.CommonAdapter.setHtml(this.mboundView1, dataContextShortInfoMarkup, false);
                    quadalia.myo2.arch.view.adapter.CommonAdapter.setHtml(this.mboundView2, dataContextScopeMarkup, false);
                quadalia.myo2.arch.view.list.ExtListContainer.bindItems(this.mboundView3, mOldDataContextChannels, mOldAndroidLayoutO2themeConsentSettingsFeature, null, null, false, channelsAsC, R.layout.o2theme_consent_settings_feature, null, null, false);
                quadalia.myo2.arch.view.list.ExtListContainer.bindItems(this.mboundView4, mOldDataContextDataTypes, mOldAndroidLayoutO2themeConsentSettingsFeature, null, null, false, dataTypesAsC, R.layout.o2theme_consent_settings_feature, null, null, false);
                quadalia.myo2.arch.view.list.ExtListContainer.bindItems(this.mboundView5, mOldDataContextProductTypes, mOldAndroidLayoutO2themeConsentSettingsFeature, null, null, false, dataContextProductTypesAsF, R.layout.o2theme_consent_settings_feature, null, null, false);
                quadalia.myo2.arch.view.list.ExtListContainer.bindItems(this.mboundView6, mOldDataContextPurposeTypes, mOldAndroidLayoutO2themeConsentSettingsFeature, null, null, false, dataContextPurposeTypesAsF, R.layout.o2theme_consent_settings_feature, null, null, false);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, stringResourceConsentSettingsLastChangePlaceHolder);
                    this.mboundView7.setVisibility(dataContextToInvisible);
        }
        // The old values are refreshed only after all four bindItems calls, so each call received
        // the previous pass's list. The shared layout field is written four times with the same
        // id.
        if ((dirtyFlags & 0x5L) != 0) {
                    mOldDataContextChannels = channelsAsC;
                    mOldAndroidLayoutO2themeConsentSettingsFeature = R.layout.o2theme_consent_settings_feature;
                    mOldDataContextDataTypes = dataTypesAsC;
                    mOldAndroidLayoutO2themeConsentSettingsFeature = R.layout.o2theme_consent_settings_feature;
                    mOldDataContextProductTypes = dataContextProductTypesAsF;
                    mOldAndroidLayoutO2themeConsentSettingsFeature = R.layout.o2theme_consent_settings_feature;
                    mOldDataContextPurposeTypes = dataContextPurposeTypesAsF;
                    mOldAndroidLayoutO2themeConsentSettingsFeature = R.layout.o2theme_consent_settings_feature;
        }
    }
}
