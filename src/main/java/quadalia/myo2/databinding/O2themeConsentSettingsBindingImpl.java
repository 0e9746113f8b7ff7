/*
 * Connects a ConsentSettingsViewModel to a scrollable page that holds an included error box and a
 * list of consent groups. The view model's settings LiveData and isLoadFailed ObservableBoolean
 * are watched in local slots 0 and 1. Their change callbacks, setDataContext and invalidateAll
 * each set a bit in mDirtyFlags and request a rebind. executeBindings then refreshes only what
 * those bits touch: mask 0xd for the groups list, 0xe for the box flag, and 0x8 for the box's
 * fixed strings. The included binding shares the lifecycle owner, invalidation and pending state
 * of this one, and its own bindings run last.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import quadalia.myo2.R;
import quadalia.myo2.customer.coms.nativefrontend.ConsentSettingsViewModel;
import quadalia.myo2.customer.coms.nativefrontend.data.ConsentGroup;
import quadalia.myo2.customer.coms.nativefrontend.data.ConsentSettings;

import java.util.List;

import subclasses.ExtScrollView;

public class O2themeConsentSettingsBindingImpl extends O2themeConsentSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots. The include rule places the included layout inside the view at index
        // 1 and stores its binding at index 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"o2theme_simple_content_box_with_title_and_text"},
            new int[] {3},
            new int[] {quadalia.myo2.R.layout.o2theme_simple_content_box_with_title_and_text});
        // scrollView1 is found by id at index 4 and passed to the base constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView1, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final app.databinding.CredentialFormBinding mboundView11;
    @NonNull
    private final quadalia.myo2.arch.view.list.ExtListContainer mboundView2;
    /**
     * Holds the arguments of the previous bindItems call, which are handed back to bindItems
     * together with the new ones; they stay null and 0 until the first list rebind.
     */
    private ConsentSettingsViewModel mOldDataContext;
    private List<ConsentGroup> mOldDataContextSettingsGroups;
    private int mOldAndroidLayoutO2themeConsentSettingsGroup;

    public O2themeConsentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private O2themeConsentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 is the settings LiveData and slot 1 is isLoadFailed.
        super(bindingComponent, root, 2
            , (ExtScrollView) bindings[4]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (app.databinding.CredentialFormBinding) bindings[3];
        // Records this binding as the container of the included one.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (quadalia.myo2.arch.view.list.ExtListContainer) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Also invalidates the include, so its flag and strings are rewritten along with this
        // layout.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the include also counts, because executeBindings here flushes it through
        // executeBindingsOn.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setDataContext((ConsentSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable ConsentSettingsViewModel DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData observed through data binding needs a lifecycle owner, so the include receives
        // the same owner as this binding.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by local slot; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeDataContextSettings((LiveData<ConsentSettings>) object, fieldId);
            case 1 :
                return onChangeDataContextIsLoadFailed((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataContextSettings(LiveData<ConsentSettings> DataContextSettings, int fieldId) {
        // Only fieldId 0 counts as a change. It sets 0x1 so the list branch runs again, and
        // returning true tells the caller a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextIsLoadFailed(androidx.databinding.ObservableBoolean DataContextIsLoadFailed, int fieldId) {
        // Same rule for isLoadFailed, which sets 0x2; that bit reaches only the 0xe branch.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<ConsentGroup> dataContextSettingsGroups = null;
        int dataContextSettingsValueGroupsGroupsGone = 0;
        boolean dataContextSettingsValueIsNull = false;
        androidx.lifecycle.LiveData<ConsentSettings> dataContextSettings = null;
        boolean dataContextIsLoadFailedGet = false;
        quadalia.myo2.customer.coms.nativefrontend.ConsentSettingsViewModel dataContext = mDataContext;
        androidx.databinding.ObservableBoolean dataContextIsLoadFailed = null;
        quadalia.myo2.customer.coms.nativefrontend.data.ConsentSettings dataContextSettingsValue = null;

        // 0xf covers all four source bits. Example: an isLoadFailed change sets only 0x2, so 0xd
        // fails and only the box flag is recomputed, leaving the list untouched.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (dataContext != null) {
                        // read dataContext.settings
                        dataContextSettings = dataContext.getSettings();
                    }
                    // Points slot 0 at the LiveData the data context currently returns, or at null
                    // when there is no data context.
                    updateLiveDataRegistration(0, dataContextSettings);


                    if (dataContextSettings != null) {
                        // read dataContext.settings.getValue()
                        dataContextSettingsValue = dataContextSettings.getValue();
                    }


                    // A null settings value leaves the groups null, so the list is bound to no
                    // items.
                    if (dataContextSettingsValue != null) {
                        // read dataContext.settings.getValue().groups
                        dataContextSettingsGroups = dataContextSettingsValue.getGroups();
                    }


                    // read dataContext.settings.getValue() == null
                    dataContextSettingsValueIsNull = (dataContextSettingsValue) == (null);
            if((dirtyFlags & 0xdL) != 0) {
                if(dataContextSettingsValueIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // 8 is View.GONE and 0 is View.VISIBLE, so the list stays hidden until settings hold a
            // value.
            if(dataContextSettingsValueIsNull) {
                    dataContextSettingsValueGroupsGroupsGone = 8;
            }
            else {
                    dataContextSettingsValueGroupsGroupsGone = 0;
            }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (dataContext != null) {
                        // read dataContext.isLoadFailed
                        dataContextIsLoadFailed = dataContext.getIsLoadFailed();
                    }
                    // Slot 1 watches the ObservableBoolean. With no data context, or a null field,
                    // the flag stays false.
                    updateRegistration(1, dataContextIsLoadFailed);


                    if (dataContextIsLoadFailed != null) {
                        // read dataContext.isLoadFailed.get()
                        dataContextIsLoadFailedGet = dataContextIsLoadFailed.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // The include's flag receives the load-failed state.
            this.mboundView11.setFlag(dataContextIsLoadFailedGet);
        }
        // The box texts are fixed string resources that do not depend on the data, so they are
        // written only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView11.setFirstText((getRoot().getResources().getString(R.string.consent_failed_call_error_title)));
            this.mboundView11.setSecondText((getRoot().getResources().getString(R.string.consent_failed_call_error_text)));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView2.setVisibility(dataContextSettingsValueGroupsGroupsGone);
            // Passes the previous list, item layout and data context from the mOld fields, then
            // the current ones, with o2theme_consent_settings_group as the item layout.
            quadalia.myo2.arch.view.list.ExtListContainer.bindItems(this.mboundView2, mOldDataContextSettingsGroups, mOldAndroidLayoutO2themeConsentSettingsGroup, null, mOldDataContext, false, dataContextSettingsGroups, R.layout.o2theme_consent_settings_group, null, dataContext, false);
        }
        // The old values are saved only after bindItems, so that call still receives the previous
        // ones.
        if ((dirtyFlags & 0xdL) != 0) {
            mOldDataContextSettingsGroups = dataContextSettingsGroups;
            mOldAndroidLayoutO2themeConsentSettingsGroup = R.layout.o2theme_consent_settings_group;
            mOldDataContext = dataContext;
        }
        // Runs the include's pending bindings after its flag and texts have been set above.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: dataContext.settings
        0x2L: dataContext.isLoadFailed
        0x4L: dataContext
        0x8L: invalidate all
        0x10L / 0x20L: dataContext.settings.getValue() not null / null
    flag mapping end*/
}
