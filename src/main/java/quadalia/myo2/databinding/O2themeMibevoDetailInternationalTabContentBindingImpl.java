/*
 * Concrete binding for the international tab. It maps the layout's two LinearLayouts, two
 * ExtStackableTextLink views and two included layouts, then keeps them in step with six
 * properties. Each setter stores its value, sets one bit in mDirtyFlags, notifies listeners and
 * requests a rebind. executeBindings then snapshots and clears those bits and pushes only the
 * changed values: option and overview data go to the included bindings, and text and commands go
 * to the links. invalidateAll, hasPendingBindings and setLifecycleOwner each reach into both
 * included bindings.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.mibevo.WorldZones;
import quadalia.myo2.arch.test.MobileDataOverview;
import quadalia.myo2.arch.view.adapter.ButtonAdapter;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.mibevo.details.currentDataOption.CurrentDataOption;

import velsalix.ExtStackableTextLink;

public class O2themeMibevoDetailInternationalTabContentBindingImpl extends O2themeMibevoDetailInternationalTabContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits 0x1 to 0x20 mark the six properties in setter order and 0x40 marks a full invalidation;
     * the -1 start is replaced by 64 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final LinearLayout mboundView1;
    @Nullable
    private final O2themeMobileDataOverviewCardBinding mboundView11;
    @Nullable
    private final O2themeMibevoDetailsNgocsDataOptionBinding mboundView0;
    @NonNull
    private final ExtStackableTextLink mboundView2;
    @NonNull
    private final ExtStackableTextLink mboundView3;
    
    static {
        // Six binding slots: the root LinearLayout in slot 0 hosts the data option include, stored
        // in slot 4, and the inner LinearLayout in slot 1 hosts the overview card include, stored
        // in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"o2theme_mibevo_details_ngocs_data_option"},
            new int[] {4},
            new int[] {R.layout.o2theme_mibevo_details_ngocs_data_option});
        sIncludes.setIncludes(1, 
            new String[] {"o2theme_mobile_data_overview_card"},
            new int[] {5},
            new int[] {R.layout.o2theme_mobile_data_overview_card});
        // No views are looked up by id, so mapBindings gets no extra id table.
        sViewsWithIds = null;
    }
    
    public O2themeMibevoDetailInternationalTabContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-element array whose slots follow sIncludes, and the private
        // constructor casts each slot to its view or binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    
    private O2themeMibevoDetailInternationalTabContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are tracked, which is why onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (O2themeMibevoDetailsNgocsDataOptionBinding) bindings[4];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (O2themeMobileDataOverviewCardBinding) bindings[5];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (ExtStackableTextLink) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ExtStackableTextLink) bindings[3];
        this.mboundView3.setTag(null);
        // The root tag lets the static bind path find this binding again from its root view.
        setRootTag(root);
        // Marks everything dirty so the first pass pushes all six properties, even those still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 64 sets only the full-invalidation bit, which all five masks in executeBindings
                // contain, so every guarded block runs on the next pass.
                mDirtyFlags = 64L;
        }
        // Included bindings keep their own dirty state, so they must be invalidated separately.
        mboundView0.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding or either included binding still has unapplied changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id routes to the setter that notifies with the same id; a value of the wrong type
        // for a known id throws ClassCastException at the cast.
        if (26 == variableId) {
            setMobileDataField((MobileDataOverview) variable);
        }
        else if (27 == variableId) {
            setOptionField((CurrentDataOption) variable);
        }
        else if (8 == variableId) {
            setCountryListButtonCommandParameter((WorldZones) variable);
        }
        else if (7 == variableId) {
            setCountryListButton((Command) variable);
        }
        else if (9 == variableId) {
            setCountryListButtonText((String) variable);
        }
        else if (31 == variableId) {
            setPriceAboardButton((Command) variable);
        }
        else {
            // Unknown ids are reported back as not set rather than failing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMobileDataField(@Nullable MobileDataOverview MobileDataField) {
        this.mMobileDataField = MobileDataField;
        synchronized(this) {
            // The bit is set under the lock because executeBindings reads and clears the flags
            // under the same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        // The views are not updated here; the rebind is only scheduled, so several setter calls in
        // a row can share one pass.
        super.requestRebind();
    }
    @Override
    public void setOptionField(@Nullable CurrentDataOption OptionField) {
        this.mOptionField = OptionField;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setCountryListButtonCommandParameter(@Nullable WorldZones CountryListButtonCommandParameter) {
        this.mCountryListButtonCommandParameter = CountryListButtonCommandParameter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setCountryListButton(@Nullable Command CountryListButton) {
        this.mCountryListButton = CountryListButton;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setCountryListButtonText(@Nullable String CountryListButtonText) {
        this.mCountryListButtonText = CountryListButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPriceAboardButton(@Nullable Command PriceAboardButton) {
        this.mPriceAboardButton = PriceAboardButton;
        synchronized(this) {
            // 0x20 is tested together with the full bit by the 0x60 mask in executeBindings.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Included bindings receive the same owner so their lifecycle-aware bindings follow the
        // same owner as this one.
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since with zero local fields there is nothing observed that could change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a setter running after this point sets a fresh
            // bit and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every block below uses one consistent value.
        MobileDataOverview mobileDataField = this.mMobileDataField;
        CurrentDataOption optionField = this.mOptionField;
        WorldZones countryListButtonCommandParameter = this.mCountryListButtonCommandParameter;
        Command countryListButton = this.mCountryListButton;
        String countryListButtonText = this.mCountryListButtonText;
        Command priceAboardButton = this.mPriceAboardButton;

        // 0x42 is the option bit 0x2 plus the full bit; for example, after only setMobileDataField
        // the flags are 0x1, so this block is skipped and only the 0x41 block runs.
        if ((dirtyFlags & 0x42L) != 0) {
            this.mboundView0.setDataContext(optionField);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.mboundView11.setDataContext(mobileDataField);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.mboundView2.setText(countryListButtonText);
        }
        // 0x4c combines the command bit 0x8, the parameter bit 0x4 and the full bit, so a change
        // to either one rewires the country list link with both current values.
        if ((dirtyFlags & 0x4cL) != 0) {
            ButtonAdapter.setCommand(this.mboundView2, countryListButton, countryListButtonCommandParameter, null, null);
        }
        if ((dirtyFlags & 0x60L
) != 0) {
            // The price link gets its command with no parameter.
            ButtonAdapter.setCommand(this.mboundView3, priceAboardButton, null, null, null);
        }
        // Children run after their data contexts were set above, so they show the new values in
        // this same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView11);
    }
}
