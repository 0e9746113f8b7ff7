/*
 * Binds a prepaid shopping-cart screen to a PrePaidShoppingCartViewModel. The bound views are a
 * scroll view, a list of price rows, two headers, a text set through CommonAdapter.setCmsText, and
 * two included sections for address and legal content. Setting the data context, a change in
 * either of its two LiveData values, or invalidateAll sets bits in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits and refreshes only the views whose
 * source bits are set. The two included bindings get their view models, lifecycle owner and
 * invalidation from this class, and are flushed at the end of each pass.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class O2themePrepaidOrderReplacementShoppingCartBindingImpl extends O2themePrepaidOrderReplacementShoppingCartBinding {

    /**
     * Describes the included layouts: the address and legal layouts sit inside the view at binding
     * index 1, and their bindings go into slots 6 and 7.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots in total: indexes 0 to 5 hold plain views and 6 and 7 hold the included
        // bindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"o2theme_address_section", "o2theme_legal_cloud_module"},
            new int[] {6, 7},
            new int[] {quadalia.myo2.R.layout.o2theme_address_section, quadalia.myo2.R.layout.o2theme_legal_cloud_module});
        // Null because no view here is found by id alone; each one is found through its binding
        // tag.
        sViewsWithIds = null;
    }
    @NonNull
    private final subclasses.ExtScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Included address-section binding; executeBindings gives it its view model and flushes it at
     * the end of each pass.
     */
    @Nullable
    private final quadalia.myo2.databinding.O2themeAddressSectionBinding mboundView11;
    @Nullable
    private final quadalia.myo2.databinding.O2themeLegalCloudModuleBinding mboundView12;
    @NonNull
    private final subclasses.HeaderLayout mboundView2;
    @NonNull
    private final quadalia.myo2.arch.view.list.ExtListContainer mboundView3;
    @NonNull
    private final subclasses.HeaderLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * List passed on the previous bindItems call, kept so the next call can compare old and new
     * items; null until the first pass with bit 0x4 or 0x8.
     */
    private java.util.List<quadalia.myo2.zalnorix.activation.utils.SimpleTwoStringContainer> mOldDataContextPriceList;
    /**
     * Row layout id passed on the previous bindItems call; zero until the first such pass.
     */
    private int mOldAndroidLayoutO2themeZalnoRixSimpleHorizontalTwoStringLayout;

    public O2themePrepaidOrderReplacementShoppingCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the eight-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private O2themePrepaidOrderReplacementShoppingCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots: 0 for isScrolledToBottom and 1 for showBillingText, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (subclasses.ExtScrollView) bindings[0];
        // Clears the binding marker that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (quadalia.myo2.databinding.O2themeAddressSectionBinding) bindings[6];
        // Links the included binding to this one as its container.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (quadalia.myo2.databinding.O2themeLegalCloudModuleBinding) bindings[7];
        setContainedBinding(this.mboundView12);
        this.mboundView2 = (subclasses.HeaderLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (quadalia.myo2.arch.view.list.ExtListContainer) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (subclasses.HeaderLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // The field initializer has already run here, so this replaces the all-ones value with 0x8
        // and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone selects every block in executeBindings, because each mask tested
                // there (0xc, 0xd, 0xe, 0x8) contains it. Any earlier bits can be dropped.
                mDirtyFlags = 0x8L;
        }
        // The included bindings are invalidated too, so a full refresh reaches their views.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any bit is set here or if either included binding has work. The
            // lock matches the one the writers take.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        // 10 is the id that setDataContext reports through notifyPropertyChanged. Any other id is
        // ignored and false is returned.
        if (10 == variableId) {
            // A value of another type fails this cast with ClassCastException.
            setDataContext((quadalia.myo2.order.prepaid.fragments.PrePaidShoppingCartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable quadalia.myo2.order.prepaid.fragments.PrePaidShoppingCartViewModel DataContext) {
        // The reference is stored before the bit is set, so the next executeBindings reads the new
        // model.
        this.mDataContext = DataContext;
        synchronized(this) {
            // Bit 0x4 marks the model as replaced. It is in masks 0xc, 0xd and 0xe, so every
            // model-derived view refreshes, but the fixed text under 0x8 does not.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to both included bindings so their LiveData bindings observe under the same
        // lifecycle. Without an owner, LiveData values are not observed.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings. An
        // unknown slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataContextIsScrolledToBottom((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDataContextShowBillingText((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataContextIsScrolledToBottom(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> DataContextIsScrolledToBottom, int fieldId) {
        // A LiveData change arrives with fieldId 0. Only then is bit 0x1 set and true returned,
        // which asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextShowBillingText(androidx.lifecycle.LiveData<java.lang.Boolean> DataContextShowBillingText, int fieldId) {
        // Same rule for showBillingText, which marks bit 0x2.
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
        // Copying and clearing under the lock keeps any bits set during this pass for the next
        // pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean dataContextIsScrolledToBottom = null;
        int androidxDatabindingViewDataBindingSafeUnboxDataContextShowBillingTextViewVISIBLEViewGONE = 0;
        quadalia.myo2.utils.sectionviewmodels.AddressSectionViewModel dataContextAddressSectionViewModel = null;
        int dataContextPriceListSizeInt0 = 0;
        int dataContextPriceListIsEmptyViewGONEViewVISIBLE = 0;
        quadalia.myo2.utils.sectionviewmodels.LegalCloudViewModel dataContextLegalCloudViewModel = null;
        java.lang.Boolean dataContextShowBillingText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> dataContextShowBillingText1 = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> dataContextIsScrolledToBottom1 = null;
        java.util.List<quadalia.myo2.zalnorix.activation.utils.SimpleTwoStringContainer> dataContextPriceList = null;
        quadalia.myo2.order.prepaid.fragments.PrePaidShoppingCartViewModel dataContext = mDataContext;
        boolean javaLangBoolean0 = false;
        boolean dataContextPriceListIsEmpty = false;

        // 0xf covers all four source bits. Each inner block then tests only the bits its values
        // depend on.
        if ((dirtyFlags & 0xfL) != 0) {


            // Runs on model bit 0x4 or full-refresh bit 0x8. The plain getters are not observed,
            // so they are re-read only here.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (dataContext != null) {
                        // read dataContext.addressSectionViewModel
                        dataContextAddressSectionViewModel = dataContext.getAddressSectionViewModel();
                        // read dataContext.legalCloudViewModel
                        dataContextLegalCloudViewModel = dataContext.getLegalCloudViewModel();
                        // read dataContext.priceList
                        dataContextPriceList = dataContext.getPriceList();
                    }


                    // A null model or a null list leaves the size at 0, so the list counts as
                    // empty.
                    if (dataContextPriceList != null) {
                        // read dataContext.priceList.size()
                        dataContextPriceListSizeInt0 = dataContextPriceList.size();
                    }

                // read dataContext.priceList.size() == 0
                dataContextPriceListIsEmpty = (dataContextPriceListSizeInt0) == (0);
                if((dirtyFlags & 0xcL) != 0) {
                    if(dataContextPriceListIsEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(dataContext.priceList.size() == 0)
                    javaLangBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(dataContextPriceListIsEmpty);
                // An empty list hides mboundView2. For example, three rows give size 3, which is
                // not empty, so the header gets VISIBLE; a null list gives GONE.
                dataContextPriceListIsEmptyViewGONEViewVISIBLE = ((javaLangBoolean0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0xd = 0x1|0x4|0x8: scroll state changed, model replaced, or full refresh.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (dataContext != null) {
                        // read dataContext.isScrolledToBottom
                        dataContextIsScrolledToBottom1 = dataContext.getIsScrolledToBottom();
                    }
                    // Observes this LiveData in slot 0 and replaces whatever was registered there;
                    // with a null model nothing is observed in that slot.
                    updateLiveDataRegistration(0, dataContextIsScrolledToBottom1);


                    if (dataContextIsScrolledToBottom1 != null) {
                        // read dataContext.isScrolledToBottom.getValue()
                        dataContextIsScrolledToBottom = dataContextIsScrolledToBottom1.getValue();
                    }
            }
            // 0xe = 0x2|0x4|0x8: billing flag changed, model replaced, or full refresh.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (dataContext != null) {
                        // read dataContext.showBillingText
                        dataContextShowBillingText1 = dataContext.getShowBillingText();
                    }
                    // Observing slot 1 routes later changes to onChangeDataContextShowBillingText.
                    updateLiveDataRegistration(1, dataContextShowBillingText1);


                    if (dataContextShowBillingText1 != null) {
                        // read dataContext.showBillingText.getValue()
                        dataContextShowBillingText = dataContextShowBillingText1.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(dataContext.showBillingText.getValue())
                    dataContextShowBillingText = androidx.databinding.ViewDataBinding.safeUnbox(dataContextShowBillingText);
                if((dirtyFlags & 0xeL) != 0) {
                    if(dataContextShowBillingText) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // safeUnbox turns a null value into false, so an unset showBillingText hides
                // mboundView4; only true shows it.
                androidxDatabindingViewDataBindingSafeUnboxDataContextShowBillingTextViewVISIBLEViewGONE = ((dataContextShowBillingText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The adapter receives the MediatorLiveData object itself rather than its current
            // value.
            quadalia.myo2.arch.view.adapter.CommonAdapter.setOnScrollChangeListener(this.mboundView0, dataContextIsScrolledToBottom1);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView11.setViewModel(dataContextAddressSectionViewModel);
            this.mboundView12.setViewModel(dataContextLegalCloudViewModel);
            // mboundView2's visibility follows whether the price list is empty.
            this.mboundView2.setVisibility(dataContextPriceListIsEmptyViewGONEViewVISIBLE);
            // Passes the previous list and row layout next to the new ones so bindItems can
            // compare them; the stored values change only after this call.
            quadalia.myo2.arch.view.list.ExtListContainer.bindItems(this.mboundView3, mOldDataContextPriceList, mOldAndroidLayoutO2themeZalnoRixSimpleHorizontalTwoStringLayout, null, null, false, dataContextPriceList, quadalia.myo2.R.layout.o2theme_early_selfcare_simple_horizontal_two_string_layout, null, null, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView4.setVisibility(androidxDatabindingViewDataBindingSafeUnboxDataContextShowBillingTextViewVISIBLEViewGONE);
        }
        // The fixed text key is applied only on a full refresh, since it never changes.
        if ((dirtyFlags & 0x8L) != 0) {

            quadalia.myo2.arch.view.adapter.CommonAdapter.setCmsText(this.mboundView5, "prepaidReplacementSimPaymentText");
        }
        // Updated after bindItems, so the next pass compares against what was just bound.
        if ((dirtyFlags & 0xcL) != 0) {
                // Keep old values for change detection
                mOldDataContextPriceList = dataContextPriceList;
                mOldAndroidLayoutO2themeZalnoRixSimpleHorizontalTwoStringLayout = quadalia.myo2.R.layout.o2theme_early_selfcare_simple_horizontal_two_string_layout;
        }
        // Runs the included sections' pending bindings, including the view models set above.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }
    /**
     * All ones until the constructor's invalidateAll replaces it with 0x8. Bits 0x1, 0x2, 0x4 and
     * 0x8 are set by the change handlers, setDataContext and invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
