/*
 * Connects a view model to a layout of a root LinearLayout, two ExtButtons and a HeaderLayout. It
 * uses the AndroidX data binding dirty-flag cycle. Setting the view model or calling invalidateAll
 * marks bits in mDirtyFlags and requests a rebind; executeBindings later takes and clears those
 * bits and updates only the views they cover. The view model's urlToTariffArchiveLink
 * ObservableField is registered as local field 0, so a change to its value comes back through
 * onFieldChange and sets bit 0x1. The buttons get the toPriceList and toTariffArchive commands,
 * and the header is shown only when the link text is not empty.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.arch.view.adapter.ButtonAdapter;
import quadalia.myo2.utils.StringUtils;

public class HelpPriceTariffArchiveLayoutBindingImpl extends HelpPriceTariffArchiveLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Neither included layouts nor id-only views exist in this layout, so mapBindings works
        // from the four bound views alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final subclasses.ExtButton mboundView1;
    @NonNull
    private final subclasses.HeaderLayout mboundView2;
    @NonNull
    private final subclasses.ExtButton mboundView3;

    public HelpPriceTariffArchiveLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of binding slots; slot i becomes mboundView i in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HelpPriceTariffArchiveLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, matching the single registration slot 0
        // used for urlToTariffArchiveLink.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout used to locate this view once the view has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (subclasses.ExtButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (subclasses.HeaderLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (subclasses.ExtButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Forces a first full bind so the views reflect state even before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit; it is assigned rather than or-ed, and it
                // satisfies both the 0x6 and 0x7 masks, so every view is rebound on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 42 is the binding variable id for the view model; any other id returns false so the
        // caller knows the value was not taken.
        if (42 == variableId) {
            setViewModel((quadalia.myo2.help.archive.PriceTariffArchiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable quadalia.myo2.help.archive.PriceTariffArchiveViewModel ViewModel) {
        // The field is written before the flag is set; executeBindings reads it once into a local
        // so one pass sees a single view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks a new view model, which rebinds both button commands and the header
            // visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUrlToTariffArchiveLink((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUrlToTariffArchiveLink(androidx.databinding.ObservableField<java.lang.String> ViewModelUrlToTariffArchiveLink, int fieldId) {
        // Only fieldId 0 marks the link dirty; other property ids return false and cause no
        // rebind.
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
        // Flags are copied and cleared under the lock, so changes arriving during this pass set
        // fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUrlToTariffArchiveLinkGet = null;
        int viewModelUrlToTariffArchiveLinkBooleanViewAndroidVisibilityGoneViewVISIBLE = 0;
        boolean viewModelUrlToTariffArchiveLinkIsNotEmpty = false;
        quadalia.myo2.arch.view.command.Command<java.lang.Object> viewModelToPriceList = null;
        quadalia.myo2.help.archive.PriceTariffArchiveViewModel viewModel = mViewModel;
        quadalia.myo2.arch.view.command.Command<java.lang.Object> viewModelToTariffArchive = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUrlToTariffArchiveLink = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Commands are read only for 0x2 or 0x4; a link-value change alone (0x1) leaves them
            // null, and the 0x6 check below then skips the buttons.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.toPriceList
                    viewModelToPriceList = viewModel.getToPriceList();
                    // read viewModel.toTariffArchive
                    viewModelToTariffArchive = viewModel.getToTariffArchive();
                }
            }
            // read viewModel.urlToTariffArchiveLink
            viewModelUrlToTariffArchiveLink = viewModel != null ? viewModel.getUrlToTariffArchiveLink() : null;

            // Re-registers slot 0 on every pass, so the binding listens to whichever field the
            // current view model returns, or to none when that is null.
            updateRegistration(0, viewModelUrlToTariffArchiveLink);


            if (viewModelUrlToTariffArchiveLink != null) {
                // read viewModel.urlToTariffArchiveLink.get()
                viewModelUrlToTariffArchiveLinkGet = viewModelUrlToTariffArchiveLink.get();
            }


            // read StringUtils.isNotEmpty(viewModel.urlToTariffArchiveLink.get())
            viewModelUrlToTariffArchiveLinkIsNotEmpty = StringUtils.isNotEmpty(viewModelUrlToTariffArchiveLinkGet);
            // Bits 0x10 (not empty) and 0x8 (empty) record which branch was taken, in the local
            // copy only.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelUrlToTariffArchiveLinkIsNotEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read StringUtils.isNotEmpty(viewModel.urlToTariffArchiveLink.get()) ? View.VISIBLE : View.GONE
            viewModelUrlToTariffArchiveLinkBooleanViewAndroidVisibilityGoneViewVISIBLE = ((viewModelUrlToTariffArchiveLinkIsNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // When the view model is null, null commands are passed; the three trailing arguments
            // are always null here.
            ButtonAdapter.setCommand(this.mboundView1, viewModelToPriceList, null, null, null);
            ButtonAdapter.setCommand(this.mboundView3, viewModelToTariffArchive, null, null, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Also runs for bit 0x1, so a change to the link text alone can show or hide the
            // header.
            this.mboundView2.setVisibility(viewModelUrlToTariffArchiveLinkBooleanViewAndroidVisibilityGoneViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
