/*
 * Implements the fragment layout binding. It drives two link views from the view model: the triple
 * SIM link gets a subline text and a command, and the eSIM link gets a command. Setting the model
 * sets bit 0x1, while invalidateAll sets 0x2. executeBindings takes and clears the bits under the
 * lock. Both bits fall in mask 0x3, so every pass rereads all three values and reapplies them.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;

import velsalix.ExtStackableTextLink;

@SuppressWarnings({"unchecked", "deprecation"})
public class O2themeOrderSimTypeSelectorFragmentBindingImpl extends O2themeOrderSimTypeSelectorFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The FAQ link is found by id at slot 3. The two link views are found by tag at slots 1
        // and 2, and the root is at slot 0.
        sViewsWithIds.put(R.id.order_esim_faq, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final ExtStackableTextLink tripleSimLink;
    @NonNull
    private final ExtStackableTextLink esimLink;

    public O2themeOrderSimTypeSelectorFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root, triple SIM link, eSIM link and FAQ link.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private O2themeOrderSimTypeSelectorFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the FAQ link becomes a public superclass field; the two link views stay private
        // here.
        super(bindingComponent, root, 0
            , (velsalix.ExtTextLink) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tripleSimLink = (velsalix.ExtStackableTextLink) bindings[1];
        this.tripleSimLink.setTag(null);
        this.esimLink = (velsalix.ExtStackableTextLink) bindings[2];
        this.esimLink.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the links are bound even before a model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with the single full-refresh bit.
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
        // Only id 42 is accepted; other ids return false. A value of the wrong type fails at the
        // cast.
        if (42 == variableId) {
            setViewModel((quadalia.myo2.esim.orderswap.OrderSIMTypeSelectorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable quadalia.myo2.esim.orderswap.OrderSIMTypeSelectorViewModel ViewModel) {
        // The field is stored before the bit is set, so the next pass reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies any observers of this binding's property 42 before the rebind runs.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together, so a setter that runs mid-pass sets a bit for
            // the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        quadalia.myo2.esim.orderswap.OrderSIMTypeSelectorViewModel viewModel = mViewModel;
        java.lang.String viewModelGetCMSResourceChooseSimTypeTripleSimSubtitle = null;
        quadalia.myo2.arch.view.command.Command<Object> viewModelGetOrderESIM = null;
        quadalia.myo2.arch.view.command.Command<Object> viewModelGetOrderTripleSIM = null;

        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x3L) != 0) {
                    // With a null model, all three locals stay null: the subline is set to null
                    // and both links receive null commands.
                    if (viewModel != null) {
                        // read viewModel.orderTripleSIM
                        viewModelGetOrderTripleSIM = viewModel.getOrderTripleSIM();
                        // read viewModel.CMSResource("chooseSimTypeTripleSimSubtitle")
                        viewModelGetCMSResourceChooseSimTypeTripleSimSubtitle = viewModel.getCMSResource("chooseSimTypeTripleSimSubtitle");
                        // read viewModel.orderESIM
                        viewModelGetOrderESIM = viewModel.getOrderESIM();
                    }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.tripleSimLink.setSubline(viewModelGetCMSResourceChooseSimTypeTripleSimSubtitle);
            // Each link gets only a command; the tag and the remaining two arguments are null.
            quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.tripleSimLink, viewModelGetOrderTripleSIM, null, null, null);
            quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.esimLink, viewModelGetOrderESIM, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
