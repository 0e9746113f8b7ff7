/*
 * Binds a BillingViewModel to this layout: it shows or hides the first payment card from the
 * model's showInvoice LiveData, and the title text from whether payment cards exist plus the
 * invoiceVisibility LiveData. Changes arrive through onFieldChange or setViewModel, which set bits
 * in dirtyFlags and request a rebind. executeBindings then snapshots and clears those bits,
 * recomputes only the outputs whose masks hit, and re-registers the LiveData it read. Bit 0x1 is
 * the card LiveData, 0x2 the title LiveData, 0x4 a new view model and 0x8 a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ResourceIds;

import quadalia.myo2.billing.BillingViewModel;
import quadalia.myo2.billing.PaymentCardView;

import subclasses.ExtButton;

public class ChargesBinding extends PaymentCardsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps the ids of the views looked up by id to their slots in the bindings array: recycler 3,
     * error card 4, load-more button 5. Slots 0 to 2 are the views whose tags the constructor
     * clears.
     */
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(ResourceIds.hw_only_charges_rv, 3);
        VIEWS_WITH_IDS.put(ResourceIds.hw_only_charges_error_card_view, 4);
        VIEWS_WITH_IDS.put(ResourceIds.load_more_btn, 5);
    }
    // views
    @NonNull
    public final ConstraintLayout chargesLayout;
    /**
     * Routes a change from observed slot 0 (card visibility LiveData) or slot 1 (title visibility
     * LiveData) to its handler; any other slot reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMutableFlag((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLiveFlag((MediatorLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x2 so the next pass recomputes the title. Only fieldId 0 counts; any other id
     * returns false and leaves the flags alone.
     */
    public final boolean onChangeViewModelLiveFlag(MediatorLiveData<Boolean> ViewModelLiveFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the title handler, but marks bit 0x1 so only the first card's visibility is
     * recomputed.
     */
    public final boolean onChangeViewModelMutableFlag(MutableLiveData<Boolean> ViewModelMutableFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * mapBindings collects the six views (slots 0 to 5) before the main constructor casts them.
     */
    public ChargesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }
    public ChargesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the count of observed local fields, matching the two LiveData slots handled
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (PaymentCardView) bindings[2]
            , (PaymentCardView) bindings[4]
            , (RecyclerView) bindings[3]
            , (ExtButton) bindings[5]
            , (TextView) bindings[1]
            );
        this.firstCardView.setTag(null);
        this.chargesLayout = (ConstraintLayout) bindings[0];
        this.chargesLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of dirtyFlags with 0x8 and schedules the first full
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x8 alone falls inside every top-level mask
                // executeBindings checks (0xf, 0xd, 0xe).
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 10 is accepted. A non-null value that is not a BillingViewModel makes the
     * cast throw, and other ids return false so the caller knows nothing was applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((BillingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x4 so both visibility outputs are recomputed from the new model, then notifies
     * listeners of property 10 and schedules a rebind.
     */
    public void setViewModel(@Nullable BillingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so a change arriving during this pass
        // sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BillingViewModel viewModel = this.viewModel;
        int titleTextVisibility = 0;
        int cardVisaVisibility;
        boolean viewModelTitleHidden;

        // 0xf covers all four change bits; with none set, both outputs keep their defaults and no
        // setter below runs.
        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0xdL) != 0) {
                        LiveData<Boolean> viewModelCardVisible = null;
                        if (viewModel != null) {
                            // read ViewModel.cardVisible
                            viewModelCardVisible = viewModel.getShowInvoice();
                        }
                        // Re-points observed slot 0 at the LiveData just read, so later value
                        // changes reach onChangeViewModelMutableFlag; a null model passes null
                        // here.
                        updateLiveDataRegistration(0, viewModelCardVisible);

                        // read safeUnbox(ViewModel.cardVisible.getValue())
                        boolean viewModelCardVisibleSafeUnbox = ViewDataBinding.safeUnbox(viewModelCardVisible != null ? viewModelCardVisible.getValue() : null);
                    // Records which branch was taken (0x200 shown, 0x100 hidden) in the local copy
                    // only; the card setter is still driven by the 0xd mask.
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelCardVisibleSafeUnbox) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }

                        // read safeUnbox(ViewModel.cardVisible.getValue()) ? View.VISIBLE : View.GONE
                        if (!viewModelCardVisibleSafeUnbox) {
                            // Reached when the unboxed value is false, which also covers a null
                            // model, a null LiveData or a null value.
                            cardVisaVisibility = View.GONE;
                        } else {
                            cardVisaVisibility = View.VISIBLE;
                        }
                } else {
                        // Never applied, because the firstCardView setter is guarded by the same
                        // 0xd mask.
                        cardVisaVisibility = 0;
                }
                // The title depends on the title LiveData (0x2), the model (0x4) and invalidation
                // (0x8), hence mask 0xe.
                if ((dirtyFlags & 0xeL) != 0) {
                        // read safeUnbox(ViewModel.isTitleHidden())
                        viewModelTitleHidden = ViewDataBinding.safeUnbox(viewModel != null ? viewModel.getPaymentCards() == null : false);
                    // viewModelTitleHidden is true only when a model exists and its
                    // getPaymentCards() returns null; a null model counts as not hidden. Bit 0x10
                    // marks the not-hidden case, which enables the LiveData read below.
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelTitleHidden) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                } else {
                        viewModelTitleHidden = false;
                }
        } else {
                cardVisaVisibility = 0;
                viewModelTitleHidden = false;
        }
        // Starts hidden; it turns visible only through the not-hidden branch when the title
        // LiveData holds true.
        boolean hideTitle = true;
        boolean viewModelTitleVisibleNot;
        // the title visibility data is only read while the title is not hidden anyway
        if ((dirtyFlags & 0x10L) != 0) {
                LiveData<Boolean> viewModelTitleVisible = null;
                if (viewModel != null) {
                    // read ViewModel.titleVisible
                    viewModelTitleVisible = viewModel.getInvoiceVisibility();
                }
                // Slot 1 is registered only on this path, so while payment cards are null the
                // title LiveData is not re-registered in this pass.
                updateLiveDataRegistration(1, viewModelTitleVisible);

                // read !safeUnbox(ViewModel.titleVisible.getValue())
                viewModelTitleVisibleNot = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(viewModelTitleVisible != null ? viewModelTitleVisible.getValue() : null));
        } else {
                viewModelTitleVisibleNot = false;
        }
        if ((dirtyFlags & 0xeL) != 0) {
                // Worked case: a model with non-null payment cards and a title LiveData holding
                // true gives titleHidden false, bit 0x10 and viewModelTitleVisibleNot false.
                // hideTitle is then false and the text becomes VISIBLE; a null or false value
                // leaves it GONE.
                if (!viewModelTitleHidden) {
                    hideTitle = viewModelTitleVisibleNot;
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(hideTitle) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                titleTextVisibility = hideTitle ? View.GONE : View.VISIBLE;
        }
        // Each setter runs only when its own mask hit, so a change to the title LiveData (0x2)
        // never touches the card view.
        if ((dirtyFlags & 0xdL) != 0) {
            this.firstCardView.setVisibility(cardVisaVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.textView.setVisibility(titleTextVisibility);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
