/*
 * Binds one consent item to an editor row: a check box, a markup scope text, four feature lists, a
 * last-change line and a header container. The three setters store the item, its parent group and
 * a first-item flag, set a dirty bit and request a rebind. executeBindings later takes and clears
 * those bits and updates only the views whose inputs changed. The item is also observed as local
 * field 0, so its own property notifications arrive through onFieldChange and mark it dirty.
 * Toggling the check box writes back into the item's granted flag through an inverse listener that
 * is attached on the first full bind.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import quadalia.myo2.R;
import quadalia.myo2.arch.view.adapter.CommonAdapter;
import quadalia.myo2.arch.view.binding.BindingUtil;
import quadalia.myo2.arch.view.list.ExtListContainer;
import quadalia.myo2.customer.coms.nativefrontend.ConsentMarkupParser;
import quadalia.myo2.customer.coms.nativefrontend.data.ConsentClient;
import quadalia.myo2.customer.coms.nativefrontend.data.ConsentFeature;
import quadalia.myo2.customer.coms.nativefrontend.data.ConsentGroup;
import quadalia.myo2.customer.coms.nativefrontend.data.ConsentGroupDetails;
import quadalia.myo2.customer.coms.nativefrontend.data.ConsentItem;

import java.util.Date;
import java.util.List;

public class O2themeConsentSettingsEditorItemBindingImpl extends O2themeConsentSettingsEditorItemBinding  {

    /**
     * Neither included layouts nor id-only views exist, so mapBindings fills the nine slots from
     * tagged views alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Views from slots 0 to 8 of the bindings array; slot 2 is the check box handed to the
     * superclass. mboundView1 is the header whose visibility follows showHeader, mboundView3 shows
     * the scope, 4 to 7 hold feature lists and 8 shows the last-change text.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final velsalix.MarkupView mboundView3;
    @NonNull
    private final quadalia.myo2.arch.view.list.ExtListContainer mboundView4;
    @NonNull
    private final quadalia.myo2.arch.view.list.ExtListContainer mboundView5;
    @NonNull
    private final quadalia.myo2.arch.view.list.ExtListContainer mboundView6;
    @NonNull
    private final quadalia.myo2.arch.view.list.ExtListContainer mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Two-way path for the check box: it reads isChecked and stores it with setGranted only if an
     * item is bound, so with no item the tap is dropped. It is attached in executeBindings when
     * bit 0x10 is set.
     */
    private InverseBindingListener consentSettingsEditorItemCheckandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the check box state back to dataContext.granted
            boolean callbackArg_0 = consentSettingsEditorItemCheck.isChecked();
            // dataContext != null
            boolean dataContextJavaLangObjectNull = false;
            // dataContext
            ConsentItem dataContext = mDataContext;

            dataContextJavaLangObjectNull = (dataContext) != (null);
            if (dataContextJavaLangObjectNull) {


                dataContext.setGranted(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Dirty bits: 0x1 is item replaced or all its properties changed, 0x2 is isFirstItem, 0x4 is
     * parent group, 0x8 is item field 16 and 0x10 is full invalidation. Higher bits are set only
     * in executeBindings' local copy. The field starts as all ones, but the constructor replaces
     * it with 0x10.
     */
    private long mDirtyFlags = -1L;
    // OldValue cache fields
    private List<ConsentFeature> mOldDataContextChannels;
    private List<ConsentFeature> mOldDataContextDataTypes;
    private List<ConsentFeature> mOldDataContextProductTypes;
    private List<ConsentFeature> mOldDataContextPurposeTypes;
    private int mOldAndroidLayoutO2themeConsentSettingsEditorFeature;


    public O2themeConsentSettingsEditorItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the nine tagged views under root and passes them to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private O2themeConsentSettingsEditorItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field (the item), plus the check box from slot 2.
        super(bindingComponent, root,
            1, (subclasses.ExtCheckBox) bindings[2]);
        this.consentSettingsEditorItemCheck.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (velsalix.MarkupView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (quadalia.myo2.arch.view.list.ExtListContainer) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (quadalia.myo2.arch.view.list.ExtListContainer) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (quadalia.myo2.arch.view.list.ExtListContainer) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (quadalia.myo2.arch.view.list.ExtListContainer) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Queues the first bind; 0x10 makes every mask match.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs, but 0x10 alone matches each mask (0x19, 0x11, 0x16 and 0x10),
        // so every group of views is refreshed.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including one set by a notification that has not been bound yet,
            // means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches what the matching setter passes to notifyPropertyChanged. An unknown id
        // returns false and leaves all fields untouched, and a value of the wrong type fails the
        // cast.
        if (22 == variableId) {
            setIsFirstItem((java.lang.Boolean) variable);
        }
        else if (10 == variableId) {
            setDataContext((quadalia.myo2.customer.coms.nativefrontend.data.ConsentItem) variable);
        }
        else if (29 == variableId) {
            setParentDataContext((quadalia.myo2.customer.coms.nativefrontend.data.ConsentGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsFirstItem(@Nullable java.lang.Boolean IsFirstItem) {
        // A plain Boolean gets no registration, so only this setter marks 0x2.
        this.mIsFirstItem = IsFirstItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setDataContext(@Nullable quadalia.myo2.customer.coms.nativefrontend.data.ConsentItem DataContext) {
        // Swaps the observed object at local field 0 so the new item's notifications reach
        // onFieldChange; passing null drops the previous item's listener.
        updateRegistration(0, DataContext);
        this.mDataContext = DataContext;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setParentDataContext(@Nullable quadalia.myo2.customer.coms.nativefrontend.data.ConsentGroup ParentDataContext) {
        // The group is not observed. Changes to its details are picked up only when this setter
        // runs again or everything is invalidated.
        this.mParentDataContext = ParentDataContext;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists. The return value tells the framework whether a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeDataContext((quadalia.myo2.customer.coms.nativefrontend.data.ConsentItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataContext(quadalia.myo2.customer.coms.nativefrontend.data.ConsentItem DataContext, int fieldId) {
        // fieldId 0, the all-properties notification, refreshes everything derived from the item.
        // Field 16 sets 0x8, which only re-reads the granted state for the check box. Any other
        // field returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared under the lock, so a setter running during this bind
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isFirstItem = mIsFirstItem;
        ConsentItem dataContext = mDataContext;
        ConsentGroup parentDataContext = mParentDataContext;
        boolean isOneClick = false;
        List<ConsentFeature> dataContextChannels = null;
        String lastChangeText = null;
        boolean dataContextGranted = false;
        List<ConsentFeature> dataContextProductTypes = null;
        boolean dataContextClientAndDate = false;
        String dataContextScope = null;
        String parsedScope = null;
        List<ConsentFeature> dataContextPurposeTypes = null;
        Date dataContextLastUpdate = null;
        boolean notFirstItem = false;
        ConsentClient dataContextClient = null;
        int headerVisibility = 0;
        List<ConsentFeature> dataContextDataTypes = null;
        ConsentGroupDetails parentDataContextDetails = null;
        boolean hasDetailsText = false;
        boolean showHeader = false;
        int checkVisibility = 0;
        int scopeVisibility = 0;
        int lastChangeVisibility = 0;

        // Mask 0x19 covers item replacement, field 16 and full invalidation. The inner 0x11 branch
        // omits 0x8, so a field-16 change re-reads isGranted without reparsing the scope or
        // rebinding the lists.
        if ((dirtyFlags & 0x19L) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                // With no item every value keeps its default (null lists and text, false flags),
                // so the scope view shows, the check box hides and the last-change line hides.
                if (dataContext != null) {
                    dataContextDataTypes = dataContext.getDataTypes();
                    dataContextScope = dataContext.getScope();
                    dataContextClientAndDate = dataContext.hasClientAndDate();
                    dataContextProductTypes = dataContext.getProductTypes();
                    dataContextClient = dataContext.getClient();
                    isOneClick = dataContext.isOneClick();
                    dataContextChannels = dataContext.getChannels();
                    dataContextPurposeTypes = dataContext.getPurposeTypes();
                    dataContextLastUpdate = dataContext.getLastUpdate();
                }
                // These bits record the branch taken in the local copy only; they never reach
                // mDirtyFlags.
                if ((dirtyFlags & 0x11L) != 0) {
                    if (dataContextClientAndDate) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (isOneClick) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                    }
                }

                // One parsed scope feeds both the check box label and the markup view. The two
                // visibilities are opposites on isOneClick, so exactly one of them shows it.
                parsedScope = ConsentMarkupParser.parse(dataContextScope);
                lastChangeVisibility = dataContextClientAndDate ? View.VISIBLE : View.GONE;
                scopeVisibility = isOneClick ? View.GONE : View.VISIBLE;
                checkVisibility = isOneClick ? View.VISIBLE : View.GONE;
                // 0 is passed when there is no client; whatever BindingUtil.string returns becomes
                // the client-name argument below.
                String clientName = BindingUtil.string(dataContextClient != null ? dataContextClient.getDisplayName() : 0);
                // Format arguments are the last update date, then the client name. The text is
                // built even when the line will be hidden.
                lastChangeText = mboundView8.getResources().getString(R.string.consent_settings_last_change, dataContextLastUpdate, clientName);
            }
            if (dataContext != null) {
                dataContextGranted = dataContext.isGranted();
            }
        }
        // Mask 0x16 is the first-item flag, the parent group or full invalidation.
        if ((dirtyFlags & 0x16L) != 0) {
            if (parentDataContext != null) {
                parentDataContextDetails = parentDataContext.getDetails();
            }

            // Only the presence of the details text matters; a group with no details counts as
            // having no text.
            hasDetailsText = (parentDataContextDetails != null ? parentDataContextDetails.getText() : null) != null;
            if ((dirtyFlags & 0x16L) != 0) {
                if (hasDetailsText) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // 0x20 is set just above only when there is no details text, so isFirstItem is read only
        // then. safeUnbox maps null to false, so a null flag counts as not first.
        if ((dirtyFlags & 0x20L) != 0) {
            notFirstItem = !ViewDataBinding.safeUnbox(isFirstItem);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // the header is shown when the group has a details text or this is not the first item
            showHeader = hasDetailsText || notFirstItem;
            if ((dirtyFlags & 0x16L) != 0) {
                if (showHeader) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // Example: with details text null and isFirstItem true, showHeader is false and
            // mboundView1 is GONE. With isFirstItem false or null, or any details text, the header
            // is VISIBLE.
            headerVisibility = showHeader ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Also runs for a field-16 change alone, so a granted change made elsewhere reaches
            // the box.
            CompoundButtonBindingAdapter.setChecked(this.consentSettingsEditorItemCheck, dataContextGranted);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.consentSettingsEditorItemCheck.setVisibility(checkVisibility);
            CommonAdapter.setHtml(this.consentSettingsEditorItemCheck, parsedScope, false);
            this.mboundView3.setVisibility(scopeVisibility);
            this.mboundView3.setText(parsedScope);
            // All four lists use the same feature row layout, and each call gets the previous list
            // and layout next to the new ones.
            ExtListContainer.bindItems(this.mboundView4, this.mOldDataContextChannels,
                    this.mOldAndroidLayoutO2themeConsentSettingsEditorFeature, null, null, false,
                    dataContextChannels, R.layout.o2theme_consent_settings_editor_feature,
                    null, null, false);
            ExtListContainer.bindItems(this.mboundView5, this.mOldDataContextDataTypes,
                    this.mOldAndroidLayoutO2themeConsentSettingsEditorFeature, null, null, false,
                    dataContextDataTypes, R.layout.o2theme_consent_settings_editor_feature,
                    null, null, false);
            ExtListContainer.bindItems(this.mboundView6, this.mOldDataContextProductTypes,
                    this.mOldAndroidLayoutO2themeConsentSettingsEditorFeature, null, null, false,
                    dataContextProductTypes, R.layout.o2theme_consent_settings_editor_feature,
                    null, null, false);
            ExtListContainer.bindItems(this.mboundView7, this.mOldDataContextPurposeTypes,
                    this.mOldAndroidLayoutO2themeConsentSettingsEditorFeature, null, null, false,
                    dataContextPurposeTypes, R.layout.o2theme_consent_settings_editor_feature,
                    null, null, false);
            TextViewBindingAdapter.setText(this.mboundView8, lastChangeText);
            this.mboundView8.setVisibility(lastChangeVisibility);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on full invalidation, which the constructor triggers, so the inverse
            // listener is not reattached on ordinary binds. No plain change listener is set.
            CompoundButtonBindingAdapter.setListeners(this.consentSettingsEditorItemCheck, (android.widget.CompoundButton.OnCheckedChangeListener)null, consentSettingsEditorItemCheckandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            this.mboundView1.setVisibility(headerVisibility);
        }
        // Remembers this pass's lists and layout for the next bind. They are assigned only when
        // the lists were rebound, so they stay in step with what the containers were given.
        if ((dirtyFlags & 0x11L) != 0)
        {
                this.mOldDataContextChannels = dataContextChannels;
                this.mOldAndroidLayoutO2themeConsentSettingsEditorFeature = R.layout.o2theme_consent_settings_editor_feature;
                this.mOldDataContextDataTypes = dataContextDataTypes;
                this.mOldAndroidLayoutO2themeConsentSettingsEditorFeature = R.layout.o2theme_consent_settings_editor_feature;
                this.mOldDataContextProductTypes = dataContextProductTypes;
                this.mOldAndroidLayoutO2themeConsentSettingsEditorFeature = R.layout.o2theme_consent_settings_editor_feature;
                this.mOldDataContextPurposeTypes = dataContextPurposeTypes;
                this.mOldAndroidLayoutO2themeConsentSettingsEditorFeature = R.layout.o2theme_consent_settings_editor_feature;
        }
    }
}
