/*
 * Binds the shopping-cart screen to its view model. That covers title, description, two payment
 * texts, two item lists, a scroll listener and two included child bindings. Setting the model sets
 * bit 0x2. A change in the model's scrolled-to-bottom LiveData sets bit 0x1 through the observer
 * at local field 0. executeBindings snapshots the bits and refreshes only what they cover: the
 * model-wide work runs for bits 0x2 and 0x4, and the scroll listener runs for any bit.
 * Invalidation, pending checks, lifecycle owner and execution are each passed on to both child
 * bindings.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import quadalia.myo2.R;
import quadalia.myo2.additionalsimorder.AdditionalObdaVikShoppingCartViewModel;
import quadalia.myo2.utils.sectionviewmodels.AddressSectionViewModel;

import subclasses.ExtLinearLayout;
import subclasses.ExtScrollView;

public class O2themeAdditionalObdaVikShoppingCartBindingImpl extends O2themeAdditionalObdaVikShoppingCartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots are used. Slots 0 to 8 are this layout's tagged views and slots 9
        // and 10 hold the two included layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Both includes sit inside the view at index 1. The address section fills slot 9 and the
        // legal module fills slot 10, and their layout ids are given in the same order.
        sIncludes.setIncludes(1, 
            new String[] {"o2theme_address_section", "o2theme_legal_cloud_module"},
            new int[] {9, 10},
            new int[] {R.layout.o2theme_address_section, R.layout.o2theme_legal_cloud_module});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ExtScrollView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final ExtLinearLayout mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final LinearLayout mboundView8;
    /**
     * Despite its name, this field holds the child binding found in slot 9 and mboundView12 holds
     * slot 10. Both are dereferenced without a null check.
     */
    @Nullable
    private final O2themeAddressSectionBinding mboundView11;
    @Nullable
    private final O2themeLegalCloudModuleBinding mboundView12;
    /**
     * The previous list, row layout and model are kept so that bindItems receives the old values
     * next to the new ones on each pass.
     */
    private java.util.List<quadalia.myo2.additionalsimorder.AdditionalObdaVikShoppingCartItem> oldDataContextPriceItems;
    private int oldAndroidLayoutO2themeAdditionalObdaVikShoppingCartItem;
    private quadalia.myo2.additionalsimorder.AdditionalObdaVikShoppingCartViewModel oldDataContext;
    private java.util.List<quadalia.myo2.additionalsimorder.AdditionalObdaVikShoppingCartItem> oldDataContextTariffItems;
    private int oldAndroidLayoutO2themeAdditionalObdaVikShoppingCartTariffItem;

    public O2themeAdditionalObdaVikShoppingCartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private O2themeAdditionalObdaVikShoppingCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the scrolled-to-bottom LiveData at id 0. onFieldChange
        // routes it by that id.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (ExtScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (O2themeAddressSectionBinding) bindings[9];
        // Registers each included binding as a child of this one.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (O2themeLegalCloudModuleBinding) bindings[10];
        setContainedBinding(this.mboundView12);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ExtLinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated as well, so a full refresh here also redraws the address and
        // legal sections.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding is pending if its own bits are set or if either child still has unapplied
        // changes.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the one recognised id is accepted and routed to setDataContext. Any other id
        // returns false.
        if (10 == variableId) {
            setDataContext((AdditionalObdaVikShoppingCartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable AdditionalObdaVikShoppingCartViewModel DataContext) {
        // The field is assigned before bit 0x2 is raised, so the requested pass reads the new
        // model.
        this.mDataContext = DataContext;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner goes to both children too. Their own LiveData inputs are observed only if they
        // have an owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered in executeBindings through
                // updateLiveDataRegistration(0, ...).
                return onChangeDataContextScrolledToBottom((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataContextScrolledToBottom(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataContextScrolledToBottom, int fieldId) {
        // Only a change reported with field id 0 sets bit 0x1 and returns true. Any other id
        // returns false, so no rebind follows.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock lets changes made during this pass set
            // new bits and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataContextFirstPaymentInformation = null;
        AddressSectionViewModel dataContextAddressSectionViewModel = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataContextScrolledToBottom = null;
        java.util.List<quadalia.myo2.additionalsimorder.AdditionalObdaVikShoppingCartItem> dataContextPriceItems = null;
        java.lang.String dataContextSecondPaymentInformation = null;
        quadalia.myo2.additionalsimorder.AdditionalObdaVikShoppingCartViewModel dataContext = mDataContext;
        quadalia.myo2.utils.sectionviewmodels.LegalCloudViewModel legalCloudViewModelBase = null;
        android.text.Spanned dataContextDescription = null;
        java.util.List<quadalia.myo2.additionalsimorder.AdditionalObdaVikShoppingCartItem> dataContextTariffItems = null;
        boolean dataContextIsESim = false;
        java.lang.String dataContextTitle = null;

        // With a null model every local keeps its default: null texts and lists, and isESim false.
        if ((dirtyFlags & 0x7L) != 0) {


            // The model's properties are read only when the model was set or everything was
            // invalidated, not on a scroll-state change alone.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.firstPaymentInformation
                        dataContextFirstPaymentInformation = dataContext.getFirstPaymentInformation();
                        // read dataContext.secondPaymentInformation
                        dataContextSecondPaymentInformation = dataContext.getSecondPaymentInformation();
                        // read dataContext.addressSectionViewModel
                        dataContextAddressSectionViewModel = dataContext.getAddressSectionViewModel();
                        // read dataContext.isESim
                        dataContextIsESim = dataContext.isESim();
                        // read dataContext.legalCloudViewModel
                        legalCloudViewModelBase = dataContext.getLegalCloudViewModel();
                        // read dataContext.priceItems
                        dataContextPriceItems = dataContext.getPriceItems();
                        // read dataContext.description
                        dataContextDescription = dataContext.getDescription();
                        // read dataContext.tariffItems
                        dataContextTariffItems = dataContext.getTariffItems();
                        // read dataContext.title
                        dataContextTitle = dataContext.getTitle();
                    }
            }
        
            // The LiveData is fetched for any bit, including 0x1 alone, so a new value from it
            // still reaches the scroll step below.
            if (dataContext != null) {
                // read dataContext.scrolledToBottom
                dataContextScrolledToBottom = dataContext.isScrolledToBottom();
            }
            // Moves the observer at local field 0 onto the current LiveData. Passing null removes
            // the registration.
            updateLiveDataRegistration(0, dataContextScrolledToBottom);

            if (dataContextScrolledToBottom != null) {
                // read dataContext.scrolledToBottom.getValue()
                dataContextScrolledToBottom.getValue();
            }
        }
        // Example: a LiveData change leaves only 0x1 set. 0x1 & 0x7 is nonzero, so the listener is
        // rebound; 0x1 & 0x6 is 0, so the texts, lists and children are skipped.
        if ((dirtyFlags & 0x7L) != 0) {

            quadalia.myo2.arch.view.adapter.CommonAdapter.setOnScrollChangeListener(this.mboundView0, dataContextScrolledToBottom);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The children receive their inputs before executeBindingsOn runs at the end, so they
            // bind the new values within this same pass.
            this.mboundView11.setShouldBeHidden(dataContextIsESim);
            this.mboundView11.setViewModel(dataContextAddressSectionViewModel);
            this.mboundView12.setViewModel(legalCloudViewModelBase);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataContextTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataContextDescription);
            // Price items go into view 4 and tariff items into view 8. Each call gets the previous
            // list, row layout and model, then the current ones.
            quadalia.myo2.arch.view.list.ExtListContainer.bindItems(this.mboundView4, oldDataContextPriceItems, oldAndroidLayoutO2themeAdditionalObdaVikShoppingCartItem, null, oldDataContext, false, dataContextPriceItems, R.layout.o2theme_additional_sim_order_shopping_cart_item, null, dataContext, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataContextFirstPaymentInformation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataContextSecondPaymentInformation);
            quadalia.myo2.arch.view.list.ExtListContainer.bindItems(this.mboundView8, oldDataContextTariffItems, oldAndroidLayoutO2themeAdditionalObdaVikShoppingCartTariffItem, null, oldDataContext, false, dataContextTariffItems, R.layout.o2theme_additional_sim_order_shopping_cart_tariff_item, null, dataContext, false);
        }
        // The old values are saved after both bindItems calls, so the next pass compares against
        // what was just bound. The first pass sees null lists and layout 0.
        if ((dirtyFlags & 0x6L) != 0) {
        
        	    this.oldDataContextPriceItems = dataContextPriceItems;
        	    this.oldAndroidLayoutO2themeAdditionalObdaVikShoppingCartItem = R.layout.o2theme_additional_sim_order_shopping_cart_item;
        	    this.oldDataContext = dataContext;
        	    this.oldDataContextTariffItems = dataContextTariffItems;
        	    this.oldAndroidLayoutO2themeAdditionalObdaVikShoppingCartTariffItem = R.layout.o2theme_additional_sim_order_shopping_cart_tariff_item;
        	    this.oldDataContext = dataContext;
        }
        // Runs any pending bindings of the children now, after this pass has set their view
        // models.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataContext.scrolledToBottom
        flag 1 (0x2L): dataContext
        flag 2 (0x4L): null
    flag mapping end*/
}
